/*
 * Declares four custom protobuf MessageOptions extensions, typed int, boolean, boolean and string.
 * They are built from an embedded serialized file descriptor that depends on descriptor.proto.
 * ProtoBinding and MessageOptionUtil read messageId and other options from message descriptors
 * through these extension objects. registerAllExtensions adds all four to an ExtensionRegistry.
 */
package com.google.custom;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class Option {
    /**
     * Returns the file descriptor built during class initialization.
     */
    public static Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }

    static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor, parsed once when the class loads.
        String[] descriptorData = {
                "\n\foption.proto\032 google/protobuf/descriptor" +
                        ".proto:4\n\tmessageId\022\037.google.protobuf.Messa" +
                        "geOptions\030\321\206\003 \001(\005:3\n\bneedLock\022\037.google.p" +
                        "rotobuf.MessageOptions\030\322\206\003 \001(\b:3\n\bhasTok" +
                        "en\022\037.google.protobuf.MessageOptions\030\323\206\003 \001" +
                        "(\b:5\n\nserverType\022\037.google.protobuf.Messa" +
                        "geOptions\030\324\206\003 \001(\tB\023\n\021com.google.custom"
        };
        // The callback receives the built descriptor and stores it in the static field. Returning
        // null means no extension registry is needed to reparse its options.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // descriptor.proto is passed as a dependency because every extension here extends its
        // MessageOptions.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                DescriptorProtos.getDescriptor(),
                        }, assigner);
    }

    /**
     * The extension objects below start with no descriptor; the next static block binds them.
     */
    public static final int MESSAGEID_FIELD_NUMBER = 50001;
    /**
     * <code>extend .google.protobuf.MessageOptions
     * {@literal <}= messageId {@literal <}50001{@literal >};</code>
     */
    public static final GeneratedMessage.GeneratedExtension<
            DescriptorProtos.MessageOptions,
            Integer> messageId =
            GeneratedMessage.newFileScopedGeneratedExtension(
                    Integer.class,
                    null);
    public static final int NEEDLOCK_FIELD_NUMBER = 50002;
    /**
     * <code>extend .google.protobuf.MessageOptions {@literal <}= needLock {@literal <}50002{@literal >};</code>
     */
    public static final GeneratedMessage.GeneratedExtension<
            DescriptorProtos.MessageOptions,
            Boolean> needLock =
            GeneratedMessage.newFileScopedGeneratedExtension(
                    Boolean.class,
                    null);
    public static final int HASTOKEN_FIELD_NUMBER = 50003;
    /**
     * <code>extend .google.protobuf.MessageOptions
     * {@literal <}= hasToken {@literal <}50003{@literal >};</code>
     */
    public static final GeneratedMessage.GeneratedExtension<
            DescriptorProtos.MessageOptions,
            Boolean> hasToken =
            GeneratedMessage.newFileScopedGeneratedExtension(
                    Boolean.class,
                    null);
    public static final int SERVERTYPE_FIELD_NUMBER = 50004;
    /**
     * <code>extend .google.protobuf.MessageOptions {@literal <}= serverType {@literal <}50004{@literal >};</code>
     */
    public static final GeneratedMessage.GeneratedExtension<
            DescriptorProtos.MessageOptions,
            String> serverType =
            GeneratedMessage.newFileScopedGeneratedExtension(
                    String.class,
                    null);

    static {
        // Java runs static initializers in textual order. By this point the first block has set
        // descriptor and the extension fields exist. Indices 0 to 3 must follow the order of the
        // extensions in the descriptor, or an extension would be bound to the wrong field.
        messageId.internalInit(descriptor.getExtensions().get(0));
        needLock.internalInit(descriptor.getExtensions().get(1));
        hasToken.internalInit(descriptor.getExtensions().get(2));
        serverType.internalInit(descriptor.getExtensions().get(3));
        // Touches descriptor.proto's class so that its static initialization has run.
        DescriptorProtos.getDescriptor();
    }

    /**
     * Holds only static members, so no instances are made.
     */
    private Option() {
    }

    /**
     * Parsing MessageOptions bytes with a registry holding these extensions yields them as typed
     * values; without it they stay unknown fields.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registry.add(messageId);
        registry.add(needLock);
        registry.add(hasToken);
        registry.add(serverType);
    }
}
