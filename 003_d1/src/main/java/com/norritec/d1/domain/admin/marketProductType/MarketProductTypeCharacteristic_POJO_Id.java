/*
 * Composite key for the plain bean, holding the market product type and characteristic type beans
 * with their ids, plus a BigInteger sequence. Setting a parent bean also copies that bean's id,
 * and setting null clears both; setting only an id leaves the bean reference as it was. Unlike
 * MarketProductTypeCharacteristic_Id there is no lazy loading, so a bean getter returns null when
 * only its id was set.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class MarketProductTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  private MarketProductType_POJO _marketProductType;
  private MarketProductType_POJO_Id _marketProductTypeId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;
   
  public MarketProductType_POJO getMarketProductType() {
     return this._marketProductType;
   }
   /**
    * Protected, so only this package and subclasses can change the key parts after creation.
    */
   protected void setMarketProductType(MarketProductType_POJO aValue) {
     this._marketProductType = aValue;
     if (aValue == null) {
       this._marketProductTypeId = null;
     } else {
       this._marketProductTypeId = aValue.getId();
     }
   }
   protected void setMarketProductTypeId(MarketProductType_POJO_Id anId) {
     this._marketProductTypeId = anId;
   }
   public MarketProductType_POJO_Id getMarketProductTypeId() {
     return this._marketProductTypeId;
   }
   public CharacteristicType_POJO getCharacteristicType() {
     return this._characteristicType;
   }
   protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    this._characteristicType = aValue;
    if (aValue == null) {
      this._characteristicTypeId = null;
     } else {
      this._characteristicTypeId = aValue.getId();
     }
   }
  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
     this._characteristicTypeId = anId;
   }
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
     return this._characteristicTypeId;
   }
  public BigInteger getSequence() {
     return this._sequence;
   }
  protected void setSequence(BigInteger value) {
    this._sequence = value;
   }
  
  public String getEntityName() {
    return "marketProductTypeCharacteristic";
  }
  
  /**
   * Same entity name and property names as MarketProductTypeCharacteristic_Id, matching the
   * getters here.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "marketProductTypeId", "characteristicTypeId" };
  }
  
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
 }
