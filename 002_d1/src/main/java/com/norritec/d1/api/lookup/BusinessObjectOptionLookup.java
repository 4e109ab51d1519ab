/*
 * Extends the base business object option lookup with the D1 option values. It declares a boolean
 * test for each value, tagged with its four-character code, and a Constants holder that exposes
 * one lookup instance for each D1 value plus the base values. Every field of the shared constants
 * object starts as null. initialize() fills them in two passes: it resolves each D1 code through
 * LookupHelper against this interface's class, then copies the base interface's constants cast to
 * this subtype. The second pass reads the base constants when it runs, so they must already be
 * populated or the copied fields stay null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Business object option lookup with the D1 option values added to the base ones.
 */
public interface BusinessObjectOptionLookup extends com.norritec.base.api.lookup.BusinessObjectOptionLookup {

  // D1DM
  public boolean isUseServiceQuantityDataTable();

  // D1DO
  public boolean isDynamicOptionClass();

  // D1UC
  public boolean isUsageGroupClass();

  // D1DT
  public boolean isDeviceTypeClass();

  // D1DS
  public boolean isDimensionScannerSql();

  // D2SA
  public boolean isMeasurementQuantitySubScanner();

  // D1MA
  public boolean isActivityTypeMaintCategory();

  // D1IC
  public boolean isInitiateCommandProcessingRole();

  // D1MG
  public boolean isMeasurementGTT();

  // D1UO
  public boolean isUpdateOrchestrationBO();

  // D1IE
  public boolean isInstallEventBO();

  // D1EC
  public boolean isValidEligibilityCriteriaAlgorithmTypes();

  // D1UR
  public boolean isCalculationRuleClass();

  // D1ML
  public boolean isMeasurementLogBusinessObject();

  // D1AC
  public boolean isAwardClass();

  // D2CF
  public boolean isMeasuringComponentConsumptionFunction();

  // D1AG
  public boolean isAggregationSql();

  // D1CO
  public boolean isCancelOrchestrationBO();

  // D1CP
  public boolean isMcComparisionType();

  // D1CS
  public boolean isChannelStatusCode();

  // D1PA
  public boolean isSentByServiceProvider();

  // D2AT
  public boolean isAggregationHierarchyType();

  // D1PC
  public boolean isMarketProductClass();

  // D1LC
  public boolean isSpClass();

  // D1TM
  public boolean isTouMapDataBusinessObject();

  // D1PK
  public boolean isProductTypeClass();

  // D1DC
  public boolean isDeviceCategory();

  // D1PO
  public boolean isParentBO();

  // D1DF
  public boolean isDimensionScannerFindConstituentsSql();

  // D1PR
  public boolean isApplicableProcessingRole();

  // D1TZ
  public boolean isContainsTimezoneOffset();

  // D1SA
  public boolean isSynchronizationAddBO();

  // D1FV
  public boolean isFactorValueBO();

  // D1SC
  public boolean isSubscriptionClass();

  // D1CA
  public boolean isColumnToAggregate();

  // D2IF
  public boolean isIntervalInitialMeasurementFunction();

  // D1SP
  public boolean isServiceProviderType();

  // D1SS
  public boolean isSummaryServiceScript();

  // D1CG
  public boolean isConstituentsGTT();

  // D1CF
  public boolean isContextInformation();

  // D1OR
  public boolean isOverrideAutomatedRetry();

  // D1CI
  public boolean isConversionInitialMeasurementDataBO();

  // D1MT
  public boolean isInitialMeasurementDataType();

  // D1IS
  public boolean isIntervalStatusCode();

  // D1AM
  public boolean isApplyMultiplerToPreVee();

  // D1VB
  public boolean isValidCommandRequestBO();

  // D1VC
  public boolean isValidCompletionEventBO();

  // D1RA
  public boolean isFinalStatusRequiredForArchive();

  // D1RC
  public boolean isRuleClass();

  // D1AT
  public boolean isD1aggregationHierarchyType();

  // D1RE
  public boolean isEstimationInitialMeasurementDataBO();

  // D1RM
  public boolean isManualOverrideInitialMeasurementDataBO();

  // D1RP
  public boolean isProjectionIMD();

  // D1VT
  public boolean isValidActions();

  // D1FC
  public boolean isFindConstituentsSql();

  // D1VS
  public boolean isValidStateChangeCode();

  // D1BC
  public boolean isBoCategory();

  // D1RS
  public boolean isSystemInitialMeasurementDataBO();


  /**
   * A statically accesible set of constants for this lookup.
   */
  @SuppressWarnings("hiding")
  public class Constants {
    /**
     * The 58 fields from here through SYSTEM_INITIAL_MEASUREMENT_DATA_B_O hold the D1 option
     * values. They are declared in the same order as the boolean tests above and filled, in that
     * order, by the first pass of initialize() with the matching code. They are instance fields,
     * not static, so they are reached through the shared constants object, and each stays null
     * until initialize() assigns it.
     */
    public BusinessObjectOptionLookup USE_SERVICE_QUANTITY_DATA_TABLE;
    public BusinessObjectOptionLookup DYNAMIC_OPTION_CLASS;
    public BusinessObjectOptionLookup USAGE_GROUP_CLASS;
    public BusinessObjectOptionLookup DEVICE_TYPE_CLASS;
    public BusinessObjectOptionLookup DIMENSION_SCANNER_SQL;
    /**
     * This field's code starts with D2, not D1 (D2SA). SYNCHRONIZATION_ADD_B_O further down takes
     * D1SA, so the prefix is part of the key and the two must not be swapped.
     */
    public BusinessObjectOptionLookup MEASUREMENT_QUANTITY_SUB_SCANNER;
    public BusinessObjectOptionLookup ACTIVITY_TYPE_MAINT_CATEGORY;
    public BusinessObjectOptionLookup INITIATE_COMMAND_PROCESSING_ROLE;
    public BusinessObjectOptionLookup MEASUREMENT_G_T_T;
    public BusinessObjectOptionLookup UPDATE_ORCHESTRATION_B_O;
    public BusinessObjectOptionLookup INSTALL_EVENT_B_O;
    public BusinessObjectOptionLookup VALID_ELIGIBILITY_CRITERIA_ALGORITHM_TYPES;
    public BusinessObjectOptionLookup CALCULATION_RULE_CLASS;
    public BusinessObjectOptionLookup MEASUREMENT_LOG_BUSINESS_OBJECT;
    public BusinessObjectOptionLookup AWARD_CLASS;
    /**
     * Four fields take D2 codes: MEASUREMENT_QUANTITY_SUB_SCANNER, this one,
     * AGGREGATION_HIERARCHY_TYPE and INTERVAL_INITIAL_MEASUREMENT_FUNCTION. The other D1-block
     * fields use D1 codes.
     */
    public BusinessObjectOptionLookup MEASURING_COMPONENT_CONSUMPTION_FUNCTION;
    public BusinessObjectOptionLookup AGGREGATION_SQL;
    public BusinessObjectOptionLookup CANCEL_ORCHESTRATION_B_O;
    public BusinessObjectOptionLookup MC_COMPARISION_TYPE;
    public BusinessObjectOptionLookup CHANNEL_STATUS_CODE;
    public BusinessObjectOptionLookup SENT_BY_SERVICE_PROVIDER;
    /**
     * Holds the D2AT value, while D_1AGGREGATION_HIERARCHY_TYPE below holds D1AT. The two
     * constants have near-identical names and are told apart only by the code prefix, so take the
     * one whose code matches the boolean test the caller relies on.
     */
    public BusinessObjectOptionLookup AGGREGATION_HIERARCHY_TYPE;
    public BusinessObjectOptionLookup MARKET_PRODUCT_CLASS;
    /**
     * The field name does not follow its code here: SP_CLASS is resolved from D1LC, the code on
     * isSpClass. Find a constant by the code in the method comment rather than guessing the code
     * from the name.
     */
    public BusinessObjectOptionLookup SP_CLASS;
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
    public BusinessObjectOptionLookup CONTEXT_INFORMATION;
    public BusinessObjectOptionLookup OVERRIDE_AUTOMATED_RETRY;
    public BusinessObjectOptionLookup CONVERSION_INITIAL_MEASUREMENT_DATA_B_O;
    public BusinessObjectOptionLookup INITIAL_MEASUREMENT_DATA_TYPE;
    public BusinessObjectOptionLookup INTERVAL_STATUS_CODE;
    public BusinessObjectOptionLookup APPLY_MULTIPLER_TO_PRE_VEE;
    public BusinessObjectOptionLookup VALID_COMMAND_REQUEST_B_O;
    public BusinessObjectOptionLookup VALID_COMPLETION_EVENT_B_O;
    public BusinessObjectOptionLookup FINAL_STATUS_REQUIRED_FOR_ARCHIVE;
    public BusinessObjectOptionLookup RULE_CLASS;
    /**
     * Without the D_1 prefix this name would be the same as AGGREGATION_HIERARCHY_TYPE above, and
     * Java rejects two fields with one name in the same class.
     */
    public BusinessObjectOptionLookup D_1AGGREGATION_HIERARCHY_TYPE;
    public BusinessObjectOptionLookup ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O;
    public BusinessObjectOptionLookup MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O;
    public BusinessObjectOptionLookup PROJECTION_I_M_D;
    public BusinessObjectOptionLookup VALID_ACTIONS;
    /**
     * Resolved from D1FC. DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL is resolved from D1DF, so the
     * two SQL options share the end of their names but not their codes.
     */
    public BusinessObjectOptionLookup FIND_CONSTITUENTS_SQL;
    public BusinessObjectOptionLookup VALID_STATE_CHANGE_CODE;
    public BusinessObjectOptionLookup BO_CATEGORY;
    public BusinessObjectOptionLookup SYSTEM_INITIAL_MEASUREMENT_DATA_B_O;
    /**
     * The 42 fields from here to the end mirror values of the base interface. This interface
     * declares no boolean tests for them, and initialize() does not resolve them through
     * LookupHelper. Its second pass copies them from the base constants object, typed as the D1
     * lookup, so one Constants object holds both base and D1 options.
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
    public BusinessObjectOptionLookup RELATED_APP_SERVICE;
    public BusinessObjectOptionLookup F_1_MCP_QUERY_FIELD;
    public BusinessObjectOptionLookup OPA_SERVER_LOCATION;
    public BusinessObjectOptionLookup HIDE_SNAPSHOT_ZONE;
    public BusinessObjectOptionLookup GET_OPERATION;
    public BusinessObjectOptionLookup STAR_SCHEMA_TYPE;
    public BusinessObjectOptionLookup ELEMENT_POPULATION_RULE;
    public BusinessObjectOptionLookup ACTIONS_ZONE_U_I_MAP;
    public BusinessObjectOptionLookup ACTION_PROCESSING_B_P_A_SCRIPT;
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
    public BusinessObjectOptionLookup BINARY;
    public BusinessObjectOptionLookup DEFAULT_ICON_REFERENCE;
    /**
     * This is the last copied field. A base value with no field in this block is reachable only
     * through the base interface's constants.
     */
    public BusinessObjectOptionLookup REQUEST_PREVIEW_MAP;
    
    /**
     * Fills every field: the D1 values through LookupHelper first, then the copies of the base
     * values. The method does not check whether it has already run, so a second call repeats every
     * lookup and copy and overwrites each field with what they return then. If a cast throws
     * ClassCastException, the method stops at that line and every field assigned after it keeps
     * its previous value, which is null on a first call.
     */
    public void initialize() {
      // Each D1 line asks LookupHelper for the instance of this interface identified by the given
      // code, then casts the result to this type. A returned object that does not implement this
      // interface throws ClassCastException, and a null result leaves the field null because
      // casting null succeeds. For example, this line passes BusinessObjectOptionLookup.class and
      // "D1DM" and stores the result in USE_SERVICE_QUANTITY_DATA_TABLE, the value that matches
      // isUseServiceQuantityDataTable.
      USE_SERVICE_QUANTITY_DATA_TABLE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DM");
      DYNAMIC_OPTION_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DO");
      USAGE_GROUP_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1UC");
      DEVICE_TYPE_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DT");
      DIMENSION_SCANNER_SQL = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DS");
      // Passes D2SA, not D1SA; the D1SA code goes to SYNCHRONIZATION_ADD_B_O further down.
      MEASUREMENT_QUANTITY_SUB_SCANNER = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2SA");
      ACTIVITY_TYPE_MAINT_CATEGORY = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1MA");
      INITIATE_COMMAND_PROCESSING_ROLE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1IC");
      MEASUREMENT_G_T_T = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1MG");
      UPDATE_ORCHESTRATION_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1UO");
      INSTALL_EVENT_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1IE");
      VALID_ELIGIBILITY_CRITERIA_ALGORITHM_TYPES = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1EC");
      CALCULATION_RULE_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1UR");
      MEASUREMENT_LOG_BUSINESS_OBJECT = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1ML");
      AWARD_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AC");
      MEASURING_COMPONENT_CONSUMPTION_FUNCTION = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2CF");
      AGGREGATION_SQL = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AG");
      CANCEL_ORCHESTRATION_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CO");
      MC_COMPARISION_TYPE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CP");
      CHANNEL_STATUS_CODE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CS");
      SENT_BY_SERVICE_PROVIDER = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PA");
      // Passes D2AT. The D1AT code goes to D_1AGGREGATION_HIERARCHY_TYPE further down, so these
      // two assignments are not interchangeable.
      AGGREGATION_HIERARCHY_TYPE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2AT");
      MARKET_PRODUCT_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PC");
      SP_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1LC");
      TOU_MAP_DATA_BUSINESS_OBJECT = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1TM");
      PRODUCT_TYPE_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PK");
      DEVICE_CATEGORY = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DC");
      PARENT_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PO");
      DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1DF");
      APPLICABLE_PROCESSING_ROLE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1PR");
      CONTAINS_TIMEZONE_OFFSET = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1TZ");
      SYNCHRONIZATION_ADD_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SA");
      FACTOR_VALUE_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1FV");
      SUBSCRIPTION_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SC");
      COLUMN_TO_AGGREGATE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CA");
      INTERVAL_INITIAL_MEASUREMENT_FUNCTION = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D2IF");
      SERVICE_PROVIDER_TYPE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SP");
      SUMMARY_SERVICE_SCRIPT = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1SS");
      CONSTITUENTS_G_T_T = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CG");
      CONTEXT_INFORMATION = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CF");
      OVERRIDE_AUTOMATED_RETRY = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1OR");
      CONVERSION_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1CI");
      INITIAL_MEASUREMENT_DATA_TYPE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1MT");
      INTERVAL_STATUS_CODE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1IS");
      APPLY_MULTIPLER_TO_PRE_VEE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AM");
      // D1VB, D1VC, D1VS and D1VT differ only in their last letter. A wrong letter in one of these
      // strings still compiles and points the field at another value of the same lookup.
      VALID_COMMAND_REQUEST_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VB");
      VALID_COMPLETION_EVENT_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VC");
      FINAL_STATUS_REQUIRED_FOR_ARCHIVE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RA");
      RULE_CLASS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RC");
      D_1AGGREGATION_HIERARCHY_TYPE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1AT");
      ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RE");
      MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RM");
      PROJECTION_I_M_D = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RP");
      VALID_ACTIONS = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VT");
      // D1FC lands in FIND_CONSTITUENTS_SQL, while D1DF above lands in
      // DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL.
      FIND_CONSTITUENTS_SQL = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1FC");
      VALID_STATE_CHANGE_CODE = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1VS");
      BO_CATEGORY = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1BC");
      // This is the last LookupHelper call. From the next line on, the method only copies existing
      // base instances.
      SYSTEM_INITIAL_MEASUREMENT_DATA_B_O = (BusinessObjectOptionLookup)LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "D1RS");
      // The base interface is named in full because, inside this interface, the simple name
      // BusinessObjectOptionLookup means the D1 subinterface. That subinterface's own constants
      // field hides the base one, so the short form would read this holder's own field, the one
      // being assigned. The downcast succeeds only if the base constant's object also implements
      // the D1 interface; otherwise ClassCastException ends initialize() here. A null base field
      // is copied as null.
      BUSINESS_OBJECT_TO_READ = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.BUSINESS_OBJECT_TO_READ;
      DISPLAY_U_IMAP = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.DISPLAY_U_IMAP;
      SUPPORTED_FILE_EXTENSION = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.SUPPORTED_FILE_EXTENSION;
      INACTIVE_ALGORITHM = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.INACTIVE_ALGORITHM;
      MAINTENANCE_B_P_A = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.MAINTENANCE_B_P_A;
      RELATED_TRANS_B_O = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.RELATED_TRANS_B_O;
      MANAGED_CONTENT_X_S_L = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.MANAGED_CONTENT_X_S_L;
      STATUS_REASONBUSINESS_OBJECT = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.STATUS_REASONBUSINESS_OBJECT;
      DISPLAY_MAP_S_S = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.DISPLAY_MAP_S_S;
      ADD_UPDATE_U_IMAP = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ADD_UPDATE_U_IMAP;
      WEB_SERVICE_TYPE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.WEB_SERVICE_TYPE;
      OUTBOUND_MSG_TYPE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OUTBOUND_MSG_TYPE;
      DATA_AREA_MAPPER = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.DATA_AREA_MAPPER;
      RELATED_APP_SERVICE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.RELATED_APP_SERVICE;
      F_1_MCP_QUERY_FIELD = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.F_1_MCP_QUERY_FIELD;
      OPA_SERVER_LOCATION = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OPA_SERVER_LOCATION;
      HIDE_SNAPSHOT_ZONE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.HIDE_SNAPSHOT_ZONE;
      GET_OPERATION = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.GET_OPERATION;
      STAR_SCHEMA_TYPE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.STAR_SCHEMA_TYPE;
      ELEMENT_POPULATION_RULE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ELEMENT_POPULATION_RULE;
      ACTIONS_ZONE_U_I_MAP = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ACTIONS_ZONE_U_I_MAP;
      ACTION_PROCESSING_B_P_A_SCRIPT = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ACTION_PROCESSING_B_P_A_SCRIPT;
      EXTRACT_BATCH_PROCESS = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.EXTRACT_BATCH_PROCESS;
      OPA_RULE_BASE_PATH = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OPA_RULE_BASE_PATH;
      PARENT_KEY_X_PATH = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.PARENT_KEY_X_PATH;
      EXTERNAL_SYS = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.EXTERNAL_SYS;
      OUTBOUND_MESSAGE_ID_X_PATH = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.OUTBOUND_MESSAGE_ID_X_PATH;
      REQUEST_PREVIEW_DERIVATION = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.REQUEST_PREVIEW_DERIVATION;
      CONTENT_TYPE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.CONTENT_TYPE;
      REMOTE_MESSAGE_CLASS = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.REMOTE_MESSAGE_CLASS;
      ACTIONS_ZONE_SERVICE_SCRIPT = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.ACTIONS_ZONE_SERVICE_SCRIPT;
      RELATED_ADMINISTRATION_B_O = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O;
      COMPATIBILITY_MODE_2_1 = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.COMPATIBILITY_MODE_2_1;
      POST_PROC_S_S = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.POST_PROC_S_S;
      SNAPSHOT_DATA_AREA = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.SNAPSHOT_DATA_AREA;
      FISCAL_DETAILS_SCRIPT = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.FISCAL_DETAILS_SCRIPT;
      POST_S_S = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.POST_S_S;
      PORTAL_NAV_OPTION = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.PORTAL_NAV_OPTION;
      PRE_PROC_S_S = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.PRE_PROC_S_S;
      BINARY = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.BINARY;
      DEFAULT_ICON_REFERENCE = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.DEFAULT_ICON_REFERENCE;
      // Each copy stores the reference the base constant holds at this moment. If the base field
      // is later set to another object, this field still points at the old one until initialize()
      // runs again.
      REQUEST_PREVIEW_MAP = (BusinessObjectOptionLookup)com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.REQUEST_PREVIEW_MAP;
    }
  }

  /**
   * A statically accesible set of constants for this lookup.
   */
  public static final Constants constants = new Constants();
}
