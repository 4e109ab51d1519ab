package com.norritec.d1.api.lookup;

/**
 * Abstract layer of per-event checks between the base implementation and the d1 _Impl subclass.
 * The superclass is written fully qualified because in this package the unqualified name means the
 * d1 _Impl, which itself extends this class.
 */
public abstract class BusinessObjectSystemEventLookup_Gen extends com.norritec.base.api.lookup.BusinessObjectSystemEventLookup_Impl {

	/**
	 * Determine if this key is PeriodicEstimation
	 */
	public boolean isPeriodicEstimation() {
		// The cast targets the base interface. The file has no imports, so the unqualified
		// BusinessObjectSystemEventLookup resolves to the type in this package, and the constants
		// are read from the d1 interface. A lookup whose runtime type does not implement the base
		// interface fails here with ClassCastException.
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION);
	}

	/**
	 * Determine if this key is ApplyVeeRule
	 */
	public boolean isApplyVeeRule() {
		// One of the thirteen events isD1SingleOverridingEvent accepts. The other twenty-three
		// checks in this class are not part of that group.
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.APPLY_VEE_RULE);
	}

	/**
	 * Determine if this key is HistoricalExtractApplicability
	 */
	public boolean isHistoricalExtractApplicability() {
		// Also in the isD1SingleOverridingEvent group.
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.HISTORICAL_EXTRACT_APPLICABILITY);
	}

	/**
	 * Determine if this key is DetermineProcessingMethods
	 */
	public boolean isDetermineProcessingMethods() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.DETERMINE_PROCESSING_METHODS);
	}

	/**
	 * Determine if this key is CalcProcessingTimetable
	 */
	public boolean isCalcProcessingTimetable() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CALC_PROCESSING_TIMETABLE);
	}

	/**
	 * Determine if this key is RetrieveValue
	 */
	public boolean isRetrieveValue() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.RETRIEVE_VALUE);
	}

	/**
	 * Determine if this key is SpVEEExceptionSnapshot
	 */
	public boolean isSpVEEExceptionSnapshot() {
		// Constant names spell acronyms letter by letter: SpVEEExceptionSnapshot maps to
		// SP_V_E_E_EXCEPTION_SNAPSHOT, and CalcDeviceTypeSQ maps to CALC_DEVICE_TYPE_S_Q. A new
		// check must follow the same mapping to find its constant.
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.SP_V_E_E_EXCEPTION_SNAPSHOT);
	}

	/**
	 * Determine if this key is DetermineFormulaVariables
	 */
	public boolean isDetermineFormulaVariables() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.DETERMINE_FORMULA_VARIABLES);
	}

	/**
	 * Determine if this key is FactorValueBO
	 */
	public boolean isFactorValueBO() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.FACTOR_VALUE_B_O);
	}

	/**
	 * Determine if this key is CalculateScalarConsumption
	 */
	public boolean isCalculateScalarConsumption() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CALCULATE_SCALAR_CONSUMPTION);
	}

	/**
	 * Determine if this key is ApplyUsageRuleEligibilityCriteria
	 */
	public boolean isApplyUsageRuleEligibilityCriteria() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE_ELIGIBILITY_CRITERIA);
	}

	/**
	 * Determine if this key is CalcDeviceTypeSQ
	 */
	public boolean isCalcDeviceTypeSQ() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CALC_DEVICE_TYPE_S_Q);
	}

	/**
	 * Determine if this key is SpUTAgingSnapshot
	 */
	public boolean isSpUTAgingSnapshot() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.SP_U_T_AGING_SNAPSHOT);
	}

	/**
	 * Determine if this key is DeriveOtherValues
	 */
	public boolean isDeriveOtherValues() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.DERIVE_OTHER_VALUES);
	}

	/**
	 * Determine if this key is DataSourceGenerateSql
	 */
	public boolean isDataSourceGenerateSql() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.DATA_SOURCE_GENERATE_SQL);
	}

	/**
	 * Determine if this key is DeriveTimeOfUse
	 */
	public boolean isDeriveTimeOfUse() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.DERIVE_TIME_OF_USE);
	}

	/**
	 * Determine if this key is ProcessMeasurementCycleSchedule
	 */
	public boolean isProcessMeasurementCycleSchedule() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.PROCESS_MEASUREMENT_CYCLE_SCHEDULE);
	}

	/**
	 * Determine if this key is CalculateSubtractiveIntervalConsumption
	 */
	public boolean isCalculateSubtractiveIntervalConsumption() {
		// Not part of isD1SingleOverridingEvent, although isCalculateIntervalConsumption below is.
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CALCULATE_SUBTRACTIVE_INTERVAL_CONSUMPTION);
	}

	/**
	 * Determine if this key is CalculateIntervalConsumption
	 */
	public boolean isCalculateIntervalConsumption() {
		// In the isD1SingleOverridingEvent group; the subtractive variant above is not.
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CALCULATE_INTERVAL_CONSUMPTION);
	}

	/**
	 * Determine if this key is AllocateAward
	 */
	public boolean isAllocateAward() {
		// Each check calls equals on the current lookup, so a null constant does not throw here;
		// under the equals contract the result is then false.
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.ALLOCATE_AWARD);
	}

	/**
	 * Determine if this key is ServicePointSnapshot
	 */
	public boolean isServicePointSnapshot() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.SERVICE_POINT_SNAPSHOT);
	}

	/**
	 * Determine if this key is AxisConversion
	 */
	public boolean isAxisConversion() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION);
	}

	/**
	 * Determine if this key is ApplyUsageRule
	 */
	public boolean isApplyUsageRule() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE);
	}

	/**
	 * Determine if this key is McSetGenerateSql
	 */
	public boolean isMcSetGenerateSql() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.MC_SET_GENERATE_SQL);
	}

	/**
	 * Determine if this key is ApplyVeeEligibilityCriteria
	 */
	public boolean isApplyVeeEligibilityCriteria() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.APPLY_VEE_ELIGIBILITY_CRITERIA);
	}

	/**
	 * Determine if this key is McTypeGenerateSql
	 */
	public boolean isMcTypeGenerateSql() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.MC_TYPE_GENERATE_SQL);
	}

	/**
	 * Determine if this key is CalculateMCSet
	 */
	public boolean isCalculateMCSet() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CALCULATE_M_C_SET);
	}

	/**
	 * Determine if this key is EvaluateFormula
	 */
	public boolean isEvaluateFormula() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.EVALUATE_FORMULA);
	}

	/**
	 * Determine if this key is AggregatorMCGenerateSql
	 */
	public boolean isAggregatorMCGenerateSql() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.AGGREGATOR_M_C_GENERATE_SQL);
	}

	/**
	 * Determine if this key is ConditionMapping
	 */
	public boolean isConditionMapping() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CONDITION_MAPPING);
	}

	/**
	 * Determine if this key is FindConstituentMC
	 */
	public boolean isFindConstituentMC() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C);
	}

	/**
	 * Determine if this key is RetrieveAdditionalDetails
	 */
	public boolean isRetrieveAdditionalDetails() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.RETRIEVE_ADDITIONAL_DETAILS);
	}

	/**
	 * Determine if this key is EstimationSuppression
	 */
	public boolean isEstimationSuppression() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.ESTIMATION_SUPPRESSION);
	}

	/**
	 * Determine if this key is CalcAverageDailyUsage
	 */
	public boolean isCalcAverageDailyUsage() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CALC_AVERAGE_DAILY_USAGE);
	}

	/**
	 * Determine if this key is CreateTimeOfUseMapData
	 */
	public boolean isCreateTimeOfUseMapData() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CREATE_TIME_OF_USE_MAP_DATA);
	}

	/**
	 * Determine if this key is ConsumptionSnapshot
	 */
	public boolean isConsumptionSnapshot() {
		return ((com.norritec.base.api.lookup.BusinessObjectSystemEventLookup)this.getLookup()).equals(BusinessObjectSystemEventLookup.constants.CONSUMPTION_SNAPSHOT);
	}

}
