/*
 * Replaces non-regular interval readings with the average of readings taken from comparable days.
 * Callers set the inputs and call estimate, which defaults and validates them, builds a mask of
 * intervals to estimate when none was given, and then walks that mask. Regular-day intervals scan
 * the same weekday and neighboring days, while holiday and boundary intervals scan holidays and
 * Sundays. Every scan adds readings into shared running totals until the target count or the scan
 * limit is reached. Readings come from measurements, a snapshot service script, prior meters or
 * converted scalar usage. Each average replaces its list entry and, up to a cap, adds a trace
 * entry.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.logging.data.logger.AdvancedLoggerUtility;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.domain.common.workCalendar.CalendarHoliday;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeScalarDataIntervalizedForAccAvgLookup;
import com.norritec.d1.api.lookup.IncludeUserEditedIntervalsLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.StraightLineScalarMCWithNoProfileFactorLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleSubVariablesData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.formulae.ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class IntervalAveraging_Impl extends GenericBusinessComponent implements IntervalAveraging {
	private static final int SEVEN = 7;

	/**
	 * Cap on trace entries per run. Once the list holds this many, setVeeVariablesData stops
	 * adding interval entries and inserts a single trace-limit entry instead.
	 */
	private static final int NINETY_SIX = 96;

	// static instance of Log
	private static final Logger logger = LoggerFactory
			.getLogger(IntervalAveraging.class);

	/**
	 * Field name passed to getContext when summing scalar usage, so that the totals use the same
	 * math context as measurement values.
	 */
	private static final String CONSUMPTION = "MSRMT_VAL";
	/**
	 * Key field set before reading a measuring component type business object. The constants down
	 * to PROFILE_FACTOR are group, list and element paths inside those objects.
	 */
	private static final String MEASURING_COMP_TYPE = "measuringComponentType";
	private static final String CONSMP_COMP_SCALAR_MC_TYPE_GROUP = "consumpCompatibleScalarMCTypes";
	private static final String CONSMP_COMP_SCALAR_MC_TYPE_LIST = "consumpCompatibleScalarMCTypeList";
	private static final String CONSMP_COMP_SCALAR_MC_TYPE = "consumpCompatibleScalarMCType";
	private static final String SCALAR_TO_INTERVAL_PROFILE_FACTOR_GROUP = "scalarToIntervalConversionProfileFactors";
	private static final String SCALAR_TO_INTERVAL_PROFILE_FACTOR_LIST = "scalarToIntervalConversionProfileFactorsList";
	private static final String PROFILE_FACTOR = "profileFactor";
	/**
	 * Field names whose long labels, fetched through retrieveFieldDescription, become the
	 * descriptions of trace entries and scan traces.
	 */
	private static final String D1_INTERVAL = "D1_INTERVAL";
	private static final String TOTAL_USAGE = "TOTAL_USAGE";
	private static final String TOTAL_NUMBER_OF_INTERVALS = "TOTAL_NUMBER_OF_INTERVALS";
	private static final String HOLIDAY = "HOLIDAY";
	private static final String SUNDAY = "SUNDAY";
	private static final String SAME_DAY = "SAME_DAY";
	private static final String NEIGHBORING_DAY = "NEIGHBORING_DAY";	
	private static final String TRACE_LIMIT = "TRACE_LIMIT";
	private static final String DAY_SCAN_START = "DAY_SCAN_START";
	private static final String DAY_SCAN_END = "DAY_SCAN_END";
	private static final String TOTAL_HISTORIC_SCALAR_USAGE = "TOTAL_HISTORIC_SCALAR_USAGE";
	private static final String HOLIDAY_SCAN_START = "HOLIDAY_SCAN_START";
	private static final String HOLIDAY_SCAN_END = "HOLIDAY_SCAN_END";
	private static final String PRE_QUALIFYING_DAY_FOUND = "PRE_QUALIFYING_DAY_FOUND";
	private static final String POST_QUALIFYING_DAY_FOUND = "POST_QUALIFYING_DAY_FOUND";
	private static final String PRE_QUALIFYING_HOLIDAY_FOUND = "PRE_QUALIFYING_HOLIDAY_FOUND";
	private static final String POST_QUALIFYING_HOLIDAY_FOUND = "POST_QUALIFYING_HOLIDAY_FOUND";
	/**
	 * Service that convertToTargetZone calls to shift a date-time from one time zone to another.
	 */
	private static final String CONVERT_TZ_SERVICE = "F1SHIFTTIME";
	/**
	 * Service script that retrieveMeasurementFromSnapshot calls to read one interval value from a
	 * measurement data snapshot.
	 */
	private static final String SINGLE_INTERVAL_RET_SS_NAME = "D1_MDSINTRET";
	/**
	 * Number of readings counted for the interval being estimated. It is reset to zero for each
	 * interval and compared with intervalsToAverage to end the scans.
	 */
	private BigInteger totalIntervalsToAverage;
	/**
	 * Sum of the readings counted in totalIntervalsToAverage. The estimate for an interval is this
	 * sum divided by that count.
	 */
	private BigDecimal totalAmount;
	/**
	 * Set to the running sum whenever a reading is counted and reset to null for each estimated
	 * interval. If it is still null after the loop, the last estimated interval found no history.
	 */
	private BigDecimal totalHistoricalAmount;
	/**
	 * Index of the reference holiday within wcHolidayList. The list keeps the calendar's
	 * descending order, so higher indexes hold earlier holidays and lower indexes hold later ones.
	 */
	private int holidayPosition;
	/**
	 * Holiday dates in the scan window around the reference date. The list is reused across
	 * intervals while the reference holiday stays the same.
	 */
	private List<Date> wcHolidayList = new ArrayList<Date>();
	/**
	 * Highest scan step allowed in the scan that is running. Each estimate method overwrites it
	 * with its own range, so the holiday value is saved separately.
	 */
	private BigInteger scanLimit;
	/**
	 * Holiday scan limit saved by loadHolidays. It is copied back into scanLimit when the holiday
	 * list is reused.
	 */
	private BigInteger holidayScanLimit;
	/**
	 * Business object of the current MC's type as last read. It holds the list of
	 * consumption-compatible scalar types.
	 */
	private BusinessObjectInstance mcTypeBoInstance;
	/**
	 * Business object of the scalar MC's type as last read. It holds the scalar-to-interval
	 * profile factor list.
	 */
	private BusinessObjectInstance scalarMcTypeBoInstance;
	private MeasuringComponent measuringComponent;
	/**
	 * Device configuration used to format trace date-times. It is resolved once from the MC's
	 * device configuration id and then reused for every later trace.
	 */
	private DeviceConfiguration deviceConfiguration = null;
	private WorkCalendar workCalendar;
	private DateTime startDateTime;
	private IncludeUserEditedIntervalsLookup includeUserEditedIntervals;
	private IncludeScalarDataIntervalizedForAccAvgLookup includeScalarData;
	private StraightLineScalarMCWithNoProfileFactorLookup straightLineScalarMCWithNoProfileFactor;
	private String estimatesCreatedConditionValue;
	private BigInteger intervalsToAverage;
	private BigInteger holidayScanRange;
	private BigInteger sameDayScanRange;
	private BigInteger neighboringDayScanRange;
	private BigInteger sundayScanRange;
	private String missingBottomRange;
	private String missingTopRange;
	private String outageBottomRange;
	private String outageTopRange;
	private String regularBottomRange;
	private String regularTopRange;
	/**
	 * Mask with one entry per interval, aligned by position with intervalConsumptionList. A result
	 * of zero marks a regular interval that is left as it is.
	 */
	private List<ResultsData> missingIntervalsMaskList;
	private TimeZone mcTimeZone;
	/**
	 * Installation time zone, read once per instance. Measurements are looked up in this zone, and
	 * it replaces a null MC time zone.
	 */
	TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
	/**
	 * Scalar MCs met during meter-exchange lookups in the running scan. Each scan reads them back
	 * at its end and then replaces the list with a new one.
	 */
	private List<MeasuringComponent> measuringComponentList = new ArrayList<MeasuringComponent>();
	/**
	 * Every candidate time at which a scalar MC was met, repeats included. processMeasurements
	 * keeps only the converted scalar intervals stamped at one of these times.
	 */
	private List<DateTime> dateTimeList = new ArrayList<DateTime>();
	private UnitOfMeasureD1 baseUom = null;
	private UnitOfMeasureD1 currentMCBaseUom = null;
	private TimeInterval sourceSpi = null;
	private ServiceQuantityIdentifierD1 currentMCSqi = null;
	private ServiceQuantityIdentifierD1 sqi = null;
	private List<ScalarConsumptionData> historicalData = null;
	private DateTime startDtTime = null;
	private DateTime endDtTime = null;
	private BigDecimal totalHistoricalUsage = null;
	private RoundingHelper rh = RoundingHelper.Factory.newInstance();
	private COTSInstanceNode consumpCompatibleScalarMCTypesGroup;
	private COTSInstanceList consumptionCompatibleScalarMCTypesList;
	private COTSInstanceNode scalarToIntervalProfileMCTypesGroup;
	private COTSInstanceList scalarToIntervalProfileMCTypesList;
	private UnitOfMeasureD1 uom = null;
	private UnitOfMeasureD1 currentMCUom = null;
	private int count = 0;
	/**
	 * Guard so that the trace-limit entry is inserted at most once per instance.
	 */
	private int var = 0;
	/**
	 * Profile factor code taken from the scalar type's profile list. retrieveProfileFactorMC
	 * resolves it to the profile MC used in the conversion.
	 */
	private String profileFactor = null;
	/**
	 * Label of the scan in progress: Holiday, Sunday, SameDay or NeighbouringDay. It is used to
	 * count readings per scan type and is appended to trace labels.
	 */
	private String dayType = null;
	/**
	 * Counts of readings found by each scan type for the current interval. They are reset before
	 * each estimated interval and listed in its trace entry.
	 */
	private int sunday = 0;
	private int sameDay = 0;
	private int neighbouringDay = 0;
	private int holiday = 0;
	/**
	 * Trace text being built for the current entry. The two day-type helpers read it and extend
	 * it, so the order of their calls sets the order of the text.
	 */
	private String concatTotalIntervalsToAverage;
	private UsageSubscription usageSubscription;
	private MeasurementDataSnapshotType measurementDataSnapshotType;
	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	private List<VeeRuleVariablesData> veeRuleVariablesDataList;
	/**
	 * Scan traces gathered since the last trace entry. They are copied into the next entry and
	 * cleared only there.
	 */
	private List<VeeRuleSubVariablesData> subVeeRuleVariablesDataList = new ArrayList<VeeRuleSubVariablesData>();
	/**
	 * Holiday flag cached per calendar date, so each date reaches the work calendar once per
	 * instance.
	 */
	private HashMap<Date,Boolean> isHolidayMap=new HashMap<Date,Boolean>();

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
		
	}

	@Override
	public void setUsageSubscription(UsageSubscription usageSubscription) {
		this.usageSubscription = usageSubscription;
		
	}

	@Override
	public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType measurementDataSnapshotType) {
		this.measurementDataSnapshotType = measurementDataSnapshotType;
		
	}

	@Override
	public void setWorkCalendar(WorkCalendar wc) {
		this.workCalendar = wc;
		
	}

	/**
	 * Start of the period. estimate rounds it down to the interval boundary, and mask entry n is
	 * estimated at that boundary plus n intervals.
	 */
	@Override
	public void setStartDateTime(DateTime startDttm) {
		this.startDateTime = startDttm;
		
	}

	@Override
	public void setIncludeUserEditedIntervals(IncludeUserEditedIntervalsLookup includeUserEditedIntervals) {
		this.includeUserEditedIntervals = includeUserEditedIntervals;
		
	}

	@Override
	public void setStraightLineScalarMCWithNoProfileFactor(StraightLineScalarMCWithNoProfileFactorLookup straightLineScalarMC) {
		this.straightLineScalarMCWithNoProfileFactor = straightLineScalarMC;
		
	}

	@Override
	public void setIncludeScalarData(IncludeScalarDataIntervalizedForAccAvgLookup includeScalarDataForAvg) {
		this.includeScalarData = includeScalarDataForAvg;
		
	}

	/**
	 * Condition code written on every estimated interval. It is required, and
	 * validateRequiredInput reports an error when it is missing.
	 */
	@Override
	public void setEstimatesCreatedConditionValue(String estimatesCreatedConditionValue) {
		this.estimatesCreatedConditionValue = estimatesCreatedConditionValue;
		
	}

	/**
	 * Number of readings to average. A null value becomes zero, which stops every scan before it
	 * reads anything, so no interval is estimated.
	 */
	@Override
	public void setIntervalsToAverage(BigInteger intervalsToAverage) {
		this.intervalsToAverage = intervalsToAverage;
		
	}
	
	/**
	 * Holiday scan range in weeks on each side of the reference date. When it is nonzero,
	 * non-boundary Sunday scans also require the business-day status to match.
	 */
	@Override
	public void setHolidayScanRange(BigInteger holidayScanRange) {
		this.holidayScanRange = holidayScanRange;
		
	}
	
	/**
	 * Number of same-weekday steps scanned on each side. When it is nonzero, neighboring-day scans
	 * skip that weekday so the same days are not counted twice.
	 */
	@Override
	public void setSameDayScanRange(BigInteger sameDayScanRange) {
		this.sameDayScanRange = sameDayScanRange;
		
	}
	
	/**
	 * Number of one-day steps scanned on each side in neighboring-day scans.
	 */
	@Override
	public void setNeighboringDayScanRange(BigInteger neighboringDayScanRange) {
		this.neighboringDayScanRange = neighboringDayScanRange;
		
	}
	
	/**
	 * Number of weekly steps scanned on each side in Sunday scans.
	 */
	@Override
	public void setSundayScanRange(BigInteger sundayScanRange) {
		this.sundayScanRange = sundayScanRange;
		
	}
	
	/**
	 * The missing and outage ranges are only required when no mask list is given, because they are
	 * used only to build that mask.
	 */
	@Override
	public void setMissingBottomRange(String missingBottomRange) {
		this.missingBottomRange = missingBottomRange;
		
	}

	@Override
	public void setMissingTopRange(String missingTopRange) {
		this.missingTopRange = missingTopRange;
		
	}

	@Override
	public void setOutageBottomRange(String outageBottomRange) {
		this.outageBottomRange = outageBottomRange;
		
	}

	@Override
	public void setOutageTopRange(String outageTopRange) {
		this.outageTopRange = outageTopRange;
		
	}

	/**
	 * Inclusive range of condition codes that a historic reading must fall in to be averaged. The
	 * bounds are compared as strings.
	 */
	@Override
	public void setRegularBottomRange(String regularBottomRange) {
		this.regularBottomRange = regularBottomRange;
		
	}
	
	@Override
	public void setRegularTopRange(String regularTopRange) {
		this.regularTopRange = regularTopRange;
		
	}

	/**
	 * Must be called with a non-null list before estimate. An empty list makes estimate build the
	 * mask from intervalConsumptionList.
	 */
	@Override
	public void setResultsList(List<ResultsData> resultsList) {
		this.missingIntervalsMaskList=resultsList;
		
	}

	/**
	 * estimate replaces a null MC time zone with the installation zone, so after a run this
	 * returns that zone.
	 */
	@Override
	public TimeZone getMcTimeZone() {
		return mcTimeZone;
	}

	@Override
	public void setMcTimeZone(TimeZone mcTimeZone) {
		this.mcTimeZone = mcTimeZone;
	}

	@Override
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList() {
		return intervalConsumptionList;
	}

	/**
	 * Entries at masked positions are replaced by estimates in place. The list needs at least as
	 * many entries as the mask.
	 */
	@Override
	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
		this.intervalConsumptionList=intervalConsumptionList;
		
	}

	/**
	 * Method to invoke estimation algorithm
	 */
	@Override
	public void estimate(){

		// initializeNullInput must run first, so the validation and the scans see zero ranges
		// instead of nulls.
		initializeNullInput();
		validateRequiredInput();
		validateConditionalInput();
		// Without a supplied mask, the missing range is passed as the include range and the outage
		// range as the exclude range, and the resulting list becomes the mask.
		if(missingIntervalsMaskList.size()==0){
			ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions returnPercentage = ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions.Factory.newInstance();
			returnPercentage.setIntervalConsumptionList(this.intervalConsumptionList);
			returnPercentage.setIncludeTopRange(missingTopRange);
			returnPercentage.setIncludeBottomRange(missingBottomRange);
			returnPercentage.setExcludeTopRange(outageTopRange);
			returnPercentage.setExcludeBottomRange(outageBottomRange);
			returnPercentage.returnPercentageOfMissingIntervalsBasedOnConditionFlag();
			missingIntervalsMaskList = returnPercentage.getResultsList();
		}
		estimateMissingIntervals();
	}
	
	/**
	 * This method estimates missing and outage intervals
	 */
	private void estimateMissingIntervals(){
		final String msrmtValCtxtfldName = "MSRMT_VAL";
		// Walks the mask and estimates each non-regular interval from the scans chosen by its day
		// type, then writes the average into the consumption list.
		final IntervalPeriodHelper iph =IntervalPeriodHelper.Factory.newInstance();
		rh = RoundingHelper.Factory.newInstance();
		final TimeInterval interval = this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
		// Rounding down aligns the start with interval boundaries. With 900-second intervals a
		// start of 00:07 becomes 00:00, so mask entry 1 is estimated at 00:15 and entry 3 at
		// 00:45.
		final DateTime startDttm = iph.roundDateTime(startDateTime,interval,RoundingMethodD1Lookup.constants.ROUND_DOWN);
		int i=0;
		boolean skipHistorical = true;
		Iterator<ResultsData> iter =missingIntervalsMaskList.iterator();
		//Loop through the list of intervals to 
		//estimate
		while (iter.hasNext()) {
			ResultsData resultsData = iter.next();
			// i advances before regular entries are skipped, so it always equals the 1-based mask
			// position used for both the date and the list index.
			i++;
			//Do not estimate regular interval
			if(resultsData.getResult().compareTo(BigDecimal.ZERO)==0)
				continue; 
			// Totals and per-type counts are reset so that each interval averages only what its
			// own scans found.
			totalAmount=BigDecimal.ZERO;
			//Used for checking if historical data is found.
			totalHistoricalAmount=null;
			totalIntervalsToAverage=BigInteger.ZERO;
			//Set flag to execute historical check
			skipHistorical = false;
			DateTime intervalDttm = startDttm.add(new TimeInterval(0, 0L, 0L, 0L, interval.getAsSeconds()*i));
			count++;
			sunday = 0;
			sameDay = 0;
			neighbouringDay = 0;
			holiday = 0;
		
			logger.debug("Estimate Date Time "+intervalDttm);
			
			DateTime intervalDttmInMCTzLegal = intervalDttm;
			
			// A null MC time zone defaults to the installation zone. It stays set for later
			// intervals and for trace formatting.
			if(isNull(mcTimeZone))
				mcTimeZone = installationTimeZone;
			// Holiday and weekday checks use the MC's local legal time. The installation-zone time
			// is kept for distance comparisons and meter-exchange lookups.
			intervalDttmInMCTzLegal = convertToTargetZone(intervalDttm,installationTimeZone,mcTimeZone,Boolean.FALSE,Boolean.TRUE,intervalDttmInMCTzLegal);
			Boolean isHoliday =determineIfHoliday(iph, intervalDttmInMCTzLegal);
			// An interval that is not on a holiday is still a boundary interval when one second
			// earlier falls on a holiday. A reading stamped 00:00 after a holiday closes that
			// holiday's last period.
			Boolean boundaryInterval = !isHoliday ? determineIfHoliday(iph, intervalDttmInMCTzLegal.addSeconds(-1)) : false;
			
			DateTime intervalDttmInMCTzLegalTempToCheckNextHoliday = intervalDttmInMCTzLegal;
			if(Boolean.FALSE.equals(boundaryInterval)){
				Time timePart = intervalDttmInMCTzLegalTempToCheckNextHoliday.getTime();
				if(timePart.equals(new Time(0,0,0)))
					boundaryInterval= determineIfHoliday(iph, intervalDttmInMCTzLegalTempToCheckNextHoliday);
			}
			
			//Holiday and boundary intervals are estimated from holidays and Sundays,
			//other intervals from the same weekday and neighboring days
			if(!isHoliday && !boundaryInterval ){
				logger.debug("Same Day Estimation");
				estimateNextAndPreviousSameDay(intervalDttm,intervalDttmInMCTzLegal); //Next and previous same day
				logger.debug("Neighboring Day Estimation");
				estimateNextAndPreviousNeighboringDay(intervalDttm,intervalDttmInMCTzLegal);
			}else{
				logger.debug("Holiday Estimation");
				estimateNextAndPreviousHolidays(workCalendar,intervalDttm,intervalDttmInMCTzLegal,boundaryInterval);
				logger.debug("Sunday Estimation");
				estimateNextAndPreviousSunday(intervalDttm,intervalDttmInMCTzLegal,boundaryInterval);
				
			}			
			logger.debug("Total Intervals To AVerage = "+totalIntervalsToAverage);
			logger.debug("Total Amount = "+totalAmount);
			BigInteger numberOfDigitsRight = measuringComponent.getNumberOfDigitsRight();
			// No estimate is written when no reading was found, and the entry keeps its original
			// value and condition.
			if(totalIntervalsToAverage.compareTo(BigInteger.ZERO)==1){
				ConsumptionAmountAndConditionData amtAndData = ConsumptionAmountAndConditionData.Factory.newInstance();
				// Example: four readings totalling 12.6 give 3.15, which is then scaled to the
				// MC's number of digits right.
				BigDecimal estimatedAmount = totalAmount.divide(new BigDecimal(totalIntervalsToAverage),rh.getContext(msrmtValCtxtfldName));
				logger.debug("Estimate Amount = "+estimatedAmount);
				amtAndData.setConsumptionAmount(rh.scaleValue(numberOfDigitsRight,estimatedAmount));
				amtAndData.setCondition(this.estimatesCreatedConditionValue);
				// Mask position i maps to list index i-1, so the two lists must stay aligned.
				intervalConsumptionList.set(i-1,amtAndData);
				setVeeVariablesData(intervalDttmInMCTzLegal,totalAmount,totalIntervalsToAverage,estimatedAmount);
			}
		}
		
		// Only the last estimated interval is checked, because totalHistoricalAmount is reset for
		// every interval.
		if(isNull(totalHistoricalAmount) && !skipHistorical){
			addError(MessageRepository.historicalDataNotFound());
		}
	}

	/**
	 * Looks up the holiday flag by calendar date only, so all intervals on one date share a single
	 * work calendar call. The cache lasts for the whole instance.
	 */
	private Boolean determineIfHoliday(final IntervalPeriodHelper iph,final DateTime dateTime) {
		if (!isHolidayMap.isEmpty() && isHolidayMap.containsKey(dateTime.getDate()))
			return isHolidayMap.get(dateTime.getDate());
		Boolean isHoliday = iph.isHoliday(workCalendar, dateTime);
		isHolidayMap.put(dateTime.getDate(), isHoliday);
		return isHoliday;
	}
	
	/**
	 * Adds one trace entry per estimated interval while fewer than NINETY_SIX entries exist. The
	 * value reads like "<usage label>: 12.6, <count label>: 4, <holiday label>: 3, <Sunday label>:
	 * 1, Average: 3.15" and lists only day types with nonzero counts.
	 */
	private void setVeeVariablesData(DateTime intervalDttm,BigDecimal totalAmount,BigInteger totalIntervalsToAverage,BigDecimal estimatedAmount){
		
		if(isNull(veeRuleVariablesDataList))
			veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
		if(veeRuleVariablesDataList.size() < NINETY_SIX){
			if(notNull(intervalDttm) && notNull(totalAmount) && notNull(totalIntervalsToAverage) && notNull(estimatedAmount)){
			
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				// Each label is fetched with a business service call, repeated for every entry.
				String intervalFieldDesc =retrieveFieldDescription(D1_INTERVAL);
				String intervalDttmForTrace = shiftDateTimeWithDuplicateHourForMessage(intervalDttm,measuringComponent,mcTimeZone,mcTimeZone);
				veeRuleVariablesData.setDescription(intervalFieldDesc.concat(": ")+intervalDttmForTrace);
				String totalUsageFieldDesc =retrieveFieldDescription(TOTAL_USAGE);
				String concatTotalUsage = totalUsageFieldDesc.concat(": ")+totalAmount.toString().concat(", ");
				String totalNumberOfIntervalsFieldDesc =retrieveFieldDescription(TOTAL_NUMBER_OF_INTERVALS);
				// The field is set to the count text first. The two helpers below append the
				// nonzero day-type counts to it and return the result, which is stored back.
				this.concatTotalIntervalsToAverage = totalNumberOfIntervalsFieldDesc.concat(": ")+totalIntervalsToAverage.toString().concat(", ");
				String holidayFieldDesc =retrieveFieldDescription(HOLIDAY);
				String sundayFieldDesc =retrieveFieldDescription(SUNDAY);
				String sameDayFieldDesc =retrieveFieldDescription(SAME_DAY);
				String neighboringDayFieldDesc =retrieveFieldDescription(NEIGHBORING_DAY);
				concatTotalIntervalsToAverage = setHolidayAndSundayForVEEVariables(holidayFieldDesc,sundayFieldDesc);
				concatTotalIntervalsToAverage = setSameDayAndNeighbouringDayForVEEVariables(sameDayFieldDesc,neighboringDayFieldDesc);
				String concatAverage = "Average: "+estimatedAmount.toString();
				String concatFinalAverage = concatTotalUsage.concat(this.concatTotalIntervalsToAverage).concat(concatAverage);
				
				veeRuleVariablesData.setValue(concatFinalAverage);
				// Pending scan traces are copied before the shared list is cleared, so the entry
				// keeps its own list.
				if(!subVeeRuleVariablesDataList.isEmpty()){
					List<VeeRuleSubVariablesData> subVeeRuleVariablesDataListTemp = new ArrayList<VeeRuleSubVariablesData>();
					subVeeRuleVariablesDataListTemp.addAll(subVeeRuleVariablesDataList);
					veeRuleVariablesData.setVeeRuleSubVariablesData(subVeeRuleVariablesDataListTemp);
					subVeeRuleVariablesDataList.clear();
				}
			 
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}else
			setExceedingTraceLimit();
			
	}
	
	/**
	 * Returns the longLabel that the F1-GetFieldLabel business service gives for a field name.
	 */
	private String retrieveFieldDescription(String fieldName){
		
		final BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		BusinessServiceInstance result = null;
		bsInstance.set("field",fieldName);
		result = BusinessServiceDispatcher.execute(bsInstance);
		final String fieldDescription = result.getString("longLabel");
		
		return fieldDescription;
		
	}
	
	/**
	 * Inserts the trace-limit entry before the last entry of the list. With NINETY_SIX entries it
	 * lands at index 95, and var stops any further inserts.
	 */
	private void setExceedingTraceLimit(){
		if(var==0){
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String traceLimitFieldDesc =retrieveFieldDescription(TRACE_LIMIT);
			veeRuleVariablesData.setDescription(traceLimitFieldDesc);
			String exceedingLimit = "Trace entries for this MC "+measuringComponent.getId().getIdValue()+" exceeded the limit";
			veeRuleVariablesData.setValue(exceedingLimit);
			veeRuleVariablesDataList.add(veeRuleVariablesDataList.size()-1,veeRuleVariablesData);
			var++;
		}
	}
	
	/**
	 * Queues a scan trace for the next trace entry. A null value is ignored, and a blank value is
	 * shown as NULL. A non-blank day type is appended to the label, and a trace equal to one
	 * already queued is not added again.
	 */
	private void setTrace(String fieldName,String dayType,String value){
		
		if(notNull(value)){
			VeeRuleSubVariablesData veeRuleVariablesData = VeeRuleSubVariablesData.Factory.newInstance();
			String fieldDesc =retrieveFieldDescription(fieldName);
			if(notBlank(dayType))
				fieldDesc = fieldDesc+" - "+dayType;
			veeRuleVariablesData.setDescription(fieldDesc);
			if(notBlank(value))
				veeRuleVariablesData.setValue(value);
			else
				veeRuleVariablesData.setValue("NULL");
			if(!subVeeRuleVariablesDataList.contains(veeRuleVariablesData))
				subVeeRuleVariablesDataList.add(veeRuleVariablesData);
		}

		
	}
	
	/**
	 * Appends the nonzero holiday and Sunday counts, holiday first. The three branches exclude
	 * each other, so each count is added at most once. Example: holiday 2 and Sunday 0 add only
	 * the holiday part.
	 */
	private String setHolidayAndSundayForVEEVariables(String holidayFieldDesc,String sundayFieldDesc){
		
		if(holiday>0 && sunday==0){
			concatTotalIntervalsToAverage = concatTotalIntervalsToAverage.concat(holidayFieldDesc.concat(": ")+holiday+", ");   				
		}
		
		if(sunday>0 && holiday==0){
			concatTotalIntervalsToAverage = concatTotalIntervalsToAverage.concat(sundayFieldDesc.concat(": ")+sunday+", ");
		}
		
		if(holiday>0 && sunday>0){
			concatTotalIntervalsToAverage = concatTotalIntervalsToAverage.concat(holidayFieldDesc.concat(": ")+holiday+", ").concat(sundayFieldDesc.concat(": ")+sunday+", ");   				
		}
		
		return concatTotalIntervalsToAverage;
	}
	
	/**
	 * Appends the nonzero same-day and neighboring-day counts in the same way, same day first,
	 * after any holiday and Sunday parts.
	 */
	private String setSameDayAndNeighbouringDayForVEEVariables(String sameDayFieldDesc,String neighboringDayFieldDesc){
		
		if(sameDay>0 && neighbouringDay==0){
			concatTotalIntervalsToAverage = concatTotalIntervalsToAverage.concat(sameDayFieldDesc.concat(": ")+sameDay+", ");
		}
		
		if(neighbouringDay>0 && sameDay==0){
			concatTotalIntervalsToAverage = concatTotalIntervalsToAverage.concat(neighboringDayFieldDesc.concat(": ")+neighbouringDay+", ");
		}
		
		if(sameDay>0 && neighbouringDay>0){
			concatTotalIntervalsToAverage = concatTotalIntervalsToAverage.concat(sameDayFieldDesc.concat(": ")+sameDay+", ").concat(neighboringDayFieldDesc.concat(": ")+neighbouringDay+", ");   				
		}
		
		return concatTotalIntervalsToAverage;
	}
	
	/**
	 * The holiday list around the reference date must be loaded before the distances to holidays
	 * can be compared.
	 */
	private void estimateNextAndPreviousHolidays(final WorkCalendar wc,
			final DateTime intervalDttm,final DateTime intervalDttmInMCTz,final Boolean boundaryInterval){
	
		loadHolidays(wc, intervalDttmInMCTz, boundaryInterval);//Load List of Holidays near to interval date
		sumNextAndPreviousHolidayAmounts(intervalDttm,intervalDttmInMCTz, boundaryInterval);
		
	}
	
	/**
	 * Collects the calendar's holidays within holidayScanRange weeks of the reference date and
	 * records the reference's index. It sets scanLimit to the last index. For a boundary interval
	 * the reference is the day before, which is the holiday that the interval closes.
	 */
	private void loadHolidays(final WorkCalendar wc,
			final DateTime intervalDttmInMCTz,final Boolean boundaryInterval) {
		DateTime intervalDttmInMCTzTempForBoundaryCase = intervalDttmInMCTz;
		if(boundaryInterval)
			intervalDttmInMCTzTempForBoundaryCase = intervalDttmInMCTz.addDays(-1);
		// Example: a range of 2 weeks spans 14 days before and 14 days after the reference date.
		Date holidayTopRange = intervalDttmInMCTzTempForBoundaryCase.getDate().addDays(holidayScanRange.intValue()*7);// holiday scan range is given in weeks
		Date holidayBottomRange = intervalDttmInMCTzTempForBoundaryCase.getDate().addDays(holidayScanRange.intValue()*7*-1);
		// Both range ends are computed first, but the list is only rebuilt when
		// shouldRefreshHolidayList says the reference holiday changed.
		if(!shouldRefreshHolidayList(intervalDttmInMCTzTempForBoundaryCase))
			return;
		wcHolidayList = new ArrayList<Date>();
		int i = 0;
		scanLimit = BigInteger.ZERO;
		Iterator<CalendarHoliday> iter = wc.getHolidays().iterator();
		//Loop through the holidays scheduled for WC
		while (iter.hasNext()) {
			CalendarHoliday calendarHoliday = iter.next();
			// Do not include "Holidays" beyond the top range limit
			if(calendarHoliday.fetchIdHolidayDate().compareTo(holidayTopRange)==1)
				continue;
			// Holidays come in descending order, so stop once below the bottom range
			if(calendarHoliday.fetchIdHolidayDate().compareTo(holidayBottomRange)==-1)
				break;
			//Remember the position of the current day in the list
			if(calendarHoliday.fetchIdHolidayDate().compareTo(intervalDttmInMCTzTempForBoundaryCase.getDate())==0){
				holidayPosition = i;
				
			}
			//Add to the List in range
			wcHolidayList.add(calendarHoliday.fetchIdHolidayDate());
			i++;
			scanLimit=scanLimit.add(BigInteger.ONE);
		}
		// Example: three holidays in range, the reference included, give a scanLimit of 2, so at
		// most the two other holidays are taken.
		scanLimit = scanLimit.subtract(BigInteger.ONE);//Did this since scanlimit defined is position, not size
		holidayScanLimit = scanLimit;
		
	}	
	
	/**
	 * Reuses the loaded list when the entry at holidayPosition is the reference date. In that case
	 * it restores the scanLimit that other scans overwrote. An empty list or a reference at index
	 * 0 always reloads.
	 */
	private Boolean shouldRefreshHolidayList(final DateTime dttm) {
		if(this.wcHolidayList.size() == 0)
			return true;
		//Same holiday as loaded before: keep the list and its scan limit
		if(holidayPosition > 0 && !isNull(holidayPosition)){
			if(this.wcHolidayList.get(holidayPosition).compareTo(dttm.getDate())==0){
				scanLimit = holidayScanLimit;
				return false;
			}
		}
		return true;
		
	}
	
	/**
	 * Takes holidays in order of nearness to the interval, comparing the nearest unused earlier
	 * holiday with the nearest unused later one. It stops when scanLimit holidays are taken or
	 * enough readings are found. Example: with one holiday 10 days back and one 20 days ahead, the
	 * earlier one is taken first.
	 */
	private void sumNextAndPreviousHolidayAmounts(final DateTime intervalDttm,final DateTime intervalDttmInMCTz,Boolean boundaryInterval) {
		int i=1; //Set Eligible number of days iterated
		int nxt=1; 
		int prv=1; 
		dayType="Holiday";
		DateTime previous = retrieveHolidayDate(intervalDttmInMCTz, Boolean.TRUE,prv);
		DateTime next = retrieveHolidayDate(intervalDttmInMCTz, Boolean.FALSE,nxt);
		// Boundary intervals read one day after each holiday, at the interval that closes it. MIN
		// and MAX mean no holiday is left on that side, so they are not shifted.
		if(boundaryInterval){
			if(!(DateTime.MAX.equals(previous))&& !(DateTime.MIN.equals(previous))){
				previous=previous.addDays(1);
			}
			if(!(DateTime.MAX.equals(next))&& !(DateTime.MIN.equals(next))){
				next=next.addDays(1);
			}
		}
		
		//Calculate difference of previous and next Holiday dates with IMD
		DateInterval timeDiffFromPrev = intervalDttm.difference(previous); 
		DateInterval timeDiffFromNext = next.difference(intervalDttm);
		
		//Variables for IMD trace
		DateTime previousHolidayScanForIMDDebug = previous; 
		DateTime nextHolidayScanForIMDDebug = next;
		String previousHolidayScanForIMDDebugInParam ;
		String nextHolidayScanForIMDDebugInParam ;
	
			// i counts the holidays taken, whether or not they return a reading, so the loop ends
			// after scanLimit of them even when only MIN or MAX remain.
			while (isNextAndPreviousScanIncomplete(i)) {
				// At equal distances the earlier holiday is taken, and then the later one if the
				// scan may still continue.
				if (timeDiffFromNext.compareTo(timeDiffFromPrev)==0){
					// Snapshot readings are used when both a usage subscription and a snapshot
					// type are set. Otherwise earlier holidays go through
					// retrievePreviousMeasurement, which also handles meter exchange, and later
					// ones through retrieveMeasurement.
					if (notNull(this.usageSubscription) && notNull(this.measurementDataSnapshotType))
						retrieveMeasurementFromSnapshot(previous,intervalDttmInMCTz);
					else
						retrievePreviousMeasurement(previous,intervalDttm,intervalDttmInMCTz);
					
					prv++;	
					i++;
					previousHolidayScanForIMDDebug = previous;
					previous = retrieveHolidayDate(intervalDttmInMCTz,Boolean.TRUE,prv);
					timeDiffFromPrev = intervalDttm.difference(previous);
					if(boundaryInterval){
						if(!(DateTime.MAX.equals(previous))&& !(DateTime.MIN.equals(previous)))
							previous=previous.addDays(1);
					}
					if(isNextAndPreviousScanIncomplete(i)){
						if (notNull(this.usageSubscription) && notNull(this.measurementDataSnapshotType))
							retrieveMeasurementFromSnapshot(next,intervalDttmInMCTz);
						else
							retrieveMeasurement(next,intervalDttmInMCTz);
						nxt++;
						i++;
						nextHolidayScanForIMDDebug = next;
						next = retrieveHolidayDate(intervalDttmInMCTz, Boolean.FALSE,nxt);
						timeDiffFromNext = next.difference(intervalDttm);
						if(boundaryInterval){
							if(!(DateTime.MAX.equals(next))&& !(DateTime.MIN.equals(next))){
								next=next.addDays(1);
							}
						}
					}
				}else if (timeDiffFromPrev.compareTo(timeDiffFromNext)==-1){
					if (notNull(this.usageSubscription) && notNull(this.measurementDataSnapshotType))
						retrieveMeasurementFromSnapshot(previous,intervalDttmInMCTz);
					else
						retrievePreviousMeasurement(previous,intervalDttm,intervalDttmInMCTz);
					prv++;
					i++;
					previousHolidayScanForIMDDebug = previous;
					previous = retrieveHolidayDate(intervalDttmInMCTz,Boolean.TRUE,prv);
					timeDiffFromPrev = intervalDttm.difference(previous);
					if(boundaryInterval){
						if(!(DateTime.MAX.equals(previous))&& !(DateTime.MIN.equals(previous)))
							previous=previous.addDays(1);
					}

				}else if (timeDiffFromNext.compareTo(timeDiffFromPrev)==-1){
					if (notNull(this.usageSubscription) && notNull(this.measurementDataSnapshotType))
						retrieveMeasurementFromSnapshot(next,intervalDttmInMCTz);
					else
						retrieveMeasurement(next,intervalDttmInMCTz);
					nxt++;
					i++;
					nextHolidayScanForIMDDebug = next;
					next = retrieveHolidayDate(intervalDttmInMCTz, Boolean.FALSE,nxt);
					timeDiffFromNext = next.difference(intervalDttm);
					if(boundaryInterval){
						if(!(DateTime.MAX.equals(next))&& !(DateTime.MIN.equals(next))){
							next=next.addDays(1);
						}
					}
				}
		}
			//Trace for qualifying holidays found
			setTrace(PRE_QUALIFYING_HOLIDAY_FOUND, dayType, Integer.toString(prv-1));
			// These counts are the holidays visited on each side, not the readings found there.
			setTrace(POST_QUALIFYING_HOLIDAY_FOUND, dayType, Integer.toString(nxt-1));
			
			//Trace for Holiday Scan Start
			previousHolidayScanForIMDDebugInParam = shiftDateTimeWithDuplicateHourForMessage(previousHolidayScanForIMDDebug,measuringComponent,mcTimeZone,mcTimeZone);
			setTrace(HOLIDAY_SCAN_START, dayType, previousHolidayScanForIMDDebugInParam);
			
			//Trace for Holiday Scan End
			nextHolidayScanForIMDDebugInParam = shiftDateTimeWithDuplicateHourForMessage(nextHolidayScanForIMDDebug,measuringComponent,mcTimeZone,mcTimeZone);
			setTrace(HOLIDAY_SCAN_END, dayType, nextHolidayScanForIMDDebugInParam.toString());
		
		// Scalar MCs met during meter-exchange lookups are read back as far as the next unvisited
		// earlier holiday. The lists are then reset so they do not carry into the next scan.
		if (notNull(measuringComponentList) && !measuringComponentList.isEmpty()){
			for(final Iterator mcIterator = measuringComponentList.iterator();mcIterator.hasNext();){
				 final MeasuringComponent mc = (MeasuringComponent) mcIterator.next();
				 final DateTime maximumBackwardsScanRange = previous;
				 processForScalarDeviceType(mc,maximumBackwardsScanRange,intervalDttm);
			}
		}
		measuringComponentList = new ArrayList<MeasuringComponent>();
		dateTimeList = new ArrayList<DateTime>();
	}
	
	/**
	 * Returns the iter-th earlier or later holiday at the interval's time of day. Earlier holidays
	 * sit at holidayPosition plus iter. Running off either end returns DateTime.MIN or MAX, which
	 * is farther away than any listed holiday.
	 */
	private DateTime retrieveHolidayDate(final DateTime intervalDttmInMCTz,final Boolean isPrevious,final int iter){
		
		if(isPrevious){
			if(wcHolidayList.size()-1 < holidayPosition + iter){
				return DateTime.MIN;
			}
			final Date nextHolidayDate = wcHolidayList.get(holidayPosition + iter);
			final DateTime nextHolidayDttmOnMCTzLegal = new DateTime(nextHolidayDate, intervalDttmInMCTz.getTime());
			return nextHolidayDttmOnMCTzLegal;
		}
		if(holidayPosition -iter <0){
			return DateTime.MAX;
		}
		final Date previousHolidayDate = wcHolidayList.get(holidayPosition - iter);
		final DateTime previousHolidayDttmOnMCTzLegal = new DateTime(previousHolidayDate, intervalDttmInMCTz.getTime());
		return previousHolidayDttmOnMCTzLegal;
		
	}
	
	/**
	 * Scans Sundays week by week on each side of the interval, up to sundayScanRange steps.
	 */
	private void estimateNextAndPreviousSunday(final DateTime intervalDttm,final DateTime intervalDttmInMCTzLegal,final Boolean boundaryInterval){
		
		scanLimit = sundayScanRange;
		dayType="Sunday";
		// With weekday number d, the next Sunday is 8 - d days ahead and the previous one 7 days
		// before that. For example, d = 3 gives 5 days ahead and 2 days back.
		final int days= 7-intervalDttmInMCTzLegal.getDayOfWeek().getDayNumber() + 1; // Days to the next Sunday
		//Find the Sunday Date Times

		DateTime nextSunday = intervalDttmInMCTzLegal.addDays(days);
		DateTime previousSunday = nextSunday.addDays(-7);

		// Boundary intervals shift both Sundays one day later, as is done for holiday candidates.
		if(boundaryInterval){
			nextSunday=nextSunday.addDays(1);
			previousSunday=previousSunday.addDays(1);
		}

		//calculate previous and next sunday
		if(holidayScanRange.compareTo(BigInteger.ZERO)!=0 && !boundaryInterval)
			sumNextAndPreviousDayAmounts(intervalDttm,previousSunday,nextSunday,7,Boolean.FALSE,Boolean.TRUE,Boolean.FALSE,intervalDttmInMCTzLegal);
		else
			sumNextAndPreviousDayAmounts(intervalDttm,previousSunday,nextSunday,7,Boolean.FALSE,Boolean.FALSE,Boolean.FALSE,intervalDttmInMCTzLegal);
		
	}
	
	/**
	 * Scans the same weekday one week before and one week after, stepping by 7 days. Candidates
	 * that fall on holidays are rejected, and business days are not compared.
	 */
	private void estimateNextAndPreviousSameDay(final DateTime intervalDttm,final DateTime intervalDttmInMCTzLegal){
	
		scanLimit = sameDayScanRange;
		dayType="SameDay";
		//Find the date of next same day 
		final DateTime nextSameDayInMCTz = intervalDttmInMCTzLegal.addDays(7);
		final DateTime previousSameDayInMCTz = intervalDttmInMCTzLegal.addDays(-7);
		
        //calculate previous and next same day
		sumNextAndPreviousDayAmounts(intervalDttm,previousSameDayInMCTz,nextSameDayInMCTz,7,Boolean.TRUE,Boolean.FALSE,Boolean.FALSE,intervalDttmInMCTzLegal);
	}

	/**
	 * Scans adjacent days one day at a time. Holidays are rejected, and the business-day status
	 * must match the interval's. When same-day scanning is on, candidates on the same weekday are
	 * skipped.
	 */
	private void estimateNextAndPreviousNeighboringDay(final DateTime intervalDttm, final DateTime intervalDttmInMCTzLegal){
	
		scanLimit=neighboringDayScanRange;
		dayType="NeighbouringDay";
		//Find the date of next day 
		final DateTime nextDayInMCTz = intervalDttmInMCTzLegal.addDays(1);
		final DateTime previousDayInMCTz = intervalDttmInMCTzLegal.addDays(-1);
        //calculate previous and next neighboring day
		if(sameDayScanRange.compareTo(BigInteger.ZERO)==0){
			sumNextAndPreviousDayAmounts(intervalDttm,previousDayInMCTz, nextDayInMCTz, 1,Boolean.TRUE,Boolean.TRUE,Boolean.FALSE,intervalDttmInMCTzLegal);
		}
		else{
			sumNextAndPreviousDayAmounts(intervalDttm,previousDayInMCTz, nextDayInMCTz, 1,Boolean.TRUE,Boolean.TRUE,Boolean.TRUE,intervalDttmInMCTzLegal);
			}
	}
	
	
	/**
	 * Alternates between an earlier and a later candidate, so step k looks at the previous start
	 * minus (k-1) times numberOfDays and the next start plus the same amount. Rejected candidates
	 * still use up their slot. Example: a same-day range of 2 visits 7 and 14 days on each side.
	 */
	private void sumNextAndPreviousDayAmounts(final DateTime estimateDttm,final DateTime previousDttmInMCTzLegal,final DateTime nextDttmInMCTzLegal,
			final int numberOfDays,final Boolean shouldCheckHoliday,final Boolean shouldCheckBusinessDay,final Boolean shouldSkipSameDay,final DateTime estimateDttmMCTzLegal) {

	
			Boolean isPrevious=true;
			int i=1; //Set Eligible number of days iterated
			DateTime previous=previousDttmInMCTzLegal;
			DateTime next=nextDttmInMCTzLegal;
			//Variables for IMD Trace for Day Scan
			int nextSundayQualifyingCountForIMDTrace = 0;
			int prevSundayQualifyingCountForIMDTrace = 0;
			DateTime previousForIMDTrace = previousDttmInMCTzLegal;
			DateTime nextForIMDTrace = nextDttmInMCTzLegal;
			
			// Alternate between previous and next candidate days
			while (isNextAndPreviousScanIncomplete(i)) {
				if (isPrevious) {
					isPrevious=false;
					if (!isDateTimeIncluded(estimateDttmMCTzLegal,previous,shouldCheckHoliday,shouldCheckBusinessDay,shouldSkipSameDay)){
						// A rejected earlier candidate still advances to the following one,
						// keeping the steps on both sides in line.
						previous=previousDttmInMCTzLegal.addDays(-1 * i*numberOfDays);
						continue;
					}
					
					if (notNull(this.usageSubscription) && notNull(this.measurementDataSnapshotType))
						retrieveMeasurementFromSnapshot(previous,estimateDttmMCTzLegal);
					else
						retrievePreviousMeasurement(previous,estimateDttm,estimateDttmMCTzLegal);
					previousForIMDTrace = previous;
					prevSundayQualifyingCountForIMDTrace++;
					previous = previousDttmInMCTzLegal.addDays(-1 * i*numberOfDays);
				}else if (!isPrevious) {
					// i moves on only on the later side, so each step covers one earlier and one
					// later candidate.
					i++;
					isPrevious=true;
					if (!isDateTimeIncluded(estimateDttmMCTzLegal,next,shouldCheckHoliday,shouldCheckBusinessDay,shouldSkipSameDay)){
						next=nextDttmInMCTzLegal.addDays((i-1) * numberOfDays);
						continue;
					}
					
					if (notNull(this.usageSubscription) && notNull(this.measurementDataSnapshotType))
						retrieveMeasurementFromSnapshot(next,estimateDttmMCTzLegal);
					else
						retrieveMeasurement(next,estimateDttmMCTzLegal);
					nextForIMDTrace = next;
					nextSundayQualifyingCountForIMDTrace++;
					next = nextDttmInMCTzLegal.addDays((i-1) * numberOfDays);
				}
		}
			//Trace for Pre_Qualifying_Day_Found
			setTrace("PRE_QUALIFYING_DAY_FOUND", dayType, Integer.toString(prevSundayQualifyingCountForIMDTrace));
			setTrace("POST_QUALIFYING_DAY_FOUND", dayType, Integer.toString(nextSundayQualifyingCountForIMDTrace));
			String previousForIMDTraceInParam = shiftDateTimeWithDuplicateHourForMessage(previousForIMDTrace,measuringComponent,mcTimeZone,mcTimeZone);
			
			//Trace for Day Scan Start
			setTrace("DAY_SCAN_START", dayType, previousForIMDTraceInParam);
			
			//Trace for Day Scan End
			String nextForIMDTraceInParam = shiftDateTimeWithDuplicateHourForMessage(nextForIMDTrace,measuringComponent,mcTimeZone,mcTimeZone);
			setTrace("DAY_SCAN_END", dayType, nextForIMDTraceInParam);
			
			// Scalar MCs collected during this scan are read back as far as the next unvisited
			// earlier candidate, and then both lists are reset.
			if (notNull(measuringComponentList) && !measuringComponentList.isEmpty()){
				for(final Iterator mcIterator = measuringComponentList.iterator();mcIterator.hasNext();){
					 final MeasuringComponent mc = (MeasuringComponent) mcIterator.next();
					 final DateTime maximumBackwardsScanRange = previous;
					 processForScalarDeviceType(mc,maximumBackwardsScanRange,estimateDttm);
				}
			}
			measuringComponentList = new ArrayList<MeasuringComponent>();
			dateTimeList = new ArrayList<DateTime>();
	}

	/**
	 * Formats a date-time for traces in the MC zone, with legal time on for both input and output.
	 * The DateTime.MIN and MAX sentinels are only localized, and null gives a single space.
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(final DateTime dateTime,final MeasuringComponent mcEntity,final TimeZone sourceTz,final TimeZone targetTz){
		if(isNull(dateTime))
			return " ";
		if(!DateTime.MAX.equals(dateTime)&& !DateTime.MIN.equals(dateTime)){
			final ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData= ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
			shiftDateinputOutputData.setDateTime(dateTime);
			shiftDateinputOutputData.setInLegalSwitch(Boolean.TRUE);
			shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
			shiftDateinputOutputData.setTimeZone(sourceTz);
			shiftDateinputOutputData.setTargetTimeZone(targetTz);
			shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
			if(isNull(this.deviceConfiguration))
				deviceConfiguration = (isNull(mcEntity.getDeviceConfigurationId())?null:(DeviceConfiguration) mcEntity.getDeviceConfigurationId().getEntity());
			if(notNull(this.deviceConfiguration)){
				shiftDateinputOutputData.setMaintenanceObject(deviceConfiguration.getBusinessObject().getMaintenanceObject());
				shiftDateinputOutputData.setPrimaryKey1(this.deviceConfiguration.getId().getIdValue());
			}
			final ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
			try{
				shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		    } catch (final ApplicationError ae) {
		      // On message number 18700 the shift is repeated with the input legal switch off.
		      // Other message numbers are not retried.
		      if (ae.getServerMessage().getNumber().intValue() == 18700) {
		        shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
		        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		      } 
		    } 
			return shiftDateinputOutputData.getFormattedDateTime();
		}else
			return dateTime.toLocalizedString();
			
	}
	

	/**
	 * Reads the business object of the current MC's type, which holds the consumption-compatible
	 * scalar type list.
	 */
	private void readIntervalMCTypeBO() {

		final BusinessObject mcTypeBo =measuringComponent.getMeasuringComponentType().getBusinessObject();
		  mcTypeBoInstance= BusinessObjectInstance.create(mcTypeBo);
		  mcTypeBoInstance.set(MEASURING_COMP_TYPE,measuringComponent.getMeasuringComponentType().getId().getIdValue());
		  mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
		  
	}
	
	/**
	 * Reads the business object of a scalar MC's type, which holds its profile factor list.
	 */
	private void readScalarMCTypeBO(MeasuringComponent mc) {
		
		final BusinessObject scalarMcTypeBo = mc.getMeasuringComponentType().getBusinessObject();
		scalarMcTypeBoInstance= BusinessObjectInstance.create(scalarMcTypeBo);
		scalarMcTypeBoInstance.set(MEASURING_COMP_TYPE,mc.getMeasuringComponentType().getId().getIdValue());
		scalarMcTypeBoInstance = BusinessObjectDispatcher.read(scalarMcTypeBoInstance);
		
	}
	
	/**
	 * Adds the current MC's reading at an earlier candidate time. When no reading row exists at
	 * that time, other devices from the service point's installation history are searched instead.
	 */
	private void retrievePreviousMeasurement(DateTime dttm,DateTime estimateDttm,DateTime estimateDttmMCTzLegal){
		DateTime dttmInInstallationTz = dttm;
		final DateTime mostRecentMsrmtDttm = this.measuringComponent.getMostRecentMeasurementDateTime();
		// Candidates later than the MC's most recent measurement are skipped. This check uses the
		// candidate in MC time, before conversion.
		if(notNull(mostRecentMsrmtDttm) && dttmInInstallationTz.compareTo(mostRecentMsrmtDttm)>0)
			return;
		// The candidate is converted to the installation zone, with the legal switch on for input
		// and off for output, before the measurement is queried.
		dttmInInstallationTz=convertToTargetZone(dttm,mcTimeZone,installationTimeZone,Boolean.TRUE,Boolean.FALSE,estimateDttmMCTzLegal);
		if(logger.isDebugEnabled())
			logger.debug(" looking measurement at : "+dttmInInstallationTz);
		try{
			AdvancedLoggerUtility.logInfo(" looking measurement at : "+dttmInInstallationTz);
		}catch(Exception e){
			//Do Nothing
		}
		// Stops once the count already exceeds the target. The scan loops themselves stop as soon
		// as the count equals it.
		if((this.totalIntervalsToAverage.compareTo(this.intervalsToAverage))==1)
			return;
		final QueryResultRow msrmtRow = retrieveMeasurementDetails(this.measuringComponent,dttmInInstallationTz);
		// Only a missing row starts the meter-exchange path. An existing reading that is not
		// eligible is simply skipped.
		if(isNull(msrmtRow))
			processForMeterExchange(dttmInInstallationTz,estimateDttm);
		else if(isMeasurementEligibleForEstimation(msrmtRow)){
			totalAmount=totalAmount.add(msrmtRow.getBigDecimal("measurementValue"));
			totalHistoricalAmount=totalAmount; //Setting this to make sure historical is used from here  if historical data check needed
			totalIntervalsToAverage=totalIntervalsToAverage.add(BigInteger.ONE);
			populateDayTypes();
			if(logger.isDebugEnabled())
				logger.debug(" FOUND : "+dttmInInstallationTz+"   MSRMT_VAL:  :  "+msrmtRow.getBigDecimal("measurementValue")+" : TOTAL : "+totalAmount+" : TOTAL_INTVL"+totalIntervalsToAverage+": METHOD : "+dayType);
			try{
				AdvancedLoggerUtility.logInfo(" FOUND : "+dttmInInstallationTz+"   MSRMT_VAL:  :  "+msrmtRow.getBigDecimal("measurementValue")+" : TOTAL : "+totalAmount+" : TOTAL_INTVL"+totalIntervalsToAverage+": METHOD : "+dayType);
			}catch(Exception e){
				//Do Nothing
			}
		}
		
	}

	/**
	 * Reads one interval value through the D1_MDSINTRET service script instead of the measurement
	 * table. This path has no meter-exchange fallback.
	 */
	private void retrieveMeasurementFromSnapshot(DateTime dttm,DateTime estimateDttmMCTzLegal) {
		
		DateTime dttmInInstallationTz = dttm;
		final DateTime mostRecentMsrmtDttm = this.measuringComponent.getMostRecentMeasurementDateTime();
		if(notNull(mostRecentMsrmtDttm) && dttmInInstallationTz.compareTo(mostRecentMsrmtDttm)>0)
			return;
		dttmInInstallationTz=convertToTargetZone(dttm,mcTimeZone,installationTimeZone,Boolean.TRUE,Boolean.FALSE,estimateDttmMCTzLegal);
		if(logger.isDebugEnabled())
			logger.debug(" looking measurement at : "+dttmInInstallationTz);
		try{
			AdvancedLoggerUtility.logInfo(" looking measurement at : "+dttmInInstallationTz);
		}catch(Exception e){
			//Do Nothing
		}
		if((this.totalIntervalsToAverage.compareTo(this.intervalsToAverage))==1)
			return;
		
        ServiceScriptInstance sscrInstance = ServiceScriptInstance.create(SINGLE_INTERVAL_RET_SS_NAME);
        sscrInstance.getFieldAndMDForPath("settItemId").setXMLValue(usageSubscription.getId().getIdValue());
        // The script receives the candidate in MC time without conversion. It also receives the
        // current MC type's seconds per interval and primary unit of measure as targets.
        sscrInstance.getFieldAndMDForPath("msrmtDateTime").setXMLValue(dttm.toString());
        sscrInstance.getFieldAndMDForPath("measurementDataSnapshotType").setXMLValue(measurementDataSnapshotType.getId().getIdValue());
        sscrInstance.getFieldAndMDForPath("targetSpi").setXMLValue((measuringComponent.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds())+"");
        sscrInstance.getFieldAndMDForPath("targetUom").setXMLValue(measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure().getId().getIdValue());
        ServiceScriptDispatcher.invoke(sscrInstance);
        
        String irregularDataFlgStr = sscrInstance.getGroup("output").getElement().elementText("irregularDataFlg");
        String msrmtValStr = sscrInstance.getGroup("output").getElement().elementText("msrmtVal");
        
		if(!isEmptyOrNull(msrmtValStr) && isEmptyOrNull(irregularDataFlgStr)){ //Consider only regular data
			totalAmount=totalAmount.add(new BigDecimal(msrmtValStr));
			totalHistoricalAmount=totalAmount; //Setting this to make sure historical is used from here
			totalIntervalsToAverage=totalIntervalsToAverage.add(BigInteger.ONE);
			populateDayTypes();
			if(logger.isDebugEnabled())
				logger.debug(" FOUND : "+dttmInInstallationTz+"   MSRMT_VAL:  :  "+msrmtValStr+" : TOTAL : "+totalAmount+" : TOTAL_INTVL"+totalIntervalsToAverage+": METHOD : "+dayType);
			try{
				AdvancedLoggerUtility.logInfo(" FOUND : "+dttmInInstallationTz+"   MSRMT_VAL:  :  "+msrmtValStr+" : TOTAL : "+totalAmount+" : TOTAL_INTVL"+totalIntervalsToAverage+": METHOD : "+dayType);
			}catch(Exception e){
				//Do Nothing
			}
		}
	}

	/**
	 * Returns the first measurement of an MC at an exact time, with its condition, user-edited
	 * flag, use flag and value. It returns null when there is none, and these columns feed
	 * isMeasurementEligibleForEstimation.
	 */
	private QueryResultRow retrieveMeasurementDetails(final MeasuringComponent mc,final DateTime dttmInInstallationTz){
		
		final StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append("    from Measurement msrmt "+" where "+" msrmt.id.measuringComponent.id = :mc"
				+ " and msrmt.id.measurementDateTime = :dateTime      ");
		final Query<QueryResultRow> measurementQuery = this.createQuery(queryStringBuffer.toString(),
				IntervalAveraging.class.getName());
		measurementQuery.bindEntity("mc",mc);
		measurementQuery.bindDateTime("dateTime",dttmInInstallationTz);
		measurementQuery.addResult("measurementCondition", "msrmt.measurementCondition");
		measurementQuery.addResult("userEdited", "msrmt.userEdited");
		measurementQuery.addResult("useMeasurement", "msrmt.useMeasurement");
		measurementQuery.addResult("measurementValue", "msrmt.measurementValue");
		
		if(isNull(measurementQuery.firstRow()))
			return null;
		return (QueryResultRow)measurementQuery.firstRow();
	}
	
	/**
	 *This method is used to process meter exchange scenario 
	 */
	private void processForMeterExchange(DateTime previous,DateTime estimateDttm){
		
		// The install event current at the estimated time gives the service point. Its
		// installation history between the candidate and that time lists the devices installed
		// there.
		InstallEvent installEvent = this.measuringComponent.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(estimateDttm);
		if (notNull(installEvent)){
			 List<InstallEvent> ieList = installEvent.getServicePoint().getInstallationHistory(previous,estimateDttm, 1);
		
			Iterator iter;
			if(notNull(ieList) && !ieList.isEmpty()){
				iter = ieList.iterator();
				while(iter.hasNext()){
					InstallEvent ie = (InstallEvent) iter.next();
			        // Device configurations that return no measuring component list are skipped.
			        final List<MeasuringComponent> mcList = ie.getDeviceConfiguration().retrieveMeasuringComponents(null);
			        if(isNull(mcList))
			        	continue;
			        processMeasuringCompList(mcList,previous,estimateDttm);
				}
			}
           
		}
	}

	/**
	 * This method processes measuring Component List
	 */
	private void processMeasuringCompList(final List<MeasuringComponent> mcList,final DateTime previous,final DateTime estimateDttm){
      //Iterate the MCs with respect to the prior IE, for which previous measurement needs to be retrieved
      final Iterator mcIterator =mcList.iterator();
      while(mcIterator.hasNext()){
        final MeasuringComponent mc = ( MeasuringComponent ) mcIterator.next();
        // The current MC is compared by reference and skipped, since its reading at this time was
        // just found missing.
        if(mc==this.measuringComponent)
          	continue; // Skip the current MC
        
        // Other MCs are handled by kind. Same-type interval MCs are read directly, interval MCs of
        // another type first pass the unit and interval checks, and scalar MCs are only collected,
        // and only when scalar data is included.
        if(mc.getMeasuringComponentType().getIntervalScalar().isInterval() &&
        		mc.getMeasuringComponentType()==this.measuringComponent.getMeasuringComponentType()){
        	retrieveMsrmtForSameMCType(previous,mc);
        }

        processForIntervalDeviceWithDiffMCType(mc,previous);
        
        if(notNull(includeScalarData) && includeScalarData.isYes())
        	formMCAndDateTimeListForScalarMeterExchange(mc,previous);

      }
	}
	
	/**
	 * This method collects scalar measuring components and their dates for later processing
	 * @param mc
	 * @param previous
	 */
	private void formMCAndDateTimeListForScalarMeterExchange(final MeasuringComponent mc,final DateTime previous){
		
		// Every candidate time is recorded, even repeats, while each scalar MC is listed only
		// once.
		if(mc.getMeasuringComponentType().getIntervalScalar().isScalar()){
			dateTimeList.add(previous);
			if(!measuringComponentList.contains(mc))
				measuringComponentList.add(mc);
		}
		
	}
	
	/**
	 * This method processes Measuring component having scalar data
	 * @param mc
	 * @param maximumBackwardsScanRange
	 * @param estimateDttm
	 */
	private void processForScalarDeviceType(final MeasuringComponent mc,final DateTime maximumBackwardsScanRange,final DateTime estimateDttm){
																		
        // For each consumption-compatible scalar type of the current MC type whose primary unit
        // matches the current MC's, the scalar MC's usage is converted if the MC is of that type.
        // The type's business object is read again on every call.
        readIntervalMCType();//read group of consumpCompatibleScalarMCTypeList.
        if (notNull(consumptionCompatibleScalarMCTypesList) && !consumptionCompatibleScalarMCTypesList.isEmpty()) {
        	final Iterator<COTSInstanceListNode> iter = consumptionCompatibleScalarMCTypesList.iterator();
			while (iter.hasNext()) {
				final COTSInstanceListNode each = iter.next();
				final String compConsMCType = each.getFieldAndMDForPath(CONSMP_COMP_SCALAR_MC_TYPE).getValue().toString();
				if (validateConsCompScalarMCType(compConsMCType))
					processScalarMCType(mc,compConsMCType,maximumBackwardsScanRange,estimateDttm);
			}
		}
	}
	
	/**
	 * This method processes Scalar measuring component Type.
	 * 
	 * @param mc
	 * @param compConsMCType
	 * @param maximumBackwardsScanRange
	 * @param estimateDttm
	 */
	private void processScalarMCType(MeasuringComponent mc,final String compConsMCType,final DateTime maximumBackwardsScanRange,final DateTime estimateDttm){
		// Only the first profile factor of the scalar type drives a retrieval. When the type lists
		// none, a straight-line conversion runs only if that lookup is set to yes.
		if(mc.getMeasuringComponentType().getId().getIdValue().equals(compConsMCType)){
			readScalarMCType(mc);//read group of scalarToIntervalProfileMCTypeList.
        	if(notNull(scalarToIntervalProfileMCTypesList ) && !scalarToIntervalProfileMCTypesList.isEmpty()){
        		int i=1;
  				Iterator<COTSInstanceListNode> profileIterator = scalarToIntervalProfileMCTypesList.iterator();
  				while(profileIterator.hasNext()){
  					final COTSInstanceListNode profileNode = profileIterator.next();
  					profileFactor = profileNode.getFieldAndMDForPath(PROFILE_FACTOR).getValue().toString();
  					if(i==1){//Only for First Profile Factor
  						retrievePreviousMeasurementForScalar(mc,maximumBackwardsScanRange,estimateDttm);
  						i = i+1;
  					}
  				}
        	}else if(notNull(straightLineScalarMCWithNoProfileFactor) && straightLineScalarMCWithNoProfileFactor.isYes()){
        		retrievePreviousMeasurementForScalar(mc,maximumBackwardsScanRange,estimateDttm);
        	}

		}
		
	}
	
	/**
	 * Accepts a listed scalar type only when the id of its primary unit of measure equals the
	 * current MC type's.
	 */
	private Boolean validateConsCompScalarMCType(final String compConsMCType){

		UnitOfMeasureD1 consCompMCTypeUOM = null;
		MeasuringComponentType_Id measuringComponentTypeId =new MeasuringComponentType_Id(compConsMCType);
		if(notNull(measuringComponentTypeId.getEntity()))
			consCompMCTypeUOM = ((MeasuringComponentType) measuringComponentTypeId.getEntity()).determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
		if(consCompMCTypeUOM.getId().getIdValue().compareTo(measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure().getId().getIdValue())!=0)
			return false;

		return true;
	}

	
	/**
	 * This method reads the scalar to interval conversion profile factor group of the scalar MC type
	 */
	private void readScalarMCType(MeasuringComponent mc){
		
		readScalarMCTypeBO(mc);
        this.scalarToIntervalProfileMCTypesGroup = scalarMcTypeBoInstance.getGroupFromPath(SCALAR_TO_INTERVAL_PROFILE_FACTOR_GROUP);
       
		if(notNull(scalarToIntervalProfileMCTypesGroup))
			scalarToIntervalProfileMCTypesList= (( isNull(scalarToIntervalProfileMCTypesGroup) ) ? null : ( scalarToIntervalProfileMCTypesGroup.getList(SCALAR_TO_INTERVAL_PROFILE_FACTOR_LIST) ));
        	
		
	}

	/**
	 * This method reads "Consumption compatible scalar measuring component group 
	 */
	private void readIntervalMCType() {

		readIntervalMCTypeBO();
		this.consumpCompatibleScalarMCTypesGroup = mcTypeBoInstance.getGroupFromPath(CONSMP_COMP_SCALAR_MC_TYPE_GROUP);
		if(notNull(consumpCompatibleScalarMCTypesGroup))
			consumptionCompatibleScalarMCTypesList = (( isNull(consumpCompatibleScalarMCTypesGroup) ) ? null : ( consumpCompatibleScalarMCTypesGroup.getList(CONSMP_COMP_SCALAR_MC_TYPE_LIST) ));
		
	}
	
	/**
	 * Resolves the profile MC that shapes scalar usage, reading the factor's first value for this
	 * MC and period as a measuring component id. A null at any step, including a null
	 * profileFactor, leads to a straight-line conversion.
	 */
	private MeasuringComponent retrieveProfileFactorMC(final MeasuringComponent mc,final DateTime periodStart,final DateTime periodEnd){
	
		if(notNull(profileFactor)){
			final Factor pFactor = (Factor) new Factor_Id(profileFactor.trim()).getEntity();
		final FactorProcessorInputData fpInput = FactorProcessorInputData.Factory.newInstance();
		fpInput.setMeasuringComponent(mc);
		// No error is raised when the factor has no value, so the null and empty checks below
		// handle that case.
		fpInput.setErrorIfNoValue(Bool.FALSE);
		fpInput.setPeriodStartDateTime(periodStart);
		fpInput.setPeriodEndDateTime(periodEnd);
		final FactorProcessorOutputData fpOutput = pFactor.retrieveFactorValues(fpInput);
		if(isNull(fpOutput))
			return null;
		final List<FactorValues> factorValuesList = fpOutput.getFactorValues();
		if(isNull(factorValuesList))
			return null;
		if (factorValuesList.size() == 0)
			return null;
		final FactorValues factorValues = factorValuesList.iterator().next();
		final String profileMCId = factorValues.getStringValue();
		if(isBlankOrNull(profileMCId))
			return null;
		
		final MeasuringComponent profileMC =(MeasuringComponent) new MeasuringComponent_Id(profileMCId).getEntity();
		return profileMC;
		
		}
		return null;
	}
	
	/**
	 * This method processes Interval measuring component for which previous measurement has to be retrieved.
	 * 
	 * @param mc
	 * @param previous
	 */

	private void processForIntervalDeviceWithDiffMCType(MeasuringComponent mc,final DateTime previous){
	      // Handles only interval MCs whose type differs from the current MC's type.
	      if(mc.getMeasuringComponentType().getIntervalScalar().isInterval() &&
		          mc.getMeasuringComponentType()!=this.measuringComponent.getMeasuringComponentType()){  
	    		checkForBaseUomAndSqi(mc);
	          	validatePreviousIntervalMCType(mc,previous);
	      }
	}

	private void validatePreviousIntervalMCType(MeasuringComponent mc,DateTime previous){
		
		// Readings are taken only when both base units match and the SQIs pass validateSqi.
		if(baseUom.equals(currentMCBaseUom)){
	        if(validateSqi())
	        	retrievePreviousMeasurementForIntervalMeterExchange(previous,mc);
        }
    }

	/**
	 * Returns true when both SQIs are null, or when both are set and equal. One null and one set
	 * returns false.
	 */
	private Boolean validateSqi(){
		if(isNull(currentMCSqi) && isNull(sqi))
			return true;
		else if(notNull(currentMCSqi) && notNull(sqi))
			 if(sqi.equals(currentMCSqi))
                 return true;
		else
			return false;
		return false;
		
	}
	
	/**
	 * When a unit has no base unit, the unit itself stands in for it, on both the other MC's side
	 * and the current MC's side.
	 */
	private void checkForBaseUomAndSqi(MeasuringComponent mc){
		uom = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
        if (notNull(uom.fetchBaseUnitOfMeasure())){
        	baseUom = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure().fetchBaseUnitOfMeasure();
        }
        
        
        currentMCUom = this.measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
        if (notNull(currentMCUom.fetchBaseUnitOfMeasure())){
        	currentMCBaseUom = currentMCUom.fetchBaseUnitOfMeasure();
        }
        if (isNull(baseUom))
          baseUom = uom;
        if (isNull(currentMCBaseUom))
          currentMCBaseUom = currentMCUom;
        
        sqi = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchServiceQuantityIdentifier();
        currentMCSqi = this.measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchServiceQuantityIdentifier();
	}
	
	/**
	 * Chooses by interval length. A current MC with longer intervals sums several shorter prior
	 * readings, one with shorter intervals splits a longer prior reading, and equal lengths are
	 * read directly.
	 */
	private void retrievePreviousMeasurementForIntervalMeterExchange(final DateTime dttm,final MeasuringComponent mc){
		if((this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval()).compareTo(mc.getMeasuringComponentType().getSecondsPerInterval())!=0){
          if((this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval()).isLongerThan(mc.getMeasuringComponentType().getSecondsPerInterval())){
        	 
        	  processWhenCurrentMCHasLargeSPIThanThePreviousMC(mc,dttm);
        	  
        	  
          }else { //When Current Measuring Component Has Smaller SPI than the previous one
          		
        	  processWhenCurrentMCHasSmallSPIThanThePreviousMC(mc,dttm);
        	  
          }
        } else {
          retrieveIntervalMeasurement(dttm,mc);
        }	  
        	
	}

	/**
	 * Requires an eligible prior reading exactly at the candidate time before it collects the
	 * whole current interval that ends there.
	 */
	private void processWhenCurrentMCHasLargeSPIThanThePreviousMC(final MeasuringComponent mc,final DateTime dttm){
		  final List<QueryResultRow> msrmtQuery = getMeasurementWhenCurrentSPIIsLarge(mc, dttm);
          QueryResultRow msrmtRow = null;
          if (notNull(msrmtQuery) && !msrmtQuery.isEmpty()){
      		Iterator<QueryResultRow> it = msrmtQuery.iterator();
      		while(it.hasNext()){
      			QueryResultRow row = it.next();
      			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("measuringComponentId");
      			final MeasuringComponent measuringComp = (MeasuringComponent) mcId.getEntity();
      			msrmtRow = retrieveMeasurementDetails(measuringComp, row.getDateTime("dateTime"));
      			if(isMeasurementEligibleForEstimation(msrmtRow))
      				processMeasurementsIfValidForCurrentMCWithLargeSPI(mc,dttm);

      		}
      	}
        
	}

	/**
	 * Example: with current 15-minute and prior 60-minute intervals, a candidate at 09:15 rounds
	 * up to 10:00. That reading is converted into 15-minute values stamped 09:15 to 10:00, and
	 * only the 09:15 value is added.
	 */
	private void processWhenCurrentMCHasSmallSPIThanThePreviousMC(final MeasuringComponent mc, final DateTime dttm){
	
		final IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
        final DateTime estDttm = iph.roundDateTime(dttm, mc.getMeasuringComponentType().getSecondsPerInterval(),RoundingMethodD1Lookup.constants.ROUND_UP);
                          		
        List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
        final List<QueryResultRow> msrmtQuery = getMeasurementsWhenCurrentSPIIsSmall(mc, estDttm);
        QueryResultRow msrmtRow = null;
        if (notNull(msrmtQuery) && !msrmtQuery.isEmpty()){
    		Iterator<QueryResultRow> it = msrmtQuery.iterator();
    		while(it.hasNext()){
    			QueryResultRow row = it.next();
    			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("measuringComponentId");
    			final MeasuringComponent measuringComp = (MeasuringComponent) mcId.getEntity();
    			msrmtRow = retrieveMeasurementDetails(measuringComp, row.getDateTime("dateTime"));
    			
    			//Validate Measurements for Current MC - Add the measurements to a generic List
    			consumptionList = validateMeasurements(msrmtRow, consumptionList);
    			
    			if(notNull(consumptionList) && !consumptionList.isEmpty()){
    				processMeasurementsIfValidForCurrentMCWithSmallSPI(consumptionList, mc, estDttm, dttm);
    			}
    				
    		}
    	}
        
	}
	
	/**
	 * Example: with current 60-minute and prior 15-minute intervals and a candidate at 10:00, the
	 * readings in (09:00, 10:00] at 09:15, 09:30, 09:45 and 10:00 are converted into one value at
	 * 10:00.
	 */
	private void processMeasurementsIfValidForCurrentMCWithLargeSPI(final MeasuringComponent mc,final DateTime dttm){
		
		final DateTime startDttm = dttm.subtract(new TimeInterval(0, 0L, 0L, 0L, (this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds())));
		final List<QueryResultRow> msrmtQuery = getMeasurementsWhenCurrentSPIIsLarge(mc, dttm);
		QueryResultRow msrmtRow = null;
		List<ConsumptionAmountAndConditionData> consumptionLst = new ArrayList<ConsumptionAmountAndConditionData>();
		if (notNull(msrmtQuery) && !msrmtQuery.isEmpty()){
    		Iterator<QueryResultRow> it = msrmtQuery.iterator();
    		while(it.hasNext()){
    			QueryResultRow row = it.next();
    			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("measuringComponentId");
    			final MeasuringComponent measuringComp = (MeasuringComponent) mcId.getEntity();
    			msrmtRow = retrieveMeasurementDetails(measuringComp, row.getDateTime("dateTime"));
    			validateMeasurementsForCurrentMCWithLargeSPI(msrmtRow,consumptionLst);
    		}
    	}
		
		// Conversion runs only when every reading in the period is eligible. msrmtQuery is only
		// sized after the list is known to be non-empty, which means rows were found.
		if(notNull(consumptionLst) && !consumptionLst.isEmpty()
				&& consumptionLst.size()==msrmtQuery.size()){
    		//Call Axis Conversion Algorithm plug-in to obtain consumption list in target SPI
            accumulateMeasurementsIfValidForCurrentMCWithLargeSPI(consumptionLst,mc,startDttm,dttm);
            
    	}

	}

	/**
	 * Appends the reading with its trimmed condition only when it is eligible. The caller then
	 * compares the list size with the row count.
	 */
	private void validateMeasurementsForCurrentMCWithLargeSPI(final QueryResultRow msrmtRow,final List<ConsumptionAmountAndConditionData> consumptionLst){
	
		if(isMeasurementEligibleForEstimation(msrmtRow)){
			final ConsumptionAmountAndConditionData consmpData = ConsumptionAmountAndConditionData.Factory.newInstance();
			BigDecimal consmpAmount = BigDecimal.ZERO;
			consmpAmount = msrmtRow.getBigDecimal("measurementValue");
			consmpData.setConsumptionAmount(consmpAmount);
			consmpData.setCondition(msrmtRow.getString("measurementCondition").trim());
			consumptionLst.add(consmpData);
		}
		
	}
	
	/**
	 * Converts the collected readings to the current MC's interval, then adds the value stamped at
	 * the candidate time.
	 */
	private void accumulateMeasurementsIfValidForCurrentMCWithLargeSPI(final List<ConsumptionAmountAndConditionData> consumptionLst,final MeasuringComponent mc,final DateTime startDttm,
        		    final DateTime dttm){
		
        final AxisConversionOutputData algOutput = callAxisConversionAlgorithm(consumptionLst,mc,startDttm);
        if(notNull(algOutput) && notNull(algOutput.getConsumptionList()) && !algOutput.getConsumptionList().isEmpty()){
        	List<IntervalConsumptionData> intervalsList = createIntervals(algOutput.getConsumptionList(),startDttm,startDttm,dttm);
            accumulateMeasurementsForIntervalMC(intervalsList,dttm);
        }
        
	}
	
	private void processMeasurementsIfValidForCurrentMCWithSmallSPI(List<ConsumptionAmountAndConditionData> consumptionList,final MeasuringComponent mc,final DateTime estDttm,
			final DateTime dttm){
		
		// The conversion starts one prior-MC interval before the rounded time, so it covers
		// exactly that one prior reading.
		final DateTime startDttm = estDttm.subtract(new TimeInterval(0, 0L, 0L, 0L, (mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds())));
		
        //Call Axis Conversion Algorithm plug-in to obtain consumption list in target SPI
        AxisConversionOutputData algOutput = callAxisConversionAlgorithm(consumptionList,mc,startDttm);
        //Create Intervals from Output of Axis Conversion Algorithm
        if(notNull(algOutput) && notNull(algOutput.getConsumptionList()) && !algOutput.getConsumptionList().isEmpty()){
        	List<IntervalConsumptionData> intervalsList = createIntervals(algOutput.getConsumptionList(),startDttm,startDttm,estDttm);
            accumulateMeasurementsForIntervalMC(intervalsList,dttm);
        }
        
    }
	
	/**
	 * Adds an eligible reading to the list passed in and returns that same list, so entries
	 * accumulate across query rows.
	 */
	private List<ConsumptionAmountAndConditionData> validateMeasurements(final QueryResultRow msrmtRow,List<ConsumptionAmountAndConditionData> consumptionList){
		
		final ConsumptionAmountAndConditionData consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
		BigDecimal consmpAmount = BigDecimal.ZERO;
		if(isMeasurementEligibleForEstimation(msrmtRow)){
			consmpAmount = msrmtRow.getBigDecimal("measurementValue");
			consumptionData.setConsumptionAmount(consmpAmount);
			consumptionData.setCondition(msrmtRow.getString("measurementCondition").trim());
			consumptionList.add(consumptionData);
		}
		return consumptionList;
		
	}
		
	
	
	/**
	 * Adds only the converted value stamped at the candidate time, and stops once the count
	 * exceeds the target.
	 */
	private void accumulateMeasurementsForIntervalMC(List<IntervalConsumptionData> intervalsList,final DateTime dttm){
		
		for (IntervalConsumptionData intervalConsumption : intervalsList) {
            final DateTime dateTime = intervalConsumption.getDateTime();
            if (dttm.compareTo(dateTime)==0){
            	if((this.totalIntervalsToAverage.compareTo(this.intervalsToAverage))==1)
        			return;
            	if(intervalConsumption.getConsumptionAmount()!=BigDecimal.ZERO){
            		totalAmount=totalAmount.add(intervalConsumption.getConsumptionAmount());
            		totalHistoricalAmount=totalAmount; //Setting this to make sure historical is used from here  if historical data check needed
            		totalIntervalsToAverage=totalIntervalsToAverage.add(BigInteger.ONE);
            		populateDayTypes();
            	}
            	
            }
        }
	
	}
	
	/**
	 * This method retrieve measurement details for Interval MC
	 * 
	 * @param dttm
	 * @param mc
	 */
	private void retrieveIntervalMeasurement(final DateTime dttm,final MeasuringComponent mc){
		
		// With equal interval lengths, the prior MC's reading at the candidate time is used
		// directly when it is eligible.
		if((this.totalIntervalsToAverage.compareTo(this.intervalsToAverage))==1)
			return;
		final QueryResultRow msrmtRow = retrieveMeasurementDetails(mc,dttm);
		if(isMeasurementEligibleForEstimation(msrmtRow)){
			totalAmount=totalAmount.add(msrmtRow.getBigDecimal("measurementValue"));
			totalHistoricalAmount=totalAmount; //Setting this to make sure historical is used from here  if historical data check needed
			totalIntervalsToAverage=totalIntervalsToAverage.add(BigInteger.ONE);
			populateDayTypes();
		}
		
	}
	
	/**
	 * Returns the MC's measurement keys in (dttm minus the current MC's interval length, dttm], or
	 * null when there are none.
	 */
	private List<QueryResultRow> getMeasurementsWhenCurrentSPIIsLarge(final MeasuringComponent mc, final DateTime dttm){

		final DateTime startDttm = dttm.subtract(new TimeInterval(0, 0L, 0L, 0L, (this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds())));
		final StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from Measurement msrmt where msrmt.id.measuringComponent.id = :mc and msrmt.id.measurementDateTime > :startDttm and msrmt.id.measurementDateTime"
    		+"  <= :endDttm ");
		final Query<QueryResultRow> measurementQuery = this.createQuery(queryStringBuffer.toString(),
				IntervalAveraging.class.getName());
		measurementQuery.bindEntity("mc",mc);
		measurementQuery.bindDateTime("startDttm", startDttm);
		measurementQuery.bindDateTime("endDttm", dttm);
		measurementQuery.addResult("measuringComponentId", "msrmt.id.measuringComponent.id");
		measurementQuery.addResult("id", "msrmt.id");
		measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
		if(measurementQuery.list().isEmpty())
			return null;
		return measurementQuery.list();
 
	}
	
	/**
	 * Returns the MC's measurement keys at exactly dttm, or null when there are none.
	 */
	private List<QueryResultRow> getMeasurementWhenCurrentSPIIsLarge(final MeasuringComponent mc, final DateTime dttm){

		final StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from Measurement msrmt where msrmt.id.measuringComponent.id = :mc and msrmt.id.measurementDateTime = :dttm  ");
		final Query<QueryResultRow> measurementQuery = this.createQuery(queryStringBuffer.toString(),
				IntervalAveraging.class.getName());
		measurementQuery.bindEntity("mc",mc);
		measurementQuery.bindDateTime("dttm",dttm);
		measurementQuery.addResult("measuringComponentId", "msrmt.id.measuringComponent.id");
		measurementQuery.addResult("id", "msrmt.id");
		measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
		if(measurementQuery.list().isEmpty())
			return null;
		return measurementQuery.list();
 
	}
	
	/**
	 * Returns the MC's measurement keys at the rounded time exactly, or null when there are none.
	 */
	private List<QueryResultRow> getMeasurementsWhenCurrentSPIIsSmall(final MeasuringComponent mc, final DateTime dttm){

		final StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from Measurement msrmt "+"where msrmt.id.measuringComponent.id = :mc and msrmt.id.measurementDateTime = :dttm ");
		final Query<QueryResultRow> measurementQuery = this.createQuery(queryStringBuffer.toString(),
				IntervalAveraging.class.getName());
		measurementQuery.bindEntity("mc",mc);
		measurementQuery.bindDateTime("dttm",dttm);
		measurementQuery.addResult("measuringComponentId", "msrmt.id.measuringComponent.id");
		measurementQuery.addResult("id", "msrmt.id");
		measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
		if(measurementQuery.list().isEmpty())
			return null;
		return measurementQuery.list();
 
	}

	/**
	 * Totals the scalar usage from the earliest allowed time up to the estimated time and records
	 * that total as a trace. The total is also kept in totalHistoricalUsage for the conversion.
	 */
	private BigDecimal processForScalarMC(MeasuringComponent mc, DateTime maximumBackwardsScanRange, DateTime estimateDttm){
		
        historicalData = retrieveScalarConsumption(mc,maximumBackwardsScanRange,estimateDttm);
        
        totalHistoricalUsage = getTotalHistoricalScalarConsumption();
        
        setTrace(TOTAL_HISTORIC_SCALAR_USAGE, " ", totalHistoricalUsage.toString());
        
        return totalHistoricalUsage;
	}
	
	/**
	 * Sums the consumption amounts with the MSRMT_VAL math context. Null or empty data gives zero.
	 */
	private BigDecimal getTotalHistoricalScalarConsumption(){
		
		 BigDecimal tempTotalHistoricalUsage = BigDecimal.ZERO;
		 MathContext ctx = rh.getContext(CONSUMPTION);
        if (notNull(historicalData) && historicalData.size() > 0) 
          for (Iterator iterator = historicalData.iterator(); iterator.hasNext();) {
            ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) iterator.next();
            
            tempTotalHistoricalUsage = scalarConsumptionData.getConsumptionAmount().add(tempTotalHistoricalUsage,ctx);
          }
		return tempTotalHistoricalUsage;
		
	}

	/**
	 * Retrieves usable scalar consumption, including partial reads, in standard time for the
	 * current MC's primary value identifier type. When the retriever returns nothing,
	 * historicalData keeps its earlier value.
	 */
	private List<ScalarConsumptionData> retrieveScalarConsumption(MeasuringComponent mc, DateTime maximumBackwardsScanRange, DateTime estimateDttm){
		
		final ScalarConsumptionAndInstallationHistoryRetrieverInputData scalarConsumptionRetrieverInputData = ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
        ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionRetrieverOutputData = null;
        MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();
        ConsumptionRetrieverInputData retrieverInputData = 
          ConsumptionRetrieverInputData.Factory.newInstance();
        retrieverInputData.setStartDateTime(maximumBackwardsScanRange);
        retrieverInputData.setEndDateTime(estimateDttm);
        retrieverInputData.setShouldUseStandardTime(Bool.TRUE);
        retrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);

        retrieverInputData.setShouldIncludePartialScalar(Bool.TRUE);
        retrieverInputData.setValueIdentifierType(mcTypeValueIdentifier.fetchIdValueIdentifierType());
        scalarConsumptionRetrieverInputData.setConsumptionRetrieverInputData(retrieverInputData);           
        
        final ScalarConsumptionAndInstallationHistoryRetriever scalarConsumptionRetriever = ScalarConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
        scalarConsumptionRetrieverOutputData = scalarConsumptionRetriever.retrieveScalarConsumption(mc,scalarConsumptionRetrieverInputData);
        if (notNull(scalarConsumptionRetrieverOutputData)) {
            if(notNull(scalarConsumptionRetrieverOutputData.getScalarConsumptionList()))
              historicalData = scalarConsumptionRetrieverOutputData.getScalarConsumptionList();
        }
        return historicalData;
	}
	
	
	
	
	/**
	 * The converted period runs from the first record's start, or its end when the start is
	 * missing, to the last record's end. These times bound both the profile factor lookup and the
	 * intervals that are kept.
	 */
	private void retrievePreviousMeasurementForScalar(MeasuringComponent mc,DateTime maximumBackwardsScanRange,DateTime estimateDttm){
		
		processForScalarMC(mc, maximumBackwardsScanRange, estimateDttm);
		
		if(notNull(historicalData) && historicalData.size() > 0){

			ScalarConsumptionData scalarConsumptionData = historicalData.get(0);
			if(notNull(scalarConsumptionData)){
				if(isNull(scalarConsumptionData.getStartDateTime()))
					startDtTime = scalarConsumptionData.getEndDateTime();
				else
					startDtTime = scalarConsumptionData.getStartDateTime();
			}

			scalarConsumptionData = historicalData.get(historicalData.size()-1);
			if(notNull(scalarConsumptionData.getEndDateTime()))
			endDtTime = scalarConsumptionData.getEndDateTime();

		}else{
			addError(MessageRepository.noHistoricalScalarDataFound());
		}


		MeasuringComponent profileMcId = retrieveProfileFactorMC(mc, startDtTime, endDtTime);
		scalarToIntervalConversion(profileMcId,mc,historicalData);

	}
	
	/**
	 * @param profileMcId
	 * @param mc
	 * @param scalarConsumptionList
	 */
	private void scalarToIntervalConversion(MeasuringComponent profileMcId,MeasuringComponent mc,List<ScalarConsumptionData> scalarConsumptionList){
		
		// Converts scalar usage into intervals, converts those to the current MC's interval length
		// and unit, and keeps only the intervals inside the scalar period.
		ConvertScalarConsumptionOutputData outdata = convertScalarConsumptionTointerval(startDtTime,endDtTime,totalHistoricalUsage,profileMcId,mc,scalarConsumptionList);
		if(notNull(outdata.getIntervalConsumptionList()) && !outdata.getIntervalConsumptionList().isEmpty()){
			AxisConversionOutputData axisConversionOutputData = callAxisConversionAlgorithm(outdata.getIntervalConsumptionList(),profileMcId,startDtTime); 
        	if(notNull(axisConversionOutputData.getConsumptionList()) && !axisConversionOutputData.getConsumptionList().isEmpty()){
        		List<IntervalConsumptionData> intervalsList = createIntervals(axisConversionOutputData.getConsumptionList(),startDtTime,startDtTime,endDtTime);
                processMeasurements(intervalsList,mc);
        	}
		}
        
	}

	/**
	 * Adds converted intervals stamped at a collected candidate time, provided the scalar MC's
	 * reading at the period end is eligible. Unlike the other paths, it stops as soon as the count
	 * reaches the target.
	 */
	private void processMeasurements(List<IntervalConsumptionData> intervalsList, final MeasuringComponent mc){
		
		for (IntervalConsumptionData intervalConsumption : intervalsList) {
            DateTime intervalConsumptionDateTime = intervalConsumption.getDateTime();
            Iterator dateTimeIterator = dateTimeList.iterator();
            while(dateTimeIterator.hasNext()){
              DateTime dateTime = (DateTime)dateTimeIterator.next();
              if(dateTime.compareTo(intervalConsumptionDateTime)==0){
            	final QueryResultRow msrmtRow = retrieveMeasurementDetails(mc,endDtTime);
        		if(isMeasurementEligibleForEstimation(msrmtRow)){
        			if(this.totalIntervalsToAverage.compareTo(this.intervalsToAverage)==0 ||
                    this.totalIntervalsToAverage.compareTo(this.intervalsToAverage)==1)
                  	return;
            		totalAmount=totalAmount.add(intervalConsumption.getConsumptionAmount());
            		totalHistoricalAmount=totalAmount; //Setting this to make sure historical is used from here  if historical data check needed
            		totalIntervalsToAverage=totalIntervalsToAverage.add(BigInteger.ONE);
            		populateDayTypes();
        		}
                	
              }
             
            }
		 }
	}
	
    /**
     * The target unit and interval length come from the current MC, and the source type comes from
     * the scalar MC. Without a profile MC a straight line is used, and any exception causes one
     * retry with a straight line.
     */
    private ConvertScalarConsumptionOutputData convertScalarConsumptionTointerval(DateTime startDttm,DateTime endDttm,BigDecimal tempTotalHistoricalUsage,MeasuringComponent profileMcId,MeasuringComponent mc,List<ScalarConsumptionData> scalarConsumptionList){
    	
    	ConvertScalarConsumptionInputData indata = ConvertScalarConsumptionInputData.Factory.newInstance();
      indata.setIntervalUnitOfMeasure(this.measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure());
      indata.setSecondsPerInterval(this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval());
      indata.setMeasuringComponentType(mc.getMeasuringComponentType());
      if(isNull(profileMcId))
          indata.setUseStraightLineSwitch(Boolean.TRUE);
      else{
          indata.setUseStraightLineSwitch(Boolean.FALSE);          
          indata.setIntervalProfileMeasuringComponent(profileMcId);
      }
      indata.setScalarConsumptionList(scalarConsumptionList);
      ConvertScalarConsumptionOutputData outdata;
	  try {
	      outdata = ConvertScalarConsumptionToInterval.Factory.newInstance().convertScalarToInterval(indata);
		} catch (Exception ex) {
		      logger.warn(ex);
		      final ConvertScalarConsumptionToInterval converter = ConvertScalarConsumptionToInterval.Factory.newInstance();
		      indata.setUseStraightLineSwitch(Boolean.TRUE);
		      outdata = converter.convertScalarToInterval(indata);
		}
      return outdata;
    	
  }
	
	
	/**
	 * Stamps each value one current-MC interval after the previous one, starting one interval
	 * after inputIntervalDateTime, and keeps those in (start, end]. Example: start 09:00, end
	 * 10:00, 15-minute intervals and six values keep 09:15 to 10:00 and drop the other two.
	 */
	private List<IntervalConsumptionData> createIntervals(List<ConsumptionAmountAndConditionData> intervalConsumpList,DateTime inputIntervalDateTime,DateTime adjustedGtt1StartDate,DateTime adjustedGtt1EndDate){
			
			List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
			DateTime intervalDateTime = inputIntervalDateTime;
	        for (ConsumptionAmountAndConditionData consumptionData : intervalConsumpList) {
	        	intervalDateTime = intervalDateTime.add(this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval());
	           
	    	   if(intervalDateTime.compareTo(adjustedGtt1StartDate) > 0 && intervalDateTime.compareTo(adjustedGtt1EndDate) <= 0){
		            IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory.newInstance();
		            intervalConsumption.setDateTime(intervalDateTime);
		            intervalConsumption.setConsumptionAmount(consumptionData.getConsumptionAmount());
		            intervalsList.add(intervalConsumption);  
	        	}
	        }
	   return intervalsList;     	
    }
	
	/**
	 * Converts from the profile MC's interval length and unit, or the current MC's when no profile
	 * MC is given, to the current MC's. It overwrites the shared uom, currentMCUom and sourceSpi
	 * fields.
	 */
	private AxisConversionOutputData callAxisConversionAlgorithm(final List<ConsumptionAmountAndConditionData> consumptionList,final MeasuringComponent profileMcId,final DateTime startDateTime){
		final TimeInterval spi = this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
		currentMCUom = measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
		if(notNull(profileMcId)){
		sourceSpi = profileMcId.getMeasuringComponentType().getSecondsPerInterval();
		uom = profileMcId.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
		}else{
			sourceSpi = this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
			uom = this.measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
		}
		
		if(currentMCUom == null){
			return null;
		}else{
			//Set Input For Axis Conversion Algorithm
			AxisConversionInputData algInput = AxisConversionInputData.Factory.newInstance();
			algInput.setSourceUom(uom);
			algInput.setSourceSpi(sourceSpi);
			algInput.setStartDateTime(startDateTime);
			algInput.setConsumptionList(consumptionList);
			algInput.setTargetUom(currentMCUom);
			algInput.setTargetSpi(spi);
			
			//Call Axis Conversion Algorithm
			AxisConversionOutputData algOutput = uom.invokeAxisConversion(algInput);
			return algOutput;
			}
      
	}
	
	/**
	 * Reads a same-type MC's reading at the candidate time. The caller passes that time already in
	 * the installation zone.
	 */
	private void retrieveMsrmtForSameMCType(DateTime dttm,MeasuringComponent mc) {
		
		if((this.totalIntervalsToAverage.compareTo(this.intervalsToAverage))==1)
			return;
		final QueryResultRow msrmtRow = retrieveMeasurementDetails(mc,dttm);
		if(isMeasurementEligibleForEstimation(msrmtRow)){
			totalAmount=totalAmount.add(msrmtRow.getBigDecimal("measurementValue"));
			totalHistoricalAmount=totalAmount; //Setting this to make sure historical is used from here  if historical data check needed
			totalIntervalsToAverage=totalIntervalsToAverage.add(BigInteger.ONE);
			populateDayTypes();
		}
		
	}

	/**
	 * Example: scanLimit 4 and a target of 3 end the scan at step 5, or as soon as three readings
	 * are counted. A target of zero ends every scan at once.
	 */
	private Boolean isNextAndPreviousScanIncomplete(int iteration){
		
		if (scanLimit.intValue() < iteration)
			return false;
		if((this.totalIntervalsToAverage.compareTo(this.intervalsToAverage))!=-1)
			return false;
		return true;
		
	}
	
	// check whether a candidate date qualifies for the current scan
	private Boolean isDateTimeIncluded(DateTime estimateDttm, DateTime candidateDttm,Boolean shouldCheckHoliday,
			Boolean shouldCheckBusinessDay,Boolean shouldSkipSameDay){

		
		//Skip non-working day - holiday checking
		if(shouldCheckHoliday){
			// The candidate is checked one second earlier, so an interval ending at midnight is
			// judged by the day it closes.
			IntervalPeriodHelper iph =IntervalPeriodHelper.Factory.newInstance();
			if (determineIfHoliday(iph,candidateDttm.addSeconds(-1)))
				return false;
		}
		// Skip sameday - NeighbouringDay Logic
					
		if (shouldSkipSameDay){
			// Example: for a Wednesday interval, the seventh step of the neighboring-day scan
			// lands on a Wednesday and is skipped when same-day scanning is on.
			if (estimateDttm.getDayOfWeek().compareTo(candidateDttm.getDayOfWeek()) == 0)
				return false;
		}
		// Working day check
		return isSameWeekDayType(estimateDttm, candidateDttm.addSeconds(-1), shouldCheckBusinessDay);
	}
	
	/**
	 * The candidate and the interval must both be business days or both not be. A mismatch rejects
	 * the candidate.
	 */
	private Boolean isSameWeekDayType(DateTime estimateDttm, DateTime candidateDttm,Boolean shouldCheckBusinessDay){
		
		//Working day check
		if(shouldCheckBusinessDay){
			if (!workCalendar.isBusinessDay(candidateDttm) && workCalendar.isBusinessDay(estimateDttm))
				return false;
			if (workCalendar.isBusinessDay(candidateDttm) && !workCalendar.isBusinessDay(estimateDttm))
				return false;
		}
		return true;
		
		
	}

	/**
	 * Works like retrievePreviousMeasurement for later candidates, except that a missing row is
	 * simply skipped without a meter-exchange search.
	 */
	private void retrieveMeasurement(final DateTime dttm,final DateTime estimateDttmMCTzLegal) {

	 DateTime dttmInInstallationTz = dttm;
		final DateTime mostRecentMsrmtDttm = this.measuringComponent.getMostRecentMeasurementDateTime();
		if(notNull(mostRecentMsrmtDttm) && dttmInInstallationTz.compareTo(mostRecentMsrmtDttm)>0)
			return;
		dttmInInstallationTz=convertToTargetZone(dttm,mcTimeZone,installationTimeZone,Boolean.TRUE,Boolean.FALSE,estimateDttmMCTzLegal);
		if(logger.isDebugEnabled())
			logger.debug(" looking measurement at : "+dttmInInstallationTz);
		try{
			AdvancedLoggerUtility.logInfo(" looking measurement at : "+dttmInInstallationTz);
		}catch(Exception e){
			//Do Nothing
		}
		if((this.totalIntervalsToAverage.compareTo(this.intervalsToAverage))==1)
			return;
		final QueryResultRow msrmtRow = retrieveMeasurementDetails(this.measuringComponent,dttmInInstallationTz);
		if(isMeasurementEligibleForEstimation(msrmtRow)){
			totalAmount=totalAmount.add(msrmtRow.getBigDecimal("measurementValue"));
			totalHistoricalAmount=totalAmount; //Setting this to make sure historical is used from here  if historical data check needed
			totalIntervalsToAverage=totalIntervalsToAverage.add(BigInteger.ONE);
			populateDayTypes();
			if(logger.isDebugEnabled())
				logger.debug(" FOUND : "+dttmInInstallationTz+"   MSRMT_VAL:  :  "+msrmtRow.getBigDecimal("measurementValue")+" : TOTAL : "+totalAmount+" : TOTAL_INTVL"+totalIntervalsToAverage+": METHOD : "+dayType);
			try{
				AdvancedLoggerUtility.logInfo(" FOUND : "+dttmInInstallationTz+"   MSRMT_VAL:  :  "+msrmtRow.getBigDecimal("measurementValue")+" : TOTAL : "+totalAmount+" : TOTAL_INTVL"+totalIntervalsToAverage+": METHOD : "+dayType);
			}catch(Exception e){
				//Do Nothing
			}
		}
		
	}
	
	/**
	 * Counts the reading under the scan type in progress. dayType is always assigned from these
	 * same literals.
	 */
	private void populateDayTypes(){
		if(dayType=="Sunday")
			sunday=sunday+1;
		if(dayType=="Holiday")
			holiday=holiday+1;
		if(dayType=="SameDay")
			sameDay=sameDay+1;
		if(dayType=="NeighbouringDay")
			neighbouringDay=neighbouringDay+1;
		
	}
	
	/**
	 * Rejects readings marked do-not-use, user-edited readings unless they are included, and
	 * conditions outside the regular range. Conditions are compared as strings, so the range holds
	 * only when all codes have equal length.
	 */
	private Boolean isMeasurementEligibleForEstimation(QueryResultRow msrmtRow){
		
		if(isNull(msrmtRow))
			return false;
		if(((UseMeasurementLookup) msrmtRow.getLookup("useMeasurement",UseMeasurementLookup.class)).isDoNotUse())
			return false;
		if(((UserEditedLookup) msrmtRow.getLookup("userEdited",UserEditedLookup.class)).isUserEdited() && !includeUserEditedIntervals.isInclude())
			return false;
		String measurementCondition = msrmtRow.getString("measurementCondition").trim();
		if(measurementCondition.compareTo(regularTopRange)>0)
			return false;
		if(measurementCondition.compareTo(regularBottomRange)<0)
			return false;
		return true;
	}
	
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.admin.veeRule.routines.IntervalAveraging#initializeNullInput()
	 */
	@Override
	public void initializeNullInput(){
		
		// Missing scan ranges become zero, which turns that scan off. For holidays, a zero range
		// also drops the business-day check from Sunday scans.
		if(isNull(this.sameDayScanRange))
			this.sameDayScanRange = BigInteger.ZERO;
		if(isNull(this.sundayScanRange))
			this.sundayScanRange = BigInteger.ZERO;
		if(isNull(this.neighboringDayScanRange))
			this.neighboringDayScanRange = BigInteger.ZERO;
		if(isNull(this.holidayScanRange))
			this.holidayScanRange = BigInteger.ZERO;
		if(isNull(this.includeUserEditedIntervals))
			this.includeUserEditedIntervals = IncludeUserEditedIntervalsLookup.constants.DO_NOT_INCLUDE;
		if(isNull(this.intervalsToAverage))
		this.intervalsToAverage = BigInteger.ZERO;
		
		logger.debug("Same Day Scan Range = "+this.sameDayScanRange);
		logger.debug("Sunday Scan Range = "+this.sundayScanRange);
		logger.debug("Neighoring Day Scan Range = "+this.neighboringDayScanRange);
		logger.debug("Holiday Scan Range = "+this.holidayScanRange);
	}
	
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.admin.veeRule.routines.IntervalAveraging#validateRequiredInput()
	 */
	@Override
	public void validateRequiredInput(){
		// Each missing required input is reported through addError. estimate calls this before any
		// of these inputs are used.
		if (isNull(measuringComponent)) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
        }
		if (isNull(workCalendar)) {
            addError(StandardMessages.fieldMissing("CALENDAR_CD"));
        }

		if (isNull(startDateTime)) {
            addError(StandardMessages.fieldMissing("START_DTTM"));
        }
		if (isNull(regularBottomRange)) {
            addError(StandardMessages.fieldMissing("BOTTOM_REGULAR_COND_FLG"));
        }
		if (isNull(regularTopRange)) {
            addError(StandardMessages.fieldMissing("TOP_REGULAR_COND_FLG"));
        }
		if (isNull(estimatesCreatedConditionValue)) {
            addError(StandardMessages.fieldMissing("EST_CRE_COND_FLG"));
        }
	}
	

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.admin.veeRule.routines.IntervalAveraging#validateConditionalInput()
	 */
	@Override
	public void validateConditionalInput(){
		// The missing and outage ranges are required only when the mask has to be built.
		if(missingIntervalsMaskList.size()==0){
			if (isNull(missingBottomRange)) {
	            addError(StandardMessages.fieldMissing("BOTTOM_MISSING_COND_FLG"));
	        }
			if (isNull(missingTopRange)) {
	            addError(StandardMessages.fieldMissing("TOP_MISSING_COND_FLG"));
	        }
			if (isNull(outageBottomRange)) {
	            addError(StandardMessages.fieldMissing("BOTTOM_OUTAGE_COND_FLG"));
	        }
			if (isNull(outageTopRange)) {
	            addError(StandardMessages.fieldMissing("TOP_OUTAGE_COND_FLG"));
	        }
		}
		
	}

	@Override
	public List<VeeRuleVariablesData> getVeeRuleVariablesDataList() {
		return veeRuleVariablesDataList;
	}

	@Override
	public void setVeeRuleVariablesDataList(List<VeeRuleVariablesData> veeRuleVariablesDataList) {
		this.veeRuleVariablesDataList=veeRuleVariablesDataList;
	}
	
	/**
	 * Converts a date-time between time zones through the F1SHIFTTIME service, with separate
	 * legal-time switches for input and output.
	 */
	private DateTime convertToTargetZone(DateTime dateTime,final TimeZone sourceTimeZone,final TimeZone targetTimeZone,final Boolean inputLegalSw,
			final Boolean outputLegalSw,DateTime missingMeausrementDttmInMCTzLegal){
		
		  PageBody body = new PageBody();
		  body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, 
		          dateTime.toString());
		  body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, 
				  inputLegalSw);
		  body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, 
				  sourceTimeZone.getId().getIdValue());
		  body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, 
				  targetTimeZone.getId().getIdValue());
		  body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, outputLegalSw);
		  try {
		      // change action 
		      body.setActionFlag("change"); 
		      // invoke the convert TZ service 
		      body = ServiceDispatcher.changeItemInSession(
		            CONVERT_TZ_SERVICE, body, SessionHolder.getSession().getRequestContext(), 
		            ServiceExecutionPolicy.INTERNAL_SECURITY); 
		    } catch (ApplicationError ae) { 
		      // if error is duplicate hour error 
		      if(ae.getServerMessage().getNumber().intValue() == 18701|| 
		              ae.getServerMessage().getNumber().intValue()==18700) { 
		          // On message number 18701 or 18700, the time is moved back by the zone's offset
		          // when the reference time is in daylight time. The call is then repeated with
		          // the input legal switch flipped.
		          if(TimeShiftScheduleCache.isInDayLightTime(sourceTimeZone, missingMeausrementDttmInMCTzLegal)){
			    		int offSetTimeInSecond = TimeShiftScheduleCache.getOffSetTimeInSecond(sourceTimeZone);
			    		dateTime=dateTime.addSeconds(-offSetTimeInSecond);
			    	}
		        return convertToTargetZone(dateTime, sourceTimeZone, 
		                targetTimeZone, !inputLegalSw, outputLegalSw,missingMeausrementDttmInMCTzLegal); 
		      } else 
		        addError(com.norritec.d1.domain.common.MessageRepository.errorNotCausedByDuplicateHour()); 
		    } 
		  return DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
		  
	}

}
