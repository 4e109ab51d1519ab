/*
 * Mutable bean holding the persisted columns of a device configuration log entry, keyed by
 * DeviceConfigurationLog_POJO_Id, with a plain getter and setter per property. Its fields mirror
 * DeviceConfigurationLog_DTO, but no setter trims or checks length, and strings start as null
 * rather than empty. The user is held as a User_POJO object, while message, status reason and
 * characteristic type are held only as their POJO id types. The version counter is reachable both
 * as a public field and through getVersion and setVersion.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class DeviceConfigurationLog_POJO {

   private DeviceConfigurationLog_POJO_Id id;
   private String status;
   /**
    * A generic HibernatePOJOLookup here, where the transfer object uses the typed d1
    * LogEntryTypeLookup.
    */
   private HibernatePOJOLookup logEntryType;
   private String characteristicValue;
   private String adhocCharacteristicValue;
   private String characteristicValueForeignKey1;
   private String characteristicValueFK2;
   private String characteristicValueFK3;
   private String characteristicValueFk4;
   private String characteristicValueFK5;
   private String longDescription;
   private DateTime logDateTime;
   private User_POJO user;
   private Message_POJO_Id messageId;
   private BusinessObjectStatusReason_POJO_Id statusReasonId;
   private CharacteristicType_POJO_Id characteristicTypeId;
   /**
    * Raw Set that starts as an empty HashSet, so getParameters returns a non-null set until
    * setParameters installs another set or null.
    */
   private Set parameters = new HashSet();
   /**
    * Public and also exposed by the accessors below; a write through either path changes the same
    * value.
    */
   public long version;


   public DeviceConfigurationLog_POJO_Id getId() {
      return this.id;
   }

   public void setId(DeviceConfigurationLog_POJO_Id newId) {
      this.id = newId;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String value) {
      this.status = value;
   }

   public HibernatePOJOLookup getLogEntryType() {
      return this.logEntryType;
   }

   public void setLogEntryType(HibernatePOJOLookup value) {
      this.logEntryType = value;
   }

   public String getCharacteristicValue() {
      return this.characteristicValue;
   }

   public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
   }

   public String getAdhocCharacteristicValue() {
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(String value) {
      this.adhocCharacteristicValue = value;
   }

   public String getCharacteristicValueForeignKey1() {
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = value;
   }

   public String getCharacteristicValueFK2() {
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = value;
   }

   public String getCharacteristicValueFK3() {
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = value;
   }

   public String getCharacteristicValueFk4() {
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = value;
   }

   public String getCharacteristicValueFK5() {
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = value;
   }

   public String getLongDescription() {
      return this.longDescription;
   }

   public void setLongDescription(String value) {
      this.longDescription = value;
   }

   public DateTime getLogDateTime() {
      return this.logDateTime;
   }

   public void setLogDateTime(DateTime value) {
      this.logDateTime = value;
   }

   public User_POJO getUser() {
      return this.user;
   }

   /**
    * Stores the whole user object, unlike the transfer object, which stores only a User_Id.
    */
   public void setUser(User_POJO theValue) {
      this.user = theValue;
   }

   public Message_POJO_Id getMessageId() {
      return this.messageId;
   }

   public void setMessageId(Message_POJO_Id newId) {
      this.messageId = newId;
   }

   public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
      return this.statusReasonId;
   }

   public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
      this.statusReasonId = newId;
   }

   public CharacteristicType_POJO_Id getCharacteristicTypeId() {
      return this.characteristicTypeId;
   }

   public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
      this.characteristicTypeId = newId;
   }

   public Set getParameters() {
      return this.parameters;
   }

   public void setParameters(Set newSet) {
      // Replaces the set reference rather than copying its elements, so later changes to the
      // caller's set show through getParameters.
      this.parameters = newSet;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   public String toString() {
      // Requires id to be set; with a null id the toString call throws NullPointerException.
      return "Entity: " + this.id.toString();
   }
}
