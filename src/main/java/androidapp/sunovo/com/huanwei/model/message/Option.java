package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class Option {

    static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\foption.proto\u001a google/protobuf/descriptor.proto:4\n\tmessageId\u0012\u001f.google.protobuf.MessageOptions\u0018\u00d1\u0086\u0003 \u0001(\u0005:3\n\bneedLock\u0012\u001f.google.protobuf.MessageOptions\u0018\u00d2\u0086\u0003 \u0001(\b:3\n\bhasToken\u0012\u001f.google.protobuf.MessageOptions\u0018\u00d3\u0086\u0003 \u0001(\b:5\n\nserverType\u0012\u001f.google.protobuf.MessageOptions\u0018\u00d4\u0086\u0003 \u0001(\tB-\n+androidapp.sunovo.com.huanwei.model.message"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // Must be set before Option's later static block calls descriptor.getExtensions() to init
                // extensions.
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                DescriptorProtos.getDescriptor(),}, assigner);
    }

    private Option() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(messageId);
        registry.add(needLock);
        registry.add(hasToken);
        registry.add(serverType);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final int MESSAGEID_FIELD_NUMBER = 50001;
    /**
     * <code>extend .google.protobuf.MessageOptions {</code>
     */
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions,
            Integer> messageId = GeneratedMessage.newFileScopedGeneratedExtension(
            Integer.class,
            null);
    public static final int NEEDLOCK_FIELD_NUMBER = 50002;
    /**
     * <code>extend .google.protobuf.MessageOptions {</code>
     */
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions,
            Boolean> needLock = GeneratedMessage.newFileScopedGeneratedExtension(
            Boolean.class,
            null);
    public static final int HASTOKEN_FIELD_NUMBER = 50003;
    /**
     * <code>extend .google.protobuf.MessageOptions {</code>
     */
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions,
            Boolean> hasToken = GeneratedMessage.newFileScopedGeneratedExtension(
            Boolean.class,
            null);
    public static final int SERVERTYPE_FIELD_NUMBER = 50004;
    /**
     * <code>extend .google.protobuf.MessageOptions {</code>
     */
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions,
            String> serverType = GeneratedMessage.newFileScopedGeneratedExtension(
            String.class,
            null);

    static {
        messageId.internalInit(descriptor.getExtensions().get(0));
        needLock.internalInit(descriptor.getExtensions().get(1));
        hasToken.internalInit(descriptor.getExtensions().get(2));
        serverType.internalInit(descriptor.getExtensions().get(3));
        DescriptorProtos.getDescriptor();
    }
}
