package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * GENERATED CLASS - DO NOT MODIFY
 */
public abstract class DynamicOptionTypeCharacteristic_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<DynamicOptionTypeCharacteristic> {
  /**
   * @return this entity cast to the {@link DynamicOptionTypeCharacteristic} type.
   *
   */
  protected DynamicOptionTypeCharacteristic thisEntity() {
    // This cast succeeds only for subclasses that also implement DynamicOptionTypeCharacteristic.
    // DynamicOptionTypeCharacteristic_Per does, so thisEntity() works there.
    return (DynamicOptionTypeCharacteristic) this;
  }
  
  /**
   * @return Returns a id.
   *
   */
  public DynamicOptionTypeCharacteristic_Id getId() {
    // Every accessor in this class throws. DynamicOptionTypeCharacteristic_Per overrides them with
    // real field access, so calling one on an object that is only an _Impl fails at run time.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a characteristicValue.
   *
   */
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a adhocCharacteristicValue.
   *
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a characteristicValueForeignKey1.
   *
   */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a characteristicValueFK2.
   *
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a characteristicValueFK3.
   *
   */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a characteristicValueFk4.
   *
   */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a characteristicValueFK5.
   *
   */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * @return Returns a searchCharacteristicValue.
   *
   */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * Sets all properties in this entity with the given dto.
   *
   * @param       lowestDto
   *
   */
  public void setDTO(DynamicOptionTypeCharacteristic_DTO lowestDto) {
    // This is an overload taking the concrete DTO type. Java chooses between it and
    // setDTO(DataTransferObject) by the argument's static type. Here both overloads throw.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * Returns the data transfer object for this entity.
   *
   */
  @Override
  public DynamicOptionTypeCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * Sets all properties in this entity with the given dto.
   *
   * @param       dto
   *
   */
  public void setDTO(DataTransferObject<DynamicOptionTypeCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
  
  /**
   * DynamicOptionTypeCharacteristic_Per overrides this as final and returns the parent's
   * characteristics list. The result is empty when there is no parent.
   */
  public List<SimpleEntityList<DynamicOptionTypeCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");  //$NON-NLS-1$
  }
}
