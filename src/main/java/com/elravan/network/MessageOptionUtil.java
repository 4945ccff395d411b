/*
 * Reads a custom option, such as an extension declared in Option, from a protobuf message type's
 * MessageOptions.
 */
package com.elravan.network;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public class MessageOptionUtil{

	@SuppressWarnings("unchecked")
	public static <T> T getMessageOption(Object message,GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions,T> generatedExtension){
		T t=null;
		try{
			// invoke(null) works because getDescriptor is static; the message argument only
			// supplies its class. Any failure is printed and the method returns null.
			Descriptors.Descriptor descriptor=(Descriptors.Descriptor)message.getClass().getDeclaredMethod("getDescriptor").invoke(null);
			 t= descriptor.getOptions().getExtension(generatedExtension);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}
	
	public static <T> T getMessageOption(Descriptors.Descriptor descriptor,GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions,T> generatedExtension){
		return descriptor.getOptions().getExtension(generatedExtension);
	}
}
