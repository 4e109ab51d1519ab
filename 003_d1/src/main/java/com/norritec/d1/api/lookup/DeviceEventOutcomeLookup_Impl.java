package com.norritec.d1.api.lookup;

/**
 * Valid values for device event outcome flags.
 */
public class DeviceEventOutcomeLookup_Impl extends DeviceEventOutcomeLookup_Gen {
}
