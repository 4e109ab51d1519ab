/*
 * Enter-status algorithm that derives scalar consumption for one initial measurement data record
 * (IMD) and prepares it for the next status. invoke loads the IMD through the maintenance service
 * into result, parses its preVEE, IMD data area and measuring component type data area into dom4j
 * trees held in fields, and runs the estimate-range and negative-read checks before any
 * calculation. Subtractive components then search back over prior measurements until the rollover
 * threshold holds, and forward over later measurements whose consumption the new end read affects;
 * consumptive components either back into a reading or compute consumption directly. Each step
 * edits the shared preVEE, processData and rolloverThresholdExceededDateTimes elements and may set
 * nextStatusCondition, isExit or updatePostVEE, which later steps and the final save read.
 * setBusinessObject and setBusinessObjectKey must be called before invoke, and the outcome is read
 * back through getNextStatusCondition.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.text.DecimalFormat;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.FlagFutureEstimateAsDoNotUseLookup;
import com.norritec.d1.api.lookup.IgnoreEstimateAsIMDStartReadingLookup;
import com.norritec.d1.api.lookup.NegativeReadLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateScalarConsumption;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieveInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetriever;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * @AlgorithmComponent()
 */
public class CalculateScalarConsumptionAndPrepareIMDAlgComp_Impl extends CalculateScalarConsumptionAndPrepareIMDAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(CalculateScalarConsumptionAndPrepareIMDAlgComp_Impl.class);

	/**
	 * Names of child elements read and written under the preVEE group and under each mL entry of
	 * its msrs list; the setElementValueFor* helpers keep stDt, stQty, enDt and enQty in that
	 * relative order.
	 */
	private static final String FC_NODE = "fc";

	private static final String STS_NODE = "sts";

	private static final String Q_NODE = "q";

	private static final String DT_NODE = "dt";

	private static final String S_NODE = "s";

	private static final String M_L_NODE = "mL";

	private static final String MSRS_NODE = "msrs";

	private static final String POST_VEE_NODE = "postVEE";

	private static final String PRE_VEE_NODE = "preVEE";

	private static final String ST_QTY_NODE = "stQty";

	private static final String ST_DT_NODE = "stDt";

	private static final String EN_QTY_NODE = "enQty";

	private static final String EN_DT_NODE = "enDt";

	private static final String CCOND_NODE = "ccond";

	private static final String ND_NODE = "nd";

	/**
	 * Field of the business object instance key that carries the IMD id; both invoke and
	 * populateInputBusinessObjectInstance read it.
	 */
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";

	/**
	 * Fallback condition code, used whenever getDefaultConditionValue returns null or an empty
	 * string.
	 */
	private static final String MEASUREMENT_CONDITION_REGULAR = "501000";

	/**
	 * Group in the IMD data area that keeps state across runs of this algorithm;
	 * initializeMemberVariables adds it when the stored data area lacks it.
	 */
	private static final String PROCESS_DATA_NODE = "processData";

	/**
	 * Group under processData that receives the start and end times of the prior and next
	 * measurement spans touched by a rollover; it is emptied at the start of every run.
	 */
	private static final String ROLLOVER_THRESHOLD_EXCEEDED_DATE_TIME = "rolloverThresholdExceededDateTimes";

	private static final String PREV_MSRMT_START_DTTM = "previousMeasurementStartDateTime";

	private static final String PREV_MSRMT_END_DTTM = "previousMeasurementEndDateTime";

	private static final String NEXT_MSRMT_START_DTTM = "nextMeasurementStartDateTime";

	private static final String NEXT_MSRMT_END_DTTM = "nextMeasurementEndDateTime";

	private static final String ORIGINAL_START_DATE_TIME = "originalStartDateTime";

	/**
	 * Set to Y by createLogEntry and back to N by prepareConsumptionData, so a run after an error
	 * reuses the saved originalStartDateTime instead of a start that an earlier run may have
	 * moved.
	 */
	private static final String ENTERED_ERROR_STATE = "enteredErrorState";

	private static final String SCALAR_FIRST_READ_NODE = "isScalarFirstRead";

	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";

	/**
	 * Business object of the extended lookup that holds measurement condition values; both the
	 * ccond node and the default condition are wrapped in ids of this object.
	 */
	private static final String MEASUREMENT_CONDITION_LOOKUP_BONAME = "D1-MeasurementConditionLookup";

	/**
	 * Characteristic type that links the IMD log entry to a created To Do entry; when it does not
	 * exist, no such log entry is written.
	 */
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";

	/**
	 * Filled by populateDefaultConditionValue or setDefaultConditionValue before
	 * getRegularMeasurmentCondition reads it; stays null until one of them has run.
	 */
	private String defaultConditionValue = null;

	/**
	 * Installation time zone code, loaded in initializeMemberVariables and used by
	 * getLegalDateTime as both source and target zone.
	 */
	private String timeZone;

	/**
	 * The stored data areas are XML fragments with several top-level elements, so they are wrapped
	 * in ROOT and ROOT_END to parse as one document, and the wrapper text is cut off again by
	 * length before saving.
	 */
	private static final String ROOT_END = "</root>";

	private static final String ROOT = "<root>";

	private BusinessObject inputBusinessObject = null;

	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	/**
	 * Left null unless a step sets EXCEPTION or OK; getNextStatusCondition hands it back to the
	 * caller after invoke.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	private BusinessObjectStatusCode nextStatus = null;

	/**
	 * Set when a step has logged an error that ends processing; calculateSubtractiveConsumption
	 * checks it after the calls that can set it and returns at once.
	 */
	private boolean isExit = false;

	/**
	 * When FALSE, invoke saves only the IMD data area and preVEE and skips prepareIMDForVEE, so
	 * postVEE is not rebuilt from preVEE.
	 */
	private Bool updatePostVEE = Bool.TRUE;

	/**
	 * Points into the parsed IMD data area document, so values written here are part of what
	 * invoke saves.
	 */
	private Element rolloverThresholdExceededDateTimesGroup = null;

	/**
	 * Both multipliers start at one but are replaced by the retriever's output in
	 * prepareConsumptionData before any calculation uses them.
	 */
	private BigDecimal installationConstant = new BigDecimal("1");

	private BigDecimal registerMuliplier = new BigDecimal("1");

	/**
	 * Despite the zero start, initializeMemberVariables sets this to null when preVEE has no stQty
	 * value, and the retriever or the prior-measurement search may replace it.
	 */
	private BigDecimal startQty = new BigDecimal("0");

	private BigDecimal rolloverThreshold = new BigDecimal("0");

	/**
	 * Null after initializeMemberVariables when preVEE has no enQty value; together with
	 * measurementQuantity this choice picks back-into or calculate mode.
	 */
	private BigDecimal endQty = new BigDecimal("0");

	private DateTime startDttm = null;

	private DateTime endDttm = null;

	/**
	 * Starts as the component's digits-left value and is overridden by a non-blank nd node in
	 * preVEE; validateStartAndEndReads bounds reads below ten to this power.
	 */
	private BigInteger numberOfDials = null;

	/**
	 * Condition of the incoming reading: the ccond value of preVEE, or the default condition when
	 * ccond is missing or blank.
	 */
	private ExtendedLookupValue_Id scalarMeasurementCondition = null;

	private MeasuringComponent mcEntity = null;

	private String imdID = null;

	private ConsumptiveSubtractiveLookup conSubFlg = null;

	/**
	 * Copied from the routine's output by populateMeasurementDataList and written as q of the last
	 * measurement entry.
	 */
	private BigDecimal consumption = new BigDecimal("0");

	/**
	 * Output of the mode-taking calculateScalarConsumption overload; the quantity-taking overload
	 * uses its own object and leaves this field unchanged.
	 */
	private CalculateScalarConsumptionInputOutputData scalarConsumptionData = null;

	/**
	 * q of the last mL entry in preVEE; when it is set and endQty is null, the calculation backs
	 * into the end reading from this quantity.
	 */
	private BigDecimal measurementQuantity = null;

	/**
	 * Written as the s value of the measurement entry; no shown code changes it from one.
	 */
	private BigDecimal seq = new BigDecimal("1");

	/**
	 * Start of the span whose first read is being checked;
	 * checkHistoricalRollOverandsetPriorMsrmtsAsDoNotUse measures days from this time to the end
	 * time.
	 */
	private DateTime firstReadEndDateTime = null;

	/**
	 * Filled by checkHistoricalRollOverandsetPriorMsrmtsAsDoNotUse; null means the component keeps
	 * no historical read period for rollover.
	 */
	private BigInteger maxDaystoCorrectHistReadForRollover = null;

	/**
	 * 24 × 60 × 60 = 86,400 seconds, used to turn day counts into intervals and back.
	 */
	private static final long SECONDS_PER_DAY = 24 * 60 * 60;

	/**
	 * Whether the retriever reported the start measurement as a scalar first read; reassigned each
	 * time the start moves back.
	 */
	private ScalarFirstReadLookup scalarFirstRead = null;

	/**
	 * True when the start read is treated as zero, which makes populateMeasurementDataList write q
	 * as zero and triggers the historical rollover check.
	 */
	boolean isFirstRead = false;

	/**
	 * Set once checkFinalConditionPriority has turned the reading into a first read at an
	 * installation boundary, so a later pass of the rollover loop stops instead of converting
	 * again.
	 */
	boolean isMtrExFirstReadUpdated = false;

	/**
	 * Condition of the measurement currently used as start; ignoreEstimatedConsumptionAndProcess
	 * tests it against the estimate range to decide whether to skip an estimated start.
	 */
	String measurementConditionOfPriorIMD = null;

	/**
	 * Element inside imdBODataAreaDocument, so edits here are saved with the IMD data area.
	 */
	private Element processDataGroup = null;

	private IgnoreEstimateAsIMDStartReadingLookup ignoreEstimateAsIMDStartReadingLookup = null;

	private FlagFutureEstimateAsDoNotUseLookup flagFutureEstimateAsDoNotUseLookup = null;

	private NegativeReadLookup negativeReadLookup = null;

	/**
	 * Loaded by invoke from the business object key before initializeMemberVariables, which reads
	 * its data areas and measuring component.
	 */
	private InitialMeasurementData imd;

	/**
	 * Page read by populateInputBusinessObjectInstance; steps put updated data areas and the from
	 * date time into it, and it is sent back in the change service call.
	 */
	private PageBody result;

	/**
	 * preVEE element of the parsed preVEE data area; it is both the input read in
	 * initializeMemberVariables and the output written by most steps.
	 */
	private Element preVEEGroup = null;

	/**
	 * Reassigned by getEndQuantity while reading other IMDs; setDefaultConditionValue sets it
	 * again from this IMD's postVEE before prepareIMDForVEE saves it.
	 */
	private Element postVEEGroup = null;

	private Element postVEEMsrmtGroup = null;

	private List postVEEMsrmtList = null;

	/**
	 * Parsed, root-wrapped IMD data area; invoke and prepareIMDForVEE serialize its root and strip
	 * the wrapper before saving.
	 */
	private Document imdBODataAreaDocument;

	/**
	 * Installation in effect at the end time, set only in prepareConsumptionData when the device
	 * configuration is found; null means none was found.
	 */
	private InstallEvent currentInstallEvent;

	/**
	 * Installation in effect at the start time; compared with currentInstallEvent to detect a
	 * reading that crosses an installation boundary.
	 */
	private InstallEvent prevInstallEvent;

	public CalculateScalarConsumptionAndPrepareIMDAlgComp_Impl() {
		super();
	}

	/**
	 * Runs the whole algorithm once both the business object and its key are set; it returns early
	 * with EXCEPTION when validation fails, and otherwise always ends in one of the two
	 * change-service saves unless a check above returns first.
	 */
	@Override
	public void invoke() {
		// Retrieve instance of Entity
		if (!isNull(inputBusinessObject) && !isNull(inputBusinessObjectKey)) {

			// The IMD entity must be loaded before initializeMemberVariables, which takes its
			// measuring component and data areas from it.
			imd = (InitialMeasurementData) (new InitialMeasurementData_Id(
					inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID))).getEntity();

			// Populate the BusinessObjectInstance in Page and Page body
			populateInputBusinessObjectInstance();

			// Initialize Element variables to get data area related values
			initializeMemberVariables();
			// * To check if the estimate range is provided when the ignore estimate or
			// * flag future estimate options are set on a subtractive MC Type
			if (!validateIgnoreEstimateForMCType()) {
				// Returns before any save; the log entry written during validation sets
				// enteredErrorState only in the parsed document, which is not saved on this path.
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				return;
			}
			// * Check if Negative Read is allowed. If user
			// * entered negative read value and if Negative Read is 'Do Not Allow' then
			// * Log Error message.
			if (!isNegativeReadAllowed()) {
				// Same early return as above, for a negative end read that the component type does
				// not allow.
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				return;
			}

			// Prepare consumption data
			ScalarImdDataRetrieverOutputData prepareConsumptionData = prepareConsumptionData();
			// Null means prepareConsumptionData already handled a subtractive first read by
			// writing a zero-quantity entry, so no consumption is calculated.
			if (notNull(prepareConsumptionData)) {

				try {
					// The component type's flag decides the branch; when it is neither subtractive
					// nor consumptive, no calculation runs and the IMD is prepared as read.
					if (conSubFlg.isSubtractive()) {
						calculateSubtractiveConsumption(prepareConsumptionData);
					} else if (conSubFlg.isConsumptive()) {
						calculateConsumptiveConsumption();

					}
				} catch (ApplicationError e) {

					// An ApplicationError from the consumption routine becomes an EXCEPTION log
					// entry, and the flags route invoke into the data-area-only save below.
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

					createLogEntry(e.getServerMessage(), LogEntryTypeLookup.constants.EXCEPTION);

					// Both flags are set so that calculation steps which test isExit also stop.
					updatePostVEE = Bool.FALSE;
					isExit = true;

				}
			}
			// * IMD should not be set to Prepared if an exception has occurred
			// * due to condition non matching with consumption. Just update the IMD and return.
			if (updatePostVEE.isFalse()) {

				// Strips the ROOT wrapper from the serialized root element: for
				// "<root><processData/></root>" the substring starts after the six characters of
				// "<root>" and ends seven characters before the end, leaving "<processData/>".
				result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
						imdBODataAreaDocument
								.getRootElement()
								.asXML()
								.substring(
										ROOT.length(),
										imdBODataAreaDocument.getRootElement().asXML().length() - ROOT_END.length()));
				// Only preVEE is saved on this path, so postVEE keeps its stored content.
				result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, preVEEGroup.asXML());

				// The page read at the start is sent back through the change service, so the
				// updated data areas are stored without another read.
				ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder
						.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

				return;
			}

			// Reached only when no step turned updatePostVEE off; copies preVEE into postVEE and
			// saves.
			prepareIMDForVEE();

		}
	}

	/**
	 * Asks the data retriever for the start of the span ending at endDttm, choosing the start time
	 * from preVEE or from the saved original start, then copies its start, condition, multipliers
	 * and rollover threshold into fields. For subtractive components it also detects a first read,
	 * either reported by the retriever or caused by an installation between start and end, and
	 * returns null after writing a zero-quantity entry; otherwise it returns the retriever output
	 * for the calculation.
	 */
	private ScalarImdDataRetrieverOutputData prepareConsumptionData() {

		ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();

		ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
		// The retriever is keyed by the trimmed measuring component id and the end time of this
		// IMD.
		preScalarInputData.setMeasuringComponentId(mcEntity.getId().getTrimmedValue());
		preScalarInputData.setEndDateTime(endDttm);

		// * Retrieve the value of the Entered Error State node from processData.
		// * If it is set and not 'N', use the original start date time saved
		// * earlier instead of the current start date time.
		String enteredErrorState = null;
		// enteredErrorState is read before deciding the start time, because createLogEntry sets it
		// to Y during any run that logged an error.
		if (notNull(processDataGroup.element(ENTERED_ERROR_STATE))) {
			enteredErrorState = processDataGroup.element(ENTERED_ERROR_STATE).getText();
		}
		// A fresh run uses the current start and saves it as originalStartDateTime, so a later run
		// after an error can start again from the same point even if this run moves stDt back.
		if (isBlankOrNull(enteredErrorState) || enteredErrorState.compareTo("N") == 0) {
			preScalarInputData.setStartDateTime(startDttm);
			// * Set the start_dttm value in
			// * processData.originalStartDateTime
			setElementValue(processDataGroup, ORIGINAL_START_DATE_TIME, startDttm);

		} else {
			// * Otherwise get the start_dttm value from
			// * processData.originalStartDateTime
			if (notNull(processDataGroup)) {
				// After an error, the start comes only from a non-blank saved original; without
				// one, no start time is passed to the retriever.
				if (notNull(processDataGroup.element(ORIGINAL_START_DATE_TIME))
						&& notBlank(processDataGroup.element(ORIGINAL_START_DATE_TIME).getText())) {
					preScalarInputData.setStartDateTime(DateTime.fromIso(processDataGroup
							.element(ORIGINAL_START_DATE_TIME).getText()));
				}
			}
			// Resets the flag so the next run after a successful one takes the fresh-run path
			// again.
			setElementValue(processDataGroup, ENTERED_ERROR_STATE, "N");
		}

		// Output of the retriever drives all of the following fields; its start time may differ
		// from the one passed in.
		ScalarImdDataRetrieverOutputData preScalarOutputData = scalarImdHelper
				.prepareCalculateConsumptionData(preScalarInputData);

		// stDt and the page's from date time are both updated so the saved IMD reflects the start
		// the retriever chose.
		startDttm = preScalarOutputData.getStartDateTime();
		setElementValueForStDt(preVEEGroup, ST_DT_NODE, preScalarOutputData.getStartDateTime());
		if (notNull(preScalarOutputData.getStartDateTime())) {
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, preScalarOutputData
					.getStartDateTime().toString());
		}
		// These fields are overwritten with the retriever's values, replacing the defaults of one
		// and zero set at construction.
		scalarFirstRead = preScalarOutputData.isScalarFirstRead();

		measurementConditionOfPriorIMD = preScalarOutputData.getMeasurementCondition();

		installationConstant = preScalarOutputData.getInstallationConstant();

		registerMuliplier = preScalarOutputData.getMeasuringComponentMultiplier();

		rolloverThreshold = preScalarOutputData.getRolloverThreshold();

		// Only subtractive components compare a start read with an end read, so first-read and
		// installation checks apply only to them.
		if (conSubFlg.isSubtractive()) {
			if (preScalarOutputData.isFirstReading()) {

				// On a first reading the dial limit check may log errors, and the entry is written
				// with q zero before returning null so invoke skips the calculation.
				validateStartAndEndReads();
				populateMeasurementDataList(true);

				return null;

			} else {
				// The device configuration provides the installations in effect at the end and
				// start times, looked up in legal time.
				DeviceConfiguration dvcConfig = mcEntity.fetchDeviceConfiguration();
				if (notNull(dvcConfig)) {
					// Installation times are compared in legal time, so the stored standard times
					// are shifted first.
					DateTime endDateTimeInLocal = getLegalDateTime(endDttm);
					currentInstallEvent = dvcConfig.retrieveCurrentInstallationInformation(endDateTimeInLocal);

					if (notNull(currentInstallEvent)) {
						DateTime startDateTimeInLocal = getLegalDateTime(preScalarOutputData.getStartDateTime());

						// A new installation between start and end makes this the first read of
						// that installation; for example start 1 March, install 10 March, end 20
						// March gives start before install and end on or after it.
						if (startDateTimeInLocal.isBefore(currentInstallEvent.getInstallDateTime())
								&& endDateTimeInLocal.isSameOrAfter(currentInstallEvent.getInstallDateTime())) {

							// Marks the IMD as a scalar first read in processData and sets stQty
							// to zero, since readings before the installation belong to another
							// installation.
							setElementValue(processDataGroup, SCALAR_FIRST_READ_NODE,
									ScalarFirstReadLookup.constants.YES.trimmedValue());
							validateStartAndEndReads();

							setElementValueForStQty(preVEEGroup, ST_QTY_NODE, BigDecimal.ZERO);
							populateMeasurementDataList(true);
							return null;
						}

					}
					// The installation at the start time is later compared with
					// currentInstallEvent to detect a crossing that the rollover search reveals.
					if (notNull(startDttm)) {
						DateTime startDateTimeInLocal = getLegalDateTime(startDttm);
						prevInstallEvent = dvcConfig.retrieveCurrentInstallationInformation(startDateTimeInLocal);

					}
				}

				// startQty from preVEE is kept when the retriever returns no start quantity.
				if (notNull(preScalarOutputData.getStartQuantity())) {
					startQty = preScalarOutputData.getStartQuantity();
				}
			}
			// stQty is rewritten whenever a start quantity is known, so preVEE shows the read
			// actually used.
			if (notNull(startQty)) {
				setElementValueForStQty(preVEEGroup, ST_QTY_NODE, startQty);
			}

		}
		// The historical rollover check later measures its day difference from this start.
		if (notNull(startDttm)) {
			firstReadEndDateTime = startDttm;
		}

		// Returned for consumptive components too, even though only the subtractive branch of
		// invoke passes it on.
		return preScalarOutputData;
	}

	/**
	 * Reads the IMD through the maintenance service under internal security, so that result holds
	 * the page that invoke and prepareIMDForVEE later update and send back; it logs the elapsed
	 * time only when debug logging is on.
	 */
	private void populateInputBusinessObjectInstance() {

		long startTime = System.currentTimeMillis();
		PageHeader pageHeader = new PageHeader();

		// The page header needs only the IMD id from the business object key.
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,
				inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID));

		/*
		 * Read IMD using Service instead of entities.
		 */
		result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, SessionHolder.getSession()
				.getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

		// The end time is taken after the service call so the debug message reports the read time.
		long endTime = System.currentTimeMillis();

		if (logger.isDebugEnabled()) {

			logger.debug("Reading IMD using Service call:in CalculateScalarConsumptionAndPrepareIMDAlgComp_Impl ( D1-PRCLSCIMD), Reason: To get Pree VEE group and measuring "
					+ "Component from schema to populate member variables.".concat(" Time taken:")
					+ (endTime - startTime) + " ms");
		}
	}

	/**
	 * Handles consumptive components in two modes chosen by which of q and enQty is present: with
	 * q and no end read it backs into the reading and writes the routine's consumption output into
	 * enQty; with an end read and no q it computes consumption, replaces endQty with it and writes
	 * it as q of the last entry. When both or neither are present nothing is calculated.
	 */
	private void calculateConsumptiveConsumption() {
		// If BackInto Reading is Yes
		if (notNull(measurementQuantity) && isNull(endQty)) {
			// Back-into mode: calculateScalarConsumption seeds the routine with
			// measurementQuantity as consumption for consumptive components.
			calculateScalarConsumption(CalculationModeLookup.constants.BACK_INTO_READING,
					ConsumptiveSubtractiveLookup.constants.CONSUMPTIVE);

			setElementValueForEnQty(preVEEGroup, EN_QTY_NODE, scalarConsumptionData.getConsumption());

		} else if (isNull(measurementQuantity) && notNull(endQty)) {
			// Calculate mode: the routine receives endQty as the end read and returns the
			// consumption.
			calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
					ConsumptiveSubtractiveLookup.constants.CONSUMPTIVE);

			// endQty now holds the computed consumption, which is what the entry's q receives
			// below.
			endQty = scalarConsumptionData.getConsumption();
			Element mlListChildNode = getMeasurementEntry();
			// With no mL entry in preVEE a new one is added under msrs with sequence, end time,
			// condition and quantity; otherwise only q and s of the last entry change.
			if (isNull(mlListChildNode)) {

				Element msrsGroup = preVEEGroup.element(MSRS_NODE);
				Element mlListNode = msrsGroup.addElement(M_L_NODE);

				setElementValue(mlListNode, S_NODE, seq);
				setElementValue(mlListNode, DT_NODE, endDttm);
				setElementValue(mlListNode, FC_NODE, scalarMeasurementCondition);
				setElementValue(mlListNode, Q_NODE, endQty);

			} else {
				setElementValue(mlListChildNode, Q_NODE, endQty);
				setElementValue(mlListChildNode, S_NODE, seq);
			}
		}
	}

	/**
	 * Computes subtractive consumption for the span ending at endDttm. In back-into mode it
	 * derives the end read from q; otherwise it repeats the calculation, moving the start back one
	 * prior measurement each time the rollover threshold is exceeded, and may skip estimated
	 * starts. It then checks conditions of existing measurements it would replace, writes the
	 * entry, handles installation boundaries and historical rollover, and finally rechecks later
	 * measurements.
	 */
	private void calculateSubtractiveConsumption(ScalarImdDataRetrieverOutputData prepareConsumptionData) {

		// * To check if incoming IMD condition
		// * is within min and max range of estimates
		Bool isIncommingIMDsConditionWithinEstRange = isMeasurementConditionWithinEstimateRange(scalarMeasurementCondition);

		// The start comes from the retriever output, which may differ from the start read out of
		// preVEE.
		startDttm = prepareConsumptionData.getStartDateTime();

		// If BackInto Reading is Yes
		if (notNull(measurementQuantity) && isNull(endQty)) {
			// Back-into mode: the routine takes startQty and the q quantity, returns the end read,
			// and the consumption becomes q of the last entry.
			calculateScalarConsumption(CalculationModeLookup.constants.BACK_INTO_READING,
					ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
			endQty = scalarConsumptionData.getEndRead();
			setElementValueForEnQty(preVEEGroup, EN_QTY_NODE, endQty);

			Element mlListChildNode = getMeasurementEntry();
			if (notNull(mlListChildNode)) {
				setElementValue(mlListChildNode, Q_NODE, scalarConsumptionData.getConsumption());
			}

		} else {

			// prepareConsumptionDataTillConsmExcd tracks the last retriever output reached by the
			// rollover search; the estimate-skip helpers fall back to it when an estimated start
			// is too old to skip.
			boolean isScalarConsumptionComplete = false;
			boolean isScalarConsumptionExceeded = false;
			ScalarImdDataRetrieverOutputData prepareConsumptionDataTillConsmExcd = prepareConsumptionData;
			// Each pass computes consumption from startQty to endQty; the loop ends when the
			// threshold holds, a first read is reached, a condition check fails, or an
			// estimate-skip helper reports completion.
			while (!isScalarConsumptionComplete) {
				Bool isConsmExcd = calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
						ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
				// TRUE from the routine means consumption over the current span exceeds the
				// rollover threshold, so the start must move further back.
				if (notNull(isConsmExcd) && isConsmExcd.isTrue()) {
					isScalarConsumptionExceeded = true;
					// The prior measurement's condition must allow it to be overridden; a TRUE
					// result has already logged an EXCEPTION, so the run ends with the
					// data-area-only save.
					Bool isFinalConditionCheckFailed = checkFinalConditionPriority(
							prepareConsumptionData.getMeasurementCondition(), prepareConsumptionData
							.getStartDateTime(), true);

					if (isFinalConditionCheckFailed.isTrue()) {
						isScalarConsumptionComplete = true;
						updatePostVEE = Bool.FALSE;
						return;
					}

					// An installation-boundary conversion inside checkFinalConditionPriority makes
					// this the last pass, though the start still moves back once below.
					if (isMtrExFirstReadUpdated) {
						isScalarConsumptionComplete = true;
						isFirstRead = true;
					}
					// Steps back one more measurement before the current start; for example, if
					// the span from 1 March to 1 April exceeds the threshold, the start becomes
					// the measurement before 1 March and the calculation repeats.
					prepareConsumptionData = searchPriorMeasurement(startDttm);
					prepareConsumptionDataTillConsmExcd = prepareConsumptionData;
					startDttm = prepareConsumptionData.getStartDateTime();

					setElementValueForStDt(preVEEGroup, ST_DT_NODE, startDttm);

					if (notNull(startDttm)) {
						result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, startDttm.toString());
					}
					measurementConditionOfPriorIMD = prepareConsumptionData.getMeasurementCondition();

					startQty = prepareConsumptionData.getStartQuantity();
					scalarFirstRead = prepareConsumptionData.isScalarFirstRead();

					// Reaching the first reading, or a scalar first read, means there is no
					// earlier start, so the start read becomes zero and the loop ends.
					if (prepareConsumptionData.isFirstReading()
							|| (notNull(scalarFirstRead) && scalarFirstRead.isYes())) {
						startQty = new BigDecimal("0");
						isScalarConsumptionComplete = true;
						isFirstRead = true;

					}
					// preVEE and the rollover group are updated on each pass so they describe the
					// widened span that was reached.
					setElementValueForStQty(preVEEGroup, ST_QTY_NODE, startQty);
					setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_START_DTTM, startDttm);
					setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_END_DTTM, endDttm);
					if (notNull(startDttm)) {
						firstReadEndDateTime = startDttm;
					}

				} else {
					// The threshold holds, so the loop ends unless the estimate handling below
					// moves the start back and returns false.
					isScalarConsumptionComplete = true;
					// * If Disable Re Estimate is not 'Y' and incoming IMD
					// * condition is not within min and max estimates, then ignore
					// * Estimated for Start reading and search back for next actual.

					DisableReEstimateLookup disableReEstimateLookup = imd.retrieveDisableReEstimate();

					// Estimated starts are examined only when the incoming reading's condition is
					// outside the estimate range, re-estimation is not disabled, and the
					// ignore-estimate option is set.
					if (isIncommingIMDsConditionWithinEstRange.isFalse()) {
						if ((isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes())
								&& notNull(ignoreEstimateAsIMDStartReadingLookup)
								&& (ignoreEstimateAsIMDStartReadingLookup.isYes() || (ignoreEstimateAsIMDStartReadingLookup
										.isYesExceptForFirstReadForMeter()))) {
							// * To check if estimate has to be ignored from starting
							// * read for which consumption has to be calculated if
							// * estimate is not errored out for first read.
							BigDecimal maxDaysOfEstimatesToIgnore = mcEntity.getMeasuringComponentType()
							.retrieveMaxDaysOfEstimatesToIgnore();

							// * To check first with Most Recent Non Estimated Measurement Date
							// * Time. If Msrmt DttmS <EndDttm then check for Max days to ignore estimates
							// * and if valid then process for consumption calculation. Otherwise check for
							// * Ignore Estimates As IMD Start Reading Lookup and process for consumption
							// * calculation.
							DateTime mostRecentNonEstimatedDttm = mcEntity.getMostRecentNonEstimatedMeasurementDateTime();
							// A non-estimated measurement earlier than this end time can serve
							// directly as start; otherwise the prior measurement's condition
							// decides.
							if (notNull(mostRecentNonEstimatedDttm) && mostRecentNonEstimatedDttm.compareTo(endDttm) < 0) {
								isScalarConsumptionComplete = ignoreEstimatedConsumptionUsingMostRecentNonEstimatedDttm(
										mostRecentNonEstimatedDttm, maxDaysOfEstimatesToIgnore,
										prepareConsumptionDataTillConsmExcd);
							} else {
								// Returns false when it moved the start back to an earlier
								// measurement, which makes the loop calculate again.
								isScalarConsumptionComplete = ignoreEstimatedConsumptionAndProcess(
										ignoreEstimateAsIMDStartReadingLookup, prepareConsumptionDataTillConsmExcd,
										maxDaysOfEstimatesToIgnore);
							}

							// isExit is set when an estimated first read must raise an error;
							// nothing else runs then.
							if (isExit) {
								return;
							}
						}
					}
				}
			}

			// The component's business object schema is checked first, because the most recent
			// measurement time is read only when the schema defines that field.
			BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(mcEntity
					.getBusinessObject().getId().getIdValue());

			DateTime mostRecentMeasurmentDateTime = null;

			// * Check if Measuring Component
			// Schema contains MostRecentMeasurementDateTime Field
			if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {

				// Null when the schema lacks the field, which disables both the overlap shortcut
				// and the forward-skip check below.
				mostRecentMeasurmentDateTime = mcEntity.retrieveMostRecentMeasurementDateTime();
			}

			// * Find all measurements between start date OR
			// * next Measurement end Dttm if there are skip reads and ensure condition is
			// * less than or equal to condition passed for new measurement.
			if (!isScalarConsumptionExceeded) {
				// * Check for Condition on Measurement before
				// * replacing existing measurement (PostVEE).
				Bool isError = checkMeasurementConditionBeforeReplacingExistingMeasurement(mostRecentMeasurmentDateTime);
				// The overlap check runs only when the start never moved back, since the rollover
				// search already checked conditions of the measurements it stepped over.
				if (isError.isTrue()) {
					updatePostVEE = Bool.FALSE;
					return;
				}
			}

			// Writes the consumption or a zero first-read quantity into the last mL entry.
			populateMeasurementDataList(isFirstRead);

			DateTime startDateTimeInLocal = null;
			if (notNull(startDttm)) {
				startDateTimeInLocal = getLegalDateTime(startDttm);
			}

			// The installation at the final start time is looked up again because the rollover
			// search may have moved the start.
			DeviceConfiguration dvcConfig = mcEntity.fetchDeviceConfiguration();

			prevInstallEvent = dvcConfig.retrieveCurrentInstallationInformation(startDateTimeInLocal);

			// An installation at the start and none at the end means the span leaves the
			// installation, so the reading is turned into a scalar first read with zero start and
			// status condition OK.
			if (notNull(prevInstallEvent) && isNull(currentInstallEvent)) {
				setElementValue(processDataGroup, SCALAR_FIRST_READ_NODE,
						ScalarFirstReadLookup.constants.YES.trimmedValue());
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
				setElementValueForStQty(preVEEGroup, ST_QTY_NODE, BigDecimal.ZERO);

				validateStartAndEndReads();
				populateMeasurementDataList(true);

			}

			// A first read reached by the rollover search must fall within the component's
			// historical read period for rollover.
			if (isFirstRead) {
				// * To check if Max Historical Read Period
				// * For Rollover is maintained for Measuring Component
				checkHistoricalRollOverandsetPriorMsrmtsAsDoNotUse(endDttm);
			}

			// isExit may have been set by the historical check just above.
			if (isExit) {
				return;
			}

			// When no measurement exists after endDttm there is nothing later to recalculate;
			// otherwise later measurements are checked against the new end read.
			if (notNull(mostRecentMeasurmentDateTime) && mostRecentMeasurmentDateTime.isSameOrBefore(endDttm)) {
				logger.debug("Skipped Processing of next measurements in D1-PRCLSCIMD for IMD:" + imdID);
			} else {
				processNextMeasurement(isIncommingIMDsConditionWithinEstRange);
			}
		}
	}

	/**
	 * Handles an estimated start when a non-estimated measurement exists before endDttm. If the
	 * maximum days to ignore estimates is positive and that measurement is older than the cutoff,
	 * the start found by the rollover search is used; if it equals the current start nothing
	 * changes; otherwise its reading and condition become the new start. Each path returns true,
	 * which ends the rollover loop.
	 */
	private boolean ignoreEstimatedConsumptionUsingMostRecentNonEstimatedDttm(
			DateTime mostRecentNonEstimatedDttm,
			BigDecimal maxDaysOfEstimatesToIgnore,
			ScalarImdDataRetrieverOutputData prepareConsumptionDataTillConsmExcd) {

		// * If Max days to ignore estimates is > 0 then
		// * check Measurement Date Time against calculated cut off Date Time.
		if (notNull(maxDaysOfEstimatesToIgnore) && maxDaysOfEstimatesToIgnore.compareTo(BigDecimal.ZERO) > 0) {
			// Cutoff is the process date minus the configured days; a non-estimated read before it
			// is too old to replace the estimate.
			DateTime estToIgnoreCutOffDttm = retrieveEstToIgnoreCutOffDttm(maxDaysOfEstimatesToIgnore);

			// Example: 30 days with process date 1 June gives a cutoff of 2 May, so a
			// non-estimated read on 20 April falls back to the rollover search's start.
			if (mostRecentNonEstimatedDttm.compareTo(estToIgnoreCutOffDttm) < 0) {

				// Falls back to the rollover search's start, quantity and condition and
				// recalculates consumption over that span.
				startDttm = prepareConsumptionDataTillConsmExcd.getStartDateTime();

				setElementValueForStDt(preVEEGroup, ST_DT_NODE, startDttm);
				if (notNull(startDttm)) {
					result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, startDttm.toString());
				}
				startQty = prepareConsumptionDataTillConsmExcd.getStartQuantity();

				setElementValueForStQty(preVEEGroup, ST_QTY_NODE, startQty);
				measurementConditionOfPriorIMD = prepareConsumptionDataTillConsmExcd.getMeasurementCondition();
				calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
						ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
				setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_START_DTTM, startDttm);
				setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_END_DTTM, endDttm);
				return true;
			}
		}

		// The current start already is the most recent non-estimated measurement, so the
		// consumption already computed stands.
		if (startDttm.compareTo(mostRecentNonEstimatedDttm) == 0) {
			return true;
		}

		// * Use the most recent non estimated measurement as start read.
		StringBuilder queryStr = new StringBuilder();
		// Reads the reading value and condition of the measurement stored exactly at the most
		// recent non-estimated time for this component.
		queryStr.append("\t\t\tFrom Measurement ms where ms.id.measuringComponent = :mcId\t\t\t\t");
		queryStr.append("\t\t\tand ms.id.measurementDateTime = :msrmtDttm \t\t\t");

		Query<QueryResultRow> query = createQuery(queryStr.toString(), this.getClass().getName());
		query.bindId("mcId", mcEntity.getId());
		query.bindDateTime("msrmtDttm", mostRecentNonEstimatedDttm);
		query.addResult("readingValue", "ms.readingValue");
		query.addResult("measurementCondition", "ms.measurementCondition");
		// Only the first row is used; measurements are keyed by component and date time, so there
		// is at most one match.
		QueryResultRow row = query.firstRow();

		// The non-estimated measurement becomes the start, and consumption is recalculated from
		// its reading to endQty.
		startDttm = mostRecentNonEstimatedDttm;
		setElementValueForStDt(preVEEGroup, ST_DT_NODE, startDttm);
		if (notNull(startDttm)) {
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, startDttm.toString());
		}
		startQty = row.getBigDecimal("readingValue");

		setElementValueForStQty(preVEEGroup, ST_QTY_NODE, startQty);
		measurementConditionOfPriorIMD = row.getString("measurementCondition");
		calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
				ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
		setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_START_DTTM, startDttm);
		setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_END_DTTM, endDttm);
		// The rollover group records the span used so that other processing can see which prior
		// measurements were covered.
		return true;
	}

	/**
	 * To check that Estimate Top and Bottom Range are provided when the Measuring
	 * Component Type is Subtractive and the Ignore Estimate As IMD Start Reading or
	 * Flag Future Estimate As Do Not Use option is set.
	 * 
	 * @return true: Valid data entered. false: invalid data.
	 */
	private boolean validateIgnoreEstimateForMCType() {
		// The condition is subtractive AND (an ignore-estimate option is Yes or
		// Yes-except-first-read OR a flag-future-estimate option is Yes or
		// Yes-only-on-next-actual) AND the top or bottom estimate range is blank; only then is the
		// error logged.
		if (conSubFlg.isSubtractive()
				&& ((notNull(ignoreEstimateAsIMDStartReadingLookup) && (ignoreEstimateAsIMDStartReadingLookup.isYes() || ignoreEstimateAsIMDStartReadingLookup
						.isYesExceptForFirstReadForMeter())) || notNull(flagFutureEstimateAsDoNotUseLookup)
						&& (flagFutureEstimateAsDoNotUseLookup.isYes() || flagFutureEstimateAsDoNotUseLookup
								.isYesOnlyOnNextActual()))
								&& (isBlankOrNull(getEstimateTopRangeCondition()) || isBlankOrNull(getEstimateBottomRangeCondition()))) {
			createLogEntry(MessageRepository.estimateTopBottomRangeMustBeProvided(),
					LogEntryTypeLookup.constants.EXCEPTION);
			return false;
		}

		return true;
	}

	/**
	 * To check if condition of the incoming IMD is between min and
	 * max range of estimates.
	 * 
	 * @return true: if condition between min and max of estimates. false: not a
	 *         valid.
	 */
	private Bool isMeasurementConditionWithinEstimateRange(ExtendedLookupValue_Id extendedLookupValue_Id) {
		// A missing condition is treated as outside the estimate range.
		if (isNull(extendedLookupValue_Id)) {
			return Bool.FALSE;
		}

		// The lookup value string is parsed as a number so it can be compared with the range
		// bounds.
		return isMeasurementConditionWithinEstimateRange(new BigDecimal(extendedLookupValue_Id.getValue()));

	}

	/**
	 * Tests whether a condition lies within the configured estimate range, bounds included; a
	 * blank bound makes the answer FALSE.
	 */
	private Bool isMeasurementConditionWithinEstimateRange(BigDecimal msrmtCondition) {

		String strEstimateTopRangeCondition = getEstimateTopRangeCondition();
		String strEstimateBottomRangeCodition = getEstimateBottomRangeCondition();
		if (isBlankOrNull(strEstimateTopRangeCondition) || isBlankOrNull(strEstimateBottomRangeCodition)) {
			return Bool.FALSE;
		}

		BigDecimal estTopRangeCondition = new BigDecimal(strEstimateTopRangeCondition);
		BigDecimal estBottomRangeCondition = new BigDecimal(strEstimateBottomRangeCodition);

		// Example: with bottom 10 and top 20, conditions 10, 15 and 20 give TRUE, while 9 and 21
		// give FALSE.
		if (estTopRangeCondition.compareTo(msrmtCondition) >= 0
				&& estBottomRangeCondition.compareTo(msrmtCondition) <= 0) {
			return Bool.TRUE;
		} else {
			return Bool.FALSE;
		}
	}

	/**
	 * To check the Measurement Condition of existing measurements before
	 * replacing them.
	 * 
	 * @return true if an existing measurement prevents the replacement
	 */
	private Bool checkMeasurementConditionBeforeReplacingExistingMeasurement(DateTime mostRecentMeasurmentDateTime) {
		// Stays FALSE when no measurement in the overlapped span blocks replacement; becomes TRUE
		// on the first one that checkFinalConditionPriority rejects, which has already logged an
		// EXCEPTION.
		Bool isError = Bool.FALSE;

		// * If there is no overlap between incoming measurement and the
		// * existing measurements then need not do this check. Simply append the
		// * measurement to the existing measurements list by calling
		// * populateMeasurementDataList.
		if (notNull(startDttm) && notNull(mostRecentMeasurmentDateTime)
				&& startDttm.isSameOrAfter(mostRecentMeasurmentDateTime)) {
			// No overlap: a start at or after the most recent measurement means no existing
			// measurement lies inside the new span.
			return isError;
		}

		// Selects this component's measurements strictly between start and end, or all before end
		// when the start is unknown.
		StringBuilder queryStr = new StringBuilder();

		queryStr.append("from Measurement msr ");
		queryStr.append(" where msr.id.measuringComponent = :msrCmp ");
		// Strict bounds leave out the measurements at the start and at the end time itself.
		if (notNull(startDttm)) {
			queryStr.append(" and  msr.id.measurementDateTime  > :imdStartDateTime ");
			queryStr.append(" and   msr.id.measurementDateTime  < :imdEndDateTime");
		} else {
			queryStr.append(" and  msr.id.measurementDateTime  < :imdEndDateTime");
		}

		Query<QueryResultRow> query = createQuery(queryStr.toString(), this.getClass().getName());
		// The start bind is added only when the start clause was appended, so bind names match the
		// query text.
		query.bindEntity("msrCmp", mcEntity);

		if (notNull(startDttm)) {
			query.bindDateTime("imdStartDateTime", startDttm);
		}
		query.bindDateTime("imdEndDateTime", endDttm);

		query.addResult("msrmtCondition", "msr.measurementCondition");
		query.addResult("msrmtDTTM", "msr.id.measurementDateTime");
		query.addResult("useMsrmt", "msr.useMeasurement");

		// sort the query result, latest first
		query.orderBy("msrmtDTTM", -1);

		// Rows come newest first, so the measurement closest to the end time is checked first.
		List<QueryResultRow> queryResult = query.list();
		if (notNull(queryResult) && !queryResult.isEmpty()) {
			for (QueryResultRow resultRow : queryResult) {
				String measurementCondition = resultRow.getString("msrmtCondition");
				DateTime msrmtDttm = resultRow.getDateTime("msrmtDTTM");
				UseMeasurementLookup useMeasurementLookup = resultRow.getLookup("useMsrmt", UseMeasurementLookup.class);
				// Measurements flagged Do Not Use are not replaced by this reading, so their
				// conditions are not checked.
				if (notNull(useMeasurementLookup) && useMeasurementLookup.isDoNotUse()) {
					continue;
				}

				// isScalarConsumptionExceeded is false here, so a rejection logs the
				// override-with-same-condition message when a start exists.
				isError = checkFinalConditionPriority(measurementCondition, msrmtDttm, false);

				if (isError.isTrue()) {
					return isError;
				}
			}

			return isError;
		}

		return isError;
	}

	/**
	 * Writes the new reading into the last mL entry of preVEE, or adds one under msrs: sequence,
	 * end time, and q as zero for a first read or the routine's consumption otherwise. An existing
	 * entry keeps its fc unless fc is missing; a new entry also gets an empty sts.
	 */
	private void populateMeasurementDataList(boolean isFirstReading) {

		// Consumption is read from scalarConsumptionData only for non-first reads, so a
		// calculation must have run before this call.
		if (!isFirstReading) {
			consumption = scalarConsumptionData.getConsumption();
		}
		Element mlListChildNode = getMeasurementEntry();
		// A new entry is added under msrs, which must already exist in preVEE.
		if (isNull(mlListChildNode)) {
			Element msrsGroup = preVEEGroup.element(MSRS_NODE);
			Element mlListNode = msrsGroup.addElement(M_L_NODE);

			setElementValue(mlListNode, S_NODE, seq);
			setElementValue(mlListNode, DT_NODE, endDttm);

			// A first read has no earlier reading to subtract, so its quantity is zero.
			if (isFirstReading) {
				setElementValue(mlListNode, Q_NODE, String.valueOf(0));
			} else {
				setElementValue(mlListNode, Q_NODE, consumption);
			}
			setElementValue(mlListNode, FC_NODE, scalarMeasurementCondition);
			setElementValueForSts(mlListNode, STS_NODE, null);
		} else {
			setElementValue(mlListChildNode, S_NODE, seq);
			setElementValue(mlListChildNode, DT_NODE, endDttm);

			if (isFirstReading) {
				setElementValue(mlListChildNode, Q_NODE, String.valueOf(0));
			} else {
				setElementValue(mlListChildNode, Q_NODE, consumption);
			}

			// An existing fc value is kept, so a condition supplied on the entry is not replaced
			// by the IMD-level condition.
			if (isNull(mlListChildNode.element(FC_NODE))
					|| isNull(mlListChildNode.element(FC_NODE).getText())) {
				setElementValue(mlListChildNode, FC_NODE, scalarMeasurementCondition);
			}
		}
	}

	/**
	 * Loads every input field from the IMD, its measuring component and component type: the parsed
	 * preVEE and IMD data area, processData and an emptied rollover group, start and end times and
	 * reads, condition, dial count, q quantity, and the estimate and negative-read options.
	 * Everything else in the algorithm reads these fields, so it must run first after the IMD is
	 * loaded.
	 */
	private void initializeMemberVariables() {

		// The installation time zone is used later for every conversion to legal time.
		timeZone = InstallationHelper.getTimeZoneCode();
		mcEntity = (MeasuringComponent) imd.getMeasuringComponentId().getEntity();
		conSubFlg = mcEntity.getMeasuringComponentType().getConsumptiveSubtractive();

		Document preVEEBoDataAreaDocument;

		try {

			// preVEE is stored as a fragment, so it is wrapped in ROOT before parsing and its
			// preVEE child is taken.
			preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getPreVeeBOData() + ROOT_END);
			preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_NODE);

		} catch (DocumentException e1) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading PreVEE Document");
			}
		}

		try {
			// The IMD data area is parsed the same way, and processData is taken from it so later
			// edits land in the saved document.
			imdBODataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getImdDataArea() + ROOT_END);
			processDataGroup = imdBODataAreaDocument.getRootElement().element(PROCESS_DATA_NODE);

			// * If processData node does not
			// * exist then add this node to IMD.IMD_BO_DATA Area
			if (isNull(processDataGroup)) {
				// A missing processData group is added so later steps always have a place to keep
				// their state.
				processDataGroup = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_NODE);
			}
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading IMD Data Area Document");
			}
		}

		// The rollover group is reused when present but emptied, so only dates written in this run
		// are saved.
		rolloverThresholdExceededDateTimesGroup = processDataGroup
		.element(ROLLOVER_THRESHOLD_EXCEEDED_DATE_TIME);

		if (isNull(rolloverThresholdExceededDateTimesGroup)) {
			rolloverThresholdExceededDateTimesGroup = processDataGroup
			.addElement(ROLLOVER_THRESHOLD_EXCEEDED_DATE_TIME);
		} else {
			rolloverThresholdExceededDateTimesGroup.clearContent();
		}

		// Start and end times are read only from non-blank nodes; otherwise they keep their prior
		// values, null on a fresh instance.
		Element startDateTimeElement = preVEEGroup.element(ST_DT_NODE);
		if (notNull(startDateTimeElement) && notBlank(startDateTimeElement.getText())) {
			startDttm = DateTime.fromIso(startDateTimeElement.getText());
		}

		Element endDateTimeElement = preVEEGroup.element(EN_DT_NODE);
		if (notNull(endDateTimeElement) && notBlank(endDateTimeElement.getText())) {
			endDttm = DateTime.fromIso(endDateTimeElement.getText());
		}

		// Blank or missing read nodes give null, which tells the mode selection that no read was
		// entered.
		if (notNull(preVEEGroup.element(ST_QTY_NODE)) && notBlank(preVEEGroup.element(ST_QTY_NODE).getText())) {
			startQty = new BigDecimal(preVEEGroup.element(ST_QTY_NODE).getText());
		} else {
			startQty = null;
		}

		if (notNull(preVEEGroup.element(EN_QTY_NODE)) && notBlank(preVEEGroup.element(EN_QTY_NODE).getText())) {
			endQty = new BigDecimal(preVEEGroup.element(EN_QTY_NODE).getText());
		} else {
			endQty = null;
		}

		// A non-blank ccond gives the condition directly; otherwise the default condition, or the
		// fallback code, is used.
		if (notNull(preVEEGroup.element(CCOND_NODE)) && notBlank(preVEEGroup.element(CCOND_NODE).getText())) {

			BusinessObject_Id extLookupBOId = new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);
			scalarMeasurementCondition = new ExtendedLookupValue_Id(extLookupBOId, preVEEGroup.element(CCOND_NODE)
					.getText());
		} else if (isNull(preVEEGroup.element(CCOND_NODE))
				|| isBlankOrNull(preVEEGroup.element(CCOND_NODE).getText())) {
			populateDefaultConditionValue();
			scalarMeasurementCondition = getRegularMeasurmentCondition();
		}
		// Digits left on the component are the default dial count, replaced when preVEE carries
		// its own nd value.
		numberOfDials = mcEntity.getNumberOfDigitsLeft();

		if (notNull(preVEEGroup.element(ND_NODE)) && notBlank(preVEEGroup.element(ND_NODE).getText())) {
			numberOfDials = new BigInteger(preVEEGroup.element(ND_NODE).getText());
		}

		// q of the last mL entry is read after preVEEGroup is set, since setMeasurementQuantity
		// depends on it.
		setMeasurementQuantity();

		// The estimate options are read only for subtractive components, so both stay null for
		// consumptive ones.
		if (conSubFlg.isSubtractive()) {
			// * Get Ignore Estimate As IMD Start Reading and Flag Future Estimate
			// * As Do Not Use look up Values from Measuring Component Type.
			ignoreEstimateAsIMDStartReadingLookup = mcEntity.getMeasuringComponentType()
			.retrieveIgnoreEstimateAsIMDStartReading();

			flagFutureEstimateAsDoNotUseLookup = mcEntity.getMeasuringComponentType()
			.retrieveFlagFutureEstimateAsDoNotUseLookup();
		}

		// The component type's data area is parsed to read its negativeRead value.
		try {
			Document mcTypeBoDataArea = Dom4JHelper.parseText(ROOT
					+ mcEntity.getMeasuringComponentType().getBusinessObjectDataArea() + ROOT_END);

			// elementText gives null when negativeRead is missing, which defaults the option to
			// ALLOW.
			String negread = mcTypeBoDataArea.getRootElement().elementText("negativeRead");
			negativeReadLookup = notNull(negread) ? LookupHelper.getLookupInstance(NegativeReadLookup.class, negread)
					: NegativeReadLookup.constants.ALLOW;

		} catch (DocumentException e1) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading MCtype Document");
			}
		}

	}

	/**
	 * Returns the last mL element under preVEE's msrs group, or null when preVEE, msrs or every mL
	 * entry is missing; iteration simply keeps the final element seen.
	 */
	private Element getMeasurementEntry() {

		if (isNull(preVEEGroup)) {
			return null;
		}
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);

		if (isNull(msrsGroup)) {
			return null;
		}

		List<Element> mlListNode = msrsGroup.elements(M_L_NODE);

		Element mlListChildNode = null;
		Iterator iter = mlListNode.iterator();

		// Walks to the end of the list, so with entries s=1 and s=2 the second one is returned.
		while (iter.hasNext()) {
			mlListChildNode = (Element) iter.next();
		}

		return mlListChildNode;
	}

	/**
	 * Finds this component's earliest measurement strictly after the given time that is not
	 * flagged Do Not Use, returning its time, condition, original IMD id and reading value, or
	 * null when none exists.
	 */
	private QueryResultRow findNextMeasurement(final DateTime msrmtDateTime) {

		StringBuilder query = new StringBuilder();

		query.append(" FROM Measurement msrmtA ");
		query.append(" WHERE msrmtA.id.measuringComponent = :mcId  ");
		query.append(" AND msrmtA.id.measurementDateTime = ");
		// The subquery picks the minimum later time, and the outer query selects the measurement
		// of this component at that time.
		query.append(" ( SELECT MIN(msrmtB.id.measurementDateTime) ");
		query.append(" FROM Measurement msrmtB  ");
		query.append(" WHERE msrmtB.id.measurementDateTime > :imdEndDateTime ");
		query.append(" AND msrmtB.id.measuringComponent = :mcId  ");
		query.append(" AND msrmtB.useMeasurement <> :useMeasurementFlag ) ");

		Query<QueryResultRow> queryNextMsrmt = createQuery(query.toString(), this.getClass().getName());

		queryNextMsrmt.bindId("mcId", mcEntity.getId());
		queryNextMsrmt.bindDateTime("imdEndDateTime", msrmtDateTime);
		// Do Not Use measurements are excluded, so forward processing steps over readings already
		// set aside.
		queryNextMsrmt.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);

		queryNextMsrmt.addResult("nextMeasurementDateTime", "msrmtA.id.measurementDateTime");
		queryNextMsrmt.addResult("measurementCondition", "msrmtA.measurementCondition");
		queryNextMsrmt.addResult("originalIMD", "msrmtA.originalInitialMeasurementId");
		queryNextMsrmt.addResult("readingValue", "msrmtA.readingValue");

		// Null when no later usable measurement exists, which ends the forward walk in
		// processNextMeasurement.
		QueryResultRow queryResult = isNull(queryNextMsrmt.firstRow()) ? null : queryNextMsrmt.firstRow();
		return queryResult;
	}

	/**
	 * Walks forward from endDttm over later measurements and checks whether the new end read makes
	 * their consumption exceed the rollover threshold. Exceeding measurements are stepped over
	 * unless their condition forbids it, which logs an EXCEPTION; with the flag-future-estimate
	 * option, estimated measurements are stepped over too. The span of affected measurements is
	 * written to the rollover group, and finally the measurement entry is rewritten.
	 */
	private void processNextMeasurement(Bool isIncommingIMDsConditionWithinEstRange) {

		// The affected span starts at this IMD's end time; endDateTime stays null until a stopping
		// measurement is found.
		DateTime startDateTime = endDttm;
		DateTime endDateTime = null;
		DateTime nextMsrmtDateTime = endDttm;
		DateTime savedEndDateTimeForNextActualCaseTemp = null;

		// shouldIMDneedsToSetDoNotUse turns TRUE when any later measurement was stepped over; only
		// then is the span written to the rollover group.
		Bool shouldIMDneedsToSetDoNotUse = Bool.FALSE;
		Bool doesEstimatedIMDExistsOnForwardSearch = Bool.FALSE;
		Bool isNonEstimateIMDExistsForNextActualCase = Bool.FALSE;

		// Process next measurements with the new end read.
		while (true) {

			// Each pass looks past the previously examined measurement, so the walk moves strictly
			// forward in time.
			QueryResultRow nextMsrmtResult = findNextMeasurement(nextMsrmtDateTime);

			if (isNull(nextMsrmtResult)) {
				break;
			}
			// nextMsrmtDateTime advances before any check, so a continue resumes after this
			// measurement.
			nextMsrmtDateTime = nextMsrmtResult.getDateTime("nextMeasurementDateTime");

			InitialMeasurementData_Id nextIMDId = null;
			if (notNull(nextMsrmtResult.get("originalIMD"))) {
				nextIMDId = (InitialMeasurementData_Id) nextMsrmtResult.getId("originalIMD",
						InitialMeasurementData.class);
			}

			BigDecimal imdEndQty = null;
			BigDecimal readingValue = nextMsrmtResult.getBigDecimal("readingValue");
			// The measurement's own reading is preferred; otherwise the end read stored in its
			// original IMD's postVEE is used.
			if (notNull(readingValue)) {
				imdEndQty = readingValue;
			} else {
				imdEndQty = getEndQuantity(nextIMDId);
			}
			// Stop at the next measurement if its IMD is a scalar first read
			if (notNull(nextIMDId) && notNull(nextIMDId.getEntity())) {
				// A later scalar first read starts a new chain of readings, so the walk stops
				// there and the span ends at it.
				ScalarFirstReadLookup scalarFirstReadLookup = ((InitialMeasurementData) nextIMDId.getEntity())
				.retrieveIsScalarFirstRead();

				// The span end is this first read's time, and the loop ends without a consumption
				// check.
				if (notNull(scalarFirstReadLookup) && scalarFirstReadLookup.isYes()) {
					endDateTime = nextMsrmtDateTime;
					break;
				}
			}

			// Consumption from this IMD's end read to the later measurement's read, checked
			// against the rollover threshold.
			Bool isConsExcd = calculateScalarConsumption(imdEndQty);

			// Exceeding means the later measurement cannot follow the new end read directly and
			// must be stepped over.
			if (isConsExcd.isTrue()) {
				shouldIMDneedsToSetDoNotUse = Bool.TRUE;

				BigDecimal finalCondition = isNull(scalarMeasurementCondition) ? null : new BigDecimal(
						scalarMeasurementCondition.getValue());
				// The later measurement's condition decides whether it may be stepped over.
				BigDecimal msrmtCondition = new BigDecimal(nextMsrmtResult.getString("measurementCondition"));

				// Check if this new Condition is > final Condition. If yes, throw error
				if (notNull(finalCondition) && finalCondition.compareTo(msrmtCondition) < 0) {
					// A later measurement with a higher condition than this IMD's is not
					// overridden; an EXCEPTION is logged and nothing is marked for Do Not Use.
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

					DateTime legalEndDateTime = getLegalDateTime(endDttm);
					DateTime legalNextMsrmtDateTime = getLegalDateTime(nextMsrmtDateTime);

					createLogEntry(MessageRepository.consumptionExceededThresholdOnNextMsrmt(legalEndDateTime,
							legalNextMsrmtDateTime), LogEntryTypeLookup.constants.EXCEPTION);

					shouldIMDneedsToSetDoNotUse = Bool.FALSE;
					updatePostVEE = Bool.FALSE;
					break;
				} else if (notNull(finalCondition) && finalCondition.compareTo(msrmtCondition) >= 0
						&& isScalarMeasurementConditionRegular(msrmtCondition)) {
					// A later regular-condition measurement at or below this IMD's condition also
					// blocks stepping over it and is logged as exceeded within the condition
					// range.
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

					DateTime legalEndDateTime = getLegalDateTime(endDttm);
					DateTime legalNextMsrmtDateTime = getLegalDateTime(nextMsrmtDateTime);
					createLogEntry(MessageRepository.consumptionExceededThresholdWithinConditionRange(legalEndDateTime,
							legalNextMsrmtDateTime), LogEntryTypeLookup.constants.EXCEPTION);
					shouldIMDneedsToSetDoNotUse = Bool.FALSE;
					updatePostVEE = Bool.FALSE;
					break;
				}
				// Otherwise the measurement is stepped over and the next one is checked.
				continue;
			} else {
				// Consumption calculated within rollover threshold
				// * When Flag Future Estimate As Do Not Use is set, keep searching
				// * past estimated next measurements.
				if (notNull(flagFutureEstimateAsDoNotUseLookup)
						&& (flagFutureEstimateAsDoNotUseLookup.isYes() || flagFutureEstimateAsDoNotUseLookup
								.isYesOnlyOnNextActual())) {
					// Saved the end date time, which should be used in the normal flow if else
					// condition is not a estimated one.
					if (isNull(savedEndDateTimeForNextActualCaseTemp)) {
						// The first measurement within the threshold is remembered as the span
						// end, used when the only-on-next-actual option finds no later actual.
						savedEndDateTimeForNextActualCaseTemp = nextMsrmtDateTime;
					}

					if (isNull(isIncommingIMDsConditionWithinEstRange) && notNull(scalarMeasurementCondition)) {
						isIncommingIMDsConditionWithinEstRange = isMeasurementConditionWithinEstimateRange(scalarMeasurementCondition);
					}

					// * Ignore for estimating further
					// * if IMD condition is within the defined condition
					// * range of estimate.
					if (isIncommingIMDsConditionWithinEstRange.isFalse()) {
						// When the incoming reading is not an estimate, a later measurement whose
						// condition lies in the estimate range is treated as an estimate to skip.
						Bool isNextIMDsConditionWithinEstRange = isMeasurementConditionWithinEstimateRange(new BigDecimal(
								nextMsrmtResult.getString("measurementCondition")));

						// Estimated later measurements are marked for Do Not Use and the walk
						// continues.
						if (isNextIMDsConditionWithinEstRange.isTrue()) {
							doesEstimatedIMDExistsOnForwardSearch = Bool.TRUE;
							shouldIMDneedsToSetDoNotUse = Bool.TRUE;
							continue;
						}

						// With only-on-next-actual, the first non-estimate after one or more
						// estimates ends the walk and records that an actual was found.
						if (doesEstimatedIMDExistsOnForwardSearch.isTrue() && notNull(flagFutureEstimateAsDoNotUseLookup)
								&& flagFutureEstimateAsDoNotUseLookup.isYesOnlyOnNextActual()) {
							isNonEstimateIMDExistsForNextActualCase = Bool.TRUE;
							endDateTime = nextMsrmtDateTime;
							break;
						}

					}
				}

				// A measurement within the threshold that needs no skipping ends the span.
				endDateTime = nextMsrmtDateTime;
			}
			// Every path that does not continue reaches this break, so the loop ends at the first
			// measurement that does not need skipping.
			break;
		}

		// If there is no other actual measurement and this consumption if within
		// Roll Over Threshold Exceeded, then the End Dateandtime should be that of the
		// last estimated measurement also this estimated measurement should not be used
		// as per the logic for this option.
		if (notNull(flagFutureEstimateAsDoNotUseLookup) && flagFutureEstimateAsDoNotUseLookup.isYesOnlyOnNextActual()
				&& isNonEstimateIMDExistsForNextActualCase.isFalse()) {
			// With only-on-next-actual and no later actual found, the span ends at the first
			// measurement that stayed within the threshold.
			if (notNull(savedEndDateTimeForNextActualCaseTemp)) {
				endDateTime = savedEndDateTimeForNextActualCaseTemp;
			}
		}
		// * Set the DttM in the ProcessData.RolloverThresholdExceeded node, if
		// * there is no error from CalculateConsumption routine
		// * for the IMD , but the consumption calculation for this IMD
		// * caused the rollover threshold to exceed and has impacted
		// * the consumption of the other IMDs for the same measuring component.
		if (shouldIMDneedsToSetDoNotUse.isTrue()) {
			// The span start is this IMD's end time; the end is written only when a stopping
			// measurement was found.
			setElementValue(rolloverThresholdExceededDateTimesGroup, NEXT_MSRMT_START_DTTM, startDateTime);
			if (notNull(endDateTime)) {
				// * Do not set the next measurement end dttm
				// * to RolloverThresholdExceeded when it is null.
				setElementValue(rolloverThresholdExceededDateTimesGroup, NEXT_MSRMT_END_DTTM, endDateTime);
			}
		}
		// The entry is rewritten last so it carries the consumption of this IMD's own span.
		populateMeasurementDataList(isFirstRead);
	}

	/**
	 * Method to fetch the end quantity value from the previous IMD
	 * 
	 * @param initialMeasurementDataId
	 * @return BigDecimal for end quantity
	 */
	private BigDecimal getEndQuantity(InitialMeasurementData_Id initialMeasurementDataId) {
		// Reads enQty from the postVEE data of the given IMD; returns null when the id, the
		// entity, postVEE, the node or its text is missing, or when parsing fails. It also
		// reassigns the postVEEGroup field to that IMD's postVEE.
		BigDecimal currentIMDEndQty = null;

		if (isNull(initialMeasurementDataId)) {
			return currentIMDEndQty;
		}
		InitialMeasurementData initialMeasurementDataEntity = initialMeasurementDataId.getEntity();
		if (isNull(initialMeasurementDataEntity)) {
			return currentIMDEndQty;
		}
		try {
			Document postVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT
					+ initialMeasurementDataEntity.getPostVeeBOData() + ROOT_END);

			// postVEEGroup now refers to another IMD's postVEE until setDefaultConditionValue sets
			// it again for this IMD.
			postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_NODE);
			if (isNull(postVEEGroup) || isNull(postVEEGroup.element(EN_QTY_NODE))
					|| isBlankOrNull(postVEEGroup.element(EN_QTY_NODE).getText())) {
				return currentIMDEndQty;
			}

			// Blank text was ruled out above, so the parse receives a non-empty string.
			return new BigDecimal(postVEEGroup.element(EN_QTY_NODE).getText());
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Issue with IMD end qty retrival");
			}
			return currentIMDEndQty;
		}

	}

	/**
	 * Invoke the routine to get consumption. CalculationMode is hard coded to
	 * 'CalculateConsumption'
	 */
	private Bool calculateScalarConsumption(BigDecimal qunatity) {

		// scalar consumption input data
		CalculateScalarConsumptionInputData calculateScalarConsumptionInputData = CalculateScalarConsumptionInputData.Factory
		.newInstance();

		// Always calculate-consumption mode for a subtractive component; used only to test whether
		// a later reading exceeds the rollover threshold from this IMD's end read.
		calculateScalarConsumptionInputData.setCalculationModeFlag(CalculationModeLookup.constants.CALCULATE_CONSUMPTION);
		calculateScalarConsumptionInputData.setMeasuringComponent(mcEntity);
		calculateScalarConsumptionInputData.setConsumptionType(ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
		// The multiplier is taken from the component entity here, while the other overload uses
		// the retriever's multiplier held in registerMuliplier.
		calculateScalarConsumptionInputData.setMeasuringComponentMultiplier(mcEntity.getMeasuringComponentMultiplier());
		calculateScalarConsumptionInputData.setInstallationConstant(installationConstant);
		calculateScalarConsumptionInputData.setRolloverThresholdFactor(rolloverThreshold);
		calculateScalarConsumptionInputData.setNumberOfDials(numberOfDials);
		String applyMultiplerToPreVeeVal = retrieveBOOption(inputBusinessObjectKey.getBusinessObject().getId()
				.getIdValue(), BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		calculateScalarConsumptionInputData.setApplyMultiplierToPreVEE(applyMultiplerToPreVeeVal);
		// calculate Scalar consumption input and out put data
		CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData = CalculateScalarConsumptionInputOutputData.Factory
		.newInstance();

		// This IMD's end read is the start read, and the later measurement's quantity is the end
		// read.
		calculateScalarConsumptionInputOutputData.setStartRead(endQty);
		calculateScalarConsumptionInputOutputData.setEndRead(qunatity);

		// Call Routine to prepare scalar consumption
		CalculateScalarConsumption calculateScalarConsumption = CalculateScalarConsumption.Factory.newInstance();

		// Only the exceeded flag is returned; the computed consumption in the local output object
		// is discarded.
		Bool isConsExcd = calculateScalarConsumption.calculateConsumption(calculateScalarConsumptionInputData,
				calculateScalarConsumptionInputOutputData);
		return isConsExcd;
	}

	/**
	 * Invoke the routine to get consumption. CalculationMode is set as pass in
	 * parameter.
	 */
	private Bool calculateScalarConsumption(CalculationModeLookup calculationMode,
			ConsumptiveSubtractiveLookup conSubLookup) {

		// scalar consumption input data
		CalculateScalarConsumptionInputData scalarInputData = CalculateScalarConsumptionInputData.Factory.newInstance();

		// Builds the routine input from the component, the mode and type passed in, the
		// multipliers, dial count, rollover threshold and the business object's apply-multiplier
		// option, and stores the routine's output in scalarConsumptionData for later steps.
		scalarInputData = CalculateScalarConsumptionInputData.Factory.newInstance();
		scalarInputData.setCalculationModeFlag(calculationMode);
		scalarInputData.setMeasuringComponent(mcEntity);
		scalarInputData.setConsumptionType(conSubLookup);
		// registerMuliplier and installationConstant come from the retriever output set in
		// prepareConsumptionData.
		scalarInputData.setMeasuringComponentMultiplier(registerMuliplier);
		scalarInputData.setInstallationConstant(installationConstant);
		scalarInputData.setNumberOfDials(numberOfDials);

		scalarInputData.setRolloverThresholdFactor(rolloverThreshold);

		String applyMultiplerToPreVeeVal = retrieveBOOption(inputBusinessObjectKey.getBusinessObject().getId()
				.getIdValue(), BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		scalarInputData.setApplyMultiplierToPreVEE(applyMultiplerToPreVeeVal);

		// A new output object each call, so values from an earlier calculation do not carry over.
		scalarConsumptionData = CalculateScalarConsumptionInputOutputData.Factory.newInstance();

		// The component type's flag, not the passed lookup, decides which inputs are seeded:
		// consumptive back-into gets the q quantity, consumptive calculate gets the end read.
		if (conSubFlg.isConsumptive() && calculationMode.isBackIntoReading())
			scalarConsumptionData.setConsumption(measurementQuantity);
		else if (conSubFlg.isConsumptive() && calculationMode.isCalculateConsumption())
			scalarConsumptionData.setEndRead(endQty);

		else if (conSubFlg.isSubtractive() && calculationMode.isCalculateConsumption()) {

			// Subtractive calculate gives the routine both reads; for example start 1,200 and end
			// 1,450 with multipliers of one would be expected to yield consumption 250 in the
			// output.
			scalarConsumptionData.setStartRead(startQty);

			scalarConsumptionData.setEndRead(endQty);

		} else if (conSubFlg.isSubtractive() && calculationMode.isBackIntoReading()) {

			scalarConsumptionData.setStartRead(startQty);

			scalarConsumptionData.setConsumption(measurementQuantity);

		}

		// Call Routine to prepare scalar consumption
		CalculateScalarConsumption calcSclrCons = CalculateScalarConsumption.Factory.newInstance();

		// The returned flag reports whether the threshold was exceeded; callers read the
		// consumption or end read from scalarConsumptionData.
		Bool isConsExcd = calcSclrCons.calculateConsumption(scalarInputData, scalarConsumptionData);
		return isConsExcd;

	}

	/**
	 * Asks the retriever for the measurement before the given time; callers use its start time,
	 * quantity, condition and first-read markers as the new start of the span.
	 */
	private ScalarImdDataRetrieverOutputData searchPriorMeasurement(DateTime msrmtEndDateTime) {

		ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();

		ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
		preScalarInputData.setMeasuringComponentId(mcEntity.getId().getTrimmedValue());
		preScalarInputData.setEndDateTime(msrmtEndDateTime);

		ScalarImdDataRetrieverOutputData preScalarOutputData = scalarImdHelper
				.searchPriorMeasurement(preScalarInputData);

		return preScalarOutputData;
	}

	/**
	 * This Method checks the final condition of scalar with provided measurement
	 * Condition If defined scalarCondition < measurementCondition, then throw error
	 * message "Override Measurement with same Condition Code"
	 * 
	 * @param measurementCondition
	 * @return
	 */
	private Bool checkFinalConditionPriority(String measurementCondition, DateTime msrmtDateTime,
			boolean isScalarConsumptionExceeded) {

		// Compares this IMD's condition with an existing measurement's condition. A higher
		// existing condition always rejects; an equal or lower regular condition rejects too,
		// except during the rollover search at an installation boundary, where the reading becomes
		// a first read instead. On rejection stDt and stQty point at the blocking measurement and
		// an EXCEPTION is logged. Example: this IMD 20 against existing 30 rejects; this IMD 30
		// against regular 20 rejects; a non-regular 20 passes.
		BigDecimal finalCondition = isNull(scalarMeasurementCondition) ? null : new BigDecimal(
				scalarMeasurementCondition.getValue());
		// The measurement condition must be numeric text, since it is parsed as a number.
		BigDecimal msrmtCondition = new BigDecimal(measurementCondition);

		// throw error, if scalarCondition < measurementCondition
		if (notNull(finalCondition) && finalCondition.compareTo(msrmtCondition) < 0) {

			// The start fields are pointed at the blocking measurement so the saved IMD shows
			// which reading stopped processing.
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

			DateTime legalmsrmtDateTime = getLegalDateTime(msrmtDateTime);
			DateTime legalEndDateTime = getLegalDateTime(endDttm);

			setElementValueForStDt(preVEEGroup, ST_DT_NODE, msrmtDateTime);
			if (notNull(msrmtDateTime)) {
				result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, msrmtDateTime.toString());
			}
			// The blocking measurement's original IMD supplies the start quantity through its
			// postVEE end read.
			Measurement msrmtEntity = (Measurement) (new Measurement_Id(mcEntity, msrmtDateTime)).getEntity();
			InitialMeasurementData_Id imdId = msrmtEntity.getOriginalInitialMeasurementId();
			BigDecimal imdEndQty = getEndQuantity(imdId);
			if (notNull(imdEndQty)) {
				setElementValueForStQty(preVEEGroup, ST_QTY_NODE, imdEndQty);
			}

			// If this is an error raised while looking for new start read, then throw this
			// error message.
			// condition=EXCEPTION
			if (!isScalarConsumptionExceeded && notNull(startDttm)) {

				// Outside the rollover search, with a known start, the message names the new span
				// and the measurement that cannot be overridden.
				DateTime legalStartDateTime = getLegalDateTime(startDttm);
				createLogEntry(
						MessageRepository.overrideMeasurementWithSameConditionCodeNotAllowed(legalStartDateTime,
								legalEndDateTime, legalmsrmtDateTime), LogEntryTypeLookup.constants.EXCEPTION);

			} else {
				// If an overlap is found and the consumption is > Rollover Threshold
				// throw this error message. condition=EXCEPTION
				createLogEntry(MessageRepository.consumptionExceededThresholdOnPriorMsrmt(legalmsrmtDateTime,
						legalEndDateTime), LogEntryTypeLookup.constants.EXCEPTION);

			}
			// TRUE tells the caller that the IMD must not be prepared.
			return Bool.TRUE;
		}
		// throw error, if scalarCondition >= measurementCondition and condition is regular
		else if (notNull(finalCondition) && finalCondition.compareTo(msrmtCondition) >= 0
				&& isScalarMeasurementConditionRegular(msrmtCondition)) {

			// A regular existing measurement at or below this IMD's condition is not replaced
			// silently either.
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

			DateTime legalmsrmtDateTime = getLegalDateTime(msrmtDateTime);
			DateTime legalEndDateTime = getLegalDateTime(endDttm);

			setElementValueForStDt(preVEEGroup, ST_DT_NODE, msrmtDateTime);
			if (notNull(msrmtDateTime)) {
				result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, msrmtDateTime.toString());
			}
			Measurement msrmtEntity = (Measurement) (new Measurement_Id(mcEntity, msrmtDateTime)).getEntity();
			InitialMeasurementData_Id imdId = msrmtEntity.getOriginalInitialMeasurementId();
			BigDecimal imdEndQty = getEndQuantity(imdId);
			if (notNull(imdEndQty)) {
				setElementValueForStQty(preVEEGroup, ST_QTY_NODE, imdEndQty);
			}

			// If this is an error raised while looking for new start read, then throw this
			// error message.
			// condition=EXCEPTION
			if (!isScalarConsumptionExceeded && notNull(startDttm)) {

				DateTime legalStartDateTime = getLegalDateTime(startDttm);
				createLogEntry(
						MessageRepository.overrideMeasurementWithSameConditionCodeNotAllowed(legalStartDateTime,
								legalEndDateTime, legalmsrmtDateTime), LogEntryTypeLookup.constants.EXCEPTION);
				return Bool.TRUE;
			} else if (notNull(startDttm)) {
				// During the rollover search, a start inside an installation and no installation
				// at the end allow a first-read conversion instead of an error.
				DateTime startDateTimeInLocal = getLegalDateTime(startDttm);
				DeviceConfiguration dvcConfig = mcEntity.fetchDeviceConfiguration();
				prevInstallEvent = dvcConfig.retrieveCurrentInstallationInformation(startDateTimeInLocal);

				// The conversion happens at most once; it sets status condition OK, marks a scalar
				// first read, zeroes stQty and writes a zero entry, then returns FALSE so the
				// caller goes on.
				if (!isMtrExFirstReadUpdated && notNull(prevInstallEvent) && isNull(currentInstallEvent)) {
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
					setElementValue(processDataGroup, SCALAR_FIRST_READ_NODE,
							ScalarFirstReadLookup.constants.YES.trimmedValue());

					setElementValueForStQty(preVEEGroup, ST_QTY_NODE, BigDecimal.ZERO);
					validateStartAndEndReads();
					populateMeasurementDataList(true);
					isMtrExFirstReadUpdated = true;
					return Bool.FALSE;

				} else {
					// If an overlap is found and the consumption is > Rollover Threshold
					// throw this error message. condition=EXCEPTION
					createLogEntry(
							MessageRepository.consumptionExceededThresholdWithinConditionRange(legalmsrmtDateTime,
									legalEndDateTime), LogEntryTypeLookup.constants.EXCEPTION);
					// No installation boundary: the exceeded-within-range error stands.
					return Bool.TRUE;
				}
			} else {
				// If an overlap is found and the consumption is > Rollover Threshold
				// throw this error message. condition=EXCEPTION
				createLogEntry(MessageRepository.consumptionExceededThresholdWithinConditionRange(legalmsrmtDateTime,
						legalEndDateTime), LogEntryTypeLookup.constants.EXCEPTION);
				return Bool.TRUE;
			}

		} else {
			// A lower condition that is not regular does not block replacement.
			return Bool.FALSE;
		}
	}

	// * Check if the Measurement Condition falls within the
	// * Top and Bottom Range together with the scalar measurement condition.
	private boolean isScalarMeasurementConditionRegular(BigDecimal msrmtCondition) {
		// A missing condition is replaced by the default, and the field keeps it for later calls.
		if (isNull(scalarMeasurementCondition)) {
			populateDefaultConditionValue();

			scalarMeasurementCondition = getRegularMeasurmentCondition();

		}

		// Loads the condition's lookup entity and truncates its value to an integer for range
		// comparison.
		String strSclrMsrCondVal = ((ExtendedLookupValue) scalarMeasurementCondition.getEntity()).fetchIdValue();
		BigInteger scalarMsrCondVal = new BigDecimal(strSclrMsrCondVal).toBigInteger();

		String strTopRangeCondition = getTopRangeConditionCode();
		String strBottomRangeCodition = getBottomRangeConditionCode();

		// Without configured top and bottom range codes no condition counts as regular.
		if (isBlankOrNull(strTopRangeCondition) || isBlankOrNull(strBottomRangeCodition)) {
			return false;
		}

		BigInteger topRangeCondition = new BigInteger(strTopRangeCondition);
		BigInteger bottomRangeCondition = new BigInteger(strBottomRangeCodition);

		if (isNull(topRangeCondition) || isNull(bottomRangeCondition)) {
			return false;
		}

		// Return false if the measurement condition is below the bottom range.
		if(bottomRangeCondition.compareTo(msrmtCondition.toBigInteger())>0){
			// Conditions below the bottom of the range are never regular.
			return false;
		}
		
		// Regular when both the IMD's condition and the measurement's lie within [bottom, top], or
		// when the two are equal; with range 10 to 20 and IMD 15, measurement 12 is regular, 25 is
		// not, and 25 is regular when the IMD's condition is also 25.
		if ((topRangeCondition.compareTo(scalarMsrCondVal) >= 0 && bottomRangeCondition.compareTo(scalarMsrCondVal) <= 0)
		&& (topRangeCondition.compareTo(msrmtCondition.toBigInteger()) >= 0 && bottomRangeCondition
		.compareTo(msrmtCondition.toBigInteger()) <= 0)
		|| scalarMsrCondVal.compareTo(msrmtCondition.toBigInteger()) == 0) {
			return true;
		}

		return false;
	}

	/**
	 * Used to log Errors and Warnings on the IMD
	 * 
	 * @param message
	 * @param logEntryTypeLookup
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {

		// * Set the Entered Error State element in the IMD.IMD_BO_DATA_AREA
		// to 'Y'. IF this is not updated this will be null.
		setElementValue(processDataGroup, ENTERED_ERROR_STATE, "Y");

		// The log entry goes to the IMD's maintenance object under its business object;
		// enteredErrorState was set to Y above so a later run restores the original start.
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = imd.getBusinessObject().getId();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imd, boId);

		// No extra parameters are passed to the message.
		moHelper.addLogEntry(logEntryTypeLookup, message, null);

	}

	/**
	 * Reads q of the last measurement entry into measurementQuantity; it stays unchanged when no
	 * entry or no q node exists.
	 */
	@Override
	public void setMeasurementQuantity() {

		Element mlListChildNode = getMeasurementEntry();
		if (notNull(mlListChildNode) && notNull(mlListChildNode.element(Q_NODE))) {
			// A q present together with a blank enQty later selects back-into mode.
			measurementQuantity = new BigDecimal(mlListChildNode.element(Q_NODE).getText());
		}
	}

	/**
	 * Wraps defaultConditionValue in a measurement-condition lookup id; callers run
	 * populateDefaultConditionValue first so the value is set.
	 */
	private ExtendedLookupValue_Id getRegularMeasurmentCondition() {

		BusinessObject_Id extLookupBOId = new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);

		ExtendedLookupValue_Id regularMeasurementCondition = new ExtendedLookupValue_Id(extLookupBOId,
				defaultConditionValue);

		return regularMeasurementCondition;
	}

	/**
	 * Copies the PreVEE content into PostVEE and sets the default measurement
	 * condition where it is missing.
	 */

	private void setDefaultConditionValue() throws DocumentException {
		// Parses this IMD's postVEE, adding the postVEE element when it is missing.
		Document postVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getPostVeeBOData() + ROOT_END);

		postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_NODE);

		if (isNull(postVEEGroup)) {
			postVEEGroup = postVEEBoDataAreaDocument.getRootElement().addElement(POST_VEE_NODE);
		}

		// postVEE takes preVEE's child elements as its content, so it mirrors the calculated
		// preVEE.
		postVEEGroup.setContent(preVEEGroup.elements());

		postVEEMsrmtGroup = postVEEGroup.element(MSRS_NODE);
		// Every child of postVEE's msrs group is examined, so msrs must be among the elements
		// copied from preVEE.
		postVEEMsrmtList = postVEEMsrmtGroup.elements();

		// The default is recomputed here, with the same fallback as populateDefaultConditionValue.
		defaultConditionValue = getDefaultConditionValue();

		if (isNull(defaultConditionValue) || defaultConditionValue.length() == 0) {
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}

		Element fcNode = null;

		Iterator postVEEMsrmtListItr = postVEEMsrmtList.iterator();
		while (postVEEMsrmtListItr.hasNext()) {

			Element postVEEMsrmtListNode = (Element) postVEEMsrmtListItr.next();

			// Only entries without an fc element get the default; existing fc values, even empty
			// ones, are kept.
			fcNode = postVEEMsrmtListNode.element(FC_NODE);

			if (isNull(fcNode)) {

				fcNode = postVEEMsrmtListNode.addElement(FC_NODE);
				fcNode.setText(defaultConditionValue);

			}
		}
	}

	/**
	 * Calls getDefaultConditionValue function At the end, it sets the
	 * defaultCondition
	 */

	private void populateDefaultConditionValue() {

		// Falls back to the fixed condition code when no default condition is configured or it is
		// empty.
		defaultConditionValue = getDefaultConditionValue();

		if (isNull(defaultConditionValue) || defaultConditionValue.length() == 0) {
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}

	}

	/**
	 * Builds postVEE from preVEE, then stores preVEE, postVEE and the IMD data area through the
	 * change service in one call.
	 */
	private void prepareIMDForVEE() {

		try {
			// A parse failure of postVEE is only logged, and the save below still runs.
			setDefaultConditionValue();

		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.info("Error reading PostVEE Document");
			}
		}

		/**
		 * Use Services to save values
		 */
		long startTime = System.currentTimeMillis();

		// The three data areas are put into the page read at the start, so other fields of that
		// page are sent back unchanged.
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, preVEEGroup.asXML());
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA, postVEEGroup.asXML());
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,
				imdBODataAreaDocument
				.getRootElement()
				.asXML()
				.substring(ROOT.length(),
						imdBODataAreaDocument.getRootElement().asXML().length() - ROOT_END.length()));

		// The change service writes the page without reading it again.
		ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession()
				.getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		long endTime = System.currentTimeMillis();

		if (logger.isDebugEnabled()) {
			logger.debug("Updating IMD using Services:in CalculateScalarConsumptionAndPrepareIMDAlgComp_Impl ( D1-PRCLSCIMD), Reason: Updating PostVEE with PreVEE values."
					.concat(" Time taken:") + (endTime - startTime) + " ms");
		}
	}

	/**
	 * Checks that a first read reached by the rollover search lies within the component's
	 * historical read period for rollover, logging an EXCEPTION and setting isExit otherwise. On
	 * success it records the first-read start and this IMD's end time in the rollover group and
	 * marks a scalar first read when the retriever reported one.
	 */
	private void checkHistoricalRollOverandsetPriorMsrmtsAsDoNotUse(DateTime endDateTime) {

		// * To check if Max Historical Read Period For
		// * Rollover is not maintained for Measuring Component
		maxDaystoCorrectHistReadForRollover = getMaxDaystoCorrectHistReadForRollover();
		// No configured period and a current installation: the first read cannot be corrected; the
		// message names the installation when it began after the start.
		if (isNull(maxDaystoCorrectHistReadForRollover) && notNull(currentInstallEvent)) {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			// Raises an EXCEPTION when the installation began after the start, meaning the first
			// measurement belongs to the current installation.
			if (notNull(startDttm) && currentInstallEvent.getInstallDateTime().isAfter(startDttm)) {
				createLogEntry(MessageRepository.rollOverThresholdExceededForFirstMsrmtOfCurrentInstallation(),
						LogEntryTypeLookup.constants.EXCEPTION);
			} else {
				createLogEntry(MessageRepository.rollOverThresholdExceededForFirstMsrmt(),
						LogEntryTypeLookup.constants.EXCEPTION);
			}
			isExit = true;
			return;
		}
		// * To check if number of days difference for first read and the
		// * incoming read is > The Max Historical Read Period For Rollover
		// * maintained for Measuring Component
		double dateDifference = new Double(endDateTime.difference(firstReadEndDateTime).getAsSeconds());
		// Example: end 15 May and first-read start 31 March give 45 × 86,400 seconds, so 45 days.
		double numberOfDaysDiff = dateDifference / SECONDS_PER_DAY;

		if (notNull(maxDaystoCorrectHistReadForRollover)) {
			double maxDaysForHistReadForRollover = maxDaystoCorrectHistReadForRollover.doubleValue();
			// With a period of 30 days, 45 days exceeds it and the reading is rejected.
			if (maxDaysForHistReadForRollover < numberOfDaysDiff) {
				// A different installation at the start than at the end, begun after the start,
				// selects the message about the current installation.
				if (notNull(currentInstallEvent) && notNull(prevInstallEvent)
						&& !currentInstallEvent.getId().equals(prevInstallEvent.getId())
						&& currentInstallEvent.getInstallDateTime().isAfter(startDttm)) {
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					createLogEntry(
							MessageRepository.rollOverThresholdGreaterThanMaxDaysForHistMsrmtOfCurrentInstallation(),
							LogEntryTypeLookup.constants.EXCEPTION);
				} else {
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					createLogEntry(MessageRepository.rollOverThresholdGreaterThanMaxDaysForHistMsrmt(),
							LogEntryTypeLookup.constants.EXCEPTION);
				}
				isExit = true;
				return;
			}
		}

		// Only a reported scalar first read marks processData and records the first-read start.
		if (notNull(scalarFirstRead) && scalarFirstRead.isYes()) {

			if (notNull(firstReadEndDateTime)) {
				setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_START_DTTM, firstReadEndDateTime);
			}
			setElementValue(processDataGroup, SCALAR_FIRST_READ_NODE, ScalarFirstReadLookup.constants.YES
					.trimmedValue());
		}
		// The end of the prior span is written on each successful path.
		setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_END_DTTM, endDttm);
	}

	// Check if Start or End Read exceeds the maximum for the number of dials.
	private void validateStartAndEndReads() {

		// The largest allowed read is ten to the dial count: with 5 dials the limit is 100,000, so
		// 99,999 passes and 100,000 is rejected.
		if (notNull(endQty) && (endQty.compareTo(BigDecimal.TEN.pow(new BigDecimal(numberOfDials))) >= 0)) {

			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			createLogEntry(MessageRepository.endReadingNotGreaterThanMaxDial(), LogEntryTypeLookup.constants.EXCEPTION);
			updatePostVEE = Bool.FALSE;
			isExit = true;
		}

		// The start read is checked independently, so both errors can be logged in one call.
		if (notNull(startQty) && (startQty.compareTo(BigDecimal.TEN.pow(new BigDecimal(numberOfDials))) >= 0)) {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			createLogEntry(MessageRepository.startReadingNotGreaterThanMaxDial(),
					LogEntryTypeLookup.constants.EXCEPTION);
			updatePostVEE = Bool.FALSE;
			isExit = true;
		}

	}

	// * To check if Negative Read is allowed for the measuring component
	private boolean isNegativeReadAllowed() {

		// Only the end read is checked; a start read below zero is not tested here.
		if (notNull(negativeReadLookup) && negativeReadLookup.isDoNotAllow() && notNull(endQty)
				&& endQty.compareTo(BigDecimal.ZERO) < 0) {
			createLogEntry(MessageRepository.negativeReadsAreNotAllowed(), LogEntryTypeLookup.constants.EXCEPTION);
			return false;
		}

		return true;
	}

	/**
	 * 
	 * @param dateTime
	 * @return
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {

		// Shifts a standard date time to legal time in the installation time zone, used for
		// installation comparisons and for times shown in messages.
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

		// The same zone is given as both arguments, so only daylight-saving shifts apply.
		DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(new TimeZone_Id(timeZone).getEntity(),
				new TimeZone_Id(timeZone).getEntity(), dateTime);
		return legalDateTime;
	}

	/**
	 * Decides whether an estimated start read must be skipped, returning true to end the rollover
	 * loop and false after moving the start back one measurement. A blank or non-estimate prior
	 * condition ends the loop. For a first read, the except-first-read option creates a To Do and
	 * keeps the estimate, while Yes logs an error and sets isExit. An estimate older than the
	 * cutoff falls back to the rollover search's start.
	 */
	private boolean ignoreEstimatedConsumptionAndProcess(
			IgnoreEstimateAsIMDStartReadingLookup ignoreEstimateAsIMDStartReadLookup,

			ScalarImdDataRetrieverOutputData prepareConsumptionDataTillConsmExcd, BigDecimal maxDaysOfEstimatesToIgnore) {
		// The prior condition must parse as a number to be compared with the estimate range.
		Bool isPriorIMDsConditionWithinEstRange = Bool.FALSE;

		// With no prior condition nothing can be judged, so the current start is kept.
		if (notBlank(measurementConditionOfPriorIMD)) {
			isPriorIMDsConditionWithinEstRange = isMeasurementConditionWithinEstimateRange(new BigDecimal(
					measurementConditionOfPriorIMD));
		} else {
			return true;
		}

		// Only a start whose condition lies in the estimate range is treated as estimated.
		if (isPriorIMDsConditionWithinEstRange.isTrue()) {
			// If this is the first Read or FirstRead of the meter then
			// throw Estimate error or create a ToDo for the estimated Start
			// Read based on the Ignore Estimate As IMD Start Reading
			// Lookup value.
			if (isFirstRead || (notNull(scalarFirstRead) && scalarFirstRead.isYes())) {

				// Except-first-read keeps the estimated first read as start but raises a To Do for
				// review.
				if (ignoreEstimateAsIMDStartReadLookup.isYesExceptForFirstReadForMeter()) {

					ToDoType toDoType = null;
					Role toDoRole = null;

					// The To Do type and role come from the algorithm's parameters; without a type
					// no To Do is created.
					if (notNull(getEstimatedStartReadToDoType())) {
						toDoType = (new ToDoType_Id(getEstimatedStartReadToDoType())).getEntity();
					}

					if (notNull(toDoType)) {

						if (notBlank(getEstimatedStartReadToDoRole())) {
							toDoRole = (new Role_Id(getEstimatedStartReadToDoRole())).getEntity();
						}

						ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();

						// Fixed message category and number used both to find an existing open To
						// Do and to create the new one.
						MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
						Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf(13126));

						// At most one open To Do per component, message and type is created.
						if (!isTodoEntryExist(mcEntity.getId(), msgCatId, msgId, toDoType)) {
							ToDoEntry_DTO toDoEntryDto = createDTO(ToDoEntry.class);
							toDoEntryDto.setMessageId(msgId);
							toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
							toDoEntryDto.setToDoTypeId(toDoType.getId());

							if (notNull(toDoRole)) {
								toDoEntryDto.setToDoRoleId(toDoRole.getId());
							}
							toDoEntryDto.setMessageId(msgId);

							toDoCreator.setToDoDTO(toDoEntryDto);

							// Drill and sort keys both carry the component id, which
							// isTodoEntryExist later matches against the drill key.
							addToDoDrillKey(toDoCreator, toDoType);

							addToDoSortKey(toDoCreator, toDoType);

							ToDoEntry toDoEntry = toDoCreator.create();

							// A created entry is linked to the IMD through a log entry carrying
							// the review message.
							if (notNull(toDoEntry)) {

								ServerMessage serverMessage = MessageRepository.reviewEstimatedStartRead();

								getCharacteristicType(serverMessage, toDoEntry);

							}
						}
					}

					// The estimate stays the start read, so the entry is no longer written as a
					// zero first read.
					isFirstRead = false;

					// Yes without the exception rejects an estimated first read outright.
					return true;
				} else if (ignoreEstimateAsIMDStartReadLookup.isYes()) {

					createLogEntry(MessageRepository.condtionOfFirstMeasurementIsEstimated(),
							LogEntryTypeLookup.constants.EXCEPTION);
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					updatePostVEE = Bool.FALSE;
					isExit = true;
					return true;
				}
			}

			// * If Max days to ignore estimates is > 0 then
			// * check Measurement Date Time against calculated cut off Date Time.
			if (notNull(maxDaysOfEstimatesToIgnore) && maxDaysOfEstimatesToIgnore.compareTo(BigDecimal.ZERO) > 0) {
				// Estimates older than the cutoff are not skipped; the rollover search's start is
				// used instead.
				DateTime estToIgnoreCutOffDttm = retrieveEstToIgnoreCutOffDttm(maxDaysOfEstimatesToIgnore);

				// Example: 10 days with process date 20 June gives a cutoff of 10 June, so a start
				// on 5 June is too old.
				if (startDttm.compareTo(estToIgnoreCutOffDttm) < 0) {

					startDttm = prepareConsumptionDataTillConsmExcd.getStartDateTime();

					setElementValueForStDt(preVEEGroup, ST_DT_NODE, startDttm);
					if (notNull(startDttm)) {
						result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, startDttm.toString());
					}
					startQty = prepareConsumptionDataTillConsmExcd.getStartQuantity();

					setElementValueForStQty(preVEEGroup, ST_QTY_NODE, startQty);
					measurementConditionOfPriorIMD = prepareConsumptionDataTillConsmExcd.getMeasurementCondition();
					calculateScalarConsumption(CalculationModeLookup.constants.CALCULATE_CONSUMPTION,
							ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
					setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_START_DTTM, startDttm);
					setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_END_DTTM, endDttm);
					return true;
				}
			}

			// Otherwise the start steps back one measurement before the estimated one.
			ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();
			ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
			preScalarInputData.setMeasuringComponentId(mcEntity.getId().getTrimmedValue());
			preScalarInputData.setEndDateTime(startDttm);
			ScalarImdDataRetrieverOutputData scalarDataOutput = scalarImdHelper.searchPriorMeasurement(preScalarInputData);

			scalarFirstRead = scalarDataOutput.isScalarFirstRead();
			// When the earlier measurement is neither a first reading nor a scalar first read, it
			// becomes the start and false makes the loop recalculate.
			if (!(scalarDataOutput.isFirstReading()) && (!(notNull(scalarFirstRead) && scalarFirstRead.isYes()))) {
				startDttm = scalarDataOutput.getStartDateTime();
				setElementValueForStDt(preVEEGroup, ST_DT_NODE, startDttm);
				if (notNull(startDttm)) {
					result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, startDttm.toString());
				}
				startQty = scalarDataOutput.getStartQuantity();
				setElementValueForStQty(preVEEGroup, ST_QTY_NODE, startQty);
				measurementConditionOfPriorIMD = scalarDataOutput.getMeasurementCondition();
				setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_START_DTTM, startDttm);
				setElementValue(rolloverThresholdExceededDateTimesGroup, PREV_MSRMT_END_DTTM, endDttm);
				return false;
			}

			// Reaching the first reading leaves the start unchanged but records the first read;
			// false lets the loop run again.
			isFirstRead = scalarDataOutput.isFirstReading();

			return false;

		} else {
			return true;
		}
	}

	/**
	 * Subtracts the configured days from the process date; the product is truncated to whole
	 * seconds, so 2.5 days gives 216,000 seconds.
	 */
	private DateTime retrieveEstToIgnoreCutOffDttm(BigDecimal maxDaysOfEstimatesToIgnore) {
		BigDecimal secondsInDay = BigDecimal.valueOf(SECONDS_PER_DAY);
		TimeInterval cutOffTimeInterval = TimeInterval.fromSeconds(maxDaysOfEstimatesToIgnore.multiply(secondsInDay)
				.longValue());

		DateTime estToIgnoreCutOffDttm = getProcessDateTime().subtract(cutOffTimeInterval);

		return estToIgnoreCutOffDttm;
	}

	/**
	 * Reports whether a To Do of the given type and message exists, not in status C, whose drill
	 * key value equals the trimmed component id.
	 */
	private boolean isTodoEntryExist(MeasuringComponent_Id mcId, MessageCategory_Id msgCatId, Message_Id msgId,
			ToDoType toDoType) {

		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		// Entries in status C are ignored, so a new To Do may be created once an earlier one
		// reaches that status.
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:mcId ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		PreparedStatement statement = createPreparedStatement(queryString.toString(),
				CalculateScalarConsumptionAndPrepareIMDAlgComp.class.getName());

		// The drill key value is bound with its column property, matching the id format used when
		// the key was added.
		statement.bindStringProperty("mcId", ToDoDrillKeyValue.properties.keyValue, mcId.getTrimmedValue());
		statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
		statement.bindBigInteger("msgNum", msgId.getMessageNumber());
		statement.bindId("toDoType", toDoType.getId());

		for (SQLResultRow row : statement.list()) {

			String tdId = row.getString("TD_ENTRY_ID");

			// The first row with an entry id is enough to report an existing To Do.
			if (notNull(tdId)) {
				return Boolean.TRUE;
			}
		}
		statement.close();
		return Boolean.FALSE;

	}

	/**
	 * Writes the review log entry only when the characteristic type that links it to the To Do
	 * exists.
	 */
	private void getCharacteristicType(ServerMessage message, ToDoEntry toDoEntry) {

		CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);

		CharacteristicType charType = charId.getEntity();
		// Without the characteristic type the To Do is created but not linked in the IMD log.
		if (notNull(charType)) {
			createLogEntry(message, charType, toDoEntry);
		}

	}

	/**
	 * Used to log an exception on the IMD with a reference to the To Do entry
	 * 
	 * @param message
	 * @param charType
	 * @param toDoEntry
	 */
	private void createLogEntry(ServerMessage message, CharacteristicType charType, ToDoEntry toDoEntry) {

		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imd, imd.getBusinessObject().getId());

		// The log entry is always an EXCEPTION and carries the characteristic type and To Do entry
		// as its link.
		moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, message, null, charType, toDoEntry);
	}

	/**
	 * Only the first sort key type of the To Do type receives the component id; further key types
	 * stay empty.
	 */
	private void addToDoSortKey(ToDoCreator toDoCreator, ToDoType toDoType) {

		ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();
		if (sortKeyTypes != null) {

			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();

			// An empty key type list adds no sort key.
			if (iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next();
				toDoCreator.addSortKeyValue(sortKeyType, mcEntity.getId().getTrimmedValue());

			}
		}
	}

	/**
	 * Only the first drill key type receives the component id, the value isTodoEntryExist searches
	 * for.
	 */
	private void addToDoDrillKey(ToDoCreator toDoCreator, ToDoType toDoType) {
		ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
			// An empty key type list adds no drill key, so isTodoEntryExist would not find this To
			// Do later.
			if (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();

				toDoCreator.addDrillKeyValue(drillKeyType, mcEntity.getId().getTrimmedValue());

			}
		}
	}

	/**
	 * Reads a business object option from the cached business object info; both consumption
	 * calculations pass the apply-multiplier option value to the routine as it is.
	 */
	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup) {

		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);

		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);

		return strBoOptionVal;
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	/**
	 * Returns the condition set during invoke, or null when no step set one.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Stored for invoke, which runs only when both this and the key are set.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {

		inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

		inputBusinessObjectKey = boRequest;

	}

	/**
	 * Null ids are written as empty text, so the node exists but carries no condition.
	 */
	private void setElementValue(Element parentElement, String childElementName, ExtendedLookupValue_Id value) {
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.getValue());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}

	/**
	 * Null times are written as empty text.
	 */
	private void setElementValue(Element parentElement, String childElementName, DateTime value) {
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}

	/**
	 * Null numbers are written as empty text, and other numbers in their plain string form rather
	 * than through convertBigDecimalToStrForValue.
	 */
	private void setElementValue(Element parentElement, String childElementName, BigDecimal value) {
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}

	/**
	 * Sets the text of a named child, creating the child at the end when missing; a null parent is
	 * ignored and a null value gives empty text.
	 */
	private void setElementValue(Element parentElement, String childElementName, String value) {
		if (isNull(parentElement)) {
			return;
		}

		Element childElement = parentElement.element(childElementName);

		// New children go at the end of the parent, unlike the ordered helpers below.
		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}

		// Empty text keeps the element present, so readers see a blank value rather than a missing
		// node.
		if (notNull(value)) {
			childElement.setText(value);
		} else {
			childElement.setText("");
		}
	}

	/**
	 * Sets stDt, inserting a missing node before stQty, or before enDt when stQty is absent, so
	 * the start fields precede the end fields.
	 */
	private void setElementValueForStDt(Element parentElement, String childElementName, DateTime value) {

		Element childElement = parentElement.element(childElementName);

		if (isNull(childElement)) {

			// Example: children [stQty, enDt, enQty] place stDt at stQty's index, giving [stDt,
			// stQty, enDt, enQty].
			int indexToInsert = parentElement.indexOf(parentElement.selectSingleNode(ST_QTY_NODE));
			if (indexToInsert == -1) {
				indexToInsert = parentElement.indexOf(parentElement.selectSingleNode(EN_DT_NODE));
			}
			// Neither anchor exists, so the node is appended through the general helper.
			if (indexToInsert == -1) {
				// this is non standard case
				// start qty and end dt both are not found in element, simply add value to end
				setElementValue(parentElement, childElementName, value);
				return;
			}

			// The inserted element is looked up again by name before its text is set.
			Element element = DocumentHelper.createElement(childElementName);
			parentElement.elements().add(indexToInsert, element);
			childElement = parentElement.element(childElementName);
		}

		if (notNull(value)) {
			childElement.setText(value.toString());
		} else {
			childElement.setText("");
		}
	}

	/**
	 * Sets stQty, inserting a missing node just before enDt so it stays after stDt.
	 */
	private void setElementValueForStQty(Element parentElement, String childElementName, BigDecimal value) {

		Element childElement = parentElement.element(childElementName);

		if (isNull(childElement)) {

			// Without enDt the node is appended, and the general helper writes the plain string
			// form of the number.
			int indexToInsert = parentElement.indexOf(parentElement.selectSingleNode(EN_DT_NODE));
			if (indexToInsert == -1) {
				// this is non standard case
				// end dt not found in element, simply add value to end
				setElementValue(parentElement, childElementName, value);
				return;
			}

			Element element = DocumentHelper.createElement(childElementName);
			parentElement.elements().add(indexToInsert, element);
			childElement = parentElement.element(childElementName);
		}

		// Numbers are written through convertBigDecimalToStrForValue, and null gives empty text.
		childElement.setText(convertBigDecimalToStrForValue(value));
	}

	/**
	 * Sets enQty, inserting a missing node right after enDt.
	 */
	private void setElementValueForEnQty(Element parentElement, String childElementName, BigDecimal value) {

		Element childElement = parentElement.element(childElementName);

		if (isNull(childElement)) {

			int indexToInsert = parentElement.indexOf(parentElement.selectSingleNode(EN_DT_NODE));
			if (indexToInsert == -1) {
				// this is non standard case
				// end dt not found in element, simply add value to end
				setElementValue(parentElement, childElementName, value);
				return;
			}

			Element element = DocumentHelper.createElement(childElementName);
			// index + 1 places enQty directly after enDt.
			parentElement.elements().add(indexToInsert + 1, element);
			childElement = parentElement.element(childElementName);
		}

		childElement.setText(convertBigDecimalToStrForValue(value));
	}

	/**
	 * Ensures a status child exists; its text is changed only when a value is given, so a null
	 * value leaves an empty new node.
	 */
	private void setElementValueForSts(Element parentElement, String childElementName, String value) {
		if (isNull(parentElement)) {
			return;
		}

		Element childElement = parentElement.element(childElementName);

		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}

		// A null value keeps any existing text.
		if (notNull(value)) {
			childElement.setText(value);
		}
	}

	/**
	 * Formats a quantity for the data areas: whole values as plain integers, others rounded to at
	 * most six decimals; null gives empty text.
	 */
	private String convertBigDecimalToStrForValue(BigDecimal value) {

		if (isNull(value)) {
			return "";
		}

		try {
			// try to represent the value as exact long value
			long valueLong = value.longValueExact();
			// A value with no fraction, such as 12.000, is written as 12.
			return String.valueOf(valueLong);
		} catch (Exception e) {
			// do nothing convert it into the length of 6 decimals
		}

		// convert it into the length of 6 decimals
		double valueDouble = value.doubleValue();

		// Other values pass through double and the pattern 0.######, so 12.3456789 becomes
		// 12.345679 and 1.5 stays 1.5.
		DecimalFormat decimalFormatter = new DecimalFormat("0.######"); // Added to show only if decimals available upto 6
		// decimal places.

		return decimalFormatter.format(valueDouble);
	}

}
