/*
 * Base class of the entity implementation. Each accessor and DTO method here throws
 * UnsupportedOperationException, so a concrete subclass must override any of them that is called.
 * VeeExceptionParameter_Per supplies the real behaviour.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

/**
 * Vee Exception Parameter
 */
public abstract class VeeExceptionParameter_Gen
    extends
      AbstractBusinessEntity<VeeExceptionParameter> {

  public VeeExceptionParameter_Gen() {
    super();
  }

  /**
   * Casts this object to the entity interface. The cast succeeds only in subclasses that implement
   * VeeExceptionParameter, as VeeExceptionParameter_Per does.
   */
  protected VeeExceptionParameter thisEntity() {
    return (VeeExceptionParameter) this;
  }

  /**
   * Throws until a subclass overrides it; VeeExceptionParameter_Per returns the stored composite
   * key.
   */
  public VeeExceptionParameter_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by " + "generated persistence code");
  }

  public java.lang.String getMessageParameterValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by " + "generated persistence code");
  }

  public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType() {
    throw new UnsupportedOperationException(
        "This method should be overridden by " + "generated persistence code");
  }

  /**
   * Typed overload that throws when called. VeeExceptionParameter_Per overrides only the generic
   * setDTO overload.
   */
  public void setDTO(VeeExceptionParameter_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by " + "generated persistence code");
  }

  public VeeExceptionParameter_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by " + "generated persistence code");
  }

  public void setDTO(DataTransferObject<VeeExceptionParameter> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by " + "generated persistence code");
  }

  /**
   * Throws until a subclass overrides it; VeeExceptionParameter_Per returns the parent's parameter
   * list.
   */
  public java.util.List<SimpleEntityList<VeeExceptionParameter>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by " + "generated persistence code");
  }

}
