package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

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

/**
 * Every accessor here throws UnsupportedOperationException, so each one must be overridden before
 * the entity can be used. UsageSubscriptionQuantityLog_Impl adds no overrides of its own.
 */
public abstract class UsageSubscriptionQuantityLog_Gen extends AbstractBusinessEntity<UsageSubscriptionQuantityLog> {

   /**
    * The cast works only for a subclass that also implements UsageSubscriptionQuantityLog; any
    * other subclass gets ClassCastException here.
    */
   protected UsageSubscriptionQuantityLog thisEntity() {
      return (UsageSubscriptionQuantityLog) this;
   }

   /**
    * Returns the ID of this entity.
    */
   public UsageSubscriptionQuantityLog_Id getId() {
      // The id is a composite key of the parent quantity and a sequence; see
      // UsageSubscriptionQuantityLog_Id.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the status
    * @return status
    */
   public String  getStatus() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the longDescription
    * @return longDescription
    */
   public String  getLongDescription () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the characteristicValueForeignKey1
    * @return characteristicValueForeignKey1
    */
   public String  getCharacteristicValueForeignKey1 () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the characteristicValueFK2
    * @return characteristicValueFK2
    */
   public String  getCharacteristicValueFK2 () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the characteristicValueFK5
    * @return characteristicValueFK5
    */
   public String  getCharacteristicValueFK5 () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the characteristicValue
    * @return characteristicValue
    */
   public String  getCharacteristicValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the adhocCharacteristicValue
    * @return adhocCharacteristicValue
    */
   public String  getAdhocCharacteristicValue () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the logEntryType
    * @return logEntryType
    */
   public LogEntryTypeLookup  getLogEntryType() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the characteristicValueFK3
    * @return characteristicValueFK3
    */
   public String  getCharacteristicValueFK3 () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the characteristicValueFk4
    * @return characteristicValueFk4
    */
   public String  getCharacteristicValueFk4 () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the logDateTime
    * @return logDateTime
    */
   public DateTime  getLogDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the user
    * @return user
    */
   public User  getUser() {
      // The entity returns the User itself, while the DTO keeps only a User_Id and resolves it
      // through fetchUser.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the messageId
    * @return messageId
    */
   public Message_Id  getMessageId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the Message
    * @return Message
    */
   public Message  fetchMessage() {
      // Message, status reason and characteristic type each have an id getter plus a fetch method
      // that resolves the entity, mirroring the DTO.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the statusReasonId
    * @return statusReasonId
    */
   public BusinessObjectStatusReason_Id  getStatusReasonId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the BusinessObjectStatusReason
    * @return BusinessObjectStatusReason
    */
   public BusinessObjectStatusReason  fetchStatusReason() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the characteristicTypeId
    * @return characteristicTypeId
    */
   public CharacteristicType_Id  getCharacteristicTypeId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Get the CharacteristicType
    * @return CharacteristicType
    */
   public CharacteristicType  fetchCharacteristicType() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Sets the DTO to the passed dto as the lowest DTO.
    */
   public void setDTO(UsageSubscriptionQuantityLog_DTO  lowestDto) {
      // Two setDTO overloads exist. This one takes the concrete DTO type and sets it as the lowest
      // DTO.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the DTO
    */
   public UsageSubscriptionQuantityLog_DTO getDTO() {
      // Returns the concrete DTO type, so callers can reach the setters with their length limits.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public UsageSubscriptionQuantityLogParameters getParameters() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Sets the DTO of the passed in type to the referenced DTO.
    */
   @SuppressWarnings("unchecked")
   public void setDTO(DataTransferObject<UsageSubscriptionQuantityLog> dto) {
      // The generic overload accepts any DTO typed for this entity.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
   * Returns the joins that this entity has to lists of other rows.
   */
   public List<SimpleEntityList<UsageSubscriptionQuantityLog>> getOwningLists() {
      // Each element is a list of other rows joined to this entity.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

}
