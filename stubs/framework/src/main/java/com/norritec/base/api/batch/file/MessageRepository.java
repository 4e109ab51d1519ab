// Stand-in for the application framework's messages of batch file reading and writing: only what this project calls.
package com.norritec.base.api.batch.file;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 10; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 10;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int ERROR_READING_NUMERIC_FIELD = 1;

  /** The text read for a numeric field is not a number it can hold. */
  public static ServerMessage errorReadingNumericField(SchemaFieldMD field, String input, Throwable cause) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(String.valueOf(field));
    parameters.addRawString(input);
    parameters.addRawString(cause == null ? "" : String.valueOf(cause.getMessage()));
    return INSTANCE.getMessage(ERROR_READING_NUMERIC_FIELD, parameters);
  }
}
