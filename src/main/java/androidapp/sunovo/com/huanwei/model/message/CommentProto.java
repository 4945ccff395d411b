package androidapp.sunovo.com.huanwei.model.message;

import androidapp.sunovo.com.huanwei.model.message.EntityProto.Comment;
import androidapp.sunovo.com.huanwei.model.message.EntityProto.CommentOrBuilder;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommentProto {
    static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_VideoCommentCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_VideoCommentCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_AddCommentFollowCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_AddCommentFollowCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ViewCommentCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_ViewCommentCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ViewCommentGCMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_ViewCommentGCMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_DeleteCommentCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_DeleteCommentCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_DeleteFollowCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_DeleteFollowCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ViewHistoryStarCGMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_ViewHistoryStarCGMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_ViewHistoryStarGCMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_ViewHistoryStarGCMessage_fieldAccessorTable;

    static {
        // Serialized file descriptor of the comment messages
        String[] descriptorData = {
                "\n\u0016aw100700_comment.proto\u001a\foption.proto\u001a\fentity.proto\"X\n\u0015VideoCommentCGMessage\u0012\u000f\n\u0007videoId\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0007comment\u0018\u0002 \u0001(\t\u0012\f\n\u0004star\u0018\u0003 \u0001(\u0005:\u000f\u0088\u00b5\u0018\u00dd\u0092\u0006\u00a2\u00b5\u0018\u0005Logic\"o\n\u0019AddCommentFollowCGMessage\u0012\u000f\n\u0007videoId\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tcommentId\u0018\u0002 \u0001(\u0003\u0012\f\n\u0004atId\u0018\u0003 \u0001(\u0003\u0012\u000f\n\u0007comment\u0018\u0005 \u0001(\t:\u000f\u0088\u00b5\u0018\u00de\u0092\u0006\u00a2\u00b5\u0018\u0005Logic\"W\n\u0014ViewCommentCGMessage\u0012\u000f\n\u0007videoId\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006offset\u0018\u0002 \u0001(\u0005\u0012\r\n\u0005limit\u0018\u0003 \u0001(\u0005:\u000f\u0088\u00b5\u0018\u00df\u0092\u0006\u00a2\u00b5\u0018\u0005Logic\"v\n\u0014ViewCommentGCMessage\u0012\u0011\n\ttotalStar\u0018\u0001 \u0001(\u0002\u0012\u001a\n\bcomments\u0018",
                "\u0002 \u0003(\u000b2\b.Comment\u0012\u0011\n\ttotalSize\u0018\u0003 \u0001(\u0005\u0012\u0014\n\fportraitList\u0018\u0004 \u0003(\t:\u0006\u0088\u00b5\u0018\u00e0\u0092\u0006\"M\n\u0016DeleteCommentCGMessage\u0012\u000f\n\u0007videoId\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tcommentId\u0018\u0002 \u0001(\u0005:\u000f\u0088\u00b5\u0018\u00e1\u0092\u0006\u00a2\u00b5\u0018\u0005Logic\"^\n\u0015DeleteFollowCGMessage\u0012\u000f\n\u0007videoId\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tcommentId\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bfollowId\u0018\u0003 \u0001(\u0005:\u000f\u0088\u00b5\u0018\u00e2\u0092\u0006\u00a2\u00b5\u0018\u0005Logic\"<\n\u0018ViewHistoryStarCGMessage\u0012\u000f\n\u0007videoId\u0018\u0001 \u0001(\u0005:\u000f\u0088\u00b5\u0018\u00e3\u0092\u0006\u00a2\u00b5\u0018\u0005Logic\"0\n\u0018ViewHistoryStarGCMessage\u0012\f\n\u0004star\u0018\u0001 \u0001(\u0005:\u0006\u0088\u00b5\u0018\u00e4\u0092\u0006BH\n+androidapp.sunovo.com.huanwei.model.messageB\f",
                "CommentProtoZ\u0004MWPB\u00aa\u0002\u0004MWPBb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                CommentProto.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor[] fileDescriptorArr = new Descriptors.FileDescriptor[2];
        fileDescriptorArr[0] = Option.getDescriptor();
        fileDescriptorArr[1] = EntityProto.getDescriptor();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, fileDescriptorArr, assigner);
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_VideoCommentCGMessage_descriptor = descriptor2;
        internal_static_VideoCommentCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"VideoId", "Comment", "Star"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_AddCommentFollowCGMessage_descriptor = descriptor3;
        internal_static_AddCommentFollowCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor3, new String[]{"VideoId", "CommentId", "AtId", "Comment"});
        Descriptors.Descriptor descriptor4 = getDescriptor().getMessageTypes().get(2);
        internal_static_ViewCommentCGMessage_descriptor = descriptor4;
        internal_static_ViewCommentCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor4, new String[]{"VideoId", "Offset", "Limit"});
        Descriptors.Descriptor descriptor5 = getDescriptor().getMessageTypes().get(3);
        internal_static_ViewCommentGCMessage_descriptor = descriptor5;
        internal_static_ViewCommentGCMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor5, new String[]{"TotalStar", "Comments", "TotalSize", "PortraitList"});
        Descriptors.Descriptor descriptor6 = getDescriptor().getMessageTypes().get(4);
        internal_static_DeleteCommentCGMessage_descriptor = descriptor6;
        internal_static_DeleteCommentCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor6, new String[]{"VideoId", "CommentId"});
        Descriptors.Descriptor descriptor7 = getDescriptor().getMessageTypes().get(5);
        internal_static_DeleteFollowCGMessage_descriptor = descriptor7;
        internal_static_DeleteFollowCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor7, new String[]{"VideoId", "CommentId", "FollowId"});
        Descriptors.Descriptor descriptor8 = getDescriptor().getMessageTypes().get(6);
        internal_static_ViewHistoryStarCGMessage_descriptor = descriptor8;
        internal_static_ViewHistoryStarCGMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor8, new String[]{"VideoId"});
        Descriptors.Descriptor descriptor9 = getDescriptor().getMessageTypes().get(7);
        internal_static_ViewHistoryStarGCMessage_descriptor = descriptor9;
        internal_static_ViewHistoryStarGCMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor9, new String[]{"Star"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Option.messageId);
        registry.add(Option.serverType);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Option.getDescriptor();
        EntityProto.getDescriptor();
    }

    private CommentProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class VideoCommentCGMessage extends GeneratedMessage implements VideoCommentCGMessageOrBuilder {
        public static final int COMMENT_FIELD_NUMBER = 2;
        public static final int STAR_FIELD_NUMBER = 3;
        public static final int VIDEOID_FIELD_NUMBER = 1;
        private static final VideoCommentCGMessage DEFAULT_INSTANCE = new VideoCommentCGMessage();
        public static final Parser<VideoCommentCGMessage> PARSER = new AbstractParser<VideoCommentCGMessage>() {
            public VideoCommentCGMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new VideoCommentCGMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object comment_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int star_;
        private long videoId_;

        private VideoCommentCGMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private VideoCommentCGMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.videoId_ = 0;
            this.comment_ = "";
            this.star_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private VideoCommentCGMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.videoId_ = input.readInt64();
                        } else if (tag == 18) {
                            this.comment_ = input.readBytes();
                        } else if (tag != 24) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.star_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_VideoCommentCGMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_VideoCommentCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoCommentCGMessage.class, Builder.class);
        }

        public long getVideoId() {
            return this.videoId_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.comment_ = s;
            }
            return s;
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.comment_ = b;
            return b;
        }

        public int getStar() {
            return this.star_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.videoId_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            if (!getCommentBytes().isEmpty()) {
                output.writeBytes(2, getCommentBytes());
            }
            int i = this.star_;
            if (i != 0) {
                output.writeInt32(3, i);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long j = this.videoId_;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            if (!getCommentBytes().isEmpty()) {
                size2 += CodedOutputStream.computeBytesSize(2, getCommentBytes());
            }
            int i = this.star_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static VideoCommentCGMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VideoCommentCGMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoCommentCGMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VideoCommentCGMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoCommentCGMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static VideoCommentCGMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static VideoCommentCGMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static VideoCommentCGMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static VideoCommentCGMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static VideoCommentCGMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VideoCommentCGMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static VideoCommentCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoCommentCGMessage> parser() {
            return PARSER;
        }

        public Parser<VideoCommentCGMessage> getParserForType() {
            return PARSER;
        }

        public VideoCommentCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements VideoCommentCGMessageOrBuilder {
            private Object comment_;
            private int star_;
            private long videoId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_VideoCommentCGMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_VideoCommentCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoCommentCGMessage.class, Builder.class);
            }

            private Builder() {
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (VideoCommentCGMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.videoId_ = 0;
                this.comment_ = "";
                this.star_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_VideoCommentCGMessage_descriptor;
            }

            public VideoCommentCGMessage getDefaultInstanceForType() {
                return VideoCommentCGMessage.getDefaultInstance();
            }

            public VideoCommentCGMessage build() {
                VideoCommentCGMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public VideoCommentCGMessage buildPartial() {
                VideoCommentCGMessage result = new VideoCommentCGMessage(this);
                result.videoId_ = this.videoId_;
                result.comment_ = this.comment_;
                result.star_ = this.star_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof VideoCommentCGMessage) {
                    return mergeFrom((VideoCommentCGMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(VideoCommentCGMessage other) {
                if (other == VideoCommentCGMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getVideoId() != 0) {
                    setVideoId(other.getVideoId());
                }
                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }
                if (other.getStar() != 0) {
                    setStar(other.getStar());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VideoCommentCGMessage parsedMessage = null;
                VideoCommentCGMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = VideoCommentCGMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (VideoCommentCGMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public long getVideoId() {
                return this.videoId_;
            }

            public Builder setVideoId(long value) {
                this.videoId_ = value;
                onChanged();
                return this;
            }

            public Builder clearVideoId() {
                this.videoId_ = 0;
                onChanged();
                return this;
            }

            public String getComment() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.comment_ = s;
                }
                return s;
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.comment_ = b;
                return b;
            }

            public Builder setComment(String value) {
                if (value != null) {
                    this.comment_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearComment() {
                this.comment_ = VideoCommentCGMessage.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value != null) {
                    this.comment_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getStar() {
                return this.star_;
            }

            public Builder setStar(int value) {
                this.star_ = value;
                onChanged();
                return this;
            }

            public Builder clearStar() {
                this.star_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface VideoCommentCGMessageOrBuilder extends MessageOrBuilder {
        String getComment();

        ByteString getCommentBytes();

        int getStar();

        long getVideoId();
    }

    public static final class AddCommentFollowCGMessage extends GeneratedMessage implements AddCommentFollowCGMessageOrBuilder {
        public static final int ATID_FIELD_NUMBER = 3;
        public static final int COMMENTID_FIELD_NUMBER = 2;
        public static final int COMMENT_FIELD_NUMBER = 5;
        public static final int VIDEOID_FIELD_NUMBER = 1;
        private static final AddCommentFollowCGMessage DEFAULT_INSTANCE = new AddCommentFollowCGMessage();
        public static final Parser<AddCommentFollowCGMessage> PARSER = new AbstractParser<AddCommentFollowCGMessage>() {
            public AddCommentFollowCGMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new AddCommentFollowCGMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private long atId_;
        private volatile Object comment_;
        private long commentId_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private long videoId_;

        private AddCommentFollowCGMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private AddCommentFollowCGMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.videoId_ = 0;
            this.commentId_ = 0;
            this.atId_ = 0;
            this.comment_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private AddCommentFollowCGMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.videoId_ = input.readInt64();
                        } else if (tag == 16) {
                            this.commentId_ = input.readInt64();
                        } else if (tag == 24) {
                            this.atId_ = input.readInt64();
                        } else if (tag != 42) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.comment_ = input.readBytes();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_AddCommentFollowCGMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_AddCommentFollowCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AddCommentFollowCGMessage.class, Builder.class);
        }

        public long getVideoId() {
            return this.videoId_;
        }

        public long getCommentId() {
            return this.commentId_;
        }

        public long getAtId() {
            return this.atId_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.comment_ = s;
            }
            return s;
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.comment_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.videoId_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            long j2 = this.commentId_;
            if (j2 != 0) {
                output.writeInt64(2, j2);
            }
            long j3 = this.atId_;
            if (j3 != 0) {
                output.writeInt64(3, j3);
            }
            if (!getCommentBytes().isEmpty()) {
                output.writeBytes(5, getCommentBytes());
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long j = this.videoId_;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            long j2 = this.commentId_;
            if (j2 != 0) {
                size2 += CodedOutputStream.computeInt64Size(2, j2);
            }
            long j3 = this.atId_;
            if (j3 != 0) {
                size2 += CodedOutputStream.computeInt64Size(3, j3);
            }
            if (!getCommentBytes().isEmpty()) {
                size2 += CodedOutputStream.computeBytesSize(5, getCommentBytes());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static AddCommentFollowCGMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AddCommentFollowCGMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AddCommentFollowCGMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AddCommentFollowCGMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AddCommentFollowCGMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AddCommentFollowCGMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AddCommentFollowCGMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AddCommentFollowCGMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AddCommentFollowCGMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AddCommentFollowCGMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AddCommentFollowCGMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static AddCommentFollowCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AddCommentFollowCGMessage> parser() {
            return PARSER;
        }

        public Parser<AddCommentFollowCGMessage> getParserForType() {
            return PARSER;
        }

        public AddCommentFollowCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AddCommentFollowCGMessageOrBuilder {
            private long atId_;
            private Object comment_;
            private long commentId_;
            private long videoId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_AddCommentFollowCGMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_AddCommentFollowCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AddCommentFollowCGMessage.class, Builder.class);
            }

            private Builder() {
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (AddCommentFollowCGMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.videoId_ = 0;
                this.commentId_ = 0;
                this.atId_ = 0;
                this.comment_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_AddCommentFollowCGMessage_descriptor;
            }

            public AddCommentFollowCGMessage getDefaultInstanceForType() {
                return AddCommentFollowCGMessage.getDefaultInstance();
            }

            public AddCommentFollowCGMessage build() {
                AddCommentFollowCGMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public AddCommentFollowCGMessage buildPartial() {
                AddCommentFollowCGMessage result = new AddCommentFollowCGMessage(this);
                result.videoId_ = this.videoId_;
                result.commentId_ = this.commentId_;
                result.atId_ = this.atId_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof AddCommentFollowCGMessage) {
                    return mergeFrom((AddCommentFollowCGMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AddCommentFollowCGMessage other) {
                if (other == AddCommentFollowCGMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getVideoId() != 0) {
                    setVideoId(other.getVideoId());
                }
                if (other.getCommentId() != 0) {
                    setCommentId(other.getCommentId());
                }
                if (other.getAtId() != 0) {
                    setAtId(other.getAtId());
                }
                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AddCommentFollowCGMessage parsedMessage = null;
                AddCommentFollowCGMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = AddCommentFollowCGMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AddCommentFollowCGMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public long getVideoId() {
                return this.videoId_;
            }

            public Builder setVideoId(long value) {
                this.videoId_ = value;
                onChanged();
                return this;
            }

            public Builder clearVideoId() {
                this.videoId_ = 0;
                onChanged();
                return this;
            }

            public long getCommentId() {
                return this.commentId_;
            }

            public Builder setCommentId(long value) {
                this.commentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentId() {
                this.commentId_ = 0;
                onChanged();
                return this;
            }

            public long getAtId() {
                return this.atId_;
            }

            public Builder setAtId(long value) {
                this.atId_ = value;
                onChanged();
                return this;
            }

            public Builder clearAtId() {
                this.atId_ = 0;
                onChanged();
                return this;
            }

            public String getComment() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.comment_ = s;
                }
                return s;
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.comment_ = b;
                return b;
            }

            public Builder setComment(String value) {
                if (value != null) {
                    this.comment_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearComment() {
                this.comment_ = AddCommentFollowCGMessage.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value != null) {
                    this.comment_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface AddCommentFollowCGMessageOrBuilder extends MessageOrBuilder {
        long getAtId();

        String getComment();

        ByteString getCommentBytes();

        long getCommentId();

        long getVideoId();
    }

    public static final class ViewCommentCGMessage extends GeneratedMessage implements ViewCommentCGMessageOrBuilder {
        public static final int LIMIT_FIELD_NUMBER = 3;
        public static final int OFFSET_FIELD_NUMBER = 2;
        public static final int VIDEOID_FIELD_NUMBER = 1;
        private static final ViewCommentCGMessage DEFAULT_INSTANCE = new ViewCommentCGMessage();
        public static final Parser<ViewCommentCGMessage> PARSER = new AbstractParser<ViewCommentCGMessage>() {
            public ViewCommentCGMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new ViewCommentCGMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private int limit_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int offset_;
        private long videoId_;

        private ViewCommentCGMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private ViewCommentCGMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.videoId_ = 0;
            this.offset_ = 0;
            this.limit_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private ViewCommentCGMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.videoId_ = input.readInt64();
                        } else if (tag == 16) {
                            this.offset_ = input.readInt32();
                        } else if (tag != 24) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.limit_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_ViewCommentCGMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_ViewCommentCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewCommentCGMessage.class, Builder.class);
        }

        public long getVideoId() {
            return this.videoId_;
        }

        public int getOffset() {
            return this.offset_;
        }

        public int getLimit() {
            return this.limit_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.videoId_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            int i = this.offset_;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            int i2 = this.limit_;
            if (i2 != 0) {
                output.writeInt32(3, i2);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long j = this.videoId_;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            int i = this.offset_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i);
            }
            int i2 = this.limit_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i2);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ViewCommentCGMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewCommentCGMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewCommentCGMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewCommentCGMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewCommentCGMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewCommentCGMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ViewCommentCGMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ViewCommentCGMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ViewCommentCGMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewCommentCGMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ViewCommentCGMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ViewCommentCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ViewCommentCGMessage> parser() {
            return PARSER;
        }

        public Parser<ViewCommentCGMessage> getParserForType() {
            return PARSER;
        }

        public ViewCommentCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ViewCommentCGMessageOrBuilder {
            private int limit_;
            private int offset_;
            private long videoId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_ViewCommentCGMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_ViewCommentCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewCommentCGMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ViewCommentCGMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.videoId_ = 0;
                this.offset_ = 0;
                this.limit_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_ViewCommentCGMessage_descriptor;
            }

            public ViewCommentCGMessage getDefaultInstanceForType() {
                return ViewCommentCGMessage.getDefaultInstance();
            }

            public ViewCommentCGMessage build() {
                ViewCommentCGMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public ViewCommentCGMessage buildPartial() {
                ViewCommentCGMessage result = new ViewCommentCGMessage(this);
                result.videoId_ = this.videoId_;
                result.offset_ = this.offset_;
                result.limit_ = this.limit_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ViewCommentCGMessage) {
                    return mergeFrom((ViewCommentCGMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ViewCommentCGMessage other) {
                if (other == ViewCommentCGMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getVideoId() != 0) {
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

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ViewCommentCGMessage parsedMessage = null;
                ViewCommentCGMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ViewCommentCGMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ViewCommentCGMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public long getVideoId() {
                return this.videoId_;
            }

            public Builder setVideoId(long value) {
                this.videoId_ = value;
                onChanged();
                return this;
            }

            public Builder clearVideoId() {
                this.videoId_ = 0;
                onChanged();
                return this;
            }

            public int getOffset() {
                return this.offset_;
            }

            public Builder setOffset(int value) {
                this.offset_ = value;
                onChanged();
                return this;
            }

            public Builder clearOffset() {
                this.offset_ = 0;
                onChanged();
                return this;
            }

            public int getLimit() {
                return this.limit_;
            }

            public Builder setLimit(int value) {
                this.limit_ = value;
                onChanged();
                return this;
            }

            public Builder clearLimit() {
                this.limit_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface ViewCommentCGMessageOrBuilder extends MessageOrBuilder {
        int getLimit();

        int getOffset();

        long getVideoId();
    }

    public static final class ViewCommentGCMessage extends GeneratedMessage implements ViewCommentGCMessageOrBuilder {
        public static final int COMMENTS_FIELD_NUMBER = 2;
        public static final int PORTRAITLIST_FIELD_NUMBER = 4;
        public static final int TOTALSIZE_FIELD_NUMBER = 3;
        public static final int TOTALSTAR_FIELD_NUMBER = 1;
        private static final ViewCommentGCMessage DEFAULT_INSTANCE = new ViewCommentGCMessage();
        public static final Parser<ViewCommentGCMessage> PARSER = new AbstractParser<ViewCommentGCMessage>() {
            public ViewCommentGCMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new ViewCommentGCMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private List<Comment> comments_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private LazyStringList portraitList_;
        private int totalSize_;
        private float totalStar_;

        private ViewCommentGCMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private ViewCommentGCMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.totalStar_ = 0.0f;
            this.comments_ = Collections.emptyList();
            this.totalSize_ = 0;
            this.portraitList_ = LazyStringArrayList.EMPTY;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private ViewCommentGCMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            // bit 2: comments_ is a fresh mutable list, bit 8: portraitList_ is
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 13) {
                            this.totalStar_ = input.readFloat();
                        } else if (tag == 18) {
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.comments_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            this.comments_.add(input.readMessage(Comment.PARSER, extensionRegistry));
                        } else if (tag == 24) {
                            this.totalSize_ = input.readInt32();
                        } else if (tag != 34) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            ByteString bs = input.readBytes();
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.portraitList_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 8;
                            }
                            this.portraitList_.add(bs);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.comments_ = Collections.unmodifiableList(this.comments_);
                    }
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.portraitList_ = this.portraitList_.getUnmodifiableView();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.comments_ = Collections.unmodifiableList(this.comments_);
            }
            if ((mutable_bitField0_ & 8) == 8) {
                this.portraitList_ = this.portraitList_.getUnmodifiableView();
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_ViewCommentGCMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_ViewCommentGCMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewCommentGCMessage.class, Builder.class);
        }

        public float getTotalStar() {
            return this.totalStar_;
        }

        public List<Comment> getCommentsList() {
            return this.comments_;
        }

        public List<? extends CommentOrBuilder> getCommentsOrBuilderList() {
            return this.comments_;
        }

        public int getCommentsCount() {
            return this.comments_.size();
        }

        public Comment getComments(int index) {
            return this.comments_.get(index);
        }

        public CommentOrBuilder getCommentsOrBuilder(int index) {
            return this.comments_.get(index);
        }

        public int getTotalSize() {
            return this.totalSize_;
        }

        public ProtocolStringList getPortraitListList() {
            return this.portraitList_;
        }

        public int getPortraitListCount() {
            return this.portraitList_.size();
        }

        public String getPortraitList(int index) {
            return this.portraitList_.get(index);
        }

        public ByteString getPortraitListBytes(int index) {
            return this.portraitList_.getByteString(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            float f = this.totalStar_;
            if (f != 0.0f) {
                output.writeFloat(1, f);
            }
            for (int i = 0; i < this.comments_.size(); i++) {
                output.writeMessage(2, this.comments_.get(i));
            }
            int i2 = this.totalSize_;
            if (i2 != 0) {
                output.writeInt32(3, i2);
            }
            for (int i3 = 0; i3 < this.portraitList_.size(); i3++) {
                output.writeBytes(4, this.portraitList_.getByteString(i3));
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            float f = this.totalStar_;
            int size2 = 0;
            if (f != 0.0f) {
                size2 = 0 + CodedOutputStream.computeFloatSize(1, f);
            }
            for (int i = 0; i < this.comments_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.comments_.get(i));
            }
            int i2 = this.totalSize_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i2);
            }
            int dataSize = 0;
            for (int i3 = 0; i3 < this.portraitList_.size(); i3++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.portraitList_.getByteString(i3));
            }
            // one tag byte per portrait entry
            int size3 = size2 + dataSize + (getPortraitListList().size() * 1);
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static ViewCommentGCMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewCommentGCMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewCommentGCMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewCommentGCMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewCommentGCMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewCommentGCMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ViewCommentGCMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ViewCommentGCMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ViewCommentGCMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewCommentGCMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ViewCommentGCMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ViewCommentGCMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ViewCommentGCMessage> parser() {
            return PARSER;
        }

        public Parser<ViewCommentGCMessage> getParserForType() {
            return PARSER;
        }

        public ViewCommentGCMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ViewCommentGCMessageOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> commentsBuilder_;
            private List<Comment> comments_;
            private LazyStringList portraitList_;
            private int totalSize_;
            private float totalStar_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_ViewCommentGCMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_ViewCommentGCMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewCommentGCMessage.class, Builder.class);
            }

            private Builder() {
                this.comments_ = Collections.emptyList();
                this.portraitList_ = LazyStringArrayList.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.comments_ = Collections.emptyList();
                this.portraitList_ = LazyStringArrayList.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ViewCommentGCMessage.alwaysUseFieldBuilders) {
                    getCommentsFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.totalStar_ = 0.0f;
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.comments_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilder.clear();
                }
                this.totalSize_ = 0;
                this.portraitList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_ViewCommentGCMessage_descriptor;
            }

            public ViewCommentGCMessage getDefaultInstanceForType() {
                return ViewCommentGCMessage.getDefaultInstance();
            }

            public ViewCommentGCMessage build() {
                ViewCommentGCMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public ViewCommentGCMessage buildPartial() {
                ViewCommentGCMessage result = new ViewCommentGCMessage(this);
                int from_bitField0_ = this.bitField0_;
                result.totalStar_ = this.totalStar_;
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.comments_ = Collections.unmodifiableList(this.comments_);
                        this.bitField0_ &= -3;
                    }
                    result.comments_ = this.comments_;
                } else {
                    result.comments_ = repeatedFieldBuilder.build();
                }
                result.totalSize_ = this.totalSize_;
                if ((this.bitField0_ & 8) == 8) {
                    this.portraitList_ = this.portraitList_.getUnmodifiableView();
                    this.bitField0_ &= -9;
                }
                result.portraitList_ = this.portraitList_;
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ViewCommentGCMessage) {
                    return mergeFrom((ViewCommentGCMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ViewCommentGCMessage other) {
                if (other == ViewCommentGCMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getTotalStar() != 0.0f) {
                    setTotalStar(other.getTotalStar());
                }
                if (this.commentsBuilder_ == null) {
                    if (!other.comments_.isEmpty()) {
                        if (this.comments_.isEmpty()) {
                            this.comments_ = other.comments_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureCommentsIsMutable();
                            this.comments_.addAll(other.comments_);
                        }
                        onChanged();
                    }
                } else if (!other.comments_.isEmpty()) {
                    if (this.commentsBuilder_.isEmpty()) {
                        this.commentsBuilder_.dispose();
                        this.commentsBuilder_ = null;
                        this.comments_ = other.comments_;
                        this.bitField0_ &= -3;
                        RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = null;
                        if (ViewCommentGCMessage.alwaysUseFieldBuilders) {
                            repeatedFieldBuilder = getCommentsFieldBuilder();
                        }
                        this.commentsBuilder_ = repeatedFieldBuilder;
                    } else {
                        this.commentsBuilder_.addAllMessages(other.comments_);
                    }
                }
                if (other.getTotalSize() != 0) {
                    setTotalSize(other.getTotalSize());
                }
                if (!other.portraitList_.isEmpty()) {
                    if (this.portraitList_.isEmpty()) {
                        this.portraitList_ = other.portraitList_;
                        this.bitField0_ &= -9;
                    } else {
                        ensurePortraitListIsMutable();
                        this.portraitList_.addAll(other.portraitList_);
                    }
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ViewCommentGCMessage parsedMessage = null;
                ViewCommentGCMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ViewCommentGCMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ViewCommentGCMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public float getTotalStar() {
                return this.totalStar_;
            }

            public Builder setTotalStar(float value) {
                this.totalStar_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalStar() {
                this.totalStar_ = 0.0f;
                onChanged();
                return this;
            }

            private void ensureCommentsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.comments_ = new ArrayList<>(this.comments_);
                    this.bitField0_ |= 2;
                }
            }

            public List<Comment> getCommentsList() {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.comments_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            public int getCommentsCount() {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.comments_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            public Comment getComments(int index) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.comments_.get(index);
                }
                return repeatedFieldBuilder.getMessage(index);
            }

            public Builder setComments(int index, Comment value) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    Comment comment = value;
                    if (comment != null) {
                        ensureCommentsIsMutable();
                        this.comments_.set(index, comment);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setComments(int index, Comment.Builder builderForValue) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCommentsIsMutable();
                    this.comments_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addComments(Comment value) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    Comment comment = value;
                    if (comment != null) {
                        ensureCommentsIsMutable();
                        this.comments_.add(comment);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addComments(int index, Comment value) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    Comment comment = value;
                    if (comment != null) {
                        ensureCommentsIsMutable();
                        this.comments_.add(index, comment);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addComments(Comment.Builder builderForValue) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addComments(int index, Comment.Builder builderForValue) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllComments(Iterable<? extends Comment> values) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCommentsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.comments_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearComments() {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.comments_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder removeComments(int index) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCommentsIsMutable();
                    this.comments_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            public Comment.Builder getCommentsBuilder(int index) {
                return getCommentsFieldBuilder().getBuilder(index);
            }

            public CommentOrBuilder getCommentsOrBuilder(int index) {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.comments_.get(index);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            public List<? extends CommentOrBuilder> getCommentsOrBuilderList() {
                RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> repeatedFieldBuilder = this.commentsBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.comments_);
            }

            public Comment.Builder addCommentsBuilder() {
                return getCommentsFieldBuilder().addBuilder(Comment.getDefaultInstance());
            }

            public Comment.Builder addCommentsBuilder(int index) {
                return getCommentsFieldBuilder().addBuilder(index, Comment.getDefaultInstance());
            }

            public List<Comment.Builder> getCommentsBuilderList() {
                return getCommentsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Comment, Comment.Builder, CommentOrBuilder> getCommentsFieldBuilder() {
                if (this.commentsBuilder_ == null) {
                    this.commentsBuilder_ = new RepeatedFieldBuilder<>(this.comments_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.comments_ = null;
                }
                return this.commentsBuilder_;
            }

            public int getTotalSize() {
                return this.totalSize_;
            }

            public Builder setTotalSize(int value) {
                this.totalSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalSize() {
                this.totalSize_ = 0;
                onChanged();
                return this;
            }

            private void ensurePortraitListIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.portraitList_ = new LazyStringArrayList(this.portraitList_);
                    this.bitField0_ |= 8;
                }
            }

            public ProtocolStringList getPortraitListList() {
                return this.portraitList_.getUnmodifiableView();
            }

            public int getPortraitListCount() {
                return this.portraitList_.size();
            }

            public String getPortraitList(int index) {
                return this.portraitList_.get(index);
            }

            public ByteString getPortraitListBytes(int index) {
                return this.portraitList_.getByteString(index);
            }

            public Builder setPortraitList(int index, String value) {
                if (value != null) {
                    ensurePortraitListIsMutable();
                    this.portraitList_.set(index, value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addPortraitList(String value) {
                if (value != null) {
                    ensurePortraitListIsMutable();
                    this.portraitList_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllPortraitList(Iterable<String> values) {
                ensurePortraitListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.portraitList_);
                onChanged();
                return this;
            }

            public Builder clearPortraitList() {
                this.portraitList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            public Builder addPortraitListBytes(ByteString value) {
                if (value != null) {
                    ensurePortraitListIsMutable();
                    this.portraitList_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface ViewCommentGCMessageOrBuilder extends MessageOrBuilder {
        Comment getComments(int i);

        int getCommentsCount();

        List<Comment> getCommentsList();

        CommentOrBuilder getCommentsOrBuilder(int i);

        List<? extends CommentOrBuilder> getCommentsOrBuilderList();

        String getPortraitList(int i);

        ByteString getPortraitListBytes(int i);

        int getPortraitListCount();

        ProtocolStringList getPortraitListList();

        int getTotalSize();

        float getTotalStar();
    }

    public static final class DeleteCommentCGMessage extends GeneratedMessage implements DeleteCommentCGMessageOrBuilder {
        public static final int COMMENTID_FIELD_NUMBER = 2;
        public static final int VIDEOID_FIELD_NUMBER = 1;
        private static final DeleteCommentCGMessage DEFAULT_INSTANCE = new DeleteCommentCGMessage();
        public static final Parser<DeleteCommentCGMessage> PARSER = new AbstractParser<DeleteCommentCGMessage>() {
            public DeleteCommentCGMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new DeleteCommentCGMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private int commentId_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private long videoId_;

        private DeleteCommentCGMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private DeleteCommentCGMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.videoId_ = 0;
            this.commentId_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private DeleteCommentCGMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.videoId_ = input.readInt64();
                        } else if (tag != 16) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.commentId_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_DeleteCommentCGMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_DeleteCommentCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteCommentCGMessage.class, Builder.class);
        }

        public long getVideoId() {
            return this.videoId_;
        }

        public int getCommentId() {
            return this.commentId_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.videoId_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            int i = this.commentId_;
            if (i != 0) {
                output.writeInt32(2, i);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long j = this.videoId_;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            int i = this.commentId_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static DeleteCommentCGMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeleteCommentCGMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeleteCommentCGMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeleteCommentCGMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeleteCommentCGMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeleteCommentCGMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeleteCommentCGMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeleteCommentCGMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeleteCommentCGMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeleteCommentCGMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeleteCommentCGMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static DeleteCommentCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeleteCommentCGMessage> parser() {
            return PARSER;
        }

        public Parser<DeleteCommentCGMessage> getParserForType() {
            return PARSER;
        }

        public DeleteCommentCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements DeleteCommentCGMessageOrBuilder {
            private int commentId_;
            private long videoId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_DeleteCommentCGMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_DeleteCommentCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteCommentCGMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DeleteCommentCGMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.videoId_ = 0;
                this.commentId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_DeleteCommentCGMessage_descriptor;
            }

            public DeleteCommentCGMessage getDefaultInstanceForType() {
                return DeleteCommentCGMessage.getDefaultInstance();
            }

            public DeleteCommentCGMessage build() {
                DeleteCommentCGMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public DeleteCommentCGMessage buildPartial() {
                DeleteCommentCGMessage result = new DeleteCommentCGMessage(this);
                result.videoId_ = this.videoId_;
                result.commentId_ = this.commentId_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DeleteCommentCGMessage) {
                    return mergeFrom((DeleteCommentCGMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DeleteCommentCGMessage other) {
                if (other == DeleteCommentCGMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getVideoId() != 0) {
                    setVideoId(other.getVideoId());
                }
                if (other.getCommentId() != 0) {
                    setCommentId(other.getCommentId());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeleteCommentCGMessage parsedMessage = null;
                DeleteCommentCGMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = DeleteCommentCGMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DeleteCommentCGMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public long getVideoId() {
                return this.videoId_;
            }

            public Builder setVideoId(long value) {
                this.videoId_ = value;
                onChanged();
                return this;
            }

            public Builder clearVideoId() {
                this.videoId_ = 0;
                onChanged();
                return this;
            }

            public int getCommentId() {
                return this.commentId_;
            }

            public Builder setCommentId(int value) {
                this.commentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentId() {
                this.commentId_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface DeleteCommentCGMessageOrBuilder extends MessageOrBuilder {
        int getCommentId();

        long getVideoId();
    }

    public static final class DeleteFollowCGMessage extends GeneratedMessage implements DeleteFollowCGMessageOrBuilder {
        public static final int COMMENTID_FIELD_NUMBER = 2;
        public static final int FOLLOWID_FIELD_NUMBER = 3;
        public static final int VIDEOID_FIELD_NUMBER = 1;
        private static final DeleteFollowCGMessage DEFAULT_INSTANCE = new DeleteFollowCGMessage();
        public static final Parser<DeleteFollowCGMessage> PARSER = new AbstractParser<DeleteFollowCGMessage>() {
            public DeleteFollowCGMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new DeleteFollowCGMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private int commentId_;
        private int followId_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int videoId_;

        private DeleteFollowCGMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private DeleteFollowCGMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.videoId_ = 0;
            this.commentId_ = 0;
            this.followId_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private DeleteFollowCGMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.videoId_ = input.readInt32();
                        } else if (tag == 16) {
                            this.commentId_ = input.readInt32();
                        } else if (tag != 24) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.followId_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_DeleteFollowCGMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_DeleteFollowCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteFollowCGMessage.class, Builder.class);
        }

        public int getVideoId() {
            return this.videoId_;
        }

        public int getCommentId() {
            return this.commentId_;
        }

        public int getFollowId() {
            return this.followId_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.videoId_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            int i2 = this.commentId_;
            if (i2 != 0) {
                output.writeInt32(2, i2);
            }
            int i3 = this.followId_;
            if (i3 != 0) {
                output.writeInt32(3, i3);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.videoId_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            int i2 = this.commentId_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i2);
            }
            int i3 = this.followId_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i3);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static DeleteFollowCGMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeleteFollowCGMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeleteFollowCGMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeleteFollowCGMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeleteFollowCGMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeleteFollowCGMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeleteFollowCGMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeleteFollowCGMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeleteFollowCGMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeleteFollowCGMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeleteFollowCGMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static DeleteFollowCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeleteFollowCGMessage> parser() {
            return PARSER;
        }

        public Parser<DeleteFollowCGMessage> getParserForType() {
            return PARSER;
        }

        public DeleteFollowCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements DeleteFollowCGMessageOrBuilder {
            private int commentId_;
            private int followId_;
            private int videoId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_DeleteFollowCGMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_DeleteFollowCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteFollowCGMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DeleteFollowCGMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.videoId_ = 0;
                this.commentId_ = 0;
                this.followId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_DeleteFollowCGMessage_descriptor;
            }

            public DeleteFollowCGMessage getDefaultInstanceForType() {
                return DeleteFollowCGMessage.getDefaultInstance();
            }

            public DeleteFollowCGMessage build() {
                DeleteFollowCGMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public DeleteFollowCGMessage buildPartial() {
                DeleteFollowCGMessage result = new DeleteFollowCGMessage(this);
                result.videoId_ = this.videoId_;
                result.commentId_ = this.commentId_;
                result.followId_ = this.followId_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DeleteFollowCGMessage) {
                    return mergeFrom((DeleteFollowCGMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DeleteFollowCGMessage other) {
                if (other == DeleteFollowCGMessage.getDefaultInstance()) {
                    return this;
                }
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

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeleteFollowCGMessage parsedMessage = null;
                DeleteFollowCGMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = DeleteFollowCGMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DeleteFollowCGMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public int getVideoId() {
                return this.videoId_;
            }

            public Builder setVideoId(int value) {
                this.videoId_ = value;
                onChanged();
                return this;
            }

            public Builder clearVideoId() {
                this.videoId_ = 0;
                onChanged();
                return this;
            }

            public int getCommentId() {
                return this.commentId_;
            }

            public Builder setCommentId(int value) {
                this.commentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentId() {
                this.commentId_ = 0;
                onChanged();
                return this;
            }

            public int getFollowId() {
                return this.followId_;
            }

            public Builder setFollowId(int value) {
                this.followId_ = value;
                onChanged();
                return this;
            }

            public Builder clearFollowId() {
                this.followId_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface DeleteFollowCGMessageOrBuilder extends MessageOrBuilder {
        int getCommentId();

        int getFollowId();

        int getVideoId();
    }

    public static final class ViewHistoryStarCGMessage extends GeneratedMessage implements ViewHistoryStarCGMessageOrBuilder {
        public static final int VIDEOID_FIELD_NUMBER = 1;
        private static final ViewHistoryStarCGMessage DEFAULT_INSTANCE = new ViewHistoryStarCGMessage();
        public static final Parser<ViewHistoryStarCGMessage> PARSER = new AbstractParser<ViewHistoryStarCGMessage>() {
            public ViewHistoryStarCGMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new ViewHistoryStarCGMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int videoId_;

        private ViewHistoryStarCGMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private ViewHistoryStarCGMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.videoId_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private ViewHistoryStarCGMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.videoId_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_ViewHistoryStarCGMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_ViewHistoryStarCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewHistoryStarCGMessage.class, Builder.class);
        }

        public int getVideoId() {
            return this.videoId_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.videoId_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.videoId_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ViewHistoryStarCGMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewHistoryStarCGMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewHistoryStarCGMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewHistoryStarCGMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewHistoryStarCGMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewHistoryStarCGMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ViewHistoryStarCGMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ViewHistoryStarCGMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ViewHistoryStarCGMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewHistoryStarCGMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ViewHistoryStarCGMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ViewHistoryStarCGMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ViewHistoryStarCGMessage> parser() {
            return PARSER;
        }

        public Parser<ViewHistoryStarCGMessage> getParserForType() {
            return PARSER;
        }

        public ViewHistoryStarCGMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ViewHistoryStarCGMessageOrBuilder {
            private int videoId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_ViewHistoryStarCGMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_ViewHistoryStarCGMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewHistoryStarCGMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ViewHistoryStarCGMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.videoId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_ViewHistoryStarCGMessage_descriptor;
            }

            public ViewHistoryStarCGMessage getDefaultInstanceForType() {
                return ViewHistoryStarCGMessage.getDefaultInstance();
            }

            public ViewHistoryStarCGMessage build() {
                ViewHistoryStarCGMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public ViewHistoryStarCGMessage buildPartial() {
                ViewHistoryStarCGMessage result = new ViewHistoryStarCGMessage(this);
                result.videoId_ = this.videoId_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ViewHistoryStarCGMessage) {
                    return mergeFrom((ViewHistoryStarCGMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ViewHistoryStarCGMessage other) {
                if (other == ViewHistoryStarCGMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getVideoId() != 0) {
                    setVideoId(other.getVideoId());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ViewHistoryStarCGMessage parsedMessage = null;
                ViewHistoryStarCGMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ViewHistoryStarCGMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ViewHistoryStarCGMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public int getVideoId() {
                return this.videoId_;
            }

            public Builder setVideoId(int value) {
                this.videoId_ = value;
                onChanged();
                return this;
            }

            public Builder clearVideoId() {
                this.videoId_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface ViewHistoryStarCGMessageOrBuilder extends MessageOrBuilder {
        int getVideoId();
    }

    public static final class ViewHistoryStarGCMessage extends GeneratedMessage implements ViewHistoryStarGCMessageOrBuilder {
        public static final int STAR_FIELD_NUMBER = 1;
        private static final ViewHistoryStarGCMessage DEFAULT_INSTANCE = new ViewHistoryStarGCMessage();
        public static final Parser<ViewHistoryStarGCMessage> PARSER = new AbstractParser<ViewHistoryStarGCMessage>() {
            public ViewHistoryStarGCMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new ViewHistoryStarGCMessage(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int star_;

        private ViewHistoryStarGCMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private ViewHistoryStarGCMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.star_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private ViewHistoryStarGCMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.star_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_ViewHistoryStarGCMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_ViewHistoryStarGCMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewHistoryStarGCMessage.class, Builder.class);
        }

        public int getStar() {
            return this.star_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.star_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.star_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ViewHistoryStarGCMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewHistoryStarGCMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewHistoryStarGCMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewHistoryStarGCMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewHistoryStarGCMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewHistoryStarGCMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ViewHistoryStarGCMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ViewHistoryStarGCMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ViewHistoryStarGCMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewHistoryStarGCMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ViewHistoryStarGCMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ViewHistoryStarGCMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ViewHistoryStarGCMessage> parser() {
            return PARSER;
        }

        public Parser<ViewHistoryStarGCMessage> getParserForType() {
            return PARSER;
        }

        public ViewHistoryStarGCMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ViewHistoryStarGCMessageOrBuilder {
            private int star_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_ViewHistoryStarGCMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_ViewHistoryStarGCMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewHistoryStarGCMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ViewHistoryStarGCMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.star_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_ViewHistoryStarGCMessage_descriptor;
            }

            public ViewHistoryStarGCMessage getDefaultInstanceForType() {
                return ViewHistoryStarGCMessage.getDefaultInstance();
            }

            public ViewHistoryStarGCMessage build() {
                ViewHistoryStarGCMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public ViewHistoryStarGCMessage buildPartial() {
                ViewHistoryStarGCMessage result = new ViewHistoryStarGCMessage(this);
                result.star_ = this.star_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ViewHistoryStarGCMessage) {
                    return mergeFrom((ViewHistoryStarGCMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ViewHistoryStarGCMessage other) {
                if (other == ViewHistoryStarGCMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getStar() != 0) {
                    setStar(other.getStar());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ViewHistoryStarGCMessage parsedMessage = null;
                ViewHistoryStarGCMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ViewHistoryStarGCMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ViewHistoryStarGCMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public int getStar() {
                return this.star_;
            }

            public Builder setStar(int value) {
                this.star_ = value;
                onChanged();
                return this;
            }

            public Builder clearStar() {
                this.star_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface ViewHistoryStarGCMessageOrBuilder extends MessageOrBuilder {
        int getStar();
    }
}
