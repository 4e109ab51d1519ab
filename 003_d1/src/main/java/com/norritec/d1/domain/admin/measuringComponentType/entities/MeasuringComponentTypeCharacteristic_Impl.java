package com.norritec.d1.domain.admin.measuringComponentType.entities;

/**
 * This child entity, when associated to a parent MeasuringComponentType, defines a Characteristic.
 */
public class MeasuringComponentTypeCharacteristic_Impl extends MeasuringComponentTypeCharacteristic_Gen {

}
