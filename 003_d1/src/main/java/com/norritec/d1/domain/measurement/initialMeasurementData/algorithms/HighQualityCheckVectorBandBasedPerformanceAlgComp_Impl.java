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
 * 
 * This algorithm retrieves measurements associated with the Initial Measurement Data,
 * checks for final measurements, and retrieves interval consumption.  The final value
 * and the formulas are entered into 'Apply Formula' where the final value is computed.  
 * The algorithm exits without a status change if the measuring component Id has the
 * configured suffix (1), if the latest measurement date time of the measuring component
 * differs from the IMD start (2), if a measurement has no final condition, or if the
 * final value is greater than zero. Otherwise the IMD transitions to COMPLETE.
 * 
 *
 * @algorithm HighQualityCheckVectorBandBasedPerformanceAlgComp
 */
@Deprecated
public class HighQualityCheckVectorBandBasedPerformanceAlgComp_Impl extends HighQualityCheckVectorBandBasedPerformanceAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
	// Input business object instance key
	private static final String IMD_ID = "initialMeasurementDataId";
	// Measurement component Id
	private static final String MEASR_COMP_ID = "measuringComponentId";
	// Latest measuring date and time
	private static final String MC_LATEST_DATE_TIME = "latestMeasurementDateTime";
	// From date time element
	private static final String FROM_DATE_TIME = "fromDateTime";
	// To date time element
	private static final String TO_DATE_TIME = "toDateTime";
	// Number of days to add
	private static final int NUMBER_OF_DAYS_TO_ADD = -1;
	// Post veed measurement group
	private static final String POST_VEE_GRP = "postVEE";
	/**
	 * Group and list names inside postVEE; every list entry must carry an fc lookup, and its q is
	 * read as the quantity.
	 */
	private static final String POST_VEE_MSRMT_GRP = "msrs";
	private static final String POST_VEE_MSRMT_LIST = "mL";
	// Post vee final condition
	private static final String MSRMT_FINAL_COND = "fc";
	// Post vee measurement quantity
	private static final String MSRMT_QUANTITY = "q";
	// Complete constant
	private static final String COMPLETE = "COMPLETE";
	// Constant 2
	private static final BigInteger TWO = new BigInteger("2");

	// High quality file formula
	private static final String HIGH_QUALITY = "setFunct=TOT(FV)";
	// Check 1 formula left operand
	private static final String CHECK_1_LEFT_OPERAND = "formula='IC1'";
	// Check 1 formula right operator
	private static final String CHECK_1_RIGHT_OPERATOR = "between=";
	// Check 1 formula operator
	private static final String CHECK_1_OPERATOR = "operator='between'";
	// Check 1 formula true 
	private static final String CHECK_1_TRUE_ACTION = "formula='1'";
	// Check 1 formula false
	private static final String CHECK_1_FALSE_ACTION = "checkNext";
	
	// Check 2 formula left operand
	private static final String CHECK_2_LEFT_OPERAND = "formula='IV1'";
	// Check 2 formula right operand
	private static final String CHECK_2_RIGHT_OPERAND = "formula='IV2-(IV2*SV1)'";
	// Check 2 formula operator
	private static final String CHECK_2_OPERATOR = "operator='<'";
	// Check 2 formula true 
	private static final String CHECK_2_TRUE_ACTION = "formula='1'";
	// Check 2 formula false
	private static final String CHECK_2_FALSE_ACTION = "checkNext";
	
	// Check 3 formula left operand
	private static final String CHECK_3_LEFT_OPERAND = "formula='IV1'";
	// Check 3 formula right operand
	private static final String CHECK_3_RIGHT_OPERAND = "formula='IV2+(IV2*SV2)'";
	// Check 3 formula operator
	private static final String CHECK_3_OPERATOR = "operator='>'";
	// Check 3 formula true 
	private static final String CHECK_3_TRUE_ACTION = "formula='1'";
	// Check 3 formula false
	private static final String CHECK_3_FALSE_ACTION = "formula='0'";
	
	// Final value formula
	private static final String FINAL_VALUE_FORMULA = "V1";
	// Default bottom range condition
	private static final String DEFAULT_BOTTOM_RANGE_CONDITION = "100000";
	// Default top range condition
	private static final String DEFAULT_TOP_RANGE_CONDITION = "201000";

	/**
	 * A null value here or in the key ends invoke at once with no status.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Stays null on every early exit; only the last branch of invoke sets COMPLETE.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Both business object entities are looked up once, when the component is created, not on each
	 * invoke.
	 */
	private BusinessObject imdPeriodBO = (BusinessObject) new BusinessObject_Id("D1-IMDPeriod").getEntity();
	private BusinessObject mcLatestMsrmtDttmBO = (BusinessObject) new BusinessObject_Id("D1-MCLatestMeasrDttm").getEntity();
	private String initialMeasurementDataIdStr = null;
	private String measurCompIdStr = null;
	/**
	 * Holds the IMD read in invoke; checkForFinalMsrmt and prepareApplyFormulaInput read from it,
	 * so it must be loaded before they run.
	 */
	private BusinessObjectInstance boInstance = null;
	/**
	 * Set to true by any check that stops processing; invoke tests it after each step and then
	 * returns with nextStatus still null.
	 */
	private boolean isExit = false;
	/**
	 * Valid only after setCodeRanges has run.
	 */
	private String check1RightOperand = null;

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	/**
	 * Always false, so the status comes only from getNextStatus.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		// false if the algorithm
		// supplies a different status
		return false;
	}

	@Override
	public void invoke() {

		// The single bar evaluates both null tests; either one being null ends the call with no
		// status.
		if (isNull(inputBusinessObject) | isNull(inputBusinessObjectKey)) {
			return;
		}

		// Retrieve the key value
		initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);

		// Read the IMD BO and get the measuring component id
		boInstance = BusinessObjectInstance.create(imdPeriodBO);
		boInstance.set(IMD_ID, initialMeasurementDataIdStr);
		boInstance = BusinessObjectDispatcher.read(boInstance);
		// When a suffix is configured, the suffix check calls endsWith on this value, so the IMD
		// must carry an MC id.
		measurCompIdStr = boInstance.getString(MEASR_COMP_ID);

		// (1) Check for suffix and exit as applicable
		checkForSuffixOfMCId();

		// The suffix exit comes first, so a matching MC id skips the read of its latest
		// measurement date time.
		if(isExit) {
			return;
		}
		
		// (2) Check the MC date and time to process the oldest
		checkForFinalMsrmt();
		
		if(isExit) {
			return;
		}
		
		// Retrieve the "from date time" from BO
		DateTime startDateTime = boInstance.getDateTime(FROM_DATE_TIME);  

		// Substract 1 day to the retrieved date
		DateTime newStartDateTime = computeNewdateTime(startDateTime);

		// Retrieve the "to date time" from BO
		DateTime endDateTime = boInstance.getDateTime(TO_DATE_TIME);  

		// Substract 1 day to the retrieved date
		DateTime newEndDateTime = computeNewdateTime(endDateTime);

		// Call the retriever to get the Interval Consumption data
		IntervalConsumptionAndInstallationHistoryRetrieverOutputData icaihOutputData = retrieveIntervalConsumption(newStartDateTime, newEndDateTime);

		// Prepare the Apply Formula input data
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
		// Fills the passed input in place, and its return value is unused. It can set isExit, so
		// the check below must stay ahead of applyFormula.
		prepareApplyFormulaInput(applyFormulaInputData, icaihOutputData);
		
		if(isExit) {
			return;
		}

		// Call the Apply Formula service
		ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = applyFormula.applyFormula(applyFormulaInputData);
		// Retrieve the final value result
		BigDecimal finalValueResult = applyFormulaOutputData.getFinalValueResult();

		// If the result not NULL and greater zero, abort the processing
		if (notNull(finalValueResult) && (finalValueResult.intValue()>0)) {
			// intValue drops the fraction, so only results of 1 or more stop here; 0.7, zero,
			// negatives and null all lead to COMPLETE.
			return;
		} else {
			// Transition IMD to Complete if the final value result is zero
			nextStatus =  new BusinessObjectStatusCode(inputBusinessObject.getId(), COMPLETE);
		}
	}

	// Check for Suffix of MC ID
	private void checkForSuffixOfMCId() {
		//Check if MC ID have the correct Suffix to process
		String allowedSuffixOfMcId = getImdMeasuringComponentIdSuffix();
		// The parameter is trimmed before matching, and a blank one never causes an exit. Example:
		// suffix ' X' matches an MC id ending in 'X'.
		if (notBlank(allowedSuffixOfMcId) && allowedSuffixOfMcId.trim().length() > 0
				&& measurCompIdStr.endsWith(allowedSuffixOfMcId.trim())) {
				// Exit without raising an error
				isExit = true;
		}
	}
	
	// Check for FINAL msrmt
	// The IMD's from date time must be the same as the latest measurement
	// date time of the MC; if the dates do not match then the data is out
	// of sequence and will not proceed
	private void checkForFinalMsrmt() {
		// Read the latest measurement date time of the MC
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance.create(mcLatestMsrmtDttmBO);
		mcBoInstance.set(MEASR_COMP_ID, measurCompIdStr);
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);
		DateTime latestDateTime = mcBoInstance.getDateTime(MC_LATEST_DATE_TIME);
		DateTime curremtIMDFromDateTime = boInstance.getDateTime(FROM_DATE_TIME);
		// If either date is null, the check passes and processing goes on.
		if ( notNull(latestDateTime) && notNull(curremtIMDFromDateTime)) {
			// Any difference, earlier or later, stops processing; only an exact match continues.
			if (latestDateTime.compareTo(curremtIMDFromDateTime) != 0) {
				// Exit without raising an error
				isExit = true;
			}
		}
	}
	
	// Retrieve interval consumptions
	private IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
			DateTime startDateTime, DateTime endDateTime) {

		// Prepare the interval consumption input data
		IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();

		// Both bounds come from computeNewdateTime, so they are one day earlier than the IMD
		// period.
		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
		crInput.setStartDateTime(startDateTime);
		crInput.setEndDateTime(endDateTime);
		crInput.setShouldIncludeFirstIntervalMeasurement(Bool.FALSE);
		crInput.setShouldUseStandardTime(Bool.TRUE);
		MeasuringComponent measuringComponent = (MeasuringComponent) (new MeasuringComponent_Id(measurCompIdStr))
				.getEntity();

		icaihInput.setConsumptionRetrieverInputData(crInput);

		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory.newInstance();

		// Call the Interval Consumption retriever
		return intervalConsumptionRetriever.retrieveIntervalConsumption(measuringComponent, icaihInput);
	}

	// Compute new date time
	private DateTime computeNewdateTime(DateTime dateTime) {
		Time time = dateTime.getTime();
		Date date = dateTime.getDate();
		// NUMBER_OF_DAYS_TO_ADD is -1, so the date moves back one day and the time of day is kept:
		// 06:00 on day D becomes 06:00 on day D-1.
		Date tempDate = date.addDays(NUMBER_OF_DAYS_TO_ADD);
		DateTime newDateTime = new DateTime(tempDate, time);
		return newDateTime;
	}

	// Prepare the Apply Formula input
	private ApplyFormulaInputData prepareApplyFormulaInput(ApplyFormulaInputData applyFormulaInputData,
			IntervalConsumptionAndInstallationHistoryRetrieverOutputData icaihOutputData) {
		
		// Build consumption list 1 from the possible info directly in the IMD BO
		List<ConsumptionAmountAndConditionData> consumptionDataList1 = new ArrayList<ConsumptionAmountAndConditionData>();
		ConsumptionAmountAndConditionData consumptionData;

		// Retrieve the post veed measurement group
		COTSInstanceNode postVeeGroup = boInstance.getGroup(POST_VEE_GRP);
		COTSInstanceNode msrmtGroup = postVeeGroup.getGroup(POST_VEE_MSRMT_GRP);
		COTSInstanceList msrmtListNode = msrmtGroup.getList(POST_VEE_MSRMT_LIST);
		// Loop for each list node
		for (COTSInstanceListNode node : msrmtListNode) {
			consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			// One entry without a final condition aborts the whole run, and list 1 is then never
			// set on the input.
			if (isNull(node.getExtendedLookupId(MSRMT_FINAL_COND))) {
				// No final condition, the processing is aborted
				isExit = true;
				break;
			}
			consumptionData.setCondition(node.getExtendedLookupId(MSRMT_FINAL_COND).getValue());
			consumptionData.setConsumptionAmount(node.getNumber(MSRMT_QUANTITY));
			consumptionDataList1.add(consumptionData);
		}
		if(isExit) {
			return applyFormulaInputData;
		}
		
		// Set the consumption list 1
		applyFormulaInputData.setIntervalConsumptionList1(consumptionDataList1);

		// Build consumption list 2 from the IC
		List<ConsumptionAmountAndConditionData> consumptionDataList2 = new ArrayList<ConsumptionAmountAndConditionData>();
		List<IntervalConsumptionData> intervalConsumptionList = icaihOutputData.getIntervalConsumptionList();
		// When the retriever returns no list, list 2 is left unset rather than set to an empty
		// list.
		if (notNull(intervalConsumptionList)) {
			for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
				consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				consumptionData.setCondition(intervalConsumptionData.getCondition());
				consumptionData.setConsumptionAmount(intervalConsumptionData.getConsumptionAmount());
				consumptionDataList2.add(consumptionData);
			}
			// Set the consumption list 2
			applyFormulaInputData.setIntervalConsumptionList2(consumptionDataList2);
		}

		// Set the high and low tolerance values
		setHighLowTolerance(applyFormulaInputData);

		// Set the high quality variable
		setHighQuality(applyFormulaInputData);
		
		// Set the bottom and top range
		setCodeRanges();

		// Set the conditional formula list
		setConditionalFormula(applyFormulaInputData);

		// Set the final value formula
		applyFormulaInputData.setFinalValueFormula(FINAL_VALUE_FORMULA);

		return applyFormulaInputData;
	}

	// Set the high low tolerance values
	private void setHighLowTolerance(ApplyFormulaInputData applyFormulaInputData) {

		List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>();
		ScalarValuesData lowToleranceValuesData = ScalarValuesData.Factory.newInstance();
		// Sequence 1 carries the low tolerance and sequence 2 the high tolerance, matching SV1 and
		// SV2 in checks 2 and 3. Example: IV2 = 100 and SV1 = 0.1 give a check 2 limit of 90.
		lowToleranceValuesData.setSequence(BigInteger.ONE);
		lowToleranceValuesData.setValue(getLowTolerance());
		scalarValuesList.add(lowToleranceValuesData);
		ScalarValuesData highToleranceValuesData = ScalarValuesData.Factory.newInstance();
		highToleranceValuesData.setSequence(TWO);
		// With IV2 = 100 and SV2 = 0.1, check 3 is true when IV1 exceeds 110.
		highToleranceValuesData.setValue(getHighTolerance());
		scalarValuesList.add(highToleranceValuesData);

		applyFormulaInputData.setScalarValuesList(scalarValuesList);
	}

	// Set high quality variable
	private void setHighQuality( ApplyFormulaInputData applyFormulaInputData) {
		
		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData= VariableDefinitionData.Factory.newInstance();
		variableDefinitionData.setSequence(BigInteger.ONE);
		variableDefinitionData.setVariable(HIGH_QUALITY);
		variableDefinitionList.add(variableDefinitionData);
	    applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);		
	}

	// Create and set the conditional formula list
	private void setConditionalFormula(ApplyFormulaInputData applyFormulaInputData) {
		
		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();
		// Checks run in list order. Checks 1 and 2 go on to the next check when false, and check 3
		// yields 0 when false, so the result is 1 if any check holds.
		ConditionalFormulaData conditionalFormulaData1= ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData1.setOperand1(CHECK_1_LEFT_OPERAND);
		// check1RightOperand is built by setCodeRanges, which prepareApplyFormulaInput calls just
		// before this method; swapping that order passes null here.
		conditionalFormulaData1.setOperand2(check1RightOperand);
		conditionalFormulaData1.setOperator(CHECK_1_OPERATOR);
		conditionalFormulaData1.setTrueAction(CHECK_1_TRUE_ACTION);
		conditionalFormulaData1.setFalseAction(CHECK_1_FALSE_ACTION);
		conditionalFormulaList.add(conditionalFormulaData1);
		
		ConditionalFormulaData conditionalFormulaData2= ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData2.setOperand1(CHECK_2_LEFT_OPERAND);
		conditionalFormulaData2.setOperand2(CHECK_2_RIGHT_OPERAND);
		conditionalFormulaData2.setOperator(CHECK_2_OPERATOR);
		conditionalFormulaData2.setTrueAction(CHECK_2_TRUE_ACTION);
		conditionalFormulaData2.setFalseAction(CHECK_2_FALSE_ACTION);
		conditionalFormulaList.add(conditionalFormulaData2);
		
		ConditionalFormulaData conditionalFormulaData3= ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData3.setOperand1(CHECK_3_LEFT_OPERAND);
		conditionalFormulaData3.setOperand2(CHECK_3_RIGHT_OPERAND);
		conditionalFormulaData3.setOperator(CHECK_3_OPERATOR);
		conditionalFormulaData3.setTrueAction(CHECK_3_TRUE_ACTION);
		conditionalFormulaData3.setFalseAction(CHECK_3_FALSE_ACTION);
		conditionalFormulaList.add(conditionalFormulaData3);

	    applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);		
	}
	
/**
 * Only fills check1RightOperand, so it must run before setConditionalFormula.
 */
private void setCodeRanges() {
		
		String defaultBottomRange = getDefaultBottomRange();
		// An empty parameter falls back to the default, but a value made of spaces is used as it
		// stands.
		if(isNull(defaultBottomRange) || defaultBottomRange.length() == 0) {
			defaultBottomRange = DEFAULT_BOTTOM_RANGE_CONDITION;
		}
		
		String defaultTopRange = getDefaultTopRange();
		if(isNull(defaultTopRange) || defaultTopRange.length() == 0) {
			defaultTopRange = DEFAULT_TOP_RANGE_CONDITION;
		}

		// With both defaults the operand is between='100000,201000'.
		check1RightOperand = CHECK_1_RIGHT_OPERATOR + "'" + defaultBottomRange + "," + defaultTopRange + "'";
	}	
}
