/*
 * Defines eight message types whose fields carry video ids, comment ids, comment text, star
 * values, paging offsets and limits, and a list of nested Comment messages with a parallel list of
 * strings. Each message is immutable once built: callers fill a nested Builder and call build, or
 * decode bytes through the class's static PARSER, which runs a private constructor that reads tags
 * from a CodedInputStream. Serialization writes fields in ascending number order and leaves out
 * every field still at its zero or empty default, and parsing accepts fields in any order and
 * skips tags it does not know. The static block at the end of the outer class builds the file
 * descriptor and one field accessor table per message, which the reflective accessors and the
 * mergeFrom(Message) fallback depend on. Unknown fields are never kept: they are skipped on parse,
 * and the builders ignore any unknown field set handed to them.
 */
package com.dalvora.foundation.protomessage.message;

import com.google.custom.Option;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the eight message classes and the descriptor state they share; the private
 * constructor keeps it from being instantiated, so everything is reached through static members
 * and nested types.
 */
public final class CommentProto {
  private CommentProto() {}

  /**
   * None of these messages declares an extension, so the registry passed in is left unchanged; the
   * two custom options used by the descriptor are registered separately in the static block at the
   * end of this class.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by VideoCommentCGMessage and its Builder, so code that only reads
   * videoId, comment and star can accept either one.
   */
  public interface VideoCommentCGMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:VideoCommentCGMessage)
      MessageOrBuilder {

    /**
     * <code>int64 videoId = 1;</code>
     */
    long getVideoId();

    /**
     * <code>string comment = 2;</code>
     */
    String getComment();
    /**
     * <code>string comment = 2;</code>
     */
    ByteString
        getCommentBytes();

    /**
     * <code>int32 star = 3;</code>
     */
    int getStar();
  }
  /**
   * <pre>
   *评论视频
   * </pre>
   *
   * Protobuf type {@code VideoCommentCGMessage}
   */
  public  static final class VideoCommentCGMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:VideoCommentCGMessage)
      VideoCommentCGMessageOrBuilder {
    // Use VideoCommentCGMessage.newBuilder() to construct.
    private VideoCommentCGMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which assigns videoId_, comment_ and star_ directly on the
      // new instance right after this constructor returns.
      super(builder);
    }
    /**
     * Sets the proto3 defaults of zero, empty string and zero. The stream constructor starts from
     * here, so any field missing from the input keeps these values, and DEFAULT_INSTANCE is built
     * with exactly them.
     */
    private VideoCommentCGMessage() {
      videoId_ = 0L;
      comment_ = "";
      star_ = 0;
    }

    /**
     * Always reports an empty set, because the stream constructor skips unrecognized tags instead
     * of storing them; re-serializing a parsed message therefore drops any field this class does
     * not know.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private VideoCommentCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Starts from the defaults so a field that never appears in the input stays zero or empty.
      this();
      try {
        boolean done = false;
        // Reads tag after tag until the end of input, which readTag reports as 0, or until
        // skipField refuses a tag. Fields may arrive in any order, and a scalar field seen twice
        // keeps the value read last.
        while (!done) {
          // A tag is the field number shifted left three bits and ORed with the wire type; field 2
          // with the length-delimited type 2 gives 2<<3|2 = 18.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched by a case is skipped, including a known field number sent with
            // another wire type: field 1 sent length-delimited arrives as tag 10, not 8, and lands
            // here. The position of this label in the switch does not change which case Java
            // picks.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a varint: 1<<3|0 = 8.
            case 8: {

              videoId_ = input.readInt64();
              break;
            }
            case 18: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
              // valid UTF-8, so a comment read here can always be decoded.
              String s = input.readStringRequireUtf8();

              comment_ = s;
              break;
            }
            // Field 3 as a varint: 3<<3|0 = 24.
            case 24: {

              star_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The checked parse error is wrapped in a RuntimeException that carries this partly read
        // message; PARSER.parsePartialFrom unwraps the cause again, and
        // Builder.mergeFrom(CodedInputStream, ...) merges the partial message before rethrowing.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Any other I/O failure is turned into an InvalidProtocolBufferException with the same
        // message text, so callers see one parse error type, and it also carries the partial
        // message.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs whether parsing finished normally or ended by an exception.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer static block takes at message index 0.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommentProto.internal_static_VideoCommentCGMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Backs reflective access such as getField and setField and the mergeFrom(Message) fallback.
      // The table comes from the outer static block and is bound to the message and Builder
      // classes on first use.
      return CommentProto.internal_static_VideoCommentCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VideoCommentCGMessage.class, VideoCommentCGMessage.Builder.class);
    }

    /**
     * Field numbers must stay in step with writeTo and the stream constructor; changing one makes
     * existing encoded data decode into the wrong field or be skipped.
     */
    public static final int VIDEOID_FIELD_NUMBER = 1;
    private long videoId_;
    /**
     * <code>int64 videoId = 1;</code>
     */
    public long getVideoId() {
      return videoId_;
    }

    public static final int COMMENT_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString with the same text. The stream constructor stores a
     * String, while getCommentBytes and Builder.setCommentBytes can leave a ByteString here.
     * Volatile, so a cached conversion made by one thread is seen whole by others.
     */
    private volatile Object comment_;
    /**
     * <code>string comment = 2;</code>
     */
    public String getComment() {
      // Reads the field once into a local, so the instanceof test and the cast always look at the
      // same object even if another thread swaps the form.
      Object ref = comment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Decodes the UTF-8 bytes and caches the String, so the next call returns at once; the
        // bytes were already checked as UTF-8 when they were read or set.
        String s = bs.toStringUtf8();
        comment_ = s;
        return s;
      }
    }
    /**
     * <code>string comment = 2;</code>
     */
    public ByteString
        getCommentBytes() {
      // Encodes the String once and caches the ByteString. writeTo and getSerializedSize call
      // this, so after serializing, the field holds bytes, and the next getComment decodes and
      // caches the String again.
      Object ref = comment_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int STAR_FIELD_NUMBER = 3;
    private int star_;
    /**
     * <code>int32 star = 3;</code>
     */
    public int getStar() {
      return star_;
    }

    /**
     * Cached answer of isInitialized: -1 means not yet computed, 1 true, 0 false. This message has
     * no required fields, so the check can only end in 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There is nothing to validate, so the first call stores 1 and every later call returns
      // through the fast path above.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending number order and leaves out each one still at its default; a
     * message whose fields are all default encodes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Example: videoId 300 writes tag byte 0x08 and then the varint 0xAC 0x02, three bytes in
      // all.
      if (videoId_ != 0L) {
        output.writeInt64(1, videoId_);
      }
      // Emptiness is tested on the byte form, which also caches it; writeString then receives
      // comment_ in whatever form it now holds.
      if (!getCommentBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 2, comment_);
      }
      // A negative star is written as a sign-extended varint of ten bytes, while 1 to 127 takes a
      // single data byte.
      if (star_ != 0) {
        output.writeInt32(3, star_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. The result is cached, which holds up because a built
      // message's fields never change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (videoId_ != 0L) {
        // Example: videoId 300 adds one tag byte and two varint bytes, 3 in total, matching what
        // writeTo emits.
        size += CodedOutputStream
          .computeInt64Size(1, videoId_);
      }
      if (!getCommentBytes().isEmpty()) {
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so a 5-byte
        // comment adds 1 + 1 + 5 = 7.
        size += GeneratedMessage.computeStringSize(2, comment_);
      }
      if (star_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, star_);
      }
      memoizedSize = size;
      return size;
    }

    public static VideoCommentCGMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parse overload delegates to PARSER and fails with InvalidProtocolBufferException
      // when the data is not a complete, valid encoding.
      return PARSER.parseFrom(data);
    }
    public static VideoCommentCGMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The registry is passed through to the parser, but this message has no extension fields for
      // it to resolve.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoCommentCGMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoCommentCGMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoCommentCGMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the stream through to its end as the body of a single message.
      return PARSER.parseFrom(input);
    }
    public static VideoCommentCGMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VideoCommentCGMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can
      // follow one another in one stream; returns null when the stream is already at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoCommentCGMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoCommentCGMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      // Reads from the stream's current position until it reports end of input or an end-group
      // tag.
      return PARSER.parseFrom(input);
    }
    public static VideoCommentCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through toBuilder on the default instance, which hands back a fresh empty Builder
     * without any merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype; as the merge skips default values, the result holds
     * exactly the prototype's non-default fields.
     */
    public static Builder newBuilder(VideoCommentCGMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips mergeFrom; any other instance is
      // copied field by field into a new Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder linked to a parent, so its changes are reported upward through onChanged when this
      // message is edited as a nested field.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *评论视频
     * </pre>
     *
     * Protobuf type {@code VideoCommentCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:VideoCommentCGMessage)
        VideoCommentCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as the message class, exposed on the Builder for code that starts from
        // the Builder type.
        return CommentProto.internal_static_VideoCommentCGMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_VideoCommentCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VideoCommentCGMessage.class, Builder.class);
      }

      /**
       * Private: callers get builders through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent receives change notices each time onChanged fires on this builder.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its default and returns the same builder for chaining;
        // super.clear() runs first so the base builder state is reset as well.
        super.clear();
        videoId_ = 0L;

        comment_ = "";

        star_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_VideoCommentCGMessage_descriptor;
      }

      @Override
      public VideoCommentCGMessage getDefaultInstanceForType() {
        return VideoCommentCGMessage.getDefaultInstance();
      }

      @Override
      public VideoCommentCGMessage build() {
        // buildPartial does the copying; the isInitialized check that follows cannot fail, since
        // this message requires no fields.
        VideoCommentCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public VideoCommentCGMessage buildPartial() {
        // Copies the three fields into a new message. The builder stays usable, and later edits do
        // not reach the built message, since the copied values are primitives or immutable String
        // and ByteString objects.
        VideoCommentCGMessage result = new VideoCommentCGMessage(this);
        result.videoId_ = videoId_;
        result.comment_ = comment_;
        result.star_ = star_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Messages of this exact type take the typed merge below; any other Message goes to the
        // base class's reflective merge, which matches fields through the descriptors.
        if (other instanceof VideoCommentCGMessage) {
          return mergeFrom((VideoCommentCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields that are non-default in other; a default never clears an
       * existing value. Example: builder videoId 5, star 4 merged with other videoId 0, star 2
       * gives videoId 5, star 2.
       */
      public Builder mergeFrom(VideoCommentCGMessage other) {
        // The shared default instance has nothing to contribute, so the merge returns at once
        // without signalling a change.
        if (other == VideoCommentCGMessage.getDefaultInstance()) return this;
        if (other.getVideoId() != 0L) {
          setVideoId(other.getVideoId());
        }
        if (!other.getComment().isEmpty()) {
          // Copies the raw field, String or ByteString, so no UTF-8 conversion happens during the
          // merge.
          comment_ = other.comment_;
          onChanged();
        }
        if (other.getStar() != 0) {
          setStar(other.getStar());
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
        // Parses a whole message from the stream and merges it. On a parse error the fields read
        // so far are still merged in the finally block before the exception propagates, so the
        // builder can end up partly updated.
        VideoCommentCGMessage parsedMessage = null;
        try {
          // parsePartialFrom does not check isInitialized, which costs nothing here since no field
          // is required.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partly filled message that the stream constructor attached to the
          // exception.
          parsedMessage = (VideoCommentCGMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long videoId_ ;
      /**
       * <code>int64 videoId = 1;</code>
       */
      public long getVideoId() {
        return videoId_;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder setVideoId(long value) {
        
        // Any long is accepted; zero behaves like clearVideoId, since writeTo leaves zero out.
        videoId_ = value;
        // Marks the builder as changed and passes the notice on to a parent builder if one is
        // attached.
        onChanged();
        return this;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder clearVideoId() {
        
        videoId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString scheme as the message field, but not volatile, as builders are
       * not meant to be shared between threads.
       */
      private Object comment_ = "";
      /**
       * <code>string comment = 2;</code>
       */
      public String getComment() {
        Object ref = comment_;
        // Decodes a ByteString on first read and caches the String, so repeated reads do not
        // decode again.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          comment_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string comment = 2;</code>
       */
      public ByteString
          getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          // Caches the encoded bytes; the next getComment call decodes them back into a String.
          comment_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string comment = 2;</code>
       */
      public Builder setComment(
          String value) {
        // Null is rejected; clearComment is the way back to the empty default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        comment_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string comment = 2;</code>
       */
      public Builder clearComment() {
        
        // Takes the default from the default instance, which holds the empty string.
        comment_ = getDefaultInstance().getComment();
        onChanged();
        return this;
      }
      /**
       * <code>string comment = 2;</code>
       */
      public Builder setCommentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException, so the field can
  // always be decoded.
  checkByteStringIsUtf8(value);
        
        // The ByteString is stored as given; getComment decodes it on first read.
        comment_ = value;
        onChanged();
        return this;
      }

      private int star_ ;
      /**
       * <code>int32 star = 3;</code>
       */
      public int getStar() {
        return star_;
      }
      /**
       * <code>int32 star = 3;</code>
       */
      public Builder setStar(int value) {
        
        // No range check: any int, negative values included, is stored and later written.
        star_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 star = 3;</code>
       */
      public Builder clearStar() {
        
        star_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores its argument, so unknown fields can never be attached through this builder,
        // matching getUnknownFields on the message always returning the empty set.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores its argument for the same reason; merging unknown fields leaves the builder
        // unchanged.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:VideoCommentCGMessage)
    }

    // @@protoc_insertion_point(class_scope:VideoCommentCGMessage)
    private static final VideoCommentCGMessage DEFAULT_INSTANCE;
    static {
      // Created once during class initialization with all defaults; newBuilder, toBuilder and the
      // typed mergeFrom compare against it by identity.
      DEFAULT_INSTANCE = new VideoCommentCGMessage();
    }

    public static VideoCommentCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<VideoCommentCGMessage>
        PARSER = new AbstractParser<VideoCommentCGMessage>() {
      @Override
      public VideoCommentCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Builds a new message through the stream constructor on each call; the parser keeps no
          // state, so one instance serves every parseFrom overload.
          return new VideoCommentCGMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the parse error hidden inside the RuntimeException, so callers get the checked
          // InvalidProtocolBufferException; any other runtime failure is rethrown unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<VideoCommentCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<VideoCommentCGMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public VideoCommentCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by AddCommentFollowCGMessage and its Builder over videoId, commentId,
   * atId and comment.
   */
  public interface AddCommentFollowCGMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:AddCommentFollowCGMessage)
      MessageOrBuilder {

    /**
     * <code>int64 videoId = 1;</code>
     */
    long getVideoId();

    /**
     * <code>int64 commentId = 2;</code>
     */
    long getCommentId();

    /**
     * <pre>
     *回复某人
     * </pre>
     *
     * <code>int64 atId = 3;</code>
     */
    long getAtId();

    /**
     * <code>string comment = 5;</code>
     */
    String getComment();
    /**
     * <code>string comment = 5;</code>
     */
    ByteString
        getCommentBytes();
  }
  /**
   * <pre>
   *回复评论
   * </pre>
   *
   * Protobuf type {@code AddCommentFollowCGMessage}
   */
  public  static final class AddCommentFollowCGMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:AddCommentFollowCGMessage)
      AddCommentFollowCGMessageOrBuilder {
    // Use AddCommentFollowCGMessage.newBuilder() to construct.
    private AddCommentFollowCGMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which assigns the four fields right after this call.
      super(builder);
    }
    /**
     * All three ids start at zero and the comment at the empty string; the stream constructor and
     * DEFAULT_INSTANCE start from these values.
     */
    private AddCommentFollowCGMessage() {
      videoId_ = 0L;
      commentId_ = 0L;
      atId_ = 0L;
      comment_ = "";
    }

    /**
     * Always empty: unrecognized tags are skipped during parsing rather than stored.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private AddCommentFollowCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Starts from the defaults so any field missing from the input stays zero or empty.
      this();
      try {
        boolean done = false;
        while (!done) {
          // Tags 8, 16 and 24 are fields 1 to 3 as varints, and 42 is field 5 as length-delimited
          // (5<<3|2). No case handles field number 4, so a tag for it goes to the default branch
          // and is skipped.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // skipField returns false for an end-group tag, which ends the loop as if the input
              // were over.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              videoId_ = input.readInt64();
              break;
            }
            case 16: {

              // Field 2 as a varint: 2<<3|0 = 16.
              commentId_ = input.readInt64();
              break;
            }
            case 24: {

              atId_ = input.readInt64();
              break;
            }
            case 42: {
              // Fails on bytes that are not valid UTF-8, so a comment stored here can always be
              // decoded.
              String s = input.readStringRequireUtf8();

              comment_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the parse error with the partial message attached; PARSER unwraps it and
        // Builder.mergeFrom keeps the fields read so far.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become InvalidProtocolBufferException so callers see one error type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message index 1 in the outer static block.
      return CommentProto.internal_static_AddCommentFollowCGMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table from the outer static block, bound to the message and Builder classes the
      // first time it is used.
      return CommentProto.internal_static_AddCommentFollowCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AddCommentFollowCGMessage.class, AddCommentFollowCGMessage.Builder.class);
    }

    public static final int VIDEOID_FIELD_NUMBER = 1;
    private long videoId_;
    /**
     * <code>int64 videoId = 1;</code>
     */
    public long getVideoId() {
      return videoId_;
    }

    public static final int COMMENTID_FIELD_NUMBER = 2;
    private long commentId_;
    /**
     * <code>int64 commentId = 2;</code>
     */
    public long getCommentId() {
      return commentId_;
    }

    /**
     * Field number 3 on the wire; the int64 value is read and written as a plain varint.
     */
    public static final int ATID_FIELD_NUMBER = 3;
    private long atId_;
    /**
     * <pre>
     *回复某人
     * </pre>
     *
     * <code>int64 atId = 3;</code>
     */
    public long getAtId() {
      return atId_;
    }

    /**
     * Field number 5, not 4: the number on the wire decides the tag, not the order of declaration.
     */
    public static final int COMMENT_FIELD_NUMBER = 5;
    /**
     * Holds a String or a ByteString with the same text; volatile so a conversion cached by one
     * thread reaches others intact.
     */
    private volatile Object comment_;
    /**
     * <code>string comment = 5;</code>
     */
    public String getComment() {
      // One read into a local keeps the type test and the cast in agreement under concurrent
      // conversion.
      Object ref = comment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Decodes once and caches the String for later calls.
        String s = bs.toStringUtf8();
        comment_ = s;
        return s;
      }
    }
    /**
     * <code>string comment = 5;</code>
     */
    public ByteString
        getCommentBytes() {
      Object ref = comment_;
      // Encodes once and caches the bytes; writeTo and getSerializedSize rely on this through
      // their emptiness checks.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 not yet computed, 1 true, 0 false; with no required fields only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes fields 1, 2, 3 and then 5, each only when non-default. Example: videoId 7,
      // commentId 9, atId 0 and an empty comment give 08 07 10 09, four bytes.
      if (videoId_ != 0L) {
        output.writeInt64(1, videoId_);
      }
      if (commentId_ != 0L) {
        output.writeInt64(2, commentId_);
      }
      if (atId_ != 0L) {
        output.writeInt64(3, atId_);
      }
      // The emptiness test also converts comment_ to bytes, so writeString receives the cached
      // ByteString.
      if (!getCommentBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 5, comment_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Cached after the first computation; a built message never changes, so the stored size
      // stays valid.
      if (size != -1) return size;

      size = 0;
      if (videoId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, videoId_);
      }
      // Example: commentId 9 adds one tag byte and one data byte, 2 in total.
      if (commentId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, commentId_);
      }
      if (atId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, atId_);
      }
      if (!getCommentBytes().isEmpty()) {
        // The tag for field 5, 42, is below 128, so it still takes a single byte before the length
        // prefix.
        size += GeneratedMessage.computeStringSize(5, comment_);
      }
      memoizedSize = size;
      return size;
    }

    public static AddCommentFollowCGMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; throws InvalidProtocolBufferException if the bytes are not a
      // complete, valid encoding.
      return PARSER.parseFrom(data);
    }
    public static AddCommentFollowCGMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddCommentFollowCGMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AddCommentFollowCGMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddCommentFollowCGMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the whole stream as the body of one message.
      return PARSER.parseFrom(input);
    }
    public static AddCommentFollowCGMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AddCommentFollowCGMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Expects a varint length prefix before the message; returns null when the stream is already
      // at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static AddCommentFollowCGMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AddCommentFollowCGMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AddCommentFollowCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A fresh empty Builder, reached through toBuilder on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AddCommentFollowCGMessage prototype) {
      // Copies only the prototype's non-default fields into an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance, which has nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder linked to a parent that is told about each change.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *回复评论
     * </pre>
     *
     * Protobuf type {@code AddCommentFollowCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:AddCommentFollowCGMessage)
        AddCommentFollowCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentProto.internal_static_AddCommentFollowCGMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_AddCommentFollowCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AddCommentFollowCGMessage.class, Builder.class);
      }

      /**
       * Private; obtained through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets all four fields; ids go back to zero and the comment to the empty string.
        super.clear();
        videoId_ = 0L;

        commentId_ = 0L;

        atId_ = 0L;

        comment_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_AddCommentFollowCGMessage_descriptor;
      }

      @Override
      public AddCommentFollowCGMessage getDefaultInstanceForType() {
        return AddCommentFollowCGMessage.getDefaultInstance();
      }

      @Override
      public AddCommentFollowCGMessage build() {
        // The isInitialized check cannot fail, as no field is required.
        AddCommentFollowCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AddCommentFollowCGMessage buildPartial() {
        // Copies the four fields into a new message; later builder edits do not reach it because
        // the values are primitives or immutable objects.
        AddCommentFollowCGMessage result = new AddCommentFollowCGMessage(this);
        result.videoId_ = videoId_;
        result.commentId_ = commentId_;
        result.atId_ = atId_;
        result.comment_ = comment_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same-type messages use the typed merge; other Message types go through the reflective
        // merge in the base class.
        if (other instanceof AddCommentFollowCGMessage) {
          return mergeFrom((AddCommentFollowCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-zero ids and a non-empty comment overwrite this builder's values. Example:
       * builder atId 12 merged with other atId 0, commentId 4 keeps atId 12 and sets commentId 4.
       */
      public Builder mergeFrom(AddCommentFollowCGMessage other) {
        // Identity check against the shared default instance, which has nothing to merge.
        if (other == AddCommentFollowCGMessage.getDefaultInstance()) return this;
        if (other.getVideoId() != 0L) {
          setVideoId(other.getVideoId());
        }
        if (other.getCommentId() != 0L) {
          setCommentId(other.getCommentId());
        }
        if (other.getAtId() != 0L) {
          setAtId(other.getAtId());
        }
        if (!other.getComment().isEmpty()) {
          // Copies the raw String or ByteString without converting it.
          comment_ = other.comment_;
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
        // On a parse error the partial message is still merged in the finally block and the
        // exception is then rethrown, so the builder may be partly updated.
        AddCommentFollowCGMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message was attached by the stream constructor before the exception left
          // it.
          parsedMessage = (AddCommentFollowCGMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long videoId_ ;
      /**
       * <code>int64 videoId = 1;</code>
       */
      public long getVideoId() {
        return videoId_;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder setVideoId(long value) {
        
        // Any long is accepted; zero is left out by writeTo, the same as clearing.
        videoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder clearVideoId() {
        
        videoId_ = 0L;
        onChanged();
        return this;
      }

      private long commentId_ ;
      /**
       * <code>int64 commentId = 2;</code>
       */
      public long getCommentId() {
        return commentId_;
      }
      /**
       * <code>int64 commentId = 2;</code>
       */
      public Builder setCommentId(long value) {
        
        // Any long is accepted; a zero commentId is not written at all.
        commentId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 commentId = 2;</code>
       */
      public Builder clearCommentId() {
        
        commentId_ = 0L;
        onChanged();
        return this;
      }

      private long atId_ ;
      /**
       * <pre>
       *回复某人
       * </pre>
       *
       * <code>int64 atId = 3;</code>
       */
      public long getAtId() {
        return atId_;
      }
      /**
       * <pre>
       *回复某人
       * </pre>
       *
       * <code>int64 atId = 3;</code>
       */
      public Builder setAtId(long value) {
        
        // Any long is accepted; zero is not written, so a reader sees the same value as an unset
        // field.
        atId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *回复某人
       * </pre>
       *
       * <code>int64 atId = 3;</code>
       */
      public Builder clearAtId() {
        
        atId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * String-or-ByteString holder as on the message, without volatile since builders are not
       * shared between threads.
       */
      private Object comment_ = "";
      /**
       * <code>string comment = 5;</code>
       */
      public String getComment() {
        Object ref = comment_;
        // A ByteString is decoded once and replaced by the String.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          comment_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string comment = 5;</code>
       */
      public ByteString
          getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          // The String is encoded once and replaced by the bytes.
          comment_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string comment = 5;</code>
       */
      public Builder setComment(
          String value) {
        // Null is rejected; clearComment resets to the empty default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        comment_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string comment = 5;</code>
       */
      public Builder clearComment() {
        
        // The default instance's comment is the empty string.
        comment_ = getDefaultInstance().getComment();
        onChanged();
        return this;
      }
      /**
       * <code>string comment = 5;</code>
       */
      public Builder setCommentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before being stored.
  checkByteStringIsUtf8(value);
        
        comment_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument; this builder never holds unknown fields.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument for the same reason.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:AddCommentFollowCGMessage)
    }

    // @@protoc_insertion_point(class_scope:AddCommentFollowCGMessage)
    private static final AddCommentFollowCGMessage DEFAULT_INSTANCE;
    static {
      // Built once at class initialization with all defaults and used for identity checks in merge
      // and toBuilder.
      DEFAULT_INSTANCE = new AddCommentFollowCGMessage();
    }

    public static AddCommentFollowCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<AddCommentFollowCGMessage>
        PARSER = new AbstractParser<AddCommentFollowCGMessage>() {
      @Override
      public AddCommentFollowCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Parses into a new message through the stream constructor; the parser holds no state
          // between calls.
          return new AddCommentFollowCGMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Returns the wrapped parse error as the checked exception; other runtime failures pass
          // through unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<AddCommentFollowCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<AddCommentFollowCGMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public AddCommentFollowCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by ViewCommentCGMessage and its Builder over videoId, offset and limit.
   */
  public interface ViewCommentCGMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ViewCommentCGMessage)
      MessageOrBuilder {

    /**
     * <code>int64 videoId = 1;</code>
     */
    long getVideoId();

    /**
     * <pre>
     *查询列表起点
     * </pre>
     *
     * <code>int32 offset = 2;</code>
     */
    int getOffset();

    /**
     * <pre>
     *查询条数
     * </pre>
     *
     * <code>int32 limit = 3;</code>
     */
    int getLimit();
  }
  /**
   * <pre>
   *查看视频评论
   * </pre>
   *
   * Protobuf type {@code ViewCommentCGMessage}
   */
  public  static final class ViewCommentCGMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:ViewCommentCGMessage)
      ViewCommentCGMessageOrBuilder {
    // Use ViewCommentCGMessage.newBuilder() to construct.
    private ViewCommentCGMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which sets the three fields right after.
      super(builder);
    }
    /**
     * All three fields start at zero, which is also what a reader sees for any field absent from
     * the input.
     */
    private ViewCommentCGMessage() {
      videoId_ = 0L;
      offset_ = 0;
      limit_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Empty in every case: unknown tags are skipped during parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    private ViewCommentCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Begins from the zero defaults before reading any tag.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; any other tag is skipped.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // An end-group tag makes skipField return false and ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              videoId_ = input.readInt64();
              break;
            }
            case 16: {

              // readInt32 accepts the ten-byte encoding of a negative value, so offset may come
              // out negative.
              offset_ = input.readInt32();
              break;
            }
            case 24: {

              limit_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the parse error with the partial message attached, for PARSER to unwrap.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Turns other I/O failures into the same parse error type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message index 2 in the outer static block.
      return CommentProto.internal_static_ViewCommentCGMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message and its Builder, bound on first use.
      return CommentProto.internal_static_ViewCommentCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ViewCommentCGMessage.class, ViewCommentCGMessage.Builder.class);
    }

    public static final int VIDEOID_FIELD_NUMBER = 1;
    private long videoId_;
    /**
     * <code>int64 videoId = 1;</code>
     */
    public long getVideoId() {
      return videoId_;
    }

    /**
     * Stored as received: this class applies no range check to offset or limit.
     */
    public static final int OFFSET_FIELD_NUMBER = 2;
    private int offset_;
    /**
     * <pre>
     *查询列表起点
     * </pre>
     *
     * <code>int32 offset = 2;</code>
     */
    public int getOffset() {
      return offset_;
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;
    /**
     * <pre>
     *查询条数
     * </pre>
     *
     * <code>int32 limit = 3;</code>
     */
    public int getLimit() {
      return limit_;
    }

    /**
     * -1 not yet computed, 1 true; no required field can make it 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Example: videoId 0, offset 20, limit 10 writes 10 14 18 0A, four bytes, with nothing for
      // the zero videoId.
      if (videoId_ != 0L) {
        output.writeInt64(1, videoId_);
      }
      // An offset of 0 produces no bytes, so a reader cannot tell it from an offset that was never
      // set.
      if (offset_ != 0) {
        output.writeInt32(2, offset_);
      }
      if (limit_ != 0) {
        output.writeInt32(3, limit_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size when one has been computed.
      if (size != -1) return size;

      size = 0;
      if (videoId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, videoId_);
      }
      if (offset_ != 0) {
        // Example: offset 20 adds 2 bytes, while a negative offset adds 11, one tag byte plus ten
        // varint bytes.
        size += CodedOutputStream
          .computeInt32Size(2, offset_);
      }
      if (limit_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, limit_);
      }
      memoizedSize = size;
      return size;
    }

    public static ViewCommentCGMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; invalid or truncated bytes raise InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static ViewCommentCGMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewCommentCGMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ViewCommentCGMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewCommentCGMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the stream to its end as one message.
      return PARSER.parseFrom(input);
    }
    public static ViewCommentCGMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ViewCommentCGMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; returns null at the end of the stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static ViewCommentCGMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ViewCommentCGMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ViewCommentCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Fresh empty Builder through toBuilder on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ViewCommentCGMessage prototype) {
      // Empty builder plus the prototype's non-zero fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge; other instances are copied field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder whose changes are reported to the given parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *查看视频评论
     * </pre>
     *
     * Protobuf type {@code ViewCommentCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:ViewCommentCGMessage)
        ViewCommentCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentProto.internal_static_ViewCommentCGMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_ViewCommentCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ViewCommentCGMessage.class, Builder.class);
      }

      /**
       * Private; obtained through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets all three fields to zero and returns this builder for chaining.
        super.clear();
        videoId_ = 0L;

        offset_ = 0;

        limit_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_ViewCommentCGMessage_descriptor;
      }

      @Override
      public ViewCommentCGMessage getDefaultInstanceForType() {
        return ViewCommentCGMessage.getDefaultInstance();
      }

      @Override
      public ViewCommentCGMessage build() {
        // The check after buildPartial cannot fail, as nothing is required.
        ViewCommentCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ViewCommentCGMessage buildPartial() {
        // Copies three primitives into a new message; the builder can be reused afterwards without
        // affecting it.
        ViewCommentCGMessage result = new ViewCommentCGMessage(this);
        result.videoId_ = videoId_;
        result.offset_ = offset_;
        result.limit_ = limit_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same type uses the typed merge; other types use the reflective merge in the base class.
        if (other instanceof ViewCommentCGMessage) {
          return mergeFrom((ViewCommentCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-zero fields overwrite. An offset of 0 in other cannot reset a non-zero offset
       * here; clearOffset is needed for that.
       */
      public Builder mergeFrom(ViewCommentCGMessage other) {
        // The default instance has only zeros, so there is nothing to merge.
        if (other == ViewCommentCGMessage.getDefaultInstance()) return this;
        if (other.getVideoId() != 0L) {
          setVideoId(other.getVideoId());
        }
        if (other.getOffset() != 0) {
          setOffset(other.getOffset());
        }
        if (other.getLimit() != 0) {
          setLimit(other.getLimit());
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
        // On a parse error the fields read so far are merged in the finally block before the
        // exception propagates.
        ViewCommentCGMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the stream constructor.
          parsedMessage = (ViewCommentCGMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long videoId_ ;
      /**
       * <code>int64 videoId = 1;</code>
       */
      public long getVideoId() {
        return videoId_;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder setVideoId(long value) {
        
        // Any long is accepted; zero is not written.
        videoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder clearVideoId() {
        
        videoId_ = 0L;
        onChanged();
        return this;
      }

      private int offset_ ;
      /**
       * <pre>
       *查询列表起点
       * </pre>
       *
       * <code>int32 offset = 2;</code>
       */
      public int getOffset() {
        return offset_;
      }
      /**
       * <pre>
       *查询列表起点
       * </pre>
       *
       * <code>int32 offset = 2;</code>
       */
      public Builder setOffset(int value) {
        
        // Any int is accepted, negative values included; zero is not written.
        offset_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *查询列表起点
       * </pre>
       *
       * <code>int32 offset = 2;</code>
       */
      public Builder clearOffset() {
        
        offset_ = 0;
        onChanged();
        return this;
      }

      private int limit_ ;
      /**
       * <pre>
       *查询条数
       * </pre>
       *
       * <code>int32 limit = 3;</code>
       */
      public int getLimit() {
        return limit_;
      }
      /**
       * <pre>
       *查询条数
       * </pre>
       *
       * <code>int32 limit = 3;</code>
       */
      public Builder setLimit(int value) {
        
        // Any int is accepted; no upper bound is enforced here.
        limit_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *查询条数
       * </pre>
       *
       * <code>int32 limit = 3;</code>
       */
      public Builder clearLimit() {
        
        limit_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument; unknown fields are never kept.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument for the same reason.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:ViewCommentCGMessage)
    }

    // @@protoc_insertion_point(class_scope:ViewCommentCGMessage)
    private static final ViewCommentCGMessage DEFAULT_INSTANCE;
    static {
      // Default instance with all zeros, created once at class initialization.
      DEFAULT_INSTANCE = new ViewCommentCGMessage();
    }

    public static ViewCommentCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ViewCommentCGMessage>
        PARSER = new AbstractParser<ViewCommentCGMessage>() {
      @Override
      public ViewCommentCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Parses into a new message through the stream constructor.
          return new ViewCommentCGMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the parse error to the checked exception; other runtime failures are rethrown
          // as they are.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<ViewCommentCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<ViewCommentCGMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public ViewCommentCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by ViewCommentGCMessage and its Builder over totalStar, the list of
   * Comment messages, totalSize and the list of strings.
   */
  public interface ViewCommentGCMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ViewCommentGCMessage)
      MessageOrBuilder {

    /**
     * <pre>
     *总评分
     * </pre>
     *
     * <code>float totalStar = 1;</code>
     */
    float getTotalStar();

    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    java.util.List<EntityProto.Comment>
        getCommentsList();
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    EntityProto.Comment getComments(int index);
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    int getCommentsCount();
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    java.util.List<? extends EntityProto.CommentOrBuilder>
        getCommentsOrBuilderList();
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    EntityProto.CommentOrBuilder getCommentsOrBuilder(
        int index);

    /**
     * <code>int32 totalSize = 3;</code>
     */
    int getTotalSize();

    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    ProtocolStringList
        getPortraitListList();
    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    int getPortraitListCount();
    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    String getPortraitList(int index);
    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    ByteString
        getPortraitListBytes(int index);
  }
  /**
   * <pre>
   *查看视频评论应答
   * </pre>
   *
   * Protobuf type {@code ViewCommentGCMessage}
   */
  public  static final class ViewCommentGCMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:ViewCommentGCMessage)
      ViewCommentGCMessageOrBuilder {
    // Use ViewCommentGCMessage.newBuilder() to construct.
    private ViewCommentGCMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which hands over the scalars and read-only lists right after
      // this call.
      super(builder);
    }
    /**
     * Both lists start as shared immutable empty lists; the stream constructor replaces a list
     * with a new one only when the first element for that field arrives.
     */
    private ViewCommentGCMessage() {
      totalStar_ = 0F;
      comments_ = java.util.Collections.emptyList();
      totalSize_ = 0;
      portraitList_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty: unknown tags are skipped while parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    private ViewCommentGCMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Local flags for the lists this constructor has replaced with its own mutable list: bit 0x2
      // for comments and bit 0x8 for portraitList. The finally block seals exactly those lists.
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
              // An end-group tag makes skipField return false, which ends parsing.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Field 1 with wire type 5, fixed 32-bit: 1<<3|5 = 13. A float always occupies four
            // data bytes after the tag.
            case 13: {

              totalStar_ = input.readFloat();
              break;
            }
            case 18: {
              // At the first comment the shared empty list is swapped for a new ArrayList so
              // elements can be added.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                comments_ = new java.util.ArrayList<EntityProto.Comment>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Each occurrence of tag 18 adds one Comment in wire order, read with Comment's own
              // parser and the same extension registry.
              comments_.add(
                  input.readMessage(EntityProto.Comment.parser(), extensionRegistry));
              break;
            }
            case 24: {

              // Field 3 as a varint, tag 24.
              totalSize_ = input.readInt32();
              break;
            }
            case 34: {
              // The string is checked as UTF-8 before it is added to the list.
              String s = input.readStringRequireUtf8();
              // At the first string the shared empty list is swapped for a new
              // LazyStringArrayList.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                portraitList_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000008;
              }
              // Strings are appended in wire order; repeated tags never overwrite earlier
              // elements.
              portraitList_.add(s);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the parse error with the partial message attached, whose lists are sealed by the
        // finally block below.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become InvalidProtocolBufferException carrying the partial message.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Seals the lists created here, so the message only exposes read-only lists, also when
        // parsing failed partway and the partial message is handed on.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          comments_ = java.util.Collections.unmodifiableList(comments_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          // A read-only view over the parsed strings.
          portraitList_ = portraitList_.getUnmodifiableView();
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message index 3 in the outer static block.
      return CommentProto.internal_static_ViewCommentGCMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message and its Builder, bound on first use.
      return CommentProto.internal_static_ViewCommentGCMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ViewCommentGCMessage.class, ViewCommentGCMessage.Builder.class);
    }

    private int bitField0_;
    public static final int TOTALSTAR_FIELD_NUMBER = 1;
    private float totalStar_;
    /**
     * <pre>
     *总评分
     * </pre>
     *
     * <code>float totalStar = 1;</code>
     */
    public float getTotalStar() {
      return totalStar_;
    }

    public static final int COMMENTS_FIELD_NUMBER = 2;
    /**
     * Either the shared empty list or an unmodifiable list, so the getters below return it
     * directly without copying.
     */
    private java.util.List<EntityProto.Comment> comments_;
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    public java.util.List<EntityProto.Comment> getCommentsList() {
      return comments_;
    }
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    public java.util.List<? extends EntityProto.CommentOrBuilder>
        getCommentsOrBuilderList() {
      return comments_;
    }
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    public int getCommentsCount() {
      // Number of Comment elements, zero when none were parsed or added.
      return comments_.size();
    }
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    public EntityProto.Comment getComments(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
      return comments_.get(index);
    }
    /**
     * <pre>
     *评论列表
     * </pre>
     *
     * <code>repeated .Comment comments = 2;</code>
     */
    public EntityProto.CommentOrBuilder getCommentsOrBuilder(
        int index) {
      // Same element as getComments; on a built message each element is a finished Comment.
      return comments_.get(index);
    }

    public static final int TOTALSIZE_FIELD_NUMBER = 3;
    private int totalSize_;
    /**
     * <code>int32 totalSize = 3;</code>
     */
    public int getTotalSize() {
      return totalSize_;
    }

    public static final int PORTRAITLIST_FIELD_NUMBER = 4;
    /**
     * Either the shared empty list or a read-only view, so it can be returned directly.
     */
    private LazyStringList portraitList_;
    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    public ProtocolStringList
        getPortraitListList() {
      return portraitList_;
    }
    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    public int getPortraitListCount() {
      return portraitList_.size();
    }
    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    public String getPortraitList(int index) {
      // Returns the element as a String; an index out of range throws IndexOutOfBoundsException.
      return portraitList_.get(index);
    }
    /**
     * <pre>
     *列表中头像url
     * </pre>
     *
     * <code>repeated string portraitList = 4;</code>
     */
    public ByteString
        getPortraitListBytes(int index) {
      // Returns the element as UTF-8 bytes.
      return portraitList_.getByteString(index);
    }

    /**
     * -1 not yet computed, 1 true; with no required field it can only become 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Compared with != 0F, so -0.0f, which equals 0F, is not written, while NaN is.
      if (totalStar_ != 0F) {
        output.writeFloat(1, totalStar_);
      }
      // Each element is written as its own tag-and-length record in list order; an empty list
      // writes nothing.
      for (int i = 0; i < comments_.size(); i++) {
        output.writeMessage(2, comments_.get(i));
      }
      if (totalSize_ != 0) {
        output.writeInt32(3, totalSize_);
      }
      for (int i = 0; i < portraitList_.size(); i++) {
        // getRaw passes each element in its stored form, String or ByteString, so no conversion is
        // forced.
        GeneratedMessage.writeString(output, 4, portraitList_.getRaw(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size when one has been computed.
      if (size != -1) return size;

      size = 0;
      if (totalStar_ != 0F) {
        // A float field costs 5 bytes: one tag byte and four data bytes.
        size += CodedOutputStream
          .computeFloatSize(1, totalStar_);
      }
      for (int i = 0; i < comments_.size(); i++) {
        // computeMessageSize counts the tag, the length prefix and the nested Comment's own
        // serialized size.
        size += CodedOutputStream
          .computeMessageSize(2, comments_.get(i));
      }
      if (totalSize_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, totalSize_);
      }
      {
        // Per element the length prefix plus the UTF-8 bytes, then one byte per element for tag
        // 34, which is below 128. Example: "ab" and "xyz" give (1+2) + (1+3) = 7, plus 2 tag
        // bytes, 9 in total.
        int dataSize = 0;
        for (int i = 0; i < portraitList_.size(); i++) {
          dataSize += computeStringSizeNoTag(portraitList_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getPortraitListList().size();
      }
      memoizedSize = size;
      return size;
    }

    public static ViewCommentGCMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; invalid or truncated data raises InvalidProtocolBufferException,
      // including errors inside nested Comment messages.
      return PARSER.parseFrom(data);
    }
    public static ViewCommentGCMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewCommentGCMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ViewCommentGCMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewCommentGCMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the stream to its end as one message.
      return PARSER.parseFrom(input);
    }
    public static ViewCommentGCMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ViewCommentGCMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; returns null when the stream is already at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static ViewCommentGCMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ViewCommentGCMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ViewCommentGCMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Fresh empty Builder through toBuilder on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ViewCommentGCMessage prototype) {
      // Empty builder merged with the prototype, so its lists are taken over and its non-zero
      // scalars copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge; any other instance is merged into a new Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder linked to a parent that is notified of changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *查看视频评论应答
     * </pre>
     *
     * Protobuf type {@code ViewCommentGCMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:ViewCommentGCMessage)
        ViewCommentGCMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentProto.internal_static_ViewCommentGCMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_ViewCommentGCMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ViewCommentGCMessage.class, Builder.class);
      }

      /**
       * Private; obtained through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Links the builder to the parent before the field builder may be created, so nested
        // Comment builders can report changes through it.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the base class asks for field builders up front, the comment list is moved into a
        // RepeatedFieldBuilder straight away instead of on first need.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getCommentsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // Lists are reset according to their current form: a plain list is replaced by the shared
        // empty list and its owned flag cleared, while an existing field builder is emptied in
        // place.
        super.clear();
        totalStar_ = 0F;

        if (commentsBuilder_ == null) {
          comments_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          commentsBuilder_.clear();
        }
        totalSize_ = 0;

        portraitList_ = LazyStringArrayList.EMPTY;
        // Clearing bit 0x8 marks portraitList_ as not owned, so the next edit copies it first.
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_ViewCommentGCMessage_descriptor;
      }

      @Override
      public ViewCommentGCMessage getDefaultInstanceForType() {
        return ViewCommentGCMessage.getDefaultInstance();
      }

      @Override
      public ViewCommentGCMessage build() {
        // The check after buildPartial cannot fail, as nothing is required.
        ViewCommentGCMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ViewCommentGCMessage buildPartial() {
        ViewCommentGCMessage result = new ViewCommentGCMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.totalStar_ = totalStar_;
        // Without a field builder the list is handed to the message. If the builder owned a
        // mutable list, it is wrapped read-only and the owned flag cleared first, so the next
        // builder edit copies it and cannot change the built message.
        if (commentsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            comments_ = java.util.Collections.unmodifiableList(comments_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.comments_ = comments_;
        } else {
          // With a field builder, it assembles an immutable list from its stored messages and any
          // nested builders.
          result.comments_ = commentsBuilder_.build();
        }
        result.totalSize_ = totalSize_;
        // Same hand-over for the strings: an owned list is sealed and the flag cleared, so later
        // builder edits work on a copy.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          portraitList_ = portraitList_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.portraitList_ = portraitList_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same type uses the typed merge; other types use the reflective merge in the base class.
        if (other instanceof ViewCommentGCMessage) {
          return mergeFrom((ViewCommentGCMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars overwrite only when non-zero, and lists are appended rather than replaced.
       * Example: this builder holding comments [a] merged with other holding [b, c] ends with [a,
       * b, c].
       */
      public Builder mergeFrom(ViewCommentGCMessage other) {
        // The default instance has no values and empty lists, so there is nothing to merge.
        if (other == ViewCommentGCMessage.getDefaultInstance()) return this;
        if (other.getTotalStar() != 0F) {
          setTotalStar(other.getTotalStar());
        }
        if (commentsBuilder_ == null) {
          if (!other.comments_.isEmpty()) {
            // An empty list here can take other's list by reference, which is sound because a
            // message's lists are read-only; the owned flag is cleared so a later add copies it
            // first.
            if (comments_.isEmpty()) {
              comments_ = other.comments_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Copies the current list first if it is shared, then appends other's elements in
              // order.
              ensureCommentsIsMutable();
              comments_.addAll(other.comments_);
            }
            onChanged();
          }
        } else {
          if (!other.comments_.isEmpty()) {
            if (commentsBuilder_.isEmpty()) {
              // An empty field builder is dropped and other's list taken over directly, which
              // avoids wrapping each element; the field builder is created again only when the
              // base class always wants one.
              commentsBuilder_.dispose();
              commentsBuilder_ = null;
              comments_ = other.comments_;
              bitField0_ = (bitField0_ & ~0x00000002);
              commentsBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getCommentsFieldBuilder() : null;
            } else {
              // A field builder with content appends other's messages after its own.
              commentsBuilder_.addAllMessages(other.comments_);
            }
          }
        }
        if (other.getTotalSize() != 0) {
          setTotalSize(other.getTotalSize());
        }
        if (!other.portraitList_.isEmpty()) {
          // The same share-or-append rule as for comments, applied to the strings.
          if (portraitList_.isEmpty()) {
            portraitList_ = other.portraitList_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensurePortraitListIsMutable();
            portraitList_.addAll(other.portraitList_);
          }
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
        // On a parse error the partial message, lists included, is merged in the finally block
        // before the exception propagates.
        ViewCommentGCMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the stream constructor.
          parsedMessage = (ViewCommentGCMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership flags for the list fields: bit 0x2 set means comments_ is a private ArrayList
       * this builder may change in place, and bit 0x8 the same for portraitList_. When a bit is
       * clear the list may be shared with a built message or be the empty singleton and must be
       * copied before any change.
       */
      private int bitField0_;

      private float totalStar_ ;
      /**
       * <pre>
       *总评分
       * </pre>
       *
       * <code>float totalStar = 1;</code>
       */
      public float getTotalStar() {
        return totalStar_;
      }
      /**
       * <pre>
       *总评分
       * </pre>
       *
       * <code>float totalStar = 1;</code>
       */
      public Builder setTotalStar(float value) {
        
        // Any float is accepted; 0F and -0.0f are not written, NaN is.
        totalStar_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *总评分
       * </pre>
       *
       * <code>float totalStar = 1;</code>
       */
      public Builder clearTotalStar() {
        
        totalStar_ = 0F;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list; copied on the first change by ensureCommentsIsMutable.
       */
      private java.util.List<EntityProto.Comment> comments_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after the list became shared copies it into a new
       * ArrayList and marks it owned; later calls do nothing until buildPartial, clear or a merge
       * clears the flag again.
       */
      private void ensureCommentsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          comments_ = new java.util.ArrayList<EntityProto.Comment>(comments_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until nested builders are requested. Once created it holds the list and comments_ is
       * set to null, so every list method checks this field first to choose its path.
       */
      private RepeatedFieldBuilder<
          EntityProto.Comment, EntityProto.Comment.Builder, EntityProto.CommentOrBuilder> commentsBuilder_;

      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public java.util.List<EntityProto.Comment> getCommentsList() {
        // Returns a read-only view in the plain-list case, so the list can only be changed through
        // this builder's methods.
        if (commentsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(comments_);
        } else {
          return commentsBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public int getCommentsCount() {
        if (commentsBuilder_ == null) {
          return comments_.size();
        } else {
          return commentsBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public EntityProto.Comment getComments(int index) {
        if (commentsBuilder_ == null) {
          return comments_.get(index);
        } else {
          return commentsBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder setComments(
          int index, EntityProto.Comment value) {
        if (commentsBuilder_ == null) {
          // Null elements are rejected before the list is touched.
          if (value == null) {
            throw new NullPointerException();
          }
          // Copies a shared list before the element is replaced, so a built message sharing it
          // stays unchanged.
          ensureCommentsIsMutable();
          comments_.set(index, value);
          onChanged();
        } else {
          commentsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder setComments(
          int index, EntityProto.Comment.Builder builderForValue) {
        if (commentsBuilder_ == null) {
          ensureCommentsIsMutable();
          // The nested builder is built at the time of the call, so later edits to builderForValue
          // do not reach this list.
          comments_.set(index, builderForValue.build());
          onChanged();
        } else {
          commentsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder addComments(EntityProto.Comment value) {
        if (commentsBuilder_ == null) {
          // Null is rejected before anything is appended.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCommentsIsMutable();
          comments_.add(value);
          onChanged();
        } else {
          commentsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder addComments(
          int index, EntityProto.Comment value) {
        if (commentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCommentsIsMutable();
          // The index may range from 0 to the current count; outside that range ArrayList throws
          // IndexOutOfBoundsException.
          comments_.add(index, value);
          onChanged();
        } else {
          commentsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder addComments(
          EntityProto.Comment.Builder builderForValue) {
        if (commentsBuilder_ == null) {
          ensureCommentsIsMutable();
          // Built now and stored as a finished Comment; the passed builder can be reused without
          // affecting the list.
          comments_.add(builderForValue.build());
          onChanged();
        } else {
          commentsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder addComments(
          int index, EntityProto.Comment.Builder builderForValue) {
        if (commentsBuilder_ == null) {
          ensureCommentsIsMutable();
          comments_.add(index, builderForValue.build());
          onChanged();
        } else {
          commentsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder addAllComments(
          Iterable<? extends EntityProto.Comment> values) {
        if (commentsBuilder_ == null) {
          ensureCommentsIsMutable();
          // Appends each value after copying a shared list; the library's addAll rejects null
          // elements with NullPointerException.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, comments_);
          onChanged();
        } else {
          commentsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder clearComments() {
        if (commentsBuilder_ == null) {
          // Returns to the shared empty list and clears the owned flag rather than emptying the
          // list in place, since that list may be shared with a built message.
          comments_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          commentsBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public Builder removeComments(int index) {
        if (commentsBuilder_ == null) {
          ensureCommentsIsMutable();
          // Removes by position; an index out of range throws IndexOutOfBoundsException.
          comments_.remove(index);
          onChanged();
        } else {
          commentsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public EntityProto.Comment.Builder getCommentsBuilder(
          int index) {
        // Forces the switch to the field builder; from then on comments are held as entries that
        // can be edited in place and are built in buildPartial.
        return getCommentsFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public EntityProto.CommentOrBuilder getCommentsOrBuilder(
          int index) {
        if (commentsBuilder_ == null) {
          // Plain-list case: the stored element is itself a finished Comment.
          return comments_.get(index);  } else {
          return commentsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public java.util.List<? extends EntityProto.CommentOrBuilder>
           getCommentsOrBuilderList() {
        if (commentsBuilder_ != null) {
          return commentsBuilder_.getMessageOrBuilderList();
        } else {
          // Read-only view of the plain list.
          return java.util.Collections.unmodifiableList(comments_);
        }
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public EntityProto.Comment.Builder addCommentsBuilder() {
        // Appends an empty Comment builder and returns it for the caller to fill; its edits show
        // up in the next build.
        return getCommentsFieldBuilder().addBuilder(
            EntityProto.Comment.getDefaultInstance());
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public EntityProto.Comment.Builder addCommentsBuilder(
          int index) {
        // Inserts an empty Comment builder at index, shifting later entries one place up.
        return getCommentsFieldBuilder().addBuilder(
            index, EntityProto.Comment.getDefaultInstance());
      }
      /**
       * <pre>
       *评论列表
       * </pre>
       *
       * <code>repeated .Comment comments = 2;</code>
       */
      public java.util.List<EntityProto.Comment.Builder>
           getCommentsBuilderList() {
        // Switches to the field builder and returns its live list of nested builders.
        return getCommentsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use and hands it the current list, whether this builder
       * owns it so it knows when to copy, the parent hook for change notices and the current clean
       * state; comments_ is then set to null so no path keeps using a stale list.
       */
      private RepeatedFieldBuilder<
          EntityProto.Comment, EntityProto.Comment.Builder, EntityProto.CommentOrBuilder>
          getCommentsFieldBuilder() {
        if (commentsBuilder_ == null) {
          commentsBuilder_ = new RepeatedFieldBuilder<
              EntityProto.Comment, EntityProto.Comment.Builder, EntityProto.CommentOrBuilder>(
                  comments_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          comments_ = null;
        }
        return commentsBuilder_;
      }

      private int totalSize_ ;
      /**
       * <code>int32 totalSize = 3;</code>
       */
      public int getTotalSize() {
        return totalSize_;
      }
      /**
       * <code>int32 totalSize = 3;</code>
       */
      public Builder setTotalSize(int value) {
        
        // Any int is accepted; zero is not written.
        totalSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 totalSize = 3;</code>
       */
      public Builder clearTotalSize() {
        
        totalSize_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list and is copied on the first change.
       */
      private LazyStringList portraitList_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for the strings: copies a shared list into a new LazyStringArrayList once,
       * then marks it owned.
       */
      private void ensurePortraitListIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          portraitList_ = new LazyStringArrayList(portraitList_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public ProtocolStringList
          getPortraitListList() {
        // Read-only view, so callers cannot change the list without going through the builder.
        return portraitList_.getUnmodifiableView();
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public int getPortraitListCount() {
        // Number of strings currently held.
        return portraitList_.size();
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public String getPortraitList(int index) {
        return portraitList_.get(index);
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public ByteString
          getPortraitListBytes(int index) {
        return portraitList_.getByteString(index);
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public Builder setPortraitList(
          int index, String value) {
        // Null is rejected; an index out of range throws IndexOutOfBoundsException when the list
        // is changed.
        if (value == null) {
    throw new NullPointerException();
  }
  ensurePortraitListIsMutable();
        portraitList_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public Builder addPortraitList(
          String value) {
        // Null is rejected before anything is appended.
        if (value == null) {
    throw new NullPointerException();
  }
  ensurePortraitListIsMutable();
        portraitList_.add(value);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public Builder addAllPortraitList(
          Iterable<String> values) {
        ensurePortraitListIsMutable();
        // Appends each value after copying a shared list; null elements are rejected by the
        // library's addAll.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, portraitList_);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public Builder clearPortraitList() {
        // Returns to the shared empty list and clears the owned flag instead of emptying in place.
        portraitList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *列表中头像url
       * </pre>
       *
       * <code>repeated string portraitList = 4;</code>
       */
      public Builder addPortraitListBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before being added.
  checkByteStringIsUtf8(value);
        ensurePortraitListIsMutable();
        portraitList_.add(value);
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument; unknown fields are never kept.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument for the same reason.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:ViewCommentGCMessage)
    }

    // @@protoc_insertion_point(class_scope:ViewCommentGCMessage)
    private static final ViewCommentGCMessage DEFAULT_INSTANCE;
    static {
      // Default instance with zero scalars and empty lists, created once at class initialization.
      DEFAULT_INSTANCE = new ViewCommentGCMessage();
    }

    public static ViewCommentGCMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ViewCommentGCMessage>
        PARSER = new AbstractParser<ViewCommentGCMessage>() {
      @Override
      public ViewCommentGCMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Parses into a new message through the stream constructor; nested Comment errors
          // surface through the same path.
          return new ViewCommentGCMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the parse error to the checked exception; other runtime failures are rethrown
          // unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<ViewCommentGCMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<ViewCommentGCMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public ViewCommentGCMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by DeleteCommentCGMessage and its Builder over videoId and commentId.
   */
  public interface DeleteCommentCGMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeleteCommentCGMessage)
      MessageOrBuilder {

    /**
     * <code>int64 videoId = 1;</code>
     */
    long getVideoId();

    /**
     * <code>int32 commentId = 2;</code>
     */
    int getCommentId();
  }
  /**
   * <pre>
   *删除评论
   * </pre>
   *
   * Protobuf type {@code DeleteCommentCGMessage}
   */
  public  static final class DeleteCommentCGMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:DeleteCommentCGMessage)
      DeleteCommentCGMessageOrBuilder {
    // Use DeleteCommentCGMessage.newBuilder() to construct.
    private DeleteCommentCGMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which sets both fields right after.
      super(builder);
    }
    /**
     * Both fields start at zero, which is also what a reader sees for an absent field.
     */
    private DeleteCommentCGMessage() {
      videoId_ = 0L;
      commentId_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty: unknown tags are skipped during parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    private DeleteCommentCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Starts from the zero defaults before reading.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Tag 8 is field 1 as a varint and tag 16 field 2 as a varint; every other tag is
          // skipped.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // An end-group tag stops the loop because skipField returns false for it.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              videoId_ = input.readInt64();
              break;
            }
            case 16: {

              // commentId here is an int32, read with readInt32 and written with writeInt32.
              commentId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the parse error with the partial message attached, for PARSER to unwrap.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become the same parse error type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message index 4 in the outer static block.
      return CommentProto.internal_static_DeleteCommentCGMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message and its Builder, bound on first use.
      return CommentProto.internal_static_DeleteCommentCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeleteCommentCGMessage.class, DeleteCommentCGMessage.Builder.class);
    }

    public static final int VIDEOID_FIELD_NUMBER = 1;
    private long videoId_;
    /**
     * <code>int64 videoId = 1;</code>
     */
    public long getVideoId() {
      return videoId_;
    }

    public static final int COMMENTID_FIELD_NUMBER = 2;
    private int commentId_;
    /**
     * <code>int32 commentId = 2;</code>
     */
    public int getCommentId() {
      return commentId_;
    }

    /**
     * -1 not yet computed, 1 true; no required field can make it 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Example: videoId 1 and commentId 2 write 08 01 10 02, four bytes; with both at zero
      // nothing is written.
      if (videoId_ != 0L) {
        output.writeInt64(1, videoId_);
      }
      if (commentId_ != 0) {
        output.writeInt32(2, commentId_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size when one has been computed.
      if (size != -1) return size;

      size = 0;
      if (videoId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, videoId_);
      }
      if (commentId_ != 0) {
        // A negative commentId adds 11 bytes, one tag byte plus ten varint bytes.
        size += CodedOutputStream
          .computeInt32Size(2, commentId_);
      }
      memoizedSize = size;
      return size;
    }

    public static DeleteCommentCGMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; invalid or truncated bytes raise InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static DeleteCommentCGMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeleteCommentCGMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeleteCommentCGMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeleteCommentCGMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the stream to its end as one message.
      return PARSER.parseFrom(input);
    }
    public static DeleteCommentCGMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DeleteCommentCGMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; returns null at the end of the stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static DeleteCommentCGMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DeleteCommentCGMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DeleteCommentCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Fresh empty Builder through toBuilder on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeleteCommentCGMessage prototype) {
      // Empty builder plus the prototype's non-zero fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge; other instances are copied field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder whose changes are reported to the given parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *删除评论
     * </pre>
     *
     * Protobuf type {@code DeleteCommentCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:DeleteCommentCGMessage)
        DeleteCommentCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentProto.internal_static_DeleteCommentCGMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_DeleteCommentCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DeleteCommentCGMessage.class, Builder.class);
      }

      /**
       * Private; obtained through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets both fields to zero and returns this builder for chaining.
        super.clear();
        videoId_ = 0L;

        commentId_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_DeleteCommentCGMessage_descriptor;
      }

      @Override
      public DeleteCommentCGMessage getDefaultInstanceForType() {
        return DeleteCommentCGMessage.getDefaultInstance();
      }

      @Override
      public DeleteCommentCGMessage build() {
        // The check after buildPartial cannot fail, as nothing is required.
        DeleteCommentCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DeleteCommentCGMessage buildPartial() {
        // Copies the two primitives into a new message; the builder can be reused afterwards
        // without affecting it.
        DeleteCommentCGMessage result = new DeleteCommentCGMessage(this);
        result.videoId_ = videoId_;
        result.commentId_ = commentId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same type uses the typed merge; other types use the reflective merge in the base class.
        if (other instanceof DeleteCommentCGMessage) {
          return mergeFrom((DeleteCommentCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-zero values in other overwrite; a zero in other never resets a field here.
       */
      public Builder mergeFrom(DeleteCommentCGMessage other) {
        // The default instance holds only zeros, so there is nothing to merge.
        if (other == DeleteCommentCGMessage.getDefaultInstance()) return this;
        if (other.getVideoId() != 0L) {
          setVideoId(other.getVideoId());
        }
        if (other.getCommentId() != 0) {
          setCommentId(other.getCommentId());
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
        // On a parse error the fields read so far are merged in the finally block before the
        // exception propagates.
        DeleteCommentCGMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the stream constructor.
          parsedMessage = (DeleteCommentCGMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long videoId_ ;
      /**
       * <code>int64 videoId = 1;</code>
       */
      public long getVideoId() {
        return videoId_;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder setVideoId(long value) {
        
        // Any long is accepted; zero is not written.
        videoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 videoId = 1;</code>
       */
      public Builder clearVideoId() {
        
        videoId_ = 0L;
        onChanged();
        return this;
      }

      private int commentId_ ;
      /**
       * <code>int32 commentId = 2;</code>
       */
      public int getCommentId() {
        return commentId_;
      }
      /**
       * <code>int32 commentId = 2;</code>
       */
      public Builder setCommentId(int value) {
        
        // Any int is accepted; zero is not written.
        commentId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 commentId = 2;</code>
       */
      public Builder clearCommentId() {
        
        commentId_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument; unknown fields are never kept.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument for the same reason.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:DeleteCommentCGMessage)
    }

    // @@protoc_insertion_point(class_scope:DeleteCommentCGMessage)
    private static final DeleteCommentCGMessage DEFAULT_INSTANCE;
    static {
      // Default instance with both fields at zero, created once at class initialization.
      DEFAULT_INSTANCE = new DeleteCommentCGMessage();
    }

    public static DeleteCommentCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<DeleteCommentCGMessage>
        PARSER = new AbstractParser<DeleteCommentCGMessage>() {
      @Override
      public DeleteCommentCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Parses into a new message through the stream constructor.
          return new DeleteCommentCGMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the parse error to the checked exception; other runtime failures pass through
          // unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<DeleteCommentCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<DeleteCommentCGMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public DeleteCommentCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by DeleteFollowCGMessage and its Builder over three int32 fields.
   */
  public interface DeleteFollowCGMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeleteFollowCGMessage)
      MessageOrBuilder {

    /**
     * <code>int32 videoId = 1;</code>
     */
    int getVideoId();

    /**
     * <code>int32 commentId = 2;</code>
     */
    int getCommentId();

    /**
     * <code>int32 followId = 3;</code>
     */
    int getFollowId();
  }
  /**
   * <pre>
   *删除评论的跟帖
   * </pre>
   *
   * Protobuf type {@code DeleteFollowCGMessage}
   */
  public  static final class DeleteFollowCGMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:DeleteFollowCGMessage)
      DeleteFollowCGMessageOrBuilder {
    // Use DeleteFollowCGMessage.newBuilder() to construct.
    private DeleteFollowCGMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which sets the three fields right after.
      super(builder);
    }
    /**
     * All three fields start at zero, the value a reader sees for any absent field.
     */
    private DeleteFollowCGMessage() {
      videoId_ = 0;
      commentId_ = 0;
      followId_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty: unknown tags are skipped during parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    private DeleteFollowCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Starts from the zero defaults before reading.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; every other tag is skipped.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // An end-group tag stops the loop because skipField returns false for it.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // All three fields here are int32 and read with readInt32.
              videoId_ = input.readInt32();
              break;
            }
            case 16: {

              commentId_ = input.readInt32();
              break;
            }
            case 24: {

              followId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the parse error with the partial message attached, for PARSER to unwrap.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become the same parse error type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message index 5 in the outer static block.
      return CommentProto.internal_static_DeleteFollowCGMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message and its Builder, bound on first use.
      return CommentProto.internal_static_DeleteFollowCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeleteFollowCGMessage.class, DeleteFollowCGMessage.Builder.class);
    }

    public static final int VIDEOID_FIELD_NUMBER = 1;
    private int videoId_;
    /**
     * <code>int32 videoId = 1;</code>
     */
    public int getVideoId() {
      return videoId_;
    }

    public static final int COMMENTID_FIELD_NUMBER = 2;
    private int commentId_;
    /**
     * <code>int32 commentId = 2;</code>
     */
    public int getCommentId() {
      return commentId_;
    }

    public static final int FOLLOWID_FIELD_NUMBER = 3;
    private int followId_;
    /**
     * <code>int32 followId = 3;</code>
     */
    public int getFollowId() {
      return followId_;
    }

    /**
     * -1 not yet computed, 1 true; with no required field it can only become 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Example: videoId 128 writes 08 80 01, as 128 needs two varint bytes; values 1 to 127 need
      // one.
      if (videoId_ != 0) {
        output.writeInt32(1, videoId_);
      }
      if (commentId_ != 0) {
        output.writeInt32(2, commentId_);
      }
      if (followId_ != 0) {
        output.writeInt32(3, followId_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size when one has been computed.
      if (size != -1) return size;

      size = 0;
      if (videoId_ != 0) {
        // Example: videoId 128 adds 3 bytes, one tag byte plus two varint bytes.
        size += CodedOutputStream
          .computeInt32Size(1, videoId_);
      }
      if (commentId_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, commentId_);
      }
      if (followId_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, followId_);
      }
      memoizedSize = size;
      return size;
    }

    public static DeleteFollowCGMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; invalid or truncated bytes raise InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static DeleteFollowCGMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeleteFollowCGMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeleteFollowCGMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeleteFollowCGMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the stream to its end as one message.
      return PARSER.parseFrom(input);
    }
    public static DeleteFollowCGMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DeleteFollowCGMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; returns null at the end of the stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static DeleteFollowCGMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DeleteFollowCGMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DeleteFollowCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Fresh empty Builder through toBuilder on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeleteFollowCGMessage prototype) {
      // Empty builder plus the prototype's non-zero fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge; other instances are copied field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder whose changes are reported to the given parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *删除评论的跟帖
     * </pre>
     *
     * Protobuf type {@code DeleteFollowCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:DeleteFollowCGMessage)
        DeleteFollowCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentProto.internal_static_DeleteFollowCGMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_DeleteFollowCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DeleteFollowCGMessage.class, Builder.class);
      }

      /**
       * Private; obtained through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets all three fields to zero and returns this builder for chaining.
        super.clear();
        videoId_ = 0;

        commentId_ = 0;

        followId_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_DeleteFollowCGMessage_descriptor;
      }

      @Override
      public DeleteFollowCGMessage getDefaultInstanceForType() {
        return DeleteFollowCGMessage.getDefaultInstance();
      }

      @Override
      public DeleteFollowCGMessage build() {
        // The check after buildPartial cannot fail, as nothing is required.
        DeleteFollowCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DeleteFollowCGMessage buildPartial() {
        // Copies three primitives into a new message; later builder edits do not affect it.
        DeleteFollowCGMessage result = new DeleteFollowCGMessage(this);
        result.videoId_ = videoId_;
        result.commentId_ = commentId_;
        result.followId_ = followId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same type uses the typed merge; other types use the reflective merge in the base class.
        if (other instanceof DeleteFollowCGMessage) {
          return mergeFrom((DeleteFollowCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-zero values in other overwrite. Example: builder followId 6 merged with other
       * followId 0, commentId 3 keeps followId 6 and sets commentId 3.
       */
      public Builder mergeFrom(DeleteFollowCGMessage other) {
        // The default instance holds only zeros, so there is nothing to merge.
        if (other == DeleteFollowCGMessage.getDefaultInstance()) return this;
        if (other.getVideoId() != 0) {
          setVideoId(other.getVideoId());
        }
        if (other.getCommentId() != 0) {
          setCommentId(other.getCommentId());
        }
        if (other.getFollowId() != 0) {
          setFollowId(other.getFollowId());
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
        // On a parse error the fields read so far are merged in the finally block before the
        // exception propagates.
        DeleteFollowCGMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the stream constructor.
          parsedMessage = (DeleteFollowCGMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int videoId_ ;
      /**
       * <code>int32 videoId = 1;</code>
       */
      public int getVideoId() {
        return videoId_;
      }
      /**
       * <code>int32 videoId = 1;</code>
       */
      public Builder setVideoId(int value) {
        
        // Any int is accepted; zero is not written.
        videoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 videoId = 1;</code>
       */
      public Builder clearVideoId() {
        
        videoId_ = 0;
        onChanged();
        return this;
      }

      private int commentId_ ;
      /**
       * <code>int32 commentId = 2;</code>
       */
      public int getCommentId() {
        return commentId_;
      }
      /**
       * <code>int32 commentId = 2;</code>
       */
      public Builder setCommentId(int value) {
        
        // Any int is accepted; zero is not written.
        commentId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 commentId = 2;</code>
       */
      public Builder clearCommentId() {
        
        commentId_ = 0;
        onChanged();
        return this;
      }

      private int followId_ ;
      /**
       * <code>int32 followId = 3;</code>
       */
      public int getFollowId() {
        return followId_;
      }
      /**
       * <code>int32 followId = 3;</code>
       */
      public Builder setFollowId(int value) {
        
        // Any int is accepted; zero is not written.
        followId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 followId = 3;</code>
       */
      public Builder clearFollowId() {
        
        followId_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument; unknown fields are never kept.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument for the same reason.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:DeleteFollowCGMessage)
    }

    // @@protoc_insertion_point(class_scope:DeleteFollowCGMessage)
    private static final DeleteFollowCGMessage DEFAULT_INSTANCE;
    static {
      // Default instance with all zeros, created once at class initialization.
      DEFAULT_INSTANCE = new DeleteFollowCGMessage();
    }

    public static DeleteFollowCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<DeleteFollowCGMessage>
        PARSER = new AbstractParser<DeleteFollowCGMessage>() {
      @Override
      public DeleteFollowCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Parses into a new message through the stream constructor.
          return new DeleteFollowCGMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the parse error to the checked exception; other runtime failures pass through
          // unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<DeleteFollowCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<DeleteFollowCGMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public DeleteFollowCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by ViewHistoryStarCGMessage and its Builder over its one int32 field.
   */
  public interface ViewHistoryStarCGMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ViewHistoryStarCGMessage)
      MessageOrBuilder {

    /**
     * <code>int32 videoId = 1;</code>
     */
    int getVideoId();
  }
  /**
   * <pre>
   *视频当前登录用户评分
   * </pre>
   *
   * Protobuf type {@code ViewHistoryStarCGMessage}
   */
  public  static final class ViewHistoryStarCGMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:ViewHistoryStarCGMessage)
      ViewHistoryStarCGMessageOrBuilder {
    // Use ViewHistoryStarCGMessage.newBuilder() to construct.
    private ViewHistoryStarCGMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which sets videoId right after.
      super(builder);
    }
    /**
     * videoId starts at zero, the value a reader sees when the field is absent.
     */
    private ViewHistoryStarCGMessage() {
      videoId_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty: unknown tags are skipped during parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    private ViewHistoryStarCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Starts from the zero default before reading.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Only tag 8, field 1 as a varint, is read; every other tag is skipped.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // An end-group tag stops the loop because skipField returns false for it.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              videoId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the parse error with the partial message attached, for PARSER to unwrap.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become the same parse error type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message index 6 in the outer static block.
      return CommentProto.internal_static_ViewHistoryStarCGMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message and its Builder, bound on first use.
      return CommentProto.internal_static_ViewHistoryStarCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ViewHistoryStarCGMessage.class, ViewHistoryStarCGMessage.Builder.class);
    }

    public static final int VIDEOID_FIELD_NUMBER = 1;
    private int videoId_;
    /**
     * <code>int32 videoId = 1;</code>
     */
    public int getVideoId() {
      return videoId_;
    }

    /**
     * -1 not yet computed, 1 true; with no required field it can only become 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Example: videoId 1 writes 08 01; videoId 0 writes nothing, so an empty byte array parses
      // back to a message equal in content to the default instance.
      if (videoId_ != 0) {
        output.writeInt32(1, videoId_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size when one has been computed.
      if (size != -1) return size;

      size = 0;
      if (videoId_ != 0) {
        // Example: videoId 1 adds 2 bytes, the tag byte and one data byte.
        size += CodedOutputStream
          .computeInt32Size(1, videoId_);
      }
      memoizedSize = size;
      return size;
    }

    public static ViewHistoryStarCGMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; invalid or truncated bytes raise InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static ViewHistoryStarCGMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewHistoryStarCGMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ViewHistoryStarCGMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewHistoryStarCGMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the stream to its end as one message.
      return PARSER.parseFrom(input);
    }
    public static ViewHistoryStarCGMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ViewHistoryStarCGMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; returns null at the end of the stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static ViewHistoryStarCGMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ViewHistoryStarCGMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ViewHistoryStarCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Fresh empty Builder through toBuilder on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ViewHistoryStarCGMessage prototype) {
      // Empty builder plus the prototype's videoId when it is non-zero.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge; other instances are copied.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder whose changes are reported to the given parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *视频当前登录用户评分
     * </pre>
     *
     * Protobuf type {@code ViewHistoryStarCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:ViewHistoryStarCGMessage)
        ViewHistoryStarCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentProto.internal_static_ViewHistoryStarCGMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_ViewHistoryStarCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ViewHistoryStarCGMessage.class, Builder.class);
      }

      /**
       * Private; obtained through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets videoId to zero and returns this builder for chaining.
        super.clear();
        videoId_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_ViewHistoryStarCGMessage_descriptor;
      }

      @Override
      public ViewHistoryStarCGMessage getDefaultInstanceForType() {
        return ViewHistoryStarCGMessage.getDefaultInstance();
      }

      @Override
      public ViewHistoryStarCGMessage build() {
        // The check after buildPartial cannot fail, as nothing is required.
        ViewHistoryStarCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ViewHistoryStarCGMessage buildPartial() {
        // Copies the one primitive into a new message.
        ViewHistoryStarCGMessage result = new ViewHistoryStarCGMessage(this);
        result.videoId_ = videoId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same type uses the typed merge; other types use the reflective merge in the base class.
        if (other instanceof ViewHistoryStarCGMessage) {
          return mergeFrom((ViewHistoryStarCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A non-zero videoId in other overwrites; zero leaves this builder's value as it is.
       */
      public Builder mergeFrom(ViewHistoryStarCGMessage other) {
        if (other == ViewHistoryStarCGMessage.getDefaultInstance()) return this;
        if (other.getVideoId() != 0) {
          setVideoId(other.getVideoId());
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
        // On a parse error the field read so far is merged in the finally block before the
        // exception propagates.
        ViewHistoryStarCGMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the stream constructor.
          parsedMessage = (ViewHistoryStarCGMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int videoId_ ;
      /**
       * <code>int32 videoId = 1;</code>
       */
      public int getVideoId() {
        return videoId_;
      }
      /**
       * <code>int32 videoId = 1;</code>
       */
      public Builder setVideoId(int value) {
        
        // Any int is accepted; zero is not written.
        videoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 videoId = 1;</code>
       */
      public Builder clearVideoId() {
        
        videoId_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument; unknown fields are never kept.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument for the same reason.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:ViewHistoryStarCGMessage)
    }

    // @@protoc_insertion_point(class_scope:ViewHistoryStarCGMessage)
    private static final ViewHistoryStarCGMessage DEFAULT_INSTANCE;
    static {
      // Default instance with videoId zero, created once at class initialization.
      DEFAULT_INSTANCE = new ViewHistoryStarCGMessage();
    }

    public static ViewHistoryStarCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ViewHistoryStarCGMessage>
        PARSER = new AbstractParser<ViewHistoryStarCGMessage>() {
      @Override
      public ViewHistoryStarCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Parses into a new message through the stream constructor.
          return new ViewHistoryStarCGMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the parse error to the checked exception; other runtime failures pass through
          // unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<ViewHistoryStarCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<ViewHistoryStarCGMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public ViewHistoryStarCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by ViewHistoryStarGCMessage and its Builder over its single star field.
   */
  public interface ViewHistoryStarGCMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ViewHistoryStarGCMessage)
      MessageOrBuilder {

    /**
     * <code>int32 star = 1;</code>
     */
    int getStar();
  }
  /**
   * <pre>
   *视频当前登录用户评分
   * </pre>
   *
   * Protobuf type {@code ViewHistoryStarGCMessage}
   */
  public  static final class ViewHistoryStarGCMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:ViewHistoryStarGCMessage)
      ViewHistoryStarGCMessageOrBuilder {
    // Use ViewHistoryStarGCMessage.newBuilder() to construct.
    private ViewHistoryStarGCMessage(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which sets star right after.
      super(builder);
    }
    /**
     * star starts at zero, so a reader cannot tell a star of 0 from a field never sent.
     */
    private ViewHistoryStarGCMessage() {
      star_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty: unknown tags are skipped during parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    private ViewHistoryStarGCMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Starts from the zero default before reading.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Only tag 8, field 1 as a varint, is read; here field 1 is star rather than an id.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // An end-group tag stops the loop because skipField returns false for it.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              star_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the parse error with the partial message attached, for PARSER to unwrap.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become the same parse error type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message index 7 in the outer static block.
      return CommentProto.internal_static_ViewHistoryStarGCMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message and its Builder, bound on first use.
      return CommentProto.internal_static_ViewHistoryStarGCMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ViewHistoryStarGCMessage.class, ViewHistoryStarGCMessage.Builder.class);
    }

    public static final int STAR_FIELD_NUMBER = 1;
    private int star_;
    /**
     * <code>int32 star = 1;</code>
     */
    public int getStar() {
      return star_;
    }

    /**
     * -1 not yet computed, 1 true; with no required field it can only become 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Example: star 5 writes 08 05; a star of 0 writes nothing.
      if (star_ != 0) {
        output.writeInt32(1, star_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size when one has been computed.
      if (size != -1) return size;

      size = 0;
      if (star_ != 0) {
        // Example: star 5 adds 2 bytes, while a negative star adds 11.
        size += CodedOutputStream
          .computeInt32Size(1, star_);
      }
      memoizedSize = size;
      return size;
    }

    public static ViewHistoryStarGCMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to PARSER; invalid or truncated bytes raise InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static ViewHistoryStarGCMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewHistoryStarGCMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ViewHistoryStarGCMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ViewHistoryStarGCMessage parseFrom(InputStream input)
        throws IOException {
      // Reads the stream to its end as one message.
      return PARSER.parseFrom(input);
    }
    public static ViewHistoryStarGCMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ViewHistoryStarGCMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; returns null at the end of the stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static ViewHistoryStarGCMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ViewHistoryStarGCMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ViewHistoryStarGCMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Fresh empty Builder through toBuilder on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ViewHistoryStarGCMessage prototype) {
      // Empty builder plus the prototype's star when it is non-zero.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge; other instances are copied.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder whose changes are reported to the given parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *视频当前登录用户评分
     * </pre>
     *
     * Protobuf type {@code ViewHistoryStarGCMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:ViewHistoryStarGCMessage)
        ViewHistoryStarGCMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentProto.internal_static_ViewHistoryStarGCMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentProto.internal_static_ViewHistoryStarGCMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ViewHistoryStarGCMessage.class, Builder.class);
      }

      /**
       * Private; obtained through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets star to zero and returns this builder for chaining.
        super.clear();
        star_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentProto.internal_static_ViewHistoryStarGCMessage_descriptor;
      }

      @Override
      public ViewHistoryStarGCMessage getDefaultInstanceForType() {
        return ViewHistoryStarGCMessage.getDefaultInstance();
      }

      @Override
      public ViewHistoryStarGCMessage build() {
        // The check after buildPartial cannot fail, as nothing is required.
        ViewHistoryStarGCMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ViewHistoryStarGCMessage buildPartial() {
        // Copies the one primitive into a new message.
        ViewHistoryStarGCMessage result = new ViewHistoryStarGCMessage(this);
        result.star_ = star_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same type uses the typed merge; other types use the reflective merge in the base class.
        if (other instanceof ViewHistoryStarGCMessage) {
          return mergeFrom((ViewHistoryStarGCMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A non-zero star in other overwrites; a zero star in other leaves this builder's value as
       * it is.
       */
      public Builder mergeFrom(ViewHistoryStarGCMessage other) {
        if (other == ViewHistoryStarGCMessage.getDefaultInstance()) return this;
        if (other.getStar() != 0) {
          setStar(other.getStar());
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
        // On a parse error the field read so far is merged in the finally block before the
        // exception propagates.
        ViewHistoryStarGCMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the stream constructor.
          parsedMessage = (ViewHistoryStarGCMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int star_ ;
      /**
       * <code>int32 star = 1;</code>
       */
      public int getStar() {
        return star_;
      }
      /**
       * <code>int32 star = 1;</code>
       */
      public Builder setStar(int value) {
        
        // Any int is accepted, negative values included; zero is not written.
        star_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 star = 1;</code>
       */
      public Builder clearStar() {
        
        star_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument; unknown fields are never kept.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the argument for the same reason.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:ViewHistoryStarGCMessage)
    }

    // @@protoc_insertion_point(class_scope:ViewHistoryStarGCMessage)
    private static final ViewHistoryStarGCMessage DEFAULT_INSTANCE;
    static {
      // Default instance with star zero, created once at class initialization.
      DEFAULT_INSTANCE = new ViewHistoryStarGCMessage();
    }

    public static ViewHistoryStarGCMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ViewHistoryStarGCMessage>
        PARSER = new AbstractParser<ViewHistoryStarGCMessage>() {
      @Override
      public ViewHistoryStarGCMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          // Parses into a new message through the stream constructor.
          return new ViewHistoryStarGCMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the parse error to the checked exception; other runtime failures pass through
          // unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<ViewHistoryStarGCMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<ViewHistoryStarGCMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public ViewHistoryStarGCMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor-table pairs for the eight messages, filled once in the static block
   * below; each message's getDescriptor and internalGetFieldAccessorTable read from them.
   */
  private static final Descriptors.Descriptor
    internal_static_VideoCommentCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_VideoCommentCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_AddCommentFollowCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_AddCommentFollowCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ViewCommentCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ViewCommentCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ViewCommentGCMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ViewCommentGCMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_DeleteCommentCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_DeleteCommentCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_DeleteFollowCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_DeleteFollowCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ViewHistoryStarCGMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ViewHistoryStarCGMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ViewHistoryStarGCMessage_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_ViewHistoryStarGCMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // File-level descriptor set by the assigner while the static block runs; the descriptors of
    // the files it depends on can be reached from it.
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than by a direct
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the messages in this file, split into string chunks that the
    // library joins before parsing. It must stay byte-exact, because the message descriptors,
    // field names and options used by reflection all come from it.
    String[] descriptorData = {
      "\n\026aw100700_comment.proto\032\014option.proto\032\014e" +
      "ntity.proto\"X\n\025VideoCommentCGMessage\022\017\n\007v" +
      "ideoId\030\001 \001(\003\022\017\n\007comment\030\002 \001(\t\022\014\n\004star\030\003 \001" +
      "(\005:\017\210\265\030\335\222\006\242\265\030\005Logic\"o\n\031AddCommentFollow" +
      "CGMessage\022\017\n\007videoId\030\001 \001(\003\022\021\n\tcommentId\030\002" +
      " \001(\003\022\014\n\004atId\030\003 \001(\003\022\017\n\007comment\030\005 \001(\t:\017\210\265\030\336\222" +
      "\006\242\265\030\005Logic\"W\n\024ViewCommentCGMessage\022\017\n\007vid" +
      "eoId\030\001 \001(\003\022\016\n\006offset\030\002 \001(\005\022\r\n\005limit\030\003 \001(\005" +
      ":\017\210\265\030\337\222\006\242\265\030\005Logic\"v\n\024ViewCommentGCMessage\022",
      "\021\n\ttotalStar\030\001 \001(\002\022\032\n\010comments\030\002 \003(\0132\010.Co" +
      "mment\022\021\n\ttotalSize\030\003 \001(\005\022\024\n\014portraitList" +
      "\030\004 \003(\t:\006\210\265\030\340\222\006\"M\n\026DeleteCommentCGMessage\022\017" +
      "\n\007videoId\030\001 \001(\003\022\021\n\tcommentId\030\002 \001(\005:\017\210\265\030\341\222" +
      "\006\242\265\030\005Logic\"^\n\025DeleteFollowCGMessage\022\017\n\007vi" +
      "deoId\030\001 \001(\005\022\021\n\tcommentId\030\002 \001(\005\022\020\n\010followI" +
      "d\030\003 \001(\005:\017\210\265\030\342\222\006\242\265\030\005Logic\"<\n\030ViewHistoryS" +
      "tarCGMessage\022\017\n\007videoId\030\001 \001(\005:\017\210\265\030\343\222\006\242\265\030\005L" +
      "ogic\"0\n\030ViewHistoryStarGCMessage\022\014\n\004star\030" +
      "\001 \001(\005:\006\210\265\030\344\222\006BA\n+com.dalvora.foundation.pr",
      "otomessage.messageB\014CommentProtoZ\004MWPBb\006" +
      "proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Called by the library with the built file descriptor; it stores it, and returning null
          // means no extension registry is applied at this stage.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor and links it to the two dependency descriptors, whose
    // getDescriptor calls initialize those classes first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Option.getDescriptor(),
          EntityProto.getDescriptor(),
        }, assigner);
    // Message descriptors are taken by position in the file, so each index must match the order of
    // messages in the serialized data; index 0 belongs to VideoCommentCGMessage.
    internal_static_VideoCommentCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names select the accessors that reflection binds, so "VideoId" maps to getVideoId and
    // setVideoId; they must follow the order in which the fields are declared.
    internal_static_VideoCommentCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_VideoCommentCGMessage_descriptor,
        new String[] { "VideoId", "Comment", "Star", });
    internal_static_AddCommentFollowCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Four names for four fields, including Comment, which is field number 5 on the wire.
    internal_static_AddCommentFollowCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_AddCommentFollowCGMessage_descriptor,
        new String[] { "VideoId", "CommentId", "AtId", "Comment", });
    internal_static_ViewCommentCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_ViewCommentCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ViewCommentCGMessage_descriptor,
        new String[] { "VideoId", "Offset", "Limit", });
    internal_static_ViewCommentGCMessage_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Comments and PortraitList are repeated fields, so reflection binds them to the list
    // accessors such as getCommentsList and getCommentsCount.
    internal_static_ViewCommentGCMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ViewCommentGCMessage_descriptor,
        new String[] { "TotalStar", "Comments", "TotalSize", "PortraitList", });
    internal_static_DeleteCommentCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_DeleteCommentCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_DeleteCommentCGMessage_descriptor,
        new String[] { "VideoId", "CommentId", });
    internal_static_DeleteFollowCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_DeleteFollowCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_DeleteFollowCGMessage_descriptor,
        new String[] { "VideoId", "CommentId", "FollowId", });
    internal_static_ViewHistoryStarCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_ViewHistoryStarCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ViewHistoryStarCGMessage_descriptor,
        new String[] { "VideoId", });
    internal_static_ViewHistoryStarGCMessage_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_ViewHistoryStarGCMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ViewHistoryStarGCMessage_descriptor,
        new String[] { "Star", });
    // Registers the two custom options so the file descriptor's options can be read again with
    // them recognized as extensions instead of unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Option.messageId);
    registry.add(Option.serverType);
    // Re-reads the descriptor's options with the registry above, which is what makes those option
    // values readable.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touches both dependency descriptors again after this file's setup is done, so their classes
    // are sure to be initialized.
    Option.getDescriptor();
    EntityProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
