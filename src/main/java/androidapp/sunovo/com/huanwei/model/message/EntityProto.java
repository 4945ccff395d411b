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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntityProto {
    static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_Comment_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_Comment_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Follow_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_Follow_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Friend_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_Friend_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_RequestFriendState_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_RequestFriendState_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ProtoUser_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_ProtoUser_fieldAccessorTable;
    static {
        String[] descriptorData = {"\n\fentity.proto\"?\n\tProtoUser\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\u0003\u0012\u0010\n\broleName\u0018\u0002 \u0001(\t\u0012\u0010\n\bportrait\u0018\u0003 \u0001(\t\"H\n\u0012RequestFriendState\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\u0003\u0012\u0010\n\broleName\u0018\u0002 \u0001(\t\u0012\u0010\n\bportrait\u0018\u0003 \u0001(\t\"^\n\u0006Friend\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\u0003\u0012\u0010\n\broleName\u0018\u0002 \u0001(\t\u0012\u0010\n\bportrait\u0018\u0003 \u0001(\t\u0012\r\n\u0005level\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tsignature\u0018\u0005 \u0001(\t\"c\n\u0006Follow\u0012\u0010\n\bfollowId\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0004user\u0018\u0002 \u0001(\u000b2\n.ProtoUser\u0012\f\n\u0004atId\u0018\u0003 \u0001(\u0003\u0012\u000e\n\u0006atName\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0005 \u0001(\t\"\u008c\u0001\n\u0007Comment\u0012\u0011\n\tcommentId\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0007content\u0018\u0002 \u0001(\t\u0012\f",
                "\n\u0004star\u0018\u0003 \u0001(\u0005\u0012\u0018\n\u0004user\u0018\u0004 \u0001(\u000b2\n.ProtoUser\u0012\u0018\n\u0007follows\u0018\u0005 \u0003(\u000b2\u0007.Follow\u0012\u001b\n\nlastFollow\u0018\u0006 \u0001(\u000b2\u0007.FollowBG\n+androidapp.sunovo.com.huanwei.model.messageB\u000bEntityProtoZ\u0004MWPB\u00aa\u0002\u0004MWPBb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_ProtoUser_descriptor = getDescriptor().getMessageTypes().get(0);
                internal_static_ProtoUser_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_ProtoUser_descriptor, new String[]{"UserId", "RoleName", "Portrait"});
                internal_static_RequestFriendState_descriptor = getDescriptor().getMessageTypes().get(1);
                internal_static_RequestFriendState_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RequestFriendState_descriptor, new String[]{"UserId", "RoleName", "Portrait"});
                internal_static_Friend_descriptor = getDescriptor().getMessageTypes().get(2);
                internal_static_Friend_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_Friend_descriptor, new String[]{"UserId", "RoleName", "Portrait", "Level", "Signature"});
                internal_static_Follow_descriptor = getDescriptor().getMessageTypes().get(3);
                internal_static_Follow_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_Follow_descriptor, new String[]{"FollowId", "User", "AtId", "AtName", "Content"});
                internal_static_Comment_descriptor = getDescriptor().getMessageTypes().get(4);
                internal_static_Comment_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_Comment_descriptor, new String[]{"CommentId", "Content", "Star", "User", "Follows", "LastFollow"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private EntityProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    /**
     * Protobuf type {@code Comment}
     */
    public static final class Comment extends GeneratedMessage implements CommentOrBuilder {
        public static final int COMMENTID_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int FOLLOWS_FIELD_NUMBER = 5;
        public static final int LASTFOLLOW_FIELD_NUMBER = 6;
        public static final int STAR_FIELD_NUMBER = 3;
        public static final int USER_FIELD_NUMBER = 4;
        public static final Parser<Comment> PARSER = new AbstractParser<Comment>() {
            public Comment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new Comment(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0;
        private static final Comment DEFAULT_INSTANCE = new Comment();
        private int bitField0_;
        private long commentId_;
        private volatile Object content_;
        private int star_;
        private ProtoUser user_;
        private List<Follow> follows_;
        private Follow lastFollow_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private Comment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.commentId_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                this.content_ = input.readBytes();
                                break;
                            }
                            case 24: {
                                this.star_ = input.readInt32();
                                break;
                            }
                            case 34: {
                                ProtoUser.Builder subBuilder = null;
                                if (this.user_ != null) {
                                    subBuilder = this.user_.toBuilder();
                                }
                                this.user_ = input.readMessage(ProtoUser.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 42: {
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.follows_ = new ArrayList<Follow>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.follows_.add(input.readMessage(Follow.PARSER, extensionRegistry));
                                break;
                            }
                            case 50: {
                                Follow.Builder subBuilder = null;
                                if (this.lastFollow_ != null) {
                                    subBuilder = this.lastFollow_.toBuilder();
                                }
                                this.lastFollow_ = input.readMessage(Follow.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.lastFollow_);
                                    this.lastFollow_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                if ((mutable_bitField0_ & 16) == 16) {
                    this.follows_ = Collections.unmodifiableList(this.follows_);
                }
                this.makeExtensionsImmutable();
            }
        }

        private Comment(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private Comment() {
            this.commentId_ = 0L;
            this.content_ = "";
            this.star_ = 0;
            this.follows_ = Collections.emptyList();
        }

        public static Comment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EntityProto.internal_static_Comment_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Comment prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Comment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Comment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Comment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Comment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Comment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Comment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Comment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Comment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Comment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<Comment> parser() {
            return PARSER;
        }

        public long getCommentId() {
            return this.commentId_;
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.content_ = s;
                }

                return s;
            }
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Comment getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Comment> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.commentId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.commentId_);
                }

                if (!this.getContentBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.getContentBytes());
                }

                if (this.star_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.star_);
                }

                if (this.user_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getUser());
                }

                for (int i = 0; i < this.follows_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(5, this.follows_.get(i));
                }

                if (this.lastFollow_ != null) {
                    size += CodedOutputStream.computeMessageSize(6, this.getLastFollow());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public int getStar() {
            return this.star_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean hasUser() {
            return this.user_ != null;
        }

        public ProtoUser getUser() {
            return this.user_ == null ? ProtoUser.getDefaultInstance() : this.user_;
        }

        public ProtoUserOrBuilder getUserOrBuilder() {
            return this.getUser();
        }

        public List<Follow> getFollowsList() {
            return this.follows_;
        }

        public List<? extends FollowOrBuilder> getFollowsOrBuilderList() {
            return this.follows_;
        }

        public int getFollowsCount() {
            return this.follows_.size();
        }

        public Follow getFollows(int index) {
            return this.follows_.get(index);
        }

        public FollowOrBuilder getFollowsOrBuilder(int index) {
            return this.follows_.get(index);
        }

        public boolean hasLastFollow() {
            return this.lastFollow_ != null;
        }

        public Follow getLastFollow() {
            return this.lastFollow_ == null ? Follow.getDefaultInstance() : this.lastFollow_;
        }

        public FollowOrBuilder getLastFollowOrBuilder() {
            return this.getLastFollow();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return EntityProto.internal_static_Comment_fieldAccessorTable.ensureFieldAccessorsInitialized(Comment.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.commentId_ != 0L) {
                output.writeInt64(1, this.commentId_);
            }

            if (!this.getContentBytes().isEmpty()) {
                output.writeBytes(2, this.getContentBytes());
            }

            if (this.star_ != 0) {
                output.writeInt32(3, this.star_);
            }

            if (this.user_ != null) {
                output.writeMessage(4, this.getUser());
            }

            for (int i = 0; i < this.follows_.size(); ++i) {
                output.writeMessage(5, this.follows_.get(i));
            }

            if (this.lastFollow_ != null) {
                output.writeMessage(6, this.getLastFollow());
            }

        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CommentOrBuilder {
            private int bitField0_;
            private long commentId_;
            private Object content_;
            private int star_;
            private ProtoUser user_;
            private SingleFieldBuilder<ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder> userBuilder_;
            private List<Follow> follows_;
            private RepeatedFieldBuilder<Follow, Follow.Builder, FollowOrBuilder> followsBuilder_;
            private Follow lastFollow_;
            private SingleFieldBuilder<Follow, Follow.Builder, FollowOrBuilder> lastFollowBuilder_;

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.content_ = "";
                this.user_ = null;
                this.follows_ = Collections.emptyList();
                this.lastFollow_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder() {
                this.content_ = "";
                this.user_ = null;
                this.follows_ = Collections.emptyList();
                this.lastFollow_ = null;
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EntityProto.internal_static_Comment_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EntityProto.internal_static_Comment_fieldAccessorTable.ensureFieldAccessorsInitialized(Comment.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (Comment.alwaysUseFieldBuilders) {
                    this.getFollowsFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                this.commentId_ = 0L;
                this.content_ = "";
                this.star_ = 0;
                if (this.userBuilder_ == null) {
                    this.user_ = null;
                } else {
                    this.user_ = null;
                    this.userBuilder_ = null;
                }

                if (this.followsBuilder_ == null) {
                    this.follows_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    this.followsBuilder_.clear();
                }

                if (this.lastFollowBuilder_ == null) {
                    this.lastFollow_ = null;
                } else {
                    this.lastFollow_ = null;
                    this.lastFollowBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return EntityProto.internal_static_Comment_descriptor;
            }

            public Comment getDefaultInstanceForType() {
                return Comment.getDefaultInstance();
            }

            public Comment build() {
                Comment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Comment buildPartial() {
                Comment result = new Comment(this);
                int from_bitField0_ = this.bitField0_;
                result.commentId_ = this.commentId_;
                result.content_ = this.content_;
                result.star_ = this.star_;
                if (this.userBuilder_ == null) {
                    result.user_ = this.user_;
                } else {
                    result.user_ = this.userBuilder_.build();
                }

                if (this.followsBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16) {
                        this.follows_ = Collections.unmodifiableList(this.follows_);
                        this.bitField0_ &= -17;
                    }

                    result.follows_ = this.follows_;
                } else {
                    result.follows_ = this.followsBuilder_.build();
                }

                if (this.lastFollowBuilder_ == null) {
                    result.lastFollow_ = this.lastFollow_;
                } else {
                    result.lastFollow_ = this.lastFollowBuilder_.build();
                }

                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Comment) {
                    return this.mergeFrom((Comment) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Comment other) {
                if (other == Comment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getCommentId() != 0L) {
                        this.setCommentId(other.getCommentId());
                    }

                    if (!other.getContent().isEmpty()) {
                        this.content_ = other.content_;
                        this.onChanged();
                    }

                    if (other.getStar() != 0) {
                        this.setStar(other.getStar());
                    }

                    if (other.hasUser()) {
                        this.mergeUser(other.getUser());
                    }

                    if (this.followsBuilder_ == null) {
                        if (!other.follows_.isEmpty()) {
                            if (this.follows_.isEmpty()) {
                                this.follows_ = other.follows_;
                                this.bitField0_ &= -17;
                            } else {
                                this.ensureFollowsIsMutable();
                                this.follows_.addAll(other.follows_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.follows_.isEmpty()) {
                        if (this.followsBuilder_.isEmpty()) {
                            this.followsBuilder_.dispose();
                            this.followsBuilder_ = null;
                            this.follows_ = other.follows_;
                            this.bitField0_ &= -17;
                            this.followsBuilder_ = Comment.alwaysUseFieldBuilders ? this.getFollowsFieldBuilder() : null;
                        } else {
                            this.followsBuilder_.addAllMessages(other.follows_);
                        }
                    }

                    if (other.hasLastFollow()) {
                        this.mergeLastFollow(other.getLastFollow());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Comment parsedMessage = null;
                try {
                    parsedMessage = Comment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Comment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getCommentId() {
                return this.commentId_;
            }

            public Builder setCommentId(long value) {
                this.commentId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCommentId() {
                this.commentId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getContent() {
                Object ref = this.content_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.content_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearContent() {
                this.content_ = getDefaultInstance().getContent();
                this.onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getStar() {
                return this.star_;
            }

            public Builder setStar(int value) {
                this.star_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearStar() {
                this.star_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasUser() {
                return this.userBuilder_ != null || this.user_ != null;
            }

            public ProtoUser getUser() {
                return this.userBuilder_ == null ? (this.user_ == null ? ProtoUser.getDefaultInstance() : this.user_) : this.userBuilder_.getMessage();
            }

            public Builder setUser(ProtoUser value) {
                if (this.userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.user_ = value;
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setUser(ProtoUser.Builder builderForValue) {
                if (this.userBuilder_ == null) {
                    this.user_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeUser(ProtoUser value) {
                if (this.userBuilder_ == null) {
                    if (this.user_ != null) {
                        this.user_ = ProtoUser.newBuilder(this.user_).mergeFrom(value).buildPartial();
                    } else {
                        this.user_ = value;
                    }

                    this.onChanged();
                } else {
                    this.userBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearUser() {
                if (this.userBuilder_ == null) {
                    this.user_ = null;
                    this.onChanged();
                } else {
                    this.user_ = null;
                    this.userBuilder_ = null;
                }

                return this;
            }

            public ProtoUser.Builder getUserBuilder() {
                this.onChanged();
                return this.getUserFieldBuilder().getBuilder();
            }

            public ProtoUserOrBuilder getUserOrBuilder() {
                return this.userBuilder_ != null ? this.userBuilder_.getMessageOrBuilder() : (this.user_ == null ? ProtoUser.getDefaultInstance() : this.user_);
            }

            private SingleFieldBuilder<ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder> getUserFieldBuilder() {
                if (this.userBuilder_ == null) {
                    this.userBuilder_ = new SingleFieldBuilder<ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder>(this.getUser(), this.getParentForChildren(), this.isClean());
                    this.user_ = null;
                }

                return this.userBuilder_;
            }

            private void ensureFollowsIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.follows_ = new ArrayList<Follow>(this.follows_);
                    this.bitField0_ |= 16;
                }

            }

            public List<Follow> getFollowsList() {
                return this.followsBuilder_ == null ? Collections.unmodifiableList(this.follows_) : this.followsBuilder_.getMessageList();
            }

            public int getFollowsCount() {
                return this.followsBuilder_ == null ? this.follows_.size() : this.followsBuilder_.getCount();
            }

            public Follow getFollows(int index) {
                return this.followsBuilder_ == null ? this.follows_.get(index) : this.followsBuilder_.getMessage(index);
            }

            public Builder setFollows(int index, Follow value) {
                if (this.followsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureFollowsIsMutable();
                    this.follows_.set(index, value);
                    this.onChanged();
                } else {
                    this.followsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setFollows(int index, Follow.Builder builderForValue) {
                if (this.followsBuilder_ == null) {
                    this.ensureFollowsIsMutable();
                    this.follows_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.followsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addFollows(Follow value) {
                if (this.followsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureFollowsIsMutable();
                    this.follows_.add(value);
                    this.onChanged();
                } else {
                    this.followsBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addFollows(int index, Follow value) {
                if (this.followsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureFollowsIsMutable();
                    this.follows_.add(index, value);
                    this.onChanged();
                } else {
                    this.followsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addFollows(Follow.Builder builderForValue) {
                if (this.followsBuilder_ == null) {
                    this.ensureFollowsIsMutable();
                    this.follows_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.followsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addFollows(int index, Follow.Builder builderForValue) {
                if (this.followsBuilder_ == null) {
                    this.ensureFollowsIsMutable();
                    this.follows_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.followsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllFollows(Iterable<? extends Follow> values) {
                if (this.followsBuilder_ == null) {
                    this.ensureFollowsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.follows_);
                    this.onChanged();
                } else {
                    this.followsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearFollows() {
                if (this.followsBuilder_ == null) {
                    this.follows_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    this.onChanged();
                } else {
                    this.followsBuilder_.clear();
                }

                return this;
            }

            public Builder removeFollows(int index) {
                if (this.followsBuilder_ == null) {
                    this.ensureFollowsIsMutable();
                    this.follows_.remove(index);
                    this.onChanged();
                } else {
                    this.followsBuilder_.remove(index);
                }

                return this;
            }

            public Follow.Builder getFollowsBuilder(int index) {
                return this.getFollowsFieldBuilder().getBuilder(index);
            }

            public FollowOrBuilder getFollowsOrBuilder(int index) {
                return this.followsBuilder_ == null ? this.follows_.get(index) : this.followsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends FollowOrBuilder> getFollowsOrBuilderList() {
                return this.followsBuilder_ != null ? this.followsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.follows_);
            }

            public Follow.Builder addFollowsBuilder() {
                return this.getFollowsFieldBuilder().addBuilder(Follow.getDefaultInstance());
            }

            public Follow.Builder addFollowsBuilder(int index) {
                return this.getFollowsFieldBuilder().addBuilder(index, Follow.getDefaultInstance());
            }

            public List<Follow.Builder> getFollowsBuilderList() {
                return this.getFollowsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Follow, Follow.Builder, FollowOrBuilder> getFollowsFieldBuilder() {
                if (this.followsBuilder_ == null) {
                    this.followsBuilder_ = new RepeatedFieldBuilder<Follow, Follow.Builder, FollowOrBuilder>(this.follows_, (this.bitField0_ & 16) == 16, this.getParentForChildren(), this.isClean());
                    this.follows_ = null;
                }

                return this.followsBuilder_;
            }

            public boolean hasLastFollow() {
                return this.lastFollowBuilder_ != null || this.lastFollow_ != null;
            }

            public Follow getLastFollow() {
                return this.lastFollowBuilder_ == null ? (this.lastFollow_ == null ? Follow.getDefaultInstance() : this.lastFollow_) : this.lastFollowBuilder_.getMessage();
            }

            public Builder setLastFollow(Follow value) {
                if (this.lastFollowBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.lastFollow_ = value;
                    this.onChanged();
                } else {
                    this.lastFollowBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setLastFollow(Follow.Builder builderForValue) {
                if (this.lastFollowBuilder_ == null) {
                    this.lastFollow_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.lastFollowBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeLastFollow(Follow value) {
                if (this.lastFollowBuilder_ == null) {
                    if (this.lastFollow_ != null) {
                        this.lastFollow_ = Follow.newBuilder(this.lastFollow_).mergeFrom(value).buildPartial();
                    } else {
                        this.lastFollow_ = value;
                    }

                    this.onChanged();
                } else {
                    this.lastFollowBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearLastFollow() {
                if (this.lastFollowBuilder_ == null) {
                    this.lastFollow_ = null;
                    this.onChanged();
                } else {
                    this.lastFollow_ = null;
                    this.lastFollowBuilder_ = null;
                }

                return this;
            }

            public Follow.Builder getLastFollowBuilder() {
                this.onChanged();
                return this.getLastFollowFieldBuilder().getBuilder();
            }

            public FollowOrBuilder getLastFollowOrBuilder() {
                return this.lastFollowBuilder_ != null ? this.lastFollowBuilder_.getMessageOrBuilder() : (this.lastFollow_ == null ? Follow.getDefaultInstance() : this.lastFollow_);
            }

            private SingleFieldBuilder<Follow, Follow.Builder, FollowOrBuilder> getLastFollowFieldBuilder() {
                if (this.lastFollowBuilder_ == null) {
                    this.lastFollowBuilder_ = new SingleFieldBuilder<Follow, Follow.Builder, FollowOrBuilder>(this.getLastFollow(), this.getParentForChildren(), this.isClean());
                    this.lastFollow_ = null;
                }

                return this.lastFollowBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface CommentOrBuilder extends MessageOrBuilder {
        long getCommentId();

        String getContent();

        ByteString getContentBytes();

        int getStar();

        boolean hasUser();

        ProtoUser getUser();

        ProtoUserOrBuilder getUserOrBuilder();

        List<Follow> getFollowsList();

        Follow getFollows(int arg0);

        int getFollowsCount();

        List<? extends FollowOrBuilder> getFollowsOrBuilderList();

        FollowOrBuilder getFollowsOrBuilder(int arg0);

        boolean hasLastFollow();

        Follow getLastFollow();

        FollowOrBuilder getLastFollowOrBuilder();
    }
    /**
     * Protobuf type {@code Follow}
     */
    public static final class Follow extends GeneratedMessage implements FollowOrBuilder {
        public static final int ATID_FIELD_NUMBER = 3;
        public static final int ATNAME_FIELD_NUMBER = 4;
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final int FOLLOWID_FIELD_NUMBER = 1;
        public static final int USER_FIELD_NUMBER = 2;
        public static final Parser<Follow> PARSER = new AbstractParser<Follow>() {
            public Follow parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new Follow(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0;
        private static final Follow DEFAULT_INSTANCE = new Follow();
        private int followId_;
        private ProtoUser user_;
        private long atId_;
        private volatile Object atName_;
        private volatile Object content_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private Follow(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;

            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.followId_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                ProtoUser.Builder subBuilder = null;
                                if (this.user_ != null) {
                                    subBuilder = this.user_.toBuilder();
                                }

                                this.user_ = input.readMessage(ProtoUser.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 24: {
                                this.atId_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                this.atName_ = input.readBytes();
                                break;
                            }
                            case 42: {
                                this.content_ = input.readBytes();
                                break;
                            }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        private Follow(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private Follow() {
            this.followId_ = 0;
            this.atId_ = 0L;
            this.atName_ = "";
            this.content_ = "";
        }

        public static Follow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EntityProto.internal_static_Follow_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Follow prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Follow parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Follow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Follow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Follow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Follow parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Follow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Follow parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Follow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Follow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Follow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<Follow> parser() {
            return PARSER;
        }

        public int getFollowId() {
            return this.followId_;
        }

        public boolean hasUser() {
            return this.user_ != null;
        }

        public ProtoUser getUser() {
            return this.user_ == null ? ProtoUser.getDefaultInstance() : this.user_;
        }

        public ProtoUserOrBuilder getUserOrBuilder() {
            return this.getUser();
        }

        public long getAtId() {
            return this.atId_;
        }

        public String getAtName() {
            Object ref = this.atName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.atName_ = s;
                }

                return s;
            }
        }

        public ByteString getAtNameBytes() {
            Object ref = this.atName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.atName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.content_ = s;
                }

                return s;
            }
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Follow getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Follow> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.followId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.followId_);
                }

                if (this.user_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getUser());
                }

                if (this.atId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.atId_);
                }

                if (!this.getAtNameBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(4, this.getAtNameBytes());
                }

                if (!this.getContentBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(5, this.getContentBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return EntityProto.internal_static_Follow_fieldAccessorTable.ensureFieldAccessorsInitialized(Follow.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.followId_ != 0) {
                output.writeInt32(1, this.followId_);
            }

            if (this.user_ != null) {
                output.writeMessage(2, this.getUser());
            }

            if (this.atId_ != 0L) {
                output.writeInt64(3, this.atId_);
            }

            if (!this.getAtNameBytes().isEmpty()) {
                output.writeBytes(4, this.getAtNameBytes());
            }

            if (!this.getContentBytes().isEmpty()) {
                output.writeBytes(5, this.getContentBytes());
            }

        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements FollowOrBuilder {
            private int followId_;
            private ProtoUser user_;
            private SingleFieldBuilder<ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder> userBuilder_;
            private long atId_;
            private Object atName_;
            private Object content_;

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.user_ = null;
                this.atName_ = "";
                this.content_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder() {
                this.user_ = null;
                this.atName_ = "";
                this.content_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EntityProto.internal_static_Follow_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EntityProto.internal_static_Follow_fieldAccessorTable.ensureFieldAccessorsInitialized(Follow.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.followId_ = 0;
                if (this.userBuilder_ == null) {
                    this.user_ = null;
                } else {
                    this.user_ = null;
                    this.userBuilder_ = null;
                }

                this.atId_ = 0L;
                this.atName_ = "";
                this.content_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return EntityProto.internal_static_Follow_descriptor;
            }

            public Follow getDefaultInstanceForType() {
                return Follow.getDefaultInstance();
            }

            public Follow build() {
                Follow result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Follow buildPartial() {
                Follow result = new Follow(this);
                result.followId_ = this.followId_;
                if (this.userBuilder_ == null) {
                    result.user_ = this.user_;
                } else {
                    result.user_ = this.userBuilder_.build();
                }

                result.atId_ = this.atId_;
                result.atName_ = this.atName_;
                result.content_ = this.content_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Follow) {
                    return this.mergeFrom((Follow) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Follow other) {
                if (other == Follow.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getFollowId() != 0) {
                        this.setFollowId(other.getFollowId());
                    }

                    if (other.hasUser()) {
                        this.mergeUser(other.getUser());
                    }

                    if (other.getAtId() != 0L) {
                        this.setAtId(other.getAtId());
                    }

                    if (!other.getAtName().isEmpty()) {
                        this.atName_ = other.atName_;
                        this.onChanged();
                    }

                    if (!other.getContent().isEmpty()) {
                        this.content_ = other.content_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Follow parsedMessage = null;

                try {
                    parsedMessage = Follow.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Follow) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getFollowId() {
                return this.followId_;
            }

            public Builder setFollowId(int value) {
                this.followId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearFollowId() {
                this.followId_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasUser() {
                return this.userBuilder_ != null || this.user_ != null;
            }

            public ProtoUser getUser() {
                return this.userBuilder_ == null ? (this.user_ == null ? ProtoUser.getDefaultInstance() : this.user_) : this.userBuilder_.getMessage();
            }

            public Builder setUser(ProtoUser value) {
                if (this.userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.user_ = value;
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setUser(ProtoUser.Builder builderForValue) {
                if (this.userBuilder_ == null) {
                    this.user_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeUser(ProtoUser value) {
                if (this.userBuilder_ == null) {
                    if (this.user_ != null) {
                        this.user_ = ProtoUser.newBuilder(this.user_).mergeFrom(value).buildPartial();
                    } else {
                        this.user_ = value;
                    }

                    this.onChanged();
                } else {
                    this.userBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearUser() {
                if (this.userBuilder_ == null) {
                    this.user_ = null;
                    this.onChanged();
                } else {
                    this.user_ = null;
                    this.userBuilder_ = null;
                }

                return this;
            }

            public ProtoUser.Builder getUserBuilder() {
                this.onChanged();
                return this.getUserFieldBuilder().getBuilder();
            }

            public ProtoUserOrBuilder getUserOrBuilder() {
                return this.userBuilder_ != null ? this.userBuilder_.getMessageOrBuilder() : (this.user_ == null ? ProtoUser.getDefaultInstance() : this.user_);
            }

            private SingleFieldBuilder<ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder> getUserFieldBuilder() {
                if (this.userBuilder_ == null) {
                    this.userBuilder_ = new SingleFieldBuilder<ProtoUser, ProtoUser.Builder, ProtoUserOrBuilder>(this.getUser(), this.getParentForChildren(), this.isClean());
                    this.user_ = null;
                }

                return this.userBuilder_;
            }

            public long getAtId() {
                return this.atId_;
            }

            public Builder setAtId(long value) {
                this.atId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAtId() {
                this.atId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getAtName() {
                Object ref = this.atName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.atName_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAtNameBytes() {
                Object ref = this.atName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.atName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAtName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.atName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAtName() {
                this.atName_ = getDefaultInstance().getAtName();
                this.onChanged();
                return this;
            }

            public Builder setAtNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.atName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getContent() {
                Object ref = this.content_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.content_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearContent() {
                this.content_ = getDefaultInstance().getContent();
                this.onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface FollowOrBuilder extends MessageOrBuilder {
        int getFollowId();

        boolean hasUser();

        ProtoUser getUser();

        ProtoUserOrBuilder getUserOrBuilder();

        long getAtId();

        String getAtName();

        ByteString getAtNameBytes();

        String getContent();

        ByteString getContentBytes();
    }
    /**
     * Protobuf type {@code Friend}
     */
    public static final class Friend extends GeneratedMessage implements FriendOrBuilder {
        public static final int LEVEL_FIELD_NUMBER = 4;
        public static final int PORTRAIT_FIELD_NUMBER = 3;
        public static final int ROLENAME_FIELD_NUMBER = 2;
        public static final int SIGNATURE_FIELD_NUMBER = 5;
        public static final int USERID_FIELD_NUMBER = 1;
        public static final Parser<Friend> PARSER = new AbstractParser<Friend>() {
            public Friend parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new Friend(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0;
        private static final Friend DEFAULT_INSTANCE = new Friend();
        private long userId_;
        private volatile Object roleName_;
        private volatile Object portrait_;
        private int level_;
        private volatile Object signature_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private Friend(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.userId_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                this.roleName_ = input.readBytes();
                                break;
                            }
                            case 26: {
                                this.portrait_ = input.readBytes();
                                break;
                            }
                            case 32: {
                                this.level_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                this.signature_ = input.readBytes();
                                break;
                            }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        private Friend(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private Friend() {
            this.userId_ = 0L;
            this.roleName_ = "";
            this.portrait_ = "";
            this.level_ = 0;
            this.signature_ = "";
        }

        public static Friend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EntityProto.internal_static_Friend_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Friend prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Friend parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Friend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Friend parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Friend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Friend parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Friend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Friend parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Friend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Friend parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Friend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<Friend> parser() {
            return PARSER;
        }

        public long getUserId() {
            return this.userId_;
        }

        public String getRoleName() {
            Object ref = this.roleName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.roleName_ = s;
                }

                return s;
            }
        }

        public ByteString getRoleNameBytes() {
            Object ref = this.roleName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.roleName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getPortrait() {
            Object ref = this.portrait_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.portrait_ = s;
                }

                return s;
            }
        }

        public ByteString getPortraitBytes() {
            Object ref = this.portrait_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.portrait_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getLevel() {
            return this.level_;
        }

        public String getSignature() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.signature_ = s;
                }

                return s;
            }
        }

        public ByteString getSignatureBytes() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.signature_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Friend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Friend> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.userId_);
                }

                if (!this.getRoleNameBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.getRoleNameBytes());
                }

                if (!this.getPortraitBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(3, this.getPortraitBytes());
                }

                if (this.level_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.level_);
                }

                if (!this.getSignatureBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(5, this.getSignatureBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return EntityProto.internal_static_Friend_fieldAccessorTable.ensureFieldAccessorsInitialized(Friend.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userId_ != 0L) {
                output.writeInt64(1, this.userId_);
            }

            if (!this.getRoleNameBytes().isEmpty()) {
                output.writeBytes(2, this.getRoleNameBytes());
            }

            if (!this.getPortraitBytes().isEmpty()) {
                output.writeBytes(3, this.getPortraitBytes());
            }

            if (this.level_ != 0) {
                output.writeInt32(4, this.level_);
            }

            if (!this.getSignatureBytes().isEmpty()) {
                output.writeBytes(5, this.getSignatureBytes());
            }

        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements FriendOrBuilder {
            private long userId_;
            private Object roleName_;
            private Object portrait_;
            private int level_;
            private Object signature_;

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.roleName_ = "";
                this.portrait_ = "";
                this.signature_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder() {
                this.roleName_ = "";
                this.portrait_ = "";
                this.signature_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EntityProto.internal_static_Friend_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EntityProto.internal_static_Friend_fieldAccessorTable.ensureFieldAccessorsInitialized(Friend.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.userId_ = 0L;
                this.roleName_ = "";
                this.portrait_ = "";
                this.level_ = 0;
                this.signature_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return EntityProto.internal_static_Friend_descriptor;
            }

            public Friend getDefaultInstanceForType() {
                return Friend.getDefaultInstance();
            }

            public Friend build() {
                Friend result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Friend buildPartial() {
                Friend result = new Friend(this);
                result.userId_ = this.userId_;
                result.roleName_ = this.roleName_;
                result.portrait_ = this.portrait_;
                result.level_ = this.level_;
                result.signature_ = this.signature_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Friend) {
                    return this.mergeFrom((Friend) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Friend other) {
                if (other == Friend.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUserId() != 0L) {
                        this.setUserId(other.getUserId());
                    }

                    if (!other.getRoleName().isEmpty()) {
                        this.roleName_ = other.roleName_;
                        this.onChanged();
                    }

                    if (!other.getPortrait().isEmpty()) {
                        this.portrait_ = other.portrait_;
                        this.onChanged();
                    }

                    if (other.getLevel() != 0) {
                        this.setLevel(other.getLevel());
                    }

                    if (!other.getSignature().isEmpty()) {
                        this.signature_ = other.signature_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Friend parsedMessage = null;
                try {
                    parsedMessage = Friend.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Friend) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUserId() {
                return this.userId_;
            }

            public Builder setUserId(long value) {
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.userId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getRoleName() {
                Object ref = this.roleName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.roleName_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getRoleNameBytes() {
                Object ref = this.roleName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.roleName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRoleName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.roleName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearRoleName() {
                this.roleName_ = getDefaultInstance().getRoleName();
                this.onChanged();
                return this;
            }

            public Builder setRoleNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.roleName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPortrait() {
                Object ref = this.portrait_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.portrait_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPortraitBytes() {
                Object ref = this.portrait_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.portrait_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPortrait(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.portrait_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPortrait() {
                this.portrait_ = getDefaultInstance().getPortrait();
                this.onChanged();
                return this;
            }

            public Builder setPortraitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.portrait_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getLevel() {
                return this.level_;
            }

            public Builder setLevel(int value) {
                this.level_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLevel() {
                this.level_ = 0;
                this.onChanged();
                return this;
            }

            public String getSignature() {
                Object ref = this.signature_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.signature_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSignatureBytes() {
                Object ref = this.signature_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.signature_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.signature_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSignature() {
                this.signature_ = getDefaultInstance().getSignature();
                this.onChanged();
                return this;
            }

            public Builder setSignatureBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.signature_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface FriendOrBuilder extends MessageOrBuilder {
        long getUserId();

        String getRoleName();

        ByteString getRoleNameBytes();

        String getPortrait();

        ByteString getPortraitBytes();

        int getLevel();

        String getSignature();

        ByteString getSignatureBytes();
    }
    /**
     * Protobuf type {@code RequestFriendState}
     */
    public static final class RequestFriendState extends GeneratedMessage implements RequestFriendStateOrBuilder {
        public static final int PORTRAIT_FIELD_NUMBER = 3;
        public static final int ROLENAME_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 1;
        public static final Parser<RequestFriendState> PARSER = new AbstractParser<RequestFriendState>() {
            public RequestFriendState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new RequestFriendState(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0;
        private static final RequestFriendState DEFAULT_INSTANCE = new RequestFriendState();
        private long userId_;
        private volatile Object roleName_;
        private volatile Object portrait_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private RequestFriendState(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.userId_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                this.roleName_ = input.readBytes();
                                break;
                            }
                            case 26: {
                                this.portrait_ = input.readBytes();
                                break;
                            }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        private RequestFriendState(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private RequestFriendState() {
            this.userId_ = 0L;
            this.roleName_ = "";
            this.portrait_ = "";
        }

        public static RequestFriendState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EntityProto.internal_static_RequestFriendState_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RequestFriendState prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestFriendState parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestFriendState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestFriendState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestFriendState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestFriendState parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestFriendState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestFriendState parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestFriendState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestFriendState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestFriendState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<RequestFriendState> parser() {
            return PARSER;
        }

        public long getUserId() {
            return this.userId_;
        }

        public String getRoleName() {
            Object ref = this.roleName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.roleName_ = s;
                }

                return s;
            }
        }

        public ByteString getRoleNameBytes() {
            Object ref = this.roleName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.roleName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getPortrait() {
            Object ref = this.portrait_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.portrait_ = s;
                }

                return s;
            }
        }

        public ByteString getPortraitBytes() {
            Object ref = this.portrait_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.portrait_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public RequestFriendState getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<RequestFriendState> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.userId_);
                }

                if (!this.getRoleNameBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.getRoleNameBytes());
                }

                if (!this.getPortraitBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(3, this.getPortraitBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return EntityProto.internal_static_RequestFriendState_fieldAccessorTable.ensureFieldAccessorsInitialized(RequestFriendState.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userId_ != 0L) {
                output.writeInt64(1, this.userId_);
            }

            if (!this.getRoleNameBytes().isEmpty()) {
                output.writeBytes(2, this.getRoleNameBytes());
            }

            if (!this.getPortraitBytes().isEmpty()) {
                output.writeBytes(3, this.getPortraitBytes());
            }

        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements RequestFriendStateOrBuilder {
            private long userId_;
            private Object roleName_;
            private Object portrait_;

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.roleName_ = "";
                this.portrait_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder() {
                this.roleName_ = "";
                this.portrait_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EntityProto.internal_static_RequestFriendState_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EntityProto.internal_static_RequestFriendState_fieldAccessorTable.ensureFieldAccessorsInitialized(RequestFriendState.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.userId_ = 0L;
                this.roleName_ = "";
                this.portrait_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return EntityProto.internal_static_RequestFriendState_descriptor;
            }

            public RequestFriendState getDefaultInstanceForType() {
                return RequestFriendState.getDefaultInstance();
            }

            public RequestFriendState build() {
                RequestFriendState result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RequestFriendState buildPartial() {
                RequestFriendState result = new RequestFriendState(this);
                result.userId_ = this.userId_;
                result.roleName_ = this.roleName_;
                result.portrait_ = this.portrait_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof RequestFriendState) {
                    return this.mergeFrom((RequestFriendState) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RequestFriendState other) {
                if (other == RequestFriendState.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUserId() != 0L) {
                        this.setUserId(other.getUserId());
                    }

                    if (!other.getRoleName().isEmpty()) {
                        this.roleName_ = other.roleName_;
                        this.onChanged();
                    }

                    if (!other.getPortrait().isEmpty()) {
                        this.portrait_ = other.portrait_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestFriendState parsedMessage = null;
                try {
                    parsedMessage = RequestFriendState.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestFriendState) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUserId() {
                return this.userId_;
            }

            public Builder setUserId(long value) {
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.userId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getRoleName() {
                Object ref = this.roleName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.roleName_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getRoleNameBytes() {
                Object ref = this.roleName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.roleName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRoleName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.roleName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearRoleName() {
                this.roleName_ = getDefaultInstance().getRoleName();
                this.onChanged();
                return this;
            }

            public Builder setRoleNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.roleName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPortrait() {
                Object ref = this.portrait_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.portrait_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPortraitBytes() {
                Object ref = this.portrait_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.portrait_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPortrait(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.portrait_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPortrait() {
                this.portrait_ = getDefaultInstance().getPortrait();
                this.onChanged();
                return this;
            }

            public Builder setPortraitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.portrait_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface RequestFriendStateOrBuilder extends MessageOrBuilder {
        long getUserId();

        String getRoleName();

        ByteString getRoleNameBytes();

        String getPortrait();

        ByteString getPortraitBytes();
    }
    /**
     * Protobuf type {@code ProtoUser}
     */
    public static final class ProtoUser extends GeneratedMessage implements ProtoUserOrBuilder {
        public static final int PORTRAIT_FIELD_NUMBER = 3;
        public static final int ROLENAME_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 1;
        public static final Parser<ProtoUser> PARSER = new AbstractParser<ProtoUser>() {
            public ProtoUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new ProtoUser(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0;
        private static final ProtoUser DEFAULT_INSTANCE = new ProtoUser();
        private long userId_;
        private volatile Object roleName_;
        private volatile Object portrait_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private ProtoUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.userId_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                this.roleName_ = input.readBytes();
                                break;
                            }
                            case 26: {
                                this.portrait_ = input.readBytes();
                                break;
                            }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        private ProtoUser(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private ProtoUser() {
            this.userId_ = 0L;
            this.roleName_ = "";
            this.portrait_ = "";
        }

        public static ProtoUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EntityProto.internal_static_ProtoUser_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoUser prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ProtoUser parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ProtoUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ProtoUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProtoUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProtoUser parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ProtoUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ProtoUser parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ProtoUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ProtoUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProtoUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<ProtoUser> parser() {
            return PARSER;
        }

        public long getUserId() {
            return this.userId_;
        }

        public String getRoleName() {
            Object ref = this.roleName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.roleName_ = s;
                }

                return s;
            }
        }

        public ByteString getRoleNameBytes() {
            Object ref = this.roleName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.roleName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getPortrait() {
            Object ref = this.portrait_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.portrait_ = s;
                }

                return s;
            }
        }

        public ByteString getPortraitBytes() {
            Object ref = this.portrait_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.portrait_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ProtoUser getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<ProtoUser> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.userId_);
                }

                if (!this.getRoleNameBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.getRoleNameBytes());
                }

                if (!this.getPortraitBytes().isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(3, this.getPortraitBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return EntityProto.internal_static_ProtoUser_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoUser.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userId_ != 0L) {
                output.writeInt64(1, this.userId_);
            }

            if (!this.getRoleNameBytes().isEmpty()) {
                output.writeBytes(2, this.getRoleNameBytes());
            }

            if (!this.getPortraitBytes().isEmpty()) {
                output.writeBytes(3, this.getPortraitBytes());
            }

        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ProtoUserOrBuilder {
            private long userId_;
            private Object roleName_;
            private Object portrait_;

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.roleName_ = "";
                this.portrait_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder() {
                this.roleName_ = "";
                this.portrait_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EntityProto.internal_static_ProtoUser_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EntityProto.internal_static_ProtoUser_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoUser.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.userId_ = 0L;
                this.roleName_ = "";
                this.portrait_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return EntityProto.internal_static_ProtoUser_descriptor;
            }

            public ProtoUser getDefaultInstanceForType() {
                return ProtoUser.getDefaultInstance();
            }

            public ProtoUser build() {
                ProtoUser result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ProtoUser buildPartial() {
                ProtoUser result = new ProtoUser(this);
                result.userId_ = this.userId_;
                result.roleName_ = this.roleName_;
                result.portrait_ = this.portrait_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ProtoUser) {
                    return this.mergeFrom((ProtoUser) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ProtoUser other) {
                if (other == ProtoUser.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUserId() != 0L) {
                        this.setUserId(other.getUserId());
                    }

                    if (!other.getRoleName().isEmpty()) {
                        this.roleName_ = other.roleName_;
                        this.onChanged();
                    }

                    if (!other.getPortrait().isEmpty()) {
                        this.portrait_ = other.portrait_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ProtoUser parsedMessage = null;
                try {
                    parsedMessage = ProtoUser.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ProtoUser) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUserId() {
                return this.userId_;
            }

            public Builder setUserId(long value) {
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.userId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getRoleName() {
                Object ref = this.roleName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.roleName_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getRoleNameBytes() {
                Object ref = this.roleName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.roleName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRoleName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.roleName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearRoleName() {
                this.roleName_ = getDefaultInstance().getRoleName();
                this.onChanged();
                return this;
            }

            public Builder setRoleNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.roleName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPortrait() {
                Object ref = this.portrait_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.portrait_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPortraitBytes() {
                Object ref = this.portrait_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.portrait_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPortrait(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.portrait_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPortrait() {
                this.portrait_ = getDefaultInstance().getPortrait();
                this.onChanged();
                return this;
            }

            public Builder setPortraitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.portrait_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface ProtoUserOrBuilder extends MessageOrBuilder {
        long getUserId();

        String getRoleName();

        ByteString getRoleNameBytes();

        String getPortrait();

        ByteString getPortraitBytes();
    }
}
