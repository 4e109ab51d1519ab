package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The base class implementation of the owned type for the generated entity DeviceEventTypeCharacteristics
 * 
 */
@SuppressWarnings("unchecked")
public class DeviceEventTypeCharacteristics_Gen extends
    AbstractEntityList<DeviceEventTypeCharacteristic> implements
    DeviceEventTypeCharacteristics {

  /**
   * Constructor
   */
  public DeviceEventTypeCharacteristics_Gen(BusinessEntity owner,
      Set<DeviceEventTypeCharacteristic> theSet) {
    super(owner, theSet);
  }

  /**
   * Obtain the owner of the list.
   * 
   * @return owner of the list as DeviceEventType.
   */
  @Override
  public DeviceEventType getOwner() {
    return (DeviceEventType) getAbstractOwner();
  }

  /**
   * Add a new element to this list.
   */
  @Override
  public DeviceEventTypeCharacteristic add(
      DeviceEventTypeCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // The child id always takes the owner's id. Any device event type already in the DTO's id is
    // replaced.
    DeviceEventTypeCharacteristic_Id childId = new DeviceEventTypeCharacteristic_Id(
        getOwner().getId(), characteristicTypeId, sequence);
    // The id must be on the DTO before newEntity, because the entity is created from the DTO.
    childDTO.setId(childId);
    DeviceEventTypeCharacteristic child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Add a new element to this list from a DTO.
   */
  @Override
  public DeviceEventTypeCharacteristic add(DataTransferObject dto) {
    DeviceEventTypeCharacteristic_DTO childDTO = (DeviceEventTypeCharacteristic_DTO) dto;

    DeviceEventTypeCharacteristic_Id passedChildId = childDTO.getId();
    // A DTO without an id passes a null characteristic type and sequence. The new id then carries
    // nulls in those parts.
    return add(
        childDTO,
        passedChildId == null ? null
            : passedChildId.getCharacteristicTypeId(),
        passedChildId == null ? null : passedChildId.getSequence());

  }

  /**
   * Add a new element to this list.
   */
  @Override
  public boolean add(DeviceEventTypeCharacteristic child) {
    // Delegates to the framework's safeAdd; the return value is whatever safeAdd reports.
    return safeAdd(child);
  }

  /**
   * Remove the existing element.
   */
  @Override
  public boolean remove(DeviceEventTypeCharacteristic child) {
    return safeRemove(child);
  }

  /**
   * Remove the existing element from this list.
   */
  @Override
  public boolean remove(DeviceEventTypeCharacteristic_Id childId) {
    // Loads the entity for the id first. The removal then runs through the same path as removing
    // by entity.
    return remove((DeviceEventTypeCharacteristic) childId.getEntity());
  }

  /**
   * Remove the existing element from this list.
   */
  public boolean remove(EntityId anId) {
    return remove((DeviceEventTypeCharacteristic) anId.getEntity());
  }

  /**
   * Construct a new element for this list.
   */
  @Override
  public DeviceEventTypeCharacteristic_DTO newChildDTO() {
    // The DTO is created by the current session, so this needs an active session.
    return (DeviceEventTypeCharacteristic_DTO) SessionHolder.getSession()
        .createDTO(DeviceEventTypeCharacteristic.class);
  }
}
