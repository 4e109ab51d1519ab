/*
 * Abstract persistence base for a log parameter entity. Every accessor, both setDTO overloads,
 * getDTO and getOwningLists throw UnsupportedOperationException, so only a subclass that overrides
 * them gives working behavior. thisEntity is the only method that returns normally: it casts this
 * to the entity interface so base code can pass a typed reference.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated Persistence class for AttributeDataSnapshotLogParameter.
 */

public abstract class AttributeDataSnapshotLogParameter_Gen extends AbstractBusinessEntity<AttributeDataSnapshotLogParameter>{
  
  /**
   * The cast succeeds only when the concrete subclass also implements
   * AttributeDataSnapshotLogParameter, because this class does not declare that interface.
   */
  protected AttributeDataSnapshotLogParameter thisEntity(){
    return (AttributeDataSnapshotLogParameter) this;
  }
  
  /**
   * Returns the value of Id defined for AttributeDataSnapshotLogParameter
   */
  public AttributeDataSnapshotLogParameter_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the value of the field MessageParameterValue defined for AttributeDataSnapshotLogParameter
   */
  public String getMessageParameterValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the value of the field MessageParameterType defined for AttributeDataSnapshotLogParameter
   */
  public MessageParameterTypeLookup getMessageParameterType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Populate this entity's lowest-level data from a DTO.
   */
  public void setDTO(AttributeDataSnapshotLogParameter_DTO lowestDto){
    // This overload takes the concrete DTO type, and the overload below takes the generic
    // DataTransferObject; both throw here.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  
  }
      
  public AttributeDataSnapshotLogParameter_DTO getDTO(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public void setDTO(DataTransferObject<AttributeDataSnapshotLogParameter> dto){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * Nothing is returned here; a subclass must override this before the entity can report which
   * lists own it.
   */
  public List<SimpleEntityList<AttributeDataSnapshotLogParameter>> getOwningLists(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
