/*
 * Abstract base, made concrete by IncludeFirstIntervalMeasurementLookup_Impl, for the
 * INC_FIRST_INT_MSRMT_FLG field. isTrue() and isFalse() are separate equality tests, so both are
 * false when getLookup() matches neither constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeFirstIntervalMeasurementLookup
 * 
 */
public abstract class IncludeFirstIntervalMeasurementLookup_Gen extends AbstractComponentLookup<IncludeFirstIntervalMeasurementLookup> {

	public String fieldName() {
		return "INC_FIRST_INT_MSRMT_FLG       ";
	}

	public boolean isTrue() {
		return (this.getLookup()).equals(IncludeFirstIntervalMeasurementLookup.constants.TRUE);
	}

	public boolean isFalse() {
		return (this.getLookup()).equals(IncludeFirstIntervalMeasurementLookup.constants.FALSE);
	}

}
