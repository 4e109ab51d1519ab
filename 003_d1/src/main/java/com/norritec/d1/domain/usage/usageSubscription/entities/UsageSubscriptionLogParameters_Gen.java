package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The list of UsageSubscriptionLogParameter children of a usage subscription log, with operations for adding and removing children.
 */
public class UsageSubscriptionLogParameters_Gen extends com.norritec.base.support.api.AbstractEntityList<UsageSubscriptionLogParameter> implements UsageSubscriptionLogParameters {

  /*
   * Passes the arguments down to the AbstractEntityList.
   * 
   * @param owner The owner of the list.
   * 
   * @param theSet A set which is shared with the list object.
   */
  public UsageSubscriptionLogParameters_Gen(com.norritec.base.api.BusinessEntity owner, Set<UsageSubscriptionLogParameter> theSet) {
    super(owner, theSet);

  }

  /*
   * Return the owner of the list, if any.
   * 
   * @return The list owner.
   */
  @Override
  public UsageSubscriptionLog getOwner() {
    // The owner must be a UsageSubscriptionLog, or the cast throws ClassCastException.
    return (UsageSubscriptionLog) this.getAbstractOwner();
  }

  /*
   * Adds a new child entity to the list, given a DTO containing information about the entity to be added. Other arguments are the
   * constituent parts of the Entity Id.
   * 
   * @param messageParameterSequence The attribute, part of the target's primary key.
   * 
   * @return UsageSubscriptionLogParameter The new child entity.
   */
  @Override
  public UsageSubscriptionLogParameter add(UsageSubscriptionLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
    // The id always takes the owner's id as its parent, and any parent in the DTO's id is
    // overwritten. Only the sequence comes from the caller.
    final UsageSubscriptionLogParameter_Id childId = new UsageSubscriptionLogParameter_Id(getOwner().getId(), messageParameterSequence);
    childDTO.setId(childId);
    final UsageSubscriptionLogParameter child = childDTO.newEntity();
    // The result of add is ignored: the new child is returned even when the list already held it.
    add(child);
    return child;
  }

  /*
   * Adds a new child entity to the list, given a DTO containing information about the entity to be added. Uses the sequence of the Id
   * provided by the DTO, with this list's owner.
   * 
   * @param dto The new DTO which represents the child.
   * 
   * @return UsageSubscriptionLogParameter The new child entity.
   */
  @Override
  public UsageSubscriptionLogParameter add(DataTransferObject dto) {
    final UsageSubscriptionLogParameter_DTO childDTO = (UsageSubscriptionLogParameter_DTO) dto;
    final UsageSubscriptionLogParameter_Id passedChildId = childDTO.getId();
    // A DTO without an id passes a null sequence, giving a child id with a null sequence.
    return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
  }

  /*
   * Adds the given child into this list at the end, if not already present.
   * 
   * @param child The child to be added.
   * 
   * @return True if added this call, false if already in the list.
   */
  @Override
  public boolean add(UsageSubscriptionLogParameter child) {
    return safeAdd(child);
  }

  /*
   * Removes the specified child. Use remove(UsageSubscriptionLogParameter_Id) for an Id-based version.
   * 
   * @param child The child to be removed.
   * 
   * @return True if removed this call, false if was not in the list.
   */
  @Override
  public boolean remove(UsageSubscriptionLogParameter child) {
    return safeRemove(child);
  }

  /*
   * Remove the entity having the given Entity Id, if present. If no such element, returns false.
   * 
   * @param childId The Id of the child; not allowed to be null.
   * 
   * @return True if removed this call, false if was not in the list.
   */
  @Override
  public boolean remove(UsageSubscriptionLogParameter_Id childId) {
    // A null childId throws NullPointerException. The child entity is loaded before it is removed.
    return remove((UsageSubscriptionLogParameter) childId.getEntity());
  }

  /*
   * Remove the entity having the given Entity Id, if present.
   */
  public boolean remove(EntityId anId) {
    return remove((UsageSubscriptionLogParameter) anId.getEntity());
  }

  /*
   * Provides a new child's properties in DTO form, for adding to this list.
   * 
   * @return The new child DTO.
   */
  @Override
  public UsageSubscriptionLogParameter_DTO newChildDTO() {
    // The DTO is created through the session held by SessionHolder.
    return (UsageSubscriptionLogParameter_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionLogParameter.class);
  }

}
