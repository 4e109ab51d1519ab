/*
 * Static entry points that build Messages in the common meter-data category. Each method wraps its
 * text arguments in MessageParameterMSG objects, in argument order, and asks a shared repository
 * instance for the message number defined in MeterDataCommonMessages.
 */
package com.norritec.d1.domain.sgg.d1.osb.common.messages;

import com.norritec.d1.sgg.osb.common.messages.MessageParameter;

public class MessageRepository extends MeterDataCommonMessages {
	private static MessageRepository instance = null;

	/**
	 * Created on the first factory call and reused afterwards; the instance holds nothing but the
	 * category.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}

	public static Message errorInFileParser(String className, String errorText) {
		// Array slots follow argument order: className first, errorText second.
		MessageParameter[] parameters = new MessageParameter[2];
		parameters[0] = new MessageParameterMSG(className);
		parameters[1] = new MessageParameterMSG(errorText);
		return getInstance().getMessage(ERROR_IN_FILE_PARSER, parameters);
	}

	public static Message errorInOSBMessageFlow(String errorCode,
			String errorText, String descr) {
		MessageParameter[] parameters = new MessageParameter[3];
		parameters[0] = new MessageParameterMSG(errorCode);
		parameters[1] = new MessageParameterMSG(errorText);
		parameters[2] = new MessageParameterMSG(descr);
		return getInstance().getMessage(ERROR_IN_OSB_MSG_FLOW, parameters);
	}

	public static Message errorInFileProcessor(String errorText) {
		MessageParameter[] parameters = new MessageParameter[1];
		parameters[0] = new MessageParameterMSG(errorText);
		return getInstance().getMessage(ERROR_IN_FILE_PROCESSOR, parameters);
	}

	public static Message processingWasInterrupted() {
		// Takes no parameters, so the returned Message has a null parameter array.
		return getInstance().getMessage(PROCESSING_WAS_INTERRUPTED);
	}

	public static Message errorInPayloadHandler(String errorText) {
		MessageParameter[] parameters = new MessageParameter[1];
		parameters[0] = new MessageParameterMSG(errorText);
		return getInstance().getMessage(ERROR_IN_PAYLOAD_HANDLER, parameters);
	}
}
