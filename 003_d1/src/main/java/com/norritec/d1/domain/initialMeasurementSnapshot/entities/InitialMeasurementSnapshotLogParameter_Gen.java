/*
 * Base class for parameter entities in which every data method throws
 * UnsupportedOperationException. A concrete subclass must therefore override each one that callers
 * use; only thisEntity has working code.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class InitialMeasurementSnapshotLogParameter_Gen
  extends AbstractBusinessEntity<InitialMeasurementSnapshotLogParameter>
{
  protected InitialMeasurementSnapshotLogParameter thisEntity()
  {
    // The cast works only if the runtime class also implements
    // InitialMeasurementSnapshotLogParameter; this class does not declare it, so any other
    // subclass gets a ClassCastException.
    return (InitialMeasurementSnapshotLogParameter)this;
  }
  
  public InitialMeasurementSnapshotLogParameter_Id getId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getMessageParameterValue()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MessageParameterTypeLookup getMessageParameterType()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Typed overload taking the concrete DTO; the overload below takes the generic
   * DataTransferObject, and both must be overridden separately.
   */
  public void setDTO(InitialMeasurementSnapshotLogParameter_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public InitialMeasurementSnapshotLogParameter_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject<InitialMeasurementSnapshotLogParameter> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Returns the lists that own this entity; like the rest, it fails until a subclass overrides it.
   */
  public List<SimpleEntityList<InitialMeasurementSnapshotLogParameter>> getOwningLists()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
