/*
 * Concrete characteristic list for a communication, backed by a Set passed to the framework list
 * base. It builds a child's composite key from the owner's id and the given type and sequence,
 * writes that key into the DTO, creates the entity from the DTO and adds it. Removal by id loads
 * the entity first. New DTOs come from the current session.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class CommunicationInCharacteristics_Gen extends AbstractEntityList<CommunicationInCharacteristic> implements
    CommunicationInCharacteristics {

  public CommunicationInCharacteristics_Gen(BusinessEntity owner, Set<CommunicationInCharacteristic> theSet) {

    super(owner, theSet);
  }

  public CommunicationIn getOwner() {

    return (CommunicationIn) getAbstractOwner();
  }

  /**
   * Builds the key as (owner id, type, sequence), sets it on the DTO, creates the entity and adds
   * it through safeAdd.
   */
  public CommunicationInCharacteristic add(CommunicationInCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence) {

    CommunicationInCharacteristic_Id childId = new CommunicationInCharacteristic_Id(getOwner().getId(),
        characteristicTypeId, sequence);
    childDTO.setId(childId);
    CommunicationInCharacteristic child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Reuses the type and sequence from the DTO's own id; the communication part is always taken
   * from this list's owner.
   */
  public CommunicationInCharacteristic add(DataTransferObject dto) {

    CommunicationInCharacteristic_DTO childDTO = (CommunicationInCharacteristic_DTO) dto;
    CommunicationInCharacteristic_Id passedChildId = childDTO.getId();

    // With no id on the DTO, both parts are passed as null.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
        (passedChildId == null) ? null : passedChildId.getSequence());
  }

  public boolean add(CommunicationInCharacteristic child) {

    return safeAdd(child);
  }

  public boolean remove(CommunicationInCharacteristic child) {

    return safeRemove(child);
  }

  /**
   * Loads the entity through the id and then removes it by entity.
   */
  public boolean remove(CommunicationInCharacteristic_Id childId) {

    return remove((CommunicationInCharacteristic) childId.getEntity());
  }

  public boolean remove(EntityId anId) {

    return remove((CommunicationInCharacteristic) anId.getEntity());
  }

  /**
   * Creates the DTO through the session held by SessionHolder.
   */
  public CommunicationInCharacteristic_DTO newChildDTO() {

    return (CommunicationInCharacteristic_DTO) SessionHolder.getSession().createDTO(CommunicationInCharacteristic.class);
  }
}
