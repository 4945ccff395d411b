/*
 * Loads the NativeBridge native library when the class first initializes and declares native TCP
 * calls. MsgCallback passes incoming bytes, line and uid to msgGlobalCallback, and drops them
 * while it is null.
 */
package com.elravan.Native;

public class NativeBridge {
	static {
		System.loadLibrary("NativeBridge");
	}

	static public interface IMsgBytesCallback {
		public void onMsgCallback(byte data[], int line, int uid);
	}

	public static IMsgBytesCallback msgGlobalCallback = null;

	static public void MsgCallback(byte data[], int line, int uid) {
		if (msgGlobalCallback != null)
			msgGlobalCallback.onMsgCallback(data, line, uid);
	}

	public static native boolean InitNetTCP(String str, int port);

	public static native int SendTcp(byte[] content, int line);

	public static native void UpdateTcp();

	public static native boolean IsTcpDisconnect();;

}
