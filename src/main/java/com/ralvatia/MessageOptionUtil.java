/*
 * Reads a custom extension value from a protobuf message's MessageOptions. The value comes either
 * from a given descriptor or from an object whose class declares a static getDescriptor method,
 * invoked by reflection.
 */
package com.ralvatia;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public class MessageOptionUtil {

    public static <T> T getMessageOption(Descriptors.Descriptor name,
            GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions, T> option) {
        return name.getOptions().getExtension(option);
    }

    public static <T> T getMessageOption(Object obj,
            GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions, T> option) {
        try {
            // getDeclaredMethod only sees methods declared on the object's own class; any
            // reflective failure is printed and null returned.
            Descriptors.Descriptor name = (Descriptors.Descriptor) obj.getClass().getDeclaredMethod("getDescriptor", new Class<?>[]{}).invoke(null, new Object[]{});
            return name.getOptions().getExtension(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
