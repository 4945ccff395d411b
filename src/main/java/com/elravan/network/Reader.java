/*
 * Source of decoded messages: started once, polled with read, stopped with terminate.
 */
package com.elravan.network;

import com.google.protobuf.GeneratedMessage;

public interface Reader {
	
	void startup();
	
	GeneratedMessage read();
	
	void terminate();

}
