package com.norritec.d1.domain.market.marketAward.entities;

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
 * Every accessor in this class throws UnsupportedOperationException. A subclass must override each
 * method it needs before the entity can be read, written or converted to a DTO.
 */
@SuppressWarnings("unused")
public abstract class MarketAwardLog_Gen
    extends AbstractBusinessEntity<MarketAwardLog> {
  /**
   * Retrieve a reference to myself as type MarketAwardLog.
   *
   * @return this entity.
   */
  protected MarketAwardLog thisEntity() {
    // The cast succeeds only when the runtime object is a MarketAwardLog. It lets the base class
    // hand out the entity type rather than this class.
    return (MarketAwardLog) this;
  }

  /**
   * Retrieve the id of this entity.
   *
   * @return id of the entity
   */
  public MarketAwardLog_Id getId() {
    // The key pairs the owning market award id with a sequence number (see MarketAwardLog_Id).
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Holds the status code
   */
  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Description
   */
  public String getLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * To hold Characteristic Value        Generic foreign Key
   */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * To hold Characteristic Value.
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic Value Foreign key for Store
   */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * To hold Characteristic Value
   */
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * To hold Characteristic Value.
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Log entry type
   */
  public LogEntryTypeLookup getLogEntryType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * D1-Characteristic Value        To hold Characteristic Value
   */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic value foreign key 4
   */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Date Time
   */
  public DateTime getLogDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * User
   */
  public User getUser() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Message
   */
  public Message_Id getMessageId() {
    // Only the message key is returned here. fetchMessage resolves it to the Message entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Method that maps the message foreign key to the message.
   *
   * @return Message
   */
  public Message fetchMessage() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Status Reason Code
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    // Same key-and-fetch pairing as the message: this returns the id, and fetchStatusReason
    // returns the entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Method that maps the status reason code foreign key to the status reason.
   *
   * @return BusinessObjectStatusReason
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic Type
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    // Same key-and-fetch pairing: this returns the id, and fetchCharacteristicType returns the
    // entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Method that maps the characteristic type foreign key to the characteristic type.
   *
   * @return CharacteristicType
   */
  public CharacteristicType fetchCharacteristicType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the data transfer object for this entity.
   *
   * @param lowestDTO - The lowest dto
   */
  public void setDTO(MarketAwardLog_DTO lowestDTO) {
    // Typed overload that takes this entity's own DTO class. The other overload accepts any
    // DataTransferObject bound to MarketAwardLog.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Creates and returns the data transfer object for this entity.
   *
   * @return MarketAwardLog_DTO - the data transfer object
   */
  @Override
  public MarketAwardLog_DTO getDTO() {
    // Overrides the base entity's getDTO so callers receive the MarketAwardLog_DTO type.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the parameters of this log entry.
   *
   * @return MarketAwardLogParameters
   */
  public MarketAwardLogParameters getParameters() {
    // Parameters belong to this log entry. The POJO side holds them as a Set.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the data transfer object for this entity.
   *
   * @param theDTO DataTransferObject<MarketAwardLog>
   */
  public void setDTO(DataTransferObject<MarketAwardLog> theDTO) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Get the owning entity lists for this entity.
   *
   * @return The list of parent's owning lists.
   */
  public List<SimpleEntityList<MarketAwardLog>> getOwningLists() {
    // Returns the parent's lists that contain this log entry.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
