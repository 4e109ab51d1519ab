/*
 * Empty layer between the abstract base and the persistent class that adds nothing of its own.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

public class DeviceEventIdentifier_Impl extends
		DeviceEventIdentifier_Gen {
}
