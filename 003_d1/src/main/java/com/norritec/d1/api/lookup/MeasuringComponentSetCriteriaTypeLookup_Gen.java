/*
 * Implements the include and exclude tests by comparing the inherited getLookup() value with each
 * cached constant through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasuringComponentSetCriteriaTypeLookup_Gen extends
		AbstractComponentLookup<MeasuringComponentSetCriteriaTypeLookup> {
	/**
	 * Thirty characters wide including trailing spaces, so trim before comparing with a bare name.
	 */
	public  java.lang.String fieldName(){
		return "MCSET_CRITERIA_TYPE_FLG       ";
	}

	public  boolean isMeasuringComponentSetInclude() {
		return getLookup()
				.equals(
						MeasuringComponentSetCriteriaTypeLookup.constants.MEASURING_COMPONENT_SET_INCLUDE);
	}

	public  boolean isMeasuringComponentSetExclude() {
		return getLookup()
				.equals(
						MeasuringComponentSetCriteriaTypeLookup.constants.MEASURING_COMPONENT_SET_EXCLUDE);
	}

}
