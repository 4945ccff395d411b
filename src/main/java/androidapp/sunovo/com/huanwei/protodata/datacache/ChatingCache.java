/*
 * Keeps received chat messages in a static map from sender id to a queue in arrival order. On init
 * the plugin registers with ProtoMessageHelper a CallBack that names PushChatingCache, with
 * ChatGCMessage as the parameter type. PushChatingCache copies each message into a ChatMessage
 * stamped with the local time and appends it to the sender's queue, creating the queue on first
 * use. ClearChat empties a sender's queue, or installs an empty queue if there is none.
 */
package androidapp.sunovo.com.huanwei.protodata.datacache;

import androidapp.sunovo.com.huanwei.models.ChatMessage;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.protodata.IPlugin;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.ChatProto;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

public class ChatingCache implements IPlugin {

    public static HashMap<Long, LinkedList<ChatMessage>> CHATCACHE = new HashMap<>();
    public static int PushChatingCache(ChatProto.ChatGCMessage chatGCMsg)
    {
        ChatMessage chatdata = new ChatMessage();
        chatdata.from=chatGCMsg.getFrom();
        chatdata.chatTo=chatGCMsg.getChatTo();
        chatdata.fromName =chatGCMsg.getFromName();
        chatdata.chatContent = chatGCMsg.getChatContent();
        chatdata.voice=chatGCMsg.getVoice();
        chatdata.receiveDate=new Date();
        LinkedList<ChatMessage> que=null;
        if(CHATCACHE.containsKey(chatdata.from))
        {
             que=CHATCACHE.get(chatdata.from);
             que.add(chatdata);
        }
        else {
             que = new LinkedList<ChatMessage>();
             que.add(chatdata);
             CHATCACHE.put(chatdata.from,que);
        }

        // Returns the sender's backlog length, for example 3 after the third message from the same
        // sender since the last ClearChat.
        return que.size();
    }

    public static void ClearChat(Long UserID)
    {
        if(CHATCACHE.containsKey(UserID)) {
            LinkedList<ChatMessage> que = CHATCACHE.get(UserID);
            que.clear();
        }
        else {
            CHATCACHE.put(UserID, new LinkedList<ChatMessage>());
        }
    }

    @Override
    public void init() {
        // PushChatingCache is static, so Method.invoke ignores the instance passed in as the
        // target.
        ProtoMessageHelper.registerCallback(new CallBack(this, "PushChatingCache", ChatProto.ChatGCMessage.class));
    }
}
