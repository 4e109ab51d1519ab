/*
 * Declares the application-level business object system events as a lookup type that extends the
 * base event lookup. It adds one boolean test per event and a shared Constants holder. The holder
 * is created when the interface loads, but its fields stay null until initialize() runs.
 * initialize() resolves thirty-three events by code through LookupHelper and copies five more from
 * the base interface's own constants. BusinessObjectSystemEventLookup_Gen implements the per-event
 * tests by comparing the wrapped lookup with these fields, and
 * BusinessObjectSystemEventLookup_Impl combines eleven of them into isD1SingleOverridingEvent, so
 * initialize() must run before any test gives a meaningful answer.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface BusinessObjectSystemEventLookup extends com.norritec.base.api.lookup.BusinessObjectSystemEventLookup
{
    /**
     * Single holder shared by every caller. Being static final fixes only the reference: its
     * public fields can still be reassigned by any later call to initialize().
     */
    public static final BusinessObjectSystemEventLookup.Constants constants = new BusinessObjectSystemEventLookup.Constants();

    /**
     * Each test from here down to isConsumptionSnapshot pairs with the matching field in
     * Constants, and BusinessObjectSystemEventLookup_Gen implements it as an equality check
     * against that field.
     */
    public abstract boolean isPeriodicEstimation();

    public abstract boolean isApplyVeeRule();

    public abstract boolean isDetermineProcessingMethods();

    public abstract boolean isCalcProcessingTimetable();

    public abstract boolean isRetrieveValue();

    /**
     * Its constant, SP_V_E_E_EXCEPTION_SNAPSHOT, is also one of the three events for which
     * BusinessObjectSystemEventLookupHelperImpl.isD2SingleOverridingEvent returns true.
     */
    public abstract boolean isSpVEEExceptionSnapshot();

    public abstract boolean isDetermineFormulaVariables();

    public abstract boolean isFactorValueBO();

    public abstract boolean isCalculateScalarConsumption();

    public abstract boolean isApplyUsageRuleEligibilityCriteria();

    public abstract boolean isCalcDeviceTypeSQ();

    /**
     * Its constant, SP_U_T_AGING_SNAPSHOT, is another of the three events accepted by
     * BusinessObjectSystemEventLookupHelperImpl.isD2SingleOverridingEvent.
     */
    public abstract boolean isSpUTAgingSnapshot();

    public abstract boolean isDeriveOtherValues();

    public abstract boolean isDataSourceGenerateSql();

    public abstract boolean isDeriveTimeOfUse();

    public abstract boolean isProcessMeasurementCycleSchedule();

    public abstract boolean isCalculateSubtractiveIntervalConsumption();

    public abstract boolean isCalculateIntervalConsumption();

    public abstract boolean isAllocateAward();

    public abstract boolean isServicePointSnapshot();

    public abstract boolean isAxisConversion();

    public abstract boolean isApplyUsageRule();

    public abstract boolean isMcSetGenerateSql();

    public abstract boolean isApplyVeeEligibilityCriteria();

    public abstract boolean isMcTypeGenerateSql();

    public abstract boolean isCalculateMCSet();

    public abstract boolean isEvaluateFormula();

    public abstract boolean isAggregatorMCGenerateSql();

    public abstract boolean isConditionMapping();

    public abstract boolean isFindConstituentMC();

    public abstract boolean isEstimationSuppression();

    public abstract boolean isCreateTimeOfUseMapData();

    /**
     * CONSUMPTION_SNAPSHOT is the first value that
     * BusinessObjectSystemEventLookupHelperImpl.isD2SingleOverridingEvent checks.
     */
    public abstract boolean isConsumptionSnapshot();

    /**
     * Unlike the tests above, this one has no matching constant.
     * BusinessObjectSystemEventLookup_Impl computes it by OR-ing eleven of the per-event tests, so
     * it is true for several different events.
     */
    public abstract boolean isD1SingleOverridingEvent();

    /**
     * Plain mutable holder with no constructor logic. Every field is null until initialize() is
     * called, and nothing here guards against reading a field early.
     */
    public static class Constants {
        /**
         * Fields from here through CONSUMPTION_SNAPSHOT are filled from LookupHelper, each with
         * its own code string in initialize().
         */
        public BusinessObjectSystemEventLookup PERIODIC_ESTIMATION;
        public BusinessObjectSystemEventLookup APPLY_VEE_RULE;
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
        public BusinessObjectSystemEventLookup ESTIMATION_SUPPRESSION;
        public BusinessObjectSystemEventLookup CREATE_TIME_OF_USE_MAP_DATA;
        public BusinessObjectSystemEventLookup CONSUMPTION_SNAPSHOT;

        /**
         * These five events come from the base lookup. Redeclaring them with this subtype lets
         * code that holds only this Constants object reach them as well.
         */
        public BusinessObjectSystemEventLookup AUDIT;
        public BusinessObjectSystemEventLookup INFO;
        public BusinessObjectSystemEventLookup VALIDATE;
        public BusinessObjectSystemEventLookup POST_PROCESS;
        public BusinessObjectSystemEventLookup PREPROCESS;

        /**
         * Fills all thirty-eight fields, and calling it again reassigns them with fresh results.
         * Order only matters for the last five assignments: they read the base interface's
         * constants, so those must already be initialized or nulls are copied.
         */
        public void initialize() {
            // Each cast assumes LookupHelper returns an instance of this subtype; any other Lookup
            // makes the cast throw ClassCastException during initialization, while a null result
            // passes the cast and leaves the field null.
            this.PERIODIC_ESTIMATION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1PE");
            this.APPLY_VEE_RULE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1RL");
            this.DETERMINE_PROCESSING_METHODS = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1PM");
            this.CALC_PROCESSING_TIMETABLE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1PT");
            this.RETRIEVE_VALUE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1RV");
            this.SP_V_E_E_EXCEPTION_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2VX");
            this.DETERMINE_FORMULA_VARIABLES = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1DF");
            this.FACTOR_VALUE_B_O = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1FV");
            this.CALCULATE_SCALAR_CONSUMPTION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SC");
            this.APPLY_USAGE_RULE_ELIGIBILITY_CRITERIA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1UE");
            this.CALC_DEVICE_TYPE_S_Q = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1DS");
            this.SP_U_T_AGING_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2UA");
            this.DERIVE_OTHER_VALUES = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1DV");
            this.DATA_SOURCE_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SD");
            this.DERIVE_TIME_OF_USE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2DT");
            this.PROCESS_MEASUREMENT_CYCLE_SCHEDULE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1MC");
            this.CALCULATE_SUBTRACTIVE_INTERVAL_CONSUMPTION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SI");
            this.CALCULATE_INTERVAL_CONSUMPTION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1IC");
            this.ALLOCATE_AWARD = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1AA");
            this.SERVICE_POINT_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1SS");
            this.AXIS_CONVERSION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1CA");
            this.APPLY_USAGE_RULE = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1UR");
            this.MC_SET_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1ST");
            this.APPLY_VEE_ELIGIBILITY_CRITERIA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1EL");
            this.MC_TYPE_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1MT");
            this.CALCULATE_M_C_SET = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1MS");
            this.EVALUATE_FORMULA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1AF");
            this.AGGREGATOR_M_C_GENERATE_SQL = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1AM");
            this.CONDITION_MAPPING = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1CN");
            this.FIND_CONSTITUENT_M_C = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1CM");
            this.ESTIMATION_SUPPRESSION = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D1ES");
            this.CREATE_TIME_OF_USE_MAP_DATA = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2CT");
            this.CONSUMPTION_SNAPSHOT = (BusinessObjectSystemEventLookup) LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "D2CS");

            // Assigns the base instance itself, so AUDIT here is the same object as the base
            // constant. The downcast succeeds only if that object also implements this interface;
            // otherwise it throws ClassCastException.
            this.AUDIT = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.AUDIT;
            this.INFO = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.INFO;
            this.VALIDATE = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.VALIDATE;
            this.POST_PROCESS = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.POST_PROCESS;
            this.PREPROCESS = (BusinessObjectSystemEventLookup) com.norritec.base.api.lookup.BusinessObjectSystemEventLookup.constants.PREPROCESS;
        }
    }
}
