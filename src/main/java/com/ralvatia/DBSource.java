package com.ralvatia;

/**
 * Database message naming the data source the SQL of later messages runs against.
 */
public class DBSource extends DBMessage {
    @Override
    public int getType() {
        // This message has no fields of its own beyond the inherited SQL text.
        return MessageType.DB_SOURCE;
    }
}
