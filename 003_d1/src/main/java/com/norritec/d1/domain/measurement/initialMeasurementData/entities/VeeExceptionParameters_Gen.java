/*
 * List of one exception's parameters, backed by the given set and owned by the parent exception.
 * Adding from a DTO builds the key from the owner's id and the given sequence, creates the entity
 * from the DTO, and stores it through the inherited safeAdd. Removing by key first resolves the
 * entity and then goes through safeRemove.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class VeeExceptionParameters_Gen
    extends
      AbstractEntityList<VeeExceptionParameter>
    implements
      VeeExceptionParameters {

  public VeeExceptionParameters_Gen(BusinessEntity owner, Set<VeeExceptionParameter> theSet) {
    super(owner, theSet);
  }

  @Override
  public VeeException getOwner() {
    return (VeeException) getAbstractOwner();
  }

  @Override
  public VeeExceptionParameter add(VeeExceptionParameter_DTO childDTO,
      BigInteger messageParameterSequence) {
    // The parent part of the key always comes from this list's owner, even if the DTO's own key
    // names a different exception.
    VeeExceptionParameter_Id childId =
        new VeeExceptionParameter_Id(getOwner().getId(), messageParameterSequence);
    childDTO.setId(childId);
    // The key must be on the DTO before newEntity, so the entity is created with its final key.
    VeeExceptionParameter child = childDTO.newEntity();
    add(child);
    return child;
  }

  @Override
  public VeeExceptionParameter add(DataTransferObject dto) {
    VeeExceptionParameter_DTO childDTO = (VeeExceptionParameter_DTO) dto;
    VeeExceptionParameter_Id passedChildId = childDTO.getId();
    // A DTO without a key gives a null sequence. VeeExceptionParameter_CHandler.prepareToAdd
    // replaces a null or zero sequence with the parent's next one.
    return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
  }

  @Override
  public boolean add(VeeExceptionParameter child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(VeeExceptionParameter child) {
    return safeRemove(child);
  }

  @Override
  public boolean remove(VeeExceptionParameter_Id childId) {
    // Loads the entity for the key and removes it as an entity.
    return remove((VeeExceptionParameter) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((VeeExceptionParameter) anId.getEntity());
  }

  @Override
  public VeeExceptionParameter_DTO newChildDTO() {
    // The DTO is created through the current session's factory, not by calling the DTO constructor
    // directly.
    return (VeeExceptionParameter_DTO) SessionHolder.getSession()
        .createDTO(VeeExceptionParameter.class);
  }

}
