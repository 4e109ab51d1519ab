/*
 * List of the parameters owned by one event participation log. Adding from a DTO builds the
 * child's id from the owner's id plus a sequence, creates the entity from the DTO, and inserts it.
 * Removing by id first resolves the id to its entity. All membership changes go through the
 * framework list's safeAdd and safeRemove.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class EventParticipationLogParameters_Gen extends AbstractEntityList<EventParticipationLogParameter> implements EventParticipationLogParameters
{
  public EventParticipationLogParameters_Gen(BusinessEntity owner, Set<EventParticipationLogParameter> theSet)
  {
    super(owner, theSet);
  }
  
  public EventParticipationLog getOwner()
  {
    return (EventParticipationLog)getAbstractOwner();
  }
  


  /**
   * Overwrites any id the DTO already carries, so the child belongs to this owner. For example, an
   * owner id X with sequence 3 gives the child id (X, 3). The new child is returned whatever
   * safeAdd reports.
   */
  public EventParticipationLogParameter add(EventParticipationLogParameter_DTO childDTO, BigInteger messageParameterSequence)
  {
    EventParticipationLogParameter_Id childId = new EventParticipationLogParameter_Id(getOwner().getId(), messageParameterSequence);
    

    childDTO.setId(childId);
    
    EventParticipationLogParameter child = childDTO.newEntity();
    add(child);
    return child;
  }
  
  /**
   * Generic entry point. It keeps the sequence from the DTO's own id, or passes null when the DTO
   * has no id.
   */
  public EventParticipationLogParameter add(DataTransferObject dto) {
    EventParticipationLogParameter_DTO childDTO = (EventParticipationLogParameter_DTO)dto;
    EventParticipationLogParameter_Id passedChildId = childDTO.getId();
    return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
  }
  

  public boolean add(EventParticipationLogParameter child)
  {
    return safeAdd(child);
  }
  
  public boolean remove(EventParticipationLogParameter child) {
    return safeRemove(child);
  }
  
  /**
   * Looks up the entity for the id, then removes it through the entity overload.
   */
  public boolean remove(EventParticipationLogParameter_Id childId) {
    return remove((EventParticipationLogParameter)childId.getEntity());
  }
  
  public boolean remove(EntityId anId) {
    return remove((EventParticipationLogParameter)anId.getEntity());
  }
  
  public EventParticipationLogParameter_DTO newChildDTO() {
    return (EventParticipationLogParameter_DTO)SessionHolder.getSession().createDTO(EventParticipationLogParameter.class);
  }
}
