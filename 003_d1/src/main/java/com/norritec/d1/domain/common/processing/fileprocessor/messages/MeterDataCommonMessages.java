package com.norritec.d1.domain.common.processing.fileprocessor.messages;

/**
 * MeterDataCommonMessages holds the message category and message numbers of the common meter
 * data errors.
 *
 * @see AbstractMessageRepository
 */
public class MeterDataCommonMessages extends AbstractMessageRepository {
  /**
   * Every message built through this class carries category 11801 together with one of the numbers
   * below.
   */
  public static final int MESSAGE_CATEGORY = 11801;

  public static final int ERROR_IN_FILE_PARSER = 12801;
  public static final int ERROR_IN_OSB_MSG_FLOW = 12802;
  public static final int ERROR_IN_FILE_PROCESSOR = 12803;
  public static final int PROCESSING_WAS_INTERRUPTED = 12804;
  public static final int ERROR_IN_PAYLOAD_HANDLER = 12865;

  public MeterDataCommonMessages() {
    super(MESSAGE_CATEGORY);
  }
}
