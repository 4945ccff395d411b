/*
 * Wraps a reflective handler. Each constructor looks up a declared method on a class that takes
 * one parameter of the message class, and callBack later invokes that method on the stored target
 * with the given arguments. Lookup and invocation failures are only printed, and a failed lookup
 * leaves method null. equals compares target identity, message class and method name, so an
 * existing registration can be found in a list.
 */
package androidapp.sunovo.com.huanwei.protodata;

import com.google.protobuf.GeneratedMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallBack {
	private Method method;
	private Object obj;
	private Class<?> messageClazz;

	public CallBack(Class<?> objClass, Object obj, String methodName, Class<?> msgClazz) {
		try {
			messageClazz = msgClazz;
			// Looking the method up on objClass rather than on obj's runtime class allows a method
			// declared on some other class, such as a superclass, because getDeclaredMethod only
			// sees methods declared directly on the class it is called on.
			this.method = objClass.getDeclaredMethod(methodName, messageClazz);
			this.obj = obj;
		} catch (NoSuchMethodException | SecurityException e) {
			e.printStackTrace();
		}
	}

	public CallBack(Object obj, String methodName, Class<?> msgClazz) {
		try {
			messageClazz = msgClazz;
			this.method = obj.getClass().getDeclaredMethod(methodName, messageClazz);
			this.obj = obj;
		} catch (NoSuchMethodException | SecurityException e) {
			e.printStackTrace();
		}
	}

	public CallBack(Object obj, String methodName) {
		try {
			// With no message class given, the handler's parameter type must be exactly
			// GeneratedMessage.
			messageClazz = GeneratedMessage.class;
			this.method = obj.getClass().getDeclaredMethod(methodName, GeneratedMessage.class);
			this.obj = obj;
		} catch (NoSuchMethodException | SecurityException e) {
			e.printStackTrace();
		}
	}

	public Class<?> getMessageClass() {
		return this.messageClazz;
	}

	public Object getObj() {
		return obj;
	}

	public void callBack(Object... args) {

		try {
			method.invoke(obj, args);
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {

			e.printStackTrace();
		}
	}

	@Override
	// 判断列表中是否存在当前回调
	public boolean equals(Object o) {
		CallBack callBack = (CallBack) o;

		return callBack.obj == this.obj
				&& callBack.messageClazz == this.messageClazz
				&& callBack.method.getName().equals(this.method.getName());
	}

}
