/*
 * Stores the descriptor built in SystemProto's static initializer, which reads it back through
 * getDescriptor for its message-type lookups.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {


    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        SystemProto.descriptor = root;

        // No registry here; SystemProto's initializer adds the messageId extension afterwards
        // through internalUpdateFileDescriptor.
        return null;
    }
}
