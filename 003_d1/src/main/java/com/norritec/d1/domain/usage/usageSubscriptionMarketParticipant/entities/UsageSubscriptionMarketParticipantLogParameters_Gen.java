/*
 * Parameter list backed by a set and owned by one log, built on the base entity-list class. Adding
 * from a DTO builds the child key from the owner's key and the given sequence, creates the entity
 * from the DTO, and puts it in the set. Removal by key first loads the entity through its key. New
 * child DTOs come from the current session.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageSubscriptionMarketParticipantLogParameters_Gen
  extends AbstractEntityList<UsageSubscriptionMarketParticipantLogParameter>
  implements UsageSubscriptionMarketParticipantLogParameters
{
  public UsageSubscriptionMarketParticipantLogParameters_Gen(BusinessEntity owner, Set<UsageSubscriptionMarketParticipantLogParameter> theSet)
  {
    super(owner, theSet);
  }
  
  public UsageSubscriptionMarketParticipantLog getOwner()
  {
    return (UsageSubscriptionMarketParticipantLog)getAbstractOwner();
  }
  
  public UsageSubscriptionMarketParticipantLogParameter add(UsageSubscriptionMarketParticipantLogParameter_DTO childDTO, BigInteger messageParameterSequence)
  {
    // The child key always uses the owner's key, and it replaces whatever id the caller put on the
    // DTO; only the sequence number comes from the argument.
    UsageSubscriptionMarketParticipantLogParameter_Id childId = new UsageSubscriptionMarketParticipantLogParameter_Id(getOwner().getId(), messageParameterSequence);
    childDTO.setId(childId);
    UsageSubscriptionMarketParticipantLogParameter child = childDTO.newEntity();
    add(child);
    return child;
  }
  
  public UsageSubscriptionMarketParticipantLogParameter add(DataTransferObject dto)
  {
    UsageSubscriptionMarketParticipantLogParameter_DTO childDTO = (UsageSubscriptionMarketParticipantLogParameter_DTO)dto;
    UsageSubscriptionMarketParticipantLogParameter_Id passedChildId = childDTO.getId();
    // Only the sequence is taken from the DTO's own id, and the parent part is rebuilt from the
    // owner; without an id the sequence passed on is null.
    return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
  }
  
  public boolean add(UsageSubscriptionMarketParticipantLogParameter child)
  {
    // Entities go through the base class's safeAdd, which supplies the boolean result.
    return safeAdd(child);
  }
  
  public boolean remove(UsageSubscriptionMarketParticipantLogParameter child)
  {
    return safeRemove(child);
  }
  
  public boolean remove(UsageSubscriptionMarketParticipantLogParameter_Id childId)
  {
    // The key is turned into its entity first, and that entity is then removed through the entity
    // overload.
    return remove((UsageSubscriptionMarketParticipantLogParameter)childId.getEntity());
  }
  
  public boolean remove(EntityId anId)
  {
    return remove((UsageSubscriptionMarketParticipantLogParameter)anId.getEntity());
  }
  
  public UsageSubscriptionMarketParticipantLogParameter_DTO newChildDTO()
  {
    // Asks the current session for a blank DTO of the parameter entity type.
    return (UsageSubscriptionMarketParticipantLogParameter_DTO)SessionHolder.getSession().createDTO(UsageSubscriptionMarketParticipantLogParameter.class);
  }
}
