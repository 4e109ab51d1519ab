// Stand-in for the framework's initial export batch messages: only what this project calls.
package com.norritec.base.domain.dataExport.initialExportBatch;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 6; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 6;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int INVALID_FILE_NAME_PREFIX = 1;

  public static ServerMessage invalidFileNamePrefix() {
    return INSTANCE.getMessage(INVALID_FILE_NAME_PREFIX);
  }
}
