package com.norritec.d1.sgg.osb.common;

/**
 * The File Processor interface which is implemented by all File Processors.
 *
 */
public interface FileProcessor {
    /**
     * The Transaction Types which can exist with input.
     */
    public static enum TransactionType { USAGE, EVENT };

    /**
     * Return the Origin from file service agreement.
     *
     * @return Origin
     */
    public String getOrigin();

    /**
     * Can be used to save invalid rows from an input file to a special communication.
     *
     * @param inputPos
     * @param inputPortion
     * @param errorDescription
     */
    public void saveInvalidRow(long inputPos, byte[] inputPortion, String errorDescription);

    /**
     * A communication has occured during message flow processing in OSB indicating an error during/before processing.
     *
     * @param errorCode
     * @param reason
     * @param location
     * @param details
     */
    public void messageFlowErrorOccured(String errorCode, String reason, String location, String details);

    /**
     * Sets the parsing finished note if parsing finished by reaching end of input stream.
     *
     * @param note
     */
    public void setParseFinishNote(String note);

    /**
     * Returns the position (byte offset) in current input stream via a driver callback.
     *
     * @return The current input position
     */
    public long getCurrentInputPosition();

    /**
     * Constants used by implementations of FileProcessor.
     */
    public static final class Constants {
        /**
         * The property name to configure the name of the parser converter java class.
         */
        public static final String PROP_CONV_CLASS_NAME = "SGG_INPUT_PARSER";
        /**
         * The property name to configure the base folder path of the error folder for parsing errors.
         */
        public static final String PROP_ERROR_FOLDER = "SGG_ERROR_FOLDER";
        /**
         * The property name to configure the external reference id of the Service Provider.
         */
        public static final String PROP_SP_EXT_ID_NAME = "SGG_SP_EXT_REF_ID";
        /**
         * The property name to configure the flag to send a statistics XML on driver default communication.
         */
        public static final String PROP_SGG_SEND_STATISTICS = "SGG_SEND_STATISTICS";
        /**
         * The property name to configure the flag to send the error XML when errors occur.
         */
        public static final String PROP_SGG_SEND_ERROR = "SGG_SEND_ERROR";
        /**
         * The property name to configure the flag to send a summary XML on driver default send file communication.
         */
        public static final String PROP_SGG_SEND_SUMMARY = "SGG_SEND_SUMMARY";
        /**
         * The property name to configure the pattern used to generate an External ID for Usage transactions.
         */
        public static final String PROP_SGG_EXT_ID_PATTERN = "SGG_EXT_ID_PATTERN";
    }
}
