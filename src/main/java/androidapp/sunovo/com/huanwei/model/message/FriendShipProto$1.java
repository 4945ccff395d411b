/*
 * Protobuf descriptor-building callback that stores the finished FileDescriptor in
 * FriendShipProto.descriptor.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class FriendShipProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    FriendShipProto$1() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        FriendShipProto.descriptor = root;
        // Null supplies no extension registry, so the library reparses no options.
        return null;
    }
}
