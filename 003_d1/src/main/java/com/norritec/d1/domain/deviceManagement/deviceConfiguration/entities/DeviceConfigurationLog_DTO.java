/*
 * Holds the field values of one device configuration log entry as a transfer object that carries a
 * version and can be turned into an entity through newEntity. Each reference to another record is
 * kept as an id object, and the matching fetch method turns that id into the referenced entity on
 * demand. String fields start as empty strings, while logDateTime and the four ids start as null.
 * The length-limited string setters pass the field name and a maximum length to the inherited
 * modifyVarCharString and store whatever it returns.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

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

public class DeviceConfigurationLog_DTO extends AbstractDataTransferObject<DeviceConfigurationLog> implements Versioned {

   /**
    * Version counter exposed through Versioned; it starts at 0 and changes only through
    * setVersion.
    */
   private long version;
   private String status = "";
   /**
    * Initialised from LookupHelper for the d1 LogEntryTypeLookup class, so getLogEntryType returns
    * that helper-provided object until setLogEntryType replaces it.
    */
   private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup)LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
   private String characteristicValue = "";
   private String adhocCharacteristicValue = "";
   private String characteristicValueForeignKey1 = "";
   private String characteristicValueFK2 = "";
   private String characteristicValueFK3 = "";
   private String characteristicValueFk4 = "";
   private String characteristicValueFK5 = "";
   private String longDescription = "";
   private DateTime logDateTime = null;
   private User_Id userId;
   private Message_Id messageId;
   private BusinessObjectStatusReason_Id statusReasonId;
   private CharacteristicType_Id characteristicTypeId;

   public DeviceConfigurationLog_DTO() {
   }

   /**
    * Returns the same literal as DeviceConfigurationLog_Id.getEntityName and
    * DeviceConfigurationLog_POJO_Id.getEntityName.
    */
   public String entityName() {
      return "deviceConfigurationLog";
   }

   public DeviceConfigurationLog_Id getId() {
      // Narrows the inherited abstract id with a cast; a null id comes back as null, and an id of
      // another type throws ClassCastException.
      return (DeviceConfigurationLog_Id)this.getAbstractId();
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

   /**
    * Stored as given, without the length handling the varchar setters apply, so any length and
    * null are kept unchanged.
    */
   public void setStatus(String value) {
      this.status = value;
   }

   public LogEntryTypeLookup getLogEntryType() {
      return this.logEntryType;
   }

   /**
    * Accepts the base package LogEntryTypeLookup but stores the d1 type, so the argument must be a
    * d1 LogEntryTypeLookup at runtime or the cast throws ClassCastException; null passes the cast.
    */
   public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
      this.logEntryType = (LogEntryTypeLookup)value;
   }

   public String getCharacteristicValue() {
      return this.characteristicValue;
   }

   /**
    * Like setStatus, stores the value unchanged with no length limit.
    */
   public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
   }

   public String getAdhocCharacteristicValue() {
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(String value) {
      // Uses a limit of 254 here; the five characteristic value foreign key setters below use 50
      // and setLongDescription uses 4000, each passing its own field name.
      this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", value, 254);
   }

   public String getCharacteristicValueForeignKey1() {
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", value, 50);
   }

   public String getCharacteristicValueFK2() {
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", value, 50);
   }

   public String getCharacteristicValueFK3() {
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3", value, 50);
   }

   public String getCharacteristicValueFk4() {
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4", value, 50);
   }

   public String getCharacteristicValueFK5() {
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", value, 50);
   }

   public String getLongDescription() {
      return this.longDescription;
   }

   public void setLongDescription(String value) {
      this.longDescription = this.modifyVarCharString("longDescription", value, 4000);
   }

   public DateTime getLogDateTime() {
      return this.logDateTime;
   }

   public void setLogDateTime(DateTime value) {
      // Stored as given; this field starts null, unlike the string fields.
      this.logDateTime = value;
   }

   public User_Id getUserId() {
      return this.userId;
   }

   public void setUserId(User_Id theValue) {
      this.userId = theValue;
   }

   public User fetchUser() {
      User_Id id = this.getUserId();
      // Returns null both when no id is set and when the id reports isNull, so callers need one
      // null check; otherwise the id resolves its own entity, cast to User. fetchMessage,
      // fetchStatusReason and fetchCharacteristicType follow the same rule.
      return id != null && !id.isNull() ? (User)id.getEntity() : null;
   }

   public Message_Id getMessageId() {
      return this.messageId;
   }

   public void setMessageId(Message_Id theValue) {
      this.messageId = theValue;
   }

   public Message fetchMessage() {
      Message_Id id = this.getMessageId();
      return id != null && !id.isNull() ? (Message)id.getEntity() : null;
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      return this.statusReasonId;
   }

   public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
      this.statusReasonId = theValue;
   }

   public BusinessObjectStatusReason fetchStatusReason() {
      BusinessObjectStatusReason_Id id = this.getStatusReasonId();
      return id != null && !id.isNull() ? (BusinessObjectStatusReason)id.getEntity() : null;
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      return this.characteristicTypeId;
   }

   public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
      this.characteristicTypeId = theValue;
   }

   public CharacteristicType fetchCharacteristicType() {
      CharacteristicType_Id id = this.getCharacteristicTypeId();
      return id != null && !id.isNull() ? (CharacteristicType)id.getEntity() : null;
   }

   public DeviceConfigurationLog newEntity() {
      // Delegates to the inherited abstractNewEntity and narrows the result to
      // DeviceConfigurationLog.
      return (DeviceConfigurationLog)this.abstractNewEntity();
   }
}
