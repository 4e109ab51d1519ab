// Stand-in for the framework's batch messages: only what this project calls.
package com.norritec.base.domain.batch;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 2; the category and numbers are the stand-in's own. */
public class BatchMessages extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 2;

  private static final BatchMessages INSTANCE = new BatchMessages();

  protected BatchMessages() {
    super(MESSAGE_CATEGORY);
  }

  public static final int UNABLE_TO_CLOSE_OUTPUT = 1;

  public static ServerMessage unableToCloseOutput(String output) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(output);
    return INSTANCE.getMessage(UNABLE_TO_CLOSE_OUTPUT, parameters);
  }

  public static final int CANNOT_CREATE_OUTPUT_WRITER = 2;

  public static ServerMessage cannotCreateOutputWriter() {
    return INSTANCE.getMessage(CANNOT_CREATE_OUTPUT_WRITER);
  }

  public static final int MAXIMUM_ERRORS_EXCEEDED = 3;

  /** More units of the run failed than its maximum number of errors allows. */
  public static ServerMessage maximumErrorsExceeded(String maxErrors) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(maxErrors);
    return INSTANCE.getMessage(MAXIMUM_ERRORS_EXCEEDED, parameters);
  }
}
