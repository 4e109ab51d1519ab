/*
 * Creates estimation initial measurement data (IMD) records for the time between a measuring
 * component's latest measurement and the start of the incoming IMD. invoke stops early in several
 * cases: the component is scalar or is an interval component used only for checking, it has no
 * latest measurement, there is no gap, the gap is longer than the allowed hours, no install event
 * is found, or no On periods are found. Otherwise it builds On periods from the install event's
 * on/off history. Under the gap-fill parameter it then either merges those periods directly or
 * first removes the stretches covered by in-progress IMDs and final measurements. It adds one
 * seeder business object per merged period. Trace variables collect in instance fields and are
 * written back in a finally block, and both setters must be called before invoke because invoke
 * reads those objects.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.GapFillForStreamingLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Rule algorithm object driven through the ApplyVeeRuleAlgorithmSpot setters and invoke; its
 * instance fields carry state between invoke and its helper methods during one call.
 */
public class CreateEstimationIMDRuleAlgComp_Impl
		extends CreateEstimationIMDRuleAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(CreateEstimationIMDRuleAlgComp_Impl.class);
	/**
	 * The rule's business object data area is wrapped in this element pair so it parses as one XML
	 * document whose root is the wrapper.
	 */
	private static final String ROOT = "<root>";
	private static final String ROOT_END = "</root>";
	/**
	 * Element names written on each seeder business object; the pre-VEE start date and trace flag
	 * names are also used to read the incoming IMD.
	 */
	private static final String BO = "bo";
	private static final String IS_TIME_ZONE_CONVERTED = "isTimeZoneConverted";
	private static final String IN_SHIFT = "inShift";
	private static final String MEASR_COMP = "mcId";
	private static final String IMD_TYPE = "imdType";
	private static final String IMD_END_DATE_TIME = "enDt";
	private static final String TRACE = "isTraceOn";
	private static final String IMD_START_DATE_TIME = "stDt";
	/**
	 * Element names read from the rule's generalRuleParameter group; the maximum hours value is a
	 * count of seconds.
	 */
	private static final String MAX_HOURS_TO_ESTIMATE = "maximumHoursToEstimate";
	private static final String MAX_IMDS_TO_CREATE = "maximumNumberOfIMDstoCreate";
	private static final String GENERAL_RULE_PARMS = "generalRuleParameter";
	private static final String GAP_FILL = "gapFillForStreaming";
	private static final String PRE_VEE = "preVEE";
	private static final String PROCESS_DATA = "processData";
	/**
	 * Field names passed to retrieveFieldDescription to get the labels shown in the trace; each
	 * label is recorded at most once because setTraceListForField drops labels it has already
	 * seen.
	 */
	private static final String LATEST_MSRMT_DTTM_TRC = "LATEST_MSRMT_DTTM_TRC";
	private static final String GAP_FOUND_TO_ESTIMATE = "GAP_FOUND_TO_ESTIMATE";
	private static final String NUMBER_OF_IMDS_TO_CREATE_TRC = "NUMBER_OF_IMDS_TO_CREATE_TRC";
	private static final String GAP_PERIOD_TRC = "GAP_PERIOD_TRC";
	private static final String ON_PERIOD_TRC = "ON_PERIOD_TRC";
	private static final String IN_PROGRESS_IMD_TRC = "IN_PROGRESS_IMD_TRC";
	private static final String MSRMTS_TRC = "MSRMTS_TRC";
	private static final String GAP_PERIODS_FOUND_TRC = "GAP_PERIODS_FOUND_TRC";
	private static final String ON_PERIODS_FOUND_TRC = "ON_PERIODS_FOUND_TRC";
	private static final String INSTALL_EVENT_FOUND_TRC = "INSTALL_EVENT_FOUND_TRC";
	private static final String FINAL_MSRMTS_FOUND = "FINAL_MSRMTS_FOUND";
	private static final String IN_PROGRESS_IMDS_FOUND = "IN_PROGRESS_IMDS_FOUND";
	private static final String MAX_HOURS_EXCEEDED = "MAX_HOURS_EXCEEDED";
	private static final String MAX_IMDS_CREATION_EXCEEDED = "MAX_IMDS_CREATION_EXCEEDED";
	/**
	 * Supplied through the setter; gives the measuring component and the VEE rule whose data area
	 * holds the parameters.
	 */
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	/**
	 * Supplied through the setter; carries the incoming IMD and receives the exceptions and trace
	 * this rule adds.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
	/**
	 * Taken from the input/output data on each setTraceListForField call and written back by
	 * setTraceList.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	/**
	 * Recreated at the start of each invoke; holds the top-level trace variables that setTraceList
	 * attaches to the last trace record.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/**
	 * Holds the exception type and severity read from the rule's data area; the fields stay null
	 * when not configured.
	 */
	private BOExceptionData boExceptionData = new BOExceptionData();
	/**
	 * Collects sub-trace lists while the gaps are worked out, so that the finally block can emit
	 * them as children of their summary entries.
	 */
	private TraceContainer traceContainer = new TraceContainer();
	/**
	 * Labels already written to the trace; invoke does not reset it, so it persists across calls
	 * on the same instance.
	 */
	private List<String> traceDescriptionContainer = new ArrayList<String>();
	/**
	 * Read from the incoming IMD inside invoke and null until then, which is why the finally block
	 * checks it for null before use.
	 */
	private TraceOnLookup traceLookupValue;

	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}
	
	/**
	 * Returns the same object that invoke adds exceptions and trace records to.
	 */
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}
	
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void invoke() {
		// The try/finally makes sure setTraceList runs on every return path, including each early
		// exit below.
		try{
			// Started fresh on each call so that trace variables from an earlier call are not
			// attached again.
			veeRuleVariablesDataList = new ArrayList();
			Element rootElement;
			Document veeRuleBoDataAreaDocument=null;
			
			// The installation time zone is used as both source and target when standard times are
			// turned into legal times.
			TimeZone installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
			
			MeasuringComponent mc = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
			
			//if measuring component is scalar or if measuring component is interval type and 'How To Use' is Check, rule should not be executed
			if(mc.getMeasuringComponentType().getIntervalScalar().isScalar() || 
					(mc.getMeasuringComponentType().getIntervalScalar().isInterval() && mc.getHowToUse().isCheck())){
				return;
			}
			
			//retrieve the latest measurement date time from Measuring Component
			DateTime latestMeasurementDateTime = mc.getLatestMeasurementDateTime();
			
			// Every trace write below depends on this flag taken from the incoming IMD.
			traceLookupValue = (TraceOnLookup) applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData().getLookup(TRACE);
			
			// With no latest measurement there is no start for a gap; the trace records the value
			// as "NULL" because a null value is stored as that text.
			if(isNull(latestMeasurementDateTime)){
				if(traceLookupValue.isYes()){
					setTraceListForField(LATEST_MSRMT_DTTM_TRC, null);
				}
				return;
			}
			
			//get the legal date time for the latest measurement date time
			DateTime latestMeasurementDateTimeInLegal = getLegalDateTime(latestMeasurementDateTime,installationTimeZone);
			
			if(traceLookupValue.isYes()){
				// For the trace only, the standard-time value is shown in legal time in the
				// component's time zone.
				setTraceListForField(LATEST_MSRMT_DTTM_TRC, shiftDateTimeWithDuplicateHour(latestMeasurementDateTime,false,true).getFormattedDateTime());
			}
			
			//retrieve the starting date time of the IMD from the rule set
			DateTime imdStartDateTime = DateTime.fromIso(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData().getElement().element(PRE_VEE).elementText(IMD_START_DATE_TIME));
			
			//get the legal date time for the start date time
			DateTime imdStartDateTimeInLegal = getLegalDateTime(imdStartDateTime,installationTimeZone);
			
			//Rule applies only if the latest measurement is before the starting date time of the IMD
			if(latestMeasurementDateTime.compareTo(imdStartDateTime)>=0){
				
				if(logger.isDebugEnabled()) {
					logger.debug("No Gap found");
				}
				
				return;
			}
			
			// Gap measured in standard time; for example, latest 08:00 and start 14:30 give 6 h 30
			// min, traced as "06:30:00".
			TimeInterval gapDuration = imdStartDateTime.difference(latestMeasurementDateTime);
			if(traceLookupValue.isYes()){
				setTraceListForField(GAP_FOUND_TO_ESTIMATE, getHoursString(gapDuration));
			}
			
			try{
				// A parse error is only logged at debug level.
				veeRuleBoDataAreaDocument = Dom4JHelper.parseText(ROOT+applyVeeRuleAlgorithmInputData.getVeeRule().getBusinessObjectDataArea()+ROOT_END);
			}
			catch(DocumentException e){
				if(logger.isDebugEnabled()){
					logger.debug("Error reading VEE Rule BO");
				}
			}
			
			rootElement = veeRuleBoDataAreaDocument.getRootElement();
			
			Element generalRuleParms = rootElement.element(GENERAL_RULE_PARMS);
			
			// The parameter is stored as seconds; for example, "86400" gives a 24 hour limit.
			TimeInterval maxHoursToEstimate = TimeInterval.fromSecondsString(generalRuleParms.elementText(MAX_HOURS_TO_ESTIMATE));
			
			//the gap must not exceed the Maximum Hours to Estimate parameter
			if(gapDuration.compareTo(maxHoursToEstimate)>0){
				// An exception is raised only when the rule configures both a type and a severity;
				// otherwise only a trace flag is recorded. In both cases no IMD is created. For
				// example, a 30 hour gap against a 24 hour limit gives a message with "30:00:00"
				// and "24:00:00".
				boExceptionData.extractForMaxHoursExceeded(veeRuleBoDataAreaDocument);
				
				if(notNull(boExceptionData.maximumHoursExceededExceptionType) && notNull(boExceptionData.maximumHoursExceededExceptionSeverity)){
					addException(boExceptionData.maximumHoursExceededExceptionType, boExceptionData.maximumHoursExceededExceptionSeverity, MessageRepository.maximumHoursToEstimateExceeded(getHoursString(gapDuration),getHoursString(maxHoursToEstimate)));
				}
				else{
					if(traceLookupValue.isYes()){
						setTraceListForField(MAX_HOURS_EXCEEDED, "Yes");
					}
				}
				
				return;
			}
			
			// The install event in effect at the IMD start, in legal time, is the one whose on/off
			// history is searched.
			InstallEvent installEvent = mc.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(imdStartDateTimeInLegal);
			if(isNull(installEvent)){
				
				if(traceLookupValue.isYes()){
					setTraceListForField(INSTALL_EVENT_FOUND_TRC, "No");
				}
				
				return;
			}
			
			//retrieve the On periods between latest measurement date time and start date time of the IMD
			Map<DateTime,DateTime> onPeriodMappings = retrieveOnPeriodMapping(installEvent, latestMeasurementDateTimeInLegal ,imdStartDateTimeInLegal);
			
			// No On period in the gap means the device was not on, so there is nothing to
			// estimate.
			if(isNull(onPeriodMappings) || onPeriodMappings.isEmpty()){
				
				if(traceLookupValue.isYes()){
					setTraceListForField(ON_PERIODS_FOUND_TRC, "No");
				}
				
				return;
			}
			
			// Numbers each On period as ON_PERIOD_TRC[1], [2] and so on, in ascending start order
			// from the TreeMap; the times are already legal, so the input-legal flag is true.
			if(traceLookupValue.isYes()){
				List<VeeRuleSubVariablesData> onEventPeriodsSubTraceList = new ArrayList<VeeRuleSubVariablesData>();
				int countForOnEvent = 1;
				for(Map.Entry<DateTime, DateTime> onEvent : onPeriodMappings.entrySet()){
					if(traceLookupValue.isYes()){
						String startOnEventDateTimeStr = shiftDateTimeWithDuplicateHour(onEvent.getKey(),true,true).getFormattedDateTime();
						String endOnEventDateTimeStr = shiftDateTimeWithDuplicateHour(onEvent.getValue(),true,true).getFormattedDateTime();
						onEventPeriodsSubTraceList.add(getSubTraceDataForArray(ON_PERIOD_TRC, startOnEventDateTimeStr+"    -   "+endOnEventDateTimeStr,countForOnEvent,null));
						countForOnEvent++;
					}
				}
				
				// Only stored here; the finally block writes the "Yes" summary together with this
				// sub-list.
				traceContainer.setOnEventPeriodsSubTraceList(onEventPeriodsSubTraceList);
			}
			
			//retrieve the Gap Fill parameter
			GapFillForStreamingLookup gapFill = (GapFillForStreamingLookup) LookupHelper.getLookupInstance(GapFillForStreamingLookup.class,generalRuleParms.elementText(GAP_FILL));
			// Kept so that the finally block knows whether the final-measurement and in-progress
			// IMD summaries apply.
			traceContainer.setGapFill(gapFill);
			
			//retrieve the seeder BO used to create IMDs
			String imdSeederBoName = getImdSeederBusinessObject();
			
			List<VeeRuleSubVariablesData> gapPeriodsubTraceList = new ArrayList<VeeRuleSubVariablesData>();
			
			// Seconds per interval; used below for boundary rounding, for merging adjacent periods
			// and for cutting gaps short before a measurement.
			TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
			
			//Rule algorithm's behavior is influenced by the Gap Fill parameter on the ruleset.
			if(gapFill.isAlways()){
				//when Gap Fill parameter = 'Always', this algorithm determines all periods within the existing On periods that require estimated IMDs.
				TreeMap<DateTime,DateTime> gapPeriods = determineMergedPeriods(onPeriodMappings,spi,true,gapPeriodsubTraceList);
				
				traceContainer.setGapPeriodSubTraceList(gapPeriodsubTraceList);
				
				//estimated IMDs are created for the periods determined above
				createEstimationIMD(gapPeriods,imdSeederBoName,mc);
				
				return;
			}
			else{
				// When the gap-fill value is neither Always nor this one, no IMD is created and
				// control goes straight to the finally block.
				if(gapFill.isSkipInProgressFinalIMDs()){
					//if Gap Fill parameter = 'Skip in Progress and Final IMDs', the existing On periods are examined to determine which periods require the creation of estimated IMDs
					Map<DateTime,DateTime> gapPeriodPairings = determineInProgressIMDsAndFinalMeasurementsGaps(mc,onPeriodMappings,spi);
					
					if(isNull(gapPeriodPairings) || gapPeriodPairings.isEmpty()){
						
						if(traceLookupValue.isYes()){
							setTraceListForField(GAP_PERIODS_FOUND_TRC, "No");
						}
						
						return;
					}
					
					BigInteger maximumIMDsToCreate = null;
					
					//retrieve the maximum number of IMDs to create
					if(notNull(generalRuleParms.elementText(MAX_IMDS_TO_CREATE))){
						maximumIMDsToCreate = new BigInteger(generalRuleParms.elementText(MAX_IMDS_TO_CREATE));
					}
					
					//adjacent gap periods are merged
					TreeMap<DateTime,DateTime> gapPeriods = determineMergedPeriods(gapPeriodPairings,spi,false,gapPeriodsubTraceList);
					
					traceContainer.setGapPeriodSubTraceList(gapPeriodsubTraceList);
					
					// One IMD is created per merged period, so the number of periods is the number
					// of IMDs.
					BigInteger gapSize = new BigInteger(gapPeriods.size()+"");
						
					if(traceLookupValue.isYes()){
						setTraceListForField(NUMBER_OF_IMDS_TO_CREATE_TRC, gapSize.toString());
					}
					
					//number of estimated IMDs created is limited by the maximum number of IMDs to create
					if(notNull(maximumIMDsToCreate) && gapSize.compareTo(maximumIMDsToCreate)>0){
						
						// Going over the limit cancels the whole batch. For example, 5 periods
						// against a maximum of 3 creates none, and raises an exception or records
						// a trace flag.
						boExceptionData.extractForMaxIMDsExceeded(veeRuleBoDataAreaDocument);
						
						if(notNull(boExceptionData.maximumIMDsExceededExceptionType) && notNull(boExceptionData.maximumIMDsExceededExceptionSeverity)){
							addException(boExceptionData.maximumIMDsExceededExceptionType, boExceptionData.maximumIMDsExceededExceptionSeverity, MessageRepository.maximumIMDsToCreateExceeded(gapSize.toString(),maximumIMDsToCreate.toString()));
						}
						else{
							if(traceLookupValue.isYes()){
								setTraceListForField(MAX_IMDS_CREATION_EXCEEDED, "Yes");
							}
						}
						
						return;
					}
					
					createEstimationIMD(gapPeriods,imdSeederBoName,mc);
					
					return;
				}
			}
		}
		finally{
			
			// On-period details are written only when tracing was read and at least one On period
			// was recorded. The earlier "No" entries for On periods and gap periods are written at
			// the point of exit.
			if(notNull(traceLookupValue) && traceLookupValue.isYes() && notNull(traceContainer.getOnEventPeriodsSubTraceList()) && !traceContainer.getOnEventPeriodsSubTraceList().isEmpty()){
				setTraceListForField(ON_PERIODS_FOUND_TRC, "Yes",traceContainer.getOnEventPeriodsSubTraceList());
				
				// Only the skip branch fills the final-measurement and in-progress IMD lists, so
				// their summaries are written only for that setting.
				if(traceContainer.getGapFill().isSkipInProgressFinalIMDs()){
					
					if(isNull(traceContainer.getFinalMsrmtSubTraceList()) || traceContainer.getFinalMsrmtSubTraceList().isEmpty()){
						setTraceListForField(FINAL_MSRMTS_FOUND, "No");
					}
					else{
						setTraceListForField(FINAL_MSRMTS_FOUND, "Yes",traceContainer.getFinalMsrmtSubTraceList());
					}
					
					if(isNull(traceContainer.getInProgressImdSubTraceList()) || traceContainer.getInProgressImdSubTraceList().isEmpty()){
						setTraceListForField(IN_PROGRESS_IMDS_FOUND, "No");
					}
					else{
						setTraceListForField(IN_PROGRESS_IMDS_FOUND, "Yes",traceContainer.getInProgressImdSubTraceList());
					}
				}
				
				// An empty gap list gets no entry here; the skip branch's "No" case was already
				// written before its return.
				if(isNull(traceContainer.getGapPeriodSubTraceList()) || traceContainer.getGapPeriodSubTraceList().isEmpty()){
					// do nothing
				}
				else{
					setTraceListForField(GAP_PERIODS_FOUND_TRC, "Yes",traceContainer.getGapPeriodSubTraceList());
				}
			}
			
			// Attaches whatever was collected on this call to the trace, whichever path ended the
			// call.
			setTraceList();
		}
	}

	/**
	 * Total hours are days × 24 plus hours, so 1 day 6 h 30 min becomes "30:30:00"; the hour field
	 * may grow past two digits. Callers also pass the gap duration, not only the limit.
	 */
	private String getHoursString(TimeInterval maxHoursToEstimate) {
		return String.format("%02d:%02d:%02d", 
				(maxHoursToEstimate.getTotalDays()*24) + (maxHoursToEstimate.getHours()), 
				maxHoursToEstimate.getMinutes(), 
				maxHoursToEstimate.getSeconds());
	}

	/**
	 * Walks the periods in map order and joins each one onto the current run when it starts less
	 * than one interval after the run's end. It also joins it when rounding the start down and the
	 * run's end up gives the same instant. With a 15 minute interval, an end of 10:07 and a start
	 * of 10:20 differ by 13 minutes and merge. An end of 10:07 and a start of 10:29 both round to
	 * 10:15 and also merge.
	 */
	private TreeMap<DateTime,DateTime> determineMergedPeriods(Map<DateTime,DateTime> gapPeriodPairings, TimeInterval spi, boolean inLegal, List<VeeRuleSubVariablesData> gapPeriodsubTraceList) {
		
		TreeMap<DateTime,DateTime> gapPeriods = new TreeMap<DateTime,DateTime>();
		
		DateTime currStartDateTime;
		DateTime currEndDateTime;
		DateTime roundCurrStartDateTime;
		DateTime roundlastEndDateTime;
		DateTime lastStartEventDateTime = null;
		DateTime lastEndEventDateTime = null;
		// Marks the first period, which only opens the first run.
		Boolean isFirst = true;
		int count = 1;
		for(Map.Entry<DateTime,DateTime> gap : gapPeriodPairings.entrySet()){
			
			currStartDateTime = gap.getKey();
			currEndDateTime = gap.getValue();
			
			if(inLegal){
				currStartDateTime = shiftDateTimeWithDuplicateHourToInstallStd(currStartDateTime).getOutputDateTime();
				currEndDateTime = shiftDateTimeWithDuplicateHourToInstallStd(currEndDateTime).getOutputDateTime();
			}
			
			if(isFirst){
				lastStartEventDateTime = currStartDateTime;
				lastEndEventDateTime = currEndDateTime;
				isFirst = false;
			}
			else{
				roundCurrStartDateTime = roundDateTime(currStartDateTime, RoundingMethodD1Lookup.constants.ROUND_DOWN,spi);
				roundlastEndDateTime = roundDateTime(lastEndEventDateTime, RoundingMethodD1Lookup.constants.ROUND_UP,spi);
				if(currStartDateTime.difference(lastEndEventDateTime).compareTo(spi)<0 || roundCurrStartDateTime.compareTo(roundlastEndDateTime)==0){
					// On a merge the run's end becomes the current end.
					lastEndEventDateTime = currEndDateTime;
				}
				else{
					// A break closes the finished run, traces it as GAP_PERIOD_TRC[n] and starts a
					// new run from the current period.
					gapPeriods.put(lastStartEventDateTime, lastEndEventDateTime);
					
					if(traceLookupValue.isYes()){
						String startEstIMDPeriod = shiftDateTimeWithDuplicateHour(lastStartEventDateTime,false,true).getFormattedDateTime();
						String endEstIMDPeriod = shiftDateTimeWithDuplicateHour(lastEndEventDateTime,false,true).getFormattedDateTime();
						gapPeriodsubTraceList.add(getSubTraceDataForArray(GAP_PERIOD_TRC,startEstIMDPeriod+"  -  "+endEstIMDPeriod,count,null));
						count++;
					}
					
					lastStartEventDateTime = currStartDateTime;
					lastEndEventDateTime = currEndDateTime;
				}
			}	
		}
		
		// The last open run is added after the loop; callers pass a non-empty map, so these values
		// are set by then.
		gapPeriods.put(lastStartEventDateTime, lastEndEventDateTime);
		
		// Trace times are shown converted from standard to legal in the component's time zone.
		if(traceLookupValue.isYes()){
			String startEstIMDPeriod = shiftDateTimeWithDuplicateHour(lastStartEventDateTime,false,true).getFormattedDateTime();
			String endEstIMDPeriod = shiftDateTimeWithDuplicateHour(lastEndEventDateTime,false,true).getFormattedDateTime();
			gapPeriodsubTraceList.add(getSubTraceDataForArray(GAP_PERIOD_TRC,startEstIMDPeriod+"  -  "+endEstIMDPeriod,count,null));
		}
		
		return gapPeriods;
	}
	
	/**
	 * Returns the input unchanged when it is null or already on an interval boundary, and
	 * otherwise leaves the rounding to IntervalPeriodHelper in the given direction.
	 */
	private DateTime roundDateTime(DateTime dateTime, RoundingMethodD1Lookup roundingMethod, TimeInterval spi) {
		DateTime roundedToDateTimeValue = null;
		if (notNull(dateTime)) {
			Bool isMultipleOfSPI = isDateTimeMultipleOfSPI(dateTime,spi);
			if (isMultipleOfSPI.isFalse()) {
				IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
				roundedToDateTimeValue = intervalPeriodHelper.roundDateTime(dateTime, spi, roundingMethod);
				return roundedToDateTimeValue;
			}
		}
		return dateTime;
	}

	/**
	 * Tests the boundary by counting seconds from DateTime.MIN and checking that the count divides
	 * evenly by the interval length; for example, 3600 seconds with a 900 second interval is a
	 * boundary.
	 */
	private Bool isDateTimeMultipleOfSPI(DateTime dateTime,TimeInterval spi) {
		TimeInterval timeInterval = null;
		timeInterval = dateTime.difference(DateTime.MIN);
		long timeIntervalInSeconds = timeInterval.getAsSeconds();
		if (timeIntervalInSeconds % spi.getAsSeconds() == 0)
			return Bool.TRUE;
		return Bool.FALSE;
	}

	/**
	 * Adds one seeder business object per period, in ascending start order. Each seeder gets the
	 * incoming IMD's trace flag, the estimation IMD type, the period bounds held in the map
	 * (standard time on both branches), the component id, the not-shifted lookup and
	 * isTimeZoneConverted = YES.
	 */
	private void createEstimationIMD(TreeMap<DateTime,DateTime> gapPeriods, String imdSeederBoName, MeasuringComponent mc) {
		
		DateTime startDateTime;
		DateTime endDateTime;
		BusinessObjectInstance seederBo;
		
		for(Map.Entry<DateTime, DateTime> gap : gapPeriods.entrySet()){
			startDateTime = gap.getKey();
			endDateTime = gap.getValue();
			
			seederBo = BusinessObjectInstance.create(imdSeederBoName);
			
			seederBo.set(BO, imdSeederBoName);
			seederBo.set(TRACE, traceLookupValue);
			
			COTSInstanceNode preVEEGroupNode = seederBo.getGroup(PRE_VEE);
			preVEEGroupNode.set(IMD_TYPE, ImdTypeLookup.constants.ESTIMATION);
			preVEEGroupNode.set(IMD_START_DATE_TIME, startDateTime);
			preVEEGroupNode.set(IMD_END_DATE_TIME, endDateTime);
			preVEEGroupNode.set(IN_SHIFT, IncomingDataShiftLookup.constants.NOT_SHIFTED);
			preVEEGroupNode.set(MEASR_COMP, mc.getId().getIdValue());
			
			COTSInstanceNode processDataGroup = seederBo.getGroup(PROCESS_DATA);
			processDataGroup.set(IS_TIME_ZONE_CONVERTED, TimeZoneConvertedLookup.constants.YES);
			
			BusinessObjectDispatcher.add(seederBo);
		}
	}
	
	/*
	 * Determines the gap periods within the On periods that are not covered by
	 * in-progress IMDs or final measurements.
	 */
	private Map<DateTime,DateTime> determineInProgressIMDsAndFinalMeasurementsGaps(MeasuringComponent mc,Map<DateTime,DateTime> onPeriodMappings,TimeInterval spi) {
		
		// A TreeMap keeps the gaps sorted by start for the merge that follows.
		Map<DateTime,DateTime> gapPeriods = new TreeMap<DateTime,DateTime>();
		
		List<DateTime> finalMsrmtsList;
		Map<DateTime,DateTime> inProgressIMDs;
		DateTime inProgressIMDStartDateTime = null;
		DateTime inProgressIMDEndDateTime = null;
		DateTime prevImdDateTime;
		DateTime startOnEventPeriod;
		DateTime endOnEventPeriod;
		DateTime finalMsrmt = null;
		List<VeeRuleSubVariablesData> inProgressImdSubTraceList = new ArrayList<VeeRuleSubVariablesData>();
		List<VeeRuleSubVariablesData> finalMsrmtSubTraceList = new ArrayList<VeeRuleSubVariablesData>();
		String inProgressIMDStartDateTimeStr;
		String inProgressIMDEndDateTimeStr;
		String finalMsrmtStr;
		// The On-period index counts from 1 across all periods. The measurement and IMD counters
		// restart for each period, which gives labels such as MSRMTS_TRC[2][3].
		int countForFinalMsrmts=0;
		int countForInProgressIMDs=0;
		int countForOnPeriodMapping = 0;
		
		for(Map.Entry<DateTime,DateTime> onEvent : onPeriodMappings.entrySet()) {
			
			countForFinalMsrmts = 0;
			countForInProgressIMDs=0;
			
			startOnEventPeriod = onEvent.getKey();
			endOnEventPeriod = onEvent.getValue();
			
			// The On period bounds arrive in legal time and are shifted to installation standard
			// time before being bound into the queries.
			startOnEventPeriod = shiftDateTimeWithDuplicateHourToInstallStd(startOnEventPeriod).getOutputDateTime();
			endOnEventPeriod = shiftDateTimeWithDuplicateHourToInstallStd(endOnEventPeriod).getOutputDateTime();
			
			countForOnPeriodMapping++;
			
			
			// Measurements after the period start, up to and including its end, excluding those
			// marked do-not-use, in ascending order.
			finalMsrmtsList = determineFinalMeasurements(mc,startOnEventPeriod,endOnEventPeriod);
			
			inProgressIMDs = determineInProgressIMDs(mc,startOnEventPeriod,endOnEventPeriod);
			
			//no final measurements and no in-progress IMDs: the whole On period is a gap
			if(finalMsrmtsList.isEmpty() && inProgressIMDs.isEmpty()){
				gapPeriods.put(startOnEventPeriod, endOnEventPeriod);				
				continue;
			}
			
			// Marks the end of the last covered point; each gap found below starts from it.
			prevImdDateTime = startOnEventPeriod;
			
			Boolean lastElementOfInProgressIMDsMap = false;
			
			// Steps through the merged IMDs in order and uses up the measurements before or inside
			// each one. Handled IMDs and measurements are removed through the iterators, so
			// whatever is left goes to the helper methods below.
			for(Iterator<Map.Entry<DateTime,DateTime>> it = inProgressIMDs.entrySet().iterator(); it.hasNext(); ) {
				
				Map.Entry<DateTime,DateTime> entry = it.next();
				inProgressIMDStartDateTime = entry.getKey();
				inProgressIMDEndDateTime = entry.getValue();
				
				Boolean lastElementOfFinalMsrmtsList = false;
				
				// Once the measurements are used up, the current IMD and those after it stay in
				// the map for determineGapPeriodsForInProgressIMDs.
				if(finalMsrmtsList.isEmpty()) {
					break;
				}
				
				finalMsrmt = null;
				Iterator<DateTime> iter = finalMsrmtsList.iterator();
				while(iter.hasNext()) {
					
					finalMsrmt = iter.next();
				
					// A measurement at or before the IMD start leaves a gap only when it is more
					// than one interval after the last covered point. With 15 minutes, a last
					// point of 10:00 and a measurement at 11:00 give the gap 10:00–10:45.
					if(finalMsrmt.isSameOrBefore(inProgressIMDStartDateTime)){
						
						if(finalMsrmt.difference(prevImdDateTime).compareTo(spi)>0){
							gapPeriods.put(prevImdDateTime, finalMsrmt.subtract(spi));
						}
						
						prevImdDateTime = finalMsrmt;
						
						// On the last measurement the loop breaks without removing it, so the
						// removal and trace happen after the loop. A gap up to the IMD start is
						// recorded first, and the covered point jumps past the IMD.
						if(!iter.hasNext()){
								
							if(prevImdDateTime.isBefore(inProgressIMDStartDateTime)){
								gapPeriods.put(prevImdDateTime, inProgressIMDStartDateTime);
							}
							
							prevImdDateTime = inProgressIMDEndDateTime;
							lastElementOfFinalMsrmtsList = true;
							break;
						}
						iter.remove();
					} 
					else if(finalMsrmt.isAfter(inProgressIMDStartDateTime) && finalMsrmt.isSameOrBefore(inProgressIMDEndDateTime)) {
						
						if(!iter.hasNext()){
							
							if(prevImdDateTime.isBefore(inProgressIMDStartDateTime)){
								gapPeriods.put(prevImdDateTime, inProgressIMDStartDateTime);
							}
							
							prevImdDateTime = inProgressIMDEndDateTime;	
	
							lastElementOfFinalMsrmtsList = true;
							break;
						}
						
						iter.remove();
					}
					else if(finalMsrmt.isAfter(inProgressIMDEndDateTime)) {
						
						if(prevImdDateTime.isBefore(inProgressIMDStartDateTime)){
							gapPeriods.put(prevImdDateTime, inProgressIMDStartDateTime);
						}
						
						prevImdDateTime = inProgressIMDEndDateTime;
						break;
					}
					
					// Traces measurements removed in the first two branches; the one left after a
					// break is traced below.
					if(traceLookupValue.isYes()) {
						countForFinalMsrmts++;
						finalMsrmtStr = shiftDateTimeWithDuplicateHour(finalMsrmt, false , true).getFormattedDateTime();
						finalMsrmtSubTraceList.add(getSubTraceDataForArray(MSRMTS_TRC,finalMsrmtStr,countForOnPeriodMapping,countForFinalMsrmts));
					}
				}
				
				// Removes and traces the last measurement that the inner loop stopped on; the
				// measurement list is empty after this.
				if(lastElementOfFinalMsrmtsList) {
					
					if(traceLookupValue.isYes()) {
						countForFinalMsrmts++;
						finalMsrmtStr = shiftDateTimeWithDuplicateHour(finalMsrmt, false , true).getFormattedDateTime();
						finalMsrmtSubTraceList.add(getSubTraceDataForArray(MSRMTS_TRC,finalMsrmtStr,countForOnPeriodMapping,countForFinalMsrmts));
					}
					
					iter.remove();
				}
				
				// The last IMD is not removed inside the loop; it is traced after the loop and
				// then the map is cleared.
				if(!it.hasNext()){
					lastElementOfInProgressIMDsMap = true;
					break;
				}
				
				it.remove();
				
				if(traceLookupValue.isYes()) {
					countForInProgressIMDs++;
					inProgressIMDStartDateTimeStr = shiftDateTimeWithDuplicateHour(inProgressIMDStartDateTime, false, true).getFormattedDateTime();
					inProgressIMDEndDateTimeStr = shiftDateTimeWithDuplicateHour(inProgressIMDEndDateTime, false, true).getFormattedDateTime();
					inProgressImdSubTraceList.add(getSubTraceDataForArray(IN_PROGRESS_IMD_TRC,inProgressIMDStartDateTimeStr+"    -   "+inProgressIMDEndDateTimeStr,countForOnPeriodMapping,countForInProgressIMDs));
				}
			}
			
			if(lastElementOfInProgressIMDsMap){
				
				if(traceLookupValue.isYes()) {
					countForInProgressIMDs++;
					inProgressIMDStartDateTimeStr = shiftDateTimeWithDuplicateHour(inProgressIMDStartDateTime, false, true).getFormattedDateTime();
					inProgressIMDEndDateTimeStr = shiftDateTimeWithDuplicateHour(inProgressIMDEndDateTime, false, true).getFormattedDateTime();
					inProgressImdSubTraceList.add(getSubTraceDataForArray(IN_PROGRESS_IMD_TRC,inProgressIMDStartDateTimeStr+"    -   "+inProgressIMDEndDateTimeStr,countForOnPeriodMapping,countForInProgressIMDs));
				}
				
				//all inProgressIMDs are processed
				inProgressIMDs.clear();
			}
			
			// When both IMDs and measurements are used up, only the tail from the last covered
			// point to the period end remains as a gap.
			if(inProgressIMDs.isEmpty() && finalMsrmtsList.isEmpty() && prevImdDateTime.isBefore(endOnEventPeriod)) {
				gapPeriods.put(prevImdDateTime, endOnEventPeriod);
				continue;
			}
			
			
			// IMDs are left over only when the measurements ran out first; the helper continues
			// from the current covered point and counters.
			if(!inProgressIMDs.isEmpty()) {				
				gapPeriods = determineGapPeriodsForInProgressIMDs(gapPeriods,prevImdDateTime,inProgressIMDs,endOnEventPeriod,inProgressImdSubTraceList,countForOnPeriodMapping,countForInProgressIMDs);
				continue;
			}
			
			// Measurements are left over when they fall after the last IMD or when there were no
			// IMDs at all.
			if(!finalMsrmtsList.isEmpty()) {				
				gapPeriods = determineGapPeriodsForFinalMeasurements(gapPeriods,prevImdDateTime,finalMsrmtsList,endOnEventPeriod,spi,finalMsrmtSubTraceList,countForOnPeriodMapping,countForFinalMsrmts);
				continue;
			}
		}
		
		// Handed to the trace container for the finally block.
		if(traceLookupValue.isYes()){
			traceContainer.setFinalMsrmtSubTraceList(finalMsrmtSubTraceList);
			traceContainer.setInProgressImdSubTraceList(inProgressImdSubTraceList);
		}
		
		return gapPeriods;
	}

	/**
	 * Records a gap from the last covered point to each remaining IMD's start when that start is
	 * later, then a tail gap to the period end. For example, a last point of 10:00, IMDs
	 * 11:00–12:00 and 12:00–13:00, and an end of 14:00 give the gaps 10:00–11:00 and 13:00–14:00.
	 * These gaps end exactly at the IMD start, with no interval taken off. It returns the same map
	 * it was given.
	 */
	private Map<DateTime, DateTime> determineGapPeriodsForInProgressIMDs(Map<DateTime, DateTime> gapPeriods, DateTime prevImdDateTime, Map<DateTime, DateTime> inProgressIMDs,DateTime endOnEventPeriod,List<VeeRuleSubVariablesData> subTraceList,int countForOnPeriodMapping,int countForInProgressIMDs) {
		
		String inProgressImdStartDateTimeStr;
		String inProgressImdEndDateTimeStr;
		DateTime currImdDateTime;
		
		for(Map.Entry<DateTime, DateTime> entry : inProgressIMDs.entrySet()){
			currImdDateTime = entry.getKey();
			
			if(traceLookupValue.isYes()) {
				countForInProgressIMDs++;
				inProgressImdStartDateTimeStr = shiftDateTimeWithDuplicateHour(currImdDateTime, false, true).getFormattedDateTime();
				inProgressImdEndDateTimeStr = shiftDateTimeWithDuplicateHour(entry.getValue(), false, true).getFormattedDateTime();
				subTraceList.add(getSubTraceDataForArray(IN_PROGRESS_IMD_TRC,inProgressImdStartDateTimeStr+"    -   "+inProgressImdEndDateTimeStr,countForOnPeriodMapping,countForInProgressIMDs));
			}
			
			if(currImdDateTime.isAfter(prevImdDateTime)){
				gapPeriods.put(prevImdDateTime,currImdDateTime);
			}
			
			prevImdDateTime = entry.getValue();
		}
		
		if(prevImdDateTime.isBefore(endOnEventPeriod)){
			gapPeriods.put(prevImdDateTime, endOnEventPeriod);
		}
		
		return gapPeriods;
	}

	/**
	 * Records a gap ending one interval before a measurement when that measurement is more than
	 * one interval past the previous point, then a tail gap to the period end. With 15 minutes, a
	 * start of 10:00, measurements at 10:15 and 11:00, and an end of 12:00 give the gaps
	 * 10:15–10:45 and 11:00–12:00.
	 */
	private Map<DateTime, DateTime> determineGapPeriodsForFinalMeasurements(Map<DateTime, DateTime> gapPeriods,DateTime prevFinalMsrmt,List<DateTime> finalMsrmtsList, DateTime endOnEventPeriod,TimeInterval spi,List<VeeRuleSubVariablesData> subTraceList,int countForOnPeriodMapping,int countForFinalMsrmts) {
		
		DateTime finalMsrmt;
		String finalMsrmtStr;
		Iterator<DateTime> iter = finalMsrmtsList.iterator();
		
		while(iter.hasNext()){
			
			finalMsrmt = iter.next();
			
			if(traceLookupValue.isYes()){
				finalMsrmtStr = shiftDateTimeWithDuplicateHour(finalMsrmt,false, true).getFormattedDateTime();
				countForFinalMsrmts++;
				subTraceList.add(getSubTraceDataForArray(MSRMTS_TRC, finalMsrmtStr, countForOnPeriodMapping,countForFinalMsrmts));
			}
			
			if(finalMsrmt.difference(prevFinalMsrmt).compareTo(spi) > 0){
				
				gapPeriods.put(prevFinalMsrmt, finalMsrmt.subtract(spi));
			}
			
			prevFinalMsrmt = finalMsrmt;
		}
		
		if(prevFinalMsrmt.isBefore(endOnEventPeriod)){
			gapPeriods.put(prevFinalMsrmt, endOnEventPeriod);
		}
		
		return gapPeriods;
	}

	/**
	 * Selects the component's IMDs whose status condition is not FINAL and whose span overlaps the
	 * period, by lying inside it, starting inside it, ending inside it or covering it. The results
	 * are ordered by start time and then merged.
	 */
	private TreeMap<DateTime, DateTime> determineInProgressIMDs(MeasuringComponent mc,DateTime startOnEventPeriod, DateTime endOnEventPeriod) {
		
		StringBuffer queryStringBuffer = new StringBuffer();
		
		queryStringBuffer.append("   from InitialMeasurementData imd, BusinessObject bo, BusinessObjectStatus bos    ");
		queryStringBuffer.append("  where imd.measuringComponentId = :measrComp   ");
		queryStringBuffer.append("   and ((imd.fromDateTime >= :startDateTime and imd.toDateTime < :endDateTime)     ");
		queryStringBuffer.append("  or (imd.fromDateTime >= :startDateTime and imd.fromDateTime < :endDateTime)   ");
		queryStringBuffer.append("  or (imd.toDateTime > :startDateTime and imd.toDateTime <= :endDateTime)   ");
		queryStringBuffer.append("  or (imd.fromDateTime <= :startDateTime and imd.toDateTime >= :endDateTime))  ");
		queryStringBuffer.append("  and bo.id  = imd.businessObject and bos.id.businessObject =  bo.lifecycleBusinessObjectId   ");
		queryStringBuffer.append("  and bos.id.status =  imd.status   ");
		queryStringBuffer.append("  and bos.condition <>  :bosCondition    ");
	
		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString(), CreateEstimationIMDRuleAlgComp.class.getSimpleName());
				
		query.bindDateTime("startDateTime", startOnEventPeriod);
		query.bindId("measrComp", mc.getId());
		query.bindDateTime("endDateTime", endOnEventPeriod);
		query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		
		query.addResult("fromDateTime", "imd.fromDateTime");
		query.addResult("toDateTime", "imd.toDateTime");
		
		query.orderBy("fromDateTime", 1);
		
		TreeMap<DateTime,DateTime> inProgressIMds = new TreeMap<DateTime,DateTime>();
		Iterator<QueryResultRow> iter = query.list().iterator();
		
		QueryResultRow row;
		DateTime imdFromDateTime;
		DateTime imdToDateTime;
		DateTime lastImdFromDateTime = null;
		DateTime lastImdToDateTime = null;
		
		while(iter.hasNext()){
			
			row = iter.next();
			
			imdFromDateTime = row.getDateTime("fromDateTime");
			imdToDateTime = row.getDateTime("toDateTime");
			
			/*Existing IMD (A to B), new IMD (C to D):
				1. C is after B -- New IMD is added.
				2. C is between A and B (or equal to B) and D is after B -- D is concatenated to the existing IMD.
				3. C and D are both between A and B -- No concatenation happens.
*/			
			if(inProgressIMds.isEmpty()){
				inProgressIMds.put(imdFromDateTime, imdToDateTime);
				lastImdFromDateTime = imdFromDateTime;
				lastImdToDateTime = imdToDateTime;
				continue;
			}
			
			// An exact repeat of the last interval is skipped.
			if(imdFromDateTime.compareTo(lastImdFromDateTime) == 0 && imdToDateTime.compareTo(lastImdToDateTime) == 0){
				continue;
			}
			// C is between A and B (or equal to B) and D is not between A and B
			if(imdFromDateTime.compareTo(lastImdToDateTime) == 0 || (imdFromDateTime.isBefore(lastImdToDateTime) && imdToDateTime.compareTo(lastImdToDateTime) > 0)) {
				inProgressIMds.put(lastImdFromDateTime, imdToDateTime);
				lastImdToDateTime = imdToDateTime;
			}
			// C is not between A and B and D is not between A and B
			else if(imdFromDateTime.isAfter(lastImdToDateTime)){
				inProgressIMds.put(imdFromDateTime, imdToDateTime);
				lastImdFromDateTime = imdFromDateTime;
				lastImdToDateTime = imdToDateTime;
			}
		}
		
		return inProgressIMds;
	}

	/**
	 * Returns the times of usable measurements after the start and up to and including the end, in
	 * ascending order; the caller removes items from this list while scanning it.
	 */
	private List<DateTime> determineFinalMeasurements(MeasuringComponent mc,DateTime startOnEventPeriod, DateTime endOnEventPeriod) {
		
		StringBuffer queryStringBuffer = new StringBuffer();
		
		queryStringBuffer.append("  from Measurement  ms  ");
		queryStringBuffer.append("   where ms.id.measuringComponent =:measrComp  ");
		queryStringBuffer.append("   and ms.id.measurementDateTime> :startDttm and ms.id.measurementDateTime<=:endDttm   ");
		queryStringBuffer.append(" and  ms.useMeasurement<>:doNotUseFlag    ");
		
		Query<DateTime> query = createQuery(queryStringBuffer.toString(), CreateEstimationIMDRuleAlgComp.class.getSimpleName());

		query.bindDateTime("startDttm", startOnEventPeriod);
		query.bindDateTime("endDttm", endOnEventPeriod);
		query.bindId("measrComp", mc.getId());
		query.bindLookup("doNotUseFlag", UseMeasurementLookup.constants.DO_NOT_USE);

		query.addResult("measurementDateTime", "ms.id.measurementDateTime");

		query.orderBy("measurementDateTime", 1);
	
		return query.list();
	}

	/**
	 * Reads the on/off events in [latest measurement, IMD start) in legal time and walks them from
	 * the highest sequence to the lowest. A non-On event, or an On event at the same time as the
	 * current end, moves the end back to that event's time. Each other On event maps its time to
	 * the current end. For example, with start 12:00 and events ON 10:00, OFF 09:00, ON 08:00, the
	 * result is {08:00→09:00, 10:00→12:00}.
	 */
	private TreeMap<DateTime,DateTime> retrieveOnPeriodMapping(InstallEvent installEvent,DateTime latestMeasurementDateTimeInLegal,DateTime imdStartDateTimeInLegal) {
		
		TreeMap<DateTime,DateTime> onPeriodMappings = new TreeMap<DateTime,DateTime>();
		OnOffStatusIndicatorLookup statusToRetrieveIndicator = OnOffStatusIndicatorLookup.constants.ON;
		OnOffStatusIndicatorLookup currentStatus;
		DateTime endEventDateTimeForPrior = null;
		Boolean checkPrior = false;
		DateTime currentEventDateTime = null;
		DateTime lastEventDateTime;
		OnOffHistory priorHist;

		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from OnOffHistory oh ");
		queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
		queryStringBuffer.append(" and oh.eventDateTime >= :startDateTime ");
		queryStringBuffer.append(" and oh.eventDateTime < :endDateTime ");

		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString(), CreateEstimationIMDRuleAlgComp.class.getSimpleName());

		query.bindEntity("installEvent", installEvent);
		query.bindDateTime("startDateTime", latestMeasurementDateTimeInLegal);
		query.bindDateTime("endDateTime", imdStartDateTimeInLegal);

		query.addResult("onOffStatusIndicator", "oh.onOffStatusIndicator");
		query.addResult("eventDateTime", "oh.eventDateTime");
		query.addResult("seq", "oh.id.sequence");

		query.orderBy("seq", -1);

		lastEventDateTime = imdStartDateTimeInLegal;
		Iterator<QueryResultRow> iter = query.list().iterator();
		
		QueryResultRow row;
		while (iter.hasNext()) {
			row = iter.next();
			currentStatus = row.getLookup("onOffStatusIndicator", OnOffStatusIndicatorLookup.class);
			currentEventDateTime = row.getDateTime("eventDateTime");
			if(currentStatus.compareTo(statusToRetrieveIndicator) == 0 && currentEventDateTime.compareTo(lastEventDateTime) != 0){
				// When the current end is itself the start of a mapped On period, that entry is
				// moved to this earlier On time, joining the two periods.
				if(onPeriodMappings.containsKey(lastEventDateTime)){
					onPeriodMappings.put(currentEventDateTime, onPeriodMappings.get(lastEventDateTime));
					onPeriodMappings.remove(lastEventDateTime);
				}
				else{
					onPeriodMappings.put(currentEventDateTime, lastEventDateTime);
				}
			}
			else{
				lastEventDateTime = currentEventDateTime;
			}
		}
		
		// After the loop this holds the time of the last row read, which has the lowest sequence,
		// or null when there were no rows.
		if(isNull(currentEventDateTime)) {
			checkPrior = true;
			endEventDateTimeForPrior = imdStartDateTimeInLegal;
		}
		
		// If the window has no events, or its earliest event comes after the latest measurement,
		// the state at the latest measurement is taken from the history before it.
		if(notNull(currentEventDateTime) && currentEventDateTime.isAfter(latestMeasurementDateTimeInLegal)) {
			checkPrior = true;
			endEventDateTimeForPrior = currentEventDateTime;
		}
		
		if(checkPrior) {
			
			priorHist = retrieveOnOffHistoryPriorToStartDateTime(installEvent,latestMeasurementDateTimeInLegal);

			if(isNull(priorHist)) {
				return onPeriodMappings;
			}

			// If that earlier event is On, the device counts as on from the latest measurement
			// until the first event or the IMD start. For example, with no events and a prior On
			// event, the result is {latest→start}.
			if(priorHist.getOnOffStatusIndicator().compareTo(statusToRetrieveIndicator) == 0){
				onPeriodMappings.put(latestMeasurementDateTimeInLegal, endEventDateTimeForPrior);
			}
		}
		
		return onPeriodMappings;
	}
	
	/**
	 * Returns the history record with the latest event time before the given time, loaded by
	 * install event and sequence, or null when there is none.
	 */
	private OnOffHistory retrieveOnOffHistoryPriorToStartDateTime(InstallEvent installEvent, DateTime startDateTime) {
		StringBuffer queryStringBuffer = new StringBuffer();
		
		queryStringBuffer.append(" from OnOffHistory oh ");
		queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
		queryStringBuffer.append(" and oh.eventDateTime < :startDateTime ");

		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString(), InactiveMeasurementCheckAlgComp.class.getName());

		query.bindEntity("installEvent", installEvent);
		query.bindDateTime("startDateTime", startDateTime);
		query.addResult("seq", "oh.id.sequence");
		query.addResult("eventDateTime", "oh.eventDateTime");

		query.orderBy("eventDateTime", -1);

		if (query.list().isEmpty()) {
			return null;
		}

		BigInteger seq = query.firstRow().getInteger("seq");
		OnOffHistory_Id onOffHistoryId = new OnOffHistory_Id(installEvent, seq);
		return (OnOffHistory) onOffHistoryId.getEntity();
	}
	
	/**
	 * Converts standard to legal time using the same zone as both source and target.
	 */
	private DateTime getLegalDateTime(DateTime dateTime, TimeZone timeZone) {
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
		return legalDateTime;
	}
	
	/**
	 * Adds a rule exception to the input/output list, creating the list if it is missing. The
	 * sequence is the list size plus one, so with two existing exceptions the new one gets 3. The
	 * list is set back so that a newly created list reaches the output.
	 */
	private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity, ServerMessage serverMessage){
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		if(isNull(veeExceptions)){
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		// Callers pass both values non-null; the type and severity are set if either is present.
		if(notNull(exceptionType) || notNull(exceptionSeverity)){
			veeRuleExceptionData.setExceptionType(exceptionType);
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);	
		}
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
		MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size()+1));
		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}
	
	/**
	 * Gives the last trace record this call's variable list, replacing any list it had.
	 * veeRuleTraceList is only filled in setTraceListForField, and an empty input list is replaced
	 * there by a new empty one, so nothing is written in that case.
	 */
	private void setTraceList() {
		
		if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
			
			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}
	
	private void setTraceListForField(String fieldName, String value){
		setTraceListForField(fieldName, value,null);
	}

	/**
	 * Looks up the label through a business service before checking for repeats, so every call
	 * costs one service call. The first value recorded under a label wins; a null or blank value
	 * is stored as "NULL", and an empty sub-list is not attached.
	 */
	private void setTraceListForField(String fieldName, String value,List<VeeRuleSubVariablesData> subTraceList){
		
		veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
		
		if(isNull(veeRuleTraceList) || veeRuleTraceList.isEmpty()){
			veeRuleTraceList = new ArrayList<VeeRuleTraceData>();
		}

		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
		String fieldDesc = retrieveFieldDescription(fieldName);
		
		if(traceDescriptionContainer.contains(fieldDesc)){
			return;
		}
		else{
			traceDescriptionContainer.add(fieldDesc);
		}
		
		veeRuleVariablesData.setDescription(fieldDesc);

		if (notBlank(value)) {
			veeRuleVariablesData.setValue(value);
		} else {
			veeRuleVariablesData.setValue("NULL");
		}

		if(notNull(subTraceList) && !subTraceList.isEmpty()){
			veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
		}
		
		veeRuleVariablesDataList.add(veeRuleVariablesData);
	}

	/**
	 * Builds the label with one or two indices, for example "Label[1][2]" or "Label[1]", or the
	 * plain label when the first index is null; a blank value becomes "NULL".
	 */
	private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName, String value, Integer arrayCount1, Integer arrayCount2) {
		
		VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory.newInstance();
		String fieldDesc = retrieveFieldDescription(fieldName);
		
		if(notNull(arrayCount1) && notNull(arrayCount2)){
			veeRuleTraceVariablesData.setDescription(fieldDesc+"["+arrayCount1+"]"+"["+arrayCount2+"]");
		}
		else if(notNull(arrayCount1) && isNull(arrayCount2)){
			veeRuleTraceVariablesData.setDescription(fieldDesc+"["+arrayCount1+"]");
		}
		else{
			veeRuleTraceVariablesData.setDescription(fieldDesc);
		}
		if(notBlank(value)){
			veeRuleTraceVariablesData.setValue(value);
		}
		else{
			veeRuleTraceVariablesData.setValue("NULL");
		}
		return veeRuleTraceVariablesData;
	}
	
	/**
	 * Calls the F1-GetFieldLabel business service with the field name and returns its longLabel.
	 */
	private String retrieveFieldDescription(String fieldName){
		
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);

		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
		
	}
	
	/**
	 * Converts from the installation time zone to the component's zone, which is derived from its
	 * device configuration when there is one and from the component itself. The in and out flags
	 * choose standard or legal time, and formatting is on. Every caller in this class uses only
	 * the formatted text, for the trace.
	 */
	private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(DateTime dateTime, Boolean inputInLegal, Boolean outputInLegal){
		
		DeviceConfiguration deviceConfig = isNull(applyVeeRuleAlgorithmInputData.getMeasuringComponent().getDeviceConfigurationId())?null:(DeviceConfiguration) applyVeeRuleAlgorithmInputData.getMeasuringComponent().getDeviceConfigurationId().getEntity();
		
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		TimeZone mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig, applyVeeRuleAlgorithmInputData.getMeasuringComponent());
		TimeZone installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(inputInLegal);
		shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		
		if(notNull(deviceConfig)){
			shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		
		return shiftDateinputOutputData;
	}
	
	/**
	 * Converts a legal time in the installation zone to standard time in the same zone; callers
	 * use the output date-time, not the formatted text.
	 */
	private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHourToInstallStd(DateTime dateTime){
		
		DeviceConfiguration deviceConfig = isNull(applyVeeRuleAlgorithmInputData.getMeasuringComponent().getDeviceConfigurationId())?null:(DeviceConfiguration) applyVeeRuleAlgorithmInputData.getMeasuringComponent().getDeviceConfigurationId().getEntity();
		
		TimeZone installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(Boolean.TRUE);
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.FALSE);
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(installationTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		
		if(notNull(deviceConfig)){
			shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		
		return shiftDateinputOutputData;
	}
	
	/**
	 * Carries sub-trace lists and the gap-fill value from the processing methods to the finally
	 * block in invoke; the lists start empty, not null.
	 */
	private class TraceContainer {
		
		private List<VeeRuleSubVariablesData> gapPeriodSubTraceList = new ArrayList<VeeRuleSubVariablesData>();
		private List<VeeRuleSubVariablesData> inProgressImdSubTraceList = new ArrayList<VeeRuleSubVariablesData>();
		private List<VeeRuleSubVariablesData> finalMsrmtSubTraceList = new ArrayList<VeeRuleSubVariablesData>();
		private List<VeeRuleSubVariablesData> onEventPeriodsSubTraceList = new ArrayList<VeeRuleSubVariablesData>();
		private GapFillForStreamingLookup gapFill;
		
		public void setGapPeriodSubTraceList(List<VeeRuleSubVariablesData> gapPeriodSubTraceList) {
			this.gapPeriodSubTraceList = gapPeriodSubTraceList;
		}
		
		public void setGapFill(GapFillForStreamingLookup gapFill) {
			this.gapFill = gapFill;
		}
		
		public GapFillForStreamingLookup getGapFill() {
			return gapFill;
		}
		
		public List<VeeRuleSubVariablesData> getGapPeriodSubTraceList() {
			return gapPeriodSubTraceList;
		}

		public void setInProgressImdSubTraceList(List<VeeRuleSubVariablesData> inProgressImdSubTraceList) {
			this.inProgressImdSubTraceList = inProgressImdSubTraceList;
		}

		public List<VeeRuleSubVariablesData> getInProgressImdSubTraceList() {
			return inProgressImdSubTraceList;
		}

		public void setFinalMsrmtSubTraceList(List<VeeRuleSubVariablesData> finalMsrmtSubTraceList) {
			this.finalMsrmtSubTraceList = finalMsrmtSubTraceList;
		}

		public List<VeeRuleSubVariablesData> getFinalMsrmtSubTraceList() {
			return finalMsrmtSubTraceList;
		}

		public void setOnEventPeriodsSubTraceList(List<VeeRuleSubVariablesData> onEventPeriodsSubTraceList) {
			this.onEventPeriodsSubTraceList = onEventPeriodsSubTraceList;
		}

		public List<VeeRuleSubVariablesData> getOnEventPeriodsSubTraceList() {
			return onEventPeriodsSubTraceList;
		}

		
	}
	
	/**
	 * Reads an exception group from the rule's data area. Both fields are set only when the group
	 * and both child elements exist; otherwise they stay null and invoke records a trace flag
	 * instead. The type code is trimmed before the entity is looked up.
	 */
	private class BOExceptionData {
		
		private static final String EXCEPTION_TYPE = "exceptionType";
		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
		private static final String VEE_MAX_HOURS_EXCEEDED = "maximumHoursExceededException";
		private static final String VEE_MAX_IMDS_EXCEEDED = "maximumIMDsExceededException";
		private ExceptionType maximumHoursExceededExceptionType;
		private ExceptionSeverityLookup maximumHoursExceededExceptionSeverity;
		private ExceptionType maximumIMDsExceededExceptionType;
		private ExceptionSeverityLookup maximumIMDsExceededExceptionSeverity;
		
		private void extractForMaxHoursExceeded(Document veeRuleBoDataAreaDocument) {
			
			Element rootElement = veeRuleBoDataAreaDocument.getRootElement();
			Element group = rootElement.element(VEE_MAX_HOURS_EXCEEDED);
			
			if(notNull(group) && notNull(group.elementText(EXCEPTION_TYPE)) && notNull(group.elementText(EXCEPTION_SEVERITY))){
				maximumHoursExceededExceptionType = (ExceptionType) new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
				maximumHoursExceededExceptionSeverity = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, group.elementText(EXCEPTION_SEVERITY));
			}
			
		}	
		
		private void extractForMaxIMDsExceeded(Document veeRuleBoDataAreaDocument) {
			
			Element rootElement = veeRuleBoDataAreaDocument.getRootElement();
			Element group = rootElement.element(VEE_MAX_IMDS_EXCEEDED);
			
			if(notNull(group) && notNull(group.elementText(EXCEPTION_TYPE)) && notNull(group.elementText(EXCEPTION_SEVERITY))){
				maximumIMDsExceededExceptionType = (ExceptionType) new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
				maximumIMDsExceededExceptionSeverity = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, group.elementText(EXCEPTION_SEVERITY));
			}
			
		}
	}
}
