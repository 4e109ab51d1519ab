package com.norritec.d1.domain.admin.timeOfUseMapTemplate.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.DaysOfTheWeekLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_Id;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This algorithm validates the Time-Of-Use-Map-Template schedule of the Time-Of-Use-Map-Template BO
 * (WeekRanges, WeekDayRanges and HourRanges inside the schedule) when it is saved, unless the action is a delete.
 * This algorithm validates following entities,
	1.WeekRanges
	2.WeekDayRanges
	3.HourRanges
 *
 * --------------Business point of views validations------------
 *
 * 1.Week range dates must be valid dates in the format MM-DD, for example 98-99 is invalid.
 * 2.We must atleast have one weekday range inside a week range. Else it should show error.
 * 3.We must atleast have one hour range inside a weekday range.
 * 4.If a TOU doesn't exist inside a TOU MapTemplate TOU group collection then it should throw an error.
 * 5.Start time must be the multiple of SPI. for example, SPI is 24 Hours and start time is 2 Hours, then it must find get the error.
 * 6.Hour ranges must contain full seconds per interval (end time minus start time must be a multiple of SPI).
 * 7.HourRanges overlap
	 a.Within a WeekDayRanges
	 b.Within multiple WeekDayRanges of a WeekRanges
	 c.Within multiple WeekDayRanges of multiple WeekRanges
 */

public class ValidateTOUMapTemplateScheduleAlgComp_Impl extends ValidateTOUMapTemplateScheduleAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot{

	//Constants
	private static final String TOU_SCHEDULE_GRP = "touSchedule";
	private static final String WEEK_RANGE_LIST = "weekRangeList";
	private static final String HOUR_RANGE_LIST = "hourRangeList";
	private static final String START_TIME = "startTime";
	private static final String END_TIME = "endTime";
	private static final String TOU_GROUP = "touGroup";
	private static final String SPI = "secondsPerInterval";
	private static final String WEEK_DAY_RANGE_LIST = "weekDayRangeList";
	private static final String TIME_OF_USE = "tou";
	private static final String START_WEEK_DAY = "startWeekDay";
	private static final String END_WEEK_DAY = "endWeekDay";
	private static final String START_DATE = "startDate";
	private static final String END_DATE = "endDate";
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String BUSINESS_OBJECT = "businessObject";
	private static final String NEW_BO_INSTANCE="newBoInstance";

	private static final int ZERO = 0;
	private static final int ONE = 1;
	private static final int TWO = 2;
	private static final int THREE = 3;
	private static final int FOUR = 4;
	private static final int FIVE = 5;
	private static final int SIX = 6;
	private static final int SEVEN = 7;

	private static final String MM_DD = "MM-DD";

	/**
	 * The overlap checks append four entries per recorded overlap: the start and end of the first
	 * hour range, then of the second. Each recorded overlap first clears the earlier entries, and
	 * the messages read entries 0 to 3.
	 */
	List<Time> overlappingTimeValues = new ArrayList<Time>();
	/**
	 * Same layout as overlappingTimeValues: the start and end weekday of the first weekday range,
	 * then of the second.
	 */
	List<DaysOfTheWeekLookup> overlappingWeekValues = new ArrayList<DaysOfTheWeekLookup>();
	List<String> overlappingDateValues = new ArrayList<String>();

	private BusinessObjectActionLookup action = null;
	private BusinessObject bo = null;
	private BusinessObjectInstanceKey boKey = null;
	private BusinessObjectInstance newBOInstance = null;
	private COTSInstanceNode timeOfUseSchedule = null;
	private COTSInstanceList weekRangeList = null;
	private TimeOfUseGroupD1_Id touGroup = null;
	private TimeInterval secondsPerInterval = null;
	/**
	 * Read once when the instance is built. The year taken from it is used for every MM-DD date.
	 */
	private DateTime systemDateTime = getStandardSystemDateTime();
	private int currentYearInt = systemDateTime.getYear();
	private String currentYearStr = currentYearInt + "-";

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.bo = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.boKey = businessObjectInstanceKey;
	}

	@Override
	public void setEntityId(EntityId entityid) {
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceobject) {
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance businessobjectinstance) {
		this.newBOInstance = businessobjectinstance;
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance businessobjectinstance) {
	}

	@Override
	public void invoke() {
		// Deletes skip every check below.
		if (action.isDelete())
			return;

		// Runs before retrieveBOInstanceDetails, which reads from newBOInstance.
		validateInputs();

		retrieveBOInstanceDetails();

		// Date format errors are reported here for each week range, before the overlap steps parse
		// the same dates again.
		checkInvalidDateFormatsOfAWeekRangeList();
		// 1. Common Validation - WeekRange (Must contain atleast one WeekDayRange)
		checkWeekRangeListMustHaveAtleastOneWeekdayRange();

		// 2. Common Validation - WeekDayRange (Must contain atleast one HourRange)
		checkWeekdayRangeMustHaveAtleastOneHourRange();

		// 3. HourRange -> Validations of HourTOU, StartTime and SPI
		checkHourRangeHourTOUAndStartTimeAndHourRangeSPIValidations();

		// 4. HourRange -> Basic Time Overlap Check within each WeekDayRange
		checkHourRangeValidationWithinAWeekdayRange();

		// 5. HourRange -> Basic Time overlap check within all the WeekDayRange of single WeekRange
		checkHourRangeValidationsForWeekdayRangesOfAWeekRange();

		// 6. HourRange -> Overlap check across overlapping WeekRanges
		checkHourRangeOverlapWithinAnOverlappingWeekdayRangeAndOverlappingWeekRange();
	}

	/**
	 * This method check hour range overlap within each weekday range.
	 */
	private void checkHourRangeValidationWithinAWeekdayRange() {
		Iterator<COTSInstanceListNode> iterbs = weekRangeList.iterator();
		while(iterbs.hasNext()) {
			COTSInstanceListNode weekRangeListNode = iterbs.next();
			COTSInstanceList weekDayRangeList1 = weekRangeListNode.getList(WEEK_DAY_RANGE_LIST);
			Iterator<COTSInstanceListNode> iterbs1 = weekDayRangeList1.iterator();
			while(iterbs1.hasNext()) {
				COTSInstanceListNode weekDayRangeListNode1 = iterbs1.next();
				Boolean isOverlap = checkHourRangeOverlapForGivenWeekDayRanges(weekDayRangeListNode1,null);
				if(isOverlap) {
					DaysOfTheWeekLookup startWeekday = (DaysOfTheWeekLookup) weekDayRangeListNode1.getLookup(START_WEEK_DAY);
					DaysOfTheWeekLookup endWeekday = (DaysOfTheWeekLookup) weekDayRangeListNode1.getLookup(END_WEEK_DAY);
					String startDateStr1 = weekRangeListNode.getString(START_DATE);
					String endDateStr1 = weekRangeListNode.getString(END_DATE);
					// Entries 0 to 3 are the start and end of the first hour range, then of the
					// second.
					addError(MessageRepository.hourOverlap(startDateStr1,endDateStr1,startWeekday.getLookupValue().fetchLanguageDescription(),endWeekday.getLookupValue().fetchLanguageDescription(),overlappingTimeValues.get(0),overlappingTimeValues.get(1),overlappingTimeValues.get(2),overlappingTimeValues.get(3)));
				}
			}
		}
	}
	/**
	*This method checks hour range overlap between the overlapping weekday ranges of each week range.
	*/
	private void checkHourRangeValidationsForWeekdayRangesOfAWeekRange() {
		Iterator<COTSInstanceListNode> iterbs = weekRangeList.iterator();
		while(iterbs.hasNext()) {
			COTSInstanceListNode weekRangeListNode = iterbs.next();
			// A null second node compares the weekday ranges of this week range with each other.
			Boolean isOverlap = checkHourRangeOverlapValidationForGivenWeekRangeList(weekRangeListNode,null);
			if(isOverlap) {
				String startDateStr1 = weekRangeListNode.getString(START_DATE);
				String endDateStr1 = weekRangeListNode.getString(END_DATE);
				DaysOfTheWeekLookup startWeekday1 = overlappingWeekValues.get(0);
				DaysOfTheWeekLookup endWeekday1 = overlappingWeekValues.get(1);
				DaysOfTheWeekLookup startWeekday2 = overlappingWeekValues.get(2);
				DaysOfTheWeekLookup endWeekday2 = overlappingWeekValues.get(3);
				addError(MessageRepository.weekAndHourOverlap(startDateStr1, endDateStr1, startWeekday1.getLookupValue().fetchLanguageDescription(), endWeekday1.getLookupValue().fetchLanguageDescription(),
															startWeekday2.getLookupValue().fetchLanguageDescription(), endWeekday2.getLookupValue().fetchLanguageDescription(),
															overlappingTimeValues.get(0),overlappingTimeValues.get(1),overlappingTimeValues.get(2),overlappingTimeValues.get(3)));
			}
		}
	}

	/**
	 * This method compares every pair of distinct week ranges. If their date ranges overlap, it checks whether
	 * overlapping weekday ranges of the two week ranges have overlapping hour ranges.
	 * For example, two overlapping week ranges that both have Mondays with an hour range 11:00 to 12:00 are reported.
	 * Only the first overlap found is reported.
	 */
	private void checkHourRangeOverlapWithinAnOverlappingWeekdayRangeAndOverlappingWeekRange() {

		boolean isOverlap = false;
		Boolean isHrOverlap = false;
		int outIter = 0;
		int innerIter = 0;
		Iterator<COTSInstanceListNode> weekRangeIterbs1 = weekRangeList.iterator();
		// Stops at the first overlapping pair. The break below leaves the inner loop, and this
		// condition then ends the outer one. Each pair is visited in both orders, so a pair that
		// does not overlap is checked twice.
		while(weekRangeIterbs1.hasNext() && !isOverlap) {
			outIter++;
			innerIter = 0;
			Date startWeekRangeDate1 = null;
			Date endWeekRangeDate1 = null;
			boolean isWeekRangeOverlaps = false;
			COTSInstanceListNode weekRangeListNode1 = weekRangeIterbs1.next();
			String startDateStr1 = weekRangeListNode1.getString(START_DATE);
			String endDateStr1 = weekRangeListNode1.getString(END_DATE);
			// convertWeekRangeToDateFormats always returns a map. Its entries are null for dates
			// that failed to parse.
			Map weekRangeHash1 = convertWeekRangeToDateFormats(startDateStr1,endDateStr1);
			if(weekRangeHash1 != null) {
				startWeekRangeDate1 = (Date) weekRangeHash1.get(startDateStr1);
				endWeekRangeDate1 = (Date) weekRangeHash1.get(endDateStr1);
			}
			Iterator<COTSInstanceListNode> weekRangeIterbs2 = weekRangeList.iterator();
			while(weekRangeIterbs2.hasNext()) {
				Date startWeekRangeDate2 = null;
				Date endWeekRangeDate2 = null;
				isWeekRangeOverlaps = false;
				innerIter++;
				COTSInstanceListNode weekRangeListNode2 = weekRangeIterbs2.next();
				String startDateStr2 = weekRangeListNode2.getString(START_DATE);
				String endDateStr2 = weekRangeListNode2.getString(END_DATE);
				Map weekRangeHash2 = convertWeekRangeToDateFormats(startDateStr2,endDateStr2);
				if(weekRangeHash2 != null) {
					startWeekRangeDate2 = (Date) weekRangeHash2.get(startDateStr2);
					endWeekRangeDate2 = (Date) weekRangeHash2.get(endDateStr2);
				}
				// Positions in both loops count from 1, so equal counts mean the week range is
				// being compared with itself.
				if(innerIter == outIter)
					continue;

				// Both directions are needed so that a date range lying wholly inside the other is
				// found, for example 03-10 to 03-20 inside 03-01 to 03-31.
				if(startWeekRangeDate1 != null && endWeekRangeDate1 != null && startWeekRangeDate2 != null && endWeekRangeDate2 != null && ((isOverlappingDateRanges(startWeekRangeDate1,endWeekRangeDate1,startWeekRangeDate2,endWeekRangeDate2)) || (isOverlappingDateRanges(startWeekRangeDate2,endWeekRangeDate2,startWeekRangeDate1,endWeekRangeDate1))))
					isWeekRangeOverlaps = true;

				if(isWeekRangeOverlaps)
					isHrOverlap = checkHourRangeOverlapValidationForGivenWeekRangeList(weekRangeListNode1,weekRangeListNode2);

				if(isHrOverlap) {
					isOverlap = true;
					overlappingDateValues.add(startDateStr1);overlappingDateValues.add(endDateStr1);overlappingDateValues.add(startDateStr2);overlappingDateValues.add(endDateStr2);
					break;
				}
			}
		}
		if(isOverlap) {
			DaysOfTheWeekLookup startWeekday1 = overlappingWeekValues.get(0);
			DaysOfTheWeekLookup endWeekday1 = overlappingWeekValues.get(1);
			DaysOfTheWeekLookup startWeekday2 = overlappingWeekValues.get(2);
			DaysOfTheWeekLookup endWeekday2 = overlappingWeekValues.get(3);
			// The four dates are the outer-loop week range first, then the inner one.
			addError(MessageRepository.dateWeekAndHourOverlap(overlappingDateValues.get(0), overlappingDateValues.get(1), overlappingDateValues.get(2), overlappingDateValues.get(3), startWeekday1.getLookupValue().fetchLanguageDescription(), endWeekday1.getLookupValue().fetchLanguageDescription(),
															startWeekday2.getLookupValue().fetchLanguageDescription(), endWeekday2.getLookupValue().fetchLanguageDescription(),overlappingTimeValues.get(0),overlappingTimeValues.get(1),overlappingTimeValues.get(2),overlappingTimeValues.get(3)));
		}
	}

	/**
	 *This method get two hour ranges and checks whether the second one starts or ends inside the first (base) one.
	 *If the base hour range's start time is not before its end time (for example 23:00 to 22:59:59), it is treated as
	 *wrapping past midnight.
	 *
	 *startTime1 -> start time of base hour range
	 *endTime1 -> end time of base hour range
	 *startTime2 -> start time of hour range 2
	 *endTime2 -> end time of hour range 2
	 *return -> Returns boolean status true/false based on the result.
	 */
	private boolean isOverlappingHourRanges(Time startTime1,Time endTime1,Time startTime2,Time endTime2) {

		boolean overlapping = false;
		// Equal start and end times fail this test and so fall into the wrapping branch.
		if(startTime1.compareTo(endTime1) < 0) {
			// Start is inclusive and end is exclusive, so ranges that only touch do not overlap.
			// 10:00-11:00 and 11:00-12:00 give false in both directions.
			if((startTime2.compareTo(startTime1) >= 0 && startTime2.isBefore(endTime1)) || (endTime2.isAfter(startTime1) && endTime2.compareTo(endTime1) <= 0))
				overlapping = true;
		} else {
			// Base hour range wraps past midnight
			if((startTime2.compareTo(startTime1) >= 0 || endTime2.isAfter(startTime1)) || ((startTime2.isBefore(endTime1)) || (endTime2.compareTo(endTime1) <= 0)))
				overlapping = true;
		}
		return overlapping;
	}

	/*
	 *This method gets two weekday ranges and checks overlap for their start and end weekdays.
	 *startWeekdayInt1 -> start weekday of base weekdayrange
	 *endWeekdayInt1 -> end weekday of base weekdayrange
	 *startWeekdayInt2 -> start weekday of weekday range 2
	 *endWeekdayInt2 -> end weekday of weekday range 2
	 *Returns boolean status true/false based on the result.
	 */
	private boolean isOverlappingWeekDayRanges(int startWeekdayInt1,int endWeekdayInt1,int startWeekdayInt2,int endWeekdayInt2) {

		boolean overlapping = false;
		// Weekdays are the numbers from convertWeekdayOptionIntoInt and both ends are inclusive,
		// so Monday-Wednesday (1-3) and Wednesday-Friday (3-5) overlap. A start after the end,
		// such as Saturday to Monday (6-1), takes the wrapping branch.
		if(startWeekdayInt1 <= endWeekdayInt1) {

			if(((startWeekdayInt2 >= startWeekdayInt1) && (startWeekdayInt2 <= endWeekdayInt1)) || ((endWeekdayInt2 >= startWeekdayInt1) && (endWeekdayInt2 <= endWeekdayInt1)))
				overlapping = true;

		} else {

			if(((startWeekdayInt2 >= startWeekdayInt1) || (endWeekdayInt2 >= startWeekdayInt1)) || ((startWeekdayInt2 <= endWeekdayInt1) || (endWeekdayInt2 <= endWeekdayInt1)))
				overlapping = true;
		}
		return overlapping;
	}

	/*
	 *This method gets two week ranges and checks overlap for their date range.
	 *startWeekRangeDate1 -> start date of base weekrange
	 *endWeekRangeDate1 -> end date of base weekrange
	 *startWeekRangeDate2 -> start date of week range 2
	 *endWeekRangeDate2 -> end date of week range 2
	 *return -> Returns boolean status true/false based on the result.
	 */
	private boolean isOverlappingDateRanges(Date startWeekRangeDate1, Date endWeekRangeDate1, Date startWeekRangeDate2, Date endWeekRangeDate2) {

		boolean overlapping = false;
		// Both ends are inclusive. Both dates carry the same year, so a start after the end, such
		// as 11-01 to 02-28, takes the wrapping branch as a range running over the year end.
		if(startWeekRangeDate1.isSameOrBefore(endWeekRangeDate1)) {
			if((startWeekRangeDate2.isSameOrAfter(startWeekRangeDate1) && startWeekRangeDate2.isSameOrBefore(endWeekRangeDate1)) || (endWeekRangeDate2.isSameOrAfter(startWeekRangeDate1) && endWeekRangeDate2.isSameOrBefore(endWeekRangeDate1)))
				overlapping = true;

		} else {
			if(startWeekRangeDate2.compareTo(startWeekRangeDate1) >= 0 || endWeekRangeDate2.isSameOrAfter(startWeekRangeDate1) || startWeekRangeDate2.isSameOrBefore(endWeekRangeDate1) || endWeekRangeDate2.isSameOrBefore(endWeekRangeDate1))
				overlapping = true;
		}
		return overlapping;
	}

	/*
	 * This method gets a week range consisting of start date and end date in MM-DD format and converts it into 'yyyy-mm-dd' format
	 * startDateStr -> start date string of the week range
	 * endDateStr -> end date string of the week range
	 * return -> Returns converted start and end date in date format
	 */
	private Map convertWeekRangeToDateFormats(String startDateStr, String endDateStr) {

		Date weekRangeStartDate = verifyAndPrepareDate(startDateStr);
		Date weekRangeEndDate = verifyAndPrepareDate(endDateStr);
		Map<String,Date> dateHash = new HashMap<String,Date>();
		// Keyed by the original strings. When start and end strings are equal there is one entry,
		// and both lookups return the same date.
		dateHash.put(startDateStr,weekRangeStartDate);
		dateHash.put(endDateStr,weekRangeEndDate);
		return dateHash;
	}

	/*
	 * This method accepts a date string in MM-DD and converts into date by adding current year with '-'.
	 * Example - 04-21 is converted into <current system year>-04-21.
	 * dateStr -> week range start date/end date
	 * return -> Returns date object in 'yyyy-mm-dd' format
	 */
	private Date verifyAndPrepareDate(String dateStr) {

		Date dateObj = null;
		// Every MM-DD gets the year of the system date read when this instance was built, so all
		// week ranges are compared within one calendar year. For example, 04-21 becomes that year,
		// a '-', then 04-21.
		String weekRangeDateStr = currentYearStr.concat(dateStr);
		DateFormat dateStyle = new DateFormat(DATE_FORMAT);
		try {
			dateObj = Date.fromString(weekRangeDateStr, dateStyle);
		} catch (DateFormatParseException e) {
			addError(MessageRepository.invalidWeekRangeDateFormat(dateStr,MM_DD));
		}
		return dateObj;
	}

	/*
	 * This method gets TOU Group and TOU and check whether TimeOfUseGroupTOU entity exists with given criteria.
	 * timeOfUseGroup -> TOU Group object
	 * tou -> TOU Object
	 * return -> RowCount
	 */
	private long checkHourTOUInTOUMapTemplatesTOUGroupTOUcollection(TimeOfUseGroupD1 timeOfUseGroup,TimeOfUseD1 tou) {
		StringBuilder touGroupTouCollectionQueryHql = new StringBuilder();
		touGroupTouCollectionQueryHql.append(" from TimeOfUseGroupTOU touGroupTou where touGroupTou.id.timeOfUseGroup = :" + TOU_GROUP + " and touGroupTou.id.timeOfUse = :" + TIME_OF_USE + " ");
		Query<QueryResultRow> query = createQuery(touGroupTouCollectionQueryHql.toString());
		query.bindEntity(TOU_GROUP, timeOfUseGroup);
		query.bindEntity(TIME_OF_USE, tou);
		query.addResult(TIME_OF_USE, "touGroupTou.id.timeOfUse");
		// Only the row count is used, one row per matching group-TOU link.
		return query.listSize();
	}

	/*
	 *This method gets weekday lookup value and return equal integer.
	 *Example - Monday - 1, Tuesday - 2,..... Sunday - 7
	 */
	private int convertWeekdayOptionIntoInt(DaysOfTheWeekLookup weekday) {
		// Any value not matched below, Sunday included, maps to 7.
		if (weekday.equals(DaysOfTheWeekLookup.constants.MONDAY)) {
			return 1;
		}
		else if (weekday.equals(DaysOfTheWeekLookup.constants.TUESDAY)) {
			return 2;
		}
		else if (weekday.equals(DaysOfTheWeekLookup.constants.WEDNESDAY)) {
			return 3;
		}
		else if (weekday.equals(DaysOfTheWeekLookup.constants.THURSDAY)) {
			return 4;
		}
		else if (weekday.equals(DaysOfTheWeekLookup.constants.FRIDAY)) {
			return 5;
		}
		else if (weekday.equals(DaysOfTheWeekLookup.constants.SATURDAY)) {
			return 6;
		} else
			return 7;
	}

	/*
	 * This method get two weekday range lists and return whether hour range overlaps for given two weekday ranges.
	 * If weekDayRangeListNode2 is null, the hour ranges of weekDayRangeListNode1 are compared with each other.
	 * weekDayRangeListNode1 -> weekday range list node 1
	 * weekDayRangeListNode2 -> weekday range list node 2
	 * return -> boolean status
	 */
	private Boolean checkHourRangeOverlapForGivenWeekDayRanges(COTSInstanceListNode weekDayRangeListNode1,COTSInstanceListNode weekDayRangeListNode2) {

		COTSInstanceList hourRangeList1 = weekDayRangeListNode1.getList(HOUR_RANGE_LIST);
		Time hourStartTime1 = null;
		Time hourEndTime1 = null;
		Boolean hourOverlap = false;
		int outIter = 0;
		int innerIter = 0;
		Iterator<COTSInstanceListNode> iterbsHour1 = hourRangeList1.iterator();
		while(iterbsHour1.hasNext()) {
			outIter++;
			innerIter = 0;
			COTSInstanceListNode hourRangeListNode1 = iterbsHour1.next();
			hourStartTime1 = hourRangeListNode1.getTime(START_TIME);
			hourEndTime1 = hourRangeListNode1.getTime(END_TIME);
			COTSInstanceList hourRangeList2;
			if(isNull(weekDayRangeListNode2))
				hourRangeList2	= weekDayRangeListNode1.getList(HOUR_RANGE_LIST);
			else
				hourRangeList2	= weekDayRangeListNode2.getList(HOUR_RANGE_LIST);
			Iterator<COTSInstanceListNode> iterbsHour2 = hourRangeList2.iterator();
			while(iterbsHour2.hasNext()) {
				innerIter++;
				COTSInstanceListNode hourRangeListNode2 = iterbsHour2.next();
				Time hourStartTime2 = hourRangeListNode2.getTime(START_TIME);
				Time hourEndTime2 = hourRangeListNode2.getTime(END_TIME);
				// A null second node means the hour ranges of one weekday range are compared with
				// each other, so a range is skipped only against itself. With two different nodes
				// every pairing is compared, equal positions included.
				if((innerIter == outIter) && (isNull(weekDayRangeListNode2)))
					continue;

				// A single call only sees the second range starting or ending inside the first, so
				// the call is repeated with the ranges swapped to catch containment. For example,
				// 10:00-11:00 against 09:00-12:00 is found only by the swapped call.
				if(isOverlappingHourRanges(hourStartTime1,hourEndTime1,hourStartTime2,hourEndTime2) || isOverlappingHourRanges(hourStartTime2,hourEndTime2,hourStartTime1,hourEndTime1)) {
					// Only the first overlapping pair is recorded, because the method returns
					// right after.
					overlappingTimeValues.clear();
					overlappingTimeValues.add(hourStartTime1);
					overlappingTimeValues.add(hourEndTime1);
					overlappingTimeValues.add(hourStartTime2);
					overlappingTimeValues.add(hourEndTime2);
					return true;
				}
			}
		}
		return hourOverlap;
	}

	/*
	 *This method get two week range lists and return whether overlapping weekday ranges of them have overlapping hour ranges.
	 *If weekRangeListNode2 is null, the weekday ranges of weekRangeListNode1 are compared with each other.
	 *weekRangeListNode1 -> Week range list node 1
	 *weekRangeListNode2 -> Week range list node 2
	 *return -> boolean status
	 */
	private Boolean checkHourRangeOverlapValidationForGivenWeekRangeList(COTSInstanceListNode weekRangeListNode1,COTSInstanceListNode weekRangeListNode2) {
		COTSInstanceList weekDayRangeList1 = weekRangeListNode1.getList(WEEK_DAY_RANGE_LIST);
		Boolean weekOverlap = false;
		int outIter = 0;
		int innerIter = 0;
		Iterator<COTSInstanceListNode> iterbs1 = weekDayRangeList1.iterator();
		while(iterbs1.hasNext()) {
			outIter++;
			innerIter = 0;
			COTSInstanceListNode weekDayRangeListNode1 = iterbs1.next();
			DaysOfTheWeekLookup startWeekday1 = (DaysOfTheWeekLookup) weekDayRangeListNode1.getLookup(START_WEEK_DAY);
			int startWeekdayInt1 = convertWeekdayOptionIntoInt(startWeekday1);
			DaysOfTheWeekLookup endWeekday1 = (DaysOfTheWeekLookup) weekDayRangeListNode1.getLookup(END_WEEK_DAY);
			int endWeekdayInt1 = convertWeekdayOptionIntoInt(endWeekday1);
			COTSInstanceList weekDayRangeList2;
			if(isNull(weekRangeListNode2))
				weekDayRangeList2	= weekRangeListNode1.getList(WEEK_DAY_RANGE_LIST);
			else
				weekDayRangeList2	= weekRangeListNode2.getList(WEEK_DAY_RANGE_LIST);
			Iterator<COTSInstanceListNode> iterbs2 = weekDayRangeList2.iterator();
			while(iterbs2.hasNext()) {
				boolean isWeekDayOverlap = false;
				innerIter++;
				COTSInstanceListNode weekDayRangeListNode2 = iterbs2.next();
				DaysOfTheWeekLookup startWeekday2 = (DaysOfTheWeekLookup) weekDayRangeListNode2.getLookup(START_WEEK_DAY);
				int startWeekdayInt2 = convertWeekdayOptionIntoInt(startWeekday2);
				DaysOfTheWeekLookup endWeekday2 = (DaysOfTheWeekLookup) weekDayRangeListNode2.getLookup(END_WEEK_DAY);
				int endWeekdayInt2 = convertWeekdayOptionIntoInt(endWeekday2);
				// Same self-skip rule as for hour ranges: only when both sides are the same week
				// range.
				if((innerIter == outIter) && (isNull(weekRangeListNode2)))
					continue;
				// Checked in both directions for the same reason as hour ranges. Tuesday-Wednesday
				// inside Monday-Friday is only found when Monday-Friday is the base range.
				if(isOverlappingWeekDayRanges(startWeekdayInt1,endWeekdayInt1,startWeekdayInt2,endWeekdayInt2) || isOverlappingWeekDayRanges(startWeekdayInt2,endWeekdayInt2,startWeekdayInt1,endWeekdayInt1))
					isWeekDayOverlap = true;
				if(isWeekDayOverlap) {
					// Hour ranges are only compared when the two weekday ranges share at least one
					// day.
					Boolean hrOverlap = checkHourRangeOverlapForGivenWeekDayRanges(weekDayRangeListNode1,weekDayRangeListNode2);
					if(hrOverlap) {
						// Added after the nested call has already added its four times, so both
						// lists describe the same overlap.
						overlappingWeekValues.clear();
						overlappingWeekValues.add(startWeekday1);overlappingWeekValues.add(endWeekday1);overlappingWeekValues.add(startWeekday2);overlappingWeekValues.add(endWeekday2);
						weekOverlap = true;
						return weekOverlap;
					}
				}
			}
		}
		return weekOverlap;
	}

	/*
	 * This method gets all input values of BO and initialise corresponding variables.
	 */
	private void retrieveBOInstanceDetails() {
		// Only the id is built here; the group entity is fetched later in the TOU membership
		// check.
		touGroup = new TimeOfUseGroupD1_Id(newBOInstance.getString(TOU_GROUP));
		secondsPerInterval = newBOInstance.getTimeInterval(SPI);
		timeOfUseSchedule = newBOInstance.getGroupFromPath(TOU_SCHEDULE_GRP);
		weekRangeList = timeOfUseSchedule.getList(WEEK_RANGE_LIST);
	}

	/*
	 * This method checks weather we have any invalid date formats in the week range list. If so then it is returning an error.
	 * Example - We have a week range with start date and end date and we supply 12-50.
	 * It is an invalid date format. It should be in MM-DD format.
	 */
	private void checkInvalidDateFormatsOfAWeekRangeList() {
		Iterator<COTSInstanceListNode> iterbs = weekRangeList.iterator();
		while(iterbs.hasNext()) {
			COTSInstanceListNode weekRangeListNode = iterbs.next();
			String startDateStr = weekRangeListNode.getString(START_DATE);
			String endDateStr = weekRangeListNode.getString(END_DATE);
			verifyAndPrepareDate(startDateStr);
			verifyAndPrepareDate(endDateStr);
		}
	}

	/*
	 * This method checks weather a week range consisting atleast one weekday range. If we don't have any weekday ranges inside a week range then it throw an error.
	 */
	private void checkWeekRangeListMustHaveAtleastOneWeekdayRange() {
		Iterator<COTSInstanceListNode> iterbs = weekRangeList.iterator();
		while(iterbs.hasNext()) {
			COTSInstanceListNode weekRangeListNode = iterbs.next();
			COTSInstanceList weekDayRangeList = weekRangeListNode.getList(WEEK_DAY_RANGE_LIST);
			int weekDayRangeListCount = weekDayRangeList.getSize();
			// Each empty week range adds its own error.
			if (weekDayRangeListCount == ZERO)
				addError(MessageRepository.weekRangeMustHaveAtleastOneWeekDayRange());
		}
	}

	/*
	 * This method checks weather a weekday range consisting atleast one hour range. If we don't have any hour ranges inside a weekday range then it throws an error.
	 */
	private void checkWeekdayRangeMustHaveAtleastOneHourRange() {
		Iterator<COTSInstanceListNode> iterbs = weekRangeList.iterator();
		while(iterbs.hasNext()) {
			COTSInstanceListNode weekRangeListNode = iterbs.next();
			COTSInstanceList weekDayRangeList = weekRangeListNode.getList(WEEK_DAY_RANGE_LIST);
			Iterator<COTSInstanceListNode> weekDayRangeIterbs = weekDayRangeList.iterator();
			while(weekDayRangeIterbs.hasNext()) {
				COTSInstanceListNode weekDayRangeListNode = weekDayRangeIterbs.next();
				COTSInstanceList hourRangeList = weekDayRangeListNode.getList(HOUR_RANGE_LIST);
				// Each empty weekday range adds its own error.
				if (hourRangeList.getSize() == ZERO)
					addError(MessageRepository.weekdayRangeMustHaveAtleastOneHourRangeAssociatedToIt());
			}
		}
	}

	/*
	 * This method check following HourRange validations:
	 * a. HourTOU validations:
	 * 	 a-1. Hour range TOU must exist in TOU Map Template's TOU Group's TOU Collection.
	 * b. StartTime validations:
	 *   b-1. Start time must be the multiple of SPI. for example, SPI is 24 Hours and start time is 2 Hours, then it must find get the error.
	 * c. HourRange validation with SPI of TOU Template:
	 * 	 c-1. HourRange must contain full SPI (end time minus start time must be a multiple of SPI).
	 */
	private void checkHourRangeHourTOUAndStartTimeAndHourRangeSPIValidations() {
		Iterator<COTSInstanceListNode> iterbs = weekRangeList.iterator();
		while(iterbs.hasNext()) {
			COTSInstanceListNode weekRangeListNode = iterbs.next();
			COTSInstanceList weekDayRangeList = weekRangeListNode.getList(WEEK_DAY_RANGE_LIST);
			Iterator<COTSInstanceListNode> weekDayRangeIterbs = weekDayRangeList.iterator();
			while(weekDayRangeIterbs.hasNext()) {
				COTSInstanceListNode weekDayRangeListNode = weekDayRangeIterbs.next();
				COTSInstanceList hourRangeList = weekDayRangeListNode.getList(HOUR_RANGE_LIST);
				int hourRangeTemp1 = 0;
				Iterator<COTSInstanceListNode> hourRangeIterbs1 = hourRangeList.iterator();
				while(hourRangeIterbs1.hasNext()) {
					hourRangeTemp1++;
					COTSInstanceListNode hourRangeListNode1 = hourRangeIterbs1.next();
					//Start HourTOU validations
					TimeOfUseD1_Id hourRangeTimeOfUse1 = new TimeOfUseD1_Id(hourRangeListNode1.getString(TIME_OF_USE));
					// The count is zero when the hour range TOU is not linked to the template's
					// TOU group.
					long hourTouExistsInTOUMapTemplatesTOUGroupTOUcollectionCnt1 = checkHourTOUInTOUMapTemplatesTOUGroupTOUcollection((TimeOfUseGroupD1) touGroup.getEntity(),(TimeOfUseD1) hourRangeTimeOfUse1.getEntity());
					if (hourTouExistsInTOUMapTemplatesTOUGroupTOUcollectionCnt1 == ZERO)
						addError(MessageRepository.hourRangeTOUMustExistInTOUMapTemplatesTOUGroupTOUCollection());

					//Start StartTime validations
					Time startTime1 = hourRangeListNode1.getTime(START_TIME);
					Time endTime1 = hourRangeListNode1.getTime(END_TIME);
					// Midnight is the base for measuring the start time.
					Time tempTime = new Time(0, 0, 0);
					// This is seconds since midnight. With an SPI of 900 seconds, 10:15 gives
					// 36900 % 900 = 0 and passes, while 10:20 gives 37200 % 900 = 300 and fails.
					// An SPI of zero makes % throw ArithmeticException.
					long startTimeInSeconds = startTime1.difference(tempTime).getAsSeconds();
					long startTimeInMod = startTimeInSeconds % secondsPerInterval.getAsSeconds();
					if (startTimeInMod != ZERO)
						addError(MessageRepository.startTimeMustBeMultipleOfSecondsPerInterval());

					//Start HourRange validation with SPI of TOU Map Template
					long diffStartEndTime1InSeconds = endTime1.difference(startTime1).getAsSeconds();
					// The length must be whole intervals. For example, 10:00 to 11:30 with an SPI
					// of 3600 gives 5400 % 3600 = 1800 and fails.
					long diffStartEndTime1Mod = (diffStartEndTime1InSeconds%secondsPerInterval.getAsSeconds());
					if (diffStartEndTime1Mod != ZERO)
						addError(MessageRepository.hourRangeMustContainFullSecondsPerInterval());
				}
			}
		}
	}

	/*
	 * This method do validations for inputs
	 */
	private void validateInputs() {
		if(isNull(this.bo))
			addError(StandardMessages.fieldMissing(BUSINESS_OBJECT));
		if(isNull(this.boKey))
			addError(StandardMessages.fieldMissing("BUS_OBJ_CD"));
		if(isNull(this.newBOInstance))
			addError(StandardMessages.fieldMissing(NEW_BO_INSTANCE));
	}
}
