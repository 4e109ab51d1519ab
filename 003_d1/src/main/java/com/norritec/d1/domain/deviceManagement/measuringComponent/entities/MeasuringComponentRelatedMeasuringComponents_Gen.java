package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;

import java.util.Set;

/**
 * MeasuringComponentRelatedMeasuringComponents.
 *
 *   related measuring component ids
 */
public class MeasuringComponentRelatedMeasuringComponents_Gen extends AbstractEntityList<RelatedMeasuringComponent>
    implements MeasuringComponentRelatedMeasuringComponents {

  /**
   * Owned list of related measuring components, backed by the given Set and owned by the given
   * entity.
   */
  public MeasuringComponentRelatedMeasuringComponents_Gen(BusinessEntity owner, Set<RelatedMeasuringComponent> theSet) {
    super(owner, theSet);
  }

  /** Get the owning measuringComponent. 
   * @return the owner. */
  public MeasuringComponent getOwner() {
    return (MeasuringComponent) getAbstractOwner();
  }

  /**
   * Add a child RelatedMeasuringComponent in this list's database table. As side-effect, add and return a
   * compliant RelatedMeasuringComponent object to this list.
   * To initialize this new child, caller can first call this list's newChildDTO and
   * set any fields on the DTO, before passing into add.
   * @return the new child.
   */
  public RelatedMeasuringComponent add(RelatedMeasuringComponent_DTO childDTO, MeasuringComponentRelationshipTypeLookup measuringComponentRelationshipType) {
    // Since we may not have the Id provided, we set it here.
    RelatedMeasuringComponent_Id childId = new RelatedMeasuringComponent_Id(getOwner().getId(), measuringComponentRelationshipType);
    // The child key is the owner id plus the relationship type. Two children with the same type
    // under one owner therefore get the same id.
    childDTO.setId(childId);
    // The entity is created before it is added, so a failure here leaves the set unchanged.
    RelatedMeasuringComponent child = (RelatedMeasuringComponent) childDTO.newEntity();
    this.add(child);
    return child;
  }

  /**
   * Add a child RelatedMeasuringComponent in this list's database table. As side-effect, add and return a
   * compliant RelatedMeasuringComponent object to this list.
   */
  public RelatedMeasuringComponent add(DataTransferObject dto) {
    RelatedMeasuringComponent_DTO childDTO = (RelatedMeasuringComponent_DTO) dto;
    RelatedMeasuringComponent_Id passedChildId = (RelatedMeasuringComponent_Id) childDTO.getId();
    // A DTO without an id passes a null relationship type into the key.
    return add(childDTO, passedChildId == null ? null : passedChildId.getMeasuringComponentRelationshipType());
  }

  /**
   * Add an existing child RelatedMeasuringComponent to the Set field that backs up this list.
   * @param child The existing child to add.
   * @return whether the add changed the Set.
   */
  public boolean add(RelatedMeasuringComponent child) {
    // Returns false when the Set already held the child.
    return safeAdd(child);
  }

  /**
   * Remove a child RelatedMeasuringComponent from the Set field that backs up this list. 
   * @param child The existing child to remove.
   * @return whether the remove changed the Set.
   */
  public boolean remove(RelatedMeasuringComponent child) {
    return safeRemove(child);
  }

  public boolean remove(RelatedMeasuringComponent_Id childId) {
    // The id is resolved to an entity first, and removal then goes by that entity.
    return remove((RelatedMeasuringComponent) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((RelatedMeasuringComponent) anId.getEntity());
  }

  public RelatedMeasuringComponent_DTO newChildDTO() {
    return (RelatedMeasuringComponent_DTO) SessionHolder.getSession().createDTO(RelatedMeasuringComponent.class);
  }

}
