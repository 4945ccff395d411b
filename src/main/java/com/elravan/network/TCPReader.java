/*
 * Reads length-prefixed frames from a socket channel on its own thread. Each frame's body is
 * parsed into a protobuf message, using the prototype looked up by the frame's message id. Results
 * go into a static queue that read() drains without blocking. startup() sets the alive flag and
 * starts the thread, and each loop pass checks network and heartbeat state before blocking on one
 * frame. terminate() only clears the flag, and exceptions are reported to the OnlineClient
 * listener.
 */
package com.elravan.network;

import androidapp.sunovo.com.huanwei.utils.DebugLog;
import androidapp.sunovo.com.huanwei.utils.LogUtil;

import com.google.protobuf.GeneratedMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.LinkedList;
import java.util.Queue;

public class TCPReader implements Reader, Runnable {
	private static final String TAG = "TCPReader";
	private static final int READ_CHUNK_SIZE = 8192;
	protected SocketChannel channel = null;
	protected OnlineClient listener = null;
	protected byte[] buffer;
	private boolean alive = false;
	private String namePrefix = "";
	/**
	 * Static, so every reader instance shares one queue; onReceive and read both lock on it.
	 */
	private static final Queue<GeneratedMessage> receiveList = new LinkedList<GeneratedMessage>();

	public TCPReader() {

	}

	/**
	 * alive starts false, so nothing is read until startup() is called.
	 */
	public TCPReader(SocketChannel c, OnlineClient l,String mNamePrefix) {
		channel = c;
		listener = l;
		alive = false;
		namePrefix=mNamePrefix;
	}

	/**
	 * Returns true when there is no network or the heartbeat is not connected. With a listener
	 * set, it then reports the failure and calls terminate so run's loop exits.
	 */
	private boolean checkNet() {
		LogUtil.debug(TAG,"checkNet ......");
		boolean offLine = true;
		if (!DebugLog.isNetworkAvailable() || !HeartUtil.instance.isHeartConnected()) {
			if (listener != null) {
				listener.notifyConnectFailed();
				terminate();
			}
		} else {
			offLine = false;
		}

		return offLine;
	}

	/**
	 * The prototype for msgId is the fallback: a null or empty body, or a parse that throws,
	 * queues the prototype itself, so the consumer still gets a message of that type.
	 */
	private void onReceive(int msgId,byte[]buf) {
		DebugLog.log("msgID---"+msgId);
		GeneratedMessage defaultMessage = ProtoBinding.get().getMessage(msgId);
		GeneratedMessage rs = null;
		if (buf != null && buf.length > 0) {
			try {
				if(defaultMessage==null)LogUtil.debug(TAG, "onReceive ..defaultMessage...null.");
				rs = (GeneratedMessage) defaultMessage.getParserForType().parseFrom(buf);
			}catch (Exception e){
				LogUtil.debug(TAG, "onReceive ..Exception...."+e.getMessage());

			}
		}
		if (rs == null) {
			rs=defaultMessage;
		}
		synchronized (receiveList) {
			receiveList.add(rs);
		}
	}

	private void receive() throws Exception {
		// Header: 4-byte length (msgId plus body), then 4-byte msgId
		ByteBuffer headerByteBuffer=ByteBuffer.wrap(new byte[8]);
		while(headerByteBuffer.hasRemaining()) if(channel.read(headerByteBuffer)<0) throw new SocketException("closed");
		headerByteBuffer.flip();
		if(!headerByteBuffer.hasRemaining()){
			headerByteBuffer.clear();
		}else{
			int length =headerByteBuffer.getInt();
			int msgId=headerByteBuffer.getInt();
			LogUtil.debug(TAG, "receive ..length...."+length);
			LogUtil.debug(TAG, "receive ..msgID...."+msgId);
			// The length field counts the 4-byte msgId, so a value of 4 or less means no body; a
			// length of 104 leaves 100 body bytes.
			if(length>4){
				int remaining=length-4;
				// The chunk is capped at 8192 bytes; a 20000-byte body arrives in at least three
				// reads (8192, 8192, 3616).
				ByteBuffer bodyBuffer=ByteBuffer.allocate(Math.min(remaining, READ_CHUNK_SIZE));
				ByteArrayOutputStream body=new ByteArrayOutputStream(bodyBuffer.capacity());
				while (remaining>0) {
					bodyBuffer.clear();
					// The limit is set to the bytes still owed, so a read never consumes the start
					// of the next frame.
					bodyBuffer.limit(Math.min(remaining, bodyBuffer.capacity()));
					int n=channel.read(bodyBuffer);
					if(n<0) throw new SocketException("closed");
					// A zero-byte read makes no progress and the loop simply tries again.
					if(n>0){
						body.write(bodyBuffer.array(), 0, n);
						remaining-=n;
					}
				}
				bodyBuffer.clear();
				byte[] dst =body.toByteArray();
				onReceive(msgId, dst);

			}else{
				onReceive(msgId, null);
			}
		}
	}

	@Override
	public GeneratedMessage read() {
		GeneratedMessage rs = null;
		synchronized (receiveList) {
			if (!receiveList.isEmpty()) {
				rs = receiveList.remove();
			}
		}
		return rs;
	}

	@Override
	public void run() {

		while (alive) {
			try {
				LogUtil.debug(TAG,"Reading ......");
				if (checkNet()) {
					break;
				}
				receive();
				// Each pass reads one frame and then sleeps 200 ms, so at most about five frames
				// are taken per second.
				Thread.sleep(200L);
				LogUtil.debug(TAG,"receive ..");
			} catch (SocketException e) {
				listener.notifyConnectFailed();
				LogUtil.debug(TAG,"SocketException .."+e.getMessage());
			} catch (IOException e) {
				e.printStackTrace();
				LogUtil.debug(TAG,"IOException .."+e.getMessage());
				checkNet();
				listener.notifyException(e.getMessage());
			} catch (InterruptedException e) {
				e.printStackTrace();
				checkNet();
				listener.notifyException(e.getMessage());
			} catch (Exception e) {
				checkNet();
				listener.notifyException(e.getMessage());
			}
		}
	}

	@Override
	public void startup() {
		synchronized (this) {
			// Each call starts a new thread named with the prefix.
			alive = true;
			(new Thread(this,"TCPReader-"+namePrefix)).start();
		}

	}

	@Override
	public void terminate() {
		// Only clears the flag; a thread blocked in channel.read stays there until data arrives or
		// the channel closes.
		alive = false;
	}

}
