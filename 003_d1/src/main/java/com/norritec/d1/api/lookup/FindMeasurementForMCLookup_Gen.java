/*
 * Abstract base that tests the field's lookup against three constants, interval, scalar and
 * combined, each by equals against FindMeasurementForMCLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class FindMeasurementForMCLookup_Gen extends AbstractComponentLookup<FindMeasurementForMCLookup> {

	public FindMeasurementForMCLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "FIND_MSRMT_FOR_MC_FLG         ";
	}

	public boolean isIntervalMeasuringComponent() {
		return getLookup().equals(FindMeasurementForMCLookup.constants.INTERVAL_MEASURING_COMPONENT);
	}

	public boolean isScalarMeasuringComponent() {
		return getLookup().equals(FindMeasurementForMCLookup.constants.SCALAR_MEASURING_COMPONENT);
	}

	/**
	 * Tests for the combined scalar-and-interval constant as a value of its own, separate from the
	 * two single-type tests.
	 */
	public boolean isScalarAndIntervalMeasuringComponent() {
		return getLookup().equals(FindMeasurementForMCLookup.constants.SCALAR_AND_INTERVAL_MEASURING_COMPONENT);
	}
}
