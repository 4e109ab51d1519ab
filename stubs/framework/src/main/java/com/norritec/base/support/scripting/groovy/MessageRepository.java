// Stand-in for the application framework's messages of script running: only what this project calls.
package com.norritec.base.support.scripting.groovy;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 12; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 12;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int NO_SUCH_SCRIPT = 1;

  /** No script is stored under the id. */
  public static ServerMessage noSuchScript(Script_Id scriptId, Throwable cause) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(String.valueOf(scriptId));
    parameters.addRawString(cause == null ? "" : String.valueOf(cause.getMessage()));
    return INSTANCE.getMessage(NO_SUCH_SCRIPT, parameters);
  }
}
