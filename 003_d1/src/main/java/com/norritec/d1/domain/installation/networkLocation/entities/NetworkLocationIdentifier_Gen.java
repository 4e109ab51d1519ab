/*
 * Abstract base for the network location identifier entity that gives typed access to itself and
 * placeholder accessors. Every accessor here throws UnsupportedOperationException, so a concrete
 * subclass such as NetworkLocationIdentifier_Per, reached through NetworkLocationIdentifier_Impl,
 * must override each one before it is called.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

abstract public class NetworkLocationIdentifier_Gen
  extends AbstractBusinessEntity<NetworkLocationIdentifier>  {

  /**
   * Casts this to the entity interface; valid only for subclasses that implement
   * NetworkLocationIdentifier, as NetworkLocationIdentifier_Per does.
   */
  protected NetworkLocationIdentifier thisEntity() {
    return (NetworkLocationIdentifier)this;
  }

  /**
   * Returns the id of this entity.
   */
  public NetworkLocationIdentifier_Id getId(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

  }

  public java.lang.String getIdValue(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  /**
   * Sets the DTO on this entity.
   */
  public void setDTO(NetworkLocationIdentifier_DTO lowestDto){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns an instance of {@link NetworkLocationIdentifier_DTO}.
   */
  public NetworkLocationIdentifier_DTO getDTO(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the DTO on this entity.
   */
  public void setDTO(DataTransferObject<NetworkLocationIdentifier> dto){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The persistent subclass answers with the parent location's identifier list, or an empty list
   * when the parent resolves to null.
   */
  public List<SimpleEntityList<NetworkLocationIdentifier>> getOwningLists(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


}
