/*
 * Concrete entity class that takes all its behavior from the abstract base class.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleScheduleCharacteristic_Impl 
	extends MeasurementCycleScheduleCharacteristic_Gen 
 {
}
