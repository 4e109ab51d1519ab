/*
 * Checks whether an initial measurement data (IMD) record can still be force completed by
 * re-deriving its range and comparing it with what is stored. invoke first recalculates readings
 * from the IMD's pre-VEE content and post-VEE measurement list. It then saves copies of the stored
 * from/to and start reading values and determines the start reading again. If re-estimation is
 * enabled, it resets the in-memory IMD instance to its original range, trims and renumbers the
 * pre-VEE measurements, and runs the prior/subsequent estimate evaluation. Any mismatch between
 * the derived and saved values adds a stale-IMD error. Every step shares state through instance
 * fields, so the call order inside invoke matters: postVEEGroup and the saved dates must be set
 * before the helpers that read them run.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.PriorEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.SubsequentEstimateReevaluationLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.EvaluatePriorAndSubsequentEstimatesData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CalculateReadingForUpdatedQuantities;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.DetermineStartRead;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.EvaluatePriorAndSubsequentEstimates;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Enter status algorithm for subtractive interval initial measurement data
 * being force completed. It recalculates the readings of the IMD and then
 * re-derives the start reading and the from/to date times; if these no longer
 * match what is stored on the IMD, force completion is refused as stale.
 */
public class CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl extends CheckForForceCompleteSubtractiveIntervalImdAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Used for the debug trace of each post-VEE measurement and for the logged exception raised
	 * when the IMD instance is missing.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl.class);
	/**
	 * Field of the business object key that holds the IMD id; invoke uses it to load the IMD
	 * entity separately from the business object instance.
	 */
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";
	/**
	 * Group and element names inside the IMD business object XML; pre-VEE supplies the data area
	 * content and the measurement list that resetIMDBOInstance trims, while post-VEE supplies the
	 * list for the reading recalculation.
	 */
	private static final String PRE_VEE_GROUP_NODE = "preVEE";
	private static final String POST_VEE_GROUP_NODE = "postVEE";
	private static final String MSRS_NODE = "msrs";
	private static final String M_L_NODE = "mL";
	/**
	 * getSubtractiveIntervalListFromIMD maps this and the next five child elements of each mL
	 * entry to sequence, reading date time, reading, reading condition, quantity and final
	 * condition, in that order.
	 */
	private static final String S_NODE = "s";
	private static final String DT_NODE = "dt";
	private static final String R_NODE = "r";
	private static final String RC_NODE = "rc";
	private static final String Q_NODE = "q";
	private static final String FC_NODE = "fc";
	/**
	 * Name of the data area created to carry the pre-VEE group's content into the reading
	 * recalculation routine.
	 */
	private static final String VEE_DATA_AREA_NAME = "D1-CommonVEEIMD";
	/**
	 * Lookup under processData that is read when populating the consumption input and removed from
	 * the instance by resetIMDBOInstance.
	 */
	private static final String FIRST_READ_INDICATOR = "isScalarFirstRead";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String START_READING_DATE_TIME ="startReadingDateTime";
	private static final String START_READING ="startReading";
	private static final String START_READING_CONDITION ="startReadingCondition";
	/**
	 * Optional pre-VEE element; when present and non-blank, its integer text replaces the
	 * measuring component's digits-left as the number of dials.
	 */
	private static final String ND_NODE = "nd";

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Only ever holds its initial value in this class; getNextStatus returns it as is.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Read in invoke and later changed in memory by getEvalPriAndSubInput and resetIMDBOInstance
	 * through set calls and detach, before being handed to the estimate evaluation.
	 */
	private BusinessObjectInstance imdBOInstance = null;
	private InitialMeasurementData imd;
	private MeasuringComponent_Id measuringComponentId;
	private MeasuringComponent measuringComponent;
	/**
	 * From and to date times of the IMD entity; the from value is the starting point for filling
	 * in post-VEE reading date times that have no dt element.
	 */
	private DateTime startDateTime = null;
	private DateTime endDateTime = null;
	private MeasuringComponentType measrCompType = null;
	/**
	 * Seconds per interval of the measuring component type, set in checkSubtractiveIntervalData
	 * and used both to step reading date times and as the interval for the consumption input.
	 */
	private TimeInterval spi = null;
	private CalculateSubtractiveIntervalConsumptionInputData subIntvInputData = null;
	/**
	 * Pre-VEE group, its msrs group and the mL list, fetched after the recalculation so
	 * resetIMDBOInstance can rewrite stDt/enDt and prune the list.
	 */
	private COTSInstanceNode preVEEGrp;
	private COTSInstanceNode preMsrmtGrp;
	private COTSInstanceList msrmtList;
	/**
	 * Copies of the values stored on the IMD before anything is changed; the final comparison in
	 * invoke checks the newly derived values against these.
	 */
	private DateTime fromDateTimeSaved;
	private DateTime toDateTimeSaved;
	private DateTime startDateTimeSaved;
	private BigDecimal startReadingSaved;
	private ExtendedLookupValue startReadConditionSaved;
	private MeasuringComponent mc;
	private MeasuringComponentType mcType;
	/**
	 * Interval length in seconds as a long, used to offset measurements that have no dt and to
	 * extend the derived to date by one interval.
	 */
	private long spiLong = 0;
	private DetermineStartReadData startReadData;
	/**
	 * Derived from/to date times that must equal the saved ones for force completion to proceed.
	 */
	private DateTime fromDateTimeNew;
	private DateTime toDateTimeNew;

	/**
	 * Cache for retrieveInstallationConstant; a non-null value is returned without another lookup.
	 */
	private BigDecimal installConstant = null;
	/**
	 * Captured in invoke before resetIMDBOInstance detaches the post-VEE group from the instance,
	 * so the list builder still sees the group's measurements.
	 */
	private Element postVEEGroup = null;

	/**
	 * Returns the nextStatus field unchanged.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return this.nextStatus;

	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// No transition condition is supplied.
		return null;

	}

	@Override
	public boolean getUseDefaultNextStatus() {
		// Returns false, so no default next status is requested.
		return false;

	}

	@Override
	public void setBusinessObject(BusinessObject bo) {

		// Must be set before invoke; a null business object makes invoke return without doing
		// anything.
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {

		// The key is used both to read the IMD instance and to find the business object whose
		// option controls applying the multiplier to pre-VEE.
		this.inputBusinessObjectKey = boInstanceKey;

	}

	/**
	 * Runs the full stale check in one pass; errors from the recalculation step are added but do
	 * not stop the later comparison, and both mismatch branches add the same stale-IMD error.
	 */
	@Override
	public void invoke() {
		// Defense code.
		if (isNull(inputBusinessObject) || isNull(this.inputBusinessObjectKey))
			return;

		// Reads the IMD business object instance; later steps change this in-memory copy, never
		// the entity loaded on the next line.
		this.imdBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
		imd = (InitialMeasurementData) (new InitialMeasurementData_Id
				(inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE))).getEntity();
		// Both the id and the entity of the measuring component are kept, because the consumption
		// input needs the id while the multiplier, type and digits come from the entity.
		measuringComponentId = imd.fetchMeasuringComponent().getId();
		measuringComponent = imd.fetchMeasuringComponent();

		// These entity dates are set before checkSubtractiveIntervalData because the interval
		// derivation and the post-VEE list builder read them.
		startDateTime = imd.getFromDateTime(); 
		endDateTime = imd.getToDateTime();

		// Must be read before checkSubtractiveIntervalData, whose list builder iterates the msrs
		// group of this element.
		postVEEGroup = imdBOInstance.getGroup(POST_VEE_GROUP_NODE).getElement();

		// Recalculates readings from the current IMD content; on a routine error it adds the
		// message but invoke carries on.
		checkSubtractiveIntervalData();
		
		preVEEGrp = imdBOInstance.getGroup(PRE_VEE_GROUP_NODE);
		preMsrmtGrp = preVEEGrp.getGroup(MSRS_NODE);
		msrmtList = preMsrmtGrp.getList(M_L_NODE);
		
		DateTime imdFromDateTime = imdBOInstance.getDateTime("fromDateTime");
		// Rebuilt from year through seconds, so the saved value is a separate object that later
		// set calls on the instance cannot change, and it carries only those fields for the equals
		// checks.
		fromDateTimeSaved = new DateTime(imdFromDateTime.getYear(),imdFromDateTime.getMonth(), imdFromDateTime.getDay(),imdFromDateTime.getHours(),imdFromDateTime.getMinutes(),imdFromDateTime.getSeconds());

		DateTime imdToDateTime = imdBOInstance.getDateTime("toDateTime");
		toDateTimeSaved = new DateTime(imdToDateTime.getYear(),imdToDateTime.getMonth(), imdToDateTime.getDay(),imdToDateTime.getHours(),imdToDateTime.getMinutes(),imdToDateTime.getSeconds());

		// This local holds the instance's start reading date time; the field of the same name,
		// holding the entity from date, is left as it is.
		DateTime startDateTime = imdBOInstance.getDateTime(START_READING_DATE_TIME);
		if (startDateTime != null)
			startDateTimeSaved = new DateTime(startDateTime.getYear(),startDateTime.getMonth(), startDateTime.getDay(),startDateTime.getHours(),startDateTime.getMinutes(),startDateTime.getSeconds());
		
		// Saved through a double value, and compared later with doubleValue, so 100.0 and 100.00
		// count as the same reading.
		BigDecimal startReading = imdBOInstance.getNumber(START_READING);
		if (startReading != null)
			startReadingSaved = BigDecimal.valueOf(startReading.doubleValue());
		// The condition is saved only when its id value is non-blank; otherwise
		// startReadConditionSaved stays null and the later check expects no condition on the
		// derived start reading.
		ExtendedLookupValue_Id startReadingCondition = imdBOInstance.getExtendedLookupId(START_READING_CONDITION);
		if (startReadingCondition != null && !isBlankOrNull(startReadingCondition.getValue()) )
			startReadConditionSaved = (ExtendedLookupValue) startReadingCondition.getEntity();
		
		
		// The original from date time, when present, decides which date the start reading is
		// determined from.
		DateTime origStartDTTM = imdBOInstance.getDateTime("originalFromDateTime");
		mc = (MeasuringComponent) imdBOInstance.getEntity("measuringComponentId", MeasuringComponent.class);
		mcType = mc.getMeasuringComponentType();
		// Interval length in seconds, later used as a multiplier for sequence offsets and as the
		// extension added to the derived to date.
		spiLong = mcType.getSecondsPerInterval().getAsSeconds();
		COTSInstanceNode procData = imdBOInstance.getGroup(PROCESS_DATA_NODE);
		// determine start reading
        DetermineStartRead determineStartRead = DetermineStartRead.Factory.newInstance();
        // With an original from date and a stored start reading date, the original from is used.
        // Without a stored start reading date, the earlier of original from and current from is
        // used. Example: original from 01:00 and from 03:00 give 01:00.
        if (origStartDTTM != null) {
        	if (startDateTimeSaved != null) {
            	startReadData = determineStartRead.determineStartRead(origStartDTTM, mc);  
        	}
        	else {
	        	if (origStartDTTM.isBefore(imdBOInstance.getDateTime("fromDateTime"))) {
	        		startReadData = determineStartRead.determineStartRead(origStartDTTM, mc);        		
	        	}
	        	else {
	        		startReadData = determineStartRead.determineStartRead(imdBOInstance.getDateTime("fromDateTime"), mc);
	        	}
        	}
        }
        else {
    		// No original from date: the start read is determined from the instance's current from
    		// date time.
    		startReadData = determineStartRead.determineStartRead(imdBOInstance.getDateTime("fromDateTime"), mc);
    	}
		
		// The derived from date is the determined start reading date time when one exists,
		// otherwise a copy of the stored from date time.
		if (startReadData != null && startReadData.getStartReadingDateTime() != null) {
			DateTime startDateTimeRetrieved = startReadData.getStartReadingDateTime();
			fromDateTimeNew = new DateTime(startDateTimeRetrieved.getYear(),startDateTimeRetrieved.getMonth(), startDateTimeRetrieved.getDay(),startDateTimeRetrieved.getHours(),startDateTimeRetrieved.getMinutes(),startDateTimeRetrieved.getSeconds());			
		}
		else {
			fromDateTimeNew = new DateTime(imdFromDateTime.getYear(),imdFromDateTime.getMonth(), imdFromDateTime.getDay(),imdFromDateTime.getHours(),imdFromDateTime.getMinutes(),imdFromDateTime.getSeconds());						
		}

		
		// The derived to date starts equal to the stored to date and changes only if the estimate
		// evaluation returns a new one.
		toDateTimeNew = new DateTime(imdToDateTime.getYear(),imdToDateTime.getMonth(), imdToDateTime.getDay(),imdToDateTime.getHours(),imdToDateTime.getMinutes(),imdToDateTime.getSeconds());			

		// The first read indicator passed to the evaluation is YES only when the determined start
		// read explicitly flags a scalar first read.
		FirstReadIndicatorLookup firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.NO;
        if (startReadData != null && notNull(startReadData.isScalarFirstRead()) && startReadData.isScalarFirstRead().isYes()) {
            firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.YES;
        }
 		BusinessObjectInstance mcTypeInstance = BusinessObjectInstance.create("D1-IntrvlChanTypPhysSubtractiv");
		mcTypeInstance.set("measuringComponentType", mcType.getId().getIdValue());
		mcTypeInstance = BusinessObjectDispatcher.read(mcTypeInstance);
		// Re-estimation runs only when disableReEstimate is absent or not YES and the component
		// type enables prior or subsequent estimate re-evaluation.
		DisableReEstimateLookup disableReEstimateLookup = (DisableReEstimateLookup)procData.getLookup("disableReEstimate");
		if (isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()) { // only if we are on re-estimates
			PriorEstimateReevaluationLookup priorEstimateReevaluationLookup = mcType.retrievePriorEstimateReevaluation();
			SubsequentEstimateReevaluationLookup subsequentEstimateReevaluationLookup = mcType.retrieveSubsequentEstimateReevaluation();

			if (notNull(priorEstimateReevaluationLookup) && priorEstimateReevaluationLookup.isYes() ||
					notNull(subsequentEstimateReevaluationLookup) && subsequentEstimateReevaluationLookup.isYes()) {
				EvaluatePriorAndSubsequentEstimates evalPriAndSub = EvaluatePriorAndSubsequentEstimates.Factory.newInstance();
				// Building this input also resets the IMD instance to its original range and
				// prunes its pre-VEE measurements, so the evaluation sees the reset instance, not
				// the stored one.
				EvaluatePriorAndSubsequentEstimatesData valuatePriorAndSubsequentEstimatesData = getEvalPriAndSubInput(firstReadIndicatorLookup);
				valuatePriorAndSubsequentEstimatesData = evalPriAndSub.evaluatePriorAndSubsequentEstimates(valuatePriorAndSubsequentEstimatesData);
				// The re-estimate may have moved the IMD datetimes.
				DateTime tempFromDateTime = valuatePriorAndSubsequentEstimatesData.getTempNewImdFromDateTime();
				// Replaces the derived from date whenever the evaluation reports a new from date
				// time.
				if (tempFromDateTime != null)
					fromDateTimeNew = new DateTime(tempFromDateTime.getYear(),tempFromDateTime.getMonth(), tempFromDateTime.getDay(),tempFromDateTime.getHours(),tempFromDateTime.getMinutes(),tempFromDateTime.getSeconds());			

				DateTime tempToDateTime = valuatePriorAndSubsequentEstimatesData.getTempNewImdToDateTime();
				if (tempToDateTime != null) {
					// past the original end, extend by one interval
					DateTime origToDTTM = imdBOInstance.getDateTime("originalToDateTime");
					if (origToDTTM != null && tempToDateTime.isAfter(origToDTTM))
						tempToDateTime = tempToDateTime.addSeconds((int) spiLong);
					toDateTimeNew = new DateTime(tempToDateTime.getYear(),tempToDateTime.getMonth(), tempToDateTime.getDay(),tempToDateTime.getHours(),tempToDateTime.getMinutes(),tempToDateTime.getSeconds());		   
				}
				// The evaluated start reading date, reading and condition replace the determined
				// ones only when both date times exist and differ; the final check then compares
				// against the replaced values.
				if (valuatePriorAndSubsequentEstimatesData.getStartReadingDateTime() != null && startReadData.getStartReadingDateTime() != null) {
					if (!valuatePriorAndSubsequentEstimatesData.getStartReadingDateTime().equals(startReadData.getStartReadingDateTime())) {
						startReadData.setStartReading(valuatePriorAndSubsequentEstimatesData.getStartReading());
						startReadData.setStartReadingCondition(valuatePriorAndSubsequentEstimatesData.getStartReadingCondition());
						startReadData.setStartReadingDateTime(valuatePriorAndSubsequentEstimatesData.getStartReadingDateTime());
					}
				}
			}
		}
		
		
		// Force completion may proceed only if from and to match the saved dates and either
		// neither side has a start reading date time, or the start date, reading (as doubles) and
		// condition value all match.
		if (fromDateTimeNew.equals( fromDateTimeSaved) && toDateTimeNew.equals(toDateTimeSaved)) {
			if (startDateTimeSaved == null && (startReadData == null || startReadData.getStartReadingDateTime() == null))
			{
				// continue processing we are good
			}
			else if (startDateTimeSaved != null && startReadData != null && startDateTimeSaved.equals(startReadData.getStartReadingDateTime()) && 
					(startReadingSaved == null ? startReadData.getStartReading() == null : startReadData.getStartReading() != null && startReadingSaved.doubleValue() == startReadData.getStartReading().doubleValue()) &&
					(startReadConditionSaved == null ? startReadData.getStartReadingCondition() == null : startReadConditionSaved.getId().getValue().equals(startReadData.getStartReadingCondition()))){
				// continue processing we are good
			}
			else
			{
				// we found that the stage readings have changes and are not the same as what we have on the IMD.
				// return an error
				addError(MessageRepository.forceCompleteNotAllowedStaleIMD());
				// The stale error is added and the method stops; no next status is set.
				return;
			}
			
		}
		else
		{
			// we found that the dates having changes and are not the same as what we have on the IMD.
			// return an error
			addError(MessageRepository.forceCompleteNotAllowedStaleIMD());
			// Reached when the derived from or to date differs from what is stored on the IMD.
			return;
		}
				
				
	}

	/**
	 * try to re-calculate/update readings.
	 */
	private void checkSubtractiveIntervalData() {
		// Sets the measuring component type and interval length fields that the consumption input
		// and the post-VEE list builder read later.
		measrCompType = measuringComponent.getMeasuringComponentType();
		spi = measrCompType.getSecondsPerInterval();
		IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory
				.newInstance();
		intervalPeriodHelper.deriveNumberOfIntervals(startDateTime, endDateTime,
				spi, IncludeDateLookup.constants.DATE_EXCLUSIVE);

		// Raises a logged exception rather than continuing when no IMD instance is present.
		if (isNull(imdBOInstance)) {
			logger
					.error("CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl"
							+ ": checkSubtractiveIntervalData() - BusinessObjectInstance is NULL.");
			throw LoggedException
					.raised(
							logger,
							"CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl"
									+ ": checkSubtractiveIntervalData() - boInstance is NULL.");
		}

		// Runs the reading recalculation; any routine error is reported through addError inside
		// that method.
		calculateReadingForUpdatedQuantities(imdBOInstance);
	}


	/**
	 * Calculate readings for updated quantities.
	 * 
	 * @param inputBusinessObjectInstance
	 *            - a BusinessObjectInstance for the IMD
	 * @return List<SubtractiveIntervalListData> object containing updated
	 *         details
	 */
	private List<SubtractiveIntervalListData> calculateReadingForUpdatedQuantities(
			BusinessObjectInstance inputBusinessObjectInstance) {

		// Builds the routine input with IMD reading updates disallowed and with the missing and
		// regular condition values taken from getters inherited from the superclass.
		CalculateReadingForUpdatedQuantitiesInputData calculateReadingForUpdatedQuantitiesInputData = CalculateReadingForUpdatedQuantitiesInputData.Factory
				.newInstance();
		calculateReadingForUpdatedQuantitiesInputData
				.setAllowIMDReadingsToBeUpdated(Bool.FALSE);
		calculateReadingForUpdatedQuantitiesInputData
				.setMeasurementConditionForMissing(getConditionValueForMissing());
		calculateReadingForUpdatedQuantitiesInputData
				.setConditionBottomRangeValueForRegular(getBottomConditionRangeValueForRegular());
		calculateReadingForUpdatedQuantitiesInputData
				.setConditionTopRangeValueForRegular(getTopConditionRangeValueForRegular());
		Element preVeeGrp = inputBusinessObjectInstance
				.getElement().element(PRE_VEE_GROUP_NODE);
		// A new data area of the common VEE type is given the pre-VEE group's child content and
		// passed as the pre-VEE instance.
		DataAreaInstance dataAreaInstance = DataAreaInstance
				.create(VEE_DATA_AREA_NAME);
		dataAreaInstance.getElement().setContent(preVeeGrp.content());
		calculateReadingForUpdatedQuantitiesInputData
				.setPreVEEInstance(dataAreaInstance);
		
		// Populate CalculateSubtractiveIntervalConsumptionInputData
		// object
		// and initialize CalculateSubtractiveIntervalConsumptionInputOutputData
		// object
		subIntvInputData = populateCalculateReadingForUpdatedQuantitiesInputData(
				inputBusinessObjectInstance, preVeeGrp);
		calculateReadingForUpdatedQuantitiesInputData
				.setCalculateSubtractiveIntervalConsumptionInputData(subIntvInputData);

		CalculateSubtractiveIntervalConsumptionInputOutputData calculateReadingForUpdatedQuantitiesInputOutputData = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory
				.newInstance();

		// The interval list is built from post-VEE measurements, not from the pre-VEE content
		// passed above.
		List<SubtractiveIntervalListData> subIntDataList = getSubtractiveIntervalListFromIMD();

		calculateReadingForUpdatedQuantitiesInputOutputData
				.setSubtractiveIntervalList(subIntDataList);
		CalculateReadingForUpdatedQuantities calculateReadingForUpdatedQuantities = CalculateReadingForUpdatedQuantities.Factory.newInstance();
		CalculateReadingForUpdatedQuantitiesOutputData calculateReadingForUpdatedQuantitiesOutputData = calculateReadingForUpdatedQuantities.calculateReadingForUpdatedQuantities(calculateReadingForUpdatedQuantitiesInputData, calculateReadingForUpdatedQuantitiesInputOutputData);
		// When the routine returns error information, a message is rebuilt from its category,
		// number and raw parameter strings kept in list order, then added as an error; the list is
		// still returned.
		if (notNull(calculateReadingForUpdatedQuantitiesOutputData
				.getErrorInformation())) {
			MessageCategory_Id msgCatId = calculateReadingForUpdatedQuantitiesOutputData.getErrorInformation().getMessageCategory().getId(); 
			BigInteger messageNumber = calculateReadingForUpdatedQuantitiesOutputData.getErrorInformation().getMessageNumber();
			Message_Id msgId = new Message_Id (msgCatId, messageNumber);
			MessageParameters msgParameters = new MessageParameters();
			List<MdmMessageParameterData> messageParameterList = calculateReadingForUpdatedQuantitiesOutputData
					.getErrorInformation().getParameters();
			for (int i = 0; i < messageParameterList.size(); i++) {
				msgParameters.addRawString(messageParameterList.get(i).getRawValue());
			}
			ServerMessage serverMessage = createServerMessage(msgCatId, msgId, msgParameters);
			addError(serverMessage);
			
		} else {
			calculateReadingForUpdatedQuantitiesOutputData
			.getEvaluateSubsequentMeasurements();			
		}

		// Returns the list held by the in/out data object passed to the routine.
		return calculateReadingForUpdatedQuantitiesInputOutputData
				.getSubtractiveIntervalList();
	}


	/**
	 * Collects component, type, start read and option values into a new consumption input, also
	 * stored in the subIntvInputData field.
	 */
	private CalculateSubtractiveIntervalConsumptionInputData populateCalculateReadingForUpdatedQuantitiesInputData(
			BusinessObjectInstance inputBusinessObjectInstance,
			Element preVEEGroup) {
		subIntvInputData = CalculateSubtractiveIntervalConsumptionInputData.Factory
				.newInstance();
		// Default conditions are switched on with the default condition value from the superclass
		// getter.
		subIntvInputData.setMeasuringComponentId(measuringComponentId);
		subIntvInputData.setMeasuringComponentMultiplier(measuringComponent
				.getMeasuringComponentMultiplier());
		subIntvInputData.setInstallationConstant(retrieveInstallationConstant(measuringComponent.getDeviceConfigurationId()));
		subIntvInputData
				.setDefaultConditions(DefaultConditionsLookup.constants.YES);
		subIntvInputData
				.setDefaultConditionValue(getDefaultConditionValue());

		// The start reading date time is taken from the instance XML only when the element exists
		// and has non-blank text, which is parsed as ISO.
		Element startReadingDateTimeNode = inputBusinessObjectInstance.getElement().element(START_READING_DATE_TIME);
		if (notNull(startReadingDateTimeNode)) {
			String startReadingDateTimeStr = startReadingDateTimeNode.getText();
			if (notBlank(startReadingDateTimeStr)) {
				DateTime startReadingDateTime = DateTime
						.fromIso(startReadingDateTimeStr);
				subIntvInputData.setStartReadDateTime(startReadingDateTime);
			}
		}
		
		// Start reading text is trimmed before the blank check and the BigDecimal parse.
		Element startReadingNode = inputBusinessObjectInstance.getElement().element(START_READING);
		if (notNull(startReadingNode)) {
			String startReadingStr = startReadingNode.getText().trim();
			if (notBlank(startReadingStr)) {
				BigDecimal startReading = new BigDecimal(startReadingStr);
				subIntvInputData.setStartRead(startReading);
			}
		}
		
		// The start reading condition is passed on as trimmed text when non-blank.
		Element startReadingConditionNode = inputBusinessObjectInstance.getElement().element(START_READING_CONDITION);
		if (notNull(startReadingConditionNode)) {
			String startReadingConditionStr = startReadingConditionNode.getText().trim();
			if (notBlank(startReadingConditionStr)) {
				subIntvInputData.setStartReadCondition(startReadingConditionStr);
			}
		}
		
		
		// The first read indicator defaults to NO and is replaced by the processData lookup value
		// when that lookup is present.
		FirstReadIndicatorLookup firstReadIndicator = FirstReadIndicatorLookup.constants.NO;
		COTSInstanceNode processDataGrp = imdBOInstance.getGroup(PROCESS_DATA_NODE);
		if ( notNull(processDataGrp) && notNull( processDataGrp.getLookup(FIRST_READ_INDICATOR) ) )
			firstReadIndicator = (FirstReadIndicatorLookup) 
			LookupHelper.getLookupInstance(FirstReadIndicatorLookup.class, processDataGrp.getElement().elementText(FIRST_READ_INDICATOR));
		subIntvInputData.setFirstReadIndicator(firstReadIndicator);
				
		subIntvInputData.setIgnoreInstallationConstant(measuringComponent.retrieveIgnoreInstallationConstant());
		// Installation constant read from the IMD's process data via the entity reloaded by its
		// id.
		BigDecimal installationConstant 
			= ((InitialMeasurementData) imd.getId().getEntity()).retrieveProcessDataInstallationConstant();
		subIntvInputData.setInstallationConstant(installationConstant);

		subIntvInputData.setValidateRollover(measuringComponent
				.getMeasuringComponentType().retrieveValidateRollover());
		subIntvInputData.setAllowNegativeConsumption(measuringComponent
				.getMeasuringComponentType().getAllowNegativeConsumption());
		subIntvInputData.setRolloverThresholdFactor(measuringComponent
				.getMeasuringComponentType().getRolloverThreshold());
		// Digits-left of the component is the default number of dials; for example, an nd element
		// with text 5 sets the dials to 5 instead.
		subIntvInputData.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());
		if (notNull(preVEEGroup.element(ND_NODE)) && notBlank(preVEEGroup.element(ND_NODE).getText())){
			subIntvInputData.setNumberOfDials(new BigInteger(preVEEGroup.element(ND_NODE).getText()));
		}
		
		
		// Only an option value of "N" turns off applying the multiplier to pre-VEE; a missing
		// value or any other text gives YES.
		String applyMultiplerToPreVeeVal = retrieveBOOption (inputBusinessObjectKey.getBusinessObject().getId().getIdValue(),
				BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		if (notNull (applyMultiplerToPreVeeVal)) {
			if ("N".equals(applyMultiplerToPreVeeVal)) {
				subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.NO);	
			}
			else {
				subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
			}
		}
		else {
			subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
		}
			

		// Interval length set by checkSubtractiveIntervalData, so that method must run before this
		// one.
		subIntvInputData.setSecondsPerInterval(spi);
		return subIntvInputData;
	}
	
	/**
	 * Retrieves the installation constant for the given MC's device configuration.
	 * @param deviceConfigId
	 * @return BigDecimal
	 */
	private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {
		// Already retrieved by an earlier call.
		if (notNull(installConstant)) {
			// Returns the cached constant from an earlier call, without checking whether the
			// device configuration id is the same.
			return installConstant;
		}
		
		// The default constant is one, returned when there is no device configuration id or
		// entity, or no install event.
		installConstant = BigDecimal.ONE;
		if (isNull(deviceConfigId)) {
			return installConstant;
		}
		
		DeviceConfiguration deviceConfiguration = (DeviceConfiguration) deviceConfigId.getEntity();
		if (isNull(deviceConfiguration)) {
			return installConstant;
		}
		
		// The installation is looked up at the IMD's to date time shifted to legal time.
		DateTime referenceDateTimeInLegal = getLegalDateTime(imd.getToDateTime());
		InstallEvent installEvent = deviceConfiguration.getDevice().retrieveCurrentInstallationInformation(
				referenceDateTimeInLegal);
		if (notNull(installEvent)) {
			// The install event's constant replaces the default; if it is null, the cache check
			// fails on the next call and the lookup runs again.
			installConstant = installEvent.getInstallationConstant();
		}
		
		return installConstant;
	}
	
	/**
	 * @param dateTime
	 *            - a DateTime to convert to legal.
	 * @return - a DateTime that is in legal time.
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {
		// Shifts the given standard date time to legal time using the installation's time zone
		// code, passed as both time zone arguments.
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();

		String timeZone = InstallationHelper.getTimeZoneCode();

		return shiftStandardToLegal.shiftToLegal((TimeZone) new TimeZone_Id(timeZone)
				.getEntity(), (TimeZone) new TimeZone_Id(timeZone).getEntity(), dateTime);
	}
	
	/**
	 * Retrives the option value for the passed BO and option type
	 * 
	 * @param strBo
	 *            - a Business Object in String format
	 * @param boOptionTypeLookup
	 *            - a BusinessObjectOptionLookup instance
	 * @return - the String value for the option
	 */
	private String retrieveBOOption(String strBo,
			BusinessObjectOptionLookup boOptionTypeLookup) {
		// Looks up the business object's info from the cache and returns the option value; the
		// caller treats null as the option not being set.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
	}

	/**
	 * Returns a List<SubtractiveIntervalListData>
	 * 
	 * @return a List<SubtractiveIntervalListData usisng the
	 *         SubtractiveIntervalListData interface.
	 */
	private List<SubtractiveIntervalListData> getSubtractiveIntervalListFromIMD() {

		// Builds the interval list from post-VEE mL entries in document order. A missing or blank
		// dt steps the previous date time forward by one interval, while an explicit dt resets the
		// running date. Example: from 00:00 with 15-minute intervals, entries with no dt, dt 01:00
		// and no dt give 00:15, 01:00 and 01:15.
		List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList<SubtractiveIntervalListData>();
		Element msrsGroup = postVEEGroup.element(MSRS_NODE);

		DateTime dt = startDateTime;
		List<Element> mlList = msrsGroup.elements(M_L_NODE);
		Element mlListChildNode;
		SubtractiveIntervalListData data;
		Element readingElem;
		Element quantityElem;

		for (Iterator<Element> iter = mlList.iterator(); iter.hasNext();) {

			mlListChildNode = iter.next();
			data = SubtractiveIntervalListData.Factory.newInstance();

			// The s element is parsed as an integer sequence for every entry.
			data
					.setSequence(new BigInteger(mlListChildNode.element(S_NODE)
							.getText()));

			if (isNull(mlListChildNode.element(DT_NODE)) || isBlankOrNull(mlListChildNode.element(DT_NODE).getText())) {
				dt = dt.add(spi);

				data.setReadingDateTime(dt);
			} else {
				dt = DateTime.fromIso(mlListChildNode.element(DT_NODE)
						.getText());
				data.setReadingDateTime(dt);
			}

			logger
					.debug("DEBUGGING CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl:getSubtractiveIntervalListFromIMD"
							+ " - dt.toString() = " + dt.toString());

			// Reading, reading condition, quantity and final condition are each set only when
			// their element exists.
			readingElem = mlListChildNode.element(R_NODE);
			if (notNull(readingElem)) {
				data.setReading(new BigDecimal(readingElem.getText()));
				logger.debug("DEBUGGING"
						+ " CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl:getSubtractiveIntervalListFromIMD "
						+ "- readingElem.getText() = "
						+ readingElem.getText());
			}
			if (notNull(mlListChildNode.element(RC_NODE))) {
				data.setReadingCondition(mlListChildNode.element(RC_NODE)
						.getText());
				logger
						.debug("DEBUGGING CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl:getSubtractiveIntervalListFromIMD"
								+ " - mlListChildNode.element(RC_NODE).getText() = "
								+ mlListChildNode.element(RC_NODE).getText());
			}
			quantityElem = mlListChildNode.element(Q_NODE);
			if (notNull(quantityElem)) {
				data.setQuantity(new BigDecimal(quantityElem.getText()));
				logger.debug("DEBUGGING"
						+ " CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl:getSubtractiveIntervalListFromIMD "
						+ "- quantityElem.getText() = "
						+ quantityElem.getText());
			}
			if (notNull(mlListChildNode.element(FC_NODE))) {
				data.setFinalCondition(mlListChildNode.element(FC_NODE)
						.getText());
				logger
						.debug("DEBUGGING CheckForForceCompleteSubtractiveIntervalImdAlgComp_Impl:getSubtractiveIntervalListFromIMD"
								+ " - mlListChildNode.element(FC_NODE).getText() = "
								+ mlListChildNode.element(FC_NODE).getText());
			}
			// Each mL entry yields exactly one list item.
			subtractiveIntervalList.add(data);
		}

		return subtractiveIntervalList;
	}
		
	private ServerMessage createServerMessage(MessageCategory_Id msgCatId,
			Message_Id msgId, MessageParameters msgParameters) {

		// Creates the message from the category and the message number of the id as an int, with
		// the collected parameters.
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		return serverMessageFactory.createMessage(msgCatId, 
				msgId.getMessageNumber().intValue(), msgParameters);
		
	}
	
	/**
	 * Fills the estimate evaluation input from the determined start read and the condition range
	 * getters, then prepares the IMD instance that is passed with it. Because it calls
	 * resetIMDBOInstance, it also changes the instance's dates, removes its start reading fields
	 * and post-VEE group, and prunes the pre-VEE measurement list.
	 */
	private EvaluatePriorAndSubsequentEstimatesData getEvalPriAndSubInput (FirstReadIndicatorLookup firstReadIndicatorLookup) {
		EvaluatePriorAndSubsequentEstimatesData evalPriAndSubInput = EvaluatePriorAndSubsequentEstimatesData.Factory.newInstance();

		evalPriAndSubInput.setMeasuringComponent(mc);
				
		evalPriAndSubInput.setMeasurementConditionForMissing(getConditionValueForMissing());
		evalPriAndSubInput.setConditionBottomRangeValueForMissing(getConditionBottomRangeValueForMissing());
		evalPriAndSubInput.setConditionTopRangeValueForMissing(getConditionTopRangeValueForMissing());
		evalPriAndSubInput.setConditionBottomRangeValueForEstimated(getConditionBottomRangeValueForEstimated());
		evalPriAndSubInput.setConditionTopRangeValueForEstimated(getConditionTopRangeValueForEstimated());

		
		// The start reading date, reading and condition are passed only when the determined start
		// read has them; startReadData must be non-null here.
		if (startReadData.getStartReadingDateTime() != null) {
			evalPriAndSubInput.setStartReadingDateTime(startReadData.getStartReadingDateTime());
			imdBOInstance.set("fromDateTime", startReadData.getStartReadingDateTime());
		}
		else {
			imdBOInstance.set("fromDateTime", fromDateTimeSaved);
		}
		
		if (startReadData.getStartReading() != null) {
			evalPriAndSubInput.setStartReading(startReadData.getStartReading());
		}
		
		if (startReadData.getStartReadingCondition() != null) {
			evalPriAndSubInput.setStartReadingCondition(startReadData.getStartReadingCondition());
		}
		// The check for a subsequent read is not bypassed, and the scalar first read flag mirrors
		// the indicator computed in invoke.
		evalPriAndSubInput.setBypassCheckForSubsequentRead(Bool.FALSE);
		if (notNull(firstReadIndicatorLookup) && firstReadIndicatorLookup.isYes()) {
			evalPriAndSubInput.setScalarFirstRead(true);
		}
		else {
			evalPriAndSubInput.setScalarFirstRead(false);			
		}
		// Resetting restores original from/to dates and drops measurements outside that range
		// before the instance is handed to the evaluation.
		resetIMDBOInstance();
		
		// After the reset the to date is set again, to the original to date or else the saved one,
		// and stDt/enDt on pre-VEE are synced with the instance dates.
		if (imdBOInstance.getDateTime("originalToDateTime") != null) {
			imdBOInstance.set("toDateTime", imdBOInstance.getDateTime("originalToDateTime"));			
		}
		else {
			imdBOInstance.set("toDateTime", toDateTimeSaved);
		}
		preVEEGrp.set("stDt", imdBOInstance.getDateTime("fromDateTime"));
		preVEEGrp.set("enDt", imdBOInstance.getDateTime("toDateTime"));
		
		
		// The same reset instance object is passed, so the evaluation works on the pruned pre-VEE
		// list.
		evalPriAndSubInput.setInitialMeasurementBOData(imdBOInstance);
		

		return evalPriAndSubInput;	
	}


	/**
	 * Puts the instance back to its original from/to range, or the saved range when no originals
	 * exist. It removes the start reading fields, the first read indicator and the post-VEE group,
	 * then keeps only the pre-VEE measurements inside the new range.
	 */
	private void resetIMDBOInstance () {
		if (imdBOInstance.getDateTime("originalFromDateTime") != null) {
			imdBOInstance.set("fromDateTime", imdBOInstance.getDateTime("originalFromDateTime"));
		}
		else {
			imdBOInstance.set("fromDateTime", fromDateTimeSaved);
		}
		if (imdBOInstance.getDateTime("originalToDateTime") != null) {
			imdBOInstance.set("toDateTime", imdBOInstance.getDateTime("originalToDateTime"));
		}
		else {
			imdBOInstance.set("toDateTime", toDateTimeSaved);
		}
		if (imdBOInstance.getElement().element(START_READING_DATE_TIME) != null) {
			imdBOInstance.getElement().element(START_READING_DATE_TIME).detach();
		}
		if (imdBOInstance.getElement().element(START_READING) != null) {
			imdBOInstance.getElement().element(START_READING).detach();
		}
		if (imdBOInstance.getElement().element(START_READING_CONDITION) != null) {
			imdBOInstance.getElement().element(START_READING_CONDITION).detach();
		}
		COTSInstanceNode processDataGrp = imdBOInstance.getGroup(PROCESS_DATA_NODE);
		if (processDataGrp.getElement().element(FIRST_READ_INDICATOR) != null) {
			processDataGrp.getElement().element(FIRST_READ_INDICATOR).detach();
		}
		
		imdBOInstance.getGroup(POST_VEE_GROUP_NODE).getElement().detach();
		
		// The pre-VEE start and end dates are synced with the instance dates just restored.
		DateTime resetFromDateTime, resetToDateTime;
		resetFromDateTime = imdBOInstance.getDateTime("fromDateTime");
		resetToDateTime = imdBOInstance.getDateTime("toDateTime");
		preVEEGrp.set("stDt", resetFromDateTime);
		preVEEGrp.set("enDt", resetToDateTime);
		
		
		// Drop the measurements outside the reset range and renumber the rest.
		if (msrmtList != null && msrmtList.getSize() > 0) {
			
			// Measurements without dt are dated as the saved from date plus sequence times the
			// interval. Example: saved from 00:00, 900-second intervals and s 3 give 00:45.
			DateTime mlDate = new DateTime(fromDateTimeSaved.getYear(), fromDateTimeSaved.getMonth(), fromDateTimeSaved.getDay(),fromDateTimeSaved.getHours(),fromDateTimeSaved.getMinutes(),fromDateTimeSaved.getSeconds());
			long seq = 0; 
			int totSeconds = 0;
			long seqVal = 0;
			for (Iterator iterator = msrmtList.iterator(); iterator.hasNext();) {
				COTSInstanceListNode node1 = (COTSInstanceListNode) iterator.next();				
				DateTime dt = node1.getDateTime(DT_NODE);
				
				if (dt == null) {
					seqVal = node1.getNumber(S_NODE).longValue();
					totSeconds = (int) (spiLong * seqVal);
					dt = mlDate.addSeconds(totSeconds);
				}
					
				// Entries at or before the reset from date, or after the reset to date, are
				// detached. Kept entries are renumbered from one. Example: range 01:00 to 02:00
				// drops 01:00 and 02:15, keeps 01:15 as s 1 and keeps 02:00.
				if (dt.isSameOrBefore(resetFromDateTime)) {
					node1.getElement().detach();
				}
				else if (dt.isAfter(resetToDateTime)) {
					node1.getElement().detach();				
				}
				else {
					seq++;
					node1.set(S_NODE,BigDecimal.valueOf(seq));
					
					// When processData has no isReadingSupplied flag, the first kept entry decides
					// it and the value is stored, so later entries reuse it. A quantity alone
					// gives false, and a reading alone or neither gives true.
					Bool isReadingSupplied = null;
					COTSInstanceNode procData = imdBOInstance.getGroup(PROCESS_DATA_NODE);
					isReadingSupplied = procData.getBoolean("isReadingSupplied");
					if (isReadingSupplied == null) {
						if (node1.getNumber(Q_NODE) == null && node1.getNumber(R_NODE) != null) 
							isReadingSupplied = Bool.TRUE;
						if (node1.getNumber(Q_NODE) != null && node1.getNumber(R_NODE) == null) 
							isReadingSupplied = Bool.FALSE;
						// With both reading and quantity, a reading condition alone gives true, a
						// final condition alone gives false and neither gives true. With both
						// conditions, the lexically greater reading condition gives true and the
						// smaller gives false. Equal codes give false only when the reading is
						// zero and the quantity is not.
						if (node1.getNumber(Q_NODE) != null && node1.getNumber(R_NODE) != null) {
							ExtendedLookupValue_Id fc = node1.getExtendedLookupId(FC_NODE);
							ExtendedLookupValue_Id rc = node1.getExtendedLookupId(RC_NODE);
							if (rc != null && fc == null) 
								isReadingSupplied = Bool.TRUE;
							if (rc == null && fc != null) 
								isReadingSupplied = Bool.FALSE;
							if (rc != null && fc != null) {
								if (rc.getValue().compareTo(fc.getValue()) > 0) 
									isReadingSupplied = Bool.TRUE;
								if (rc.getValue().compareTo(fc.getValue()) < 0) 
									isReadingSupplied = Bool.FALSE;
								if (rc.getValue().compareTo(fc.getValue()) == 0) {
									if (node1.getNumber(R_NODE).equals(BigDecimal.ZERO) && node1.getNumber(Q_NODE).equals(BigDecimal.ZERO)) 
										isReadingSupplied = Bool.TRUE;
									if (node1.getNumber(R_NODE).equals(BigDecimal.ZERO) && !node1.getNumber(Q_NODE).equals(BigDecimal.ZERO)) 
										isReadingSupplied = Bool.FALSE;
									if (!node1.getNumber(R_NODE).equals(BigDecimal.ZERO) && node1.getNumber(Q_NODE).equals(BigDecimal.ZERO)) 
										isReadingSupplied = Bool.TRUE;
									if (!node1.getNumber(R_NODE).equals(BigDecimal.ZERO) && !node1.getNumber(Q_NODE).equals(BigDecimal.ZERO)) 
										isReadingSupplied = Bool.TRUE;
								}
							}
							if (rc == null && fc == null) 
								isReadingSupplied = Bool.TRUE;
						}
						if (node1.getNumber(Q_NODE) == null && node1.getNumber(R_NODE) == null) 
									isReadingSupplied = Bool.TRUE;
						procData.set("isReadingSupplied",isReadingSupplied);
					}

					// For reading-supplied data the quantity and final condition are removed from
					// each kept entry; otherwise the reading and reading condition are removed,
					// leaving one side for the evaluation.
					if (isReadingSupplied.isTrue()) {
						if (node1.getElement().element(Q_NODE) != null)  
							node1.getElement().element(Q_NODE).detach();
						if (node1.getElement().element(FC_NODE) != null)  
							node1.getElement().element(FC_NODE).detach();
					}
					if (isReadingSupplied.isFalse()) {
						if (node1.getElement().element(R_NODE) != null)  
							node1.getElement().element(R_NODE).detach();
						if (node1.getElement().element(RC_NODE) != null)  
							node1.getElement().element(RC_NODE).detach();
					}
				}
			}
		}
		
	}
	
}
