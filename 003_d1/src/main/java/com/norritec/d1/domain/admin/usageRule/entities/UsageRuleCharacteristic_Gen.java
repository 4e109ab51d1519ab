/*
 * Base class for the usage rule characteristic entity. Its key getter, its value getters, both DTO
 * setters, getDTO and getOwningLists all throw UnsupportedOperationException here, so a working
 * instance has to be a subclass that overrides them. The persistent subclass in this package does
 * this for the getters, getDTO, the DataTransferObject form of setDTO and getOwningLists, and it
 * reaches this class through the empty implementation class.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Usage Rule Characteristic.
 */
public abstract class UsageRuleCharacteristic_Gen extends AbstractBusinessEntity<UsageRuleCharacteristic> {
  /**
   * Narrows this to the entity interface type that the generic base class is parameterised with.
   * The cast succeeds only for subclasses that also implement UsageRuleCharacteristic, as the
   * persistent class does.
   */
  protected UsageRuleCharacteristic thisEntity() {
    return (UsageRuleCharacteristic) this;
  }
  
  /**
   * Composite key made of usage rule, characteristic type and sequence. The persistent subclass
   * returns it from the framework's private id.
   */
  public UsageRuleCharacteristic_Id getId() {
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
  
  /**
   * Throws here like every getter above. The persistent subclass returns its stored field after a
   * freshness check.
   */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Method to populate the entity with the values from a data transfer object.
   */
  public void setDTO(UsageRuleCharacteristic_DTO lowestDto) {
    // Typed form of DTO population, taking the entity's own DTO class. Here it only throws.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Method to convert this object to a data transfer object.
   */
  @Override
  public UsageRuleCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /*
   * @see BusinessEntityInstance#setDTO(DataTransferObject)
   */
  public void setDTO(DataTransferObject<UsageRuleCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /*
   * @see BusinessEntityInstance#getOwningLists()
   */
  public List<SimpleEntityList<UsageRuleCharacteristic>> getOwningLists() {
    // The persistent subclass overrides this to return the owning usage rule's characteristics
    // list.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
