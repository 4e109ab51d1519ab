/*
 * Derives a scalar measuring component's end read and quantity for the initial measurement's
 * period from the consumption of a related interval measuring component, as one step of VEE rule
 * processing. invoke drives the flow. It checks eligibility and finds the related interval
 * component. It sums that component's interval consumption, backs the sum into an end read with
 * the scalar consumption routine, and writes end read, quantity and final condition into the
 * post-VEE group. Along the way it may record VEE exceptions or stop without changing the
 * measurement. Steps share state through instance fields set during one invoke (the rule business
 * object, seconds per interval, interval count, high-quality flag and no-read bounds), so the
 * helper calls must keep invoke's order.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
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
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.EvaluateConditionOfPreviousScalarMeasurementLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The engine sets the input and input-output data, then calls invoke; the soft-parameter getters,
 * addError, createQuery and the null and blank checks are inherited.
 */
public class ScalarCalculationFromIntervalAlgComp_Impl extends
		ScalarCalculationFromIntervalAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

	/**
	 * Element names read from the VEE rule business object and the initial measurement data;
	 * CONSUMPTION also keys the rounding context used for sums and percentages.
	 */
	private final static String CONSUMPTION = "MSRMT_VAL";
	private final static String SCALAR_CALC_FROM_INTERVAL_DATA = "scalarCalculationFromInterval";
	private final static String HIGH_QUALITY_ESTIMATE_CONFIGURATION = "highQualityEstimateConfiguration";
	private final static String IMD_CREATED_CONDITION = "initialMeasurementCreatedCondition";
	private final static String MIN_COND_QULTY_TO_OVERRIDE_FLG = "minimumConditionQualitytoOverride";
	private final static String OVERRIDE_COND_VALUE_FLG = "overrideConditionValue";
	private final static String POST_VEE = "postVEE";
	private final static String START_DATE = "stDt";
	private final static String END_DATE = "enDt";
	private final static String MEASUREMENT_GROUP = "msrs";
	private final static String MEASUREMENT_LIST = "mL";
	private final static String FINAL_CONDITION = "fc";
	private final static String QUANTITY = "q";
	/**
	 * Field names whose labels describe trace variables; each is looked up as a field label before
	 * its value is recorded.
	 */
	private final static String REFRENCING_MEASURING_COMPONENT = "REFRENCING_MEASURING_COMPONENT";
	private final static String CONSUMP_REFERENCING_MEASR_COMP = "CONSUMP_REFERENCING_MEASR_COMP";
	private final static String INTERVAL_MC_MSRMT_PERCENTAGE = "requiredIntervalMCMsrmtPercentage";
	private final static String REL_MC_PERCENT_MSRMT_COVERAGE = "REL_MC_PERCENT_MSRMT_COVERAGE";
	private final static String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
	private final static String INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS = "insufficientRelatedMCMsrmtsException";
	private final static String READ_OVERFLOW_EXCEPTIONS = "readOverflowException";
	private final static String EXCEPTION_SEVERITY = "exceptionSeverity";
	private final static String EXCEPTION_TYPE = "exceptionType";
	private final static String START_READ = "stQty";
	private final static String END_READ = "enQty";
	/**
	 * Turns the coverage ratio into a percentage.
	 */
	private final static int HUNDRED = 100;
	private final static String MIN_COND_TO_PRESERVE_MEASUREMENT = "minimumConditionToPreserveMeasurement";
	private final static String CCOND_NODE = "ccond";
	private final static String TIME_ZONE_NODE = "timeZone";
	private final static String EVAL_COND_OF_PREV_SCAL_MSRT = "evaluateConditionOfPreviousScalarMeasurement";

	private static final Logger logger = LoggerFactory
			.getLogger(ScalarCalculationFromIntervalAlgComp.class);

	/**
	 * Rule business object read in invoke just before the eligibility check;
	 * validateEligibilityForRule and both exception builders read from it, so none of them may run
	 * earlier.
	 */
	private BusinessObjectInstance veeRuleInstance;

	/**
	 * Set as a side effect of retrieveIntervalConsumption and later used by invoke to derive the
	 * expected number of intervals.
	 */
	private TimeInterval secondsPerInterval;

	/**
	 * Number of intervals returned for the related component, set only when that list is
	 * non-empty; compared with the expected count and multiplied into the coverage duration.
	 */
	private int numberOfIntervalsFromOutput;

	private ApplyVeeRuleAlgorithmInputData inputData;

	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;

	/**
	 * Trace variables gathered during one invoke; recreated at its start and attached to the last
	 * trace entry by setTraceList.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;

	/**
	 * Cached from the input-output data on each setTraceListForField call; stays null when nothing
	 * was traced, in which case setTraceList does nothing.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;

	/**
	 * TRUE until a condition below the override threshold is seen; decides whether invoke writes
	 * the override condition or the created condition.
	 */
	private Bool isHighQualityMeasurement;

	/**
	 * Inclusive bounds of the no-read condition range, parsed from soft parameters; a condition
	 * inside them makes the rule ineligible.
	 */
	private BigInteger noReadBottomRangeInt;

	private BigInteger noReadTopRangeInt;

	private RoundingHelper rh = RoundingHelper.Factory.newInstance();

	/**
	 * Rounding context for measurement values, used when summing interval consumption and when
	 * dividing for coverage.
	 */
	private MathContext msrCtx = rh.getContext(CONSUMPTION);

	/**
	 * @return The input-output class which will be used and modified by the run
	 *         time engine.
	 */
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return this.inputOutputData;
	}

	/**
	 * @param data
	 *            - The input class for this algorithm.
	 */
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData data) {
		this.inputData = data;

	}

	/**
	 * @param data
	 *            - The input-output data class for this algorithm.
	 */
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData data) {
		this.inputOutputData = data;

	}

	/**
	 * The method that will be invoked by the run time engine.
	 */
	public void invoke() {

		// The finally block attaches the trace variables gathered so far, even on an early return.
		try {

			// Runs first because validateEligibilityForRule compares conditions with the parsed
			// bounds.
			retrieveSoftParameters();

			MeasuringComponent mc = inputData.getMeasuringComponent();
			// A fresh list for each call, so variables from an earlier invocation are not attached
			// again.
			veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();

			// Only scalar measuring components are eligible
			if (!mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
				this.setTraceListForField(EXECUTION_ELIGIBILITY, "false");
				return;
			}

			// Retrieve related interval metering component
			MeasuringComponent referencingMC = relatedIntervalMC(mc.getId());

			// Traces the related component's id, or NULL when none was found, before the null
			// check so the outcome is visible either way.
			this.setTraceListForField(REFRENCING_MEASURING_COMPONENT, isNull(
					referencingMC) ? "NULL" : referencingMC.getId()
					.getIdValue());

			// Without a related interval component the measurement is left as it is and no
			// exception is recorded.
			if (isNull(referencingMC)) {
				return;
			} else {
				if (!referencingMC.getMeasuringComponentType()
						.getIntervalScalar().isInterval()) {
					return;
				}
			}

			// Retrieve initial measurement post vee data
			SchemaInstance imdInstance = this.inputOutputData
					.getVeeInitialMeasurementData();

			// The post-VEE group holds the period, the start read and the measurement list that
			// this rule overwrites.
			COTSInstanceNode postVeeGroupNode = imdInstance
					.getGroup(POST_VEE);

			// Measurement start and end date-time from initial measurement data
			DateTime startDateTime = postVeeGroupNode.getDateTime(START_DATE);
			DateTime endDateTime = postVeeGroupNode.getDateTime(END_DATE);

			// Read start read on measuring component
			BigDecimal startRead = postVeeGroupNode.getNumber(START_READ);

			// Reading Vee Rule business object
			veeRuleInstance = this.readVeeRuleBo();

			// Must follow readVeeRuleBo, because the check reads the rule's configuration from
			// veeRuleInstance.
			if(!validateEligibilityForRule(postVeeGroupNode)){
				this.setTraceListForField(EXECUTION_ELIGIBILITY, "false");
				return;
			}
			
			// Retrieve scalar calculation from interval data
			COTSInstanceNode scalarCalcFromIntervalData = veeRuleInstance
					.getGroupFromPath(SCALAR_CALC_FROM_INTERVAL_DATA);

			// Retrieve high quality estimation configuration group
			COTSInstanceNode highQualityEstimateConfiguration = veeRuleInstance
					.getGroupFromPath(HIGH_QUALITY_ESTIMATE_CONFIGURATION);

			// Retrieve measurement condition for created initial measurement
			ExtendedLookupValue_Id imdCreatedConditionValueMD = scalarCalcFromIntervalData
					.getExtendedLookupId(IMD_CREATED_CONDITION);

			// Stays null when no created condition is configured; the final condition is then
			// written as null unless the override path applies.
			String imdCreatedConditionValue = null;
			if (notNull(imdCreatedConditionValueMD)) {
				imdCreatedConditionValue = imdCreatedConditionValueMD.getValue()
						.toString();
			}

			// Retrieve percentage of interval related measuring component
			// measurement needed for estimation.
			COTSFieldDataAndMD reqiredIntervalMcMsrmtPercentageNode = scalarCalcFromIntervalData
					.getFieldAndMD(INTERVAL_MC_MSRMT_PERCENTAGE);

			// Optional; when it stays null, completeness is checked further down by comparing
			// interval counts instead of coverage percentage.
			BigDecimal reqiredIntervalMcMsrmtPercentage = null;

			if (notNull(reqiredIntervalMcMsrmtPercentageNode)
					&& notNull(reqiredIntervalMcMsrmtPercentageNode.getValue())
					&& notBlank(reqiredIntervalMcMsrmtPercentageNode.getValue()
							.toString())) {
				reqiredIntervalMcMsrmtPercentage = new BigDecimal(
						reqiredIntervalMcMsrmtPercentageNode.getValue()
								.toString());
			}

			// Minimum condition quality for high quality estimation
			ExtendedLookupValue_Id minimumConditionQualitytoOverride = highQualityEstimateConfiguration
					.getExtendedLookupId(MIN_COND_QULTY_TO_OVERRIDE_FLG);

			// Evaluate condition of previous scalar measurement
			EvaluateConditionOfPreviousScalarMeasurementLookup evaluateConditionOfPreviousScalarMeasurement = (EvaluateConditionOfPreviousScalarMeasurementLookup) highQualityEstimateConfiguration
					.getLookup(EVAL_COND_OF_PREV_SCAL_MSRT);

			
			// If the previous-reading is flagged as low-quality then assumptions
			// for high quality estimation must be disabled.
			String previousScalarReadingCondition = null;
			// The previous scalar reading's condition is looked up only for subtractive components
			// with a start time, and only when the evaluation setting exists; that condition can
			// switch off high-quality estimation.
			if (notNull(evaluateConditionOfPreviousScalarMeasurement)
					&& mc.getMeasuringComponentType().getConsumptiveSubtractive()
							.isSubtractive()
					&& notNull(startDateTime)) {
				previousScalarReadingCondition = retrieveMeasurementCondition(
						mc.getId(), startDateTime);
			}

			// Calculate consumption on interval related measuring component for
			// a given period.
			BigDecimal consumptionRelatedMC = calculateConsumptionForIntervalRelatedMC(
					referencingMC, startDateTime, endDateTime,
					minimumConditionQualitytoOverride,
					reqiredIntervalMcMsrmtPercentage,
					evaluateConditionOfPreviousScalarMeasurement,
					previousScalarReadingCondition);

			// Null means no interval data or insufficient coverage; in the latter case an
			// exception may already have been recorded.
			if (isNull(consumptionRelatedMC)) {
				return;
			}

			// Rounding off consumption
			BigInteger numberOfDigitsRight = mc.getNumberOfDigitsRight();

			// Scales consumption to the scalar component's decimal places, so the end read is
			// derived from the rounded amount.
			if (notNull(numberOfDigitsRight)) {
				consumptionRelatedMC = RoundingHelper.Factory.newInstance()
						.scaleValue(numberOfDigitsRight, consumptionRelatedMC);
			}

			// Derive Scalar Measuring Component End Reading
			CalculateScalarConsumptionInputOutputData scalarConsumptionOutput = deriveScalarReading(
					mc, startRead, startDateTime, consumptionRelatedMC);

			BigDecimal endRead = scalarConsumptionOutput.getEndRead();

			// For subtractive components the quantity written is the consumption returned by the
			// routine rather than the interval sum.
			if(mc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()){
				consumptionRelatedMC = scalarConsumptionOutput.getConsumption();
			}

			BigInteger numberOfDigitsLeft = mc.getNumberOfDigitsLeft();

			// The integer part of the end read, as text, must fit the digits to the left. For
			// example end read 123456.78 gives "123456", six characters; with five digits left, 5
			// < 6, so a read-overflow exception is added and the measurement is left unchanged. A
			// leading minus sign counts toward the length.
			if (notNull(numberOfDigitsLeft) && notNull(endRead)) {
				String strEndRead = endRead.toString();
				int decimalPointIndex = strEndRead.indexOf(".");
				String numericEndRead = decimalPointIndex >= 0 ? strEndRead.substring(0,
						decimalPointIndex) : strEndRead;
				BigInteger numericEndReadLength = BigInteger
						.valueOf(numericEndRead.length());

				if (numberOfDigitsLeft.compareTo(numericEndReadLength) < 0) {
					COTSInstanceNode readOverflowExceptionNode = veeRuleInstance
							.getGroup(READ_OVERFLOW_EXCEPTIONS);

					// When the read-overflow group is not configured, the overflow is not reported
					// and processing goes on to write the end read.
					if (notNull(readOverflowExceptionNode)) {
						ExceptionType exceptionType = (isNull(readOverflowExceptionNode
								.getFieldAndMDForPath(EXCEPTION_TYPE)) || isNull(readOverflowExceptionNode
								.getFieldAndMDForPath(EXCEPTION_TYPE).getValue())) ? null
								: (ExceptionType) new ExceptionType_Id(
										(String) readOverflowExceptionNode
												.getFieldAndMDForPath(
														EXCEPTION_TYPE)
												.getValue()).getEntity();
						ExceptionSeverityLookup exceptionSeverity = (isNull(readOverflowExceptionNode
								.getLookup(EXCEPTION_SEVERITY))) ? null
								: (ExceptionSeverityLookup) readOverflowExceptionNode
										.getLookup(EXCEPTION_SEVERITY);

						// Both type and severity must be configured for this exception; if either
						// is missing, a configuration error is raised through addError.
						if (isNull(exceptionType) || isNull(exceptionSeverity)) {
							addError(MessageRepository
									.readOverflowExceptionTypeExceptionSeverityNotConfigured(this.inputData
											.getVeeRule().fetchIdVeeRule()));
						}

						ServerMessage message = MessageRepository
								.numericDigitsOfScalarReadExceedsNumDigitsToLeft(
										numericEndReadLength, endRead,
										numberOfDigitsLeft, mc);

						// Records the exception and stops before the end read and quantity are
						// written.
						addException(exceptionType, exceptionSeverity, message);
						return;
					}
				}
			}

			// Without a required percentage, every expected interval must be present. The count
			// derived from the period and secondsPerInterval must equal the number of intervals
			// retrieved, or the measurement is left unchanged. For instance, if the helper derives
			// 96 intervals but 95 came back, the rule stops here.
			if (isNull(reqiredIntervalMcMsrmtPercentage)) {

				IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory
						.newInstance();

				// Derive number of intervals for given start-date time and end
				// date-time if percentage is not given.
				BigInteger expectedNoOfIntervals = intervalPeriodHelper
						.deriveNumberOfIntervals(startDateTime, endDateTime,
								secondsPerInterval,
								IncludeDateLookup.constants.DATE_EXCLUSIVE);

				if (expectedNoOfIntervals.intValue() != numberOfIntervalsFromOutput) {
					return;
				}

			}

			// From here the initial measurement is updated: end read first, then quantity and
			// final condition on the measurement entry.
			postVeeGroupNode.set(END_READ, endRead);

			COTSInstanceList measurementList = postVeeGroupNode
					.getGroupFromPath(MEASUREMENT_GROUP).getList(
							MEASUREMENT_LIST);

			// Only the first measurement entry is updated; the list must hold at least one entry.
			COTSInstanceNode measurement = measurementList.iterator().next();

			measurement.set(QUANTITY, consumptionRelatedMC);

			// Read high quality estimation override condition
			ExtendedLookupValue_Id overrideConditionValue = highQualityEstimateConfiguration
					.getExtendedLookupId(OVERRIDE_COND_VALUE_FLG);

			// The override condition is used only when the high-quality flag survived and both the
			// threshold and the override value are configured; otherwise the created-condition
			// value is written.
			if (notNull(isHighQualityMeasurement)
					&& isHighQualityMeasurement.isTrue()
					&& notNull(minimumConditionQualitytoOverride)
					&& notNull(minimumConditionQualitytoOverride.getValue())
					&& notNull(overrideConditionValue)
					&& notNull(overrideConditionValue.getValue())) {
				measurement.setXMLString(FINAL_CONDITION,
						overrideConditionValue.getValue().toString());
			} else {
				measurement.setXMLString(FINAL_CONDITION,
						imdCreatedConditionValue);
			}

			// Writes the modified data back so the engine sees the derived read.
			this.inputOutputData.setVeeInitialMeasurementData(imdInstance);

			this.setApplyVeeRuleAlgorithmInputOutputData(inputOutputData);

		} finally {
			this.setTraceList();
		}

	}

	/**
	 * Find related measuring component to use consumption
	 * 
	 * @param measuringComponentId
	 * @return MeasuringComponent
	 */
	private MeasuringComponent relatedIntervalMC(
			MeasuringComponent_Id measuringComponentId) {

		// The key is this component plus the consumption-check relationship type; its entity, when
		// present, names the related component.
		RelatedMeasuringComponent_Id relMcId = new RelatedMeasuringComponent_Id(
				measuringComponentId,
				MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);

		MeasuringComponent relatedMeasuringComponent = null;

		// First check whether the current scalar measuring component and
		// interval measuring component are related measuring component
		if (notNull(relMcId)) {
			RelatedMeasuringComponent relMc = relMcId.getEntity();
			if (notNull(relMc)) {
				relatedMeasuringComponent = relMc
						.getRelatedMeasuringComponent();
			}
		}

		// If related measuring component is not found in the current scalar
		// measuring component, search for scalar measuring component as
		// referencing measuring component of current interval measuring
		// component.
		if (isNull(relatedMeasuringComponent)) {
			// Fallback: finds relationship rows where this component is the related one and
			// returns the component that owns the row. The query has no relationship-type
			// condition, and only the first returned id is used.
			StringBuilder builder = new StringBuilder();
			builder.append("from ");
			builder.append("RelatedMeasuringComponent");
			builder.append(" relatedMC ");
			builder.append("where ");
			builder.append("relatedMC.relatedMeasuringComponent = :inputMC");

			Query<MeasuringComponent_Id> relatedMCQuery = createQuery(
					builder.toString(), this.getClass().getName());
			relatedMCQuery.bindId("inputMC", measuringComponentId);
			relatedMCQuery.addResult("mcId",
					"relatedMC.id.measuringComponent.id");

			List<MeasuringComponent_Id> relatedMeasuringComponentList = relatedMCQuery
					.list();

			if (notNull(relatedMeasuringComponentList)
					&& relatedMeasuringComponentList.size() > 0) {
				MeasuringComponent_Id relatedMCId = relatedMeasuringComponentList
						.get(0);

				relatedMeasuringComponent = relatedMCId.getEntity();
			}
		}

		// If related measuring component is not found return null to signify
		// error condition. That is no referencing measuring component found for
		// given derived measuring component.
		return relatedMeasuringComponent;
	}

	/**
	 * Records one trace variable, only when the engine supplied a non-empty trace list. The field
	 * name becomes its label through retrieveFieldDescription, and a blank value is stored as
	 * NULL. Each call re-reads the trace list and caches it for setTraceList.
	 */
	private void setTraceListForField(String fieldName, String value) {
		this.veeRuleTraceList = this.inputOutputData.getVeeTraceList();
		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
					.newInstance();
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleVariablesData.setDescription(fieldDesc);
			if (notBlank(value)) {
				veeRuleVariablesData.setValue(value);
			} else {
				veeRuleVariablesData.setValue("NULL");
			}

			veeRuleVariablesDataList.add(veeRuleVariablesData);

		}

	}

	/**
	 * Calls the field-label business service with the field name and returns its long label, so
	 * each traced variable costs one service call.
	 */
	private String retrieveFieldDescription(String fieldName) {

		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);

		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(bsInstance);

		String fieldDescription = result.getString("longLabel");

		return fieldDescription;

	}

	/**
	 * Replaces the variables of the last trace entry with everything gathered during this invoke,
	 * then stores the list back in the input-output data.
	 */
	private void setTraceList() {

		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {
			VeeRuleTraceData veeRuleTraceData = null;

			int veeRuleTraceListSize = this.veeRuleTraceList.size();

			veeRuleTraceData = this.veeRuleTraceList
					.get(veeRuleTraceListSize - 1);

			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);

			this.veeRuleTraceList.set(veeRuleTraceListSize - 1,
					veeRuleTraceData);
			this.inputOutputData.setVeeTraceList(this.veeRuleTraceList);

		}

	}

	/**
	 * Calculate consumption of interval related measuring component for the
	 * given period.
	 * 
	 * @param relatedMeasuringComponent
	 *            , startDateTime, endDateTime
	 * @return Consumption of related measuring component
	 */

	private BigDecimal calculateConsumptionForIntervalRelatedMC(
			MeasuringComponent relatedMeasuringComponent,
			DateTime startDateTime, DateTime endDateTime,
			ExtendedLookupValue_Id minimumConditionQualitytoOverride,
			BigDecimal reqiredIntervalMcMsrmtPercentage,
			EvaluateConditionOfPreviousScalarMeasurementLookup evaluateConditionOfPreviousScalarMeasurement,
			String previousScalarReadingCondition) {

		// Returns the summed interval consumption, or null when no intervals came back or coverage
		// falls short of the required percentage. As side effects it sets isHighQualityMeasurement
		// and numberOfIntervalsFromOutput, which invoke reads afterwards.
		BigDecimal consumption = null;

		List<IntervalConsumptionData> intervalConsumptionList = retrieveIntervalConsumption(
				relatedMeasuringComponent, startDateTime, endDateTime);

		if (notNull(intervalConsumptionList)
				&& !intervalConsumptionList.isEmpty()) {

			// Starts as high quality; any low condition clears the flag.
			isHighQualityMeasurement = Bool.TRUE;
			consumption = BigDecimal.ZERO;

			numberOfIntervalsFromOutput = intervalConsumptionList.size();

			BigInteger highQualityThreshold = null;

			// The threshold is the configured minimum condition parsed as an integer; without it
			// the flag stays TRUE and no condition is checked.
			if (notNull(minimumConditionQualitytoOverride)
					&& notNull(minimumConditionQualitytoOverride.getValue())) {

				highQualityThreshold = new BigInteger(
						minimumConditionQualitytoOverride.getValue()
								.toString());

				// The previous scalar reading counts only when evaluation is set to yes and a
				// condition was found. For example, with threshold 50 and previous condition 40,
				// 40 < 50, so high quality is off before any interval is read.
				if (notNull(evaluateConditionOfPreviousScalarMeasurement)
						&& evaluateConditionOfPreviousScalarMeasurement.isYes()
						&& notNull(previousScalarReadingCondition)) {

					BigInteger previousScalarReadingConditionValue = new BigInteger(
							previousScalarReadingCondition);
					if (previousScalarReadingConditionValue
							.compareTo(highQualityThreshold) < 0) {
						isHighQualityMeasurement = Bool.FALSE;
					}
				}

			}

			for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {

				// Once the flag is FALSE, conditions are no longer parsed; otherwise each
				// interval's condition is compared with the threshold, and the first one below it
				// clears the flag.
				if (isHighQualityMeasurement.isTrue()
						&& notNull(highQualityThreshold)) {
					BigInteger currentIMDConditionValue = new BigInteger(
							intervalConsumptionData.getCondition());

					if (currentIMDConditionValue.compareTo(highQualityThreshold) < 0) {
						isHighQualityMeasurement = Bool.FALSE;
					}
				}

				// Amounts are added in the measurement rounding context.
				consumption = consumption.add(
						intervalConsumptionData.getConsumptionAmount(),
						msrCtx);

			}
		}

		// Traces the summed consumption, or NULL when nothing was retrieved.
		this.setTraceListForField(CONSUMP_REFERENCING_MEASR_COMP,
				isNull(consumption) ? "NULL" : String.valueOf(consumption));

		// Coverage check, skipped when the required percentage is null or zero. Coverage is the
		// seconds covered by returned intervals times 100, divided by the period length. For
		// example 96 intervals of 900 seconds cover 86400 seconds; over a 172800-second period
		// that is 50 percent, so with 80 required an exception is created and null returned.
		if (notNull(reqiredIntervalMcMsrmtPercentage)
				&& reqiredIntervalMcMsrmtPercentage.compareTo(BigDecimal.ZERO) != 0) {

			// Derive number of seconds interval related measuring component
			// covers
			long relatedMCDurationInSecond = relatedMeasuringComponent
					.getMeasuringComponentType().getSecondsPerInterval()
					.getAsSeconds()
					* numberOfIntervalsFromOutput;

			// With no start time, or a zero-length period, coverage is not checked and the sum is
			// returned as is.
			if (notNull(startDateTime)) {

				BigDecimal imdDurationInSecond = new BigDecimal(endDateTime
						.difference(startDateTime).getAsSeconds());

				BigDecimal relatedMCPercentMsrmtCoverage = BigDecimal.ZERO;

				if (imdDurationInSecond.compareTo(BigDecimal.ZERO) != 0) {

					relatedMCPercentMsrmtCoverage = rh.scaleValue(
							CONSUMPTION,
							BigDecimal
									.valueOf(relatedMCDurationInSecond)
									.multiply(BigDecimal.valueOf(HUNDRED))
									.divide(imdDurationInSecond,
											msrCtx));

					this.setTraceListForField(REL_MC_PERCENT_MSRMT_COVERAGE,
							String.valueOf(relatedMCPercentMsrmtCoverage));

					// Its depicts number of intervals covered by given related
					// measuring component is less than percent defined.
					// Therefore create an exception as per configuration.
					if (relatedMCPercentMsrmtCoverage
							.compareTo(reqiredIntervalMcMsrmtPercentage) < 0) {
						createInsufficientRelatedMCMsrmtsPercentageException(
								relatedMeasuringComponent,
								relatedMCPercentMsrmtCoverage,
								reqiredIntervalMcMsrmtPercentage);
						return null;
					}

				}
			}

		}

		return consumption;
	}

	/**
	 * Add new exception in Vee Exception List
	 * 
	 * @param relatedMeasuringComponent
	 *            , relatedMCPercentMsrmtCoverage,
	 *            requiredRelatedMCMsrmtPercentage
	 */
	private void createInsufficientRelatedMCMsrmtsPercentageException(
			MeasuringComponent relatedMeasuringComponent,
			BigDecimal relatedMCPercentMsrmtCoverage,
			BigDecimal requiredRelatedMCMsrmtPercentage) {

		// Builds the exception only when the rule has this exception group; without it nothing is
		// recorded, though the caller still receives null and stops. Type is null when the field
		// or its value is missing, and severity is null when its lookup is missing.
		COTSInstanceNode insufficientRelatedMCMsrmtsExceptionNode = veeRuleInstance
				.getGroup(INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS);

		if (notNull(insufficientRelatedMCMsrmtsExceptionNode)) {
			ExceptionType exceptionType = (isNull(insufficientRelatedMCMsrmtsExceptionNode
					.getFieldAndMDForPath(EXCEPTION_TYPE)) || isNull(insufficientRelatedMCMsrmtsExceptionNode
					.getFieldAndMDForPath(EXCEPTION_TYPE).getValue())) ? null
					: (ExceptionType) new ExceptionType_Id(
							(String) insufficientRelatedMCMsrmtsExceptionNode
									.getFieldAndMDForPath(EXCEPTION_TYPE)
									.getValue()).getEntity();
			ExceptionSeverityLookup exceptionSeverity = (isNull(insufficientRelatedMCMsrmtsExceptionNode
					.getLookup(EXCEPTION_SEVERITY))) ? null
					: (ExceptionSeverityLookup) insufficientRelatedMCMsrmtsExceptionNode
							.getLookup(EXCEPTION_SEVERITY);

			addNewEntryToVeeExceptionList(exceptionType, exceptionSeverity,
					relatedMeasuringComponent, relatedMCPercentMsrmtCoverage,
					requiredRelatedMCMsrmtPercentage);
		}
	}

	/**
	 * Appends an exception that reports measured against required percentage. The type is set only
	 * when present, and severity always. Sequence is one-based: with two entries already in the
	 * list, the new one gets 3. The list is written back because it may have been created here.
	 */
	private void addNewEntryToVeeExceptionList(
			ExceptionType exceptionType,
			ExceptionSeverityLookup exceptionSeverity,
			MeasuringComponent relatedMeasuringComponent,
			BigDecimal calculatedRelatedMCMsrmtPercentage,
			BigDecimal requiredIntervalMcMsrmtPercentage) {

		List<VeeRuleExceptionData> veeExceptions = this.inputOutputData
				.getVeeExceptionList();

		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}

		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();

		if (notNull(exceptionType)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
		}
		veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		veeRuleExceptionData.setVeeRule(this.inputData.getVeeRule());
		veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
				.newInstance().convertServerMessageToMdmMessage(
						MessageRepository.relatedMCMsrmtPercentageIsLess(
								relatedMeasuringComponent,
								calculatedRelatedMCMsrmtPercentage,
								requiredIntervalMcMsrmtPercentage)));
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
				.size() + 1));

		veeExceptions.add(veeRuleExceptionData);

		this.inputOutputData.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Adds the exceptions to the list
	 * 
	 * @param serverMessage
	 */
	private void addException(ExceptionType exceptionType,
			ExceptionSeverityLookup exceptionSeverity,
			ServerMessage serverMessage) {

		// Works like addNewEntryToVeeExceptionList but takes a prepared message; type and severity
		// are set together, only when at least one of them is non-null.
		List<VeeRuleExceptionData> veeExceptions = this.inputOutputData
				.getVeeExceptionList();

		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}

		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();
		if (notNull(exceptionType) || notNull(exceptionSeverity)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}
		veeRuleExceptionData.setVeeRule(this.inputData.getVeeRule());

		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory
				.newInstance();

		MdmMessageData mdmMsg = msgConv
				.convertServerMessageToMdmMessage(serverMessage);

		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
				.size() + 1));

		veeExceptions.add(veeRuleExceptionData);

		this.inputOutputData.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Retrieve interval readings for given start and end date-time
	 * 
	 * @param measuringComponent
	 *            , startDateTime, endDateTime
	 * @return Interval consumption list of interval MC
	 */
	private List<IntervalConsumptionData> retrieveIntervalConsumption(
			MeasuringComponent measuringComponent, DateTime startDateTime,
			DateTime endDateTime) {

		// Retrieves the related component's intervals for the period in standard time, for its
		// primary measurement value identifier. Besides returning the list, it stores the
		// retriever's seconds per interval in secondsPerInterval, which invoke needs for its
		// interval-count check.
		List<IntervalConsumptionData> intervalConsumptionList = null;

		// Creating consumption retriever input to retrieve intervalConsumption
		// from registers and measurements
		ConsumptionRetrieverInputData retrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();

		retrieverInputData.setStartDateTime(startDateTime);
		retrieverInputData.setEndDateTime(endDateTime);
		// Retrieve in standard time, without converting into legal time.
		retrieverInputData.setShouldUseStandardTime(Bool.TRUE);

		// Deriving Measurement Value Identifier to retrieval data.
		MeasuringComponentType measuringComponentType = measuringComponent
				.getMeasuringComponentType();

		// The primary value identifier selects which of the component's values is retrieved.
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = measuringComponentType
				.determinePrimaryMeasurementValueIdentifier();
		retrieverInputData.setValueIdentifierType(mcTypeValueIdentifier
				.fetchIdValueIdentifierType());

		IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		intervalConsumptionRetrieverInputData
				.setConsumptionRetrieverInputData(retrieverInputData);

		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();

		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
				.retrieveIntervalConsumption(measuringComponent,
						intervalConsumptionRetrieverInputData);

		intervalConsumptionList = intervalConsumptionRetrieverOutputData
				.getIntervalConsumptionList();

		// Seconds per interval, used later to derive the expected number of
		// intervals.
		this.secondsPerInterval = intervalConsumptionRetrieverOutputData
				.getSecondsPerInterval();

		return intervalConsumptionList;
	}

	/**
	 * Read Vee rule business object instance
	 * 
	 * @return VeeRule
	 */
	private BusinessObjectInstance readVeeRuleBo() {
		// Keys the rule business object by the VEE group and rule ids and reads it; the elapsed
		// time is only logged at debug level.
		BusinessObjectInstance boInst = BusinessObjectInstance.create(this.inputData.getVeeRuleBo());
		boInst.set("veeGroup", this.inputData.getVeeGroup().getId().getIdValue());
		boInst.set("veeRule", this.inputData.getVeeRule().fetchIdVeeRule());
		final long startTime = System.currentTimeMillis();
		boInst = BusinessObjectDispatcher.read(boInst);
		final long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + boInst.getSchemaName() + ", in ScalarCalculationFromIntervalAlgComp_Imp (D2-SCACALINT)."
				+ " Reason: to read configured options on the VEE rule.  Time Taken:" + (endTime - startTime) + " ms");
		return boInst;
	}

	/**
	 * Invoke calculate scalar consumption routine to derive scalar reading on
	 * the basis of consumption retrieved from interval related measuring
	 * component
	 * 
	 * @param mc
	 *            , startRead, startDateTime, Calculated consumption of interval related
	 *            measuring component for given start date time and end date time
	 * @return Calculation data holding the end read and consumption
	 */
	private CalculateScalarConsumptionInputOutputData deriveScalarReading(
			MeasuringComponent mc, BigDecimal startRead,
			DateTime startDateTime, BigDecimal consumption) {

		// Retrieving type of measuring component.
		MeasuringComponentType mcType = mc.getMeasuringComponentType();

		// Installation constant in effect at the period start.
		BigDecimal installationConstant = retrieveInstallationConstant(
				mc.fetchDeviceConfiguration(), startDateTime);

		// Creating input to derive Scalar Consumption by invoking routine.
		CalculateScalarConsumptionInputData calculateScalarInput = CalculateScalarConsumptionInputData.Factory
				.newInstance();

		calculateScalarInput.setMeasuringComponent(mc);

		// Given a start read and a consumption, the routine works back to the reading; invoke then
		// takes the end read and, for subtractive components, the consumption from the returned
		// data.
		calculateScalarInput
				.setCalculationModeFlag(CalculationModeLookup.constants.BACK_INTO_READING);

		calculateScalarInput.setConsumptionType(mcType
				.getConsumptiveSubtractive());

		calculateScalarInput.setInstallationConstant(installationConstant);

		calculateScalarInput.setMeasuringComponentMultiplier(mc
				.getMeasuringComponentMultiplier());

		// The digits to the left of the decimal point serve as the number of dials.
		calculateScalarInput.setNumberOfDials(mc.getNumberOfDigitsLeft());

		calculateScalarInput.setRolloverThresholdFactor(mcType
				.getRolloverThreshold());

		CalculateScalarConsumptionInputOutputData calculationData = CalculateScalarConsumptionInputOutputData.Factory
				.newInstance();
		// The routine fills this same object, which is what the method returns.
		calculationData.setStartRead(startRead);
		calculationData.setConsumption(consumption);

		CalculateScalarConsumption calculate = CalculateScalarConsumption.Factory
				.newInstance();

		calculate.calculateConsumption(calculateScalarInput, calculationData);

		return calculationData;
	}

	/**
	 * Retrieve installation constant from device configuration
	 * 
	 * @param deviceConfiguration
	 *            , startDateTime
	 * @return Installation Constant
	 */
	private BigDecimal retrieveInstallationConstant(
			DeviceConfiguration deviceConfiguration, DateTime startDateTime) {

		// Defaults to one when there is no device configuration or no install event at that time.
		BigDecimal installConstant = BigDecimal.ONE;

		if (isNull(deviceConfiguration)) {
			return installConstant;
		}

		// The standard start time is shifted to the installation time zone's legal time before
		// installation information is looked up.
		DateTime startDateTimeInLocal = getLegalDateTime(startDateTime);

		InstallEvent installEvent = deviceConfiguration
				.retrieveCurrentInstallationInformation(startDateTimeInLocal);

		if (notNull(installEvent)) {
			installConstant = installEvent.getInstallationConstant();
		}

		return installConstant;

	}

	/**
	 * Get Legal DateTime from given standard DateTime
	 * 
	 * @param dateTime
	 * @return DateTime
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {

		// Null stays null; with no installation time zone found, the time is returned unshifted.
		if (isNull(dateTime)) {
			return null;
		}

		// Installation time zone
		TimeZone targetTimeZone = new TimeZone_Id(
				InstallationHelper.getTimeZoneCode()).getEntity();

		if (isNull(targetTimeZone)) {
			return dateTime;
		}

		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();

		// The installation zone is passed as both zone arguments of the shift.
		return shiftStandardToLegal.shiftToLegal(targetTimeZone,
				targetTimeZone, dateTime);

	}

	/**
	 * Decides whether the rule may run for this measurement. It checks the final condition of the
	 * last entry in the measurement list, falling back to the group's ccond when that is null. A
	 * condition inside the inclusive no-read range, or at or above the minimum condition to
	 * preserve, makes the rule ineligible; no condition at all makes it eligible. For example,
	 * with range 10 to 20 and preserve value 40, conditions 15 and 45 are ineligible and 30 is
	 * eligible.
	 */
	private boolean validateEligibilityForRule(COTSInstanceNode postVeeGroupNode) {
		
		// Retrieve scalar calculation from interval data
		COTSInstanceNode scalarCalcFromIntervalData = veeRuleInstance
				.getGroupFromPath(SCALAR_CALC_FROM_INTERVAL_DATA);

		ExtendedLookupValue_Id minimumConditionToPreserveMeasurementMD = scalarCalcFromIntervalData
				.getExtendedLookupId(MIN_COND_TO_PRESERVE_MEASUREMENT);
		
		// Blank when not configured, which turns off the preserve check.
		String minimumConditionToPreserveMeasurement = (notNull(minimumConditionToPreserveMeasurementMD) && notNull(minimumConditionToPreserveMeasurementMD.getValue()))?minimumConditionToPreserveMeasurementMD.getValue():"";
		
		COTSInstanceList measurementList = postVeeGroupNode
				.getGroupFromPath(MEASUREMENT_GROUP).getList(
						MEASUREMENT_LIST);

		ExtendedLookupValue_Id imdCondition = null;

		if (notNull(measurementList)) {
			Iterator iter = measurementList.iterator();
			// Each non-null node overwrites imdCondition, so the last node's value wins, even when
			// it is null.
			while (iter.hasNext()) {
				COTSInstanceListNode mlListNode = (COTSInstanceListNode) iter.next();
				if (notNull(mlListNode)) {
					imdCondition = mlListNode
							.getExtendedLookupId(FINAL_CONDITION);
				}
			}
		}

		if (isNull(imdCondition)) {
			imdCondition = postVeeGroupNode
					.getExtendedLookupId(CCOND_NODE);
		}

		if (notNull(imdCondition)){
			BigDecimal imdConditionDecimal = new BigDecimal(imdCondition.getValue());
			// The range comparison uses longValue, which drops any fraction of the condition.
			if(imdConditionDecimal.longValue() >= this.noReadBottomRangeInt.longValue() && imdConditionDecimal.longValue() <= this.noReadTopRangeInt.longValue()){
				return false;
			}else if(notBlank(minimumConditionToPreserveMeasurement)){
				BigDecimal minimumConditionToPreserveMeasurementDecimal = new BigDecimal(minimumConditionToPreserveMeasurement);
				if(imdConditionDecimal.compareTo(minimumConditionToPreserveMeasurementDecimal) >= 0){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Retrieve the soft parameters and do validation of them
	 */
	private void retrieveSoftParameters() {
		// Parses the no-read range bounds. A value that is not an integer is reported through
		// addError with the algorithm id and the offending value.
		try {
			this.noReadBottomRangeInt = new BigInteger(getNoReadBottomRangeCondition());
		} catch (RuntimeException e) {
			addError(StandardMessages.badIntegerSoftParameter(this.getAlgorithmId(), getNoReadBottomRangeCondition()));
		}

		try {
			this.noReadTopRangeInt = new BigInteger(getNoReadTopRangeCondition());
		} catch (RuntimeException e) {
			addError(StandardMessages.badIntegerSoftParameter(this.getAlgorithmId(), getNoReadTopRangeCondition()));
		}
	}
	
	
	/**
	 * Returns the condition of this component's measurement stored at exactly the given date-time,
	 * the period start, which is the reading that ends the previous period. The result is the
	 * first row's condition as a string, which calculateConsumptionForIntervalRelatedMC parses as
	 * an integer.
	 */
	private String retrieveMeasurementCondition(MeasuringComponent_Id mcId,DateTime startDateTime){

		StringBuffer queryStringBuffer=new StringBuffer();
		queryStringBuffer.append(" from Measurement msrmt where msrmt.id.measuringComponent.id = :mcId ");
		queryStringBuffer.append(" and  msrmt.id.measurementDateTime = :msrmtDateTime");

		Query<String> query=createQuery(queryStringBuffer.toString(),
				this.getClass().getName());
		query.bindId("mcId", mcId);
		query.bindDateTime("msrmtDateTime", startDateTime);

		query.addResult("msmrtCond", "msrmt.measurementCondition");

		return query.firstRow();
	}
	
}
