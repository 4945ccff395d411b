/*
 * Protobuf descriptor-building callback that stores the finished FileDescriptor in
 * PersonalProto.descriptor.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class PersonalProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    PersonalProto$1() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        PersonalProto.descriptor = root;
        // Null supplies no extension registry, so the library reparses no options.
        return null;
    }
}
