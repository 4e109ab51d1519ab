package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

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
 * Transfer object for one usage subscription quantity log row. String fields start as empty
 * strings rather than null; logDateTime and the four id fields start as null.
 */
public class UsageSubscriptionQuantityLog_DTO extends AbstractDataTransferObject<UsageSubscriptionQuantityLog> implements Versioned {

   private long version;
   private String status = "";
   private String longDescription = "";
   private String characteristicValueForeignKey1 = "";
   private String characteristicValueFK2 = "";
   private String characteristicValueFK5 = "";
   private String characteristicValue = "";
   private String adhocCharacteristicValue = "";
   /**
    * Starts as the lookup instance for the empty code, so getLogEntryType returns a lookup object,
    * not null, until a value is set.
    */
   private LogEntryTypeLookup logEntryType = ( LogEntryTypeLookup
         ) LookupHelper.getLookupInstance(
            LogEntryTypeLookup.class,
            "");
   private String characteristicValueFK3 = "";
   private String characteristicValueFk4 = "";
   private DateTime logDateTime = null;
   private User_Id userId;
   private Message_Id messageId ;
   private BusinessObjectStatusReason_Id statusReasonId ;
   private CharacteristicType_Id  characteristicTypeId ;

   public String entityName() {
      return "usageSubscriptionQuantityLog";
   }

   /**
   * Returns the entity ID for this entity.
   */
   public UsageSubscriptionQuantityLog_Id getId() {
      // This cast holds only while the abstract id was built as a UsageSubscriptionQuantityLog_Id.
      return (UsageSubscriptionQuantityLog_Id) getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
    * Get the status
    * @return String
    */
   public String  getStatus() {
      return status;
   }

   /**
    * Set the status
    * @param value String
    */
   public void setStatus(String value) {
      status = value;
   }

   /**
    * Get the longDescription
    * @return String
    */
   public String  getLongDescription () {
      return longDescription;
   }

   /**
    * Set the longDescription
    * @param value String
    */
   public void setLongDescription(String value) {
      // Goes through modifyVarCharString with a limit of 4000. Status and characteristicValue skip
      // this and are stored exactly as given.
      longDescription = modifyVarCharString("longDescription", value, 4000);
   }

   /**
    * Get the characteristicValueForeignKey1
    * @return String
    */
   public String  getCharacteristicValueForeignKey1 () {
      return characteristicValueForeignKey1;
   }

   /**
    * Set the characteristicValueForeignKey1
    * @param value String
    */
   public void setCharacteristicValueForeignKey1(String value) {
      // The four numbered foreign-key values use the same call, each with a limit of 50.
      characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
   }

   /**
    * Get the characteristicValueFK2
    * @return String
    */
   public String  getCharacteristicValueFK2 () {
      return characteristicValueFK2;
   }

   /**
    * Set the characteristicValueFK2
    * @param value String
    */
   public void setCharacteristicValueFK2(String value) {
      characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
   }

   /**
    * Get the characteristicValueFK5
    * @return String
    */
   public String  getCharacteristicValueFK5 () {
      return characteristicValueFK5;
   }

   /**
    * Set the characteristicValueFK5
    * @param value String
    */
   public void setCharacteristicValueFK5(String value) {
      characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
   }

   /**
    * Get the characteristicValue
    * @return String
    */
   public String  getCharacteristicValue() {
      return characteristicValue;
   }

   /**
    * Set the characteristicValue
    * @param value String
    */
   public void setCharacteristicValue(String value) {
      // Stored unchecked, unlike the other characteristic strings, which all pass through
      // modifyVarCharString.
      characteristicValue = value;
   }

   /**
    * Get the adhocCharacteristicValue
    * @return String
    */
   public String  getAdhocCharacteristicValue () {
      return adhocCharacteristicValue;
   }

   /**
    * Set the adhocCharacteristicValue
    * @param value String
    */
   public void setAdhocCharacteristicValue(String value) {
      // The ad hoc value gets a wider limit of 254, against 50 for the foreign-key values.
      adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
   }

   /**
    * Get the logEntryType
    * @return LogEntryType
    */
   public LogEntryTypeLookup  getLogEntryType() {
      return logEntryType;
   }

   /**
    * Set the logEntryType
    * @param value LogEntryType
    */
   public void setLogEntryType(
         com.norritec.base.api.lookup.LogEntryTypeLookup  value) {
      // The parameter is the base lookup type but the field is the d1 one. Passing any other
      // subtype throws ClassCastException; null is stored as is.
      logEntryType = (LogEntryTypeLookup) value;
   }

   /**
    * Get the characteristicValueFK3
    * @return String
    */
   public String  getCharacteristicValueFK3 () {
      return characteristicValueFK3;
   }

   /**
    * Set the characteristicValueFK3
    * @param value String
    */
   public void setCharacteristicValueFK3(String value) {
      characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
   }

   /**
    * Get the characteristicValueFk4
    * @return String
    */
   public String  getCharacteristicValueFk4 () {
      return characteristicValueFk4;
   }

   /**
    * Set the characteristicValueFk4
    * @param value String
    */
   public void setCharacteristicValueFk4(String value) {
      characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
   }

   /**
    * Get the logDateTime
    * @return DateTime
    */
   public DateTime  getLogDateTime() {
      return logDateTime;
   }

   /**
    * Set the logDateTime
    * @param value DateTime
    */
   public void setLogDateTime(DateTime value) {
      logDateTime = value;
   }

   /**
    * Get the user
    * @return User_Id
    */
   public User_Id  getUserId() {
      return userId;
   }

   /**
    * Set the user
    * @param value User_Id
    */
   public void setUserId(User_Id value) {
      userId = value;
   }

   /**
    * Returns null both when no id is set and when the id is a null id. The entity is resolved only
    * for a real id.
    */
   public  User fetchUser(){
       User_Id id = getUserId();
       if (id != null && !id.isNull()) {
           return (User) id.getEntity();
       }
       return null;
   }

   /**
    * Get the messageId
    * @return Message_Id
    */
   public Message_Id  getMessageId() {
      return messageId;
   }

   /**
    * Set the messageId
    * @param value Message_Id
    */
   public void setMessageId(Message_Id value) {
      messageId = value;
   }

   /**
    * Same rule as fetchUser: a missing or null id gives null rather than a lookup.
    */
   public  Message fetchMessage(){
      Message_Id id = getMessageId();
      if (id != null && !id.isNull()) {
          return (Message) id.getEntity();
      }
      return null;
}
   /**
    * Get the statusReasonId
    * @return BusinessObjectStatusReason_Id
    */
   public BusinessObjectStatusReason_Id  getStatusReasonId() {
      return statusReasonId;
   }

   /**
    * Set the statusReasonId
    * @param value BusinessObjectStatusReason_Id
    */
   public void setStatusReasonId(BusinessObjectStatusReason_Id value) {
      statusReasonId = value;
   }

   /**
    * Same rule: a missing or null status reason id gives null.
    */
   public  BusinessObjectStatusReason fetchStatusReason(){
      BusinessObjectStatusReason_Id id = getStatusReasonId();
      if (id != null && !id.isNull()) {
          return (BusinessObjectStatusReason) id.getEntity();
      }
      return null;
}
   /**
    * Get the characteristicTypeId
    * @return CharacteristicType_Id
    */
   public CharacteristicType_Id  getCharacteristicTypeId() {
      return characteristicTypeId;
   }

   /**
    * Set the characteristicTypeId
    * @param value CharacteristicType_Id
    */
   public void setCharacteristicTypeId(CharacteristicType_Id value) {
      characteristicTypeId = value;
   }

   /**
    * Same rule: a missing or null characteristic type id gives null.
    */
   public  CharacteristicType fetchCharacteristicType(){
      CharacteristicType_Id id = getCharacteristicTypeId();
      if (id != null && !id.isNull()) {
          return (CharacteristicType) id.getEntity();
      }
      return null;
}
   /**
    * Builds the entity from this DTO's current values through abstractNewEntity.
    */
   public UsageSubscriptionQuantityLog newEntity() {
      return abstractNewEntity();
   }

}
