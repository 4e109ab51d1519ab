/*
 * Runs when an initial measurement data (IMD) record enters a status. It loads the IMD and its
 * measuring component (MC) and works out the MC's latest, adjusted, most recent and most recent
 * non-estimated measurement date-times. It writes back only the values that differ from what the
 * MC holds. When there is non-estimated data, it also pulls in the end date-time of open outage
 * activities and, if configured, of open estimation suppression activities. Unless the IMD's
 * processData turns it off, it then finds MCs related by consumption reference and adds this IMD
 * to a pending re-estimation or gap consumption sync activity, or creates one, and stores that
 * activity id back on the IMD. Instance fields carry the IMD, the MC, the MC type settings and the
 * computed date-times through one invoke call, so the MC type must be read before any date-time
 * helper runs.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaGroupMD;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ConsumptionReferenceRelationshipLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.EnableExtendedReconciliationLookup;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.KeepCRMCInSyncLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_DTO;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ConsumptionReferenceMCRetriever;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Considering received, non-estimated VEE'd & finalized data as IMD, IMD DateTime From & To. Will start from the latest contiguous, non-estimated data
 * and update the latest / adjusted date time on MC. If MC does not contain the latest non-estimated data already, will create necessary Re-Estimation
 * Activity (create/update Initiating IMDList)
 */


public class UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl
        extends UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {

    private static final Logger logger = LoggerFactory.getLogger(UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl.class);

    /**
     * Element names read from the measuring component type lite BO and the MC lite BO; they must
     * match those schemas or the reads return null values.
     */
    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
    private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
    private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
    private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
    /**
     * Lite BO read only to get the MC type's expected hours, first daily measurement time and
     * early/late thresholds.
     */
    private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
    private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
    /**
     * Lite BO read to get the MC's stored adjusted latest measurement date-time.
     */
    private static final String MC_LITE_BO = "D1-MCLite";
    private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";

    /**
     * Numeric hours per period for four, three, two and one reads per day, chosen in
     * getNumericExpectedHoursBetweenMsrmts.
     */
    private static final int ZERO = 0;
    private static final int SIX = 6;
    private static final int EIGHT = 8;
    private static final int TWELVE = 12;
    private static final int TWENTY_FOUR = 24;
    /**
     * Option type whose first value in the measurement data feature configuration is parsed as a
     * whole number of hours.
     */
    private static final String OPTION_TYPE = "D1HR";
    /**
     * Elements of the device configuration type BO that gate re-estimation in processReEstimation.
     */
    private static final String DEVICE_CONFIGURATION_TYPE = "deviceConfigurationType";
    private static final String KEEP_CONSUMPTION_REF_MC_IN_SYNC = "keepConsumptionReferenceMCInSync";
    private static final String MIN_COND_TO_TRIGGER_PRIMARY_RE_EST = "minimumConditionToTriggerPrimaryReEstimation";

    /**
     * Element names in the activity BO schema; checkIfElementExistInSchema requires the
     * consumption reference MC field and the initiating IMDs group before any write.
     */
    private static final String BO = "bo";
    private static final String CONSUMPTION_REF_MC = "consumptionReferenceMeasuringComponent";
    private static final String ACTIVITY_START_DATE_TIME_NODE = "startDateTime";
    private static final String INITIALTING_IMDS = "initiatingIMDs";
    private static final String INITIATING_IMD_LIST = "initiatingIMDList";
    private static final String INITIATING_IMD = "initiatingIMD";
    private static final String ACTIVITY_TYPE = "activityType";
    private static final String ACTIVITY_ID = "activityId";
    private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";

    /**
     * Element names inside the IMD's post-VEE data and BO data area XML.
     */
    private static final String POST_VEE_GROUP = "postVEE";
    private static final String CCOND_NODE = "ccond";
    private static final String PROCESS_DATA_NODE = "processData";
    private static final String DISABLE_RE_ESTIMATE = "disableReEstimate";
    private static final String RE_ESTIMATION_ACTIVITY = "reEstimationActivity";
    private static final String MSRS_NODE = "msrs";
    private static final String FC_NODE = "fc";
    private static final String SUM_CHECK_VEE_EXCEPTION_TYPE = "sumCheckVEEExceptionType";

    /**
     * Maintenance service used to update the MC when the trigger-BO-algorithm parameter is set.
     */
    private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
    private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
    private static final String MDM_MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
    private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP = "estimationEligibilityForWidespreadOutages";
    private static final String CHECK_WIDESPREAD_OUTAGE = "checkWidespreadOutage";
    /**
     * Stored BO data is an XML fragment that may hold several top-level elements, so it is wrapped
     * in these tags to parse, and the tags are cut off again before saving.
     */
    private static final String ROOT_END = "</root>";
    private static final String ROOT = "<root>";

    /**
     * Extended reconciliation switch on the device configuration type, plus the sync range
     * elements stored on each initiating IMD entry of a gap consumption sync activity.
     */
    private static final String ENABLE_EXTENDED_RECONCILIATION = "enableExtendedReconciliation";
    private static final String SYNC_START_DTTM = "syncStartDateTime";
    private static final String SYNC_END_DTTM = "syncEndDateTime";

    private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    private BusinessObjectStatusCode nextStatus = null;
    /**
     * Cache for retrieveIMDMsrmtCondition; once it holds a value, later calls return it without
     * parsing the post-VEE XML again.
     */
    private String measurementFinalCondition = null;
    private InitialMeasurementData imd = null;

    private MeasuringComponent measuringComponent = null;

    /**
     * Hours per period (6, 8, 12 or 24) from the MC type lookup; it stays null when the lookup
     * matches none of those, and the latest/adjusted logic then does nothing.
     */
    private BigDecimal expectedHoursBetweenMeasurements;
    private ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup;
    /**
     * Read from the MC type lite BO and passed to every scalar adjusted period calculator call.
     */
    private Time firstDailyMeasurementTime;
    private TimeInterval earlyMeasurementThreshold;
    private TimeInterval lateMeasurementThreshold;
    /**
     * Results of retrieveLatestAndAdjustedMeasurementDateTime; they stay null when that method
     * returns early, and the MC update then leaves those fields as they are.
     */
    private DateTime finalLatestMeasurementDateTime = null;
    private DateTime finalAdjustedContinuousMeasurementDateTime = null;
    /**
     * The MC lite BO instance last read by getMcExistingAdjustedLatestMeasurementDateTime.
     */
    private BusinessObjectInstance mcBOInstance = null;

    private int recordsTotal = 0;

    public BusinessObjectStatusCode getNextStatus() {

        return nextStatus;
    }

    /**
     * No transition condition is supplied.
     */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return null;
    }

    /**
     * Returns false, so the default next status is not requested by this spot.
     */
    public boolean getUseDefaultNextStatus() {
        return false;
    }

    /**
     * Set by the framework before invoke; invoke reads only the key.
     */
    public void setBusinessObject(BusinessObject businessObject) {

        this.inputBusinessObject = businessObject;
    }

    /**
     * invoke reads the IMD id from this key, so it must be set before invoke runs.
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {

        this.inputBusinessObjectKey = businessObjectInstanceKey;
    }

    @Override
    public int getNumberofRecordsProcessed() {
        return this.recordsTotal;
    }

    /**
     * Order matters: the MC type is read first because the latest/adjusted calculation uses its
     * expected hours and thresholds; MC date-times are written next; outage activities are then
     * adjusted; re-estimation runs last, and the IMD's processData is saved with its result.
     */
    @Override
    public void invoke() {
        long startTime = System.currentTimeMillis();
        // The IMD entity is looked up by the id string held in the business object key.
        imd = (InitialMeasurementData) new InitialMeasurementData_Id(this.inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID)).getEntity();

        measuringComponent = imd.fetchMeasuringComponent();
        // Fills the lookup and threshold fields that retrieveLatestAndAdjustedMeasurementDateTime
        // and the calculator helpers rely on.
        readMeasuringComponentTypeBO();
        retrieveLatestAndAdjustedMeasurementDateTime();

        DateTime mostRecentMeasurmentDateTimeExisting = null;
        // The existing most recent measurement date-time is read only when the MC's BO schema
        // defines that field. Otherwise it stays null, which makes later code query measurements
        // to find the value or to decide whether the IMD is back-dated.
        BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache
                .getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());
        if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
            mostRecentMeasurmentDateTimeExisting = measuringComponent.retrieveMostRecentMeasurementDateTime();
        }

        // This is the existing value captured before the MC is updated; processReEstimation needs
        // the pre-update value to judge back-dating and sync ranges.
        DateTime mostRecentMeasurmentDateTimeNew = retrieveMostRecentMeasurementDateTime(mostRecentMeasurmentDateTimeExisting);
        DateTime mostRecentNonEstimatedMsrmtDateTime = getMostRecentNonEstimatedMeasurementDateTime();
        // Computed values that are null or unchanged are skipped inside the update, so this can be
        // a no-op.
        updateAdjAndLatestDateTimeOnMCBO(finalLatestMeasurementDateTime, finalAdjustedContinuousMeasurementDateTime,
                mostRecentMeasurmentDateTimeNew, mostRecentNonEstimatedMsrmtDateTime);

        // If any open outage activities exist for MC(s) under Device Config, should be closed.
        if (notNull(mostRecentNonEstimatedMsrmtDateTime) && getEndOutageActivityWhenNonEstimatedDataReceived().equals("Y")) {
            DeviceConfiguration dvcConfig = measuringComponent.fetchDeviceConfiguration();
            if (notNull(dvcConfig)) {
                List<SQLResultRow> openOutageActlist = retrieveOpenOutageActivitiesList(dvcConfig);
                if (notNull(openOutageActlist) && !openOutageActlist.isEmpty()) {
                    for (SQLResultRow outageActivityRow : openOutageActlist) {
                        String activityId = outageActivityRow.getString("D1_ACTIVITY_ID");
                        DateTime actStartDateTime = outageActivityRow.getDateTime("START_DTTM");
                        // An outage activity is ended at the IMD's end only if it started before
                        // that end. For example, an activity started at 09:00 with an IMD ending
                        // at 12:00 gets end 12:00; one started at 13:00 is left alone.
                        if (actStartDateTime.compareTo(imd.getToDateTime()) < ZERO) {
                            updateActivityEndDateTimeUsingDTO(activityId, imd.getToDateTime());
                        }
                    }
                }
                // Get non final estimation suppression activities and update end date time to process date time
                if (this.checkWidespreadOutage()) {
                    InstallEvent installEvent = dvcConfig.retrieveCurrentInstallationInformation(null);
                    if (notNull(installEvent)) {
                        ServicePointD1_Id servicePointId = installEvent.getServicePoint().getId();
                        DataSrcLookup dataSourceLookup = imd.getDataSource();
                        // Data produced by reconciliation does not close suppression activities; a
                        // blank or missing data source counts as not generated by reconciliation.
                        if (isNull(dataSourceLookup) || dataSourceLookup.isBlankLookupValue()
                                || !dataSourceLookup.isGeneratedByReconciliation()) {
                            List<SQLResultRow> openEstSuppActivityList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
                            if (notNull(openEstSuppActivityList) && !openEstSuppActivityList.isEmpty()) {
                                for (SQLResultRow estSuppActivityRow : openEstSuppActivityList) {
                                    String activityId = estSuppActivityRow.getString("D1_ACTIVITY_ID");
                                    DateTime activityEndDateTime = estSuppActivityRow.getDateTime("END_DTTM");
                                    // Only activities ending after the process date-time are
                                    // pulled back to it; earlier end dates are kept.
                                    if (activityEndDateTime.compareTo(getProcessDateTime()) > ZERO) {
                                        updateActivityEndDateTimeUsingDTO(activityId, getProcessDateTime());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        Element imdBODAElem = null;
        Element processDataGroup = null;
        Document imdBODataAreaDocument;

        try {
            // The IMD data area is wrapped in root tags because it may hold several sibling
            // elements; processData is created if absent so the activity id can be written later.
            imdBODataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getImdDataArea() + ROOT_END);
            imdBODAElem = imdBODataAreaDocument.getRootElement();

            processDataGroup = imdBODAElem.element(PROCESS_DATA_NODE);
            if (isNull(processDataGroup)) {
                processDataGroup = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_NODE);
            }
        } catch (DocumentException e) {
            logger.warn("Error reading IMD Data Area Document");

        }

        if (isNull(processDataGroup)) {
            return;
        }

        DisableReEstimateLookup disableReEstimateLookup = null;
        // The disable flag is optional; with no element, re-estimation is allowed.
        if (notNull(processDataGroup.element(DISABLE_RE_ESTIMATE))) {

            disableReEstimateLookup = (DisableReEstimateLookup) LookupHelper.getLookupInstance(DisableReEstimateLookup.class,
                    processDataGroup.element(DISABLE_RE_ESTIMATE).getText());
        }

        String activityIdString = null;
        // Re-estimation also needs an IMD from date-time, because the back-dating and range checks
        // compare against it.
        if ((isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()) && notNull(imd.getFromDateTime())) {

            // Process Re-Estimation
            activityIdString = processReEstimation(mostRecentMeasurmentDateTimeExisting);
        }

        // Now populate Processed Data
        PageHeader pageHeader = new PageHeader();
        pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,
                this.inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID));
        PageBody result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader,
                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
        // With a null activity id the element is written empty, so an id left from an earlier run
        // is cleared.
        setElementValue(processDataGroup, RE_ESTIMATION_ACTIVITY, activityIdString);
        // When an activity was created or updated, the ILM archive switch is set to false on the
        // IMD.
        if (notBlank(activityIdString)) {
            result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.ILM_ARCH_SW, Boolean.FALSE);
        }
        // Strips the wrapper tags again. For "<root><processData>…</processData></root>" it drops
        // the first 6 characters ("<root>") and the last 7 ("</root>"). The root always has a
        // processData child by now, so it is never written as an empty "<root/>".
        result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
                imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length() - ROOT_END.length()));
        ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result,
                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

        long endTime = System.currentTimeMillis();
        if (logger.isDebugEnabled()) {
            logger.debug("Process End for UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl"
                    + " (D1-UDTSCMCRE): Time taken:  " + (endTime - startTime) + " ms");
        }
    }

    /**
     * Reads the MDM master configuration and returns true when its widespread-outage group has
     * non-blank checkWidespreadOutage text. A missing configuration, a missing group, or any
     * exception while reading or parsing gives false.
     */
    private boolean checkWidespreadOutage() {
        boolean checkWidespreadOutageFlag = false;
        try {
            MasterConfiguration mdmMasterConfig = (MasterConfiguration) new MasterConfiguration_Id(
                    new BusinessObject_Id(MDM_MASTER_CONFIG_BO_NAME)).getEntity();
            if (isNull(mdmMasterConfig)) {
                return checkWidespreadOutageFlag;
            }
            String resultXML = mdmMasterConfig.getMasterConfigData();
            // Master configuration data is a fragment, so it is wrapped in a temporary root before
            // parsing.
            resultXML = "<tempRoot>" + resultXML + "</tempRoot>";
            Document doc = Dom4JHelper.parseText(resultXML);
            Element estimationEligibilityGroup = doc.getRootElement().element(EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);

            if (isNull(estimationEligibilityGroup)) {
                return checkWidespreadOutageFlag;
            } else if (notNull(estimationEligibilityGroup) && notBlank(estimationEligibilityGroup.elementText(CHECK_WIDESPREAD_OUTAGE))) {
                checkWidespreadOutageFlag = true;
            }
        } catch (Exception e) {
            return checkWidespreadOutageFlag;
        }

        return checkWidespreadOutageFlag;
    }

    /**
     * Changes the activity's end date-time through its DTO; setDTO on the entity applies the
     * change.
     */
    private void updateActivityEndDateTimeUsingDTO(String activity, DateTime activityEndDateTime) {

        Activity activityEntity = (Activity) new Activity_Id(activity).getEntity();
        Activity_DTO activityDTO = activityEntity.getDTO();
        activityDTO.setEndDateTime(activityEndDateTime);
        activityEntity.setDTO(activityDTO);
    }

    /**
     * Returns the MC's most recent non-estimated date-time, moved forward to the IMD's end only
     * when the IMD's final condition falls within the regular or the outage condition range (both
     * inclusive, from soft parameters). For example, with stored 10:00, IMD to 12:00 and a
     * condition inside a range, it returns 12:00. With a condition outside both ranges or blank,
     * it returns the stored value, which may be null.
     */
    private DateTime getMostRecentNonEstimatedMeasurementDateTime() {

        BigDecimal msrmtFinalCond = null;
        // The local name hides the field of the same name; retrieveIMDMsrmtCondition still fills
        // and uses the field cache.
        String measurementFinalCondition = retrieveIMDMsrmtCondition();
        if (notBlank(measurementFinalCondition)) {
            msrmtFinalCond = new BigDecimal(measurementFinalCondition);
        }

        DateTime mostRecentNonEstimatedMsrmtDateTime = measuringComponent.getMostRecentNonEstimatedMeasurementDateTime();
        // An IMD ending at or before the stored value cannot advance it, so the stored value is
        // returned without reading the ranges.
        if (notNull(mostRecentNonEstimatedMsrmtDateTime)
                && (imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime) <= 0)) {
            return mostRecentNonEstimatedMsrmtDateTime;
        }

        // Get Condition Range Values for Outage and Regular
        BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
        BigDecimal conditionTopRangeForOutage = new BigDecimal(getConditionTopRangeForOutage());
        BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
        BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());

        if (notNull(msrmtFinalCond) && ((msrmtFinalCond.compareTo(conditionBottomRangeForRegular) >= 0
                && msrmtFinalCond.compareTo(conditionTopRangeForRegular) <= 0)
                || (msrmtFinalCond.compareTo(conditionBottomRangeForOutage) >= 0
                        && msrmtFinalCond.compareTo(conditionTopRangeForOutage) <= 0))
                && (isNull(mostRecentNonEstimatedMsrmtDateTime)
                        || (imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime)) > 0)) {
            mostRecentNonEstimatedMsrmtDateTime = imd.getToDateTime();
        }

        return mostRecentNonEstimatedMsrmtDateTime;
    }

    /**
     * Gets the IMD's final measurement condition from the post-VEE XML. It takes the fc text of
     * the last element under msrs, and falls back to the ccond element when that is blank or
     * missing. It returns null when the XML cannot be parsed.
     */
    private String retrieveIMDMsrmtCondition() {
        if (notNull(measurementFinalCondition)) {
            return measurementFinalCondition;
        }
        org.dom4j.Document postVEEBoDataAreaDocument = null;
        try {
            postVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getPostVeeBOData() + ROOT_END);
        } catch (DocumentException e) {
            logger.error(" DocumentException while reading IMD Post VEE" + e.getMessage());
            return null;
        }
        Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
        Element msrsGroup = postVEEGroup.element(MSRS_NODE);
        List<Element> mlList = msrsGroup.elements();

        // Each iteration overwrites the value, so the last measurement in the list decides the
        // condition.
        for (Element element : mlList) {
            measurementFinalCondition = element.elementText(FC_NODE);
        }

        if (isBlankOrNull(measurementFinalCondition) && notNull(postVEEGroup.element(CCOND_NODE))) {
            measurementFinalCondition = postVEEGroup.elementText(CCOND_NODE);
        }

        return measurementFinalCondition;
    }

    /**
     * Lists activities linked to the service point through a related-object row whose activity
     * type uses the estimation suppression activity type BO from the soft parameter. It keeps only
     * those whose BO status condition flag is not the excluded value, and returns id, start and
     * end.
     */
    private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId) {
        StringBuilder queryStringBuilder = new StringBuilder();
        queryStringBuilder.append(" select ").append("ACT.D1_ACTIVITY_ID").append(", ").append("ACT.START_DTTM").append(", ")
                .append("ACT.END_DTTM");
        queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,").append("F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,")
                .append("D1_ACTIVITY_REL_OBJ REL ");
        queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter ");
        queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
        queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
        queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
        queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
        queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
        queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
        queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ");
        queryStringBuilder.append("AND  REL.PK_VALUE1 = :currentServicePointId  ");
        queryStringBuilder.append("AND  REL.MAINT_OBJ_CD = 'D1-SP' ");
        queryStringBuilder.append("AND  REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");

        // The statement is closed in finally, including when list() throws.
        PreparedStatement statement = null;
        try {
            statement = this.createPreparedStatement(queryStringBuilder.toString(),
                    CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
            statement.bindId("ActivityTypeBOFromSoftParameter", (StringId) new BusinessObject_Id(getEstimationSuppressionActivityTypeBO()));
            statement.bindId("currentServicePointId", servicePointId);
            return statement.list();
        } finally {
            if (notNull(statement)) {
                statement.close();
            }
        }
    }

    /**
     * Same query shape as the suppression lookup, but the related object is the device and the
     * activity type BO comes from the outage activity type parameter.
     */
    private List<SQLResultRow> retrieveOpenOutageActivitiesList(DeviceConfiguration dvcConfig) {
        Device_Id deviceId = dvcConfig.getDevice().getId();
        StringBuilder queryStringBuilder = new StringBuilder();
        queryStringBuilder.append(" select ").append("ACT.D1_ACTIVITY_ID").append(", ").append("ACT.START_DTTM").append(", ")
                .append("ACT.END_DTTM");
        queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,").append("F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,")
                .append("D1_ACTIVITY_REL_OBJ ARO ");
        queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :OutageActivityTypeBOFromSoftParameter ");
        queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
        queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
        queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
        queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
        queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
        queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
        queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = ARO.D1_ACTIVITY_ID ");
        queryStringBuilder.append("AND   ARO.PK_VALUE1 = :deviceId  ");
        queryStringBuilder.append("AND   ARO.MAINT_OBJ_CD = 'D1-DEVICE' ");
        queryStringBuilder.append("AND   ARO.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");

        PreparedStatement statement = null;
        try {
            statement = this.createPreparedStatement(queryStringBuilder.toString(),
                    CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
            statement.bindId("OutageActivityTypeBOFromSoftParameter",
                    (StringId) new BusinessObject_Id(getOutageActivityTypeBusinessObject()));
            statement.bindId("deviceId", deviceId);
            return statement.list();
        } finally {
            if (notNull(statement)) {
                statement.close();
            }
        }
    }

    /**
     * Works out the most recent measurement date-time to store on the MC. With no existing value
     * it uses the latest measurement after the IMD end, or the IMD end itself if there is none.
     * With an existing value at or before the IMD end it uses the IMD end. For example, existing
     * 10:00 and IMD to 12:00 give 12:00; no existing value and a measurement at 14:00 give 14:00.
     */
    private DateTime retrieveMostRecentMeasurementDateTime(DateTime mostRecentMeasurmentDateTimeExisting) {
        DateTime mostRecentMsrmtDateTime = mostRecentMeasurmentDateTimeExisting;

        if (isNull(mostRecentMsrmtDateTime)) {

            DateTime lastmsrmtDateTime = retrieveLastMsrmtDateTime(measuringComponent, imd.getToDateTime());
            if (isNull(lastmsrmtDateTime)) {
                lastmsrmtDateTime = imd.getToDateTime();
            }
            mostRecentMsrmtDateTime = lastmsrmtDateTime;

        } else if (mostRecentMsrmtDateTime.compareTo(imd.getToDateTime()) <= 0) {
            mostRecentMsrmtDateTime = imd.getToDateTime();
        }
        // When the MC schema has the field, the result is worked out again from the MC's current
        // value, with a strict before-comparison. This replaces the value from the first block.
        BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache
                .getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());
        if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {

            mostRecentMsrmtDateTime = measuringComponent.retrieveMostRecentMeasurementDateTime();

            if (isNull(mostRecentMsrmtDateTime)) {

                DateTime lastmsrmtDateTime = retrieveLastMsrmtDateTime(measuringComponent, imd.getToDateTime());
                if (isNull(lastmsrmtDateTime)) {
                    lastmsrmtDateTime = imd.getToDateTime();
                }
                mostRecentMsrmtDateTime = lastmsrmtDateTime;

            } else if (mostRecentMsrmtDateTime.compareTo(imd.getToDateTime()) < 0) {
                mostRecentMsrmtDateTime = imd.getToDateTime();
            }
        }
        return mostRecentMsrmtDateTime;
    }

    /**
     * Returns MAX(measurementDateTime) of the MC's measurements strictly after endDttm, or null
     * when there are none.
     */
    private DateTime retrieveLastMsrmtDateTime(MeasuringComponent measrComp, DateTime endDttm) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" FROM Measurement msrmt  ");
        queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
        queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");

        Query<DateTime> query = this.createQuery(queryString.toString(), this.getClass().getName());

        query.bindId("mc", measrComp.getId());
        query.bindDateTime("imdEndDttm", endDttm);
        query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");

        DateTime lastMsrmtDateTime = query.firstRow();

        if (isNull(lastMsrmtDateTime)) {
            return null;
        }
        return lastMsrmtDateTime;
    }

    /**
     * Fills finalLatestMeasurementDateTime and finalAdjustedContinuousMeasurementDateTime, or
     * leaves both null. It needs the MC type read first, because the expected-hours lookup gates
     * everything.
     */
    private void retrieveLatestAndAdjustedMeasurementDateTime() {

        if (isNull(expectedHoursBetweenMeasurementsLookup) || expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
            return;
        }
        getNumericExpectedHoursBetweenMsrmts();

        if (isNull(expectedHoursBetweenMeasurements)) {
            return;
        }

        DateTime latestMeasurementDateTime = measuringComponent.getLatestMeasurementDateTime();

        // When periodic estimation begins at installation ("Y") and the MC has no latest date-time
        // yet, nothing is set here.
        if (notBlank(getPeriodicEstimationBeginsAtInstallation()) && getPeriodicEstimationBeginsAtInstallation().equals("Y")
                && isNull(latestMeasurementDateTime)) {
            return;
        }

        if (isNull(latestMeasurementDateTime)) {
            // No latest msrmt dttm yet: get the X-hours past value of "Hours retrieve latest measurement date time"
            // from the MDM feature configuration
            BigInteger noOfHoursPast = getNoOfHoursPastFromFeatureConfiguration();
            if (notNull(imd.getFromDateTime()) && notNull(noOfHoursPast)) {
                // Check is there any measurement existence before IMD END Date time
                if (isMeasurementExistBeforeIMDEndDateTime(imd.getToDateTime())) {
                    return;
                }
            }

            // First latest value: the IMD end as the latest, and its period-aligned date-time as
            // the adjusted value.
            DateTime periodDateTimeOfIMDEndDttm = retrievePeriodMeasurementDateTime(imd.getToDateTime());
            finalLatestMeasurementDateTime = imd.getToDateTime();
            finalAdjustedContinuousMeasurementDateTime = periodDateTimeOfIMDEndDttm;
        } else {

            // With an existing latest value, the IMD end is first aligned to its period. Then the
            // calculator walks forward from there for the last contiguous measurement, and both
            // values are set only if one is found.
            DateTime adjustedPeriodDateTime = getAdjustedPeriodToDateTime(imd.getToDateTime());
            if (isNull(adjustedPeriodDateTime)) {
                return;
            }

            ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement(adjustedPeriodDateTime);

            if (notNull(output) && notNull(output.getLastContiguousMeasurement())) {
                finalLatestMeasurementDateTime = output.getLastContiguousMeasurement();
                finalAdjustedContinuousMeasurementDateTime = output.getLastAdjustedPeriodDateTime();
            }

        }
    }

    /**
     * Calls the contiguity calculator only when the IMD's adjusted period directly follows the
     * MC's stored adjusted latest date-time. Otherwise it returns null, and the latest and
     * adjusted values stay unchanged.
     */
    private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(DateTime adjustedPeriodDateTime) {
        ScalarAdjustedPeriodDateTimeCalculatorOutputData output = null;
        // This read also caches the MC lite BO in mcBOInstance.
        DateTime mcExistingAdjustedLatestMeasurementDateTime = getMcExistingAdjustedLatestMeasurementDateTime();
        // if adjusted latestmeasurementdatetime is null
        if (isNull(mcExistingAdjustedLatestMeasurementDateTime)) {
            // With no stored adjusted value, the period date-time of the MC's latest measurement
            // is used instead; if that is also null, there is no reference point and null is
            // returned.
            mcExistingAdjustedLatestMeasurementDateTime = retrievePeriodMeasurementDateTime(measuringComponent.getLatestMeasurementDateTime());
            if (isNull(mcExistingAdjustedLatestMeasurementDateTime)) {
                return output;
            }
        }

        // Contiguous when the stored value is exactly one period earlier. With 12 expected hours
        // and an adjusted period of 12:00, the stored value must be 00:00. intValue is exact here,
        // because the hours are whole numbers.
        if (mcExistingAdjustedLatestMeasurementDateTime
                .compareTo(adjustedPeriodDateTime.addHours(-(expectedHoursBetweenMeasurements.intValue()))) == ZERO) {
            output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
            return output;
        }

        // check for shifting
        IncomingDataShiftLookup incomingShift = getIncomingDataShift(measuringComponent);

        // Devices whose incoming data is not shifted get no DST tolerance, so a mismatch means not
        // contiguous.
        if (isNull(incomingShift) || incomingShift.isNotShifted()) {
            return output;
        } else {
            TimeZone timeZone = getTimeZone(measuringComponent);
            DateTime legalMCExistingAdjustedLatestMsrmtDateTime = shiftDateTimeToLegal(mcExistingAdjustedLatestMeasurementDateTime,
                    measuringComponent, timeZone);
            DateTime legalAdjustedPeriodDateTime = shiftDateTimeToLegal(adjustedPeriodDateTime, measuringComponent, timeZone);
            DateInterval difference = legalAdjustedPeriodDateTime.difference(legalMCExistingAdjustedLatestMsrmtDateTime);
            // Difference between the two legal-time values in seconds, compared below with the
            // expected period and the time zone's DST offset in seconds.
            BigDecimal differenceIsInSecond = new BigDecimal(difference.getAsSeconds());
            BigDecimal offSetTimeInSecond = new BigDecimal(TimeShiftScheduleCache.getOffSetTimeInSecond(timeZone));
            // change expectedHoursBetweenMeasurements into Seconds
            BigDecimal expectedHoursBetweenMeasurementsInSec = expectedHoursBetweenMeasurements.multiply(new BigDecimal(60 * 60));
            // If for current mcExistingAdjustedLatestMsrmtDateTime
            // is in shifted time zone i.e. 2 in morning is fail after sun shift
            // than difference will not by 8,12 or 24 Hrs irrespective of DST effect. So for correct
            // calculation we have to factor in legal time as well for mcExistingAdjustedLatestMsrmtDateTime
            // also once we already have the latestMeasurement, no need to do the calculation
            if (legalMCExistingAdjustedLatestMsrmtDateTime
                    .compareTo(legalAdjustedPeriodDateTime.addHours(-(expectedHoursBetweenMeasurements.intValue()))) == ZERO) {
                output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
            } // here we are going to check is this time zone factor in DST or not and if yes than is it difference because of DST or not

            // By subtracting expectedHoursBetweenMeasurementsInSec from the variable differenceIsInSecond
            // we will get result which is positive, negative or zero.
            // If difference between both time is because of DST then abs of
            // (differenceIsInSecond - expectedHoursBetweenMeasurementsInSec) would be equal to
            // offSetTimeInSecond OR
            // (expectedHoursBetweenMeasurementsInSec -differenceIsInSecond ) would be equal to
            // offSetTimeInSecond
            else if ((differenceIsInSecond.subtract(expectedHoursBetweenMeasurementsInSec)).abs().compareTo(offSetTimeInSecond) == ZERO) {
                // first check for spring forward which would be reported double time
                if (TimeShiftScheduleCache.isInDSTGap(timeZone, mcExistingAdjustedLatestMeasurementDateTime)
                        && differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec) <= 0
                        && differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec.subtract(offSetTimeInSecond)) >= 0) {
                    output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
                    // now check for fall back which would get skipped if we have an interval of
                    // X Hrs(8,12,24) plus offSetTimeInSecond (1hr)
                } else if (TimeShiftScheduleCache.isInAmbiguousHour(timeZone, mcExistingAdjustedLatestMeasurementDateTime)
                        && differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec) >= 0
                        && (differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec.add(offSetTimeInSecond)) <= 0)) {
                    output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
                }
            }
        }
        return output;
    }

    /**
     * Converts a standard date-time to legal time with the same time zone as source and target; a
     * null input is returned as null without looking up a zone.
     */
    private DateTime shiftDateTimeToLegal(DateTime standardDateTime, MeasuringComponent measrComp, TimeZone timeZone) {
        DateTime legalDateTime = standardDateTime;
        // Shift only when a date time is given, else retain original
        if (notNull(legalDateTime)) {
            if (isNull(timeZone)) {
                timeZone = getTimeZone(measrComp);
            }

            ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
            legalDateTime = shiftToLegal.shiftToLegal(timeZone, timeZone, legalDateTime);
        }
        return legalDateTime;
    }

    /**
     * Incoming data shift comes from the device; when that is missing or blank it falls back to
     * the device type. It returns null when the MC, its device configuration or its device is
     * missing.
     */
    private IncomingDataShiftLookup getIncomingDataShift(MeasuringComponent measrComp) {
        IncomingDataShiftLookup incomingDataShift = null;
        if (isNull(measrComp)) {
            return incomingDataShift;
        }
        DeviceConfiguration deviceConfig = measrComp.fetchDeviceConfiguration();
        if (isNull(deviceConfig)) {
            return incomingDataShift;
        }
        Device device = deviceConfig.getDevice();
        if (notNull(device)) {
            incomingDataShift = device.getIncomingDataShift();
            if (incomingDataShift == null || incomingDataShift.isBlankLookupValue()) {
                incomingDataShift = device.getDeviceType().getIncomingDataShift();
            }
        }
        return incomingDataShift;
    }

    /**
     * The argument is not used; the installation time zone is returned for every MC.
     */
    private TimeZone getTimeZone(MeasuringComponent measrComp) {
        return InstallationHelper.fetchTimeZone();
    }

    /**
     * Maps the reads-per-day lookup to hours per period: 4 reads gives 6, 3 gives 8, 2 gives 12, 1
     * gives 24. If no case matches, the field is not assigned.
     */
    private void getNumericExpectedHoursBetweenMsrmts() {
        if (expectedHoursBetweenMeasurementsLookup.isFourReadsPerDay()) {
            expectedHoursBetweenMeasurements = new BigDecimal(SIX);
        }
        if (expectedHoursBetweenMeasurementsLookup.isThreeReadsPerDay()) {
            expectedHoursBetweenMeasurements = new BigDecimal(EIGHT);
        }
        if (expectedHoursBetweenMeasurementsLookup.isTwoReadsPerDay()) {
            expectedHoursBetweenMeasurements = new BigDecimal(TWELVE);
        }
        if (expectedHoursBetweenMeasurementsLookup.isOneReadsPerDay()) {
            expectedHoursBetweenMeasurements = new BigDecimal(TWENTY_FOUR);
        }
    }

    /**
     * A blank or "N" trigger parameter (any case) updates the MC entity through its DTO. Any other
     * value updates it through the MC maintenance service.
     */
    private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm, DateTime adjustedLatestMsrmtTime, DateTime mostRecentMsrmtDateTime,
            DateTime mostRecentNonEstimatedMsrmtDateTime) {

        if (isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) || "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())) {
            updateLatestAndAdjustedOnMCFromDTO(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime,
                    mostRecentNonEstimatedMsrmtDateTime);

        } else {
            updateLatestAndAdjustedOnMCFromPageMaint(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime,
                    mostRecentNonEstimatedMsrmtDateTime);

        }

    }

    /**
     * Must run before retrieveLatestAndAdjustedMeasurementDateTime and every calculator helper,
     * because it fills the expected-hours lookup, first daily time and thresholds they read.
     */
    private void readMeasuringComponentTypeBO() {
        long startTime = System.currentTimeMillis();
        BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);

        mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent.getMeasuringComponentType().getId().getIdValue());
        mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);

        long endTime = System.currentTimeMillis();
        logger.debug("Reading BO:" + mcTypeBoInstance.getSchemaName() + ", in UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl.java"
                + " (D1-UDTSCMCRE), Reason: To retrieve the Hours to Estimate from Measuring Component Type. Time taken:" + (endTime - startTime)
                + " ms");

        expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBoInstance
                .getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
        firstDailyMeasurementTime = mcTypeBoInstance.getTime(FIRST_DAILY_MSRMT_TIME);
        earlyMeasurementThreshold = mcTypeBoInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
        lateMeasurementThreshold = mcTypeBoInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);

    }

    /**
     * Asks the scalar calculator to adjust a measurement date-time, using the MC type's hours per
     * period, thresholds and first daily time.
     */
    private DateTime getAdjustedPeriodToDateTime(DateTime toDateTime) {

        ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();

        inputData.setMeasuringComponent(measuringComponent);
        inputData.setMeasurementDateTime(toDateTime);
        inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
        inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
        inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
        inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

        ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();

        return calculator.adjustMeasurementDateTime(inputData);
    }

    /**
     * Same inputs as getAdjustedPeriodToDateTime, but calls the calculator's period lookup instead
     * of its adjustment.
     */
    private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime) {
        ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();

        inputData.setMeasuringComponent(measuringComponent);
        inputData.setMeasurementDateTime(inputDateTime);
        inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
        inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
        inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
        inputData.setLateMeasurementThreshold(lateMeasurementThreshold);

        ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();

        return calculator.retrievePeriodMeasurementDateTime(inputData);
    }

    /**
     * Reads the MC lite BO and returns its stored adjusted latest measurement date-time, which may
     * be null.
     */
    private DateTime getMcExistingAdjustedLatestMeasurementDateTime() {

        long startTime = System.currentTimeMillis();
        mcBOInstance = BusinessObjectInstance.create(MC_LITE_BO);
        mcBOInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
        mcBOInstance = BusinessObjectDispatcher.read(mcBOInstance);
        long endTime = System.currentTimeMillis();
        logger.debug("Updating BO:" + mcBOInstance.getSchemaName() + ", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl"
                + " (D1-CRIMTODO), Reason: To true up  the Latest Measurement Date Time. Time taken:" + (endTime - startTime) + " ms");

        return mcBOInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
    }

    /**
     * Asks the calculator for the last contiguous measurement, starting from the given adjusted
     * period date-time; the result carries both the measurement date-time and its adjusted period
     * date-time.
     */
    private ScalarAdjustedPeriodDateTimeCalculatorOutputData invokeLastContiguousMeasurement(DateTime startDateTime) {

        ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();

        inputData.setStartDateTime(startDateTime);
        inputData.setMeasuringComponent(measuringComponent);
        inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
        inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
        inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
        inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

        ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();

        return calculator.retrieveLastContiguousMeasurement(inputData);
    }

    /**
     * Returns the first option value of the option type in the measurement data feature
     * configuration as a BigInteger. It is null when there is no configuration, no option, or a
     * blank value. An ApplicationError raised while reading adds a repository error instead of
     * returning a value.
     */
    private BigInteger getNoOfHoursPastFromFeatureConfiguration() {
        BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;
        FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache
                .getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
        if (isNull(configInfo)) {
            return null;
        }
        List optionValue = configInfo.getOptionsFor(OPTION_TYPE);

        try {
            String noOfHoursPastStr = "";
            if (notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0))) {
                noOfHoursPastStr = ((FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();
            }
            if (notBlank(noOfHoursPastStr)) {
                noOfHoursPastToRetLastestMsrmtDTTM = new BigInteger(noOfHoursPastStr);
            }
        } catch (ApplicationError ae) {
            addError(MessageRepository.unableToRetrieveNoOfHours());
        }
        return noOfHoursPastToRetLastestMsrmtDTTM;
    }

    /**
     * True when the current MC has at least one measurement strictly before the given date-time.
     */
    private boolean isMeasurementExistBeforeIMDEndDateTime(DateTime endDateTime) {
        String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.id.measurementDateTime < :endDateTime ";
        Query<DateTime> query = createQuery(hqlStr, UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl.class.getName());
        query.bindEntity("mc", measuringComponent);
        query.bindDateTime("endDateTime", endDateTime);
        query.addResult("latestMeasurement", "mt.id.measurementDateTime");
        if (isNull(query.firstRow())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the activity id created or updated for related MCs, or null when any gate fails. The
     * gates are: a device configuration exists, its type keeps consumption-reference MCs in sync,
     * the MC has a non-blank, non-none relationship with at least one related MC, and a configured
     * sum-check VEE exception type was raised on this IMD.
     */
    private String processReEstimation(DateTime mostRecentMeasurmentDateTimeExisting) {
        if (isNull(measuringComponent.getDeviceConfigurationId())) {
            return null;
        }

        DeviceConfiguration dvcConf = (DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity();

        if (isNull(dvcConf)) {
            return null;
        }

        DeviceConfigurationType dvcConfType = dvcConf.getDeviceConfigurationType();

        BusinessObjectInstance dvcConfTypeBOInstance = getDeviceCongurationTypeBOinstance(dvcConfType);

        KeepCRMCInSyncLookup keepConsumptionReferenceMCInSyncLookup = (KeepCRMCInSyncLookup) dvcConfTypeBOInstance
                .getLookup(KEEP_CONSUMPTION_REF_MC_IN_SYNC);

        // A blank, missing or "No" sync setting stops here, so nothing is created.
        if (isNull(keepConsumptionReferenceMCInSyncLookup) || keepConsumptionReferenceMCInSyncLookup.isBlankLookupValue()
                || keepConsumptionReferenceMCInSyncLookup.isNo()) {
            return null;
        }

        ConsumptionReferenceMCRetrieverOutput consumptionReferenceMCRetrieverOutput = ConsumptionReferenceMCRetriever.Factory.newInstance()
                .checkConsumptionReferenceRelationship(measuringComponent);

        ConsumptionReferenceRelationshipLookup crRelationshipForMCLookup = consumptionReferenceMCRetrieverOutput
                .getConsumptionReferenceRelationshipLookup();

        if (isNull(crRelationshipForMCLookup) || crRelationshipForMCLookup.isBlankLookupValue() || crRelationshipForMCLookup.isNone()
                || isNull(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList())
                || consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList().isEmpty()) {

            return null;
        }

        // A secondary MC triggers re-estimation of its primary only when the setting covers
        // primary and secondary and the IMD condition reaches the configured minimum. For example,
        // a minimum of 50 with an IMD condition of 40 returns null.
        if (crRelationshipForMCLookup.isSecondary()) {
            if (!keepConsumptionReferenceMCInSyncLookup.isPrimaryAndSecondary()) {
                return null;
            }

            ExtendedLookupValue_Id minimumConditionToTriggerPrimaryReEst = (ExtendedLookupValue_Id) dvcConfTypeBOInstance
                    .getExtendedLookupId(MIN_COND_TO_TRIGGER_PRIMARY_RE_EST);

            if (isNull(minimumConditionToTriggerPrimaryReEst) || isBlankOrNull(minimumConditionToTriggerPrimaryReEst.getValue())) {
                return null;
            }

            BigDecimal minimumConditionToTriggerPrimaryReEstValue = new BigDecimal(minimumConditionToTriggerPrimaryReEst.getValue()
                    .toString());

            String measurementConditionForIMDStr = retrieveIMDMsrmtCondition();

            if (isNull(measurementConditionForIMDStr) || isBlankOrNull(minimumConditionToTriggerPrimaryReEst.getValue())) {
                return null;
            }

            BigDecimal measurementConditionForIMD = new BigDecimal(measurementConditionForIMDStr);

            if (measurementConditionForIMD.compareTo(minimumConditionToTriggerPrimaryReEstValue) < ZERO) {
                return null;
            }
        }

        // Check if Sum Check VEE Exception Type exist raised against IMD
        ExceptionType sumCheckVEEExceptionType = (ExceptionType) dvcConfTypeBOInstance.getEntity(SUM_CHECK_VEE_EXCEPTION_TYPE,
                ExceptionType.class);

        if (notNull(sumCheckVEEExceptionType)) {

            boolean isSumCheckVEEExceptionTypeRaised = checkSumCheckVEEExceptionType(sumCheckVEEExceptionType);
            if (!isSumCheckVEEExceptionTypeRaised) {
                return null;
            }
        }

        // The extended reconciliation lookup may be null; the loop below then takes only the plain
        // re-estimation path.
        EnableExtendedReconciliationLookup enableExtendedReconciliationLookup = (EnableExtendedReconciliationLookup) dvcConfTypeBOInstance
                .getLookup(ENABLE_EXTENDED_RECONCILIATION);

        return createReEstimationOrGapConsumptionActivityForEachMC(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList(),
                enableExtendedReconciliationLookup, mostRecentMeasurmentDateTimeExisting);
    }

    private BusinessObjectInstance getDeviceCongurationTypeBOinstance(DeviceConfigurationType dvcConfType) {
        long startTime = System.currentTimeMillis();
        BusinessObjectInstance dvcConfTypeBOInstance = BusinessObjectInstance.create(dvcConfType.getBusinessObject());

        dvcConfTypeBOInstance.set(DEVICE_CONFIGURATION_TYPE, dvcConfType.getId().getIdValue());
        dvcConfTypeBOInstance = BusinessObjectDispatcher.read(dvcConfTypeBOInstance);
        long endTime = System.currentTimeMillis();
        if (logger.isDebugEnabled()) {
            logger.debug("Reading BO: " + dvcConfTypeBOInstance.getSchemaName() + ", " + " inside "
                    + "UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl"
                    + " (D1-UDTSCMCRE), Reason: To read Device Configuration Type BO. Time taken:  " + (endTime - startTime) + " ms");
        }

        return dvcConfTypeBOInstance;
    }

    /**
     * Walks the related MCs and returns the id of the last activity created or updated. Any early
     * return null discards ids already found for earlier MCs. A successful gap consumption sync
     * also returns null, so no id is recorded on the IMD in that case.
     */
    private String createReEstimationOrGapConsumptionActivityForEachMC(List<MeasuringComponent_Id> relatedMeasuringComponentList,
            EnableExtendedReconciliationLookup enableExtendedReconciliationLookup, DateTime mostRecentMeasurmentDateTimeExisting) {

        boolean isEnableExtendedReconciliationCase = false;
        BigDecimal maxDaysOfEstimatesToIgnore = null;
        // Read the Value once from the Measuring Component Type of Present Measuring Component
        maxDaysOfEstimatesToIgnore = measuringComponent.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore();

        String activityIdString = null;
        for (MeasuringComponent_Id relatedMCId : relatedMeasuringComponentList) {
            MeasuringComponent relatedMCEntity = (MeasuringComponent) relatedMCId.getEntity();
            if (isNull(relatedMCEntity)) {
                continue;
            }

            // In case maxDaysOfEstimatesToIgnore is null then again go the related MC to find it.
            if (isNull(maxDaysOfEstimatesToIgnore)) {
                maxDaysOfEstimatesToIgnore = relatedMCEntity.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore();
            }
            DateTime maxEstimationIgnoreDate = null;
            if (notNull(maxDaysOfEstimatesToIgnore)) {
                // For example, with 30 days the ignore date is the process date-time minus 30
                // days, and an IMD ending before that is skipped for this MC.
                maxEstimationIgnoreDate = getProcessDateTime().addDays(-maxDaysOfEstimatesToIgnore.intValue());
                if (imd.getToDateTime().compareTo(maxEstimationIgnoreDate) < ZERO) {
                    continue;
                }
            }

            boolean createReestimationActivity = true;

            // Extended reconciliation path: a missing gap sync BO, activity type BO or active
            // activity type logs an entry on the IMD and stops the whole loop.
            if (notNull(enableExtendedReconciliationLookup) && enableExtendedReconciliationLookup.isYes()) {

                BusinessObject gapConusmpSyncActivityBO = getGapConsumptionSyncActivityBO();
                if (isNull(gapConusmpSyncActivityBO)) {
                    logger.debug("Gap Period Consumption Sync Activity BO " + " is not  defined");
                    createMoLogEntry(11719, null);
                    return null;
                }

                BusinessObject activityTypeBO = retrieveActivityTypeBO(gapConusmpSyncActivityBO);
                if (isNull(activityTypeBO)) {
                    return null;
                }

                // get appropriate Activity Type(Active) against this BO
                ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO, gapConusmpSyncActivityBO);
                if (isNull(activityTypeCode)) {
                    return null;
                }

                isEnableExtendedReconciliationCase = createGapConsumptionSyncActivity(relatedMCEntity, mostRecentMeasurmentDateTimeExisting,
                        maxEstimationIgnoreDate, gapConusmpSyncActivityBO, activityTypeBO, activityTypeCode);

                // When a gap consumption sync activity was created or extended, the re-estimation
                // activity is not created, and the loop ends.
                if (isEnableExtendedReconciliationCase) {
                    return null;
                }

                // A pending activity is looked for on the related MC first and then on the current
                // MC, using the gap sync activity type.
                Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(),
                        relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);

                if (isNull(existingPendingActivity)) {
                    // get activity from present measuring component
                    existingPendingActivity = retrieveActivityFromMC(measuringComponent.getId(),
                            measuringComponent.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
                }

                if (notNull(existingPendingActivity)) {

                    Document activityBoDataAreaDocument = null;
                    try {
                        activityBoDataAreaDocument = Dom4JHelper
                                .parseText(ROOT + existingPendingActivity.getBusinessObjectDataArea() + ROOT_END);
                    } catch (DocumentException e) {
                        logger.warn("Exception while processing Activity's BO Data Area");
                        return null;
                    }
                    Element activityBoDataAreaDocumentRootElement = activityBoDataAreaDocument.getRootElement();
                    // If any initiating IMD entry's sync range covers this IMD's from/to range
                    // (inclusive at both ends), the IMD is already handled and no re-estimation
                    // activity is created for this MC.
                    List initiatingIMDsList = activityBoDataAreaDocumentRootElement.element(INITIALTING_IMDS).elements();

                    Iterator<Element> iter = initiatingIMDsList.iterator();
                    while (iter.hasNext()) {

                        Element initiatingIMDListNode = iter.next();
                        DateTime existingSyncStartDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_START_DTTM));
                        DateTime existingSyncEndDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_END_DTTM));
                        if (imd.getFromDateTime().compareTo(existingSyncStartDateTime) >= ZERO
                                && imd.getToDateTime().compareTo(existingSyncEndDateTime) <= ZERO) {

                            createReestimationActivity = false;
                            break;

                        }
                    }
                }

            }

            // Interval and scalar related MCs each need estimated measurements in the IMD window
            // (after the ignore date) before an activity BO is chosen; without them the MC is
            // skipped.
            if (createReestimationActivity) {

                BusinessObject activityBO = null;
                if (relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isInterval()) {

                    if (!isEstimationMeasurmentExistForIntervalRMC(relatedMCEntity, maxEstimationIgnoreDate)) {
                        continue;
                    }
                    activityBO = getIntervalReEstimationActivityBO();
                    if (isNull(activityBO)) {
                        logger.debug("Activity BO for Interval Re-Estimation Activity is not  defined");
                        createMoLogEntry(11714, null);
                        return null;
                    }
                }

                if (relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isScalar()) {

                    if (!isEstimationMeasurmentExistForScalarRMC(relatedMCEntity, maxEstimationIgnoreDate)) {
                        continue;
                    }

                    activityBO = getScalarReEstimationActivityBO();
                    if (isNull(activityBO)) {

                        logger.debug("Activity  BO for Scalar Re-Estimation Activity is not  defined");
                        createMoLogEntry(11715, null);
                        return null;
                    }
                }

                BusinessObject activityTypeBO = retrieveActivityTypeBO(activityBO);
                if (isNull(activityTypeBO)) {
                    return null;
                }

                ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO, activityBO);
                if (isNull(activityTypeCode)) {
                    return null;
                }

                // A non-final activity of the same type already on the related MC gets this IMD
                // added; otherwise a new activity is created with the related MC as its
                // consumption reference MC.
                Activity existingPendingActivity = retrieveActivityFromMC(relatedMCId,
                        relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);

                if (notNull(existingPendingActivity)) {
                    boolean isSuccess = addInitiatingIMDtoActivity(activityBO, activityTypeCode, existingPendingActivity);
                    if (!isSuccess) {
                        return null;
                    } else {
                        activityIdString = existingPendingActivity.getId().getIdValue();
                    }
                } else {
                    activityIdString = createActivity(activityBO, activityTypeCode, relatedMCId);

                }
            }

        }

        return activityIdString;
    }

    /**
     * Returns true only when the IMD is back-dated, the sync range differs from the IMD range, and
     * the IMD was added to a pending gap sync activity or a new one was created. Back-dated means
     * the IMD starts before the existing most recent measurement date-time. When that value is
     * null, it means a usable measurement exists after the IMD start.
     */
    private boolean createGapConsumptionSyncActivity(MeasuringComponent relatedMCEntity, DateTime mostRecentMeasurmentDateTimeExisting,
            DateTime maxEstimationIgnoreDate, BusinessObject gapConusmpSyncActivityBO, BusinessObject activityTypeBO,
            ActivityType activityTypeCode) {

        Boolean isSuccess = false;
        boolean isEnableExtendedReconciliationCase = false;
        boolean isBackDated = false;

        // if the most recent measurement date time existing on MC is null then
        // check if there are any measurement exists for this MC after IMD from date time
        // if no measurement exist then, MC can not be back dated
        // if measurement exists it is back dated
        if (notNull(mostRecentMeasurmentDateTimeExisting)) {
            if (imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTimeExisting)) {
                isBackDated = true;
            }
        } else {
            isBackDated = checkIfBackDated(measuringComponent, imd.getFromDateTime());
        }
        if (isBackDated) {
            // is back-dated
            DateTime syncStartDateTime = determineSyncStartDateTime(relatedMCEntity, maxEstimationIgnoreDate);
            DateTime syncEndDateTime = determineSyncEndDateTime(relatedMCEntity, mostRecentMeasurmentDateTimeExisting);

            // Check if the sync period is the same as the current IMD period
            if (syncStartDateTime.compareTo(imd.getFromDateTime()) == ZERO && syncEndDateTime.compareTo(imd.getToDateTime()) == ZERO) {
                isEnableExtendedReconciliationCase = false;
            } else {
                Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(),
                        relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
                if (notNull(existingPendingActivity)) {
                    // Uses the gap sync BO again to get its schema; matching sync start and end on
                    // an existing entry stop a duplicate entry from being added.
                    isSuccess = addInitiatingIMDtoActivity(getGapConsumptionSyncActivityBO(), activityTypeCode, existingPendingActivity,
                            syncStartDateTime, syncEndDateTime);
                    if (isSuccess) {
                        isEnableExtendedReconciliationCase = true;
                    }
                } else {
                    String activityId = createActivity(gapConusmpSyncActivityBO, activityTypeCode, relatedMCEntity.getId(), syncStartDateTime,
                            syncEndDateTime);
                    if (!isBlankOrNull(activityId)) {
                        isEnableExtendedReconciliationCase = true;
                    }
                }
            }
        }
        return isEnableExtendedReconciliationCase;
    }

    /**
     * Sync start is the earlier of the two MCs' prior estimated boundaries, each defaulting to the
     * IMD start. For example, current MC 10:00 and related MC 08:00 give 08:00.
     */
    private DateTime determineSyncStartDateTime(MeasuringComponent relatedMC, DateTime maxEstimationIgnoreDate) {

        // Get start date time
        // Get prior immediate estimated measurement date time for current MC and related MC's
        // get minimum
        DateTime priorEstimatedMsrmtDttmForCurrentMC = priorImmediateEstimatedMsrmt(measuringComponent, imd.getFromDateTime(),
                maxEstimationIgnoreDate);
        DateTime priorEstimatedMsrmtDttmForRelatedMC = priorImmediateEstimatedMsrmt(relatedMC, imd.getFromDateTime(), maxEstimationIgnoreDate);
        if (isNull(priorEstimatedMsrmtDttmForCurrentMC)) {
            priorEstimatedMsrmtDttmForCurrentMC = imd.getFromDateTime();
        }
        if (isNull(priorEstimatedMsrmtDttmForRelatedMC)) {
            priorEstimatedMsrmtDttmForRelatedMC = imd.getFromDateTime();
        }
        if (priorEstimatedMsrmtDttmForCurrentMC.compareTo(priorEstimatedMsrmtDttmForRelatedMC) <= ZERO) {
            return priorEstimatedMsrmtDttmForCurrentMC;
        } else {
            return priorEstimatedMsrmtDttmForRelatedMC;
        }
    }

    /**
     * Sync end is the later of the two MCs' subsequent estimated boundaries, each defaulting to
     * the IMD end. Only the current MC is flagged as the initiating MC, which changes how scalar
     * boundaries are chosen.
     */
    private DateTime determineSyncEndDateTime(MeasuringComponent relatedMC, DateTime mostRecentMeasurmentDateTimeExisting) {
        // Get end date time
        // Get subsequent estimated measurement date time for current MC and related MC's
        // get maximum
        DateTime subsequentEstimatedMsrmtDttmForCurrentMC = subsequentEstimatedMsrmt(measuringComponent, imd.getToDateTime(),
                mostRecentMeasurmentDateTimeExisting, true);
        DateTime subsequentEstimatedMsrmtDttmForRelatedMC = subsequentEstimatedMsrmt(relatedMC, imd.getToDateTime(),
                mostRecentMeasurmentDateTimeExisting, false);
        if (isNull(subsequentEstimatedMsrmtDttmForCurrentMC)) {
            subsequentEstimatedMsrmtDttmForCurrentMC = imd.getToDateTime();
        }
        if (isNull(subsequentEstimatedMsrmtDttmForRelatedMC)) {
            subsequentEstimatedMsrmtDttmForRelatedMC = imd.getToDateTime();
        }
        if (subsequentEstimatedMsrmtDttmForCurrentMC.compareTo(subsequentEstimatedMsrmtDttmForRelatedMC) >= ZERO) {
            return subsequentEstimatedMsrmtDttmForCurrentMC;
        } else {
            return subsequentEstimatedMsrmtDttmForRelatedMC;
        }
    }

    /**
     * Adds a system log entry on the IMD with a server message from a fixed message category and
     * the given message number. When a BO is passed, its id is added as the message's parameter.
     */
    private void createMoLogEntry(int messageNumber, BusinessObject businessObjectForMsgParameter) {

        ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
        MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
        Message_Id msgId = new Message_Id(msgCatId, new BigDecimal(messageNumber).toBigInteger());

        MessageParameters messageParameters = new MessageParameters();
        if (notNull(businessObjectForMsgParameter)) {
            messageParameters.addRawParameter(businessObjectForMsgParameter.getId().getIdValue(),
                    MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
        }

        ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), messageParameters);

        MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();

        MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog>(
                mo, imd, imd.getBusinessObject().getId());

        moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null);
    }

    /**
     * Gets the activity type BO named by the activity BO's related administration BO option. It
     * logs on the IMD and returns null when the option is blank or that BO's info cannot be found.
     */
    private BusinessObject retrieveActivityTypeBO(BusinessObject activityBO) {

        // get Activity Type BO (from prop option)
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(activityBO.getId().getIdValue());
        String relatedAdminActivityTypeBOStr = boInfo.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);

        if (isBlankOrNull(relatedAdminActivityTypeBOStr)) {
            logger.debug("Unable to determine Activity Type BO for Activity BO " + activityBO.getId().getIdValue());

            // Unable to determine Activity Type BO for Activity BO %1(activity BO name)
            createMoLogEntry(11716, activityBO);

            return null;
        }

        BusinessObjectInfo relatedAdminActivityTypeBO = BusinessObjectInfoCache.getBusinessObjectInfo(relatedAdminActivityTypeBOStr);

        if (isNull(relatedAdminActivityTypeBO)) {
            logger.debug("Unable to determine Activity BO for Activity Type " + activityBO.getId().getIdValue());
            // Unable to determine Activity BO for Activity Type %1(activityType BO)
            createMoLogEntry(11716, activityBO);
            return null;
        }
        return relatedAdminActivityTypeBO.getBusinessObject();
    }

    /**
     * Returns the active activity type for the BO pair, or logs on the IMD and returns null when
     * there is none.
     */
    private ActivityType retrieveAppropriateActivityType(BusinessObject activityTypeBO, BusinessObject relatedTransBO) {

        // get appropriate Activity Type(Active) against this BO
        ActivityType activityType = retrieveActiveActivityType(activityTypeBO, relatedTransBO);

        // Log an entry if no active activity type is found against the activity type
        // business object.
        if (isNull(activityType)) {
            logger.debug("Activity Type is not configured for %1(activity type BO name)");
            createMoLogEntry(11717, activityTypeBO);
            return null;
        }
        return activityType;
    }

    /**
     * Returns the first active activity type whose related transaction BO and own BO match; when
     * several match, the first row the iterator gives is used.
     */
    private ActivityType retrieveActiveActivityType(BusinessObject activityTypeBO, BusinessObject relatedTransBO) {
        StringBuilder hql = new StringBuilder();

        hql.append("FROM ActivityType ATYPE ");
        hql.append("WHERE  ATYPE.activityTypeStatus = :ATSTATUS ");
        hql.append("AND ATYPE.relatedTransactionBO.id = :TRANSBO ");
        hql.append("AND ATYPE.businessObject.id = :RELATEDADMINBO");
        Query<QueryResultRow> query = createQuery(hql.toString(), UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());

        query.bindEntity("TRANSBO", (SimpleKeyedBusinessEntity) relatedTransBO);
        query.bindEntity("RELATEDADMINBO", (SimpleKeyedBusinessEntity) activityTypeBO);
        query.bindLookup("ATSTATUS", ActivityTypeStatusLookup.constants.ACTIVE);
        query.addResult("activityType", "ATYPE.id");
        QueryIterator<QueryResultRow> queryIterator = query.iterate();
        try {
            if (queryIterator.hasNext()) {
                QueryResultRow row = queryIterator.nextRow();

                return (ActivityType) ((ActivityType_Id) row.get("activityType")).getEntity();
            }

            return null;
        } finally {
            if (notNull(queryIterator)) {
                queryIterator.close();
            }
        }
    }

    /**
     * Returns the first activity of the given type that is linked to the MC as a related
     * foreign-key object and whose lifecycle status condition is not final, or null. The iterator
     * is closed in finally.
     */
    private Activity retrieveActivityFromMC(MeasuringComponent_Id mcId, MaintenanceObject_Id maintenanceObjectId,
            ActivityType activityTypeCode) {

        StringBuilder queryS = new StringBuilder();

        queryS.append(" from Activity act, ActivityRelatedObject activityRelated,  BusinessObject bo, BusinessObjectStatus bos ");
        queryS.append(" where act.id = activityRelated.id.activity.id");
        queryS.append(" and activityRelated.primaryKeyValue1  = :mcId ");
        queryS.append(" and activityRelated.id.maintenanceObject.id = :mcMo   ");
        queryS.append(" and activityRelated.id.activityRelatedObjectType  = :activityRelFlg ");
        queryS.append(" and act.activityTypeId  = :activityTypeCd ");
        queryS.append(" and bo.id = act.businessObject");
        queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
        queryS.append(" and bos.id.status =  act.status");
        queryS.append(" and bos.condition <>  :bosCondition");

        Query<QueryResultRow> query = createQuery(queryS.toString(), UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());

        query.bindId("mcId", mcId);
        query.bindEntity("mcMo", (SimpleKeyedBusinessEntity) maintenanceObjectId.getEntity());
        query.bindLookup("activityRelFlg", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
        query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
        query.bindEntity("activityTypeCd", activityTypeCode);

        query.addResult("activity", "act.id");

        if (logger.isDebugEnabled()) {
            logger.debug("#UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl: after query.bindEntity for MC  : = "
                    + mcId.getIdValue());
        }

        QueryIterator<QueryResultRow> queryIterator = query.iterate();
        try {
            if (queryIterator.hasNext()) {
                QueryResultRow row = queryIterator.nextRow();
                return (Activity) ((Activity_Id) row.get("activity")).getEntity();
            }
            return null;
        } finally {
            if (notNull(queryIterator)) {
                queryIterator.close();
            }
        }

    }

    /**
     * Re-estimation form: with no sync range, every call that passes the schema check adds a new
     * initiating IMD entry.
     */
    private boolean addInitiatingIMDtoActivity(BusinessObject activityBO, ActivityType activityTypeCode, Activity existingPendingActivity) {
        return addInitiatingIMDtoActivity(activityBO, activityTypeCode, existingPendingActivity, null, null);
    }

    /**
     * Reads the existing activity and appends this IMD to its initiating IMD list, then saves with
     * fastUpdate. It skips the append when an entry has the same sync start and end. It returns
     * false only when the activity BO schema lacks the required elements, and true even when
     * nothing was added.
     */
    private boolean addInitiatingIMDtoActivity(BusinessObject activityBO, ActivityType intervalActivityTypeCode,
            Activity existingPendingActivity, DateTime syncStartDateTime, DateTime syncEndDateTime) {
        String activityBOStr = activityBO.getId().getIdValue();
        BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(activityBOStr);
        if (!checkIfElementExistInSchema(activityBOStr)) {
            // Unable to update Activity BO schema does not contain the elements:
            // consumptionReferenceMeasuringComponent initiatingIMDs
            createMoLogEntry(11718, activityBO);
            return false;
        }
        businessObjectInstance.set(ACTIVITY_ID, existingPendingActivity);
        businessObjectInstance.set(BO, activityBOStr);

        businessObjectInstance = BusinessObjectDispatcher.read(businessObjectInstance);

        COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS).getList(INITIATING_IMD_LIST);

        Boolean createInitiatingIMD = true;
        Iterator<COTSInstanceListNode> iter = initiatingIMDList.iterator();
        while (iter.hasNext()) {

            COTSInstanceListNode initiatingIMDListNode = iter.next();

            // A list node without sync fields in its schema ends the duplicate check, so a new
            // entry is added.
            if (isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM))
                    || isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM))) {
                break;
            }
            DateTime existingSyncStartDateTime = initiatingIMDListNode.getDateTime(SYNC_START_DTTM);
            DateTime existingSyncEndDateTime = initiatingIMDListNode.getDateTime(SYNC_END_DTTM);

            if (notNull(syncStartDateTime) && syncStartDateTime.compareTo(existingSyncStartDateTime) == ZERO && notNull(syncEndDateTime)
                    && syncEndDateTime.compareTo(existingSyncEndDateTime) == ZERO) {
                createInitiatingIMD = false;
                break;
            }
        }

        if (createInitiatingIMD) {
            COTSInstanceListNode initiatingIMDListNode = initiatingIMDList.newChild();
            initiatingIMDListNode.set(INITIATING_IMD, imd);
            if (notNull(syncStartDateTime)) {
                initiatingIMDListNode.set(SYNC_START_DTTM, syncStartDateTime);
            }
            if (notNull(syncEndDateTime)) {
                initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);
            }
            // The save happens only when a node was appended.
            BusinessObjectDispatcher.fastUpdate(businessObjectInstance.getDocument());
        }

        return true;
    }

    /**
     * Re-estimation form: no sync range is written on the new activity.
     */
    private String createActivity(BusinessObject activityBO, ActivityType activityTypeCode, MeasuringComponent_Id relatedMCId) {
        return createActivity(activityBO, activityTypeCode, relatedMCId, null, null);

    }

    /**
     * Creates an activity with the related MC as consumption reference MC and the system date-time
     * as start, and with this IMD as its only initiating IMD. It returns the new activity id, or
     * null when the BO schema lacks the required elements.
     */
    private String createActivity(BusinessObject activityBO, ActivityType activityTypeCode, MeasuringComponent_Id relatedMCId,
            DateTime syncStartDateTime, DateTime syncEndDateTime) {

        String activityBOStr = activityBO.getId().getIdValue();
        BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(activityBOStr);

        if (!checkIfElementExistInSchema(activityBOStr)) {
            // Unable to update Activity BO schema does not contain the elements:
            // consumptionReferenceMeasuringComponent initiatingIMDs
            createMoLogEntry(11718, activityBO);
            return null;
        }

        businessObjectInstance.set(BO, activityBOStr);
        businessObjectInstance.set(ACTIVITY_TYPE, activityTypeCode);
        businessObjectInstance.set(CONSUMPTION_REF_MC, relatedMCId.getIdValue());
        businessObjectInstance.set(ACTIVITY_START_DATE_TIME_NODE, getSystemDateTime());
        COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS).getList(INITIATING_IMD_LIST);

        COTSInstanceListNode initiatingIMDListNode = initiatingIMDList.newChild();
        initiatingIMDListNode.set(INITIATING_IMD, imd);
        // Sync start and end are written only when given and present in the list node schema, so a
        // re-estimation BO without those fields still works.
        if (notNull(syncStartDateTime) && (notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM)))) {
            initiatingIMDListNode.set(SYNC_START_DTTM, syncStartDateTime);
        }
        if (notNull(syncEndDateTime) && (notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM)))) {
            initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);
        }

        businessObjectInstance = BusinessObjectDispatcher.add(businessObjectInstance);

        return businessObjectInstance.getString(ACTIVITY_ID);

    }

    /**
     * Both the consumption reference MC field and the initiating IMDs group must be in the BO
     * schema; either missing returns false.
     */
    private boolean checkIfElementExistInSchema(String activityBOStr) {
        BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(activityBOStr);
        SchemaFieldMD consumptionReferenceNode = businessObjectInfo.getSchemaMD().getFieldNamed(CONSUMPTION_REF_MC);
        SchemaGroupMD intiatingIMDsNode = businessObjectInfo.getSchemaMD().getGroupNamed(INITIALTING_IMDS);
        if ((isNull(consumptionReferenceNode) || isNull(intiatingIMDsNode))) {
            return false;
        }
        return true;
    }

    /**
     * Checks for estimated measurements on an interval related MC only when its most recent
     * date-time is null, the IMD has no start, or the IMD starts before that date-time; otherwise
     * it returns false. It looks for usable measurements after the IMD start and up to the IMD
     * end, on or after the ignore date. Their condition must lie within the estimation range or
     * equal the additional consumption-sync code.
     */
    private boolean isEstimationMeasurmentExistForIntervalRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate) {

        DateTime mostRecentMeasurmentDateTime = relatedMCEntity.retrieveMostRecentMeasurementDateTime();

        if (isNull(mostRecentMeasurmentDateTime) || isNull(imd.getFromDateTime())
                || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)) {

            StringBuffer queryHql = new StringBuffer();
            queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
            queryHql.append(" AND msrmt.id.measurementDateTime > :imdStartDateTime  ");

            // Only consider msrmts which have msrmt date time >= max estimation ignore date
            if (notNull(maxEstimationIgnoreDate)) {
                queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");
            }

            queryHql.append(" AND msrmt.id.measurementDateTime <= :imdToDateTime  ");
            queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
            queryHql.append(" AND ((msrmt.measurementCondition >= :estimationBottomRange");
            queryHql.append(" AND msrmt.measurementCondition <= :estimationTopRange)");
            queryHql.append(" or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");

            Query<QueryResultRow> query = createQuery(queryHql.toString(),
                    UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());

            query.bindEntity("measuringComponentId", relatedMCEntity);
            query.bindDateTime("imdStartDateTime", imd.getFromDateTime());

            if (notNull(maxEstimationIgnoreDate)) {
                query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
            }

            query.bindDateTime("imdToDateTime", imd.getToDateTime());
            query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
            // Conditions are bound as string properties, so the range comparison follows how the
            // measurement condition property compares.
            query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition, getBottomRangeForEstimation());
            query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition, getTopRangeForEstimation());
            query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition,
                    getAdditionalConditionCodeForConsumptionSync());
            query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");

            QueryIterator<QueryResultRow> queryIterator = query.iterate();

            try {
                if (queryIterator.hasNext()) {

                    QueryResultRow row = queryIterator.next();
                    // True as soon as the iterator returns a non-null row for the MIN query.
                    if (notNull(row)) {
                        return true;
                    }

                }
            } finally {
                if (notNull(queryIterator)) {
                    queryIterator.close();
                }
            }
        }

        return false;
    }

    /**
     * Scalar version of the check. A measurement's span (previous to current date-time) must
     * overlap the IMD window. That holds when there is no previous date-time and the reading falls
     * in (start, end], when the previous date-time falls in (start, end), when the reading falls
     * in (start, end], or when the span starts at or before the start and ends after the end.
     */
    private boolean isEstimationMeasurmentExistForScalarRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate) {

        DateTime mostRecentMeasurmentDateTime = relatedMCEntity.retrieveMostRecentMeasurementDateTime();
        if (isNull(mostRecentMeasurmentDateTime) || isNull(imd.getFromDateTime())
                || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)) {
            StringBuffer queryHql = new StringBuffer();
            queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");

            queryHql.append(" AND (( msrmt.previousMeasurementDateTime is null   AND ");
            queryHql.append("( msrmt.id.measurementDateTime  > :imdStartDateTime");
            queryHql.append(" AND  msrmt.id.measurementDateTime <= :imdToDateTime)) ");
            queryHql.append(" OR ((msrmt.previousMeasurementDateTime  > :imdStartDateTime");
            queryHql.append(" AND  msrmt.previousMeasurementDateTime < :imdToDateTime ) ");
            queryHql.append(" OR ( msrmt.id.measurementDateTime > :imdStartDateTime");
            queryHql.append(" and msrmt.id.measurementDateTime <= :imdToDateTime) ");
            queryHql.append(" OR    (msrmt.previousMeasurementDateTime  <= :imdStartDateTime");
            queryHql.append(" AND  msrmt.id.measurementDateTime > :imdToDateTime ) ");
            queryHql.append(" )  ) ");

            if (notNull(maxEstimationIgnoreDate)) {
                queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");
            }

            queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
            // Unlike the interval query, here the additional consumption-sync code must also be at
            // or above the bottom of the estimation range.
            queryHql.append(" AND msrmt.measurementCondition >= :estimationBottomRange");
            queryHql.append(" AND ((msrmt.measurementCondition <= :estimationTopRange) ");
            queryHql.append("or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");

            Query<QueryResultRow> query = createQuery(queryHql.toString(),
                    UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());

            query.bindEntity("measuringComponentId", relatedMCEntity);
            query.bindDateTime("imdStartDateTime", imd.getFromDateTime());

            if (notNull(maxEstimationIgnoreDate)) {
                query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
            }

            query.bindDateTime("imdToDateTime", imd.getToDateTime());
            query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
            query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition, getBottomRangeForEstimation());
            query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition, getTopRangeForEstimation());
            query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition,
                    getAdditionalConditionCodeForConsumptionSync());
            query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");

            QueryIterator<QueryResultRow> queryIterator = query.iterate();

            try {
                if (queryIterator.hasNext()) {

                    QueryResultRow row = queryIterator.next();
                    if (notNull(row)) {
                        return true;
                    }
                }

            } finally {
                if (notNull(queryIterator)) {
                    queryIterator.close();
                }
            }
        }
        return false;
    }

    /**
     * True when any VEE exception of the given type is linked to this IMD.
     */
    private boolean checkSumCheckVEEExceptionType(ExceptionType sumCheckVEEExceptionType) {

        StringBuffer queryHqlTerminate = new StringBuffer();
        queryHqlTerminate.append("FROM VeeException veeException ");
        queryHqlTerminate.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
        queryHqlTerminate.append(" AND veeException.exceptionTypeCodeId =:exceptionType ");

        Query<VeeException> queryTerminate = createQuery(queryHqlTerminate.toString(), this.getClass().getName());

        queryTerminate.bindId("initialMeasurementDataIdStr", imd.getId());
        queryTerminate.bindEntity("exceptionType", sumCheckVEEExceptionType);
        queryTerminate.addResult("veeExceptionId", "veeExceptionId");

        if (queryTerminate.listSize() > 0) {
            return true;

        }
        return false;
    }

    /**
     * Walks usable measurements at or before fromDateTime, newest first, while their condition is
     * strictly inside the estimation range. It returns the date-time of the first measurement
     * outside that range. If every row is estimated it returns the oldest row, and it returns null
     * when there are none. For example, from 12:00 with 12:00 and 11:00 estimated and 10:00
     * regular, it returns 10:00.
     */
    private DateTime priorImmediateEstimatedMsrmt(MeasuringComponent mcEntity, DateTime fromDateTime, DateTime maxEstimationIgnoreDate) {

        DateTime priorDateTime = null;
        BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
        BigInteger topRangeForEstimationInt = new BigInteger(getTopRangeForEstimation());

        StringBuffer estQueryHql = new StringBuffer();
        estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
        estQueryHql.append(" AND msrmt.id.measurementDateTime <= :fromDateTime ");

        if (notNull(maxEstimationIgnoreDate)) {
            estQueryHql.append(" AND msrmt.id.measurementDateTime  >=  :maxEstimationIgnoreDate   ");
        }

        estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");

        Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(),
                UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());

        estQuery.bindEntity("measuringComponentId", mcEntity);
        estQuery.bindDateTime("fromDateTime", fromDateTime);
        if (notNull(maxEstimationIgnoreDate)) {
            estQuery.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
        }
        estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
        estQuery.addResult("priorMsrmtDttm", "msrmt.id.measurementDateTime");
        estQuery.addResult("priorMsrmtCondition", "msrmt.measurementCondition");
        // Descending order
        estQuery.orderBy("priorMsrmtDttm", -1);

        QueryIterator queryIterator = estQuery.iterate();

        Boolean isFirstPriorMsrmt = true;
        try {
            while (queryIterator.hasNext()) {

                QueryResultRow row = (QueryResultRow) queryIterator.nextRow();

                priorDateTime = row.getDateTime("priorMsrmtDttm");
                BigInteger priorMsrmtConditionInt = new BigInteger(row.getString("priorMsrmtCondition"));
                if ((priorMsrmtConditionInt.compareTo(bottomRangeForEstimationInt) > 0)
                        && (priorMsrmtConditionInt.compareTo(topRangeForEstimationInt) < ZERO)) {
                    isFirstPriorMsrmt = false;
                } else {
                    // A non-estimated measurement exactly at fromDateTime as the very first row
                    // returns fromDateTime.
                    if ((isFirstPriorMsrmt) && (fromDateTime.compareTo(priorDateTime) == ZERO)) {
                        return fromDateTime;
                    }
                    break;
                }
            }
            return priorDateTime;
        } finally {
            if (notNull(queryIterator)) {
                queryIterator.close();
            }
        }
    }

    /**
     * Walks usable measurements after toDateTime, oldest first, up to the existing most recent
     * date-time when given, and remembers the last one that is estimated (strictly inside the
     * range). It returns that value, or null when no rows exist. For example, with to 12:00 and an
     * interval of one hour, 13:00 and 14:00 estimated and 15:00 regular give 14:00.
     */
    private DateTime subsequentEstimatedMsrmt(MeasuringComponent mcEntity, DateTime toDateTime, DateTime mostRecentMeasurmentDateTimeExisting,
            boolean isInitiatingMC) {
        DateTime subsequentDateTime = null;
        DateTime subsequentEstimatedMsrmtDateTime = null;
        BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
        BigInteger topRangeForEstimationInt = new BigInteger(getTopRangeForEstimation());
        IntervalScalarLookup intervalScalarLookup = mcEntity.getMeasuringComponentType().getIntervalScalar();
        TimeInterval spi = mcEntity.getMeasuringComponentType().getSecondsPerInterval();

        StringBuffer estQueryHql = new StringBuffer();
        estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
        estQueryHql.append(" AND msrmt.id.measurementDateTime > :toDateTime ");

        if (notNull(mostRecentMeasurmentDateTimeExisting)) {

            estQueryHql.append(" AND msrmt.id.measurementDateTime  <=  :mostRecentMsrmtDateTime ");
        }

        estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");

        Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(),
                UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());

        estQuery.bindEntity("measuringComponentId", mcEntity);
        estQuery.bindDateTime("toDateTime", toDateTime);
        if (notNull(mostRecentMeasurmentDateTimeExisting)) {

            estQuery.bindDateTime("mostRecentMsrmtDateTime", mostRecentMeasurmentDateTimeExisting);
        }

        estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
        estQuery.addResult("subsequentMsrmtDttm", "msrmt.id.measurementDateTime");
        estQuery.addResult("subsequentMsrmtCondition", "msrmt.measurementCondition");
        // Ascending order
        estQuery.orderBy("subsequentMsrmtDttm", 1);

        QueryIterator queryIterator = estQuery.iterate();

        Boolean isFirstSubsequentMsrmt = true;
        try {
            while (queryIterator.hasNext()) {

                QueryResultRow row = (QueryResultRow) queryIterator.nextRow();

                subsequentDateTime = row.getDateTime("subsequentMsrmtDttm");

                BigInteger subsequentMsrmtConditionInt = new BigInteger(row.getString("subsequentMsrmtCondition"));
                if ((subsequentMsrmtConditionInt.compareTo(bottomRangeForEstimationInt) > 0)
                        && (subsequentMsrmtConditionInt.compareTo(topRangeForEstimationInt) < ZERO)) {

                    subsequentEstimatedMsrmtDateTime = subsequentDateTime;
                    isFirstSubsequentMsrmt = false;
                } else {
                    // When the first row after toDateTime is already non-estimated, there is no
                    // estimated run. A scalar initiating MC returns toDateTime. Another scalar MC
                    // returns toDateTime when it has a measurement exactly at toDateTime, else
                    // that row's date-time. An interval MC whose row is exactly one interval later
                    // returns toDateTime.
                    if (isFirstSubsequentMsrmt) {
                        if (intervalScalarLookup.isScalar()) {
                            if (isInitiatingMC) {
                                return toDateTime;
                            }

                            Measurement measurementOnIMDtoDttm = (Measurement) new Measurement_Id(mcEntity, toDateTime).getEntity();

                            if (notNull(measurementOnIMDtoDttm)) {
                                return toDateTime;
                            }
                            return subsequentDateTime;
                        } else if (intervalScalarLookup.isInterval()
                                && (subsequentDateTime.compareTo(toDateTime.add(spi)) == ZERO)) {
                            return toDateTime;
                        }
                    }
                    // For interval MCs, the boundary becomes one interval before the first
                    // non-estimated reading, which is the end of the last estimated interval.
                    if (intervalScalarLookup.isInterval()) {
                        subsequentEstimatedMsrmtDateTime = subsequentDateTime.subtract(spi);
                    }
                    break;
                }
            }
            return subsequentEstimatedMsrmtDateTime;
        } finally {
            if (notNull(queryIterator)) {
                queryIterator.close();
            }
        }
    }

    /**
     * True when the MC has any usable measurement strictly after referenceDateTime.
     */
    private boolean checkIfBackDated(MeasuringComponent mcEntity, DateTime referenceDateTime) {
        StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
        queryHql.append(" AND msrmt.id.measurementDateTime > :referenceDateTime  ");
        queryHql.append(" AND msrmt.useMeasurement != :doNotUse");

        Query<DateTime> query = createQuery(queryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());

        query.bindEntity("measuringComponentId", mcEntity);
        query.bindDateTime("referenceDateTime", referenceDateTime);
        query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
        query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");

        return !isNull(query.firstRow());

    }

    /**
     * Sets on the DTO only the fields whose new value is non-null and differs from the MC's
     * current value. It calls setDTO once, and only when at least one field changed.
     */
    private void updateLatestAndAdjustedOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime,
            DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {
        boolean isUpdated = false;
        MeasuringComponent_DTO mcDTO = measuringComponent.getDTO();

        if (notNull(latestMsrmtDateTime) && (isNull(measuringComponent.getLatestMeasurementDateTime())
                || (latestMsrmtDateTime.compareTo(measuringComponent.getLatestMeasurementDateTime()) != ZERO))) {
            mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
            isUpdated = true;
        }

        if (notNull(mostRecentMsrmtDateTime) && (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime())
                || (mostRecentMsrmtDateTime.compareTo(measuringComponent.retrieveMostRecentMeasurementDateTime()) != ZERO))) {
            mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
            isUpdated = true;
        }

        if (notNull(mostRecentNonEstimatedMsrmtDateTime) && (isNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime())
                || (mostRecentNonEstimatedMsrmtDateTime
                        .compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) != ZERO))) {
            mcDTO.setMostRecentNonEstimatedMeasurementDateTime(mostRecentNonEstimatedMsrmtDateTime);
            isUpdated = true;
        }

        if (notNull(adjustedLatestMsrmtTime) && (isNull(measuringComponent.getAdjustLatestMeasurementDateTime())
                || (adjustedLatestMsrmtTime.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) != ZERO))) {
            mcDTO.setAdjustLatestMeasurementDateTime(adjustedLatestMsrmtTime);
            isUpdated = true;
        }
        if (isUpdated) {
            measuringComponent.setDTO(mcDTO);
        }
    }

    /**
     * Same change detection as the DTO form, but values are put as strings into the MC maintenance
     * page and saved through the service only when something changed.
     */
    private void updateLatestAndAdjustedOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime,
            DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {
        boolean isUpdated = false;
        PageHeader pageHeader = new PageHeader();
        pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, measuringComponent.getId().getIdValue());
        PageBody result = ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader,
                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

        if (notNull(latestMsrmtDateTime) && (isNull(measuringComponent.getLatestMeasurementDateTime())
                || (latestMsrmtDateTime.compareTo(measuringComponent.getLatestMeasurementDateTime()) != ZERO))) {
            result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());
            isUpdated = true;
        }

        if (notNull(mostRecentMsrmtDateTime) && (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime())
                || (mostRecentMsrmtDateTime.compareTo(measuringComponent.retrieveMostRecentMeasurementDateTime()) != ZERO))) {
            result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM, mostRecentMsrmtDateTime.toString());
            isUpdated = true;
        }

        if (notNull(mostRecentNonEstimatedMsrmtDateTime) && (isNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime())
                || (mostRecentNonEstimatedMsrmtDateTime.compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) != ZERO))) {
            result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM,
                    mostRecentNonEstimatedMsrmtDateTime.toString());
            isUpdated = true;
        }

        if (notNull(adjustedLatestMsrmtTime) && (isNull(measuringComponent.getAdjustLatestMeasurementDateTime())
                || (adjustedLatestMsrmtTime.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) != ZERO))) {
            result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.ADJ_LATEST_MSRMT_DTTM, adjustedLatestMsrmtTime.toString());
            isUpdated = true;
        }
        if (isUpdated) {
            ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result,
                    SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
        }
    }

    /**
     * Sets a child element's text, creating the child when absent. A null value writes empty text
     * rather than removing the element, and a null parent does nothing.
     */
    private void setElementValue(Element parentElement, String childElementName, String value) {
        if (isNull(parentElement)) {
            return;
        }
        Element childElement = parentElement.element(childElementName);
        if (isNull(childElement)) {
            childElement = parentElement.addElement(childElementName);
        }
        if (notNull(value)) {
            childElement.setText(value);
        } else {
            childElement.setText("");
        }
    }
}
