/*
 * Adds no members; all behavior comes from TimeOfUseMapLogParameter_Gen.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

public class TimeOfUseMapLogParameter_Impl extends
		TimeOfUseMapLogParameter_Gen {

}
