/*
 * Defines two protobuf message types: HeartCGMessage with an int64 clientTime, and HeartGCMessage
 * with clientTime and serverTime. Each has a parser and a mutable Builder. Bytes go through PARSER
 * into a private stream constructor that reads tags in a loop. A Builder collects values, and
 * buildPartial copies them into a new message. Both types read their descriptors and reflection
 * tables from statics of the outer class, which its static block fills once; unknown fields are
 * skipped on parse and never kept.
 */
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

// source: aw100800_heart.proto

public final class HeartProto {
  /**
   * Holds only static members and nested types, so it is never instantiated.
   */
  private HeartProto() {}
  /**
   * Neither message declares extensions, so the registry is left unchanged; the two custom options
   * are registered separately in the static block below.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read clientTime from
   * either without building.
   */
  public interface HeartCGMessageOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 clientTime = 1;</code>
     */
    long getClientTime();
  }
  /**
   * Protobuf type {@code HeartCGMessage}
   */
  public  static final class HeartCGMessage extends
      GeneratedMessage implements
      HeartCGMessageOrBuilder {
    // Use HeartCGMessage.newBuilder() to construct.
    private HeartCGMessage(GeneratedMessage.Builder<?> builder) {
      // Fields are left at their defaults here; buildPartial assigns clientTime right after this
      // call returns.
      super(builder);
    }
    private HeartCGMessage() {
      // Used for DEFAULT_INSTANCE and as the start of parsing; 0 is the proto3 default that
      // writeTo omits.
      clientTime_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Unknown fields are never stored because the parse loop discards them through skipField, so
      // this is always the empty set.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Fills fields by reading tags until the input ends. A tag is the field number shifted left
     * three bits plus the wire type, so clientTime (field 1, varint type 0) arrives as tag 8. A
     * repeated tag 8 overwrites the earlier value, so the last occurrence wins.
     */
    private HeartCGMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Starts from the zero defaults so fields absent from the input read as 0.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // Any other tag is discarded; skipField returns false for an end-group tag, which
              // also ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              clientTime_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The constructor declares no checked exceptions, so errors are wrapped and PARSER unwraps
        // them; setUnfinishedMessage attaches this partly filled object so Builder.mergeFrom can
        // still merge what was read.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Plain I/O failures are turned into InvalidProtocolBufferException so callers see a
        // single parse error type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor the outer static block took from index 0 of the file's message
      // types.
      return HeartProto.internal_static_HeartCGMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized resolves the accessors by reflection on first use, from
      // the names in the table, binding them to this class and its Builder.
      return HeartProto.internal_static_HeartCGMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HeartCGMessage.class, Builder.class);
    }

    public static final int CLIENTTIME_FIELD_NUMBER = 1;
    private long clientTime_;
    /**
     * <code>int64 clientTime = 1;</code>
     */
    public long getClientTime() {
      return clientTime_;
    }

    /**
     * -1 means not yet computed and 1 means initialized; with no required fields the check always
     * ends at 1.
     */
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
      // Proto3 rule: a zero clientTime is not written, so a default message serializes to zero
      // bytes.
      if (clientTime_ != 0L) {
        output.writeInt64(1, clientTime_);
      }
    }

    /**
     * Caching is sound because the message is not changed after buildPartial returns. For example,
     * clientTime 1000 needs one tag byte plus a two-byte varint, giving 3, while any negative
     * value takes a ten-byte varint, giving 11.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (clientTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, clientTime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static HeartCGMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload delegates to PARSER, whose AbstractParser base calls
      // parsePartialFrom and then checks isInitialized, which always passes for this type.
      return PARSER.parseFrom(data);
    }
    public static HeartCGMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HeartCGMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HeartCGMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HeartCGMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HeartCGMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static HeartCGMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then that many bytes, so several messages can share one
      // stream; returns null if the stream is already at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static HeartCGMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static HeartCGMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HeartCGMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which toBuilder turns into a blank Builder without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HeartCGMessage prototype) {
      // Only non-zero fields of prototype are copied, as mergeFrom does.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The identity check skips a pointless merge for the default instance; any other message is
      // copied into a fresh Builder field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used when this message sits inside another builder, so edits can be reported to that
      // parent.
      return new Builder(parent);
    }

    public static Parser<HeartCGMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<HeartCGMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public HeartCGMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser with no state; parsePartialFrom runs the stream constructor and converts
     * its wrapped exceptions back.
     */
    public static final Parser<HeartCGMessage>
        PARSER = new AbstractParser<HeartCGMessage>() {
      @Override
      public HeartCGMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new HeartCGMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Restores the InvalidProtocolBufferException wrapped by the constructor so callers get
          // the declared checked type; any other runtime failure propagates unchanged.
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    /**
     * Protobuf type {@code HeartCGMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        HeartCGMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HeartProto.internal_static_HeartCGMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HeartProto.internal_static_HeartCGMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                HeartCGMessage.class, Builder.class);
      }

      // Construct using androidapp.sunovo.com.huanwei.model.message.HeartProto.HeartCGMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // With a parent attached, onChanged calls on this Builder report edits upward.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (HeartCGMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the state kept by the base builder, and the field is then put back to
        // its zero default.
        super.clear();
        clientTime_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return HeartProto.internal_static_HeartCGMessage_descriptor;
      }

      @Override
      public HeartCGMessage getDefaultInstanceForType() {
        return HeartCGMessage.getDefaultInstance();
      }

      @Override
      public HeartCGMessage build() {
        // isInitialized is always true for this type, so build never throws here and returns the
        // same result as buildPartial.
        HeartCGMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public HeartCGMessage buildPartial() {
        // Builder values are copied in after construction; the long is copied, so later edits to
        // this Builder do not change result.
        HeartCGMessage result = new HeartCGMessage(this);
        result.clientTime_ = clientTime_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed path; any other Message goes through the
        // base class's reflective merge, matched by descriptor.
        if (other instanceof HeartCGMessage) {
          return mergeFrom((HeartCGMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HeartCGMessage other) {
        // The identity check against the shared default skips the merge, including the onChanged
        // call.
        if (other == HeartCGMessage.getDefaultInstance()) return this;
        // Zero is indistinguishable from absent in proto3, so it never overwrites: a builder
        // holding clientTime 5 merged with a message holding 0 keeps 5.
        if (other.getClientTime() != 0L) {
          setClientTime(other.getClientTime());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a Builder is always complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts null so the finally block merges only when something was parsed.
        HeartCGMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure, the fields read before the error are still merged by the finally block,
          // and then the exception is rethrown.
          parsedMessage = (HeartCGMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copy of the field, 0 until it is set or merged.
       */
      private long clientTime_ ;
      /**
       * <code>int64 clientTime = 1;</code>
       */
      public long getClientTime() {
        return clientTime_;
      }
      /**
       * <code>int64 clientTime = 1;</code>
       */
      public Builder setClientTime(long value) {
        
        // Any long is accepted; 0 is stored but omitted when the message is written.
        clientTime_ = value;
        // onChanged notifies a parent builder, if one is attached, that the content changed.
        onChanged();
        return this;
      }
      /**
       * <code>int64 clientTime = 1;</code>
       */
      public Builder clearClientTime() {
        
        // Resetting to 0 makes the field read as absent on the wire.
        clientTime_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // The given set is ignored, so a Builder never holds unknown fields, which matches
        // getUnknownFields on the message.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared instance with clientTime 0, used by newBuilder, by toBuilder and by the identity
     * check in mergeFrom.
     */
    private static final HeartCGMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HeartCGMessage();
    }

    public static HeartCGMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view of both fields, shared by the message and its Builder.
   */
  public interface HeartGCMessageOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 clientTime = 1;</code>
     */
    long getClientTime();

    /**
     * <code>int64 serverTime = 2;</code>
     */
    long getServerTime();
  }
  /**
   * Protobuf type {@code HeartGCMessage}
   */
  public  static final class HeartGCMessage extends
      GeneratedMessage implements
      HeartGCMessageOrBuilder {
    // Use HeartGCMessage.newBuilder() to construct.
    private HeartGCMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    private HeartGCMessage() {
      // Both fields start at 0, the defaults that writeTo omits.
      clientTime_ = 0L;
      serverTime_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Same tag loop as HeartCGMessage with one more case. serverTime is field 2 with varint type
     * 0, so its tag is 2 shifted left three bits, which is 16. Fields may arrive in any order, and
     * the last value of a repeated tag wins.
     */
    private HeartGCMessage(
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
            default: {
              // Undeclared fields are dropped here, so they do not survive a parse and write round
              // trip.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              clientTime_ = input.readInt64();
              break;
            }
            case 16: {

              serverTime_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wrapped for the same reason as in HeartCGMessage; PARSER unwraps it.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HeartProto.internal_static_HeartGCMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HeartProto.internal_static_HeartGCMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HeartGCMessage.class, Builder.class);
    }

    public static final int CLIENTTIME_FIELD_NUMBER = 1;
    private long clientTime_;
    /**
     * <code>int64 clientTime = 1;</code>
     */
    public long getClientTime() {
      return clientTime_;
    }

    public static final int SERVERTIME_FIELD_NUMBER = 2;
    private long serverTime_;
    /**
     * <code>int64 serverTime = 2;</code>
     */
    public long getServerTime() {
      return serverTime_;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Memo states: -1 is unknown and 1 is true; 0 is never stored here.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Each field is written only when non-zero, in field-number order.
      if (clientTime_ != 0L) {
        output.writeInt64(1, clientTime_);
      }
      if (serverTime_ != 0L) {
        output.writeInt64(2, serverTime_);
      }
    }

    /**
     * With clientTime 1000 and serverTime 1005, each field costs one tag byte plus two varint
     * bytes, so the size is 6; two zero fields give 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (clientTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, clientTime_);
      }
      if (serverTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, serverTime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static HeartGCMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HeartGCMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HeartGCMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HeartGCMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HeartGCMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HeartGCMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static HeartGCMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Returns null when the stream ends before the length prefix, as in HeartCGMessage.
      return PARSER.parseDelimitedFrom(input);
    }
    public static HeartGCMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static HeartGCMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HeartGCMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HeartGCMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // A fresh Builder for the default instance; any other message has both non-zero fields
      // merged in.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }

    public static Parser<HeartGCMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<HeartGCMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public HeartGCMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser with no state, delegating to the stream constructor.
     */
    public static final Parser<HeartGCMessage>
        PARSER = new AbstractParser<HeartGCMessage>() {
      @Override
      public HeartGCMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new HeartGCMessage(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the checked parse error that the constructor had to wrap.
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    /**
     * Protobuf type {@code HeartGCMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        HeartGCMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HeartProto.internal_static_HeartGCMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HeartProto.internal_static_HeartGCMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                HeartGCMessage.class, Builder.class);
      }

      // Construct using androidapp.sunovo.com.huanwei.model.message.HeartProto.HeartGCMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (HeartGCMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets the base builder state, then both fields to 0.
        super.clear();
        clientTime_ = 0L;

        serverTime_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return HeartProto.internal_static_HeartGCMessage_descriptor;
      }

      @Override
      public HeartGCMessage getDefaultInstanceForType() {
        return HeartGCMessage.getDefaultInstance();
      }

      @Override
      public HeartGCMessage build() {
        // Never throws for this type, because isInitialized always returns true.
        HeartGCMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public HeartGCMessage buildPartial() {
        // Copies both values into the new message; the Builder stays usable afterwards.
        HeartGCMessage result = new HeartGCMessage(this);
        result.clientTime_ = clientTime_;
        result.serverTime_ = serverTime_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof HeartGCMessage) {
          return mergeFrom((HeartGCMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields merge independently: merging {clientTime 0, serverTime 9} into a builder holding
       * {3, 4} gives {3, 9}.
       */
      public Builder mergeFrom(HeartGCMessage other) {
        if (other == HeartGCMessage.getDefaultInstance()) return this;
        if (other.getClientTime() != 0L) {
          setClientTime(other.getClientTime());
        }
        if (other.getServerTime() != 0L) {
          setServerTime(other.getServerTime());
        }
        // Called even when no field changed, as long as other was not the default instance.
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
        HeartGCMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the error are kept and merged by the finally block before the
          // exception leaves this method.
          parsedMessage = (HeartGCMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copies of the two fields, each 0 until set or merged.
       */
      private long clientTime_ ;
      /**
       * <code>int64 clientTime = 1;</code>
       */
      public long getClientTime() {
        return clientTime_;
      }
      /**
       * <code>int64 clientTime = 1;</code>
       */
      public Builder setClientTime(long value) {
        
        clientTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 clientTime = 1;</code>
       */
      public Builder clearClientTime() {
        
        clientTime_ = 0L;
        onChanged();
        return this;
      }

      private long serverTime_ ;
      /**
       * <code>int64 serverTime = 2;</code>
       */
      public long getServerTime() {
        return serverTime_;
      }
      /**
       * <code>int64 serverTime = 2;</code>
       */
      public Builder setServerTime(long value) {
        
        // Any long is accepted; 0 is stored but not written.
        serverTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 serverTime = 2;</code>
       */
      public Builder clearServerTime() {
        
        // Back to 0, so the field is omitted on write.
        serverTime_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields are discarded, as in HeartCGMessage.Builder.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared instance with both fields at 0, used by newBuilder and toBuilder and as the merge
     * short-cut.
     */
    private static final HeartGCMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HeartGCMessage();
    }

    public static HeartGCMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and reflection table for each message type, assigned once by the static block below
   * and read by the nested classes' getDescriptor and internalGetFieldAccessorTable.
   */
  private static Descriptors.Descriptor
    internal_static_HeartCGMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_HeartCGMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_HeartGCMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_HeartGCMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor that FileDescriptorAssigner stored while the static block ran.
    return descriptor;
  }
  /**
   * Package-private so FileDescriptorAssigner can set it while the descriptor is being built.
   */
  static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized description of the file, its message types and their options; the protobuf
    // runtime parses it, and it is not read as text here.
    String[] descriptorData = {
      "\n\024aw100800_heart.proto\032\014option.proto\"5\n\016" +
      "HeartCGMessage\022\022\n\nclientTime\030\001 \001(\003:\017\210\265\030\301" +
      "\223\006\242\265\030\005Logic\"@\n\016HeartGCMessage\022\022\n\nclient" +
      "Time\030\001 \001(\003\022\022\n\nserverTime\030\002 \001(\003:\006\210\265\030\302\223\006" +
      "BF\n+androidapp.sunovo.com.huanwei.model." +
      "messageB\nHeartProtoZ\004MWPB\252\002\004MWPBb\006proto" +
      "3"
    };
    // The assigner stores the built descriptor in the field above, so getDescriptor works from the
    // next statement on.
    FileDescriptorAssigner assigner =
        new FileDescriptorAssigner();
      // Builds the file descriptor and links it against the Option file's descriptor, which must
      // already be loaded because this file depends on it.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.google.custom.Option.getDescriptor(),
        }, assigner);
    // Indexes 0 and 1 follow the order in which the message types appear in the file, so
    // reordering them would swap these lookups.
    internal_static_HeartCGMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name ClientTime is matched by reflection against getClientTime, setClientTime and the
    // related accessors when the table is first used.
    internal_static_HeartCGMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_HeartCGMessage_descriptor,
        new String[] { "ClientTime", });
    internal_static_HeartGCMessage_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_HeartGCMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_HeartGCMessage_descriptor,
        new String[] { "ClientTime", "ServerTime", });
    // Registering the two custom option extensions and then updating the descriptor lets the
    // message options be read as those typed extensions rather than as unknown fields.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.custom.Option.messageId);
    registry.add(com.google.custom.Option.serverType);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    // Calling getDescriptor on Option again forces that class's static initialization if it has
    // not run yet.
    com.google.custom.Option.getDescriptor();
  }

}
