/*
 * Adds the three module-specific checks on top of the base external system type implementation,
 * each comparing the held lookup with a constant from this module's holder rather than the base
 * one.
 */
package com.norritec.d1.api.lookup;

public class ExternalSystemTypeLookup_Gen extends com.norritec.base.api.lookup.ExternalSystemTypeLookup_Gen {
	public boolean isMeasurementDataOption() {
		return this.getLookup().equals(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
	}

	public boolean isServiceOrderManagement() {
		return this.getLookup().equals(ExternalSystemTypeLookup.constants.SERVICE_ORDER_MANAGEMENT);
	}

	public boolean isMeterDataManagement() {
		return this.getLookup().equals(ExternalSystemTypeLookup.constants.METER_DATA_MANAGEMENT);
	}
}
