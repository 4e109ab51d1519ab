/*
 * Re-estimates consumption when a business object enters a status: it reads the input instance,
 * gathers the IMD ids listed under initiatingIMDs, sorts them and merges them into estimation
 * windows. For each window it checks for overlapping non-final IMDs on the consumption reference
 * MC and loads that MC's padded intervals. It zeroes the intervals that need re-estimation, may
 * run periodic estimation for scalar MCs, and adds an estimation IMD through a seeder BO, which it
 * then drives through auto-transitions. Windows share the isError flag, the result list
 * estimationIMDsList, boInstance and a cached preserve condition. invoke runs everything under a
 * savepoint, rolls back on any error, and reports EXCEPTION, REJECTION or OK as the next status
 * condition. setBusinessObject and setBusinessObjectKey must be called before invoke.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.AllowNonZeroIntervalsForEstimateLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ConsumptionReferenceRelationshipLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.IgnoreEstimateAsIMDStartReadingLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalsShiftCorrectedLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.api.lookup.PeriodicEstimateEligibilityLookup;
import com.norritec.d1.api.lookup.ReEstimateActualsCorrectionsReceivedLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.StartEndShiftCorrectedLookup;
import com.norritec.d1.api.lookup.SuccessfulLookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.EstimationIMDData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationAlgorithmExecuter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationAlgorithmSpot;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.PeriodicEstimationInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ConsumptionReferenceMCRetriever;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeExceptionParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeExceptionParameters;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * @AlgorithmComponent()
 */
public class ReEstimateIntervalMCAlgComp_Impl extends ReEstimateIntervalMCAlgComp_Gen implements
        BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Element names in the input BO's schema for the result list. Each result entry gets a start
     * and end date-time, an isSuccessful flag and, on failure, an errorInformation group holding a
     * message category, a message number and a numbered parameter list.
     */
    private static final String ESTIMATION_IMDS_GROUP = "estimationIMDs";
    private static final String ESTIMATION_IMD_LIST_NODE = "estimationIMDList";
    private static final String ESTIMATION_START_DTTM_NODE = "startDateTime";
    private static final String ESTIMATION_END_DTTM_NODE = "endDateTime";
    private static final String ESTIMATION_SUCCESSFULL_NODE = "isSuccessful";
    private static final String ESTIMATION_ERROR_GROUP = "errorInformation";
    private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
    private static final String MESSAGE_NUMBER_NODE = "messageNumber";
    private static final String MESSAGE_PARAM_GROUP = "messageParameters";
    private static final String MESSAGE_PARAM_LIST_NODE = "messageParametersList";
    private static final String MESSAGE_PARAM_SEQ_NODE = "parameterSequence";
    private static final String MESSAGE_PARAM_TYPE_NODE = "messageParameterType";
    private static final String MESSAGE_PARAM_VALUE_NODE = "messageParameterValue";
    /**
     * Names inside each result entry's veeExceptions group; populateVEEExceptionList fills one
     * list node from the first matching VEE exception of a failed IMD.
     */
    private static final String VEE_EXCEPTION_GROUP = "veeExceptions";
    private static final String VEE_EXCEPTION_LIST = "veeExceptionList";
    private static final String VEE_EXCEPTION_INFO = "veeExceptionInfo";
    private static final String VEE_EXCEPTION_OPEN_CLOSE = "openClose";
    private static final String VEE_EXCEPTION_SEVERITY = "exceptionSeverity";
    private static final String VEE_EXCEPTION_VEE_GROUP = "veeGroup";
    private static final String VEE_EXCEPTION_VEE_RULE = "veeRule";

    /**
     * Read from the input BO into traceOnFlag and copied unchanged onto the IMD seeder, so tracing
     * follows the input instance's setting.
     */
    private static final String TRACE_ON_FLG = "isTraceOn";

    /**
     * Base name handed to getUniqueSavePointName; invoke sets the resulting savepoint before any
     * estimation work and rolls back to it when isError is set.
     */
    private static final String RE_ESTIMATE_SCALAR_MC_SAVEPOINT = "reEstimateScalarMC";

    /**
     * The initiatingIMDs group holds a list whose entries carry one IMD id each in initiatingIMD;
     * performReEstimate turns each id into an entity.
     */
    private static final String INITIATING_IMDS_GROUP = "initiatingIMDs";
    private static final String INITIATING_IMDS_LIST = "initiatingIMDList";
    private static final String INITIATING_IMD = "initiatingIMD";

    /**
     * Element names on the IMD seeder BO, on its preVEE group and on the configuration BOs (device
     * configuration type, activity type) that are read here by building an instance, setting its
     * key and reading it.
     */
    private static final String BUSINESS_OBJECT = "bo";
    private static final String MC_ID_NODE = "mcId";
    private static final String PREE_VEE_GROUP = "preVEE";
    private static final String IN_SHIFT_NODE = "inShift";
    private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";
    private static final String IMD_TYPE_NODE = "imdType";
    private static final String TRACE_FLG_NODE = "isTraceOn";
    private static final String START_DTTM_NODE = "stDt";
    private static final String END_DTTM_NODE = "enDt";
    private static final String CONSUMPTION_REFERENCE_MC_NODE = "consumptionReferenceMeasuringComponent";
    private static final String DEVICE_CONFIG_TYPE_NODE = "deviceConfigurationType";
    private static final String MIN_COND_TO_TRIGGER_PRIMARY_EST_NODE = "minimumConditionToTriggerPrimaryReEstimation";
    private static final String MIN_COND_TO_PRESERVE_MEASUREMENT = "minimumConditionToPreserveMeasurement";
    private static final String ACTIVITY_TYPE = "activityType";
    private static final String IMD_NODE = "initialMeasurementDataId";
    /**
     * The same short names are used by the scratch data area built in
     * prepareMeasurementDataListNode and by the seeder's preVEE msrs group, which lets
     * createIMDSeeder copy the child elements across unchanged.
     */
    private static final String MSRMT_GROUP = "msrs";
    private static final String MSRMT_LIST = "mL";
    private static final String MSRMT_FINAL_CONDITION = "fc";
    private static final String MSRMT_DTTM = "dt";
    private static final String MSRMT_VALUE = "q";
    private static final String MSRMT_SEQ = "s";
    private static final String BO_STATUS_NODE = "boStatus";

    /**
     * Read from the added seeder instance when recording a successful window, so the result shows
     * the dates the seeder holds after the add.
     */
    private static final String FROM_DATE_TIME = "fromDateTime";
    private static final String TO_DATE_TIME = "toDateTime";

    /**
     * Trace group name, present both on the created IMD and on a result entry; populateTraceData
     * copies it from one to the other.
     */
    private static final String TRACE_GROUP = "trcs";
    private static final String ACTIVITY_ID = "activityId";

    /**
     * Data area used only as a container for building the msrs group before it is copied into the
     * seeder.
     */
    private static final String DATA_AREA_NAME = "D1-CommonVEEIMD";
    private static final String ALLOW_NON_ZERO_INTERVALS = "allowNonZeroIntervalsForEstimate";
    private static final String PROCESS_DATA_GROUP = "processData";

    /**
     * Process data flags that createIMDSeeder sets to their Yes constants on every seeder it
     * builds.
     */
    private static final String DISABLE_RE_ESTIMATE = "disableReEstimate";
    private static final String START_END_SHIFT_CORRECTED = "isShiftCorrectedStartEnd";
    private static final String INTERVALS_SHIFT_CORRECTED = "isShiftCorrectedIntervals";
    /**
     * Measurement conditions are stored as extended lookup ids under this BO. CHAR_UT_TYPE serves
     * both as the maintenance object id for auto-transitions and as the characteristic type on log
     * entries.
     */
    private static final String MEASUREMENT_CONDITION_LOOKUP_BONAME = "D1-MeasurementConditionLookup";
    private static final String CHAR_UT_TYPE = "D1-IMD";

    /**
     * Fields read from the measuring component type's own BO in callScalarPeriodicEstimate; each
     * one gates whether periodic estimation runs.
     */
    private static final String READ_METHOD = "readMethod";
    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    private static final String IGNORE_EST_IMD_STR_READ = "ignoreEstimateAsIMDStartReading";
    private static final String RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED = "reEstimateWhenActualsOrCorrectionsAreReceived";
    private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
    private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
    private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";

    /**
     * The service point BO is read only for its periodic estimation eligibility. The status string
     * is bound into the next-device-configuration query, and the option value is compared,
     * ignoring case, with the created IMD's state condition option.
     */
    private static final String SP_LITE_BO = "D1-SPLite";
    private static final String SERVICE_POINT_ID = "spId";
    private static final String PERIODIC_ESTIMATION_ELIGIBILITY = "periodicEstimationEligibility";
    private static final String DEVIC_CONFIG_STATUS = "ACTIVE";
    private static final String BO_STATE_OPTION_VALUE_FOR_IMD_FINALIZED = "D1CP";
    private static final String DATA_SOURCE = "dataSource";
    /**
     * Set by the framework through the setters; the key also supplies the activityId that
     * addMOLogEntry logs against.
     */
    private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    /**
     * Not assigned anywhere in this class, so getNextStatus returns null; the outcome is reported
     * through nextStatusCondition instead.
     */
    private BusinessObjectStatusCode nextStatus = null;
    /**
     * Read once in populateInputBusinessObjectInstance, replaced after old results are cleared,
     * and read again before successful results are written; its document is what fastUpdate
     * stores.
     */
    private BusinessObjectInstance boInstance;
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    private BusinessObjectStatusReason_Id boStatusReason;
    /**
     * Set on every loop pass in performReEstimate from the input BO's
     * consumptionReferenceMeasuringComponent. It is the MC that measurement queries, the non-final
     * IMD check and the seeder use, whichever MC an initiating IMD belongs to.
     */
    private MeasuringComponent consumptionReferenceMC = null;
    /**
     * Live list node in boInstance's estimationIMDs group; error paths append to it directly, and
     * the success path rebuilds it from a fresh read.
     */
    private COTSInstanceList estimationIMDsList = null;
    private COTSInstanceNode estimationIMDsGroup = null;

    /**
     * Read in initializeEstimationIMDResultList; when Yes it also turns on tracing for periodic
     * estimation.
     */
    private TraceOnLookup traceOnFlag = null;
    /**
     * Becomes TRUE when any window fails (an overlapping non-final IMD, a seeder that did not
     * become a finalized IMD, or an ApplicationError). performReEstimate then stops its loop and
     * invoke rolls back.
     */
    private Bool isError = Bool.FALSE;
    /**
     * Maintenance object passed to autotransition for the estimation IMDs created here.
     */
    private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(CHAR_UT_TYPE);
    BusinessObject_Id extLookupBOId = new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);
    /**
     * Set after an IMD is created successfully, so populateEstimationIMDListAndUpdateActivity
     * reads boInstance again before appending results instead of writing the copy read at the
     * start.
     */
    private Bool readActivityBO = Bool.FALSE;
    /**
     * Lazy cache for getMinimumConditionToPreserveMeasurement. The separate boolean lets a null
     * result be cached as well, so the activity type BO is read at most once per instance.
     */
    private boolean isMinimumConditionToPreserveMeasurementExtracted = false;
    private BigDecimal cachedMinimumConditionToPreserveMeasurement = null;
    /**
     * Holds the most recent result of generateEstimationIMD, which may be null.
     */
    private BusinessObjectInstance estimationIMDBOInstance = null;

    @Override
    public BusinessObjectStatusCode getNextStatus() {

        return this.nextStatus;
    }

    /**
     * EXCEPTION, REJECTION or OK once invoke has run past the read of the input instance; null if
     * invoke returned because no instance was read.
     */
    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

        return this.nextStatusCondition;
    }

    /**
     * Never assigned here, so this always returns null.
     */
    @Override
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

        return this.boStatusReason;
    }

    /**
     * Always false; the result is reported through getNextStatusCondition.
     */
    @Override
    public boolean getUseDefaultNextStatus() {

        return false;
    }

    /**
     * Both the business object and its key must be set, or populateInputBusinessObjectInstance
     * reads nothing and invoke returns at once.
     */
    @Override
    public void setBusinessObject(BusinessObject bo) {

        this.inputBusinessObject = bo;
    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {

        this.inputBusinessObjectKey = businessObjectInstanceKey;
    }

    /**
     * Order matters: old results are cleared and stored before the savepoint, so that clearing
     * survives a rollback, while every IMD added and every transition made during estimation
     * happens after it.
     */
    @Override
    public void invoke() {

        populateInputBusinessObjectInstance();
        // No instance means the setters were not called or the read gave nothing;
        // nextStatusCondition is then left unset.
        if (isNull(this.boInstance)) {
            return;
        }

        initializeEstimationIMDResultList();

        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // A unique name is requested so that this savepoint does not reuse the name of another one
        // in the same session.
        String savepointId = session.getUniqueSavePointName(RE_ESTIMATE_SCALAR_MC_SAVEPOINT);
        session.setSavepoint(savepointId);

        performReEstimate();
        // A single failed window rolls back every window, including IMDs already created for
        // earlier ones.
        if (this.isError.isTrue()) {
            session.rollbackToSavepoint(savepointId);
            // The error entries were appended to the in-memory document of boInstance, so storing
            // that document after the rollback keeps them while the created IMDs and transitions
            // are undone.
            BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument());
            this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
            // Logs message 11727 of category 11801 on the input BO with no IMD attached.
            addMOLogEntry(11727, null,
                    LogEntryTypeLookup.constants.EXCEPTION);
        }

        else if (isNull(this.estimationIMDsList) || this.estimationIMDsList.isEmpty()) {
            // An empty result list without an error means nothing needed re-estimation. This
            // happens when there are no initiating IMDs or when every window returned null without
            // setting isError; the work done stays and message 11728 is logged.
            this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
            addMOLogEntry(11728, null,
                    LogEntryTypeLookup.constants.SYSTEM);
            // The savepoint is released rather than rolled back, so any writes made before this
            // point remain.
            session.removeSavepoint(savepointId);
            return;
        }

        else {

            // At least one window produced a successful result entry, which
            // populateEstimationIMDListAndUpdateActivity has already stored.
            this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
            session.removeSavepoint(savepointId);
        }

    }

    /**
     * Reads the instance only when boInstance is still null, so calling invoke again on the same
     * object reuses the earlier copy.
     */
    private void populateInputBusinessObjectInstance() {

        if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
            return;
        }

        if (isNull(this.boInstance)) {
            this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
        }
    }

    /**
     * Entries left from an earlier run are removed and stored with replace. The group is then
     * fetched from the returned instance, because the old node belongs to the replaced copy.
     */
    private void initializeEstimationIMDResultList() {

        this.traceOnFlag = (TraceOnLookup) this.boInstance.getLookup(TRACE_ON_FLG);
        this.estimationIMDsGroup = this.boInstance.getGroup(ESTIMATION_IMDS_GROUP);

        // The replace call happens only when there is something to clear; an empty or absent list
        // is used as it is.
        if (notNull(this.estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE))
                && !this.estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE).isEmpty()) {
            this.estimationIMDsGroup.getElement().clearContent();
            this.boInstance = BusinessObjectDispatcher.replace(this.boInstance);
            this.estimationIMDsGroup = this.boInstance.getGroup(ESTIMATION_IMDS_GROUP);
        }
        this.estimationIMDsList = this.estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE);
    }

    /**
     * Builds the estimation windows from the initiating IMDs, turns each window into an estimation
     * IMD, and writes the successful results only when no window failed.
     */
    private void performReEstimate() {

        COTSInstanceNode initiatingIMDsGroup = this.boInstance.getGroup(INITIATING_IMDS_GROUP);
        COTSInstanceList initiatingIMDList = initiatingIMDsGroup.getList(INITIATING_IMDS_LIST);
        // Each initiating IMD is wrapped with its own from and to date-times; the wrappers are
        // then sorted with their natural ordering before merging.
        List<EstimationIMDData> InitiatingIMDList = new ArrayList<EstimationIMDData>();
        InitialMeasurementData_Id initiatingIMDId = null;
        InitialMeasurementData initiatingIMD = null;
        EstimationIMDData initiatingIMDWrapper = null;
        for (COTSInstanceListNode initiatingIMDNode : initiatingIMDList) {
            String initiatingIMDId1 = initiatingIMDNode.getString(INITIATING_IMD);
            initiatingIMDId = new InitialMeasurementData_Id(initiatingIMDId1);
            initiatingIMD = (InitialMeasurementData) initiatingIMDId.getEntity();
            initiatingIMDWrapper = getEstimationIMDDataObj(initiatingIMD);
            InitiatingIMDList.add(initiatingIMDWrapper);
        }

        /**
         * Step:1 Sort the initiating IMDs, which helps in merging
         */
        Collections.sort(InitiatingIMDList);
        List<EstimationIMDData> estimationIMDList = new ArrayList<EstimationIMDData>();

        // Merging follows the sorted order. Example with the same MC type and relationship: A
        // 00:00–06:00 opens window 00:00–06:00; B 05:00–10:00 widens it to 00:00–10:00; C
        // 12:00–14:00 starts after 10:00, so it opens a second window.
        for (EstimationIMDData initiatingIMD1 : InitiatingIMDList) {
            mergeInitiatingIMDs(estimationIMDList, initiatingIMD1.getInitialMeasurementData());
        }

        // The list is created above and never null here; it is empty only when there were no
        // initiating IMDs.
        if (isNull(estimationIMDList) || estimationIMDList.size() == 0) {
            return;
        }

        List<BusinessObjectInstance> estimationIMDBOInstanceList = new ArrayList<BusinessObjectInstance>();
        for (EstimationIMDData estimationIMDData : estimationIMDList) {

            // Stops at the first window after a failure, so later windows are not processed once
            // one has set the error.
            if (this.isError.isTrue()) {
                return;
            }

            // The same input BO field is read on every pass, so every window uses the same
            // consumption reference MC.
            String measrCompStr = this.boInstance.getString(CONSUMPTION_REFERENCE_MC_NODE);
            this.consumptionReferenceMC = (MeasuringComponent) new MeasuringComponent_Id(measrCompStr).getEntity();

            this.estimationIMDBOInstance = generateEstimationIMD(estimationIMDData);
            // Null without an error means the window had nothing to re-estimate; null with isError
            // set is caught on the next pass or after the loop.
            if (isNull(this.estimationIMDBOInstance)) {
                continue;
            }
            estimationIMDBOInstanceList.add(this.estimationIMDBOInstance);

        }
        // After a failure no successful results are written; the failure's own entry is already in
        // estimationIMDsList.
        if (this.isError.isTrue()) {
            return;
        }
        populateEstimationIMDListAndUpdateActivity(estimationIMDBOInstanceList);
    }

    /**
     * The new IMD is compared with each existing window. A FALSE answer means it was absorbed
     * (merged, or lying inside a window); if every window answers TRUE, it opens a window of its
     * own with its own from and to date-times.
     */
    private void mergeInitiatingIMDs(List<EstimationIMDData> estimationIMDList, InitialMeasurementData initiatingIMD) {

        Bool addNewEstimationIMD = Bool.FALSE;
        if (isNull(estimationIMDList) || estimationIMDList.size() == 0) {
            addNewEstimationIMD = Bool.TRUE;
        } else {
            // The scan stops at the first window that returns FALSE. A new window is added only
            // when every existing window returned TRUE, that is, when the IMD starts after, ends
            // before or cannot be merged with each of them. FALSE comes back when the IMD was
            // merged into or lies inside a window. A window whose MC type or consumption reference
            // relationship differs returns TRUE.
            for (EstimationIMDData estimationIMD : estimationIMDList) {
                addNewEstimationIMD = compareAndUpdateEstimationIMDs(estimationIMD, initiatingIMD);
                if (addNewEstimationIMD.isFalse()) {
                    break;
                }
            }

        }

        if (addNewEstimationIMD.isTrue()) {
            EstimationIMDData newEstimationIMD = getEstimationIMDDataObj(initiatingIMD);
            estimationIMDList.add(newEstimationIMD);
        }
    }

    /**
     * The window starts with exactly the IMD's from and to date-times; addOrUpdateEstimationIMD
     * may later widen them, while the wrapped IMD stays the one that opened the window.
     */
    private EstimationIMDData getEstimationIMDDataObj(InitialMeasurementData initiatingIMD) {

        EstimationIMDData newEstimationIMD = EstimationIMDData.Factory.newInstance();
        newEstimationIMD.setInitialMeasurementData(initiatingIMD);
        newEstimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());
        newEstimationIMD.setToDateTime(initiatingIMD.getToDateTime());
        return newEstimationIMD;
    }

    /**
     * TRUE means the IMD was not absorbed by this window. A mismatch in MC type or consumption
     * reference relationship returns TRUE right away, without comparing dates.
     */
    private Bool compareAndUpdateEstimationIMDs(EstimationIMDData estimationIMD, InitialMeasurementData initiatingIMD) {

        Bool checkNext = Bool.TRUE;
        Bool addNewEstimationIMD = Bool.TRUE;

        MeasuringComponent estimationIMDMC = (MeasuringComponent) estimationIMD.getInitialMeasurementData().getMeasuringComponentId().getEntity();
        MeasuringComponent initiatingIMDMC = (MeasuringComponent) initiatingIMD.getMeasuringComponentId().getEntity();

        // Windows are matched on measuring component type, not on measuring component, so IMDs
        // from different MCs of one type can share a window.
        if (!initiatingIMDMC.getMeasuringComponentType().getId().getIdValue().equals(estimationIMDMC.getMeasuringComponentType().getId().getIdValue())) {
            checkNext = Bool.FALSE;
        }

        if (checkNext.isTrue()) {
            checkNext = checkConsumptionReferenceRelationship(estimationIMDMC, initiatingIMDMC);
        }

        if (checkNext.isTrue()) {

            addNewEstimationIMD = addOrUpdateEstimationIMD(estimationIMD, initiatingIMD);
        }
        return addNewEstimationIMD;
    }

    /**
     * Runs the consumption reference retriever for both MCs on every comparison. The relationship
     * lookup values match when they are equal, and also when both are blank or null.
     */
    private Bool checkConsumptionReferenceRelationship(MeasuringComponent estimationIMDMC, MeasuringComponent initiatingIMDMC) {

        ConsumptionReferenceMCRetrieverOutput estimationIMDMCConsumptionReferenceOutput = determineConsumptionReferenceRelationship(estimationIMDMC);
        String estimationIMDMCLookupValue = estimationIMDMCConsumptionReferenceOutput.getConsumptionReferenceRelationshipLookup().getLookupValue().fetchIdFieldValue();
        ConsumptionReferenceMCRetrieverOutput initiatingIMDMCConsumptionReferenceOutput = determineConsumptionReferenceRelationship(initiatingIMDMC);
        String initiatingIMDMCLookupValue = initiatingIMDMCConsumptionReferenceOutput.getConsumptionReferenceRelationshipLookup().getLookupValue().fetchIdFieldValue();
        if ((isBlankOrNull(estimationIMDMCLookupValue) && isBlankOrNull(initiatingIMDMCLookupValue))
                || estimationIMDMCLookupValue.equals(initiatingIMDMCLookupValue)) {
            return Bool.TRUE;
        } else {
            return Bool.FALSE;
        }
    }

    /**
     * Example with window 08:00–12:00. An IMD 06:00–10:00 moves the start back to 06:00. An IMD
     * 06:00–14:00 takes both ends. An IMD 12:00–15:00 touches the end and extends it to 15:00. An
     * IMD 09:00–11:00 changes nothing but still counts as absorbed. An IMD 02:00–05:00 or
     * 13:00–14:00 returns TRUE.
     */
    private Bool addOrUpdateEstimationIMD(EstimationIMDData estimationIMD, InitialMeasurementData initiatingIMD) {

        Bool addNewEstimationIMD = Bool.FALSE;

        /*
         * The initiatingIMD starts at or after the estimationIMD's start:
         * <ul>
         * <li>If it starts at or before the estimationIMD's end and ends at or after it, the estimationIMD's end
         * is extended to the initiatingIMD's end.
         * <li>If it starts after the estimationIMD's end, it is not merged and a new estimationIMD is needed.
         * </ul>
         */

        if (initiatingIMD.getFromDateTime().isSameOrAfter(estimationIMD.getFromDateTime())) {

            // Starting exactly at the window's end still counts as overlap, so touching IMDs are
            // joined rather than split into separate windows.
            if (initiatingIMD.getFromDateTime().isSameOrBefore(estimationIMD.getToDateTime())
                    && initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getToDateTime())) {

                estimationIMD.setToDateTime(initiatingIMD.getToDateTime());
            }
            if (initiatingIMD.getFromDateTime().isAfter(estimationIMD.getToDateTime())) {
                addNewEstimationIMD = Bool.TRUE;
            }
        }

        /*
         * The initiatingIMD starts before the estimationIMD's start:
         * <ul>
         * <li>If it ends within the estimationIMD, the estimationIMD's start is moved back to the initiatingIMD's
         * start.
         * <li>If it ends after the estimationIMD's end, the estimationIMD takes over both the start and the end of
         * the initiatingIMD.
         * <li>If it ends before the estimationIMD's start, it is not merged and a new estimationIMD is needed.
         * </ul>
         */
        if (initiatingIMD.getFromDateTime().isBefore(estimationIMD.getFromDateTime())) {

            // This case and the next one cannot both apply, because one needs the IMD to end at or
            // before the window end and the other needs it to end after.
            if (initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getFromDateTime())
                    && initiatingIMD.getToDateTime().isSameOrBefore(estimationIMD.getToDateTime())) {

                estimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());

            }

            if (initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getFromDateTime())
                    && initiatingIMD.getToDateTime().isAfter(estimationIMD.getToDateTime())) {

                estimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());
                estimationIMD.setToDateTime(initiatingIMD.getToDateTime());

            }

            // An IMD that ends exactly at the window start passed the first case and was merged,
            // so only a strict gap leads to a new window.
            if (initiatingIMD.getToDateTime().isBefore(estimationIMD.getFromDateTime())) {

                addNewEstimationIMD = Bool.TRUE;
            }
        }

        return addNewEstimationIMD;
    }

    /**
     * Runs the steps for one window. It returns null without an error when no measurement needs
     * re-estimation, returns null with isError set when something blocks or fails, and otherwise
     * returns the added seeder instance.
     */
    private BusinessObjectInstance generateEstimationIMD(EstimationIMDData estimationIMDData) {

        COTSInstanceNode adjustedMsrmtGroup = null;
        // Get measurements for the initiatingIMD
        List<QueryResultRow> measurementRows = validateInitiatingIMDAndRetrieveMeasurements(estimationIMDData);
        // Null comes from a scalar secondary IMD whose condition is below the trigger; an empty
        // list means no qualifying measurements. Either way the window is skipped without an
        // error.
        if (isNull(measurementRows) || measurementRows.isEmpty()) {
            return null;
        }

        /**
         * Step1: searchNonFinalIMDs
         */
        Bool isNonFinalIMDExist = searchNonFinalIMDs(this.consumptionReferenceMC, estimationIMDData.getFromDateTime(),
                estimationIMDData.getToDateTime());
        // An overlapping non-final IMD on the consumption reference MC blocks this window;
        // searchNonFinalIMDs has already added the error entry.
        if (notNull(isNonFinalIMDExist) && isNonFinalIMDExist.isTrue()) {
            this.isError = Bool.TRUE;
            return null;
        }

        /**
         * Step2: getEstimationIMDMeasurements
         */

        List<IntervalConsumptionData> adjustedMeasurementList = retrieveIntervalMeasurementsAndPadMissingInterval(
                this.consumptionReferenceMC, estimationIMDData.getFromDateTime(), estimationIMDData.getToDateTime());
        // adjustedMsrmtGroup holds every interval of the window, including padded gaps, and is
        // what the new IMD is seeded with.
        if (notNull(adjustedMeasurementList) && !adjustedMeasurementList.isEmpty()) {
            adjustedMsrmtGroup = prepareMeasurementDataListNode(adjustedMeasurementList);
        }

        /**
         * Step3: reset the measurements that need re-estimation
         */
        adjustActualMeasurements(adjustedMsrmtGroup, measurementRows);
       /**
        * Step4: Periodic Estimation
        */
        callScalarPeriodicEstimate(estimationIMDData);

        /**
        * Step5: Create_EstimationIMD
        */
        this.estimationIMDBOInstance = createEstimationIMDs(adjustedMsrmtGroup, estimationIMDData);
        return this.estimationIMDBOInstance;

    }

    /**
     * Chooses which consumption reference MC measurements need re-estimation. A primary
     * relationship takes all re-estimable ones in the window. A scalar secondary does the same
     * only if the measurement at the IMD's end passes the trigger condition. An interval secondary
     * checks per interval, and any other relationship gives an empty list.
     */
    private List<QueryResultRow> validateInitiatingIMDAndRetrieveMeasurements(EstimationIMDData estimationIMDData) {
        List<QueryResultRow> measurementRows = new ArrayList<>();

        MeasuringComponent initialtingIMDsMC = estimationIMDData.getInitialMeasurementData().fetchMeasuringComponent();
        IntervalScalarLookup intervalScalarFlag = initialtingIMDsMC.getMeasuringComponentType().getIntervalScalar();
        // Null when the MC has no device configuration or its type BO has no trigger condition. A
        // scalar secondary IMD is then skipped, and an interval secondary finds nothing.
        BigDecimal minConditionToTriggerEstimation = retrieveMinCondToTriggerEstimationFromDeviceConfigType(estimationIMDData
                .getInitialMeasurementData());
        ConsumptionReferenceMCRetrieverOutput consReferenceRelOutput = determineConsumptionReferenceRelationship(initialtingIMDsMC);
        ConsumptionReferenceRelationshipLookup consumpReferenceRelLkp = consReferenceRelOutput.getConsumptionReferenceRelationshipLookup();

        // An interval MC with a primary relationship goes only through this branch; the
        // interval-secondary branch below needs a secondary relationship.
        if (consumpReferenceRelLkp.isPrimary() || (intervalScalarFlag.isScalar() && consumpReferenceRelLkp.isSecondary())) {

            if (intervalScalarFlag.isScalar() && consumpReferenceRelLkp.isSecondary()) {
                Bool triggerPrimaryReEstimation = checkMeasurementCondition(initialtingIMDsMC, estimationIMDData.getInitialMeasurementData()
                        .getToDateTime(), minConditionToTriggerEstimation);
                if (triggerPrimaryReEstimation.isFalse()) {
                    // Returning null rather than an empty list has the same effect in
                    // generateEstimationIMD: the window is skipped without an error.
                    return null;
                }
            }

            // Uses the window's merged dates, not the initiating IMD's own, with the window start
            // excluded and the end included.
            measurementRows = retrieveIntervalMeasurements(this.consumptionReferenceMC, estimationIMDData.getFromDateTime(), estimationIMDData.getToDateTime(), Bool.TRUE);
        }

        if (intervalScalarFlag.isInterval() && consumpReferenceRelLkp.isSecondary()) {

            measurementRows = processIntervalInitiatingIMD(initialtingIMDsMC, estimationIMDData, minConditionToTriggerEstimation);
        }

        return measurementRows;
    }

    /**
     * Each initiating-MC measurement in the window whose condition reaches the trigger selects the
     * consumption reference MC interval ending at the same time. Example with 15-minute intervals:
     * a qualifying reading at 10:15 fetches the reference MC's re-estimable measurements after
     * 10:00 and up to 10:15.
     */
    private List<QueryResultRow> processIntervalInitiatingIMD(MeasuringComponent measrComp, EstimationIMDData estimationIMDData,
            BigDecimal minConditionToTriggerEstimation) {
        List<QueryResultRow> measurementRows = new ArrayList<>();
        TimeInterval initiatingIMDSPI = measrComp.getMeasuringComponentType().getSecondsPerInterval();

        List<QueryResultRow> msrmtList = getMeasurementDataList(measrComp, estimationIMDData);

        for (QueryResultRow msrmt : msrmtList) {
            List<QueryResultRow> measurements = null;
            DateTime msrmtDateTime = msrmt.getDateTime("measurementDateTime");
            // Conditions are stored as strings and parsed as numbers here, so the comparison below
            // is numeric.
            BigDecimal msrmtCondition = new BigDecimal(msrmt.getString("measurementCondition"));

            // Trigger not above the condition means the reading qualifies; with no trigger
            // configured, nothing qualifies.
            if (notNull(minConditionToTriggerEstimation) && minConditionToTriggerEstimation.compareTo(msrmtCondition) <= 0) {
                measurements = retrieveIntervalMeasurements(this.consumptionReferenceMC, msrmtDateTime.subtract(initiatingIMDSPI), msrmtDateTime,
                        Bool.TRUE);
                if (notNull(measurements) && !measurements.isEmpty()) {
                    measurementRows.addAll(measurements);
                }
            }
        }
        return measurementRows;
    }

    /**
     * Each row needing re-estimation is found in the padded interval list by its date-time and
     * reset, unless its condition reaches the preserve threshold. Example: with a threshold of
     * 5000, a node whose condition is 6000 keeps its value; one at 4000 is zeroed.
     */
    private void adjustActualMeasurements(COTSInstanceNode adjustedMsrmtGroup, List<QueryResultRow> measurements) {

        COTSInstanceList adjustedMsrmtListNode = adjustedMsrmtGroup.getList(MSRMT_LIST);
        if (notNull(measurements) && !measurements.isEmpty()) {
            // the minimum condition is read once and reused for every estimation IMD
            if (!this.isMinimumConditionToPreserveMeasurementExtracted) {
                this.cachedMinimumConditionToPreserveMeasurement = getMinimumConditionToPreserveMeasurement();
                this.isMinimumConditionToPreserveMeasurementExtracted = true;

            }
            // The cached value may be null, in which case every matched interval is reset.
            BigDecimal minimumConditionToPreserveMeasurement = this.cachedMinimumConditionToPreserveMeasurement;
            for (QueryResultRow currentMeasurement : measurements) {
                DateTime currentMsrmtDateTime = currentMeasurement.getDateTime("measurementDateTime");
                // Matches on the text form of the date-time, which has to equal the form that
                // prepareMeasurementDataListNode stored in the dt element.
                COTSInstanceListNode adjustedMsrmtNode = adjustedMsrmtListNode.getElementWhere("[" + MSRMT_DTTM + "='" + currentMsrmtDateTime
                        + "']");

                if (notNull(minimumConditionToPreserveMeasurement)) {

                    ExtendedLookupValue_Id adjustedMsrmtFinalConditionLkUp = adjustedMsrmtNode.getExtendedLookupId(MSRMT_FINAL_CONDITION);
                    // A node without a final condition cannot be compared, so it is reset.
                    if (notNull(adjustedMsrmtFinalConditionLkUp)) {
                        BigDecimal adjustedMsrmtFinalConditionValue = new BigDecimal(adjustedMsrmtFinalConditionLkUp.getValue());
                        if (adjustedMsrmtFinalConditionValue.compareTo(minimumConditionToPreserveMeasurement) >= 0) {
                            continue;
                        }
                    }

                }
                // set the measurementValue to zero and the condition to the one for missing measurements
                adjustedMsrmtNode.set(MSRMT_VALUE, BigDecimal.ZERO);
                adjustedMsrmtNode.set(MSRMT_FINAL_CONDITION, new ExtendedLookupValue_Id(
                        this.extLookupBOId, getConditionForMissingMeasurement()));
            }
        }
    }

    /**
     * Reads the activity type named on the input BO through that type's own BO, and returns its
     * preserve condition as a number, or null when the field is empty.
     */
    private BigDecimal getMinimumConditionToPreserveMeasurement() {

        ActivityType activityType = (ActivityType) this.boInstance.getEntity(ACTIVITY_TYPE, ActivityType.class);
        BusinessObjectInstance activityTypeInstance = BusinessObjectInstance.create(activityType.getBusinessObject().getId().getIdValue());
        if (isNull(activityTypeInstance)) {
            return null;
        }

        // The activity type BO is keyed on its activityType element, so that key must be set
        // before the read.
        activityTypeInstance.set(ACTIVITY_TYPE, activityType.getId().getIdValue());
        activityTypeInstance = BusinessObjectDispatcher.read(activityTypeInstance);
        ExtendedLookupValue_Id minimumConditionToPreserveMeasurement = activityTypeInstance.getExtendedLookupId(MIN_COND_TO_PRESERVE_MEASUREMENT);
        if (isNull(minimumConditionToPreserveMeasurement)) {
            return null;
        }
        return new BigDecimal(minimumConditionToPreserveMeasurement.getValue());
    }

    /**
     * Copies the retriever's intervals into a new msrs group in order, numbering them from 1.
     * Three intervals get s = 1, 2 and 3, each with its date-time, condition and consumption
     * amount.
     */
    private COTSInstanceNode prepareMeasurementDataListNode(List<IntervalConsumptionData> measurementList) {
        BigDecimal sequence = BigDecimal.ONE;
        DataAreaInstance daInstance = DataAreaInstance.create(DATA_AREA_NAME);
        COTSInstanceNode msrmtGroup = daInstance.getGroup(MSRMT_GROUP);
        COTSInstanceList msrmtListNode = msrmtGroup.getList(MSRMT_LIST);
        for (IntervalConsumptionData currentMeasurement : measurementList) {

            COTSInstanceListNode msrmtNode = msrmtListNode.newChild();
            msrmtNode.set(MSRMT_SEQ, sequence);
            msrmtNode.set(MSRMT_DTTM, currentMeasurement.getDateTime());
            // Every condition is stored as an extended lookup id under the measurement condition
            // lookup BO; adjustActualMeasurements reads it back from that id's value.
            msrmtNode.set(MSRMT_FINAL_CONDITION, new ExtendedLookupValue_Id(this.extLookupBOId, currentMeasurement.getCondition()));
            msrmtNode.set(MSRMT_VALUE, currentMeasurement.getConsumptionAmount());
            sequence = sequence.add(BigDecimal.ONE);
        }
        return msrmtGroup;
    }

    /**
     * Periodic estimation runs only for scalar MCs, on the initiating IMD's MC rather than the
     * consumption reference MC. Each configuration check below returns quietly when its setting is
     * missing, blank, No or zero.
     */
    private void callScalarPeriodicEstimate(EstimationIMDData estimationIMDData) {

        InitialMeasurementData initiatingIMD = estimationIMDData.getInitialMeasurementData();
        MeasuringComponent initiatingIMDsMC = (MeasuringComponent) initiatingIMD.getMeasuringComponentId().getEntity();
        MeasuringComponentType initiatingIMDsMCType = initiatingIMDsMC.getMeasuringComponentType();
        if (!initiatingIMDsMCType.getIntervalScalar().isScalar()) {
            return;
        }

        // The MC type is read through its own BO because the read method and estimation settings
        // are elements of that BO, not of the entity.
        BusinessObjectInstance mcTypeBusinessObjectInstance = readMCTypeBusinessObject(initiatingIMDsMCType);

        // Check Read Method
        ReadMethodLookup readMethodLookup = (ReadMethodLookup) mcTypeBusinessObjectInstance.getLookup(READ_METHOD);
        if (isNull(readMethodLookup) || !readMethodLookup.isAutomaticRead()) {
            return;
        }
        // ignoreEstimateAsIMDStartReading
        SchemaFieldMD ignoreEstiamteAsIMDStartReadingMD = mcTypeBusinessObjectInstance.getSchemaMD().getFieldNamed(IGNORE_EST_IMD_STR_READ);
        if (isNull(ignoreEstiamteAsIMDStartReadingMD)) {
            return;
        }
        IgnoreEstimateAsIMDStartReadingLookup ignoreEstimateAsIMDStartReadingLookup = (IgnoreEstimateAsIMDStartReadingLookup) mcTypeBusinessObjectInstance.getLookup(IGNORE_EST_IMD_STR_READ);
        // Only an explicit No stops here; any other non-null value goes on.
        if (isNull(ignoreEstimateAsIMDStartReadingLookup) || ignoreEstimateAsIMDStartReadingLookup.isNo()) {
            return;
        }

        // reEstimateActualsCorrectionsReceivedMD
        SchemaFieldMD reEstimateActualsCorrectionsReceivedMD = mcTypeBusinessObjectInstance.getSchemaMD().getFieldNamed(
                RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
        if (isNull(reEstimateActualsCorrectionsReceivedMD)) {
            return;
        }
        ReEstimateActualsCorrectionsReceivedLookup reEstimateActualsCorrectionsReceivedLookup = (ReEstimateActualsCorrectionsReceivedLookup) mcTypeBusinessObjectInstance.getLookup(RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
        // Here blank counts as No, so only a value that is set and not No goes on.
        if (isNull(reEstimateActualsCorrectionsReceivedLookup) || reEstimateActualsCorrectionsReceivedLookup.isBlankLookupValue()
                || reEstimateActualsCorrectionsReceivedLookup.isNo()) {
            return;
        }

        BigDecimal numberOfHoursToEstimate = mcTypeBusinessObjectInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
        // Only null and zero stop here; the amount is not used beyond this check.
        if (isNull(numberOfHoursToEstimate) || numberOfHoursToEstimate.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBusinessObjectInstance.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
        if (isNull(expectedHoursBetweenMeasurementsLookup) || expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
            return;
        }

        BigInteger hoursToWaitBeforeEstimation = initiatingIMDsMCType.getHoursToWaitBeforeEstimation();
        // The wait is also used below to move the process time back, so a zero wait stops here.
        if (isNull(hoursToWaitBeforeEstimation) || hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0) {
            return;
        }

        Time firstDailyMeasurementTime = mcTypeBusinessObjectInstance
                .getTime(FIRST_DAILY_MSRMT_TIME);
        if (isNull(firstDailyMeasurementTime)) {
            return;
        }

        // Retrieve DC

        DeviceConfiguration dvcConfig = initiatingIMDsMC.fetchDeviceConfiguration();
        if (isNull(dvcConfig)) {
            return;
        }

        ServicePointD1_Id servicePointId = retrieveServicePointUsingDeviceConfiguration(dvcConfig);
        // With no service point found, the eligibility is null and estimation is not blocked.
        PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup = processServicePoint(servicePointId);
        if (notNull(periodicEstimateEligibilityLookup) && periodicEstimateEligibilityLookup.isNotEligible()) {
            return;
        }

        DateTime latestMeasurementDateTime = initiatingIMDsMC.getLatestMeasurementDateTime();
        // Estimation goes on only if the MC's latest measurement is before the initiating IMD's
        // end. If the MC already has data at or past that end, there is nothing to fill.
        if (isNull(latestMeasurementDateTime) || latestMeasurementDateTime.isSameOrAfter(initiatingIMD.getToDateTime())) {
            return;
        }
        DateTime processDateTime = getProcessDateTime();

        // Example: a process time of 10:00 and a wait of 4 hours give 06:00. A latest measurement
        // at 06:00 or later stops here, while one at 05:00 goes on.
        DateTime adjustedProcessDateTime = processDateTime.addHours(-(hoursToWaitBeforeEstimation.intValue()));
        if (latestMeasurementDateTime.isSameOrAfter(adjustedProcessDateTime)) {
            return;
        }
        // Null when no later active configuration takes effect by the process time, in which case
        // no end date-time is passed on.
        DateTime nextDeviceConfigEffectiveDateTime = getNextDeviceConfigEffectiveDateTime(dvcConfig, processDateTime);
        // Pass the effective date time of the next device configuration to the periodic estimation algorithms
        processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, initiatingIMDsMC);

    }

    /**
     * Returns the service point of the first install event row for this device configuration. The
     * query has no ordering, and the result is null when there is no install event.
     */
    private ServicePointD1_Id retrieveServicePointUsingDeviceConfiguration(DeviceConfiguration currentDeviceConfiguration) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" from InstallEvent ie ");
        queryString.append(" where ie.deviceConfiguration.id =:dvcConfigId ");
        Query mcQuery = createQuery(queryString.toString(), this.getClass().getName());
        mcQuery.bindId("dvcConfigId", currentDeviceConfiguration.getId());
        mcQuery.addResult("ServicePoint", "ie.servicePoint.id");
        ServicePointD1_Id servicePointId = (ServicePointD1_Id) mcQuery.firstRow();
        return servicePointId;
    }

    /**
     * Reads the service point through the lite BO to get its eligibility lookup; a null id gives
     * null.
     */
    private PeriodicEstimateEligibilityLookup processServicePoint(ServicePointD1_Id servicePointId) {

        if (notNull(servicePointId)) {

            BusinessObjectInstance spBoInstance = BusinessObjectInstance.create(SP_LITE_BO);
            spBoInstance.set(SERVICE_POINT_ID, servicePointId.getIdValue());
            spBoInstance = BusinessObjectDispatcher.read(spBoInstance);

            PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup = (PeriodicEstimateEligibilityLookup) spBoInstance.getLookup(PERIODIC_ESTIMATION_ELIGIBILITY);
            return periodicEstimateEligibilityLookup;

        }
        return null;

    }

    /**
     * Finds the earliest active configuration of the same device that takes effect after the
     * current one and no later than the process time. Example: with the current one effective at
     * 01:00 and another at 09:00, a process time of 10:00 returns 09:00.
     */
    private DateTime getNextDeviceConfigEffectiveDateTime(DeviceConfiguration dvcConfig, DateTime processDateTime) {

        StringBuilder queryStringBuilder = new StringBuilder();

        queryStringBuilder
                .append(" from DeviceConfiguration dvcConfig where  dvcConfig.effectiveDateTime > :effectiveDateTimeOfCurrentDC ");
        queryStringBuilder.append(" and dvcConfig.effectiveDateTime <= :installDateTime ");
        queryStringBuilder.append(" and dvcConfig.device.id =:deviceId  and dvcConfig.status =:status ");

        Query<DateTime> query = createQuery(queryStringBuilder.toString(), this.getClass().getName());
        query.bindId("deviceId", dvcConfig.getDevice().getId());
        query.bindStringProperty("status", BusinessObjectStatus.properties.status, DEVIC_CONFIG_STATUS);
        query.bindDateTime("effectiveDateTimeOfCurrentDC", dvcConfig.getEffectiveDateTime());
        query.bindDateTime("installDateTime", processDateTime);
        query.addResult("effectiveDateTime", "dvcConfig.effectiveDateTime");
        query.orderBy("effectiveDateTime");

        return query.firstRow();

    }

    /**
     * Runs the periodic estimation algorithms of the MC's BO only if that BO has one for this
     * system event; otherwise it does nothing.
     */
    private void processPeriodicEstimation(DateTime nextDeviceConfigEffectiveDateTime, MeasuringComponent mc) {

        boolean isAlgorithmPluggedIn = checkBOAlgorithmIsPlugedIn(mc.getBusinessObject(),
                BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION);
        if (isAlgorithmPluggedIn) {
            PeriodicEstimationInputData periodicEstimationInputData = PeriodicEstimationInputData.Factory.newInstance();
            periodicEstimationInputData.setMeasuringComponent(mc);
            if (notNull(nextDeviceConfigEffectiveDateTime)) {
                periodicEstimationInputData.setDeviceConfigEndDateTime(nextDeviceConfigEffectiveDateTime);
            }
            // Tracing is switched on only when the input BO's flag is Yes; otherwise the input
            // data keeps its default.
            if (notNull(this.traceOnFlag) && this.traceOnFlag.isYes()) {
                periodicEstimationInputData.setTraceOn(true);
            }
            PeriodicEstimationAlgorithmExecuter periodicEstimationAlgorithmExecuter = new PeriodicEstimationAlgorithmExecuter(
                    periodicEstimationInputData);
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mc,
                    BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION, periodicEstimationAlgorithmExecuter,
                    PeriodicEstimationAlgorithmSpot.class);
        }

    }

    /**
     * Looks the BO up in the framework's BO info cache and asks whether any algorithm is plugged
     * in for the given system event.
     */
    private boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent) {

        boolean isAlgorithmPluggedIn = false;
        BusinessObject_Id boId = bo.getId();
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
        isAlgorithmPluggedIn = boInfo.hasAlgorithmFor(boSystemEvent);
        return isAlgorithmPluggedIn;

    }

    /**
     * Builds an instance of the MC type's BO keyed by the type id and reads it, so that the type's
     * BO elements can be accessed.
     */
    private BusinessObjectInstance readMCTypeBusinessObject(MeasuringComponentType initiatingIMDsMCType) {

        BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance.create(initiatingIMDsMCType
                .getBusinessObject().getId().getIdValue());
        mcTypeBusinessObjectInstance
                .set(MEASURING_COMPONENT_TYPE, initiatingIMDsMCType.getId().getIdValue());
        mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);
        return mcTypeBusinessObjectInstance;
    }

    /**
     * Adds the seeder, then checks what it became. If it still names the seeder BO, or ends in a
     * status whose state condition option is not the finalized value, the failure is recorded with
     * trace and VEE data and isError is set. Otherwise a creation entry is logged and the instance
     * is returned.
     */
    private BusinessObjectInstance createEstimationIMDs(COTSInstanceNode adjustedMsrmtGroup, EstimationIMDData estimationIMDData) {
        
       BusinessObjectInstance imdSeederBOInstance=null;
       try {
            imdSeederBOInstance = createIMDSeeder(adjustedMsrmtGroup, estimationIMDData);
            String imdBOStr = imdSeederBOInstance.getString(BUSINESS_OBJECT);
            BusinessObject imdBO = (BusinessObject) new BusinessObject_Id(imdBOStr).getEntity();
            COTSInstanceNode newIMDPreVEEGroup = imdSeederBOInstance.getGroup(PREE_VEE_GROUP);
            String estimationIMDId = imdSeederBOInstance.getString(IMD_NODE);

            // After the add, the bo element names the BO of the resulting IMD; if it is still the
            // seeder BO, the IMD is treated as failed.
            if (imdBOStr.equals(getImdSeederBusinessObject())) {
                COTSInstanceListNode estimationIMD = this.estimationIMDsList.newChild();
                populateEstimationIMDErrorInfoUsingIMDLog(estimationIMDId, estimationIMD, newIMDPreVEEGroup, null);
                this.isError = Bool.TRUE;

                return null;
            }

            String boStatus = imdSeederBOInstance.getString(BO_STATUS_NODE);
            // The seeder's status may need auto-transitions before it is final; the status the IMD
            // reaches is what gets checked next.
            String newBOStatus = performTransitionForMonitoredStatus(estimationIMDId, imdBO, boStatus);

            // The status code is built on the IMD BO's lifecycle BO, because status options are
            // defined on that lifecycle.
            BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(imdBO.getLifecycleBusinessObjectId(), newBOStatus, true);
            String optionValue = BusinessObjectDispatcher.getStatusOption(imdBO, bosCode,
                    BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);

            // Any status whose state condition option does not equal the finalized value (ignoring
            // case), or that has no such option, counts as failure.
            if (isNull(optionValue) || !optionValue.equalsIgnoreCase(BO_STATE_OPTION_VALUE_FOR_IMD_FINALIZED)) {
                COTSInstanceListNode estimationIMDListNode = this.estimationIMDsList.newChild();
                populateTraceData(estimationIMDId, imdBO, estimationIMDListNode);

                VeeException veeException = populateVEEExceptionList(estimationIMDId, estimationIMDListNode, bosCode);
                populateEstimationIMDErrorInfoUsingIMDLog(estimationIMDId, estimationIMDListNode, newIMDPreVEEGroup, veeException);

                this.isError = Bool.TRUE;
                return null;

            } else {
                // Logs message 11726 of category 11801, with the new IMD attached as the
                // characteristic entity.
                addMOLogEntry(11726, estimationIMDId, LogEntryTypeLookup.constants.CREATED);

            }
            // Triggers a fresh read of the input BO before results are written.
            readActivityBO = Bool.TRUE;
        } catch (ApplicationError ae) {

            // Category and number are copied from the error's server message, and its parameters
            // become the result entry's parameter list.
            BigDecimal messageCategory = new BigDecimal(ae.getServerMessage().getCategory());
            BigDecimal messageNumber = new BigDecimal(ae.getServerMessage().getNumber());
            MessageParameters msgParameters = ae.getServerMessage().getMessageParameters();
            populateEstimationIMDErrorInfoUsingServerMessage(estimationIMDData, messageCategory, messageNumber, msgParameters);
            this.isError = Bool.TRUE;
            imdSeederBOInstance = null;
        }
        // After a caught error this is null.
        return imdSeederBOInstance;

    }

    /**
     * Runs only when no window failed. It writes one successful result entry per created IMD and
     * stores the input BO with fastUpdate.
     */
    private void populateEstimationIMDListAndUpdateActivity(List<BusinessObjectInstance> estimationIMDBOInstanceList) {

        if (notNull(this.readActivityBO) && this.readActivityBO.isTrue()) {

            // The read uses the key taken at the start, so the new copy replaces boInstance and
            // the list node is fetched again below.
            this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
            this.readActivityBO = Bool.FALSE;

        }
        this.estimationIMDsGroup = this.boInstance.getGroup(ESTIMATION_IMDS_GROUP);
        this.estimationIMDsList = this.estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE);
        // Dates come from each added seeder instance, which may differ from the merged window
        // dates passed in.
        for (BusinessObjectInstance imdSeederBOInstance : estimationIMDBOInstanceList) {
            COTSInstanceListNode estimationIMDList = this.estimationIMDsList.newChild();
            estimationIMDList.set(ESTIMATION_START_DTTM_NODE, imdSeederBOInstance.getDateTime(FROM_DATE_TIME));
            estimationIMDList.set(ESTIMATION_END_DTTM_NODE, imdSeederBOInstance.getDateTime(TO_DATE_TIME));
            estimationIMDList.set(ESTIMATION_SUCCESSFULL_NODE, SuccessfulLookup.constants.YES);
        }
        BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument());

    }

    /**
     * Builds a seeder for an estimation IMD on the consumption reference MC covering the window,
     * marked not shifted and with the adjusted intervals, then adds it. The add is what creates
     * the IMD.
     */
    private BusinessObjectInstance createIMDSeeder(COTSInstanceNode adjustedMsrmtGroup, EstimationIMDData estimationIMDData) {
        BusinessObjectInstance imdSeederBOInstance = BusinessObjectInstance.create(getImdSeederBusinessObject());
        imdSeederBOInstance.set(BUSINESS_OBJECT, getImdSeederBusinessObject());
        imdSeederBOInstance.set(TRACE_ON_FLG, this.traceOnFlag);
        
        // The data source is set only when the inherited getter returns a value.
        DataSrcLookup dataSrcLookup = getDataSourceValueforManualIMD();
        if (notNull(dataSrcLookup)) {
            imdSeederBOInstance.set(DATA_SOURCE, dataSrcLookup);
        }

        COTSInstanceNode preVEEGroup = imdSeederBOInstance.getGroup(PREE_VEE_GROUP);
        preVEEGroup.set(MC_ID_NODE, this.consumptionReferenceMC);

        preVEEGroup.set(IMD_TYPE_NODE, ImdTypeLookup.constants.ESTIMATION);
        preVEEGroup.set(START_DTTM_NODE, estimationIMDData.getFromDateTime());
        preVEEGroup.set(END_DTTM_NODE, estimationIMDData.getToDateTime());
        preVEEGroup.set(IN_SHIFT_NODE, IncomingDataShiftLookup.constants.NOT_SHIFTED);

        COTSInstanceNode msrmtGroup = preVEEGroup.getGroup(MSRMT_GROUP);

        // Copies the child elements of the prepared msrs group into the seeder's msrs group, so
        // the seeder holds every interval, zeroed or kept.
        msrmtGroup.getElement().setContent(adjustedMsrmtGroup.getElement().elements());

        COTSInstanceNode processDataGroup = imdSeederBOInstance.getGroup(PROCESS_DATA_GROUP);
        // Estimation is told to accept non-zero intervals and not to re-estimate again. Start, end
        // and intervals are marked shift-corrected, since the dates come from existing IMDs.
        processDataGroup.set(ALLOW_NON_ZERO_INTERVALS, AllowNonZeroIntervalsForEstimateLookup.constants.YES);
        processDataGroup.set(DISABLE_RE_ESTIMATE, DisableReEstimateLookup.constants.YES);
        // The time-zone flag is set only when the process data schema defines that element.
        if (notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG))) {
            processDataGroup.set(TIME_ZONE_CONVERTED_FLG, TimeZoneConvertedLookup.constants.YES);
        }
        processDataGroup.set(START_END_SHIFT_CORRECTED, StartEndShiftCorrectedLookup.constants.YES);
        processDataGroup.set(INTERVALS_SHIFT_CORRECTED, IntervalsShiftCorrectedLookup.constants.YES);

        // The returned instance, not the one built here, carries the new IMD id, its bo and its
        // status.
        imdSeederBOInstance = BusinessObjectDispatcher.add(imdSeederBOInstance);
        return imdSeederBOInstance;
    }

    /**
     * Moves the IMD forward until it reaches a final status or stops moving. Example: a non-final
     * A is auto-transitioned, the re-read shows B, so the loop continues; if B is final, B is
     * returned. If A does not move, A is returned.
     */
    private String performTransitionForMonitoredStatus(String imdId, BusinessObject imdBO, String boStatus) {
        String status = boStatus;
        Bool checkNext = Bool.TRUE;
        BusinessObjectStatus currentStatus;
        while (checkNext.isTrue()) {
            // The status entity is looked up on the effective lifecycle BO so that its condition
            // can be tested.
            currentStatus = (BusinessObjectStatus) new BusinessObjectStatus_Id(imdBO.fetchEffectiveLifeCycleBusinessObject(), status).getEntity();
            if (currentStatus.getCondition().isFinal()) {
                checkNext = Bool.FALSE;
                break;
            }
            performAutoTransition(imdId, imdBO, status);
            BusinessObjectInstance newBOInstance = readIMDBOInstance(imdBO, imdId);
            String newStatus = newBOInstance.getString(BO_STATUS_NODE);
            // An unchanged status after the auto-transition attempt ends the loop, so an IMD that
            // cannot leave its state does not loop forever.
            if (status.equals(newStatus)) {
                checkNext = Bool.FALSE;
                break;
            }
            status = newStatus;
        }
        return status;
    }

    /**
     * Adds a failed result entry with the window dates and the message. Parameters are numbered
     * from 1 in list order, each stored as a message parameter holding its toString value.
     */
    private void populateEstimationIMDErrorInfoUsingServerMessage(EstimationIMDData estimationIMDData, BigDecimal messageCategory,
            BigDecimal messageNumber, MessageParameters messageParameters) {

        COTSInstanceListNode estimationIMD = this.estimationIMDsList.newChild();
        estimationIMD.set(ESTIMATION_START_DTTM_NODE, estimationIMDData.getFromDateTime());
        estimationIMD.set(ESTIMATION_END_DTTM_NODE, estimationIMDData.getToDateTime());
        estimationIMD.set(ESTIMATION_SUCCESSFULL_NODE, SuccessfulLookup.constants.NO);

        COTSInstanceNode errorInformationGroup = estimationIMD.getGroup(ESTIMATION_ERROR_GROUP);
        errorInformationGroup.set(MESSAGE_CATEGORY_NODE, messageCategory);
        errorInformationGroup.set(MESSAGE_NUMBER_NODE, messageNumber);

        COTSInstanceNode messageParameGroup = errorInformationGroup.getGroup(MESSAGE_PARAM_GROUP);
        COTSInstanceList msgParameterList = messageParameGroup.getList(MESSAGE_PARAM_LIST_NODE);

        if (notNull(messageParameters)) {
            List msgParm = messageParameters.getParameters();
            for (int i = 0; i < msgParm.size(); i++) {
                COTSInstanceListNode msgParameter = msgParameterList.newChild();
                msgParameter.set(MESSAGE_PARAM_SEQ_NODE, new BigDecimal(i + 1));
                msgParameter.set(MESSAGE_PARAM_TYPE_NODE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
                msgParameter.set(MESSAGE_PARAM_VALUE_NODE, msgParm.get(i).toString());
            }
        }

    }

    /**
     * The error comes from the IMD's first exception log entry; only when the IMD has no logs at
     * all is the VEE exception used instead. If logs exist but none is an exception, only the
     * dates and the NO flag are set.
     */
    private void populateEstimationIMDErrorInfoUsingIMDLog(String imdId, COTSInstanceListNode estimationIMD,
            COTSInstanceNode newIMDPreVEEGroup, VeeException veeException) {

        // The dates come from the seeder's preVEE group, that is, the window dates that were
        // submitted.
        estimationIMD.set(ESTIMATION_START_DTTM_NODE, newIMDPreVEEGroup.getDateTime(START_DTTM_NODE));
        estimationIMD.set(ESTIMATION_END_DTTM_NODE, newIMDPreVEEGroup.getDateTime(END_DTTM_NODE));
        estimationIMD.set(ESTIMATION_SUCCESSFULL_NODE, SuccessfulLookup.constants.NO);

        COTSInstanceNode errorInformationGroup = estimationIMD.getGroup(ESTIMATION_ERROR_GROUP);

        COTSInstanceNode messageParameGroup = errorInformationGroup.getGroup(MESSAGE_PARAM_GROUP);
        COTSInstanceList msgParameterList = messageParameGroup.getList(MESSAGE_PARAM_LIST_NODE);
        // The IMD is read as an entity so that its log child collection can be filtered.
        InitialMeasurementData_Id imdIdId = new InitialMeasurementData_Id(imdId);
        InitialMeasurementData newIMD = (InitialMeasurementData) imdIdId.getEntity();

        if (notNull(newIMD.getLogs()) && newIMD.getLogs().size() > 0) {
            String hql = "where this.logEntryType =:logEntryType";
            ListFilter<InitialMeasurementDataLog> query = newIMD.getLogs().createFilter(hql, this.getClass().getName());
            query.bindLookup("logEntryType", LogEntryTypeLookup.constants.EXCEPTION);
            InitialMeasurementDataLog imdLog = query.firstRow();
            if (notNull(imdLog)) {
                errorInformationGroup.set(MESSAGE_CATEGORY_NODE, new BigDecimal(imdLog.getMessageId().getMessageCategory().getId().getIdValue()));
                errorInformationGroup.set(MESSAGE_NUMBER_NODE, new BigDecimal(imdLog.getMessageId().getMessageNumber()));
                InitialMeasurementDataLogParameters parameters = imdLog.getParameters();
                if (notNull(parameters)) {
                    int seq = 1;
                    for (InitialMeasurementDataLogParameter parameter : parameters) {
                        COTSInstanceListNode msgParameter = msgParameterList.newChild();
                        msgParameter.set(MESSAGE_PARAM_SEQ_NODE, new BigDecimal(seq++));
                        msgParameter.set(MESSAGE_PARAM_TYPE_NODE, parameter.getMessageParameterType());
                        msgParameter.set(MESSAGE_PARAM_VALUE_NODE, parameter.getMessageParameterValue());
                    }
                }
            }
        } else if (notNull(veeException)) {
            errorInformationGroup.set(MESSAGE_CATEGORY_NODE, new BigDecimal(veeException.getMessageId().getMessageCategory().getId().getIdValue()));
            errorInformationGroup.set(MESSAGE_NUMBER_NODE, new BigDecimal(veeException.getMessageId().getMessageNumber()));
            VeeExceptionParameters parameters = veeException.getParameters();
            if (notNull(parameters)) {
                int seq = 1;
                for (VeeExceptionParameter parameter : parameters) {
                    COTSInstanceListNode msgParameter = msgParameterList.newChild();
                    msgParameter.set(MESSAGE_PARAM_SEQ_NODE, new BigDecimal(seq++));
                    msgParameter.set(MESSAGE_PARAM_TYPE_NODE, parameter.getMessageParameterType());
                    msgParameter.set(MESSAGE_PARAM_VALUE_NODE, parameter.getMessageParameterValue());
                }

            }
        }

    }

    /**
     * Matches any IMD on the MC that overlaps the window and is not final. Example with window
     * 08:00–12:00: 06:00–09:00 and 07:00–13:00 match, while 12:00–14:00 and 06:00–08:00 only touch
     * and do not match.
     */
    private Bool searchNonFinalIMDs(MeasuringComponent measrComp, DateTime startDateTime, DateTime endDateTime) {
        StringBuilder imdQuery = new StringBuilder();
        imdQuery.append(" from InitialMeasurementData imd, BusinessObject bo, BusinessObjectStatus bos  ");
        imdQuery.append(" where imd.measuringComponentId = :measrComp ");
        imdQuery.append(" and ((imd.fromDateTime >= :startDateTime and imd.toDateTime < :endDateTime) ");
        imdQuery.append(" or (imd.fromDateTime >= :startDateTime and imd.fromDateTime < :endDateTime)");
        imdQuery.append(" or (imd.toDateTime > :startDateTime and imd.toDateTime <= :endDateTime)");
        imdQuery.append(" or (imd.fromDateTime <= :startDateTime and imd.toDateTime >= :endDateTime))");

        // Joins each IMD to its BO and to the lifecycle status it is in, so that the status
        // condition can be checked against FINAL.
        imdQuery.append(" and bo.id  = imd.businessObject and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
        imdQuery.append(" and bos.id.status =  imd.status");
        imdQuery.append(" and bos.condition <>  :bosCondition");

        // When the inherited setting is Yes, IMDs in these three statuses do not block estimation.
        if (notNull(getEstimateOverIMDsInException()) && getEstimateOverIMDsInException().isYes()) {
            imdQuery.append(" and (trim(imd.status) not in ('MAPPINGERROR', 'ERROR', 'VEEEXCP')) ");
        }

        Query<InitialMeasurementData_Id> queryResult = createQuery(imdQuery.toString(), this.getClass().getName());
        queryResult.bindEntity("measrComp", measrComp);
        queryResult.bindDateTime("startDateTime", startDateTime);
        queryResult.bindDateTime("endDateTime", endDateTime);
        queryResult.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
        queryResult.addResult("initialMeasurementDataId", "imd.id");

        List<InitialMeasurementData_Id> nonFinalIMDs = queryResult.list();

        // Only the first blocking IMD is reported: a failed entry with message 11725 of category
        // 11801 and the IMD id as its single parameter.
        if (notNull(nonFinalIMDs) && nonFinalIMDs.size() > 0) {

            InitialMeasurementData_Id imdId = nonFinalIMDs.get(0);

            COTSInstanceListNode estimationIMD = this.estimationIMDsList.newChild();
            estimationIMD.set(ESTIMATION_START_DTTM_NODE, startDateTime);
            estimationIMD.set(ESTIMATION_END_DTTM_NODE, endDateTime);
            estimationIMD.set(ESTIMATION_SUCCESSFULL_NODE, SuccessfulLookup.constants.NO);

            COTSInstanceNode errorInformationGroup = estimationIMD.getGroup(ESTIMATION_ERROR_GROUP);
            errorInformationGroup.set(MESSAGE_CATEGORY_NODE, new BigDecimal(11801));
            errorInformationGroup.set(MESSAGE_NUMBER_NODE, new BigDecimal(11725));

            COTSInstanceNode messageParameGroup = errorInformationGroup.getGroup(MESSAGE_PARAM_GROUP);
            COTSInstanceList msgParameterList = messageParameGroup.getList(MESSAGE_PARAM_LIST_NODE);

            COTSInstanceListNode msgParameter = msgParameterList.newChild();
            msgParameter.set(MESSAGE_PARAM_SEQ_NODE, BigDecimal.ONE);
            msgParameter.set(MESSAGE_PARAM_TYPE_NODE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
            msgParameter.set(MESSAGE_PARAM_VALUE_NODE, imdId.getIdValue());

            return Bool.TRUE;
        }
        return Bool.FALSE;
    }

    /**
     * Lists the initiating MC's usable measurements in the window, start excluded and end
     * included, ordered by date-time, each with its condition.
     */
    private List<QueryResultRow> getMeasurementDataList(MeasuringComponent initialtingIMDsMC, EstimationIMDData estimationIMDData) {

        StringBuilder queryPrMsrStr = new StringBuilder();
        queryPrMsrStr.append("from Measurement msr ");
        queryPrMsrStr.append(" where msr.id.measuringComponent =:msrCmp ");
        queryPrMsrStr.append(" and msr.useMeasurement != :doNotUse  ");
        queryPrMsrStr.append(" and msr.id.measurementDateTime  >:startDateTime ");
        queryPrMsrStr.append(" and msr.id.measurementDateTime  <=:endDateTime ");

        Query<QueryResultRow> queryPrMsr = createQuery(queryPrMsrStr.toString(), this.getClass().getName());
        queryPrMsr.bindEntity("msrCmp", initialtingIMDsMC);
        queryPrMsr.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
        queryPrMsr.bindDateTime("startDateTime", estimationIMDData.getFromDateTime());
        queryPrMsr.bindDateTime("endDateTime", estimationIMDData.getToDateTime());
        queryPrMsr.addResult("measurementDateTime", "msr.id.measurementDateTime");
        queryPrMsr.addResult("measurementCondition", "msr.measurementCondition");
        queryPrMsr.orderBy("measurementDateTime");

        return queryPrMsr.list();
    }

    /**
     * Reads an IMD through the given BO, keyed by the IMD id.
     */
    private BusinessObjectInstance readIMDBOInstance(BusinessObject bo, String imdId) {
        BusinessObjectInstance imdBOInstance = BusinessObjectInstance.create(bo);
        imdBOInstance.set(BUSINESS_OBJECT, (BusinessEntity) bo);
        imdBOInstance.set(IMD_NODE, imdId);
        imdBOInstance = BusinessObjectDispatcher.read(imdBOInstance);
        return imdBOInstance;
    }

    /**
     * Returns usable measurements from the start (excluded) to the end (included), ordered by
     * date-time. With the flag TRUE, it keeps only those whose condition lies in the inherited
     * estimated range or equals the inherited consumption-sync code. The bounds are bound as
     * string values of the condition property.
     */
    private List<QueryResultRow> retrieveIntervalMeasurements(MeasuringComponent measrComp, DateTime startDateTime, DateTime endDateTime,
            Bool retrieveMeasurementsNeedRestimation) {

        StringBuilder hibernateQuery = new StringBuilder();
        hibernateQuery.append(" from Measurement msrmt where msrmt.id.measuringComponent = :mc ");
        hibernateQuery
                .append(" and msrmt.id.measurementDateTime > :startDateTime and msrmt.id.measurementDateTime <= :endDateTime  ");
        hibernateQuery.append(" and msrmt.useMeasurement != :doNotUse ");
        if (notNull(retrieveMeasurementsNeedRestimation) && retrieveMeasurementsNeedRestimation.isTrue()) {
            hibernateQuery.append(" and ((msrmt.measurementCondition >= :bottomRangeCondition and msrmt.measurementCondition <= :topRangeCondition)  ");
            hibernateQuery.append("or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");
        }

        Query<QueryResultRow> measurementQuery = createQuery(hibernateQuery.toString(), this.getClass().getName());
        measurementQuery.bindEntity("mc", measrComp);
        measurementQuery.bindDateTime("startDateTime", startDateTime);
        measurementQuery.bindDateTime("endDateTime", endDateTime);
        measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
        if (notNull(retrieveMeasurementsNeedRestimation) && retrieveMeasurementsNeedRestimation.isTrue()) {

            measurementQuery.bindStringProperty("bottomRangeCondition", Measurement.properties.measurementCondition,
                    getConditionBottomRangeForEstimated());
            measurementQuery.bindStringProperty("topRangeCondition", Measurement.properties.measurementCondition, getConditionTopRangeForEstimated());
            measurementQuery.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition,
                    getAdditionalConditionCodeForConsumptionSync());

        }
        measurementQuery.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
        measurementQuery.addResult("measurementValue", "msrmt.measurementValue");
        measurementQuery.addResult("measurementCondition", "msrmt.measurementCondition");

        measurementQuery.orderBy("measurementDateTime");

        return measurementQuery.list();
    }

    /**
     * The retriever returns the MC's interval consumption over the window with missing intervals
     * padded, so every interval has a node for adjustActualMeasurements to find.
     */
    private List<IntervalConsumptionData> retrieveIntervalMeasurementsAndPadMissingInterval(MeasuringComponent measrComp,
            DateTime fromDateTime, DateTime toDateTime) {

        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
        crInput.setStartDateTime(fromDateTime);
        crInput.setEndDateTime(toDateTime);
        crInput.setShouldPadMissingIntervals(Bool.TRUE);
        IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
        ExtendedLookupValue extLookupForMissingMeasurement = (ExtendedLookupValue) new ExtendedLookupValue_Id(this.extLookupBOId,
                getConditionForMissingMeasurement()).getEntity();
        // The missing-measurement condition is passed as the no-read condition only when that
        // lookup value exists.
        if (notNull(extLookupForMissingMeasurement)) {
            crInput.setNoReadMissingCondition(extLookupForMissingMeasurement);
        }

        icaihInput.setConsumptionRetrieverInputData(crInput);

        IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
        IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutput = intervalConsumptionRetriever.retrieveIntervalConsumption(
                measrComp, icaihInput);

        return intervalConsumptionRetrieverOutput.getIntervalConsumptionList();
    }

    /**
     * Reads the measurement stamped exactly at the given date-time. Example: a trigger of 3000 and
     * a stored condition of 5000 give TRUE; a trigger of 3000 and 2000 give FALSE, and a null
     * trigger always gives FALSE.
     */
    private Bool checkMeasurementCondition(MeasuringComponent measrComp, DateTime msrmtDateTime, BigDecimal minConditionToTriggerEstimation) {
        Bool triggerPrimaryReEstimation = Bool.FALSE;
        Measurement measurement = (Measurement) new Measurement_Id(measrComp, msrmtDateTime).getEntity();
        String initiatingIMDMsrmtConditionStr = measurement.getMeasurementCondition();
        BigDecimal initiatingIMDMsrmtCondition = new BigDecimal(initiatingIMDMsrmtConditionStr);
        if (notNull(minConditionToTriggerEstimation) && minConditionToTriggerEstimation.compareTo(initiatingIMDMsrmtCondition) <= 0) {
            triggerPrimaryReEstimation = Bool.TRUE;
        }
        return triggerPrimaryReEstimation;
    }

    /**
     * Gets the trigger condition from the MC's device configuration type BO; returns null when
     * there is no configuration or the element is empty.
     */
    private BigDecimal retrieveMinCondToTriggerEstimationFromDeviceConfigType(InitialMeasurementData initialMeasurementData) {

        DeviceConfiguration deviceConfig = initialMeasurementData.fetchMeasuringComponent().fetchDeviceConfiguration();
        if (isNull(deviceConfig)) {
            return null;
        }

        // get DeviceConfigType and minimumConditionToTriggerPrimaryReEstimation
        BusinessObjectInstance deviceConfigBOInstance;

        deviceConfigBOInstance = BusinessObjectInstance.create(deviceConfig.getDeviceConfigurationType().getBusinessObject());
        deviceConfigBOInstance.set(DEVICE_CONFIG_TYPE_NODE, deviceConfig.getDeviceConfigurationType().getId().getIdValue());
        deviceConfigBOInstance = BusinessObjectDispatcher.read(deviceConfigBOInstance);
        ExtendedLookupValue_Id msrmtCondition = deviceConfigBOInstance.getExtendedLookupId(MIN_COND_TO_TRIGGER_PRIMARY_EST_NODE);
        if (isNull(msrmtCondition)) {
            return null;
        }
        BigDecimal minCondToTriggerPrimaryReEstimation = new BigDecimal(msrmtCondition.getValue());
        return minCondToTriggerPrimaryReEstimation;
    }

    /**
     * A new retriever is created on every call, so its relationship result is worked out afresh
     * for each MC passed in.
     */
    private ConsumptionReferenceMCRetrieverOutput determineConsumptionReferenceRelationship(MeasuringComponent measuringComponent) {
        ConsumptionReferenceMCRetriever consReferenceRel = ConsumptionReferenceMCRetriever.Factory.newInstance();
        ConsumptionReferenceMCRetrieverOutput consReferenceRelOutput = consReferenceRel
                .checkConsumptionReferenceRelationship(measuringComponent);
        return consReferenceRelOutput;

    }

    /**
     * Auto-transitions the IMD only when its lifecycle names a batch control that is required to
     * leave the current state; otherwise the status stays, and performTransitionForMonitoredStatus
     * ends its loop.
     */
    private void performAutoTransition(String imdId, BusinessObject imdBO, String boStatus) {
        InitialMeasurementData initialMeasurementData = (InitialMeasurementData) new InitialMeasurementData_Id(
                imdId).getEntity();
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(imdBO.getId().getIdValue());
        BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(new BusinessObjectStatus_Id(imdBO, boStatus));
        BatchControl_Id batch = boInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(boStatusCode);
        if (notNull(batch)) {
            BusinessObjectDispatcher.autotransition(initialMeasurementData, this.maintenanceObjectId, batch);

        }
    }

    /**
     * Looks for the IMD's first VEE exception, closed if the status is final and open otherwise,
     * and copies its state, severity, group, rule and reference info into the result entry.
     * Returns null, adding nothing, when none is found.
     */
    private VeeException populateVEEExceptionList(String initialMeasurementData, COTSInstanceListNode estimationIMD,
            BusinessObjectStatusCode bosCode) {

        final StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM VeeException veeException ");
        queryHql.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
        queryHql.append(" AND veeException.openClose =:openCloseLookup ");
        Query<VeeException> query = createQuery(queryHql.toString(), this.getClass().getName());
        query.bindId("initialMeasurementDataIdStr", new InitialMeasurementData_Id(initialMeasurementData));
        if (((BusinessObjectStatus) bosCode.getLifeCycleStatusId().getEntity()).getCondition().isFinal()) {
            query.bindLookup("openCloseLookup", OpenCloseLookup.constants.CLOSED);
        } else {
            query.bindLookup("openCloseLookup", OpenCloseLookup.constants.OPEN);
        }

        query.addResult("VEEException", "veeException");
        VeeException veeException = query.firstRow();

        if (isNull(veeException)) {
            return null;
        }

        COTSInstanceNode veeExceptionGroup = estimationIMD.getGroup(VEE_EXCEPTION_GROUP);
        COTSInstanceList veeExceptionListNode = veeExceptionGroup.getList(VEE_EXCEPTION_LIST);
        COTSInstanceListNode veeExceptionList = veeExceptionListNode.newChild();
        veeExceptionList.set(VEE_EXCEPTION_OPEN_CLOSE, veeException.getOpenClose());
        veeExceptionList.set(VEE_EXCEPTION_SEVERITY, veeException.getExceptionSeverity());
        veeExceptionList.set(VEE_EXCEPTION_VEE_GROUP, veeException.getVeeRuleId().getVeeGroup());
        veeExceptionList.set(VEE_EXCEPTION_VEE_RULE, veeException.fetchVeeRule().fetchIdVeeRule());
        // Builds the info text of the VEE exception with the named foreign key reference.
        ForeignKeyReference fkReference = (ForeignKeyReference) new ForeignKeyReference_Id("D1-VEEEX").getEntity();
        String veeExceptionInfo = fkReference.getInfo(veeException.getId());
        veeExceptionList.set(VEE_EXCEPTION_INFO, veeExceptionInfo);

        return veeException;

    }

    /**
     * Re-reads the created IMD and copies the child elements of its trace group into the result
     * entry's trace group.
     */
    private void populateTraceData(String imdId, BusinessObject imdBO, COTSInstanceListNode estimationIMD) {
        BusinessObjectInstance newBOInstance = readIMDBOInstance(imdBO, imdId);
        COTSInstanceNode imdTraceGroup = newBOInstance.getGroup(TRACE_GROUP);
        COTSInstanceNode activityTraceGroup = estimationIMD.getGroup(TRACE_GROUP);
        activityTraceGroup.getElement().setContent(imdTraceGroup.getElement().elements());

    }

    /**
     * Logs a category 11801 message with no parameters against the input BO's maintenance object
     * and the activity named in the key. The characteristic type is set only when an IMD id is
     * given.
     */
    private void addMOLogEntry(int messageNumner, String imdId, LogEntryTypeLookup logEntryTypeLookup) {
        String activityId = this.inputBusinessObjectKey.getString(ACTIVITY_ID);
        Activity_Id activityId_id = new Activity_Id(activityId);
        Activity activity = (Activity) activityId_id.getEntity();
        MaintenanceObject mo = this.inputBusinessObject.getMaintenanceObject();

        MessageCategory_Id messageCategoryId = new MessageCategory_Id(new BigInteger(String.valueOf(11801)));
        MessageParameters params = new MessageParameters();

        ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
        ServerMessage serverMessage = serverMessageFactory.createMessage(messageCategoryId, messageNumner, params);
        CharacteristicType charType = null;
        if (notBlank(imdId)) {
            CharacteristicType_Id charId = new CharacteristicType_Id(CHAR_UT_TYPE);
            charType = (CharacteristicType) charId.getEntity();
        }

        MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activity, this.inputBusinessObject.getId());
        InitialMeasurementData_Id iMDDataId = new InitialMeasurementData_Id(imdId);

        InitialMeasurementData imdEntity = (InitialMeasurementData) iMDDataId.getEntity();

        moHelper.addLogEntry(logEntryTypeLookup, serverMessage, null, charType, imdEntity);
    }

}
