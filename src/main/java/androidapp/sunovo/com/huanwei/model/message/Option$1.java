package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class Option$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    Option$1() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // Must be set before Option's later static block calls descriptor.getExtensions() to init
        // extensions.
        Option.descriptor = root;
        return null;
    }
}
