/*
 * Validates the on/off history list of an install event business object, adding an error for each
 * blank or invalid indicator, each break in the alternating on/off pattern, each event outside the
 * install/removal window and each event older than the one before it. invoke() reads the action
 * and new instance stored by setAction and setNewBusinessObject, so both must be set before it
 * runs. It resolves the source and target time zones into fields first, because
 * retrieveformattedDttm reads them when building error messages. Errors are collected through
 * addError and do not stop the loop.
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
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

public class OnOffHistoryValidationAlgComp_Impl extends OnOffHistoryValidationAlgComp_Gen
        implements ValidateBusinessObjectAlgorithmSpot {

    /**
     * Element names read from the new business object instance; the list sits in the
     * ON_OFF_HISTORY group, and each list node carries an event time and an indicator.
     */
    public static final String ON_OFF_HISTORY = "onOffHistory";

    public static final String ON_OFF_HISTORY_LIST = "onOffHistoryList";

    public static final String EVENT_DATE_TIME = "eventDateTime";

    public static final String ON_OFF_INDICATOR_FLG = "onOffIndicator";

    public static final String INSTALL_DATE_TIME = "installDateTime";

    public static final String REMOVAL_DATE_TIME = "removalDateTime";

    /**
     * Read only when multi-time-zone support is on, to load the service point and device
     * configuration used to derive the target time zone.
     */
    private static final String SERVICE_POINT_XPATH = "spId";

    private static final String DEVICE_CONFIG_XPATH = "deviceConfigurationId";

    private static final String INSTALL_EVENT_XPATH = "installEventId";

    // App logging
    private static final Logger logger = LoggerFactory
            .getLogger(OnOffHistoryValidationAlgComp_Impl.class);

    // CONSTANT for retrieving SyncMode flag
    private static final String RETRIEVE_SYNC_MODE_SS = "D1-RTSYNCMOD";

    private static final String SYNC_MODE_XPATH = "syncMode";

    /**
     * Set on every invoke, in either time zone branch, and passed as the primary key when dates
     * are formatted for error messages.
     */
    private String installEventId = null;

    /**
     * Both zones are assigned near the start of invoke, before any check can call
     * retrieveformattedDttm.
     */
    private TimeZone sourceTimeZone = null;

    private TimeZone targetTimeZone = null;

    /**
     * Holds the feature configuration result; only a non-null value whose isYes() is true switches
     * on target time zone derivation.
     */
    private MultiTimeZoneSupportLookup multiTimeZoneSupportLookup;

    private BusinessObjectActionLookup action;

    /**
     * The only business object instance this class reads; every checked value comes from it.
     */
    private BusinessObjectInstance newInstance;

    @Override
    public void setAction(BusinessObjectActionLookup boAction) {
        action = boAction;
    }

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
        newInstance = newBusinessObject;

    }

    @Override
    public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject) {

    }

    @Override
    public void invoke() {
        // Deletions return before any check, so removing an install event is never blocked by its
        // history.
        if (action.isDelete())
            return;

        // bypass this validation for sync mode execution
        ServiceScriptInstance syncModeSSInstance = ServiceScriptInstance.create(RETRIEVE_SYNC_MODE_SS);
        // The dispatch fills the script instance, and syncMode is then read from it; a null result
        // counts as not in sync mode, so validation still runs.
        ServiceScriptDispatcher.invoke(syncModeSSInstance);
        Bool isSyncMode = syncModeSSInstance.getBoolean(SYNC_MODE_XPATH);
        // is sync mode?
        if (notNull(isSyncMode) && isSyncMode.isTrue()) {
            logger.debug("Skipping validation for sync mode execution");
            return;
        }
        // declare variables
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

        MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
        multiTimeZoneSupportLookup = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
        sourceTimeZone = InstallationHelper.fetchTimeZone();
        // is MultiTimeZone enabled?
        if (notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()) {
            // This call also stores installEventId, so both branches leave that field set.
            targetTimeZone = deriveTargetTimeZoneIfMTZIsEnabled();
        } else {
            // Without multi-time-zone support, source and target are the same zone.
            targetTimeZone = sourceTimeZone;
            // Set install_event_id from business object
            installEventId = newInstance.getString(INSTALL_EVENT_XPATH);
        }
        // set the count as 1 to check the OnOff event value is same as the first or second one respectively
        int count = 1;
        // retrieve new OnOff history Node
        COTSInstanceNode newInstanceNode = newInstance.getGroup(ON_OFF_HISTORY);
        // A null or empty list skips the loop, leaving prevEventDateTime null, so the final check
        // compares only against the install time.
        COTSInstanceList newInstanceList = newInstanceNode.getList(ON_OFF_HISTORY_LIST);
        installDateTime = newInstance.getDateTime(INSTALL_DATE_TIME);
        removalDateTime = newInstance.getDateTime(REMOVAL_DATE_TIME);
        // Iterate through each entry of OnOff History and validate the values
        if (null != newInstanceList && newInstanceList.getSize() > 0) {
            onOffHistoryListItr = newInstanceList.iterator();
            while (onOffHistoryListItr.hasNext()) {
                listNode = onOffHistoryListItr.next();
                // retrieve eventDateTime value
                eventDateTime = listNode.getDateTime(EVENT_DATE_TIME);
                // retrieve onOffIndicator value
                onOffIndicatorFlg = listNode.getLookup(ON_OFF_INDICATOR_FLG);
                // An error is added but the entry is still processed, so the later date checks run
                // on it too; the message shows "null" when no indicator is present and the
                // lookup's toString otherwise.
                if (isNull(onOffIndicatorFlg) || onOffIndicatorFlg.isBlankLookupValue()
                        || !onOffIndicatorFlg.isValidLookupValue()) {
                    String indicatorValue = "null";
                    if (notNull(onOffIndicatorFlg)) {
                        indicatorValue = onOffIndicatorFlg.toString();
                    }
                    addError(MessageRepository.onOffHistoryEventIsBlank(indicatorValue, eventDateTime));
                }
                // to check consecutive ON_OFF_INDICATOR_FLAG should not be the same
                if (count == 1) {
                    // if the current record is the first record
                    // hold the on_off_history_indicator value as firstOnOffHistoryEvent
                    firstOnOffHistoryEvent = onOffIndicatorFlg;
                } else {
                    // retrieve validate on off sequence flag
                    validateOnOffHistorySeq = getValidateOnOffHistorySequence();
                    // The sequence flag is fetched again for each entry from the second on; null
                    // or false skips the parity checks, but the date ordering check below still
                    // runs.
                    if (notNull(validateOnOffHistorySeq) && validateOnOffHistorySeq.isTrue()) {
                        // Each method guards itself by parity, so at most one can add an error per
                        // entry. With a first entry ON, the sequence ON, OFF, ON passes; ON, ON
                        // fails at count 2; ON, OFF, OFF fails at count 3.
                        checkEvenOnOffEventsAreSame(count, onOffIndicatorFlg, firstOnOffHistoryEvent);
                        checkOddOnOffEventsAreSame(count, onOffIndicatorFlg, firstOnOffHistoryEvent);
                    }
                    // Comparison starts at the second entry, where prevEventDateTime has been set
                    // by the previous iteration; equal times pass because isBefore is strict.
                    checkEventDateTimeIsBeforePrevEventDateTime(eventDateTime, prevEventDateTime);
                }

                // Runs for every entry, the first included.
                checkEventDateTimeIsBeforeInstallDateTime(eventDateTime, installDateTime);
                // to check eventDateTimeStamp should not be after removalDttm
                checkEventDateTimeIsAfterRemovalDateTime(eventDateTime, removalDateTime);
                // hold prevEventDateTime for later use in order to check the recent eventDateTime value should not be
                // before prevEventDateTime
                prevEventDateTime = eventDateTime;
                // Increments for every entry, blank ones included, so parity follows list position
                // rather than the number of valid indicators.
                count++;
            }
        }
        // retrieve new eventDateTime value to validate
        newEventDateTime = newInstance.getDateTime(EVENT_DATE_TIME);
        // The instance-level event time is compared with the install time and, when the history
        // had entries, with the last entry's time.
        if (notNull(newEventDateTime)) {
            checkEventDateTimeIsBeforeInstallDateTime(newEventDateTime, installDateTime);
            if (notNull(prevEventDateTime)) {
                checkEventDateTimeIsBeforePrevEventDateTime(newEventDateTime, prevEventDateTime);

            }
        }
    }

    /**
     * Applies only to even positions: for example, at count 2 or 4 the indicator must differ from
     * the first entry's, compared by lookup id field value.
     */
    private void checkEvenOnOffEventsAreSame(int count, Lookup onOffIndicatorFlg, Lookup firstOnOffHistoryEvent) {
        // even occurrence count, on or off flag should not be same as the first event
        if (count % 2 == 0 && onOffIndicatorFlg.getLookupValue().fetchIdFieldValue()
                .equals(firstOnOffHistoryEvent.getLookupValue().fetchIdFieldValue())) {
            addError(MessageRepository.onOffHistoryEventCannotBeSameAsPrevious());
        }

    }

    /**
     * Applies only to odd positions; count 1 is handled in invoke by storing the first event, so
     * this fires from count 3 on, where the indicator must match the first.
     */
    private void checkOddOnOffEventsAreSame(int count, Lookup onOffIndicatorFlg, Lookup firstOnOffHistoryEvent) {
        // odd occurrence count, on or off flag must be same as the first event
        if (count % 2 != 0 && !onOffIndicatorFlg.getLookupValue().fetchIdFieldValue()
                .equals(firstOnOffHistoryEvent.getLookupValue().fetchIdFieldValue())) {
            addError(MessageRepository.onOffHistoryEventCannotBeSameAsPrevious());
        }

    }

    private void checkEventDateTimeIsBeforeInstallDateTime(DateTime eventDateTime, DateTime installDateTime) {
        // A null install time disables this check; an event exactly at the install time passes.
        if (notNull(installDateTime) && eventDateTime.isBefore(installDateTime)) {
            addError(MessageRepository.onOffEventMustBeBeforeInstallDttmAfterRemovalDttm());
        }

    }

    private void checkEventDateTimeIsAfterRemovalDateTime(DateTime eventDateTime, DateTime removalDateTime) {
        // A null removal time leaves the window open-ended; an event exactly at the removal time
        // passes.
        if (notNull(removalDateTime) && eventDateTime.isAfter(removalDateTime)) {
            addError(MessageRepository.onOffEventMustBeBeforeInstallDttmAfterRemovalDttm());
        }

    }

    private void checkEventDateTimeIsBeforePrevEventDateTime(DateTime eventDateTime, DateTime prevEventDateTime) {
        // Callers guarantee prevEventDateTime is non-null: the loop calls this only from the
        // second entry on, and the final call in invoke is guarded.
        if (eventDateTime.isBefore(prevEventDateTime)) {
            // Both times are formatted through the shift routine, so the message shows them as
            // converted into the target zone.
            String formattedEventDateTime = retrieveformattedDttm(eventDateTime, multiTimeZoneSupportLookup);
            String formattedPrevEventDateTime = retrieveformattedDttm(prevEventDateTime, multiTimeZoneSupportLookup);
            addError(MessageRepository.eventDttmCannotBeOlderThanPrevious(formattedEventDateTime,
                    formattedPrevEventDateTime));
        }

    }

    // derive target time zone, if MTZ is enabled
    /**
     * this method is used to derive the target time zone by using the timeZoneDeriver
     * 
     * @return targetTimeZone
     */
    private TimeZone deriveTargetTimeZoneIfMTZIsEnabled() {
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
        // The service point and device configuration ids come straight from the new instance.
        ServicePointD1 servicePoint = new ServicePointD1_Id(newInstance.getString(SERVICE_POINT_XPATH)).getEntity();
        DeviceConfiguration deviceConfig = new DeviceConfiguration_Id(newInstance
                .getString(DEVICE_CONFIG_XPATH)).getEntity();
        installEventId = newInstance.getString(INSTALL_EVENT_XPATH);
        // The third argument is passed as null; the result is assigned to the field and also
        // returned, and invoke assigns it again.
        targetTimeZone = timeZoneDeriver.getTimeZone(servicePoint, deviceConfig, null);
        return targetTimeZone;
    }

    /**
     * Method to retrieve eventDttm and prevEventDttm formatted value by invoking shiftDateTimeWithDuplicateHour
     * routine
     * 
     * @param inputDateTime
     *            (to be formatted eventDttm and prevEventDttm)
     * @param mtzSupportFlag
     * @return formattedDttm
     */
    private String retrieveformattedDttm(DateTime inputDateTime, MultiTimeZoneSupportLookup mtzSupportFlag) {
        ShiftDateTimeWithDuplicateHour shiftdateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();
        // Input is treated as the source time zone and converted into the target time zone, using
        // the fields set earlier in invoke.
        inputOutputData.setDateTime(inputDateTime);
        inputOutputData.setTimeZone(sourceTimeZone);
        inputOutputData.setTargetTimeZone(targetTimeZone);
        inputOutputData.setMaintenanceObject(new MaintenanceObject_Id("D1-INSTLEVT").getEntity());
        inputOutputData.setInLegalSwitch(true);
        inputOutputData.setOutputLegalSwitch(true);
        // installEventId and the maintenance object identify the install event record for the
        // routine.
        inputOutputData.setPrimaryKey1(installEventId);
        inputOutputData.setFormatDateTimeSwitch(true);
        shiftdateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
        // The routine writes its result into the same data object, so the formatted string is read
        // back from inputOutputData after the call.
        return inputOutputData.getFormattedDateTime();

    }
}
