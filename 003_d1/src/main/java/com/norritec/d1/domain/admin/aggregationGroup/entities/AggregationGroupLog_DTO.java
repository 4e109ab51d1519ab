/*
 * Data carrier for an aggregation group log: version, status, long description, characteristic
 * values and foreign-key values, log entry type, log time, and keys of the user, message, status
 * reason and characteristic type. Most string setters pass the value through modifyVarCharString
 * with the field name and a size: 4000 for the long description, 254 for the ad hoc value and 50
 * for each foreign-key field. Each fetch method resolves one key to its entity. newEntity creates
 * the log entity from this DTO.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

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

public class AggregationGroupLog_DTO extends AbstractDataTransferObject<AggregationGroupLog> implements Versioned {
   private long version;
   /**
    * String fields start as empty strings rather than null, so getters return "" before any setter
    * runs.
    */
   private String status = "";
   private String longDescription = "";
   private String characteristicValueForeignKey1 = "";
   private String characteristicValueFK2 = "";
   private String characteristicValueFK5 = "";
   private String characteristicValue = "";
   private String adhocCharacteristicValue = "";
   /**
    * Set in the constructor through LookupHelper.
    */
   private LogEntryTypeLookup logEntryType;
   private String characteristicValueFK3 = "";
   private String characteristicValueFk4 = "";
   private DateTime logDateTime = null;
   private User_Id userId;
   private Message_Id messageId;
   private BusinessObjectStatusReason_Id statusReasonId;
   private CharacteristicType_Id characteristicTypeId;

   public String entityName() {
      return "aggregationGroupLog";
   };

   public AggregationGroupLog_DTO() {
      super();
      this.logEntryType = (LogEntryTypeLookup)LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
   }

   /**
    * Reads the key kept by the base class and casts it to the log key type.
    */
   public AggregationGroupLog_Id getId() {
      return (AggregationGroupLog_Id)getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String value) {
      this.status = value;
   }

   public String getLongDescription() {
      return this.longDescription;
   }

   public void setLongDescription(String value) {
      // The field name and 4000 go to modifyVarCharString, so the stored value may differ from
      // what was passed.
      this.longDescription = modifyVarCharString("longDescription", value, 4000);
   }

   public String getCharacteristicValueForeignKey1() {
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
   }

   public String getCharacteristicValueFK2() {
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
   }

   public String getCharacteristicValueFK5() {
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
   }

   public String getCharacteristicValue() {
      return this.characteristicValue;
   }

   /**
    * Unlike the other characteristic strings, this one is stored exactly as given, with no
    * modifyVarCharString call.
    */
   public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
   }

   public String getAdhocCharacteristicValue() {
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(String value) {
      // Passes 254 here, against 50 for the foreign-key fields.
      this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
   }

   public LogEntryTypeLookup getLogEntryType() {
      return this.logEntryType;
   }

   /**
    * Accepts the base lookup type and casts it to the local subtype, so an argument of any other
    * subtype throws ClassCastException.
    */
   public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
      this.logEntryType = (LogEntryTypeLookup)value;
   }

   public String getCharacteristicValueFK3() {
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
   }

   public String getCharacteristicValueFk4() {
      // Spelled Fk4 where its siblings use FK; the field name passed to modifyVarCharString
      // matches this spelling.
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
   }

   public DateTime getLogDateTime() {
      return this.logDateTime;
   }

   /**
    * Unlike the string fields, the log time starts null and stays so until set.
    */
   public void setLogDateTime(DateTime value) {
      this.logDateTime = value;
   }

   public User_Id getUserId() {
      return this.userId;
   }

   public void setUserId(User_Id theValue) {
      this.userId = theValue;
   }

   /**
    * Returns null when the user key is missing or is a null key, otherwise loads the entity
    * through the key; e.g. a null key never reaches getEntity.
    */
   public User fetchUser() {
      User_Id id;
      if ((id = getUserId()) == null || id.isNull())
         return null;
      else
         return (User)id.getEntity();
   }

   public Message_Id getMessageId() {
      return this.messageId;
   }

   public void setMessageId(Message_Id theValue) {
      this.messageId = theValue;
   }

   /**
    * Same null rule as fetchUser, applied to the message key.
    */
   public Message fetchMessage() {
      Message_Id id;
      if ((id = getMessageId()) == null || id.isNull())
         return null;
      else
         return (Message)id.getEntity();
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      return this.statusReasonId;
   }

   public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
      this.statusReasonId = theValue;
   }

   /**
    * Same null rule, applied to the status reason key.
    */
   public BusinessObjectStatusReason fetchStatusReason() {
      BusinessObjectStatusReason_Id id;
      if ((id = getStatusReasonId()) == null || id.isNull())
         return null;
      else
         return (BusinessObjectStatusReason)id.getEntity();
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      return this.characteristicTypeId;
   }

   public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
      this.characteristicTypeId = theValue;
   }

   /**
    * Same null rule, applied to the characteristic type key.
    */
   public CharacteristicType fetchCharacteristicType() {
      CharacteristicType_Id id;
      if ((id = getCharacteristicTypeId()) == null || id.isNull())
         return null;
      else
         return (CharacteristicType)id.getEntity();
   }

   /**
    * Delegates to the base class and casts the result to the log entity type.
    */
   public AggregationGroupLog newEntity() {
      return (AggregationGroupLog)abstractNewEntity();
   }
}
