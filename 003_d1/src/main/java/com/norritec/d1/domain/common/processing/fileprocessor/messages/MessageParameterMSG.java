package com.norritec.d1.domain.common.processing.fileprocessor.messages;

/**
 * 
 * @see MessageParameter
 */
public class MessageParameterMSG extends MessageParameter {

	/**
	 * Every parameter of this class is tagged with type MSG.
	 */
	private static final String PARAM_TYPE_MSG = "MSG";

	public MessageParameterMSG(String value) {
		super(PARAM_TYPE_MSG, value);
	}

}
