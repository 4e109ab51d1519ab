/*
 * Parameter list backed by a set and tied to an owning log. Adding from a DTO builds the child's
 * key from the owner's id and the given sequence, creates the entity, then adds it. Adds and
 * removes go through the base class's safeAdd and safeRemove.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class InitialMeasurementSnapshotLogParameters_Gen extends
		AbstractEntityList<InitialMeasurementSnapshotLogParameter> implements
		InitialMeasurementSnapshotLogParameters {

  public InitialMeasurementSnapshotLogParameters_Gen(BusinessEntity owner,
		      Set<InitialMeasurementSnapshotLogParameter> theSet) {
    super(owner, theSet);
  }

  /**
   * @return A InitialMeasurementSnapshotLog instance.
   */
  @Override
  public InitialMeasurementSnapshotLog getOwner() {
    return (InitialMeasurementSnapshotLog) getAbstractOwner();
  }

  @Override
  public InitialMeasurementSnapshotLogParameter add(
      InitialMeasurementSnapshotLogParameter_DTO childDTO,
      BigInteger messageParameterSequence) {
    // Any id already on the DTO is replaced. For example, owner key (S, 2) with sequence 5 gives
    // child key (S, 2, 5).
    InitialMeasurementSnapshotLogParameter_Id childId =
        new InitialMeasurementSnapshotLogParameter_Id(getOwner().getId(),
            messageParameterSequence);
    childDTO.setId(childId);

    InitialMeasurementSnapshotLogParameter child = childDTO.newEntity();

    add(child);

    return child;
  }

  @Override
  public InitialMeasurementSnapshotLogParameter add(DataTransferObject dto) {

    // Only the sequence is kept from the DTO's id; the parent part always comes from this list's
    // owner. A DTO without an id passes a null sequence.
    InitialMeasurementSnapshotLogParameter_DTO childDTO =
        (InitialMeasurementSnapshotLogParameter_DTO) dto;
    InitialMeasurementSnapshotLogParameter_Id passedChildId = childDTO.getId();

    return add(childDTO,
        (passedChildId == null) ? null : passedChildId.getMessageParameterSequence());
  }

  @Override
  public boolean add(InitialMeasurementSnapshotLogParameter child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(InitialMeasurementSnapshotLogParameter child) {

    return safeRemove(child);
  }

  @Override
  public boolean remove(InitialMeasurementSnapshotLogParameter_Id childId) {
    // Resolves the entity through the key's getEntity, then removes it like a direct entity
    // removal.
    return remove((InitialMeasurementSnapshotLogParameter) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((InitialMeasurementSnapshotLogParameter)
        anId.getEntity());
  }

  @Override
  public InitialMeasurementSnapshotLogParameter_DTO newChildDTO() {
    // The empty child DTO comes from the session held by SessionHolder.
    return (InitialMeasurementSnapshotLogParameter_DTO)
        SessionHolder.getSession().createDTO(InitialMeasurementSnapshotLogParameter.class);
  }
}
