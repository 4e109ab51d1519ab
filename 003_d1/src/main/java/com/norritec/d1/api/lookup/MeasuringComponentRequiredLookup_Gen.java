/*
 * Answers the required and optional tests by comparing the inherited getLookup() value with the
 * two cached constants, which must be initialized beforehand.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasuringComponentRequiredLookup_Gen extends
		AbstractComponentLookup<MeasuringComponentRequiredLookup> {
	public  java.lang.String fieldName(){
		return "MC_TYPE_REQD_FLG              ";
	}

	public  boolean isRequired() {
		return getLookup().equals(
				MeasuringComponentRequiredLookup.constants.REQUIRED);
	}

	public  boolean isOptional() {
		return getLookup().equals(
				MeasuringComponentRequiredLookup.constants.OPTIONAL);
	}

}
