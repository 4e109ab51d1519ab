/*
 * Implements the per-event tests of the application event lookup. Each method fetches the wrapped
 * lookup through the inherited getLookup() and compares it with one field of
 * BusinessObjectSystemEventLookup.constants. Those fields are null until Constants.initialize()
 * runs, so every test depends on that call having happened first. The class is abstract and leaves
 * isD1SingleOverridingEvent to BusinessObjectSystemEventLookup_Impl, which combines several of
 * these tests.
 */
package com.norritec.d1.api.lookup;

/**
 * Extends the base lookup implementation, which supplies the wrapped lookup and getLookup(); this
 * class adds no fields of its own.
 */
public abstract class BusinessObjectSystemEventLookup_Gen extends com.norritec.base.api.lookup.BusinessObjectSystemEventLookup_Impl
{
    /**
     * The comparison uses equals rather than identity, so a distinct instance counts as a match
     * whenever its equals says so.
     */
    public boolean isPeriodicEstimation() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION);
    }

    public boolean isApplyVeeRule() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.APPLY_VEE_RULE);
    }

    public boolean isDetermineProcessingMethods() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.DETERMINE_PROCESSING_METHODS);
    }

    public boolean isCalcProcessingTimetable() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CALC_PROCESSING_TIMETABLE);
    }

    public boolean isRetrieveValue() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.RETRIEVE_VALUE);
    }

    /**
     * Matches the same constant that BusinessObjectSystemEventLookupHelperImpl checks, so the
     * instance test and the helper agree for this event.
     */
    public boolean isSpVEEExceptionSnapshot() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.SP_V_E_E_EXCEPTION_SNAPSHOT);
    }

    public boolean isDetermineFormulaVariables() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.DETERMINE_FORMULA_VARIABLES);
    }

    public boolean isFactorValueBO() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.FACTOR_VALUE_B_O);
    }

    public boolean isCalculateScalarConsumption() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CALCULATE_SCALAR_CONSUMPTION);
    }

    public boolean isApplyUsageRuleEligibilityCriteria() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE_ELIGIBILITY_CRITERIA);
    }

    public boolean isCalcDeviceTypeSQ() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CALC_DEVICE_TYPE_S_Q);
    }

    public boolean isSpUTAgingSnapshot() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.SP_U_T_AGING_SNAPSHOT);
    }

    public boolean isDeriveOtherValues() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.DERIVE_OTHER_VALUES);
    }

    public boolean isDataSourceGenerateSql() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.DATA_SOURCE_GENERATE_SQL);
    }

    public boolean isDeriveTimeOfUse() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.DERIVE_TIME_OF_USE);
    }

    public boolean isProcessMeasurementCycleSchedule() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.PROCESS_MEASUREMENT_CYCLE_SCHEDULE);
    }

    /**
     * Separate from isCalculateIntervalConsumption below, because each compares with its own
     * constant. A subtractive interval event therefore returns false there, and only the
     * non-subtractive test feeds isD1SingleOverridingEvent.
     */
    public boolean isCalculateSubtractiveIntervalConsumption() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CALCULATE_SUBTRACTIVE_INTERVAL_CONSUMPTION);
    }

    public boolean isCalculateIntervalConsumption() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CALCULATE_INTERVAL_CONSUMPTION);
    }

    public boolean isAllocateAward() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.ALLOCATE_AWARD);
    }

    /**
     * One of the eleven tests OR-ed into isD1SingleOverridingEvent, and the only snapshot event in
     * that set.
     */
    public boolean isServicePointSnapshot() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.SERVICE_POINT_SNAPSHOT);
    }

    public boolean isAxisConversion() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION);
    }

    public boolean isApplyUsageRule() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE);
    }

    public boolean isMcSetGenerateSql() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.MC_SET_GENERATE_SQL);
    }

    public boolean isApplyVeeEligibilityCriteria() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.APPLY_VEE_ELIGIBILITY_CRITERIA);
    }

    public boolean isMcTypeGenerateSql() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.MC_TYPE_GENERATE_SQL);
    }

    public boolean isCalculateMCSet() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CALCULATE_M_C_SET);
    }

    public boolean isEvaluateFormula() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.EVALUATE_FORMULA);
    }

    public boolean isAggregatorMCGenerateSql() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.AGGREGATOR_M_C_GENERATE_SQL);
    }

    public boolean isConditionMapping() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CONDITION_MAPPING);
    }

    /**
     * Also part of the isD1SingleOverridingEvent set, so changing its constant changes that
     * combined result too.
     */
    public boolean isFindConstituentMC() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C);
    }

    public boolean isEstimationSuppression() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.ESTIMATION_SUPPRESSION);
    }

    public boolean isCreateTimeOfUseMapData() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CREATE_TIME_OF_USE_MAP_DATA);
    }

    /**
     * The D2 helper checks this same constant, but isD1SingleOverridingEvent does not include it.
     */
    public boolean isConsumptionSnapshot() {
        return this.getLookup().equals(BusinessObjectSystemEventLookup.constants.CONSUMPTION_SNAPSHOT);
    }
}
