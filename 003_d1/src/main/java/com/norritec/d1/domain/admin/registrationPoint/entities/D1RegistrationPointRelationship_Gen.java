/*
 * Base class for the registration point relationship entity in which every accessor, both setDTO
 * overloads, getDTO and getOwningLists throw UnsupportedOperationException. A concrete subclass
 * must override each of them; only thisEntity, a cast of this to the interface, works at this
 * level.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class D1RegistrationPointRelationship_Gen extends AbstractBusinessEntity<D1RegistrationPointRelationship>
{
  /**
   * The cast succeeds only in a subclass that implements D1RegistrationPointRelationship, because
   * this class does not implement it.
   */
  protected D1RegistrationPointRelationship thisEntity()
  {
    return (D1RegistrationPointRelationship)this;
  }

  public D1RegistrationPointRelationship_Id getId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getServiceProvider()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Date getEndDate()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * One overload takes the concrete DTO type and the other takes the generic DataTransferObject,
   * so each has to be overridden separately.
   */
  public void setDTO(D1RegistrationPointRelationship_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public D1RegistrationPointRelationship_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<D1RegistrationPointRelationship> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<D1RegistrationPointRelationship>> getOwningLists()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
