package com.norritec.d1.domain.usage.usageSubscription.entities;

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
 * Data transfer object for a usage subscription log entry.
 */

public class UsageSubscriptionLog_DTO extends AbstractDataTransferObject<UsageSubscriptionLog> implements Versioned {

  /**
   * The version starts at zero until it is set from the entity or the caller.
   */
  private long version;

  /**
   * The log date/time starts null, unlike the string fields, which start as empty strings.
   */
  private DateTime logDateTime = null;

  /**
   * The default is the lookup instance for an empty value rather than null, so the getter returns
   * null only after an explicit null is set.
   */
  private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");

  /**
   * String fields start as empty strings, so their getters return "" rather than null until set.
   */
  private String longDescription = "";

  private String status = "";

  private String characteristicValue = "";

  private String adhocCharacteristicValue = "";

  private String characteristicValueForeignKey1 = "";

  private String characteristicValueFK2 = "";

  private String characteristicValueFK3 = "";

  private String characteristicValueFk4 = "";

  private String characteristicValueFK5 = "";

  /**
   * Id references have no default and start null, which the fetch methods below handle.
   */
  private User_Id userId;

  private Message_Id messageId;

  private BusinessObjectStatusReason_Id statusReasonId;

  private CharacteristicType_Id characteristicTypeId;

  /*
   * The name of the entity associated with this DTO.
   * 
   * @return The name of the entity.
   */
  public String entityName() {
    return "usageSubscriptionLog";
  }

  /*
   * Get the Id contained by this DTO.
   * 
   * @return The DTO's ID.
   */
  @Override
  public UsageSubscriptionLog_Id getId() {
    return (UsageSubscriptionLog_Id) getAbstractId();
  }

  /*
   * Gets the object version for this object.
   * 
   * @return The version.
   */
  public long getVersion() {
    return this.version;
  }

  /*
   * Sets the object version for this object.
   * 
   * @param newVersion The passed-in version.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /*
   * Get the logDateTime for this DTO.
   * 
   * @return DateTime The value.
   */
  public DateTime getLogDateTime() {
    return logDateTime;
  }

  /*
   * Set the logDateTime for this DTO.
   * 
   * @param value The value.
   */
  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  /*
   * Get the logEntryType for this DTO.
   * 
   * @return LogEntryTypeLookup The value.
   */
  public LogEntryTypeLookup getLogEntryType() {
    return logEntryType;
  }

  /*
   * Set the logEntryType for this DTO.
   * 
   * @param value The value.
   */
  public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
    // Accepts the base LogEntryTypeLookup and casts it to the d1 subtype. A base-only instance
    // throws ClassCastException.
    logEntryType = (LogEntryTypeLookup) value;
  }

  /*
   * Get the longDescription for this DTO.
   * 
   * @return String The value.
   */
  public String getLongDescription() {
    return longDescription;
  }

  /*
   * Set the longDescription for this DTO.
   * 
   * @param value The value.
   */
  public void setLongDescription(String value) {

    // Passed through modifyVarCharString with a limit of 4000. The characteristic fields below use
    // 254 or 50.
    this.longDescription = modifyVarCharString("longDescription", value, 4000);
  }

  /*
   * Get the status for this DTO.
   * 
   * @return String The value.
   */
  public String getStatus() {
    return status;
  }

  /*
   * Set the status for this DTO.
   * 
   * @param value The value.
   */
  public void setStatus(String value) {

    // Stored as given, without the modifyVarCharString length handling the other string setters
    // apply.
    this.status = value;
  }

  /*
   * Get the characteristicValue for this DTO.
   * 
   * @return String The value.
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /*
   * Set the characteristicValue for this DTO.
   * 
   * @param value The value.
   */
  public void setCharacteristicValue(String value) {

    // Stored as given, without modifyVarCharString, unlike the adhoc value and the foreign key
    // values.
    this.characteristicValue = value;
  }

  /*
   * Get the adhocCharacteristicValue for this DTO.
   * 
   * @return String The value.
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /*
   * Set the adhocCharacteristicValue for this DTO.
   * 
   * @param value The value.
   */
  public void setAdhocCharacteristicValue(String value) {

    // The adhoc value is limited to 254.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  /*
   * Get the characteristicValueForeignKey1 for this DTO.
   * 
   * @return String The value.
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /*
   * Set the characteristicValueForeignKey1 for this DTO.
   * 
   * @param value The value.
   */
  public void setCharacteristicValueForeignKey1(String value) {

    // Each characteristic foreign key value is limited to 50.
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  /*
   * Get the characteristicValueFK2 for this DTO.
   * 
   * @return String The value.
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /*
   * Set the characteristicValueFK2 for this DTO.
   * 
   * @param value The value.
   */
  public void setCharacteristicValueFK2(String value) {

    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  /*
   * Get the characteristicValueFK3 for this DTO.
   * 
   * @return String The value.
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /*
   * Set the characteristicValueFK3 for this DTO.
   * 
   * @param value The value.
   */
  public void setCharacteristicValueFK3(String value) {

    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  /*
   * Get the characteristicValueFk4 for this DTO.
   * 
   * @return String The value.
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /*
   * Set the characteristicValueFk4 for this DTO.
   * 
   * @param value The value.
   */
  public void setCharacteristicValueFk4(String value) {

    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }

  /*
   * Get the characteristicValueFK5 for this DTO.
   * 
   * @return String The value.
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /*
   * Set the characteristicValueFK5 for this DTO.
   * 
   * @param value The value.
   */
  public void setCharacteristicValueFK5(String value) {

    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  /*
   * Get the UserId for this DTO.
   * 
   * @return User_Id The value.
   */
  public User_Id getUserId() {
    return userId;
  }

  /*
   * Set the UserId for this DTO.
   * 
   * @param theValue The value.
   */
  public void setUserId(User_Id theValue) {
    userId = theValue;
  }

  /*
   * Resolve a User_Id into a User.
   * 
   * @return User The value.
   */
  public User fetchUser() {
    final User_Id id = getUserId();
    // Returns null for an unset id or a NULL id. Only a real id loads the entity.
    if (id != null && !id.isNull())
      return (User) id.getEntity();
    else
      return null;
  }

  /*
   * Get the MessageId for this DTO.
   * 
   * @return Message_Id The value.
   */
  public Message_Id getMessageId() {
    return messageId;
  }

  /*
   * Set the MessageId for this DTO.
   * 
   * @param theValue The value.
   */
  public void setMessageId(Message_Id theValue) {
    messageId = theValue;
  }

  /*
   * Resolve a Message_Id into a Message.
   * 
   * @return Message The value.
   */
  public Message fetchMessage() {
    final Message_Id id = getMessageId();
    if (id != null && !id.isNull())
      return (Message) id.getEntity();
    else
      return null;
  }

  /*
   * Get the StatusReasonId for this DTO.
   * 
   * @return BusinessObjectStatusReason_Id The value.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return statusReasonId;
  }

  /*
   * Set the StatusReasonId for this DTO.
   * 
   * @param theValue The value.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    statusReasonId = theValue;
  }

  /*
   * Resolve a BusinessObjectStatusReason_Id into a BusinessObjectStatusReason.
   * 
   * @return BusinessObjectStatusReason The value.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    final BusinessObjectStatusReason_Id id = getStatusReasonId();
    if (id != null && !id.isNull())
      return (BusinessObjectStatusReason) id.getEntity();
    else
      return null;
  }

  /*
   * Get the CharacteristicTypeId for this DTO.
   * 
   * @return CharacteristicType_Id The value.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  /*
   * Set the CharacteristicTypeId for this DTO.
   * 
   * @param theValue The value.
   */
  public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
    characteristicTypeId = theValue;
  }

  /*
   * Resolve a CharacteristicType_Id into a CharacteristicType.
   * 
   * @return CharacteristicType The value.
   */
  public CharacteristicType fetchCharacteristicType() {
    final CharacteristicType_Id id = getCharacteristicTypeId();
    if (id != null && !id.isNull())
      return (CharacteristicType) id.getEntity();
    else
      return null;
  }

  /*
   * Create a new UsageSubscriptionLog entity from this DTO.
   * 
   * @return The new entity.
   */
  @Override
  public UsageSubscriptionLog newEntity() {
    // Builds a new entity from this DTO's current values.
    return (UsageSubscriptionLog) abstractNewEntity();
  }
}
