/*
 * Decides whether an initial measurement data record moves to COMPLETE when it enters a status.
 * invoke reads the IMD period business object, then stops if the measuring component's latest
 * measurement date time differs from the IMD's from date time. Otherwise it fetches interval
 * consumption for the IMD window shifted back one day. It builds ApplyFormula input from the
 * post-VEE measurements (list 1), that consumption (list 2), two tolerances, one variable
 * definition and three chained checks, and sets COMPLETE unless the final value is positive.
 * Fields carry state between steps in this order: boInstance and measurCompIdStr, then isExit,
 * then check1RightOperand.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves the IMD to COMPLETE when the applied formula over its post-VEE
 * measurements and the previous day's interval consumption yields no positive result.
 */

public class HighQualityCheckVectorBandBasedAlgComp_Impl extends HighQualityCheckVectorBandBasedAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
	/*
	 * This constant is used to specify the field names
	 */

	private final static String IMD_ID = "initialMeasurementDataId";
	private final static String MEASR_COMP_ID = "measuringComponentId";
	private final static String MC_LATEST_DATE_TIME = "latestMeasurementDateTime";
	private final static String FROM_DATE_TIME = "fromDateTime";
	private final static String TO_DATE_TIME = "toDateTime";
	/**
	 * Negative so that addDays moves a date back one day instead of forward.
	 */
	private final static int NUMBER_OF_DAYS_TO_ADD = -1;

	/**
	 * Element names that lead from the IMD through the postVEE group and the msrs group to the mL
	 * measurement list.
	 */
	private final static String POST_VEE_GRP = "postVEE";
	private final static String POST_VEE_MSRMT_GRP = "msrs";
	private final static String POST_VEE_MSRMT_LIST = "mL";
	/**
	 * Each list entry's final condition (fc) and quantity (q) feed one entry of consumption list
	 * 1.
	 */
	private final static String MSRMT_FINAL_COND = "fc";
	private final static String MSRMT_QUANTITY = "q";

	private final static String COMPLETE = "COMPLETE";
	/**
	 * Sequence of the high tolerance scalar, the second scalar value after the low tolerance at
	 * sequence one.
	 */
	private final static BigInteger TWO = new BigInteger("2");

	/**
	 * Formula variable definition passed at sequence one; ApplyFormula interprets the string.
	 */
	private final static String HIGH_QUALITY = "setFunct=TOT(FV)";

	/**
	 * Check 1 tests IC1 against the between range built by setCodeRanges; a hit yields 1,
	 * otherwise evaluation moves on to check 2.
	 */
	private final static String CHECK_1_LEFT_OPERAND = "formula='IC1'";
	private final static String CHECK_1_RIGHT_OPERATOR = "between=";
	private final static String CHECK_1_OPERATOR = "operator='between'";
	private final static String CHECK_1_TRUE_ACTION = "formula='1'";
	private final static String CHECK_1_FALSE_ACTION = "checkNext";

	/**
	 * Check 2 yields 1 when IV1 falls below IV2 reduced by the fraction SV1; for example IV2 = 100
	 * and SV1 = 0.1 give a bound of 90, so IV1 = 85 yields 1.
	 */
	private final static String CHECK_2_LEFT_OPERAND = "formula='IV1'";
	private final static String CHECK_2_RIGHT_OPERAND = "formula='IV2-(IV2*SV1)'";
	private final static String CHECK_2_OPERATOR = "operator='<'";
	private final static String CHECK_2_TRUE_ACTION = "formula='1'";
	private final static String CHECK_2_FALSE_ACTION = "checkNext";

	/**
	 * Check 3 is the last in the chain: 1 when IV1 exceeds IV2 raised by the fraction SV2, else 0,
	 * so the chain always ends in a value.
	 */
	private final static String CHECK_3_LEFT_OPERAND = "formula='IV1'";
	private final static String CHECK_3_RIGHT_OPERAND = "formula='IV2+(IV2*SV2)'";
	private final static String CHECK_3_OPERATOR = "operator='>'";
	private final static String CHECK_3_TRUE_ACTION = "formula='1'";
	private final static String CHECK_3_FALSE_ACTION = "formula='0'";

	/**
	 * The final value is V1, the result of the conditional chain, and invoke tests it.
	 */
	private final static String FINAL_VALUE_FORMULA = "V1";

	/**
	 * Used when the bottom or top range soft parameter is null or empty.
	 */
	private final static String DEFAULT_BOTTOM_RANGE_CONDITION = "100000";
	private final static String DEFAULT_TOP_RANGE_CONDITION = "201000";

	private BusinessObject inputBusinessObject = null;
    // Input BO
	private BusinessObjectInstanceKey inputBusinessObjectKey;


	private BusinessObjectStatusCode nextStatus = null;

	/**
	 * Both business object definitions are looked up by id when this component is constructed.
	 */
	private BusinessObject imdPeriodBO = (BusinessObject) new BusinessObject_Id("D1-IMDPeriod").getEntity();
	private BusinessObject mcLatestMsrmtDttmBO = (BusinessObject) new BusinessObject_Id("D1-MCLatestMeasrDttm")
			.getEntity();

	private String initialMeasurementDataIdStr = null;
	private String measurCompIdStr = null;
	private BusinessObjectInstance boInstance = null;

	/**
	 * Set by checkForFinalMsrmt or prepareApplyFormulaInput; invoke returns as soon as it is true,
	 * leaving nextStatus null so no transition is requested.
	 */
	private boolean isExit = false;

	/**
	 * Built by setCodeRanges and read by setConditionalFormula, so the range must be set first or
	 * check 1 gets a null operand.
	 */
	private String check1RightOperand = null;

	@Override
	public void setBusinessObject(BusinessObject bo) {
		inputBusinessObject = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;

	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		// Always false, so the next status comes only from getNextStatus, which is null unless
		// invoke decided on COMPLETE.
		return false;
	}

	@Override
	public void invoke() {

		// Without both the business object and its key there is nothing to evaluate, and
		// nextStatus stays null.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {

			return;
		}

		initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);

		boInstance = BusinessObjectInstance.create(imdPeriodBO);
		boInstance.set(IMD_ID, initialMeasurementDataIdStr);
		// The read fills the from and to date times, the measuring component id and the postVEE
		// group that later steps take from boInstance.
		boInstance = BusinessObjectDispatcher.read(boInstance);

		measurCompIdStr = boInstance.getString(MEASR_COMP_ID);


		// Must follow the read because it uses boInstance and measurCompIdStr.
		checkForFinalMsrmt();

		if (isExit) {
			return;
		}

		/*
		 * shift the start and the end date back by one day
		 * in order to get the consumption of the previous day.
		 */

		DateTime startDateTime = boInstance.getDateTime(FROM_DATE_TIME);
		// Each bound keeps its time of day and moves back one date, so a window starting on day D
		// at 00:00 starts on day D-1 at 00:00.
		DateTime newStartDateTime = computeNewdateTime(startDateTime);

		DateTime endDateTime = boInstance.getDateTime(TO_DATE_TIME);
		DateTime newEndDateTime = computeNewdateTime(endDateTime);

		IntervalConsumptionAndInstallationHistoryRetrieverOutputData icaihOutputData = retrieveIntervalConsumption(newStartDateTime,
				newEndDateTime);

		// Without previous-day consumption there is nothing to compare, so no status is set.
		if (isNull(icaihOutputData.getIntervalConsumptionList()) || icaihOutputData.getIntervalConsumptionList().size() == 0) {
			return;
		}
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();

		// The same input object is filled in place; the returned reference is not needed here.
		prepareApplyFormulaInput(applyFormulaInputData, icaihOutputData);

		if (isExit) {
			return;
		}

		ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = applyFormula.applyFormula(applyFormulaInputData);

		BigDecimal finalValueResult = applyFormulaOutputData.getFinalValueResult();

		// intValue drops the fraction, so a result of 0.7 counts as 0 and leads to COMPLETE; a
		// null result also leads to COMPLETE.
		if (notNull(finalValueResult) && finalValueResult.intValue() > 0) {

			return;

		}

		// COMPLETE is set as a status of the input business object.
		nextStatus = new BusinessObjectStatusCode(inputBusinessObject.getId(), COMPLETE);

	}


	private void checkForFinalMsrmt() {
		// Exit if the latest measurement date time differs from the from date time of the current IMD

		BusinessObjectInstance mcBoInstance = BusinessObjectInstance.create(mcLatestMsrmtDttmBO);

		mcBoInstance.set(MEASR_COMP_ID, measurCompIdStr);
		// Reads the measuring component's latest measurement date time.
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);

		DateTime latestDateTime = mcBoInstance.getDateTime(MC_LATEST_DATE_TIME);

		DateTime curremtIMDFromDateTime = boInstance.getDateTime(FROM_DATE_TIME);

		// Exits only when both date times are present and differ; if either is null, processing
		// goes on.
		if (notNull(latestDateTime) && notNull(curremtIMDFromDateTime)
				&& latestDateTime.compareTo(curremtIMDFromDateTime) != 0) {
			isExit = true;
		}


	}

	private IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
			DateTime startDateTime, DateTime endDateTime) {

		IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();

		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
		crInput.setStartDateTime(startDateTime);
		crInput.setEndDateTime(endDateTime);
		// Excludes the first interval measurement and uses standard time for the retrieval.
		crInput.setShouldIncludeFirstIntervalMeasurement(Bool.FALSE);
		crInput.setShouldUseStandardTime(Bool.TRUE);

		MeasuringComponent measuringComponent = (MeasuringComponent) new MeasuringComponent_Id(measurCompIdStr)
				.getEntity();

		icaihInput.setConsumptionRetrieverInputData(crInput);

		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();
		// The measuring component entity is looked up from the id read off the IMD.
		return intervalConsumptionRetriever.retrieveIntervalConsumption(measuringComponent, icaihInput);
	}

	/**
	* This method computes a new date time by moving the given date time back by one day.
	*/

	private DateTime computeNewdateTime(DateTime dateTime) {
		Time time = dateTime.getTime();
		Date date = dateTime.getDate();
		// Only the date part shifts; the time part is reused as is.
		Date tempDate = date.addDays(NUMBER_OF_DAYS_TO_ADD);

		DateTime newDateTime = new DateTime(tempDate, time);

		return newDateTime;
	}


	private ApplyFormulaInputData prepareApplyFormulaInput(ApplyFormulaInputData applyFormulaInputData,
			IntervalConsumptionAndInstallationHistoryRetrieverOutputData icaihOutputData) {

		// Built entry by entry from the IMD's post-VEE measurements, in list order.
		List<ConsumptionAmountAndConditionData> consumptionDataList1 = new ArrayList<ConsumptionAmountAndConditionData>();


		COTSInstanceNode postVeeGroup = boInstance.getGroup(POST_VEE_GRP);

		COTSInstanceNode msrmtGroup = postVeeGroup.getGroup(POST_VEE_MSRMT_GRP);

		COTSInstanceList msrmtListNode = msrmtGroup.getList(POST_VEE_MSRMT_LIST);


		for (COTSInstanceListNode node : msrmtListNode) {

			ConsumptionAmountAndConditionData consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();

			// A single measurement without a final condition ends the whole check: entries already
			// built are dropped and invoke returns without a status.
			if (isNull(node.getExtendedLookupId(MSRMT_FINAL_COND))) {
				isExit = true;
				break;

			} else {

				consumptionData.setCondition(node.getExtendedLookupId(MSRMT_FINAL_COND).getValue());
			}

			// The quantity is copied even when absent; only the condition is checked.
			consumptionData.setConsumptionAmount(node.getNumber(MSRMT_QUANTITY));
			consumptionDataList1.add(consumptionData);

		}

		if (isExit) {
			return applyFormulaInputData;
		}

		applyFormulaInputData.setIntervalConsumptionList1(consumptionDataList1);

		List<ConsumptionAmountAndConditionData> consumptionDataList2 = new ArrayList<ConsumptionAmountAndConditionData>();

		List<IntervalConsumptionData> intervalConsumptionList = icaihOutputData.getIntervalConsumptionList();

		// invoke has already returned when this list is null or empty, so the copy runs whenever
		// this method is reached.
		if (notNull(intervalConsumptionList)) {

			for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
				ConsumptionAmountAndConditionData consumptionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();
				consumptionData.setCondition(intervalConsumptionData.getCondition());
				consumptionData.setConsumptionAmount(intervalConsumptionData.getConsumptionAmount());

				consumptionDataList2.add(consumptionData);
			}
			applyFormulaInputData.setIntervalConsumptionList2(consumptionDataList2);

		}

		// setCodeRanges has to run before setConditionalFormula, which reads the range it stores.
		setHighLowTolerance(applyFormulaInputData);

		setHighQuality(applyFormulaInputData);

		setCodeRanges();

		setConditionalFormula(applyFormulaInputData);

		applyFormulaInputData.setFinalValueFormula(FINAL_VALUE_FORMULA);

		return applyFormulaInputData;
	}

	private void setHighLowTolerance(ApplyFormulaInputData applyFormulaInputData) {

		// The low tolerance goes in at sequence one and the high tolerance at sequence two; the
		// checks' bound formulas use SV1 and SV2.
		List<ScalarValuesData> scalarValuesList = new ArrayList();

		ScalarValuesData lowToleranceValuesData = ScalarValuesData.Factory.newInstance();
		lowToleranceValuesData.setSequence(BigInteger.ONE);
		lowToleranceValuesData.setValue(getLowTolerance());
		scalarValuesList.add(lowToleranceValuesData);

		ScalarValuesData highToleranceValuesData = ScalarValuesData.Factory.newInstance();
		highToleranceValuesData.setSequence(TWO);
		highToleranceValuesData.setValue(getHighTolerance());
		scalarValuesList.add(highToleranceValuesData);

	
		applyFormulaInputData.setScalarValuesList(scalarValuesList);

	}

	private void setHighQuality(ApplyFormulaInputData applyFormulaInputData) {
		List<VariableDefinitionData> variableDefinitionList = new ArrayList<>();

		VariableDefinitionData variableDefinitionData = VariableDefinitionData.Factory.newInstance();
		variableDefinitionData.setSequence(BigInteger.ONE);
		variableDefinitionData.setVariable(HIGH_QUALITY);
		variableDefinitionList.add(variableDefinitionData);

		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);
	}

	/**
	 * Three checks are added in order, each falling through to the next on false, with the last
	 * returning 0.
	 */
	private void setConditionalFormula(ApplyFormulaInputData applyFormulaInputData) {

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<>();

		ConditionalFormulaData conditionalFormulaData1 = ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData1.setOperand1(CHECK_1_LEFT_OPERAND);
		conditionalFormulaData1.setOperand2(check1RightOperand);
		conditionalFormulaData1.setOperator(CHECK_1_OPERATOR);
		conditionalFormulaData1.setTrueAction(CHECK_1_TRUE_ACTION);
		conditionalFormulaData1.setFalseAction(CHECK_1_FALSE_ACTION);

		conditionalFormulaList.add(conditionalFormulaData1);

		ConditionalFormulaData conditionalFormulaData2 = ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData2.setOperand1(CHECK_2_LEFT_OPERAND);
		conditionalFormulaData2.setOperand2(CHECK_2_RIGHT_OPERAND);
		conditionalFormulaData2.setOperator(CHECK_2_OPERATOR);
		conditionalFormulaData2.setTrueAction(CHECK_2_TRUE_ACTION);
		conditionalFormulaData2.setFalseAction(CHECK_2_FALSE_ACTION);

		conditionalFormulaList.add(conditionalFormulaData2);

		ConditionalFormulaData conditionalFormulaData3 = ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData3.setOperand1(CHECK_3_LEFT_OPERAND);
		conditionalFormulaData3.setOperand2(CHECK_3_RIGHT_OPERAND);
		conditionalFormulaData3.setOperator(CHECK_3_OPERATOR);
		conditionalFormulaData3.setTrueAction(CHECK_3_TRUE_ACTION);
		conditionalFormulaData3.setFalseAction(CHECK_3_FALSE_ACTION);

		conditionalFormulaList.add(conditionalFormulaData3);

		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

	}

	private void setCodeRanges() {

		// bottom range
		String defaultBottomRange = getDefaultBottomRange();

		// A null or empty bottom range falls back to 100000.
		if (isNull(defaultBottomRange) || defaultBottomRange.length() == 0) {
			defaultBottomRange = DEFAULT_BOTTOM_RANGE_CONDITION;
		}
		
		// top ranges
		String defaultTopRange = getDefaultTopRange();

		// A null or empty top range falls back to 201000.
		if (isNull(defaultTopRange) || defaultTopRange.length() == 0) {
			defaultTopRange = DEFAULT_TOP_RANGE_CONDITION;
		}
		
		// With both defaults the operand reads between='100000,201000', bottom first and top
		// second.
		check1RightOperand = "between='" +defaultBottomRange +"," +  defaultTopRange + "'";
	}

}
