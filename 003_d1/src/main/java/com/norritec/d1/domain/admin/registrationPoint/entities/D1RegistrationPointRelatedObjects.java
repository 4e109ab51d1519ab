/*
 * Contract for the list of related objects owned by one registration point. It exposes the owner
 * and creates child DTOs, and it adds or removes children by entity or by id; the DTO form of add
 * takes the sequence and market related object type that complete the child's key.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public abstract interface D1RegistrationPointRelatedObjects extends SimpleEntityList<D1RegistrationPointRelatedObject>
{
  public abstract D1RegistrationPoint getOwner();
  
  public abstract D1RegistrationPointRelatedObject_DTO newChildDTO();
  
  public abstract D1RegistrationPointRelatedObject add(D1RegistrationPointRelatedObject_DTO childDTO, BigInteger sequence, String marketRelatedObjectType);
  
  public abstract boolean add(D1RegistrationPointRelatedObject child);
  
  public abstract boolean remove(D1RegistrationPointRelatedObject child);
  
  public abstract boolean remove(D1RegistrationPointRelatedObject_Id childId);
}
