/*
 * Concrete service-task lookup component. Each predicate is true when getLookup() equals the
 * matching ServiceTaskLookup constant, and fieldName returns the space-padded backing field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ServiceTaskLookup_Gen
		extends AbstractComponentLookup<ServiceTaskLookup> {

	public String fieldName() {
		return "SS_TASK_TYPE_FLG              ";
	}

	public boolean isRateCompare() {
		return getLookup().equals(ServiceTaskLookup.constants.RATE_COMPARE);
	}

	public boolean isCreateMeterRead() {
		return getLookup().equals(ServiceTaskLookup.constants.CREATE_METER_READ);
	}

}
