/*
 * Defines five protobuf chat message types, each as an immutable message class with a nested
 * mutable Builder, and the single file descriptor they all resolve through. The static initializer
 * must finish before any descriptor or reflection call: it builds the descriptor from the embedded
 * serialized data, takes each message type by its position, and builds one field accessor table
 * per type. Messages come into being either by parsing bytes through a class's PARSER or by
 * filling a Builder and calling build(); writeTo and getSerializedSize turn them back into bytes.
 * ChatListGCMessage holds a repeated list of ChatGCMessage entries, while ChatNotFriendGCMessage
 * and ChatListCGMessage carry no fields.
 */
package androidapp.sunovo.com.huanwei.model.message;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the descriptor state and the nested message classes; the private constructor keeps it
 * from being instantiated, so everything here is reached statically.
 */
public final class ChatProto {
    private ChatProto() {
    }

    /**
     * Empty because the messages here declare no extensions of their own; the two custom options
     * this file relies on are registered from Option inside the static initializer instead.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * File descriptor for all five message types. It is package-private and written only by
     * AssignDescriptors while the static block runs, so it stays null until
     * internalBuildGeneratedFileFrom has called back.
     */
    static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor and accessor-table pairs, one pair per message type. The static block fills them
     * by position in the descriptor's message list, and each class's getDescriptor and
     * internalGetFieldAccessorTable read them afterwards.
     */
    private static Descriptors.Descriptor internal_static_ChatCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_ChatCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ChatGCMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_ChatGCMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ChatNotFriendGCMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_ChatNotFriendGCMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ChatListCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_ChatListCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ChatListGCMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_ChatListGCMessage_fieldAccessorTable;

    static {
        // Serialized descriptor of the proto file, split into string pieces and concatenated. The
        // library parses it, not this class, and it has to agree exactly with the message classes
        // below in type order, field numbers and field types, or reflection and parsing drift
        // apart.
        String[] descriptorData = {
                "\n\023aw100200_chat.proto\032\014option.proto\"e\n\rChatCGM" +
                        "essage\022\020\n\010chatType\030\001 \001(\005\022\016\n\006chatTo\030\002 \001(\003\022\023\n\013" +
                        "chatContent\030\003 \001(\t\022\r\n\005voice\030\004 \001(\f:\016\210\265\030\351\216\006\242\265\030" +
                        "\004Chat\"k\n\rChatGCMessage\022\f\n\004from\030\001 \001(\003\022\016\n\006cha" +
                        "tTo\030\002 \001(\003\022\020\n\010fromName\030\003 \001(\t\022\023\n\013chatContent" +
                        "\030\004 \001(\t\022\r\n\005voice\030\005 \001(\f:\006\210\265\030\352\216\006\" \n\026ChatNotFri" +
                        "endGCMessage:\006\210\265\030\353\216\006\"#\n\021ChatListCGMessage:" +
                        "\016\210\265\030\354\216\006\242\265\030\004Chat\"=\n\021ChatListGCMessage\022 \n\010chatLi" +
                        "st\030\001 \003(\0132\016.ChatGCMessage:\006\210\265\030\355\216\006BE\n+androidap" +
                        "p.sunovo.com.huanwei.model.messageB\tChat" +
                        "ProtoZ\004MWPB\252\002\004MWPBb\006proto3"};
        // The assigner receives the finished FileDescriptor and stores it in the static descriptor
        // field, which getDescriptor() then returns on the following lines.
        ChatProto.AssignDescriptors assigner =
                new ChatProto.AssignDescriptors();
        // Builds the descriptor against its one dependency, the Option file's descriptor, so that
        // references into that file resolve; the dependency array has to list every file the
        // descriptor data imports.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.google.custom.Option.getDescriptor(),
                }, assigner);
        // Message types are fetched by index in declaration order, 0 for ChatCGMessage through 4
        // for ChatListGCMessage, so reordering messages in the descriptor data would bind the
        // wrong descriptor here. The name array gives camel-case field names in field order, from
        // which the accessor table locates methods such as getChatType and setChatType by
        // reflection.
        internal_static_ChatCGMessage_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ChatCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_ChatCGMessage_descriptor,
                new String[]{"ChatType", "ChatTo", "ChatContent", "Voice",});
        // Same binding for ChatGCMessage at index 1; its five names must stay in the order of
        // fields 1 to 5.
        internal_static_ChatGCMessage_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_ChatGCMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_ChatGCMessage_descriptor,
                new String[]{"From", "ChatTo", "FromName", "ChatContent", "Voice",});
        // The two field-less types get empty name arrays, so their accessor tables hold no field
        // accessors.
        internal_static_ChatNotFriendGCMessage_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_ChatNotFriendGCMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_ChatNotFriendGCMessage_descriptor,
                new String[]{});
        internal_static_ChatListCGMessage_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_ChatListCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_ChatListCGMessage_descriptor,
                new String[]{});
        // ChatListGCMessage at index 4 exposes its one repeated field as ChatList, matching
        // getChatListList, getChatListCount and the other list methods of its classes.
        internal_static_ChatListGCMessage_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_ChatListGCMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_ChatListGCMessage_descriptor,
                new String[]{"ChatList",});
        // Registers the two custom options declared in Option and re-applies the registry to the
        // already built descriptor, so option values carried in the descriptor data can be read as
        // typed extensions instead of remaining unknown fields.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(com.google.custom.Option.messageId);
        registry.add(com.google.custom.Option.serverType);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        // Calling a static method of Option forces that class to be loaded and initialized
        // together with this one; the returned descriptor is not used.
        com.google.custom.Option.getDescriptor();
    }

    /**
     * Returns the descriptor stored by AssignDescriptors; the nested classes read it through their
     * own getDescriptor methods, which only work once the static block has run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view that both ChatCGMessage and its Builder implement, letting callers read the
     * four fields without caring which of the two they hold.
     */
    public interface ChatCGMessageOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int32 chatType = 1;</code>
         */
        int getChatType();

        /**
         * <code>optional int64 chatTo = 2;</code>
         */
        long getChatTo();

        /**
         * <code>optional string chatContent = 3;</code>
         */
        String getChatContent();

        /**
         * <code>optional string chatContent = 3;</code>
         */
        com.google.protobuf.ByteString getChatContentBytes();

        /**
         * <code>optional bytes voice = 4;</code>
         */
        com.google.protobuf.ByteString getVoice();
    }

    /**
     * Protobuf type {@code ChatCGMessage}
     */
    public static final class ChatCGMessage extends
            GeneratedMessage implements
            ChatCGMessageOrBuilder {
        /**
         * Wire field numbers of ChatCGMessage. Each one, shifted left by three and combined with
         * the wire type, gives the tags parsed below; for example field 3 with length-delimited
         * wire type 2 gives 3 << 3 | 2 = 26.
         */
        public static final int CHATTYPE_FIELD_NUMBER = 1;
        public static final int CHATTO_FIELD_NUMBER = 2;
        public static final int CHATCONTENT_FIELD_NUMBER = 3;
        public static final int VOICE_FIELD_NUMBER = 4;
        /**
         * Shared parser behind every parseFrom overload and Builder.mergeFrom. The parsing
         * constructor reports protocol errors wrapped in a RuntimeException; this unwraps them so
         * callers see InvalidProtocolBufferException, while any other runtime exception passes
         * through unchanged.
         */
        public static final Parser<ChatCGMessage> PARSER =
                new AbstractParser<ChatCGMessage>() {
                    public ChatCGMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        try {
                            return new ChatCGMessage(input, extensionRegistry);
                        } catch (RuntimeException e) {
                            // The cause carries the partly filled message attached by the
                            // constructor, which Builder.mergeFrom later recovers through
                            // getUnfinishedMessage.
                            if (e.getCause() instanceof InvalidProtocolBufferException) {
                                throw (InvalidProtocolBufferException) e.getCause();
                            }
                            throw e;
                        }
                    }
                };
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default instance returned by getDefaultInstance. toBuilder and the Builder's
         * mergeFrom compare against it by reference to skip needless copying.
         */
        private static final ChatCGMessage DEFAULT_INSTANCE =
                new ChatCGMessage();
        /**
         * Field values set once during construction. chatContent_ holds either a String or a
         * ByteString and is switched between the two by the getters; it is volatile, so a form
         * cached by one thread is seen whole by others.
         */
        private int chatType_;
        private long chatTo_;
        private volatile Object chatContent_;
        private ByteString voice_;
        /**
         * Memo slots where -1 means not yet computed. Caching is sound only because no field
         * changes after construction.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use ChatCGMessage.newBuilder() to construct.
        private ChatCGMessage(GeneratedMessage.Builder builder) {
            // Fields are copied in right after this call by Builder.buildPartial, so the instance
            // is complete only once that method returns.
            super(builder);
        }

        /**
         * Sets the proto defaults of zero, empty string and empty bytes; it backs DEFAULT_INSTANCE
         * and is the starting state for parsing.
         */
        private ChatCGMessage() {
            chatType_ = 0;
            chatTo_ = 0L;
            chatContent_ = "";
            voice_ = ByteString.EMPTY;
        }

        private ChatCGMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Starts from defaults, so any field absent from the input keeps its zero or empty
            // value.
            this();
            try {
                boolean done = false;
                // Reads one tag at a time; readTag returns 0 at the end of the input, which ends
                // the loop.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped and their data dropped, not stored.
                            // skipField returns false for an end-group tag, which also stops the
                            // loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint (1 << 3 | 0). If a field appears more than
                        // once, each assignment overwrites the last, so the final occurrence wins.
                        case 8: {

                            chatType_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            chatTo_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            // Tag 26 keeps field 3 as raw bytes with no UTF-8 check;
                            // getChatContent decodes them on first access.
                            ByteString s = input.readBytes();

                            chatContent_ = s;
                            break;
                        }
                        // Tag 34 is field 4, stored as the ByteString read from the input.
                        case 34: {

                            voice_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message before wrapping, so PARSER can unwrap the
                // exception and the Builder can still merge what was read.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O failures become InvalidProtocolBufferException with the same message,
                // so the parser only ever reports one protocol exception type.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on success and on failure alike, before the message escapes the
                // constructor.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChatProto.internal_static_ChatCGMessage_descriptor;
        }

        public static ChatCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChatCGMessage> parser() {
            return PARSER;
        }

        /**
         * All parseFrom and parseDelimitedFrom overloads delegate to PARSER. The delimited forms
         * read a varint length prefix first and parse only that many bytes, which lets several
         * messages share one stream.
         */
        public static ChatCGMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatCGMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatCGMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatCGMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatCGMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatCGMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ChatCGMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ChatCGMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ChatCGMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatCGMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty Builder, because toBuilder on the default instance takes the branch
         * that skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatCGMessage prototype) {
            // Copies only the non-default fields of the prototype, following the rules of
            // Builder.mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            // Always the empty set, since the parser discards unknown fields; data with
            // unrecognized field numbers is lost on a parse-and-reserialize round trip.
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * <code>optional int32 chatType = 1;</code>
         */
        public int getChatType() {
            // Returns 0 both when the field was sent as 0 and when it was absent, as writeTo never
            // emits zero.
            return chatType_;
        }

        /**
         * <code>optional int64 chatTo = 2;</code>
         */
        public long getChatTo() {
            return chatTo_;
        }

        /**
         * <code>optional string chatContent = 3;</code>
         */
        public String getChatContent() {
            // Lazy decode: a ByteString from parsing is decoded to a String on each call until it
            // proves valid UTF-8, at which point the String replaces it. Invalid bytes therefore
            // keep their raw form, and writeTo sends them back unchanged.
            Object ref = chatContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    chatContent_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string chatContent = 3;</code>
         */
        public com.google.protobuf.ByteString
        getChatContentBytes() {
            Object ref = chatContent_;
            if (ref instanceof String) {
                // Encodes the String as UTF-8 once and caches the ByteString in its place;
                // getChatContent later decodes it back. writeTo and getSerializedSize both call
                // this method, so they measure and write the same bytes.
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                chatContent_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>optional bytes voice = 4;</code>
         */
        public ByteString getVoice() {
            // The returned ByteString is the stored instance; an unset field returns
            // ByteString.EMPTY.
            return voice_;
        }

        public final boolean isInitialized() {
            // No field of this type is required, so the only value ever stored is 1 and the method
            // returns true.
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

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only non-default values, in field-number order. A chatType of 0 or empty
            // content produces no bytes at all, so a reader cannot tell a field set to its default
            // from one never set.
            if (chatType_ != 0) {
                output.writeInt32(1, chatType_);
            }
            if (chatTo_ != 0L) {
                output.writeInt64(2, chatTo_);
            }
            // The first call may convert and cache the String; the second call returns that cached
            // ByteString.
            if (!getChatContentBytes().isEmpty()) {
                output.writeBytes(3, getChatContentBytes());
            }
            if (!voice_.isEmpty()) {
                output.writeBytes(4, voice_);
            }
        }

        public int getSerializedSize() {
            // Example: chatType 5, chatTo 0 and content "hi" give 2 bytes for field 1 (tag plus
            // one varint byte), nothing for field 2 and 4 bytes for field 3 (tag, length 2, two
            // data bytes), 6 in total. A negative chatType is sign-extended to a 10-byte varint
            // and costs 11 bytes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (chatType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, chatType_);
            }
            if (chatTo_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, chatTo_);
            }
            if (!getChatContentBytes().isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, getChatContentBytes());
            }
            if (!voice_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(4, voice_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder on first use, which
            // reflective field access needs.
            return ChatProto.internal_static_ChatCGMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChatCGMessage.class, Builder.class);
        }

        public Parser<ChatCGMessage> getParserForType() {
            return PARSER;
        }

        public ChatCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // Non-default instances are copied into a fresh Builder through mergeFrom; the message
            // itself stays unchanged.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a Builder attached to a parent builder, which this Builder's onChanged calls
            // notify.
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code ChatCGMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChatCGMessageOrBuilder {
            /**
             * Builder copies of the message fields, starting at the same defaults; chatContent_
             * has the same String-or-ByteString duality as in the message.
             */
            private int chatType_;
            private long chatTo_;
            private Object chatContent_ = "";
            private ByteString voice_ = ByteString.EMPTY;

            // Construct using ChatCGMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ChatProto.internal_static_ChatCGMessage_descriptor;
            }

            /**
             * Nothing to force for this type, since no field holds a nested message.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ChatProto.internal_static_ChatCGMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ChatCGMessage.class, Builder.class);
            }

            public Builder clear() {
                // Resets each field to the value the message's default constructor uses, after the
                // superclass has reset its own state.
                super.clear();
                chatType_ = 0;

                chatTo_ = 0L;

                chatContent_ = "";

                voice_ = ByteString.EMPTY;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ChatProto.internal_static_ChatCGMessage_descriptor;
            }

            public ChatCGMessage getDefaultInstanceForType() {
                return ChatCGMessage.getDefaultInstance();
            }

            public ChatCGMessage build() {
                // build() adds the isInitialized check to buildPartial; with no required fields
                // the check passes and nothing is thrown.
                ChatCGMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ChatCGMessage buildPartial() {
                // Values are handed to the message as they are, including chatContent_ in
                // whichever form it has; String and ByteString are immutable, so sharing them with
                // later builder changes is harmless. onBuilt then records the build for the
                // parent's change tracking.
                ChatCGMessage result = new ChatCGMessage(this);
                result.chatType_ = chatType_;
                result.chatTo_ = chatTo_;
                result.chatContent_ = chatContent_;
                result.voice_ = voice_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // A ChatCGMessage takes the field-wise path below; any other Message type is
                // merged reflectively by the superclass.
                if (other instanceof ChatCGMessage) {
                    return mergeFrom((ChatCGMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ChatCGMessage other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == ChatCGMessage.getDefaultInstance()) {
                    return this;
                }
                // Only non-default fields of other overwrite this builder: merging a message whose
                // chatType is 0 into a builder holding 7 leaves 7. Content is copied in whatever
                // form other holds it after getChatContent has possibly decoded it.
                if (other.getChatType() != 0) {
                    setChatType(other.getChatType());
                }
                if (other.getChatTo() != 0L) {
                    setChatTo(other.getChatTo());
                }
                if (!other.getChatContent().isEmpty()) {
                    chatContent_ = other.chatContent_;
                    onChanged();
                }
                // voice is compared by reference with ByteString.EMPTY, so any other ByteString
                // instance is copied, including an empty one that is a different object.
                if (other.getVoice() != ByteString.EMPTY) {
                    setVoice(other.getVoice());
                }
                // onChanged runs whenever other is not the default instance, even if no field
                // actually differed.
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse error, the fields read before the failure are still merged from the
                // unfinished message in the finally block before the exception propagates, so the
                // builder is left partly updated.
                ChatCGMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChatCGMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional int32 chatType = 1;</code>
             */
            public int getChatType() {
                return chatType_;
            }

            /**
             * <code>optional int32 chatType = 1;</code>
             */
            public Builder setChatType(int value) {
                // Any int is accepted; 0 behaves like clearChatType because writeTo skips it.
                chatType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 chatType = 1;</code>
             */
            public Builder clearChatType() {
                chatType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 chatTo = 2;</code>
             */
            public long getChatTo() {
                return chatTo_;
            }

            /**
             * <code>optional int64 chatTo = 2;</code>
             */
            public Builder setChatTo(long value) {
                // Any long is accepted; 0 is the same as unset on the wire.
                chatTo_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 chatTo = 2;</code>
             */
            public Builder clearChatTo() {
                chatTo_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional string chatContent = 3;</code>
             */
            public String getChatContent() {
                // Same lazy decode as the message getter, caching the String only when the bytes
                // are valid UTF-8.
                Object ref = chatContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        chatContent_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string chatContent = 3;</code>
             */
            public ByteString getChatContentBytes() {
                // Caches the UTF-8 bytes in place of the String, so repeated calls return the same
                // ByteString.
                Object ref = chatContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    chatContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string chatContent = 3;</code>
             */
            public Builder setChatContent(String value) {
                // Null is rejected with NullPointerException; an empty string is allowed and
                // behaves like clearing, since writeTo skips empty content.
                if (value == null) {
                    throw new NullPointerException();
                }
                chatContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string chatContent = 3;</code>
             */
            public Builder clearChatContent() {
                // Resets to the default instance's value, the empty string.
                chatContent_ = ChatCGMessage.getDefaultInstance().getChatContent();
                onChanged();
                return this;
            }

            /**
             * <code>optional string chatContent = 3;</code>
             */
            public Builder setChatContentBytes(ByteString value) {
                // Stores the bytes with no UTF-8 check; invalid sequences are written out as
                // given, and getChatContent decodes them with replacement characters.
                if (value == null) {
                    throw new NullPointerException();
                }
                chatContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bytes voice = 4;</code>
             */
            public ByteString getVoice() {
                return voice_;
            }

            /**
             * <code>optional bytes voice = 4;</code>
             */
            public Builder setVoice(ByteString value) {
                // Null is rejected; ByteString.EMPTY is accepted and then produces no bytes in
                // writeTo.
                if (value == null) {
                    throw new NullPointerException();
                }
                voice_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bytes voice = 4;</code>
             */
            public Builder clearVoice() {
                // Resets to the default instance's voice, ByteString.EMPTY.
                voice_ = ChatCGMessage.getDefaultInstance().getVoice();
                onChanged();
                return this;
            }

            /**
             * Ignores the argument and returns this, so unknown fields cannot be attached through
             * this Builder; mergeUnknownFields below does the same.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

    }

    /**
     * Read-only view shared by ChatGCMessage and its Builder; ChatListGCMessage also hands out its
     * entries through this type.
     */
    public interface ChatGCMessageOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int64 from = 1;</code>
         */
        long getFrom();

        /**
         * <code>optional int64 chatTo = 2;</code>
         */
        long getChatTo();

        /**
         * <code>optional string fromName = 3;</code>
         */
        String getFromName();

        /**
         * <code>optional string fromName = 3;</code>
         */
        com.google.protobuf.ByteString getFromNameBytes();

        /**
         * <code>optional string chatContent = 4;</code>
         */
        String getChatContent();

        /**
         * <code>optional string chatContent = 4;</code>
         */
        com.google.protobuf.ByteString getChatContentBytes();

        /**
         * <code>optional bytes voice = 5;</code>
         */
        com.google.protobuf.ByteString getVoice();
    }

    /**
     * Protobuf type {@code ChatGCMessage}
     */
    public static final class ChatGCMessage extends
            GeneratedMessage implements
            ChatGCMessageOrBuilder {
        /**
         * Five wire fields: tags 8 and 16 carry the two int64 varints, and 26, 34 and 42 carry the
         * length-delimited fields 3, 4 and 5, for example 5 << 3 | 2 = 42.
         */
        public static final int FROM_FIELD_NUMBER = 1;
        public static final int CHATTO_FIELD_NUMBER = 2;
        public static final int FROMNAME_FIELD_NUMBER = 3;
        public static final int CHATCONTENT_FIELD_NUMBER = 4;
        public static final int VOICE_FIELD_NUMBER = 5;
        /**
         * Parser used by the parse overloads, by Builder.mergeFrom and by ChatListGCMessage for
         * each nested entry; protocol errors raised by the constructor are unwrapped here so
         * callers see InvalidProtocolBufferException.
         */
        public static final Parser<ChatGCMessage> PARSER =
                new AbstractParser<ChatGCMessage>() {
                    public ChatGCMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        try {
                            return new ChatGCMessage(input, extensionRegistry);
                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof InvalidProtocolBufferException) {
                                throw (InvalidProtocolBufferException) e.getCause();
                            }
                            throw e;
                        }
                    }
                };
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default instance, compared by reference in toBuilder and in the Builder's
         * mergeFrom.
         */
        private static final ChatGCMessage DEFAULT_INSTANCE =
                new ChatGCMessage();
        /**
         * fromName_ and chatContent_ each hold a String or a ByteString and are converted lazily
         * by their getters; volatile makes a cached form visible to other threads.
         */
        private long from_;
        private long chatTo_;
        private volatile Object fromName_;
        private volatile Object chatContent_;
        private ByteString voice_;
        /**
         * Memo slots where -1 means not yet computed; valid because the message never changes
         * after construction.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use ChatGCMessage.newBuilder() to construct.
        private ChatGCMessage(GeneratedMessage.Builder builder) {
            super(builder);
        }

        /**
         * Proto defaults of zeros, empty strings and empty bytes; this is DEFAULT_INSTANCE and the
         * starting point for parsing.
         */
        private ChatGCMessage() {
            from_ = 0L;
            chatTo_ = 0L;
            fromName_ = "";
            chatContent_ = "";
            voice_ = ByteString.EMPTY;
        }

        private ChatGCMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Fields absent from the input keep the defaults set by this().
            this();
            try {
                boolean done = false;
                while (!done) {
                    // Same tag loop as ChatCGMessage: 0 ends the input, unknown tags are skipped
                    // and dropped, and a repeated field keeps its last value.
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
                        case 8: {

                            from_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            chatTo_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            // fromName arrives as raw bytes and is decoded only when getFromName
                            // is called.
                            ByteString s = input.readBytes();

                            fromName_ = s;
                            break;
                        }
                        case 34: {
                            // chatContent is likewise kept undecoded until getChatContent.
                            ByteString s = input.readBytes();

                            chatContent_ = s;
                            break;
                        }
                        case 42: {

                            voice_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so PARSER can unwrap the error and a Builder
                // can merge the fields read so far.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Plain I/O failures are turned into InvalidProtocolBufferException with the same
                // message.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs whether parsing finished or failed.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChatProto.internal_static_ChatGCMessage_descriptor;
        }

        public static ChatGCMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChatGCMessage> parser() {
            return PARSER;
        }

        /**
         * Every parse overload delegates to PARSER; the delimited forms read a varint length
         * prefix before the message bytes.
         */
        public static ChatGCMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatGCMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatGCMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatGCMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatGCMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatGCMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ChatGCMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ChatGCMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ChatGCMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatGCMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance returns a fresh Builder without merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatGCMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Always empty, because unknown fields are skipped during parsing and not kept.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * <code>optional int64 from = 1;</code>
         */
        public long getFrom() {
            return from_;
        }

        /**
         * <code>optional int64 chatTo = 2;</code>
         */
        public long getChatTo() {
            return chatTo_;
        }

        /**
         * <code>optional string fromName = 3;</code>
         */
        public String getFromName() {
            // Decodes on first call and keeps the String only when the bytes are valid UTF-8;
            // invalid bytes stay raw for writeTo.
            Object ref = fromName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fromName_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string fromName = 3;</code>
         */
        public com.google.protobuf.ByteString
        getFromNameBytes() {
            // Encodes the String once and caches the ByteString, which writeTo and
            // getSerializedSize then reuse.
            Object ref = fromName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                fromName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>optional string chatContent = 4;</code>
         */
        public String getChatContent() {
            // Same lazy decode as getFromName, applied to chatContent_.
            Object ref = chatContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    chatContent_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string chatContent = 4;</code>
         */
        public com.google.protobuf.ByteString
        getChatContentBytes() {
            // Caches the UTF-8 encoding of chatContent_ in place of the String.
            Object ref = chatContent_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                chatContent_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>optional bytes voice = 5;</code>
         */
        public ByteString getVoice() {
            return voice_;
        }

        public final boolean isInitialized() {
            // No required fields, so the cached result is 1 and the answer is true.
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

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields 1 to 5 in order, skipping zero ids and empty strings or bytes.
            if (from_ != 0L) {
                output.writeInt64(1, from_);
            }
            if (chatTo_ != 0L) {
                output.writeInt64(2, chatTo_);
            }
            if (!getFromNameBytes().isEmpty()) {
                output.writeBytes(3, getFromNameBytes());
            }
            if (!getChatContentBytes().isEmpty()) {
                output.writeBytes(4, getChatContentBytes());
            }
            if (!voice_.isEmpty()) {
                output.writeBytes(5, voice_);
            }
        }

        public int getSerializedSize() {
            // Example: from 1, chatTo 2 and fromName "ab" give 2 + 2 + 4 = 8 bytes; each int64
            // field costs one tag byte plus 1 to 10 varint bytes depending on its value.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (from_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, from_);
            }
            if (chatTo_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, chatTo_);
            }
            if (!getFromNameBytes().isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, getFromNameBytes());
            }
            if (!getChatContentBytes().isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(4, getChatContentBytes());
            }
            if (!voice_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(5, voice_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder on first use.
            return ChatProto.internal_static_ChatGCMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChatGCMessage.class, Builder.class);
        }

        public Parser<ChatGCMessage> getParserForType() {
            return PARSER;
        }

        public ChatGCMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // Non-default messages are merged into a fresh Builder; the default one yields an
            // empty Builder directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent, which onChanged notifies.
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code ChatGCMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChatGCMessageOrBuilder {
            /**
             * Builder copies of the five fields with the same defaults as the message; the two
             * strings keep the String-or-ByteString duality.
             */
            private long from_;
            private long chatTo_;
            private Object fromName_ = "";
            private Object chatContent_ = "";
            private ByteString voice_ = ByteString.EMPTY;

            // Construct using ChatGCMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ChatProto.internal_static_ChatGCMessage_descriptor;
            }

            /**
             * Nothing to force here, as no field is a nested message.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ChatProto.internal_static_ChatGCMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ChatGCMessage.class, Builder.class);
            }

            public Builder clear() {
                // Resets every field to the message's default value after the superclass reset.
                super.clear();
                from_ = 0L;

                chatTo_ = 0L;

                fromName_ = "";

                chatContent_ = "";

                voice_ = ByteString.EMPTY;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ChatProto.internal_static_ChatGCMessage_descriptor;
            }

            public ChatGCMessage getDefaultInstanceForType() {
                return ChatGCMessage.getDefaultInstance();
            }

            public ChatGCMessage build() {
                // build() adds the initialization check, which cannot fail for a type without
                // required fields.
                ChatGCMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ChatGCMessage buildPartial() {
                // Values are passed over as they are, immutable strings and bytes included;
                // onBuilt records the build for the parent's tracking.
                ChatGCMessage result = new ChatGCMessage(this);
                result.from_ = from_;
                result.chatTo_ = chatTo_;
                result.fromName_ = fromName_;
                result.chatContent_ = chatContent_;
                result.voice_ = voice_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // ChatGCMessage merges field by field; other Message types go through the
                // superclass's reflective merge.
                if (other instanceof ChatGCMessage) {
                    return mergeFrom((ChatGCMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ChatGCMessage other) {
                // The default instance carries nothing to merge, so it returns early.
                if (other == ChatGCMessage.getDefaultInstance()) {
                    return this;
                }
                // As for ChatCGMessage: zero ids and empty strings in other never overwrite values
                // here; strings are copied in the form other holds them.
                if (other.getFrom() != 0L) {
                    setFrom(other.getFrom());
                }
                if (other.getChatTo() != 0L) {
                    setChatTo(other.getChatTo());
                }
                if (!other.getFromName().isEmpty()) {
                    fromName_ = other.fromName_;
                    onChanged();
                }
                if (!other.getChatContent().isEmpty()) {
                    chatContent_ = other.chatContent_;
                    onChanged();
                }
                // voice is copied unless it is the ByteString.EMPTY instance itself, a reference
                // comparison rather than an emptiness check.
                if (other.getVoice() != ByteString.EMPTY) {
                    setVoice(other.getVoice());
                }
                // Called once the other fields are merged, even if nothing changed.
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Fields read before a parse error are still merged from the unfinished message
                // before the error propagates.
                ChatGCMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChatGCMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional int64 from = 1;</code>
             */
            public long getFrom() {
                return from_;
            }

            /**
             * <code>optional int64 from = 1;</code>
             */
            public Builder setFrom(long value) {
                // Any long is accepted; 0 means the field is omitted from the output.
                from_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 from = 1;</code>
             */
            public Builder clearFrom() {
                from_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 chatTo = 2;</code>
             */
            public long getChatTo() {
                return chatTo_;
            }

            /**
             * <code>optional int64 chatTo = 2;</code>
             */
            public Builder setChatTo(long value) {
                chatTo_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 chatTo = 2;</code>
             */
            public Builder clearChatTo() {
                chatTo_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional string fromName = 3;</code>
             */
            public String getFromName() {
                // Decodes lazily and caches the String only for valid UTF-8 input.
                Object ref = fromName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fromName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string fromName = 3;</code>
             */
            public ByteString getFromNameBytes() {
                // Caches the UTF-8 bytes in place of the String.
                Object ref = fromName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fromName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string fromName = 3;</code>
             */
            public Builder setFromName(String value) {
                // Null is rejected; an empty name is allowed and is not written.
                if (value == null) {
                    throw new NullPointerException();
                }
                fromName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string fromName = 3;</code>
             */
            public Builder clearFromName() {
                // Resets to the default instance's empty string.
                fromName_ = ChatGCMessage.getDefaultInstance().getFromName();
                onChanged();
                return this;
            }

            /**
             * <code>optional string fromName = 3;</code>
             */
            public Builder setFromNameBytes(ByteString value) {
                // Stores bytes without a UTF-8 check; getFromName decodes invalid sequences with
                // replacement characters.
                if (value == null) {
                    throw new NullPointerException();
                }
                fromName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string chatContent = 4;</code>
             */
            public String getChatContent() {
                Object ref = chatContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        chatContent_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string chatContent = 4;</code>
             */
            public ByteString getChatContentBytes() {
                Object ref = chatContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    chatContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string chatContent = 4;</code>
             */
            public Builder setChatContent(String value) {
                // Null is rejected; an empty string equals clearing on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }
                chatContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string chatContent = 4;</code>
             */
            public Builder clearChatContent() {
                // Resets to the empty string of the default instance.
                chatContent_ = ChatGCMessage.getDefaultInstance().getChatContent();
                onChanged();
                return this;
            }

            /**
             * <code>optional string chatContent = 4;</code>
             */
            public Builder setChatContentBytes(ByteString value) {
                // Bytes are stored unchecked and written out unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                chatContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bytes voice = 5;</code>
             */
            public ByteString getVoice() {
                return voice_;
            }

            /**
             * <code>optional bytes voice = 5;</code>
             */
            public Builder setVoice(ByteString value) {
                // Null is rejected; empty bytes are accepted and not written.
                if (value == null) {
                    throw new NullPointerException();
                }
                voice_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bytes voice = 5;</code>
             */
            public Builder clearVoice() {
                // Resets to ByteString.EMPTY taken from the default instance.
                voice_ = ChatGCMessage.getDefaultInstance().getVoice();
                onChanged();
                return this;
            }

            /**
             * Both unknown-field methods ignore their argument, so this Builder never carries
             * unknown fields.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

    }

    /**
     * Empty view interface, since ChatNotFriendGCMessage has no fields to read.
     */
    public interface ChatNotFriendGCMessageOrBuilder extends
            MessageOrBuilder {
    }

    /**
     * Protobuf type {@code ChatNotFriendGCMessage}
     */
    public static final class ChatNotFriendGCMessage extends
            GeneratedMessage implements
            ChatNotFriendGCMessageOrBuilder {
        /**
         * Parses any well-formed input into a field-less message: every tag is skipped, so the
         * result carries no data. Protocol errors from the constructor are unwrapped to
         * InvalidProtocolBufferException.
         */
        public static final Parser<ChatNotFriendGCMessage> PARSER =
                new AbstractParser<ChatNotFriendGCMessage>() {
                    public ChatNotFriendGCMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        try {
                            return new ChatNotFriendGCMessage(input, extensionRegistry);
                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof InvalidProtocolBufferException) {
                                throw (InvalidProtocolBufferException) e.getCause();
                            }
                            throw e;
                        }
                    }
                };
        private static final long serialVersionUID = 0L;
        /**
         * Shared default instance; because the type has no fields, every parsed or built instance
         * holds the same content as this one.
         */
        private static final ChatNotFriendGCMessage DEFAULT_INSTANCE =
                new ChatNotFriendGCMessage();
        /**
         * Memo slots where -1 means not computed; both settle on fixed values, true and 0.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use ChatNotFriendGCMessage.newBuilder() to construct.
        private ChatNotFriendGCMessage(GeneratedMessage.Builder builder) {
            super(builder);
        }

        /**
         * Nothing to initialize, as the type has no fields.
         */
        private ChatNotFriendGCMessage() {
        }

        private ChatNotFriendGCMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Consumes tags until the end marker or an end-group tag, discarding every field it
            // meets.
            this();
            try {
                boolean done = false;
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
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the unfinished message so the parser can unwrap the error.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Plain I/O failures are reported as InvalidProtocolBufferException.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChatProto.internal_static_ChatNotFriendGCMessage_descriptor;
        }

        public static ChatNotFriendGCMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChatNotFriendGCMessage> parser() {
            return PARSER;
        }

        /**
         * All parse overloads delegate to PARSER; a delimited read consumes the length prefix plus
         * the declared number of bytes.
         */
        public static ChatNotFriendGCMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatNotFriendGCMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatNotFriendGCMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatNotFriendGCMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatNotFriendGCMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatNotFriendGCMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ChatNotFriendGCMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ChatNotFriendGCMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ChatNotFriendGCMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatNotFriendGCMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty Builder from the default instance's toBuilder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatNotFriendGCMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Always empty, since parsing drops every field.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Nothing is required, so this caches 1 and returns true.
         */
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

        /**
         * Writes nothing, so the serialized form is zero bytes long.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        /**
         * The size is 0 on every call; the first call stores it in the memo.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the empty accessor table to this class and its Builder.
            return ChatProto.internal_static_ChatNotFriendGCMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChatNotFriendGCMessage.class, Builder.class);
        }

        public Parser<ChatNotFriendGCMessage> getParserForType() {
            return PARSER;
        }

        public ChatNotFriendGCMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance returns a fresh Builder; others go through mergeFrom, which has no
         * fields to copy.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code ChatNotFriendGCMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChatNotFriendGCMessageOrBuilder {
            // Construct using ChatNotFriendGCMessage.newBuilder()
            private Builder() {
                // Plain Builder with no fields of its own.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ChatProto.internal_static_ChatNotFriendGCMessage_descriptor;
            }

            /**
             * No nested message fields, so nothing to force.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ChatProto.internal_static_ChatNotFriendGCMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ChatNotFriendGCMessage.class, Builder.class);
            }

            /**
             * Only the superclass has state to reset.
             */
            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ChatProto.internal_static_ChatNotFriendGCMessage_descriptor;
            }

            public ChatNotFriendGCMessage getDefaultInstanceForType() {
                return ChatNotFriendGCMessage.getDefaultInstance();
            }

            public ChatNotFriendGCMessage build() {
                // build() cannot fail here, since the message has nothing to initialize.
                ChatNotFriendGCMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ChatNotFriendGCMessage buildPartial() {
                // Nothing to copy; the result carries only its type.
                ChatNotFriendGCMessage result = new ChatNotFriendGCMessage(this);
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // Same-type messages use the direct merge; others use the superclass's reflective
                // merge.
                if (other instanceof ChatNotFriendGCMessage) {
                    return mergeFrom((ChatNotFriendGCMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ChatNotFriendGCMessage other) {
                // The default instance returns at once; any other instance only triggers
                // onChanged, since no field exists to copy.
                if (other == ChatNotFriendGCMessage.getDefaultInstance()) {
                    return this;
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A parse error still merges the unfinished message before rethrowing, which here
                // changes nothing but the change notification.
                ChatNotFriendGCMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChatNotFriendGCMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Both unknown-field methods ignore their argument and return this.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

    }

    /**
     * Empty view interface, since ChatListCGMessage has no fields.
     */
    public interface ChatListCGMessageOrBuilder extends
            MessageOrBuilder {
    }

    /**
     * Protobuf type {@code ChatListCGMessage}
     */
    public static final class ChatListCGMessage extends
            GeneratedMessage implements
            ChatListCGMessageOrBuilder {
        /**
         * Parses any well-formed input into a field-less message, skipping every tag; protocol
         * errors from the constructor are unwrapped as in the other parsers.
         */
        public static final Parser<ChatListCGMessage> PARSER =
                new AbstractParser<ChatListCGMessage>() {
                    public ChatListCGMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        try {
                            return new ChatListCGMessage(input, extensionRegistry);
                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof InvalidProtocolBufferException) {
                                throw (InvalidProtocolBufferException) e.getCause();
                            }
                            throw e;
                        }
                    }
                };
        private static final long serialVersionUID = 0L;
        /**
         * Shared default instance; every instance of this type holds the same content.
         */
        private static final ChatListCGMessage DEFAULT_INSTANCE =
                new ChatListCGMessage();
        /**
         * Memo slots that settle on true and 0 respectively.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use ChatListCGMessage.newBuilder() to construct.
        private ChatListCGMessage(GeneratedMessage.Builder builder) {
            super(builder);
        }

        /**
         * No fields to set.
         */
        private ChatListCGMessage() {
        }

        private ChatListCGMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Skips each tag until the end of input or an end-group tag, keeping nothing.
            this();
            try {
                boolean done = false;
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
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the unfinished message so the parser can rethrow the checked error.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // I/O failures are reported as InvalidProtocolBufferException with the same
                // message.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChatProto.internal_static_ChatListCGMessage_descriptor;
        }

        public static ChatListCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChatListCGMessage> parser() {
            return PARSER;
        }

        /**
         * All parse overloads delegate to PARSER; the delimited forms read a varint length prefix
         * first.
         */
        public static ChatListCGMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatListCGMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatListCGMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatListCGMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatListCGMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatListCGMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ChatListCGMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ChatListCGMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ChatListCGMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatListCGMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance gives an empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatListCGMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Always empty, since every incoming field is discarded.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * No required fields, so the cached answer is true.
         */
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

        /**
         * Writes nothing; the serialized message is zero bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        /**
         * Always 0, stored in the memo after the first call.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the empty accessor table to this class and its Builder.
            return ChatProto.internal_static_ChatListCGMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChatListCGMessage.class, Builder.class);
        }

        public Parser<ChatListCGMessage> getParserForType() {
            return PARSER;
        }

        public ChatListCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Default instance gives a fresh Builder; any other merges, with nothing to copy.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code ChatListCGMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChatListCGMessageOrBuilder {
            // Construct using ChatListCGMessage.newBuilder()
            private Builder() {
                // Builder with no fields of its own.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ChatProto.internal_static_ChatListCGMessage_descriptor;
            }

            /**
             * No nested message fields to force.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ChatProto.internal_static_ChatListCGMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ChatListCGMessage.class, Builder.class);
            }

            /**
             * Only superclass state needs resetting.
             */
            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ChatProto.internal_static_ChatListCGMessage_descriptor;
            }

            public ChatListCGMessage getDefaultInstanceForType() {
                return ChatListCGMessage.getDefaultInstance();
            }

            public ChatListCGMessage build() {
                // The initialization check always passes for a field-less type.
                ChatListCGMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ChatListCGMessage buildPartial() {
                // Nothing to copy; the result carries only its type.
                ChatListCGMessage result = new ChatListCGMessage(this);
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // Same-type merge below; other Message types go through the superclass.
                if (other instanceof ChatListCGMessage) {
                    return mergeFrom((ChatListCGMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ChatListCGMessage other) {
                // Merging the default instance returns early; otherwise only onChanged runs, since
                // there are no fields.
                if (other == ChatListCGMessage.getDefaultInstance()) {
                    return this;
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A failed parse still merges the unfinished message before rethrowing.
                ChatListCGMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChatListCGMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Both unknown-field methods ignore their argument and return this.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

    }

    /**
     * Read-only view of the repeated entry list, shared by ChatListGCMessage and its Builder; the
     * OrBuilder variants let a Builder expose entries that are still being edited.
     */
    public interface ChatListGCMessageOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        List<ChatGCMessage>
        getChatListList();

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        ChatGCMessage getChatList(int index);

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        int getChatListCount();

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        List<? extends ChatGCMessageOrBuilder>
        getChatListOrBuilderList();

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        ChatGCMessageOrBuilder getChatListOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code ChatListGCMessage}
     */
    public static final class ChatListGCMessage extends
            GeneratedMessage implements
            ChatListGCMessageOrBuilder {
        /**
         * Single repeated field 1 of ChatGCMessage entries; on the wire each entry is tag 10 (1 <<
         * 3 | 2), then its length, then its bytes.
         */
        public static final int CHATLIST_FIELD_NUMBER = 1;
        /**
         * Parser behind the parse overloads and Builder.mergeFrom; protocol errors from the
         * constructor are unwrapped to InvalidProtocolBufferException.
         */
        public static final Parser<ChatListGCMessage> PARSER =
                new AbstractParser<ChatListGCMessage>() {
                    public ChatListGCMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        try {
                            return new ChatListGCMessage(input, extensionRegistry);
                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof InvalidProtocolBufferException) {
                                throw (InvalidProtocolBufferException) e.getCause();
                            }
                            throw e;
                        }
                    }
                };
        private static final long serialVersionUID = 0L;
        /**
         * Shared default instance with an empty list, compared by reference in toBuilder and
         * mergeFrom.
         */
        private static final ChatListGCMessage DEFAULT_INSTANCE =
                new ChatListGCMessage();
        /**
         * Entries in wire order. In a parsed message it is either Collections.emptyList or an
         * unmodifiable wrapper; a built message receives whatever list the Builder hands over.
         */
        private List<ChatGCMessage> chatList_;
        /**
         * Memo slots where -1 means not yet computed; valid because the list is not changed after
         * construction.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use ChatListGCMessage.newBuilder() to construct.
        private ChatListGCMessage(GeneratedMessage.Builder builder) {
            super(builder);
        }

        private ChatListGCMessage() {
            // An empty immutable list, so a message with no entries needs no allocation.
            chatList_ = Collections.emptyList();
        }

        private ChatListGCMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            // Bit 0 records that chatList_ has been replaced by a fresh ArrayList, so the first
            // entry allocates it and later entries append to the same list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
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
                        // Each tag-10 record is a length-delimited ChatGCMessage read with that
                        // type's parser; entries accumulate in wire order, so three tag-10 records
                        // give a list of size 3. Unknown fields inside an entry are dropped by the
                        // entry's own parser.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                chatList_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            chatList_.add(input.readMessage(ChatGCMessage.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Wraps the list even when parsing failed, so the unfinished message attached to
                // the exception also exposes a read-only list; with no entries the emptyList from
                // this() is kept.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    chatList_ = Collections.unmodifiableList(chatList_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChatProto.internal_static_ChatListGCMessage_descriptor;
        }

        /**
         * Shared instance with no entries.
         */
        public static ChatListGCMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChatListGCMessage> parser() {
            return PARSER;
        }

        /**
         * All parse overloads delegate to PARSER; the delimited forms read a varint length prefix
         * before the message.
         */
        public static ChatListGCMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatListGCMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatListGCMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatListGCMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatListGCMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatListGCMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ChatListGCMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ChatListGCMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ChatListGCMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChatListGCMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance gives an empty Builder in plain-list mode.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's entries per Builder.mergeFrom; an empty builder adopts the list
         * without copying it.
         */
        public static Builder newBuilder(ChatListGCMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Always empty, since unknown fields are dropped both here and in each entry.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        public List<ChatGCMessage> getChatListList() {
            // Returns the internal list itself without copying.
            return chatList_;
        }

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        public List<? extends ChatGCMessageOrBuilder>
        getChatListOrBuilderList() {
            // The same list, typed as the read-only view interface.
            return chatList_;
        }

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        public int getChatListCount() {
            // Size of the internal list; 0 when no entries were read or built.
            return chatList_.size();
        }

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        public ChatGCMessage getChatList(int index) {
            // An out-of-range index throws IndexOutOfBoundsException from the list.
            return chatList_.get(index);
        }

        /**
         * <code>repeated .ChatGCMessage chatList = 1;</code>
         */
        public ChatGCMessageOrBuilder getChatListOrBuilder(
                int index) {
            return chatList_.get(index);
        }

        /**
         * Entries are not checked one by one; with no required fields anywhere in this file the
         * result is cached as 1.
         */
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

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each entry is written as field 1 with its own length prefix, in list order; an empty
            // list writes nothing.
            for (int i = 0; i < chatList_.size(); i++) {
                output.writeMessage(1, chatList_.get(i));
            }
        }

        public int getSerializedSize() {
            // Example: two entries each holding only from = 1 are 2 bytes inside, 4 with tag and
            // length prefix, 8 in total. computeMessageSize asks each entry for its own memoized
            // size.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < chatList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, chatList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table, which exposes the ChatList field reflectively, to this
            // class and its Builder.
            return ChatProto.internal_static_ChatListGCMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChatListGCMessage.class, Builder.class);
        }

        public Parser<ChatListGCMessage> getParserForType() {
            return PARSER;
        }

        public ChatListGCMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance gives a fresh Builder; others are merged in, adopting their list
         * without a copy.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent; nested entry builders report changes through
            // getParentForChildren.
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code ChatListGCMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChatListGCMessageOrBuilder {
            /**
             * Bit 0 set means chatList_ is a private ArrayList this Builder may edit in place;
             * clear means the list may be shared (emptyList, another message's list, or one handed
             * to a built message) and must be copied before any change.
             */
            private int bitField0_;
            private List<ChatGCMessage> chatList_ =
                    Collections.emptyList();
            /**
             * Once created by getChatListFieldBuilder, this owns the entries and chatList_ is
             * null; every list method first checks which of the two modes is active.
             */
            private RepeatedFieldBuilder<
                    ChatGCMessage, ChatGCMessage.Builder, ChatGCMessageOrBuilder> chatListBuilder_;

            // Construct using ChatListGCMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ChatProto.internal_static_ChatListGCMessage_descriptor;
            }

            /**
             * Creates the field builder up front only when the library's alwaysUseFieldBuilders
             * switch is on; otherwise plain-list mode lasts until a nested entry builder is
             * requested.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getChatListFieldBuilder();
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ChatProto.internal_static_ChatListGCMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ChatListGCMessage.class, Builder.class);
            }

            public Builder clear() {
                // In plain-list mode the list is replaced by emptyList and bit 0 cleared rather
                // than emptied in place, because the old list may belong to a built message; in
                // field-builder mode the field builder empties itself.
                super.clear();
                if (chatListBuilder_ == null) {
                    chatList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    chatListBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ChatProto.internal_static_ChatListGCMessage_descriptor;
            }

            public ChatListGCMessage getDefaultInstanceForType() {
                return ChatListGCMessage.getDefaultInstance();
            }

            public ChatListGCMessage build() {
                // build() cannot fail, as isInitialized is true for this type.
                ChatListGCMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ChatListGCMessage buildPartial() {
                // In plain-list mode the mutable list is wrapped read-only and bit 0 cleared, so
                // the built message and the Builder share it and the Builder copies it before its
                // next edit; in field-builder mode the field builder produces the list.
                ChatListGCMessage result = new ChatListGCMessage(this);
                int from_bitField0_ = bitField0_;
                if (chatListBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        chatList_ = Collections.unmodifiableList(chatList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.chatList_ = chatList_;
                } else {
                    result.chatList_ = chatListBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // Same-type messages take the list merge below; other Message types go through the
                // superclass.
                if (other instanceof ChatListGCMessage) {
                    return mergeFrom((ChatListGCMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ChatListGCMessage other) {
                // Merging the default instance adds nothing, so it returns early.
                if (other == ChatListGCMessage.getDefaultInstance()) {
                    return this;
                }
                // Plain-list mode: an empty builder adopts other's list without copying and clears
                // bit 0, so the first later edit copies it; otherwise other's entries are
                // appended, e.g. [a] merged with [b, c] gives [a, b, c].
                if (chatListBuilder_ == null) {
                    if (!other.chatList_.isEmpty()) {
                        if (chatList_.isEmpty()) {
                            chatList_ = other.chatList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureChatListIsMutable();
                            chatList_.addAll(other.chatList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.chatList_.isEmpty()) {
                        // An empty field builder is disposed and replaced by other's list, going
                        // back to plain-list mode unless the library switch forces a new field
                        // builder; a non-empty one appends other's entries.
                        if (chatListBuilder_.isEmpty()) {
                            chatListBuilder_.dispose();
                            chatListBuilder_ = null;
                            chatList_ = other.chatList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            chatListBuilder_ =
                                    alwaysUseFieldBuilders ?
                                            getChatListFieldBuilder() : null;
                        } else {
                            chatListBuilder_.addAllMessages(other.chatList_);
                        }
                    }
                }
                // Called even when other's list was empty and nothing changed.
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Entries read before a parse error are still merged from the unfinished message
                // before the error propagates.
                ChatListGCMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChatListGCMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureChatListIsMutable() {
                // Copy-on-write: copies the current list into a new ArrayList once and sets bit 0,
                // so later edits reuse that copy until buildPartial hands it off.
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    chatList_ = new ArrayList<>(chatList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public List<ChatGCMessage> getChatListList() {
                if (chatListBuilder_ == null) {
                    // Read-only view of the current list; edits made later without a copy, while
                    // bit 0 stays set, show through the view.
                    return Collections.unmodifiableList(chatList_);
                } else {
                    return chatListBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public int getChatListCount() {
                // Counts entries in whichever of the two modes is active.
                if (chatListBuilder_ == null) {
                    return chatList_.size();
                } else {
                    return chatListBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public ChatGCMessage getChatList(int index) {
                // Out-of-range indexes throw from the underlying list or field builder.
                if (chatListBuilder_ == null) {
                    return chatList_.get(index);
                } else {
                    return chatListBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder setChatList(
                    int index, ChatGCMessage value) {
                // Plain-list mode rejects null here before copying on write; the index must
                // already exist, or ArrayList.set throws IndexOutOfBoundsException.
                if (chatListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatListIsMutable();
                    chatList_.set(index, value);
                    onChanged();
                } else {
                    chatListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder setChatList(
                    int index, ChatGCMessage.Builder builderForValue) {
                // builderForValue is built at call time, so later changes to that builder do not
                // reach the stored entry.
                if (chatListBuilder_ == null) {
                    ensureChatListIsMutable();
                    chatList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    chatListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder addChatList(ChatGCMessage value) {
                // Null is rejected in plain-list mode; the entry is appended after the
                // copy-on-write check.
                if (chatListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatListIsMutable();
                    chatList_.add(value);
                    onChanged();
                } else {
                    chatListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder addChatList(
                    int index, ChatGCMessage value) {
                // The index may equal the current size to append at the end; anything larger
                // throws IndexOutOfBoundsException.
                if (chatListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatListIsMutable();
                    chatList_.add(index, value);
                    onChanged();
                } else {
                    chatListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder addChatList(
                    ChatGCMessage.Builder builderForValue) {
                // Stores a snapshot built from the given builder, not the builder itself.
                if (chatListBuilder_ == null) {
                    ensureChatListIsMutable();
                    chatList_.add(builderForValue.build());
                    onChanged();
                } else {
                    chatListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder addChatList(
                    int index, ChatGCMessage.Builder builderForValue) {
                // Inserts a snapshot of the builder's message at the index, shifting later entries
                // up by one.
                if (chatListBuilder_ == null) {
                    ensureChatListIsMutable();
                    chatList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    chatListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder addAllChatList(
                    Iterable<? extends ChatGCMessage> values) {
                // Appends the values in iteration order through the library's addAll helper after
                // making the list private to this Builder.
                if (chatListBuilder_ == null) {
                    ensureChatListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, chatList_);
                    onChanged();
                } else {
                    chatListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder clearChatList() {
                // Drops the list instead of emptying it, because it may be shared with a built
                // message; bit 0 is cleared so the next edit starts a fresh copy.
                if (chatListBuilder_ == null) {
                    chatList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    chatListBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public Builder removeChatList(int index) {
                // Copies a shared list before removing, so a built message keeps all its entries;
                // later entries shift down by one.
                if (chatListBuilder_ == null) {
                    ensureChatListIsMutable();
                    chatList_.remove(index);
                    onChanged();
                } else {
                    chatListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public ChatGCMessage.Builder getChatListBuilder(
                    int index) {
                // Switches to field-builder mode if not already in it, then returns the live
                // builder for that entry; its edits flow back into this list.
                return getChatListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public ChatGCMessageOrBuilder getChatListOrBuilder(
                    int index) {
                // In plain-list mode this is the stored message; in field-builder mode it may be a
                // builder still being edited.
                if (chatListBuilder_ == null) {
                    return chatList_.get(index);
                } else {
                    return chatListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public List<? extends ChatGCMessageOrBuilder>
            getChatListOrBuilderList() {
                // Field-builder mode returns its own mixed view; plain-list mode returns a
                // read-only view of the list.
                if (chatListBuilder_ != null) {
                    return chatListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(chatList_);
                }
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public ChatGCMessage.Builder addChatListBuilder() {
                // Appends a default entry and returns its builder; edits to that builder change
                // the entry held here.
                return getChatListFieldBuilder().addBuilder(
                        ChatGCMessage.getDefaultInstance());
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public ChatGCMessage.Builder addChatListBuilder(
                    int index) {
                // Inserts a default entry at the index and returns its builder, switching to
                // field-builder mode first if needed.
                return getChatListFieldBuilder().addBuilder(
                        index, ChatGCMessage.getDefaultInstance());
            }

            /**
             * <code>repeated .ChatGCMessage chatList = 1;</code>
             */
            public List<ChatGCMessage.Builder>
            getChatListBuilderList() {
                // Returns builders for every entry, which also moves this Builder into
                // field-builder mode.
                return getChatListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<
                    ChatGCMessage, ChatGCMessage.Builder, ChatGCMessageOrBuilder>
            getChatListFieldBuilder() {
                // Hands the current list and its mutability bit to a new RepeatedFieldBuilder
                // together with the parent and clean state, then nulls chatList_ so the field
                // builder is the single owner of the entries.
                if (chatListBuilder_ == null) {
                    chatListBuilder_ = new RepeatedFieldBuilder<>(
                            chatList_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    chatList_ = null;
                }
                return chatListBuilder_;
            }

            /**
             * Both unknown-field methods ignore their argument, so this Builder never holds
             * unknown fields.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

    }

    /**
     * Callback handed to internalBuildGeneratedFileFrom in the static initializer to receive the
     * built descriptor.
     */
    static class AssignDescriptors
            implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            // Stores the built root in the static descriptor field. Returning null asks the
            // library for no extension re-parse at this point; the static initializer does that
            // step itself afterwards with internalUpdateFileDescriptor.
            descriptor = root;
            return null;
        }
    }
}
