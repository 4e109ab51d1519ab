/*
 * Concrete device event log entity; adds nothing to DeviceEventLog_Gen.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

public class DeviceEventLog_Impl extends DeviceEventLog_Gen {

}
