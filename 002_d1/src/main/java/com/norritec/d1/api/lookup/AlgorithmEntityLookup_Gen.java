/*
 * Answers, one method per option, whether the algorithm entity value held by this component equals
 * a particular constant. Each method reads the current value through getLookup(), casts it to the
 * base AlgorithmEntityLookup type and calls equals with one field of
 * AlgorithmEntityLookup.constants. The methods share only that current value and the constants
 * object, change no state, and read the value afresh on every call, so results follow any later
 * change to it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.AlgorithmEntityLookup_Impl;

/**
 * This generated class is the base entity component lookup. The idea is to allow a cleaner programming model with statements such as:
 * if ( lookup.getLookupField().isLookup1FieldValueOption1() ) { // do something}
 * So look into the subclass and not this superclass for the methods you are allowed to call. Call a method named
 * "isLookup1FieldValueOption1" and you know that you are checking if the value of the field "lookup1 field" is equal to the option "Lookup1 Field Option 1"
 *
 */
public class AlgorithmEntityLookup_Gen
	extends AlgorithmEntityLookup_Impl {

	/**
	 * The cast runs before equals, so a current value that is not the base AlgorithmEntityLookup
	 * type throws ClassCastException, and a null current value makes the equals call throw
	 * NullPointerException rather than return false; every method below behaves the same way.
	 */
	public boolean isDeriveOtherValues() {
		// The current value is the receiver and the constant is the argument, so a constant field
		// that was never set is passed into equals as null instead of being dereferenced here.
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.DERIVE_OTHER_VALUES);
	}
	public boolean isUsageRuleDeriveQuantity() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.USAGE_RULE_DERIVE_QUANTITY);
	}
	public boolean isOverrideDeviceTask() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.OVERRIDE_DEVICE_TASK);
	}
	/**
	 * Compares with APPLY_USAGE_RULE_E_C, a different constant from the APPLY_USAGE_RULE used by
	 * isApplyUsageRule further down, so choose the method whose constant matches the option being
	 * tested.
	 */
	public boolean isApplyUsageRuleEC() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.APPLY_USAGE_RULE_E_C);
	}
	/**
	 * Method names run letters together (SQ) where the constant splits them with underscores
	 * (CALC_DEVICE_TYPE_S_Q); the same mapping applies to E_C, M_C, T_O_U and the others below and
	 * finds the constant behind any method.
	 */
	public boolean isCalcDeviceTypeSQ() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALC_DEVICE_TYPE_S_Q);
	}
	public boolean isDetermineFormulaVariables() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.DETERMINE_FORMULA_VARIABLES);
	}
	public boolean isCalcProcessingTimetable() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALC_PROCESSING_TIMETABLE);
	}
	/**
	 * One of four snapshot checks, with isServicePointSnapshot, isSpUTAgingSnapshot and
	 * isConsumptionSnapshot; each compares with its own constant, so a test for any snapshot
	 * option has to combine the calls with ||.
	 */
	public boolean isSpVEEExceptionSnapshot() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.SP_V_E_E_EXCEPTION_SNAPSHOT);
	}
	public boolean isHistoricalExtractApplicability() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.HISTORICAL_EXTRACT_APPLICABILITY);
	}
	public boolean isDetermineProcessingMethod() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.DETERMINE_PROCESSING_METHOD);
	}
	/**
	 * Matches only BATCH_CONTROL_FILTER; isBatchControlEligibility tests the separate
	 * BATCH_CONTROL_ELIGIBILITY constant.
	 */
	public boolean isBatchControlFilter() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.BATCH_CONTROL_FILTER);
	}
	public boolean isPeriodicEstimation() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.PERIODIC_ESTIMATION);
	}
	public boolean isCalcAverageDailyUsage() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALC_AVERAGE_DAILY_USAGE);
	}
	public boolean isFindConstituentMC() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.FIND_CONSTITUENT_M_C);
	}
	public boolean isConditionMapping() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CONDITION_MAPPING);
	}
	public boolean isCriteriaField() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CRITERIA_FIELD);
	}
	public boolean isCustomerDeviceCompatibility() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CUSTOMER_DEVICE_COMPATIBILITY);
	}
	/**
	 * One of four generate-SQL checks, along with isDataSourceGenerateSql,
	 * isAggregatorMCGenerateSql and isMcTypeGenerateSql, and each answers true only for its own
	 * constant.
	 */
	public boolean isMcSetGenerateSql() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.MC_SET_GENERATE_SQL);
	}
	public boolean isAxisConversion() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.AXIS_CONVERSION);
	}
	public boolean isBatchControlEligibility() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.BATCH_CONTROL_ELIGIBILITY);
	}
	public boolean isCalcCompCoefficient() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALC_COMP_COEFFICIENT);
	}
	public boolean isServicePointSnapshot() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.SERVICE_POINT_SNAPSHOT);
	}
	public boolean isCalcSubtractiveIntervalConsumption() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALC_SUBTRACTIVE_INTERVAL_CONSUMPTION);
	}
	public boolean isDataSourceGenerateSql() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.DATA_SOURCE_GENERATE_SQL);
	}
	/**
	 * The name ends in DeriveTOU while the constant ends in DERIVE_T_O_U; both refer to the same
	 * option, and only the exact constant decides the result.
	 */
	public boolean isTouMapTemplateDeriveTOU() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.TOU_MAP_TEMPLATE_DERIVE_T_O_U);
	}
	public boolean isUsageGroupDetermination() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.USAGE_GROUP_DETERMINATION);
	}
	public boolean isSpUTAgingSnapshot() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.SP_U_T_AGING_SNAPSHOT);
	}
	public boolean isCalcScalarConsumption() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALC_SCALAR_CONSUMPTION);
	}
	public boolean isFormatMapping() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.FORMAT_MAPPING);
	}
	public boolean isFactorBORetrieveValue() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.FACTOR_B_O_RETRIEVE_VALUE);
	}
	public boolean isFactorCharacteristicSourceAlgorithm() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.FACTOR_CHARACTERISTIC_SOURCE_ALGORITHM);
	}
	/**
	 * Compares with APPLY_VEE_RULE alone; a value equal to APPLY_VEE_ELIGIBILITY_CRITERIA makes
	 * this return false and isApplyVeeEligibilityCriteria return true.
	 */
	public boolean isApplyVeeRule() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.APPLY_VEE_RULE);
	}
	public boolean isZoneAlertLine() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.ZONE_ALERT_LINE);
	}
	/**
	 * The two interval data extract checks differ only in their constant,
	 * INTERVAL_DATA_EXTRACT_FOR_I_M_D here and INTERVAL_DATA_EXTRACT_FOR_PERIOD in the next
	 * method.
	 */
	public boolean isIntervalDataExtractForIMD() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.INTERVAL_DATA_EXTRACT_FOR_I_M_D);
	}
	public boolean isIntervalDataExtractForPeriod() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.INTERVAL_DATA_EXTRACT_FOR_PERIOD);
	}
	public boolean isCreateTouMapData() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CREATE_TOU_MAP_DATA);
	}
	public boolean isConsumptionSnapshot() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CONSUMPTION_SNAPSHOT);
	}
	public boolean isUsageRuleSPDeviceConfigFilter() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.USAGE_RULE_S_P_DEVICE_CONFIG_FILTER);
	}
	public boolean isEstimationSuppression() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.ESTIMATION_SUPPRESSION);
	}
	public boolean isAdditionalProcessing() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.ADDITIONAL_PROCESSING);
	}
	public boolean isRetrieveAdditionalDetails() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.RETRIEVE_ADDITIONAL_DETAILS);
	}
	public boolean isAggregatorMCGenerateSql() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.AGGREGATOR_M_C_GENERATE_SQL);
	}
	/**
	 * Tests CALCULATE_M_C_SET, which is not the MC_SET_GENERATE_SQL constant behind
	 * isMcSetGenerateSql, despite the shared set wording.
	 */
	public boolean isCalculateMCSet() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALCULATE_M_C_SET);
	}
	public boolean isEvaluateFormula() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.EVALUATE_FORMULA);
	}
	public boolean isApplyVeeEligibilityCriteria() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.APPLY_VEE_ELIGIBILITY_CRITERIA);
	}
	public boolean isMcTypeGenerateSql() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.MC_TYPE_GENERATE_SQL);
	}
	/**
	 * Compares with USAGE_RULE_E_C_FIELD, unlike isApplyUsageRuleEC, which uses
	 * APPLY_USAGE_RULE_E_C.
	 */
	public boolean isUsageRuleECField() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.USAGE_RULE_E_C_FIELD);
	}
	public boolean isApplyUsageRule() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.APPLY_USAGE_RULE);
	}
	public boolean isAllocateAward() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.ALLOCATE_AWARD);
	}
	/**
	 * Compares with CALC_INTERVAL_CONSUMPTION; a value equal to
	 * CALC_SUBTRACTIVE_INTERVAL_CONSUMPTION or CALC_SCALAR_CONSUMPTION returns false here, because
	 * only the exact constant counts and name overlap plays no part.
	 */
	public boolean isCalcIntervalConsumption() {
		return ((com.norritec.base.api.lookup.AlgorithmEntityLookup) this.getLookup()).equals(AlgorithmEntityLookup.constants.CALC_INTERVAL_CONSUMPTION);
	}
}
