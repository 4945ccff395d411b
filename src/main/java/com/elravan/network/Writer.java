/*
 * Contract for writers that start, stop and queue outbound messages.
 */
package com.elravan.network;

import com.google.protobuf.GeneratedMessage;

public interface Writer {

	public abstract void startup();

	public abstract void terminate();

	public abstract void write(GeneratedMessage data);

}
