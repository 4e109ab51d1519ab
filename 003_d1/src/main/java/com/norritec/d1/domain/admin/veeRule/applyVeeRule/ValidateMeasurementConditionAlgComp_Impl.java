/*
 * Decides whether incoming post-VEE measurements should lose out to usable measurements already
 * stored for the same measuring component. Where a measurement is rejected, its final condition is
 * overwritten with the rule's replacement condition, and one measurement replacement exception is
 * raised per run. invoke() parses the rule's data area and collects the existing consumption,
 * either as interval measurements over the start/end window or as one scalar measurement. It then
 * branches on the replacement method. The comparisons are built as conditional formulas and
 * evaluated by ApplyFormula, and the configuration path keeps per-date results in a map of
 * ValidateMeasurementProcessingVar that later checks read and skip. Trace fields are gathered
 * while trace is on and attached to the last trace entry in a finally block.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ReplaceManuallyEditedDataLookup;
import com.norritec.d1.api.lookup.ReplacementEvaluationTypeLookup;
import com.norritec.d1.api.lookup.ReplacementMethodLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseEarlyAndLateMCTypeSettingsLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Algorithm component for the apply-VEE-rule spot. Both setters must be called before invoke(),
 * because invoke reads the input data and reads and writes the input/output data. One instance
 * keeps per-run state in its fields, so two runs should not share an instance concurrently.
 */
public class ValidateMeasurementConditionAlgComp_Impl extends
		ValidateMeasurementConditionAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

	/**
	 * Used only to note, at debug level, that the rule's data area could not be parsed.
	 */
	private final static Logger logger = LoggerFactory
			.getLogger(ValidateMeasurementConditionAlgComp_Impl.class);

	/**
	 * Element names in the initial measurement data: postVEE holds stDt, enDt, enQty and the msrs
	 * list, and each child of msrs carries q (the quantity) and fc (the final condition that this
	 * algorithm may overwrite).
	 */
	private static final String POST_VEE = "postVEE";
	private static final String QUANTITY = "q";
	private static final String START_DATE = "stDt";
	private static final String END_DATE = "enDt";
	private static final String END_QUANTITY = "enQty";
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String FINAL_CONDITION = "fc";

	// VEE RULE Group names
	private static final String MSRMNT_REPLACEMENT_VAL = "measurementReplacementValidation";
	/**
	 * replacementMethod sits in the measurementReplacementValidation group;
	 * additionalReplacementParameters is a separate top-level group of the rule's data area.
	 */
	private static final String REPLACEMENT_METHOD = "replacementMethod";
	private static final String ADDITIONAL_REP_PARMS = "additionalReplacementParameters";

	/**
	 * Children of additionalReplacementParameters. Each is optional; a missing element leaves the
	 * matching setting null and that check is skipped or falls back as handled in invoke().
	 */
	private static final String REPLACE_MANULY_EDITED_DATA = "replaceManuallyEditedData";
	private static final String USE_ERLY_LATE_TYP_SETTING = "useEarlyAndLateMCTypeSettings";
	private static final String REPLACEMENT_EVAL_TYPE = "replacementEvaluationType";
	private static final String VALUE_CHANGE_TOLERANCE = "valueChangeTolerance";
	private static final String PERCENTAGE_CHANGE_TOLERANCE = "percentageChangeTolerance";

	/**
	 * replacementConditionValue is the condition written into fc of every rejected incoming
	 * measurement; the prioritization group holds groups, each with a seq and a conditionCodes
	 * list of msrmtCondition entries.
	 */
	private static final String REPLACEMENT_CONDITION = "replacementConditionValue";
	private static final String COND_CODE_PRIORTIZATN_GRP = "conditionCodePrioritizationByGroup";
	private static final String SEQUENCE = "seq";
	private static final String CONDITION_CODES_GROUP = "conditionCodes";
	private static final String CONDITION_CODES = "msrmtCondition";

	/**
	 * Top-level group holding the exceptionType and exceptionSeverity used when the replacement
	 * exception is raised.
	 */
	private static final String MSRMNT_REPLACEMENT_EXCEPTION = "measurementReplacementException";

	/**
	 * The stored data area has several top-level groups and no single root, so it is wrapped in
	 * these tags before parsing; all group lookups then start from this root.
	 */
	private final static String ROOT_END = "</root>";
	private final static String ROOT = "<root>";

	/**
	 * Supplies the measuring component and the VEE rule; only read here.
	 */
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	/**
	 * Holds the initial measurement data whose fc elements are changed in place, and receives the
	 * exception list and the trace list.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
	/**
	 * Trace variables for the current run; reset at the start of invoke() and attached to the
	 * trace output in setTraceList().
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/**
	 * Working reference to the output's trace list, refreshed from the input/output data each time
	 * it is used.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	/**
	 * Parsed rule data area, kept in a field because exception creation reads it again after the
	 * main evaluation.
	 */
	private Document veeRuleBoDataAreaDocument = null;
	/**
	 * Null when the measuring component has no device configuration; when present it adds the
	 * maintenance object and key to date formatting.
	 */
	private DeviceConfiguration deviceConfiguration = null;
	/**
	 * Source zone for formatting trace date times.
	 */
	private TimeZone installationTimeZone = null;
	/**
	 * Target zone for formatting trace date times, derived from the device configuration and
	 * measuring component.
	 */
	private TimeZone mcTimeZone = null;
	/**
	 * May stay null if the lookup cannot be resolved, which is why every trace branch checks it
	 * for null before isYes().
	 */
	private TraceOnLookup isTraceOnLkp = null;

	/**
	 * Descriptions already written as top-level trace fields; a later field with the same
	 * description is dropped. It is created once per instance and is not cleared by invoke().
	 */
	private List<String> traceDescriptionContainer = new ArrayList<String>();

	/**
	 * Must be set before invoke(), which reads the measuring component and the VEE rule from it.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {

		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

		return applyVeeRuleAlgorithmInputOutputData;
	}

	/**
	 * The same object is both read (initial measurement data, trace flag) and written (final
	 * conditions, exceptions, trace list) during invoke().
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {

		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	/**
	 * Runs the whole rule: reads the settings and incoming measurements, fetches existing
	 * consumption, and applies one of three replacement methods. Blank or condition-range-only
	 * compares conditions by formula. Configuration runs priority, tolerance and manual-edit
	 * checks in that order. Reject-all rejects everything. Early returns happen when there are no
	 * incoming or no existing measurements; in those cases no condition is changed and no
	 * exception is raised.
	 */
	@Override
	public void invoke() {

		// The installation time zone is resolved once per run and used as the source zone in
		// shiftDateTimeWithDuplicateHourForMessage.
		this.installationTimeZone = (TimeZone) new TimeZone_Id(
				InstallationHelper.getTimeZoneCode()).getEntity();

		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
		MeasuringComponent measuringComponent = this.applyVeeRuleAlgorithmInputData
				.getMeasuringComponent();
		// Only dereferences the device configuration when the measuring component has one; null is
		// handled later in date formatting.
		this.deviceConfiguration = isNull(measuringComponent
				.getDeviceConfigurationId()) ? null
				: (DeviceConfiguration) measuringComponent
						.getDeviceConfigurationId().getEntity();

		// Passing null as the first argument leaves the deriver to work from the device
		// configuration and measuring component.
		this.mcTimeZone = timeZoneDriver.getTimeZone(null,
				this.deviceConfiguration,
				this.applyVeeRuleAlgorithmInputData.getMeasuringComponent());

		// Fresh list per run so trace variables from an earlier run are not attached again.
		this.veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
		// A parse failure of the data area is only logged at debug level; the finally block still
		// attaches whatever trace was collected.
		try {

			/* Parse BO Data area */
			veeRuleBoDataAreaDocument = Dom4JHelper
					.parseText(ROOT
							+ applyVeeRuleAlgorithmInputData.getVeeRule()
									.getBusinessObjectDataArea() + ROOT_END);
			
			// The initial measurement data element; the postVEE group below it must exist, since
			// its children are read directly.
			Element imdElement = this.applyVeeRuleAlgorithmInputOutputData
					.getVeeInitialMeasurementData().getElement();
			Element postVEEgroup = imdElement.element(this.POST_VEE);

			// Reading at the end of the window; a blank or missing enQty becomes zero. It is used
			// only as the incoming quantity when a scalar measurement was found at an adjusted
			// date time.
			String endReadStr = postVEEgroup.elementText(this.END_QUANTITY);
			BigDecimal endRead = notBlank(endReadStr) ? new BigDecimal(
					endReadStr) : BigDecimal.ZERO;

			// Trace on/off flag carried in the incoming data; every trace step below depends on
			// it.
			String isTraceOnValue = imdElement.elementText("isTraceOn");
			this.isTraceOnLkp = (TraceOnLookup) LookupHelper.getLookupInstance(
					TraceOnLookup.class, isTraceOnValue);

			// The start date is optional here. The interval logic derives every interval date from
			// it, while the scalar logic uses only the end date.
			DateTime imdStartDateTime = null;
			if (notNull(postVEEgroup.elementText(this.START_DATE))) {
				imdStartDateTime = DateTime.fromIso(postVEEgroup
						.elementText(START_DATE));
			}
			// The end date is always parsed; it bounds the interval retrieval and is the scalar
			// measurement date.
			DateTime imdEndDateTime = DateTime.fromIso(postVEEgroup
					.elementText(END_DATE));

			// No msrs group or no measurements in it means nothing to validate; the method returns
			// and the finally block still writes the trace.
			Element msrmtGroup = postVEEgroup.element(this.MEASUREMENT_GROUP);

			if (isNull(msrmtGroup)) {
				return;
			}

			// Document order of these children is significant: for interval data the n-th child is
			// dated start + n × seconds-per-interval.
			final List<Element> postVEEMsrsList = msrmtGroup.elements();

			if (isNull(postVEEMsrsList) || postVEEMsrsList.isEmpty()) {
				return;
			}

			// Retrieve the interval scalar and second per interval
			MeasuringComponentType measrCompType = measuringComponent
					.getMeasuringComponentType();
			// Whether the component is interval or scalar decides how existing data is fetched and
			// how incoming measurements are dated.
			IntervalScalarLookup intervalScalarLookup = measrCompType
					.getIntervalScalar();
			// Step between interval measurement dates; e.g. 900 seconds makes the first incoming
			// interval start + 15 minutes.
			TimeInterval spi = measrCompType.getSecondsPerInterval();

			// Additional Replacement Parameters
			Element additionalReplacementParameters = veeRuleBoDataAreaDocument
					.getRootElement().element(this.ADDITIONAL_REP_PARMS);

			// Only resolved when the element exists; a null lookup prevents the scalar threshold
			// fallback in retrieveScalarConsumption.
			UseEarlyAndLateMCTypeSettingsLookup useEarlyAndLateMCTypeSettingsLkp = null;
			if (notNull(additionalReplacementParameters)) {

				Element useEarlyAndLateMCTypeSettingsElem = additionalReplacementParameters
						.element(USE_ERLY_LATE_TYP_SETTING);
				if (notNull(useEarlyAndLateMCTypeSettingsElem)) {

					String useEarlyAndLateMCTypeSettings = additionalReplacementParameters
							.elementText(USE_ERLY_LATE_TYP_SETTING);

					useEarlyAndLateMCTypeSettingsLkp = (UseEarlyAndLateMCTypeSettingsLookup) LookupHelper
							.getLookupInstance(
									UseEarlyAndLateMCTypeSettingsLookup.class,
									useEarlyAndLateMCTypeSettings);
				}

			}

			// Interval components fetch all usable measurements in the window. Scalar components
			// fetch a single measurement, and its date becomes adjustedMeasurementDateTime. That
			// date equals the IMD end date unless it came from the early/late threshold fallback.
			// Any other interval/scalar value leaves the list null, and the run ends at the
			// emptiness check below.
			List<IntervalConsumptionData> intervalConsumptionList = null;
			DateTime adjustedMeasurementDateTime = null;
			if (intervalScalarLookup.isInterval()) {
				intervalConsumptionList = retrieveIntervalConsumption(
						measuringComponent, imdStartDateTime, imdEndDateTime);
			} else if (intervalScalarLookup.isScalar()) {

				intervalConsumptionList = retrieveScalarConsumption(
						measuringComponent, measrCompType,
						useEarlyAndLateMCTypeSettingsLkp, imdEndDateTime);

				// The scalar list holds at most one entry, so its date is the date the measurement
				// was actually found at.
				if (notNull(intervalConsumptionList)
						&& !intervalConsumptionList.isEmpty()) {
					adjustedMeasurementDateTime = intervalConsumptionList.get(0)
							.getDateTime();
				}
			}
			// With no existing usable measurement there is nothing to prefer over the incoming
			// data, so no condition is changed and no exception is raised.
			if (isNull(intervalConsumptionList)
					|| intervalConsumptionList.isEmpty()) {
				// Log Trace for not found existing usable measurements
				if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
					this.setTraceListForField(
							"CONSUMPTION_LIST_FOUND_TRC",
							"No");
				}
				return;
			}

			// Retrieve all the Measurement replacement validation elements

			Element measurementReplacementValidationGroup = veeRuleBoDataAreaDocument
					.getRootElement().element(this.MSRMNT_REPLACEMENT_VAL);

			// Retrieve the replacement method
			String replacementMethod = measurementReplacementValidationGroup
					.elementText(REPLACEMENT_METHOD);
			// A blank method is treated the same as reject-based-only-on-condition-range in the
			// branch below.
			ReplacementMethodLookup replacementMethodLkp = (ReplacementMethodLookup) LookupHelper
					.getLookupInstance(ReplacementMethodLookup.class,
							replacementMethod);

			// Retrieve the replacement Condition
			String replacementCondition = measurementReplacementValidationGroup
					.elementText(this.REPLACEMENT_CONDITION);

			// Set by whichever branch rejects at least one measurement; one exception is then
			// raised for the whole run.
			boolean isMsrmtReplacementException = false;

			// Condition-range rejection: the formula returns 1 for an incoming measurement when
			// the compared existing value is greater than the incoming one, and that measurement
			// takes the replacement condition.
			if (replacementMethodLkp.isBlankLookupValue()
					|| replacementMethodLkp
							.isRejectBasedOnlyonConditionRange()) {

				// Call the formula
				List<ResultsData> resultBasedOnCondRangeList = null;

				resultBasedOnCondRangeList = this
						.validateRejectionBasedOnlyOnConditionRange(
								postVEEMsrsList, intervalConsumptionList,
								intervalScalarLookup, spi, imdStartDateTime,
								imdEndDateTime, adjustedMeasurementDateTime);

				// Running index that numbers the rejected-date entries in the trace, e.g. [0],
				// [1], [2].
				Integer arrayCount = 0;
				List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();

				// Incoming measurements and formula results are paired by position, and the loop
				// ends when the shorter of the two lists runs out.
				if (notNull(resultBasedOnCondRangeList)
						&& resultBasedOnCondRangeList.size() > 0) {
					final Iterator<Element> iter1 = postVEEMsrsList.iterator();
					final Iterator<ResultsData> iter2 = resultBasedOnCondRangeList
							.iterator();
					while (iter1.hasNext() && iter2.hasNext()) {

						Element postVEEMsrsListNode = iter1.next();

						final ResultsData resultBasedOnCondRange = iter2
								.next();
						// Only a result of exactly 1 rejects; 0 and -1 (no existing measurement at
						// that date) leave fc untouched.
						if (BigDecimal.ONE
								.compareTo(resultBasedOnCondRange.getResult()) == 0) {

							if (!isMsrmtReplacementException) {
								isMsrmtReplacementException = true;
							}

							// Rejection is applied directly to the incoming XML, so the caller
							// sees the new condition in the initial measurement data.
							Element fcElement = postVEEMsrsListNode
									.element(this.FINAL_CONDITION);
							fcElement.setText(replacementCondition);

							// Trace to be reflected
							if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
								// A scalar rejection is reported at the IMD end date; an interval
								// rejection is reported at the date carried by the formula result.
								if (intervalScalarLookup.isScalar()) {
									String imdEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(imdEndDateTime);
									subTraceList
											.add(getSubTraceDataForArray(
													"REJECTED_MSRMT_DTTM_TRC",
													imdEndDateTimeStr,
													arrayCount++));
								} else {

									DateTime highQualityMsrmtExistAt = resultBasedOnCondRange
											.getDateTime();
									String highQualityMsrmtExistAtStr = shiftDateTimeWithDuplicateHourForMessage(highQualityMsrmtExistAt);
									subTraceList
											.add(getSubTraceDataForArray(
													"REJECTED_MSRMT_DTTM_TRC",
													highQualityMsrmtExistAtStr,
													arrayCount++));
								}
							}

						}

					}
				}
				// The trace records the method with its array of rejected dates; with none
				// rejected, the sub-list is empty and only the method is recorded.
				if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
					this.setTraceListForField(
							"REPLACEMENT_METHOD_FLG",
							ReplacementMethodLookup.constants.REJECT_BASED_ONLYON_CONDITION_RANGE
									.toLocalizedString(), subTraceList);
				}

			} else if (replacementMethodLkp.isRejectBasedonConfiguration()) {

				// Retrieve values from post VEE measurements and put them in
				// a processing Map.

				Map<DateTime, ValidateMeasurementProcessingVar> msrmtProcessingVarMap = getValidateMeasurementProcessingVar(
						postVEEMsrsList, intervalScalarLookup, spi,
						imdStartDateTime, imdEndDateTime, endRead,
						adjustedMeasurementDateTime);
				// Retrieve the Condition Code Prioritization Code Group
				Element conditionCodePrioritizationByGroup = veeRuleBoDataAreaDocument
						.getRootElement().element(
								this.COND_CODE_PRIORTIZATN_GRP);

				// Each child of the prioritization group is one condition group. This branch runs
				// three checks in a fixed order: condition priority, tolerance comparison, and
				// manual edits. Each check marks the entries it decides as validationDone, and the
				// later checks skip those entries. Reordering the checks changes which check
				// decides a measurement.
				final List<Element> conditionGroupList = conditionCodePrioritizationByGroup
						.elements();

				// Retrieve condition as key and group sequence as Map
				// Value..

				Map<String, Integer> condGrpMapAsCondAsKey = getCondGrpMapAsCondAsKey(conditionGroupList);

				// With no condition codes configured, the priority step is skipped and every entry
				// remains open for the tolerance and manual-edit checks.
				if (!condGrpMapAsCondAsKey.isEmpty()) {
					isMsrmtReplacementException = evaluateMsrmtBasedOnCondCdPriorty(
							msrmtProcessingVarMap, postVEEMsrsList,
							intervalConsumptionList, intervalScalarLookup,
							spi, imdStartDateTime, imdEndDateTime,
							condGrpMapAsCondAsKey, replacementCondition,
							adjustedMeasurementDateTime);
				}
				// Retrieve the replacement evaluation type

				String replacementEvaluationType = notNull(additionalReplacementParameters) ? additionalReplacementParameters
						.elementText(REPLACEMENT_EVAL_TYPE) : null;

				// The evaluation type is taken from the additional parameters; when that group is
				// absent the lookup is built from a null value.
				ReplacementEvaluationTypeLookup replacementEvaluationTypeLkp = (ReplacementEvaluationTypeLookup) LookupHelper
						.getLookupInstance(
								ReplacementEvaluationTypeLookup.class,
								replacementEvaluationType);

				// Retrieve the value change if exists
				Element valueChangeToleranceElem = notNull(additionalReplacementParameters) ? additionalReplacementParameters
						.element(VALUE_CHANGE_TOLERANCE) : null;

				// Tolerances are null when the element is missing or blank; null tolerances decide
				// which formulas evaluateEvalutionType generates.
				BigDecimal valueChangeTolerance = notNull(valueChangeToleranceElem)
						&& notBlank(valueChangeToleranceElem.getText()) ? new BigDecimal(
						valueChangeToleranceElem.getText()) : null;

				// Retrieve the Percentage Change if exists
				Element percentageChangeToleranceElem = notNull(additionalReplacementParameters) ? additionalReplacementParameters
						.element(PERCENTAGE_CHANGE_TOLERANCE) : null;

				BigDecimal percentageChangeTolerance = notNull(percentageChangeToleranceElem)
						&& notBlank(percentageChangeToleranceElem.getText()) ? new BigDecimal(
						percentageChangeToleranceElem.getText()) : null;

				// Call for evaluation of change in values or % of values of
				// measurements not yet validated.
				if (notNull(replacementEvaluationTypeLkp)) {

					// Result of the tolerance step alone; it is merged into the overall flag only
					// when true.
					boolean isMsrmtExcpFromEvalType = false;
					// Value change only: the percentage tolerance is passed as null, so only the
					// absolute difference is compared.
					if (replacementEvaluationTypeLkp.isCompareValueChange()) {

						// Exception will be raised when any of the
						// measurement has the change in value from which
						// the results are calculated

						isMsrmtExcpFromEvalType = evaluateEvalutionType(
								msrmtProcessingVarMap, intervalConsumptionList,
								valueChangeTolerance, null,
								intervalScalarLookup, spi, imdStartDateTime,
								imdEndDateTime, replacementCondition);
					} else if (replacementEvaluationTypeLkp
							.isComparePercentageChange()) {
						// Exception will be raised when any of the
						// measurement has the percentage change in value from
						// which the results are taken
						// Suppress the percentage change when it is scalar but
						// adjusted MC threshold is used
						if (intervalScalarLookup.isScalar()
								&& !isNull(adjustedMeasurementDateTime)
								&& imdEndDateTime
										.compareTo(adjustedMeasurementDateTime) != 0) {
							// Reached when the scalar measurement was found at an adjusted date
							// through the threshold fallback. In that case, both the existing and
							// the incoming amounts are end readings, not consumption, so the
							// percentage comparison is skipped and traced as ignored and not
							// rejected.
							if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
								this.setTraceListForField(
										"IGNORE_COMPARE_PERC_CHANGE_TRC",
										"Yes");
								this.setTraceListForField(
										"REJECTED_REPLACEMENT_EVAL_TRC",
										"No");
							}
						} else {

							// Percentage only: the value tolerance is passed as null, so the
							// percentage tolerance becomes SV1 in the formula.
							isMsrmtExcpFromEvalType = evaluateEvalutionType(
									msrmtProcessingVarMap,
									intervalConsumptionList, null,
									percentageChangeTolerance,
									intervalScalarLookup, spi, imdStartDateTime,
									imdEndDateTime, replacementCondition);
						}
					} else if (replacementEvaluationTypeLkp
							.isBothValueAndPercentageChange()) {
						// Exception will be raised when any of the
						// measurement has change in value and percentage
						// change results will be applied.

						// Suppress the percentage change when it is scalar but
						// adjusted MC threshold is used
						if (intervalScalarLookup.isScalar()
								&& notNull(adjustedMeasurementDateTime)
								&& imdEndDateTime
										.compareTo(adjustedMeasurementDateTime) != 0) {
							// For the same threshold-adjusted scalar case, the percentage
							// tolerance is dropped, so this call compares the value change only.
							percentageChangeTolerance = null;
							this.setTraceListForField(
									"IGNORE_COMPARE_PERC_CHANGE_TRC",
									"Yes");
						}

						// Value and percentage are evaluated with a checkNext chain: within the
						// value tolerance rejects; otherwise the percentage decides.
						isMsrmtExcpFromEvalType = evaluateEvalutionType(
								msrmtProcessingVarMap, intervalConsumptionList,
								valueChangeTolerance,
								percentageChangeTolerance,
								intervalScalarLookup, spi, imdStartDateTime,
								imdEndDateTime, replacementCondition);
					} else if (replacementEvaluationTypeLkp
							.isEitherValueOrPercentageChange()) {
						// Exception will be raised when any of the
						// measurement has change in value or percentage
						// change.

						// Suppress the percentage change when it is scalar but
						// adjusted MC threshold is used
						if (intervalScalarLookup.isScalar()
								&& notNull(adjustedMeasurementDateTime)
								&& imdEndDateTime
										.compareTo(adjustedMeasurementDateTime) != 0) {
							// Trace
							this.setTraceListForField(
									"IGNORE_COMPARE_PERC_CHANGE_TRC",
									"Yes");
							// In the threshold-adjusted scalar case, the either-change check falls
							// back to the value change alone.
							isMsrmtExcpFromEvalType = evaluateEvalutionType(
									msrmtProcessingVarMap,
									intervalConsumptionList,
									valueChangeTolerance, null,
									intervalScalarLookup, spi, imdStartDateTime,
									imdEndDateTime, replacementCondition);
						} else {
							// Both tolerances are used, with the stricter combined rule of
							// evaluateEvalutionTypeOfEitherChange.
							isMsrmtExcpFromEvalType = evaluateEvalutionTypeOfEitherChange(
									msrmtProcessingVarMap,
									intervalConsumptionList,
									valueChangeTolerance,
									percentageChangeTolerance,
									intervalScalarLookup, spi, imdStartDateTime,
									imdEndDateTime, replacementCondition);
						}
					}

					// The flag is only ever raised here, never cleared, so a rejection from the
					// priority step survives a tolerance step that rejects nothing.
					if (isMsrmtExcpFromEvalType) {
						isMsrmtReplacementException = isMsrmtExcpFromEvalType;
					}

				}
				// Call for evaluation of measurements manual edit
				String replaceManuallyEditedData = notNull(additionalReplacementParameters) ? additionalReplacementParameters
						.elementText(REPLACE_MANULY_EDITED_DATA) : null;

				// Manual edits are checked only when replaceManuallyEditedData is explicitly No; a
				// missing or other value skips this step.
				ReplaceManuallyEditedDataLookup replaceManuallyEditedDataLkp = (ReplaceManuallyEditedDataLookup) LookupHelper
						.getLookupInstance(ReplaceManuallyEditedDataLookup.class,
								replaceManuallyEditedData);

				if (notNull(replaceManuallyEditedDataLkp)
						&& replaceManuallyEditedDataLkp.isNo()) {

					// Runs last, so it only sees entries that neither the priority nor the
					// tolerance step has decided.
					boolean isMsrmtExcpFromManuallyEditedData = evaluateForManuallyEditedData(
							msrmtProcessingVarMap, intervalConsumptionList,
							replacementCondition, imdEndDateTime,
							intervalScalarLookup);
					if (isMsrmtExcpFromManuallyEditedData) {
						isMsrmtReplacementException = isMsrmtExcpFromManuallyEditedData;
					}
				}

				// Copy the evaluated condition to the incoming measurements
				// whose validation is done.

				DateTime incomingIMDDateTime = null;
				// Incoming dates are recomputed exactly as in getValidateMeasurementProcessingVar,
				// so each XML node finds its own map entry. For example, start 00:00 with
				// 15-minute intervals gives nodes at 00:15, 00:30, 00:45.
				final Iterator<Element> iter1 = postVEEMsrsList.iterator();
				while (iter1.hasNext()) {
					Element postVEEMsrsListNode = iter1.next();
					if (intervalScalarLookup.isInterval()) {

						if (isNull(incomingIMDDateTime)) {
							incomingIMDDateTime = imdStartDateTime.add(spi);
						} else {
							incomingIMDDateTime = incomingIMDDateTime.add(spi);
						}
					} else if (intervalScalarLookup.isScalar()) {
						// A scalar node is keyed by the adjusted date when the threshold fallback
						// found the measurement elsewhere, and by the IMD end date otherwise.
						if (notNull(adjustedMeasurementDateTime)
								&& imdEndDateTime
										.compareTo(adjustedMeasurementDateTime) != 0) {
							incomingIMDDateTime = adjustedMeasurementDateTime;
						} else {
							incomingIMDDateTime = imdEndDateTime;
						}
					}

					ValidateMeasurementProcessingVar validateMeasurementProcessingVar = msrmtProcessingVarMap
							.get(incomingIMDDateTime);
					// Only decided entries are written back. An entry marked done with result 0 in
					// the priority step keeps its incoming condition, so fc is rewritten with the
					// same value.
					if (!isNull(validateMeasurementProcessingVar)
							&& validateMeasurementProcessingVar
									.isValidationDone()) {

						Element fcElement = postVEEMsrsListNode
								.element(this.FINAL_CONDITION);
						if (notNull(validateMeasurementProcessingVar
								.getCondition())) {
							fcElement
									.setText(validateMeasurementProcessingVar
											.getCondition());
						}
					}

				}

			} else if (replacementMethodLkp.isRejectAll()) {
				int arrayCount = 0;
				List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();

				// Reject-all: every incoming measurement gets the replacement condition, and the
				// exception is raised whenever this branch runs, even if nothing is matched for
				// the trace.
				isMsrmtReplacementException = true;
				DateTime incomingIMDDateTime = null;

				final Iterator<Element> iter = postVEEMsrsList.iterator();
				while (iter.hasNext()) {
					Element postVEEMsrsListNode = iter.next();

					Element fcElement = postVEEMsrsListNode
							.element(this.FINAL_CONDITION);
					fcElement.setText(replacementCondition);
					// Trace to be reflected
					if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
						// Rejected dates are traced only when the incoming and existing counts
						// differ. Incoming dates are then stepped from the start date and matched
						// against existing dates, and only matching ones are listed.
						if (postVEEMsrsList.size() != intervalConsumptionList
								.size()) {
							// Only when the post VEE size differs from the
							// existing measurements size.
							if (isNull(incomingIMDDateTime)) {
								incomingIMDDateTime = imdStartDateTime
										.add(spi);
							} else {
								incomingIMDDateTime = incomingIMDDateTime
										.add(spi);
							}
							// Linear search for the existing measurement at the stepped date; the
							// break stops after the first match.
							for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
								DateTime intervalMsrmtDateTime = intervalConsumptionData
										.getDateTime();

								if (intervalMsrmtDateTime
										.equals(incomingIMDDateTime)) {
									if (intervalScalarLookup.isScalar()) {
										String imdEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(imdEndDateTime);
										subTraceList
												.add(getSubTraceDataForArray(
														"REJECTED_MSRMT_DTTM_TRC",
														imdEndDateTimeStr,
														arrayCount++));
										break;
									} else {
										String msrmtExistAtStr = shiftDateTimeWithDuplicateHourForMessage(intervalMsrmtDateTime);
										subTraceList
												.add(getSubTraceDataForArray(
														"REJECTED_MSRMT_DTTM_TRC",
														msrmtExistAtStr,
														arrayCount++));
										break;
									}
								}
							}

						}
					}
				}
				if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
					this.setTraceListForField(
							"REPLACEMENT_METHOD_FLG",
							replacementMethodLkp.toLocalizedString(),
							subTraceList);
				}

			}
			// A single exception per run, however many measurements were rejected.
			if (isMsrmtReplacementException) {

				CreateMeasurementReplacementException();
			}
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading VEE Rule Document");
			}
		} finally {
			// Runs on every exit path, including the early returns, so trace gathered up to that
			// point is attached.
			setTraceList();
		}
	}

	/**
	 * Builds the condition-range comparison. IC1 is the incoming list (q and fc, dated by
	 * stepping), and IC2 is the existing list aligned to the same date grid. Missing existing
	 * intervals are filled with a placeholder of amount zero and condition "0". The formulas give
	 * -1 where IC2 equals scalar string "0", else 1 when IC1 < IC2, else 0. The results list is
	 * returned to invoke(), which pairs it with the incoming nodes by position.
	 */
	private List<ResultsData> validateRejectionBasedOnlyOnConditionRange(
			List<Element> postVEEMsrsList,
			List<IntervalConsumptionData> intervalConsumptionList,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			DateTime adjustedMeasurementDateTime) {

		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();

		// Convert postVEEMsrsList to consumption and condition list..

		List<ConsumptionAmountAndConditionData> postVEEAplyFormulaInputList = convertPostVEEMsrsListToConsumptionAndConditionList(
				postVEEMsrsList, intervalScalarLookup, spi, imdStartDateTime,
				imdEndDateTime, adjustedMeasurementDateTime);
		applyFormulaInputData.setIntervalConsumptionList1(postVEEAplyFormulaInputList);

		// Convert intervalConsumptionList to consumption and condition
		// list...

		List<ConsumptionAmountAndConditionData> existingMsrmtAplyFormulaInputList = convertToConsumptionAndConditionDataList(
				intervalConsumptionList, intervalScalarLookup, spi,
				imdStartDateTime, imdEndDateTime);
		// Setting existing Measurements...
		applyFormulaInputData.setIntervalConsumptionList2(existingMsrmtAplyFormulaInputList);

		// Creating Scalar String Data, condition 1 compares against scalar
		// string 0.
		List<ScalarStringData> scalarStringList = new ArrayList<ScalarStringData>(
				1);
		// Scalar string sequence 1 is what the formula text refers to as SS1.
		ScalarStringData ssData1 = ScalarStringData.Factory.newInstance();
		ssData1.setSequence(BigInteger.valueOf(1));
		ssData1.setScalarString("0");
		scalarStringList.add(ssData1);
		applyFormulaInputData.setScalarStringList(scalarStringList);

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

		// condition1
		ConditionalFormulaData conditionalFormula1 = ConditionalFormulaData.Factory
				.newInstance();
		// Condition 1 catches the placeholder entries; its false action checkNext hands the row on
		// to condition 2.
		conditionalFormula1
				.setOperand1("formula='IC2'");
		conditionalFormula1
				.setOperator("operator='EQ'");
		conditionalFormula1.setOperand2("formula='SS1'");
		conditionalFormula1
				.setTrueAction("formula='-1'");
		conditionalFormula1
				.setFalseAction("checkNext");
		conditionalFormulaList.add(conditionalFormula1);

		// condition2
		ConditionalFormulaData conditionalFormula2 = ConditionalFormulaData.Factory
				.newInstance();
		// Condition 2 is the final test, so it sets both a true action and a false action.
		conditionalFormula2
				.setOperand1("formula='IC1'");
		conditionalFormula2
				.setOperator("operator='LT'");
		conditionalFormula2
				.setOperand2("formula='IC2'");
		conditionalFormula2
				.setTrueAction("formula='1'");
		conditionalFormula2
				.setFalseAction("formula='0'");
		conditionalFormulaList.add(conditionalFormula2);

		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		// The formula engine evaluates the conditions in list order for each row; the results
		// carry a result value and a date time.
		ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = applyFormula
				.applyFormula(applyFormulaInputData);
		List<ResultsData> resultBasedOnCondRange = applyFormulaOutputData
				.getResultsList();

		return resultBasedOnCondRange;
	}

	/**
	 * Builds the per-date state used by the configuration branch, keyed by incoming date time.
	 * Each entry holds the quantity and fc, and starts not done. Interval nodes are dated start +
	 * n × spi. Every scalar node maps to the same date, so a later put replaces the earlier entry
	 * for that date. Example: start 10:00, one-hour spi, three nodes give keys 11:00, 12:00,
	 * 13:00.
	 */
	private Map<DateTime, ValidateMeasurementProcessingVar> getValidateMeasurementProcessingVar(
			List<Element> postVEEMsrsList,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			BigDecimal endRead, DateTime adjustedMeasurementDateTime) {
		HashMap<DateTime, ValidateMeasurementProcessingVar> msrmtProcessingVarMap = new HashMap<DateTime, ValidateMeasurementProcessingVar>();
		DateTime incomingIMDDateTime = null;
		final Iterator<Element> iter = postVEEMsrsList.iterator();
		while (iter.hasNext()) {
			Element postVEEMsrsListNode = iter.next();

			BigDecimal quantity = null;
			if (intervalScalarLookup.isInterval()) {

				if (isNull(incomingIMDDateTime)) {
					incomingIMDDateTime = imdStartDateTime.add(spi);
				} else {
					incomingIMDDateTime = incomingIMDDateTime.add(spi);
				}
				// q must hold a number for every interval node.
				quantity = new BigDecimal(postVEEMsrsListNode
						.elementText(QUANTITY));
			} else if (intervalScalarLookup.isScalar()) {
				// Need to proceed further whenever second IMD Date has not
				// matched with Interval Measurement Date i.e this is scalar
				// measurement but thresholds of interval is used.
				if (notNull(adjustedMeasurementDateTime)
						&& imdEndDateTime.compareTo(adjustedMeasurementDateTime) != 0) {
					// In the threshold-adjusted case, the existing scalar amount is an end
					// reading, so the incoming side also uses the enQty reading.
					incomingIMDDateTime = adjustedMeasurementDateTime;
					quantity = endRead;
				} else {
					incomingIMDDateTime = imdEndDateTime;
					// Otherwise the scalar quantity always comes from the first msrs node,
					// whichever node is being iterated.
					Element firstmsrs = postVEEMsrsList.get(0);
					quantity = new BigDecimal(firstmsrs
							.elementText(QUANTITY));
				}

			}

			// The initial condition is the incoming fc; checks later replace it with the
			// replacement condition on rejection.
			String condition = postVEEMsrsListNode
					.elementText(FINAL_CONDITION);

			ValidateMeasurementProcessingVar validateMeasurementProcessingVar = new ValidateMeasurementProcessingVar(
					quantity, false, condition);
			msrmtProcessingVarMap.put(incomingIMDDateTime,
					validateMeasurementProcessingVar);
		}
		return msrmtProcessingVarMap;
	}

	/**
	 * Flattens the prioritization groups into condition code → group sequence. Example: group seq
	 * 2 with codes A and B gives A→2 and B→2. A code listed in more than one group keeps the
	 * sequence of the last group read. An empty or null group list gives an empty map, which makes
	 * invoke() skip the priority step.
	 */
	private Map<String, Integer> getCondGrpMapAsCondAsKey(
			List<Element> conditionGroupList) {
		Map<String, Integer> condGrpMapAsCondAsKey = new HashMap<String, Integer>();

		if (notNull(conditionGroupList) && !conditionGroupList.isEmpty()) {

			Iterator<Element> iter = conditionGroupList.iterator();
			while (iter.hasNext()) {
				Element conditionGroup = iter.next();
				// seq must be an integer; anything else throws NumberFormatException.
				Integer seq = Integer.parseInt(conditionGroup
						.elementText(ValidateMeasurementConditionAlgComp_Impl.SEQUENCE));

				Element conditionCodes = (Element) conditionGroup
						.element(ValidateMeasurementConditionAlgComp_Impl.CONDITION_CODES_GROUP);

				List<Element> conditionCodeList = conditionCodes.elements();

				Iterator<Element> conditionCodeItr = conditionCodeList
						.iterator();
				while (conditionCodeItr.hasNext()) {
					Element conditionCodeNode = conditionCodeItr
							.next();

					String msrmtCondition = conditionCodeNode
							.elementText(ValidateMeasurementConditionAlgComp_Impl.CONDITION_CODES);

					condGrpMapAsCondAsKey.put(msrmtCondition, seq);

				}
			}

		}
		return condGrpMapAsCondAsKey;

	}

	/**
	 * Compares incoming and existing condition priorities, with both lists carrying the group
	 * sequence in the amount field and unconfigured conditions as zero. The formulas give -1 if
	 * either side is zero, 2 when the sequences are equal, 1 when the incoming sequence is larger,
	 * and 0 otherwise. Result 1 rejects the incoming measurement; 0 accepts it as decided; -1 and
	 * 2 leave it open. Example: incoming seq 3, existing seq 1 gives 1, a rejection. Returns
	 * whether anything was rejected.
	 */
	private boolean evaluateMsrmtBasedOnCondCdPriorty(
			final Map<DateTime, ValidateMeasurementProcessingVar> msrmtProcessingVarMap,
			List<Element> postVEEMsrsList,
			List<IntervalConsumptionData> intervalConsumptionList,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			Map<String, Integer> condGrpMapAsCondAsKey,
			String replacementCondition, DateTime adjustedMeasurementDateTime) {

		boolean raiseExcpForCondCdPriority = false;
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();

		// The incoming side is dated by the same stepping as the processing map, so result dates
		// can be used as map keys.
		List<ConsumptionAmountAndConditionData> postVEEAplyFormulaInputList = this
				.obtainSeqAndConditionOfPostVeeAsConsumptionList(
						postVEEMsrsList, intervalScalarLookup, spi,
						imdStartDateTime, imdEndDateTime, condGrpMapAsCondAsKey,
						adjustedMeasurementDateTime);
		applyFormulaInputData.setIntervalConsumptionList1(postVEEAplyFormulaInputList);

		// The existing side is aligned to the start/end grid; gaps get sequence zero, which
		// conditions 1 and 2 turn into -1.
		List<ConsumptionAmountAndConditionData> existingMsrmtAplyFormulaInputList = this
				.obtainSeqAndConditionAsConsumptionList(intervalConsumptionList,
						intervalScalarLookup, spi, imdStartDateTime,
						imdEndDateTime, condGrpMapAsCondAsKey);
		applyFormulaInputData.setIntervalConsumptionList2(existingMsrmtAplyFormulaInputList);
		List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>(
				1);

		// SV1 is zero, the value that means no configured priority on either side.
		ScalarValuesData svData1 = ScalarValuesData.Factory.newInstance();
		svData1.setSequence(BigInteger.valueOf(1));
		svData1.setValue(BigDecimal.ZERO);
		scalarValuesList.add(svData1);
		applyFormulaInputData.setScalarValuesList(scalarValuesList);

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

		// condition 1
		ConditionalFormulaData conditionalFormula1 = ConditionalFormulaData.Factory
				.newInstance();
		// Condition 1: incoming condition not prioritized, so this step does not decide the
		// measurement.
		conditionalFormula1
				.setOperand1("formula='IV1'");
		conditionalFormula1
				.setOperator("operator='EQ'");
		conditionalFormula1.setOperand2("formula='SV1'");
		conditionalFormula1
				.setTrueAction("formula='-1'");
		conditionalFormula1
				.setFalseAction("checkNext");
		conditionalFormulaList.add(conditionalFormula1);

		// condition 2
		ConditionalFormulaData conditionalFormula2 = ConditionalFormulaData.Factory
				.newInstance();
		// Condition 2: existing condition not prioritized, so this step does not decide the
		// measurement either.
		conditionalFormula2
				.setOperand1("formula='IV2'");
		conditionalFormula2
				.setOperator("operator='EQ'");
		conditionalFormula2.setOperand2("formula='SV1'");
		conditionalFormula2
				.setTrueAction("formula='-1'");
		conditionalFormula2
				.setFalseAction("checkNext");
		conditionalFormulaList.add(conditionalFormula2);

		// condition 3
		ConditionalFormulaData conditionalFormula3 = ConditionalFormulaData.Factory
				.newInstance();
		// Condition 3: equal priority returns 2, which this method treats like -1 and leaves for
		// the tolerance checks.
		conditionalFormula3
				.setOperand1("formula='IV1'");
		conditionalFormula3
				.setOperator("operator='EQ'");
		conditionalFormula3
				.setOperand2("formula='IV2'");
		conditionalFormula3
				.setTrueAction("formula='2'");
		conditionalFormula3
				.setFalseAction("checkNext");
		conditionalFormulaList.add(conditionalFormula3);

		// condition 4
		ConditionalFormulaData conditionalFormula4 = ConditionalFormulaData.Factory
				.newInstance();
		// Condition 4: a larger sequence number for the incoming measurement means lower priority,
		// so it returns 1 and is rejected; otherwise it returns 0.
		conditionalFormula4
				.setOperand1("formula='IV1'");
		conditionalFormula4
				.setOperator("operator='GT'");
		conditionalFormula4
				.setOperand2("formula='IV2'");
		conditionalFormula4
				.setTrueAction("formula='1'");
		conditionalFormula4
				.setFalseAction("formula='0'");
		conditionalFormulaList.add(conditionalFormula4);

		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = applyFormula
				.applyFormula(applyFormulaInputData);
		List<ResultsData> resultDataFromMsrmtBasedOnCondPriority = applyFormulaOutputData
				.getResultsList();

		// Numbers the rejected-date entries of the trace array.
		Integer arrayCount = 0;

		List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();
		if (notNull(resultDataFromMsrmtBasedOnCondPriority)
				&& resultDataFromMsrmtBasedOnCondPriority.size() > 0) {
			// scan the result
			for (ResultsData resultDataForCondPrity : resultDataFromMsrmtBasedOnCondPriority) {
				BigDecimal resultValue = resultDataForCondPrity.getResult();
				// Only 0 and 1 decide an entry; both mark it done so the tolerance and manual-edit
				// steps skip it.
				if (BigDecimal.ONE.compareTo(resultValue) == 0
						|| BigDecimal.ZERO.compareTo(resultValue) == 0) {
					ValidateMeasurementProcessingVar validateMeasurementProcessingVar = msrmtProcessingVarMap
							.get(resultDataForCondPrity.getDateTime());
					validateMeasurementProcessingVar.setValidationDone(true);
					// Result 0 keeps the incoming condition; the put stores the same object again.
					if (BigDecimal.ZERO.compareTo(resultValue) == 0) {

						msrmtProcessingVarMap.put(
								resultDataForCondPrity.getDateTime(),
								validateMeasurementProcessingVar);
					} else {
						if (!raiseExcpForCondCdPriority) {
							raiseExcpForCondCdPriority = true;
						}
						// Result 1 replaces the condition; the write-back loop in invoke() later
						// copies it into fc.
						validateMeasurementProcessingVar
								.setCondition(replacementCondition);

						msrmtProcessingVarMap.put(
								resultDataForCondPrity.getDateTime(),
								validateMeasurementProcessingVar);

						// Create Trace if LookUp is on
						if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {

							// Scalar rejections are reported at the IMD end date; interval
							// rejections are reported at the result date.
							if (intervalScalarLookup.isScalar()) {
								String imdEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(imdEndDateTime);
								subTraceList
										.add(getSubTraceDataForArray(
												"REJECTED_MSRMT_DTTM_TRC",
												imdEndDateTimeStr, arrayCount++));
							} else {

								String highQualityMsrmtExistAtStr = shiftDateTimeWithDuplicateHourForMessage(resultDataForCondPrity
										.getDateTime());
								subTraceList
										.add(getSubTraceDataForArray(
												"REJECTED_MSRMT_DTTM_TRC",
												highQualityMsrmtExistAtStr,
												arrayCount++));
							}

						}

					}
				}
			}
		}
		// Trace always records this step as Yes with the rejected dates, or No when nothing was
		// rejected.
		if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
			if (subTraceList.isEmpty()) {
				this.setTraceListForField(
						"REJECTED_COND_COD_PRIORITY_TRC",
						"No");
			} else {
				this.setTraceListForField(
						"REJECTED_COND_COD_PRIORITY_TRC",
						"Yes", subTraceList);
			}

		}
		return raiseExcpForCondCdPriority;
	}

	/**
	 * Tolerance check for the value-only, percentage-only and both types. IV1 is the absolute
	 * difference between existing and incoming amounts, and IV2 the absolute existing amount. A
	 * value within tolerance gives 1; with both tolerances, a value outside tolerance goes on to
	 * the percentage test. Result 1 rejects the incoming measurement. Example: existing 10,
	 * incoming 10.4, value tolerance 0.5 gives a difference of 0.4, so it is rejected. With a
	 * percentage tolerance of 5, 0.4/10×100 = 4 is also rejected.
	 */
	private boolean evaluateEvalutionType(
			final Map<DateTime, ValidateMeasurementProcessingVar> msrmtProcessingVarMap,
			List<IntervalConsumptionData> intervalConsumptionList,
			BigDecimal valueChangeTolerance, BigDecimal percentageChangeTolerance,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			String replacementCondition) {

		boolean isMsrmtExcpFromEvalType = false;
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();

		// Only open entries with a non-zero existing amount appear in the list, so decided entries
		// are not evaluated again.
		List<ConsumptionAmountAndConditionData> postVEEAplyFormulaInputList = this
				.obtainDiffAndConditionOfPostVeeAsConsumptionList(
						true, msrmtProcessingVarMap,
						intervalConsumptionList, intervalScalarLookup,
						intervalScalarLookup, spi, imdStartDateTime,
						imdEndDateTime);
		applyFormulaInputData.setIntervalConsumptionList1(postVEEAplyFormulaInputList);

		// The existing-amount list is only needed as the divisor of the percentage formula, so it
		// is built only when that formula is generated.
		if (notNull(percentageChangeTolerance)) {
			List<ConsumptionAmountAndConditionData> existingMsrmtAplyFormulaInputList = this
					.obtainDiffAndConditionOfPostVeeAsConsumptionList(
							false, msrmtProcessingVarMap,
							intervalConsumptionList, intervalScalarLookup,
							intervalScalarLookup, spi, imdStartDateTime,
							imdEndDateTime);
			applyFormulaInputData.setIntervalConsumptionList2(existingMsrmtAplyFormulaInputList);

		}
		List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>(
				1);

		// Scalar value for value change

		BigInteger sequenceForScalarValue = BigInteger.ONE;
		// Scalar value numbering depends on which tolerances exist: the value tolerance is SV1
		// when present, and the percentage tolerance is then SV2; otherwise the percentage
		// tolerance is SV1.
		if (notNull(valueChangeTolerance)) {
			ScalarValuesData svData1 = ScalarValuesData.Factory.newInstance();
			svData1.setSequence(sequenceForScalarValue);
			svData1.setValue(valueChangeTolerance);
			sequenceForScalarValue = sequenceForScalarValue.add(BigInteger.ONE);
			scalarValuesList.add(svData1);
		}

		// Scalar value for percentage change

		if (notNull(percentageChangeTolerance)) {
			ScalarValuesData svData2 = ScalarValuesData.Factory.newInstance();
			svData2.setSequence(sequenceForScalarValue);
			svData2.setValue(percentageChangeTolerance);

			scalarValuesList.add(svData2);
		}
		applyFormulaInputData.setScalarValuesList(scalarValuesList);

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

		// When both tolerances are null, no condition is generated.
		if (notNull(valueChangeTolerance)) {
			// condition 1
			ConditionalFormulaData conditionalFormula1 = ConditionalFormulaData.Factory
					.newInstance();
			conditionalFormula1
					.setOperand1("formula='IV1'");
			conditionalFormula1
					.setOperator("operator='LE'");
			conditionalFormula1
					.setOperand2("formula='SV1'");
			conditionalFormula1
					.setTrueAction("formula='1'");
			// With no percentage tolerance, this condition is the last one and must give a final
			// 0; otherwise checkNext hands the row to the percentage test.
			if (isNull(percentageChangeTolerance)) {
				conditionalFormula1
						.setFalseAction("formula='0'");
			} else {
				conditionalFormula1
						.setFalseAction("checkNext");
			}

			conditionalFormulaList.add(conditionalFormula1);

		}

		if (notNull(percentageChangeTolerance)) {
			// condition 2
			ConditionalFormulaData conditionalFormula2 = ConditionalFormulaData.Factory
					.newInstance();
			// Percentage change of the difference relative to the existing amount, e.g.
			// (0.4/10)×100 = 4.
			conditionalFormula2
					.setOperand1("formula='(IV1/IV2)*100'");
			conditionalFormula2
					.setOperator("operator='LE'");
			// Uses SV1 or SV2 to match the numbering chosen when the scalar values were added.
			if (isNull(valueChangeTolerance)) {
				conditionalFormula2
						.setOperand2("formula='SV1'");
			} else {
				conditionalFormula2
						.setOperand2("formula='SV2'");
			}

			conditionalFormula2
					.setTrueAction("formula='1'");
			conditionalFormula2
					.setFalseAction("formula='0'");

			conditionalFormulaList.add(conditionalFormula2);
		}

		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = applyFormula
				.applyFormula(applyFormulaInputData);
		List<ResultsData> resultDataFromMsrmtBasedOnCondPriority = applyFormulaOutputData
				.getResultsList();

		Integer arrayCount = 0;

		List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();

		if (notNull(resultDataFromMsrmtBasedOnCondPriority)
				&& resultDataFromMsrmtBasedOnCondPriority.size() > 0) {

			for (ResultsData resultDataForCondPrity : resultDataFromMsrmtBasedOnCondPriority) {
				BigDecimal resultValue = resultDataForCondPrity.getResult();
				// Only result 1 decides an entry here; a 0 leaves it open for the manual-edit
				// step.
				if (BigDecimal.ONE.compareTo(resultValue) == 0) {

					if (!isMsrmtExcpFromEvalType) {
						isMsrmtExcpFromEvalType = true;
					}

					// The result date is used as the processing map key, since the input list was
					// built from the map's own dates.
					ValidateMeasurementProcessingVar validateMeasurementProcessingVar = msrmtProcessingVarMap
							.get(resultDataForCondPrity.getDateTime());
					validateMeasurementProcessingVar.setValidationDone(true);

					validateMeasurementProcessingVar
							.setCondition(replacementCondition);

					msrmtProcessingVarMap.put(
							resultDataForCondPrity.getDateTime(),
							validateMeasurementProcessingVar);

					// Trace if LookUp is on
					if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {

						if (intervalScalarLookup.isScalar()) {
							String imdEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(imdEndDateTime);
							subTraceList.add(getSubTraceDataForArray(
									"REJECTED_MSRMT_DTTM_TRC",
									imdEndDateTimeStr, arrayCount++));
						} else {
							String msrmtExistAtStr = shiftDateTimeWithDuplicateHourForMessage(resultDataForCondPrity
									.getDateTime());
							subTraceList.add(getSubTraceDataForArray(
									"REJECTED_MSRMT_DTTM_TRC",
									msrmtExistAtStr, arrayCount++));
						}

					}

				}
			}
		}
		if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {

			if (subTraceList.isEmpty()) {
				this.setTraceListForField(
						"REJECTED_REPLACEMENT_EVAL_TRC",
						"No");
			} else {
				this.setTraceListForField(
						"REJECTED_REPLACEMENT_EVAL_TRC",
						"Yes", subTraceList);
			}

		}
		return isMsrmtExcpFromEvalType;

	}

	/**
	 * Either-change variant: each condition turns a breach of its tolerance into 0. A row gets 1,
	 * and is rejected, only when the difference is within SV1 and the percentage is within SV2.
	 * Example with tolerances 0.5 and 5% against an existing 10: incoming 10.4 is rejected;
	 * incoming 11 exceeds the value tolerance and stays open. Both tolerances are placed in the
	 * scalar values as they are.
	 */
	private boolean evaluateEvalutionTypeOfEitherChange(
			Map<DateTime, ValidateMeasurementProcessingVar> msrmtProcessingVarMap,
			List<IntervalConsumptionData> intervalConsumptionList,
			BigDecimal valueChangeTolerance,
			BigDecimal percentageChangeTolerance,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			String replacementCondition) {

		boolean isMsrmtExcpFromEvalType = false;
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();

		// Same open-entry filtering as evaluateEvalutionType: done entries and zero existing
		// amounts are left out.
		List<ConsumptionAmountAndConditionData> postVEEAplyFormulaInputList = this
				.obtainDiffAndConditionOfPostVeeAsConsumptionList(
						true, msrmtProcessingVarMap,
						intervalConsumptionList, intervalScalarLookup,
						intervalScalarLookup, spi, imdStartDateTime,
						imdEndDateTime);
		applyFormulaInputData.setIntervalConsumptionList1(postVEEAplyFormulaInputList);

		List<ConsumptionAmountAndConditionData> existingMsrmtAplyFormulaInputList = this
				.obtainDiffAndConditionOfPostVeeAsConsumptionList(
						false, msrmtProcessingVarMap, intervalConsumptionList,
						intervalScalarLookup, intervalScalarLookup, spi,
						imdStartDateTime, imdEndDateTime);
		applyFormulaInputData.setIntervalConsumptionList2(existingMsrmtAplyFormulaInputList);
		List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>(
				1);

		// SV1 always carries the value tolerance and SV2 the percentage tolerance, matching the
		// fixed formula text below.
		ScalarValuesData svData1 = ScalarValuesData.Factory.newInstance();

		BigInteger sequenceForScalarValue = BigInteger.ONE;
		svData1.setSequence(sequenceForScalarValue);
		svData1.setValue(valueChangeTolerance);
		scalarValuesList.add(svData1);

		ScalarValuesData svData2 = ScalarValuesData.Factory.newInstance();

		sequenceForScalarValue = sequenceForScalarValue.add(BigInteger.ONE);
		svData2.setSequence(sequenceForScalarValue);
		svData2.setValue(percentageChangeTolerance);
		scalarValuesList.add(svData2);

		applyFormulaInputData.setScalarValuesList(scalarValuesList);

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();
		// condition 1

		ConditionalFormulaData conditionalFormula1 = ConditionalFormulaData.Factory
				.newInstance();
		// Condition 1: a value change above tolerance ends the row with 0.
		conditionalFormula1
				.setOperand1("formula='IV1'");
		conditionalFormula1
				.setOperator("operator='GT'");
		conditionalFormula1.setOperand2("formula='SV1'");
		conditionalFormula1
				.setTrueAction("formula='0'");
		conditionalFormula1
				.setFalseAction("checkNext");

		conditionalFormulaList.add(conditionalFormula1);

		// condition 2
		ConditionalFormulaData conditionalFormula2 = ConditionalFormulaData.Factory
				.newInstance();

		// Condition 2: a percentage change above tolerance gives 0; within tolerance gives 1.
		conditionalFormula2
				.setOperand1("formula='(IV1/IV2)*100'");
		conditionalFormula2
				.setOperator("operator='GT'");
		conditionalFormula2.setOperand2("formula='SV2'");
		conditionalFormula2
				.setTrueAction("formula='0'");
		conditionalFormula2
				.setFalseAction("formula='1'");

		conditionalFormulaList.add(conditionalFormula2);

		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = applyFormula
				.applyFormula(applyFormulaInputData);
		List<ResultsData> resultDataFromMsrmtBasedOnCondPriority = applyFormulaOutputData
				.getResultsList();

		Integer arrayCount = 0;

		List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();

		if (notNull(resultDataFromMsrmtBasedOnCondPriority)
				&& resultDataFromMsrmtBasedOnCondPriority.size() > 0) {

			for (ResultsData resultDataForCondPrity : resultDataFromMsrmtBasedOnCondPriority) {
				BigDecimal resultValue = resultDataForCondPrity.getResult();
				// Rejection and trace handling match evaluateEvalutionType, reported under the
				// same trace field.
				if (BigDecimal.ONE.compareTo(resultValue) == 0) {

					if (!isMsrmtExcpFromEvalType) {
						isMsrmtExcpFromEvalType = true;
					}
					ValidateMeasurementProcessingVar validateMeasurementProcessingVar = msrmtProcessingVarMap
							.get(resultDataForCondPrity.getDateTime());
					validateMeasurementProcessingVar.setValidationDone(true);

					validateMeasurementProcessingVar
							.setCondition(replacementCondition);
					msrmtProcessingVarMap.put(
							resultDataForCondPrity.getDateTime(),
							validateMeasurementProcessingVar);
					if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
						if (intervalScalarLookup.isScalar()) {
							String imdEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(imdEndDateTime);
							subTraceList.add(getSubTraceDataForArray(
									"REJECTED_MSRMT_DTTM_TRC",
									imdEndDateTimeStr, arrayCount++));
						} else {
							String msrmtExistAtStr = shiftDateTimeWithDuplicateHourForMessage(resultDataForCondPrity
									.getDateTime());
							subTraceList.add(getSubTraceDataForArray(
									"REJECTED_MSRMT_DTTM_TRC",
									msrmtExistAtStr, arrayCount++));
						}

					}
				}
			}
		}
		if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {

			if (subTraceList.isEmpty()) {
				this.setTraceListForField(
						"REJECTED_REPLACEMENT_EVAL_TRC",
						"No");
			} else {
				this.setTraceListForField(
						"REJECTED_REPLACEMENT_EVAL_TRC",
						"Yes", subTraceList);
			}

		}
		return isMsrmtExcpFromEvalType;

	}

	/**
	 * Builds a formula input list from the existing measurements that still have an open incoming
	 * entry. Entries with no incoming counterpart, already decided entries and zero existing
	 * amounts are skipped; the last rule keeps the percentage divisor from being zero. With the
	 * flag true, the amount is |existing − incoming|; with false, it is |existing|. Example:
	 * existing −8, incoming −7.5 gives 0.5 with the flag true and 8 with it false.
	 */
	private List<ConsumptionAmountAndConditionData> obtainDiffAndConditionOfPostVeeAsConsumptionList(
			boolean isDifferenceInIV1,
			Map<DateTime, ValidateMeasurementProcessingVar> msrmtProcessingVarMap,
			List<IntervalConsumptionData> intervalConsumptionList,
			IntervalScalarLookup intervalScalarLookup,
			IntervalScalarLookup intervalScalarLookup2, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime) {

		ArrayList<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList = new ArrayList<ConsumptionAmountAndConditionData>();

		for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {

			DateTime msrmtDttm = intervalConsumptionData.getDateTime();
			ValidateMeasurementProcessingVar validateMeasurementProcessingVar = msrmtProcessingVarMap
					.get(msrmtDttm);

			// Keying by the existing measurement date means the existing and incoming sides are
			// matched by exact date time.
			if (isNull(validateMeasurementProcessingVar)
					|| validateMeasurementProcessingVar.isValidationDone()) {
				// Skip measurements without incoming data or already evaluated
				continue;
			}

			if (intervalConsumptionData.getConsumptionAmount().compareTo(BigDecimal.ZERO) != 0) {

				ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();

				if (isDifferenceInIV1) {

					BigDecimal absDiff = intervalConsumptionData
							.getConsumptionAmount()
							.subtract(
									validateMeasurementProcessingVar
											.getConsumptionAmount()).abs();
					consumptionAmountAndConditionData
							.setConsumptionAmount(absDiff);
				} else {
					consumptionAmountAndConditionData
							.setConsumptionAmount(intervalConsumptionData
									.getConsumptionAmount().abs());
				}

				// The condition carried along is the incoming one from the map, not the existing
				// measurement's condition.
				consumptionAmountAndConditionData
						.setCondition(validateMeasurementProcessingVar
								.getCondition());
				consumptionAmountAndConditionData.setDateTime(msrmtDttm);
				consumptionAmountAndConditionDataList
						.add(consumptionAmountAndConditionData);
			}

		}
		return consumptionAmountAndConditionDataList;

	}

	/**
	 * Rejects each still-open incoming measurement whose existing counterpart was edited by a
	 * user. It walks the existing list, looks up the incoming entry by date, skips decided
	 * entries, and marks user-edited ones done with the replacement condition. Returns whether
	 * anything was rejected, and records a Yes/No trace with the rejected dates.
	 */
	private boolean evaluateForManuallyEditedData(
			Map<DateTime, ValidateMeasurementProcessingVar> msrmtProcessingVarMap,
			List<IntervalConsumptionData> intervalConsumptionList,
			String replacementCondition, DateTime imdEndDateTime,
			IntervalScalarLookup intervalScalarLookup) {

		Integer arrayCount = 0;

		List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();

		boolean isMsrmtExcpFromManuallyEditedData = false;
		for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {

			DateTime msrmtDttm = intervalConsumptionData.getDateTime();

			// The lookup result is used directly, so each existing date is expected to have an
			// incoming entry in the map.
			ValidateMeasurementProcessingVar validateMeasurementProcessingVar = msrmtProcessingVarMap
					.get(msrmtDttm);
			// Skip measurements already evaluated
			if (validateMeasurementProcessingVar.isValidationDone()) {
				continue;
			}

			UserEditedLookup userEditedLookup = intervalConsumptionData
					.getUserEditedIndicator();

			// The user-edited indicator comes from the existing measurement, so an edited stored
			// value wins over the incoming one.
			if (userEditedLookup.isUserEdited()) {

				if (!isMsrmtExcpFromManuallyEditedData) {
					isMsrmtExcpFromManuallyEditedData = true;
				}

				// Set replacement condition and validationDone
				validateMeasurementProcessingVar.setValidationDone(true);
				validateMeasurementProcessingVar
						.setCondition(replacementCondition);

				msrmtProcessingVarMap.put(msrmtDttm,
						validateMeasurementProcessingVar);
				if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {

					if (intervalScalarLookup.isScalar()) {
						String imdEndDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(imdEndDateTime);
						subTraceList.add(getSubTraceDataForArray(
								"REJECTED_MSRMT_DTTM_TRC",
								imdEndDateTimeStr, arrayCount++));
					} else {
						String userEditedMsrmtExistAt = shiftDateTimeWithDuplicateHourForMessage(msrmtDttm);
						subTraceList.add(getSubTraceDataForArray(
								"REJECTED_MSRMT_DTTM_TRC",
								userEditedMsrmtExistAt, arrayCount++));
					}

				}
			}

		}

		if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {

			if (subTraceList.isEmpty()) {
				this.setTraceListForField(
						"REJECTED_MANUALLY_EDITED_TRC",
						"No");
			} else {
				this.setTraceListForField(
						"REJECTED_MANUALLY_EDITED_TRC",
						"Yes", subTraceList);
			}

		}
		return isMsrmtExcpFromManuallyEditedData;

	}

	/**
	 * Fetches usable interval measurements for the window from the measuring component, using the
	 * measurement value identifier. The interval at the start date is excluded, so the first
	 * returned date lines up with the first incoming date, start + spi. When trace is on and data
	 * is found, each measurement date is listed under the found-consumption trace field.
	 */
	private List<IntervalConsumptionData> retrieveIntervalConsumption(
			MeasuringComponent mc, DateTime imdStartDateTime,
			DateTime imdEndDateTime) {
		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory
				.newInstance();
		crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		crInput.setStartDateTime(imdStartDateTime);
		crInput.setEndDateTime(imdEndDateTime);
		crInput.setShouldIncludeFirstIntervalMeasurement(Bool.FALSE);
		crInput.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);

		List<IntervalConsumptionData> intervalConsumptionList = mc
				.retrieveIntervalConsumption(crInput);

		// Log Trace for found existing usable measurements
		if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()
				&& !isNull(intervalConsumptionList)
				&& !intervalConsumptionList.isEmpty()) {

			Integer arrayCount = 0;

			List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();
			for (IntervalConsumptionData intervalData : intervalConsumptionList) {
				DateTime intervalMsrmtDateTime = intervalData.getDateTime();

				String intervalDttm = shiftDateTimeWithDuplicateHourForMessage(intervalMsrmtDateTime);
				subTraceList.add(getSubTraceDataForArray(
						"MSRMT_DTTM", intervalDttm, arrayCount++));

			}

			this.setTraceListForField("CONSUMPTION_LIST_FOUND_TRC",
					"Yes", subTraceList);
		}
		return intervalConsumptionList;
	}

	/**
	 * Scalar retrieval runs in up to two steps. It first looks for a usable measurement exactly at
	 * the IMD end date, reading the primary value as consumption. If none exists and early/late
	 * settings are Yes, it computes an adjusted date from the component type's thresholds and
	 * queries there, reading the end reading instead. Otherwise it returns null, which makes
	 * invoke() stop. A returned list holds exactly one entry.
	 */
	private List<IntervalConsumptionData> retrieveScalarConsumption(
			MeasuringComponent measuringComponent,
			MeasuringComponentType measrCompType,
			UseEarlyAndLateMCTypeSettingsLookup useEarlyAndLateMCTypeSettingsLkp,
			DateTime imdEndDttm) {
		List<IntervalConsumptionData> intervalConsumptionList = retrieveScalarConsumptionQuery(
				measuringComponent, imdEndDttm, false);
		if (notNull(intervalConsumptionList)) {
			return intervalConsumptionList;
		}
		if (notNull(useEarlyAndLateMCTypeSettingsLkp)
				&& useEarlyAndLateMCTypeSettingsLkp.isYes()) {
			ScalarAdjustedPeriodDateTimeCalculatorInputData input = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
					.newInstance();
			input.setMeasuringComponent(measuringComponent);
			input.setEarlyMeasurementThreshold(measrCompType
					.retrieveEarlyMeasurementThreshold());
			input.setLateMeasurementThreshold(measrCompType
					.retrieveLateMeasurementThreshold());
			// The IMD end date is the starting point from which the calculator applies the early
			// and late thresholds.
			input.setAdjustedPeriodDateTime(imdEndDttm);
			ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
					.newInstance();
			DateTime adjustedMeasurementDateTime = calculator
					.retrieveMeasurementDateTimeAdjustedDateTime(input);
			// The true flag makes the found entry carry the end reading as its amount, which
			// invoke() relies on when it compares adjusted scalar data.
			return retrieveScalarConsumptionQuery(measuringComponent,
					adjustedMeasurementDateTime, true);
		}
		return null;

	}

	/**
	 * This method returns data according to the criteria specified.
	 * 
	 * @param mc
	 *            MeasuringComponent
	 * @param msrmtDateTime
	 *            DateTime
	 * @param isFromThesholdSetting
	 *            boolean
	 * @return List<IntervalConsumptionData>
	 */
	private List<IntervalConsumptionData> retrieveScalarConsumptionQuery(
			MeasuringComponent mc, DateTime msrmtDateTime,
			boolean isFromThesholdSetting) {

		// Construct query string with specified field
		StringBuffer queryStringBuffer = new StringBuffer();
		// Matches one measurement by component and exact date time, excluding measurements flagged
		// do-not-use.
		queryStringBuffer.append(" from Measurement msrmt where msrmt.id.measuringComponent = :mc ");
		queryStringBuffer
				.append(" and msrmt.id.measurementDateTime = :endDttm ");
		queryStringBuffer
				.append(" and msrmt.useMeasurement != :doNotUse");

		Query<QueryResultRow> measurementQuery = this.createQuery(
				queryStringBuffer.toString(), this.getClass().getName());

		measurementQuery.bindEntity("mc",
				mc);
		measurementQuery.bindDateTime("endDttm",
				msrmtDateTime);
		measurementQuery.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);

		// Get primary value identifier
		ValueIdentifierTypeLookup valueIdentifierType = mc
				.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier()
				.fetchIdValueIdentifierType();
		// The consumption amount is read from the column of the primary value identifier. The
		// checks are independent, so exactly one is expected to match for the result to be set.
		if (valueIdentifierType.isMeasurement()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue");
		}
		if (valueIdentifierType.isValue1()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue1");
		}
		if (valueIdentifierType.isValue2()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue2");
		}
		if (valueIdentifierType.isValue3()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue3");
		}
		if (valueIdentifierType.isValue4()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue4");
		}
		if (valueIdentifierType.isValue5()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue5");
		}
		if (valueIdentifierType.isValue6()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue6");
		}
		if (valueIdentifierType.isValue7()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue7");
		}
		if (valueIdentifierType.isValue8()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue8");
		}
		if (valueIdentifierType.isValue9()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue9");
		}
		if (valueIdentifierType.isValue10()) {
			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue10");
		}
		// Condition, user-edited flag and reading value are needed by the priority, manual-edit
		// and threshold comparisons.
		measurementQuery.addResult("condition",
				"msrmt.measurementCondition");
		measurementQuery.addResult("userEdited",
				"msrmt.userEdited");
		measurementQuery.addResult("endRead",
				"msrmt.readingValue");

		// Only the first row is used; any further rows at the same date are ignored.
		QueryResultRow row = (QueryResultRow) measurementQuery.firstRow();

		// See if a measurement was found
		if (notNull(row)) {
			String condition = (String) row.get("condition");
			BigDecimal consumptionAmount = (BigDecimal) row.get("consumptionAmount");
			UserEditedLookup userEditedIndicator = (UserEditedLookup) row.get("userEdited");
			BigDecimal endRead = (BigDecimal) row.get("endRead");

			List<IntervalConsumptionData> intervalConsumptionList = new ArrayList<IntervalConsumptionData>();

			IntervalConsumptionData intervalConsumptionData = IntervalConsumptionData.Factory
					.newInstance();
			intervalConsumptionData.setMeasuringComponent(mc);
			intervalConsumptionData.setDateTime(msrmtDateTime);
			intervalConsumptionData.setCondition(condition);
			intervalConsumptionData
					.setUserEditedIndicator(userEditedIndicator);
			// Threshold-adjusted data carries the end reading; the exact-date case carries the
			// value from the primary identifier.
			if (isFromThesholdSetting) {
				intervalConsumptionData.setConsumptionAmount(endRead);
			} else {
				intervalConsumptionData
						.setConsumptionAmount(consumptionAmount);
			}

			// The scalar trace lists the condition, the user-edited flag when set, and either the
			// end reading or the calculated consumption, with no array index.
			if (notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
				int arrayCount = 0;
				List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();

				String msrmtDateTimeStr = shiftDateTimeWithDuplicateHourForMessage(msrmtDateTime);
				subTraceList.add(getSubTraceDataForArray("MSRMT_COND_FLG",
						condition, null));
				if (notNull(userEditedIndicator)
						&& userEditedIndicator.isUserEdited()) {
					subTraceList.add(getSubTraceDataForArray(
							"USER_EDITED_FLG", "Yes", null));
				}
				if (isFromThesholdSetting) {
					subTraceList.add(getSubTraceDataForArray(
							"D1_END_READING",
							isNull(endRead) ? null : endRead.toString(), null));
				} else {
					subTraceList.add(getSubTraceDataForArray(
							"CALC_CONSUMPTION",
							consumptionAmount.toString(), null));
				}
				this.setTraceListForField("SCALAR_CONSUMPTION_FOUND_TRC",
						msrmtDateTimeStr, subTraceList);

			}

			intervalConsumptionList.add(intervalConsumptionData);

			return intervalConsumptionList;

		} else {
			// Null rather than an empty list is what retrieveScalarConsumption tests to decide
			// whether to try the threshold fallback.
			return null;
		}

	}

	/**
	 * 
	 * Create the Measurement Replacement Exception based on VEE Rule
	 * 
	 * 
	 */
	private void CreateMeasurementReplacementException() {
		// The exception type and severity are read from the rule's data area; the message is the
		// less-quality-measurements message converted to the MDM message format.
		BOExceptionData boExceptionData = new BOExceptionData();

		boExceptionData
				.extractMeasurementReplacementException(veeRuleBoDataAreaDocument);

		MdmMessageData mdmMessage = ServerMessageToMdmMessageConverter.Factory
				.newInstance().convertServerMessageToMdmMessage(
						MessageRepository.lessQualityMeasurements());
		this.createVeeExceptionList(
				boExceptionData.msrntReplacementExceptionType,
				boExceptionData.msrntReplacementExceptionSeverity, mdmMessage);
	}

	/**
	 * Appends one exception to the output list, creating the list when absent. The sequence is the
	 * new list size, so with two exceptions already present the new one gets sequence 3. The list
	 * is set back on the input/output data so a newly created list is kept.
	 */
	private void createVeeExceptionList(ExceptionType exceptionType,
			ExceptionSeverityLookup exceptionSeverity, MdmMessageData mdmMessage) {
		// Create Exception
		List<VeeRuleExceptionData> veeExceptions = this.applyVeeRuleAlgorithmInputOutputData
				.getVeeExceptionList();
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();
		veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		veeRuleExceptionData.setExceptionType(exceptionType);

		veeRuleExceptionData
				.setVeeRule(this.applyVeeRuleAlgorithmInputData.getVeeRule());
		veeRuleExceptionData.setMdmMessageData(mdmMessage);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
				.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		this.applyVeeRuleAlgorithmInputOutputData
				.setVeeExceptionList(veeExceptions);
	}

	/**
	 * 
	 * It shift the date time of the measurement based on conditions and return
	 * the string of date time.
	 * 
	 * @param dateTime
	 * @return
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime) {
		// A null date time yields a single space instead of a formatted value.
		if (isNull(dateTime)) {
			return " ";
		}
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		// The date is shifted from the installation time zone to the measuring component's time
		// zone and returned formatted, with the legal switches set on input and output.
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setInLegalSwitch(Boolean.TRUE);
		inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		inputOutputData.setTimeZone(this.installationTimeZone);
		inputOutputData.setTargetTimeZone(this.mcTimeZone);
		inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		// The maintenance object and primary key of the device configuration are passed only when
		// the component has one.
		if (notNull(this.deviceConfiguration)) {
			inputOutputData
					.setMaintenanceObject(this.deviceConfiguration
							.getBusinessObject().getMaintenanceObject());
			inputOutputData.setPrimaryKey1(this.deviceConfiguration.getId()
					.getIdValue());
		}
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
		return inputOutputData.getFormattedDateTime();
	}

	/**
	 * Builds the incoming side for the condition-range formula. Each node becomes an entry with q
	 * as the amount and fc as the condition, dated by the same stepping used for the processing
	 * map: start + n × spi for interval data, and the adjusted or IMD end date for scalar data.
	 * Order follows the msrs children, and both q and fc must be present.
	 */
	private List<ConsumptionAmountAndConditionData> convertPostVEEMsrsListToConsumptionAndConditionList(
			List<Element> postVEEMsrsList,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			DateTime adjustedMeasurementDateTime) {
		ArrayList<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

		DateTime incomingIMDDateTime = null;
		final Iterator<Element> iter = postVEEMsrsList.iterator();
		while (iter.hasNext()) {
			Element postVEEMsrsListNode = iter.next();
			ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
					.newInstance();
			intervalConsumptionNode.setConsumptionAmount(new BigDecimal(
					postVEEMsrsListNode
				.element(QUANTITY).getText()));
			intervalConsumptionNode
					.setCondition(postVEEMsrsListNode
							.element(FINAL_CONDITION).getText());
			if (intervalScalarLookup.isInterval()) {

				if (isNull(incomingIMDDateTime)) {
					incomingIMDDateTime = imdStartDateTime.add(spi);
				} else {
					incomingIMDDateTime = incomingIMDDateTime.add(spi);
				}
			} else if (intervalScalarLookup.isScalar()) {
				// Need to proceed further whenever second IMD Date has not
				// matched with Interval Measurement Date i.e this is scalar
				// measurement but thresholds of interval is used.
				if (notNull(adjustedMeasurementDateTime)
						&& imdEndDateTime.compareTo(adjustedMeasurementDateTime) != 0) {
					incomingIMDDateTime = adjustedMeasurementDateTime;
				} else {
					incomingIMDDateTime = imdEndDateTime;

				}
			}

			intervalConsumptionNode.setDateTime(incomingIMDDateTime);

			intervalConsumptionList.add(intervalConsumptionNode);
		}
		return intervalConsumptionList;

	}

	/**
	 * Aligns the existing measurements to the grid start + spi … end, inclusive. A matching
	 * existing entry is copied, and a date with no match gets a placeholder with amount zero and
	 * condition "0". The existing list must be in ascending date order on the same grid, since
	 * only the next unmatched entry is compared. Example: start 00:00, end 01:00, 15-minute spi,
	 * existing at 00:15 and 00:45 gives copy, placeholder, copy, placeholder. A scalar component
	 * copies its single entry.
	 */
	private List<ConsumptionAmountAndConditionData> convertToConsumptionAndConditionDataList(
			List<IntervalConsumptionData> intervalConsumptionList,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime) {

		List<ConsumptionAmountAndConditionData> intervalConsumptionInputList = new ArrayList<ConsumptionAmountAndConditionData>();
		if (intervalScalarLookup.isInterval()) {
			int index = 0;
			for (DateTime expectedDateTime = imdStartDateTime.add(spi); 
					expectedDateTime.isSameOrBefore(imdEndDateTime); expectedDateTime = expectedDateTime.add(spi)) {
				ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
						.newInstance();
				if (index < intervalConsumptionList.size()) {
					IntervalConsumptionData intervalConsumptionExisting = intervalConsumptionList.get(index);
					final DateTime msrmtDttm = intervalConsumptionExisting.getDateTime();
					// The index advances only on a match, so an existing entry waits until the
					// grid reaches its date.
					if (expectedDateTime.compareTo(msrmtDttm) == 0) {
						intervalConsumptionNode
								.setConsumptionAmount(intervalConsumptionExisting.getConsumptionAmount());
						intervalConsumptionNode.setCondition(intervalConsumptionExisting.getCondition());
						intervalConsumptionNode.setDateTime(msrmtDttm);
						index++;
					} else {
						intervalConsumptionNode.setConsumptionAmount(BigDecimal.ZERO);
						intervalConsumptionNode.setCondition("0");
						intervalConsumptionNode.setDateTime(expectedDateTime);
					}
				} else {
					intervalConsumptionNode.setConsumptionAmount(BigDecimal.ZERO);
					intervalConsumptionNode.setCondition("0");
					intervalConsumptionNode.setDateTime(expectedDateTime);
				}
				intervalConsumptionInputList.add(intervalConsumptionNode);
			}

		} else if (intervalScalarLookup.isScalar()) {// Only one measurement,we
			// don't have any problem with
			// missing too.
			final ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
					.newInstance();
			// The scalar path expects exactly one existing entry, as returned by
			// retrieveScalarConsumptionQuery.
			final IntervalConsumptionData intervalConsumptionExisting = intervalConsumptionList
					.get(0);

			intervalConsumptionNode
					.setConsumptionAmount(intervalConsumptionExisting
							.getConsumptionAmount());
			intervalConsumptionNode.setCondition(intervalConsumptionExisting
					.getCondition());
			intervalConsumptionNode.setDateTime(intervalConsumptionExisting
					.getDateTime());
			intervalConsumptionInputList.add(intervalConsumptionNode);
		}

		return intervalConsumptionInputList;

	}

	/**
	 * Incoming side for the priority formula: each node is dated as in the processing map, and its
	 * amount is the group sequence of its fc. An fc that is missing from the map, or configured
	 * with a sequence of zero or less, gets amount zero, which the formula turns into -1.
	 */
	private List<ConsumptionAmountAndConditionData> obtainSeqAndConditionOfPostVeeAsConsumptionList(
			List<Element> postVEEMsrsList,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			Map<String, Integer> condGrpMapAsCondAsKey,
			DateTime adjustedMeasurementDateTime) {
		ArrayList<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

		DateTime incomingIMDDateTime = null;
		final Iterator<Element> iter = postVEEMsrsList.iterator();
		while (iter.hasNext()) {
			Element postVEEMsrsListNode = iter.next();
			ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
					.newInstance();

			if (intervalScalarLookup.isInterval()) {

				if (isNull(incomingIMDDateTime)) {
					incomingIMDDateTime = imdStartDateTime.add(spi);
				} else {
					incomingIMDDateTime = incomingIMDDateTime.add(spi);
				}
			} else if (intervalScalarLookup.isScalar()) {
				// Need to proceed further whenever second IMD Date has not
				// matched with Interval Measurement Date i.e this is scalar
				// measurement but thresholds of interval is used.
				if (notNull(adjustedMeasurementDateTime)
						&& imdEndDateTime.compareTo(adjustedMeasurementDateTime) != 0) {
					incomingIMDDateTime = adjustedMeasurementDateTime;
				} else {
					incomingIMDDateTime = imdEndDateTime;

				}
			}
			intervalConsumptionNode.setDateTime(incomingIMDDateTime);
			String fc = postVEEMsrsListNode
					.elementText(FINAL_CONDITION);
			// Setting the Sequence Here
			Integer configuredSequence = condGrpMapAsCondAsKey.get(fc);
			// Sequences of zero or below are treated as unconfigured, which keeps SV1 = 0 as the
			// single "no priority" marker.
			if (notNull(configuredSequence) && configuredSequence > 0) {
				intervalConsumptionNode
						.setConsumptionAmount(BigDecimal
								.valueOf(configuredSequence.longValue()));
			} else {
				intervalConsumptionNode.setConsumptionAmount(BigDecimal.ZERO);
			}
			intervalConsumptionNode.setCondition(fc);
			intervalConsumptionList.add(intervalConsumptionNode);
		}
		return intervalConsumptionList;
	}

	/**
	 * Existing side for the priority formula. It uses the same grid alignment as
	 * convertToConsumptionAndConditionDataList, but the amount is the group sequence of the
	 * existing condition. Placeholders and unconfigured conditions get zero, which leads to result
	 * -1 and leaves those dates undecided by the priority step.
	 */
	private List<ConsumptionAmountAndConditionData> obtainSeqAndConditionAsConsumptionList(
			List<IntervalConsumptionData> intervalConsumptionList,
			IntervalScalarLookup intervalScalarLookup, TimeInterval spi,
			DateTime imdStartDateTime, DateTime imdEndDateTime,
			Map<String, Integer> condGrpMapAsCondAsKey) {
		List<ConsumptionAmountAndConditionData> intervalConsumptionInputList = new ArrayList<ConsumptionAmountAndConditionData>();
		if (intervalScalarLookup.isInterval()) {
			int index = 0;
			for (DateTime expectedDateTime = imdStartDateTime.add(spi); expectedDateTime
					.isSameOrBefore(imdEndDateTime); expectedDateTime = expectedDateTime
					.add(spi)) {
				ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
						.newInstance();
				if (index < intervalConsumptionList.size()) {
					IntervalConsumptionData intervalConsumptionExisting = intervalConsumptionList
							.get(index);
					final DateTime msrmtDttm = intervalConsumptionExisting
							.getDateTime();
					if (expectedDateTime.compareTo(msrmtDttm) == 0) {
						final String fc = intervalConsumptionExisting
								.getCondition();

						intervalConsumptionNode
								.setCondition(intervalConsumptionExisting
										.getCondition());
						// Setting the Sequence Here
						Integer configuredSequence = condGrpMapAsCondAsKey
								.get(fc);
						if (notNull(configuredSequence) && configuredSequence > 0) {
							intervalConsumptionNode
									.setConsumptionAmount(BigDecimal
											.valueOf(configuredSequence.longValue()));
						} else {
							intervalConsumptionNode
									.setConsumptionAmount(BigDecimal.ZERO);
						}
						intervalConsumptionNode.setDateTime(msrmtDttm);

						index++;
					} else {
						intervalConsumptionNode.setConsumptionAmount(BigDecimal.ZERO);
						intervalConsumptionNode.setCondition("0");
						intervalConsumptionNode.setDateTime(expectedDateTime);
					}
				} else {
					intervalConsumptionNode.setConsumptionAmount(BigDecimal.ZERO);
					intervalConsumptionNode.setCondition("0");
					intervalConsumptionNode.setDateTime(expectedDateTime);
				}
				intervalConsumptionInputList.add(intervalConsumptionNode);
			}

		} else if (intervalScalarLookup.isScalar()) {// Only one measurement,we
			// don't have any problem with
			// missing too.
			final ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
					.newInstance();
			final IntervalConsumptionData intervalConsumptionExisting = intervalConsumptionList
					.get(0);

			// Setting the Sequence Here
			Integer configuredSequence = condGrpMapAsCondAsKey
					.get(intervalConsumptionExisting.getCondition());
			if (notNull(configuredSequence) && configuredSequence > 0) {
				intervalConsumptionNode.setConsumptionAmount(BigDecimal
						.valueOf(configuredSequence.longValue()));
			} else {
				intervalConsumptionNode.setConsumptionAmount(BigDecimal.ZERO);
			}
			intervalConsumptionNode.setCondition(intervalConsumptionExisting
					.getCondition());
			intervalConsumptionNode.setDateTime(intervalConsumptionExisting
					.getDateTime());

			intervalConsumptionInputList.add(intervalConsumptionNode);

		}

		return intervalConsumptionInputList;
	}

	/**
	 * Adds a top-level trace field without an array of sub-values.
	 */
	private void setTraceListForField(String fieldName, String value) {
		this.setTraceListForField(fieldName, value, null);
	}

	/**
	 * Adds one top-level trace variable with the field's long label as its description. A blank
	 * value is stored as the text NULL. Once a description has been written, later calls with the
	 * same label are ignored even when the value differs. The variable goes into
	 * veeRuleVariablesDataList and reaches the output only through setTraceList().
	 */
	private void setTraceListForField(String fieldName, String value,
			List<VeeRuleSubVariablesData> subTraceList) {
		this.veeRuleTraceList = this.applyVeeRuleAlgorithmInputOutputData
				.getVeeTraceList();
		if (isNull(veeRuleTraceList) || veeRuleTraceList.isEmpty()) {
			veeRuleTraceList = new ArrayList<VeeRuleTraceData>();
		}
		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
				.newInstance();
		// The label is fetched by a business service call before the duplicate test, so each call
		// costs one lookup.
		String fieldDesc = retrieveFieldDescription(fieldName);
		// Do not allow the duplication of description
		if (traceDescriptionContainer.contains(fieldDesc)) {
			return;
		}
		traceDescriptionContainer.add(fieldDesc);
		veeRuleVariablesData.setDescription(fieldDesc);
		if (notBlank(value)) {

			veeRuleVariablesData.setValue(value);
		} else {
			veeRuleVariablesData
					.setValue("NULL");
		}
		if (notNull(subTraceList) && !subTraceList.isEmpty()) {
			veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
		}
		this.veeRuleVariablesDataList.add(veeRuleVariablesData);
	}

	/**
	 * Builds one sub-entry of a trace array; a non-null index is appended to the label, e.g. index
	 * 2 gives "label[2]". A null index leaves the label plain, and a blank value becomes the text
	 * NULL.
	 */
	private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName,
			String value, Integer arrayCount) {
		VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory
				.newInstance();
		String fieldDesc = retrieveFieldDescription(fieldName);
		if (notNull(arrayCount)) {
			veeRuleTraceVariablesData.setDescription(fieldDesc + "["
					+ arrayCount + "]");
		} else {

			veeRuleTraceVariablesData.setDescription(fieldDesc);
		}

		if (notBlank(value)) {

			veeRuleTraceVariablesData.setValue(value);
		} else {
			veeRuleTraceVariablesData
					.setValue("NULL");
		}

		return veeRuleTraceVariablesData;
	}

	/**
	 * Attaches the collected variables to the last trace entry in the output, setting that entry's
	 * variables list. Nothing is attached when the output has no trace entries, so trace data
	 * needs an entry created before invoke().
	 */
	private void setTraceList() {
		this.veeRuleTraceList = this.applyVeeRuleAlgorithmInputOutputData
				.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			int veeRuleTraceListSize = veeRuleTraceList.size();
			VeeRuleTraceData veeRuleTraceData = veeRuleTraceList
					.get(veeRuleTraceListSize - 1);
			veeRuleTraceData
					.setVeeRuleVariables(this.veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			this.applyVeeRuleAlgorithmInputOutputData
					.setVeeTraceList(this.veeRuleTraceList);
		}
	}

	/**
	 * Looks up the long label of a field through the F1-GetFieldLabel business service; the label
	 * text is what appears in the trace and what duplicates are detected by.
	 */
	private String retrieveFieldDescription(String fieldName) {
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(bsInstance);
		String fieldDescription = (String) result
				.getString("longLabel");

		return fieldDescription;
	}

	/**
	 * Reads the exception type and severity from the measurementReplacementException group of the
	 * rule's data area. The group and its exceptionType element must be present, because both are
	 * dereferenced directly; the type code is trimmed before it is resolved as an entity.
	 */
	private class BOExceptionData {
		private final static String EXCEPTION_TYPE = "exceptionType";
		private final static String EXCEPTION_SEVERITY = "exceptionSeverity";
		private ExceptionType msrntReplacementExceptionType;
		private ExceptionSeverityLookup msrntReplacementExceptionSeverity;

		private void extractMeasurementReplacementException(
				Document veeRuleBoDataAreaDocument) {
			Element group = veeRuleBoDataAreaDocument.getRootElement().element(
					MSRMNT_REPLACEMENT_EXCEPTION);
			msrntReplacementExceptionType = (ExceptionType) new ExceptionType_Id(group
					.elementText(EXCEPTION_TYPE).trim()).getEntity();
			msrntReplacementExceptionSeverity = (ExceptionSeverityLookup) LookupHelper
					.getLookupInstance(ExceptionSeverityLookup.class, group
							.elementText(EXCEPTION_SEVERITY));
		}

	}

	/**
	 * Per-date working state of an incoming measurement in the configuration branch. It holds the
	 * compared amount, the condition to write back, and whether an earlier check has already
	 * decided it. The objects are shared by reference through the processing map, so setters here
	 * change what later checks and the write-back loop see.
	 */
	private class ValidateMeasurementProcessingVar {
		private BigDecimal consumptionAmount;

		private String condition;

		/**
		 * Once true, later checks skip the entry and the write-back loop copies its condition into
		 * fc.
		 */
		private boolean validationDone;

		ValidateMeasurementProcessingVar(BigDecimal consumptionAmount,
				boolean validationDone, String condition) {
			this.consumptionAmount = consumptionAmount;
			this.validationDone = validationDone;
			this.condition = condition;

		}

		/**
		 * @return the condition
		 */
		public String getCondition() {
			return condition;
		}

		/**
		 * @param condition
		 *            the condition to set
		 */
		public void setCondition(String condition) {
			this.condition = condition;
		}

		public BigDecimal getConsumptionAmount() {
			return consumptionAmount;
		}

		/**
		 * @return the validationDone
		 */
		public boolean isValidationDone() {
			return validationDone;
		}

		/**
		 * @param validationDone
		 *            the validationDone to set
		 */
		public void setValidationDone(boolean validationDone) {
			this.validationDone = validationDone;
		}

		/**
		 * Renders amount, condition and flag, e.g. "12.5 A- false".
		 */
		@Override
		public String toString() {
			return this.consumptionAmount + " "
					+ this.condition + "- " + validationDone;

		}

	}
}
