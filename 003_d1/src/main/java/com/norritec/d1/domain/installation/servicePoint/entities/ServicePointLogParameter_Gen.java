/*
 * Abstract base for the log parameter entity. Every method except thisEntity throws
 * UnsupportedOperationException, so a subclass has to override each one before it can be called.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointLogParameter_Gen extends AbstractBusinessEntity<ServicePointLogParameter> {

  /**
   * Casts this to the entity interface, which this class itself does not implement, so it works
   * only in a subclass that does; otherwise it throws ClassCastException.
   */
  protected ServicePointLogParameter thisEntity() {
    return (ServicePointLogParameter) this;
  }

  /**
  * Gets the ServicePointLogParameter_Id
  */
  public ServicePointLogParameter_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * Gets the MessageParameterTypeLookup
  */
  public MessageParameterTypeLookup getMessageParameterType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * Gets the String
  */
  public String getMessageParameterValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Typed overload; the one below takes any DataTransferObject of this entity.
   */
  public void setDTO(ServicePointLogParameter_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServicePointLogParameter_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ServicePointLogParameter> dto){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<ServicePointLogParameter>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
