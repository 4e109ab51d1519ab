/*
 * Provides named algorithm-entity lookup values for the d1 layer and adds one boolean predicate
 * per d1 value to the base interface. The shared Constants object is created when the interface is
 * initialized, but its fields stay null until initialize() runs. That method first resolves each
 * d1 field from LookupHelper, using this interface's class and a four-character code string. It
 * then copies each base-layer field from the base interface's own constants object and casts it to
 * this narrower type. Callers must therefore run initialize() after the base constants are
 * populated and before reading any field here.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Extending the base interface means an implementation must satisfy both contracts, and a value
 * taken from here can be passed wherever the base type is expected. The constants field declared
 * below hides the base field of the same name, so unqualified references here resolve to the d1
 * holder. The base holder must be reached by its fully qualified name, as initialize() does.
 */
public interface AlgorithmEntityLookup extends com.norritec.base.api.lookup.AlgorithmEntityLookup {
  /**
   * Interface fields are implicitly static and final, so this reference is fixed to one Constants
   * object, and only that object's fields change. Those fields are public and non-final, so every
   * reader sees whatever initialize() or any other assignment last stored. Reading a field before
   * anything has assigned it yields null.
   */
  public static final AlgorithmEntityLookup.Constants constants = new AlgorithmEntityLookup.Constants();

  /**
   * Like every predicate in this interface, it is abstract with no default body. Each non-abstract
   * implementing class must supply it as well as the base interface's methods.
   */
  public boolean isCalcSubtractiveIntervalConsumption();

  public boolean isDeriveOtherValues();

  public boolean isDataSourceGenerateSql();

  /**
   * The matching field is spelled TOU_MAP_TEMPLATE_DERIVE_T_O_U, with each capital of TOU split
   * into its own segment. Searching from the method name to the field, or back, has to allow for
   * that split.
   */
  public boolean isTouMapTemplateDeriveTOU();

  public boolean isUsageGroupDetermination();

  /**
   * The field for this name is SP_U_T_AGING_SNAPSHOT, split letter by letter where the method name
   * runs the capitals together. Rename both together, or the pairing shown by the names is lost.
   */
  public boolean isSpUTAgingSnapshot();

  public boolean isOverrideDeviceTask();

  public boolean isCalcScalarConsumption();

  public boolean isApplyUsageRuleEC();

  /**
   * The method name ends in SQ while the field is CALC_DEVICE_TYPE_S_Q. The same splitting of
   * consecutive capitals applies here.
   */
  public boolean isCalcDeviceTypeSQ();

  public boolean isFormatMapping();

  public boolean isDetermineFormulaVariables();

  public boolean isCalcProcessingTimetable();

  public boolean isFactorBORetrieveValue();

  public boolean isSpVEEExceptionSnapshot();

  public boolean isFactorCharacteristicSourceAlgorithm();

  public boolean isDetermineProcessingMethod();

  public boolean isApplyVeeRule();

  public boolean isZoneAlertLine();

  public boolean isBatchControlFilter();

  /**
   * This predicate and isIntervalDataExtractForPeriod share a long prefix. A caller must pick the
   * exact predicate that matches the value it expects, because nothing here links one to the
   * other.
   */
  public boolean isIntervalDataExtractForIMD();

  public boolean isPeriodicEstimation();

  public boolean isIntervalDataExtractForPeriod();

  public boolean isCreateTouMapData();

  public boolean isConsumptionSnapshot();

  public boolean isUsageRuleSPDeviceConfigFilter();

  public boolean isEstimationSuppression();

  public boolean isAdditionalProcessing();

  public boolean isFindConstituentMC();

  public boolean isAggregatorMCGenerateSql();

  public boolean isConditionMapping();

  public boolean isCalculateMCSet();

  public boolean isEvaluateFormula();

  public boolean isApplyVeeEligibilityCriteria();

  public boolean isMcTypeGenerateSql();

  public boolean isCriteriaField();

  public boolean isCustomerDeviceCompatibility();

  public boolean isUsageRuleECField();

  public boolean isMcSetGenerateSql();

  public boolean isAxisConversion();

  public boolean isApplyUsageRule();

  public boolean isBatchControlEligibility();

  public boolean isAllocateAward();

  public boolean isCalcCompCoefficient();

  public boolean isServicePointSnapshot();

  /**
   * Last of the predicates, declared in the same order as the Constants fields and the assignments
   * in initialize(). Adding a d1 value means adding a predicate here, a field below and an
   * assignment in initialize(). Every non-abstract implementing class then fails to compile until
   * it supplies the new method.
   */
  public boolean isCalcIntervalConsumption();

  /**
   * Plain holder of public mutable fields with the default no-argument constructor, so a new
   * instance starts with every field null. In this code only initialize() fills the fields. The
   * fields form two groups: those resolved by code through LookupHelper, and those marked
   * inherited, which point at objects held by the base interface's constants.
   */
  public static class Constants {
    /**
     * This field and those down to CALC_INTERVAL_CONSUMPTION are each resolved in initialize()
     * from one code string. The assignments run in the same order as the declarations here, which
     * keeps a missing assignment easy to spot.
     */
    public AlgorithmEntityLookup CALC_SUBTRACTIVE_INTERVAL_CONSUMPTION;

    public AlgorithmEntityLookup DERIVE_OTHER_VALUES;

    public AlgorithmEntityLookup DATA_SOURCE_GENERATE_SQL;

    /**
     * The declared type is this d1 interface rather than the base one. Code holding this field can
     * therefore call the d1 predicates without casting.
     */
    public AlgorithmEntityLookup TOU_MAP_TEMPLATE_DERIVE_T_O_U;

    public AlgorithmEntityLookup USAGE_GROUP_DETERMINATION;

    /**
     * Mixed-case names are turned into these constant names by splitting runs of capitals into
     * single-letter segments. The letters are part of the name as written and are kept as they
     * stand.
     */
    public AlgorithmEntityLookup SP_U_T_AGING_SNAPSHOT;

    public AlgorithmEntityLookup OVERRIDE_DEVICE_TASK;

    public AlgorithmEntityLookup CALC_SCALAR_CONSUMPTION;

    public AlgorithmEntityLookup APPLY_USAGE_RULE_E_C;

    public AlgorithmEntityLookup CALC_DEVICE_TYPE_S_Q;

    public AlgorithmEntityLookup FORMAT_MAPPING;

    public AlgorithmEntityLookup DETERMINE_FORMULA_VARIABLES;

    public AlgorithmEntityLookup CALC_PROCESSING_TIMETABLE;

    public AlgorithmEntityLookup FACTOR_B_O_RETRIEVE_VALUE;

    public AlgorithmEntityLookup SP_V_E_E_EXCEPTION_SNAPSHOT;

    public AlgorithmEntityLookup FACTOR_CHARACTERISTIC_SOURCE_ALGORITHM;

    public AlgorithmEntityLookup DETERMINE_PROCESSING_METHOD;

    public AlgorithmEntityLookup APPLY_VEE_RULE;

    public AlgorithmEntityLookup ZONE_ALERT_LINE;

    public AlgorithmEntityLookup BATCH_CONTROL_FILTER;

    public AlgorithmEntityLookup INTERVAL_DATA_EXTRACT_FOR_I_M_D;

    public AlgorithmEntityLookup PERIODIC_ESTIMATION;

    public AlgorithmEntityLookup INTERVAL_DATA_EXTRACT_FOR_PERIOD;

    public AlgorithmEntityLookup CREATE_TOU_MAP_DATA;

    public AlgorithmEntityLookup CONSUMPTION_SNAPSHOT;

    public AlgorithmEntityLookup USAGE_RULE_S_P_DEVICE_CONFIG_FILTER;

    public AlgorithmEntityLookup ESTIMATION_SUPPRESSION;

    public AlgorithmEntityLookup ADDITIONAL_PROCESSING;

    public AlgorithmEntityLookup FIND_CONSTITUENT_M_C;

    public AlgorithmEntityLookup AGGREGATOR_M_C_GENERATE_SQL;

    public AlgorithmEntityLookup CONDITION_MAPPING;

    public AlgorithmEntityLookup CALCULATE_M_C_SET;

    public AlgorithmEntityLookup EVALUATE_FORMULA;

    public AlgorithmEntityLookup APPLY_VEE_ELIGIBILITY_CRITERIA;

    public AlgorithmEntityLookup MC_TYPE_GENERATE_SQL;

    public AlgorithmEntityLookup CRITERIA_FIELD;

    public AlgorithmEntityLookup CUSTOMER_DEVICE_COMPATIBILITY;

    public AlgorithmEntityLookup USAGE_RULE_E_C_FIELD;

    public AlgorithmEntityLookup MC_SET_GENERATE_SQL;

    public AlgorithmEntityLookup AXIS_CONVERSION;

    public AlgorithmEntityLookup APPLY_USAGE_RULE;

    public AlgorithmEntityLookup BATCH_CONTROL_ELIGIBILITY;

    public AlgorithmEntityLookup ALLOCATE_AWARD;

    public AlgorithmEntityLookup CALC_COMP_COEFFICIENT;

    public AlgorithmEntityLookup SERVICE_POINT_SNAPSHOT;

    /**
     * Last field resolved by code. The fields after it, each marked inherited, are never looked up
     * here but copied from the base constants object. Because only the reference is copied, each
     * one is the same object the base layer holds, seen through this narrower type.
     */
    public AlgorithmEntityLookup CALC_INTERVAL_CONSUMPTION;

    // inherited
    public AlgorithmEntityLookup WORKFLOW_EVENT_FAILURE;

    // inherited
    public AlgorithmEntityLookup BATCH_FILE_UPLOAD;

    // inherited
    public AlgorithmEntityLookup INITIAL_LOAD_SYNC_REQUEST_FILTER;

    // inherited
    public AlgorithmEntityLookup INITIAL_LOAD_SYNC_ELIGIBILITY_FILTER;

    // inherited
    public AlgorithmEntityLookup BATCH_SELECT_RECORDS;

    // inherited
    public AlgorithmEntityLookup DETERMINE_BUSINESS_OBJECT;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_TO_DO_INFORMATION;

    // inherited
    public AlgorithmEntityLookup BATCH_PROCESS_RECORD;

    // inherited
    public AlgorithmEntityLookup BATCH_ERROR_POST_PROCESSING;

    // inherited
    public AlgorithmEntityLookup BATCH_POST_PROCESSING;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_TO_DO_PRE_CREATION;

    // inherited
    public AlgorithmEntityLookup VALIDATE_BUSINESS_OBJECT;

    // inherited
    public AlgorithmEntityLookup AUTOTRANSITION_BUSINESS_OBJECT_STATUS;

    // inherited
    public AlgorithmEntityLookup EXIT_BUSINESS_OBJECT_STATUS;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_NEXT_TO_DO_ASSIGNMENT;

    // inherited
    public AlgorithmEntityLookup MAINTENANCE_OBJECT_REVISION_CONTROL;

    // inherited
    public AlgorithmEntityLookup ADD_PROCESSING;

    // inherited
    public AlgorithmEntityLookup TO_DO_TYPE_EXTERNAL_ROUTING;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_EMAIL_SERVICE;

    // inherited
    public AlgorithmEntityLookup ENTER_BUSINESS_OBJECT_STATUS;

    // inherited
    public AlgorithmEntityLookup BUSINESS_OBJECT_INFO;

    // inherited
    public AlgorithmEntityLookup MIGRATION_SELECT;

    // inherited
    public AlgorithmEntityLookup BUSINESS_OBJECT_AUDIT;

    // inherited
    public AlgorithmEntityLookup ILM_ELIGIBILITY;

    // inherited
    public AlgorithmEntityLookup CHAR_TYPE_ADHOC_VALUE_VALID;

    // inherited
    public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_MONITOR;

    // inherited
    public AlgorithmEntityLookup WORKFLOW_PROCESS_PROFILE;

    // inherited
    public AlgorithmEntityLookup MAINTENANCE_OBJECT_INFORMATION;

    // inherited
    public AlgorithmEntityLookup MAINTENANCE_OBJECT_MANAGE_ERASURE_SCHEDULE;

    // inherited
    public AlgorithmEntityLookup MAINTENANCE_OBJECT_AUDIT;

    // inherited
    public AlgorithmEntityLookup GEOGRAPHIC_TYPE_VALUE_FORMAT;

    // inherited
    public AlgorithmEntityLookup DATA_MASKING;

    // inherited
    public AlgorithmEntityLookup BATCH_LEVEL_OF_SERVICE;

    // inherited
    public AlgorithmEntityLookup MIGRATION_IMPORT;

    // inherited
    public AlgorithmEntityLookup MIGRATION_PRE_COMPARE;

    // inherited
    public AlgorithmEntityLookup TIMELINE_ZONE;

    // inherited
    public AlgorithmEntityLookup LDAP_IMPORT_PREPROCESS;

    // inherited
    public AlgorithmEntityLookup MIGRATION_EXPORT;

    // inherited
    public AlgorithmEntityLookup PREPROCESS_BUSINESS_OBJECT;

    // inherited
    public AlgorithmEntityLookup POSTPROCESS_BUSINESS_OBJECT;

    // inherited
    public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_POST_PROCESSING;

    // inherited
    public AlgorithmEntityLookup MAINTENANCE_OBJECT_STATUS_TRANSITION;

    // inherited
    public AlgorithmEntityLookup ZONE_CALENDAR;

    // inherited
    public AlgorithmEntityLookup LDAP_IMPORT_HANDLING;

    // inherited
    public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_INFORMATION;

    // inherited
    public AlgorithmEntityLookup TO_DO_TYPE_TO_DO_PRE_CREATION;

    // inherited
    public AlgorithmEntityLookup MAINTENANCE_OBJECT_STATUS_TRANSITION_ERROR;

    // inherited
    public AlgorithmEntityLookup SCRIPT_ELIGIBILITY_CRITERIA_COMPARISON;

    // inherited
    public AlgorithmEntityLookup SCRIPT_ELIGIBILITY_CRITERIA_FIELD;

    // inherited
    public AlgorithmEntityLookup TO_DO_TYPE_CALCULATE_PRIORITY;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_REPORTING_TOOL;

    // inherited
    public AlgorithmEntityLookup WORKFLOW_EVENT_ACTIVATION;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_GEOCODING_SERVICE;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_SMS_RECV_SERVICE;

    // inherited
    public AlgorithmEntityLookup PHONE_TYPE_FORMAT_VALIDATION;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_SMS_SEND_SERVICE;

    // inherited
    public AlgorithmEntityLookup INSTALLATION_GUARANTEED_DELIVERY;

    // inherited
    public AlgorithmEntityLookup REPORT_PARAMETER_VALIDATION;

    // inherited
    public AlgorithmEntityLookup GLOBAL_CONTEXT_COMPLETER;

    /**
     * Assigns every field in two passes. The first pass resolves each d1 value by handing
     * LookupHelper this interface's class object and a code string, then casting the result to
     * this interface. The second pass reads each inherited value from the base constants object
     * and casts it the same way. A second call runs both passes again and overwrites every field.
     * There is no try or catch, so an exception from any lookup or cast propagates, and fields
     * assigned earlier in that call keep their new values.
     */
    public void initialize() {
      // The class literal tells LookupHelper which lookup type is wanted, and the result is cast
      // before storing. An object that does not implement this interface raises ClassCastException
      // at the cast. A null result passes through the cast and leaves the field null.
      CALC_SUBTRACTIVE_INTERVAL_CONSUMPTION =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1SI");
      DERIVE_OTHER_VALUES =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1DV");
      DATA_SOURCE_GENERATE_SQL =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1SD");
      // This code starts with D2 while those before it start with D1. The whole string, prefix
      // included, is the key passed to LookupHelper, so changing either part resolves a different
      // value.
      TOU_MAP_TEMPLATE_DERIVE_T_O_U =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2DT");
      USAGE_GROUP_DETERMINATION =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2UG");
      SP_U_T_AGING_SNAPSHOT =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2UA");
      // D1DT here and D2DT for TOU_MAP_TEMPLATE_DERIVE_T_O_U differ only in the digit. A
      // one-character slip in either code would bind a field to another field's value without any
      // error at this point.
      OVERRIDE_DEVICE_TASK =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1DT");
      CALC_SCALAR_CONSUMPTION =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1SC");
      APPLY_USAGE_RULE_E_C =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1UE");
      CALC_DEVICE_TYPE_S_Q =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1DS");
      // Short names fit on one line with their lookup, but they behave exactly like the wrapped
      // assignments around them.
      FORMAT_MAPPING = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1FM");
      DETERMINE_FORMULA_VARIABLES =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1DF");
      CALC_PROCESSING_TIMETABLE =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1PT");
      FACTOR_B_O_RETRIEVE_VALUE =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1RV");
      SP_V_E_E_EXCEPTION_SNAPSHOT =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2VX");
      FACTOR_CHARACTERISTIC_SOURCE_ALGORITHM =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1FC");
      DETERMINE_PROCESSING_METHOD =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1PM");
      APPLY_VEE_RULE = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1RL");
      ZONE_ALERT_LINE = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1AZ");
      // BATCH_CONTROL_FILTER and BATCH_CONTROL_ELIGIBILITY, assigned further down, both use D2
      // codes. The field names alone do not show which prefix a code carries, so each code has to
      // be checked against its own assignment.
      BATCH_CONTROL_FILTER = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2FA");
      INTERVAL_DATA_EXTRACT_FOR_I_M_D =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2HC");
      PERIODIC_ESTIMATION = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1PE");
      INTERVAL_DATA_EXTRACT_FOR_PERIOD =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2PD");
      CREATE_TOU_MAP_DATA = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2CT");
      CONSUMPTION_SNAPSHOT =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2CS");
      USAGE_RULE_S_P_DEVICE_CONFIG_FILTER =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1RF");
      // A field name cannot be turned into its code by any rule visible here. When adding or
      // moving an assignment, copy the code string exactly from the line being changed.
      ESTIMATION_SUPPRESSION = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1ES");
      ADDITIONAL_PROCESSING = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1AP");
      FIND_CONSTITUENT_M_C = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1CM");
      AGGREGATOR_M_C_GENERATE_SQL =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1AM");
      CONDITION_MAPPING = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1CN");
      CALCULATE_M_C_SET = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1MS");
      EVALUATE_FORMULA = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1AF");
      APPLY_VEE_ELIGIBILITY_CRITERIA =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1EL");
      MC_TYPE_GENERATE_SQL = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1MT");
      CRITERIA_FIELD = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1CE");
      CUSTOMER_DEVICE_COMPATIBILITY =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1CD");
      USAGE_RULE_E_C_FIELD = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1EF");
      MC_SET_GENERATE_SQL = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1ST");
      AXIS_CONVERSION = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1CA");
      APPLY_USAGE_RULE = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1UR");
      BATCH_CONTROL_ELIGIBILITY =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D2EA");
      ALLOCATE_AWARD = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1AA");
      CALC_COMP_COEFFICIENT = (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1CC");
      SERVICE_POINT_SNAPSHOT =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1SS");
      // Last lookup by code, and no LookupHelper call follows it. Every field assigned from here
      // on comes from objects that already exist in the base layer.
      CALC_INTERVAL_CONSUMPTION =
          (AlgorithmEntityLookup) LookupHelper.getLookupInstance(AlgorithmEntityLookup.class, "D1IC");
      // Each copy reads the base constants object at the moment this line runs. If the base field
      // has not been assigned yet, null is stored here. That null stays even after the base field
      // is filled later, because only the reference was copied.
      WORKFLOW_EVENT_FAILURE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.WORKFLOW_EVENT_FAILURE;
      // The cast to this d1 interface succeeds only when the base object also implements it.
      // Otherwise ClassCastException is raised here and the assignments after this line do not run
      // in this call.
      BATCH_FILE_UPLOAD =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_FILE_UPLOAD;
      INITIAL_LOAD_SYNC_REQUEST_FILTER =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INITIAL_LOAD_SYNC_REQUEST_FILTER;
      INITIAL_LOAD_SYNC_ELIGIBILITY_FILTER =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INITIAL_LOAD_SYNC_ELIGIBILITY_FILTER;
      BATCH_SELECT_RECORDS =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_SELECT_RECORDS;
      DETERMINE_BUSINESS_OBJECT =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.DETERMINE_BUSINESS_OBJECT;
      INSTALLATION_TO_DO_INFORMATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_TO_DO_INFORMATION;
      BATCH_PROCESS_RECORD =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_PROCESS_RECORD;
      BATCH_ERROR_POST_PROCESSING =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_ERROR_POST_PROCESSING;
      BATCH_POST_PROCESSING =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_POST_PROCESSING;
      INSTALLATION_TO_DO_PRE_CREATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_TO_DO_PRE_CREATION;
      VALIDATE_BUSINESS_OBJECT =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.VALIDATE_BUSINESS_OBJECT;
      AUTOTRANSITION_BUSINESS_OBJECT_STATUS =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.AUTOTRANSITION_BUSINESS_OBJECT_STATUS;
      EXIT_BUSINESS_OBJECT_STATUS =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.EXIT_BUSINESS_OBJECT_STATUS;
      INSTALLATION_NEXT_TO_DO_ASSIGNMENT =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_NEXT_TO_DO_ASSIGNMENT;
      MAINTENANCE_OBJECT_REVISION_CONTROL =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_REVISION_CONTROL;
      // The fully qualified base name is required because the constants field of this interface
      // hides the base one. Writing plain constants here would read this holder's own field
      // instead.
      ADD_PROCESSING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ADD_PROCESSING;
      TO_DO_TYPE_EXTERNAL_ROUTING =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_EXTERNAL_ROUTING;
      INSTALLATION_EMAIL_SERVICE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_EMAIL_SERVICE;
      ENTER_BUSINESS_OBJECT_STATUS =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ENTER_BUSINESS_OBJECT_STATUS;
      BUSINESS_OBJECT_INFO = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BUSINESS_OBJECT_INFO;
      MIGRATION_SELECT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_SELECT;
      BUSINESS_OBJECT_AUDIT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BUSINESS_OBJECT_AUDIT;
      ILM_ELIGIBILITY = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ILM_ELIGIBILITY;
      CHAR_TYPE_ADHOC_VALUE_VALID =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.CHAR_TYPE_ADHOC_VALUE_VALID;
      TO_DO_TYPE_TO_DO_MONITOR =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_MONITOR;
      WORKFLOW_PROCESS_PROFILE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.WORKFLOW_PROCESS_PROFILE;
      MAINTENANCE_OBJECT_INFORMATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_INFORMATION;
      MAINTENANCE_OBJECT_MANAGE_ERASURE_SCHEDULE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_MANAGE_ERASURE_SCHEDULE;
      MAINTENANCE_OBJECT_AUDIT =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_AUDIT;
      GEOGRAPHIC_TYPE_VALUE_FORMAT =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.GEOGRAPHIC_TYPE_VALUE_FORMAT;
      // The same pattern holds for every inherited field: read from the base holder, cast, and
      // store. None of them triggers a lookup, so their values depend entirely on how the base
      // constants were set up.
      DATA_MASKING = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.DATA_MASKING;
      BATCH_LEVEL_OF_SERVICE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.BATCH_LEVEL_OF_SERVICE;
      MIGRATION_IMPORT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_IMPORT;
      MIGRATION_PRE_COMPARE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_PRE_COMPARE;
      TIMELINE_ZONE = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TIMELINE_ZONE;
      LDAP_IMPORT_PREPROCESS =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.LDAP_IMPORT_PREPROCESS;
      MIGRATION_EXPORT = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MIGRATION_EXPORT;
      PREPROCESS_BUSINESS_OBJECT =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.PREPROCESS_BUSINESS_OBJECT;
      POSTPROCESS_BUSINESS_OBJECT =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.POSTPROCESS_BUSINESS_OBJECT;
      TO_DO_TYPE_TO_DO_POST_PROCESSING =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_POST_PROCESSING;
      MAINTENANCE_OBJECT_STATUS_TRANSITION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_STATUS_TRANSITION;
      // The inherited assignments follow the declaration order of the fields marked inherited. A
      // field added to that list needs a matching line in this run, or it stays null.
      ZONE_CALENDAR = (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.ZONE_CALENDAR;
      LDAP_IMPORT_HANDLING =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.LDAP_IMPORT_HANDLING;
      TO_DO_TYPE_TO_DO_INFORMATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_INFORMATION;
      TO_DO_TYPE_TO_DO_PRE_CREATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_TO_DO_PRE_CREATION;
      MAINTENANCE_OBJECT_STATUS_TRANSITION_ERROR =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.MAINTENANCE_OBJECT_STATUS_TRANSITION_ERROR;
      SCRIPT_ELIGIBILITY_CRITERIA_COMPARISON =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.SCRIPT_ELIGIBILITY_CRITERIA_COMPARISON;
      SCRIPT_ELIGIBILITY_CRITERIA_FIELD =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.SCRIPT_ELIGIBILITY_CRITERIA_FIELD;
      TO_DO_TYPE_CALCULATE_PRIORITY =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.TO_DO_TYPE_CALCULATE_PRIORITY;
      INSTALLATION_REPORTING_TOOL =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_REPORTING_TOOL;
      WORKFLOW_EVENT_ACTIVATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.WORKFLOW_EVENT_ACTIVATION;
      INSTALLATION_GEOCODING_SERVICE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_GEOCODING_SERVICE;
      INSTALLATION_SMS_RECV_SERVICE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_SMS_RECV_SERVICE;
      PHONE_TYPE_FORMAT_VALIDATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.PHONE_TYPE_FORMAT_VALIDATION;
      INSTALLATION_SMS_SEND_SERVICE =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_SMS_SEND_SERVICE;
      INSTALLATION_GUARANTEED_DELIVERY =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.INSTALLATION_GUARANTEED_DELIVERY;
      REPORT_PARAMETER_VALIDATION =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.REPORT_PARAMETER_VALIDATION;
      // Final assignment in the method. After it returns normally, every field declared in
      // Constants has been set once in this call, either from a code lookup or from the base
      // holder.
      GLOBAL_CONTEXT_COMPLETER =
          (AlgorithmEntityLookup) com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.GLOBAL_CONTEXT_COMPLETER;
    }
  }
}
