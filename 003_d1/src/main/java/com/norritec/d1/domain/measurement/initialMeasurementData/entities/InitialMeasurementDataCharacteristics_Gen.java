/*
 * Implements the characteristic list on AbstractEntityList over a set tied to its owner. Each add
 * builds the child key from the owner's id plus the given type id and sequence, stamps it on the
 * DTO, creates the entity from that DTO and puts it in the set through safeAdd. Removes by id
 * first resolve the id to its entity and then call safeRemove.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class InitialMeasurementDataCharacteristics_Gen extends
    AbstractEntityList<InitialMeasurementDataCharacteristic> implements
    InitialMeasurementDataCharacteristics {

  public InitialMeasurementDataCharacteristics_Gen(BusinessEntity owner,
      Set<InitialMeasurementDataCharacteristic> theSet) {
    super(owner, theSet);
  }

  public InitialMeasurementData getOwner() {
    return (InitialMeasurementData) getAbstractOwner();
  }

  /**
   * Any key already on the DTO is replaced; e.g. with owner id X, type T and sequence 2 the child
   * gets key (X, T, 2) even if the DTO carried another parent.
   */
  public InitialMeasurementDataCharacteristic add(
      InitialMeasurementDataCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId,
      BigInteger sequence) {

    InitialMeasurementDataCharacteristic_Id childId = new InitialMeasurementDataCharacteristic_Id(
        getOwner().getId(), characteristicTypeId, sequence);

    childDTO.setId(childId);
    InitialMeasurementDataCharacteristic child = (InitialMeasurementDataCharacteristic) childDTO
        .newEntity();

    add(child);

    return child;
  }

  /**
   * Reuses type and sequence from the DTO's own key and drops its parent part; with no key on the
   * DTO both are passed on as null.
   */
  public InitialMeasurementDataCharacteristic add(DataTransferObject dto) {
    InitialMeasurementDataCharacteristic_DTO childDTO = (InitialMeasurementDataCharacteristic_DTO) dto;
    InitialMeasurementDataCharacteristic_Id passedChildId = (InitialMeasurementDataCharacteristic_Id) childDTO
        .getId();

    return add(
        childDTO,
        (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
        (passedChildId == null) ? null : passedChildId.getSequence());
  }

  public boolean add(InitialMeasurementDataCharacteristic child) {
    return safeAdd(child);
  }

  public boolean remove(InitialMeasurementDataCharacteristic child) {
    return safeRemove(child);
  }

  /**
   * Loads the entity for the id first, so removal goes through the same safeRemove path as
   * removing by object.
   */
  public boolean remove(InitialMeasurementDataCharacteristic_Id childId) {
    return remove((InitialMeasurementDataCharacteristic) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((InitialMeasurementDataCharacteristic) anId.getEntity());
  }

  /**
   * Asks the current session for a new DTO of this entity type.
   */
  public InitialMeasurementDataCharacteristic_DTO newChildDTO() {
    // create the DTO
    return (InitialMeasurementDataCharacteristic_DTO) SessionHolder.getSession().createDTO(
        InitialMeasurementDataCharacteristic.class);
  }
}
