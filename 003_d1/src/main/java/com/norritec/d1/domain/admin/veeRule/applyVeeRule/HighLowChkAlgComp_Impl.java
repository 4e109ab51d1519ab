/*
 * Applies a high/low consumption check for one VEE rule to one measuring component's initial
 * measurement data. invoke reports a missing rule or measuring component through addError, then
 * reads the postVEE measurements, sums their q quantities, reads the rule's business object and
 * asks the DetermineEstimatedRangeValues routine for a high and a low value in RETURN_RANGE mode.
 * The sum is compared with those bounds according to the rule's check type, with an optional
 * outage check run before any low-usage exception. Each recorded exception appends an entry to the
 * shared VEE exception list and sets isExit, which stops the remaining checks. One-shot boolean
 * flags tell setMessageParms which message to attach to that entry.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ComparisonMethodLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ExecutionModeLookup;
import com.norritec.d1.api.lookup.HighLowCheckTypeLookup;
import com.norritec.d1.api.lookup.HistoricalLookFirstLookup;
import com.norritec.d1.api.lookup.PerformOutageCheckLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageInputData;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageOutputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;
import com.norritec.d1.domain.admin.veeRule.data.VeeNonNormalData;
import com.norritec.d1.domain.admin.veeRule.data.VeeRangeParameters;
import com.norritec.d1.domain.admin.veeRule.data.VeeSystemEstimatedData;
import com.norritec.d1.domain.admin.veeRule.routines.CheckForOutage;
import com.norritec.d1.domain.admin.veeRule.routines.DetermineEstimatedRangeValues;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps all per-run state in instance fields, so each private method reads what earlier steps
 * stored. The methods therefore depend on the call order that invoke and mainProcessing set up.
 */
public class HighLowChkAlgComp_Impl extends HighLowChkAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {
	/**
	 * Element names used on the VEE rule business object, from veeGroup through
	 * lowToleranceFactor, and on the initial measurement data: postVEE, stDt, enDt, msrs, mL, q
	 * and timeZone.
	 */
	private static final String VEE_GROUP = "veeGroup";
	private static final String VEE_RULE = "veeRule";
	private static final String HIGH_LOW_VEE_RULE_DATA_GRP = "highLowVeeRuleData";
	private static final String HISTORICAL_LOOK_FIRST = "historicalLookFirst";
	private static final String HISTORICAL_PRE_WINDOW = "historicalPreWindow";
	private static final String HISTORICAL_POST_WINDOW = "historicalPostWindow";
	private static final String COMPARISON_METHOD = "comparisonMethod";
	private static final String HISTORICAL_PERCENTAGE_REQUIRED = "historicalPercentageRequired";
	private static final String NON_NORMAL_HISTORICAL_PERCENTAGE = "historicalNonNormalPercentage";
	private static final String SYSTEM_EDITED_HISTORICAL_PERCENTAGE = "historicalSystemEditedPercentage";
	private static final String USER_EDITED_HISTORICAL_PERCENTAGE = "historicalUserEditedPercentage";
	private static final String HIGH_LOW_CHECK = "highLowCheck";
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
	private static final String NO_HISTORICAL_DATA_FOUND_GROUP = "noHistoricalDataFoundException";
	private static final String EXCEPTION_TYPE  = "exceptionType";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String HIGH_CHECK_EXCEPTION_GROUP = "highCheckException";
	private static final String LOW_CHECK_EXCEPTION_GROUP = "lowCheckException";
	private static final String LOW_CHECK_OUTAGE_EXCEPTION_GROUP = "lowCheckOutageException";
	private static final String PERFORM_OUTAGE_CHECK = "performOutageCheck";
	private static final String OUTAGE_ACTIVITY_TYPE = "outageActivityType";
	private static final String HIGH_TOLERANCE_VALUE = "highTolerance";
	private static final String HIGH_TOLERANCE_FACTOR = "highToleranceFactor";
	private static final String LOW_TOLERANCE_VALUE ="lowTolerance";
	private static final String LOW_TOLERANCE_FACTOR = "lowToleranceFactor";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String MEASUREMENT_START_DTTM = "stDt";
	private static final String MEASUREMENT_END_DTTM = "enDt";
	private static final String MEASUREMENT_DATA_GROUP = "msrs";
	private static final String MEASUREMENT_DATA_LIST = "mL";
	private static final String CONSUMPTION_QTY = "q";
	private static final String TIME_ZONE = "timeZone";
	private static final Logger logger = LoggerFactory
			.getLogger(HighLowChkAlgComp_Impl.class);
	/**
	 * Trimmed tolerance factor codes. Each is read only when the matching tolerance number is
	 * absent from the rule data.
	 */
	private String highToleranceFactor = null;
	private String lowToleranceFactor = null;
	/**
	 * Historical settings copied from the rule data. The zero defaults stay only when the
	 * highLowVeeRuleData group is missing; otherwise they are overwritten, possibly with null.
	 */
	private BigInteger historicalPreWindow = BigInteger.ZERO;
	private BigInteger historicalPostWindow = BigInteger.ZERO;
	private BigDecimal historicalPercentageRequired = BigDecimal.ZERO;
	private BigDecimal historicalNonNormalPercentage =  BigDecimal.ZERO;
	private BigDecimal historicalSystemEditedPercentage =  BigDecimal.ZERO;
	private BigDecimal historicalUserEditedPercentage =  BigDecimal.ZERO;
	/**
	 * Non-null only for a configured, non-zero tolerance. When set, it takes precedence over the
	 * factor as the range parameters are built.
	 */
	private BigDecimal highToleranceValue = null;
	private BigDecimal lowToleranceValue = null;
	/**
	 * Bounds returned by the range routine, with a missing bound read as zero. They also appear in
	 * the high and low usage messages.
	 */
	private BigDecimal highOutputValue = BigDecimal.ZERO;
	private BigDecimal lowOutputValue = BigDecimal.ZERO;
	/**
	 * Running sum of the q quantities. It is compared with both bounds and quoted in the usage
	 * messages.
	 */
	private BigDecimal calculatedConsumption = BigDecimal.ZERO;
	/**
	 * Outage result. It stays FALSE unless checkForOutage runs, and FALSE allows a low-usage
	 * exception to be raised.
	 */
	private Bool outageCheck = Bool.FALSE;
	/**
	 * Set by every recorded exception. Later steps test it to skip the remaining checks.
	 */
	private boolean isExit = false;
	/**
	 * One-shot message selectors. A caller sets one just before recording an exception;
	 * setMessageParms uses the first set flag in its own order and then clears it.
	 */
	private boolean isEmptyCalculatedConsumption = false;
	private boolean noDataFoundException = false;
	private boolean noHistoricalDataFoundException = false;
	private boolean lowUsageFoundException = false;
	private boolean highUsageFoundException = false;
	private boolean outageFoundException = false;

	/**
	 * Measurement window as read from postVEE. The msrmt pair below holds the same window after
	 * getLegalDateTime shifts it to legal time, and only the messages use it.
	 */
	private DateTime measurementStartDateTime;
	private DateTime measurementEndDateTime;
	private String timeZone;
	private DateTime msrmtStartDateTime;
	private DateTime msrmtEndDateTime;
	private MeasuringComponent measuringComponent;
	/**
	 * The rule business object after the dispatcher read. It is the source of every rule setting
	 * and every exception group.
	 */
	private BusinessObjectInstance veeRuleHighLowCheckBoInstance;
	private COTSInstanceNode highLowVeeRuleDataGroup;
	private SchemaInstance initalMeasurementDataBoInstance;
	private COTSInstanceNode postVeeGroup;
	private COTSInstanceNode measurementDataGroup;
	private COTSInstanceList measurementDataList;
	private MeasuringComponentType measrCompType;
	private PerformOutageCheckLookup performOutageCheck;
	private ComparisonMethodLookup comparisonMethod;
	private HistoricalLookFirstLookup historicalLookFirst;
	private HighLowCheckTypeLookup highLowCheck;
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	/**
	 * Validation runs first. It also stores the measuring component in its field as a side effect,
	 * and the type fallback, the range input and the outage device lookup all read it from there.
	 */
	@Override
	public void invoke() {
		validateInputParameters();
		mainProcessing();
	}

	private void validateInputParameters() {
		validateInputParmVeeRule();
		validateInputParamMeasuringComponent();
	}

	private void validateInputParmVeeRule() {
		/*
		 * IF input.veeRule IS MISSING THEN RETURN error.
		 */
		if (isNull(applyVeeRuleAlgorithmInputData.getVeeRule())
				|| isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule()
						.fetchIdVeeRule())) {
			addError(MessageRepository.inputParamVeeRuleIdIsMissing());
		}
	}

	/**
	 * The component is stored before it is checked, so the field is set even when an error is
	 * reported.
	 */
	private void validateInputParamMeasuringComponent() {
		/*
		 * IF input.measuringComponent IS MISSING THEN RETURN error.
		 */
		measuringComponent = applyVeeRuleAlgorithmInputData
				.getMeasuringComponent();
		if (isNull(measuringComponent)
				|| isBlankOrNull(measuringComponent.getId()
						.getTrimmedValue())) {
			addError(MessageRepository.inputParamMeasuringComponenetIsMissing());
		}
	}

	/**
	 * The order matters here. The rule business object must be read before
	 * validateStartDateForScalarMC and getCalculatedConsumption, because both may look up
	 * exception groups on it. The component type must be known before the scalar start-date test.
	 */
	private void mainProcessing() {
		/*
		 * Proceed only IF input.veeInitialMeasurementData IS PRESENT
		 */
		if (notNull(applyVeeRuleAlgorithmInputOutputData)
				&& notNull(applyVeeRuleAlgorithmInputOutputData
						.getVeeInitialMeasurementData())) {
			/*
			 * Read the initial measurement data BO passed in the input.
			 */
			readInitialMeasurementDataBo();
			/*
			 * Determine the measuring component type.
			 */
			getInputMeasuringComponentType();
			readVeeRuleBo();
			validateStartDateForScalarMC();
			// Returns only when the scalar test actually recorded an exception. If the
			// no-historical-data group is not configured, nothing is recorded and processing
			// continues.
			if (isExit) {
				return;
			}
			/*
			 * Determine the calculated consumption.
			 */
			getCalculatedConsumption();
			/*
			 * Calls the VEE Consumption Common Routine to obtain the High and Low Values.
			 */
			getHighLowConsumptionValueFromVeeCommonRoutine();
		}

	}
	
	/*
	 * Read the initial measurement Data BO.
	 */
	private void readInitialMeasurementDataBo() {
		/*
		 * stDt -->Measurement Start Dttm of the Measuring Component, 
		 * enDt -->Measurement End Dttm of the Measuring Component, 
		 * msrs(Repeated group of measurements) 
		 * 		-->  mL(parse out q)
		 */
		initalMeasurementDataBoInstance = applyVeeRuleAlgorithmInputOutputData
				.getVeeInitialMeasurementData();
		// The time zone code is kept for getLegalDateTime, which runs when date-bearing messages
		// are built.
		timeZone = initalMeasurementDataBoInstance
				.getString(TIME_ZONE);
		postVeeGroup = initalMeasurementDataBoInstance
				.getGroupFromPath(POST_VEE_GROUP);
		// Without a postVEE group, the window and the measurement list stay null. Consumption
		// validation then finds no measurements.
		if (notNull(postVeeGroup)) {
			retrieveInitialMeasurementDataBoDetails();
		}
	}
	
	/*
	 * Retrieve the required values from Initial Measurement BO.
	 */
	private void retrieveInitialMeasurementDataBoDetails() {
		measurementStartDateTime = postVeeGroup
				.getDateTime(MEASUREMENT_START_DTTM);
		measurementEndDateTime = postVeeGroup
				.getDateTime(MEASUREMENT_END_DTTM);
		measurementDataGroup = postVeeGroup
				.getGroupFromPath(MEASUREMENT_DATA_GROUP);
		// Without a msrs group, the list stays null and no quantity is summed.
		if (notNull(measurementDataGroup)) {
			measurementDataList = measurementDataGroup
					.getList(MEASUREMENT_DATA_LIST);
		}
	}

	/*
	 * Read vee Rule Bo details.
	 */
	private void readVeeRuleBo() {
		BusinessObject veeRuleHighLowCheckBo = applyVeeRuleAlgorithmInputData
				.getVeeRuleBo();
		// The start and end times only feed the debug log line that reports how long the read
		// took.
		long startTime = System.currentTimeMillis();
		veeRuleHighLowCheckBoInstance = BusinessObjectInstance
				.create(veeRuleHighLowCheckBo);
		// Only the veeGroup and veeRule keys are set here; the dispatcher read fills in the rest
		// of the instance.
		veeRuleHighLowCheckBoInstance.set(VEE_GROUP,
				applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup()
						.getId().getTrimmedValue());
		veeRuleHighLowCheckBoInstance.set(VEE_RULE,
				applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule()
						.trim());

		// The read result replaces the keyed instance, so later group lookups see the stored rule
		// settings.
		veeRuleHighLowCheckBoInstance = BusinessObjectDispatcher
				.read(veeRuleHighLowCheckBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ veeRuleHighLowCheckBoInstance.getSchemaName()
				+ ", in HighLowChkAlgComp_Impl (D2-HILO-CHK), "
				+ "Reason: To retrieve the High Low Check Rule values to be used during rule execution. Time taken:" + (endTime - startTime)
				+ " ms");
	}

	/*
	 * Get the Measuring Component Type.
	 */
	private void getInputMeasuringComponentType() {
		measrCompType = applyVeeRuleAlgorithmInputData
				.getMeasuringComponentType();
		// An explicit type in the input wins over the component's own type.
		if (isNull(measrCompType)) {
			/*
			 * Fall back to the type of input.measuringComponent.
			 */
			measrCompType = measuringComponent.getMeasuringComponentType();
		}
	}
	
	/*
	 * Validate Measuring component start date and call exception.
	 */
	private void validateStartDateForScalarMC() {
		// A scalar component with no start date cannot be checked against history. The flag is
		// raised only around the call, so setMessageParms picks the historical-data-not-found
		// message. It is lowered again even when no exception group is configured and nothing was
		// recorded.
		if (measrCompType.getIntervalScalar().isScalar()
				&& isNull(measurementStartDateTime)) {
			/*
			 * Raise NO_HIST_DATA_FOUND
			 * */
			noHistoricalDataFoundException = true;
			noDataFoundException();
			noHistoricalDataFoundException = false;
		}
	}
	
	/*
	 * Determine the calculated consumption.
	 */
	private void getCalculatedConsumption(){
		// Validation runs even when no list was read, so a missing list can still record the
		// insufficient-input exception.
		if (notNull(measrCompType)) {
			/*
			 * calculatedConsumption = SUM ("q" elements of "mL" list of "msrs" group) OF "postVEE" group
			 */
			if (notNull(measurementDataList)) {
				calculateConsumption();
			}
			validateCalculatedConsumption();
		}
	}
	
	private void calculateConsumption() {
		// Adds onto the current field value rather than a local total.
		Iterator<COTSInstanceListNode>  iter = measurementDataList.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode each = iter.next();
			// A null q entry is skipped rather than counted. For example, q values 4, null and 6
			// add 10 to calculatedConsumption.
			if (notNull(each.getNumber(CONSUMPTION_QTY))) {
				calculatedConsumption = calculatedConsumption
						.add(each.getNumber(CONSUMPTION_QTY));
			}
		}
	}

	/**
	 * A missing or empty list means there is nothing to compare. The insufficient-input exception
	 * is recorded when its group is configured, and isExit then skips the range routine.
	 */
	private void validateCalculatedConsumption() {
		// IF there are no measurements to sum
		if (isNull(measurementDataList) || measurementDataList.getSize() == 0) {
			/*
			 * Get the details of insufficientInputDataExceptions
			 */
			COTSInstanceNode insufficientInputDataExceptions = veeRuleHighLowCheckBoInstance
					.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
			// If the group is absent, nothing is recorded and isExit stays false, so the range
			// routine still runs with a consumption of zero.
			if (notNull(insufficientInputDataExceptions)) {
				// The type code is trimmed and resolved to its entity. A null code gives a null
				// type, which addNewEntryToVeeExceptionList then leaves unset on the entry.
				ExceptionType insufficientExceptionType = isNull(
						insufficientInputDataExceptions
								.getFieldAndMDForPath(EXCEPTION_TYPE)
								.getValue()) ? null
						: (ExceptionType) new ExceptionType_Id(
								((String) insufficientInputDataExceptions
										.getFieldAndMDForPath(EXCEPTION_TYPE)
										.getValue()).trim()).getEntity();
				ExceptionSeverityLookup insufficientExceptionSeverity = isNull(insufficientInputDataExceptions
								.getLookup(EXCEPTION_SEVERITY)) ? null
						: (ExceptionSeverityLookup) insufficientInputDataExceptions
								.getLookup(EXCEPTION_SEVERITY);
				// Raised just before recording, so setMessageParms attaches the missing-quantity
				// message.
				isEmptyCalculatedConsumption = true;
				addNewEntryToVeeExceptionList(insufficientExceptionType,
						insufficientExceptionSeverity);
			}
		}
	}
	
	/**
	 * Skipped once any earlier step has recorded an exception in this run.
	 */
	private void getHighLowConsumptionValueFromVeeCommonRoutine() {
		if (!isExit) {
			retrieveVeeRuleBoDetails();
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData = DetermineEstimatedRangeValuesInputData.Factory
					.newInstance();
			/*
			 * Construct below data for input of the estimated range values routine.
			 */
			setEstimatedRangeValuesInputData(estimatedRangeValuesInputData);
			/*
			 * Call the estimated range values routine.
			 */
			invokeVeeConsumptionCommonRoutine(estimatedRangeValuesInputData);
		}
	}
	
	private void retrieveVeeRuleBoDetails() {
		highLowVeeRuleDataGroup = veeRuleHighLowCheckBoInstance
				.getGroupFromPath(HIGH_LOW_VEE_RULE_DATA_GRP);
		// If the group is missing, every setting keeps its initial value: the windows and
		// percentages stay zero, and the tolerances and lookups stay null. With highLowCheck null,
		// no comparison happens after the routine returns.
		if (notNull(highLowVeeRuleDataGroup)) {
			comparisonMethod = (ComparisonMethodLookup) highLowVeeRuleDataGroup
					.getLookup(COMPARISON_METHOD);
			historicalLookFirst = (HistoricalLookFirstLookup) highLowVeeRuleDataGroup
					.getLookup(HISTORICAL_LOOK_FIRST);
			highLowCheck = (HighLowCheckTypeLookup) highLowVeeRuleDataGroup
					.getLookup(HIGH_LOW_CHECK);
			// validateOutageConditions, called next, tests this lookup and highLowCheck, so both
			// must be read first.
			performOutageCheck = (PerformOutageCheckLookup) highLowVeeRuleDataGroup
					.getLookup(PERFORM_OUTAGE_CHECK);
			/*
			 * Validate conditions for performing outage check if any.
			 */
			validateOutageConditions();
			// A missing window becomes null rather than the zero default. A present one is
			// truncated to a whole number, so 3.7 becomes 3.
			historicalPreWindow = isNull(highLowVeeRuleDataGroup
					.getNumber(HISTORICAL_PRE_WINDOW)) ? null : highLowVeeRuleDataGroup
					.getNumber(HISTORICAL_PRE_WINDOW).toBigInteger();
			historicalPostWindow = isNull(highLowVeeRuleDataGroup 
					.getNumber(HISTORICAL_POST_WINDOW)) ? null : highLowVeeRuleDataGroup 
					.getNumber(HISTORICAL_POST_WINDOW).toBigInteger();
			// The percentages are copied as read and may be null. A null non-normal or
			// system-edited percentage makes its group be left out of the routine input.
			historicalPercentageRequired = highLowVeeRuleDataGroup
					.getNumber(HISTORICAL_PERCENTAGE_REQUIRED);
			historicalNonNormalPercentage = highLowVeeRuleDataGroup
					.getNumber(NON_NORMAL_HISTORICAL_PERCENTAGE);
			historicalSystemEditedPercentage = highLowVeeRuleDataGroup
					.getNumber(SYSTEM_EDITED_HISTORICAL_PERCENTAGE);
			historicalUserEditedPercentage = highLowVeeRuleDataGroup
					.getNumber(USER_EDITED_HISTORICAL_PERCENTAGE);
			getHighToleranceValue();
			getLowToleranceValue();
		}
	}
	
	/**
	 * The outage range bounds come from the inherited range-condition getters; the same getters
	 * feed checkForOutage later.
	 */
	private void validateOutageConditions() {
		/*
		 * IF highLowCheck IS NOT HIGH AND the outage check is performed for low consumption
		 * THEN outageBottomRangeConditionValue AND outageTopRangeConditionValue ARE required,
		 * ELSE skip this validation.
		 */
		if (notNull(highLowCheck) && !(highLowCheck.isHigh())
				&& notNull(performOutageCheck)
				&& performOutageCheck.isPerformIfLowConsumption()
				&& (isNull(getOutageBottomRangeCondition()) || isNull(getOutageTopRangeCondition()))) {
			/* 
			* Raise error Condition Bottom Range Value and Condition Top Range Value For Outage IS Required. 
			*/
			addError(MessageRepository.conditionBottomRangeValueAndConditionTopRangeValueForOutageIsRequired());
		}
	}
	
	/*
	 * Get HighToleranceValue
	 */
	private void getHighToleranceValue() {
		// A configured zero sets neither the value nor the factor, because the factor is read only
		// when the number is absent. For example, highTolerance 0 together with a factor code
		// passes no high tolerance at all.
		if (notNull(highLowVeeRuleDataGroup
				.getNumber(HIGH_TOLERANCE_VALUE))) {
			// A zero tolerance is treated as not set
			if (highLowVeeRuleDataGroup.getNumber(HIGH_TOLERANCE_VALUE).compareTo(BigDecimal.ZERO) != 0){
				highToleranceValue = highLowVeeRuleDataGroup
						.getNumber(HIGH_TOLERANCE_VALUE);
			}	
		} else if (notNull(highLowVeeRuleDataGroup.getFieldAndMDForPath(
				HIGH_TOLERANCE_FACTOR).getValue())) {
			highToleranceFactor = ((String) highLowVeeRuleDataGroup
					.getFieldAndMDForPath(HIGH_TOLERANCE_FACTOR).getValue())
					.trim();
		}
	}
	
	/*
	 * Get LowToleranceValue
	 */
	private void getLowToleranceValue() {
		// Follows the same rules as the high side: a non-zero number wins, a zero number leaves
		// both unset, and a factor is read only when the number is missing.
		if (notNull(highLowVeeRuleDataGroup
				.getNumber(LOW_TOLERANCE_VALUE))) {
			// A zero tolerance is treated as not set
			if (highLowVeeRuleDataGroup.getNumber(LOW_TOLERANCE_VALUE).compareTo(BigDecimal.ZERO) != 0){
				lowToleranceValue = highLowVeeRuleDataGroup
						.getNumber(LOW_TOLERANCE_VALUE);
			}
		} else if (notNull(highLowVeeRuleDataGroup.getFieldAndMDForPath(
				LOW_TOLERANCE_FACTOR).getValue())) {
			lowToleranceFactor = ((String) highLowVeeRuleDataGroup
					.getFieldAndMDForPath(LOW_TOLERANCE_FACTOR).getValue())
					.trim();
		}
	}
	
	/**
	 * Windows and percentages reach the routine as read, so they may be null when the rule omits
	 * them.
	 */
	private DetermineEstimatedRangeValuesInputData setEstimatedRangeValuesInputData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		/*
		 * 1. measurementStartDateTime :
		 * 		postVEE.stDt 
		 * 2. measurementEndDateTime :
		 * 		postVEE.enDt 
		 * 3. measurementComponent :
		 * 		input.measurementComponent 
		 * 4. executionMode :
		 * 		RETURN_RANGE
		 * 5. historicalLookFirst : 
		 * 		highLowVeeRuleData.historicalLookFirst 
		 * 6. historicalPreWindow : 
		 * 		highLowVeeRuleData.historicalPreWindow 
		 * 7. historicalPostWindow : 
		 * 		highLowVeeRuleData.historicalPostWindow 
		 * 8. comparisonMethod : 
		 * 		highLowVeeRuleData.comparisonMethod
		 * 9. veeRangeParameters :
		 * 		high and low tolerance percentages or factors 
		 * 10. nonNormalData :
		 * 		historicalNonNormalPercentage with the non-normal bottom and top range conditions 
		 * 11. systemEstimatedData : 
		 * 		historicalSystemEditedPercentage with the system estimated bottom and top range conditions
		 * 12. historicalPercentageRequired : 
		 * 		highLowVeeRuleData.historicalPercentageRequired 
		 * 13. historicalPercentageUserEdited : 
		 * 		highLowVeeRuleData.historicalUserEditedPercentage 
		 * */
		estimatedRangeValuesInputData
				.setMeasurementStartDateTime(measurementStartDateTime);
		estimatedRangeValuesInputData
				.setMeasurementEndDateTime(measurementEndDateTime);
		estimatedRangeValuesInputData.setMeasuringComponent(measuringComponent);
		estimatedRangeValuesInputData
				.setExecutionMode(ExecutionModeLookup.constants.RETURN_RANGE);
		estimatedRangeValuesInputData
				.setHistoricalLookFirst(historicalLookFirst);
		estimatedRangeValuesInputData
				.setHistoricalPreWindow(historicalPreWindow);
		estimatedRangeValuesInputData
				.setHistoricalPostWindow(historicalPostWindow);
		estimatedRangeValuesInputData.setComparisonMethod(comparisonMethod);

		// Each side carries at most one of percentage or factor. Neither is set when both are
		// absent or the tolerance number was zero.
		VeeRangeParameters veeRangeParameters = VeeRangeParameters.Factory
				.newInstance();
		getVeeRangeParameters(veeRangeParameters);
		estimatedRangeValuesInputData.setRangeParameters(veeRangeParameters);
		setVeeNonNormalData(estimatedRangeValuesInputData);
		setVeeSystemEstimatedData(estimatedRangeValuesInputData);
		estimatedRangeValuesInputData
				.setHistoricalPercentageRequired(historicalPercentageRequired);
		estimatedRangeValuesInputData
				.setHistoricalPercentageUserEdited(historicalUserEditedPercentage);
		return estimatedRangeValuesInputData;
	}
	
	private VeeRangeParameters getVeeRangeParameters(
			VeeRangeParameters veeRangeParameters) {
		/*
		 * 1. highTolerancePercentage :
		 * 		highLowVeeRuleData.highTolerance 
		 * 2. lowTolerancePercentage :
		 * 		highLowVeeRuleData.lowTolerance 
		 * 3. highToleranceFactor (when no high tolerance value) :
		 * 		highLowVeeRuleData.highToleranceFactor 
		 * 4. lowToleranceFactor (when no low tolerance value) :
		 * 		highLowVeeRuleData.lowToleranceFactor 
		 * */
		setVeeRangeParametersHighToleranceValue(veeRangeParameters);
		setVeeRangeParametersLowToleranceValue(veeRangeParameters);
		return veeRangeParameters;

	}
	
	private VeeRangeParameters setVeeRangeParametersHighToleranceValue(
			VeeRangeParameters veeRangeParameters) {
		// The percentage wins over the factor. The factor code is resolved to its Factor entity
		// through its id.
		if (notNull(highToleranceValue)) {
			veeRangeParameters.setHighTolerancePercentage(highToleranceValue);
		} else if (!isBlankOrNull(highToleranceFactor)) {
			/*
			 * Convert highToleranceFactor :
			 * 		highLowVeeRuleData.highToleranceFactor to a factor entity
			 * Pass the Factor Entity to Tolerance Parameters highToleranceFactor
			 * */
			Factor_Id highFactor = new Factor_Id(highToleranceFactor);
			veeRangeParameters.setHighToleranceFactor((Factor) highFactor
					.getEntity());
		}
		return veeRangeParameters;
	}

	private VeeRangeParameters setVeeRangeParametersLowToleranceValue(
			VeeRangeParameters veeRangeParameters) {
		// Mirrors the high side: the low percentage first, then the low factor entity.
		if (notNull(lowToleranceValue)) {
			veeRangeParameters.setLowTolerancePercentage(lowToleranceValue);
		} else if (!isBlankOrNull(lowToleranceFactor)) {
			/*
			 * Convert lowToleranceFactor :
			 * 		highLowVeeRuleData.lowToleranceFactor to a factor entity
			 * Pass the Factor Entity to Tolerance Parameters lowToleranceFactor
			 * */
			Factor_Id lowFactor = new Factor_Id(lowToleranceFactor);
			veeRangeParameters.setLowToleranceFactor((Factor) lowFactor
					.getEntity());
		}
		return veeRangeParameters;
	}
	
	/**
	 * The non-normal group is attached only when its percentage is non-null. Its top and bottom
	 * values come from inherited range-condition getters.
	 */
	private DetermineEstimatedRangeValuesInputData setVeeNonNormalData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		/*
		 * Input data for nonNormalData group :
		 * 		1. acceptablePercentage :
		 * 			highLowVeeRuleData.historicalNonNormalPercentage
		 * 		2. topRangeValue : 
		 * 			non-normal top range condition
		 * 		3. bottomRangeValue : 
		 * 			non-normal bottom range condition
		 * */
		if (notNull(historicalNonNormalPercentage)) {
			VeeNonNormalData nonNormalData = VeeNonNormalData.Factory
					.newInstance();
			nonNormalData.setAcceptablePercentage(historicalNonNormalPercentage);
			nonNormalData.setTopRangeValue(getNonNormalTopRangeCondition());
			nonNormalData
					.setBottomRangeValue(getNonNormalBottomRangeCondition());
			estimatedRangeValuesInputData.setNonNormalData(nonNormalData);
		}
		return estimatedRangeValuesInputData;
	}
	
	/**
	 * The system-estimated group is attached only when its percentage is non-null. Otherwise the
	 * routine input has no such group.
	 */
	private DetermineEstimatedRangeValuesInputData setVeeSystemEstimatedData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		/*
		 * Input data for systemEstimatedData group :
		 * 		1. acceptablePercentage :
		 * 			highLowVeeRuleData.historicalSystemEditedPercentage
		 * 		2. topRangeValue : 
		 * 			system estimated top range condition
		 * 		3. bottomRangeValue : 
		 * 			system estimated bottom range condition
		 * */
		if (notNull(historicalSystemEditedPercentage)) {
			VeeSystemEstimatedData systemEstimatedData = VeeSystemEstimatedData.Factory
					.newInstance();
			systemEstimatedData
					.setAcceptablePercentage(historicalSystemEditedPercentage);
			systemEstimatedData.setTopRangeValue(getSystemEstimatedTopRangeCondition());
			systemEstimatedData
					.setBottomRangeValue(getSystemEstimatedBottomRangeCondition());
			estimatedRangeValuesInputData
					.setSystemEstimatedData(systemEstimatedData);
		}
		return estimatedRangeValuesInputData;
	}
	
	private void invokeVeeConsumptionCommonRoutine(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		// The second argument is passed as TRUE. The output is examined only if it is non-null.
		DetermineEstimatedRangeValues determineEstimatedRangeValues = DetermineEstimatedRangeValues.Factory
				.newInstance();
		DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData = determineEstimatedRangeValues
				.determineEstimatedRangeValues(estimatedRangeValuesInputData,
						Bool.TRUE);
		/*
		 * Check the below output
		 * 		1. highValue : 
		 * 			output.highValue
		 * 		2. lowValue : 
		 * 			output.lowValue
		 * 		3. noDataAvailable : 
		 * 			output.noDataAvailable Flag
		 * */
		checkEstimatedRangeValuesOutputData(estimatedRangeValuesOutputData);
	}
	
	private void checkEstimatedRangeValuesOutputData(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		// A null output skips both the no-data check and the bound checks, so nothing is recorded.
		if(notNull(estimatedRangeValuesOutputData)){
			noDataFoundCheck(estimatedRangeValuesOutputData);
			// A recorded no-data exception sets isExit, so the bounds are never compared. If the
			// no-data group is absent, the comparison still runs with the returned values.
			if(!isExit){
				highLowValueCheck(estimatedRangeValuesOutputData);
			}
		}
	}

	private void noDataFoundCheck(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		/*
		 * IF the noDataAvailable flag is set, raise the no historical data found exception configured on the BO.
		 */
		if (estimatedRangeValuesOutputData.getNoDataAvailable()) {
			// The flag is raised only around the call, so the message names the no-data window. It
			// is lowered whether or not an exception was recorded.
			noDataFoundException = true;
			noDataFoundException();
			noDataFoundException = false;
		}
	}
	
	/**
	 * Shared by the scalar start-date test and the no-data check. The flag the caller raised
	 * decides which message is attached.
	 */
	private void noDataFoundException() {
		COTSInstanceNode noHistoricalDataFound = veeRuleHighLowCheckBoInstance
				.getGroupFromPath(NO_HISTORICAL_DATA_FOUND_GROUP);
		if (notNull(noHistoricalDataFound)) {
			ExceptionType noDataFoundExceptionType = isNull(noHistoricalDataFound
					.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? null
					: (ExceptionType) new ExceptionType_Id(
							((String) noHistoricalDataFound
									.getFieldAndMDForPath(EXCEPTION_TYPE)
									.getValue()).trim()).getEntity();
			ExceptionSeverityLookup noDataFoundExceptionSeverity = isNull(noHistoricalDataFound
					.getLookup(EXCEPTION_SEVERITY)) ? null : (ExceptionSeverityLookup) noHistoricalDataFound
					.getLookup(EXCEPTION_SEVERITY);
			addNewEntryToVeeExceptionList(noDataFoundExceptionType,
					noDataFoundExceptionSeverity);
		}
	}

	private void highLowValueCheck(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		// A missing bound reads as zero. With no high value, any positive consumption exceeds it;
		// with no low value, only a negative consumption falls below it.
		highOutputValue = isNull(estimatedRangeValuesOutputData.getHighValue()) ? BigDecimal.ZERO : estimatedRangeValuesOutputData.getHighValue();
		lowOutputValue = isNull(estimatedRangeValuesOutputData.getLowValue()) ? BigDecimal.ZERO : estimatedRangeValuesOutputData.getLowValue();
		// A null check type, as when the rule data group was missing, compares nothing.
		if (notNull(highLowCheck)) {
			highLowValueConditionCheck(estimatedRangeValuesOutputData);
		}
	}
	
	/**
	 * A check type other than HIGH, LOW or BOTH also compares nothing.
	 */
	private void highLowValueConditionCheck(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		//IF highLowCheck IS HIGH ONLY 
		if (highLowCheck.isHigh()) {
			compareCalculatedConsumptionWithHighOutputValue(estimatedRangeValuesOutputData);
		}
		//ELSE IF highLowCheck IS LOW ONLY 
		else if (highLowCheck.isLow()) {
			compareCalculatedConsumptionWithLowOutputValue(estimatedRangeValuesOutputData);
		}
		//ELSE IF highLowCheck IS BOTH 		
		else if (highLowCheck.isBoth()) {
			compareCalculateConsumptionWithHighLowOutputValues(estimatedRangeValuesOutputData);
		}
	}
	
	private void compareCalculateConsumptionWithHighLowOutputValues(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		
		// The high side runs first, and a recorded high-usage exception sets isExit, which skips
		// the low side. For example, consumption 150 with high 120 and low 20 records only the
		// high exception.
		compareCalculatedConsumptionWithHighOutputValue(estimatedRangeValuesOutputData);
		if (!isExit) {
			compareCalculatedConsumptionWithLowOutputValue(estimatedRangeValuesOutputData);
		}
	}


	private void compareCalculatedConsumptionWithHighOutputValue(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		// Uses a strict comparison, so consumption equal to the high value passes.
		if (calculatedConsumption.compareTo(highOutputValue) > 0)
			highUsageFoundException(estimatedRangeValuesOutputData);
	}

	private void compareCalculatedConsumptionWithLowOutputValue(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		// Uses a strict comparison: only consumption below the low value triggers anything. The
		// outage check runs first, and if it records an exception, the low-usage check is skipped.
		if (calculatedConsumption.compareTo(lowOutputValue) < 0) {
			outageFoundException();
			if (!isExit) {
				checkForLowUsageFoundException(estimatedRangeValuesOutputData);
			}
		}
	}
	
	private void highUsageFoundException(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {

		// If the group is absent, nothing is recorded and isExit stays false, so a BOTH check goes
		// on to test the low side.
		COTSInstanceNode highCheckExceptionGroup = veeRuleHighLowCheckBoInstance
				.getGroupFromPath(HIGH_CHECK_EXCEPTION_GROUP);
		if (notNull(highCheckExceptionGroup)) {
			ExceptionType highValueCheckExceptionType = isNull(highCheckExceptionGroup
					.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? null : (ExceptionType) new ExceptionType_Id(
					((String) highCheckExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE)
							.getValue()).trim()).getEntity();
			ExceptionSeverityLookup highCheckExceptionExceptionSeverity = isNull(highCheckExceptionGroup
					.getLookup(EXCEPTION_SEVERITY)) ? null : (ExceptionSeverityLookup) highCheckExceptionGroup
					.getLookup(EXCEPTION_SEVERITY);
					 // Flag used to add message
					 highUsageFoundException = true;
					 addNewEntryToVeeExceptionList(highValueCheckExceptionType,	highCheckExceptionExceptionSeverity);
		}
	}

	/**
	 * With no outage setting, outageCheck stays FALSE and low usage is raised. With perform-if-low
	 * and an outage found but no outage group configured, isExit stays false yet outageCheck is
	 * TRUE, so neither exception is recorded.
	 */
	private void checkForLowUsageFoundException(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		// Raise low usage when no outage was found, or when the outage check
		// is not performed for low consumption
		if (outageCheck.equals(Bool.FALSE)
				|| (notNull(performOutageCheck) && !performOutageCheck.isPerformIfLowConsumption())) {
			lowUsageFoundException(estimatedRangeValuesOutputData);
		}
	}

	private void lowUsageFoundException(
			DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
		// If the low-check group is absent, no exception is recorded even though consumption is
		// below the low value.
		COTSInstanceNode lowCheckExceptionGroup = veeRuleHighLowCheckBoInstance
				.getGroupFromPath(LOW_CHECK_EXCEPTION_GROUP);
		if (notNull(lowCheckExceptionGroup)) {
			 ExceptionType lowValueCheckExceptionType = isNull(lowCheckExceptionGroup
					.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? null : (ExceptionType) new ExceptionType_Id(
					((String) lowCheckExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE)
							.getValue()).trim()).getEntity();
			ExceptionSeverityLookup lowCheckExceptionExceptionSeverity = isNull(lowCheckExceptionGroup
					.getLookup(EXCEPTION_SEVERITY)) ? null : (ExceptionSeverityLookup) lowCheckExceptionGroup
					.getLookup(EXCEPTION_SEVERITY);
					 // Flag used to add message
					 lowUsageFoundException = true;
					 addNewEntryToVeeExceptionList(lowValueCheckExceptionType,lowCheckExceptionExceptionSeverity);
				 }
	}
	
	/**
	 * outageCheck changes only through checkForOutage here. Any other outage setting leaves it
	 * FALSE for the low-usage decision.
	 */
	private void outageFoundException() {
		// IF the outage check is not performed for low consumption then no need to go for this check. 
		// Just skip this and proceed for next checks.
		if (notNull(performOutageCheck)
				&& performOutageCheck.isPerformIfLowConsumption()) {
			/*
	  		* Call the CheckForOutage routine with the
			* initial measurement BO and input.measuringComponent
	 		* */
			checkForOutage();
			/*
			 * IF outageFlag IS TRUE
			 */
			if (outageCheck.equals(Bool.TRUE)) {
				// The outage found flag alone records nothing. An entry is added only when this
				// group is configured.
				COTSInstanceNode lowCheckOutageExceptionGroup = veeRuleHighLowCheckBoInstance
						.getGroupFromPath(LOW_CHECK_OUTAGE_EXCEPTION_GROUP);
				if (notNull(lowCheckOutageExceptionGroup)) {
					ExceptionType outageExceptionType = isNull(lowCheckOutageExceptionGroup
							.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? null : (ExceptionType) new ExceptionType_Id(
							((String) lowCheckOutageExceptionGroup
									.getFieldAndMDForPath(EXCEPTION_TYPE)
									.getValue()).trim()).getEntity();
					ExceptionSeverityLookup outageExceptionExceptionSeverity = isNull(lowCheckOutageExceptionGroup
							.getLookup(EXCEPTION_SEVERITY)) ? null : (ExceptionSeverityLookup) lowCheckOutageExceptionGroup
							.getLookup(EXCEPTION_SEVERITY);
							 // Flag used to add message
							 outageFoundException = true;
							 addNewEntryToVeeExceptionList(outageExceptionType,	outageExceptionExceptionSeverity);
						 }
			}
		}
	}
	
	/**
	 * Sends the whole initial measurement business object, the rule's outage activity type, the
	 * inherited outage range bounds and, when present, the component's device.
	 */
	private void checkForOutage() {
		// This empty instance is replaced by the routine's result below.
		CheckForOutageOutputData checkForOutageOutputData = CheckForOutageOutputData.Factory
				.newInstance();
		CheckForOutageInputData outageInputData = CheckForOutageInputData.Factory
				.newInstance();
		CheckForOutage checkForOutage = CheckForOutage.Factory.newInstance();
		String outageActivityType = (String) highLowVeeRuleDataGroup
				.getFieldAndMDForPath(OUTAGE_ACTIVITY_TYPE).getValue();
		BigInteger outageBottomRange = getOutageBottomRangeCondition();
		BigInteger outageTopRange = getOutageTopRangeCondition();
		outageInputData
				.setInitalMeasurementDataBoInstance(initalMeasurementDataBoInstance);
		outageInputData.setOutageActivityType(outageActivityType);
		outageInputData.setOutageConditionBottomRange(outageBottomRange);
		outageInputData.setOutageConditionTopRange(outageTopRange);
		if(notNull(measuringComponent)){
			// The device is reached through the component's device configuration entity, and it is
			// set only when that configuration has one.
			Device deviceId = ((DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity()).getDevice();
			if(notNull(deviceId)){
				outageInputData.setDeviceId(deviceId);
			}
		}
		// outageCheck takes the routine's outage found value, which the caller then tests.
		checkForOutageOutputData = checkForOutage
				.checkForOutageData(outageInputData);
		/*
		 * Setting Outage found for message processing
		 */
		outageCheck = checkForOutageOutputData.getOutageFound();
	}
	
	
	/**
	 * Appends one entry per call and sets isExit on every call. The sequence is the list size plus
	 * one, so an existing list of two entries gives sequence 3.
	 */
	private void addNewEntryToVeeExceptionList(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity) {
		/*
		 * 
		 * veeExceptionList IF Repeated Entity List ADD: NEW
			RepeatingEntity TO veeExceptionList; SET
			veeExceptionList.exceptionType TO
			exceptionTypeWithDescription.exceptionType; SET
			veeExceptionList.exceptionSeverity TO
			exceptionTypeWithDescription.exceptionSeverity; SET
			veeExceptionList.veeRule TO input.veeRule; SET MDMMessageData(input.veeExceptionList) with serverMessage;
		 * */
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData
				.getVeeExceptionList();
		// A new list is created when none exists, and setting it back below is what publishes it.
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();
		// A null exception type is left unset, while the severity is set even when null.
		if (notNull(exceptionType)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
		}
		veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData
				.getVeeRule());
		// Message selection consumes whichever flag the caller raised.
		setMessageParms(veeRuleExceptionData);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
				.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
		isExit = true;
	}
	
	/*
	 * Shift the measurement start and end date times from standard to legal time.
	 */
	private void getLegalDateTime(){
		// Both time zone arguments are the same zone, taken from the measurement data code. The
		// shifted values are stored in the msrmt fields for the messages.
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();		
	    msrmtStartDateTime = shiftStandardToLegal.shiftToLegal(((TimeZone)new TimeZone_Id(timeZone).getEntity()), ((TimeZone)new TimeZone_Id(timeZone).getEntity()), measurementStartDateTime);
	    msrmtEndDateTime = shiftStandardToLegal.shiftToLegal(((TimeZone)new TimeZone_Id(timeZone).getEntity()), ((TimeZone)new TimeZone_Id(timeZone).getEntity()), measurementEndDateTime);
	}
	
	/**
	 * Flags are tested in a fixed order, and only the first set flag picks the message before
	 * being cleared. If no flag is set, the entry gets no message. Date-bearing messages shift the
	 * window to legal time first.
	 */
	private VeeRuleExceptionData setMessageParms(VeeRuleExceptionData veeRuleExceptionData){
		if(noHistoricalDataFoundException){
        	veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.historicalDataNotFound()));
	        noHistoricalDataFoundException = false;
		}else if(isEmptyCalculatedConsumption){
        	veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.inputParameterMeasuringQuantityIsMissing()));
	        isEmptyCalculatedConsumption = false;
		}else if(noDataFoundException){
			getLegalDateTime();
        	veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.noDataFoundException(msrmtStartDateTime,msrmtEndDateTime)));	
        	noDataFoundException = false;
		}else if(highUsageFoundException){
			getLegalDateTime();
		    // Reports the consumption together with the bound it exceeded, for example 150 against
		    // a high value of 120, plus the legal-time window.
		    veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.highUsageFoundException(calculatedConsumption,highOutputValue,msrmtStartDateTime,msrmtEndDateTime)));
	        highUsageFoundException = false;
		}else if(lowUsageFoundException){
			getLegalDateTime();
		    // Reports the consumption together with the low bound it fell below, for example 5
		    // against a low value of 20.
		    veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.lowUsageFoundException(calculatedConsumption,lowOutputValue,msrmtStartDateTime,msrmtEndDateTime)));
	        lowUsageFoundException = false;
		}else if(outageFoundException){
			getLegalDateTime();
		    veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.outageFoundException(msrmtStartDateTime,msrmtEndDateTime)));
		    outageFoundException = false;
		}	
	    return veeRuleExceptionData;
	}
}
