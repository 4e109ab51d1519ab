/*
 * Tells whether the field's lookup is the start-service or the stop-service constant, comparing
 * getLookup() with values Constants.initialize() sets.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FindMeasurementEventLookup_Gen extends AbstractComponentLookup<FindMeasurementEventLookup> {

	public FindMeasurementEventLookup_Gen() {
	}

	@Override
	public String fieldName() {
		// Padded to 30 characters; the spaces are returned too.
		return "FIND_MSRMT_EVENT              ";
	}

	public boolean isStartService() {
		return getLookup().equals(FindMeasurementEventLookup.constants.START_SERVICE);
	}

	public boolean isStopService() {
		return getLookup().equals(FindMeasurementEventLookup.constants.STOP_SERVICE);
	}
}
