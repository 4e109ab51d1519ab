package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.dataExplorer.GTTSupportService_Gen;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.FillMissingDataWithZeroLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.PeriodicEstimationMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dom4j.Element;

/**
 * Estimation algorithm plugged in through PeriodicEstimationAlgorithmSpot; the fields below carry
 * state from one step of invoke to the next, so an instance relies on
 * setPeriodicEstimationInputData being called before invoke.
 */
public class CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp_Impl
        extends CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp_Gen
        implements PeriodicEstimationAlgorithmSpot {

    /**
     * Element names read from the measuring component type lite business object;
     * secondsPerInterval is also kept on the instance for the contiguity queries.
     */
    private static final String SECONDS_PER_INTERVAL                   = "secondsPerInterval";
    private static final String MC_TYPE_LITE_BO                        = "D1-MCTypeEstimateParmsLiteBO";
    private static final String MEASURING_COMPONENT_TYPE               = "measuringComponentType";
    private static final String NUMBER_OF_HOURS_TO_ESTIMATE            = "numberOfHoursToEstimate";
    /**
     * Used in HQL date arithmetic to express one interval in days, e.g. 900 seconds per interval
     * becomes 900 / 86400 added to a measurement date time.
     */
    private static final int    SECONDS_PER_DAY                        = 86400;
    /**
     * Characteristic type that links the measuring component log entry to the created To Do entry;
     * no log entry is written if it does not exist.
     */
    private static final String TODO_CHARACTERISTIC_TYPE               = "F1-TODO";
    /**
     * Element names of the initial measurement data business object built in
     * createEstimationIMDUsingMeasurements; the from and to values are also copied into the
     * pre-VEE group.
     */
    private static final String FROM_DTTM                              = "fromDateTime";
    private static final String TO_DTTM                                = "toDateTime";
    private static final String PRE_VEE_GROUP                          = "preVEE";
    private static final String PRE_VEE_START_DT                       = "stDt";
    private static final String PRE_VEE_END_DT                         = "enDt";
    private static final String BO                                     = "bo";
    /**
     * Element and business object names used to write the latest measurement date time back to the
     * measuring component with a fast update.
     */
    private static final String MEASURING_COMPONENT_ID                  = "measuringComponentId";
    private static final String MC_LITE_BO                             = "D1-MCLite";
    private static final String LATEST_MEASUREMENT_DTTM                = "latestMeasurementDateTime";
    /**
     * Service invoked to insert the expected interval end date times into the generic temporary
     * table that the gap query reads.
     */
    private static final String INSGTTBS                               = "F1INSGTT";
    private static final String TIME_ZONE                              = "timeZone";
    /**
     * Names used to read the MDM master configuration and its widespread outage group, which
     * decides whether an effective suppression activity still blocks estimation.
     */
    private static final String MDM_MASTER_CONFIG_BO_NAME              = "D2-MDMMasterConfig";
    private static final String BO_NODE                                = "bo";
    private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP   = "estimationEligibilityForWidespreadOutages";
    private static final String FILL_MISSING_WITH_ZERO_FLG             = "fillMissingDataWithZero";
    private static final String DAYS_BEFORE_FILLING_ZERO               = "daysBeforeFillingWithZero";
    /**
     * processData flags and the pre-VEE shift flag set on each new initial measurement data
     * record; the time zone converted and shift flags are set only if the record's schema defines
     * them.
     */
    private static final String PROCESS_DATA_NODE                      = "processData";
    private static final String DISABLE_RE_ESTIMATE                    = "disableReEstimate";
    private static final String TIME_ZONE_CONVERTED_FLG                = "isTimeZoneConverted";
    private static final String IN_SHIFT_NODE                          = "inShift";
    /**
     * Option type read from the measurement data feature configuration; its first value is the
     * number of hours to look back for a usable measurement.
     */
    private static final String OPTION_TYPE                            = "D1HR";
    /**
     * Element receiving the data source lookup on each created initial measurement data record.
     */
    private static final String DATA_SOURCE                            = "dataSource";

    /**
     * Pre-VEE group of the initial measurement data record being built; only read and written
     * inside createEstimationIMDUsingMeasurements.
     */
    private COTSInstanceNode                 preVEEGroup;
    /**
     * Input supplied by the caller; readMeasuringComponentTypeBO and getTempEstimationToDateTime
     * read the measuring component and the device configuration end date time from it.
     */
    private PeriodicEstimationInputData      algorithmInputData;
    private MeasuringComponent               measuringComponent;
    /**
     * Set to true only when the measuring component has no latest measurement date time and there
     * is no current install event; invoke then stops without estimating.
     */
    private Boolean                          isExit                    = false;
    /**
     * Interval length from the type business object; used to step to the next interval when
     * looking for contiguous measurements.
     */
    private TimeInterval                     secondsPerInterval;
    /**
     * Hours to estimate beyond process time minus hours to wait in the rolling delay method
     * without a cut-off time; null or zero means nothing is estimated.
     */
    private BigDecimal                       numberOfHoursToEstimate;
    /**
     * Last measuring component lite instance sent to fast update; it only holds the most recent
     * write.
     */
    private BusinessObjectInstance           boInstance;
    /**
     * Zero until processInstallEventList handles its first install period; afterwards later
     * periods first check for contiguous measurements before estimating.
     */
    private int                              firstPeriod               = 0;
    /**
     * Installation time zone, fetched on the first legal/standard conversion; the cut-off
     * calculations read it directly, which works because performEstimation converts the process
     * date time before calling them.
     */
    private TimeZone                         sourceTimeZone            = null;

    @Override
    public void setPeriodicEstimationInputData(PeriodicEstimationInputData algorithmInputData) {
        // Stores the input for invoke; nothing is read from it until readMeasuringComponentTypeBO.
        this.algorithmInputData = algorithmInputData;

    }

    /**
     * Runs the steps in a fixed order: measuringComponent must be loaded before the device
     * configuration, install event and window can be derived, and the estimation from date time is
     * computed and saved on the component even when a suppression activity then stops estimation.
     */
    @Override
    public void invoke() {

        // validate soft parameters
        validateSoftParameters();

        // Read MC Type BO and retrieve seconds per interval
        readMeasuringComponentTypeBO();

        // Retrieve Device Configuration
        DeviceConfiguration dvcCnfg = measuringComponent.fetchDeviceConfiguration();
        // Without a device configuration there is no install history to query, so no estimation
        // happens.
        if (isNull(dvcCnfg)) {
            return;
        }

        // Fetch install event
        InstallEvent currentInstallEvent = dvcCnfg.retrieveCurrentInstallationInformation(getProcessDateTime());

        /*
         * Estimation starts from latest MC measurement date time. If null then it is derived from recent usable
         * measurements and the current install event.
         */
        DateTime tempEstimationFromDateTime = determineEstimationFromDateTime(currentInstallEvent);
        // isExit is raised inside determineEstimationFromDateTime when no starting point can be
        // derived; the returned null must not reach performEstimation.
        if (isExit) {
            return;
        }

        /*
         * Check if requested Service Point have any estimation suppression activities Estimation suppression activities
         * are in one of the statuses except FINAL status. Estimation suppression activities are suppression activities
         * that indicates if any re-estimation is to be suppressed or not.
         */

        boolean isEstimationSuppresstionActFound = retrieveEstimationSuppressionActivities(currentInstallEvent);
        // An effective suppression activity ends processing after the estimation from date time
        // has already been stored on the measuring component.
        if (isEstimationSuppresstionActFound) {
            return;
        }
        // Perform estimation
        performEstimation(currentInstallEvent, tempEstimationFromDateTime, dvcCnfg);
    }

    /**
     * @param currentInstallEvent
     */
    private boolean retrieveEstimationSuppressionActivities(InstallEvent currentInstallEvent) {
        // Zero days means that, when the zero fill flag is set, suppression holds only at the
        // exact start instant of the activity.
        int daysBeforeFillingZeroVal = 0;
        FillMissingDataWithZeroLookup fillMissingDataWithZeroLookup = null;
        // With no current install event there is no service point to check, so estimation is not
        // suppressed.
        if (notNull(currentInstallEvent)) {
            ServicePointD1_Id spId = currentInstallEvent.getServicePoint().getId();
            List<SQLResultRow> activitiesList = retrieveNonFinalEstimationSuppressionActivities(spId);
            // No non-final suppression activity for the service point means estimation may go
            // ahead.
            if (!(notNull(activitiesList) && !activitiesList.isEmpty())) {
                return false;
            }
            // Activities are checked one by one; the first one that is effective now and not yet
            // past its zero fill delay suppresses estimation, while an effective one past the
            // delay lets the loop move on.
            for (SQLResultRow resultActivity : activitiesList) {
                // Determine the period on which Estimation suppression activity will be effective
                DateTime estSupStartDateTime = resultActivity.getDateTime("START_DTTM");
                DateTime estSupEndDateTime = resultActivity.getDateTime("END_DTTM");
                // The activity window is inclusive at both ends, and a null END_DTTM leaves it
                // open-ended.
                DateTime systemDateTime = getProcessDateTime();
                
                /*
                 * Check if system date time lies between the determined period meaning estimation activity is effective
                 * for this Measuring Component
                 */
                if (systemDateTime.isSameOrAfter(estSupStartDateTime)
                        && (isNull(estSupEndDateTime) || systemDateTime.isSameOrBefore(estSupEndDateTime))) {
                    BusinessObjectInstance masterConfigInstance = readMDMMasterConfiguration();
                    // If the master configuration cannot be read, the remaining activities are not
                    // checked and estimation proceeds.
                    if (isNull(masterConfigInstance)) {
                        return false;
                    }
                    // Read estimationEligibilityForWidespreadOutages group from MDM master configuration
                    Element estimationEliForWidespreadGrp = masterConfigInstance.getElement().element(
                            EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);
                    // Both the group and the fill flag element must exist; otherwise the lookup
                    // stays null and the activity suppresses estimation.
                    if (notNull(estimationEliForWidespreadGrp)
                            && notNull(estimationEliForWidespreadGrp.element(FILL_MISSING_WITH_ZERO_FLG))) {

                        fillMissingDataWithZeroLookup = (FillMissingDataWithZeroLookup) LookupHelper.getLookupInstance(
                                FillMissingDataWithZeroLookup.class, estimationEliForWidespreadGrp
                                        .elementText(FILL_MISSING_WITH_ZERO_FLG));
                        // Worked case: an activity starting at day 1 00:00 with 3 days configured
                        // suppresses estimation up to and including day 4 00:00, then stops
                        // blocking when the fill flag is non-blank.
                        String daysBeforeFillingZeroElement = estimationEliForWidespreadGrp
                                .elementText(DAYS_BEFORE_FILLING_ZERO);

                        if (notNull(daysBeforeFillingZeroElement)) {
                            // Non-numeric text raises NumberFormatException from Integer.parseInt.
                            daysBeforeFillingZeroVal = Integer.parseInt(daysBeforeFillingZeroElement);
                        }
                    }
                    // Suppress estimation unless zero filling applies after the configured number of days
                    if (isNull(fillMissingDataWithZeroLookup) || fillMissingDataWithZeroLookup.isBlankLookupValue()
                            || (systemDateTime.isSameOrBefore(estSupStartDateTime.addDays(daysBeforeFillingZeroVal)))) {
                        // estimation to not perform
                        return true;
                    }
                }
            }
        }
        // Reached when no activity is effective now or every effective one has passed its zero
        // fill delay.
        return false;
    }

    /**
     * @return
     */
    private BusinessObjectInstance readMDMMasterConfiguration() {
        // Read MDM master configuration for the estimation eligibility for widespread outages group
        BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(MDM_MASTER_CONFIG_BO_NAME);
        // The master configuration record is identified by its own business object name set in the
        // bo element.
        masterConfigInstance.set(BO_NODE, MDM_MASTER_CONFIG_BO_NAME);
        // A null result is treated by the caller as missing configuration.
        masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);
        return masterConfigInstance;
    }

    /**
     * @param spId
     * @return
     */
    private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id spId) {
        // Selects activities whose type uses the soft parameter business object and has status
        // flag 'D1AC', whose lifecycle status condition is not 'F1FL', and which are related to
        // the given service point through a 'D1-SP' related object of type 'D1RO'.
        StringBuilder queryStringBuilder                           = new StringBuilder();
        queryStringBuilder.append(
                " select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ")
                .append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ REL ")
                .append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter ").append(
                        "AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ").append(
                        "AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ")
                .append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ").append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ")
                .append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ").append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ")
                .append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ").append("AND   REL.PK_VALUE1 = :currentServicePointId  ")
                .append("AND   REL.MAINT_OBJ_CD = 'D1-SP' ")
                .append("AND   REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
        PreparedStatement                 statement                    = null;
        List<SQLResultRow>                result                       = null;
        // The statement is closed in the finally block whether or not the list call fails.
        try {
            statement = createPreparedStatement(queryStringBuilder.toString(),
                    CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
            // The activity type business object code comes from the algorithm's soft parameter.
            statement.bindId("ActivityTypeBOFromSoftParameter", new BusinessObject_Id(getEstimationSuppressionActivityTypeBO()));
            statement.bindId("currentServicePointId", spId);
            result = statement.list();
        } finally {
            if (notNull(statement)) {
                statement.close();
            }
        }
        return result;
    }

    private void validateSoftParameters() {
        // Both flags set to No would leave the algorithm with nothing to produce.
        if (getCreateInitialMeasurement().isNo() && getCreateToDoEntry().isNo()) {
            addError(MessageRepository.createToDoAndCreateIMDFlagsCannotBeSetToNoAtTheSameTime());
        }

        if (getCreateToDoEntry().isYes()) {
            // A To Do type is required because createToDo builds the entry from it.
            if (isBlankOrNull(getToDoType())) {
                addError(MessageRepository.toDoTypeRequiredIfCreateToDoFlagSetToYes());
            }
        }
    }

    /**
     * Read MC type BO to retrieve seconds per interval and number of hours to estimate.
     */
    private void readMeasuringComponentTypeBO() {
        // Loads the measuring component that every later step reads, so this must run before any
        // other estimation step.
        measuringComponent = algorithmInputData.getMeasuringComponent();
        BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);
        // The lite business object is keyed by the measuring component type code.
        mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent.getMeasuringComponentType().getId()
                .getIdValue());
        mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
        secondsPerInterval = mcTypeBoInstance.getTimeInterval(SECONDS_PER_INTERVAL);
        // May be null; getTempEstimationToDateTime returns no window when it is null or zero and
        // no cut-off time applies.
        numberOfHoursToEstimate = mcTypeBoInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
        secondsPerInterval = mcTypeBoInstance.getTimeInterval(SECONDS_PER_INTERVAL);
        if (isNull(secondsPerInterval)) {
            addError(MessageRepository.secondsPerIntervalMissingFromMCTpye(measuringComponent.getMeasuringComponentType()
                    .getId()));
        }
        // A zero interval cannot define interval boundaries for rounding, temporary table rows or
        // contiguity checks.
        if (secondsPerInterval.getAsSeconds() == 0) {
            addError(MessageRepository.secondsPerIntervalIsZero(measuringComponent.getMeasuringComponentType().getId()));
        }
        // Hours to wait is subtracted from the process date time in performEstimation and in the
        // cut-off calculation, so a missing or zero value is reported here.
        if (isNull(measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation())) {
            addError(MessageRepository.numberOfHoursToWaitBeforeEstimateMissingFromMCTpye(measuringComponent.getMeasuringComponentType()
                    .getId()));
        }
        if (measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation().compareTo(BigInteger.ZERO) == 0) {
            addError(MessageRepository.numberOfHoursToWaitIsZero(measuringComponent.getMeasuringComponentType().getId()));
        }

    }

    /**
     * Determines "estimation from" date time.
     * 
     * @param currentInstallEvent
     * @return
     */
    private DateTime determineEstimationFromDateTime(InstallEvent currentInstallEvent) {
        // Holds the candidate start of estimation, in standard time, while it is advanced through
        // the install history.
        DateTime tempEstimationFromDateTime = null;
        /* Set estimation from date time to latest measurement date time. */
        DateTime mcLatestMeasurementDateTime = measuringComponent.getLatestMeasurementDateTime();
        // With no stored latest measurement, the start is rebuilt from a look-back window and the
        // current install event.
        if (isNull(mcLatestMeasurementDateTime)) {
            // Retrieve number of hours to retrieve latest mesurement
            BigInteger noOfHoursPastToRetLastestMsrmtDTTM = getNoOfHoursPastFromFeatureConfiguration();
            // Without the feature configuration option the value stays null, and the install date
            // time becomes the start.
            if (notNull(noOfHoursPastToRetLastestMsrmtDTTM)) {
                // Calculate date time that many hours past than current date time
                DateTime startDateTime = getProcessDateTime().addHours(-noOfHoursPastToRetLastestMsrmtDTTM.intValue());
                // Latest measurement in the window not flagged as do not use; if there is none,
                // the window start itself is used.
                DateTime latestUsableMeasurement = retrieveLatestUsableMeasurement(startDateTime, getProcessDateTime());
                if (notNull(latestUsableMeasurement)) {
                    tempEstimationFromDateTime = latestUsableMeasurement;
                } else {
                    tempEstimationFromDateTime = getProcessDateTime().addHours(
                            -noOfHoursPastToRetLastestMsrmtDTTM.intValue());
                }
            }
            // Retrieve estimation from date time if latest measurement date time on measuring component is null.
            tempEstimationFromDateTime = getEstimationFromDateTimeIfLatestMsrmtIsNull(currentInstallEvent,
                    tempEstimationFromDateTime);
            // The helper keeps the later of this value and the install date time and saves it on
            // the measuring component; isExit means there was no current install event.
            if (isExit) {
                return null;
            }
        } else {
            // A stored latest measurement date time is used as is, without comparing it with the
            // install date.
            tempEstimationFromDateTime = mcLatestMeasurementDateTime;
        }
        // Upper bound for the install history walk; the from bound is shifted to legal time before
        // the query because install event date times are handled as legal time.
        DateTime processDateTime = getProcessDateTime();

        List<SQLResultRow> installEventList = retrieveInstallationEventsActiveBetweenFromDateTimeAndToDateTime(
                convertStandardlDateTimeIntoLega(tempEstimationFromDateTime), processDateTime);
        // Events arrive in ascending install order, so the walk moves forward in time.
        for (SQLResultRow resultRow : installEventList) {
            DateTime installDateTime = resultRow.getDateTime("D1_INSTALL_DTTM");
            DateTime removalDateTime = resultRow.getDateTime("D1_REMOVAL_DTTM");
            // Shift install and removal date time to standard date time
            DateTime standardInstallDataTime = convertLegalDateTimeIntoStandard(installDateTime);
            DateTime standardRemovalDateTime = null;
            if (notNull(removalDateTime)) {
                standardRemovalDateTime = convertLegalDateTimeIntoStandard(removalDateTime);
            }

            // Set estimation from date time from installation event date or latest measurement date time whichever is
            // later.
            if (notNull(standardInstallDataTime)) {
                // Estimation never starts before the device was installed for this event.
                if (tempEstimationFromDateTime.isBefore(standardInstallDataTime)) {
                    tempEstimationFromDateTime = standardInstallDataTime;
                }
            }

            // End date time is the install event removal date time, or the processing date time if not removed
            DateTime tempEndDateTime = notNull(standardRemovalDateTime) ? standardRemovalDateTime : processDateTime;
            // Count usable measurements in the install event period
            BigInteger actualNumberOfIntervals = calculateActuallNumberOfIntervals(tempEndDateTime,
                    tempEstimationFromDateTime);
            // Advance estimation from date time to the latest contiguous measurement if possible
            tempEstimationFromDateTime = processActualNoOfIntervalsGreaterThanZero(actualNumberOfIntervals,
                    tempEndDateTime, tempEstimationFromDateTime);
            /**
             * Move on to the next install event only when the arrived estimation from date time equals this install
             * event's removal date time.
             **/
            if (isNull(standardRemovalDateTime) || tempEstimationFromDateTime.compareTo(standardRemovalDateTime) != 0) {
                // The walk moves to the next event only if contiguous measurements reached exactly
                // this event's removal date time; an open event or any gap ends it. Example:
                // removal at day 2 12:00 and a contiguous run ending at day 2 12:00 lets the next
                // event continue from there.
                break;
            }
        }
        /** Update measuring component for latest measurement date time only when latest measurement field is null or latest measurement date time is not equal to estimation from date time **/
        if (isNull(mcLatestMeasurementDateTime)
                || mcLatestMeasurementDateTime.compareTo(tempEstimationFromDateTime) != 0) {
            // In the null branch this always writes, after the helper has already saved a value;
            // otherwise it writes only when the walk moved the start.
            updateMeasuringComponent(tempEstimationFromDateTime);
        }
        return tempEstimationFromDateTime;
    }

    /**
     * @return
     */
    private BigInteger getNoOfHoursPastFromFeatureConfiguration() {
        // Returns the look-back hours from the first option of the configured type, or null when
        // the configuration, the option or its value is missing or blank.
        BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;
        // Retrieve measurement data feature configuration
        FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache
                .getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
        if (isNull(configInfo)) {
            return null;
        }
        List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
        try {
            String noOfHoursPastStr = "";
            // Only the first option value is considered.
            if (notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0))) {
                noOfHoursPastStr = ((FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();
            }
            if (notBlank(noOfHoursPastStr)) {
                noOfHoursPastToRetLastestMsrmtDTTM = new BigInteger(noOfHoursPastStr);
            }
        } catch (ApplicationError ae) {
            // An ApplicationError while reading the option is reported as an error message.
            addError(MessageRepository.unableToRetrieveNoOfHours());
        }
        return noOfHoursPastToRetLastestMsrmtDTTM;
    }

    /**
     * @param startDateTime
     * @param endDateTime
     * @return
     */
    private DateTime retrieveLatestUsableMeasurement(DateTime startDateTime, DateTime endDateTime) {
        // Both window ends are inclusive and measurements flagged as do not use are ignored.
        String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.useMeasurement <> :useFlag and mt.id.measurementDateTime >= :startDateTime and mt.id.measurementDateTime <= :endDateTime ";
        Query<DateTime> query = createQuery(hqlStr, CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
        query.bindEntity("mc", measuringComponent);
        query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
        query.bindDateTime("startDateTime", startDateTime);
        query.bindDateTime("endDateTime", endDateTime);
        // The maximum measurement date time in the window is the latest usable measurement.
        query.addResult("latestMeasurement", "max(mt.id.measurementDateTime)");
        // No usable measurement in the window yields null.
        if (isNull(query.firstRow())) {
            return null;
        }
        return query.firstRow();
    }

    /**
     * @param latestMsrmtDateTime
     */
    private void updateMeasuringComponent(DateTime latestMsrmtDateTime) {
        // Builds a lite instance carrying just the component id and the new latest measurement
        // date time and sends it through a fast update.
        boInstance = BusinessObjectInstance.create(MC_LITE_BO);
        boInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
        boInstance.set(LATEST_MEASUREMENT_DTTM, latestMsrmtDateTime);
        BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
    }

    /**
     * @param currentInstallEvent
     * @param tempEstimationFromDateTime
     * @param dvcCnfg
     */
    private void performEstimation(InstallEvent currentInstallEvent, DateTime tempEstimationFromDateTime,
            DeviceConfiguration dvcCnfg) {

        // get processing date time in standard time
        DateTime processDateTimeInStandard = convertLegalDateTimeIntoStandard(getProcessDateTime());
        // add hours to be waited before estimation
        if (tempEstimationFromDateTime.isAfter(processDateTimeInStandard.addHours(-measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation()
                .intValue()))) {
            // Nothing is estimated while the start is still inside the wait period. Example:
            // process date time 12:00 standard and 4 hours to wait give 08:00; a start of 09:00 is
            // after it, so the method returns. The conversion above also loads the installation
            // time zone used by the cut-off calculations.
            return;
        }

        // Determine estimation to date time
        DateTime tempEstimationToDateTime = getTempEstimationToDateTime(processDateTimeInStandard,
                currentInstallEvent, tempEstimationFromDateTime);
        // A null end means the window is empty or not yet eligible under the configured periodic
        // estimation method.
        if (isNull(tempEstimationToDateTime)) {
            return;
        }

        // The To Do entry is raised before any initial measurement data is added and carries the
        // estimation start in its message.
        if (getCreateToDoEntry().isYes()) {
            // Create ToDo entry
            createToDo(tempEstimationFromDateTime);
        }

        // Initial measurement data is only created for install periods that overlap the estimation
        // window.
        if (getCreateInitialMeasurement().isYes()) {
            // Determine installation event integrity and retrieve list of install event
            List<SQLResultRow> installEventList = retrieveInstallationEventsActiveBetweenFromDateTimeAndToDateTime(
                    convertStandardlDateTimeIntoLega(tempEstimationFromDateTime), tempEstimationToDateTime);

            // Each overlapping install period is clipped to the window and estimated separately.
            if (notNull(installEventList)) {
                processInstallEventList(installEventList, tempEstimationFromDateTime, tempEstimationToDateTime,
                        dvcCnfg);
            }
        }
    }

    /**
     * @param installEventList
     * @param tempEstimationFromDateTime
     * @param tempEstimationToDateTime
     * @param dvcCnfg
     */
    private void processInstallEventList(List<SQLResultRow> installEventList, DateTime tempEstimationFromDateTime,
            DateTime tempEstimationToDateTime, DeviceConfiguration dvcCnfg) {
        // End of the previous install period, compared with the component's stored latest
        // measurement when a later period is already fully measured.
        DateTime tempPreviousToDateTime = null;
        // Periods are visited in ascending install order.
        for (SQLResultRow resultRow : installEventList) {
            DateTime legalInstallDateTime = resultRow.getDateTime("D1_INSTALL_DTTM");
            DateTime legalRemovalDateTime = resultRow.getDateTime("D1_REMOVAL_DTTM");
            // Shift fromDate to standard if not null make it estimationFromDateTime
            DateTime standardFromDateTime = convertLegalDateTimeIntoStandard(legalInstallDateTime);
            // The period start is clipped so no interval before the estimation start is estimated.
            if (standardFromDateTime.isBefore(tempEstimationFromDateTime)) {
                standardFromDateTime = tempEstimationFromDateTime;
            }

            // Shift toDate to standard if not null then compare with the processing to date select the most early out
            // of two
            DateTime standardToDateTime = null;
            // An open install event runs to the estimation end; a removed one ends at the earlier
            // of its removal and the estimation end.
            if (isNull(legalRemovalDateTime)) {
                standardToDateTime = tempEstimationToDateTime;
            } else {
                standardToDateTime = convertLegalDateTimeIntoStandard(legalRemovalDateTime);
                if (standardToDateTime.isAfter(tempEstimationToDateTime)) {
                    standardToDateTime = tempEstimationToDateTime;
                }
            }

            // Example with 900-second intervals: a start of 10:07 rounds down to 10:00 and an end
            // of 10:52 rounds up to 11:00, so whole intervals are covered.
            DateTime startDateTime = roundDateTime(standardFromDateTime, RoundingMethodD1Lookup.constants.ROUND_DOWN);
            DateTime endDateTime = roundDateTime(standardToDateTime, RoundingMethodD1Lookup.constants.ROUND_UP);
            // The initial measurement data business object to create is named by an option on the
            // measuring component's business object.
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponent
                    .getBusinessObject().getId().getIdValue());
            String boOptionValue = boInfo.getOption(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
            // Without that option no period is estimated, including the ones not yet visited.
            if (isBlankOrNull(boOptionValue)) {
                // Estimation Initial Measurement Data BO option missing on measuring component business object
                return;
            }
            // The first period is estimated over its whole span, with the gaps found by
            // identifyGapsAndPerformEstimation.
            if (firstPeriod == 0) {
                firstPeriod = firstPeriod + 1;
                identifyGapsAndPerformEstimation(startDateTime, endDateTime, boOptionValue, dvcCnfg);
            } else {
                // Later periods look for the end of the first contiguous run of usable
                // measurements from the period start, with no upper bound.
                DateTime continuousMeasurementDateTime = getLatestContinuousMeasurementDateTime(startDateTime, null);
                if (isNull(continuousMeasurementDateTime)) {
                    // No such measurement: the whole period is searched for gaps.
                    identifyGapsAndPerformEstimation(startDateTime, endDateTime, boOptionValue, dvcCnfg);
                    tempPreviousToDateTime = endDateTime;
                    continue;
                } else {
                    // The run ends inside the period, so gap searching starts at the run's end.
                    if (continuousMeasurementDateTime.compareTo(endDateTime) < 0) {
                        startDateTime = continuousMeasurementDateTime;
                        identifyGapsAndPerformEstimation(startDateTime, endDateTime, boOptionValue, dvcCnfg);
                    } else {
                        // Measurements cover the period; the stored latest measurement is advanced
                        // only if it still equals the previous period's end.
                        DateTime mcLatestMsrmtDttm = measuringComponent.getLatestMeasurementDateTime();
                        if (mcLatestMsrmtDttm.compareTo(tempPreviousToDateTime) == 0) {
                            updateMeasuringComponent(continuousMeasurementDateTime);
                        }
                    }

                }
            }
            tempPreviousToDateTime = endDateTime;

        }
    }

    /**
     * @param toDateTimeValue
     * @param roundingMethod
     * @return
     */
    private DateTime roundDateTime(DateTime toDateTimeValue, RoundingMethodD1Lookup roundingMethod) {
        // Returns the input unchanged when it is null or already on an interval boundary;
        // otherwise IntervalPeriodHelper rounds it with the given method, using the interval from
        // the measuring component type entity.
        DateTime roundedToDateTimeValue = null;
        if (notNull(toDateTimeValue)) {
            // Read seconds per interval from measuring component
            TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
            // Check if date time is not multiple of SPI
            Bool isMultipleOfSPI = isDateTimeMultipleOfSPI(toDateTimeValue, spi);
            if (isMultipleOfSPI.isFalse()) {
                IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
                // Round date time to an SPI boundary using the given rounding method
                roundedToDateTimeValue = intervalPeriodHelper.roundDateTime(toDateTimeValue, spi, roundingMethod);
                return roundedToDateTimeValue;
            }
        }
        return toDateTimeValue;
    }

    /**
     * @param dateTime
     * @param spi
     * @return
     */
    private Bool isDateTimeMultipleOfSPI(DateTime dateTime, TimeInterval spi) {
        // Measures the seconds since DateTime.MIN and tests divisibility by the interval. Example:
        // with 3600-second intervals, an offset of 7200 seconds is on a boundary and 7260 is not.
        TimeInterval timeInterval = null;
        timeInterval = dateTime.difference(DateTime.MIN);
        long timeIntervalInSeconds = timeInterval.getAsSeconds();
        if (timeIntervalInSeconds % spi.getAsSeconds() == 0) {
            return Bool.TRUE;
        }
        return Bool.FALSE;
    }

    /**
     * This function is used to convert Legal date time into standard date time
     * 
     * @param legalDateTime
     * @return
     */
    private DateTime convertLegalDateTimeIntoStandard(DateTime legalDateTime) {
        // The installation time zone is fetched once and then reused by every conversion.
        if (isNull(sourceTimeZone)) {
            sourceTimeZone = InstallationHelper.fetchTimeZone();
        }
        ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
        // Source and target are the same zone, so only the daylight saving offset is removed.
        DateTime standardDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, legalDateTime, null);
        return standardDateTime;
    }

    /**
     * This function is used to convert standard date time into legal date time
     * 
     * @param standardDateTime
     * @return
     */
    private DateTime convertStandardlDateTimeIntoLega(DateTime standardDateTime) {
        // Shares the cached installation time zone with convertLegalDateTimeIntoStandard.
        if (isNull(sourceTimeZone)) {
            sourceTimeZone = InstallationHelper.fetchTimeZone();
        }
        ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
        // Source and target are the same zone, so only the daylight saving offset is added back.
        DateTime legalDateTime = shiftDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone, standardDateTime);
        return legalDateTime;
    }

    /**
     * @param dvcCnfgEndDateTime
     * @param currentInstallEvent
     * @param tempEstimationFromDateTime
     * @return
     */
    private DateTime getMinimumEffectiveEndDateTime(DateTime dvcCnfgEndDateTime, InstallEvent currentInstallEvent,
            DateTime tempEstimationFromDateTime) {
        // Chooses a removal date time that may cap the window: the current install event's removal
        // or, without one, the removal of the first install event returned for the process date
        // time when that removal lies after the estimation start.
        DateTime tempRemovalDateTime = null;
        if (notNull(currentInstallEvent)) {
            tempRemovalDateTime = currentInstallEvent.getRemovalDateTime();
        } else {
            // retrieve current installation information
            List<QueryResultRow> installEventList1 = retrieveCurrentInstallationInformation(getProcessDateTime());
            if (notNull(installEventList1)) {
                Iterator<QueryResultRow> installEventListListItr = installEventList1.listIterator();
                // Only the first row of the query result is examined.
                if (installEventListListItr.hasNext()) {
                    QueryResultRow row = installEventListListItr.next();
                    InstallEvent_Id installEvetId = (InstallEvent_Id) row.get("installEventId");
                    InstallEvent installEvent1 = installEvetId.getEntity();
                    // A removal at or before the estimation start is ignored, leaving the device
                    // configuration end as the only cap.
                    if (notNull(installEvent1.getRemovalDateTime())
                            && installEvent1.getRemovalDateTime().isAfter(tempEstimationFromDateTime)) {
                        tempRemovalDateTime = installEvent1.getRemovalDateTime();
                    }
                }
            }
        }
        // Combines the removal with the device configuration end according to the ignore soft
        // parameter.
        DateTime tempMCEffectiveEndDttm = getTempEffectiveDttm(tempRemovalDateTime, dvcCnfgEndDateTime);
        return tempMCEffectiveEndDttm;
    }

    /**
     * @param tempRemovalDateTime
     * @param dvcCnfgEndDateTime
     * @return
     */
    private DateTime getTempEffectiveDttm(DateTime tempRemovalDateTime, DateTime dvcCnfgEndDateTime) {
        // With no removal the device configuration end is used, possibly null. With a removal, the
        // soft parameter set to Yes keeps the removal; otherwise the earlier of removal and
        // configuration end is used. Example: removal day 5 and configuration end day 3 give day 3
        // unless the flag is Yes.
        DateTime tempMCEffectiveEndDateTime = null;
        if (notNull(tempRemovalDateTime)) {
            DateTime minDateTime2;
            if (!(isNull(getIgnoreDCEffectiveDateForHorizonEnd()))
                    && getIgnoreDCEffectiveDateForHorizonEnd().isYes()) {
                minDateTime2 = tempRemovalDateTime;
            } else {
                if (notNull(dvcCnfgEndDateTime) && dvcCnfgEndDateTime.isBefore(tempRemovalDateTime)) {
                    minDateTime2 = dvcCnfgEndDateTime;
                } else {
                    minDateTime2 = tempRemovalDateTime;
                }
            }
            tempMCEffectiveEndDateTime = minDateTime2;
        } else {
            tempMCEffectiveEndDateTime = dvcCnfgEndDateTime;
        }
        return tempMCEffectiveEndDateTime;
    }

    /**
     * This function is used to retrieve current installation information for measuring component.
     * 
     * @param processDateTime:
     *            A parameter of DateTime type Used as input to the function which says that we should get MC active on
     *            this date time.
     * @return :List<QueryResultRow> returns instance of query row after executing all query.
     */
    private List<QueryResultRow> retrieveCurrentInstallationInformation(DateTime processDateTime) {
        // Uses the private createQuery builder, then binds the component's device configuration
        // and the reference date time.
        StringBuffer queryStringBuffer = createQuery();

        Query<QueryResultRow> installEventQuery = createQuery(queryStringBuffer.toString(), getClass().getName());
        installEventQuery.bindEntity("deviceConfiguration", measuringComponent.fetchDeviceConfiguration());
        installEventQuery.bindDateTime("refDttm", processDateTime);
        installEventQuery.addResult("installEventId", "ie.id");
        installEventQuery.addResult("installDateTime", "ie.installDateTime");
        // getMinimumEffectiveEndDateTime reads only the first row of this ordering.
        installEventQuery.orderBy("installDateTime", -1);
        return installEventQuery.list();
    }

    /**
     * This method creates query to return install event for given device configuration before a given date time
     * 
     * @return : The formatted HQL query string and Param: none
     */
    private StringBuffer createQuery() {
        // HQL without a select clause; the result columns are added by addResult in
        // retrieveCurrentInstallationInformation.
        StringBuffer queryStringBuffer = new StringBuffer();
        queryStringBuffer.append(" from InstallEvent ie ");
        queryStringBuffer.append(" where ie.deviceConfiguration = :deviceConfiguration ");
        queryStringBuffer.append(" and ie.installDateTime <= :refDttm ");
        return queryStringBuffer;
    }

    /**
     * @param startDateTime
     * @param endDateTime
     * @param boOptionValue
     * @param dvcCnfg
     */
    private void identifyGapsAndPerformEstimation(DateTime startDateTime, DateTime endDateTime, String boOptionValue,
            DeviceConfiguration dvcCnfg) {
        // Fills the temporary table with every expected interval end, reads back those lacking
        // both a measurement and a covering non-final initial measurement data record, groups
        // consecutive misses into runs and creates one record per run.
        DateTime nextMissingdateTime = null;
        TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
        // The temporary table rows must be inserted before identifyGap, whose query selects from
        // them.
        insertExpectedPeriodToGTT(measuringComponent, startDateTime, endDateTime);
        List<DateTime> missingMeasurementList = identifyGap(startDateTime, endDateTime);

        if (notNull(missingMeasurementList) && missingMeasurementList.size() > 0) {
            // A record covers the interval ends after its from date time, so its from is one
            // interval before the first missing end, matching the gap query's exclusive lower
            // bound.
            DateTime tempMissingIMDFromDateTime = missingMeasurementList.get(0).subtract(spi);
            ListIterator<DateTime> missingMeasurementListItr = missingMeasurementList.listIterator();
            while (missingMeasurementListItr.hasNext()) {
                DateTime missingDateTime = missingMeasurementListItr.next();
                // Peeks at the next missing end and steps back so the outer next call returns it
                // again; a consecutive end extends the current run.
                if (missingMeasurementListItr.hasNext()) {
                    nextMissingdateTime = missingMeasurementListItr.next();
                    missingMeasurementListItr.previous();
                    if (missingDateTime.add(spi).compareTo(nextMissingdateTime) == 0) {
                        continue;
                    }
                }
                // Worked case with 900-second intervals: missing 10:15, 10:30 and 11:00 give
                // records from 10:00 to 10:30 and from 10:45 to 11:00.
                createEstimationIMDUsingMeasurements(tempMissingIMDFromDateTime, missingDateTime, boOptionValue,
                        dvcCnfg);
                // The next run starts one interval before the peeked missing end.
                tempMissingIMDFromDateTime = notNull(nextMissingdateTime) ? nextMissingdateTime.subtract(spi) : null;

            }
        }
    }

    /**
     * @param startDateTime
     * @param endDateTime
     * @param boOptionValue
     * @param dvcCnfg
     */
    private void createEstimationIMDUsingMeasurements(DateTime startDateTime, DateTime endDateTime,
            String boOptionValue, DeviceConfiguration dvcCnfg) {
        // Instantiates and populate boInstance passed in arguments
        BusinessObjectInstance estimateIMDBoInstance = BusinessObjectInstance.create(boOptionValue);
        // The business object is the one named by the measuring component business object option;
        // from and to are the record's interval bounds.
        estimateIMDBoInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
        estimateIMDBoInstance.set(FROM_DTTM, startDateTime);
        estimateIMDBoInstance.set(TO_DTTM, endDateTime);
        // Marks the record as coming from periodic estimation.
        estimateIMDBoInstance.set(DATA_SOURCE, DataSrcLookup.constants.PERIODIC_ESTIMATION); 
        preVEEGroup = estimateIMDBoInstance.getGroupFromPath(PRE_VEE_GROUP);
        // The pre-VEE window mirrors the record's from and to date times.
        preVEEGroup.set(PRE_VEE_START_DT, startDateTime);
        preVEEGroup.set(PRE_VEE_END_DT, endDateTime);
        // Set only when the schema of this business object defines the field, since records of
        // other business objects may lack it.
        if (notNull(preVEEGroup.getSchemaMD().getFieldNamed(IN_SHIFT_NODE))) {
            preVEEGroup.set(IN_SHIFT_NODE, IncomingDataShiftLookup.constants.NOT_SHIFTED);
        }
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
        // The time zone is derived from the device configuration and measuring component, not
        // taken from the installation zone used for the window.
        TimeZone timeZone = timeZoneDeriver.getTimeZone(null, dvcCnfg,
                measuringComponent.getId().getEntity());
        estimateIMDBoInstance.set(TIME_ZONE, timeZone);
        estimateIMDBoInstance.set(BO, boOptionValue);
        COTSInstanceNode processDataGroup = estimateIMDBoInstance.getGroup(PROCESS_DATA_NODE);
        if (notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG))) {
            processDataGroup.set(TIME_ZONE_CONVERTED_FLG, TimeZoneConvertedLookup.constants.YES);
        }
        // Re-estimation is disabled on every record created here.
        processDataGroup.set(DISABLE_RE_ESTIMATE, DisableReEstimateLookup.constants.YES);
        // Invokes add transaction supporting business object API.
        BusinessObjectDispatcher.fastAdd(estimateIMDBoInstance.getDocument());
    }

    /**
     * @param startDateTime
     * @param endDateTime
     * @return
     */
    private List<DateTime> identifyGap(DateTime startDateTime, DateTime endDateTime) {

        // Returns the missing interval ends in ascending order; an empty list, never null, when
        // nothing is missing.
        StringBuffer queryHql = createQueryToIndentifyGaps();
        PreparedStatement statement = null;
        List<SQLResultRow> resultList;
        List<DateTime> missingMeasurementList = new ArrayList<>();
        try {
            // Executes SQL
            statement = createPreparedStatement(queryHql.toString(), getClass().getName());
            statement.bindEntity(MEASURING_COMPONENT_ID, measuringComponent);
            statement.bindDateTime("startDttm", startDateTime);
            statement.bindDateTime("endDttm", endDateTime);
            // Binds the FINAL status condition so that only non-final initial measurement data
            // counts as covering an interval.
            statement.bindLookup("conditionFlag", BusinessObjectStatusConditionLookup.constants.FINAL);
            resultList = statement.list();
            if (resultList.size() > 0) {
                // Missing measurement refers to missing IMD in this context
                DateTime missingMeasurement = null;
                for (SQLResultRow resultRow : resultList) {
                    // Each row gives one expected interval end that still needs estimation.
                    missingMeasurement = resultRow.getDateTime("F1_GTT_COL1_DTTM");
                    missingMeasurementList.add(missingMeasurement);
                }
            }
        } finally {
            if (notNull(statement)) {
                statement.close();
            }
        }
        return missingMeasurementList;
    }

    /*
     * Builds the query returning the date times that have entries in GTT and are neither available in the measurement
     * table nor covered by a non-final initial measurement data for the measuring component between start date time
     * and end date time
     */
    private StringBuffer createQueryToIndentifyGaps() {
        // Temporary table rows are matched by the measuring component id in the varchar column, as
        // written by insertExpectedPeriodToGTT; both window ends are inclusive.
        StringBuffer queryHql = new StringBuffer();
        queryHql.append(" select F1_GTT_COL1_DTTM  ");
        queryHql.append(" from   F1_GENERIC_GTT  ");
        queryHql.append(" where  F1_GTT_COL1_VCHAR = :measuringComponentId  ");
        queryHql.append(" and F1_GENERIC_GTT.F1_GTT_COL1_DTTM>=:startDttm and  F1_GENERIC_GTT.F1_GTT_COL1_DTTM<=:endDttm ");
        // Interval ends that already have a measurement are excluded, whatever its use flag.
        queryHql.append(" and    F1_GTT_COL1_DTTM not in ( ");
        queryHql.append(" Select  msrmt_dttm FROM d1_msrmt m ");
        queryHql.append(" WHERE m.measr_comp_id = :measuringComponentId ");
        queryHql.append(" AND m.msrmt_dttm >= :startDttm ");
        queryHql.append(" AND m.msrmt_dttm <= :endDttm ) ");
        queryHql.append(" and not exists ( ");
        queryHql.append(" SELECT 'X' FROM D1_INIT_MSRMT_DATA IMD , F1_BUS_OBJ BO , F1_BUS_OBJ_STATUS BOS  ");
        queryHql.append(" WHERE IMD.MEASR_COMP_ID =:measuringComponentId  ");
        // A record covers an interval end when its from is strictly before it and its to is at or
        // after it.
        queryHql.append(" AND IMD.D1_FROM_DTTM < F1_GENERIC_GTT.F1_GTT_COL1_DTTM  ");
        queryHql.append(" AND IMD.D1_TO_DTTM  >= F1_GENERIC_GTT.F1_GTT_COL1_DTTM  ");
        queryHql.append(" AND BO.BUS_OBJ_CD = IMD.BUS_OBJ_CD  ");
        queryHql.append(" AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD  ");
        queryHql.append(" AND BOS.BO_STATUS_CD = IMD.BO_STATUS_CD  ");
        queryHql.append(" AND BOS.BO_STATUS_COND_FLG <> :conditionFlag ");
        // Optionally let estimation cover initial measurement data in exception
        if (notNull(getEstimateOverIMDsInException()) && getEstimateOverIMDsInException().isYes()) {
            // With the soft parameter set to Yes, a non-final record blocks estimation only if its
            // data source flag is 'D1PE' or its status is none of the three listed, so records in
            // those statuses are estimated over.
            queryHql.append(" AND (IMD.DATA_SRC_FLG = 'D1PE' OR TRIM(IMD.BO_STATUS_CD) NOT IN ('MAPPINGERROR', 'ERROR', 'VEEEXCP')) ");
        }
        queryHql.append(" ) ");
        // Ascending order is needed by the run grouping in identifyGapsAndPerformEstimation.
        queryHql.append(" order by F1_GTT_COL1_DTTM ASC ");
        return queryHql;
    }

    /**
     * @param measuringComp
     * @param startDateTime
     * @param endDateTime
     */
    private void insertExpectedPeriodToGTT(MeasuringComponent measuringComp, DateTime startDateTime,
            DateTime endDateTime) {
        // Create page body to insert selected dates into GTT
        PageBody insertGTTPageBody = new PageBody();
        // One list row per expected interval end, in the structure the GTT support service
        // expects.
        ItemList<ListBody> rowList = insertGTTPageBody
                .newList(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.name);
        TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
        // Starts one interval after the start because the start is the end of the previous
        // interval. Example: 10:00 to 11:00 with 900 seconds gives 10:15, 10:30, 10:45 and 11:00.
        DateTime tempDateTime = startDateTime.add(spi);
        while (tempDateTime.isSameOrBefore(endDateTime)) {
            ListBody paramBody = rowList.newListBody();
            paramBody.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_VCHAR,
                    measuringComp.getId().getIdValue());
            // The date time is passed in its string form.
            paramBody.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_DTTM, tempDateTime.toString());
            tempDateTime = tempDateTime.add(spi);
        }
        try {
            // Calls generated service to insert record into GTT table
            if (rowList.size() > 0) {
                // The service is called only when at least one row was built, so a window shorter
                // than one interval inserts nothing.
                ServiceDispatcher.changeItemInSession(INSGTTBS, insertGTTPageBody, SessionHolder.getSession()
                        .getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
            }
        } catch (ApplicationError ae) {
            // An ApplicationError from the insert is reported as an error message.
            addError(MessageRepository.unableToInsertPeriodicDateTimesInGTT());
        }
    }

    /**
     * 
     * @param latestMeasurementDateTime
     */
    private void createToDo(DateTime latestMeasurementDateTime) {
        Role toDoRole = null;
        // The To Do type code comes from the soft parameter checked in validateSoftParameters.
        ToDoType toDoType = (new ToDoType_Id(getToDoType())).getEntity();
        if (isNull(toDoType)) {
            addError(MessageRepository.invalidToDoType());
        }
        // The role is optional; without it no role is set on the entry.
        if (notBlank(getToDoRole())) {
            toDoRole = (new Role_Id(getToDoRole())).getEntity();
        }
        // create ToDo entry
        ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();
        // Fixed message category and number identify this algorithm's To Do entries;
        // isTodoEntryExist uses the same pair to find an existing one.
        MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
        Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf(10428));
        // Check for existing to do before creation of new todo
        if (!isTodoEntryExist(measuringComponent.getId(), msgCatId,msgId,toDoType)) {
            ToDoEntry_DTO toDoEntryDto = createDTO(ToDoEntry.class);
            toDoEntryDto.setMessageId(msgId);
            toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
            toDoEntryDto.setToDoTypeId(toDoType.getId());
            if (notNull(toDoRole)) {
                toDoEntryDto.setToDoRoleId(toDoRole.getId());
            }
            toDoEntryDto.setMessageId(msgId);
            // Drill and sort keys are added to the creator after the DTO and before create is
            // called.
            toDoCreator.setToDoDTO(toDoEntryDto);
            // Add value corresponding to drill key type
            addToDoDrillKey(toDoCreator, toDoType);
            // Add value corresponding to sort key type
            addToDoSortKey(toDoCreator, toDoType);
            // After creation the server message and log entry are added for this new entry only.
            ToDoEntry toDoEntry = toDoCreator.create();
            // Create server message
            createServerMessage(msgCatId, msgId, toDoEntry, latestMeasurementDateTime);
        }

    }

	// Check for existing ToDos
	private boolean isTodoEntryExist(MeasuringComponent_Id mcId, MessageCategory_Id msgCatId, Message_Id msgId,
			ToDoType toDoType) {
		// Looks for To Do entries of the given type and message, with a status flag other than
		// 'C', whose drill key value is the measuring component id.
		StringBuffer queryString = new StringBuffer();

		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:mcId ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		PreparedStatement statement = createPreparedStatement(queryString.toString(), getClass().getName());
		// The trimmed id is bound because addToDoDrillKey writes the drill key value with
		// getTrimmedValue.
		statement.bindStringProperty("mcId", ToDoDrillKeyValue.properties.keyValue, mcId.getTrimmedValue());
		statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
		statement.bindBigInteger("msgNum", msgId.getMessageNumber());
		statement.bindId("toDoType", toDoType.getId());

		// Returns true on the first row with an entry id; the statement is closed on both return
		// paths.
		for (SQLResultRow row : statement.list()) {
			String tdId = row.getString("TD_ENTRY_ID");
			if (notNull(tdId)) {
				statement.close();
				return Boolean.TRUE;
			}
		}
		statement.close();
		return Boolean.FALSE;
	}

    private void createServerMessage(MessageCategory_Id msgCatId, Message_Id msgId, ToDoEntry toDoEntry,
            DateTime latestMeasurementDateTime) {
        // Nothing is logged when no entry was created.
        if (notNull(toDoEntry)) {
            ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
            MessageParameters messageParameters = new MessageParameters();
            // Parameters are added component id first, then the estimation start date time.
            messageParameters.addEntityIdValues((SingleFieldId) measuringComponent.getId());
            messageParameters.addLocalizableValue(latestMeasurementDateTime);
            ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId,
                    msgId.getMessageNumber().intValue(), messageParameters);
            // Looks up the characteristic type and writes the log entry if it exists.
            getCharacteristicType(serverMessage, toDoEntry);
        }

    }

    private void getCharacteristicType(ServerMessage message, ToDoEntry toDoEntry) {
        CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
        CharacteristicType charType = charId.getEntity();

        // Without that characteristic type no log entry is written.
        if (notNull(charType)) {
            createLogEntry(message, charType, toDoEntry);
        }
    }

    private void createLogEntry(ServerMessage message, CharacteristicType charType, ToDoEntry toDoEntry) {
        // The log entry is written against the measuring component's maintenance object with log
        // type SYSTEM.
        BusinessObject_Id boId = measuringComponent.getBusinessObject().getId();
        MaintenanceObject mo = measuringComponent.getBusinessObject().getMaintenanceObject();
        MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, measuringComponent, boId);
        moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, charType, toDoEntry);
    }

    private void addToDoSortKey(ToDoCreator toDoCreator, ToDoType toDoType) {
        // Only the first sort key type of the To Do type receives the measuring component id.
        ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();
        if (notNull(sortKeyTypes)) {
            Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
            if (iterator.hasNext()) {
                ToDoSortKeyType sortKeyType = iterator.next();
                toDoCreator.addSortKeyValue(sortKeyType, measuringComponent.getId().getTrimmedValue());
            }
        }

    }

    private void addToDoDrillKey(ToDoCreator toDoCreator, ToDoType toDoType) {

        // Only the first drill key type receives the measuring component id, which
        // isTodoEntryExist later matches.
        ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
        if (notNull(drillKeyTypes)) {
            Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
            if (iterator.hasNext()) {
                ToDoDrillKeyType drillKeyType = iterator.next();
                toDoCreator.addDrillKeyValue(drillKeyType, measuringComponent.getId().getTrimmedValue());
            }
        }
    }

    /**
     * @param processDateTimeInStandard
     * @param currentInstallEvent
     * @param tempEstimationFromDateTime
     * @return
     */
    private DateTime getTempEstimationToDateTime(DateTime processDateTimeInStandard, InstallEvent currentInstallEvent,
            DateTime tempEstimationFromDateTime) {
        DateTime tempMCEffectiveEndDateTimeInStd;
        // The device configuration end comes from the algorithm input and is shifted to standard
        // time together with any removal cap.
        DateTime dvcCnfgEndDateTime = algorithmInputData.getDeviceConfigEndDateTime();
        // Retrieve minimum effective end date time
        DateTime minimumEffectiveEndDateTime = getMinimumEffectiveEndDateTime(dvcCnfgEndDateTime,
                currentInstallEvent, tempEstimationFromDateTime);
        tempMCEffectiveEndDateTimeInStd = null;
        if (notNull(minimumEffectiveEndDateTime)) {
            tempMCEffectiveEndDateTimeInStd = convertLegalDateTimeIntoStandard(minimumEffectiveEndDateTime);
        }
        MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();
        // No window when the start is at or after process time minus hours to wait, or when the
        // effective end is at or before the start.
        if (processDateTimeInStandard.addHours(-mcType.getHoursToWaitBeforeEstimation().intValue()).compareTo(
                tempEstimationFromDateTime) <= 0
                || (notNull(tempMCEffectiveEndDateTimeInStd) && tempMCEffectiveEndDateTimeInStd
                        .compareTo(tempEstimationFromDateTime) <= 0)) {
            return null;
        }
        PeriodicEstimationMethodLookup periodicMethodLkp = mcType.retrievePeriodicEstimationMethod();
        DateTime tempEstimationToDateTimeInStd = null;
        // get estimation cut off time from measuring component type
        Time estimationCutOffTime = mcType.retrieveEstimationCutOffTime();
        // The periodic estimation method decides how the end is computed; a null method is treated
        // like rolling delay.
        if (isNull(periodicMethodLkp) || periodicMethodLkp.isRollingDelay()) {
            // if estimation cut off time specified then flow refers to cut off time
            if (notNull(estimationCutOffTime)) {
                // Rolling delay with a cut-off time uses the same cut-off calculation as the
                // predictable cut-off method.
                tempEstimationToDateTimeInStd = calculatePredictableCutOffDttm(mcType,
                        processDateTimeInStandard, tempEstimationToDateTimeInStd, tempEstimationFromDateTime,
                        estimationCutOffTime);
                // if estimation cut off time not specified then estimate the configured number of hours
            } else {
                // Without a cut-off time, the hours to estimate must be set and non-zero.
                if (isNull(numberOfHoursToEstimate) || BigDecimal.ZERO.equals(numberOfHoursToEstimate)) {
                    return null;
                }
                // Example: process date time 12:00, 4 hours to wait and 2 hours to estimate give
                // an end of 10:00.
                tempEstimationToDateTimeInStd = processDateTimeInStandard.addHours(
                        -mcType.getHoursToWaitBeforeEstimation().intValue()).addHours(
                        numberOfHoursToEstimate.intValue());
            }
        } else if (periodicMethodLkp.isPredictableCutOffTime()) {
            // Predictable cut-off ends at the last cut-off reached after the wait; any other
            // method leaves the end null.
            tempEstimationToDateTimeInStd = calculatePredictableCutOffDttm(mcType,
                    processDateTimeInStandard, tempEstimationToDateTimeInStd, tempEstimationFromDateTime,
                    estimationCutOffTime);
        }
        // Null here means the method produced no eligible end.
        if (isNull(tempEstimationToDateTimeInStd)) {
            return null;

        }
        // The end is capped at the effective end of the device configuration or install event.
        if (notNull(tempMCEffectiveEndDateTimeInStd)
                && tempMCEffectiveEndDateTimeInStd.isBefore(tempEstimationToDateTimeInStd)) {
            tempEstimationToDateTimeInStd = tempMCEffectiveEndDateTimeInStd;
        }
        // if estimation from date time is greater than or equal to estimation to date time then return to processing
        if (tempEstimationToDateTimeInStd.isSameOrBefore(tempEstimationFromDateTime)) {
            // After capping, an end at or before the start leaves nothing to estimate.
            return null;
        }
        return tempEstimationToDateTimeInStd;
    }

    /**
     * @param mcType
     * @param processDateTimeInStandard
     * @param tempEstimationToDateTimeInStd
     * @param tempEstimationFromDateTime
     * @param estimationCutOffTime
     * @return
     */
    private DateTime calculatePredictableCutOffDttm(MeasuringComponentType mcType,
            DateTime processDateTimeInStandard, DateTime tempEstimationToDateTimeInStd,
            DateTime tempEstimationFromDateTime, Time estimationCutOffTime) {
        // The device and its time zone give the local day on which the cut-off time falls.
        Device device = measuringComponent.fetchDeviceConfiguration().getDevice();
        TimeZoneDeriver tzDeriver = TimeZoneDeriver.Factory.newInstance();
        TimeZone deviceTimeZone = tzDeriver.getTimeZone(null, measuringComponent
                .fetchDeviceConfiguration(), measuringComponent);
        // The incoming data shift flag falls back from the device to its device type; it decides
        // whether the cut-off is read as legal time when shifted back.
        IncomingDataShiftLookup inSfhiftFlg = device.getIncomingDataShift();
        if (isNull(inSfhiftFlg)) {
            inSfhiftFlg = device.getDeviceType().getIncomingDataShift();
        }
        int hoursToWait = mcType.getHoursToWaitBeforeEstimation().intValue();
        // Hours to wait are turned into whole days by integer division, e.g. 30 hours step back
        // one day and 20 hours none.
        DateTime processDttmAdjustedToWait = processDateTimeInStandard.addDays(-(hoursToWait / 24));
        // First cut-off after the estimation start and last cut-off at or before the adjusted
        // process date time, both returned in installation standard time.
        DateTime firstEstimationCutOffDttmInstallTzStd = calculateCutOffDttmFromEstFromDttm(estimationCutOffTime,
                tempEstimationFromDateTime, deviceTimeZone, inSfhiftFlg);
        DateTime lastEstimationCutOffDttmInstallTzStd = calculateCutOffDttmFromProcessDttm(estimationCutOffTime,
                processDttmAdjustedToWait, deviceTimeZone, inSfhiftFlg);

        // Check whether temp est to Date time is eligible for calculation
        DateTime estimateEligibiltyDttm = firstEstimationCutOffDttmInstallTzStd.addHours(hoursToWait);
        // Worked case with a 06:00 cut-off and 24 hours to wait, ignoring zone differences: start
        // day 1 03:00 gives first cut-off day 1 06:00, eligible from day 2 06:00; process day 3
        // 08:00 adjusts to day 2 08:00, so the end is day 2 06:00.
        if (processDateTimeInStandard.isSameOrAfter(estimateEligibiltyDttm)
                && tempEstimationFromDateTime.isBefore(lastEstimationCutOffDttmInstallTzStd)) {
            tempEstimationToDateTimeInStd = lastEstimationCutOffDttmInstallTzStd;
        } else {
            // estimate to time is not eligible then return null estimate to date time
            return null;
        }
        return tempEstimationToDateTimeInStd;
    }

    /**
     * @param estimationCutOffTime
     * @param tempEstimationFromDateTime
     * @param deviceTimeZone
     * @param inSfhiftFlg
     * @return
     */
    private DateTime calculateCutOffDttmFromEstFromDttm(Time estimationCutOffTime,
            DateTime tempEstimationFromDateTime, TimeZone deviceTimeZone, IncomingDataShiftLookup inSfhiftFlg) {
        // Shifts the standard-time start from the installation zone to device-zone legal time, so
        // the cut-off is placed on the device's local day.
        DateTime tempEstimationFromDttmInDvcTz = shiftDateTimeWithDuplicateHour(tempEstimationFromDateTime, false,
                true, sourceTimeZone, deviceTimeZone).getOutputDateTime();
        // Cut-off time on the same local day as the start.
        DateTime firstEstimationCutOffDttmInDvcTz = new DateTime(tempEstimationFromDttmInDvcTz.getYear(),
                tempEstimationFromDttmInDvcTz.getMonth(), tempEstimationFromDttmInDvcTz.getDay(),
                estimationCutOffTime.getHours(), estimationCutOffTime.getMinutes(), estimationCutOffTime.getSeconds());

        // A cut-off at or before the start moves to the next day. Example: a start of 07:00 with a
        // 06:00 cut-off gives 06:00 the following day.
        if (firstEstimationCutOffDttmInDvcTz.isSameOrBefore(tempEstimationFromDttmInDvcTz)) {
            DateTime firstEstimationCutOffDttmInDvcTzPlus1Day = firstEstimationCutOffDttmInDvcTz.addDays(1);
            // handling of dst hour
            List<DateTime> transitionTimeList = TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(
                    deviceTimeZone, firstEstimationCutOffDttmInDvcTz, firstEstimationCutOffDttmInDvcTzPlus1Day);
            // When a time shift falls within that day, the next-day cut-off is moved by the zone's
            // offset in seconds, backwards for a transition in the daylight saving gap and
            // forwards otherwise.
            if (notNull(transitionTimeList) && !transitionTimeList.isEmpty()) {
                DateTime transitionTime = transitionTimeList.get(0);
                // adjust by the time zone offset when a time shift falls within the day
                if (TimeShiftScheduleCache.isInDSTGap(deviceTimeZone, transitionTime)) {
                    firstEstimationCutOffDttmInDvcTzPlus1Day = firstEstimationCutOffDttmInDvcTzPlus1Day
                            .addSeconds(-TimeShiftScheduleCache.getOffSetTimeInSecond(deviceTimeZone));
                } else {
                    firstEstimationCutOffDttmInDvcTzPlus1Day = firstEstimationCutOffDttmInDvcTzPlus1Day
                            .addSeconds(TimeShiftScheduleCache.getOffSetTimeInSecond(deviceTimeZone));
                }
            }
            firstEstimationCutOffDttmInDvcTz = firstEstimationCutOffDttmInDvcTzPlus1Day;
        }
        // Shifts back to installation standard time, reading the input as legal time unless the
        // device's incoming data is not shifted.
        DateTime firstEstimationCutOffDttmInstallTzStd = shiftDateTimeWithDuplicateHour(
                firstEstimationCutOffDttmInDvcTz, !inSfhiftFlg.isNotShifted(), false, deviceTimeZone, sourceTimeZone)
                .getOutputDateTime();
        return firstEstimationCutOffDttmInstallTzStd;
    }

    /**
     * @param estimationCutOffTime
     * @param processDttmAdjustedToWait
     * @param deviceTimeZone
     * @param inSfhiftFlg
     * @return
     */
    private DateTime calculateCutOffDttmFromProcessDttm(Time estimationCutOffTime,
            DateTime processDttmAdjustedToWait, TimeZone deviceTimeZone, IncomingDataShiftLookup inSfhiftFlg) {
        // Shifts the adjusted process date time into device-zone legal time.
        DateTime processDttmAdjustedToWaitDttmInDvcTz = shiftDateTimeWithDuplicateHour(processDttmAdjustedToWait,
                false, true, sourceTimeZone, deviceTimeZone).getOutputDateTime();
        // Cut-off time on the same local day as the adjusted process date time.
        DateTime lastEstimationCutOffDttmInDvcTz = new DateTime(processDttmAdjustedToWaitDttmInDvcTz.getYear(),
                processDttmAdjustedToWaitDttmInDvcTz.getMonth(), processDttmAdjustedToWaitDttmInDvcTz.getDay(),
                estimationCutOffTime.getHours(), estimationCutOffTime.getMinutes(), estimationCutOffTime.getSeconds());

        // A cut-off still ahead of the adjusted process date time moves to the previous day.
        // Example: adjusted process 05:00 with a 06:00 cut-off gives 06:00 the day before.
        if (lastEstimationCutOffDttmInDvcTz.isAfter(processDttmAdjustedToWaitDttmInDvcTz)) {
            DateTime lastEstimationCutOffDttmInDvcTzMinus1Day = lastEstimationCutOffDttmInDvcTz.addDays(-1);
            // handling of dst hour
            List<DateTime> transitionTimeList = TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(
                    deviceTimeZone, lastEstimationCutOffDttmInDvcTzMinus1Day, lastEstimationCutOffDttmInDvcTz);
            // A time shift within that day moves the cut-off by the zone offset, forwards for a
            // daylight saving gap transition and backwards otherwise, the opposite signs of the
            // from-date calculation.
            if (notNull(transitionTimeList) && !transitionTimeList.isEmpty()) {
                DateTime transitionTime = transitionTimeList.get(0);
                // adjust by the time zone offset when a time shift falls within the day
                if (TimeShiftScheduleCache.isInDSTGap(deviceTimeZone, transitionTime)) {
                    lastEstimationCutOffDttmInDvcTzMinus1Day = lastEstimationCutOffDttmInDvcTzMinus1Day
                            .addSeconds(TimeShiftScheduleCache.getOffSetTimeInSecond(deviceTimeZone));
                } else {
                    lastEstimationCutOffDttmInDvcTzMinus1Day = lastEstimationCutOffDttmInDvcTzMinus1Day
                            .addSeconds(-TimeShiftScheduleCache.getOffSetTimeInSecond(deviceTimeZone));
                }
            }
            lastEstimationCutOffDttmInDvcTz = lastEstimationCutOffDttmInDvcTzMinus1Day;
        }
        // Converted back to installation standard time in the same way as the first cut-off.
        DateTime lastEstimationCutOffDttmInstallTzStd = shiftDateTimeWithDuplicateHour(lastEstimationCutOffDttmInDvcTz,
                !inSfhiftFlg.isNotShifted(), false, deviceTimeZone, sourceTimeZone).getOutputDateTime();
        return lastEstimationCutOffDttmInstallTzStd;
    }

    /**
     * This routine shifts provided date time with sourceTimeZone to targetTimeZone with taking care of duplicate hour
     * also.
     * 
     * @param dateTime
     * @param inputInLegal
     * @param outputInLegal
     * @param sourceTz
     * @param targetTimeZone
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(DateTime dateTime,
            Boolean inputInLegal, Boolean outputInLegal, TimeZone sourceTz, TimeZone targetTimeZone) {
        // The device configuration, when present, supplies the maintenance object and key passed
        // to the shift routine.
        DeviceConfiguration deviceConfig = isNull(measuringComponent.getDeviceConfigurationId()) ? null
                : measuringComponent.getDeviceConfigurationId().getEntity();

        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        shiftDateinputOutputData.setInLegalSwitch(inputInLegal);
        shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
        shiftDateinputOutputData.setTimeZone(sourceTz);
        shiftDateinputOutputData.setTargetTimeZone(targetTimeZone);
        // The routine writes its result into this same data object, which is returned so callers
        // can read getOutputDateTime.
        shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
        if (notNull(deviceConfig)) {
            shiftDateinputOutputData
                    .setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
            shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
        }

        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
        return shiftDateinputOutputData;
    }

    /**
     * @param currentInstallEvent
     * @param latestMeasurementDateTime
     * @return
     */
    private DateTime getEstimationFromDateTimeIfLatestMsrmtIsNull(InstallEvent currentInstallEvent,
            DateTime latestMeasurementDateTime) {

        // Without a current install event no start can be derived, so isExit stops invoke.
        if (isNull(currentInstallEvent)) {
            isExit = true;
            return null;
        }
        DateTime tempEstimationFromDateTime = latestMeasurementDateTime;

        // Shift installation date time to standard date time
        DateTime installDateTimeInStandard = convertLegalDateTimeIntoStandard(currentInstallEvent
                .getInstallDateTime());
        // Without a look-back result the install date time becomes the start.
        if (isNull(tempEstimationFromDateTime)) {
            tempEstimationFromDateTime = installDateTimeInStandard;
        } else {
            // Otherwise the later of the two is used. Example: look-back start day 1 10:00 and
            // install day 2 08:00 give day 2 08:00.
            tempEstimationFromDateTime = (tempEstimationFromDateTime.compareTo(installDateTimeInStandard) > 0) ? tempEstimationFromDateTime
                    : installDateTimeInStandard;
        }
        // Update latest measurement date time on measuring component
        updateMeasuringComponent(tempEstimationFromDateTime);
        // The value has already been saved as the component's latest measurement date time.
        return tempEstimationFromDateTime;
    }

    /**
     * @param actualNumberOfIntervals
     * @param tempEndDateTime
     * @param tempEstimationFromDateTime
     * @return
     */
    private DateTime processActualNoOfIntervalsGreaterThanZero(BigInteger actualNumberOfIntervals,
            DateTime tempEndDateTime, DateTime tempEstimationFromDateTime) {
        /*
         * If actual number of intervals is more than zero then move the "estimation from date time" to the latest
         * contiguous measurement date time
         */
        DateTime latestContiguousMsrmtDateTime = null;
        // The start moves only when at least one usable measurement lies after it within the
        // period.
        if (notNull(actualNumberOfIntervals) && actualNumberOfIntervals.longValue() > 0) {
            // Both ends are aligned to interval boundaries before looking for contiguous
            // measurements.
            DateTime tempEstimationFromDttm = roundDateTime(tempEstimationFromDateTime,
                    RoundingMethodD1Lookup.constants.ROUND_DOWN);
            DateTime tempEndDttm = roundDateTime(tempEndDateTime, RoundingMethodD1Lookup.constants.ROUND_UP);
            // The measurement for the first interval after the start must exist; otherwise the
            // start stays where it is.
            Measurement_Id measurementId = new Measurement_Id(measuringComponent, tempEstimationFromDttm
                    .add(secondsPerInterval));

            Measurement measurement = notNull(measurementId) ? measurementId.getEntity() : null;
            if (notNull(measurement)) {
                // End of the first contiguous run within the period; if the run reaches the period
                // end the bounded query finds nothing and the unbounded one is tried.
                latestContiguousMsrmtDateTime = getLatestContinuousMeasurementDateTime(tempEstimationFromDttm,
                        tempEndDttm);
                if (isNull(latestContiguousMsrmtDateTime)) {
                    latestContiguousMsrmtDateTime = getLatestContinuousMeasurementDateTime(tempEstimationFromDttm,
                            null);
                }
            }
        }
        if (notNull(latestContiguousMsrmtDateTime)) {

            // Example with 900-second intervals: start 10:00 and measurements at 10:15, 10:30 and
            // 10:45 with 11:00 missing move the start to 10:45.
            return latestContiguousMsrmtDateTime;
        }
        // Unchanged when no contiguous run begins right after the start.
        return tempEstimationFromDateTime;
    }

    /**
     * @param startDateTime
     * @param endDateTime
     * @return
     */
    private DateTime getLatestContinuousMeasurementDateTime(DateTime startDateTime, DateTime endDateTime) {
        // Returns the earliest usable measurement at or after the start with no usable measurement
        // exactly one interval later, that is the last one of the first unbroken run.
        StringBuffer queryStringBuffer = new StringBuffer();
        queryStringBuffer.append("from Measurement msrmt1 where msrmt1.id.measuringComponent = :mc ");
        queryStringBuffer.append("and msrmt1.useMeasurement <> :useFlag ");
        queryStringBuffer.append("and msrmt1.id.measurementDateTime >= :startDateTime  ");
        if (notNull(endDateTime)) {
            queryStringBuffer.append("and msrmt1.id.measurementDateTime <= :endDateTime ");
            // With an end bound, a measurement whose next interval would fall after the end is not
            // treated as a break, so a run reaching the end yields null.
            queryStringBuffer
                    .append("and (msrmt1.id.measurementDateTime + (:interval / :secondsPerDay)) <= :endDateTime ");
        }
        queryStringBuffer.append("and not exists (select msrmt2 from Measurement msrmt2  ");
        queryStringBuffer.append("where msrmt2.id.measuringComponent = msrmt1.id.measuringComponent  ");
        queryStringBuffer.append("and msrmt2.useMeasurement <> :useFlag ");
        // The successor is one interval later, written as interval seconds divided by seconds per
        // day added to the date time.
        queryStringBuffer.append("and msrmt2.id.measurementDateTime > :startDateTime ");
        if (notNull(endDateTime)) {
            queryStringBuffer.append("and msrmt2.id.measurementDateTime <= :endDateTime ");
        }

        queryStringBuffer
                .append("and msrmt2.id.measurementDateTime = msrmt1.id.measurementDateTime + (:interval / :secondsPerDay)) ");
        Query<DateTime> query = createQuery(queryStringBuffer.toString(), getClass().getName());
        query.bindEntity("mc", measuringComponent);
        query.bindDateTime("startDateTime", startDateTime);
        if (notNull(endDateTime)) {
            query.bindDateTime("endDateTime", endDateTime);
        }
        query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
        query.bindBigInteger("interval", BigInteger.valueOf(secondsPerInterval.getAsSeconds()));
        query.bindBigInteger("secondsPerDay", BigInteger.valueOf(SECONDS_PER_DAY));
        // The minimum picks the first break in time order.
        query.addResult("minDateTime", "min(msrmt1.id.measurementDateTime)");
        DateTime minDateTime = query.firstRow();
        if (isNull(minDateTime)) {
            return null;
        }
        return minDateTime;
    }

    /**
     * @param tempEndDateTime
     * @param tempEstimationFromDateTime
     * @return
     */
    private BigInteger calculateActuallNumberOfIntervals(DateTime tempEndDateTime, DateTime tempEstimationFromDateTime) {
        // Counts usable measurements after the start up to and including the end.
        StringBuilder queryStringBuilder = new StringBuilder();
        queryStringBuilder.append(" from Measurement msrmt where " + "msrmt.id.measuringComponent = :measuringComponentId ");
        queryStringBuilder.append("and msrmt.useMeasurement <> :useFlag ");
        queryStringBuilder.append(" and  msrmt.id.measurementDateTime > :startDttm ");
        queryStringBuilder.append(" and  msrmt.id.measurementDateTime <= :endDttm ");
        Query<QueryResultRow> query = createQuery(queryStringBuilder.toString(), getClass().getName());
        query.bindId("measuringComponentId", measuringComponent.getId());
        query.bindDateTime("startDttm", tempEstimationFromDateTime);
        query.bindDateTime("endDttm", tempEndDateTime);
        query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
        query.addResult("count", "count(*)");
        query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");
        QueryResultRow row = query.firstRow();
        // A missing row yields null, which the caller treats like zero.
        if (isNull(row)) {
            return null;
        } else {
            return row.getInteger("count");
        }
    }

    /**
     * @param fromDateTime
     * @param toDateTime
     * @return
     */
    private List<SQLResultRow> retrieveInstallationEventsActiveBetweenFromDateTimeAndToDateTime(DateTime fromDateTime,
            DateTime toDateTime) {
        // Union of install events active at the from date time, active at the to date time, and
        // those installed and removed between them, ordered by install date time; UNION drops rows
        // found by more than one branch, and callers treat the columns as legal time.
        StringBuilder queryStringBuilder = new StringBuilder();
        // The following query retrieves the installation events active at fromDateTime, active at toDateTime, or
        // installed and removed between them.
        queryStringBuilder
                .append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ")
                .append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:fromDttm ")
                .append(" and ((ie.d1_removal_dttm is not null and ie.d1_removal_dttm>=:fromDttm) or ie.d1_removal_dttm is null) ")
                .append(" union ")
                .append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ")
                .append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:toDttm ")
                .append(" and ((ie.d1_removal_dttm is not null and ie.d1_removal_dttm>=:toDttm) or ie.d1_removal_dttm is null) ")
                .append(" union ")
                .append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ")
                .append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:toDttm and ie.d1_install_dttm >=:fromDttm ")
                .append(" and ie.d1_removal_dttm is not null and ie.d1_removal_dttm<=:toDttm  ").append(" ORDER BY d1_install_dttm ASC ");
        PreparedStatement statement = null;
        List<SQLResultRow> installEventList;
        try {
            statement = createPreparedStatement(queryStringBuilder.toString(), getClass().getName());
            // Events are selected by the measuring component's device configuration.
            statement.bindId("dvcConfiguration", measuringComponent.getDeviceConfigurationId());
            statement.bindDateTime("fromDttm", fromDateTime);
            statement.bindDateTime("toDttm", toDateTime);
            installEventList = statement.list();
        } finally {
            if (notNull(statement)) {
                statement.close();
            }
        }
        return installEventList;

    }

}
