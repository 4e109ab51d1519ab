/*
 * Composite key in POJO form with the same three parts as DynamicOptionCharacteristic_Id, but with
 * no lazy lookup: each getter returns only what was set. Setting a part's object also copies that
 * object's id, while setting an id alone leaves the object field as it was.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * Simple POJO for DynamicOptionCharacteristic_Id
 *
 */
public class DynamicOptionCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  private DynamicOption_POJO _dynamicOption;
  private DynamicOption_POJO_Id _dynamicOptionId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private Date _effectiveDate;

  public DynamicOption_POJO getDynamicOption() {
    return _dynamicOption;
  }

  protected void setDynamicOption(final DynamicOption_POJO aValue) {
    _dynamicOption = aValue;
    // A null object also clears the id, so object and id agree after this call.
    if (aValue == null) {
      _dynamicOptionId = null;
    }
    else {
      _dynamicOptionId = aValue.getId();
    }
  }

  protected void setDynamicOptionId(final DynamicOption_POJO_Id anId) {
    // Does not touch _dynamicOption, so an object set earlier stays next to the new id.
    _dynamicOptionId = anId;
  }

  public DynamicOption_POJO_Id getDynamicOptionId() {
    return _dynamicOptionId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(final CharacteristicType_POJO aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    }
    else {
      _characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(final CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public Date getEffectiveDate() {
    return _effectiveDate;
  }

  protected void setEffectiveDate(final Date value) {
    _effectiveDate = value;
  }

  /**
   * Same entity name that DynamicOptionCharacteristic_Id returns.
   */
  public String getEntityName() {
    return "dynamicOptionCharacteristic";
  }

  public String[] getManyToOneProperties() {
    // Names match getDynamicOptionId, getCharacteristicTypeId and getEffectiveDate.
    return new String[] { "dynamicOptionId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "effectiveDate" };
  }
}
