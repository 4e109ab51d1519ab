package com.norritec.d1.api.lookup;

/**
 * Generated base class for extendable lookup wrapper class {@link com.norritec.d1.api.lookup.BusinessObjectOptionLookup}.
 */
public abstract class BusinessObjectOptionLookup_Gen
	extends com.norritec.base.api.lookup.BusinessObjectOptionLookup_Impl {

	/**
	 * This class declares no fieldName() of its own, so it keeps the superclass result. It only
	 * adds one equality check per option constant.
	 */
	public BusinessObjectOptionLookup_Gen() {
		super();
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isUseServiceQuantityDataTable() {
		// Every check below follows the same rule: equals against the matching
		// BusinessObjectOptionLookup.constants entry. A null getLookup() throws
		// NullPointerException, and a constant that is still null gives false. At most one check
		// is true when the constants are pairwise unequal.
		return getLookup().equals(BusinessObjectOptionLookup.constants.USE_SERVICE_QUANTITY_DATA_TABLE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isDynamicOptionClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DYNAMIC_OPTION_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isUsageGroupClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.USAGE_GROUP_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isDeviceTypeClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DEVICE_TYPE_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isDimensionScannerSql() {
		// DimensionScannerSql, DimensionScannerFindConstituentsSql and FindConstituentsSql test
		// three separate constants. A value that matches one does not match the others unless
		// those constants are equal.
		return getLookup().equals(BusinessObjectOptionLookup.constants.DIMENSION_SCANNER_SQL);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isMeasurementQuantitySubScanner() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASUREMENT_QUANTITY_SUB_SCANNER);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isActivityTypeMaintCategory() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.ACTIVITY_TYPE_MAINT_CATEGORY);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isInitiateCommandProcessingRole() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INITIATE_COMMAND_PROCESSING_ROLE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isMeasurementGTT() {
		// The constant splits the letters (MEASUREMENT_G_T_T) while the method joins them. A text
		// search for one spelling does not find the other. The same split applies to the other BO,
		// GTT and IMD checks.
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASUREMENT_G_T_T);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isUpdateOrchestrationBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.UPDATE_ORCHESTRATION_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isInstallEventBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INSTALL_EVENT_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isValidEligibilityCriteriaAlgorithmTypes() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_ELIGIBILITY_CRITERIA_ALGORITHM_TYPES);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isCalculationRuleClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CALCULATION_RULE_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isMeasurementLogBusinessObject() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASUREMENT_LOG_BUSINESS_OBJECT);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isAwardClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.AWARD_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isMeasuringComponentConsumptionFunction() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MEASURING_COMPONENT_CONSUMPTION_FUNCTION);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isAggregationSql() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.AGGREGATION_SQL);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isCancelOrchestrationBO() {
		// CancelOrchestrationBO and UpdateOrchestrationBO compare against different constants.
		// Code that handles both has to call both checks.
		return getLookup().equals(BusinessObjectOptionLookup.constants.CANCEL_ORCHESTRATION_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isMcComparisionType() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MC_COMPARISION_TYPE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isChannelStatusCode() {
		// ChannelStatusCode and IntervalStatusCode are distinct constants. A true result from one
		// says nothing about the other.
		return getLookup().equals(BusinessObjectOptionLookup.constants.CHANNEL_STATUS_CODE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isSentByServiceProvider() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SENT_BY_SERVICE_PROVIDER);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isAggregationHierarchyType() {
		// AggregationHierarchyType and D1aggregationHierarchyType compare against
		// AGGREGATION_HIERARCHY_TYPE and D_1AGGREGATION_HIERARCHY_TYPE respectively. Code that
		// must accept both has to test both.
		return getLookup().equals(BusinessObjectOptionLookup.constants.AGGREGATION_HIERARCHY_TYPE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isMarketProductClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MARKET_PRODUCT_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isSpClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SP_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isTouMapDataBusinessObject() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.TOU_MAP_DATA_BUSINESS_OBJECT);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isProductTypeClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.PRODUCT_TYPE_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isDeviceCategory() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DEVICE_CATEGORY);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isParentBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.PARENT_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isDimensionScannerFindConstituentsSql() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isApplicableProcessingRole() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.APPLICABLE_PROCESSING_ROLE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isContainsTimezoneOffset() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CONTAINS_TIMEZONE_OFFSET);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isSynchronizationAddBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SYNCHRONIZATION_ADD_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isFactorValueBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.FACTOR_VALUE_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isSubscriptionClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SUBSCRIPTION_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isColumnToAggregate() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.COLUMN_TO_AGGREGATE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isIntervalInitialMeasurementFunction() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INTERVAL_INITIAL_MEASUREMENT_FUNCTION);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isServiceProviderType() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SERVICE_PROVIDER_TYPE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isSummaryServiceScript() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SUMMARY_SERVICE_SCRIPT);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isConstituentsGTT() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CONSTITUENTS_G_T_T);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isContextInformation() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.CONTEXT_INFORMATION);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isOverrideAutomatedRetry() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.OVERRIDE_AUTOMATED_RETRY);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isConversionInitialMeasurementDataBO() {
		// This is one of four ...InitialMeasurementDataBO checks: conversion, estimation, manual
		// override and system. Each one matches only its own constant, so code covering all four
		// must test each.
		return getLookup().equals(BusinessObjectOptionLookup.constants.CONVERSION_INITIAL_MEASUREMENT_DATA_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isInitialMeasurementDataType() {
		// InitialMeasurementDataType and IntervalInitialMeasurementFunction use constants separate
		// from the four ...InitialMeasurementDataBO checks. Matching one of them does not imply
		// any BO check is true.
		return getLookup().equals(BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isIntervalStatusCode() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.INTERVAL_STATUS_CODE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isApplyMultiplerToPreVee() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isValidCommandRequestBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_COMMAND_REQUEST_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isValidCompletionEventBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_COMPLETION_EVENT_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isFinalStatusRequiredForArchive() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.FINAL_STATUS_REQUIRED_FOR_ARCHIVE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isRuleClass() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.RULE_CLASS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isD1aggregationHierarchyType() {
		// The constant places the underscore after the D (D_1AGGREGATION...), while the method
		// name joins D1 to the word. Search for each spelling separately when tracing uses.
		return getLookup().equals(BusinessObjectOptionLookup.constants.D_1AGGREGATION_HIERARCHY_TYPE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isEstimationInitialMeasurementDataBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isManualOverrideInitialMeasurementDataBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isProjectionIMD() {
		// The method name ends in IMD while its constant is PROJECTION_I_M_D. It is also separate
		// from the ...InitialMeasurementDataBO checks.
		return getLookup().equals(BusinessObjectOptionLookup.constants.PROJECTION_I_M_D);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isValidActions() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_ACTIONS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isFindConstituentsSql() {
		// FindConstituentsSql has no DimensionScanner prefix. It differs from
		// DimensionScannerFindConstituentsSql and is matched only by its own constant.
		return getLookup().equals(BusinessObjectOptionLookup.constants.FIND_CONSTITUENTS_SQL);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isValidStateChangeCode() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.VALID_STATE_CHANGE_CODE);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isBoCategory() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.BO_CATEGORY);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isSystemInitialMeasurementDataBO() {
		return getLookup().equals(BusinessObjectOptionLookup.constants.SYSTEM_INITIAL_MEASUREMENT_DATA_B_O);
	}
}
