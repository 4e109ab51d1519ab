package com.norritec.d1.domain.common.processing.fileprocessor;

/**
 * Interface for processing files.
 */
public interface FileProcessor {
    /**
     * Names of properties configured for the processor; the string values are the lookup keys, so
     * renaming one breaks existing configuration.
     */
    final class Constants {
        public static final String PROP_CONV_CLASS_NAME = "SGG_INPUT_PARSER";
        public static final String PROP_ERROR_FOLDER = "SGG_ERROR_FOLDER";
        public static final String PROP_SP_EXT_ID_NAME = "SGG_SP_EXT_REF_ID";
        public static final String PROP_SGG_SEND_STATISTICS = "SGG_SEND_STATISTICS";
        public static final String PROP_SGG_SEND_ERROR = "SGG_SEND_ERROR";
        public static final String PROP_SGG_SEND_SUMMARY = "SGG_SEND_SUMMARY";

        public static final String PROP_SGG_EXT_ID_PATTERN = "SGG_EXT_ID_PATTERN";
    }

    /**
     * Category a parsed transaction is counted under; FileParser.getTransactionCount takes one of
     * these.
     */
    public enum TransactionType {
		USAGE, EVENT, SNAPSHOT
	}


    /**
     * This method provides information from the platform. The origin usually is made
     * up of a combination of information from the message flow as well as the file
     * parser.
     * @return String containing the parsed origin
     */
    public String getOrigin();

    /**
     * Call back for persisting invalid rows.
     * @param sequenceNo sequence number for error
     * @param originalRow the original input message row in question
     * @param reasonCd reason this row was invalid.
     */
    void saveInvalidRow(long sequenceNo, byte[] originalRow, String reasonCd);

	/**
	 * returns the current input position. The position is the byte position in
	 * the entire message flow input. The position number by convention points to
	 * the next byte yet to be read.
	 * 
	 * @return next byte position in the input that will be read next
	 */
	public long getCurrentInputPosition();

	/**
	 * Called when the message flow fails, with its error code, reason, last log entry message and
	 * unique error name.
	 */
	public void messageFlowErrorOccured(String errorCode, String errorReason, String lastLocalEntryMessage, String errorUniqueName);

}
