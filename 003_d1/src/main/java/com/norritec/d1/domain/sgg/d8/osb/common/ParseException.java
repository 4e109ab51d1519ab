/*
 * Checked exception that carries a framework Message instead of text; no detail string reaches
 * Exception, so getMessage() returns null and callers read getMessageOUAF() instead.
 */
package com.norritec.d1.domain.sgg.d8.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.messages.Message;

public class ParseException extends Exception {

	private static final long serialVersionUID = 1L;
	private Message messageOUAF = null;
	
	public ParseException(Message message) {
		this.messageOUAF = message;
	}

	public Message getMessageOUAF() {
		return messageOUAF;
	}
}
