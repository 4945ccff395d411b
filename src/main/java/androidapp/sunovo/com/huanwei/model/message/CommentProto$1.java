/*
 * Protobuf descriptor-building callback that stores the finished FileDescriptor in
 * CommentProto.descriptor.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class CommentProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    CommentProto$1() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        CommentProto.descriptor = root;
        // Null supplies no extension registry, so the library reparses no options.
        return null;
    }
}
