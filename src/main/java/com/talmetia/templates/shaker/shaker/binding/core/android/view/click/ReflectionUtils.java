package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

	/**
	 * Permite invocar a un property o bien a un setter de un valor
	 * del objeto destino
	 * 
	 * @param object
	 *            the target object
	 * @param propertyName
	 *            the property to invoke
	 * @param argument
	 *            the argument
	 * @param hasArgument
	 *            if we have an argument or not. Used to determine if we are
	 *            doing a set or a get...
	 * @return the return value
	 */
	protected static Object invokeProperty(Object object, String propertyName,
			Object argument, boolean hasArgument) {
		// With an argument, the parameter type is the argument's exact runtime class, so argument
		// must be non-null and the method must declare that class. For example, a String value
		// finds setName(String), not setName(Object).
		Class<?>[] parameterTypes;

		if (hasArgument) {
			parameterTypes = new Class[] { argument.getClass() };
		} else {
			parameterTypes = new Class[] {};
		}

		// getMethod finds only public methods, inherited ones included.
		Method method = findMethod(object.getClass(), propertyName,
				parameterTypes);

		method.setAccessible(true);

		if (hasArgument) {
			return invoke(object, method, argument);
		} else {
			return invoke(object, method);
		}
	}

	/**
	 * Permite invocar valores por path, puede invocar a property o bien a
	 * setter
	 * 
	 * @param object
	 *            the target object
	 * @param propertyPath
	 *            the property path
	 * @param prefix
	 *            the property path prefix
	 * @param argument
	 *            the argument
	 * @param hasArgument
	 *            if we have an argument or not. Used to determine if we are
	 *            doing a set or a get...
	 * @return the return value
	 */
	protected static Object invokePath(Object object, String propertyPath,
			String prefix, Object argument, boolean hasArgument) {
		try {
			Object target = object;
			Object actualValue = target;

			Class<?> targetClass = target.getClass();

			// Example: path "address.street" with prefix "set" calls getAddress() on object, then
			// setStreet(argument) on the result.
			if (propertyPath.contains(".")) {

				Method method;

				String[] splits = propertyPath.split("\\.");

				// Every segment except the last is read through a getter.
				for (int i = 0; i < splits.length - 1; i++) {
					method = findMethod(targetClass,
							"get" + capitalize(splits[i]), new Class[] {});

					method.setAccessible(true);

					actualValue = invoke(target, method);

					// A null midway stops the walk; nothing is set and null is returned.
					if (actualValue == null) {
						break;
					}

					target = actualValue;
					targetClass = target.getClass();
				}

				if (actualValue != null) {
					// Here we have to go for the property
					actualValue = invokeProperty(actualValue, prefix
							+ capitalize(splits[splits.length - 1]), argument, hasArgument);
				}
			} else {
				actualValue = invokeProperty(target,
						prefix + capitalize(propertyPath), argument,
						hasArgument);
			}

			return actualValue;
		} catch (SecurityException e) {
			throw BindingException.wrap(e);
		} catch (IllegalArgumentException e) {
			throw BindingException.wrap(e);
		}
	}

	/**
	 * Failures thrown by the target method arrive wrapped as InvocationTargetException; other
	 * reflection failures get a separate message. The return cast is unchecked, so a wrong T fails
	 * at the caller.
	 */
	public static <T> T invoke(Object o, Method method, Object... params) {
		try {
			return (T) method.invoke(o, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Exception during method invocation", e);
		} catch (Exception e) {
			throw new RuntimeException("Cannot invoke method", e);
		}
	}

	/**
	 * Example: "name" becomes "Name". An empty string throws StringIndexOutOfBoundsException.
	 */
	public static String capitalize(String string) {
		return string.substring(0, 1).toUpperCase() + string.substring(1);
	}

	/**
	 * Missing or inaccessible methods surface as BindingException.
	 */
	public static Method findMethod(Class<?> clazz, String name,
			Class<?>[] parameterTypes) {
		try {
			return clazz.getMethod(name, parameterTypes);
		} catch (SecurityException e) {
			throw BindingException.wrap(e);
		} catch (NoSuchMethodException e) {
			throw BindingException.wrap(e);
		}
	}

	/**
	 * Example: propertyName "title" calls setTitle(propertyValue).
	 */
	public static void setProperty(Object target, String propertyName,
			Object propertyValue) {
		try {
			invokePath(target, propertyName, "set", propertyValue, true);
		} catch (SecurityException e) {
			throw BindingException.wrap(e);
		} catch (IllegalArgumentException e) {
			throw BindingException.wrap(e);
		}
	}
}
