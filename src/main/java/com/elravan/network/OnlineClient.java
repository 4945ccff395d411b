/*
 * Runs one TCP session and relays its state to a listener on the main thread. The constructor
 * marks the client connecting, starts a TCPConnecter on its own thread and starts polling. When
 * the connecter succeeds, notifyConnected builds the writer and reader on the connected channel
 * and starts the heartbeat. Every state change stores status and posts it as a Handler message.
 * The main-thread handler maps that message back to the matching listener callback.
 */
package com.elravan.network;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.utils.DebugLog;
import androidapp.sunovo.com.huanwei.utils.LogUtil;

import com.google.protobuf.GeneratedMessage;

/*
 ***************************************************************************************************************************
 *** Client类负责所有的消息通信 例如：连接服务器，断开服务器，发送消息  
 *** 
 *** 联网失败：认为是断开连接，或者无网络
 ***
 ***************************************************************************************************************************
*/
@SuppressWarnings("rawtypes")
public class OnlineClient implements OnlineClientListener{

	protected long lastSendTime = 0;
	protected long lastReceiveTime = 0;

	public static final int timeToWrite_Default = 30;
	private static final String TAG="OnlineClient";

	public int timeToWrite = timeToWrite_Default;
	protected long timeOut = 60000;

	protected boolean running = true;
	/**
	 * These codes double as the Handler message what values that the switch below dispatches on.
	 */
	protected byte status = 1;//1:连接断开  2:连接中  3:已连接上  4:连接异常
	protected final byte DISCONNECTED = 1;
	protected final byte CONNECTING = 2;
	protected final byte CONNECTED = 3;
	protected final byte EXCEPTION = 4;

	protected Connecter connecter;//连接接口
	protected Writer writer;//发送器
	protected Reader reader;//接受器
	protected OnlineClientListener listener;
	Handler handler;

	@SuppressLint("HandlerLeak")
	public OnlineClient(OnlineClientListener l){
		// The handler must exist before init runs, because notifyConnecting in init already posts
		// to it. The listener is read only when the message is handled, after the assignment
		// below.
		handler=new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg){
				super.handleMessage(msg);
				switch(msg.what){
					case DISCONNECTED:
						if(listener!=null){
							listener.notifyConnectFailed();
						}
						break;
					case CONNECTING:
						if(listener!=null){
							listener.notifyConnecting();
						}
						break;
					case CONNECTED:
						if(listener!=null){
							listener.notifyConnected();
						}
						break;
					case EXCEPTION:
						if(listener!=null){
							listener.notifyException("");
						}
						break;
					default:
						break;
				}
			}
		};
		this.listener = l;
		this.connecter = null;
		this.writer = null;
		this.reader = null;
		status = DISCONNECTED;

		init();
	}

	private Connecter getConnecter(){
		if(connecter == null){
			// Built lazily from the application's host and port; cleanup sets it back to null.
			connecter = new TCPConnecter(MewooApplication.getInstance().getServerHost(), MewooApplication.getInstance().getServerTcpPort(), this,"TCPConnecter");
		}
		return connecter;
	}

	private void init(){
		notifyConnecting();
		getConnecter().connect();
		// Polling starts at once. updateMessage does nothing until a reader exists, and a reader
		// is created only after a successful connect.
		handler.post(updateMessageRunnable);
	}

	private void initReader(){
		// Reader and writer both take the connecter's channel, so they may be created only after
		// connect has succeeded, which notifyConnected guarantees.
		reader = new TCPReader(connecter.getSocketChannel(), this,"TCPReader");
		reader.startup();
	}

	private void initWriter(){
		writer = new TCPWriter(connecter.getSocketChannel(), this,"TCPWriter");
		writer.startup();
	}

	private Runnable updateMessageRunnable = new Runnable() {
		@Override
		public void run() {
			updateMessage();
			// Re-posts itself every 30 ms until notifyConnectFailed removes it with
			// removeCallbacks.
			handler.postDelayed(this,30);
		}
	};

	final void updateMessage(){
			if(reader != null){
				// At most one message is taken per tick, so a burst of n messages takes about n ×
				// 30 ms to drain.
				GeneratedMessage m = reader.read();
				if(m != null){
					notifyResponse(m);
				}
			}
	}

	/**
	 * Reader and writer are stopped before the channel they use is closed. Each field is nulled so
	 * a repeated call skips what is already gone.
	 */
	public void cleanup(){
		try{
			if(reader != null){
				reader.terminate();
				reader = null;
			}
			if(writer != null){
				writer.terminate();
				writer = null;
			}
			if(connecter != null){
				connecter.disconnect();
				connecter = null;
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	public void disconnect(){
		cleanup();
		status = DISCONNECTED;
	}

	public boolean isConnected(){
		return status == CONNECTED;
	}

	public boolean isConnecting(){
		return status == CONNECTING;
	}

	@Override
	public void notifyConnectFailed(){
		status = DISCONNECTED;
		handler.removeCallbacks(updateMessageRunnable);
		HeartUtil.instance.pause();
		disconnect();
		handler.sendEmptyMessage(status);
	}

	@Override
	public void notifyConnected(){

		// Resets the heartbeat clock before anything else, so a stale time from an earlier session
		// doesn't make isHeartConnected report false right after reconnecting.
		HeartUtil.instance.updateInteractionTime(System.currentTimeMillis());
		initWriter();
		initReader();

		// startHeart sets up its timer only once. resume re-enables the sends that an earlier
		// failure paused.
		HeartUtil.instance.startHeart();
		HeartUtil.instance.resume();
		// status turns CONNECTED only after the reader and writer exist, so isConnected never
		// reports true without them.
		status = CONNECTED;
		handler.sendEmptyMessage(status);
	}

	@Override
	public void notifyConnecting() {
		status = CONNECTING;
		handler.sendEmptyMessage(status);
	}

	@Override
	public void notifyException(String msg){
		status = EXCEPTION;
		handler.sendEmptyMessage(status);
	}

	@Override
	public void notifyResponse(GeneratedMessage response){
		// 收到消息
		listener.notifyResponse(response);
	}

	public void sendMessage(GeneratedMessage message){
		LogUtil.log(TAG,"sendMessage--"+status);

		// Without network the send is dropped and the session torn down. Without a writer, that is
		// before a connect has succeeded, the static TCPWriter.send is used instead.
		if(!DebugLog.isNetworkAvailable()){
			notifyConnectFailed();
		}else{
			if(writer != null){
				writer.write(message);
			}else{
				TCPWriter.send(message);
			}
		}
	}
}
