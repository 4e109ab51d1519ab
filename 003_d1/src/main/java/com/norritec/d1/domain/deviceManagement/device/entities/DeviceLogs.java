/*
 * Contract for one device's log list: its owner, blank child DTOs, and adding or removing entries
 * by entity, by id, or by DTO with a sequence.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface DeviceLogs extends SimpleEntityList<DeviceLog> {

  public Device getOwner();

  public DeviceLog_DTO newChildDTO();

  public DeviceLog add(DeviceLog_DTO childDTO, BigInteger sequence);

  public boolean add(DeviceLog child);

  public boolean remove(DeviceLog child);

  public boolean remove(DeviceLog_Id childId);
}
