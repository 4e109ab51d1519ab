/*
 * Re-evaluates the measurements around an IMD when its business object enters a status.
 * Measurements strictly inside the IMD's from/to window on a subtractive measuring component are
 * set to do not use. The first usable measurement after the IMD end is then compared with the
 * IMD's post-VEE end quantity. If that measurement has no readable original IMD, or its original
 * IMD starts at another date/time or quantity, a manual IMD is added using the BO named by the
 * measuring component's BO option and moved to its next status. A consumption-threshold breach
 * instead flags the measurement, logs it and checks the next one. The setters and the first two
 * steps of invoke fill boInstance and the IMD and measuring-component fields that every helper
 * reads, so they must run first.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectNextStatesRetrieverService_Gen;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ReEstimateActualsCorrectionsReceivedLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.GetNumericExpectedHoursBetweenMeasurements;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.EntityIsArchivedError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class ReevaluateExistingMeasurementsAlgComp_Impl extends
		ReevaluateExistingMeasurementsAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(ReevaluateExistingMeasurementsAlgComp_Impl.class);
	/**
	 * Paths read from the triggering IMD business object by retrieveBOInstanceDetails; MC_ID and
	 * MEASURING_COMPONENT_ID hold the same path and are used interchangeably.
	 */
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String MC_ID = "measuringComponentId";
	private static final String IMD_END_DATE_TIME = "toDateTime";
	private static final String IMD_START_DATE_TIME = "fromDateTime";
	/**
	 * Group and field paths shared by the triggering IMD, the original IMD of the next measurement
	 * and the manual IMD being built, so one set of names addresses all three schemas.
	 */
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_MSRMT_GROUP = "preVEE/msrs";
	private static final String MSRMT_GROUP = "msrs";
	private static final String PRE_VEE_MSRMT_LIST = "mL";
	private static final String PRE_VEE_GROUP_START_DTTM="stDt";
	private static final String PRE_VEE_GROUP_END_DTTM="enDt";
	private static final String PRE_VEE_GROUP_START_QTY="stQty";
	private static final String PRE_VEE_GROUP_END_QTY="enQty";
	private static final String PROCESS_DATA="processData";
	private static final String END_DATE_TIME_FOR_UT="endDateTimeForUT";
	private static final String MANUAL_IMD_SCALAR_BO_STATUS="boStatus";
	private static final String MANUAL_IMD_SCALAR_BO_PATH="bo";
	private static final String ORG_POST_VEE_GROUP="postVEE";
			
	/**
	 * Service that lists the statuses a BO can move to from a given status;
	 * retrieveNextTransitionState takes the first entry it returns.
	 */
	private static final String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";
	private static final String MEASURING_COMPONENT_ID="measuringComponentId";
	private static final String MEASUREMENT_DATE_TIME="measurementDateTime";
	private static final String IS_USABLE_FLG="isUsable";
	private static final String TIME_ZONE = "tz";
	private static final String ND_NODE = "nd";
	private static final String REGISTER_MULTIPLIER = "mcm";
	private static final String CCOND_NODE = "ccond";
	private static final String UOM_NODE = "uom";
	private static final String Q_NODE = "q";
	private static final String FINAL_CONDITION = "fc";
	/**
	 * State-condition option value that, on a non-final manual IMD status, makes
	 * createManualIMDScalarBO pull the exception log message into its error text.
	 */
	private static final String VEE_EXCP_STATE_COND = "D1EX";
	private static final String READ_METHOD = "readMethod";
	/**
	 * Lightweight BO read for the measuring component type's estimation settings in
	 * processReEstimateForActualsOrCorrections.
	 */
	private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
	private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
	private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM= "adjustedLatestMeasurementDateTime";
	private static final String RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED ="reEstimateWhenActualsOrCorrectionsAreReceived";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	/**
	 * Lightweight measuring component BO read only for its adjusted latest measurement date/time.
	 */
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String DATA_SOURCE = "dataSource";
	private static final String TRACE_FLG_NODE = "isTraceOn";
	private static final int SIX = 6;
	private static final int EIGHT = 8;
	private static final int TWELVE = 12;
	private static final int TWENTY_FOUR = 24;
	private static final int FOUR = 4;
	private static final String SCALAR_FIRST_READ_NODE = "isScalarFirstRead";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SERVICE_POINT = "servicePointId";
	private static final String DISABLE_RE_ESTIMATE = "disableReEstimate";
	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	/**
	 * Wrap the measuring component's BO data area so that several top-level elements still parse
	 * as one document.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	/**
	 * BO that the extended lookup for a measurement condition code is keyed against when the
	 * manual IMD's channel condition is built.
	 */
	private static final String MEASUREMENT_CONDITION_LOOKUP_BONAME ="D1-MeasurementConditionLookup";
	
	
	
	/**
	 * Input business object and key supplied through the setters; both must be non-null for
	 * validateBusinessObjectInstance to read boInstance.
	 */
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus=null;
	/**
	 * Working copy of the triggering IMD BO. It is replaced by the result of the update in
	 * setUTOverrideEndDateTime and re-read in createLogEntry, so later reads see the persisted
	 * values.
	 */
	private BusinessObjectInstance boInstance=null;
	private COTSFieldDataAndMD initialMeasurementDataIdCots=null;
	private String initialMeasurementDataIdStr=null;
	/**
	 * IMD entity loaded from the BO's id; its from/to date/times, not the BO fields, bound the
	 * measurement queries.
	 */
	private InitialMeasurementData_Id initialMeasurementDataId=null;
	private InitialMeasurementData initialMeasurementData=null;
	private COTSFieldDataAndMD <DateTime> imdEndDateTimeCots=null;
	private COTSFieldDataAndMD <DateTime> imdStartDateTimeCots = null;
	/**
	 * IMD window taken from the BO fields. The end is the start of any manual IMD and is the
	 * date/time the next measurement's original IMD must start at to count as matching.
	 */
	private DateTime imdEndDateTime =null;
	private DateTime imdStartDateTime =null;
	private COTSFieldDataAndMD measuringComponentIdCots=null;
	/**
	 * Post-VEE end quantity of the triggering IMD. It is overwritten in retrieveBOInstanceDetails
	 * and may become null there despite the ZERO default, so every comparison checks it for null
	 * first.
	 */
	private BigDecimal imdEndQtyFromPostVEE=BigDecimal.ZERO;
	private MeasuringComponent measuringComponent=null;
	/**
	 * Defaults to 1 and is replaced in invoke from the install event in effect at the IMD end;
	 * only calculateScalarConsumption reads it.
	 */
	private BigDecimal installationConstant = new BigDecimal(1);
	/**
	 * Set in invoke before processExistingMeasurements. A null or non-subtractive value makes that
	 * method do nothing and makes the next-measurement loop stop after writing the UT end
	 * date/time.
	 */
	private ConsumptiveSubtractiveLookup conSubFlg = null;	
	private Element mcBoDataAreaDocumentRootElement;
	/**
	 * Resolved lazily on the first call to shiftDateTimeWithDuplicateHourForMessage and reused on
	 * later loop passes.
	 */
	private DeviceConfiguration deviceConfig = null;
	private TimeZone installationTimeZone = null;
	private TimeZone mcTimeZone = null;
	
	/**
	 * Always set to null.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	/**
	 * Returns null
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/**
	 * Returns false
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Sets input businessObject.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;

		
	}

	/**
	 * Sets input businessObjectInstanceKey
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		// Stored key that validateBusinessObjectInstance reads with and createLogEntry re-reads
		// with; calculateScalarConsumption also takes the BO option from its business object.
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * invokes algorithm component
	 */
	public void invoke() {
		
		// These two calls fill boInstance and the IMD fields that every later step reads, so they
		// must stay first and in this order.
		validateBusinessObjectInstance();
		retrieveBOInstanceDetails();	
		
		// An IMD without a measuring component id ends the algorithm before any measurement is
		// touched.
		if(isNull(measuringComponentIdCots.getValue())){
			return;
		}
		
		//retrieve measuring Component
		String measuringComponentIdStr=measuringComponentIdCots.getValue().toString();
		MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentIdStr);
		measuringComponent=(MeasuringComponent)measuringComponentId.getEntity();
		
		Document mcBoDataAreaDocument;
		try {
			// If the data area fails to parse, a warning is logged and the algorithm stops without
			// flagging or creating anything.
			mcBoDataAreaDocument = Dom4JHelper.parseText(
					ROOT +measuringComponent.getBusinessObjectDataArea()+ ROOT_END);
			mcBoDataAreaDocumentRootElement = mcBoDataAreaDocument
					.getRootElement();
		} catch (DocumentException e) {
			logger.warn("Exception while processing MC's BO Data Area");
			
			return;
		}
		
		// Null when the measuring component BO schema has no most-recent field, in which case
		// neither early return based on it applies.
		DateTime mostRecentMeasurmentDateTime=getMostRecentMsrmtDateTime();
		
		// Skip when the IMD starts at or after the most recent measurement
		if (notNull(mostRecentMeasurmentDateTime) && notNull(imdStartDateTime) && imdStartDateTime.isSameOrAfter(mostRecentMeasurmentDateTime)) {
			return;
		}

		// Must be set before processExistingMeasurements, which only acts on subtractive
		// components.
		conSubFlg = measuringComponent.getMeasuringComponentType().getConsumptiveSubtractive();
		// Usable measurements strictly between the IMD entity's from and to date/times; those
		// already marked do not use are excluded.
		List<QueryResultRow> existingMsrmtList=retreiveExistingMeasurements();
		processExistingMeasurements(existingMsrmtList);

		// Skip next measurements when the most recent measurement is not after the IMD end
		if (notNull(mostRecentMeasurmentDateTime)
				&& mostRecentMeasurmentDateTime.isSameOrBefore(imdEndDateTime)) {
			logger.debug("Skipped Processing of next measurements in  D1-EVAL-EXMS for IMD:"+ initialMeasurementDataIdStr);
			return;
		}
		
		// The IMD end is shifted from standard to legal time in the installation time zone so that
		// the install event lookup uses local time.
		DateTime endDateTimeInLocal = getLegalDateTime(imdEndDateTime);
		
		InstallEvent installEvent = retrieveInstallationEvent(measuringComponent.fetchDeviceConfiguration(),endDateTimeInLocal);
		
		// With no device configuration or no current install event, the consumption calculation
		// uses a constant of 1.
		if(isNull(installEvent)){
			installationConstant = BigDecimal.ONE;			
		}else{
			installationConstant = installEvent.getInstallationConstant();			
		}
		
		// retrieve measurements from the postVEE node
		COTSInstanceNode imdPostVEEGroup = boInstance.getGroup(ORG_POST_VEE_GROUP);
		COTSInstanceNode mlGroup = imdPostVEEGroup.getGroup(MSRMT_GROUP);
		COTSInstanceList mlList= mlGroup.getList(PRE_VEE_MSRMT_LIST);
		
		String scalarMeasurementConditionFromIMDStr=null;
		for(COTSInstanceListNode mlNode: mlList){
			if(notNull(mlNode.getExtendedLookupId(FINAL_CONDITION))){
				scalarMeasurementConditionFromIMDStr=mlNode.getExtendedLookupId(FINAL_CONDITION).getValue();
			}
			if(notNull(scalarMeasurementConditionFromIMDStr)){
				String conditionCodeForSystemNoRead=getSystemNoReadConditionCode();
				if(scalarMeasurementConditionFromIMDStr.equalsIgnoreCase(conditionCodeForSystemNoRead)){
					return;
				}
			}
		}
		// The search starts at the IMD entity's to date/time. Each pass moves nextMsrmtDateTime to
		// the found measurement, so a continue looks for the one after it.
		DateTime nextMsrmtDateTime = initialMeasurementData.getToDateTime();
		boolean createManIMD = false;
		// Stays TRUE throughout, so the mismatch path flags the next measurement and also runs the
		// re-estimation check.
		Bool perforReEstimation = Bool.TRUE;
		Measurement nextMeasurement = null;
		BusinessObjectInstance originalImdBOForNextMsrmt = null;
		BigDecimal endRead = BigDecimal.ZERO;
		BigDecimal nextReadingValue= BigDecimal.ZERO;
		// The loop repeats only through the continue after a consumption-threshold breach; every
		// other path ends in a return.
		while(true){
			QueryResultRow nextMsrmtResult = findNextMeasurement(nextMsrmtDateTime);
			// No next measurement, so return out
			if(isNull(nextMsrmtResult)){
				return;
			}
			
			String nextMesurementConditionString = nextMsrmtResult.getString("measurementCondition");
			nextMsrmtDateTime = nextMsrmtResult.getDateTime("nextMeasurementDateTime");
			nextMeasurement = retrieveNextImmediateMeasurementEntity(nextMsrmtDateTime);
			nextReadingValue = nextMsrmtResult.getBigDecimal("readingValue");
			// A null reading is only logged here. The reconciliation path then falls back to the
			// source IMD's post-VEE end quantity as the manual IMD's end quantity.
			if(isNull(nextReadingValue)){
				logger.info("ReevaluateExistingMeasurementsAlgComp_Impl: Reading Values are NULL (bad data) in Measurements table.");
			}
			// The entity is looked up by this IMD's measuring component and the found date/time;
			// without it there is no BO to flag, so processing ends.
			if(isNull(nextMeasurement)){
				return;
			}
			
			// Pass the next measurement date/time on as the UT end date/time
			setUTOverrideEndDateTime(nextMsrmtDateTime);
			
			// The UT end date/time has already been written and saved at this point, even for a
			// consumptive component that ends here.
			if(isNull(conSubFlg) || !conSubFlg.isSubtractive()){
				return;
			}
			
			// Three cases fall back to the reconciliation path and stop the loop: the row has no
			// original IMD, its id cannot be resolved, or the IMD cannot be read, for example
			// because it is archived.
			InitialMeasurementData_Id originalImdIdForNextMsrmt = null;
			if(notNull(nextMsrmtResult.get("originalIMD"))){
				originalImdIdForNextMsrmt = (InitialMeasurementData_Id)nextMsrmtResult.getId("originalIMD", InitialMeasurementData.class);
				if(isNull(originalImdIdForNextMsrmt)){
					processReconciliationImdWithoutOriginalImd(boInstance, nextMsrmtDateTime, nextMesurementConditionString, nextMeasurement, nextReadingValue);
					return;
				}
				originalImdBOForNextMsrmt	= readOriginalIMD(originalImdIdForNextMsrmt);
				if(isNull(originalImdBOForNextMsrmt)){
					processReconciliationImdWithoutOriginalImd(boInstance, nextMsrmtDateTime, nextMesurementConditionString, nextMeasurement, nextReadingValue);
					return;
				}
			}else{
				processReconciliationImdWithoutOriginalImd(boInstance, nextMsrmtDateTime, nextMesurementConditionString, nextMeasurement, nextReadingValue);
				return;
			}
			
			// The next measurement's original IMD matches only when its pre-VEE start date/time
			// equals this IMD's end and its start quantity equals this IMD's post-VEE end
			// quantity. For example, an end of 10:00 with 500 against a start of 10:00 with 500
			// matches and nothing is done; a start quantity of 480 does not match. Any null also
			// counts as a mismatch.
			COTSInstanceNode preVEEGroupOfNextMsrmt =originalImdBOForNextMsrmt.getGroupFromPath(PRE_VEE_GROUP);
			DateTime origIMDStartDttmOfNextMsrmt=preVEEGroupOfNextMsrmt.getDateTime(PRE_VEE_GROUP_START_DTTM);
			BigDecimal startQtyFromNextMsrmtForCompare =preVEEGroupOfNextMsrmt.getNumber(PRE_VEE_GROUP_START_QTY);
			
			if(!notNull(imdEndDateTime) || !notNull(origIMDStartDttmOfNextMsrmt) || imdEndDateTime.compareTo(origIMDStartDttmOfNextMsrmt) != 0
					|| !notNull(imdEndQtyFromPostVEE) || !notNull(startQtyFromNextMsrmtForCompare) || imdEndQtyFromPostVEE.compareTo(startQtyFromNextMsrmtForCompare) != 0){
				createManIMD = true;
				COTSInstanceNode orgPostVEEGroup = originalImdBOForNextMsrmt.getGroup(ORG_POST_VEE_GROUP);
				// End reading of the original IMD, used as the end read of the consumption check
				// and shown in the error message.
				endRead = orgPostVEEGroup.getNumber(PRE_VEE_GROUP_END_QTY);
								
				ScalarFirstReadLookup isScalarFirstRead = getScalarFirstReadFlag(originalImdBOForNextMsrmt);
				// For a scalar first read, only a date/time mismatch acts. It flags the next
				// measurement without re-estimation and builds a manual IMD from the original IMD.
				// A quantity-only mismatch does nothing, and this branch always returns.
				if(notNull(isScalarFirstRead) && isScalarFirstRead.isYes()){
					if(notNull(imdEndDateTime) && notNull(origIMDStartDttmOfNextMsrmt) && imdEndDateTime.compareTo(origIMDStartDttmOfNextMsrmt) != 0){
						String boOptionValue = retrieveIMDBOFromMCBOOption();
				        if (notNull(boOptionValue)) {       	
				        	// Set the do not use flag on the triggering measurement
				        	if(notNull(conSubFlg) && conSubFlg.isSubtractive()){
				        		updateMsrmtBo(nextMsrmtDateTime, Bool.FALSE, nextMeasurement.getBusinessObject());
				        	}
				        	createManualIMDScalarBO(boOptionValue, originalImdBOForNextMsrmt, nextMsrmtDateTime, nextMesurementConditionString, null);
				        }
					}
					return;
				}

        		// Subtractive consumption from this IMD's end quantity to the original IMD's end
        		// read. A true result sends the loop down the flag-and-continue path.
        		Bool isConsmExcd = calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION, ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE, imdEndQtyFromPostVEE, endRead);
				
				if(notNull(isConsmExcd) && isConsmExcd.isTrue()){
					// The next date/time is formatted in the measuring component's legal time for
					// the message. The error check runs before the log entry and the flag, and the
					// flag runs the re-estimation check before the loop moves on.
					String legalNextMsrmtDateTime = shiftDateTimeWithDuplicateHourForMessage(nextMsrmtDateTime);
					throwErrorIfHighQualityMsrmtExist(legalNextMsrmtDateTime, scalarMeasurementConditionFromIMDStr, nextMesurementConditionString, endRead);
					
					createLogEntry(MessageRepository.measurementExceededThreshold(legalNextMsrmtDateTime), LogEntryTypeLookup.constants.SYSTEM);
					
					updateMsrmtBo(nextMsrmtDateTime, Bool.TRUE, nextMeasurement.getBusinessObject());
					continue;					
				}
			}	
			
			// Reached only after a mismatch without a threshold breach. When everything matched,
			// createManIMD is still false and the loop returns with nothing changed.
			if(createManIMD){
				// Without the manual-override BO option, no manual IMD is created and the next
				// measurement is not flagged.
				String boOptionValue = retrieveIMDBOFromMCBOOption();
		        if (notNull(boOptionValue)) {
		        	// Set the do not use flag on the triggering measurement
		        	if(notNull(conSubFlg) && conSubFlg.isSubtractive()){	        		
		                updateMsrmtBo(nextMsrmtDateTime, perforReEstimation, nextMeasurement.getBusinessObject());
		        	}       	 
		        	createManualIMDScalarBO(boOptionValue, originalImdBOForNextMsrmt, nextMsrmtDateTime, nextMesurementConditionString, null);
		        }
			}
			return;
		}
	}
	
	/**
	 * Handles a next measurement with no usable original IMD. Nothing is done when the measurement
	 * at this IMD's end has a reading equal to this IMD's post-VEE end quantity and this IMD's
	 * data source equals the manual-IMD data source. For example, 1200 against 1200 from that data
	 * source returns; 1190 flags the next measurement without re-estimation and builds a manual
	 * IMD from the current IMD, using the next measurement's reading as the end quantity.
	 */
	private void processReconciliationImdWithoutOriginalImd(BusinessObjectInstance currentImdBo, DateTime nextMsrmtDateTime, String nextMesurementConditionString, Measurement nextMeasurement, BigDecimal nextReadingValue){
		BigDecimal startReadingOfNextMsrmt = BigDecimal.ZERO;
		// Looks for the usable measurement exactly at this IMD's end date/time, not the next one
		// after it.
		QueryResultRow readingValueAtEndDateTimeOfCurrentImdResultRow = findReadingValueAtEndDateTimeOfCurrentImd(imdEndDateTime);
		
		if(notNull(readingValueAtEndDateTimeOfCurrentImdResultRow)){
			startReadingOfNextMsrmt = readingValueAtEndDateTimeOfCurrentImdResultRow.getBigDecimal("readingValue");
			if(isNull(startReadingOfNextMsrmt)){
				logger.info("ReevaluateExistingMeasurementsAlgComp_Impl:processReconciliationImdWithoutOriginalImd - Reading Values are NULL (bad data) in Measurements table.");
			}else{
				BigDecimal startReadingOfCurrentIMD = null;
				if(isNull(imdEndQtyFromPostVEE)){
					logger.info("ReevaluateExistingMeasurementsAlgComp_Impl:processReconciliationImdWithoutOriginalImd - Current IMD initialMeasurementDataId has NULL value for IMD End Qty.");
				}else{
					startReadingOfCurrentIMD = imdEndQtyFromPostVEE;
					if(startReadingOfCurrentIMD.compareTo(startReadingOfNextMsrmt) == 0){
						COTSFieldDataAndMD dataSrcCots = currentImdBo.getFieldAndMDForPath(DATA_SOURCE);
						DataSrcLookup dataSrcLookup = getDataSourceValueforManualIMD();
						// The data source field is compared as trimmed text against the id field
						// value of the lookup value's id; a null on either side means no match.
						if(notNull(dataSrcCots) && notNull(dataSrcLookup) && notNull(dataSrcCots.getValue()) && notNull(dataSrcLookup.getLookupValue()) && dataSrcCots.getValue().toString().trim().equals(dataSrcLookup.getLookupValue().getId().getFieldValue())){
							return;
						}
					}
				}
			}			
		}
		
		String boOptionValue = retrieveIMDBOFromMCBOOption();
        if (notNull(boOptionValue)) {
           	// Set the do not use flag on the triggering measurement
        	if(notNull(conSubFlg) && conSubFlg.isSubtractive()){
                updateMsrmtBo(nextMsrmtDateTime, Bool.FALSE, nextMeasurement.getBusinessObject());
        	} 
           	createManualIMDScalarBO(boOptionValue, currentImdBo, nextMsrmtDateTime, nextMesurementConditionString, nextReadingValue);
        }
	}
	
	/**
	 * Both condition codes are compared as numbers. An error is added only when the IMD's final
	 * condition is numerically lower than the next measurement's; for example, an IMD condition of
	 * 2 against a next condition of 5 adds it. A blank IMD condition never adds the error.
	 */
	private void throwErrorIfHighQualityMsrmtExist(String legalNextMsrmtDateTime, String scalarMeasurementConditionFromIMDStr, String nextMesurementConditionString, BigDecimal endRead){
		BigDecimal scalarMeasurementConditionFromIMD =  isBlankOrNull(scalarMeasurementConditionFromIMDStr) ? null: new BigDecimal(scalarMeasurementConditionFromIMDStr);
		BigDecimal	msrmtConditionOfExisting = new BigDecimal(nextMesurementConditionString);	
		if(notNull(scalarMeasurementConditionFromIMD) && scalarMeasurementConditionFromIMD.compareTo(msrmtConditionOfExisting)<0){
			addError(MessageRepository.imdFailedWhileGeneratingReconciliationIMD(legalNextMsrmtDateTime, imdEndQtyFromPostVEE, endRead, scalarMeasurementConditionFromIMDStr, nextMesurementConditionString));
			return;
		}
	}
	
	/**
	 * Returns a single space for a null date/time. Otherwise the value is shifted from standard
	 * installation time to legal time in the measuring component's time zone and returned as
	 * formatted text. The device configuration, when present, supplies the maintenance object and
	 * key used for duplicate-hour handling.
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime) {

		if (isNull(dateTime))
			return " ";

		// Device configuration and both time zones are cached in fields on the first call, so
		// later passes through the next-measurement loop skip these lookups.
		if (isNull(deviceConfig)) {
			DeviceConfiguration_Id dvcConf = ((MeasuringComponent) initialMeasurementData.getMeasuringComponentId().getEntity())
					.getDeviceConfigurationId();
			deviceConfig = isNull(dvcConf) ? null : (DeviceConfiguration) dvcConf.getEntity();
		}
		if (isNull((installationTimeZone))) {
			installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		}
		if (isNull(mcTimeZone)) {
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig,
					(MeasuringComponent) initialMeasurementData.getMeasuringComponentId().getEntity());
		}

		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		shiftDateinputOutputData.setTimeZone(installationTimeZone);// Installation
		shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		if (notNull(deviceConfig)) {
			shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}

		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

		return shiftDateinputOutputData.getFormattedDateTime();
	}
	
	/**
	 * Returns the manual-override IMD BO option of the measuring component's BO from the schema
	 * cache; null means no manual IMD can be created.
	 */
	private String retrieveIMDBOFromMCBOOption() {
		BusinessObject measuringComponentBO = measuringComponent.getBusinessObject();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponentBO.getId().getIdValue());
		return boInfo.getOption(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);
	}
	
	/**
	 * Writes the next measurement's date/time into processData and saves the IMD BO immediately.
	 * boInstance is replaced with the updated instance, so later reads such as the process data in
	 * createManualIMDScalarBO use it. This runs once per loop pass.
	 */
	private void setUTOverrideEndDateTime(DateTime nextMsrmtDateTime){
	    COTSInstanceNode processDatGroupCots = boInstance.getGroupFromPath(PROCESS_DATA);      	
        COTSFieldDataAndMD<DateTime> endDateTimeForUTCots =processDatGroupCots.getFieldAndMDForPath(END_DATE_TIME_FOR_UT);
        endDateTimeForUTCots.setValue(nextMsrmtDateTime);
		long startTime = System.currentTimeMillis();
        boInstance = BusinessObjectDispatcher.update(boInstance);
        long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:" + boInstance.getSchemaName()+",in ReevaluateExistingMeasurementsAlgComp_Impl (D1-EVAL-EXMS)" 
									+ ", Reason: To update  "+END_DATE_TIME_FOR_UT +" with next measurement dateTime."
									+ " Time taken:" + (endTime - startTime) + " ms");		
	}	
		
	/**
	 * The schema metadata is checked because the measuring component BO may not define the
	 * most-recent field; reading it only when present avoids asking for a field the schema lacks.
	 */
	private DateTime getMostRecentMsrmtDateTime(){
		BusinessObjectInstance mcBoInstance = getMcBoInstance(measuringComponent);
		if(notNull(mcBoInstance.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME)))
			return mcBoInstance.getDateTime(MOST_RECENT_MEASUREMENT_DATE_TIME);
		else
			return null;
	}
	
	/**
	 * Full read of the measuring component's own BO, keyed by its id.
	 */
	private BusinessObjectInstance getMcBoInstance(MeasuringComponent measrComp){
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance.create(measrComp.getBusinessObject());
        mcBoInstance.set(MEASURING_COMPONENT_ID, measrComp.getId().getIdValue());
        mcBoInstance=BusinessObjectDispatcher.read(mcBoInstance);
        return mcBoInstance;
	}	
	
	/**
	 * Leaves boInstance unchanged when either input is null or the read returns null; otherwise it
	 * holds the freshly read IMD BO.
	 */
	private void validateBusinessObjectInstance(){
			if (this.inputBusinessObject == null | inputBusinessObjectKey == null) {
				return;
			} else {
				long startTime = System.currentTimeMillis();
				boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
				long endTime = System.currentTimeMillis();
				if (boInstance == null) {
					return;
				}
				logger.debug("Reading BO:" + boInstance.getSchemaName()
								+ ",in ReevaluateExistingMeasurementsAlgComp_Impl (D1-EVAL-EXMS)"					
								+ ", Reason: To get Measuring Component, EndDateTime, Post VEE end quantity and EndDateTimeForUT." 
								+ " Time taken:" + (endTime - startTime) + " ms");
			}
	}
	
	/**
	 * Copies the IMD id, from/to date/times, measuring component id and post-VEE end quantity from
	 * boInstance into fields, and loads the IMD entity that the queries use.
	 */
	private void retrieveBOInstanceDetails(){
        initialMeasurementDataIdCots = boInstance.getFieldAndMDForPath(IMD_ID);
        initialMeasurementDataIdStr=initialMeasurementDataIdCots.getValue().toString();
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);
		initialMeasurementData = (InitialMeasurementData)initialMeasurementDataId.getEntity();
        
		imdEndDateTimeCots = boInstance.getFieldAndMDForPath(IMD_END_DATE_TIME);
		imdEndDateTime = imdEndDateTimeCots.getValue();
		
		imdStartDateTimeCots = boInstance.getFieldAndMDForPath(IMD_START_DATE_TIME);
		imdStartDateTime = imdStartDateTimeCots.getValue();	
		
		measuringComponentIdCots=boInstance.getFieldAndMDForPath(MC_ID);
		COTSInstanceNode postVEEGroup = boInstance.getGroup(ORG_POST_VEE_GROUP);
		imdEndQtyFromPostVEE= postVEEGroup.getNumber(PRE_VEE_GROUP_END_QTY);
	}
	
	/**
	 * Acts only on subtractive components. Each existing measurement is set to do not use through
	 * a fast update, followed by a re-estimation check. A measurement is skipped when the IMD's
	 * pre-VEE list holds exactly one entry and that entry's quantity and the IMD's to date/time
	 * match the row.
	 */
	private void processExistingMeasurements(List<QueryResultRow> existingMsrmtList){
		if(notNull(conSubFlg) && conSubFlg.isSubtractive()){
			ListIterator<QueryResultRow> existingMsrmtListItr=existingMsrmtList.listIterator();
			while(existingMsrmtListItr.hasNext()){
				QueryResultRow existingMsrmtRow = existingMsrmtListItr.next();
				DateTime existingMsrmtDateTime = existingMsrmtRow.getDateTime(MEASUREMENT_DATE_TIME);
				BigDecimal measurementValue = existingMsrmtRow.getBigDecimal("measurementValue");
				// Do Update if measurement Date Time and measuremnt Value is not same
				// to Latest Measurement in IMD
				COTSInstanceNode currentIMDPreVEEMsrmtGroup =boInstance.getGroupFromPath(PRE_VEE_MSRMT_GROUP);
				COTSInstanceList currentIMDPreVEEMsrmtList =currentIMDPreVEEMsrmtGroup.getList(PRE_VEE_MSRMT_LIST);
				Iterator<COTSInstanceListNode> nodeItr = currentIMDPreVEEMsrmtList.iterator();
				if(currentIMDPreVEEMsrmtList.getSize() == 1 && nodeItr.hasNext()){
					COTSInstanceListNode mlListNode = nodeItr.next();
					BigDecimal msrmtValue = mlListNode.getNumber(Q_NODE);
					if(notNull(existingMsrmtDateTime) && notNull(measurementValue) && notNull(msrmtValue)){
						if(existingMsrmtDateTime.equals(initialMeasurementData.getToDateTime()) && measurementValue.compareTo(msrmtValue) == 0){
							continue;
						}	
					}
				}		
				// The row's own measurement BO and key select the schema to update. Only the key
				// and the use flag are set, so the fast update changes just that flag.
				BusinessObject measurementBOCode = (BusinessObject)existingMsrmtRow.get("measurementBOCode");
				BusinessObjectInstance existingMeasurementBOInstance =BusinessObjectInstance.create(measurementBOCode.getId().getIdValue());
				MeasuringComponent_Id existingmeasuringComponentId=(MeasuringComponent_Id)existingMsrmtRow.get(MEASURING_COMPONENT_ID);
				existingMeasurementBOInstance.set(MEASURING_COMPONENT_ID, existingmeasuringComponentId.getIdValue());
				existingMeasurementBOInstance.set(MEASUREMENT_DATE_TIME, existingMsrmtDateTime);
				existingMeasurementBOInstance.set(IS_USABLE_FLG,UseMeasurementLookup.constants.DO_NOT_USE);	
				long startTime = System.currentTimeMillis();
				BusinessObjectDispatcher.fastUpdate(existingMeasurementBOInstance.getDocument());
				long endTime = System.currentTimeMillis();
				logger.debug("Updating BO:" + existingMeasurementBOInstance.getSchemaName()
									+ ",in ReevaluateExistingMeasurementsAlgComp_Impl (D1-EVAL-EXMS)"
									+ ", Reason: To update  existing measurements with DO NOT USE Falg." 
									+ " Time taken:" + (endTime - startTime) + " ms");				
				// Runs once for each measurement flagged here, so a window with several
				// measurements repeats the re-estimation check.
				processReEstimateForActualsOrCorrections();
			}
		}
	}
	
	/**
	 * Returns null for a null date/time; otherwise loads the measurement keyed by this IMD's
	 * measuring component and that date/time.
	 */
	private Measurement retrieveNextImmediateMeasurementEntity(DateTime nextMeasurementDateTime){
		Measurement nextMeasurement = null;
		if(notNull(nextMeasurementDateTime)){
			nextMeasurement = (Measurement) new Measurement_Id(initialMeasurementData.getMeasuringComponentId(), nextMeasurementDateTime).getEntity();
		}		
		return nextMeasurement;		
	}	
	
	/**
	 * Builds and adds a manual IMD of the BO named by the option. Its pre-VEE window runs from
	 * this IMD's end to the next measurement. For subtractive components, quantities run from this
	 * IMD's post-VEE end to the given reading, or to the source IMD's post-VEE end when the
	 * reading is null. Time zone, multiplier, dials, unit of measure and, as a fallback, the
	 * channel condition come from the source's post-VEE group. The IMD is then moved to its first
	 * next status.
	 */
	private void createManualIMDScalarBO(String boOptionValue, BusinessObjectInstance currentImdBOOrOriginalImdBOForNextMsrmt, DateTime nextMsrmtDateTime, String nextMesurementConditionString, BigDecimal nextReadingValue) {
		BusinessObjectInstance manualIMDScalarBO = BusinessObjectInstance.create(boOptionValue);
		COTSFieldDataAndMD mcIdCots=manualIMDScalarBO.getFieldAndMDForPath(MEASURING_COMPONENT_ID);				
		mcIdCots.setXMLValue(measuringComponentIdCots.getValue().toString());  
		COTSFieldDataAndMD boCots=manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_PATH);				
		boCots.setXMLValue(boOptionValue);
		
		// The data source is set only when getDataSourceValueforManualIMD returns a value;
		// processReconciliationImdWithoutOriginalImd compares against the same value to avoid
		// rebuilding.
		DataSrcLookup dataSrcLookup = getDataSourceValueforManualIMD();
		if(notNull(dataSrcLookup)){
			manualIMDScalarBO.set(DATA_SOURCE, dataSrcLookup);
		}
	
		COTSInstanceNode preVEEGroup =manualIMDScalarBO.getGroupFromPath(PRE_VEE_GROUP);			 				
        COTSFieldDataAndMD<DateTime> preVeeStartDateTimeCots=preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_START_DTTM);				
        preVeeStartDateTimeCots.setValue(imdEndDateTime); 	
        COTSFieldDataAndMD<DateTime> preVeeEndDateTimeCots=preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_END_DTTM);				
        preVeeEndDateTimeCots.setValue(nextMsrmtDateTime);
        
        // The trace flag is copied only when it is yes on the triggering IMD.
        TraceOnLookup traceOnFlag= (TraceOnLookup) boInstance.getLookup(TRACE_FLG_NODE);
        if(notNull(traceOnFlag) && traceOnFlag.isYes()){        	
        	manualIMDScalarBO.set(TRACE_FLG_NODE,traceOnFlag);
        	
        }
        // Source group: the current IMD on the reconciliation path, or the next measurement's
        // original IMD on the mismatch paths.
        COTSInstanceNode orgPostVEEGroup = currentImdBOOrOriginalImdBOForNextMsrmt.getGroup(ORG_POST_VEE_GROUP);		
		ConsumptiveSubtractiveLookup consumptiveSubtractiveFlag=measuringComponent.getMeasuringComponentType().getConsumptiveSubtractive();
        if(notNull(consumptiveSubtractiveFlag) && consumptiveSubtractiveFlag.isSubtractive()){
            COTSFieldDataAndMD preVeeStartQtyCots=preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_START_QTY);				
            preVeeStartQtyCots.setValue(imdEndQtyFromPostVEE);
            if(notNull(nextReadingValue)){
            	preVEEGroup.set(PRE_VEE_GROUP_END_QTY,nextReadingValue);
            }else{
            	preVEEGroup.set(PRE_VEE_GROUP_END_QTY,orgPostVEEGroup.getNumber(PRE_VEE_GROUP_END_QTY));
            }
            
        }
        
  

        COTSFieldDataAndMD timeZoneNode= orgPostVEEGroup.getFieldAndMD(TIME_ZONE);
        if(notNull(timeZoneNode.getValue())){
        	preVEEGroup.set(TIME_ZONE, timeZoneNode.getValue().toString());
        }
        preVEEGroup.set(REGISTER_MULTIPLIER, orgPostVEEGroup.getNumber(REGISTER_MULTIPLIER));
        preVEEGroup.set(ND_NODE, orgPostVEEGroup.getNumber(ND_NODE));
        preVEEGroup.set(UOM_NODE, orgPostVEEGroup.getString(UOM_NODE));
               
        ExtendedLookupValue_Id chanelCondition = null;
		// A non-blank condition of the next measurement becomes an extended lookup id keyed to the
		// condition lookup BO. A blank one, or an id without a value, falls back to the source's
		// channel condition.
		if (notBlank(nextMesurementConditionString)) {
			BusinessObject_Id extLookupBOId = new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);
			chanelCondition = new ExtendedLookupValue_Id(extLookupBOId, nextMesurementConditionString);
		}	
		if(isNull(chanelCondition) || isBlankOrNull(chanelCondition.getValue())){
			chanelCondition = orgPostVEEGroup.getExtendedLookupId(CCOND_NODE);
		}
        preVEEGroup.set(CCOND_NODE, chanelCondition);
        
    	// disableReEstimate is copied only when yes on the triggering IMD, and the service point
    	// only when present; both are read from its processData group.
    	COTSInstanceNode processDataGroupOfInitiatingIMD =boInstance.getGroup(PROCESS_DATA);
        DisableReEstimateLookup disableReEstimateOfInitiatingIMD=(DisableReEstimateLookup)processDataGroupOfInitiatingIMD.getLookup(DISABLE_RE_ESTIMATE);
        COTSInstanceNode processDataGroup =manualIMDScalarBO.getGroup(PROCESS_DATA);
        if(notNull(disableReEstimateOfInitiatingIMD) && disableReEstimateOfInitiatingIMD.isYes()){
            processDataGroup.set(DISABLE_RE_ESTIMATE,disableReEstimateOfInitiatingIMD);
        }
        
		String spIdStr =  processDataGroupOfInitiatingIMD.getString(SERVICE_POINT);
		if(notNull(spIdStr)){
			processDataGroup.set(SERVICE_POINT,spIdStr);
		}
        // The added instance carries the assigned IMD id and initial status that the following
        // steps read.
        manualIMDScalarBO=BusinessObjectDispatcher.add(manualIMDScalarBO);
		
		String boStatus = manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS).getValue().toString();     
        // A null next state leaves the manual IMD in its initial status with no error added.
        String nextTransitionState = retrieveNextTransitionState(
				(BusinessObject) new BusinessObject_Id(boOptionValue).getEntity(),boStatus);
		if (notNull(nextTransitionState)) {
			manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS).setXMLValue(nextTransitionState);
	        try{
	        	manualIMDScalarBO = BusinessObjectDispatcher.update(manualIMDScalarBO);
	        } catch (StackOverflowError stover){
	        	String measuringComponentIdStr = "";
	        	if (notNull (measuringComponentIdCots)){
	        		measuringComponentIdStr = measuringComponentIdCots.getValue().toString();
	        	}
	        	logger.error("ReevaluateExistingMeasurementsAlgComp : Unable to finalize due to an error encountered while processing of the reconciliation Manual IMD"
								+ " generated to correct subsequent measurements : Processing error has occurred due"
								+ " to age of IMD " + initialMeasurementDataIdStr + ", MC " + measuringComponentIdStr + ", End Date/Time "
								+ imdEndDateTime +  ": If there is a large number of contiguous estimated measurements after this IMD,"
								+ " please set them to Do Not Use prior to processing this IMD.");
	        	
	        	addError(MessageRepository.unableToCompleteManualIMDDueToStackOverflowError(initialMeasurementDataIdStr, measuringComponentIdStr, imdEndDateTime));
	        	return;
	        }        
		    COTSFieldDataAndMD manualImdBOStatusCots =manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS);				
		    String manualImdBOStatus=manualImdBOStatusCots.getValue().toString();

		    // The status reached after the update is looked up on the lifecycle BO; only a
		    // non-final status adds an error.
		    BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(manualIMDScalarBO.getBusinessObject().fetchLifecycleBusinessObject(), manualImdBOStatus);
		    BusinessObjectStatus status = (BusinessObjectStatus) statusId.getEntity();
			if (!status.getCondition().isFinal()) {
				BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(manualIMDScalarBO.getBusinessObject().getLifecycleBusinessObjectId(), manualImdBOStatus, true);
				String optionValue = BusinessObjectDispatcher.getStatusOption(manualIMDScalarBO.getBusinessObject(), bosCode, BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
				
				// check whether the status option code is a VEE exception state condition
				String serverMessageStr=" ";
				// Only the D1EX state condition pulls the text of the manual IMD's first exception
				// log entry into the message; otherwise the message text stays a single space.
				if (notNull(optionValue) && optionValue.equalsIgnoreCase(VEE_EXCP_STATE_COND)){
					InitialMeasurementData_Id initialMsrmtDataId = new InitialMeasurementData_Id(manualIMDScalarBO.getString(IMD_ID)); 
					String hql = "where this.logEntryType =:logEntryType";
					if (notNull(initialMsrmtDataId.getEntity().getLogs()) && (initialMsrmtDataId.getEntity()).getLogs().size() > 0) { 
						ListFilter<InitialMeasurementDataLog> query = (initialMsrmtDataId.getEntity()).getLogs().createFilter(hql, getClass().getName());
						query.bindLookup("logEntryType", LogEntryTypeLookup.constants.EXCEPTION); 
						InitialMeasurementDataLog imdLog = query.firstRow(); 
						if (notNull(imdLog)){
							Message_Id msgId = imdLog.getMessageId();
							MessageCategory_Id msgCatId = imdLog.getMessageId().getMessageCategoryId();
							InitialMeasurementDataLogParameters logParameters= imdLog.getParameters(); 
							ServerMessage serverMessage = createServerMessage(msgCatId, msgId, getMessageParameters(logParameters)); 
							if (notNull(serverMessage)){
								serverMessageStr=": " + serverMessage.getMessageText();
							}
						}  
					}
				}
				logger.error("ReevaluateExistingMeasurementsAlgComp : createManualIMDScalarBO : Unable to finalize due to"
									+ " an error encountered while processing of the reconciliation Manual IMD generated"
									+ " to correct subsequent measurements : " + serverMessageStr);
				addError (MessageRepository.unableToCompleteManualIMD(serverMessageStr));
			}
		}
	}	
	
	/**
	 * Rebuilds message parameters in sequence order by querying each sequence from 1 to the number
	 * of parameters. For example, three parameters are fetched as sequences 1, 2 and 3 and added
	 * in that order. A null or empty set gives empty parameters.
	 */
	private MessageParameters getMessageParameters(InitialMeasurementDataLogParameters logParameters) { 
		MessageParameters messageParameters = new MessageParameters(); 
		if (isNull(logParameters) || 0 == logParameters.size()) {
			return messageParameters; 
		} else { 
			ListFilter<InitialMeasurementDataLogParameter> query =
			 logParameters.createFilter("where this.id.messageParameterSequence = :sequence" , getClass().getName()); 
			for (int seq = 1; seq <= logParameters.size(); seq++) {
				query.bindBigInteger("sequence", BigInteger.valueOf(seq)); 
				InitialMeasurementDataLogParameter param =query.firstRow();
				String strMsgParm= param.getMessageParameterValue(); 
				messageParameters.addObject(strMsgParm); 
			} 
			return messageParameters;
		} 
	}
	
	/**
	 * Builds the message from the category, the message number of the id and the parameters.
	 */
	private ServerMessage createServerMessage(MessageCategory_Id msgCatId, Message_Id msgId, MessageParameters parameters){ 
		ServerMessageFactory serverMessageFactory = com.norritec.base.domain.common.message.ServerMessageFactory.Factory.newInstance();
		return serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), parameters); 
	}
	
	/**
	 * An archived IMD is logged and treated like a missing one, so the caller falls back to the
	 * reconciliation path.
	 */
	private BusinessObjectInstance readOriginalIMD(InitialMeasurementData_Id originalImdId){
		if(isNull(originalImdId)){
			return null;
		}
		InitialMeasurementData imdEntity = null;
		try{
		    imdEntity = (InitialMeasurementData) originalImdId.getEntity();
		} catch(EntityIsArchivedError archErr){ 
		    logger.info("ARCHIVE SCENARIO:ReevaluateExistingMeasurementsAlgComp_Impl:readOriginalIMD:BusinessObjectInstance defaulted to NULL");
		    logger.info(archErr.getMessage());    
		}
		
		if(notNull(imdEntity)){
			BusinessObject originalImdBO = imdEntity.getBusinessObject();
			BusinessObjectInstance originalImdBOForNextMsrmt=BusinessObjectInstance.create(originalImdBO);
			originalImdBOForNextMsrmt.set(IMD_ID,originalImdId.getIdValue());		
			return BusinessObjectDispatcher.read(originalImdBOForNextMsrmt);		
		}else{
			return null;
		}
	}
					
	/**
	 * Asks the next-states service for the given BO and status, including system roles and the
	 * session user, and returns the first state listed. It returns null when the list is missing
	 * or empty.
	 */
	private String retrieveNextTransitionState(BusinessObject manualIMDScalarBO, String currentBOStatus) { 
		String nextBOStatusCode = null; 
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD, manualIMDScalarBO.getId().getIdValue());
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD, currentBOStatus);
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW, Boolean.TRUE );
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID, SessionHolder.getSession().getRequestContext().getUserId());
		PageBody result = ServiceDispatcher.readItemInSession(RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME, pageHeader,
					SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
		ItemList<ListBody> nextStatusList = result.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);
		if (!(nextStatusList == null || nextStatusList.size() == 0)) {
			@SuppressWarnings("unchecked")
			List<ListBody> nextStatusListDataElements = nextStatusList.getDataElements();
			ListBody nextStateListBody = (ListBody) nextStatusListDataElements.iterator().next();
			nextBOStatusCode = nextStateListBody.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD); 	
		}
		return nextBOStatusCode; 
	}	

	/**
	 * Both bounds are strict, so measurements exactly at the IMD's from or to date/time are never
	 * returned.
	 */
	private List<QueryResultRow> retreiveExistingMeasurements(){
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime > :imdFromDateTime  ");
		queryHql.append(" AND msrmt.id.measurementDateTime < :imdToDateTime  ");
		queryHql.append(" AND msrmt.useMeasurement <> :useMeasurementFlag ");
		Query<QueryResultRow> query = createQuery(queryHql.toString(),getClass().getName());
		query.bindId("measuringComponentId", initialMeasurementData.getMeasuringComponentId());
		query.bindDateTime("imdFromDateTime", initialMeasurementData.getFromDateTime());
		query.bindDateTime("imdToDateTime", initialMeasurementData.getToDateTime());
		query.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult(MEASURING_COMPONENT_ID, "msrmt.id.measuringComponent.id");
		query.addResult(MEASUREMENT_DATE_TIME, "msrmt.id.measurementDateTime");
		query.addResult("measurementBOCode","msrmt.businessObject");
		query.addResult("measurementValue", "msrmt.measurementValue");
		return query.list();
	}
	
	/**
	 * The subquery picks the earliest usable measurement strictly after the given date/time, and
	 * the outer query returns that row's fields. For example, with measurements at 11:00 marked do
	 * not use, 12:00 and 13:00, a search from 10:00 returns 12:00. It returns null when none
	 * exists.
	 */
	private QueryResultRow findNextMeasurement(DateTime msrmtDateTime){
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM Measurement msrmtA ");
		queryHql.append(" WHERE msrmtA.id.measuringComponent = :mcId  ");
		queryHql.append(" AND msrmtA.id.measurementDateTime = ( SELECT MIN(msrmtB.id.measurementDateTime) FROM Measurement msrmtB  ");
		queryHql.append(" WHERE msrmtB.id.measurementDateTime > :imdEndDateTime ");
		queryHql.append(" AND msrmtB.id.measuringComponent = :mcId  ");
		queryHql.append(" AND msrmtB.useMeasurement <> :useMeasurementFlag ) ");
		Query<QueryResultRow> query = createQuery(queryHql.toString(),getClass().getName());
		query.bindId("mcId", initialMeasurementData.getMeasuringComponentId());
		query.bindDateTime("imdEndDateTime", msrmtDateTime);
		query.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult("nextMeasurementDateTime", "msrmtA.id.measurementDateTime");
		query.addResult("measurementValue", "msrmtA.measurementValue");
		query.addResult("measurementCondition", "msrmtA.measurementCondition");
		query.addResult("originalIMD","msrmtA.originalInitialMeasurementId");
		query.addResult("readingValue", "msrmtA.readingValue");
		QueryResultRow queryResultRow = isNull(query.firstRow()) ? null : (QueryResultRow) query.firstRow();
		return queryResultRow;
	}

	/**
	 * Exact-time lookup of a usable measurement at the given date/time; it returns null when there
	 * is none.
	 */
	private QueryResultRow findReadingValueAtEndDateTimeOfCurrentImd(DateTime msrmtDateTime){
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM Measurement msrmtA ");
		queryHql.append(" WHERE msrmtA.id.measuringComponent = :mcId  ");
		queryHql.append(" AND msrmtA.id.measurementDateTime = :imdEndDateTime ");
		queryHql.append(" AND msrmtA.useMeasurement <> :useMeasurementFlag ");
		Query<QueryResultRow> query = createQuery(queryHql.toString(),getClass().getName());
		query.bindId("mcId", initialMeasurementData.getMeasuringComponentId());
		query.bindDateTime("imdEndDateTime", msrmtDateTime);
		query.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult("readingValue", "msrmtA.readingValue");
		query.addResult("measurementValue", "msrmtA.measurementValue");
		QueryResultRow queryResultRow = isNull(query.firstRow()) ? null : (QueryResultRow) query.firstRow();
		return queryResultRow;
	}


	  /**
	   * Fills the consumption routine's input from the measuring component's multiplier, number of
	   * digits left (used as dials) and type rollover threshold, the current installation
	   * constant, and the apply-multiplier-to-pre-VEE option of the input BO. The start and end
	   * reads are given as arguments, and the routine's Bool result is returned.
	   */
	  private Bool calculateScalarConsumption(CalculationModeLookup calculationMode, ConsumptiveSubtractiveLookup conSubLookup,BigDecimal imdEndQtyPostVEE, BigDecimal endRead) {

	      CalculateScalarConsumptionInputData scalarInputData = CalculateScalarConsumptionInputData.Factory.newInstance();
          scalarInputData=CalculateScalarConsumptionInputData.Factory.newInstance();
	      scalarInputData.setCalculationModeFlag(calculationMode);
	      scalarInputData.setMeasuringComponent(measuringComponent);
	      scalarInputData.setConsumptionType(conSubLookup);
	      scalarInputData.setMeasuringComponentMultiplier(measuringComponent.getMeasuringComponentMultiplier());
	      scalarInputData.setInstallationConstant(installationConstant); 
	      scalarInputData.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());
	      scalarInputData.setRolloverThresholdFactor(measuringComponent.getMeasuringComponentType().getRolloverThreshold());
	      // Apply the multiplier to pre VEE as set in the BO option
	      String applyMultiplerToPreVeeVal = retrieveBOOption(inputBusinessObjectKey.getBusinessObject().getId().getIdValue(), BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
	      scalarInputData.setApplyMultiplierToPreVEE(applyMultiplerToPreVeeVal);
	      CalculateScalarConsumptionInputOutputData scalarConsumptionData = CalculateScalarConsumptionInputOutputData.Factory.newInstance();
          scalarConsumptionData=CalculateScalarConsumptionInputOutputData.Factory.newInstance();
	      scalarConsumptionData.setStartRead(imdEndQtyPostVEE);
	      scalarConsumptionData.setEndRead(endRead);
	      	      
	      CalculateScalarConsumption calcSclrCons = CalculateScalarConsumption.Factory.newInstance();
	      Bool isConsExcd = calcSclrCons.calculateConsumption(scalarInputData, scalarConsumptionData);
	      return isConsExcd;
	      
	  }

	/**
	 * Adds the log entry against the IMD entity under its maintenance object and BO, then re-reads
	 * boInstance with the input key so later steps see the record with the new log.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {		
		MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		String strInitMsrDataId = boInstance.getString(IMD_ID);
		InitialMeasurementData_Id initialMsrmtDataId = new InitialMeasurementData_Id(strInitMsrDataId); 
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, initialMsrmtDataId.getEntity(),boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
	}
	
	  /**
	   * Returns null when the measuring component has no device configuration; otherwise returns
	   * the device's installation information in effect at the given local date/time.
	   */
	  private InstallEvent retrieveInstallationEvent(DeviceConfiguration deviceConfiguration, DateTime endDateTimeInLocal) {		  
		  InstallEvent installEvent = null;
		  if(isNull(deviceConfiguration)){
			  return installEvent;
		  }
		  installEvent = deviceConfiguration.getDevice().retrieveCurrentInstallationInformation(endDateTimeInLocal);
		  return installEvent;
	  }
	  
		/**
		 * The installation time zone is both source and target of the shift; with no installation
		 * time zone, the input is returned unchanged, and a null input gives null.
		 */
		private DateTime getLegalDateTime(DateTime dateTime) {
			if (isNull(dateTime)) {
				return null;
			}

			TimeZone timeZone = InstallationHelper.fetchTimeZone();
			if (isNull(timeZone)) {
				return dateTime;
			}

			ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

			return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
		}
		
	    /**
	     * Sets only the key and the do-not-use flag and saves through a fast update. The
	     * re-estimation check follows only when the flag argument is TRUE, as on the threshold and
	     * mismatch paths; the scalar-first-read and reconciliation paths pass FALSE.
	     */
	    private void updateMsrmtBo(DateTime nextMeasurementDateTime, Bool perforReEstimation, BusinessObject measurementBOName){
	    	BusinessObjectInstance  nextMeasurementBOInstance =BusinessObjectInstance.create(measurementBOName);
	    	nextMeasurementBOInstance.set(MEASURING_COMPONENT_ID, initialMeasurementData.getMeasuringComponentId().getIdValue());
	    	nextMeasurementBOInstance.set(MEASUREMENT_DATE_TIME, nextMeasurementDateTime);
	    	nextMeasurementBOInstance.set(IS_USABLE_FLG,UseMeasurementLookup.constants.DO_NOT_USE);	
	        BusinessObjectDispatcher.fastUpdate(nextMeasurementBOInstance.getDocument());
	        if(perforReEstimation.isTrue()){
	        	processReEstimateForActualsOrCorrections();
	        }
	    }
	    
	    /**
	     * Updates the measuring component's latest and adjusted latest measurement date/times
	     * after a flag. It runs only when the type is read automatically, re-estimates on actuals
	     * or corrections, and has a non-zero wait, expected hours, a first daily time and non-zero
	     * hours to estimate. It also requires that the component's latest measurement is not
	     * before this IMD's start.
	     */
	    private void processReEstimateForActualsOrCorrections(){

	    	DateTime startDateTime = imdStartDateTime;
			ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup =null;
			Time firstDailyMeasurementTime = null;
			BigDecimal numberOfHoursToEstimate =null;
			DateTime latestMsrmtDateTIme = startDateTime;
			BusinessObjectInstance mcTypeBusinessObjectInstance = readMCTypeBusinessObject();
			ReadMethodLookup readMethodLookup =(ReadMethodLookup)mcTypeBusinessObjectInstance.getLookup(READ_METHOD);
			if(isNull(readMethodLookup) || !readMethodLookup.isAutomaticRead() ){
				return;
			}
			ReEstimateActualsCorrectionsReceivedLookup reEstimateActualsCorrectionsReceivedLookup=(ReEstimateActualsCorrectionsReceivedLookup)mcTypeBusinessObjectInstance.getLookup(RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
			if(isNull(reEstimateActualsCorrectionsReceivedLookup) || reEstimateActualsCorrectionsReceivedLookup.isBlankLookupValue()
					|| reEstimateActualsCorrectionsReceivedLookup.isNo()){
				return;
			}
			expectedHoursBetweenMeasurementsLookup =(ExpectedHoursBetweenMeasurementsLookup)mcTypeBusinessObjectInstance.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
			firstDailyMeasurementTime = mcTypeBusinessObjectInstance.getTime(FIRST_DAILY_MSRMT_TIME);
			numberOfHoursToEstimate = mcTypeBusinessObjectInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
			if(isNull(measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation()) 
							|| measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation().compareTo(BigInteger.ZERO)==0 
							|| isNull(expectedHoursBetweenMeasurementsLookup) || expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()
							|| isNull(firstDailyMeasurementTime) || isNull(numberOfHoursToEstimate) || numberOfHoursToEstimate.compareTo(BigDecimal.ZERO)== 0){
				return;
			}
			
			// A latest measurement earlier than the IMD start leaves the component as it is; a
			// null on either side lets processing continue.
			if(notNull(startDateTime) && notNull(measuringComponent.getLatestMeasurementDateTime())){
				if(measuringComponent.getLatestMeasurementDateTime().compareTo(startDateTime)<0){
					return;
				}
			}
			
			TimeInterval earlyMeasurementThreshold = mcTypeBusinessObjectInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
			TimeInterval lateMeasurementThreshold = mcTypeBusinessObjectInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);
			BigDecimal expectedHoursBetweenMeasurements= getNumericExpectedHoursBetweenMsrmts(expectedHoursBetweenMeasurementsLookup);
			
			// retrieves the period measurement date/time for the start date/time
			DateTime periodStartDateTime =retrievePeriodMeasurementDateTime(startDateTime,
																			   expectedHoursBetweenMeasurements,
																			   firstDailyMeasurementTime,
																			   earlyMeasurementThreshold,
																			   lateMeasurementThreshold);
			if(isNull(periodStartDateTime)){
				return;
			}
			// Checks the period one expected interval later; only when it resolves does the
			// contiguous scan run and replace both the latest date/time, which starts as the IMD
			// start, and the period date/time.
			DateTime nextMsrmtDateTime =retrieveMeasurementDateTimeAdjustedDateTime(periodStartDateTime.addHours(expectedHoursBetweenMeasurements.intValue()),
																					expectedHoursBetweenMeasurements,
																					firstDailyMeasurementTime,
																					earlyMeasurementThreshold,
																					lateMeasurementThreshold);
			if(notNull(nextMsrmtDateTime)){
				ScalarAdjustedPeriodDateTimeCalculatorOutputData output =retrieveLastContiguousMeasurement(periodStartDateTime,
																											   null,
																											   expectedHoursBetweenMeasurements,
																											   firstDailyMeasurementTime,
																											   earlyMeasurementThreshold,
																											   lateMeasurementThreshold);
				if(notNull(output)){
					latestMsrmtDateTIme = output.getLastContiguousMeasurement();
					periodStartDateTime=output.getLastAdjustedPeriodDateTime();
				}
			}
			// Updates only when no adjusted value is stored or the new one is earlier. For
			// example, a stored 18:00 and a computed 12:00 updates; a computed 20:00 leaves it.
			DateTime adjustedDateTime =getAdjustedLatestMeasurementDateTime();
			if(notNull(periodStartDateTime) && ((isNull(adjustedDateTime) || (periodStartDateTime.compareTo(adjustedDateTime)<0)))){

				updateAdjAndLatestDateTimeOnMCBO(latestMsrmtDateTIme, periodStartDateTime);
			}							
	    }    
	    
	    /**
	     * Scans forward from the start with a null end, so the routine decides where the
	     * contiguous run of measurements stops.
	     */
	    private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(DateTime startDateTime,
	    																							  DateTime endDateTime,
	    																							  BigDecimal expectedHoursBetweenMeasurements,
	    																							  Time firstDailyMeasurementTime,
	    																							  TimeInterval earlyMeasurementThreshold,
	    																							  TimeInterval lateMeasurementThreshold){
			ScalarAdjustedPeriodDateTimeCalculatorInputData inputData= ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
			inputData.setStartDateTime(startDateTime);
			inputData.setEndDateTime(endDateTime);
			inputData.setMeasuringComponent(measuringComponent);
			inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
			inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
			inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
			inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
			
			ScalarAdjustedPeriodDateTimeCalculator calculator =ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
			ScalarAdjustedPeriodDateTimeCalculatorOutputData output=calculator.retrieveLastContiguousMeasurement(inputData);
			
			return output;
	    }

	    /**
	     * Maps a measurement date/time to its period date/time using the expected hours, first
	     * daily time and early/late thresholds.
	     */
	    private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime,
	    																							  BigDecimal expectedHoursBetweenMeasurements,
	    																							  Time firstDailyMeasurementTime,
	    																							  TimeInterval earlyMeasurementThreshold,
	    																							  TimeInterval lateMeasurementThreshold){
			ScalarAdjustedPeriodDateTimeCalculatorInputData inputData= ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
			inputData.setMeasuringComponent(measuringComponent);
			inputData.setMeasurementDateTime(inputDateTime);
			inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
			inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
			inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
			inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
			
			ScalarAdjustedPeriodDateTimeCalculator calculator =ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();

			return calculator.retrievePeriodMeasurementDateTime(inputData);
	    }
	    
	    
	    /**
	     * Resolves the measurement date/time that falls in the given adjusted period; a null
	     * result tells the caller no measurement is found there.
	     */
	    private DateTime retrieveMeasurementDateTimeAdjustedDateTime(DateTime adjDateTime,
				  BigDecimal expectedHoursBetweenMeasurements,
				  Time firstDailyMeasurementTime,
				  TimeInterval earlyMeasurementThreshold,
				  TimeInterval lateMeasurementThreshold){
				ScalarAdjustedPeriodDateTimeCalculatorInputData inputData= ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
				inputData.setMeasuringComponent(measuringComponent);
				inputData.setAdjustedPeriodDateTime(adjDateTime);
				inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
				inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
				inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
				inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
				
				ScalarAdjustedPeriodDateTimeCalculator calculator =ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
				return calculator.retrieveMeasurementDateTimeAdjustedDateTime(inputData);
		    
	    }
	    /**
	     * Reads the estimation settings of the measuring component's type through the lite BO.
	     */
	    private BusinessObjectInstance readMCTypeBusinessObject(){
	    	BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);
	    	mcTypeBusinessObjectInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent.getMeasuringComponentType().getId().getIdValue());
	    	mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);
	    	
	    	return mcTypeBusinessObjectInstance;
	    }
	    
		
		/**
		 * Reads the currently stored adjusted latest measurement date/time of the measuring
		 * component through its lite BO.
		 */
		private DateTime getAdjustedLatestMeasurementDateTime(){
			BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance.create(MC_LITE_BO);
			mcTypeBusinessObjectInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
			mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);
	    	return mcTypeBusinessObjectInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
	    }
	    
	    private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm, DateTime adjustedLatestMsrmtTime){	    	

			// A blank or "N" trigger setting writes through the entity DTO; any other value goes
			// through the measuring component maintenance service.
			if(isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) || "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate()))
				updateLatestAndAdjustedOnMCFromDTO(latestMsrmtDtTm, adjustedLatestMsrmtTime);
			else
				updateLatestAndAdjustedOnMCFromPageMaint(latestMsrmtDtTm, adjustedLatestMsrmtTime);
	    }
	    
	    /**
	     * The latest date/time is always written, and the adjusted one only when non-null, so a
	     * null adjusted value keeps the stored one.
	     */
	    private void updateLatestAndAdjustedOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime)
	    {
	    	MeasuringComponent_DTO mcDTO = measuringComponent.getDTO();
	    	mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
	    	if(notNull(adjustedLatestMsrmtTime)){
	    		mcDTO.setAdjustLatestMeasurementDateTime(adjustedLatestMsrmtTime);
	    	}
	    	measuringComponent.setDTO(mcDTO);
	    	return;
	    }
	    
	    /**
	     * Reads the measuring component through the maintenance service, sets both date/times as
	     * text and saves; latestMsrmtDateTime must be non-null because toString is called on it.
	     */
	    private void updateLatestAndAdjustedOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime){
			PageHeader pageHeader = new PageHeader();
			pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, measuringComponent.getId().getIdValue());
			
			PageBody result = ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader,
								SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());
			if(notNull(adjustedLatestMsrmtTime)){
				result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.ADJ_LATEST_MSRMT_DTTM, adjustedLatestMsrmtTime.toString());
			}
			ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result,
								SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);			
	    }
	    
	    /**
	     * Converts the expected-hours lookup to a number of hours with the shared routine; the
	     * caller uses its int value to step from one period to the next.
	     */
	    private BigDecimal getNumericExpectedHoursBetweenMsrmts(ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup){
			
			GetNumericExpectedHoursBetweenMeasurements getNumericExpectedHoursBetweenMeasurements =GetNumericExpectedHoursBetweenMeasurements.Factory.newInstance();
			BigDecimal expectedHoursBetweenMeasurements= getNumericExpectedHoursBetweenMeasurements.getNumericExpectedHoursBetweenMeasurements(expectedHoursBetweenMeasurementsLookup);
			
			return expectedHoursBetweenMeasurements;
	    
	    }
	    
	    /**
	     * Reads the scalar first read flag from the processData group of the IMD passed in, which
	     * in invoke is the next measurement's original IMD.
	     */
	    private ScalarFirstReadLookup getScalarFirstReadFlag(BusinessObjectInstance imdBO){	    	
			COTSInstanceNode processDataNode = imdBO.getGroup(PROCESS_DATA_NODE);
			ScalarFirstReadLookup isScalarFirstRead =(ScalarFirstReadLookup)processDataNode.getLookup(SCALAR_FIRST_READ_NODE);
	    	
			return isScalarFirstRead;
	    }
	    
	    /**
	     * Returns the named option of a BO from the schema cache, or null when it is not set.
	     */
	    private String retrieveBOOption(String strBo,BusinessObjectOptionLookup boOptionTypeLookup){
	    	BusinessObjectInfo boInfo= BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
	    	String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
	    	return strBoOptionVal;
	    }
}
