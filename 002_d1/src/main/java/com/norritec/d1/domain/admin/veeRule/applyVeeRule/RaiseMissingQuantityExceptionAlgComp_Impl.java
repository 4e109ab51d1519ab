package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.EstimateIfNotAttachedToSpLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IgnoreIntervalsWhenDisconnectedLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.TreatNonZeroQuantityAsMissingLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalEstimationCommonEligibility;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 *<pre>
 * Raises a missing quantity exception for a VEE rule.
 * 
 * Scalar measuring components: each measurement whose condition lies within
 * the included condition range is checked; a missing or zero quantity (or a
 * non-zero quantity when configured to treat it as missing) raises an
 * exception.
 * 
 * Interval measuring components: the common interval eligibility check is
 * run against the missing intervals percentage threshold. If configured to
 * ignore intervals when disconnected, intervals falling in disconnected
 * periods of the on/off history are flagged and the check is repeated.
 *</pre>
 */

@SuppressWarnings("unused")
public class RaiseMissingQuantityExceptionAlgComp_Impl extends
		RaiseMissingQuantityExceptionAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory
			.getLogger(RaiseMissingQuantityExceptionAlgComp_Impl.class);

	private DateTime endDateTime;
	private DateTime startDateTime;
	private TimeInterval spi;
	private ExceptionSeverityLookup exceptionSeverity;
	private ExceptionType exceptionType;
	private COTSInstanceList measurementDataList;
	private InstallEvent installEvent;
	private Boolean isIntervalUpdated=false;
	private String bottomRangeConditionInclude;
	private String topRangeConditionInclude;
	private ApplyVeeRuleAlgorithmInputData inputData;
	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
	private SchemaInstance imdInstance;
	private COTSInstanceNode postVEEGroup;
	private BusinessObjectInstance veeRuleInstance;
	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	private MeasuringComponent mc;
	private COTSInstanceNode estimationDataInstance;
	private BigDecimal missingIntervalPercentageThreshold;
	private Boolean isExceptionCreated;
	private EstimateIfNotAttachedToSpLookup estimateIfNotLinkToSP;
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	private List<VeeRuleTraceData> veeRuleTraceList;
	private BigInteger topRangeConditionIncludeInt;
	private BigInteger bottomRangeConditionIncludeInt;
	private String conditionCodeforDisconnected;
	private TimeZone sourceTimeZone = null;

	private static final String MEASUREMENT_DATA_LIST = "mL";
	private static final String POST_VEE = "postVEE";
	private static final String MEASUREMENT = "msrs";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String MEASUREMENT_LIST = "mL";
	private static final String CONSUMPTION_QTY = "q";
	private static final String CONDITION_FLAG = "fc";
	private static final String MISSING_INTERVALS_PCT_THRESHOLD = "missingIntervalsPercentageThreshold";
	private static final String TREAT_NON_ZERO_QUANTITY_AS_MISSING = "treatNonZeroQuantityAsMissing";
	private static final String IGNORE_INTERVALS_WHEN_DISCONNECTED = "ignoreIntervalsWhenDisconnected";
	private static final String RAISE_MISSING_QUANTITY_EXCEPTION_DATA = "raiseMissingQuantityExceptionData";
	private static final String MISSING_QUANTITY_EXCEPTION = "missingQuantityException";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String END_DATE = "enDt";
	private static final String START_DATE = "stDt";
	private static final String EXP_TYPE = "exceptionType";
	private static final String QUANTITY = "q";
	private static final String MISSING_QUANTITY_GROUP = "missingQuantityException";
	private static final String FINAL_CONDITION = "fc";
	private static final String MISSING_INTERVALS_EXCEEDED = "MISSING_INTERVALS_EXCEEDED";
	private static final String QUANTITY_VALUE = "QUANTITY_VALUE";
	private static final String TIME_ZONE = "tz";
	private static final String DISCONNECTED="102000";
	
	private COTSFieldDataAndMD ignoreIntervalsWhenDisconnected;
	
	
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData iData) {
		this.inputData = iData;

	}

	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return inputOutputData;
	}

	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData ioData) {
		this.inputOutputData = ioData;
	}

	public void invoke() {

		// This must run first: validateConditionCode parses the range strings set here, and the
		// disconnected marking uses conditionCodeforDisconnected.
		this.retrieveSoftParameters();
		this.retrieveDetails();
		this.MissingQuantityException();
		// This must run last, because it attaches the variables gathered by the checks above.
		this.setTraceList();
	}
	
	private void MissingQuantityException() {
		if (this.mc.getMeasuringComponentType().getIntervalScalar()
				.isScalar()) {
			scalarCheck(this.measurementDataList);
		} else {
			IntervalEstimationCommonEligibility eligibility = intervalEstimationCommonEligibilityCheck();
			this.isExceptionCreated = eligibility.getIsExceptionCreated();
			
			if (this.isExceptionCreated) {
				ignoreIntervalsWhenDisconnected = estimationDataInstance.getFieldAndMDForPath(IGNORE_INTERVALS_WHEN_DISCONNECTED);
				
				// Only YES enables the disconnected recheck. A null or any other value keeps the
				// first eligibility result.
				if (notNull(ignoreIntervalsWhenDisconnected.getValue()) && ignoreIntervalsWhenDisconnected.getValue().equals(IgnoreIntervalsWhenDisconnectedLookup.constants.YES))
				{
					// This must run before any shiftToLegal call, because sourceTimeZone stays
					// null until it is set here.
					getTimeZone();
					
					// shift the start and end date times to legal time using the source time zone
					ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
					DateTime legalStartDateTime = shiftDateTime.shiftToLegal(sourceTimeZone, this.sourceTimeZone, this.startDateTime);
					DateTime legalEndDateTime =  shiftDateTime.shiftToLegal(sourceTimeZone, this.sourceTimeZone, this.endDateTime);
					
					TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap = retrieveOnOffHistoryAndBuildMap(legalStartDateTime,legalEndDateTime); 
					// The unshifted start and end are passed here. Each interval time is shifted
					// to legal time inside the loop, because the on/off map is keyed in legal
					// time.
					updateMeasurementConditionsWhenDisconnected(this.startDateTime,this.endDateTime, this.spi, onOffHistoryMap,this.intervalConsumptionList );
					
					// The eligibility check is rerun only when at least one interval was
					// re-marked. Otherwise the first result stands.
					if (this.isIntervalUpdated){
						eligibility = intervalEstimationCommonEligibilityCheck();
						this.isExceptionCreated = eligibility.getIsExceptionCreated();
					}
				}

				if (this.isExceptionCreated) {
					// This is only reached when isExceptionCreated is true, so the traced value is
					// always "true".
					setTraceListForExceedingPercentage(this.isExceptionCreated);
					// This replaces the exception list in inputOutputData with the list from the
					// last eligibility run, which holds the earlier exceptions plus this rule's.
					this.inputOutputData.setVeeExceptionList(eligibility.getVeeExceptionDataList());
				}
			}
		}
		// The measurement data is written back in both the scalar and interval paths, carrying any
		// fc values set on the nodes.
		this.inputOutputData.setVeeInitialMeasurementData(imdInstance);
	}

	private IntervalEstimationCommonEligibility intervalEstimationCommonEligibilityCheck() {
		IntervalEstimationCommonEligibility eligibility = IntervalEstimationCommonEligibility.Factory
				.newInstance();
		eligibility.setMeasuringComponent(mc);
		eligibility.setVeeRule(this.inputData.getVeeRule());
		eligibility.setIncludeTopRange(getTopRangeConditionInclude());
		eligibility.setIncludeBottomRange(getBottomRangeConditionInclude());
		eligibility.setExcludeTopRange(getTopRangeConditionExclude());
		eligibility.setExcludeBottomRange(getBottomRangeConditionExclude());
		eligibility.setMaximumMissingIntervals(missingIntervalPercentageThreshold);
		// Always ESTIMATE, whatever the rule configuration holds.
		this.estimateIfNotLinkToSP = EstimateIfNotAttachedToSpLookup.constants.ESTIMATE;
		eligibility.setEstimateIfNotAttachedToSpLookup(estimateIfNotLinkToSP);
		eligibility.setStartDateTime(this.startDateTime);
		eligibility.setEndDateTime(this.endDateTime);
		eligibility.setSpi(spi);
		eligibility
				.setIntervalConsumptionList(this.intervalConsumptionList);
		// Each run gets a fresh copy of the shared exception list, so earlier exceptions are kept
		// and a rerun does not carry over exceptions from the first run.
		List<VeeRuleExceptionData> existingExceptions = this.inputOutputData.getVeeExceptionList();
		eligibility
				.setVeeExceptionDataList(isNull(existingExceptions) ? new ArrayList<VeeRuleExceptionData>()
						: new ArrayList<VeeRuleExceptionData>(existingExceptions));
		eligibility.setExceptionType(exceptionType);
		eligibility.setExceptionSeverity(exceptionSeverity);
		eligibility.intervalEstimationEligibility();
		return eligibility;
	}

	/**
	 * This method accepts start date time, end date time, SPI, on off history
	 * map and interval consumption list and marks the intervals that fall in
	 * a disconnected period with the disconnected condition.
	 * 
	 * @param startDateTime
	 * @param endDateTime
	 * @param secondsPerInterval
	 * @param onOffHistoryMap
	 * @param intervalConsumptionList
	 */
	private void updateMeasurementConditionsWhenDisconnected(
			DateTime startDateTime,
			DateTime endDateTime,
			TimeInterval secondsPerInterval,
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList) {

		// An empty map means no device configuration, no install event or no on/off history was
		// found. In that case every interval is marked disconnected without looking at its time.
		Bool setAllDisconnet = Bool.FALSE;
		// If TreeMap on-off history is empty or null then consider the
		// ON-OFF history of all intervals as 'DISCONNECTED'
		if (isNull(onOffHistoryMap) || onOffHistoryMap.isEmpty()) {
			setAllDisconnet = Bool.TRUE;
		}

		COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(
				MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
		// set the first measurement date time
		DateTime msrmtDateTime = startDateTime;
		int tempLongVal = 0;
		// Each interval is stamped at its end: the time is advanced by one SPI before the first
		// node is read. With a start of 00:00 and an SPI of 900 seconds, the first interval is
		// checked at 00:15 and the second at 00:30.
		for (Iterator<?> iter = measurementList.iterator(); iter.hasNext();) {
			// calculate measurement date time based on the SPI
			msrmtDateTime = msrmtDateTime.add(secondsPerInterval); 
			
			COTSInstanceListNode mlListNode = (COTSInstanceListNode) iter
					.next();
			if (setAllDisconnet.isTrue()) {
				// The XML node always gets the fixed DISCONNECTED code, while the consumption list
				// gets conditionCodeforDisconnected. The two differ when the soft parameter holds
				// another code.
				if(notNull(mlListNode)){
					mlListNode.setExtendedLookupValue(CONDITION_FLAG,
							DISCONNECTED);
				}
				// tempLongVal indexes intervalConsumptionList. That list was built in
				// retrieveMeasurementList from this same measurement list, in the same order, so
				// position n here is entry n there.
				intervalConsumptionList.get(tempLongVal).setCondition(conditionCodeforDisconnected);
				this.isIntervalUpdated= true;
			} else {
				// shift measurement date time to legal time using the source time zone
				ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
				DateTime legalMsrmtDttm = shiftDateTime.shiftToLegal(sourceTimeZone, this.sourceTimeZone, msrmtDateTime);

				setMeasurementCondition(legalMsrmtDttm, onOffHistoryMap,
						intervalConsumptionList, tempLongVal, mlListNode);
			}
			tempLongVal++;
		}
	}

	/**
	 * This method accepts measurement date time, on off history map, interval
	 * consumption list, index value and measurement list node. It finds the
	 * latest on/off event before the measurement date time and marks the
	 * interval as disconnected when there is no such event or the event is off.
	 * 
	 * @param msrmtDateTime
	 * @param onOffHistoryMap
	 * @param intervalConsumptionList
	 * @param index
	 * @param mlListNode
	 */
	private void setMeasurementCondition(DateTime msrmtDateTime,
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			int index, COTSInstanceListNode mlListNode) {
		// null if no on/off event precedes the measurement date time
		DateTime eventDateTime = getEventOnOffDateTimeForMeasurementDateTime(msrmtDateTime, onOffHistoryMap);
		// An interval with no earlier on/off event counts as disconnected.
		if (isNull(eventDateTime)) {
			if (notNull(mlListNode)) {
				mlListNode.setExtendedLookupValue(CONDITION_FLAG,
						DISCONNECTED);
			}
			intervalConsumptionList.get(index).setCondition(
					this.conditionCodeforDisconnected);
			this.isIntervalUpdated = true;
			return;
		}
		OnOffStatusIndicatorLookup onOffStatus = onOffHistoryMap
				.get(eventDateTime);
		// A null status leaves the interval's condition unchanged.
		if (notNull(onOffStatus) && onOffStatus.isOff()) {
			if (notNull(mlListNode)) {
				mlListNode.setExtendedLookupValue(CONDITION_FLAG,
						DISCONNECTED);
			}
			intervalConsumptionList.get(index).setCondition(
					this.conditionCodeforDisconnected);
			this.isIntervalUpdated = true;

		}
	}

	/**
	 * This method accepts measurement date time and on-off history. It
	 * returns the latest event on/off date time that is before the
	 * measurement date time, or null if there is none.
	 * 
	 * @param msrmtDateTime
	 * @param onOffHistoryMap
	 */
	private DateTime getEventOnOffDateTimeForMeasurementDateTime(
			DateTime msrmtDateTime,
			TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap) {

		DateTime previousEventDateTime = null;
		Set<DateTime> eventDateTimeSet = onOffHistoryMap.keySet();
		for (DateTime eventDateTime : eventDateTimeSet) {
			// TreeMap keys iterate in ascending order, so the loop stops at the first event at or
			// after the measurement time. An event at exactly the measurement time is not used.
			// With ON at 01:00 and OFF at 03:00, a measurement at 03:00 maps to the 01:00 ON
			// event, and one at 03:15 maps to the 03:00 OFF event.
			if (eventDateTime.compareTo(msrmtDateTime) >= 0) {
				break;
			} else {
				previousEventDateTime = eventDateTime;
			}
		}
		return previousEventDateTime;
	}
	
	/**
	 * This method gets the timeZone from post VEE data.
	 * If timezone is blank it uses the installation time zone.
	 */
	private void getTimeZone()
	{
		String timeZone = postVEEGroup.getString(TIME_ZONE);
		
		// A blank time zone on the post VEE data falls back to the installation time zone.
		if(notBlank(timeZone))
		{
			this.sourceTimeZone = new TimeZone_Id(timeZone).getEntity();
		}
		else
		{
			// Store System default time zone.
			this.sourceTimeZone = InstallationHelper.fetchTimeZone();
	
		}
		
	}

	/**
	 * This method prepares a tree map of the on/off history of the current
	 * install event, keyed by event date time with the on/off status as value.
	 * If the device was removed on or before the end date time, an off entry
	 * is added at the removal date time.
	 * 
	 * @return treeMap
	 */
	private TreeMap<DateTime, OnOffStatusIndicatorLookup> retrieveOnOffHistoryAndBuildMap(
			DateTime imdStartDateTime, DateTime imdEndDateTime) {

		TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap = new TreeMap<DateTime, OnOffStatusIndicatorLookup>();
		
		DeviceConfiguration dvcCOnfiguration = mc.fetchDeviceConfiguration();
		
		if (isNull(dvcCOnfiguration)) {
			return onOffHistoryMap;
		}

		installEvent = retrieveCurrentInstallationInformation(imdStartDateTime,
				imdEndDateTime, dvcCOnfiguration);
		
		if (isNull(installEvent)) {
			return onOffHistoryMap;
		}

		InstallEventOnOffHistories installEventOnOffHistory = installEvent
				.getOnOffHistories();
		Set<OnOffHistory> onOffHistorySet = installEventOnOffHistory.asSet();
		if (isNull(onOffHistorySet) || onOffHistorySet.isEmpty()) {

			return onOffHistoryMap;
		}

		for (OnOffHistory onOffHistory : onOffHistorySet) {

			// Entries are keyed by event time. If two histories share a time, the one put last
			// wins, and the set's iteration order decides which one that is.
			onOffHistoryMap.put(onOffHistory.getEventDateTime(),
					onOffHistory.getOnOffStatusIndicator());
		}

		// insert last entry to the tree map if device removal date/time exists
		// and is less Than or equal to post VEE end date/time
		if (notNull(installEvent.getRemovalDateTime())
				&& installEvent.getRemovalDateTime().compareTo(imdEndDateTime) <= 0) {
			onOffHistoryMap.put(installEvent.getRemovalDateTime(),
					OnOffStatusIndicatorLookup.constants.OFF);
		}

		return onOffHistoryMap;
	}

	/**
	 * This method queries Install Event based on device, start and end date
	 * time. If the install event information exists then it returns the
	 * latest installed install event.
	 * 
	 * @param startDateTime
	 * @param endDateTime
	 * @param deviceConfiguration
	 * @return
	 */
	private InstallEvent retrieveCurrentInstallationInformation(
			DateTime startDateTime,
			DateTime endDateTime,
			DeviceConfiguration deviceConfiguration) {
		StringBuilder queryStr = new StringBuilder();
		queryStr.append("FROM InstallEvent ie ");
		queryStr.append("WHERE ie.deviceConfiguration =:deviceConfiguration ");
		// The bounds select any install event overlapping the window, and both ends are inclusive.
		// A removal at exactly the start time still matches.
		queryStr.append("AND ie.installDateTime <=:imdEndDttm ");
		queryStr.append("AND (ie.removalDateTime IS NULL OR ie.removalDateTime >=:imdStartDttm)");
		Query<QueryResultRow> ieQuery = createQuery(queryStr.toString(),
				this.getClass().getName());
		ieQuery.bindEntity("deviceConfiguration", deviceConfiguration);
		ieQuery.bindDateTime("imdEndDttm", endDateTime);
		ieQuery.bindDateTime("imdStartDttm", startDateTime);
		ieQuery.addResult("installEventId", "ie.id");
		ieQuery.addResult("installDateTime", "ie.installDateTime");
		// descending order
		ieQuery.orderBy("installDateTime", -1);
		if (ieQuery.list().isEmpty()) {
			return null;
		}

		QueryResultRow row = ieQuery.firstRow();
		InstallEvent_Id installEventId = (InstallEvent_Id) row
				.get("installEventId");
		InstallEvent ie = installEventId.getEntity();
		return ie;
	}

	/**
	 * Scalar type measuring components are tested for null or zero quantity
	 * (or non-zero quantity when configured). A new exception is added to the
	 * Exception list.
	 * 
	 * @param msrmtDataList
	 */
	private void scalarCheck(COTSInstanceList msrmtDataList) {

		boolean missingMeasurementFound = false;
		this.estimationDataInstance = veeRuleInstance
				.getGroupFromPath(RAISE_MISSING_QUANTITY_EXCEPTION_DATA);
		COTSFieldDataAndMD treatNonZeroQuantityAsMissing = this.estimationDataInstance
				.getFieldAndMDForPath(TREAT_NON_ZERO_QUANTITY_AS_MISSING);
		Iterator<COTSInstanceListNode> measurementData = msrmtDataList
				.iterator();
		while (measurementData.hasNext()) {
			COTSInstanceListNode measurementDataListNode = measurementData
					.next();
			COTSFieldDataAndMD checkQuantity = measurementDataListNode
					.getFieldAndMDForPath(CONSUMPTION_QTY);
			
			this.setTraceListForQuantity(checkQuantity);
			
			// The quantity is traced before the condition filter, so measurements outside the
			// include range still appear in the trace.
			if (!validateConditionCode(measurementDataListNode)) {
				continue;
			}
			
			
			// A measurement in range with no quantity field or value counts as missing.
			if (isNull(checkQuantity) || isNull(checkQuantity.getXMLValue())
					|| checkQuantity.getXMLValue().trim().isEmpty()) {
				missingMeasurementFound = true;
				continue;
			}

			BigDecimal checkQty = new BigDecimal(checkQuantity.getXMLValue());
			if (notNull(checkQty) && checkQty.compareTo(BigDecimal.ZERO) == 0) {
				missingMeasurementFound = true;
			}
			// With YES, both zero and non-zero quantities flag a measurement. So any in-range
			// measurement with a quantity raises the exception.
			if (notNull(treatNonZeroQuantityAsMissing.getValue())
					&& notNull(checkQty)
					&& checkQty.compareTo(BigDecimal.ZERO) != 0
					&& treatNonZeroQuantityAsMissing.getValue().equals(
							TreatNonZeroQuantityAsMissingLookup.constants.YES)) {

				missingMeasurementFound = true;
			}

		}

		
		// One exception is raised for the whole list, however many measurements were flagged.
		if (missingMeasurementFound) {

			addException("scalarCheckException", "", "");
			
		}

	}
	
	private Boolean validateConditionCode(COTSInstanceListNode measurementDataListNode){
		
		COTSFieldDataAndMD condition = measurementDataListNode.getFieldAndMD(CONDITION_FLAG);
		BigInteger conditionInt = BigInteger.ZERO;
		// A null condition value makes toString throw a NullPointerException. That is a
		// RuntimeException, so it is handled here like an unparseable value, and conditionInt
		// stays zero.
		try {
			conditionInt = new BigInteger(condition.getValue().toString());
		}

		catch (RuntimeException e) {
			addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
		}
		

		// Both range bounds are parsed again on every call, from the strings read in
		// retrieveSoftParameters.
		try {

			topRangeConditionIncludeInt = new BigInteger(
					topRangeConditionInclude);

		} catch (RuntimeException e) {
			addError(StandardMessages.badIntegerSoftParameter(
					(EntityId) getAlgorithmId(), getTopRangeConditionInclude()));
		}
		try {

			bottomRangeConditionIncludeInt = new BigInteger(
					bottomRangeConditionInclude);

		} catch (RuntimeException e) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(),
					getBottomRangeConditionInclude()));
		}	
		
		// The range is inclusive at both ends. With bottom 100 and top 200, conditions 100 and 200
		// pass, and 99 and 201 do not.
		if (conditionInt.longValue() >= bottomRangeConditionIncludeInt
				.longValue()
				&& conditionInt.longValue() <= topRangeConditionIncludeInt
						.longValue()) {
			return true;

		}
		return false;
	}

	private void setTraceListForQuantity(COTSFieldDataAndMD checkQuantity) {

		this.veeRuleTraceList = this.inputOutputData.getVeeTraceList();

		// Variables are only collected when the incoming trace list is non-empty.
		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {

			if (isNull(this.veeRuleVariablesDataList)) {
				this.veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			}
			if (notNull(checkQuantity)) {
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
						.newInstance();
				String fieldDesc = retrieveNextTransitionState(QUANTITY_VALUE);
				veeRuleVariablesData.setDescription(fieldDesc);

				veeRuleVariablesData.setValue(checkQuantity.getXMLValue());
				this.veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}
	}
	
	private void setTraceListForExceedingPercentage(Boolean isExceptionCreated) {

		this.veeRuleTraceList = this.inputOutputData.getVeeTraceList();

		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {

			if (isNull(this.veeRuleVariablesDataList)) {
				this.veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			}
			if (notNull(isExceptionCreated)) {
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
						.newInstance();
				String fieldDesc = retrieveNextTransitionState(MISSING_INTERVALS_EXCEEDED);
				veeRuleVariablesData.setDescription(fieldDesc);
				

				veeRuleVariablesData.setValue(isExceptionCreated.toString());
				this.veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}
	}


	private void setTraceList() {
		
		// veeRuleTraceList is only assigned inside the setTraceListFor methods. If neither ran, it
		// stays null and nothing is attached.
		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {
			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = this.veeRuleTraceList.size();
			veeRuleTraceData = this.veeRuleTraceList.get(veeRuleTraceListSize-1);
			// The variables go onto the last trace entry. They are null when no variable was
			// collected.
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			this.veeRuleTraceList.set(veeRuleTraceListSize-1, veeRuleTraceData);
			this.inputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}



	/**
	 * This returns the long label of the given field name from the F1-GetFieldLabel business
	 * service. That label is used as the trace description.
	 */
	private String retrieveNextTransitionState(String fieldName) {
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	/**
	 * This method captures exception type and exception severity, builds the
	 * message for the given exception logging type and appends the new
	 * exception data to the VEE exception list.
	 */
	private void addException(String exceptionLoggingType,
			String maximumPercentage, String toleranceSetting) {
		logger.debug("Creating a new exception entry");
		List<VeeRuleExceptionData> veeExceptions = this.inputOutputData.getVeeExceptionList();
		// The list read above is extended and set back below. Meanwhile inputOutputData holds an
		// empty list.
		this.inputOutputData.setVeeExceptionList(new ArrayList<VeeRuleExceptionData>());
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();

		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
		COTSInstanceNode exceptionGroup = veeRuleInstance
				.getGroup(MISSING_QUANTITY_GROUP);
		veeRuleExceptionData.setExceptionSeverity((ExceptionSeverityLookup) exceptionGroup
				.getLookup(EXCEPTION_SEVERITY));
		veeRuleExceptionData
				.setExceptionType((ExceptionType) new ExceptionType_Id(
						exceptionGroup.getString(EXCEPTION_TYPE.toString()))
						.getEntity());

		// Only "scalarCheckException" is passed in this class. The interval branch needs the
		// percentage and tolerance strings.
		if (exceptionLoggingType
				.equalsIgnoreCase("intervalCheckException")) {
			veeRuleExceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.maximumPercentageOfMissingIntervalsExceededToleranceSetting(
													maximumPercentage,
													toleranceSetting)));
		}
		if (exceptionLoggingType
				.equalsIgnoreCase("scalarCheckException")) {
			veeRuleExceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.quantityIsMissingForScalarMeasuringComponents()));

		}

		// Sequence numbers continue from the existing entries. With two exceptions already
		// present, the new one gets sequence 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size()+1));
		veeExceptions.add(veeRuleExceptionData);
		this.inputOutputData.setVeeExceptionList(veeExceptions);

	}

	/**
	 * This method initializes the variables: reads the vee rule bo and the
	 * initial measurement data, builds the interval consumption list from the
	 * post VEE measurement list, reads start and end date time, measuring
	 * component, SPI and the exception details of the vee rule.
	 */
	private void retrieveDetails() {
		
		logger.debug("Retrieve IntervalProfileAlgComp_Impl details");
		long startTime = System.currentTimeMillis();
		this.veeRuleInstance = readVeeRuleBo();
		this.imdInstance = this.inputOutputData.getVeeInitialMeasurementData();
		// postVEEGroup must be set before retrieveMeasurementList, which reads from it.
		this.postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);
		retrieveMeasurementList();

		this.startDateTime = this.postVEEGroup.getDateTime(START_DATE);
		this.endDateTime = this.postVEEGroup.getDateTime(END_DATE);
		this.mc = this.inputData.getMeasuringComponent();
		this.spi = this.mc.getMeasuringComponentType().getSecondsPerInterval();

		COTSInstanceNode exceptionGroup = this.veeRuleInstance
				.getGroupFromPath(MISSING_QUANTITY_GROUP);
		this.exceptionType = (ExceptionType) exceptionGroup.getEntity(
				EXP_TYPE, ExceptionType.class);
		this.exceptionSeverity = (ExceptionSeverityLookup) exceptionGroup
				.getLookup(EXCEPTION_SEVERITY);
		extractRaiseMissingQuantityExceptionData();

		COTSInstanceNode postVeeGroupNode = this.inputOutputData
				.getVeeInitialMeasurementData().getGroup(POST_VEE_GROUP);
		COTSInstanceNode msrsNode = postVeeGroupNode
				.getGroup(MEASUREMENT_GROUP);
		this.measurementDataList = msrsNode.getList(MEASUREMENT_LIST);

		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+veeRuleInstance.getSchemaName()+", in RaiseMissingQuantityExceptionAlgComp_Impl (D2-RAIMISQTY), Reason: To retrieve the Raise Missing Quantity Exception Rule values to be used during rule execution. Time taken: "+(endTime-startTime)+"ms");
	}

	
	private BusinessObjectInstance readVeeRuleBo() {
		logger.debug("read vee rule");
		BusinessObjectInstance boInst = BusinessObjectInstance.create(this.inputData
				.getVeeRuleBo());
		boInst.set("veeGroup", inputData.getVeeGroup().getId().getIdValue());
		boInst.set("veeRule", inputData.getVeeRule().fetchIdVeeRule());
		return (BusinessObjectDispatcher.read(boInst));
	}

	private void retrieveSoftParameters() {
		logger.debug("Retrieve soft parms");
		this.bottomRangeConditionInclude = getBottomRangeConditionInclude();
		
		this.topRangeConditionInclude = getTopRangeConditionInclude();
		this.conditionCodeforDisconnected=getConditionCodeforDisconnected();
		// The fallback is the same code that is written to the fc field of disconnected nodes.
		if (isNull(this.conditionCodeforDisconnected)){
			this.conditionCodeforDisconnected="102000";
		}
	}
	
	
	private void retrieveMeasurementList() {
		logger.debug("Retrieve measurement from post vee measurement list");
		COTSInstanceList measurementDataListForRead = postVEEGroup
				.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
		this.intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		Iterator<COTSInstanceListNode> iter = measurementDataListForRead
				.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode measurementDataNode = iter
					.next();
			ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
					.newInstance();
			intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
					.newInstance();
			intervalConsumptionNode.setConsumptionAmount(measurementDataNode
					.getNumber(CONSUMPTION_QTY));

			// The condition is trimmed before it is stored, so padded lookup values compare by
			// their code alone.
			intervalConsumptionNode.setCondition(measurementDataNode
					.getExtendedLookupId(CONDITION_FLAG).getValue().trim());
			this.intervalConsumptionList.add(intervalConsumptionNode);
		}
	}

	
	private void extractRaiseMissingQuantityExceptionData() {
		logger.debug("Extract Raise Missing Quantity Exception Data");
		this.estimationDataInstance = veeRuleInstance
				.getGroupFromPath(RAISE_MISSING_QUANTITY_EXCEPTION_DATA);
		COTSFieldDataAndMD missingIntervalPercentageThresholdMD = this.estimationDataInstance
				.getFieldAndMDForPath(MISSING_INTERVALS_PCT_THRESHOLD);
		// When no threshold is configured, zero is passed to the eligibility check as the maximum.
		missingIntervalPercentageThreshold = BigDecimal.ZERO;
		if (!isNull(missingIntervalPercentageThresholdMD.getValue())) {
			missingIntervalPercentageThreshold = (BigDecimal) missingIntervalPercentageThresholdMD
					.getValue();
		}
	}
}
