/*
 * Marks the measurements of one measuring component as "do not use" in two optional time windows,
 * taken from the input business object's rollover-threshold group: one before the exceeded reading
 * and one after it. invoke first reads that input instance through the key the framework sets,
 * then runs one bulk SQL update for each window. If any rows changed, it joins the affected
 * windows into one range and may move the component's latest and adjusted latest measurement
 * date/times back to the last contiguous measurement. Every helper reads the measuringComponent
 * field, which invoke sets before it calls them. The algorithm never picks a next status.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ReEstimateActualsCorrectionsReceivedLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

public class UpdateRolloverThresholdMeasurementToDoNotUseAlgComp_Impl
		extends UpdateRolloverThresholdMeasurementToDoNotUseAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(UpdateRolloverThresholdMeasurementToDoNotUseAlgComp_Impl.class);

	/**
	 * Element names read from the input business object; the date/time names sit inside the
	 * processData group's rolloverThresholdExceededDateTimes subgroup.
	 */
	private static final String MEASURING_COMPONENT_ID_NODE = "measuringComponentId";

	private static final String PROCESS_DATA_NODE = "processData";

	private static final String ROLLOVER_THRESHOLD_EXCEEDED_DATE_TIME = "rolloverThresholdExceededDateTimes";

	private static final String PREV_MSRMT_START_DTTM = "previousMeasurementStartDateTime";

	private static final String PREV_MSRMT_END_DTTM = "previousMeasurementEndDateTime";

	private static final String NEXT_MSRMT_START_DTTM = "nextMeasurementStartDateTime";

	private static final String NEXT_MSRMT_END_DTTM = "nextMeasurementEndDateTime";

	private static final String READ_METHOD = "readMethod";

	/**
	 * Business object read by measuring component type to get the estimation parameters: read
	 * method, expected hours, thresholds and re-estimation flag.
	 */
	private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";

	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";

	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";

	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";

	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";

	private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";

	private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";

	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";

	private static final String RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED = "reEstimateWhenActualsOrCorrectionsAreReceived";

	private static final String MC_LITE_BO = "D1-MCLite";

	/**
	 * Hours per period for each expected-reads-per-day value, 24 divided by the read count: four
	 * reads give 6, three give 8, two give 12, one gives 24.
	 */
	private static final int SIX = 6;

	private static final int EIGHT = 8;

	private static final int TWELVE = 12;

	private static final int TWENTY_FOUR = 24;

	/**
	 * Maintenance object whose metadata is passed to DateTimeHelper to produce the value written
	 * to LAST_UPDATE_DTTM.
	 */
	private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-MSRMT";

	private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";

	/**
	 * Set by the framework through setBusinessObject before invoke; if it or the key is null, the
	 * input instance is not read.
	 */
	private BusinessObject inputBusinessObject;

	private BusinessObjectInstanceKey businessObjectInstanceKey;

	/**
	 * Cached input instance, read at most once; later calls to populateInputBusinessObjectInstance
	 * reuse it.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	
	/**
	 * Loaded in invoke from the input's measuringComponentId; the SQL update, the calculator
	 * inputs and the component update all depend on it.
	 */
	private MeasuringComponent measuringComponent;

	/**
	 * This method sets the do not use flag on the rollover threshold
	 * measurements
	 */
	@Override
	public void invoke() {
		// Must run first, because every group and element read below comes from the instance this
		// loads.
		populateInputBusinessObjectInstance();
		COTSInstanceNode processDataGroup = inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);
		COTSInstanceNode rolloverThresholdExceededDateTimesGroup = processDataGroup
				.getGroup(ROLLOVER_THRESHOLD_EXCEEDED_DATE_TIME);
		DateTime previousMeasurementStartDateTime = rolloverThresholdExceededDateTimesGroup
				.getDateTime(PREV_MSRMT_START_DTTM);
		DateTime previousMeasurementEndDateTime = rolloverThresholdExceededDateTimesGroup
				.getDateTime(PREV_MSRMT_END_DTTM);
		DateTime nextMeasurementStartDateTime = rolloverThresholdExceededDateTimesGroup
				.getDateTime(NEXT_MSRMT_START_DTTM);
		DateTime nextMeasurementEndDateTime = rolloverThresholdExceededDateTimesGroup
				.getDateTime(NEXT_MSRMT_END_DTTM);
		// Assigned before any helper runs, since setMeasurementAsDoNotUse binds this entity as the
		// mcId parameter.
		measuringComponent = new MeasuringComponent_Id(
				inputBusinessObjectInstance.getString(MEASURING_COMPONENT_ID_NODE)).getEntity();
		DateTime startDateTime = null;
		DateTime endDateTime = null;
		// A window with only one bound is still processed, giving an open-ended range on the
		// missing side.
		if (notNull(previousMeasurementStartDateTime) || notNull(previousMeasurementEndDateTime)) {
			int updatedRow = setMeasurementAsDoNotUse(previousMeasurementStartDateTime, previousMeasurementEndDateTime);
			if(logger.isDebugEnabled())
			logger.debug("Row Updated for Previous Measurements : " + updatedRow);
			// The re-estimate range comes only from windows that actually changed rows. When the
			// start is null, the end is used as the start, so a window like (null, 10:00) gives
			// the range 10:00 to 10:00.
			if (updatedRow > 0) {
				 startDateTime = notNull(previousMeasurementStartDateTime) ? previousMeasurementStartDateTime : previousMeasurementEndDateTime;
				 endDateTime = previousMeasurementEndDateTime;
			}
		}
		if (notNull(nextMeasurementStartDateTime) || notNull(nextMeasurementEndDateTime)) {
			int updatedRow = setMeasurementAsDoNotUse(nextMeasurementStartDateTime, nextMeasurementEndDateTime);
			if(logger.isDebugEnabled())
			logger.debug("Row Updated for forward Measurements : " + updatedRow);
			// The earlier window's start wins if it was set; the later window only extends the
			// end. Example: previous (01:00, 05:00) and next (07:00, 11:00) both update rows,
			// giving the range 01:00 to 11:00. If only the next window updates rows and its start
			// is null, startDateTime stays null and re-estimation is skipped.
			if (updatedRow > 0) {
				if(isNull(startDateTime)){
					startDateTime = nextMeasurementStartDateTime;
				}
				endDateTime = nextMeasurementEndDateTime;
			}
		}
		if(notNull(startDateTime)){
			processReEstimateForActualsOrCorrections(startDateTime, endDateTime);
		}
	}

	/**
	 * Reads the input business object by its key only when both setter values exist and no
	 * instance is cached yet; otherwise it leaves the field unchanged.
	 */
	private void populateInputBusinessObjectInstance() {
		if (isNull(inputBusinessObject) || isNull(businessObjectInstanceKey)) {
			return;
		} else if (isNull(inputBusinessObjectInstance)) {
			long startTime = System.currentTimeMillis();
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(businessObjectInstanceKey, false);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
					+ ",in UpdateRolloverThresholdMeasurementToDoNotUseAlgComp_Impl  ( D1-UPDMSTDNU)"
					+ ", Reason: To set Do Not Use Flag. Time taken:" + (endTime - startTime) + " ms");
		}
	}

	/**
	 * Builds a single UPDATE that flags the component's measurements between the given bounds as
	 * do-not-use and stamps the update time. It returns the number of rows changed, or 0 without
	 * querying when both bounds are null.
	 */
	private int setMeasurementAsDoNotUse(DateTime startDateTime, DateTime endDateTime) {
		if(isNull(startDateTime) && isNull(endDateTime)){
			return 0;
		}
		StringBuilder queryStr = new StringBuilder();
		queryStr.append("UPDATE D1_MSRMT SET MSRMT_USE_FLG = :doNotUse , LAST_UPDATE_DTTM=:currentDateTime")
				.append("  WHERE MEASR_COMP_ID = :mcId ");
				// Both comparisons are strict, so measurements exactly at the start or end
				// date/time keep their flag. A null bound adds no condition, which leaves that
				// side open.
				if(notNull(startDateTime)){
					queryStr.append("  AND MSRMT_DTTM > :startDateTime ");
				}
				if(notNull(endDateTime)){
					queryStr.append("  AND  MSRMT_DTTM < :endDateTime ");
				}
		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryStr.toString(), getClass().getName());
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
					.getMaintenanceObjectInfo(new MaintenanceObject_Id(MEASUREMENT_MAINTENANCE_OBJECT));
			DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
			statement.bindDateTime("currentDateTime", dateTimeHelper.getDateTimeForField(moInfo, LAST_UPDATE_DATE_TIME));
			statement.bindEntity("mcId", measuringComponent);
			// Parameters are bound under the same conditions that added them to the query, so the
			// query and its binds stay in step.
			if(notNull(startDateTime)){
				statement.bindDateTime("startDateTime",startDateTime);
			}
			if(notNull(endDateTime)){
				statement.bindDateTime("endDateTime", endDateTime);
			}
			return statement.executeUpdate();
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	} 
	
	/**
	 * Moves the component's latest and adjusted latest measurement date/times back after
	 * measurements from startDateTime onward are flagged. Each early return leaves the component
	 * unchanged. It proceeds only when the read method is automatic, re-estimation on actuals or
	 * corrections is set and not No, hours to wait before estimation is set and non-zero, expected
	 * hours between measurements is set, and first daily measurement time and a non-zero number of
	 * hours to estimate are present. endDateTime is not read here.
	 */
	private void processReEstimateForActualsOrCorrections(DateTime startDateTime, DateTime endDateTime) {
		ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = null;
		Time firstDailyMeasurementTime = null;
		BigDecimal numberOfHoursToEstimate = null;
		// Defaults to the range start and is kept as the new latest measurement when no contiguous
		// run is found.
		DateTime latestMsrmtDateTIme = startDateTime;
		BusinessObjectInstance mcTypeBusinessObjectInstance = readMCTypeBusinessObject();
		ReadMethodLookup readMethodLookup = (ReadMethodLookup) mcTypeBusinessObjectInstance.getLookup(READ_METHOD);
		if (isNull(readMethodLookup) || !readMethodLookup.isAutomaticRead()) {
			return;
		}
		ReEstimateActualsCorrectionsReceivedLookup reEstimateActualsCorrectionsReceivedLookup = (ReEstimateActualsCorrectionsReceivedLookup) mcTypeBusinessObjectInstance
				.getLookup(RE_ESTIMATE_WHEN_ACTUALS_OR_CORRECTIONS_ARE_RECEIVED);
		if (isNull(reEstimateActualsCorrectionsReceivedLookup)
				|| reEstimateActualsCorrectionsReceivedLookup.isBlankLookupValue()
				|| reEstimateActualsCorrectionsReceivedLookup.isNo()) {
			return;
		}
		expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBusinessObjectInstance
				.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
		firstDailyMeasurementTime = mcTypeBusinessObjectInstance.getTime(FIRST_DAILY_MSRMT_TIME);
		numberOfHoursToEstimate = mcTypeBusinessObjectInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
		if (isNull(measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation())
				|| measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation()
						.compareTo(BigInteger.ZERO) == 0) {
			return;
		} else if (isNull(expectedHoursBetweenMeasurementsLookup)
				|| expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
			return;
		} else if (isNull(firstDailyMeasurementTime)
				|| isNull(numberOfHoursToEstimate)
				|| numberOfHoursToEstimate.compareTo(BigDecimal.ZERO) == 0) {
			return;
		}
		// When the component's latest measurement is already before the flagged range start, no
		// change is needed, so nothing is updated.
		if(notNull(startDateTime) && notNull(measuringComponent.getLatestMeasurementDateTime()) && measuringComponent.getLatestMeasurementDateTime().compareTo(startDateTime) < 0){
			return;
		}
		TimeInterval earlyMeasurementThreshold = mcTypeBusinessObjectInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
		TimeInterval lateMeasurementThreshold = mcTypeBusinessObjectInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);

		BigDecimal expectedHoursBetweenMeasurements = getNumericExpectedHoursBetweenMsrmts(
				expectedHoursBetweenMeasurementsLookup);
		// Aligns the range start to its measurement period using the period length, first daily
		// time and early/late thresholds. Example with four reads per day: the period is 6 hours,
		// and the next candidate is the period start plus 6 hours.
		DateTime periodStartDateTime = retrievePeriodMeasurementDateTime(startDateTime, expectedHoursBetweenMeasurements,
				firstDailyMeasurementTime, earlyMeasurementThreshold, lateMeasurementThreshold);
		DateTime nextMsrmtDateTime = retrieveMeasurementDateTimeAdjustedDateTime(
				periodStartDateTime.addHours(expectedHoursBetweenMeasurements.intValue()),
				expectedHoursBetweenMeasurements, firstDailyMeasurementTime, earlyMeasurementThreshold,
				lateMeasurementThreshold);
		// The last-contiguous search runs only when the calculator can adjust a next period. It
		// starts at the period start with no end bound, and its result replaces both the latest
		// measurement and the period start.
		if (notNull(nextMsrmtDateTime)) {
			ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement(
					periodStartDateTime, null, expectedHoursBetweenMeasurements, firstDailyMeasurementTime,
					earlyMeasurementThreshold, lateMeasurementThreshold);
			if (notNull(output)) {
				latestMsrmtDateTIme = output.getLastContiguousMeasurement();
				periodStartDateTime = output.getLastAdjustedPeriodDateTime();
			}
		}
		// Reads the stored adjusted latest value fresh from the component business object, not
		// from the entity loaded above.
		DateTime adjustedDateTime = getAdjustedLatestMeasurementDateTime();
		// The component is updated only to move the adjusted latest value earlier, or when none is
		// stored; a later or equal period start leaves it unchanged.
		if (notNull(periodStartDateTime) && (isNull(adjustedDateTime) || periodStartDateTime.compareTo(adjustedDateTime)<0)) {
			updateAdjAndLatestDateTimeOnMCBO(latestMsrmtDateTIme, periodStartDateTime);
		}
	}

	/**
	 * Fills the calculator input with an open or closed range plus the period settings, and
	 * returns its last contiguous measurement and last adjusted period date/time. The result may
	 * be null.
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(DateTime startDateTime,
			DateTime endDateTime, BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime,
			TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setStartDateTime(startDateTime);
		inputData.setEndDateTime(endDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = calculator
				.retrieveLastContiguousMeasurement(inputData);

		return output;

	}

	/**
	 * Asks the calculator for the period date/time that holds the given measurement date/time
	 * under the same period settings.
	 */
	private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime,
			BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime,
			TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {

		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();
		return calculator.retrievePeriodMeasurementDateTime(inputData);

	}

	/**
	 * Asks the calculator for the measurement date/time that belongs to the given adjusted period
	 * date/time; invoke treats a null result as no next period.
	 */
	private DateTime retrieveMeasurementDateTimeAdjustedDateTime(DateTime adjDateTime,
			BigDecimal expectedHoursBetweenMeasurements, Time firstDailyMeasurementTime,
			TimeInterval earlyMeasurementThreshold, TimeInterval lateMeasurementThreshold) {
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setAdjustedPeriodDateTime(adjDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();
		return calculator.retrieveMeasurementDateTimeAdjustedDateTime(inputData);
	}

	
	/**
	 * Returning null here, null from getNextStatusCondition and false from getUseDefaultNextStatus
	 * means this algorithm requests no status transition.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {		
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {		
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject inputBusinessObject) {
		this.inputBusinessObject = inputBusinessObject;
		
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.businessObjectInstanceKey = boInstanceKey;
	}
	
	/**
	 * Keys the estimation-parameter business object by the component's type id and reads it, so a
	 * fresh instance with the stored values is returned.
	 */
	private BusinessObjectInstance readMCTypeBusinessObject() {
		BusinessObjectInstance mcTypeBusinessObjectInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);
		mcTypeBusinessObjectInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent.getMeasuringComponentType().getId().getIdValue());
		mcTypeBusinessObjectInstance = BusinessObjectDispatcher.read(mcTypeBusinessObjectInstance);
		return mcTypeBusinessObjectInstance;
	}
	
	private DateTime getAdjustedLatestMeasurementDateTime() {
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(MC_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_ID_NODE, measuringComponent.getId().getIdValue());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		return boInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
	}

	/**
	 * The trigger parameter chooses the update path: blank, null or "N" in any case updates the
	 * entity through its DTO, and any other value goes through the measuring component maintenance
	 * service.
	 */
	private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm,
			DateTime adjustedLatestMsrmtTime) {
		if (isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate())
				|| "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())) {
			updateLatestAndAdjustedOnMCFromDTO(latestMsrmtDtTm, adjustedLatestMsrmtTime);
		} else {
			updateLatestAndAdjustedOnMCFromPageMaint(latestMsrmtDtTm, adjustedLatestMsrmtTime);
		}
	}
	
	/**
	 * Latest measurement is always written, even when null; the adjusted value is written only
	 * when present, so a null keeps the stored one.
	 */
	private void updateLatestAndAdjustedOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime){
		MeasuringComponent_DTO mcDTO = measuringComponent.getDTO();
		mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
		if(notNull(adjustedLatestMsrmtTime)){
			mcDTO.setAdjustLatestMeasurementDateTime(adjustedLatestMsrmtTime);
		}
		measuringComponent.setDTO(mcDTO);
	}
	
	/**
	 * Reads the component's current page through the maintenance service, overwrites only the
	 * non-null date/times as strings, then saves the page without a second read, all under
	 * internal security.
	 */
	private void updateLatestAndAdjustedOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime){
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, measuringComponent.getId().getIdValue());
		PageBody result = ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader, SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		if (notNull(latestMsrmtDateTime)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());
			
		}
		if (notNull(adjustedLatestMsrmtTime)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.ADJ_LATEST_MSRMT_DTTM, adjustedLatestMsrmtTime.toString());
		}
		ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result, SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
	}
	
	/**
	 * Maps the lookup value to hours per period (6, 8, 12 or 24). Any other value leaves the
	 * result null.
	 */
	private BigDecimal getNumericExpectedHoursBetweenMsrmts(
			ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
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
}
