/*
 * Abstract base that returns the column name and tests the held value against each of the three
 * shared constants with equals; StartMeasurementSearchOptionLookup_Impl supplies the concrete
 * class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class StartMeasurementSearchOptionLookup_Gen extends AbstractComponentLookup<StartMeasurementSearchOptionLookup> {

	public String fieldName()
	{
		return "START_MSRMT_SEARCH_OPT_FLG    ";
	}

	public boolean isAfterStartDateTime()
	{
		return getLookup().equals(StartMeasurementSearchOptionLookup.constants.AFTER_START_DATE_TIME);
	}

	public boolean isBeforeOrAfterStartDateTime()
	{
		return getLookup().equals(StartMeasurementSearchOptionLookup.constants.BEFORE_OR_AFTER_START_DATE_TIME);
	}

	/**
	 * Compares only with BEFORE_START_DATE_TIME; BEFORE_OR_AFTER_START_DATE_TIME is tested by its
	 * own method.
	 */
	public boolean isBeforeStartDateTime()
	{
		return getLookup().equals(StartMeasurementSearchOptionLookup.constants.BEFORE_START_DATE_TIME);
	}

}
