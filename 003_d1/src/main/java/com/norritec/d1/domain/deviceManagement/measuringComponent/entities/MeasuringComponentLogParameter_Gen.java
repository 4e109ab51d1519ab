/*
 * Abstract base for the parameter entity implementation. Every accessor and DTO method throws
 * UnsupportedOperationException, so a concrete subclass must override each one it needs. A call
 * that reaches one of these bodies fails at run time instead of returning a default. thisEntity is
 * the only method with working code: it casts this to the entity interface.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MeasuringComponentLogParameter_Gen extends
    AbstractBusinessEntity<MeasuringComponentLogParameter> {

  /**
   * The cast succeeds only when the concrete subclass implements MeasuringComponentLogParameter.
   * Otherwise it throws ClassCastException.
   */
  protected MeasuringComponentLogParameter thisEntity() {
    return (MeasuringComponentLogParameter) this;
  }

  public MeasuringComponentLogParameter_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getMessageParameterValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public MessageParameterTypeLookup getMessageParameterType() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * There are two setDTO overloads, one taking the typed MeasuringComponentLogParameter_DTO and
   * one taking the generic DataTransferObject. A subclass has to override both, or calls that
   * resolve to the missing one will throw.
   */
  public void setDTO(final MeasuringComponentLogParameter_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public MeasuringComponentLogParameter_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  @SuppressWarnings("unchecked")
  public void setDTO(final DataTransferObject<MeasuringComponentLogParameter> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Throws here as well. A subclass must override it, or any caller asking which lists own this
   * row gets UnsupportedOperationException.
   */
  public List<SimpleEntityList<MeasuringComponentLogParameter>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}
