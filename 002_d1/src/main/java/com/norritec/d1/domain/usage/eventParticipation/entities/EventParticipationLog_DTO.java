/*
 * Carries the field values of one event participation log between callers and the entity. Most
 * text fields start as empty strings, the log entry type starts as the lookup instance for an
 * empty code, and the timestamp starts as null. Text setters with a length limit route through
 * modifyVarCharString with the field name and that limit. The fetch methods turn stored
 * foreign-key ids into entities, and newEntity builds the log from this DTO.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

public class EventParticipationLog_DTO extends AbstractDataTransferObject<EventParticipationLog>
  implements Versioned
{
  private long version;
  private String statusReason = "";
  private String longDescription = "";
  private String characteristicValueFK2 = "";
  private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup)LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
  private String characteristicValueFK3 = "";
  private String characteristicValueFK5 = "";
  private String characteristicValue = "";
  private String characteristicValueFk4 = "";
  private String status = "";
  private DateTime logDateTime = null;
  private String adhocCharacteristicValue = "";
  private String characteristicValueForeignKey1 = "";
  private User_Id userId;
  private Message_Id messageId;
  private CharacteristicType_Id characteristicTypeId;
  
  public String entityName() {
    return "eventParticipationLog";
  }
  
  public EventParticipationLog_Id getId() {
    return (EventParticipationLog_Id)getAbstractId();
  }
  
  public long getVersion() {
    return this.version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  public String getStatusReason()
  {
    return this.statusReason;
  }
  
  public void setStatusReason(String value) {
    // Passes the field name and a limit of 30. The other limited setters differ only in name and
    // limit: 4000 for the long description, 254 for the ad hoc value and 50 for each foreign-key
    // value.
    this.statusReason = modifyVarCharString("statusReason", value, 30);
  }
  
  public String getLongDescription()
  {
    return this.longDescription;
  }
  
  public void setLongDescription(String value) {
    this.longDescription = modifyVarCharString("longDescription", value, 4000);
  }
  
  public String getCharacteristicValueFK2()
  {
    return this.characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }
  
  public LogEntryTypeLookup getLogEntryType()
  {
    return this.logEntryType;
  }
  
  /**
   * Accepts the base lookup type but stores it cast to the d1 lookup type, so a value of any other
   * subclass throws ClassCastException.
   */
  public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
    this.logEntryType = ((LogEntryTypeLookup)value);
  }
  
  public String getCharacteristicValueFK3()
  {
    return this.characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }
  
  public String getCharacteristicValueFK5()
  {
    return this.characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }
  
  public String getCharacteristicValue()
  {
    return this.characteristicValue;
  }
  
  /**
   * Stored as given, without the name and length handling that the neighbouring setters apply. The
   * status setter below does the same.
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }
  
  public String getCharacteristicValueFk4()
  {
    return this.characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }
  
  public String getStatus()
  {
    return this.status;
  }
  
  public void setStatus(String value) {
    this.status = value;
  }
  
  public DateTime getLogDateTime()
  {
    return this.logDateTime;
  }
  
  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }
  
  public String getAdhocCharacteristicValue()
  {
    return this.adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }
  
  public String getCharacteristicValueForeignKey1()
  {
    return this.characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }
  
  public User_Id getUserId()
  {
    return this.userId;
  }
  
  public void setUserId(User_Id theValue) {
    this.userId = theValue;
  }
  


  /**
   * Returns null for a missing or null-valued id instead of resolving it; otherwise it loads the
   * user through the id. fetchMessage and fetchCharacteristicType follow the same pattern.
   */
  public User fetchUser()
  {
    User_Id id = getUserId();
    if ((id != null) && (!id.isNull()))
      return (User)id.getEntity();
    return null;
  }
  

  public Message_Id getMessageId()
  {
    return this.messageId;
  }
  
  public void setMessageId(Message_Id theValue) {
    this.messageId = theValue;
  }
  


  public Message fetchMessage()
  {
    Message_Id id = getMessageId();
    if ((id != null) && (!id.isNull()))
      return (Message)id.getEntity();
    return null;
  }
  

  public CharacteristicType_Id getCharacteristicTypeId()
  {
    return this.characteristicTypeId;
  }
  
  public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
    this.characteristicTypeId = theValue;
  }
  


  public CharacteristicType fetchCharacteristicType()
  {
    CharacteristicType_Id id = getCharacteristicTypeId();
    if ((id != null) && (!id.isNull()))
      return (CharacteristicType)id.getEntity();
    return null;
  }
  

  /**
   * Creates a log entity from this DTO's values through the base class and casts the result to the
   * log type.
   */
  public EventParticipationLog newEntity()
  {
    return (EventParticipationLog)abstractNewEntity();
  }
  
}
