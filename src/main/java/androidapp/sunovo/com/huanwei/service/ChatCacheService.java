/*
 * Exposes a single static list of ChatMessage objects that is shared across the process.
 */
package androidapp.sunovo.com.huanwei.service;

import androidapp.sunovo.com.huanwei.models.ChatMessage;

import java.util.ArrayList;

public class ChatCacheService {
    public static ArrayList<ChatMessage> ChatCache=new ArrayList<>();

}
