/*
 * Builds ServerMessage objects for activity processing errors and notices, with one static factory
 * per message number taken from ActivityMessages. Each factory obtains the single
 * MessageRepository, which getInstance stores in a static field and creates on first use. It then
 * calls the inherited getMessage either with the number alone or with a MessageParameters filled
 * with raw strings. Strings are added in the order of the factory's own parameters, so that order
 * is what getMessage receives. No factory checks its arguments: a null string is passed to
 * addRawString as it is.
 */
package com.norritec.d1.domain.communications.activity;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Extends ActivityMessages so the number constants resolve by simple name and getMessage can be
 * called on an instance. Every public member is a static factory.
 */
public class MessageRepository extends ActivityMessages {

  /**
   * Null until the first factory call. After that, every factory works through this same object.
   */
  private static MessageRepository instance;

/**
 * Lazily creates the shared instance.
 */
  private static MessageRepository getInstance() {
    // Only the first call finds null and constructs the object. Later calls skip the branch and
    // return the stored object unchanged.
    if (instance == null) {
      instance = new MessageRepository();
    }
    return instance;
  }
  /**
   * To retrieve the Message.
   */
  public static ServerMessage actvityForAdminBoTransactionBoNotFound() {
    // Passes 10202 with no parameter list, so getMessage gets only the number.
    return getInstance().getMessage(ACTIVITY_TYPE_FOR_ADMINBO_TRANSBO_COMBINATION_NOT_FOUND);
  }
  /**
   * To retrieve the message
   */
  public static ServerMessage boStateTooLong(String boDesc,String boKey,String currStateDesc){
	  MessageRepository repo = getInstance();
	  // A fresh MessageParameters is built on each call, so strings from one call never end up in
	  // another call's message.
	  MessageParameters paraMeters = new MessageParameters();
	  // Added in the order boDesc, boKey, currStateDesc. For example, ("Meter Read", "42",
	  // "Pending") yields a list holding those three strings in that order. Swapping these calls
	  // swaps the values given to getMessage.
	  paraMeters.addRawString(boDesc);
	  paraMeters.addRawString(boKey);
	  paraMeters.addRawString(currStateDesc);
	  return repo.getMessage( BO_STATE_TOO_LONG, paraMeters);	  
  }
/**
 * To retrieve the message
 */
  public static ServerMessage outboundCommunicationNotSupportedForServiceProvider(){
	  // No parameters are built. The number 11757 goes to getMessage alone.
	  return getInstance().getMessage(OB_COMM_NOT_SUPPORTED_FOR_SPR);
  }
/**
 * To retrieve the message
 */
  public static ServerMessage invalidDataType(String dataType){
	  // Keeps the instance in a local before building the parameters. The result is the same as
	  // calling getInstance().getMessage directly.
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(dataType);
	  return repo.getMessage(INVALID_DATA_TYPE,paraMeters);
  }
  
  /**
   * This and the following BO-missing factories pass only their number (11759 to 11764), so
   * getMessage is called without a MessageParameters.
   */
  public static ServerMessage noActiveActivityTypeForActivityBo(){
	  return getInstance().getMessage(NO_ACT_TYPE_FOR_ACTVITY_BO);
  }
  public static ServerMessage serviceRequestBOIsMissing(){
	  return getInstance().getMessage(SERVICE_REQEUST_BO_MISSING);
  }
  public static ServerMessage commandRequestBOIsMissing(){
	  return getInstance().getMessage(COMMAND_REQUEST_BO_MISSING);
  }
  public static ServerMessage onDemandReadIntervalBOIsMissing(){
	  return getInstance().getMessage(ON_DEMAND_READ_INTERVAL_BO_MISSING);
  }
  public static ServerMessage onDemandReadScalarBOIsMissing(){
	  return getInstance().getMessage(ON_DEMAND_READ_SCALAR_BO_MISSING);
  }
  public static ServerMessage serviceRequestReadBOIsMissing(){
	  return getInstance().getMessage(SERVICE_REQUEST_READ_BO_MISSING);
  }
  /**
   * The utility device ID number becomes the single parameter for 11765.
   */
  public static ServerMessage utilityDevice(String utilityDEviceIdNum) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(utilityDEviceIdNum);
     return repo.getMessage(UTILITY_DEV_ID_NUM_LINKED_TO_MULTIPLE_DEVICES,paraMeters);	 
  }
  
  /**
   * No parameter is passed, so the invalid group name itself is not included in the request to
   * getMessage.
   */
  public static ServerMessage inputIMDListGroupNameIsInvalid() {
	  return getInstance().getMessage(IMD_LIST_GROUP_NAME_IS_INVALID);
  }
  
  /**
   * Two parameters for 11766: the device first, then the utility device ID number.
   */
  public static ServerMessage deviceLinkedToUtilityDeviceIdNotValidCommandRequest(String device, String utilityDEviceIdNum) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(device);
	  paraMeters.addRawString(utilityDEviceIdNum);	  
     return repo.getMessage(DEV_LINKED_TO_UTIL_DEV_ID_NUM_NOT_VALID_FOR_COMMAND_REQ,paraMeters);
  }
  
  /**
   * The device string is the only parameter for 11768.
   */
  public static ServerMessage deviceNotValidCommandRequest(String device) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(device);	  
     return repo.getMessage(DEV_NOT_VALID_FOR_COMMAND_REQUEST,paraMeters);	 
  }
  
  /**
   * Two parameters for 11639: the service point, then its external ID.
   */
  public static ServerMessage servicePointLinkedToServicePointExternalIdNotValidCommandRequest(String servicePoint, String servicePointExternalId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(servicePoint);
	  paraMeters.addRawString(servicePointExternalId);	  
     return repo.getMessage(SVC_POINT_EXT_ID_NUM_LINKED_TO_SVC_POINT_IS_INVALID_FOR_CMD_RQST,paraMeters);
  }
  
  /**
   * The external ID is the only parameter for 11638.
   */
  public static ServerMessage servicePointExternalIdLinkedToMultipleServicePoints(String servicePointExternalId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(servicePointExternalId);	  
     return repo.getMessage(SVC_POINT_EXT_ID_NUM_LINKED_TO_MULTIPLE_SVC_POINTS,paraMeters);
  }
  
  /**
   * Four parameters in the order device, sp, requester, utilityDeviceIdNum for 11769.
   * deviceNotValidForReqAndUtilDevIdNum below drops sp and uses 11786 instead.
   */
  public static ServerMessage deviceOfSpNotValidForReqAndUtilDevIdNum(String device, String sp, String requester,
		  															  String utilityDeviceIdNum) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(device);
	  paraMeters.addRawString(sp);
	  paraMeters.addRawString(requester);	  	 
	  paraMeters.addRawString(utilityDeviceIdNum);	  
     return repo.getMessage(DEV_OF_SP_NOT_VALID_FOR_REQ_AND_UTIL_DEV_ID_NUM,paraMeters);
  }
  
  /**
   * The device string is the only parameter for 11770.
   */
  public static ServerMessage deviceDoesNotExist(String device) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(device);
     return repo.getMessage(DEV_PROVIDED_DOES_NOT_EXIST,paraMeters);
  }
  
  /**
   * No parameters. The device is absent, so there is nothing to pass to 11771.
   */
  public static ServerMessage deviceIsMissingForCommandRequest() {
	  return getInstance().getMessage(DEVICE_MISSING_FOR_COMMAND_REQ);
  }
  
  /**
   * Three parameters for 11786: device, requester, utility device ID number. This is the same
   * order as the four-parameter variant, minus sp.
   */
  public static ServerMessage deviceNotValidForReqAndUtilDevIdNum(String device, String requester,
          														  String utilityDeviceIdNum) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(device);
	  paraMeters.addRawString(requester);	  	 
	  paraMeters.addRawString(utilityDeviceIdNum);	  
     return repo.getMessage(DEV_INVALID_FOR_REQ_AND_UTIL_DEV_ID_NUM,paraMeters);
  }
  /**
   * Passes 11798 alone, without naming the device.
   */
  public static ServerMessage deviceHasNoMeasuringComponents(){
	  return getInstance().getMessage(NO_MEASURING_COMPONENTS_FOR_DEVICE);
  }
  
  public static ServerMessage commandInvalidTransitionConditionValue() {
	  return getInstance().getMessage(COMMAND_INVALID_TRANSITION_CONDITION_VALUE);
  }
  
  public static ServerMessage externalAppIsNotSetUpForSPIdType() {
	  return getInstance().getMessage(EXT_APP_IS_NOT_SET_FOR_SP_ID_TYPE);
  }  
  
  /**
   * Uses 15006 with the derived device ID first and the activity device ID second.
   * derivedDeviceAndActivityDeviceAreNotSame takes the same arguments but fetches 15054, so pick
   * the factory by the number wanted.
   */
  public static ServerMessage derviedDeviceAndActivityDeviceDoNotMatch(String derivedDvcId, String activityDvcId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(derivedDvcId);
	  paraMeters.addRawString(activityDvcId);	  	 	  
     return repo.getMessage(DERIVED_DVC_AND_ACTIVITY_DVC_DO_NOT_MATCH,paraMeters);
  }  
  
  /**
   * No parameters for 15015. Neither address is passed to getMessage.
   */
  public static ServerMessage criticalAddressFieldsDoNotMatchSPAdrressFields() {
	  return getInstance().getMessage(CRITICAL_ADDRESS_FIELDS_DO_NOT_MATCH_SP_ADDRESS_FIELDS);
  }
  
  /**
   * The argument named device is the single raw string for 15007.
   * conflictingTasktypeWasEncountered builds the same list for 15008.
   */
  public static ServerMessage duplicateTasktypeWasEncountered(String device) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(device);
     return repo.getMessage(DUPLICATE_FIELD_TASK_TYPE_WAS_ENCOUNTERED,paraMeters);
  }
  
  /**
   * The activity ID is the single parameter for 15039. cancelOrchestIsRequiredToDiscardAct builds
   * the same list for 15056.
   */
  public static ServerMessage cannotDiscardActivityWhichHasCancelOrch(String activityId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityId);
     return repo.getMessage(CANNOT_DISCARD_ACTIVITY_WHICH_HAS_CANCEL_ORCHESTRATION,paraMeters);
  } 
  
  public static ServerMessage cancelOrchestIsRequiredToDiscardAct(String activityId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityId);
     return repo.getMessage(CANCEL_ORCHESTRATION_IS_REQUIRED_TO_DISCARD_ACTIVITY,paraMeters);
  }
  
  public static ServerMessage conflictingTasktypeWasEncountered(String device) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(device);
     return repo.getMessage(CONFLICTING_FIELD_TASK_TYPE_WAS_ENCOUNTERED,paraMeters);
  }
  
  /**
   * The service point string is the only parameter for 15035.
   */
  public static ServerMessage spDoesNotHaveMeasurementCycleAndRoute(String servicePoint) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(servicePoint);
     return repo.getMessage(SP_DOESNOT_HAVE_MSRMT_CYCLE_AND_ROUTE,paraMeters);
  }
  
  /**
   * Two parameters for 15036: measurementCycle, then referenceDate. The date arrives as a String
   * and is added as given, so any formatting must happen before this call.
   */
  public static ServerMessage ScheduleRouteNotFoundForMeasurementCycleAndRoute(String measurementCycle,
		  													   String referenceDate) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(measurementCycle);
	  paraMeters.addRawString(referenceDate);
     return repo.getMessage(SCHED_ROUTE_NOT_FOUND_FOR_MSRMT_CYCLE_AND_ROUTE,paraMeters);
  }
  /**
   * The task string is the only parameter for 15037.
   */
  public static ServerMessage invalidSpecificFieldTask(String specificFieldTask) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(specificFieldTask);
     return repo.getMessage(INVALID_SPECIFIC_FIELD_TASK,paraMeters);
  }
  
  /**
   * This and the following range and day-count factories pass only their number, so no values
   * appear in the request.
   */
  public static ServerMessage beforeNumberOfDaysForScalarShouldBeGreaterThanZero(){
	  return getInstance().getMessage(BEFORE_NBR_DAYS_SCALAR_GREATER_THAN_ZERO);
  }
  public static ServerMessage afterNumberOfDaysForScalarShouldBeGreaterThanZero(){
	  return getInstance().getMessage(AFTER_NBR_DAYS_SCALAR_GREATER_THAN_ZERO);
  }
  
  public static ServerMessage startRangeMeasurementConditionShouldBeLessThanEndRangeMeasurementConfition(){
	  return getInstance().getMessage(START_RANGE_SHOULD_BE_LESS_THAN_END_RANGE);
  }
  
  public static ServerMessage minimumRangeMeasurementConditionShouldBeLessThanStartRangeMeasurementConfition(){
	  return getInstance().getMessage(MIN_RANGE_SHOULD_BE_LESS_THAN_START_RANGE);
  }
  
  /**
   * The device configuration string is the single parameter for 15043. The next factory and
   * prorationNotAllowedForDeviceConfiguration do the same for 15044 and 15051.
   */
  public static ServerMessage deviceConfigurationHasNoManualReadMC(String deviceConfiguration) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(deviceConfiguration);
     return repo.getMessage(DVC_CFG_HAS_NO_MANUAL_READ_MC,paraMeters);
  }
 
  public static ServerMessage deviceConfigurationHasConsumptiveOrPeakOrProrationNotAllowed(String deviceConfiguration) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(deviceConfiguration);
     return repo.getMessage(DVC_CFG_HAS_CONSUMPTION_OR_CHECK_PRORATION_NOT_ALLOWED,paraMeters);
  }
  
  public static ServerMessage startRangeMeasurementConditionShouldBeNumeric(){
	  return getInstance().getMessage(START_RANGE_OF_MSRMT_CONDITION_SHOULD_BE_NUMERIC);
  }
  
  public static ServerMessage endRangeMeasurementConditionShouldBeNumeric(){
	  return getInstance().getMessage(END_RANGE_OF_MSRMT_CONDITION_SHOULD_BE_NUMERIC);
  }
  
  public static ServerMessage minimumRangeMeasurementConditionShouldBeNumeric(){
	  return getInstance().getMessage(MIN_RANGE_OF_MSRMT_CONDITION_SHOULD_BE_NUMERIC);
  }
  
  /**
   * No parameters for 15049. The measuring component is not passed.
   */
  public static ServerMessage noReferenceDateTimeForMeasurements() {
	  return getInstance().getMessage(NO_REFERENCE_DATE_TIME_FOR_MEASURING_COMPONENT);
  }
  
  public static ServerMessage startAndEndRangesForNormalMeasurementsAreRequired() {
	  return getInstance().getMessage(START_AND_END_RANGE_FOR_NORMAL_MSRMTS_ARE_REQUIRED);
  }
  
  public static ServerMessage prorationNotAllowedForDeviceConfiguration(String deviceConfiguration) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(deviceConfiguration);
     return repo.getMessage(PRORATION_NOT_ALLOWED_FOR_DEVICE_CONFIGURATION,paraMeters);
  }
  
  /**
   * Passes 15052 alone. Unlike most factories here, the number names an event that was created
   * rather than an error.
   */
  public static ServerMessage prorationEventIsCreated() {
	  return getInstance().getMessage(PRORATION_EVENT_CREATED);
  }
  
  /**
   * Passes 15050 with no parameters.
   */
  public static ServerMessage daysToSearchAfterServieDateIsNotSpecified(){
	  return getInstance().getMessage(DAYS_TO_SEARCH_AFTER_SERVICE_DATE);
  }
  /**
   * Same two arguments and order as derviedDeviceAndActivityDeviceDoNotMatch, but fetches 15054
   * instead of 15006.
   */
  public static ServerMessage derivedDeviceAndActivityDeviceAreNotSame(String derivedDvcId, String activityDvcId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(derivedDvcId);
	  paraMeters.addRawString(activityDvcId);	  	 	  
     return repo.getMessage(DERIVED_DEVICE_ACTIVITY_DEVICE_ARE_NOT_SAME,paraMeters);
  }
  
  /**
   * No parameters for 15055, which the earlier criticalAddressFieldsDoNotMatchSPAdrressFields does
   * not share (it uses 15015).
   */
  public static ServerMessage activityAddressAndSpAddressAreNotSame(){
	  return getInstance().getMessage(ACTIVITY_ADDRESS_SP_ADDRESS_ARE_NOT_SAME);
  }
  
  /**
   * The external ID is the only parameter for 15004.
   */
  public static ServerMessage moreThanOneSpIdFound(String externalId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(externalId);	  
     return repo.getMessage(MORE_THAN_ONE_SP_ID_FOUND,paraMeters);
  }
  
  /**
   * Two parameters for 11712: UsageId first, then activityId.
   */
  public static ServerMessage utCorrectionProcessingError(String UsageId,String activityId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(UsageId);
	  paraMeters.addRawString(activityId);
     return repo.getMessage(UT_CORR_PROC_ERROR,paraMeters);
  }
  
  /**
   * This and the next two factories each pass the activity ID alone, for 15099, 15100 and 15098
   * respectively.
   */
  public static ServerMessage cannotUpdateActivityWhichHasUpdateOrch(String activityId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityId);
     return repo.getMessage(CANNOT_UPDATE_ACTIVITY_WHICH_HAS_UPDATE_ORCHESTRATION,paraMeters);
  } 
  
  public static ServerMessage updateOrchestIsRequiredToUpdateAct(String activityId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityId);
     return repo.getMessage(UPDATE_ORCHESTRATION_IS_REQUIRED_TO_UPDATE_ACTIVITY,paraMeters);
  } 
  
  public static ServerMessage newUpdateOrchestIsRequiredToUpdateAct(String activityId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityId);
     return repo.getMessage(NEW_UPDATE_ORCHESTRATION_IS_REQUIRED_TO_UPDATE_ACTIVITY,paraMeters);
  }
  
  /**
   * The external ID is the only parameter for 15110. Compare moreThanOneSpIdFound, which uses
   * 15004 for the many-matches case.
   */
  public static ServerMessage spIdNotFoundForExternalId(String externalId) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(externalId);
     return repo.getMessage(SP_ID_NOT_FOUND_FOR_EXTERNAL_ID,paraMeters);
  }
  
  /**
   * To get error message
   */
  
  public static ServerMessage noMeasuremensAndNonFinalIMDsFound() {
	  return getInstance().getMessage(NO_MSRMTS_AND_NON_FINAL_IMDS_FOUND);
  }
  
  /**
   * This and the next three factories each pass the activity type alone, for 30803 to 30806 in
   * declaration order.
   */
  public static ServerMessage activityTypeDoesNotSupportOverrideDeviceTask(String activityType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityType);
     return repo.getMessage(ACTIVITY_TYPE_DOES_NOT_SUPPORT_OVERRIDE_DEVICE_TASK,paraMeters);
  }
  
  public static ServerMessage activityTypeDoesNotSupportCustomerDeviceCompatibility(String activityType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityType);
     return repo.getMessage(ACTIVITY_TYPE_DOES_NOT_SUPPORT_CUSTOMER_DEVICE_COMPATIBILITY,paraMeters);
  }
  
  public static ServerMessage activityTypeHasEmptyOverrideDeviceTaskAlgorithm(String activityType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityType);
     return repo.getMessage(EMPTY_OVERRIDE_DEVICE_TASK_ALGORITHM,paraMeters);
  }
  
  public static ServerMessage activityTypeHasEmptyCustomerDeviceCompatibilityAlgorithm(String activityType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(activityType);
     return repo.getMessage(EMPTY_CUSTOMER_DEVICE_COMPATIBILITY_ALGORITHM,paraMeters);
  }
  
  /**
   * Two parameters for 30807: the algorithm first, then the activity type.
   * customerDeviceCompatibilityAlgorithmIsMissing uses the same order for 30808.
   */
  public static ServerMessage overrideDeviceTaskAlgorithmIsMissing(String algo, String activityType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(algo);
	  paraMeters.addRawString(activityType);
     return repo.getMessage(OVERRIDE_DEVICE_TASK_ALGORITHM_MISSING,paraMeters);
  }
  
  public static ServerMessage customerDeviceCompatibilityAlgorithmIsMissing(String algo, String activityType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(algo);
	  paraMeters.addRawString(activityType);
     return repo.getMessage(CUSTOMER_DEVICE_COMPATIBILITY_ALGORITHM_MISSING,paraMeters);
  }
  
  /**
   * The algorithm string is the only parameter for 30811.
   */
  public static ServerMessage algorithmDoesNotExist(String algo) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(algo);
     return repo.getMessage(ALGORITHM_DOES_NOT_EXIST,paraMeters);
  }
	
  /**
   * The event type is the only parameter for 30901.
   */
  public static ServerMessage moreThanOneUSFoundForEventType(String eventType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(eventType);
     return repo.getMessage(MORE_THAN_ONE_US_FOUND_FOR_EVENT_TYPE,paraMeters);
  }
  
  /**
   * Passes 30902 with no parameters. The local variable only holds the shared instance.
   */
  public static ServerMessage failedToRetrieveDateTimeforUS() {
	  MessageRepository repo = getInstance();
     return repo.getMessage(FAILED_TO_RETRIEVE_DATETIME_US);
  }
  
  /**
   * The event type is the only parameter for 30903.
   */
  public static ServerMessage failedToRetrieveUSStartDateTimeForEvent(String eventType) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(eventType);
     return repo.getMessage(FAILED_TO_RETRIEVE_US_DATETIME_FOR_EVENT_TYPE,paraMeters);
  }
  
  /**
   * The service agreement string is the only parameter for 30905.
   */
  public static ServerMessage noUsageSubscriptionFoundForSA(String serviceAgreement) {
	  MessageRepository repo = getInstance();
	  MessageParameters paraMeters = new MessageParameters();
	  paraMeters.addRawString(serviceAgreement);
     return repo.getMessage(NO_USAGE_SUBSCRIPTION_FOUND_FOR_SA,paraMeters);
  }
  
  /**
   * Passes 30906 alone through a local handle on the instance.
   */
  public static ServerMessage extActivityTypeIDisNotBacktoBack(){
	  MessageRepository repo = getInstance();
	     return repo.getMessage(EXT_ACT_TYPE_ID_NOT_BACK_TO_BACK);
  }
  
  /**
   * Passes 30907 alone, naming neither event date/time.
   */
  public static ServerMessage startOrStopEventDateTimeNotPopulated(){
	  MessageRepository repo = getInstance();
	     return repo.getMessage(START_OR_STOP_EVENT_DTTM_NOT_POPULATED);
  }
  /**
   * Passes 15173 alone, using getInstance directly as the shorter factories do.
   */
  public static ServerMessage servicePointCategoryisNotMeter() {
	  return getInstance().getMessage(SVC_POINT_CAT_IS_NOT_METER);
  }
}
