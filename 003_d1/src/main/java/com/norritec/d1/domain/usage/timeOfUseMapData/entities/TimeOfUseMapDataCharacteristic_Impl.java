/*
 * Empty class between TimeOfUseMapDataCharacteristic_Gen and the persistent subclass; it adds no
 * behavior.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

public class TimeOfUseMapDataCharacteristic_Impl extends TimeOfUseMapDataCharacteristic_Gen {

}
