/*
 * Defines five protocol-buffer message types, each as an immutable message class, a mutable
 * Builder and one shared static PARSER, plus the file descriptor and reflection tables they all
 * read. Bytes enter through a parseFrom overload, pass to PARSER, and land in a private
 * constructor that reads tags until the input ends; messages leave through writeTo, whose byte
 * count getSerializedSize must match, and both skip fields left at their zero or empty default.
 * Builders collect values, buildPartial copies them into a new message, and mergeFrom copies only
 * non-default fields, so a merge never resets a value. Follow nests a ProtoUser, while Comment
 * nests a ProtoUser, a list of Follow and one more Follow. Field numbers the parsers do not
 * recognise are skipped and never kept. The outer class's static initializer must build the
 * descriptor before any descriptor or accessor table is read, and it runs when a nested class
 * first reaches for one.
 */
package com.dalvora.foundation.protomessage.message;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and nested message types; the private constructor prevents instances.
 * Its static block at the end builds the descriptor and accessor tables that every nested class
 * reads, so calling any nested getDescriptor or a reflection accessor loads this class first.
 */
public final class EntityProto {
	  private EntityProto() {}
	  /**
	   * Adds nothing to the registry, because none of the five messages declares extensions.
	   */
	  public static void registerAllExtensions(
	      ExtensionRegistry registry) {
	  }
	  /**
	   * Read-only view shared by the immutable ProtoUser and its Builder, so code that only reads
	   * fields, such as Follow.getUserOrBuilder, can take either. Each string field has two
	   * getters: one returns a decoded String, the other the UTF-8 bytes as a ByteString.
	   */
	  public interface ProtoUserOrBuilder extends
	      MessageOrBuilder {

	    /**
	     * <code>int64 userId = 1;</code>
	     * @return The userId.
	     */
	    long getUserId();

	    /**
	     * <code>string roleName = 2;</code>
	     * @return The roleName.
	     */
	    String getRoleName();
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The bytes for roleName.
	     */
	    ByteString
	        getRoleNameBytes();

	    /**
	     * <code>string portrait = 3;</code>
	     * @return The portrait.
	     */
	    String getPortrait();
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The bytes for portrait.
	     */
	    ByteString
	        getPortraitBytes();
	  }
	  /**
	   * Protobuf type {@code ProtoUser}
	   */
	  public static final class ProtoUser extends
	      GeneratedMessage implements
	      ProtoUserOrBuilder {
	    private static final long serialVersionUID = 0L;
	    // Use ProtoUser.newBuilder() to construct.
	    private ProtoUser(GeneratedMessage.Builder<?> builder) {
	      // Called only from Builder.buildPartial, which assigns every field right after; until
	      // then this constructor leaves the fields at Java defaults, 0 and null, not at the
	      // empty-string defaults set by the no-argument constructor.
	      super(builder);
	    }
	    /**
	     * Sets every field to its wire default, zero or the empty string. Used once for
	     * DEFAULT_INSTANCE and as the first step of the parsing constructor, so any field absent
	     * from the input keeps these values.
	     */
	    private ProtoUser() {
	      userId_ = 0L;
	      roleName_ = "";
	      portrait_ = "";
	    }

	    /**
	     * Always reports an empty set. The parsing constructor skips unrecognised tags without
	     * storing them, and the Builder's setUnknownFields and mergeUnknownFields ignore their
	     * argument, so fields with other numbers do not reach writeTo output.
	     */
	    @Override
	    public final UnknownFieldSet
	    getUnknownFields() {
	      return UnknownFieldSet.getDefaultInstance();
	    }
	    /**
	     * Builds a message straight from the stream, one tag at a time, until the input ends or an
	     * end-group tag appears. Each tag packs field number and wire type as (number << 3) |
	     * type, so field 1 as a varint is 8, field 2 length-delimited is 18 and field 3 is 26. A
	     * field number seen twice simply overwrites, so the last occurrence wins.
	     */
	    private ProtoUser(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        {
	      this();

	      boolean done = false;
	      try {
	        while (!done) {
	          // readTag returns 0 once the input is exhausted, which the case 0 branch turns into
	          // loop exit.
	          int tag =input.readTag();
	          switch (tag) {
	            case 0:
	              done = true;
	              break;
	            // Any other tag, including a known field number with an unexpected wire type such
	            // as 16 (field 2 as a varint), is skipped rather than rejected; skipField returns
	            // false only for an end-group tag, which also ends the loop.
	            default: {
	              if (!input.skipField(tag)) {
	                done = true;// was an endgroup tag
	              }
	              break;
	            }
	            case 8: {

	              // Tag 8 is field 1 with wire type 0; readInt64 decodes the varint as a signed
	              // 64-bit value, so a negative id arrives as a ten-byte varint.
	              userId_ = input.readInt64();
	              break;
	            }
	            case 18: {
	              // Tag 18 is field 2 with wire type 2, a length prefix followed by bytes.
	              // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8,
	              // which the catch below turns into a parse failure carrying the partly filled
	              // message.
	              String s = input.readStringRequireUtf8();

	              roleName_ = s;
	              break;
	            }
	            case 26: {
	              // Tag 26 is field 3, read like field 2 and stored already decoded, so a later
	              // getPortrait needs no conversion.
	              String s = input.readStringRequireUtf8();

	              portrait_ = s;
	              break;
	            }
	          }
	        }
	      } catch (InvalidProtocolBufferException e) {
	        // The constructor cannot throw checked exceptions, so the failure is wrapped in a
	        // RuntimeException; setUnfinishedMessage(this) attaches the fields read so far, and
	        // PARSER.parsePartialFrom unwraps the cause again.
	        throw new RuntimeException(e.setUnfinishedMessage(this));
	      } catch (IOException e) {
	        // Plain I/O failures are recast as InvalidProtocolBufferException with the same
	        // message, so the parser's unwrapping treats them like malformed input and they too
	        // carry the partial message.
	        throw new RuntimeException(
	            new InvalidProtocolBufferException(
	                e.getMessage()).setUnfinishedMessage(this));
	      } finally {
	        // Runs on success and on failure alike, before the object escapes through either the
	        // return or the thrown exception.
	        makeExtensionsImmutable();
	      }
	    }

	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      // Returns the descriptor built by EntityProto's static block; reading the outer static
	      // field forces that block to run first if it has not.
	      return internal_static_ProtoUser_descriptor;
	    }

	    @Override
	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      // ensureFieldAccessorsInitialized binds the reflection accessors to ProtoUser and
	      // Builder on first use and returns the same table afterwards; the property names given
	      // in the static block must match the getters and setters declared here.
	      return internal_static_ProtoUser_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(
	              ProtoUser.class, Builder.class);
	    }

	    /**
	     * Wire field number for userId, the 1 inside tag 8 that the parser and writeTo use.
	     */
	    public static final int USERID_FIELD_NUMBER = 1;
	    private long userId_;
	    /**
	     * <code>int64 userId = 1;</code>
	     * @return The userId.
	     */
	    @Override
	    public long getUserId() {
	      return userId_;
	    }

	    public static final int ROLENAME_FIELD_NUMBER = 2;
	    /**
	     * Holds either a String or a UTF-8 ByteString, whichever form was last asked for; the two
	     * getters below swap it to the requested form and cache it. volatile makes the swapped
	     * reference visible to other threads reading the same message, and both forms hold the
	     * same text, so a racing swap never changes the value.
	     */
	    private volatile Object roleName_;
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The roleName.
	     */
	    @Override
	    public String getRoleName() {
	      // Fast path when already decoded; otherwise decodes once and caches the String.
	      // Alternating calls to getRoleName and getRoleNameBytes convert on every call, since
	      // each replaces the cached form.
	      Object ref = roleName_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        roleName_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The bytes for roleName.
	     */
	    @Override
	    public ByteString
	        getRoleNameBytes() {
	      // Encodes the String to UTF-8 once and caches the ByteString. writeTo and
	      // getSerializedSize call this first, so by the time the field is written it is already
	      // in byte form; an empty string yields an empty ByteString, which both treat as absent.
	      Object ref = roleName_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        roleName_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    public static final int PORTRAIT_FIELD_NUMBER = 3;
	    /**
	     * Field 3 uses the same String-or-ByteString caching as roleName_, with the same thread
	     * rule.
	     */
	    private volatile Object portrait_;
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The portrait.
	     */
	    @Override
	    public String getPortrait() {
	      Object ref = portrait_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        portrait_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The bytes for portrait.
	     */
	    @Override
	    public ByteString
	        getPortraitBytes() {
	      Object ref = portrait_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        portrait_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    /**
	     * Caches isInitialized as -1 for not yet checked, 0 for false and 1 for true. ProtoUser
	     * has no required field, so the first call records 1 and returns true.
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

	    /**
	     * Writes fields in ascending number order and skips each one holding its default; with
	     * userId 0 and both strings empty nothing is written, so the default instance serializes
	     * to zero bytes and parses back equal to it.
	     */
	    @Override
	    public void writeTo(CodedOutputStream output)
	                        throws IOException {
	      if (userId_ != 0L) {
	        output.writeInt64(1, userId_);
	      }
	      // getRoleNameBytes both tests emptiness and converts roleName_ to a ByteString in place,
	      // so writeString then writes the cached bytes instead of encoding the String again.
	      if (!getRoleNameBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 2, roleName_);
	      }
	      if (!getPortraitBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 3, portrait_);
	      }
	    }

	    /**
	     * Sums the same fields under the same skip conditions as writeTo; the two must stay in
	     * step, because an enclosing message writes this number as the nested length prefix. The
	     * total is cached in the inherited memoizedSize, where -1 means not yet computed, which
	     * holds because the message never changes.
	     */
	    @Override
	    public int getSerializedSize() {
	      int size = memoizedSize;
	      if (size != -1) return size;

	      size = 0;
	      if (userId_ != 0L) {
	        // computeInt64Size counts tag plus varint: userId 300 costs 1 tag byte and 2 varint
	        // bytes, 3 in total, while any negative id costs 1 + 10 = 11.
	        size += CodedOutputStream
	          .computeInt64Size(1, userId_);
	      }
	      if (!getRoleNameBytes().isEmpty()) {
	        // computeStringSize counts tag, length prefix and UTF-8 bytes: roleName "abc" costs 1
	        // + 1 + 3 = 5.
	        size += GeneratedMessage.computeStringSize(2, roleName_);
	      }
	      if (!getPortraitBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(3, portrait_);
	      }
	      memoizedSize = size;
	      return size;
	    }

	    public static ProtoUser parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      // Every parseFrom overload delegates to PARSER, which reads a complete message and then
	      // checks isInitialized; with no required fields here, only malformed input makes these
	      // throw.
	      return PARSER.parseFrom(data);
	    }
	    public static ProtoUser parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static ProtoUser parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static ProtoUser parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    /**
	     * Reads the stream to its end as a single message; use parseDelimitedFrom to read several
	     * messages from one stream.
	     */
	    public static ProtoUser parseFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static ProtoUser parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    /**
	     * Reads a varint length prefix and then only that many bytes, which lets messages written
	     * with writeDelimitedTo be read back one after another from the same stream.
	     */
	    public static ProtoUser parseDelimitedFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static ProtoUser parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    /**
	     * Parses from the caller's current position in an existing CodedInputStream; the caller
	     * keeps owning and closing it.
	     */
	    public static ProtoUser parseFrom(
	        CodedInputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static ProtoUser parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    @Override
	    public Builder newBuilderForType() { return newBuilder(); }
	    public static Builder newBuilder() {
	      // Going through DEFAULT_INSTANCE.toBuilder() takes toBuilder's shortcut, which returns
	      // an empty Builder without any merge.
	      return DEFAULT_INSTANCE.toBuilder();
	    }
	    public static Builder newBuilder(ProtoUser prototype) {
	      // Copies only the prototype's non-default fields via mergeFrom; since the fresh builder
	      // holds defaults, the result still equals the prototype.
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }
	    @Override
	    public Builder toBuilder() {
	      // The identity test skips a useless merge for the shared default instance; any other
	      // message is copied through mergeFrom into a fresh builder.
	      return this == DEFAULT_INSTANCE
	          ? new Builder() : new Builder().mergeFrom(this);
	    }

	    @Override
	    protected Builder newBuilderForType(
	        BuilderParent parent) {
	      // Builds a builder attached to a parent builder, so its onChanged calls propagate upward
	      // when this message is edited as a nested field.
	      Builder builder = new Builder(parent);
	      return builder;
	    }
	    /**
	     * Protobuf type {@code ProtoUser}
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder> implements
	        ProtoUserOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return internal_static_ProtoUser_descriptor;
	      }

	      @Override
	      protected FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return internal_static_ProtoUser_fieldAccessorTable
	            .ensureFieldAccessorsInitialized(
	                ProtoUser.class, Builder.class);
	      }

	      // Construct using com.dalvora.foundation.protomessage.message.EntityProto.ProtoUser.newBuilder()
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }

	      private Builder(
	          BuilderParent parent) {
	        // super(parent) links this builder to an enclosing builder, which onChanged notifies.
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      /**
	       * ProtoUser has no message-typed field, so this hook has nothing to create even when
	       * alwaysUseFieldBuilders is set.
	       */
	      private void maybeForceBuilderInitialization() {
	        if (GeneratedMessage
	                .alwaysUseFieldBuilders) {
	        }
	      }
	      @Override
	      public Builder clear() {
	        // super.clear() resets the library-held state first; the resets below must match the
	        // no-argument constructor's defaults, or a cleared builder would build something
	        // unequal to getDefaultInstance().
	        super.clear();
	        userId_ = 0L;

	        roleName_ = "";

	        portrait_ = "";

	        return this;
	      }

	      @Override
	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return internal_static_ProtoUser_descriptor;
	      }

	      @Override
	      public ProtoUser getDefaultInstanceForType() {
	        return ProtoUser.getDefaultInstance();
	      }

	      @Override
	      public ProtoUser build() {
	        ProtoUser result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }

	      @Override
	      public ProtoUser buildPartial() {
	        // Copies field references into a new message; strings are shared in whatever String or
	        // ByteString form they hold, which is sound because both are immutable. Later setter
	        // calls on this builder change only the builder, never the returned message.
	        ProtoUser result = new ProtoUser(this);
	        result.userId_ = userId_;
	        result.roleName_ = roleName_;
	        result.portrait_ = portrait_;
	        // onBuilt tells the library the current state has been built, which it uses when
	        // deciding whether later edits must notify a parent builder.
	        onBuilt();
	        return result;
	      }

	      @Override
	      public Builder mergeFrom(Message other) {
	        // A ProtoUser goes to the typed merge below; any other Message type falls back to the
	        // library's descriptor-driven merge in super.mergeFrom.
	        if (other instanceof ProtoUser) {
	          return mergeFrom((ProtoUser)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }

	      public Builder mergeFrom(ProtoUser other) {
	        // Copies each field of other that differs from its default and leaves the rest of this
	        // builder untouched, so a merge cannot reset a field. Example: builder userId 7,
	        // roleName "a" merged with other userId 0, roleName "b" gives userId 7, roleName "b".
	        // The identity check returns early for the default instance, which has nothing to
	        // copy.
	        if (other == ProtoUser.getDefaultInstance()) return this;
	        if (other.getUserId() != 0L) {
	          setUserId(other.getUserId());
	        }
	        if (!other.getRoleName().isEmpty()) {
	          // other.getRoleName() has just cached a String inside other, so the raw field copied
	          // here is that String and no further conversion happens.
	          roleName_ = other.roleName_;
	          onChanged();
	        }
	        if (!other.getPortrait().isEmpty()) {
	          portrait_ = other.portrait_;
	          onChanged();
	        }
	        // Called once more after all copies, so a parent builder is notified even when every
	        // field of other was at its default.
	        this.onChanged();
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
	        // Parses a whole ProtoUser and merges it through the typed mergeFrom, so fields at
	        // their default in the input leave this builder unchanged. On a parse error the partly
	        // read message is still merged in the finally block before the exception is rethrown,
	        // so the builder keeps every field read up to the failure.
	        ProtoUser parsedMessage = null;
	        try {
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (InvalidProtocolBufferException e) {
	          // The unfinished message was attached by the parsing constructor. If PARSER throws
	          // anything other than InvalidProtocolBufferException, parsedMessage stays null and
	          // nothing is merged.
	          parsedMessage = (ProtoUser) e.getUnfinishedMessage();
	          throw e;
	        } finally {
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }

	      /**
	       * Builder-side value of field 1, starting at the default 0; buildPartial copies it into
	       * the message.
	       */
	      private long userId_ ;
	      /**
	       * <code>int64 userId = 1;</code>
	       * @return The userId.
	       */
	      @Override
	      public long getUserId() {
	        return userId_;
	      }
	      /**
	       * <code>int64 userId = 1;</code>
	       * @param value The userId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setUserId(long value) {

	        // Accepts any long including 0; a value of 0 is indistinguishable from unset once
	        // serialized, because writeTo skips it.
	        userId_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int64 userId = 1;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearUserId() {

	        // Calls onChanged even when the value was already 0.
	        userId_ = 0L;
	        onChanged();
	        return this;
	      }

	      /**
	       * Like the message field, holds either a String or a ByteString, starting as the
	       * empty-string default.
	       */
	      private Object roleName_ = "";
	      /**
	       * <code>string roleName = 2;</code>
	       * @return The roleName.
	       */
	      public String getRoleName() {
	        Object ref = roleName_;
	        // Decodes a ByteString stored by setRoleNameBytes or by a merge, and caches the String
	        // in its place.
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          roleName_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @return The bytes for roleName.
	       */
	      public ByteString
	          getRoleNameBytes() {
	        Object ref = roleName_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          roleName_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @param value The roleName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRoleName(
	          String value) {
	        // Rejects null with NullPointerException; to unset the field use clearRoleName or an
	        // empty string, which writeTo omits.
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        roleName_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearRoleName() {
	        
	        // Resets to the default instance's value, the empty string, rather than to null, so
	        // getters never see null.
	        roleName_ = getDefaultInstance().getRoleName();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @param value The bytes for roleName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRoleNameBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  // checkByteStringIsUtf8 throws for bytes that are not valid UTF-8, keeping the field
	  // decodable by getRoleName and by the parser's readStringRequireUtf8 on the other end; valid
	  // bytes are stored as given and decoded only when a String is requested.
	  checkByteStringIsUtf8(value);

	        roleName_ = value;
	        onChanged();
	        return this;
	      }

	      /**
	       * Field 3 on the builder keeps the same String-or-ByteString form and the same null and
	       * UTF-8 rules as roleName_.
	       */
	      private Object portrait_ = "";
	      /**
	       * <code>string portrait = 3;</code>
	       * @return The portrait.
	       */
	      public String getPortrait() {
	        Object ref = portrait_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          portrait_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @return The bytes for portrait.
	       */
	      public ByteString
	          getPortraitBytes() {
	        Object ref = portrait_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          portrait_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @param value The portrait to set.
	       * @return This builder for chaining.
	       */
	      public Builder setPortrait(
	          String value) {
	        // Same null rule as setRoleName; clearPortrait is the way to unset.
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        portrait_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearPortrait() {
	        
	        // Resets to the empty string taken from the default instance.
	        portrait_ = getDefaultInstance().getPortrait();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @param value The bytes for portrait to set.
	       * @return This builder for chaining.
	       */
	      public Builder setPortraitBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  // Throws for invalid UTF-8 before anything is stored, so a failed call leaves the old
	  // portrait in place.
	  checkByteStringIsUtf8(value);

	        portrait_ = value;
	        onChanged();
	        return this;
	      }
	      @Override
	      public final Builder setUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Ignores the argument and keeps nothing, in line with the message's getUnknownFields
	        // reporting an empty set.
	        return this;
	      }

	      @Override
	      public final Builder mergeUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Also discards its argument, so unknown fields met while merging another message or a
	        // stream are dropped here too.
	        return this;
	      }

	    }

	    /**
	     * Shared all-default instance; getDefaultInstance, toBuilder's shortcut and enclosing
	     * messages that lack a user all return this same object, so identity comparison against it
	     * is dependable.
	     */
	    private static final ProtoUser DEFAULT_INSTANCE;
	    static {
	      DEFAULT_INSTANCE = new ProtoUser();
	    }

	    public static ProtoUser getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    /**
	     * Single shared parser. parsePartialFrom builds through the stream constructor and turns
	     * its RuntimeException wrapper back into the checked InvalidProtocolBufferException that
	     * the Parser contract declares.
	     */
	    private static final Parser<ProtoUser>
	        PARSER = new AbstractParser<ProtoUser>() {
	      @Override
	      public ProtoUser parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        try {
	          return new ProtoUser(input, extensionRegistry);
	        } catch (RuntimeException e) {
	          // Only wrappers whose cause is InvalidProtocolBufferException are unwrapped; any
	          // other RuntimeException propagates unchanged.
	          if (e.getCause() instanceof
	              InvalidProtocolBufferException) {
	            throw (InvalidProtocolBufferException)
	                e.getCause();
	          }
	          throw e;
	        }
	      }
	    };

	    /**
	     * Exposed so enclosing messages, such as Follow when reading field 2, can parse a nested
	     * ProtoUser through input.readMessage.
	     */
	    public static Parser<ProtoUser> parser() {
	      return PARSER;
	    }

	    @Override
	    public Parser<ProtoUser> getParserForType() {
	      return PARSER;
	    }

	    @Override
	    public ProtoUser getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	    }

	  }

	  /**
	   * Same three field numbers and types as ProtoUserOrBuilder, so the bytes of a ProtoUser
	   * parse as a RequestFriendState with equal values, and the reverse.
	   */
	  public interface RequestFriendStateOrBuilder extends
	      MessageOrBuilder {

	    /**
	     * <code>int64 userId = 1;</code>
	     * @return The userId.
	     */
	    long getUserId();

	    /**
	     * <code>string roleName = 2;</code>
	     * @return The roleName.
	     */
	    String getRoleName();
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The bytes for roleName.
	     */
	    ByteString
	        getRoleNameBytes();

	    /**
	     * <code>string portrait = 3;</code>
	     * @return The portrait.
	     */
	    String getPortrait();
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The bytes for portrait.
	     */
	    ByteString
	        getPortraitBytes();
	  }
	  /**
	   * Protobuf type {@code RequestFriendState}
	   */
	  public static final class RequestFriendState extends
	      GeneratedMessage implements
	      RequestFriendStateOrBuilder {
	    private static final long serialVersionUID = 0L;
	    // Use RequestFriendState.newBuilder() to construct.
	    private RequestFriendState(GeneratedMessage.Builder<?> builder) {
	      super(builder);
	    }
	    /**
	     * Defaults for all three fields: 0 and two empty strings, which writeTo omits.
	     */
	    private RequestFriendState() {
	      userId_ = 0L;
	      roleName_ = "";
	      portrait_ = "";
	    }

	    /**
	     * Reports no unknown fields; the parsing constructor skips any it meets without recording
	     * them.
	     */
	    @Override
	    public final UnknownFieldSet
	    getUnknownFields() {
	      return UnknownFieldSet.getDefaultInstance();
	    }
	    /**
	     * Reads tags 8, 18 and 26 exactly as the ProtoUser parser does; every other tag is skipped
	     * and lost, and repeated field numbers keep the last value.
	     */
	    private RequestFriendState(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        {
	      this();

	      boolean done = false;
	      try {
	        while (!done) {
	          int tag =input.readTag();
	          switch (tag) {
	            case 0:
	              done = true;
	              break;
	            default: {
	              if (!input.skipField(tag)) {
	                done = true;// was an endgroup tag
	              }
	              break;
	            }
	            case 8: {

	              // Tag 8: field 1 as a varint, decoded to a signed 64-bit id.
	              userId_ = input.readInt64();
	              break;
	            }
	            case 18: {
	              String s = input.readStringRequireUtf8();

	              roleName_ = s;
	              break;
	            }
	            case 26: {
	              String s = input.readStringRequireUtf8();

	              portrait_ = s;
	              break;
	            }
	          }
	        }
	      } catch (InvalidProtocolBufferException e) {
	        // Wrapped because the constructor declares no checked exceptions; the partial message
	        // travels with the exception to the Builder's stream merge.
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
	      return internal_static_RequestFriendState_descriptor;
	    }

	    @Override
	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      // Lazily binds the accessor table for RequestFriendState and its Builder; the names
	      // listed in the static block must match the accessors here.
	      return internal_static_RequestFriendState_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(
	              RequestFriendState.class, Builder.class);
	    }

	    public static final int USERID_FIELD_NUMBER = 1;
	    private long userId_;
	    /**
	     * <code>int64 userId = 1;</code>
	     * @return The userId.
	     */
	    @Override
	    public long getUserId() {
	      return userId_;
	    }

	    public static final int ROLENAME_FIELD_NUMBER = 2;
	    /**
	     * Dual String-or-ByteString cache, swapped by the two getters below; volatile publishes
	     * the swap across threads.
	     */
	    private volatile Object roleName_;
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The roleName.
	     */
	    @Override
	    public String getRoleName() {
	      Object ref = roleName_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        roleName_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The bytes for roleName.
	     */
	    @Override
	    public ByteString
	        getRoleNameBytes() {
	      Object ref = roleName_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        // Cached in byte form so the following writeTo or getSerializedSize can reuse the
	        // encoding.
	        roleName_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    public static final int PORTRAIT_FIELD_NUMBER = 3;
	    private volatile Object portrait_;
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The portrait.
	     */
	    @Override
	    public String getPortrait() {
	      Object ref = portrait_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        portrait_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The bytes for portrait.
	     */
	    @Override
	    public ByteString
	        getPortraitBytes() {
	      Object ref = portrait_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        portrait_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    /**
	     * Memo for isInitialized; no required field exists, so it settles on 1 after the first
	     * call.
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
	      // Default-valued fields are not written; an instance with only roleName "x" encodes as
	      // tag 18, length 1 and one byte, 3 bytes in all.
	      if (userId_ != 0L) {
	        output.writeInt64(1, userId_);
	      }
	      if (!getRoleNameBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 2, roleName_);
	      }
	      if (!getPortraitBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 3, portrait_);
	      }
	    }

	    @Override
	    public int getSerializedSize() {
	      // Returns the cached size when already computed; otherwise sums the same fields that
	      // writeTo emits and stores the total.
	      int size = memoizedSize;
	      if (size != -1) return size;

	      size = 0;
	      if (userId_ != 0L) {
	        size += CodedOutputStream
	          .computeInt64Size(1, userId_);
	      }
	      if (!getRoleNameBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(2, roleName_);
	      }
	      if (!getPortraitBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(3, portrait_);
	      }
	      memoizedSize = size;
	      return size;
	    }

	    public static RequestFriendState parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      // Decodes exactly one message from the ByteString through PARSER.
	      return PARSER.parseFrom(data);
	    }
	    public static RequestFriendState parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static RequestFriendState parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static RequestFriendState parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static RequestFriendState parseFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static RequestFriendState parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    public static RequestFriendState parseDelimitedFrom(InputStream input)
	        throws IOException {
	      // Expects a varint length prefix before the message, as written by writeDelimitedTo.
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static RequestFriendState parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    public static RequestFriendState parseFrom(
	        CodedInputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static RequestFriendState parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    @Override
	    public Builder newBuilderForType() { return newBuilder(); }
	    public static Builder newBuilder() {
	      // Starts from the default instance, whose toBuilder returns an empty Builder without
	      // merging.
	      return DEFAULT_INSTANCE.toBuilder();
	    }
	    public static Builder newBuilder(RequestFriendState prototype) {
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }
	    @Override
	    public Builder toBuilder() {
	      // Non-default instances are copied into the fresh builder through mergeFrom.
	      return this == DEFAULT_INSTANCE
	          ? new Builder() : new Builder().mergeFrom(this);
	    }

	    @Override
	    protected Builder newBuilderForType(
	        BuilderParent parent) {
	      Builder builder = new Builder(parent);
	      return builder;
	    }
	    /**
	     * Protobuf type {@code RequestFriendState}
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder> implements
	        RequestFriendStateOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return internal_static_RequestFriendState_descriptor;
	      }

	      @Override
	      protected FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return internal_static_RequestFriendState_fieldAccessorTable
	            .ensureFieldAccessorsInitialized(
	                RequestFriendState.class, Builder.class);
	      }

	      // Construct using com.dalvora.foundation.protomessage.message.EntityProto.RequestFriendState.newBuilder()
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }

	      private Builder(
	          BuilderParent parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      /**
	       * No message-typed field exists here, so nothing is created in advance.
	       */
	      private void maybeForceBuilderInitialization() {
	        if (GeneratedMessage
	                .alwaysUseFieldBuilders) {
	        }
	      }
	      @Override
	      public Builder clear() {
	        // Resets must mirror the no-argument constructor so a cleared builder builds an
	        // instance equal to the default.
	        super.clear();
	        userId_ = 0L;

	        roleName_ = "";

	        portrait_ = "";

	        return this;
	      }

	      @Override
	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return internal_static_RequestFriendState_descriptor;
	      }

	      @Override
	      public RequestFriendState getDefaultInstanceForType() {
	        return RequestFriendState.getDefaultInstance();
	      }

	      @Override
	      public RequestFriendState build() {
	        // Cannot fail the required-field check, since isInitialized always ends up true for
	        // this type.
	        RequestFriendState result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }

	      @Override
	      public RequestFriendState buildPartial() {
	        // The message receives the builder's current references; later builder edits do not
	        // reach it.
	        RequestFriendState result = new RequestFriendState(this);
	        result.userId_ = userId_;
	        result.roleName_ = roleName_;
	        result.portrait_ = portrait_;
	        onBuilt();
	        return result;
	      }

	      @Override
	      public Builder mergeFrom(Message other) {
	        // Foreign Message types are merged through the library's reflection path in
	        // super.mergeFrom.
	        if (other instanceof RequestFriendState) {
	          return mergeFrom((RequestFriendState)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }

	      public Builder mergeFrom(RequestFriendState other) {
	        // Only non-default fields of other are copied, so zeros and empty strings there never
	        // overwrite values already set here.
	        if (other == RequestFriendState.getDefaultInstance()) return this;
	        if (other.getUserId() != 0L) {
	          setUserId(other.getUserId());
	        }
	        if (!other.getRoleName().isEmpty()) {
	          // Copies other's raw field, which other.getRoleName() has just left as a String.
	          roleName_ = other.roleName_;
	          onChanged();
	        }
	        if (!other.getPortrait().isEmpty()) {
	          portrait_ = other.portrait_;
	          onChanged();
	        }
	        this.onChanged();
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
	        RequestFriendState parsedMessage = null;
	        try {
	          // A parse error still merges whatever was read before being rethrown from the
	          // finally block.
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (InvalidProtocolBufferException e) {
	          // Recovers the partial message attached by the parsing constructor; it is merged in
	          // the finally block before the exception continues.
	          parsedMessage = (RequestFriendState) e.getUnfinishedMessage();
	          throw e;
	        } finally {
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }

	      private long userId_ ;
	      /**
	       * <code>int64 userId = 1;</code>
	       * @return The userId.
	       */
	      @Override
	      public long getUserId() {
	        return userId_;
	      }
	      /**
	       * <code>int64 userId = 1;</code>
	       * @param value The userId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setUserId(long value) {

	        // Any value is accepted; 0 reads back as unset because writeTo omits it.
	        userId_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int64 userId = 1;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearUserId() {

	        userId_ = 0L;
	        onChanged();
	        return this;
	      }

	      /**
	       * Starts as the empty-string default and may later hold a ByteString from
	       * setRoleNameBytes.
	       */
	      private Object roleName_ = "";
	      /**
	       * <code>string roleName = 2;</code>
	       * @return The roleName.
	       */
	      public String getRoleName() {
	        Object ref = roleName_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          roleName_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @return The bytes for roleName.
	       */
	      public ByteString
	          getRoleNameBytes() {
	        Object ref = roleName_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          roleName_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @param value The roleName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRoleName(
	          String value) {
	        if (value == null) {
	    // Null is rejected; the empty string is the unset value.
	    throw new NullPointerException();
	  }

	        roleName_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearRoleName() {
	        
	        // Takes the default instance's empty string, so the field is omitted from output
	        // afterwards.
	        roleName_ = getDefaultInstance().getRoleName();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @param value The bytes for roleName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRoleNameBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  // Rejects bytes that are not valid UTF-8 by throwing, before touching the stored value.
	  checkByteStringIsUtf8(value);

	        roleName_ = value;
	        onChanged();
	        return this;
	      }

	      /**
	       * Same caching and validation rules as roleName_ on this builder.
	       */
	      private Object portrait_ = "";
	      /**
	       * <code>string portrait = 3;</code>
	       * @return The portrait.
	       */
	      public String getPortrait() {
	        Object ref = portrait_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          portrait_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @return The bytes for portrait.
	       */
	      public ByteString
	          getPortraitBytes() {
	        Object ref = portrait_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          portrait_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @param value The portrait to set.
	       * @return This builder for chaining.
	       */
	      public Builder setPortrait(
	          String value) {
	        // Null throws NullPointerException; use clearPortrait to unset.
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        portrait_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearPortrait() {
	        
	        portrait_ = getDefaultInstance().getPortrait();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @param value The bytes for portrait to set.
	       * @return This builder for chaining.
	       */
	      public Builder setPortraitBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  // UTF-8 is checked up front so a failed call leaves the old value.
	  checkByteStringIsUtf8(value);

	        portrait_ = value;
	        onChanged();
	        return this;
	      }
	      @Override
	      public final Builder setUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Discards the given unknown fields, matching the message's empty getUnknownFields.
	        return this;
	      }

	      @Override
	      public final Builder mergeUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Unknown fields from merges are dropped rather than accumulated.
	        return this;
	      }

	    }

	    private static final RequestFriendState DEFAULT_INSTANCE;
	    static {
	      // The single all-default instance used by getDefaultInstance and toBuilder's identity
	      // shortcut.
	      DEFAULT_INSTANCE = new RequestFriendState();
	    }

	    public static RequestFriendState getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    private static final Parser<RequestFriendState>
	        PARSER = new AbstractParser<RequestFriendState>() {
	      @Override
	      public RequestFriendState parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        try {
	          // Parses through the stream constructor; failures arrive wrapped in a
	          // RuntimeException.
	          return new RequestFriendState(input, extensionRegistry);
	        } catch (RuntimeException e) {
	          if (e.getCause() instanceof
	              InvalidProtocolBufferException) {
	            // Restores the checked exception, which still carries the partial message set by
	            // the constructor.
	            throw (InvalidProtocolBufferException)
	                e.getCause();
	          }
	          throw e;
	        }
	      }
	    };

	    /**
	     * Shared parser, usable with readMessage or parseDelimitedFrom by other code.
	     */
	    public static Parser<RequestFriendState> parser() {
	      return PARSER;
	    }

	    @Override
	    public Parser<RequestFriendState> getParserForType() {
	      return PARSER;
	    }

	    @Override
	    public RequestFriendState getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	    }

	  }

	  /**
	   * Extends the three ProtoUser fields with an int32 level as field 4 and a string signature
	   * as field 5; fields 1 to 3 share numbers and types with ProtoUser, so a ProtoUser encoding
	   * parses as a Friend with level 0 and an empty signature.
	   */
	  public interface FriendOrBuilder extends
	      MessageOrBuilder {

	    /**
	     * <code>int64 userId = 1;</code>
	     * @return The userId.
	     */
	    long getUserId();

	    /**
	     * <code>string roleName = 2;</code>
	     * @return The roleName.
	     */
	    String getRoleName();
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The bytes for roleName.
	     */
	    ByteString
	        getRoleNameBytes();

	    /**
	     * <code>string portrait = 3;</code>
	     * @return The portrait.
	     */
	    String getPortrait();
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The bytes for portrait.
	     */
	    ByteString
	        getPortraitBytes();

	    /**
	     * <code>int32 level = 4;</code>
	     * @return The level.
	     */
	    int getLevel();

	    /**
	     * <code>string signature = 5;</code>
	     * @return The signature.
	     */
	    String getSignature();
	    /**
	     * <code>string signature = 5;</code>
	     * @return The bytes for signature.
	     */
	    ByteString
	        getSignatureBytes();
	  }
	  /**
	   * Protobuf type {@code Friend}
	   */
	  public static final class Friend extends
	      GeneratedMessage implements
	      FriendOrBuilder {
	    private static final long serialVersionUID = 0L;
	    // Use Friend.newBuilder() to construct.
	    private Friend(GeneratedMessage.Builder<?> builder) {
	      super(builder);
	    }
	    /**
	     * Five defaults, 0, empty, empty, 0 and empty, none of which writeTo emits.
	     */
	    private Friend() {
	      userId_ = 0L;
	      roleName_ = "";
	      portrait_ = "";
	      level_ = 0;
	      signature_ = "";
	    }

	    /**
	     * Always empty; tags other than the five handled below are skipped while parsing.
	     */
	    @Override
	    public final UnknownFieldSet
	    getUnknownFields() {
	      return UnknownFieldSet.getDefaultInstance();
	    }
	    /**
	     * Reads tags 8, 18, 26, 32 and 42 for fields 1 to 5; tag 32 is (4 << 3) | 0, a varint, and
	     * 42 is (5 << 3) | 2, length-delimited. Later occurrences overwrite earlier ones.
	     */
	    private Friend(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        {
	      this();

	      boolean done = false;
	      try {
	        while (!done) {
	          int tag =input.readTag();
	          switch (tag) {
	            case 0:
	              done = true;
	              break;
	            default: {
	              if (!input.skipField(tag)) {
	                done = true;// was an endgroup tag
	              }
	              break;
	            }
	            case 8: {

	              userId_ = input.readInt64();
	              break;
	            }
	            case 18: {
	              String s = input.readStringRequireUtf8();

	              roleName_ = s;
	              break;
	            }
	            case 26: {
	              String s = input.readStringRequireUtf8();

	              portrait_ = s;
	              break;
	            }
	            case 32: {

	              // readInt32 reads a varint and keeps its low 32 bits, so a negative level
	              // arrives as ten bytes but decodes back to the same int.
	              level_ = input.readInt32();
	              break;
	            }
	            // Field 5 must be valid UTF-8 or the parse fails with the partial message
	            // attached.
	            case 42: {
	              String s = input.readStringRequireUtf8();

	              signature_ = s;
	              break;
	            }
	          }
	        }
	      } catch (InvalidProtocolBufferException e) {
	        // The wrapped exception is unwrapped again in PARSER.parsePartialFrom.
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
	      return internal_static_Friend_descriptor;
	    }

	    @Override
	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      // Accessor table for Friend; the listed names Level and Signature map onto getLevel,
	      // setLevel, getSignature and setSignature.
	      return internal_static_Friend_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(
	              Friend.class, Builder.class);
	    }

	    public static final int USERID_FIELD_NUMBER = 1;
	    private long userId_;
	    /**
	     * <code>int64 userId = 1;</code>
	     * @return The userId.
	     */
	    @Override
	    public long getUserId() {
	      return userId_;
	    }

	    public static final int ROLENAME_FIELD_NUMBER = 2;
	    private volatile Object roleName_;
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The roleName.
	     */
	    @Override
	    public String getRoleName() {
	      Object ref = roleName_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        roleName_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string roleName = 2;</code>
	     * @return The bytes for roleName.
	     */
	    @Override
	    public ByteString
	        getRoleNameBytes() {
	      Object ref = roleName_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        roleName_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    public static final int PORTRAIT_FIELD_NUMBER = 3;
	    private volatile Object portrait_;
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The portrait.
	     */
	    @Override
	    public String getPortrait() {
	      Object ref = portrait_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        portrait_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string portrait = 3;</code>
	     * @return The bytes for portrait.
	     */
	    @Override
	    public ByteString
	        getPortraitBytes() {
	      Object ref = portrait_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        portrait_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    public static final int LEVEL_FIELD_NUMBER = 4;
	    /**
	     * Plain int; 0 doubles as unset because writeTo skips it.
	     */
	    private int level_;
	    /**
	     * <code>int32 level = 4;</code>
	     * @return The level.
	     */
	    @Override
	    public int getLevel() {
	      return level_;
	    }

	    public static final int SIGNATURE_FIELD_NUMBER = 5;
	    /**
	     * Holds String or ByteString like the other string fields, converted lazily by its two
	     * getters.
	     */
	    private volatile Object signature_;
	    /**
	     * <code>string signature = 5;</code>
	     * @return The signature.
	     */
	    @Override
	    public String getSignature() {
	      Object ref = signature_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        signature_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string signature = 5;</code>
	     * @return The bytes for signature.
	     */
	    @Override
	    public ByteString
	        getSignatureBytes() {
	      // Encodes once and caches, so the writeTo that follows reuses the bytes.
	      Object ref = signature_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        signature_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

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
	      // Writes fields 1 to 5 in order, each only when not at its default.
	      if (userId_ != 0L) {
	        output.writeInt64(1, userId_);
	      }
	      if (!getRoleNameBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 2, roleName_);
	      }
	      if (!getPortraitBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 3, portrait_);
	      }
	      // Level 0 is omitted; level 1 costs 2 bytes, while level -1 costs 11 because negative
	      // int32 values are sign-extended to ten-byte varints.
	      if (level_ != 0) {
	        output.writeInt32(4, level_);
	      }
	      if (!getSignatureBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 5, signature_);
	      }
	    }

	    @Override
	    public int getSerializedSize() {
	      // Memoized total; must cover exactly the same five conditions as writeTo.
	      int size = memoizedSize;
	      if (size != -1) return size;

	      size = 0;
	      if (userId_ != 0L) {
	        size += CodedOutputStream
	          .computeInt64Size(1, userId_);
	      }
	      if (!getRoleNameBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(2, roleName_);
	      }
	      if (!getPortraitBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(3, portrait_);
	      }
	      // computeInt32Size matches the encoding choice in writeTo, including the 10-byte varint
	      // for negative values.
	      if (level_ != 0) {
	        size += CodedOutputStream
	          .computeInt32Size(4, level_);
	      }
	      if (!getSignatureBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(5, signature_);
	      }
	      memoizedSize = size;
	      return size;
	    }

	    public static Friend parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Friend parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      // Same as parseFrom(ByteString) with an extension registry passed through to the stream
	      // constructor.
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Friend parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Friend parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Friend parseFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Friend parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    public static Friend parseDelimitedFrom(InputStream input)
	        throws IOException {
	      // Reads one length-prefixed Friend from a stream that may hold more.
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static Friend parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    public static Friend parseFrom(
	        CodedInputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Friend parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    @Override
	    public Builder newBuilderForType() { return newBuilder(); }
	    public static Builder newBuilder() {
	      return DEFAULT_INSTANCE.toBuilder();
	    }
	    public static Builder newBuilder(Friend prototype) {
	      // The result equals the prototype because only its non-default fields need copying onto
	      // a default builder.
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }
	    @Override
	    public Builder toBuilder() {
	      // Skips merging for the shared default instance and returns a plain new Builder.
	      return this == DEFAULT_INSTANCE
	          ? new Builder() : new Builder().mergeFrom(this);
	    }

	    @Override
	    protected Builder newBuilderForType(
	        BuilderParent parent) {
	      Builder builder = new Builder(parent);
	      return builder;
	    }
	    /**
	     * Protobuf type {@code Friend}
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder> implements
	        FriendOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return internal_static_Friend_descriptor;
	      }

	      @Override
	      protected FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return internal_static_Friend_fieldAccessorTable
	            .ensureFieldAccessorsInitialized(
	                Friend.class, Builder.class);
	      }

	      // Construct using com.dalvora.foundation.protomessage.message.EntityProto.Friend.newBuilder()
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }

	      private Builder(
	          BuilderParent parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      /**
	       * Friend has no message-typed field, so the flag check creates nothing.
	       */
	      private void maybeForceBuilderInitialization() {
	        if (GeneratedMessage
	                .alwaysUseFieldBuilders) {
	        }
	      }
	      @Override
	      public Builder clear() {
	        // The five resets must match the no-argument constructor's defaults.
	        super.clear();
	        userId_ = 0L;

	        roleName_ = "";

	        portrait_ = "";

	        level_ = 0;

	        signature_ = "";

	        return this;
	      }

	      @Override
	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return internal_static_Friend_descriptor;
	      }

	      @Override
	      public Friend getDefaultInstanceForType() {
	        return Friend.getDefaultInstance();
	      }

	      @Override
	      public Friend build() {
	        // The required-field check always passes for Friend.
	        Friend result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }

	      @Override
	      public Friend buildPartial() {
	        // Copies all five field references; string fields may carry either cached form.
	        Friend result = new Friend(this);
	        result.userId_ = userId_;
	        result.roleName_ = roleName_;
	        result.portrait_ = portrait_;
	        result.level_ = level_;
	        result.signature_ = signature_;
	        onBuilt();
	        return result;
	      }

	      @Override
	      public Builder mergeFrom(Message other) {
	        if (other instanceof Friend) {
	          return mergeFrom((Friend)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }

	      public Builder mergeFrom(Friend other) {
	        // Merges field by field, skipping defaults in other: level 0 or an empty signature in
	        // other leaves this builder's values as they are.
	        if (other == Friend.getDefaultInstance()) return this;
	        if (other.getUserId() != 0L) {
	          setUserId(other.getUserId());
	        }
	        if (!other.getRoleName().isEmpty()) {
	          roleName_ = other.roleName_;
	          onChanged();
	        }
	        if (!other.getPortrait().isEmpty()) {
	          portrait_ = other.portrait_;
	          onChanged();
	        }
	        // setLevel also calls onChanged, so a parent builder hears of the change.
	        if (other.getLevel() != 0) {
	          setLevel(other.getLevel());
	        }
	        // Copies the raw signature, which getSignature has just left as a String in other.
	        if (!other.getSignature().isEmpty()) {
	          signature_ = other.signature_;
	          onChanged();
	        }
	        this.onChanged();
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
	        Friend parsedMessage = null;
	        try {
	          // On failure the partial Friend is merged in the finally block before the exception
	          // propagates.
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (InvalidProtocolBufferException e) {
	          parsedMessage = (Friend) e.getUnfinishedMessage();
	          throw e;
	        } finally {
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }

	      private long userId_ ;
	      /**
	       * <code>int64 userId = 1;</code>
	       * @return The userId.
	       */
	      @Override
	      public long getUserId() {
	        return userId_;
	      }
	      /**
	       * <code>int64 userId = 1;</code>
	       * @param value The userId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setUserId(long value) {

	        userId_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int64 userId = 1;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearUserId() {

	        userId_ = 0L;
	        onChanged();
	        return this;
	      }

	      private Object roleName_ = "";
	      /**
	       * <code>string roleName = 2;</code>
	       * @return The roleName.
	       */
	      public String getRoleName() {
	        Object ref = roleName_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          roleName_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @return The bytes for roleName.
	       */
	      public ByteString
	          getRoleNameBytes() {
	        Object ref = roleName_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          roleName_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @param value The roleName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRoleName(
	          String value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        roleName_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearRoleName() {
	        
	        roleName_ = getDefaultInstance().getRoleName();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string roleName = 2;</code>
	       * @param value The bytes for roleName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRoleNameBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  checkByteStringIsUtf8(value);

	        roleName_ = value;
	        onChanged();
	        return this;
	      }

	      private Object portrait_ = "";
	      /**
	       * <code>string portrait = 3;</code>
	       * @return The portrait.
	       */
	      public String getPortrait() {
	        Object ref = portrait_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          portrait_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @return The bytes for portrait.
	       */
	      public ByteString
	          getPortraitBytes() {
	        Object ref = portrait_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          portrait_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @param value The portrait to set.
	       * @return This builder for chaining.
	       */
	      public Builder setPortrait(
	          String value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        portrait_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearPortrait() {
	        
	        portrait_ = getDefaultInstance().getPortrait();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string portrait = 3;</code>
	       * @param value The bytes for portrait to set.
	       * @return This builder for chaining.
	       */
	      public Builder setPortraitBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  checkByteStringIsUtf8(value);

	        portrait_ = value;
	        onChanged();
	        return this;
	      }

	      /**
	       * Builder value of field 4, default 0, copied by buildPartial.
	       */
	      private int level_ ;
	      /**
	       * <code>int32 level = 4;</code>
	       * @return The level.
	       */
	      @Override
	      public int getLevel() {
	        return level_;
	      }
	      /**
	       * <code>int32 level = 4;</code>
	       * @param value The level to set.
	       * @return This builder for chaining.
	       */
	      public Builder setLevel(int value) {

	        // Any int is accepted; negative values are legal and simply cost more bytes on the
	        // wire.
	        level_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int32 level = 4;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearLevel() {

	        // onChanged runs even when level was already 0.
	        level_ = 0;
	        onChanged();
	        return this;
	      }

	      /**
	       * String field 5 on the builder, with the usual String-or-ByteString cache.
	       */
	      private Object signature_ = "";
	      /**
	       * <code>string signature = 5;</code>
	       * @return The signature.
	       */
	      public String getSignature() {
	        Object ref = signature_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          signature_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string signature = 5;</code>
	       * @return The bytes for signature.
	       */
	      public ByteString
	          getSignatureBytes() {
	        Object ref = signature_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          signature_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string signature = 5;</code>
	       * @param value The signature to set.
	       * @return This builder for chaining.
	       */
	      public Builder setSignature(
	          String value) {
	        // Null is rejected; clearSignature or an empty string unsets the field.
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        signature_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string signature = 5;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearSignature() {
	        
	        // Restores the empty default taken from the default instance.
	        signature_ = getDefaultInstance().getSignature();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string signature = 5;</code>
	       * @param value The bytes for signature to set.
	       * @return This builder for chaining.
	       */
	      public Builder setSignatureBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  // Invalid UTF-8 throws here rather than failing later on the receiving side's UTF-8 check.
	  checkByteStringIsUtf8(value);

	        signature_ = value;
	        onChanged();
	        return this;
	      }
	      @Override
	      public final Builder setUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Unknown fields passed in are ignored.
	        return this;
	      }

	      @Override
	      public final Builder mergeUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        return this;
	      }

	    }

	    private static final Friend DEFAULT_INSTANCE;
	    static {
	      // Holds the all-default Friend shared by getDefaultInstance and toBuilder.
	      DEFAULT_INSTANCE = new Friend();
	    }

	    public static Friend getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    private static final Parser<Friend>
	        PARSER = new AbstractParser<Friend>() {
	      @Override
	      public Friend parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        try {
	          // Constructs from the stream; the catch below converts the wrapped failure back into
	          // InvalidProtocolBufferException.
	          return new Friend(input, extensionRegistry);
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

	    /**
	     * The same parser instance is returned on every call.
	     */
	    public static Parser<Friend> parser() {
	      return PARSER;
	    }

	    @Override
	    public Parser<Friend> getParserForType() {
	      return PARSER;
	    }

	    @Override
	    public Friend getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	    }

	  }

	  /**
	   * Adds a nested ProtoUser as field 2, whose presence, unlike the scalar fields, is tracked
	   * by hasUser, alongside int32, int64 and two string fields.
	   */
	  public interface FollowOrBuilder extends
	      MessageOrBuilder {

	    /**
	     * <code>int32 followId = 1;</code>
	     * @return The followId.
	     */
	    int getFollowId();

	    /**
	     * <code>.ProtoUser user = 2;</code>
	     * @return Whether the user field is set.
	     */
	    boolean hasUser();
	    /**
	     * <code>.ProtoUser user = 2;</code>
	     * @return The user.
	     */
	    ProtoUser getUser();
	    /**
	     * <code>.ProtoUser user = 2;</code>
	     */
	    ProtoUserOrBuilder getUserOrBuilder();

	    /**
	     * <code>int64 atId = 3;</code>
	     * @return The atId.
	     */
	    long getAtId();

	    /**
	     * <code>string atName = 4;</code>
	     * @return The atName.
	     */
	    String getAtName();
	    /**
	     * <code>string atName = 4;</code>
	     * @return The bytes for atName.
	     */
	    ByteString
	        getAtNameBytes();

	    /**
	     * <code>string content = 5;</code>
	     * @return The content.
	     */
	    String getContent();
	    /**
	     * <code>string content = 5;</code>
	     * @return The bytes for content.
	     */
	    ByteString
	        getContentBytes();
	  }
	  /**
	   * Protobuf type {@code Follow}
	   */
	  public static final class Follow extends
	      GeneratedMessage implements
	      FollowOrBuilder {
	    private static final long serialVersionUID = 0L;
	    // Use Follow.newBuilder() to construct.
	    private Follow(GeneratedMessage.Builder<?> builder) {
	      super(builder);
	    }
	    /**
	     * user_ is left null, meaning absent; getUser then falls back to ProtoUser's default
	     * instance.
	     */
	    private Follow() {
	      followId_ = 0;
	      atId_ = 0L;
	      atName_ = "";
	      content_ = "";
	    }

	    @Override
	    public final UnknownFieldSet
	    getUnknownFields() {
	      return UnknownFieldSet.getDefaultInstance();
	    }
	    /**
	     * Reads tags 8, 18, 24, 34 and 42; tag 24 is (3 << 3) | 0 for atId and 34 is (4 << 3) | 2
	     * for atName. Field 2 is a nested message, handled by merging rather than overwriting.
	     */
	    private Follow(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        {
	      this();

	      boolean done = false;
	      try {
	        while (!done) {
	          int tag =input.readTag();
	          switch (tag) {
	            case 0:
	              done = true;
	              break;
	            default: {
	              if (!input.skipField(tag)) {
	                done = true;// was an endgroup tag
	              }
	              break;
	            }
	            case 8: {

	              // Field 1 as a signed 32-bit varint.
	              followId_ = input.readInt32();
	              break;
	            }
	            case 18: {
	              // If field 2 appears more than once, the earlier user becomes a builder and the
	              // new one is merged over it, so nested fields combine: user{userId 5} then
	              // user{roleName "x"} yields userId 5 and roleName "x".
	              ProtoUser.Builder subBuilder = null;
	              if (user_ != null) {
	                subBuilder = user_.toBuilder();
	              }
	              // readMessage reads a length prefix and parses exactly that many bytes with
	              // ProtoUser's parser, passing the registry down.
	              user_ = input.readMessage(ProtoUser.parser(), extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(user_);
	                // buildPartial is used because the nested ProtoUser has no required fields to
	                // check.
	                user_ = subBuilder.buildPartial();
	              }

	              break;
	            }
	            case 24: {

	              // Field 3 as a signed 64-bit varint.
	              atId_ = input.readInt64();
	              break;
	            }
	            // Field 4 must be valid UTF-8; invalid bytes abort the parse.
	            case 34: {
	              String s = input.readStringRequireUtf8();

	              atName_ = s;
	              break;
	            }
	            case 42: {
	              String s = input.readStringRequireUtf8();

	              content_ = s;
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
	        makeExtensionsImmutable();
	      }
	    }

	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return internal_static_Follow_descriptor;
	    }

	    @Override
	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      return internal_static_Follow_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(
	              Follow.class, Builder.class);
	    }

	    public static final int FOLLOWID_FIELD_NUMBER = 1;
	    private int followId_;
	    /**
	     * <code>int32 followId = 1;</code>
	     * @return The followId.
	     */
	    @Override
	    public int getFollowId() {
	      return followId_;
	    }

	    public static final int USER_FIELD_NUMBER = 2;
	    /**
	     * Null means the field was never set; an explicitly set all-default ProtoUser is non-null
	     * and counts as present.
	     */
	    private ProtoUser user_;
	    /**
	     * <code>.ProtoUser user = 2;</code>
	     * @return Whether the user field is set.
	     */
	    @Override
	    public boolean hasUser() {
	      // Presence is exactly non-null, so an empty ProtoUser that was set still reports true.
	      return user_ != null;
	    }
	    /**
	     * <code>.ProtoUser user = 2;</code>
	     * @return The user.
	     */
	    @Override
	    public ProtoUser getUser() {
	      // Never returns null: an absent user reads as ProtoUser's default instance, so callers
	      // must use hasUser to tell the two apart.
	      return user_ == null ? ProtoUser.getDefaultInstance() : user_;
	    }
	    /**
	     * <code>.ProtoUser user = 2;</code>
	     */
	    @Override
	    public ProtoUserOrBuilder getUserOrBuilder() {
	      // The message is immutable, so its getUser result already serves as the read-only view.
	      return getUser();
	    }

	    public static final int ATID_FIELD_NUMBER = 3;
	    private long atId_;
	    /**
	     * <code>int64 atId = 3;</code>
	     * @return The atId.
	     */
	    @Override
	    public long getAtId() {
	      return atId_;
	    }

	    public static final int ATNAME_FIELD_NUMBER = 4;
	    private volatile Object atName_;
	    /**
	     * <code>string atName = 4;</code>
	     * @return The atName.
	     */
	    @Override
	    public String getAtName() {
	      Object ref = atName_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        atName_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string atName = 4;</code>
	     * @return The bytes for atName.
	     */
	    @Override
	    public ByteString
	        getAtNameBytes() {
	      Object ref = atName_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        atName_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    public static final int CONTENT_FIELD_NUMBER = 5;
	    private volatile Object content_;
	    /**
	     * <code>string content = 5;</code>
	     * @return The content.
	     */
	    @Override
	    public String getContent() {
	      Object ref = content_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        content_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string content = 5;</code>
	     * @return The bytes for content.
	     */
	    @Override
	    public ByteString
	        getContentBytes() {
	      Object ref = content_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        content_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    /**
	     * Memo for isInitialized; the nested ProtoUser has no required fields either, so it
	     * settles on true.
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
	      if (followId_ != 0) {
	        output.writeInt32(1, followId_);
	      }
	      // Written whenever set, even if empty: an all-default user still costs 2 bytes, tag 18
	      // and length 0, which keeps hasUser true after a round trip.
	      if (user_ != null) {
	        output.writeMessage(2, getUser());
	      }
	      if (atId_ != 0L) {
	        output.writeInt64(3, atId_);
	      }
	      if (!getAtNameBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 4, atName_);
	      }
	      if (!getContentBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 5, content_);
	      }
	    }

	    @Override
	    public int getSerializedSize() {
	      int size = memoizedSize;
	      if (size != -1) return size;

	      size = 0;
	      if (followId_ != 0) {
	        size += CodedOutputStream
	          .computeInt32Size(1, followId_);
	      }
	      // computeMessageSize adds tag, length prefix and nested size: a user with userId 5 has
	      // inner size 2, so this adds 1 + 1 + 2 = 4.
	      if (user_ != null) {
	        size += CodedOutputStream
	          .computeMessageSize(2, getUser());
	      }
	      if (atId_ != 0L) {
	        size += CodedOutputStream
	          .computeInt64Size(3, atId_);
	      }
	      if (!getAtNameBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(4, atName_);
	      }
	      if (!getContentBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(5, content_);
	      }
	      // Cached only after every field has been counted, since the nested size also feeds a
	      // parent's length prefix.
	      memoizedSize = size;
	      return size;
	    }

	    public static Follow parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Follow parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Follow parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Follow parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Follow parseFrom(InputStream input)
	        throws IOException {
	      // Consumes the whole stream as one Follow.
	      return PARSER.parseFrom(input);
	    }
	    public static Follow parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    public static Follow parseDelimitedFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static Follow parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    public static Follow parseFrom(
	        CodedInputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Follow parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    @Override
	    public Builder newBuilderForType() { return newBuilder(); }
	    public static Builder newBuilder() {
	      // Returns an empty Builder via the default instance's toBuilder shortcut.
	      return DEFAULT_INSTANCE.toBuilder();
	    }
	    public static Builder newBuilder(Follow prototype) {
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }
	    @Override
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
	    /**
	     * Protobuf type {@code Follow}
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder> implements
	        FollowOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return internal_static_Follow_descriptor;
	      }

	      @Override
	      protected FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return internal_static_Follow_fieldAccessorTable
	            .ensureFieldAccessorsInitialized(
	                Follow.class, Builder.class);
	      }

	      // Construct using com.dalvora.foundation.protomessage.message.EntityProto.Follow.newBuilder()
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }

	      private Builder(
	          BuilderParent parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      /**
	       * Follow's user field is not forced into builder mode here; that happens only on
	       * getUserBuilder.
	       */
	      private void maybeForceBuilderInitialization() {
	        if (GeneratedMessage
	                .alwaysUseFieldBuilders) {
	        }
	      }
	      @Override
	      public Builder clear() {
	        super.clear();
	        followId_ = 0;

	        // Both branches drop the value; when a nested field builder exists it is discarded as
	        // well, so the next getUserBuilder starts from scratch.
	        if (userBuilder_ == null) {
	          user_ = null;
	        } else {
	          user_ = null;
	          userBuilder_ = null;
	        }
	        atId_ = 0L;

	        atName_ = "";

	        content_ = "";

	        return this;
	      }

	      @Override
	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return internal_static_Follow_descriptor;
	      }

	      @Override
	      public Follow getDefaultInstanceForType() {
	        return Follow.getDefaultInstance();
	      }

	      @Override
	      public Follow build() {
	        Follow result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }

	      @Override
	      public Follow buildPartial() {
	        Follow result = new Follow(this);
	        result.followId_ = followId_;
	        // Without a nested builder the current user_ reference, possibly null, goes to the
	        // message as is.
	        if (userBuilder_ == null) {
	          result.user_ = user_;
	        } else {
	          // With a nested builder active, its state is built now, so edits made through
	          // getUserBuilder land in the message.
	          result.user_ = userBuilder_.build();
	        }
	        result.atId_ = atId_;
	        result.atName_ = atName_;
	        result.content_ = content_;
	        onBuilt();
	        return result;
	      }

	      @Override
	      public Builder mergeFrom(Message other) {
	        if (other instanceof Follow) {
	          return mergeFrom((Follow)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }

	      /**
	       * Copies non-default scalars and strings from other; for user it merges field by field
	       * rather than replacing, so values already set inside this builder's user survive unless
	       * other's user overrides them.
	       */
	      public Builder mergeFrom(Follow other) {
	        if (other == Follow.getDefaultInstance()) return this;
	        if (other.getFollowId() != 0) {
	          setFollowId(other.getFollowId());
	        }
	        // Uses hasUser rather than comparing with a default, so an explicitly set but empty
	        // user in other still marks user as present here.
	        if (other.hasUser()) {
	          mergeUser(other.getUser());
	        }
	        if (other.getAtId() != 0L) {
	          setAtId(other.getAtId());
	        }
	        // other.getAtName() leaves a String in other's field, which is the reference copied
	        // here.
	        if (!other.getAtName().isEmpty()) {
	          atName_ = other.atName_;
	          onChanged();
	        }
	        if (!other.getContent().isEmpty()) {
	          content_ = other.content_;
	          onChanged();
	        }
	        this.onChanged();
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
	        Follow parsedMessage = null;
	        try {
	          // A failed parse still merges the partial Follow in the finally block before
	          // rethrowing.
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (InvalidProtocolBufferException e) {
	          parsedMessage = (Follow) e.getUnfinishedMessage();
	          throw e;
	        } finally {
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }

	      private int followId_ ;
	      /**
	       * <code>int32 followId = 1;</code>
	       * @return The followId.
	       */
	      @Override
	      public int getFollowId() {
	        return followId_;
	      }
	      /**
	       * <code>int32 followId = 1;</code>
	       * @param value The followId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setFollowId(int value) {

	        followId_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int32 followId = 1;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearFollowId() {

	        followId_ = 0;
	        onChanged();
	        return this;
	      }

	      /**
	       * Used only while userBuilder_ is null; once a field builder exists it owns the value
	       * and this is set to null.
	       */
	      private ProtoUser user_ = null;
	      /**
	       * Created on demand by getUserFieldBuilder; while non-null, every user accessor goes
	       * through it instead of user_.
	       */
	      private SingleFieldBuilder<
	          ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder> userBuilder_;
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       * @return Whether the user field is set.
	       */
	      public boolean hasUser() {
	        // True if either a value or a field builder exists; after getUserBuilder the field
	        // counts as present even if nothing was edited.
	        return userBuilder_ != null || user_ != null;
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       * @return The user.
	       */
	      public ProtoUser getUser() {
	        // Falls back to ProtoUser's default instance when unset, so the result is never null.
	        if (userBuilder_ == null) {
	          return user_ == null ? ProtoUser.getDefaultInstance() : user_;
	        } else {
	          return userBuilder_.getMessage();
	        }
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       */
	      public Builder setUser(ProtoUser value) {
	        // In direct mode null throws NullPointerException; in builder mode the value is handed
	        // to the field builder.
	        if (userBuilder_ == null) {
	          if (value == null) {
	            throw new NullPointerException();
	          }
	          user_ = value;
	          onChanged();
	        } else {
	          userBuilder_.setMessage(value);
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       */
	      public Builder setUser(
	          ProtoUser.Builder builderForValue) {
	        // Builds the given builder immediately, so later changes to that builder do not affect
	        // this field.
	        if (userBuilder_ == null) {
	          user_ = builderForValue.build();
	          onChanged();
	        } else {
	          userBuilder_.setMessage(builderForValue.build());
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       */
	      public Builder mergeUser(ProtoUser value) {
	        // With an existing user, builds a merged copy where non-default fields of value win;
	        // with none, adopts value as is. Example: user_ {userId 5} merged with {roleName "x"}
	        // gives {userId 5, roleName "x"}.
	        if (userBuilder_ == null) {
	          if (user_ != null) {
	            user_ =
	              ProtoUser.newBuilder(user_).mergeFrom(value).buildPartial();
	          } else {
	            user_ = value;
	          }
	          onChanged();
	        } else {
	          userBuilder_.mergeFrom(value);
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       */
	      public Builder clearUser() {
	        // In builder mode both the value and the field builder are dropped, so hasUser turns
	        // false.
	        if (userBuilder_ == null) {
	          user_ = null;
	          onChanged();
	        } else {
	          user_ = null;
	          userBuilder_ = null;
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       */
	      public ProtoUser.Builder getUserBuilder() {
	        // Switches to builder mode and returns a ProtoUser.Builder whose edits flow into this
	        // builder; the field becomes present from this call on.
	        onChanged();
	        return getUserFieldBuilder().getBuilder();
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       */
	      public ProtoUserOrBuilder getUserOrBuilder() {
	        // Returns a live view in builder mode, otherwise the stored message or the default
	        // instance, never null.
	        if (userBuilder_ != null) {
	          return userBuilder_.getMessageOrBuilder();
	        } else {
	          return user_ == null ?
	              ProtoUser.getDefaultInstance() : user_;
	        }
	      }
	      /**
	       * <code>.ProtoUser user = 2;</code>
	       */
	      private SingleFieldBuilder<
	          ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder>
	          getUserFieldBuilder() {
	        // Moves the current value, or the default instance if unset, into a new
	        // SingleFieldBuilder tied to this builder through getParentForChildren, then nulls
	        // user_ so only one holder remains.
	        if (userBuilder_ == null) {
	          userBuilder_ = new SingleFieldBuilder<
	              ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder>(
	                  getUser(),
	                  getParentForChildren(),
	                  isClean());
	          // From here on user_ must not be read directly; every accessor checks userBuilder_
	          // first.
	          user_ = null;
	        }
	        return userBuilder_;
	      }

	      private long atId_ ;
	      /**
	       * <code>int64 atId = 3;</code>
	       * @return The atId.
	       */
	      @Override
	      public long getAtId() {
	        return atId_;
	      }
	      /**
	       * <code>int64 atId = 3;</code>
	       * @param value The atId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setAtId(long value) {

	        // Any long is accepted; 0 is omitted on output and so reads back as unset.
	        atId_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int64 atId = 3;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearAtId() {

	        atId_ = 0L;
	        onChanged();
	        return this;
	      }

	      private Object atName_ = "";
	      /**
	       * <code>string atName = 4;</code>
	       * @return The atName.
	       */
	      public String getAtName() {
	        Object ref = atName_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          atName_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string atName = 4;</code>
	       * @return The bytes for atName.
	       */
	      public ByteString
	          getAtNameBytes() {
	        Object ref = atName_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          atName_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string atName = 4;</code>
	       * @param value The atName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setAtName(
	          String value) {
	        // Null throws NullPointerException; clearAtName or an empty string unsets the field.
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        atName_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string atName = 4;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearAtName() {
	        
	        // Takes the default instance's empty string.
	        atName_ = getDefaultInstance().getAtName();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string atName = 4;</code>
	       * @param value The bytes for atName to set.
	       * @return This builder for chaining.
	       */
	      public Builder setAtNameBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  // Bytes that are not valid UTF-8 throw here, before the field changes.
	  checkByteStringIsUtf8(value);

	        atName_ = value;
	        onChanged();
	        return this;
	      }

	      private Object content_ = "";
	      /**
	       * <code>string content = 5;</code>
	       * @return The content.
	       */
	      public String getContent() {
	        Object ref = content_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          content_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string content = 5;</code>
	       * @return The bytes for content.
	       */
	      public ByteString
	          getContentBytes() {
	        Object ref = content_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          content_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string content = 5;</code>
	       * @param value The content to set.
	       * @return This builder for chaining.
	       */
	      public Builder setContent(
	          String value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        content_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string content = 5;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearContent() {
	        
	        content_ = getDefaultInstance().getContent();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string content = 5;</code>
	       * @param value The bytes for content to set.
	       * @return This builder for chaining.
	       */
	      public Builder setContentBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  checkByteStringIsUtf8(value);

	        content_ = value;
	        onChanged();
	        return this;
	      }
	      @Override
	      public final Builder setUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Unknown fields given to the builder are discarded.
	        return this;
	      }

	      @Override
	      public final Builder mergeUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Merging never accumulates unknown fields on Follow.
	        return this;
	      }

	    }

	    private static final Follow DEFAULT_INSTANCE;
	    static {
	      // The all-default Follow, with user_ null, shared by getDefaultInstance and used by
	      // Comment when lastFollow is unset.
	      DEFAULT_INSTANCE = new Follow();
	    }

	    public static Follow getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    private static final Parser<Follow>
	        PARSER = new AbstractParser<Follow>() {
	      @Override
	      public Follow parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        try {
	          // Stream constructor failures come back wrapped in RuntimeException and are
	          // unwrapped below.
	          return new Follow(input, extensionRegistry);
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

	    /**
	     * Used by Comment's parser to read each nested Follow, both list entries and lastFollow.
	     */
	    public static Parser<Follow> parser() {
	      return PARSER;
	    }

	    @Override
	    public Parser<Follow> getParserForType() {
	      return PARSER;
	    }

	    @Override
	    public Follow getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	    }

	  }

	  /**
	   * Read-only view over a Comment with a nested user, a repeated list of Follow as field 5 and
	   * a single lastFollow as field 6; the list accessors include count, indexed and whole-list
	   * forms.
	   */
	  public interface CommentOrBuilder extends
	      MessageOrBuilder {

	    /**
	     * <code>int64 commentId = 1;</code>
	     * @return The commentId.
	     */
	    long getCommentId();

	    /**
	     * <code>string content = 2;</code>
	     * @return The content.
	     */
	    String getContent();
	    /**
	     * <code>string content = 2;</code>
	     * @return The bytes for content.
	     */
	    ByteString
	        getContentBytes();

	    /**
	     * <code>int32 star = 3;</code>
	     * @return The star.
	     */
	    int getStar();

	    /**
	     * <code>.ProtoUser user = 4;</code>
	     * @return Whether the user field is set.
	     */
	    boolean hasUser();
	    /**
	     * <code>.ProtoUser user = 4;</code>
	     * @return The user.
	     */
	    ProtoUser getUser();
	    /**
	     * <code>.ProtoUser user = 4;</code>
	     */
	    ProtoUserOrBuilder getUserOrBuilder();

	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    List<Follow>
	        getFollowsList();
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    Follow getFollows(int index);
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    int getFollowsCount();
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    List<? extends FollowOrBuilder>
	        getFollowsOrBuilderList();
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    FollowOrBuilder getFollowsOrBuilder(
	        int index);

	    /**
	     * <code>.Follow lastFollow = 6;</code>
	     * @return Whether the lastFollow field is set.
	     */
	    boolean hasLastFollow();
	    /**
	     * <code>.Follow lastFollow = 6;</code>
	     * @return The lastFollow.
	     */
	    Follow getLastFollow();
	    /**
	     * <code>.Follow lastFollow = 6;</code>
	     */
	    FollowOrBuilder getLastFollowOrBuilder();
	  }
	  /**
	   * Protobuf type {@code Comment}
	   */
	  public static final class Comment extends
	      GeneratedMessage implements
	      CommentOrBuilder {
	    private static final long serialVersionUID = 0L;
	    // Use Comment.newBuilder() to construct.
	    private Comment(GeneratedMessage.Builder<?> builder) {
	      // Leaves follows_ null until Builder.buildPartial assigns it, so no list accessor may
	      // run before that assignment.
	      super(builder);
	    }
	    /**
	     * follows_ starts as the shared immutable empty list; user_ and lastFollow_ stay null,
	     * meaning absent.
	     */
	    private Comment() {
	      commentId_ = 0L;
	      content_ = "";
	      star_ = 0;
	      follows_ = Collections.emptyList();
	    }

	    @Override
	    public final UnknownFieldSet
	    getUnknownFields() {
	      return UnknownFieldSet.getDefaultInstance();
	    }
	    /**
	     * Reads tags 8, 18, 24, 34, 42 and 50; 42 is (5 << 3) | 2 for each follows entry and 50 is
	     * (6 << 3) | 2 for lastFollow. Each tag 42 appends one element, while tags 34 and 50 merge
	     * with any earlier occurrence.
	     */
	    private Comment(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        {
	      this();
	      // Local mask: bit 0x10 records that follows_ has been replaced by a fresh ArrayList
	      // during this parse.
	      int mutable_bitField0_ = 0;

	      boolean done = false;
	      try {
	        while (!done) {
	          int tag =input.readTag();
	          switch (tag) {
	            case 0:
	              done = true;
	              break;
	            default: {
	              if (!input.skipField(tag)) {
	                done = true;// was an endgroup tag
	              }
	              break;
	            }
	            case 8: {

	              // Field 1 as a signed 64-bit varint.
	              commentId_ = input.readInt64();
	              break;
	            }
	            case 18: {
	              String s = input.readStringRequireUtf8();

	              content_ = s;
	              break;
	            }
	            case 24: {

	              // Tag 24 is field 3, star, read as a 32-bit varint.
	              star_ = input.readInt32();
	              break;
	            }
	            // Repeated occurrences of field 4 are merged into one ProtoUser, as in Follow's
	            // parser.
	            case 34: {
	              ProtoUser.Builder subBuilder = null;
	              if (user_ != null) {
	                subBuilder = user_.toBuilder();
	              }
	              user_ = input.readMessage(ProtoUser.parser(), extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(user_);
	                user_ = subBuilder.buildPartial();
	              }

	              break;
	            }
	            case 42: {
	              // The first tag 42 swaps the shared empty list for a private ArrayList; later
	              // ones append, so three follows records give a three-element list in input
	              // order.
	              if (((mutable_bitField0_ & 0x00000010) != 0x00000010)) {
	                follows_ = new ArrayList<Follow>();
	                mutable_bitField0_ |= 0x00000010;
	              }
	              // Each entry is parsed with Follow's parser over exactly its length-prefixed
	              // bytes.
	              follows_.add(
	                  input.readMessage(Follow.parser(), extensionRegistry));
	              break;
	            }
	            case 50: {
	              Follow.Builder subBuilder = null;
	              if (lastFollow_ != null) {
	                subBuilder = lastFollow_.toBuilder();
	              }
	              // A second lastFollow record is merged into the first rather than replacing it.
	              lastFollow_ = input.readMessage(Follow.parser(), extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(lastFollow_);
	                lastFollow_ = subBuilder.buildPartial();
	              }

	              break;
	            }
	          }
	        }
	      } catch (InvalidProtocolBufferException e) {
	        // The partial Comment attached here has its follows list made read-only by the finally
	        // block before it reaches the caller.
	        throw new RuntimeException(e.setUnfinishedMessage(this));
	      } catch (IOException e) {
	        throw new RuntimeException(
	            new InvalidProtocolBufferException(
	                e.getMessage()).setUnfinishedMessage(this));
	      } finally {
	        // Wraps only a list this constructor created; the emptyList from the no-argument
	        // constructor is already immutable. Runs on failure too, so the partial message also
	        // exposes a read-only list.
	        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
	          follows_ = Collections.unmodifiableList(follows_);
	        }
	        makeExtensionsImmutable();
	      }
	    }

	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return internal_static_Comment_descriptor;
	    }

	    @Override
	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      // Accessor table for Comment; the listed name Follows binds the repeated-field accessors
	      // such as getFollowsList and addFollows.
	      return internal_static_Comment_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(
	              Comment.class, Builder.class);
	    }

	    private int bitField0_;
	    public static final int COMMENTID_FIELD_NUMBER = 1;
	    private long commentId_;
	    /**
	     * <code>int64 commentId = 1;</code>
	     * @return The commentId.
	     */
	    @Override
	    public long getCommentId() {
	      return commentId_;
	    }

	    public static final int CONTENT_FIELD_NUMBER = 2;
	    private volatile Object content_;
	    /**
	     * <code>string content = 2;</code>
	     * @return The content.
	     */
	    @Override
	    public String getContent() {
	      Object ref = content_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs =
	            (ByteString) ref;
	        String s = bs.toStringUtf8();
	        content_ = s;
	        return s;
	      }
	    }
	    /**
	     * <code>string content = 2;</code>
	     * @return The bytes for content.
	     */
	    @Override
	    public ByteString
	        getContentBytes() {
	      Object ref = content_;
	      if (ref instanceof String) {
	        ByteString b =
	            ByteString.copyFromUtf8(
	                (String) ref);
	        content_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }

	    public static final int STAR_FIELD_NUMBER = 3;
	    private int star_;
	    /**
	     * <code>int32 star = 3;</code>
	     * @return The star.
	     */
	    @Override
	    public int getStar() {
	      return star_;
	    }

	    public static final int USER_FIELD_NUMBER = 4;
	    private ProtoUser user_;
	    /**
	     * <code>.ProtoUser user = 4;</code>
	     * @return Whether the user field is set.
	     */
	    @Override
	    public boolean hasUser() {
	      return user_ != null;
	    }
	    /**
	     * <code>.ProtoUser user = 4;</code>
	     * @return The user.
	     */
	    @Override
	    public ProtoUser getUser() {
	      return user_ == null ? ProtoUser.getDefaultInstance() : user_;
	    }
	    /**
	     * <code>.ProtoUser user = 4;</code>
	     */
	    @Override
	    public ProtoUserOrBuilder getUserOrBuilder() {
	      return getUser();
	    }

	    public static final int FOLLOWS_FIELD_NUMBER = 5;
	    /**
	     * Always a read-only list in a built message: emptyList, an unmodifiable wrapper, or the
	     * list built by a RepeatedFieldBuilder.
	     */
	    private List<Follow> follows_;
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    @Override
	    public List<Follow> getFollowsList() {
	      // Returns the stored list itself; it cannot be modified through this reference.
	      return follows_;
	    }
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    @Override
	    public List<? extends FollowOrBuilder>
	        getFollowsOrBuilderList() {
	      return follows_;
	    }
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    @Override
	    public int getFollowsCount() {
	      // 0 for a Comment with no follows records.
	      return follows_.size();
	    }
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    @Override
	    public Follow getFollows(int index) {
	      // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
	      return follows_.get(index);
	    }
	    /**
	     * <code>repeated .Follow follows = 5;</code>
	     */
	    @Override
	    public FollowOrBuilder getFollowsOrBuilder(
	        int index) {
	      return follows_.get(index);
	    }

	    public static final int LASTFOLLOW_FIELD_NUMBER = 6;
	    /**
	     * Null means absent; getLastFollow substitutes Follow's default instance.
	     */
	    private Follow lastFollow_;
	    /**
	     * <code>.Follow lastFollow = 6;</code>
	     * @return Whether the lastFollow field is set.
	     */
	    @Override
	    public boolean hasLastFollow() {
	      return lastFollow_ != null;
	    }
	    /**
	     * <code>.Follow lastFollow = 6;</code>
	     * @return The lastFollow.
	     */
	    @Override
	    public Follow getLastFollow() {
	      // Never null; use hasLastFollow to tell an absent value from an empty one.
	      return lastFollow_ == null ? Follow.getDefaultInstance() : lastFollow_;
	    }
	    /**
	     * <code>.Follow lastFollow = 6;</code>
	     */
	    @Override
	    public FollowOrBuilder getLastFollowOrBuilder() {
	      return getLastFollow();
	    }

	    /**
	     * Memo for isInitialized; neither the nested messages nor the list contain required
	     * fields, so it settles on true.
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
	      // Scalars and strings are skipped at their defaults, while message fields are written
	      // whenever set.
	      if (commentId_ != 0L) {
	        output.writeInt64(1, commentId_);
	      }
	      if (!getContentBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 2, content_);
	      }
	      if (star_ != 0) {
	        output.writeInt32(3, star_);
	      }
	      // An explicitly set user is written even when empty, costing 2 bytes, so presence
	      // survives a round trip.
	      if (user_ != null) {
	        output.writeMessage(4, getUser());
	      }
	      // Each element becomes its own tag-42 record in list order; an empty Follow in the list
	      // still costs 2 bytes and is kept on reparse.
	      for (int i = 0; i < follows_.size(); i++) {
	        output.writeMessage(5, follows_.get(i));
	      }
	      if (lastFollow_ != null) {
	        output.writeMessage(6, getLastFollow());
	      }
	    }

	    @Override
	    public int getSerializedSize() {
	      int size = memoizedSize;
	      if (size != -1) return size;

	      size = 0;
	      if (commentId_ != 0L) {
	        size += CodedOutputStream
	          .computeInt64Size(1, commentId_);
	      }
	      if (!getContentBytes().isEmpty()) {
	        size += GeneratedMessage.computeStringSize(2, content_);
	      }
	      if (star_ != 0) {
	        size += CodedOutputStream
	          .computeInt32Size(3, star_);
	      }
	      if (user_ != null) {
	        size += CodedOutputStream
	          .computeMessageSize(4, getUser());
	      }
	      // Adds tag, length prefix and nested size for every element, mirroring the loop in
	      // writeTo exactly.
	      for (int i = 0; i < follows_.size(); i++) {
	        size += CodedOutputStream
	          .computeMessageSize(5, follows_.get(i));
	      }
	      // Counted under the same null test as writeTo's lastFollow branch.
	      if (lastFollow_ != null) {
	        size += CodedOutputStream
	          .computeMessageSize(6, getLastFollow());
	      }
	      memoizedSize = size;
	      return size;
	    }

	    public static Comment parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      // One Comment per ByteString, decoded by PARSER.
	      return PARSER.parseFrom(data);
	    }
	    public static Comment parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Comment parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Comment parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Comment parseFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Comment parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    public static Comment parseDelimitedFrom(InputStream input)
	        throws IOException {
	      // Reads a length prefix and then a single Comment, leaving the stream at the next
	      // message.
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static Comment parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    public static Comment parseFrom(
	        CodedInputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Comment parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    @Override
	    public Builder newBuilderForType() { return newBuilder(); }
	    public static Builder newBuilder() {
	      return DEFAULT_INSTANCE.toBuilder();
	    }
	    public static Builder newBuilder(Comment prototype) {
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }
	    @Override
	    public Builder toBuilder() {
	      // Non-default instances are merged into a fresh builder; the follows list is shared with
	      // this message rather than copied until the builder edits it.
	      return this == DEFAULT_INSTANCE
	          ? new Builder() : new Builder().mergeFrom(this);
	    }

	    @Override
	    protected Builder newBuilderForType(
	        BuilderParent parent) {
	      Builder builder = new Builder(parent);
	      return builder;
	    }
	    /**
	     * Protobuf type {@code Comment}
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder> implements
	        CommentOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return internal_static_Comment_descriptor;
	      }

	      @Override
	      protected FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return internal_static_Comment_fieldAccessorTable
	            .ensureFieldAccessorsInitialized(
	                Comment.class, Builder.class);
	      }

	      // Construct using com.dalvora.foundation.protomessage.message.EntityProto.Comment.newBuilder()
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }

	      private Builder(
	          BuilderParent parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      /**
	       * Only Comment creates a field builder up front: when alwaysUseFieldBuilders is set, the
	       * follows list starts in RepeatedFieldBuilder mode, while user and lastFollow still wait
	       * for their getters.
	       */
	      private void maybeForceBuilderInitialization() {
	        if (GeneratedMessage
	                .alwaysUseFieldBuilders) {
	          getFollowsFieldBuilder();
	        }
	      }
	      @Override
	      public Builder clear() {
	        // Resets scalars and strings to the no-argument constructor's defaults before handling
	        // the message fields.
	        super.clear();
	        commentId_ = 0L;

	        content_ = "";

	        star_ = 0;

	        if (userBuilder_ == null) {
	          user_ = null;
	        } else {
	          user_ = null;
	          userBuilder_ = null;
	        }
	        // In direct mode the list returns to the shared empty list and the ownership bit is
	        // cleared; in builder mode the RepeatedFieldBuilder is emptied but kept, unlike the
	        // single-field builders below, which are discarded.
	        if (followsBuilder_ == null) {
	          follows_ = Collections.emptyList();
	          bitField0_ = (bitField0_ & ~0x00000010);
	        } else {
	          followsBuilder_.clear();
	        }
	        // Drops both the stored lastFollow and any field builder, so hasLastFollow becomes
	        // false.
	        if (lastFollowBuilder_ == null) {
	          lastFollow_ = null;
	        } else {
	          lastFollow_ = null;
	          lastFollowBuilder_ = null;
	        }
	        return this;
	      }

	      @Override
	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return internal_static_Comment_descriptor;
	      }

	      @Override
	      public Comment getDefaultInstanceForType() {
	        return Comment.getDefaultInstance();
	      }

	      @Override
	      public Comment build() {
	        // The required-field check always passes for Comment.
	        Comment result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }

	      @Override
	      public Comment buildPartial() {
	        // Assembles the message from both storage modes of each message field.
	        Comment result = new Comment(this);
	        int from_bitField0_ = bitField0_;
	        int to_bitField0_ = 0;
	        result.commentId_ = commentId_;
	        result.content_ = content_;
	        result.star_ = star_;
	        if (userBuilder_ == null) {
	          result.user_ = user_;
	        } else {
	          result.user_ = userBuilder_.build();
	        }
	        // In direct mode the list is handed to the message; otherwise the RepeatedFieldBuilder
	        // builds an immutable list.
	        if (followsBuilder_ == null) {
	          // If the builder owns its list, it is wrapped read-only and the ownership bit
	          // cleared, so the message and builder share that list and the builder copies it
	          // before its next edit; the built message therefore never changes afterwards.
	          if (((bitField0_ & 0x00000010) == 0x00000010)) {
	            follows_ = Collections.unmodifiableList(follows_);
	            bitField0_ = (bitField0_ & ~0x00000010);
	          }
	          result.follows_ = follows_;
	        } else {
	          // Builds every element builder and returns a list the message can keep.
	          result.follows_ = followsBuilder_.build();
	        }
	        if (lastFollowBuilder_ == null) {
	          result.lastFollow_ = lastFollow_;
	        } else {
	          result.lastFollow_ = lastFollowBuilder_.build();
	        }
	        // The message's bitField0_ receives 0, as to_bitField0_ is never changed above.
	        result.bitField0_ = to_bitField0_;
	        onBuilt();
	        return result;
	      }

	      @Override
	      public Builder mergeFrom(Message other) {
	        // Typed merge for Comment; other message types go through the reflection-based merge
	        // in super.
	        if (other instanceof Comment) {
	          return mergeFrom((Comment)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }

	      /**
	       * Scalars and strings copy only when not at their default, user and lastFollow merge
	       * when present, and follows are appended, never replaced: a builder with 2 follows
	       * merged with a Comment holding 3 ends with 5.
	       */
	      public Builder mergeFrom(Comment other) {
	        if (other == Comment.getDefaultInstance()) return this;
	        if (other.getCommentId() != 0L) {
	          setCommentId(other.getCommentId());
	        }
	        if (!other.getContent().isEmpty()) {
	          content_ = other.content_;
	          onChanged();
	        }
	        if (other.getStar() != 0) {
	          setStar(other.getStar());
	        }
	        // An explicitly set but empty user in other still makes user present here.
	        if (other.hasUser()) {
	          mergeUser(other.getUser());
	        }
	        // Direct mode: either adopt other's list or append to an owned copy.
	        if (followsBuilder_ == null) {
	          if (!other.follows_.isEmpty()) {
	            // When this builder has no follows, other's read-only list is adopted without
	            // copying and marked not owned, so the first later edit copies it.
	            if (follows_.isEmpty()) {
	              follows_ = other.follows_;
	              bitField0_ = (bitField0_ & ~0x00000010);
	            } else {
	              // Makes follows_ a private ArrayList before appending, so a list shared with
	              // other or with a built message is never altered.
	              ensureFollowsIsMutable();
	              follows_.addAll(other.follows_);
	            }
	            onChanged();
	          }
	        } else {
	          // Builder mode: nothing happens when other has no follows.
	          if (!other.follows_.isEmpty()) {
	            if (followsBuilder_.isEmpty()) {
	              // An empty field builder is disposed and replaced by other's list directly,
	              // avoiding one element builder per entry.
	              followsBuilder_.dispose();
	              followsBuilder_ = null;
	              follows_ = other.follows_;
	              bitField0_ = (bitField0_ & ~0x00000010);
	              // The field builder is recreated at once only under alwaysUseFieldBuilders;
	              // otherwise the list stays in direct mode until getFollowsFieldBuilder is next
	              // called.
	              followsBuilder_ =
	                GeneratedMessage.alwaysUseFieldBuilders ?
	                   getFollowsFieldBuilder() : null;
	            } else {
	              // Appends other's elements to the existing field builder in their original
	              // order.
	              followsBuilder_.addAllMessages(other.follows_);
	            }
	          }
	        }
	        // Merges field by field into an existing lastFollow, or adopts other's if none is set.
	        if (other.hasLastFollow()) {
	          mergeLastFollow(other.getLastFollow());
	        }
	        this.onChanged();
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
	        Comment parsedMessage = null;
	        try {
	          // A failed parse still merges the partial Comment, including follows read so far,
	          // before the exception propagates.
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (InvalidProtocolBufferException e) {
	          parsedMessage = (Comment) e.getUnfinishedMessage();
	          throw e;
	        } finally {
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }
	      /**
	       * Bit 0x10 says follows_ is a private ArrayList this builder may mutate; when clear,
	       * follows_ may be the shared emptyList or a list shared with a built message or a merged
	       * source, and ensureFollowsIsMutable copies it before any change.
	       */
	      private int bitField0_;

	      private long commentId_ ;
	      /**
	       * <code>int64 commentId = 1;</code>
	       * @return The commentId.
	       */
	      @Override
	      public long getCommentId() {
	        return commentId_;
	      }
	      /**
	       * <code>int64 commentId = 1;</code>
	       * @param value The commentId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setCommentId(long value) {

	        // Any long is accepted; 0 is omitted from output.
	        commentId_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int64 commentId = 1;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearCommentId() {

	        commentId_ = 0L;
	        onChanged();
	        return this;
	      }

	      private Object content_ = "";
	      /**
	       * <code>string content = 2;</code>
	       * @return The content.
	       */
	      public String getContent() {
	        Object ref = content_;
	        if (!(ref instanceof String)) {
	          ByteString bs =
	              (ByteString) ref;
	          String s = bs.toStringUtf8();
	          content_ = s;
	          return s;
	        } else {
	          return (String) ref;
	        }
	      }
	      /**
	       * <code>string content = 2;</code>
	       * @return The bytes for content.
	       */
	      public ByteString
	          getContentBytes() {
	        Object ref = content_;
	        if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          content_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }
	      /**
	       * <code>string content = 2;</code>
	       * @param value The content to set.
	       * @return This builder for chaining.
	       */
	      public Builder setContent(
	          String value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }

	        // Stores the String as given after the null check above.
	        content_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string content = 2;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearContent() {
	        
	        content_ = getDefaultInstance().getContent();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>string content = 2;</code>
	       * @param value The bytes for content to set.
	       * @return This builder for chaining.
	       */
	      public Builder setContentBytes(
	          ByteString value) {
	        if (value == null) {
	    throw new NullPointerException();
	  }
	  // Invalid UTF-8 throws before the stored value changes.
	  checkByteStringIsUtf8(value);

	        content_ = value;
	        onChanged();
	        return this;
	      }

	      private int star_ ;
	      /**
	       * <code>int32 star = 3;</code>
	       * @return The star.
	       */
	      @Override
	      public int getStar() {
	        return star_;
	      }
	      /**
	       * <code>int32 star = 3;</code>
	       * @param value The star to set.
	       * @return This builder for chaining.
	       */
	      public Builder setStar(int value) {

	        // Any int is accepted, negatives included; 0 is omitted from output.
	        star_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>int32 star = 3;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearStar() {

	        star_ = 0;
	        onChanged();
	        return this;
	      }

	      /**
	       * Direct-mode storage for field 4; nulled once userBuilder_ takes over.
	       */
	      private ProtoUser user_ = null;
	      private SingleFieldBuilder<
	          ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder> userBuilder_;
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       * @return Whether the user field is set.
	       */
	      public boolean hasUser() {
	        return userBuilder_ != null || user_ != null;
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       * @return The user.
	       */
	      public ProtoUser getUser() {
	        if (userBuilder_ == null) {
	          return user_ == null ? ProtoUser.getDefaultInstance() : user_;
	        } else {
	          return userBuilder_.getMessage();
	        }
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       */
	      public Builder setUser(ProtoUser value) {
	        if (userBuilder_ == null) {
	          if (value == null) {
	            throw new NullPointerException();
	          }
	          user_ = value;
	          onChanged();
	        } else {
	          userBuilder_.setMessage(value);
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       */
	      public Builder setUser(
	          ProtoUser.Builder builderForValue) {
	        if (userBuilder_ == null) {
	          user_ = builderForValue.build();
	          onChanged();
	        } else {
	          userBuilder_.setMessage(builderForValue.build());
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       */
	      public Builder mergeUser(ProtoUser value) {
	        // Merges into a new ProtoUser when one is already set, otherwise adopts value; in
	        // builder mode the field builder merges it in place.
	        if (userBuilder_ == null) {
	          if (user_ != null) {
	            user_ =
	              ProtoUser.newBuilder(user_).mergeFrom(value).buildPartial();
	          } else {
	            user_ = value;
	          }
	          onChanged();
	        } else {
	          userBuilder_.mergeFrom(value);
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       */
	      public Builder clearUser() {
	        if (userBuilder_ == null) {
	          user_ = null;
	          onChanged();
	        } else {
	          user_ = null;
	          userBuilder_ = null;
	        }

	        return this;
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       */
	      public ProtoUser.Builder getUserBuilder() {
	        onChanged();
	        // Calling this makes the user field present even if the returned builder is never
	        // touched.
	        return getUserFieldBuilder().getBuilder();
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       */
	      public ProtoUserOrBuilder getUserOrBuilder() {
	        if (userBuilder_ != null) {
	          return userBuilder_.getMessageOrBuilder();
	        } else {
	          return user_ == null ?
	              ProtoUser.getDefaultInstance() : user_;
	        }
	      }
	      /**
	       * <code>.ProtoUser user = 4;</code>
	       */
	      private SingleFieldBuilder<
	          ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder>
	          getUserFieldBuilder() {
	        // Seeds the field builder with the current user or the default instance and clears
	        // user_, leaving userBuilder_ as the only holder.
	        if (userBuilder_ == null) {
	          userBuilder_ = new SingleFieldBuilder<
	              ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder>(
	                  getUser(),
	                  getParentForChildren(),
	                  isClean());
	          user_ = null;
	        }
	        return userBuilder_;
	      }

	      /**
	       * Starts as the shared immutable empty list with the ownership bit clear.
	       */
	      private List<Follow> follows_ =
	        Collections.emptyList();
	      /**
	       * Copies follows_ into a new ArrayList and sets bit 0x10 when the list is not yet owned;
	       * once the bit is set further calls do nothing. Example: after buildPartial shares the
	       * list and clears the bit, addFollows copies first, leaving the built message's list
	       * unchanged.
	       */
	      private void ensureFollowsIsMutable() {
	        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
	          follows_ = new ArrayList<Follow>(follows_);
	          bitField0_ |= 0x00000010;
	         }
	      }

	      /**
	       * Created only by getFollowsFieldBuilder, or by maybeForceBuilderInitialization under
	       * alwaysUseFieldBuilders; once set, follows_ is null and every list accessor uses this
	       * instead.
	       */
	      private RepeatedFieldBuilder<
	          Follow, Follow.Builder, FollowOrBuilder> followsBuilder_;

	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public List<Follow> getFollowsList() {
	        // In direct mode the view wraps the current list object, so it may show later edits
	        // while the builder keeps owning it; copy the list if a fixed snapshot is needed.
	        if (followsBuilder_ == null) {
	          return Collections.unmodifiableList(follows_);
	        } else {
	          return followsBuilder_.getMessageList();
	        }
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public int getFollowsCount() {
	        // Reports the size from whichever storage mode is active.
	        if (followsBuilder_ == null) {
	          return follows_.size();
	        } else {
	          return followsBuilder_.getCount();
	        }
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Follow getFollows(int index) {
	        // Index must lie in 0 to count - 1, or the list throws IndexOutOfBoundsException.
	        if (followsBuilder_ == null) {
	          return follows_.get(index);
	        } else {
	          return followsBuilder_.getMessage(index);
	        }
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder setFollows(
	          int index, Follow value) {
	        // Replaces an existing element; the index must already exist, and a null value throws
	        // NullPointerException in direct mode.
	        if (followsBuilder_ == null) {
	          if (value == null) {
	            throw new NullPointerException();
	          }
	          ensureFollowsIsMutable();
	          follows_.set(index, value);
	          onChanged();
	        } else {
	          followsBuilder_.setMessage(index, value);
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder setFollows(
	          int index, Follow.Builder builderForValue) {
	        // The given builder is built immediately, so later edits to it do not affect the list.
	        if (followsBuilder_ == null) {
	          ensureFollowsIsMutable();
	          follows_.set(index, builderForValue.build());
	          onChanged();
	        } else {
	          followsBuilder_.setMessage(index, builderForValue.build());
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder addFollows(Follow value) {
	        // Appends to the end after ensuring the list is owned; null throws
	        // NullPointerException in direct mode.
	        if (followsBuilder_ == null) {
	          if (value == null) {
	            throw new NullPointerException();
	          }
	          ensureFollowsIsMutable();
	          follows_.add(value);
	          onChanged();
	        } else {
	          followsBuilder_.addMessage(value);
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder addFollows(
	          int index, Follow value) {
	        // Inserts at index, shifting later elements right; index may equal the current size to
	        // append.
	        if (followsBuilder_ == null) {
	          if (value == null) {
	            throw new NullPointerException();
	          }
	          ensureFollowsIsMutable();
	          follows_.add(index, value);
	          onChanged();
	        } else {
	          followsBuilder_.addMessage(index, value);
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder addFollows(
	          Follow.Builder builderForValue) {
	        // Builds the given builder now and appends the result.
	        if (followsBuilder_ == null) {
	          ensureFollowsIsMutable();
	          follows_.add(builderForValue.build());
	          onChanged();
	        } else {
	          followsBuilder_.addMessage(builderForValue.build());
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder addFollows(
	          int index, Follow.Builder builderForValue) {
	        if (followsBuilder_ == null) {
	          ensureFollowsIsMutable();
	          follows_.add(index, builderForValue.build());
	          onChanged();
	        } else {
	          followsBuilder_.addMessage(index, builderForValue.build());
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder addAllFollows(
	          Iterable<? extends Follow> values) {
	        // AbstractMessageLite.Builder.addAll appends each element of values to the now-owned
	        // list.
	        if (followsBuilder_ == null) {
	          ensureFollowsIsMutable();
	          AbstractMessageLite.Builder.addAll(
	              values, follows_);
	          onChanged();
	        } else {
	          followsBuilder_.addAllMessages(values);
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder clearFollows() {
	        // Direct mode goes back to the shared empty list; builder mode empties the field
	        // builder but keeps it.
	        if (followsBuilder_ == null) {
	          follows_ = Collections.emptyList();
	          bitField0_ = (bitField0_ & ~0x00000010);
	          onChanged();
	        } else {
	          followsBuilder_.clear();
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Builder removeFollows(int index) {
	        // Removes one element, shifting later ones left; the list is made owned first, so the
	        // copy happens even if the index then proves invalid.
	        if (followsBuilder_ == null) {
	          ensureFollowsIsMutable();
	          follows_.remove(index);
	          onChanged();
	        } else {
	          followsBuilder_.remove(index);
	        }
	        return this;
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Follow.Builder getFollowsBuilder(
	          int index) {
	        // Switches the field to builder mode and returns the element builder at index, whose
	        // edits flow back into this builder's list.
	        return getFollowsFieldBuilder().getBuilder(index);
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public FollowOrBuilder getFollowsOrBuilder(
	          int index) {
	        // Returns the stored element in direct mode or a live view in builder mode.
	        if (followsBuilder_ == null) {
	          return follows_.get(index);
	        } else {
	          return followsBuilder_.getMessageOrBuilder(index);
	        }
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public List<? extends FollowOrBuilder>
	           getFollowsOrBuilderList() {
	        // Builder mode returns views that can reflect pending edits; direct mode returns a
	        // read-only wrapper of the current list.
	        if (followsBuilder_ != null) {
	          return followsBuilder_.getMessageOrBuilderList();
	        } else {
	          return Collections.unmodifiableList(follows_);
	        }
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Follow.Builder addFollowsBuilder() {
	        // Appends a default Follow and returns its builder, forcing builder mode for the whole
	        // list.
	        return getFollowsFieldBuilder().addBuilder(
	            Follow.getDefaultInstance());
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public Follow.Builder addFollowsBuilder(
	          int index) {
	        // Inserts a default Follow at index and returns its builder for editing in place.
	        return getFollowsFieldBuilder().addBuilder(
	            index, Follow.getDefaultInstance());
	      }
	      /**
	       * <code>repeated .Follow follows = 5;</code>
	       */
	      public List<Follow.Builder>
	           getFollowsBuilderList() {
	        // Exposes every element as a builder; this also forces builder mode.
	        return getFollowsFieldBuilder().getBuilderList();
	      }
	      /**
	       * Hands the current list and whether this builder owns it to a new RepeatedFieldBuilder,
	       * which then decides whether it may mutate that list, and nulls follows_ so no
	       * direct-mode code reads a stale reference.
	       */
	      private RepeatedFieldBuilder<
	          Follow, Follow.Builder, FollowOrBuilder>
	          getFollowsFieldBuilder() {
	        if (followsBuilder_ == null) {
	          followsBuilder_ = new RepeatedFieldBuilder<
	              Follow, Follow.Builder, FollowOrBuilder>(
	                  follows_,
	                  ((bitField0_ & 0x00000010) == 0x00000010),
	                  getParentForChildren(),
	                  isClean());
	          // From here on follows_ stays null until clear or mergeFrom assigns a list again.
	          follows_ = null;
	        }
	        return followsBuilder_;
	      }

	      /**
	       * Direct-mode storage for field 6; null means absent, and it is nulled once
	       * lastFollowBuilder_ is created.
	       */
	      private Follow lastFollow_ = null;
	      private SingleFieldBuilder<
	          Follow, Follow.Builder, FollowOrBuilder> lastFollowBuilder_;
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       * @return Whether the lastFollow field is set.
	       */
	      public boolean hasLastFollow() {
	        // True if either a stored value or a field builder exists; getLastFollowBuilder alone
	        // makes the field present.
	        return lastFollowBuilder_ != null || lastFollow_ != null;
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       * @return The lastFollow.
	       */
	      public Follow getLastFollow() {
	        if (lastFollowBuilder_ == null) {
	          return lastFollow_ == null ? Follow.getDefaultInstance() : lastFollow_;
	        } else {
	          return lastFollowBuilder_.getMessage();
	        }
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       */
	      public Builder setLastFollow(Follow value) {
	        // In direct mode null throws NullPointerException; in builder mode the value is passed
	        // to the field builder.
	        if (lastFollowBuilder_ == null) {
	          if (value == null) {
	            throw new NullPointerException();
	          }
	          lastFollow_ = value;
	          onChanged();
	        } else {
	          lastFollowBuilder_.setMessage(value);
	        }

	        return this;
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       */
	      public Builder setLastFollow(
	          Follow.Builder builderForValue) {
	        if (lastFollowBuilder_ == null) {
	          lastFollow_ = builderForValue.build();
	          onChanged();
	        } else {
	          lastFollowBuilder_.setMessage(builderForValue.build());
	        }

	        return this;
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       */
	      public Builder mergeLastFollow(Follow value) {
	        // With a lastFollow already set, non-default fields of value are merged over it,
	        // including a nested user merge; otherwise value is adopted directly.
	        if (lastFollowBuilder_ == null) {
	          if (lastFollow_ != null) {
	            lastFollow_ =
	              Follow.newBuilder(lastFollow_).mergeFrom(value).buildPartial();
	          } else {
	            lastFollow_ = value;
	          }
	          onChanged();
	        } else {
	          lastFollowBuilder_.mergeFrom(value);
	        }

	        return this;
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       */
	      public Builder clearLastFollow() {
	        // Drops both storage modes, so hasLastFollow becomes false.
	        if (lastFollowBuilder_ == null) {
	          lastFollow_ = null;
	          onChanged();
	        } else {
	          lastFollow_ = null;
	          lastFollowBuilder_ = null;
	        }

	        return this;
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       */
	      public Follow.Builder getLastFollowBuilder() {
	        // Marks this builder changed and returns a nested Follow.Builder whose edits appear in
	        // the next build.
	        onChanged();
	        return getLastFollowFieldBuilder().getBuilder();
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       */
	      public FollowOrBuilder getLastFollowOrBuilder() {
	        if (lastFollowBuilder_ != null) {
	          return lastFollowBuilder_.getMessageOrBuilder();
	        } else {
	          return lastFollow_ == null ?
	              Follow.getDefaultInstance() : lastFollow_;
	        }
	      }
	      /**
	       * <code>.Follow lastFollow = 6;</code>
	       */
	      private SingleFieldBuilder<
	          Follow, Follow.Builder, FollowOrBuilder>
	          getLastFollowFieldBuilder() {
	        // Seeds the field builder with the current lastFollow or Follow's default instance and
	        // nulls lastFollow_, leaving a single holder of the value.
	        if (lastFollowBuilder_ == null) {
	          lastFollowBuilder_ = new SingleFieldBuilder<
	              Follow, Follow.Builder, FollowOrBuilder>(
	                  getLastFollow(),
	                  getParentForChildren(),
	                  isClean());
	          lastFollow_ = null;
	        }
	        return lastFollowBuilder_;
	      }
	      @Override
	      public final Builder setUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Unknown fields handed to the Comment builder are ignored.
	        return this;
	      }

	      @Override
	      public final Builder mergeUnknownFields(
	          final UnknownFieldSet unknownFields) {
	        // Nothing from merged unknown fields is kept.
	        return this;
	      }

	    }

	    private static final Comment DEFAULT_INSTANCE;
	    static {
	      // All-default Comment: empty follows list, no user and no lastFollow.
	      DEFAULT_INSTANCE = new Comment();
	    }

	    public static Comment getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    private static final Parser<Comment>
	        PARSER = new AbstractParser<Comment>() {
	      @Override
	      public Comment parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        try {
	          // Parses through the stream constructor, which also freezes the follows list even on
	          // failure.
	          return new Comment(input, extensionRegistry);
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

	    /**
	     * Returned for nesting Comment in other messages or reading length-delimited streams.
	     */
	    public static Parser<Comment> parser() {
	      return PARSER;
	    }

	    @Override
	    public Parser<Comment> getParserForType() {
	      return PARSER;
	    }

	    @Override
	    public Comment getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	    }

	  }

	  /**
	   * Filled once by the static block at the end; each message class's getDescriptor and
	   * accessor table read these fields.
	   */
	  private static final Descriptors.Descriptor
	    internal_static_ProtoUser_descriptor;
	  private static final
	    GeneratedMessage.FieldAccessorTable
	      internal_static_ProtoUser_fieldAccessorTable;
	  private static final Descriptors.Descriptor
	    internal_static_RequestFriendState_descriptor;
	  private static final
	    GeneratedMessage.FieldAccessorTable
	      internal_static_RequestFriendState_fieldAccessorTable;
	  private static final Descriptors.Descriptor
	    internal_static_Friend_descriptor;
	  private static final
	    GeneratedMessage.FieldAccessorTable
	      internal_static_Friend_fieldAccessorTable;
	  private static final Descriptors.Descriptor
	    internal_static_Follow_descriptor;
	  private static final
	    GeneratedMessage.FieldAccessorTable
	      internal_static_Follow_fieldAccessorTable;
	  private static final Descriptors.Descriptor
	    internal_static_Comment_descriptor;
	  private static final
	    GeneratedMessage.FieldAccessorTable
	      internal_static_Comment_fieldAccessorTable;

	  /**
	   * Returns the file-level descriptor, set by the assigner below once the static block has
	   * run.
	   */
	  public static Descriptors.FileDescriptor
	      getDescriptor() {
	    return descriptor;
	  }
	  /**
	   * Not final because it is assigned inside the anonymous assigner's callback rather than
	   * directly in the static block.
	   */
	  private static  Descriptors.FileDescriptor
	      descriptor;
	  static {
	    // Serialized file descriptor split into concatenated string pieces, which
	    // internalBuildGeneratedFileFrom decodes; it must agree with the classes above on message
	    // order, field numbers and field types, since reflection and the hand-written parsers both
	    // depend on it.
	    String[] descriptorData = {
	      "\n\014entity.proto\"?\n\tProtoUser\022\016\n\006userId\030\001" +
	      " \001(\003\022\020\n\broleName\030\002 \001(\t\022\020\n\bportrait\030\003 \001(" +
	      "\t\"H\n\022RequestFriendState\022\016\n\006userId\030\001 \001(\003" +
	      "\022\020\n\broleName\030\002 \001(\t\022\020\n\bportrait\030\003 \001(\t\"^\n" +
	      "\006Friend\022\016\n\006userId\030\001 \001(\003\022\020\n\broleName\030\002 \001(" +
	      "\t\022\020\n\bportrait\030\003 \001(\t\022\r\n\005level\030\004 \001(\005\022\021\n\tsi" +
	      "gnature\030\005 \001(\t\"c\n\006Follow\022\020\n\010followId\030\001 \001" +
	      "(\005\022\030\n\004user\030\002 \001(\0132\n.ProtoUser\022\f\n\004atId\030\003 \001" +
	      "(\003\022\016\n\006atName\030\004 \001(\t\022\017\n\007content\030\005 \001(\t\"\214\001\n\007" +
	      "Comment\022\021\n\tcommentId\030\001 \001(\003\022\017\n\007content\030\002" +
	      " \001(\t\022\f\n\004star\030\003 \001(\005\022\030\n\004user\030\004 \001(\0132\n.ProtoU" +
	      "ser\022\030\n\007follows\030\005 \003(\0132\007.Follow\022\033\n\nlastFo" +
	      "llow\030\006 \001(\0132\007.FollowB@\n+com.dalvora.foundat" +
	      "ion.protomessage.messageB\013EntityProtoZ\004M" +
	      "WPBb\006proto3"
	    };
	    // The library calls back with the built FileDescriptor, which is stored in descriptor; it
	    // returns no registry because none of these messages declares extensions.
	    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
	        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	          @Override
	          public ExtensionRegistry assignDescriptors(
	              Descriptors.FileDescriptor root) {
	            descriptor = root;
	            return null;
	          }
	        };
	    // The empty array means this descriptor depends on no other file. This call must come
	    // first, since every assignment below reads descriptor through getDescriptor.
	    Descriptors.FileDescriptor
	      .internalBuildGeneratedFileFrom(descriptorData,
	        new Descriptors.FileDescriptor[] {
	        }, assigner);
	    // Message types are taken by position: 0 for ProtoUser, 1 RequestFriendState, 2 Friend, 3
	    // Follow and 4 Comment, matching the order the descriptor data lists them in.
	    internal_static_ProtoUser_descriptor =
	      getDescriptor().getMessageTypes().get(0);
	    // Property names are matched by the library against accessors such as getUserId and
	    // setUserId on ProtoUser and its Builder, so renaming one of those methods means changing
	    // the name here as well.
	    internal_static_ProtoUser_fieldAccessorTable = new
	      GeneratedMessage.FieldAccessorTable(
	        internal_static_ProtoUser_descriptor,
	        new String[] { "UserId", "RoleName", "Portrait", });
	    internal_static_RequestFriendState_descriptor =
	      getDescriptor().getMessageTypes().get(1);
	    // RequestFriendState uses the same three property names as ProtoUser, mirroring its
	    // identical field layout.
	    internal_static_RequestFriendState_fieldAccessorTable = new
	      GeneratedMessage.FieldAccessorTable(
	        internal_static_RequestFriendState_descriptor,
	        new String[] { "UserId", "RoleName", "Portrait", });
	    internal_static_Friend_descriptor =
	      getDescriptor().getMessageTypes().get(2);
	    // Friend's table adds Level and Signature for fields 4 and 5.
	    internal_static_Friend_fieldAccessorTable = new
	      GeneratedMessage.FieldAccessorTable(
	        internal_static_Friend_descriptor,
	        new String[] { "UserId", "RoleName", "Portrait", "Level", "Signature", });
	    internal_static_Follow_descriptor =
	      getDescriptor().getMessageTypes().get(3);
	    // User is a message field, so the library looks for the has, get, set, merge and clear
	    // forms of it, plus getUserBuilder, on Follow and its Builder.
	    internal_static_Follow_fieldAccessorTable = new
	      GeneratedMessage.FieldAccessorTable(
	        internal_static_Follow_descriptor,
	        new String[] { "FollowId", "User", "AtId", "AtName", "Content", });
	    internal_static_Comment_descriptor =
	      getDescriptor().getMessageTypes().get(4);
	    // Follows is repeated, so the table binds list-style accessors such as getFollowsList,
	    // getFollowsCount and addFollows, while LastFollow is bound like Follow's User field.
	    internal_static_Comment_fieldAccessorTable = new
	      GeneratedMessage.FieldAccessorTable(
	        internal_static_Comment_descriptor,
	        new String[] { "CommentId", "Content", "Star", "User", "Follows", "LastFollow", });
	  }

	}
