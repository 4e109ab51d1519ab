package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * The parameters owned by a single device log.
 */
public interface DeviceLogParameters
extends SimpleEntityList<DeviceLogParameter> {

   public DeviceLog getOwner();

   public DeviceLogParameter_DTO newChildDTO();

   /**
    * The key is the message parameter sequence. The child's id is built from the owner's id and
    * this key.
    */
   public DeviceLogParameter add(DeviceLogParameter_DTO childDTO, BigInteger key);

   // Register an existing DeviceLogParameter with this list
   public boolean add(DeviceLogParameter child);

   // Unregister an existing DeviceLogParameter from this list
   public boolean remove(DeviceLogParameter child);

   // Locate a DeviceLogParameter and unregister it from this list
   public boolean remove(DeviceLogParameter_Id childId);
}
