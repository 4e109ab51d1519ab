/*
 * Builds server messages for installation errors by pairing a message number inherited from
 * InstallationMessages with its parameter values. Each public static method fetches one shared
 * repository object, fills a MessageParameters in the order its message expects, and returns the
 * result of getMessage. Methods whose message takes no values pass only the number. Callers use
 * the returned ServerMessage directly; no instance is created outside this class.
 */
package com.norritec.d1.domain.installation.mdmMessage;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * MessageRepository for installation messages.
 *
 */
public class MessageRepository extends InstallationMessages {
	/**
	 * One repository object is shared by all the static methods; it is created by getInstance on
	 * first use and kept from then on.
	 */
	private static MessageRepository instance;

	/**
	 * Retrieve an instance of the MessageRepository.
	 * @return Message Repository class.
	 */
	private static MessageRepository getInstance() {
		// The object is created only on the first request, so later calls return the same object.
		if (instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}
	
	/**
	 * The two entity ids are added service point first, then usage subscription, which fixes their
	 * positions in the message.
	 */
	public static ServerMessage usageTransactionBoNotDefined(ServicePointD1_Id servicePointId, UsageSubscription_Id usageSubscriptionId) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters params = new MessageParameters();
		params.addEntityIdValues((SingleFieldId) servicePointId);
		params.addEntityIdValues((SingleFieldId) usageSubscriptionId);
		return repo.getMessage(USAGE_TRANSACTION_BO_NOT_DEFINED, params);
	}

	public static ServerMessage usageTransactionExistForGivenPeriod(Date scheduleSelectiondate, ServicePointD1_Id servicePointId,
			UsageSubscription_Id usageSubscriptionId){
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters params = new MessageParameters();
		// The date goes in first as a localizable value, so it is the first parameter and the two
		// ids follow it.
		params.addLocalizableValue(scheduleSelectiondate);
		params.addEntityIdValues((SingleFieldId) servicePointId);
		params.addEntityIdValues((SingleFieldId) usageSubscriptionId);
		return repo.getMessage(USAGE_TRANSACTION_EXIST_FOR_GIVEN_PERIOD, params);
	}

	public static ServerMessage spUTAgingHardParameterMissing(String hardParameterName) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters params = new MessageParameters();
		// The name is added as a raw string, unformatted; it fills the single placeholder, {1} in
		// this message's text.
		params.addRawString(hardParameterName);
		return repo.getMessage(SP_UT_AGING_MISSING_HARD_PARAMS,params);
	}

	/**
	 * These messages take no values, so only the message number is passed to getMessage.
	 */
	public static ServerMessage spUTAgingSnapshotDAInvalid() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SP_UT_AGING_SNAPSHOT_DA_INVALID);
	}

	public static ServerMessage spUTAgingIncorrectSnapshotDA() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SP_UT_AGING_EXCEPTION_INCORRECT_SNAPSHOT_DEFN);
	}

	public static ServerMessage spUTAgingRetrieveBIExtractInfoException() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SP_UT_AGING_EXCEPTION_RETRIEVE_BI_EXTRACT);
	}

	public static ServerMessage spVEEExceptionHardParameterMissing(String hardParameterName) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters params = new MessageParameters();
		params.addRawString(hardParameterName);
		return repo.getMessage(SP_VEE_EXCEPTION_MISSING_HARD_PARAMS,params);
	}

	public static ServerMessage spVEEExceptionSnapshotDAInvalid() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SP_VEE_EXCEPTION_SNAPSHOT_DA_INVALID);
	}
	
	public static ServerMessage spSnapshotMeasurementConditionMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SNAPSHOT_MEASUREMENT_CONDITION_MISSING);
	}

	public static ServerMessage touMapIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(TOU_MAP_IS_REQUIRED);
	}


	/**
	 * Takes no values; the text asks for the estimation suppression activity type to be active.
	 */
	public static ServerMessage estimationSuppressionActivityTypeMustBeActive() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(EST_SUPPRESSION_ACT_TYPE_MUST_BE_ACTIVE);
	}
	
	}
