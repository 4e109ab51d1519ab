package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * This is a Java class representing a list of UsageSubscriptionMarketParticipantLogs.
 */
public class UsageSubscriptionMarketParticipantLogs_Gen extends AbstractEntityList<UsageSubscriptionMarketParticipantLog>
    implements UsageSubscriptionMarketParticipantLogs {

  public UsageSubscriptionMarketParticipantLogs_Gen(final BusinessEntity owner,
      final Set<UsageSubscriptionMarketParticipantLog> theSet) {
    super(owner, theSet);
  }

  /**
   * Returns the UsageSubscriptionMarketParticipant which owns this list.
   */
  public UsageSubscriptionMarketParticipant getOwner() {
    return (UsageSubscriptionMarketParticipant) getAbstractOwner();
  }

  /**
   * Creates the given child and adds it to this list.
   */
  public UsageSubscriptionMarketParticipantLog add(final UsageSubscriptionMarketParticipantLog_DTO childDTO,
      final BigInteger sequence) {

    // The child id is always built from the owner's id and the given sequence, replacing any id
    // already on the DTO.
    UsageSubscriptionMarketParticipantLog_Id childId = new UsageSubscriptionMarketParticipantLog_Id(getOwner().getId(), sequence);
    childDTO.setId(childId);
    UsageSubscriptionMarketParticipantLog child = childDTO.newEntity();
    add(child);
    return child;
  }

  public UsageSubscriptionMarketParticipantLog add(final DataTransferObject dto) {
    UsageSubscriptionMarketParticipantLog_DTO childDTO = (UsageSubscriptionMarketParticipantLog_DTO)dto;

    UsageSubscriptionMarketParticipantLog_Id passedChildId = childDTO.getId();

    // A DTO with no id passes a null sequence into the id built for the new child.
    return add(childDTO, (passedChildId == null ? null : (BigInteger)passedChildId.getSequence()));
  }

  /**
   * Adds the given child to this list.
   */
  public boolean add(final UsageSubscriptionMarketParticipantLog child) {
    return safeAdd(child);
  }

  /**
   * Removes the given child from this list.
   */
  public boolean remove(final UsageSubscriptionMarketParticipantLog child) {
    return safeRemove(child);
  }

  /**
   * Removes the given child from this list.
   */
  public boolean remove(final UsageSubscriptionMarketParticipantLog_Id childId) {
    // The id is resolved to its entity so removal goes through the same safeRemove path as
    // removing by entity.
    return remove((UsageSubscriptionMarketParticipantLog) childId.getEntity());
  }

  public boolean remove(final EntityId anId) {
    return remove((UsageSubscriptionMarketParticipantLog) anId.getEntity());
  }

  /**
   * Creates a new, empty DTO for a child of this list.
   */
  public UsageSubscriptionMarketParticipantLog_DTO newChildDTO() {
    // The DTO is created by the current session.
    return (UsageSubscriptionMarketParticipantLog_DTO)SessionHolder.getSession().createDTO(UsageSubscriptionMarketParticipantLog.class);
  }
}
