package com.norritec.d1.domain.communications.deviceEvent.entities;

/**
 * This object represents Device Event Related Object, an object that is related to a device event.
 */
public class DeviceEventRelatedObject_Impl extends DeviceEventRelatedObject_Gen {

}
