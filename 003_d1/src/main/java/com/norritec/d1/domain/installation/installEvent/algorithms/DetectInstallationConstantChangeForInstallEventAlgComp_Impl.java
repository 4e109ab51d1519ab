/*
 * Reacts to an update of an install event whose installation constant has changed by creating or
 * updating a measurement reprocessing activity for each eligible measuring component of the
 * event's device configuration. invoke filters out adds, deletes, unchanged constants and
 * configurations without components, then passes the old and new constants and the install and
 * removal times to measurementReprocessing. That method resolves the scalar and interval activity
 * business objects and their activity types once. For each component it then either widens and
 * rescales an open activity or creates a new one, and links the activity and the install event
 * through log entries. invoke reads the action, key and both instances stored by the framework
 * setters, so those setters must run first; installEvent is set in invoke and read by both log
 * helpers.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectOptionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.ActivityLog;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Algorithm takes the BO Key of an Install Event and finds the measuring components of the device configuration
 * associated to it. For each of them a measurement reprocessing activity is created or updated; the start date time
 * for reprocessing included in the activity will be the Install Date-time of the Install Event.
 */
public class DetectInstallationConstantChangeForInstallEventAlgComp_Impl
		extends DetectInstallationConstantChangeForInstallEventAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {
	private static final Logger logger = LoggerFactory
			.getLogger(DetectInstallationConstantChangeForInstallEventAlgComp_Impl.class);

	/**
	 * Element names read from the original and new install event instances.
	 */
	private static final String INSTALLATION_CONSTANT = "installationConstant";
	private static final String INSTALL_DATE_TIME = "installDateTime";
	private static final String REMOVAL_DATE_TIME = "removalDateTime";
	/**
	 * Activity element holding the cumulative compare percentage, read from a stored activity data
	 * area and written into activity instances.
	 */
	private static final String REPROCESS_COMPARE_PERCENTAGE = "reprocessComparePercentage";
	/**
	 * Characteristic type codes attached to log entries: the install event log entry points to the
	 * activity, and the activity log entry points back to the install event.
	 */
	private static final String ACTIVITY_CHARACTERISTIC_TYPE = "D1-ACT";
	private static final String INSTALL_EVT_CHARACTERISTIC_TYPE = "D1-INSEV";

	/**
	 * State stored by the framework setters at the end of the class and read by invoke;
	 * installEvent is loaded inside invoke and then used by the log helpers.
	 */
	private BusinessObjectActionLookup businessObjectActionLookup = null;
	private BusinessObjectInstance originalBusinessObjectInstance;
	private BusinessObjectInstance newBusinessObjectInstance;
	private BusinessObjectInstanceKey installEventIdKey;
	private InstallEvent installEvent;
	/**
	 * Wrapping the activity's stored data area in one root element lets its fields parse as
	 * children of a single XML document.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	/**
	 * Field name passed to RoundingHelper to choose the scale applied to percentage values.
	 */
	private static final String FIELD_NAME = "REPROCESS_COMPARE_PERCENT";
	/**
	 * Element names of the reprocessing activity business object instance used for both add and
	 * update.
	 */
	private static final String ACTIVITY_TYPE_CD = "activityType";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String MC_ID = "measuringComponentId";
	private static final String ACTIVITY_ID = "activityId";
	/**
	 * Request context variable checked at the start of invoke.
	 */
	private static final String SYNC_ADD_BO = "SYNC_ADD_BO";

	@Override
	public void invoke() {
		final String syncAddBO = SessionHolder.getSession().getRequestContext().getVariable(SYNC_ADD_BO);
		// The reprocessing logic runs only when both checks on the SYNC_ADD_BO request variable
		// fail; otherwise invoke does nothing.
		if (!notNull(syncAddBO) && !notBlank(syncAddBO)){
			/*
			 * Invoke algorithm only if the BO action is update and the existing
			 * bo instance (original) object is not null
			 */
			if (isNull(originalBusinessObjectInstance)) {
				return;
			}
			// Invoke only for update action
			if (businessObjectActionLookup.isDelete()) {
				return;
			}
			// Adds also return, so only an update that has an original instance reaches the
			// constant comparison.
			if (businessObjectActionLookup.isAdd()) 
				return;
			BigDecimal oldinstallationConstant = originalBusinessObjectInstance.getNumber(INSTALLATION_CONSTANT);
			BigDecimal newinstallationConstant = newBusinessObjectInstance.getNumber(INSTALLATION_CONSTANT);
			// compareTo compares numeric value, so constants such as 2.0 and 2.00 count as
			// unchanged and produce no activity.
			if (oldinstallationConstant.compareTo(newinstallationConstant) == 0) {
				return;
			}
			// A zero old constant is replaced by one so the ratio computed later does not divide
			// by zero; for example, old 0 and new 2 gives a ratio of 2, which is 200 percent.
			if (oldinstallationConstant.compareTo(BigDecimal.ZERO) == 0 ){
				oldinstallationConstant = BigDecimal.ONE;
			}

			// Reprocessing starts at the install time; the end is the removal time when one
			// exists, and otherwise it is left null so each component can compute its own end.
			DateTime periodStartDateTime = newBusinessObjectInstance.getDateTime(INSTALL_DATE_TIME);
			DateTime removalEndDateTime = null;
			if (notNull(newBusinessObjectInstance.getDateTime(REMOVAL_DATE_TIME)))
				removalEndDateTime = newBusinessObjectInstance.getDateTime(REMOVAL_DATE_TIME);
			// Loads the install event from the key and keeps it in the field, because both log
			// helpers read it.
			installEvent = new InstallEvent_Id(installEventIdKey.getXMLString("installEventId").toString()).getEntity();
			DeviceConfiguration deviceConfig = installEvent.getDeviceConfiguration();
			List<MeasuringComponent> mcs = deviceConfig.retrieveMeasuringComponents(null);

			// With no measuring components there is nothing to reprocess, so the method returns
			// before any activity lookup.
			if (isNull(mcs) || mcs.isEmpty()) {
				if (logger.isDebugEnabled())
					logger.debug("No measuring components present on the device configuration");
				return;
			}
			// collect the measurements based on the Install date of the Event
			measurementReprocessing(mcs, periodStartDateTime, removalEndDateTime, oldinstallationConstant,
					newinstallationConstant);
		}
	}

	/**
	 * Returns before touching any component when either activity BO lacks a related administration
	 * BO. A missing activity type also stops the whole loop, while the other per-component
	 * conditions skip only that component.
	 */
	private void measurementReprocessing(List<MeasuringComponent> mcs, DateTime periodStartDateTime,
			DateTime removalEndDateTime, BigDecimal oldinstallationConstant, BigDecimal newinstallationConstant) {

		ActivityType_Id scalarActivityType = null;
		ActivityType_Id intervalActivityType = null;
		Activity_Id activityId = null;

		// The percentage is new divided by old, times 100; for example, old 2 and new 3 gives 1.5,
		// which becomes 150 before rounding.
		Double installationChange = newinstallationConstant.doubleValue()/oldinstallationConstant.doubleValue();
		BigDecimal percentageChange = new BigDecimal(installationChange.doubleValue()).multiply(BigDecimal.valueOf(100));
		//Round the compare percentage value
		percentageChange = RoundingHelper.Factory.newInstance().scaleFullValue(FIELD_NAME, percentageChange);

		// Both activity BOs and their types are resolved once and reused for every component in
		// the loop.
		BusinessObject scalarActivityBo = getScalarMeasurementReprocessingActivityBO();
		String relatedAdministrationBo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(scalarActivityBo.getId().getIdValue().toString())
				.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);
		if (isBlankOrNull(relatedAdministrationBo)) {
			if (logger.isDebugEnabled())
				logger.debug("Related Admin BO is null or blank");
			return;
		}
		scalarActivityType = determineActivityType(scalarActivityBo, relatedAdministrationBo);
		BusinessObject intervalActivityBo = getIntervalMeasurementReprocessingActivityBO();
		relatedAdministrationBo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(intervalActivityBo.getId().getIdValue())
				.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);
		if (isBlankOrNull(relatedAdministrationBo)) {
			if (logger.isDebugEnabled())
				logger.debug("Related Admin BO is null or blank");
			return;
		}
		intervalActivityType = determineActivityType(intervalActivityBo, relatedAdministrationBo);
		
		// Each component goes through the same steps: the ignore check, end-time calculation, the
		// time-overlap check, a lookup of an open activity, then update or create, and then
		// logging.
		Iterator<MeasuringComponent> iter = mcs.iterator();
		while (iter.hasNext()) {
			MeasuringComponent mc = iter.next();
			MeasuringComponent_Id mcId = mc.getId();
			DateTime periodEndDateTime = null;
			// Check if current MC has to be ignored. If so, then continue to
			// process the next MC
			if (shouldIgnoreCurrentMC(mc))
				continue;

			// Without a removal time, the end is the component's most recent measurement time
			// shifted to legal time. If the component has no measurements, the end stays null,
			// which leaves the period open.
			if (isNull(removalEndDateTime)) {
				if (notNull(mc.retrieveMostRecentMeasurementDateTime())) {
					ShiftStandardDateTimeToLegal shiftDttmToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
					periodEndDateTime = shiftDttmToLegal.shiftToLegal(InstallationHelper.fetchTimeZone(),
							InstallationHelper.fetchTimeZone(), mc.retrieveMostRecentMeasurementDateTime());
				}
			} else {
				periodEndDateTime = removalEndDateTime;
			}
			// skip this MC if its end time is before periodStartDate
			if (notNull(periodEndDateTime) && periodEndDateTime.compareTo(periodStartDateTime) < 0)
				continue;

			// identify if there are existing non final activities for this MC
			IntervalScalarLookup intervalScalarLookup = mc.getMeasuringComponentType().getIntervalScalar();
			BusinessObject activityBo ;
			ActivityType_Id activityType ;
			QueryResultRow row;
			// Scalar components use the scalar activity BO and type; every other component uses
			// the interval pair.
			if (intervalScalarLookup.isScalar()) {
				activityBo = scalarActivityBo;
				activityType = scalarActivityType;
				if (isNull(activityType)) {
					// The return ends processing for this component and every remaining one, not
					// just the current one.
					addWarning(MessageRepository.measurementReprocessingNoActivityTypeExists());
					return;
				}
				row = determineNonCompletedActivites(activityBo, activityType, mcId);
			} else {
				activityBo = intervalActivityBo;
				activityType = intervalActivityType;
				if (isNull(activityType)) {
					addWarning(MessageRepository.measurementReprocessingNoActivityTypeExists());
					return;
				}
				row = determineNonCompletedActivites(activityBo, activityType, mcId);
			}

			// An open activity already exists for this component and type, so its compare
			// percentage is compounded rather than replaced.
			if (notNull(row)) {
				// 100 means no earlier change, which is used when the data area has no percentage
				// element or fails to parse.
				BigDecimal oldPercentageChange = BigDecimal.valueOf(100L);
				Document actBoDataAreaDocument = null;
				Element rootElement = null;
				Element reprocessComparePercentageElement = null;
				try {
					// Reads the existing percentage from the activity's stored data area rather
					// than from the query row's boDataArea result.
					activityId = (Activity_Id) row.get(ACTIVITY_ID);
					actBoDataAreaDocument = Dom4JHelper
							.parseText(ROOT + ((Activity) activityId.getEntity()).getBusinessObjectDataArea() + ROOT_END);
					rootElement = actBoDataAreaDocument.getRootElement();

					reprocessComparePercentageElement = rootElement.element(REPROCESS_COMPARE_PERCENTAGE);
					if (notNull(reprocessComparePercentageElement))
						oldPercentageChange = new BigDecimal(reprocessComparePercentageElement.getText());
					else {
						reprocessComparePercentageElement = rootElement.addElement(REPROCESS_COMPARE_PERCENTAGE);
					}
				} catch (DocumentException e) {
					if (logger.isDebugEnabled())
						logger.debug("Exception during measurement reprocessing");
				}
				// Compounds the changes: a stored 150 with a new 200 gives 150 times 200 divided
				// by 100, which is 300, and that result is then rounded.
				BigDecimal newPercentageChange = percentageChange.multiply(oldPercentageChange)
						.divide(BigDecimal.valueOf(100L));
				newPercentageChange = RoundingHelper.Factory.newInstance().scaleFullValue(FIELD_NAME, newPercentageChange);
				updateExistingActivityWithNewChanges(row, newPercentageChange, periodStartDateTime, periodEndDateTime,
						activityBo);
				// The informational warning is added only if the session has no warnings yet, so
				// it appears at most once per request.
				if(!SessionHolder.getSession().hasWarnings()){
					addWarning(MessageRepository.measurementReprocessingDueToInstallationConstantChange());
				}
			} else {
				// Before creating an activity, checks that the component has any measurement; a
				// component with none is skipped and gets no log entries.
				StringBuffer queryHql = new StringBuffer();
				queryHql.append(" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
				Query<QueryResultRow> query = createQuery(queryHql.toString(), this.getClass().getName());
				query.bindId("measuringComponentId", mcId);

				if (query.list().isEmpty()) {
					continue;
				}
				// create a new reprocessing activity
				if(!SessionHolder.getSession().hasWarnings()){
					addWarning(MessageRepository.measurementReprocessingDueToInstallationConstantChange());
				}
				// The new activity stores the un-compounded percentage for this change alone.
				activityId = createNewMeasurementReprocessingActivity(activityBo, activityType, mcId,
						periodStartDateTime, periodEndDateTime, percentageChange);
			}
			// create log entry for install event and activity
			createMoLogEntryForInstallEvent(MessageRepository.installationConstantUpdated(oldinstallationConstant,
					newinstallationConstant), activityId);
			createMoLogEntryForActivity(MessageRepository.installationConstantUpdated(oldinstallationConstant,
					newinstallationConstant), activityId);
		}
	}

	/**
	 * The component's own flag decides first; only when it is not a non-blank yes does the
	 * component type's fallback value get checked. A null or blank value at both levels means the
	 * component is processed.
	 */
	private boolean shouldIgnoreCurrentMC(MeasuringComponent mc) {
		/*
		 * Check if update of measurement reprocessing is to be ignored. If So,
		 * return true.
		 */
		IgnoreInstallationConstantLookup ignoreInstallationConstantMC = mc.retrieveIgnoreInstallationConstant();
		if (notNull(ignoreInstallationConstantMC) &&
			(!ignoreInstallationConstantMC.isBlankLookupValue() && ignoreInstallationConstantMC.isYes())) {
			return true;
		} else {
			IgnoreInstallationConstantLookup ignoreInstallationConstantMCType = mc.getMeasuringComponentType()
					.retrieveIgnoreInstallationConstantFallback();
			if (notNull(ignoreInstallationConstantMCType) && 
					(!ignoreInstallationConstantMCType.isBlankLookupValue() && ignoreInstallationConstantMCType.isYes())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Writes a system log entry on the activity's maintenance object, with the install event as
	 * the characteristic value.
	 */
	private void createMoLogEntryForActivity(ServerMessage message, Activity_Id activityId) {
		Activity activity = activityId.getEntity();
		MaintenanceObject mo = activity.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper<Activity, ActivityLog> moHelper = new MaintenanceObjectLogHelper<Activity, ActivityLog>(
				mo, activity, activity.getBusinessObject().getId());
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null,
				new CharacteristicType_Id(INSTALL_EVT_CHARACTERISTIC_TYPE).getEntity(), installEvent.getId().getEntity());
	}

	/**
	 * Writes a system log entry on the install event's maintenance object, with the activity as
	 * the characteristic value; installEvent must already be loaded by invoke.
	 */
	private void createMoLogEntryForInstallEvent(ServerMessage message, Activity_Id activityId) {
		MaintenanceObject mo = installEventIdKey.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper<InstallEvent, InstallEventLog> moHelper = new MaintenanceObjectLogHelper<InstallEvent, InstallEventLog>(
				mo, installEvent, installEventIdKey.getBusinessObject().getId());
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null,
				new CharacteristicType_Id(ACTIVITY_CHARACTERISTIC_TYPE).getEntity(), activityId.getEntity());
	}

	/**
	 * Builds a new activity instance with its type, period, component and percentage, adds it, and
	 * returns the id taken from the activityId element of the add response.
	 */
	private Activity_Id createNewMeasurementReprocessingActivity(BusinessObject activityBo,
			ActivityType_Id activityType, MeasuringComponent_Id mcId, DateTime periodStartDateTime,
			DateTime periodEndDateTime, BigDecimal percentageChange) {
		BusinessObjectInstance activityBoInstance = BusinessObjectInstance.create(activityBo);
		activityBoInstance.set("bo", activityBo);
		if (notNull(activityType)) {
			activityBoInstance.set(ACTIVITY_TYPE_CD, activityType.getIdValue());
		}
		activityBoInstance.set(START_DTTM, periodStartDateTime);
		// A null end is left unset, giving the activity an open end.
		if (notNull(periodEndDateTime))
			activityBoInstance.set(END_DTTM, periodEndDateTime);

		activityBoInstance.set(MC_ID, mcId.getIdValue());

		activityBoInstance.set(REPROCESS_COMPARE_PERCENTAGE, percentageChange);

		String activityId = BusinessObjectDispatcher.add(activityBoInstance).getElement().elementText(ACTIVITY_ID);
		return new Activity_Id(activityId);
	}

	/**
	 * Reads the current activity, then widens its period and replaces its percentage before
	 * updating it.
	 */
	private void updateExistingActivityWithNewChanges(QueryResultRow row, BigDecimal newPercentageChange,
			DateTime periodStartDateTime, DateTime periodEndDateTime, BusinessObject activityBo) {
		Activity_Id id = (Activity_Id) row.get(ACTIVITY_ID);
		BusinessObjectInstance activityBoInstance = BusinessObjectInstance.create(activityBo);
		activityBoInstance.set(ACTIVITY_ID, id.getEntity());
		BusinessObjectDispatcher.read(activityBoInstance);

		// The start only moves earlier, never later; for example, an existing start on the 10th
		// with an install time on the 5th becomes the 5th.
		if (periodStartDateTime.isBefore(row.getDateTime("startDttm")))
			activityBoInstance.set(START_DTTM, periodStartDateTime);
		// The end only moves later, and only when both the existing and new ends are set, so an
		// open-ended activity stays open.
		if (notNull(periodEndDateTime) && notNull(row.getDateTime("endDttm"))
				&& periodEndDateTime.isAfter(row.getDateTime("endDttm")))
			activityBoInstance.set(END_DTTM, periodEndDateTime);

		activityBoInstance.set(REPROCESS_COMPARE_PERCENTAGE, newPercentageChange);

		BusinessObjectDispatcher.update(activityBoInstance);

	}

	/**
	 * Finds an activity of the given type and BO, whose lifecycle status is not final, that is
	 * linked as a foreign-key related object to the component through the D1-MEASRCOMP maintenance
	 * object.
	 */
	private QueryResultRow determineNonCompletedActivites(BusinessObject activityBo, ActivityType_Id activityType,
			MeasuringComponent_Id mcId) {
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append("from Activity act, ActivityRelatedObject rel, BusinessObject bo, BusinessObjectStatus bos");
		queryBuffer.append(" where act.activityTypeId=:activityTypeId");
		queryBuffer.append(" and bo.id=:id");
		queryBuffer.append(" and bo.id=act.businessObject.id");
		queryBuffer.append(" and bos.id.businessObject=bo.lifecycleBusinessObjectId");
		queryBuffer.append(" and bos.id.status=act.status");
		queryBuffer.append(" and bos.condition <> :condition");
		queryBuffer.append(" and act.id=rel.id.activity");
		queryBuffer.append(" and rel.primaryKeyValue1=:primaryKeyValue1");
		queryBuffer.append(" and rel.id.maintenanceObject=:maintenanceObjectId");
		queryBuffer.append(" and rel.id.activityRelatedObjectType=:activityRelatedObjectType");

		Query<QueryResultRow> query = createQuery(queryBuffer.toString(),
				DetectInstallationConstantChangeForInstallEventAlgComp.class.getName());

		query.bindEntity("activityTypeId", activityType.getEntity());
		query.bindEntity("id", activityBo);
		query.bindLookup("condition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.bindEntity("primaryKeyValue1", mcId.getEntity());
		query.bindEntity("maintenanceObjectId", new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
		query.bindLookup("activityRelatedObjectType", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		query.addResult(ACTIVITY_ID, "act.id");
		query.addResult("startDttm", "act.startDateTime");
		query.addResult("endDttm", "act.endDateTime");
		query.addResult("boDataArea", "act.businessObjectDataArea");

		// Only the first matching row is returned, so when several open activities match, just one
		// is updated; null means none exists.
		QueryResultRow row = query.firstRow();
		return row;
	}

	/**
	 * Looks up an active activity type whose related transaction BO is the activity BO and whose
	 * own BO is the related administration BO; returns null when none matches.
	 */
	private ActivityType_Id determineActivityType(BusinessObject activityBo, String relatedAdministrationBo) {
		ActivityType_Id actType = null;
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append("  FROM ActivityType at");
		queryBuffer.append("   WHERE at.activityTypeStatus = :activityTypeStatus");
		queryBuffer.append("  AND at.relatedTransactionBO.id = :relatedTransactionBOId");
		queryBuffer.append("   AND at.businessObject.id = :businessObjectId");

		Query<QueryResultRow> query = createQuery(queryBuffer.toString(),
				DetectInstallationConstantChangeForInstallEventAlgComp.class.getName());

		query.bindLookup("activityTypeStatus", ActivityTypeStatusLookup.constants.ACTIVE);
		query.bindEntity("relatedTransactionBOId", activityBo);
		query.bindEntity("businessObjectId", new BusinessObject_Id(relatedAdministrationBo).getEntity());
		query.addResult("activityType", "at.id");

		List<QueryResultRow> row = query.list();
		// When several types match, the first listed result is used.
		if (!row.isEmpty()) {
			actType = (ActivityType_Id) row.get(0);
		}
		return actType;
	}

	/**
	 * The maintenance object, business object and entity id passed by the framework are ignored;
	 * invoke needs only the values stored by the remaining setters.
	 */
	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {

	}

	@Override
	public void setEntityId(EntityId entityId) {

	}

	/**
	 * Stored for invoke's add and delete checks; invoke dereferences it, so it must be set before
	 * invoke runs.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup businessObjectAction) {
		this.businessObjectActionLookup = businessObjectAction;
	}

	/**
	 * Key of the install event being updated, used to load the entity and to reach its business
	 * object for logging.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {
		this.installEventIdKey = businessObjectKey;
	}

	/**
	 * Pre-update instance that supplies the old installation constant; when it is null, invoke
	 * returns without doing anything.
	 */
	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance businessObjectReq) {
		this.originalBusinessObjectInstance = businessObjectReq;
	}

	/**
	 * Post-update instance that supplies the new constant, the install time and the removal time.
	 */
	@Override
	public void setNewBusinessObject(BusinessObjectInstance businessObjectReq) {
		this.newBusinessObjectInstance = businessObjectReq;

	}
}
