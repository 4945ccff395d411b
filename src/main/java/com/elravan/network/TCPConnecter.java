/*
 * Opens a blocking TCP connection on a dedicated thread and reports the outcome to its
 * OnlineClient. On success it calls notifyConnected; on any exception it closes the channel and
 * calls notifyConnectFailed. Both callbacks therefore run on the connecter thread. OnlineClient
 * then reads the channel through getSocketChannel to build its reader and writer.
 */
package com.elravan.network;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;

public final class TCPConnecter implements Connecter, Runnable {

	private String host = null;
	private int port;
    private OnlineClient listener = null;
    protected SocketChannel connection = null;  
    private String namePrefix=""; 
    private SocketAddress address=null;

    public TCPConnecter(String host, int port, OnlineClient l,String name){
    	this.host=host;
    	this.port=port;
        this.listener = l;
        this.namePrefix=name;
        // InetSocketAddress tries to resolve the host name here, at construction, not when
        // connecting.
        this.address=new InetSocketAddress(this.host,this.port);
    }

	@Override
	public void connect() {
		// Each call starts a new thread named after the prefix. The blocking connect stays off the
		// caller's thread.
		new Thread(this,"TCPConnecter-"+namePrefix).start();
	}

	@Override
	public void disconnect() {
		try{
			if(connection!=null){
				connection.close();
			}
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	@Override
	public SocketChannel getSocketChannel() {
		return connection;
	}

	@Override
	public void run() {
		try{
            connection=SocketChannel.open();

            // A freshly opened SocketChannel is in blocking mode, so this returns only once
            // connected, or throws.
            connection.connect(address);

			if(connection!=null){
				listener.notifyConnected();
			}else{
                listener.notifyConnectFailed();
            }
		}catch(InterruptedIOException e){
			e.printStackTrace();
			disconnect();
			listener.notifyConnectFailed();
		}catch(IOException e){
			e.printStackTrace();
			disconnect();
			listener.notifyConnectFailed();
		}catch(SecurityException e){
			e.printStackTrace();
			disconnect();
			listener.notifyConnectFailed();
		}catch(Exception e){
			e.printStackTrace();
			disconnect();
			listener.notifyConnectFailed();
		}
	}

}
