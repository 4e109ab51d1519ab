/*
 * Decides, on entry to a business object status, whether an initial measurement record must be
 * reset before validation runs. invoke reads the record, keeps snapshots of its from/to dates and
 * start read, and then uses DetermineStartRead to work out a start read from either the original
 * or the current from date. Unless re-estimation is disabled, it may let
 * EvaluatePriorAndSubsequentEstimates widen the period and replace the start read. If the dates
 * and start read are unchanged, it sets VEE_STATE and does not replace the record. Otherwise
 * resetIMDBOInstance restores the original dates, strips the start read and postVEE data, and
 * trims and renumbers the measurement list; the record is then replaced, a log entry is written,
 * and the condition is set to OK. The setters must run before invoke, and getNextStatusCondition
 * is read afterwards; all steps share state through instance fields.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.PriorEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.SubsequentEstimateReevaluationLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.EvaluatePriorAndSubsequentEstimatesData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.DetermineStartRead;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.EvaluatePriorAndSubsequentEstimates;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

/**
 * Fields carry state from invoke into getEvalPriAndSubInput, resetIMDBOInstance and
 * createLogEntry, so those helpers depend on invoke having filled them first.
 */
public class VerifySubtractiveIntervalIMDDatesAlgComp_Impl extends
		VerifySubtractiveIntervalIMDDatesAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	private final static Logger logger = LoggerFactory.getLogger(VerifySubtractiveIntervalIMDDatesAlgComp_Impl.class);

	/**
	 * Supplies the maintenance object and business object id for the log entry.
	 */
	private BusinessObject inputBusinessObject = null;

	/**
	 * Used to read the record in invoke, and read again for the initialMeasurementDataId string
	 * when logging.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	/**
	 * Stays null if invoke returns early because the read found no record; otherwise invoke sets
	 * it to VEE_STATE or OK.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	/**
	 * Taken from the inherited getter at the start of invoke; resetIMDBOInstance calls isTrue on
	 * it, so it must be set before any reset.
	 */
	private Bool setProcessDataFlag;

	private MeasuringComponent mc;

	private MeasuringComponentType mcType;

	private DetermineStartReadData startReadData;

	/**
	 * The record read by key; the reset and helper methods change it in place, and invoke replaces
	 * it at the end.
	 */
	private BusinessObjectInstance boInstance;

	/**
	 * These saved values are captured before anything changes the record; they are the baseline
	 * for the unchanged check, and the fallback dates when no original dates exist.
	 */
	private DateTime fromDateTimeSaved;

	private DateTime toDateTimeSaved;

	private DateTime startDateTimeSaved;

	private BigDecimal startReadingSaved;

	private ExtendedLookupValue startReadConditionSaved;

	/**
	 * Candidate period built from the start read and the evaluator; it only decides whether a
	 * reset happens and is never written to the record.
	 */
	private DateTime fromDateTimeNew;

	private DateTime toDateTimeNew;

	/**
	 * Seconds per interval of the measuring component type; it extends the to date by one interval
	 * and turns sequence numbers into dates.
	 */
	private long spi = 0L;

	private COTSInstanceNode preVEEGrp;

	private COTSInstanceNode preMsrmtGrp;

	private COTSInstanceList msrmtList;

	/**
	 * Set by resetIMDBOInstance, so a reset already done while building the evaluator input is not
	 * repeated in invoke.
	 */
	private boolean hasBeenReset =false;

	public VerifySubtractiveIntervalIMDDatesAlgComp_Impl() {
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * setBusinessObject Input business object for reference. Parameter
	 * businessObject is the business object associated with this algorithm. Use
	 * this to determine details such as what business object was used for this
	 * instance, and what elements were associated with each subordinate
	 * business object and element instance.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;

	}

	/**
	 * setBusinessObjectKey Set the key of the business object that the
	 * algorithm is invoked on. Parameter boRequest is the key of the
	 * initial measurement business object associated with this algorithm.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;

	}

	/**
	 * Invoke the algorithm.
	 */
	public void invoke() {
		
		// Read before any reset, because resetIMDBOInstance depends on it.
		setProcessDataFlag = getSetProcessDataFlag();
			
		// Create for the first time.
		boInstance = BusinessObjectInstance.create(this.inputBusinessObject);
		
		// Read for the first time
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);

		
		// No record for the key: return without setting a condition.
		if (boInstance == null)	return;
		
		// The preVEE group, its msrs group and the mL list are assumed to exist; the list is
		// trimmed later during a reset.
		preVEEGrp = boInstance.getGroup("preVEE");
		
		preMsrmtGrp = preVEEGrp.getGroup("msrs");

		msrmtList = preMsrmtGrp.getList("mL");
		
		// Retrieve info from Initial Measurement Data - Basic section.
		DateTime imdFromDateTime = boInstance.getDateTime("fromDateTime");
		// Snapshots are rebuilt from year-to-seconds fields, so later changes to the record do not
		// alter these baselines.
		fromDateTimeSaved = new DateTime(imdFromDateTime.getYear(),
				imdFromDateTime.getMonth(), imdFromDateTime.getDay(),
				imdFromDateTime.getHours(), imdFromDateTime.getMinutes(),
				imdFromDateTime.getSeconds());
		
		DateTime imdToDateTime = boInstance.getDateTime("toDateTime");
		toDateTimeSaved = new DateTime(imdToDateTime.getYear(),
				imdToDateTime.getMonth(), imdToDateTime.getDay(),
				imdToDateTime.getHours(), imdToDateTime.getMinutes(),
				imdToDateTime.getSeconds());

		// Start read values are optional; each saved field stays null when its element is absent.
		DateTime startDateTime = boInstance.getDateTime("startReadingDateTime");
		if (startDateTime != null) {
			startDateTimeSaved = new DateTime(startDateTime.getYear(),
					startDateTime.getMonth(), startDateTime.getDay(),
					startDateTime.getHours(), startDateTime.getMinutes(),
					startDateTime.getSeconds());
		}

		BigDecimal startReading = boInstance.getNumber("startReading");
		if (startReading != null) {
			startReadingSaved = BigDecimal.valueOf(startReading.doubleValue());
		}

		// A condition is only kept when its lookup value is non-blank, so a blank condition counts
		// as none when the start read is compared later.
		ExtendedLookupValue_Id startReadingCondition = boInstance
				.getExtendedLookupId("startReadingCondition");
		if (startReadingCondition != null
				&& !isBlankOrNull(startReadingCondition.getValue()))
			startReadConditionSaved = (ExtendedLookupValue) startReadingCondition
					.getEntity();

		// original IMD From Date Time, before the IMD dates were updated
		DateTime origStartDTTM = boInstance.getDateTime("originalFromDateTime");

		// Retrieve the Measuring Component.
		mc = (MeasuringComponent) boInstance.getEntity("measuringComponentId",
				MeasuringComponent.class);

		// Retrieve Measuring Component Type.
		mcType = mc.getMeasuringComponentType();
		// For example, a 15-minute type gives spi = 900.
		spi = mcType.getSecondsPerInterval().getAsSeconds();
		
		// processData is read here only for the disableReEstimate lookup.
		COTSInstanceNode procData = boInstance
				.getGroup("processData");
		
		DetermineStartRead determineStartRead = DetermineStartRead.Factory
				.newInstance();
		
		// Chooses the date used to find the start read. With an original from date and a saved
		// start date, the original is used. With an original date but no saved start, the earlier
		// of original and current from is used; for example, original 01:00 and from 03:00 use
		// 01:00. Without an original date, the current from date is used.
		if(origStartDTTM != null){
		
			if(startDateTimeSaved != null){
				// the original From DTTM is used to determine the start reading in MC
				startReadData = determineStartRead.determineStartRead(origStartDTTM, mc);
			}
			else{
				if(origStartDTTM.isBefore(boInstance.getDateTime("fromDateTime"))){
					
					// the originalFromDateTime is before the fromDateTime:
					// start with the original fromDateTime to determine Start Reading
					startReadData = determineStartRead.determineStartRead(origStartDTTM, mc);
				}else{
					// Start read is determined on the basis of the current from datetime
					startReadData = determineStartRead.determineStartRead(boInstance.getDateTime("fromDateTime"), mc);
				}
			}
		}else{
			// no original From DTTM: start read is determined on the basis of the current from datetime
			startReadData = determineStartRead.determineStartRead(boInstance.getDateTime("fromDateTime"), mc);
		}

		
	
			
		
		
		// With no start read date found, the candidate from date falls back to the record's
		// current from date.
		if (startReadData != null && startReadData.getStartReadingDateTime() != null) {
			DateTime startDateTimeRetrieved = startReadData
					.getStartReadingDateTime();
			fromDateTimeNew = new DateTime(startDateTimeRetrieved.getYear(),
					startDateTimeRetrieved.getMonth(),
					startDateTimeRetrieved.getDay(),
					startDateTimeRetrieved.getHours(),
					startDateTimeRetrieved.getMinutes(),
					startDateTimeRetrieved.getSeconds());
		}
		else {
			fromDateTimeNew = new DateTime(imdFromDateTime.getYear(),
					imdFromDateTime.getMonth(), imdFromDateTime.getDay(),
					imdFromDateTime.getHours(), imdFromDateTime.getMinutes(),
					imdFromDateTime.getSeconds());
		}

		toDateTimeNew = new DateTime(imdToDateTime.getYear(),
				imdToDateTime.getMonth(), imdToDateTime.getDay(), imdToDateTime
						.getHours(), imdToDateTime.getMinutes(),
				imdToDateTime.getSeconds());

		// Defaults to NO; YES only when the start read reports a scalar first read.
		FirstReadIndicatorLookup firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.NO;
		if (startReadData != null && notNull(startReadData.isScalarFirstRead())&& startReadData.isScalarFirstRead().isYes()) {
			firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.YES;
		}

		// Retrieve Measuring Component Type.
		BusinessObjectInstance mcTypeInstance = BusinessObjectInstance
				.create("D1-IntrvlChanTypPhysSubtractiv");

		mcTypeInstance.set("measuringComponentType", mcType.getId()
				.getIdValue());

		mcTypeInstance = BusinessObjectDispatcher.read(mcTypeInstance);

		// Re-estimation is skipped only when this lookup is present and YES.
		DisableReEstimateLookup disableReEstimateLookup = (DisableReEstimateLookup) procData
				.getLookup("disableReEstimate");

		if (isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()) {

			PriorEstimateReevaluationLookup priorEstimateReevaluationLookup = mcType
					.retrievePriorEstimateReevaluation();
			SubsequentEstimateReevaluationLookup subsequentEstimateReevaluationLookup = mcType
					.retrieveSubsequentEstimateReevaluation();

			// The evaluator runs only when the measuring component type asks for prior or
			// subsequent re-evaluation.
			if ((notNull(priorEstimateReevaluationLookup) && priorEstimateReevaluationLookup
					.isYes())
					|| (notNull(subsequentEstimateReevaluationLookup) && subsequentEstimateReevaluationLookup
							.isYes())) {
				
				EvaluatePriorAndSubsequentEstimates evalPriAndSub = EvaluatePriorAndSubsequentEstimates.Factory
						.newInstance();
				
				// Building this input also resets the record and sets hasBeenReset.
				EvaluatePriorAndSubsequentEstimatesData valuatePriorAndSubsequentEstimatesData = getEvalPriAndSubInput(firstReadIndicatorLookup);
				valuatePriorAndSubsequentEstimatesData = evalPriAndSub
						.evaluatePriorAndSubsequentEstimates(valuatePriorAndSubsequentEstimatesData);

				DateTime tempFromDateTime = valuatePriorAndSubsequentEstimatesData
						.getTempNewImdFromDateTime();

				// A from date returned by the evaluator replaces the candidate from date.
				if (tempFromDateTime != null) {
					fromDateTimeNew = new DateTime(tempFromDateTime.getYear(),
							tempFromDateTime.getMonth(),
							tempFromDateTime.getDay(),
							tempFromDateTime.getHours(),
							tempFromDateTime.getMinutes(),
							tempFromDateTime.getSeconds());
				}

				DateTime tempToDateTime = valuatePriorAndSubsequentEstimatesData
						.getTempNewImdToDateTime();
				
				//If ToDatetime is after the original ToDatetime then adds
				//one more interval to ToDateTime due to IMD being subtractive
				if (tempToDateTime != null){
					DateTime origToDTTM = boInstance.getDateTime("originalToDateTime");
					if(origToDTTM!= null && tempToDateTime.isAfter(origToDTTM))
						tempToDateTime = tempToDateTime.addSeconds((int) spi);
					
					
					toDateTimeNew = new DateTime(tempToDateTime.getYear(),
							tempToDateTime.getMonth(),
							tempToDateTime.getDay(),
							tempToDateTime.getHours(),
							tempToDateTime.getMinutes(),
							tempToDateTime.getSeconds());
				}

				// The evaluator's start read (reading, condition and date) is adopted only when
				// its date differs from the one already determined.
				if ((valuatePriorAndSubsequentEstimatesData
						.getStartReadingDateTime() != null)							
						&& (startReadData.getStartReadingDateTime() != null)
						&& !(valuatePriorAndSubsequentEstimatesData
								.getStartReadingDateTime()).equals(startReadData
								.getStartReadingDateTime())) {
					startReadData
							.setStartReading(valuatePriorAndSubsequentEstimatesData
									.getStartReading());
					startReadData
							.setStartReadingCondition(valuatePriorAndSubsequentEstimatesData
									.getStartReadingCondition());
					startReadData
							.setStartReadingDateTime(valuatePriorAndSubsequentEstimatesData
									.getStartReadingDateTime());
				}
			}
		}


		// Having retrieved From Date Time, To Date Time and other parameters,
		// compare from date time and to date time with that retrieved from IMD.
		// If they are different then reset this IMD.
		if (!(fromDateTimeNew.equals(fromDateTimeSaved)
				&& toDateTimeNew.equals(toDateTimeSaved))) {
		}
		else {
			if (startDateTimeSaved == null
					&& (startReadData == null || startReadData
							.getStartReadingDateTime() == null)) {

				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.VEE_STATE;
				return;
			}
			else if (startDateTimeSaved != null
					&& startReadData.getStartReadingDateTime() != null
					&& startDateTimeSaved.equals(startReadData
							.getStartReadingDateTime())
					&& startReadingSaved != null
					&& startReadData.getStartReading() != null
					&& (startReadingSaved.doubleValue() == startReadData
							.getStartReading().doubleValue())
					&& startReadConditionSaved != null
					&& startReadData.getStartReadingCondition() != null
					&& startReadConditionSaved.getId().getValue().equals(startReadData.getStartReadingCondition())
					) {

				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.VEE_STATE;
				return;
			}
		}

		// The reset runs here only if getEvalPriAndSubInput has not already done it.
		if(!this.hasBeenReset)
			resetIMDBOInstance();

		
		// The written period is always the original dates when present, otherwise the dates read
		// at the start; the preVEE start and end dates mirror them.
		if(boInstance.getDateTime("originalFromDateTime")!=null)
			boInstance.set("fromDateTime", boInstance.getDateTime("originalFromDateTime"));
		else
			boInstance.set("fromDateTime",fromDateTimeSaved);
		
		
		if(boInstance.getDateTime("originalToDateTime")!=null)
			boInstance.set("toDateTime", boInstance.getDateTime("originalToDateTime"));
		else
			boInstance.set("toDateTime", toDateTimeSaved);
		
		preVEEGrp.set("stDt", boInstance.getDateTime("fromDateTime"));
		preVEEGrp.set("enDt", boInstance.getDateTime("toDateTime"));
		
		// Persists the reset record, including the detached elements and the trimmed measurement
		// list.
		BusinessObjectDispatcher.replace(boInstance);

		// Records a system log entry that the record was reset.
		this.createLogEntry(MessageRepository.resetStaleIMD(),
				LogEntryTypeLookup.constants.SYSTEM);

		// OK is set only after a reset and replace.
		nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;

	}

	/**
	 * Builds the evaluator input from the measuring component, the inherited condition range
	 * getters and the start read. It expects startReadData to be set by invoke. As a side effect
	 * it resets the record, so the evaluator receives a record with the original dates and without
	 * start read or postVEE data.
	 */
	private EvaluatePriorAndSubsequentEstimatesData getEvalPriAndSubInput(
			FirstReadIndicatorLookup firstReadIndicatorLookup) {
		EvaluatePriorAndSubsequentEstimatesData evalPriAndSubInput = EvaluatePriorAndSubsequentEstimatesData.Factory
				.newInstance();
		evalPriAndSubInput.setMeasuringComponent(mc);
		evalPriAndSubInput
				.setMeasurementConditionForMissing(getConditionValueForMissing());

		evalPriAndSubInput
				.setConditionBottomRangeValueForMissing(getConditionBottomRangeValueForMissing());

		evalPriAndSubInput
				.setConditionTopRangeValueForMissing(getConditionTopRangeValueForMissing());

		evalPriAndSubInput
				.setConditionBottomRangeValueForEstimated(getConditionBottomRangeValueForEstimated());

		evalPriAndSubInput
				.setConditionTopRangeValueForEstimated(getConditionTopRangeValueForEstimated());

		// The start date is passed to the evaluator, but the from date set on the record here is
		// overwritten by the reset below.
		if (startReadData.getStartReadingDateTime() != null) {
			evalPriAndSubInput.setStartReadingDateTime(startReadData
					.getStartReadingDateTime());
			boInstance.set("fromDateTime", startReadData
					.getStartReadingDateTime());
		}
		else {
			boInstance.set("fromDateTime", fromDateTimeSaved);
		}

		if (startReadData.getStartReading() != null) {
			evalPriAndSubInput.setStartReading(startReadData.getStartReading());
		}

		if (startReadData.getStartReadingCondition() != null) {
			evalPriAndSubInput.setStartReadingCondition(startReadData
					.getStartReadingCondition());
		}

		// The subsequent read check is always performed for this input.
		evalPriAndSubInput.setBypassCheckForSubsequentRead(Bool.FALSE);

		if (notNull(firstReadIndicatorLookup) && firstReadIndicatorLookup.isYes()) {
			evalPriAndSubInput.setScalarFirstRead(true);

		}
		else {
			evalPriAndSubInput.setScalarFirstRead(false);
		}
		
		// Resets unconditionally and marks hasBeenReset, so invoke skips its own reset later.
		resetIMDBOInstance();
		
		// Restores the to date and refreshes the preVEE dates after the reset, so the record
		// handed over matches them.
		if(boInstance.getDateTime("originalToDateTime")!=null)
			boInstance.set("toDateTime", boInstance.getDateTime("originalToDateTime"));
		else
			boInstance.set("toDateTime", toDateTimeSaved);
		
		preVEEGrp.set("stDt", boInstance.getDateTime("fromDateTime"));
		preVEEGrp.set("enDt", boInstance.getDateTime("toDateTime"));
		
		evalPriAndSubInput.setInitialMeasurementBOData(boInstance);

		return evalPriAndSubInput;
	}

	/**
	 * Restores the original dates (or the saved ones when none), removes the start read elements
	 * and isScalarFirstRead, optionally flags transitionOutOfPreVEE, and drops the postVEE group.
	 * It then trims the measurement list to the restored period and renumbers it.
	 */
	private void resetIMDBOInstance() {
	
		this.hasBeenReset= true; // flag used to ensure the reset happens only once
	if(boInstance.getDateTime("originalFromDateTime")!=null)
		boInstance.set("fromDateTime", boInstance.getDateTime("originalFromDateTime"));
	else
		boInstance.set("fromDateTime",fromDateTimeSaved);
	
	if(boInstance.getDateTime("originalToDateTime")!=null)
		boInstance.set("toDateTime", boInstance.getDateTime("originalToDateTime"));
	else
		boInstance.set("toDateTime", toDateTimeSaved);
	
	
	
		// Detaching these elements makes the record carry no start read until one is determined
		// again.
		if(boInstance.getElement().element("startReadingDateTime")!=null){
			boInstance.getElement().element("startReadingDateTime").detach();			
		}
		if(boInstance.getElement().element("startReading")!=null){
			boInstance.getElement().element("startReading").detach();	
		}
		if(boInstance.getElement().element("startReadingCondition")!=null){
				boInstance.getElement().element("startReadingCondition").detach();	
		}
		
		COTSInstanceNode processDataGrp = boInstance.getGroup("processData");
		if(processDataGrp.getElement().element("isScalarFirstRead")!=null){
			processDataGrp.getElement().element("isScalarFirstRead").detach();
		}
		
		// Marks in processData that the record should move out of preVEE when the inherited flag
		// is true.
		if(setProcessDataFlag.isTrue())
			processDataGrp.set("transitionOutOfPreVEE", Bool.TRUE);
		
	// The postVEE group is assumed to be present.
	boInstance.getGroup("postVEE").getElement().detach();
	
	DateTime resetFromDateTime = boInstance.getDateTime("fromDateTime");
	DateTime resetToDateTime = boInstance.getDateTime("toDateTime");
	
	preVEEGrp.set("stDt", resetFromDateTime);
	preVEEGrp.set("enDt", resetToDateTime);
	
	// drop measurements outside the reset period and renumber the rest
	if((msrmtList!=null) && (msrmtList.getSize()>0)){
		DateTime mlDate = new DateTime(fromDateTimeSaved.getYear(),
				fromDateTimeSaved.getMonth(), fromDateTimeSaved.getDay(),
				fromDateTimeSaved.getHours(), fromDateTimeSaved.getMinutes(),
				fromDateTimeSaved.getSeconds());

		// Survivors are renumbered from 1 in list order.
		long seq = 0;
		for(Iterator iterator = msrmtList.iterator(); iterator.hasNext();){
			
			boolean nodeDeleted = false;
			COTSInstanceListNode node = (COTSInstanceListNode)iterator.next();
			DateTime dt = node.getDateTime("dt");
			
			if (dt == null){
				long seqVal = node.getNumber("s").longValue();
				// The int cast assumes spi times the sequence number fits in an int.
				int totSeconds = (int)(spi * seqVal);
				dt = mlDate.addSeconds(totSeconds);
			}
			
			if(dt.isSameOrBefore(resetFromDateTime)){
				node.getElement().detach();
				nodeDeleted = true;
			}else if(dt.isAfter(resetToDateTime)){
				node.getElement().detach();
				nodeDeleted= true;
			}
			
			if(!nodeDeleted){
				seq++;
				node.set("s",BigDecimal.valueOf(seq));
				
				COTSInstanceNode procData = boInstance.getGroup("processData");
				// isReadingSupplied is decided once from the first surviving node when processData
				// lacks it, stored there, and reused for later nodes. If only r is present the
				// result is TRUE, and if only q is present it is FALSE. If both are present, a
				// higher rc than fc gives TRUE, a lower rc gives FALSE, and equal conditions give
				// FALSE only when r is zero and q is not. No conditions, or no values at all, give
				// TRUE.
				Bool isReadingSupplied = procData.getBoolean("isReadingSupplied");
				if (isReadingSupplied == null) {
					if ((node.getNumber("q") == null) && (node.getNumber("r") != null))
						isReadingSupplied = Bool.TRUE;
					if ((node.getNumber("q") != null) && (node.getNumber("r") == null))
						isReadingSupplied = Bool.FALSE;
					if ((node.getNumber("q") != null) && (node.getNumber("r") != null)) {
						ExtendedLookupValue_Id fc = node.getExtendedLookupId("fc");
						ExtendedLookupValue_Id rc = node.getExtendedLookupId("rc");
						if ((rc != null) && (fc == null))
							isReadingSupplied = Bool.TRUE;
						if ((rc == null) && (fc != null))
							isReadingSupplied = Bool.FALSE;
						if ((rc != null) && (fc != null)) {
							if (rc.getValue().compareTo(fc.getValue()) > 0)
								isReadingSupplied = Bool.TRUE;
							if (rc.getValue().compareTo(fc.getValue()) < 0)
								isReadingSupplied = Bool.FALSE;
							if (rc.getValue().compareTo(fc.getValue()) == 0) {
								if ((node.getNumber("r").equals(BigDecimal.ZERO))
										&& node.getNumber("q").equals(BigDecimal.ZERO))
									isReadingSupplied = Bool.TRUE;
								if ((node.getNumber("r").equals(BigDecimal.ZERO))
										&& !node.getNumber("q").equals(BigDecimal.ZERO))
									isReadingSupplied = Bool.FALSE;
								if ((!node.getNumber("r").equals(BigDecimal.ZERO))
										&& node.getNumber("q").equals(BigDecimal.ZERO))
									isReadingSupplied = Bool.TRUE;
								if ((!node.getNumber("r").equals(BigDecimal.ZERO))
										&& !node.getNumber("q").equals(BigDecimal.ZERO))
									isReadingSupplied = Bool.TRUE;
							}
						}
						if ((rc == null) && (fc == null))
							isReadingSupplied = Bool.TRUE;
					}
					if ((node.getNumber("q") == null) && (node.getNumber("r") == null)) {
						isReadingSupplied = Bool.TRUE;
					}
					procData.set("isReadingSupplied", isReadingSupplied);
				}
	
				// Each node keeps one representation: TRUE removes q and fc, FALSE removes r and
				// rc.
				if (isReadingSupplied.isTrue()) {
						if(node.getElement().element("q")!=null)
							node.getElement().element("q").detach();
						if(node.getElement().element("fc")!=null)
							node.getElement().element("fc").detach();
					}
	
				if (isReadingSupplied.isFalse()){
						if(node.getElement().element("r")!=null)
							node.getElement().element("r").detach();
						if(node.getElement().element("rc")!=null)
							node.getElement().element("rc").detach();
				}
			}
				
			}	
		}
		
	}
	
	
	/**
	 * Adds a log entry to the initial measurement record through MaintenanceObjectLogHelper; the
	 * record is loaded by the initialMeasurementDataId from the input key, and the message gets no
	 * extra parameters.
	 */
	private void createLogEntry(ServerMessage message,
			LogEntryTypeLookup logEntryTypeLookup) {

		MaintenanceObject mo = this.inputBusinessObject.getMaintenanceObject();
		BusinessObject_Id boId = this.inputBusinessObject.getId();

		InitialMeasurementData imd = (InitialMeasurementData) new InitialMeasurementData_Id(
				this.inputBusinessObjectKey
						.getString("initialMeasurementDataId"))
				.getEntity();

		MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog>(
				mo, imd, boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}
}
