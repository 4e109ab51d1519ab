package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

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

/**
 * Transfer object for one log entry. String fields start as empty strings, logDateTime starts
 * null, and the ids start null. It is versioned for optimistic locking.
 */
public class UsageSubscriptionMarketParticipantLog_DTO extends AbstractDataTransferObject<UsageSubscriptionMarketParticipantLog> implements Versioned {

  private long version;
  private String status = "";
  private String longDescription = "";
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK5 = "";
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  /**
   * Defaults to the lookup instance for the empty value. The getter therefore returns null only
   * after a setter has passed null.
   */
  private LogEntryTypeLookup logEntryType = ((LogEntryTypeLookup) LookupHelper.getLookupInstance(
     LogEntryTypeLookup.class,
     ""));

  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";
  private DateTime logDateTime = null;
  /**
   * All four ids may be null. Each fetch method treats a null id and an id whose isNull() is true
   * alike and returns null.
   */
  private User_Id userId;

  private Message_Id messageId;
  private BusinessObjectStatusReason_Id statusReasonId;
  private CharacteristicType_Id characteristicTypeId;

  public String entityName() {
    return "usageSubscriptionMarketParticipantLog";
  }

  public UsageSubscriptionMarketParticipantLog_Id getId() {
    // The cast assumes the id held by the base class is of this type. Any other type throws
    // ClassCastException.
    return (UsageSubscriptionMarketParticipantLog_Id)this.getAbstractId();
  }
  
  /**
   * Retrieves the value of the Version, which is used for optimistic locking.
   */ 
  public long getVersion() {
    return this.version;
  }

  /**
   * Sets the Version; used for optimistic locking.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Retrieves the value of the Status of the log entry. Refers to the to-status for this entity's life cycle.
   */ 
  public String getStatus() {
    return this.status;
  }

  /**
   * Sets the Status; Refers to the to-status for this entity's life cycle.
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Retrieves the value of the Long Description that is part of this log entry.
   */ 
  public String getLongDescription() {
    return this.longDescription;
  }

  /**
   * Sets the Long Description; Long Description that is part of this log entry.
   */
  public void setLongDescription(String value) {
    // The field name and 4000 go to modifyVarCharString. The other text setters pass 50 or 254.
    this.longDescription = modifyVarCharString("longDescription", value, 4000);
  }

  /**
   * Retrieves the value of the Characteristic Value Foreign Key 1 field. It is used to store additional value that is part of this log entry.
   */ 
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }

  /**
   * Sets the Characteristic Value Foreign Key 1 field; It is used to store additional value that is part of this log entry.
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  /**
   * Retrieves the value of the Characteristic Value FK 2 field. It is used to store additional value that is part of this log entry.
   */ 
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  /**
   * Sets the Characteristic Value FK 2 field; It is used to store additional value that is part of this log entry.
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  /**
   * Retrieves the value of the Characteristic Value FK 5 field. It is used to store additional value that is part of this log entry.
   */ 
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  /**
   * Sets the Characteristic Value FK 5 field; It is used to store additional value that is part of this log entry.
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  /**
   * Retrieves the value of the Characteristic Value field. It is used to store additional value that is part of this log entry.
   */ 
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }

  /**
   * Sets the Characteristic Value; It is used to store additional value that is part of this log entry.
   */
  public void setCharacteristicValue(String value) {
    // Stored exactly as given. Unlike most text setters here, it does not go through
    // modifyVarCharString.
    this.characteristicValue = value;
  }

  /**
   * Retrieves the value of the Adhoc Characteristic Value field. It is used to store additional value that is part of this log entry.
   */ 
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }

  /**
   * Sets the Adhoc Characteristic Value field; It is used to store additional value that is part of this log entry.
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  /**
   * Retrieves the value of the Log Entry Type of this log entry.
   */ 
  public LogEntryTypeLookup getLogEntryType() {
    return this.logEntryType;
  }

  /**
   * Sets the Log Entry Type field; Log Entry Type of this log entry.
   */
  public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
    // The parameter is the base api lookup type but the field is the d1 one. Passing an instance
    // of any other subclass throws ClassCastException.
    this.logEntryType = (LogEntryTypeLookup)value;
  }

  /**
   * Retrieves the value of the Characteristic Value FK 3 field. It is used to store additional value that is part of this log entry.
   */ 
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  /**
   * Sets the Characteristic Value FK 3 field; It is used to store additional value that is part of this log entry.
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  /**
   * Retrieves the value of the Characteristic Value FK 4 field. It is used to store additional value that is part of this log entry.
   */ 
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  /**
   * Sets the Characteristic Value FK 4 field; It is used to store additional value that is part of this log entry.
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }

  /**
   * Retrieves the value of the Log Date Time of this log entry.
   */ 
  public DateTime getLogDateTime() {
    return this.logDateTime;
  }

  /**
   * Sets the Log Date Time field; Log Date Time of this log entry.
   */
  public void setLogDateTime(DateTime value) {
    this.logDateTime = (DateTime)value;
  }

  /**
   * This method retrieves the User Id.
   */
  public User_Id getUserId() {
    return this.userId;
  }

  /**
   * This method modifies the User Id.
   */
  public void setUserId(User_Id theValue) {
    this.userId = theValue;
  }

  /**
   * This method retrieves the User.
   */
  public User fetchUser() {
    User_Id id = this.getUserId();
    // Both checks are needed. A non-null id can still represent no value, and getEntity is only
    // reached for a real key.
    if(id != null && !id.isNull()){
      return (User) id.getEntity();
    }
    return null;
  }

  /**
   * This method retrieves the Message Id.
   */
  public Message_Id getMessageId() {
    return this.messageId;
  }

  /**
   * This method modifies the Message Id.
   */
  public void setMessageId(Message_Id theValue) {
    this.messageId = theValue;
  }

  /**
   * This method retrieves the Message.
   */
  public Message fetchMessage() {
    Message_Id id = this.getMessageId();
    if(id != null && !id.isNull()){
      return (Message) id.getEntity();
    }
    return null;
  }

  /**
   * This method retrieves the Business Object Status Reason Id.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  /**
   * This method modifies the Business Object Status Reason Id.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    this.statusReasonId = theValue;
  }

  /**
   * This method retrieves the Business Object Status Reason.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = this.getStatusReasonId();
    if(id != null && !id.isNull()){
      return (BusinessObjectStatusReason) id.getEntity();
    }
    return null;
  }

  /**
   * This method retrieves the Characteristic Type Id.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    return this.characteristicTypeId;
  }

  /**
   * This method modifies the Characteristic Type Id.
   */
  public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
    this.characteristicTypeId = theValue;
  }

  /**
   * This method retrieves the Characteristic Type.
   */
  public CharacteristicType fetchCharacteristicType() {
    CharacteristicType_Id id = this.getCharacteristicTypeId();
    if(id != null && !id.isNull()){
      return (CharacteristicType) id.getEntity();
    }
    return null;
  }



  /**
   * Creates a new entity from this DTO.
   */
  public UsageSubscriptionMarketParticipantLog newEntity() {
    // The entity is built from the values currently held in this DTO. Set every needed field
    // before calling.
    return (UsageSubscriptionMarketParticipantLog) this.abstractNewEntity();
  }

}
