package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionOutputData;
import com.norritec.d1.domain.admin.veeRule.data.ScalarConsumptionWithHighQualityData;
import com.norritec.d1.domain.admin.veeRule.routines.RetrieveAndIntervalizeScalarConsumption;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sum check VEE rule: compares the post-VEE quantity of the measuring component with the total
 * consumption of its related measuring components over the same period. It raises an exception
 * when they are missing or differ by more than the configured tolerance.
 */
public class SumChkAlgComp_Impl extends SumChkAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

	/*
	 * Following constants contain the names of the groups and attributes in
	 * the Sum Check Parameter Business Object.
	 */
	private static final String SUM_CHK = "sumChk";
	/**
	 * These names must match the elements of the D2-SumCheck business object schema.
	 */
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTIONS = "insufficientInputDataExceptions";
	private static final String INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS = "insufficientRelatedMCMsrmtsException";
	private static final String METER_MULTIPLIER_TOLERANCE = "meterMultiplierTolerance";
	private static final String TOLERANCE = "tolerance";
	private static final String PERCENT_TOLERANCE = "percentTolerance";
	private static final String REL_MC_MSRMT_PERCENTAGE = "requiredRelatedMCMsrmtPercentage";
	private static final String SUM_CHK_VEE_RULE_DATA = "sumChkVeeRuleData";
	private static final String VEE_RULE = "veeRule";
	private static final String VEE_GROUP = "veeGroup";
	private static final String D2_SUM_CHECK = "D2-SumCheck";
	private static final int HUNDRED = 100;
	private static final String POST_VEE = "postVEE";
	/**
	 * Element names inside the post-VEE group of the initial measurement data.
	 */
	private static final String MEASUREMENT = "msrs";
	private static final String MEASURING_COMPONENT_MULTIPLIER = "mcm";
	private static final String MEASUREMENT_DATA_LIST = "mL";
	private static final String QUANTITY = "q";
	private static final String START_DATE = "stDt";
	private static final String END_DATE = "enDt";
	/**
	 * Field name passed to the rounding helper to get the precision for consumption arithmetic.
	 */
	private static final String CONSUMPTION = "MSRMT_VAL";

	/**
	 * Field names whose long labels describe trace variables.
	 */
	private static final String CONSUMPTION_FOR_CURRENT_MC = "CONSUMPTION_FOR_CURRENT_MC";
	private static final String CONSUMPTION_FOR_RELATED_MC = "CONSUMPTION_FOR_RELATED_MC";
	private static final String CONSUMPTION_DIFFERENCE_CALCULATED = "CONSUMPTION_DIFF_CALCULATED";
	private static final String PERCENTAG_TOLERANCE_CALCULATED = "PERCENTAG_TOLERANCE_CALCULATED";
	private static final String REL_MEASR_COMP_ID = "REL_MEASR_COMP_ID";
	private static final String REL_MC_PERCENT_MSRMT_COVERAGE = "REL_MC_PERCENT_MSRMT_COVERAGE";

	/*
	 * Logger for writing log messages to the server log.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(SumChkAlgComp_Impl.class);

	/*
	 * Following is the no data found exception group name
	 */
	private static final String NO_DATA_FOUND_EXCEPTION_GROUP = "noDataFoundDataException";

	/*
	 * BO instance for parameter BO.
	 */
	private BusinessObjectInstance sumCheckBoInstance;

	/*
	 * Algorithm Input data and Algorithm Input Output data.
	 */
	private ApplyVeeRuleAlgorithmInputData algorithmInputData;

	private ApplyVeeRuleAlgorithmInputOutputData algorithmInputOutputData;

	/*
	 * This flag is set to true when the calculated consumption is null.
	 */
	private boolean isEmptyCalculatedConsumption = false;

	/*
	 * This flag is set to true when relatedMC measurement percentage is less
	 * than the percentage specified in sumCheck BO.
	 */
	private boolean isRelatedMCMsrmtPercentageIsLess = false;

	/*
	 * This flag is set to true when given related MC measurements were not
	 * found in the given date range.
	 */
	private boolean noMeasurementDataFound = false;

	/*
	 * This is set to true when at least one related MC exists for given MC.
	 */
	private boolean isRelatedMCExists = false;

	/*
	 * If any exception is added to VEE exception list, it is set to true.
	 */
	private boolean isExceptionAdded = false;

	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;

	private List<VeeRuleTraceData> veeRuleTraceList;

	/**
	 * Number of related MC id entries recorded so far, used to number trace labels.
	 */
	private int relatedMCcount = 0;

	private int relatedMCSize;

	RoundingHelper rh = RoundingHelper.Factory.newInstance();

	/**
	 * Math context used for every addition, subtraction and division of consumption values.
	 */
	MathContext msrCtx = rh.getContext(CONSUMPTION);

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData algInputData) {
		algorithmInputData = algInputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData inputOutputData) {
		algorithmInputOutputData = inputOutputData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return algorithmInputOutputData;
	}

	/*
	 * This is main invoke() method
	 */
	@Override
	public void invoke() {

		validateInputParameters();
		long startTime = System.currentTimeMillis();
		sumCheckBoInstance = BusinessObjectInstance.create(D2_SUM_CHECK);
		// The VEE group and rule are the keys used to read the parameter business object.
		sumCheckBoInstance.set(VEE_GROUP, algorithmInputData.getVeeRule()
				.fetchIdVeeGroup().getId().getIdValue());
		sumCheckBoInstance.set(VEE_RULE, algorithmInputData.getVeeRule()
				.getId().getVeeRule());
		sumCheckBoInstance = BusinessObjectDispatcher.read(
				sumCheckBoInstance, true);

		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + sumCheckBoInstance.getSchemaName()
				+ ", in SumChkAlgComp_Impl (D2-SUM-CHK), "
				+ "Reason: To retrieve the Sum Check Rule values to be "
				+ "used during rule execution. Time taken: "
				+ (endTime - startTime) + " ms");
		// Trace variables are collected fresh for each invocation.
		veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();

		try {

			BigDecimal consumptionForCurrentMC = calculateConsumptionForCurrentMC();

			// If consumption is null, the VEE cannot be performed.
			if (isNull(consumptionForCurrentMC)) {
				return;
			}

			COTSInstanceNode postVeeGroupNode = algorithmInputOutputData
					.getVeeInitialMeasurementData().getGroup(POST_VEE);
			DateTime imdStartDateTime = postVeeGroupNode.getDateTime(START_DATE);
			DateTime imdEndDateTime = postVeeGroupNode.getDateTime(END_DATE);
			// Calculate duration in POST VEE.
			BigDecimal imdDurationInSecond = BigDecimal.ZERO;
			// Without a start date the duration stays zero, which disables the interval coverage
			// check. When a start date is present, an end date is required.
			if (notNull(imdStartDateTime)) {
				imdDurationInSecond = new BigDecimal(imdEndDateTime.difference(
						imdStartDateTime).getAsSeconds());
			}

			/*
			 * Retrieve the Sum Check Rule values to be used during rule
			 * execution.
			 */
			COTSInstanceNode sumChkVeeRuleDataNode = sumCheckBoInstance
					.getGroup(SUM_CHK_VEE_RULE_DATA);
			// May be null. For interval MCs, null or zero disables the coverage check.
			BigDecimal requiredRelatedMCMsrmtPercentage = sumChkVeeRuleDataNode
					.getNumber(REL_MC_MSRMT_PERCENTAGE);

			/*
			 * Retrieve the related measuring components. Data will be returned
			 * only in one direction at a time, due to primary key.
			 */
			List<MeasuringComponent_Id> relatedMeasuringComponentList = getRelatedMCs();
			// Captured before the loop because retrieveScalarConsumption uses it to decide how
			// trace variables are nested.
			relatedMCSize = relatedMeasuringComponentList.size();
			BigDecimal totalRelatedConsumption = null;
			// Loop through all the related measuring components.
			if (notNull(relatedMeasuringComponentList)
					&& !relatedMeasuringComponentList.isEmpty()) {
				Iterator<MeasuringComponent_Id> iter = relatedMeasuringComponentList
						.iterator();
				while (iter.hasNext()) {
					MeasuringComponent relatedMC = (MeasuringComponent) iter.next().getEntity();
					// Ignore if the MC is scratchpad
					if (!isNull(relatedMC)
							&& !relatedMC.getMeasuringComponentType()
									.getMeasuringComponentClass()
									.isScratchpad()) {
						isRelatedMCExists = true;
					} else {
						continue;
					}

					/*
					 * Ask service to retrieve consumption for related MC and
					 * intervalize consumption to be compared with the given
					 * quantity.
					 */
					BigDecimal consumptionForRelMC = processRelatedMC(
							relatedMC, imdDurationInSecond,
							requiredRelatedMCMsrmtPercentage);
					// One related MC with insufficient coverage stops the whole rule. Its
					// exception has already been created, and the remaining related MCs are not
					// summed.
					if (isRelatedMCMsrmtPercentageIsLess) {
						return;
					}

					/*
					 * If the calculated consumption is null, then continue
					 * (this indicates measurement data does not exist during
					 * the required time period).
					 */
					if (isNull(consumptionForRelMC)) {
						// A related MC with no data is left out of the total rather than counted
						// as zero.
						continue;
					}

					// Accumulate consumption for related MC.
					if (isNull(totalRelatedConsumption)) {
						// Null and zero mean different things. Null means no related MC returned
						// data and leads to the no-data-found exception. Zero means data was found
						// and summed to zero, which still goes through the tolerance check.
						totalRelatedConsumption = BigDecimal.ZERO;
					}
					totalRelatedConsumption = totalRelatedConsumption.add(
							consumptionForRelMC, msrCtx);

				}
			}

			// Set only when at least one related MC is non-null and not a scratchpad.
			if (isRelatedMCExists) {
				setTraceListForField(CONSUMPTION_FOR_RELATED_MC,
						totalRelatedConsumption);
				if (isNull(totalRelatedConsumption)) {
					/*
					 * If the MC type is scalar and Start date time is null and
					 * no related MC measurements are found then VEE is not
					 * possible. Hence return.
					 */
					if (algorithmInputData.getMeasuringComponent()
							.getMeasuringComponentType().getIntervalScalar()
							.isScalar()
							&& isNull(imdStartDateTime)) {
						return;
					}
					createNoDataFoundException();
				} else {
					// compareTo ignores scale, so 10.0 and 10 are equal and no tolerance check is
					// needed.
					if (consumptionForCurrentMC
							.compareTo(totalRelatedConsumption) != 0) {
						// Equal totals need no tolerance check.
						checkIfDifferenceLessThanTolerance(
								consumptionForCurrentMC,
								totalRelatedConsumption);
					}
				}
			} else {
				// If related MC do not exist then create error.
				createInsufficientDataException();
			}
		} finally {
			// Runs in finally so the variables collected so far are attached to the trace even
			// after an early return.
			setTraceList();
		}
	}

	/*
	 * This method is used to validate input parameters
	 */
	private void validateInputParameters() {

		if (isNull(algorithmInputData) || isNull(algorithmInputData.getVeeRule())) {
			addError(MessageRepository.inputParamVeeRuleIdIsMissing());
		}

		if (isNull(algorithmInputData.getMeasuringComponent())) {
			addError(MessageRepository.inputParamMeasuringComponenetIsMissing());
		}
	}

	/*
	 * This method calculates and returns total POST VEE consumption for the mc.
	 */
	private BigDecimal calculateConsumptionForCurrentMC() {

		// Accumulate the quantity entered by user.
		BigDecimal consumptionForCurrentMC = null;
		COTSInstanceNode postVeeGroupNode = algorithmInputOutputData
				.getVeeInitialMeasurementData().getGroup(POST_VEE);
		COTSInstanceNode msrsNode = postVeeGroupNode.getGroup(MEASUREMENT);

		COTSInstanceList measurementDataList = msrsNode
				.getList(MEASUREMENT_DATA_LIST);

		Iterator<COTSInstanceListNode> measurementData = measurementDataList
				.iterator();
		while (measurementData.hasNext()) {
			COTSInstanceListNode measurementDataListNode = measurementData
					.next();
			// Null quantities are skipped. A list of only null quantities leaves the total null,
			// while quantities of zero give a total of zero.
			if (notNull(measurementDataListNode.getNumber(QUANTITY))) {
				if (isNull(consumptionForCurrentMC)) {
					consumptionForCurrentMC = BigDecimal.ZERO;
				}
				consumptionForCurrentMC = consumptionForCurrentMC.add(
						measurementDataListNode.getNumber(QUANTITY), msrCtx);
			}
		}

		// Setting the consumption to computed consumption.
		setTraceListForField(CONSUMPTION_FOR_CURRENT_MC,
				consumptionForCurrentMC);

		// Return consumption as null, if data is not found.
		if (measurementDataList.getSize() == 0 || isNull(consumptionForCurrentMC)) {
			isEmptyCalculatedConsumption = true;
			createInsufficientDataException();
			return null;
		}

		// return calculated quantity.
		return consumptionForCurrentMC;

	}

	/*
	 * This method retrieves all the related measuring components.
	 */
	private List<MeasuringComponent_Id> getRelatedMCs() {

		/*
		 * Retrieve related measuring component
		 */
		Query<MeasuringComponent_Id> relatedMCQuery = createQuery(
				"from RelatedMeasuringComponent relatedMC "
						+ "where relatedMC.id.measuringComponent = :inputMC",
				this.getClass().getName());

		relatedMCQuery.bindEntity("inputMC", algorithmInputData
				.getMeasuringComponent());

		relatedMCQuery.addResult("mcId", "relatedMC.relatedMeasuringComponent.id");

		List<MeasuringComponent_Id> relatedMeasuringComponentList = relatedMCQuery
				.list();
		// The reverse direction is queried only when the input MC has no related MCs as primary.
		// Relations in both directions are never combined.
		if (isNull(relatedMeasuringComponentList)
				|| relatedMeasuringComponentList.isEmpty()) {
			/*
			 * If related MC was not found above, try swapping the input MC.
			 */
			Query<MeasuringComponent_Id> reverseRelatedMCQuery = createQuery(
					"from RelatedMeasuringComponent relatedMC "
							+ "where relatedMC.relatedMeasuringComponent = :inputMC",
					this.getClass().getName());

			reverseRelatedMCQuery.bindEntity("inputMC", algorithmInputData
					.getMeasuringComponent());

			reverseRelatedMCQuery.addResult("mcId", "relatedMC.id.measuringComponent.id");
			relatedMeasuringComponentList = reverseRelatedMCQuery.list();
		}
		return relatedMeasuringComponentList;
	}

	/*
	 * This method checks percentage tolerance, actual tolerance or meter
	 * multiplier tolerance, in that order.
	 */
	private void checkIfDifferenceLessThanTolerance(
			BigDecimal consumptionForCurrentMC,
			BigDecimal totalRelatedConsumption) {

		// Retrieve parameter (user supplied) value.
		COTSInstanceNode sumChkVeeRuleDataNode = sumCheckBoInstance
				.getGroup("sumChkVeeRuleData");
		BigDecimal percentTolerance = sumChkVeeRuleDataNode
				.getNumber(PERCENT_TOLERANCE);
		BigDecimal tolerance = sumChkVeeRuleDataNode.getNumber(TOLERANCE);
		BigDecimal meterMultiplierTolerance = sumChkVeeRuleDataNode
				.getNumber(METER_MULTIPLIER_TOLERANCE);

		// Check if percent tolerance exists.
		if (notNull(percentTolerance)) {

			BigDecimal percentageDifference = calculatePercentageDifference(
					consumptionForCurrentMC, totalRelatedConsumption);

			setTraceListForField(PERCENTAG_TOLERANCE_CALCULATED,
					percentageDifference);

			// compareTo returns 1 only when strictly greater, so a difference equal to the
			// tolerance passes. Example: current 200, related 190 gives a difference of 10 and 10
			// * 100 / 200 = 5%. A tolerance of 5 then raises no exception.
			if (percentageDifference.compareTo(percentTolerance) == 1) {
				createSumCheckException();
			}

		} else if (notNull(tolerance)) {

			BigDecimal differenceConsumption = calculateDifference(
					consumptionForCurrentMC, totalRelatedConsumption);

			if (differenceConsumption.compareTo(tolerance) == 1) {
				createSumCheckException();
			}

		} else if (notNull(meterMultiplierTolerance)) {

			COTSInstanceNode postVeeGroupNode = algorithmInputOutputData
					.getVeeInitialMeasurementData().getGroup(POST_VEE);
			// The multiplier is taken from the post-VEE data first, then from the measuring
			// component, then defaults to 1. Example: multiplier 2 and tolerance 3 allow a
			// difference of up to 6.
			BigDecimal measuringComponentMultiplier = postVeeGroupNode.getNumber(MEASURING_COMPONENT_MULTIPLIER);

			if (isNull(measuringComponentMultiplier)) {
				measuringComponentMultiplier = algorithmInputData
						.getMeasuringComponent()
						.getMeasuringComponentMultiplier();
			}

			if (isNull(measuringComponentMultiplier)) {
				measuringComponentMultiplier = BigDecimal.ONE;
			}

			BigDecimal differenceConsumption = calculateDifference(
					consumptionForCurrentMC, totalRelatedConsumption);

			if (differenceConsumption.compareTo(measuringComponentMultiplier
					.multiply(meterMultiplierTolerance, msrCtx)) == 1) {
				createSumCheckException();
			}

		}
	}

	/*
	 * This method calculates percentage difference of POST VEE and Related MC
	 * measurements (absolute).
	 */
	private BigDecimal calculatePercentageDifference(
			BigDecimal consumptionForCurrentMC,
			BigDecimal totalRelatedConsumption) {

		// A zero current consumption returns 0 without looking at the related total, so with a
		// percent tolerance any related total passes. It also means no difference trace entry is
		// recorded. Returning early here also avoids dividing by zero below.
		if (BigDecimal.ZERO.compareTo(consumptionForCurrentMC) == 0) {
			return BigDecimal.ZERO;
		}

		BigDecimal differenceConsumption = calculateDifference(
				consumptionForCurrentMC, totalRelatedConsumption);

		// Multiplying by 100 before dividing keeps precision under msrCtx. The percentage is
		// relative to the current MC's consumption.
		return differenceConsumption.multiply(BigDecimal.valueOf(HUNDRED))
				.divide(consumptionForCurrentMC, msrCtx);
	}

	/*
	 * This method calculates difference of POST VEE and Related MC measurements
	 * (absolute).
	 */
	private BigDecimal calculateDifference(BigDecimal consumptionForCurrentMC,
			BigDecimal totalRelatedConsumption) {

		// The difference is absolute, so the related total may be higher or lower than the current
		// MC.
		BigDecimal differenceConsumption = consumptionForCurrentMC.subtract(
				totalRelatedConsumption, msrCtx).abs();
		setTraceListForField(CONSUMPTION_DIFFERENCE_CALCULATED, differenceConsumption);
		return differenceConsumption;
	}

	/*
	 * This method processes related measuring components. Retrieves the related
	 * MC consumption and, if a required related MC measurement percentage
	 * exists, checks that the coverage is sufficient. Otherwise returns the
	 * consumption for the relatedMC to the invoke method.
	 */
	private BigDecimal processRelatedMC(MeasuringComponent relatedMC,
			BigDecimal imdDurationInSecond,
			BigDecimal requiredRelatedMCMsrmtPercentage) {

		COTSInstanceNode postVeeGroupNode = algorithmInputOutputData
				.getVeeInitialMeasurementData().getGroup(POST_VEE);
		DateTime imdStartDateTime = postVeeGroupNode.getDateTime(START_DATE);
		DateTime imdEndDateTime = postVeeGroupNode.getDateTime(END_DATE);
		IntervalScalarLookup mcTypeLookup = relatedMC
				.getMeasuringComponentType().getIntervalScalar();
		// If the Measuring Component is Scalar type then retrieve and
		// intervalize its scalar consumption for the date range.
		if (mcTypeLookup.isScalar()) {

			RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionRetrieverOutputData = retrieveScalarConsumption(
					relatedMC, imdStartDateTime, imdEndDateTime,
					requiredRelatedMCMsrmtPercentage);
			
			// A scalar MC with no available data is treated like missing data: the caller skips it
			// without failing the rule.
			if(notNull(scalarConsumptionRetrieverOutputData) && !scalarConsumptionRetrieverOutputData.isDataAvailable()){
				return null;
			}
			
			// Check required related MC measurement percentage
			if (notNull(scalarConsumptionRetrieverOutputData)
					&& !scalarConsumptionRetrieverOutputData
							.isRequiredRelatedMcMeasurementPercentage()) {
				isRelatedMCMsrmtPercentageIsLess = true;
				createInsufficientRelatedMCMsrmtsPercentageException(
						relatedMC,
						scalarConsumptionRetrieverOutputData
								.getRelatedMCPercentMsrmtCoverage(),
						requiredRelatedMCMsrmtPercentage);
				return null;
			}

			List<ScalarConsumptionWithHighQualityData> scalarConsumptionList = scalarConsumptionRetrieverOutputData
					.getScalarConsumptionWithHighQualityData();

			if (notNull(scalarConsumptionList)
					&& !scalarConsumptionList.isEmpty()) {
				// Consolidate consumption amount
				BigDecimal consumptionForRelMC = BigDecimal.ZERO;
				for (ScalarConsumptionWithHighQualityData scalarConsumptionData : scalarConsumptionList) {
					consumptionForRelMC = consumptionForRelMC
							.add(scalarConsumptionData.getScalarConsumption()
									.getConsumptionAmount(), msrCtx);
				}
				return consumptionForRelMC;
			}

		} else if (mcTypeLookup.isInterval()) {

			List<IntervalConsumptionData> intervalConsumptionList = retrieveIntervalConsumption(
					relatedMC, imdStartDateTime, imdEndDateTime);

			// The coverage check is skipped when no percentage is configured, when it is zero, or
			// when the post-VEE duration is zero. A zero duration happens when the post-VEE start
			// date is missing, and skipping also avoids the division below.
			if (notNull(requiredRelatedMCMsrmtPercentage)
					&& requiredRelatedMCMsrmtPercentage
							.compareTo(BigDecimal.ZERO) != 0
					&& imdDurationInSecond.compareTo(BigDecimal.ZERO) != 0) {
				long relatedMCDurationInSecond = BigDecimal.ZERO.longValue();

				// Calculate the duration of the related MC.
				int intervalSize = 0;
				if (notNull(intervalConsumptionList)
						&& !intervalConsumptionList.isEmpty()) {
					intervalSize = intervalConsumptionList.size();
				}

				// Coverage counts returned intervals, each worth one full SPI, regardless of their
				// values. Example: SPI 900 s and 90 intervals give 81000 s. Over a one-day window
				// of 86400 s that is 81000 * 100 / 86400 = 93.75%, which fails a required 95.
				relatedMCDurationInSecond = relatedMC
						.getMeasuringComponentType().getSecondsPerInterval()
						.getAsSeconds()
						* intervalSize;

				// Calculate the percentage of the POST VEE duration covered by
				// the relatedMC duration.
				BigDecimal calculatedRelatedMCMsrmtPercentage = BigDecimal.ZERO;

				// The coverage is scaled with the consumption rounding rules before it is compared
				// and traced.
				calculatedRelatedMCMsrmtPercentage = rh.scaleValue(
						CONSUMPTION,
						BigDecimal.valueOf(relatedMCDurationInSecond)
								.multiply(
										BigDecimal.valueOf(HUNDRED)).divide(
										imdDurationInSecond, msrCtx));

				setTraceListForRelatedMCPercentageMsrmtCoverage(calculatedRelatedMCMsrmtPercentage);

				// If calculated percentage is less than the required related MC
				// measurement percentage then return.
				if (calculatedRelatedMCMsrmtPercentage
						.compareTo(requiredRelatedMCMsrmtPercentage) < 0) {
					isRelatedMCMsrmtPercentageIsLess = true;
					createInsufficientRelatedMCMsrmtsPercentageException(
							relatedMC, calculatedRelatedMCMsrmtPercentage,
							requiredRelatedMCMsrmtPercentage);
					return null;
				}
			}

			// List should not be null or empty, if is the case return as null.
			if (notNull(intervalConsumptionList)
					&& !intervalConsumptionList.isEmpty()) {

				// Consolidate consumption amount
				BigDecimal consumptionForRelMC = BigDecimal.ZERO;
				for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
					consumptionForRelMC = consumptionForRelMC
							.add(intervalConsumptionData
									.getConsumptionAmount(), msrCtx);
				}
				return consumptionForRelMC;
			}
		}
		// Also reached for an MC that is neither scalar nor interval, or when no consumption was
		// returned.
		return null;
	}

	/*
	 * This method retrieves scalar consumption.
	 */

	private RetrieveAndIntervalizeScalarConsumptionOutputData retrieveScalarConsumption(
			MeasuringComponent measuringComponent, DateTime startDateTime,
			DateTime endDateTime, BigDecimal requiredRelatedMCMsrmtPercentage) {

		RetrieveAndIntervalizeScalarConsumptionInputData retrieverInputData = RetrieveAndIntervalizeScalarConsumptionInputData.Factory
				.newInstance();
		TimeInterval targetSPI = algorithmInputData.getMeasuringComponent()
				.getMeasuringComponentType().getSecondsPerInterval();

		retrieverInputData.setStartDateTime(startDateTime);
		retrieverInputData.setEndDateTime(endDateTime);
		retrieverInputData.setMeasuringComponent(measuringComponent);
		// The algorithm's yes/no option decides whether partial scalar measurements are
		// intervalized.
		retrieverInputData.setIntervalizePartialScalarMeasurements(getYesNoOption());

		// Target SPI is the SPI of the MC from algorithm input data, set only
		// when present.
		if (notNull(targetSPI)) {
			retrieverInputData.setTargetSPI(targetSPI);
		}

		// setting target uom.
		retrieverInputData.setTargetUOM(algorithmInputData
				.getMeasuringComponent().getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure());

		retrieverInputData
				.setRelatedMcMeasurementPercentageRequired(requiredRelatedMCMsrmtPercentage);

		// Now call the service to retrieve and intervalize scalar
		// measurements.
		RetrieveAndIntervalizeScalarConsumption scalarConsumptionRetriever = RetrieveAndIntervalizeScalarConsumption.Factory
				.newInstance();

		RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionRetrieverOutputData = scalarConsumptionRetriever.retrieveAndIntervalizeScalarConsumption(retrieverInputData);

		if (notNull(scalarConsumptionRetrieverOutputData
				.getVeeRuleTraceData())
				&& notNull(scalarConsumptionRetrieverOutputData
						.getVeeRuleTraceData().getVeeRuleVariables())) {
			// With more than one related MC, the retriever's variables are nested under that MC's
			// entry. With a single one, they are appended flat after its id entry. relatedMCSize
			// counts scratchpad MCs too.
			if (relatedMCSize > 1) {
				setTraceListForRelatedMC(measuringComponent,
						scalarConsumptionRetrieverOutputData
						.getVeeRuleTraceData().getVeeRuleVariables());
			} else {
				setTraceListForRelatedMC(measuringComponent, null);
				veeRuleVariablesDataList.addAll(scalarConsumptionRetrieverOutputData
						.getVeeRuleTraceData().getVeeRuleVariables());
			}
		}

		return scalarConsumptionRetrieverOutputData;
	}

	/*
	 * This method invokes interval consumption retriever service and returns
	 * the intervalConsumptionList.
	 */
	private List<IntervalConsumptionData> retrieveIntervalConsumption(
			MeasuringComponent measuringComponent, DateTime imdStartDateTime,
			DateTime imdEndDateTime) {
		List<IntervalConsumptionData> intervalConsumptionList = null;

		// Consumption Retriever Input
		ConsumptionRetrieverInputData retrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		retrieverInputData.setStartDateTime(imdStartDateTime);
		retrieverInputData.setEndDateTime(imdEndDateTime);
		// Intervals are requested in standard time, and installation history is suppressed because
		// only consumption is summed.
		retrieverInputData.setShouldUseStandardTime(Bool.TRUE);

		// Consumption and Installation History Retriever Input
		IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		intervalConsumptionRetrieverInputData
				.setConsumptionRetrieverInputData(retrieverInputData);
		intervalConsumptionRetrieverInputData
				.setSuppressInstallationHistoryOutput(Bool.TRUE);

		// Call the service with the measuring component, start date time and
		// end date time for retrieving consumption data.
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();

		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
				.retrieveIntervalConsumption(measuringComponent,
						intervalConsumptionRetrieverInputData);
		intervalConsumptionList = intervalConsumptionRetrieverOutputData
				.getIntervalConsumptionList();
		// Interval MCs get an id entry without sub-variables.
		setTraceListForRelatedMC(measuringComponent, null);
		return intervalConsumptionList;
	}

	/*
	 * This method will create exception
	 * "Insufficient Input Data Exceptions"
	 */
	private void createInsufficientDataException() {

		COTSInstanceNode insufficientInputDataExceptionsNode = sumCheckBoInstance
				.getGroup(INSUFFICIENT_INPUT_DATA_EXCEPTIONS);

		if (notNull(insufficientInputDataExceptionsNode)) {
			ExceptionType exceptionType = !isNull(insufficientInputDataExceptionsNode
					.getFieldAndMDForPath(EXCEPTION_TYPE))
					&& !isNull(insufficientInputDataExceptionsNode
							.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? (ExceptionType) new ExceptionType_Id(
					(String) insufficientInputDataExceptionsNode
							.getFieldAndMDForPath(EXCEPTION_TYPE).getValue())
					.getEntity() : null;
			ExceptionSeverityLookup exceptionSeverity = isNull(insufficientInputDataExceptionsNode
					.getLookup(EXCEPTION_SEVERITY)) ? null
					: (ExceptionSeverityLookup) insufficientInputDataExceptionsNode
							.getLookup(EXCEPTION_SEVERITY);

			// Only the first exception added during this invocation is kept. Later create calls
			// are ignored once isExceptionAdded is set.
			if (!isExceptionAdded) {
				addNewEntryToVeeExceptionList(exceptionType, exceptionSeverity);
			}

		}
	}

	/*
	 * This method will create insufficient related MC measurements exception.
	 */
	private void createInsufficientRelatedMCMsrmtsPercentageException(
			MeasuringComponent relatedMeasuringComponent,
			BigDecimal relatedMCPercentMsrmtCoverage,
			BigDecimal requiredRelatedMCMsrmtPercentage) {

		COTSInstanceNode insufficientRelatedMCMsrmtsExceptionNode = sumCheckBoInstance
				.getGroup(INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS);
		if (notNull(insufficientRelatedMCMsrmtsExceptionNode)) {
			ExceptionType exceptionType = !isNull(insufficientRelatedMCMsrmtsExceptionNode
					.getFieldAndMDForPath(EXCEPTION_TYPE))
					&& !isNull(insufficientRelatedMCMsrmtsExceptionNode
							.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? (ExceptionType) new ExceptionType_Id(
					(String) insufficientRelatedMCMsrmtsExceptionNode
							.getFieldAndMDForPath(EXCEPTION_TYPE).getValue())
					.getEntity() : null;
			ExceptionSeverityLookup exceptionSeverity = isNull(insufficientRelatedMCMsrmtsExceptionNode
					.getLookup(EXCEPTION_SEVERITY)) ? null
					: (ExceptionSeverityLookup) insufficientRelatedMCMsrmtsExceptionNode
							.getLookup(EXCEPTION_SEVERITY);

			if (!isExceptionAdded) {
				addNewEntryToVeeExceptionList(exceptionType, exceptionSeverity,
						relatedMeasuringComponent,
						relatedMCPercentMsrmtCoverage,
						requiredRelatedMCMsrmtPercentage);
			}

		}
	}

	/*
	 * This method creates no data found exception
	 */
	private void createNoDataFoundException() {

		COTSInstanceNode noDataFoundDataExceptionNode = sumCheckBoInstance
				.getGroup(NO_DATA_FOUND_EXCEPTION_GROUP);
		if (notNull(noDataFoundDataExceptionNode)) {
			ExceptionType exceptionType = !isNull(noDataFoundDataExceptionNode
					.getFieldAndMDForPath(EXCEPTION_TYPE))
					&& !isNull(noDataFoundDataExceptionNode
							.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? (ExceptionType) new ExceptionType_Id(
					(String) noDataFoundDataExceptionNode
							.getFieldAndMDForPath(EXCEPTION_TYPE).getValue())
					.getEntity() : null;
			ExceptionSeverityLookup exceptionSeverity = isNull(noDataFoundDataExceptionNode
					.getLookup(EXCEPTION_SEVERITY)) ? null
					: (ExceptionSeverityLookup) noDataFoundDataExceptionNode
							.getLookup(EXCEPTION_SEVERITY);

			// Set before adding so setMessageParms picks the no-measurements message.
			noMeasurementDataFound = true;
			if (!isExceptionAdded) {
				addNewEntryToVeeExceptionList(exceptionType, exceptionSeverity);
			}
		}
	}

	/*
	 * This method creates Sum Check Exception. This includes Percentage,
	 * Tolerance, and Meter Multiplier Tolerance.
	 */
	private void createSumCheckException() {

		COTSInstanceNode sumChkExceptionNode = sumCheckBoInstance
				.getGroup(SUM_CHK);
		if (notNull(sumChkExceptionNode)) {

			ExceptionType exceptionType = !isNull(sumChkExceptionNode
					.getFieldAndMDForPath(EXCEPTION_TYPE))
					&& !isNull(sumChkExceptionNode.getFieldAndMDForPath(
							EXCEPTION_TYPE).getValue()) ? (ExceptionType) new ExceptionType_Id(
					(String) sumChkExceptionNode.getFieldAndMDForPath(
							EXCEPTION_TYPE).getValue()).getEntity() : null;
			ExceptionSeverityLookup exceptionSeverity = isNull(sumChkExceptionNode
					.getLookup(EXCEPTION_SEVERITY)) ? null
					: (ExceptionSeverityLookup) sumChkExceptionNode
							.getLookup(EXCEPTION_SEVERITY);

			if (!isExceptionAdded) {
				addNewEntryToVeeExceptionList(exceptionType, exceptionSeverity);
			}
		}
	}

	/*
	 * This method add new entry to vee exception list
	 */
	private void addNewEntryToVeeExceptionList(ExceptionType exceptionType,
			ExceptionSeverityLookup exceptionSeverity) {
		addNewEntryToVeeExceptionList(exceptionType, exceptionSeverity, null,
				null, null);
	}

	/*
	 * This method add new entry to vee exception list with additional
	 * parameters. This is used for Related MC. If no related measurements are
	 * found then relatedMCPercentMsrmtCoverage and
	 * requiredRelatedMCMsrmtPercentage will be send null.
	 */
	private void addNewEntryToVeeExceptionList(ExceptionType exceptionType,
			ExceptionSeverityLookup exceptionSeverity,
			MeasuringComponent relatedMeasuringComponent,
			BigDecimal relatedMCPercentMsrmtCoverage,
			BigDecimal requiredRelatedMCMsrmtPercentage) {
		if (isNull(exceptionType) || isNull(exceptionSeverity)) {
			// Without a configured exception type or severity, nothing is added and
			// isExceptionAdded stays false. A later exception can then still be added.
			return;
		}

		List<VeeRuleExceptionData> veeExceptions = algorithmInputOutputData
				.getVeeExceptionList();

		// If the vee exception list is null then
		if (isNull(veeExceptions)) {
			// New list created
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}

		// New VEE exception instance to be added.
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();
		if (notNull(exceptionType)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
		}
		veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		veeRuleExceptionData.setVeeRule(algorithmInputData.getVeeRule());
		// adding message to data
		setMessageParms(veeRuleExceptionData, relatedMeasuringComponent,
				relatedMCPercentMsrmtCoverage, requiredRelatedMCMsrmtPercentage);

		// Sequence is the 1-based position of the new entry in the list.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
				.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		algorithmInputOutputData.setVeeExceptionList(veeExceptions);
		isExceptionAdded = true;
	}

	/*
	 * This method sets the message parameters for the error message.
	 */
	private VeeRuleExceptionData setMessageParms(
			VeeRuleExceptionData veeRuleExceptionData,
			MeasuringComponent relatedMeasuringComponent,
			BigDecimal relatedMCPercentMsrmtCoverage,
			BigDecimal requiredRelatedMCMsrmtPercentage) {

		// The message is chosen by flag priority, not by which create method called.
		// createNoDataFoundException sets its flag before adding, so its message wins. Changing
		// the order of these branches changes the message attached to the exception.
		if (noMeasurementDataFound) {
			veeRuleExceptionData
					.setMdmMessageData(

					ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(

							MessageRepository.noMeasurementsFoundForRelatedMC()));
		} else if (isEmptyCalculatedConsumption) {
			veeRuleExceptionData
					.setMdmMessageData(

					ServerMessageToMdmMessageConverter.Factory
							.newInstance()

							.convertServerMessageToMdmMessage(
									MessageRepository
											.inputParameterMeasuringQuantityIsMissing()));
		} else if (isRelatedMCMsrmtPercentageIsLess) {
			veeRuleExceptionData
					.setMdmMessageData(

					ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(

							MessageRepository
									.relatedMCMsrmtPercentageIsLess(

											relatedMeasuringComponent,
											relatedMCPercentMsrmtCoverage,
											requiredRelatedMCMsrmtPercentage)));
		} else if (!isRelatedMCExists) {
			veeRuleExceptionData
					.setMdmMessageData(

					ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(

									MessageRepository
											.noRelatedMeasuringComponentFound()));
		} else {
			veeRuleExceptionData
					.setMdmMessageData(

					ServerMessageToMdmMessageConverter.Factory
							.newInstance()
							.convertServerMessageToMdmMessage(

							MessageRepository
									.consumptionOfMCAndRelatedMCDoesNotMatch(algorithmInputData
											.getMeasuringComponent().getId()
											.getIdValue())));
		}

		return veeRuleExceptionData;
	}

	/*
	 * This method converts vee rule variables data to vee rule sub variables
	 * data
	 */
	private List<VeeRuleSubVariablesData> convertVeeRuleVarDataListToVeeRuleSubVarDataList(
			List<VeeRuleVariablesData> veeVarDataList) {

		List<VeeRuleSubVariablesData> veeRuleTraceVarList = new ArrayList<VeeRuleSubVariablesData>();

		// Only the description and value are carried over to the sub-variable.
		for (VeeRuleVariablesData veeRuleVarData : veeVarDataList) {

			VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory
					.newInstance();
			veeRuleTraceVariablesData
					.setDescription(veeRuleVarData.getDescription());
			veeRuleTraceVariablesData.setValue(veeRuleVarData.getValue());
			veeRuleTraceVarList.add(veeRuleTraceVariablesData);
		}
		return veeRuleTraceVarList;
	}

	/*
	 * This method sets the trace list for a required field of the given value.
	 */
	private void setTraceListForField(String field, BigDecimal value) {

		// Retrieve the Trace List from the algorithmInputOutput data.
		veeRuleTraceList = algorithmInputOutputData.getVeeTraceList();
		// Variables are recorded only when the trace list has entries, which is how tracing is
		// turned on. A null value is recorded as the text NULL.
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			// Instantiate new VeeRuleVariablesData
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
					.newInstance();

			String fieldDesc = retrieveFieldDescription(field);

			// Set description and value.
			veeRuleVariablesData.setDescription(fieldDesc);
			if (notNull(value)) {
				veeRuleVariablesData.setValue(value.toString());
			} else {
				veeRuleVariablesData.setValue("NULL");
			}
			// Add to veeRuleVariablesDataList.
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}

	}

	/*
	 * This method sets the trace list for the given set of veeRuleVarData.
	 */
	private void setTraceListForRelatedMC(MeasuringComponent measuringComponent,
			List<VeeRuleVariablesData> veeRuleVarDataList) {

		// Retrieve the Trace List from the algorithmInputOutput data.
		veeRuleTraceList = algorithmInputOutputData.getVeeTraceList();

		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			// Instantiate new VeeRuleVariablesData
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
					.newInstance();

			String fieldDesc = "";
			// The first related MC's label has no number. Later ones get the label, two spaces and
			// the count, e.g. the label followed by "  1". The count advances only when tracing is
			// on.
			if (relatedMCcount == 0) {
				fieldDesc = retrieveFieldDescription(REL_MEASR_COMP_ID);
			} else {
				fieldDesc = retrieveFieldDescription(REL_MEASR_COMP_ID) + "  "
						+ relatedMCcount;
			}
			// Set description and value.
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(measuringComponent.getId()
					.getIdValue());

			if (notNull(veeRuleVarDataList) && !veeRuleVarDataList.isEmpty()) {
				veeRuleVariablesData
						.setVeeRuleSubVariablesData(convertVeeRuleVarDataListToVeeRuleSubVarDataList(veeRuleVarDataList));
			}
			// Add to veeRuleVariablesDataList.
			veeRuleVariablesDataList.add(veeRuleVariablesData);
			relatedMCcount++;
		}

	}

	/*
	 * This method sets trace list for related MC percent msrmt coverage value.
	 */
	private void setTraceListForRelatedMCPercentageMsrmtCoverage(
			BigDecimal calculatedRelatedMCMsrmtPercentage) {

		// Retrieve the Trace List from the algorithmInputOutput data.
		veeRuleTraceList = algorithmInputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			// Instantiate new VeeRuleVariablesData
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
					.newInstance();

			String fieldDesc = "";
			// The count was already incremented when the related MC's id entry was recorded, so
			// one is subtracted to number this coverage entry like that MC. Example: for the
			// second related MC the count is 2 and the label gets the suffix 1.
			if ((relatedMCcount - 1) == 0) {
				fieldDesc = retrieveFieldDescription(REL_MC_PERCENT_MSRMT_COVERAGE);
			} else {
				fieldDesc = retrieveFieldDescription(REL_MC_PERCENT_MSRMT_COVERAGE)
						+ "  " + (relatedMCcount - 1);
			}
			// Set description and value.
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(String
					.valueOf(calculatedRelatedMCMsrmtPercentage));
			// Add to veeRuleVariablesDataList.
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}
	}

	/*
	 * This method will retrieve field description from field name.
	 */
	private String retrieveFieldDescription(String fieldName) {
		// One business service call per trace label. It returns the field's long label.
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	/*
	 * This method sets the veeRuleVariables to the last entry of trace list and
	 * add that to algorithm input output data.
	 */
	private void setTraceList() {
		// All variables gathered in this invocation are set on the last trace entry only.
		// veeRuleTraceList is assigned by the setTraceList* methods, so it is null if none of them
		// ran.
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			algorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
		}

	}

}
