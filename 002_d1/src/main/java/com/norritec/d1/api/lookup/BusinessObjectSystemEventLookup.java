/*
 * Declares the D1 extension of the business object system event lookup: a shared holder of named
 * event values plus one boolean test per D1-specific event. The holder, constants, is created when
 * the interface is initialized, but all its fields stay null until initialize() runs. Reading a
 * field or relying on one must therefore wait until that call. Of its 42 fields, 36 are fetched
 * through LookupHelper by code string and 6 are taken over from the base interface's own
 * constants. The abstract tests, one per fetched value, leave the comparison to implementing
 * classes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * 
 * BusinessObjectSystemEventLookup lookup.
 * 
 */
public interface BusinessObjectSystemEventLookup
    extends com.norritec.base.api.lookup.BusinessObjectSystemEventLookup {
  
  /**
   * This is the single shared holder, reached as BusinessObjectSystemEventLookup.constants. Being
   * final, the reference never changes. Its fields, however, are plain public fields that
   * initialize() fills in place, so readers see null until that happens.
   */
  public final static BusinessObjectSystemEventLookup.Constants constants = new BusinessObjectSystemEventLookup.Constants();
  
  /**
   * The fields are instance fields, not static finals, so they get values only when initialize()
   * runs on this object. A Constants created elsewhere starts with every field null and is
   * separate from the shared one.
   */
  public final static class Constants {

    /**
     * Each field names one event. PERIODIC_ESTIMATION through CONSUMPTION_SNAPSHOT are set from
     * LookupHelper, while AUDIT through PREPROCESS are copied from the base interface's constants.
     */
    public BusinessObjectSystemEventLookup PERIODIC_ESTIMATION;
    public BusinessObjectSystemEventLookup APPLY_VEE_RULE;
    public BusinessObjectSystemEventLookup HISTORICAL_EXTRACT_APPLICABILITY;
    public BusinessObjectSystemEventLookup DETERMINE_PROCESSING_METHODS;
    public BusinessObjectSystemEventLookup CALC_PROCESSING_TIMETABLE;
    public BusinessObjectSystemEventLookup RETRIEVE_VALUE;
    public BusinessObjectSystemEventLookup SP_V_E_E_EXCEPTION_SNAPSHOT;
    public BusinessObjectSystemEventLookup DETERMINE_FORMULA_VARIABLES;
    public BusinessObjectSystemEventLookup FACTOR_VALUE_B_O;
    public BusinessObjectSystemEventLookup CALCULATE_SCALAR_CONSUMPTION;
    public BusinessObjectSystemEventLookup APPLY_USAGE_RULE_ELIGIBILITY_CRITERIA;
    public BusinessObjectSystemEventLookup CALC_DEVICE_TYPE_S_Q;
    public BusinessObjectSystemEventLookup SP_U_T_AGING_SNAPSHOT;
    public BusinessObjectSystemEventLookup DERIVE_OTHER_VALUES;
    public BusinessObjectSystemEventLookup DATA_SOURCE_GENERATE_SQL;
    public BusinessObjectSystemEventLookup DERIVE_TIME_OF_USE;
    public BusinessObjectSystemEventLookup PROCESS_MEASUREMENT_CYCLE_SCHEDULE;
    public BusinessObjectSystemEventLookup CALCULATE_SUBTRACTIVE_INTERVAL_CONSUMPTION;
    public BusinessObjectSystemEventLookup CALCULATE_INTERVAL_CONSUMPTION;
    public BusinessObjectSystemEventLookup ALLOCATE_AWARD;
    public BusinessObjectSystemEventLookup SERVICE_POINT_SNAPSHOT;
    public BusinessObjectSystemEventLookup AXIS_CONVERSION;
    public BusinessObjectSystemEventLookup APPLY_USAGE_RULE;
    public BusinessObjectSystemEventLookup MC_SET_GENERATE_SQL;
    public BusinessObjectSystemEventLookup APPLY_VEE_ELIGIBILITY_CRITERIA;
    public BusinessObjectSystemEventLookup MC_TYPE_GENERATE_SQL;
    public BusinessObjectSystemEventLookup CALCULATE_M_C_SET;
    public BusinessObjectSystemEventLookup EVALUATE_FORMULA;
    public BusinessObjectSystemEventLookup AGGREGATOR_M_C_GENERATE_SQL;
    public BusinessObjectSystemEventLookup CONDITION_MAPPING;
    public BusinessObjectSystemEventLookup FIND_CONSTITUENT_M_C;
    public BusinessObjectSystemEventLookup RETRIEVE_ADDITIONAL_DETAILS;
    public BusinessObjectSystemEventLookup ESTIMATION_SUPPRESSION;
    public BusinessObjectSystemEventLookup CALC_AVERAGE_DAILY_USAGE;
    public BusinessObjectSystemEventLookup CREATE_TIME_OF_USE_MAP_DATA;
    public BusinessObjectSystemEventLookup CONSUMPTION_SNAPSHOT;
    /**
     * These last six fields have no code string of their own. They hold the same object references
     * the base interface exposes, so a reference comparison with the base counterpart matches.
     */
    public BusinessObjectSystemEventLookup AUDIT;
    public BusinessObjectSystemEventLookup INFO;
    public BusinessObjectSystemEventLookup VALIDATE;
    public BusinessObjectSystemEventLookup POST_PROCESS;
    public BusinessObjectSystemEventLookup RETRIEVE_ACTION_METHOD_DETAILS;
    public BusinessObjectSystemEventLookup PREPROCESS;

    /**
     * Must run before the fields are read. Calling it again reassigns every field with whatever
     * LookupHelper and the base constants give at that moment. Order matters for the last six
     * lines: they copy the base constants' current values. If those values are still null at that
     * point, these fields stay null until initialize runs again.
     */
    public void initialize() {
      // Each call passes this interface's Class and a code string to
      // LookupHelper.getLookupInstance, then casts the returned object to this interface. A result
      // of another type throws ClassCastException here, and a null result leaves the field null.
      PERIODIC_ESTIMATION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1PE");
      APPLY_VEE_RULE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1RL");
      HISTORICAL_EXTRACT_APPLICABILITY = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1HE");
      DETERMINE_PROCESSING_METHODS = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1PM");
      CALC_PROCESSING_TIMETABLE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1PT");
      RETRIEVE_VALUE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1RV");
      // Code strings are passed verbatim. The assignment in this method is the only link between a
      // field and its code, so renaming a field does not change which value it holds.
      SP_V_E_E_EXCEPTION_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2VX");
      DETERMINE_FORMULA_VARIABLES = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1DF");
      FACTOR_VALUE_B_O = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1FV");
      CALCULATE_SCALAR_CONSUMPTION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SC");
      APPLY_USAGE_RULE_ELIGIBILITY_CRITERIA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1UE");
      CALC_DEVICE_TYPE_S_Q = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1DS");
      SP_U_T_AGING_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2UA");
      DERIVE_OTHER_VALUES = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1DV");
      DATA_SOURCE_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SD");
      DERIVE_TIME_OF_USE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2DT");
      PROCESS_MEASUREMENT_CYCLE_SCHEDULE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1MC");
      CALCULATE_SUBTRACTIVE_INTERVAL_CONSUMPTION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SI");
      CALCULATE_INTERVAL_CONSUMPTION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1IC");
      ALLOCATE_AWARD = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1AA");
      SERVICE_POINT_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SS");
      AXIS_CONVERSION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1CA");
      APPLY_USAGE_RULE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1UR");
      MC_SET_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1ST");
      APPLY_VEE_ELIGIBILITY_CRITERIA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1EL");
      MC_TYPE_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1MT");
      CALCULATE_M_C_SET = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1MS");
      EVALUATE_FORMULA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1AF");
      AGGREGATOR_M_C_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1AM");
      CONDITION_MAPPING = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1CN");
      FIND_CONSTITUENT_M_C = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1CM");
      RETRIEVE_ADDITIONAL_DETAILS = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1RA");
      ESTIMATION_SUPPRESSION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1ES");
      CALC_AVERAGE_DAILY_USAGE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1CU");
      CREATE_TIME_OF_USE_MAP_DATA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2CT");
      CONSUMPTION_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2CS");
      // Reuses the base interface's AUDIT instance instead of fetching a new lookup. The downcast
      // succeeds only if that base object also implements this interface. Otherwise initialize
      // stops with ClassCastException, and the fields assigned after this line stay unset.
      AUDIT = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.AUDIT;
      INFO = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.INFO;
      VALIDATE = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.VALIDATE;
      POST_PROCESS = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.POST_PROCESS;
      RETRIEVE_ACTION_METHOD_DETAILS = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.RETRIEVE_ACTION_METHOD_DETAILS;
      PREPROCESS = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.PREPROCESS;
    }
  }
  
  /**
   * There is one test per field fetched in initialize, named after that field; for example,
   * isPeriodicEstimation corresponds to PERIODIC_ESTIMATION. How the comparison is done is left to
   * the implementing class.
   */
  public boolean isPeriodicEstimation();
  
  public boolean isApplyVeeRule();
  
  public boolean isHistoricalExtractApplicability();
  
  public boolean isDetermineProcessingMethods();
  
  public boolean isCalcProcessingTimetable();
  
  public boolean isRetrieveValue();
  
  /**
   * Pairs with SP_V_E_E_EXCEPTION_SNAPSHOT. The underscores in the field name collapse into
   * capitals in the method name, as with isFactorValueBO and FACTOR_VALUE_B_O.
   */
  public boolean isSpVEEExceptionSnapshot();
  
  public boolean isDetermineFormulaVariables();
  
  public boolean isFactorValueBO();
  
  public boolean isCalculateScalarConsumption();
  
  public boolean isApplyUsageRuleEligibilityCriteria();
  
  public boolean isCalcDeviceTypeSQ();
  
  public boolean isSpUTAgingSnapshot();
  
  public boolean isDeriveOtherValues();
  
  public boolean isDataSourceGenerateSql();
  
  public boolean isDeriveTimeOfUse();
  
  public boolean isProcessMeasurementCycleSchedule();
  
  /**
   * Distinct from isCalculateIntervalConsumption and isCalculateScalarConsumption, since each
   * pairs with its own field. A caller wanting any of the consumption calculations must test each
   * one.
   */
  public boolean isCalculateSubtractiveIntervalConsumption();
  
  public boolean isCalculateIntervalConsumption();
  
  public boolean isAllocateAward();
  
  public boolean isServicePointSnapshot();
  
  public boolean isAxisConversion();
  
  public boolean isApplyUsageRule();
  
  /**
   * isMcSetGenerateSql, isMcTypeGenerateSql, isAggregatorMCGenerateSql and isDataSourceGenerateSql
   * each map to a separate field, and none of them covers the others.
   */
  public boolean isMcSetGenerateSql();
  
  public boolean isApplyVeeEligibilityCriteria();
  
  public boolean isMcTypeGenerateSql();
  
  public boolean isCalculateMCSet();
  
  public boolean isEvaluateFormula();
  
  public boolean isAggregatorMCGenerateSql();
  
  public boolean isConditionMapping();
  
  public boolean isFindConstituentMC();
  
  public boolean isRetrieveAdditionalDetails();
  
  public boolean isEstimationSuppression();
  
  public boolean isCalcAverageDailyUsage();
  
  public boolean isCreateTimeOfUseMapData();
  
  /**
   * This is the last of the 36 tests that match the fetched fields. The six fields copied from the
   * base interface get no test declared here.
   */
  public boolean isConsumptionSnapshot();
  
  /**
   * 
   * Indicates whether the overriding business object event is based on D1 logic.
   */
  public boolean isD1SingleOverridingEvent();
}
