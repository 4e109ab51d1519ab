package com.norritec.d1.domain.sgg.io;

import com.norritec.shared.common.ServerMessage;

import java.io.IOException;

/**
 * Supports Serialization by providing a common way to pass along ServerMessages in I/O exceptions.
 * 
 */
public class MessagedIOException extends IOException {

	/**
	 * Replaceable through setServerMessage. The exception text comes only from the cause, if one
	 * is given.
	 */
	private ServerMessage serverMessage;

	public MessagedIOException(ServerMessage serverMessage) {
		this.serverMessage = serverMessage;
	}
	
	public MessagedIOException(ServerMessage serverMessage, Throwable cause) {
		super(cause);
		this.serverMessage = serverMessage;
	}

	public ServerMessage getServerMessage() {
		return serverMessage;
	}

	public void setServerMessage(ServerMessage serverMessage) {
		this.serverMessage = serverMessage;
	}
	
}
