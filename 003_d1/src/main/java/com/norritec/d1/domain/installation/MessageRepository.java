/*
 * Turns the installation message codes into ServerMessage objects through static factory methods,
 * so callers never handle the numbers directly. Every method gets one shared instance from
 * getInstance and calls the inherited getMessage with a code. Some methods pass the code alone;
 * others also pass a MessageParameters object filled from the method's arguments in a fixed order.
 * The calls that fill parameters are addRawString for text, addLocalizableValue for DateTime
 * values, addBigDecimal for numbers and addEntityIdValues for ids. Apart from that shared
 * instance, the methods keep no state.
 */
package com.norritec.d1.domain.installation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends InstallationMessages {

	/**
	 * Holds the one repository used by every factory method. It stays null until the first call to
	 * getInstance.
	 */
	private static MessageRepository instance;

	/**
	 * Private, so only the static methods here reach the instance. The first call builds it, and
	 * each later call returns that same object.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}

	/**
	 * @return ServerMessage representing a 10611 message
	 */
	public static ServerMessage deviceShouldBeTurnedOnOrOffUponInstallation() {
		return getInstance().getMessage(DEVICE_SHOULD_BE_TURNED_ON_OFF_OR_UPON_INSTALLATION);
	}

	/**
	 * @return ServerMessage representing a 10612 message
	 */
	public static ServerMessage onOffHistoryEventCannotBeSameAsPrevious() {
		return getInstance().getMessage(CURRENT_ON_OFF_HISTORY_EVENT_CANNOT_BE_SAME_AS_ITS_PREVIOUS);
	}

	/**
	 * @param indicatorValue
	 * @param eventDate
	 * @return ServerMessage representing a 10619 message
	 */
	public static ServerMessage onOffHistoryEventIsBlank(String indicatorValue, DateTime eventDate) {
		// The indicator is added first as raw text and the event date second. The date is passed
		// as a DateTime rather than as a preformatted string, unlike the 10614 message below.
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(indicatorValue);
		parameters.addLocalizableValue(eventDate);
		return getInstance().getMessage(CURRENT_ON_OFF_HISTORY_EVENT_IS_BLANK, parameters);
	}

	/**
	 * @param oldInstallationConstant
	 * @param newInstallationConstant
	 * @return ServerMessage representing a 10698 message
	 */
	public static ServerMessage installationConstantUpdated(final BigDecimal oldInstallationConstant,
			final BigDecimal newInstallationConstant) {
		final MessageParameters parameters = new MessageParameters();
		// The old constant goes in before the new one, so callers must pass them in that order.
		// Both are ICU BigDecimal values, not java.math.BigDecimal.
		parameters.addBigDecimal(oldInstallationConstant);
		parameters.addBigDecimal(newInstallationConstant);
		return getInstance().getMessage(INSTALLATION_CONSTANT_UPDATED, parameters);
	}

	/**
	 * @return ServerMessage representing a 10613 message
	 */
	public static ServerMessage onOffEventMustBeBeforeInstallDttmAfterRemovalDttm() {
		return getInstance().getMessage(ON_OFF_EVENT_MUST_BE_BEFORE_INSTALL_DTTM_AFTER_REMOVAL_DTTM);
	}

	/**
	 * @return ServerMessage representing a 10697 message
	 */
	public static ServerMessage measurementReprocessingDueToInstallationConstantChange() {
		return getInstance().getMessage(MEASUREMENT_REPROCESSING_DUE_TO_INSTALLATION_CONSTANT_CHANGE);
	}

	/**
	 * @param eventDate
	 * @param prevDate
	 * @return ServerMessage representing a 10614 message
	 */
	public static ServerMessage eventDttmCannotBeOlderThanPrevious(String eventDate, String prevDate) {
		// Both dates arrive as strings and are added raw, so any formatting is the caller's job.
		// The event date comes first and the previous date second.
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(eventDate);
		parameters.addRawString(prevDate);
		return getInstance().getMessage(EVENT_DTTM_CANNOT_BE_OLDER_THAN_ITS_PREVIOUS_DTTM, parameters);
	}

	/**
	 * @return ServerMessage representing a 12001 message
	 */
	public static ServerMessage onlyOneOfDeviceOrDeviceConfigurationOrMeasuringComponentMustBeSupplied() {
		return getInstance().getMessage(ONLY_ONE_ID_ALLOWED_AMONG_DVC_CFG_MC);
	}

	/**
	 * @return ServerMessage representing a 10618 message
	 */
	public static ServerMessage measurementDttmGreaterThanInstallDttm() {
		return getInstance().getMessage(DVC_MST_ARE_IN_FUTURE_OF_INSTALL_DTTM);
	}

	/**
	 * @return ServerMessage representing a 10620 message
	 */
	public static ServerMessage checkIfFlaggedAsParent(ServicePointD1_Id servicePointId) {
		MessageParameters parameters = new MessageParameters();
		// The service point id is the only parameter this message receives.
		parameters.addEntityIdValues(servicePointId);
		return getInstance().getMessage(PARENT_SERVICE_POINT_FLAGGED_AS_PARENT, parameters);
	}

	/**
	 * @return ServerMessage representing a 10621 message
	 */
	public static ServerMessage checkParentServicePoint() {
		return getInstance().getMessage(PARENT_SERVICE_PONT_EQUAL_TO_SERVICE_POINT);
	}

	/**
	 * @return ServerMessage representing a 10657 message
	 */
	public static ServerMessage marketParticipantEndDateCannotBeBeforeStartDate() {
		return getInstance().getMessage(MARKET_PARTICIPANT_END_DATE);
	}

	/**
	 * @return ServerMessage representing a 10622 message
	 */
	public static ServerMessage removalDateCannotBeBeforeInstallDate() {
		return getInstance().getMessage(REMOVAL_DATE_CANNOT_BE_BEFORE_INSTALL_DATE);
	}

	/**
	 * @return ServerMessage representing a 10603 message
	 */
	public static ServerMessage measurementCycleMustBeSpecified() {
		return getInstance().getMessage(MEASUREMENT_CYCLE_MUST_BE_SPECIFIED);
	}

	/**
	 * @return ServerMessage representing a 10605 message
	 */
	public static ServerMessage invalidMeasurmentCycleAndRouteCombination() {
		return getInstance().getMessage(MEASUREMENT_CYCLE_MEASUREMENT_ROUTE_INVALID);
	}

	/**
	 * @return ServerMessage representing a 10637 message
	 */
	public static ServerMessage stateMustBeSpecified() {
		return getInstance().getMessage(COUNTRY_MUST_BE_SPECIFIED);
	}

	/**
	 * @return ServerMessage representing a 10638 message
	 */
	public static ServerMessage invalidCountryAndStateCombination() {
		return getInstance().getMessage(COUNTRY_STATE_COMBINATION_INVALID);
	}

	/**
	 * @return ServerMessage representing a 10672 message
	 */
	public static ServerMessage installDateTime() {
		return getInstance().getMessage(INSTALL_DTTM);
	}

	/**
	 * @return ServerMessage representing a 10673 message
	 */
	public static ServerMessage removalDateTime() {
		return getInstance().getMessage(REMOVAL_DTTM);
	}

	/**
	 * @return ServerMessage representing a 35003 message
	 */
	public static ServerMessage servicePointQuantityAlreadyExists() {
		return getInstance().getMessage(SERVICE_POINT_QUANTITY_ALREADY_EXISTS);
	}

	/**
	 * @return ServerMessage representing a 35017 message
	 */
	public static ServerMessage usageSubscriptionQuantityAlreadyExists() {
		return getInstance().getMessage(USAGE_SUBSCRIPTION_QUANTITY_ALREADY_EXISTS);
	}

	/**
	 * @return ServerMessage representing a 35030 message
	 */
	public static ServerMessage settlementItemQuantityAlreadyExists() {
		return getInstance().getMessage(SETTLEMENT_ITEM_QUANTITY_ALREADY_EXISTS);
	}

	/**
	 * Builds the 20403 message with the business object id as its only parameter.
	 * invalidInstallEventBusinessObject does the same for 20405, and invalidSnapshotDataArea does
	 * the same with a data area id for 20404.
	 */
	public static ServerMessage invalidSPBusinessObject(BusinessObject_Id boId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addEntityIdValues(boId);
		return getInstance().getMessage(INVALID_SP_BUSINESS_OBJECT, parameters);
	}

	public static ServerMessage invalidInstallEventBusinessObject(BusinessObject_Id boId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addEntityIdValues(boId);
		return getInstance().getMessage(INVALID_INSTALL_EVT_BUSINESS_OBJECT, parameters);
	}

	public static ServerMessage invalidSnapshotDataArea(DataArea_Id daId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addEntityIdValues(daId);
		return getInstance().getMessage(INVALID_SNAPSHOT_DATA_AREA, parameters);
	}

	public static ServerMessage invalidElementPopulationRule(String rule) {
		MessageParameters parameters = new MessageParameters();
		// The rule is added unchanged as raw text. It is not checked in this class.
		parameters.addRawString(rule);
		return getInstance().getMessage(INVALID_ELEMENT_POPULATION_RULE, parameters);
	}

	public static ServerMessage snapshotDownloadBoIsRequired() {
		// Fetching the instance into a local first gives the same result as the chained
		// getInstance().getMessage calls. Methods in this class use both forms.
		MessageRepository repo = getInstance();
		return repo.getMessage(SNAPSHOT_DOWNLOAD_BO_IS_REQUIRED);
	}

	public static ServerMessage invalidSnapshotDownloadBo(String boName) {
		MessageParameters parameters = new MessageParameters();
		// The business object name, like the snapshot type and name in the next two methods, goes
		// in as a single raw string.
		parameters.addRawString(boName);

		return getInstance().getMessage(INVALID_SNAPSHOT_DOWNLOAD_BO, parameters);
	}

	public static ServerMessage invalidSnapshotType(String snapShotType) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(snapShotType);
		return getInstance().getMessage(INVALID_SNAPSHOT_TYPE, parameters);
	}

	public static ServerMessage invalidSnapshotName(String snapShotName) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(snapShotName);
		return getInstance().getMessage(INVALID_SNAPSHOT_NAME, parameters);
	}

	public static ServerMessage bottomCondtnRangeIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(BOTTOM_CONDTN_RANGE_FOR_REGULAR_MSRMT_CONDTN_IS_REQUIRED);
	}

	public static ServerMessage topCondtnRangeIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TOP_CONDTN_RANGE_FOR_REGULAR_MSRMT_CONDTN_IS_REQUIRED);
	}

	public static ServerMessage manualChangesLost() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MANUAL_CHANGES_LOST);
	}

	/**
	 * The sequencing messages from here through startSeqFrmIncreementByNotNegative take no
	 * parameters, so each returns the bare message for its code.
	 */
	public static ServerMessage startSequencingFromRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_SEQ_FROM_REQUIRED);
	}

	public static ServerMessage increementByRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INCREEMENT_BY_REQUIRED);
	}

	public static ServerMessage startSequenceIncrementBy() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INCREMENT_STARTSEQUENCE_FROM);
	}

	public static ServerMessage startSequenceIncrementBlank() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INCREMENT_BY_STARTSEQUNCE_BLANK);
	}

	public static ServerMessage transFrmMesCycRt() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TRANS_FRM_MESCYC_RT);
	}

	public static ServerMessage transToMsrmtCycRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TRANS_TO_MSRMTCYC_REQUIRED);
	}

	public static ServerMessage transToMsrmtRouteRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TRANS_TO_ROUTE_REQUIRED);
	}

	public static ServerMessage startSeqFrmIncreementByRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_SEQ_INCREEMENT_REQUIRED);
	}

	public static ServerMessage startSeqFrmIncreementByNotNegative() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_SEQ_INCREMENT_NEGATIVE);
	}

	/**
	 * The three time zone refusal messages take no parameters. They differ only in code: one for
	 * an installed device configuration, one for a service point in another zone, one for a
	 * measuring component in another zone.
	 */
	public static ServerMessage servicePointTimeZoneCannotBeChangedBecauseItHasDvcConfigInstalled() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SERVICE_POINT_TIME_ZONE_CANNOT_BE_CHANGED_BEC_IT_HAS_DVC_CONFIG_INSTALLED);
	}

	public static ServerMessage servicePointTimeZoneCannotBeChangedBecauseItSharesUSWithSPInAnotherTimeZone() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SERVICE_POINT_TIME_ZONE_CANNOT_BE_CHANGED_BEC_IT_SHARES_US_WITH_SP_IN_ANOTHER_TIME_ZONE);
	}

	public static ServerMessage servicePointTimeZoneCannotBeChangedBecauseItSharesUSWithMCInAnotherTimeZone() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SERVICE_POINT_TIME_ZONE_CANNOT_BE_CHANGED_BEC_IT_SHARES_US_WITH_MC_IN_ANOTHER_TIME_ZONE);
	}

	/**
	 * The five strings are added in argument order and are not checked or formatted here. Callers
	 * must supply them in display form and in the order the 13470 message expects.
	 */
	public static ServerMessage changingTimeZoneOfSPWillAlsoUpdateTimeZone(String params1, String params2, String params3, String params4, String params5) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(params1);
		parameters.addRawString(params2);
		parameters.addRawString(params3);
		parameters.addRawString(params4);
		parameters.addRawString(params5);
		return repo.getMessage(CHANGING_TIME_ZONE_OF_SP_WILL_ALSO_UPDATE_TIME_ZONE, parameters);
	}

	public static ServerMessage timeZoneChangesForSPMustBeMadeAtTheParentSP() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TIME_ZONE_CHANGES_FOR_SP_MUST_BE_MADE_AT_THE_PARENT_SP);
	}

	public static ServerMessage parentServicePointTimeZoneIsDifferent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(PARENT_SERVICE_POINT_TIME_ZONE_IS_DIFFERENT);
	}

	/**
	 * This has its own code, 10700, separate from the 10697 reprocessing message, and it is
	 * returned without parameters.
	 */
	public static ServerMessage measurementReprocessingNoActivityTypeExists() {
		final MessageRepository repo = getInstance();
		return repo.getMessage(MEASUREMENT_REPROCESSING_NO_ACTIVITY_TYPE_EXISTS);
	}

	/**
	 * 
	 * @param removalDateTime
	 * @param installDateTime
	 * @return ServerMessage representing a 10095 message
	 */
	public static ServerMessage servicePointEquipmentInstallDateTimeLessThanRemovalDateTime(
			DateTime removalDateTime, DateTime installDateTime) {
		// The method name lists install before removal, but the removal time is both the first
		// argument and the first parameter added, with the install time second. Both are added as
		// localizable DateTime values.
		final MessageRepository repo = getInstance();
		MessageParameters msgParms= new MessageParameters();
		msgParms.addLocalizableValue(removalDateTime);
		msgParms.addLocalizableValue(installDateTime);
		return repo.getMessage(SP_INSTALL_DTTME_LESS_THAN_REMOVAL_DTTM, msgParms);
	}

}
