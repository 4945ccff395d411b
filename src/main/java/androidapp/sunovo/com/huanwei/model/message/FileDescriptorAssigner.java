/*
 * Receives the file descriptor the protobuf runtime has just built, stores it in
 * HeartProto.descriptor, and returns no extension registry.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class FileDescriptorAssigner
    implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
      @Override
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        HeartProto.descriptor = root;
        return null;
      }
    }
