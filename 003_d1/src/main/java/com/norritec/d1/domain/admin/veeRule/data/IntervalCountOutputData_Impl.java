/*
 * Keeps the two Bool interval count results in fields with plain accessors. Both start as null, so
 * a reader must not treat an unset flag as a false result.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;

public class IntervalCountOutputData_Impl extends GenericBusinessComponent implements IntervalCountOutputData {

	private Bool intervalUnderCount;

	private Bool gapsFilledSuccessfully;

	public Bool getGapsFilledSuccessfully() {
		return gapsFilledSuccessfully;
	}

	public void setGapsFilledSuccessfully(Bool gapsFilledSuccessfully) {
		this.gapsFilledSuccessfully = gapsFilledSuccessfully;
	}

	public Bool getIntervalUnderCount() {
		return intervalUnderCount;
	}

	public void setIntervalUnderCount(Bool intervalUnderCount) {
		this.intervalUnderCount = intervalUnderCount;
	}

}
