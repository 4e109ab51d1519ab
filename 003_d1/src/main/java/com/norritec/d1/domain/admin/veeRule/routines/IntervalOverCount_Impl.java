/*
 * Reports whether a measurement list holds more entries than the interval count expected for its
 * period. checkForIntervalOverCount validates its two arguments, then checks the start, end and
 * interval length. It then asks IntervalPeriodHelper for the expected count with DATE_EXCLUSIVE
 * and compares it with the list size.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountInputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementListData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

public class IntervalOverCount_Impl extends GenericBusinessComponent implements IntervalOverCount{
/**
 * Used as field names in missing-input errors; the same values are declared on the interface.
 */
public final static String INTERVAL_COUNT_INPUT_DATA = "INTERVAL COUNT INPUT DATA";
	
	public final static String MEASUREMENT_DATA_LIST = "MEASUREMENT DATA LIST";
	
	public final static Logger logger = LoggerFactory.getLogger(IntervalOverCount_Impl.class);
	
	@Override
	public boolean checkForIntervalOverCount(IntervalCountInputData intervalCountInputData,
			List<MeasurementListData> measurementList) {

		validateInputs(intervalCountInputData,measurementList);
		
		final DateTime startDateTime = intervalCountInputData.getStartDateTime();
		final DateTime endDateTime = intervalCountInputData.getEndDateTime();
		final TimeInterval secondsPerInterval = intervalCountInputData.getSecondsPerInterval();
		
		// Each list entry counts as one interval, whatever its timestamp.
		BigInteger noOfIntervalsInMDList = BigInteger.valueOf(measurementList.size());
		BigInteger expectedNoOfIntervals = null;						
						
																									
		if(isNull(startDateTime))
			// error
			addError(StandardMessages.fieldMissing("START_DTTM"));
	

		if(isNull(endDateTime))
			// error
			addError(StandardMessages.fieldMissing("END_DTTM"));
		
		if(startDateTime.isAfter(endDateTime))
			// error
			addError(StandardMessages.fieldInvalid("END_DTTM"));
	

		if(!secondsPerInterval.isLongerThan(TimeInterval.ZERO))
			// error
			addError(StandardMessages.fieldInvalid("SEC_PER_INTRVL"));
	
		IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		// DATE_EXCLUSIVE is passed as the helper's include option, and the count it returns is the
		// baseline for the comparison below.
		expectedNoOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(startDateTime, endDateTime, secondsPerInterval, IncludeDateLookup.constants.DATE_EXCLUSIVE);
		
		logger.debug("expectedNoOfIntervals : "+ expectedNoOfIntervals +"and No Of Intervals In MDList : " + noOfIntervalsInMDList);
		
		// compareTo returns -1 only when expected is smaller: an expected 4 against 5 entries
		// gives true, against 4 or fewer gives false.
		if(expectedNoOfIntervals.compareTo(noOfIntervalsInMDList) == -1)
			return true;
		
		return false;
	}

	/**
	 * Reports a missing-field error for each null argument, naming it by the constants above.
	 */
	private void validateInputs(IntervalCountInputData intervalCountInputData, List<MeasurementListData> measurementList) {
		
		if(isNull(intervalCountInputData))
			addError(StandardMessages.fieldMissing(INTERVAL_COUNT_INPUT_DATA));
		if(isNull(measurementList))
			addError(StandardMessages.fieldMissing(MEASUREMENT_DATA_LIST));
		
	}
	
	
}
