package com.norritec.d1.domain.deviceManagement.device.entities;

/**
 * This class provides the implementation for the DeviceLogParameter business entity.
 */
public class DeviceLogParameter_Impl extends DeviceLogParameter_Gen {

  /**
   * Adds nothing beyond DeviceLogParameter_Gen.
   */
  public DeviceLogParameter_Impl() {
    super();
  }

}
