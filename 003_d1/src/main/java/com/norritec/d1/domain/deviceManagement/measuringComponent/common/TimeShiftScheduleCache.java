/*
 * Computes and caches daylight-saving transition times for each time zone and year, and answers
 * questions about whether a given local date-time falls in daylight time, in the spring gap or in
 * the repeated autumn hour. Each public check first turns an optional zone name, a domain TimeZone
 * or the installation zone into a java.util.TimeZone. Schedule lookups then read a two-element
 * transition list for a year from a shared map keyed by zone and year, computing it from the
 * zone's ZoneRules on a miss. The range methods step forward one transition at a time by calling
 * the single-date lookup repeatedly.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.common;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.Session;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TimeShiftScheduleCache implements ApplicationCache {

/**
 * Created eagerly when the class is first loaded, and the constructor registers it with the
 * context cache registry, so a context must be available at that moment.
 */
public static final TimeShiftScheduleCache INSTANCE = new TimeShiftScheduleCache();

private static final Logger logger = LoggerFactory.getLogger(TimeShiftScheduleCache.class);
	
	/**
	 * Each value holds a year's two transitions in chronological order, each stored as a local
	 * date-time one second before the wall-clock time at which the shift happens.
	 */
	private final ConcurrentMap<TimeShiftScheduleCacheKey,List<DateTime>> cache =
		new ConcurrentHashMap<>();

	private TimeShiftScheduleCache() {
		ContextHolder.getContext().registerCache(this);
	}
	
	@Override
	public void flush() {
		// After a flush the next lookup for any zone and year recomputes its pair from ZoneRules.
		INSTANCE.cache.clear();
	}

	@Override
	public String getName() {
		return "TimeShiftScheduleCache";
	}
	
	/**
	 * Returns the two transitions that bracket the reference date-time. When the reference is
	 * before the year's first transition, the pair is the previous year's second transition and
	 * this year's first. When it is after the first and no later than the second, the pair is this
	 * year's own. Otherwise the pair is this year's second and next year's first. Example for a
	 * northern zone: a January reference returns the previous October and this March. Returns null
	 * for an unresolved zone, a null reference, a zone without daylight time or any pair whose
	 * size is not two.
	 */
	public static List<DateTime> retrieveTimeShiftScheduleforDateTime(TimeZone timeZone, DateTime referenceDateTime) {
		return retrieveTimeShiftScheduleforDateTime(null, timeZone, referenceDateTime); 
	}
	
	public static List<DateTime> retrieveTimeShiftScheduleforDateTime(String timeZoneName, TimeZone timeZone, DateTime referenceDateTime) {
		java.util.TimeZone dateTimeZone = getDateTimeZone(timeZoneName, timeZone);
		
		if (NullHelper.isNull(dateTimeZone)) {
			logger.error(" There was an error while retrieving Time Zone for " 
								+ timeZoneName 
								+ (NullHelper.isNull(timeZone) ? "" : " and " + timeZone.getTimeZoneName()));
			return null;
		}
		
		if (NullHelper.isNull(referenceDateTime)) return null;
		
		// A zone without daylight time yields null rather than an empty list, and the range
		// methods pass that null on to their own callers.
		if (!dateTimeZone.useDaylightTime()) return null;
			
		int currentYear = referenceDateTime.getYear();
		List<DateTime> timeShiftTransitionListForTheYear =
			getShiftTransistionFromCacheForTheYear(dateTimeZone, currentYear);
		if(!NullHelper.isNull(timeShiftTransitionListForTheYear) 
					&& !timeShiftTransitionListForTheYear.isEmpty()
					&& timeShiftTransitionListForTheYear.size() == 2) {
			
			DateTime firstTransitionDttmForCurrentYear = timeShiftTransitionListForTheYear.get(0);
			DateTime secondTransitionDttmForCurrentYear = timeShiftTransitionListForTheYear.get(1);
			if (referenceDateTime.isAfter(firstTransitionDttmForCurrentYear)
						&& referenceDateTime.isSameOrBefore(secondTransitionDttmForCurrentYear)) {
				return timeShiftTransitionListForTheYear;
			}
			
			// A reference exactly equal to the first transition is neither after it nor before it,
			// so it falls to the else branch and gets this year's second transition and next
			// year's first.
			if (referenceDateTime.isBefore(firstTransitionDttmForCurrentYear)) {
				int previousYear = currentYear - 1;
				List<DateTime> timeShiftTransitionListForPreviousYear = 
						getShiftTransistionFromCacheForTheYear(dateTimeZone, previousYear);
				
				if (!NullHelper.isNull(timeShiftTransitionListForPreviousYear)
						&& !timeShiftTransitionListForPreviousYear.isEmpty()
						&& timeShiftTransitionListForPreviousYear.size() == 2) {
					
					DateTime secondTransitionDttmForPreviousYear = timeShiftTransitionListForPreviousYear.get(1);
					
					List<DateTime> timeShiftTransitionList = new ArrayList<>();
					timeShiftTransitionList.add(secondTransitionDttmForPreviousYear);
					timeShiftTransitionList.add(firstTransitionDttmForCurrentYear);
					
					return timeShiftTransitionList;
				
				} else return null;
				
			} else {
				int nextYear = currentYear  + 1;
				List<DateTime> timeShiftTransitionListForNextYear = 
						getShiftTransistionFromCacheForTheYear(dateTimeZone, nextYear);
				
				if (!NullHelper.isNull(timeShiftTransitionListForNextYear)
						&& !timeShiftTransitionListForNextYear.isEmpty()
						&& timeShiftTransitionListForNextYear.size() == 2) {
					
					List<DateTime> timeShiftTransitionList = new ArrayList<>();
					timeShiftTransitionList.add(secondTransitionDttmForCurrentYear);
					
					DateTime firstTransitionDttmForNextYear = timeShiftTransitionListForNextYear.get(0);
					timeShiftTransitionList.add(firstTransitionDttmForNextYear);
					
					return timeShiftTransitionList;
				
				} else return null;
			}
		} else return null;
	}

	
	
	/**
	 * Resolves in priority order: a non-empty zone name parsed as a ZoneId, then the domain
	 * TimeZone, then the installation time zone. A name that ZoneId.of rejects records an error on
	 * the current session and falls through to the next source instead of failing.
	 */
	private static java.util.TimeZone getDateTimeZone(String timeZoneName, TimeZone timeZone) {
		java.util.TimeZone dateTimeZone = null;
		
		if (StringUtilities.notEmpty(timeZoneName)) {
			try {
			ZoneId zoneId = ZoneId.of(timeZoneName);
			dateTimeZone = java.util.TimeZone.getTimeZone(zoneId);
			} catch (Exception e) {
				Session session = SessionHolder.getSession();
				session.addError(MessageRepository.unableToDetermineTimeZone(timeZoneName));
			}
		} if (NullHelper.notNull(dateTimeZone)) {
			return dateTimeZone;
		} else if (NullHelper.notNull(timeZone)) {
			dateTimeZone = java.util.TimeZone.getTimeZone(timeZone.getTimeZoneName());
			if (NullHelper.isNull(dateTimeZone)) {
				Session session = SessionHolder.getSession();
				session.addError(MessageRepository.unableToDetermineTimeZone(timeZone.getTimeZoneName()));
			}
			return dateTimeZone;
			
		} else {
			TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
			dateTimeZone = java.util.TimeZone.getTimeZone(installationTimeZone.getTimeZoneName());
		}
		return dateTimeZone;
	}
	
	/**
	 * Uses a plain get followed by put rather than an atomic compute. Two threads that miss at the
	 * same moment may therefore both compute the same pair, and the last put is the one kept. An
	 * empty cached list is treated like a miss.
	 */
	private static List<DateTime> getShiftTransistionFromCacheForTheYear(java.util.TimeZone dateTimeZone, int year) {
		
		TimeShiftScheduleCacheKey cacheKey =
				new TimeShiftScheduleCacheKey(dateTimeZone, year);
		logger.getTime();
		
		if (logger.isDebugEnabled()) logger.debug(" cacheKey : " + cacheKey);
		
		List<DateTime> timeShiftTransitionListForTheYear = INSTANCE.cache.get(cacheKey);
		
		if (NullHelper.isNull(timeShiftTransitionListForTheYear)
				|| timeShiftTransitionListForTheYear.isEmpty()) {
			
			timeShiftTransitionListForTheYear = getShiftTransistionForTheYear(dateTimeZone, year);
			INSTANCE.cache.put(cacheKey, timeShiftTransitionListForTheYear);
		}
		
		return timeShiftTransitionListForTheYear;
	}

	/**
	 * Finds the first transition after local midnight on 1 January and the next one after it. For
	 * a southern-hemisphere zone the first of these is the end of daylight time and the second is
	 * its start, so the list is always chronological rather than start-then-end.
	 */
	private static List<DateTime> getShiftTransistionForTheYear(java.util.TimeZone dateTimeZone, int year) {
		List<DateTime> timeShiftTransitionListForTheYear = new ArrayList<>();
		int dstOffSetInMillSec = java.util.TimeZone.getTimeZone(dateTimeZone.getID()).getDSTSavings();
		// With one hour of saving, getDSTSavings gives 3600000, and 3600000/3600 = 1000, so each
		// transition below is moved back 1000 ms. A shift at 02:00 local is stored as 01:59:59.
		int dstOffSetInMillis = dstOffSetInMillSec/3600;
		
		ZoneId zoneId = ZoneId.of(dateTimeZone.getID());
		ZoneRules zoneRules = zoneId.getRules();
		
		ZonedDateTime startDateOfTheYearDttm = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, dateTimeZone.toZoneId());
		// getDateTimeBefore gives the wall-clock time just before the shift, in the offset that
		// was in force before it.
		LocalDateTime firstTransitionLocalDttm = zoneRules.nextTransition(startDateOfTheYearDttm.toInstant())
				.getDateTimeBefore().minus(dstOffSetInMillis, ChronoUnit.MILLIS);
		
		DateTime firstTransitionDttm;
		// DateTime is built from whole fields, so anything below a second is dropped.
		firstTransitionDttm = new DateTime(firstTransitionLocalDttm.getYear(),
				firstTransitionLocalDttm.getMonth().getValue(), 
				firstTransitionLocalDttm.getDayOfMonth(), 
				firstTransitionLocalDttm.getHour(), 
				firstTransitionLocalDttm.getMinute(), 
				firstTransitionLocalDttm.getSecond());
		timeShiftTransitionListForTheYear.add(firstTransitionDttm);
		
		// The second transition is searched from one day after the first one
		LocalDateTime secondTransitionLocalDttm = zoneRules.nextTransition(
						ZonedDateTime.of(firstTransitionLocalDttm.plusDays(1),zoneId).toInstant()).getDateTimeBefore()
						.minus(dstOffSetInMillis, ChronoUnit.MILLIS);
		
		DateTime secondTransitionDttm;
		secondTransitionDttm = new DateTime(secondTransitionLocalDttm.getYear(),
				secondTransitionLocalDttm.getMonth().getValue(), 
				secondTransitionLocalDttm.getDayOfMonth(),
				secondTransitionLocalDttm.getHour(), secondTransitionLocalDttm.getMinute(), 
				secondTransitionLocalDttm.getSecond());
		
		timeShiftTransitionListForTheYear.add(secondTransitionDttm);
		
		return timeShiftTransitionListForTheYear;
	}
	
	/**
	 * Walks forward from the start, adding each bracket's later transition that lies before the
	 * end and restarting one second after it. Example for a northern zone from 10 January to 31
	 * December: the walk collects March, then October, then finds next year's March past the end
	 * and stops. That returns [March, October]. Any failed lookup makes the whole result null, and
	 * so does a range that contains no transition.
	 */
	public static List<DateTime> retrieveTimeShiftScheduleForDateRange(TimeZone timeZone, DateTime startDateTime, DateTime endDateTime) {
		return retrieveTimeShiftScheduleForDateRange(null, timeZone, startDateTime, endDateTime);
	}

	public static List<DateTime> retrieveTimeShiftScheduleForDateRange(String timeZoneName, 
					TimeZone timeZone, DateTime startDateTime, DateTime endDateTime) {
		
		if (NullHelper.isNull(startDateTime)
				|| NullHelper.isNull(endDateTime)
				|| startDateTime.isAfter(endDateTime)) {
			return null;
		}
		
		List<DateTime> timeShiftScheduleList = new ArrayList<>();
		DateTime dateTimeIterator = startDateTime;
		
		while (dateTimeIterator.isSameOrBefore(endDateTime)) {
			
			List<DateTime> timeShiftTransitionList =
					retrieveTimeShiftScheduleforDateTime(timeZoneName, timeZone, dateTimeIterator);
			
			if (NullHelper.isNull(timeShiftTransitionList)
						|| timeShiftTransitionList.isEmpty()
						|| timeShiftTransitionList.size() != 2) return null;
			else {
				DateTime nextTransitionDateTime = timeShiftTransitionList.get(1);
				
				if (nextTransitionDateTime.isBefore(endDateTime)) {
					timeShiftScheduleList.add(nextTransitionDateTime);
				}
				
				// Adding one second moves the iterator past the stored transition, so the next
				// lookup returns the following pair and the loop cannot repeat the same bracket.
				dateTimeIterator = nextTransitionDateTime.addSeconds(1);
			}
		}
		
		if (timeShiftScheduleList.size() == 0) return null;
		else return timeShiftScheduleList; 
	}
		
	public static List<DateTime> retrieveTimeShiftScheduleForDateRangeWithPreAndNext(TimeZone timeZone, DateTime startDateTime, DateTime endDateTime) {
		return retrieveTimeShiftScheduleForDateRangeWithPreAndNext(null, timeZone, startDateTime, endDateTime);
	}

	/**
	 * Like the plain range method, but it keeps both transitions of every bracket visited. This
	 * adds the one before the start and the one after the end. With the same 10 January to 31
	 * December example, the result is the previous October, this March, this October and next
	 * March. The TreeSet removes shared transitions and sorts by DateTime's natural order. For a
	 * valid range the loop runs at least once, so the result is either null or has at least two
	 * entries.
	 */
	public static List<DateTime> retrieveTimeShiftScheduleForDateRangeWithPreAndNext(String timeZoneName,
							TimeZone timeZone, DateTime startDateTime, DateTime endDateTime) {
		
		if (NullHelper.isNull(startDateTime)
				|| NullHelper.isNull(endDateTime)
				|| startDateTime.isAfter(endDateTime)) {
			return null;
		}
		
		Set<DateTime> timeShiftScheduleSet = new TreeSet<>();
		DateTime dateTimeIterator = startDateTime;
		
		while (dateTimeIterator.isSameOrBefore(endDateTime)) {
			
			List<DateTime> timeShiftTransitionList =
					retrieveTimeShiftScheduleforDateTime(timeZoneName, timeZone, dateTimeIterator);
			
			if (NullHelper.isNull(timeShiftTransitionList)
						|| timeShiftTransitionList.isEmpty()
						|| timeShiftTransitionList.size() != 2) return null;
			
			else {
				timeShiftScheduleSet.addAll(timeShiftTransitionList);
				dateTimeIterator = timeShiftTransitionList.get(1).addSeconds(1);
			}
		}
		
		List<DateTime> timeShiftScheduleList = new ArrayList<>();
		timeShiftScheduleList.addAll(timeShiftScheduleSet);
		
		return timeShiftScheduleList; 
	}

	public static boolean isInDayLightTime(TimeZone timeZone, DateTime referenceDateTime) {
		return isInDayLightTime(null, timeZone, referenceDateTime);
	}
	
	/**
	 * Compares the zone's standard offset with the offset actually in force at the local
	 * date-time. For example, a raw offset of 3600000 ms gives 3600.0 seconds, while a summer
	 * offset of 7200 seconds differs from it, so the result is true.
	 */
	public static boolean isInDayLightTime(String timeZoneName, TimeZone timeZone, DateTime referenceDateTime) {
		java.util.TimeZone dateTimeZone = getDateTimeZone(timeZoneName, timeZone);
		
		if (NullHelper.isNull(dateTimeZone)) {
			logger.error(" There was an error while retrieving Time Zone for " 
								+ timeZoneName 
								+ (NullHelper.isNull(timeZone) ? "" : " and " + timeZone.getTimeZoneName()));
			return false;
		}
		
		if (!dateTimeZone.useDaylightTime()) return false;
		ZonedDateTime zonedDttm = null;
		try {
			zonedDttm = getZonedDateTime(referenceDateTime, dateTimeZone);
		} catch (RuntimeException e) {
			int offsetInSecond = getOffSetTimeInSecond(dateTimeZone.getID(), null);
			zonedDttm = getZonedDateTime(referenceDateTime.addSeconds(offsetInSecond), dateTimeZone);
		}
		return dateTimeZone.getRawOffset()*0.001 != zonedDttm.getOffset().getTotalSeconds();	
	}
	
	
	/**
	 * Only the wall-clock fields of DateTime are used, so the result is that local time read in
	 * the given zone.
	 */
	private static ZonedDateTime getZonedDateTime(DateTime referenceDateTime,
			java.util.TimeZone dateTimeZone) {
		LocalDateTime localDttm = LocalDateTime.of(
				LocalDate.of(referenceDateTime.getYear(),
						referenceDateTime.getMonth(), 
						referenceDateTime.getDay()),
				LocalTime.of(referenceDateTime.getHours(), 
						referenceDateTime.getMinutes(), 
						referenceDateTime.getSeconds()));
		ZonedDateTime zonedDttm = 
					ZonedDateTime.of(localDttm, dateTimeZone.toZoneId());
		return zonedDttm;
	}

	public static boolean isInDSTGap(TimeZone timeZone, DateTime referenceDateTime) {
		return isInDSTGap(null, timeZone, referenceDateTime);
	}
	
	public static boolean isInDSTGap(String timeZoneName, TimeZone timeZone, DateTime referenceDateTime) {
		java.util.TimeZone dateTimeZone = getDateTimeZone(timeZoneName, timeZone);
		
		if (NullHelper.isNull(dateTimeZone)) {
			logger.error(" There was an error while retrieving Time Zone for " 
								+ timeZoneName 
								+ (NullHelper.isNull(timeZone) ? "" : " and " + timeZone.getTimeZoneName()));
			return false;
		}
		
		if (!dateTimeZone.useDaylightTime())return false;
		
		// The fields are combined without any zone, so the check below works on wall-clock time
		// rather than on an instant.
		LocalDateTime localDttm = LocalDateTime.of(
				LocalDate.of(referenceDateTime.getYear(),
						referenceDateTime.getMonth(), 
						referenceDateTime.getDay()),
				LocalTime.of(referenceDateTime.getHours(), 
						referenceDateTime.getMinutes(), 
						referenceDateTime.getSeconds()));
		// getTransition returns a transition when the local time falls in either a gap or an
		// overlap; only a gap counts as true here.
		ZoneOffsetTransition zoneOffsetTransition = dateTimeZone.toZoneId().getRules().getTransition(localDttm);

		return zoneOffsetTransition != null && zoneOffsetTransition.isGap();
	}

	
	public static boolean isInAmbiguousHour(TimeZone timeZone, DateTime referenceDateTime) {
		return isInAmbiguousHour(null, timeZone, referenceDateTime);
	}
	
	/**
	 * Inside the repeated autumn hour, the earlier and later offsets give instants that differ by
	 * the daylight saving. Anywhere else both calls return the same instant, so zones without
	 * daylight time also yield false.
	 */
	public static boolean isInAmbiguousHour(String timeZoneName, TimeZone timeZone, DateTime referenceDateTime) {
		java.util.TimeZone dateTimeZone = getDateTimeZone(timeZoneName, timeZone);
		
		if (NullHelper.isNull(dateTimeZone)) {
			logger.error(" There was an error while retrieving Time Zone for " 
								+ timeZoneName 
								+ (NullHelper.isNull(timeZone) ? "" : " and " + timeZone.getTimeZoneName()));
			return false;
		}
		
		ZonedDateTime dt1 = getZonedDateTime(referenceDateTime, dateTimeZone).withEarlierOffsetAtOverlap(); 
		ZonedDateTime dt2 = getZonedDateTime(referenceDateTime, dateTimeZone).withLaterOffsetAtOverlap();
		return dt1.toInstant().compareTo(dt2.toInstant()) != 0;
	}
	
	public static int getOffSetTimeInSecond(TimeZone timeZone) {
		return getOffSetTimeInSecond(null, timeZone);
	}
	
	/**
	 * Returns the daylight saving in seconds, for example 3600000/1000 = 3600 for a one-hour
	 * shift. It returns 0 when the zone does not use daylight time or cannot be resolved.
	 */
	public static int getOffSetTimeInSecond(String timeZoneName, TimeZone timeZone) {
		java.util.TimeZone javaTimeZone = getJavaTimeZone(timeZoneName, timeZone);
		
		if (NullHelper.isNull(javaTimeZone)) {
			logger.error(" There was an error while retrieving Time Zone for " 
								+ timeZoneName 
								+ (NullHelper.isNull(timeZone) ? "" : " and " + timeZone.getTimeZoneName()));
			return 0;
		}
		
		if (javaTimeZone.useDaylightTime()) return (javaTimeZone.getDSTSavings()/1000);
		
		return 0;
	}
	
	/**
	 * Unlike getDateTimeZone, this records no session error and has no installation-zone fallback.
	 * Because java.util.TimeZone.getTimeZone(String) returns GMT for an unknown ID, an
	 * unrecognized non-empty name resolves to GMT here rather than reaching the domain zone.
	 */
	private static java.util.TimeZone getJavaTimeZone(String timeZoneName, TimeZone timeZone) {
		java.util.TimeZone javaTimeZone = null;
		if (StringUtilities.notEmpty(timeZoneName)) {
			try {
				javaTimeZone = java.util.TimeZone.getTimeZone(timeZoneName);
			} catch (Exception e) {
				logger.warn("Error while parsing TimeZone from "+timeZoneName);
			}
		} 
		if (NullHelper.isNull(javaTimeZone)){
			javaTimeZone = java.util.TimeZone.getTimeZone(timeZone.getTimeZoneName());
		}
		return javaTimeZone;
	}

	/**
	 * Checks 24 hours either side of the given time, so the result is true for the autumn change
	 * and false for the spring one. The window assumes the given time lies on a transition, with
	 * no other transition within a day of it.
	 */
	public static boolean isTransitionFromDSTToNonDST(TimeZone timeZone, DateTime transitionDateTime) {
		DateTime startTransitionDateTime = transitionDateTime.addHours(-24);
		DateTime endTransitionDateTime = transitionDateTime.addHours(24);
		boolean isDSTToNonDst = isInDayLightTime(timeZone, startTransitionDateTime) 
				&& !isInDayLightTime(timeZone, endTransitionDateTime);
		return isDSTToNonDst;
	} 

	
	/**
	 * Cache key that pairs a resolved zone with a year, so the same zone in different years, or
	 * different zones in the same year, get separate transition pairs.
	 */
	static private class TimeShiftScheduleCacheKey {
		
		private java.util.TimeZone dateTimeZone;
		private Integer year;
		
		public TimeShiftScheduleCacheKey(java.util.TimeZone dateTimeZone, int year) {
			super();
			this.dateTimeZone = dateTimeZone;
			this.year = year;
		}

		public java.util.TimeZone getDateTimeZone() {
			return dateTimeZone;
		}

		public void setDateTimeZone(java.util.TimeZone dateTimeZone) {
			this.dateTimeZone = dateTimeZone;
		}

		public Integer getYear() {
			return year;
		}

		public void setYear(Integer year) {
			this.year = year;
		}

		/**
		 * Combines both fields with the usual 31-based scheme and treats a null field as 0,
		 * consistent with equals below.
		 */
		@Override
		public int hashCode() {
			final int PRIME = 31;
			int result = 1;
			result = PRIME * result
					+ ((dateTimeZone == null) ? 0 : dateTimeZone.hashCode());
			result = PRIME * result + ((year == null) ? 0 : year.hashCode());
			return result;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			final TimeShiftScheduleCacheKey other = (TimeShiftScheduleCacheKey) obj;
			if (dateTimeZone == null) {
				if (other.dateTimeZone != null) {
					return false;
				}
			} else if (!dateTimeZone.equals(other.dateTimeZone)) {
				return false;
			}
			if (year == null) {
				if (other.year != null) {
					return false;
				}
			} else if (!year.equals(other.year)) {
				return false;
			}
			return true;
		}
		
		@Override
		public String toString() {
			// Used in the debug log of cache lookups to show which zone ID and year are being
			// requested.
			return dateTimeZone.getID() + " : " + year; 
		}
	}
}
