/*
 * Defines a lookup type for algorithm entities that extends a base lookup type with its own
 * boolean predicates and a holder of named instances. The holder, Constants, is created once
 * through the static field constants, but its fields stay null until initialize() runs. That
 * method fills the first group of fields by resolving a string code through LookupHelper for this
 * interface. It fills the second group by taking the same-named instances already held by the base
 * interface's holder and casting them to this type. Callers must call initialize() before reading
 * a field, and the base holder must already be filled for the second group to be non-null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Extending the base lookup type lets any instance of this interface be passed where the base type
 * is expected, while the predicates below exist only on this subtype. Within this file the simple
 * name AlgorithmEntityLookup refers to this interface and not to the base one. For that reason the
 * base is written with its full package path both in the extends clause and in initialize().
 */
public interface AlgorithmEntityLookup extends com.norritec.base.api.lookup.AlgorithmEntityLookup {
	/**
	 * Interface fields are implicitly public, static and final, so every caller shares this one
	 * holder and the reference itself cannot be replaced, although the fields inside it can still
	 * be reassigned. Because it has the same name as the base interface's constants field, it
	 * hides that field. Reading constants through this type reaches this holder, and the base
	 * holder can only be reached by qualifying with the base interface.
	 */
	public static AlgorithmEntityLookup.Constants constants = new AlgorithmEntityLookup.Constants();
	/**
	 * Each predicate in this run is named after one field of the first group in Constants, for
	 * example isDeriveOtherValues beside DERIVE_OTHER_VALUES. How each one answers is left to the
	 * implementing classes.
	 */
	public boolean isDeriveOtherValues();

	public boolean isUsageRuleDeriveQuantity();

	public boolean isOverrideDeviceTask();

	public boolean isApplyUsageRuleEC();

	public boolean isCalcDeviceTypeSQ();

	public boolean isDetermineFormulaVariables();

	public boolean isCalcProcessingTimetable();

	public boolean isSpVEEExceptionSnapshot();

	public boolean isHistoricalExtractApplicability();

	public boolean isDetermineProcessingMethod();

	public boolean isBatchControlFilter();

	public boolean isPeriodicEstimation();

	public boolean isCalcAverageDailyUsage();

	public boolean isFindConstituentMC();

	public boolean isConditionMapping();

	public boolean isCriteriaField();

	public boolean isCustomerDeviceCompatibility();

	public boolean isMcSetGenerateSql();

	public boolean isAxisConversion();

	public boolean isBatchControlEligibility();

	public boolean isCalcCompCoefficient();

	/**
	 * None of these predicates takes a parameter or has a default body, so every class
	 * implementing this interface must provide all of them in addition to whatever the base type
	 * requires.
	 */
	public boolean isServicePointSnapshot();

	public boolean isCalcSubtractiveIntervalConsumption();

	public boolean isDataSourceGenerateSql();

	public boolean isTouMapTemplateDeriveTOU();

	public boolean isUsageGroupDetermination();

	public boolean isSpUTAgingSnapshot();

	public boolean isCalcScalarConsumption();

	public boolean isFormatMapping();

	public boolean isFactorBORetrieveValue();

	public boolean isFactorCharacteristicSourceAlgorithm();

	public boolean isApplyVeeRule();

	public boolean isZoneAlertLine();

	public boolean isIntervalDataExtractForIMD();

	public boolean isIntervalDataExtractForPeriod();

	public boolean isCreateTouMapData();

	public boolean isConsumptionSnapshot();

	public boolean isUsageRuleSPDeviceConfigFilter();

	public boolean isEstimationSuppression();

	public boolean isAdditionalProcessing();

	public boolean isRetrieveAdditionalDetails();

	public boolean isAggregatorMCGenerateSql();

	public boolean isCalculateMCSet();

	public boolean isEvaluateFormula();

	public boolean isApplyVeeEligibilityCriteria();

	public boolean isMcTypeGenerateSql();

	public boolean isUsageRuleECField();

	public boolean isApplyUsageRule();

	public boolean isAllocateAward();

	/**
	 * The predicates end with the locally coded entries. None is declared for the fields copied
	 * from the base holder, such as WORKFLOW_EVENT_FAILURE, so code that needs to recognise one of
	 * those has to go through the field rather than through a predicate on this interface.
	 */
	public boolean isCalcIntervalConsumption();

	/**
	 * Holds one named reference per algorithm entity value. It has no constructor logic, so a new
	 * Constants starts empty and only becomes useful after initialize(). Creating a second
	 * instance elsewhere gives a separate holder that must be initialized on its own, and filling
	 * that one does not fill the shared constants holder.
	 */
	public static class Constants {
		/**
		 * The fields from here through CALC_INTERVAL_CONSUMPTION are the values introduced by this
		 * interface. initialize() resolves each of them from its own code, and each has a
		 * predicate with a matching name on the interface.
		 */
		public AlgorithmEntityLookup DERIVE_OTHER_VALUES;
		public AlgorithmEntityLookup USAGE_RULE_DERIVE_QUANTITY;
		public AlgorithmEntityLookup OVERRIDE_DEVICE_TASK;
		public AlgorithmEntityLookup APPLY_USAGE_RULE_E_C;
		public AlgorithmEntityLookup CALC_DEVICE_TYPE_S_Q;
		public AlgorithmEntityLookup DETERMINE_FORMULA_VARIABLES;
		public AlgorithmEntityLookup CALC_PROCESSING_TIMETABLE;
		public AlgorithmEntityLookup SP_V_E_E_EXCEPTION_SNAPSHOT;
		public AlgorithmEntityLookup HISTORICAL_EXTRACT_APPLICABILITY;
		public AlgorithmEntityLookup DETERMINE_PROCESSING_METHOD;
		public AlgorithmEntityLookup BATCH_CONTROL_FILTER;
		public AlgorithmEntityLookup PERIODIC_ESTIMATION;
		public AlgorithmEntityLookup CALC_AVERAGE_DAILY_USAGE;
		public AlgorithmEntityLookup FIND_CONSTITUENT_M_C;
		public AlgorithmEntityLookup CONDITION_MAPPING;
		public AlgorithmEntityLookup CRITERIA_FIELD;
		public AlgorithmEntityLookup CUSTOMER_DEVICE_COMPATIBILITY;
		public AlgorithmEntityLookup MC_SET_GENERATE_SQL;
		public AlgorithmEntityLookup AXIS_CONVERSION;
		public AlgorithmEntityLookup BATCH_CONTROL_ELIGIBILITY;
		public AlgorithmEntityLookup CALC_COMP_COEFFICIENT;
		public AlgorithmEntityLookup SERVICE_POINT_SNAPSHOT;
		public AlgorithmEntityLookup CALC_SUBTRACTIVE_INTERVAL_CONSUMPTION;
		public AlgorithmEntityLookup DATA_SOURCE_GENERATE_SQL;
		/**
		 * Field names turn each capital of an acronym in the predicate name into its own
		 * underscore-separated letter. For example, TOU_MAP_TEMPLATE_DERIVE_T_O_U sits beside
		 * isTouMapTemplateDeriveTOU, so a search that starts from a predicate name must allow for
		 * the extra underscores.
		 */
		public AlgorithmEntityLookup TOU_MAP_TEMPLATE_DERIVE_T_O_U;
		public AlgorithmEntityLookup USAGE_GROUP_DETERMINATION;
		public AlgorithmEntityLookup SP_U_T_AGING_SNAPSHOT;
		public AlgorithmEntityLookup CALC_SCALAR_CONSUMPTION;
		public AlgorithmEntityLookup FORMAT_MAPPING;
		public AlgorithmEntityLookup FACTOR_B_O_RETRIEVE_VALUE;
		public AlgorithmEntityLookup FACTOR_CHARACTERISTIC_SOURCE_ALGORITHM;
		public AlgorithmEntityLookup APPLY_VEE_RULE;
		public AlgorithmEntityLookup ZONE_ALERT_LINE;
		public AlgorithmEntityLookup INTERVAL_DATA_EXTRACT_FOR_I_M_D;
		public AlgorithmEntityLookup INTERVAL_DATA_EXTRACT_FOR_PERIOD;
		public AlgorithmEntityLookup CREATE_TOU_MAP_DATA;
		public AlgorithmEntityLookup CONSUMPTION_SNAPSHOT;
		public AlgorithmEntityLookup USAGE_RULE_S_P_DEVICE_CONFIG_FILTER;
		public AlgorithmEntityLookup ESTIMATION_SUPPRESSION;
		public AlgorithmEntityLookup ADDITIONAL_PROCESSING;
		public AlgorithmEntityLookup RETRIEVE_ADDITIONAL_DETAILS;
		public AlgorithmEntityLookup AGGREGATOR_M_C_GENERATE_SQL;
		/**
		 * The naming pattern is not uniform. MC_SET_GENERATE_SQL pairs with isMcSetGenerateSql,
		 * whereas CALCULATE_M_C_SET pairs with isCalculateMCSet, so the predicate's casing decides
		 * how a field is spelled.
		 */
		public AlgorithmEntityLookup CALCULATE_M_C_SET;
		public AlgorithmEntityLookup EVALUATE_FORMULA;
		public AlgorithmEntityLookup APPLY_VEE_ELIGIBILITY_CRITERIA;
		public AlgorithmEntityLookup MC_TYPE_GENERATE_SQL;
		public AlgorithmEntityLookup USAGE_RULE_E_C_FIELD;
		public AlgorithmEntityLookup APPLY_USAGE_RULE;
		public AlgorithmEntityLookup ALLOCATE_AWARD;
		public AlgorithmEntityLookup CALC_INTERVAL_CONSUMPTION;
		/**
		 * The fields from here to the end mirror entries of the base interface's holder under the
		 * same names. They are not resolved from codes; initialize() copies the base references
		 * instead. After it runs, each of these fields holds the very object that the base holder
		 * has, seen as this subtype.
		 */
		public AlgorithmEntityLookup WORKFLOW_EVENT_FAILURE;
		public AlgorithmEntityLookup BATCH_FILE_UPLOAD;
		public AlgorithmEntityLookup INITIAL_LOAD_SYNC_REQUEST_FILTER;
		public AlgorithmEntityLookup INITIAL_LOAD_SYNC_ELIGIBILITY_FILTER;
		public AlgorithmEntityLookup BATCH_SELECT_RECORDS;
		public AlgorithmEntityLookup REDIRECTION_SECURITY_CONTEXT;
		public AlgorithmEntityLookup DETERMINE_BUSINESS_OBJECT;
		public AlgorithmEntityLookup INSTALLATION_TO_DO_INFORMATION;
		public AlgorithmEntityLookup BATCH_PROCESS_RECORD;
		public AlgorithmEntityLookup FILE_INTEGRATION_RECORD_EXTRACT_RECORD;
		public AlgorithmEntityLookup BATCH_ERROR_POST_PROCESSING;
		public AlgorithmEntityLookup BATCH_POST_PROCESSING;
		public AlgorithmEntityLookup INSTALLATION_TO_DO_PRE_CREATION;
		public AlgorithmEntityLookup VALIDATE_BUSINESS_OBJECT;
		public AlgorithmEntityLookup AUTOTRANSITION_BUSINESS_OBJECT_STATUS;
		public AlgorithmEntityLookup EXIT_BUSINESS_OBJECT_STATUS;
		public AlgorithmEntityLookup INSTALLATION_NEXT_TO_DO_ASSIGNMENT;
		public AlgorithmEntityLookup MAINTENANCE_OBJECT_REVISION_CONTROL;
		public AlgorithmEntityLookup ADD_PROCESSING;
		public AlgorithmEntityLookup TO_DO_TYPE_EXTERNAL_ROUTING;
		public AlgorithmEntityLookup INSTALLATION_EMAIL_SERVICE;
		public AlgorithmEntityLookup ENTER_BUSINESS_OBJECT_STATUS;
		public AlgorithmEntityLookup CONTEXTUAL_INSIGHT;
		public AlgorithmEntityLookup BUSINESS_OBJECT_INFO;
		public AlgorithmEntityLookup MIGRATION_SELECT;
		public AlgorithmEntityLookup BUSINESS_OBJECT_AUDIT;
		public AlgorithmEntityLookup ILM_ELIGIBILITY;
		public AlgorithmEntityLookup CHAR_TYPE_ADHOC_VALUE_VALID;
		public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_MONITOR;
		public AlgorithmEntityLookup ACTION_METHOD_RETRIEVE_ACTION_METHOD_DETAILS;
		public AlgorithmEntityLookup WORKFLOW_PROCESS_PROFILE;
		public AlgorithmEntityLookup MAINTENANCE_OBJECT_INFORMATION;
		public AlgorithmEntityLookup CONTEXTUAL_INSIGHT_USER_ACTION;
		public AlgorithmEntityLookup MAINTENANCE_OBJECT_MANAGE_ERASURE_SCHEDULE;
		public AlgorithmEntityLookup MAINTENANCE_OBJECT_AUDIT;
		public AlgorithmEntityLookup GEOGRAPHIC_TYPE_VALUE_FORMAT;
		public AlgorithmEntityLookup DATA_MASKING;
		public AlgorithmEntityLookup BATCH_LEVEL_OF_SERVICE;
		public AlgorithmEntityLookup MIGRATION_IMPORT;
		public AlgorithmEntityLookup MIGRATION_PRE_COMPARE;
		public AlgorithmEntityLookup TIMELINE_ZONE;
		public AlgorithmEntityLookup LDAP_IMPORT_PREPROCESS;
		public AlgorithmEntityLookup MIGRATION_EXPORT;
		public AlgorithmEntityLookup PREPROCESS_BUSINESS_OBJECT;
		public AlgorithmEntityLookup POSTPROCESS_BUSINESS_OBJECT;
		public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_POST_PROCESSING;
		public AlgorithmEntityLookup POPULATE_NODE;
		public AlgorithmEntityLookup MAINTENANCE_OBJECT_STATUS_TRANSITION;
		public AlgorithmEntityLookup INSTALLATION_OPTIONS_HEALTH_CHECK;
		public AlgorithmEntityLookup INFORMATION_OVERRIDE;
		public AlgorithmEntityLookup ZONE_CALENDAR;
		public AlgorithmEntityLookup LDAP_IMPORT_HANDLING;
		public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_INFORMATION;
		public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_PRE_CREATION;
		public AlgorithmEntityLookup MAINTENANCE_OBJECT_STATUS_TRANSITION_ERROR;
		public AlgorithmEntityLookup SCRIPT_ELIGIBILITY_CRITERIA_COMPARISON;
		public AlgorithmEntityLookup SCRIPT_ELIGIBILITY_CRITERIA_FIELD;
		public AlgorithmEntityLookup TO_DO_TYPE_CALCULATE_PRIORITY;
		public AlgorithmEntityLookup INSTALLATION_REPORTING_TOOL;
		public AlgorithmEntityLookup WORKFLOW_EVENT_ACTIVATION;
		public AlgorithmEntityLookup INSTALLATION_GEOCODING_SERVICE;
		public AlgorithmEntityLookup INSTALLATION_SMS_RECV_SERVICE;
		public AlgorithmEntityLookup PHONE_TYPE_FORMAT_VALIDATION;
		public AlgorithmEntityLookup INSTALLATION_SMS_SEND_SERVICE;
		public AlgorithmEntityLookup INSTALLATION_GUARANTEED_DELIVERY;
		public AlgorithmEntityLookup REPORT_PARAMETER_VALIDATION;
		public AlgorithmEntityLookup GLOBAL_CONTEXT_COMPLETER;
		/**
		 * A field added to either group stays null unless initialize() gets a matching assignment,
		 * because no other code in this interface writes these fields.
		 */
		public AlgorithmEntityLookup ATTACHMENT_MALWARE_SCANNER;

		/**
		 * Assigns every field in declaration order, first the code-resolved group and then the
		 * copied group. The copied group reads the base holder at the moment of the call. If the
		 * base holder has not been filled yet, those fields are set to null without any error,
		 * because casting null always succeeds. Nothing stops a second call, which simply repeats
		 * every assignment.
		 */
		public void initialize() {
			// The helper receives this interface's class object together with the code, and its
			// result is cast to this interface. If the returned object does not implement this
			// subtype, the cast throws ClassCastException and initialize() stops at this line. On
			// a first call, this field and every field after it are then left null.
			DERIVE_OTHER_VALUES = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1DV");
			USAGE_RULE_DERIVE_QUANTITY = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1DQ");
			OVERRIDE_DEVICE_TASK = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1DT");
			APPLY_USAGE_RULE_E_C = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1UE");
			CALC_DEVICE_TYPE_S_Q = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1DS");
			DETERMINE_FORMULA_VARIABLES = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1DF");
			CALC_PROCESSING_TIMETABLE = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1PT");
			SP_V_E_E_EXCEPTION_SNAPSHOT = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2VX");
			HISTORICAL_EXTRACT_APPLICABILITY = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1HE");
			DETERMINE_PROCESSING_METHOD = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1PM");
			BATCH_CONTROL_FILTER = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2FA");
			PERIODIC_ESTIMATION = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1PE");
			CALC_AVERAGE_DAILY_USAGE = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1CU");
			FIND_CONSTITUENT_M_C = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1CM");
			CONDITION_MAPPING = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1CN");
			CRITERIA_FIELD = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1CE");
			CUSTOMER_DEVICE_COMPATIBILITY = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1CD");
			// The codes passed in this block all differ from one another, so each field is
			// requested under its own code. Giving a new field a code that is already used here
			// would request the same lookup value under two names.
			MC_SET_GENERATE_SQL = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1ST");
			AXIS_CONVERSION = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1CA");
			BATCH_CONTROL_ELIGIBILITY = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2EA");
			CALC_COMP_COEFFICIENT = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1CC");
			SERVICE_POINT_SNAPSHOT = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1SS");
			CALC_SUBTRACTIVE_INTERVAL_CONSUMPTION = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1SI");
			DATA_SOURCE_GENERATE_SQL = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1SD");
			TOU_MAP_TEMPLATE_DERIVE_T_O_U = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2DT");
			USAGE_GROUP_DETERMINATION = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2UG");
			SP_U_T_AGING_SNAPSHOT = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2UA");
			CALC_SCALAR_CONSUMPTION = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1SC");
			FORMAT_MAPPING = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1FM");
			FACTOR_B_O_RETRIEVE_VALUE = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1RV");
			FACTOR_CHARACTERISTIC_SOURCE_ALGORITHM = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1FC");
			APPLY_VEE_RULE = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1RL");
			ZONE_ALERT_LINE = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1AZ");
			INTERVAL_DATA_EXTRACT_FOR_I_M_D = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2HC");
			INTERVAL_DATA_EXTRACT_FOR_PERIOD = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2PD");
			CREATE_TOU_MAP_DATA = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2CT");
			CONSUMPTION_SNAPSHOT = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D2CS");
			USAGE_RULE_S_P_DEVICE_CONFIG_FILTER = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1RF");
			ESTIMATION_SUPPRESSION = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1ES");
			ADDITIONAL_PROCESSING = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1AP");
			RETRIEVE_ADDITIONAL_DETAILS = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1RA");
			AGGREGATOR_M_C_GENERATE_SQL = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1AM");
			CALCULATE_M_C_SET = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1MS");
			EVALUATE_FORMULA = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1AF");
			APPLY_VEE_ELIGIBILITY_CRITERIA = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1EL");
			MC_TYPE_GENERATE_SQL = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1MT");
			USAGE_RULE_E_C_FIELD = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1EF");
			APPLY_USAGE_RULE = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1UR");
			ALLOCATE_AWARD = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1AA");
			// This is the last code-resolved field, paired by name with isCalcIntervalConsumption.
			// Every assignment after it copies from the base holder instead of calling the helper.
			CALC_INTERVAL_CONSUMPTION = (AlgorithmEntityLookup) LookupHelper
					.getLookupInstance(AlgorithmEntityLookup.class, "D1IC");
			// The base interface must be named in full here because the simple name refers to this
			// interface. An unqualified AlgorithmEntityLookup.constants.WORKFLOW_EVENT_FAILURE
			// would read the very field being assigned, which is still null on a first call. The
			// cast narrows the base-typed reference to this subtype. It succeeds only when the
			// object also implements this interface or is null, and otherwise throws
			// ClassCastException.
			WORKFLOW_EVENT_FAILURE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.WORKFLOW_EVENT_FAILURE;
			BATCH_FILE_UPLOAD = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_FILE_UPLOAD;
			INITIAL_LOAD_SYNC_REQUEST_FILTER = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INITIAL_LOAD_SYNC_REQUEST_FILTER;
			INITIAL_LOAD_SYNC_ELIGIBILITY_FILTER = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INITIAL_LOAD_SYNC_ELIGIBILITY_FILTER;
			BATCH_SELECT_RECORDS = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_SELECT_RECORDS;
			REDIRECTION_SECURITY_CONTEXT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.REDIRECTION_SECURITY_CONTEXT;
			DETERMINE_BUSINESS_OBJECT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.DETERMINE_BUSINESS_OBJECT;
			INSTALLATION_TO_DO_INFORMATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_TO_DO_INFORMATION;
			BATCH_PROCESS_RECORD = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_PROCESS_RECORD;
			FILE_INTEGRATION_RECORD_EXTRACT_RECORD = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.FILE_INTEGRATION_RECORD_EXTRACT_RECORD;
			BATCH_ERROR_POST_PROCESSING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_ERROR_POST_PROCESSING;
			BATCH_POST_PROCESSING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_POST_PROCESSING;
			INSTALLATION_TO_DO_PRE_CREATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_TO_DO_PRE_CREATION;
			VALIDATE_BUSINESS_OBJECT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.VALIDATE_BUSINESS_OBJECT;
			AUTOTRANSITION_BUSINESS_OBJECT_STATUS = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.AUTOTRANSITION_BUSINESS_OBJECT_STATUS;
			EXIT_BUSINESS_OBJECT_STATUS = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.EXIT_BUSINESS_OBJECT_STATUS;
			INSTALLATION_NEXT_TO_DO_ASSIGNMENT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_NEXT_TO_DO_ASSIGNMENT;
			MAINTENANCE_OBJECT_REVISION_CONTROL = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_REVISION_CONTROL;
			ADD_PROCESSING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ADD_PROCESSING;
			TO_DO_TYPE_EXTERNAL_ROUTING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_EXTERNAL_ROUTING;
			INSTALLATION_EMAIL_SERVICE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_EMAIL_SERVICE;
			ENTER_BUSINESS_OBJECT_STATUS = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ENTER_BUSINESS_OBJECT_STATUS;
			CONTEXTUAL_INSIGHT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.CONTEXTUAL_INSIGHT;
			BUSINESS_OBJECT_INFO = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BUSINESS_OBJECT_INFO;
			MIGRATION_SELECT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_SELECT;
			BUSINESS_OBJECT_AUDIT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BUSINESS_OBJECT_AUDIT;
			ILM_ELIGIBILITY = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ILM_ELIGIBILITY;
			CHAR_TYPE_ADHOC_VALUE_VALID = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.CHAR_TYPE_ADHOC_VALUE_VALID;
			TO_DO_TYPE_TO_DO_MONITOR = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_MONITOR;
			ACTION_METHOD_RETRIEVE_ACTION_METHOD_DETAILS = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ACTION_METHOD_RETRIEVE_ACTION_METHOD_DETAILS;
			WORKFLOW_PROCESS_PROFILE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.WORKFLOW_PROCESS_PROFILE;
			MAINTENANCE_OBJECT_INFORMATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_INFORMATION;
			CONTEXTUAL_INSIGHT_USER_ACTION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.CONTEXTUAL_INSIGHT_USER_ACTION;
			// Like every line in this block, this copies a reference rather than creating a value.
			// If the base holder's field is later reassigned, this field keeps the old object
			// until initialize() runs again.
			MAINTENANCE_OBJECT_MANAGE_ERASURE_SCHEDULE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_MANAGE_ERASURE_SCHEDULE;
			MAINTENANCE_OBJECT_AUDIT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_AUDIT;
			GEOGRAPHIC_TYPE_VALUE_FORMAT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.GEOGRAPHIC_TYPE_VALUE_FORMAT;
			DATA_MASKING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.DATA_MASKING;
			BATCH_LEVEL_OF_SERVICE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_LEVEL_OF_SERVICE;
			MIGRATION_IMPORT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_IMPORT;
			MIGRATION_PRE_COMPARE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_PRE_COMPARE;
			TIMELINE_ZONE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TIMELINE_ZONE;
			LDAP_IMPORT_PREPROCESS = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.LDAP_IMPORT_PREPROCESS;
			MIGRATION_EXPORT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_EXPORT;
			PREPROCESS_BUSINESS_OBJECT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.PREPROCESS_BUSINESS_OBJECT;
			POSTPROCESS_BUSINESS_OBJECT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.POSTPROCESS_BUSINESS_OBJECT;
			TO_DO_TYPE_TO_DO_POST_PROCESSING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_POST_PROCESSING;
			POPULATE_NODE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.POPULATE_NODE;
			MAINTENANCE_OBJECT_STATUS_TRANSITION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_STATUS_TRANSITION;
			INSTALLATION_OPTIONS_HEALTH_CHECK = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_OPTIONS_HEALTH_CHECK;
			INFORMATION_OVERRIDE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INFORMATION_OVERRIDE;
			ZONE_CALENDAR = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ZONE_CALENDAR;
			// If one of these casts fails, the fields assigned before it in this method keep their
			// new values and the fields after it keep their previous ones. The holder can
			// therefore be left partly filled, with the code-resolved group complete and only part
			// of the copied group set.
			LDAP_IMPORT_HANDLING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.LDAP_IMPORT_HANDLING;
			TO_DO_TYPE_TO_DO_INFORMATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_INFORMATION;
			TO_DO_TYPE_TO_DO_PRE_CREATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_PRE_CREATION;
			MAINTENANCE_OBJECT_STATUS_TRANSITION_ERROR = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_STATUS_TRANSITION_ERROR;
			SCRIPT_ELIGIBILITY_CRITERIA_COMPARISON = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.SCRIPT_ELIGIBILITY_CRITERIA_COMPARISON;
			SCRIPT_ELIGIBILITY_CRITERIA_FIELD = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.SCRIPT_ELIGIBILITY_CRITERIA_FIELD;
			TO_DO_TYPE_CALCULATE_PRIORITY = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_CALCULATE_PRIORITY;
			INSTALLATION_REPORTING_TOOL = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_REPORTING_TOOL;
			WORKFLOW_EVENT_ACTIVATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.WORKFLOW_EVENT_ACTIVATION;
			INSTALLATION_GEOCODING_SERVICE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_GEOCODING_SERVICE;
			INSTALLATION_SMS_RECV_SERVICE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_SMS_RECV_SERVICE;
			PHONE_TYPE_FORMAT_VALIDATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.PHONE_TYPE_FORMAT_VALIDATION;
			INSTALLATION_SMS_SEND_SERVICE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_SMS_SEND_SERVICE;
			INSTALLATION_GUARANTEED_DELIVERY = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_GUARANTEED_DELIVERY;
			REPORT_PARAMETER_VALIDATION = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.REPORT_PARAMETER_VALIDATION;
			GLOBAL_CONTEXT_COMPLETER = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.GLOBAL_CONTEXT_COMPLETER;
			// This is the final assignment. Once initialize() returns, a field in the copied group
			// is null exactly when the base holder's field of the same name was null at the time
			// of the call.
			ATTACHMENT_MALWARE_SCANNER = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ATTACHMENT_MALWARE_SCANNER;
		}
	}
}
