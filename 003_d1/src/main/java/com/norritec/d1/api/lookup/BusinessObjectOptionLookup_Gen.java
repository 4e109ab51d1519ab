/*
 * Adds to the base business-object option lookup a set of boolean checks, each comparing the value
 * returned by getLookup() with one named constant from BusinessObjectOptionLookup.constants. The
 * class is abstract. BusinessObjectOptionLookup_Impl extends it without adding members, so callers
 * reach every check through that subclass. The checks keep no state, so they can be called in any
 * order and as often as needed. Each one relies on its constant being assigned before the call: a
 * constant that is still null makes the check return false instead of failing.
 */
package com.norritec.d1.api.lookup;

/**
 * getLookup() is not declared in this class, so it comes from the superclass chain, and every
 * check below depends on whatever value that method returns.
 */
public abstract class BusinessObjectOptionLookup_Gen extends com.norritec.base.api.lookup.BusinessObjectOptionLookup_Impl {

	/**
	 * Does nothing beyond the implicit super() call, so construction behaves exactly like the
	 * superclass's no-argument constructor.
	 */
	public BusinessObjectOptionLookup_Gen() {
	}

	/**
	 * Every check here follows the same pattern: it returns true only when getLookup() equals
	 * USE_SERVICE_QUANTITY_DATA_TABLE. For example, a lookup set to that option makes this check
	 * true and isDynamicOptionClass() false, provided the two constants are unequal. Because
	 * equals is called on the result of getLookup(), a null lookup throws NullPointerException.
	 * The lookup type's own equals decides each result.
	 */
	public boolean isUseServiceQuantityDataTable() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.USE_SERVICE_QUANTITY_DATA_TABLE);
	}

	public boolean isDynamicOptionClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DYNAMIC_OPTION_CLASS);
	}

	public boolean isUsageGroupClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.USAGE_GROUP_CLASS);
	}

	public boolean isDimensionScannerSql() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DIMENSION_SCANNER_SQL);
	}

	public boolean isMeasurementQuantitySubScanner() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASUREMENT_QUANTITY_SUB_SCANNER);
	}

	public boolean isInitiateCommandProcessingRole() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INITIATE_COMMAND_PROCESSING_ROLE);
	}

	/**
	 * The method name's GTT corresponds to the constant's G_T_T. The same mapping appears
	 * elsewhere: BO to B_O and IMD to I_M_D.
	 */
	public boolean isMeasurementGTT() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASUREMENT_G_T_T);
	}

	public boolean isUpdateOrchestrationBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.UPDATE_ORCHESTRATION_B_O);
	}

	public boolean isInstallEventBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INSTALL_EVENT_B_O);
	}

	public boolean isValidEligibilityCriteriaAlgorithmTypes() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_ELIGIBILITY_CRITERIA_ALGORITHM_TYPES);
	}

	public boolean isCalculationRuleClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CALCULATION_RULE_CLASS);
	}

	public boolean isMeasurementLogBusinessObject() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASUREMENT_LOG_BUSINESS_OBJECT);
	}

	public boolean isAwardClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.AWARD_CLASS);
	}

	public boolean isMeasuringComponentConsumptionFunction() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASURING_COMPONENT_CONSUMPTION_FUNCTION);
	}

	public boolean isAggregationSql() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.AGGREGATION_SQL);
	}

	public boolean isCancelOrchestrationBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CANCEL_ORCHESTRATION_B_O);
	}

	/**
	 * The method name keeps the spelling of its constant MC_COMPARISION_TYPE. Renaming the
	 * constant without also changing this line would stop the class compiling.
	 */
	public boolean isMcComparisionType() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MC_COMPARISION_TYPE);
	}

	public boolean isChannelStatusCode() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CHANNEL_STATUS_CODE);
	}

	public boolean isSentByServiceProvider() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SENT_BY_SERVICE_PROVIDER);
	}

	/**
	 * Compares against AGGREGATION_HIERARCHY_TYPE only. isD1aggregationHierarchyType() checks a
	 * separate constant, so the two checks can differ for the same lookup value.
	 */
	public boolean isAggregationHierarchyType() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.AGGREGATION_HIERARCHY_TYPE);
	}

	public boolean isMarketProductClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MARKET_PRODUCT_CLASS);
	}

	public boolean isTouMapDataBusinessObject() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.TOU_MAP_DATA_BUSINESS_OBJECT);
	}

	public boolean isProductTypeClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.PRODUCT_TYPE_CLASS);
	}

	public boolean isDeviceCategory() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DEVICE_CATEGORY);
	}

	public boolean isParentBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.PARENT_B_O);
	}

	public boolean isDimensionScannerFindConstituentsSql() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL);
	}

	public boolean isApplicableProcessingRole() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.APPLICABLE_PROCESSING_ROLE);
	}

	public boolean isContainsTimezoneOffset() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CONTAINS_TIMEZONE_OFFSET);
	}

	public boolean isSynchronizationAddBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SYNCHRONIZATION_ADD_B_O);
	}

	public boolean isFactorValueBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.FACTOR_VALUE_B_O);
	}

	public boolean isSubscriptionClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SUBSCRIPTION_CLASS);
	}

	public boolean isColumnToAggregate() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.COLUMN_TO_AGGREGATE);
	}

	public boolean isIntervalInitialMeasurementFunction() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INTERVAL_INITIAL_MEASUREMENT_FUNCTION);
	}

	public boolean isServiceProviderType() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SERVICE_PROVIDER_TYPE);
	}

	public boolean isSummaryServiceScript() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SUMMARY_SERVICE_SCRIPT);
	}

	public boolean isConstituentsGTT() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CONSTITUENTS_G_T_T);
	}

	public boolean isOverrideAutomatedRetry() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.OVERRIDE_AUTOMATED_RETRY);
	}

	public boolean isConversionInitialMeasurementDataBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CONVERSION_INITIAL_MEASUREMENT_DATA_B_O);
	}

	public boolean isInitialMeasurementDataType() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
	}

	public boolean isIntervalStatusCode() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INTERVAL_STATUS_CODE);
	}

	public boolean isApplyMultiplerToPreVee() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
	}

	public boolean isValidCommandRequestBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_COMMAND_REQUEST_B_O);
	}

	public boolean isValidCompletionEventBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_COMPLETION_EVENT_B_O);
	}

	public boolean isFinalStatusRequiredForArchive() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.FINAL_STATUS_REQUIRED_FOR_ARCHIVE);
	}

	/**
	 * Uses the constant D_1AGGREGATION_HIERARCHY_TYPE, which is separate from the one behind
	 * isAggregationHierarchyType(). Both return true only if those two constants are equal to each
	 * other.
	 */
	public boolean isD1aggregationHierarchyType() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.D_1AGGREGATION_HIERARCHY_TYPE);
	}

	public boolean isEstimationInitialMeasurementDataBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
	}

	public boolean isManualOverrideInitialMeasurementDataBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);
	}

	public boolean isProjectionIMD() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.PROJECTION_I_M_D);
	}

	public boolean isValidActions() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_ACTIONS);
	}

	public boolean isFindConstituentsSql() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.FIND_CONSTITUENTS_SQL);
	}

	public boolean isValidStateChangeCode() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_STATE_CHANGE_CODE);
	}

	public boolean isBoCategory() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.BO_CATEGORY);
	}

	/**
	 * Like the other checks, this one calls getLookup() afresh on each call and stores nothing.
	 * Its result therefore always reflects the lookup value at the moment of the call.
	 */
	public boolean isSystemInitialMeasurementDataBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SYSTEM_INITIAL_MEASUREMENT_DATA_B_O);
	}
}
