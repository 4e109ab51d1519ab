package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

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
 * Every method here throws UnsupportedOperationException. Any instance in use must have them
 * overridden, as the messages state.
 */
public abstract class UsageSubscriptionMarketParticipantLog_Gen extends AbstractBusinessEntity<UsageSubscriptionMarketParticipantLog> {


  /**
   * Retrieves a typed reference to the entity interface for this entity.
   *
   * @return a typed reference to the entity interface for this entity
   */
  protected UsageSubscriptionMarketParticipantLog thisEntity() {
    // Works only if the concrete subclass implements UsageSubscriptionMarketParticipantLog.
    // Otherwise the cast throws ClassCastException.
    return (UsageSubscriptionMarketParticipantLog) this;
  }


  /**
   * Retrieves the Usage Subscription Market Participant Log Id
   */
  public UsageSubscriptionMarketParticipantLog_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Status of the log entry. Refers to the to-status for this entity's life cycle.
   */
  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Long Description that is part of this log entry.
   */
  public String getLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Characteristic Value Foreign Key 1 field. It is used to store additional value that is part of this log entry.
   */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Characteristic Value FK 2 field. It is used to store additional value that is part of this log entry.
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Characteristic Value FK 5 field. It is used to store additional value that is part of this log entry.
   */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Characteristic Value field. It is used to store additional value that is part of this log entry.
   */
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Adhoc Characteristic Value field. It is used to store additional value that is part of this log entry.
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Log Entry Type of this log entry.
   */
  public LogEntryTypeLookup getLogEntryType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Characteristic Value FK 3 field. It is used to store additional value that is part of this log entry.
   */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Characteristic Value FK 4 field. It is used to store additional value that is part of this log entry.
   */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the Log Date Time of this log entry.
   */
  public DateTime getLogDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the User.
   */
  public User getUser() {
    // Unlike the DTO, which holds a User_Id and offers fetchUser, the entity exposes the User
    // directly and has no getUserId.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the Message Id.
   */
  public Message_Id getMessageId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the Message.
   */
  public Message fetchMessage() {
    // Message, status reason and characteristic type are exposed both as an id and as a fetched
    // entity. The user is exposed only as an entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the Business Object Status Reason Id.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the Business Object Status Reason.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the Characteristic Type Id.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the Characteristic Type.
   */
  public CharacteristicType fetchCharacteristicType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  /**
   * Typed overload of setDTO. The generic overload below accepts any DataTransferObject for this
   * entity.
   */
  public void setDTO (UsageSubscriptionMarketParticipantLog_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  /**
   * Returns this entity's values as a DTO. Changes to it need setDTO to take effect.
   */
  public UsageSubscriptionMarketParticipantLog_DTO getDTO () {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the parameters object for this entity.
   */
  public UsageSubscriptionMarketParticipantLogParameters getParameters() {
    // Returns the parameters belonging to this log entry. The POJO keeps them as a raw Set.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageSubscriptionMarketParticipantLog> dto){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the entity lists that own this entity.
   */
  public List<SimpleEntityList<UsageSubscriptionMarketParticipantLog>> getOwningLists() {
    // Returns the lists that own this entity, which is how a log entry hangs off its parent.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
