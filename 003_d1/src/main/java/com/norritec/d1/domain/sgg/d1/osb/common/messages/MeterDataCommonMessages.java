/*
 * Holds the category number 11801 and the message numbers that MessageRepository uses; the
 * constructor hands the category to AbstractMessageRepository, which stores it as a BigInteger.
 */
package com.norritec.d1.domain.sgg.d1.osb.common.messages;

public class MeterDataCommonMessages extends AbstractMessageRepository
{
  public static final int MESSAGE_CATEGORY = 11801;
  public static final int ERROR_IN_FILE_PARSER = 12801;
  public static final int ERROR_IN_OSB_MSG_FLOW = 12802;
  public static final int ERROR_IN_FILE_PROCESSOR = 12803;
  public static final int PROCESSING_WAS_INTERRUPTED = 12804;
  public static final int ERROR_IN_PAYLOAD_HANDLER = 12865;

  public MeterDataCommonMessages()
  {
    super(MESSAGE_CATEGORY);
  }
}
