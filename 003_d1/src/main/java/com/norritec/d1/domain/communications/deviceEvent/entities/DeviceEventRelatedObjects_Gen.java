/*
 * Keeps the related-object children of one device event and lets callers add them from a DTO or
 * remove them by entity or id. Adding from a DTO builds the child's composite key from the owning
 * event's id plus a maintenance object id and a related object type, writes that key into the DTO,
 * creates the entity from it and stores it through the inherited safe add.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceEventRelatedObjectTypeLookup;

import java.util.Set;

/**
 * Base Entity List class for related child entity <code>deviceEventRelatedObject</code>.
 */
public class DeviceEventRelatedObjects_Gen extends com.norritec.base.support.api.AbstractEntityList<DeviceEventRelatedObject>
    implements DeviceEventRelatedObjects {

  /** Constructor called by the framework.  Do not call directly.  */
  public DeviceEventRelatedObjects_Gen(BusinessEntity owner, Set<DeviceEventRelatedObject> theSet) {
    super(owner, theSet);
  }

  /** Typed owner field */
  @Override
  public DeviceEvent getOwner() {
    // The cast holds only when the owner given to the constructor is a DeviceEvent; any other
    // owner gives a ClassCastException here.
    return (DeviceEvent) getAbstractOwner();
  }

  /** {@inheritDoc} */
  @Override
  public DeviceEventRelatedObject add(DeviceEventRelatedObject_DTO childDTO, MaintenanceObject_Id maintenanceObjectId, DeviceEventRelatedObjectTypeLookup deviceEventRelatedObjectType) {
    // Construct the composite Id
    DeviceEventRelatedObject_Id childId = new DeviceEventRelatedObject_Id(getOwner().getId(), maintenanceObjectId, deviceEventRelatedObjectType);
    // Inject into the DTO
    childDTO.setId(childId);
    // Create a new instance and add it to the list
    DeviceEventRelatedObject child = childDTO.newEntity();
    // This resolves to the single-entity add overload below, so the new child goes through
    // safeAdd.
    add(child);
    return child;
  }

  /** {@inheritDoc} */
  @Override
  public DeviceEventRelatedObject add(DataTransferObject dto) {
    DeviceEventRelatedObject_DTO childDTO = (DeviceEventRelatedObject_DTO) dto;
    DeviceEventRelatedObject_Id passedChildId = childDTO.getId();
    // A DTO without an id yields null for both key parts, so the new key is built from the owner
    // id and two nulls; an existing id keeps its maintenance object and type, but the owner id is
    // always taken from this list.
    return add(childDTO, passedChildId == null ? null : passedChildId.getMaintenanceObjectId(), passedChildId == null ? null : passedChildId.getDeviceEventRelatedObjectType());
  }

  /** {@inheritDoc} */
  @Override
  public boolean add(DeviceEventRelatedObject child) {
    return safeAdd(child);
  }

  /** {@inheritDoc} */
  @Override
  public boolean remove(DeviceEventRelatedObject child) {
    return safeRemove(child);
  }

  /** {@inheritDoc} */
  @Override
  public boolean remove(DeviceEventRelatedObject_Id childId) {
    // Looks up the entity for the id and removes it through safeRemove.
    return remove((DeviceEventRelatedObject)childId.getEntity());
  }

  /** {@inheritDoc} */
  public boolean remove(EntityId anId) {
    return remove((DeviceEventRelatedObject)anId.getEntity());
  }

  /** {@inheritDoc} */
  @Override
  public DeviceEventRelatedObject_DTO newChildDTO() {
    return (DeviceEventRelatedObject_DTO) SessionHolder.getSession().createDTO(DeviceEventRelatedObject.class);
  }
}
