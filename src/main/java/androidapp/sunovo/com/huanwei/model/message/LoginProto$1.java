/*
 * Protobuf descriptor-building callback that stores the finished FileDescriptor in
 * LoginProto.descriptor.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class LoginProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    LoginProto$1() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        LoginProto.descriptor = root;
        // Null supplies no extension registry, so the library reparses no options.
        return null;
    }
}
