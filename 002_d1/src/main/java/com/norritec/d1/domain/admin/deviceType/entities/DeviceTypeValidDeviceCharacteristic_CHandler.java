package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;

/**
 * Declares no members, so its change handling for this entity comes entirely from
 * AbstractChangeHandler.
 */
public class DeviceTypeValidDeviceCharacteristic_CHandler extends AbstractChangeHandler<DeviceTypeValidDeviceCharacteristic>{

}
