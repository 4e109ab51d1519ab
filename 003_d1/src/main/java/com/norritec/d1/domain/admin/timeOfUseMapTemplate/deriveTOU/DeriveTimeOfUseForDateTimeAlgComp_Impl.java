package com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.workCalendar.CalendarHoliday;
import com.norritec.base.domain.common.workCalendar.CalendarHoliday_Id;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_Id;
import com.norritec.d1.api.lookup.DaysOfTheWeekLookup;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

/**
 * Derives the time of use for a date-time from a time of use map template: holiday rules first,
 * then week range, week day range and hour range, falling back to the template's default TOU.
 */
public class DeriveTimeOfUseForDateTimeAlgComp_Impl
	extends DeriveTimeOfUseForDateTimeAlgComp_Gen
	implements DeriveTimeOfUseAlgorithmSpot {
	private final static Logger logger = LoggerFactory.getLogger(DeriveTimeOfUseForDateTimeAlgComp_Impl.class);//NOSONAR
	
    private final static String MO_NAME = "D1-TOUMAPTM";
    private final static String F1_DETERMINE_BO = "F1-DetermineBo";
    private final static String INPUT_MO = "input/mo";
    private final static String PK1 = "input/pkValue1";
    private final static String OUTPUT_BO = "output/bo";
    private final static String TIME_OF_USE_MAP_TEMPLATE_CD = "touMapTemplate";
    private final static String HOLIDAY_TOU_PATH = "holidayTou";
    private final static String HOLIDAY_TOU_MAP_TEMPLATE_PATH = "holidayTemplate";
    private final static String TOU_SCHEDULE = "touSchedule";
    private final static String WEEK_RANGE_LIST = "weekRangeList";
    private final static String WEEK_DAY_RANGE_LIST = "weekDayRangeList";
    private final static String HOUR_RANGE_LIST = "hourRangeList";
    private final static String START_WEEK_DAY = "startWeekDay";
    private final static String END_WEEK_DAY = "endWeekDay";
    private final static String START_DATE = "startDate";
    private final static String END_DATE = "endDate";
    private final static String START_TIME = "startTime";
    private final static String END_TIME = "endTime";
    private final static String TOU_FROM_HOUR_RANGE = "tou";
    private final static int ZERO = 0;
    private final static int FOUR = 4;
    private final static int FIVE = 5;
    private final static int SIX = 6;
    private final static int SEVEN = 7;
    private final static int TWELVE = 12;
    private final static int ONE = 1;
    private final static int THIRTY_ONE = 31;
    /*Input values of the algorithm spot, set into this class so that the business logic can 
     * access the data from these private variables*/
    private BusinessObjectInstanceKey boKey = null;
    private BusinessObject bo = null;
    private BusinessObjectInstance boInstance = null;
    private DateTime inputDateTime = null;
    private DateTime tempInputDateTime = null;
    
    /*These two following private variables are updated in invoke()*/
    private TimeOfUseD1_Id resultTimeOfUse;
    private TimeOfUseMapTemplateD1 timeOfUseMapTemplate;
    private DeriveTimeOfUseAlgorithmInputData deriveTimeOfUseAlgorithmInputData;//NOSONAR
    
    @Override
    public void setBusinessObject(BusinessObject businessObject) {
		this.bo=businessObject;
    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessobjectinstancekey) {
    	this.boKey=businessobjectinstancekey;
    }

    @Override
    public void setDateTime(DateTime inputDatetime) {
    	this.inputDateTime=inputDatetime;
    }

    @Override
    public TimeOfUseD1_Id getTimeOfUse() {
        return resultTimeOfUse;
    }

	@Override
	public void setDeriveTimeOfUseAlgorithmInputData(
			DeriveTimeOfUseAlgorithmInputData deriveTimeOfUseAlgorithmInputData) {
		this.deriveTimeOfUseAlgorithmInputData=deriveTimeOfUseAlgorithmInputData;
	}

	/**
	 * Resolution order: holiday TOU, then holiday template schedule, then the regular schedule.
	 * Values passed through setBusinessObject, setBusinessObjectKey and setDateTime are
	 * overwritten by setInputValues from the input data.
	 */
	@Override
	public void invoke() {
		/*Copy the algorithm spot input data into the local fields*/
		setInputValues();
		/*This method will read the input BO into BusinessObjectInstance*/
		retrieveAndSetBOInstanceDetails();
		/*Holiday handling applies if the work calendar is specified and the input date time falls on one of its holidays*/
		COTSFieldDataAndMD touMapTemplateMD	=	this.boInstance.getFieldAndMDForPath(TIME_OF_USE_MAP_TEMPLATE_CD);
		String strTimeOfUseTemplate = touMapTemplateMD.getValue().toString();
		// Must be set before the work calendar checks, which read it.
		this.timeOfUseMapTemplate = (TimeOfUseMapTemplateD1) (new TimeOfUseMapTemplateD1_Id(strTimeOfUseTemplate)).getEntity();
		if (isWorkCalendarSpecified() && checkIfInputFallsOnHoliday()) {
		          if (isHolidayTOUPopulated()) {
		        	  	String holidayTou = this.boInstance.getFieldAndMDForPath(HOLIDAY_TOU_PATH).getValue().toString();
		            TimeOfUseD1 timeOfUse = (TimeOfUseD1) (new TimeOfUseD1_Id(holidayTou)).getEntity();
		            this.resultTimeOfUse = timeOfUse.getId();
		            return;
		          }
		          else if (isHolidayTOUMapTemplatePopulated()) {
		        	  	String holidayTouMapTemplate = this.boInstance.getFieldAndMDForPath(HOLIDAY_TOU_MAP_TEMPLATE_PATH).getValue().toString();
		            TimeOfUseMapTemplateD1 holidayTimeOfUseMapTemplate = (TimeOfUseMapTemplateD1) (new TimeOfUseMapTemplateD1_Id(holidayTouMapTemplate)).getEntity();
		            // If no TOU is located, the holiday template's own default TOU is used.
		            boolean isTouExists = locateTouFromTemplateSchedule(holidayTimeOfUseMapTemplate, true);
		            if (!isTouExists) {
		            	TimeOfUseD1 holidayTemplateMapDefaultTou = (TimeOfUseD1) holidayTimeOfUseMapTemplate.getTimeOfUseId().getEntity();
		            this.resultTimeOfUse = holidayTemplateMapDefaultTou.getId();
		            return;
		            }
		            return;		            
		          }
		 }
		/*Otherwise derive TOU from the Template Schedule(Time of Use Schedule,weekRangeList,weekDayRangeList,hourRangeList)*/
		locateTouFromTemplateSchedule(this.timeOfUseMapTemplate, false);
	}
	/*this method will return true if work calendar was specified in Time of use map template */
	private boolean isWorkCalendarSpecified()
	  {
	    return notNull(timeOfUseMapTemplate.getWorkCalendarId());
	  }
	/*this method will return true if input date falls under the time range specified in Working calendar*/
	private boolean checkIfInputFallsOnHoliday() {
	    WorkCalendar_Id workCalendarId = timeOfUseMapTemplate.getWorkCalendarId();
	    CalendarHoliday_Id calHolidayId = new CalendarHoliday_Id(workCalendarId, this.inputDateTime.getDate());
	    if (isNull(calHolidayId.getEntity()))
	      return false;
	    DateTime holidayStart = ((CalendarHoliday) calHolidayId.getEntity()).getHolidayStartDateTime();
	    DateTime holidayEnd = ((CalendarHoliday) calHolidayId.getEntity()).getHolidayEndDateTime();
	    if ((this.inputDateTime.isSameOrAfter(holidayStart)) && 
	    		(this.inputDateTime.isSameOrBefore(holidayEnd)))
	      return true;
	    return false;
	}
	/*This method is for check if TOU under Holiday schedule is populated or not*/
	private boolean isHolidayTOUPopulated()
	{
		COTSFieldDataAndMD holidayTouId	=	null;
		holidayTouId = this.boInstance.getFieldAndMDForPath(HOLIDAY_TOU_PATH);
		// A null or empty value counts as not populated.
		if(notNull(holidayTouId.getValue()) && StringUtilities.notEmpty( holidayTouId.getValue().toString()))
		      return true;
		return false;
	}
	/*This method is for check if TOU Map template specified under Holiday schedule is populated or not*/
	private boolean isHolidayTOUMapTemplatePopulated()
	{
		COTSFieldDataAndMD holidayTouMapTemplateId	=	null;
		holidayTouMapTemplateId = this.boInstance.getFieldAndMDForPath(HOLIDAY_TOU_MAP_TEMPLATE_PATH);
		if(notNull(holidayTouMapTemplateId.getValue()) && StringUtilities.notEmpty( holidayTouMapTemplateId.getValue().toString() ))
		      return true;
		return false;
	}
	
	/*This method will check weekRangeList,weekDayRangeList,hourRangeList to decide TOU value, if no match is found the TOU of the Template will be considered*/
	private boolean locateTouFromTemplateSchedule(TimeOfUseMapTemplateD1 timeOfUseMapTemplateLocal, boolean fromTemplateBo)
	{
		COTSInstanceListNode listWeekRow						=	null;
		COTSInstanceListNode listWeekDayRow						=	null;
		boolean isWeekRangeExists 								= 	false;
		boolean isWeekDayRangeExists 							= 	false;		
		
		BusinessObjectInstance businessObjectInstance = this.boInstance;
		if (fromTemplateBo) {
			/* Construct the BO from the abstract BO and read its values */
			businessObjectInstance = this.getTOUMapTempletBOInstance(timeOfUseMapTemplateLocal.getId().getIdValue());			
		} 
		/*Retrieve the time of use schedule contents from 'Time of use Map Template' */
		COTSInstanceNode touSchedule	 	=	businessObjectInstance.getGroup(TOU_SCHEDULE);
		/*Retrieve the week Range values from 'Time of use Schedule' */
		COTSInstanceList weekRangeList		=	touSchedule.getList(WEEK_RANGE_LIST);
		Iterator<COTSInstanceListNode> itrWeekRange	=	weekRangeList.iterator();
		/* validate the week range first, only then check the week Day Range and hourRangeList,
		 * going down one level at a time
		 */
		while(itrWeekRange.hasNext())
		{
			listWeekRow	=	itrWeekRange.next();
			/* check if the input date is falling into the week range */ 
			if(isInputDateInTheWeekRange(listWeekRow.getString(START_DATE), listWeekRow.getString(END_DATE)) == Bool.TRUE )
			{				
				isWeekRangeExists	=	true;
				break;
			}
		}
		/* If no week range matches then return the Time of Use value from Time of Use map template */
		if (!isWeekRangeExists)
		{
			/* Set the TOU from Time of Use map template since no week range matches */
			this.resultTimeOfUse 	=	timeOfUseMapTemplateLocal.getTimeOfUseId();
			return true;
		}
		/*Else Means week range exists so now iterate the week Days range */
		else
		{
				
			// listWeekRow is the matched row here, since the loop only breaks on a match.
			if(listWeekRow != null)
			{
				/*Retrieve all the week day ranges */
		       COTSInstanceList weekDayRangeList		=	    listWeekRow.getList(WEEK_DAY_RANGE_LIST);
		       DaysOfTheWeekLookup startWeekdayOption	=		null;
				DaysOfTheWeekLookup endWeekdayOption	=		null;
			
				Iterator<COTSInstanceListNode> itrWeekDay		=		weekDayRangeList.iterator();
				while(itrWeekDay.hasNext())
				{
					listWeekDayRow		=		itrWeekDay.next();
					/* retrieve the start week Day and end week Day from the week Day range list*/
					startWeekdayOption =			(DaysOfTheWeekLookup)listWeekDayRow.getLookup(START_WEEK_DAY);
					endWeekdayOption   =			(DaysOfTheWeekLookup)listWeekDayRow.getLookup(END_WEEK_DAY);
					/* check if the week day exists in week days range */
					boolean weekDayExistsInWeekRange = checkIfWeekDayExistsInWeekRange(startWeekdayOption, endWeekdayOption);
					if(weekDayExistsInWeekRange)
					{
						/*Since we have found the week range containing the input date and now since the week day range does exists so break */
						isWeekDayRangeExists	=	true;
						break;
					}
				}
				
				// An empty week day range list also ends here with the template's TOU.
				if(!isWeekDayRangeExists)
				{
					this.resultTimeOfUse 	=	timeOfUseMapTemplateLocal.getTimeOfUseId();
					return true;
				}
			}
				
			/* Now the week day range also exists so iterate the hour Range list, get the time range(start time and End Time) */
			if(listWeekDayRow != null)
				return getTOUFromWeekDayTime(listWeekDayRow,timeOfUseMapTemplateLocal);
		}
		return false;
	}
	
	/**
	 * Picks the TOU of the first hour range containing the input time. If none contains it, the
	 * template's own TOU is used. Always returns true.
	 */
	private boolean getTOUFromWeekDayTime(COTSInstanceListNode listWeekDayRow,TimeOfUseMapTemplateD1 timeOfUseMapTemplateLocal)
	{
		COTSInstanceListNode listHourRangeRow					=	null;
		
			COTSInstanceList hourRangeList		=		listWeekDayRow.getList(HOUR_RANGE_LIST);
			Iterator<COTSInstanceListNode> itrHourRange			=		hourRangeList.iterator();
			while(itrHourRange.hasNext())
			{
				listHourRangeRow	=		itrHourRange.next();
				Time startTime =		listHourRangeRow.getTime(START_TIME);
				Time endTime   =		listHourRangeRow.getTime(END_TIME);
				/* Now check if the input time falls into the start and end time */
				boolean isInputTimeExistsInTimeRange	=		isInputTimeInTheRange(startTime,endTime);
				if(isInputTimeExistsInTimeRange)
				{
					/* Retrieve the TOU value respective to the hour Range 
					 * Set to resultTou and break from this time range list
					 */
					String touFromHourRange = listHourRangeRow.getString(TOU_FROM_HOUR_RANGE);
					TimeOfUseD1 hourRangeTou = (TimeOfUseD1) (new TimeOfUseD1_Id(touFromHourRange)).getEntity();
					resultTimeOfUse = hourRangeTou.getId();
					return true;
				}
			}
			resultTimeOfUse	=	timeOfUseMapTemplateLocal.getTimeOfUseId();
			return true;
		
	}
	
	/* this method will give the information, whether input date falls with in the given start week day and end week day range */
	private boolean checkIfWeekDayExistsInWeekRange(DaysOfTheWeekLookup startWeekdayOption,
			DaysOfTheWeekLookup endWeekdayOption) {
		int startWeekdayOptionInt			=		getWeekDayOptionInt(startWeekdayOption);
		int endWeekdayOptionInt				=		getWeekDayOptionInt(endWeekdayOption);
		// The 1–7 numbering from getWeekDayOptionInt is compared directly with this day number, so
		// both must count Sunday as 1.
		int inputWeekdayOptionInt			=		this.inputDateTime.getDayOfWeek().getDayNumber();
		boolean isWeekDayExists				=		false;
		
		/* This is to check for the week day range that does not wrap past the end of the week */
		if(startWeekdayOptionInt <= endWeekdayOptionInt)
		{
			if(startWeekdayOptionInt <= inputWeekdayOptionInt && endWeekdayOptionInt >= inputWeekdayOptionInt)
			{
				isWeekDayExists					=		true;
				return isWeekDayExists;
			}
		}
		else 
		{
			// The range wraps past Saturday when start > end. For example Friday(6) to Monday(2)
			// matches every day except 3–5 (Tuesday–Thursday).
			if(inputWeekdayOptionInt > endWeekdayOptionInt && inputWeekdayOptionInt < startWeekdayOptionInt)
			{
				isWeekDayExists					=		false;
				return isWeekDayExists;
			}
			else
			{
				isWeekDayExists					=		true;
				return isWeekDayExists;
			}
		}
		return isWeekDayExists;
	}
	/*this method will convert the week Day option or week day lookup to integer so that the comparison will be easy*/
	private int getWeekDayOptionInt(DaysOfTheWeekLookup weekDayOption)
	{
		// Any value other than Sunday–Friday maps to 7 (Saturday). A null lookup fails on
		// equals().
		if(weekDayOption.equals(DaysOfTheWeekLookup.constants.SUNDAY))
			return 1;
		else if(weekDayOption.equals(DaysOfTheWeekLookup.constants.MONDAY))
			return 2;
		else if(weekDayOption.equals(DaysOfTheWeekLookup.constants.TUESDAY))
			return 3;
		else if(weekDayOption.equals(DaysOfTheWeekLookup.constants.WEDNESDAY))
			return 4;
		else if(weekDayOption.equals(DaysOfTheWeekLookup.constants.THURSDAY))
			return 5;
		else if(weekDayOption.equals(DaysOfTheWeekLookup.constants.FRIDAY))
			return 6;
		else return 7;		
	}
	/*This method will check if input date falls in range specified for week ranges*/
	private Bool isInputDateInTheRange(Date startDate,Date endDate)
	{
			
			int intStartVal = tempInputDateTime.getDate().compareTo(startDate);
			int intEndVal =   tempInputDateTime.getDate().compareTo(endDate);
			
			if((intStartVal>=ZERO) && (intEndVal<=ZERO))
				return Bool.TRUE;
			else
				return Bool.FALSE;
			
	}	
	
	/* this method will check if the input time lies in between given start time and end time range */
	private boolean isInputTimeInTheRange(Time startTime, Time endTime)
	{
		// The start of every hour range is exclusive: one second is added before comparing. For a
		// range 08:00–12:00, an input of 08:00:00 does not match but 08:00:01 and 12:00:00 do, so
		// back-to-back ranges never both claim the boundary instant.
		Time consideredStartTime =  new Time(startTime.getHours(), startTime.getMinutes(), startTime.getSeconds() + 1);
		Time consideredEndTime   = endTime;
		Time inputTime = this.inputDateTime.getTime();
		
		// An input exactly at midnight is treated as the end of the day (Time.MAX). It therefore
		// belongs to the range that ends at midnight, not to the one that starts there.
		if ((this.inputDateTime.getTime()).compareTo(Time.MIN) == ZERO) {
			inputTime = Time.MAX;
		}
		// An end time of midnight also means end of day. A range 18:00–00:00 then covers 18:00:01
		// through midnight.
		if ((endTime).compareTo(Time.MIN) == ZERO) 
			consideredEndTime = Time.MAX;
		
		/* Range wraps past midnight: check start..end of day, then start of day..end */
		if((startTime.compareTo(endTime)) >= ZERO)
		{
			boolean isTimeExists					=		false;
			Time intermediateEndTime				=		Time.MAX;
			Time intermediateStarTime				=	    Time.MIN;
			int intStartVal = inputTime.compareTo(consideredStartTime);
			int intEndVal =   inputTime.compareTo(intermediateEndTime);
			
			if((intStartVal >= ZERO) && (intEndVal <= ZERO))
			{
				isTimeExists	=	true;
				return isTimeExists;
			}
			else
			{
			    intStartVal = inputTime.compareTo(intermediateStarTime);
				intEndVal =   inputTime.compareTo(endTime);
				
				if((intStartVal >= ZERO) && (intEndVal <= ZERO))
				{
					isTimeExists	=	true;
					return isTimeExists;
				}
				else
					return false;
			}
			
		}
		else
		{
			int intStartVal = inputTime.compareTo(consideredStartTime);
			int intEndVal =   inputTime.compareTo(consideredEndTime);
			if((intStartVal >=ZERO) && (intEndVal <= ZERO))
				return true;
			else
				return false;			
		}
	}
		
	/*This method will check if the input date falls in between week range or not, 
	 * if week range is coming year transition then date falling in the next year also will be considered*/
	private Bool isInputDateInTheWeekRange(String startDateStr, String endDateStr)
	{
		Date weekRangeStartDate = null;
		Date weekRangeEndDate = null;
		// Week range bounds are "month-day" strings, month before the dash and day after. For
		// example "11-15" gives month 11 and day 15, and each is rebuilt as a date in the input's
		// year.
		int startMonth			=		Integer.parseInt(startDateStr.substring(ZERO,startDateStr.indexOf("-")));
		int startDate			=		Integer.parseInt(startDateStr.substring(startDateStr.indexOf("-")+1));
		int endMonth			=		Integer.parseInt(endDateStr.substring(ZERO,endDateStr.indexOf("-")));
		int endDate				=		Integer.parseInt(endDateStr.substring(endDateStr.indexOf("-")+1));
		
		int currentYearInt			=		this.inputDateTime.getYear();
		int nextYearInt			=		currentYearInt+1;
		// Reset before each week range row, because the wrapping branch below leaves the shifted
		// copy behind. isInputDateInTheRange reads this field, not inputDateTime.
		tempInputDateTime = this.inputDateTime;
		/* This is to check for the week range lies only in the one year */
		if(startMonth <= endMonth)
		{
			weekRangeStartDate		=		new Date(currentYearInt,startMonth,(startDate));
			weekRangeEndDate		=		new Date(currentYearInt,endMonth,(endDate));			
			if((isInputDateInTheRange(weekRangeStartDate, weekRangeEndDate)) == Bool.TRUE)
			{
				return Bool.TRUE;
			}
		}
		else
		{
			/*Range wraps into the next year: check the rest of this year, then the start of the next year with the input shifted by one year*/
			weekRangeStartDate		=		new Date(currentYearInt,startMonth,startDate);
			weekRangeEndDate		=		new Date(currentYearInt,12, 31);
			if((isInputDateInTheRange(weekRangeStartDate, weekRangeEndDate)) == Bool.TRUE)
			{
				return Bool.TRUE;
			}
			// Example: for the range "11-01" to "02-28" and an input of 15 January, the first
			// check against 1 November–31 December fails. Shifted one year ahead, the input falls
			// within 1 January–28 February of the next year and matches.
			weekRangeStartDate		=		new Date(nextYearInt,1,1);
			weekRangeEndDate		=		new Date(nextYearInt,endMonth,(endDate));
			tempInputDateTime = this.inputDateTime.addYears(1);
			if((isInputDateInTheRange(weekRangeStartDate, weekRangeEndDate)) == Bool.TRUE)
			{
				return Bool.TRUE;
			}
		}
		return Bool.FALSE;
	}
	/*
	 * This method will determine the BO of the given Time of Use Map Template (we will call F1-DetermineBo), once the BO is retrieved
	 * then this method will read the BoInstance corresponding the abstracted Template Map TOU BO
	 */
	private BusinessObjectInstance getTOUMapTempletBOInstance(
			String strTouMapTemplateId) {

		/* input values of F1-DetermineBo */
		BusinessServiceInstance touMapTemplateBOInstance = BusinessServiceInstance
				.create(F1_DETERMINE_BO);
		/* Set input for business service */
		COTSFieldDataAndMD<String> pkValue1 = touMapTemplateBOInstance
				.getFieldAndMDForPath(PK1);
		COTSFieldDataAndMD<String> mo = touMapTemplateBOInstance
				.getFieldAndMDForPath(INPUT_MO);
		mo.setValue(MO_NAME);
		pkValue1.setValue(strTouMapTemplateId);
		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(touMapTemplateBOInstance);
		String determinedBOName = result.getFieldAndMDForPath(OUTPUT_BO)
				.getValue().toString();
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance readTouMapTemplateBO = BusinessObjectInstance.create(determinedBOName);
		readTouMapTemplateBO.set(TIME_OF_USE_MAP_TEMPLATE_CD,strTouMapTemplateId);
		readTouMapTemplateBO = BusinessObjectDispatcher.read(
				readTouMapTemplateBO, true);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ this.boInstance.getSchemaName()
				+ ",in DeriveTimeOfUseForDateTimeAlgComp_Impl (D2-DERTOU-DT), Reason: "
				+ "for Deriving TOU for give Date and Time. "
				+ "Time taken:" + (endTime - startTime) + " ms");
		return readTouMapTemplateBO;

	}
	
	/*This is for setting the input values to local variables so that the logic called from invoke() can use them*/
	private void setInputValues() {
		/*Bo is coming from algorithm spot parameter*/
		this.bo = this.deriveTimeOfUseAlgorithmInputData.getTimeOfuseMapTemplateBo();
		/*boKey is coming from algorithm spot parameter*/
		this.boKey		=	this.deriveTimeOfUseAlgorithmInputData.getTOUMapTemplateBoInstanceKey();
		/*Input date time is from algorithm spot parameter*/
		this.inputDateTime = this.deriveTimeOfUseAlgorithmInputData.getInputDateTime();
		/*Temporary input date time used for the date range comparisons*/
		this.tempInputDateTime = this.deriveTimeOfUseAlgorithmInputData.getInputDateTime();
	}
	/*
	 * This Method will Read the BusinessObjectInstance corresponding to the input BO and BO key*/
	private void retrieveAndSetBOInstanceDetails() {
				
		// The instance created from the BO name is replaced by the result of reading with boKey.
		String boName = this.bo.getId().getTrimmedValue();
		this.boInstance = BusinessObjectInstance.create(boName);
		this.boInstance = BusinessObjectDispatcher.read(this.boKey, true);
	}

}
