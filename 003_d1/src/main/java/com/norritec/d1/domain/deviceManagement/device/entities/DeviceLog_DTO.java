/*
 * Carries a device log's field values between callers and the entity: status, entry type,
 * characteristic values, long description, log time, version, and the ids of the user, message,
 * status reason and characteristic type. String fields start as empty strings instead of null. The
 * length-bounded fields pass through modifyVarCharString, with their property name and limit, on
 * every set. Each fetch method turns a stored id into its entity, and newEntity builds the entity
 * from this DTO.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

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

public class DeviceLog_DTO extends AbstractDataTransferObject<DeviceLog>
implements Versioned {

   /**
    * Version counter exposed through Versioned; it starts at zero.
    */
   private long version;
   private String status = "";
   /**
    * Starts as the instance LookupHelper returns for LogEntryTypeLookup with an empty code, not
    * null.
    */
   private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(
      LogEntryTypeLookup.class, "");
   private String characteristicValue = "";
   private String adhocCharacteristicValue = "";
   private String characteristicValueForeignKey1 = "";
   private String characteristicValueFK2 = "";
   private String characteristicValueFK3 = "";
   private String characteristicValueFk4 = "";
   private String characteristicValueFK5 = "";
   private String longDescription = "";
   /**
    * Unlike the string fields, the log time and the four ids start as null.
    */
   private DateTime logDateTime = null;
   private User_Id userId;
   private Message_Id messageId;
   private BusinessObjectStatusReason_Id statusReasonId;
   private CharacteristicType_Id characteristicTypeId;

   public String entityName() {
      return "deviceLog";
   }

   @Override
   public DeviceLog_Id getId() {
      // The id is kept in the base class, and the cast expects a DeviceLog_Id there.
      return (DeviceLog_Id) this.getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(final long newVersion) {
      this.version = newVersion;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(final String value) {
      this.status = value;
   }

   public LogEntryTypeLookup getLogEntryType() {
      return this.logEntryType;
   }

   public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
      // Accepts the base lookup type but casts it to the d1 subtype, so a non-null value must be a
      // d1 LogEntryTypeLookup or a ClassCastException is thrown.
      this.logEntryType = (LogEntryTypeLookup) value;
   }

   public String getCharacteristicValue() {
      return this.characteristicValue;
   }

   public void setCharacteristicValue(final String value) {
      // Stored without a modifyVarCharString call, unlike the adhoc and foreign key values.
      this.characteristicValue = value;
   }

   public String getAdhocCharacteristicValue() {
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(final String value) {
      // The stored value is whatever modifyVarCharString returns for this property name and limit
      // 254.
      this.adhocCharacteristicValue = this.modifyVarCharString(
         "adhocCharacteristicValue", value, 254);
   }

   public String getCharacteristicValueForeignKey1() {
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(final String value) {
      // Each of the five foreign key value setters passes a limit of 50.
      this.characteristicValueForeignKey1 = this.modifyVarCharString(
         "characteristicValueForeignKey1", value, 50);
   }

   public String getCharacteristicValueFK2() {
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(final String value) {
      this.characteristicValueFK2 = this.modifyVarCharString(
         "characteristicValueFK2", value, 50);
   }

   public String getCharacteristicValueFK3() {
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(final String value) {
      this.characteristicValueFK3 = this.modifyVarCharString(
         "characteristicValueFK3", value, 50);
   }

   public String getCharacteristicValueFk4() {
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(final String value) {
      this.characteristicValueFk4 = this.modifyVarCharString(
         "characteristicValueFk4", value, 50);
   }

   public String getCharacteristicValueFK5() {
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(final String value) {
      this.characteristicValueFK5 = this.modifyVarCharString(
         "characteristicValueFK5", value, 50);
   }

   public String getLongDescription() {
      return this.longDescription;
   }

   public void setLongDescription(final String value) {
      // The long description has the largest limit, 4000.
      this.longDescription = this.modifyVarCharString("longDescription",
         value, 4000);
   }

   public DateTime getLogDateTime() {
      return this.logDateTime;
   }

   public void setLogDateTime(DateTime value) {
      // Stored as given; null is allowed and is the starting value.
      this.logDateTime = value;
   }

   public User_Id getUserId() {
      return userId;
   }

   public void setUserId(final User_Id theValue) {
      this.userId = theValue;
   }

   public User fetchUser() {
      User_Id id = this.getUserId();
      // A null id and an id reporting isNull both give null without a lookup; otherwise the entity
      // is resolved through the id.
      if ((id != null) && !id.isNull()) {
         return (User) id.getEntity();
      }
      return null;
   }

   public Message_Id getMessageId() {
      return messageId;
   }

   public void setMessageId(final Message_Id theValue) {
      this.messageId = theValue;
   }

   public Message fetchMessage() {
      Message_Id id = this.getMessageId();
      // Same null rule as fetchUser, applied to the message id.
      if ((id != null) && !id.isNull()) {
         return (Message) id.getEntity();
      }
      return null;
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      return statusReasonId;
   }

   public void setStatusReasonId(final BusinessObjectStatusReason_Id theValue) {
      this.statusReasonId = theValue;
   }

   public BusinessObjectStatusReason fetchStatusReason() {
      BusinessObjectStatusReason_Id id = this.getStatusReasonId();
      // Returns null for a missing or null-valued status reason id.
      if ((id != null) && !id.isNull()) {
         return (BusinessObjectStatusReason) id.getEntity();
      }
      return null;
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      return characteristicTypeId;
   }

   public void setCharacteristicTypeId(
      final CharacteristicType_Id theValue) {
      this.characteristicTypeId = theValue;
   }

   public CharacteristicType fetchCharacteristicType() {
      CharacteristicType_Id id = this.getCharacteristicTypeId();
      // Returns null for a missing or null-valued characteristic type id.
      if ((id != null) && !id.isNull()) {
         return (CharacteristicType) id.getEntity();
      }
      return null;
   }

   @Override
   public DeviceLog newEntity() {
      // Delegates to the base class and casts the result to DeviceLog.
      return (DeviceLog) this.abstractNewEntity();
   }
}
