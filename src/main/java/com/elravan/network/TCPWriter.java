/*
 * Sends queued protobuf messages over a socket channel on its own thread. Each message is framed
 * with a length and a message id taken from the message's custom messageId option. write()
 * enqueues and wakes the thread, while the static send() only enqueues and relies on the thread's
 * 500 ms poll. After each full frame the heartbeat's interaction time is updated. terminate()
 * clears the flag and wakes a waiting thread so the loop can exit.
 */
package com.elravan.network;

import androidapp.sunovo.com.huanwei.utils.LogUtil;

import com.google.custom.Option;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.LinkedList;
import java.util.Queue;

public final class TCPWriter implements Writer, Runnable {
	private static final String TAG = "Writer";
	/**
	 * Static, shared by every writer, and guarded by its own lock.
	 */
	private static final Queue<Message> sendList = new LinkedList<Message>();
	private SocketChannel channel = null;
	private OnlineClient listener = null;
	private boolean alive;
	private String namePrefix="";
	/**
	 * alive is true from construction, but no thread runs until startup().
	 */
	public TCPWriter(SocketChannel c, OnlineClient l, String mNamePrefix) {
		channel = c;
		listener = l;
		alive = true;
		namePrefix=mNamePrefix;
	}


	/**
	 * Nothing is notified here, so the message waits up to 500 ms for the next poll.
	 */
	public static void send(GeneratedMessage data) {
		synchronized(sendList) {
			sendList.add(data);
		}
	}


	// Frame: 4-byte length (msgId plus body), 4-byte msgId, body
	private void sendmsg(int msgId,byte[] msgByte) throws IOException {
		LogUtil.debug(TAG, "sendmsg--msgID-"+msgId);
		LogUtil.debug(TAG, "sendmsg--msgByte-"+msgByte.length);

		try {
			// The buffer holds 8 header bytes plus the body; a 50-byte body gives a 58-byte buffer
			// with a length field of 54.
			int header=msgByte.length+8;
			ByteBuffer b = ByteBuffer.allocate(header);
			b.putInt(msgByte.length+4);
			b.putInt(msgId);
			b.put(msgByte);
			b.flip();
			// channel.write may write only part of the buffer, so it loops until everything is
			// sent.
			while (b.hasRemaining()) {
				channel.write(b);
			}
			b.clear();
		} catch (IOException e) {
			throw e;
		}
	}

	public void run() {
		while(alive) {
			LogUtil.debug(TAG,"Running...Writer.."+sendList.isEmpty());
			try {
				Message data = null;
				if(!sendList.isEmpty()) {
					synchronized(sendList) {
						data = (Message)sendList.remove();
					}
					sendmsg(MessageOptionUtil.getMessageOption(data, Option.messageId), data.toByteArray());
					// Recorded only after the whole frame has been written.
					HeartUtil.instance.updateInteractionTime(System.currentTimeMillis());
				} else {
					// Bounded: a message queued through the static send() path does not wake the writer.
					synchronized(this) {
						// The queue is checked again while holding this monitor, because write()
						// notifies under it; a message added before the wait cannot have its
						// notify lost.
						if(sendList.isEmpty()) wait(500);
					}
				}
			}catch(SocketException se){
				LogUtil.debug(TAG,"Running...Writer--SocketException-"+se.getMessage());
				// The failure is reported, and the loop continues while alive is true.
				listener.notifyConnectFailed();
			} catch (Exception e) {
				LogUtil.error(TAG,"Running...Writer.."+e.getMessage());
				if(listener!=null) {
					listener.notifyException(e.getMessage());
				}
			}
		}
	}

	public void startup() {
		synchronized(this) {
			alive = true;
			Thread t = new Thread(this, TAG+"-"+namePrefix);
			t.start();
		}
	}

	/**
	 * Synchronized so notifyAll can wake a thread in wait(500), which then sees alive false.
	 */
	public synchronized void terminate() {
		alive = false;
		notifyAll();
	}

	public void write(GeneratedMessage data) {
		LogUtil.debug(TAG,"write.");
		synchronized(sendList) {

				sendList.add(data);

		}
		synchronized(this) {
            // Wakes the writer thread if it is waiting on an empty queue.
            notify();
        }
	}

}
