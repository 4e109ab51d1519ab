// Stand-in for the framework's timeline zone messages: only what this project calls.
package com.norritec.base.domain.portal.timelineZone;

import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;
import java.math.BigInteger;

/** Messages of category 7; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 7;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int START_DATE_NOT_VALID = 1;

  public static ServerMessage startDateNotValid() {
    return INSTANCE.getMessage(START_DATE_NOT_VALID);
  }

  public static final int END_DATE_NOT_VALID = 2;

  public static ServerMessage endDateNotValid() {
    return INSTANCE.getMessage(END_DATE_NOT_VALID);
  }

  public static final int ZONE_CODE_NOT_VALID = 3;

  public static ServerMessage zoneCodeNotValid() {
    return INSTANCE.getMessage(ZONE_CODE_NOT_VALID);
  }

  public static final int CONTEXT_NAME_NOT_SPECIFIED = 4;

  public static ServerMessage contextNameNotSpecified(String contextName, String zoneLabel) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(contextName);
    parameters.addRawString(zoneLabel);
    return INSTANCE.getMessage(CONTEXT_NAME_NOT_SPECIFIED, parameters);
  }

  public static final int EVENTS_OVERFLOW_MESSAGE = 5;

  public static ServerMessage eventsOverflowMessage(int maxEvents, String zoneLabel) {
    MessageParameters parameters = new MessageParameters();
    parameters.addLong(maxEvents);
    parameters.addRawString(zoneLabel);
    return INSTANCE.getMessage(EVENTS_OVERFLOW_MESSAGE, parameters);
  }

  public static final int INVALID_ALERT_ALGORITHM = 6;

  public static ServerMessage invalidAlertAlgorithm(String algorithmCode) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(algorithmCode);
    return INSTANCE.getMessage(INVALID_ALERT_ALGORITHM, parameters);
  }

  public static final int MSG_CAT_MESSAGE_NBR_COMBINATION_INVALID = 7;

  public static ServerMessage msgCatMessageNbrCombinationInvalid(MessageCategory_Id category, BigInteger messageNumber) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(category);
    parameters.addBigInteger(messageNumber);
    return INSTANCE.getMessage(MSG_CAT_MESSAGE_NBR_COMBINATION_INVALID, parameters);
  }
}
