package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.shared.logging.Logger;

import java.math.BigInteger;

/**
 * Provide functions to retrieve end-date or start-date based on number of
 * intervals and start-date or end-date, respectively, if one exists.
 *
 */
public interface IntervalPeriodHelper extends BusinessComponent{
	/**
	 * Shares the logger created in IntervalPeriodHelper_Impl, so messages from the interface and
	 * the implementation go to one logger named after IntervalPeriodHelper.
	 */
	static final Logger logger = IntervalPeriodHelper_Impl.logger;

	/**
	 * API to round the inputDateTime to smaller or higher granularity. 
	 * 
	 * If a round up was needed then it would get the seconds from DateTime.MIN to the inputDateTime and round them up
	 * to the next multiple of the spi. 
	 * 
	 * If a round down was needed then it would get the seconds from DateTime.MIN to the inputDateTime and round them down
	 * to the previous multiple of the spi. 
	 * 
	 * @param inputDateTime
	 * @param spi
	 * @param roundingMethod
	 * @return DateTime
	 */
	public DateTime roundDateTime(DateTime inputDateTime, TimeInterval spi,  RoundingMethodD1Lookup roundingMethod);
	

	/**
	 * API to derive the startDateTime from endDateTime based on the spi (Seconds Per Interval) and number of intervals.
	 * It will subtract the (number of intervals  multiplied by the spi) from endDateTime to get the start date.
	 * e.g. if the number of intervals were 5, the spi is 1 day and endDateTime is 2010-12-21-00-00-00 
	 * then this API would return 2010-12-16-00-00-00.
	 * @param endDateTime
	 * @param numberOfIntervals
	 * @param spi
	 * @param includeDateIndicator
	 * @return DateTime
	 */
	public DateTime deriveStartDateTime(DateTime endDateTime, BigInteger numberOfIntervals, TimeInterval spi, IncludeDateLookup includeDateIndicator);
	
	/** 
	 * API to derive the endDateTime from startDateTime based on the spi (Seconds Per Interval) and number of intervals.
	 * It will add the (number of intervals  multiplied by the spi) with startDateTime to get the endDateTime.
	 *  
	 * @param startDateTime
	 * @param numberOfIntervals
	 * @param spi 
	 * @param includeDateIndicator
	 * @return DateTime
	 */
	public DateTime deriveEndDateTime(DateTime startDateTime, BigInteger numberOfIntervals, TimeInterval spi, IncludeDateLookup includeDateIndicator);

	/**
	 * API to derive the total number of the intervals  in the given start and end datetime based on the spi (Seconds Per Interval).
	 * It will compute difference in seconds between endDateTime  and  startDateTime then divide with the spi to derive the number of intervals.
	 * 
	 * @param startDateTime
	 * @param endDateTime
	 * @param spi 
	 * @param includeDateIndicator
	 * @return BigInteger
	 */
	public BigInteger deriveNumberOfIntervals(DateTime startDateTime, DateTime endDateTime, TimeInterval spi, IncludeDateLookup includeDateIndicator);
	
	/**
	 * API to check if the spi is a multiple of day.
	 * 
	 * @param spi
	 * @return boolean
	 */
	public boolean isSPIMultipleOfDay(TimeInterval spi);

	/**
	 * API to check if one spi an exact multiple of another spi.
	 * 
	 * @param spi1
	 * @param spi2
	 * @return boolean
	 */
	public boolean isSPI1MultipleOfSPI2(TimeInterval spi1, TimeInterval spi2);


	/**
	 * API to return the ratio of two spi( Seconds per interval).
	 * 
	 * @param spi1
	 * @param spi2
	 * @return BigInteger
	 */
	public BigInteger getIntervalRatio(TimeInterval spi1, TimeInterval spi2);
	
	/**
	 * API to determine if the given date is a holiday referring to the workcalendar entity.
	 * 
	 * @param workCalendar 
	 * @param dateTime
	 * @return boolean
	 */
	public boolean isHoliday (WorkCalendar workCalendar, DateTime dateTime );
	
	/**
	 * API to return the rounded datetime based on round up/round down flag.
	 * 
	 * If round flag is round up it will return the rounded datetime as (absolute date+1)
	 * If round flag is round down it will absolute date.
	 * 
	 * @param dateTime 
	 * @param roundingMethod
	 * @return rounded datetime
	 */
	public DateTime getEdgeRoundDateTime(DateTime dateTime, RoundingMethodD1Lookup roundingMethod);

	
	/**
	 * Callers get the helper through this factory instead of constructing
	 * IntervalPeriodHelper_Impl, so the instance comes from the current session's business
	 * component lookup. Every derive and rounding method on that instance works in whole seconds
	 * of the spi. It reports an spi that is not longer than zero through addError.
	 */
	public static class Factory {
		public static IntervalPeriodHelper newInstance() {
			// Needs a session on the calling thread, because the result of getSession is used
			// directly. Each call asks the session again; nothing is cached here.
			return SessionHolder.getSession().getBusinessComponent(IntervalPeriodHelper.class);
		}
	}
}
