package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * A collection class for managing the children of UsageTransactionPeriod
 *
 */
public class UsageTransactionPeriodUsageTransactionPeriodServiceQuantities_Gen extends com.norritec.base.support.api.AbstractEntityList<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity> implements com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities{
  public UsageTransactionPeriodUsageTransactionPeriodServiceQuantities_Gen(com.norritec.base.api.BusinessEntity owner, java.util.Set<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity> theSet) {
    super(owner,theSet);
  }

  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod getOwner() {
    return (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod)getAbstractOwner();
  }

  /**
   * <p>Add an existing UsageTransactionPeriodServiceQuantity to the list using its DTO
   * @param childDTO The column and value pairs to instantiate a new child
   * @param serviceQuantitySequenceNumber A composit key field: serviceQuantitySequenceNumber
   * @return UsageTransactionPeriodServiceQuantity newly created entity
   */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity add(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_DTO childDTO, java.math.BigInteger serviceQuantitySequenceNumber) {
    // The child's key is the owning period's id plus the given sequence number. It replaces any id
    // already on the DTO, and a null sequence number goes into the key unchanged.
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_Id childId = new com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_Id(getOwner().getId(), serviceQuantitySequenceNumber);
    childDTO.setId(childId);
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * <p>Add an existing UsageTransactionPeriodServiceQuantity to the list using its DTO
   * @param dto The column and value pairs to instantiate a new child
   * @return UsageTransactionPeriodServiceQuantity newly created entity
   */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity add(com.norritec.base.api.DataTransferObject dto) {
    // Throws ClassCastException unless the DTO is a UsageTransactionPeriodServiceQuantity_DTO.
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_DTO childDTO = (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_DTO)dto;
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_Id passedChildId = childDTO.getId();
    // Only the sequence number of a passed id is kept; its owner part is always replaced by this
    // list's owner. A DTO without an id yields a null sequence number.
    return add(childDTO,passedChildId == null ? null : passedChildId.getServiceQuantitySequenceNumber());
  }

  /**
   * Add an existing UsageTransactionPeriodServiceQuantity to the list that is usually created via newChildDTO().
   * @param child The entity to be added to the list.
   * @return true if the child is added to the set.
   * @see #newChildDTO()
   */
  public boolean add(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity child) {
    return safeAdd(child);
  }
  
  public boolean remove(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity child) {
    return safeRemove(child);
  }
  
  public boolean remove(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_Id childId) {
    // The id is resolved to its entity so removal takes the same path as removing the entity
    // directly.
    return remove((com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity) childId.getEntity());
  }

  public boolean remove(com.norritec.base.api.datatypes.EntityId anId) {
    // Throws ClassCastException if the id resolves to an entity of another type.
    return remove((com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity) anId.getEntity());
  }

  /**
   * @return UsageTransactionPeriodServiceQuantity_DTO containing UsageTransactionPeriodServiceQuantity defaults
   * @see UsageTransactionPeriodServiceQuantity_DTO
   */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_DTO newChildDTO() {
    // The DTO comes from the session held by SessionHolder and carries that session's defaults for
    // the child type.
    return (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_DTO)com.norritec.base.support.context.SessionHolder.getSession().createDTO(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity.class);
  }
}
