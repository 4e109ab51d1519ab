package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Characteristic values for the usage rule type
 */
public class UsageRuleCharacteristics_Gen extends AbstractEntityList<UsageRuleCharacteristic> implements
    UsageRuleCharacteristics {
  /*
   * @see AbstractEntityList#AbstractEntityList()
   */
  public UsageRuleCharacteristics_Gen(BusinessEntity owner, Set<UsageRuleCharacteristic> theSet) {
    super(owner, theSet);
  }

  /*
   * Returns this list's owner.
   */
  @Override
  public UsageRule getOwner() {
    return (UsageRule) getAbstractOwner();
  }

  /*
   * Adds a new child and returns it.
   */
  @Override
  public UsageRuleCharacteristic add(UsageRuleCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // The usage rule part of the key always comes from this list's owner, whatever the DTO held.
    // Only the type and sequence come from the arguments.
    UsageRuleCharacteristic_Id childId = new UsageRuleCharacteristic_Id(getOwner().getId(), characteristicTypeId,
        sequence);
    // The id is set on the caller's DTO before newEntity, so the DTO keeps the new key and the
    // entity is created with it.
    childDTO.setId(childId);
    UsageRuleCharacteristic child = childDTO.newEntity();
    add(child);
    return child;
  }

  /*
   * A wrapper for add(DataTransferObject) method.
   * 
   * @see com.norritec.base.api.SimpleEntityList#add(com.norritec.base.api.DataTransferObject)
   */
  @Override
  public UsageRuleCharacteristic add(DataTransferObject dto) {
    UsageRuleCharacteristic_DTO childDTO = (UsageRuleCharacteristic_DTO) dto;
    UsageRuleCharacteristic_Id passedChildId = childDTO.getId();
    // A DTO with no id passes null for both the type and the sequence.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
        (passedChildId == null) ? null : passedChildId.getSequence());
  }

  /*
   * Adds a child (Implemented by superclass)
   * 
   * @see java.util.Set#add()
   */
  @Override
  public boolean add(UsageRuleCharacteristic newChild) {
    // The result is whatever safeAdd reports.
    return safeAdd(newChild);
  }

  /*
   * Removes a child (Implemented by superclass)
   * 
   * @see java.util.Set#remove()
   */
  @Override
  public boolean remove(UsageRuleCharacteristic removedChild) {
    return safeRemove(removedChild);
  }

  /*
   * Removes the child with the given ID.
   */
  @Override
  public boolean remove(UsageRuleCharacteristic_Id removedChildId) {
    // The entity is loaded from the id and then removed through the entity overload.
    return remove((UsageRuleCharacteristic) removedChildId.getEntity());
  }

  /**
   * Removes the entity identified by the given Id from the list.
   * 
   * {@inheritDoc}
   * 
   * @see AbstractEntityList#remove(EntityId)
   */
  public boolean remove(EntityId anId) {
    return remove((UsageRuleCharacteristic) anId.getEntity());
  }

  /*
   * Creates a DTO representing a new child of this list.
   */
  @Override
  public UsageRuleCharacteristic_DTO newChildDTO() {
    // Uses the session held by SessionHolder, not one taken from the owner.
    return (UsageRuleCharacteristic_DTO) SessionHolder.getSession().createDTO(UsageRuleCharacteristic.class);
  }
}
