package com.norritec.d1.domain.usage.timeOfUseMap.entities;

/**
 * The characteristic(s) defined for a time of use map. The characteristics
 * of an time of use map reflect the time of use map's additional demographic
 * details.
 */
public class TimeOfUseMapCharacteristic_Impl extends TimeOfUseMapCharacteristic_Gen {

}
