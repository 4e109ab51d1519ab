/*
 * Static factory methods that each build a Message in the common meter-data category by wrapping
 * their string arguments as MSG parameters and pairing them with one of the inherited message
 * numbers. Every public method goes through one shared repository instance, so all messages carry
 * category 11801. The order in which the parameters are placed in the array is the order the
 * message receives them.
 */
package com.norritec.d1.domain.common.processing.fileprocessor.messages;

public class MessageRepository extends MeterDataCommonMessages {
	private static MessageRepository instance;

	/**
	 * Lazily creates the repository on the first call and then returns the same instance on every
	 * later call.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}

		return instance;
	}

	/**
	 * The parser class name goes in slot 0 and the error text in slot 1; for example, ("MyParser",
	 * "bad header") gives message 12801 with those two parameters.
	 */
	public static Message errorInFileParser(String parserClassName, String error) {
		MessageParameter[] parameters = new MessageParameter[2];
		parameters[0] = new MessageParameterMSG(parserClassName);
		parameters[1] = new MessageParameterMSG(error);
		return getInstance().getMessage(ERROR_IN_FILE_PARSER, parameters);
	}

	public static Message errorInOSBMessageFlow(String errorCode,
			String reason, String location) {
		MessageParameter[] parameters = new MessageParameter[3];
		parameters[0] = new MessageParameterMSG(errorCode);
		parameters[1] = new MessageParameterMSG(reason);
		parameters[2] = new MessageParameterMSG(location);
		return getInstance().getMessage(ERROR_IN_OSB_MSG_FLOW, parameters);
	}

	public static Message errorInFileProcessor(String error) {
		MessageParameter[] parameters = new MessageParameter[1];
		parameters[0] = new MessageParameterMSG(error);
		return getInstance().getMessage(ERROR_IN_FILE_PROCESSOR, parameters);
	}

	/**
	 * Has no parameters, so it uses the single-argument getMessage, which passes null as the
	 * parameter array.
	 */
	public static Message processingWasInterrupted() {
		return getInstance().getMessage(PROCESSING_WAS_INTERRUPTED);
	}

	public static Message errorInPayloadHandler(String error) {
		MessageParameter[] parameters = new MessageParameter[1];
		parameters[0] = new MessageParameterMSG(error);
		return getInstance().getMessage(ERROR_IN_PAYLOAD_HANDLER, parameters);
	}
}
