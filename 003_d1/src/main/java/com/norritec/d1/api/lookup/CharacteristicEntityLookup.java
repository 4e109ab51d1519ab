/*
 * Gives the d1 module a characteristic entity lookup type that adds boolean predicates to the base
 * type, plus one shared holder, constants, whose fields name individual lookup values. The holder
 * is created empty when the interface is initialized. Its initialize method then fills it in two
 * passes. The first asks LookupHelper for each value using this interface's class and a fixed
 * code. The second takes values already held by the base interface's own holder and casts them to
 * this type. Callers then read a value as constants.NAME, and the predicates have no body here, so
 * each implementing class supplies them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Every assignment in initialize casts to this type, so any object used as one of the constants
 * must implement it. That in turn means it must provide all 111 predicates below and whatever the
 * base type declares. Inside this body the simple name CharacteristicEntityLookup means this d1
 * interface, which is why the base type is always written with its full package name.
 */
public interface CharacteristicEntityLookup extends com.norritec.base.api.lookup.CharacteristicEntityLookup {
  /**
   * Being final, this reference to the holder can never be replaced, but the holder's own fields
   * are not final and can be reassigned. This field hides the base interface's field of the same
   * name. Code that reaches constants through this type gets the d1 holder, and the base holder is
   * reached only through the fully qualified name, as the second block of initialize does.
   * Creating the holder here runs no lookup at all.
   */
  public final static CharacteristicEntityLookup.Constants constants =
      new CharacteristicEntityLookup.Constants();

  /**
   * The predicates from here to isDeviceEventLog are 111 in number and follow the same names and
   * order as the first 111 fields of Constants, which are fetched by code in initialize, as are
   * the three after them, which have no predicate. The 64 fields taken over from the base
   * interface have no predicate declared in this interface. When a code is added to the first
   * block of initialize, add its field and its predicate at the same time so the three lists stay
   * in step.
   */
  public boolean isServicePointD1();

  /**
   * Position 2, matched with field COMM_IN_LOG and code D1CA. It is a separate entry from
   * isCommunicationInLog at position 28, which matches COMMUNICATION_IN_LOG and code D1CM, and the
   * similar names do not make the two interchangeable. Because pairing goes by position, removing
   * either predicate shifts every predicate after it out of line with its field.
   */
  public boolean isCommInLog();

  public boolean isServicePointQuantityLog();

  public boolean isServicePointLog();

  public boolean isCommunicationIn();

  /**
   * Position 6, matched with COMM_OUT_LOG and code D1CB. Its near namesake isCommunicationOutLog
   * sits at position 23 with COMMUNICATION_OUT_LOG and code D1CN, so each of the two has its own
   * field and its own fetch.
   */
  public boolean isCommOutLog();

  public boolean isServiceProviderSequenced();

  public boolean isMarketProductLog();

  /**
   * A worked example of the naming rule used throughout. Drop the leading is, split the rest at
   * each capital, upper-case the words and write the trailing D1 as D_1. isServicePointTypeD1 thus
   * becomes field SERVICE_POINT_TYPE_D_1, at position 9, fetched with code D1ST.
   */
  public boolean isServicePointTypeD1();

  /**
   * Position 10, matched with MULTIPLE_MESSAGES_BASED_ON_DATA. Its code, D2MM, is one of only two
   * codes in the first block of initialize that begin with D2 rather than D1. The other is D2OM,
   * for isOneComprehensiveMessage at position 82. Both are passed to LookupHelper exactly as
   * written.
   */
  public boolean isMultipleMessagesBasedOnData();

  public boolean isCompletionEvent();

  public boolean isSettlementUnit();

  /**
   * Position 13. Three predicates share the MeasurementCycle stem: this one,
   * isMeasurementCycleRoute at position 49 and isMeasurementCycle at position 101. Each has its
   * own field and its own code (D1SC, D1RT and D1MY), so none can be derived from another.
   */
  public boolean isMeasurementCycleSchedule();

  public boolean isServiceProviderEffectiveDated();

  public boolean isDataSource();

  public boolean isTimeOfUseMapLog();

  /**
   * Position 17. The TimeOfUseMap stem appears at positions 16, 17, 19, 21 and 34 (log, map, type,
   * template and data), and isTimeOfUseGroup sits apart at position 29. All six keep separate
   * fields and codes.
   */
  public boolean isTimeOfUseMap();

  public boolean isDeviceType();

  public boolean isTimeOfUseMapType();

  public boolean isDeviceConfiguration();

  public boolean isTimeOfUseMapTemplate();

  public boolean isDynamicOptionEvent();

  public boolean isCommunicationOutLog();

  public boolean isContact();

  /**
   * Position 25. The Mc at the front of the name becomes MC in the field MC_COMPARISON_PERIOD_LOG,
   * fetched with code D1CP. No other predicate in this list uses that stem.
   */
  public boolean isMcComparisonPeriodLog();

  public boolean isMarketContractLog();

  public boolean isDeviceConfigurationLog();

  public boolean isCommunicationInLog();

  public boolean isTimeOfUseGroup();

  public boolean isCompletionEventLog();

  public boolean isCommunicationType();

  public boolean isMarketContract();

  public boolean isConsumptionExtractType();

  public boolean isTimeOfUseMapData();

  public boolean isContactType();

  public boolean isCommunicationOut();

  public boolean isInstallEvent();

  public boolean isInitialMeasurementSnapshotLog();

  public boolean isAttributeDataSnapshotLog();

  public boolean isInstallEventLog();

  public boolean isInitialMeasurementData();

  public boolean isAggregationGroup();

  public boolean isActivity();

  /**
   * Position 44, paired with REGISTRATION_POINT_LOG_D_1 (code D1RO). The next predicate,
   * isRegistrationPointD1 at position 45, pairs with REGISTRATION_POINT_D_1 (code D1RP). In both
   * names D1 comes last, so both field names end in _D_1.
   */
  public boolean isRegistrationPointLogD1();

  public boolean isRegistrationPointD1();

  public boolean isActivityLog();

  public boolean isVeeRule();

  public boolean isBillCycle();

  public boolean isMeasurementCycleRoute();

  public boolean isUsageTransactionLog();

  public boolean isInitialMeasurementSnapshot();

  public boolean isActivityType();

  public boolean isAttributeValuesLog();

  public boolean isAttributeGroup();

  public boolean isDynamicOptionEventLog();

  public boolean isAggregationGroupLog();

  public boolean isFailedCommandStatusReason();

  public boolean isFacility();

  public boolean isNetworkLocation();

  public boolean isFactorValue();

  public boolean isUsageSubscriptionMarketParticipantLog();

  /**
   * Position 62, code D1XT. Four predicates share the UsageTransaction stem, at positions 50, 62,
   * 77 and 86, each with its own field and code. A code therefore has to be read from initialize
   * rather than worked out from the name.
   */
  public boolean isUsageTransactionExceptionType();

  public boolean isProcessingMethod();

  public boolean isMarketProductSet();

  public boolean isMarketProduct();

  public boolean isVeeGroup();

  public boolean isUsageSubscriptionServicePoint();

  public boolean isUsageRule();

  public boolean isMarket();

  /**
   * Position 70. Six predicates begin with UsageSubscription, at positions 61, 67, 70, 72, 76 and
   * 81. Adding another one in the middle of this run would move every later position and the field
   * and fetch that match it.
   */
  public boolean isUsageSubscription();

  public boolean isMarketProductType();

  public boolean isUsageSubscriptionLog();

  public boolean isMeasuringComponentSet();

  public boolean isManufacturer();

  public boolean isMeasurementDataLog();

  public boolean isUsageSubscriptionMarketParticipant();

  public boolean isUsageTransactionException();

  public boolean isMeasurementData();

  public boolean isMeasuringComponentSetLog();

  public boolean isMeasuringComponentLog();

  public boolean isUsageSubscriptionType();

  public boolean isOneComprehensiveMessage();

  public boolean isMarketAwardLog();

  public boolean isDynamicOption();

  public boolean isDeviceConfigurationType();

  public boolean isUsageTransaction();

  public boolean isUsageCalculationType();

  public boolean isDynamicOptionLog();

  public boolean isDivision();

  public boolean isDeviceLog();

  public boolean isMarketAward();

  /**
   * Position 92, matched with MEASURING_COMPONENT. Related entries sit at positions 73 (set), 79
   * (set log), 80 (log) and 103 (type), so the stem alone does not place a predicate.
   */
  public boolean isMeasuringComponent();

  public boolean isDeviceTypeServiceQuantity();

  public boolean isDynamicOptionType();

  public boolean isUsageRuleEligibilityCriteria();

  public boolean isDevice();

  public boolean isUsageGroup();

  public boolean isFactor();

  public boolean isNetworkLocationLog();

  public boolean isFacilityLog();

  public boolean isMeasurementCycle();

  public boolean isVeeEligibilityCriteria();

  public boolean isMeasuringComponentType();

  public boolean isMeasurementDataSnapshotType();

  public boolean isMarketContractType();

  /**
   * Position 106, matched with MARKET_AWARD_DATE_BASED and code D1MW. isMarketAward is at position
   * 91 and isMarketAwardLog at position 83, each with its own field.
   */
  public boolean isMarketAwardDateBased();

  public boolean isDeviceEventType();

  public boolean isExceptionType();

  public boolean isVeeException();

  public boolean isDeviceEvent();

  /**
   * The predicates are plain abstract interface methods with no default body. Adding one anywhere
   * in this list makes every class that implements this interface fail to compile until it
   * supplies the new method.
   */
  public boolean isDeviceEventLog();

  /**
   * Holds one public, non-final reference per lookup value, so initialize can assign the fields
   * after the object is built and any code holding the holder can read them. As a class declared
   * inside an interface it is implicitly public and static, so it needs no enclosing instance.
   * Fields are declared in the order initialize assigns them.
   */
  static class Constants {
    /**
     * Field 1, set by the first statement of initialize. On a first run, if the second fetch (for
     * COMM_IN_LOG) throws, this is the only field that is not null.
     */
    public CharacteristicEntityLookup SERVICE_POINT_D_1;

    public CharacteristicEntityLookup COMM_IN_LOG;

    public CharacteristicEntityLookup SERVICE_POINT_QUANTITY_LOG;

    public CharacteristicEntityLookup SERVICE_POINT_LOG;

    public CharacteristicEntityLookup COMMUNICATION_IN;

    public CharacteristicEntityLookup COMM_OUT_LOG;

    public CharacteristicEntityLookup SERVICE_PROVIDER_SEQUENCED;

    public CharacteristicEntityLookup MARKET_PRODUCT_LOG;

    public CharacteristicEntityLookup SERVICE_POINT_TYPE_D_1;

    public CharacteristicEntityLookup MULTIPLE_MESSAGES_BASED_ON_DATA;

    public CharacteristicEntityLookup COMPLETION_EVENT;

    public CharacteristicEntityLookup SETTLEMENT_UNIT;

    public CharacteristicEntityLookup MEASUREMENT_CYCLE_SCHEDULE;

    public CharacteristicEntityLookup SERVICE_PROVIDER_EFFECTIVE_DATED;

    public CharacteristicEntityLookup DATA_SOURCE;

    public CharacteristicEntityLookup TIME_OF_USE_MAP_LOG;

    public CharacteristicEntityLookup TIME_OF_USE_MAP;

    public CharacteristicEntityLookup DEVICE_TYPE;

    public CharacteristicEntityLookup TIME_OF_USE_MAP_TYPE;

    public CharacteristicEntityLookup DEVICE_CONFIGURATION;

    public CharacteristicEntityLookup TIME_OF_USE_MAP_TEMPLATE;

    public CharacteristicEntityLookup DYNAMIC_OPTION_EVENT;

    public CharacteristicEntityLookup COMMUNICATION_OUT_LOG;

    public CharacteristicEntityLookup CONTACT;

    public CharacteristicEntityLookup MC_COMPARISON_PERIOD_LOG;

    public CharacteristicEntityLookup MARKET_CONTRACT_LOG;

    public CharacteristicEntityLookup DEVICE_CONFIGURATION_LOG;

    public CharacteristicEntityLookup COMMUNICATION_IN_LOG;

    public CharacteristicEntityLookup TIME_OF_USE_GROUP;

    public CharacteristicEntityLookup COMPLETION_EVENT_LOG;

    public CharacteristicEntityLookup COMMUNICATION_TYPE;

    public CharacteristicEntityLookup MARKET_CONTRACT;

    public CharacteristicEntityLookup CONSUMPTION_EXTRACT_TYPE;

    public CharacteristicEntityLookup TIME_OF_USE_MAP_DATA;

    public CharacteristicEntityLookup CONTACT_TYPE;

    public CharacteristicEntityLookup COMMUNICATION_OUT;

    public CharacteristicEntityLookup INSTALL_EVENT;

    public CharacteristicEntityLookup INITIAL_MEASUREMENT_SNAPSHOT_LOG;

    public CharacteristicEntityLookup ATTRIBUTE_DATA_SNAPSHOT_LOG;

    public CharacteristicEntityLookup INSTALL_EVENT_LOG;

    public CharacteristicEntityLookup INITIAL_MEASUREMENT_DATA;

    public CharacteristicEntityLookup AGGREGATION_GROUP;

    public CharacteristicEntityLookup ACTIVITY;

    public CharacteristicEntityLookup REGISTRATION_POINT_LOG_D_1;

    public CharacteristicEntityLookup REGISTRATION_POINT_D_1;

    public CharacteristicEntityLookup ACTIVITY_LOG;

    public CharacteristicEntityLookup VEE_RULE;

    public CharacteristicEntityLookup BILL_CYCLE;

    public CharacteristicEntityLookup MEASUREMENT_CYCLE_ROUTE;

    public CharacteristicEntityLookup USAGE_TRANSACTION_LOG;

    public CharacteristicEntityLookup INITIAL_MEASUREMENT_SNAPSHOT;

    public CharacteristicEntityLookup ACTIVITY_TYPE;

    public CharacteristicEntityLookup ATTRIBUTE_VALUES_LOG;

    public CharacteristicEntityLookup ATTRIBUTE_GROUP;

    public CharacteristicEntityLookup DYNAMIC_OPTION_EVENT_LOG;

    public CharacteristicEntityLookup AGGREGATION_GROUP_LOG;

    public CharacteristicEntityLookup FAILED_COMMAND_STATUS_REASON;

    public CharacteristicEntityLookup FACILITY;

    public CharacteristicEntityLookup NETWORK_LOCATION;

    public CharacteristicEntityLookup FACTOR_VALUE;

    public CharacteristicEntityLookup USAGE_SUBSCRIPTION_MARKET_PARTICIPANT_LOG;

    public CharacteristicEntityLookup USAGE_TRANSACTION_EXCEPTION_TYPE;

    public CharacteristicEntityLookup PROCESSING_METHOD;

    public CharacteristicEntityLookup MARKET_PRODUCT_SET;

    public CharacteristicEntityLookup MARKET_PRODUCT;

    public CharacteristicEntityLookup VEE_GROUP;

    public CharacteristicEntityLookup USAGE_SUBSCRIPTION_SERVICE_POINT;

    public CharacteristicEntityLookup USAGE_RULE;

    public CharacteristicEntityLookup MARKET;

    public CharacteristicEntityLookup USAGE_SUBSCRIPTION;

    public CharacteristicEntityLookup MARKET_PRODUCT_TYPE;

    public CharacteristicEntityLookup USAGE_SUBSCRIPTION_LOG;

    public CharacteristicEntityLookup MEASURING_COMPONENT_SET;

    public CharacteristicEntityLookup MANUFACTURER;

    public CharacteristicEntityLookup MEASUREMENT_DATA_LOG;

    public CharacteristicEntityLookup USAGE_SUBSCRIPTION_MARKET_PARTICIPANT;

    public CharacteristicEntityLookup USAGE_TRANSACTION_EXCEPTION;

    public CharacteristicEntityLookup MEASUREMENT_DATA;

    public CharacteristicEntityLookup MEASURING_COMPONENT_SET_LOG;

    public CharacteristicEntityLookup MEASURING_COMPONENT_LOG;

    public CharacteristicEntityLookup USAGE_SUBSCRIPTION_TYPE;

    public CharacteristicEntityLookup ONE_COMPREHENSIVE_MESSAGE;

    public CharacteristicEntityLookup MARKET_AWARD_LOG;

    public CharacteristicEntityLookup DYNAMIC_OPTION;

    public CharacteristicEntityLookup DEVICE_CONFIGURATION_TYPE;

    public CharacteristicEntityLookup USAGE_TRANSACTION;

    public CharacteristicEntityLookup USAGE_CALCULATION_TYPE;

    public CharacteristicEntityLookup DYNAMIC_OPTION_LOG;

    public CharacteristicEntityLookup DIVISION;

    public CharacteristicEntityLookup DEVICE_LOG;

    public CharacteristicEntityLookup MARKET_AWARD;

    public CharacteristicEntityLookup MEASURING_COMPONENT;

    public CharacteristicEntityLookup DEVICE_TYPE_SERVICE_QUANTITY;

    public CharacteristicEntityLookup DYNAMIC_OPTION_TYPE;

    public CharacteristicEntityLookup USAGE_RULE_ELIGIBILITY_CRITERIA;

    /**
     * Field 96, fetched with D1DV. Other device entries keep their own fields and codes:
     * DEVICE_TYPE at 18 (D1DI), DEVICE_CONFIGURATION at 20 (D1DC), DEVICE_LOG at 90 (D1DX) and
     * DEVICE_EVENT at 110 (D1EV).
     */
    public CharacteristicEntityLookup DEVICE;

    public CharacteristicEntityLookup USAGE_GROUP;

    public CharacteristicEntityLookup FACTOR;

    public CharacteristicEntityLookup NETWORK_LOCATION_LOG;

    public CharacteristicEntityLookup FACILITY_LOG;

    public CharacteristicEntityLookup MEASUREMENT_CYCLE;

    public CharacteristicEntityLookup VEE_ELIGIBILITY_CRITERIA;

    public CharacteristicEntityLookup MEASURING_COMPONENT_TYPE;

    public CharacteristicEntityLookup MEASUREMENT_DATA_SNAPSHOT_TYPE;

    public CharacteristicEntityLookup MARKET_CONTRACT_TYPE;

    public CharacteristicEntityLookup MARKET_AWARD_DATE_BASED;

    public CharacteristicEntityLookup DEVICE_EVENT_TYPE;

    public CharacteristicEntityLookup EXCEPTION_TYPE;

    public CharacteristicEntityLookup VEE_EXCEPTION;

    public CharacteristicEntityLookup DEVICE_EVENT;

    public CharacteristicEntityLookup DEVICE_EVENT_LOG;

    /**
     * Fetched by code right after DEVICE_EVENT_LOG; no predicate is declared for these three.
     */
    public CharacteristicEntityLookup ADMIN_RULE;

    /**
     * Field 113, and EVENT_PARTICIPATION_LOG below is field 114, the last one obtained by code.
     * From field 115 onward every value is a copy from the base holder, so this interface never
     * requests any of them from LookupHelper.
     */
    public CharacteristicEntityLookup EVENT_PARTICIPATION;

    public CharacteristicEntityLookup EVENT_PARTICIPATION_LOG;

    /**
     * Field 115, the first of the copied group. After initialize it refers to the very object the
     * base holder's field of the same name held when the copy ran. A later reassignment of the
     * base field does not reach this one.
     */
    public CharacteristicEntityLookup INBOUND_MARKET_MESSAGE_LOG;

    public CharacteristicEntityLookup USER;

    public CharacteristicEntityLookup EXTENDED_LOOKUP_VALUE;

    public CharacteristicEntityLookup MIGRATION_TRANSACTION_LOG;

    public CharacteristicEntityLookup MARKET_PROCESS_EVENT_LOG;

    public CharacteristicEntityLookup MIGRATION_OBJECT_LOG;

    public CharacteristicEntityLookup REPORT;

    public CharacteristicEntityLookup INBOUND_MARKET_MESSAGE;

    public CharacteristicEntityLookup INBOUND_WEB_SERVICE_LOG;

    public CharacteristicEntityLookup MOBILE_DATA_TERMINAL_TYPE;

    public CharacteristicEntityLookup MOBILE_DATA_TERMINAL;

    public CharacteristicEntityLookup MOBILE_COMPONENT_ENTITY;

    public CharacteristicEntityLookup MIGRATION_DATA_SET_LOG;

    public CharacteristicEntityLookup BUNDLE_LOG;

    public CharacteristicEntityLookup FACT;

    public CharacteristicEntityLookup REQUEST;

    /**
     * Field 131. It carries the same spelling as the base field it is copied from, with F_1_ where
     * the other names use words. The copy statement reads the base field by exactly this name, so
     * renaming this field alone leaves the base one untouched.
     */
    public CharacteristicEntityLookup F_1_REMOTE_MESSAGE_LOG;

    public CharacteristicEntityLookup F_1_REMOTE_MESSAGE;

    public CharacteristicEntityLookup FACT_LOG;

    public CharacteristicEntityLookup REQUEST_TYPE_LOG;

    public CharacteristicEntityLookup BO_STATUS_REASON;

    public CharacteristicEntityLookup BUSINESS_FLAG;

    public CharacteristicEntityLookup INBOUND_WEB_SERVICE;

    public CharacteristicEntityLookup REQUEST_LOG;

    public CharacteristicEntityLookup ATTACHMENT;

    public CharacteristicEntityLookup OUTBOUND_MARKET_MESSAGE;

    public CharacteristicEntityLookup OBJECT_REVISION_LOG;

    public CharacteristicEntityLookup STATISTICS_SNAPSHOT;

    public CharacteristicEntityLookup SYNC_REQ_LOG;

    public CharacteristicEntityLookup MARKET_PROCESS_EVENT;

    public CharacteristicEntityLookup SERVICE_TASK_LOG;

    public CharacteristicEntityLookup MARKET_PROCESS_LOG;

    public CharacteristicEntityLookup WEB_SERVICE;

    public CharacteristicEntityLookup SYNC_REQ;

    public CharacteristicEntityLookup BUSINESS_FLAG_LOG;

    /**
     * Field 150. Five copied fields share the MARKET_PROCESS stem: MARKET_PROCESS_EVENT_LOG,
     * MARKET_PROCESS_EVENT, MARKET_PROCESS_LOG, this one and MARKET_PROCESS_TYPE. Each is copied
     * from its own base field, so none is derived from another.
     */
    public CharacteristicEntityLookup MARKET_PROCESS;

    public CharacteristicEntityLookup TO_DO_ENTRY;

    public CharacteristicEntityLookup F_1_MARKET_MESSAGE_TYPE;

    public CharacteristicEntityLookup SERVICE_TASK_TYPE;

    public CharacteristicEntityLookup OBJECT_REVISION;

    public CharacteristicEntityLookup STATISTICS;

    public CharacteristicEntityLookup STATISTICS_LOG;

    public CharacteristicEntityLookup BUSINESS_EVENT_LOG;

    public CharacteristicEntityLookup BUNDLE;

    public CharacteristicEntityLookup OBJECT_ERASURE_SCHEDULE_LOG;

    public CharacteristicEntityLookup SYNC_REQUEST_INBOUND;

    public CharacteristicEntityLookup WEB_SERVICE_LOG;

    public CharacteristicEntityLookup NOTIFICATION_UPLOAD;

    public CharacteristicEntityLookup MARKET_CONFIGURATION;

    public CharacteristicEntityLookup OUTBOUND_MARKET_MESSAGE_LOG;

    public CharacteristicEntityLookup SERVICE_TASK;

    public CharacteristicEntityLookup BUSINESS_FLAG_TYPE;

    public CharacteristicEntityLookup SYNC_REQUEST_INBOUND_EXCEPTION;

    public CharacteristicEntityLookup SYNC_REQUEST_INBOUND_LOG;

    public CharacteristicEntityLookup PERFORMANCE_TARGET_LOG;

    public CharacteristicEntityLookup PERFORMANCE_TARGET_TYPE;

    public CharacteristicEntityLookup PERFORMANCE_TARGET;

    public CharacteristicEntityLookup PROCESS_STORE_LOG;

    public CharacteristicEntityLookup TO_DO_TYPE;

    public CharacteristicEntityLookup CUBE_VIEW_LOG;

    public CharacteristicEntityLookup MARKET_PROCESS_TYPE;

    public CharacteristicEntityLookup NOTIFICATION_DOWNLOAD;

    public CharacteristicEntityLookup PROCESS_STORE;

    /**
     * Field 178 and the subject of the last statement in initialize. It is set only after all 177
     * other assignments have returned, so any earlier exception leaves it untouched.
     */
    public CharacteristicEntityLookup STATISTICS_SNAPSHOT_LOG;

    /**
     * Fills every field of this holder. It must run before any constant is read, because until
     * then each of the 178 fields is null. Nothing here stops a second call, and a repeat simply
     * assigns all fields again. The two blocks do not depend on each other, but the second one
     * depends on the base constants being filled before this method runs.
     */
    public void initialize() {
      // From here to EVENT_PARTICIPATION_LOG each constant is requested from LookupHelper with this
      // subinterface's class and a four-character code. There are 114 such requests, against 64
      // reused base values below, for 178 fields in all. The cast throws ClassCastException if the
      // helper returns an object that does not implement this interface. Because the assignments
      // run top to bottom, such a failure leaves this field and every later one with its previous
      // value, which is null on a first run.
      this.SERVICE_POINT_D_1 = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1SP");
      // The statements do not depend on one another, because no fetch reads a field set earlier.
      // Their order therefore matters only for deciding which fields are already filled when one
      // of them throws.
      this.COMM_IN_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CA");
      this.SERVICE_POINT_QUANTITY_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1SQ");
      this.SERVICE_POINT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1SL");
      this.COMMUNICATION_IN = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CI");
      this.COMM_OUT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CB");
      this.SERVICE_PROVIDER_SEQUENCED = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1SR");
      this.MARKET_PRODUCT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1KL");
      this.SERVICE_POINT_TYPE_D_1 = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1ST");
      this.MULTIPLE_MESSAGES_BASED_ON_DATA = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D2MM");
      this.COMPLETION_EVENT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CE");
      this.SETTLEMENT_UNIT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1SU");
      this.MEASUREMENT_CYCLE_SCHEDULE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1SC");
      this.SERVICE_PROVIDER_EFFECTIVE_DATED = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1SD");
      this.DATA_SOURCE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DA");
      this.TIME_OF_USE_MAP_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1TL");
      this.TIME_OF_USE_MAP = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1TM");
      // A worked failure case. DEVICE_TYPE is the 18th assignment, so if this call throws on a
      // first run, fields 1 to 17 hold values and the other 161, including every base copy, stay
      // null.
      this.DEVICE_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DI");
      this.TIME_OF_USE_MAP_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1TY");
      this.DEVICE_CONFIGURATION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DC");
      this.TIME_OF_USE_MAP_TEMPLATE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1TT");
      this.DYNAMIC_OPTION_EVENT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DE");
      this.COMMUNICATION_OUT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CN");
      this.CONTACT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CO");
      this.MC_COMPARISON_PERIOD_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CP");
      this.MARKET_CONTRACT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CK");
      this.DEVICE_CONFIGURATION_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CL");
      this.COMMUNICATION_IN_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CM");
      this.TIME_OF_USE_GROUP = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1TG");
      this.COMPLETION_EVENT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CX");
      this.COMMUNICATION_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CY");
      this.MARKET_CONTRACT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CR");
      this.CONSUMPTION_EXTRACT_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CS");
      this.TIME_OF_USE_MAP_DATA = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1TD");
      this.CONTACT_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CT");
      this.COMMUNICATION_OUT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1CU");
      this.INSTALL_EVENT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1IE");
      this.INITIAL_MEASUREMENT_SNAPSHOT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1IG");
      this.ATTRIBUTE_DATA_SNAPSHOT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AD");
      this.INSTALL_EVENT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1IL");
      this.INITIAL_MEASUREMENT_DATA = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1IM");
      this.AGGREGATION_GROUP = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AG");
      this.ACTIVITY = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AC");
      this.REGISTRATION_POINT_LOG_D_1 = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1RO");
      this.REGISTRATION_POINT_D_1 = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1RP");
      this.ACTIVITY_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AX");
      this.VEE_RULE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1RL");
      this.BILL_CYCLE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1BC");
      this.MEASUREMENT_CYCLE_ROUTE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1RT");
      this.USAGE_TRANSACTION_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AL");
      this.INITIAL_MEASUREMENT_SNAPSHOT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1IS");
      this.ACTIVITY_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AT");
      this.ATTRIBUTE_VALUES_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AV");
      this.ATTRIBUTE_GROUP = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1AR");
      this.DYNAMIC_OPTION_EVENT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1OL");
      this.AGGREGATION_GROUP_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1GL");
      this.FAILED_COMMAND_STATUS_REASON = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1FS");
      this.FACILITY = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1FT");
      this.NETWORK_LOCATION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1NW");
      this.FACTOR_VALUE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1FV");
      this.USAGE_SUBSCRIPTION_MARKET_PARTICIPANT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1PL");
      this.USAGE_TRANSACTION_EXCEPTION_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1XT");
      this.PROCESSING_METHOD = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1PM");
      this.MARKET_PRODUCT_SET = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1PS");
      this.MARKET_PRODUCT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1PR");
      this.VEE_GROUP = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1GR");
      this.USAGE_SUBSCRIPTION_SERVICE_POINT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UP");
      this.USAGE_RULE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UR");
      this.MARKET = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MK");
      this.USAGE_SUBSCRIPTION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1US");
      this.MARKET_PRODUCT_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MD");
      this.USAGE_SUBSCRIPTION_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UL");
      this.MEASURING_COMPONENT_SET = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1ME");
      this.MANUFACTURER = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MF");
      this.MEASUREMENT_DATA_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MG");
      this.USAGE_SUBSCRIPTION_MARKET_PARTICIPANT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MP");
      // USAGE_TRANSACTION_EXCEPTION is assignment 77 with D1UX, while
      // USAGE_TRANSACTION_EXCEPTION_TYPE, assignment 62, uses D1XT. Swapping the two literals
      // would still compile and would simply exchange the two values.
      this.USAGE_TRANSACTION_EXCEPTION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UX");
      this.MEASUREMENT_DATA = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MR");
      this.MEASURING_COMPONENT_SET_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MS");
      this.MEASURING_COMPONENT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1ML");
      this.USAGE_SUBSCRIPTION_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UT");
      this.ONE_COMPREHENSIVE_MESSAGE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D2OM");
      this.MARKET_AWARD_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MO");
      this.DYNAMIC_OPTION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DO");
      this.DEVICE_CONFIGURATION_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DP");
      this.USAGE_TRANSACTION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UA");
      this.USAGE_CALCULATION_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UC");
      this.DYNAMIC_OPTION_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DL");
      this.DIVISION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DN");
      this.DEVICE_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DX");
      this.MARKET_AWARD = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MA");
      this.MEASURING_COMPONENT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MC");
      this.DEVICE_TYPE_SERVICE_QUANTITY = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DS");
      this.DYNAMIC_OPTION_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DT");
      this.USAGE_RULE_ELIGIBILITY_CRITERIA = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UE");
      this.DEVICE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1DV");
      this.USAGE_GROUP = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1UG");
      this.FACTOR = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1FC");
      this.NETWORK_LOCATION_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1NL");
      this.FACILITY_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1FL");
      this.MEASUREMENT_CYCLE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MY");
      this.VEE_ELIGIBILITY_CRITERIA = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1EL");
      this.MEASURING_COMPONENT_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MT");
      this.MEASUREMENT_DATA_SNAPSHOT_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MU");
      this.MARKET_CONTRACT_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MV");
      this.MARKET_AWARD_DATE_BASED = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1MW");
      // DEVICE_EVENT_TYPE, DEVICE_EVENT and DEVICE_EVENT_LOG use D1EX, D1EV and D1EW, codes that
      // differ only in their last letter. A one-letter slip in any of them would still compile and
      // would request one of the neighbouring codes instead.
      this.DEVICE_EVENT_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1EX");
      this.EXCEPTION_TYPE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1ET");
      this.VEE_EXCEPTION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1VE");
      this.DEVICE_EVENT = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1EV");
      // Last of the fields with a predicate. Every field above this line and in the same block uses
      // its own four-character code, and no code appears twice. Reusing a code would request the
      // same class and code for two names, so the two names could no longer be told apart.
      this.DEVICE_EVENT_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1EW");
      // Assignment 112, the first entry with no predicate. Like the three before the predicate
      // list ended, it is still a LookupHelper request by code and not a copy, so its object must
      // implement this interface for the cast to pass.
      this.ADMIN_RULE = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1RU");
      this.EVENT_PARTICIPATION = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1EP");
      // Last of the fetches. Control reaches the copy block only once every fetch above has
      // returned, so on a first run a single failed fetch leaves every copied field null.
      this.EVENT_PARTICIPATION_LOG = (CharacteristicEntityLookup) LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "D1EQ");

      // First copy, assignment 115. It reads the base holder's field at this moment and stores
      // that same reference, with no new lookup. The cast to this subinterface throws
      // ClassCastException if the object does not implement it, and that stops the copying at this
      // point.
      this.INBOUND_MARKET_MESSAGE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.INBOUND_MARKET_MESSAGE_LOG;
      // A worked example of the shared reference. After initialize, constants.USER and the base
      // holder's USER are the same object, so comparing them with == gives true until one of the
      // two fields is reassigned on its own.
      this.USER = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.USER;
      this.EXTENDED_LOOKUP_VALUE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.EXTENDED_LOOKUP_VALUE;
      this.MIGRATION_TRANSACTION_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MIGRATION_TRANSACTION_LOG;
      this.MARKET_PROCESS_EVENT_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MARKET_PROCESS_EVENT_LOG;
      this.MIGRATION_OBJECT_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MIGRATION_OBJECT_LOG;
      this.REPORT = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.REPORT;
      this.INBOUND_MARKET_MESSAGE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.INBOUND_MARKET_MESSAGE;
      this.INBOUND_WEB_SERVICE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.INBOUND_WEB_SERVICE_LOG;
      this.MOBILE_DATA_TERMINAL_TYPE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MOBILE_DATA_TERMINAL_TYPE;
      this.MOBILE_DATA_TERMINAL = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MOBILE_DATA_TERMINAL;
      this.MOBILE_COMPONENT_ENTITY = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MOBILE_COMPONENT_ENTITY;
      this.MIGRATION_DATA_SET_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MIGRATION_DATA_SET_LOG;
      this.BUNDLE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.BUNDLE_LOG;
      this.FACT = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.FACT;
      this.REQUEST = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.REQUEST;
      // Each copy pairs a field with the base field of the same name, as here with
      // F_1_REMOTE_MESSAGE_LOG, assignment 131. A wrong name on the right-hand side fails to
      // compile only if the base holder has no field of that name.
      this.F_1_REMOTE_MESSAGE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.F_1_REMOTE_MESSAGE_LOG;
      this.F_1_REMOTE_MESSAGE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.F_1_REMOTE_MESSAGE;
      this.FACT_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.FACT_LOG;
      this.REQUEST_TYPE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.REQUEST_TYPE_LOG;
      this.BO_STATUS_REASON = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.BO_STATUS_REASON;
      this.BUSINESS_FLAG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.BUSINESS_FLAG;
      this.INBOUND_WEB_SERVICE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.INBOUND_WEB_SERVICE;
      this.REQUEST_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.REQUEST_LOG;
      this.ATTACHMENT = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.ATTACHMENT;
      this.OUTBOUND_MARKET_MESSAGE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.OUTBOUND_MARKET_MESSAGE;
      this.OBJECT_REVISION_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.OBJECT_REVISION_LOG;
      this.STATISTICS_SNAPSHOT = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.STATISTICS_SNAPSHOT;
      this.SYNC_REQ_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SYNC_REQ_LOG;
      this.MARKET_PROCESS_EVENT = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MARKET_PROCESS_EVENT;
      this.SERVICE_TASK_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SERVICE_TASK_LOG;
      this.MARKET_PROCESS_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MARKET_PROCESS_LOG;
      this.WEB_SERVICE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.WEB_SERVICE;
      this.SYNC_REQ = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SYNC_REQ;
      this.BUSINESS_FLAG_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.BUSINESS_FLAG_LOG;
      this.MARKET_PROCESS = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MARKET_PROCESS;
      this.TO_DO_ENTRY = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.TO_DO_ENTRY;
      this.F_1_MARKET_MESSAGE_TYPE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.F_1_MARKET_MESSAGE_TYPE;
      this.SERVICE_TASK_TYPE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SERVICE_TASK_TYPE;
      this.OBJECT_REVISION = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.OBJECT_REVISION;
      this.STATISTICS = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.STATISTICS;
      this.STATISTICS_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.STATISTICS_LOG;
      this.BUSINESS_EVENT_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.BUSINESS_EVENT_LOG;
      this.BUNDLE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.BUNDLE;
      this.OBJECT_ERASURE_SCHEDULE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.OBJECT_ERASURE_SCHEDULE_LOG;
      this.SYNC_REQUEST_INBOUND = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SYNC_REQUEST_INBOUND;
      this.WEB_SERVICE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.WEB_SERVICE_LOG;
      this.NOTIFICATION_UPLOAD = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.NOTIFICATION_UPLOAD;
      this.MARKET_CONFIGURATION = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MARKET_CONFIGURATION;
      this.OUTBOUND_MARKET_MESSAGE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.OUTBOUND_MARKET_MESSAGE_LOG;
      this.SERVICE_TASK = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SERVICE_TASK;
      this.BUSINESS_FLAG_TYPE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.BUSINESS_FLAG_TYPE;
      this.SYNC_REQUEST_INBOUND_EXCEPTION = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SYNC_REQUEST_INBOUND_EXCEPTION;
      this.SYNC_REQUEST_INBOUND_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.SYNC_REQUEST_INBOUND_LOG;
      this.PERFORMANCE_TARGET_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.PERFORMANCE_TARGET_LOG;
      this.PERFORMANCE_TARGET_TYPE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.PERFORMANCE_TARGET_TYPE;
      this.PERFORMANCE_TARGET = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.PERFORMANCE_TARGET;
      this.PROCESS_STORE_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.PROCESS_STORE_LOG;
      this.TO_DO_TYPE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.TO_DO_TYPE;
      this.CUBE_VIEW_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.CUBE_VIEW_LOG;
      this.MARKET_PROCESS_TYPE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.MARKET_PROCESS_TYPE;
      this.NOTIFICATION_DOWNLOAD = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.NOTIFICATION_DOWNLOAD;
      // Assignment 177, the next to last. In the copy block, statement position and field position
      // agree, so PROCESS_STORE is both field 177 and statement 177.
      this.PROCESS_STORE = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.PROCESS_STORE;
      // Last assignment. After initialize returns normally, all 178 fields have been assigned, but
      // any base value that was null when copied is still null here.
      this.STATISTICS_SNAPSHOT_LOG = (CharacteristicEntityLookup) com.norritec.base.api.lookup.CharacteristicEntityLookup.constants.STATISTICS_SNAPSHOT_LOG;
    }
  }
}
