/*
 * Concrete entity class that adds nothing to its inherited base behaviour.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

public class TimeOfUseMapTypeCharacteristic_Impl
		extends
			TimeOfUseMapTypeCharacteristic_Gen {

}
