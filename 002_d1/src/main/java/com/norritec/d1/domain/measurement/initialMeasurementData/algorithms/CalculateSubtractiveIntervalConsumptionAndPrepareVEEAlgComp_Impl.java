/*
 * Runs when an initial measurement data record enters a status. It reads the record's pre-VEE
 * measurement list from XML, settles a start reading, and has the subtractive interval consumption
 * routine turn readings into per-interval quantities, then writes pre-VEE, post-VEE and process
 * data back through the initial measurement data service. When estimate re-evaluation or a prior
 * or subsequent read validation exception moves the start or end, missing-condition intervals pad
 * the list. If the range changed and expansion is not set to "Y", a new record receives the
 * widened data and the original takes the rejection transition. setBusinessObject and
 * setBusinessObjectKey must be called before invoke, whose results the status getters return.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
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
 * Enter-status algorithm whose outcome is read back through getNextStatusCondition and
 * getStatusChangeReasonId, so the fields that invoke fills must stay on this instance until the
 * framework calls those getters.
 */
public class CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl
		extends
			CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Gen
		implements
			BusinessObjectEnterStatusAlgorithmSpot {

	private final static Logger logger = LoggerFactory
			.getLogger(CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl.class);

	/**
	 * Group element inside the pre-VEE data area that holds the msrs list and the optional nd dial
	 * count; the post-VEE group below is created when the post-VEE data area lacks it.
	 */
	private final static String PRE_VEE_GROUP = "preVEE";

	/**
	 * Element names of the measurement list: msrs holds mL entries, each with s (sequence), dt
	 * (interval date time), r (reading), rc (reading condition), q (quantity) and fc (final
	 * condition). getMLNodeAt finds an entry by computing s as whole intervals since the record
	 * start, so s must stay contiguous from 1.
	 */
	private final static String POST_VEE_RAW_MSRMT_GROUP = "postVEE";
	private final static String START_DATE_TIME = "stDt";
	private final static String END_DATE_TIME = "enDt";
	private final static String MSRS_NODE = "msrs";
	private final static String M_L_NODE = "mL";
	private final static String Q_NODE = "q";
	private final static String R_NODE = "r";
	private final static String FC_NODE = "fc";
	private final static String RC_NODE = "rc";
	private final static String DT_NODE = "dt";
	private final static String S_NODE = "s";
	/**
	 * Fallback condition written into blank fc and rc nodes, and into blank bypass-validation
	 * conditions, when getDefaultConditionValue returns null or an empty string.
	 */
	private final static String MEASUREMENT_CONDITION_REGULAR = "501000";
	private final static String ND_NODE = "nd";
	private final static String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	/**
	 * Process data flag; a YES value makes invoke only reset it to NO and save, skipping the
	 * calculation for that pass.
	 */
	private final static String DISABLE_SUBTR_CONSUMP_CALC_FLG = "disableSubtractiveConsumptionCalculation";
	private final static String ENTERED_ERROR_STATE = "enteredErrorState";
	private final static String PROCESS_DATA_GROUP = "processData";
	private final static String IS_SCALAR_FIRST_READ = "isScalarFirstRead";
	private final static String START_READ_DATE_TIME = "startReadingDateTime";
	private final static String START_READING = "startReading";
	private final static String START_READING_CONDITION = "startReadingCondition";
	private final static String ORIGINAL_FROM_DTTM = "originalFromDateTime";
	private final static String ORIGINAL_TO_DTTM = "originalToDateTime";
	private final static String BO_CODE = "bo";
	private final static String BO_STATUS_NODE = "boStatus";
	private final static String INIT_MSRMT_DATA_ID = "initialMeasurementDataId";
	private final static String VERSION_NODE = "version";
	/**
	 * Maintenance object passed to autotransition for a newly spawned record.
	 */
	private final static String IMD_MO_NAME = "D1-IMD";
	private final static String DATA_SOURCE = "dataSource";
	private final static String IS_READING_SUPPLIED = "isReadingSupplied";
	/**
	 * Data areas are stored as XML fragments that may have several top-level elements, so each is
	 * wrapped in ROOT and ROOT_END before parsing, and the lengths of both tags are cut off again
	 * when the IMD data area is serialized back.
	 */
	private final static String ROOT_END = "</root>";

	private final static String ROOT = "<root>";
	private final static String CURRENT_ERROR_MESSAGE = "currentErrorMessage";
	private final static String D1_INITIAL_MEASUREMENT_DATA_SERVICE = "D1-INITMSRMTDATA";

	/**
	 * Set by setBusinessObject; invoke only checks it for null before reading the instance.
	 */
	private BusinessObject inputBusinessObject = null;
	/**
	 * Set by setBusinessObjectKey; supplies the record id (initialMeasurementDataId) and the
	 * business object whose options are read.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Assigned only on the spawn path, from the configured original discard reason when that value
	 * is not blank.
	 */
	private BusinessObjectStatusReason_Id statusChangeReasonId;
	/**
	 * Starts null; becomes EXCEPTION after a calculation or validation error and REJECTION when a
	 * new record is spawned.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Loaded at the start of invoke; createLogEntry, retrieveInstallationConstant and the message
	 * date formatting read it, so none of them may run before it is set.
	 */
	private InitialMeasurementData imd = null;
	/**
	 * Cached by retrieveInstallationConstant; once non-null it is reused for every later call on
	 * this instance.
	 */
	private BigDecimal installConstant = null;
	/**
	 * Resolved lazily on the first message date formatting and kept for later messages.
	 */
	private DeviceConfiguration deviceConfig = null;
	private TimeZone mcTimeZone = null;
	/**
	 * Set to true by getSubtractiveIntervalListFromIMD when any mL carries a non-blank r (or q for
	 * the next flag); together they decide the isReadingSupplied process data value.
	 */
	private boolean isReadingSupplied = false;
	private boolean isQuantitySupplied = false;

	@Override
	public void invoke() {
		// Null when either the business object or its key was not supplied; the algorithm then
		// does nothing and no status condition is set.
		BusinessObjectInstance inputBusinessObjectInstance = populateInputBusinessObjectInstance();

		if (isNull(inputBusinessObjectInstance)) {
			return;
		}

		// Loads the record whose id is in the key's initialMeasurementDataId element; the shared
		// helpers depend on this field.
		imd = (InitialMeasurementData) new InitialMeasurementData_Id(
				inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID))
						.getEntity();

		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,
				inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID));
		// The service page read here is the body every later save sends through
		// changeItemWithoutReadInSession, with only data areas and date fields replaced.
		PageBody result = ServiceDispatcher.readItemInSession(
				"D1-INITMSRMTDATA", pageHeader,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);

		Element preVEEGroup = null;
		try {
			// On a parse error preVEEGroup stays null and only a warning is logged.
			Document preVEEBoDataAreaDocument = Dom4JHelper
					.parseText(ROOT + imd.getPreVeeBOData() + ROOT_END);

			preVEEGroup = preVEEBoDataAreaDocument.getRootElement()
					.element(PRE_VEE_GROUP);

		} catch (DocumentException e1) {
			logger.warn("Error reading IMD Data Area Document");
		}

		Element imdBODAElem = null;
		Element processDataGroup = null;
		Element startReadingDateTimeElem = null;
		Element startReadingElem = null;
		Element startReadingConditionElem = null;
		try {

			// The parsed root is kept because every flag and message written into processDataGroup
			// during invoke reaches the database only when imdBODAElem is serialized for a save.
			Document imdBODataAreaDocument = Dom4JHelper
					.parseText(ROOT + imd.getImdDataArea() + ROOT_END);
			imdBODAElem = imdBODataAreaDocument.getRootElement();
			processDataGroup = imdBODAElem.element(PROCESS_DATA_GROUP);
			// Added when absent so flags, error messages and the scalar first read value have
			// somewhere to go.
			if (isNull(processDataGroup)) {
				processDataGroup = imdBODataAreaDocument.getRootElement()
						.addElement(PROCESS_DATA_GROUP);
			}
			startReadingDateTimeElem = imdBODAElem
					.element(START_READ_DATE_TIME);
			startReadingElem = imdBODAElem.element(START_READING);
			startReadingConditionElem = imdBODAElem
					.element(START_READING_CONDITION);

		} catch (DocumentException e) {
			logger.warn("Error reading IMD Data Area Document");
		}

		// If the IMD data area could not be parsed there is no place to record state, so nothing
		// further is done.
		if (isNull(processDataGroup)) {
			return;
		}
		DisableSubtractiveConsumptionCalcLookup disableSubtractiveConsumptionCalcLookup = retrieveDisableSubtractiveConsumptionCalculationFlag(
				processDataGroup);

		// One-shot skip: a YES flag is reset to NO and saved, and no consumption is calculated
		// this time. The spawn path below writes YES into the new record's flag, so if this
		// algorithm runs for that record its pass clears the flag instead of recalculating.
		if (notNull(disableSubtractiveConsumptionCalcLookup)
				&& disableSubtractiveConsumptionCalcLookup.isYes()) {
			setElementValue(processDataGroup,
					DISABLE_SUBTR_CONSUMP_CALC_FLG,
					DisableSubtractiveConsumptionCalcLookup.constants.NO
							.trimmedValue());
			// The substring strips the wrapper tags added before parsing, turning
			// "<root><a/></root>" into "<a/>", so the stored fragment keeps its original shape.
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
					imdBODAElem.asXML().substring(ROOT.length(),
							imdBODAElem.asXML().length() - ROOT_END.length()));

			ServiceDispatcher.changeItemWithoutReadInSession(D1_INITIAL_MEASUREMENT_DATA_SERVICE, result,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			return;
		}

		MeasuringComponent measuringComponent = (MeasuringComponent) imd
				.getMeasuringComponentId().getEntity();

		// Start reading values kept by an earlier pass; each is taken only when its element exists
		// and has non-blank text, the date being parsed from ISO format.
		DateTime startReadingDateTime = null;
		if (notNull(startReadingDateTimeElem)) {
			String startReadingDateTimeStr = startReadingDateTimeElem.getText();
			if (notBlank(startReadingDateTimeStr)) {
				startReadingDateTime = DateTime
						.fromIso(startReadingDateTimeStr);
			}
		}
		BigDecimal startReading = null;
		if (notNull(startReadingElem)) {
			String startReadingStr = startReadingElem.getText().trim();
			if (notBlank(startReadingStr)) {
				startReading = new BigDecimal(startReadingStr);
			}
		}
		String startReadingCondition = null;
		if (notNull(startReadingConditionElem)) {
			String startReadingConditionStr = startReadingConditionElem.getText()
					.trim();
			if (notBlank(startReadingConditionStr)) {
				startReadingCondition = startReadingConditionStr;
			}
		}

		// Derives a start reading from stored measurements before the record start; its
		// scalar-first-read answer sets the indicator regardless of stored values.
		DetermineStartRead determineStaratRead = DetermineStartRead.Factory
				.newInstance();
		DetermineStartReadData determineStartReadData = determineStaratRead.determineStartRead(imd.getFromDateTime(),
				measuringComponent);
		if (logger.isDebugEnabled()) {
			logger.info(determineStartReadData);
		}

		FirstReadIndicatorLookup firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.NO;
		if (notNull(determineStartReadData.isScalarFirstRead())
				&& determineStartReadData.isScalarFirstRead()
						.isYes()) {
			firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.YES;
		}
		// The stored trio is used only when all three values are present; if any one is missing
		// all three come from DetermineStartRead, so values from the two sources are never mixed.
		if (isNull(startReadingDateTime) || isNull(startReading)
				|| isNull(startReadingCondition)) {
			startReadingDateTime = determineStartReadData
					.getStartReadingDateTime();
			startReading = determineStartReadData.getStartReading();
			startReadingCondition = determineStartReadData
					.getStartReadingCondition();
		}
		// Working copies of the range; the record's own dates stay as loaded so later steps can
		// compare against them to detect a moved start or end.
		DateTime imdFromDttmNew = imd.getFromDateTime();
		DateTime imdToDttmNew = imd.getToDateTime();
		// Re-evaluation may set this to TRUE, which skips the subsequent-read validation further
		// down.
		Bool bypassCheckForSubsequentRead = Bool.FALSE;
		MeasuringComponentType mcType = measuringComponent
				.getMeasuringComponentType();
		DisableReEstimateLookup disableReEstimateLookup = imd
				.retrieveDisableReEstimate();
		// Re-evaluation runs unless the record's disable re-estimate value is YES, and then only
		// when the component type turns on prior or subsequent estimate re-evaluation.
		if (isNull(disableReEstimateLookup)
				|| !disableReEstimateLookup.isYes()) {
			PriorEstimateReevaluationLookup priorEstimateReevaluationLookup = mcType
					.retrievePriorEstimateReevaluation();
			SubsequentEstimateReevaluationLookup subsequentEstimateReevaluationLookup = mcType
					.retrieveSubsequentEstimateReevaluation();
			if ((notNull(priorEstimateReevaluationLookup)
					&& priorEstimateReevaluationLookup.isYes())
					|| (notNull(subsequentEstimateReevaluationLookup)
							&& subsequentEstimateReevaluationLookup.isYes())) {
				EvaluatePriorAndSubsequentEstimates evalPriAndSub = EvaluatePriorAndSubsequentEstimates.Factory
						.newInstance();
				EvaluatePriorAndSubsequentEstimatesData evalPriAndSubInput = getEvalPriAndSubInput(
						measuringComponent, imd, inputBusinessObjectInstance,
						firstReadIndicatorLookup, startReadingDateTime,
						startReading, startReadingCondition);

				EvaluatePriorAndSubsequentEstimatesData evalPriAndSubOutput = evalPriAndSub
						.evaluatePriorAndSubsequentEstimates(
								evalPriAndSubInput);
				// The routine's answers replace the first-read indicator, the start reading trio
				// and the bypass flag.
				firstReadIndicatorLookup = evalPriAndSubOutput
						.isScalarFirstRead()
								? FirstReadIndicatorLookup.constants.YES
								: FirstReadIndicatorLookup.constants.NO;
				startReadingDateTime = evalPriAndSubOutput
						.getStartReadingDateTime();
				startReading = evalPriAndSubOutput.getStartReading();
				startReadingCondition = evalPriAndSubOutput
						.getStartReadingCondition();
				bypassCheckForSubsequentRead = evalPriAndSubOutput
						.isBypassCheckForSubsequentRead();

				// When the routine moves the start, the gap between the old and new start gets
				// missing-condition entries without quantity (passQuantity FALSE), and the working
				// start follows the new value.
				if (notNull(evalPriAndSubOutput.getTempNewImdFromDateTime())
						&& (evalPriAndSubOutput.getTempNewImdFromDateTime()
								.compareTo(imd.getFromDateTime()) != 0)) {
					insertMissingMeasurementAtStart(preVEEGroup,
							imd.getFromDateTime(),
							evalPriAndSubOutput.getTempNewImdFromDateTime(),
							mcType.getSecondsPerInterval(),
							getConditionValueForMissing(), Bool.FALSE,
							measuringComponent);
					imdFromDttmNew = evalPriAndSubOutput
							.getTempNewImdFromDateTime();

				}
				// When the routine moves the end, entries are appended with
				// addOneMoreMissingInterval TRUE so the new end interval itself is included, and
				// the working end follows.
				if (notNull(evalPriAndSubOutput.getTempNewImdToDateTime())
						&& (evalPriAndSubOutput.getTempNewImdToDateTime()
								.compareTo(imd.getToDateTime()) != 0)) {
					insertMissingMeasurementAtEnd(preVEEGroup,
							imd.getToDateTime(),
							evalPriAndSubOutput.getTempNewImdToDateTime(),
							mcType.getSecondsPerInterval(),
							getConditionValueForMissing(), Bool.TRUE,
							measuringComponent);
					imdToDttmNew = evalPriAndSubOutput
							.getTempNewImdToDateTime();
				}
			}
		}
		// The first-time flag is set before the main calculation and cleared only after it
		// succeeds.
		CalculateSubtractiveIntervalConsumptionInputData CalculateSubtrInputData = getCalculateSubtractiveInputData(
				measuringComponent, firstReadIndicatorLookup,
				startReadingDateTime, startReading, startReadingCondition,
				preVEEGroup);
		CalculateSubtrInputData.setInvokingCalculateConsumptionFirstTime(true);
		// The routine reads and rewrites the interval list held by inputOutput; its updated
		// entries are copied back into the XML after the call.
		CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory
				.newInstance();
		// Build Subtractive Interval List from IMD data
		List<SubtractiveIntervalListData> subtractiveIntervalList = getSubtractiveIntervalListFromIMD(
				preVEEGroup, measuringComponent, imdFromDttmNew);

		// Building the interval list just above sets isReadingSupplied and isQuantitySupplied; the
		// process data value is written only when empty: readings alone give "true", quantities
		// alone give "false", both or neither give "true".
		Element isReadingSuppliedElement = processDataGroup
				.element(IS_READING_SUPPLIED);
		if (isReadingSuppliedElement == null
				|| isBlankOrNull(isReadingSuppliedElement.getText())) {

			if (isReadingSupplied && !isQuantitySupplied) {
				setElementValue(processDataGroup, IS_READING_SUPPLIED, "true");
			}

			if (!isReadingSupplied && isQuantitySupplied) {
				setElementValue(processDataGroup, IS_READING_SUPPLIED, "false");
			}

			if ((isReadingSupplied && isQuantitySupplied)
					|| (!isReadingSupplied && !isQuantitySupplied)) {
				setElementValue(processDataGroup, IS_READING_SUPPLIED, "true");
			}
		}

		inputOutput.setSubtractiveIntervalList(subtractiveIntervalList);

		CalculateSubtractiveIntervalConsumptionOutputData output = null;

		// On ApplicationError the message text is stored as currentErrorMessage, logged on the
		// record, enteredErrorState is set to Y and only the IMD data area is saved, with the
		// transition condition EXCEPTION.
		try {
			CalculateSubtractiveIntervalConsumption calculation = CalculateSubtractiveIntervalConsumption.Factory
					.newInstance();
			output = calculation
					.calculateConsumption(CalculateSubtrInputData, inputOutput);
			CalculateSubtrInputData.setInvokingCalculateConsumptionFirstTime(
					false);

		} catch (ApplicationError exception) {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			ServerMessage message = exception.getServerMessage();
			String currentErrorMessage = message.getMessageText();
			setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE,
					currentErrorMessage);
			createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
			setElementValue(processDataGroup, ENTERED_ERROR_STATE,
					"Y");
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
					imdBODAElem.asXML().substring(ROOT.length(),
							imdBODAElem.asXML().length() - ROOT_END.length()));
			ServiceDispatcher.changeItemWithoutReadInSession(D1_INITIAL_MEASUREMENT_DATA_SERVICE, result,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			return;
		}
		// Results are matched to mL elements by position, so the element order must equal the
		// order in which the interval list was built.
		Element preVEEMsrmtGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> preVEEMsrmtList = preVEEMsrmtGroup.elements();
		populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(
				inputOutput.getSubtractiveIntervalList(), preVEEMsrmtList);

		DateTime expandIMDPriorDTTM = null;
		// A non-empty exception list triggers the backward search for a usable prior interval; a
		// null result means the search recorded an error or found no usable entry, and only the
		// IMD data area is saved.
		if ((notNull(output))
				&& (notNull(
						output.getCalculateSubtractiveIntervalConsumptionExceptionList()))
				&& (!output.getCalculateSubtractiveIntervalConsumptionExceptionList()
						.isEmpty())) {
			// for Prior Read Validation Exceptions

			if (logger.isDebugEnabled()) {
				logger.info(
						"Exception Found while calculating substractive measurements; will be re-processed: "
								+ output.getCalculateSubtractiveIntervalConsumptionExceptionList()
								+ "");
			}
			expandIMDPriorDTTM = handlePriorReadValidationException(
					output.getCalculateSubtractiveIntervalConsumptionExceptionList(),
					mcType.getSecondsPerInterval(), imdFromDttmNew,
					startReadingDateTime, startReading, startReadingCondition,
					measuringComponent, preVEEGroup, processDataGroup);
			if (isNull(expandIMDPriorDTTM)) {
				result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
						imdBODAElem.asXML().substring(ROOT.length(),
								imdBODAElem.asXML().length() - ROOT_END.length()));
				ServiceDispatcher.changeItemWithoutReadInSession(D1_INITIAL_MEASUREMENT_DATA_SERVICE, result,
						SessionHolder.getSession().getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);
				return;
			}

			// Calculate the parameters for start read if found any
			if (notNull(expandIMDPriorDTTM) && notNull(startReadingDateTime)
					&& (expandIMDPriorDTTM.isSameOrBefore(startReadingDateTime))) {
				// Reset Scalar first read indicator no
				firstReadIndicatorLookup = FirstReadIndicatorLookup.constants.NO;
				// When the new start found by the search lies at or before the start reading time,
				// the start reading is rebuilt from the stored measurement there and the
				// scalar-first-read indicator becomes NO. Example with 15-minute intervals and a
				// new start at 10:00: if the stored condition is in the missing range the start
				// reading is the first mL reading dated 09:45, otherwise the stored reading dated
				// 10:00.
				QueryResultRow row = findMeasurement(measuringComponent, expandIMDPriorDTTM);

				String measurementCondition = null;
				BigDecimal readingValue = null;
				String readingCondition = null;
				if (isNull(row)) {
					logger.info("Measurement not found.");
				} else {
					measurementCondition = row.getString("msrmt.measurementCondition");
					readingValue = row.getBigDecimal("msrmt.readingValue");
					readingCondition = row.getString("msrmt.readingCondition");
				}

				// With no row both conditions are null, determineConditionToUse returns null, and
				// the stored-reading branch runs with a null reading.
				if ((determineConditionToUse(readingCondition,
						measurementCondition) != null)
						&& isCurrentFinalConditionWithInMissingRange(
								determineConditionToUse(readingCondition,
										measurementCondition))) {

					BigDecimal firstReading = null;

					Iterator<Element> iter = preVEEMsrmtList.iterator();

					if (iter.hasNext()) {
						Element mlListChildNode = iter.next();
						Element readElem = mlListChildNode.element(R_NODE);
						if (notNull(readElem)
								&& !isBlankOrNull(readElem.getText())) {
							firstReading = new BigDecimal(readElem.getText());
						}
					}
					startReading = firstReading;
					startReadingDateTime = expandIMDPriorDTTM
							.subtract(mcType.getSecondsPerInterval());
				} else {
					startReading = readingValue;
					startReadingDateTime = expandIMDPriorDTTM;
				}
				// In both branches the condition comes from the stored reading condition, which is
				// null when no row was found.
				startReadingCondition = readingCondition;
			}
		}

		// For Subsequent Read Validation Exceptions
		DateTime expandIMDSubsequentDTTM = null;

		// lastMlOfIMD and expandIMDSubsequentDTTM are assigned together in both branches below, so
		// the later end expansion can read the container whenever the date is set.
		MlOfIMDContainer lastMlOfIMD = null;
		// The subsequent check runs only when the component holds a measurement later than the
		// working end and re-evaluation did not ask to bypass it.
		if (notNull(measuringComponent.getMostRecentMeasurementDateTime())
				&& measuringComponent.getMostRecentMeasurementDateTime()
						.isAfter(imdToDttmNew)
				&& (bypassCheckForSubsequentRead.isFalse())) {
			// Walks back from the working end to the latest entry whose rc is outside the missing
			// range; null when the walk reaches the start or meets an entry without rc.
			DateTime lastNonMissingInterval = retrieveLastNonMissingInterval(
					imdFromDttmNew, imdToDttmNew,
					mcType.getSecondsPerInterval(),
					preVEEGroup.element(MSRS_NODE));
			if (notNull(lastNonMissingInterval)) {
				CheckForSubsequentReadValidationExceptionsOutputData outputData = handleSubsequentReadValidationException(
						lastNonMissingInterval,
						mcType.getSecondsPerInterval(), imdFromDttmNew,
						imdToDttmNew, startReadingDateTime, measuringComponent,
						preVEEGroup, CalculateSubtrInputData);
				// Message data from the check means the subsequent read failed validation; it is
				// handled like a calculation failure, with the message parameters built by
				// getServerMessage.
				if (notNull(outputData.getMessageData())) {

					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					ServerMessage message = getServerMessage(
							outputData.getMessageData());
					String currentErrorMessage = message.getMessageText();
					setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE,
							currentErrorMessage);

					createLogEntry(message,
							LogEntryTypeLookup.constants.EXCEPTION);
					setElementValue(processDataGroup, ENTERED_ERROR_STATE,
							"Y");
					result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
							imdBODAElem.asXML().substring(ROOT.length(),
									imdBODAElem.asXML().length()
											- ROOT_END.length()));
					ServiceDispatcher.changeItemWithoutReadInSession(D1_INITIAL_MEASUREMENT_DATA_SERVICE, result,
							SessionHolder.getSession().getRequestContext(),
							ServiceExecutionPolicy.INTERNAL_SECURITY);
					return;
				}
				expandIMDSubsequentDTTM = outputData.getTmpSubsequentReadingDTTM();
				lastMlOfIMD = new MlOfIMDContainer(
						outputData.getTmpSubsequentReadingDTTM(),
						outputData.getTmpSubsequentReading(),
						outputData.getTmpSubsequentReadingCondition(),
						outputData.getTmpSubsequentReadingQuantity(),
						outputData.getTmpSubsequentReadingFinalCondition());
			} else {
				// With no usable entry in the record, the end is extended to the earliest usable
				// stored measurement after the working end, up to the most recent measurement.
				Measurement subsequentUsableMsrmt = fetchSubsequentUsableMeasurement(
						measuringComponent, imdToDttmNew,
						measuringComponent.getMostRecentMeasurementDateTime());
				if (notNull(subsequentUsableMsrmt)) {
					expandIMDSubsequentDTTM = subsequentUsableMsrmt
							.fetchIdMeasurementDateTime();
					lastMlOfIMD = new MlOfIMDContainer(
							subsequentUsableMsrmt.fetchIdMeasurementDateTime(),
							subsequentUsableMsrmt.getReadingValue(),
							subsequentUsableMsrmt.getReadingCondition(),
							subsequentUsableMsrmt.getMeasurementValue(),
							subsequentUsableMsrmt.getMeasurementCondition());
				}
			}
		}

		// Entries from the new start up to the old start are prepended with zero quantities. The
		// working start then becomes one interval before the new start when the stored measurement
		// there is in the missing range, matching insertMissingMeasurementAtStart, which in that
		// case also writes an entry dated at the new start itself.
		if ((notNull(expandIMDPriorDTTM))
				&& (expandIMDPriorDTTM.isBefore(imdFromDttmNew))) {
			insertMissingMeasurementAtStart(preVEEGroup, imdFromDttmNew,
					expandIMDPriorDTTM, mcType.getSecondsPerInterval(),
					getConditionValueForMissing(), Bool.TRUE,
					measuringComponent);
			QueryResultRow row = findMeasurement(measuringComponent, expandIMDPriorDTTM);

			String measurementCondition = null;
			String readingCondition = null;
			if (isNull(row)) {
				logger.info("Measurement not found.");
			} else {
				measurementCondition = row.getString("msrmt.measurementCondition");
				readingCondition = row.getString("msrmt.readingCondition");
			}

			if (row != null && isCurrentFinalConditionWithInMissingRange(
					determineConditionToUse(readingCondition,
							measurementCondition))) {
				imdFromDttmNew = expandIMDPriorDTTM
						.subtract(mcType.getSecondsPerInterval());
			} else {
				imdFromDttmNew = expandIMDPriorDTTM;
			}

			
		}
		if ((notNull(expandIMDSubsequentDTTM))
				&& (expandIMDSubsequentDTTM.isAfter(imdToDttmNew))) {
			// Gap entries are added only when the subsequent time is more than one interval past
			// the end. Example with end 10:00 and 15-minute intervals: a subsequent time of 10:15
			// adds only that interval, while 11:00 adds 10:15 to 10:45 here and 11:00 through
			// insertOneIntervalInLast.
			if (expandIMDSubsequentDTTM.compareTo(imdToDttmNew
					.add(mcType.getSecondsPerInterval())) > 0) {
				insertMissingMeasurementAtEnd(preVEEGroup, imdToDttmNew,
						expandIMDSubsequentDTTM,
						mcType.getSecondsPerInterval(),
						getConditionValueForMissing(), Bool.FALSE,
						measuringComponent);
			}
			insertOneIntervalInLast(lastMlOfIMD, preVEEGroup,
					mcType.getSecondsPerInterval(),
					getConditionValueForMissing(), measuringComponent);
			QueryResultRow row = findMeasurement(measuringComponent, lastMlOfIMD.subsequentDTTM);
			
			String measurementCondition = null;
			String readingCondition = null;
			if (isNull(row)) {
				logger.info("Measurement not found.");
			} else {
				measurementCondition = row.getString("msrmt.measurementCondition");
				readingCondition = row.getString("msrmt.readingCondition");
			}

			if ((determineConditionToUse(readingCondition, measurementCondition) != null)
					&& isCurrentFinalConditionWithInMissingRange(
							determineConditionToUse(readingCondition,
									measurementCondition))) {
				imdToDttmNew = lastMlOfIMD.subsequentDTTM;
			} else {
				imdToDttmNew = expandIMDSubsequentDTTM;
			}
			
		}

		// A moved start or end leads to a new record unless expansion is configured as "Y", in
		// which case the current record is updated in place with the widened range.
		if (((notNull(imd.getFromDateTime())
				&& (imdFromDttmNew.compareTo(imd.getFromDateTime()) != 0))
				|| (imdToDttmNew.compareTo(imd.getToDateTime()) != 0))
				&& !"Y".equalsIgnoreCase(getExpandIMDStartAndEndDateTimes())) {
			if (notBlank(getOriginalIMDDiscardReason())) {
				this.statusChangeReasonId = new BusinessObjectStatusReason_Id(
						getOriginalIMDDiscardReason());
			}
			// REJECTION sends the original record down its rejection transition, carrying the
			// discard reason when one was set.
			nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							BusinessObjectStatusTransitionConditionLookup.class,
							BusinessObjectStatusTransitionConditionLookup.constants.REJECTION);

			String imdBoName = getBOName(inputBusinessObjectInstance);
			// The new instance takes the original's content minus id, version and status, so
			// adding it creates a separate record with its own identity.
			BusinessObjectInstance newBoInstance = BusinessObjectInstance
					.create(imdBoName);
			newBoInstance.set(BO_CODE, imdBoName);

			Element oldIMDElement = inputBusinessObjectInstance.getElement();
			Element newIMDElement = newBoInstance.getElement();
			newIMDElement.setContent(oldIMDElement.content());
			newIMDElement.remove(newIMDElement
					.selectSingleNode(INITIAL_MSRMT_DATA_ID));
			newIMDElement.remove(
					newIMDElement.selectSingleNode(VERSION_NODE));
			newIMDElement
					.remove(newIMDElement.selectSingleNode(BO_STATUS_NODE));

			// The configured override data source is used when present, otherwise the systematic
			// date adjustment data source.
			DataSrcLookup dataSrcLookup = getOverrideSpawnedIMDDataSource();
			if (notNull(dataSrcLookup)) {
				newBoInstance.set(DATA_SOURCE, dataSrcLookup);
			} else {
				newBoInstance.set(DATA_SOURCE,
						DataSrcLookup.constants.SYSTEMATIC_DATE_ADJUSTMENT);
			}
			long startTime = System.currentTimeMillis();
			newBoInstance = BusinessObjectDispatcher.add(newBoInstance);
			long endTime = System.currentTimeMillis();
			if (logger.isDebugEnabled()) {
				logger.info("Adding BO:" + newBoInstance.getSchemaName()
						+ ",in CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp (D1-CSBINCPVE), "
						+ "Reason: to instantiate new IMD BO instance after Discarding Original."
						+ " Time taken:" + (endTime - startTime) + " ms");
				logger.info("New BO Instance successfully Created ");
			}
			// The id is read from the added instance's initialMeasurementDataId element; the
			// entity is loaded so its data areas can be parsed and replaced.
			String newImdId = getImdId(newBoInstance);
			InitialMeasurementData newInitialMeasurementData = (InitialMeasurementData) new InitialMeasurementData_Id(
					newImdId).getEntity();

			Element preVEEGroupFromNewIMD = null;
			try {
				Document preVEEBoDataAreaDocument = Dom4JHelper
						.parseText(ROOT + newInitialMeasurementData.getPreVeeBOData()
								+ ROOT_END);

				preVEEGroupFromNewIMD = preVEEBoDataAreaDocument
						.getRootElement().element(PRE_VEE_GROUP);

			} catch (DocumentException e1) {
				logger.warn("Error reading New IMD Data Area Document");
			}

			Element imdBODAElemFromNewIMD = null;
			Element processDataGroupFromNewIMD = null;

			try {

				Document imdBODataAreaDocument = Dom4JHelper.parseText(
						ROOT + newInitialMeasurementData.getImdDataArea() + ROOT_END);
				imdBODAElemFromNewIMD = imdBODataAreaDocument.getRootElement();
				processDataGroupFromNewIMD = imdBODAElemFromNewIMD
						.element(PROCESS_DATA_GROUP);
				if (isNull(processDataGroupFromNewIMD)) {
					processDataGroupFromNewIMD = imdBODataAreaDocument
							.getRootElement()
							.addElement(PROCESS_DATA_GROUP);
				}
			} catch (DocumentException e) {
				logger.warn("Error reading New IMD Data Area Document");
			}

			// Marks the new record so a pass of this algorithm over it only clears the flag
			// instead of recalculating.
			setElementValue(processDataGroupFromNewIMD,
					DISABLE_SUBTR_CONSUMP_CALC_FLG,
					DisableSubtractiveConsumptionCalcLookup.constants.YES
							.toString());
			// The page header is reused with the new id, so the page read here belongs to the new
			// record and its save replaces only that record's fields.
			pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,
					newImdId);
			PageBody resultForNewIMD = ServiceDispatcher
					.readItemInSession("D1-INITMSRMTDATA", pageHeader,
							SessionHolder.getSession().getRequestContext(),
							ServiceExecutionPolicy.INTERNAL_SECURITY);
			Element preVEEMsrmtGroupFromNewIMD = preVEEGroupFromNewIMD
					.element(MSRS_NODE);
			// dt is removed from the original's entries, then the whole calculated msrs content
			// goes into the new record's msrs group.
			List<Element> mlList = preVEEMsrmtGroup.elements(M_L_NODE);
			Iterator<Element> iter = mlList.iterator();
			while (iter.hasNext()) {
				Element mlListChildNode = iter.next();
				Element msrmtDttmElement = mlListChildNode
						.element(DT_NODE);
				mlListChildNode.remove(msrmtDttmElement);
			}
			preVEEMsrmtGroupFromNewIMD.setContent(preVEEMsrmtGroup.content());

			Element postVEEGroupFromNewIMD = copyPreVEEtoPostVEE(
					preVEEGroupFromNewIMD, newInitialMeasurementData);

			updateIMDEntityFromCalculatedData(resultForNewIMD,
					preVEEGroupFromNewIMD, postVEEGroupFromNewIMD,
					imdBODAElemFromNewIMD, firstReadIndicatorLookup,
					startReadingDateTime, startReading, startReadingCondition,
					imdFromDttmNew, imdToDttmNew);
			ServiceDispatcher.changeItemWithoutReadInSession(D1_INITIAL_MEASUREMENT_DATA_SERVICE,
					resultForNewIMD,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			// The new record is re-read to learn its current status; if leaving that status
			// requires a batch control, autotransition moves the record on at once.
			newBoInstance = BusinessObjectDispatcher.read(newBoInstance);
			BusinessObjectInfo boInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(imdBoName);
			BusinessObject imdBO = (BusinessObject) new BusinessObject_Id(
					imdBoName).getEntity();
			MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(
					IMD_MO_NAME);
			String boStatus = getBOStatus(newBoInstance);
			BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(
					new BusinessObjectStatus_Id(imdBO, boStatus));
			BatchControl_Id batch = boInfo.getLifeCycleBusinessObjectInfo()
					.getBatchIdRequiredToLeaveState(boStatusCode);

			if (notNull(batch)) {
				BusinessObjectDispatcher.autotransition(newInitialMeasurementData,
						maintenanceObjectId, batch);
			}
			return;
		}

		// Drop the interval date/times before storing the measurement lists
		Element msrmtGroup = preVEEGroup.element(MSRS_NODE);
		// Dates are needed only while processing; getSubtractiveIntervalListFromIMD rebuilds a
		// missing dt by adding one interval to the previous date.
		List<Element> mlList = msrmtGroup.elements(M_L_NODE);
		Iterator<Element> iter = mlList.iterator();
		while (iter.hasNext()) {
			Element mlListChildNode = iter.next();
			Element msrmtDttmElement = mlListChildNode
					.element(DT_NODE);
			mlListChildNode.remove(msrmtDttmElement);
		}
		// Post-VEE is seeded from the calculated pre-VEE list before both are written with the
		// adjusted range.
		Element postVEEGroup = copyPreVEEtoPostVEE(preVEEGroup, imd);
		updateIMDEntityFromCalculatedData(result, preVEEGroup, postVEEGroup,
				imdBODAElem, firstReadIndicatorLookup, startReadingDateTime,
				startReading, startReadingCondition, imdFromDttmNew,
				imdToDttmNew);

		ServiceDispatcher.changeItemWithoutReadInSession(D1_INITIAL_MEASUREMENT_DATA_SERVICE, result,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
	}

	private TimeZone installationTimeZone = null;

	private Element copyPreVEEtoPostVEE(Element preVEEGroup,
			InitialMeasurementData imdEntity) {

		// Parses the record's post-VEE data area; the postVEE group is added when it is absent.
		Document postVEEBoDataAreaDocument = null;
		try {
			postVEEBoDataAreaDocument = Dom4JHelper.parseText(
					ROOT + imdEntity.getPostVeeBOData() + ROOT_END);

		} catch (DocumentException e) {
			logger.warn("Error reading IMD Data Area Document");
		}
		Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement()
				.element(POST_VEE_RAW_MSRMT_GROUP);
		if (isNull(postVEEGroup)) {
			postVEEGroup = postVEEBoDataAreaDocument.getRootElement()
					.addElement(POST_VEE_RAW_MSRMT_GROUP);
		}

		// The post-VEE group's children are replaced by the pre-VEE group's content, so the
		// returned group carries the calculated list.
		postVEEGroup.setContent(preVEEGroup.content());
		Element postVEEMsrmtGroup = postVEEGroup.element(MSRS_NODE);
		List<Element> postVEEMsrmtList = postVEEMsrmtGroup.elements();

		// Only blank fc and rc values receive the default condition; conditions already present
		// are kept.
		String defaultConditionValue = getDefaultConditionValue();

		if (isNull(defaultConditionValue) || defaultConditionValue.length() == 0) {
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}
		Element fcNode = null;
		Element rcNode = null;

		Iterator<Element> postVEEMsrmtListItr = postVEEMsrmtList.iterator();
		while (postVEEMsrmtListItr.hasNext()) {
			Element postVEEMsrmtListNode = (Element) postVEEMsrmtListItr
					.next();

			fcNode = postVEEMsrmtListNode.element(FC_NODE);
			if (isNull(fcNode)) {
				fcNode = postVEEMsrmtListNode.addElement(FC_NODE);
			}
			if (isBlankOrNull(fcNode.getText())) {
				fcNode.setText(defaultConditionValue);
			}

			rcNode = postVEEMsrmtListNode.element(RC_NODE);
			if (isNull(rcNode)) {
				rcNode = postVEEMsrmtListNode.addElement(RC_NODE);
			}
			if (isBlankOrNull(rcNode.getText())) {
				rcNode.setText(defaultConditionValue);
			}

		}
		return postVEEGroup;
	}

	private void updateIMDEntityFromCalculatedData(PageBody result,
			Element preVEEGroup, Element postVEEGroup, Element imdBODAElem,
			FirstReadIndicatorLookup firstReadIndicatorLookup,
			DateTime startReadingDateTime, BigDecimal startReading,
			String startReadingCondition, DateTime imdFromDttmNew,
			DateTime imdToDttmNew) {
		// Insert originalDate Time Element if new Start or To Date Time are
		// different
		if ((notNull(imd.getFromDateTime()))
				&& (imdFromDttmNew.compareTo(imd.getFromDateTime()) != 0)) {
			// The original dates are recorded only when the working range differs from them, so
			// the record keeps where it started.
			setElementValue(imdBODAElem, ORIGINAL_FROM_DTTM, imd.getFromDateTime());

		}
		if ((notNull(imd.getToDateTime()))
				&& (imdToDttmNew.compareTo(imd.getToDateTime()) != 0)) {
			setElementValue(imdBODAElem, ORIGINAL_TO_DTTM, imd.getToDateTime());

		}

		// The scalar first read value is written into process data as YES or NO from the
		// indicator.
		setElementValue(imdBODAElem.element(PROCESS_DATA_GROUP),
				IS_SCALAR_FIRST_READ,
				(firstReadIndicatorLookup.isYes()
						? ScalarFirstReadLookup.constants.YES.value()
						: ScalarFirstReadLookup.constants.NO.value()));
		// Start reading fields are written only when non-null, so values stored earlier survive
		// when nothing new was derived.
		if (notNull(startReadingDateTime)) {
			setElementValue(imdBODAElem, START_READ_DATE_TIME, startReadingDateTime);
		}
		if (notNull(startReading)) {
			setElementValue(imdBODAElem, START_READING, startReading);
		}
		if (notNull(startReadingCondition)) {
			setElementValue(imdBODAElem, START_READING_CONDITION, startReadingCondition);
		}
		// stDt and enDt on both groups and the from and to fields in the page change only when the
		// range moved.
		if ((notNull(imd.getFromDateTime()))
				&& (imdFromDttmNew.compareTo(imd.getFromDateTime()) != 0)) {
			setElementValue(preVEEGroup, START_DATE_TIME, imdFromDttmNew);

			setElementValue(postVEEGroup, START_DATE_TIME, imdFromDttmNew);
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM,
					imdFromDttmNew.toString());
		}
		if ((notNull(imdToDttmNew))
				&& (imdToDttmNew.compareTo(imd.getToDateTime()) != 0)) {

			setElementValue(preVEEGroup, END_DATE_TIME, imdToDttmNew);

			setElementValue(postVEEGroup, END_DATE_TIME, imdToDttmNew);
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM,
					imdToDttmNew.toString());
		}

		// The IMD data area goes back without its wrapper tags; the pre- and post-VEE data areas
		// are serialized including their group elements.
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
				imdBODAElem.asXML().substring(ROOT.length(),
						imdBODAElem.asXML().length() - ROOT_END.length()));

		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA,
				preVEEGroup.asXML());

		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA,
				postVEEGroup.asXML());
	}

	/**
	 * insertMissingMeasurementAtStart : This is to add Measurements before the
	 * IMD start Date, with the given measurement condition for missing.
	 */

	private void insertMissingMeasurementAtStart(Element preVEEGroup,
			DateTime imdFromDateTime, DateTime tempNewIMDFromDTTM, TimeInterval spi,
			String measurementConditionForMissing, Bool passQuantity,
			MeasuringComponent mc) {
		// The reading of the first existing entry is carried into new entries in the missing
		// branch, with 0 used when it has none.
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> mlList = msrsGroup.elements(M_L_NODE);
		BigDecimal firstReading = null;
		Iterator<Element> iter = mlList.iterator();

		if (iter.hasNext()) {
			Element mlListChildNode = iter.next();
			Element readElem = mlListChildNode.element(R_NODE);

			if (notNull(readElem) && !isBlankOrNull(readElem.getText())) {
				firstReading = new BigDecimal(readElem.getText());
			}
		}

		Element newMsrsListEmptyElem = null;
		try {
			// New entries are built in a scratch document so they can be placed ahead of the
			// existing ones.
			Document newMsrsListDoc = Dom4JHelper.parseText(ROOT
					+ "<msrs></msrs>" + ROOT_END);

			newMsrsListEmptyElem = newMsrsListDoc.getRootElement()
					.element(MSRS_NODE);

		} catch (DocumentException e1) {
			if (logger.isDebugEnabled()) {
				logger.info("Error reading PreVEE Document");
			}
		}
		int seq = 1;

		// The stored measurement at the new start decides which loop shapes the new entries.
		QueryResultRow row = findMeasurement(mc, tempNewIMDFromDTTM);

		String measurementCondition = null;
		String readingCondition = null;
		if (isNull(row)) {
			logger.info("Measurement not found.");
		} else {
			measurementCondition = row.getString("msrmt.measurementCondition");
			readingCondition = row.getString("msrmt.readingCondition");
		}
   
		String msrmtCond = determineConditionToUse(readingCondition,
				measurementCondition);

		if ((row != null) && isCurrentFinalConditionWithInMissingRange(
				msrmtCond)) {

			// Example with 15-minute intervals, new start 09:00 and old start 10:00: this branch
			// writes 09:00, 09:15, 09:30, 09:45 and 10:00 (five entries), while the other branch
			// advances before writing and gives 09:15 to 10:00 (four entries, reading 0).
			for (DateTime dt = tempNewIMDFromDTTM; dt
					.isSameOrBefore(imdFromDateTime); dt = dt.add(spi)) {
				Element newMlListNode = newMsrsListEmptyElem.addElement(M_L_NODE);
				setElementValue(newMlListNode, S_NODE, String.valueOf(seq++));
				setElementValue(newMlListNode, DT_NODE, dt);
				// A zero quantity is written only when passQuantity is TRUE; otherwise q is left
				// out.
				if (passQuantity.isTrue()) {
					setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
				}
				setElementValue(newMlListNode, FC_NODE,
						measurementConditionForMissing);
				if (firstReading != null) {
					setElementValue(newMlListNode, R_NODE, firstReading);
				} else {
					setElementValue(newMlListNode, R_NODE, String.valueOf(0));
				}
				setElementValue(newMlListNode, RC_NODE,
						measurementConditionForMissing);
			}
		} else {
			for (DateTime dt = tempNewIMDFromDTTM; dt
					.isBefore(imdFromDateTime);) {
				Element newMlListNode = newMsrsListEmptyElem.addElement(M_L_NODE);
				setElementValue(newMlListNode, S_NODE, String.valueOf(seq++));
				dt = dt.add(spi);
				setElementValue(newMlListNode, DT_NODE, dt);
				if (passQuantity.isTrue()) {
					setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
				}
				setElementValue(newMlListNode, FC_NODE,
						measurementConditionForMissing);
				setElementValue(newMlListNode, R_NODE, String.valueOf(0));
				setElementValue(newMlListNode, RC_NODE,
						measurementConditionForMissing);
			}

		}
		// Existing entries are copied aside, the group cleared, new entries added as s 1 to n and
		// existing ones renumbered from n+1, keeping s contiguous for getMLNodeAt.
		Element msrmtDataPrevious = msrsGroup.createCopy();
		msrsGroup.clearContent();

		List<Element> mlListNew = newMsrsListEmptyElem.elements(M_L_NODE);
		Iterator<Element> iter1 = mlListNew.iterator();

		while (iter1.hasNext()) {
			Element mlListChildNode = iter1.next();
			msrsGroup.add(mlListChildNode.createCopy());
		}
		List<Element> mlListPrevious = msrmtDataPrevious
				.elements(M_L_NODE);
		Iterator<Element> iter2 = mlListPrevious.iterator();

		while (iter2.hasNext()) {
			Element mlListChildNode = iter2.next();
			setElementValue(mlListChildNode, S_NODE, String.valueOf(seq++));
			msrsGroup.add(mlListChildNode.createCopy());
		}
	}

	private void insertMissingMeasurementAtEnd(Element preVEEGroup,
			DateTime imdToDateTime, DateTime tempNewIMDToDTTM, TimeInterval spi,
			String measurementConditionForMissing,
			Bool addOneMoreMissingInterval, MeasuringComponent mc) {

		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> mlListNode = msrsGroup.elements(M_L_NODE);

		// The last entry supplies the sequence to continue from and the reading to carry forward.
		Element lastMLNode = mlListNode.get(mlListNode.size() - 1);

		int lastSeq = Integer.parseInt(lastMLNode.elementText(S_NODE));

		BigDecimal lastReading = null;
		Element readElem = lastMLNode.element(R_NODE);
		if (notNull(readElem) && !isBlankOrNull(readElem.getText())) {
			lastReading = new BigDecimal(readElem.getText());
		}

		// The stored measurement at the new end decides whether the last reading is carried or 0
		// written.
		QueryResultRow row = findMeasurement(mc, tempNewIMDToDTTM);

		String measurementCondition = null;
		String readingCondition = null;
		if (isNull(row)) {
			logger.info("Measurement not found.");
		} else {
			measurementCondition = row.getString("msrmt.measurementCondition");
			readingCondition = row.getString("msrmt.readingCondition");
		}

		if ((row != null) && isCurrentFinalConditionWithInMissingRange(
				determineConditionToUse(readingCondition,
						measurementCondition))) {
			DateTime dt = imdToDateTime;

			// The date is advanced before the stop test. Example with end 10:00, target 11:00 and
			// 15-minute intervals: addOneMoreMissingInterval TRUE adds 10:15 to 11:00 (four
			// entries), FALSE stops at 10:45 (three entries).
			while (dt.isSameOrBefore(tempNewIMDToDTTM)) {

				dt = dt.add(spi);

				if (addOneMoreMissingInterval.isTrue()
						? dt.isAfter(tempNewIMDToDTTM)
						: dt.isSameOrAfter(tempNewIMDToDTTM)) {
					break;
				}
				Element newMlListNode = msrsGroup.addElement(M_L_NODE);
				lastSeq++;
				setElementValue(newMlListNode, S_NODE, String.valueOf(lastSeq));
				setElementValue(newMlListNode, DT_NODE, dt);
				setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
				setElementValue(newMlListNode, FC_NODE,
						measurementConditionForMissing);
				// The carried reading is empty text when the last entry had no reading.
				setElementValue(newMlListNode, R_NODE, lastReading);
				setElementValue(newMlListNode, RC_NODE,
						measurementConditionForMissing);
			}
		} else {
			DateTime dt = imdToDateTime;
			while (dt.isSameOrBefore(tempNewIMDToDTTM)) {
				dt = dt.add(spi);
				if (addOneMoreMissingInterval.isTrue()
						? dt.isAfter(tempNewIMDToDTTM)
						: dt.isSameOrAfter(tempNewIMDToDTTM)) {
					break;
				}
				Element newMlListNode = msrsGroup.addElement(M_L_NODE);
				lastSeq++;
				setElementValue(newMlListNode, S_NODE, String.valueOf(lastSeq));
				setElementValue(newMlListNode, DT_NODE, dt);
				setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
				setElementValue(newMlListNode, FC_NODE,
						measurementConditionForMissing);
				setElementValue(newMlListNode, R_NODE, String.valueOf(0));
				setElementValue(newMlListNode, RC_NODE,
						measurementConditionForMissing);
			}
		}

	}

	private void insertOneIntervalInLast(MlOfIMDContainer lastMlOfIMD,
			Element preVEEGroup, TimeInterval spi,
			String measurementConditionForMissing, MeasuringComponent mc) {

		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> mlListNode = msrsGroup.elements(M_L_NODE);

		// Reads the last entry's sequence and reading before a new entry is appended after it.
		Element lastMLNode = mlListNode.get(mlListNode.size() - 1);
		int lastSeq = Integer.parseInt(lastMLNode.elementText(S_NODE));

		BigDecimal lastReading = null;
		Element readElem = lastMLNode.element(R_NODE);
		if (notNull(readElem) && !isBlankOrNull(readElem.getText())) {
			lastReading = new BigDecimal(readElem.getText());
		}

		Element newMlListNode = msrsGroup.addElement(M_L_NODE);

		lastSeq++;
		setElementValue(newMlListNode, S_NODE, String.valueOf(lastSeq));
		// q and fc are written provisionally from the subsequent values and settled by the
		// condition checks below.
		setElementValue(newMlListNode, DT_NODE, lastMlOfIMD.subsequentDTTM);
		setElementValue(newMlListNode, Q_NODE,
				lastMlOfIMD.subsequentReadingQuantity);
		setElementValue(newMlListNode, FC_NODE,
				lastMlOfIMD.subsequentReadingFinalCondition);

		QueryResultRow row = findMeasurement(mc, lastMlOfIMD.subsequentDTTM);

		String measurementCondition = null;
		String readingCondition = null;
		if (isNull(row)) {
			logger.info("Measurement not found.");
		} else {
			measurementCondition = row.getString("msrmt.measurementCondition");
			readingCondition = row.getString("msrmt.readingCondition");
		}

		// When the stored measurement at the subsequent time is in the missing range, the last
		// entry's reading is carried; otherwise the subsequent reading is used.
		if (row != null && isCurrentFinalConditionWithInMissingRange(
				determineConditionToUse(readingCondition,
						measurementCondition))) {
			setElementValue(newMlListNode, R_NODE, lastReading);
		} else {
			setElementValue(newMlListNode, R_NODE, lastMlOfIMD.subsequentReading);
		}
		setElementValue(newMlListNode, RC_NODE,
				lastMlOfIMD.subsequentReadingCondition);

		// The interval keeps the subsequent quantity and final condition when its fc is in the
		// regular or outage range, or when both its rc and the previous entry's rc are; otherwise
		// q becomes 0 and fc the missing condition.
		boolean regularFC = false;
		boolean regularRC = false;

		String currentMLFinlCondition = newMlListNode
				.elementText(FC_NODE);
		String currentMLReadingCondition = newMlListNode
				.elementText(RC_NODE);
		String previousMLReadingCondition = lastMLNode
				.elementText(RC_NODE);

		if (notBlank(currentMLFinlCondition)) {
			regularFC = isCurrentFinalConditionWithInRegularRange(
					currentMLFinlCondition);
		}
		if (notBlank(currentMLReadingCondition)) {
			regularRC = isCurrentFinalConditionWithInRegularRange(
					currentMLReadingCondition);

			if (regularRC) {
				regularRC = isCurrentFinalConditionWithInRegularRange(
						previousMLReadingCondition);
			}
		}

		if ((!regularFC) && (!regularRC)) {
			setElementValue(newMlListNode, Q_NODE, String.valueOf(0));
			setElementValue(newMlListNode, FC_NODE,
					measurementConditionForMissing);
		} else {
			setElementValue(newMlListNode, Q_NODE,
					lastMlOfIMD.subsequentReadingQuantity);
			setElementValue(newMlListNode, FC_NODE,
					lastMlOfIMD.subsequentReadingFinalCondition);
		}
	}

	/**
	 * Both range checks are inclusive at each end, and a condition inside the outage range also
	 * counts; the text is parsed as a number, so a non-numeric condition throws.
	 */
	private boolean isCurrentFinalConditionWithInRegularRange(
			String currentMLFinlCondition) {
		BigDecimal msrmtCondition = new BigDecimal(currentMLFinlCondition);
		BigDecimal regTopRangeCondition = new BigDecimal(
				getConditionTopRangeValueForRegular());
		BigDecimal regBottomRangeCondition = new BigDecimal(
				getConditionBottomRangeValueForRegular());
		BigDecimal outageTopRangeCondition = new BigDecimal(
				getConditionTopRangeValueForOutage());
		BigDecimal outageBottomRangeCondition = new BigDecimal(
				getConditionBottomRangeValueForOutage());

		if ((regTopRangeCondition.compareTo(msrmtCondition) >= 0)
				&& (regBottomRangeCondition.compareTo(msrmtCondition) <= 0)) {
			return true;
		} else if ((outageTopRangeCondition.compareTo(msrmtCondition) >= 0)
				&& (outageBottomRangeCondition.compareTo(msrmtCondition) <= 0)) {
			return true;
		} else
			return false;
	}

	/**
	 * Inclusive missing-range test; the condition is parsed as a number, so null or non-numeric
	 * text throws.
	 */
	private boolean isCurrentFinalConditionWithInMissingRange(String condition) {
		BigDecimal msrmtCondition = new BigDecimal(condition);
		BigDecimal missTopRangeCondition = new BigDecimal(
				getConditionTopRangeValueForMissing());
		BigDecimal missBottomRangeCondition = new BigDecimal(
				getConditionBottomRangeValueForMissing());

		if ((missTopRangeCondition.compareTo(msrmtCondition) >= 0)
				&& (missBottomRangeCondition.compareTo(msrmtCondition) <= 0)) {
			return true;
		} else
			return false;
	}

	// Fills the subtractive consumption routine inputs
	private CalculateSubtractiveIntervalConsumptionInputData getCalculateSubtractiveInputData(
			MeasuringComponent measuringComponent,
			FirstReadIndicatorLookup firstReadIndicatorLookup,
			DateTime startReadingDateTime, BigDecimal startRead,
			String startCondition, Element preVEEGroup) {
		// Collects multiplier, cached installation constant, default conditions, start reading
		// trio, rollover settings, dial count and seconds per interval for the routine.
		CalculateSubtractiveIntervalConsumptionInputData input = CalculateSubtractiveIntervalConsumptionInputData.Factory
				.newInstance();
		input.setMeasuringComponentId(measuringComponent.getId());
		input.setMeasuringComponentMultiplier(
				measuringComponent.getMeasuringComponentMultiplier());
		input.setInstallationConstant(retrieveInstallationConstant(
				measuringComponent.getDeviceConfigurationId()));
		input.setDefaultConditions(DefaultConditionsLookup.constants.YES);
		input.setDefaultConditionValue(getDefaultConditionValue());
		input.setStartReadDateTime(startReadingDateTime);
		input.setStartRead(startRead);
		input.setStartReadCondition(startCondition);
		input.setFirstReadIndicator(firstReadIndicatorLookup);
		input.setIgnoreInstallationConstant(
				measuringComponent.retrieveIgnoreInstallationConstant());
		input.setValidateRollover(measuringComponent.getMeasuringComponentType()
				.retrieveValidateRollover());
		input.setAllowNegativeConsumption(measuringComponent
				.getMeasuringComponentType().getAllowNegativeConsumption());
		input.setRolloverThresholdFactor(measuringComponent
				.getMeasuringComponentType().getRolloverThreshold());
		input.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());

		// A non-blank nd value in the pre-VEE group overrides the component's digits-left dial
		// count.
		if ((notNull(preVEEGroup.element(ND_NODE)))
				&& (notBlank(preVEEGroup.element(ND_NODE).getText()))) {
			input.setNumberOfDials(
					new BigInteger(preVEEGroup.element(ND_NODE).getText()));
		}
		// The business object option "N" turns off applying the multiplier to pre-VEE; any other
		// value, or no value, turns it on.
		String applyMultiplerToPreVeeVal = retrieveBOOption(
				inputBusinessObjectKey.getBusinessObject().getId()
						.getIdValue(),
				BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		if (notNull(applyMultiplerToPreVeeVal)) {
			if ("N".equals(applyMultiplerToPreVeeVal)) {
				input.setApplyMultiplierToPreVEE(
						ApplyMultiplierToPreVEELookup.constants.NO);
			} else {
				input.setApplyMultiplierToPreVEE(
						ApplyMultiplierToPreVEELookup.constants.YES);
			}
		} else {
			input.setApplyMultiplierToPreVEE(
					ApplyMultiplierToPreVEELookup.constants.YES);
		}

		input.setSecondsPerInterval(measuringComponent.getMeasuringComponentType()
				.getSecondsPerInterval());
		return input;

	}

	private List<SubtractiveIntervalListData> getSubtractiveIntervalListFromIMD(
			Element preVEEGroup, MeasuringComponent measuringComponent,
			DateTime imdFromDttmNew) {

		// One list entry per mL element, in document order, carrying its s value as sequence.
		List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList<SubtractiveIntervalListData>();

		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		TimeInterval spi = measuringComponent.getMeasuringComponentType()
				.getSecondsPerInterval();
		DateTime dt = imdFromDttmNew;

		List<Element> mlList = msrsGroup.elements(M_L_NODE);
		Iterator<Element> iter = mlList.iterator();
		while (iter.hasNext()) {
			Element mlListChildNode = iter.next();
			SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory
					.newInstance();
			data.setSequence(
					new BigInteger(mlListChildNode.element(S_NODE).getText()));
			// An explicit dt resets the date cursor; otherwise the cursor advances one interval.
			// With start 00:00 and 15-minute intervals, entries without dt get 00:15 and 00:30, an
			// entry dated 01:00 resets it, and the next undated entry gets 01:15.
			if (!(isNull(mlListChildNode.element(DT_NODE)))
					&& !isBlankOrNull(mlListChildNode.element(DT_NODE).getText())) {
				dt = DateTime
						.fromIso(mlListChildNode.element(DT_NODE)
								.getText());
				data.setReadingDateTime(dt);
			} else {
				// if the date time of a ml is missing, then automatically increment the
				// start interval date time by seconds per interval.
				dt = dt.add(spi);
				data.setReadingDateTime(dt);
			}

			Element readingElem = mlListChildNode
					.element(R_NODE);
			if ((notNull(readingElem))
					&& !isBlankOrNull(readingElem.getText())) {
				data.setReading(new BigDecimal(readingElem.getText()));
				isReadingSupplied = true;
			}

			if (notNull(mlListChildNode.element(RC_NODE))
					&& !isBlankOrNull(
							mlListChildNode.element(RC_NODE).getText())) {
				data.setReadingCondition(
						mlListChildNode.element(RC_NODE).getText());
				// An rc equal to the missing condition with reading 0 clears the reading, so the
				// routine sees no reading rather than zero; the same rule applies to fc and
				// quantity below.
				if ((mlListChildNode.element(RC_NODE).getText()
						.equalsIgnoreCase(getConditionValueForMissing()))
						&& (notNull(readingElem))
						&& (BigDecimal.ZERO
								.compareTo(new BigDecimal(
										readingElem.getText())) == 0)) {
					data.setReading(null);
				}
			}

			Element quantityElem = mlListChildNode
					.element(Q_NODE);
			if ((notNull(quantityElem))
					&& !isBlankOrNull(quantityElem.getText())) {
				data.setQuantity(new BigDecimal(quantityElem.getText()));
				isQuantitySupplied = true;
			}

			if (notNull(mlListChildNode.element(FC_NODE))
					&& !isBlankOrNull(
							mlListChildNode.element(FC_NODE).getText())) {
				data.setFinalCondition(
						mlListChildNode.element(FC_NODE).getText());
				if ((mlListChildNode.element(FC_NODE).getText()
						.equalsIgnoreCase(getConditionValueForMissing()))
						&& (notNull(quantityElem))
						&& (BigDecimal.ZERO.compareTo(
								new BigDecimal(quantityElem.getText())) == 0)) {
					data.setQuantity(null);
				}
			}
			subtractiveIntervalList.add(data);
		}

		return subtractiveIntervalList;
	}

	/**
	 * Builds a list entry from the mL at the given date; null when getMLNodeAt finds none.
	 */
	private SubtractiveIntervalListData getSubtractiveIntervalListAt(
			DateTime msrmtDateTime, BigInteger seq, TimeInterval spi,
			DateTime imdFromDttm, Element msrsGroup) {
		Element mlNode = getMLNodeAt(msrmtDateTime, imdFromDttm, spi, msrsGroup);
		if (isNull(mlNode)) {
			if (logger.isDebugEnabled()) {
				logger.info(" ML Node not found at " + msrmtDateTime);
			}
			return null;
		}

		SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory
				.newInstance();
		data.setSequence(seq);
		data.setReadingDateTime(msrmtDateTime);
		if (notNull(mlNode.element(RC_NODE))) {
			data.setReadingCondition(mlNode.element(RC_NODE).getText());
		}
		if (notNull(mlNode.element(R_NODE))) {
			data.setReading(new BigDecimal(mlNode.element(R_NODE).getText()));
		}
		if (notNull(mlNode.element(FC_NODE))) {
			data.setFinalCondition(mlNode.element(FC_NODE).getText());
		}
		return data;
	}

	/**
	 * Builds a list entry from a stored measurement's values, with the measurement condition as
	 * final condition.
	 */
	private SubtractiveIntervalListData getSubtractiveIntervalListFromMsrmt(
			DateTime msrmtDateTime, BigInteger seq, String readingCondition,
			BigDecimal readingValue, String measurementCondition) {

		SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory
				.newInstance();
		data.setSequence(seq);
		data.setReadingDateTime(msrmtDateTime);
		data.setReadingCondition(readingCondition);
		data.setReading(readingValue);
		data.setFinalCondition(measurementCondition);

		return data;
	}

	private DateTime handlePriorReadValidationException(
			List<CalculateSubtractiveIntervalConsumptionExceptionListData> exceptionList,
			TimeInterval spi, DateTime imdFromDttm, DateTime imdStartReadDateTime,
			BigDecimal imdStartRead, String imdStartReadCondition,
			MeasuringComponent measuringComponent, Element preVEEGroup,
			Element processDataGroup) {

		Element msrsGroup = preVEEGroup.element(MSRS_NODE);

		// The exception list is sorted by its own ordering, and the search point starts at the
		// first exception's previous measurement start.
		Collections.sort(exceptionList);
		DateTime tempSearchDttm = exceptionList.get(0)
				.getPreviousMeasurementStartDateTime();

		// An exception is processed only when its previous measurement start is at or before the
		// current search point; processing moves the search point earlier.
		for (CalculateSubtractiveIntervalConsumptionExceptionListData exception : exceptionList) {
			int indexOfCurrentException = exceptionList.indexOf(exception);
			if (tempSearchDttm.isBefore(exceptionList
					.get(indexOfCurrentException)
					.getPreviousMeasurementStartDateTime())) {
				continue;
			}
			// exception found. decrement tempSearchDttm by the no of seconds in
			// interval and search to prior measurements
			tempSearchDttm = exceptionList.get(indexOfCurrentException)
					.getPreviousMeasurementStartDateTime();

			// The search starts one interval before the exception and skips over entries whose rc
			// is in the missing range.
			tempSearchDttm = tempSearchDttm.subtract(spi);
			tempSearchDttm = retrievePriorNonMissingMsrmtDttm(tempSearchDttm,
					spi, imdFromDttm, msrsGroup);
			// A null here means no mL exists at the computed date.
			if (isNull(tempSearchDttm)) {
				// no usable mL found
				return null;
			}
			// if tempSearchDttm lies between the start read date time and the
			// IMD start, continue from the start read date time
			if ((notNull(imdStartReadDateTime)
					&& (!imdFromDttm.equals(imdStartReadDateTime))
					&& imdStartReadDateTime.isSameOrBefore(tempSearchDttm)
					&& imdFromDttm.isSameOrAfter(tempSearchDttm))) {
				tempSearchDttm = imdStartReadDateTime;
			}
			// Bypass validation compares the conditions of the exception interval and of the
			// interval about to be skipped; a refusal ends with an error message naming both,
			// dated through shiftDateTimeWithDuplicateHourForMessage.
			IntervalBypassValidation intervalBypassValidation = IntervalBypassValidation.Factory
					.newInstance();
			IntervalBypassValidationData inputData = getIntervalToBypassValidationInput(
					tempSearchDttm, exception, msrsGroup, spi, imdFromDttm,
					null, imdStartReadDateTime, imdStartRead,
					imdStartReadCondition);
			IntervalBypassValidationData outputData = intervalBypassValidation
					.validateForIntervalBypass(inputData);
			if (outputData.isBypassInterval().isFalse()) {

				setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				String exceptionShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(
						exception.getPreviousMeasurementStartDateTime());
				String tempSearchDttmShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(
						tempSearchDttm);
				ServerMessage message = MessageRepository.notCalculatedUsingPrior(
						exceptionShiftedDateTime,
						outputData.getInitiatingIntervalReadingCondition(),
						tempSearchDttmShiftedDateTime,
						outputData.getIntervalToBypassReadingCondition());
				String currentErrorMessage = message.getMessageText();
				setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
				createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);

				return null;
			} else {// tempSearchDttm would be excluded from calculations
				// The bypassed entry is marked missing (r 0, rc missing, q 0, fc missing), so the
				// next retrievePriorNonMissingMsrmtDttm call steps past it.
				updateMLForMissingAt(tempSearchDttm, R_NODE, RC_NODE, Q_NODE,
						FC_NODE, spi, imdFromDttm, msrsGroup);
				// tempSearchDttm already excluded so take a step backwards
				tempSearchDttm = retrievePriorNonMissingMsrmtDttm(tempSearchDttm,
						spi, imdFromDttm, msrsGroup);
				if (isNull(tempSearchDttm)) {
					// no usable mL found
					return null;
				}
			}

			// A fresh routine input is built per exception with no start reading; once the gap
			// flag is set it stays set for the rest of this exception's loop.
			CalculateSubtractiveIntervalConsumptionInputData input = getCalculateSubtractiveInputData(
					measuringComponent, FirstReadIndicatorLookup.constants.NO,
					imdStartReadDateTime, null, null, preVEEGroup);
			/*
			 * sequence for calculateConsumptionTill already knows and it is 2
			 */
			SubtractiveIntervalListData calculateConsumptionTill = getSubtractiveIntervalListAt(
					exception.getPreviousMeasurementStartDateTime(),
					BigInteger.valueOf(2), spi, imdFromDttm, msrsGroup);

			// Tracks the latest stored measurement tried; its date is returned as the new start
			// when nothing older can be found.
			Measurement_Id prevMeasurementId = new Measurement_Id(measuringComponent,
					exceptionList.get(indexOfCurrentException)
							.getPreviousMeasurementStartDateTime());

			CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput;
			// Each pass pairs one candidate from-interval with the exception interval and
			// recalculates, stopping once the pair yields no exception or a non-bypassable one is
			// met.
			while (true) {
				SubtractiveIntervalListData calculateConsumptionFrom = null;
				boolean tempSearchDttmBelongsToIMD = false;
				// Inside the record the candidate comes from the mL list; before it, from a stored
				// measurement: exact time first, then the latest usable within the month before,
				// then the latest usable earlier than that month.
				if (tempSearchDttm.isAfter(imdFromDttm)) {
					// dttm lies within the scope of IMD
					tempSearchDttmBelongsToIMD = true;
					calculateConsumptionFrom = getSubtractiveIntervalListAt(
							tempSearchDttm, BigInteger.ONE, spi, imdFromDttm, msrsGroup);
					// The gap flag is set when from is not exactly one interval before till; with
					// till 10:00 and 15-minute intervals, from 09:30 sets it and from 09:45 does
					// not.
					if (!calculateConsumptionTill.getReadingDateTime()
							.subtract(spi)
							.equals(calculateConsumptionFrom
									.getReadingDateTime())) {
						input.setCalculateForGap(CalculateForGapLookup.constants.YES);
					}
				} else {
					// dttm lies before the scope of IMD
					tempSearchDttmBelongsToIMD = false;
					Measurement measurement = (Measurement) new Measurement_Id(
							measuringComponent, tempSearchDttm).getEntity();

					if (isNull(measurement)) {
						measurement = fetchMeasurementPriorToOneMonth(
								tempSearchDttm, measuringComponent);
						if (isNull(measurement)) {
							measurement = fetchMeasurementPriorToPostMonth(
									tempSearchDttm, measuringComponent);
						}
					}

					// With no stored measurement at all, the exception mL gets reading 0 when it
					// has none, else quantity 0, and the last stored date tried (or the exception
					// date) becomes the new start.
					if (!notNull(measurement)) {
						Element mlNode = getMLNodeAt(
								exception.getPreviousMeasurementStartDateTime(),
								imdFromDttm, spi, msrsGroup);
						if (mlNode != null) {
							if (isNull(mlNode.element(R_NODE))
									|| isBlankOrNull(
											mlNode.element(R_NODE).getText())) {
								setElementValue(mlNode, R_NODE, String.valueOf(0));
							} else {
								setElementValue(mlNode, Q_NODE, String.valueOf(0));
							}
						}
						return prevMeasurementId.getMeasurementDateTime();
					}

					prevMeasurementId = new Measurement_Id(
							measurement.getId().getMeasuringComponent(),
							measurement.getId().getMeasurementDateTime());
					tempSearchDttm = measurement.fetchIdMeasurementDateTime();
					calculateConsumptionFrom = getSubtractiveIntervalListFromMsrmt(
							measurement.fetchIdMeasurementDateTime(),
							BigInteger.ONE, measurement.getReadingCondition(),
							measurement.getReadingValue(),
							measurement.getMeasurementCondition());

					if (!calculateConsumptionTill.getReadingDateTime()
							.subtract(spi)
							.equals(calculateConsumptionFrom
									.getReadingDateTime())) {
						input.setCalculateForGap(CalculateForGapLookup.constants.YES);
					}
				}
				inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory
						.newInstance();
				List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList<SubtractiveIntervalListData>();
				subtractiveIntervalList.add(calculateConsumptionFrom);
				// Quantity and final condition of the till entry are cleared so the routine
				// computes them afresh for this pair.
				calculateConsumptionTill.setQuantity(null);
				calculateConsumptionTill.setFinalCondition(null);
				subtractiveIntervalList.add(calculateConsumptionTill);
				inputOutput.setSubtractiveIntervalList(subtractiveIntervalList);

				// Now this is first read
				input.setFirstReadIndicator(
						FirstReadIndicatorLookup.constants.YES);

				// A routine error here is handled like the main calculation failure and ends the
				// search with null.
				CalculateSubtractiveIntervalConsumptionOutputData output = null;
				try {
					CalculateSubtractiveIntervalConsumption calculation = CalculateSubtractiveIntervalConsumption.Factory
							.newInstance();
					output = calculation.calculateConsumption(input,
							inputOutput);
					if (logger.isDebugEnabled()) {
						logger.info(
								"DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getSequence() = "
										+ ((SubtractiveIntervalListData) inputOutput
												.getSubtractiveIntervalList()
												.get(1)).getSequence()
												.toString());
						if ((notNull(((SubtractiveIntervalListData) inputOutput
								.getSubtractiveIntervalList().get(1))
								.getReadingDateTime()))) {
							logger.info(
									"DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getReadingDateTime() = "
											+ ((SubtractiveIntervalListData) inputOutput
													.getSubtractiveIntervalList()
													.get(1)).getReadingDateTime()
													.toString());
						}
						logger.info(
								"DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1) = "
										+ ((SubtractiveIntervalListData) inputOutput
												.getSubtractiveIntervalList()
												.get(1)).getReading().toString());
						logger.info(
								"DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getReadingCondition() = "
										+ ((SubtractiveIntervalListData) inputOutput
												.getSubtractiveIntervalList()
												.get(1)).getReadingCondition()
												.toString());
						logger.info(
								"DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getQuantity() = "
										+ ((SubtractiveIntervalListData) inputOutput
												.getSubtractiveIntervalList()
												.get(1)).getQuantity().toString());
						logger.info(
								"DEBUGGING handlePriorReadValidationException - inputOutput.getSubtractiveIntervalList().get(1).getFinalCondition() = "
										+ ((SubtractiveIntervalListData) inputOutput
												.getSubtractiveIntervalList()
												.get(1)).getFinalCondition()
												.toString());
					}
				} catch (ApplicationError excp) {

					setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					ServerMessage message = excp.getServerMessage();
					String currentErrorMessage = message.getMessageText();
					setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
					createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
					return null;
				}
				// An empty exception list means the pair calculated cleanly; a null output or null
				// list also ends the loop.
				if ((notNull(output)) && (notNull(
						output.getCalculateSubtractiveIntervalConsumptionExceptionList()))) {
					if (output.getCalculateSubtractiveIntervalConsumptionExceptionList()
							.isEmpty()) {
						break;
					} else {
						if (logger.isDebugEnabled()) {
							logger.info(
									"Exception Found while checking rollover for Existing measurements at "
											+ tempSearchDttm
											+ " : " + output
													.getCalculateSubtractiveIntervalConsumptionExceptionList()
											+ "");
						}
						IntervalBypassValidation intervalByPass = IntervalBypassValidation.Factory
								.newInstance();
						IntervalBypassValidationData intervalBypassData = getIntervalToBypassValidationInput(
								calculateConsumptionFrom.getReadingDateTime(),
								exception, msrsGroup, spi, imdFromDttm, inputOutput,
								imdStartReadDateTime, imdStartRead,
								imdStartReadCondition);

						IntervalBypassValidationData intervalByPassOutput = intervalByPass
								.validateForIntervalBypass(intervalBypassData);

						if (intervalByPassOutput.isBypassInterval().isFalse()) {
							setElementValue(processDataGroup, ENTERED_ERROR_STATE,
									"Y");
							nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
							String exceptionShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(
									exception
											.getPreviousMeasurementStartDateTime());
							String tempSearchDttmShiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(
									calculateConsumptionFrom.getReadingDateTime());

							ServerMessage message = MessageRepository.notCalculatedUsingPrior(
									exceptionShiftedDateTime,
									intervalByPassOutput
											.getInitiatingIntervalReadingCondition(),
									tempSearchDttmShiftedDateTime,
									intervalByPassOutput
											.getIntervalToBypassReadingCondition());
							String currentErrorMessage = message.getMessageText();
							setElementValue(processDataGroup, CURRENT_ERROR_MESSAGE, currentErrorMessage);
							createLogEntry(message, LogEntryTypeLookup.constants.EXCEPTION);
							return null;

						} else {
							// Inside the record the bypassed entry is marked missing and the
							// search steps past missing entries; before it, the search moves one
							// interval back and the stored-measurement lookup finds the next
							// candidate at or before that time.
							if (tempSearchDttmBelongsToIMD) {
								updateMLForMissingAt(tempSearchDttm, R_NODE, RC_NODE,
										Q_NODE, FC_NODE, spi, imdFromDttm, msrsGroup);

								tempSearchDttm = tempSearchDttm.subtract(spi);
								tempSearchDttm = retrievePriorNonMissingMsrmtDttm(
										tempSearchDttm, spi, imdFromDttm, msrsGroup);
							} else {
								if (logger.isDebugEnabled()) {
                                       logger.info("consumption exceeded for "+tempSearchDttm+" quantity calculated : "+((SubtractiveIntervalListData) inputOutput.getSubtractiveIntervalList().get(1)).getQuantity());
								}
								tempSearchDttm = tempSearchDttm.subtract(spi);
							}
						}
					}
				} else {
					break;
				}
			}
			if (logger.isDebugEnabled()) {
				logger.info(" no rollover for "+tempSearchDttm+" quantity calculated : "+((SubtractiveIntervalListData) inputOutput.getSubtractiveIntervalList().get(1)).getQuantity());
			}
			// The quantity and final condition computed for the till entry are written into the
			// exception's mL.
			Element mlNode = getMLNodeAt(exception.getPreviousMeasurementStartDateTime(),
					imdFromDttm, spi, msrsGroup);
			setElementValue(mlNode, Q_NODE,
					((SubtractiveIntervalListData) inputOutput.getSubtractiveIntervalList().get(1))
							.getQuantity());
			setElementValue(mlNode, FC_NODE,
					((SubtractiveIntervalListData) inputOutput.getSubtractiveIntervalList().get(1))
							.getFinalCondition());

		}
		// The returned time is the from-interval of the last successful pair, which invoke uses as
		// the new record start.
		return tempSearchDttm;
	}

	private DateTime retrievePriorNonMissingMsrmtDttm(DateTime intervalSearchDttm,
			TimeInterval spi, DateTime imdFromDttm, Element msrsGroup) {
		if (logger.isDebugEnabled()) {
			logger.info("retrievePriorNonMissingMsrmtDttm: intervalSearchDttm = "
					+ intervalSearchDttm);
			logger.info(
					"retrievePriorNonMissingMsrmtDttm: imdFromDttm = " + imdFromDttm);

		}
		// At or before the record start no mL exists, so the date itself is returned and recursion
		// ends.
		if ((intervalSearchDttm.equals(imdFromDttm))
				|| (intervalSearchDttm.isBefore(imdFromDttm))) {
			return intervalSearchDttm;
		}
		Element mlNode = getMLNodeAt(intervalSearchDttm, imdFromDttm, spi,
				msrsGroup);
		if (isNull(mlNode)) {

			if (logger.isDebugEnabled()) {
				logger.info(" ML Node not found at " + intervalSearchDttm);
			}
			return null;
		}

		String readingCondition = mlNode.element(RC_NODE).getText();
		if (isNull(readingCondition)) {
			if (logger.isDebugEnabled()) {
				logger.info(
						" Reading Condition not found at " + intervalSearchDttm);
			}
			return null;
		}
		BigInteger readingConditionInt = new BigInteger(readingCondition);
		BigInteger conditionBottomRangeValueForMissing = new BigInteger(
				getConditionBottomRangeValueForMissing());
		BigInteger conditionTopRangeValueForMissing = new BigInteger(
				getConditionTopRangeValueForMissing());
		// Inclusive missing-range test; a missing entry sends the search one interval earlier
		// through recursion.
		if ((readingConditionInt
				.compareTo(conditionBottomRangeValueForMissing) >= 0)
				&& (readingConditionInt
						.compareTo(conditionTopRangeValueForMissing) <= 0)) {

			return retrievePriorNonMissingMsrmtDttm(
					intervalSearchDttm.subtract(spi), spi, imdFromDttm,
					msrsGroup);
		} else {
			return intervalSearchDttm;
		}
	}

	private CheckForSubsequentReadValidationExceptionsOutputData handleSubsequentReadValidationException(
			DateTime lastNonMissingIntervalDttm, TimeInterval secondsPerInterval,
			DateTime imdFromDttm, DateTime imdToDttm, DateTime startReadingDateTime,
			MeasuringComponent measuringComponent, Element preVEEGroup,
			CalculateSubtractiveIntervalConsumptionInputData calculateSubtrInputData) {

		if (logger.isDebugEnabled()) {
			logger.info(
					"DEBUGGING handleSubsequentReadValidationException - lastNonMissingIntervalDttm = "
							+ lastNonMissingIntervalDttm);
			logger.info(
					"DEBUGGING handleSubsequentReadValidationException - imdToDttm = "
							+ imdToDttm);
		}

		CheckForSubsequentReadValidationExceptionsInputData inputData = CheckForSubsequentReadValidationExceptionsInputData.Factory
				.newInstance();
		// The search for a subsequent read starts at the record end; start values come from the
		// last non-missing entry, which needs r, rc, q and fc elements with numeric r and q.
		inputData.setSearchSubsequentStartDTTM(imdToDttm);
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		Element mlNodeAtIMDLastNonMissingIntervalDttm = getMLNodeAt(
				lastNonMissingIntervalDttm, imdFromDttm, secondsPerInterval,
				msrsGroup);

		inputData.setSubsequentStartDTTM(lastNonMissingIntervalDttm);
		inputData.setSubsequentStartReading(new BigDecimal(
				mlNodeAtIMDLastNonMissingIntervalDttm.element(R_NODE).getText()));
		inputData.setSubsequentStartReadingCondition(
				mlNodeAtIMDLastNonMissingIntervalDttm.element(RC_NODE).getText());
		inputData.setSubsequentStartReadingQuantity(
				new BigDecimal(mlNodeAtIMDLastNonMissingIntervalDttm
						.element(Q_NODE).getText()));
		inputData.setSubsequentStartReadingFinalCondition(
				mlNodeAtIMDLastNonMissingIntervalDttm.element(FC_NODE).getText());
		inputData.setMeasurementConditionForMissing(getConditionValueForMissing());
		inputData.setConditionBottomRangeValueForRegular(
				getConditionBottomRangeValueForRegular());
		inputData.setConditionTopRangeValueForRegular(
				getConditionTopRangeValueForRegular());
		inputData.setConditionBottomRangeValueForMissing(
				getConditionBottomRangeValueForMissing());
		inputData.setConditionTopRangeValueForMissing(
				getConditionTopRangeValueForMissing());

		// The first subsequent interval is included only when the last non-missing entry is the
		// end interval itself.
		if (imdToDttm.compareTo(lastNonMissingIntervalDttm) == 0) {
			inputData.setShouldIncludeFirstSubSequentInterval(Bool.TRUE);
		} else {
			inputData.setShouldIncludeFirstSubSequentInterval(Bool.FALSE);
		}

		inputData.setCalculateSubtractiveIntervalConsumptionInputData(
				calculateSubtrInputData);

		CheckForSubsequentReadValidationExceptions checkSubsRoutine = CheckForSubsequentReadValidationExceptions.Factory
				.newInstance();
		CheckForSubsequentReadValidationExceptionsOutputData outputData = checkSubsRoutine
				.checkSubsequentReadValidationExcep(inputData);

		return outputData;

	}

	/**
	 * Steps back from mlCursorAt and returns the date time of the last interval
	 * whose reading condition is not in the missing range.
	 */
	private DateTime retrieveLastNonMissingInterval(DateTime imdFromDttm,
			DateTime mlCursorAt, TimeInterval spi, Element msrsGroup) {

		// The start time has no mL of its own, so reaching it ends the walk with null. Example
		// with start 00:00 and 15-minute intervals: a missing entry at 00:45 and a regular one at
		// 00:30 return 00:30.
		if (mlCursorAt.equals(imdFromDttm)) {
			return null;
		}
		Element mlNode = getMLNodeAt(mlCursorAt, imdFromDttm, spi, msrsGroup);
		if (isNull(mlNode)) {
			if (logger.isDebugEnabled()) {
				logger.info(" ML Node is null at " + mlCursorAt);
			}
			return null;
		}
		if (isNull(mlNode.element(RC_NODE))) {
			if (logger.isDebugEnabled()) {
				logger.info(" RC Node is null at " + mlCursorAt);
			}
			return null;
		}
		String readingCondition = mlNode.element(RC_NODE).getText();
		if (isNull(readingCondition)) {

			if (logger.isDebugEnabled()) {
				logger.info(" Reading Condition not found at " + mlCursorAt);
			}
			return null;
		}
		BigInteger readingConditionInt = new BigInteger(readingCondition);
		BigInteger conditionBottomRangeValueForMissing = new BigInteger(
				getConditionBottomRangeValueForMissing());
		BigInteger conditionTopRangeValueForMissing = new BigInteger(
				getConditionTopRangeValueForMissing());
		if ((readingConditionInt
				.compareTo(conditionBottomRangeValueForMissing) >= 0)
				&& (readingConditionInt
						.compareTo(conditionTopRangeValueForMissing) <= 0)) {
			return retrieveLastNonMissingInterval(imdFromDttm,
					mlCursorAt.subtract(spi), spi, msrsGroup);
		} else {
			return mlCursorAt;
		}

	}

	/**
	 * Returns the mL node whose sequence equals the number of intervals between
	 * the IMD start and the given date time.
	 */
	private Element getMLNodeAt(DateTime dtNodeDateTime, DateTime imdFromDttm,
			TimeInterval spi, Element msrsGroup) {
		// Integer division truncates: from 00:00 with 900-second intervals, 01:10 gives 4200 / 900
		// = 4, selecting the mL with s '4'.
		long diff = dtNodeDateTime.difference(imdFromDttm).getAsSeconds();
		long seqOfIntervalSearchDttm = diff / spi.getAsSeconds();
		if (logger.isDebugEnabled()) {
			logger.info("getMLNodeAt: diff = " + diff);
			logger.info("getMLNodeAt: seqOfIntervalSearchDttm = "
					+ seqOfIntervalSearchDttm);
		}
		List<Element> list = null;
		try {
			// XPath selects by the s text; any exception yields null and only the first match is
			// returned.
			list = Dom4JHelper
					.selectElements(msrsGroup,
							M_L_NODE + "[" + S_NODE + "='"
									+ seqOfIntervalSearchDttm + "']");

		} catch (Exception ex) {

			if (logger.isDebugEnabled()) {
				logger.info("getMLNodeAt: Exception caught: list = " + list);
				logger.info("getMLNodeAt: ex.getMessage() = " + ex.getMessage());
			}
			return null;
		}
		if (logger.isDebugEnabled()) {
			logger.info("getMLNodeAt: list.isEmpty() = " + list.isEmpty());
		}
		if (list.isEmpty()) {
			return null;
		} else {
			return list.get(0);
		}
	}

	private IntervalBypassValidationData getIntervalToBypassValidationInput(
			DateTime tempSearchDttm,
			CalculateSubtractiveIntervalConsumptionExceptionListData exception,
			Element msrsGroup, TimeInterval spi, DateTime imdFromDttm,
			CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput,
			DateTime imdStartReadDateTime, BigDecimal imdStartRead,
			String imdStartReadCondition) {
		IntervalBypassValidationData inputData = IntervalBypassValidationData.Factory
				.newInstance();

		// Conditions are read from the exception's mL and from the interval to bypass; a blank
		// bypass rc falls back to the routine's from entry inside the loop, or to the start read
		// condition when the start read lies at or before the record start.
		String initiatingIntervalRC = getConditionFromMLAtDt(RC_NODE,
				exception.getPreviousMeasurementStartDateTime(), msrsGroup, spi,
				imdFromDttm);
		String initiatingIntervalFC = getConditionFromMLAtDt(FC_NODE,
				exception.getPreviousMeasurementStartDateTime(), msrsGroup, spi,
				imdFromDttm);
		String intervalToByPassRC = getConditionFromMLAtDt(RC_NODE,
				tempSearchDttm, msrsGroup, spi, imdFromDttm);
		if (isBlankOrNull(intervalToByPassRC)) {
			if (notNull(inputOutput)) {
				intervalToByPassRC = ((SubtractiveIntervalListData) inputOutput.getSubtractiveIntervalList()
						.get(0)).getReadingCondition().toString();
			} else if (notNull(imdStartReadDateTime)
					&& notNull(imdStartReadCondition)
					&& imdStartReadDateTime.isSameOrBefore(imdFromDttm)) {
				intervalToByPassRC = imdStartReadCondition;
			}
		}
		String intervalToByPassFC = getConditionFromMLAtDt(FC_NODE, tempSearchDttm,
				msrsGroup, spi, imdFromDttm);

		String defaultConditionValue = getDefaultConditionValue();

		if (isNull(defaultConditionValue)
				|| defaultConditionValue.length() == 0) {
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}

		// Any condition still blank is replaced by the default condition value, or the regular
		// constant when no default is configured.
		if (isBlankOrNull(initiatingIntervalRC)) {
			inputData.setInitiatingIntervalReadingCondition(defaultConditionValue);
		} else {
			inputData.setInitiatingIntervalReadingCondition(initiatingIntervalRC);
		}
		if (isBlankOrNull(initiatingIntervalFC)) {
			inputData.setInitiatingIntervalFinalCondition(defaultConditionValue);
		} else {
			inputData.setInitiatingIntervalFinalCondition(initiatingIntervalFC);
		}
		if (isBlankOrNull(intervalToByPassRC)) {
			inputData.setIntervalToBypassReadingCondition(defaultConditionValue);
		} else {
			inputData.setIntervalToBypassReadingCondition(intervalToByPassRC);
		}
		if (isBlankOrNull(intervalToByPassFC)) {
			inputData.setIntervalToBypassFinalCondition(defaultConditionValue);
		} else {
			inputData.setIntervalToBypassFinalCondition(intervalToByPassFC);
		}

		inputData.setConditionBottomRangeValueForRegular(
				getConditionBottomRangeValueForRegular());
		inputData.setConditionTopRangeValueForRegular(
				getConditionTopRangeValueForRegular());
		return inputData;
	}

	private String getConditionFromMLAtDt(String conditionNodeName, DateTime dt,
			Element msrsGroup, TimeInterval spi, DateTime imdFromDttm) {
		// Null when there is no mL at the date or it lacks the requested condition element.
		Element mlNode = getMLNodeAt(dt, imdFromDttm, spi, msrsGroup);
		if (!(isNull(mlNode)) && !isNull(mlNode.element(conditionNodeName))) {
			return mlNode.element(conditionNodeName).getText();
		}
		return null;
	}

	/**
	 * Sets the reading and quantity to 0 and the reading and final conditions
	 * to the missing condition at the provided dateTime.
	 */
	private void updateMLForMissingAt(DateTime tempSearchDttm, String rNode,
			String rcNode, String qNode, String fcNode, TimeInterval spi,
			DateTime imdFromDttm, Element msrsGroup) {
		// A blank node name skips that field; no mL at the date leaves the list untouched.
		Element mlNode = getMLNodeAt(tempSearchDttm, imdFromDttm, spi, msrsGroup);

		if (isNull(mlNode)) {
			return;
		}
		if ((notBlank(rNode))) {
			setElementValue(mlNode, rNode, String.valueOf(0));
		}
		if ((notBlank(rcNode))) {
			setElementValue(mlNode, rcNode, getConditionValueForMissing());
		}
		if ((notBlank(qNode))) {
			setElementValue(mlNode, qNode, String.valueOf(0));
		}
		if ((notBlank(fcNode))) {
			setElementValue(mlNode, fcNode, getConditionValueForMissing());
		}
	}

	private Measurement fetchMeasurementPriorToOneMonth(DateTime startDateTime,
			MeasuringComponent measuringComponent) {

		// Latest usable measurement in the month before start, from start minus one month
		// inclusive to start exclusive; null when there is none.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTime ");
		sqlString.append(
				"AND M1.id.measurementDateTime >= :startDateTimePreMonth ");

		Query<DateTime> query = createQuery(sqlString.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("startDateTimePreMonth",
				startDateTime.addMonths(-1));
		query.addResult("maxMsrmt",
				"max(M1.id.measurementDateTime)");

		DateTime priorIMDStartDateTime = query.firstRow();
		if (notNull(priorIMDStartDateTime)) {
			Measurement measurement = (Measurement) new Measurement_Id(
					measuringComponent, priorIMDStartDateTime).getEntity();

			return measurement;
		} else {
			return null;
		}
	}

	private Measurement fetchMeasurementPriorToPostMonth(DateTime startDateTime,
			MeasuringComponent measuringComponent) {

		
		// Latest usable measurement strictly earlier than start minus one month, completing the
		// three-step backward search with the exact-time and one-month lookups.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTimeNextMonth ");
        Query<DateTime> query = createQuery(sqlString.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTimeNextMonth", startDateTime.addMonths(-1));
		query.addResult("maxMsrmt", "max(M1.id.measurementDateTime)");

		DateTime priorIMDStartDateTime = query.firstRow();
		if (notNull(priorIMDStartDateTime)) {
			Measurement measurement = (Measurement) new Measurement_Id(
					measuringComponent, priorIMDStartDateTime).getEntity();

			return measurement;
		} else {
			return null;
		}
	}

	private Measurement fetchSubsequentUsableMeasurement(
			MeasuringComponent measuringComponent, DateTime imdToDateTime,
			DateTime mostRecentMeasurementDateTime) {

		// Earliest usable measurement after the record end and no later than the most recent
		// measurement date.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime > :imdToDateTime ");
		sqlString.append(
				"AND M1.id.measurementDateTime <= :mostRecentMeasurementDateTime ");

		Query<DateTime> query = createQuery(sqlString.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("imdToDateTime", imdToDateTime);
		query.bindDateTime("mostRecentMeasurementDateTime",
				mostRecentMeasurementDateTime);
		query.addResult("minMsrmt",
				"min(M1.id.measurementDateTime)");

		DateTime subsequentUsableMsrmtDttm = query.firstRow();
		if (notNull(subsequentUsableMsrmtDttm)) {
			Measurement subsequentUsableMsrmt = (Measurement) new Measurement_Id(
					measuringComponent, subsequentUsableMsrmtDttm).getEntity();

			return subsequentUsableMsrmt;
		} else {
			return null;
		}
	}

	private void populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD(
			List<SubtractiveIntervalListData> subListAfterCalculation,
			List<Element> preVEEMsrmtList) {
		// Pairs results with mL elements by position and stops at the shorter list; q and fc are
		// set unconditionally, r and rc only when the result has them.
		Iterator<Element> preVEEMsrmtFinalListItr = preVEEMsrmtList.iterator();
		Iterator<SubtractiveIntervalListData> subListAfterCalculationItr = subListAfterCalculation
				.iterator();
		while ((subListAfterCalculationItr.hasNext())
				&& (preVEEMsrmtFinalListItr.hasNext())) {
			SubtractiveIntervalListData outputData = (SubtractiveIntervalListData) subListAfterCalculationItr
					.next();
			Element preVEEMsrmFinalListNode = (Element) preVEEMsrmtFinalListItr
					.next();
			BigDecimal outputIntervalConsumptionQty = outputData.getQuantity();
			setElementValue(preVEEMsrmFinalListNode, Q_NODE,
					outputIntervalConsumptionQty.toString());
			setElementValue(preVEEMsrmFinalListNode, FC_NODE,
					outputData.getFinalCondition());
			BigDecimal outputIntervalReadingVal = outputData.getReading();

			if (notNull(outputIntervalReadingVal)) {
				setElementValue(preVEEMsrmFinalListNode, R_NODE,
						outputIntervalReadingVal.toString());
			}
			if (notNull(outputData.getReadingCondition())) {
				setElementValue(preVEEMsrmFinalListNode, RC_NODE,
						outputData.getReadingCondition());
			}

			if (logger.isDebugEnabled()) {
				logger.info(
						"DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputIntervalConsumptionQty.toString() = "
								+ outputIntervalConsumptionQty.toString());
				logger.info(
						"DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputData.getFinalCondition() = "
								+ outputData.getFinalCondition());

			}
			if ((notNull(outputIntervalReadingVal))
					&& (logger.isDebugEnabled())) {
				logger.info(
						"DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputIntervalReadingVal.toString() = "
								+ outputIntervalReadingVal.toString());
			}
			if ((notNull(outputData.getReadingCondition()))
					&& (logger.isDebugEnabled())) {
				logger.info(
						"DEBUGGING CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl:populateOutputCalculateIntervalConsumptionBackIntoPreVEEIMD - outputData.getReadingCondition() = "
								+ outputData.getReadingCondition());
			}
		}
	}

	private DisableSubtractiveConsumptionCalcLookup retrieveDisableSubtractiveConsumptionCalculationFlag(
			Element processDataGroup) {
		// Converts the flag text to a lookup value; null when the element is absent or blank.
		Element disableSubtractiveConsumptionCalcFlag = processDataGroup
				.element(DISABLE_SUBTR_CONSUMP_CALC_FLG);
		if (notNull(disableSubtractiveConsumptionCalcFlag)
				&& notBlank(
						disableSubtractiveConsumptionCalcFlag.getText())) {
			return (DisableSubtractiveConsumptionCalcLookup) LookupHelper
					.getLookupInstance(
							DisableSubtractiveConsumptionCalcLookup.class,
							disableSubtractiveConsumptionCalcFlag.getText());
		} else {
			return null;
		}
	}

	private EvaluatePriorAndSubsequentEstimatesData getEvalPriAndSubInput(
			MeasuringComponent measuringComponent, InitialMeasurementData imd2,
			BusinessObjectInstance inputBusinessObjectInstance,
			FirstReadIndicatorLookup firstReadIndicatorLookup,
			DateTime startReadingDateTime, BigDecimal startReading,
			String startReadingCondition) {
		// Carries the missing and estimated condition ranges and the current start reading; the
		// bypass flag starts FALSE and the record instance is passed whole.
		EvaluatePriorAndSubsequentEstimatesData evalPriAndSubInput = EvaluatePriorAndSubsequentEstimatesData.Factory
				.newInstance();
		evalPriAndSubInput.setMeasuringComponent(measuringComponent);
		evalPriAndSubInput
				.setMeasurementConditionForMissing(getConditionValueForMissing());
		evalPriAndSubInput.setConditionBottomRangeValueForMissing(
				getConditionBottomRangeValueForMissing());
		evalPriAndSubInput.setConditionTopRangeValueForMissing(
				getConditionTopRangeValueForMissing());
		evalPriAndSubInput.setConditionBottomRangeValueForEstimated(
				getConditionBottomRangeValueForEstimated());
		evalPriAndSubInput
				.setConditionTopRangeValueForEstimated(
						getConditionTopRangeValueForEstimated());
		evalPriAndSubInput.setStartReadingDateTime(startReadingDateTime);
		evalPriAndSubInput.setStartReading(startReading);
		evalPriAndSubInput.setStartReadingCondition(startReadingCondition);
		evalPriAndSubInput.setBypassCheckForSubsequentRead(Bool.FALSE);
		if (notNull(firstReadIndicatorLookup)
				&& firstReadIndicatorLookup.isYes()) {
			evalPriAndSubInput.setScalarFirstRead(true);
		} else {
			evalPriAndSubInput.setScalarFirstRead(false);
		}
		evalPriAndSubInput.setInitialMeasurementBOData(inputBusinessObjectInstance);

		return evalPriAndSubInput;
	}

	private String getBOName(BusinessObjectInstance imdBoInstance) {
		// Name of the business object from the instance's bo element, used to create and look up
		// the spawned record; null when absent.
		Element imdBODataElem = imdBoInstance.getElement();
		Element boNameElem = imdBODataElem.element(BO_CODE);
		if ((notNull(boNameElem)) && notBlank(boNameElem.getText())) {
			return boNameElem.getText();
		}

		return null;
	}

	/**
	 * Returns the BO status of the given instance.
	 */
	private String getBOStatus(BusinessObjectInstance imdBoInstance) {
		// Status text from the instance's boStatus element; with the business object it picks the
		// lifecycle state that may require a batch to leave.
		Element imdBODataElem = imdBoInstance.getElement();
		Element boStatusElem = imdBODataElem.element(BO_STATUS_NODE);
		if ((notNull(boStatusElem)) && notBlank(boStatusElem.getText())) {
			return boStatusElem.getText();
		}

		return null;
	}

	private String getImdId(BusinessObjectInstance imdBoInstance) {

		// Record id from the added instance, used to load the spawned entity.
		Element imdBODataElem = imdBoInstance.getElement();
		Element imdElem = imdBODataElem.element(INIT_MSRMT_DATA_ID);
		if ((notNull(imdElem)) && notBlank(imdElem.getText())) {
			return imdElem.getText();
		}

		return null;
	}

	private String retrieveBOOption(String strBo,
			BusinessObjectOptionLookup boOptionTypeLookup) {
		// The option text is returned as found; getCalculateSubtractiveInputData treats a null
		// result as YES.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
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
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return this.statusChangeReasonId;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;

	}

	private void setElementValue(Element parentElement, String childElementName,
			DateTime value) {
		// A null date is written as empty text rather than leaving the old value.
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}

	private void setElementValue(Element parentElement, String childElementName,
			BigDecimal value) {

		// A null number is written as empty text.
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}

	private void setElementValue(Element parentElement, String childElementName,
			String value) {
		// A null parent makes the call a no-op; a missing child is created, and null text becomes
		// empty text.
		if (isNull(parentElement)) {
			return;
		}

		Element childElement = parentElement.element(childElementName);

		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}
		if (notNull(value)) {
			childElement.setText(value);
		} else {
			childElement.setText("");
		}

	}

	private void createLogEntry(ServerMessage message,
			LogEntryTypeLookup logEntryTypeLookup) {
		// Adds an exception log entry to the record loaded by invoke, under its business object's
		// maintenance object.
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();
		MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog>(
				mo, imd, boId);

		moHelper.addLogEntry(logEntryTypeLookup, message, null);

	}

	private BusinessObjectInstance populateInputBusinessObjectInstance() {

		// Check for null conditions
		if ((isNull(inputBusinessObject)) || (isNull(inputBusinessObjectKey))) {

			// Without both business object and key no instance is read.
			return null;
		} else {
			BusinessObjectInstance inputBOInstance = null;
			if (notNull(inputBusinessObjectKey)) {

				long startTime = System.currentTimeMillis();
				// Reads the instance for the supplied key, passing false as the second argument.
				inputBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
				long endTime = System.currentTimeMillis();
				if (logger.isDebugEnabled()) {
					logger.info("Reading BO:" + inputBOInstance.getSchemaName()
							+ ",in CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl, "
							+ (endTime - startTime) + " ms");
				}
			}

			return inputBOInstance;
		}
	}

	/**
	 * Derives the installation constant based on the Device Configuration Id
	 * 
	 * @param deviceConfigId
	 * @return BigDecimal
	 */
	private BigDecimal retrieveInstallationConstant(
			DeviceConfiguration_Id deviceConfigId) {

		// Defaults to 1 when there is no device configuration or it cannot be loaded; if the
		// install event's constant is null, null is returned and the next call looks it up again.
		if (notNull(installConstant)) {
			return installConstant;
		}

		installConstant = BigDecimal.ONE;
		if (isNull(deviceConfigId)) {
			return installConstant;
		}

		DeviceConfiguration deviceConfiguration = (DeviceConfiguration) deviceConfigId
				.getEntity();
		if (isNull(deviceConfiguration)) {
			return installConstant;
		}

		// The install event current at the record end, shifted from standard to legal time in the
		// installation time zone, supplies the constant.
		DateTime referenceDateTimeInLegal = getLegalDateTime(
				this.imd.getToDateTime());
		InstallEvent installEvent = deviceConfiguration.getDevice()
				.retrieveCurrentInstallationInformation(
						referenceDateTimeInLegal);

		if (notNull(installEvent)) {
			installConstant = installEvent.getInstallationConstant();
		}

		return installConstant;
	}

	private ServerMessage getServerMessage(MdmMessageData messageData) {
		// Date parameters are converted from ISO and formatted in the component's time zone; other
		// parameters pass as raw text, in their original order.
		MessageParameters parms = new MessageParameters();
		if (notNull(messageData.getParameters())) {
			for (MdmMessageParameterData mdmParm : messageData.getParameters()) {

				if (mdmParm.getParameterType().isDatetimeFormatParameter()) {
					String shiftedDateTime = shiftDateTimeWithDuplicateHourForMessage(
							DateTime.fromIso(mdmParm.getRawValue()));
					parms.addRawString(shiftedDateTime);
				} else {
					parms.addRawString(mdmParm.getRawValue());
				}
			}
		}

		ServerMessage message = ServerMessageFactory.Factory.newInstance()
				.createMessage(messageData.getMessageCategory().getId(),
						messageData.getMessageNumber().intValue(), parms);
		return message;
	}

	/**
	 * Formats the date time for messages, shifted to the measuring component's
	 * time zone.
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime) {
		// A null date is shown as a single space; device configuration and both time zones are
		// resolved once and cached.
		if (isNull(dateTime)) {
			return " ";
		}

		if (isNull(deviceConfig)) {
			DeviceConfiguration_Id dvcConf = ((MeasuringComponent) (this.imd
					.getMeasuringComponentId().getEntity())).getDeviceConfigurationId();
			deviceConfig = isNull(dvcConf) ? null
					: (DeviceConfiguration) dvcConf.getEntity();
		}

		if (isNull(installationTimeZone)) {
			installationTimeZone = (TimeZone) new TimeZone_Id(
					InstallationHelper.getTimeZoneCode()).getEntity();
		}
		if (isNull(mcTimeZone)) {
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory
					.newInstance();
			this.mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig,
					(MeasuringComponent) this.imd.getMeasuringComponentId()
							.getEntity());
		}

		// The date is read as standard time in the installation zone and returned as formatted
		// legal time in the component's zone, with the device configuration identifying its object
		// when present.
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

		if (notNull(deviceConfig)) {
			shiftDateinputOutputData.setMaintenanceObject(
					deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData
					.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}

		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		return shiftDateinputOutputData.getFormattedDateTime();
	}

	private DateTime getLegalDateTime(DateTime dateTime) {
		// The installation time zone serves as both source and target when shifting standard time
		// to legal.
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();
		String timeZone = InstallationHelper.getTimeZoneCode();
		return shiftStandardToLegal.shiftToLegal(
				(TimeZone) new TimeZone_Id(timeZone).getEntity(),
				(TimeZone) new TimeZone_Id(timeZone).getEntity(), dateTime);
	}

	private String determineConditionToUse(String readingCondition,
			String measurementCondition) {
		// If one condition is blank the other is used; if both are blank null is returned;
		// otherwise the string comparison picks the greater, so "9" beats "10", while equal-length
		// numeric strings compare as numbers do.
		String condition = null;
		if (isBlankOrNull(readingCondition)
				|| isBlankOrNull(measurementCondition)) {
			if (!isBlankOrNull(readingCondition)) {
				condition = readingCondition;
			}
			if (!isBlankOrNull(measurementCondition)) {
				condition = measurementCondition;
			}
			return condition;

		} else {
			if (readingCondition.compareTo(measurementCondition) > 0) {
				condition = readingCondition;
			} else {
				condition = measurementCondition;
			}

		}
		return condition;
	}

	/**
	 * Values of the interval appended after the record end, taken from the subsequent-read check
	 * output or from a stored usable measurement.
	 */
	private class MlOfIMDContainer {
		private DateTime subsequentDTTM;
		private BigDecimal subsequentReading;
		private String subsequentReadingCondition;
		private BigDecimal subsequentReadingQuantity;
		private String subsequentReadingFinalCondition;

		public MlOfIMDContainer(DateTime subsequentDTTM,
				BigDecimal subsequentReading, String subsequentReadingCondition,
				BigDecimal subsequentReadingQuantity,
				String subsequentReadingFinalCondition) {
			this.subsequentDTTM = subsequentDTTM;
			this.subsequentReading = subsequentReading;
			this.subsequentReadingCondition = subsequentReadingCondition;
			this.subsequentReadingQuantity = subsequentReadingQuantity;
			this.subsequentReadingFinalCondition = subsequentReadingFinalCondition;
		}
	}

	private QueryResultRow findMeasurement(MeasuringComponent measuringComponent,
			DateTime imdEndDateTime) {
		// Finds the usable stored measurement at exactly the given time for the component;
		// firstRow gives null when none, and callers read columns by the "msrmt." aliases added
		// below.
		StringBuilder query = new StringBuilder();
		query.append("FROM Measurement msrmt ");
		query.append(" WHERE msrmt.id.measurementDateTime = :endDateTime ");
		query.append(
				" AND  msrmt.id.measuringComponent.id = :mcId ");
		query.append(" AND  msrmt.useMeasurement != :doNotUse  ");
		Query<QueryResultRow> queryNextMsrmt = createQuery(query.toString(), CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Impl.class.getName());

		queryNextMsrmt.addResult("msr", "msrmt");
		queryNextMsrmt.bindDateTime("endDateTime", imdEndDateTime);
		queryNextMsrmt.bindId("mcId", measuringComponent.getId());
		queryNextMsrmt.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		queryNextMsrmt.addResult("msrmt.id.measurementDateTime",
				"msrmt.id.measurementDateTime");
		queryNextMsrmt.addResult("msrmt.measurementCondition",
				"msrmt.measurementCondition");
		queryNextMsrmt.addResult("msrmt.measurementValue", "msrmt.measurementValue");
		queryNextMsrmt.addResult("msrmt.readingCondition", "msrmt.readingCondition");
		queryNextMsrmt.addResult("msrmt.readingValue", "msrmt.readingValue");
		queryNextMsrmt.addResult("msrmt.previousMeasurementDateTime",
				"msrmt.previousMeasurementDateTime");
		queryNextMsrmt.addResult("msrmt.originalInitialMeasurementId",
				"msrmt.originalInitialMeasurementId");

		 QueryResultRow row = queryNextMsrmt.firstRow();
		 return row;
	}
}
