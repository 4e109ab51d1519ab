/*
 * Defines the category number and the four message numbers for the common messages. The
 * constructor binds the repository to that category.
 */
package com.norritec.d1.sgg.osb.common.messages;

public class MeterDataCommonMessages extends AbstractMessageRepository {
    public static final int MESSAGE_CATEGORY = 11801;

    public static final int ERROR_IN_FILE_PARSER = 12801;
    public static final int ERROR_IN_OSB_MSG_FLOW = 12802;
    public static final int ERROR_IN_FILE_PROCESSOR = 12803;
    public static final int PROCESSING_WAS_INTERRUPTED = 12804;

    public MeterDataCommonMessages() {
        super(MESSAGE_CATEGORY);
    }
}
