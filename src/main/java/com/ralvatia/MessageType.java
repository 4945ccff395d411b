/*
 * Type codes count up from 10000, giving SQL_MESSAGE 10001, DB_SOURCE 10002 and PREPARESQL_MESSAGE
 * 10003.
 */
package com.ralvatia;

public class MessageType {

    public static int BASE_TYPE = 10000; // 基础消息偏移

    public static final int SQL_MESSAGE = ++BASE_TYPE;

    public static final int DB_SOURCE = ++BASE_TYPE;

    public static final int PREPARESQL_MESSAGE = ++BASE_TYPE;

}
