package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class CommandProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    CommandProto$1() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // Must run before CommandProto's second static block, which reads descriptor's first
        // message type.
        CommandProto.descriptor = root;
        return null;
    }
}
