/*
 * Unchecked exception that the binding code uses to wrap reflection failures or to report a
 * missing object.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

public class BindingException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BindingException(Exception e) {
		super(e);
	}

	public BindingException(String message) {
		super(message);
	}

	public static BindingException wrap(Exception e) {
		return new BindingException(e);
	}

	/**
	 * Throws with the given message only when the object is null.
	 */
	public static void checkNotNull(Object object, String mensaje) {
		if (object == null)
			throw new BindingException(mensaje);
	}
}
