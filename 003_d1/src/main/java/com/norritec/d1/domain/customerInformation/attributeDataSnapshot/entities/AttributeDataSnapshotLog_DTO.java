package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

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
 * Transfer object for a log entry. String fields start as "" and the lookup as a blank-code value,
 * so unset fields read as empty rather than null. Ids and logDateTime start as null.
 */
public class AttributeDataSnapshotLog_DTO
    extends AbstractDataTransferObject<AttributeDataSnapshotLog>
    implements Versioned

{
  //
  //	The DTO class for the AttributeDataSnapshotLog business entity.
  //
  
  private long version;
  private String status = "";
  private String longDescription = "";
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK5 = "";
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  /**
   * Default is the lookup instance for an empty code, not null.
   */
  private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";
  private DateTime logDateTime = null;
  private User_Id userId;
  private Message_Id messageId;
  private BusinessObjectStatusReason_Id statusReasonId;
  private CharacteristicType_Id characteristicTypeId;
  
  public AttributeDataSnapshotLog_DTO() {    
  }

  public String entityName() {
    return "attributeDataSnapshotLog";
  }

  public AttributeDataSnapshotLog_Id getId() {
    return (AttributeDataSnapshotLog_Id) getAbstractId();
  }
  
  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  public String getStatus() {
    return status;
  }
    
  public void setStatus(String value) {
    this.status = value;
  }
  public String getLongDescription() {
    return longDescription;
  }
    
  public void setLongDescription(String value) {
    // Passed through modifyVarCharString with a bound of 4000. The FK setters use 50 and the ad
    // hoc value 254, while status and characteristicValue are stored as given.
    this.longDescription = modifyVarCharString("longDescription", value, 4000);
  }
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }
    
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }
    
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }
    
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }
  public String getCharacteristicValue() {
    return characteristicValue;
  }
    
  /**
   * No modifyVarCharString call here, unlike the other characteristic value setters.
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }
    
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }
  public LogEntryTypeLookup getLogEntryType() {
    return logEntryType;
  }
    
  /**
   * Accepts the base-package LogEntryTypeLookup and casts it to the d1 type. A value of any other
   * subtype throws ClassCastException.
   */
  public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
    this.logEntryType = (LogEntryTypeLookup) value;
  }
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }
    
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }
    
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }
  public DateTime getLogDateTime() {
    return logDateTime;
  }
    
  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }
  //
  //	This method returns the entity ID object for the user defined type business object .
  //
  public User_Id getUserId() {
    return userId;
  }
  
  //
  //	This method sets the entity ID object for the user defined type business object .
  //
  public void setUserId(User_Id theValue) {
    this.userId = theValue;
  }
  
  //
  //	This method fetches the user defined type business object.
  //
  public User fetchUser() {
    final User_Id id = getUserId();
    
    // A null id and a NULL-valued id both yield null without touching the entity store. The other
    // fetch methods follow the same rule.
    if ( (id == null) || (id.isNull()) )
      return null;
    else
      return (User)id.getEntity();
  }
  //
  //	This method returns the entity ID object for the user defined type business object .
  //
  public Message_Id getMessageId() {
    return messageId;
  }
  
  //
  //	This method sets the entity ID object for the user defined type business object .
  //
  public void setMessageId(Message_Id theValue) {
    this.messageId = theValue;
  }
  
  //
  //	This method fetches the user defined type business object.
  //
  public Message fetchMessage() {
    final Message_Id id = getMessageId();
    
    if ( (id == null) || (id.isNull()) )
      return null;
    else
      return (Message)id.getEntity();
  }
  //
  //	This method returns the entity ID object for the user defined type business object .
  //
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return statusReasonId;
  }
  
  //
  //	This method sets the entity ID object for the user defined type business object .
  //
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    this.statusReasonId = theValue;
  }
  
  //
  //	This method fetches the user defined type business object.
  //
  public BusinessObjectStatusReason fetchStatusReason() {
    final BusinessObjectStatusReason_Id id = getStatusReasonId();
    
    if ( (id == null) || (id.isNull()) )
      return null;
    else
      return (BusinessObjectStatusReason)id.getEntity();
  }
  //
  //	This method returns the entity ID object for the user defined type business object .
  //
  public CharacteristicType_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }
  
  //
  //	This method sets the entity ID object for the user defined type business object .
  //
  public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
    this.characteristicTypeId = theValue;
  }
  
  //
  //	This method fetches the user defined type business object.
  //
  public CharacteristicType fetchCharacteristicType() {
    final CharacteristicType_Id id = getCharacteristicTypeId();
    
    if ( (id == null) || (id.isNull()) )
      return null;
    else
      return (CharacteristicType)id.getEntity();
  }
  
  @Override
  public AttributeDataSnapshotLog newEntity() {
    // Builds a new entity from this DTO's current values.
    return (AttributeDataSnapshotLog) abstractNewEntity();
  }
}
