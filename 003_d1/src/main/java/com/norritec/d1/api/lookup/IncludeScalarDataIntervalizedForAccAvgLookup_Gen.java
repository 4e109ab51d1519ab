/*
 * Abstract base, completed by IncludeScalarDataIntervalizedForAccAvgLookup_Impl, with two
 * independent equality checks of getLookup() against the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeScalarDataIntervalizedForAccAvgLookup
 * 
 */
public abstract class IncludeScalarDataIntervalizedForAccAvgLookup_Gen extends AbstractComponentLookup<IncludeScalarDataIntervalizedForAccAvgLookup> {

	/**
	 * This field name fills all 30 characters, so unlike the others it carries no trailing spaces.
	 */
	public String fieldName() {
		return "INCL_SCLR_DATA_INT_ACC_AVG_FLG";
	}

	public boolean isNo() {
		return (this.getLookup()).equals(IncludeScalarDataIntervalizedForAccAvgLookup.constants.NO);
	}

	public boolean isYes() {
		return (this.getLookup()).equals(IncludeScalarDataIntervalizedForAccAvgLookup.constants.YES);
	}

}
