/*
 * Static factory for the common messages, built on one lazily created shared repository instance.
 * Each method wraps its string arguments, in argument order, as MSG parameters and returns a
 * Message with that repository's category and the matching number constant.
 */
package com.norritec.d1.sgg.osb.common.messages;

public class MessageRepository extends MeterDataCommonMessages {
    private static MessageRepository instance = null;

    private static MessageRepository getInstance() {
        // The instance is created on the first factory call and reused after that.
        if (instance == null) {
            instance = new MessageRepository();
        }
        return instance;
    }

    public static Message errorInFileParser(String parserClassName, String error) {
        MessageParameter[] parameters = { new MessageParameterMSG(parserClassName), new MessageParameterMSG(error) };
        return getInstance().getMessage(ERROR_IN_FILE_PARSER, parameters);
    }

    public static Message errorInOSBMessageFlow(String errorCode, String reason, String location) {
        MessageParameter[] parameters = { new MessageParameterMSG(errorCode), new MessageParameterMSG(reason), new MessageParameterMSG(location) };
        return getInstance().getMessage(ERROR_IN_OSB_MSG_FLOW, parameters);
    }

    public static Message errorInFileProcessor(String error) {
        MessageParameter[] parameters = { new MessageParameterMSG(error) };
        return getInstance().getMessage(ERROR_IN_FILE_PROCESSOR, parameters);
    }

    public static Message processingWasInterrupted() {
        // This message has no parameters, so it is built with a null parameter array.
        return getInstance().getMessage(PROCESSING_WAS_INTERRUPTED);
    }
}
