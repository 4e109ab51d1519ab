/*
 * Tests a drill entity lookup against its three shared constants and names its storage field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DrillEntityLookup_Gen extends
		AbstractComponentLookup<DrillEntityLookup> {

	@Override
	public String fieldName() {
		return "DRILL_ENTITY_FLG              ";
	}

	public boolean isServicePoint() {
		return this.getLookup().equals(DrillEntityLookup.constants.SERVICE_POINT);
	}

	public boolean isDevice() {
		return this.getLookup().equals(DrillEntityLookup.constants.DEVICE);
	}

	/**
	 * Like the other checks, this is false while MEASURING_COMPONENT is still null before
	 * initialize().
	 */
	public boolean isMeasuringComponent() {
		return this.getLookup().equals(
				DrillEntityLookup.constants.MEASURING_COMPONENT);
	}

}
