/*
 * Evaluates a VEE rule that finds runs of consecutive interval readings matching a configured
 * value comparison, a condition range, or both, and raises exceptions when a run is too long or
 * there is not enough data to judge. invoke parses the rule's business object data area and the
 * initial measurement's post-VEE readings. It sends the readings through ApplyFormula to get a 1
 * or 0 result per interval, then hands those results to performConsecutiveCheck. That method
 * groups results into runs and compares the longest run with the allowed count; for a run starting
 * at the first interval, it may fetch stored measurements before the initial measurement to extend
 * it. Exceptions are appended to the input/output data's exception list, and trace variables
 * collect in a list that setTraceList attaches to the last trace record when invoke ends.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.CheckPerformedForConsecutiveIntervalLookup;
import com.norritec.d1.api.lookup.EquationTypeLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.LookToPriorMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarStringData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * This class does the consecutive interval check algorithm
 */
public class  ConsecutiveIntervalCheckVEEAlgComp_Impl extends
		ConsecutiveIntervalCheckVEEAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot{

	/**
	 * Element names read from the initial measurement's postVEE group: start and end date, the
	 * measurement list, and each measurement's quantity and final condition.
	 */
	private static final String POST_VEE_NODE = "postVEE";
	private static final String END_DATE = "enDt";
	private static final String START_DATE = "stDt";
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String FINAL_CONDITION= "fc";
	private static final String QUANTITY = "q";
	/**
	 * Element names read from the rule's business object data area, grouped under general rule
	 * parameters, consecutive measurement values and consecutive measurement conditions.
	 */
	private static final String GENERAL_RULE_PARAMETERS_NODE = "generalRuleParameters";
	private static final String CHECK_PERFORMED_NODE = "checkPerformed";
	private static final String MAXIMUM_CONSECUTIVE_HOURS_ALLOWED_NODE = "maximumConsecutiveHoursAllowed";
	private static final String LOOK_TO_PRIOR_MEASUREMENT_NODE = "lookToPriorMeasurement";
	private static final String CONSECUTIVE_MEASUREMENT_VALUES_NODE = "consecutiveMeasurementValues";
	private static final String EQUATION_TYPE_NODE = "equationType";
	private static final String VALUE_FOR_COMPARISON_NODE = "valueForComparison";
	private static final String CONSECUTIVE_MEASUREMENT_CONDITION_NODE = "consecutiveMeasurementConditions";
	private static final String BOTTOM_RANGE_CONDITION_VALUE = "bottomRangeConditionValue";
	private static final String TOP_RANGE_CONDITION_VALUE = "topRangeConditionValue";
	
	//Algorithm specific variables
	private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
	/**
	 * Trace field names; each is passed to retrieveFieldDescription to get the label stored with
	 * the traced value.
	 */
	private static final String STARTDTTM_CONSECU_INTV_CNT_TRC = "STARTDTTM_CONSECU_INTV_CNT_TRC";
	/**
	 * Next index for STARTDTTM_CONSECU_INTV_CNT_TRC entries. It is never reset, so indexes keep
	 * rising across both calls to calculateConsecutiveVariablesAndValue: three runs in the IMD use
	 * 0 to 2, and a run found in prior data then uses 3.
	 */
	private int startDttmConsecutiveIntervalTraceCount = 0;
	private static final String MAX_CONSECUTV_INTVR_ALLOW_TRC = "MAX_CONSECUTV_INTVR_ALLOW_TRC";
	private static final String PRIOR_STRT_DTTM_INTR_FOUND_TRC = "PRIOR_STRT_DTTM_INTR_FOUND_TRC";
	private static final String CONSECUTIVE_INTERVAL_FOUND_TRC = "CONSECUTIVE_INTERVAL_FOUND_TRC";
	
	/**
	 * Wrapping the data area in a root element lets it parse as one XML document even when it
	 * holds several top-level groups.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	
	/**
	 * Caches exception type and severity read from the data area, so each pair is read once both
	 * values are found.
	 */
	private BOExceptionData boExceptionData = new  BOExceptionData();
	
	private static final  Logger logger =
        LoggerFactory.getLogger(ScalarProrationVEEAlgComp.class);

	/**
	 * Set through the setters before invoke runs; inputOutputData also receives the trace and
	 * exception lists built here.
	 */
	private ApplyVeeRuleAlgorithmInputData inputData;
	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
	/**
	 * Trace variables gathered during invoke; created fresh at the start of invoke and attached to
	 * the last trace record by setTraceList.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	private List<VeeRuleTraceData> veeRuleTraceList;
	/**
	 * Parsed data area, read by invoke and later by BOExceptionData when an exception is raised.
	 */
	private Document veeRuleBoDataAreaDocument = null;
	/**
	 * Caches for date formatting, filled on first use by shiftDateTimeWithDuplicateHourForMessage.
	 */
	private DeviceConfiguration deviceConfig = null;
	private TimeZone installationTimeZone = null;
	private TimeZone mcTimeZone = null;

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return inputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData inputData) {
		this.inputData = inputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData inputOutputData) {
		this.inputOutputData = inputOutputData;
	}

	/**
	 * Reads the rule settings and IMD readings, picks one of three checks by the checkPerformed
	 * value, and runs the shared consecutive check on the per-interval results that check returns.
	 */
	@Override
	public void invoke() {
		try {
		
			
			// Created before parsing so setTraceList in the finally block has a list to attach
			// even when parsing fails.
			veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			veeRuleBoDataAreaDocument = Dom4JHelper.parseText(ROOT + inputData.getVeeRule().getBusinessObjectDataArea() + ROOT_END);
		
			//If Consecutive Interval Check is done for Non Interval MC, record it in Trace
			if (!inputData.getMeasuringComponent().getMeasuringComponentType().getIntervalScalar().isInterval()) {
				setTraceListForField(EXECUTION_ELIGIBILITY, "false");
				// Returning here still runs the finally block, so the eligibility trace is stored.
				return;
			}
			//Extract general rule parameters
			Element generalRuleParameterGroup = veeRuleBoDataAreaDocument.getRootElement().element(GENERAL_RULE_PARAMETERS_NODE);
			CheckPerformedForConsecutiveIntervalLookup checkPerformedLookupValue = (CheckPerformedForConsecutiveIntervalLookup) LookupHelper.getLookupInstance(CheckPerformedForConsecutiveIntervalLookup.class, generalRuleParameterGroup.elementText(CHECK_PERFORMED_NODE));
		
			// Treated as a count of seconds: performConsecutiveCheck divides it by the interval
			// length in seconds. Missing, blank or non-numeric text throws here.
			BigInteger maximumConsecutiveHoursAllowedInSecond = new BigInteger(generalRuleParameterGroup.elementText(MAXIMUM_CONSECUTIVE_HOURS_ALLOWED_NODE));
		
			String lookToPriorMeasurementFlagStr = isNull(generalRuleParameterGroup.element(LOOK_TO_PRIOR_MEASUREMENT_NODE)) ? null : 
				generalRuleParameterGroup.element(LOOK_TO_PRIOR_MEASUREMENT_NODE).getText();
			
			// An absent or blank flag means NO, so no measurements before the IMD are fetched.
			LookToPriorMeasurementLookup lookToPriorMeasurementFlagLookup = isBlankOrNull(lookToPriorMeasurementFlagStr) ? LookToPriorMeasurementLookup.constants.NO: 
				(LookToPriorMeasurementLookup) LookupHelper.getLookupInstance(LookToPriorMeasurementLookup.class, lookToPriorMeasurementFlagStr);
			
			Element consecutiveMeasurementValuesGroup = veeRuleBoDataAreaDocument.getRootElement().element(CONSECUTIVE_MEASUREMENT_VALUES_NODE);

		
			EquationTypeLookup equationTypeLookup = (EquationTypeLookup) LookupHelper.getLookupInstance(EquationTypeLookup.class, consecutiveMeasurementValuesGroup.elementText(EQUATION_TYPE_NODE));

			String  valueForComparisonStr = consecutiveMeasurementValuesGroup.elementText(VALUE_FOR_COMPARISON_NODE);
			// Null when the element is absent or blank.
			BigDecimal valueForComparison = isBlankOrNull(valueForComparisonStr) ? null : new BigDecimal(valueForComparisonStr);
	
			Element consecutiveMeasurementConditionsGroup = veeRuleBoDataAreaDocument.getRootElement().element(CONSECUTIVE_MEASUREMENT_CONDITION_NODE);
		
		
			// Bounds stay as strings and reach ApplyFormula as the scalar strings SS1 and SS2.
			String bottomRangeConditionValue = consecutiveMeasurementConditionsGroup.elementText(BOTTOM_RANGE_CONDITION_VALUE);
			String topRangeConditionValue= consecutiveMeasurementConditionsGroup.elementText(TOP_RANGE_CONDITION_VALUE);
		
			SchemaInstance imdInstance = inputOutputData.getVeeInitialMeasurementData();
			Element postVEEgroup = imdInstance.getElement().element(POST_VEE_NODE);
			// The start is the time the first reading is mapped to when runs are timed; the end is
			// used only to count the IMD's intervals when lookToPriorMeasurement is NO.
			DateTime imdStartDateTime = DateTime.fromIso(postVEEgroup.elementText(START_DATE));
			DateTime imdEndDateTime = DateTime.fromIso(postVEEgroup.elementText(END_DATE));
			//Reading IMD minute interval measurements contained within a Post VEE node and retrieve the consumption & condition
			List postVEEMsrsList = postVEEgroup.element(MEASUREMENT_GROUP).elements();
		
			// One entry per msrs child in document order, so a reading's list position is its
			// place in the IMD.
			List<ConsumptionAmountAndConditionData> intervalConsumptionInputList = convertPostVEEMsrsListToConsumptionAndConditionList(postVEEMsrsList);

			//Check Consecutive Measurements have a value 
			if (checkPerformedLookupValue.isConsecutiveMeasurementValues()) {
				// Each of the three branches passes performConsecutiveCheck only the criteria it
				// used and nulls for the rest; that method relies on those nulls to apply the same
				// check to prior measurements. Any checkPerformed value other than values or
				// condition falls through to the combined check.
				List<ResultsData> intervalConsumptionOutputList = checkConsecutiveMeasurementValues(intervalConsumptionInputList,
						equationTypeLookup, valueForComparison);
			
				//Check for maximum number of allowable consecutive measurement and raise BO if necessary
				performConsecutiveCheck(intervalConsumptionOutputList, maximumConsecutiveHoursAllowedInSecond, 
						lookToPriorMeasurementFlagLookup, imdStartDateTime, imdEndDateTime, equationTypeLookup, 
						valueForComparison, null, null);
			
			} else if (checkPerformedLookupValue.isConsecutiveConditionValues()) {
				//Check Consecutive Measurement have a specific condition
			
				List<ResultsData> intervalConsumptionOutputList =  checkConsecutiveMeasurementCondition(intervalConsumptionInputList,
						bottomRangeConditionValue, topRangeConditionValue);
			
				//Check for maximum number of allowable consecutive measurement and raise BO if necessary
					performConsecutiveCheck(intervalConsumptionOutputList,  maximumConsecutiveHoursAllowedInSecond, 
							lookToPriorMeasurementFlagLookup,  imdStartDateTime, imdEndDateTime, null, null, 
							bottomRangeConditionValue, topRangeConditionValue );			
			} else {
				//Check Both Consecutive Measurements have a value and are having specific condition
				List<ResultsData> intervalConsumptionOutputList = checkBothConsecutiveMeasurementAndConditionValues(intervalConsumptionInputList,
						equationTypeLookup, valueForComparison, bottomRangeConditionValue, topRangeConditionValue);
		
				//Check for maximum number of allowable consecutive measurement and raise BO if necessary
				performConsecutiveCheck(intervalConsumptionOutputList,  maximumConsecutiveHoursAllowedInSecond, 
						lookToPriorMeasurementFlagLookup, imdStartDateTime, imdEndDateTime, equationTypeLookup, 
						valueForComparison, bottomRangeConditionValue, topRangeConditionValue );
			}
		} catch (DocumentException e) {
			// The parse error is only logged, not rethrown, so no VEE exception is raised and the
			// finally block still attaches the trace list.
			logger.error("Error reading VEE Rule Document");
		} finally {
			// Runs on every exit, including the early return for non-interval components.
			setTraceList();
		}
	}

	/**
	 * Perform Consecutive Measurement Values Check
	 * @param intervalConsumptionInputList
	 * @param equationTypeLookup
	 * @param valueForComparison
	 * @return formula result for each interval
	 */
	private List<ResultsData> checkConsecutiveMeasurementValues( List<ConsumptionAmountAndConditionData> intervalConsumptionInputList,
			EquationTypeLookup equationTypeLookup, BigDecimal valueForComparison){
		// Builds one ApplyFormula request with the readings as IV1, valueForComparison as SV1, and
		// one formula giving 1 when the reading compares true and 0 otherwise.
		// calculateConsecutiveVariablesAndValue reads the results in list order and counts only a
		// result of exactly 1 as a match.
		ApplyFormulaInputData applyFormulaInputData =  ApplyFormulaInputData.Factory.newInstance();
		applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionInputList);
		applyFormulaInputData.setScalarValuesList(buildScalarValueList(valueForComparison));
		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList();
		conditionalFormulaList.add(buildConditionalFormulaForConsecutiveMeasurementValues(equationTypeLookup, valueForComparison, false));
		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);
		ApplyFormula applyFormula =  ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = applyFormula.applyFormula(applyFormulaInputData);
		return applyFormulaOutputData.getResultsList();
	}

	/**
	 * Build Scalar Value List
	 * @param valueForComparison
	 * @return
	 */
	private List<ScalarValuesData> buildScalarValueList(
			BigDecimal valueForComparison) {
		// A single scalar, referred to in formulas as SV1.
		List<ScalarValuesData> scaList = new ArrayList(1);
		ScalarValuesData scalar = ScalarValuesData.Factory.newInstance();
		scalar.setValue(valueForComparison);
		scaList.add(scalar);
		return scaList;
	}

	/**
	 * Build consecutive measurement with value  conditional formula
	 * @param equationTypeLookup
	 * @param valueForComparison
	 * @param isBothConsecutiveMeasurementAndConditionConfigured
	 * @return
	 */
	private ConditionalFormulaData buildConditionalFormulaForConsecutiveMeasurementValues(EquationTypeLookup equationTypeLookup, BigDecimal valueForComparison, boolean isBothConsecutiveMeasurementAndConditionConfigured) {
		ConditionalFormulaData conditionalFormula1 = ConditionalFormulaData.Factory.newInstance();
		conditionalFormula1.setOperand1("formula='IV1'");
		// The operator follows the equation type: LT, GT or EQ. If the type is none of these, no
		// operator is set.
		if (equationTypeLookup.isLessThan()) {
			conditionalFormula1.setOperator("operator='LT'");
		}
		else if (equationTypeLookup.isGreaterThan()) {
			conditionalFormula1.setOperator("operator='GT'");
		}
		else if (equationTypeLookup.isEqualTo()) {
			conditionalFormula1.setOperator("operator='EQ'");
		}
		conditionalFormula1.setOperand2("formula='SV1'");
		// The combined check gets 'checkNext' as the true action and places the condition formula
		// right after this one in the list; the values-only check gets a plain 1. The false action
		// is 0 in both cases.
		if(isBothConsecutiveMeasurementAndConditionConfigured){
			conditionalFormula1.setTrueAction("checkNext");
		}else{
			conditionalFormula1.setTrueAction("formula='1'");
		}
		conditionalFormula1.setFalseAction("formula='0'");
		return conditionalFormula1;
	}

	/**
	 * Perform Consecutive Measurement Condition Check
	 * @param intervalConsumptionInputList
	 * @param bottomRangeConditionValue
	 * @param topRangeConditionValue
	 * @return formula result for each interval
	 */
	private List<ResultsData> checkConsecutiveMeasurementCondition(
			List<ConsumptionAmountAndConditionData> intervalConsumptionInputList,
			String bottomRangeConditionValue, String topRangeConditionValue) {
		// Same request shape as the value check, but the two bounds are passed as SS1 and SS2 and
		// a single between formula is applied to the reading's condition IC1.
		ApplyFormulaInputData applyFormulaInputData =  ApplyFormulaInputData.Factory.newInstance();
		applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionInputList);
		applyFormulaInputData.setScalarStringList(buildScalarStringList(
				bottomRangeConditionValue, topRangeConditionValue));
		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList();
		conditionalFormulaList.add(buildConditionalFormulaForConsecutiveMeasurementCondition());
		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);
		ApplyFormula applyFormula =  ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData=applyFormula.applyFormula(applyFormulaInputData);
		return applyFormulaOutputData.getResultsList();
	}

	/**
	 * Build Scalar String List
	 * @param bottomRangeConditionValue
	 * @param topRangeConditionValue
	 * @return
	 */
	private List<ScalarStringData> buildScalarStringList(
			String bottomRangeConditionValue, String topRangeConditionValue) {
		// Sequences 10 and 20 put the bottom bound before the top bound; the between formula
		// refers to them as SS1 and SS2.
		List<ScalarStringData> scalarStringList = new ArrayList(1);
		ScalarStringData ssData1 = ScalarStringData.Factory.newInstance();
		ssData1.setSequence(BigInteger.valueOf(10));
		ssData1.setScalarString(bottomRangeConditionValue);
		ScalarStringData ssData2 = ScalarStringData.Factory.newInstance();
		ssData2.setSequence(BigInteger.valueOf(20));
		ssData2.setScalarString(topRangeConditionValue);
		scalarStringList.add(ssData1);
		scalarStringList.add(ssData2);
		return scalarStringList;
	}

	/**
	 * Build consecutive measurement  value conditional formula
	 * @return
	 */
	private ConditionalFormulaData buildConditionalFormulaForConsecutiveMeasurementCondition() {
		// Gives 1 when the final condition IC1 lies between the bottom and top bounds, else 0.
		ConditionalFormulaData conditionalFormula2 = ConditionalFormulaData.Factory.newInstance();
		conditionalFormula2.setOperand1("formula='IC1'");
		conditionalFormula2.setOperator("operator='between'");
		conditionalFormula2.setOperand2("between='SS1, SS2'");
		conditionalFormula2.setTrueAction("formula='1'");
		conditionalFormula2.setFalseAction("formula='0'");
		return conditionalFormula2;
	}

	/**
	 *  Perform Consecutive Measurement Values Check and  Consecutive Measurement Condition Check.
	 * @param intervalConsumptionInputList
	 * @param equationTypeLookup
	 * @param valueForComparison
	 * @param bottomRangeConditionValue
	 * @param topRangeConditionValue
	 * @return
	 */
	private List<ResultsData> checkBothConsecutiveMeasurementAndConditionValues(
			List<ConsumptionAmountAndConditionData> intervalConsumptionInputList,
			EquationTypeLookup equationTypeLookup,
			BigDecimal valueForComparison, String bottomRangeConditionValue,
			String topRangeConditionValue) {

		// Sends both scalars and both formulas in one request. The value formula comes first, with
		// checkNext as its true action, and the condition formula second.
		ApplyFormulaInputData applyFormulaInputData =  ApplyFormulaInputData.Factory.newInstance();
		applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionInputList);
		applyFormulaInputData.setScalarValuesList(buildScalarValueList(valueForComparison));
		applyFormulaInputData.setScalarStringList(buildScalarStringList(bottomRangeConditionValue, topRangeConditionValue));
		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList();
		conditionalFormulaList.add(buildConditionalFormulaForConsecutiveMeasurementValues(equationTypeLookup, valueForComparison, true));
		conditionalFormulaList.add(buildConditionalFormulaForConsecutiveMeasurementCondition());
		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);
		ApplyFormula applyFormula =  ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData=applyFormula.applyFormula(applyFormulaInputData);
		return applyFormulaOutputData.getResultsList();
	}

	/**
	 * Perform consecutive interval checks and raise BO 
	 * @param intervalConsumptionOutputList
	 * @param maximumConsecutiveHoursAllowedInSecond
	 * @param lookToPriorMeasurementFlagLookup
	 * @param imdStartDateTime
	 * @param imdEndDateTime
	 * @param equationTypeLookup
	 * @param valueForComparison
	 * @param bottomRangeConditionValue
	 * @param topRangeConditionValue
	 */
	private void performConsecutiveCheck(
			List<ResultsData> intervalConsumptionOutputList,
			BigInteger maximumConsecutiveHoursAllowedInSecond,
			LookToPriorMeasurementLookup lookToPriorMeasurementFlagLookup,
			DateTime imdStartDateTime,
			DateTime imdEndDateTime,
			EquationTypeLookup equationTypeLookup,
			BigDecimal valueForComparison, 
			String bottomRangeConditionValue,
			String topRangeConditionValue) {
	
		MeasuringComponentType mcType = inputData.getMeasuringComponent().getMeasuringComponentType();
		TimeInterval spi = mcType.getSecondsPerInterval();
		// The interval length in seconds is used both to size the limit and to step times forward
		// and back.
		BigInteger spiInSecond = BigInteger.valueOf(spi.getAsSeconds());
		
		//Find Consecutive Interval
		List<ConsecutiveVariablesAndValue> calculatedConsecutiveVariablesAndItsValues = calculateConsecutiveVariablesAndValue(
				imdStartDateTime, spi, intervalConsumptionOutputList, true);
		// compareTo orders by descending count, so after sorting element 0 is the longest run.
		// Runs of 2, 5 and 3 sort to 5, 3, 2.
		Collections.sort(calculatedConsecutiveVariablesAndItsValues);
	
		// Integer division drops any remainder: 7200 seconds at 900-second intervals allows 8, and
		// 8000 seconds also gives 8. A zero interval length makes divide throw
		// ArithmeticException.
		BigInteger maximumConsecutiveIntervalsAllowed = maximumConsecutiveHoursAllowedInSecond.divide(spiInSecond);
		
		setTraceListForField(MAX_CONSECUTV_INTVR_ALLOW_TRC, maximumConsecutiveIntervalsAllowed.toString());
		
		// With no matching run, nothing is raised.
		if (notNull(calculatedConsecutiveVariablesAndItsValues) && calculatedConsecutiveVariablesAndItsValues.size() > 0) {
			//If consecutiveIntervalsAtSt <= maximumConsecutiveIntervalsAllowed : No BO
			if (calculatedConsecutiveVariablesAndItsValues.get(0).getConsecutiveIntervals().compareTo(maximumConsecutiveIntervalsAllowed) <= 0) {
				for (ConsecutiveVariablesAndValue consecutiveVariablesAndValue:
					calculatedConsecutiveVariablesAndItsValues) {
				
					// firstInterval is true only for a run whose first matching result has seqNo
					// 1.
					if (consecutiveVariablesAndValue.isFirstInterval()) {
						if (lookToPriorMeasurementFlagLookup.isNo()) {
							// Counts the intervals in the IMD: a 24-hour IMD at 3600-second
							// intervals gives 24. Only when the run fills the whole IMD is no
							// earlier boundary visible, so the data is reported as insufficient.
							BigInteger totalIntervalsInIMD = BigInteger.valueOf(imdEndDateTime.difference( imdStartDateTime).getAsSeconds()).divide(spiInSecond);
							
							if (totalIntervalsInIMD.compareTo(consecutiveVariablesAndValue.getConsecutiveIntervals()) == 0)	{
								boExceptionData.extractForInsufficientInputDataExceptions();
								addException(boExceptionData.insufficientInputDataExceptionType, 
									boExceptionData.insufficientInputDataExceptionSeverity, 
									MessageRepository.lessConsecutiveIntervalsFound(inputData.getMeasuringComponent()));
							}
								
							// Without looking back, a first-interval run shorter than the IMD
							// raises nothing.
							return;
						} else {
							// With a limit of 8 and a run of 3, 5 intervals remain. The look-back
							// starts 6 intervals (5 plus 1) before the IMD start, which is 5400
							// seconds at 900-second intervals, so 6 more matches would give 9, one
							// over the limit.
							BigInteger remaningIntervalsToLookFor = maximumConsecutiveIntervalsAllowed.subtract(consecutiveVariablesAndValue.getConsecutiveIntervals());
							DateTime startDateTimeToLookFor = imdStartDateTime.subtract(TimeInterval.fromSeconds(remaningIntervalsToLookFor.add(BigInteger.ONE).multiply(spiInSecond).longValue()));
							
							// Requests usable stored measurements from the look-back start up to
							// the IMD start. The check below expects exactly remaining plus one
							// readings from this window.
							ConsumptionRetrieverInputData crInput  = ConsumptionRetrieverInputData.Factory.newInstance();
							crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
							crInput.setStartDateTime(startDateTimeToLookFor);
							crInput.setEndDateTime(imdStartDateTime);
							crInput.setShouldIncludeFirstIntervalMeasurement(Bool.FALSE);
							crInput.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);
							
							List<IntervalConsumptionData> intervalConsumptionListExisting = inputData.getMeasuringComponent().retrieveIntervalConsumption(crInput);			
							// The trace records the look-back start and how many readings were
							// found, or 0 when the list is null.
							String startDateTimeToLookForStr  = shiftDateTimeWithDuplicateHourForMessage(startDateTimeToLookFor);
							setTraceListForField(PRIOR_STRT_DTTM_INTR_FOUND_TRC, startDateTimeToLookForStr.toString() + " :: " + (notNull(intervalConsumptionListExisting) ? 
									String.valueOf(intervalConsumptionListExisting.size()) : "0"));
							//All remaining intervals plus one prior to the IMD must exist, otherwise the input data is insufficient
							if (isNull(intervalConsumptionListExisting) || intervalConsumptionListExisting.isEmpty() || 
									intervalConsumptionListExisting.size() != remaningIntervalsToLookFor.add(BigInteger.ONE).intValue()) {
								boExceptionData.extractForInsufficientInputDataExceptions();
								addException(boExceptionData.insufficientInputDataExceptionType, 
										boExceptionData.insufficientInputDataExceptionSeverity, 
										MessageRepository.lessIntervalsFoundPriorToIMD(inputData.getMeasuringComponent()));
								return;
							}
							// Prior readings get the same check used on the IMD, chosen by which
							// criteria are present: all four means combined, equation type and
							// value mean values only, and both bounds mean condition only.
							List<ConsumptionAmountAndConditionData> intervalConsumptionInputListExistingMsrmt = convertToConsumptionAndConditionDataList(intervalConsumptionListExisting);
							List<ResultsData> intervalConsumptionOutputListExistingMsrmt = null;
							
							if (notNull(equationTypeLookup) && notNull(valueForComparison) && notBlank(bottomRangeConditionValue) && notBlank(topRangeConditionValue))
								intervalConsumptionOutputListExistingMsrmt = checkBothConsecutiveMeasurementAndConditionValues(intervalConsumptionInputListExistingMsrmt,
									equationTypeLookup, valueForComparison, bottomRangeConditionValue, topRangeConditionValue);
							else if (notNull(equationTypeLookup) && notNull(valueForComparison))
								intervalConsumptionOutputListExistingMsrmt = checkConsecutiveMeasurementValues(intervalConsumptionInputListExistingMsrmt, equationTypeLookup, valueForComparison);
							else if (notBlank(bottomRangeConditionValue) && notBlank(topRangeConditionValue))
								intervalConsumptionOutputListExistingMsrmt = checkConsecutiveMeasurementCondition(intervalConsumptionInputListExistingMsrmt, bottomRangeConditionValue, topRangeConditionValue);
								
						
							// With checkForEntireIMD false, the scan stops at the first non-match.
							// The result is empty when the earliest prior reading fails, or holds
							// one run that starts at the earliest reading. Times are stepped from
							// the look-back start.
							List<ConsecutiveVariablesAndValue> calculatedConsecutiveData = calculateConsecutiveVariablesAndValue(startDateTimeToLookFor, spi, intervalConsumptionOutputListExistingMsrmt, false );
							
							//If in case the prior values are condition checked for consecutive intervals and there is no match then we record just a trace and return 
							
							if (calculatedConsecutiveData.size() == 0) {
								setTraceListForField(CONSECUTIVE_INTERVAL_FOUND_TRC, "No");
								return;
							} else if (calculatedConsecutiveData.size() == 1 && calculatedConsecutiveData.get(0).getConsecutiveIntervals().equals(remaningIntervalsToLookFor.add(BigInteger.ONE))){
								//If in case there are some more previous consecutive intervals which match the criteria raise a BO
								
								String startDateTime = shiftDateTimeWithDuplicateHourForMessage(calculatedConsecutiveData.get(0).getStartDateTimeOfOccurance());
								// Only when every prior reading matches is the joined run over the
								// limit; for example, 6 prior plus 3 in the IMD gives 9 against a
								// limit of 8. The reported span runs from the prior run's start to
								// the end of the IMD run.
								String endDateTime = shiftDateTimeWithDuplicateHourForMessage(consecutiveVariablesAndValue.getEndDateTimeOfOccurance());
								boExceptionData.extractForConsecutiveIntervalExceededException();
								addException(boExceptionData.consecutiveIntervalExceededExceptionType, 
										boExceptionData.consecutiveIntervalExceededExceptionSeverity, 
										MessageRepository.tooManyConsecutiveIntervalsFound(inputData.getMeasuringComponent(),
										startDateTime, endDateTime));
							}
							// A prior run shorter than remaining plus one raises nothing. Because
							// this returns, only the first first-interval run in the sorted list
							// is examined.
							return;
						}
					}
				}
				// No run starts at the first interval, so no exception is raised.
				return;
			} 
			// The longest run exceeds the limit, and the exception reports that run's span. Only
			// one exception is raised here, however many runs are too long.
			String startDateTime = shiftDateTimeWithDuplicateHourForMessage(calculatedConsecutiveVariablesAndItsValues.get(0).getStartDateTimeOfOccurance());
			String endDateTime = shiftDateTimeWithDuplicateHourForMessage(calculatedConsecutiveVariablesAndItsValues.get(0).getEndDateTimeOfOccurance());
			boExceptionData.extractForConsecutiveIntervalExceededException();
			addException(boExceptionData.consecutiveIntervalExceededExceptionType, 
					boExceptionData.consecutiveIntervalExceededExceptionSeverity, 
					MessageRepository.tooManyConsecutiveIntervalsFound(inputData.getMeasuringComponent(),
					startDateTime, endDateTime));
		}
	}
	
	/*
	 * Aggregate the Consecutive MesaurementField find out the total number of intervals and its starting properties
	 * 
	 */
	private List<ConsecutiveVariablesAndValue> calculateConsecutiveVariablesAndValue(
			DateTime imdStartDateTime,
			TimeInterval spi,
			List<ResultsData> intervalConsumptionOutputList,
			boolean checkForEntireIMD) {
		
		// Walks the results in order, moving a clock from the given start by one interval per
		// result, and groups consecutive results of 1 into runs. A run starts at the clock value
		// of its first match and ends at the clock value after its last match. With a start of
		// 00:00, 15-minute intervals and results 0,1,1,0, this gives one run of 2 from 00:15 to
		// 00:45. Each closed run also adds an indexed trace entry.
		List<ConsecutiveVariablesAndValue> calculatedConsecutiveVariablesAndItsValue = new ArrayList<ConsecutiveVariablesAndValue>();
		BigInteger consecutiveIntervals = BigInteger.ZERO;
		boolean firstInterval = false;
		DateTime startDateTimeOfOccurance = null, endDateTimeOfOccurance = null, IntervalDT = imdStartDateTime;
		boolean isMatchingContinue = false;
		
		for (ResultsData resultData : intervalConsumptionOutputList) {
			// Only a result exactly equal to 1 counts; any other value ends the current run.
			if (BigDecimal.ONE.compareTo(resultData.getResult()) == 0) {
				
				consecutiveIntervals = consecutiveIntervals.add(BigInteger.ONE);

				if (!isMatchingContinue) {
					// A run that begins at seqNo 1 is marked as touching the first interval, which
					// performConsecutiveCheck uses to decide on looking back.
					if (resultData.getSeqNo() == 1)
						firstInterval = true;
					startDateTimeOfOccurance = IntervalDT;
				} 
				isMatchingContinue = true;
			} else {
				// The first non-match after matches closes the run, with its end at the current
				// clock value, which is the start of this non-matching interval.
				if (isMatchingContinue) {
					endDateTimeOfOccurance = IntervalDT;
					ConsecutiveVariablesAndValue consecutiveVariablesAndValue = new ConsecutiveVariablesAndValue(consecutiveIntervals, firstInterval,
						startDateTimeOfOccurance, endDateTimeOfOccurance);
					calculatedConsecutiveVariablesAndItsValue.add(consecutiveVariablesAndValue);
					String  startDateTimeOfOccuranceForTrace = shiftDateTimeWithDuplicateHourForMessage(startDateTimeOfOccurance);
					setTraceListArrayForField(STARTDTTM_CONSECU_INTV_CNT_TRC, startDateTimeOfOccuranceForTrace + " :: " + consecutiveIntervals.toString(),
						startDttmConsecutiveIntervalTraceCount++);
				}
				firstInterval = false;
				consecutiveIntervals = BigInteger.ZERO;
				startDateTimeOfOccurance = null;
				endDateTimeOfOccurance = null;
				isMatchingContinue = false;
				// Breaks before the clock advances. This is used for prior data, so only a run
				// starting at the earliest reading is kept.
				if (!checkForEntireIMD)
					break;
			}
			// Advances the clock after every result, matching or not, so each time stays aligned
			// with its list position.
			IntervalDT = IntervalDT.add(spi);
		}
		// A run reaching the end of the list is closed here, with its end set to the clock value
		// after the last result.
		if (isMatchingContinue) {
			endDateTimeOfOccurance = IntervalDT;
			ConsecutiveVariablesAndValue consecutiveVariablesAndValue = new ConsecutiveVariablesAndValue(consecutiveIntervals, firstInterval, startDateTimeOfOccurance, endDateTimeOfOccurance);
			calculatedConsecutiveVariablesAndItsValue.add(consecutiveVariablesAndValue);
			String  startDateTimeOfOccuranceForTrace = shiftDateTimeWithDuplicateHourForMessage(startDateTimeOfOccurance);
			setTraceListArrayForField(STARTDTTM_CONSECU_INTV_CNT_TRC, startDateTimeOfOccuranceForTrace + " :: " + consecutiveIntervals.toString(), startDttmConsecutiveIntervalTraceCount++);
		}
		return calculatedConsecutiveVariablesAndItsValue;
	}

	/**
	 * Holds one run: its count, whether it starts at seqNo 1, and its start and end times. Its
	 * ordering sorts by descending count for Collections.sort in performConsecutiveCheck.
	 */
	private class ConsecutiveVariablesAndValue implements Comparable {
		
		private BigInteger consecutiveIntervals;
		private boolean firstInterval;
		private DateTime startDateTimeOfOccurance;
		private DateTime endDateTimeOfOccurance;

		ConsecutiveVariablesAndValue(BigInteger consecutiveIntervals, boolean firstInterval, 
				DateTime startDateTimeOfOccurance, DateTime endDateTimeOfOccurance) {
			this.consecutiveIntervals = consecutiveIntervals;
			this.firstInterval = firstInterval;
			this.startDateTimeOfOccurance = startDateTimeOfOccurance;
			this.endDateTimeOfOccurance = endDateTimeOfOccurance;
		}
		
		public DateTime getEndDateTimeOfOccurance() {
			return endDateTimeOfOccurance;
		}

		public DateTime getStartDateTimeOfOccurance() {
			return startDateTimeOfOccurance;
		}

		public BigInteger getConsecutiveIntervals() {
			return consecutiveIntervals;
		}

		public boolean isFirstInterval() {
			return firstInterval;
		}

		@Override
		public int compareTo(Object compareConsecutiveVariablesAndValue) {
			// The operands are swapped so that larger counts sort first. An argument of another
			// type throws ClassCastException.
			BigInteger consecutiveIntervalsArg = ((ConsecutiveVariablesAndValue) compareConsecutiveVariablesAndValue).getConsecutiveIntervals();
			return consecutiveIntervalsArg.compareTo(consecutiveIntervals);
		}

		public String toString() {
			// Shows count, first-interval flag and span on one line.
			return this.consecutiveIntervals + " " + this.firstInterval + " " + this.startDateTimeOfOccurance + "- " + this.endDateTimeOfOccurance;
		}
	}
	
	
	
	/**
	 * Reads each msrs child's q text as a decimal amount and its fc text as the condition, keeping
	 * document order. A missing q or fc element throws NullPointerException, and non-numeric q
	 * text throws NumberFormatException.
	 */
	private List<ConsumptionAmountAndConditionData> convertPostVEEMsrsListToConsumptionAndConditionList(List postVEEMsrsList) {
		ArrayList<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList();
		for (Iterator iter = postVEEMsrsList.iterator(); iter.hasNext();) {
			Element postVEEMsrsListNode = (Element) iter.next();	        
			ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
			intervalConsumptionNode.setConsumptionAmount(new BigDecimal(postVEEMsrsListNode.element(QUANTITY).getText()));
			intervalConsumptionNode.setCondition(postVEEMsrsListNode.element(FINAL_CONDITION).getText());
			intervalConsumptionList.add(intervalConsumptionNode);
		}
		return intervalConsumptionList;
	}
	
	/**
	 * Copies amount and condition from stored measurements so they can go through the same
	 * ApplyFormula checks as the IMD readings.
	 */
	private List<ConsumptionAmountAndConditionData> convertToConsumptionAndConditionDataList(
			List<IntervalConsumptionData> intervalConsumptionListExisting) {
		List<ConsumptionAmountAndConditionData> intervalConsumptionInputList = new ArrayList<ConsumptionAmountAndConditionData>();
		for (IntervalConsumptionData intervalConsumptionExisting: intervalConsumptionListExisting) {
			ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
			intervalConsumptionNode.setConsumptionAmount(intervalConsumptionExisting.getConsumptionAmount());
			intervalConsumptionNode.setCondition(intervalConsumptionExisting.getCondition());
			intervalConsumptionInputList.add(intervalConsumptionNode);
		}
		return intervalConsumptionInputList;
	}
	
	/**
	 * Input field name is stored in the VEE rule trace list from where Data area data goes to BO
	 * @param fieldName
	 * @param value
	 */
	private void setTraceListForField(String fieldName, String value) {
		// A variable is recorded only when the input/output trace list is non-empty; otherwise the
		// call does nothing, not even the label lookup. A blank value is stored as the text NULL.
		veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleVariablesData.setDescription(fieldDesc);
			if (notBlank(value))
				veeRuleVariablesData.setValue(value);
			else
				veeRuleVariablesData.setValue("NULL");
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}
	}
	
	/**
	 * Input field array name is stored   in the VEE rule trace list from where Data area data goes to BO
	 * @param fieldName
	 * @param value, arrayCount
	 */
	private void setTraceListArrayForField(String fieldName, String value, int arrayCount) {
		// Like setTraceListForField, but appends the index to the label, giving label[0], label[1]
		// and so on, so repeated entries for one field stay distinct.
		veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleVariablesData.setDescription( fieldDesc + "[" + arrayCount + "]");
			if (notBlank(value))
				veeRuleVariablesData.setValue(value);
			else
				veeRuleVariablesData.setValue("NULL");
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}
	}
	
	private String retrieveFieldDescription(String fieldName) {
		// Runs the F1-GetFieldLabel business service on every call and returns its longLabel, so
		// each trace entry costs one service call.
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance); 
		String  fieldDescription = result.getString("longLabel"); 
		return fieldDescription; 
	}
	
	/**
	 * Put the data field variable list in the original trace list and set it to output data
	 */
	private void setTraceList() {
		// Replaces the variables on the last trace record with this run's list and writes the
		// trace list back to the output data.
		veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			int veeRuleTraceListSize = veeRuleTraceList.size();
			VeeRuleTraceData veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize-1, veeRuleTraceData);
			inputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}
	
	private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity, ServerMessage serverMessage) {
		// Starts a new list when none exists, so the first exception gets sequence 1; with two
		// already present, the next one gets 3.
		List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
		
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		// Type and severity are set together when either one is present.
		if (notNull(exceptionType) || notNull(exceptionSeverity)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}
		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
		// The server message is converted to MDM message data and stored on the exception along
		// with the rule.
		MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		inputOutputData.setVeeExceptionList(veeExceptions);
	}
	
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime) {
		// A null time gives a single space, so trace and message text can still be built.
		if (isNull(dateTime)) {
			return " ";
		}
		
		// The device configuration is looked up only when the measuring component has one. When it
		// has none, this stays null and is checked again on each call.
		if(isNull(deviceConfig)) {
		    deviceConfig= (isNull(inputData.getMeasuringComponent().getDeviceConfigurationId())) ? null : 
	                         inputData.getMeasuringComponent().getDeviceConfigurationId().getEntity();
		}
		
		// Installation and measuring component time zones are resolved on the first call and
		// reused afterwards.
		if (isNull(installationTimeZone))
			installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		
		if (isNull(mcTimeZone)) {
			TimeZoneDeriver timeZoneDeriver =  TimeZoneDeriver.Factory.newInstance();
			mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig, inputData.getMeasuringComponent());
		}
		
		// Converts from the installation time zone to the measuring component's, with the legal
		// switch off on input and on for output, and asks for formatted text, which is what this
		// method returns.
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData =  ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		// The device configuration's maintenance object and key are passed only when a device
		// configuration exists.
		if (notNull(deviceConfig)) {
		    shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
		    shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		return shiftDateinputOutputData.getFormattedDateTime();
	}
	
	/**
	 * Reads exception type and severity for the two exception kinds from their groups in the data
	 * area on first use, and keeps them for later exceptions.
	 */
	private class BOExceptionData {

		private static final String CONSSECUTIVE_INTERVAL_EXCEEDED_EXCP="consecutiveIntervalExceededException";
		private static final String INSUFFIC_INP_EXCP="insufficientInputDataExceptions";
		private static final String EXCEPTION_TYPE = "exceptionType";
		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
		
		private ExceptionType consecutiveIntervalExceededExceptionType;
		private ExceptionSeverityLookup consecutiveIntervalExceededExceptionSeverity;
		private ExceptionType insufficientInputDataExceptionType;
		private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;

		private void extractForConsecutiveIntervalExceededException() {
			// Skips the read when both values are already set. The type id is trimmed before the
			// entity lookup, and a missing group or type element throws NullPointerException.
			if (isNull(consecutiveIntervalExceededExceptionType) || isNull(consecutiveIntervalExceededExceptionSeverity)) {
				Element group = veeRuleBoDataAreaDocument.getRootElement().element(CONSSECUTIVE_INTERVAL_EXCEEDED_EXCP);
				consecutiveIntervalExceededExceptionType= (ExceptionType) new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
				consecutiveIntervalExceededExceptionSeverity= (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, group.elementText(EXCEPTION_SEVERITY));
			}
		}

		private void extractForInsufficientInputDataExceptions() {
			// Same lazy read as for the exceeded exception, but from the insufficient input data
			// group.
			if (isNull(insufficientInputDataExceptionType) || isNull(insufficientInputDataExceptionSeverity)) {
				Element group = veeRuleBoDataAreaDocument.getRootElement().element(INSUFFIC_INP_EXCP);
				insufficientInputDataExceptionType= (ExceptionType) new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
				insufficientInputDataExceptionSeverity= (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, group.elementText(EXCEPTION_SEVERITY));
			}
		}
	
	}

}
