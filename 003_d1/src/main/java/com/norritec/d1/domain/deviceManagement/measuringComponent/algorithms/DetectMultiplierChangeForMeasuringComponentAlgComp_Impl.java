package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.ActivityLog;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateLatestDateTimeOnMeasuringComponentAlgComp;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * This algorithm will detect when a Measuring Component (MC) multiplier value has changed. When it has, a measurement reprocessing
 * activity is created (or an existing non-final one is updated) covering the period from the effective date of the device
 * configuration associated with the Measuring Component through to the date of the most recently received measurement.<br>
 * The percentage of the new multiplier relative to the old multiplier is stored on the activity.
 * 
 */
public class DetectMultiplierChangeForMeasuringComponentAlgComp_Impl extends
        DetectMultiplierChangeForMeasuringComponentAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {
    /**
     * Initializing the logger.
     */
    private final static Logger logger = LoggerFactory
            .getLogger(DetectMultiplierChangeForMeasuringComponentAlgComp_Impl.class);

    /**
     * Element name of the multiplier change percentage inside the activity's data area, read back
     * when an open activity is updated.
     */
    private final static String REPROCESS_COMPARE_PERCENTAGE = "reprocessComparePercentage";
    private final static int HUNDRED = 100;
    private final static String MEASURING_COMPONENT = "measuringComponentId";
    /**
     * Characteristic types that link the two log entries: D1-ACT points the measuring component's
     * log at the activity, and D1-MC points the activity's log at the measuring component.
     */
    private final static String ACTIVITY_CHARACTERISTIC_TYPE = "D1-ACT";
    private final static String MC_CHARACTERISTIC_TYPE = "D1-MC";

    /**
     * This parameter holds the business object action lookup. Nothing is done on delete.
     */
    private BusinessObjectActionLookup action;

    /**
     * This parameter holds the business object instance which was before any change.
     */
    private BusinessObjectInstance originalBusinessObjectInstance;

    /**
     * This parameter holds the business object instance that was after any change.
     */
    private BusinessObjectInstance newBusinessObjectInstance;

    /**
     * Holds the measuring component entity.
     */
    private MeasuringComponent mcEntity;

    /**
     * This parameter holds the effective date & time of the active configuration to be reprocessed
     */
    private DateTime periodStartDateTime;

    /**
     * This parameter holds the date & time of the most recently received measurement.
     */
    private DateTime periodEndDateTime;

    /**
     * This parameter holds this algorithms Dom4J document object of the xml field of activity BO.
     */
    private Document actBoDataAreaDocument = null;

    /**
     * The activity's data area is wrapped in this root pair before parsing, because a parsable XML
     * document needs a single root element.
     */
    private String ROOT_END = "</root>";
    private String ROOT = "<root>";

    /**
     * Rounding field name, so both new and combined percentages are scaled the same way.
     */
    private static final String FIELD_NAME = "REPROCESS_COMPARE_PERCENT";

    // Setting the activity BO's fields names
    private static final String ACTIVITY_TYPE_CD = "activityType";
    private static final String START_DTTM = "startDateTime";
    private static final String END_DTTM = "endDateTime";
    private static final String MC_ID = "measuringComponentId";
    private static final String ACTIVITY_ID = "activityId";

    /**
     * Compares the new MC multiplier with the original one. a)If the multiplier values match, no reprocessing is required. b)Otherwise
     * the activity type is determined from the reprocessing activity BO. c)If a non-final reprocessing activity already exists for the
     * MC, its percentage is combined with the new change and the activity is updated. d)If not, and measurements exist for the MC, the
     * percentage is calculated as {new multiplier value} / {old multiplier value} x 100 and a new activity is created.
     * <b>Example:</b><br>
     * {old multiplier value} = 1.5<br>
     * {Multiplier new value} = 3.0<br>
     * {diff value} = 200% i.e. 3.0/1.5 x 100 = 200 <b>{DiffValue}</b> multiplier change percentage<br>
     * e)Finally a log entry is added to both the MC and the activity.<br>
     */
    public void invoke() {
        BigDecimal oldMCMultiplier = null;
        BigDecimal newMCMultiplier = null;
        BusinessObject activityBO = null;
        Activity_Id activityId = null;

        // A delete leaves no new multiplier to compare, so nothing is done.
        if (action.isDelete()) {
            return;
        }

        // Without an original instance there is no old multiplier, as on an add, so no change can
        // be detected.
        if (isNull(this.originalBusinessObjectInstance)) {
            return;
        }

        // Fetch the old MC multiplier value and the new MC multiplier value
        oldMCMultiplier = this.originalBusinessObjectInstance.getNumber(getMcMultiplierXPath());
        newMCMultiplier = this.newBusinessObjectInstance.getNumber(getMcMultiplierXPath());
        // compareTo compares by value, so 1.5 and 1.50 count as unchanged and raise no activity.
        if (oldMCMultiplier.compareTo(newMCMultiplier) == 0) {
            return;
        }
        // The unaltered old value is kept for the log message before a zero is replaced below.
        BigDecimal oldMCMultiplierForLog = oldMCMultiplier;
        // A zero old multiplier becomes 1 so the percentage does not divide by zero; for example,
        // 0 to 3 is treated as 1 to 3, giving 300.
        if (oldMCMultiplier.compareTo(BigDecimal.ZERO) == 0) {
            oldMCMultiplier = BigDecimal.ONE;
        }

        this.mcEntity = (MeasuringComponent) this.newBusinessObjectInstance.getEntity(MC_ID, MeasuringComponent.class);

        MeasuringComponent_Id mcId = this.mcEntity.getId();

        // The reprocessing period starts at the effective date of the measuring component's
        // current device configuration.
        DeviceConfiguration_Id deviceConfigurationId = this.mcEntity.fetchDeviceConfiguration().getId();

        // The period starts at the device configuration's effective date & time
        DateTime effectiveDateTime = ((DeviceConfiguration) deviceConfigurationId.getEntity()).getEffectiveDateTime();

        this.periodStartDateTime = effectiveDateTime;

        // and ends at the most recently received measurement date & time
        DateTime mostRecentMeasurementDateTime = this.mcEntity.retrieveMostRecentMeasurementDateTime();
        // This may be null; the create and update paths then write no end date.
        this.periodEndDateTime = mostRecentMeasurementDateTime;

        MeasuringComponentType mcTypeEntity = this.mcEntity.getMeasuringComponentType();

        // Scalar and interval measuring components use different reprocessing activity BOs.
        if (mcTypeEntity.getIntervalScalar().isScalar()) {
            activityBO = getScalarMeasurementReprocessingActivityBO();
        } else {
            activityBO = getIntervalMeasurementReprocessingActivityBO();
        }

        // get the related administration BO from the activity BO's options.
        String relatedAdministrationBo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(
                activityBO.getId().getIdValue()).getOption(
                BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);

        // Without a related administration BO no activity type can be looked up, so the algorithm
        // stops without a warning.
        if (isNull(relatedAdministrationBo)) {
            // No related administration BO is configured
            return;
        }

        // Try to retrieve activity type code
        ActivityType_Id activityTypeCode = determineActivityType(relatedAdministrationBo, activityBO);

        // Only this path warns and stops; the multiplier change is still saved, but no activity or
        // log entry is made.
        if (isNull(activityTypeCode)) {
            addWarning(MessageRepository.measurementReprocessingNoActivityTypeExists());
            return;
        }

        // find any existing non complete sbo for this activity type and measuring component
        QueryResultRow existingPendingActivity = retrieveExistingNonCompletedActivity(activityBO, activityTypeCode, this.mcEntity);

        // An open activity of the same type for this measuring component absorbs the change, so
        // repeated multiplier edits yield one activity.
        if (notNull(existingPendingActivity)) {
            activityId = (Activity_Id) existingPendingActivity.get(ACTIVITY_ID);
            updateExistingNonCompletedActivity(oldMCMultiplier, newMCMultiplier, existingPendingActivity, activityBO);

            // The warning is added only while the session holds no warnings at all.
            if (!SessionHolder.getSession().hasWarnings()) {
                addWarning(MessageRepository.reprocessMeasurementDueToMultiplierChange());
            }
        } else {
            // With no stored measurements there is nothing to reprocess, so no activity or log
            // entry is created.
            List<QueryResultRow> existingMsrmtList = retrieveExistingMeasurementsForMC(mcId);
            // Check if measurement data exist for this MC
            if (isNull(existingMsrmtList) || existingMsrmtList.isEmpty()) {
                return;
            }

            // this will hold % change of multiplier.
            BigDecimal reprocessPercentageChange = new BigDecimal(calculateReprocessPercentage(oldMCMultiplier, newMCMultiplier));

            // Round off the reprocessing compare percentage number.
            reprocessPercentageChange = RoundingHelper.Factory.newInstance().scaleFullValue(FIELD_NAME, reprocessPercentageChange);
            if (!SessionHolder.getSession().hasWarnings()) {
                addWarning(MessageRepository.reprocessMeasurementDueToMultiplierChange());
            }

            // The period end passed here is shifted to legal time inside the create method, while
            // the start is stored as is.
            activityId = createNewMeasurementReprocessingActivity(reprocessPercentageChange, activityBO, activityTypeCode,
                    this.periodStartDateTime, this.periodEndDateTime, this.mcEntity);
        }

        // Both entries log the old value before any zero-to-one substitution, and each entry
        // references the other object.
        createMoLogEntryForMC(MessageRepository.multiplierValueUpdated(oldMCMultiplierForLog, newMCMultiplier), activityId);
        createMoLogEntryForActivity(MessageRepository.multiplierValueUpdated(oldMCMultiplierForLog, newMCMultiplier), activityId);
    }

    /**
     * Method to create MO Log for associated MC.
     * 
     * @param message
     *            the message to log.
     * @param activityId
     *            the activity referenced by the log entry.
     */
    private void createMoLogEntryForMC(ServerMessage message, Activity_Id activityId) {
        // The log entry goes on the measuring component's own BO and maintenance object, and it
        // carries the activity as its D1-ACT characteristic value.
        MaintenanceObject mo = this.mcEntity.getBusinessObject().getMaintenanceObject();
        MaintenanceObjectLogHelper<MeasuringComponent, MeasuringComponent> moHelper = new MaintenanceObjectLogHelper<>(mo,
                this.mcEntity, this.mcEntity.getBusinessObject().getId());
        moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, (CharacteristicType) new CharacteristicType_Id(
                ACTIVITY_CHARACTERISTIC_TYPE).getEntity(), activityId.getEntity());
    }

    /**
     * 
     * Method to create MO Log for the activity.
     * 
     * @param message
     *            the message to log.
     * @param activityId
     *            the activity to log on.
     */
    private void createMoLogEntryForActivity(ServerMessage message, Activity_Id activityId) {
        Activity activity = activityId.getEntity();
        MaintenanceObject mo = activity.getBusinessObject().getMaintenanceObject();
        MaintenanceObjectLogHelper<Activity, ActivityLog> moHelper = new MaintenanceObjectLogHelper<>(mo, activity,
                activity.getBusinessObject().getId());
        // The activity's entry carries the measuring component as its D1-MC characteristic value.
        moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, (CharacteristicType) new CharacteristicType_Id(
                MC_CHARACTERISTIC_TYPE).getEntity(), this.mcEntity);
    }

    /**
     * Method to create a measurement reprocessing activity.
     * 
     * @param reprocessPercentageChange
     *            parameter holds the percentage value of multiplier change.
     * @param activityBO
     *            parameter holds the activity business object.
     * @param activityTypeCode
     *            as parameter holds the activity type code.
     * @param periodStartDateTime
     *            as parameter hold the day from which the active configuration has to be reprocessed.
     * @param periodEndDateTime
     *            as parameter hold the day to which the active configuration has to be reprocessed.
     * @param mcEntity
     *            :measuring component Entity -Identifies the Measuring Component to process
     * @return the id of the created activity.
     */
    private Activity_Id createNewMeasurementReprocessingActivity(BigDecimal reprocessPercentageChange, BusinessObject activityBO,
            ActivityType_Id activityTypeCode, DateTime periodStartDateTime, DateTime periodEndDateTime, MeasuringComponent mcEntity) {
        BusinessObjectInstance activityBoInstance = BusinessObjectInstance.create(activityBO);
        activityBoInstance.set("bo", (BusinessEntity) activityBO);
        if (!isNull(activityTypeCode)) {
            activityBoInstance.set(ACTIVITY_TYPE_CD, activityTypeCode.getIdValue());
        }

        // start date time
        activityBoInstance.set(START_DTTM, periodStartDateTime);

        // end date time
        if (!isNull(periodEndDateTime)) {
            // Adjust End date as per Legal Time zone as that is the time that the user will see.
            ShiftStandardDateTimeToLegal shiftDttmToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
            // The end is converted from standard to legal time using the installation time zone
            // for both zone arguments; the start is not shifted.
            periodEndDateTime = shiftDttmToLegal
                    .shiftToLegal(InstallationHelper.fetchTimeZone(), InstallationHelper.fetchTimeZone(), periodEndDateTime);
            activityBoInstance.set(END_DTTM, periodEndDateTime);
        }

        // measuring componet
        activityBoInstance.set(MC_ID, mcEntity.getId().getIdValue());

        // reprocess percentage i.e. multiplier change
        activityBoInstance.set(REPROCESS_COMPARE_PERCENTAGE, reprocessPercentageChange);

        // The activity id is taken from the element text of the document returned by the add.
        String activityId = BusinessObjectDispatcher.add(activityBoInstance).getElement().elementText(ACTIVITY_ID);

        return new Activity_Id(activityId);
    }

    /**
     * Calculates the new multiplier as a percentage of the old multiplier.
     * 
     * @param oldMCMultiplier
     * @param newMCMultiplier
     * @return the percentage, or 0 when there is no old multiplier
     */
    private double calculateReprocessPercentage(BigDecimal oldMCMultiplier, BigDecimal newMCMultiplier) {
        double reprocessComparePercentage = 0;
        if (notNull(oldMCMultiplier)) {
            // The division is done in double arithmetic; callers wrap the result in a BigDecimal
            // and round it. For example, 3.0 / 1.5 x 100 = 200.
            reprocessComparePercentage = newMCMultiplier.doubleValue() / oldMCMultiplier.doubleValue() * HUNDRED;
        }
        return reprocessComparePercentage;
    }

    /**
     * @param mcId
     * @return list of query result row
     */
    private List<QueryResultRow> retrieveExistingMeasurementsForMC(MeasuringComponent_Id mcId) {
        StringBuffer queryHql = new StringBuffer();
        queryHql.append(" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");

        Query<QueryResultRow> query = createQuery(queryHql.toString(), getClass().getName());
        query.bindId("measuringComponentId", mcId);

        return query.list();
    }

    /**
     * Method will update the multiplier change percentage and, where widened, the period of an existing non completed activity.
     * 
     * @param existingPendingActivity
     *            variable holds the existing non completed activity found
     * @param finalReprocessPercentageChange
     *            variable holds the combined percentage to store on the activity.
     * @param reprocessComparePercentageElement
     *            as a parameter holds the xml element of the activity's xml field.
     * @param actBoDataAreaDocument
     *            parameter holds this algorithms Dom4J document object of the xml field of activity BO.
     */
    private void updateFinalPercentageMultiplierConstantChange(QueryResultRow existingPendingActivity,
            BigDecimal finalReprocessPercentageChange, Element reprocessComparePercentageElement,
            Document actBoDataAreaDocument, BusinessObject activityBO) {

        // getting the activity id from the sbo query.
        Activity_Id actId = (Activity_Id) existingPendingActivity.get(ACTIVITY_ID);

        // Reading the activity by activity id.
        BusinessObjectInstance activityBoInstance = BusinessObjectInstance.create(activityBO);
        // The activity is read in full first, so the update keeps every field not set here.
        activityBoInstance.set(ACTIVITY_ID, actId.getEntity());

        BusinessObjectDispatcher.read(activityBoInstance);

        // Set the start and end date of activity BO
        if (this.periodStartDateTime.isBefore((DateTime) existingPendingActivity.getDateTime("startDttm"))) {
            activityBoInstance.set(START_DTTM, this.periodStartDateTime);
        }
        // The end is replaced only when both ends exist and the new one is later; an activity
        // stored with no end keeps none.
        if (!isNull(this.periodEndDateTime)) {
            if (!isNull((DateTime) existingPendingActivity.getDateTime("endDttm"))) {
                if (this.periodEndDateTime.isAfter((DateTime) existingPendingActivity.getDateTime("endDttm"))) {
                    activityBoInstance.set(END_DTTM, this.periodEndDateTime);
                }
            }
        }
        activityBoInstance.set(REPROCESS_COMPARE_PERCENTAGE, finalReprocessPercentageChange);
        BusinessObjectDispatcher.update(activityBoInstance);
    }

    /**
     * 
     * Method will update existing activity.
     * 
     * @param oldMcMultiplier
     *            multiplier value before updated the change of measuringcomponent.
     * @param newMcMultiplier
     *            multiplier value after updated the change of measuringcomponent.
     * @param existingPendingActivity
     *            the existing non completed activity.
     * @param activityBO
     *            Activity business object.
     */
    private void updateExistingNonCompletedActivity(BigDecimal oldMcMultiplier, BigDecimal newMcMultiplier,
            QueryResultRow existingPendingActivity, BusinessObject activityBO) {
        // Used as the stored percentage when the data area has no percentage element or cannot be
        // parsed.
        BigDecimal oldReprocessPercentageChange = new BigDecimal(HUNDRED);

        Element reprocessComparePercentageElement = null;
        BigDecimal newReprocessComparePercentage = null;
        if (notNull(newMcMultiplier)) {
            newReprocessComparePercentage = new BigDecimal(calculateReprocessPercentage(oldMcMultiplier, newMcMultiplier));
        }
        Activity_Id activityId = (Activity_Id) existingPendingActivity.get(ACTIVITY_ID);
        try {
            // The data area is parsed from the activity entity, not from the query row's
            // boDataArea result.
            this.actBoDataAreaDocument = Dom4JHelper.parseText(this.ROOT
                    + ((Activity) activityId.getEntity()).getBusinessObjectDataArea() + this.ROOT_END);

            Element rootElement = this.actBoDataAreaDocument.getRootElement();
            reprocessComparePercentageElement = rootElement.element(REPROCESS_COMPARE_PERCENTAGE);

            // The stored text must be a valid decimal, since it is passed directly to the
            // BigDecimal constructor.
            if (notNull(reprocessComparePercentageElement)) {
                oldReprocessPercentageChange = new BigDecimal(reprocessComparePercentageElement.getText());
            } else {
                reprocessComparePercentageElement = rootElement.addElement(REPROCESS_COMPARE_PERCENTAGE);
            }

        } catch (DocumentException e) {
            // A parse failure is only logged at debug level, and the update continues with the
            // default stored value.
            if (logger.isDebugEnabled()) {
                logger.debug("Exception during measurement reprocessing");
            }
        }

        // Combine the percentage already on the activity with the new change
        newReprocessComparePercentage = (oldReprocessPercentageChange.multiply(newReprocessComparePercentage)).divide(new BigDecimal(
                HUNDRED));
        // The combined value is stored x new / 100, so a stored 200 followed by a change of 150
        // gives 300. It is rounded like a new percentage.
        newReprocessComparePercentage = RoundingHelper.Factory.newInstance().scaleFullValue(FIELD_NAME, newReprocessComparePercentage);

        updateFinalPercentageMultiplierConstantChange(existingPendingActivity, newReprocessComparePercentage,
                reprocessComparePercentageElement, this.actBoDataAreaDocument, activityBO);
    }

    /**
     * Method that returns the active activity type whose business object is the related administration BO and whose related
     * transaction BO is the given activity BO.
     * 
     * @param relatedAdministrationBo
     *            parameter holds the activity Type business object.
     * @param activityBO
     *            parameter holds the activity business object.
     * @return activityType the activity type id, or null if none is found.
     */
    private ActivityType_Id determineActivityType(String relatedAdministrationBo, BusinessObject activityBO) {
        // The activity type must be active, must use the related administration BO as its own BO,
        // and must name the given activity BO as its transaction BO.
        ActivityType_Id activityType = null;

        StringBuilder hql = new StringBuilder();
        hql.append("FROM ActivityType ATYPE ");
        hql.append("WHERE  ATYPE.activityTypeStatus = :actStatus ");
        hql.append("AND ATYPE.relatedTransactionBO.id = :activityBO ");
        hql.append("AND ATYPE.businessObject.id = :activityTypeBO");

        Query<QueryResultRow> query = createQuery(hql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
        query.bindEntity("activityBO", (SimpleKeyedBusinessEntity) activityBO);
        query.bindEntity("activityTypeBO", (SimpleKeyedBusinessEntity) new BusinessObject_Id(relatedAdministrationBo).getEntity());
        query.bindLookup("actStatus", ActivityTypeStatusLookup.constants.ACTIVE);
        query.addResult("activityType", "ATYPE.id");
        List<QueryResultRow> row = query.list();

        // When several activity types match, only the first row is used; with none, null is
        // returned.
        if (!row.isEmpty()) {
            activityType = (ActivityType_Id) row.get(0);
        }
        return activityType;
    }

    /**
     * Checking for an existing activity of the given BO and activity type, related to the measuring component, whose status is not
     * final.
     * 
     * @param activityBO
     *            as parameter hold the Activity Business object.
     * @param activityTypeCode
     *            as parameter hold the activity type code.
     * @param mcEntity
     *            as parameter hold the measuring component entity.
     * @return query result row instance of activity details which is found by this query.
     */
    private QueryResultRow retrieveExistingNonCompletedActivity(BusinessObject activityBO, ActivityType_Id activityTypeCode,
            MeasuringComponent mcEntity) {
        StringBuffer queryBuffer = new StringBuffer();
        // The activity's current status is joined to its lifecycle BO's status so that activities
        // in a final condition are excluded.
        queryBuffer.append("from Activity act, ActivityRelatedObject rel, BusinessObject bo, BusinessObjectStatus bos");
        queryBuffer.append(" where act.activityTypeId=:activityTypeId");
        queryBuffer.append(" and bo.id=:id");
        queryBuffer.append(" and bo.id=act.businessObject.id");
        queryBuffer.append(" and bos.id.businessObject=bo.lifecycleBusinessObjectId");
        queryBuffer.append(" and bos.id.status=act.status");
        queryBuffer.append(" and bos.condition <> :condition");
        // The activity must name this measuring component as a foreign-key related object on the
        // D1-MEASRCOMP maintenance object.
        queryBuffer.append(" and act.id=rel.id.activity");
        queryBuffer.append(" and rel.primaryKeyValue1=:primaryKeyValue1");
        queryBuffer.append(" and rel.id.maintenanceObject=:maintenanceObjectId");
        queryBuffer.append(" and rel.id.activityRelatedObjectType=:activityRelatedObjectType");

        Query<QueryResultRow> query = createQuery(queryBuffer.toString(), DetectMultiplierChangeForMeasuringComponentAlgComp.class
                .getName());
        query.bindEntity("activityTypeId", (SimpleKeyedBusinessEntity) activityTypeCode.getEntity());
        query.bindEntity("id", (SimpleKeyedBusinessEntity) activityBO);
        query.bindLookup("condition", BusinessObjectStatusConditionLookup.constants.FINAL);
        query.bindEntity("primaryKeyValue1", mcEntity);
        query.bindEntity("maintenanceObjectId", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
        query.bindLookup("activityRelatedObjectType", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);

        query.addResult(ACTIVITY_ID, "act.id");
        query.addResult("startDttm", "act.startDateTime");
        query.addResult("endDttm", "act.endDateTime");
        query.addResult("boDataArea", "act.businessObjectDataArea");

        // firstRow gives null when nothing matches, which makes invoke create a new activity. When
        // several match, only one is updated.
        QueryResultRow row = query.firstRow();
        return row;
    }

    /**
     * The validation spot supplies these values, but this algorithm works only from the action and
     * the two instances.
     */
    public void setMaintenanceObject(MaintenanceObject mo) {

    }

    public void setBusinessObject(BusinessObject bo) {
    }

    public void setEntityId(EntityId id) {

    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
    }

    /**
     * Sets the action performed on the maintenance object.
     * 
     * @param action
     *            the business object action.
     */
    public void setAction(BusinessObjectActionLookup action) {
        this.action = action;
    }

    /**
     * Sets the business object instance as it was before the change.
     * 
     * @param originalBusinessObjectInstance
     *            the original business object instance.
     */
    public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObjectInstance) {
        this.originalBusinessObjectInstance = originalBusinessObjectInstance;
    }

    /**
     * Sets the business object instance as it is after the change.
     * 
     * @param newBusinessObjectInstance
     *            the new business object instance.
     */
    public void setNewBusinessObject(BusinessObjectInstance newBusinessObjectInstance) {
        this.newBusinessObjectInstance = newBusinessObjectInstance;
    }

    /**
     * Returns no description for the algorithm component.
     */
    public String getInfo() {
        // The component provides no description text.
        return null;
    }

    /**
     * 
     * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setBusinessObject(com.norritec.base.api.businessObject.BusinessObjectInstance)
     */
    public void setBusinessObject(BusinessObjectInstance bo) {

    }
}
