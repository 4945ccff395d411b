/*
 * Lets an object receive decoded protobuf messages by reflection. Each constructor records the
 * message class and looks up a declared method, on the given class or on the object's runtime
 * class, that takes exactly one parameter of that class. callBack then invokes it on the stored
 * object. ProtoMessageHelper files callbacks by getMessageClass and getObj, and uses equals to
 * skip duplicates.
 */
package com.elravan.network;

import com.google.protobuf.GeneratedMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallBack{

    private Method method;
    private Object obj;
    private Class<?> messageClazz;

    public CallBack(Class<?>clazz,Object obj,String methodName,Class<?>extendsClass){
        try{
            messageClazz=extendsClass;
            // getDeclaredMethod sees only methods declared on clazz itself, not inherited ones.
            // That is why this overload lets the caller name the declaring class. If the lookup
            // fails, messageClazz is still set but method stays null.
            method=clazz.getDeclaredMethod(methodName, messageClazz);
            this.obj=obj;
        }catch(NoSuchMethodException  | SecurityException e){
            e.printStackTrace();
        }
    }
	/**
	 * <code>extends GeneratedMessage</code>
	 */
	public CallBack(Object obj, String methodName){
		try{
			// The target method's parameter must be declared exactly as GeneratedMessage, not as a
			// subclass, for the lookup to match.
			this.messageClazz=GeneratedMessage.class;
			this.method=obj.getClass().getDeclaredMethod(methodName, messageClazz);
			this.obj=obj;
		}catch(NoSuchMethodException  | SecurityException e){
			e.printStackTrace();
		}
	}

    public CallBack(Object obj,String methodName,Class<?>extendsClass){
        try{
            messageClazz=extendsClass;
            method=obj.getClass().getDeclaredMethod(methodName, messageClazz);
            this.obj=obj;
        }catch(NoSuchMethodException  | SecurityException e){
            e.printStackTrace();
        }
    }

    public void callBack(Object ...args){
        try{
            // A handler that throws arrives here wrapped in InvocationTargetException and is only
            // printed. That keeps ProtoMessageHelper's loop going on to the remaining callbacks.
            method.invoke(obj,args);
        }catch(IllegalAccessException  | IllegalArgumentException  | InvocationTargetException e){
            e.printStackTrace();
        }

    }

    public Class<?> getMessageClass(){
        return messageClazz;
    }

    /**
     * Equal means the same target instance (identity, not equals), the same message class and the
     * same method name. List.contains and remove in ProtoMessageHelper rely on this.
     */
    @Override
    public boolean equals(Object o){
        CallBack cb=(CallBack)o;
        return cb.obj==obj && cb.messageClazz==messageClazz && cb.method.getName().equals(method.getName());
    }

    public Object getObj(){
        return obj;
    }

}
