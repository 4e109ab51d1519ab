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
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_DTO;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReEstimateScalarMCAlgComp_Impl extends ReEstimateScalarMCAlgComp_Gen
		implements
			BusinessObjectEnterStatusAlgorithmSpot {

	/** Constants **/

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
	private static final String VEE_EXCEPTION_GROUP = "veeExceptions";
	private static final String VEE_EXCEPTION_LIST = "veeExceptionList";
	private static final String VEE_EXCEPTION_INFO = "veeExceptionInfo";
	private static final String VEE_EXCEPTION_OPEN_CLOSE = "openClose";
	private static final String VEE_EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String VEE_EXCEPTION_VEE_GROUP = "veeGroup";
	private static final String VEE_EXCEPTION_VEE_RULE = "veeRule";
	private static final String TRACE_ON_FLG = "isTraceOn";
	/**
	 * The base name only. invoke makes it unique per session before setting it.
	 */
	private static final String RE_ESTIMATE_SCALAR_MC_SAVEPOINT = "reEstimateScalarMC";
	private static final String INITIATING_IMDS_GROUP = "initiatingIMDs";
	private static final String INITIATING_IMDS_LIST = "initiatingIMDList";
	private static final String INITIATING_IMD = "initiatingIMD";
	private static final String BUSINESS_OBJECT = "bo";
	private static final String MC_ID_NODE = "mcId";
	private static final String PREE_VEE_GROUP = "preVEE";
	private static final String IMD_TYPE_NODE = "imdType";
	private static final String TRACE_FLG_NODE = "isTraceOn";
	private static final String START_DTTM_NODE = "stDt";
	private static final String END_DTTM_NODE = "enDt";
	private static final String IN_SHIFT_NODE = "inShift";
	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";
	private static final String CONSUMPTION_REFERENCE_MC_NODE = "consumptionReferenceMeasuringComponent";
	private static final String DEVICE_CONFIG_TYPE_NODE = "deviceConfigurationType";
	private static final String MIN_COND_TO_TRIGGER_PRIMARY_EST_NODE = "minimumConditionToTriggerPrimaryReEstimation";
	private static final String IMD_NODE = "initialMeasurementDataId";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String FROM_DATE_TIME = "fromDateTime";
	private static final String TO_DATE_TIME = "toDateTime";
	private static final String TRACE_GROUP = "trcs";
	private static final String ACTIVITY_ID = "activityId";
	/**
	 * This value is used both as the maintenance object id for auto-transitions and as the
	 * characteristic type on log entries.
	 */
	private static final String CHAR_UT_TYPE = "D1-IMD";
	private static final String READ_METHOD = "readMethod";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String IGNORE_EST_IMD_STR_READ = "ignoreEstimateAsIMDStartReading";
	private static final String RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED = "reEstimateWhenActualsOrCorrectionsAreReceived";
	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private static final String SP_LITE_BO = "D1-SPLite";
	private static final String SERVICE_POINT_ID = "spId";
	private static final String PERIODIC_ESTIMATION_ELIGIBILITY = "periodicEstimationEligibility";
	private static final String DEVIC_CONFIG_STATUS = "ACTIVE";
	private static final String PROCESS_DATA_GROUP = "processData";
	private static final String DISABLE_RE_ESTIMATE = "disableReEstimate";
	private static final String START_END_SHIFT_CORRECTED = "isShiftCorrectedStartEnd";
	private static final String INTERVALS_SHIFT_CORRECTED = "isShiftCorrectedIntervals";
	/**
	 * Compared case-insensitively with the IMD status's state condition option.
	 */
	private static final String BO_STATE_OPTION_VALUE_FOR_IMD_FINALIZED = "D1CP";
	private static final String DATA_SOURCE = "dataSource";
	// End of Constants

	/** Class level Variables **/

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private BusinessObjectInstance boInstance;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectStatusReason_Id boStatusReason;
	private MeasuringComponent consumptionReferenceMC = null;
	private COTSInstanceList estimationIMDsList = null;
	private COTSInstanceNode estimationIMDsGroup = null;
	private TraceOnLookup traceOnFlag = null;
	/**
	 * Set by helpers on the first error. Once TRUE, it stops further processing and causes the
	 * rollback in invoke.
	 */
	private Bool isError = Bool.FALSE;
	private MaintenanceObject_Id maintenanceObjectId =new MaintenanceObject_Id(CHAR_UT_TYPE);
	private Bool readActivityBO = Bool.FALSE;
	/**
	 * Measurement times already seeded by this instance, shared across all windows.
	 */
	private List<DateTime> createdEstimationIMDDateTimeList = new ArrayList<DateTime>();
	private BusinessObjectInstance estimationIMDBOInstance = null;
	// End of class level variables

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// nextStatus is never assigned in this class, so this always returns null. The outcome is
		// carried by nextStatusCondition.
		return nextStatus;
	}



	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return boStatusReason;
	}
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	@Override
	public void setBusinessObject(BusinessObject bo) {
		inputBusinessObject = bo;
	}
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * ReEstimateScalarMC algorithm component used for 
	 * re-estimating scalar measuring components. 
	 * The algorithm component compares all the initiating IMDs in the BO's collection 
	 * group and merges the IMDs based on their start and end datetime;
	 * each merged IMD is passed to the generateEstimationIMD() method
	 * to create estimation IMDs. On error all changes are rolled back to the
	 * savepoint and the exception condition is set.
	 */
	@Override
	public void invoke() {

		populateInputBusinessObjectInstance();
		// Without both a business object and a key there is nothing to read. The method returns,
		// leaving every result field at its current value.
		if(isNull(boInstance)){
			return;
		}
		initializeEstimationIMDResultList();

		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		String savepointId = session.getUniqueSavePointName(RE_ESTIMATE_SCALAR_MC_SAVEPOINT);
		// The savepoint is set before any measurement is marked Do Not Use or any IMD is seeded,
		// so an error anywhere in performReEstimate undoes all of them together.
		session.setSavepoint(savepointId);
		performReEstimate();

		if (isError.isTrue()) {
			session.rollbackToSavepoint(savepointId);
			// The rollback above also undoes anything written to the activity earlier in this run,
			// so the error rows kept in boInstance's document are written again only after it.
			// Written before the rollback, they would be lost.
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			// The log entry is added after the rollback so it is not undone with the other
			// changes.
			addMOLogEntry(11727, null,LogEntryTypeLookup.constants.EXCEPTION);
		} else {	
			// Without error, an empty result list means no window led to an estimation IMD, and
			// the activity is rejected.
			if(isNull(estimationIMDsList) || estimationIMDsList.isEmpty()){
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
				addMOLogEntry(11728, null, LogEntryTypeLookup.constants.SYSTEM);
				session.removeSavepoint(savepointId);
				return;
			}
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
			session.removeSavepoint(savepointId);
		}
	}

	/**
	 * The activity is read once per instance. Later calls reuse boInstance until
	 * populateEstimationIMDListAndUpdateActivity re-reads it.
	 */
	private void populateInputBusinessObjectInstance(){
		if( isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		if(isNull(boInstance)){
			boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		}
	}

	/**
	 * Reads the trace flag and clears any estimation IMD results left on the BO.
	 */
	private void initializeEstimationIMDResultList(){

		traceOnFlag = (TraceOnLookup) boInstance.getLookup(TRACE_ON_FLG);
		estimationIMDsGroup = boInstance.getGroup(ESTIMATION_IMDS_GROUP);
		// Result rows from an earlier run are cleared and saved first, so they cannot mix with
		// rows written by this run.
		if(notNull(estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE)) && !estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE).isEmpty()){
			estimationIMDsGroup.getElement().clearContent();
			boInstance = BusinessObjectDispatcher.replace(boInstance);
			// The group is fetched again because replace returns a new instance. Nodes taken from
			// the old one would no longer be written.
			estimationIMDsGroup = boInstance.getGroup(ESTIMATION_IMDS_GROUP);
		}
		estimationIMDsList = estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE);
	}

	/**
	 * This method identify overlapped intervals of all the initiating IMDs and
	 * merges to one single estimation IMD between overlapped intervals.
	 * For each merged IMDs calls generateEstimationIMD() method.
	 */
	private void performReEstimate(){

		COTSInstanceNode initiatingIMDsGroup = boInstance.getGroup(INITIATING_IMDS_GROUP);
		COTSInstanceList initiatingIMDList = initiatingIMDsGroup.getList(INITIATING_IMDS_LIST);
		List<EstimationIMDData> InitiatingIMDList = new ArrayList<EstimationIMDData>();
		for (COTSInstanceListNode initiatingIMDNode : initiatingIMDList) {
			String initiatingIMDId = initiatingIMDNode.getString(INITIATING_IMD);
			InitialMeasurementData initiatingIMD = (InitialMeasurementData) new InitialMeasurementData_Id(initiatingIMDId).getEntity();
			EstimationIMDData initiatingIMDWrapper = getEstimationIMDDataObj(initiatingIMD);
			InitiatingIMDList.add(initiatingIMDWrapper);
		}
		// The merge only compares each IMD with windows already built, so the windows produced
		// depend on the order set here.
		Collections.sort(InitiatingIMDList);
		List<EstimationIMDData> estimationIMDList = new ArrayList<EstimationIMDData>();
		for (EstimationIMDData initiatingIMD : InitiatingIMDList) {
			mergeInitiatingIMDs(estimationIMDList, initiatingIMD.getInitialMeasurementData());
		}
		if(isNull(estimationIMDList) || estimationIMDList.size() ==0){
			return;
		}
		List<BusinessObjectInstance> estimationIMDBOInstanceList = new ArrayList<BusinessObjectInstance>();
		for (EstimationIMDData estimationIMDData : estimationIMDList) {
			// Once an error has been recorded, the remaining windows are skipped and the activity
			// result list is not written here.
			if(isError.isTrue()){
				return;
			}
			// consumptionReferenceMC must be set before generateEstimationIMD, because that method
			// and its helpers read the field, not a parameter.
			String measrCompStr = boInstance.getString(CONSUMPTION_REFERENCE_MC_NODE);
			consumptionReferenceMC = (MeasuringComponent) new MeasuringComponent_Id(measrCompStr).getEntity();
			estimationIMDBOInstance = generateEstimationIMD(estimationIMDData);
			// Null means this window produced nothing to record, either because there was nothing
			// to estimate or because an error was recorded.
			if (isNull(estimationIMDBOInstance)) {
				continue;
			}
			estimationIMDBOInstanceList.add(estimationIMDBOInstance);
		}
		if(isError.isTrue()){
			return;
		}
		populateEstimationIMDListAndUpdateActivity(estimationIMDBOInstanceList);
	}

	/**
	 * This method compares the initiating IMD with the estimation IMDs and either merges it
	 * into one of them or adds it to the list as a new estimation IMD.
	 * @param estimationIMDList
	 * @param initiatingIMD
	 */
	private void mergeInitiatingIMDs(List<EstimationIMDData> estimationIMDList,InitialMeasurementData initiatingIMD){

		Bool addNewEstimationIMD = Bool.FALSE;
		if (isNull(estimationIMDList) || estimationIMDList.size() ==0) {
			addNewEstimationIMD = Bool.TRUE;
		} else {
			// A new window is added only when every existing window answers TRUE, either because
			// the IMD lies outside it or because their type or relationship differs. The first
			// FALSE, from absorbing the IMD, ends the search.
			for (EstimationIMDData estimationIMD : estimationIMDList) {
				addNewEstimationIMD = compareAndUpdateEstimationIMDs(estimationIMD,initiatingIMD);
				if(addNewEstimationIMD.isFalse()){
					break;
				}
			}
		}
		if(addNewEstimationIMD.isTrue()){
			EstimationIMDData newEstimationIMD = getEstimationIMDDataObj(initiatingIMD);
			estimationIMDList.add(newEstimationIMD);
		}
	}

	/**
	 * This method wraps the initiating IMD and its period
	 * into an estimation IMD data object.
	 * @param initiatingIMD
	 * @return
	 */
	private EstimationIMDData getEstimationIMDDataObj(InitialMeasurementData initiatingIMD){
		EstimationIMDData newEstimationIMD = EstimationIMDData.Factory.newInstance();
		newEstimationIMD.setInitialMeasurementData(initiatingIMD);
		newEstimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());
		newEstimationIMD.setToDateTime(initiatingIMD.getToDateTime());
		return newEstimationIMD;
	}

	/**
	 * This method compare and merge the initiating IMD and 
	 * estimation IMD and updated the merged estimation IMD intervals in it. 
	 * @param estimationIMD
	 * @param initiatingIMD
	 * @return
	 */
	private Bool compareAndUpdateEstimationIMDs(EstimationIMDData estimationIMD,InitialMeasurementData initiatingIMD){
		Bool checkNext = Bool.TRUE;
		Bool addNewEstimationIMD = Bool.TRUE;
		MeasuringComponent estimationIMDMC = (MeasuringComponent) estimationIMD.getInitialMeasurementData().getMeasuringComponentId().getEntity();
		MeasuringComponent initiatingIMDMC = (MeasuringComponent) initiatingIMD.getMeasuringComponentId().getEntity();
		// IMDs of different measuring component types are never merged into one window.
		if (!initiatingIMDMC.getMeasuringComponentType().getId().getIdValue().equals(estimationIMDMC.getMeasuringComponentType().getId().getIdValue())) {
			checkNext = Bool.FALSE;
		}
		if(checkNext.isTrue()){
			checkNext = checkConsumptionReferenceRelationship(estimationIMDMC,initiatingIMDMC);
		}
		if(checkNext.isTrue()){
			addNewEstimationIMD = addOrUpdateEstimationIMD(estimationIMD, initiatingIMD);
		}
		return addNewEstimationIMD;
	}

	/**
	 *  compareAndUpdateEstimationIMDs() method called checkConsumptionReferenceRelationship() method for both estimated IMD and
	 *  inititating IMD and compare the checkConsumptionReferenceRelationship of both the MCs and 
	 *  return the boolean value.
	 * @param estimationIMDMC
	 * @param initiatingIMDMC
	 * @return
	 */
	private Bool checkConsumptionReferenceRelationship(MeasuringComponent estimationIMDMC,MeasuringComponent initiatingIMDMC) {

		ConsumptionReferenceMCRetrieverOutput estimationIMDMCConsumptionReferenceOutput = determineConsumptionReferenceRelationship(estimationIMDMC);
		String estimationIMDMCLookupValue = estimationIMDMCConsumptionReferenceOutput.getConsumptionReferenceRelationshipLookup().getLookupValue().fetchIdFieldValue();
		ConsumptionReferenceMCRetrieverOutput initiatingIMDMCConsumptionReferenceOutput = determineConsumptionReferenceRelationship(initiatingIMDMC);
		String initiatingIMDMCLookupValue = initiatingIMDMCConsumptionReferenceOutput.getConsumptionReferenceRelationshipLookup().getLookupValue().fetchIdFieldValue();
		//either none consumption reference relationship and
		if ((isBlankOrNull(estimationIMDMCLookupValue) && isBlankOrNull(initiatingIMDMCLookupValue))
				//or matching consumption reference relationship 
				|| (estimationIMDMCLookupValue.equals(initiatingIMDMCLookupValue))) {
			return Bool.TRUE;
		}
		return Bool.FALSE;
	}

	/**
	 * compareAndUpdateEstimationIMDs() method called this method which  
	 * compare and merge the initiating IMD and 
	 * estimation IMD and updated the merged estimation IMD intervals in it.
	 * @param estimationIMD
	 * @param initiatingIMD
	 * @return
	 */
	private Bool addOrUpdateEstimationIMD(EstimationIMDData estimationIMD,InitialMeasurementData initiatingIMD){
		Bool addNewEstimationIMD = Bool.FALSE;
		// Example: for a window of 02:00 to 06:00, an IMD from 04:00 to 08:00 moves the end to
		// 08:00. An IMD from 01:00 to 03:00 moves the start to 01:00, and one from 01:00 to 09:00
		// moves both ends. An IMD from 03:00 to 05:00 changes nothing but still returns FALSE, so
		// it is absorbed. Only 07:00 to 09:00 or 00:00 to 01:00 return TRUE. Ends that touch count
		// as overlapping because the checks use isSameOr.
		if (initiatingIMD.getFromDateTime().isSameOrAfter(estimationIMD.getFromDateTime())) {
			if (initiatingIMD.getFromDateTime().isSameOrBefore(estimationIMD.getToDateTime())
					&& initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getToDateTime())) {
				estimationIMD.setToDateTime(initiatingIMD.getToDateTime());
			}
			if (initiatingIMD.getFromDateTime().isAfter(estimationIMD.getToDateTime())) {
				addNewEstimationIMD = Bool.TRUE;
			}
		}
		if (initiatingIMD.getFromDateTime().isBefore(estimationIMD.getFromDateTime())) {
			if (initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getFromDateTime())
					&& initiatingIMD.getToDateTime().isSameOrBefore(estimationIMD.getToDateTime())) {
				estimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());
			}
			if (initiatingIMD.getToDateTime().isSameOrAfter(estimationIMD.getFromDateTime())
					&& initiatingIMD.getToDateTime().isAfter(estimationIMD.getToDateTime())) {
				estimationIMD.setFromDateTime(initiatingIMD.getFromDateTime());
				estimationIMD.setToDateTime(initiatingIMD.getToDateTime());
			}
			if (initiatingIMD.getToDateTime().isBefore(estimationIMD.getFromDateTime())) {
				addNewEstimationIMD = Bool.TRUE;
			}
		}
		return addNewEstimationIMD;
	}

	/**
	 * This method validate initiating IMD and retrive measurements on the basis of 
	 * measuring component type Interval/Scalar and consumption reference MC type 
	 * primary / secondary and calls callScalarPeriodicEstimate() method.
	 * @param estimationIMDData
	 * @return
	 */
	private BusinessObjectInstance generateEstimationIMD(EstimationIMDData estimationIMDData){

		List<DateTime> measurementRows = validateInitiatingIMDAndRetrieveMeasurements(estimationIMDData);
		if(isNull(measurementRows) || measurementRows.isEmpty()){
			return null;
		}
		// A non-final IMD over any of these measurement times sets isError. The caller then skips
		// the remaining windows, and invoke rolls the whole run back.
		Bool isNonFinalIMDExist = searcNonFinalIMDs(consumptionReferenceMC, measurementRows);
		if (notNull(isNonFinalIMDExist) && isNonFinalIMDExist.isTrue()) {
			isError = Bool.TRUE;
			return null;
		}
		// Measurements are marked Do Not Use before the estimation IMDs are seeded. Both
		// measurement queries in this class filter out Do Not Use rows, so a later window in the
		// same run does not pick these measurements up again.
		setMeasurementsAsDoNotUse(consumptionReferenceMC, measurementRows);	
		callScalarPeriodicEstimate(estimationIMDData);
		estimationIMDBOInstance = createEstimationIMDs(measurementRows);
		return estimationIMDBOInstance;
	}

	/**
	 * This method validate initiating IMD for estimated IMD creation. It gets the measuring
	 * component and fetch measuring component type, configuration usage for this MC and tries
	 * to retrieve measurements.
	 * 
	 * It returns the measurements for which estimations need to be calculated,
	 * or null if the initiating measurement condition does not trigger an estimation.
	 * 
	 * @param estimationIMDData
	 * @return
	 * 
	 */
	private List<DateTime> validateInitiatingIMDAndRetrieveMeasurements(EstimationIMDData estimationIMDData){

		List<DateTime> measurementRows = new ArrayList<DateTime>();
		MeasuringComponent initialtingIMDsMC = estimationIMDData.getInitialMeasurementData().fetchMeasuringComponent();
		IntervalScalarLookup intervalScalarFlag = initialtingIMDsMC.getMeasuringComponentType().getIntervalScalar();
		BigDecimal minConditionToTriggerEstimation = retrieveMinCondToTriggerEstimationFromDeviceConfigType(estimationIMDData.getInitialMeasurementData());
		ConsumptionReferenceMCRetrieverOutput consReferenceRelOutput = determineConsumptionReferenceRelationship(initialtingIMDsMC);
		ConsumptionReferenceRelationshipLookup consumpReferenceRelLkp = consReferenceRelOutput.getConsumptionReferenceRelationshipLookup();
		// Primary MCs, and scalar secondary MCs that pass the condition check, use the merged
		// window as a whole. Measurements are always read from the consumption reference MC, not
		// from the initiating IMD's MC.
		if (consumpReferenceRelLkp.isPrimary() || (intervalScalarFlag.isScalar() && consumpReferenceRelLkp.isSecondary())) {
			if (intervalScalarFlag.isScalar() && consumpReferenceRelLkp.isSecondary()) {
				/*
				 * Check the condition of the measurement for the particular initiating IMD is valid to trigger an estimation
				 * based on measurement condition with respect to minimum value stored in device config. 
				 */ 
				Bool triggerPrimaryReEstimation = checkMeasurementCondition(initialtingIMDsMC, estimationIMDData.getInitialMeasurementData().getToDateTime(),
						minConditionToTriggerEstimation);
				if (triggerPrimaryReEstimation.isFalse()) {
					// Returning null and returning an empty list both make generateEstimationIMD
					// skip this window without an error.
					return null;
				}
			}
			/*
			 * Retrieve measurement for primary/secondary scalar !
			 */
			measurementRows = retrieveScalarMeasurements(consumptionReferenceMC, estimationIMDData.getFromDateTime(),estimationIMDData.getToDateTime());
		} 
		/* 
		 * For Secondary interval MC, retrieve measurement that need to be estimated but using primary measurement date time ranges!
		 */
		if (intervalScalarFlag.isInterval() && consumpReferenceRelLkp.isSecondary()) {
			// For a secondary interval MC, each usable measurement in the window whose condition
			// reaches the minimum adds the reference MC's scalar measurements in (msrmtDateTime
			// minus seconds per interval, msrmtDateTime]. Example: with 15 minute intervals, a
			// measurement at 10:15 looks at 10:00 to 10:15.
			TimeInterval initiatingIMDSPI = initialtingIMDsMC.getMeasuringComponentType().getSecondsPerInterval();
			List<QueryResultRow> msrmtList = getMeasurementDataList(initialtingIMDsMC, estimationIMDData);
			for (QueryResultRow msrmt : msrmtList) {
				List<DateTime> measurements = null;
				DateTime msrmtDateTime = msrmt.getDateTime("measurementDateTime");
				BigDecimal msrmtCondition = new BigDecimal(msrmt.getString("measurementCondition"));
				/*
				 * Check the condition of the measurement for the particular initiating IMD is valid to trigger an estimation
				 * based on measurement condition with respect to minimum value stored in device config. 
				 */
				if (notNull(minConditionToTriggerEstimation) && (minConditionToTriggerEstimation.compareTo(msrmtCondition) <= 0)) {
					/*
					 * Retrieve measurement for the period break down of primary measurement.
					 */
					measurements = retrieveScalarMeasurements(consumptionReferenceMC, msrmtDateTime.subtract(initiatingIMDSPI), msrmtDateTime);
					if (notNull(measurements) && !measurements.isEmpty()) {
						for (DateTime dateTtime : measurements) {
							// Neighbouring intervals can return the same scalar measurement, so
							// each time is added only once.
							if (!measurementRows.contains(dateTtime)) {
								measurementRows.add(dateTtime);
							}
						}
					}
				}
			}
		}
		return measurementRows;
	}

	/**
	 * This method triggers periodic estimation for the scalar measuring component
	 * of the initiating IMD when its measuring component type settings allow it.
	 * 
	 * @param estimationIMDData
	 * 
	 */

	private void callScalarPeriodicEstimate(EstimationIMDData estimationIMDData) {
		InitialMeasurementData initiatingIMD = estimationIMDData.getInitialMeasurementData();
		MeasuringComponent initiatingIMDsMC = (MeasuringComponent) initiatingIMD.getMeasuringComponentId().getEntity();
		MeasuringComponentType initiatingIMDsMCType = initiatingIMDsMC.getMeasuringComponentType();
		if (!initiatingIMDsMCType.getIntervalScalar().isScalar()) {
			return;
		}
		BusinessObjectInstance mcTypeBusinessObjectInstance = readMCTypeBusinessObject(initiatingIMDsMCType);
		ReadMethodLookup readMethodLookup = (ReadMethodLookup) mcTypeBusinessObjectInstance.getLookup(READ_METHOD);
		if (isNull(readMethodLookup) || !readMethodLookup.isAutomaticRead()) {
			return;
		}
		// MC type schemas without this field end the method here.
		SchemaFieldMD ignoreEstimateAsIMDStartReadingMD = mcTypeBusinessObjectInstance.getSchemaMD().getFieldNamed(IGNORE_EST_IMD_STR_READ);
		if (isNull(ignoreEstimateAsIMDStartReadingMD)) {
			return;
		}
		IgnoreEstimateAsIMDStartReadingLookup ignoreEstimateAsIMDStartReadingLookup = (IgnoreEstimateAsIMDStartReadingLookup) mcTypeBusinessObjectInstance.getLookup(IGNORE_EST_IMD_STR_READ);
		if (isNull(ignoreEstimateAsIMDStartReadingLookup) || ignoreEstimateAsIMDStartReadingLookup.isNo()) {
			return;
		}
		SchemaFieldMD reEstimateActualsCorrectionsReceivedMD = mcTypeBusinessObjectInstance.getSchemaMD().getFieldNamed(RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
		if (isNull(reEstimateActualsCorrectionsReceivedMD)) {
			return;
		}
		ReEstimateActualsCorrectionsReceivedLookup reEstimateActualsCorrectionsReceivedLookup = (ReEstimateActualsCorrectionsReceivedLookup) mcTypeBusinessObjectInstance.getLookup(RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
		if (isNull(reEstimateActualsCorrectionsReceivedLookup) || reEstimateActualsCorrectionsReceivedLookup.isBlankLookupValue() || reEstimateActualsCorrectionsReceivedLookup.isNo()) {
			return;
		}
		BigDecimal numberOfHoursToEstimate = mcTypeBusinessObjectInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
		if (isNull(numberOfHoursToEstimate) || numberOfHoursToEstimate.compareTo(BigDecimal.ZERO) == 0) {
			return;
		}
		ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBusinessObjectInstance.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
		if (isNull(expectedHoursBetweenMeasurementsLookup) || expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
			return;
		}
		BigInteger hoursToWaitBeforeEstimation = initiatingIMDsMCType.getHoursToWaitBeforeEstimation();
		if (isNull(hoursToWaitBeforeEstimation) || hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0) {
			return;
		}
		Time firstDailyMeasurementTime = mcTypeBusinessObjectInstance.getTime(FIRST_DAILY_MSRMT_TIME);
		if (isNull(firstDailyMeasurementTime)) {
			return;
		}
		DeviceConfiguration dvcConfig = initiatingIMDsMC.fetchDeviceConfiguration();
		if (isNull(dvcConfig)) {
			return;
		}
		ServicePointD1_Id servicePointId = retrieveServicePointUsingDeviceConfiguration(dvcConfig);
		// The eligibility comes from the first install event found for the device configuration.
		PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup = processServicePoint(servicePointId);
		// A null eligibility, such as when no service point is found, does not block periodic
		// estimation.
		if (notNull(periodicEstimateEligibilityLookup) && periodicEstimateEligibilityLookup.isNotEligible()) {
			return;
		}
		DateTime latestMeasurementDateTime = initiatingIMDsMC.getLatestMeasurementDateTime();
		// Periodic estimation runs only when the MC's latest measurement is before the initiating
		// IMD's end.
		if (isNull(latestMeasurementDateTime) || latestMeasurementDateTime.isSameOrAfter(initiatingIMD.getToDateTime())) {
			return;
		}
		DateTime processDateTime = getProcessDateTime();
		// Example: a process time T with 48 hours to wait gives T minus 48 hours. The latest
		// measurement must be before that cutoff.
		DateTime adjustedProcessDateTime = processDateTime.addHours(-hoursToWaitBeforeEstimation.intValue());
		if (latestMeasurementDateTime.isSameOrAfter(adjustedProcessDateTime)) {
			return;
		}
		// A null result means no later active configuration exists, and no device configuration
		// end is passed on.
		DateTime nextDeviceConfigEffectiveDateTime = getNextDeviceConfigEffectiveDateTime(dvcConfig, processDateTime);
		processPeriodicEstimation(nextDeviceConfigEffectiveDateTime, initiatingIMDsMC);
	}

	/**
	 * This method returns the service point of the install event
	 * linked to the given device configuration.
	 * @param currentDeviceConfiguration
	 * @return
	 *
	 */
	private ServicePointD1_Id retrieveServicePointUsingDeviceConfiguration(DeviceConfiguration currentDeviceConfiguration){
		
		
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
	 * This method returns the periodic estimation eligibility of the service point,
	 * or null when no service point is given.
	 * @param servicePointId
	 * @return
	 *
	 */
	private PeriodicEstimateEligibilityLookup processServicePoint(ServicePointD1_Id servicePointId ){
		
		if(notNull(servicePointId)){
		BusinessObjectInstance spBoInstance = BusinessObjectInstance.create(SP_LITE_BO);
		spBoInstance.set(SERVICE_POINT_ID, servicePointId.getIdValue());
		spBoInstance = BusinessObjectDispatcher.read(spBoInstance);
		PeriodicEstimateEligibilityLookup periodicEstimateEligibilityLookup = (PeriodicEstimateEligibilityLookup) spBoInstance.getLookup(PERIODIC_ESTIMATION_ELIGIBILITY);
		return periodicEstimateEligibilityLookup;
		}
		return null;
	}
	
	/**
	 * This method returns the effective date time of the next active device configuration
	 * of the same device, effective after the current one and up to the process date time.
	 * @param dvcConfig
	 * @param processDateTime
	 * @return
	 *
	 */
	
	private DateTime getNextDeviceConfigEffectiveDateTime(DeviceConfiguration dvcConfig, DateTime processDateTime) {
		StringBuilder queryStringBuilder = new StringBuilder();
		// Selects the earliest active configuration of the same device that takes effect after the
		// current one and no later than the process date time, which is bound as installDateTime.
		queryStringBuilder.append(" from DeviceConfiguration dvcConfig where  dvcConfig.effectiveDateTime > :effectiveDateTimeOfCurrentDC ");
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
	 * This method executes the periodic estimation algorithms of the MC's business object,
	 * if any are plugged in.
	 *  
	 * @param nextDeviceConfigEffectiveDateTime
	 * @param mc
	 *
	 */
	private void processPeriodicEstimation(DateTime nextDeviceConfigEffectiveDateTime, MeasuringComponent mc){
		// With no periodic estimation algorithm on the MC's BO, nothing happens.
		boolean isAlgorithmPluggedIn = checkBOAlgorithmIsPlugedIn(mc.getBusinessObject(), BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION);
		if (isAlgorithmPluggedIn) {
			PeriodicEstimationInputData periodicEstimationInputData = PeriodicEstimationInputData.Factory.newInstance();
			periodicEstimationInputData.setMeasuringComponent(mc);
			if (notNull(nextDeviceConfigEffectiveDateTime)) {
				periodicEstimationInputData.setDeviceConfigEndDateTime(nextDeviceConfigEffectiveDateTime);
			}
			if (notNull(traceOnFlag) && traceOnFlag.isYes()) {
				periodicEstimationInputData.setTraceOn(true);
			}
			PeriodicEstimationAlgorithmExecuter periodicEstimationAlgorithmExecuter = new PeriodicEstimationAlgorithmExecuter(periodicEstimationInputData);
			BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mc, BusinessObjectSystemEventLookup.constants.PERIODIC_ESTIMATION, periodicEstimationAlgorithmExecuter,PeriodicEstimationAlgorithmSpot.class);
		}
	}
	
	/**
	 * Check if an algorithm has been plugged to a business object for a particular business object event 
	 * 
	 * @param bo
	 * @param boSystemEvent
	 *
	 * @return isAlgorithmPluggedIn
	 */
	
	
	private boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent){
		boolean isAlgorithmPluggedIn = false;
		BusinessObject_Id boId = bo.getId();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
		isAlgorithmPluggedIn = boInfo.hasAlgorithmFor(boSystemEvent);
		return isAlgorithmPluggedIn;
	}
	
	/**
	 * This method retrieve Business Object Instance for measuring component type
	 * 
	 * 
	 * @param initiatingIMDsMCType
	 * @return
	 */
	private BusinessObjectInstance readMCTypeBusinessObject(MeasuringComponentType initiatingIMDsMCType) {
		BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance.create(initiatingIMDsMCType.getBusinessObject().getId().getIdValue());
		mcTypeBusinessObjectInstance.set(MEASURING_COMPONENT_TYPE, initiatingIMDsMCType.getId().getIdValue());
		mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);
		return mcTypeBusinessObjectInstance;
	}
	
	/**
	 * This method creates estimation IMDs, picks the measurement
	 * data one by one and creates an estimation IMD through the IMD seeder.
	 * 
	 * If there is any error, then add to exception list and set
	 * isError flag to true.
	 * 
	 * @param measurementRows
	 * @return
	 */
	private BusinessObjectInstance createEstimationIMDs(List<DateTime> measurementRows) {
		BusinessObjectInstance imdSeederBOInstance = null;
		DateTime currentMsrmtDateTime = null;
		try {
			for (DateTime msrmtRow : measurementRows) {
				currentMsrmtDateTime = msrmtRow;
				// createdEstimationIMDDateTimeList spans every window of the run, so a measurement
				// time already seeded for an earlier window is not seeded again. Nothing in this
				// class clears it.
				if (createdEstimationIMDDateTimeList.contains(currentMsrmtDateTime)) {
					continue;
				}
				createdEstimationIMDDateTimeList.add(currentMsrmtDateTime);
				/* 
				 * Create IMD through seeder !!!
				 */
				imdSeederBOInstance = createIMDSeeder(currentMsrmtDateTime);
				String imdBOStr = imdSeederBOInstance.getString(BUSINESS_OBJECT);
				BusinessObject imdBO = (BusinessObject) new BusinessObject_Id(imdBOStr).getEntity();
				COTSInstanceNode newIMDPreVEEGroup = imdSeederBOInstance.getGroup(PREE_VEE_GROUP);
				String estimationIMDId = imdSeederBOInstance.getString(IMD_NODE);
				/* 
				 * If seeder is unable to create IMD, then the BO is still the seeder BO !!!
				 */
				if (imdBOStr.equals(getImdSeederBusinessObject())) {
					COTSInstanceListNode estimationIMD = estimationIMDsList.getElementWhere("[endDateTime='" + newIMDPreVEEGroup.getDateTime(END_DTTM_NODE) + "']");
					if (isNull(estimationIMD)) {
						estimationIMD = estimationIMDsList.newChild();
					}
					populateEstimationIMDErrorInfoUsingIMDLog(estimationIMDId, estimationIMD, newIMDPreVEEGroup, null);
					isError = Bool.TRUE;
					return null;
				}
				/* 
				 * If initial IMD is not created with final state then perform the auto-transition until no further state change.  
				 */
				String boStatus = imdSeederBOInstance.getString(BO_STATUS_NODE);
				String newBOStatus = performTransitionForMonitoredStatus(estimationIMDId, imdBO, boStatus);
				BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(imdBO.getLifecycleBusinessObjectId(), newBOStatus, true);
				/* 
				 * If the state condition option marks the IMD as finalized, then no exception needs to be added into list !!!
				 */
				String optionValue = BusinessObjectDispatcher.getStatusOption(imdBO, bosCode, BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
				// Only an IMD whose resulting status carries this state condition option counts as
				// a success. Any other status records the trace, the VEE exception and the error,
				// and stops the run.
				if (!isNull(optionValue) && optionValue.equalsIgnoreCase(BO_STATE_OPTION_VALUE_FOR_IMD_FINALIZED)) {
					addMOLogEntry(11726, estimationIMDId, LogEntryTypeLookup.constants.CREATED);
					// Marks that the activity must be re-read before its result list is written.
					readActivityBO = Bool.TRUE;
					continue;
				}
				COTSInstanceListNode estimationIMDListNode = estimationIMDsList.getElementWhere("[endDateTime='" + newIMDPreVEEGroup.getDateTime(END_DTTM_NODE) + "']");
				if (isNull(estimationIMDListNode)) {
					estimationIMDListNode = estimationIMDsList.newChild();
				}
				populateTraceData(estimationIMDId, imdBO, estimationIMDListNode);
				VeeException veeException = populateVEEExceptionList(estimationIMDId, estimationIMDListNode, bosCode);
				populateEstimationIMDErrorInfoUsingIMDLog(estimationIMDId, estimationIMDListNode, newIMDPreVEEGroup, veeException);
				isError = Bool.TRUE;
				return null;
			}
		} catch (ApplicationError ae) {
			/*
			 * It can be any system/logical error so add data into exception list and stop processing!
			 */
			BigDecimal messageCategory = new BigDecimal(ae.getServerMessage().getCategory());
			BigDecimal messageNumber = new BigDecimal(ae.getServerMessage().getNumber());
			MessageParameters msgParameters = ae.getServerMessage().getMessageParameters();
			populateEstimationIMDErrorInfoUsingServerMessage(currentMsrmtDateTime, messageCategory, messageNumber, msgParameters);
			isError = Bool.TRUE;
		}
		// On success this is the last seeder instance created. It is null when every measurement
		// time had already been seeded by an earlier window.
		return imdSeederBOInstance;
	}



	/**
	 * This method populate estimated IMD generated list to activity.
	 * 
	 * @param estimationIMDBOInstanceList
	 */
	private void populateEstimationIMDListAndUpdateActivity(List<BusinessObjectInstance> estimationIMDBOInstanceList) {

		// Re-read only after a finalized estimation IMD was logged in this run, and reset so the
		// next call does not read again.
		if(notNull(readActivityBO) && readActivityBO.isTrue()){
			boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			readActivityBO = Bool.FALSE;
		}
		estimationIMDsGroup = boInstance.getGroup(ESTIMATION_IMDS_GROUP);
		estimationIMDsList = estimationIMDsGroup.getList(ESTIMATION_IMD_LIST_NODE);
		for (BusinessObjectInstance imdSeederBOInstance : estimationIMDBOInstanceList) {
			// Rows are matched by end date time, so a row already holding this end is overwritten
			// instead of duplicated.
			COTSInstanceListNode estimationIMDList = estimationIMDsList.getElementWhere("[endDateTime='" + imdSeederBOInstance.getDateTime(TO_DATE_TIME) + "']");
			if(isNull(estimationIMDList)){
				estimationIMDList = estimationIMDsList.newChild();
			}
			estimationIMDList.set(ESTIMATION_START_DTTM_NODE, imdSeederBOInstance.getDateTime(FROM_DATE_TIME));
			estimationIMDList.set(ESTIMATION_END_DTTM_NODE, imdSeederBOInstance.getDateTime(TO_DATE_TIME));
			estimationIMDList.set(ESTIMATION_SUCCESSFULL_NODE, SuccessfulLookup.constants.YES);
		}
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	}
	
	/**
	 * This method create the IMDSeeder BO instance which creates the
	 * estimated IMD.
	 * 
	 * @param msrmtDateTime
	 * @return
	 */
	private BusinessObjectInstance createIMDSeeder(DateTime msrmtDateTime) {

		BusinessObjectInstance imdSeederBOInstance = BusinessObjectInstance.create(getImdSeederBusinessObject());
		/* 
		 * BO of IMD !!!
		 */
		imdSeederBOInstance.set(BUSINESS_OBJECT, getImdSeederBusinessObject());
		imdSeederBOInstance.set(TRACE_FLG_NODE, traceOnFlag);
		DataSrcLookup dataSrcLookup = getDataSourceValueforManualIMD();
		if(notNull(dataSrcLookup)){
			imdSeederBOInstance.set(DATA_SOURCE, dataSrcLookup);
		}

		/*
		 * Pre-Vee Group 
		 */
		COTSInstanceNode preVEEGroup = imdSeederBOInstance.getGroup(PREE_VEE_GROUP);
		/* 
		 * ReEstimation always go for consumption reference MC !!!
		 */
		preVEEGroup.set(MC_ID_NODE, consumptionReferenceMC);
		preVEEGroup.set(END_DTTM_NODE, msrmtDateTime);
		preVEEGroup.set(IMD_TYPE_NODE, ImdTypeLookup.constants.ESTIMATION);
		preVEEGroup.set(IN_SHIFT_NODE, IncomingDataShiftLookup.constants.NOT_SHIFTED);

		/*
		 * Disable Re-estimate Flag
		 */
		COTSInstanceNode processDataGroup = imdSeederBOInstance.getGroup(PROCESS_DATA_GROUP);
		// The time zone flag is set only when the process data schema defines it. The other flags
		// are always set.
		processDataGroup.set(DISABLE_RE_ESTIMATE, DisableReEstimateLookup.constants.YES);
		if (notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG))) {
			processDataGroup.set(TIME_ZONE_CONVERTED_FLG, TimeZoneConvertedLookup.constants.YES);
		}
		processDataGroup.set(START_END_SHIFT_CORRECTED, StartEndShiftCorrectedLookup.constants.YES);
		processDataGroup.set(INTERVALS_SHIFT_CORRECTED, IntervalsShiftCorrectedLookup.constants.YES);

		// Callers read the bo, initialMeasurementDataId, boStatus and preVEE values from the
		// instance returned here.
		imdSeederBOInstance = BusinessObjectDispatcher.add(imdSeederBOInstance);
		return imdSeederBOInstance;
	}
	
	/**
	 * This method auto-transitions the IMD until a final state is reached or the status
	 * no longer changes, and returns the resulting status.
	 * 
	 * @param imdId
	 * @param imdBO
	 * @param boStatus
	 * @return
	 */
	private String performTransitionForMonitoredStatus(String imdId, BusinessObject imdBO, String boStatus) {
		/*
		 * Validate the state until we reached to final state for monitored IMD.
		 */

		String status = boStatus;
		Bool checkNext = Bool.TRUE;
		// A status that needs no batch to leave is never auto-transitioned. The re-read status
		// then equals the previous one, and the loop stops.
		while (checkNext.isTrue()) {
			BusinessObjectStatus currentStatus = (BusinessObjectStatus) new BusinessObjectStatus_Id(imdBO.fetchEffectiveLifeCycleBusinessObject(), status).getEntity();
			/*
			 * If state reached to final state then we at end.
			 */
			if (currentStatus.getCondition().isFinal()) {
				checkNext = Bool.FALSE;
				break;
			}
			/*
			 * Lets perform auto transition for further actions based current IMD status.
			 */
			performAutoTransition(imdId, imdBO, status);
			/*
			 * Change the current status to new status, if during this auto transition the state has been changed!
			 */
			BusinessObjectInstance newBOInstance = readIMDBOInstance(imdBO, imdId);
			String newStatus = newBOInstance.getString(BO_STATUS_NODE);
			if (status.equals(newStatus)) {
				checkNext = Bool.FALSE;
				break;
			}
			status = newStatus;
		}
		return status;
	}

	/**
	 * This method is to populate the error list with exception details for estimation IMD having exception.
	 * 
	 * @param msrmtDateTime
	 * @param messageCategory
	 * @param messageNumber
	 * @param messageParameters
	 */
	private void populateEstimationIMDErrorInfoUsingServerMessage(DateTime msrmtDateTime, BigDecimal messageCategory, BigDecimal messageNumber, MessageParameters messageParameters) {

		// Rows are keyed by the end date time text, so an error for a time that already has a row
		// overwrites that row.
		COTSInstanceListNode estimationIMD = estimationIMDsList.getElementWhere("[endDateTime='" + msrmtDateTime + "']");
		if(isNull(estimationIMD)){
			estimationIMD = estimationIMDsList.newChild();
		}
		estimationIMD.set(ESTIMATION_END_DTTM_NODE, msrmtDateTime);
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
				// Parameter sequence numbers start at 1, in the order of getParameters.
				msgParameter.set(MESSAGE_PARAM_SEQ_NODE, new BigDecimal(i + 1));
				msgParameter.set(MESSAGE_PARAM_TYPE_NODE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
				msgParameter.set(MESSAGE_PARAM_VALUE_NODE, msgParm.get(i).toString());
			}
		}
	}

	/**
	 * This method populates the error list with exception details for an estimation IMD
	 * having exception, taken from the IMD log or else from the VEE exception.
	 * 
	 * @param imdId
	 * @param estimationIMD
	 * @param newIMDPreVEEGroup
	 * @param veeException
	 */
	private void populateEstimationIMDErrorInfoUsingIMDLog(String imdId, COTSInstanceListNode estimationIMD, COTSInstanceNode newIMDPreVEEGroup, VeeException veeException) {

		estimationIMD.set(ESTIMATION_START_DTTM_NODE, newIMDPreVEEGroup.getDateTime(START_DTTM_NODE));
		estimationIMD.set(ESTIMATION_END_DTTM_NODE, newIMDPreVEEGroup.getDateTime(END_DTTM_NODE));
		estimationIMD.set(ESTIMATION_SUCCESSFULL_NODE, SuccessfulLookup.constants.NO);
		COTSInstanceNode errorInformationGroup = estimationIMD.getGroup(ESTIMATION_ERROR_GROUP);
		COTSInstanceNode messageParameGroup = errorInformationGroup.getGroup(MESSAGE_PARAM_GROUP);
		COTSInstanceList msgParameterList = messageParameGroup.getList(MESSAGE_PARAM_LIST_NODE);
		InitialMeasurementData newIMD = (InitialMeasurementData) new InitialMeasurementData_Id(imdId).getEntity();
		// An exception entry in the IMD log is preferred. The VEE exception is used only when the
		// IMD has no log entries at all. If there are log entries but none of type exception, no
		// message is filled in.
		if (notNull(newIMD.getLogs()) && newIMD.getLogs().size() > 0) {
			String hql = "where this.logEntryType =:logEntryType";
			ListFilter<InitialMeasurementDataLog> query = newIMD.getLogs().createFilter(hql, this.getClass().getName());
			query.bindLookup("logEntryType", LogEntryTypeLookup.constants.EXCEPTION);
			InitialMeasurementDataLog imdLog = (InitialMeasurementDataLog) query.firstRow();
			if (notNull(imdLog)) {
				errorInformationGroup.set(MESSAGE_CATEGORY_NODE, new BigDecimal(imdLog.getMessageId().getMessageCategory().getId().getIdValue()));
				errorInformationGroup.set(MESSAGE_NUMBER_NODE, new BigDecimal(imdLog.getMessageId().getMessageNumber()));
				InitialMeasurementDataLogParameters parameters = imdLog.getParameters();
				if (notNull(parameters)) {
					for (InitialMeasurementDataLogParameter parameter : parameters) {
						COTSInstanceListNode msgParameter = msgParameterList.newChild();
						msgParameter.set(MESSAGE_PARAM_SEQ_NODE, new BigDecimal(parameter.fetchIdMessageParameterSequence()));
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
				for (VeeExceptionParameter parameter : parameters) {
					COTSInstanceListNode msgParameter = msgParameterList.newChild();
					msgParameter.set(MESSAGE_PARAM_SEQ_NODE, new BigDecimal(parameter.fetchIdMessageParameterSequence()));
					msgParameter.set(MESSAGE_PARAM_TYPE_NODE, parameter.getMessageParameterType());
					msgParameter.set(MESSAGE_PARAM_VALUE_NODE, parameter.getMessageParameterValue());
				}
			}
		}
	}

	/**
	 * This method is to set the measurements as "Do Not Use".
	 * 
	 * @param measrComp
	 * @param measurementRows
	 */
	private void setMeasurementsAsDoNotUse(MeasuringComponent measrComp, List<DateTime> measurementRows) {

		for (DateTime msrmtRow : measurementRows) {
			DateTime msrmtDateTime = msrmtRow;
			/* 
			 * Set msrmt as DoNotUse!!
			 */	
			Measurement measurement = (Measurement) new Measurement_Id(measrComp, msrmtDateTime).getEntity();
			Measurement_DTO msrmtDTO = measurement.getDTO();
			msrmtDTO.setUseMeasurement(UseMeasurementLookup.constants.DO_NOT_USE);
			measurement.setDTO(msrmtDTO);
		}
	}

	/**
	 * This method validate the presence of any non-finalized IMD 
	 * over the measurements in consideration.
	 * 
	 * @param measrComp
	 * @param measurementRows
	 */
	private Bool searcNonFinalIMDs(MeasuringComponent measrComp, List<DateTime> measurementRows) {

		StringBuilder imdQuery = new StringBuilder();
		imdQuery.append(" from InitialMeasurementData imd, BusinessObject bo, BusinessObjectStatus bos  ");
		imdQuery.append(" where imd.measuringComponentId = :measrComp ");
		// An IMD covers a measurement time t when fromDateTime < t <= toDateTime.
		imdQuery.append(" and imd.fromDateTime < :dateTime and imd.toDateTime >= :dateTime ");
		imdQuery.append(" and bo.id  = imd.businessObject and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
		imdQuery.append(" and bos.id.status =  imd.status");
		imdQuery.append(" and bos.condition <>  :bosCondition");
		/*
		 * If estimating over IMDs in exception is allowed, ignore IMDs in VEEEXCP/ERROR/MAPPINGERROR states!!
		 */
		if(notNull(getEstimateOverIMDsInException()) && getEstimateOverIMDsInException().isYes()){
			// With this option set to yes, IMDs in these exception statuses do not block
			// re-estimation.
			imdQuery.append(" and (trim(imd.status) not in ('MAPPINGERROR', 'ERROR', 'VEEEXCP')) ");
		}	
		for (DateTime msrmtRow : measurementRows) {
			DateTime msrmtDateTime = msrmtRow;
			/* 
			 * Select IMDs covering the measurement that are not in a final state !!
			 */
			Query<InitialMeasurementData_Id> queryResult = createQuery(imdQuery.toString(), this.getClass().getName());
			queryResult.bindEntity("measrComp", measrComp);
			queryResult.bindDateTime("dateTime", msrmtDateTime);
			queryResult.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
			queryResult.addResult(IMD_NODE, "imd.id");
			List<InitialMeasurementData_Id> nonFinalIMDs = queryResult.list();
			// The first blocking IMD found is recorded against its measurement time with a fixed
			// message, and the search stops there.
			if (notNull(nonFinalIMDs) && nonFinalIMDs.size() > 0) {
				InitialMeasurementData_Id imdId = nonFinalIMDs.get(0);
				COTSInstanceListNode estimationIMD = estimationIMDsList.getElementWhere("[endDateTime='" + msrmtDateTime + "']");
				if(isNull(estimationIMD)){
					estimationIMD = estimationIMDsList.newChild();
				}
				estimationIMD.set(ESTIMATION_END_DTTM_NODE, msrmtDateTime);
				estimationIMD.set(ESTIMATION_SUCCESSFULL_NODE, SuccessfulLookup.constants.NO);
				COTSInstanceNode errorInformationGroup = estimationIMD.getGroup(ESTIMATION_ERROR_GROUP);
				errorInformationGroup.set(MESSAGE_CATEGORY_NODE, new BigDecimal(11801));
				errorInformationGroup.set(MESSAGE_NUMBER_NODE, new BigDecimal(11725));
				COTSInstanceNode messageParameGroup = errorInformationGroup.getGroup(MESSAGE_PARAM_GROUP);
				COTSInstanceList msgParameterList = messageParameGroup.getList(MESSAGE_PARAM_LIST_NODE);
				COTSInstanceListNode msgParameter = msgParameterList.newChild();
				msgParameter.set(MESSAGE_PARAM_SEQ_NODE,BigDecimal.ONE);
				msgParameter.set(MESSAGE_PARAM_TYPE_NODE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
				msgParameter.set(MESSAGE_PARAM_VALUE_NODE, imdId.getIdValue());
				return Bool.TRUE;
			}
		}
		return Bool.FALSE;
	}

	/**
	 * This method retrieves the usable measurements of the initiating IMD's measuring
	 * component within the estimation IMD period.
	 * 
	 * @param initialtingIMDsMC
	 * @param estimationIMDData
	 * @return
	 */
	private List<QueryResultRow> getMeasurementDataList(MeasuringComponent initialtingIMDsMC, EstimationIMDData estimationIMDData) {

		StringBuilder queryPrMsrStr = new StringBuilder();
		queryPrMsrStr.append("from Measurement msr ");
		queryPrMsrStr.append(" where msr.id.measuringComponent =:msrCmp ");
		queryPrMsrStr.append(" and msr.useMeasurement != :doNotUse  ");
		// The window is open at the start and closed at the end. Do Not Use rows are excluded, and
		// results are ordered by time.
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
	 * This method retrieve Business Object Instance of IMD.
	 * 
	 * @param bo
	 * @param imdId
	 * @return
	 */
	private BusinessObjectInstance readIMDBOInstance(BusinessObject bo, String imdId) {
		BusinessObjectInstance imdBOInstance = BusinessObjectInstance.create(bo);
		imdBOInstance.set(BUSINESS_OBJECT, (BusinessEntity) bo);
		imdBOInstance.set(IMD_NODE, imdId);
		imdBOInstance = BusinessObjectDispatcher.read(imdBOInstance);
		return imdBOInstance;
	}

	/**
	 * This method retrieve the range of measurements for scalar measuring components.
	 * 
	 * @param measrComp
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private List<DateTime> retrieveScalarMeasurements(MeasuringComponent measrComp, DateTime startDateTime, DateTime endDateTime) {

		StringBuilder hibernateQuery = new StringBuilder();
		hibernateQuery.append(" from Measurement msrmt where msrmt.id.measuringComponent = :mc ");
		/*
		 * Including the start time + end time !!
		 */
		hibernateQuery.append(" and ( (msrmt.previousMeasurementDateTime is null and (msrmt.id.measurementDateTime > :startDateTime and msrmt.id.measurementDateTime <= :endDateTime)) ");
		hibernateQuery.append(" or ( (msrmt.previousMeasurementDateTime > :startDateTime  and msrmt.previousMeasurementDateTime < :endDateTime) ");
		hibernateQuery.append(" or (msrmt.id.measurementDateTime > :startDateTime and msrmt.id.measurementDateTime <= :endDateTime)  ");
		hibernateQuery.append(" OR (msrmt.previousMeasurementDateTime  <= :startDateTime  AND  msrmt.id.measurementDateTime > :endDateTime ) ) )  ");
		// Besides the time overlap, the condition must lie between the bottom and top range, or
		// equal the additional consumption sync code. Do Not Use rows are excluded.
		hibernateQuery.append(" and((msrmt.measurementCondition >= :bottomRangeCondition and msrmt.measurementCondition <= :topRangeCondition)  ");
		hibernateQuery.append("or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");
		hibernateQuery.append(" and msrmt.useMeasurement != :doNotUse ");
		Query<DateTime> measurementQuery = createQuery(hibernateQuery.toString(), this.getClass().getName());
		measurementQuery.bindEntity("mc", measrComp);
		measurementQuery.bindDateTime("startDateTime", startDateTime);
		measurementQuery.bindDateTime("endDateTime", endDateTime);
		measurementQuery.bindStringProperty("bottomRangeCondition", Measurement.properties.measurementCondition, getConditionBottomRangeForEstimated());
		measurementQuery.bindStringProperty("topRangeCondition", Measurement.properties.measurementCondition, getConditionTopRangeForEstimated());
		measurementQuery.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition, getAdditionalConditionCodeForConsumptionSync());
		measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		measurementQuery.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
		measurementQuery.orderBy("measurementDateTime");
		return measurementQuery.list();
	}

	/**
	 * This method checks if the measurement condition is equal to or greater 
	 * than minimum condition to trigger. If yes, returns true else false.
	 * 
	 * @param measrComp
	 * @param msrmtDateTime
	 * @param minConditionToTriggerEstimation
	 * @return
	 */
	private Bool checkMeasurementCondition(MeasuringComponent measrComp, DateTime msrmtDateTime, BigDecimal minConditionToTriggerEstimation) {
		/*
		 * Get the measurement object for this intial measurement.
		 */
		Bool triggerPrimaryReEstimation = Bool.FALSE;
		Measurement measurement = (Measurement) new Measurement_Id(measrComp, msrmtDateTime).getEntity();
		String initiatingIMDMsrmtConditionStr = measurement.getMeasurementCondition();
		BigDecimal initiatingIMDMsrmtCondition = new BigDecimal(initiatingIMDMsrmtConditionStr);
		/*
		 * Trigger the estimation only if the initiating measurement condition reaches the minimum condition!
		 */
		if (notNull(minConditionToTriggerEstimation) && minConditionToTriggerEstimation.compareTo(initiatingIMDMsrmtCondition) <= 0) {
			triggerPrimaryReEstimation = Bool.TRUE;
		}
		return triggerPrimaryReEstimation;
	}

	/**
	 * This method retrieve the minimum condition to trigger for device configuration type.
	 * 
	 * @param initialMeasurementData
	 * @return
	 */
	private BigDecimal retrieveMinCondToTriggerEstimationFromDeviceConfigType(InitialMeasurementData initialMeasurementData) {

		DeviceConfiguration deviceConfig = initialMeasurementData.fetchMeasuringComponent().fetchDeviceConfiguration();
		/*
		 * If device config is not attached to MC, then we should not need to trigger the estimation for deviceconfig with minCodtion as null or blank
		 */		
		if(isNull(deviceConfig)){
			// Without a device configuration no minimum is returned. A secondary interval MC then
			// finds no measurement to estimate.
			return null;
		}
		/* 
		 * Retrieve BO instance of device configuration type BO !!
		 */
		BusinessObjectInstance deviceConfigBOInstance = BusinessObjectInstance.create(deviceConfig.getDeviceConfigurationType().getBusinessObject());
		deviceConfigBOInstance.set(DEVICE_CONFIG_TYPE_NODE, deviceConfig.getDeviceConfigurationType().getId().getIdValue());
		deviceConfigBOInstance = BusinessObjectDispatcher.read(deviceConfigBOInstance);
		/*
		 * Lookup
		 */
		ExtendedLookupValue_Id msrmtCondition = deviceConfigBOInstance.getExtendedLookupId(MIN_COND_TO_TRIGGER_PRIMARY_EST_NODE);
		if(isNull(msrmtCondition)){
			return null;
		}	
		// The extended lookup value is parsed as a decimal, so it must hold numeric text.
		BigDecimal minCondToTriggerPrimaryReEstimation = new BigDecimal(msrmtCondition.getValue());
		return minCondToTriggerPrimaryReEstimation;
	}

	/**
	 * This method determine the measuring component consumption reference MC relationship or type.
	 * 
	 * @param measuringComponent
	 * @return
	 */
	private ConsumptionReferenceMCRetrieverOutput determineConsumptionReferenceRelationship(MeasuringComponent measuringComponent) {
		ConsumptionReferenceMCRetriever consReferenceRel = ConsumptionReferenceMCRetriever.Factory.newInstance();
		ConsumptionReferenceMCRetrieverOutput consReferenceRelOutput = consReferenceRel.checkConsumptionReferenceRelationship(measuringComponent);
		return consReferenceRelOutput;
	}

	/**
	 * This method populate list of exception list for estimation IMD.
	 * 
	 * @param initialMeasurementData
	 * @param estimationIMD
	 * @param bosCode
	 * @return
	 */
	private VeeException populateVEEExceptionList(String initialMeasurementData, COTSInstanceListNode estimationIMD, BusinessObjectStatusCode bosCode) {

		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM VeeException veeException ");
		queryHql.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHql.append(" AND veeException.openClose =:openCloseLookup ");
		Query<VeeException> query = createQuery(queryHql.toString(), this.getClass().getName());
		query.bindId("initialMeasurementDataIdStr", new InitialMeasurementData_Id(initialMeasurementData));
		// For a final status, closed VEE exceptions are looked up. Otherwise open ones are. Only
		// the first row found is recorded.
		if(((BusinessObjectStatus) bosCode.getLifeCycleStatusId().getEntity()).getCondition().isFinal()){
			query.bindLookup("openCloseLookup", OpenCloseLookup.constants.CLOSED);

		}else{
			query.bindLookup("openCloseLookup", OpenCloseLookup.constants.OPEN);
		}
		query.addResult("VEEException", "veeException");
		VeeException veeException = (VeeException) query.firstRow();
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
		// The VEE exception's info text comes from this foreign key reference.
		ForeignKeyReference fkReference = (ForeignKeyReference) new ForeignKeyReference_Id("D1-VEEEX").getEntity();
		String veeExceptionInfo = fkReference.getInfo(veeException.getId());
		veeExceptionList.set(VEE_EXCEPTION_INFO, veeExceptionInfo);
		return veeException;
	}

	/**
	 * This method populate initial measurement data trace into Estimation IMD.
	 * 
	 * @param imdId
	 * @param imdBO
	 * @param estimationIMD
	 */
	private void populateTraceData(String imdId, BusinessObject imdBO, COTSInstanceListNode estimationIMD) {
		BusinessObjectInstance newBOInstance = readIMDBOInstance(imdBO, imdId);
		COTSInstanceNode imdTraceGroup = newBOInstance.getGroup(TRACE_GROUP);
		COTSInstanceNode activityTraceGroup = estimationIMD.getGroup(TRACE_GROUP);
		// The IMD's trace elements replace whatever the row's trace group held.
		activityTraceGroup.getElement().setContent(imdTraceGroup.getElement().elements());
	}

	/**
	 * This method is to add entry into MO for the specific initial measurement data.
	 * 
	 * @param messageNumner
	 * @param imdId
	 * @param logEntryTypeLookup
	 */
	private void addMOLogEntry(int messageNumner, String imdId, LogEntryTypeLookup logEntryTypeLookup) {

		String activityId = inputBusinessObjectKey.getString(ACTIVITY_ID);
		Activity activity = (Activity) new Activity_Id(activityId).getEntity();
		MaintenanceObject mo = inputBusinessObject.getMaintenanceObject();
		// Every log entry written here uses this one message category. Only the message number
		// varies.
		MessageCategory_Id messageCategoryId = new MessageCategory_Id(new java.math.BigInteger("11801"));
		MessageParameters params = new MessageParameters();
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		ServerMessage serverMessage = serverMessageFactory.createMessage(messageCategoryId, messageNumner, params);
 
		CharacteristicType charType = null;
		// A characteristic type is attached to the log entry only when an IMD id is given.
		if(notBlank(imdId)){
			CharacteristicType_Id charId = new CharacteristicType_Id(CHAR_UT_TYPE);
			charType = (CharacteristicType) charId.getEntity();
		}
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activity, inputBusinessObject.getId());
		InitialMeasurementData imdEntity = (InitialMeasurementData) new InitialMeasurementData_Id(imdId).getEntity();
		moHelper.addLogEntry(logEntryTypeLookup, serverMessage, null, charType, imdEntity);
	}
	/**
	 * This method perform auto transition for the IMD with specific status
	 * to get the next status.
	 * 
	 * @param imdId
	 * @param imdBO
	 * @param boStatus
	 */
	private void performAutoTransition(String imdId, BusinessObject imdBO, String boStatus) {

		InitialMeasurementData initialMeasurementData = (InitialMeasurementData) new InitialMeasurementData_Id(imdId).getEntity();
		BusinessObjectInfo boInfo =  BusinessObjectInfoCache.getRequiredBusinessObjectInfo(imdBO.getId().getIdValue());
		BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(new BusinessObjectStatus_Id(imdBO,boStatus));
		// An auto-transition is attempted only when the lifecycle names a batch control required
		// to leave this status. Otherwise the IMD stays where it is.
		BatchControl_Id batch = boInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(boStatusCode);
		if (notNull(batch)) {
			BusinessObjectDispatcher.autotransition(initialMeasurementData, maintenanceObjectId, batch);
		}
	}
}
