/*
 * Applies a vector-math usage rule to a usage transaction and writes the derived service
 * quantities back into it. invoke() loads the rule business object, the transaction's interval and
 * scalar measuring component windows and the rule options into fields. It then walks each usage
 * period that matches the period type option. For each period it gathers one consumption series
 * per vector, converts each series to a common interval size and unit, and aligns the series to a
 * shared start and end. It builds variables and formulas, runs ApplyFormula, and writes the result
 * as a new SQ row, optionally also passing it through TOU mapping to add or update more SQ rows.
 * Any exception recorded through addException sets exitFromAlg, after which every step returns;
 * the input and input/output data must be set before invoke().
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.PageService;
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
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.CriteriaOperatorLookup;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ApplyTOUMapToDerivedVectorLookup;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.EnforceUSDynamicOptionLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IfFalseActionLookup;
import com.norritec.d1.api.lookup.IfTrueActionLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.IncludeFinalValuesHighlightingLookup;
import com.norritec.d1.api.lookup.IncludeTOUHighlightingLookup;
import com.norritec.d1.api.lookup.InsertSQEntryLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalSetLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.ReferenceTOUMapByTemplateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SQEntryQuantitySourceLookup;
import com.norritec.d1.api.lookup.SaveDerivedVectorLookup;
import com.norritec.d1.api.lookup.ScalarSetFunctionLookup;
import com.norritec.d1.api.lookup.SetFunctionAgainstDerivedVectorLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.UsagePeriodTypeOptionLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.api.lookup.VariableMathTypeLookup;
import com.norritec.d1.api.lookup.VectorFormulaSourceLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.admin.usageRule.common.routines.UsageSubscriptionIntervalConsumptionRetriever;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateMeasurementTemp;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.services.RetrieveMCByIdentifierTypeValueTZService_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMapping;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaFinalValueResult;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService_Gen;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.d1.domain.usage.usageTransaction.routines.IntervalDataHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

/**
 * One instance handles every usage period of a run. The per-vector fields are cleared in
 * loadReqVarsForVectorProcessing and finalMathAlgHelperList is replaced in processOnePeriod.
 * commonSPI, noOfVectors, checkMissingIntervals and applyFormulaInputData are not reset between
 * periods, so a value set while processing one period is still present when the next period is
 * processed.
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
	 * Names the measurement value field whose precision defines the shared math context and the
	 * MSRMT_VAL scaling used for quantity arithmetic.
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

	/**
	 * usage period type option from algorithm
	 */
	private UsagePeriodTypeOptionLookup usagePeriodTypeOption;

	/**
	 * Read from the transaction's scalarMC group in validateIntervalMcPeriods. It is used to check
	 * that scalar details exist for a scalar period type option, and as the start of the scalar
	 * usage period built when no period matched.
	 */
	private DateTime scalarMcStartDateTime;

	/**
	 * Scalar MC end, used together with scalarMcStartDateTime for the same check and as the end of
	 * a scalar usage period built from MC data.
	 */
	private DateTime scalarMcEndDateTimeTo;

	// os variaveis globais
	private String vectorAlgCdStr=null;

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

	/**
	 * Only used to log the time taken to read the usage rule business object.
	 */
	private final static Logger logger = LoggerFactory
			.getLogger(MathAlgComp_Impl.class);

	private static final String MEASURING_COMP_ID = "measuringComponentId";

	private static final String SP_ID = "spId";

	/**
	 * Roundinghelper to scale BigDecimal value.
	 */
	private RoundingHelper roundingHelper = RoundingHelper.Factory
			.newInstance();

	/**
	 * Mathcontext to handle BigDecimal operation.
	 */
	private MathContext mathContext = roundingHelper.getContext(fieldName);

	/**
	 * The local variable which holds the inputs passed to the algorithm.
	 */
	// APPLY RULE ALGORITHM INPUT
	/**
	 * ApplyUsageRuleAlgorithmInputData object which
	 * will receive inputs from the calling code.
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	/**
	 * The local variable which holds the input/output parameters for the
	 * algorithm. The updated usage transaction data is returned to the caller
	 * through it after the execution of the algorithm.
	 */
	/**
	 * ApplyUsageRuleAlgorithmInputOutputData object which
	 * will receive inputs/outputs from the calling code.
	 */
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	/**
	 * A local member variable for storing the BO instance of the usage rule to
	 * allow other parts of the class to use the data of the BO instance
	 * directly.
	 */
	/* Data from Base Entities */
	/**
	 * usageRuleBoInstance object
	 */
	private BusinessObjectInstance usageRuleBoInstance = null;

	/**
	 * A local member variable for storing the instance of the Usage
	 * Transaction object to allow other parts of the class to use its data
	 * directly.
	 */
	private SchemaInstance usageTransacationBoInstance = null;

	/**
	 * usage subscription
	 */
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
	 * Start of the interval MC window. For usage it comes from the intervalMC group, or from the
	 * scalarMC text when the rule has no vectors; for settlements it comes from the transaction
	 * start. It is handed to the subscription consumption retriever and used as the start of an
	 * interval period built from MC data.
	 */
	private DateTime intervalMcStartDateTime = null;

	/**
	 * Upper end of the interval MC end window. An alignment date replaces it. It caps
	 * minDateTImeOfAllIntervals, and a usage period that ends exactly on it is the only kind that
	 * processUsagePeriodForAdjustment changes.
	 */
	private DateTime intervalMcEndDateTimeTo = null;

	/**
	 * Lower end of the interval MC end window. processUsagePeriodForAdjustment rounds it down to
	 * commonSPI and compares it with the last common interval end to tell whether channel data
	 * stopped before the window.
	 */
	private DateTime intervalMcEndDateTimeFrom = null;

	/**
	 * Start of the usage period currently being processed. processOnePeriod overwrites it for each
	 * period, and every vector retrieval method reads it, so it only ever holds the current
	 * period's value.
	 */
	private DateTime usagePeriodStartDateTime = null;

	/**
	 * End of the current usage period. It may already be capped at alignmentDateTime, and every
	 * retrieval, validation and result step reads it.
	 */
	private DateTime usagePeriodEndDateTime = null;

	/**
	 * min date time of all intervals
	 */
	private DateTime minDateTImeOfAllIntervals = null;

	/**
	 * vector math details
	 */
	private COTSInstanceNode vectorMathDetails = null;

	/**
	 * vectors group of the rule's vectorMathDetails; vectorsList is taken from it and is the list
	 * every vector loop in this class walks.
	 */
	private COTSInstanceNode vectorsGroup = null;

	/**
	 * vectorsList object
	 */
	private COTSInstanceList vectorsList = null;

	/**
	 * common spi
	 */
	/**
	 * commonSPI object
	 */
	private TimeInterval commonSPI = null;

	/**
	 * SQs group of the current usage period. createRowInSQList reads its raw XML to find the next
	 * free sqSequence, and sqsList is the list rows are added to and matched against.
	 */
	private COTSInstanceNode sqsGroup = null;

	/**
	 * sqsList object
	 */
	private COTSInstanceList sqsList = null;

	/**
	 * Set to TRUE when any usage period row has a scalar usage type. Interval periods without SQ
	 * rows are then skipped when the option is blank or scalar.
	 */
	private Bool scalarUsagePeriodExists = Bool.FALSE;

	/**
	 * Per-vector UOM, TOU, SQI and target UOM are loaded by loadReqVarsForVectorProcessing and
	 * stay null when the vector leaves them blank; they pick the value identifier and drive
	 * conversion.
	 */
	private UnitOfMeasureD1 vectorUOM = null;

	private TimeOfUseD1 vectorTOU = null;

	private ServiceQuantityIdentifierD1 vectorSQI = null;

	private UnitOfMeasureD1 vectortargetUOM = null;

	/**
	 * Comes from the vector's measuringComponentId. When an identifier type and value are set, it
	 * is replaced by the single MC that the identifier page service returns.
	 */
	private MeasuringComponent specificMC = null;

	/**
	 * Factor of a profile factor vector. processIntervalConsumptionForProfileFactor records a
	 * configuration exception when it is null.
	 */
	private Factor profileFactor = null;

	/**
	 * Characteristic value passed to the factor processor together with the profile factor; it is
	 * read only when the vector names a factor.
	 */
	private String profileCharValue = null;

	/**
	 * When this is No and the MC type has no value identifier matching the vector UOM/TOU/SQI,
	 * retrieval stops with a configuration exception. Otherwise retrieval continues without a
	 * value identifier type.
	 */
	private UsePrimaryMeasurementValueLookup usePrimaryMeasurement = null;

	/**
	 * check missing intervals option
	 */
	/**
	 * checkMissingIntervals object
	 */
	private CheckMissingIntervalsLookup checkMissingIntervals = null;

	/**
	 * usage subscription time zone
	 */
	private TimeZone usageTimeZone = null;

	/**
	 * usage period start date time in standard time
	 */
	/**
	 * usagePeriodStartDateTimeInStandard object
	 */
	private DateTime usagePeriodStartDateTimeInStandard = null;

	/**
	 * usage period end date time in standard time
	 */
	private DateTime usagePeriodEndDateTimeInStandard = null;

	/**
	 * Vector seq, used only to name the vector in exception messages; 0 when the vector has no
	 * seq.
	 */
	private int vectorNo = 0;

	/**
	 * Counted once per invoke from the vectors with a valid type. When it is exactly 1 and
	 * commonSPI is unset, doFinalProcessing adopts that vector's SPI as commonSPI.
	 */
	private int noOfVectors = 0;

	/**
	 * Holds one MathAlgHelper per processed vector for the current period. doFinalProcessing
	 * trims, aligns and pads these lists and copies them into the formula's interval list slots by
	 * vector seq.
	 */
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();

	/**
	 * Formula engine created in invoke(); populateResult calls it once per processed period.
	 */
	private ApplyFormula applyFormula = null;

	/**
	 * applyFormulaInputData object
	 */
	private ApplyFormulaInputData applyFormulaInputData = null;

	/**
	 * helper object
	 */
	private IntervalPeriodHelper helper = null;

	/**
	 * Bill condition of a usage transaction, mapped to the lookup type the subscription retriever
	 * takes. It stays null for settlements and for transactions without a bill condition.
	 */
	private BillConditionD1Lookup billCondition = null;

	/**
	 * conditionLookupBO object
	 */
	private BusinessObject conditionLookupBO = null;

	/**
	 * highlightTypeBO object
	 */
	private BusinessObject highlightTypeBO = null;

	/**
	 * shiftLegalDateTimeToStandard object
	 */
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;

	/**
	 * shiftStandardDateDateTimeToLegal object
	 */
	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;

	/**
	 * usageRulesHelper object
	 */
	UsageRulesHelper usageRulesHelper = null;

	/**
	 * installationTimeZone object
	 */
	private TimeZone installationTimeZone;

	/**
	 * Legal-time text of the period start, used only inside exception messages.
	 */
	private String formattedUsagePeriodStartDateTime;

	/**
	 * Legal-time text of the period end, used only inside exception messages.
	 */
	private String formattedUsagePeriodEndDateTime;

	/**
	 * Maintenance object code of the usage subscription, passed to the helper whenever dates are
	 * formatted or converted.
	 */
	private String usageSubscriptionMoCode;

	/**
	 * Trimmed usage subscription id, passed alongside the MO code for date conversion and
	 * formatting.
	 */
	private String usageSubscriptionId;

	/**
	 * Alignment date of a usage transaction. When set, it caps every usage period end and both
	 * ends of the interval MC end window.
	 */
	private DateTime alignmentDateTime = null;

	/**
	 * Multi-time-zone feature setting. It only chooses whether a TOU map or MC lookup error
	 * message includes the usage time zone.
	 */
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;

	/**
	 * Identifier type and value of the vector. When both are present, the specific MC is fetched
	 * through the identifier page service instead of by id.
	 */
	private MeasuringComponentIdentifierTypeLookup identifierType = null;

	private String identifierValue = null;

	/**
	 * exitFromAlg object
	 */
	private Bool exitFromAlg = Bool.FALSE;

	/**
	 * condition code option from algorithm
	 */
	private ConditionCodeOptionLookup conditionCodeOption;

	/**
	 * Usage or settlement class of the rule's usage group. It selects the window source, the SQ
	 * interval group (intervals or sqDataList), the sqType and the sequence numbering.
	 */
	private UsageGroupClassLookup usageGroupClass;

	/**
	 * Measuring component set of a totalized vector; its MC type supplies the value identifiers
	 * and the SPI.
	 */
	private MeasuringComponentSet mcSet;

	/**
	 * Value identifier type of a totalized vector, matched against the set's MC type and passed to
	 * the aggregated retrieval.
	 */
	private ValueIdentifierTypeLookup valueIdentifierType;

	/**
	 * Returns the input/output data of the algorithm.
	 * 
	 * @return applyUsageRuleAlgorithmInputOutputData
	 */
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		// Returns the same object handed to the setter; invoke() places the updated transaction in
		// it unless an exception stopped the run.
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
		// Must be called before invoke(). When it is null, no rule is read and invoke() returns
		// without changes.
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
		// Must be called before invoke(); it supplies the transaction and receives the result and
		// any exceptions.
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * invoke() This is the start point of the algorithm execution.
	 */
	@Override
	public void invoke() {
		// The formula engine and its input object are created once per invoke. Each usage period
		// sets the fields it needs on this same input object, so a field a later period does not
		// set keeps the value set earlier.
		applyFormula = ApplyFormula.Factory.newInstance();
		applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();

		// Fills the fields that every later step reads. An exception recorded there sets
		// exitFromAlg, which the next check acts on.
		loadAndValidateInputParameters();

		if (exitFromAlg.isTrue()) {
			return;
		}

		// Without the rule business object (missing input or missing codes) nothing is computed
		// and the transaction stays as supplied.
		if (isNull(usageRuleBoInstance)) {
			return;
		}

		// Translates the transaction's bill condition into the lookup that the channel retriever
		// expects. An unmatched value leaves billCondition null.
		if (usageGroupClass.isUsage()
				&& notNull(usageTransacationBoInstance
						.getLookup(BILL_CONDITION))) {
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

		// Runs all matching usage periods; each one adds its rows to the transaction in place.
		processUsagePeriods();
		if (exitFromAlg.isTrue()) {
			return;
		}
		// Hands back the same transaction instance, now holding the added SQ rows and adjusted
		// period data. This is skipped when an exception stopped the run.
		applyUsageRuleAlgorithmInputOutputData
				.setUsageTransactionBOData(usageTransacationBoInstance);
	}

	/**
	 * Loads the fields in a fixed order: subscription and time zone, transaction, rule BO, lookup
	 * BOs and helpers, period type option, usage group class, window validation, alignment date,
	 * period list checks, and condition code option. Later steps depend on the earlier ones being
	 * set.
	 */
	private void loadAndValidateInputParameters() {
		if (notNull(applyUsageRuleAlgorithmInputData) && notNull(applyUsageRuleAlgorithmInputOutputData)) {
			usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();
			TimeZone_Id timeZoneId = null;
			// Subscription MO code and id are read first, because the window validation and date
			// formatting pass them along.
			if (notNull(usageSubscription)) {
				usageSubscriptionMoCode = usageSubscription.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
				usageSubscriptionId = usageSubscription.getId().getTrimmedValue();
				timeZoneId = new TimeZone_Id(usageSubscription.getTimeZone());
			}
			// The subscription's time zone code selects the usage time zone; without a
			// subscription the installation time zone is used.
			if (isNull(timeZoneId)) {
				usageTimeZone = InstallationHelper.fetchTimeZone();
			} else {
				usageTimeZone = (TimeZone) timeZoneId.getEntity();
			}
			// Records a missing-field error naming D1_USAGE_ID when the caller gave no
			// transaction.
			if (isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData()))
				addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
			usageTransacationBoInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();
			// The rule is read only when its BO, group code and rule code with its rule key are
			// all present. Otherwise usageRuleBoInstance stays null, this method stops after
			// building the helpers, and invoke() returns.
			if (notNull(applyUsageRuleAlgorithmInputData.getUsageRuleBo())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule())) {
				long startTime = System.currentTimeMillis();
				// The rule BO instance is keyed by the trimmed usage group and usage rule codes
				// and then read in full; the read time goes to the debug log.
				usageRuleBoInstance = BusinessObjectInstance.create(applyUsageRuleAlgorithmInputData.getUsageRuleBo());
				usageRuleBoInstance.set("usageGroup", applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());
				usageRuleBoInstance.set("usageRule", applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());
				usageRuleBoInstance = BusinessObjectDispatcher.read(usageRuleBoInstance);
				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName()
						+ ",in MathAlgComp_Impl (D2-Math), Reason: for Retrieving interval Data. Time taken:"
						+ (endTime - startTime) + " ms");
			}
		}
		// Lookup business objects used to build extended lookup ids for interval condition codes
		// and highlight types in the SQ rows.
		conditionLookupBO = (BusinessObject) new BusinessObject_Id("D2-UTSQIntvlConditionLookup").getEntity();
		highlightTypeBO = (BusinessObject) new BusinessObject_Id("D2-SQDttmHightlightTypeLookup").getEntity();
		// Helpers are created even when no rule is read, so addException and date shifting can
		// always reach them.
		helper = IntervalPeriodHelper.Factory.newInstance();
		shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		usageRulesHelper = UsageRulesHelper.Factory.newInstance();
		if (isNull(usageRuleBoInstance)) {
			return;
		}
		// The rule must have a vectorMathDetails/result group. Its period type option decides
		// which usage periods processUsagePeriods runs.
		usagePeriodTypeOption = (UsagePeriodTypeOptionLookup) usageRuleBoInstance.getGroup("vectorMathDetails").getGroup("result")
				.getLookup("usagePeriodTypeOption");

		UsageGroup usageGroup = (UsageGroup) usageRuleBoInstance.getEntity("usageGroup", UsageGroup.class);
		// Usage group class is read here, before window validation, because
		// validateIntervalMcPeriods branches on it.
		usageGroupClass = usageGroup.getUsageGroupClass();
		// It may set exitFromAlg directly or through addException, and in both cases the method
		// stops.
		validateIntervalMcPeriods();
		if (exitFromAlg.isTrue()) {
			return;
		}
		// For usage transactions, an alignment date overrides both ends of the interval MC end
		// window. Later steps therefore see a single end date.
		if (usageGroupClass.isUsage() && notNull(usageTransacationBoInstance.getDateTime("alignmentDateTime"))) {
			alignmentDateTime = usageTransacationBoInstance.getDateTime("alignmentDateTime");
			intervalMcEndDateTimeTo = alignmentDateTime;
			intervalMcEndDateTimeFrom = alignmentDateTime;
		}
		// Settlements and usage transactions go through different period list validations on the
		// helper.
		if (usageGroupClass.isSettlement()) {
			usageRulesHelper.validateIntervalScalarUsagePeriodListSettlements(usageTransacationBoInstance);
		} else {
			usageRulesHelper.validateIntervalScalarUsagePeriodList(usageTransacationBoInstance);
		}
		// The period group and list are kept in fields. processUsagePeriods appends MC-based
		// periods to this list.
		usagePeriodsGroup = usageTransacationBoInstance.getGroupFromPath("usagePeriods");
		usagePeriodsList = usagePeriodsGroup.getList("usagePeriodsList");
		// check if scalar usage period exist in list
		Iterator<COTSInstanceListNode> periodIter = usagePeriodsList.iterator();
		// A single scalar row is enough to set the flag; later rows do not clear it.
		while (periodIter.hasNext()) {
			COTSInstanceListNode periodRow = periodIter.next();
			if (notNull(periodRow) && notNull(periodRow.getLookup("usageType"))
					&& ((UsageTypeD2Lookup) periodRow.getLookup("usageType")).isScalar()) {
				scalarUsagePeriodExists = Bool.TRUE;
			}
		}
		// The condition code option is read as raw XML text and converted to a lookup. It stays
		// null when blank, and populateResult and doAxisConversion then use lowest quality.
		Element vectorMathDetails = usageRuleBoInstance.getElement().element("vectorMathDetails");
		String conditionCodeOptionStr = vectorMathDetails.element("result").elementText("conditionCodeOption");
		if (notBlank(conditionCodeOptionStr)) {
			conditionCodeOption = (ConditionCodeOptionLookup) LookupHelper.getLookupInstance(ConditionCodeOptionLookup.class, conditionCodeOptionStr);
		}
	}

	/**
	 * Loads the interval MC (or, for settlements, the usage transaction) start and end
	 * date/times, falling back to the scalar MC values when the rule has no vectors,
	 * validates them and checks that the MC details needed by the usage period type
	 * option are present.
	 */
	private void validateIntervalMcPeriods() {
		// Runs only when a transaction was given. The vectors list fetched here is the one that
		// processUsagePeriods, populateIntervalConsumptionList and validation walk.
		if (notNull(usageTransacationBoInstance)) {
			vectorMathDetails = usageRuleBoInstance.getGroupFromPath("vectorMathDetails");
			vectorsGroup = vectorMathDetails.getGroupFromPath("vectors");
			vectorsList = vectorsGroup.getList("vectorsList");
				// Usage transactions read the window from intervalMC.
				if (usageGroupClass.isUsage()) {
					COTSInstanceNode intervalMcGroup = usageTransacationBoInstance.getGroupFromPath("intervalMC");
					intervalMcStartDateTime = intervalMcGroup.getDateTime("startDateTime");
					intervalMcEndDateTimeFrom = intervalMcGroup.getDateTime("endDateTimeFrom");
					intervalMcEndDateTimeTo = intervalMcGroup.getDateTime("endDateTimeTo");
					// A rule without vectors fills any missing interval MC date from the scalarMC
					// group's ISO text. Each date is filled only when it is still null.
					if (isNull(vectorsList) || vectorsList.getSize() == 0) {
						Element scalarMcGroup = usageTransacationBoInstance.getElement().element("scalarMC");
						if (notNull(scalarMcGroup)) {
							if (isNull(intervalMcStartDateTime) && notBlank(scalarMcGroup.elementText("startDateTime")))
								intervalMcStartDateTime = DateTime.fromIso(scalarMcGroup.elementText("startDateTime"));
							if (isNull(intervalMcEndDateTimeFrom) && notBlank(scalarMcGroup.elementText("endDateTimeFrom")))
								intervalMcEndDateTimeFrom = DateTime.fromIso(scalarMcGroup.elementText("endDateTimeFrom"));
							// When only end-to is found, end-from takes the same value, giving a
							// window with one end date.
							if (isNull(intervalMcEndDateTimeTo) && notBlank(scalarMcGroup.elementText("endDateTimeTo"))) {
								intervalMcEndDateTimeTo = DateTime.fromIso(scalarMcGroup.elementText("endDateTimeTo"));
								if (isNull(intervalMcEndDateTimeFrom))
									intervalMcEndDateTimeFrom = intervalMcEndDateTimeTo;
							}
						}
					}
					// Each missing date records an invalid data exception and returns.
					// addException also sets exitFromAlg, so loadAndValidateInputParameters stops.
					if (isNull(intervalMcStartDateTime)) {
						addException("invalidDataException", MessageRepository.intervalMcStartDateTimeIsMissing());
						return;
					} else if (isNull(intervalMcEndDateTimeTo)) {
						addException("invalidDataException", MessageRepository.intervalMcEndDateTimeToIsMissing());
						return;
					} else if (isNull(intervalMcEndDateTimeFrom)) {
						addException("invalidDataException", MessageRepository.intervalMcEndDateTimeFromIsMissing());
						return;
					}
				}

				// Settlements ignore the MC groups and use the transaction's own start, with its
				// end date for both ends of the window.
				if (usageGroupClass.isSettlement()) {
					intervalMcStartDateTime = usageTransacationBoInstance.getDateTime("startDateTime");
					intervalMcEndDateTimeTo = usageTransacationBoInstance.getDateTime("endDateTime");
					intervalMcEndDateTimeFrom = usageTransacationBoInstance.getDateTime("endDateTime");
				}
				// stop the algorithm when the interval MC period is not valid
				if (!usageRulesHelper.validateIntervalMcPeriods(intervalMcStartDateTime, intervalMcEndDateTimeFrom,
						intervalMcEndDateTimeTo, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId,
						applyUsageRuleAlgorithmInputOutputData, "invalidDataException", usageRuleBoInstance,
						applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
					// The helper records its own error on rejection, so this only raises the flag
					// that stops invoke().
					exitFromAlg = Bool.TRUE;
					return;
				}

				// The installation time zone is used as both source and target in every
				// legal/standard shift and in date formatting in this class.
				installationTimeZone = InstallationHelper.fetchTimeZone();
				COTSInstanceNode scalarMcGroup = usageTransacationBoInstance.getGroup("scalarMC");
				// Scalar MC dates are read for both classes; they may stay null when the
				// transaction has none.
				scalarMcStartDateTime = scalarMcGroup.getDateTime("startDateTime");
				scalarMcEndDateTimeTo = scalarMcGroup.getDateTime("endDateTimeTo");
				// verify that the MC details for the selected period type option are provided,
				// else add an error.

				if ((usagePeriodTypeOption != null && usagePeriodTypeOption.isInterval() && (intervalMcStartDateTime == null
						|| intervalMcEndDateTimeTo == null))) {
					addError(MessageRepository.utIntervalMCDetailMissing(usageTransacationBoInstance.getString("usageId"),
							applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule(),
							usagePeriodTypeOption.toLocalizedString()));

				}

				// The scalar option needs both scalar dates; the same addError path applies.
				if (usagePeriodTypeOption != null && usagePeriodTypeOption.isScalar()
						&& (scalarMcStartDateTime == null || scalarMcEndDateTimeTo == null)) {
					addError(MessageRepository.utScalarMCDetailMissing(usageTransacationBoInstance.getString("usageId"),
							applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule(),
							usagePeriodTypeOption.toLocalizedString()));
				}
			}
		}

	/**
	 * Processes each usage period that matches the usage period type option.
	 */
			private void processUsagePeriods() {
				// A transaction without usage periods leaves the run with no SQ changes.
				if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 0) {
					// count the vectors of the rule that have a valid type

					Iterator<COTSInstanceListNode> vectorsListIterator = vectorsList.iterator();
					// noOfVectors is only ever incremented, so vectors are counted once per invoke
					// from those with a valid, non-blank type.
					while (vectorsListIterator.hasNext()) {
						COTSInstanceListNode vectorNode = vectorsListIterator.next();
						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						if (!isNull(vectorType) && !vectorType.isBlankLookupValue() && vectorType.isValidLookupValue()) {
							noOfVectors++;
						}
					}

					// commonSPI is taken only when the vectorProcessing group has a non-zero
					// commonIntervalSize. A zero interval is treated like no value, so vectors
					// keep their own SPI.
					if (notNull(vectorMathDetails.getGroup("vectorProcessing"))
							&& notNull(vectorMathDetails.getGroup("vectorProcessing").getTimeInterval("commonIntervalSize"))
							&& TimeInterval.ZERO.compareTo(vectorMathDetails.getGroup("vectorProcessing")
									.getTimeInterval("commonIntervalSize")) != 0) {
						commonSPI = vectorMathDetails.getGroup("vectorProcessing").getTimeInterval("commonIntervalSize");
					}
					COTSInstanceNode myUsagePeriodsGroup = usageTransacationBoInstance.getGroup("usagePeriods");
					COTSInstanceList myUsagePeriodsList = myUsagePeriodsGroup.getList("usagePeriodsList");
					boolean hasMathExecuted = false;
					// Each period row is processed in list order, and the first exception stops
					// the remaining periods.
					Iterator<COTSInstanceListNode> usagePeriodIterator = myUsagePeriodsList.iterator();
					while (usagePeriodIterator.hasNext()) {
						COTSInstanceListNode node = usagePeriodIterator.next();
						UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup("usageType");

						// A period is processed when there is no period type option, when the
						// period has no usage type, or when its type equals the option. An
						// interval period under a scalar option, or a scalar period under an
						// interval option, is skipped.
						if (usagePeriodTypeOption == null || usagePeriodTypeOption.isBlankLookupValue()) {
							processOnePeriod(node);
							if (exitFromAlg.isTrue()) {
								return;
							}
							if (!hasMathExecuted)
								hasMathExecuted = true;

						} else if (usageType == null || usageType.isBlankLookupValue()) {
							processOnePeriod(node);
							if (exitFromAlg.isTrue()) {
								return;
							}
							if (!hasMathExecuted)
								hasMathExecuted = true;

						} else if ((usagePeriodTypeOption.isInterval() && usageType.isInterval())
								|| (usagePeriodTypeOption.isScalar() && usageType.isScalar())) {
							processOnePeriod(node);
							if (exitFromAlg.isTrue()) {
								return;
							}
							if (!hasMathExecuted)
								hasMathExecuted = true;

						}
					}
					/*
					 * If no usage period was processed, a usage period is built from the
					 * scalar/interval MC data according to the usage period type option.
					 */
					if (!hasMathExecuted) {
						// When no period ran, a period is built from MC data of the selected type.
						// With a blank option nothing more happens.
						if (usagePeriodTypeOption == null || usagePeriodTypeOption.isBlankLookupValue())
							return;

						else if (usagePeriodTypeOption.isScalar()) {
							// The new row goes into the transaction's period list, so it is
							// written back together with its SQ rows; its dates come from the
							// scalar MC group.
							COTSInstanceListNode newNode = usagePeriodsList.newChild();
							newNode.set("startDateTime", scalarMcStartDateTime);
							newNode.set("endDateTime", scalarMcEndDateTimeTo);
							newNode.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
							processOnePeriod(newNode);
						}

						// A separate test instead of else; an option is either interval or scalar,
						// so at most one period is built.
						if (usagePeriodTypeOption.isInterval()) {

							// The interval period uses the interval MC start and end-to, the
							// latter already replaced by an alignment date when one was given.
							COTSInstanceListNode newNode = usagePeriodsList.newChild();
							newNode.set("startDateTime", intervalMcStartDateTime);
							newNode.set("endDateTime", intervalMcEndDateTimeTo);
							newNode.set("usageType", UsageTypeD2Lookup.constants.INTERVAL);
							processOnePeriod(newNode);
						}
					}
				}
			}

	/**
	 *  This Method will do processing for each record of UsagePeriodsList.
	 * @param usagePeriodsListNode node of UsagePeriodsList
	 */
			private void processOnePeriod(COTSInstanceListNode usagePeriodsListNode) {

				// Period dates go into shared fields that every retrieval and result method reads,
				// so periods must be processed one at a time.
				usagePeriodStartDateTime = usagePeriodsListNode.getDateTime("startDateTime");
				usagePeriodEndDateTime = usagePeriodsListNode.getDateTime("endDateTime");
				// SQ group and list of this period. New rows are added here, and UT service
				// quantity vectors read from here.
				sqsGroup = usagePeriodsListNode.getGroup("SQs");
				sqsList = sqsGroup.getList("SQsList");
				// Reset everytime the list is processed.
				finalMathAlgHelperList = new ArrayList<>();
				/*
				 * If the alignment dateTime is set, the usage period end dateTime is capped at
				 * it and stored back on the usage period.
				 */
				if (notNull(alignmentDateTime)) {
					// Example: a period ending at 18:00 with an alignment date at 12:00 ends at
					// 12:00, and a period ending at 10:00 keeps 10:00. The end is written back in
					// both cases.
					if (usagePeriodEndDateTime.compareTo(alignmentDateTime) > 0)
						usagePeriodEndDateTime = alignmentDateTime;
					usagePeriodsListNode.set("endDateTime", usagePeriodEndDateTime);
				}
				/*
				 * An interval (or untyped) usage period without SQ entries is skipped when a
				 * scalar usage period exists and the period type option is blank or scalar.
				 */
				if ((usagePeriodTypeOption == null || usagePeriodTypeOption.isBlankLookupValue()
						|| usagePeriodTypeOption.isScalar()) && scalarUsagePeriodExists.isTrue()
						&& (isNull(usagePeriodsListNode.getLookup("usageType"))
								|| ((UsageTypeD2Lookup) usagePeriodsListNode.getLookup("usageType")).isInterval())
						&& notNull(usagePeriodsListNode.getGroup("SQs"))
						&& notNull(usagePeriodsListNode.getGroup("SQs").getList("SQsList"))
						&& usagePeriodsListNode.getGroup("SQs").getList("SQsList").getSize() == 0) {
					// Returning here leaves the skipped period's SQ list and dates as they were;
					// only the alignment cap above has been applied.
					return;
				}
				// Legal-time text of the period dates, used only inside exception messages raised
				// later in this period.
				formattedUsagePeriodStartDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodStartDateTime,
						installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				formattedUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodEndDateTime,
						installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				// populate interval consumption list in vector helper
				populateIntervalConsumptionList();
				// A failed vector retrieval stops this period and, through exitFromAlg, all
				// remaining periods.
				if (exitFromAlg.isTrue()) {
					return;
				}
				// create variable list in case of multiple vectors
				populateVariablesList();
				// build the math formula in vector helper
				populateVectorFormula();
				// validate metering data create sqId wise final math helper
				doFinalProcessing();
				if (exitFromAlg.isTrue()) {
					return;
				}
				// It needs minDateTImeOfAllIntervals and the helper flags that doFinalProcessing
				// has just set.
				processUsagePeriodForAdjustment(usagePeriodsListNode);
				if (exitFromAlg.isTrue()) {
					return;
				}
				// The start is rounded down after the adjustment and before the result is built.
				// With a 15 minute SPI, a 10:07 start becomes 10:00, and interval rows then begin
				// on that boundary.
				if (notNull(commonSPI) && notNull(usagePeriodStartDateTime)) {
					usagePeriodStartDateTime = helper.roundDateTime(usagePeriodStartDateTime, commonSPI,
							RoundingMethodD1Lookup.constants.ROUND_DOWN);
				}
				populateResult();
				if (exitFromAlg.isTrue()) {
					return;
				}

	}

	/**
	 * Local copy so the rounded end-from value can be compared without changing the field.
	 */
	private void processUsagePeriodForAdjustment(COTSInstanceListNode usagePeriodsListNode) {
		DateTime roundedIntervalMcEndDateTimeFrom = intervalMcEndDateTimeFrom;
		// Null when no vector had data after trimming, in which case there is nothing to adjust.
		if (isNull(this.minDateTImeOfAllIntervals)) {
			return;
		}
		// If usage type is not set yet, set it from the usage period type option (interval by default).
		if (isNull(usagePeriodsListNode.getLookup("usageType"))) {
			if (this.usagePeriodTypeOption == null || this.usagePeriodTypeOption.isBlankLookupValue()) {
				usagePeriodsListNode.set("usageType", UsageTypeD2Lookup.constants.INTERVAL);
			} else {
				if (this.usagePeriodTypeOption.isInterval()) {
					usagePeriodsListNode.set("usageType", UsageTypeD2Lookup.constants.INTERVAL);
				}
				if (this.usagePeriodTypeOption.isScalar()) {
					usagePeriodsListNode.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
				}
			}
		}


		// Both the common last end and end-from are rounded down to commonSPI. With 15 minutes,
		// 17:07 becomes 17:00; the field itself keeps the rounded value.
		if (notNull(this.commonSPI)) {
			minDateTImeOfAllIntervals = this.helper.roundDateTime(minDateTImeOfAllIntervals,
					this.commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			roundedIntervalMcEndDateTimeFrom = this.helper.roundDateTime(intervalMcEndDateTimeFrom,
					this.commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}

		// Adjust only when the usage period ends at the interval measurement end.
		if (this.usagePeriodEndDateTime.compareTo(this.intervalMcEndDateTimeTo)==0) {
			// Each vector is checked, and the first failing one records an exception and ends the
			// method.
			for (MathAlgHelper mathAlgHelper : finalMathAlgHelperList) {
				COTSInstanceNode vectorNode = mathAlgHelper.getVectorNode();
				VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
				if (isNull(vectorType) || vectorType.isBlankLookupValue() || !vectorType.isValidLookupValue()) {
					continue;
				}

				// The flag is false when the raw interval count is not a whole multiple of
				// commonSPI over the MC SPI. The channel retriever can also supply it.
				if (mathAlgHelper.isIntervalsMultipleOfCommonSPI()) {
					if (vectorType.isChannelsLinkedToUsageSubscription()) {
						// Channel data ending before the rounded end-from date did not reach the
						// window.
						if (this.minDateTImeOfAllIntervals.isBefore(roundedIntervalMcEndDateTimeFrom)) {
							List<UsageD1Lookup> usageLookupList = new ArrayList<>();
							usageLookupList.add(UsageD1Lookup.constants.ADD);
							usageLookupList.add(UsageD1Lookup.constants.SUBTRACT);
							// Service points linked with ADD or SUBTRACT usage over the period;
							// their stop dates show whether channels should have had more data.
							List<UsageSubscriptionServicePoint> ussps = this.usageSubscription.retrieveUSSPs(
									this.usagePeriodStartDateTime, this.usagePeriodEndDateTime, usageLookupList);
							// validate usage subscription channel stop dates
							if (!isNull(checkMissingIntervals) &&  checkMissingIntervals.isYes()) {
								for (UsageSubscriptionServicePoint ussp : ussps) {
									DateTime usspStopDateTime = ussp.getStopDateTime();
									// A channel without stop date, or stopping after the last available interval,
									// means that measurements are missing.
									if (isNull(usspStopDateTime) || (notNull(this.minDateTImeOfAllIntervals)
											&& usspStopDateTime.isAfter(this.minDateTImeOfAllIntervals))) {
										// The message shows the common last interval end in legal
										// time.
										String formattedMinDateTImeOfAllIntervals = this.usageRulesHelper
												.retrieveFormattedLegalDateTime(this.minDateTImeOfAllIntervals,
														this.installationTimeZone, true,
														this.usageTimeZone, this.usageSubscriptionMoCode,
														this.usageSubscriptionId);
										addException("measurementRetrievalException",
												MessageRepository.noContiguousMeasurementsFoundAfterLastMeasurementDttm(
														formattedMinDateTImeOfAllIntervals));
										return;
									}
								}
							}
						}
						// No SQs in the usage period: end the usage period at the last available interval.
						if (usagePeriodsListNode.getGroup("SQs").getList("SQsList").getSize()==0) {
							// The end is capped at the interval MC end-to. For example, a last
							// interval end of 18:00 with end-to 17:00 gives 17:00.
							if (notNull(this.minDateTImeOfAllIntervals)
									&& this.minDateTImeOfAllIntervals.compareTo(this.intervalMcEndDateTimeTo)>0) {
								this.minDateTImeOfAllIntervals = this.intervalMcEndDateTimeTo;
							}
							// Only a period without SQ rows has its end moved to the last common
							// interval end.
							usagePeriodsListNode.set("endDateTime", this.minDateTImeOfAllIntervals);
						}

					} else if (vectorType.isSpecificMeasuringComponent() || vectorType.isProfileFactor()) {
						// Last measurement time of this vector, set when its data was retrieved.
						DateTime lastMeasurementDateTime = null;
						lastMeasurementDateTime = mathAlgHelper.getEndDateTime();

						// A vector whose own data ends before the common last interval end records
						// a retrieval exception; the message shows the common end.
						if (notNull(lastMeasurementDateTime) && lastMeasurementDateTime
								.isBefore(this.minDateTImeOfAllIntervals)) {
							String formattedLastMeasurementDateTime = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(this.minDateTImeOfAllIntervals,
											this.installationTimeZone, true, this.usageTimeZone,
											this.usageSubscriptionMoCode, this.usageSubscriptionId);
							addException("measurementRetrievalException",
									MessageRepository.noContiguousMeasurementsFoundAfterLastMeasurementDttm(
											formattedLastMeasurementDateTime));
							return;
						}
					}
				} else if (vectorType.isChannelsLinkedToUsageSubscription()) { // Interval start/end times are not matching commonSPI.
					// Even in this case we adjust the usage period if no SQs are found.
					if (usagePeriodsListNode.getGroup("SQs").getList("SQsList").getSize()==0) {
						if (notNull(this.minDateTImeOfAllIntervals)
								&& this.minDateTImeOfAllIntervals.compareTo(this.intervalMcEndDateTimeTo)>0) {
							this.minDateTImeOfAllIntervals = this.intervalMcEndDateTimeTo;
						}
						usagePeriodsListNode.set("endDateTime", this.minDateTImeOfAllIntervals);
					}
				}
			}
		}
	}

	/**
	 * Turns the aligned vectors into the current period's result. It computes standard-time
	 * bounds, adds the optional final-value formula or set function, validates vector 1, calls
	 * ApplyFormula, writes the SQ row and optionally applies TOU mapping.
	 */
	private void populateResult() {
		// convert start and end date to standard time and round them
		usagePeriodStartDateTimeInStandard = usageRulesHelper.retrieveStandardDateTime(this.usagePeriodStartDateTime,
				installationTimeZone, installationTimeZone,
				usageSubscriptionMoCode, usageSubscriptionId);
		// Both bounds are converted from legal to standard time in the installation time zone.
		// They become the base for TOU mapping, temporary measurements and highlight dates.
		usagePeriodEndDateTimeInStandard = usageRulesHelper.retrieveStandardDateTime(this.usagePeriodEndDateTime,
				installationTimeZone, installationTimeZone,
				usageSubscriptionMoCode, usageSubscriptionId);
		// Rounded down to commonSPI. With 30 minutes, 09:50 becomes 09:30 and 17:10 becomes 17:00.
		if (notNull(this.commonSPI)) {
			usagePeriodStartDateTimeInStandard = this.helper.roundDateTime(usagePeriodStartDateTimeInStandard,
					commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			usagePeriodEndDateTimeInStandard = this.helper.roundDateTime(usagePeriodEndDateTimeInStandard, commonSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}

		COTSInstanceNode resultGroup = vectorMathDetails.getGroup("result");
		String setFunctionAgainstDerivedVectorVariableStr = null;
		SetFunctionAgainstDerivedVectorLookup setFunctionAgainstDerivedVectorLookup = null;
		boolean isScalarFormulaResult = false;

		// Process result.
		if (notNull(resultGroup.getLookup("shouldInsertSQEntry")) &&
				((InsertSQEntryLookup) resultGroup.getLookup("shouldInsertSQEntry")).isYes() && notNull(resultGroup.getLookup("sqEntryQuantitySource"))) {
			SQEntryQuantitySourceLookup sQuantitySourceLookup =
					(SQEntryQuantitySourceLookup) resultGroup.getLookup("sqEntryQuantitySource");
			// The rule's scalar formula becomes the final value formula, and the flag changes how
			// an empty vector 1 is validated.
			if (sQuantitySourceLookup.isScalarFormulaResult()) {
				applyFormulaInputData.setFinalValueFormula(resultGroup.getString("scalarFormula"));
				isScalarFormulaResult = true;
			} else if (sQuantitySourceLookup.isSetFunctionAgainstDerivedVector()) {
				VariableDefinitionData variableDefinitionData = VariableDefinitionData.Factory.newInstance();
				// With no earlier variables the sequence is left unset and the formula becomes V1.
				if (notNull(applyFormulaInputData.getVariableDefinitionList()) &&
						applyFormulaInputData.getVariableDefinitionList().size() >0) {
					variableDefinitionData.setSequence(BigInteger.valueOf
							(applyFormulaInputData.getVariableDefinitionList().size() + 1));
				}

				setFunctionAgainstDerivedVectorLookup = (SetFunctionAgainstDerivedVectorLookup)
					resultGroup.getLookup("setFunctionAgainstDerivedVector");
				// COMAX and COMIN also name a reference interval set, for example
				// setFunc=COMAX(FV,IV2); other functions look like setFunc=TOT(FV).
				if (setFunctionAgainstDerivedVectorLookup.isComax()
						|| setFunctionAgainstDerivedVectorLookup.isComin()) {
					 setFunctionAgainstDerivedVectorVariableStr =
							new StringBuilder().append("setFunc=")
							.append(this.convertFormulaToSetFunctionAgainstDerivedVector(
									setFunctionAgainstDerivedVectorLookup)).append("(")
							.append("FV").append(",")
							.append(this.convertFormulaToIntervalSet((IntervalSetLookup)
									resultGroup.getLookup("referenceIntervalSet")))
							.append(")").toString();
				} else {
					setFunctionAgainstDerivedVectorVariableStr =
							new StringBuilder().append("setFunc=")
							.append(this.convertFormulaToSetFunctionAgainstDerivedVector(
									setFunctionAgainstDerivedVectorLookup)).append("(")
							.append("FV").append(")").toString();
				}
				variableDefinitionData.setVariable(setFunctionAgainstDerivedVectorVariableStr);
				// Added to the same list populateVariablesList set for this period, so it comes
				// after the rule's own variables.
				applyFormulaInputData.getVariableDefinitionList().add(variableDefinitionData);
				applyFormulaInputData.setFinalValueFormula("V" + applyFormulaInputData.getVariableDefinitionList().size());
			}
		}

		// It may replace an empty vector 1 with a single no-read entry and return false, which
		// suppresses interval rows and highlights, or it may record an exception.
		Boolean isValidIntervalData = this.validateIntervalConsumptionList1(isScalarFormulaResult,
				setFunctionAgainstDerivedVectorLookup);
		if (exitFromAlg.isTrue()) {
			return;
		}
		// Subscription and legal period dates go to the formula engine with the vectors.
		applyFormulaInputData.setUsageSubscription(this.usageSubscription);
		applyFormulaInputData.setInputPeriodStartDateTime(this.usagePeriodStartDateTime);
		applyFormulaInputData.setInputPeriodEndDateTime(this.usagePeriodEndDateTime);

		// Condition code option defaults to lowest quality when not set.
		if (isNull(this.conditionCodeOption) || this.conditionCodeOption.isBlankLookupValue()) {
			applyFormulaInputData.setConditionCodeOption(ConditionCodeOptionLookup.constants.LOWEST_QUALITY);
		} else {
			applyFormulaInputData.setConditionCodeOption(this.conditionCodeOption);
		}

		ApplyFormulaOutputData applyFormulaOutputData = null;
		// An ApplicationError from the formula engine becomes a usage calculation exception and
		// stops this period and the run.
		try {
			applyFormulaOutputData = this.applyFormula.applyFormula(applyFormulaInputData);
		} catch (ApplicationError ae) {
			addException("usageCalculationException", ae.getServerMessage());
			return;
		}

		// The SQ row is written whenever insertion is Yes, even if no quantity source was
		// configured.
		if (notNull(resultGroup.getLookup("shouldInsertSQEntry")) &&
				((InsertSQEntryLookup) resultGroup.getLookup("shouldInsertSQEntry")).isYes()) {
			addRowToSQList(applyFormulaOutputData, isValidIntervalData);
		}

		// For TOU mapping, each non-null formula result is stored through PopulateMeasurementTemp,
		// starting at the standard-time period start with commonSPI spacing. applyTouMapping then
		// runs with a processing mode and SPI that refer to that temporary data.
		if (notNull(resultGroup.getLookup("shouldApplyTOUMapToDerivedVector")) &&
				((ApplyTOUMapToDerivedVectorLookup) resultGroup.getLookup("shouldApplyTOUMapToDerivedVector")).isYes()) {
			PopulateMeasurementTempInputData populateMeasurementTempInputData = PopulateMeasurementTempInputData.Factory.newInstance();
			List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList = new ArrayList<>();
			PopulateMsrmtTempInputMsrmtData populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
			List<ResultsData> resultList = applyFormulaOutputData.getResultsList();
			// With no result list, TOU mapping is skipped entirely.
			if (isNull(resultList)) {
				return;
			}

			for (ResultsData resultsData : resultList) {
				// Null results are left out, so later values move up one position in the temporary
				// data.
				if (notNull(resultsData)) {
					populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
					populateMsrmtTempInputMsrmtData.setMeasurementValue(resultsData.getResult());
					populateMsrmtTempInputMsrmtData.setMeasurementCondition(resultsData.getMeasurementCondition());
					populateMsrmtTempInputMsrmtDataList.add(populateMsrmtTempInputMsrmtData);
				}
			}
			populateMeasurementTempInputData.setSpi(commonSPI);
			populateMeasurementTempInputData.setStartDateTime(usagePeriodStartDateTimeInStandard);
			populateMeasurementTempInputData.setPopulateMsrmtTempInputMsrmtDataList(populateMsrmtTempInputMsrmtDataList);

			PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory.newInstance();
			populateMeasurementTemp.processMeasurementTemporaryTableData(populateMeasurementTempInputData);
			applyTouMapping();
		}
	}

	/*
	 * Applies Time-of-Use mapping and adds or updates the resulting rows in
	 * the service quantity list.
	 */
	private void applyTouMapping() {

		// The rule's result group supplies everything for mapping: TOU map or template, calculate
		// function, UOM, SQI, enforce option and highlighting option.
		COTSInstanceNode resultGroup = vectorMathDetails.getGroup("result"); //$NON-NLS-1$

		TouCalculateFunctionLookup touCalculateFunctionLookup = (TouCalculateFunctionLookup) resultGroup.getLookup("calculateFunction"); //$NON-NLS-1$

		String toumapId = null;

		ReferenceTOUMapByTemplateLookup referenceTOUMapByTemplate = null;

		TimeOfUseMapTemplateD1 touMapTemplate = null;

		referenceTOUMapByTemplate = (ReferenceTOUMapByTemplateLookup) resultGroup.getLookup("referenceTOUMapByTemplate"); //$NON-NLS-1$

		// A typed TOU map id is used unless the template option is Yes.
		if(isNull(referenceTOUMapByTemplate) || !referenceTOUMapByTemplate.isYes())
		{
			// A blank typed map id becomes null, and mapping then runs without a TOU map entity.
			toumapId = isBlankOrNull(resultGroup.getString("touMapId")) ? null : //$NON-NLS-1$
					resultGroup.getString("touMapId").trim(); //$NON-NLS-1$
		}

		// Template mode asks the page service for the map matching the template and the usage time
		// zone, and exactly one map must come back.
		if (notNull(referenceTOUMapByTemplate) && referenceTOUMapByTemplate.isYes()) {

			// Determine the TOU map from the template and the usage time zone
			touMapTemplate = (TimeOfUseMapTemplateD1) resultGroup.getEntity("touMapTemplate", TimeOfUseMapTemplateD1.class); //$NON-NLS-1$

			PageHeader header = new PageHeader();

			header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD.getName(), touMapTemplate.getId().getIdValue());

			header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), usageTimeZone.getId().getIdValue());

			DataElement element = PageService.read("D1-DETTOUMAPTZ", header); //$NON-NLS-1$

			ItemList<DataElement> touMapIdList = element.getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);

			// Zero or several maps is a configuration error. The multi-time-zone setting only
			// decides whether the message names the time zone as well.
			if (isNull(touMapIdList) || touMapIdList.size() != 1) {

				MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
				mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT"); //$NON-NLS-1$

				if (isNull(touMapIdList) || touMapIdList.size() == 0) {

					if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.noTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(), usageTimeZone.getId()));
					} else {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.noTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
					}
				} else {
					if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.multipleTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(), usageTimeZone.getId()));

					} else {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.multipleTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
					}
				}
				return;
			}

			// The list holds a single entry at this point, so the loop simply takes its map id.
			for (DataElement dataElement : touMapIdList) {
				toumapId = dataElement.get(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID);
			}
		}

		TimeOfUseMapD1 touMap = null;

		if (notBlank(toumapId)) {
			touMap = (TimeOfUseMapD1) new TimeOfUseMapD1_Id(toumapId).getEntity();
		}

		ApplyTOUMappingInputData touMappingInput = ApplyTOUMappingInputData.Factory.newInstance();

		ApplyTOUMapping applyTOUMapping = ApplyTOUMapping.Factory.newInstance();

		touMappingInput.setTouMap(touMap);

		touMappingInput.setTouCalculateFunction(touCalculateFunctionLookup);

		touMappingInput.setStartDateTime(usagePeriodStartDateTimeInStandard);

		touMappingInput.setEndDateTime(usagePeriodEndDateTimeInStandard);

		touMappingInput.setTimeZone(usageTimeZone);

		// Mapping is asked to fail on a curve that is not continuous, which surfaces as a usage
		// calculation exception below.
		touMappingInput.setErrorIfCurveNotContinuous(Bool.TRUE);

		touMappingInput.setProcessingMode(ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT);

		touMappingInput.setTempMeasurementSPI(commonSPI);

		touMappingInput.setEnforceUSDynamicOption((EnforceUSDynamicOptionLookup) resultGroup.getLookup("enforceUSDynamicOption")); //$NON-NLS-1$

		touMappingInput.setUsageSubscription(usageSubscription);

		ApplyTOUMappingOutputData applyTOUMappingOutputData = null;

		try {
			// Mapping errors become a usage calculation exception, and no SQ rows are changed.
			applyTOUMappingOutputData = applyTOUMapping.applyTouMapping(null, touMappingInput);
		} catch (ApplicationError ae) {
			addException("usageCalculationException", ae.getServerMessage()); //$NON-NLS-1$
			return;
		}
		List<ApplyTOUMappingTouUsage> touUsageList = applyTOUMappingOutputData.getTouUsageList();

		// Result UOM and SQI apply to every mapped row; only the TOU differs between rows.
		String uomId = isBlankOrNull(resultGroup.getString("uom")) ? null //$NON-NLS-1$
				: resultGroup.getString("uom").trim(); //$NON-NLS-1$

		String sqiId = isBlankOrNull(resultGroup.getString("sqi")) ? null //$NON-NLS-1$
				: resultGroup.getString("sqi").trim(); //$NON-NLS-1$

		// A local helper and context shadow the fields of the same name for the rest of this
		// method.
		RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

		MathContext mathContext = roundingHelper.getContext("MSRMT_VAL"); //$NON-NLS-1$

		// Read once; it decides whether highlight dates from mapping are written to the rows.
		IncludeTOUHighlightingLookup includeTOUHighlightingLookup = (IncludeTOUHighlightingLookup) resultGroup.getLookup("includeTOUHighlighting"); //$NON-NLS-1$

		for (ApplyTOUMappingTouUsage applyTOUMappingTouUsage : touUsageList) {

			// A TOU usage without a TOU gives null, which matches only rows with a blank TOU.
			String touId = notNull(applyTOUMappingTouUsage.getTOU()) ? applyTOUMappingTouUsage.getTOU().getId().getIdValue() : null;

			// Flag to confirm if Row is already existing in
			// SQI/UOM/TOU combination in Service Quantity List
			boolean checkRowExists = false;

			// The first existing SQ row with the same UOM/TOU/SQI (blank matching null) is
			// updated, and the search stops there.
			if (notNull(sqsList) && sqsList.getSize() > 0) {
				Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();
				while (serviceQuantitysIterator.hasNext()) {

					COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();

					if (notNull(sqsListNode) && notNull(sqsListNode.getElement())) {
						// To check if Existing row matching SQI, UOM and TOU
						// present in service quantity List and assign value to
						// the same Row.
						if (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, sqiId)) {
							// Sum adds the mapped quantity to the existing one, scales to
							// MSRMT_VAL and then to the rule's SQ scaling. For example, 10.5 plus
							// 4.25 gives 14.75 before rule scaling.
							if (touCalculateFunctionLookup.isSum()) {

								BigDecimal quantity = roundingHelper.scaleValue("MSRMT_VAL", applyTOUMappingTouUsage.getQuantity().add(sqsListNode.getNumber("quantity"), mathContext)); //$NON-NLS-1$ //$NON-NLS-2$

								// round off quantity based on the service
								// quantity scaling of the usage rule
								quantity = usageRulesHelper.scaleServiceQuantityValue(quantity, usageRuleBoInstance);

								sqsListNode.set("quantity", quantity);//$NON-NLS-1$

							} else if (touCalculateFunctionLookup.isMax()) {

								// Captured before any replacement. For example, existing 7 and
								// mapped 9: the row becomes 9 and highlighting receives 7 and 9,
								// so the old highlights are cleared and the mapped ones inserted.
								BigDecimal existingQuantity = sqsListNode.getNumber("quantity"); //$NON-NLS-1$
								// A mapped quantity equal to or below the existing one leaves the
								// row's quantity as it was.
								if (applyTOUMappingTouUsage.getQuantity().compareTo(sqsListNode.getNumber("quantity")) > 0) { //$NON-NLS-1$
									// round off quantity based on the service
									// quantity scaling of the usage rule
									BigDecimal quantity = usageRulesHelper.scaleServiceQuantityValue(applyTOUMappingTouUsage.getQuantity(), usageRuleBoInstance);
									
									sqsListNode.set("quantity", quantity);//$NON-NLS-1$
								}
								// Highlighting runs even when the existing quantity was not
								// replaced. It receives both the row's quantity from before any
								// replacement and the mapped quantity.
								if (notNull(includeTOUHighlightingLookup) && includeTOUHighlightingLookup.isYes()) {

									populateHighlightDateTimesFromTouMapping(sqsListNode, applyTOUMappingTouUsage.getHighlightDateConditionData(),
											existingQuantity, applyTOUMappingTouUsage.getQuantity());
								}

							}

							// Set the TOU map id on the SQ list row
							if (!isBlankOrNull(toumapId)) {
								// The map id is written even when quantity and highlights stay
								// unchanged.
								sqsListNode.set("touMapId", new TimeOfUseMapD1_Id(toumapId).getTrimmedValue());//$NON-NLS-1$

							}

							// At most one row is updated per TOU usage.
							checkRowExists = true;
							break;
						}
					}
				}
			}
			if (!checkRowExists) {

				// Gets the next free sqSequence, as for formula rows.
				COTSInstanceListNode sqsListNode = createRowInSQList();
				if (isNull(sqsListNode)) {
					return;
				}

				// Settlement rows are summation type and usage rows are other type, the same as in
				// addRowToSQList.
				if (this.usageGroupClass.isSettlement()) {
					sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.SUMMATION);//$NON-NLS-1$
				} else {
					sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.OTHER);  //$NON-NLS-1$
				}

				// round off quantity based on the service quantity scaling of
				// the usage rule
				BigDecimal quantity = usageRulesHelper.scaleServiceQuantityValue(applyTOUMappingTouUsage.getQuantity(), usageRuleBoInstance);
					
				// The mapped quantity is scaled by the rule's SQ scaling before it is stored.
				sqsListNode.set("quantity", quantity);//$NON-NLS-1$

				// Blank codes leave the field unset, so a later match needs null on the caller
				// side for it.
				if (!isBlankOrNull(uomId)) {
					sqsListNode.set("uom", new UnitOfMeasureD1_Id(uomId).getTrimmedValue());//$NON-NLS-1$

				}
				if (!isBlankOrNull(sqiId)) {
					sqsListNode.set("sqi", new ServiceQuantityIdentifierD1_Id(sqiId).getTrimmedValue());//$NON-NLS-1$

				}
				if (!isBlankOrNull(touId)) {
					sqsListNode.set("tou", new TimeOfUseD1_Id(touId).getTrimmedValue());//$NON-NLS-1$

				}
				// Group and rule codes are copied only when present, unlike addRowToSQList, which
				// always sets them.
				if (notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode())) {
					sqsListNode.set("usageGroup", applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getIdValue());//$NON-NLS-1$
				}
				if(notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode())){
					sqsListNode.set("usageRule", applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule());//$NON-NLS-1$

				}

				// Set the TOU map id on the new SQ list row
				if (!isBlankOrNull(toumapId)) {
					sqsListNode.set("touMapId", new TimeOfUseMapD1_Id(toumapId).getTrimmedValue());//$NON-NLS-1$

				}

				// A new row's highlight list holds no entries here, so
				// populateHighlightDateTimesFromTouMapping skips the quantity comparison and
				// inserts every mapped date.
				if (notNull(includeTOUHighlightingLookup) && includeTOUHighlightingLookup.isYes()) {

					populateHighlightDateTimesFromTouMapping(sqsListNode, applyTOUMappingTouUsage.getHighlightDateConditionData(),
							sqsListNode.getNumber("quantity"), applyTOUMappingTouUsage.getQuantity());//$NON-NLS-1$

				}

			}
		}
	}

	/*
	 * 
	 * This method is used to add new row to service quantity list, post all
	 * required validation and populate all the required field.
	 */
	private void addRowToSQList(ApplyFormulaOutputData applyFormulaOutputData, Boolean isValidIntervalData) {

		// Always adds a new SQ row and never merges with an existing one, unlike applyTouMapping.
		COTSInstanceNode resultGroup = vectorMathDetails.getGroup("result");//$NON-NLS-1$

		COTSInstanceListNode sqsListNode = null;

		// Sequence is one past the highest present in the SQs group.
		sqsListNode = createRowInSQList();

		// Settlement rows are summation type and usage rows are other type.
		if (this.usageGroupClass.isSettlement()) {
			sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.SUMMATION);//$NON-NLS-1$
		} else {
			sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.OTHER);  //$NON-NLS-1$
		}

		// get the final value number from output, scaled per the service
		// quantity scaling of the usage rule
		BigDecimal quantity = usageRulesHelper.scaleServiceQuantityValue(applyFormulaOutputData.getFinalValueResult(), usageRuleBoInstance);
		
		// The final value from ApplyFormula is scaled by the rule's SQ scaling before it is
		// stored.
		sqsListNode.set("quantity", quantity);//$NON-NLS-1$

		// Group and rule codes come from the input and are trimmed; both must be present here.
		sqsListNode.set("usageGroup", applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());//$NON-NLS-1$
		sqsListNode.set("usageRule", applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());//$NON-NLS-1$

		// populate UOM, TOU and SQI configured in the Vector Math Detail
		if (!isBlankOrNull(resultGroup.getString("uom"))) { //$NON-NLS-1$
			// UOM, TOU and SQI come from the rule's result group, and blank values are left off
			// the row.
			sqsListNode.set("uom", new UnitOfMeasureD1_Id(resultGroup.getString("uom")).getTrimmedValue()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (!isBlankOrNull(resultGroup.getString("tou"))) { //$NON-NLS-1$

			sqsListNode.set("tou", new TimeOfUseD1_Id(resultGroup.getString("tou")).getTrimmedValue());//$NON-NLS-1$ //$NON-NLS-2$
		}

		if (!isBlankOrNull(resultGroup.getString("sqi"))) { //$NON-NLS-1$
			sqsListNode.set("sqi", new ServiceQuantityIdentifierD1_Id(resultGroup.getString("sqi")).getTrimmedValue());//  $NON-NLS-1$ //$NON-NLS-2$
		}

		// copy the extract interval data option to the service quantity row
		if (notNull(resultGroup.getLookup("shouldExtractIntervalData"))) { //$NON-NLS-1$
			// The extract interval data option is copied to the row as configured, when present.
			ExtractIntervalDataLookup extractIntervalDataLookup = (ExtractIntervalDataLookup) resultGroup.getLookup("shouldExtractIntervalData"); //$NON-NLS-1$
			sqsListNode.set("shouldExtractIntervalData", extractIntervalDataLookup); //$NON-NLS-1$
		}

		// Saving the derived vector marks the row as having interval data and sets its SPI to
		// commonSPI, even when the intervals turn out invalid and no rows are added.
		if (notNull(resultGroup.getLookup("shouldSaveDerivedVector")) && //$NON-NLS-1$
				((SaveDerivedVectorLookup) resultGroup.getLookup("shouldSaveDerivedVector")).isYes()) { //$NON-NLS-1$

			// Set the Secs. Per Interval field from Common SPI used for Math
			// Group
			sqsListNode.set("intervalData", IntervalDataLookup.constants.EXIST);
			
			sqsListNode.set("secondsPerInterval", commonSPI);  //$NON-NLS-1$ 

			// Only add rows to the Vector List when the interval data is valid
			if (isValidIntervalData) {

				// Interval rows go in the intervals group for usage and in sqDataList for
				// settlements; getIntervalData reads the same groups.
				COTSInstanceNode intervalsGroup = null;

				if (!this.usageGroupClass.isSettlement()) {
					intervalsGroup = sqsListNode.getGroup("intervals"); //$NON-NLS-1$
				}
				else{
					intervalsGroup = sqsListNode.getGroup("sqDataList"); //$NON-NLS-1$
				}

				COTSInstanceList intervalsList = intervalsGroup.getList("mL"); //$NON-NLS-1$

				// If Vector Math List have already existing rows , then clear
				// all list right first before populating new list
				if (notNull(intervalsList) && intervalsList.getSize() > 0) {

					// Existing interval rows are removed first, so the row holds only this result.
					Iterator intervalsListIterator = intervalsList.iterator();
					while (intervalsListIterator.hasNext()) {
						intervalsListIterator.next();
						intervalsListIterator.remove();
					}
				}

				List<ResultsData> resultList = applyFormulaOutputData.getResultsList();

				// With no results, both the interval rows and the highlights are skipped.
				if (isNull(resultList)) {
					return;
				}

				// Counter used to assign the corresponding sequence number to
				// the vector list
				int count = 1;

				DateTime startDateTime = null;

				DateTime currDataTime = null;

				boolean skipStandardToLegalConvertion = false;

				// SPIs over one hour are stepped directly from the legal start. Shorter SPIs shift
				// the start to standard time, step there, and shift each end back to legal time.
				if (notNull(commonSPI)) {
					skipStandardToLegalConvertion = isCommonSpiGreateThanOneHourTimeInterval(commonSPI);
				}

				startDateTime = skipStandardToLegalConvertion ? usagePeriodStartDateTime : shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
						installationTimeZone, usagePeriodStartDateTime, Bool.TRUE); //$NON-NLS-1$

				// The start is rounded down to commonSPI before stepping, so every row lands on an
				// SPI boundary.
				startDateTime = helper.roundDateTime(startDateTime, commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

				// Loop to iterate over Apply Formula's Result List and create
				// row in Vector Math Detail's Interval List
				for (ResultsData resultsData : resultList) {

					if (notNull(resultsData)) {

						// The SPI is added before each row, so dt is the interval end. With 15
						// minutes and a 10:00 start, rows get 10:15, 10:30 and so on.
						startDateTime = startDateTime.add(commonSPI);

						currDataTime = skipStandardToLegalConvertion ? startDateTime : shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
								installationTimeZone, startDateTime);

						// Add row to Vector Math List of Detail with
						// Sequence, Quantity, Condition code and end of
						// interval
						COTSInstanceListNode newRow = intervalsList.newChild();
						// s counts from 1 over non-null results only, so it stays contiguous when
						// results are skipped.
						newRow.set("s", new BigDecimal(count)); //$NON-NLS-1$
						newRow.set("q", resultsData.getResult()); //$NON-NLS-1$
						newRow.set("dt", currDataTime); //$NON-NLS-1$
						// If measurement condition code is Null, assign default
						// Condition code 100000
						if (isNull(resultsData.getMeasurementCondition())) {
							// A result without a condition gets the code 100000, the same code the
							// padding steps use for no-read entries.
							newRow.set("c", new ExtendedLookupValue_Id(conditionLookupBO, "100000")); //$NON-NLS-1$ 
						} else {
							newRow.set("c", new ExtendedLookupValue_Id(conditionLookupBO, resultsData.getMeasurementCondition())); //$NON-NLS-1$ 
						}

						count++;
					}
				}
			}
		}
		// Only add rows to the Highlighting List when the interval data is
		// valid
		if (isValidIntervalData) {

			// Highlights are written only for valid interval data: all final value results for
			// Yes, or only the last one for extract latest only.
			IncludeFinalValuesHighlightingLookup includeFinalValuesHighlightingLookup = (IncludeFinalValuesHighlightingLookup) resultGroup
					.getLookup("includeFinalValuesHighlighting");//$NON-NLS-1$

			if (notNull(includeFinalValuesHighlightingLookup) && includeFinalValuesHighlightingLookup.isYes()) {

				populateHighlightDateTimesFromApplyFormula(sqsListNode, applyFormulaOutputData);
			} else if (notNull(includeFinalValuesHighlightingLookup) && includeFinalValuesHighlightingLookup.isExtractLatestOnly()) {

				populateLatestHighlightDateTimesFromApplyFormula(sqsListNode, applyFormulaOutputData);
			}
		}

	}

  // função usada para criação do nó
  private COTSInstanceListNode createRowInSQList() {
    // The next sequence is one more than the highest sqSequence under the SQs group, starting from
    // 1 when there is none.
    COTSInstanceListNode row = null;
    int seq = 1;
    int sequence = 1;
    boolean skip = true;

    // Uses the raw XML of the group so it sees every child element, including rows added earlier
    // in this run.
    Element sqsGroupElement = sqsGroup.getElement();
    if (notNull(sqsGroupElement)) {
      List<Element> sqsListElement = sqsGroupElement.elements();
      if (notNull(sqsListElement) && !sqsListElement.isEmpty()) {
        for (Element sqsElement : sqsListElement) {
          // For settlements, children without a sequence are numbered 1, 2, 3 in document order,
          // and the numbers are written into the XML so later calls see them.
          if (isNull(sqsElement.element("sqSequence")) && usageGroupClass.isSettlement()) {
            Element seSequence = sqsElement.addElement("sqSequence");
            if (!skip) {
              sequence++;
            }
            seSequence.addText(Integer.toString(sequence));
            skip = false;
          }

          // Tracks the highest sequence; for example, existing 1, 4 and 2 give the new row 5.
          int nodeSeq = Integer.parseInt(sqsElement.elementTextTrim("sqSequence"));
          if (nodeSeq >= seq) {
            seq = nodeSeq + 1;
          }
        }
      }
    }
    row = sqsList.newChild();
    // The row is created in the SQs list with the derived sequence and is returned for the caller
    // to fill in.
    row.set("sqSequence", BigDecimal.valueOf(seq));
    return row;
  }

  // popula a vector formula
  private void populateVectorFormula() {

    // Sets either the simple formula or the conditional list. With no vectorProcessing group or
    // another source, neither formula field is touched.
    VectorFormulaSourceLookup vectorFormulaSourceLookup = null;

    if (notNull(vectorMathDetails.getGroup("vectorProcessing"))) {
      vectorFormulaSourceLookup = (VectorFormulaSourceLookup) vectorMathDetails.getGroup("vectorProcessing").getLookup(
          "vectorFormulaSource");

      // simple formula
      if (notNull(vectorFormulaSourceLookup) && vectorFormulaSourceLookup.isSimpleVectorFormula()) {
        // The simple formula text is passed to the engine as configured.
        applyFormulaInputData
            .setSimpleFormula(vectorMathDetails.getGroup("vectorProcessing").getString("simpleVectorFormula"));
      } else if (notNull(vectorFormulaSourceLookup) && vectorFormulaSourceLookup.isConditionalVectorFormula()) {

        // populate conditional formula in ApplyFormulaInputData, if configured
        List<ConditionalFormulaData> conditionalFormulaDataList = new ArrayList();
        // Each configured condition becomes one ConditionalFormulaData, in list order.
        COTSInstanceNode conditionalFormulaGroup = vectorMathDetails.getGroup("vectorProcessing").getGroup(
            "conditionaVectorFormula");

        if (notNull(conditionalFormulaGroup)) {
          COTSInstanceList conditionalFormulaList = conditionalFormulaGroup.getList("conditionaVectorFormulaList");

          ConditionalFormulaData conditionalFormulaData = null;
          COTSInstanceListNode conditionalFormulaNode = null;

          // loop conditional formula list, populate ConditionalFormulaData
          Iterator<COTSInstanceListNode> conditionalFormulaListIterator = conditionalFormulaList.iterator();
          while (conditionalFormulaListIterator.hasNext()) {
            conditionalFormulaNode = conditionalFormulaListIterator.next();
            conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();

            // A false action is either checkNext or the false formula wrapped as formula='...', so
            // a false formula of IV1*2 becomes formula='IV1*2'.
            if ((notNull(conditionalFormulaNode.getLookup("ifFalseAction")))
                && (((IfFalseActionLookup) conditionalFormulaNode.getLookup("ifFalseAction"))
                    .isCheckNextCondition())) {
              conditionalFormulaData.setFalseAction("checkNext");
            } else {
              conditionalFormulaData.setFalseAction(
                  "formula='" + conditionalFormulaNode.getString("falseFormula") + "'");
            }

            // The true action is built the same way from the true formula.
            if ((notNull(conditionalFormulaNode.getLookup("ifTrueAction")))
                && (((IfTrueActionLookup) conditionalFormulaNode.getLookup("ifTrueAction")).isCheckNextCondition())) {
              conditionalFormulaData.setTrueAction("checkNext");
            } else {
              conditionalFormulaData
                  .setTrueAction("formula='" + conditionalFormulaNode.getString("trueFormula") + "'");
            }

            // Operand 1 is always a formula, wrapped in formula='...'.
            if (notNull(conditionalFormulaNode.getString("operand1"))) {
              conditionalFormulaData
                  .setOperand1("formula='" + conditionalFormulaNode.getString("operand1") + "'");
            }

            if (notNull(conditionalFormulaNode.getLookup("operator"))) {
              // set operator
              CriteriaOperatorLookup formulaOperator = (CriteriaOperatorLookup) conditionalFormulaNode
                  .getLookup("operator");
              // between and in get fixed names; any other operator uses the lookup's language
              // description inside operator='...'.
              if (formulaOperator.isBetween()) {
                conditionalFormulaData.setOperator("operator='between'");
              } else if (formulaOperator.isIn()) {
                conditionalFormulaData.setOperator("operator='in'");
              } else {
                conditionalFormulaData.setOperator("operator='"
                    + conditionalFormulaNode.getLookup("operator").getLookupValue().fetchLanguageDescription() + "'");
              }
            }

            // Operand 2 takes its wrapper from the operator: between='...', in='...' or
            // formula='...', holding the raw configured text.
            if (notNull(conditionalFormulaNode.getString("operand2"))) {
              String operand2 = null;
              CriteriaOperatorLookup formulaOperator = (CriteriaOperatorLookup) conditionalFormulaNode
                  .getLookup("operator");
              if (formulaOperator.isBetween()) {
                operand2 = "between='" + conditionalFormulaNode.getString("operand2") + "'";
              } else if (formulaOperator.isIn()) {
                operand2 = "in='" + conditionalFormulaNode.getString("operand2") + "'";
              } else {
                operand2 = "formula='" + conditionalFormulaNode.getString("operand2") + "'";
              }
              conditionalFormulaData.setOperand2(operand2);

            }

            conditionalFormulaDataList.add(conditionalFormulaData);

          } // loop end

        } // If END

        // The conditional list replaces any list set earlier, even when the group is empty.
        applyFormulaInputData.setConditionalFormulaList(conditionalFormulaDataList);

      }
    }
  } // populateVectorFormula END

  // populate the variables list
  private void populateVariablesList() {

    // Builds the variable definitions in list order. Each row with a valid type becomes one entry
    // with its seq (0 when blank) and a text spec the formula engine parses.
    COTSInstanceNode variablesGroup = vectorMathDetails.getGroupFromPath("variables");
    COTSInstanceList variablesList = variablesGroup.getList("variablesList");
    VariableDefinitionData variableDefinitionData = null;
    List<VariableDefinitionData> variableDefinitionList = new ArrayList();
    MeasuresPeakQuantityLookup measuresPeakQuantity = null;
    RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
    roundingHelper.getContext("MSRMT_VAL");

    Iterator<COTSInstanceListNode> variablesListIterator = variablesList.iterator();
    while (variablesListIterator.hasNext()) {

      COTSInstanceListNode variableNode = variablesListIterator.next();
      VariableMathTypeLookup variableType = (VariableMathTypeLookup) variableNode.getLookup("type");
      // Rows without a valid type produce no variable, so seq numbers and positions may differ.
      if (!isNull(variableType) && !(variableType.isBlankLookupValue()) && (variableType.isValidLookupValue())) {
        // sequence
        BigInteger seq = (notNull(variableNode.getNumber("seq"))) ? variableNode.getNumber("seq").toBigInteger()
            : BigInteger.ZERO;

        // start populating the data
        variableDefinitionData = VariableDefinitionData.Factory.newInstance();
        variableDefinitionData.setSequence(seq);
        // Stays empty when a factor, set function or interval set is missing on the row.
        String variableString = "";

        if (variableType.isFactor()) {
          // factor
          if (notNull(variableNode.getString("factor"))) {
            // A factor variable is written as factor=<factor code>.
            variableString = "factor=" + variableNode.getString("factor");
          }

        } else if (variableType.isSetFunction()) {
          // set function
          if (notNull(variableNode.getLookup("setFunction")) && notNull(variableNode.getLookup("intervalSet"))) {

            ScalarSetFunctionLookup scalarValuesSetFunctionLookup =
                (ScalarSetFunctionLookup) variableNode.getLookup("setFunction");

            if ((scalarValuesSetFunctionLookup.isComax()) || (scalarValuesSetFunctionLookup.isComin())) {
              // COMAX and COMIN name a reference set as well, for example setFunc=COMAX(IV1,IV2);
              // others look like setFunc=AVG(IV1).
              variableString = "setFunc=" + convertFormulaToScalarSetFunction(
                  (ScalarSetFunctionLookup) variableNode.getLookup("setFunction")) + "("
                  + convertFormulaToIntervalSet((IntervalSetLookup) variableNode.getLookup("intervalSet")) + ","
                  + convertFormulaToIntervalSet((IntervalSetLookup) variableNode.getLookup("referenceIntervalSet"))
                  + ")";

            } else {
              variableString = "setFunc=" + convertFormulaToScalarSetFunction(
                  (ScalarSetFunctionLookup) variableNode.getLookup("setFunction")) + "("
                  + convertFormulaToIntervalSet((IntervalSetLookup) variableNode.getLookup("intervalSet")) + ")";
            }

          }

        } else if (variableType.isUsageTransactionServiceQuantity()) {
          // UOM, TOU and SQI are trimmed and blank values become null, matching how
          // checkIfRowAlreadyExistForUomTouSqi compares.
          String uomId = isBlankOrNull(variableNode.getString("uom")) ? null
              : variableNode.getString("uom").trim();
          String touId = isBlankOrNull(variableNode.getString("tou")) ? null
              : variableNode.getString("tou").trim();
          String sqiId = isBlankOrNull(variableNode.getString("sqi")) ? null
              : variableNode.getString("sqi").trim();
          CalculationFunctionLookup calculateFunction = (CalculationFunctionLookup) variableNode
              .getLookup("calculateFunction");
          // Stays 0 when the period has no SQ rows yet, which gives value=0.0.
          Object quantity = 0;

          if (!(isBlankOrNull(uomId))) {

            // obtain measures peak quantity from the uom
            measuresPeakQuantity = (((UnitOfMeasureD1) (new UnitOfMeasureD1_Id(uomId).getEntity()))
                .getMeasuresPeakQuantity());

          }

          // only when the sqs list has entries
          if (notNull(sqsList) && sqsList.getSize() > 0) {

            // With a calculate function, quantities are grouped by service point first; without
            // one, the UOM's peak setting alone decides between max and sum.
            if (!(isNull(calculateFunction)) && !(calculateFunction.isBlankLookupValue())) {

              // calculate function
              quantity = determineQuantityFromCalculationFunction(uomId, touId, sqiId, measuresPeakQuantity,
                  calculateFunction);

            } else {

              // without calculate function
              quantity = determineQuantityForUom(uomId, touId, sqiId, measuresPeakQuantity, calculateFunction);

            } // else end
          } // if list of sqs > 0 End

          // Rendered through doubleValue, so 12.5 gives value=12.5 and 0 gives value=0.0.
          variableString = "value=" + ((Number) quantity).doubleValue();

        } // isUTSQ condition End

        // variable
        variableDefinitionData.setVariable(variableString);
        variableDefinitionList.add(variableDefinitionData);

      } // if valid VarMathType End

    } // variables iterator End
    // Replaces the whole list for this period; populateResult may append a set-function variable
    // to it.
    applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);
  } // populateVariablesList End

  // populate the list of interval consumption
  // for each variable vector
  private void populateIntervalConsumptionList() {

    // Each vector with a valid type is handled by its type, and each handler adds at most one
    // helper to finalMathAlgHelperList. The first exception stops the remaining vectors.
    Iterator<COTSInstanceListNode> vectorsListIterator = vectorsList.iterator();
    while (vectorsListIterator.hasNext()) {
      COTSInstanceListNode vectorNode = vectorsListIterator.next();

      VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
      if (!isNull(vectorType) && !(vectorType.isBlankLookupValue()) && (vectorType.isValidLookupValue())) {

        // CHANNELLINKEDTOUSAGESUBSCRIPTION
        if (vectorType.isChannelsLinkedToUsageSubscription()) {
          processIntervalConsumptionForChannelsLinkedToUS(vectorNode);
        } else if (vectorType.isSpecificMeasuringComponent() || vectorType.isSpecificMeasuringComponentByIdentifier()) {
          // Both the by-id and the by-identifier kinds use the same handler;
          // loadReqVarsForVectorProcessing resolves the MC either way.
          processIntervalConsumptionForSpecificMC(vectorNode);
        } else if (vectorType.isProfileFactor()) {
          processIntervalConsumptionForProfileFactor(vectorNode);
        } else if (vectorType.isUsageTransactionServiceQuantity()) {
          processIntervalConsumptionForUTServiceQuantity(vectorNode);

        } else if (vectorType.isDirectChannelOnUsageSubscription()) {
          processIntervalConsumptionForDirectChannelOnUsageSubscription(vectorNode);

        } else if (vectorType.isTotalizedMeasuringComponentSet()) {
          processIntervalConsumptionForTotalizedMCSet(vectorNode);
        }
        if (exitFromAlg.isTrue()) {
          return;
        }
      }

    } // vectors list iterator END

  } // populateIntervalConsumptionList End

  // set all the vector variables
  // Member variables:
  // vectorUOM,vectorTOU,vectorSQI,vectorNo
  private void loadReqVarsForVectorProcessing(COTSInstanceListNode vectorNode) {
    // reset the vector variables
    vectorUOM = null;
    // All per-vector fields are cleared first, so a vector never inherits a setting from the
    // vector processed before it.
    vectorTOU = null;
    vectorSQI = null;
    vectortargetUOM = null;
    vectorNo = 0;
    specificMC = null;
    profileFactor = null;
    profileCharValue = null;
    usePrimaryMeasurement = null;
    vectorAlgCdStr = null;
    identifierType = null;
    identifierValue = null;
    mcSet = null;
    valueIdentifierType = null;

    // vector No
    if (notNull(vectorNode.getNumber("seq"))) {
      // seq is kept only for exception messages.
      vectorNo = vectorNode.getNumber("seq").intValue();
    }

    if (!isBlankOrNull(vectorNode.getString("uom"))) {
      // UOM, TOU, SQI and target UOM are read as entities by their trimmed codes.
      vectorUOM = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(vectorNode.getString("uom").trim()).getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("tou"))) {
      vectorTOU = (TimeOfUseD1) new TimeOfUseD1_Id(vectorNode.getString("tou").trim()).getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("sqi"))) {
      vectorSQI =
          (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(vectorNode.getString("sqi").trim())
              .getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("targetUom"))) {
      vectortargetUOM = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(vectorNode.getString("targetUom").trim())
          .getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("measuringComponentId"))) {

      // The MC id is used as given, without trimming.
      MeasuringComponent_Id specificMeasuringComponent_Id = new MeasuringComponent_Id(
          vectorNode.getString("measuringComponentId"));
      specificMC = (MeasuringComponent) specificMeasuringComponent_Id.getEntity();
    }

    // Profile value is read only together with a factor, so it stays null when no factor is named.
    if (!isBlankOrNull(vectorNode.getString("profileFactor"))) {
      Factor_Id factor_Id = new Factor_Id(vectorNode.getString("profileFactor"));
      profileFactor = (Factor) factor_Id.getEntity();
      profileCharValue = vectorNode.getString("profile");
    }

    if (notNull(vectorNode.getLookup("shouldUsePrimaryMeasurement"))) {
      usePrimaryMeasurement =
          (UsePrimaryMeasurementValueLookup) vectorNode.getLookup("shouldUsePrimaryMeasurement");
    }

    // A filter algorithm code, when present, is passed on to the channel retriever.
    vectorAlgCdStr = vectorNode.getString("filterSPDcvConfigAlgorithm");

    if (!isBlankOrNull(vectorNode.getString("measuringComponentSet"))) {
      String mcSetStr = vectorNode.getString("measuringComponentSet");
      MeasuringComponentSet_Id mcSetId = new MeasuringComponentSet_Id(mcSetStr);
      mcSet = (MeasuringComponentSet) mcSetId.getEntity();
    }

    if (notNull(vectorNode.getLookup("valueIdentifier"))) {
      valueIdentifierType = (ValueIdentifierTypeLookup) vectorNode.getLookup("valueIdentifier");
    }

    // Read without a null check; the identifier path runs only when both type and value are set.
    identifierType = (MeasuringComponentIdentifierTypeLookup) vectorNode.getLookup("identifierType");
    identifierValue = vectorNode.getString("idValue");

    // Fetch Specific Measuring Component when Identifier Type and Identifier
    // value is specified on the vector
    if (notNull(identifierType) && (notBlank(identifierValue))) {

      // The page service looks up the MC by identifier type, value and usage time zone code.
      PageHeader header = new PageHeader();
      header.put(
          RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.MC_ID_TYPE_FLG.getName(),
          identifierType);
      header.put(
          RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.ID_VALUE.getName(),
          identifierValue);
      header.put(
          RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(),
          usageTimeZone.getId().getIdValue());

      DataElement element = PageService.read("D1-RETMCBYIDENTYVATZ", header);
      ItemList<DataElement> mcIdList =
          element.getList(
              RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.name);

      // Exactly one match replaces specificMC; zero or several are configuration errors.
      if (!isNull(mcIdList) && mcIdList.size() == 1) {

        for (DataElement dataElement : mcIdList) {

          String mcIdStr = dataElement
              .get(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.MEASR_COMP_ID);
          MeasuringComponent_Id mcId = new MeasuringComponent_Id(mcIdStr);
          specificMC = (MeasuringComponent) mcId.getEntity();
        }
      } else {

        MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
        // The feature setting only decides whether the message also names the time zone.
        mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");

        if ((isNull(mcIdList)) || (mcIdList.size() == 0)) {

          // No Measuring component is retrieved for the specified identification type and value for the time zone id
          if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {

            addException("configurationException",
                MessageRepository.noMCFoundForGivenIdentifierAndTimeZone(identifierType,
                    identifierValue, usageTimeZone.getId()));
            // The exception sets exitFromAlg, and the caller checks it right after this method.
            return;
          }
          // No Measuring component is retrieved for the specified identification type and value
          addException("configurationException",
              MessageRepository.noMCFoundForGivenIdentifier(identifierType, identifierValue));
          return;

        } else if ((notNull(mcIdList)) && (mcIdList.size() > 1)) {

          // Multiple Measuring component are retrieved for the specified identification type and value
          if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {

            addException("configurationException",
                MessageRepository.multipleMCFoundForGivenIdentifierAndTimeZone(identifierType,
                    identifierValue, usageTimeZone.getId()));
            return;
          }
          // Multiple Measuring component are retrieved for the specified identification type and value
          addException("configurationException",
              MessageRepository.multipleMCFoundForGivenIdentifier(identifierType, identifierValue));
          return;

        }

      }

    }

  }

	/**
	 * Retrieves the combined consumption of all channels linked to the subscription and wraps it
	 * in a helper. commonSPI and target UOM go to the retriever, so no axis conversion is done
	 * here.
	 */
	private void processIntervalConsumptionForChannelsLinkedToUS(COTSInstanceListNode vectorNode){
		
		loadReqVarsForVectorProcessing(vectorNode);
		if(exitFromAlg.isTrue()){
			return;
		}
	
		// Stored in a field, so the last channel-linked vector's setting is the one that
		// processUsagePeriodForAdjustment and validateIntervalConsumptionList1 see.
		checkMissingIntervals = (CheckMissingIntervalsLookup) vectorNode.getLookup("checkMissingIntervals"); //$NON-NLS-1$
		
		UsageSubscriptionIntervalConsumptionRetrieverInputData usIntervalConsumptionRetrieverInputData = UsageSubscriptionIntervalConsumptionRetrieverInputData.Factory.newInstance();
		usIntervalConsumptionRetrieverInputData.setUsId(this.usageSubscription.getId());
		// Legal period dates with the legal time format; unlike the MC handlers, nothing is
		// shifted or rounded here.
		usIntervalConsumptionRetrieverInputData.setUsagePeriodStartDateTime(this.usagePeriodStartDateTime);
		usIntervalConsumptionRetrieverInputData.setUsagePeriodEndDateTime(this.usagePeriodEndDateTime);
		usIntervalConsumptionRetrieverInputData.setPeriodFormat(DateTimeDataTypeLookup.constants.LOCAL_LEGAL_TIME);
		usIntervalConsumptionRetrieverInputData.setUom(this.vectorUOM);
		usIntervalConsumptionRetrieverInputData.setTargetUom(this.vectortargetUOM);
		usIntervalConsumptionRetrieverInputData.setSqi(this.vectorSQI);
		usIntervalConsumptionRetrieverInputData.setTou(this.vectorTOU);
		usIntervalConsumptionRetrieverInputData.setBillCondition(this.billCondition);
		usIntervalConsumptionRetrieverInputData.setCommonSPI(this.commonSPI);
		// Several MCs found for the subscription are combined into one series.
		usIntervalConsumptionRetrieverInputData.setMultipleMCsFoundGroupMode(IntervalUsageConsumptionModeLookup.constants.COMBINED_M_CS);
		usIntervalConsumptionRetrieverInputData.setIntervalStartDateTime(intervalMcStartDateTime);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeFrom(intervalMcEndDateTimeFrom);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeTo(intervalMcEndDateTimeTo);
		usIntervalConsumptionRetrieverInputData.setCheckMissingIntervals(this.checkMissingIntervals);
		usIntervalConsumptionRetrieverInputData.setUsageId(this.usageTransacationBoInstance.getString("usageId"));//$NON-NLS-1$
		usIntervalConsumptionRetrieverInputData.setConditionCodeOption(conditionCodeOption);
		
		// Group and rule codes go to the retriever only together with a filter algorithm.
		if (!this.isBlankOrNull(vectorAlgCdStr)) {
			usIntervalConsumptionRetrieverInputData.setFilterSPDeviceConfigAlgorithm(vectorAlgCdStr);
			usIntervalConsumptionRetrieverInputData.setUsageGroupCode(applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getIdValue());
			usIntervalConsumptionRetrieverInputData.setUsageRuleCode(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule());
		}
		
		UsageSubscriptionIntervalConsumptionRetriever usIntervalConsumptionRetriever = UsageSubscriptionIntervalConsumptionRetriever.Factory.newInstance();
		List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> usConsumptionRetrieverList = null;
		
		try {
			// A retriever error becomes a retrieval exception and stops the run.
			usConsumptionRetrieverList = usIntervalConsumptionRetriever.calculateConsumption(usIntervalConsumptionRetrieverInputData);
		} catch(ApplicationError ae) {
			this.addException("measurementRetrievalException", ae.getServerMessage()); //$NON-NLS-1$
			return;
		}
		
		List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		// The start stays the period start when no output had intervals.
		DateTime startDateTime=this.usagePeriodStartDateTime;
		DateTime endDateTime= null;
		// The SPI defaults to commonSPI and is replaced by each output's own SPI when present.
		TimeInterval localSPI = this.commonSPI;
		boolean isActualConsumptionIntervalsAreMultipleOfCommonSPI = true;
		// Intervals from several outputs are appended in output order. Start, end and SPI come
		// from the last output with data, and the multiple flag from the last output overall.
		if(notNull(usConsumptionRetrieverList) && usConsumptionRetrieverList.size()>0){
			
			for(UsageSubscriptionIntervalConsumptionRetrieverOutputData usIntvlRetrieverOutputData : usConsumptionRetrieverList){
				
				List<IntervalMeasurementData> consumptionIntervalsList = usIntvlRetrieverOutputData.getMeasurementListData();
				if(notNull(usIntvlRetrieverOutputData) && notNull(usIntvlRetrieverOutputData.getSecondsPerInterval())){
					localSPI = usIntvlRetrieverOutputData.getSecondsPerInterval();
				}
				
				if(notNull(consumptionIntervalsList) && consumptionIntervalsList.size()>0){
					
					// The start is one SPI before the first measurement; for example, a first end
					// of 10:15 with 15 minutes gives 10:00.
					startDateTime = consumptionIntervalsList.get(0).getMeasurementDateTime().subtract(localSPI);
					endDateTime = consumptionIntervalsList.get(consumptionIntervalsList.size()-1).getMeasurementDateTime();
					for(IntervalMeasurementData intervalMeasurementData : consumptionIntervalsList){
						ConsumptionAmountAndConditionData consAmoutAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
						consAmoutAndConditionData.setConsumptionAmount(intervalMeasurementData.getQuantity());
						// Final condition codes are carried over, so trailing no-read trimming and
						// highlighting can use them.
						if(notNull(intervalMeasurementData.getFinalCondition())){
							consAmoutAndConditionData.setCondition(intervalMeasurementData.getFinalCondition().getValue());
						}
						consumptionList.add(consAmoutAndConditionData);
					}
					
				}
				isActualConsumptionIntervalsAreMultipleOfCommonSPI = usIntvlRetrieverOutputData.isIntervalsAreMultipleOfCommonSPI();
			}
		}
		
		
		// Consumption goes straight into the axis output. The interval list and map stay empty
		// because there is no conversion step here.
		MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
		AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
		axisConversionOutputData.setStartDateTime(startDateTime);
		axisConversionOutputData.setUom(vectorUOM);
		axisConversionOutputData.setSpi(localSPI);
		axisConversionOutputData.setConsumptionList(consumptionList);
		mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
		mathAlgHelper.setVectorNode(vectorNode);
		mathAlgHelper.setIntervalConsumptionList(new ArrayList<>());
		mathAlgHelper.setConsumptionMap(new TreeMap<DateTime , ConsumptionAmountAndConditionData>());
		mathAlgHelper.setIntervalsMultipleOfCommonSPI(isActualConsumptionIntervalsAreMultipleOfCommonSPI);
		mathAlgHelper.setEndDateTime(endDateTime);
		finalMathAlgHelperList.add(mathAlgHelper);
		
	}

	/**
	 * Rebuilds both the map and the axis output list of a helper. Each amount is scaled by the
	 * service point use percent for channel-linked data and negated when the flag is FALSE;
	 * conditions are copied and null amounts stay null.
	 */
	private void adjustOutputConsumptionBasedOnHowToUseFlag(MathAlgHelper mathAlgHelper,
			Bool isSpAndMcTypeUseFlagsAreSame,boolean isConsumptionForChannelsLinkedToUS
			,DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		
		if(notNull(mathAlgHelper)){
			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap = mathAlgHelper.getConsumptionMap();
			TreeMap<DateTime, ConsumptionAmountAndConditionData> newConsumptionMap  = new TreeMap<DateTime, ConsumptionAmountAndConditionData>();		
			// An empty or null map leaves the helper with a new, empty map.
			if(notNull(consumptionMap) && notNull(consumptionMap.values()) && consumptionMap.size() >0){
				Iterator<DateTime> consumptionKeyIterator = consumptionMap.keySet().iterator();
				while(consumptionKeyIterator.hasNext()){
					DateTime dateTime = consumptionKeyIterator.next();
					if(notNull(dateTime) && notNull(consumptionMap.get(dateTime))){
						ConsumptionAmountAndConditionData consumptionData = consumptionMap.get(dateTime);
						ConsumptionAmountAndConditionData newConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
						if(notNull(consumptionData)){
							if(notNull(consumptionData.getConsumptionAmount())){
								BigDecimal ConsumptionAmount = consumptionData.getConsumptionAmount();
								// For example, a use percent of 50 gives a 0.50 multiplier, so 8
								// becomes 4; 100 leaves the amount unchanged.
								if(isConsumptionForChannelsLinkedToUS){
									int usePercentValue = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().intValue();
									if(usePercentValue!=100){
										BigDecimal usePercentMultiplier = roundingHelper.scaleValue("MSRMT_VAL", new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()).multiply(new BigDecimal(0.01),mathContext)); //$NON-NLS-1$
										ConsumptionAmount = roundingHelper.scaleValue("MSRMT_VAL", ConsumptionAmount.multiply(usePercentMultiplier,mathContext)); //$NON-NLS-1$
									}
								}
								// FALSE negates, so 4 becomes -4. Callers pass TRUE for additive
								// and peak MCs and FALSE for the others.
								if(isSpAndMcTypeUseFlagsAreSame.equals(Bool.FALSE)){
									newConsumptionData.setConsumptionAmount(ConsumptionAmount.multiply(new BigDecimal(-1)));
								}else{
									newConsumptionData.setConsumptionAmount(ConsumptionAmount);
								}
								
							}
							if(notNull(consumptionData.getCondition())){
								newConsumptionData.setCondition(consumptionData.getCondition());
							}
						}
						newConsumptionMap.put(dateTime, newConsumptionData);
					}
				}
			}
			mathAlgHelper.setConsumptionMap(newConsumptionMap);
			if(notNull(mathAlgHelper.getAxisConversionOutputData())){
				// The axis output list gets the same treatment, so the map and list stay
				// consistent.
				List<ConsumptionAmountAndConditionData> intervalsList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
				List<ConsumptionAmountAndConditionData> newIntervalsList = new ArrayList<ConsumptionAmountAndConditionData>();		
				if(notNull(intervalsList) && intervalsList.size() >0){
					Iterator<ConsumptionAmountAndConditionData> intervalsListIterator = intervalsList.iterator();
					while(intervalsListIterator.hasNext()){
						ConsumptionAmountAndConditionData consumptionData = intervalsListIterator.next();
						ConsumptionAmountAndConditionData newConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
						if(notNull(consumptionData)){
							if(notNull(consumptionData.getConsumptionAmount())){
								BigDecimal ConsumptionAmount = consumptionData.getConsumptionAmount();
								if(isConsumptionForChannelsLinkedToUS){
									int usePercentValue = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().intValue();
									if(usePercentValue!=100){
										BigDecimal usePercentMultiplier = roundingHelper.scaleValue("MSRMT_VAL", new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()).multiply(new BigDecimal(0.01),mathContext)); //$NON-NLS-1$
										ConsumptionAmount = roundingHelper.scaleValue("MSRMT_VAL", ConsumptionAmount.multiply(usePercentMultiplier,mathContext)); //$NON-NLS-1$
									}
								}
								if(isSpAndMcTypeUseFlagsAreSame.equals(Bool.FALSE)){
									newConsumptionData.setConsumptionAmount(ConsumptionAmount.multiply(new BigDecimal(-1)));
								}else{
									newConsumptionData.setConsumptionAmount(ConsumptionAmount);
								}
								
							}
							if(notNull(consumptionData.getCondition())){
								newConsumptionData.setCondition(consumptionData.getCondition());
							}
						}
						newIntervalsList.add(newConsumptionData);
					}
					// Replaced only when the earlier list was non-empty; an empty list is kept as
					// it was.
					mathAlgHelper.getAxisConversionOutputData().setConsumptionList(newIntervalsList);
				}			
			}
		}
	}

	/**
	 * Turns a merged map of a UT service quantity vector back into the axis output list. Gaps
	 * become zero no-read entries, the start is one SPI before the first key, and values are in
	 * time order.
	 */
	private void convertMapDataToAxisConversionOutputData(MathAlgHelper mathAlgHelper){
		List<ConsumptionAmountAndConditionData> finalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		if(notNull(mathAlgHelper) && notNull(mathAlgHelper.getConsumptionMap())){
			// Gaps are filled before the list is built, so the list has one entry per SPI step.
			fillGapsWithNoReadSystemData(mathAlgHelper);
			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap  = mathAlgHelper.getConsumptionMap();
			if(notNull(consumptionMap) && notNull(consumptionMap.values()) && consumptionMap.size() > 0){
				if(notNull(consumptionMap.firstKey())&& notNull(mathAlgHelper.getAxisConversionOutputData())&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi())){
					 // For example, a first key of 10:15 with a 15 minute SPI sets the start to
					 // 10:00.
					 mathAlgHelper.getAxisConversionOutputData().setStartDateTime(consumptionMap.firstKey().subtract(mathAlgHelper.getAxisConversionOutputData().getSpi()));
				 }
				// TreeMap values come in key order, so the list is in time order.
				Iterator<ConsumptionAmountAndConditionData> consumptionIterator = consumptionMap.values().iterator();
				while(consumptionIterator.hasNext()){
					ConsumptionAmountAndConditionData consumptionData = consumptionIterator.next();
					if(notNull(consumptionData)){
						finalConsumptionList.add(consumptionData);
					}
				}
			}
			 if(notNull(mathAlgHelper.getAxisConversionOutputData())){
				 mathAlgHelper.getAxisConversionOutputData().setConsumptionList(finalConsumptionList);
			 }
		}
		//Default the AxisConversionOutputData object and its consumption list to empty data
		//so that later processing never sees null.
		if(isNull(mathAlgHelper.getAxisConversionOutputData())){
			mathAlgHelper.setAxisConversionOutputData(AxisConversionOutputData.Factory.newInstance());
		}
		if(isNull(mathAlgHelper.getAxisConversionOutputData().getConsumptionList())){
			mathAlgHelper.getAxisConversionOutputData().setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
		}
		
	}

	/**
	 * Walks from the axis output start plus one SPI to the last key in SPI steps, and adds a zero
	 * entry with condition 100000 for each missing key; existing entries are never replaced.
	 */
	private void fillGapsWithNoReadSystemData(	MathAlgHelper mathAlgHelper) {
		TreeMap<DateTime,ConsumptionAmountAndConditionData> noReadMsrmtsMap = new TreeMap<DateTime,ConsumptionAmountAndConditionData>();
		if(notNull(mathAlgHelper)&& notNull(mathAlgHelper.getConsumptionMap()) && notNull(mathAlgHelper.getConsumptionMap().values())
				&& !mathAlgHelper.getConsumptionMap().isEmpty() && notNull(mathAlgHelper.getAxisConversionOutputData()) && 
				notNull(mathAlgHelper.getAxisConversionOutputData().getStartDateTime())
				&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi()) ) {
			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap  = mathAlgHelper.getConsumptionMap();
			DateTime dateTime = mathAlgHelper.getAxisConversionOutputData().getStartDateTime();
			TimeInterval spi = mathAlgHelper.getAxisConversionOutputData().getSpi();
			dateTime = dateTime.add(spi);
			DateTime endDateTime = consumptionMap.lastKey();
			if(notNull(endDateTime)){
				// For example, start 10:00, SPI 15 minutes and keys 10:15 and 11:00 add 10:30 and
				// 10:45.
				for(DateTime tempDateTime = dateTime; tempDateTime.isSameOrBefore(endDateTime);tempDateTime = tempDateTime.add(spi)){
					if(!consumptionMap.containsKey(tempDateTime)){
						ConsumptionAmountAndConditionData noReadConsumpData = ConsumptionAmountAndConditionData.Factory.newInstance();
						noReadConsumpData.setCondition("100000"); //$NON-NLS-1$
						noReadConsumpData.setConsumptionAmount(BigDecimal.ZERO);
						noReadMsrmtsMap.put(tempDateTime, noReadConsumpData);
					}
				}
			}
			// Added after the walk, so the map is not changed while it is being searched.
			consumptionMap.putAll(noReadMsrmtsMap);
			mathAlgHelper.setConsumptionMap(consumptionMap);
		}
	}

	/**
	 * Stores a new entry at currDateTime with the amount (zero when null) and the condition of the
	 * given source, replacing any entry already there.
	 */
	private void addToConsumptionMap(TreeMap<DateTime, ConsumptionAmountAndConditionData> finalIntervalConsumptionMap,BigDecimal consumptionAmount,
			ConsumptionAmountAndConditionData intervalConsumptionData,DateTime currDateTime){
		ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
		if(notNull(consumptionAmount)){
			consumptionAmountAndConditionData.setConsumptionAmount(consumptionAmount);
		}else{
			consumptionAmountAndConditionData.setConsumptionAmount(BigDecimal.ZERO);
		}
		if(null != intervalConsumptionData && null != intervalConsumptionData.getCondition()){
			consumptionAmountAndConditionData.setCondition(intervalConsumptionData.getCondition());
		}
		finalIntervalConsumptionMap.put(currDateTime, consumptionAmountAndConditionData);
	}

	/**
	 * Uses the first subscription MC whose relationship type equals the vector's. With none found,
	 * or with how-to-use Check, the vector gets an empty series that still takes part in
	 * alignment.
	 */
	private void processIntervalConsumptionForDirectChannelOnUsageSubscription(COTSInstanceListNode vectorNode) {
		// GET DirectChannel Measuring Component From UsageSubscription
		UsageSubscriptionMeasuringComponentRelationshipTypeLookup directChannelRelType = (UsageSubscriptionMeasuringComponentRelationshipTypeLookup) vectorNode
				.getLookup("directChannelRelationshipType");
		UsageSubscriptionMeasuringComponents usMCList = usageSubscription.getMeasuringComponents();
		MeasuringComponent directChannelMC = null;
		Iterator<UsageSubscriptionMeasuringComponent> usMCListIterator = usMCList.iterator();
		while (usMCListIterator.hasNext()) {
			UsageSubscriptionMeasuringComponent usMC = usMCListIterator.next();
			UsageSubscriptionMeasuringComponentRelationshipTypeLookup usRelationshipType = usMC
					.fetchIdUsageSubscriptionMeasuringComponentRelationshipType();
			// The loop stops at the first match, so only one MC feeds this vector.
			if (usRelationshipType.equals(directChannelRelType)) {
				directChannelMC = usMC.getMeasuringComponent();
				break;
			}
		}
		MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
		// MC
		TimeInterval mcTypeSPI = TimeInterval.ZERO;
		if (notNull(directChannelMC)) {
			MeasuringComponentTypeValueIdentifier mvi = null;
			MeasuringComponentUsageLookup measuringComponentHowToUse = null;
			// Vector settings are loaded only when a direct channel MC exists.
			loadReqVarsForVectorProcessing(vectorNode);
			if (exitFromAlg.isTrue())
				return;

			// Period bounds are shifted to standard time for the retriever.
			DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
					installationTimeZone, usagePeriodStartDateTime, Bool.TRUE);
			DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
					installationTimeZone, usagePeriodEndDateTime, Bool.TRUE);

			// GET Standard SPI
			mcTypeSPI = directChannelMC.getMeasuringComponentType().getSecondsPerInterval();
			// Round the dates to Interval
			usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd, mcTypeSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			// Both standard bounds are rounded down to the MC type's SPI; with 15 minutes, 10:07
			// becomes 10:00.
			usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, mcTypeSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			// The legal start is rounded the same way and becomes the vector's start after
			// conversion.
			DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime, mcTypeSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			DateTime endDateTime = null;

			// HOW TO USE
			if (notNull(directChannelMC)) {
				measuringComponentHowToUse = directChannelMC.getHowToUse();
			}
			// Get the default value of HowToUse
			if (isNull(measuringComponentHowToUse)) {
				// An MC without how-to-use counts as additive here.
				measuringComponentHowToUse = MeasuringComponentUsageLookup.constants.ADDITIVE;
			}

			// Check MCs do not retrieve data and fall to the empty series below.
			if (notNull(measuringComponentHowToUse) && !measuringComponentHowToUse.isCheck()) {
				IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
						.newInstance();
				IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
						.newInstance();
				ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
						.newInstance();
				consumptionRetrieverInputData.setEndDateTime(usagePeriodEndDateTimeInStd);
				if (notNull(directChannelMC.getMeasuringComponentType())) {
					// The MC type picks the value identifier that matches the vector's UOM, TOU
					// and SQI.
					mvi = directChannelMC.getMeasuringComponentType().determineValueIdentifier(vectorUOM, vectorTOU,
							vectorSQI);
				}
				// Without a match, retrieval goes on without a value identifier type, unless the
				// vector refuses the primary measurement.
				if (notNull(mvi)) {
					consumptionRetrieverInputData.setValueIdentifierType(mvi.fetchIdValueIdentifierType());
				} else if (notNull(usePrimaryMeasurement) && usePrimaryMeasurement.isNo()
						&& notNull(usageRuleBoInstance) && notNull(usageRuleBoInstance.getBusinessObject())) {
					addException("configurationException", MessageRepository.noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRule(
									applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
									Integer.toString(vectorNo),
									VectorTypeLookup.constants.DIRECT_CHANNEL_ON_USAGE_SUBSCRIPTION.getLookupValue()
											.fetchLanguageDescription()));
					return;
				}
				consumptionRetrieverInputData.setStartDateTime(usagePeriodStartDateTimeInStd);
				// The retriever is asked to pad missing intervals.
				consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE); // Enable padding for
																						// consumption history

				intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);

				IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;
				try {
					// A retrieval error becomes a retrieval exception and stops the run.
					intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
							.retrieveIntervalConsumption(directChannelMC, intervalConsumptionRetrieverInputData);
				} catch (ApplicationError ae) {
					addException("measurementRetrievalException", ae.getServerMessage());
					return;
				}

				UomTouSqiData outputUomTouSqiData = intervalConsumptionRetrieverOutputData.getUomTouSqi();

				Bool isMcTypeHowToUseFlag = Bool.FALSE;

				if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.SUBTRACTIVE)) {
					isMcTypeHowToUseFlag = Bool.FALSE;
				}

				// Additive and peak keep the sign; any other how-to-use negates the amounts later.
				if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.ADDITIVE)
						|| measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.PEAK)) {
					isMcTypeHowToUseFlag = Bool.TRUE;
				}
				// Interval Consumption
				if (notNull(intervalConsumptionRetrieverOutputData)) {
					List<IntervalConsumptionData> intervalConsumptionList = intervalConsumptionRetrieverOutputData
							.getIntervalConsumptionList();
					TimeInterval outputSecondsperInterval = intervalConsumptionRetrieverOutputData
							.getSecondsPerInterval();
					// Without a common SPI the period must span at least one source interval. A 1
					// hour SPI on 10:00 to 10:30 fails, while 10:00 to 11:00 passes.
					if (isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime)
							&& notNull(outputSecondsperInterval)
							&& usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(usagePeriodEndDateTime)) {
						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						addException("configurationException", MessageRepository
								.vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(
										vectorType.getLookupValue().fetchLanguageDescription(),
										directChannelMC.getId().toString(), formattedUsagePeriodStartDateTime,
										formattedUsagePeriodEndDateTime));
						return;
					}
					AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
					axisConversionInputData.setSourceSpi(outputSecondsperInterval);
					if (notNull(outputUomTouSqiData)) {
						axisConversionInputData.setSourceUom(outputUomTouSqiData.getUOM());
					}
					// Target UOM equals source UOM, so conversion only changes the SPI.
					axisConversionInputData.setTargetUom(outputUomTouSqiData.getUOM());
					axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
					// The target SPI is commonSPI when configured, otherwise the source SPI, in
					// which case no conversion takes place.
					if (notNull(commonSPI)) {
						axisConversionInputData.setTargetSpi(commonSPI);
					} else {

						axisConversionInputData.setTargetSpi(outputSecondsperInterval);

					}
					mathAlgHelper.setAxisConversionInputData(axisConversionInputData);
					// Without intervals the vector's end is the retriever's start, which later
					// drives the common end.
					if (isNull(intervalConsumptionList)) {
						intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
						endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();

					} else if (intervalConsumptionList.size() == 0) {
						endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
					} else {

						// SPIs over one hour have their interval data gap-filled or merged by the
						// helper before use.
						if (notNull(commonSPI) && isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
							usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(intervalConsumptionList,
									vectorUOM, outputSecondsperInterval);
						}
						// The end is the local date time of the last interval.
						endDateTime = intervalConsumptionList.get(intervalConsumptionList.size() - 1).getLocalDateTime();
					}
					// Records whether the raw count is a whole multiple of commonSPI over the MC
					// SPI, for the adjustment check.
					boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(
							mcTypeSPI, intervalConsumptionList);
					mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);

					mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
					mathAlgHelper.setVectorNode(vectorNode);

					// CONVERT CONSUMPTION AXIS CONVERSION
					doAxisConversion(mathAlgHelper);
					// A conversion error stops here, before the helper is added.
					if (exitFromAlg.isTrue())
						return;

					// Direct channels get no use percent, only the sign from how-to-use.
					adjustOutputConsumptionBasedOnHowToUseFlag(mathAlgHelper, isMcTypeHowToUseFlag, false, null);
					// The start is reset to the rounded legal start after conversion and overrides
					// the start used while building the map.
					mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
					mathAlgHelper.setEndDateTime(endDateTime);
					finalMathAlgHelperList.add(mathAlgHelper);
				}
			} // HowToUse Condition
			else {
				// A Check MC gives an empty series starting at the period start with the MC type
				// SPI; its end equals the start.
				mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
				AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
				axisConversionOutputData.setStartDateTime(usagePeriodStartDateTime);
				axisConversionOutputData.setUom(vectorUOM);
				axisConversionOutputData.setSpi(mcTypeSPI);
				axisConversionOutputData.setConsumptionList(new ArrayList<>());
				mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
				mathAlgHelper.setVectorNode(vectorNode);
				mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
				mathAlgHelper.setConsumptionMap(new TreeMap<>());
				mathAlgHelper.setIntervalsMultipleOfCommonSPI(true);

				mathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
				finalMathAlgHelperList.add(mathAlgHelper);
			}
		} else {
			// With no matching MC the SPI is zero and the series is empty.
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
			axisConversionOutputData.setStartDateTime(usagePeriodStartDateTime);
			axisConversionOutputData.setUom(vectorUOM);
			axisConversionOutputData.setSpi(mcTypeSPI);
			axisConversionOutputData.setConsumptionList(new ArrayList<>());
			mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
			mathAlgHelper.setVectorNode(vectorNode);
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			mathAlgHelper.setConsumptionMap(new TreeMap<>());
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(true);

			mathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
			finalMathAlgHelperList.add(mathAlgHelper);
		}
	}

	/**
	 * This routine helps to get consumption history for each registered Vector
	 * for the Specific Measuring Component of the Vector.
	 * 
	 * @param vectorNode
	 */
	private void processIntervalConsumptionForSpecificMC(COTSInstanceListNode vectorNode) {
		// Same flow as the direct channel handler, for the MC that loadReqVarsForVectorProcessing
		// resolved by id or by identifier.
		MeasuringComponentTypeValueIdentifier mvi = null;
		MeasuringComponentUsageLookup measuringComponentHowToUse = null;
		MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
		loadReqVarsForVectorProcessing(vectorNode);
		if (exitFromAlg.isTrue())
			return;

		DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodStartDateTime, Bool.TRUE);
		DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodEndDateTime, Bool.TRUE);
		// The MC type's SPI rounds the bounds and serves as the count base for the multiple check.
		TimeInterval mcTypeSPI = specificMC.getMeasuringComponentType().getSecondsPerInterval();
		usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd,
				mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, mcTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_DOWN);

		DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime,
				mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		DateTime endDateTime = null;

		// Unlike the direct channel handler, a null how-to-use is not defaulted here, so it takes
		// the empty Check branch.
		if (notNull(specificMC))
			measuringComponentHowToUse = specificMC.getHowToUse();

		if (notNull(measuringComponentHowToUse) && !measuringComponentHowToUse.isCheck()) {// Process
			// If Registered MeasuringComponent
			// Has How To Use Other Than Check
			final IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
			final IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
			final ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
			consumptionRetrieverInputData.setEndDateTime(usagePeriodEndDateTimeInStd);

			if(notNull(specificMC)) {
				if(notNull(specificMC.getMeasuringComponentType())) {
					// The value identifier is matched from the vector's UOM, TOU and SQI, as for
					// direct channels.
					mvi = specificMC.getMeasuringComponentType().determineValueIdentifier(vectorUOM, vectorTOU, vectorSQI);
				}
			}

			if(notNull(mvi)) {
				consumptionRetrieverInputData.setValueIdentifierType(mvi.fetchIdValueIdentifierType());
			} else {
				//If Usage Rule Does Not Use The Primary Measurement And No Value Identifier Matches The Vector UOM,TOU And SQI
				if(notNull(usePrimaryMeasurement) && usePrimaryMeasurement.isNo() && notNull(usageRuleBoInstance) && notNull(usageRuleBoInstance.getBusinessObject())) {
					addException("configurationException", MessageRepository.noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRule(applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
							Integer.toString(vectorNo),VectorTypeLookup.constants.SPECIFIC_MEASURING_COMPONENT.getLookupValue().fetchLanguageDescription()));
					return;
				}
			}

			consumptionRetrieverInputData.setStartDateTime(usagePeriodStartDateTimeInStd);
			// Padding of missing intervals is requested, as for direct channels.
			consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
			intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);

			IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;

			try {
				intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever.retrieveIntervalConsumption(specificMC, intervalConsumptionRetrieverInputData);
			} catch (ApplicationError ae) {
				addException("measurementRetrievalException", ae.getServerMessage());
				return;
			}

			final UomTouSqiData outputUomTouSqiData = intervalConsumptionRetrieverOutputData.getUomTouSqi();

			Bool isMcTypeHowToUseFlag = Bool.FALSE;

			if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.SUBTRACTIVE))
				isMcTypeHowToUseFlag = Bool.FALSE;
			if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.ADDITIVE)
					|| measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.PEAK))
				isMcTypeHowToUseFlag = Bool.TRUE;

			if (notNull(intervalConsumptionRetrieverOutputData)) {
				List<IntervalConsumptionData> intervalConsumptionList = intervalConsumptionRetrieverOutputData
						.getIntervalConsumptionList();
				TimeInterval outputSecondsperInterval = intervalConsumptionRetrieverOutputData.getSecondsPerInterval();
				// If CommonSpi Is Null And One Interval Of The Output SPI Goes Beyond The Usage Period End Date Time, Return From Algorithm
				if(isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(outputSecondsperInterval)) {
					// For example, a 30 minute SPI over a 20 minute period without commonSPI
					// records a configuration exception.
					if(usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(usagePeriodEndDateTime)) {
						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						addException("configurationException", MessageRepository.vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(vectorType.getLookupValue().fetchLanguageDescription(),
								specificMC.getId().getIdValue(),formattedUsagePeriodStartDateTime,formattedUsagePeriodEndDateTime));
						return;
					}
				}
				AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
				axisConversionInputData.setSourceSpi(outputSecondsperInterval);
				if(notNull(outputUomTouSqiData))
					axisConversionInputData.setSourceUom(outputUomTouSqiData.getUOM());
				// Source and target UOM are the same, so only the SPI can change.
				axisConversionInputData.setTargetUom(outputUomTouSqiData.getUOM());
				axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
				if (notNull(commonSPI))
					axisConversionInputData.setTargetSpi(commonSPI);
				else
					axisConversionInputData.setTargetSpi(outputSecondsperInterval);

				mathAlgHelper.setAxisConversionInputData(axisConversionInputData);
				if(isNull(intervalConsumptionList)) {
					intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
					endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
				}else {
					if (intervalConsumptionList.size() == 0) {
						endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
					} else {
						// Gap fill or merge applies only for a common SPI over one hour.
						if(notNull(commonSPI) && isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
							usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(intervalConsumptionList, vectorUOM, outputSecondsperInterval);
						}
						endDateTime = intervalConsumptionList.get(intervalConsumptionList.size() - 1).getLocalDateTime();
					}
				}

				// The multiple flag feeds processUsagePeriodForAdjustment.
				boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(mcTypeSPI,intervalConsumptionList);
				mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
				mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
				mathAlgHelper.setVectorNode(vectorNode);

				doAxisConversion(mathAlgHelper);
				if(exitFromAlg.isTrue())
					return;

				// Sign only; use percent applies to channel-linked data.
				adjustOutputConsumptionBasedOnHowToUseFlag(mathAlgHelper, isMcTypeHowToUseFlag, false, null);
				mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
				mathAlgHelper.setEndDateTime(endDateTime);
				finalMathAlgHelperList.add(mathAlgHelper);
			}
		} else {
			//Process If Registered MeasuringComponent
			// Has How To Use As Check
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			// Check MCs still add an empty helper, so every vector keeps a place in the formula
			// slots.
			AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
			axisConversionOutputData.setStartDateTime(usagePeriodStartDateTime);
			axisConversionOutputData.setUom(vectorUOM);
			axisConversionOutputData.setSpi(mcTypeSPI);
			axisConversionOutputData.setConsumptionList(new ArrayList<>());

			mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
			mathAlgHelper.setVectorNode(vectorNode);
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			mathAlgHelper.setConsumptionMap(new TreeMap<>());
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(true);
			mathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
			finalMathAlgHelperList.add(mathAlgHelper);
		}
	}

	/**
	 * This routine helps to process the interval consumption retriever for the
	 * registered Measuring Component Set
	 * 
	 * @param vectorNode
	 */
	private void processIntervalConsumptionForTotalizedMCSet(COTSInstanceListNode vectorNode) {
		// Match the VIT registered on the Vector with the VIT on the MC Type,
		// then retrieve the Aggregated Consumption for the MC Set
		loadReqVarsForVectorProcessing(vectorNode);
		// mcSet and valueIdentifierType come from the vector. The first value identifier on the
		// set's MC type with the same type supplies the UOM for both sides of the conversion.
		if (exitFromAlg.isTrue())
			return;

		MeasuringComponentTypeValueIdentifiers valueTypes = mcSet.getMeasuringComponentType().getValueIdentifiers();
		UnitOfMeasureD1_Id uomId = null;
		boolean matchedValueIdentifier = false;
		for(MeasuringComponentTypeValueIdentifier valueType : valueTypes) {
			if(valueIdentifierType.equals(valueType.getId().getValueIdentifierType())) {
				uomId = valueType.getUnitOfMeasureId();
				matchedValueIdentifier = true;
				break;
			}
		}

		// No matching value identifier type is a configuration error.
		if(!matchedValueIdentifier) {
			addException("configurationException", MessageRepository.noValueIdentifierMatchesValueIdentifierSpecifiedInUsageRule(applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
					Integer.toString(vectorNo),VectorTypeLookup.constants.SPECIFIC_MEASURING_COMPONENT.getLookupValue().fetchLanguageDescription()));
			return;
		}

		TimeInterval spi = mcSet.getMeasuringComponentType().getSecondsPerInterval();
		// The same one-interval-span rule as the MC handlers, using the set's MC type SPI.
		if(isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(spi)) {
			if(usagePeriodStartDateTime.add(spi).isAfter(usagePeriodEndDateTime)) {
				VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
				addException("configurationException", MessageRepository.vectorTypeMCSetSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(vectorType.getLookupValue().fetchLanguageDescription(),
						mcSet.getId().getIdValue(),formattedUsagePeriodStartDateTime,formattedUsagePeriodEndDateTime));
				return;
			}
		}

		// Standard-time bounds are rounded down to the set's SPI for the aggregated retrieval.
		DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
					usagePeriodStartDateTime, Bool.TRUE);
			DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
					usagePeriodEndDateTime, Bool.TRUE);
			TimeInterval mcTypeSPI = mcSet.getMeasuringComponentType().getSecondsPerInterval();
			usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd, mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

			List<IntervalConsumptionData> mcSetConsumptionList = new ArrayList<IntervalConsumptionData>();
			try {
				// A retrieval error becomes a retrieval exception.
				mcSetConsumptionList = mcSet.retrieveAggregatedMeasurements(valueIdentifierType,
						usagePeriodStartDateTimeInStd, usagePeriodEndDateTimeInStd, null);
			} catch (ApplicationError ae) {
				addException("measurementRetrievalException", ae.getServerMessage());
				return;
			}

			AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
			axisConversionInputData.setSourceSpi(spi);

			if (notNull(commonSPI))
				axisConversionInputData.setTargetSpi(commonSPI);
			else
				axisConversionInputData.setTargetSpi(spi);

			// The UOM is set only when a value identifier matched, which is always the case once
			// this line is reached.
			if(uomId!=null) {
				axisConversionInputData.setSourceUom((UnitOfMeasureD1)uomId.getEntity());
				axisConversionInputData.setTargetUom((UnitOfMeasureD1)uomId.getEntity());
			}

			DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime,
					mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

			axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
			mathAlgHelper.setAxisConversionInputData(axisConversionInputData);

			DateTime endDateTime = null;
			// An empty aggregate ends the vector at the legal period start.
			if (mcSetConsumptionList.size() == 0) {
				endDateTime = usagePeriodStartDateTime;
			} else {
				// Gap fill or merge for a common SPI over one hour, as in the MC handlers.
				if(notNull(commonSPI) && isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
					usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(mcSetConsumptionList, vectorUOM, spi);
				}
				endDateTime= mcSetConsumptionList.get(mcSetConsumptionList.size() -1).getLocalDateTime();
			}

			boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(mcTypeSPI,mcSetConsumptionList);
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
			mathAlgHelper.setIntervalConsumptionList(mcSetConsumptionList);
			mathAlgHelper.setVectorNode(vectorNode);

			// No how-to-use sign is applied to totalized sets.
			doAxisConversion(mathAlgHelper);
			if(exitFromAlg.isTrue())
				return;

			// The start is reset to the rounded legal start, as in the other MC handlers.
			mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			mathAlgHelper.setEndDateTime(endDateTime);

			finalMathAlgHelperList.add(mathAlgHelper);
	}

	/**
	 * Resolves the MC the profile factor points to for the subscription and period, using the
	 * first factor value as the MC id. It then retrieves and converts that MC's consumption like a
	 * specific MC; a subtractive MC has its amounts negated before conversion.
	 */
	private void processIntervalConsumptionForProfileFactor(COTSInstanceListNode vectorNode) {

		loadReqVarsForVectorProcessing(vectorNode);
		if(exitFromAlg.isTrue())
			return;

		DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodStartDateTime, Bool.TRUE);
		DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodEndDateTime, Bool.TRUE);

		// The factor processor receives the legal period dates, not the standard ones.
		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
		factorProcessorInputData.setUsageSubscription(usageSubscription);
		factorProcessorInputData.setCharacteristicValue(profileCharValue);
		factorProcessorInputData.setPeriodStartDateTime(usagePeriodStartDateTime);
		factorProcessorInputData.setPeriodEndDateTime(usagePeriodEndDateTime);

		// A vector without a factor cannot be resolved and records a configuration exception.
		if (isNull(profileFactor)) {
			/*
			 * error: configurationException: profile factor is
			 * required
			 */
			this.addException("configurationException", MessageRepository.profileFactorIsRequired());
			return;
		}

		FactorProcessorOutputData factorProcessorOutputData = null;
		try {
			// Factor resolution errors are reported as configuration exceptions, not retrieval
			// exceptions.
			factorProcessorOutputData = profileFactor.retrieveProfileFactorMeasuringComponent(profileFactor,
					factorProcessorInputData);
		} catch (ApplicationError ae) {
			this.addException("configurationException", ae.getServerMessage());
			return;
		}

		MeasuringComponent profileMeasuringComponent = null;
		List<FactorValues> factorValues = factorProcessorOutputData.getFactorValues();
		// No factor values means no MC to read.
		if (isNull(factorValues) || factorValues.isEmpty() || factorValues.size() == 0) {
			this.addException("configurationException",
					MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId().getIdValue()));
			return;
		}

		// Only the first factor value is used; its string value is the MC id.
		FactorValues factorValue = factorValues.get(0);
		if (notNull(factorValue)) {
			MeasuringComponent_Id mcId = new MeasuringComponent_Id(factorValue.getStringValue());
			if (isNull(mcId)) {
				this.addException("configurationException", MessageRepository
						.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId().getIdValue()));
				return;
			}
			profileMeasuringComponent = mcId.getEntity();
		}
		else {
			this.addException("configurationException",
					MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId().getIdValue()));
			return;
		}

		// The resolved MC's type SPI rounds the bounds and serves as the count base.
		TimeInterval secondsPerIntervalOfMCType = profileMeasuringComponent.getMeasuringComponentType()
				.getSecondsPerInterval();
		/*
		 * Round the usage period start and end DateTimes down to the
		 * MC Type's seconds per interval.
		 */
		usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd, secondsPerIntervalOfMCType,
				RoundingMethodD1Lookup.constants.ROUND_DOWN);

		usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, secondsPerIntervalOfMCType,
				RoundingMethodD1Lookup.constants.ROUND_DOWN);

		DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime,
				secondsPerIntervalOfMCType, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		List<IntervalConsumptionData> intervalConsumptionList = null;
		DateTime endDateTime = null;
		TimeInterval outputSecondsperInterval = null;
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();
		IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();

		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		consumptionRetrieverInputData.setEndDateTime(usagePeriodEndDateTimeInStd);

		MeasuringComponentTypeValueIdentifier mvi = null;
		if (notNull(profileMeasuringComponent) && notNull(profileMeasuringComponent.getMeasuringComponentType()))
			mvi = profileMeasuringComponent.getMeasuringComponentType().determineValueIdentifier(vectorUOM, vectorTOU,
					vectorSQI);

		if (notNull(mvi)) {
			consumptionRetrieverInputData.setValueIdentifierType(mvi.fetchIdValueIdentifierType());
		} else {
			// The value identifier rule is the same as for specific MCs.
			if (notNull(usePrimaryMeasurement) && usePrimaryMeasurement.isNo()) {
				if (notNull(usageRuleBoInstance) && notNull(usageRuleBoInstance.getBusinessObject())) {
					this.addException("configurationException",
							MessageRepository.noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRule(
									applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
									Integer.toString(vectorNo),
									VectorTypeLookup.constants.PROFILE_FACTOR.getLookupValue()
											.fetchLanguageDescription()));
					return;
				}
			}
		}
		consumptionRetrieverInputData.setStartDateTime(usagePeriodStartDateTimeInStd);
		// Padding of missing intervals is requested.
		consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);

		intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);
		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;
		try {
			intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever.retrieveIntervalConsumption(
					profileMeasuringComponent, intervalConsumptionRetrieverInputData);
		} catch (ApplicationError ae) {
			this.addException("measurementRetrievalException", ae.getServerMessage());
			return;
		}

		if (notNull(intervalConsumptionRetrieverOutputData)) {
			intervalConsumptionList = intervalConsumptionRetrieverOutputData.getIntervalConsumptionList();
			outputSecondsperInterval = intervalConsumptionRetrieverOutputData.getSecondsPerInterval();
			//without a common SPI, the usage period must be longer than the measuring component's SPI
			if(isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(outputSecondsperInterval)  && notNull(profileMeasuringComponent)
					&& usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(usagePeriodEndDateTime)){
				VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
				this.addException("configurationException", MessageRepository.vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(vectorType.getLookupValue().fetchLanguageDescription(),profileMeasuringComponent.getId().toString(),formattedUsagePeriodStartDateTime,formattedUsagePeriodEndDateTime));
				return;
			}
			// The retriever's UOM sets both source and target, so only the SPI can change.
			UomTouSqiData outputUomTouSqi = intervalConsumptionRetrieverOutputData.getUomTouSqi();
			AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
			axisConversionInputData.setSourceSpi(outputSecondsperInterval);
			if (notNull(outputUomTouSqi)) {
				axisConversionInputData.setSourceUom(outputUomTouSqi.getUOM());
				axisConversionInputData.setTargetUom(outputUomTouSqi.getUOM());
			}
			axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			if (notNull(commonSPI)) {
				axisConversionInputData.setTargetSpi(commonSPI);
			} else
				axisConversionInputData.setTargetSpi(outputSecondsperInterval);

			MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
			mathAlgHelper.setAxisConversionInputData(axisConversionInputData);

			if(isNull(intervalConsumptionList)){
				intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
				endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
			}else if(intervalConsumptionList.size() == 0){
				endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
			}
			else {
				if(notNull(commonSPI) && this.isCommonSpiGreateThanOneHourTimeInterval(commonSPI))
					usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(intervalConsumptionList,
							vectorUOM, outputSecondsperInterval);
				endDateTime = intervalConsumptionList.get(intervalConsumptionList.size() - 1).getLocalDateTime();

				// Subtractive amounts are negated in place, for example 3.2 becomes -3.2; this is
				// done before axis conversion.
				if (notNull(profileMeasuringComponent) && profileMeasuringComponent.getHowToUse().isSubtractive()) {
					BigDecimal intervalQuantity = BigDecimal.ZERO;
					BigDecimal measurementMultiplier = new BigDecimal(-1);
					for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
						intervalQuantity = intervalConsumptionData.getConsumptionAmount();
						intervalQuantity = intervalQuantity.multiply(measurementMultiplier);
						intervalConsumptionData.setConsumptionAmount(intervalQuantity);
					}
				}
			}
			boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(
					secondsPerIntervalOfMCType, intervalConsumptionList);
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
			mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
			mathAlgHelper.setVectorNode(vectorNode);
			// A conversion error stops here, before the helper is added.
			this.doAxisConversion(mathAlgHelper);
			if(exitFromAlg.isTrue())
				return;
			// The start is reset to the rounded legal start after conversion.
			mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			mathAlgHelper.setEndDateTime(endDateTime);

			finalMathAlgHelperList.add(mathAlgHelper);
		}
	}

	/**
	 * Builds a vector from the transaction's own SQ rows that match the vector's UOM/TOU/SQI. Each
	 * matching row's intervals are read and converted, then merged into the first matching row's
	 * helper by timestamp: max for peak UOMs, sum otherwise.
	 */
	private void processIntervalConsumptionForUTServiceQuantity(
			COTSInstanceListNode vectorNode) {

		// Stays true until one SQ row matches, and no match at all is a configuration exception.
		boolean noSQsMatched = true;

		loadReqVarsForVectorProcessing(vectorNode);
		if (exitFromAlg.isTrue())
			return;

		MathAlgHelper prevMathAlgHelper = null;
		// The peak setting of the vector UOM decides how matching rows are merged.
		MeasuresPeakQuantityLookup measuresPeakQuantity = getMeasurementPeak(vectorNode);

		List<IntervalConsumptionData> intervalConsumptionList = null;
		AxisConversionInputData axisConversionInputData = null;
		DateTime startDateTime = null;
		DateTime endDateTime = null;
		TimeInterval outputSecondsperInterval = null;
		COTSInstanceNode intervalsGroup = null;
		COTSInstanceList intervalsList = null;
		COTSInstanceListNode intervalNode = null;
		Iterator<COTSInstanceListNode> intervalsListIterator = null;

		// Ids come from the loaded entities and are null when the vector leaves them blank.
		String uomId = notNull(vectorUOM) ? vectorUOM.getId().getIdValue()
				.trim() : null;
		String touId = notNull(vectorTOU) ? vectorTOU.getId().getIdValue()
				.trim() : null;
		String sqiId = notNull(vectorSQI) ? vectorSQI.getId().getIdValue()
				.trim() : null;

		if (notNull(sqsList) && sqsList.getSize() > 0) {
			Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList
					.iterator();
			COTSInstanceListNode sqsListNode = null;

			while (serviceQuantitysIterator.hasNext()) {
				// Rows are matched with the same null-aware comparison used for TOU mapping.
				if (notNull((sqsListNode = serviceQuantitysIterator.next()))
						&& notNull(sqsListNode.getElement())
						&& checkIfRowAlreadyExistForUomTouSqi(sqsListNode,
								uomId, touId, sqiId)) {
					outputSecondsperInterval = sqsListNode
							.getTimeInterval("secondsPerInterval");
					noSQsMatched = false;

					// Rows with different SPIs merge only through a common SPI; for example, a 15
					// minute row after a 30 minute row fails when commonSPI is unset.
					if (notNull(prevMathAlgHelper)
							&& notNull(prevMathAlgHelper
									.getAxisConversionOutputData().getSpi())
							&& notNull(outputSecondsperInterval)
							&& outputSecondsperInterval.compareTo(prevMathAlgHelper
									.getAxisConversionOutputData().getSpi()) != 0
							&& isNull(commonSPI)) {

						// Blank codes are shown as a single space in the message.
						uomId = notNull(vectorUOM) ? vectorUOM.getId()
								.getIdValue().trim() : " ";
						touId = notNull(vectorTOU) ? vectorTOU.getId()
								.getIdValue().trim() : " ";
						sqiId = notNull(vectorSQI) ? vectorSQI.getId()
								.getIdValue().trim() : " ";

						addException(
								"configurationException",
								MessageRepository
										.mutipleSQsFoundCommonSPIIsRequired(
												uomId, touId, sqiId));
						return;
					}

					axisConversionInputData = AxisConversionInputData.Factory
							.newInstance();

					axisConversionInputData
							.setSourceSpi(outputSecondsperInterval);
					// The vector UOM is used for both sides, so only the SPI can change.
					axisConversionInputData.setSourceUom(vectorUOM);
					axisConversionInputData.setTargetUom(vectorUOM);

					if (notNull(commonSPI)) {
						axisConversionInputData.setTargetSpi(commonSPI);
					} else {
						axisConversionInputData
								.setTargetSpi(outputSecondsperInterval);
					}

					// The same one-interval-span rule as the MC handlers, using the row's SPI.
					if (isNull(commonSPI)
							&& notNull(usagePeriodStartDateTime)
							&& notNull(usagePeriodEndDateTime)
							&& notNull(outputSecondsperInterval)
							&& usagePeriodStartDateTime.add(
									outputSecondsperInterval).isAfter(
								usagePeriodEndDateTime)) {

						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode
								.getLookup("type");

						addException(
								"configurationException",
								MessageRepository
										.vectorTypeUTSQSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(
												vectorType.getLookupValue()
														.fetchLanguageDescription(),
												formattedUsagePeriodStartDateTime,
												formattedUsagePeriodEndDateTime));
						return;
					}

					startDateTime = null;
					endDateTime = null;
					intervalsGroup = null;

					// Settlement rows keep their intervals under sqDataList and usage rows under
					// intervals.
					if (usageGroupClass.isSettlement()) {
						intervalsGroup = sqsListNode.getGroup("sqDataList");
					} else {
						intervalsGroup = sqsListNode.getGroup("intervals");
					}

					TimeInterval spi = sqsListNode
							.getTimeInterval("secondsPerInterval");
					intervalsList = intervalsGroup.getList("mL");

					// The start is the first interval's dt minus the row's SPI; for example, 10:15
					// with 15 minutes gives 10:00.
					if (notNull(intervalsList) && intervalsList.getSize() > 0) {
						intervalsListIterator = intervalsList.iterator();

						if (intervalsListIterator.hasNext()) {
							intervalNode = intervalsListIterator.next();

							startDateTime = intervalNode.getDateTime("dt");

							// A row with intervals but no SPI or dt cannot be placed on the axis.
							if (notNull(spi) && notNull(startDateTime)) {
								startDateTime = startDateTime.subtract(spi);
							} else {
								addException(
										"configurationException",
										MessageRepository
												.IntervalSizeMissingInTheMatchedSQ());
								return;
							}
						}
					}

					// Reads the row's q, c and dt values into interval data.
					intervalConsumptionList = getIntervalData(sqsListNode);

					// A row without intervals ends at its computed start, which is still null when
					// the row has no interval rows.
					if (isNull(intervalConsumptionList)) {
						intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
						endDateTime = startDateTime;
					} else if (intervalConsumptionList.size() == 0) {
						endDateTime = startDateTime;
					} else {
						// Gap fill or merge for a common SPI over one hour.
						if (notNull(commonSPI)
								&& isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
							usageRulesHelper
									.fillGapOrMergeFallbackIntervalConsumptionData(
											intervalConsumptionList, vectorUOM,
											outputSecondsperInterval);
						}

						// Uses dt of the last interval as the end.
						endDateTime = intervalConsumptionList.get(
								intervalConsumptionList.size() - 1)
								.getDateTime();
					}

					axisConversionInputData.setStartDateTime(startDateTime);

					MathAlgHelper mathAlgHelper = MathAlgHelper.Factory
							.newInstance();
					mathAlgHelper
							.setAxisConversionInputData(axisConversionInputData);
					mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
					mathAlgHelper.setVectorNode(vectorNode);
					mathAlgHelper.setEndDateTime(endDateTime);

					// Conversion also builds the timestamp map that the merge below works on.
					doAxisConversion(mathAlgHelper);

					if (exitFromAlg.isTrue())
						return;

					// Later matching rows are folded into the first row's map.
					if (notNull(prevMathAlgHelper)) {
						mergeIntervalConsumptionMap(prevMathAlgHelper,
								mathAlgHelper, measuresPeakQuantity);
					}

					// Only the first matching row's helper is kept; the others exist only to be
					// merged.
					if (isNull(prevMathAlgHelper)) {
						prevMathAlgHelper = mathAlgHelper;
					}
				}
			}
		}

		// No matching SQ row is a configuration error naming the rule and vector.
		if (noSQsMatched) {
			addException(
					"configurationException",
					MessageRepository
							.noSQsMatchesUomTouSqiSpecifiedInUsageRuleUTSQ(
									applyUsageRuleAlgorithmInputData
											.getUsageRuleCode()
											.fetchLanguageDescription(),
									Integer.toString(vectorNo),
									VectorTypeLookup.constants.USAGE_TRANSACTION_SERVICE_QUANTITY
											.getLookupValue()
											.fetchLanguageDescription()));
			return;
		}

		// The merged map is turned back into a gap-filled list before the helper is added.
		if (notNull(prevMathAlgHelper)) {
			convertMapDataToAxisConversionOutputData(prevMathAlgHelper);
			finalMathAlgHelperList.add(prevMathAlgHelper);
		} else {
			prevMathAlgHelper = MathAlgHelper.Factory.newInstance();
			AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory
					.newInstance();
			axisConversionOutputData.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
			prevMathAlgHelper
					.setAxisConversionOutputData(axisConversionOutputData);
			prevMathAlgHelper.setVectorNode(vectorNode);
			prevMathAlgHelper
					.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			prevMathAlgHelper
					.setConsumptionMap(new TreeMap<DateTime, ConsumptionAmountAndConditionData>());
			prevMathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
			finalMathAlgHelperList.add(prevMathAlgHelper);
		}
	}

	/**
	 * Reads the q, c and dt values of each interval row under the SQ row, from intervals for usage
	 * and sqDataList for settlements. dt fills both date time fields.
	 */
	private List<IntervalConsumptionData> getIntervalData(
			COTSInstanceListNode sqsListNode) {
		COTSInstanceListNode intervalDataListChildNode = null;
		IntervalConsumptionData intervalConsumptionData = null;
		List<IntervalConsumptionData> consumptionList = new ArrayList<IntervalConsumptionData>();

		COTSInstanceNode intervalDataGroup = null;
		if (usageGroupClass.isSettlement()) {
			intervalDataGroup = sqsListNode.getGroupFromPath("sqDataList");
		}

		else {
			intervalDataGroup = sqsListNode.getGroupFromPath("intervals");
		}
		COTSInstanceList intervalDataList = intervalDataGroup.getList("mL");

		if (notNull(intervalDataList) && intervalDataList.getSize() > 0) {
			Iterator<COTSInstanceListNode> intervalDataListItr = intervalDataList
					.iterator();
			while (intervalDataListItr.hasNext()) {
				intervalDataListChildNode = intervalDataListItr.next();
				intervalConsumptionData = IntervalConsumptionData.Factory
						.newInstance();

				// A null q stays null in the interval data.
				intervalConsumptionData.setConsumptionAmount(intervalDataListChildNode
						.getNumber("q"));

				ExtendedLookupValue_Id condition = intervalDataListChildNode
						.getExtendedLookupId("c");

				// Only the condition value is kept, not the lookup BO.
				if (notNull(condition)) {
					intervalConsumptionData.setCondition(condition.getValue());
				}

				intervalConsumptionData.setDateTime(intervalDataListChildNode
						.getDateTime("dt"));
				intervalConsumptionData
						.setLocalDateTime(intervalDataListChildNode
								.getDateTime("dt"));
				consumptionList.add(intervalConsumptionData);
			}
		}

		return consumptionList;
	}

	/**
	 * UOM, TOU and SQI must each match after trimming, with a blank on the row matching only null
	 * from the caller. For example, a row with UOM A and blank TOU and SQI matches (A, null, null)
	 * but not (A, T1, null).
	 */
	private boolean checkIfRowAlreadyExistForUomTouSqi(
			COTSInstanceListNode sqsListNode, String uomId, String touId,
			String sqiId) {
		String ruleUOM = isBlankOrNull(sqsListNode.getString("uom")) ? null
				: sqsListNode.getString("uom").trim();
		String ruleTOU = isBlankOrNull(sqsListNode.getString("tou")) ? null
				: sqsListNode.getString("tou").trim();
		String ruleSQI = isBlankOrNull(sqsListNode.getString("sqi")) ? null
				: sqsListNode.getString("sqi").trim();

		if (((notNull(ruleUOM) && notNull(uomId) && ruleUOM.equals(uomId)) || (isNull(ruleUOM) && isNull(uomId)))
				&& ((notNull(ruleTOU) && notNull(touId) && ruleTOU.equals(touId)) || (isNull(ruleTOU) && isNull(touId)))
				&& ((notNull(ruleSQI) && notNull(sqiId) && ruleSQI.equals(sqiId)) || (isNull(ruleSQI) && isNull(sqiId)))) {
			return true;
		}

		return false;
	}

	/*
	 * Copies amount and condition of each interval into the form used by
	 * axis conversion.
	 */
	private List<ConsumptionAmountAndConditionData> convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
			List<IntervalConsumptionData> intervalConsumptionList) {
		// One output entry per input, including null inputs, which give an empty entry, so
		// positions stay aligned with the input.
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

		if (null != intervalConsumptionList) {
			Iterator<IntervalConsumptionData> i = intervalConsumptionList
					.iterator();
			ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;

			while (i.hasNext()) {
				IntervalConsumptionData intervalConsumptionData = i.next();
				consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();

				if (null != intervalConsumptionData) {
					if (null != intervalConsumptionData.getConsumptionAmount()) {
						consumptionAmountAndConditionData
								.setConsumptionAmount(intervalConsumptionData
										.getConsumptionAmount());
					}

					if (null != intervalConsumptionData.getCondition()) {
						consumptionAmountAndConditionData
								.setCondition(intervalConsumptionData
										.getCondition());
					}
				}

				convertedConsumptionList
						.add(consumptionAmountAndConditionData);
			}
		}

		return convertedConsumptionList;
	}

	/**
	 * Vector seq picks the slot: seq 1 goes to list 1, and so on up to seq 5. Any other seq,
	 * including 0, sets nothing.
	 */
	private void populateIntervalConsumptionListInApplyFormula(
			List<ConsumptionAmountAndConditionData> finalIntervalConsumptionList,
			int vectorNum) {
		if (vectorNum == 1) {
			applyFormulaInputData
					.setIntervalConsumptionList1(finalIntervalConsumptionList);
		} else if (vectorNum == 2) {
			applyFormulaInputData
					.setIntervalConsumptionList2(finalIntervalConsumptionList);
		} else if (vectorNum == 3) {
			applyFormulaInputData
					.setIntervalConsumptionList3(finalIntervalConsumptionList);
		} else if (vectorNum == 4) {
			applyFormulaInputData
					.setIntervalConsumptionList4(finalIntervalConsumptionList);
		} else if (vectorNum == 5) {
			applyFormulaInputData
					.setIntervalConsumptionList5(finalIntervalConsumptionList);
		}
	}

	/**
	 * Converts a helper's interval list when the source and target SPI or UOM differ, and
	 * otherwise copies it unchanged. Either way it builds the timestamp map.
	 */
	private void doAxisConversion(MathAlgHelper mathAlgHelper) {
		AxisConversionOutputData axisConversionOutputData = null;
		AxisConversionInputData axisConversionInputData = mathAlgHelper
				.getAxisConversionInputData();
		List<IntervalConsumptionData> intervalConsumptionList = mathAlgHelper
				.getIntervalConsumptionList();
		// The converted list also serves as the unchanged result when no conversion runs.
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = convertIntervalConsumptionDataToConsumptionAmountAndConditionData(intervalConsumptionList);
		axisConversionInputData.setConsumptionList(convertedConsumptionList);
		// Conversion is asked to return any excess, with the lowest quality method when the
		// condition option is blank or lowest quality.
		axisConversionInputData
				.setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);
		if (isNull(conditionCodeOption) || conditionCodeOption.isBlankLookupValue()
				 || conditionCodeOption.isLowestQuality())  {
				axisConversionInputData
						.setMeasurementConditionProcessingMethod(MeasurementConditionProcessingMethodLookup.constants.LOWEST_QUALITY);
			}

		// Without a source UOM no conversion is attempted, and the fallback below copies the data.
		if (notNull(axisConversionInputData)
				&& notNull(axisConversionInputData.getSourceUom())) {
			// A different SPI triggers conversion through the source UOM entity.
			if (notNull(axisConversionInputData.getSourceSpi())
					&& notNull(axisConversionInputData.getTargetSpi())
					&& axisConversionInputData.getSourceSpi().compareTo(
							axisConversionInputData.getTargetSpi()) != 0) {
				try {
					axisConversionOutputData = axisConversionInputData
							.getSourceUom().invokeAxisConversion(
									axisConversionInputData);
				} catch (ApplicationError ae) {
					addException("usageCalculationException",
							ae.getServerMessage());
					return;
				}
			} else if (
					(notNull(axisConversionInputData.getSourceUom())
							&& notNull(axisConversionInputData.getTargetUom()) && !axisConversionInputData
							.getSourceUom().getId().getIdValue()
							.equalsIgnoreCase(
									axisConversionInputData.getTargetUom()
											.getId().getIdValue()))) {
				// The same SPI but a different UOM code, compared ignoring case, also triggers
				// conversion.
				try {
					axisConversionOutputData = axisConversionInputData
							.getSourceUom().invokeAxisConversion(
									axisConversionInputData);
				} catch (ApplicationError ae) {
					addException("usageCalculationException",
							ae.getServerMessage());
					return;
				}
			}

			// A conversion result without a list gets an empty one, so the map and later steps
			// never see null.
			if (notNull(axisConversionOutputData)) {
				if (isNull(axisConversionOutputData.getConsumptionList())) {
					axisConversionOutputData
							.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
				}

				mathAlgHelper
						.setAxisConversionOutputData(axisConversionOutputData);
				populateConsumptionMap(mathAlgHelper);
			}
		}

		// When no conversion ran, the output is built from the input's target SPI, start and
		// target UOM with the unconverted list.
		if (isNull(mathAlgHelper.getAxisConversionOutputData())) {
			axisConversionOutputData = AxisConversionOutputData.Factory
					.newInstance();
			axisConversionOutputData.setSpi(mathAlgHelper
					.getAxisConversionInputData().getTargetSpi());
			axisConversionOutputData.setStartDateTime(mathAlgHelper
					.getAxisConversionInputData().getStartDateTime());
			axisConversionOutputData.setUom(mathAlgHelper
					.getAxisConversionInputData().getTargetUom());

			axisConversionOutputData
					.setConsumptionList(convertedConsumptionList);

			mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
			populateConsumptionMap(mathAlgHelper);
		}
	}

	/**
	 * Keys each entry by its interval end: start plus one SPI for the first entry, plus two SPIs
	 * for the second, and so on. Start and SPI must both be set.
	 */
	private void populateConsumptionMap(MathAlgHelper mathAlgHelper) {
		if (notNull(mathAlgHelper)
				&& notNull(mathAlgHelper.getAxisConversionOutputData())
				&& notNull(mathAlgHelper.getAxisConversionOutputData()
						.getConsumptionList())
				&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi())
				&& notNull(mathAlgHelper.getAxisConversionOutputData()
						.getStartDateTime())) {

			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap = new TreeMap<DateTime, ConsumptionAmountAndConditionData>();
			Iterator<ConsumptionAmountAndConditionData> consumptionListIterator = mathAlgHelper
					.getAxisConversionOutputData().getConsumptionList()
					.iterator();
			DateTime dateTime = mathAlgHelper.getAxisConversionOutputData()
					.getStartDateTime();
			TimeInterval spi = mathAlgHelper.getAxisConversionOutputData()
					.getSpi();
			// Give the value at the next SPI timeline. As this is end dateTime.
			// Ex: If spi is "1 hour" for "1-Jan-2019 00:00:00" returns the
			// timestamp as "1-Jan-2019 01:00:00"
			while (consumptionListIterator.hasNext()) {
				// The SPI is added before the put, so with a 10:00 start and 1 hour SPI the first
				// key is 11:00.
				dateTime = dateTime.add(spi);
				ConsumptionAmountAndConditionData consumptionData = consumptionListIterator
						.next();
				consumptionMap.put(dateTime, consumptionData);
			}

			mathAlgHelper.setConsumptionMap(consumptionMap);
		}
	}

	/**
	 * Folds the current helper's map into the previous helper's map. Timestamps in both get max
	 * for a peak UOM or sum otherwise, timestamps only in the current map are copied, and those
	 * only in the previous map stay. Nothing merges when the vector UOM has no peak setting.
	 */
	private void mergeIntervalConsumptionMap(MathAlgHelper prevMathAlgHelper, MathAlgHelper mathAlgHelper, MeasuresPeakQuantityLookup measuresPeakQuantity) {
		if (notNull(measuresPeakQuantity)) {
			TreeMap<DateTime, ConsumptionAmountAndConditionData> prevConsumptionMap = prevMathAlgHelper.getConsumptionMap();
			TreeMap<DateTime, ConsumptionAmountAndConditionData> currentConsumptionMap = mathAlgHelper.getConsumptionMap();
			TreeMap<DateTime, ConsumptionAmountAndConditionData> newConsumptionMap = new TreeMap<DateTime, ConsumptionAmountAndConditionData>();
			if (isNull(currentConsumptionMap)) {
				return;
			}
			// With no previous map, the current map is taken over as it is.
			if (isNull(prevConsumptionMap)) {
				prevMathAlgHelper.setConsumptionMap(currentConsumptionMap);
				return;
			}
			// A blank peak setting merges nothing.
			if (notNull(measuresPeakQuantity) && !measuresPeakQuantity.isBlankLookupValue()) {
				if (notNull(currentConsumptionMap) && notNull(currentConsumptionMap.keySet())) {
					Iterator<DateTime> currentConsumptionIterator = currentConsumptionMap.keySet().iterator();
					DateTime currDateTime = null;
					while (currentConsumptionIterator.hasNext()) {
						currDateTime = currentConsumptionIterator.next();
						if (prevConsumptionMap.containsKey(currDateTime)) {
							ConsumptionAmountAndConditionData temp = currentConsumptionMap.get(currDateTime);
							ConsumptionAmountAndConditionData consumptionData = prevConsumptionMap.get(currDateTime);
							if (notNull(temp) && notNull(consumptionData)) {
								BigDecimal consuAmt = BigDecimal.ZERO;
								if (measuresPeakQuantity.isMeasurePeakQuantity()) {
									// When one amount is null, the other is used.
									if (isNull(temp.getConsumptionAmount()) || isNull(consumptionData.getConsumptionAmount())) {
										consuAmt = isNull(temp.getConsumptionAmount()) ? consumptionData.getConsumptionAmount() : temp.getConsumptionAmount();
										addToConsumptionMap(newConsumptionMap, consuAmt, consumptionData, currDateTime);
									} else {
										// The full amounts are compared, fractions included. For
										// example, 5.7 against 5.2 keeps 5.7.
										if (temp.getConsumptionAmount().compareTo(consumptionData.getConsumptionAmount()) > 0) {
											addToConsumptionMap(newConsumptionMap, temp.getConsumptionAmount(), consumptionData, currDateTime);
										} else {
											addToConsumptionMap(newConsumptionMap, consumptionData.getConsumptionAmount(), consumptionData, currDateTime);
										}
									}
								} else {
									consuAmt = BigDecimal.ZERO;
									if (isNull(temp.getConsumptionAmount()) || isNull(consumptionData.getConsumptionAmount())) {
										consuAmt = isNull(temp.getConsumptionAmount()) ? consumptionData.getConsumptionAmount() : temp.getConsumptionAmount();
									} else {
										// Non-peak amounts are added; for example, 2.5 and 1.5
										// give 4.0, keeping the previous entry's condition.
										consuAmt = consumptionData.getConsumptionAmount().add(temp.getConsumptionAmount());
									}
									addToConsumptionMap(newConsumptionMap, consuAmt, consumptionData, currDateTime);
								}
							}
						} else {
							// Timestamps only in the current map keep their own amount and
							// condition.
							ConsumptionAmountAndConditionData temp = currentConsumptionMap.get(currDateTime);
							addToConsumptionMap(newConsumptionMap, temp.getConsumptionAmount(), temp, currDateTime);
						}
					}
				}
			}
			// Merged entries overwrite the previous map's entries at the same timestamps.
			prevConsumptionMap.putAll(newConsumptionMap);
		}
	}

	/**
	 * Prepares the aligned vector lists. It adopts the only vector's SPI when commonSPI is unset,
	 * checks the period spans one SPI, and trims trailing zero no-read intervals. It then aligns
	 * all vectors to the latest start and earliest end, pads shorter lists, and places each list
	 * in the formula slot of its vector seq.
	 */
	private void doFinalProcessing() {
		DateTime maxStartDateTime = null;
		DateTime minEndDateTIme = null;
		Iterator<MathAlgHelper> finalMathAlgHelperListIterator = null;
		MathAlgHelper mathAlgHelper = null;
		// With a single vector and no common SPI, commonSPI takes that vector's output SPI and
		// keeps it for the rest of the run.
		if ((noOfVectors == 1) && isNull(commonSPI)) {
			finalMathAlgHelperListIterator = finalMathAlgHelperList.iterator();
			if (finalMathAlgHelperListIterator.hasNext()) {
				mathAlgHelper = finalMathAlgHelperListIterator.next();
				if (notNull(mathAlgHelper.getAxisConversionOutputData()))
					commonSPI = mathAlgHelper.getAxisConversionOutputData().getSpi();
			}
		}
		if (notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(commonSPI)) {
			// The span check is strict: a 1 hour SPI over 10:00 to 10:30 fails, while 10:00 to
			// 11:00 passes.
			if (usagePeriodStartDateTime.add(commonSPI).isAfter(usagePeriodEndDateTime)) {
				addException("configurationException",
						MessageRepository.commonSPIShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(this.returnTimeIntervalString(this.commonSPI),
								formattedUsagePeriodStartDateTime, formattedUsagePeriodEndDateTime));
				return;
			}
		}
		ListIterator<MathAlgHelper> listIterator = finalMathAlgHelperList.listIterator();
		while (listIterator.hasNext()) {
			mathAlgHelper = listIterator.next();
			if (notNull(mathAlgHelper)) {
				if (notNull(mathAlgHelper.getAxisConversionOutputData())) {
					List<ConsumptionAmountAndConditionData> consumptionList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
					if (notNull(consumptionList)) {
						// Drop trailing zero-valued intervals and pull the vector's end date-time back accordingly
						Collections.reverse(consumptionList);
						// The list is reversed so trailing entries come first.
						BigInteger noOfIntervalsDeleted = BigInteger.ZERO;
						ConsumptionAmountAndConditionData consumptionData = null;
						Iterator<ConsumptionAmountAndConditionData> consumptionListIterator = consumptionList.listIterator();
						while (consumptionListIterator.hasNext()) {
							consumptionData = consumptionListIterator.next();
							// Zero-amount entries with a null or 100000 condition are dropped from
							// the end, and the first other entry stops the scan.
							if (notNull(consumptionData) && (isNull(consumptionData.getCondition()) || "100000".equals(consumptionData.getCondition())) && (consumptionData.getConsumptionAmount().doubleValue() == 0d)) {
								consumptionListIterator.remove();
								noOfIntervalsDeleted = noOfIntervalsDeleted.add(BigInteger.ONE);
							} else {
								break;
							}
						}
						if (noOfIntervalsDeleted.intValue() > 0) {
							// The vector end moves back by the removed count. For example, an end
							// of 12:00 with two 15 minute intervals removed gives 11:30.
							DateTime derivedMathAlgEndDttm = deriveEndDateTimeAfterPostChoppingOfNoSystemReads(mathAlgHelper.getEndDateTime(),
									mathAlgHelper.getAxisConversionOutputData().getSpi(), noOfIntervalsDeleted.negate());
							mathAlgHelper.setEndDateTime(derivedMathAlgEndDttm);
						}
						// Reversing again restores time order.
						Collections.reverse(consumptionList);
					}
				}
			}
		}
		// Finds the latest start over all vectors, and the earliest end over vectors that still
		// have data.
		finalMathAlgHelperListIterator = finalMathAlgHelperList.iterator();
		while (finalMathAlgHelperListIterator.hasNext()) {
			mathAlgHelper = finalMathAlgHelperListIterator.next();
			if (notNull(mathAlgHelper.getAxisConversionOutputData())) {
				if (notNull(mathAlgHelper.getAxisConversionOutputData().getStartDateTime())) {
					if (isNull(maxStartDateTime)
							|| mathAlgHelper.getAxisConversionOutputData().getStartDateTime().compareTo(maxStartDateTime) > 0) {
						maxStartDateTime = mathAlgHelper.getAxisConversionOutputData().getStartDateTime();
					}
				}
				if (notNull(mathAlgHelper.getAxisConversionOutputData().getConsumptionList())
						&& (mathAlgHelper.getAxisConversionOutputData().getConsumptionList().size() > 0)) {
					if (notNull(mathAlgHelper.getAxisConversionOutputData().getStartDateTime())
							&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi())) {
						DateTime currEndDateTime = mathAlgHelper.getEndDateTime();
						if (isNull(minEndDateTIme)
								|| (notNull(currEndDateTime) && (currEndDateTime.compareTo(minEndDateTIme) < 0))) {
							minEndDateTIme = currEndDateTime;
						}
					}
				}
			}
		}
		// The earliest end becomes the common last interval end, capped at the interval MC end-to.
		minDateTImeOfAllIntervals = minEndDateTIme;
		if (notNull(minDateTImeOfAllIntervals) && (minDateTImeOfAllIntervals.compareTo(this.intervalMcEndDateTimeTo) > 0)) {
			minDateTImeOfAllIntervals = this.intervalMcEndDateTimeTo;
		}
		int maxIntervalListSize = 0;
		if (notNull(maxStartDateTime) && notNull(minEndDateTIme)) {
			finalMathAlgHelperListIterator = this.finalMathAlgHelperList.iterator();
			while (finalMathAlgHelperListIterator.hasNext()) {
				mathAlgHelper = finalMathAlgHelperListIterator.next();
				if (notNull(mathAlgHelper.getAxisConversionOutputData())) {
					List<ConsumptionAmountAndConditionData> intervalConsumptionList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
					DateTime currVectorStartDttm = mathAlgHelper.getAxisConversionOutputData().getStartDateTime();
					DateTime currVectorEndDttm = mathAlgHelper.getEndDateTime();
					TimeInterval spi = mathAlgHelper.getAxisConversionOutputData().getSpi();
					if (notNull(intervalConsumptionList) && (intervalConsumptionList.size() > 0) && notNull(currVectorStartDttm) && notNull(spi)) {
						int intervalCount = 0;
						// A vector starting early loses intervals from the front. For example, a
						// 10:00 start, 10:30 latest start and 15 minutes remove two.
						if (currVectorStartDttm.compareTo(maxStartDateTime) < 0) {
							intervalCount = getCountForChopOffIntervals(currVectorStartDttm, maxStartDateTime, spi);
							if (intervalCount > 0) {
								this.removeIntervalConsumptionToAlignVectors(intervalConsumptionList, intervalCount);
							}
						}
						// A vector ending late loses intervals from the back, through reversing,
						// removing and reversing again.
						if (currVectorEndDttm.compareTo(minEndDateTIme) > 0) {
							intervalCount = getCountForChopOffIntervals(minEndDateTIme, currVectorEndDttm, spi);
							if (intervalCount > 0) {
								Collections.reverse(intervalConsumptionList);
								this.removeIntervalConsumptionToAlignVectors(intervalConsumptionList, intervalCount);
								Collections.reverse(intervalConsumptionList);
							}
						}
						// The longest aligned list sets the padding length.
						if (maxIntervalListSize < intervalConsumptionList.size()) {
							maxIntervalListSize = intervalConsumptionList.size();
						}
					}
					// Every helper gets the latest start, including empty ones.
					mathAlgHelper.getAxisConversionOutputData().setStartDateTime(maxStartDateTime);
				}
			}
		}
		finalMathAlgHelperListIterator = this.finalMathAlgHelperList.iterator();
		List<ConsumptionAmountAndConditionData> intervalConsumptionList;
		while (finalMathAlgHelperListIterator.hasNext()) {
			mathAlgHelper = finalMathAlgHelperListIterator.next();
			intervalConsumptionList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
			// Shorter non-empty lists get zero entries with condition 100000 appended. For
			// example, sizes 8 and 6 give the second list two more entries; empty lists stay
			// empty.
			fillIntervalConsumptionToAlignVectors(intervalConsumptionList, maxIntervalListSize);
			// The vector's seq decides which formula list receives it.
			this.populateIntervalConsumptionListInApplyFormula(intervalConsumptionList, mathAlgHelper.getVectorNode().getNumber("seq").intValue());
		}
	}

	/**
	 * Reads the peak setting of the vector's UOM; null when the vector has no UOM.
	 */
	private MeasuresPeakQuantityLookup getMeasurementPeak(COTSInstanceListNode vectorNode) {
		MeasuresPeakQuantityLookup measuresPeakQuantity = null;
		UnitOfMeasureD1 uomD1 = null;
		UnitOfMeasureD1_Id uomId = null;
		if (isNull(vectorNode)) {
			return null;
		}
		String uom = isBlankOrNull(vectorNode.getString("uom")) ? null : vectorNode.getString("uom").trim();
		if (isBlankOrNull(uom) == false) {
			uomId = new UnitOfMeasureD1_Id(uom);
			uomD1 = (UnitOfMeasureD1) uomId.getEntity();
			measuresPeakQuantity = uomD1.getMeasuresPeakQuantity();
		}
		return measuresPeakQuantity;
	}

	/**
	 * Maps the lookup to the function code used in setFunc= strings; an empty string when null,
	 * invalid or unmatched.
	 */
	private String convertFormulaToSetFunctionAgainstDerivedVector(SetFunctionAgainstDerivedVectorLookup setFunction) {
		if (notNull(setFunction) && setFunction.isValidLookupValue()) {
			if (setFunction.isAverage()) {
				return "AVG";
			}
			if (setFunction.isCount()) {
				return "CNT";
			}
			if (setFunction.isMax()) {
				return "MAX";
			}
			if (setFunction.isMin()) {
				return "MIN";
			}
			if (setFunction.isTotal()) {
				return "TOT";
			}
			if (setFunction.isComax()) {
				return "COMAX";
			}
			if (setFunction.isComin()) {
				return "COMIN";
			}
		}
		return "";
	}

	/**
	 * The same mapping for the scalar set function lookup used by variables.
	 */
	private String convertFormulaToScalarSetFunction(ScalarSetFunctionLookup setFunction) {
		if (notNull(setFunction) && setFunction.isValidLookupValue()) {
			if (setFunction.isAverage()) {
				return "AVG";
			}
			if (setFunction.isCount()) {
				return "CNT";
			}
			if (setFunction.isMax()) {
				return "MAX";
			}
			if (setFunction.isMin()) {
				return "MIN";
			}
			if (setFunction.isTotal()) {
				return "TOT";
			}
			if (setFunction.isComax()) {
				return "COMAX";
			}
			if (setFunction.isComin()) {
				return "COMIN";
			}
		}
		return "";
	}

	/**
	 * Maps the interval set to IV1 to IV5 or FV for set function strings; an empty string when
	 * null or invalid.
	 */
	private String convertFormulaToIntervalSet(IntervalSetLookup intervalSet) {
		if (notNull(intervalSet) && intervalSet.isValidLookupValue()) {
			if (intervalSet.isVector1IntervalValue()) {
				return "IV1";
			}
			if (intervalSet.isVector2IntervalValue()) {
				return "IV2";
			}
			if (intervalSet.isVector3IntervalValue()) {
				return "IV3";
			}
			if (intervalSet.isVector4IntervalValue()) {
				return "IV4";
			}
			if (intervalSet.isVector5IntervalValue()) {
				return "IV5";
			}
			if (intervalSet.isFinalVectorIntervalValue()) {
				return "FV";
			}
		}
		return "";
	}

	/**
	 * Formats hours:minutes:seconds with days folded into hours and no zero padding. For example,
	 * 1 day 2 hours 5 minutes gives 26:5:0.
	 */
	private String returnTimeIntervalString(TimeInterval spi) {
		String spiStr = "";
		if (notNull(spi)) {
			long days = spi.getDays();
			long hrs = days * 24 + spi.getHours();
			long min = spi.getMinutes();
			long sec = spi.getSeconds();
			spiStr = hrs + ":" + min + ":" + sec;
		}
		return spiStr;
	}

	/**
	 * True unless commonSPI is set, the list is non-empty, the MC SPI is smaller than commonSPI
	 * and the count is not a multiple of their ratio. For example, 5 minute data with a 15 minute
	 * common SPI gives true for 9 intervals and false for 10.
	 */
	private boolean isActualConsumptionIntervalsAreMultipleOfCommonSPI(TimeInterval mcTypeSpi,
			List<IntervalConsumptionData> intervalConsumptionList) {
		if (!isNull(commonSPI) && !isNull(intervalConsumptionList) && (intervalConsumptionList.size() != 0)) {
			if (mcTypeSpi.compareTo(commonSPI) < 0) {
				int intervalConsumptionListSize = intervalConsumptionList.size();
				long commonSpiFactor = this.commonSPI.getAsSeconds() / mcTypeSpi.getAsSeconds();
				return !((intervalConsumptionListSize % commonSpiFactor) != 0);
			}
		}
		return true;
	}

	/**
	 * Adds one highlight entry, sequence 1, for the last final value result. Its date comes from
	 * that result's position counted from the standard period start, shifted to legal time in the
	 * usage time zone.
	 */
	private void populateLatestHighlightDateTimesFromApplyFormula(COTSInstanceListNode sqsListNode,
			ApplyFormulaOutputData applyFormulaOutputData) {
		String highlightType = null;
		DateTime highlightDateTime = null;
		DateTime legalHighlightDateTime = null;
		int sequence = 1;
		COTSInstanceNode highlightDateTimesGroup = sqsListNode.getGroup("highlightDateTimes");
		COTSInstanceList highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");
		if (!(isNull(applyFormulaOutputData.getFinalValueResultsList())
				|| (applyFormulaOutputData.getFinalValueResultsList().size() == 0) || isNull(highlightDateTimesList))) {
			List<ApplyFormulaFinalValueResult> applyFormulaFinalValueResultList = applyFormulaOutputData
					.getFinalValueResultsList();
			if (!(isNull(applyFormulaFinalValueResultList) || (applyFormulaFinalValueResultList.size() == 0))) {
				int highestIndex;
				// The final result type sets the highlight type to MAXIMUM or MINIMUM; other types
				// leave it unset.
				if (notNull(applyFormulaOutputData.getFinalValueResultTypeLookup())) {
					if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMaximum()
							|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMaximum()) {
						highlightType = "MAXIMUM";
					} else if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMinimum()
							|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMinimum()) {
						highlightType = "MINIMUM";
					}
				}

				ApplyFormulaFinalValueResult applyFormulaFinalValueResultData;
				// Only the last entry of the results list is used.
				highestIndex = applyFormulaFinalValueResultList.size() - 1;
				applyFormulaFinalValueResultData = applyFormulaFinalValueResultList.get(highestIndex);

				if (notNull(applyFormulaFinalValueResultData)) {
					highlightDateTime = this.helper.deriveEndDateTime(this.usagePeriodStartDateTimeInStandard,
							BigInteger.valueOf(applyFormulaFinalValueResultData.getSeqNo()), commonSPI,
							IncludeDateLookup.constants.DATE_EXCLUSIVE);
					legalHighlightDateTime = this.shiftStandardDateDateTimeToLegal.shiftToLegal(this.usageTimeZone,
							this.usageTimeZone, highlightDateTime);
					COTSInstanceListNode highlightDateTimesListNode = highlightDateTimesList.newChild();
					highlightDateTimesListNode.set("sequence", BigDecimal.valueOf(sequence));
					highlightDateTimesListNode.set("highlightDateTime", legalHighlightDateTime);
					highlightDateTimesListNode.set("highlightDerivedCondition",
							new ExtendedLookupValue_Id(conditionLookupBO,
									applyFormulaFinalValueResultData.getMeasurementCondition()));
					if (notNull(highlightType)) {
						highlightDateTimesListNode.set("highlightType",
								new ExtendedLookupValue_Id(highlightTypeBO, highlightType));
					}
				}
			}

		}
	}

	/**
	 * This method will populate the highlight dates on service quantity segments
	 * using ApplyFormulaOutputData returned from applyFormula
	 *
	 * @param sqsListNode
	 * @param applyFormulaOutputData
	 */
	private void populateHighlightDateTimesFromApplyFormula(COTSInstanceListNode sqsListNode,
			ApplyFormulaOutputData applyFormulaOutputData) {

		// Adds one highlight entry per non-null final value result, numbered 1, 2, 3. The list is
		// appended to, not cleared, and dates are shifted to legal time in the installation time
		// zone.
		String highlightType = null;
		DateTime highlightDateTime = null;
		DateTime legalHighlightDateTime = null;
		int sequence = 1;
		COTSInstanceNode highlightDateTimesGroup = sqsListNode.getGroup("highlightDateTimes");
		COTSInstanceList highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");
		if ((isNull(applyFormulaOutputData.getFinalValueResultsList())
				|| applyFormulaOutputData.getFinalValueResultsList().size() == 0)
				|| (isNull(highlightDateTimesList)))
			return;

		List<ApplyFormulaFinalValueResult> applyFormulaFinalValueResultList = applyFormulaOutputData
				.getFinalValueResultsList();

		if ((isNull(applyFormulaFinalValueResultList)) || (applyFormulaFinalValueResultList.size() == 0))
			return;

		// Maximum and coincident maximum give MAXIMUM, minimum and coincident minimum give
		// MINIMUM; other types leave the type unset.
		if (notNull(applyFormulaOutputData.getFinalValueResultTypeLookup())) {

				if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMaximum()
						|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMaximum()) {
					highlightType = "MAXIMUM";
				} else if (applyFormulaOutputData.getFinalValueResultTypeLookup().isMinimum()
						|| applyFormulaOutputData.getFinalValueResultTypeLookup().isCoincidentMinimum()) {
					highlightType = "MINIMUM";
				} // end of else

		}

		for (ApplyFormulaFinalValueResult applyFormulaFinalValueResultData : applyFormulaFinalValueResultList) {
			if (notNull(applyFormulaFinalValueResultData)) {
				// The interval end comes from the result's position counted from the standard
				// period start at commonSPI.
				highlightDateTime = helper.deriveEndDateTime(usagePeriodStartDateTimeInStandard,
						BigInteger.valueOf(applyFormulaFinalValueResultData.getSeqNo()), commonSPI,
						IncludeDateLookup.constants.DATE_EXCLUSIVE);

				legalHighlightDateTime = shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
						installationTimeZone, highlightDateTime);

			    COTSInstanceListNode highlightDateTimesListNode = highlightDateTimesList.newChild();

				highlightDateTimesListNode.set("sequence", BigDecimal.valueOf(sequence));
				highlightDateTimesListNode.set("highlightDateTime", legalHighlightDateTime);
				highlightDateTimesListNode.set("highlightDerivedCondition", new ExtendedLookupValue_Id(conditionLookupBO,
						applyFormulaFinalValueResultData.getMeasurementCondition()));
				if (notNull(highlightType)) {
					highlightDateTimesListNode
							.set("highlightType", new ExtendedLookupValue_Id(highlightTypeBO, highlightType));
				}
				// The sequence advances only for results that were written.
				sequence = sequence + 1;

			}

		} // end of for loop ApplyFormulaFinalValueResultData list

     	return;

	}

	/**
	 * This method will populate the highlights dates on service quantity segments
	 * using TOU Mapping algorithm outputs/change type values It will handle
	 * MINIMUM, MAXIMUM and COINCIDENT MAXIMUM CASES
	 *
	 * @param sqsListNode
	 * @param highlightDateConditionDataList
	 * @param sqsListNodeQuantity
	 * @param applyTOUMappingTouUsageQuantity
	 */
	private void populateHighlightDateTimesFromTouMapping(COTSInstanceListNode sqsListNode,
			List<HighlightDateandConditionData> highlightDateConditionDataList, BigDecimal sqsListNodeQuantity,
			BigDecimal applyTOUMappingTouUsageQuantity) {

		// When highlights already exist, the row's quantity before mapping is compared with the
		// mapped quantity. Greater keeps the highlights, equal merges in new dates, and smaller
		// clears them and inserts the mapped dates; with no highlights, all mapped dates are
		// inserted.
		COTSInstanceNode highlightDateTimesGroup = sqsListNode.getGroup("highlightDateTimes");
		COTSInstanceList highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");

		if ((isNull(highlightDateConditionDataList) || highlightDateConditionDataList.size() == 0)
				|| (isNull(highlightDateTimesList)))
			return;

		if (highlightDateTimesList.getSize() > 0) {
			/*
			 * IF ApplyTOU_USAGE(sqsListNodeQuantity) > ApplyMap_USAGE(applyTOUMappingTouUsageQuantity) RETURN
			 * ENDIF
			 */
			if (sqsListNodeQuantity.compareTo(applyTOUMappingTouUsageQuantity) > 0) {
				return;
			} else if (sqsListNodeQuantity.compareTo(applyTOUMappingTouUsageQuantity) == 0) {
				// Equal quantities add only dates not already present and then sort the list.
				updateHighlightDateTimeDataFromTouMap(highlightDateTimesGroup, highlightDateConditionDataList,
						highlightDateTimesList);
				return;

			} else if (sqsListNodeQuantity.compareTo(applyTOUMappingTouUsageQuantity) < 0) {
				// Cached references are cleared before the content so the list is re-read from the
				// emptied group.
				highlightDateTimesGroup.clearCachedDocumentReferences();
				highlightDateTimesGroup.getElement().clearContent();
				highlightDateTimesList = highlightDateTimesGroup.getList("highlightDateTimesList");
			}

		}

		// Reached for an empty list or after clearing.
		insertHighlightDateTimeDataFromTouMap(highlightDateConditionDataList, highlightDateTimesList);

		return;
	}

	/**
	 * This method will be used to insert highlight data from tou mapping algorithm
	 * outputs when service quantity is equal to TouMapping quantity (MINIMUM COINCIDENT/MAXIMUM COINCIDENT)
	 * or when service quantity is less than TouMapping quantity
	 *
	 * @param highlightDateConditionDataList
	 * @param highlightDateTimesList
	 */
	private void insertHighlightDateTimeDataFromTouMap(
			List<HighlightDateandConditionData> highlightDateConditionDataList,
			COTSInstanceList highlightDateTimesList) {

		// Each mapped date is shifted to legal time and appended with type MAXIMUM and the mapped
		// condition.
		DateTime localHighlightDataTime = null;

		for (HighlightDateandConditionData highlightDateandConditionData : highlightDateConditionDataList) {
			localHighlightDataTime = shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
					installationTimeZone, highlightDateandConditionData.getHighlightDateTime());
			COTSInstanceListNode highlightDateTimesListNode = highlightDateTimesList.newChild();
			// The sequence is the list size after adding the row, so appending to a list of two
			// gives 3.
			highlightDateTimesListNode.set("sequence", BigDecimal.valueOf(highlightDateTimesList.getSize()));
			highlightDateTimesListNode.set("highlightDateTime", localHighlightDataTime);
			highlightDateTimesListNode.set("highlightType",
					new ExtendedLookupValue_Id(highlightTypeBO, "MAXIMUM"));
			highlightDateTimesListNode.set("highlightDerivedCondition",
					new ExtendedLookupValue_Id(conditionLookupBO,
							highlightDateandConditionData.getHighlightDerivedCondition()));
		}

	}

	/**
	 * This method will be used to update highlight data from tou mapping algorithm
	 * outputs when service quantity is equal to TouMapping quantity (MINIMUM
	 * COINCIDENT/MAXIMUM COINCIDENT)
	 *
	 * @param highlightDateTimesGroup
	 * @param highlightDateConditionDataList
	 * @param highlightDateTimesList
	 */
	private void updateHighlightDateTimeDataFromTouMap(COTSInstanceNode highlightDateTimesGroup,
			List<HighlightDateandConditionData> highlightDateConditionDataList,
			COTSInstanceList highlightDateTimesList) {

		/*
		 * 1. avoid creating duplicate datetime data( if present ):
		 * incoming coincident dates are added only if they do not already exist
		 */
		List<HighlightDateandConditionData> tmpHighlightDateConditionDataList = highlightDateConditionDataList;
		// For each existing highlight, the first incoming entry with the same date is removed. The
		// temporary list refers to the caller's list, so it shrinks too.
		int matchingIndex = -1;
		for (COTSInstanceListNode highlightDateTimesListNode : highlightDateTimesList) {
			matchingIndex = -1;
			for (int index = 0; index < tmpHighlightDateConditionDataList.size(); index++) {
				if (highlightDateTimesListNode.getDateTime("highlightDateTime")
						.compareTo(tmpHighlightDateConditionDataList.get(index).getHighlightDateTime()) == 0) {
					matchingIndex = index;
					break;
				} // end of if
			} // end of for loop

			if (matchingIndex != -1) {
				tmpHighlightDateConditionDataList.remove(matchingIndex);
			}

		} // end of for loop for incoming data in highlightDateConditionDataList

		/*
		 * 2. update / insert highlight datetimetmpData i.e. new highlight datetime that
		 * needs to be inserted as per point #1 ( Only if needed)
		 */
		if ((notNull(tmpHighlightDateConditionDataList))
				&& (tmpHighlightDateConditionDataList.size() > 0)) {
			// Only dates not already present are appended.
			insertHighlightDateTimeDataFromTouMap(tmpHighlightDateConditionDataList, highlightDateTimesList);
		}

		/*
		 * 3. sort highlight data times
		 */ 
		IntervalDataHelper intervalDataHelper = IntervalDataHelper.Factory.newInstance();
		// The helper sorts the whole group after the insert.
		intervalDataHelper.sortHighlightDateTimesList(highlightDateTimesGroup);

		return;
	}

	/**
	 * This method will be used to remove extra ConsumptionAmountAndConditionData
	 * Object from intervalConsumptionList based on interval count
	 * when required to adjust interval consumption list while applying MTR/Formula
	 * or tou mapping related processing
	 *
	 * @param intervalConsumptionList
	 * @param intervalCount
	 */
	private void removeIntervalConsumptionToAlignVectors(List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			int intervalCount) {

		// Removes the first intervalCount entries (at least one per call), or all entries when the
		// list is shorter. For example, a count of 2 on a, b, c, d leaves c, d.
		int counter = 1;

		Iterator<ConsumptionAmountAndConditionData> intervalConsumptionListIterator = intervalConsumptionList
				.iterator();
		while (intervalConsumptionListIterator.hasNext()) {
			intervalConsumptionListIterator.next();
			intervalConsumptionListIterator.remove();
			counter = counter + 1;
			if (counter > intervalCount) {
				break;
			}
		}
	}

	/**
	 * This method will be used to determine number of intervals that needs to be chopped off
	 *
	 * @param startDateTime
	 * @param endDateTime
	 * @param spi
	 * @return
	 */
	private int
			getCountForChopOffIntervals(DateTime startDateTime, DateTime endDateTime, TimeInterval spi) {

		// Both dates are shifted from legal to standard time, and the helper counts whole SPI
		// intervals between them, date-exclusive.
		DateTime standardStartDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, startDateTime, Bool.TRUE);
		DateTime standardEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, endDateTime, Bool.TRUE);

		BigInteger noOfIntervals = helper.deriveNumberOfIntervals(standardStartDateTime, standardEndDateTime, spi,
				IncludeDateLookup.constants.DATE_EXCLUSIVE);

		return noOfIntervals.intValue();
	}

	/**
	 * This method will be used to derive end datetime after chopping of intervals
	 * that are considered missing when system reads not defined
	 * 
	 * @param endDateTime
	 * @param spi
	 * @param noOfIntervals
	 * @return
	 */
	private DateTime deriveEndDateTimeAfterPostChoppingOfNoSystemReads(DateTime endDateTime, TimeInterval spi,
			BigInteger noOfIntervals) {

		// Moves the end by SPI times the count (negative to move back) in standard time, then
		// shifts it to legal. For example, 900 seconds and -2 move it back 1800 seconds.
		DateTime standardEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, endDateTime, Bool.TRUE);

		DateTime derivedMathAlgEndDttm = standardEndDateTime
				.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).multiply(noOfIntervals).intValue());

		derivedMathAlgEndDttm = shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
				installationTimeZone, derivedMathAlgEndDttm);
		return derivedMathAlgEndDttm;
	}

	/**
	 * This method will be used to check if Common SPI is greater than 1 hour(3600 seconds)
	 * or not
	 * 
	 * @param spi
	 * @return
	 */
	private boolean isCommonSpiGreateThanOneHourTimeInterval(TimeInterval spi) {

		// Strictly greater, so exactly 3600 seconds returns false.
		return (spi.getAsSeconds() > 3600);

	}

	/**
	 * This method will be used to add ConsumptionAmountAndConditionData Object
	 * with a default value in the intervalConsumptionList based on max interval size
	 *
	 * @param intervalConsumptionList
	 * @param maxIntervalListSize
	 */
	private void fillIntervalConsumptionToAlignVectors(List<ConsumptionAmountAndConditionData> intervalConsumptionList, int maxIntervalListSize) {

		// Empty lists are left empty, so a vector without data gets no padding.
		if (isNull(intervalConsumptionList)
				|| (intervalConsumptionList.size() == 0) || (intervalConsumptionList.size() == maxIntervalListSize))
			return;

		int sizeDiff = maxIntervalListSize - intervalConsumptionList.size();

		// Padding goes to the end of the list, after the last real interval.
		while (sizeDiff > 0) {
			ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			consumptionAmountAndConditionData.setCondition("100000");
			consumptionAmountAndConditionData.setConsumptionAmount(BigDecimal.ZERO);
			intervalConsumptionList.add(consumptionAmountAndConditionData);
			sizeDiff = sizeDiff - 1;
		}
	}

	/**
	 * This method will be used to validate IntervalConsumptionList1
	 *
	 * @param isScalarFormulaResult
	 * @param setFunctionAgainstDerivedVectorLookup
	 * @return
	 */
	private boolean validateIntervalConsumptionList1(final boolean isScalarFormulaResult,
			final SetFunctionAgainstDerivedVectorLookup setFunctionAgainstDerivedVectorLookup) {

		// Only an empty or missing vector 1 list is examined; otherwise the result is true.
		if ((isNull(applyFormulaInputData.getIntervalConsumptionList1())
				|| (applyFormulaInputData.getIntervalConsumptionList1().size() == 0))) {
			// Without a scalar formula or set function, an empty vector 1 is accepted.
			if ((!isScalarFormulaResult) && (isNull(setFunctionAgainstDerivedVectorLookup)))
				return true;

			else if ((isScalarFormulaResult) || ((notNull(setFunctionAgainstDerivedVectorLookup))
					&& (setFunctionAgainstDerivedVectorLookup.isMin()
							|| setFunctionAgainstDerivedVectorLookup.isMax()
							|| setFunctionAgainstDerivedVectorLookup.isAverage()
							|| setFunctionAgainstDerivedVectorLookup.isTotal()))) {

				// The no-read placeholder applies only when there is exactly one vector and it is
				// channel-linked.
				boolean isVectorTypeChannelLinkedToUS = false;

				if ((notNull(vectorsList)) && vectorsList.getSize() == 1) {
					for (COTSInstanceListNode vectorNode : vectorsList) {
						final VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						if ((notNull(vectorType)) && vectorType.isChannelsLinkedToUsageSubscription()) {
							isVectorTypeChannelLinkedToUS = true;
						} // end of if
					} // end of for loop

				} // end of if

				// When missing intervals are not checked, vector 1 becomes one zero entry with
				// condition 100000 and false is returned, so no interval rows or highlights are
				// written.
				if (isVectorTypeChannelLinkedToUS
						&& (isNull(checkMissingIntervals)
								|| (!checkMissingIntervals.isYes()))) {

					final List<ConsumptionAmountAndConditionData> dataList = new ArrayList<>();
					final ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
					consumptionAmountAndConditionData.setCondition("100000");
					consumptionAmountAndConditionData.setConsumptionAmount(BigDecimal.ZERO);
					dataList.add(consumptionAmountAndConditionData);
					applyFormulaInputData.setIntervalConsumptionList1(dataList);
					return false;
				} // end of if
				else if (!isScalarFormulaResult) {
					// An empty final vector for min, max, average or total is a usage calculation
					// exception. A scalar formula, count, COMAX or COMIN falls through to true.
					addException("usageCalculationException",
							MessageRepository.setFunctionIsNotAppliedFinalVectorDoesNotExist(
									setFunctionAgainstDerivedVectorLookup.getLookupValue().fetchLanguageDescription()));
					return false;

				} // end of else if
			} // end of else

		} // end of big if

		return true;
	}

	/**
	 * This method will be used to determine quantity for a uom id
	 *
	 * @param uomId
	 * @param touId
	 * @param sqiId
	 * @param measuresPeakQuantity
	 * @param calculateFunction
	 * @return
	 */
	private Number determineQuantityForUom(String uomId, String touId, String sqiId,
			final MeasuresPeakQuantityLookup measuresPeakQuantity, final CalculationFunctionLookup calculateFunction) {

		// Starts at 0. For matching rows with a quantity, a peak UOM keeps the largest value and a
		// non-peak UOM sums with MSRMT_VAL scaling. For example, 3 and 5 give 5 for a peak UOM and
		// 8 otherwise, and all-negative rows leave 0 under the peak rule.
		Number result = 0;
		BigDecimal sqsListNodeQuantity = null;

		final Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();

		while (serviceQuantitysIterator.hasNext()) {
			COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();

			if (notNull(sqsListNode) && notNull(sqsListNode.getElement()) && (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, sqiId))) {

				sqsListNodeQuantity = sqsListNode.getNumber("quantity");
				if (isNull(sqsListNodeQuantity))
					continue;

				if (measuresPeakQuantity.isMeasurePeakQuantity()) {
					// A tie takes the row's value.
					if (com.norritec.base.api.Math.greaterThanEqual(new BigDecimal(sqsListNodeQuantity.doubleValue()), new BigDecimal(result.doubleValue()))) {
						result = sqsListNodeQuantity;
					} // end of if
				} // end of if measuresPeakQuantity
				else if (measuresPeakQuantity.isDoesNotMeasurePeakQuantity()) {
					result = roundingHelper.scaleValue("MSRMT_VAL",
							sqsListNodeQuantity.add(new BigDecimal(result.doubleValue()), mathContext));
				} // end of else if measuresPeakQuantity
			} // end of null if
		} // end of while loop

		return result;
	}

	/**
	 * This method will be used to determine quantity from calculate function
	 *
	 * @param uomId
	 * @param touId
	 * @param sqiId
	 * @param measuresPeakQuantity
	 * @param calculateFunction
	 * @return
	 */
	private BigDecimal determineQuantityFromCalculationFunction(String uomId, String touId, String sqiId,
			final MeasuresPeakQuantityLookup measuresPeakQuantity, final CalculationFunctionLookup calculateFunction) {

		// Groups matching rows by service point first. Rows with both spId and
		// measuringComponentId combine per trimmed spId, max for a peak UOM and sum otherwise;
		// other rows get their own keys spId1, spId2 and so on. The calculate function then takes
		// max or sum across the groups.
		BigDecimal quantity = null;
		final Map<String, BigDecimal> sqsListQuantityMap = new HashMap<>();
		BigDecimal sqsListNodeQuantity = null;
		int index = 1;

		final Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();

		while (serviceQuantitysIterator.hasNext()) {
			COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();

			if (notNull(sqsListNode) && notNull(sqsListNode.getElement()) && (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, sqiId))) {

				sqsListNodeQuantity = sqsListNode.getNumber("quantity");

				if (isNull(sqsListNodeQuantity))
					continue;

				final String spId = sqsListNode.getString("spId");
				final String mcId = sqsListNode.getString("measuringComponentId");
				if ((notBlank(spId)) && (notBlank(mcId))) {
					if (sqsListQuantityMap.containsKey(spId.trim())) {
						BigDecimal spQty = sqsListQuantityMap.get(spId.trim());

						// For example, rows 4 and 6 for point A and 3 for point B with a peak UOM
						// give groups 6 and 3; Max gives 6 and Sum gives 9.
						if (measuresPeakQuantity.isMeasurePeakQuantity()) {
							if (com.norritec.base.api.Math.greaterThan(sqsListNodeQuantity, spQty))
								sqsListQuantityMap.put(spId.trim(), sqsListNodeQuantity);
							continue;
						} // measuresPeakQuantity check
						else {
							sqsListQuantityMap.put(spId.trim(), sqsListNodeQuantity.add(spQty));
							continue;
						} // end of else
					} // end of if
					else {
						sqsListQuantityMap.put(spId.trim(), sqsListNodeQuantity);
						continue;
					}
				} // end of if

				// Rows without a service point or MC each count as their own group.
				sqsListQuantityMap.put("spId" + index, sqsListNodeQuantity);
				index = index + 1;
			} // end of null if
		} // end of while loop

		if (sqsListQuantityMap.size() > 0) {
			for (Map.Entry<String, BigDecimal> entry : sqsListQuantityMap.entrySet()) {
				BigDecimal entryVal = entry.getValue();
				if (isNull(quantity)) {
					quantity = entryVal;
					continue;
				} // end of if

				if (calculateFunction.isMax()) {
					if (com.norritec.base.api.Math.greaterThan(entryVal, quantity))
						quantity = entryVal;
					continue;
				} // end of if calculateFunction.isMax
				else if (calculateFunction.isSum()) {
					quantity = quantity.add(entryVal);
				} // end of if calculateFunction.isSum
			} // end of for loop

		} // end of big if
		// No matching row with a quantity gives zero.
		if (isNull(quantity))
			quantity = BigDecimal.ZERO;

		return quantity;

	}

	/**
	 * This method will be used to insert Exception
	 *
	 * @param exceptionCategory
	 * @param message
	 */
	private void addException(final String exceptionCategory, final ServerMessage message) {
		// Records the exception through the helper with the rule's XML and code, then sets
		// exitFromAlg so each caller returns. Nothing in this class clears the flag, so one
		// exception ends the whole run.
		usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, exceptionCategory, message,
				usageRuleBoInstance.getElement(), null, applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}

}
