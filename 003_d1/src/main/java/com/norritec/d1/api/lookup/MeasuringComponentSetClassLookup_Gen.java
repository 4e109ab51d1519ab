/*
 * Implements the three set class tests by comparing the inherited getLookup() result with the
 * matching cached constant via equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasuringComponentSetClassLookup_Gen extends
		AbstractComponentLookup<MeasuringComponentSetClassLookup> {
	/**
	 * Padded with trailing spaces to thirty characters, so trim before comparing with an unpadded
	 * name.
	 */
	public  java.lang.String fieldName(){
		return "MEASR_COMP_SET_CLASS_FLG      ";
	}

	public  boolean isAggregationComposite() {
		return getLookup().equals(
				MeasuringComponentSetClassLookup.constants.AGGREGATION_COMPOSITE);
	}

	public  boolean isAggregationFoundation() {
		return getLookup().equals(
				MeasuringComponentSetClassLookup.constants.AGGREGATION_FOUNDATION);
	}

	public  boolean isMeasuringComponentSetAdhoc() {
		return getLookup()
				.equals(
						MeasuringComponentSetClassLookup.constants.MEASURING_COMPONENT_SET_ADHOC);
	}

}
