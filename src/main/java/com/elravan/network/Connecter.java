/*
 * Opens and closes a connection and exposes its SocketChannel to the reader and writer.
 */
package com.elravan.network;

import java.nio.channels.SocketChannel;

public interface Connecter {
	
	void connect();
	
	void disconnect();
	
	SocketChannel getSocketChannel();

}
