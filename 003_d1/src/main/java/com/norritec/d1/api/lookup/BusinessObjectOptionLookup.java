/*
 * Declares a typed lookup for business object options that adds 53 boolean predicates and a shared
 * holder of 91 lookup instances on top of the base lookup interface. The holder's fields start out
 * null and are filled only when its initialize method runs. That method resolves 53 values itself,
 * by handing a code string to LookupHelper.getLookupInstance. It copies the other 38 from the base
 * interface's constants holder, so that object must already be populated. Each predicate pairs by
 * name with one of the 53 locally resolved fields; the 38 shared fields have no predicate declared
 * here.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Every instance stored in the holder is cast to this subinterface, so any object that
 * getLookupInstance returns, or that the base holder contains, must implement both this interface
 * and the base one, or initialize fails with a ClassCastException.
 */
public interface BusinessObjectOptionLookup extends com.norritec.base.api.lookup.BusinessObjectOptionLookup {
    /**
     * Interface fields are implicitly static and final, so this one reference to the holder is
     * fixed, but the fields inside it are public and mutable. They read as null from class
     * initialization until Constants.initialize is called on this instance.
     */
    public static final Constants constants = new Constants();

    /**
     * Predicates appear in the same order as their fields and assignments below, so adding an
     * option means adding a method here, a field and an assignment, kept in matching positions.
     * Every concrete implementing class must then implement the new method or it will not compile.
     */
    boolean isUseServiceQuantityDataTable();

    boolean isDynamicOptionClass();

    boolean isUsageGroupClass();

    boolean isDimensionScannerSql();

    boolean isMeasurementQuantitySubScanner();

    boolean isInitiateCommandProcessingRole();

    /**
     * The method name is the field name in camel case with its underscore-split letters joined, so
     * MEASUREMENT_G_T_T pairs with isMeasurementGTT and CONSTITUENTS_G_T_T with isConstituentsGTT.
     */
    boolean isMeasurementGTT();

    boolean isUpdateOrchestrationBO();

    boolean isInstallEventBO();

    boolean isValidEligibilityCriteriaAlgorithmTypes();

    boolean isCalculationRuleClass();

    boolean isMeasurementLogBusinessObject();

    boolean isAwardClass();

    boolean isMeasuringComponentConsumptionFunction();

    boolean isAggregationSql();

    boolean isCancelOrchestrationBO();

    boolean isMcComparisionType();

    boolean isChannelStatusCode();

    boolean isSentByServiceProvider();

    /**
     * Separate from isD1aggregationHierarchyType further down: the two pair with
     * AGGREGATION_HIERARCHY_TYPE and D_1AGGREGATION_HIERARCHY_TYPE, which initialize requests with
     * the different codes "D2AT" and "D1AT".
     */
    boolean isAggregationHierarchyType();

    boolean isMarketProductClass();

    boolean isTouMapDataBusinessObject();

    boolean isProductTypeClass();

    boolean isDeviceCategory();

    boolean isParentBO();

    boolean isDimensionScannerFindConstituentsSql();

    boolean isApplicableProcessingRole();

    boolean isContainsTimezoneOffset();

    boolean isSynchronizationAddBO();

    boolean isFactorValueBO();

    boolean isSubscriptionClass();

    boolean isColumnToAggregate();

    boolean isIntervalInitialMeasurementFunction();

    boolean isServiceProviderType();

    boolean isSummaryServiceScript();

    boolean isConstituentsGTT();

    boolean isOverrideAutomatedRetry();

    boolean isConversionInitialMeasurementDataBO();

    boolean isInitialMeasurementDataType();

    boolean isIntervalStatusCode();

    boolean isApplyMultiplerToPreVee();

    boolean isValidCommandRequestBO();

    boolean isValidCompletionEventBO();

    boolean isFinalStatusRequiredForArchive();

    /**
     * Pairs with D_1AGGREGATION_HIERARCHY_TYPE, whose field name places an underscore after the D
     * where this method name has none. A search for one spelling will not find the other.
     */
    boolean isD1aggregationHierarchyType();

    boolean isEstimationInitialMeasurementDataBO();

    boolean isManualOverrideInitialMeasurementDataBO();

    boolean isProjectionIMD();

    boolean isValidActions();

    boolean isFindConstituentsSql();

    boolean isValidStateChangeCode();

    boolean isBoCategory();

    /**
     * Last predicate; the fields from BUSINESS_OBJECT_TO_READ onward, which are copied from the
     * base holder, have no predicate declared in this interface.
     */
    boolean isSystemInitialMeasurementDataBO();

    /**
     * A class nested in an interface is implicitly public and static, and it has an implicit
     * public no-argument constructor. Any new Constants() therefore starts with all 91 fields null
     * and stays that way until its own initialize call; it does not share state with the holder in
     * the constants field.
     */
    public static class Constants {
        /**
         * Fields from here through SYSTEM_INITIAL_MEASUREMENT_DATA_B_O are the 53 resolved through
         * LookupHelper with a code string each. They are not final, so every call to initialize
         * overwrites them.
         */
        public BusinessObjectOptionLookup USE_SERVICE_QUANTITY_DATA_TABLE;
        public BusinessObjectOptionLookup DYNAMIC_OPTION_CLASS;
        public BusinessObjectOptionLookup USAGE_GROUP_CLASS;
        public BusinessObjectOptionLookup DIMENSION_SCANNER_SQL;
        public BusinessObjectOptionLookup MEASUREMENT_QUANTITY_SUB_SCANNER;
        public BusinessObjectOptionLookup INITIATE_COMMAND_PROCESSING_ROLE;
        /**
         * Underscore-split letters in this and similar names follow the same pattern as the base
         * holder's names, so the spelling has to be kept exactly as it is when a predicate or a
         * call site is matched to a field.
         */
        public BusinessObjectOptionLookup MEASUREMENT_G_T_T;
        public BusinessObjectOptionLookup UPDATE_ORCHESTRATION_B_O;
        public BusinessObjectOptionLookup INSTALL_EVENT_B_O;
        public BusinessObjectOptionLookup VALID_ELIGIBILITY_CRITERIA_ALGORITHM_TYPES;
        public BusinessObjectOptionLookup CALCULATION_RULE_CLASS;
        public BusinessObjectOptionLookup MEASUREMENT_LOG_BUSINESS_OBJECT;
        public BusinessObjectOptionLookup AWARD_CLASS;
        public BusinessObjectOptionLookup MEASURING_COMPONENT_CONSUMPTION_FUNCTION;
        public BusinessObjectOptionLookup AGGREGATION_SQL;
        public BusinessObjectOptionLookup CANCEL_ORCHESTRATION_B_O;
        public BusinessObjectOptionLookup MC_COMPARISION_TYPE;
        public BusinessObjectOptionLookup CHANNEL_STATUS_CODE;
        public BusinessObjectOptionLookup SENT_BY_SERVICE_PROVIDER;
        public BusinessObjectOptionLookup AGGREGATION_HIERARCHY_TYPE;
        public BusinessObjectOptionLookup MARKET_PRODUCT_CLASS;
        public BusinessObjectOptionLookup TOU_MAP_DATA_BUSINESS_OBJECT;
        public BusinessObjectOptionLookup PRODUCT_TYPE_CLASS;
        public BusinessObjectOptionLookup DEVICE_CATEGORY;
        public BusinessObjectOptionLookup PARENT_B_O;
        public BusinessObjectOptionLookup DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL;
        public BusinessObjectOptionLookup APPLICABLE_PROCESSING_ROLE;
        public BusinessObjectOptionLookup CONTAINS_TIMEZONE_OFFSET;
        public BusinessObjectOptionLookup SYNCHRONIZATION_ADD_B_O;
        public BusinessObjectOptionLookup FACTOR_VALUE_B_O;
        public BusinessObjectOptionLookup SUBSCRIPTION_CLASS;
        public BusinessObjectOptionLookup COLUMN_TO_AGGREGATE;
        public BusinessObjectOptionLookup INTERVAL_INITIAL_MEASUREMENT_FUNCTION;
        public BusinessObjectOptionLookup SERVICE_PROVIDER_TYPE;
        public BusinessObjectOptionLookup SUMMARY_SERVICE_SCRIPT;
        public BusinessObjectOptionLookup CONSTITUENTS_G_T_T;
        public BusinessObjectOptionLookup OVERRIDE_AUTOMATED_RETRY;
        public BusinessObjectOptionLookup CONVERSION_INITIAL_MEASUREMENT_DATA_B_O;
        public BusinessObjectOptionLookup INITIAL_MEASUREMENT_DATA_TYPE;
        public BusinessObjectOptionLookup INTERVAL_STATUS_CODE;
        public BusinessObjectOptionLookup APPLY_MULTIPLER_TO_PRE_VEE;
        public BusinessObjectOptionLookup VALID_COMMAND_REQUEST_B_O;
        public BusinessObjectOptionLookup VALID_COMPLETION_EVENT_B_O;
        public BusinessObjectOptionLookup FINAL_STATUS_REQUIRED_FOR_ARCHIVE;
        /**
         * Distinct from AGGREGATION_HIERARCHY_TYPE above; the two hold whatever getLookupInstance
         * returns for "D1AT" and "D2AT" respectively.
         */
        public BusinessObjectOptionLookup D_1AGGREGATION_HIERARCHY_TYPE;
        public BusinessObjectOptionLookup ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O;
        public BusinessObjectOptionLookup MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O;
        public BusinessObjectOptionLookup PROJECTION_I_M_D;
        public BusinessObjectOptionLookup VALID_ACTIONS;
        public BusinessObjectOptionLookup FIND_CONSTITUENTS_SQL;
        public BusinessObjectOptionLookup VALID_STATE_CHANGE_CODE;
        public BusinessObjectOptionLookup BO_CATEGORY;
        public BusinessObjectOptionLookup SYSTEM_INITIAL_MEASUREMENT_DATA_B_O;
        /**
         * Fields from here to the end are the 38 copied by reference from the base holder, so each
         * refers to the same object as the base field of the same name. An == comparison between a
         * value read through the base type and one read through this holder is true for the same
         * option.
         */
        public BusinessObjectOptionLookup BUSINESS_OBJECT_TO_READ;
        public BusinessObjectOptionLookup DISPLAY_U_IMAP;
        public BusinessObjectOptionLookup SUPPORTED_FILE_EXTENSION;
        public BusinessObjectOptionLookup INACTIVE_ALGORITHM;
        public BusinessObjectOptionLookup MAINTENANCE_B_P_A;
        public BusinessObjectOptionLookup RELATED_TRANS_B_O;
        public BusinessObjectOptionLookup MANAGED_CONTENT_X_S_L;
        public BusinessObjectOptionLookup STATUS_REASONBUSINESS_OBJECT;
        public BusinessObjectOptionLookup DISPLAY_MAP_S_S;
        public BusinessObjectOptionLookup ADD_UPDATE_U_IMAP;
        public BusinessObjectOptionLookup WEB_SERVICE_TYPE;
        public BusinessObjectOptionLookup OUTBOUND_MSG_TYPE;
        public BusinessObjectOptionLookup DATA_AREA_MAPPER;
        public BusinessObjectOptionLookup F_1_MCP_QUERY_FIELD;
        public BusinessObjectOptionLookup OPA_SERVER_LOCATION;
        public BusinessObjectOptionLookup HIDE_SNAPSHOT_ZONE;
        public BusinessObjectOptionLookup STAR_SCHEMA_TYPE;
        public BusinessObjectOptionLookup ELEMENT_POPULATION_RULE;
        public BusinessObjectOptionLookup ACTIONS_ZONE_U_I_MAP;
        public BusinessObjectOptionLookup EXTRACT_BATCH_PROCESS;
        public BusinessObjectOptionLookup OPA_RULE_BASE_PATH;
        public BusinessObjectOptionLookup PARENT_KEY_X_PATH;
        public BusinessObjectOptionLookup EXTERNAL_SYS;
        public BusinessObjectOptionLookup OUTBOUND_MESSAGE_ID_X_PATH;
        public BusinessObjectOptionLookup REQUEST_PREVIEW_DERIVATION;
        public BusinessObjectOptionLookup CONTENT_TYPE;
        public BusinessObjectOptionLookup REMOTE_MESSAGE_CLASS;
        public BusinessObjectOptionLookup ACTIONS_ZONE_SERVICE_SCRIPT;
        public BusinessObjectOptionLookup RELATED_ADMINISTRATION_B_O;
        public BusinessObjectOptionLookup COMPATIBILITY_MODE_2_1;
        public BusinessObjectOptionLookup POST_PROC_S_S;
        public BusinessObjectOptionLookup SNAPSHOT_DATA_AREA;
        public BusinessObjectOptionLookup FISCAL_DETAILS_SCRIPT;
        public BusinessObjectOptionLookup POST_S_S;
        public BusinessObjectOptionLookup PORTAL_NAV_OPTION;
        public BusinessObjectOptionLookup PRE_PROC_S_S;
        /**
         * The field name alone does not show what BINARY holds here; like its neighbours, it is
         * just the base holder's object of the same name, cast to this subinterface.
         */
        public BusinessObjectOptionLookup BINARY;
        public BusinessObjectOptionLookup REQUEST_PREVIEW_MAP;

        /**
         * Nothing stops a repeated call: each call reassigns all 91 fields, making 53 calls to
         * LookupHelper and 38 reads of the base holder. The base holder's fields must already be
         * set when this runs, because a field read copies the reference held at that moment; a
         * null read there is cast without error and stored as null here.
         */
        public void initialize() {
            // Worked example: getLookupInstance receives this subinterface's Class object and
            // "D1DM". The result is cast back to that same type and stored in
            // USE_SERVICE_QUANTITY_DATA_TABLE, the field that pairs with
            // isUseServiceQuantityDataTable. If the call or the cast throws, the assignments below
            // it do not run, so on a first call every later field stays null.
            this.USE_SERVICE_QUANTITY_DATA_TABLE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DM");
            this.DYNAMIC_OPTION_CLASS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DO");
            this.USAGE_GROUP_CLASS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1UC");
            this.DIMENSION_SCANNER_SQL = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DS");
            // Code strings are passed through unchanged and several differ by a single character,
            // for example "D2SA" here and "D1SA" for SYNCHRONIZATION_ADD_B_O. Swapping two of them
            // still compiles and binds the wrong lookup to a field without any error at this
            // point.
            this.MEASUREMENT_QUANTITY_SUB_SCANNER = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2SA");
            this.INITIATE_COMMAND_PROCESSING_ROLE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1IC");
            this.MEASUREMENT_G_T_T = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1MG");
            this.UPDATE_ORCHESTRATION_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1UO");
            this.INSTALL_EVENT_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1IE");
            this.VALID_ELIGIBILITY_CRITERIA_ALGORITHM_TYPES = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1EC");
            this.CALCULATION_RULE_CLASS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1UR");
            this.MEASUREMENT_LOG_BUSINESS_OBJECT = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1ML");
            this.AWARD_CLASS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AC");
            this.MEASURING_COMPONENT_CONSUMPTION_FUNCTION = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2CF");
            this.AGGREGATION_SQL = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AG");
            this.CANCEL_ORCHESTRATION_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CO");
            this.MC_COMPARISION_TYPE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CP");
            this.CHANNEL_STATUS_CODE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CS");
            this.SENT_BY_SERVICE_PROVIDER = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PA");
            // Requests "D2AT", while D_1AGGREGATION_HIERARCHY_TYPE below requests "D1AT". Keep the
            // two codes and their fields paired as written.
            this.AGGREGATION_HIERARCHY_TYPE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2AT");
            this.MARKET_PRODUCT_CLASS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PC");
            this.TOU_MAP_DATA_BUSINESS_OBJECT = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1TM");
            this.PRODUCT_TYPE_CLASS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PK");
            this.DEVICE_CATEGORY = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DC");
            this.PARENT_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PO");
            this.DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DF");
            this.APPLICABLE_PROCESSING_ROLE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PR");
            // Each assignment in this block depends only on its own code string, so their relative
            // order does not affect the values stored. The order does decide which fields remain
            // null if one call fails part way through.
            this.CONTAINS_TIMEZONE_OFFSET = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1TZ");
            this.SYNCHRONIZATION_ADD_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SA");
            this.FACTOR_VALUE_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1FV");
            this.SUBSCRIPTION_CLASS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SC");
            this.COLUMN_TO_AGGREGATE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CA");
            this.INTERVAL_INITIAL_MEASUREMENT_FUNCTION = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2IF");
            this.SERVICE_PROVIDER_TYPE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SP");
            this.SUMMARY_SERVICE_SCRIPT = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SS");
            this.CONSTITUENTS_G_T_T = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CG");
            this.OVERRIDE_AUTOMATED_RETRY = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1OR");
            this.CONVERSION_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CI");
            this.INITIAL_MEASUREMENT_DATA_TYPE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1MT");
            this.INTERVAL_STATUS_CODE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1IS");
            this.APPLY_MULTIPLER_TO_PRE_VEE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AM");
            this.VALID_COMMAND_REQUEST_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VB");
            this.VALID_COMPLETION_EVENT_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VC");
            this.FINAL_STATUS_REQUIRED_FOR_ARCHIVE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RA");
            // The other half of the "D1AT"/"D2AT" pair; its field name uses an underscore after
            // the D, unlike its predicate isD1aggregationHierarchyType.
            this.D_1AGGREGATION_HIERARCHY_TYPE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AT");
            this.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RE");
            this.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RM");
            this.PROJECTION_I_M_D = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RP");
            this.VALID_ACTIONS = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VT");
            this.FIND_CONSTITUENTS_SQL = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1FC");
            this.VALID_STATE_CHANGE_CODE = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VS");
            this.BO_CATEGORY = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1BC");
            // Last of the 53 code-based assignments; from here on, values come from the base
            // holder instead of from LookupHelper.
            this.SYSTEM_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup) LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RS");
            // values shared with the base lookup
            this.BUSINESS_OBJECT_TO_READ = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.BUSINESS_OBJECT_TO_READ;
            // The cast narrows the base-typed reference to this subinterface. A null base value
            // passes the cast and is stored as null, while a non-null object that does not
            // implement this interface throws a ClassCastException, leaving this field and the
            // ones after it unassigned.
            this.DISPLAY_U_IMAP = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.DISPLAY_U_IMAP;
            this.SUPPORTED_FILE_EXTENSION = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.SUPPORTED_FILE_EXTENSION;
            this.INACTIVE_ALGORITHM = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.INACTIVE_ALGORITHM;
            this.MAINTENANCE_B_P_A = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.MAINTENANCE_B_P_A;
            this.RELATED_TRANS_B_O = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.RELATED_TRANS_B_O;
            this.MANAGED_CONTENT_X_S_L = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.MANAGED_CONTENT_X_S_L;
            this.STATUS_REASONBUSINESS_OBJECT = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.STATUS_REASONBUSINESS_OBJECT;
            this.DISPLAY_MAP_S_S = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.DISPLAY_MAP_S_S;
            this.ADD_UPDATE_U_IMAP = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ADD_UPDATE_U_IMAP;
            this.WEB_SERVICE_TYPE = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.WEB_SERVICE_TYPE;
            this.OUTBOUND_MSG_TYPE = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OUTBOUND_MSG_TYPE;
            this.DATA_AREA_MAPPER = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.DATA_AREA_MAPPER;
            // The name is copied exactly from the base holder's field, underscores and digit
            // included. Renaming it there breaks this line at compile time rather than silently.
            this.F_1_MCP_QUERY_FIELD = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.F_1_MCP_QUERY_FIELD;
            this.OPA_SERVER_LOCATION = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OPA_SERVER_LOCATION;
            this.HIDE_SNAPSHOT_ZONE = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.HIDE_SNAPSHOT_ZONE;
            this.STAR_SCHEMA_TYPE = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.STAR_SCHEMA_TYPE;
            this.ELEMENT_POPULATION_RULE = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ELEMENT_POPULATION_RULE;
            this.ACTIONS_ZONE_U_I_MAP = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ACTIONS_ZONE_U_I_MAP;
            this.EXTRACT_BATCH_PROCESS = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.EXTRACT_BATCH_PROCESS;
            this.OPA_RULE_BASE_PATH = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OPA_RULE_BASE_PATH;
            this.PARENT_KEY_X_PATH = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.PARENT_KEY_X_PATH;
            this.EXTERNAL_SYS = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.EXTERNAL_SYS;
            this.OUTBOUND_MESSAGE_ID_X_PATH = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OUTBOUND_MESSAGE_ID_X_PATH;
            this.REQUEST_PREVIEW_DERIVATION = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.REQUEST_PREVIEW_DERIVATION;
            this.CONTENT_TYPE = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.CONTENT_TYPE;
            this.REMOTE_MESSAGE_CLASS = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.REMOTE_MESSAGE_CLASS;
            this.ACTIONS_ZONE_SERVICE_SCRIPT = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ACTIONS_ZONE_SERVICE_SCRIPT;
            this.RELATED_ADMINISTRATION_B_O = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O;
            // The digits in the name are part of the identifier on both holders and are not a
            // value.
            this.COMPATIBILITY_MODE_2_1 = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.COMPATIBILITY_MODE_2_1;
            this.POST_PROC_S_S = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.POST_PROC_S_S;
            this.SNAPSHOT_DATA_AREA = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.SNAPSHOT_DATA_AREA;
            this.FISCAL_DETAILS_SCRIPT = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.FISCAL_DETAILS_SCRIPT;
            this.POST_S_S = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.POST_S_S;
            this.PORTAL_NAV_OPTION = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.PORTAL_NAV_OPTION;
            this.PRE_PROC_S_S = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.PRE_PROC_S_S;
            this.BINARY = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.BINARY;
            // When this final assignment completes, all 91 fields have been written. Callers
            // reading any field, or calling code that depends on one, before initialize has
            // returned on this holder will see null for fields not yet assigned.
            this.REQUEST_PREVIEW_MAP = (BusinessObjectOptionLookup) com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.REQUEST_PREVIEW_MAP;
        }
    }
}
