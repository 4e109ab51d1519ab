/*
 * Concrete, instantiable subclass of the abstract base; it adds no behaviour of its own.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

@SuppressWarnings("serial")
public class MeasuringComponentCharacteristic_Impl
		extends
			MeasuringComponentCharacteristic_Gen {
	public MeasuringComponentCharacteristic_Impl() {
	}
}
