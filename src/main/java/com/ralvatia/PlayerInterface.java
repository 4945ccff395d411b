package com.ralvatia;

/**
 * 接口，用来处理玩家问题
 */
public interface PlayerInterface {
}
