package com.norritec.d1.domain.admin.measuringComponentSet.entities;

/**
 * Implementation class of MeasuringComponentSetCharacteristic; adds nothing to MeasuringComponentSetCharacteristic_Gen.
 */
public class MeasuringComponentSetCharacteristic_Impl extends MeasuringComponentSetCharacteristic_Gen {
	
}
