/*
 * Abstract base for the processing method characteristic entity, in which thisEntity is the only
 * member that does real work. Every getter, both setDTO overloads, getDTO and getOwningLists throw
 * UnsupportedOperationException. A concrete subclass must therefore override each of these before
 * it is called. It must also implement ProcessingMethodCharacteristic, or thisEntity's cast fails.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ProcessingMethodCharacteristic_Gen extends AbstractBusinessEntity<ProcessingMethodCharacteristic> {

  /**
  * casts this entity to its entity interface
  */
  protected ProcessingMethodCharacteristic thisEntity() {
    // Throws ClassCastException when the runtime class does not implement
    // ProcessingMethodCharacteristic.
    return (ProcessingMethodCharacteristic)this;
  }

  public ProcessingMethodCharacteristic_Id getId() {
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

  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Overload taking the concrete DTO; a call with a ProcessingMethodCharacteristic_DTO argument
   * binds here at compile time rather than to the generic overload below, so a subclass that
   * overrides only one of them still throws for the other.
   */
  public void setDTO(ProcessingMethodCharacteristic_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Narrows the return type to the concrete DTO, matching the interface declaration.
   */
  @Override
  public ProcessingMethodCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ProcessingMethodCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns a list of entity lists, but like the other members it throws until a subclass
   * overrides it.
   */
  public List<SimpleEntityList<ProcessingMethodCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
