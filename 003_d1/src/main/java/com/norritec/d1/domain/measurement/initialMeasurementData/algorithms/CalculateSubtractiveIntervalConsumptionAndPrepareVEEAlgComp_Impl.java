/*
 * Turns the readings in an IMD's pre-VEE interval list into interval quantities when the IMD
 * business object enters a status, then prepares the pre- and post-VEE data for estimation. invoke
 * reads the IMD and its processing data area, settles the start reading, may re-evaluate
 * estimates, calls CalculateSubtractiveIntervalConsumption, resolves reported exceptions by
 * searching prior intervals, checks subsequent reads and may widen the period with missing
 * intervals. Results go back through the D1-INITMSRMTDATA service, either into the same IMD or
 * into a newly added IMD while the first one is rejected. Helpers share state that invoke sets,
 * above all the imd field, and find interval nodes by a sequence number computed from the working
 * from time.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.DisableSubtractiveConsumptionCalcLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.PriorEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.SubsequentEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumption;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionExceptionListData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.EvaluatePriorAndSubsequentEstimatesData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalBypassValidationData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CheckForSubsequentReadValidationExceptions;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.DetermineStartRead;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.EvaluatePriorAndSubsequentEstimates;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.IntervalBypassValidation;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * setBusinessObject and setBusinessObjectKey must both run before invoke, or invoke returns
 * without doing anything. getUseDefaultNextStatus returns false, so the result of a run is
 * reported through nextStatusCondition and statusChangeReasonId, which invoke sets on its
 * exception and rejection paths.
 */
public class CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl extends CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl.class);
	/**
	 * Names of the group elements looked up directly under the synthetic root element that is
	 * wrapped around the stored pre-VEE and post-VEE data areas.
	 */
	private static final String PRE_VEE_GROUP= "preVEE";
	private static final String POST_VEE_RAW_MSRMT_GROUP= "postVEE";
	private static final String START_DATE_TIME = "stDt";
	private static final String END_DATE_TIME = "enDt";
	/**
	 * msrs holds the mL interval nodes. Each mL has s (sequence), dt (working end time), r
	 * (reading), rc (reading condition), q (quantity) and fc (final condition), as mapped in
	 * getSubtractiveIntervalListFromIMD.
	 */
	private static final String MSRS_NODE = "msrs";
	private static final String M_L_NODE="mL";
	private static final String Q_NODE="q";
	private static final String R_NODE="r";
	private static final String FC_NODE="fc";
	private static final String RC_NODE="rc";
	private static final String DT_NODE="dt";
	private static final String S_NODE="s";
	/**
	 * Fallback condition, used wherever getDefaultConditionValue returns null or an empty string.
	 */
	private static final String MEASUREMENT_CONDITION_REGULAR="501000";
	/**
	 * When present and non-blank in the pre-VEE group, nd replaces the measuring component's digit
	 * count as the number of dials.
	 */
	private static final String ND_NODE="nd";
	private static final String INITIAL_MSRMT_DATA_ID="initialMeasurementDataId";
	private static final String DISABLE_SUBTR_CONSUMP_CALC_FLG="disableSubtractiveConsumptionCalculation";
	/**
	 * Set to Y in processData on every path that ends in error, next to the text stored under
	 * currentErrorMessage.
	 */
	private static final String ENTERED_ERROR_STATE="enteredErrorState";
	private static final String PROCESS_DATA_GROUP="processData";
	private static final String IS_SCALAR_FIRST_READ = "isScalarFirstRead";
	private static final String START_READ_DATE_TIME="startReadingDateTime";
	private static final String START_READING="startReading";
	private static final String START_READING_CONDITION="startReadingCondition";
	private static final String ORIGINAL_FROM_DTTM="originalFromDateTime";
	private static final String ORIGINAL_TO_DTTM="originalToDateTime";
	private static final String BO_CODE="bo";
	private static final String BO_STATUS_NODE="boStatus";
	private static final String INIT_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String VERSION_NODE = "version";
	private static final String IMD_MO_NAME = "D1-IMD";
	private static final String DATA_SOURCE = "dataSource";
	/**
	 * The data areas are stored as fragments, so they are wrapped in these tags to parse as one
	 * document and cut by length on write. For a stored "<a/><b/>" the parsed text is
	 * "<root><a/><b/></root>", and substring(6, length-7) gives the fragment back.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	private static final String CURRENT_ERROR_MESSAGE = "currentErrorMessage";
	

	/*
	 *  Input Business Object Instance and its status
	 */
	private BusinessObject inputBusinessObject = null;
	/**
	 * Key of the entering instance. Its initialMeasurementDataId selects the IMD, and its business
	 * object supplies the BO option read in getCalculateSubtractiveInputData.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Set only on the rejection path, from the discard reason parameter when that is non-blank.
	 */
	private BusinessObjectStatusReason_Id statusChangeReasonId;
	/**
	 * Stays null on a normal run. It is set to EXCEPTION on error paths and to REJECTION when a
	 * new IMD takes over the widened period.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * IMD entity loaded at the start of invoke. createLogEntry, retrieveInstallationConstant,
	 * updateIMDEntityFromCalculatedData and the message date shifting all read it, so they need
	 * invoke to have set it.
	 */
	private InitialMeasurementData imd = null;
	/**
	 * Cache for retrieveInstallationConstant. Once it is non-null, later calls return it without
	 * reading the device configuration again.
	 */
	private BigDecimal installConstant = null;
	/**
	 * deviceConfig and mcTimeZone are filled on first use by
	 * shiftDateTimeWithDuplicateHourForMessage and reused for every later message parameter.
	 */
	private DeviceConfiguration deviceConfig = null;
	private TimeZone mcTimeZone = null;
	
	

	/**
	 * Invoked when a business object is entering a new status.
	 */
	public void invoke() {
	

		// Null when either setter was not called. Nothing is read or written then, and
		// nextStatusCondition stays null.
		BusinessObjectInstance inputBusinessObjectInstance =  populateInputBusinessObjectInstance();
		if(isNull(inputBusinessObjectInstance)){
			return;
		}
		
		// The entity and the page body read next come from the same id. The page body result is
		// what every exit path writes back, so its data area field is refreshed before each
		// changeItemWithoutReadInSession call.
		imd = (InitialMeasurementData) (new InitialMeasurementData_Id(inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID)).getEntity());
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID));
		PageBody result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, 
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		Element preVEEGroup = null;
		try {
			// On a parse failure only a warning is logged and preVEEGroup stays null.
			Document preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getPreVeeBOData() + ROOT_END);
			preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
		} catch (DocumentException e1) {
			logger.warn("Error reading IMD Data Area Document");
		}

		// Read the Processing Data Area from IMD
		Element imdBODAElem = null;
		Element processDataGroup = null;
		Element startReadingDateTimeElem = null;
		Element startReadingElem = null;
		Element startReadingConditionElem = null;
		try {
			// The three start values are read from the data area root, while the flags and error
			// fields live in the processData group.
			Document imdBODataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getImdDataArea() + ROOT_END);
			imdBODAElem = imdBODataAreaDocument.getRootElement();
			processDataGroup = imdBODAElem.element(PROCESS_DATA_GROUP);
			if (isNull(processDataGroup)) {
				//Add the path so as to get entire path while writing with asXML()
				processDataGroup = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_GROUP);
			}
			startReadingDateTimeElem = imdBODAElem.element(START_READ_DATE_TIME);
			startReadingElem = imdBODAElem.element(START_READING);
			startReadingConditionElem = imdBODAElem.element(START_READING_CONDITION);
			
		} catch (DocumentException e) {
			logger.warn("Error reading IMD Data Area Document");
		}

		// Without a processing group nothing is written back, and the status condition stays
		// unset.
		if (isNull(processDataGroup)) {
			return;
		}

		// A Y flag makes this run only reset the flag to N, write the data area back and stop,
		// with no calculation. The rejection path below sets Y on each IMD it adds.
		DisableSubtractiveConsumptionCalcLookup disableSubtractiveConsumptionCalcLookup = retrieveDisableSubtractiveConsumptionCalculationFlag(processDataGroup);
		if (notNull(disableSubtractiveConsumptionCalcLookup) && disableSubtractiveConsumptionCalcLookup.isYes()) {
			setElementValue(processDataGroup, DISABLE_SUBTR_CONSUMP_CALC_FLG, DisableSubtractiveConsumptionCalcLookup.constants.NO.trimmedValue());
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
					imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));
			ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", 
					result, SessionHolder.getSession().getRequestContext(),	  ServiceExecutionPolicy.INTERNAL_SECURITY);
			return;
		}
		MeasuringComponent measuringComponent = (MeasuringComponent) imd.getMeasuringComponentId().getEntity();


		// -----------------------------------------------------
		// Process Start Reading Date Time On Processing BO
		//------------------------------------------------------
		DateTime startReadingDateTime=null;
				
		if(notNull(startReadingDateTimeElem)){
			String startReadingDateTimeStr = startReadingDateTimeElem.getText();
			if(notBlank(startReadingDateTimeStr)){
				// Parsed from ISO text. A blank value leaves the time null, which makes the block
				// below take all three start values from DetermineStartRead.
				startReadingDateTime=DateTime.fromIso(startReadingDateTimeStr);
			}			
		}
		
		// -----------------------------------------------------
		// Process Start Reading On Processing BO
		//------------------------------------------------------
		BigDecimal startReading=null;
		
		if(notNull(startReadingElem)){
			String startReadingStr = startReadingElem.getText().trim();
			if(notBlank(startReadingStr)){
				// The trimmed text must be numeric, because the ICU BigDecimal constructor throws
				// on anything else and there is no catch here.
				startReading = new BigDecimal(startReadingStr);
			}			
		}
		
		// -----------------------------------------------------
		// Process Start Reading Condition On Processing BO
		//------------------------------------------------------
		String startReadingCondition=null;
		
		if(notNull(startReadingConditionElem)){
			String startReadingConditionStr = startReadingConditionElem.getText().trim();
			if(notBlank(startReadingConditionStr)){
				startReadingCondition = startReadingConditionStr;				
			}			
		}
		
		// -----------------------------------------------------
		// Invoke Determine Start Read
		//------------------------------------------------------
		DetermineStartRead determineStartRead = DetermineStartRead.Factory.newInstance();
		// Called even when the data area already holds a full start reading, because its scalar
		// first read flag still feeds firstReadIndicatorLookup below.
		DetermineStartReadData determineStartReadData = determineStartRead.determineStartRead(imd.getFromDateTime(), measuringComponent);
		if(logger.isDebugEnabled()){
			logger.debug(determineStartReadData);
		}

		// Stays NO when the routine's flag is null or not yes.
		FirstReadIndicatorLookup firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.NO;
		if(notNull(determineStartReadData.isScalarFirstRead())){
			if(determineStartReadData.isScalarFirstRead().isYes()) {
				firstReadIndicatorLookup=FirstReadIndicatorLookup.constants.YES;
			}
		}

		// If any one of the three stored start values is missing, all three are replaced together
		// from DetermineStartRead, so they always describe the same reading.
		if( isNull(startReadingDateTime)  || isNull(startReading)|| isNull(startReadingCondition)) {
			startReadingDateTime=determineStartReadData.getStartReadingDateTime();
			startReading=determineStartReadData.getStartReading();
			startReadingCondition=determineStartReadData.getStartReadingCondition();
		}

		// Working period. Later steps may move these times, while imd keeps the stored times for
		// comparison and for recording originalFromDateTime and originalToDateTime.
		DateTime imdFromDttmNew=imd.getFromDateTime();
		DateTime imdToDttmNew=imd.getToDateTime();

		//-----------------------------------------
		//Evaluate and Prior and Subsequent Estimates
		//-----------------------------------------
		
		Bool bypassCheckForSubsequentRead = Bool.FALSE;
		
		MeasuringComponentType mcType= measuringComponent.getMeasuringComponentType();
		DisableReEstimateLookup disableReEstimateLookup = imd.retrieveDisableReEstimate();
		// Re-evaluation runs only when the IMD does not disable re-estimation and the measuring
		// component type enables prior or subsequent estimate re-evaluation.
		if(isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()){
		PriorEstimateReevaluationLookup priorEstimateReevaluationLookup = mcType.retrievePriorEstimateReevaluation();
		SubsequentEstimateReevaluationLookup subsequentEstimateReevaluationLookup = mcType.retrieveSubsequentEstimateReevaluation();
		
		
		if((notNull(priorEstimateReevaluationLookup) && priorEstimateReevaluationLookup.isYes())
			|| (notNull(subsequentEstimateReevaluationLookup) && subsequentEstimateReevaluationLookup.isYes())){
				
		EvaluatePriorAndSubsequentEstimates evalPriAndSub = EvaluatePriorAndSubsequentEstimates.Factory.newInstance();
		EvaluatePriorAndSubsequentEstimatesData evalPriAndSubInput = getEvalPriAndSubInput(measuringComponent, imd, inputBusinessObjectInstance, firstReadIndicatorLookup, startReadingDateTime, startReading, startReadingCondition);


		// The routine's output replaces the first read flag, all three start values and the
		// subsequent-read bypass flag, even when they match what was passed in.
		EvaluatePriorAndSubsequentEstimatesData evalPriAndSubOutput = evalPriAndSub.evaluatePriorAndSubsequentEstimates(evalPriAndSubInput);
		
		firstReadIndicatorLookup = evalPriAndSubOutput.isScalarFirstRead() ? 
				FirstReadIndicatorLookup.constants.YES : FirstReadIndicatorLookup.constants.NO;
		startReadingDateTime =  evalPriAndSubOutput.getStartReadingDateTime();
		startReading = evalPriAndSubOutput.getStartReading();
		startReadingCondition = evalPriAndSubOutput.getStartReadingCondition();
		bypassCheckForSubsequentRead = evalPriAndSubOutput.isBypassCheckForSubsequentRead();
		
		// A different temporary from time widens the start. Missing intervals without a q child
		// (passQuantity FALSE) are prepended from that time up to the stored from time, and the
		// working from time moves.
		if(
				notNull(evalPriAndSubOutput.getTempNewImdFromDateTime()) &&
				evalPriAndSubOutput.getTempNewImdFromDateTime().compareTo(imd.getFromDateTime())!=0
		){
			insertMissingMeasurementAtStart(preVEEGroup,imd.getFromDateTime(),evalPriAndSubOutput.getTempNewImdFromDateTime(),mcType.getSecondsPerInterval(),getConditionValueForMissing(),Bool.FALSE);
			imdFromDttmNew = evalPriAndSubOutput.getTempNewImdFromDateTime();
		}

		// A different temporary to time appends missing intervals with q 0 after the stored to
		// time. Because addOneMoreMissingInterval is TRUE, they run up to and including the new to
		// time.
		if(
				notNull(evalPriAndSubOutput.getTempNewImdToDateTime())  &&
				evalPriAndSubOutput.getTempNewImdToDateTime().compareTo(imd.getToDateTime())!=0
		){
			insertMissingMeasurementAtEnd(preVEEGroup,imd.getToDateTime(),evalPriAndSubOutput.getTempNewImdToDateTime(),mcType.getSecondsPerInterval(),getConditionValueForMissing(),Bool.TRUE);
			imdToDttmNew = evalPriAndSubOutput.getTempNewImdToDateTime();
		}
		
		}
		
		}
		
		//-----------------------------------------
		//Calculate Subtractive Interval Consumption
		//-----------------------------------------
		CalculateSubtractiveIntervalConsumptionInputData CalculateSubtrInputData = getCalculateSubtractiveInputData(measuringComponent,
				firstReadIndicatorLookup, startReadingDateTime, startReading, startReadingCondition, preVEEGroup);

		CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();

		// Populate CalculateSubtractiveIntervalConsumptionInputOutputData
		List<SubtractiveIntervalListData> subtractiveIntervalList = getSubtractiveIntervalListFromIMD(preVEEGroup, measuringComponent, imdFromDttmNew);
		inputOutput.setSubtractiveIntervalList(subtractiveIntervalList);

		// Invoke Calculate Subtractive Interval Consumption
		CalculateSubtractiveIntervalConsumptionOutputData output = null;
		// An ApplicationError marks the IMD for the EXCEPTION transition, stores the message text
		// and the Y error flag in processData, logs the message on the IMD and writes back only
		// the data area. Pre- and post-VEE data are not written on this path.
		try {
			CalculateSubtractiveIntervalConsumption calculation = CalculateSubtractiveIntervalConsumption.Factory.newInstance();
			output = calculation.calculateConsumption(CalculateSubtrInputData, inputOutput);
		} catch(ApplicationError exception) {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			ServerMessage message = exception.getServerMessage();
			String currentErrorMessage = message.getMessageText();
			setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
			createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
			setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");


			// write back to BO
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
					imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));
			ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", 
					result, SessionHolder.getSession().getRequestContext(),	ServiceExecutionPolicy.INTERNAL_SECURITY);
			return;
		}
		
		// Post Output to PreVEE Node
		// set the new quantities coming into the IMD PreVEE and Process Data node to be ready for Estimation
		Element preVEEMsrmtGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> preVEEMsrmtList = preVEEMsrmtGroup.elements();
		populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(inputOutput.getSubtractiveIntervalList(),preVEEMsrmtList);


		/*
		 * If the calculation reported exceptions, search the prior intervals for a usable start
		 * and determine the date time the IMD start has to be expanded to.
		 */

		DateTime expandIMDPriorDTTM = null;
		// Exceptions in the output do not stop processing. handlePriorReadValidationException
		// repairs the affected intervals in the pre-VEE XML and returns the time of the prior
		// reading it used, or null after it has recorded an error or zeroed a value.
		if(notNull(output) && notNull(output.getCalculateSubtractiveIntervalConsumptionExceptionList()) 
				&& !output.getCalculateSubtractiveIntervalConsumptionExceptionList().isEmpty()){
			if(logger.isDebugEnabled()){
				logger.debug("Exception Found while calculating substractive measurements; will be re-processed: "+ output.getCalculateSubtractiveIntervalConsumptionExceptionList());
			}

			expandIMDPriorDTTM = handlePriorReadValidationException(output.getCalculateSubtractiveIntervalConsumptionExceptionList(), mcType.getSecondsPerInterval(), 
					imdFromDttmNew, startReadingDateTime, startReading, startReadingCondition, measuringComponent, 
					preVEEGroup, processDataGroup);
			
			// The data area is written back, so the error flag and message are kept.
			if(isNull(expandIMDPriorDTTM)){
				// Handle Exception
				result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
						imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));
				ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", 
						result, SessionHolder.getSession().getRequestContext(),	ServiceExecutionPolicy.INTERNAL_SECURITY);
				return;
			}
			
			// When the search reached a time before the start reading, the measurement stored at
			// that time becomes the new start reading, and the first read flag is cleared.
			if(notNull(expandIMDPriorDTTM) && notNull(startReadingDateTime) && expandIMDPriorDTTM.isBefore(startReadingDateTime)){
				//If expandIMDPriorDTTM is before StartReadingDTTM
				firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.NO;
				startReadingDateTime = expandIMDPriorDTTM;
				Measurement measurement = (Measurement) (new Measurement_Id(measuringComponent, expandIMDPriorDTTM)).getEntity();
				startReading = measurement.getReadingValue();
				startReadingCondition = measurement.getReadingCondition();

			}

			
		}

		/*
		 * Check subsequent reads when a measurement exists after the IMD To Date Time
		 */
		DateTime expandIMDSubsequentDTTM = null; 
		MlOfIMDContainer lastMlOfIMD = null;    //Holds the ml of the last interval of the IMD after validating subsequent reads.

		// Subsequent reads are checked only when the measuring component has a measurement after
		// the working to time and the re-evaluation step did not ask to bypass the check.
		if(notNull(measuringComponent.getMostRecentMeasurementDateTime()) && measuringComponent.getMostRecentMeasurementDateTime().isAfter(imdToDttmNew)
		   && bypassCheckForSubsequentRead.isFalse()){													//Checking for subsequent read only when subsequent read is present and bypass flag for subsequent read is set to false.

			// Retrieve the last Non Missing Interval Date Time after IMD From Date Time and IMD To Date Time

			DateTime lastNonMissingInterval = retrieveLastNonMissingInterval(imdFromDttmNew, imdToDttmNew, mcType.getSecondsPerInterval(), preVEEGroup.element(MSRS_NODE));
			if(notNull(lastNonMissingInterval)){
				// The IMD has a non missing read
				CheckForSubsequentReadValidationExceptionsOutputData outputData = handleSubsequentReadValidationException(lastNonMissingInterval, mcType.getSecondsPerInterval(), 
						imdFromDttmNew, imdToDttmNew, startReadingDateTime, measuringComponent, 
						preVEEGroup, CalculateSubtrInputData);
				
				// A message from the routine ends the run the same way as a calculation error.
				// getServerMessage shifts the message's date time parameters for display.
				if(notNull(outputData.getMessageData())){
					// Handle Exception
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					ServerMessage message = getServerMessage(outputData.getMessageData());
					String currentErrorMessage = message.getMessageText();
					setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
					createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
					setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
					
					// write back to BO
					result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
							imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));
					ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", 
							result, SessionHolder.getSession().getRequestContext(),	ServiceExecutionPolicy.INTERNAL_SECURITY);
					return;
				}
				// The routine's temporary subsequent reading supplies both the time to widen to
				// and the values of the node appended as the new last interval.
				expandIMDSubsequentDTTM = outputData.getTmpSubsequentReadingDTTM();
				lastMlOfIMD = new MlOfIMDContainer(outputData.getTmpSubsequentReadingDTTM(),
						outputData.getTmpSubsequentReading(),
						outputData.getTmpSubsequentReadingCondition(),
						outputData.getTmpSubsequentReadingQuantity(),
						outputData.getTmpSubsequentReadingFinalCondition()
				);
			} else {
				// With no non-missing interval inside the IMD, the earliest usable stored
				// measurement after the working to time, up to the most recent one, is used
				// instead. If none is found, the period stays unchanged.
				Measurement subsequentUsableMsrmt = fetchSubsequentUsableMeasurement(measuringComponent, imdToDttmNew, measuringComponent.getMostRecentMeasurementDateTime());
				if(notNull(subsequentUsableMsrmt)){
					expandIMDSubsequentDTTM = subsequentUsableMsrmt.fetchIdMeasurementDateTime();
					lastMlOfIMD = new MlOfIMDContainer(subsequentUsableMsrmt.fetchIdMeasurementDateTime(),
							subsequentUsableMsrmt.getReadingValue(),
							subsequentUsableMsrmt.getReadingCondition(),
							subsequentUsableMsrmt.getMeasurementValue(),
							subsequentUsableMsrmt.getMeasurementCondition()
					);
				}
			}

		}

		
		/*
		 *  Expand the IMD with missing intervals up to the new start and end date times
		 */

		if(notNull(expandIMDPriorDTTM) && expandIMDPriorDTTM.isBefore(imdFromDttmNew)){
			//insert Missing Measurement At Start
			insertMissingMeasurementAtStart(preVEEGroup, imdFromDttmNew, expandIMDPriorDTTM, mcType.getSecondsPerInterval(), getConditionValueForMissing(), Bool.TRUE);
			// The missing intervals prepended just above carry q 0 (passQuantity TRUE), unlike the
			// insert in the re-evaluation step. The working from time now equals the time the
			// prior search ended at.
			imdFromDttmNew = expandIMDPriorDTTM;
		}

		// Widening at the end takes two steps: missing intervals up to one interval before the
		// subsequent time, then the subsequent reading itself. Example with 15-minute intervals,
		// to 10:00 and subsequent 10:45: nodes at 10:15 and 10:30 are added, then
		// insertOneIntervalInLast adds 10:45. For a subsequent 10:15 only the last step runs.
		if(notNull(expandIMDSubsequentDTTM) && expandIMDSubsequentDTTM.isAfter(imdToDttmNew)){

			if(expandIMDSubsequentDTTM.compareTo(imdToDttmNew.add(mcType.getSecondsPerInterval()))>0){
				//Insert more then one missing interval at end
				insertMissingMeasurementAtEnd(preVEEGroup,imdToDttmNew,expandIMDSubsequentDTTM,mcType.getSecondsPerInterval(),getConditionValueForMissing(),Bool.FALSE);
			}

			insertOneIntervalInLast(lastMlOfIMD, preVEEGroup, mcType.getSecondsPerInterval(), getConditionValueForMissing());
			imdToDttmNew = expandIMDSubsequentDTTM;
		}

		/*
		 * If the IMD date times changed and expanding the IMD is not allowed, reject the original IMD
		 * and create a new IMD covering the new period.
		 */
		
		if(	(notNull(imd.getFromDateTime()) && imdFromDttmNew.compareTo(imd.getFromDateTime())!=0) 
				|| imdToDttmNew.compareTo(imd.getToDateTime())!=0
				){
			// A change in either working time, measured against the times stored on the IMD
			// entity, leads here. Unless the expand option is Y in any case, this IMD is rejected
			// and a new one takes the data. With Y, control falls through and this IMD is updated
			// in place with the new times.
			if (!"Y".equalsIgnoreCase(getExpandIMDStartAndEndDateTimes())){
				if(notBlank(getOriginalIMDDiscardReason())){
					this.statusChangeReasonId =  new BusinessObjectStatusReason_Id(getOriginalIMDDiscardReason());
				}
				// The REJECTION condition is left for the framework to act on after invoke
				// returns. statusChangeReasonId, set just above, goes with it only when a reason
				// is configured.
				this.nextStatusCondition =   (BusinessObjectStatusTransitionConditionLookup)
						LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, BusinessObjectStatusTransitionConditionLookup.constants.REJECTION);
				// Copy the old IMD to a new IMD
				String imdBoName = getBOName(inputBusinessObjectInstance);
				// The new instance gets the old instance's child elements, and its id, version and
				// status nodes are removed before the add.
				BusinessObjectInstance newBoInstance = BusinessObjectInstance.create(imdBoName);

				newBoInstance.set(BO_CODE, imdBoName);

				Element oldIMDElement = inputBusinessObjectInstance.getElement();
				Element newIMDElement = newBoInstance.getElement();
				newIMDElement.setContent(oldIMDElement.elements());
				newIMDElement.remove(newIMDElement.selectSingleNode(INIT_MSRMT_DATA_ID));
				newIMDElement.remove(newIMDElement.selectSingleNode(VERSION_NODE));
				newIMDElement.remove(newIMDElement.selectSingleNode(BO_STATUS_NODE));

				// The data source is the override parameter when that is set, and systematic date
				// adjustment otherwise.
				DataSrcLookup dataSrcLookup = getOverrideSpawnedIMDDataSource();
				if(notNull(dataSrcLookup)){
					newBoInstance.set(DATA_SOURCE, dataSrcLookup);
				}
				else {
					newBoInstance.set(DATA_SOURCE, DataSrcLookup.constants.SYSTEMATIC_DATE_ADJUSTMENT);
				}

				long startTime = System.currentTimeMillis();
				newBoInstance = BusinessObjectDispatcher.add(newBoInstance);
				long endTime = System.currentTimeMillis();
				if (logger.isDebugEnabled()) {
					logger.debug("Adding BO:" + newBoInstance.getSchemaName()
							+ ",in CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp (D1-CSBINCPVE), Reason: "
							+ "to instantiate new IMD BO instance after Discarding Original. Time taken:"
							+ (endTime - startTime) + " ms");
					logger.debug("New BO Instance successfully Created ");
				}

				// The added instance carries the new id, and the entity read with that id supplies
				// the new IMD's stored data areas for the edits below.
				String newImdId = getImdId(newBoInstance);
				InitialMeasurementData newInitialMeasurementData = (InitialMeasurementData) (new InitialMeasurementData_Id(newImdId)).getEntity();

				Element preVEEGroupFromNewIMD = null;
				try {
					Document preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + newInitialMeasurementData.getPreVeeBOData() + ROOT_END);
					preVEEGroupFromNewIMD = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
				} catch (DocumentException e1) {
					logger.warn("Error reading New IMD Data Area Document");
				}

				// Read the Processing Data Area from new IMD
				Element imdBODAElemFromNewIMD = null;
				Element processDataGroupFromNewIMD = null;
				try {
					Document imdBODataAreaDocument = Dom4JHelper.parseText(ROOT + newInitialMeasurementData.getImdDataArea() + ROOT_END);
					imdBODAElemFromNewIMD = imdBODataAreaDocument.getRootElement();
					processDataGroupFromNewIMD = imdBODAElemFromNewIMD.element(PROCESS_DATA_GROUP);
					if (isNull(processDataGroupFromNewIMD)) {
						// Add the path so as to get entire path while writing with
						// asXML()
						processDataGroupFromNewIMD = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_GROUP);
					}
					
				} catch (DocumentException e) {
					logger.warn("Error reading New IMD Data Area Document");
				}

				// With Y set, a run of this algorithm on the new IMD only resets the flag, so the
				// lists calculated below are kept as written.
				setElementValue(processDataGroupFromNewIMD, DISABLE_SUBTR_CONSUMP_CALC_FLG,
						DisableSubtractiveConsumptionCalcLookup.constants.YES.toString());


				// pageHeader is reused with the new id, so resultForNewIMD is the new IMD's page
				// and the first IMD's result is never written on this path.
				pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, newImdId);
				PageBody resultForNewIMD = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, 
						SessionHolder.getSession().getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);

				Element preVEEMsrmtGroupFromNewIMD = preVEEGroupFromNewIMD.element(MSRS_NODE);

				// dt children are working end times added by the insert helpers and read when the
				// interval list is built. They are removed from the calculated nodes before these
				// go to the new IMD.
				List<Element> mlList = preVEEMsrmtGroup.elements(M_L_NODE);
				// Remove the Dt noded for PreVEE nodes

				for (Iterator<Element> iter = mlList.iterator(); iter.hasNext();) {
					Element mlListChildNode = iter.next();
					Element msrmtDttmElement = mlListChildNode.element(DT_NODE);
					mlListChildNode.remove(msrmtDttmElement);
				}

				// The new IMD's msrs receives the calculated interval nodes of this run's pre-VEE
				// group, and post-VEE is then derived from them.
				preVEEMsrmtGroupFromNewIMD.setContent(preVEEMsrmtGroup.elements());

				//Copy New PreVEE to Post VEE with default conditions where condition is not populated	
				Element postVEEGroupFromNewIMD = copyPreVEEtoPostVEE(preVEEGroupFromNewIMD, newInitialMeasurementData);

				// update new Pre VEE and Post VEE and Process Data Area
				updateIMDEntityFromCalculatedData(resultForNewIMD, preVEEGroupFromNewIMD, postVEEGroupFromNewIMD, imdBODAElemFromNewIMD,
						firstReadIndicatorLookup, startReadingDateTime, startReading, startReadingCondition, imdFromDttmNew, imdToDttmNew);

				ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", 
						resultForNewIMD, SessionHolder.getSession().getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);

				// Re-read so that getBOStatus sees the status of the stored new instance.
				newBoInstance = BusinessObjectDispatcher.read(newBoInstance);
				
				//Auto-transition the new BO Instance when a batch is required to leave its current status

				BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(imdBoName);
				BusinessObject	imdBO = (BusinessObject) (new BusinessObject_Id(imdBoName)).getEntity();
				MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(IMD_MO_NAME);
				String boStatus = getBOStatus(newBoInstance);
				BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(new BusinessObjectStatus_Id(imdBO, boStatus));
				// When the lifecycle names a batch required to leave the new IMD's current status,
				// the new IMD is auto-transitioned with that batch. Otherwise it stays in the
				// status it was added with.
				BatchControl_Id batch = boInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(boStatusCode);
				if (notNull(batch)) {
					BusinessObjectDispatcher.autotransition(newInitialMeasurementData, maintenanceObjectId, batch);			
				}
				// Returning here leaves the first IMD's stored data untouched; only the REJECTION
				// condition and the optional reason are reported for it.
				return;
			}
		}

		/*
		 *  Otherwise update the current IMD with the calculated data.
		 */
		Element msrmtGroup = preVEEGroup.element(MSRS_NODE);

		List<Element> mlList = msrmtGroup.elements(M_L_NODE);
		for (Iterator<Element> iter = mlList.iterator(); iter.hasNext();) {
			Element mlListChildNode = iter.next();
			Element msrmtDttmElement = mlListChildNode.element(DT_NODE);
			mlListChildNode.remove(msrmtDttmElement);
		}

		//Copy PreVEE to Post VEE with default conditions where condition is not populated among all nodes now	
		Element postVEEGroup = copyPreVEEtoPostVEE(preVEEGroup, imd);

		// The working times may still differ from the stored ones here when the expand option is
		// Y, and updateIMDEntityFromCalculatedData then writes the new from and to.
		updateIMDEntityFromCalculatedData(result, preVEEGroup, postVEEGroup, imdBODAElem, firstReadIndicatorLookup,
				startReadingDateTime, startReading, startReadingCondition, imdFromDttmNew, imdToDttmNew);

		// Write updated BO to database
		ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", 
				result, SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
	}



	/**
	 * Cache for the installation time zone, filled on first use by
	 * shiftDateTimeWithDuplicateHourForMessage.
	 */
	private TimeZone installationTimeZone = null;
	/**
	 * Builds the post-VEE group from the given IMD's stored post-VEE data area and gives it the
	 * pre-VEE group's elements. It then sets every blank or absent fc and rc under msrs to the
	 * default condition. The returned element is not saved here; the caller passes it to
	 * updateIMDEntityFromCalculatedData.
	 */
	private Element copyPreVEEtoPostVEE(Element preVEEGroup, InitialMeasurementData imdEntity) {
		Document postVEEBoDataAreaDocument = null;
		try {
			postVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imdEntity.getPostVeeBOData() + ROOT_END);
		} catch (DocumentException e) {
			logger.warn("Error reading IMD Data Area Document");
		}

		Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_RAW_MSRMT_GROUP);

		if(isNull(postVEEGroup))
		{
			//Add the path so as to get entire path while writing with asXML()
			postVEEGroup = postVEEBoDataAreaDocument.getRootElement().addElement(POST_VEE_RAW_MSRMT_GROUP);
		}

		//Copy PreVEE to Post VEE	
		postVEEGroup.setContent(preVEEGroup.elements());

		// The post-VEE group's children were just replaced by the pre-VEE elements, so stored
		// post-VEE values are not kept. The default pass below covers every child of msrs.
		Element postVEEMsrmtGroup = postVEEGroup.element(MSRS_NODE);
		List<Element> postVEEMsrmtList = postVEEMsrmtGroup.elements();

		// Example: an empty default falls back to the regular constant, so an interval with no rc
		// gets an rc child holding that constant.
		String defaultConditionValue = getDefaultConditionValue();
		if(isNull(defaultConditionValue) || defaultConditionValue.length()==0){
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}

		Element fcNode = null;
		Element rcNode = null;
		//Initialize the conditions as per default condition where condition is not populated
		for (Iterator<Element> postVEEMsrmtListItr = postVEEMsrmtList.iterator(); postVEEMsrmtListItr.hasNext();) {
			Element postVEEMsrmtListNode = postVEEMsrmtListItr.next();

			fcNode = postVEEMsrmtListNode.element(FC_NODE);
			if(isNull(fcNode)){
				fcNode = postVEEMsrmtListNode.addElement(FC_NODE);
			}
			if(isBlankOrNull(fcNode.getText())){
				fcNode.setText(defaultConditionValue);
			}

			rcNode = postVEEMsrmtListNode.element(RC_NODE);
			if(isNull(rcNode)){
				rcNode = postVEEMsrmtListNode.addElement(RC_NODE);
			}

			if(isBlankOrNull(rcNode.getText())){
				rcNode.setText(defaultConditionValue);
			}
		}
		return postVEEGroup;
	}



	/**
	 * @param result
	 * @param preVEEGroup
	 * @param postVEEGroup
	 * @param imdBODAElem
	 * @param firstReadIndicatorLookup
	 * @param startReadingDateTime
	 * @param startReading
	 * @param startReadingCondition
	 * @param imdFromDttmNew
	 * @param imdToDttmNew
	 * Writes the calculated data and the new date times into the IMD page body
	 */
	private void updateIMDEntityFromCalculatedData(PageBody result, Element preVEEGroup, Element postVEEGroup,
			Element imdBODAElem, FirstReadIndicatorLookup firstReadIndicatorLookup, DateTime startReadingDateTime,
			BigDecimal startReading, String startReadingCondition, DateTime imdFromDttmNew, DateTime imdToDttmNew){

		// originalFromDateTime and originalToDateTime are written only when the working time
		// differs from the time on the IMD entity.
		if(notNull(imd.getFromDateTime()) && imdFromDttmNew.compareTo(imd.getFromDateTime())!=0){
			//Keep the original From Date Time in Processing BO IMD
			setElementValue(imdBODAElem, ORIGINAL_FROM_DTTM, imd.getFromDateTime());
		}

		if(notNull(imd.getToDateTime()) && imdToDttmNew.compareTo(imd.getToDateTime())!=0){
			//Keep the original To Date Time in Processing BO IMD
			setElementValue(imdBODAElem, ORIGINAL_TO_DTTM, imd.getToDateTime());
		}
		// Put Back New Processing Element in imdBODAElem

		setElementValue(imdBODAElem.element(PROCESS_DATA_GROUP), IS_SCALAR_FIRST_READ, (firstReadIndicatorLookup.isYes()) ? ScalarFirstReadLookup.constants.YES.value() : ScalarFirstReadLookup.constants.NO.value());

		//Write new start read and start read Condition to BO

		if(notNull(startReadingDateTime)){
			// A null start value leaves any stored element as it is rather than blanking it.
			// isScalarFirstRead above goes into processData, while these go to the data area root.
			setElementValue(imdBODAElem, START_READ_DATE_TIME, startReadingDateTime);
		}

		if(notNull(startReading)){
			setElementValue(imdBODAElem, START_READING, startReading);
		}

		if(notNull(startReadingCondition)){
			setElementValue(imdBODAElem, START_READING_CONDITION, startReadingCondition);
		}	

		//Setting new From and To Date Time to BO and result
		if(notNull(imd.getFromDateTime()) && imdFromDttmNew.compareTo(imd.getFromDateTime())!=0){
			//Set the new From Date Time
			setElementValue(preVEEGroup, START_DATE_TIME, imdFromDttmNew);
			// stDt and enDt are set in both groups, so pre-VEE and post-VEE describe the same
			// period as the page's from and to fields.
			setElementValue(postVEEGroup, START_DATE_TIME, imdFromDttmNew);
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM,imdFromDttmNew.toString());
		}

		if(notNull(imdToDttmNew) && imdToDttmNew.compareTo(imd.getToDateTime())!=0){
			//Set the new To Date Time
			setElementValue(preVEEGroup, END_DATE_TIME, imdToDttmNew);
			setElementValue(postVEEGroup, END_DATE_TIME, imdToDttmNew);
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM,imdToDttmNew.toString());
		}

		// write back to BO
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
				imdBODAElem.asXML().substring(ROOT.length(), imdBODAElem.asXML().length()-ROOT_END.length()));
		// Pre- and post-VEE are written as the XML of their group elements, while the data area is
		// written without the root wrapper.
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, preVEEGroup.asXML());
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA, postVEEGroup.asXML());

	}


	/**
	 * Prepends missing intervals from tempNewIMDFromDTTM up to imdFromDateTime and renumbers the
	 * existing nodes after them. Each new node's dt is one interval after its start: with
	 * 15-minute intervals, old from 01:00 and new from 00:00 it adds s 1 to 4 with dt 00:15 to
	 * 01:00, and the old s 1 becomes s 5. passQuantity decides whether the new nodes get q 0.
	 */
	private void insertMissingMeasurementAtStart(Element preVEEGroup, DateTime imdFromDateTime,
			DateTime tempNewIMDFromDTTM, TimeInterval spi, String measurementConditionForMissing, Bool passQuantity) {
		
		Element newMsrsListEmptyElem = null;
		try {
			Document newMsrsListDoc = Dom4JHelper.parseText("<root><msrs></msrs></root>");
			newMsrsListEmptyElem = newMsrsListDoc.getRootElement().element(MSRS_NODE);
		} catch (DocumentException e1) {
			if(logger.isDebugEnabled()) {
				logger.debug("Error reading PreVEE Document");
			}
		}

		// Construct a new List by inserting missing measurements in newMsrsListEmptyElem

		int seq = 1;
		DateTime dt = tempNewIMDFromDTTM;
		while(dt.isBefore(imdFromDateTime)) {
			Element newMlListNode = newMsrsListEmptyElem.addElement(M_L_NODE);
			setElementValue(newMlListNode, S_NODE, String.valueOf(seq++));
			dt = dt.add(spi);
			setElementValue(newMlListNode, DT_NODE, dt);
			if(passQuantity.isTrue()) {
				setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
			}
			setElementValue(newMlListNode, FC_NODE, measurementConditionForMissing);
			setElementValue(newMlListNode, R_NODE, String.valueOf(0));
			setElementValue(newMlListNode, RC_NODE, measurementConditionForMissing);
		}
		
		// The current list is copied before clearContent, so the old nodes can be added back after
		// the new ones with continuing sequence numbers.
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		Element msrmtDataPrevious = msrsGroup.createCopy(); //Contains the List of PreVEE Msrmts

		// Add the new list to the from beginning of PreVEE document 
		msrsGroup.clearContent();
		List<Element> mlListNew = newMsrsListEmptyElem.elements(M_L_NODE);
		for (Iterator<Element> iter = mlListNew.iterator(); iter.hasNext();) {
			Element mlListChildNode = iter.next();
			msrsGroup.add(mlListChildNode.createCopy());
		}

		List<Element> mlListPrevious = msrmtDataPrevious.elements(M_L_NODE);
		for (Iterator<Element> iter = mlListPrevious.iterator(); iter.hasNext();) {
			Element mlListChildNode = iter.next();
			setElementValue(mlListChildNode, S_NODE, String.valueOf(seq++));
			msrsGroup.add(mlListChildNode.createCopy());
		}
		

	}

	/**
	 * Appends missing intervals with q 0 after imdToDateTime, numbered on from the last node's s.
	 * With addOneMoreMissingInterval TRUE the last node ends at tempNewIMDToDTTM; with FALSE it
	 * stops one interval short. Example with 15-minute intervals, to 10:00 and new to 10:45: TRUE
	 * adds 10:15, 10:30 and 10:45, and FALSE adds 10:15 and 10:30. msrs must hold at least one mL
	 * with a numeric s.
	 */
	private void insertMissingMeasurementAtEnd(Element preVEEGroup, DateTime imdToDateTime,
			DateTime tempNewIMDToDTTM, TimeInterval spi, String measurementConditionForMissing, Bool addOneMoreMissingInterval) {
		
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> mlListNode = msrsGroup.elements(M_L_NODE);
		Element lastMLNode = mlListNode.get(mlListNode.size()-1);
		int lastSeq = Integer.parseInt(lastMLNode.elementText(S_NODE));
		DateTime dt = imdToDateTime;
		while(dt.isSameOrBefore(tempNewIMDToDTTM)) {
			dt = dt.add(spi);
			if( ( (addOneMoreMissingInterval.isTrue())?dt.isAfter(tempNewIMDToDTTM):dt.isSameOrAfter(tempNewIMDToDTTM) )) {
				break;
			}
			Element newMlListNode = msrsGroup.addElement(M_L_NODE);
			lastSeq++;
			setElementValue(newMlListNode, S_NODE, String.valueOf(lastSeq));
			setElementValue(newMlListNode, DT_NODE, dt);
			setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
			setElementValue(newMlListNode, FC_NODE, measurementConditionForMissing);
			setElementValue(newMlListNode, R_NODE, String.valueOf(0));
			setElementValue(newMlListNode, RC_NODE, measurementConditionForMissing);
		}

	}

	/**
	 * Appends one node at the subsequent reading's time with that reading's values. It keeps the
	 * reading's quantity and final condition only if fc is regular or outage, or if rc is regular
	 * or outage and so is the rc of the node before it. Otherwise q becomes 0 and fc the missing
	 * condition.
	 */
	private void insertOneIntervalInLast(MlOfIMDContainer lastMlOfIMD, Element preVEEGroup, TimeInterval spi,
			String measurementConditionForMissing) {
		
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> mlListNode = msrsGroup.elements(M_L_NODE);
		Element lastMLNode = mlListNode.get(mlListNode.size()-1);
		int lastSeq = Integer.parseInt(lastMLNode.elementText(S_NODE));
		Element newMlListNode = msrsGroup.addElement(M_L_NODE);
		lastSeq++;
		setElementValue(newMlListNode, S_NODE, String.valueOf(lastSeq));
		setElementValue(newMlListNode, DT_NODE, lastMlOfIMD.subsequentDTTM);
		setElementValue(newMlListNode, Q_NODE, lastMlOfIMD.subsequentReadingQuantity);
		setElementValue(newMlListNode, FC_NODE, lastMlOfIMD.subsequentReadingFinalCondition);
		setElementValue(newMlListNode, R_NODE, lastMlOfIMD.subsequentReading);
		setElementValue(newMlListNode, RC_NODE, lastMlOfIMD.subsequentReadingCondition);
		
		boolean regularFC=false;
		boolean regularRC=false;
		String currentMLFinlCondition=newMlListNode.elementText(FC_NODE);
		String currentMLReadingCondition =newMlListNode.elementText(RC_NODE); 
		// The node that was last before the append, whose rc is checked alongside the new node's
		// rc.
		String previousMLReadingCondition =lastMLNode.elementText(RC_NODE);
		
		if(notBlank(currentMLFinlCondition)) {
			regularFC=isCurrentFinalConditionWithInRegularRange(currentMLFinlCondition);
			
		}
		if(notBlank(currentMLReadingCondition)) {
			regularRC=isCurrentFinalConditionWithInRegularRange(currentMLReadingCondition);
			if(regularRC) {
				regularRC=isCurrentFinalConditionWithInRegularRange(previousMLReadingCondition); //The previous reading condition must be regular as well
			}
		}
		
		// Example: fc outside both ranges and rc regular, but the previous rc outside both ranges,
		// gives q 0 and the missing fc.
		if(!(regularFC || regularRC)) {
			setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
			setElementValue(newMlListNode, FC_NODE, measurementConditionForMissing);
		} else {
			setElementValue(newMlListNode, Q_NODE, lastMlOfIMD.subsequentReadingQuantity);
			setElementValue(newMlListNode, FC_NODE, lastMlOfIMD.subsequentReadingFinalCondition);
		}
		
	}
	
	/**
	 * Returns true for a condition inside the regular range or inside the outage range, with both
	 * bounds inclusive. Example with a regular range of 10 to 20: 20 is true, and 21 is true only
	 * if it falls in the outage range. The text must parse as a number.
	 */
	private boolean isCurrentFinalConditionWithInRegularRange(String currentMLFinlCondition) {
	
		BigDecimal msrmtCondition = new BigDecimal(currentMLFinlCondition);
		BigDecimal regTopRangeCondition = new BigDecimal(getConditionTopRangeValueForRegular());
		BigDecimal 	regBottomRangeCondition = new BigDecimal(getConditionBottomRangeValueForRegular());
		
		BigDecimal 	outageTopRangeCondition = new BigDecimal(getConditionTopRangeValueForOutage());
		BigDecimal 	outageBottomRangeCondition = new BigDecimal(getConditionBottomRangeValueForOutage());
		
		if(regTopRangeCondition.compareTo(msrmtCondition)>=0 
				&& regBottomRangeCondition.compareTo(msrmtCondition)<=0) {
			return true;
		} else if(outageTopRangeCondition.compareTo(msrmtCondition)>=0
				&& outageBottomRangeCondition.compareTo(msrmtCondition)<=0) {
			return true;
		}
		
		return false;
		
	}

	/**
	 * @param measuringComponent
	 * @param firstReadIndicatorLookup
	 * @param startReadingDateTime
	 * @param startRead
	 * @param startCondition
	 * @param preVEEGroup 
	 * @return
	 * 
	 * Function to generate Input Data for calculate Subtractive Interval Consumption 
	 */
	private CalculateSubtractiveIntervalConsumptionInputData getCalculateSubtractiveInputData(MeasuringComponent measuringComponent,
			FirstReadIndicatorLookup firstReadIndicatorLookup, DateTime startReadingDateTime, BigDecimal startRead,
			String startCondition, Element preVEEGroup) {
		// Builds the calculation input from the measuring component, its type and the start values
		// passed in. The same builder serves the main calculation and the two-row checks in
		// handlePriorReadValidationException.
		CalculateSubtractiveIntervalConsumptionInputData input = CalculateSubtractiveIntervalConsumptionInputData.Factory.newInstance();
		input.setMeasuringComponentId(measuringComponent.getId());
		input.setMeasuringComponentMultiplier(measuringComponent.getMeasuringComponentMultiplier());
		// Cached after the first call; see retrieveInstallationConstant.
		input.setInstallationConstant(retrieveInstallationConstant(measuringComponent.getDeviceConfigurationId()));

		/*
		 * Set Default Conditions = Yes
		 */
		input.setDefaultConditions(DefaultConditionsLookup.constants.YES);

		/*
		 * Set Default Condition Value = Measuring Provider Default Condition Value
		 */
		input.setDefaultConditionValue(getDefaultConditionValue());
		
		input.setStartReadDateTime(startReadingDateTime);
		input.setStartRead(startRead);
		input.setStartReadCondition(startCondition);
		input.setFirstReadIndicator(firstReadIndicatorLookup);				
		input.setIgnoreInstallationConstant(measuringComponent.retrieveIgnoreInstallationConstant());
		input.setValidateRollover(measuringComponent.getMeasuringComponentType().retrieveValidateRollover());
		input.setAllowNegativeConsumption(measuringComponent.getMeasuringComponentType().getAllowNegativeConsumption());
		input.setRolloverThresholdFactor(measuringComponent.getMeasuringComponentType().getRolloverThreshold());
		// An nd value in the pre-VEE group replaces the component's digit count and must be an
		// integer.
		input.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());
		if(notNull(preVEEGroup.element(ND_NODE)) && notBlank(preVEEGroup.element(ND_NODE).getText())){
			input.setNumberOfDials(new BigInteger(preVEEGroup.element(ND_NODE).getText()));
		}

		// Get the BO option to get Apply Multiplier To Pre VEE 
		String applyMultiplerToPreVeeVal  = retrieveBOOption(inputBusinessObjectKey.getBusinessObject().getId().getIdValue(),
				BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		// Only an option value of exactly N turns off applying the multiplier to pre-VEE. A
		// missing option or any other value turns it on.
		if(notNull(applyMultiplerToPreVeeVal)){
			if("N".equals(applyMultiplerToPreVeeVal)){
				input.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.NO);
			} else {
				// any other option value
				input.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
			}
		} else {
			input.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
		}

		input.setSecondsPerInterval(measuringComponent.getMeasuringComponentType().getSecondsPerInterval());

		return input;
	}





	/**
	 * @param preVEEGroup
	 * @param measuringComponent
	 * @param imdFromDttmNew 
	 * @return
	 * To get the subtractive interval list from the IMD
	 */
	private List<SubtractiveIntervalListData> getSubtractiveIntervalListFromIMD(Element preVEEGroup, MeasuringComponent measuringComponent, DateTime imdFromDttmNew) {
		
		// Turns each mL node into a calculation row, in document order. A node without dt gets the
		// previous row's time plus one interval, starting from imdFromDttmNew: with 15-minute
		// intervals and from 00:00, three such nodes get 00:15, 00:30 and 00:45. A node with dt
		// resets the running time to that value.
		List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList<SubtractiveIntervalListData>();
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
		
		DateTime dt = imdFromDttmNew;

		List<Element> mlList = msrsGroup.elements(M_L_NODE);
		for (Iterator<Element> iter = mlList.iterator(); iter.hasNext();) {
			Element mlListChildNode = iter.next();

			SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory.newInstance();

			// Every mL must have an s child with integer text.
			data.setSequence(new BigInteger(mlListChildNode.element(S_NODE).getText()));
			if(isNull(mlListChildNode.element(DT_NODE)) || isBlankOrNull(mlListChildNode.element(DT_NODE).getText())){
				dt = dt.add(spi);
				data.setReadingDateTime(dt);
			} else {
				dt = DateTime.fromIso(mlListChildNode.element(DT_NODE).getText());
				data.setReadingDateTime(dt);
			}

			Element readingElem = mlListChildNode.element(R_NODE);
			if(notNull(readingElem)){
				data.setReading(new BigDecimal(readingElem.getText()));
			}
			
			if(notNull(mlListChildNode.element(RC_NODE))) {
				data.setReadingCondition(mlListChildNode.element(RC_NODE).getText());
				// A reading of 0 under the missing condition is the placeholder written by the
				// insert helpers, so it is passed as no reading rather than a real 0. The same
				// rule applied to fc clears a placeholder quantity.
				if( mlListChildNode.element(RC_NODE).getText().equalsIgnoreCase(getConditionValueForMissing())
						&& notNull(readingElem)
						&& new BigDecimal(readingElem.getText()).equals(BigDecimal.ZERO)) {
					data.setReading(null);
				}
			}

			Element quantityElem = mlListChildNode.element(Q_NODE);
			if(notNull(quantityElem)){
				data.setQuantity(new BigDecimal(quantityElem.getText()));
			}

			if(notNull(mlListChildNode.element(FC_NODE))) {
				data.setFinalCondition(mlListChildNode.element(FC_NODE).getText());
				if( mlListChildNode.element(FC_NODE).getText().equalsIgnoreCase(getConditionValueForMissing()) 
						&& notNull(quantityElem)
						&& new BigDecimal(quantityElem.getText()).equals(BigDecimal.ZERO)) {
					data.setQuantity(null);
				}
			}

			subtractiveIntervalList.add(data);
		}
		
		return subtractiveIntervalList;
	}


	/**
	 * @param msrmtDateTime
	 * @param seq
	 * @param spi 
	 * @param imdFromDttm 
	 * @param msrsGroup 
	 * @return
	 * To Generate the SubtractiveIntervalListData
	 */
	private SubtractiveIntervalListData getSubtractiveIntervalListAt(DateTime msrmtDateTime, BigInteger seq, TimeInterval spi, DateTime imdFromDttm, Element msrsGroup) {
		// Row for the node at a given time, with its rc, r and fc but no quantity. It is null when
		// no node has the matching sequence.
		Element mlNode = getMLNodeAt(msrmtDateTime, imdFromDttm, spi, msrsGroup);
		if(isNull(mlNode)){
			logger.error(" ML Node not found at "+ msrmtDateTime);
			return null;
		}
		SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory.newInstance();
		data.setSequence(seq);
		data.setReadingDateTime(msrmtDateTime);
		if(notNull(mlNode.element(RC_NODE))){
			data.setReadingCondition(mlNode.element(RC_NODE).getText());	
		}
		if(notNull(mlNode.element(R_NODE))){
			data.setReading(new BigDecimal(mlNode.element(R_NODE).getText()));
		}
		if(notNull(mlNode.element(FC_NODE))){
			data.setFinalCondition(mlNode.element(FC_NODE).getText());
		}	
		return data;
	}


	/**
	 * @param msrmtDateTime
	 * @param seq
	 * @param readingCondition
	 * @param readingValue
	 * @param measurementCondition
	 * @return
	 * To Generate SubtractiveIntervalListData from an instance of Measurements table
	 */
	private SubtractiveIntervalListData getSubtractiveIntervalListFromMsrmt(DateTime msrmtDateTime, BigInteger seq, String readingCondition, BigDecimal readingValue, String measurementCondition) {
		// Row of the same shape built from a stored measurement instead of an mL node, with the
		// measurement condition as the final condition.
		SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory.newInstance();
		data.setSequence(seq);
		data.setReadingDateTime(msrmtDateTime);
		data.setReadingCondition(readingCondition);
		data.setReading(readingValue);
		data.setFinalCondition(measurementCondition);
		return data;
	}
	
	/**
	 * @param exceptionList
	 * @param spi
	 * @param imdFromDttm
	 * @param imdStartReadDateTime
	 * @param imdStartRead
	 * @param imdStartReadCondition
	 * @param measuringComponent
	 * @param preVEEGroup
	 * @param processDataGroup
	 * @return
	 * To Handle validation exceptions found by the function calculate subtractive consumption by searching
	 * the prior intervals; returns the date time the search ended at, or null on error
	 */
	private DateTime handlePriorReadValidationException(List<CalculateSubtractiveIntervalConsumptionExceptionListData> exceptionList,
			TimeInterval spi, DateTime imdFromDttm, DateTime imdStartReadDateTime, BigDecimal imdStartRead, String imdStartReadCondition, 
			MeasuringComponent measuringComponent, 
			Element preVEEGroup,
			Element processDataGroup) {

		// For each exception interval, walks back to a prior reading that gives a valid
		// consumption. Unusable prior intervals inside the IMD are marked missing once
		// IntervalBypassValidation allows it, and stored measurements are used at or before the
		// from time. The exception interval then receives the computed q and fc. Returns the time
		// of the reading used last, or null after recording an error or zeroing a value.
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);

		// Sort the exception list
		Collections.sort(exceptionList);

		// The list is sorted in the exception type's natural order, and the search point starts at
		// the first exception's start time.
		DateTime tempSearchDttm = exceptionList.get(0).getPreviousMeasurementStartDateTime();
		for (CalculateSubtractiveIntervalConsumptionExceptionListData exception : exceptionList) {
			int indexOfCurrentException =  exceptionList.indexOf(exception);
			// An exception whose start lies after the point the search has already reached is
			// skipped.
			if(tempSearchDttm.isBefore(exceptionList.get(indexOfCurrentException).getPreviousMeasurementStartDateTime())){
				continue;
			}
			tempSearchDttm = exceptionList.get(indexOfCurrentException).getPreviousMeasurementStartDateTime();
			
			// Steps one interval back from the exception's start, then past intervals whose rc is
			// in the missing range. Null means a node was not found.
			tempSearchDttm = tempSearchDttm.subtract(spi);
			tempSearchDttm = retrievePriorNonMissingMsrmtDttm(tempSearchDttm, spi, imdFromDttm, msrsGroup);
			if(isNull(tempSearchDttm)){
				return null;
			}
			
			// When the start reading lies before the from time and the search point falls between
			// the two, inclusive, the start reading time is used instead. Example: start read
			// 23:00, from 00:00, search point 00:00 becomes 23:00.
			if(notNull(imdStartReadDateTime) && !imdFromDttm.equals(imdStartReadDateTime) && 
					imdStartReadDateTime.isSameOrBefore(tempSearchDttm) && imdFromDttm.isSameOrAfter(tempSearchDttm)){
				// Logic: If tempSearchDttm comes in between start read date time and from date time
				tempSearchDttm = imdStartReadDateTime;
			}
			
			// Check whether the interval at "tempSearchDttm" can be bypassed
			IntervalBypassValidation intervalBypassValidation = IntervalBypassValidation.Factory.newInstance();
			// inputOutput is null here, so a blank rc at the interval to bypass falls back to the
			// start reading condition when that reading is not after the from time.
			IntervalBypassValidationData inputData =  getIntervalToBypassValidationInput(tempSearchDttm, exception, msrsGroup, spi, imdFromDttm, null, imdStartReadDateTime, imdStartRead, imdStartReadCondition);
			IntervalBypassValidationData outputData = intervalBypassValidation.validateForIntervalBypass(inputData);
			if(outputData.isBypassInterval().isFalse()){
				// Not Calculated Using Prior Substractive Interval Measurement
				setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				
				String exceptionShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(exception.getPreviousMeasurementStartDateTime());
				String tempSearchDttmShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(tempSearchDttm);
				ServerMessage message = MessageRepository.notCalculatedUsingPrior(exceptionShiftedDateTime,
						outputData.getInitiatingIntervalReadingCondition(),
						tempSearchDttmShiftedDateTime,
						outputData.getIntervalToBypassReadingCondition());
				
				String currentErrorMessage = message.getMessageText();
				setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
				createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
				return null;
			}

			// update that interval to bypass Validation as a missing Interval
			updateMLForMissingAt(tempSearchDttm, R_NODE, RC_NODE, Q_NODE, FC_NODE, spi, imdFromDttm, msrsGroup);

			// The bypassed interval is now missing, so the next candidate is the prior non-missing
			// interval before it.
			tempSearchDttm = tempSearchDttm.subtract(spi);
			tempSearchDttm = retrievePriorNonMissingMsrmtDttm(tempSearchDttm, spi, imdFromDttm, msrsGroup);
			if(isNull(tempSearchDttm)){
				return null;
			}
			
			// First read NO is replaced by YES inside the loop before each calculation. Start
			// reading and condition are null because each calculation gets an explicit two-row
			// list.
			CalculateSubtractiveIntervalConsumptionInputData input = getCalculateSubtractiveInputData(measuringComponent,
					FirstReadIndicatorLookup.constants.NO, imdStartReadDateTime, null, null, preVEEGroup);
			
			boolean tempSearchDttmBelongsToIMD = false;
			// The exception interval is row 2 with sequence 2. It is the same object on every
			// attempt, and its quantity and final condition are cleared before each calculation so
			// that they are recalculated.
			SubtractiveIntervalListData calculateConsumptionTill = getSubtractiveIntervalListAt(exception.getPreviousMeasurementStartDateTime(), BigInteger.valueOf(2),
					spi, imdFromDttm, msrsGroup);
			CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput;
			
			while(true){
				
				SubtractiveIntervalListData calculateConsumptionFrom = null;
				// Inside the IMD the from row comes from the mL node. A distance of more than one
				// interval between the two rows sets calculateForGap: with 15-minute intervals,
				// till 02:00 and from 01:30 is a gap, and from 01:45 is not.
				if(tempSearchDttm.isAfter(imdFromDttm)){
					tempSearchDttmBelongsToIMD = true;
					calculateConsumptionFrom = getSubtractiveIntervalListAt(tempSearchDttm, BigInteger.ONE,
							spi, imdFromDttm, msrsGroup);
					if(!calculateConsumptionTill.getReadingDateTime().subtract(spi).equals(calculateConsumptionFrom.getReadingDateTime())){
						 input.setCalculateForGap(CalculateForGapLookup.constants.YES);
					}
						
					
				} else {
					tempSearchDttmBelongsToIMD = false;
					
					// At or before the from time, the stored measurement exactly at the search
					// time is used. Failing that, the latest usable one in the month before is
					// used, and then the latest usable one before that month.
					Measurement measurement = (Measurement) (new Measurement_Id(measuringComponent, tempSearchDttm)).getEntity();
					if(isNull(measurement)){
						measurement = fetchMeasurementPriorToOneMonth(tempSearchDttm, measuringComponent);
						if (isNull(measurement)) {
							measurement = fetchMeasurementPriorToPostMonth(tempSearchDttm, measuringComponent);
						}
					}
					// With no prior measurement at all, the exception node gets r 0 when its
					// reading is blank or absent, and q 0 otherwise; the search then ends with
					// null.
					if(!notNull(measurement)) {
						Element mlNode = getMLNodeAt(exception.getPreviousMeasurementStartDateTime(), imdFromDttm, spi, msrsGroup);
						
						if(!(notNull(mlNode.element(R_NODE)) && !isBlankOrNull(mlNode.element(R_NODE).getText()))) {
							setElementValue(mlNode, R_NODE, String.valueOf(0));
						} else {
							setElementValue(mlNode, Q_NODE, String.valueOf(0));
						}
						return null;
					}
					// The search point moves to the measurement actually found, which may be
					// earlier than the time asked for.
					tempSearchDttm = measurement.fetchIdMeasurementDateTime();
					calculateConsumptionFrom =  getSubtractiveIntervalListFromMsrmt(measurement.fetchIdMeasurementDateTime(), BigInteger.ONE,
							measurement.getReadingCondition(), measurement.getReadingValue(), measurement.getMeasurementCondition());
					if(!calculateConsumptionTill.getReadingDateTime().subtract(spi).equals(calculateConsumptionFrom.getReadingDateTime())){
						 input.setCalculateForGap(CalculateForGapLookup.constants.YES);
					}
				}
				
				inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();
				List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList<SubtractiveIntervalListData>();
				subtractiveIntervalList.add(calculateConsumptionFrom);
				calculateConsumptionTill.setQuantity(null);
				calculateConsumptionTill.setFinalCondition(null); 
				subtractiveIntervalList.add(calculateConsumptionTill);
				inputOutput.setSubtractiveIntervalList(subtractiveIntervalList);
				
				//Set firstReadIndicator = Y
				input.setFirstReadIndicator(FirstReadIndicatorLookup.constants.YES);

				CalculateSubtractiveIntervalConsumptionOutputData output = null;
				try {
					CalculateSubtractiveIntervalConsumption calculation = CalculateSubtractiveIntervalConsumption.Factory.newInstance();
					output = calculation.calculateConsumption(input, inputOutput);
					
					logger.debug("DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getSequence() = " + inputOutput.getSubtractiveIntervalList().get(1).getSequence().toString());
					if(notNull(inputOutput.getSubtractiveIntervalList().get(1).getReadingDateTime())) {
						logger.debug("DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getReadingDateTime() = " + inputOutput.getSubtractiveIntervalList().get(1).getReadingDateTime().toString());
					}
					logger.debug("DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1) = " + inputOutput.getSubtractiveIntervalList().get(1).getReading().toString());
					logger.debug("DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getReadingCondition() = " + inputOutput.getSubtractiveIntervalList().get(1).getReadingCondition().toString());
					logger.debug("DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getQuantity() = " + inputOutput.getSubtractiveIntervalList().get(1).getQuantity().toString());
					logger.debug("DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getFinalCondition() = " + inputOutput.getSubtractiveIntervalList().get(1).getFinalCondition().toString());
				} catch(ApplicationError excp) {
					// Record the error on the IMD
					setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					ServerMessage message = excp.getServerMessage();
					String currentErrorMessage = message.getMessageText();
					setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
					createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
					return null;
				}

				// No exceptions from the two-row calculation means the current from row is usable,
				// and the loop ends.
				if(!notNull(output) || !notNull(output.getCalculateSubtractiveIntervalConsumptionExceptionList())
						|| output.getCalculateSubtractiveIntervalConsumptionExceptionList().isEmpty()){
					// If no Exception came while calculating from rolled Over Interval
					break;
				}
				if(logger.isDebugEnabled()){
					logger.debug("Exception Found while checking rollover for Existing measurements at "+tempSearchDttm+" : "+ output.getCalculateSubtractiveIntervalConsumptionExceptionList());
				}
				IntervalBypassValidation intervalByPass =  IntervalBypassValidation.Factory.newInstance();
				// The from row itself is checked for bypass. inputOutput is passed so that a blank
				// rc at that time is taken from the from row.
				IntervalBypassValidationData intervalBypassData =  getIntervalToBypassValidationInput(calculateConsumptionFrom.getReadingDateTime(), exception, msrsGroup, spi, imdFromDttm, inputOutput, imdStartReadDateTime, imdStartRead, imdStartReadCondition);
				IntervalBypassValidationData intervalByPassOutput =  intervalByPass.validateForIntervalBypass(intervalBypassData);
				if(intervalByPassOutput.isBypassInterval().isFalse()){
					// Not Calculated Using Prior Substractive Interval Measurement
					setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					
					String exceptionShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(exception.getPreviousMeasurementStartDateTime());
					String tempSearchDttmShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(calculateConsumptionFrom.getReadingDateTime());
					ServerMessage message = MessageRepository.notCalculatedUsingPrior(exceptionShiftedDateTime,
							intervalByPassOutput.getInitiatingIntervalReadingCondition(),
							tempSearchDttmShiftedDateTime,
							intervalByPassOutput.getIntervalToBypassReadingCondition());
					
					String currentErrorMessage = message.getMessageText();
					setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
					createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
					return null;
				}
				// Inside the IMD the rejected from row is marked missing, and the search steps to
				// the prior non-missing interval. Outside it the search steps back one interval,
				// and the measurement lookup then finds the next earlier usable reading.
				if(tempSearchDttmBelongsToIMD){
					// mark that interval as missing and continue
					updateMLForMissingAt(tempSearchDttm, R_NODE, RC_NODE, Q_NODE, FC_NODE, spi, imdFromDttm, msrsGroup);

					tempSearchDttm = retrievePriorNonMissingMsrmtDttm(tempSearchDttm.subtract(spi), spi, imdFromDttm, msrsGroup);

					continue;
				} else {
					if(logger.isDebugEnabled()){
						logger.debug("consumption exceeded for "+tempSearchDttm+" quantity calculated : "+inputOutput.getSubtractiveIntervalList().get(1).getQuantity());
					}
					tempSearchDttm = tempSearchDttm.subtract(spi);
					continue;
				}
			}
			if(logger.isDebugEnabled()){
				logger.debug(" no rollover for "+tempSearchDttm+" quantity calculated : "+inputOutput.getSubtractiveIntervalList().get(1).getQuantity());
			}
			// The exception node receives the quantity and final condition computed from the
			// accepted prior reading.
			Element mlNode = getMLNodeAt(exception.getPreviousMeasurementStartDateTime(), imdFromDttm, spi, msrsGroup);
			setElementValue(mlNode, Q_NODE, inputOutput.getSubtractiveIntervalList().get(1).getQuantity());
			setElementValue(mlNode, FC_NODE, inputOutput.getSubtractiveIntervalList().get(1).getFinalCondition()); //Update FC of the exception interval with the calculated condition
		}

		// When several exceptions are processed, the search point left by the last one is
		// returned.
		return tempSearchDttm;
	}


	/**
	 * @param intervalSearchDttm
	 * @param spi 
	 * @param imdFromDttm 
	 * @param msrsGroup 
	 * @return
	 * To retrieve the actual date time of the last Prior Interval in the IMD at which Non Missing 
	 * Measurement value is present.
	 */
	private DateTime retrievePriorNonMissingMsrmtDttm(DateTime intervalSearchDttm, TimeInterval spi, DateTime imdFromDttm,
			Element msrsGroup) {
		
		// Reaching the from time ends the walk at the from time itself, which has no node because
		// its sequence would be 0.
		if(intervalSearchDttm.equals(imdFromDttm)){
			return intervalSearchDttm;
		}
		
		Element mlNode = getMLNodeAt(intervalSearchDttm, imdFromDttm, spi, msrsGroup);
		if(isNull(mlNode)){
			logger.error(" ML Node not found at "+ intervalSearchDttm);
			return null;
		}
		// The node must have an rc child, and its text must be an integer.
		String readingCondition = mlNode.element(RC_NODE).getText();
		if(isNull(readingCondition)){
			logger.error(" Reading Condition not found at " +intervalSearchDttm);
			return null;
		}

		BigInteger readingConditionInt = new BigInteger(readingCondition);

		BigInteger conditionBottomRangeValueForMissing   = new BigInteger(getConditionBottomRangeValueForMissing());
		BigInteger  conditionTopRangeValueForMissing = new BigInteger(getConditionTopRangeValueForMissing());

		// The missing range is inclusive. An rc inside it moves the search one interval earlier
		// through recursion, so the call depth grows with the length of a run of missing
		// intervals.
		if(readingConditionInt.compareTo(conditionBottomRangeValueForMissing)>=0
				&&
				readingConditionInt.compareTo(conditionTopRangeValueForMissing)<=0){
			return retrievePriorNonMissingMsrmtDttm(intervalSearchDttm.subtract(spi), spi, imdFromDttm, msrsGroup);
		} else{
			return intervalSearchDttm;
		}
	}


	/**
	 * @param lastNonMissingIntervalDttm
	 * @param secondsPerInterval
	 * @param imdFromDttm
	 * @param imdToDttm
	 * @param startReadingDateTime
	 * @param measuringComponent
	 * @param preVEEGroup
	 * @param calculateSubtrInputData 
	 * @return
	 * To call the Check For Subsequent Read Validation Exceptions routine starting at the last non missing interval
	 */
	private CheckForSubsequentReadValidationExceptionsOutputData handleSubsequentReadValidationException(DateTime lastNonMissingIntervalDttm,
			TimeInterval secondsPerInterval, DateTime imdFromDttm, DateTime imdToDttm, 
			DateTime startReadingDateTime  ,
			MeasuringComponent measuringComponent,
			Element preVEEGroup, CalculateSubtractiveIntervalConsumptionInputData calculateSubtrInputData) {
		logger.debug("DEBUGGING handleSubsequentReadValidationException - lastNonMissingIntervalDttm = "+lastNonMissingIntervalDttm);
		logger.debug("DEBUGGING handleSubsequentReadValidationException - imdToDttm = "+imdToDttm);

		// The search for subsequent reads starts at the working to time. The starting values come
		// from the last non-missing node, which must have r, rc, q and fc children.
		CheckForSubsequentReadValidationExceptionsInputData inputData = CheckForSubsequentReadValidationExceptionsInputData.Factory.newInstance();
		inputData.setSearchSubsequentStartDTTM(imdToDttm);

		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		Element mlNodeAtIMDLastNonMissingIntervalDttm = getMLNodeAt(lastNonMissingIntervalDttm, imdFromDttm, secondsPerInterval, msrsGroup);
		inputData.setSubsequentStartDTTM(lastNonMissingIntervalDttm);
		inputData.setSubsequentStartReading(new BigDecimal(mlNodeAtIMDLastNonMissingIntervalDttm.element(R_NODE).getText()));
		inputData.setSubsequentStartReadingCondition(mlNodeAtIMDLastNonMissingIntervalDttm.element(RC_NODE).getText());
		inputData.setSubsequentStartReadingQuantity(new BigDecimal(mlNodeAtIMDLastNonMissingIntervalDttm.element(Q_NODE).getText()));
		inputData.setSubsequentStartReadingFinalCondition(mlNodeAtIMDLastNonMissingIntervalDttm.element(FC_NODE).getText());
		inputData.setMeasurementConditionForMissing(getConditionValueForMissing());
		inputData.setConditionBottomRangeValueForRegular(getConditionBottomRangeValueForRegular());
		inputData.setConditionTopRangeValueForRegular(getConditionTopRangeValueForRegular());

		// The first subsequent interval is included only when the last non-missing interval is the
		// IMD's last interval.
		if(imdToDttm.compareTo(lastNonMissingIntervalDttm)==0){
			inputData.setShouldIncludeFirstSubSequentInterval(Bool.TRUE);
		} else {
			inputData.setShouldIncludeFirstSubSequentInterval(Bool.FALSE);
		}
		
		inputData.setCalculateSubtractiveIntervalConsumptionInputData(calculateSubtrInputData);
		CheckForSubsequentReadValidationExceptions checkSubsRoutine = CheckForSubsequentReadValidationExceptions.Factory.newInstance();
		CheckForSubsequentReadValidationExceptionsOutputData outputData = checkSubsRoutine.checkSubsequentReadValidationExcep(inputData);

		return outputData;
	}

	/**
	 * @param imdFromDttm IMDs From Date Time 
	 * @param mlCursorAt Date Time from From Date Time with which we are moving backward
	 * @param spi
	 * @param msrsGroup 
	 * @return
	 * To retrieve the actual date time of the last Interval in the IMD at which Non Missing 
	 * Measurement value is present.
	 */
	private DateTime retrieveLastNonMissingInterval(DateTime imdFromDttm, DateTime mlCursorAt, TimeInterval spi, Element msrsGroup) {

		// Unlike the prior walk, reaching the from time returns null. The from time has no node,
		// so an IMD whose intervals are all missing gives null.
		if(mlCursorAt.equals(imdFromDttm)){
			return null;
		}

		Element mlNode = getMLNodeAt(mlCursorAt, imdFromDttm, spi, msrsGroup);
		if(isNull(mlNode) || isNull(mlNode.element(RC_NODE))){
			logger.error(" ML Node not found at "+ mlCursorAt);
			return null;
		}
		String readingCondition = mlNode.element(RC_NODE).getText();

		if(isNull(readingCondition)){
			logger.error(" Reading Condition not found at "+ mlCursorAt);
			return null;
		}

		BigInteger readingConditionInt = new BigInteger(readingCondition);

		BigInteger conditionBottomRangeValueForMissing   = new BigInteger(getConditionBottomRangeValueForMissing());
		BigInteger  conditionTopRangeValueForMissing = new BigInteger(getConditionTopRangeValueForMissing());

		if(readingConditionInt.compareTo(conditionBottomRangeValueForMissing)>=0
				&&
				readingConditionInt.compareTo(conditionTopRangeValueForMissing)<=0){
			return retrieveLastNonMissingInterval(imdFromDttm, mlCursorAt.subtract(spi), spi, msrsGroup);
		} else{
			return mlCursorAt;
		}

	}


	/**
	 * @param dtNodeDateTime
	 * @param imdFromDttm
	 * @param spi
	 * @param msrsGroup
	 * @return
	 * Function to Retrive the ML node at a particular DateTime
	 */
	private Element getMLNodeAt(DateTime dtNodeDateTime, DateTime imdFromDttm, TimeInterval spi, Element msrsGroup) {
		// The node is found by sequence, not by dt: s is the number of whole intervals between the
		// from time and the given time. With 15-minute intervals and from 00:00, 01:00 gives
		// 3600/900 = 4, the node with s 4. Times off an interval boundary round down, and the from
		// time itself gives 0, which matches no node.
		long diff = dtNodeDateTime.difference(imdFromDttm).getAsSeconds();
		long seqOfIntervalSearchDttm = diff/spi.getAsSeconds();
		List<Element> list = Dom4JHelper.selectElements(msrsGroup, M_L_NODE + "[" + S_NODE + "='" + seqOfIntervalSearchDttm + "']");
		if(list.isEmpty()){
			return null;
		}
		return list.get(0);
	}
	
	/**
	 * @param tempSearchDttm
	 * @param exception
	 * @param msrsGroup
	 * @param imdFromDttm 
	 * @param spi 
	 * @return
	 * Utility function to prepare IntervalBypassValidation input
	 */
	private IntervalBypassValidationData getIntervalToBypassValidationInput(DateTime tempSearchDttm, CalculateSubtractiveIntervalConsumptionExceptionListData exception, Element msrsGroup, TimeInterval spi, 
			DateTime imdFromDttm,
			CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput,
			DateTime imdStartReadDateTime,
			BigDecimal imdStartRead,
			String imdStartReadCondition) {
		
		// Collects rc and fc for the exception interval and for the interval to bypass from their
		// mL nodes. Any value still blank becomes the default condition, or the regular constant
		// when no default is set.
		IntervalBypassValidationData inputData =  IntervalBypassValidationData.Factory.newInstance();

		String initiatingIntervalRC = getConditionFromMLAtDt(RC_NODE, exception.getPreviousMeasurementStartDateTime(), msrsGroup, spi, imdFromDttm);

		String initiatingIntervalFC = getConditionFromMLAtDt(FC_NODE, exception.getPreviousMeasurementStartDateTime(), msrsGroup, spi, imdFromDttm);

		String intervalToByPassRC = getConditionFromMLAtDt(RC_NODE, tempSearchDttm, msrsGroup, spi, imdFromDttm);
		// A blank rc at the interval to bypass is taken from the from row of the last calculation
		// when one is given. Otherwise it comes from the start reading condition when that reading
		// is at or before the from time.
		if(isBlankOrNull(intervalToByPassRC)){
			if(notNull(inputOutput)){
				// If Status Found to be Blank or null from mI Node
				intervalToByPassRC = inputOutput.getSubtractiveIntervalList().get(0).getReadingCondition().toString();
				
			} else if(notNull(imdStartReadDateTime) && notNull(imdStartReadCondition)) {
				// Use the start read condition when the start read is not after the IMD From Date Time
				if(imdStartReadDateTime.isSameOrBefore(imdFromDttm)){
					intervalToByPassRC = imdStartReadCondition;
				}
			}
		}

		String intervalToByPassFC = getConditionFromMLAtDt(FC_NODE, tempSearchDttm, msrsGroup, spi, imdFromDttm);
		
		String defaultConditionValue = getDefaultConditionValue();
		if(isNull(defaultConditionValue) || defaultConditionValue.length()==0){
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}

		if(isBlankOrNull(initiatingIntervalRC)){
			inputData.setInitiatingIntervalReadingCondition(defaultConditionValue);
		} else {
			inputData.setInitiatingIntervalReadingCondition(initiatingIntervalRC);
		}

		if(isBlankOrNull(initiatingIntervalFC)){
			inputData.setInitiatingIntervalFinalCondition(defaultConditionValue);
		} else {
			inputData.setInitiatingIntervalFinalCondition(initiatingIntervalFC);
		}

		if(isBlankOrNull(intervalToByPassRC)){
			inputData.setIntervalToBypassReadingCondition(defaultConditionValue);
		} else {
			inputData.setIntervalToBypassReadingCondition(intervalToByPassRC);
		}

		if(isBlankOrNull(intervalToByPassFC)){
			inputData.setIntervalToBypassFinalCondition(defaultConditionValue);
		} else {
			inputData.setIntervalToBypassFinalCondition(intervalToByPassFC);
		}
		inputData.setConditionBottomRangeValueForRegular(getConditionBottomRangeValueForRegular());
		inputData.setConditionTopRangeValueForRegular(getConditionTopRangeValueForRegular());
		return inputData;
	}

	/**
	 * @param conditionNodeName
	 * @param dt
	 * @param msrsGroup 
	 * @param spi 
	 * @param imdFromDttm 
	 * @return
	 * get condition from the ml node 
	 */
	private String getConditionFromMLAtDt(String conditionNodeName, DateTime dt, Element msrsGroup, TimeInterval spi, DateTime imdFromDttm) {
		// Null when no node matches or the node lacks that child; a child with no text gives an
		// empty string.
		Element mlNode = getMLNodeAt(dt, imdFromDttm, spi, msrsGroup);
		if(!isNull(mlNode) && !isNull(mlNode.element(conditionNodeName))){
			return mlNode.element(conditionNodeName).getText();
		}
		return null;
	}
	
	/**
	 * @param tempSearchDttm
	 * @param rNode
	 * @param rcNode
	 * @param qNode
	 * @param fcNode
	 * @param spi 
	 * @param imdFromDttm 
	 * @param msrsGroup 
	 * Method to update the ml node at a particular date time in the IMD 
	 * with missing value/condition in all the 4 nodes
	 */
	private void updateMLForMissingAt(DateTime tempSearchDttm, String rNode, String rcNode, String qNode, String fcNode, TimeInterval spi, DateTime imdFromDttm, Element msrsGroup) {
		// Writes 0 to the reading and quantity children and the missing condition to both
		// condition children, creating any that are absent. A blank child name skips that child,
		// and an absent node changes nothing.
		Element mlNode = getMLNodeAt(tempSearchDttm, imdFromDttm, spi, msrsGroup);
		if(isNull(mlNode)){
			return;
		}
		if(notBlank(rNode)){
			setElementValue(mlNode, rNode, String.valueOf(0));
		}
		if(notBlank(rcNode)){
			setElementValue(mlNode, rcNode, getConditionValueForMissing());
		}
		if(notBlank(qNode)){
			setElementValue(mlNode, qNode, String.valueOf(0));
		}
		if(notBlank(fcNode)){
			setElementValue(mlNode, fcNode, getConditionValueForMissing());
		}
	}
	
	/**
	 * @param startDateTime
	 * @param measuringComponent
	 * @return
	 * To Fetch the latest usable Measurement within one month before Start Date Time
	 */
	private Measurement fetchMeasurementPriorToOneMonth(DateTime startDateTime,
			 MeasuringComponent measuringComponent) {
		// Finds the latest measurement time in the range from one month before the start
		// (inclusive) to the start (exclusive), leaving out measurements marked do not use. The
		// entity at that time is then loaded.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTime ");
		sqlString.append("AND M1.id.measurementDateTime >= :startDateTimePreMonth ");

		Query<DateTime> query = createQuery(sqlString.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp.class.getName());
		
		query.bindEntity("mc", measuringComponent );
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("startDateTimePreMonth", startDateTime.addMonths(-1));
		
		query.addResult("maxMsrmt", "max(M1.id.measurementDateTime)");
		
		DateTime priorIMDStartDateTime = query.firstRow();
		
		if (notNull(priorIMDStartDateTime)) {
			Measurement measurement = (Measurement) (new Measurement_Id(measuringComponent, priorIMDStartDateTime)).getEntity();
			return measurement;
		}
		return null;
	}
	
	/**
	 * @param startDateTime
	 * @param measuringComponent
	 * @return
	 * To Fetch the latest usable Measurement more than one month before Start Date Time
	 */
	private Measurement fetchMeasurementPriorToPostMonth(DateTime startDateTime, MeasuringComponent measuringComponent) {
		// The bound is the start minus one month, so this finds the latest usable measurement
		// strictly before the range the one-month query covers. Together the two queries reach
		// every earlier usable measurement.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTimeNextMonth ");

		Query<DateTime> query = createQuery(sqlString.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp.class.getName());
		
		query.bindEntity("mc", measuringComponent );
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTimeNextMonth", startDateTime.addMonths(-1));
		
		query.addResult("maxMsrmt", "max(M1.id.measurementDateTime)");
		
		DateTime priorIMDStartDateTime = query.firstRow();
		
		if (notNull(priorIMDStartDateTime)) {
			Measurement measurement = (Measurement) (new Measurement_Id(measuringComponent, priorIMDStartDateTime)).getEntity();
			return measurement;
		}
		return null;
	}

	/**
	 * @param measuringComponent
	 * @param imdToDateTime
	 * @param mostRecentMeasurementDateTime
	 * @return
	 * To Fetch the Subsequent Minimum Usable Measurement
	 */
	private Measurement fetchSubsequentUsableMeasurement(MeasuringComponent measuringComponent, DateTime imdToDateTime,
			DateTime mostRecentMeasurementDateTime) {
		// Finds the earliest usable measurement time after the IMD to time and up to the most
		// recent measurement time, then loads that entity.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime > :imdToDateTime ");
		sqlString.append("AND M1.id.measurementDateTime <= :mostRecentMeasurementDateTime ");

		Query<DateTime> query = createQuery(sqlString.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp.class.getName());
		
		query.bindEntity("mc", measuringComponent );
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("imdToDateTime", imdToDateTime);
		query.bindDateTime("mostRecentMeasurementDateTime", mostRecentMeasurementDateTime);
		query.addResult("minMsrmt", "min(M1.id.measurementDateTime)");
		
		DateTime subsequentUsableMsrmtDttm = query.firstRow();
		
		if (notNull(subsequentUsableMsrmtDttm)) {
			Measurement subsequentUsableMsrmt = (Measurement) (new Measurement_Id(measuringComponent, subsequentUsableMsrmtDttm)).getEntity();
			return subsequentUsableMsrmt;
		}
		return null;
	}


	/**
	 * @param subListAfterCalculation
	 * @param preVEEMsrmtList
	 * Method to put the measurements with new quantities coming into the IMD PreVEE and Process Data node 
	 * To be ready for Estimation
	 */
	private void populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(List<SubtractiveIntervalListData> subListAfterCalculation ,
			List<Element> preVEEMsrmtList) {
		// Walks both lists in step and stops at the shorter one, so any extra nodes or rows are
		// left alone. q and fc are always overwritten, while r and rc change only when the
		// calculation returned a value for them.
		Iterator<Element> preVEEMsrmtFinalListItr = preVEEMsrmtList.iterator();
		Iterator<SubtractiveIntervalListData> subListAfterCalculationItr = subListAfterCalculation.iterator();
		while (subListAfterCalculationItr.hasNext() && preVEEMsrmtFinalListItr.hasNext()) {

			SubtractiveIntervalListData outputData = subListAfterCalculationItr.next();
			Element preVEEMsrmFinalListNode = preVEEMsrmtFinalListItr.next();
			BigDecimal outputIntervalConsumptionQty =  outputData.getQuantity();
			// The calculation must have given every paired row a quantity.
			setElementValue(preVEEMsrmFinalListNode, Q_NODE, outputIntervalConsumptionQty.toString());
			setElementValue(preVEEMsrmFinalListNode, FC_NODE, outputData.getFinalCondition());
			BigDecimal outputIntervalReadingVal =  outputData.getReading();
			if(notNull(outputIntervalReadingVal)) {
				setElementValue(preVEEMsrmFinalListNode, R_NODE, outputIntervalReadingVal.toString());
			}
			
			if(notNull(outputData.getReadingCondition())) {
				setElementValue(preVEEMsrmFinalListNode, RC_NODE, outputData.getReadingCondition());
			}
			logger.debug("DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputIntervalConsumptionQty.toString() = "+outputIntervalConsumptionQty.toString());
			logger.debug("DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputData.getFinalCondition() = "+outputData.getFinalCondition());
			if(notNull(outputIntervalReadingVal)) {
				logger.debug("DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputIntervalReadingVal.toString() = "+outputIntervalReadingVal.toString());
			}
			
			if(notNull(outputData.getReadingCondition())) {
				logger.debug("DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputData.getReadingCondition() = "+outputData.getReadingCondition());
			}
					
		}
		
	}

	/**
	 * @param processDataGroup
	 * @return
	 * Method to retrieve the DisableSubtractiveConsumptionCalcFlag from the IMD data area in processing Data BO Group
	 */
	private DisableSubtractiveConsumptionCalcLookup retrieveDisableSubtractiveConsumptionCalculationFlag(Element processDataGroup) {
		// Null when the flag is absent or blank; otherwise its text is resolved as a lookup value.
		Element disableSubtractiveConsumptionCalcFlag = processDataGroup.element(DISABLE_SUBTR_CONSUMP_CALC_FLG);
		if(notNull(disableSubtractiveConsumptionCalcFlag) && notBlank(disableSubtractiveConsumptionCalcFlag.getText())){
			return (DisableSubtractiveConsumptionCalcLookup ) LookupHelper.getLookupInstance(
					DisableSubtractiveConsumptionCalcLookup.class,
					disableSubtractiveConsumptionCalcFlag.getText());
		} else {
			return null;
		}
	}
	
	/**
	 * @param measuringComponent
	 * @param imd
	 * @param inputBusinessObjectInstance
	 * @param firstReadIndicatorLookup
	 * @param startReadingDateTime
	 * @param startReading
	 * @param startReadingCondition
	 * @return
	 * Function to generate the Input Data for Evaluate prior And Subsequent Estimates Routine
	 */
	private EvaluatePriorAndSubsequentEstimatesData getEvalPriAndSubInput(MeasuringComponent measuringComponent,
			InitialMeasurementData imd, BusinessObjectInstance inputBusinessObjectInstance,
			FirstReadIndicatorLookup firstReadIndicatorLookup, DateTime startReadingDateTime, BigDecimal startReading,
			String startReadingCondition) {
		
		EvaluatePriorAndSubsequentEstimatesData evalPriAndSubInput =  EvaluatePriorAndSubsequentEstimatesData.Factory.newInstance();
		evalPriAndSubInput.setMeasuringComponent(measuringComponent);
		evalPriAndSubInput.setMeasurementConditionForMissing(getConditionValueForMissing());
		evalPriAndSubInput.setConditionBottomRangeValueForMissing(getConditionBottomRangeValueForMissing());
		evalPriAndSubInput.setConditionTopRangeValueForMissing(getConditionTopRangeValueForMissing());
		evalPriAndSubInput.setConditionBottomRangeValueForEstimated(getConditionBottomRangeValueForEstimated());
		evalPriAndSubInput.setConditionTopRangeValueForEstimated(getConditionTopRangeValueForEstimated());
		evalPriAndSubInput.setStartReadingDateTime(startReadingDateTime);
		evalPriAndSubInput.setStartReading(startReading);
		evalPriAndSubInput.setStartReadingCondition(startReadingCondition);
		// The bypass flag always starts as FALSE, and only the routine's output can make invoke
		// skip the subsequent-read check.
		evalPriAndSubInput.setBypassCheckForSubsequentRead(Bool.FALSE);
		
		if(notNull(firstReadIndicatorLookup) && firstReadIndicatorLookup.isYes()) {
			evalPriAndSubInput.setScalarFirstRead(true);
		} else {
			evalPriAndSubInput.setScalarFirstRead(false);
		}
		evalPriAndSubInput.setInitialMeasurementBOData(inputBusinessObjectInstance);
		
		return evalPriAndSubInput;
	}
	
	/**
	 * @param imdBoInstance
	 * @return
	 * Function to Retrieve the BO Name from the processing BO
	 */
	private String getBOName(BusinessObjectInstance imdBoInstance){
		// Reads the bo child of the instance, and is null when that is absent or blank. The
		// rejection path uses the name both to create the new instance and to look up its
		// lifecycle.
		Element imdBODataElem = imdBoInstance.getElement();
		Element boNameElem = imdBODataElem.element(BO_CODE);
		if(notNull(boNameElem) && notBlank(boNameElem.getText())){
			return boNameElem.getText();
		}
		
		return null;
	}
	
	/**
	 * @param imdBoInstance
	 * @return
	 * Function to Retrieve the BO Status from the processing BO
	 */
	private String getBOStatus(BusinessObjectInstance imdBoInstance) {
		// Status text of the instance, or null when absent or blank. The rejection path uses it to
		// find a batch required to leave that status.
		Element imdBODataElem = imdBoInstance.getElement();
		Element boStatusElem = imdBODataElem.element(BO_STATUS_NODE);
		if (notNull(boStatusElem) && notBlank(boStatusElem.getText())) {
			return boStatusElem.getText();
		}
		return null;
	}
	
	/**
	 * @param imdBoInstance
	 * @return
	 * Function to Retrieve the IMD Id from the processing BO
	 */
	private String getImdId(BusinessObjectInstance imdBoInstance){
		// Id of the instance, or null when absent or blank. The rejection path uses it to load the
		// newly added IMD and read its page.
		Element imdBODataElem = imdBoInstance.getElement();
		Element imdElem = imdBODataElem.element(INIT_MSRMT_DATA_ID);
		if(notNull(imdElem) && notBlank(imdElem.getText())){
			return imdElem.getText();
		}
		
		return null;
	}
	
	private String retrieveBOOption(String strBo,
			BusinessObjectOptionLookup boOptionTypeLookup) {
		// Option value from the cached business object info. invoke passes the entering instance's
		// business object.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
	}
	
	
	/**
	 * @return
	 * 
	 * Override method that returns the business object status to transition to
	 * after the completion of this algorithm. This information will only be
	 * used if "Use Default Next Status" is false when the algorithm is attached
	 * to the business object
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	/**
	 * @return
	 * 
	 * Override method that returns the condition upon which the business object
	 * will transition to the next state. This information will only be used if
	 * "Use Default Next Status" is false when the algorithm is attached to the
	 * business object
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * @return
	 * 
	 * Determines whether algorithm should use default next status. This method
	 * should return a boolean value of true or false depending upon the event
	 * transition you need to perform from the current state of the Business
	 * Object
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	

	/**
	 * @param bo
	 * 
	 * This method is used to set the current business object.
	 */
	public void setBusinessObject(BusinessObject bo) {
		// Must be set, together with the key, before invoke; populateInputBusinessObjectInstance
		// returns null without both.
		inputBusinessObject = bo;
	}

	/**
	 * @return
	 * 
	 * This method is used to get the status change reason.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return statusChangeReasonId;
	}

	/**
	 * @param boRequest
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;
	}
	
	/**
	 * Sets the text of the named child element, creating the child when it does not exist
	 * @param parentElement
	 * @param childElementName
	 * @param value
	 */
	private void setElementValue(Element parentElement, String childElementName, DateTime value) {
		// A null value writes an empty child rather than removing it, and the BigDecimal overload
		// below does the same.
		if ( notNull(value) ) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}
	
	private void setElementValue(Element parentElement, String childElementName, BigDecimal value) {
		if ( notNull(value) ) {
			setElementValue(parentElement, childElementName, value.toString());	
		} else {
			setElementValue(parentElement, childElementName, "");		
		}
	}
	/**
	 * Does nothing when the parent is null. Only the first child with that name is updated, and
	 * one is created when there is none.
	 */
	private void setElementValue(Element parentElement, String childElementName, String value) {
		if (isNull(parentElement)) {
			return;
		}
		Element childElement = parentElement.element(childElementName);
		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}
		if ( notNull(value) ) {
			childElement.setText(value);
		} else {
			childElement.setText("");			
		}
	}
	
	/**
	 * @param message
	 * @param logEntryTypeLookup
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {
		// Log entries go to the IMD loaded by invoke, under its business object's maintenance
		// object. On the rejection path this is still the first IMD.
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();
		MaintenanceObjectLogHelper<InitialMeasurementData,InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper<>(mo, imd, boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);	
	}

	

	/**
	 * Method is used to read the BO from database and populate the BO instance
	 */
	private BusinessObjectInstance populateInputBusinessObjectInstance() {
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey) ) {
			return null;
		}

		BusinessObjectInstance inputBOInstance = null;

		if (notNull(inputBusinessObjectKey)) {
			long startTime = System.currentTimeMillis();
			// Reads the stored instance for the key. Its element later goes to the re-evaluation
			// routine and, on the rejection path, becomes the content of the new instance.
			inputBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
			long endTime = System.currentTimeMillis();
			if (logger.isDebugEnabled()) {
				logger.debug("Reading BO:" + inputBOInstance.getSchemaName()
						+ ",in CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl, "
						+ (endTime - startTime) + " ms");
			}
		}
				
		return inputBOInstance;
	}

	/**
	 * @param deviceConfigId
	 * @return
	 * 
	 * The function is used Retrieves Installation Constant for IMD Processing using Device Configuration
	 */
	private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {

		// Once filled, the cache ignores deviceConfigId. Every caller in this class passes the id
		// of the IMD's own measuring component.
		if(notNull(installConstant)){
			return installConstant;
		}

		// Stays 1 when there is no device configuration id, no entity, or no install event at the
		// reference time.
		installConstant = BigDecimal.ONE; // Default Multiplier is set to 1

		if(isNull(deviceConfigId)){
			return installConstant;
		}
		
		DeviceConfiguration deviceConfiguration = (DeviceConfiguration) deviceConfigId.getEntity(); 
		if (isNull(deviceConfiguration) ) {
			return installConstant;
		}

		// The reference time is the IMD's stored to time, shifted from standard to legal time in
		// the installation time zone before the install event lookup.
		DateTime referenceDateTimeInLegal = getLegalDateTime(imd.getToDateTime());

		InstallEvent installEvent = deviceConfiguration.getDevice().retrieveCurrentInstallationInformation(referenceDateTimeInLegal);

		// An install event with a null constant leaves the cache null, so the next call computes
		// it again.
		if( notNull(installEvent) ){
			installConstant = installEvent.getInstallationConstant();
		}

		return installConstant;
	}
	
	private ServerMessage getServerMessage(MdmMessageData mdmMessageData) {
		MessageParameters parms = new MessageParameters();
		// Parameters flagged as date time format are parsed from ISO and shifted for display by
		// shiftDateTimeWithDuplicateHourForMessage; the others pass through as raw text. Parameter
		// order is kept.
		if (notNull(mdmMessageData.getParameters())) {			
			for (MdmMessageParameterData mdmParm : mdmMessageData.getParameters()) {
				if (mdmParm.getParameterType().isDatetimeFormatParameter()) {
					String shiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(DateTime.fromIso(mdmParm.getRawValue()));
					parms.addRawString(shiftedDateTime);
				} else {
					parms.addRawString(mdmParm.getRawValue());
				}
				
			}
		}
		ServerMessage message = ServerMessageFactory.Factory.newInstance().createMessage(mdmMessageData.getMessageCategory().getId(), mdmMessageData.getMessageNumber().intValue(), parms);
        return message;
	}

	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime) {
		// A null time gives a single space, so the message still gets a parameter in that
		// position.
		if(isNull(dateTime)) {
			return " ";
		}
		
		// The device configuration and both time zones are looked up once and kept in fields. The
		// device configuration stays null for a component without one, and then no maintenance
		// object or key is passed below.
		if(isNull(deviceConfig)) {
			DeviceConfiguration_Id dvcConf = ((MeasuringComponent)imd.getMeasuringComponentId().getEntity()).getDeviceConfigurationId();
			deviceConfig = (isNull(dvcConf))?null :(DeviceConfiguration)dvcConf.getEntity();
		}

		if(isNull(installationTimeZone)){
			installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		}

		if(isNull(mcTimeZone)){
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			mcTimeZone = timeZoneDeriver.getTimeZone(null,deviceConfig, (MeasuringComponent)imd.getMeasuringComponentId().getEntity());
		}

		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

		shiftDateinputOutputData.setDateTime(dateTime);
		// The input is standard, non-legal time in the installation zone, and the output is
		// formatted legal time in the measuring component's zone.
		shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

		if(notNull(deviceConfig))
		{
			shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}

		ShiftDateTimeWithDuplicateHour shiftDateTime= ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		return shiftDateinputOutputData.getFormattedDateTime();
	}
	
	/**
	 * Source and target zone are both the installation zone, so only the standard-to-legal shift
	 * applies.
	 */
	private DateTime getLegalDateTime(DateTime dateTime){
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		String timeZone = InstallationHelper.getTimeZoneCode();
		return shiftStandardToLegal.shiftToLegal((TimeZone)new TimeZone_Id(timeZone).getEntity(), (TimeZone)new TimeZone_Id(timeZone).getEntity(),dateTime);
	}
	
	/*
	 * Container Class to hold the data of last Ml of IMD
	 */
	private class MlOfIMDContainer {
		/**
		 * Values for the node appended as the last interval when the IMD is widened to a
		 * subsequent reading: its time, reading, reading condition, quantity and final condition.
		 */
		private DateTime subsequentDTTM;
		private BigDecimal subsequentReading;
		private String subsequentReadingCondition;
		private BigDecimal subsequentReadingQuantity;
		private String subsequentReadingFinalCondition;
		
		public MlOfIMDContainer(DateTime subsequentDTTM, BigDecimal subsequentReading, String subsequentReadingCondition,
				BigDecimal subsequentReadingQuantity, String subsequentReadingFinalCondition) {
			super();
			this.subsequentDTTM = subsequentDTTM;
			this.subsequentReading = subsequentReading;
			this.subsequentReadingCondition = subsequentReadingCondition;
			this.subsequentReadingQuantity = subsequentReadingQuantity;
			this.subsequentReadingFinalCondition = subsequentReadingFinalCondition;
		}
	}
}
