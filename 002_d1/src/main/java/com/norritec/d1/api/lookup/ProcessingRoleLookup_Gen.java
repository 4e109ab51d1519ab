/*
 * Reports which processing role a component's lookup value holds. fieldName() names the backing
 * field, and each boolean test compares getLookup() against one constant in the shared static
 * ProcessingRoleLookup.constants object using equals. A test stores no answer: every call reads
 * getLookup() again. The result depends on what that constants object holds at the moment of the
 * call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProcessingRoleLookup_Gen extends AbstractComponentLookup<ProcessingRoleLookup>
{
  /**
   * Names the field behind this lookup. The returned text keeps its trailing blanks, so code that
   * compares it with other names must match the blanks or trim both sides.
   */
  @Override
  public String fieldName()
  {
    return "PROC_ROLE_FLG                 ";
  }

  /**
   * True only on an exact equals match. If getLookup() returned null, this line would throw rather
   * than return false, and the same holds for every test below.
   */
  public boolean isContactRelatedTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.CONTACT_RELATED_TRANSLATION);
  }

  public boolean isRequestCustomerNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.REQUEST_CUSTOMER_NOTIFICATION);
  }

  /**
   * Compares against the online error constant only. A batch error value gives false here and is
   * checked by isUsageTransactionErrorNotificationBatch.
   */
  public boolean isUsageTransactionErrorNotificationOnline()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_ERROR_NOTIFICATION_ONLINE);
  }

  public boolean isConfidenceChangeNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.CONFIDENCE_CHANGE_NOTIFICATION);
  }

  public boolean isAddMeterRequest()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.ADD_METER_REQUEST);
  }

  public boolean isGetJobStatus()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_JOB_STATUS);
  }

  /**
   * Matches the load check role itself. Fetching its results has a separate constant, tested by
   * isGetLoadCheckResults, so a results value gives false here.
   */
  public boolean isLoadCheck()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.LOAD_CHECK);
  }

  public boolean isActivityNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.ACTIVITY_NOTIFICATION);
  }

  public boolean isRetrieveMeterInformation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.RETRIEVE_METER_INFORMATION);
  }

  /**
   * Removal and deregistration are compared against different constant fields, so callers that
   * want to handle both must call both tests.
   */
  public boolean isDeviceRemoval()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_REMOVAL);
  }

  public boolean isDeviceDeregistration()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_DEREGISTRATION);
  }

  public boolean isTouTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.TOU_TRANSLATION);
  }

  public boolean isRetrieveMeterIdentifier()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.RETRIEVE_METER_IDENTIFIER);
  }

  public boolean isDeviceCommission()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_COMMISSION);
  }

  public boolean isDeviceInstallation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_INSTALLATION);
  }

  public boolean isDeviceEventMapping()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_EVENT_MAPPING);
  }

  public boolean isGetLoadCheckResults()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_LOAD_CHECK_RESULTS);
  }

  public boolean isTimeZoneTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.TIME_ZONE_TRANSLATION);
  }

  public boolean isDiscardedNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DISCARDED_NOTIFICATION);
  }

  public boolean isGetDeviceStatusCheckResult()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_DEVICE_STATUS_CHECK_RESULT);
  }

  public boolean isDemandReset()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DEMAND_RESET);
  }

  /**
   * Checks the single-device constant only. A multi-device value is caught by
   * isMultiDeviceStatusCheck and returns false here.
   */
  public boolean isDeviceStatusCheck()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_STATUS_CHECK);
  }

  public boolean isUsRelatedTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.US_RELATED_TRANSLATION);
  }

  public boolean isMeterExchangeMapping()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.METER_EXCHANGE_MAPPING);
  }

  public boolean isUomMapping()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.UOM_MAPPING);
  }

  public boolean isSpMeasurementCycleChange()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SP_MEASUREMENT_CYCLE_CHANGE);
  }

  public boolean isUpdateActivity()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.UPDATE_ACTIVITY);
  }

  public boolean isInitialMeasurementCreation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.INITIAL_MEASUREMENT_CREATION);
  }

  /**
   * The interval and scalar on-demand reads use separate constants. A scalar value gives false
   * here and true only from isOnDemandReadScalar.
   */
  public boolean isOnDemandReadInterval()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.ON_DEMAND_READ_INTERVAL);
  }

  public boolean isMultiDeviceStatusCheck()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.MULTI_DEVICE_STATUS_CHECK);
  }

  public boolean isGetMultiDeviceStatusCheckResult()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_MULTI_DEVICE_STATUS_CHECK_RESULT);
  }

  public boolean isObtainAMIDeviceIdentifier()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.OBTAIN_A_M_I_DEVICE_IDENTIFIER);
  }

  /**
   * Not the same test as isVerifyCommand, despite the similar name. Each one compares against its
   * own constant field.
   */
  public boolean isVerifyCommission()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.VERIFY_COMMISSION);
  }

  public boolean isContractOptionTypeTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.CONTRACT_OPTION_TYPE_TRANSLATION);
  }

  public boolean isInterimStatusUpdate()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.INTERIM_STATUS_UPDATE);
  }

  public boolean isEventProcessingDefaultConfiguration()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.EVENT_PROCESSING_DEFAULT_CONFIGURATION);
  }

  public boolean isAppointmentRequest()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.APPOINTMENT_REQUEST);
  }

  /**
   * Matches the connect request only. Retrieving the connect outcome is a separate role, tested by
   * isGetRemoteConnectResult.
   */
  public boolean isRemoteConnect()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.REMOTE_CONNECT);
  }

  public boolean isResponseAppointment()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.RESPONSE_APPOINTMENT);
  }

  public boolean isGetRemoteConnectResult()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_REMOTE_CONNECT_RESULT);
  }

  public boolean isGetRemoteDisconnectResult()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_REMOTE_DISCONNECT_RESULT);
  }

  public boolean isRemoteDisconnect()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.REMOTE_DISCONNECT);
  }

  public boolean isResponseNegativeAcknowledgement()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.RESPONSE_NEGATIVE_ACKNOWLEDGEMENT);
  }

  public boolean isVerifyCommand()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.VERIFY_COMMAND);
  }

  public boolean isReadNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.READ_NOTIFICATION);
  }

  public boolean isFieldActivityCompletion()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.FIELD_ACTIVITY_COMPLETION);
  }

  /**
   * An exact match on FIELD_ACTIVITY. A completion value is tested by isFieldActivityCompletion
   * and gives false here.
   */
  public boolean isFieldActivity()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.FIELD_ACTIVITY);
  }

  public boolean isResponseMissedAppointment()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.RESPONSE_MISSED_APPOINTMENT);
  }

  public boolean isReceivedResponse()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.RECEIVED_RESPONSE);
  }

  public boolean isSendActivityRemarkType()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SEND_ACTIVITY_REMARK_TYPE);
  }

  public boolean isNewFlagNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.NEW_FLAG_NOTIFICATION);
  }

  public boolean isUsageTransactionSeederTimeZoneTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_SEEDER_TIME_ZONE_TRANSLATION);
  }

  public boolean isFailResponse()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.FAIL_RESPONSE);
  }

  public boolean isBulkResponse()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.BULK_RESPONSE);
  }

  public boolean isOnDemandReadScalar()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.ON_DEMAND_READ_SCALAR);
  }

  public boolean isFieldWorkDetailsNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.FIELD_WORK_DETAILS_NOTIFICATION);
  }

  public boolean isSendDeviceEvent()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SEND_DEVICE_EVENT);
  }

  public boolean isUsageTransactionNotificationBatch()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_NOTIFICATION_BATCH);
  }

  public boolean isUsageTransactionCreation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_CREATION);
  }

  public boolean isGetScheduleReadResult()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_SCHEDULE_READ_RESULT);
  }

  /**
   * Tests GET_ON_DEMAND_READ_RESULT alone. The interval form of the result is compared in
   * isGetOnDemandReadResultInterval, so it does not match here.
   */
  public boolean isGetOnDemandReadResult()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_ON_DEMAND_READ_RESULT);
  }

  public boolean isSendScheduleReadRequest()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SEND_SCHEDULE_READ_REQUEST);
  }

  public boolean isGetOnDemandReadResultInterval()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.GET_ON_DEMAND_READ_RESULT_INTERVAL);
  }

  public boolean isSpRelatedTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SP_RELATED_TRANSLATION);
  }

  public boolean isStandaloneMCDataRequest()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.STANDALONE_M_C_DATA_REQUEST);
  }

  public boolean isSuppressionNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SUPPRESSION_NOTIFICATION);
  }

  public boolean isUsageTransactionNotificationOnline()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_NOTIFICATION_ONLINE);
  }

  public boolean isCustomerContact()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.CUSTOMER_CONTACT);
  }

  /**
   * The plain usage transaction notification. The online, batch, error and subsequent correction
   * variants each have their own constant and their own test, and none of them matches here.
   */
  public boolean isUsageTransactionNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_NOTIFICATION);
  }

  public boolean isCollectionDetails()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.COLLECTION_DETAILS);
  }

  public boolean isSettlementTransactionNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SETTLEMENT_TRANSACTION_NOTIFICATION);
  }

  public boolean isCancelationActivity()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.CANCELATION_ACTIVITY);
  }

  public boolean isSqiTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SQI_TRANSLATION);
  }

  public boolean isUsageTransactionErrorNotificationBatch()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_ERROR_NOTIFICATION_BATCH);
  }

  /**
   * Paired with isFailResponse, which reads a different constant field. A caller that cares about
   * either outcome must test both, since a value may match neither.
   */
  public boolean isSuccessResponse()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.SUCCESS_RESPONSE);
  }

  public boolean isUsageTransactionSubsequentCorrectionNotification()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_SUBSEQUENT_CORRECTION_NOTIFICATION);
  }

  /**
   * Compared separately from isUsRelatedTranslation. Each is a single equals test against its own
   * constant.
   */
  public boolean isUsMktPartRelatedTranslation()
  {
    return getLookup().equals(ProcessingRoleLookup.constants.US_MKT_PART_RELATED_TRANSLATION);
  }
}
