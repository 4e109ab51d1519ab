package com.norritec.d1.domain.communications.deviceEvent.entities;

public abstract class DeviceEventLog_Gen
    extends
      com.norritec.base.support.api.AbstractBusinessEntity<DeviceEventLog> {

  /**
   * Returns this object typed as the entity, so inherited code can hand out a DeviceEventLog
   * without casting at each call.
   */
  protected DeviceEventLog thisEntity() {
    // This class does not declare DeviceEventLog itself. The cast succeeds only when the runtime
    // subclass is also a DeviceEventLog, and otherwise throws ClassCastException.
    return (DeviceEventLog) this;
  }
  
  //default method
  public com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventLog_Id getId() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getStatus() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getCharacteristicValue() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getAdhocCharacteristicValue() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getCharacteristicValueForeignKey1() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getCharacteristicValueFK2() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getCharacteristicValueFK3() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getCharacteristicValueFk4() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getCharacteristicValueFK5() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public String getLongDescription() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.domain.security.user.User getUser() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.domain.common.message.Message_Id getMessageId() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.domain.common.message.Message fetchMessage() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public void setDTO(
    com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventLog_DTO lowestDto) {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  @Override
  public com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventLog_DTO getDTO() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public DeviceEventLogParameters getParameters() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public void setDTO(com.norritec.base.api.DataTransferObject<DeviceEventLog> dto) {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
  //default method
  public java.util.List<com.norritec.base.api.SimpleEntityList<DeviceEventLog>> getOwningLists() {
    // NOTE: This method should have been overridden by the persistence code generator
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code"); //$NON-NLS-1$
  }
  
}
