/*
 * List of a device's log entries over a set held by AbstractEntityList. DTO-based adds build the
 * child's composite id from the owner device's id and a sequence, overwriting any id in the DTO.
 * They then create the entity and pass it to safeAdd. Removals by id resolve the entity first and
 * go through safeRemove.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DeviceLogs_Gen extends AbstractEntityList<DeviceLog> implements DeviceLogs {

  public DeviceLogs_Gen(BusinessEntity owner, Set<DeviceLog> theSet) {
    super(owner, theSet);
  }

  @Override
  public Device getOwner() {
    return (Device) getAbstractOwner();
  }

  @Override
  public DeviceLog add(DeviceLog_DTO childDTO, BigInteger sequence) {
    // For example, owner device id D and sequence 5 give DeviceLog_Id(D, 5); a null sequence is
    // passed through unchanged.
    DeviceLog_Id childId = new DeviceLog_Id(getOwner().getId(), sequence);

    // Overwrite any id already present in the child dto
    childDTO.setId(childId);

    DeviceLog child = childDTO.newEntity();

    add(child);

    return child;
  }

  @Override
  public DeviceLog add(DataTransferObject dto) {

    DeviceLog_DTO childDTO = (DeviceLog_DTO) dto;

    DeviceLog_Id passedChildId = childDTO.getId();
    // Only the sequence of any id already in the DTO is kept; its device part is replaced by the
    // owner's, and a missing id yields a null sequence.
    BigInteger newSequence = (passedChildId == null) ? null : passedChildId.getSequence();

    return this.add(childDTO, newSequence);

  }

  @Override
  public boolean add(DeviceLog child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(DeviceLog child) {
    return safeRemove(child);
  }

  @Override
  public boolean remove(DeviceLog_Id childId) {
    return remove((DeviceLog) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((DeviceLog) anId.getEntity());
  }

  @Override
  public DeviceLog_DTO newChildDTO() {
    return (DeviceLog_DTO) SessionHolder.getSession().createDTO(DeviceLog.class);
  }

}
