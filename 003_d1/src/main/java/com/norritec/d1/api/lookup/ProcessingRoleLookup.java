/*
 * Declares a lookup type for processing roles, which extends Lookup with one yes/no predicate per
 * role, and holds a shared set of named role values. The single Constants instance in the
 * constants field starts with every field null; its initialize method fills each field by asking
 * LookupHelper.getLookupInstance for this interface type with a fixed four-character code. Code
 * that reads a field such as constants.LOAD_CHECK must therefore run after initialize, or it gets
 * null. Each role appears three times: a predicate here, a field in Constants and one assignment
 * in initialize, tied together only by matching names.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * None of these methods has a default body, so any class that implements the interface must supply
 * every predicate plus whatever Lookup requires. Adding a predicate here stops every existing
 * implementation from compiling until it adds the method too.
 */
public interface ProcessingRoleLookup extends Lookup {
	/**
	 * Each predicate has a Constants field with the matching name in upper case with underscores,
	 * for example isContactRelatedTranslation and CONTACT_RELATED_TRANSLATION, which initialize
	 * loads with the code "D1CO". The return value comes from the implementing class, not from
	 * this interface.
	 */
	public boolean isContactRelatedTranslation();

	public boolean isRequestCustomerNotification();

	public boolean isUsageTransactionErrorNotificationOnline();

	public boolean isConfidenceChangeNotification();

	public boolean isAddMeterRequest();

	public boolean isLoadCheck();

	public boolean isActivityNotification();

	public boolean isRetrieveMeterInformation();

	public boolean isDeviceRemoval();

	public boolean isDeviceDeregistration();

	public boolean isTouTranslation();

	public boolean isRetrieveMeterIdentifier();

	public boolean isDeviceCommission();

	public boolean isDeviceInstallation();

	public boolean isDeviceEventMapping();

	/**
	 * isGetLoadCheckResults and isLoadCheck are separate predicates backed by separate codes,
	 * "D1LR" and "D1LC". The same split holds for the status check, remote connect and remote
	 * disconnect pairs further down, so one role of a pair does not answer for the other.
	 */
	public boolean isGetLoadCheckResults();

	public boolean isTimeZoneTranslation();

	public boolean isDiscardedNotification();

	public boolean isGetDeviceStatusCheckResult();

	public boolean isDemandReset();

	public boolean isDeviceStatusCheck();

	public boolean isUsRelatedTranslation();

	public boolean isMeterExchangeMapping();

	public boolean isUomMapping();

	public boolean isSpMeasurementCycleChange();

	public boolean isUpdateActivity();

	public boolean isInitialMeasurementCreation();

	public boolean isOnDemandReadInterval();

	public boolean isMultiDeviceStatusCheck();

	public boolean isGetMultiDeviceStatusCheckResult();

	/**
	 * The matching field is spelled OBTAIN_A_M_I_DEVICE_IDENTIFIER, with the letters split by
	 * underscores. A text search for one spelling will not find the other.
	 */
	public boolean isObtainAMIDeviceIdentifier();

	public boolean isVerifyCommission();

	public boolean isContractOptionTypeTranslation();

	public boolean isInterimStatusUpdate();

	public boolean isEventProcessingDefaultConfiguration();

	public boolean isAppointmentRequest();

	public boolean isRemoteConnect();

	public boolean isResponseAppointment();

	public boolean isGetRemoteConnectResult();

	public boolean isGetRemoteDisconnectResult();

	public boolean isRemoteDisconnect();

	public boolean isResponseNegativeAcknowledgement();

	public boolean isVerifyCommand();

	public boolean isReadNotification();

	public boolean isFieldActivityCompletion();

	public boolean isFieldActivity();

	public boolean isResponseMissedAppointment();

	public boolean isReceivedResponse();

	public boolean isSendActivityRemarkType();

	public boolean isNewFlagNotification();

	public boolean isUsageTransactionSeederTimeZoneTranslation();

	public boolean isFailResponse();

	public boolean isBulkResponse();

	public boolean isOnDemandReadScalar();

	public boolean isFieldWorkDetailsNotification();

	public boolean isSendDeviceEvent();

	public boolean isUsageTransactionNotificationBatch();

	public boolean isUsageTransactionCreation();

	public boolean isGetScheduleReadResult();

	public boolean isGetOnDemandReadResult();

	public boolean isSendScheduleReadRequest();

	public boolean isSpRelatedTranslation();

	/**
	 * As with the AMI identifier role, the matching field splits the letters:
	 * STANDALONE_M_C_DATA_REQUEST.
	 */
	public boolean isStandaloneMCDataRequest();

	public boolean isSuppressionNotification();

	public boolean isUsageTransactionNotificationOnline();

	public boolean isCustomerContact();

	public boolean isUsageTransactionNotification();

	public boolean isCollectionDetails();

	public boolean isSettlementTransactionNotification();

	public boolean isCancelationActivity();

	public boolean isSqiTranslation();

	public boolean isUsageTransactionErrorNotificationBatch();

	public boolean isSuccessResponse();

	public boolean isUsageTransactionSubsequentCorrectionNotification();

	/**
	 * When adding a role, add its predicate here, a field in Constants and an assignment in
	 * initialize. A role left out of initialize keeps a null field with no error.
	 */
	public boolean isUsMktPartRelatedTranslation();

	/**
	 * Interface fields are implicitly public, static and final, so the reference to this instance
	 * cannot be changed. Its fields are not final and can be reassigned by initialize or by any
	 * other code. The instance is created when the interface is initialized, with all of its
	 * fields null.
	 */
	static final Constants constants = new Constants();

	/**
	 * Holds one public field per role so callers can name a role directly instead of passing its
	 * code. The fields get values only through initialize, or through direct assignment by outside
	 * code.
	 */
	public static class Constants {
		/**
		 * Like every field below, this stays null until initialize runs. Reading it earlier and
		 * calling a method on it throws a NullPointerException.
		 */
		public ProcessingRoleLookup CONTACT_RELATED_TRANSLATION;
		public ProcessingRoleLookup REQUEST_CUSTOMER_NOTIFICATION;
		public ProcessingRoleLookup USAGE_TRANSACTION_ERROR_NOTIFICATION_ONLINE;
		public ProcessingRoleLookup CONFIDENCE_CHANGE_NOTIFICATION;
		public ProcessingRoleLookup ADD_METER_REQUEST;
		public ProcessingRoleLookup LOAD_CHECK;
		public ProcessingRoleLookup ACTIVITY_NOTIFICATION;
		public ProcessingRoleLookup RETRIEVE_METER_INFORMATION;
		public ProcessingRoleLookup DEVICE_REMOVAL;
		public ProcessingRoleLookup DEVICE_DEREGISTRATION;
		public ProcessingRoleLookup TOU_TRANSLATION;
		public ProcessingRoleLookup RETRIEVE_METER_IDENTIFIER;
		public ProcessingRoleLookup DEVICE_COMMISSION;
		public ProcessingRoleLookup DEVICE_INSTALLATION;
		public ProcessingRoleLookup DEVICE_EVENT_MAPPING;
		public ProcessingRoleLookup GET_LOAD_CHECK_RESULTS;
		public ProcessingRoleLookup TIME_ZONE_TRANSLATION;
		public ProcessingRoleLookup DISCARDED_NOTIFICATION;
		public ProcessingRoleLookup GET_DEVICE_STATUS_CHECK_RESULT;
		public ProcessingRoleLookup DEMAND_RESET;
		public ProcessingRoleLookup DEVICE_STATUS_CHECK;
		public ProcessingRoleLookup US_RELATED_TRANSLATION;
		public ProcessingRoleLookup METER_EXCHANGE_MAPPING;
		public ProcessingRoleLookup UOM_MAPPING;
		public ProcessingRoleLookup SP_MEASUREMENT_CYCLE_CHANGE;
		public ProcessingRoleLookup UPDATE_ACTIVITY;
		public ProcessingRoleLookup INITIAL_MEASUREMENT_CREATION;
		public ProcessingRoleLookup ON_DEMAND_READ_INTERVAL;
		public ProcessingRoleLookup MULTI_DEVICE_STATUS_CHECK;
		public ProcessingRoleLookup GET_MULTI_DEVICE_STATUS_CHECK_RESULT;
		public ProcessingRoleLookup OBTAIN_A_M_I_DEVICE_IDENTIFIER;
		public ProcessingRoleLookup VERIFY_COMMISSION;
		public ProcessingRoleLookup CONTRACT_OPTION_TYPE_TRANSLATION;
		public ProcessingRoleLookup INTERIM_STATUS_UPDATE;
		public ProcessingRoleLookup EVENT_PROCESSING_DEFAULT_CONFIGURATION;
		public ProcessingRoleLookup APPOINTMENT_REQUEST;
		public ProcessingRoleLookup REMOTE_CONNECT;
		public ProcessingRoleLookup RESPONSE_APPOINTMENT;
		public ProcessingRoleLookup GET_REMOTE_CONNECT_RESULT;
		public ProcessingRoleLookup GET_REMOTE_DISCONNECT_RESULT;
		public ProcessingRoleLookup REMOTE_DISCONNECT;
		public ProcessingRoleLookup RESPONSE_NEGATIVE_ACKNOWLEDGEMENT;
		public ProcessingRoleLookup VERIFY_COMMAND;
		public ProcessingRoleLookup READ_NOTIFICATION;
		public ProcessingRoleLookup FIELD_ACTIVITY_COMPLETION;
		public ProcessingRoleLookup FIELD_ACTIVITY;
		public ProcessingRoleLookup RESPONSE_MISSED_APPOINTMENT;
		public ProcessingRoleLookup RECEIVED_RESPONSE;
		public ProcessingRoleLookup SEND_ACTIVITY_REMARK_TYPE;
		public ProcessingRoleLookup NEW_FLAG_NOTIFICATION;
		public ProcessingRoleLookup USAGE_TRANSACTION_SEEDER_TIME_ZONE_TRANSLATION;
		public ProcessingRoleLookup FAIL_RESPONSE;
		public ProcessingRoleLookup BULK_RESPONSE;
		public ProcessingRoleLookup ON_DEMAND_READ_SCALAR;
		public ProcessingRoleLookup FIELD_WORK_DETAILS_NOTIFICATION;
		public ProcessingRoleLookup SEND_DEVICE_EVENT;
		public ProcessingRoleLookup USAGE_TRANSACTION_NOTIFICATION_BATCH;
		public ProcessingRoleLookup USAGE_TRANSACTION_CREATION;
		public ProcessingRoleLookup GET_SCHEDULE_READ_RESULT;
		public ProcessingRoleLookup GET_ON_DEMAND_READ_RESULT;
		public ProcessingRoleLookup SEND_SCHEDULE_READ_REQUEST;
		public ProcessingRoleLookup SP_RELATED_TRANSLATION;
		public ProcessingRoleLookup STANDALONE_M_C_DATA_REQUEST;
		public ProcessingRoleLookup SUPPRESSION_NOTIFICATION;
		public ProcessingRoleLookup USAGE_TRANSACTION_NOTIFICATION_ONLINE;
		public ProcessingRoleLookup CUSTOMER_CONTACT;
		public ProcessingRoleLookup USAGE_TRANSACTION_NOTIFICATION;
		public ProcessingRoleLookup COLLECTION_DETAILS;
		public ProcessingRoleLookup SETTLEMENT_TRANSACTION_NOTIFICATION;
		public ProcessingRoleLookup CANCELATION_ACTIVITY;
		public ProcessingRoleLookup SQI_TRANSLATION;
		public ProcessingRoleLookup USAGE_TRANSACTION_ERROR_NOTIFICATION_BATCH;
		public ProcessingRoleLookup SUCCESS_RESPONSE;
		public ProcessingRoleLookup USAGE_TRANSACTION_SUBSEQUENT_CORRECTION_NOTIFICATION;
		public ProcessingRoleLookup US_MKT_PART_RELATED_TRANSLATION;

		/**
		 * Assigns every field in turn from LookupHelper.getLookupInstance, passing
		 * ProcessingRoleLookup.class as the type and a code string as the key. The assignments do
		 * not depend on one another, so their order does not matter for correctness. If one call
		 * throws, the method stops there: fields above it hold their new values, and fields below
		 * keep whatever they held before, which is null on a first call. Calling initialize again
		 * simply repeats every lookup and overwrites every field.
		 */
		public void initialize() {
			// Every code in this method appears only once. A new role needs a code not already
			// used here, or two fields would be loaded from the same key.
			CONTACT_RELATED_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1CO");
			REQUEST_CUSTOMER_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1CN");
			// The call is wrapped over two lines for length only and behaves like the single-line
			// assignments around it.
			USAGE_TRANSACTION_ERROR_NOTIFICATION_ONLINE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class,
					"D2EO");
			CONFIDENCE_CHANGE_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1CT");
			ADD_METER_REQUEST = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D4AM");
			LOAD_CHECK = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1LC");
			ACTIVITY_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DA");
			RETRIEVE_METER_INFORMATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D4RI");
			DEVICE_REMOVAL = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DD");
			DEVICE_DEREGISTRATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DE");
			TOU_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1TU");
			RETRIEVE_METER_IDENTIFIER = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D4RM");
			DEVICE_COMMISSION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DC");
			DEVICE_INSTALLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DI");
			DEVICE_EVENT_MAPPING = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DM");
			GET_LOAD_CHECK_RESULTS = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1LR");
			TIME_ZONE_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1TZ");
			DISCARDED_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DN");
			GET_DEVICE_STATUS_CHECK_RESULT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DT");
			DEMAND_RESET = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DR");
			DEVICE_STATUS_CHECK = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1DS");
			US_RELATED_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D2SA");
			METER_EXCHANGE_MAPPING = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1ME");
			UOM_MAPPING = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1UM");
			SP_MEASUREMENT_CYCLE_CHANGE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1MC");
			UPDATE_ACTIVITY = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1UP");
			INITIAL_MEASUREMENT_CREATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1IM");
			ON_DEMAND_READ_INTERVAL = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1IN");
			MULTI_DEVICE_STATUS_CHECK = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1MS");
			GET_MULTI_DEVICE_STATUS_CHECK_RESULT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1MT");
			// This field name splits the letters with underscores while its predicate,
			// isObtainAMIDeviceIdentifier, does not. Keep both spellings when renaming.
			OBTAIN_A_M_I_DEVICE_IDENTIFIER = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1AM");
			VERIFY_COMMISSION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1VC");
			CONTRACT_OPTION_TYPE_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D2CO");
			INTERIM_STATUS_UPDATE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1IS");
			EVENT_PROCESSING_DEFAULT_CONFIGURATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1EP");
			APPOINTMENT_REQUEST = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1AR");
			REMOTE_CONNECT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RC");
			RESPONSE_APPOINTMENT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RA");
			GET_REMOTE_CONNECT_RESULT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RF");
			GET_REMOTE_DISCONNECT_RESULT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RG");
			REMOTE_DISCONNECT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RD");
			RESPONSE_NEGATIVE_ACKNOWLEDGEMENT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RE");
			// Codes do not all share the same two-character start. This one and the "D4" entries
			// above sit beside "D1" and "D2" codes, so the field name, not the code's form, is
			// what identifies a role in this class.
			VERIFY_COMMAND = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D7VC");
			READ_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RN");
			FIELD_ACTIVITY_COMPLETION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1FC");
			FIELD_ACTIVITY = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1FA");
			RESPONSE_MISSED_APPOINTMENT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RM");
			RECEIVED_RESPONSE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RR");
			SEND_ACTIVITY_REMARK_TYPE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1RT");
			NEW_FLAG_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1FN");
			// Another call wrapped only for line length; its code "D2TZ" is distinct from "D1TZ",
			// used for TIME_ZONE_TRANSLATION above.
			USAGE_TRANSACTION_SEEDER_TIME_ZONE_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class,
					"D2TZ");
			FAIL_RESPONSE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1FR");
			BULK_RESPONSE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1BR");
			ON_DEMAND_READ_SCALAR = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SC");
			FIELD_WORK_DETAILS_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1FW");
			SEND_DEVICE_EVENT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SD");
			USAGE_TRANSACTION_NOTIFICATION_BATCH = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D2UB");
			USAGE_TRANSACTION_CREATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D2UC");
			GET_SCHEDULE_READ_RESULT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SG");
			GET_ON_DEMAND_READ_RESULT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SE");
			SEND_SCHEDULE_READ_REQUEST = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SF");
			SP_RELATED_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SP");
			// The field is STANDALONE_M_C_DATA_REQUEST, but the predicate is
			// isStandaloneMCDataRequest without the extra underscores.
			STANDALONE_M_C_DATA_REQUEST = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SM");
			SUPPRESSION_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SN");
			USAGE_TRANSACTION_NOTIFICATION_ONLINE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D2UO");
			CUSTOMER_CONTACT = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1CC");
			USAGE_TRANSACTION_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D2UT");
			COLLECTION_DETAILS = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1CD");
			SETTLEMENT_TRANSACTION_NOTIFICATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1ST");
			CANCELATION_ACTIVITY = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1CA");
			SQI_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SQ");
			// The batch error role uses "D2EB", while the online error role near the top uses
			// "D2EO". They are two separate fields with separate predicates.
			USAGE_TRANSACTION_ERROR_NOTIFICATION_BATCH = LookupHelper.getLookupInstance(ProcessingRoleLookup.class,
					"D2EB");
			SUCCESS_RESPONSE = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D1SR");
			// The call is split before the method name only because the field name is long.
			USAGE_TRANSACTION_SUBSEQUENT_CORRECTION_NOTIFICATION = LookupHelper
					.getLookupInstance(ProcessingRoleLookup.class, "D2US");
			// This is the last assignment. Once it returns normally, every field of the shared
			// instance has been assigned the result of its own lookup.
			US_MKT_PART_RELATED_TRANSLATION = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, "D2MP");
		}
	}
}
