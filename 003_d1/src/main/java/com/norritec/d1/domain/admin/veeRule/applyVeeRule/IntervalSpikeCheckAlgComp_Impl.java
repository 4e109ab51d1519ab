/*
 * Runs an interval spike check as a VEE rule step. invoke loads the rule's settings, reads the
 * post-VEE measurement list from the initial measurement data, and then picks one of three paths:
 * it raises an insufficient-input exception, checks the whole period at once, or checks it in
 * 24-hour segments. When IdentifySpikes reports a spike, it can recheck by adding stored history
 * before the checked values. If the spike still stands, it records a spike exception and writes
 * the returned amounts and conditions back into the measurement nodes. Instance fields hold state
 * shared across one invoke call: the rule BO, the IMD schema, flags that choose exception
 * messages, and trace data. The framework must supply both input setters before invoke runs.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.CheckHistoricalDataUponFailureLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.SpikeCheckLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.identifySpikes.IdentifySpikes;
import com.norritec.d1.domain.measurement.measurementServices.identifySpikes.SpikeCheckInputData;
import com.norritec.d1.domain.measurement.measurementServices.identifySpikes.SpikeCheckOutputData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntervalSpikeCheckAlgComp_Impl extends IntervalSpikeCheckAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory
			.getLogger(IntervalSpikeCheckAlgComp_Impl.class);

	// Start - constants used for xpath
	private static final String MIN_NO_INTERVALS = "minimumNumberOfIntervals";
	/**
	 * XPath names used to read the rule BO and the initial measurement data. START_DTTM and
	 * END_DTTM are read under the pre-VEE group, and SEQUENCE is read on each measurement node.
	 */
	private static final String VEE_GROUP = "veeGroup";
	private static final String VEE_RULE = "veeRule";
	private static final String INSUFF_EXP_GROUP = "insufficientInputDataExceptions";
	private static final String SPIKE_EXP_GROUP = "intervalSpikeException";
	private static final String EXP_TYPE = "exceptionType";
	private static final String SPIKE_TOLERANCE = "spikeTolerance";
	private static final String SPIKE_CHK_METHOD = "spikeCheckMethod";
	private static final String IDENTIFY_SPIKE_COND = "identifySpikesCondition";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String PRE_VEE = "preVEE";
	private static final String START_DTTM = "stDt";
	private static final String END_DTTM = "enDt";
	private static final String SEQUENCE = "s";
	private static final String INPUT_MEASUREMENT_LIST_SIZE = "INPUT_MEASUREMENT_LIST_SIZE";
	private static final String SPIKE_FOUND = "SPIKE_FOUND";
	private static final String MIN_REQ_SPIKE_VAL = "minimumRequiredSpikeValue";
	/**
	 * Time zone read from the IMD when checking in 24-hour segments. None of the shown methods
	 * read it afterwards.
	 */
	private String timeZone;
	//End

	//Start - constants used for post vee details for User Exit xpath
	private static final String POST_VEE_GROUP = "postVEE";
	/**
	 * Paths inside the post-VEE group. They lead to the period bounds and to the measurement list
	 * whose nodes carry quantity, condition and sequence.
	 */
	private static final String MEASUREMENT_START_DTTM = "stDt";
	private static final String MEASUREMENT_END_DTTM = "enDt";
	private static final String MEASUREMENT_DATA_GROUP = "msrs";
	private static final String MEASUREMENT_LIST = "mL";
	private static final String CONSUMPTION_QTY = "q";
	private static final String CONDITION_FLAG = "fc";
	// End
	private static final int HOURS = 24;

	//Start - Constants for xpath used to shift wall time
	private static final String TIME_ZONE = "timeZone";
	//End

	//Start - constants for check historical data during spike check
	private static final String CHK_HIST_DATA_UPON_FAILURE = "checkHistoricalDataUponFailure";
	/**
	 * Rule BO fields that turn on a recheck against stored measurements, and set how many days
	 * back that recheck reaches.
	 */
	private static final String HISTORICAL_CHECK_DAYS = "historicalCheckDays";

	// Start - constants for trace
	private static final String IS_TRACE_ON_XPATH = "isTraceOn";
	/**
	 * Field names used only to look up labels for trace entries through the field-label business
	 * service.
	 */
	private static final String SPIKE_FOUND_BASD_HIST_DATA_TRC="SPIKE_FOUND_BASD_HIST_DATA_TRC";
	private static final String INTERVAL_PERIOD_TRC="INTERVAL_PERIOD_TRC";
	private static final String HISTORICAL_PERIOD_TRC="HISTORICAL_PERIOD_TRC";
	//End

	private boolean insufficientInput = false;
	/**
	 * Set when a 24-hour segment keeps its spike after any historical recheck. That path builds
	 * its own message, so setParms does not read this flag.
	 */
	private boolean spikeDetectedInCurrentInterval = false;
	/**
	 * Must be true before addExceptionInstance runs in entire-interval mode, because setParms
	 * reads it to attach the spike message.
	 */
	private boolean spikeDetectedInEntireInterval = false;
	/**
	 * Minimum interval count parsed from the rule BO. It is also inserted into the
	 * insufficient-input message.
	 */
	private Integer minIntervalSize;
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
	/**
	 * The VEE rule business object, read once per invoke and keyed by VEE group and rule. Its
	 * settings drive every check below.
	 */
	private BusinessObjectInstance boInstance;
	/**
	 * Initial measurement data. The methods here change its measurement nodes in place, and it is
	 * stored back only on the sufficient-input path.
	 */
	private SchemaInstance boInstanceIMD;
	/**
	 * Filled from the input/output data in invoke. The exception helpers read and write the list
	 * on the input/output data directly.
	 */
	private List<VeeRuleExceptionData> exceptionList = null;
	//Start - Variables for trace
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/**
	 * Refreshed from the input/output data each time a trace field is added, so it stays null
	 * unless tracing is on and a trace list exists.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	private TraceOnLookup isTraceOn = null;
	//End

	@Override
	public void invoke() {

		// Reads the rule, then chooses the check path by interval count and spike check method,
		// then finishes the trace.
		logger.debug("Starting Interval Spike Check processing logic");

		long startTime = System.currentTimeMillis();

		// The BO is keyed by VEE group and rule ID, so the read returns this rule's configured
		// settings.
		boInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		boInstance.set(VEE_GROUP, applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue());
		boInstance.set(VEE_RULE, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());
		boInstance = BusinessObjectDispatcher.read(boInstance);

		long endTime = System.currentTimeMillis();

		logger.debug("Reading BO:"+boInstance.getSchemaName()+", in IntervalSpikeCheckAlgComp_Impl (D2-INTSPKCHK), Reason: To retrieve the Interval Spike Check Rule values to be used during rule execution. Time taken: "+(endTime-startTime)+"ms");

		// The minimum is stored as a string. Integer.valueOf throws if the value is not numeric.
		minIntervalSize = Integer.valueOf(boInstance
				.getString(MIN_NO_INTERVALS));
		boInstanceIMD = applyVeeRuleAlgorithmInputOutputData
				.getVeeInitialMeasurementData();
		veeRuleVariablesDataList = new ArrayList<>();

		// Every measurement checked and rewritten below comes from the post-VEE group of the IMD.
		COTSInstanceNode postVeeGroup = boInstanceIMD
				.getGroupFromPath(POST_VEE_GROUP);
		//Retrieve is trace on value once for the whole run
		isTraceOn = (TraceOnLookup)boInstanceIMD.getLookup(IS_TRACE_ON_XPATH);
		DateTime measurementStartDateTime = postVeeGroup
				.getDateTime(MEASUREMENT_START_DTTM);
		DateTime measurementEndDateTime = postVeeGroup
				.getDateTime(MEASUREMENT_END_DTTM);

		COTSInstanceNode measurementDataGroup = postVeeGroup
				.getGroupFromPath(MEASUREMENT_DATA_GROUP);

		COTSInstanceList measurementDataList = measurementDataGroup
				.getList(MEASUREMENT_LIST);

		exceptionList = applyVeeRuleAlgorithmInputOutputData
				.getVeeExceptionList();

		// Keeps the field non-null when the input/output data has no exception list yet.
		if (null == exceptionList) {
			exceptionList = new ArrayList<>();
		}

		//Size of measurement data list - for trace.
		setTraceListForField(INPUT_MEASUREMENT_LIST_SIZE,measurementDataList.getSize()+"");

		// For example, 90 intervals with a minimum of 96 takes this branch: one insufficient-input
		// exception is added, no spike check runs, and the IMD is not stored back.
		if (measurementDataList.getSize() < minIntervalSize
				.intValue()) {
			logger.debug("Insufficient number of intervals for checking spikes");
			insufficientInput = true;
			addExceptionInstance(INSUFF_EXP_GROUP,null,null);
		} else {
			SpikeCheckLookup spikeCheckMethod = (SpikeCheckLookup) boInstance
					.getLookup(SPIKE_CHK_METHOD);
			// Whole-period mode checks every interval as one set. Repeat mode checks each 24-hour
			// segment on its own. Any other method value skips both, but the IMD is still stored
			// back.
			if (spikeCheckMethod.isEntireIntervalCut()) {

				spikeCheckForEntireInterval(measurementDataList,measurementStartDateTime,measurementEndDateTime,spikeCheckMethod);
			} else if (spikeCheckMethod.isRepeatForEachInput()) {

				spikeCheckForEachInterval(measurementDataList,measurementStartDateTime,measurementEndDateTime,spikeCheckMethod);
			}

			// Stores back the IMD, whose nodes the check methods may have rewritten in place.
			applyVeeRuleAlgorithmInputOutputData
			.setVeeInitialMeasurementData(boInstanceIMD);
		}
		// Runs on both branches, so the insufficient-input trace value is also attached.
		setTraceList();
	}

	/**
	 * This method is used to set trace on business logic processing
	 *
	 */
	private void setTraceList(){
		// Attaches the collected variables to the most recent trace entry. When tracing is off the
		// list stays null and nothing is written.
		if(notNull(veeRuleTraceList)&& !veeRuleTraceList.isEmpty()){
			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize-1, veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}

	/**
	 * It will set trace on for a particular field/variable.
	 * @param fieldName
	 * @param value
	 * @param subTraceList
	 * @param traceCount
	 */
	private void setTraceListForField(String fieldName,String value,List<VeeRuleSubVariablesData> subTraceList,int traceCount){
		//Populate only if is Trace is On
		if(notNull(isTraceOn) && isTraceOn.isYes()){
			// Takes the current trace list from the input/output data, so entries are added only
			// when the caller has already started a trace.
			veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
			if(notNull(veeRuleTraceList)&& !veeRuleTraceList.isEmpty()){
				//create variableData element with description and value
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				//set description of variable and field name
				String fieldDesc = retrieveNextTransitionState(fieldName);

				if(traceCount != -1){
					veeRuleVariablesData.setDescription(fieldDesc + '[' + traceCount + ']');

				}else{
					veeRuleVariablesData.setDescription(fieldDesc);
				}
				// Blank or null values are shown as the literal text NULL, so the trace never
				// holds an empty value.
				if(notBlank(value)){
					veeRuleVariablesData.setValue(value);
				}else{
					veeRuleVariablesData.setValue("NULL");
				}
				//set sub variables to create tree structure
				if(notNull(subTraceList) && !subTraceList.isEmpty()){
					veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
				}
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}
	}

	/**
	 * Set trace on
	 *
	 * @param fieldName
	 * @param value
	 */
	private void setTraceListForField(String fieldName,String value){
		//Populate only if Trace is On
		if(notNull(isTraceOn) && isTraceOn.isYes()){
			// Refreshes veeRuleTraceList from the input/output data. setTraceList later depends on
			// this field.
			veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
			if(notNull(veeRuleTraceList)&& !veeRuleTraceList.isEmpty()){
				//create variableData element with description and value
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				//set description of variable and field name
				String fieldDesc = retrieveNextTransitionState(fieldName);
				veeRuleVariablesData.setDescription(fieldDesc);
				if(notBlank(value)){
					veeRuleVariablesData.setValue(value);
				}else{
					veeRuleVariablesData.setValue("NULL");
				}
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}
	}

	/**
	 * get description of field
	 *
	 * @param fieldName
	 * @return fieldDescription
	 */
	private String retrieveNextTransitionState(String fieldName) {
		// Each call runs the field-label business service once and returns the long label for the
		// given field name.
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field",fieldName);
		BusinessServiceInstance result = (BusinessServiceInstance) BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = (String) result.getString("longLabel");
		return fieldDescription;
	}

	/**
	 * This will check if spike is present in the entire interval.
	 * If spike is present, all the IMD's which are part of post Vee will
	 * be over written with the new IMD generated and spike exception will be recorded.
	 *
	 * @param measurementDataList
	 * @param measurementStartDateTime
	 * @param measurementEndDateTime
	 * @param spikeCheckMethod
	 */
	private void spikeCheckForEntireInterval(COTSInstanceList measurementDataList,DateTime measurementStartDateTime,DateTime measurementEndDateTime,
			SpikeCheckLookup spikeCheckMethod ){

		// The input list is built in the same order as the measurement nodes. The write-back below
		// depends on that order.
		logger.debug("Checking Spikes for the entire interval");
		List<ConsumptionAmountAndConditionData> inputIntervalList = new ArrayList<>();
		COTSInstanceListNode measurementDataNode = null;
		Iterator<COTSInstanceListNode> iter = measurementDataList.iterator();
		while(iter.hasNext()){
			measurementDataNode = iter.next();

			ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
			intervalConsumptionNode.setConsumptionAmount(measurementDataNode.getNumber(CONSUMPTION_QTY));

			//service can input condition flag as null.
			if(null != measurementDataNode.getExtendedLookupId(CONDITION_FLAG)){
				intervalConsumptionNode.setCondition(measurementDataNode.getExtendedLookupId(CONDITION_FLAG).getValue());
			}
			inputIntervalList.add(intervalConsumptionNode);
		}
		// spike check for intervals
		IdentifySpikes identifySpikes = IdentifySpikes.Factory.newInstance();
		// First check: only the intervals of the current period.
		SpikeCheckOutputData currentIMDOutputData = identifySpikes.identifySpikes(setInputsForIdentifyingSpike(inputIntervalList));
		//to fetch trace for current intrvl.
		List<VeeRuleSubVariablesData> subTraceForCurrentIMD = identifySpikes.getVeeSubTrace();

		boolean spikeFound = currentIMDOutputData.getSpikeFound();
		//set trace for spike found
		subTraceForCurrentIMD.add(getSubTraceDataForArray(SPIKE_FOUND, spikeFound + ""));

		//set trace for current IMD
		populateTraceForCurrentIMD(measurementStartDateTime,measurementEndDateTime,subTraceForCurrentIMD,-1);

		// A first-check spike can be dropped when a historical recheck is enabled and finds no
		// spike. If no history exists, the first result stands.
		if(spikeFound) {
			//check if historical data check is enabled
			CheckHistoricalDataUponFailureLookup chkHistDataLkp = (CheckHistoricalDataUponFailureLookup)boInstance.getLookup(CHK_HIST_DATA_UPON_FAILURE);
			if(notNull(chkHistDataLkp) && chkHistDataLkp.isYes()){
				//retrieve historical data - i.e. data between measurementStartDateTime - historicalCheckDays to measurementStartDateTime
				BigDecimal historicalCheckDays = (BigDecimal)boInstance.getNumber(HISTORICAL_CHECK_DAYS);
				DateTime historicalStartDateTime = retrieveHistoricalCheckStartDttm(measurementStartDateTime,historicalCheckDays);
				DateTime historicalEndDateTime = measurementStartDateTime;
				List<ConsumptionAmountAndConditionData> historicalMeasurementDataList = retrieveHistoricalData(historicalCheckDays,historicalStartDateTime,historicalEndDateTime);

				//Check if spike exists in historical data
				if(notNull(historicalMeasurementDataList) && !historicalMeasurementDataList.isEmpty()){
					// The current intervals are appended after the historical values, and the
					// whole list is checked again. The new result replaces spikeFound.
					historicalMeasurementDataList.addAll(inputIntervalList);
					IdentifySpikes identifySpikeBasedOnHistData = IdentifySpikes.Factory.newInstance();
					SpikeCheckOutputData histDataOutputData = identifySpikeBasedOnHistData.identifySpikes(setInputsForIdentifyingSpike(historicalMeasurementDataList));
					spikeFound = histDataOutputData.getSpikeFound();
					//set trace for the historical data check
					populateTraceForHistoricalData(measurementEndDateTime,spikeFound,historicalStartDateTime,identifySpikeBasedOnHistData,-1);
				}
			}
			// add exception and update the measurement from output data
			if (spikeFound) {
				logger.debug("Spike found in the entire interval check");
				// Must be set before addExceptionInstance, because setParms reads it to build the
				// spike message.
				spikeDetectedInEntireInterval = true;
				addExceptionInstance(SPIKE_EXP_GROUP, currentIMDOutputData, spikeCheckMethod);

				List<ConsumptionAmountAndConditionData> outputIntervalList = currentIMDOutputData.getIntervalConsumptionList();

				// Pairs output entries with measurement nodes by position. This relies on
				// IdentifySpikes returning one entry per input interval, in input order.
				Iterator<COTSInstanceListNode> measurementIter = measurementDataList.iterator();
				Iterator<ConsumptionAmountAndConditionData> iter1 = outputIntervalList.iterator();
				while(iter1.hasNext()){
					ConsumptionAmountAndConditionData intervalConsumptionNode = iter1.next();
					measurementDataNode = measurementIter.next();
					measurementDataNode.getFieldAndMDForPath(CONSUMPTION_QTY).setValue(intervalConsumptionNode.getConsumptionAmount());
					measurementDataNode.getFieldAndMDForPath(CONDITION_FLAG).setValue(intervalConsumptionNode.getCondition());

				}
			}
		}
	}

	/**
	 * set trace for sub variable - intervalPeriod(DateTime start - End date)
	 *
	 * @param measurementStartDateTime
	 * @param measurementEndDateTime
	 * @param subTraceForCurrentIMD
	 * @param traceCount
	 */
	private void populateTraceForCurrentIMD(DateTime measurementStartDateTime,DateTime measurementEndDateTime,List<VeeRuleSubVariablesData> subTraceForCurrentIMD,int traceCount){
		//Populate only if isTrace is On
		if(notNull(isTraceOn) && isTraceOn.isYes()){
			// Both bounds are converted by shiftDateTimeWithDuplicateHourForMessage, so the trace
			// shows formatted times rather than raw values.
			String measurementStartDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(measurementStartDateTime);
			String measurementEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(measurementEndDateTime);
			setTraceListForField(INTERVAL_PERIOD_TRC,measurementStartDateTimeStr+" - "+measurementEndDateTimeStr,subTraceForCurrentIMD,traceCount);
		}
	}

	/**
	 * set Trace for Sub variable - historicalDataIntervalPeriod
	 *
	 * @param measurementEndDateTime
	 * @param spikeFound
	 * @param historicalStartDateTime
	 * @param identifySpikeBasedOnHistData
	 * @param traceCount
	 */
	private void populateTraceForHistoricalData(DateTime measurementEndDateTime,boolean spikeFound,DateTime historicalStartDateTime,IdentifySpikes identifySpikeBasedOnHistData,int traceCount){
		// The historical spike flag is added to the sub-trace of the IdentifySpikes instance that
		// ran the recheck, and that sub-trace is attached under the historical period label.
		if(notNull(isTraceOn) && isTraceOn.isYes()){
			//set spikeFound flag based on historical data as sub variable trace
			identifySpikeBasedOnHistData.getVeeSubTrace().add(getSubTraceDataForArray(SPIKE_FOUND_BASD_HIST_DATA_TRC,spikeFound+ ""));

			//Historical data interval period - as sub variable
			String historicalStartDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(historicalStartDateTime);
			// The end shown is the end of the checked period or segment, even though the history
			// query itself stops at the period or segment start.
			String historicalEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(measurementEndDateTime);
			setTraceListForField(HISTORICAL_PERIOD_TRC,historicalStartDateTimeStr+" - "+historicalEndDateTimeStr,identifySpikeBasedOnHistData.getVeeSubTrace(),traceCount);

		}
	}

	/**
	 * It will create subvariables using veeRuleSubVariablesData
	 *
	 * @param fieldNameStr
	 * @param value
	 * @return veeRuleTraceVariablesData
	 */
	private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldNameStr,String value){
		// An empty object is always returned, so callers can add it unconditionally. Its
		// description and value are filled only when tracing is on.
		VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory.newInstance();
		if(notNull(isTraceOn) && isTraceOn.isYes()){
			//set description of variable and field name
			String fieldDesc = retrieveNextTransitionState(fieldNameStr);
			veeRuleTraceVariablesData.setDescription(fieldDesc);
			if(notBlank(value)){
				veeRuleTraceVariablesData.setValue(value);
			}else{
				veeRuleTraceVariablesData.setValue("NULL");
			}
		}
		return veeRuleTraceVariablesData;
	}

	/**
	 * Retrieve historical data
	 *
	 * @param historicalCheckDays
	 * @param historicalStartDateTime
	 * @param historicalEndDateTime
	 * @return List<ConsumptionAmountAndConditionData>
	 */
	private List<ConsumptionAmountAndConditionData> retrieveHistoricalData(BigDecimal historicalCheckDays,
			DateTime historicalStartDateTime, DateTime historicalEndDateTime) {
		// Selects measurement values for this measuring component after the start and up to and
		// including the end. Values marked do-not-use are excluded.
		StringBuffer query = new StringBuffer();
		query.append(" from Measurement ms");
		query.append(" where ms.id.measuringComponent =:measuringComponent    ");
		query.append("    and  ms.id.measurementDateTime > :startDateTime ");
		query.append("    and  ms.id.measurementDateTime <= :endDateTime ");
		query.append(" and ms.useMeasurement != :doNotUse");
		Query<QueryResultRow> measurementQuery = createQuery(query.toString(), IntervalSpikeCheckAlgComp.class.getName());
		measurementQuery.bindDateTime("startDateTime", historicalStartDateTime);
		measurementQuery.bindDateTime("endDateTime", historicalEndDateTime);
		measurementQuery.bindId("measuringComponent", applyVeeRuleAlgorithmInputData.getMeasuringComponent().getId());
		measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
        measurementQuery.addResult("msrmtVal", "ms.measurementValue");
        // Results are ordered by measurement value, not by time.
        measurementQuery.orderBy("msrmtVal");
		List<QueryResultRow> msrmtList = measurementQuery.list();
		// Returns null, not an empty list, when no rows match. Callers check for both.
		if(!isNull(msrmtList) && !msrmtList.isEmpty()){
			List<ConsumptionAmountAndConditionData> inputIntervalList = new ArrayList<>();
			for(Iterator<QueryResultRow> iter = msrmtList.iterator(); iter.hasNext();){
				ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
				intervalConsumptionNode.setConsumptionAmount((BigDecimal)iter.next());
				inputIntervalList.add(intervalConsumptionNode);
			}
			return inputIntervalList;
		}
		return null;
	}

	/**
	 * Set inputs for service - identifySpikes
	 *
	 * @param inputIntervalList
	 * @return SpikeCheckInputData
	 */
	private SpikeCheckInputData setInputsForIdentifyingSpike(List<ConsumptionAmountAndConditionData> inputIntervalList){
		// Builds one IdentifySpikes request from the rule BO. Condition flag and minimum spike
		// value are optional. The tolerance is read as a string and must parse as a decimal.
		SpikeCheckInputData inputData = SpikeCheckInputData.Factory.newInstance();
		if(null != boInstance.getExtendedLookupId(IDENTIFY_SPIKE_COND)){
			inputData.setInputConditionFlag(boInstance.getExtendedLookupId(IDENTIFY_SPIKE_COND).getValue());
		}
		// The tolerance percentage is read again from the BO on every request, so the first check
		// and the historical recheck use the same value.
		inputData.setSpikeTolerancePercentage(new BigDecimal(boInstance.getString(SPIKE_TOLERANCE)));
		inputData.setIntervalConsumptionList(inputIntervalList);
		if(notNull(boInstance.getNumber(MIN_REQ_SPIKE_VAL))){
			inputData.setMinimumRequiredSpikeValue(boInstance.getNumber(MIN_REQ_SPIKE_VAL));
		}
		return inputData;
	}

	/**
	 * This API is responsible for checking spike in every 24 hour segment.
	 * If spike is found in a segment, Spike will be recorded(covering only that segment)
	 * and new IMDs generated will be over written to the respective IMDs of post Vee..
	 *
	 * @param measurementDataList
	 * @param measurementStartDateTime
	 * @param measurementEndDateTime
	 * @param spikeCheckMethod
	 */
	private void spikeCheckForEachInterval(COTSInstanceList measurementDataList,DateTime measurementStartDateTime,DateTime measurementEndDateTime,
			SpikeCheckLookup spikeCheckMethod ){

		// Splits the pre-VEE period into 24-hour segments and takes intervals from the post-VEE
		// list in order, one segment at a time. Each segment is checked on its own.
		logger.debug("Checking spikes in 24 hours time windows");
		// set trace count to get trace data of sub variables in 24 hours
		int traceCount = 0;
		MeasuringComponentType measuringComponentType = applyVeeRuleAlgorithmInputData.getMeasuringComponent().getMeasuringComponentType();
		// Interval length sets how many measurement nodes each segment uses. For example, 900
		// seconds gives 96 nodes per full 24-hour segment.
		TimeInterval secondsPerInterval = measuringComponentType.getSecondsPerInterval();
		COTSInstanceNode preVeeNode = boInstanceIMD.getGroupFromPath(PRE_VEE);
		timeZone=boInstanceIMD.getString(TIME_ZONE);
		DateTime startDateTime = preVeeNode.getDateTime(START_DTTM);
		DateTime endDateTime = preVeeNode.getDateTime(END_DTTM);
		// get the expected no. of intervals between the start and end date
		// time
		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory
				.newInstance();

		// Expected interval count for the pre-VEE range, with the end date exclusive. The segment
		// loop below also assumes one measurement node per interval.
		BigInteger expectedIntervalCount = helper
				.deriveNumberOfIntervals(startDateTime, endDateTime,
						secondsPerInterval,
						IncludeDateLookup.constants.DATE_EXCLUSIVE);

		// A node count that differs from the expected count reports an error message.
		if (measurementDataList.getSize() != expectedIntervalCount
				.intValue()) {
			// Error
			addError(MessageRepository
					.cannotPerformIntervalSpikeCheck());
		}

		// generateDateSegments returns null when the range is shorter than 24 hours, so that case
		// returns without any check.
		List<DateTime[]> dateSegmentList = generateDateSegments(
				startDateTime, endDateTime);

		if(isNull(dateSegmentList) || dateSegmentList.isEmpty()){
			return;
		}
		BigDecimal startSequenceCount = BigDecimal.ONE;
		BigDecimal endSequenceCount = BigDecimal.ZERO;
		Iterator<COTSInstanceListNode> iter = measurementDataList.iterator();
		Iterator<DateTime[]> segmentIterator = dateSegmentList.iterator();
		while(segmentIterator.hasNext()){
			DateTime[] dateRange = segmentIterator.next();
			DateTime startDate = dateRange[0];
			DateTime endDate = dateRange[1];
			List<ConsumptionAmountAndConditionData> intervalList = new ArrayList<>();
			ConsumptionAmountAndConditionData intervalConsumptionNode = null;
			COTSInstanceListNode measurementDataNode = null;
			// Takes one measurement node per interval step until the segment end. The iterator is
			// shared across segments, so each segment continues where the last one stopped.
			for(DateTime currentDate = startDate;endDate.compareTo(currentDate)>0;currentDate = currentDate.add(secondsPerInterval)){
				measurementDataNode = iter.next();
				intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
				intervalConsumptionNode.setConsumptionAmount(measurementDataNode.getNumber(CONSUMPTION_QTY));
				//service can input condition flag as null.
				if(null != measurementDataNode.getExtendedLookupId(CONDITION_FLAG)){
					intervalConsumptionNode.setCondition(measurementDataNode.getExtendedLookupId(CONDITION_FLAG).getValue());
				}
				intervalList.add(intervalConsumptionNode);
			}

			if(0 == intervalList.size()){
				continue;
			}

			// spike check for intervals
			IdentifySpikes identifySpikes = IdentifySpikes.Factory.newInstance();
			SpikeCheckOutputData currentIMDOutputData = identifySpikes.identifySpikes(setInputsForIdentifyingSpike(intervalList));

			//get sub trace for current interval
			List<VeeRuleSubVariablesData> subTraceForCurrentIMD = identifySpikes.getVeeSubTrace();
			// Sequence number of the last node in this segment. It marks the upper bound used for
			// the write-back.
			endSequenceCount = measurementDataNode.getNumber(SEQUENCE);

			//process the output data.
			processSpikeOutputDataForInterval(startDate,endDate,startSequenceCount,endSequenceCount,currentIMDOutputData,measurementDataList,intervalList,startDateTime,spikeCheckMethod,subTraceForCurrentIMD,traceCount++);

			// next segment starts after the last sequence of this segment
			startSequenceCount = BigDecimal.ONE;
			// The next segment starts right after this one. For example, if this segment ended at
			// sequence 96, the next starts at 97.
			startSequenceCount = startSequenceCount.add(endSequenceCount);
		}

	}

	/**
	 * Process Service output data - address spike check is found in 24 hours
	 *
	 * @param startDate
	 * @param endDate
	 * @param startSequenceCount
	 * @param endSequenceCount
	 * @param spikeOutputData
	 * @param measurementDataList
	 * @param intervalList
	 * @param imdStartDateTime
	 * @param spikeCheckMethod
	 * @param subTraceForCurrentIMD
	 * @param traceCount
	 */
	private void processSpikeOutputDataForInterval(DateTime startDate,DateTime endDate,BigDecimal startSequenceCount,BigDecimal endSequenceCount,SpikeCheckOutputData spikeOutputData,
			COTSInstanceList measurementDataList,List<ConsumptionAmountAndConditionData> intervalList,DateTime imdStartDateTime,SpikeCheckLookup spikeCheckMethod,List<VeeRuleSubVariablesData> subTraceForCurrentIMD,int traceCount){
		// if spike found, record the anomaly and do the changes in
		// measurement
		// list
		BigDecimal currentSequenceNumber = null;
		// Adds the first-check flag and period to this segment's trace, then may replace the flag
		// with a historical recheck result.
		boolean spikeFound = spikeOutputData.getSpikeFound();
		//set spike found as flag in trace for current interval
		subTraceForCurrentIMD.add(getSubTraceDataForArray(SPIKE_FOUND, String.valueOf(spikeFound)));

		populateTraceForCurrentIMD(startDate,endDate,subTraceForCurrentIMD,traceCount);

		if(spikeFound) {
			//check if historical data check is enabled
			CheckHistoricalDataUponFailureLookup chkHistDataLkp = (CheckHistoricalDataUponFailureLookup)boInstance.getLookup(CHK_HIST_DATA_UPON_FAILURE);
			if(notNull(chkHistDataLkp) && chkHistDataLkp.isYes()){

				//calculate historical check start date and end date
				BigDecimal historicalCheckDays = (BigDecimal)boInstance.getNumber(HISTORICAL_CHECK_DAYS);
				// History reaches back N days from the start of the whole pre-VEE period and ends
				// at this segment's start. Later segments therefore also include earlier segments'
				// stored values.
				DateTime historicalStartDateTime = retrieveHistoricalCheckStartDttm(imdStartDateTime,historicalCheckDays);
				DateTime historicalEndDateTime = startDate;

				List<ConsumptionAmountAndConditionData> historicalMeasurementDataList = retrieveHistoricalData(historicalCheckDays,historicalStartDateTime,historicalEndDateTime);

				//Check if spike exists in historical data
				if(notNull(historicalMeasurementDataList) && !historicalMeasurementDataList.isEmpty()){

					// append the inputs
					historicalMeasurementDataList.addAll(intervalList);

					IdentifySpikes identifySpikes = IdentifySpikes.Factory.newInstance();
					SpikeCheckOutputData histDataOutputData = identifySpikes.identifySpikes(setInputsForIdentifyingSpike(historicalMeasurementDataList));
					// The recheck result replaces the segment's flag. If no history rows exist,
					// the first result is kept.
					spikeFound = histDataOutputData.getSpikeFound();

					populateTraceForHistoricalData(endDate,spikeFound,historicalStartDateTime,identifySpikes,traceCount);
				}
			}
			// if spike found, record the anomaly and do the changes in
			// measurement
			// list
			if(spikeFound){

				logger.debug("Spike found in current interval");
				spikeDetectedInCurrentInterval = true;
				// This exception builds its own message with the segment bounds, spike percentage,
				// method description and tolerance, so it does not go through setParms.
				addExceptionInstanceForCurrentInterval(SPIKE_EXP_GROUP,startDate,endDate, spikeOutputData, spikeCheckMethod);

				List<ConsumptionAmountAndConditionData> outputIntervalList = spikeOutputData.getIntervalConsumptionList();

				// A fresh iterator starts at the first node. It skips nodes outside the sequence
				// range and writes each output entry to the next node inside it, so the nodes of
				// this segment are rewritten in order.
				Iterator<COTSInstanceListNode> measurementIter = measurementDataList.iterator();
				ConsumptionAmountAndConditionData intervalConsumptionNode = null;
				COTSInstanceListNode measurementDataNode = null;
				for(Iterator<ConsumptionAmountAndConditionData> iter = outputIntervalList.iterator();iter.hasNext();){
					intervalConsumptionNode = iter.next();
					// check the sequence number

					while (measurementIter.hasNext()) {
						measurementDataNode = measurementIter.next();
						currentSequenceNumber = measurementDataNode
								.getNumber(SEQUENCE);
						// Inclusive range check on the node's sequence number, for example 97 to
						// 192 for the second full segment of 15-minute data.
						if (currentSequenceNumber
								.compareTo(startSequenceCount) >= 0
								&& currentSequenceNumber
								.compareTo(endSequenceCount) <= 0) {

							measurementDataNode.getFieldAndMDForPath(CONSUMPTION_QTY).setValue(intervalConsumptionNode.getConsumptionAmount());
							measurementDataNode.getFieldAndMDForPath(CONDITION_FLAG).setValue(intervalConsumptionNode.getCondition());

							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Generate segments of 24 hour intervals
	 *
	 * @param startDateTime
	 * @param endDateTime
	 * @return List<DateTime[]>
	 */
	private List<DateTime[]> generateDateSegments(DateTime startDateTime,DateTime endDateTime){
		// Example: start at day 1 00:00 and end at day 3 06:00. The first segment ends just before
		// day 2 00:00, and the second just before day 3 00:00. The loop then stops, and the last
		// segment is stretched to day 3 06:00, so it covers 30 hours.
		logger.debug("Creating 24 hour data segements for interval spike check");
		List<DateTime[]> dateSegmentList = new ArrayList<>();
		DateTime[] dateSegment = null;
		// Needs both bounds and at least 24 hours between them. Otherwise it returns null.
		if(!isNull(startDateTime) && !isNull(endDateTime) && !startDateTime.addHours(HOURS).isAfter(endDateTime)){
			DateTime segmentBoundaryDate = startDateTime;
			DateTime tempBoundaryDate=null;
			while(segmentBoundaryDate.addHours(HOURS).isSameOrBefore(endDateTime)){
				dateSegment = new DateTime[2];
				dateSegment[0] = segmentBoundaryDate;
				segmentBoundaryDate = segmentBoundaryDate.addHours(HOURS);
				// Each segment ends a tiny interval before the next segment's start, so a boundary
				// instant belongs to one segment only.
				tempBoundaryDate=segmentBoundaryDate.subtract(new TimeInterval(0,0L,0L,0L,1L));
				dateSegment[1] = tempBoundaryDate;
				dateSegmentList.add(dateSegment);
			}
			// The remainder shorter than 24 hours is merged into the last full segment rather than
			// becoming its own segment.
			DateTime[] endCorrection = dateSegmentList.get(dateSegmentList.size()-1);
			endCorrection[1] = endDateTime;
			dateSegmentList.set(dateSegmentList.size()-1, endCorrection);
			return dateSegmentList;
		}
		return null;
	}


	private DateTime retrieveHistoricalCheckStartDttm(DateTime startDateTime,BigDecimal historicalCheckDays){
		// Converts days to seconds, for example 7 × 86400 = 604800. Fractions of a second are
		// dropped by longValue.
		BigDecimal secondsInDay = BigDecimal.valueOf(86400L);
		TimeInterval historicalCheckDaysTimeInter = TimeInterval.fromSeconds(historicalCheckDays.multiply(secondsInDay).longValue());
		DateTime historicalCheckStartDttm = startDateTime.subtract(historicalCheckDaysTimeInter);
		return historicalCheckStartDttm;
	}

	/**
	 * Add entries to exception list
	 *
	 * @param exceptionGroupName
	 * @param currentIMDOutputData
	 * @param spikeCheckMethod
	 */
	private void addExceptionInstance(String exceptionGroupName, SpikeCheckOutputData currentIMDOutputData, SpikeCheckLookup spikeCheckMethod) {
		// Appends one exception built from the named exception group of the rule BO, which
		// supplies its severity and type. setParms sets the message.
		logger.debug("Creating a new exception entry");
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		// Starts a new list when the input/output data holds none. The list is then stored back
		// below.
		if(isNull(veeExceptions)){
			veeExceptions = new ArrayList<>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		COTSInstanceNode exceptionGroup = boInstance
				.getGroup(exceptionGroupName);

		veeRuleExceptionData
		.setExceptionSeverity((ExceptionSeverityLookup) exceptionGroup.getLookup(EXCEPTION_SEVERITY));
		veeRuleExceptionData
		.setExceptionType((ExceptionType) new ExceptionType_Id(exceptionGroup.getString(EXP_TYPE)).getEntity());
		setParms(veeRuleExceptionData,currentIMDOutputData,spikeCheckMethod);

		// Sequence is one more than the current list size, so appended exceptions are numbered 1,
		// 2, 3 and so on.
		veeRuleExceptionData.setSequence(BigInteger
				.valueOf((veeExceptions.size() + 1)));

		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData
		.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Same structure as addExceptionInstance, but the message names the segment's start and end,
	 * formatted for display.
	 */
	private void addExceptionInstanceForCurrentInterval(String exceptionGroupName,DateTime startDate,DateTime endDate, SpikeCheckOutputData spikeOutputData, SpikeCheckLookup spikeCheckMethod) {

		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		if(isNull(veeExceptions)){
			veeExceptions = new ArrayList<>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());

		COTSInstanceNode exceptionGroup = boInstance
				.getGroup(exceptionGroupName);

		veeRuleExceptionData
		.setExceptionSeverity((ExceptionSeverityLookup) exceptionGroup.getLookup(EXCEPTION_SEVERITY));
		veeRuleExceptionData
		.setExceptionType((ExceptionType) new ExceptionType_Id(exceptionGroup.getString(EXP_TYPE)).getEntity());

		String startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(startDate);
		String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(endDate);

		// The message takes the percentage from the first check's output, along with the method's
		// language description and the rule's tolerance.
		veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().
				convertServerMessageToMdmMessage((MessageRepository.spikeDetectedInCurrentInterval(startDateTimeInParam,endDateTimeInParam,spikeOutputData.getSpikePercentage(),spikeCheckMethod.getLookupValue().fetchLanguageDescription(),
						new BigDecimal(boInstance.getString(SPIKE_TOLERANCE))))));

		veeRuleExceptionData.setSequence(BigInteger
				.valueOf((veeExceptions.size() + 1)));

		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData
		.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Convert dateTime in legal format into wall time
	 *
	 * @param dateTime
	 * @return String
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime){
		//convert dst datetime to its wall time
		if(isNull(dateTime)){
			// A null time gives a single space rather than a formatted value.
			return " ";
		}
		MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
		// Converts from the installation time zone to the measuring component's time zone. That
		// zone is derived from its device configuration, when there is one.
		TimeZone installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();//To get install time zone
		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
		DeviceConfiguration deviceConfiguration = isNull(measuringComponent.getDeviceConfigurationId()) ? null
				: (DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity();
				TimeZone mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, measuringComponent);
				ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
				inputOutputData.setDateTime(dateTime);
				// Input is marked as not in legal time and the output as legal. Formatting is
				// turned on so getFormattedDateTime returns a display string.
				inputOutputData.setInLegalSwitch(Boolean.FALSE);
				inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
				inputOutputData.setTimeZone(installationTimeZone);
				inputOutputData.setTargetTimeZone(mcTimeZone);
				inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
				// The device configuration's maintenance object and key are passed only when one
				// exists.
				if (notNull(deviceConfiguration)) {
					inputOutputData.setMaintenanceObject(deviceConfiguration.getBusinessObject().getMaintenanceObject());
					inputOutputData.setPrimaryKey1(deviceConfiguration.getId().getIdValue());
				}

				ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
				shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
				return inputOutputData.getFormattedDateTime();
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		// The framework reads back the IMD, exceptions and trace after invoke has filled them.
		return applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		// Must be set before invoke, which reads the rule, group and measuring component from it.
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		// Must be set before invoke, which takes the IMD, exception list and trace list from it
		// and writes results back into it.
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	private VeeRuleExceptionData setParms(VeeRuleExceptionData veeRuleExceptionData,SpikeCheckOutputData currentIMDOutputData,SpikeCheckLookup spikeCheckMethod){

		// The flags are checked in order, and a later match replaces an earlier message. The
		// insufficient-input message needs no spike output, so null arguments are fine on that
		// path.
		if(insufficientInput){
			veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().
					convertServerMessageToMdmMessage((MessageRepository.insufficientInputException(minIntervalSize.toString()))));
		}
		// Reads spike output and method, so it needs non-null arguments whenever this flag is set.
		if(spikeDetectedInEntireInterval){
			veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().
					convertServerMessageToMdmMessage((MessageRepository.spikeDetectedInEntireInterval( currentIMDOutputData.getSpikePercentage(),spikeCheckMethod.getLookupValue().fetchLanguageDescription(),
							new BigDecimal(boInstance.getString(SPIKE_TOLERANCE))))));
		}
		return veeRuleExceptionData;
	}
}
