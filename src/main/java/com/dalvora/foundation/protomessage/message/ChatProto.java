/*
 * Defines five protobuf message types as immutable Java classes (ChatCGMessage, ChatGCMessage,
 * ChatNotFriendGCMessage, ChatListCGMessage and ChatListGCMessage), each with a mutable Builder, a
 * shared PARSER and a DEFAULT_INSTANCE. Incoming bytes go through PARSER into a private parsing
 * constructor that fills fields tag by tag; outgoing data goes through writeTo, whose size is
 * precomputed by getSerializedSize. Builders collect values and hand them to a new message in
 * buildPartial. Message and builder classes read their descriptors and reflective accessor tables
 * from static fields of ChatProto, which the static block at the end fills from a serialized
 * schema. ChatListGCMessage holds a repeated list of ChatGCMessage entries, and
 * ChatNotFriendGCMessage and ChatListCGMessage carry no fields at all.
 */
package com.dalvora.foundation.protomessage.message;

import com.google.custom.Option;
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
 * Outer holder class that cannot be instantiated. It exists only to group the nested message types
 * and to own the static descriptor state they share.
 */
public  final class ChatProto {
  private ChatProto() {}
  /**
   * The body adds nothing, so passing a registry here leaves it unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by ChatCGMessage and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface ChatCGMessageOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int32 chatType = 1;</code>
     */
    int getChatType();

    /**
     * <code>int64 chatTo = 2;</code>
     */
    long getChatTo();

    /**
     * <code>string chatContent = 3;</code>
     */
    String getChatContent();
    /**
     * <code>string chatContent = 3;</code>
     */
    ByteString
        getChatContentBytes();

    /**
     * <code>bytes voice = 4;</code>
     */
    ByteString getVoice();
  }
  /**
   * Protobuf type {@code ChatCGMessage}
   */
  public  static final class ChatCGMessage extends
      GeneratedMessage implements
      ChatCGMessageOrBuilder {
    // Use ChatCGMessage.newBuilder() to construct.
    private ChatCGMessage(GeneratedMessage.Builder<?> builder) {
      // Used only by buildPartial; the builder copies its field values into the new object after
      // this call returns.
      super(builder);
    }
    /**
     * Sets the proto3 default for every field. DEFAULT_INSTANCE is built with it, and the parsing
     * constructor calls it first so fields missing from the input keep these values.
     */
    private ChatCGMessage() {
      chatType_ = 0;
      chatTo_ = 0L;
      chatContent_ = "";
      voice_ = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Returns the shared empty set. The parsing constructor skips unknown fields instead of
      // keeping them, so re-serializing a parsed message writes only the four known fields.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the input ends. Each tag is (field number << 3) | wire type, and the switch
     * maps the four known tags to fields.
     */
    private ChatCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Must run first: fields that never appear in the input are left at the defaults set there.
      this();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 once the input is exhausted, which case 0 below turns into the loop
          // exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
            done = true;
            break;
            default: {
              // Any tag not listed is skipped whole. skipField returns false for an end-group tag,
              // which also stops the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 8 = (1 << 3) | 0, field 1 as a varint. If the field appears twice, the later value
            // overwrites the earlier one.
            case 8: {

              chatType_ = input.readInt32();
              break;
            }
            // 16 = (2 << 3) | 0, field 2 as a varint read into a 64-bit long.
            case 16: {

              chatTo_ = input.readInt64();
              break;
            }
            case 26: {
              // 26 = (3 << 3) | 2, a length-delimited field. readStringRequireUtf8 fails with
              // InvalidProtocolBufferException when the bytes are not valid UTF-8, so a stored
              // String always decodes cleanly.
              String s = input.readStringRequireUtf8();

              chatContent_ = s;
              break;
            }
            case 34: {

              // 34 = (4 << 3) | 2. The bytes are stored as they are, with no UTF-8 check.
              voice_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The constructor declares no checked exceptions, so the error travels inside a
        // RuntimeException; attaching this partly filled object lets callers recover the fields
        // read before the failure. PARSER unwraps it again.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become an InvalidProtocolBufferException with the same message, so
        // PARSER only needs to unwrap one exception type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on success and on failure, so the unfinished message handed out in an exception is
        // finalized the same way as a complete one.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // The descriptor is a static field of ChatProto assigned in its static block, which runs
      // before any nested class can reach this line.
      return ChatProto.internal_static_ChatCGMessage_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective getters and setters for the message
      // and builder classes the first time the table is used, using the names given in the static
      // block.
      return ChatProto.internal_static_ChatCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatCGMessage.class, Builder.class);
    }

    /**
     * Field numbers match the parsing tags: field 1 shifted left by three with wire type 0 gives
     * tag 8.
     */
    public static final int CHATTYPE_FIELD_NUMBER = 1;
    private int chatType_;
    /**
     * <code>int32 chatType = 1;</code>
     */
    public int getChatType() {
      return chatType_;
    }

    public static final int CHATTO_FIELD_NUMBER = 2;
    private long chatTo_;
    /**
     * <code>int64 chatTo = 2;</code>
     */
    public long getChatTo() {
      return chatTo_;
    }

    public static final int CHATCONTENT_FIELD_NUMBER = 3;
    /**
     * Holds either a String or its UTF-8 ByteString. It is volatile because both getters below may
     * replace one form with the other after the message has been built.
     */
    private volatile Object chatContent_;
    /**
     * <code>string chatContent = 3;</code>
     */
    public String getChatContent() {
      // The field is read once into a local, so the type check and the cast always act on the same
      // object.
      Object ref = chatContent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // The ByteString form arrives from the builder's bytes setter or from an earlier
        // getChatContentBytes call. It is decoded once and the String is cached for later calls.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        chatContent_ = s;
        return s;
      }
    }
    /**
     * <code>string chatContent = 3;</code>
     */
    public ByteString
        getChatContentBytes() {
      Object ref = chatContent_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes. writeTo and getSerializedSize both call this getter,
        // so the encoding is not repeated; for example "hé" becomes 3 bytes.
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        chatContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int VOICE_FIELD_NUMBER = 4;
    /**
     * Raw binary payload with no encoding rule; the empty ByteString means the field is absent.
     */
    private ByteString voice_;
    /**
     * <code>bytes voice = 4;</code>
     */
    public ByteString getVoice() {
      return voice_;
    }

    /**
     * Memo with three states: -1 means not yet checked, 1 means true and 0 means false. With no
     * required fields the check always ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Proto3 rule: fields holding their default are not written, and fields are written in
     * ascending number order. Example: chatType 0 and chatTo 7 produce only tag byte 16 followed
     * by the varint 7, two bytes in all.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (chatType_ != 0) {
        output.writeInt32(1, chatType_);
      }
      if (chatTo_ != 0L) {
        output.writeInt64(2, chatTo_);
      }
      // Calling getChatContentBytes both tests for emptiness and leaves chatContent_ in ByteString
      // form, so writeString emits bytes that are already encoded instead of encoding the String
      // again.
      if (!getChatContentBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 3, chatContent_);
      }
      if (!voice_.isEmpty()) {
        output.writeBytes(4, voice_);
      }
    }

    /**
     * The size is cached in the inherited memoizedSize, where -1 means not yet computed. Field
     * values never change after construction, so the cached number stays correct.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (chatType_ != 0) {
        // Example: chatType 5 costs 1 tag byte plus 1 varint byte, 2 in total. A negative value
        // such as -1 is sign-extended to a 10-byte varint, giving 11.
        size += CodedOutputStream
          .computeInt32Size(1, chatType_);
      }
      if (chatTo_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, chatTo_);
      }
      if (!getChatContentBytes().isEmpty()) {
        // Example: "hi" costs 1 tag byte, 1 length byte and 2 content bytes, 4 in total.
        size += GeneratedMessage.computeStringSize(3, chatContent_);
      }
      if (!voice_.isEmpty()) {
        // Example: 200 voice bytes cost 1 tag byte, 2 bytes for the length varint 200, then the
        // 200 bytes: 203 in total.
        size += CodedOutputStream
          .computeBytesSize(4, voice_);
      }
      // Each condition above must match its twin in writeTo. If they differ, length prefixes that
      // rely on this size will not match the bytes actually written.
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload hands its input to PARSER. Registries are passed along, but the
     * parsing constructor never reads them.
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
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream. At a clean end of stream the library returns null instead
     * of a message.
     */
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
      // Reads from the stream's current position up to its end or current limit.
      return PARSER.parseFrom(input);
    }
    public static ChatCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder, used when the caller holds an instance but needs an empty
     * builder of its type.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Calling toBuilder on DEFAULT_INSTANCE takes its identity branch, so this always yields an
      // empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChatCGMessage prototype) {
      // Starts empty and copies only the prototype's non-default fields, so the result matches the
      // prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The identity check skips a pointless merge for the default instance; any other message
      // seeds the new builder with its own values.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // A builder with a parent passes its change notices up to the parent; nested list editing
      // needs this.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ChatCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ChatCGMessageOrBuilder {
      /**
       * The Builder holds plain mutable copies of the four fields. Setters change only the
       * builder, and buildPartial snapshots them into a new immutable message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ChatProto.internal_static_ChatCGMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChatProto.internal_static_ChatCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatCGMessage.class, Builder.class);
      }

      // Construct using ChatProto.ChatCGMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to the same defaults as the message's no-arg constructor, after the
       * base class clears its own state.
       */
      public Builder clear() {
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

      /**
       * build throws when the result is not initialized, which cannot happen here because
       * isInitialized always returns true; build and buildPartial therefore give the same result.
       */
      public ChatCGMessage build() {
        ChatCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ChatCGMessage buildPartial() {
        // Each builder field is copied into the new message. The chatContent_ object is passed on
        // in whichever form it holds, and later setters replace builder fields rather than
        // changing those objects, so the built message stays unchanged.
        ChatCGMessage result = new ChatCGMessage(this);
        result.chatType_ = chatType_;
        result.chatTo_ = chatTo_;
        result.chatContent_ = chatContent_;
        result.voice_ = voice_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Same-type messages take the typed fast path below. Any other Message goes to the
        // superclass merge, which matches fields through descriptors.
        if (other instanceof ChatCGMessage) {
          return mergeFrom((ChatCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ChatCGMessage other) {
        // Merging the default instance changes nothing, so the builder returns early.
        if (other == ChatCGMessage.getDefaultInstance()) return this;
        // Proto3 merge copies only non-default values. Example: merging a message with chatType 0
        // into a builder holding 3 leaves 3, because the 0 cannot be told apart from an absent
        // field.
        if (other.getChatType() != 0) {
          setChatType(other.getChatType());
        }
        if (other.getChatTo() != 0L) {
          setChatTo(other.getChatTo());
        }
        if (!other.getChatContent().isEmpty()) {
          // The raw String-or-ByteString object is copied, which avoids a conversion; onChanged
          // then tells a parent builder, if any, about the change.
          chatContent_ = other.chatContent_;
          onChanged();
        }
        if (other.getVoice() != ByteString.EMPTY) {
          setVoice(other.getVoice());
        }
        onChanged();
        return this;
      }

      /**
       * No fields are required, so a builder is complete at every point.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails partway, the catch stores the unfinished message and the finally still
        // merges it before the exception propagates. Example: a stream holding chatType 5 and then
        // corrupt bytes leaves chatType 5 in this builder and still throws.
        ChatCGMessage parsedMessage = null;
        try {
          // The parsed message is a separate object, so input values overwrite builder values only
          // where they are non-default, as mergeFrom above decides.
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
       * Builder-side copy of field 1, read by buildPartial; it starts at 0 like the message
       * default.
       */
      private int chatType_ ;
      /**
       * <code>int32 chatType = 1;</code>
       */
      public int getChatType() {
        return chatType_;
      }
      /**
       * <code>int32 chatType = 1;</code>
       */
      public Builder setChatType(int value) {
        
        // Any int is accepted, negatives included, and each change is reported to a parent builder
        // through onChanged.
        chatType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 chatType = 1;</code>
       */
      public Builder clearChatType() {
        
        // Resetting to 0 makes writeTo leave field 1 out entirely.
        chatType_ = 0;
        onChanged();
        return this;
      }

      private long chatTo_ ;
      /**
       * <code>int64 chatTo = 2;</code>
       */
      public long getChatTo() {
        return chatTo_;
      }
      /**
       * <code>int64 chatTo = 2;</code>
       */
      public Builder setChatTo(long value) {
        
        chatTo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 chatTo = 2;</code>
       */
      public Builder clearChatTo() {
        
        chatTo_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same dual String-or-ByteString storage as in the message, starting as the empty String.
       */
      private Object chatContent_ = "";
      /**
       * <code>string chatContent = 3;</code>
       */
      public String getChatContent() {
        Object ref = chatContent_;
        // The conversion runs only when the bytes setter or getChatContentBytes left a ByteString
        // here; the decoded String is then cached.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          chatContent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string chatContent = 3;</code>
       */
      public ByteString
          getChatContentBytes() {
        Object ref = chatContent_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          chatContent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string chatContent = 3;</code>
       */
      public Builder setChatContent(
          String value) {
        // Null is rejected, but the empty string is allowed; it means the field is absent on the
        // wire.
        if (value == null) {
    throw new NullPointerException();
  }
  
        chatContent_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string chatContent = 3;</code>
       */
      public Builder clearChatContent() {
        
        // Takes the value from the default instance, which is the empty String.
        chatContent_ = getDefaultInstance().getChatContent();
        onChanged();
        return this;
      }
      /**
       * <code>string chatContent = 3;</code>
       */
      public Builder setChatContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8 with an exception, so getChatContent can later
  // decode the stored bytes without failure.
  checkByteStringIsUtf8(value);
        
        chatContent_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of the voice payload. It starts as the empty ByteString, and no content check
       * is ever applied.
       */
      private ByteString voice_ = ByteString.EMPTY;
      /**
       * <code>bytes voice = 4;</code>
       */
      public ByteString getVoice() {
        return voice_;
      }
      /**
       * <code>bytes voice = 4;</code>
       */
      public Builder setVoice(ByteString value) {
        // Null is refused; an empty ByteString is accepted and is simply not written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        voice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes voice = 4;</code>
       */
      public Builder clearVoice() {
        
        // Resets to the default instance's value, the empty ByteString.
        voice_ = getDefaultInstance().getVoice();
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // The argument is ignored and nothing is stored, matching the message side, where
        // getUnknownFields always returns the empty set.
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores its argument in the same way, so unknown fields never build up in this builder.
        return this;
      }

    }

    /**
     * One shared instance with every field at its default. toBuilder and mergeFrom compare against
     * it by identity, so it must be the only object they treat as default.
     */
    private static final ChatCGMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChatCGMessage();
    }

    public static ChatCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * A single shared parser. Each call creates a new message through the parsing constructor and
     * keeps no state between calls.
     */
    private static final Parser<ChatCGMessage>
        PARSER = new AbstractParser<ChatCGMessage>() {
      public ChatCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          try {
            return new ChatCGMessage(input, extensionRegistry);
          } catch (RuntimeException e) {
            // Unwraps the InvalidProtocolBufferException that the parsing constructor tunneled
            // out, so callers see the checked exception together with its unfinished message.
            if (e.getCause() instanceof
                InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException)
                  e.getCause();
            }
            // Runtime exceptions with any other cause are rethrown unchanged.
            throw e;
          }
      }
    };

    /**
     * Static access to the shared PARSER, for callers that need a Parser object instead of the
     * parseFrom helpers.
     */
    public static Parser<ChatCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<ChatCGMessage> getParserForType() {
      return PARSER;
    }

    public ChatCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by ChatGCMessage and its Builder. ChatListGCMessage also uses it for the
   * OrBuilder views of its list elements.
   */
  public interface ChatGCMessageOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 from = 1;</code>
     */
    long getFrom();

    /**
     * <code>int64 chatTo = 2;</code>
     */
    long getChatTo();

    /**
     * <code>string fromName = 3;</code>
     */
    String getFromName();
    /**
     * <code>string fromName = 3;</code>
     */
    ByteString
        getFromNameBytes();

    /**
     * <code>string chatContent = 4;</code>
     */
    String getChatContent();
    /**
     * <code>string chatContent = 4;</code>
     */
    ByteString
        getChatContentBytes();

    /**
     * <code>bytes voice = 5;</code>
     */
    ByteString getVoice();
  }
  /**
   * Protobuf type {@code ChatGCMessage}
   */
  public  static final class ChatGCMessage extends
      GeneratedMessage implements
      ChatGCMessageOrBuilder {
    // Use ChatGCMessage.newBuilder() to construct.
    private ChatGCMessage(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial, which fills in the five fields after this call.
      super(builder);
    }
    /**
     * Defaults for all five fields, used by DEFAULT_INSTANCE and as the base state for parsing.
     */
    private ChatGCMessage() {
      from_ = 0L;
      chatTo_ = 0L;
      fromName_ = "";
      chatContent_ = "";
      voice_ = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // The shared empty set: unknown tags are skipped during parsing and never kept, so they
      // vanish when the message is written again.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Same tag loop as ChatCGMessage, but with this type's own numbering. Field numbers here
     * differ from ChatCGMessage, so the same tag can mean another field.
     */
    private ChatGCMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      boolean done = false;
      try {
        while (!done) {
          // A return value of 0 means the input is exhausted and ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
            done = true;
            break;
            default: {
              // Unknown tags are skipped; an end-group tag makes skipField return false and stops
              // reading.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // 8 = (1 << 3) | 0, field 1 as a 64-bit varint; a repeated occurrence overwrites the
              // earlier one.
              from_ = input.readInt64();
              break;
            }
            case 16: {

              // 16 = (2 << 3) | 0. Here it carries field 2, just as in ChatCGMessage.
              chatTo_ = input.readInt64();
              break;
            }
            case 26: {
              // 26 = (3 << 3) | 2. Here it is fromName, while in ChatCGMessage tag 26 is
              // chatContent. The bytes must be valid UTF-8 or parsing fails.
              String s = input.readStringRequireUtf8();

              fromName_ = s;
              break;
            }
            case 34: {
              // 34 = (4 << 3) | 2 is chatContent here but voice in ChatCGMessage. Bytes written by
              // one type are therefore read into different fields by the other.
              String s = input.readStringRequireUtf8();

              chatContent_ = s;
              break;
            }
            case 42: {

              // 42 = (5 << 3) | 2, the voice bytes, stored without any check.
              voice_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the checked exception together with this partial object, so PARSER can unwrap it
        // and callers can inspect the fields read so far.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Any other I/O failure is turned into an InvalidProtocolBufferException, giving PARSER a
        // single type to unwrap.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // Read from the static field ChatProto fills at class initialization; this type is the
      // second message in the schema.
      return ChatProto.internal_static_ChatGCMessage_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds reflective accessors on first use, using the names "From", "ChatTo", "FromName",
      // "ChatContent" and "Voice" given in the static block.
      return ChatProto.internal_static_ChatGCMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatGCMessage.class, Builder.class);
    }

    /**
     * Field numbers 1 to 5 line up with tags 8, 16, 26, 34 and 42 in the parsing switch.
     */
    public static final int FROM_FIELD_NUMBER = 1;
    private long from_;
    /**
     * <code>int64 from = 1;</code>
     */
    public long getFrom() {
      return from_;
    }

    public static final int CHATTO_FIELD_NUMBER = 2;
    private long chatTo_;
    /**
     * <code>int64 chatTo = 2;</code>
     */
    public long getChatTo() {
      return chatTo_;
    }

    public static final int FROMNAME_FIELD_NUMBER = 3;
    /**
     * Either a String or a UTF-8 ByteString. It is volatile because the getters swap the cached
     * form after the message has been built.
     */
    private volatile Object fromName_;
    /**
     * <code>string fromName = 3;</code>
     */
    public String getFromName() {
      // One read into a local keeps the instanceof test and the cast on the same object.
      Object ref = fromName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fromName_ = s;
        return s;
      }
    }
    /**
     * <code>string fromName = 3;</code>
     */
    public ByteString
        getFromNameBytes() {
      // Encodes the String and caches the bytes, so writeTo and getSerializedSize do not encode it
      // a second time.
      Object ref = fromName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        fromName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CHATCONTENT_FIELD_NUMBER = 4;
    /**
     * Same dual-form storage as fromName_, for field 4.
     */
    private volatile Object chatContent_;
    /**
     * <code>string chatContent = 4;</code>
     */
    public String getChatContent() {
      // Decodes a cached ByteString at most once and stores the resulting String back.
      Object ref = chatContent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        chatContent_ = s;
        return s;
      }
    }
    /**
     * <code>string chatContent = 4;</code>
     */
    public ByteString
        getChatContentBytes() {
      // Encodes at most once; later calls return the cached ByteString.
      Object ref = chatContent_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        chatContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int VOICE_FIELD_NUMBER = 5;
    /**
     * Raw bytes for field 5; an empty ByteString counts as absent.
     */
    private ByteString voice_;
    /**
     * <code>bytes voice = 5;</code>
     */
    public ByteString getVoice() {
      return voice_;
    }

    /**
     * -1 means not yet checked and 1 means true. No field is required, so 0 is never stored.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only non-default fields, in number order. Example: from 1 and fromName "ab" give the
     * bytes 8, 1, 26, 2, 'a', 'b', six in total, and getSerializedSize returns 6 for the same
     * message.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (from_ != 0L) {
        output.writeInt64(1, from_);
      }
      if (chatTo_ != 0L) {
        output.writeInt64(2, chatTo_);
      }
      // The emptiness test also leaves fromName_ as a ByteString, so writeString then writes bytes
      // that are already encoded.
      if (!getFromNameBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 3, fromName_);
      }
      if (!getChatContentBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 4, chatContent_);
      }
      if (!voice_.isEmpty()) {
        output.writeBytes(5, voice_);
      }
    }

    /**
     * The memoized size is reused on later calls; -1 marks it as not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (from_ != 0L) {
        // Example: from 1 costs 2 bytes, tag 8 and varint 1; a value of 300 needs a 2-byte varint,
        // giving 3.
        size += CodedOutputStream
          .computeInt64Size(1, from_);
      }
      if (chatTo_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, chatTo_);
      }
      // Example: fromName "ab" costs 1 tag byte, 1 length byte and 2 content bytes, 4 in total.
      if (!getFromNameBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(3, fromName_);
      }
      if (!getChatContentBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(4, chatContent_);
      }
      if (!voice_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(5, voice_);
      }
      // These checks must mirror writeTo field by field. ChatListGCMessage uses this size as the
      // length prefix of each list entry.
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static ChatGCMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // All overloads delegate to PARSER; a passed registry reaches the parsing constructor, which
      // does not use it.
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
      // Reads a varint length prefix and then that many bytes, so messages can be framed back to
      // back on one stream.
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

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder takes its identity branch and yields an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChatGCMessage prototype) {
      // Copies the prototype's non-default fields into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance needs no merge; any other instance seeds the builder with its own
      // values.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Builders created with a parent report their changes upward; ChatListGCMessage's list
      // builder creates element builders through this path.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ChatGCMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ChatGCMessageOrBuilder {
      /**
       * The Builder mirrors the message's five fields as plain mutable values, which buildPartial
       * copies into a new immutable message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ChatProto.internal_static_ChatGCMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChatProto.internal_static_ChatGCMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatGCMessage.class, Builder.class);
      }

      // Construct using ChatProto.ChatGCMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Restores every field to the default the message constructor sets, after the base class
       * clears its own state.
       */
      public Builder clear() {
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

      /**
       * isInitialized is always true for this type, so build never throws here.
       */
      public ChatGCMessage build() {
        ChatGCMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ChatGCMessage buildPartial() {
        // The string fields are passed on in their current form, either String or ByteString, so
        // building involves no encoding.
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
        // Typed merge for ChatGCMessage; any other Message type merges through the superclass,
        // using descriptors.
        if (other instanceof ChatGCMessage) {
          return mergeFrom((ChatGCMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ChatGCMessage other) {
        // Merging the shared default instance is a no-op.
        if (other == ChatGCMessage.getDefaultInstance()) return this;
        // Only non-default scalars overwrite. Example: merging from 0 keeps a builder's from 42,
        // while merging from 7 replaces it.
        if (other.getFrom() != 0L) {
          setFrom(other.getFrom());
        }
        if (other.getChatTo() != 0L) {
          setChatTo(other.getChatTo());
        }
        if (!other.getFromName().isEmpty()) {
          // Copies the other message's raw field object, skipping any String to ByteString
          // conversion.
          fromName_ = other.fromName_;
          onChanged();
        }
        if (!other.getChatContent().isEmpty()) {
          chatContent_ = other.chatContent_;
          onChanged();
        }
        if (other.getVoice() != ByteString.EMPTY) {
          setVoice(other.getVoice());
        }
        onChanged();
        return this;
      }

      /**
       * No required fields, so the builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse error, whatever was read before the failure is merged in the finally block,
        // and then the exception propagates.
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
       * Builder copy of field 1, starting at the default 0.
       */
      private long from_ ;
      /**
       * <code>int64 from = 1;</code>
       */
      public long getFrom() {
        return from_;
      }
      /**
       * <code>int64 from = 1;</code>
       */
      public Builder setFrom(long value) {
        
        // Any long value is accepted; onChanged tells the parent builder, if any.
        from_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 from = 1;</code>
       */
      public Builder clearFrom() {
        
        // 0 is the default, so writeTo will not emit field 1 after this.
        from_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 2, starting at the default 0.
       */
      private long chatTo_ ;
      /**
       * <code>int64 chatTo = 2;</code>
       */
      public long getChatTo() {
        return chatTo_;
      }
      /**
       * <code>int64 chatTo = 2;</code>
       */
      public Builder setChatTo(long value) {
        
        chatTo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 chatTo = 2;</code>
       */
      public Builder clearChatTo() {
        
        chatTo_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Dual String-or-ByteString storage for fromName in the builder, starting as the empty
       * String.
       */
      private Object fromName_ = "";
      /**
       * <code>string fromName = 3;</code>
       */
      public String getFromName() {
        Object ref = fromName_;
        // A ByteString left by setFromNameBytes or getFromNameBytes is decoded and the String is
        // cached in its place.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          fromName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string fromName = 3;</code>
       */
      public ByteString
          getFromNameBytes() {
        // Converts to UTF-8 bytes once and caches them in the field.
        Object ref = fromName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          fromName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string fromName = 3;</code>
       */
      public Builder setFromName(
          String value) {
        // Null is rejected; the empty string is accepted and is treated as absent when written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        fromName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string fromName = 3;</code>
       */
      public Builder clearFromName() {
        
        // The default instance supplies the empty String.
        fromName_ = getDefaultInstance().getFromName();
        onChanged();
        return this;
      }
      /**
       * <code>string fromName = 3;</code>
       */
      public Builder setFromNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getFromName can always decode the stored
  // value.
  checkByteStringIsUtf8(value);
        
        fromName_ = value;
        onChanged();
        return this;
      }

      /**
       * Same dual storage for chatContent, field 4 of this type.
       */
      private Object chatContent_ = "";
      /**
       * <code>string chatContent = 4;</code>
       */
      public String getChatContent() {
        // Decodes and caches when a ByteString is stored; otherwise the String is returned as it
        // is.
        Object ref = chatContent_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          chatContent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string chatContent = 4;</code>
       */
      public ByteString
          getChatContentBytes() {
        // Caches the UTF-8 encoding so later reads reuse it.
        Object ref = chatContent_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          chatContent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string chatContent = 4;</code>
       */
      public Builder setChatContent(
          String value) {
        // Null is refused; the empty string stands for the absent field.
        if (value == null) {
    throw new NullPointerException();
  }
  
        chatContent_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string chatContent = 4;</code>
       */
      public Builder clearChatContent() {
        
        // Resets to the empty String held by the default instance.
        chatContent_ = getDefaultInstance().getChatContent();
        onChanged();
        return this;
      }
      /**
       * <code>string chatContent = 4;</code>
       */
      public Builder setChatContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 validation keeps a later decode in getChatContent from failing.
  checkByteStringIsUtf8(value);
        
        chatContent_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of the voice bytes, starting empty, with no content checks.
       */
      private ByteString voice_ = ByteString.EMPTY;
      /**
       * <code>bytes voice = 5;</code>
       */
      public ByteString getVoice() {
        return voice_;
      }
      /**
       * <code>bytes voice = 5;</code>
       */
      public Builder setVoice(ByteString value) {
        // A null payload is rejected; an empty one is allowed and not written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        voice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes voice = 5;</code>
       */
      public Builder clearVoice() {
        
        // Restores the empty ByteString default.
        voice_ = getDefaultInstance().getVoice();
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // The given set is dropped; this builder never holds unknown fields.
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Likewise dropped, matching getUnknownFields on the message.
        return this;
      }

    }

    private static final ChatGCMessage DEFAULT_INSTANCE;
    static {
      // Created once at class load with every field at its default. Identity checks in toBuilder
      // and mergeFrom depend on it being this single object.
      DEFAULT_INSTANCE = new ChatGCMessage();
    }

    public static ChatGCMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ChatGCMessage>
        PARSER = new AbstractParser<ChatGCMessage>() {
      // Each call builds a new message from the stream. The parsing constructor's wrapped
      // exception is unwrapped so callers get InvalidProtocolBufferException.
      public ChatGCMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          try {
            return new ChatGCMessage(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof
                InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException)
                  e.getCause();
            }
            // Runtime exceptions whose cause is anything else propagate unchanged.
            throw e;
          }
      }
    };

    public static Parser<ChatGCMessage> parser() {
      // ChatListGCMessage passes this parser to readMessage to decode each of its list entries.
      return PARSER;
    }

    @Override
    public Parser<ChatGCMessage> getParserForType() {
      return PARSER;
    }

    public ChatGCMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view with no accessors, because ChatNotFriendGCMessage has no fields.
   */
  public interface ChatNotFriendGCMessageOrBuilder extends
      MessageOrBuilder {
  }
  /**
   * Protobuf type {@code ChatNotFriendGCMessage}
   */
  public  static final class ChatNotFriendGCMessage extends
      GeneratedMessage implements
      ChatNotFriendGCMessageOrBuilder {
    // Use ChatNotFriendGCMessage.newBuilder() to construct.
    private ChatNotFriendGCMessage(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial; no fields need copying afterward.
      super(builder);
    }
    /**
     * Nothing to initialize, since the type has no fields.
     */
    private ChatNotFriendGCMessage() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always the shared empty set; skipped input is not kept.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Every tag other than 0 falls to the default branch and is skipped. Example: the bytes 8, 1
     * are read past and the result has the same content as the default instance, though it is a
     * new object.
     */
    private ChatNotFriendGCMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
            done = true;
            break;
            default: {
              // skipField returns false for an end-group tag, which ends the loop early.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wrapped so PARSER can unwrap it; the unfinished message is this empty object.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O errors are reported as InvalidProtocolBufferException with the original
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
      // The third message type in the schema; it is filled in by ChatProto's static block.
      return ChatProto.internal_static_ChatNotFriendGCMessage_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // The accessor table has no field names, so reflective access finds no fields.
      return ChatProto.internal_static_ChatNotFriendGCMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatNotFriendGCMessage.class, Builder.class);
    }

    /**
     * No required fields exist, so once computed the memo is always 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * With no fields there is nothing to write: the serialized form is zero bytes.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
    }

    /**
     * The size is always 0, memoized like the other types for uniformity of the call path.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static ChatNotFriendGCMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parsing any input, including bytes of another type, succeeds as long as it is well formed,
      // because every field is skipped.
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
      // Reads the length prefix and skips that many bytes of content; a zero prefix yields an
      // empty message.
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

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Returns an empty builder, because DEFAULT_INSTANCE.toBuilder takes the identity branch.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChatNotFriendGCMessage prototype) {
      // Merging a prototype only triggers a change notice; there are no fields to copy.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // A non-default instance still goes through mergeFrom, which only calls onChanged.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Builds a builder with a parent so change notices propagate upward.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ChatNotFriendGCMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ChatNotFriendGCMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Descriptor lookup shared with the message class.
        return ChatProto.internal_static_ChatNotFriendGCMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChatProto.internal_static_ChatNotFriendGCMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatNotFriendGCMessage.class, Builder.class);
      }

      // Construct using ChatProto.ChatNotFriendGCMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Only base-class state is cleared; the type defines no fields.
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

      /**
       * isInitialized always returns true, so build never throws.
       */
      public ChatNotFriendGCMessage build() {
        ChatNotFriendGCMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ChatNotFriendGCMessage buildPartial() {
        // Builds a new empty message; nothing needs copying.
        ChatNotFriendGCMessage result = new ChatNotFriendGCMessage(this);
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Typed path for the same type; other Message types merge reflectively through the
        // superclass.
        if (other instanceof ChatNotFriendGCMessage) {
          return mergeFrom((ChatNotFriendGCMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ChatNotFriendGCMessage other) {
        // The identity check returns early only for the exact default object; a separately parsed
        // empty message still reaches onChanged below.
        if (other == ChatNotFriendGCMessage.getDefaultInstance()) return this;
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
        // A parse failure still merges the unfinished message before rethrowing, though with no
        // fields nothing changes.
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
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // The argument is ignored; unknown fields are not kept.
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    private static final ChatNotFriendGCMessage DEFAULT_INSTANCE;
    static {
      // Single shared empty instance, compared by identity in toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new ChatNotFriendGCMessage();
    }

    public static ChatNotFriendGCMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ChatNotFriendGCMessage>
        PARSER = new AbstractParser<ChatNotFriendGCMessage>() {
      // Returns a new empty message per call, after skipping every field in the input.
      public ChatNotFriendGCMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          try {
            return new ChatNotFriendGCMessage(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof
                InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException)
                  e.getCause();
            }
            throw e;
          }
      }
    };

    public static Parser<ChatNotFriendGCMessage> parser() {
      // Static access to the shared parser.
      return PARSER;
    }

    @Override
    public Parser<ChatNotFriendGCMessage> getParserForType() {
      return PARSER;
    }

    public ChatNotFriendGCMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view with no accessors, because ChatListCGMessage has no fields.
   */
  public interface ChatListCGMessageOrBuilder extends
      MessageOrBuilder {
  }
  /**
   * Protobuf type {@code ChatListCGMessage}
   */
  public  static final class ChatListCGMessage extends
      GeneratedMessage implements
      ChatListCGMessageOrBuilder {
    // Use ChatListCGMessage.newBuilder() to construct.
    private ChatListCGMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * No fields, so nothing to set.
     */
    private ChatListCGMessage() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty; unknown tags are discarded during parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Skips every tag until the input ends or an end-group tag appears, so any well-formed input
     * parses into an empty message.
     */
    private ChatListCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      boolean done = false;
      try {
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
        // The exception is tunneled out with this empty partial message attached, and PARSER
        // unwraps it.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Non-protocol I/O errors are converted to InvalidProtocolBufferException so PARSER
        // unwraps a single type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // The fourth message type in the schema, assigned in ChatProto's static block.
      return ChatProto.internal_static_ChatListCGMessage_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // No field names are listed, so the table exposes no reflective accessors.
      return ChatProto.internal_static_ChatListCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatListCGMessage.class, Builder.class);
    }

    /**
     * With no required fields, the memo only ever becomes 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes nothing; the encoded message is zero bytes long.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
    }

    /**
     * Always 0; the memo saves nothing here but keeps the same shape as the other types.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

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
      // A delimited read of this type consumes the length prefix and skips whatever content
      // follows it.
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

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder returns a fresh builder without merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChatListCGMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Merging any non-default instance only fires onChanged.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ChatListCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ChatListCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ChatProto.internal_static_ChatListCGMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChatProto.internal_static_ChatListCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatListCGMessage.class, Builder.class);
      }

      // Construct using ChatProto.ChatListCGMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Only base-class state exists to clear.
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

      /**
       * build never throws for this type, because isInitialized is always true.
       */
      public ChatListCGMessage build() {
        ChatListCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ChatListCGMessage buildPartial() {
        // Nothing is copied; the result is a new empty message.
        ChatListCGMessage result = new ChatListCGMessage(this);
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof ChatListCGMessage) {
          return mergeFrom((ChatListCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Returns early only when the argument is the shared default object; otherwise it just
       * reports a change.
       */
      public Builder mergeFrom(ChatListCGMessage other) {
        if (other == ChatListCGMessage.getDefaultInstance()) return this;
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
        // Even on failure the unfinished message is merged, which for this type only fires
        // onChanged.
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
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields passed in are ignored.
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    private static final ChatListCGMessage DEFAULT_INSTANCE;
    static {
      // Shared empty instance used for the identity checks.
      DEFAULT_INSTANCE = new ChatListCGMessage();
    }

    public static ChatListCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ChatListCGMessage>
        PARSER = new AbstractParser<ChatListCGMessage>() {
      // Skips all input fields and returns a new empty message for each call.
      public ChatListCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          try {
            return new ChatListCGMessage(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof
                InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException)
                  e.getCause();
            }
            throw e;
          }
      }
    };

    public static Parser<ChatListCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<ChatListCGMessage> getParserForType() {
      return PARSER;
    }

    public ChatListCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only list view shared by ChatListGCMessage and its Builder. The builder may back it with
   * a RepeatedFieldBuilder, which is why element views are typed as ChatGCMessageOrBuilder.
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
  public  static final class ChatListGCMessage extends
      GeneratedMessage implements
      ChatListGCMessageOrBuilder {
    // Use ChatListGCMessage.newBuilder() to construct.
    private ChatListGCMessage(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial, which assigns chatList_ afterward.
      super(builder);
    }
    private ChatListGCMessage() {
      // Starts with the shared immutable empty list, so a message with no entries allocates no
      // list.
      chatList_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always the empty set; unknown tags in the input are skipped.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Collects each tag-10 entry into a list that is created on the first entry and made
     * unmodifiable once parsing ends.
     */
    private ChatListGCMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Bit 0x1 records whether chatList_ has been replaced by a private ArrayList. Until then it
      // still points at the shared immutable empty list, which cannot be added to.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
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
              // The first entry swaps in a new ArrayList and sets the bit; later entries reuse it.
              // Example: two entries allocate one list holding both, in input order.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                chatList_ = new ArrayList<ChatGCMessage>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Tag 10 = (1 << 3) | 2. readMessage reads the length prefix, then decodes exactly
              // that many bytes with ChatGCMessage's parser, which ignores the registry passed
              // here.
              chatList_.add(
                  input.readMessage(ChatGCMessage.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial object attached here already holds the entries parsed before the error.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs even on failure, so the unfinished message attached to an exception also carries an
        // unmodifiable list. If no entry was read, the shared empty list is kept.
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

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ChatProto.internal_static_ChatListGCMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatListGCMessage.class, Builder.class);
    }

    public static final int CHATLIST_FIELD_NUMBER = 1;
    /**
     * Points either at the shared empty list or at an unmodifiable list, so readers cannot change
     * a built message through it.
     */
    private List<ChatGCMessage> chatList_;
    /**
     * <code>repeated .ChatGCMessage chatList = 1;</code>
     */
    public List<ChatGCMessage> getChatListList() {
      // The list is handed out without copying; the only list objects stored in it come from the
      // parsing constructor, buildPartial or mergeFrom, which pass on unmodifiable or immutable
      // lists.
      return chatList_;
    }
    /**
     * <code>repeated .ChatGCMessage chatList = 1;</code>
     */
    public List<? extends ChatGCMessageOrBuilder> 
        getChatListOrBuilderList() {
      // The same list object, typed as OrBuilder views; on the message side each element is a
      // complete ChatGCMessage.
      return chatList_;
    }
    /**
     * <code>repeated .ChatGCMessage chatList = 1;</code>
     */
    public int getChatListCount() {
      return chatList_.size();
    }
    /**
     * <code>repeated .ChatGCMessage chatList = 1;</code>
     */
    public ChatGCMessage getChatList(int index) {
      // The usual List contract applies: an index outside 0 to count minus one throws
      // IndexOutOfBoundsException.
      return chatList_.get(index);
    }
    /**
     * <code>repeated .ChatGCMessage chatList = 1;</code>
     */
    public ChatGCMessageOrBuilder getChatListOrBuilder(
        int index) {
      return chatList_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet checked and 1 means true; neither this type nor ChatGCMessage has required
     * fields, so the elements need no check.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each element is written as tag 10, its length varint and then its own bytes, in list order.
     * An empty list writes nothing.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      for (int i = 0; i < chatList_.size(); i++) {
        output.writeMessage(1, chatList_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < chatList_.size(); i++) {
        // Each entry costs 1 tag byte, a length varint and the element's own size. Example: an
        // element with only from 1 is 2 bytes, so its entry takes 1 + 1 + 2 = 4.
        size += CodedOutputStream
          .computeMessageSize(1, chatList_.get(i));
      }
      // Element sizes are memoized inside each ChatGCMessage as well, so writeTo can reuse them
      // for its length prefixes.
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static ChatListGCMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; entries come back in the order they appear in the input.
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

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Returns an empty builder without merging, via the identity branch of toBuilder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChatListGCMessage prototype) {
      // Copies the prototype's entries, sharing its list when this builder is still empty, as
      // mergeFrom shows.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Non-default instances seed the builder through mergeFrom, which shares the message's list
      // until the builder first modifies it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // A builder with a parent sends change notices upward, and element builders created later
      // use this builder as their parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ChatListGCMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ChatListGCMessageOrBuilder {
      /**
       * The Builder keeps the list in one of two modes: a plain list in chatList_, or a
       * RepeatedFieldBuilder in chatListBuilder_ once element builders are needed. Every list
       * method branches on which mode is active.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ChatProto.internal_static_ChatListGCMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChatProto.internal_static_ChatListGCMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatListGCMessage.class, Builder.class);
      }

      // Construct using ChatProto.ChatListGCMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is on, the field-builder mode is entered
        // at construction.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getChatListFieldBuilder();
        }
      }
      /**
       * Clears in whichever mode is active. In list mode the shared empty list returns and the
       * ownership bit is cleared, so the next write copies it.
       */
      public Builder clear() {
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

      /**
       * Never throws for this type, because isInitialized is always true.
       */
      public ChatListGCMessage build() {
        ChatListGCMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ChatListGCMessage buildPartial() {
        ChatListGCMessage result = new ChatListGCMessage(this);
        int from_bitField0_ = bitField0_;
        if (chatListBuilder_ == null) {
          // If the builder owns its ArrayList, it is wrapped as unmodifiable and the bit is
          // cleared. Any later builder write then copies the list, leaving the built message
          // unchanged.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            chatList_ = Collections.unmodifiableList(chatList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          // Without the ownership bit, chatList_ is already a shared list that the builder will
          // not modify, so it is passed on as it is.
          result.chatList_ = chatList_;
        } else {
          // In field-builder mode, build returns a list of built elements for the message.
          result.chatList_ = chatListBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Same-type messages use the typed merge; any other Message is merged through descriptors
        // by the superclass.
        if (other instanceof ChatListGCMessage) {
          return mergeFrom((ChatListGCMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's entries. Repeated fields concatenate on merge, unlike scalar
       * fields, which overwrite.
       */
      public Builder mergeFrom(ChatListGCMessage other) {
        if (other == ChatListGCMessage.getDefaultInstance()) return this;
        if (chatListBuilder_ == null) {
          if (!other.chatList_.isEmpty()) {
            if (chatList_.isEmpty()) {
              // An empty builder shares the other message's list instead of copying it, and clears
              // the ownership bit so the first later write makes a private copy.
              chatList_ = other.chatList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise the builder first ensures it owns a mutable list, then appends all
              // entries. Example: a builder holding 2 entries merged with a message holding 3 ends
              // with 5.
              ensureChatListIsMutable();
              chatList_.addAll(other.chatList_);
            }
            onChanged();
          }
        } else {
          if (!other.chatList_.isEmpty()) {
            if (chatListBuilder_.isEmpty()) {
              // An empty field builder is discarded so the other message's list can be shared in
              // list mode; it is rebuilt at once only when alwaysUseFieldBuilders is on.
              chatListBuilder_.dispose();
              chatListBuilder_ = null;
              chatList_ = other.chatList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              chatListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getChatListFieldBuilder() : null;
            } else {
              // A non-empty field builder appends the other message's entries as messages.
              chatListBuilder_.addAllMessages(other.chatList_);
            }
          }
        }
        // Fires once more after the branches above, even when nothing was merged.
        onChanged();
        return this;
      }

      /**
       * No required fields anywhere in the tree, so always true.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A failure still merges the entries parsed before the error, in the finally block, and
        // then the exception propagates.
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
      /**
       * Bit 0x1 set means chatList_ is an ArrayList owned by this builder and may be changed in
       * place; clear means it may be shared and must be copied first.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list, with the ownership bit clear.
       */
      private List<ChatGCMessage> chatList_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: the current entries are copied into a fresh ArrayList the first time
       * the builder changes the list, and the bit records ownership. Every list-mode mutator calls
       * this first.
       */
      private void ensureChatListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          chatList_ = new ArrayList<ChatGCMessage>(chatList_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until element builders are requested or alwaysUseFieldBuilders is on; once set,
       * chatList_ is nulled and all list access goes through it.
       */
      private RepeatedFieldBuilder<
          ChatGCMessage, ChatGCMessage.Builder, ChatGCMessageOrBuilder> chatListBuilder_;

      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public List<ChatGCMessage> getChatListList() {
        if (chatListBuilder_ == null) {
          // In list mode the builder's own list is wrapped, so callers cannot change it without
          // going through the setters.
          return Collections.unmodifiableList(chatList_);
        } else {
          return chatListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public int getChatListCount() {
        if (chatListBuilder_ == null) {
          // Counts whichever storage is active.
          return chatList_.size();
        } else {
          return chatListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public ChatGCMessage getChatList(int index) {
        if (chatListBuilder_ == null) {
          // Returns the stored message in list mode, or the current built form of the element in
          // field-builder mode.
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
        if (chatListBuilder_ == null) {
          // The null check is needed only in list mode; in field-builder mode setMessage receives
          // the value directly.
          if (value == null) {
            throw new NullPointerException();
          }
          // Copies the list first if it is still shared, so a list borrowed from another message
          // is never changed.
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
        if (chatListBuilder_ == null) {
          // builderForValue.build() snapshots the element, so later edits to that builder do not
          // reach this list.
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
        if (chatListBuilder_ == null) {
          // Null is refused in list mode before the list is touched.
          if (value == null) {
            throw new NullPointerException();
          }
          // Appends at the end after making sure the builder owns the list.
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
        if (chatListBuilder_ == null) {
          // Inserts at the index, shifting later entries right; an index beyond the current size
          // throws IndexOutOfBoundsException.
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
        if (chatListBuilder_ == null) {
          // The element is built immediately, so the list holds a finished message, not a live
          // builder.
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
        if (chatListBuilder_ == null) {
          // Inserts a built snapshot of the given builder at the index.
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
        if (chatListBuilder_ == null) {
          // Makes the list private first, then appends every value in iteration order.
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
        if (chatListBuilder_ == null) {
          // Returns to the shared empty list and clears the ownership bit, rather than emptying
          // the old list, which might still be shared.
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
        if (chatListBuilder_ == null) {
          // Copies a shared list before removing, so the removal never affects another message's
          // list.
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
        // Switches the builder into field-builder mode if needed and returns a live builder for
        // the element, so later edits to it show up in this builder's list.
        return getChatListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public ChatGCMessageOrBuilder getChatListOrBuilder(
          int index) {
        if (chatListBuilder_ == null) {
          // In list mode the element itself is the view; in field-builder mode it may be a live
          // element builder.
          return chatList_.get(index);  } else {
          return chatListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public List<? extends ChatGCMessageOrBuilder> 
           getChatListOrBuilderList() {
        if (chatListBuilder_ != null) {
          // Field-builder mode returns views that can include live element builders; list mode
          // returns an unmodifiable view of the plain list.
          return chatListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(chatList_);
        }
      }
      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public ChatGCMessage.Builder addChatListBuilder() {
        // Appends a new element that starts as the default ChatGCMessage and returns its live
        // builder.
        return getChatListFieldBuilder().addBuilder(
            ChatGCMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public ChatGCMessage.Builder addChatListBuilder(
          int index) {
        // Inserts a default element at the index and returns its live builder.
        return getChatListFieldBuilder().addBuilder(
            index, ChatGCMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .ChatGCMessage chatList = 1;</code>
       */
      public List<ChatGCMessage.Builder> 
           getChatListBuilderList() {
        // Live builders for every element, created as needed, which forces field-builder mode.
        return getChatListFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          ChatGCMessage, ChatGCMessage.Builder, ChatGCMessageOrBuilder> 
          getChatListFieldBuilder() {
        if (chatListBuilder_ == null) {
          // Created on first use from the current list. It receives the ownership bit so it knows
          // whether it may change that list in place, the parent for change notices, and the
          // current clean state.
          chatListBuilder_ = new RepeatedFieldBuilder<
              ChatGCMessage, ChatGCMessage.Builder, ChatGCMessageOrBuilder>(
                  chatList_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // The plain list now belongs to the field builder. chatList_ stays null from here on,
          // except when mergeFrom swaps an empty field builder for another message's list.
          chatList_ = null;
        }
        return chatListBuilder_;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields are not kept on this builder.
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    private static final ChatListGCMessage DEFAULT_INSTANCE;
    static {
      // Shared instance with the immutable empty list, used for the identity checks in toBuilder
      // and mergeFrom.
      DEFAULT_INSTANCE = new ChatListGCMessage();
    }

    public static ChatListGCMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ChatListGCMessage>
        PARSER = new AbstractParser<ChatListGCMessage>() {
      // Each call parses into a new ChatListGCMessage; nested entries are decoded through
      // ChatGCMessage.parser().
      public ChatListGCMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          try {
            return new ChatListGCMessage(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof
                InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException)
                  e.getCause();
            }
            // Runtime exceptions that do not wrap a protocol error propagate unchanged.
            throw e;
          }
      }
    };

    public static Parser<ChatListGCMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<ChatListGCMessage> getParserForType() {
      return PARSER;
    }

    public ChatListGCMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor-table pairs for the five message types. Each message and builder class
   * reads its pair, so all must be set in the static block below before any descriptor-based
   * access.
   */
  private static final Descriptors.Descriptor
    internal_static_ChatCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ChatCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ChatGCMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ChatGCMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ChatNotFriendGCMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ChatNotFriendGCMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ChatListCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ChatListCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ChatListGCMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ChatListGCMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor that the assigner callback stored during the static block.
    return descriptor;
  }
  /**
   * Not final, because it is assigned from inside the assigner callback and not directly in the
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for the whole file, covering the message definitions and their options.
    // The array pieces are joined when the descriptor is built.
    String[] descriptorData = {
      "\n\023aw100200_chat.proto\032\014option.proto\"e\n\rC" +
      "hatCGMessage\022\020\n\010chatType\030\001 \001(\005\022\016\n\006chatTo" +
      "\030\002 \001(\003\022\023\n\013chatContent\030\003 \001(\t\022\r\n\005voice\030\004 \001" +
      "(\014:\016\210\265\030\351\216\006\242\265\030\004Chat\"k\n\rChatGCMessage\022\014\n" +
      "\004from\030\001 \001(\003\022\016\n\006chatTo\030\002 \001(\003\022\020\n\010fromName\030\003" +
      " \001(\t\022\023\n\013chatContent\030\004 \001(\t\022\r\n\005voice\030\005 \001(\014:" +
      "\006\210\265\030\352\216\006\" \n\026ChatNotFriendGCMessage:\006\210\265\030\353\216\006" +
      "\"#\n\021ChatListCGMessage:\016\210\265\030\354\216\006\242\265\030\004Chat\"=\n" +
      "\021ChatListGCMessage\022 \n\010chatList\030\001 \003(\0132\016.C" +
      "hatGCMessage:\006\210\265\030\355\216\006B>\n+com.dalvora.found",
      "ation.protomessage.messageB\tChatProtoZ\004M" +
      "WPBb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // The library calls this with the built root descriptor; storing it makes
            // getDescriptor usable for the lookups that follow.
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized schema. Option's descriptor is passed as a
    // dependency, so that class is initialized first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Option.getDescriptor(),
        }, assigner);
    // Message types are fetched by position, 0 to 4; the order must match the order of messages in
    // the serialized schema or each class would get another type's descriptor.
    internal_static_ChatCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-cased field names that the table uses to find getChatType, setChatType
    // and similar methods reflectively; their order must follow the field order in the descriptor.
    internal_static_ChatCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ChatCGMessage_descriptor,
        new String[] { "ChatType", "ChatTo", "ChatContent", "Voice", });
    internal_static_ChatGCMessage_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Five names for the five fields of ChatGCMessage, in field-number order.
    internal_static_ChatGCMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ChatGCMessage_descriptor,
        new String[] { "From", "ChatTo", "FromName", "ChatContent", "Voice", });
    internal_static_ChatNotFriendGCMessage_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Empty name arrays match the two field-less message types.
    internal_static_ChatNotFriendGCMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ChatNotFriendGCMessage_descriptor,
        new String[] { });
    internal_static_ChatListCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_ChatListCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ChatListCGMessage_descriptor,
        new String[] { });
    internal_static_ChatListGCMessage_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // A single name for the repeated chatList field, which the table resolves to the list
    // accessors.
    internal_static_ChatListGCMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ChatListGCMessage_descriptor,
        new String[] { "ChatList", });
    // Registers the two extensions declared in Option, so the message options in the schema can be
    // read as typed extension values.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Option.messageId);
    registry.add(Option.serverType);
    // Re-parses the descriptor's options with this registry; before this step those extension
    // values are held only as unknown fields.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    Option.getDescriptor();
  }

}
