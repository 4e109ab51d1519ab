/*
 * Abstract base for the entity implementation that declares no fields. Every accessor, both setDTO
 * overloads, getDTO and getOwningLists throw UnsupportedOperationException, so a class used at
 * runtime must override each one it needs; only thisEntity does real work.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MeasuringComponentComparisonTypeRelatedObject_Gen extends
    AbstractBusinessEntity<MeasuringComponentComparisonTypeRelatedObject> {

  /**
   * Casts this to the entity interface; the cast succeeds only when the runtime object implements
   * that interface, otherwise it throws ClassCastException.
   */
  protected MeasuringComponentComparisonTypeRelatedObject thisEntity() {
    return (MeasuringComponentComparisonTypeRelatedObject) this;
  }

  /**
   * getId and the pkValue getters mirror the interface's accessors and hold no state here.
   */
  public MeasuringComponentComparisonTypeRelatedObject_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getPkValue1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getPkValue5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getPkValue3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getPkValue4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getPkValue2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Overload taking the concrete DTO type; the one below overrides the generic signature from the
   * base class.
   */
  public void setDTO(MeasuringComponentComparisonTypeRelatedObject_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  @Override
  public MeasuringComponentComparisonTypeRelatedObject_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  @Override
  public void setDTO(
      DataTransferObject<MeasuringComponentComparisonTypeRelatedObject> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  @Override
  public List<SimpleEntityList<MeasuringComponentComparisonTypeRelatedObject>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
 
}
