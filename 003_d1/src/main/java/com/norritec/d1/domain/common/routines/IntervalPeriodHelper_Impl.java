package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.workCalendar.CalendarHoliday;
import com.norritec.base.domain.common.workCalendar.CalendarHoliday_Id;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

public class IntervalPeriodHelper_Impl extends GenericBusinessComponent implements IntervalPeriodHelper {
	
	public static final Logger logger = LoggerFactory.getLogger(IntervalPeriodHelper.class);		
	private static final BigInteger NEGATIVE_ONE = BigInteger.valueOf(-1L);
	
	/**
	 * A fixed-length day of 24 × 3600 seconds. Only isSPIMultipleOfDay uses it.
	 */
	private static final long SECONDS_PER_DAY = 86400;
	
	/**
	 * Date-only pattern. Formatting with it and parsing the result back drops the time of day in
	 * getEdgeRoundDateTime.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd";

	public IntervalPeriodHelper_Impl() {
		super();
	}

	public DateTime roundDateTime(DateTime inputDateTime, TimeInterval spi,  RoundingMethodD1Lookup roundingMethod) {		
		
		if (!spi.isLongerThan(TimeInterval.ZERO)) {
			addError(MessageRepository.secondsPerIntervalMustBeGreaterThanZero());
		}
		
		TimeInterval lastDayinSec=null;
		
		if (roundingMethod.isRoundUp()){
			// Adding one spi before rounding down gives the next multiple. With an spi of 900 s
			// and 1000 s since MIN, the sum is 1900, which rounds down to 1800. An input already
			// on a multiple comes back unchanged through the zero-remainder check.
			lastDayinSec=(inputDateTime.difference(DateTime.MIN)).add(spi);
		}else if (roundingMethod.isRoundDown()){
			lastDayinSec=inputDateTime.difference(DateTime.MIN);
		}
				
		// Reached when the method is neither round up nor round down; the input is returned as is.
		if (lastDayinSec==null){
			return inputDateTime;
		}
				
		//Round the seconds down to a multiple of the spi
		long lastDayinSecval=lastDayinSec.getAsSeconds();
		
		long roundRemainder=lastDayinSecval%spi.getAsSeconds();
		
		if (roundRemainder==0){
			return inputDateTime;
		}else{
			// The result is rebuilt from DateTime.MIN, so the grid of multiples is anchored at
			// MIN, not at the start of the input's day.
			return DateTime.MIN.add(new TimeInterval(0,0, 0 , 0 ,((lastDayinSecval/spi.getAsSeconds())*spi.getAsSeconds())));	
		}
		
	}
	
	public DateTime deriveStartDateTime(DateTime endDateTime, BigInteger numberOfIntervals, TimeInterval spi, IncludeDateLookup includeDateIndicator){
		
		//Ensure that the endDateTime is provided
		if(isNull(endDateTime)){
			addError(StandardMessages.fieldMissing("END_DTTM"));			
		}
		
		//Ensure that the numberOfIntervals must be greater than zero
		if(numberOfIntervals.longValue()<= 0){
			addError(MessageRepository.numberOfIntervalsMustBeGreaterThanZero());
		}
		
		//Ensure that the spi must be greater than zero
		if( ! spi.isLongerThan(TimeInterval.ZERO)){
			addError(MessageRepository.secondsPerIntervalMustBeGreaterThanZero());
		}
		
		//Derive the start date given it is inclusive of endDateTime
		if(includeDateIndicator.isDateInclusive()){
			// Inclusive counts the end interval itself, so only n-1 spis are subtracted. Five
			// one-day intervals move back 4 days; exclusive moves back 5.
			return endDateTime.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).multiply(numberOfIntervals.subtract(BigInteger.ONE)).multiply(NEGATIVE_ONE).intValue());
		}	
		//Derive the start date given it is NOT inclusive of endDateTime
		else if(includeDateIndicator.isDateExclusive()){
			return endDateTime.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).multiply(numberOfIntervals).multiply(NEGATIVE_ONE).intValue());
		}
			
		// Reached when the indicator is neither inclusive nor exclusive.
		return null;
	}
	
	public DateTime deriveEndDateTime(DateTime startDateTime, BigInteger numberOfIntervals, TimeInterval spi, IncludeDateLookup includeDateIndicator){
		
		//Ensure that the startDateTime is provided
		if(isNull(startDateTime)){
			addError(StandardMessages.fieldMissing("START_DTTM"));			
		}
		
		//Ensure that the numberOfIntervals must be greater than zero
		if(numberOfIntervals.longValue() <= 0){
			addError(MessageRepository.numberOfIntervalsMustBeGreaterThanZero());
		}
		
		//Ensure that the spi must be greater than zero
		if(! spi.isLongerThan(TimeInterval.ZERO)){
			addError(MessageRepository.secondsPerIntervalMustBeGreaterThanZero());
		}
		
		//Derive the end date given it is inclusive of startDateTime
		if(includeDateIndicator.isDateInclusive()){
			// Same count rule as deriveStartDateTime, going forward. Five one-hour intervals add 4
			// hours when inclusive and 5 when exclusive.
			return startDateTime.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).multiply(numberOfIntervals.subtract(BigInteger.ONE)).intValue());
		}
		//Derive the end date given it is NOT inclusive of startDateTime
		else if(includeDateIndicator.isDateExclusive()){
			return startDateTime.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).multiply(numberOfIntervals).intValue());
		}
		
		return null;
	}
	
	public BigInteger deriveNumberOfIntervals(DateTime startDateTime, DateTime endDateTime, TimeInterval spi, IncludeDateLookup includeDateIndicator){
		
		//Ensure that the startDateTime is provided
		if(isNull(startDateTime)){
			addError(StandardMessages.fieldMissing("START_DTTM"));			
		}
		
		//Ensure that the endDateTime is provided
		if(isNull(endDateTime)){
			addError(StandardMessages.fieldMissing("END_DTTM"));
		}
		
		//Ensure that the start date is before the stop date
		if(startDateTime.isAfter(endDateTime)){
			addError(MessageRepository.endDateTimeMustBeAfterStartDateTime(startDateTime, endDateTime));
		}
		
		//Ensure that the spi must be greater than zero
		if(! spi.isLongerThan(TimeInterval.ZERO)){
			addError(MessageRepository.secondsPerIntervalMustBeGreaterThanZero());
		}
		
		//Get the number of seconds in the interval and divide by the seconds per interval
		long numberOfIntervals = (endDateTime.difference(startDateTime).getAsSeconds())/spi.getAsSeconds();
		
		//Return the number of intervals respecting the date inclusiveness flag
		if(includeDateIndicator.isDateInclusive()){
			return BigInteger.valueOf(numberOfIntervals).add(BigInteger.ONE);
		}
		else if(includeDateIndicator.isDateExclusive()){
			return BigInteger.valueOf(numberOfIntervals);
		}
		else{
			// When neither flag is set, the result is zero rather than an error.
			return BigInteger.ZERO;
		}
	}
	
	/**
	 * True only when the spi divides an 86400-second day with no remainder. An spi of 900 s gives
	 * 96 and true. Seven days gives quotient 0 and remainder 86400, so false. A zero spi makes the
	 * division throw ArithmeticException.
	 */
	public boolean isSPIMultipleOfDay(TimeInterval spi){
		
		//Derive the number of intervals that make up a day using the given seconds per interval
		BigInteger[] computeTargetIntervals = BigInteger.valueOf(SECONDS_PER_DAY).divideAndRemainder(BigInteger.valueOf(spi.getAsSeconds()));
		
		/* This method checks for the following two conditions
		 * 
		 * 1. The number of intervals in a day must be greater than or equal to ZERO. Given this even when the spi is greater
		 *    than SECONDS_PER_DAY i.e., One Day the number of intervals in the day would be ZERO.
		 * 2. The numberOfIntervalsPerDay should not have any remainder i.e., remainder should be less than or equal to ZERO.
		 *   
		 */
		if(!(computeTargetIntervals[0].compareTo(BigInteger.ZERO) >= 0 && computeTargetIntervals[1].compareTo(BigInteger.ZERO) <= 0) ){
			return false;
		}
		
		return true;
	}
	
	/**
	 * Equal spis give false, because spi2 must be strictly longer. Otherwise the result is true
	 * when spi2 is an exact multiple of spi1, such as 15 minutes into 1 hour.
	 */
	public boolean isSPI1MultipleOfSPI2(TimeInterval spi1, TimeInterval spi2){
		
		//Ensure that spi2 is greater than spi1
		if( ! (spi2.compareTo(spi1) == 1)) {
			return false;
		}
		
		//Derive the ratio of the intervals
		BigInteger intervalRatio = getIntervalRatio(spi1, spi2);
				
		//Derive the remainder for further checking
		long remainder = spi2.getAsSeconds() % spi1.getAsSeconds();
		
		if( ! ( intervalRatio.compareTo(BigInteger.ZERO) >= 0 && remainder <= 0)){
			return false;
		}

		return true;
	}
	
	
	public BigInteger getIntervalRatio(TimeInterval spi1, TimeInterval spi2){
		
		//Ensure that spi2 is not smaller than spi1
		if( spi2.compareTo(spi1) == -1) {
			// When spi2 is shorter than spi1, the result is zero instead of a fraction.
			return BigInteger.ZERO;
		}
				
		// Whole-number ratio, truncated: 3600/900 gives 4 and 3600/1000 gives 3.
		BigInteger intervalRatio =  BigInteger.valueOf(spi2.getAsSeconds()).divide(BigInteger.valueOf(spi1.getAsSeconds()));
		
		return intervalRatio;
	}
	
	public boolean isHoliday (WorkCalendar workCalendar, DateTime dateTime ){
		
		// The holiday is keyed by calendar and the date part only. The time of day is then checked
		// against the holiday's own start and end.
		CalendarHoliday_Id calHolidayId= new CalendarHoliday_Id(workCalendar.getId(),dateTime.getDate());
		
		if (isNull(calHolidayId.getEntity())){
			return false;
		}
		
		DateTime startDate=((CalendarHoliday)calHolidayId.getEntity()).getHolidayStartDateTime();
		DateTime endDate=((CalendarHoliday)calHolidayId.getEntity()).getHolidayEndDateTime();
		 
		// Both ends of the holiday window count as inside.
		if (dateTime.isSameOrAfter(startDate) && dateTime.isSameOrBefore(endDate)){
			return true;	
		}
		
		return false;
	}
	
	public DateTime getEdgeRoundDateTime(DateTime inputDateTime, RoundingMethodD1Lookup roundingMethod) {		
		
		DateTime lastDayInSec = null;
		DateFormat minFormat = new DateFormat(DATE_FORMAT);
		
		try { if (roundingMethod.isRoundUp()){
						// The round trip through the date-only format moves the time to the start
						// of the day.
						lastDayInSec =  minFormat.parseDateTime(minFormat.format(inputDateTime));
						// Round up always adds a day, even when the input already sits at the
						// start of a day.
						lastDayInSec = lastDayInSec.addDays(1);
					}
				else if (roundingMethod.isRoundDown()){
					lastDayInSec = minFormat.parseDateTime(minFormat.format(inputDateTime));
				}
		} catch (DateFormatParseException ex) {
			
		}
		// Null when neither rounding flag is set.
		return lastDayInSec;
		
	}
}
