/*
 * Abstract base of the market product type characteristic entity, fixing AbstractBusinessEntity's
 * type parameter to MarketProductTypeCharacteristic and declaring the id, the eight string value
 * getters, both DTO directions and the owning-list lookup. Apart from thisEntity, every body here
 * throws UnsupportedOperationException, so a usable entity depends on a subclass such as
 * MarketProductTypeCharacteristic_Per overriding the members callers reach. thisEntity casts this
 * to the entity interface, which succeeds only when the runtime class implements
 * MarketProductTypeCharacteristic; this class and _Impl do not, while _Per does.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketProductTypeCharacteristic_Gen extends AbstractBusinessEntity<MarketProductTypeCharacteristic> {
   
  
   
   
   protected MarketProductTypeCharacteristic thisEntity() {
    return (MarketProductTypeCharacteristic)this;
  }
  
  public MarketProductTypeCharacteristic_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public  String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
 public  String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
 public  String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
 public  String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
 public  String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
 public  String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
 public  String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
 public  String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
     }
  /**
   * Overload for the concrete DTO type; a caller holding a MarketProductTypeCharacteristic_DTO
   * binds to this one at compile time, not to the DataTransferObject overload further down.
   */
  public void setDTO(MarketProductTypeCharacteristic_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
  
  @Override
  public MarketProductTypeCharacteristic_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
 
  public void setDTO(final DataTransferObject<MarketProductTypeCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Overridden as final in _Per, where it returns the parent's characteristics list.
   */
  public List<SimpleEntityList<MarketProductTypeCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
