package com.norritec.d1.domain.installation.servicePoint.entities;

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
 * This class contains all generated methods of the Service Point Quantity Log entity.
 */
public abstract class ServicePointQuantityLog_Gen extends AbstractBusinessEntity<ServicePointQuantityLog> {

  /**
   * The cast succeeds only when the runtime object also implements ServicePointQuantityLog.
   * Otherwise it throws ClassCastException here instead of later at the caller.
   */
  protected ServicePointQuantityLog thisEntity() {
    return (ServicePointQuantityLog) this;
  }

  /**
   * This method should be overridden by generated persistence code to return the id
   */
  public ServicePointQuantityLog_Id getId() {
    // Every body in this class throws until a subclass overrides it. ServicePointQuantityLog_Impl
    // declares no overrides, so these bodies are reached unless a further subclass replaces them.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * This method should be overridden by generated persistence code to return the status field.
   */
  public String getStatus() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the longDescription field.
   */
  public String getLongDescription() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicValueForeignKey1 field.
   */
  public String getCharacteristicValueForeignKey1() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicValueFK2 field.
   */
  public String getCharacteristicValueFK2() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicValueFK5 field.
   */
  public String getCharacteristicValueFK5() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicValue field.
   */
  public String getCharacteristicValue() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the adhocCharacteristicValue field.
   */
  public String getAdhocCharacteristicValue() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the logEntryType field.
   */
  public LogEntryTypeLookup getLogEntryType() {
    // The POJO keeps this field as a HibernatePOJOLookup, not as a LogEntryTypeLookup.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicValueFK3 field.
   */
  public String getCharacteristicValueFK3() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicValueFk4 field.
   */
  public String getCharacteristicValueFk4() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the logDateTime field.
   */
  public DateTime getLogDateTime() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the user field.
   */
  public User getUser() {
    // The entity exposes a User here, while the POJO holds a User_POJO for the same field.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the messageId field.
   */
  public Message_Id getMessageId() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the message corresponding to the
   * messageId field.
   */
  public Message fetchMessage() {
    // The message, status reason and characteristic type are each reachable two ways. The get...Id
    // method gives only the key and the fetch... method gives the related entity.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the statusReasonId field.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the statusReason corresponding to the
   * statusReasonId field.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicTypeId field.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the characteristicType corresponding to
   * the characteristicTypeId field.
   */
  public CharacteristicType fetchCharacteristicType() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to set the DTO.
   */
  public void setDTO(ServicePointQuantityLog_DTO lowestDto) {
    // This overload takes the concrete ServicePointQuantityLog_DTO. Java picks an overload by the
    // static type of the argument at compile time. A DTO held in a
    // DataTransferObject<ServicePointQuantityLog> variable therefore goes to the generic setDTO
    // below, even if it is a ServicePointQuantityLog_DTO.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the DTO.
   */
  @Override
  public ServicePointQuantityLog_DTO getDTO() {
    // @Override makes compilation fail if the parent class stops declaring getDTO.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to return the parameters.
   */
  public ServicePointQuantityLogParameters getParameters() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code to set the DTO.
   */
  public void setDTO(DataTransferObject<ServicePointQuantityLog> dto) {
    // This overload is chosen whenever the argument's static type is the generic
    // DataTransferObject, whatever its runtime class.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence code.
   */
  public List<SimpleEntityList<ServicePointQuantityLog>> getOwningLists() {
    // Each element is a list of ServicePointQuantityLog entities.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
