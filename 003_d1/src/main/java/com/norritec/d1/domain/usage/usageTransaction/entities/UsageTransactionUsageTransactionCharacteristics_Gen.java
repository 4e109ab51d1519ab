/*
 * Implements the characteristic list over a set handed in by its owner. The DTO-based add builds
 * the child's composite id from the owner's id, characteristic type and sequence, stamps it on the
 * DTO, creates the entity and routes it through safeAdd. Removal by child or id goes through
 * safeRemove, and id forms resolve the entity first.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageTransactionUsageTransactionCharacteristics_Gen extends AbstractEntityList<UsageTransactionCharacteristic> implements UsageTransactionUsageTransactionCharacteristics {
  public UsageTransactionUsageTransactionCharacteristics_Gen(BusinessEntity owner, Set<UsageTransactionCharacteristic> theSet) {
    super(owner, theSet);
  }

  public UsageTransaction getOwner() {
    return (UsageTransaction) getAbstractOwner();
  }

  public UsageTransactionCharacteristic add(UsageTransactionCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // Any id already on the DTO is overwritten by one built from this list's owner.
    UsageTransactionCharacteristic_Id childId = new UsageTransactionCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
    childDTO.setId(childId);

    // The boolean result of add is ignored; the new entity is returned either way.
    UsageTransactionCharacteristic child = childDTO.newEntity();
    add(child);

    return child;
  }

  /**
   * Reuses the characteristic type and sequence from the DTO's own id, passing nulls when it has
   * none, so the child always gets this owner's id.
   */
  public UsageTransactionCharacteristic add(DataTransferObject dto) {
    UsageTransactionCharacteristic_DTO childDTO = (UsageTransactionCharacteristic_DTO) dto;
    UsageTransactionCharacteristic_Id passedChildId = childDTO.getId();

    return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(), (passedChildId == null) ? null : passedChildId.getSequence());
  }

  public boolean add(UsageTransactionCharacteristic child) {
    return safeAdd(child);
  }

  public boolean remove(UsageTransactionCharacteristic child) {
    return safeRemove(child);
  }

  public boolean remove(UsageTransactionCharacteristic_Id childId) {
    // The entity is looked up from the id before it is removed.
    return remove((UsageTransactionCharacteristic) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageTransactionCharacteristic) anId.getEntity());
  }

  public UsageTransactionCharacteristic_DTO newChildDTO() {
    return (UsageTransactionCharacteristic_DTO) SessionHolder.getSession().<UsageTransactionCharacteristic>createDTO(UsageTransactionCharacteristic.class);
  }
}
