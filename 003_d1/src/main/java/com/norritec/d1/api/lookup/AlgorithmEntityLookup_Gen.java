/*
 * Extends the base algorithm-entity lookup implementation with further is* checks, one per extra
 * value. Each check compares the value from getLookup() with a field of
 * AlgorithmEntityLookup.constants using equals, so its result depends on that holder being filled
 * before the call. The checks share no state besides that holder and can be called in any order.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.AlgorithmEntityLookup_Impl;

/**
 * Additional values for AlgorithmEntityLookup.
 */
public class AlgorithmEntityLookup_Gen extends AlgorithmEntityLookup_Impl {
    /**
     * The current value sits on the left of equals, so a constant that is still null yields false
     * rather than an exception.
     */
    public boolean isCalcSubtractiveIntervalConsumption() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CALC_SUBTRACTIVE_INTERVAL_CONSUMPTION);
    }

    public boolean isDeriveOtherValues() {
        return getLookup().equals(AlgorithmEntityLookup.constants.DERIVE_OTHER_VALUES);
    }

    public boolean isDataSourceGenerateSql() {
        return getLookup().equals(AlgorithmEntityLookup.constants.DATA_SOURCE_GENERATE_SQL);
    }

    /**
     * Each capital in the method name starts a separate word of the constant name, so TOU becomes
     * T_O_U and isTouMapTemplateDeriveTOU reads TOU_MAP_TEMPLATE_DERIVE_T_O_U.
     */
    public boolean isTouMapTemplateDeriveTOU() {
        return getLookup().equals(AlgorithmEntityLookup.constants.TOU_MAP_TEMPLATE_DERIVE_T_O_U);
    }

    public boolean isUsageGroupDetermination() {
        return getLookup().equals(AlgorithmEntityLookup.constants.USAGE_GROUP_DETERMINATION);
    }

    public boolean isSpUTAgingSnapshot() {
        return getLookup().equals(AlgorithmEntityLookup.constants.SP_U_T_AGING_SNAPSHOT);
    }

    public boolean isOverrideDeviceTask() {
        return getLookup().equals(AlgorithmEntityLookup.constants.OVERRIDE_DEVICE_TASK);
    }

    public boolean isCalcScalarConsumption() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CALC_SCALAR_CONSUMPTION);
    }

    /**
     * By the same rule, EC in the method name becomes E_C in the constant.
     */
    public boolean isApplyUsageRuleEC() {
        return getLookup().equals(AlgorithmEntityLookup.constants.APPLY_USAGE_RULE_E_C);
    }

    /**
     * SQ becomes S_Q, giving CALC_DEVICE_TYPE_S_Q.
     */
    public boolean isCalcDeviceTypeSQ() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CALC_DEVICE_TYPE_S_Q);
    }

    public boolean isFormatMapping() {
        return getLookup().equals(AlgorithmEntityLookup.constants.FORMAT_MAPPING);
    }

    public boolean isDetermineFormulaVariables() {
        return getLookup().equals(AlgorithmEntityLookup.constants.DETERMINE_FORMULA_VARIABLES);
    }

    public boolean isCalcProcessingTimetable() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CALC_PROCESSING_TIMETABLE);
    }

    /**
     * BO becomes B_O, giving FACTOR_B_O_RETRIEVE_VALUE.
     */
    public boolean isFactorBORetrieveValue() {
        return getLookup().equals(AlgorithmEntityLookup.constants.FACTOR_B_O_RETRIEVE_VALUE);
    }

    /**
     * VEE written in capitals splits into V_E_E, giving SP_V_E_E_EXCEPTION_SNAPSHOT.
     */
    public boolean isSpVEEExceptionSnapshot() {
        return getLookup().equals(AlgorithmEntityLookup.constants.SP_V_E_E_EXCEPTION_SNAPSHOT);
    }

    public boolean isFactorCharacteristicSourceAlgorithm() {
        return getLookup().equals(AlgorithmEntityLookup.constants.FACTOR_CHARACTERISTIC_SOURCE_ALGORITHM);
    }

    public boolean isDetermineProcessingMethod() {
        return getLookup().equals(AlgorithmEntityLookup.constants.DETERMINE_PROCESSING_METHOD);
    }

    /**
     * Vee in mixed case stays one word, so this reads APPLY_VEE_RULE and not APPLY_V_E_E_RULE.
     */
    public boolean isApplyVeeRule() {
        return getLookup().equals(AlgorithmEntityLookup.constants.APPLY_VEE_RULE);
    }

    public boolean isZoneAlertLine() {
        return getLookup().equals(AlgorithmEntityLookup.constants.ZONE_ALERT_LINE);
    }

    public boolean isBatchControlFilter() {
        return getLookup().equals(AlgorithmEntityLookup.constants.BATCH_CONTROL_FILTER);
    }

    /**
     * IMD becomes I_M_D, giving INTERVAL_DATA_EXTRACT_FOR_I_M_D.
     */
    public boolean isIntervalDataExtractForIMD() {
        return getLookup().equals(AlgorithmEntityLookup.constants.INTERVAL_DATA_EXTRACT_FOR_I_M_D);
    }

    public boolean isPeriodicEstimation() {
        return getLookup().equals(AlgorithmEntityLookup.constants.PERIODIC_ESTIMATION);
    }

    public boolean isIntervalDataExtractForPeriod() {
        return getLookup().equals(AlgorithmEntityLookup.constants.INTERVAL_DATA_EXTRACT_FOR_PERIOD);
    }

    public boolean isCreateTouMapData() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CREATE_TOU_MAP_DATA);
    }

    public boolean isConsumptionSnapshot() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CONSUMPTION_SNAPSHOT);
    }

    /**
     * SP becomes S_P, giving USAGE_RULE_S_P_DEVICE_CONFIG_FILTER.
     */
    public boolean isUsageRuleSPDeviceConfigFilter() {
        return getLookup().equals(AlgorithmEntityLookup.constants.USAGE_RULE_S_P_DEVICE_CONFIG_FILTER);
    }

    public boolean isEstimationSuppression() {
        return getLookup().equals(AlgorithmEntityLookup.constants.ESTIMATION_SUPPRESSION);
    }

    public boolean isAdditionalProcessing() {
        return getLookup().equals(AlgorithmEntityLookup.constants.ADDITIONAL_PROCESSING);
    }

    public boolean isFindConstituentMC() {
        return getLookup().equals(AlgorithmEntityLookup.constants.FIND_CONSTITUENT_M_C);
    }

    /**
     * Capital MC splits into M_C here, while the mixed-case Mc of isMcTypeGenerateSql stays
     * MC_TYPE_GENERATE_SQL.
     */
    public boolean isAggregatorMCGenerateSql() {
        return getLookup().equals(AlgorithmEntityLookup.constants.AGGREGATOR_M_C_GENERATE_SQL);
    }

    public boolean isConditionMapping() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CONDITION_MAPPING);
    }

    /**
     * MC becomes M_C, giving CALCULATE_M_C_SET.
     */
    public boolean isCalculateMCSet() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CALCULATE_M_C_SET);
    }

    public boolean isEvaluateFormula() {
        return getLookup().equals(AlgorithmEntityLookup.constants.EVALUATE_FORMULA);
    }

    public boolean isApplyVeeEligibilityCriteria() {
        return getLookup().equals(AlgorithmEntityLookup.constants.APPLY_VEE_ELIGIBILITY_CRITERIA);
    }

    /**
     * Mc is mixed case, so the constant is MC_TYPE_GENERATE_SQL without a split.
     */
    public boolean isMcTypeGenerateSql() {
        return getLookup().equals(AlgorithmEntityLookup.constants.MC_TYPE_GENERATE_SQL);
    }

    public boolean isCriteriaField() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CRITERIA_FIELD);
    }

    public boolean isCustomerDeviceCompatibility() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CUSTOMER_DEVICE_COMPATIBILITY);
    }

    /**
     * EC becomes E_C, giving USAGE_RULE_E_C_FIELD; compare isApplyUsageRuleEC above.
     */
    public boolean isUsageRuleECField() {
        return getLookup().equals(AlgorithmEntityLookup.constants.USAGE_RULE_E_C_FIELD);
    }

    /**
     * Mixed-case Mc again stays MC, giving MC_SET_GENERATE_SQL.
     */
    public boolean isMcSetGenerateSql() {
        return getLookup().equals(AlgorithmEntityLookup.constants.MC_SET_GENERATE_SQL);
    }

    public boolean isAxisConversion() {
        return getLookup().equals(AlgorithmEntityLookup.constants.AXIS_CONVERSION);
    }

    public boolean isApplyUsageRule() {
        return getLookup().equals(AlgorithmEntityLookup.constants.APPLY_USAGE_RULE);
    }

    public boolean isBatchControlEligibility() {
        return getLookup().equals(AlgorithmEntityLookup.constants.BATCH_CONTROL_ELIGIBILITY);
    }

    public boolean isAllocateAward() {
        return getLookup().equals(AlgorithmEntityLookup.constants.ALLOCATE_AWARD);
    }

    public boolean isCalcCompCoefficient() {
        return getLookup().equals(AlgorithmEntityLookup.constants.CALC_COMP_COEFFICIENT);
    }

    public boolean isServicePointSnapshot() {
        return getLookup().equals(AlgorithmEntityLookup.constants.SERVICE_POINT_SNAPSHOT);
    }

    public boolean isCalcIntervalConsumption() {
        // Adding a check here needs a matching field on AlgorithmEntityLookup.constants, or this
        // class will not compile.
        return getLookup().equals(AlgorithmEntityLookup.constants.CALC_INTERVAL_CONSUMPTION);
    }
}
