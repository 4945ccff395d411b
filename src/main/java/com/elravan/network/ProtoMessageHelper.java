/*
 * Static dispatch table for decoded protobuf messages. registerCallback files each CallBack twice:
 * under its message class, which executeCallBack uses to reach every handler of a message's
 * concrete class, and under its owner object. The owner entry lets unRegisterCallback drop all of
 * one owner's handlers at once.
 */
package com.elravan.network;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf消息回调类
 */
public class ProtoMessageHelper{

	private static Map<Class<?>,List<CallBack>> callBackMap=new ConcurrentHashMap<Class<?>,List<CallBack>>();

	//解除绑定时使用，解除绑定后，该对象就得不到这些事件了
	private static Map<Object,List<CallBack>> classMap=new ConcurrentHashMap<Object,List<CallBack>>();

	public static void executeCallBack(GeneratedMessage msg){
		Class<?> clazz=msg.getClass();
		List<CallBack> cbs=callBackMap.get(clazz);
		if(cbs != null){
			// Iterating over a copy lets a handler register or unregister during dispatch without
			// a ConcurrentModificationException from the ArrayList.
			for(CallBack cb:new ArrayList<CallBack>(cbs)){
				cb.callBack(msg);
			}
		}
	}

	public static void registerCallback(CallBack callBack){
		Class<?> clazz=callBack.getMessageClass();
		Object object=callBack.getObj();
		
		List<CallBack> cb=callBackMap.get(clazz);
		List<CallBack> cbc=classMap.get(object);
		
		if(cb == null){
			cb=new ArrayList<CallBack>();
			callBackMap.put(clazz,cb);
		}
		if(cbc == null){
			cbc=new ArrayList<CallBack>();
			classMap.put(object, cbc);
		}
		// Duplicates are judged by CallBack.equals, so registering an equal callback twice leaves
		// one entry in each map.
		if(!cb.contains(callBack)){
			cb.add(callBack);
		}
		
		if(!cbc.contains(callBack)){
			cbc.add(callBack);
		}
	}

	public static void unRegisterCallback(Object owner){
		List<CallBack> callBacks=classMap.get(owner);
		if(callBacks != null){
			for(CallBack callBack:callBacks){
				Class<?> clazz=callBack.getMessageClass();
				List<CallBack> list=callBackMap.get(clazz);
				if(list != null){
					list.remove(callBack);
				}
			}
		}
		// The owner's entry is removed even when it had no callbacks. Emptied per-class lists stay
		// in callBackMap.
		classMap.remove(owner);
	}
}
