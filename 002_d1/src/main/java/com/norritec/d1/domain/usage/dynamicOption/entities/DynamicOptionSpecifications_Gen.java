/*
 * Implements the specification child list on top of AbstractEntityList, which keeps the owning
 * entity and the backing set passed to the constructor. A new child is built from a DTO whose id
 * is set to the owner's id plus a specification string, then added through safeAdd. The generic
 * add(DataTransferObject) takes the specification from any id already on the DTO and goes down the
 * same path. Removal by id resolves the entity through the id first and then removes it.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.support.api.AbstractEntityList;

import java.util.Set;

public class DynamicOptionSpecifications_Gen
    extends AbstractEntityList<DynamicOptionSpecification> implements DynamicOptionSpecifications {
  public DynamicOptionSpecifications_Gen(com.norritec.base.api.BusinessEntity owner, Set<DynamicOptionSpecification> theSet) {
    super(owner, theSet);
  }

  public DynamicOption getOwner() {
    return (DynamicOption) getAbstractOwner();
  }

  public DynamicOptionSpecification add(DynamicOptionSpecification_DTO childDTO, String specification) {
    // The owner's id is always used here, so only the specification part of any id already on the
    // DTO carries over.
    DynamicOptionSpecification_Id childId = new DynamicOptionSpecification_Id(getOwner().getId(), specification);
    childDTO.setId(childId);
    DynamicOptionSpecification child = childDTO.newEntity();
    add(child);

    return child;
  }

  public DynamicOptionSpecification add(com.norritec.base.api.DataTransferObject dto) {
    DynamicOptionSpecification_DTO childDTO = (DynamicOptionSpecification_DTO) dto;
    DynamicOptionSpecification_Id passedChildId = childDTO.getId();

    // With no id on the DTO, null is passed on as the specification.
    return add(childDTO, passedChildId == null ? null : passedChildId.getSpecification());
  }

  public boolean add(DynamicOptionSpecification child) {
    return safeAdd(child);
  }

  public boolean remove(DynamicOptionSpecification child) {
    return safeRemove(child);
  }

  public boolean remove(DynamicOptionSpecification_Id anId) {
    // The entity returned by the id is cast to DynamicOptionSpecification before removal.
    return remove((DynamicOptionSpecification) anId.getEntity());
  }

  public boolean remove(com.norritec.base.api.datatypes.EntityId anId) {
    return remove((DynamicOptionSpecification) anId.getEntity());
  }

  public DynamicOptionSpecification_DTO newChildDTO() {
    return (DynamicOptionSpecification_DTO) com.norritec.base.support.context.SessionHolder.getSession().createDTO(DynamicOptionSpecification.class);
  }
}
