package com.norritec.d1.domain.communications.deviceEvent.entities;

// BEGIN CUSTOM: Custom portion of entity class
// END CUSTOM: Custom portion of entity class
public class DeviceEventLogParameter_Impl extends DeviceEventLogParameter_Gen
{
  // BEGIN CUSTOM: Custom portion of entity class
  // END CUSTOM: Custom portion of entity class
}
