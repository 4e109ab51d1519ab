/*
 * Base class for the device log entity. It declares the log's getters, fetch methods, DTO setters
 * and list accessors, and each of their bodies throws UnsupportedOperationException. A subclass
 * has to override every method its callers use, or those calls fail at run time. Only thisEntity
 * does real work: it casts this object to the DeviceLog interface.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

public abstract class DeviceLog_Gen extends AbstractBusinessEntity<DeviceLog> {

   /**
    * The cast holds only when the concrete object also implements DeviceLog; otherwise it throws
    * ClassCastException.
    */
   protected DeviceLog thisEntity() {
      return (DeviceLog) this;
   }

   public DeviceLog_Id getId() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   /**
    * Every field getter from here through getLogDateTime throws unless overridden; this class
    * stores no field values.
    */
   public String getStatus() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public LogEntryTypeLookup getLogEntryType() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValue() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getAdhocCharacteristicValue() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueForeignKey1() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK2() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK3() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFk4() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK5() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public String getLongDescription() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public DateTime getLogDateTime() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   /**
    * The user is returned as an entity, while message, status reason and characteristic type are
    * exposed as ids, each with a separate fetch method.
    */
   public User getUser() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public Message_Id getMessageId() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   /**
    * Declared alongside getMessageId, and each throws on its own, so overriding one does not make
    * the other work.
    */
   public Message fetchMessage() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public BusinessObjectStatusReason fetchStatusReason() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public CharacteristicType fetchCharacteristicType() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   /**
    * There are two setDTO overloads: this one takes the concrete DTO, and the one below takes the
    * generic DataTransferObject. Both throw, so a subclass must override whichever one its callers
    * bind to at compile time.
    */
   public void setDTO(DeviceLog_DTO lowestDto) {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   @Override
   public DeviceLog_DTO getDTO() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   /**
    * DeviceLogParameter_Per.getOwningLists calls this method, so that method also throws when the
    * parent log does not override this one.
    */
   public DeviceLogParameters getParameters() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   public void setDTO(final DataTransferObject<DeviceLog> dto) {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }

   /**
    * The log's own owning lists also throw unless overridden.
    */
   public List<SimpleEntityList<DeviceLog>> getOwningLists() {
      throw new UnsupportedOperationException(
         "This method should be overridden by generated persistence code");
   }
}
