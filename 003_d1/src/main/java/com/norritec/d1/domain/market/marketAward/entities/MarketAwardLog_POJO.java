package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 *  Market Award Log.
 */
@SuppressWarnings("unused")
public class MarketAwardLog_POJO {
  /**
   * The fields mirror the accessors of MarketAwardLog_Gen. The id is the composite of the award
   * and the sequence.
   */
  private MarketAwardLog_POJO_Id id;
  private String status;
  private String longDescription;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  /**
   * The log entry type is held as a HibernatePOJOLookup here, while the entity exposes it as a
   * LogEntryTypeLookup.
   */
  private HibernatePOJOLookup logEntryType;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private DateTime logDateTime;
  /**
   * The user is held as a full User_POJO. The message, status reason and characteristic type are
   * held only as ids.
   */
  private User_POJO user;
  private Message_POJO_Id messageId;
  private BusinessObjectStatusReason_POJO_Id statusReasonId;
  private CharacteristicType_POJO_Id characteristicTypeId;
  /**
   * The raw Set starts empty, so getParameters returns a non-null set until setParameters is given
   * null. Nothing checks the element type.
   */
  private Set parameters = new HashSet();
  
  /**
  * Version column.
  */
  public long version;

  
  
  /**
   * 
   * @return MarketAwardLog_POJO_Id
   */
  public MarketAwardLog_POJO_Id getId() {
    // Returns the composite id, which may be null on a new POJO until setId is called.
    return id;
  }
  
  /**
   * 
   * @param newId MarketAwardLog_POJO_Id
   */
  public void setId(MarketAwardLog_POJO_Id newId) {
    this.id = newId;
  }
  
  /**
   * Holds the status code
   * 
   * @return String
   */
  public String getStatus() {
    return status;
  }
  
  /**
   * Holds the status code
   * 
   * @param value String
   */
  public void setStatus(String value) {
    this.status = value;
  }
  
  /**
   * Description
   * 
   * @return String
   */
  public String getLongDescription() {
    return longDescription;
  }
  
  /**
   * Description
   * 
   * @param value String
   */
  public void setLongDescription(String value) {
    this.longDescription = value;
  }
  
  /**
   * To hold Characteristic Value        Generic foreign Key
   * 
   * @return String
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }
  
  /**
   * To hold Characteristic Value        Generic foreign Key
   * 
   * @param value String
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }
  
  /**
   * To hold Characteristic Value.
   * 
   * @return String
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }
  
  /**
   * To hold Characteristic Value.
   * 
   * @param value String
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }
  
  /**
   * Characteristic Value Foreign key for Store:
   * Market Award
   *  Market Award Characteristic
   * 
   * @return String
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }
  
  /**
   * Characteristic Value Foreign key for Store:
   * Market Award
   *  Market Award Characteristic
   * 
   * @param value String
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }
  
  /**
   * To hold Characteristic Value
   * 
   * @return String
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }
  
  /**
   * To hold Characteristic Value
   * 
   * @param value String
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }
  
  /**
   * To hold Characteristic Value.
   * 
   * @return String
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }
  
  /**
   * To hold Characteristic Value.
   * 
   * @param value String
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }
  
  /**
   * 
   * @return HibernatePOJOLookup
   */
  public HibernatePOJOLookup getLogEntryType() {
    return logEntryType;
  }
  
  /**
   * 
   * @param value HibernatePOJOLookup
   */
  public void setLogEntryType(HibernatePOJOLookup value) {
    this.logEntryType = value;
  }
  
  /**
   * D1-Characteristic Value        To hold Characteristic Value
   * 
   * @return String
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }
  
  /**
   * D1-Characteristic Value        To hold Characteristic Value
   * 
   * @param value String
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }
  
  /**
   * Characteristic value foreign key 4:
   * Define Dynamic Option
   *  Dynamic Program Option Information Subtype
   * 
   * @return String
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }
  
  /**
   * Characteristic value foreign key 4:
   * Define Dynamic Option
   *  Dynamic Program Option Information Subtype
   * 
   * @param value String
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }
  
  /**
   * Date Time
   * 
   * @return DateTime
   */
  public DateTime getLogDateTime() {
    return logDateTime;
  }
  
  /**
   * Date Time
   * 
   * @param value DateTime
   */
  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }
  
  /**
   * User
   * 
   * @return User_POJO
   */
  public User_POJO getUser() {
    return user;
  }
  
  /**
   * User
   * 
   * @param theValue User_POJO
   */
  public void setUser(User_POJO theValue) {
    this.user = theValue;
  }
  
  /**
   * Message
   * 
   * @return Message_POJO_Id
   */
  public Message_POJO_Id getMessageId() {
    return messageId;
  }
  
  /**
   * Message
   * 
   * @param newId Message_POJO_Id
   */
  public void setMessageId(Message_POJO_Id newId) {
    this.messageId = newId;
  }
  
  /**
   * Status Reason Code
   * 
   * @return BusinessObjectStatusReason_POJO_Id
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return statusReasonId;
  }
  
  /**
   * Status Reason Code
   * 
   * @param newId BusinessObjectStatusReason_POJO_Id
   */
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }
  
  /**
   * Characteristic Type
   * 
   * @return CharacteristicType_POJO_Id
   */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }
  
  /**
   * Characteristic Type
   * 
   * @param newId CharacteristicType_POJO_Id
   */
  public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
    this.characteristicTypeId = newId;
  }
  
  /**
   * The related parameters.
   * 
   * @return Set
   */
  public Set getParameters() {
    return parameters;
  }
  
   /**
   * The related parameters.
   * 
   * @param newSet Set
   */
  public void setParameters(Set newSet) {
    // Replaces the reference. The caller's set is kept as is, and later changes made through
    // either reference are shared.
    this.parameters = newSet;
  }
  /**
   * Version of the row.
   * 
   * @return long
   */
  public long getVersion() {
    // The version field is public, so it can also be read or written directly without this
    // accessor.
    return version;
  }
  
  /**
   * Version of the row.
   * 
   * @param newVersion long
   */
  public void setVersion(long newVersion) { 
    this.version = newVersion;
  }  
  
  /**
  * toString prints out the primary key
  * 
  * @return String
  */
  @Override
  public String toString() {
     // Throws NullPointerException when no id has been set.
     return "Entity: " + id.toString();
  }
  
}
