/*
 * Gives static access to four payload error messages through one lazily created repository; each
 * accessor looks its message up by a number from Messages, in the category the parent constructor
 * sets.
 */
package com.norritec.d1.domain.sgg.d8.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.messages.Message;

public class MessageRepository extends Messages {

	private static MessageRepository instance;
	
	private static MessageRepository getInstance(){
		if(instance==null){
			instance = new MessageRepository();
		}
		return instance;
	}
	
	public static Message payloadIncorrectFormat(){
		return getInstance().getMessage(PAYLOAD_INCORRECT_FORMAT);
	}
	
	public static Message payloadMissingRequestMetadata(){
		return getInstance().getMessage(PAYLOAD_MISSING_REQUESTMETADATA);
	}
	
	public static Message payloadNoSGGOriginatedRequest(){
		return getInstance().getMessage(PAYLOAD_NOSGG_ORIGINATED_REQUEST);
	}
	
	public static Message payloadQuantityValueNotFaund(){
		return getInstance().getMessage(PAYLOAD_QUANTITY_VALUE_NOTFOUND);
	}

}
