/*
 * Declares the under-count check, which returns an IntervalCountOutputData for a count input and
 * measurement list, together with public steps for gap filling and for adding list entries.
 * Factory gets the implementation from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountOutputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementListData;

import java.math.BigInteger;
import java.util.List;

public interface IntervalUnderCount extends BusinessComponent {
	
	public static final String INTERVAL_COUNT_INPUT_DATA = "INTERVAL COUNT INPUT DATA";
	
	public static final String MEASUREMENT_DATA_LIST = "MEASUREMENT DATA LIST";
	
	/**
	 * Name of a lookup, held as a string constant next to the two field names used in
	 * missing-input errors.
	 */
	public static final String INTERVAL_STATUS_LOOKUP = "D1-IntervalStatusLookup";
	
	public IntervalCountOutputData checkForIntervalUnderCount(IntervalCountInputData intervalCountInputData, 
															  List<MeasurementListData> measurementList);

	public void checkFillGap();
	
	public void dateTimeNotProvided();
	
	public void dateTimeProvided();
	
	/**
	 * Takes the number of entries to add as a BigInteger.
	 */
	public void createEntryInMDList(BigInteger noOfIntervalsToFill);
	
	static class Factory {
		public static IntervalUnderCount newInstance() {
			return (IntervalUnderCount) SessionHolder.getSession().getBusinessComponent(IntervalUnderCount.class);
		}
	}
	
}
