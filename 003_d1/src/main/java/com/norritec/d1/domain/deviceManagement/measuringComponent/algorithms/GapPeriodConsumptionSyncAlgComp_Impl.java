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
import com.norritec.d1.api.lookup.ConsumptionReferenceRelationshipLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalsShiftCorrectedLookup;
import com.norritec.d1.api.lookup.McToReEstFirstLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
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
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.EstimationIMDData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ConsumptionReferenceMCRetriever;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeExceptionParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeExceptionParameters;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_DTO;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dom4j.Element;

public class GapPeriodConsumptionSyncAlgComp_Impl extends GapPeriodConsumptionSyncAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	private static final Logger					logger												= LoggerFactory.getLogger(GapPeriodConsumptionSyncAlgComp.class);
	private static final String					ESTIMATION_IMDS_GROUP								= "estimationIMDs";
	private static final String					ESTIMATION_IMD_LIST_NODE							= "estimationIMDList";
	private static final String					MEASURING_COMPONENT_ID								= "measuringComponentId";
	private static final String					ESTIMATION_START_DTTM_NODE							= "startDateTime";
	private static final String					ESTIMATION_END_DTTM_NODE							= "endDateTime";
	private static final String					ESTIMATION_SUCCESSFULL_NODE							= "isSuccessful";
	private static final String					ESTIMATION_ERROR_GROUP								= "errorInformation";
	private static final String					MESSAGE_CATEGORY_NODE								= "messageCategory";
	private static final String					MESSAGE_NUMBER_NODE									= "messageNumber";
	private static final String					MESSAGE_PARAM_GROUP									= "messageParameters";
	private static final String					MESSAGE_PARAM_LIST_NODE								= "messageParametersList";
	private static final String					MESSAGE_PARAM_SEQ_NODE								= "parameterSequence";
	private static final String					MESSAGE_PARAM_TYPE_NODE								= "messageParameterType";
	private static final String					MESSAGE_PARAM_VALUE_NODE							= "messageParameterValue";
	private static final String					VEE_EXCEPTION_GROUP									= "veeExceptions";
	private static final String					VEE_EXCEPTION_LIST									= "veeExceptionList";
	private static final String					VEE_EXCEPTION_INFO									= "veeExceptionInfo";
	private static final String					VEE_EXCEPTION_OPEN_CLOSE							= "openClose";
	private static final String					VEE_EXCEPTION_SEVERITY								= "exceptionSeverity";
	private static final String					VEE_EXCEPTION_VEE_GROUP								= "veeGroup";
	private static final String					VEE_EXCEPTION_VEE_RULE								= "veeRule";
	private static final String					TRACE_ON_FLG										= "isTraceOn";
	private static final String					RE_ESTIMATE_SCALAR_MC_SAVEPOINT						= "reEstimateScalarMC";
	// Constants used for IMD Creation
	private static final String					INITIATING_IMDS_GROUP								= "initiatingIMDs";
	private static final String					INITIATING_IMDS_LIST								= "initiatingIMDList";
	private static final String					INITIATING_IMD										= "initiatingIMD";
	private static final String					SYNC_START_DATE_TIME								= "syncStartDateTime";
	private static final String					SYNC_END_DATE_TIME									= "syncEndDateTime";
	private static final String					BUSINESS_OBJECT										= "bo";
	private static final String					MC_ID_NODE											= "mcId";
	private static final String					PREE_VEE_GROUP										= "preVEE";
	private static final String					IN_SHIFT_NODE										= "inShift";
	private static final String					TIME_ZONE_CONVERTED_FLG								= "isTimeZoneConverted";
	private static final String					IMD_TYPE_NODE										= "imdType";
	private static final String					TRACE_FLG_NODE										= "isTraceOn";
	private static final String					DATA_SOURCE											= "dataSource";
	private static final String					START_DTTM_NODE										= "stDt";
	private static final String					END_DTTM_NODE										= "enDt";
	private static final String					CONSUMPTION_REFERENCE_MC_NODE						= "consumptionReferenceMeasuringComponent";
	private static final String					DEVICE_CONFIG_TYPE_NODE								= "deviceConfigurationType";
	private static final String					MIN_COND_TO_TRIGGER_PRIMARY_EST_NODE				= "minimumConditionToTriggerPrimaryReEstimation";
	private static final String					MIN_COND_TO_PRESERVE_MEASUREMENT					= "minimumConditionToPreserveMeasurement";
	private static final String					ACTIVITY_TYPE										= "activityType";
	private static final String					IMD_NODE											= "initialMeasurementDataId";
	private static final String					MSRMT_GROUP											= "msrs";
	private static final String					MSRMT_LIST											= "mL";
	private static final String					MSRMT_FINAL_CONDITION								= "fc";
	private static final String					MSRMT_DTTM											= "dt";
	private static final String					MSRMT_VALUE											= "q";
	private static final String					MSRMT_SEQ											= "s";
	private static final String					BO_STATUS_NODE										= "boStatus";
	private static final String					FROM_DATE_TIME										= "fromDateTime";
	private static final String					TO_DATE_TIME										= "toDateTime";
	private static final String					TRACE_GROUP											= "trcs";
	private static final String					ACTIVITY_ID											= "activityId";
	private static final String					DATA_AREA_NAME										= "D1-CommonVEEIMD";
	private static final String					ALLOW_NON_ZERO_INTERVALS							= "allowNonZeroIntervalsForEstimate";
	private static final String					PROCESS_DATA_GROUP									= "processData";
	private static final String					DISABLE_RE_ESTIMATE									= "disableReEstimate";
	private static final String					START_END_SHIFT_CORRECTED							= "isShiftCorrectedStartEnd";
	private static final String					INTERVALS_SHIFT_CORRECTED							= "isShiftCorrectedIntervals";
	private static final String					MEASUREMENT_CONDITION_LOOKUP_BONAME					= "D1-MeasurementConditionLookup";
	private static final String					CHAR_UT_TYPE										= "D1-IMD";
	private static final String					READ_METHOD											= "readMethod";
	private static final String					MEASURING_COMPONENT_TYPE							= "measuringComponentType";
	private static final String					RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED= "reEstimateWhenActualsOrCorrectionsAreReceived";
	private static final String					NUMBER_OF_HOURS_TO_ESTIMATE							= "numberOfHoursToEstimate";
	private static final String					EXPECTED_HOURS_BETWEEN_MSRMTS						= "expectedHoursBetweenMeasurements";
	/**
	 * Hours per period for four, three, two and one reads per day.
	 */
	private static final int					SIX													= 6;
	private static final int					EIGHT												= 8;
	private static final int					TWELVE												= 12;
	private static final int					TWENTY_FOUR											= 24;
	private static final String					FIRST_DAILY_MSRMT_TIME								= "firstDailyMeasurementTime";
	private static final String					EARLY_MSRMT_THRESHOLD								= "earlyMeasurementThreshold";
	private static final String					LATE_MSRMT_THRESHOLD								= "lateMeasurementThreshold";
	/**
	 * STATE_CONDITION option value that marks an IMD status as finalized.
	 */
	private static final String					BO_STATE_OPTION_VALUE_FOR_IMD_FINALIZED				= "D1CP";

	private BusinessObject						inputBusinessObject;
	private BusinessObjectInstanceKey			inputBusinessObjectKey;
	/**
	 * Never assigned here, so getNextStatus always returns null and only the next status condition
	 * is set.
	 */
	private BusinessObjectStatusCode			nextStatus											= null;
	private BusinessObjectInstance				boInstance;
	private BusinessObjectStatusTransitionConditionLookup	nextStatusCondition								= null;
	private BusinessObjectStatusReason_Id		boStatusReason;
	private COTSInstanceList					estimationIMDsList									= null;
	private TraceOnLookup						traceOnFlag											= null;
	private MaintenanceObject_Id				maintenanceObjectId									= new MaintenanceObject_Id(
																											GapPeriodConsumptionSyncAlgComp_Impl.CHAR_UT_TYPE);
	BusinessObject_Id							extLookupBOId										= new BusinessObject_Id(
																											GapPeriodConsumptionSyncAlgComp_Impl.MEASUREMENT_CONDITION_LOOKUP_BONAME);
	private Bool								readActivityBO										= Bool.FALSE;
	/**
	 * Holds the date times already handed to the scalar seeder in this run. It is cleared before
	 * each scalar MC is processed and shared by every period of that MC. A date time reached twice, for
	 * example as both an existing measurement and a calculator gap, therefore gets a single IMD.
	 */
	private List<DateTime>						createdEstimationIMDDateTimeList					= new ArrayList<DateTime>();
	private ServerMessage						validationErrorMessage								= null;

	/**
	 * Main Entry point
	 */
	@Override
	public void invoke() {
		populateInputBusinessObjectInstance();
		// No activity was read, so the method returns with the next status condition still null.
		if (isNull(this.boInstance)) {
			return;
		}
		this.traceOnFlag = (TraceOnLookup) this.boInstance
				.getLookup(GapPeriodConsumptionSyncAlgComp_Impl.TRACE_ON_FLG);
		COTSInstanceNode estimationIMDsGroup = this.boInstance
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMDS_GROUP);
		// Clear the estimation IMD group
		if (notNull(estimationIMDsGroup
						.getList(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMD_LIST_NODE))
				&& !estimationIMDsGroup.getList(
						GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMD_LIST_NODE).isEmpty()) {
			// Result entries from a previous run are removed and the cleared document is saved at
			// once, so the list only ever holds entries from this run.
			estimationIMDsGroup.getElement().clearContent();
			this.boInstance = BusinessObjectDispatcher.replace(this.boInstance);
			// Fetch again after clear content
			estimationIMDsGroup = this.boInstance
					.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMDS_GROUP);
		}
		// Every result entry added by the helper methods goes into this node, so it must come from
		// the instance that is saved later.
		this.estimationIMDsList = estimationIMDsGroup
				.getList(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMD_LIST_NODE);

		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		String savepointId = session
				.getUniqueSavePointName(GapPeriodConsumptionSyncAlgComp_Impl.RE_ESTIMATE_SCALAR_MC_SAVEPOINT);
		// The savepoint is set only after the cleared estimation IMD list has been saved. A
		// rollback therefore keeps the list cleared and discards only what this run changed.
		session.setSavepoint(savepointId);

		boolean isSuccessfull = performReEstimate();
		if (!isSuccessfull) {
			// Rolling back undoes every IMD added and every measurement set to Do Not Use during
			// this run. The result entries collected in the in-memory document survive the
			// rollback. They are saved by the fastUpdate below, which must stay after the rollback
			// or it would be undone as well.
			session.rollbackToSavepoint(savepointId);
			// Re-read the activity and carry the collected estimation IMD list over to it
			if (notNull(this.readActivityBO) && this.readActivityBO.isTrue()) {
				COTSInstanceNode estimationIMDsGroupPre = this.boInstance
						.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMDS_GROUP); // Save pre-group
				Element estimationIMDsGroupPreElem = estimationIMDsGroupPre.getElement();
				// Read the BO instance for latest data
				this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
				COTSInstanceNode estimationIMDsGroupPost = this.boInstance
						.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMDS_GROUP);
				Element estimationIMDsGroupPostElem = estimationIMDsGroupPost.getElement();
				if (notNull(estimationIMDsGroupPreElem)) {
					estimationIMDsGroupPostElem.setContent(estimationIMDsGroupPreElem.elements());
				}
			}
			// Establish the transition to exception status
			BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument());
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			// A configuration error found while validating a scalar MC's type is logged instead of
			// the generic exception message. If several checks failed, only the last stored
			// message is used.
			if (notNull(this.validationErrorMessage)) {
				addCustomMoLogEntry(this.validationErrorMessage, LogEntryTypeLookup.constants.EXCEPTION);
			} else {
				addMOLogEntry(11727, null, LogEntryTypeLookup.constants.EXCEPTION);
			}
		} else {
			// performReEstimate also returns true when there was nothing to estimate. That covers
			// no initiating IMDs, every IMD skipped by the minimum trigger condition, and no
			// device configuration on the consumption reference MC. All of these end here with
			// REJECTION.
			if (isNull(this.estimationIMDsList) || this.estimationIMDsList.isEmpty()) {
				// No estimation IMD was created, move this activity in to rejection status
				this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
				// This path removes the savepoint without a further update of the activity, so the
				// document stays as it was saved after the list was cleared.
				addMOLogEntry(11728, null, LogEntryTypeLookup.constants.SYSTEM);
				// Clean up the savepoint
				session.removeSavepoint(savepointId);
				return;
			}
			// Update the activity
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
			// Clean up the savepoint
			session.removeSavepoint(savepointId);
			// Re-read the activity and carry the collected estimation IMD list over to it
			if (notNull(this.readActivityBO) && this.readActivityBO.isTrue()) {
				COTSInstanceNode estimationIMDsGroupPre = this.boInstance
						.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMDS_GROUP); // Save pre-group
				Element estimationIMDsGroupPreElem = estimationIMDsGroupPre.getElement();

				this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);

				COTSInstanceNode estimationIMDsGroupPost = this.boInstance
						.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_IMDS_GROUP);
				Element estimationIMDsGroupPostElem = estimationIMDsGroupPost.getElement();
				if (notNull(estimationIMDsGroupPreElem)) {
					estimationIMDsGroupPostElem.setContent(estimationIMDsGroupPreElem.elements());
				}
			}
			BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument());
		}
	}

	/**
	 * Merges the initiating IMDs into estimation periods and creates the estimation IMDs for them.
	 * 
	 * @return false if an estimation IMD could not be created
	 */
	private boolean performReEstimate() {
		// Get the initiating IMDs list node from the activity document.
		COTSInstanceNode initiatingIMDsGroup = this.boInstance
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.INITIATING_IMDS_GROUP);
		// An absent or empty initiating list returns true, which invoke turns into REJECTION.
		COTSInstanceList initiatingIMDList = initiatingIMDsGroup
				.getList(GapPeriodConsumptionSyncAlgComp_Impl.INITIATING_IMDS_LIST);

		// Proceed only if there are initiating IMDs
		if (!isNull(initiatingIMDList) && !initiatingIMDList.isEmpty()) {
			// Read the Consumption Reference MC
			String consumptionReferenceMCStr = this.boInstance
					.getString(GapPeriodConsumptionSyncAlgComp_Impl.CONSUMPTION_REFERENCE_MC_NODE);
			// The consumption reference MC's ID comes from the activity. Its minimum trigger
			// condition is read from its device configuration type, and a null result turns the
			// filter below off.
			MeasuringComponent consumptionReferenceMC = (MeasuringComponent) new MeasuringComponent_Id(
					consumptionReferenceMCStr).getEntity();
			// Retrieve the Minimum Condition To Trigger Re Estimation from D1 DCT
			BigDecimal minConditionToTriggerEstimation = retrieveMinCondToTriggerEstimationFromDeviceConfigType(consumptionReferenceMC);

			// Create ordered list of initiating IMDs, so we can do a single pass merge thru them.
			MeasuringComponent initiatingMC = null;
			ConsumptionReferenceRelationshipLookup consumpReferenceRelLkp = null;
			List<EstimationIMDData> InitiatingIMDList = new ArrayList<EstimationIMDData>();
			// Iterate thru the initiating IMDs from activity
			for (COTSInstanceListNode initiatingIMDNode : initiatingIMDList) {
				String initiatingIMDId = initiatingIMDNode
						.getString(GapPeriodConsumptionSyncAlgComp_Impl.INITIATING_IMD);
				DateTime syncStartDateTime = initiatingIMDNode
						.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.SYNC_START_DATE_TIME);
				DateTime syncEndDateTime = initiatingIMDNode
						.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.SYNC_END_DATE_TIME);
				InitialMeasurementData initiatingIMD = (InitialMeasurementData) new InitialMeasurementData_Id(
						initiatingIMDId).getEntity();

				// The initiating MC and its relationship are taken from the first initiating IMD
				// only and applied to every later one.
				if (isNull(initiatingMC)) {
					initiatingMC = (MeasuringComponent) initiatingIMD.getMeasuringComponentId().getEntity();
					// Determine the consumption Reference Relationship for Initiating MC
					ConsumptionReferenceMCRetrieverOutput consReferenceRelOutput = determineConsumptionReferenceRelationship(initiatingMC);
					consumpReferenceRelLkp = consReferenceRelOutput.getConsumptionReferenceRelationshipLookup();
				}

				// For a secondary initiating MC, an IMD is kept only if a usable measurement in
				// that IMD's own period has a condition at or above the minimum. With no minimum
				// configured, every IMD is kept.
				if (notNull(consumpReferenceRelLkp) && consumpReferenceRelLkp.isSecondary()
						&& notNull(minConditionToTriggerEstimation)) {
					boolean isAnyMsrmtQualifies = checkAnyMsrmtQualifiesToTrigger(initiatingMC, initiatingIMD,
							minConditionToTriggerEstimation);
					// If the MC is secondary MC, and does not have any readings above the minimum condition then ignore
					// the initiating IMD
					if (!isAnyMsrmtQualifies) {
						continue;
					}
				}

				EstimationIMDData initiatingIMDWrapper = getEstimationIMDDataObj(initiatingIMD, syncStartDateTime,
						syncEndDateTime);
				InitiatingIMDList.add(initiatingIMDWrapper);
			}

			// Sorting by the natural order of EstimationIMDData lets mergeInitiatingIMDs build the
			// periods in a single pass.
			Collections.sort(InitiatingIMDList);

			List<EstimationIMDData> estimationIMDList = new ArrayList<EstimationIMDData>();
			for (EstimationIMDData initiatingIMD : InitiatingIMDList) {
				mergeInitiatingIMDs(estimationIMDList, initiatingIMD);
			}
			if (isNull(estimationIMDList) || (estimationIMDList.size() == 0) || isNull(initiatingMC)) {
				return true;
			}

			// Nothing to estimate if the consumption reference MC has no device configuration
			DeviceConfiguration dvcConfig = consumptionReferenceMC.fetchDeviceConfiguration();
			if (isNull(dvcConfig)) {
				return true;
			}

			// Returns false on the first MC or period that fails.
			return executeMCBasedOnMcToEstFirst(consumptionReferenceMC, initiatingMC, estimationIMDList);
		}

		return true;
	}

	private boolean executeMCBasedOnMcToEstFirst(MeasuringComponent consumptionRefMC,
			MeasuringComponent initiatingMC, List<EstimationIMDData> estimationIMDList) {
		/*
		 * Estimate the consumption reference MC and the initiating MC, interval or scalar, in the order given by the
		 * MC to re-estimate first setting and the consumption reference relationship.
		 */

		// Retrieve the MC to Est First flag from DCT
		McToReEstFirstLookup mcToReEstFirstLookup = getMcToReEstFirst();
		// Retrieve the Interval/Scalar Flag from Consumption Reference MC type
		IntervalScalarLookup consmpRefIntSclrLookup = consumptionRefMC.getMeasuringComponentType()
				.getIntervalScalar();
		// Retrieve the Interval/Scalar Flag from Initialting Measurement Data MC type
		IntervalScalarLookup initiatingMCIntSclrLookup = initiatingMC.getMeasuringComponentType().getIntervalScalar();

		// Determine the Consumption Reference Relationship on the consumption reference MC.
		ConsumptionReferenceMCRetrieverOutput consReferenceRelOutput = determineConsumptionReferenceRelationship(consumptionRefMC);
		// The relationship is consulted only for the Primary and Secondary settings. Each step
		// below runs only when that MC is of the given kind, in these orders. Blank setting:
		// initiating scalar, reference scalar, initiating interval, reference interval. Scalar:
		// reference scalar, initiating scalar, reference interval, initiating interval. Interval:
		// reference interval, initiating interval, reference scalar, initiating scalar. Primary or
		// Secondary: the reference MC goes first, interval then scalar, when it has that
		// relationship; otherwise the initiating MC goes first. Every step gets the whole merged
		// period list, and the first failing step ends the run with false.
		ConsumptionReferenceRelationshipLookup consumpReferenceRelLkp = consReferenceRelOutput
				.getConsumptionReferenceRelationshipLookup();

		// Always verify whether none is null before we do any decisions on decision matrix
		if (isNull(mcToReEstFirstLookup) || mcToReEstFirstLookup.isBlankLookupValue()) {
			// MC to Est First not set: scalar MCs first, then interval MCs
			if (initiatingMCIntSclrLookup.isScalar()) {
				boolean isSuccessful = identifyEstimationOnScalarMC(initiatingMC, estimationIMDList);
				if (!isSuccessful) {
					return false;
				}
			}
			if (consmpRefIntSclrLookup.isScalar()) {
				boolean isSuccessful = identifyEstimationOnScalarMC(consumptionRefMC, estimationIMDList);
				if (!isSuccessful) {
					return false;
				}
			}
			if (initiatingMCIntSclrLookup.isInterval()) {
				boolean isSuccessful = identifyEstimationOnIntervalMC(initiatingMC, estimationIMDList);
				if (!isSuccessful) {
					return false;
				}
			}
			if (consmpRefIntSclrLookup.isInterval()) {
				boolean isSuccessful = identifyEstimationOnIntervalMC(consumptionRefMC, estimationIMDList);
				if (!isSuccessful) {
					return false;
				}
			}
		} else {
			if (mcToReEstFirstLookup.isScalar()) {
				// Run for Consumption Reference First if Consumption Reference is Scalar
				if (consmpRefIntSclrLookup.isScalar()) {
					boolean isSuccessful = identifyEstimationOnScalarMC(consumptionRefMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
				// Then run for Initiating Measurement Data MC
				if (initiatingMCIntSclrLookup.isScalar()) {
					boolean isSuccessful = identifyEstimationOnScalarMC(initiatingMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
				if (consmpRefIntSclrLookup.isInterval()) {
					boolean isSuccessful = identifyEstimationOnIntervalMC(consumptionRefMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
				if (initiatingMCIntSclrLookup.isInterval()) {
					boolean isSuccessful = identifyEstimationOnIntervalMC(initiatingMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
			} else if (mcToReEstFirstLookup.isInterval()) {
				// Run for Consumption Reference First if MC to Est First is Interval
				// Interval for Consumption Reference
				if (consmpRefIntSclrLookup.isInterval()) {
					boolean isSuccessful = identifyEstimationOnIntervalMC(consumptionRefMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
				// Then Interval for Initiating Measurement Data MC
				if (initiatingMCIntSclrLookup.isInterval()) {
					boolean isSuccessful = identifyEstimationOnIntervalMC(initiatingMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
				// Then Scalar for Consumption Reference
				if (consmpRefIntSclrLookup.isScalar()) {
					boolean isSuccessful = identifyEstimationOnScalarMC(consumptionRefMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
				// Then Scalar for Initiating Measurement Data MC
				if (initiatingMCIntSclrLookup.isScalar()) {
					boolean isSuccessful = identifyEstimationOnScalarMC(initiatingMC, estimationIMDList);
					if (!isSuccessful) {
						return false;
					}
				}
			} else if (mcToReEstFirstLookup.isPrimary()) {
				// Run for Primary First if MC to Est First is Primary
				if (consumpReferenceRelLkp.isPrimary()) {
					// Interval for Consumption Reference
					if (consmpRefIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Consumption Reference
					if (consmpRefIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Interval for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
				} else {
					// Interval for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Interval for Consumption Reference
					if (consmpRefIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Consumption Reference
					if (consmpRefIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
				}
			} else if (mcToReEstFirstLookup.isSecondary()) {
				// Run for Secondary First if MC to Est First is Secondary
				if (consumpReferenceRelLkp.isSecondary()) {
					// Interval for Consumption Reference
					if (consmpRefIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Consumption Reference
					if (consmpRefIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Interval for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
				} else {
					// Interval for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Initiating Measurement Data MC
					if (initiatingMCIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(initiatingMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Interval for Consumption Reference
					if (consmpRefIntSclrLookup.isInterval()) {
						boolean isSuccessful = identifyEstimationOnIntervalMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
					// Then Scalar for Consumption Reference
					if (consmpRefIntSclrLookup.isScalar()) {
						boolean isSuccessful = identifyEstimationOnScalarMC(consumptionRefMC, estimationIMDList);
						if (!isSuccessful) {
							return false;
						}
					}
				}
			}
		}
		// This is also reached when the setting matches none of the four values, in which case
		// nothing was estimated.
		return true;
	}

	/**
	 * @param mcId
	 * @param estimationIMDList
	 *            method to identify any estimation IMD's in the interval measurement collection
	 */
	private boolean identifyEstimationOnIntervalMC(MeasuringComponent mcId,
			List<EstimationIMDData> estimationIMDList) {
		// Periods are processed in list order and the first failure stops the rest. IMDs already
		// created for earlier periods are left for the caller's savepoint to undo.
		for (EstimationIMDData estimationIMDData : estimationIMDList) {
			boolean isSuccessfull = generateEstimationIMDOnIntervalMC(mcId, estimationIMDData);
			if (!isSuccessfull) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param mcId
	 * @param estimationIMDList
	 *            method to identify any estimation IMD's in the Scalar measurement collection
	 */
	private boolean identifyEstimationOnScalarMC(MeasuringComponent mcId,
			List<EstimationIMDData> estimationIMDList) {
		// The MC type's configuration is validated before any period is processed. Each failed
		// check stores a message for the activity log and returns false, so no IMD is created for
		// this MC. The checks require an automatic read method, a re-estimate-on-actuals flag
		// defined on the schema and set to Yes, a non-zero number of hours to estimate, an
		// expected hours value, a non-zero number of hours to wait, and a first daily measurement
		// time.
		MeasuringComponentType mcType = mcId.getMeasuringComponentType();
		// Read the Measuring Component Type's extended data
		BusinessObjectInstance mcTypeBusinessObjectInstance = readMCTypeBusinessObject(mcType);

		ReadMethodLookup readMethodLookup = (ReadMethodLookup) mcTypeBusinessObjectInstance
				.getLookup(GapPeriodConsumptionSyncAlgComp_Impl.READ_METHOD);
		if (!isNull(readMethodLookup) && readMethodLookup.isAutomaticRead()) {
			// Re-Estimate When Actuals Or Corrections Are Received' flag in the Measuring Component Type should be 'Yes'
			SchemaFieldMD reEstimateActualsCorrectionsReceivedMD = mcTypeBusinessObjectInstance
					.getSchemaMD()
					.getFieldNamed(
							GapPeriodConsumptionSyncAlgComp_Impl.RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);

			// A schema without this field fails the same way as a blank or No value.
			if (notNull(reEstimateActualsCorrectionsReceivedMD)) {
				ReEstimateActualsCorrectionsReceivedLookup reEstimateActualsCorrectionsReceivedLookup = (ReEstimateActualsCorrectionsReceivedLookup) mcTypeBusinessObjectInstance
						.getLookup(GapPeriodConsumptionSyncAlgComp_Impl.RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
				if (isNull(reEstimateActualsCorrectionsReceivedLookup)
						|| reEstimateActualsCorrectionsReceivedLookup.isBlankLookupValue()
						|| reEstimateActualsCorrectionsReceivedLookup.isNo()) {
					// if the flag is blank MOL create this message for scalar MC, reestimate activity should fail
					setValidationErrorMessage(MessageRepository.actualsOrCorrectionsInitiateReEstimationIsNotYes(mcType
							.getId()));
					return false;
				}
			} else {
				// The field is not defined on the MC Type's schema
				setValidationErrorMessage(MessageRepository.actualsOrCorrectionsInitiateReEstimationIsNotYes(mcType
						.getId()));
				return false;
			}

			// 'Number of Hours To Estimate' field is not blank
			BigDecimal numberOfHoursToEstimate = mcTypeBusinessObjectInstance
					.getNumber(GapPeriodConsumptionSyncAlgComp_Impl.NUMBER_OF_HOURS_TO_ESTIMATE);
			if (isNull(numberOfHoursToEstimate)) {
				// if the flag is blank MOL create this message for scalar MC, reestimate activity should fail
				setValidationErrorMessage(MessageRepository
						.numberOfHoursToEstimateMissingFromMCTpye(mcType.getId()));
				return false;
			}
			// 'Number of Hours To Estimate' field value should not be 0 (zero)
			else if (numberOfHoursToEstimate.compareTo(BigDecimal.ZERO) == 0) {
				// if the hours is 0 MOL create this message for scalar MC, reestimate activity should fail
				setValidationErrorMessage(MessageRepository.numberOfHoursToEstimateIsZero(mcType.getId()));
				return false;
			}

			// 'Expected Number of Hours Between Measurements' defined on the MC Type is '6, 8, 12, or 24',
			ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBusinessObjectInstance
					.getLookup(GapPeriodConsumptionSyncAlgComp_Impl.EXPECTED_HOURS_BETWEEN_MSRMTS);
			if (isNull(expectedHoursBetweenMeasurementsLookup)
					|| expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
				// if it is not of correct value MOL create this message for scalar MC, reestimate activity should fail
				setValidationErrorMessage(MessageRepository
						.expectedHoursBetweenMeasurementsMissing(mcType.getId()));
				return false;
			} else {
				// Get the Expected Number of Hours Between Measurements from the MC Type
				BigDecimal expectedHoursBetweenMeasurements = null;

				// Maps reads per day to hours per period: four reads give 6, three give 8, two
				// give 12 and one gives 24. Any other lookup value leaves the variable null and
				// fails below.
				if (expectedHoursBetweenMeasurementsLookup.isFourReadsPerDay()) {
					expectedHoursBetweenMeasurements = new BigDecimal(
							GapPeriodConsumptionSyncAlgComp_Impl.SIX);
				}
				if (expectedHoursBetweenMeasurementsLookup.isThreeReadsPerDay()) {
					expectedHoursBetweenMeasurements = new BigDecimal(
							GapPeriodConsumptionSyncAlgComp_Impl.EIGHT);
				}
				if (expectedHoursBetweenMeasurementsLookup.isTwoReadsPerDay()) {
					expectedHoursBetweenMeasurements = new BigDecimal(
							GapPeriodConsumptionSyncAlgComp_Impl.TWELVE);
				}
				if (expectedHoursBetweenMeasurementsLookup.isOneReadsPerDay()) {
					expectedHoursBetweenMeasurements = new BigDecimal(
							GapPeriodConsumptionSyncAlgComp_Impl.TWENTY_FOUR);
				}

				// if it is not of correct value MOL create this message for scalar MC, reestimate activity should fail
				if (isNull(expectedHoursBetweenMeasurements)) {
					setValidationErrorMessage(MessageRepository
							.expectedHoursBetMsrmtsMustBeEvenlyDivisibleInto24());
					return false;
				}

				// 'Number of hours to wait before estimation' defined on the MC Type is not blank
				BigInteger hoursToWaitBeforeEstimation = mcType.getHoursToWaitBeforeEstimation();
				// if it is blank MOL create this message for scalar MC, reestimate activity should fail
				if (isNull(hoursToWaitBeforeEstimation)) {
					setValidationErrorMessage(MessageRepository
							.numberOfHoursToWaitBeforeEstimateMissingFromMCTpye(mcType.getId()));
					return false;
				} else if (hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0) {
					setValidationErrorMessage(MessageRepository.numberOfHoursToWaitIsZero(mcType.getId()));
					return false;
				}

				// 'First Daily Measurement Time' is not blank
				Time firstDailyMeasurementTime = mcTypeBusinessObjectInstance
						.getTime(GapPeriodConsumptionSyncAlgComp_Impl.FIRST_DAILY_MSRMT_TIME);
				if (isNull(firstDailyMeasurementTime)) {
					// if Invalid configuration of Measuring Component type MOL create this message for scalar MC,
					// reestimate activity should fail
					setValidationErrorMessage(MessageRepository
							.firstDailyMeasurementTimeMissing(mcType.getId()));
					return false;
				}
				// 'Early Reading Threshold' defaults to zero when blank
				TimeInterval earlyMeasurementThreshold = mcTypeBusinessObjectInstance
						.getTimeInterval(GapPeriodConsumptionSyncAlgComp_Impl.EARLY_MSRMT_THRESHOLD);
				if (isNull(earlyMeasurementThreshold)) {
					earlyMeasurementThreshold = TimeInterval.ZERO;
				}

				// 'Late Reading Threshold' defaults to zero when blank
				TimeInterval lateMeasurementThreshold = mcTypeBusinessObjectInstance
						.getTimeInterval(GapPeriodConsumptionSyncAlgComp_Impl.LATE_MSRMT_THRESHOLD);
				if (isNull(lateMeasurementThreshold)) {
					lateMeasurementThreshold = TimeInterval.ZERO;
				}

				// Date times handed to the seeder for another MC do not apply to this one
				this.createdEstimationIMDDateTimeList.clear();
				// Iterate thru the estimation IMDs
				for (EstimationIMDData estimationIMDData : estimationIMDList) {
					// The validated settings are the same for every period, so they are read once
					// per MC.
					boolean isSuccessful = generateEstimationIMDOnScalarMC(mcId, estimationIMDData,
							expectedHoursBetweenMeasurements, firstDailyMeasurementTime,
							earlyMeasurementThreshold, lateMeasurementThreshold);
					if (!isSuccessful) {
						return false;
					}
				}
			}
		} else {
			// if the Read Method is not automatic MOL create this message for scalar MC, reestimate activity should
			// fail
			setValidationErrorMessage(MessageRepository.readMethodIsNotAutomatic(mcType.getId()));
			return false;
		}
		return true;
	}

	/**
	 * @param mcId
	 * @param estimationIMDData
	 */
	private boolean generateEstimationIMDOnIntervalMC(MeasuringComponent mcId,
			EstimationIMDData estimationIMDData) {
		// No measurement group unless measurements are retrieved
		COTSInstanceNode adjustedMsrmtGroup = null;
		List<IntervalConsumptionData> adjustedMeasurementList;

		// Search non - final IMDs
		Bool isNonFinalIMDExist = searchNonFinalIntervalIMDs(mcId, estimationIMDData.getFromDateTime(),
				estimationIMDData.getToDateTime());
		// A non-final IMD that overlaps the period makes the period fail.
		// searchNonFinalIntervalIMDs has already added the error entry for it.
		if (notNull(isNonFinalIMDExist) && isNonFinalIMDExist.isTrue()) {
			return false;
		} else {
			// Get Adjusted Interval Measurement list
			adjustedMeasurementList = retrieveIntervalMeasurementsAndPadMissingInterval(mcId,
					estimationIMDData.getFromDateTime(), estimationIMDData.getToDateTime());
			// Prepare the measurements group for estimation IMD if there is measurement list exists and MC is Interval
			if (notNull(adjustedMeasurementList) && (!adjustedMeasurementList.isEmpty())) {
				adjustedMsrmtGroup = adjustAndprepareMeasurementDataListNode(adjustedMeasurementList);
			}
		}
		// Create estimation IMD
		return createIntervalEstimationIMDs(mcId, adjustedMsrmtGroup, estimationIMDData);
	}

	/**
	 * @param mcId
	 * @param estimationIMDData
	 * @param expectedHoursBetweenMeasurements
	 * @param firstDailyMeasurementTime
	 * @param earlyMeasurementThreshold
	 * @param lateMeasurementThreshold
	 */
	private boolean generateEstimationIMDOnScalarMC(MeasuringComponent mcId, EstimationIMDData estimationIMDData,
			BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime,
			TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {

		/*
		 * Find the missing period measurements between the adjusted from and to date times, and the existing
		 * measurements in the period, then create an estimation IMD for each of them
		 */
		// Get the adjusted period date time for from
		DateTime periodDttmForEstFromDttm = retrievePeriodMeasurementDateTime(
				estimationIMDData.getFromDateTime(), mcId, expectedHoursBetweenMeasurements,
				firstDailyMeasurementTime, earlyMeasurementThreshold, lateMeasurementThreshold);
		// Get the adjusted period date time for to
		DateTime periodDttmForEstToDttm = retrievePeriodMeasurementDateTime(estimationIMDData.getToDateTime(),
				mcId, expectedHoursBetweenMeasurements, firstDailyMeasurementTime, earlyMeasurementThreshold,
				lateMeasurementThreshold);

		// The calculator works on the period date times that the raw from and to map to. The
		// search for existing measurements below uses the raw from and to.
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = identifyGaps(periodDttmForEstFromDttm,
				periodDttmForEstToDttm, mcId, expectedHoursBetweenMeasurements, firstDailyMeasurementTime,
				earlyMeasurementThreshold, lateMeasurementThreshold);
		// Search the Measurement set for above time period
		List<DateTime> measurementRows = retrieveScalarMeasurements(mcId, estimationIMDData.getFromDateTime(),
				estimationIMDData.getToDateTime());
		// None Missing dates so nothing to process, ignore further processing
		if (((isNull(output) || isNull(output.getMissingMeasurementList())) || output
				.getMissingMeasurementList().isEmpty())
				&& ((isNull(measurementRows) || measurementRows.isEmpty()))) {
			return true;
		}
		else {
			// Existing estimated measurements are replaced. A non-final IMD covering any of them
			// fails the period; otherwise they are marked Do Not Use before the new IMDs are
			// created. The savepoint undoes the marking if a later step fails.
			if (notNull(measurementRows) && (!measurementRows.isEmpty())) {
				// Search for non final Estimation IMDS
				Bool isNonFinalIMDExist = searchNonFinalScalarIMDs(mcId, measurementRows);
				if (notNull(isNonFinalIMDExist) && isNonFinalIMDExist.isTrue()) {
					return false;
				}
				// Set the existing measurements as 'Do not Use'
				setMeasurementsAsDoNotUse(mcId, measurementRows);
			} else {
				// An empty list is created so the gaps can still be appended when no existing
				// measurement matched.
				measurementRows = new ArrayList<DateTime>();
			}

			if (notNull(output) && notNull(output.getMissingMeasurementList())
					&& (!output.getMissingMeasurementList().isEmpty())) {
				// Gaps and existing measurement date times are combined and sorted so the IMDs are
				// created oldest first.
				measurementRows.addAll(output.getMissingMeasurementList());

				Collections.sort(measurementRows);
			}
			return createScalarEstimationIMDs(mcId, measurementRows);
		}
	}

	/**
	 * @param measrComp
	 * @param startDateTime
	 * @param endDateTime
	 * @return the measurement date times in the period with an estimated condition that are in use
	 */
	private List<DateTime> retrieveScalarMeasurements(MeasuringComponent measrComp, DateTime startDateTime,
			DateTime endDateTime) {
		// Matches measurements whose span, from the previous measurement date time exclusive to
		// the measurement date time inclusive, touches the period from start exclusive to end
		// inclusive. A measurement without a previous date time must fall within the period.
		// Otherwise it matches when its previous date time lies strictly inside, its own date time
		// falls within the period, or it spans the whole period. Example: for start 00:00 and end
		// 12:00, a measurement at 18:00 with previous 06:00 matches, one at 12:00 with no previous
		// matches, and one at 00:00 with no previous does not.
		StringBuilder hibernateQuery = new StringBuilder();
		hibernateQuery.append(" from Measurement msrmt where msrmt.id.measuringComponent = :mc ");
		hibernateQuery
				.append(" and ( (msrmt.previousMeasurementDateTime is null and (msrmt.id.measurementDateTime > :startDateTime and msrmt.id.measurementDateTime <= :endDateTime)) ");
		hibernateQuery
				.append(" or ( (msrmt.previousMeasurementDateTime > :startDateTime  and msrmt.previousMeasurementDateTime < :endDateTime) ");
		hibernateQuery
				.append(" or (msrmt.id.measurementDateTime > :startDateTime and msrmt.id.measurementDateTime <= :endDateTime)  ");
		hibernateQuery
				.append(" OR    (msrmt.previousMeasurementDateTime  <= :startDateTime  AND  msrmt.id.measurementDateTime > :endDateTime )  )  )  ");
		// Only conditions inside the estimated range, with both bounds included, are matched, and
		// measurements already marked Do Not Use are never returned. The bounds are bound as
		// string values of measurementCondition.
		hibernateQuery
				.append(" and msrmt.measurementCondition >= :bottomRangeCondition and msrmt.measurementCondition <= :topRangeCondition  ");
		hibernateQuery.append(" and msrmt.useMeasurement != :doNotUse ");

		Query<DateTime> measurementQuery = createQuery(hibernateQuery.toString(), getClass().getName());

		measurementQuery.bindEntity("mc", measrComp);
		measurementQuery.bindDateTime("startDateTime", startDateTime);
		measurementQuery.bindDateTime("endDateTime", endDateTime);
		measurementQuery.bindStringProperty("bottomRangeCondition",
				Measurement.properties.measurementCondition, getConditionBottomRangeForEstimated());
		measurementQuery.bindStringProperty("topRangeCondition",
				Measurement.properties.measurementCondition, getConditionTopRangeForEstimated());
		measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		measurementQuery.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
		// Ascending order lets the caller pass the rows on in date order.
		measurementQuery.orderBy("measurementDateTime");
		return measurementQuery.list();
	}

	/**
	 * @param inputDateTime
	 * @param mcId
	 * @param expectedHoursBetweenMeasurements
	 * @param firstDailyMeasurementTime
	 * @param earlyMeasurementThreshold
	 * @param lateMeasurementThreshold
	 * @return the period measurement date time for the input date time
	 */
	private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime, MeasuringComponent mcId,
			BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime,
			TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setMeasuringComponent(mcId);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);

		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();
		return calculator.retrievePeriodMeasurementDateTime(inputData);
	}

	/**
	 * Method identifyGaps uses the scalar adjusted period date time calculator to find the missing measurements
	 * between the given date times
	 * 
	 * @param adjustedLatestMeasurementDateTime
	 * @param estimateEndDateTime
	 * @param mcId
	 * @param expectedHoursBetweenMeasurements
	 *            (Number of hours per period value: 6, 8, 12, 24 as defined in MeasuringComponentType)
	 * @param firstDailyMeasurementTime
	 * @param earlyMeasurementThreshold
	 * @param lateMeasurementThreshold
	 * @return the calculator output holding the missing measurement list
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGaps(
			DateTime adjustedLatestMeasurementDateTime, DateTime estimateEndDateTime,
			MeasuringComponent mcId, BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime,
			TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasuringComponent(mcId);
		inputData.setStartDateTime(adjustedLatestMeasurementDateTime);
		inputData.setEndDateTime(estimateEndDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();
		return calculator.identifyGaps(inputData);
	}

	/**
	 * @param measurementList
	 * @return the measurement group for the estimation IMD
	 */
	private COTSInstanceNode adjustAndprepareMeasurementDataListNode(
			List<IntervalConsumptionData> measurementList) {
		// Builds the msrs group of a D1-CommonVEEIMD data area. Sequences start at 1 and go up by
		// one per interval.
		BigDecimal sequence = BigDecimal.ONE;
		DataAreaInstance daInstance = DataAreaInstance
				.create(GapPeriodConsumptionSyncAlgComp_Impl.DATA_AREA_NAME);
		COTSInstanceNode msrmtGroup = daInstance.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_GROUP);
		COTSInstanceList msrmtListNode = msrmtGroup.getList(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_LIST);

		// Null when the activity type leaves the field blank, in which case every interval outside
		// the estimated range is kept unchanged.
		BigDecimal minimumConditionToPreserveMeasurement = getMinimumConditionToPreserveMeasurement();

		BigDecimal conditionBottomRangeForEstimated = new BigDecimal(getConditionBottomRangeForEstimated());
		BigDecimal conditionTopRangeForEstimated = new BigDecimal(getConditionTopRangeForEstimated());
		for (IntervalConsumptionData currentMeasurement : measurementList) {
			COTSInstanceListNode msrmtNode = msrmtListNode.newChild();

			msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_SEQ, sequence);
			sequence = sequence.add(BigDecimal.ONE);

			msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_DTTM,
					currentMeasurement.getDateTime());

			// Each condition must parse as a number, or this throws NumberFormatException.
			BigDecimal msrmtCondition = new BigDecimal(currentMeasurement.getCondition());

			// If the measurement condition is within the range defined on the MC Type as Estimation
			if ((msrmtCondition.compareTo(conditionBottomRangeForEstimated) >= 0)
					&& (msrmtCondition.compareTo(conditionTopRangeForEstimated) <= 0)) {
				// Set the Missing measurement
				msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_FINAL_CONDITION,
						new ExtendedLookupValue_Id(this.extLookupBOId,
								getConditionForMissingMeasurement()));
				msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_VALUE, BigDecimal.ZERO);
			} else {
				if (notNull(minimumConditionToPreserveMeasurement)) {
					// If measurement's condition is above the condition specified for minimum condition to preserve
					if ((msrmtCondition.compareTo(minimumConditionToPreserveMeasurement) >= 0)) {
						// Keep the measurement's condition and consumption value as is
						msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_FINAL_CONDITION,
								new ExtendedLookupValue_Id(this.extLookupBOId, currentMeasurement.getCondition()));
						msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_VALUE,
								currentMeasurement.getConsumptionAmount());
					} else {
						// Set the Missing measurement
						msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_FINAL_CONDITION,
								new ExtendedLookupValue_Id(this.extLookupBOId,
										getConditionForMissingMeasurement()));
						msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_VALUE, BigDecimal.ZERO);
					}
				}
				// minimum condition is not defined, so use as is
				else {
					// Keep the measurement's condition and consumption value as is
					msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_FINAL_CONDITION,
							new ExtendedLookupValue_Id(this.extLookupBOId, currentMeasurement.getCondition()));
					msrmtNode.set(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_VALUE,
							currentMeasurement.getConsumptionAmount());
				}
			}
		}
		return msrmtGroup;
	}

	/**
	 * @param initiatingIMDsMCType
	 * @return the MC Type's business object instance
	 */
	private BusinessObjectInstance readMCTypeBusinessObject(
			MeasuringComponentType initiatingIMDsMCType) {
		// The MC type is read through its own BO so fields such as read method and thresholds are
		// available.
		BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance
				.create(initiatingIMDsMCType.getBusinessObject().getId().getIdValue());
		mcTypeBusinessObjectInstance.set(
				GapPeriodConsumptionSyncAlgComp_Impl.MEASURING_COMPONENT_TYPE,
				initiatingIMDsMCType.getId().getIdValue());

		mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);

		return mcTypeBusinessObjectInstance;
	}

	/**
	 * @param mcId
	 * @param adjustedMsrmtGroup
	 * @param estimationIMDData
	 */
	private boolean createIntervalEstimationIMDs(MeasuringComponent mcId,
			COTSInstanceNode adjustedMsrmtGroup, EstimationIMDData estimationIMDData) {
		// There are three outcomes. If the seeder BO is unchanged after add, the period fails. If
		// the IMD does not reach a finalized status, the period fails, and its trace, first VEE
		// exception and error are copied into a new list entry. Otherwise a success entry is added
		// and message 11726 is logged on the activity. An ApplicationError from any step becomes a
		// failure entry for the whole period.
		try {
			BusinessObjectInstance imdSeederBOInstance = createIMDSeederForInterval(mcId, adjustedMsrmtGroup,
					estimationIMDData);
			String imdBOStr = imdSeederBOInstance
					.getString(GapPeriodConsumptionSyncAlgComp_Impl.BUSINESS_OBJECT);
			BusinessObject imdBO = (BusinessObject) new BusinessObject_Id(imdBOStr).getEntity();
			COTSInstanceNode newIMDPreVEEGroup = imdSeederBOInstance
					.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.PREE_VEE_GROUP);
			String estimationIMDId = imdSeederBOInstance
					.getString(GapPeriodConsumptionSyncAlgComp_Impl.IMD_NODE);

			// If the bo node still holds the seeder BO after add, the creation is treated as
			// failed, and the error details come from the new IMD's log.
			if (imdBOStr.equals(this.getImdSeederBusinessObject())) {
				// Add new element into estimation IMD list
				COTSInstanceListNode estimationIMD = this.estimationIMDsList.newChild();
				populateEstimationIMDErrorInfoUsingIMDLog(mcId, estimationIMDId, estimationIMD,
						newIMDPreVEEGroup, null);
				return false;
			} else {
				/*
				 * If the IMD status is not in Final state, transition to final state
				 */
				String boStatus = imdSeederBOInstance
						.getString(GapPeriodConsumptionSyncAlgComp_Impl.BO_STATUS_NODE);
				String newBOStatus = performTransitionForMonitoredStatus(estimationIMDId, imdBO, boStatus);
				BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(
						imdBO.getLifecycleBusinessObjectId(), newBOStatus, true);
				// Fetch the status
				String optionValue = BusinessObjectDispatcher.getStatusOption(imdBO, bosCode,
						BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
				// Only a status whose STATE_CONDITION option equals D1CP, ignoring case, counts as
				// finalized. A status with no such option fails.
				if ((isNull(optionValue) || !optionValue
						.equalsIgnoreCase(GapPeriodConsumptionSyncAlgComp_Impl.BO_STATE_OPTION_VALUE_FOR_IMD_FINALIZED))) {
					// If IMD is not in Final state, log the error message
					COTSInstanceListNode estimationIMDListNode = this.estimationIMDsList.newChild();
					/*
					 * If the IMD is created with trace on copy the trace on to Re Estimate activity
					 */
					populateTraceData(estimationIMDId, imdBO, estimationIMDListNode);

					// Populate VEE exceptions List
					VeeException veeException = populateVEEExceptionList(estimationIMDId, estimationIMDListNode,
							bosCode);
					populateEstimationIMDErrorInfoUsingIMDLog(mcId, estimationIMDId, estimationIMDListNode,
							newIMDPreVEEGroup, veeException);
					return false;
				}
			}

			addMOLogEntry(11726, estimationIMDId, LogEntryTypeLookup.constants.CREATED);

			// Prepare the estimation IMD List and update the Activity Document
			populateEstimationIMDListAndUpdateActivity(mcId, imdSeederBOInstance);
			// Re read the BO
			this.readActivityBO = Bool.TRUE;
			return true;

		} catch (ApplicationError ae) {
			// The server message's category, number and parameters go into the entry whose
			// endDateTime equals the period's end, or into a new entry.
			BigDecimal messageCategory = new BigDecimal(ae.getServerMessage().getCategory());
			BigDecimal messageNumber = new BigDecimal(ae.getServerMessage().getNumber());
			MessageParameters msgParameters = ae.getServerMessage().getMessageParameters();
			populateEstimationIMDErrorInfoUsingServerMessage(mcId, estimationIMDData.getFromDateTime(),
					estimationIMDData.getToDateTime(), messageCategory, messageNumber, msgParameters);
			return false;
		}
	}

	/**
	 * @param mcId
	 * @param measurementRows
	 */
	private boolean createScalarEstimationIMDs(MeasuringComponent mcId, List<DateTime> measurementRows) {
		// Creates one IMD per date time in list order, and the first failure stops the loop.
		// Entries are looked up by endDateTime, so a date time already recorded, for example by
		// searchNonFinalScalarIMDs, is updated rather than listed twice.
		DateTime currentMsrmtDateTime = null;
		try {
			for (DateTime msrmtRow : measurementRows) {
				// Held outside the loop so the catch block can report the date time being
				// processed.
				currentMsrmtDateTime = msrmtRow;
				// Check if this date time is processed in current iteration for this MC
				if (!this.createdEstimationIMDDateTimeList.contains(currentMsrmtDateTime)) {
					this.createdEstimationIMDDateTimeList.add(currentMsrmtDateTime);
				} else {
					continue;
				}
				BusinessObjectInstance imdSeederBOInstance = createIMDSeederForScalar(mcId, currentMsrmtDateTime);
				String imdBOStr = imdSeederBOInstance
						.getString(GapPeriodConsumptionSyncAlgComp_Impl.BUSINESS_OBJECT);
				BusinessObject imdBO = (BusinessObject) new BusinessObject_Id(imdBOStr).getEntity();
				COTSInstanceNode newIMDPreVEEGroup = imdSeederBOInstance
						.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.PREE_VEE_GROUP);
				String estimationIMDId = imdSeederBOInstance
						.getString(GapPeriodConsumptionSyncAlgComp_Impl.IMD_NODE);

				if (imdBOStr.equals(this.getImdSeederBusinessObject())) {
					// Add new element into estimation IMD list if it does not exists
					COTSInstanceListNode estimationIMD = this.estimationIMDsList
							.getElementWhere("[endDateTime='"
									+ newIMDPreVEEGroup
											.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.END_DTTM_NODE)
									+ "']");
					if (isNull(estimationIMD)) {
						estimationIMD = this.estimationIMDsList.newChild();
					}
					populateEstimationIMDErrorInfoUsingIMDLog(mcId, estimationIMDId, estimationIMD,
							newIMDPreVEEGroup, null);
					return false;
				} else {
					/*
					 * If the IMD status is not in Final state, transition to final state
					 */
					String boStatus = imdSeederBOInstance
							.getString(GapPeriodConsumptionSyncAlgComp_Impl.BO_STATUS_NODE);
					String newBOStatus = performTransitionForMonitoredStatus(estimationIMDId, imdBO, boStatus);
					BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(
							imdBO.getLifecycleBusinessObjectId(), newBOStatus, true);
					// Fetch the status
					String optionValue = BusinessObjectDispatcher.getStatusOption(imdBO, bosCode,
							BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
					if ((isNull(optionValue) || !optionValue
							.equalsIgnoreCase(GapPeriodConsumptionSyncAlgComp_Impl.BO_STATE_OPTION_VALUE_FOR_IMD_FINALIZED))) {
						// If IMD is not in Final state, log the error message
						// Add new element into estimation IMD list if it does not exists
						COTSInstanceListNode estimationIMDListNode = this.estimationIMDsList
								.getElementWhere("[endDateTime='"
										+ newIMDPreVEEGroup
												.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.END_DTTM_NODE)
										+ "']");
						if (isNull(estimationIMDListNode)) {
							estimationIMDListNode = this.estimationIMDsList.newChild();
						}
						/*
						 * If the IMD is created with trace on copy the trace on to Re Estimate activity
						 */
						populateTraceData(estimationIMDId, imdBO, estimationIMDListNode);

						// Populate VEE exceptions List
						VeeException veeException = populateVEEExceptionList(estimationIMDId,
								estimationIMDListNode, bosCode);
						populateEstimationIMDErrorInfoUsingIMDLog(mcId, estimationIMDId,
								estimationIMDListNode, newIMDPreVEEGroup, veeException);
						return false;
					}
				}
				addMOLogEntry(11726, estimationIMDId, LogEntryTypeLookup.constants.CREATED);
				// Prepare the estimation IMD List and update the Activity Document
				populateEstimationIMDListAndUpdateActivity(mcId, imdSeederBOInstance);
				// Re read the BO
				this.readActivityBO = Bool.TRUE;

			}
			return true;
		} catch (ApplicationError ae) {
			BigDecimal messageCategory = new BigDecimal(ae.getServerMessage().getCategory());
			BigDecimal messageNumber = new BigDecimal(ae.getServerMessage().getNumber());
			MessageParameters msgParameters = ae.getServerMessage().getMessageParameters();

			// The start is left null because a scalar IMD is identified by its end date time
			// alone.
			populateEstimationIMDErrorInfoUsingServerMessage(mcId, null, currentMsrmtDateTime, messageCategory,
					messageNumber, msgParameters);
			return false;
		}
	}

	/**
	 * @param mcId
	 * @param adjustedMsrmtGroup
	 * @param estimationIMDData
	 */
	private BusinessObjectInstance createIMDSeederForInterval(MeasuringComponent mcId,
			COTSInstanceNode adjustedMsrmtGroup, EstimationIMDData estimationIMDData) {
		// Create a BO Instance for type of the Seeder BO
		BusinessObjectInstance imdSeederBOInstance = BusinessObjectInstance.create(getImdSeederBusinessObject());
		// The seeder BO is both the instance's schema and the value of its bo node.
		// createIntervalEstimationIMDs compares that node after add to detect a failed creation.
		imdSeederBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.BUSINESS_OBJECT,
				getImdSeederBusinessObject());
		imdSeederBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.TRACE_FLG_NODE, this.traceOnFlag);

		// Get the lookup value for Data Source on the activity
		DataSrcLookup dataSrcLookup = getDataSourceValueforManualIMD();
		if (notNull(dataSrcLookup)) {
			imdSeederBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.DATA_SOURCE, dataSrcLookup);
		}

		COTSInstanceNode preVEEGroup = imdSeederBOInstance
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.PREE_VEE_GROUP);

		// Populate the data for MC Id, Start Date Time, End Date Time on New IMD Seeder BO
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MC_ID_NODE, mcId);
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.IMD_TYPE_NODE,
				ImdTypeLookup.constants.ESTIMATION);
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.START_DTTM_NODE,
				estimationIMDData.getFromDateTime());
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.END_DTTM_NODE,
				estimationIMDData.getToDateTime());
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.IN_SHIFT_NODE,
				IncomingDataShiftLookup.constants.NOT_SHIFTED);

		// Set the adjusted measurement group node
		COTSInstanceNode msrmtGroup = preVEEGroup
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.MSRMT_GROUP);
		// Moves the prepared intervals into the preVEE msrs group as XML elements, so
		// adjustedMsrmtGroup must be non-null here.
		msrmtGroup.getElement().setContent(adjustedMsrmtGroup.getElement().elements());

		/*
		 * Set the Following 'Allow Non Zero Intervals' = Yes, 'Disable Re Estimation' = Yes, 'Is Shift Corrected Start
		 * End' = Yes, 'Is Shift Corrected Intervals' = Yes, 'Is TimeZone Converted = Yes
		 */
		COTSInstanceNode processDataGroup = imdSeederBOInstance
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.PROCESS_DATA_GROUP);
		processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.ALLOW_NON_ZERO_INTERVALS,
				AllowNonZeroIntervalsForEstimateLookup.constants.YES);
		processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.DISABLE_RE_ESTIMATE,
				DisableReEstimateLookup.constants.YES);
		// The time zone flag is set only when the process data schema defines the field.
		if (notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG))) {
			processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.TIME_ZONE_CONVERTED_FLG,
					TimeZoneConvertedLookup.constants.YES);
		}
		processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.START_END_SHIFT_CORRECTED,
				StartEndShiftCorrectedLookup.constants.YES);
		processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.INTERVALS_SHIFT_CORRECTED,
				IntervalsShiftCorrectedLookup.constants.YES);

		// Adding the seeder creates the IMD. The returned instance carries the IMD ID, business
		// object and status that the caller reads afterwards.
		imdSeederBOInstance = BusinessObjectDispatcher.add(imdSeederBOInstance);

		if (logger.isDebugEnabled()) {
			logger.debug("Estimation IMD Created for MC " + mcId + "  from: "
					+ estimationIMDData.getFromDateTime() + " : " + estimationIMDData.getToDateTime());
		}
		return imdSeederBOInstance;
	}

	/**
	 * @param mcId
	 * @param msrmtDateTime
	 */
	private BusinessObjectInstance createIMDSeederForScalar(MeasuringComponent mcId, DateTime msrmtDateTime) {
		// Create a BO Instance for type of the Seeder BO
		BusinessObjectInstance imdSeederBOInstance = BusinessObjectInstance.create(getImdSeederBusinessObject());
		imdSeederBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.BUSINESS_OBJECT,
				getImdSeederBusinessObject());
		imdSeederBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.TRACE_FLG_NODE, this.traceOnFlag);

		// Get the lookup value for Data Source on the activity
		DataSrcLookup dataSrcLookup = getDataSourceValueforManualIMD();
		if (notNull(dataSrcLookup)) {
			imdSeederBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.DATA_SOURCE, dataSrcLookup);
		}

		COTSInstanceNode preVEEGroup = imdSeederBOInstance
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.PREE_VEE_GROUP);

		// Populate the data for MC Id and End Date Time on New IMD Seeder BO
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MC_ID_NODE, mcId);
		// A scalar IMD gets only an end date time, with no start and no Allow Non Zero Intervals
		// flag.
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.END_DTTM_NODE, msrmtDateTime);
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.IMD_TYPE_NODE,
				ImdTypeLookup.constants.ESTIMATION);
		preVEEGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.IN_SHIFT_NODE,
				IncomingDataShiftLookup.constants.NOT_SHIFTED);

		/*
		 * Set the Following 'Disable Re Estimation' = Yes, 'Is Shift Corrected Start End' = Yes, 'Is Shift Corrected
		 * Intervals' = Yes, 'Is TimeZone Converted = Yes
		 */
		COTSInstanceNode processDataGroup = imdSeederBOInstance
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.PROCESS_DATA_GROUP);
		processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.DISABLE_RE_ESTIMATE,
				DisableReEstimateLookup.constants.YES);
		// The time zone flag is set only when the process data schema defines the field.
		if (notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG))) {
			processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.TIME_ZONE_CONVERTED_FLG,
					TimeZoneConvertedLookup.constants.YES);
		}
		processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.START_END_SHIFT_CORRECTED,
				StartEndShiftCorrectedLookup.constants.YES);
		processDataGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.INTERVALS_SHIFT_CORRECTED,
				IntervalsShiftCorrectedLookup.constants.YES);

		imdSeederBOInstance = BusinessObjectDispatcher.add(imdSeederBOInstance);

		if (logger.isDebugEnabled()) {
			logger.debug("Estimation IMD Created for MC " + mcId + "  on: " + msrmtDateTime);
		}
		return imdSeederBOInstance;
	}

	/**
	 * Adds a successful entry for the created estimation IMD to the activity's estimation IMD list
	 * 
	 * @param mcId
	 * @param estimationIMDBOInstance
	 */
	private void populateEstimationIMDListAndUpdateActivity(MeasuringComponent mcId,
			BusinessObjectInstance estimationIMDBOInstance) {
		COTSInstanceListNode estimationIMDList = this.estimationIMDsList.newChild();
		estimationIMDList.set(GapPeriodConsumptionSyncAlgComp_Impl.MEASURING_COMPONENT_ID,
				mcId.getId().getIdValue());
		estimationIMDList.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_START_DTTM_NODE,
				estimationIMDBOInstance
						.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.FROM_DATE_TIME));
		estimationIMDList.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_START_DTTM_NODE,
				estimationIMDBOInstance
						.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.FROM_DATE_TIME));
		estimationIMDList.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_END_DTTM_NODE,
				estimationIMDBOInstance.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.TO_DATE_TIME));
		estimationIMDList.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_SUCCESSFULL_NODE,
				SuccessfulLookup.constants.YES);
	}

	/**
	 * @param measrComp
	 * @param measurementRows
	 */
	private void setMeasurementsAsDoNotUse(MeasuringComponent measrComp, List<DateTime> measurementRows) {
		// The rows come from retrieveScalarMeasurements, so each date time names an existing
		// measurement of this MC.
		for (DateTime msrmtRow : measurementRows) {
			DateTime msrmtDateTime = msrmtRow;
			Measurement measurement = (Measurement) new Measurement_Id(measrComp, msrmtDateTime).getEntity();
			Measurement_DTO msrmtDTO = measurement.getDTO();
			msrmtDTO.setUseMeasurement(UseMeasurementLookup.constants.DO_NOT_USE);
			measurement.setDTO(msrmtDTO);
		}
	}

	/**
	 * @param estimationIMDList
	 * @param initiatingIMD
	 */
	private void mergeInitiatingIMDs(List<EstimationIMDData> estimationIMDList, EstimationIMDData initiatingIMD) {
		// The loop stops at the first entry for which compareAndUpdateEstimationIMDs returns
		// FALSE. That happens when the initiating period was merged into or already lies inside
		// that entry. The initiating IMD is appended only when every entry returned TRUE, that is,
		// when its period lies wholly before or wholly after each of them or their MC type or
		// relationship differs. Example: with one entry of 00:00–06:00, an
		// initiating 04:00–10:00 extends it to 00:00–10:00, and a later 11:00–12:00 is appended as
		// a new entry.
		Bool addNewEstimationIMD = Bool.FALSE;
		if (!isNull(estimationIMDList) && (estimationIMDList.size() != 0)) {
			for (EstimationIMDData estimationIMD : estimationIMDList) {
				// Compare the initiating IMD with the estimation IMD and merge when they overlap
				addNewEstimationIMD = compareAndUpdateEstimationIMDs(estimationIMD, initiatingIMD);
				// Stop at the first estimation IMD that does not call for a new entry
				if (addNewEstimationIMD.isFalse()) {
					break;
				}
			}
		} else {
			// Since it is the first basically add it to the list
			addNewEstimationIMD = Bool.TRUE;
		}

		// Not merged into an existing estimation IMD, add it to the list
		if (addNewEstimationIMD.isTrue()) {
			estimationIMDList.add(initiatingIMD);
		}
	}

	/**
	 * @param initiatingIMD
	 * @param syncStartDateTime
	 * @param syncEndDateTime
	 * @return the estimation IMD data for the initiating IMD
	 */
	private EstimationIMDData getEstimationIMDDataObj(InitialMeasurementData initiatingIMD,
			DateTime syncStartDateTime, DateTime syncEndDateTime) {
		EstimationIMDData newEstimationIMD = EstimationIMDData.Factory.newInstance();

		newEstimationIMD.setInitialMeasurementData(initiatingIMD);
		newEstimationIMD.setFromDateTime(syncStartDateTime);
		newEstimationIMD.setToDateTime(syncEndDateTime);

		return newEstimationIMD;
	}

	/**
	 * method to compare with Estimation IMDs and update when needed
	 * 
	 * @param estimationIMD
	 * @param initiatingIMD
	 */
	private Bool compareAndUpdateEstimationIMDs(EstimationIMDData estimationIMD, EstimationIMDData initiatingIMD) {
		// Returns FALSE only when both MCs share the MC type and the consumption reference
		// relationship and the two periods overlap or touch. Every other case returns TRUE.
		Bool checkNext = Bool.TRUE;
		Bool addNewEstimationIMD = Bool.TRUE;

		MeasuringComponent estimationIMDMC = (MeasuringComponent) estimationIMD.getInitialMeasurementData()
				.getMeasuringComponentId().getEntity();
		MeasuringComponent initiatingIMDMC = (MeasuringComponent) initiatingIMD.getInitialMeasurementData()
				.getMeasuringComponentId().getEntity();

		// Compare MC Type
		if (!initiatingIMDMC.getMeasuringComponentType().getId().getIdValue()
				.equals(estimationIMDMC.getMeasuringComponentType().getId().getIdValue())) {
			checkNext = Bool.FALSE;
		}

		if (checkNext.isTrue()) {
			// Check for Consumption Reference Relation in them
			checkNext = checkConsumptionReferenceRelationship(estimationIMDMC, initiatingIMDMC);
		}

		if (checkNext.isTrue()) {
			addNewEstimationIMD = addOrUpdateEstimationIMD(estimationIMD, initiatingIMD);
		}
		return addNewEstimationIMD;
	}

	/**
	 * @param estimationIMD
	 * @param initiatingIMD
	 */
	private Bool addOrUpdateEstimationIMD(EstimationIMDData estimationIMD, EstimationIMDData initiatingIMD) {
		// Boundaries that touch count as overlap. When the initiating period starts at or after
		// the entry's start, there are three cases. If it also starts no later than the entry's
		// end and ends at or after it, the entry's end moves out. If it lies inside the entry,
		// nothing changes. If it starts after the entry's end, TRUE is returned. When it starts
		// before the entry's start, there are also three cases. If it ends inside the entry, the
		// entry's start moves back. If it ends after the entry's end, the entry takes both ends.
		// If it ends before the entry's start, TRUE is returned. Example: entry 06:00–12:00 and
		// initiating 02:00–06:00 give 02:00–12:00 with FALSE.
		Bool addNewEstimationIMD = Bool.FALSE;
		// MC Type and relationship are same, so check for time to merge into existing one
		if (initiatingIMD.getFromDateTime().isSameOrAfter(estimationIMD.getFromDateTime())) {
			// Overlap with higher date time IMD to lower date time IMD need to merge
			if (initiatingIMD.getFromDateTime().isSameOrBefore(estimationIMD.getToDateTime())
					&& initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getToDateTime())) {
				// Merge higher date time IMD into lower date time IMD
				estimationIMD.setToDateTime(initiatingIMD.getToDateTime());
			}
			// Need to add new Estimation IMD
			if (initiatingIMD.getFromDateTime().isAfter(estimationIMD.getToDateTime())) {
				addNewEstimationIMD = Bool.TRUE;
			}
		}
		if (initiatingIMD.getFromDateTime().isBefore(estimationIMD.getFromDateTime())) {
			// Overlap with higher date time IMD to lower date time IMD need to merge
			if (initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getFromDateTime())
					&& initiatingIMD.getToDateTime().isSameOrBefore(estimationIMD.getToDateTime())) {
				// Merge the lower date time into higher date time IMD
				estimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());
			}
			if (initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getFromDateTime())
					&& initiatingIMD.getToDateTime().isAfter(estimationIMD.getToDateTime())) {
				// Merge the lower date time into higher date time IMD
				estimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());
				// Merge of higher date time IMD into lower date time IMD
				estimationIMD.setToDateTime(initiatingIMD.getToDateTime());
			}

			// New IMD
			if (initiatingIMD.getToDateTime().isBefore(estimationIMD.getFromDateTime())) {
				addNewEstimationIMD = Bool.TRUE;
			}
		}
		return addNewEstimationIMD;
	}

	/**
	 * @return the minimum condition to preserve a measurement from the activity type, or null
	 */
	private BigDecimal getMinimumConditionToPreserveMeasurement() {
		// The activity type is read through its own BO so its extended fields are available.
		ActivityType activityType = (ActivityType) this.boInstance
				.getEntity(GapPeriodConsumptionSyncAlgComp_Impl.ACTIVITY_TYPE, ActivityType.class);

		BusinessObjectInstance activityTypeInstance = BusinessObjectInstance.create(activityType
				.getBusinessObject().getId().getIdValue());

		if (isNull(activityTypeInstance)) {
			return null;
		}
		activityTypeInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.ACTIVITY_TYPE, activityType.getId()
				.getIdValue());
		activityTypeInstance = BusinessObjectDispatcher.read(activityTypeInstance);

		ExtendedLookupValue_Id minimumConditionToPreserveMeasurement = activityTypeInstance
				.getExtendedLookupId(GapPeriodConsumptionSyncAlgComp_Impl.MIN_COND_TO_PRESERVE_MEASUREMENT);

		if (isNull(minimumConditionToPreserveMeasurement)) {
			return null;
		} else {
			// The extended lookup value must parse as a number.
			return new BigDecimal(minimumConditionToPreserveMeasurement.getValue());
		}
	}

	/**
	 * @param imdId
	 * @param imdBO
	 * @param boStatus
	 */
	private String performTransitionForMonitoredStatus(String imdId, BusinessObject imdBO, String boStatus) {
		// Keeps auto-transitioning until the status has a final condition or an auto-transition
		// leaves it unchanged. The second exit ends the loop when no batch is required to leave
		// the state. It returns the last status reached, final or not, and the caller decides
		// success from that status's state condition option.
		String status = boStatus;
		Bool checkNext = Bool.TRUE;
		while (checkNext.isTrue()) {
			BusinessObjectStatus currentStatus = (BusinessObjectStatus) new BusinessObjectStatus_Id(
					imdBO.fetchEffectiveLifeCycleBusinessObject(), status).getEntity();
			if (currentStatus.getCondition().isFinal()) {
				checkNext = Bool.FALSE;
				break;
			} else {
				// Perform auto transition
				performAutoTransition(imdId, imdBO, status);
				BusinessObjectInstance newBOInstance = readIMDBOInstance(imdBO, imdId);
				String newStatus = newBOInstance
						.getString(GapPeriodConsumptionSyncAlgComp_Impl.BO_STATUS_NODE);
				if (status.equals(newStatus)) {
					checkNext = Bool.FALSE;
					break;
				}
				status = newStatus;
			}
		}
		return status;
	}

	/**
	 * @param estimationIMDMC
	 * @param initiatingIMDMC
	 */
	private Bool checkConsumptionReferenceRelationship(MeasuringComponent estimationIMDMC,
			MeasuringComponent initiatingIMDMC) {
		// Determine the consumption Reference Relationship for the both the MCs
		ConsumptionReferenceMCRetrieverOutput estimationIMDMCConsumptionReferenceOutput = determineConsumptionReferenceRelationship(estimationIMDMC);
		// The two MCs match when both relationships are blank or when their lookup values are
		// equal.
		String estimationIMDMCLookupValue = estimationIMDMCConsumptionReferenceOutput
				.getConsumptionReferenceRelationshipLookup().getLookupValue().fetchIdFieldValue();
		ConsumptionReferenceMCRetrieverOutput initiatingIMDMCConsumptionReferenceOutput = determineConsumptionReferenceRelationship(initiatingIMDMC);
		String initiatingIMDMCLookupValue = initiatingIMDMCConsumptionReferenceOutput
				.getConsumptionReferenceRelationshipLookup().getLookupValue().fetchIdFieldValue();
		if ((isBlankOrNull(estimationIMDMCLookupValue) && isBlankOrNull(initiatingIMDMCLookupValue))
				|| (estimationIMDMCLookupValue.equals(initiatingIMDMCLookupValue))) {
			return Bool.TRUE;
		}
		return Bool.FALSE;
	}

	/**
	 * @param mcId
	 * @param fromDateTime
	 * @param toDateTime
	 * @param messageCategory
	 * @param messageNumber
	 * @param messageParameters
	 */
	private void populateEstimationIMDErrorInfoUsingServerMessage(MeasuringComponent mcId, DateTime fromDateTime,
			DateTime toDateTime, BigDecimal messageCategory, BigDecimal messageNumber,
			MessageParameters messageParameters) {
		// The entry whose endDateTime matches is reused, so each period or date time keeps a
		// single entry. fromDateTime is null for scalar date times and is then left unset.
		COTSInstanceListNode estimationIMD = this.estimationIMDsList
				.getElementWhere("[endDateTime='" + toDateTime + "']");
		if (isNull(estimationIMD)) {
			estimationIMD = this.estimationIMDsList.newChild();
		}

		estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.MEASURING_COMPONENT_ID, mcId.getId()
				.getIdValue());
		if (notNull(fromDateTime)) {
			estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_START_DTTM_NODE, fromDateTime);
		}
		estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_END_DTTM_NODE, toDateTime);
		estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_SUCCESSFULL_NODE,
				SuccessfulLookup.constants.NO);
		// Take this message information from the server message
		COTSInstanceNode errorInformationGroup = estimationIMD
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_ERROR_GROUP);
		errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_CATEGORY_NODE, messageCategory);
		errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_NUMBER_NODE, messageNumber);
		COTSInstanceNode messageParameGroup = errorInformationGroup
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_GROUP);
		COTSInstanceList msgParameterList = messageParameGroup
				.getList(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_LIST_NODE);
		if (notNull(messageParameters)) {
			@SuppressWarnings("rawtypes")
			List msgParm = messageParameters.getParameters();
			for (int i = 0; i < msgParm.size(); i++) {
				COTSInstanceListNode msgParameter = msgParameterList.newChild();
				// Parameter sequences start at 1, the type is always a message parameter, and the
				// value is the parameter's toString.
				msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_SEQ_NODE, new BigDecimal(i + 1));
				msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_TYPE_NODE,
						MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
				msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_VALUE_NODE, msgParm
						.get(i).toString());
			}
		}
	}

	/**
	 * @param mcId
	 * @param imdId
	 * @param estimationIMD
	 * @param newIMDPreVEEGroup
	 * @param veeException
	 */
	private void populateEstimationIMDErrorInfoUsingIMDLog(MeasuringComponent mcId, String imdId,
			COTSInstanceListNode estimationIMD, COTSInstanceNode newIMDPreVEEGroup, VeeException veeException) {
		// Start and end come from the seeder's preVEE group as it was submitted. The error comes
		// from the IMD's first EXCEPTION log entry. The VEE exception is used only when the IMD
		// has no logs at all, so an IMD with logs but no exception entry leaves the message empty.
		estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.MEASURING_COMPONENT_ID, mcId.getId()
				.getIdValue());
		estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_START_DTTM_NODE,
				newIMDPreVEEGroup.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.START_DTTM_NODE));
		estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_END_DTTM_NODE,
				newIMDPreVEEGroup.getDateTime(GapPeriodConsumptionSyncAlgComp_Impl.END_DTTM_NODE));
		estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_SUCCESSFULL_NODE,
				SuccessfulLookup.constants.NO);
		// Take this message information from the log
		COTSInstanceNode errorInformationGroup = estimationIMD
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_ERROR_GROUP);
		COTSInstanceNode messageParameGroup = errorInformationGroup
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_GROUP);
		COTSInstanceList msgParameterList = messageParameGroup
				.getList(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_LIST_NODE);
		InitialMeasurementData newIMD = (InitialMeasurementData) new InitialMeasurementData_Id(imdId).getEntity();
		if (notNull(newIMD.getLogs()) && (newIMD.getLogs().size() > 0)) {
			String hql = "where this.logEntryType =:logEntryType";
			ListFilter<InitialMeasurementDataLog> query = newIMD.getLogs().createFilter(hql,
					this.getClass().getName());
			query.bindLookup("logEntryType", LogEntryTypeLookup.constants.EXCEPTION);

			// Get only one record
			InitialMeasurementDataLog imdLog = query.firstRow();
			if (notNull(imdLog)) {
				errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_CATEGORY_NODE, new BigDecimal(
						imdLog.getMessageId().getMessageCategory().getId().getIdValue()));
				errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_NUMBER_NODE,
						new BigDecimal(imdLog.getMessageId().getMessageNumber()));
				InitialMeasurementDataLogParameters parameters = imdLog.getParameters();
				if (notNull(parameters)) {
					int seq = 1;
					for (InitialMeasurementDataLogParameter parameter : parameters) {
						COTSInstanceListNode msgParameter = msgParameterList.newChild();
						msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_SEQ_NODE, new BigDecimal(seq++));
						msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_TYPE_NODE,
								parameter.getMessageParameterType());
						msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_VALUE_NODE,
								parameter.getMessageParameterValue());
					}
				}
			}
		} else if (notNull(veeException)) {
			errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_CATEGORY_NODE, new BigDecimal(
					veeException.getMessageId().getMessageCategory().getId().getIdValue()));
			errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_NUMBER_NODE,
					new BigDecimal(veeException.getMessageId().getMessageNumber()));
			VeeExceptionParameters parameters = veeException.getParameters();
			if (notNull(parameters)) {
				int seq = 1;
				for (VeeExceptionParameter parameter : parameters) {
					COTSInstanceListNode msgParameter = msgParameterList.newChild();
					msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_SEQ_NODE, new BigDecimal(seq++));
					msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_TYPE_NODE,
							parameter.getMessageParameterType());
					msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_VALUE_NODE,
							parameter.getMessageParameterValue());
				}
			}
		}
	}

	/**
	 * @param measrComp
	 * @param startDateTime
	 * @param endDateTime
	 * @return true if a non-final IMD overlaps the period
	 */
	private Bool searchNonFinalIntervalIMDs(MeasuringComponent measrComp, DateTime startDateTime,
			DateTime endDateTime) {
		StringBuilder imdQuery = new StringBuilder();
		// An IMD overlaps the period when it lies inside it, starts within it, ends within it, or
		// encloses it. An IMD that only touches the period's edges does not count. Example: for a
		// period of 00:00–12:00, an IMD of 10:00–14:00 matches, but one of 12:00–14:00 and one
		// ending exactly at 00:00 do not.
		imdQuery.append(" from InitialMeasurementData imd, BusinessObject bo, BusinessObjectStatus bos  ");
		imdQuery.append(" where imd.measuringComponentId = :measrComp ");
		// Check Overlapping Data between From Date Time and To Date Time for Status of IMD Seeder BO (Monitored)
		imdQuery.append(" and ((imd.fromDateTime >= :startDateTime and imd.toDateTime < :endDateTime) ");
		imdQuery.append(" or (imd.fromDateTime >= :startDateTime and imd.fromDateTime < :endDateTime)");
		imdQuery.append(" or (imd.toDateTime > :startDateTime and imd.toDateTime <= :endDateTime)");
		imdQuery.append(" or (imd.fromDateTime <= :startDateTime and imd.toDateTime >= :endDateTime))");
		// An IMD's status is resolved through the lifecycle BO of its business object, and IMDs in
		// a status with a final condition are excluded.
		imdQuery.append(" and bo.id  = imd.businessObject and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
		imdQuery.append(" and bos.id.status =  imd.status");
		imdQuery.append(" and bos.condition <>  :bosCondition");

		// When estimating over IMDs in exception is Yes, IMDs in these three statuses do not
		// block. trim lets a status stored with trailing spaces still match.
		if (notNull(getEstimateOverIMDsInException()) && getEstimateOverIMDsInException().isYes()) {
			imdQuery.append(" and (trim(imd.status) not in ('MAPPINGERROR', 'ERROR', 'VEEEXCP')) ");
		}

		Query<InitialMeasurementData_Id> queryResult = createQuery(imdQuery.toString(), getClass().getName());
		queryResult.bindEntity("measrComp", measrComp);
		queryResult.bindDateTime("startDateTime", startDateTime);
		queryResult.bindDateTime("endDateTime", endDateTime);
		queryResult.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		queryResult.addResult("initialMeasurementDataId", "imd.id");
		List<InitialMeasurementData_Id> nonFinalIMDs = queryResult.list();

		if (notNull(nonFinalIMDs) && nonFinalIMDs.size() > 0) {
			// Only the first match is reported, as message 11725 in category 11801 with the IMD ID
			// as its single parameter. A new entry is always added here rather than looked up by
			// end date time.
			InitialMeasurementData_Id imdId = nonFinalIMDs.get(0);
			COTSInstanceListNode estimationIMD = this.estimationIMDsList.newChild();
			estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.MEASURING_COMPONENT_ID, measrComp.getId()
					.getIdValue());
			estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_START_DTTM_NODE, startDateTime);
			estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_END_DTTM_NODE, endDateTime);
			estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_SUCCESSFULL_NODE,
					SuccessfulLookup.constants.NO);
			COTSInstanceNode errorInformationGroup = estimationIMD
					.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_ERROR_GROUP);
			// Existing IMD is in non final state, raise with error message
			errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_CATEGORY_NODE, new BigDecimal(
					11801));
			errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_NUMBER_NODE,
					new BigDecimal(11725));
			// Add the message parameter
			COTSInstanceNode messageParameGroup = errorInformationGroup
					.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_GROUP);
			COTSInstanceList msgParameterList = messageParameGroup
					.getList(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_LIST_NODE);
			// The non-final IMD is the only parameter
			COTSInstanceListNode msgParameter = msgParameterList.newChild();
			msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_SEQ_NODE, BigDecimal.ONE);
			msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_TYPE_NODE,
					MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_VALUE_NODE, imdId.getIdValue());
			return Bool.TRUE;
		}
		return Bool.FALSE;
	}

	/**
	 * @param measrComp
	 * @param measurementRows
	 * @return true if a non-final IMD covers one of the measurement date times
	 */
	private Bool searchNonFinalScalarIMDs(MeasuringComponent measrComp, List<DateTime> measurementRows) {
		StringBuilder imdQuery = new StringBuilder();
		imdQuery.append(" from InitialMeasurementData imd, BusinessObject bo, BusinessObjectStatus bos  ");
		imdQuery.append(" where imd.measuringComponentId = :measrComp ");
		// An IMD covers a date time when its from is before it and its to is at or after it.
		// Example: an IMD of 06:00–12:00 covers 12:00 but not 06:00. The query text is built once
		// and run once per date time, and the first hit returns TRUE.
		imdQuery.append(" and imd.fromDateTime < :dateTime and imd.toDateTime >= :dateTime ");
		imdQuery.append(" and bo.id  = imd.businessObject and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
		imdQuery.append(" and bos.id.status =  imd.status");
		imdQuery.append(" and bos.condition <>  :bosCondition");
		if (notNull(getEstimateOverIMDsInException()) && getEstimateOverIMDsInException().isYes()) {
			imdQuery.append(" and (trim(imd.status) not in ('MAPPINGERROR', 'ERROR', 'VEEEXCP')) ");
		}
		for (DateTime msrmtRow : measurementRows) {
			DateTime msrmtDateTime = msrmtRow;
			Query<InitialMeasurementData_Id> queryResult = createQuery(imdQuery.toString(), getClass().getName());
			queryResult.bindEntity("measrComp", measrComp);
			queryResult.bindDateTime("dateTime", msrmtDateTime);
			queryResult.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
			queryResult.addResult("initialMeasurementDataId", "imd.id");
			List<InitialMeasurementData_Id> nonFinalIMDs = queryResult.list();
			if (notNull(nonFinalIMDs) && nonFinalIMDs.size() > 0) {
				InitialMeasurementData_Id imdId = nonFinalIMDs.get(0);
				// Add new element into estimation IMD list if it does not exists

				COTSInstanceListNode estimationIMD = this.estimationIMDsList
						.getElementWhere("[endDateTime='" + msrmtDateTime + "']");
				if (isNull(estimationIMD)) {
					estimationIMD = this.estimationIMDsList.newChild();
				}
				estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.MEASURING_COMPONENT_ID, measrComp.getId()
						.getIdValue());
				estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_END_DTTM_NODE, msrmtDateTime);
				estimationIMD.set(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_SUCCESSFULL_NODE,
						SuccessfulLookup.constants.NO);
				COTSInstanceNode errorInformationGroup = estimationIMD
						.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.ESTIMATION_ERROR_GROUP);
				// Existing IMD is in non final state, raise with error message
				errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_CATEGORY_NODE,
						new BigDecimal(11801));
				errorInformationGroup.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_NUMBER_NODE,
						new BigDecimal(11725));
				// Add the message parameter
				COTSInstanceNode messageParameGroup = errorInformationGroup
						.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_GROUP);
				COTSInstanceList msgParameterList = messageParameGroup
						.getList(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_LIST_NODE);
				// The non-final IMD is the only parameter
				COTSInstanceListNode msgParameter = msgParameterList.newChild();
				msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_SEQ_NODE, BigDecimal.ONE);
				msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_TYPE_NODE,
						MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
				msgParameter.set(GapPeriodConsumptionSyncAlgComp_Impl.MESSAGE_PARAM_VALUE_NODE,
						imdId.getIdValue());
				return Bool.TRUE;
			}
		}
		return Bool.FALSE;
	}

	/**
	 * @param initialtingIMDsMC
	 * @param initiatingIMD
	 * @param minConditionToTriggerEstimation
	 */
	private boolean checkAnyMsrmtQualifiesToTrigger(MeasuringComponent initialtingIMDsMC,
			InitialMeasurementData initiatingIMD, BigDecimal minConditionToTriggerEstimation) {
		// check if any measurement in the IMD's period is at or above the condition defined
		StringBuilder queryPrMsrStr = new StringBuilder();
		// Uses the initiating IMD's own from and to, not the sync date times from the activity.
		// The range excludes the start and includes the end, Do Not Use measurements are skipped,
		// and the condition is compared as a bound string value.
		queryPrMsrStr.append("from Measurement msrmt ");
		queryPrMsrStr.append(" where msrmt.id.measuringComponent =:msrCmp ");
		queryPrMsrStr.append(" and msrmt.useMeasurement != :doNotUse  ");
		queryPrMsrStr.append(" and msrmt.id.measurementDateTime  >:startDateTime ");
		queryPrMsrStr.append(" and msrmt.id.measurementDateTime  <=:endDateTime ");
		queryPrMsrStr
				.append(" and msrmt.measurementCondition >= :minConditionToTriggerEstimation  ");

		Query<QueryResultRow> queryPrMsr = createQuery(queryPrMsrStr.toString(), getClass().getName());
		queryPrMsr.bindEntity("msrCmp", initialtingIMDsMC);
		queryPrMsr.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		queryPrMsr.bindDateTime("startDateTime", initiatingIMD.getFromDateTime());
		queryPrMsr.bindDateTime("endDateTime", initiatingIMD.getToDateTime());
		queryPrMsr.bindStringProperty("minConditionToTriggerEstimation",
				Measurement.properties.measurementCondition, minConditionToTriggerEstimation.toString());
		queryPrMsr.addResult("measurementDateTime", "msrmt.id.measurementDateTime");

		return queryPrMsr.list().size() > 0;
	}

	/**
	 * @param bo
	 * @param imdId
	 * @return the IMD business object instance
	 */
	private BusinessObjectInstance readIMDBOInstance(BusinessObject bo, String imdId) {
		// Re-reads the IMD through the given BO so the transition loop sees its current status.
		BusinessObjectInstance imdBOInstance = BusinessObjectInstance.create(bo);
		imdBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.BUSINESS_OBJECT, (BusinessEntity) bo);
		imdBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.IMD_NODE, imdId);
		imdBOInstance = BusinessObjectDispatcher.read(imdBOInstance);
		return imdBOInstance;
	}

	/**
	 * @param measrComp
	 * @param fromDateTime
	 * @param toDateTime
	 * @return the interval consumption with missing intervals padded
	 */
	private List<IntervalConsumptionData> retrieveIntervalMeasurementsAndPadMissingInterval(
			MeasuringComponent measrComp, DateTime fromDateTime, DateTime toDateTime) {
		// Populate the Consumption Retriever Input and Consumption Retriever and Installation History Retriever input
		// Record
		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
		crInput.setStartDateTime(fromDateTime);
		crInput.setEndDateTime(toDateTime);
		// Missing intervals are padded, using the missing condition when that lookup value exists,
		// so gaps in the stored data also appear in the returned list.
		crInput.setShouldPadMissingIntervals(Bool.TRUE);

		IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
		ExtendedLookupValue extLookupForMissingMeasurement = (ExtendedLookupValue) new ExtendedLookupValue_Id(
				this.extLookupBOId, getConditionForMissingMeasurement()).getEntity();
		if (notNull(extLookupForMissingMeasurement)) {
			crInput.setNoReadMissingCondition(extLookupForMissingMeasurement);
		}

		icaihInput.setConsumptionRetrieverInputData(crInput);
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();
		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutput = intervalConsumptionRetriever
				.retrieveIntervalConsumption(measrComp, icaihInput);

		return intervalConsumptionRetrieverOutput.getIntervalConsumptionList();
	}

	/**
	 * @param mc
	 * @return the minimum condition to trigger re-estimation from the device configuration type, or null
	 */
	private BigDecimal retrieveMinCondToTriggerEstimationFromDeviceConfigType(MeasuringComponent mc) {
		// Get the device configuration
		DeviceConfiguration deviceConfig = mc.fetchDeviceConfiguration();
		// Null when the MC has no device configuration or its type leaves the field blank.
		if (isNull(deviceConfig)) {
			return null;
		}

		BusinessObjectInstance deviceConfigBOInstance = BusinessObjectInstance.create(deviceConfig
				.getDeviceConfigurationType().getBusinessObject());
		deviceConfigBOInstance.set(GapPeriodConsumptionSyncAlgComp_Impl.DEVICE_CONFIG_TYPE_NODE,
				deviceConfig.getDeviceConfigurationType().getId().getIdValue());
		deviceConfigBOInstance = BusinessObjectDispatcher.read(deviceConfigBOInstance);

		ExtendedLookupValue_Id msrmtCondition = deviceConfigBOInstance
				.getExtendedLookupId(GapPeriodConsumptionSyncAlgComp_Impl.MIN_COND_TO_TRIGGER_PRIMARY_EST_NODE);

		if (isNull(msrmtCondition)) {
			return null;
		} else {
			// The extended lookup value must parse as a number.
			BigDecimal minConditionToTriggerEstimation = new BigDecimal(msrmtCondition.getValue());
			return minConditionToTriggerEstimation;
		}

	}

	/**
	 * @param measuringComponent
	 * @return the consumption reference relationship output for the MC
	 */
	private ConsumptionReferenceMCRetrieverOutput determineConsumptionReferenceRelationship(
			MeasuringComponent measuringComponent) {
		ConsumptionReferenceMCRetriever consReferenceRel = ConsumptionReferenceMCRetriever.Factory
				.newInstance();
		ConsumptionReferenceMCRetrieverOutput consReferenceRelOutput = consReferenceRel
				.checkConsumptionReferenceRelationship(measuringComponent);

		return consReferenceRelOutput;
	}

	/**
	 * @param imdId
	 * @param imdBO
	 * @param boStatus
	 */
	private void performAutoTransition(String imdId, BusinessObject imdBO, String boStatus) {
		InitialMeasurementData initialMeasurementData = (InitialMeasurementData) new InitialMeasurementData_Id(
				imdId).getEntity();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(imdBO.getId()
				.getIdValue());
		BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(new BusinessObjectStatus_Id(
				imdBO, boStatus));
		// An auto-transition runs only when the lifecycle status names a batch required to leave
		// it. Otherwise nothing happens, and the caller's loop sees the same status again and
		// stops.
		BatchControl_Id batch = boInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(
				boStatusCode);
		if (notNull(batch)) {
			BusinessObjectDispatcher.autotransition(initialMeasurementData, this.maintenanceObjectId, batch);
		}
	}

	/**
	 * Method to populate the business Object instance using business object and key
	 */

	private void populateInputBusinessObjectInstance() {
		// Reads the activity only once per instance. Without a BO or key, boInstance stays null
		// and invoke returns with no condition set.
		if (!isNull(this.inputBusinessObject) && !isNull(this.inputBusinessObjectKey)) {
			if (isNull(this.boInstance)) {
				this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
			}
		} else {
			return;
		}
	}

	/**
	 * @param initialMeasurementData
	 * @param estimationIMD
	 * @param bosCode
	 */
	private VeeException populateVEEExceptionList(String initialMeasurementData,
			COTSInstanceListNode estimationIMD, BusinessObjectStatusCode bosCode) {
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM VeeException veeException ");
		queryHql.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHql.append(" AND veeException.openClose =:openCloseLookup ");
		Query<VeeException> query = createQuery(queryHql.toString(), this.getClass().getName());
		query.bindId("initialMeasurementDataIdStr", new InitialMeasurementData_Id(initialMeasurementData));
		// Closed exceptions are searched when the status is final and open ones otherwise. Only
		// the first one found is copied and returned, and null leaves the VEE exception group
		// untouched.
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
		COTSInstanceNode veeExceptionGroup = estimationIMD
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.VEE_EXCEPTION_GROUP);
		COTSInstanceList veeExceptionListNode = veeExceptionGroup
				.getList(GapPeriodConsumptionSyncAlgComp_Impl.VEE_EXCEPTION_LIST);
		COTSInstanceListNode veeExceptionList = veeExceptionListNode.newChild();
		// Fill up the node fields with the VEE Exception data
		veeExceptionList.set(GapPeriodConsumptionSyncAlgComp_Impl.VEE_EXCEPTION_OPEN_CLOSE,
				veeException.getOpenClose());
		veeExceptionList.set(GapPeriodConsumptionSyncAlgComp_Impl.VEE_EXCEPTION_SEVERITY,
				veeException.getExceptionSeverity());
		veeExceptionList.set(GapPeriodConsumptionSyncAlgComp_Impl.VEE_EXCEPTION_VEE_GROUP, veeException
				.getVeeRuleId().getVeeGroup());
		veeExceptionList.set(GapPeriodConsumptionSyncAlgComp_Impl.VEE_EXCEPTION_VEE_RULE, veeException
				.fetchVeeRule().fetchIdVeeRule());
		// Exception info from the D1-VEEEX foreign key reference
		ForeignKeyReference fkReference = (ForeignKeyReference) new ForeignKeyReference_Id("D1-VEEEX")
				.getEntity();
		// The exception's display text is taken from the D1-VEEEX foreign key reference.
		String veeExceptionInfo = fkReference.getInfo(veeException.getId());
		veeExceptionList.set(GapPeriodConsumptionSyncAlgComp_Impl.VEE_EXCEPTION_INFO, veeExceptionInfo);
		return veeException;
	}

	/**
	 * Method to populate the trace details
	 * 
	 * @param imdId
	 * @param imdBO
	 * @param estimationIMD
	 */
	private void populateTraceData(String imdId, BusinessObject imdBO, COTSInstanceListNode estimationIMD) {
		// Replaces the list entry's trcs content with the IMD's trace elements.
		BusinessObjectInstance newBOInstance = readIMDBOInstance(imdBO, imdId);
		COTSInstanceNode imdTraceGroup = newBOInstance
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.TRACE_GROUP);
		COTSInstanceNode activityTraceGroup = estimationIMD
				.getGroup(GapPeriodConsumptionSyncAlgComp_Impl.TRACE_GROUP);
		activityTraceGroup.getElement().setContent(imdTraceGroup.getElement().elements());
	}

	/**
	 * Method to add log entry with given message
	 * 
	 * @param messageNumner
	 * @param imdId
	 * @param logEntryTypeLookup
	 */
	private void addMOLogEntry(int messageNumner, String imdId, LogEntryTypeLookup logEntryTypeLookup) {
		String activityId = this.inputBusinessObjectKey.getString(GapPeriodConsumptionSyncAlgComp_Impl.ACTIVITY_ID);
		Activity activity = (Activity) new Activity_Id(activityId).getEntity();
		// Get the mo from the input business object
		MaintenanceObject mo = this.inputBusinessObject.getMaintenanceObject();
		// Every message logged here belongs to category 11801 and carries no parameters.
		MessageCategory_Id messageCategoryId = new MessageCategory_Id(
				new BigInteger(String.valueOf(11801)));
		MessageParameters params = new MessageParameters();

		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		ServerMessage serverMessage = serverMessageFactory.createMessage(messageCategoryId, messageNumner,
				params);
		CharacteristicType charType = null;
		// The D1-IMD characteristic is attached only when an IMD ID is given.
		if (notBlank(imdId)) {
			CharacteristicType_Id charId = new CharacteristicType_Id(CHAR_UT_TYPE);
			charType = (CharacteristicType) charId.getEntity();
		}
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activity,
				this.inputBusinessObject.getId());
		InitialMeasurementData imdEntity = (InitialMeasurementData) new InitialMeasurementData_Id(imdId)
				.getEntity();
		moHelper.addLogEntry(logEntryTypeLookup, serverMessage, null, charType, imdEntity);
	}

	/**
	 * @param serverMessage
	 * @param logEntryTypeLookup
	 */
	private void addCustomMoLogEntry(ServerMessage serverMessage, LogEntryTypeLookup logEntryTypeLookup) {
		String activityId = this.inputBusinessObjectKey.getString(GapPeriodConsumptionSyncAlgComp_Impl.ACTIVITY_ID);
		Activity activity = (Activity) new Activity_Id(activityId).getEntity();
		// Get the mo from the input business object
		MaintenanceObject mo = this.inputBusinessObject.getMaintenanceObject();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activity,
				this.inputBusinessObject.getId());
		moHelper.addLogEntry(logEntryTypeLookup, serverMessage, null);
	}

	/**
	 * @param errorMessage
	 */
	private void setValidationErrorMessage(ServerMessage errorMessage) {
		this.validationErrorMessage = errorMessage;
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return this.nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return this.boStatusReason;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

}
