// Stand-in for the framework's zone handler messages: only what this project calls.
package com.norritec.base.domain.portal.zoneHandler;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 8; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 8;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int ZONE_TYPE_PARAMETER_INVALID = 1;

  public static ServerMessage zoneTypeParameterInvalid(String zoneType) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(zoneType);
    return INSTANCE.getMessage(ZONE_TYPE_PARAMETER_INVALID, parameters);
  }
}
