/*
 * Abstract base for the date-based characteristic entity. Every accessor, both setDTO overloads,
 * getDTO and getOwningLists throw UnsupportedOperationException, so a subclass must override each
 * one it is called through. Only thisEntity does real work: it casts this to the interface, which
 * succeeds only when the concrete subclass implements MarketAwardDateBasedCharacteristic.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketAwardDateBasedCharacteristic_Gen extends AbstractBusinessEntity<MarketAwardDateBasedCharacteristic> {
  /**
   * Gives inherited code a typed view of this object; the cast fails at runtime if a subclass does
   * not implement the interface.
   */
  protected MarketAwardDateBasedCharacteristic thisEntity() {
    return (MarketAwardDateBasedCharacteristic)this;
  }
  
  public MarketAwardDateBasedCharacteristic_Id getId() {
    // Throws instead of returning null, so a missing override fails at the first call.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Typed overload, chosen when the argument's static type is the _DTO class; the generic overload
   * below covers other callers.
   */
  public void setDTO(MarketAwardDateBasedCharacteristic_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MarketAwardDateBasedCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject<MarketAwardDateBasedCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Like the methods above, this throws until a subclass supplies the lists that own this entity.
   */
  public List<SimpleEntityList<MarketAwardDateBasedCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
