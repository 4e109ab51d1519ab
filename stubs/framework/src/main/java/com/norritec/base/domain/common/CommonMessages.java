// Stand-in for the framework's common messages: only what this project calls.
package com.norritec.base.domain.common;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 3; the category and numbers are the stand-in's own. */
public class CommonMessages extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 3;

  private static final CommonMessages INSTANCE = new CommonMessages();

  protected CommonMessages() {
    super(MESSAGE_CATEGORY);
  }

  public static final int URI_VALUE_IS_NOT_VALID = 1;

  public static ServerMessage uriValueIsNotValid(String uri, String reason) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(uri);
    parameters.addRawString(reason);
    return INSTANCE.getMessage(URI_VALUE_IS_NOT_VALID, parameters);
  }
}
