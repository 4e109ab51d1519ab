// Stand-in for the framework's standard messages: only what this project calls.
package com.norritec.base.domain;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 1; the category and numbers are the stand-in's own. */
public class StandardMessages extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 1;

  private static final StandardMessages INSTANCE = new StandardMessages();

  protected StandardMessages() {
    super(MESSAGE_CATEGORY);
  }

  public static final int FIELD_MISSING = 1;

  public static ServerMessage fieldMissing(String fieldName) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(fieldName);
    return INSTANCE.getMessage(FIELD_MISSING, parameters);
  }

  public static final int FIELD_INVALID = 2;

  public static ServerMessage fieldInvalid(String fieldName) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(fieldName);
    return INSTANCE.getMessage(FIELD_INVALID, parameters);
  }

  public static final int BAD_INTEGER_SOFT_PARAMETER = 3;

  public static ServerMessage badIntegerSoftParameter(EntityId algorithmId, String value) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(algorithmId);
    parameters.addRawString(value);
    return INSTANCE.getMessage(BAD_INTEGER_SOFT_PARAMETER, parameters);
  }

  public static final int RECORD_NOT_FOUND_ERROR = 4;

  public static ServerMessage recordNotFoundError(EntityId id) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(id);
    return INSTANCE.getMessage(RECORD_NOT_FOUND_ERROR, parameters);
  }

  public static final int ID_INVALID = 5;

  public static ServerMessage idInvalid(EntityId id) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(id);
    return INSTANCE.getMessage(ID_INVALID, parameters);
  }

  public static final int OVERRIDE_CUTOFF_DATE_INVALID = 6;

  public static ServerMessage overrideCutoffDateInvalid() {
    return INSTANCE.getMessage(OVERRIDE_CUTOFF_DATE_INVALID);
  }

  public static final int NUMBER_OF_PKVALUES_FOR_MOINVALID = 7;

  public static ServerMessage numberOfPKValuesForMOInvalid(MaintenanceObject_Id maintenanceObjectId) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(maintenanceObjectId);
    return INSTANCE.getMessage(NUMBER_OF_PKVALUES_FOR_MOINVALID, parameters);
  }

  public static final int INVALID_XPATH_EXPRESSION = 8;

  public static ServerMessage invalidXpathExpression(String xpath, String reason) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(xpath);
    parameters.addRawString(reason);
    return INSTANCE.getMessage(INVALID_XPATH_EXPRESSION, parameters);
  }

  public static final int RETENTION_PERIOD_NOT_DEFINED = 9;

  public static ServerMessage retentionPeriodNotDefined() {
    return INSTANCE.getMessage(RETENTION_PERIOD_NOT_DEFINED);
  }

  public static final int UNLICENSED_ACTION = 10;

  public static ServerMessage unlicensedAction() {
    return INSTANCE.getMessage(UNLICENSED_ACTION);
  }

  public static final int INVALID_DATA_MISSING_RECORD = 11;

  public static ServerMessage invalidDataMissingRecord(EntityId id) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(id);
    return INSTANCE.getMessage(INVALID_DATA_MISSING_RECORD, parameters);
  }
}
