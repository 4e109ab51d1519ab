/*
 * Implements the child collection over a set supplied by the owner, building each child's id from
 * the owner's id and a sequence number before creating the entity from its DTO. Generic adds and
 * removals are narrowed to the typed ones, which delegate to safeAdd and safeRemove.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Routines for managing the DimensionValue collection on the DimensionCombination entity.
 */

public class DimensionCombinationDimensionValue_Gen extends AbstractEntityList<DimensionValue> implements
    DimensionCombinationDimensionValue {

  public DimensionCombinationDimensionValue_Gen(BusinessEntity owner, Set<DimensionValue> theSet) {
    super(owner, theSet);
  }

  @Override
  public DimensionCombination getOwner() {
    return (DimensionCombination) getAbstractOwner();
  }

  @Override
  public DimensionValue add(DimensionValue_DTO childDTO, BigInteger dimensionSeqNo) {
    // Overwrites the DTO's id, so any id it already carried is replaced by the owner's current id
    // plus the given number.
    DimensionValue_Id childId = new DimensionValue_Id(getOwner().getId(), dimensionSeqNo);
    childDTO.setId(childId);
    DimensionValue child = childDTO.newEntity();
    add(child);
    return child;
  }

  @Override
  public DimensionValue add(DataTransferObject dto) {
    DimensionValue_DTO childDTO = (DimensionValue_DTO) dto;
    DimensionValue_Id passedChildId = childDTO.getId();
    // Reuses the sequence number from the DTO's existing id; a DTO with no id passes null as the
    // sequence number.
    return add(childDTO, passedChildId == null ? null : passedChildId.getDimensionSeqNo());
  }

  @Override
  public boolean add(DimensionValue child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(DimensionValue child) {
    return safeRemove(child);
  }

  @Override
  public boolean remove(DimensionValue_Id childId) {
    // Resolves the id to its entity first, then removes that entity like any other child.
    return remove((DimensionValue) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((DimensionValue) anId.getEntity());
  }

  @Override
  public DimensionValue_DTO newChildDTO() {
    return (DimensionValue_DTO) SessionHolder.getSession().createDTO(DimensionValue.class);
  }

}
