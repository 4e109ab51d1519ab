/*
 * Declares the over-count check: checkForIntervalOverCount takes count input data and a
 * measurement list and returns a boolean, and Factory fetches the session's registered
 * implementation.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountInputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementListData;
import com.norritec.shared.logging.Logger;

import java.util.List;

public interface IntervalOverCount extends BusinessComponent{
/**
 * Names used in missing-field errors when either argument is null; logger is shared with the
 * implementation class.
 */
public final static String INTERVAL_COUNT_INPUT_DATA = "INTERVAL COUNT INPUT DATA";
	
	public final static String MEASUREMENT_DATA_LIST = "MEASUREMENT DATA LIST";
	
	final static Logger logger = IntervalOverCount_Impl.logger;

	boolean checkForIntervalOverCount(IntervalCountInputData intervalCountInputData, List<MeasurementListData> measurementList); 
	
	static class Factory {
		public static IntervalOverCount newInstance() {
			return (IntervalOverCount) SessionHolder.getSession().getBusinessComponent(IntervalOverCount.class);
		}
	}
	
}
