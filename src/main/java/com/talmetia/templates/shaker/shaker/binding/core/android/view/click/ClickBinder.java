/*
 * Wires clicks on fragment views to no-argument methods of an EventRegistry, found by name through
 * reflection. bindClick finds the view and attaches a ClickListener. On each click, every stored
 * text binder first copies its view's text into its target, and then the named registry method
 * runs.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class ClickBinder {
	private final Set<ViewTextBinder> binders;
	private ViewFinder viewFinder;
	private final EventRegistry registry;

	public ClickBinder(Fragment fragment, EventRegistry registry) {
		this(registry);
		viewFinder = new FragmentViewFinder(fragment);
	}

	private ClickBinder(EventRegistry registry) {
		this.registry = registry;
		binders = new HashSet<>();
	}

	/**
	 * The fragment's view must already exist. A missing id throws BindingException naming the
	 * event, and returning this allows chained calls.
	 */
	public ClickBinder bindClick(int viewId, String eventName) {
		View view = viewFinder.findView(viewId);

		BindingException.checkNotNull(view,
				"No se encontro la vista para bindear al metodo " + eventName);

		view.setOnClickListener(new ClickListener(this, eventName));

		return this;
	}

	protected void bindAll() {
		for (ViewTextBinder binder : binders) {
			binder.bind(viewFinder);
		}
	}

	/**
	 * getMethod finds only public methods, and a missing name throws BindingException.
	 */
	protected void invokeMethod(Object target, String methodName) {
		Class<?>[] parameterTypes = new Class[0];

		Class<?> clazz = target.getClass();

		Method method = ReflectionUtils
				.findMethod(clazz, methodName, parameterTypes);

		method.setAccessible(true);

		ReflectionUtils.invoke(target, method);
	}

	protected void invokeHandler(String eventName) {
		invokeMethod(getRegistry(), eventName);
	}

	public EventRegistry getRegistry() {
		return registry;
	}
}
