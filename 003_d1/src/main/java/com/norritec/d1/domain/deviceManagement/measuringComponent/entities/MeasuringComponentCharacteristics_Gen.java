/*
 * Implements the characteristic list of a measuring component over a set supplied by the owner.
 * Child DTOs come from the session, and adds build the composite key from the owner's id plus a
 * characteristic type and effective date. Every add and remove ends in the inherited safeAdd or
 * safeRemove.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class MeasuringComponentCharacteristics_Gen extends
    AbstractEntityList<MeasuringComponentCharacteristic> implements
    MeasuringComponentCharacteristics {
  public MeasuringComponentCharacteristics_Gen(BusinessEntity owner,
      Set<MeasuringComponentCharacteristic> theSet) {
    super(owner, theSet);
  }

  public MeasuringComponent getOwner() {
    return (MeasuringComponent) getAbstractOwner();
  }

  public MeasuringComponentCharacteristic add(
      MeasuringComponentCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
    // Any id already on the DTO is replaced, and the measuring component part always comes from
    // the owner; for example, adding to component X with type T and date D yields key (X, T, D).
    MeasuringComponentCharacteristic_Id childId =
        new MeasuringComponentCharacteristic_Id(getOwner().getId(), characteristicTypeId, effectiveDate);

    childDTO.setId(childId);
    MeasuringComponentCharacteristic child = childDTO.newEntity();

    // The new child is returned even if safeAdd reports false.
    add(child);

    return child;
  }

   public MeasuringComponentCharacteristic add(DataTransferObject dto) {
    MeasuringComponentCharacteristic_DTO childDTO =
        (MeasuringComponentCharacteristic_DTO)dto;
    /* Take the characteristicType and effectiveDate key components
       from the ID of the DTO. */
    MeasuringComponentCharacteristic_Id passedChildId = childDTO.getId();
	// A DTO without an id passes a null type and date, so the key still gets the owner but no
	// other parts.
	return add(childDTO,
    	passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
    	passedChildId == null ? null : passedChildId.getEffectiveDate());
  }

  public boolean add(MeasuringComponentCharacteristic child) {
    return safeAdd(child);
  }

  public boolean remove(MeasuringComponentCharacteristic child) {
    return safeRemove(child);
  }

  public boolean remove(MeasuringComponentCharacteristic_Id childId) {
    // The id is resolved to its entity first, then removed like any other child.
    return remove((MeasuringComponentCharacteristic) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove(
        (MeasuringComponentCharacteristic) anId.getEntity());
  }

  public MeasuringComponentCharacteristic_DTO newChildDTO() {
    return (MeasuringComponentCharacteristic_DTO)SessionHolder.getSession()
        .createDTO(MeasuringComponentCharacteristic.class);
  }
}
