/*
 * Wraps a processing-role lookup value held by the generic AbstractComponentLookup base and
 * reports which role it is. fieldName supplies the fixed field name for the base class. Every is*
 * method compares the value from getLookup() with one constant of ProcessingRoleLookup.constants
 * using equals. The class keeps no state of its own, so each answer is worked out afresh on every
 * call from whatever getLookup() returns at that moment.
 */
package com.norritec.d1.api.lookup;

public class ProcessingRoleLookup_Gen
	extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.ProcessingRoleLookup> {

	public String fieldName() {
			// The name is right-padded with spaces to 30 characters (13 letters plus 17 spaces),
			// and those spaces are part of the returned String. Comparing it with the unpadded
			// PROC_ROLE_FLG through equals therefore gives false unless the caller trims first.
			return "PROC_ROLE_FLG                 ";
		}

	public boolean isContactRelatedTranslation() {
		// The test is a single equals call on the wrapped value. If getLookup() returns null, this
		// throws NullPointerException instead of returning false. If the constant is null, the
		// equals contract for a non-null receiver makes the result false. Every predicate below
		// follows the same pattern and has the same two edge cases.
		return getLookup().equals(ProcessingRoleLookup.constants.CONTACT_RELATED_TRANSLATION);
	}

	public boolean isRequestCustomerNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.REQUEST_CUSTOMER_NOTIFICATION);
	}

	public boolean isUsageTransactionErrorNotificationOnline() {
		// Only the online error-notification constant matches here. The batch variant is checked
		// separately by isUsageTransactionErrorNotificationBatch, so code that must react to
		// either one has to call both.
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_ERROR_NOTIFICATION_ONLINE);
	}

	public boolean isConfidenceChangeNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.CONFIDENCE_CHANGE_NOTIFICATION);
	}

	public boolean isAddMeterRequest() {
		return getLookup().equals(ProcessingRoleLookup.constants.ADD_METER_REQUEST);
	}

	public boolean isLoadCheck() {
		// Matches only the load-check request role. Fetching its results is a different constant,
		// tested by isGetLoadCheckResults, so a caller handling both steps must test both.
		return getLookup().equals(ProcessingRoleLookup.constants.LOAD_CHECK);
	}

	public boolean isActivityNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.ACTIVITY_NOTIFICATION);
	}

	public boolean isRetrieveMeterInformation() {
		return getLookup().equals(ProcessingRoleLookup.constants.RETRIEVE_METER_INFORMATION);
	}

	public boolean isDeviceRemoval() {
		// Removal and deregistration (isDeviceDeregistration) are compared against separate
		// constants, so neither predicate covers the other.
		return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_REMOVAL);
	}

	public boolean isDeviceDeregistration() {
		return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_DEREGISTRATION);
	}

	public boolean isTouTranslation() {
		return getLookup().equals(ProcessingRoleLookup.constants.TOU_TRANSLATION);
	}

	public boolean isRetrieveMeterIdentifier() {
		return getLookup().equals(ProcessingRoleLookup.constants.RETRIEVE_METER_IDENTIFIER);
	}

	public boolean isDeviceCommission() {
		return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_COMMISSION);
	}

	public boolean isDeviceInstallation() {
		return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_INSTALLATION);
	}

	public boolean isDeviceEventMapping() {
		return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_EVENT_MAPPING);
	}

	public boolean isGetLoadCheckResults() {
		return getLookup().equals(ProcessingRoleLookup.constants.GET_LOAD_CHECK_RESULTS);
	}

	public boolean isTimeZoneTranslation() {
		// Compares only against TIME_ZONE_TRANSLATION. The usage-transaction seeder variant has
		// its own constant and its own predicate, isUsageTransactionSeederTimeZoneTranslation, and
		// returns false here unless the two constants are equal.
		return getLookup().equals(ProcessingRoleLookup.constants.TIME_ZONE_TRANSLATION);
	}

	public boolean isDiscardedNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.DISCARDED_NOTIFICATION);
	}

	public boolean isGetDeviceStatusCheckResult() {
		return getLookup().equals(ProcessingRoleLookup.constants.GET_DEVICE_STATUS_CHECK_RESULT);
	}

	public boolean isDemandReset() {
		return getLookup().equals(ProcessingRoleLookup.constants.DEMAND_RESET);
	}

	public boolean isDeviceStatusCheck() {
		// Checks the single-device role only. The multi-device role and both result roles are
		// tested separately by isMultiDeviceStatusCheck, isGetDeviceStatusCheckResult and
		// isGetMultiDeviceStatusCheckResult.
		return getLookup().equals(ProcessingRoleLookup.constants.DEVICE_STATUS_CHECK);
	}

	public boolean isUsRelatedTranslation() {
		return getLookup().equals(ProcessingRoleLookup.constants.US_RELATED_TRANSLATION);
	}

	public boolean isMeterExchangeMapping() {
		return getLookup().equals(ProcessingRoleLookup.constants.METER_EXCHANGE_MAPPING);
	}

	public boolean isUomMapping() {
		return getLookup().equals(ProcessingRoleLookup.constants.UOM_MAPPING);
	}

	public boolean isSpMeasurementCycleChange() {
		return getLookup().equals(ProcessingRoleLookup.constants.SP_MEASUREMENT_CYCLE_CHANGE);
	}

	public boolean isUpdateActivity() {
		return getLookup().equals(ProcessingRoleLookup.constants.UPDATE_ACTIVITY);
	}

	public boolean isInitialMeasurementCreation() {
		return getLookup().equals(ProcessingRoleLookup.constants.INITIAL_MEASUREMENT_CREATION);
	}

	public boolean isOnDemandReadInterval() {
		return getLookup().equals(ProcessingRoleLookup.constants.ON_DEMAND_READ_INTERVAL);
	}

	public boolean isMultiDeviceStatusCheck() {
		return getLookup().equals(ProcessingRoleLookup.constants.MULTI_DEVICE_STATUS_CHECK);
	}

	public boolean isGetMultiDeviceStatusCheckResult() {
		return getLookup().equals(ProcessingRoleLookup.constants.GET_MULTI_DEVICE_STATUS_CHECK_RESULT);
	}

	public boolean isObtainAMIDeviceIdentifier() {
		// The constant OBTAIN_A_M_I_DEVICE_IDENTIFIER does not match the method name letter for
		// letter, so a text search for one will not find the other. The two must be renamed
		// together.
		return getLookup().equals(ProcessingRoleLookup.constants.OBTAIN_A_M_I_DEVICE_IDENTIFIER);
	}

	public boolean isVerifyCommission() {
		return getLookup().equals(ProcessingRoleLookup.constants.VERIFY_COMMISSION);
	}

	public boolean isContractOptionTypeTranslation() {
		return getLookup().equals(ProcessingRoleLookup.constants.CONTRACT_OPTION_TYPE_TRANSLATION);
	}

	public boolean isInterimStatusUpdate() {
		return getLookup().equals(ProcessingRoleLookup.constants.INTERIM_STATUS_UPDATE);
	}

	public boolean isEventProcessingDefaultConfiguration() {
		return getLookup().equals(ProcessingRoleLookup.constants.EVENT_PROCESSING_DEFAULT_CONFIGURATION);
	}

	public boolean isAppointmentRequest() {
		return getLookup().equals(ProcessingRoleLookup.constants.APPOINTMENT_REQUEST);
	}

	public boolean isRemoteConnect() {
		// Request and result roles for remote connect and disconnect are four separate constants,
		// each with its own predicate: REMOTE_CONNECT, GET_REMOTE_CONNECT_RESULT,
		// REMOTE_DISCONNECT and GET_REMOTE_DISCONNECT_RESULT.
		return getLookup().equals(ProcessingRoleLookup.constants.REMOTE_CONNECT);
	}

	public boolean isResponseAppointment() {
		return getLookup().equals(ProcessingRoleLookup.constants.RESPONSE_APPOINTMENT);
	}

	public boolean isGetRemoteConnectResult() {
		return getLookup().equals(ProcessingRoleLookup.constants.GET_REMOTE_CONNECT_RESULT);
	}

	public boolean isGetRemoteDisconnectResult() {
		return getLookup().equals(ProcessingRoleLookup.constants.GET_REMOTE_DISCONNECT_RESULT);
	}

	public boolean isRemoteDisconnect() {
		return getLookup().equals(ProcessingRoleLookup.constants.REMOTE_DISCONNECT);
	}

	public boolean isResponseNegativeAcknowledgement() {
		return getLookup().equals(ProcessingRoleLookup.constants.RESPONSE_NEGATIVE_ACKNOWLEDGEMENT);
	}

	public boolean isVerifyCommand() {
		return getLookup().equals(ProcessingRoleLookup.constants.VERIFY_COMMAND);
	}

	public boolean isReadNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.READ_NOTIFICATION);
	}

	public boolean isFieldActivityCompletion() {
		return getLookup().equals(ProcessingRoleLookup.constants.FIELD_ACTIVITY_COMPLETION);
	}

	public boolean isFieldActivity() {
		return getLookup().equals(ProcessingRoleLookup.constants.FIELD_ACTIVITY);
	}

	public boolean isResponseMissedAppointment() {
		return getLookup().equals(ProcessingRoleLookup.constants.RESPONSE_MISSED_APPOINTMENT);
	}

	public boolean isReceivedResponse() {
		// Matches RECEIVED_RESPONSE alone. Success, fail, bulk and negative-acknowledgement
		// responses each have their own constant and do not make this return true unless the
		// constants are equal.
		return getLookup().equals(ProcessingRoleLookup.constants.RECEIVED_RESPONSE);
	}

	public boolean isSendActivityRemarkType() {
		return getLookup().equals(ProcessingRoleLookup.constants.SEND_ACTIVITY_REMARK_TYPE);
	}

	public boolean isNewFlagNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.NEW_FLAG_NOTIFICATION);
	}

	public boolean isUsageTransactionSeederTimeZoneTranslation() {
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_SEEDER_TIME_ZONE_TRANSLATION);
	}

	public boolean isFailResponse() {
		return getLookup().equals(ProcessingRoleLookup.constants.FAIL_RESPONSE);
	}

	public boolean isBulkResponse() {
		return getLookup().equals(ProcessingRoleLookup.constants.BULK_RESPONSE);
	}

	public boolean isOnDemandReadScalar() {
		return getLookup().equals(ProcessingRoleLookup.constants.ON_DEMAND_READ_SCALAR);
	}

	public boolean isFieldWorkDetailsNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.FIELD_WORK_DETAILS_NOTIFICATION);
	}

	public boolean isSendDeviceEvent() {
		return getLookup().equals(ProcessingRoleLookup.constants.SEND_DEVICE_EVENT);
	}

	public boolean isUsageTransactionNotificationBatch() {
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_NOTIFICATION_BATCH);
	}

	public boolean isUsageTransactionCreation() {
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_CREATION);
	}

	public boolean isGetScheduleReadResult() {
		return getLookup().equals(ProcessingRoleLookup.constants.GET_SCHEDULE_READ_RESULT);
	}

	public boolean isGetOnDemandReadResult() {
		return getLookup().equals(ProcessingRoleLookup.constants.GET_ON_DEMAND_READ_RESULT);
	}

	public boolean isSendScheduleReadRequest() {
		return getLookup().equals(ProcessingRoleLookup.constants.SEND_SCHEDULE_READ_REQUEST);
	}

	public boolean isSpRelatedTranslation() {
		return getLookup().equals(ProcessingRoleLookup.constants.SP_RELATED_TRANSLATION);
	}

	public boolean isStandaloneMCDataRequest() {
		// As with the A_M_I constant, STANDALONE_M_C_DATA_REQUEST differs in spelling from the
		// method name, so both must be kept in step when renaming.
		return getLookup().equals(ProcessingRoleLookup.constants.STANDALONE_M_C_DATA_REQUEST);
	}

	public boolean isSuppressionNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.SUPPRESSION_NOTIFICATION);
	}

	public boolean isUsageTransactionNotificationOnline() {
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_NOTIFICATION_ONLINE);
	}

	public boolean isCustomerContact() {
		return getLookup().equals(ProcessingRoleLookup.constants.CUSTOMER_CONTACT);
	}

	public boolean isUsageTransactionNotification() {
		// Despite the shared prefix, this is an exact match on USAGE_TRANSACTION_NOTIFICATION, not
		// a family test. A value equal to the online, batch or subsequent-correction constant
		// gives false here unless it also equals this one.
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_NOTIFICATION);
	}

	public boolean isCollectionDetails() {
		return getLookup().equals(ProcessingRoleLookup.constants.COLLECTION_DETAILS);
	}

	public boolean isSettlementTransactionNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.SETTLEMENT_TRANSACTION_NOTIFICATION);
	}

	public boolean isCancelationActivity() {
		return getLookup().equals(ProcessingRoleLookup.constants.CANCELATION_ACTIVITY);
	}

	public boolean isSqiTranslation() {
		return getLookup().equals(ProcessingRoleLookup.constants.SQI_TRANSLATION);
	}

	public boolean isUsageTransactionErrorNotificationBatch() {
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_ERROR_NOTIFICATION_BATCH);
	}

	public boolean isSuccessResponse() {
		return getLookup().equals(ProcessingRoleLookup.constants.SUCCESS_RESPONSE);
	}

	public boolean isUsageTransactionSubsequentCorrectionNotification() {
		return getLookup().equals(ProcessingRoleLookup.constants.USAGE_TRANSACTION_SUBSEQUENT_CORRECTION_NOTIFICATION);
	}

	public boolean isUsMktPartRelatedTranslation() {
		// Nothing in this class enumerates the constants. A new role therefore needs both a
		// constant in ProcessingRoleLookup.constants and its own equals check like this one.
		return getLookup().equals(ProcessingRoleLookup.constants.US_MKT_PART_RELATED_TRANSLATION);
	}

}
