/*
 * Applies a VEE rule that raises an exception when consumption quantities are missing from the
 * post-VEE measurements of the initial measurement data. invoke reads the include-range soft
 * parameters, loads the VEE rule business object and the measurement list, then branches on the
 * measuring component type. Scalar components are checked reading by reading here, while interval
 * components are handed to IntervalEstimationCommonEligibility with the rule's missing-interval
 * percentage threshold. New exceptions go into the input-output data's exception list, and trace
 * variables gathered along the way are attached to the last trace entry. Both data setters must be
 * called before invoke, since every step reads them.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.EstimateIfNotAttachedToSpLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalEstimationCommonEligibility;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Purpose: Raises a vee exception when missing quantity is present in consumption data
 * 
 */

public class RaiseMissingQuantityExceptionAlgComp_Impl
		extends RaiseMissingQuantityExceptionAlgComp_Gen
		implements ApplyVeeRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(RaiseMissingQuantityExceptionAlgComp_Impl.class);
	/**
	 * State filled by retrieveSoftParameters and retrieveDetails during invoke, and read
	 * afterwards by the check, exception and trace methods.
	 */
	private DateTime endDateTime;
	private DateTime startDateTime;
	private TimeInterval spi;
	private ExceptionSeverityLookup exceptionSeverity;
	private ExceptionType exceptionType;
	private COTSInstanceList measurementDataList;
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
	/**
	 * Result of the interval eligibility check; it is left unset on the scalar path.
	 */
	private Boolean isExceptionCreated;
	private EstimateIfNotAttachedToSpLookup estimateIfNotLinkToSP;
	/**
	 * Trace variables collected during one run; the list is created lazily only when a non-empty
	 * trace list is present, and setTraceList attaches it to the last trace entry.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	private List<VeeRuleTraceData> veeRuleTraceList;

	/**
	 * Parsed include bounds, rebuilt from the soft-parameter strings for every scalar reading
	 * checked.
	 */
	private BigInteger topRangeConditionIncludeInt;
	private BigInteger bottomRangeConditionIncludeInt;
	/**
	 * Element names used as paths into the initial measurement data and the VEE rule business
	 * object; several constants hold the same path.
	 */
	private static final String MEASUREMENT_DATA_LIST = "mL";
	private static final String POST_VEE = "postVEE";
	private static final String MEASUREMENT = "msrs";
	private static final String POST_VEE_GROUP = "postVEE";

	private static final String MEASUREMENT_GROUP = "msrs";

	private static final String MEASUREMENT_LIST = "mL";

	private static final String CONSUMPTION_QTY = "q";
	private static final String CONDITION_FLAG = "fc";

	private static final String MISSING_INTERVALS_PCT_THRESHOLD = "missingIntervalsPercentageThreshold";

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

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData iData) {
		inputData = iData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return inputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData ioData) {
		inputOutputData = ioData;
	}

	/**
	 * Order matters: the soft parameters must be read before the scalar check parses them,
	 * retrieveDetails must fill the measuring component and measurement lists before either check,
	 * and setTraceList runs last to attach whatever variables the checks collected.
	 */
	@Override
	public void invoke() 
	{
		retrieveSoftParameters();
		retrieveDetails();
		MissingQuantityException();
		setTraceList();
	}

	/**
	 * Whichever branch runs, the initial measurement data is written back to the input-output data
	 * at the end.
	 */
	private void MissingQuantityException() {
		if (mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
			scalarCheck(measurementDataList);
		} else {
			// On the interval path the helper receives the include and exclude condition ranges,
			// the start and end date-times, the seconds per interval, the consumption list built
			// by retrieveMeasurementList and the current exception list, and decides itself
			// whether the missing share exceeds the threshold.
			IntervalEstimationCommonEligibility eligibility  = IntervalEstimationCommonEligibility.Factory.newInstance();
			eligibility.setMeasuringComponent(mc);
			eligibility.setVeeRule(inputData.getVeeRule());
			eligibility.setIncludeTopRange(getTopRangeConditionInclude());
			eligibility.setIncludeBottomRange(getBottomRangeConditionInclude());			
			eligibility.setExcludeTopRange(getTopRangeConditionExclude());
			eligibility.setExcludeBottomRange(getBottomRangeConditionExclude());
			eligibility.setMaximumMissingIntervals(missingIntervalPercentageThreshold);
			// Components not linked to a service point are treated as estimable for this check.
			estimateIfNotLinkToSP = EstimateIfNotAttachedToSpLookup.constants.ESTIMATE;
			eligibility.setEstimateIfNotAttachedToSpLookup(estimateIfNotLinkToSP);
			eligibility.setStartDateTime(startDateTime);
			eligibility.setEndDateTime(endDateTime);
			eligibility.setSpi(spi);
			eligibility.setIntervalConsumptionList(intervalConsumptionList);			 
			eligibility.setVeeExceptionDataList(inputOutputData.getVeeExceptionList());
			eligibility.setExceptionType(exceptionType);
			eligibility.setExceptionSeverity(exceptionSeverity);
			eligibility.intervalEstimationEligibility();
			isExceptionCreated  = eligibility.getIsExceptionCreated();
			setTraceListForExceedingPercentage(isExceptionCreated);
			// The exception list is replaced from the helper only when it reports a new exception;
			// otherwise the existing list stays as it is.
			if(isExceptionCreated){
				inputOutputData.setVeeExceptionList(eligibility.getVeeExceptionDataList());
			}
		}
		inputOutputData.setVeeInitialMeasurementData(imdInstance);
	}

	/**
	 * A reading counts as missing when its condition falls within the include range and its
	 * quantity is absent, blank or numerically zero. Any number of missing readings produce a
	 * single exception. Example: with include range 1 to 3, a reading with condition 2 and
	 * quantity "0.00" is missing, since compareTo ignores scale; the same quantity with condition
	 * 4 is skipped.
	 */
	private void scalarCheck(COTSInstanceList msrmtDataList) {
		boolean missingMeasurementFound = false;
		Iterator<COTSInstanceListNode> measurementData = msrmtDataList
				.iterator();
		while (measurementData.hasNext()) {
			COTSInstanceListNode measurementDataListNode = measurementData.next();
			COTSFieldDataAndMD checkQuantity = measurementDataListNode.getFieldAndMDForPath(QUANTITY);
			// The quantity is traced before the condition test, so readings outside the include
			// range are traced too.
			setTraceListForQuantity(checkQuantity);
			if(validateConditionCode(measurementDataListNode))
			{
				if (isNull(checkQuantity) || isNull(checkQuantity.getXMLValue())
						|| checkQuantity.getXMLValue().trim().isEmpty()) {
					missingMeasurementFound = true;
				} else {
					// Non-blank quantity text is parsed, and only an exact numeric zero marks the
					// reading as missing, so negative values do not.
					BigDecimal checkQty = new BigDecimal(checkQuantity.getXMLValue());
					if (!isNull(checkQty)) {
						if (checkQty.compareTo(BigDecimal.ZERO) == 0) {
							missingMeasurementFound = true;
						}
					}
				}
			}
			
		}
		
		if (missingMeasurementFound) {
			addException("scalarCheckException", "", "");
		}
	}

	/**
	 * Returns true when the reading's condition code lies between the bottom and top include
	 * bounds, both inclusive, compared as long values. The bound strings are parsed again on every
	 * call. Example: with bottom "1" and top "3", condition 1 or 3 returns true, and 0 or 4
	 * returns false.
	 */
	private Boolean validateConditionCode(COTSInstanceListNode measurementDataListNode) {
		COTSFieldDataAndMD condition = measurementDataListNode.getFieldAndMD(CONDITION_FLAG);
		BigInteger conditionInt = BigInteger.ZERO;
		try {
			// A condition value that does not parse as an integer reports an invalid-field error
			// through addError, and conditionInt keeps its zero default.
			conditionInt = new BigInteger(condition.getValue().toString());
		} catch (RuntimeException e) {
			addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
		}
		try
		{
			// A bound that does not parse reports a bad-integer soft-parameter error naming this
			// algorithm.
			topRangeConditionIncludeInt = new BigInteger(topRangeConditionInclude);
		}
		catch (RuntimeException e) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(),getTopRangeConditionInclude()));
			}
		try
		{
			bottomRangeConditionIncludeInt = new BigInteger(bottomRangeConditionInclude);
		}
		catch (RuntimeException e) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(),getBottomRangeConditionInclude()));
			}
		
		if( 	conditionInt.longValue() >= bottomRangeConditionIncludeInt.longValue() &&
				conditionInt.longValue() <=topRangeConditionIncludeInt.longValue())
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}

	/**
	 * When a non-empty trace list is present, records the reading's raw quantity text under the
	 * field label looked up for QUANTITY_VALUE; a null quantity field adds nothing. It also sets
	 * the veeRuleTraceList field that setTraceList reads later.
	 */
	private void setTraceListForQuantity(COTSFieldDataAndMD checkQuantity) {
		veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			if (isNull(veeRuleVariablesDataList)) {
				veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			}
			if (notNull(checkQuantity)) {
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				// One label lookup service call is made for each traced reading.
				String fieldDesc = retrieveNextTransitionState(QUANTITY_VALUE);
				veeRuleVariablesData.setDescription(fieldDesc); 
				veeRuleVariablesData.setValue(checkQuantity.getXMLValue());
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}
	}
	
	/**
	 * Same trace handling for the interval path, recording the eligibility result as "true" or
	 * "false"; a null result adds nothing.
	 */
	private void setTraceListForExceedingPercentage(Boolean isExceptionCreated) {
		veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			if (isNull(veeRuleVariablesDataList)) {
				veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			}
			if (notNull(isExceptionCreated)) {
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
						.newInstance();
					
				String fieldDescription = retrieveNextTransitionState(MISSING_INTERVALS_EXCEEDED);
				veeRuleVariablesData.setDescription(fieldDescription);
				veeRuleVariablesData.setValue(isExceptionCreated.toString());
				veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}		
	}
	
	/**
	 * Replaces the variables of the last trace entry with the collected list and stores the list
	 * back. It relies on veeRuleTraceList having been set by one of the trace helpers; on the
	 * scalar path with no readings that field stays null and nothing happens.
	 */
	private void setTraceList() {
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);

			veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			inputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}

	/**
	 * Returns the long label that the F1-GetFieldLabel business service gives for the given field
	 * name.
	 */
	private String retrieveNextTransitionState(String fieldName) {
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}
	
	/**
	 * Appends one exception to the input-output data's list, creating the list if it is null, and
	 * stores the list back. Severity and type come from the missingQuantityException group of the
	 * VEE rule business object.
	 */
	private void addException(String exceptionLoggingType,
			String maximumPercentage, String toleranceSetting) {
		logger.debug("Creating a new exception entry");
		List<VeeRuleExceptionData> veeExceptions = inputOutputData
				.getVeeExceptionList();
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();
		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
		COTSInstanceNode exceptionGroup = veeRuleInstance
				.getGroup(MISSING_QUANTITY_EXCEPTION);
		veeRuleExceptionData
				.setExceptionSeverity((ExceptionSeverityLookup) exceptionGroup
						.getLookup(EXCEPTION_SEVERITY));
		veeRuleExceptionData.setExceptionType(new ExceptionType_Id(
				exceptionGroup.getString(EXCEPTION_TYPE.toString()))
				.getEntity());
		// The message is chosen by comparing exceptionLoggingType case-insensitively, and a type
		// that matches neither branch leaves the message unset. The two extra strings are used
		// only in the interval message.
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
		if (exceptionLoggingType.equalsIgnoreCase("scalarCheckException")) {
			veeRuleExceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(
									MessageRepository
											.quantityIsMissingForScalarMeasuringComponents()));
		}
		// Sequence numbers are one-based and follow the current list size: with two exceptions
		// already listed, the new one gets 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
				.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		inputOutputData.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Loads the VEE rule business object and the post-VEE group first, because
	 * retrieveMeasurementList and the date, exception and threshold reads all depend on them. It
	 * then logs how long the reads took.
	 */
	private void retrieveDetails() {
		logger.debug("Retrieve IntervalProfileAlgComp_Impl details");
		long startTime = System.currentTimeMillis();
		veeRuleInstance = readVeeRuleBo();
		imdInstance = inputOutputData.getVeeInitialMeasurementData();
		postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);
 
		// Needs postVEEGroup, so it must stay after that group is read.
		retrieveMeasurementList();
		
		startDateTime = postVEEGroup.getDateTime(START_DATE);
		endDateTime = postVEEGroup.getDateTime(END_DATE);

		// The measuring component supplies the seconds per interval used by the interval check.
		mc = inputData.getMeasuringComponent();
		spi = mc.getMeasuringComponentType().getSecondsPerInterval();
		final COTSInstanceNode exceptionGroup = veeRuleInstance
				.getGroupFromPath(MISSING_QUANTITY_EXCEPTION);
		exceptionType = exceptionGroup
				.getEntity(EXCEPTION_TYPE, ExceptionType.class);
		exceptionSeverity = (ExceptionSeverityLookup) exceptionGroup
				.getLookup(EXCEPTION_SEVERITY);
	
		extractRaiseMissingQuantityExceptionData();
		// The list for the scalar check is read again from the same post-VEE measurement path, as
		// the list nodes the scalar check inspects field by field.
		COTSInstanceNode postVeeGroupNode = inputOutputData.getVeeInitialMeasurementData().getGroup(
				POST_VEE_GROUP);
		COTSInstanceNode msrsNode = postVeeGroupNode
				.getGroup(MEASUREMENT_GROUP);
		measurementDataList =  msrsNode
				.getList(MEASUREMENT_LIST);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+veeRuleInstance.getSchemaName()+", in RaiseMissingQuantityExceptionAlgComp_Impl (D2-RAIMISQTY), Reason: "
				+ "To retrieve the Raise Missing Quantity Exception Rule values to be used during rule execution. "
				+ "Time taken: "+ (endTime-startTime) +"ms");		

	}
	
	/**
	 * Reads the rule business object named by the input data, keyed by the VEE group id and the
	 * VEE rule id.
	 */
	private BusinessObjectInstance readVeeRuleBo() {
		logger.debug("read vee rule");
		BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
		boInst.set("veeGroup", inputData.getVeeGroup().getId().getIdValue());
		boInst.set("veeRule", inputData.getVeeRule().fetchIdVeeRule());
		return BusinessObjectDispatcher.read(boInst);
	}
	
	/**
	 * Stores the include-range bounds as strings; validateConditionCode parses them later, once
	 * for each reading.
	 */
	private void retrieveSoftParameters() {
		logger.debug("Retrieve soft parms");
		bottomRangeConditionInclude = getBottomRangeConditionInclude();
		topRangeConditionInclude = getTopRangeConditionInclude();
	}

	/**
	 * Copies each post-VEE reading, in list order, into a ConsumptionAmountAndConditionData
	 * holding its quantity and its trimmed condition value, for the interval eligibility check.
	 */
	private void retrieveMeasurementList() {
		logger.debug("Retrieve measurement from post vee measurement list");
		COTSInstanceList measurementDataListForRead = postVEEGroup.getGroupFromPath(
				MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
		intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		Iterator<COTSInstanceListNode> iter;
		iter = measurementDataListForRead.iterator();
		COTSInstanceListNode measurementDataNode;
		while (iter.hasNext()) {
			measurementDataNode = iter.next();
			ConsumptionAmountAndConditionData intervalConsumptionNode  = ConsumptionAmountAndConditionData.Factory.newInstance();
			intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
			intervalConsumptionNode.setConsumptionAmount(measurementDataNode.getNumber(CONSUMPTION_QTY));
			intervalConsumptionNode.setCondition(measurementDataNode.getExtendedLookupId(CONDITION_FLAG).getValue().trim());			
			intervalConsumptionList.add(intervalConsumptionNode);
		}
	}

	/**
	 * Reads the missing-interval percentage threshold from the raiseMissingQuantityExceptionData
	 * group of the rule; a null value leaves it at zero.
	 */
	private void extractRaiseMissingQuantityExceptionData() {
		logger.debug("Extract Raise Missing Quantity Exception Data");

		estimationDataInstance = veeRuleInstance
				.getGroupFromPath(RAISE_MISSING_QUANTITY_EXCEPTION_DATA);

		COTSFieldDataAndMD missingIntervalPercentageThresholdMD = estimationDataInstance
				.getFieldAndMDForPath(MISSING_INTERVALS_PCT_THRESHOLD);

		missingIntervalPercentageThreshold = BigDecimal.ZERO;
		if (!isNull(missingIntervalPercentageThresholdMD.getValue())) {
			missingIntervalPercentageThreshold = (BigDecimal) missingIntervalPercentageThresholdMD
					.getValue();
		}
	}
}
