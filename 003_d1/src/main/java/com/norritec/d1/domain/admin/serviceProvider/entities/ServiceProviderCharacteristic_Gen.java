/*
 * Base class for the characteristic entity, whose every accessor throws
 * UnsupportedOperationException until persistence code overrides it. The implementation class adds
 * nothing, so behavior depends entirely on those overrides being present at run time. The id,
 * value and DTO accessors mirror those declared on the entity interface, and thisEntity gives
 * typed access to the same object.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base class for the ServiceProviderCharacteristic entity; its accessors are
 * supplied by generated persistence code.
 */
public abstract class ServiceProviderCharacteristic_Gen extends AbstractBusinessEntity<ServiceProviderCharacteristic> {

  /**
   * Returns this object typed as the entity interface.
   */
  protected ServiceProviderCharacteristic thisEntity() {
    // This class does not itself implement the entity interface, so the cast succeeds only when
    // the runtime object does, and fails with ClassCastException otherwise.
    return (ServiceProviderCharacteristic) this;
  }
  
  /**
   * Like each accessor below, this throws until persistence code supplies the real body, so
   * calling it on an instance without that override fails immediately.
   */
  public ServiceProviderCharacteristic_Id getId() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValue() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  /**
   * Typed overload taking the concrete DTO; the generic overload further down takes any
   * DataTransferObject for this entity.
   */
  public void setDTO(ServiceProviderCharacteristic_DTO lowestDto) {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  @Override
  public ServiceProviderCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ServiceProviderCharacteristic> dto) {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code");
  }

  /**
   * Returns the lists that own this entity; the raw and unchecked warnings are silenced for the
   * generated override.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public List<SimpleEntityList<ServiceProviderCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}
