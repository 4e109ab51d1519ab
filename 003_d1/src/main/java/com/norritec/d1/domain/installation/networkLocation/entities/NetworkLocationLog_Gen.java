package com.norritec.d1.domain.installation.networkLocation.entities;

/**
 * Abstract base for the network location log entity. Every accessor below throws
 * UnsupportedOperationException, so a value is only ever returned when a subclass overrides it.
 * NetworkLocationLog_Impl adds no overrides, so a bare instance of it fails on any of these calls.
 */
public abstract class NetworkLocationLog_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog> {

  /**
   * The cast succeeds only when the runtime object implements NetworkLocationLog. Otherwise it
   * throws ClassCastException.
   */
  protected NetworkLocationLog thisEntity() {
    return (NetworkLocationLog) this;
  }

  // ============================================
  // Id accessor method
  // ============================================
  /**
   * Retrieves the value of the id.
   */
  public NetworkLocationLog_Id getId() {
    // The key is a composite of the parent network location and a sequence number; see
    // NetworkLocationLog_Id.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // ============================================
  // Field accessor methods
  // ============================================
  /**
   * Retrieves the value of the status field.
   */
  public java.lang.String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the logEntryType field.
   */
  public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
    // The type is a lookup rather than a free string, so only values defined by LogEntryTypeLookup
    // can appear here.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the adhocCharacteristicValue field.
   */
  public java.lang.String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the characteristicValue field.
   */
  public java.lang.String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the characteristicValueForeignKey1 field.
   */
  public java.lang.String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the characteristicValueFK2 field.
   */
  public java.lang.String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the characteristicValueFK3 field.
   */
  public java.lang.String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the characteristicValueFk4 field.
   */
  public java.lang.String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the characteristicValueFK5 field.
   */
  public java.lang.String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the longDescription field.
   */
  public java.lang.String getLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the logDateTime field.
   */
  public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the value of the user field.
   */
  public com.norritec.base.domain.security.user.User getUser() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // =============================================
  // Foreign key getters
  // =============================================
  /**
   * Returns the id for the messageId associated with this NetworkLocationLog.
   */
  public com.norritec.base.domain.common.message.Message_Id getMessageId() {
    // Returns only the key of the related message. Use fetchMessage when the message entity itself
    // is needed.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the fetched object for the messageId of this NetworkLocationLog.
   */
  public com.norritec.base.domain.common.message.Message fetchMessage() {
    // Unlike getMessageId, this returns the related entity object rather than its key.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the id for the statusReasonId associated with this NetworkLocationLog.
   */
  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
    // Returns only the key. fetchStatusReason returns the related entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the fetched object for the statusReasonId of this NetworkLocationLog.
   */
  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the id for the characteristicTypeId associated with this NetworkLocationLog.
   */
  public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
    // Returns only the key. fetchCharacteristicType returns the related entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the fetched object for the characteristicTypeId of this NetworkLocationLog.
   */
  public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // ============================================
  // DTO related methods
  // ============================================
  /**
   * Sets the Data Transfer Object for the lowest subtype of the entity.
   */
  public void setDTO(NetworkLocationLog_DTO lowestDto) {
    // This overload takes the entity's own DTO type. The overload below accepts any
    // DataTransferObject typed to NetworkLocationLog.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Gets the Data Transfer Object for this entity instance.
   */
  @Override
  public NetworkLocationLog_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the parameters for this entity.
   * The object holding the parameters is an instance of NetworkLocationLogParameters
   */
  public NetworkLocationLogParameters getParameters() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the Data Transfer Object for the lowest subtype of the entity.
   */
  public void setDTO(com.norritec.base.api.DataTransferObject<NetworkLocationLog> dto) {
    // Generic form of setDTO. It throws just like the typed overload above.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the entity lists that own this log row; a row may belong to more than one list.
   */
  public java.util.List<com.norritec.base.api.SimpleEntityList<NetworkLocationLog>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
