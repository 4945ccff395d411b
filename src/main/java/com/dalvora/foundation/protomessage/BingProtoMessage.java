/*
 * Hands each of ten message classes from the app's message model package to
 * ProtobufMessageBinding.bind, one call per class, through a single static init method that keeps
 * no state.
 */
package com.dalvora.foundation.protomessage;

import androidapp.sunovo.com.huanwei.model.message.ChatProto;
import androidapp.sunovo.com.huanwei.model.message.CommentProto;
import androidapp.sunovo.com.huanwei.model.message.EntityProto;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import androidapp.sunovo.com.huanwei.model.message.HeartProto;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.ralvatia.ProtobufMessageBinding;

public class BingProtoMessage {
	// 绑定所有的Proto 消息
	public static void init(){
		// A message class left out of this list is not bound by init; adding a message class means
		// adding one more call here.
		ProtobufMessageBinding.bind(ChatProto.class);
		ProtobufMessageBinding.bind(CommentProto.class);
		ProtobufMessageBinding.bind(EntityProto.class);
		ProtobufMessageBinding.bind(FriendShipProto.class);
		ProtobufMessageBinding.bind(LoginProto.class);
		ProtobufMessageBinding.bind(PersonalProto.class);
		ProtobufMessageBinding.bind(QiNiuProto.class);
		ProtobufMessageBinding.bind(ResourceProto.class);
		ProtobufMessageBinding.bind(SystemProto.class);
		ProtobufMessageBinding.bind(HeartProto.class);
	}
}
