package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

//start of generated block
public class CommunicationOutLog_DTO extends
  AbstractDataTransferObject<CommunicationOutLog> implements Versioned {
  //start of generated method
  public String entityName() {
    return "communicationOutLog";
  }
  //end of generated method

  //start of generated method
  public CommunicationOutLog_Id getId() {
    return (CommunicationOutLog_Id) getAbstractId();
  }

  //end of generated method

  //start of generated fields
  private long version;
  /**
   * String fields start empty rather than null, so an unset value reads as "".
   */
  private String status = "";

  /**
   * The log entry type starts as the lookup instance for the empty value, not null.
   */
  private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(
    LogEntryTypeLookup.class, "");

  /**
   * setCharacteristicValue stores the value as given, with no length passed through
   * modifyVarCharString, unlike the other characteristic values.
   */
  private String characteristicValue = "";

  /**
   * The setter passes values through modifyVarCharString with a limit of 254.
   */
  private String adhocCharacteristicValue = "";

  /**
   * The setters for foreign key values 1 to 5 all pass through modifyVarCharString with a limit of
   * 50.
   */
  private String characteristicValueForeignKey1 = "";

  private String characteristicValueFK2 = "";

  private String characteristicValueFK3 = "";

  private String characteristicValueFk4 = "";

  private String characteristicValueFK5 = "";

  /**
   * The setter passes values through modifyVarCharString with a limit of 4000.
   */
  private String longDescription = "";

  /**
   * The log time starts null, unlike the string fields.
   */
  private DateTime logDateTime = null;

  /**
   * Related ids start null. Each fetch method returns null both for a null id and for a NULL id.
   */
  private User_Id userId;

  private Message_Id messageId;

  private BusinessObjectStatusReason_Id statusReasonId;

  private CharacteristicType_Id characteristicTypeId;

  //end of generated fields

  //start of generated methods
  public long getVersion() {
    // The version set here is what the entity receives through touchVersion when the DTO is
    // applied.
    return version;
  }

  //start of generated method header
  public void setVersion(long newVersion) {
    //end of generated method header
    this.version = newVersion;
  }
  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getStatus() {
    //end of generated method header
    return status;
  }

  //start of generated method header
  public void setStatus(String value) {
    //end of generated method header
    this.status = value;
  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public LogEntryTypeLookup getLogEntryType() {
    //end of generated method header
    return logEntryType;
  }

  /**
   * Takes the base lookup type; the value must be an instance of the d1 LogEntryTypeLookup.
   */
  //start of generated method header
  public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
    //end of generated method header
    this.logEntryType = (LogEntryTypeLookup) value;
  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getCharacteristicValue() {
    //end of generated method header
    return characteristicValue;
  }

  //start of generated method header
  public void setCharacteristicValue(String value) {
    //end of generated method header
    this.characteristicValue = value;
  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getAdhocCharacteristicValue() {
    //end of generated method header
    return adhocCharacteristicValue;
  }

  //start of generated method header
  public void setAdhocCharacteristicValue(String value) {
    //end of generated method header
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getCharacteristicValueForeignKey1() {
    //end of generated method header
    return characteristicValueForeignKey1;
  }

  //start of generated method header
  public void setCharacteristicValueForeignKey1(String value) {
    //end of generated method header
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }
  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getCharacteristicValueFK2() {
    //end of generated method header
    return characteristicValueFK2;
  }

  //start of generated method header
  public void setCharacteristicValueFK2(String value) {
    //end of generated method header
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }
  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getCharacteristicValueFK3() {
    //end of generated method header
    return characteristicValueFK3;
  }

  //start of generated method header
  public void setCharacteristicValueFK3(String value) {
    //end of generated method header
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }
  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getCharacteristicValueFk4() {
    //end of generated method header
    return characteristicValueFk4;
  }

  //start of generated method header
  public void setCharacteristicValueFk4(String value) {
    //end of generated method header
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }
  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getCharacteristicValueFK5() {
    //end of generated method header
    return characteristicValueFK5;
  }

  //start of generated method header
  public void setCharacteristicValueFK5(String value) {
    //end of generated method header
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }
  //end of generated methods

  //start of generated methods
  //start of generated method header
  public String getLongDescription() {
    //end of generated method header
    return longDescription;
  }

  //start of generated method header
  public void setLongDescription(String value) {
    //end of generated method header
    this.longDescription = modifyVarCharString("longDescription", value, 4000);
  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public DateTime getLogDateTime() {
    //end of generated method header
    return logDateTime;
  }

  //start of generated method header
  public void setLogDateTime(DateTime value) {
    //end of generated method header
    this.logDateTime = value;
  }
  //end of generated methods

  //start of generated methods
  //start of generated method header
  public User_Id getUserId() {
    //end of generated method header
    return userId;
  }

  //start of generated method header
  public void setUserId(User_Id theValue) {
    //end of generated method header
    this.userId = theValue;
  }

  //start of generated method header
  public User fetchUser() {
    //end of generated method header
    User_Id id = this.getUserId();

    // A missing id and a NULL id both give null, so the entity lookup runs only for a real id.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (User) id.getEntity();

  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public Message_Id getMessageId() {
    //end of generated method header
    return messageId;
  }

  //start of generated method header
  public void setMessageId(Message_Id theValue) {
    //end of generated method header
    this.messageId = theValue;
  }

  //start of generated method header
  public Message fetchMessage() {
    //end of generated method header
    Message_Id id = this.getMessageId();

    // Same null handling as fetchUser: a missing or NULL message id gives null.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (Message) id.getEntity();

  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    //end of generated method header
    return statusReasonId;
  }

  //start of generated method header
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    //end of generated method header
    this.statusReasonId = theValue;
  }

  //start of generated method header
  public BusinessObjectStatusReason fetchStatusReason() {
    //end of generated method header
    BusinessObjectStatusReason_Id id = this.getStatusReasonId();

    // Same null handling as fetchUser: a missing or NULL status reason id gives null.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (BusinessObjectStatusReason) id.getEntity();

  }

  //end of generated methods

  //start of generated methods
  //start of generated method header
  public CharacteristicType_Id getCharacteristicTypeId() {
    //end of generated method header
    return characteristicTypeId;
  }

  //start of generated method header
  public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
    //end of generated method header
    this.characteristicTypeId = theValue;
  }

  /**
   * Automatically generated attribute fetch
   * @return Characteristic Type
   */
  //start of generated method header
  public CharacteristicType fetchCharacteristicType() {
    //end of generated method header
    CharacteristicType_Id id = this.getCharacteristicTypeId();

    // Same null handling as fetchUser: a missing or NULL characteristic type id gives null.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (CharacteristicType) id.getEntity();

  }

  //end of generated methods

  //start of generated method
  public CommunicationOutLog newEntity() {
    // Builds an entity from this DTO's current values, including the empty-string defaults for
    // fields that were never set.
    return (CommunicationOutLog) abstractNewEntity();
  }
  //end of generated method

}
