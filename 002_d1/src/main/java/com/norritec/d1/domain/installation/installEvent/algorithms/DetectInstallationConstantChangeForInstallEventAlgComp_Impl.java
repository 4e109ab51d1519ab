package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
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
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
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
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog_DTO;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventLogs;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Runs on an Install Event change and creates or updates measurement reprocessing activities for
 * each MC of the device configuration. It acts when the installation constant changes, when the
 * install date moves earlier or when the removal date moves later.
 */
public class DetectInstallationConstantChangeForInstallEventAlgComp_Impl
		extends DetectInstallationConstantChangeForInstallEventAlgComp_Gen
		implements ValidateBusinessObjectAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(DetectInstallationConstantChangeForInstallEventAlgComp_Impl.class);
	// Business Object field names
	private static final String INSTALLATION_CONSTANT = "installationConstant";
	private static final String INSTALL_DATE_TIME = "installDateTime";
	private static final String REMOVAL_DATE_TIME = "removalDateTime";
	private static final String REPROCESS_COMPARE_PERCENTAGE = "reprocessComparePercentage";

	private static final String ACTIVITY_CHARACTERISTIC_TYPE = "D1-ACT";
	private static final String INSTALL_EVT_CHARACTERISTIC_TYPE = "D1-INSEV";
	private static final int DEFAULT_INSTALLATION_CONSTANT_SCALE = 1000000;

	/**
	 * represents the action: Add, Change, Delete
	 */

	private BusinessObjectActionLookup businessObjectActionLookup = null;
	// Contains the business object Original Business Object Instance from the
	// request
	private BusinessObjectInstance originalBusinessObjectInstance;
	// Contains the business object New Business Object Instance from the request
	private BusinessObjectInstance newBusinessObjectInstance;
	// Business object instance key containing business object name and primary
	// key (Install Event ID)
	private BusinessObjectInstanceKey installEventIdKey;

	// Install Event entity processed
	private InstallEvent installEvent;

	// List of Activity IDs for deletion
	private List<Activity_Id> activityIdsForDelete;

	// Time zone for the installation
	private TimeZone installationTimeZone;

	private static final String ROOT_END = "</root>";

	private static final String ROOT = "<root>";
	private static final String FIELD_NAME = "REPROCESS_COMPARE_PERCENT";

	private static final String ACTIVITY_TYPE_CD = "activityType";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String MC_ID = "measuringComponentId";
	private static final String ACTIVITY_ID = "activityId";
	private static final String SYNC_ADD_BO = "SYNC_ADD_BO";
	

	/**
	 * When installation constant changes, then execute/generate a Measurement
	 * Reprocessing Activity for the measuring components of the device
	 * configuration.
	 */
	@Override
	public void invoke() {

		// No activity creation if it is called during BO synchronization
		String syncAddBO = SessionHolder.getSession().getRequestContext()
				.getVariable(SYNC_ADD_BO);

		// Any non-null SYNC_ADD_BO request variable ends processing here, so no activities are
		// created during BO synchronization.
		if (notNull(syncAddBO) || notBlank(syncAddBO)) { 
			return;
		}

		// No processing if no original BO
		if (isNull(originalBusinessObjectInstance)) {
			return;
		}

		// No processing if action is delete
		if (businessObjectActionLookup.isDelete()) {
			return;
		}

		// No processing if action is add
		if (businessObjectActionLookup.isAdd()) {
			return;
		}

		// This time zone is used to convert period bounds when binding the measurement queries in
		// measurementReprocessing.
		installationTimeZone = InstallationHelper.fetchTimeZone();

		// Check if the installation constant has changed
		BigDecimal oldinstallationConstant = originalBusinessObjectInstance
				.getNumber(INSTALLATION_CONSTANT);
		BigDecimal newinstallationConstant = newBusinessObjectInstance
				.getNumber(INSTALLATION_CONSTANT);
		// a zero installation constant is treated as 1
		if (oldinstallationConstant.compareTo(BigDecimal.ZERO) == 0) {
			// A zero old constant is replaced by 1.000000 (1000000 with scale 6), so the
			// percentage division in measurementReprocessing never divides by zero.
			oldinstallationConstant = BigDecimal.valueOf(
					DEFAULT_INSTALLATION_CONSTANT_SCALE, 6);
		}

		// compareTo ignores scale, so 1.0 and 1.00 count as unchanged. When the constant is
		// unchanged, both date checks below run independently and can each start reprocessing in
		// the same call.
		if ((oldinstallationConstant.compareTo(newinstallationConstant) != 0)) {

			// Determine the reprocessing time period:
			// start = new installDateTime
			// end = (if no removal date time, most recent measurement date time)
			// (if removal date time has value, the removal date time)
			DateTime periodStartDateTime = newBusinessObjectInstance
					.getDateTime(INSTALL_DATE_TIME);
			DateTime removalEndDateTime = null;

			if (notNull(newBusinessObjectInstance
					.getDateTime(REMOVAL_DATE_TIME))) {
				removalEndDateTime = newBusinessObjectInstance
						.getDateTime(REMOVAL_DATE_TIME);
			}

			// retrieve the mcs on the device configuration of the Install Event
			installEvent = new InstallEvent_Id(installEventIdKey
					.getXMLString("installEventId")
					.toString()).getEntity();

			DeviceConfiguration deviceConfig = installEvent
					.getDeviceConfiguration();
			List<MeasuringComponent> mcs = deviceConfig
					.retrieveMeasuringComponents(null);

			if (isNull(mcs) || mcs.isEmpty()) {
				logger.debug(
						"No measuring components present on the device configuration");
				return;
			}
			// invoke sets the installEvent field before this call. The log helpers and
			// deleteExtraExistingActivities read it, so it must be assigned before
			// measurementReprocessing runs.
			measurementReprocessing(mcs, periodStartDateTime, removalEndDateTime,
					oldinstallationConstant, newinstallationConstant, null,
					null, null, null,true,null);
		
		}else{
			//	if the installation date is changed - then a reprocessing should be triggered from the new install date to the older one

			DateTime origStartDateTime = originalBusinessObjectInstance
					.getDateTime(INSTALL_DATE_TIME);
			DateTime newStartDateTime = newBusinessObjectInstance
					.getDateTime(INSTALL_DATE_TIME);
		// Only an install date moved earlier triggers reprocessing, covering the window from the
		// new date to the old one. A later install date does nothing here.
		if(!origStartDateTime.equals(newStartDateTime)){
			if(newStartDateTime.isBefore(origStartDateTime)){
				// Determine the reprocessing time period:
				// start = new installDateTime
				// end = old installDateTime
				// This start/end time is the same for each mc
				DateTime periodStartDateTime = newStartDateTime;
				DateTime periodEndDateTime = origStartDateTime;

				// retrieve the mcs on the device configuration of the Install Event
				installEvent = new InstallEvent_Id(installEventIdKey
						.getXMLString("installEventId")
						.toString()).getEntity();

				DeviceConfiguration deviceConfig = installEvent
						.getDeviceConfiguration();
				List<MeasuringComponent> mcs = deviceConfig
						.retrieveMeasuringComponents(null);

				if (isNull(mcs) || mcs.isEmpty()) {
					logger.debug(
							"No measuring components present on the device configuration");
					return;
				}
				measurementReprocessing(mcs, periodStartDateTime, periodEndDateTime,
						oldinstallationConstant, newinstallationConstant, origStartDateTime,newStartDateTime,
						null, null,false,"PRE");
			}
		}
			//	if the removal date is changed - then a reprocessing should be triggered from the old date to the new one

			DateTime origEndDateTime = originalBusinessObjectInstance
					.getDateTime(REMOVAL_DATE_TIME);
			DateTime newEndDateTime = newBusinessObjectInstance
					.getDateTime(REMOVAL_DATE_TIME);
				// Only a removal date that exists both before and after, and moves later, triggers
				// reprocessing over the window from the old date to the new one. A removal date
				// that is added, cleared or moved earlier is not handled here.
				if(origEndDateTime !=null && newEndDateTime !=null && !origEndDateTime.equals(newEndDateTime)){
			if(origEndDateTime.isBefore(newEndDateTime)){
				// Determine the reprocessing time period:
				// start = old removalDateTime
				// end = new removalDateTime
				// This start/end time is the same for each mc
				DateTime periodStartDateTime = origEndDateTime;
				DateTime periodEndDateTime = newEndDateTime;

				// retrieve the mcs on the device configuration of the Install Event
				installEvent = new InstallEvent_Id(installEventIdKey
						.getXMLString("installEventId")
						.toString()).getEntity();

				DeviceConfiguration deviceConfig = installEvent
						.getDeviceConfiguration();
				List<MeasuringComponent> mcs = deviceConfig
						.retrieveMeasuringComponents(null);

				if (isNull(mcs) || mcs.isEmpty()) {
					logger.debug(
							"No measuring components present on the device configuration");
					return;
				}
				measurementReprocessing(mcs, periodStartDateTime, periodEndDateTime,
						oldinstallationConstant, newinstallationConstant, null,
						null, origEndDateTime, newEndDateTime,false,"POST");
			}

		}
		}
		
	}

	/** Preform measurement reprocessing 
	 * @param mcs
	 * @param periodStartDateTime
	 * @param removalEndDateTime
	 * @param oldinstallationConstant
	 * @param newinstallationConstant
	 * @param oldInstallDate 
	 * @param newInstallDate 
	 * @param oldRemovalDate 
	 * @param newRemovalDate 
	 * @param isConstantChanged 
	 * @param preOrPost 
	 */
	private void measurementReprocessing(List<MeasuringComponent> mcs,
			 DateTime periodStartDateTime, DateTime removalEndDateTime, BigDecimal oldinstallationConstant, BigDecimal newinstallationConstant, DateTime oldInstallDate, DateTime newInstallDate, DateTime oldRemovalDate, DateTime newRemovalDate, boolean isConstantChanged, String preOrPost) {

		ActivityType_Id scalarActivityType = null;
		ActivityType_Id intervalActivityType = null;
		Activity_Id activityId = null;

		// Determine the percentage of measurement values to reprocess:
		// New Installation Constant / Old Installation Constant * 100%
		Double installationChange = newinstallationConstant.doubleValue()
				/ oldinstallationConstant.doubleValue();
		// The percentage is the new constant over the old one, times 100. For example, old 2 and
		// new 3 give 1.5, which becomes 150. The division runs in double before returning to
		// BigDecimal, and the old value is never zero here because a zero was replaced by 1
		// earlier.
		BigDecimal percentageChange = new BigDecimal(
				installationChange.doubleValue())
						.multiply(BigDecimal.valueOf(100L));
		percentageChange = RoundingHelper.Factory.newInstance().scaleFullValue(
				FIELD_NAME, percentageChange);

		// get the scalar/interval BO and its activity type
		BusinessObject scalarActivityBo = getScalarMeasurementReprocessingActivityBO();

		String relatedAdministrationBo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(
						scalarActivityBo.getId().getIdValue().toString())
				.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);
		// A blank related administration BO stops the method before any MC is processed. The
		// interval check at the next step does the same.
		if (isBlankOrNull(relatedAdministrationBo)) {
			logger.debug("Related Admin BO is null or blank");
			return;
		} 
		scalarActivityType = determineActivityType(scalarActivityBo,
				relatedAdministrationBo);

		BusinessObject intervalActivityBo = getIntervalMeasurementReprocessingActivityBO();

		relatedAdministrationBo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(
						intervalActivityBo.getId().getIdValue())
				.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);
		if (isBlankOrNull(relatedAdministrationBo)) {
			logger.debug("Related Admin BO is null or blank");
			return;
		}
		intervalActivityType = determineActivityType(intervalActivityBo,
				relatedAdministrationBo);
 
		Iterator<MeasuringComponent> iter = mcs.iterator();
		while (iter.hasNext()) {
			// The list is reset for each MC because determineActivityToUpdate appends to it and
			// deleteExtraExistingActivities consumes it. Carrying it across MCs would delete
			// another MC's activities.
			activityIdsForDelete = new ArrayList<>();
			MeasuringComponent mc = iter.next();
			MeasuringComponent_Id mcId = mc.getId();

			DateTime periodEndDateTime = null;

			// Check if ignore installation constants is true for the MC or MC
			// type
 
			if (shouldIgnoreCurrentMC(mc)) {
				continue;
			}

			// With no removal date, the period ends at the MC's most recent measurement, shifted
			// from standard to legal time. An MC with no measurements leaves the end null, which
			// means an open-ended period.
			if (isNull(removalEndDateTime)) {
				if (notNull(mc.retrieveMostRecentMeasurementDateTime())) {

					ShiftStandardDateTimeToLegal shiftDttmToLegal = ShiftStandardDateTimeToLegal.Factory
							.newInstance();
					periodEndDateTime = shiftDttmToLegal.shiftToLegal(
							InstallationHelper.fetchTimeZone(),
							InstallationHelper.fetchTimeZone(),
							mc.retrieveMostRecentMeasurementDateTime());

				}
			} else {
				periodEndDateTime = removalEndDateTime;
			}

			// The before-start check only applies when an end exists. A null end never skips the
			// MC.
			if (notNull(periodEndDateTime)) {
				// no need to process if the end date is before the start date
				if ((periodEndDateTime.compareTo(periodStartDateTime) < 0)) {

					continue;
				}
			}

			BusinessObject activityBo;
			ActivityType_Id activityType;
			List<QueryResultRow> rowList;
			// get the scalar/interval activity type depending on the MC's
			IntervalScalarLookup intervalScalarLookup = mc
					.getMeasuringComponentType().getIntervalScalar();
			if (intervalScalarLookup.isScalar()) {
				activityBo = scalarActivityBo;
				activityType = scalarActivityType;
				// A missing activity type returns from the whole method, so the remaining MCs are
				// not processed either.
				if (isNull(activityType)) {
					addWarning(MessageRepository
							.measurementReprocessingNoActivityTypeExists());
					return;
				}
				rowList = determineNonCompletedActivites(activityBo,
						activityType, mcId);
			} else {
				activityBo = intervalActivityBo;
				activityType = intervalActivityType;
				if (isNull(activityType)) {
					addWarning(MessageRepository
							.measurementReprocessingNoActivityTypeExists());
					return;
				}
				rowList = determineNonCompletedActivites(activityBo,
						activityType, mcId);
			}

			// Determine if activities of type already exists in Not Complete
			// state
			if(isConstantChanged){

				Activity_Id determinedActivityId = determineActivityToUpdate(
						rowList, periodStartDateTime, periodEndDateTime, true);
				// if there is an activity already in a not complete state, then
				// update it with new values
				// else create a new one
				if (notNull(determinedActivityId)) {
					BigDecimal oldPercentageChange = BigDecimal.valueOf(100L);
					Document actBoDataAreaDocument = null;
					Element rootElement = null;
					Element reprocessComparePercentageElement = null;
					try {
						activityId = determinedActivityId;
						// get the old change
						actBoDataAreaDocument = Dom4JHelper.parseText(ROOT
								+ (((Activity) activityId.getEntity())
										.getBusinessObjectDataArea())
								+ ROOT_END);
						rootElement = actBoDataAreaDocument.getRootElement();

						reprocessComparePercentageElement = rootElement
								.element(REPROCESS_COMPARE_PERCENTAGE);

						if (notNull(reprocessComparePercentageElement)) {
							oldPercentageChange = new BigDecimal(
									reprocessComparePercentageElement.getText());
						} else {
							reprocessComparePercentageElement = rootElement
									.addElement(REPROCESS_COMPARE_PERCENTAGE);
						}

					} catch (DocumentException e) {
						if (logger.isDebugEnabled()) {
							logger.debug(
									"Exception during measurement reprocessing");
						}
					}

					// combine two percentage changes
					BigDecimal newPercentageChange = (percentageChange
							.multiply(oldPercentageChange))
									.divide(BigDecimal.valueOf(100L));
					// The product above merges the stored and the new percentages
					// multiplicatively. For example, a stored 150 and a new 200 give 150 × 200 /
					// 100 = 300, which is then rounded to the REPROCESS_COMPARE_PERCENT scale.
					// When the stored value is missing or unparsable, oldPercentageChange stays
					// 100.
					newPercentageChange = RoundingHelper.Factory.newInstance()
							.scaleFullValue(FIELD_NAME, newPercentageChange);

					updateExistingActivityWithNewChanges(activityId,
							newPercentageChange, periodStartDateTime,
							periodEndDateTime, activityBo);
					// The warning is added only while the session has no warnings, so several MCs
					// in one call produce at most one such warning.
					if (!SessionHolder.getSession().hasWarnings()) {
						addWarning(MessageRepository
								.measurementReprocessingDueToInstallationConstantChange());
					}
					deleteExtraExistingActivities();
				} else {

					// If no existing activities in non-complete state exist,
					// check if the mc has any measurements
					// - if not skip to the next mc
					StringBuffer queryHql = new StringBuffer();
					queryHql.append(
							" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
					Query<QueryResultRow> query = createQuery(
							queryHql.toString(),
							this.getClass().getName());
					query.bindId("measuringComponentId", mcId);
					// On the constant-change path, an MC with no measurements at all and no open
					// activity is skipped without creating anything.
					if (query.list().isEmpty()) {
						continue;
					}

					if (!SessionHolder.getSession().hasWarnings()) {
						addWarning(MessageRepository
								.measurementReprocessingDueToInstallationConstantChange());
					}
					activityId = createNewMeasurementReprocessingActivity(
							activityBo, activityType, mcId, periodStartDateTime,
							periodEndDateTime, percentageChange);
				}

				// make the logs 
				createMoLogEntryForInstallEvent(
						MessageRepository.installationConstantUpdated(
								oldinstallationConstant,
								newinstallationConstant),
						activityId);
				createMoLogEntryForActivity(
						MessageRepository.installationConstantUpdated(
								oldinstallationConstant,
								newinstallationConstant),
						activityId);
			}else{
				//	 retrive the Activity if already present in the provided date range. 
				Activity_Id determinedActivityId = determineActivityToUpdate(
						rowList, periodStartDateTime, periodEndDateTime, false);
				if(determinedActivityId != null){
					
					BigDecimal oldPercentageChange = BigDecimal.ONE;
					Document actBoDataAreaDocument = null;
					Element rootElement = null; 
					// get the max combined multiplier for that period
					StringBuffer queryHql = new StringBuffer();
					queryHql.append(
							" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId " +
							"and msrmt.id.measurementDateTime >= :start and msrmt.id.measurementDateTime <= :end ");
					
					Query<QueryResultRow> query = createQuery(
							queryHql.toString(),
							this.getClass().getName());
					query.bindId("measuringComponentId", mcId);

					ShiftLegalDateTimeToStandard shiftToStd = ShiftLegalDateTimeToStandard.Factory.newInstance();
					// The period bounds are shifted from legal to standard time before binding,
					// using installationTimeZone, which is set in invoke.
					query.bindDateTime("start", shiftToStd.shiftToStandard(installationTimeZone, installationTimeZone, 
							periodStartDateTime, Bool.FALSE));
					query.bindDateTime("end",shiftToStd.shiftToStandard(installationTimeZone, installationTimeZone, 
							periodEndDateTime, Bool.FALSE));
					query.addResult("multiplier", "msrmt.combinedMultiplier");
					// The results are sorted descending, so firstRow returns the largest combined
					// multiplier in the window.
					query.orderBy("multiplier", -1);

					BigDecimal multiplier = (BigDecimal)query.firstRow();
					
					// When the MC has no measurements inside the window, it gets no activity and
					// no log.
					if(multiplier == null){
						continue;
					}
					
					// Determine the percentage of measurement values to reprocess:
					// New Installation Constant / (Max Combined Multiplier / MC Multiplier) * 100%
					BigDecimal mcMult = mc.getMeasuringComponentMultiplier();
					// A null or zero MC multiplier counts as 1, so the division above always has a
					// nonzero divisor.
					if(mcMult == null || mcMult.compareTo(BigDecimal.ZERO) == 0 ) {
						mcMult = BigDecimal.ONE;
					}
					
					// The max combined multiplier is divided by the MC multiplier before use. For
					// example, a combined multiplier of 20 and an MC multiplier of 10 give 2. A
					// new constant of 3 then yields 3 / 2 × 100 = 150%.
					multiplier = multiplier.divide(mcMult);
					Double myInstallationChange = newinstallationConstant.doubleValue()
							/ multiplier.doubleValue();
					BigDecimal myPercentageChange = new BigDecimal(
							myInstallationChange.doubleValue())
									.multiply(BigDecimal.valueOf(100L));
					// percentageChange is overwritten here, but every later MC in this branch
					// recomputes it before using it.
					percentageChange = RoundingHelper.Factory.newInstance().scaleFullValue(
							FIELD_NAME, myPercentageChange);
 
					
					Element reprocessComparePercentageElement = null;
						
					try{
						activityId = determinedActivityId;
						// get the old change
						actBoDataAreaDocument = Dom4JHelper.parseText(ROOT
								+ (((Activity) activityId.getEntity())
										.getBusinessObjectDataArea())
								+ ROOT_END);
						rootElement = actBoDataAreaDocument.getRootElement();

						reprocessComparePercentageElement = rootElement
								.element(REPROCESS_COMPARE_PERCENTAGE);

						if (notNull(reprocessComparePercentageElement)) {
							oldPercentageChange = new BigDecimal(
									reprocessComparePercentageElement.getText());
						} else {
							reprocessComparePercentageElement = rootElement
									.addElement(REPROCESS_COMPARE_PERCENTAGE);
						}

					} catch (DocumentException e) {
						if (logger.isDebugEnabled()) {
							logger.debug(
									"Exception during measurement reprocessing");
						}
					}

					// verify if the max percentage is more then the one already in BO
					// if it is then update the BO.
					
					BigDecimal  newPercentageChange = oldPercentageChange;
					// The stored percentage is only ever raised. When the value computed for this
					// window is smaller, the activity keeps its current percentage.
					if(newPercentageChange.compareTo(percentageChange) < 0){
						newPercentageChange = percentageChange;
					}
					
					if (!SessionHolder.getSession().hasWarnings()) {
						addWarning(MessageRepository
								.measurementReprocessingDueToInstallationRemovalDateChange());
					}
					
					updateExistingActivityWithNewChanges(activityId,
							newPercentageChange, periodStartDateTime,
							periodEndDateTime, activityBo);
					
					// PRE logs an install date change and POST logs a removal date change. Any
					// other value creates no log entries.
					if(preOrPost != null){
						if("PRE".equals(preOrPost)){
							createMoLogEntryForInstallEvent(
									MessageRepository.installationDateUpdated(
											oldInstallDate,
											newInstallDate),
									activityId);
							createMoLogEntryForActivity(
									MessageRepository.installationDateUpdated(
											oldInstallDate,
											newInstallDate),
									activityId);
						}
						if("POST".equals(preOrPost)){
							createMoLogEntryForInstallEvent(
									MessageRepository.removalDateUpdated(
											oldRemovalDate,
											newRemovalDate),
									activityId);
							createMoLogEntryForActivity(
									MessageRepository.removalDateUpdated(
											oldRemovalDate,
											newRemovalDate),
									activityId);
						}
					}
 
				}else{
					// get the max combined multiplier for that period
					StringBuffer queryHql = new StringBuffer();
					queryHql.append(
							" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId " +
							"and msrmt.id.measurementDateTime >= :start and msrmt.id.measurementDateTime <= :end ");
					Query<QueryResultRow> query = createQuery(
							queryHql.toString(),
							this.getClass().getName());
					query.bindId("measuringComponentId", mcId);

					ShiftLegalDateTimeToStandard shiftToStd = ShiftLegalDateTimeToStandard.Factory.newInstance();
					query.bindDateTime("start", shiftToStd.shiftToStandard(installationTimeZone, installationTimeZone, 
							periodStartDateTime, Bool.FALSE));
					query.bindDateTime("end",shiftToStd.shiftToStandard(installationTimeZone, installationTimeZone, 
							periodEndDateTime, Bool.FALSE));
					query.addResult("multiplier", "msrmt.combinedMultiplier");
					query.orderBy("multiplier", -1);

					BigDecimal multiplier = (BigDecimal)query.firstRow();
					
					if(multiplier == null){
						continue;
					}
					
					// Determine the percentage of measurement values to reprocess:
					// New Installation Constant / (Max Combined Multiplier / MC Multiplier) * 100%
					BigDecimal mcMult = mc.getMeasuringComponentMultiplier();
					if(mcMult == null || mcMult.compareTo(BigDecimal.ZERO) == 0 ) {
						mcMult = BigDecimal.ONE;
					}
					
					multiplier = multiplier.divide(mcMult);
					Double myInstallationChange = newinstallationConstant.doubleValue()
							/ multiplier.doubleValue();
					BigDecimal myPercentageChange = new BigDecimal(
							myInstallationChange.doubleValue())
									.multiply(BigDecimal.valueOf(100L));
					percentageChange = RoundingHelper.Factory.newInstance().scaleFullValue(
							FIELD_NAME, myPercentageChange);

					// create a new Activity and log
					if (!SessionHolder.getSession().hasWarnings()) {
						addWarning(MessageRepository
								.measurementReprocessingDueToInstallationRemovalDateChange());
					}
					activityId = createNewMeasurementReprocessingActivity(
							activityBo, activityType, mcId, periodStartDateTime,
							periodEndDateTime, percentageChange);
					if(preOrPost != null){
						if("PRE".equals(preOrPost)){
							createMoLogEntryForInstallEvent(
									MessageRepository.installationDateUpdated(
											oldInstallDate,
											newInstallDate),
									activityId);
							createMoLogEntryForActivity(
									MessageRepository.installationDateUpdated(
											oldInstallDate,
											newInstallDate),
									activityId);
						}
						if("POST".equals(preOrPost)){
							createMoLogEntryForInstallEvent(
									MessageRepository.removalDateUpdated(
											oldRemovalDate,
											newRemovalDate),
									activityId);
							createMoLogEntryForActivity(
									MessageRepository.removalDateUpdated(
											oldRemovalDate,
											newRemovalDate),
									activityId);
						}
					}
				}
				
			}
			
		}
	}

	/** Method that determines the ID of the activity to update
	 * 	One with the highest precentage in case of constant change 
	 * 	Otherwise one whose start or end date time falls within the period  
	 * @param rowList
	 * @param periodStartDateTime
	 * @param periodEndDateTime
	 * @param isConstantChanged 
	 * @return
	 */
	private Activity_Id determineActivityToUpdate(List<QueryResultRow> rowList,
			DateTime periodStartDateTime, DateTime periodEndDateTime, boolean isConstantChanged) {

		Activity_Id rowId;
		Activity_Id returnActivityId = null;
		DateTime rowStartDateTime;
		DateTime rowEndDateTime;
		BigDecimal highestPercentage = null;
		
		for (QueryResultRow row : rowList) {
			rowId = (Activity_Id) row.get(ACTIVITY_ID);
			if(isConstantChanged){
				activityIdsForDelete.add(rowId);
				// The first row is the fallback choice, so an activity is still returned when no
				// row holds a reprocess compare percentage.
				if (returnActivityId == null) {
					returnActivityId = rowId;
				}
			}
			rowStartDateTime = (DateTime) row.getDateTime("startDttm");
			rowEndDateTime = (DateTime) row.getDateTime("endDttm");

			if(isConstantChanged){
				// if installationConstant changed need to go over all non complete activities and find the BO data area with highest percentage 
				String rowDataArea = row.getString("boDataArea");
				Document actBoDataAreaDocument;
				Element rootElement;
				Element reprocessComparePercentageElement;
				BigDecimal percentage = null;
				try {
					actBoDataAreaDocument = Dom4JHelper.parseText(ROOT
							+ rowDataArea
							+ ROOT_END);
					rootElement = actBoDataAreaDocument.getRootElement();
					reprocessComparePercentageElement = rootElement
							.element(REPROCESS_COMPARE_PERCENTAGE);
					if (notNull(reprocessComparePercentageElement)) {
						percentage =  new BigDecimal(
								reprocessComparePercentageElement.getText());
					}

				} catch (DocumentException e) {
					if (logger.isDebugEnabled()) {
						logger.debug(
								"Exception during measurement reprocessing");
					}
				}
				// The strict comparison keeps the earliest row on ties. Rows without a percentage
				// are never chosen over one that has a percentage.
				if(percentage != null && (highestPercentage == null || highestPercentage.compareTo(percentage) < 0)){
					highestPercentage = percentage;
					returnActivityId = rowId;
				}
			}else{
				// Criteria#1:
				// periodStartDateTime < A.startDateTime <=
				// periodEndDateTime
					if (periodStartDateTime.isBefore(rowStartDateTime)
							&& (periodEndDateTime
									.isSameOrAfter(rowStartDateTime))) {
						returnActivityId = rowId;
						break;
					}

					// Criteria#2:
					// periodStartDateTime <= A.endDateTime <
					// periodEndDateTime
					if ((periodStartDateTime.isSameOrBefore(rowEndDateTime))
							&& periodEndDateTime.isAfter(rowEndDateTime)) {

						returnActivityId = rowId;
						break;
					}
				}
		}
		if(isConstantChanged){
			// The chosen activity is taken out of the delete list so that it is updated rather
			// than deleted. If rowList was empty, returnActivityId is null and nothing is removed.
			activityIdsForDelete.remove(returnActivityId);
		}

		return returnActivityId;
	}

	/** determine if to ignore a measuring component 
	 * @param mc
	 * @return
	 */
	private boolean shouldIgnoreCurrentMC(MeasuringComponent mc) {
		IgnoreInstallationConstantLookup ignoreInstallationConstantMC = mc
				.retrieveIgnoreInstallationConstant();
		// The MC value is checked first. A blank value, or any value other than YES, falls through
		// to the MC type fallback, so the type can still make the MC ignored.
		if (notNull(ignoreInstallationConstantMC)
				&& !ignoreInstallationConstantMC.isBlankLookupValue()) {
			// determine if the MC Ignore installation constant is set to YES
			if (ignoreInstallationConstantMC.isYes()) {
				return true;
			}
		}
		// check the MC type fallback ignore installation constant
		IgnoreInstallationConstantLookup ignoreInstallationConstantMCType = mc
				.getMeasuringComponentType()
				.retrieveIgnoreInstallationConstantFallback();
		if (notNull(ignoreInstallationConstantMCType)
				&& !ignoreInstallationConstantMCType
						.isBlankLookupValue()) {
			// determine if the MC type Ignore installation constant is set
			// to YES
			if (ignoreInstallationConstantMCType.isYes()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Create the MO Log Entry for the activity
	 * 
	 * @param message
	 *            the message to log
	 */

	private void createMoLogEntryForActivity(ServerMessage message,
			Activity_Id activityId) {
		Activity activity = (Activity) activityId.getEntity();

		MaintenanceObject mo = activity.getBusinessObject()
				.getMaintenanceObject();
		MaintenanceObjectLogHelper<Activity, ActivityLog> moHelper = new MaintenanceObjectLogHelper<>(
				mo, activity, activity.getBusinessObject().getId());
		
		// The activity log entry points back to the install event through the D1-INSEV
		// characteristic type.
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM,
				message, null, (CharacteristicType) new CharacteristicType_Id(INSTALL_EVT_CHARACTERISTIC_TYPE)
						.getEntity(),
				installEvent.getId().getEntity());

	}

	/**
	 * Create the MO Log Entry for the install event
	 * 
	 * @param message
	 *            the message to log
	 */

	private void createMoLogEntryForInstallEvent(ServerMessage message,
			Activity_Id activityId) {

		MaintenanceObject mo = installEventIdKey.getBusinessObject()
				.getMaintenanceObject();
		MaintenanceObjectLogHelper<InstallEvent, InstallEventLog> moHelper = new MaintenanceObjectLogHelper<>(
				mo, installEvent, installEventIdKey.getBusinessObject()
						.getId());
		// The install event log entry points to the activity through the D1-ACT characteristic
		// type. deleteExtraExistingActivities clears these links.
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM,
				message, null, (CharacteristicType) new CharacteristicType_Id(ACTIVITY_CHARACTERISTIC_TYPE)
						.getEntity(),
				activityId.getEntity());

	}

	/**
	 * create a new Measurement Reprocessing activity
	 * 
	 * @param activityBo
	 *            Activity Business Object
	 * @param activityType
	 *            Activity Type
	 * @param mcId
	 *            Measuring Component
	 * @param periodStartDateTime
	 *            Period start
	 * @param periodEndDateTime
	 *            Period end
	 * @param percentageChange
	 *            the percentage to apply
	 * @return
	 */
	private Activity_Id createNewMeasurementReprocessingActivity(
			BusinessObject activityBo, ActivityType_Id activityType,
			MeasuringComponent_Id mcId, DateTime periodStartDateTime,
			DateTime periodEndDateTime, BigDecimal percentageChange) {
		BusinessObjectInstance activityBoInstance = BusinessObjectInstance
				.create(activityBo);

		activityBoInstance.set("bo", (BusinessEntity) activityBo);

		if (notNull(activityType)) {
			activityBoInstance.set(ACTIVITY_TYPE_CD, activityType.getIdValue());
		}
		activityBoInstance.set(START_DTTM, periodStartDateTime);
		// A null end is not set, which leaves the new activity open-ended.
		if (notNull(periodEndDateTime)) {
			activityBoInstance.set(END_DTTM, periodEndDateTime);
		}
		activityBoInstance.set(MC_ID, mcId.getIdValue());
		activityBoInstance.set(REPROCESS_COMPARE_PERCENTAGE, percentageChange);

		String activityId = BusinessObjectDispatcher.add(activityBoInstance)
				.getElement().elementText(ACTIVITY_ID);

		return new Activity_Id(activityId);

	}

	/**
	 * update an existing Measurement Reprocessing activity in Not Completed
	 * state
	 * 
	 * @param activityId
	 *            the activity ID to update
	 * @param newPercentageChange
	 *            the new percentage to apply
	 * @param periodStartDateTime
	 *            Period start
	 * @param periodEndDateTime
	 *            Period end
	 * @param activityBo
	 *            Activity Business Object
	 */
	private void updateExistingActivityWithNewChanges(Activity_Id activityId,
			BigDecimal newPercentageChange, DateTime periodStartDateTime,
			DateTime periodEndDateTime, BusinessObject activityBo) {

		BusinessObjectInstance activityBoInstance = BusinessObjectInstance
				.create(activityBo);
		activityBoInstance.set(ACTIVITY_ID, activityId.getEntity());

		activityBoInstance = BusinessObjectDispatcher.read(activityBoInstance);
		// The merged period only ever widens. The start moves earlier only, and the end moves
		// later only when both ends exist, so an activity stored with no end stays open-ended.
		if (periodStartDateTime.isBefore(
				activityBoInstance.getDateTime(START_DTTM))) {
			activityBoInstance.set(START_DTTM, periodStartDateTime);
		}

		if (notNull(periodEndDateTime)
				&& notNull(activityBoInstance.getDateTime(END_DTTM))
				&& periodEndDateTime.isAfter(
				activityBoInstance.getDateTime(END_DTTM))) {
			activityBoInstance.set(END_DTTM, periodEndDateTime);
		}
		// The percentage is always overwritten with the value passed in, whether it is larger or
		// smaller.
		activityBoInstance.set(REPROCESS_COMPARE_PERCENTAGE,
				newPercentageChange);

		BusinessObjectDispatcher.update(activityBoInstance);
	}

	/**
	 * Get the measurement reprocessing in Not Completed State.
	 * 
	 * @param activityBo
	 *            the activity Business Object Id
	 * @param activityType
	 *            the activity type
	 * @param mcId
	 *            the measurement compoentn id
	 * @return a row list.
	 */

	private List<QueryResultRow> determineNonCompletedActivites(
			BusinessObject activityBo, ActivityType_Id activityType,
			MeasuringComponent_Id mcId) {

		StringBuffer queryBuffer = new StringBuffer();

		queryBuffer.append(
				"from Activity act, ActivityRelatedObject rel, BusinessObject bo, BusinessObjectStatus bos");
		queryBuffer.append(" where act.activityTypeId=:activityTypeId");
		queryBuffer.append(" and bo.id=:id");
		queryBuffer
				.append(" and bo.id=act.businessObject.id");

		queryBuffer
				.append(" and bos.id.businessObject=bo.lifecycleBusinessObjectId");
		queryBuffer.append(" and bos.id.status=act.status");

		// Only activities whose status condition is not FINAL are returned, so completed
		// activities are never reused or deleted.
		queryBuffer.append(" and bos.condition <> :condition");
		queryBuffer.append(" and act.id=rel.id.activity");
		queryBuffer.append(" and rel.primaryKeyValue1=:primaryKeyValue1");
		queryBuffer.append(
				" and rel.id.maintenanceObject=:maintenanceObjectId");
		queryBuffer.append(
				" and rel.id.activityRelatedObjectType=:activityRelatedObjectType");

		Query<QueryResultRow> query = createQuery(queryBuffer.toString(),
				DetectInstallationConstantChangeForInstallEventAlgComp.class
						.getName());

		query.bindEntity("activityTypeId", (SimpleKeyedBusinessEntity) activityType.getEntity());
		query.bindEntity("id", (SimpleKeyedBusinessEntity) activityBo);
		query.bindLookup("condition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.bindEntity("primaryKeyValue1", (SimpleKeyedBusinessEntity) mcId.getEntity());
		// The activity is linked to the MC through a foreign-key related object on the
		// D1-MEASRCOMP maintenance object, with the MC as primary key 1.
		query.bindEntity("maintenanceObjectId",
				(SimpleKeyedBusinessEntity) new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
		query.bindLookup("activityRelatedObjectType",
				ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);

		query.addResult(ACTIVITY_ID, "act.id");
		query.addResult("startDttm", "act.startDateTime");
		query.addResult("endDttm", "act.endDateTime");
		query.addResult("boDataArea", "act.businessObjectDataArea");

		List<QueryResultRow> rowList = query.list();

		return rowList;
	}

	/**
	 * Lookup the activity type to use for measurement reprocessing.
	 * 
	 * @param activityBo
	 *            the activity Business Object
	 * @param relatedAdministrationBo
	 *            the related Administration BO
	 * @return
	 */
	private ActivityType_Id determineActivityType(BusinessObject activityBo,
			String relatedAdministrationBo) {

		ActivityType_Id actType = null;

		StringBuffer queryBuffer = new StringBuffer();

		queryBuffer.append("  FROM ActivityType at");
		queryBuffer.append("   WHERE at.activityTypeStatus = :activityTypeStatus");
		queryBuffer
				.append("  AND at.relatedTransactionBO.id = :relatedTransactionBOId");
		queryBuffer.append("   AND at.businessObject.id = :businessObjectId");

		Query<QueryResultRow> query = createQuery(queryBuffer.toString(),
				DetectInstallationConstantChangeForInstallEventAlgComp.class
						.getName());

		query.bindLookup("activityTypeStatus", ActivityTypeStatusLookup.constants.ACTIVE);
		query.bindEntity("relatedTransactionBOId",
				(SimpleKeyedBusinessEntity) activityBo);
		query.bindEntity("businessObjectId",
				(SimpleKeyedBusinessEntity) new BusinessObject_Id(relatedAdministrationBo).getEntity());

		query.addResult(ACTIVITY_TYPE_CD, "at.id");

		List<QueryResultRow> row = query.list();

		if (!row.isEmpty()) {
			// When several active activity types match, the first row returned is used.
			actType = (ActivityType_Id) row
					.get(0);
		}

		return actType;
	}

	/** Delete the extra activities in Not Completed state that were not
	 * chosen for update, and clear their links in the install event logs
	 */
	private void deleteExtraExistingActivities() {
		// Links to each activity are cleared from the install event logs before that activity is
		// deleted. Both the foreign key and the characteristic type are nulled on the matching
		// log.
		if(activityIdsForDelete != null && activityIdsForDelete.size() > 0){
			
			// remove the links in the install event 
			InstallEventLogs logs = installEvent
					.getLogs();
			for(Activity_Id id : activityIdsForDelete){
				for(InstallEventLog log : logs){
					String idStr = log.getCharacteristicValueForeignKey1();
					// The match compares the log's first foreign key value as a string with the
					// activity ID value.
					if(idStr != null && id.getIdValue().equals(idStr)){
						InstallEventLog_DTO dto = log.getDTO();
						dto.setCharacteristicValueForeignKey1(null);
						dto.setCharacteristicTypeId(null);
						log.setDTO(dto);
					}
				}
				((Activity)id.getEntity()).delete();
			}
		}
	}

	/**
	 * Sets the business object action which the BO Action is being performed on
	 * the business object instance
	 * 
	 * @param boAction
	 *            - Business object action : Add, Change, Delete
	 */

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.businessObjectActionLookup = boAction;
	}

	/**
	 * Sets the Business Object Instance Key containing the name of the business
	 * object and the primary key (Install Event ID)
	 * 
	 * @param boKey
	 *            - Containing the Business Object Name and the INSTALL_EVENT_ID
	 *            knowledge parts
	 */

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
		this.installEventIdKey = boKey;
	}

	/**
	 * Sets the original business object instance
	 * 
	 * @param boRequest
	 */
	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
		this.originalBusinessObjectInstance = boRequest;
	}

	/**
	 * Sets the new business object instance
	 * 
	 * @param boRequest
	 */
	@Override
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		this.newBusinessObjectInstance = boRequest;

	}

	/**
	 * Sets the maintenance object associated to the business object algorithm
	 * spot
	 * 
	 * @param maintenanceObject
	 */
	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
	}

	/**
	 * Sets the business object associated to the business object algorithm spot
	 * 
	 * @param businessObject
	 */

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
	}

	/**
	 * Sets the entity id associated to the business object algorithm spot
	 * 
	 * @param entityId
	 */
	@Override
	public void setEntityId(EntityId entityId) {
	}

}
