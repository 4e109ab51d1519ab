package com.norritec.d1.domain.installation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * Static builders, each returning a ServerMessage for one fixed message number, with parameters
 * added where the message takes them. getMessage is reached through the InstallationMessages
 * superclass chain.
 */
public class MessageRepository extends InstallationMessages {

	private static MessageRepository instance;

	/**
	 * getMessage is called on an instance, so every static builder goes through this one shared
	 * object. It is created on the first call and reused by all later calls.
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
		return getInstance().getMessage(10611);
	}

	/**
	 * @return ServerMessage representing a 10612 message
	 */
	public static ServerMessage onOffHistoryEventCannotBeSameAsPrevious() {
		return getInstance().getMessage(10612);
	}

	/**
	 * @param indicatorValue
	 * @param eventDate
	 * @return ServerMessage representing a 10619 message
	 */
	public static ServerMessage onOffHistoryEventIsBlank(String indicatorValue, DateTime eventDate) {
		// The indicator is added unchanged as a raw string. The date is added as a localizable
		// value, so its display form is not fixed here. Indicator goes first, date second.
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(indicatorValue);
		parameters.addLocalizableValue(eventDate);
		return getInstance().getMessage(10619, parameters);
	}

	/**
	 * @param oldInstallationConstant
	 * @param newInstallationConstant
	 * @return ServerMessage representing a 10698 message
	 */
	public static ServerMessage installationConstantUpdated(final BigDecimal oldInstallationConstant,
			final BigDecimal newInstallationConstant) {
		// BigDecimal here is the ICU type com.ibm.icu.math.BigDecimal, not java.math.BigDecimal. A
		// caller holding a java.math value must convert it before calling. The old value is added
		// before the new one.
		final MessageParameters parameters = new MessageParameters();
		parameters.addBigDecimal(oldInstallationConstant);
		parameters.addBigDecimal(newInstallationConstant);
		return getInstance().getMessage(10698, parameters);
	}

	/**
	 * @return ServerMessage representing a 10613 message
	 */
	public static ServerMessage onOffEventMustBeBeforeInstallDttmAfterRemovalDttm() {
		return getInstance().getMessage(10613);
	}

	/**
	 * @return ServerMessage representing a 10697 message
	 */
	public static ServerMessage measurementReprocessingDueToInstallationConstantChange() {
		return getInstance().getMessage(10697);
	}

	/**
	 * @param eventDate
	 * @param prevDate
	 * @return ServerMessage representing a 10614 message
	 */
	public static ServerMessage eventDttmCannotBeOlderThanPrevious(String eventDate, String prevDate) {
		// Both dates arrive as ready-made strings and are added raw, so no formatting happens here
		// and the caller decides the text. The event date is added first, the previous date
		// second.
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(eventDate);
		parameters.addRawString(prevDate);
		return getInstance().getMessage(10614, parameters);
	}

	/**
	 * @return ServerMessage representing a 12001 message
	 */
	public static ServerMessage onlyOneOfDeviceOrDeviceConfigurationOrMeasuringComponentMustBeSupplied() {
		return getInstance().getMessage(12001);
	}

	/**
	 * @return ServerMessage representing a 10618 message
	 */
	public static ServerMessage measurementDttmGreaterThanInstallDttm() {
		return getInstance().getMessage(10618);
	}

	/**
	 * @return ServerMessage representing a 10620 message
	 */
	public static ServerMessage checkIfFlaggedAsParent(ServicePointD1_Id servicePointId) {
		// The only parameter is the service point id's values.
		MessageParameters parameters = new MessageParameters();
		parameters.addEntityIdValues(servicePointId);
		return getInstance().getMessage(10620, parameters);
	}

	/**
	 * @return ServerMessage representing a 10621 message
	 */
	public static ServerMessage checkParentServicePoint() {
		return getInstance().getMessage(10621);
	}

	/**
	 * @return ServerMessage representing a 10657 message
	 */
	public static ServerMessage marketParticipantEndDateCannotBeBeforeStartDate() {
		return getInstance().getMessage(10657);
	}

	/**
	 * @return ServerMessage representing a 10622 message
	 */
	public static ServerMessage removalDateCannotBeBeforeInstallDate() {
		return getInstance().getMessage(10622);
	}

	/**
	 * @return ServerMessage representing a 10603 message
	 */
	public static ServerMessage measurementCycleMustBeSpecified() {
		return getInstance().getMessage(10603);
	}

	/**
	 * @return ServerMessage representing a 10605 message
	 */
	public static ServerMessage invalidMeasurmentCycleAndRouteCombination() {
		return getInstance().getMessage(10605);
	}

	/**
	 * @return ServerMessage representing a 10637 message
	 */
	public static ServerMessage stateMustBeSpecified() {
		return getInstance().getMessage(10637);
	}

	/**
	 * @return ServerMessage representing a 10638 message
	 */
	public static ServerMessage invalidCountryAndStateCombination() {
		return getInstance().getMessage(10638);
	}

	/**
	 * @return ServerMessage representing a 10672 message
	 */
	public static ServerMessage installDateTime() {
		return getInstance().getMessage(10672);
	}

	/**
	 * @return ServerMessage representing a 10673 message
	 */
	public static ServerMessage removalDateTime() {
		return getInstance().getMessage(10673);
	}

	/**
	 * @return ServerMessage representing a 35003 message
	 */
	public static ServerMessage servicePointQuantityAlreadyExists() {
		return getInstance().getMessage(35003);
	}

	/**
	 * @return ServerMessage representing a 35017 message
	 */
	public static ServerMessage usageSubscriptionQuantityAlreadyExists() {
		return getInstance().getMessage(35017);
	}

	/**
	 * @return ServerMessage representing a 35030 message
	 */
	public static ServerMessage settlementItemQuantityAlreadyExists() {
		return getInstance().getMessage(35030);
	}

	/**
	 * The id values of the rejected business object become the single message parameter.
	 */
	public static ServerMessage invalidSPBusinessObject(BusinessObject_Id boId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addEntityIdValues(boId);
		return getInstance().getMessage(20403, parameters);
	}

	public static ServerMessage invalidInstallEventBusinessObject(BusinessObject_Id boId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addEntityIdValues(boId);
		return getInstance().getMessage(20405, parameters);
	}

	/**
	 * The data area id's values are the single parameter, as with the business object builders
	 * above.
	 */
	public static ServerMessage invalidSnapshotDataArea(DataArea_Id daId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addEntityIdValues(daId);
		return getInstance().getMessage(20404, parameters);
	}

	/**
	 * The rule text is added raw. The same single-raw-string pattern is used for the download
	 * business object name, snapshot type and snapshot name below.
	 */
	public static ServerMessage invalidElementPopulationRule(String rule) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(rule);
		return getInstance().getMessage(20406, parameters);
	}

	public static ServerMessage snapshotDownloadBoIsRequired() {
		// Holding the instance in a local behaves the same as calling getInstance().getMessage
		// directly; both forms appear in this class.
		MessageRepository repo = getInstance();
		return repo.getMessage(20411);
	}

	public static ServerMessage invalidSnapshotDownloadBo(String boName) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(boName);

		return getInstance().getMessage(20412, parameters);
	}

	public static ServerMessage invalidSnapshotType(String snapShotType) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(snapShotType);
		return getInstance().getMessage(20418, parameters);
	}

	public static ServerMessage invalidSnapshotName(String snapShotName) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(snapShotName);
		return getInstance().getMessage(20419, parameters);
	}

	public static ServerMessage bottomCondtnRangeIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(20413);
	}

	public static ServerMessage topCondtnRangeIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(20414);
	}

	public static ServerMessage manualChangesLost() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13454);
	}

	public static ServerMessage startSequencingFromRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13455);
	}

	public static ServerMessage increementByRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13456);
	}

	public static ServerMessage startSequenceIncrementBy() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13457);
	}

	public static ServerMessage startSequenceIncrementBlank() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13458);
	}

	public static ServerMessage transFrmMesCycRt() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13459);
	}

	public static ServerMessage transToMsrmtCycRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13460);
	}

	public static ServerMessage transToMsrmtRouteRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13461);
	}

	public static ServerMessage startSeqFrmIncreementByRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13462);
	}

	public static ServerMessage startSeqFrmIncreementByNotNegative() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13465);
	}

	public static ServerMessage servicePointTimeZoneCannotBeChangedBecauseItHasDvcConfigInstalled() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13467);
	}

	public static ServerMessage servicePointTimeZoneCannotBeChangedBecauseItSharesUSWithSPInAnotherTimeZone() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13468);
	}

	public static ServerMessage servicePointTimeZoneCannotBeChangedBecauseItSharesUSWithMCInAnotherTimeZone() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13469);
	}

	/**
	 * The five strings fill the message parameters in argument order and are not formatted or
	 * checked here. Reordering the add calls changes which value appears where in the text.
	 */
	public static ServerMessage changingTimeZoneOfSPWillAlsoUpdateTimeZone(String params1, String params2, String params3, String params4, String params5) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(params1);
		parameters.addRawString(params2);
		parameters.addRawString(params3);
		parameters.addRawString(params4);
		parameters.addRawString(params5);
		return repo.getMessage(13470, parameters);
	}

	public static ServerMessage timeZoneChangesForSPMustBeMadeAtTheParentSP() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13471);
	}

	public static ServerMessage parentServicePointTimeZoneIsDifferent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(13472);
	}

	public static ServerMessage measurementReprocessingNoActivityTypeExists() {
		final MessageRepository repo = getInstance();
		return repo.getMessage(10700);
	}

	/**
	 * 
	 * @param removalDateTime
	 * @param installDateTime
	 * @return ServerMessage representing a 10095 message
	 */
	public static ServerMessage servicePointEquipmentInstallDateTimeLessThanRemovalDateTime(
			DateTime removalDateTime, DateTime installDateTime) {
		// Argument order and parameter order are removal first, install second, the reverse of the
		// method name. A caller that passes them the other way swaps the two dates shown in the
		// message.
		final MessageRepository repo = getInstance();
		MessageParameters msgParms= new MessageParameters();
		// Both values are added as localizable DateTime values, unlike the preformatted strings
		// used by eventDttmCannotBeOlderThanPrevious.
		msgParms.addLocalizableValue(removalDateTime);
		msgParms.addLocalizableValue(installDateTime);
		return repo.getMessage(10095, msgParms);
	}

}
