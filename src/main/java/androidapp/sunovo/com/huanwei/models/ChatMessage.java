/*
 * Holds one received chat message; ChatingCache fills it from a ChatGCMessage and stamps
 * receiveDate when it arrives.
 */
package androidapp.sunovo.com.huanwei.models;

import com.google.protobuf.ByteString;

import java.util.Date;

public class ChatMessage {
    public Long from;
    public Long chatTo;
    public String fromName;
    public String chatContent;
    public ByteString voice;
    public Date receiveDate;
}
