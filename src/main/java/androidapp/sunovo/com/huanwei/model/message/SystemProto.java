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

public final class SystemProto {
    static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_SystemMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_SystemMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_SuccessMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_SuccessMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_TokenMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
        internal_static_TokenMessage_fieldAccessorTable;

    private SystemProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        String[] descriptorData = {
                "\n\u000epbsystem.proto\u001a\foption.proto\"8\n\rSystemMessage\u0012\u000f\n\u0007" +
                        "content\u0018\u0001 \u0001(\t\u0012\u0010\n\bshowType\u0018\u0002 \u0001(" +
                        "\u0005:\u0004\u0088\u00b5\u0018\u000b\"7\n\fTokenMessage\u0012\u000e\n\u0006userId\u0018" +
                        "\u0001 \u0001(\u0003\u0012\u0011\n\tuniqueKey\u0018\u0002 \u0001(\t:\u0004\u0088\u00b5\u0018\f" +
                        "\"+\n\u000eSuccessMessage\u0012\u0013\n\u000brequestType\u0018\u0001 \u0001" +
                        "(\u0005:\u0004\u0088\u00b5\u0018\rBG\n+androidapp.sunovo.com.huanwei.model.mes" +
                        "sageB\u000bSystemProtoZ\u0004MWPB\u00aa\u0002\u0004MWPBb\u0006proto3"
        };

        DescriptorAssigner descriptorAssigner = new DescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new
                Descriptors.FileDescriptor[] {
                        com.google.custom.Option.getDescriptor(),
                }, descriptorAssigner);

        internal_static_SystemMessage_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        internal_static_SystemMessage_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_SystemMessage_descriptor, new String[] {
                "Content", "ShowType", });

        internal_static_TokenMessage_descriptor = getDescriptor()
                .getMessageTypes().get(1);
        internal_static_TokenMessage_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_TokenMessage_descriptor, new String[] {
                "UserId", "UniqueKey", });

        internal_static_SuccessMessage_descriptor = getDescriptor()
                .getMessageTypes().get(2);
        internal_static_SuccessMessage_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_SuccessMessage_descriptor, new String[] {
                "RequestType",});


        ExtensionRegistry extensionRegistry = ExtensionRegistry
                .newInstance();
        extensionRegistry.add(com.google.custom.Option.messageId);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor
                (descriptor, extensionRegistry);
        com.google.custom.Option.getDescriptor();
    }

    /**
     * Protobuf type {@code TokenMessage}
     */
    public  static final class TokenMessage extends GeneratedMessage
            implements TokenMessageOrBuilder {
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int UNIQUEKEY_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static final Parser<TokenMessage> PARSER = new AbstractParser<TokenMessage>() {
            @Override
            public TokenMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new TokenMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        // Use TokenMessage.newBuilder() to construct.
        private TokenMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }
        private static final TokenMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TokenMessage();
        }

        // Use TokenMessage.newBuilder() to construct.
        private TokenMessage() {
            userId_ = 0L;
            uniqueKey_ = "";
        }

        private TokenMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            userId_ = input.readInt64();

                            break;
                        case 18:
                            uniqueKey_ = input.readBytes();

                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static TokenMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SystemProto.internal_static_TokenMessage_descriptor;
        }

        public static TokenMessage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TokenMessage.Builder newBuilder(TokenMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TokenMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TokenMessage parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TokenMessage parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TokenMessage parseFrom(com.google.protobuf.ByteString data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TokenMessage parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TokenMessage parseFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TokenMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TokenMessage parseFrom(InputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TokenMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TokenMessage parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.google.protobuf.Parser<TokenMessage> parser() {
            return PARSER;
        }

        @Override
        public TokenMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TokenMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private long userId_;
        /**
         * <code>int64 userId = 1;</code>
         */
        public long getUserId() {
            return userId_;
        }

        private volatile Object uniqueKey_;
        /**
         * <code>string uniqueKey = 2;</code>
         */
        public String getUniqueKey() {
            Object ref = uniqueKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    uniqueKey_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string uniqueKey = 2;</code>
         */
        public com.google.protobuf.ByteString
        getUniqueKeyBytes() {
            Object ref = uniqueKey_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uniqueKey_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (userId_ != 0L) {
                output.writeInt64(1, userId_);
            }
            if (!getUniqueKeyBytes().isEmpty()) {
                output.writeBytes(2, getUniqueKeyBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (userId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, userId_);
            }
            if (!getUniqueKeyBytes().isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, getUniqueKeyBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_TokenMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TokenMessage.class, TokenMessage.Builder.class);
        }

        @Override
        public TokenMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public TokenMessage.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TokenMessage.Builder() : new TokenMessage.Builder().mergeFrom(this);
        }

        @Override
        protected TokenMessage.Builder newBuilderForType(BuilderParent parent) {
            TokenMessage.Builder builder = new TokenMessage.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code TokenMessage}
         */
        public static final class Builder extends GeneratedMessage.Builder<TokenMessage.Builder>
                implements TokenMessageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SystemProto.internal_static_TokenMessage_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return SystemProto.internal_static_TokenMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TokenMessage.class, TokenMessage.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TokenMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public TokenMessage.Builder clear() {
                super.clear();
                userId_ = 0L;
                uniqueKey_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SystemProto.internal_static_TokenMessage_descriptor;
            }

            @Override
            public TokenMessage getDefaultInstanceForType() {
                return TokenMessage.getDefaultInstance();
            }

            @Override
            public TokenMessage build() {
                TokenMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TokenMessage buildPartial() {
                TokenMessage result = new TokenMessage(this);
                result.userId_ = userId_;
                result.uniqueKey_ = uniqueKey_;
                onBuilt();
                return result;
            }

            @Override
            public TokenMessage.Builder mergeFrom(Message other) {
                if (other instanceof TokenMessage) {
                    return mergeFrom((TokenMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TokenMessage.Builder mergeFrom(TokenMessage other) {
                if (other == TokenMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getUserId() != 0L) {
                    setUserId(other.getUserId());
                }
                if (!other.getUniqueKey().isEmpty()) {
                    uniqueKey_ = other.uniqueKey_;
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
            public TokenMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TokenMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TokenMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long userId_;
            /**
             * <code>int64 userId = 1;</code>
             */
            public long getUserId() {
                return userId_;
            }

            /**
             * <code>int64 userId = 1;</code>
             */
            public TokenMessage.Builder setUserId(long value) {
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 userId = 1;</code>
             */
            public TokenMessage.Builder clearUserId() {

                userId_ = 0L;
                onChanged();
                return this;
            }

            private Object uniqueKey_ = "";
            /**
             * <code>string uniqueKey = 2;</code>
             */
            public String getUniqueKey() {
                Object ref = uniqueKey_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        uniqueKey_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string uniqueKey = 2;</code>
             */
            public com.google.protobuf.ByteString
            getUniqueKeyBytes() {
                Object ref = uniqueKey_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    uniqueKey_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string uniqueKey = 2;</code>
             */
            public TokenMessage.Builder setUniqueKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uniqueKey_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string uniqueKey = 2;</code>
             */
            public TokenMessage.Builder clearUniqueKey() {

                uniqueKey_ = getDefaultInstance().getUniqueKey();
                onChanged();
                return this;
            }

            /**
             * <code>string uniqueKey = 2;</code>
             */
            public TokenMessage.Builder setUniqueKeyBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uniqueKey_ = value;
                onChanged();
                return this;
            }

            @Override
            public final TokenMessage.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final TokenMessage.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface TokenMessageOrBuilder extends MessageOrBuilder {
        /**
         * <code>int64 userId = 1;</code>
         */
        long getUserId();

        /**
         * <code>string uniqueKey = 2;</code>
         */
        String getUniqueKey();

        /**
         * <code>string uniqueKey = 2;</code>
         */
        com.google.protobuf.ByteString
        getUniqueKeyBytes();
    }

    /**
     * Protobuf type {@code SystemMessage}
     */
    public  static final class SystemMessage extends GeneratedMessage
            implements SystemMessageOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 1;
        public static final int SHOWTYPE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static final Parser<SystemMessage> PARSER = new AbstractParser<SystemMessage>() {
            @Override
            public SystemMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new SystemMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        // Use SystemMessage.newBuilder() to construct.
        private SystemMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }
        private static final SystemMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SystemMessage();
        }

        // Use SystemMessage.newBuilder() to construct.
        private SystemMessage() {
            content_ = "";
            showType_ = 0;
        }

        private SystemMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            content_ = input.readBytes();

                            break;
                        case 16:
                            showType_ = input.readInt32();

                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static SystemMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SystemProto.internal_static_SystemMessage_descriptor;
        }

        public static SystemMessage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SystemMessage.Builder newBuilder(SystemMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SystemMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SystemMessage parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SystemMessage parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemMessage parseFrom(com.google.protobuf.ByteString data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemMessage parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SystemMessage parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SystemMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SystemMessage parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SystemMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemMessage parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.google.protobuf.Parser<SystemMessage> parser() {
            return PARSER;
        }

        @Override
        public SystemMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<SystemMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private volatile Object content_;
        /**
         * <code>string content = 1;</code>
         */
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    content_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string content = 1;</code>
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private int showType_;
        /**
         * <code>int32 showType = 2;</code>
         */
        public int getShowType() {
            return showType_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getContentBytes().isEmpty()) {
                output.writeBytes(1, getContentBytes());
            }
            if (showType_ != 0) {
                output.writeInt32(2, showType_);
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getContentBytes().isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, getContentBytes());
            }
            if (showType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, showType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_SystemMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SystemMessage.class, SystemMessage.Builder.class);
        }

        @Override
        public SystemMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public SystemMessage.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SystemMessage.Builder() : new SystemMessage.Builder().mergeFrom(this);
        }

        @Override
        protected SystemMessage.Builder newBuilderForType(BuilderParent parent) {
            SystemMessage.Builder builder = new SystemMessage.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code SystemMessage}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements SystemMessageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SystemProto.internal_static_SystemMessage_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SystemProto.internal_static_SystemMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SystemMessage.class, SystemMessage.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SystemMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public SystemMessage.Builder clear() {
                super.clear();
                content_ = "";
                showType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SystemProto.internal_static_SystemMessage_descriptor;
            }

            @Override
            public SystemMessage getDefaultInstanceForType() {
                return SystemMessage.getDefaultInstance();
            }

            @Override
            public SystemMessage build() {
                SystemMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SystemMessage buildPartial() {
                SystemMessage result = new SystemMessage(this);
                result.content_ = content_;
                result.showType_ = showType_;
                onBuilt();
                return result;
            }

            @Override
            public SystemMessage.Builder mergeFrom(Message other) {
                if (other instanceof SystemMessage) {
                    return mergeFrom((SystemMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SystemMessage.Builder mergeFrom(SystemMessage other) {
                if (other == SystemMessage.getDefaultInstance()) {
                    return this;
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.getShowType() != 0) {
                    setShowType(other.getShowType());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SystemMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SystemMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SystemMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Object content_ = "";
            /**
             * <code>string content = 1;</code>
             */
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        content_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string content = 1;</code>
             */
            public com.google.protobuf.ByteString
            getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string content = 1;</code>
             */
            public SystemMessage.Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string content = 1;</code>
             */
            public SystemMessage.Builder clearContent() {

                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * <code>string content = 1;</code>
             */
            public SystemMessage.Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            private int showType_;
            /**
             * <code>int32 showType = 2;</code>
             */
            public int getShowType() {
                return showType_;
            }

            /**
             * <code>int32 showType = 2;</code>
             */
            public SystemMessage.Builder setShowType(int value) {
                showType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 showType = 2;</code>
             */
            public SystemMessage.Builder clearShowType() {

                showType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final SystemMessage.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final SystemMessage.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface SystemMessageOrBuilder extends MessageOrBuilder {
        /**
         * <code>string content = 1;</code>
         */
        String getContent();

        /**
         * <code>string content = 1;</code>
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * <code>int32 showType = 2;</code>
         */
        int getShowType();
    }

    /**
     * Protobuf type {@code SuccessMessage}
     */
    public  static final class SuccessMessage extends GeneratedMessage
            implements SuccessMessageOrBuilder {
        public static final int REQUESTTYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final Parser<SuccessMessage> PARSER = new AbstractParser<SuccessMessage>() {
            @Override
            public SuccessMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new SuccessMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        // Use SuccessMessage.newBuilder() to construct.
        private SuccessMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }
        private static final SuccessMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SuccessMessage();
        }

        // Use SuccessMessage.newBuilder() to construct.
        private SuccessMessage() {
            requestType_ = 0;
        }

        private SuccessMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            requestType_ = input.readInt32();

                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static SuccessMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SystemProto.internal_static_SuccessMessage_descriptor;
        }

        public static SuccessMessage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SuccessMessage.Builder newBuilder(SuccessMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SuccessMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SuccessMessage parseDelimitedFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SuccessMessage parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SuccessMessage parseFrom(com.google.protobuf.ByteString data,
                                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SuccessMessage parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SuccessMessage parseFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SuccessMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SuccessMessage parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SuccessMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SuccessMessage parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.google.protobuf.Parser<SuccessMessage> parser() {
            return PARSER;
        }

        @Override
        public SuccessMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<SuccessMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private int requestType_;
        /**
         * <code>int32 requestType = 1;</code>
         */
        public int getRequestType() {
            return requestType_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (requestType_ != 0) {
                output.writeInt32(1, requestType_);
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (requestType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, requestType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_SuccessMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SuccessMessage.class, SuccessMessage.Builder.class);
        }

        @Override
        public SuccessMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public SuccessMessage.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SuccessMessage.Builder() : new SuccessMessage.Builder().mergeFrom(this);
        }

        @Override
        protected SuccessMessage.Builder newBuilderForType(BuilderParent parent) {
            SuccessMessage.Builder builder = new SuccessMessage.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code SuccessMessage}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements SuccessMessageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SystemProto.internal_static_SuccessMessage_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SystemProto.internal_static_SuccessMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SuccessMessage.class, SuccessMessage.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SuccessMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public SuccessMessage.Builder clear() {
                super.clear();
                requestType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SystemProto.internal_static_SuccessMessage_descriptor;
            }

            @Override
            public SuccessMessage getDefaultInstanceForType() {
                return SuccessMessage.getDefaultInstance();
            }

            @Override
            public SuccessMessage build() {
                SuccessMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SuccessMessage buildPartial() {
                SuccessMessage result = new SuccessMessage(this);
                result.requestType_ = requestType_;
                onBuilt();
                return result;
            }

            @Override
            public SuccessMessage.Builder mergeFrom(Message other) {
                if (other instanceof SuccessMessage) {
                    return mergeFrom((SuccessMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SuccessMessage.Builder mergeFrom(SuccessMessage other) {
                if (other == SuccessMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getRequestType() != 0) {
                    setRequestType(other.getRequestType());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SuccessMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SuccessMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SuccessMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int requestType_;
            /**
             * <code>int32 requestType = 1;</code>
             */
            public int getRequestType() {
                return requestType_;
            }

            /**
             * <code>int32 requestType = 1;</code>
             */
            public SuccessMessage.Builder setRequestType(int value) {
                requestType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 requestType = 1;</code>
             */
            public SuccessMessage.Builder clearRequestType() {

                requestType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final SuccessMessage.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final SuccessMessage.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface SuccessMessageOrBuilder extends MessageOrBuilder {
        /**
         * <code>int32 requestType = 1;</code>
         */
        int getRequestType();
    }


}
