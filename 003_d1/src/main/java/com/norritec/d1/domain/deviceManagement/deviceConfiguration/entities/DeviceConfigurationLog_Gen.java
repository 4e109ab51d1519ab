/*
 * Declares the business-entity surface of a device configuration log: the same fields as the
 * transfer object, a parameters accessor, an owning-lists accessor and conversion to and from
 * DeviceConfigurationLog_DTO. Every method here except thisEntity throws
 * UnsupportedOperationException, so a runtime subclass has to override each one before it is
 * called. Unlike the transfer object, the user is exposed as a User entity through getUser rather
 * than as an id with a fetch method. Message, status reason and characteristic type keep the
 * id-plus-fetch pair.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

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

public abstract class DeviceConfigurationLog_Gen extends AbstractBusinessEntity<DeviceConfigurationLog> {

   /**
    * Casts this to DeviceConfigurationLog so shared code can hand out the typed entity; the cast
    * succeeds only when the runtime object implements DeviceConfigurationLog, otherwise it throws
    * ClassCastException.
    */
   protected DeviceConfigurationLog thisEntity() {
      return (DeviceConfigurationLog)this;
   }

   public DeviceConfigurationLog_Id getId() {
      // Typed to DeviceConfigurationLog_Id, the composite of the owning device configuration id
      // and a sequence number; this base version throws UnsupportedOperationException.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getStatus() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public LogEntryTypeLookup getLogEntryType() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getAdhocCharacteristicValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueForeignKey1() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK2() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK3() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFk4() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK5() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getLongDescription() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public DateTime getLogDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the User entity itself, not a User_Id, and there is no getUserId or fetchUser pair
    * here as there is for message, status reason and characteristic type.
    */
   public User getUser() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Message_Id getMessageId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Message fetchMessage() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BusinessObjectStatusReason fetchStatusReason() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public CharacteristicType fetchCharacteristicType() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Of the two setDTO overloads, the compiler picks this more specific one for an argument
    * statically typed as DeviceConfigurationLog_DTO. A DataTransferObject<DeviceConfigurationLog>
    * reference selects the overload below, so an override must cover both to serve every caller.
    */
   public void setDTO(DeviceConfigurationLog_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public DeviceConfigurationLog_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Typed to DeviceConfigurationLogParameters; like the other accessors here, it throws
    * UnsupportedOperationException in this class.
    */
   public DeviceConfigurationLogParameters getParameters() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public void setDTO(DataTransferObject<DeviceConfigurationLog> dto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Declared to return a List of SimpleEntityList<DeviceConfigurationLog>; in this class it
    * throws like the rest.
    */
   public List<SimpleEntityList<DeviceConfigurationLog>> getOwningLists() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}
