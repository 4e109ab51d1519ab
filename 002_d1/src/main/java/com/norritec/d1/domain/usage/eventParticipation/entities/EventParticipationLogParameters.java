/*
 * Typed contract for the parameter list that an event participation log owns. It gives access to
 * the owner and to a fresh child DTO, supports adding by DTO plus sequence or by entity, and
 * supports removing by entity or by id.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public abstract interface EventParticipationLogParameters
  extends SimpleEntityList<EventParticipationLogParameter>
{
  public abstract EventParticipationLog getOwner();
  
  public abstract EventParticipationLogParameter_DTO newChildDTO();
  
  public abstract EventParticipationLogParameter add(EventParticipationLogParameter_DTO childDTO, BigInteger messageParameterSequence);
  
  public abstract boolean add(EventParticipationLogParameter child);
  
  public abstract boolean remove(EventParticipationLogParameter child);
  
  public abstract boolean remove(EventParticipationLogParameter_Id childId);
}
