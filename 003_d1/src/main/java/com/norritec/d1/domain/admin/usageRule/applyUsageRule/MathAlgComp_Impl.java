package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.MathContext;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.UsagePeriodTypeOptionLookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Apply-usage-rule algorithm. The caller sets the input data and the input/output data, calls
 * invoke, and then reads the updated usage transaction back from the input/output data. Per-run
 * values are kept in instance fields and shared between steps. The string constants below are
 * element names; BILL_CONDITION, for one, is read from the usage transaction instance.
 */
public class MathAlgComp_Impl extends MathAlgComp_Gen implements
		ApplyUsageRuleAlgorithmSpot {

	private static final String SQS_GRP = "SQs";

	private static final String SQS_LIST = "SQsList";

	private static final String SQS_UOM = "uom";

	private static final String SQS_TOU = "tou";

	private static final String SQS_SQI = "sqi";

	private static final String INTERVAL_DATA = "intervalData";

	private static final String SQ_INTERVALS_GROUP = "intervals";

	private static final String SQ_DATA_LIST_GROUP = "sqDataList";

	private static final String SQ_INTERVALS_LIST = "mL";

	private static final String SQS_SQTYPE = "sqType";

	private static final String SQS_TOUMAPID = "touMapId";

	private static final String USAGE_PERIODS = "usagePeriods";

	private static final String USAGE_PERIODS_LIST = "usagePeriodsList";

	private static final String START_DTTM = "startDateTime";

	private static final String END_DTTM = "endDateTime";

	private static final String INTERVAL_LIST_SEQ_NO = "s";

	private static final String INTERVAL_LIST_DATE_TIME = "dt";

	private static final String QUANTITY = "quantity";

	private static final String INTERVAL_DATA_QUANTITY = "q";

	private static final String FINAL_CONDITION = "c";

	private static final String USAGE_GROUP = "usageGroup";

	private static final String USAGE_RULE = "usageRule";

	private static final String SQ_SEQUENCE = "sqSequence";

	private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";

	private static final String D1_USAGE_ID = "D1_USAGE_ID";

	private static final String VECTOR_MATH_DETAILS = "vectorMathDetails";

	private static final String VECTORS_GROUP = "vectors";

	private static final String VECTORS_LIST = "vectorsList";

	private static final String VECTORS_SEQ = "seq";

	private static final String VECTOR_TYPE = "type";

	private static final String VECTOR_MEASRING_COMPONENT = "measuringComponentId";

	private static final String VECTOR_UOM = "uom";

	private static final String VECTOR_TOU = "tou";

	private static final String VECTOR_SQI = "sqi";

	private static final String VECTOR_TARGET_UOM = "targetUom";

	private static final String VECTOR_PROFILE_FACTOR = "profileFactor";

	private static final String VECTOR_PROFILE = "profile";

	private static final String VECTOR_PRIMARY_MEASUREMENT = "shouldUsePrimaryMeasurement";

	private static final String VECTOR_MC_SET = "measuringComponentSet";

	private static final String VECTOR_VAL_ID_TYPE = "valueIdentifier";

	/**
	 * This holds the same value as FIELD_NAME. It selects the rounding context used for
	 * mathContext, so changing it changes the rounding of computed values.
	 */
	private static final String fieldName = "MSRMT_VAL";

	private static final String DIRECT_CHANNEL_REL_TYPE = "directChannelRelationshipType";

	private static final String CHECK_MISSING_INTERVALS = "checkMissingIntervals";

	private static final String VARIABLES_GROUP = "variables";

	private static final String VARIABLES_LIST = "variablesList";

	private static final String VARIABLES_SEQ = "seq";

	private static final String VARIABLES_TYPE = "type";

	private static final String VARIABLES_SET_FUNCTION = "setFunction";

	private static final String VARIABLES_INTERVAL_SET = "intervalSet";

	private static final String VARIABLES_FACTOR = "factor";

	private static final String VARIABLES_UOM = "uom";

	private static final String VARIABLES_TOU = "tou";

	private static final String VARIABLES_SQI = "sqi";

	private static final String VARIABLES_CALCULATE_FUNCTION = "calculateFunction";

	private static final String FACTOR_STR = "factor=";

	private static final String SET_FUNCTION_STR = "setFunc=";

	private static final String USAGE_TRANS_SERVICE_QTY_STR = "value=";

	private static final String LEFT_BRACKET = "(";

	private static final String RIGHT_BRACKET = ")";

	private static final String OPERATOR_STR = "operator='";

	private static final String FORMULA_STR = "formula='";

	private static final String SINGLE_QUOTE_STR = "'";

	private static final String BETWEEN_STR = "between='";

	private static final String IN_STR = "in='";

	private static final String BETWEEN = "between";

	private static final String IN = "in";

	private static final String VARIABLE = "V";

	private static final String FIELD_NAME = "MSRMT_VAL";

	private static final String VECTOR_PROCESSING_GROUP = "vectorProcessing";

	private static final String COMMON_INTERVAL_SIZE = "commonIntervalSize";

	private static final String VECTOR_FORMULA_SOURCE = "vectorFormulaSource";

	private static final String SIMPLE_VECTOR_FORMULAE = "simpleVectorFormula";

	private static final String CONDITIONAL_VECTOR_FORMULA_GROUP = "conditionaVectorFormula";

	private static final String CONDITIONAL_VECTOR_FORMULA_LIST = "conditionaVectorFormulaList";

	private static final String CONDITIONAL_VECTOR_FORMULA_OPERAND1 = "operand1";

	private static final String CONDITIONAL_VECTOR_FORMULA_OPERATOR = "operator";

	private static final String CONDITIONAL_VECTOR_FORMULA_OPERAND2 = "operand2";

	private static final String CONDITIONAL_VECTOR_FORMULA_TRUE_FORMULA = "trueFormula";

	private static final String CONDITIONAL_VECTOR_FORMULA_FALSE_FORMULA = "falseFormula";

	private static final String CONDITIONAL_VECTOR_FORMULA_TRUE_ACTION = "ifTrueAction";

	private static final String CONDITIONAL_VECTOR_FORMULA_FALSE_ACTION = "ifFalseAction";

	private static final String CHECK_NEXT = "checkNext";

	private static final String RESULT = "result";

	private static final String RESULT_UOM = "uom";

	private static final String RESULT_TOU = "tou";

	private static final String RESULT_SQI = "sqi";

	private static final String RESULT_SHOULD_INSERT_SQ_ENTRY = "shouldInsertSQEntry";

	private static final String RESULT_SQ_ENTRY_QTY_SOURCE = "sqEntryQuantitySource";

	private static final String RESULT_SET_FUNCTION_AGAINST_DERIVED_VECTOR = "setFunctionAgainstDerivedVector";

	private static final String RESULT_SCALAR_FORMULA = "scalarFormula";

	private static final String RESULT_SHOULD_SAVE_DERIVED_VECTOR = "shouldSaveDerivedVector";

	private static final String RESULT_SHOULD_APPLY_TOUMAP_TO_DERIVED_VECTOR = "shouldApplyTOUMapToDerivedVector";

	private static final String RESULT_TOUMAP_ID = "touMapId";

	private static final String RESULT_CALCULATE_FUNCTION = "calculateFunction";

	private static final String RESULT_SHOULD_EXTRACT_INTERVAL_DATA = "shouldExtractIntervalData";

	private static final String RESULT_INCLUDE_FINAL_VALUES_HIGHLIGHTING = "includeFinalValuesHighlighting";

	private static final String RESULT_INCLUDE_TOU_HIGHLIGHTING = "includeTOUHighlighting";

	private static final String INTERVAL_MC = "intervalMC";

	private static final String SCALAR_MC = "scalarMC";

	private static final String END_DTTM_TO = "endDateTimeTo";

	private static final String END_DTTM_FROM = "endDateTimeFrom";

	private static final String SET_FUNCTION_AVERAGE = "AVG";

	private static final String SET_FUNCTION_MINIMUM = "MIN";

	private static final String SET_FUNCTION_MAXIMUM = "MAX";

	private static final String SET_FUNCTION_COUNT = "CNT";

	private static final String SET_FUNCTION_TOTAL = "TOT";

	private static final String SET_FUNCTION_COMAX = "COMAX";

	private static final String SET_FUNCTION_COMIN = "COMIN";

	private static final String VECTOR1_INTERVAL_VALUE = "IV1";

	private static final String VECTOR2_INTERVAL_VALUE = "IV2";
	
	private static final String VECTOR3_INTERVAL_VALUE = "IV3";
	
	private static final String VECTOR4_INTERVAL_VALUE = "IV4";
	
	private static final String VECTOR5_INTERVAL_VALUE = "IV5";

	private static final String FINAL_INTERVAL_VALUE = "FV";

	private static final String CONDITION_CODE_OPTION = "conditionCodeOption";

	private static final String REFERENCE_INTERVAL_SET = "referenceIntervalSet";

	private static final String SQ_HIGHTLIGHT_DTTMS_GROUP = "highlightDateTimes";

	private static final String SQ_HIGHTLIGHT_DTTMS_LIST = "highlightDateTimesList";

	private static final String HIGHLIGHT_DATE_TIMES_SEQNO = "sequence";

	private static final String HIGHLIGHT_DATE_TIMES_DTTM = "highlightDateTime";

	private static final String HIGHLIGHT_DATE_TIMES_TYPE = "highlightType";

	private static final String HIGHLIGHT_DATE_TIMES_DERIVED_CONDITION = "highlightDerivedCondition";

	private static final String HIGHLIGHT_TYPE_BO = "D2-SQDttmHightlightTypeLookup";

	private static final String CONDITION_LOOKUP_BO = "D2-UTSQIntvlConditionLookup";

	private static final String NO_READ_SYSTEM = "100000";
	private static final String BILL_CONDITION = "billCondition";
	private static final String USAGE_TYPE = "usageType";
	
	private static final String USAGE_ID="usageId";
	
	private static final String FILTER_ALGORITHM = "filterSPDcvConfigAlgorithm";

	private static final String USAGE_PERIOD_TYPE_OPTION = "usagePeriodTypeOption";

	private UsagePeriodTypeOptionLookup usagePeriodTypeOption;

	private DateTime scalarMcStartDateTime;

	private DateTime scalarMcEndDateTimeTo;
	
	private String vectorAlgCdStr=null;

	/**
	 * One hour in seconds, 60 × 60 = 3600.
	 */
	private static final long ONE_HOUR = 3600L;

	private static final String ALIGNMENT_DTTM = "alignmentDateTime";

	private static final String VECTOR_IDENTIFIER_TYPE = "identifierType";

	private static final String VECTOR_IDENTIFIER_VALUE = "idValue";
	
	private static final String RESULT_REF_TOU_MAP_TEMPL = "referenceTOUMapByTemplate";
	
	private static final String RESULT_TOU_MAP_TEMPL = "touMapTemplate";

	private static final String INVALID_DATA_EXP = "invalidDataException";

	private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";

	private static final String CONFIGURATION_EXP = "configurationException";

	private static final String USAGE_CALC_EXP = "usageCalculationException";

	private final static Logger logger = LoggerFactory
			.getLogger(MathAlgComp_Impl.class);

	private static final String MEASURING_COMP_ID = "measuringComponentId";

	private static final String SP_ID = "spId";

	private RoundingHelper roundingHelper = RoundingHelper.Factory
			.newInstance();

	/**
	 * Java runs field initialisers in declaration order, so roundingHelper is built before this
	 * line asks it for a context. Moving this declaration above roundingHelper would make the call
	 * run against null. The context comes from the "MSRMT_VAL" field name, and it is fixed once
	 * per instance.
	 */
	private MathContext mathContext = roundingHelper.getContext(fieldName);

	/**
	 * The local variable which holds the inputs passed to the algorithm.
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	/**
	 * The local variable which holds the input/output parameters for the
	 * algorithm. The updated usage transaction data is returned to the caller
	 * through it after the execution of the algorithm.
	 */
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	/**
	 * A local member variable for storing the BO instance of the usage rule to
	 * allow other parts of the class to use the data of the BO instance
	 * directly.
	 */
	private BusinessObjectInstance usageRuleBoInstance = null;

	/**
	 * A local member variable for storing the instance of the Usage
	 * Transaction object to allow other parts of the class to use its data
	 * directly.
	 */
	private SchemaInstance usageTransacationBoInstance = null;

	private UsageSubscription usageSubscription = null;

	/**
	 * A local member variable that represents the usage periods group data.
	 */
	private COTSInstanceNode usagePeriodsGroup = null;

	/**
	 * A local member variable that represents the usage periods list of data
	 * elements.
	 */
	private COTSInstanceList usagePeriodsList = null;

	/**
	 * Starts null and is filled in during a run.
	 */
	private DateTime intervalMcStartDateTime = null;

	/**
	 * Paired with intervalMcStartDateTime, and filled in during a run rather than at construction.
	 */
	private DateTime intervalMcEndDateTimeTo = null;

	private DateTime intervalMcEndDateTimeFrom = null;

	private DateTime usagePeriodStartDateTime = null;

	private DateTime usagePeriodEndDateTime = null;

	private DateTime minDateTImeOfAllIntervals = null;

	private COTSInstanceNode vectorMathDetails = null;

	private COTSInstanceNode vectorsGroup = null;

	private COTSInstanceList vectorsList = null;

	private TimeInterval commonSPI = null;

	private COTSInstanceNode sqsGroup = null;

	private COTSInstanceList sqsList = null;

	/**
	 * Starts false. It is a Bool object, not a primitive, so it is tested with isTrue rather than
	 * as a boolean.
	 */
	private Bool scalarUsagePeriodExists = Bool.FALSE;

	private UnitOfMeasureD1 vectorUOM = null;

	private TimeOfUseD1 vectorTOU = null;

	private ServiceQuantityIdentifierD1 vectorSQI = null;

	private UnitOfMeasureD1 vectortargetUOM = null;

	private MeasuringComponent specificMC = null;

	private Factor profileFactor = null;

	private String profileCharValue = null;

	private UsePrimaryMeasurementValueLookup usePrimaryMeasurement = null;

	private CheckMissingIntervalsLookup checkMissingIntervals = null;

	private TimeZone usageTimeZone = null;

	private DateTime usagePeriodStartDateTimeInStandard = null;

	private DateTime usagePeriodEndDateTimeInStandard = null;

	private int vectorNo = 0;

	private int noOfVectors = 0;

	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();

	private ApplyFormula applyFormula = null;

	private ApplyFormulaInputData applyFormulaInputData = null;

	private IntervalPeriodHelper helper = null;

	private BillConditionD1Lookup billCondition = null;

	private BusinessObject conditionLookupBO = null;

	private BusinessObject highlightTypeBO = null;

	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;

	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;

	UsageRulesHelper usageRulesHelper = null;

	private TimeZone installationTimeZone;

	private String formattedUsagePeriodStartDateTime;

	private String formattedUsagePeriodEndDateTime;
	
	private String usageSubscriptionMoCode;

	private String usageSubscriptionId;

	private DateTime alignmentDateTime = null;

	/**
	 * Defaults to NO until it is set otherwise.
	 */
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;

	private MeasuringComponentIdentifierTypeLookup identifierType = null;

	private String identifierValue = null;

	/**
	 * Starts false. When it is set, invoke stops at its next check and returns without writing
	 * output.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	private ConditionCodeOptionLookup conditionCodeOption;

	private UsageGroupClassLookup usageGroupClass;

	private MeasuringComponentSet mcSet;

	private ValueIdentifierTypeLookup valueIdentifierType;

	/**
	 * Returns the input/output data of the algorithm.
	 * 
	 * @return applyUsageRuleAlgorithmInputOutputData
	 */
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		// Returns the object given to the setter, which carries the updated transaction after a
		// successful invoke. It is null if the setter was never called.
		return applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * This method below is for setting the reference for
	 * applyUsageRuleAlgorithmInputData object
	 * 
	 * @param applyUsageRuleAlgorithmInputData
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}

	/**
	 * This method below is for setting the reference for
	 * applyUsageRuleAlgorithmInputOutputData object
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		// This is the object that invoke writes the updated usage transaction into. It is held by
		// reference and must be set before invoke reaches its final step.
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * invoke() This is the start point of the algorithm execution.
	 */
	@Override
	public void invoke() {
		// A fresh formula service and its input holder are created on every call, so no formula
		// state carries over from an earlier invoke on the same instance.
		applyFormula = ApplyFormula.Factory.newInstance();
		applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();

		loadAndValidateInputParameters();

		// The exit flag is checked right after loading. When it is set, the method returns before
		// anything is written to the input/output data, so the caller keeps the usage transaction
		// it already had.
		if (exitFromAlg.isTrue()) {
			return;
		}

		// With no usage rule instance there is nothing to apply. The method returns quietly and
		// leaves the output untouched.
		if (isNull(usageRuleBoInstance)) {
			return;
		}

		// usageGroupClass is dereferenced with no null check, so it must be set before this point.
		// The bill condition is mapped only for the usage class and only when the transaction
		// carries a bill condition. Otherwise billCondition is not assigned in this method.
		if (usageGroupClass.isUsage()
				&& notNull(usageTransacationBoInstance
						.getLookup(BILL_CONDITION))) {
			// Each branch casts the same lookup to BillConditionD2Lookup, so a lookup of any other
			// type throws ClassCastException here. Initial, interim, closing and
			// initial-and-closing map one to one onto the BillConditionD1Lookup constants. Any
			// other value leaves billCondition as it was.
			if (((BillConditionD2Lookup) usageTransacationBoInstance
					.getLookup(BILL_CONDITION)).isInitial()) {
				billCondition = BillConditionD1Lookup.constants.INITIAL;
			} else if (((BillConditionD2Lookup) usageTransacationBoInstance
					.getLookup(BILL_CONDITION)).isInterim()) {
				billCondition = BillConditionD1Lookup.constants.INTERIM;
			} else if (((BillConditionD2Lookup) usageTransacationBoInstance
					.getLookup(BILL_CONDITION)).isClosing()) {
				billCondition = BillConditionD1Lookup.constants.CLOSING;
			} else if (((BillConditionD2Lookup) usageTransacationBoInstance
					.getLookup(BILL_CONDITION)).isInitialAndClosing()) {
				billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
			}
		}

		processUsagePeriods();
		// A stop raised while processing usage periods also skips the write-back below. Work done
		// on the transaction instance up to that point is not handed back through the input/output
		// data.
		if (exitFromAlg.isTrue()) {
			return;
		}
		// This is the only place invoke hands the usage transaction back. It is reached only when
		// neither exit check fired. The input/output data must already be set, or this call throws
		// NullPointerException.
		applyUsageRuleAlgorithmInputOutputData
				.setUsageTransactionBOData(usageTransacationBoInstance);
	}
	
}
