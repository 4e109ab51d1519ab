/*
 * Computes a quantity for each interval usage period of a usage transaction from a configured
 * usage rule and adds it as a new service quantity row on that period. The caller passes input and
 * input/output data through the setters and then calls invoke. invoke reads the rule's
 * configuration instance, validates the interval measuring component dates and loops over the
 * non-scalar periods. For each period, calculateUsage evaluates the rule's variables by channel
 * accumulation over device configuration periods, by a factor lookup or by period length in hours.
 * It then combines them as a single value, a sum/max/min function or a math expression. Instance
 * fields carry state between these steps and across periods, notably the working end date time,
 * the adjust flag and the seconds per interval; failures reported through addException set
 * exitFromAlg, which callers check after each step to stop early.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.expression.Expression;
import com.norritec.base.api.expression.context.ExpressionContext;
import com.norritec.base.api.expression.context.SimpleVariableContext;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.CalculationTypeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MathFunctionLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SetFunctionLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.api.lookup.VariableNameLookup;
import com.norritec.d1.api.lookup.VariableTypeIndicatorLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.FormulaCache;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Implements the usage rule algorithm spot. Fields are assigned while invoke runs, and several of
 * them (canAdjust, workUsagePeriodEndDateTime, secondsPerIntervalFromMCType, exitFromAlg) are
 * never reset at its start, so values set while one period is processed feed the following
 * periods.
 */
public class ApplyMathIntervalDataAlgComp_Impl extends ApplyMathIntervalDataAlgComp_Gen
		implements ApplyUsageRuleAlgorithmSpot {
	private final static Logger logger = LoggerFactory.getLogger(ApplyMathIntervalDataAlgComp_Impl.class);

	/**
	 * Element names used to read and write the usage rule configuration and usage transaction
	 * schema instances; each must match an element of those schemas.
	 */
	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";
	private static final String US_ID = "usId";
	private static final String CALCULATION_TYPE = "calculationType";
	private static final String SINGLE_VALUE_VARIABLE = "singleValueVariable";
	private static final String MATHEMATICAL_FUNCTION = "mathematicalFunction";
	private static final String MEMBER_VARIABLE = "memberVariable";
	private static final String MATH_FUNCTION = "mathFunction";
	private static final String MATHEMATICAL_EXPRESSION = "mathematicalExpression";
	private static final String APPLY_MATH_INTERVAL_DATA_RESULT_GROUP = "applyMathIntervalData/result";
	private static final String VARIABLE_TYPE = "variableType";
	private static final String APPLY_MATH_INTVL_DATA_CAL_METHOD_VAR_DEF = "applyMathIntervalData/calculationMethod/variableDefinitions";
	private static final String APPLY_MATH_INTVL_DATA_CAL_METHOD = "applyMathIntervalData/calculationMethod";
	private static final String VARIABLE_DEFINITIONS_LIST = "variableDefinitionsList";
	private static final String VARIABLE = "variable";
	private static final String SET_FUNCTION = "setFunction";
	private static final String UOM = "uom";
	private static final String TOU = "tou";
	private static final String SQI = "sqi";
	private static final String TARGET_UOM = "targetUom";
	private static final String SQS = "SQs";
	private static final String SQS_LIST = "SQsList";
	private static final String SQ_SEQUENCE = "sqSequence";
	private static final String QUANTITY = "quantity";
	private static final String SQ_TYPE = "sqType";
	private static final String INTERVAL_MC = "intervalMC";
	private static final String END_DTTM_TO = "endDateTimeTo";
	private static final String END_DTTM_FROM = "endDateTimeFrom";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String USAGE_PERIODS = "usagePeriods";
	private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
	private static final String BILL_CONDITION = "billCondition";
	private static final int FIVE = 5;
	/**
	 * Used to turn a usage period length in seconds into hours for usage period hours variables.
	 */
	private static final int SECONDS_PER_HOUR = 3600;
	private static final String USAGE_TYPE = "usageType";
	private static final String USAGE_ID = "usageId";
	private static final String ALIGNMENT_DTTM = "alignmentDateTime";

	/**
	 * Exception categories handed to the helper's addException; each failure site passes the one
	 * matching its cause.
	 */
	private static final String INVALID_DATA_EXP = "invalidDataException";
	private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";
	private static final String CONFIGURATION_EXP = "configurationException";
	private static final String USAGE_CALC_EXP = "usageCalculationException";

	/**
	 * Both are set by the caller before invoke and are dereferenced without null checks.
	 */
	private ApplyUsageRuleAlgorithmInputData inputData = null;
	private ApplyUsageRuleAlgorithmInputOutputData ioData = null;
	private MeasuringComponentUsageLookup measuringComponentHowToUse = null;
	private UsageGroup usageGroupCode = null;
	private BusinessObjectInstance boInstance = null;
	private UsageRule usageRule;
	private BusinessObject usageRuleBo;
	private BusinessObjectInstance usageRuleBoInstance;
	private SchemaInstance usageTranBoData;
	private RoundingHelper roundingHelper = null;
	private MathContext mathContext = null;
	private UsageSubscription usageSubscriptionInBo;
	/**
	 * Key whose precision and scale settings, from RoundingHelper, give mathContext and scale
	 * every computed quantity and use-percent product.
	 */
	private String fieldName = "MSRMT_VAL";
	/**
	 * The interval MC group's start and end bounds decide where a missing measurement interval is
	 * tolerated.
	 */
	private COTSInstanceNode intervalMcGroup = null;
	private DateTime intervalMcStartDateTime = null;
	private DateTime intervalMcEndDateTimeTo = null;
	private DateTime intervalMcEndDateTimeFrom = null;
	/**
	 * Set in invoke from the transaction's bill condition and passed on the device configuration
	 * period request; stays null when the transaction has none.
	 */
	private BillConditionD1Lookup billCondition = null;
	/**
	 * Assigned only in applyChannelAccumulation, from the last matching measuring component.
	 * invoke returns when it is still null after a period's calculation. It is the step used both
	 * to shorten a period before a missing interval and to round the final end date time.
	 */
	private TimeInterval secondsPerIntervalFromMCType = null;
	private COTSInstanceListNode usageTranPeriod = null;
	/**
	 * Latest device configuration period end seen so far. It is never cleared, so it carries over
	 * between periods, and invoke copies it onto each period's end while canAdjust is true.
	 */
	private DateTime workUsagePeriodEndDateTime = null;
	private DateTime deviceConfigEndDateTime = null;
	/**
	 * Turned false once a missing interval inside the interval MC end range shortens a period. It
	 * is never set back to true, so each later period keeps its own end date time instead of the
	 * device configuration end.
	 */
	private Bool canAdjust = Bool.TRUE;
	private TimeZone usageTimeZone;
	private UsageRulesHelper usageRulesHelper;
	private TimeZone installationTimeZone;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	/**
	 * Taken from the transaction's alignment date time; when present it replaces both interval MC
	 * end bounds and caps every period end.
	 */
	private DateTime alignmentDateTime = null;
	/**
	 * Set by addException and by a failed interval MC period validation. invoke and the
	 * calculation methods check it after each step that can fail and return without further work.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	@Override
	public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.inputData = applyUsageRuleAlgorithmInputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.ioData = applyUsageRuleAlgorithmInputOutputData;

	}

	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return this.ioData;
	}

	/**
	 * Runs the whole calculation and hands the updated transaction back in ioData. Both setters
	 * must have been called first, because inputData and ioData are used directly.
	 */
	@Override
	public void invoke() {
		// Validate input
		retrieveUsageRuleBoInstance();
		// Without the rule configuration nothing can be calculated, so the method ends here
		// without touching ioData.
		if (isNull(this.usageRuleBoInstance)) {
			return;
		}

		validateInput();
		if (exitFromAlg.isTrue())
			return;
		// Initialize class variables
		roundingHelper = RoundingHelper.Factory.newInstance();
		mathContext = roundingHelper.getContext(fieldName);
		// Maps the transaction's bill condition lookup to the matching constant of the other bill
		// condition lookup used by the device configuration request. A value matching none of the
		// four checks leaves billCondition null.
		if (notNull(usageTranBoData.getLookup(BILL_CONDITION))) {
			if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isInitial()) {
				billCondition = BillConditionD1Lookup.constants.INITIAL;
			} else if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isInterim()) {
				billCondition = BillConditionD1Lookup.constants.INTERIM;
			} else if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isClosing()) {
				billCondition = BillConditionD1Lookup.constants.CLOSING;
			} else if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isInitialAndClosing()) {
				billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
			}
		}

		// process for multiple Usage transaction period
		intervalMcStartDateTime = intervalMcGroup.getDateTime(START_DTTM);
		intervalMcEndDateTimeTo = intervalMcGroup.getDateTime(END_DTTM_TO);
		// With an alignment date time, both end bounds become that single instant.
		// applyChannelAccumulation then tolerates a missing interval only if it falls exactly at
		// that time.
		if (notNull(usageTranBoData.getDateTime(ALIGNMENT_DTTM))) {
			alignmentDateTime = usageTranBoData.getDateTime(ALIGNMENT_DTTM);
			intervalMcEndDateTimeTo = alignmentDateTime;
			intervalMcEndDateTimeFrom = alignmentDateTime;
		}

		// Validating the usage period list.
		usageRulesHelper.validateUsagePeriodList(this.usageTranBoData);

		COTSInstanceNode usagePeriodsGroup = this.usageTranBoData.getGroup(USAGE_PERIODS);
		COTSInstanceList usageTranPeriodList = usagePeriodsGroup.getList(USAGE_PERIODS_LIST);
		Iterator<COTSInstanceListNode> usageTranPeriodItr = usageTranPeriodList.iterator();
		while (usageTranPeriodItr.hasNext()) {
			usageTranPeriod = usageTranPeriodItr.next();
			// Scalar usage periods are skipped.
			if (notNull(usageTranPeriod.getLookup(USAGE_TYPE))
					&& ((UsageTypeD2Lookup) usageTranPeriod.getLookup(USAGE_TYPE)).isScalar())
				continue;

			// setting usage trans period end date time if alignmentDttm is populated.
			if (notNull(alignmentDateTime)) {
				// A period ending after the alignment date time is cut back to it before
				// calculation, so no measurements after that time are read for it.
				if (usageTranPeriod.getDateTime(END_DTTM).compareTo(alignmentDateTime) > 0)
					usageTranPeriod.set(END_DTTM, alignmentDateTime);
			}

			// Adds the SQ row to this period. It may also move the period's END_DTTM back to just
			// before a tolerated missing interval.
			calculateUsage(usageTranPeriod);
			if (exitFromAlg.isTrue()) {
				return;
			}
			IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
			// secondsPerIntervalFromMCType is assigned only during channel accumulation with a
			// matching measuring component. Until such a component has been found, the method
			// returns here after the first non-scalar period, before ioData is set.
			if (isNull(secondsPerIntervalFromMCType))
				return;

			// Once canAdjust is false, the period's own end, possibly already shortened, is the
			// working value. Example: a missing interval at 10:15 with a 900-second interval set
			// the end to 10:00, so 10:00 is kept and then rounded.
			if (isNull(workUsagePeriodEndDateTime) || canAdjust.isFalse())
				workUsagePeriodEndDateTime = usageTranPeriod.getDateTime(END_DTTM);

			// While adjustment is allowed, the period end becomes the latest device configuration
			// end seen so far, which may lie after the period's original end.
			if (canAdjust.isTrue()) {
				usageTranPeriod.set(END_DTTM, workUsagePeriodEndDateTime);
			}

			// round the end date time and set it on the usage tran period
			DateTime roundedEndDttm = helper.roundDateTime(workUsagePeriodEndDateTime, secondsPerIntervalFromMCType,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			if (notNull(roundedEndDttm)) {
				if (workUsagePeriodEndDateTime.compareTo(roundedEndDttm) != BigInteger.ZERO.intValue())
					usageTranPeriod.set(END_DTTM, roundedEndDttm);
			}
		} // for each usage period in the list

		// Reached only after every period is processed without an early return.
		ioData.setUsageTransactionBOData(usageTranBoData);
	}

	// Retrieve usage rule configuration information into a BOInstance.
	private void retrieveUsageRuleBoInstance() {
		// The read is attempted only when the BO, a usage group code with an id and a usage rule
		// id holding a rule value are all present. Otherwise usageRuleBoInstance stays null and
		// invoke ends.
		usageRuleBo = inputData.getUsageRuleBo();
		if (notNull(usageRuleBo)) {
			usageRule = inputData.getUsageRuleCode();
			usageGroupCode = inputData.getUsageGroupCode();
			if (notNull(usageGroupCode) && notNull(usageGroupCode.getId()) && notNull(usageRule)
					&& notNull(usageRule.getId()) && notNull(usageRule.getId().getUsageRule())) {
				// Elapsed time around the read is measured only for the debug log below.
				long startTime = System.currentTimeMillis();
				this.boInstance = BusinessObjectInstance.create(usageRuleBo);
				// The key comes from the usage rule id's own group and rule. usageGroupCode is
				// only checked for presence here and later written onto the SQ row.
				boInstance.set(USAGE_GROUP, usageRule.getId().getUsageGroup());
				boInstance.set(USAGE_RULE, usageRule.getId().getUsageRule());

				this.usageRuleBoInstance = BusinessObjectDispatcher.read(this.boInstance);
				long endTime = System.currentTimeMillis();
				logger.debug(
						"Reading BO:" + this.boInstance.getSchemaName()
								+ ",in ApplyMathIntervalDataAlgComp_Impl (D2-DERTOU-DT), "
								+ "Reason: for Deriving TOU for give Date and Time. Time taken:"
								+ (endTime - startTime) + " ms");
			}
		}
	}

	// Validates the usage transaction data and the interval MC period on it and
	// initializes the usage subscription related fields.
	private void validateInput() {
		if (ioData.getUsageTransactionBOData() == null) {
			this.addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
			return;
		}
		this.usageTranBoData = ioData.getUsageTransactionBOData();
		if (isNull(usageTranBoData))
			return;

		// Interval MC start and end-to are mandatory below, while end-from is not checked here.
		intervalMcGroup = usageTranBoData.getGroupFromPath(INTERVAL_MC);
		intervalMcStartDateTime = intervalMcGroup.getDateTime(START_DTTM);
		intervalMcEndDateTimeFrom = intervalMcGroup.getDateTime(END_DTTM_FROM);
		intervalMcEndDateTimeTo = intervalMcGroup.getDateTime(END_DTTM_TO);
		// Must be created before the mandatory checks, because addException records exceptions
		// through this helper.
		usageRulesHelper = UsageRulesHelper.Factory.newInstance();
		// check if mandatory fields exist in input data
		if (isNull(intervalMcStartDateTime)) {
			addException(INVALID_DATA_EXP, MessageRepository.intervalMcStartDateTimeIsMissing());
			return;
		}

		if (isNull(intervalMcEndDateTimeTo)) {
			addException(INVALID_DATA_EXP, MessageRepository.intervalMcEndDateTimeToIsMissing());
			return;
		}

		// The subscription supplies the time zone, maintenance object code and id used to format
		// date times in messages and to convert to standard time.
		usageSubscriptionInBo = (UsageSubscription) usageTranBoData.getEntity(US_ID, UsageSubscription.class);
		usageTimeZone = (TimeZone) new TimeZone_Id(usageSubscriptionInBo.getTimeZone()).getEntity();
		usageSubscriptionMoCode = usageSubscriptionInBo.getBusinessObject().getMaintenanceObject().getId()
				.getTrimmedValue();
		usageSubscriptionId = usageSubscriptionInBo.getId().getTrimmedValue();
		// ioData and the exception category are passed to the helper so it can record the failure;
		// here only exitFromAlg is set.
		if (!usageRulesHelper.validateIntervalMcPeriods(intervalMcStartDateTime, intervalMcEndDateTimeFrom,
				intervalMcEndDateTimeTo, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId, ioData,
				INVALID_DATA_EXP, usageRuleBoInstance, inputData.getUsageRuleCode())) {
			exitFromAlg = Bool.TRUE;
			return;
		}
		// Fetched only after validation passes; used later when formatting date times and
		// converting to standard time.
		installationTimeZone = InstallationHelper.fetchTimeZone();
	}

	// Calculates the quantity of the usage period as a single value, a math
	// function or a math expression and adds it as a new SQ row to the usage
	// period.
	private void calculateUsage(COTSInstanceListNode aUsageTranPeriod) {
		// The calculation type selects one of three independent branches. A type matching none
		// leaves quantity at zero, and that zero is still written as a row.
		COTSInstanceNode calcMethodGroup = usageRuleBoInstance.getGroupFromPath(APPLY_MATH_INTVL_DATA_CAL_METHOD);
		CalculationTypeLookup calcType = (CalculationTypeLookup) calcMethodGroup.getLookup(CALCULATION_TYPE);
		VariableNameLookup varName;
		List<VariableNameLookup> varNameList;
		List<BigDecimal> varValueList;
		Set<VariableNameLookup> varNameSet;
		Map<VariableNameLookup, BigDecimal> varValueMap;
		BigDecimal varValue, quantity = BigDecimal.ZERO;

		// Single Value
		if (calcType.isSingleValue()) {
			varName = (VariableNameLookup) calcMethodGroup.getLookup(SINGLE_VALUE_VARIABLE);
			quantity = evaluateVar(varName, aUsageTranPeriod);
			// Any failing variable ends the method before the SQ row is created, so the period
			// gets no row.
			if (exitFromAlg.isTrue())
				return;
		}

		// Math Function
		if (calcType.isMathFunction()) {
			COTSInstanceNode mathFuncGroup = calcMethodGroup.getGroup(MATHEMATICAL_FUNCTION);
			// The member variable field is a whitespace-separated list of names; each is evaluated
			// in list order and its value kept at the same position.
			String memberVars = mathFuncGroup.getString(MEMBER_VARIABLE).trim();
			varNameList = parseVariablesInMathFunction(memberVars);
			varValueList = new ArrayList<BigDecimal>();
			for (int ptr = 0; ptr < varNameList.size(); ptr++) {
				varName = varNameList.get(ptr);
				varValue = evaluateVar(varName, aUsageTranPeriod);
				if (exitFromAlg.isTrue())
					return;
				varValueList.add(varValue);
			}
			MathFunctionLookup mathFunction = (MathFunctionLookup) mathFuncGroup.getLookup(MATH_FUNCTION);
			quantity = applyMathFunction(mathFunction, varValueList);
		}

		// Math Expression
		if (calcType.isMathematicalExpression()) {
			// Each distinct variable named in the expression is evaluated once, however often it
			// appears.
			String mathExpressionStr = calcMethodGroup.getString(MATHEMATICAL_EXPRESSION).trim();
			varNameSet = parseVariablesInMathExpression(mathExpressionStr);
			varValueMap = new HashMap<VariableNameLookup, BigDecimal>();
			Iterator<VariableNameLookup> varNameItr = varNameSet.iterator();
			while (varNameItr.hasNext()) {
				varName = varNameItr.next();
				varValue = evaluateVar(varName, aUsageTranPeriod);
				if (exitFromAlg.isTrue())
					return;
				varValueMap.put(varName, varValue);
			}
			quantity = evaluateMathExpression(mathExpressionStr, varValueMap);
		}

		if (exitFromAlg.isTrue())
			return;

		// Create Usage tran SQ row and populate data.
		quantity = quantity.multiply(BigDecimal.ONE, mathContext);
		quantity = roundingHelper.scaleValue(fieldName, quantity);

		// The row gets the next free sequence number in the period's SQ list, so existing rows are
		// kept.
		COTSInstanceListNode newSq = createRowInSQList(aUsageTranPeriod);
		COTSInstanceNode resultGroup = usageRuleBoInstance.getGroupFromPath(APPLY_MATH_INTERVAL_DATA_RESULT_GROUP);
		// The row's unit, time of use and identifier come from the rule's result group, not from
		// any variable definition.
		newSq.set(SQ_TYPE, UsageServiceQuantityTypeLookup.constants.OTHER);
		newSq.set(UOM, resultGroup.getString(UOM));
		newSq.set(TOU, resultGroup.getString(TOU));
		newSq.set(SQI, resultGroup.getString(SQI));
		// A second scaling, driven by the rule configuration, decides the value stored in the row.
		quantity = usageRulesHelper.scaleServiceQuantityValue(quantity, this.usageRuleBoInstance);
		newSq.set(QUANTITY, quantity);
		newSq.set(USAGE_GROUP, this.usageGroupCode.getId().getTrimmedValue());
		newSq.set(USAGE_RULE, this.usageRule.getId().getUsageRule().trim());
	}

	// uses the variable name to look up the variable definitions list. Once
	// identified obtain the variable type to know how to evaluate the variable.
	// This will return a BigDecimal value
	private BigDecimal evaluateVar(VariableNameLookup varName, COTSInstanceListNode aUsageTranPeriod) {
		COTSInstanceListNode varDef;
		VariableTypeIndicatorLookup varType;
		BigDecimal varValue;
		// Callers check exitFromAlg before using the result, so the null returned on failure is
		// not read by them.
		varDef = findVarInDefList(varName);
		if (varDef == null) {
			// An undefined variable is a configuration exception and stops the algorithm.
			addException(CONFIGURATION_EXP, MessageRepository.variableDefinitionNotFound(varName));
			return null;
		}
		varValue = BigDecimal.ZERO;
		varType = (VariableTypeIndicatorLookup) varDef.getLookup(VARIABLE_TYPE);
		// A definition without a variable type contributes zero.
		if (isNull(varType)) {
			return varValue;
		}
		if (varType.isChannelAccumulation()) {
			varValue = applyChannelAccumulation(varDef, aUsageTranPeriod);
			if (exitFromAlg.isTrue())
				return null;
		}

		if (varType.isFactor()) {
			FactorValues factorVal = callFactorProcessor(varDef, aUsageTranPeriod);
			if (exitFromAlg.isTrue())
				return null;
			varValue = factorVal.getNumericValue();

		}

		// Period length in hours: 00:00 to 01:30 is 5400 seconds, and 5400 / 3600 gives 1.5.
		if (varType.isUsagePeriodHours()) {
			varValue = BigDecimal
					.valueOf(aUsageTranPeriod.getDateTime(END_DTTM).difference(aUsageTranPeriod.getDateTime(START_DTTM))
							.getAsSeconds() / (double) SECONDS_PER_HOUR);
		}
		return varValue;
	}

	// Routine to find a row in the Variable Definition list and return the current
	// BO list row for further processing.
	private COTSInstanceListNode findVarInDefList(VariableNameLookup varName) {
		// The first row whose variable compares equal wins, so later duplicate definitions are
		// ignored; null means the variable is not defined.
		COTSInstanceNode varDefGroup = usageRuleBoInstance.getGroupFromPath(APPLY_MATH_INTVL_DATA_CAL_METHOD_VAR_DEF);
		COTSInstanceList varDefList = varDefGroup.getList(VARIABLE_DEFINITIONS_LIST);
		Iterator<COTSInstanceListNode> varDefItr = varDefList.iterator();
		while (varDefItr.hasNext()) {
			COTSInstanceListNode row = varDefItr.next();
			VariableNameLookup varInRow = (VariableNameLookup) row.getLookup(VARIABLE);
			if (varInRow.compareTo(varName) == 0) {
				return row;
			}
		}
		return null;
	}

	// Accumulates the measurements of the interval measuring components of each
	// device configuration period using the variable's set function. When the
	// measurement curve is not continuous within the interval MC end date range,
	// the usage period end date time is adjusted; otherwise an exception is raised.
	private BigDecimal applyChannelAccumulation(COTSInstanceListNode varDef, COTSInstanceListNode aUsageTranPeriod) {
		// firstPass makes the first matching component's result the starting value, so max and min
		// do not begin from zero. With no matching component the variable is zero.
		boolean firstPass = true;

		// uom, tou and sqi choose each component's value identifier. targetUom, when set, triggers
		// axis conversion of each component's result.
		SetFunctionLookup setFunction = (SetFunctionLookup) varDef.getLookup(SET_FUNCTION);
		UnitOfMeasureD1 uom = (UnitOfMeasureD1) varDef.getEntity(UOM, UnitOfMeasureD1.class);
		TimeOfUseD1 tou = (TimeOfUseD1) varDef.getEntity(TOU, TimeOfUseD1.class);
		ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) varDef.getEntity(SQI,
				ServiceQuantityIdentifierD1.class);
		UnitOfMeasureD1 targetUom = (UnitOfMeasureD1) varDef.getEntity(TARGET_UOM, UnitOfMeasureD1.class);
		BigDecimal varValue = BigDecimal.ZERO;

		// for each measuring component in each device configuration found,

		DetermineSubscriptionDvcCfgPeriodInputData subPeriodInput = DetermineSubscriptionDvcCfgPeriodInputData.Factory
				.newInstance();
		// Device configuration periods are requested for this usage period's start and end,
		// limited to interval use, with the bill condition and the transaction's usage id.
		DateTime aStart = aUsageTranPeriod.getDateTime(START_DTTM);
		DateTime aEnd = aUsageTranPeriod.getDateTime(END_DTTM);
		subPeriodInput.setUsageStartDateTime(aStart);
		subPeriodInput.setUsageEndDateTime(aEnd);
		subPeriodInput.setBillCondition(billCondition);
		subPeriodInput.setIntervalScalarIndicator(IntervalScalarLookup.constants.INTERVAL);
		subPeriodInput.setUsageId(this.usageTranBoData.getString(USAGE_ID));

		List<DetermineSubscriptionDvcCfgPeriodOutputData> subPeriodOutput = usageSubscriptionInBo
				.retrieveDeviceConfigurationPeriod(subPeriodInput);
		Iterator<DetermineSubscriptionDvcCfgPeriodOutputData> subPeriodIter = subPeriodOutput.iterator();
		for (; subPeriodIter.hasNext();) {
			DetermineSubscriptionDvcCfgPeriodOutputData row = subPeriodIter.next();
			printDvcCfgPeriodOutput(row);
			deviceConfigEndDateTime = row.getEndDateTime();
			// The working end only moves forward. It takes the first device configuration end
			// seen, then any later one, across all periods of this run.
			if (isNull(workUsagePeriodEndDateTime) || deviceConfigEndDateTime.isAfter(workUsagePeriodEndDateTime))
				workUsagePeriodEndDateTime = deviceConfigEndDateTime;
			List<MeasuringComponent> mcList = row.getDeviceConfiguration()
					.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
			if (notNull(mcList) && mcList.size() > 0) {
				ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuityOutputData;
				Iterator<MeasuringComponent> mcIter = mcList.iterator();
				for (; mcIter.hasNext();) {
					validateMeasurementCurveContinuityOutputData = null;
					DateTime missingIntervalDateTime = null;
					// validate that measurement curve continuity is valid and get last interval
					// date_time of curve
					MeasuringComponent mc = mcIter.next();

					measuringComponentHowToUse = mc.getHowToUse();
					// Components without a how-to-use value, or marked as check, are skipped and
					// contribute nothing.
					if (notNull(measuringComponentHowToUse) && !measuringComponentHowToUse.isCheck()) {
						MeasuringComponentType mcType = mc.getMeasuringComponentType();
						MeasuringComponentTypeValueIdentifier mcValueId = mcType.determineValueIdentifier(uom, tou,
								sqi);
						// A component type with no value identifier for the variable's uom, tou
						// and sqi is skipped.
						if (mcValueId == null) {
							continue;
						}

						TimeInterval secondsPerInterval = getSPI(mcType);
						if (exitFromAlg.isTrue())
							return null;
						// The field keeps the last matching component's interval, which invoke
						// later uses to round the period end.
						secondsPerIntervalFromMCType = secondsPerInterval;
						// Device configuration start and end are rounded down to the component's
						// interval boundary before the curve check and the measurement query.
						DateTime sDateTime = roundDateTime(row.getStartDateTime(), secondsPerInterval);
						DateTime eDateTime = roundDateTime(row.getEndDateTime(), secondsPerInterval);
						// Bool.FALSE asks for a report instead of an error, so a gap comes back as
						// a missing interval date time in the output.
						validateMeasurementCurveContinuityOutputData = validateMeasurementContinuity(mc, sDateTime,
								eDateTime, Bool.FALSE);
						if (exitFromAlg.isTrue())
							return null;
						if (notNull(validateMeasurementCurveContinuityOutputData)) {
							if (notNull(validateMeasurementCurveContinuityOutputData.getIsCurveContinuous())
									&& validateMeasurementCurveContinuityOutputData.getIsCurveContinuous().isFalse()) {
								missingIntervalDateTime = validateMeasurementCurveContinuityOutputData
										.getMissingIntervalDateTime();
							}
						}

						if (notNull(missingIntervalDateTime)) {
							// A gap is tolerated only within the interval MC end-from to end-to
							// range, both ends inclusive. Anywhere else the curve is rejected with
							// a message giving the formatted range and gap.
							if (!(missingIntervalDateTime.isSameOrAfter(intervalMcEndDateTimeFrom)
									&& missingIntervalDateTime.isSameOrBefore(intervalMcEndDateTimeTo))) {
								String formattedStartDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(
										sDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode,
										usageSubscriptionId);
								String formattedEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(eDateTime,
										installationTimeZone, true, usageTimeZone,
										usageSubscriptionInBo.getBusinessObject().getMaintenanceObject().getId()
												.getTrimmedValue(),
										usageSubscriptionId);
								String formattedMissingIntervalDateTime = usageRulesHelper
										.retrieveFormattedLegalDateTime(missingIntervalDateTime, installationTimeZone,
												true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

								addException(MSRMT_RETRIEVAL_EXP,
										MessageRepository.curveNotContinuousForMeasuringComponent(mc.getId(),
												formattedStartDateTime, formattedEndDateTime,
												formattedMissingIntervalDateTime));
								return null;
							} else {
								// With a 900-second interval and a missing interval at 10:15, the
								// end becomes 10:00. That end is written to the usage period, used
								// for this component's query, and canAdjust is switched off.
								eDateTime = missingIntervalDateTime.subtract(secondsPerIntervalFromMCType);
								aUsageTranPeriod.set(END_DTTM, eDateTime);
								canAdjust = Bool.FALSE;
							}

						}
						// get max, min or sum value of measurements
						BigDecimal calculatedOutput = retrieveAggregatedMeasurementData(mc, sDateTime, eDateTime,
								setFunction, mcValueId.getId().getValueIdentifierType());

						// A use percent of 50 gives a multiplier of 0.5, so an output of 200
						// becomes 100; a use percent of 100 skips both scalings.
						int usePercentValue = row.getUsspUsePercent().intValue();
						if (usePercentValue != 100) {
							BigDecimal usePercentMultiplier = roundingHelper.scaleValue(fieldName,
									new BigDecimal(row.getUsspUsePercent().toString())
											.multiply(new BigDecimal(0.01), mathContext));
							calculatedOutput = roundingHelper.scaleValue(fieldName,
									calculatedOutput.multiply(usePercentMultiplier, mathContext));
						}
						// acts accordingly to the add/subtract flag
						if ((!(row.getUsspUsageFlag().isAdd() && (mc.getHowToUse().isAdditive()
								|| mc.getHowToUse().isPeak())))
								&& !(row.getUsspUsageFlag().isSubtract() && mc.getHowToUse().isSubtractive())) {
							calculatedOutput = calculatedOutput.negate();
						}
						// call axis conversion to convert
						BigDecimal consumptionAmount = callAxisConversionAlgorithm(uom, secondsPerInterval,
								calculatedOutput, targetUom);
						if (exitFromAlg.isTrue())
							return null;
						// A null amount, from no target uom or an empty conversion list, keeps the
						// unconverted value.
						if (consumptionAmount != null) {
							calculatedOutput = consumptionAmount;
						}

						// Results are combined across components and device configuration periods
						// with the variable's set function; any function other than sum or max is
						// treated as min.
						if (firstPass) {
							varValue = calculatedOutput;
							firstPass = false;
						} else {
							if (setFunction.isSum()) {
								varValue = varValue.add(calculatedOutput);
							} else if (setFunction.isMax()) {
								if (varValue.compareTo(calculatedOutput) < 0) {
									varValue = calculatedOutput;
								}
							} else {
								if (varValue.compareTo(calculatedOutput) > 0) {
									varValue = calculatedOutput;
								}
							}
						}

					} // end: if (notNull(measuringComponentHowToUse) &&
						// !measuringComponentHowToUse.isCheck())
				} // mc iter
			} // if (notNull(mcList) && mcList.size() > 0)
		}

		return varValue;
	}

	// max, min or sum.
	private BigDecimal retrieveAggregatedMeasurementData(MeasuringComponent mc, DateTime aStart, DateTime aEnd,
			SetFunctionLookup setFunction, ValueIdentifierTypeLookup valueIdType) {
		// The stored date time window is an hour wider on each side than the local window. The
		// range filter on the key then keeps measurements whose stored date time differs from
		// their local date time by up to an hour.
		DateTime startMeasurementDateTime = aStart.addHours(-1);
		DateTime endMeasurementDateTime = aEnd.addHours(1);
		// Both windows exclude their start and include their end, and measurements flagged do not
		// use are left out.
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.useMeasurement <> :useFlag and mt.measurementLocalDateTime > :aStart and mt.measurementLocalDateTime <= :aEnd "
				+ " and mt.id.measurementDateTime > :startMeasurementDateTime and mt.id.measurementDateTime <= :endMeasurementDateTime ";
		Query<QueryResultRow> query = createQuery(hqlStr, "");
		query.bindEntity("mc", mc);
		query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("aStart", aStart);
		query.bindDateTime("aEnd", aEnd);
		query.bindDateTime("startMeasurementDateTime", startMeasurementDateTime);
		query.bindDateTime("endMeasurementDateTime", endMeasurementDateTime);

		// The set function's lookup value name is used directly as the HQL aggregate function
		// name.
		String functionName = setFunction.getLookupValue().getValueName();
		// The value identifier type name past its first five characters selects the value column.
		// A numeric rest such as 2 gives measurementValue2; anything else gives measurementValue.
		String colName = valueIdType.getLookupValue().getValueName().substring(5).trim();
		try {
			Integer.parseInt(colName);
		} catch (NumberFormatException ex) {
			colName = "";
		}
		query.addResult("aggregate", functionName + "(mt.measurementValue" + colName + ")");
		query.addResult("count", "count(*)");

		// Only the aggregate of the first result row is returned.
		return query.firstRow().getBigDecimal("aggregate");
	}

	// calls only when variable type is factor. Produce an exception and exit the
	// algorithm if not exactly one value is found in the output for the time period
	private FactorValues callFactorProcessor(COTSInstanceListNode varDef, COTSInstanceListNode aUsageTranPeriod) {
		Factor factor = (Factor) varDef.getEntity("factor", Factor.class);

		FactorProcessorInputData factorInput = FactorProcessorInputData.Factory.newInstance();
		factorInput.setUsageSubscription(usageSubscriptionInBo);

		DateTime startDate = aUsageTranPeriod.getDateTime(START_DTTM);
		DateTime endDate = aUsageTranPeriod.getDateTime(END_DTTM);
		factorInput.setPeriodStartDateTime(startDate);
		factorInput.setPeriodEndDateTime(endDate);

		// The factor processor is asked to raise an error when it finds no value; that error is
		// turned below into a measurement retrieval exception.
		factorInput.setErrorIfNoValue(Bool.TRUE);

		FactorProcessorOutputData factorOutput = null;
		try {
			factorOutput = factor.retrieveFactorValues(factorInput);
		} catch (ApplicationError ae) {
			addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
			return null;
		}

		// Zero values and several values both raise the same configuration exception, with the
		// period formatted in legal time.
		if (factorOutput.getFactorValues().size() != 1) {

			String formattedStartDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(startDate,
					installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
			String formattedEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(endDate, installationTimeZone,
					true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

			addException(CONFIGURATION_EXP, MessageRepository.multipleValuesReturnedFromFactorProcessor(factor.getId(),
					usageSubscriptionInBo.getId(), formattedStartDateTime, formattedEndDateTime));
			return null;
		}

		// Exactly one value exists at this point.
		return factorOutput.getFactorValues().get(0);
	}

	// Routine that creates a sq row in the SQ group and populates sQSequence to the
	// next available number and return the new row for further population of data.
	private COTSInstanceListNode createRowInSQList(COTSInstanceListNode usageTranPeriod) {
		COTSInstanceNode sqGroup = usageTranPeriod.getGroup(SQS);
		COTSInstanceList sqList = sqGroup.getList(SQS_LIST);

		// The new sequence is one more than the largest existing one, so gaps are not reused:
		// sequences 1, 4 and 2 give 5, and an empty list gives 1.
		int seq = 1; // first available sequence number
		if (!sqList.isEmpty()) {
			Iterator<COTSInstanceListNode> itr = sqList.iterator();
			while (itr.hasNext()) {
				COTSInstanceListNode sqNode = itr.next();
				int nodeSeq = sqNode.getNumber(SQ_SEQUENCE).intValue();
				if (nodeSeq >= seq) {
					seq = nodeSeq + 1;
				}
			}
		}

		// create new row
		COTSInstanceListNode row = sqList.newChild();
		row.set(SQ_SEQUENCE, BigDecimal.valueOf(seq));

		return row;
	}

	// routine that calls the UOM axis conversion algorithm to convert the
	// calculated output from the source UOM to the target UOM
	private BigDecimal callAxisConversionAlgorithm(UnitOfMeasureD1 sourceUom, TimeInterval secondsPerInterval,
			BigDecimal calculatedOutput, UnitOfMeasureD1 targetUom) {
		// Without a target unit there is nothing to convert, and the caller keeps its value.
		if (targetUom == null) {
			return null;
		}

		BigDecimal consumptionAmount = null;
		AxisConversionOutputData algOutput = null;

		AxisConversionInputData algInput = AxisConversionInputData.Factory.newInstance();
		// Source and target share the same seconds per interval, so only the unit changes; the
		// system date time serves as start.
		algInput.setSourceUom(sourceUom);
		algInput.setSourceSpi(secondsPerInterval);
		algInput.setStartDateTime(this.getSystemDateTime());

		List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<>();
		// The single value is wrapped in a one-entry list with an empty condition, and only the
		// first entry of the result is read.
		ConsumptionAmountAndConditionData consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
		consumptionData.setConsumptionAmount(calculatedOutput);
		consumptionData.setCondition("");
		consumptionList.add(consumptionData);
		algInput.setConsumptionList(consumptionList);
		algInput.setTargetUom(targetUom);
		algInput.setTargetSpi(secondsPerInterval);

		try {
			algOutput = sourceUom.invokeAxisConversion(algInput);
		} catch (ApplicationError ae) {
			// A conversion error stops the algorithm through exitFromAlg; the caller checks it
			// before using the null.
			addException(USAGE_CALC_EXP, ae.getServerMessage());
			return null;
		}

		if (algOutput.getConsumptionList().size() > 0) {
			consumptionAmount = algOutput.getConsumptionList().get(0)
					.getConsumptionAmount();
		} else {
			// An empty result leaves the amount null, so the caller keeps the unconverted value.
			if (logger.isDebugEnabled()) {
				logger.debug("UOM Axis Conversion Algorithm returns empty comsumption list");
			}
		}

		return consumptionAmount;
	}

	// routine that parse the member variable field and produce a VariableNameLookup
	// for each token.
	private List<VariableNameLookup> parseVariablesInMathFunction(String varString) {
		List<VariableNameLookup> varList = new ArrayList<VariableNameLookup>();
		VariableNameLookup varName;
		// Tokens are split on whitespace and uppercased, and those that are not valid lookup
		// values are dropped. A repeated name stays in the list, so it is evaluated and counted
		// once per occurrence.
		StringTokenizer tokenizer = new StringTokenizer(varString);
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			varName = (VariableNameLookup) LookupHelper.getLookupInstance(VariableNameLookup.class,
					token.toUpperCase());
			if (varName.isValidLookupValue()) {
				varList.add(varName);
			}
		}
		return varList;

	}

	// routine that returns the min, max or sum of values in a collection. If the
	// function is not min, max or sum log a debug message and return zero (0).
	private BigDecimal applyMathFunction(MathFunctionLookup mathFunction, List<BigDecimal> varValueList) {
		BigDecimal sum, max, min;
		// The sum starts at zero, so an empty list gives zero.
		if (mathFunction.isSum()) {
			sum = BigDecimal.ZERO;
			Iterator<BigDecimal> varValueItr = varValueList.iterator();
			while (varValueItr.hasNext()) {
				BigDecimal varValue = varValueItr.next();
				sum = sum.add(varValue);
			}
			return sum;
		}

		if (mathFunction.isMax()) {
			// Max and min start from the first value and replace it only on a strict comparison,
			// so among equal values the earlier one is kept.
			max = varValueList.get(0);
			Iterator<BigDecimal> varValueItrMax = varValueList.iterator();
			while (varValueItrMax.hasNext()) {
				BigDecimal varValue = varValueItrMax.next();
				if (varValue.compareTo(max) > 0) {
					max = varValue;
				}
			}
			return max;
		}

		if (mathFunction.isMin()) {
			min = varValueList.get(0);
			Iterator<BigDecimal> varValueItrMin = varValueList.iterator();
			while (varValueItrMin.hasNext()) {
				BigDecimal varValue = varValueItrMin.next();
				if (varValue.compareTo(min) < 0) {
					min = varValue;
				}
			}
			return min;
		}
		// An unrecognised function yields zero, which calculateUsage still writes as the row's
		// quantity.
		if (logger.isDebugEnabled()) {
			logger.debug("Math Function is not SUM, MIN, or MAX");
		}
		return BigDecimal.ZERO;
	}

	// routine that uses a tokenizer to parse math expressions to separate operators
	// and user defined variables to assist variable evaluation. This will return a
	// set of all the variables found within a math expression.
	private Set<VariableNameLookup> parseVariablesInMathExpression(String mathExpressionStr) {
		Set<VariableNameLookup> varList = new HashSet<VariableNameLookup>();
		VariableNameLookup varName;
		// Operators and parentheses act as delimiters and are not returned, so only operands
		// remain; each is trimmed and uppercased before the lookup.
		StringTokenizer st = new StringTokenizer(mathExpressionStr, "+-*/()^", false);
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			varName = (VariableNameLookup) LookupHelper.getLookupInstance(VariableNameLookup.class,
					token.trim().toUpperCase());
			// Operands that are not valid, or are blank, lookup values are skipped. The set drops
			// repeats: an expression shaped like (X+Y)*X yields two names if both are valid.
			if (!varName.isValidLookupValue() || varName.isBlankLookupValue()) {
				continue;
			}
			varList.add(varName);
		}
		return varList;
	}

	// method that sets the values of each of the variables into an expression
	// context, then evaluates the math expression to a BigDecimal valued usage
	// quantity.
	private BigDecimal evaluateMathExpression(String mathExpression, Map<VariableNameLookup, BigDecimal> varValueMap) {
		SimpleVariableContext varContext = new SimpleVariableContext();
		ExpressionContext expContext = new ExpressionContext(mathContext, varContext);
		Set<Map.Entry<VariableNameLookup, BigDecimal>> varValueSet = varValueMap.entrySet();
		Iterator<Map.Entry<VariableNameLookup, BigDecimal>> itr = varValueSet.iterator();
		while (itr.hasNext()) {
			Map.Entry<VariableNameLookup, BigDecimal> varValue = itr.next();
			// Each value is bound under its lookup value's trimmed field value. The expression
			// text itself is used unchanged, not the uppercased tokens, so it must name variables
			// in that form.
			varContext.setVariable(varValue.getKey().getLookupValue().getId().getFieldValue().trim(),
					varValue.getValue());
			if (logger.isDebugEnabled()) {
				logger.debug("varName=" + varValue.getKey().getLookupValue().getId().getFieldValue().trim()
						+ "; varValue=" + varValue.getValue());
			}
		}
		// The parsed expression is obtained from FormulaCache by its text and evaluated with
		// mathContext, so intermediate results follow the field's precision.
		Expression expression = FormulaCache.getExpression(mathExpression);
		BigDecimal expValue = (BigDecimal) expression.value(expContext).getValue();
		return expValue;
	}

	// validate measurement curve continuity
	private ValidateMeasurementCurveContinuityOutputData validateMeasurementContinuity(MeasuringComponent mc,
			DateTime start, DateTime end, Bool errorIfCurveNotContinuous) {
		// The time zone is resolved again from the subscription; a missing one is an invalid data
		// exception.
		TimeZone timeZone = (TimeZone) new TimeZone_Id(usageSubscriptionInBo.getTimeZone()).getEntity();
		if (timeZone == null) {
			this.addException(INVALID_DATA_EXP, StandardMessages.fieldMissing("TIME_ZONE_CD"));
			return null;
		}

		// Both bounds are converted to standard time, with the installation time zone given for
		// both time zone arguments.
		DateTime workStart = usageRulesHelper.retrieveStandardDateTime(start, installationTimeZone,
				installationTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
		DateTime workEnd = usageRulesHelper.retrieveStandardDateTime(end, installationTimeZone, installationTimeZone,
				usageSubscriptionMoCode, usageSubscriptionId);

		ValidateMeasurementCurveContinuityInputData validateInput = ValidateMeasurementCurveContinuityInputData.Factory
				.newInstance();
		validateInput.setStartDateTime(workStart);
		validateInput.setEndDateTime(workEnd);
		validateInput.setErrorIfCurveNotContinuous(errorIfCurveNotContinuous);
		validateInput.setTimeZone(timeZone);
		validateInput.setMaintenanceObject(usageSubscriptionMoCode);
		validateInput.setPrimaryKey(usageSubscriptionId);

		ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuityOutputData = null;
		// Errors raised by the continuity check become measurement retrieval exceptions and stop
		// the algorithm.
		try {
			validateMeasurementCurveContinuityOutputData = mc.validateMeasurementCurveContinuity(validateInput);
		} catch (ApplicationError ae) {
			addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
			return null;
		}

		return validateMeasurementCurveContinuityOutputData;
	}// end: validateMeasurementContinuity

	// get SPI from Measuring Component Type
	private TimeInterval getSPI(MeasuringComponentType mcType) {
		TimeInterval spi = mcType.getSecondsPerInterval();
		// A missing or non-positive interval is a configuration exception, since rounding and
		// shortening a period both need a positive step.
		if (spi == null) {
			addException(CONFIGURATION_EXP,
					com.norritec.d1.domain.deviceManagement.MessageRepository
							.secondsPerIntervalMissingFromMCTpye(mcType.getId()));
			return null;
		} else if (!spi.isLongerThan(TimeInterval.ZERO)) {
			addException(CONFIGURATION_EXP,
					com.norritec.d1.domain.deviceManagement.MessageRepository.secondsPerIntervalIsZero(mcType.getId()));
			return null;
		}
		return spi;
	}// end: getSPI

	// round the start or end dttm
	private DateTime roundDateTime(DateTime aDateTime, TimeInterval secondsPerInterval) {
		// Always rounds down: with 3600 seconds per interval, 13:45 becomes 13:00.
		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
		DateTime roundedDateTime = helper.roundDateTime(aDateTime, secondsPerInterval,
				RoundingMethodD1Lookup.constants.ROUND_DOWN);
		return roundedDateTime;
	}// end: roundDateTime

	// Logs the device configuration period details at debug level
	private void printDvcCfgPeriodOutput(DetermineSubscriptionDvcCfgPeriodOutputData row) {
		// Everything is logged only when debug is enabled, so no strings are built otherwise.
		if (logger.isDebugEnabled()) {
			logger.debug(row.getDeviceConfiguration().getId() + "; " + row.getServicePoint().getId() + "; "
					+ row.getStartDateTime() + "-" + row.getEndDateTime());
			logger.debug(row.getUsspUsageFlag() + "; " + row.getUsspUsePercent() + "; " + row.getIsUsageEndPeriod());
		}
	}

	/**
	 * Every exception recorded here also sets exitFromAlg, the signal the other methods check to
	 * stop. It attaches the rule configuration element and rule code, relying on
	 * usageRuleBoInstance, which invoke has confirmed before any caller runs.
	 */
	private void addException(String exceptionCategory, ServerMessage message) {
		this.usageRulesHelper.addException(ioData, exceptionCategory, message, this.usageRuleBoInstance.getElement(),
				null, inputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}
}
