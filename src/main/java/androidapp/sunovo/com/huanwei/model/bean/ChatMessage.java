/*
 * Mutable chat record: boxed sender and target ids, sender name, text and raw voice bytes.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import com.google.protobuf.ByteString;

import java.util.Date;

public class ChatMessage {
    public Date receiveDate;
    public Long from;
    public Long chatTo;
    public String fromName;
    public String chatContent;
    public ByteString voice;

}
