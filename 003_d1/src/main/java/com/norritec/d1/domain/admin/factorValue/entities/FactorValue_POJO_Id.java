/*
 * Composite key in POJO form with the same two parts as FactorValue_Id, a factor characteristic
 * value and an effective date-time, and the same property names reported to the framework. Unlike
 * FactorValue_Id it does no lazy lookup: the getters return only what the protected setters
 * stored.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue_POJO;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue_POJO_Id;

public class FactorValue_POJO_Id extends HibernatePOJOCompositeId {

  private FactorCharacteristicValue_POJO _factorCharacteristicValue;
  private FactorCharacteristicValue_POJO_Id _factorCharacteristicValueId;
  private DateTime _effectiveDateTime;

  public FactorCharacteristicValue_POJO getFactorCharacteristicValue() {
    return _factorCharacteristicValue;
  }
  
  protected void setFactorCharacteristicValue(FactorCharacteristicValue_POJO aValue) {
    // Setting the entity also sets the nested key from it, and a null entity clears the key;
    // setting only the key leaves the entity field as it was.
    _factorCharacteristicValue = aValue;if (aValue == null) {
      _factorCharacteristicValueId = null;
    } else {
      _factorCharacteristicValueId = aValue.getId();
    }
  }
  
  protected void setFactorCharacteristicValueId(FactorCharacteristicValue_POJO_Id anId) {
    _factorCharacteristicValueId = anId;
  }
  
  public FactorCharacteristicValue_POJO_Id getFactorCharacteristicValueId() {
    return _factorCharacteristicValueId;
  }

  public DateTime getEffectiveDateTime() {
    return _effectiveDateTime;
  }

  protected void setEffectiveDateTime(DateTime value) {
    _effectiveDateTime = value;
  }

  public String getEntityName() {
    return "factorValue";
  }

  public String[] getManyToOneProperties() {
    String[] props = { "factorCharacteristicValueId" };
    return props;
  }

  public String[] getSimpleProperties() {
    String[] props = { "effectiveDateTime" };
    return props;
  }

}
