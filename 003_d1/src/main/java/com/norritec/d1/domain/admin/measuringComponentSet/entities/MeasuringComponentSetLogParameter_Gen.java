/*
 * Abstract superclass for the entity implementation. Each data accessor here throws
 * `UnsupportedOperationException`, so a working instance must be a subclass that overrides them,
 * as the persistent class does with its stored fields. `thisEntity` gives base-class code a typed
 * reference to the current object.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/** 
 * MeasuringComponentSetLogParameter Generated Business Entity Super Class.
 */
public abstract class MeasuringComponentSetLogParameter_Gen extends AbstractBusinessEntity<MeasuringComponentSetLogParameter>  
{
  protected MeasuringComponentSetLogParameter thisEntity() {
    // The cast succeeds only because the concrete subclass implements
    // `MeasuringComponentSetLogParameter`.
    return (MeasuringComponentSetLogParameter) this;
  }

  public MeasuringComponentSetLogParameter_Id getId()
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
   * The persistent subclass overrides the generic `setDTO` overload below but not this typed one,
   * so on that class this call still throws.
   */
  public void setDTO(MeasuringComponentSetLogParameter_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public MeasuringComponentSetLogParameter_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<MeasuringComponentSetLogParameter> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Overridden in the persistent subclass to return the parent log's parameter list.
   */
  public List<SimpleEntityList<MeasuringComponentSetLogParameter>> getOwningLists()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
