/*
 * Runs when an IMD business object enters a status and repairs the measurements around it for its
 * measuring component. It reads the triggering IMD instance into shared fields, then, for
 * subtractive components, sets measurements strictly inside the IMD's window to Do Not Use. It
 * then walks forward through later usable measurements, comparing this IMD's post-VEE end quantity
 * with the pre-VEE start of each next measurement's original IMD. Where consumption is exceeded
 * the measurement is flagged and logged. A broken chain ends in a reconciliation manual IMD that
 * is added and advanced one status. Marking measurements can also trigger re-estimation, which
 * moves the component's latest and adjusted latest measurement date-times. The framework must call
 * setBusinessObject and setBusinessObjectKey before invoke.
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

/**
 * 
 * This algorithm is used on IMD entering its status. Get Measurements between IMD end dates-time and next
 * measurements end date-time and change measurement use flag to Do Not Use
 * 
 *
 */

public class ReevaluateExistingMeasurementsAlgComp_Impl extends ReevaluateExistingMeasurementsAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot
{
	
	private static final Logger logger = LoggerFactory.getLogger(ReevaluateExistingMeasurementsAlgComp_Impl.class);
	/**
	 * Element names and paths read from or written to the IMD, measurement and manual IMD
	 * instances; the pre-VEE names are also reused inside the post-VEE group.
	 */
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String MC_ID = "measuringComponentId";
	private static final String IMD_END_DATE_TIME = "toDateTime";
	private static final String IMD_START_DATE_TIME = "fromDateTime";
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_MSRMT_GROUP = "preVEE/msrs";
	private static final String MSRMT_GROUP = "msrs";
	private static final String PRE_VEE_MSRMT_LIST = "mL";
	private static final String PRE_VEE_GROUP_START_DTTM = "stDt";
	private static final String PRE_VEE_GROUP_END_DTTM = "enDt";
	private static final String PRE_VEE_GROUP_START_QTY = "stQty";
	private static final String PRE_VEE_GROUP_END_QTY = "enQty";
	private static final String PROCESS_DATA = "processData";
	private static final String END_DATE_TIME_FOR_UT = "endDateTimeForUT";
	private static final String MANUAL_IMD_SCALAR_BO_STATUS = "boStatus";
	private static final String MANUAL_IMD_SCALAR_BO_PATH = "bo";
	
	/**
	 * Group holding the IMD's post-VEE values: end quantity, measurement list, time zone,
	 * multiplier, digits, unit of measure and channel condition.
	 */
	private static final String ORG_POST_VEE_GROUP = "postVEE";
	/**
	 * Service called by retrieveNextTransitionState with a next-states header; the first state in
	 * its reply becomes the manual IMD's next status.
	 */
	private static final String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String MEASUREMENT_DATE_TIME = "measurementDateTime";
	private static final String IS_USABLE_FLG = "isUsable";
	private static final String TIME_ZONE = "tz";
	private static final String ND_NODE = "nd";
	private static final String REGISTER_MULTIPLIER = "mcm";
	private static final String CCOND_NODE = "ccond";
	private static final String UOM_NODE = "uom";
	private static final String Q_NODE = "q";
	private static final String FINAL_CONDITION = "fc";
	/**
	 * Compared, ignoring case, with the state-condition option of the manual IMD's status when
	 * that status is not final; a match makes the error text include the manual IMD's first
	 * exception log message.
	 */
	private static final String VEE_EXCP_STATE_COND="D1EX";
	private static final String READ_METHOD = "readMethod";
	private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
	private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
	private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";
	private static final String RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED = "reEstimateWhenActualsOrCorrectionsAreReceived";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String DATA_SOURCE="dataSource";
	private static final String TRACE_FLG_NODE="isTraceOn";
	/**
	 * Hours between measurements returned by getNumericExpectedHoursBetweenMsrmts for four, three,
	 * two and one reads per day.
	 */
	private static final int SIX=6;
	private static final int EIGHT=8;
	private static final int TWELVE=12;
	private static final int TWENTY_FOUR=24;
	private static final String SCALAR_FIRST_READ_NODE="isScalarFirstRead";
	private static final String PROCESS_DATA_NODE ="processData";
	private static final String DISABLE_RE_ESTIMATE="disableReEstimate";
	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	/**
	 * Wrapped around the measuring component's data area before parsing, so that it always has one
	 * root element.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	private static final String MEASUREMENT_CONDITION_LOOKUP_BONAME = "D1-MeasurementConditionLookup";
	
	/**
	 * Set by the framework through the two setters before invoke; the key is read again in
	 * createLogEntry and supplies the BO used for the apply-multiplier option.
	 */
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Never assigned in this class, so getNextStatus always returns null.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	

	/**
	 * The triggering IMD instance. setUTOverrideEndDateTime replaces it with the result of its
	 * update, and createLogEntry replaces it with a fresh read, so later reads see those changes.
	 */
	private BusinessObjectInstance boInstance = null;

	private COTSFieldDataAndMD initialMeasurementDataIdCots = null;
	private String initialMeasurementDataIdStr = null;
	private InitialMeasurementData_Id initialMeasurementDataId = null;
	private InitialMeasurementData initialMeasurementData = null;



	private COTSFieldDataAndMD<DateTime> imdEndDateTimeCots = null;
	private COTSFieldDataAndMD<DateTime> imdStartDateTimeCots = null;
	private DateTime imdEndDateTime = null;
	private DateTime imdStartDateTime = null;
	private COTSFieldDataAndMD measuringComponentIdCots = null;
	/**
	 * Post-VEE end quantity of the triggering IMD. It is the start read for consumption checks,
	 * the value compared with each next original IMD's start quantity, and the manual IMD's start
	 * quantity.
	 */
	private BigDecimal imdEndQtyFromPostVEE = BigDecimal.ZERO;
	private MeasuringComponent measuringComponent = null;
	/**
	 * Multiplies into the consumption calculation. invoke replaces it with the constant of the
	 * install event current at the IMD end, or with one when there is none.
	 */
	private BigDecimal installationConstant = new BigDecimal(1);
	/**
	 * Consumptive or subtractive flag of the component's type. Processing of existing and next
	 * measurements happens only when it is non-null and subtractive.
	 */
	private ConsumptiveSubtractiveLookup conSubFlg = null;
	private Element mcBoDataAreaDocumentRootElement;
	/**
	 * Filled lazily on the first call to shiftDateTimeWithDuplicateHourForMessage and reused for
	 * later messages in the same run.
	 */
	private DeviceConfiguration deviceConfig = null;
	private TimeZone installationTimeZone = null;
	private TimeZone mcTimeZone = null;

	/**
	 * No status transition is proposed. nextStatus stays null, the condition is null and the
	 * default next status is not used.
	 */
	public BusinessObjectStatusCode getNextStatus()
	{
		return nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition()
	{
		return null;
	}

	public boolean getUseDefaultNextStatus()
	{
		return false;
	}

	public void setBusinessObject(BusinessObject businessObject)
	{
		this.inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey)
	{
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * Order matters. The instance and its fields must be loaded before the measuring component is
	 * resolved, the existing measurements are cleared before later ones are examined, and the
	 * install constant is fixed before any consumption check.
	 */
	public void invoke()
	{
		// Get BO
		validateBusinessObjectInstance();
		// Get IMD Details from BO
		retrieveBOInstanceDetails();
		// If Measuring Component is null, return
		if (isNull(measuringComponentIdCots.getValue()))
		{
			// An IMD without a measuring component leaves every measurement untouched.
			return;
		}
		String measuringComponentIdStr = measuringComponentIdCots.getValue().toString();
		MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentIdStr);
		measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
		// Convert MC's BO Data Area to Element
		try {
			// The data area may hold several sibling elements, so it is wrapped in one root. A
			// parse failure logs a warning and stops before any update is made.
			Document mcBoDataAreaDocument = Dom4JHelper.parseText(ROOT + measuringComponent.getBusinessObjectDataArea() + ROOT_END);
			mcBoDataAreaDocumentRootElement = mcBoDataAreaDocument.getRootElement();
		} catch (DocumentException e) {
			logger.warn("Exception while processing MC's BO Data Area");
			return;
		}
		
		
		// The value is null when the component's BO schema has no such field. Example: most recent
		// 10:00 and IMD start 10:00 means no stored measurement can fall after the start, so
		// nothing is re-evaluated.
		DateTime mostRecentMeasurmentDateTime = getMostRecentMsrmtDateTime();
		if(notNull(mostRecentMeasurmentDateTime)&& notNull(imdStartDateTime) 
				&& imdStartDateTime.isSameOrAfter(mostRecentMeasurmentDateTime)) {
			return;
		}
		
		conSubFlg = measuringComponent.getMeasuringComponentType().getConsumptiveSubtractive();
		
		/*for existing measurements between the IMD start and enddate*/
		{
			List<QueryResultRow> existingMsrmtList = retreiveExistingMeasurements();
			processExistingMeasurements(existingMsrmtList);
			// When the most recent measurement is at or before the IMD end, no later measurement
			// can exist. Example: most recent 12:00 and IMD end 12:00 skips the forward walk.
			if((notNull(mostRecentMeasurmentDateTime)) && (mostRecentMeasurmentDateTime.isSameOrBefore(imdEndDateTime))) {
				logger.debug("Skipped Processing of next measurements in  D1-EVAL-EXMS for IMD:"+initialMeasurementDataIdStr);
				return;
			}
		}
		
		// The install event lookup expects legal time, while the IMD end is standard time.
		DateTime endDateTimeInLocal = getLegalDateTime(imdEndDateTime);
		
		// With no device configuration, or no install event at that time, the constant falls back
		// to one.
		InstallEvent installEvent = retrieveInstallationEvent(measuringComponent.fetchDeviceConfiguration(),endDateTimeInLocal);
		if (isNull(installEvent))
		{
			installationConstant = BigDecimal.ONE;
		}
		else
		{
			installationConstant = installEvent.getInstallationConstant();
		}
		
		COTSInstanceNode imdPostVEEGroup = boInstance.getGroup(ORG_POST_VEE_GROUP);
		COTSInstanceNode mlGroup = imdPostVEEGroup.getGroup(MSRMT_GROUP);
		COTSInstanceList mlList = mlGroup.getList(PRE_VEE_MSRMT_LIST);		
		String scalarMeasurementConditionFromIMDStr = null;
		// The variable keeps the last non-null final condition seen, so a node without one
		// re-checks the previous node's value. Any match with the system no-read code stops
		// processing. After the loop it holds the last node's condition, which
		// throwErrorIfHighQualityMsrmtExist uses later.
		for (COTSInstanceListNode mlNode:mlList)
		{
			if (notNull(mlNode.getExtendedLookupId(FINAL_CONDITION))) {
				scalarMeasurementConditionFromIMDStr = mlNode.getExtendedLookupId(FINAL_CONDITION).getValue();
			}
			if (notNull(scalarMeasurementConditionFromIMDStr)){
				String conditionCodeForSystemNoRead = getSystemNoReadConditionCode();
				if(scalarMeasurementConditionFromIMDStr.equalsIgnoreCase(conditionCodeForSystemNoRead)) {
					return;
				}
			}
		}
		
		// Cursor for the forward walk. Each iteration finds the first usable measurement strictly
		// after it and then moves it to that measurement's time.
		DateTime nextMsrmtDateTime = initialMeasurementData.getToDateTime();
		boolean createManIMD = false;
		// Passed to the final updateMsrmtBo so that marking the last examined measurement also
		// runs re-estimation.
		Bool perforReEstimation = Bool.TRUE;
		Measurement nextMeasurement=null;
		BusinessObjectInstance originalImdBOForNextMsrmt =null;
		String nextMesurementConditionString = null;
		BigDecimal endRead = BigDecimal.ZERO;
		
		/* Process Next Measurement(s)*/		
		while(true) {
			QueryResultRow nextMsrmtResult = findNextMeasurement(nextMsrmtDateTime);
			if (isNull(nextMsrmtResult))
			{
				return;
			}
				
			// Condition of the next measurement as a string. It is later parsed as a number and
			// copied as the manual IMD's channel condition.
			nextMesurementConditionString = nextMsrmtResult.getString("measurementCondition");
			
			/*next measurement found here*/
			nextMsrmtDateTime = nextMsrmtResult.getDateTime("nextMeasurementDateTime");

			/*	get measurement entity for next measurement*/
			nextMeasurement = retrieveNextImmediateMeasurementEntity(nextMsrmtDateTime);
			// A null entity for a time the query just returned ends processing.
			if (isNull(nextMeasurement))
			{
				return;
			}
			
			/* update end date time of UT for initiating IMD */
			setUTOverrideEndDateTime(nextMsrmtDateTime);
			
			/*	cons flag is null, return*/
			if (isNull(conSubFlg))
			{
				// By this point the IMD's endDateTimeForUT has already been saved with the first
				// next measurement's time. That update stays in place even when processing stops
				// here for a missing or consumptive flag.
				return;
			}
			
			/* Skip any processing for consumptive */
			if (!conSubFlg.isSubtractive())
			{
				return;
			}			
			/*	get original IMD Id for this measurement. If null return; */
			InitialMeasurementData_Id originalImdIdForNextMsrmt = null;
			// A next measurement with no original IMD gives nothing to compare the chain against,
			// so processing stops.
			if (notNull(nextMsrmtResult.get("originalIMD"))) {
				originalImdIdForNextMsrmt = nextMsrmtResult.getId("originalIMD", InitialMeasurementData.class);
				if (isNull(originalImdIdForNextMsrmt))
				{
					return;
				}
			}
			else
			{
				return;
			}
			
			/* Read Original IMD BO here */
			originalImdBOForNextMsrmt = readOriginalIMD(originalImdIdForNextMsrmt);
			
			// readOriginalIMD returns null when the original IMD entity cannot be found.
			if (isNull(originalImdBOForNextMsrmt))
			{
				return;
			}
			
			// The next measurement's original IMD must start where this IMD ends for the readings
			// to chain.
			COTSInstanceNode preVEEGroupOfNextMsrmt = originalImdBOForNextMsrmt.getGroupFromPath(PRE_VEE_GROUP);
			DateTime origIMDStartDttmOfNextMsrmt = preVEEGroupOfNextMsrmt.getDateTime(PRE_VEE_GROUP_START_DTTM);
			BigDecimal startQtyFromNextMsrmtForCompare = preVEEGroupOfNextMsrmt.getNumber(PRE_VEE_GROUP_START_QTY);

			/*	if question dates - times and read values match, break*/

			if ((notNull(imdEndDateTime) && notNull(origIMDStartDttmOfNextMsrmt)) 
					&& (imdEndDateTime.compareTo(origIMDStartDttmOfNextMsrmt) == 0) 
					&& (notNull(imdEndQtyFromPostVEE) && notNull(startQtyFromNextMsrmtForCompare))
					&& (imdEndQtyFromPostVEE.compareTo(startQtyFromNextMsrmtForCompare) == 0))
			{
				// The chain is continuous when both the time and the quantity match. Example: this
				// IMD ends at 12:00 with 500 and the next original IMD starts at 12:00 with 500.
				// On a first pass this leaves createManIMD false, so nothing more is done; after
				// earlier exceeded measurements it leads to a manual IMD.
				break;
			}
		
			/*	if reached here, need to process this 'next' measurement  */
			createManIMD = true;
			COTSInstanceNode orgPostVEEGroup = originalImdBOForNextMsrmt.getGroup(ORG_POST_VEE_GROUP);
			// End reading of the next measurement's original IMD, taken from its post-VEE group.
			// It serves as the consumption end read and as the manual IMD's end quantity.
			endRead = orgPostVEEGroup.getNumber(PRE_VEE_GROUP_END_QTY);
			
			// A scalar-first-read original IMD always ends processing here. When its start differs
			// from this IMD's end, the next measurement is set to Do Not Use without re-estimation
			// and a manual IMD covers the gap. Quantity differences alone create nothing.
			ScalarFirstReadLookup isScalarFirstRead = getScalarFirstReadFlag(originalImdBOForNextMsrmt);
			if (notNull(isScalarFirstRead) && isScalarFirstRead.isYes())
			{
				if((notNull(imdEndDateTime) && notNull(origIMDStartDttmOfNextMsrmt)) && (imdEndDateTime.compareTo(origIMDStartDttmOfNextMsrmt) != 0 ))
				{
					String boOptionValue = retrieveIMDBOFromMCBOOption();
					if (notNull(boOptionValue))
					{
						if (notNull(conSubFlg) && conSubFlg.isSubtractive()) {
							updateMsrmtBo(nextMsrmtDateTime, Bool.FALSE, nextMeasurement.getBusinessObject());
						}
						createManualIMDScalarBO(boOptionValue, originalImdBOForNextMsrmt, nextMsrmtDateTime, nextMesurementConditionString);
					}
				}
				return;
			}
			
			
			// Consumption from this IMD's end quantity to the original IMD's end read, always
			// computed as subtractive. A true result is treated as the threshold being exceeded.
			Bool isConsmExcd = calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
					ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE,
					imdEndQtyFromPostVEE,
					endRead);
			
			// Consumption within the threshold ends the walk, with createManIMD already true, so a
			// manual IMD is created for this measurement.
			if(!(notNull(isConsmExcd) && isConsmExcd.isTrue()))
			{
				break;
			}
			/*	next mesasurement exceeds threshold; update its BO and protect, create error log*/
			else
			{
				// The message date is formatted in the component's legal time and carries the
				// duplicate-hour indicator.
				String legalNextMsrmtDateTime = shiftDateTimeWithDuplicateHourForMessage(nextMsrmtDateTime);
				// The error check runs before the log entry and the Do Not Use update. When
				// addError raises, neither of those happens for this measurement.
				throwErrorIfHighQualityMsrmtExist(legalNextMsrmtDateTime,scalarMeasurementConditionFromIMDStr,nextMesurementConditionString,endRead);
				createLogEntry(MessageRepository.measurementExceededThreshold(legalNextMsrmtDateTime), LogEntryTypeLookup.constants.SYSTEM);
				// The exceeded measurement becomes Do Not Use and re-estimation runs. The loop
				// then continues from its time.
				updateMsrmtBo(nextMsrmtDateTime, Bool.TRUE, nextMeasurement.getBusinessObject());
				
			}
		}	
		
		
		/*	if at this point manual IMD required; create manual IMD*/
		if (createManIMD)
		{
			String boOptionValue = retrieveIMDBOFromMCBOOption();
			if (notNull(boOptionValue))
			{
				if (notNull(conSubFlg) && conSubFlg.isSubtractive()) {
					updateMsrmtBo(nextMsrmtDateTime, perforReEstimation, nextMeasurement.getBusinessObject());
				}
				createManualIMDScalarBO(boOptionValue, originalImdBOForNextMsrmt, nextMsrmtDateTime, nextMesurementConditionString);
			}
		}


	}

	/**
	 * Both conditions are compared as numbers, so a non-numeric next-measurement condition fails
	 * to parse. A blank IMD condition skips the check. Example: IMD condition 3 against existing 5
	 * gives 3 < 5, which adds the reconciliation error carrying both quantities and both
	 * conditions.
	 */
	private void throwErrorIfHighQualityMsrmtExist(String legalNextMsrmtDateTime,String scalarMeasurementConditionFromIMDStr,String nextMesurementConditionString,BigDecimal endRead) {

		BigDecimal scalarMeasurementConditionFromIMD = (isBlankOrNull(scalarMeasurementConditionFromIMDStr)) ? null : new BigDecimal(scalarMeasurementConditionFromIMDStr);
		BigDecimal msrmtConditionOfExisting = new BigDecimal(nextMesurementConditionString);
		if (notNull(scalarMeasurementConditionFromIMD)
				&& (scalarMeasurementConditionFromIMD.compareTo(msrmtConditionOfExisting)<0)) {
			addError(MessageRepository.imdFailedWhileGeneratingReconciliationIMD(legalNextMsrmtDateTime,imdEndQtyFromPostVEE, endRead,scalarMeasurementConditionFromIMDStr,nextMesurementConditionString));
		}
	}
	
	/* Drop in Replacement for getLegalDateTime, to be used to pass in Date Fields for log and error messages
	 * So that duplicate hour is handled gracefully. Message Text will include value of duplicate hour indicator
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime) {
		
		// A single space stands in for a null date, so message formatting still gets a value.
		if(isNull(dateTime)) {
			return " ";
		}
		
		// Device configuration, installation time zone and component time zone are resolved once
		// and cached in fields. deviceConfig stays null for a component without a configuration,
		// and each later call then looks it up again.
		if(isNull(deviceConfig)) {

			DeviceConfiguration_Id dvcConf = ((MeasuringComponent)initialMeasurementData.getMeasuringComponentId().getEntity()).getDeviceConfigurationId();
			deviceConfig = (isNull(dvcConf)? null : (DeviceConfiguration)dvcConf.getEntity());	
		}
		
		if(isNull(installationTimeZone)) {
			installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		}
		
		if(isNull(mcTimeZone)) {
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();	
			mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig, (MeasuringComponent)initialMeasurementData.getMeasuringComponentId().getEntity());
		}
		
		// Shift the Date Time to Measuring Component/DC  for display purpose - pass convert flag as true
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		// Pass this flag as false to indicate that inputdate time is standard and not legal
		shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
		// Pass this flag as true to convert to legal time
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		// The input is standard time in the installation zone; the output is legal time in the
		// component's zone, formatted as text.
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		// Maintenance object and key are passed only when a device configuration exists, which
		// gives the shift routine a record to work with.
		if(notNull(deviceConfig)) {
		shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
		shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		
		return shiftDateinputOutputData.getFormattedDateTime();
	}

	/**
	 * Reads the manual-override IMD BO option from the component's BO info cache. A null option
	 * means no manual IMD is created.
	 */
	private String retrieveIMDBOFromMCBOOption() {
		
		// Retrieve the IMD BO from Measuring Component BO Option
		BusinessObject measuringComponentBO = measuringComponent.getBusinessObject();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponentBO.getId().getIdValue());
		return boInfo.getOption(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);
				
	}

	/**
	 * Saves the next measurement's time as the IMD's endDateTimeForUT and replaces boInstance with
	 * the updated instance. This runs once per walk iteration that finds a next measurement, so
	 * the last value written wins.
	 */
	private void setUTOverrideEndDateTime(DateTime nextMsrmtDateTime) {
		
		COTSInstanceNode processDatGroupCots = boInstance.getGroupFromPath(PROCESS_DATA);
		COTSFieldDataAndMD<DateTime> endDateTimeForUTCots = processDatGroupCots.getFieldAndMDForPath(END_DATE_TIME_FOR_UT);
		endDateTimeForUTCots.setValue(nextMsrmtDateTime);
		long startTime = System.currentTimeMillis();
		boInstance = BusinessObjectDispatcher.update(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:" + boInstance.getSchemaName() + ",in ReevaluateExistingMeasurementsAlgComp_Impl (D1-EVAL-EXMS)"
				+ ", Reason: To update  " + END_DATE_TIME_FOR_UT + " with next measurement dateTime. Time taken:" + (endTime - startTime)
				+ " ms");
		
	}

	/**
	 * Returns null when the component's BO schema lacks the most-recent field, which disables both
	 * early exits in invoke that depend on it.
	 */
	private DateTime getMostRecentMsrmtDateTime() {
		
		BusinessObjectInstance mcBoInstance = getMcBoInstance(measuringComponent);
		if (notNull(mcBoInstance.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME)))
		{
			return mcBoInstance.getDateTime(MOST_RECENT_MEASUREMENT_DATE_TIME);
		}
		return null;
	}

	/**
	 * Reads the component's own BO, keyed by its ID, so that fields stored in its data area can be
	 * reached.
	 */
	private BusinessObjectInstance getMcBoInstance(MeasuringComponent measrComp)
	{
		
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance.create(measrComp.getBusinessObject());
		mcBoInstance.set(MC_ID, measrComp.getId().getIdValue());
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);
		return mcBoInstance;
	}

	/**
	 * Retrieves the BO instance from either the passed in BO Instance or the BO Instance Key
	 */
	private void validateBusinessObjectInstance()
	{
		// Both setter values are required. If either is missing, or the read returns null,
		// boInstance stays unset.
		if (isNull(this.inputBusinessObject) | isNull(this.inputBusinessObjectKey))
		{
			return;
		}
		long startTime = System.currentTimeMillis();
		this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);
		long endTime = System.currentTimeMillis();
		if (isNull(this.boInstance))
		{
			return;
		}
		logger.debug("Reading BO:" + boInstance.getSchemaName() + ",in ReevaluateExistingMeasurementsAlgComp_Impl (D1-EVAL-EXMS)"
				+ ", Reason: To get Measuring Component, EndDateTime, Post VEE end quantity and EndDateTimeForUT. Time taken:" + (endTime - startTime) + " ms");
	}

	/**
	 * Gets IMD details from BO Instance.
	 */
	private void retrieveBOInstanceDetails()
	{
		// Requires boInstance and a non-null IMD ID value. It fills the window dates, the
		// measuring component field and the post-VEE end quantity that every later step reads.
		initialMeasurementDataIdCots = (COTSFieldDataAndMD) boInstance.getFieldAndMDForPath(IMD_ID);
		initialMeasurementDataIdStr = initialMeasurementDataIdCots.getValue().toString();
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);
		initialMeasurementData = (InitialMeasurementData) initialMeasurementDataId.getEntity();
		imdEndDateTimeCots = (COTSFieldDataAndMD) boInstance.getFieldAndMDForPath(IMD_END_DATE_TIME);
		imdEndDateTime = imdEndDateTimeCots.getValue();

		imdStartDateTimeCots = (COTSFieldDataAndMD) boInstance.getFieldAndMDForPath(IMD_START_DATE_TIME);
		imdStartDateTime = imdStartDateTimeCots.getValue();
		
		measuringComponentIdCots = (COTSFieldDataAndMD) boInstance.getFieldAndMDForPath(MC_ID);
		COTSInstanceNode postVEEGroup = boInstance.getGroup(ORG_POST_VEE_GROUP);
		imdEndQtyFromPostVEE = postVEEGroup.getNumber(PRE_VEE_GROUP_END_QTY);

	}
	
	/**
	 * This method will process all existing measurements for the MC and IMD between Initial Measurement Datas's Date Time
	 * that are linked to this IMD.
	 * 
	 * @param existingMsrmtList
	 */
	private void processExistingMeasurements(List<QueryResultRow> existingMsrmtList)
	{
		// Only subtractive components are changed. Every row returned by the window query is set
		// to Do Not Use unless it matches the IMD's single pre-VEE measurement in both time and
		// quantity.
		if (notNull(conSubFlg))
		{
			if (conSubFlg.isSubtractive())
			{
				ListIterator<QueryResultRow> existingMsrmtListItr = existingMsrmtList.listIterator();
				while (existingMsrmtListItr.hasNext())
				{
					QueryResultRow existingMsrmtRow = existingMsrmtListItr.next();
					DateTime existingMsrmtDateTime = existingMsrmtRow.getDateTime(MEASUREMENT_DATE_TIME);
					BigDecimal measurementValue = (BigDecimal) existingMsrmtRow.getBigDecimal("measurementValue");
					COTSInstanceNode currentIMDPreVEEMsrmtGroup = boInstance.getGroupFromPath(PRE_VEE_MSRMT_GROUP);
					COTSInstanceList currentIMDPreVEEMsrmtList = currentIMDPreVEEMsrmtGroup.getList(PRE_VEE_MSRMT_LIST);
					Iterator<COTSInstanceListNode> nodeItr = currentIMDPreVEEMsrmtList.iterator();
					// The skip applies only when the pre-VEE list has exactly one node. The row
					// must fall at the IMD's to-date-time and its value must equal that node's
					// quantity.
					if ((currentIMDPreVEEMsrmtList.getSize() == 1) && (nodeItr.hasNext()))
					{
						COTSInstanceListNode mlListNode = nodeItr.next();
						BigDecimal msrmtValue = mlListNode.getNumber(Q_NODE);
						if ((notNull(existingMsrmtDateTime)) && (notNull(measurementValue)) && (notNull(msrmtValue))
								&& (existingMsrmtDateTime.equals(initialMeasurementData.getToDateTime()))
								&& (measurementValue.compareTo(msrmtValue) == 0))
						{
							continue;
						}
					}
					// The update carries only the key fields and the use flag, sent through
					// fastUpdate on the measurement's own BO.
					BusinessObject measurementBOCode = (BusinessObject) existingMsrmtRow.get("measurementBOCode");
					BusinessObjectInstance existingMeasurementBOInstance = BusinessObjectInstance
							.create(measurementBOCode.getId().getIdValue());
					MeasuringComponent_Id existingmeasuringComponentId = (MeasuringComponent_Id) existingMsrmtRow.get(MC_ID);
					existingMeasurementBOInstance.set(MC_ID, existingmeasuringComponentId.getIdValue());
					existingMeasurementBOInstance.set(MEASUREMENT_DATE_TIME, existingMsrmtDateTime);
					existingMeasurementBOInstance.set(IS_USABLE_FLG, UseMeasurementLookup.constants.DO_NOT_USE);
					long startTime = System.currentTimeMillis();
					BusinessObjectDispatcher.fastUpdate(existingMeasurementBOInstance.getDocument());
					long endTime = System.currentTimeMillis();
					logger.debug("Updating BO:" + existingMeasurementBOInstance.getSchemaName()
							+ ",in ReevaluateExistingMeasurementsAlgComp_Impl (D1-EVAL-EXMS)"
							+ ", Reason: To update  existing measurements with DO NOT USE Falg. Time taken:" + (endTime - startTime) + " ms");
					// Re-estimation is attempted once for each measurement set to Do Not Use.
					processReEstimateForActualsOrCorrections();
				}
			}
		}
	}

	/**
	 * Builds the measurement key from the IMD's component and the given time. A null time yields
	 * null.
	 */
	private Measurement retrieveNextImmediateMeasurementEntity(DateTime nextMeasurementDateTime)
	{
		Measurement nextMeasurement = null;
		if (notNull(nextMeasurementDateTime))
		{
			nextMeasurement = (Measurement) new Measurement_Id(initialMeasurementData.getMeasuringComponentId(),
					nextMeasurementDateTime).getEntity();
		}
		return nextMeasurement;
	}	
	
	/**
	 * Builds the reconciliation manual IMD. It covers this IMD's end to the next measurement, uses
	 * this IMD's end quantity as its start and the original IMD's end read as its end, and copies
	 * reading attributes from the original IMD's post-VEE group. After the add, it moves the new
	 * IMD one status forward and reports an error when that status is not final.
	 */
	private void createManualIMDScalarBO(String boOptionValue, BusinessObjectInstance originalImdBOForNextMsrmt, DateTime nextMsrmtDateTime, String nextMesurementConditionString) {

		BusinessObjectInstance manualIMDScalarBO = BusinessObjectInstance.create(boOptionValue);

		//MC Id - from IMD multiElement
		COTSFieldDataAndMD mcIdCots = manualIMDScalarBO.getFieldAndMDForPath(MC_ID);
		mcIdCots.setXMLValue(measuringComponentIdCots.getValue().toString());

		// BO code
		COTSFieldDataAndMD boCots = manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_PATH);
		boCots.setXMLValue(boOptionValue);

		//Data Source
		DataSrcLookup dataSrcLookup = getDataSourceValueforManualIMD();
		// The data source is set only when getDataSourceValueforManualIMD returns a value.
		if(notNull(dataSrcLookup)) {
			manualIMDScalarBO.set(DATA_SOURCE, dataSrcLookup);
		}

		//set Start Date Time
		COTSInstanceNode preVEEGroup = manualIMDScalarBO.getGroupFromPath(PRE_VEE_GROUP);
		COTSFieldDataAndMD<DateTime> preVeeStartDateTimeCots = preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_START_DTTM);
		// Window example: this IMD ends at 12:00 and the next measurement is at 18:00, so the
		// manual IMD spans 12:00 to 18:00.
		preVeeStartDateTimeCots.setValue(imdEndDateTime);

		// setEndDate Time
		COTSFieldDataAndMD<DateTime> preVeeEndDateTimeCots = preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_END_DTTM);
		preVeeEndDateTimeCots.setValue(nextMsrmtDateTime);
		// Trace Flag
		TraceOnLookup traceOnFlag = (TraceOnLookup)boInstance.getLookup(TRACE_FLG_NODE);
		// The trace flag is copied only when it is set to yes on the triggering IMD.
		if(notNull(traceOnFlag)&&traceOnFlag.isYes())
		{
			manualIMDScalarBO.set(TRACE_FLG_NODE, traceOnFlag);
		}

		COTSInstanceNode orgPostVEEGroup = originalImdBOForNextMsrmt.getGroup(ORG_POST_VEE_GROUP);

		// Quantities are filled only for a subtractive type.
		ConsumptiveSubtractiveLookup consumptiveSubtractiveFlag2 = measuringComponent.getMeasuringComponentType().getConsumptiveSubtractive();
		if(notNull(consumptiveSubtractiveFlag2)&&consumptiveSubtractiveFlag2.isSubtractive())
		{
			COTSFieldDataAndMD preVeeStartQtyCots = preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_START_QTY);
			preVeeStartQtyCots.setValue(imdEndQtyFromPostVEE);
			preVEEGroup.set(PRE_VEE_GROUP_END_QTY, orgPostVEEGroup.getNumber(PRE_VEE_GROUP_END_QTY));
		}

		//Time Zone
		COTSFieldDataAndMD timeZoneNode = orgPostVEEGroup.getFieldAndMD(TIME_ZONE);
		// The time zone is copied only when the original IMD has one. Multiplier, digits and unit
		// of measure are copied as they are.
		if(notNull(timeZoneNode.getValue())) {
			preVEEGroup.set(TIME_ZONE, timeZoneNode.getValue().toString());
		}

		//register multiplier
		preVEEGroup.set(REGISTER_MULTIPLIER, orgPostVEEGroup.getNumber(REGISTER_MULTIPLIER));

		// Number of digits
		preVEEGroup.set(ND_NODE, orgPostVEEGroup.getNumber(ND_NODE));

		// set UOM 
		preVEEGroup.set(UOM_NODE, orgPostVEEGroup.getString(UOM_NODE));
		ExtendedLookupValue_Id chanelCondition = null;
		
		// Prefers the next measurement's own condition as a measurement-condition extended lookup.
		// A blank condition falls back to the original IMD's post-VEE channel condition.
		if (notBlank(nextMesurementConditionString)) {
			BusinessObject_Id extLookupBOId = new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);
			chanelCondition = new ExtendedLookupValue_Id(extLookupBOId, nextMesurementConditionString);
		}
		/*
		 * default to the channel condition of the next measurement's original IMD
		 * when no condition is available from the next measurement
		 */
		if(isNull(chanelCondition) || isBlankOrNull(chanelCondition.getValue())) {
			chanelCondition = (ExtendedLookupValue_Id)orgPostVEEGroup.getExtendedLookupId(CCOND_NODE);
		}
		preVEEGroup.set(CCOND_NODE, chanelCondition);

		//disableReEstimate flag of the originating IMD from which ut created this scalar with reference BO should reflect on ut 
		
		
		COTSInstanceNode processDataGroupOfInitiatingIMD = boInstance.getGroup(PROCESS_DATA);
		// A yes on the triggering IMD's disable-re-estimate flag is carried to the manual IMD.
		// Other values leave the manual IMD's flag unset.
		DisableReEstimateLookup disableReEstimateOfInitiatingIMD = ((DisableReEstimateLookup) processDataGroupOfInitiatingIMD.getLookup(DISABLE_RE_ESTIMATE));
		if(notNull(disableReEstimateOfInitiatingIMD) && disableReEstimateOfInitiatingIMD.isYes()) 
		{
			
			COTSInstanceNode processDataGroup = manualIMDScalarBO.getGroup(PROCESS_DATA);
			processDataGroup.set(DISABLE_RE_ESTIMATE,(disableReEstimateOfInitiatingIMD));
		}
		
		/* Invoke add service for new BO */
		manualIMDScalarBO = BusinessObjectDispatcher.add(manualIMDScalarBO);
		String boStatus = manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS).getValue().toString();
		// Only the first of the available next states is tried. With none, the IMD stays in its
		// added status and no error is raised here.
		String nextTransitionState = retrieveNextTransitionState(new BusinessObject_Id(boOptionValue).getEntity(), boStatus);
		
		if (notNull(nextTransitionState))
		{
			manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS).setXMLValue(nextTransitionState);
			try
			{
				manualIMDScalarBO = BusinessObjectDispatcher.update(manualIMDScalarBO);
			}
			catch (StackOverflowError stover)
			{
				String measuringComponentIdStr = "";
				if(notNull(measuringComponentIdCots)) {
					measuringComponentIdStr = measuringComponentIdCots.getValue().toString();
				}
				logger.error("ReevaluateExistingMeasurementsAlgComp : " +
						"Unable to finalize due to an error encountered while processing of the reconciliation Manual IMD generated to correct subsequent measurements : " +
						"Processing error has occurred due to age of IMD "
						+initialMeasurementDataIdStr 
						+ ", MC "
						+ measuringComponentIdStr
						+ ", End Date/Time "
						+ imdEndDateTime
						+ ": If there is a large number of contiguous estimated measurements after this IMD, please set them to Do Not Use prior to processing this IMD.");
				addError(MessageRepository.unableToCompleteManualIMDDueToStackOverflowError(initialMeasurementDataIdStr,measuringComponentIdStr,imdEndDateTime));
				return;
			}
			
			/* If the BO status could not be finalized add error*/
			COTSFieldDataAndMD manualImdBOStatusCots = (COTSFieldDataAndMD) manualIMDScalarBO.getFieldAndMDForPath(MANUAL_IMD_SCALAR_BO_STATUS);
			String manualImdBOStatus = manualImdBOStatusCots.getValue().toString();
			// The status entity is looked up under the lifecycle BO, since the status belongs to
			// that BO's lifecycle.
			BusinessObjectStatus_Id statusId =new BusinessObjectStatus_Id(manualIMDScalarBO.getBusinessObject().fetchLifecycleBusinessObject(),manualImdBOStatus);
			
			BusinessObjectStatus status = (BusinessObjectStatus) statusId.getEntity();
			// A non-final status after the update means the manual IMD could not be completed, and
			// the error message is raised.
			if (!status.getCondition().isFinal())
			{
				BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(manualIMDScalarBO.getBusinessObject().getLifecycleBusinessObjectId(), manualImdBOStatus, true);
						
				String optionValue = BusinessObjectDispatcher.getStatusOption(
						manualIMDScalarBO.getBusinessObject(), bosCode ,
						BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
				String serverMessageStr = " ";
				if((notNull(optionValue)) && (optionValue.equalsIgnoreCase(VEE_EXCP_STATE_COND))){
					InitialMeasurementData_Id initialMsrmtDataId = new InitialMeasurementData_Id(
							manualIMDScalarBO.getString(IMD_ID));
					String hql = "where this.logEntryType =:logEntryType";
					// When the manual IMD has logs, the first exception-type entry is rebuilt from
					// its message and parameters, then appended to the error text after a colon.
					// Otherwise the text stays a single space.
					if((notNull(initialMsrmtDataId.getEntity().getLogs()))&&(initialMsrmtDataId.getEntity().getLogs().size()>0)){
					ListFilter<InitialMeasurementDataLog> query = initialMsrmtDataId.getEntity().getLogs().createFilter(hql, getClass().getName());
					query.bindLookup("logEntryType", LogEntryTypeLookup.constants.EXCEPTION);
					InitialMeasurementDataLog imdLog = query.firstRow();
					if(notNull(imdLog)){
						Message_Id msgId = imdLog.getMessageId();
						MessageCategory_Id msgCatId = imdLog.getMessageId().getMessageCategoryId();
						InitialMeasurementDataLogParameters logParameters = imdLog.getParameters();
						ServerMessage serverMessage = createServerMessage(msgCatId,msgId, getMessageParameters(logParameters));
						if(notNull(serverMessage)) {
							serverMessageStr = ": "+serverMessage.getMessageText();
						}
					}
					}
				}
				logger.error("ReevaluateExistingMeasurementsAlgComp : createManualIMDScalarBO : " +
						"Unable to finalize due to an error encountered while processing of the reconciliation Manual IMD generated to correct subsequent measurements : "+serverMessageStr);
				addError(MessageRepository.unableToCompleteManualIMD(serverMessageStr));
			}
		}
	
	
	}

	/**
	 * Rebuilds parameters in order by querying sequence numbers 1 up to the parameter count.
	 * Example: three parameters are read as sequences 1, 2 and 3. Null or empty input gives an
	 * empty parameter set.
	 */
	private MessageParameters getMessageParameters(InitialMeasurementDataLogParameters logParameters) {
		MessageParameters messageParameters = new MessageParameters();
		if(isNull(logParameters)||(logParameters.size()==0)) {
			   return messageParameters;
			  }

		 ListFilter<InitialMeasurementDataLogParameter> query = logParameters
		      .createFilter("where this.id.messageParameterSequence = :sequence", this.getClass().getName());
	
		 for (int seq = 1; seq <= logParameters.size(); seq++) {
		   query.bindBigInteger("sequence",  BigInteger.valueOf(seq));
		   InitialMeasurementDataLogParameter param = query.firstRow();
		   String strMsgParm = param.getMessageParameterValue();
		   messageParameters.addObject(strMsgParm);
		  }
		 return messageParameters;
	}

	/**
	 * Rebuilds the message from its category, number and parameters, so the stored text can be
	 * shown again.
	 */
	private ServerMessage createServerMessage(MessageCategory_Id msgCatId, Message_Id msgId, MessageParameters parameters) {
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		return serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), parameters);
	}

	/**
	 * Reads the original IMD through its own BO, keyed by its ID. Null is returned for a null ID
	 * or a missing entity.
	 */
	private BusinessObjectInstance readOriginalIMD(InitialMeasurementData_Id originalImdId) {

		if(isNull(originalImdId)) {
			return null;
		}
		
		InitialMeasurementData imdEntity = (InitialMeasurementData)originalImdId.getEntity();
		if(notNull(imdEntity)) {
			BusinessObject originalImdBO = imdEntity.getBusinessObject();
			BusinessObjectInstance originalImdBOForNextMsrmt = BusinessObjectInstance.create(originalImdBO);
			originalImdBOForNextMsrmt.set(IMD_ID, originalImdId.getIdValue());
			return BusinessObjectDispatcher.read(originalImdBOForNextMsrmt);
		}
		return null;
	}
	
	/*
	 * Retrieves the first next state available for the given BO and its current status
	 */
	private String retrieveNextTransitionState(BusinessObject manualIMDScalarBO, String currentBOStatus) {
		String nextBOStatusCode = null;
		ItemList<ListBody> nextStatusList;
		List nextStatusListDataElements ;
		ListBody nextStateListBody;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD, manualIMDScalarBO.getId().getIdValue());
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD, currentBOStatus);
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW, Boolean.TRUE);
		pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID, SessionHolder.getSession().getRequestContext().getUserId());

		PageBody result = (PageBody) ServiceDispatcher.readItemInSession(RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME, pageHeader,
				SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

		nextStatusList = (ItemList<ListBody>) result.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);
		if (nextStatusList != null && nextStatusList.size() != 0)
		{
			nextStatusListDataElements = nextStatusList.getDataElements(); 
			nextStateListBody = (ListBody)nextStatusListDataElements.iterator().next();
			nextBOStatusCode = (String)nextStateListBody.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD);
		}
		return nextBOStatusCode;
	}

	/**
	 * Both bounds are strict and Do Not Use rows are excluded. Example: IMD 00:00 to 06:00 with
	 * measurements at 00:00, 03:00 and 06:00 returns only 03:00.
	 */
	private List<QueryResultRow> retreiveExistingMeasurements()
	{
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime > :imdFromDateTime  ");
		queryHql.append(" AND msrmt.id.measurementDateTime < :imdToDateTime  ");
		queryHql.append(" AND msrmt.useMeasurement <> :useMeasurementFlag ");
		
		Query<QueryResultRow> query = createQuery(queryHql.toString(), this.getClass().getName());
		query.bindId("measuringComponentId", initialMeasurementData.getMeasuringComponentId());
		query.bindDateTime("imdFromDateTime", initialMeasurementData.getFromDateTime());
		query.bindDateTime("imdToDateTime", initialMeasurementData.getToDateTime());
		query.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult("measuringComponentId", "msrmt.id.measuringComponent.id");
		query.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
		query.addResult("measurementBOCode","msrmt.businessObject");
		query.addResult("measurementValue","msrmt.measurementValue");
		return query.list();
	}

	/**
	 * The subquery picks the earliest usable measurement strictly after the given time for the
	 * component. The outer query returns that row's value, condition and original IMD ID. Example:
	 * cursor 12:00 with usable measurements at 18:00 and 00:00 returns 18:00. No later usable
	 * measurement yields null.
	 */
	private QueryResultRow findNextMeasurement(DateTime msrmtDateTime)
	{
		StringBuffer queryHql = new StringBuffer(); //find next measurement dateTime
		queryHql.append(" FROM Measurement msrmtA ");
		queryHql.append(" WHERE msrmtA.id.measuringComponent = :mcId  ");
		queryHql.append(" AND msrmtA.id.measurementDateTime = ( SELECT MIN(msrmtB.id.measurementDateTime) FROM Measurement msrmtB  ");
		queryHql.append(" WHERE msrmtB.id.measurementDateTime > :imdEndDateTime ");
		queryHql.append(" AND msrmtB.id.measuringComponent = :mcId  ");
		queryHql.append(" AND msrmtB.useMeasurement <> :useMeasurementFlag ) ");
		
		Query<QueryResultRow> query = createQuery(queryHql.toString(), this.getClass().getName());
		query.bindId("mcId", initialMeasurementData.getMeasuringComponentId());
		query.bindDateTime("imdEndDateTime", msrmtDateTime);
		query.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult("nextMeasurementDateTime", "msrmtA.id.measurementDateTime");
		query.addResult("measurementValue", "msrmtA.measurementValue");
		query.addResult("measurementCondition", "msrmtA.measurementCondition");
		query.addResult("originalIMD", "msrmtA.originalInitialMeasurementId");
		QueryResultRow queryResultRow = isNull(query.firstRow()) ? null : query.firstRow();

		return queryResultRow;

	}

	/**
	 * Returns the routine's Bool result for the given start and end reads. Component multiplier,
	 * installation constant, digit count and rollover threshold all shape it, as does the
	 * apply-multiplier-to-pre-VEE option of the triggering BO.
	 */
	private Bool calculateScalarConsumption(CalculationModeLookup calculationMode,
			ConsumptiveSubtractiveLookup conSubLookup, BigDecimal imdEndQtyPostVEE,
			BigDecimal endRead)
			{

		CalculateScalarConsumptionInputData scalarInputData = CalculateScalarConsumptionInputData.Factory.newInstance();
		scalarInputData = CalculateScalarConsumptionInputData.Factory.newInstance();
		scalarInputData.setCalculationModeFlag(calculationMode);
		scalarInputData.setMeasuringComponent(measuringComponent);
		scalarInputData.setConsumptionType(conSubLookup);
		scalarInputData.setMeasuringComponentMultiplier(measuringComponent.getMeasuringComponentMultiplier());
		scalarInputData.setInstallationConstant(installationConstant);
		scalarInputData.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());
		scalarInputData.setRolloverThresholdFactor(measuringComponent.getMeasuringComponentType().getRolloverThreshold());

		String applyMultiplerToPreVeeVal =
				retrieveBOOption(inputBusinessObjectKey.getBusinessObject().getId().getIdValue(), BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		scalarInputData.setApplyMultiplierToPreVEE(applyMultiplerToPreVeeVal);
		/*calculate consumption quantity and compare, assuming subtractive*/
		CalculateScalarConsumptionInputOutputData scalarConsumptionData =
				CalculateScalarConsumptionInputOutputData.Factory.newInstance();
		scalarConsumptionData = CalculateScalarConsumptionInputOutputData.Factory.newInstance();
		scalarConsumptionData.setStartRead(imdEndQtyPostVEE);
		scalarConsumptionData.setEndRead(endRead);
		CalculateScalarConsumption calcSclrCons = CalculateScalarConsumption.Factory.newInstance();
		Bool isConsExcd = calcSclrCons.calculateConsumption(scalarInputData, scalarConsumptionData);

		return isConsExcd ;
			}

	/**
	 * Adds the entry to the triggering IMD's log through its maintenance object. The instance is
	 * then re-read from the key so that later updates start from current data.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup)
	{
		MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		String strInitMsrDataId = boInstance.getString(IMD_ID);
		InitialMeasurementData_Id initialMsrmtDataId = new InitialMeasurementData_Id(strInitMsrDataId);
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, initialMsrmtDataId.getEntity(), boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);

		/* Re-read the BO instance so it reflects the added log entry */
		boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
	}

	/**
	 * Returns null when there is no device configuration; otherwise the device's installation
	 * information is taken at the given legal time.
	 */
	private InstallEvent retrieveInstallationEvent(DeviceConfiguration deviceConfiguration, DateTime endDateTimeInLocal) {
		InstallEvent installEvent = null;
		if (isNull(deviceConfiguration))
		{
			return installEvent;
		}
		else
		{
			return installEvent = deviceConfiguration.getDevice().retrieveCurrentInstallationInformation(endDateTimeInLocal);
		}
	}
	
	
	/**
	 * Uses the installation time zone as both source and target, turning standard time into legal
	 * time. Null input gives null, and a missing installation time zone returns the input
	 * unchanged.
	 */
	private DateTime getLegalDateTime(DateTime dateTime)
	{
		if (isNull(dateTime))
		{
			return null;
		}
		
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		if (isNull(timeZone))
		{
			return dateTime;
		}

		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
	}
	

	/**
	 * Sets only the key fields and the Do Not Use flag on the measurement's own BO. Re-estimation
	 * follows only when the flag passed in is true.
	 */
	private void updateMsrmtBo(DateTime nextMeasurementDateTime, Bool perforReEstimation, BusinessObject measurementBOName) {


		BusinessObjectInstance nextMeasurementBOInstance = BusinessObjectInstance.create(measurementBOName);
		nextMeasurementBOInstance.set(MC_ID, initialMeasurementData.getMeasuringComponentId().getIdValue());
		nextMeasurementBOInstance.set(MEASUREMENT_DATE_TIME, nextMeasurementDateTime);
		nextMeasurementBOInstance.set(IS_USABLE_FLG, UseMeasurementLookup.constants.DO_NOT_USE);
		BusinessObjectDispatcher.fastUpdate(nextMeasurementBOInstance.getDocument());
		if(perforReEstimation.isTrue())
			processReEstimateForActualsOrCorrections();

	}
	
	/**
	 * Runs only for automatic-read component types with re-estimation on actuals or corrections
	 * set to yes. Hours to wait must be positive, and expected hours, first daily time and hours
	 * to estimate must all be defined, with the last non-zero. The IMD start must not be after the
	 * component's latest measurement. It then derives the period start from the IMD start and may
	 * advance it to the last contiguous measurement. The component is updated only when that
	 * period start is earlier than the stored adjusted latest date-time, or when none is stored.
	 */
	private void processReEstimateForActualsOrCorrections() {
		
		DateTime startDateTime = imdStartDateTime;
		ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = null;
		Time firstDailyMeasurementTime = null;
		BigDecimal numberOfHoursToEstimate = null;
		DateTime latestMsrmtDtTIme = startDateTime;
		
		BusinessObjectInstance mcTypeBusinessObjectInstance = readMCTypeBusinessObject();
		ReadMethodLookup readMethodLookup = (ReadMethodLookup) mcTypeBusinessObjectInstance.getLookup(READ_METHOD);
		if(!isNull(readMethodLookup) && readMethodLookup.isAutomaticRead()){			
			/* Ensure thatt MC Type is enabled for re-estimation when actuals are received*/
			ReEstimateActualsCorrectionsReceivedLookup reEstimateActualsCorrectionsReceivedLookup = 
					(ReEstimateActualsCorrectionsReceivedLookup) mcTypeBusinessObjectInstance.getLookup(RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
			if(isNull(reEstimateActualsCorrectionsReceivedLookup) || reEstimateActualsCorrectionsReceivedLookup.isBlankLookupValue() || reEstimateActualsCorrectionsReceivedLookup.isNo()){
				return;
			}

			/*Get the 'Expected Hours Between Measurements' lookup value from MC Type Business Object.*/
			expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBusinessObjectInstance.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);

			/*Get the 'First Daily Measurement Time' time value from MC Type Business Object.*/
			firstDailyMeasurementTime = mcTypeBusinessObjectInstance.getTime(FIRST_DAILY_MSRMT_TIME);

			/*Get the 'Number of Hours to Estimate' number value from MC Type Business Object.*/
			numberOfHoursToEstimate = mcTypeBusinessObjectInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);

			/*Exit if hours to wait is not defined in MC Type or 'zero' */
			if(isNull(measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation()) || measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation().compareTo(BigInteger.ZERO)==0)
			{
				return;
			}

			/*Exit if Expected Hours between Measurements, First Daily Measurement Time and Number of Hours to Estimate are not defined in MC Type */
			if(isNull(expectedHoursBetweenMeasurementsLookup) || expectedHoursBetweenMeasurementsLookup.isBlankLookupValue() || isNull(firstDailyMeasurementTime) || isNull(numberOfHoursToEstimate) || numberOfHoursToEstimate.compareTo(BigDecimal.ZERO)==0)
			{
				return;
			}
			
			
			/*If IMD Start Date Time is not null, check if its greater than MC latest measurement dateTime. If yes, do not estimate.*/
			if(notNull(startDateTime)){
				// Example: latest measurement 09:00 and IMD start 10:00 gives 09:00 < 10:00, so
				// nothing is re-estimated.
				if(notNull(measuringComponent.getLatestMeasurementDateTime()) && measuringComponent.getLatestMeasurementDateTime().compareTo(startDateTime)<0){					
					return;
				}
			}
			
			TimeInterval earlyMeasurementThreshold = mcTypeBusinessObjectInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
			TimeInterval lateMeasurementThreshold = mcTypeBusinessObjectInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);
			
			BigDecimal expectedHoursBetweenMeasurements = getNumericExpectedHoursBetweenMsrmts(expectedHoursBetweenMeasurementsLookup);
			
			//Retrieve Period Measurement Date Time for the given date time.
			DateTime periodStartDateTime = retrievePeriodMeasurementDateTime(startDateTime,expectedHoursBetweenMeasurements, firstDailyMeasurementTime, earlyMeasurementThreshold,lateMeasurementThreshold);
			// Without a period date-time for the IMD start there is no anchor for the later steps,
			// so the method stops.
			if(isNull(periodStartDateTime)){
				return;
			}
						
			//Retrieve Measurement Date Time Adjusted Date Time for next period in which gap fill reading is being calculated.			
			DateTime nextMsrmtDateTime = retrieveMeasurementDateTimeAdjustedDateTime((periodStartDateTime.addHours(expectedHoursBetweenMeasurements.intValue())), expectedHoursBetweenMeasurements, firstDailyMeasurementTime, earlyMeasurementThreshold,lateMeasurementThreshold);

			// Only when a next period exists is the contiguous run searched. Its result replaces
			// both the latest date-time and the period start; otherwise the latest date-time stays
			// at the IMD start.
			if(notNull(nextMsrmtDateTime)){
				//Retrieve latest continuous measurement date time.
				ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement(periodStartDateTime, null,expectedHoursBetweenMeasurements, firstDailyMeasurementTime, earlyMeasurementThreshold,lateMeasurementThreshold);
				if(notNull(output)){
					latestMsrmtDtTIme = output.getLastContiguousMeasurement();
					periodStartDateTime = output.getLastAdjustedPeriodDateTime();
				}
			}
			
			DateTime adjustedDateTime = getAdjustedLatestMeasurementDateTime();
			
			if(notNull(periodStartDateTime) && ((isNull(adjustedDateTime)|| periodStartDateTime.compareTo(adjustedDateTime) < 0))){
				updateAdjAndLatestDateTimeOnMCBO(latestMsrmtDtTIme, periodStartDateTime);
			}
		}
	}
	
	/**
	 * Open-ended search, since invoke passes a null end, that returns the last contiguous
	 * measurement and its adjusted period date-time.
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(DateTime startDateTime, DateTime endDateTime, BigDecimal expectedHoursBetweenMeasurements,Time firstDailyMeasurementTime, TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {
	
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setStartDateTime(startDateTime);
		inputData.setEndDateTime(endDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = calculator.retrieveLastContiguousMeasurement(inputData);
		return output;
	}
	
	/**
	 * Maps a measurement date-time onto its period date-time using the component's schedule and
	 * early and late thresholds.
	 */
	private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime, BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime, TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {
		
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
	 * Turns a period date-time into an adjusted measurement date-time using the same schedule
	 * inputs.
	 */
	private DateTime retrieveMeasurementDateTimeAdjustedDateTime(DateTime adjDateTime, BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime, TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {
				
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setAdjustedPeriodDateTime(adjDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.retrieveMeasurementDateTimeAdjustedDateTime(inputData);
	
	}
	
	/**
	 * Reads the component type's estimate parameters through a lite BO keyed by the type ID. Every
	 * re-estimation gate comes from this instance except hours to wait.
	 */
	private BusinessObjectInstance readMCTypeBusinessObject() {
		// Create BO Instance for the MC Type Business Object.
		BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);

		// Set the key of the MC Type for the object.
		mcTypeBusinessObjectInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent.getMeasuringComponentType().getId().getIdValue());

		// Read the object.
		mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);

		return mcTypeBusinessObjectInstance;
	}

	/**
	 * Reads the component's stored adjusted latest measurement date-time through the component
	 * lite BO, keyed by the component ID.
	 */
	private DateTime getAdjustedLatestMeasurementDateTime(){
		
		BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance.create(MC_LITE_BO);
		// Set the key of the MC for the object.
		mcTypeBusinessObjectInstance.set(MC_ID, measuringComponent.getId().getIdValue());
		// Read the object.
		mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);
		
		return mcTypeBusinessObjectInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
	}	
	
	private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm, DateTime adjustedLatestMsrmtTime) {		

		// A blank or "N" option, in any case, writes through the component entity's DTO. Any other
		// value goes through the maintenance service instead.
		if(isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) || "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())) {
			updateLatestAndAdjustedOnMCFromDTO(latestMsrmtDtTm, adjustedLatestMsrmtTime);
		}
		else {
			updateLatestAndAdjustedOnMCFromPageMaint(latestMsrmtDtTm, adjustedLatestMsrmtTime); 
		}
	}

	/**
	 * The latest date-time is always written. The adjusted one is written only when non-null, so a
	 * null keeps the stored value.
	 */
	private void updateLatestAndAdjustedOnMCFromDTO(DateTime latestMsrmtDateTime,
			DateTime adjustedLatestMsrmtTime) {
		MeasuringComponent_DTO mcDTO = measuringComponent.getDTO();
		mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
		if(notNull(adjustedLatestMsrmtTime))
			mcDTO.setAdjustLatestMeasurementDateTime(adjustedLatestMsrmtTime);
		measuringComponent.setDTO(mcDTO);
		
	}

	/**
	 * Reads the component through the maintenance service, puts both date-times into the page as
	 * text, and saves it with changeItemWithoutReadInSession. The adjusted value is included only
	 * when non-null.
	 */
	private void updateLatestAndAdjustedOnMCFromPageMaint(DateTime latestMsrmtDateTime,
			DateTime adjustedLatestMsrmtTime) {
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, measuringComponent.getId().getIdValue());
		PageBody result = (PageBody) ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader,
				SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());
		if(notNull(adjustedLatestMsrmtTime))
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.ADJ_LATEST_MSRMT_DTTM, adjustedLatestMsrmtTime.toString());
		ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		
	}

	/**
	 * Converts reads per day into hours between them. Example: four reads per day gives 24 / 4 =
	 * 6. A value matching none of the four cases returns null.
	 */
	private BigDecimal getNumericExpectedHoursBetweenMsrmts(ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
		
		BigDecimal expectedHoursBetweenMeasurements = null;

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

		return expectedHoursBetweenMeasurements;
	}
	
	
	/**
	 * Reads the scalar-first-read flag from the IMD's processData group; the result may be null.
	 */
	private ScalarFirstReadLookup getScalarFirstReadFlag(BusinessObjectInstance imdBO){
		COTSInstanceNode processDataNode = imdBO.getGroup(PROCESS_DATA_NODE);
		ScalarFirstReadLookup isScalarFirstRead = (ScalarFirstReadLookup) processDataNode.getLookup(SCALAR_FIRST_READ_NODE);
		return isScalarFirstRead;
	}
	
	/**
	 * Reads a BO option value from the cached BO info for the given BO code.
	 */
	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup) {
	
		String strBoOptionVal = null;
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
		strBoOptionVal = boInfo.getOption(boOptionTypeLookup);

		return strBoOptionVal;
	}

}
