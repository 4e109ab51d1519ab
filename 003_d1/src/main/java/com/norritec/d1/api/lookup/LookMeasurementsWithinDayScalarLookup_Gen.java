/*
 * Abstract base for the within-day measurement lookup. It implements isTrue and isFalse by
 * comparing the held value with the two constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class LookMeasurementsWithinDayScalarLookup_Gen extends AbstractComponentLookup<LookMeasurementsWithinDayScalarLookup> {


	/**
	 * Constructor
	 */
	protected LookMeasurementsWithinDayScalarLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		return "LOOK_MSRMT_WITHIN_DAY_FLG     ";
	}

	/**
	 * Compares lookup instances, so the result depends on the constants having been initialized.
	 */
	public boolean isTrue() {
			return (this.getLookup().equals(LookMeasurementsWithinDayScalarLookup.constants.TRUE));
	}

	public boolean isFalse() {
			return (this.getLookup().equals(LookMeasurementsWithinDayScalarLookup.constants.FALSE));
	}
}
