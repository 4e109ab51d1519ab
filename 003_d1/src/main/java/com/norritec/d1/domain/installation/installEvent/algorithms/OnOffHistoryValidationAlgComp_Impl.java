/*
 * Validates the on/off history of an install event before it is saved, and skips validation on
 * delete. The framework injects the action and the new instance through setters; every other
 * setter is left empty. invoke sets the source time zone and the target time zone first, because
 * both are used when event date times are formatted for an out-of-order message. It then walks the
 * history list in order and checks several rules: each indicator must be a valid, non-blank
 * lookup; when the soft parameter asks for it, indicators must alternate starting from the first;
 * event date times must not go backwards; and events must stay within the install/removal window.
 * Finally it applies the same window and order checks to the instance's own eventDateTime, and
 * every failure is reported through addError.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.Iterator;

/**
 * 
 * @Description - 
 * This algorithm is used to validate the on off history details before saving the install event. Config Options used:
 * 1. validateOnOffHistorySequence parameter used to control whether even and odd on/off events indicator should be the same  
 */

public class OnOffHistoryValidationAlgComp_Impl extends
		OnOffHistoryValidationAlgComp_Gen implements
		ValidateBusinessObjectAlgorithmSpot {

	/**
	 * Element names read from the new instance: the history group, the list inside it, the fields
	 * of each list entry, and the instance's install and removal date times.
	 */
	public static final String ON_OFF_HISTORY = "onOffHistory";
	public static final String ON_OFF_HISTORY_LIST = "onOffHistoryList";
	public static final String EVENT_DATE_TIME = "eventDateTime";
	public static final String ON_OFF_INDICATOR_FLG = "onOffIndicator";
	public static final String INSTALL_DATE_TIME = "installDateTime";
	public static final String REMOVAL_DATE_TIME = "removalDateTime";

	private static final String SERVICE_POINT_XPATH = "spId";
	private static final String DEVICE_CONFIG_XPATH = "deviceConfigurationId";
	private static final String INSTALL_EVENT_XPATH = "installEventId";

	/**
	 * Set during invoke before the list is walked, and read by retrieveformattedDttm when it
	 * builds error messages.
	 */
	private String installEventId = null;
	private TimeZone sourceTimeZone = null;
	private TimeZone targetTimeZone = null;

	/**
	 * Fetched on each invoke. A yes value makes the target zone come from the service point and
	 * device configuration.
	 */
	private MultiTimeZoneSupportLookup multiTimeZoneSupportLookup;

	/**
	 * Must be set before invoke, because invoke reads it first.
	 */
	private BusinessObjectActionLookup action;

	private BusinessObjectInstance newInstance;

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;

	}

	/**
	 * Left empty because this component only uses the action and the new instance.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {

	}

	@Override
	public void setEntityId(EntityId entityId) {

	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {

	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject) {
		this.newInstance = newBusinessObject;

	}

	@Override
	public void setOriginalBusinessObject(
			BusinessObjectInstance originalBusinessObject) {

	}

	@Override
	public void invoke() {

		// Deletes are not validated, so a delete reaches none of the checks below.
		if (action.isDelete()) {
			return;
		}
		Lookup firstOnOffHistoryEvent = null;
		DateTime prevEventDateTime = null;
		DateTime installDateTime = null;
		DateTime removalDateTime = null;
		COTSInstanceListNode listNode = null;
		DateTime eventDateTime = null;
		DateTime newEventDateTime = null;
		Lookup onOffIndicatorFlg = null;
		Bool validateOnOffHistorySeq = null;
		Iterator<COTSInstanceListNode> onOffHistoryListItr = null;
		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory
				.newInstance();
		multiTimeZoneSupportLookup = multiTimeZoneHelper
				.retrieveMTZSupportFeatureConfiguration("D1MT");
		sourceTimeZone = InstallationHelper.fetchTimeZone();
		// installEventId is set on both branches (inside the derivation on the first), so messages
		// always carry the event id. When the feature setting is absent or not yes, the target
		// zone equals the source zone and the shift changes no time.
		if (notNull(multiTimeZoneSupportLookup)
				&& multiTimeZoneSupportLookup.isYes()) {
			targetTimeZone = deriveTargetTimeZoneIfMTZIsEnabled();
		} else {
			targetTimeZone = sourceTimeZone;
			installEventId = newInstance.getString(INSTALL_EVENT_XPATH);
		}
		// count is the 1-based position of the current list entry and decides whether that entry
		// is the reference, an even position or an odd position.
		int count = 1;
		COTSInstanceNode newInstanceNode = newInstance.getGroup(ON_OFF_HISTORY);
		COTSInstanceList newInstanceList = newInstanceNode
				.getList(ON_OFF_HISTORY_LIST);
		installDateTime = newInstance.getDateTime(INSTALL_DATE_TIME);
		removalDateTime = newInstance.getDateTime(REMOVAL_DATE_TIME);
		// When the list is missing or empty the walk is skipped and prevEventDateTime stays null.
		// The top-level event is then checked only against the install date time.
		if (null == newInstanceList || newInstanceList.getSize() <= 0) {
		} else {
			onOffHistoryListItr = newInstanceList.iterator();
			while (onOffHistoryListItr.hasNext()) {
				listNode = onOffHistoryListItr.next();
				eventDateTime = listNode.getDateTime(EVENT_DATE_TIME);
				onOffIndicatorFlg = listNode.getLookup(ON_OFF_INDICATOR_FLG);
				// A null, blank or invalid indicator is reported but the walk continues. In the
				// message a null indicator appears as the text "null".
				if (isNull(onOffIndicatorFlg)
						|| onOffIndicatorFlg.isBlankLookupValue()
						|| (!onOffIndicatorFlg.isValidLookupValue())) {
					String indicatorValue = "null";
					if (notNull(onOffIndicatorFlg)) {
						indicatorValue = onOffIndicatorFlg.toString();
					}
					addError(MessageRepository.onOffHistoryEventIsBlank(
							indicatorValue, eventDateTime));
				}

				// The first entry sets the reference indicator and has no previous date time to
				// compare against.
				if (count == 1) {
					firstOnOffHistoryEvent = onOffIndicatorFlg;
				} else {
					// The parameter is read for each entry after the first. When it is null or
					// false, the alternation checks are skipped.
					validateOnOffHistorySeq = getValidateOnOffHistorySequence();
					if (notNull(validateOnOffHistorySeq)
							&& validateOnOffHistorySeq.isTrue()) {
						// Example with first = ON: entry 2 = ON is even and equal, so an error is
						// added; entry 3 = OFF is odd and different, so an error is added. Only
						// ON, OFF, ON, OFF passes.
						checkEvenOnOffEventsAreSame(count, onOffIndicatorFlg,
								firstOnOffHistoryEvent);
						checkOddOnOffEventsAreSame(count, onOffIndicatorFlg,
								firstOnOffHistoryEvent);
					}
					checkEventDateTimeIsBeforePrevEventDateTime(eventDateTime,
							prevEventDateTime);
				}

				// The window check applies to every entry, including the first. A null install or
				// removal date time disables its side of the check.
				checkEventDateTimeIsBeforeInstallDateTime(eventDateTime,
						installDateTime);
				checkEventDateTimeIsAfterRemovalDateTime(eventDateTime,
						removalDateTime);
				// Carrying the date time forward makes each entry compared only with its immediate
				// predecessor.
				prevEventDateTime = eventDateTime;
				count++;
			}
		}
		// The instance's own eventDateTime is compared with the install date time and, when the
		// list supplied one, with the last list entry's date time.
		newEventDateTime = newInstance.getDateTime(EVENT_DATE_TIME);
		if (notNull(newEventDateTime)) {
			checkEventDateTimeIsBeforeInstallDateTime(newEventDateTime,
					installDateTime);
			if (notNull(prevEventDateTime)) {
				checkEventDateTimeIsBeforePrevEventDateTime(newEventDateTime,
						prevEventDateTime);
			}
		}
	}

	private void checkEvenOnOffEventsAreSame(int count,
			Lookup onOffIndicatorFlg, Lookup firstOnOffHistoryEvent) {

		// On even positions the indicator must differ from the first entry's indicator. Values are
		// compared by the id field value of the lookup value.
		if (count % 2 == 0
				&& onOffIndicatorFlg.getLookupValue().fetchIdFieldValue()
						.equals(firstOnOffHistoryEvent.getLookupValue()
								.fetchIdFieldValue())) {
			addError(MessageRepository.onOffHistoryEventCannotBeSameAsPrevious());
		}
	}

	private void checkOddOnOffEventsAreSame(int count,
			Lookup onOffIndicatorFlg, Lookup firstOnOffHistoryEvent) {

		// On odd positions after the first, the indicator must equal the first entry's indicator.
		if (count % 2 != 0
				&& !onOffIndicatorFlg.getLookupValue().fetchIdFieldValue()
						.equals(firstOnOffHistoryEvent.getLookupValue()
								.fetchIdFieldValue())) {
			addError(MessageRepository.onOffHistoryEventCannotBeSameAsPrevious());
		}
	}

	private void checkEventDateTimeIsBeforeInstallDateTime(
			DateTime eventDateTime, DateTime installDateTime) {
		// if event date time is before installDateTime then an error as it is
		// invalid to have events before installation date time.
		if (notNull(installDateTime) && eventDateTime.isBefore(installDateTime)) {
			addError(MessageRepository
					.onOffEventMustBeBeforeInstallDttmAfterRemovalDttm());
		}
	}

	private void checkEventDateTimeIsAfterRemovalDateTime(
			DateTime eventDateTime, DateTime removalDateTime) {
		// if event date time is after removalDateTime then an error as it is
		// invalid to have events after removal date time.
		if (notNull(removalDateTime) && eventDateTime.isAfter(removalDateTime)) {
			addError(MessageRepository
					.onOffEventMustBeBeforeInstallDttmAfterRemovalDttm());
		}
	}

	private void checkEventDateTimeIsBeforePrevEventDateTime(
			DateTime eventDateTime, DateTime prevEventDateTime) {

		// if event date time is before the previous event date time then an
		// error as events must not be older than the previous event.
		if (eventDateTime.isBefore(prevEventDateTime)) {

			// Both date times are shifted into the target zone and formatted, so the message shows
			// them in that zone.
			String formattedEventDateTime = retrieveformattedDttm(
					eventDateTime, multiTimeZoneSupportLookup);
			String formattedPrevEventDateTime = retrieveformattedDttm(
					prevEventDateTime, multiTimeZoneSupportLookup);
			addError(MessageRepository.eventDttmCannotBeOlderThanPrevious(
					formattedEventDateTime, formattedPrevEventDateTime));
		}

	}

	/**
	 * This method will derive the TargetTimezone based on the service point
	 * and the device configuration.
	 */
	private TimeZone deriveTargetTimeZoneIfMTZIsEnabled() {
		// Reads the service point and device configuration ids from the new instance. It also
		// records installEventId for later formatting.
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		ServicePointD1 servicePoint = new ServicePointD1_Id(
				newInstance.getString(SERVICE_POINT_XPATH)).getEntity();
		DeviceConfiguration deviceConfig = new DeviceConfiguration_Id(
				newInstance.getString(DEVICE_CONFIG_XPATH)).getEntity();
		installEventId = newInstance.getString(INSTALL_EVENT_XPATH);
		targetTimeZone = timeZoneDeriver.getTimeZone(servicePoint,
				deviceConfig, null);
		return targetTimeZone;
	}

	/**
	 * Returns the date time shifted to the target time zone and formatted.
	 */
	private String retrieveformattedDttm(DateTime inputDateTime,
			MultiTimeZoneSupportLookup mtzSupportFlag) {

		// Uses the same shift settings as the information algorithm. It depends on sourceTimeZone,
		// targetTimeZone and installEventId having been set by invoke.
		ShiftDateTimeWithDuplicateHour shiftdateTime = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setDateTime(inputDateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		inputOutputData
				.setMaintenanceObject(new MaintenanceObject_Id("D1-INSTLEVT")
						.getEntity());
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setPrimaryKey1(installEventId);
		inputOutputData.setFormatDateTimeSwitch(true);
		shiftdateTime.shiftDateTimeWithDuplicateHour(inputOutputData);

		return inputOutputData.getFormattedDateTime();
	}

}
