/*
 * Protobuf descriptor-building callback that stores the finished FileDescriptor in
 * ChatProto.descriptor.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class ChatProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    ChatProto$1() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ChatProto.descriptor = root;
        // Null supplies no extension registry, so the library reparses no options.
        return null;
    }
}
