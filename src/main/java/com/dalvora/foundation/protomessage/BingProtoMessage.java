package com.dalvora.foundation.protomessage;

import com.dalvora.foundation.protomessage.message.ChatProto;
import com.dalvora.foundation.protomessage.message.CommentProto;
import com.dalvora.foundation.protomessage.message.EntityProto;
import com.dalvora.foundation.protomessage.message.FriendShipProto;
import com.dalvora.foundation.protomessage.message.HeartProto;
import com.dalvora.foundation.protomessage.message.LoginProto;
import com.dalvora.foundation.protomessage.message.PersonalProto;
import com.dalvora.foundation.protomessage.message.QiNiuProto;
import com.dalvora.foundation.protomessage.message.ResourceProto;
import com.dalvora.foundation.protomessage.message.SystemProto;
import com.ralvatia.ProtobufMessageBinding;

/**
 * Each proto container class is registered once; a new message file is not decoded until it is
 * added to this list.
 */
public class BingProtoMessage {
	// 绑定所有的Proto 消息
	public static void init(){
		ProtobufMessageBinding.bind(ChatProto.class);
		ProtobufMessageBinding.bind(CommentProto.class);
		ProtobufMessageBinding.bind(EntityProto.class);
		ProtobufMessageBinding.bind(FriendShipProto.class);
		ProtobufMessageBinding.bind(LoginProto.class);
		ProtobufMessageBinding.bind(PersonalProto.class);
		ProtobufMessageBinding.bind(QiNiuProto.class);
		ProtobufMessageBinding.bind(ResourceProto.class);
		ProtobufMessageBinding.bind(SystemProto.class);
		// The order of these calls has no effect on the result; every container is bound
		// independently.
		ProtobufMessageBinding.bind(HeartProto.class);
	}
}
