package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class CommandProto {

    static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u0016aw100300_command.proto\u001a\foption.proto\"8\n\u000eCommandMessage\u0012\u000f\n\u0007command\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u0006\u0088\u00b5\u0018\u00cd\u008f\u0006BH\n+androidapp.sunovo.com.huanwei.model.messageB\fCommandProtoZ\u0004MWPB\u00aa\u0002\u0004MWPBb\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // Must run before CommandProto's second static block, which reads descriptor's first
                // message type.
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                com.google.custom.Option.getDescriptor(),}, assigner);
    }

    private static Descriptors.Descriptor internal_static_CommandMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_CommandMessage_fieldAccessorTable;

    private CommandProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        internal_static_CommandMessage_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_CommandMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_CommandMessage_descriptor, new String[]{"Command", "Value",});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(com.google.custom.Option.messageId);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        com.google.custom.Option.getDescriptor();
    }

    public static final class CommandMessage extends
            GeneratedMessage implements
            CommandMessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private CommandMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private CommandMessage() {
            command_ = "";
            value_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private CommandMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            try {
                // tag 10 is field 1 (command), tag 18 is field 2 (value)
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString s = input.readBytes();

                            command_ = s;
                            break;
                        }
                        case 18: {
                            ByteString s = input.readBytes();

                            value_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return CommandProto.internal_static_CommandMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommandProto.internal_static_CommandMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommandMessage.class, CommandMessage.Builder.class);
        }

        public static final int COMMAND_FIELD_NUMBER = 1;
        private volatile Object command_;

        public String getCommand() {
            Object ref = command_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    command_ = s;
                }
                return s;
            }
        }

        public ByteString
        getCommandBytes() {
            Object ref = command_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                command_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private volatile Object value_;

        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }

        public ByteString
        getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getCommandBytes().isEmpty()) {
                output.writeBytes(1, getCommandBytes());
            }
            if (!getValueBytes().isEmpty()) {
                output.writeBytes(2, getValueBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!getCommandBytes().isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, getCommandBytes());
            }
            if (!getValueBytes().isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, getValueBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CommandMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommandMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommandMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommandMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommandMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommandMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CommandMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static CommandMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static CommandMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommandMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CommandMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                CommandMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return CommandProto.internal_static_CommandMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CommandProto.internal_static_CommandMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommandMessage.class, CommandMessage.Builder.class);
            }


            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                command_ = "";

                value_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CommandProto.internal_static_CommandMessage_descriptor;
            }

            @Override
            public CommandMessage getDefaultInstanceForType() {
                return CommandMessage.getDefaultInstance();
            }

            @Override
            public CommandMessage build() {
                CommandMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CommandMessage buildPartial() {
                CommandMessage result = new CommandMessage(this);
                result.command_ = command_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CommandMessage) {
                    return mergeFrom((CommandMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CommandMessage other) {
                if (other == CommandMessage.getDefaultInstance()) return this;
                if (!other.getCommand().isEmpty()) {
                    command_ = other.command_;
                    onChanged();
                }
                if (!other.getValue().isEmpty()) {
                    value_ = other.value_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CommandMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommandMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Object command_ = "";

            public String getCommand() {
                Object ref = command_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        command_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getCommandBytes() {
                Object ref = command_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    command_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCommand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                command_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommand() {

                command_ = getDefaultInstance().getCommand();
                onChanged();
                return this;
            }

            public Builder setCommandBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                command_ = value;
                onChanged();
                return this;
            }

            private Object value_ = "";

            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        value_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getValueBytes() {
                Object ref = value_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    value_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                value_ = value;
                onChanged();
                return this;
            }

            public Builder clearValue() {

                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            public Builder setValueBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                value_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        private static final CommandMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CommandMessage();
        }

        public static CommandMessage
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Parser<CommandMessage>
                PARSER = new AbstractParser<CommandMessage>() {
            public CommandMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new CommandMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        public static Parser<CommandMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<CommandMessage> getParserForType() {
            return PARSER;
        }

        public CommandMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface CommandMessageOrBuilder extends
            MessageOrBuilder {

        String getCommand();

        ByteString
        getCommandBytes();

        String getValue();

        ByteString
        getValueBytes();
    }
}
