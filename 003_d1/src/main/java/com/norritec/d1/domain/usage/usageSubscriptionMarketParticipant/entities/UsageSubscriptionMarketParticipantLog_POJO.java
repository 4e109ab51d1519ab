/*
 * Plain mutable bean with one field per stored attribute of a usage subscription market
 * participant log entry, keyed by a composite id object. Each setter stores its argument as given,
 * with no trimming, length limit or null check; the DTO's string setters, by contrast, pass their
 * values through modifyVarCharString with a maximum length. The user is held as a full User_POJO,
 * while the message, status reason and characteristic type are held only as their POJO id objects.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class UsageSubscriptionMarketParticipantLog_POJO {
  /**
   * Composite key object; toString dereferences it, so it must be set before the bean is printed
   * or logged.
   */
  private com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog_POJO_Id id;
  private String status;
  private String longDescription;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  /**
   * The log entry type is typed here as the generic HibernatePOJOLookup, whereas the DTO holds the
   * typed LogEntryTypeLookup.
   */
  private com.norritec.base.support.api.HibernatePOJOLookup logEntryType;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private com.norritec.base.api.datatypes.DateTime logDateTime;
  /**
   * This is the only reference held as a whole object rather than an id; the other three
   * references are id objects.
   */
  private com.norritec.base.domain.security.user.User_POJO user;
  private com.norritec.base.domain.common.message.Message_POJO_Id messageId;
  private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id statusReasonId;
  private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id characteristicTypeId;
  /**
   * Raw Set, so element types are not checked; it starts empty, so getParameters returns non-null
   * unless setParameters is given null.
   */
  private Set parameters = new HashSet();
  /**
   * Public, so it can be read or written directly as well as through getVersion and setVersion.
   */
  public long version;

  public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog_POJO_Id getId(){
    return id;
  }

  /**
   * Replaces the key reference; the id object is shared with the caller, not copied.
   */
  public void setId(UsageSubscriptionMarketParticipantLog_POJO_Id newId){
    this.id = newId;
  }

  public String getStatus(){
    return status;
  }
  
  public void setStatus(String value){
    // The cast to String is a no-op; the value, including null, is stored unchanged.
    this.status = (String) value;
  }

  public String getLongDescription(){
    return longDescription;
  }
  
  /**
   * No length limit is applied here, unlike the DTO setter, which passes 4000 to
   * modifyVarCharString.
   */
  public void setLongDescription(String value){
    this.longDescription = (String) value;
  }

  public String getCharacteristicValueForeignKey1(){
    return characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String value){
    this.characteristicValueForeignKey1 = (String) value;
  }

  public String getCharacteristicValueFK2(){
    return characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String value){
    this.characteristicValueFK2 = (String) value;
  }

  public String getCharacteristicValueFK5(){
    return characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value){
    this.characteristicValueFK5 = (String) value;
  }

  public String getCharacteristicValue(){
    return characteristicValue;
  }
  
  public void setCharacteristicValue(String value){
    this.characteristicValue = (String) value;
  }

  public String getAdhocCharacteristicValue(){
    return adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value){
    // No length limit is applied here, unlike the DTO setter, which passes 254.
    this.adhocCharacteristicValue = (String) value;
  }

  public com.norritec.base.support.api.HibernatePOJOLookup getLogEntryType(){
    return logEntryType;
  }
  
  public void setLogEntryType(com.norritec.base.support.api.HibernatePOJOLookup value){
    this.logEntryType = value;
  }

  public String getCharacteristicValueFK3(){
    return characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String value){
    this.characteristicValueFK3 = (String) value;
  }

  public String getCharacteristicValueFk4(){
    return characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value){
    this.characteristicValueFk4 = (String) value;
  }

  public com.norritec.base.api.datatypes.DateTime getLogDateTime(){
    return logDateTime;
  }
  
  public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value){
    this.logDateTime = (com.norritec.base.api.datatypes.DateTime) value;
  }

  public com.norritec.base.domain.security.user.User_POJO getUser(){
    return user;
  }
  
  /**
   * The cast has no effect, since the parameter already has this type; null clears the reference.
   */
  public void setUser(com.norritec.base.domain.security.user.User_POJO theValue){
    this.user = (com.norritec.base.domain.security.user.User_POJO)theValue;
  }

  public com.norritec.base.domain.common.message.Message_POJO_Id getMessageId(){
    return messageId;
  }

  public void setMessageId(com.norritec.base.domain.common.message.Message_POJO_Id newId){
    this.messageId = newId;
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id getStatusReasonId(){
    return statusReasonId;
  }

  public void setStatusReasonId(com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id newId){
    this.statusReasonId = newId;
  }

  public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId(){
    return characteristicTypeId;
  }

  public void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id newId){
    this.characteristicTypeId = newId;
  }

  public Set getParameters(){
    return parameters;
  }

  /**
   * Stores the given set itself, so later changes the caller makes to it show up in this bean.
   */
  public void setParameters(Set newSet){
    this.parameters = newSet;
  }

  public long getVersion(){
    return version;
  }

  public void setVersion(long newVersion){
    this.version = newVersion;
  }

  /**
   * Yields "Entity: " followed by the id's own string form; throws NullPointerException while id
   * is null.
   */
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
