/*
 * Declares the callback side that parsers use: the origin, the current input position, recording
 * invalid rows with a text reason, and reporting message-flow errors.
 */
package com.norritec.d1.domain.sgg.d1.osb.common;

public abstract interface FileProcessor
{
  public abstract String getOrigin();

  public abstract long getCurrentInputPosition();

  public abstract void saveInvalidRow(long startPosInput, byte[] portion, String reason);

  public abstract void messageFlowErrorOccured(String errorCode, String errorText, String description, String location);

  /**
   * Two kinds, USAGE and EVENT; FileParser reports its transaction counts per kind.
   */
  public static enum TransactionType
  {
    USAGE,  EVENT;

    private TransactionType() {}
  }

  /**
   * Names of configuration properties, held as string keys.
   */
  public static final class Constants
  {
    public static final String PROP_CONV_CLASS_NAME = "SGG_INPUT_PARSER";
    public static final String PROP_ERROR_FOLDER = "SGG_ERROR_FOLDER";
    public static final String PROP_SP_EXT_ID_NAME = "SGG_SP_EXT_REF_ID";
    public static final String PROP_SGG_SEND_STATISTICS = "SGG_SEND_STATISTICS";
    public static final String PROP_SGG_SEND_ERROR = "SGG_SEND_ERROR";
    public static final String PROP_SGG_SEND_SUMMARY = "SGG_SEND_SUMMARY";
    public static final String PROP_SGG_EXT_ID_PATTERN = "SGG_EXT_ID_PATTERN";
  }
}
