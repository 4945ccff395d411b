/*
 * Maps the custom messageId option of protobuf message classes to those classes, so that a numeric
 * id can be turned into a message prototype. bind scans the public nested classes of a generated
 * outer class. For each message it reads the descriptor and messageId, then stores the class under
 * the id and the descriptor under the class. getMessage and getDescriptor read those two maps.
 */
package com.elravan.network;

import androidapp.sunovo.com.huanwei.utils.LogUtil;

import com.google.custom.Option;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProtoBinding{

	/**
	 * Holds the message class bound to one id.
	 */
	static class Bindler{
		Class<?> clazz;

		public Bindler(Class<?> clazz){
			super();
			this.clazz=clazz;
		}
	}

	private Map<Integer,Bindler> bindData=new ConcurrentHashMap<Integer,Bindler>();
	private Map<Class<?>,Descriptors.Descriptor> descriptorMap=new ConcurrentHashMap<Class<?>,Descriptors.Descriptor>();
	private static ProtoBinding instance;

	private ProtoBinding(){
	}

	/**
	 * Creates the shared instance on first call.
	 */
	public static ProtoBinding get(){
		if(instance == null){
			instance = new ProtoBinding();
		}
		return instance;
	}

	public void bind(Class<?> clazz){
		try{
			Class<?>[] messages=clazz.getClasses();
			for(Class<?> message:messages){
				// Protobuf outer classes also nest the OrBuilder interfaces; the interface check
				// and the GeneratedMessage check keep only concrete message classes.
				if(!message.isInterface() && GeneratedMessage.class.isAssignableFrom(message)){
					Descriptors.Descriptor descriptor=(Descriptors.Descriptor)message.getDeclaredMethod("getDescriptor").invoke(null);
					int messageId=descriptor.getOptions().getExtension(Option.messageId);
					// An unset messageId option reads as 0, so messages without one are left
					// unbound.
					if(messageId != 0){
						Bindler bindler=bindData.get(messageId);
						// Binding the same class again is a no-op. A second class with the same id
						// throws, and the catch below prints and logs it. That also stops the scan
						// of this outer class's remaining messages.
						if(bindler != null){
							if(bindler.clazz != message){
								throw new RuntimeException(
										"Same messageId in protobuf between clazz:"+bindler.clazz.getSimpleName()+" and "+message.getSimpleName()+" messageId:"+messageId);
							}
						}else{
							bindler=new Bindler(message);
							bindData.put(messageId,bindler);
							descriptorMap.put(message, descriptor);
						}
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			LogUtil.log("ProtoBinding","exception--"+e.getMessage());
		}
	}
	public Descriptors.Descriptor getDescriptor(Class<?> c){
		return descriptorMap.get(c);
	}

	public GeneratedMessage getMessage(int messageId){
		Bindler bindler=bindData.get(messageId);
		if(bindler != null){
			Class<?> clazz=bindler.clazz;
			try{
				// Returns the class's static default instance. It returns null for an unbound id
				// or when reflection fails.
				return (GeneratedMessage)clazz.getDeclaredMethod("getDefaultInstance").invoke(null);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return null;
	}
}
