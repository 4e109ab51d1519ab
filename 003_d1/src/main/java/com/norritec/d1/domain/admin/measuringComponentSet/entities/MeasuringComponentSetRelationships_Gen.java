/*
 * Owner-bound list of relationships for one measuring component set. Additions through a DTO build
 * the child key from the owner's id plus a relationship type and sequence, create the entity from
 * the DTO and then add it through safeAdd. Removals by id resolve the entity first and go through
 * safeRemove. New DTOs come from the current session.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.RelationshipTypeLookup;

import java.math.BigInteger;
import java.util.Set;

/**
 * Implementation class for collection class for MeasuringComponentSetRelationship.
 */
public class MeasuringComponentSetRelationships_Gen extends
    AbstractEntityList<MeasuringComponentSetRelationship> implements
    MeasuringComponentSetRelationships {

  public MeasuringComponentSetRelationships_Gen(BusinessEntity owner,
      Set<MeasuringComponentSetRelationship> theSet) {
    super(owner, theSet);
  }

  public MeasuringComponentSet getOwner() {
    return (MeasuringComponentSet) getAbstractOwner();
  }

  public MeasuringComponentSetRelationship add(
      MeasuringComponentSetRelationship_DTO childDTO, RelationshipTypeLookup relationshipType,
      BigInteger sequence) {
    // The owner's id is always used, so any parent already set in the DTO's id is replaced; only
    // the type and sequence come from the caller.
    MeasuringComponentSetRelationship_Id childId = new MeasuringComponentSetRelationship_Id(
        this.getOwner().getId(),
        relationshipType, sequence);
    // The id has to be on the DTO before newEntity runs, because the entity is created from the
    // DTO.
    childDTO.setId(childId);
    MeasuringComponentSetRelationship child = (MeasuringComponentSetRelationship) childDTO
        .newEntity();
    this.add(child);
    return child;
  }

  public MeasuringComponentSetRelationship add(DataTransferObject dto) {
    MeasuringComponentSetRelationship_DTO childDTO = (MeasuringComponentSetRelationship_DTO) dto;
    MeasuringComponentSetRelationship_Id passedChildId = childDTO.getId();
    // The type and sequence are read from the DTO's own id; with no id, both are passed as null
    // into the key built for the owner.
    return this
        .add(childDTO, passedChildId == null ? null : passedChildId.getRelationshipType(),
            passedChildId == null ? null : passedChildId.getSequence());
  }

  public boolean add(MeasuringComponentSetRelationship child) {
    return safeAdd(child);
  }

  public boolean remove(MeasuringComponentSetRelationship child) {
    return safeRemove(child);
  }

  public boolean remove(MeasuringComponentSetRelationship_Id childId) {
    // The id is resolved to its entity, and that entity is removed by the entity overload.
    return remove((MeasuringComponentSetRelationship) childId.getEntity());
  }

  // An override for the base class remove method that accepts an Id.
  public boolean remove(EntityId anId) {
    return remove((MeasuringComponentSetRelationship) anId.getEntity());
  }

  public MeasuringComponentSetRelationship_DTO newChildDTO() {
  // The DTO comes from the session held by SessionHolder, typed for
  // MeasuringComponentSetRelationship.
  return (MeasuringComponentSetRelationship_DTO) SessionHolder.getSession()
      .createDTO(MeasuringComponentSetRelationship.class);
  }

}
