/*
 * Implements that attributes list over a set handed to AbstractEntityList. Adding from a DTO
 * builds the child's composite id from the owner's id and a sequence, stores that id on the DTO,
 * creates the entity from the DTO and then adds it. Removing by id resolves the entity first.
 * Plain adds and removes go through the base class's safeAdd and safeRemove.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasuringComponentAttributes_Gen extends AbstractEntityList<MeasuringComponentAttribute> implements MeasuringComponentAttributes {
  public MeasuringComponentAttributes_Gen(BusinessEntity owner, Set<MeasuringComponentAttribute> theSet) {
    super(owner, theSet);
  }

  @Override
  public MeasuringComponent getOwner() {
    return (MeasuringComponent)this.getAbstractOwner();
  }

  @Override
  public MeasuringComponentAttribute add(MeasuringComponentAttribute_DTO childDTO, BigInteger sequence) {
    // Example: an owner id O with sequence 3 gives the child id (O, 3). Any id already on the DTO
    // is overwritten, and a null sequence goes into the id unchanged.
    MeasuringComponentAttribute_Id childId = new MeasuringComponentAttribute_Id(this.getOwner().getId(), sequence);
    childDTO.setId(childId);
    MeasuringComponentAttribute child = (MeasuringComponentAttribute)childDTO.newEntity();
    this.add(child);
    return child;
  }

  @Override
  public MeasuringComponentAttribute add(DataTransferObject dto) {
    MeasuringComponentAttribute_DTO childDTO = (MeasuringComponentAttribute_DTO)dto;
    MeasuringComponentAttribute_Id passedChildId = childDTO.getId();
    // Only the sequence of the DTO's id is reused, because its owner part is replaced by this
    // list's owner in the add above. A DTO without an id gets a null sequence.
    return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
  }

  @Override
  public boolean add(MeasuringComponentAttribute child) {
    return this.safeAdd(child);
  }

  @Override
  public boolean remove(MeasuringComponentAttribute child) {
    return this.safeRemove(child);
  }

  @Override
  public boolean remove(MeasuringComponentAttribute_Id childId) {
    // Resolves the id to its entity and removes that, so the entity must be loadable from the id.
    return remove((MeasuringComponentAttribute)childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((MeasuringComponentAttribute)anId.getEntity());
  }

  @Override
  public MeasuringComponentAttribute_DTO newChildDTO() {
    // The blank DTO is created by the current session obtained through SessionHolder.
    return (MeasuringComponentAttribute_DTO)SessionHolder.getSession().createDTO(MeasuringComponentAttribute.class);
  }
}
