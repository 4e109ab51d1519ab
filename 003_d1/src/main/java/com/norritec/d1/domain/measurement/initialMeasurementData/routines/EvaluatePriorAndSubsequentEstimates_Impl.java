/*
 * Widens the date/time window of incoming initial measurement data so that nearby stored
 * measurements in an estimated reading condition are re-evaluated with it. The entry method reads
 * flags, the from/to date/times and the preVEE msrs/mL readings from the business object XML.
 * Depending on the measuring component type's settings, it calls searchSubsequentEstimate to move
 * the to date/time forward over a run of later estimates, and searchPriorEstimate to move the from
 * date/time back to the start reading or an earlier prior reading. Both searches query stored
 * measurements of the same component, skip those marked do-not-use, and classify reading
 * conditions with isBetweenConditionRange against inclusive numeric bounds passed as strings.
 * Results are written onto the same data object that was passed in, as tempNewImdFromDateTime and
 * tempNewImdToDateTime. checkIfOutsideCondRange stores its answer in an instance field, so later
 * calls on the same instance reuse the first result.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.SubsequentEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.EvaluatePriorAndSubsequentEstimatesData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * This routine performs the searching and evaluation of prior and subsequent estimates for incoming measurement data.
 */
public class EvaluatePriorAndSubsequentEstimates_Impl
		extends
			GenericBusinessComponent
		implements
			EvaluatePriorAndSubsequentEstimates {

	final private static Logger logger = LoggerFactory.getLogger(EvaluatePriorAndSubsequentEstimates_Impl.class);

	/**
	 * Names of the XML groups and elements read from the initial measurement business object data;
	 * the lookups below depend on these exact element names.
	 */
	private static final String PRE_VEE_IMD = "preVEE";

	private static final String MSRS_NODE = "msrs";

	private static final String M_L_NODE = "mL";

	private static final String RC_NODE = "rc";

	private static final String PROCESS_DATA = "processData";

	private static final String DISABLE_RE_ESTIMATION = "disableReEstimate";

	private static final String FROM_DATE_TIME = "fromDateTime";

	private static final String TO_DATE_TIME = "toDateTime";

	private static final String IS_SCALAR_FIRST_READ = "isScalarFirstRead";

	private static final String START_READING_DATE_TIME = "startReadingDateTime";
	
	private static final String START_READING_CONDITION = "startReadingCondition";

	/**
	 * Cache for checkIfOutsideCondRange, keyed by "MISSING_RANGE" and "ESTIMATION_RANGE". Once it
	 * is filled, every later call on this instance returns it as it stands, whatever readings or
	 * ranges are passed.
	 */
	private HashMap<String, Bool> outsideCondRangeHashMap = new HashMap();

	/**
	 * This method performs the searching and evaluation of prior and subsequent estimates for incoming measurement data.
	 * @param evaluatePriorAndSubsequentEstimatesDataInput
	 * @return EvaluatePriorAndSubsequentEstimatesData with the newly evaluated from and to date/times which caller code uses
	 */
	@Override
	public EvaluatePriorAndSubsequentEstimatesData evaluatePriorAndSubsequentEstimates(
			EvaluatePriorAndSubsequentEstimatesData evaluatePriorAndSubsequentEstimatesDataInput) {

		// Every exit returns the object that was passed in. The early returns leave its temp
		// from/to date/times as they were, and the final path sets both.
		SchemaInstance initialMeasurementBOData = evaluatePriorAndSubsequentEstimatesDataInput
				.getInitialMeasurementBOData();

		// A YES in processData/disableReEstimate turns the whole evaluation off. A missing element
		// gives null, so evaluation goes on.
		DisableReEstimateLookup disableReEstimateLookup = retrieveDisableReEstimate(initialMeasurementBOData);

		if (notNull(disableReEstimateLookup) && disableReEstimateLookup.isYes()) {
			return evaluatePriorAndSubsequentEstimatesDataInput;
		}

		MeasuringComponent mc = evaluatePriorAndSubsequentEstimatesDataInput.getMeasuringComponent();

		if (isNull(mc)) {
			// A null measuring component is reported as an invalid MEASR_COMP_ID field.
			addError(StandardMessages.fieldInvalid("MEASR_COMP_ID"));
		}

		DateTime mostRecentMeasurementDttm = mc.getMostRecentMeasurementDateTime();

		MeasuringComponentType mcType = mc.getMeasuringComponentType();

		SubsequentEstimateReevaluationLookup subsequentEstimateReevaluationLookup = mcType.retrieveSubsequentEstimateReevaluation();

		// The incoming readings sit at preVEE/msrs/mL. If any level is absent, or there is no mL
		// element, there is nothing to compare, so the input is returned untouched.
		COTSInstanceNode preVeeGroupNode = initialMeasurementBOData.getGroup(PRE_VEE_IMD);

		if (isNull(preVeeGroupNode)) {
			return evaluatePriorAndSubsequentEstimatesDataInput;
		}

		Element preVEEGroup = preVeeGroupNode.getElement();

		if (isNull(preVEEGroup)) {
			return evaluatePriorAndSubsequentEstimatesDataInput;
		}

		Element msrsGroup = preVEEGroup.element(MSRS_NODE);

		if (isNull(msrsGroup)) {
			return evaluatePriorAndSubsequentEstimatesDataInput;
		}

		List<Element> mlListNode = msrsGroup.elements(M_L_NODE);

		if (isNull(mlListNode) || mlListNode.isEmpty()) {
			return evaluatePriorAndSubsequentEstimatesDataInput;
		}

		DateTime imdToDateTime = retrieveIMDToDateTime(initialMeasurementBOData);

		// When subsequent re-evaluation is off or there is no later measurement, continue only if the incoming
		// readings lie outside both the missing and the estimated condition ranges.
		if ((notNull(subsequentEstimateReevaluationLookup) && subsequentEstimateReevaluationLookup.isNo())
				|| isNull(mostRecentMeasurementDttm) || mostRecentMeasurementDttm.isSameOrBefore(imdToDateTime)) {

			// Both condition ranges are checked against the rc values of the incoming mL readings.
			// The result is cached and is reused by searchSubsequentEstimate later in this call.
			HashMap<String, Bool> isOutsideConditionRange = checkIfOutsideCondRange(mlListNode,
					evaluatePriorAndSubsequentEstimatesDataInput.getConditionBottomRangeValueForMissing(),
					evaluatePriorAndSubsequentEstimatesDataInput.getConditionTopRangeValueForMissing(),
					evaluatePriorAndSubsequentEstimatesDataInput.getConditionBottomRangeValueForEstimated(),
					evaluatePriorAndSubsequentEstimatesDataInput.getConditionTopRangeValueForEstimated());

			// Both keys are present here, because mlListNode is non-empty and the first element
			// either returns both as TRUE or sets both.
			Bool isOutsideMissingConditionRange = isOutsideConditionRange.get("MISSING_RANGE");
			Bool isOutsideEstimationConditionRange = isOutsideConditionRange.get("ESTIMATION_RANGE");

			// Example: if one incoming rc lies inside the missing range, MISSING_RANGE could still
			// be TRUE only if another rc lies outside it. If every rc is inside the missing range,
			// the key is FALSE and nothing is widened.
			if (!isOutsideMissingConditionRange.isTrue() || !isOutsideEstimationConditionRange.isTrue()) {
				return evaluatePriorAndSubsequentEstimatesDataInput;
			}
		}

		// The new to date/time defaults to the incoming one; it only moves when subsequent
		// re-evaluation is YES.
		DateTime tempNewIMDToDTTM = imdToDateTime;

		if ((notNull(subsequentEstimateReevaluationLookup) && subsequentEstimateReevaluationLookup.isYes())) {
			tempNewIMDToDTTM = searchSubsequentEstimate(mc, imdToDateTime, mlListNode,
					evaluatePriorAndSubsequentEstimatesDataInput);
		}

		DateTime imdFromDateTime = retrieveIMDFromDateTime(initialMeasurementBOData);

		// The first read is treated as a scalar first read when either the processData flag or the
		// input's own flag says so. In that case the prior search below is skipped.
		ScalarFirstReadLookup scalarFirstReadLookup = retrieveIsScalarFirstRead(initialMeasurementBOData);

		if ((isNull(scalarFirstReadLookup) || !scalarFirstReadLookup.isYes())
				&& evaluatePriorAndSubsequentEstimatesDataInput.isScalarFirstRead()) {
			scalarFirstReadLookup = ScalarFirstReadLookup.constants.YES;
		}

		// The output is the same instance as the input, and searchPriorEstimate also returns that
		// instance, so all changes land on the caller's object.
		EvaluatePriorAndSubsequentEstimatesData evaluatePriorAndSubsequentEstimatesDataOutput = evaluatePriorAndSubsequentEstimatesDataInput;

		if (notNull(mcType.retrievePriorEstimateReevaluation())
				&& mcType.retrievePriorEstimateReevaluation().isYes()
				&& (isNull(scalarFirstReadLookup) || !scalarFirstReadLookup.isYes())) {
			// searchPriorEstimate may also replace the start reading date/time, condition and
			// value and clear the scalar-first-read flag, when it adopts an earlier reading.
			evaluatePriorAndSubsequentEstimatesDataOutput = searchPriorEstimate(mc, imdFromDateTime,
					initialMeasurementBOData, evaluatePriorAndSubsequentEstimatesDataInput);
		}

		// This covers a skipped prior search, and the blank start-condition case in which
		// searchPriorEstimate returns without setting a from date/time.
		if (isNull(evaluatePriorAndSubsequentEstimatesDataOutput.getTempNewImdFromDateTime())) {
			evaluatePriorAndSubsequentEstimatesDataOutput.setTempNewImdFromDateTime(imdFromDateTime);
		}

		evaluatePriorAndSubsequentEstimatesDataOutput.setTempNewImdToDateTime(tempNewIMDToDTTM);

		return evaluatePriorAndSubsequentEstimatesDataOutput;
	}

	/**
	 * Searching next subsequent measurements
	 * @param mc
	 * @param imdToDateTime
	 * @param mlListNode
	 * @param inputData
	 * @return if subsequent change required then TODateTime with change otherwise return with same imdToDateTime
	 */
	private DateTime searchSubsequentEstimate(MeasuringComponent mc, DateTime imdToDateTime,
			List<Element> mlListNode, EvaluatePriorAndSubsequentEstimatesData inputData) {

		// Returns the incoming to date/time unless stored measurements after it are estimated. In
		// that case it returns the interval just before the first later non-estimated measurement,
		// or the most recent measurement time when all later ones are estimated.
		String conditionBottomRangeValueEstimated = inputData.getConditionBottomRangeValueForEstimated();

		String conditionTopRangeValueEstimated = inputData.getConditionTopRangeValueForEstimated();

		String conditionBottomRangeValueMissing = inputData.getConditionBottomRangeValueForMissing();

		String conditionTopRangeValueMissing = inputData.getConditionTopRangeValueForMissing();

		DateTime mostRecentMeasurementDateTime = mc.getMostRecentMeasurementDateTime();

		// Nothing is stored after the incoming to date/time, so there is nothing to extend over.
		if (isNull(mostRecentMeasurementDateTime)
				|| mostRecentMeasurementDateTime.isSameOrBefore(imdToDateTime)) {
			return imdToDateTime;
		}

		// Check the measurement right after the IMD to date/time: if it is not in estimated condition, or it is
		// the most recent measurement, there is no need to search for further estimates.
		TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
		// Example: a to date/time of 10:00 with 900-second intervals gives 10:15, the slot right
		// after the incoming data.
		DateTime imdToDttmPlusSPI = imdToDateTime.add(spi);

		// A null result skips the checks below and goes straight to the query.
		Measurement nextMeasurement = (Measurement) new Measurement_Id(mc, imdToDttmPlusSPI).getEntity();

		if (notNull(nextMeasurement)) {

			String readingCondOfNextMeasurement = nextMeasurement.getReadingCondition();

			// A blank condition at the next slot counts as not estimated, so the window stays as
			// it is.
			if (isBlankOrNull(readingCondOfNextMeasurement)) {
				return imdToDateTime;
			} else {
				Bool isBetweenEstimationConditionRange = isBetweenConditionRange(readingCondOfNextMeasurement,
						conditionBottomRangeValueEstimated, conditionTopRangeValueEstimated);
				if (isBetweenEstimationConditionRange.isFalse()) {
					return imdToDateTime;
				} else if (isBetweenEstimationConditionRange.isTrue() && notNull(mc.getMostRecentMeasurementDateTime())
						&& mc.getMostRecentMeasurementDateTime().equals(imdToDttmPlusSPI)) {
					// The next slot is estimated but is also the latest stored measurement. There
					// are no later measurements to walk, so the window stays as it is.
					return imdToDateTime;
				}
				// if above two conditions are not meet, means we have to search for next estimate.
			}
		}

		// Collects usable measurements strictly after the next slot, which was already checked
		// above, up to the most recent measurement.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from ").append(Measurement.class.getSimpleName()).append(" M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime > :imdToDateTimePlusSPI  ");
		if (notNull(mc.getMostRecentMeasurementDateTime())) {
			sqlString.append("AND M1.id.measurementDateTime <= :mostRecentMeasurementDttm ");
		}

		Query<QueryResultRow> query = createQuery(sqlString.toString(),
				EvaluatePriorAndSubsequentEstimates.class.getName());

		query.bindEntity("mc", mc);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		// This bound is recomputed with the same spi as imdToDttmPlusSPI, so the query starts
		// right after the slot inspected above.
		query.bindDateTime("imdToDateTimePlusSPI", imdToDateTime.add(spi));

		if (notNull(mc.getMostRecentMeasurementDateTime())) {
			query.bindDateTime("mostRecentMeasurementDttm", mc.getMostRecentMeasurementDateTime());
		}

		query.addResult("measurementDateTime", "M1.id.measurementDateTime");

		query.addResult("readingCondition", "M1.readingCondition");

		// The walk below relies on meeting the measurements nearest the incoming data first, with
		// 1 as the sort direction here and -1 in the prior search.
		query.orderBy("measurementDateTime", 1);

		List<QueryResultRow> measurementsRows = query.list();

		// no measurements found between the IMD to date/time and the most recent measurement
		if (isNull(measurementsRows) || measurementsRows.isEmpty()) {
			// Reached when the next slot was estimated or absent and nothing usable follows it;
			// the to date/time is left unchanged.
			return imdToDateTime;
		}
		Iterator<QueryResultRow> iter = measurementsRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();

			String readingCondition = row.getString("readingCondition");

			// A null condition stays FALSE, so it ends the run of estimates just like a
			// non-estimated condition.
			Bool isBetweenEstimationConditionRange = Bool.FALSE;

			if (notNull(readingCondition)) {

				isBetweenEstimationConditionRange = isBetweenConditionRange(readingCondition,
						conditionBottomRangeValueEstimated, conditionTopRangeValueEstimated);
			}

			// the next measurement value is not within the estimated condition range
			if (isBetweenEstimationConditionRange.isFalse()) {

				DateTime msrmtDttm = row.getDateTime("measurementDateTime");

				// Example: with 900-second intervals, an estimated 10:30 and a regular 10:45
				// return 10:30, so the window ends at the last estimate before the regular
				// reading.
				return msrmtDttm.subtract(spi);
			}
		}

		// This normally returns the cached result from the entry method, not a fresh check of
		// these arguments.
		HashMap<String, Bool> isOutsideConditionRange = checkIfOutsideCondRange(mlListNode,
				conditionBottomRangeValueMissing, conditionTopRangeValueMissing, conditionBottomRangeValueEstimated,
				conditionTopRangeValueEstimated);

		Bool isOutsideMissingConditionRange = isOutsideConditionRange.get("MISSING_RANGE");
		Bool isOutsideEstimationConditionRange = isOutsideConditionRange.get("ESTIMATION_RANGE");

		// all subsequent measurements are estimated; if the incoming readings are outside both condition ranges,
		// extend up to the most recent measurement.
		if (isOutsideMissingConditionRange.isTrue() && isOutsideEstimationConditionRange.isTrue()) {
			// Every later usable measurement is estimated, so the window runs to the latest stored
			// measurement.
			return mc.getMostRecentMeasurementDateTime();
		}

		// Records on the shared data object that later estimates exist but the incoming readings
		// are not outside both ranges; the to date/time stays unchanged.
		inputData.setBypassCheckForSubsequentRead(Bool.TRUE);

		return imdToDateTime;
	}

	/**
	 * Searching prior measurements
	 * @param mc
	 * @param imdFromDateTime
	 * @param initialMeasurementBOData
	 * @param inputData
	 * @return input data with the newly evaluated from date/time
	 */
	private EvaluatePriorAndSubsequentEstimatesData searchPriorEstimate(MeasuringComponent mc,
			DateTime imdFromDateTime, SchemaInstance initialMeasurementBOData,
			EvaluatePriorAndSubsequentEstimatesData inputData) {

		// Decides the new from date/time using the start reading (the stored reading that precedes
		// the incoming data) and an optional look-back window of maxDaysToReevalPrior days.
		String conditionBottomRangeValueEstimated = inputData.getConditionBottomRangeValueForEstimated();

		String conditionTopRangeValueEstimated = inputData.getConditionTopRangeValueForEstimated();

		String imdStartReadingCond = inputData.getStartReadingCondition();

		DateTime imdStartReadingDateTime = inputData.getStartReadingDateTime();

		// When this is null there is no look-back limit, and the query below is not bounded by a
		// window start.
		BigDecimal maxDaysToReevalPrior = mc.getMeasuringComponentType().retrieveMaxDaysToReevaluatePrior();

		// without a start reading condition there is nothing to evaluate
		if (isBlankOrNull(imdStartReadingCond)) {
			// The temp from date/time is not set here; the entry method then falls back to the
			// incoming from date/time.
			return inputData;
		}

		Bool isBetweenEstimationConditionRange = isBetweenConditionRange(imdStartReadingCond,
				conditionBottomRangeValueEstimated, conditionTopRangeValueEstimated);

		DateTime startDTTMForSearchWindowAtPrior = null;

		// Start reading is not in estimated condition, so no prior search is needed.
		if (isBetweenEstimationConditionRange.isFalse()) {

			// start reading is at the IMD from date/time
			if (notNull(imdStartReadingDateTime)
					&& imdStartReadingDateTime.equals(imdFromDateTime)){
				// The start reading coincides with the incoming from date/time, so there is
				// nothing earlier to include.
				inputData.setTempNewImdFromDateTime(imdFromDateTime);
				return inputData;
			}
			
			if (notNull(maxDaysToReevalPrior)) {
				// The window start is the from date/time minus days times 86400 seconds, converted
				// to an int. Example: 2 days gives 172800 seconds earlier.
				startDTTMForSearchWindowAtPrior = imdFromDateTime.addSeconds(
						-(maxDaysToReevalPrior.multiply(BigDecimal.valueOf(86400.0))).intValue());
				// A start reading at or before the window start is too old to pull in, so the
				// incoming from date/time is kept.
				if (imdStartReadingDateTime.isSameOrBefore(startDTTMForSearchWindowAtPrior)) {
					inputData.setTempNewImdFromDateTime(imdFromDateTime);
					return inputData;
				}
			}
			// Otherwise the window is moved back to the non-estimated start reading itself.
			inputData.setTempNewImdFromDateTime(imdStartReadingDateTime);
			return inputData;
		}

		// limit the prior search to maxDaysToReevalPrior days before the IMD from date/time
		if (notNull(maxDaysToReevalPrior)) {
			// Same window as in the branch above, applied here to an estimated start reading.
			startDTTMForSearchWindowAtPrior = imdFromDateTime
					.addSeconds(-(maxDaysToReevalPrior.multiply(BigDecimal.valueOf(86400.0))).intValue());
			// start reading lies outside the search window
			if (imdStartReadingDateTime.isSameOrBefore(startDTTMForSearchWindowAtPrior)) {
				inputData.setTempNewImdFromDateTime(imdFromDateTime);
				return inputData;
			}
		}

		// Collects usable measurements before the start reading and, when a limit is set, not
		// before the window start.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from ").append(Measurement.class.getSimpleName()).append(" M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :imdStartReadingDateTime  ");
		if (notNull(maxDaysToReevalPrior)) {
			sqlString.append("AND M1.id.measurementDateTime >= :startDTTMForSearchWindowAtPrior ");
		}
		Query<QueryResultRow> query = createQuery(sqlString.toString(),
				EvaluatePriorAndSubsequentEstimates.class.getName());

		query.bindEntity("mc", mc);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("imdStartReadingDateTime", imdStartReadingDateTime);
		if (notNull(maxDaysToReevalPrior)) {
			query.bindDateTime("startDTTMForSearchWindowAtPrior", startDTTMForSearchWindowAtPrior);
		}
		query.addResult("measurementDateTime", "M1.id.measurementDateTime");

		query.addResult("readingCondition", "M1.readingCondition");

		query.addResult("readingValue", "M1.readingValue");

		// Newest first, so the first non-estimated row is the reading closest before the start
		// reading.
		query.orderBy("measurementDateTime", -1);

		List<QueryResultRow> measurementsRows = query.list();

		// When no measurement present backward
		if (isNull(measurementsRows) || measurementsRows.isEmpty()) {
			// With no earlier usable measurement, the estimated start reading itself becomes the
			// new from date/time.
			inputData.setTempNewImdFromDateTime(imdStartReadingDateTime);
			return inputData;
		}

		DateTime startReadingMsrmtDttm = null; 
		
		String startReadingCondition = null;
		
		BigDecimal startReadingValue  = null;

		Iterator<QueryResultRow> iter = measurementsRows.iterator();
		while (iter.hasNext()) {

			QueryResultRow row = iter.next();

			// These hold the current row and keep the last row visited after the loop, which is
			// the oldest one in the window.
			startReadingMsrmtDttm = row.getDateTime("measurementDateTime");

			startReadingCondition = row.getString("readingCondition");

			startReadingValue = row.getBigDecimal("readingValue");

			Bool isReadingCondBetEstRange = isBetweenConditionRange(startReadingCondition,
					conditionBottomRangeValueEstimated, conditionTopRangeValueEstimated);

			// If any prior reading within search window is found and reading is not in Estimated Condition means now
			// this prior reading needs to be reevaluated.
			if (isReadingCondBetEstRange.isFalse()) {
				// The adopted reading becomes the new start reading, so this is no longer a scalar
				// first read.
				inputData.setStartReadingDateTime(startReadingMsrmtDttm);
				inputData.setStartReadingCondition(startReadingCondition);
				inputData.setStartReading(startReadingValue);
				inputData.setScalarFirstRead(false);
				inputData.setTempNewImdFromDateTime(startReadingMsrmtDttm);
				return inputData;
			}
		}

		// without a search window limit, use the oldest prior reading even though it is in estimated condition
		if (isNull(maxDaysToReevalPrior)) {
			// Reached only when every earlier row is estimated. The variables still hold the last,
			// oldest row, because measurementsRows was checked to be non-empty above.
			inputData.setStartReadingDateTime(startReadingMsrmtDttm);
			inputData.setStartReadingCondition(startReadingCondition);
			inputData.setStartReading(startReadingValue);
			inputData.setScalarFirstRead(false);
			inputData.setTempNewImdFromDateTime(startReadingMsrmtDttm);
			return inputData;
		}
		// A window limit exists and every reading in it is estimated, so the incoming from
		// date/time is kept.
		inputData.setTempNewImdFromDateTime(imdFromDateTime);
		return inputData;
	}

	/**
	 * Retrieve Disable Re-Estimation check
	 * @param initialMeasurementBOData
	 * @return
	 */
	private DisableReEstimateLookup retrieveDisableReEstimate(SchemaInstance initialMeasurementBOData) {

		// Reads processData/disableReEstimate and converts its text to the lookup value; this
		// relies on the processData group being present.
		Element processData = initialMeasurementBOData.getGroup(PROCESS_DATA).getElement();
		Element disableReEstimateLookupElem = processData.element(DISABLE_RE_ESTIMATION);

		if (notNull(disableReEstimateLookupElem)) {
			return (DisableReEstimateLookup) LookupHelper.getLookupInstance(DisableReEstimateLookup.class,
					disableReEstimateLookupElem.getText());
		}
		return null;
	}

	/**
	 * Retrieve Incoming From Date Time
	 * @param initialMeasurementBOData
	 * @return
	 */
	private DateTime retrieveIMDFromDateTime(SchemaInstance initialMeasurementBOData) {

		// Reads the top-level fromDateTime element, reports it as missing when absent, and parses
		// its text as ISO date/time.
		Element imdBODataElem = initialMeasurementBOData.getElement();
		Element imdFromDateTimeElem = imdBODataElem.element(FROM_DATE_TIME);
		if (isNull(imdFromDateTimeElem)) {
			addError(StandardMessages.fieldMissing("D1_FROM_DTTM"));
		}

		return DateTime.fromIso(imdFromDateTimeElem.getText());
	}

	/**
	 * Retrieve Incoming To Date Time
	 * @param initialMeasurementBOData
	 * @return
	 */
	private DateTime retrieveIMDToDateTime(SchemaInstance initialMeasurementBOData) {

		// Reads the top-level toDateTime element, reports it as missing when absent, and parses
		// its text as ISO date/time.
		Element imdBODataElem = initialMeasurementBOData.getElement();
		Element imdToDateTimeElem = imdBODataElem.element(TO_DATE_TIME);
		if (isNull(imdToDateTimeElem)) {
			addError(StandardMessages.fieldMissing("D1_TO_DTTM"));
		}
		return  DateTime.fromIso(imdToDateTimeElem.getText());
	}

	/**
	 * Retrieve Is Scalar first read
	 * @param initialMeasurementBOData
	 * @return
	 */
	private ScalarFirstReadLookup retrieveIsScalarFirstRead(SchemaInstance initialMeasurementBOData) {

		// Reads processData/isScalarFirstRead as a lookup value; it returns null when the element
		// is absent.
		Element processData = initialMeasurementBOData.getGroup(PROCESS_DATA).getElement();
		Element isScalarFirstReadElem = processData.element(IS_SCALAR_FIRST_READ);

		if (notNull(isScalarFirstReadElem)) {

			return (ScalarFirstReadLookup) LookupHelper.getLookupInstance(ScalarFirstReadLookup.class,
					isScalarFirstReadElem.getText());

		}
		return null;
	}

	/**
	 * Check if Outside Condition Range
	 * @param mlListNode
	 * @param conditionBottomRangeValueMissing
	 * @param conditionTopRangeValueMissing
	 * @param conditionBottomRangeValueEstimated
	 * @param conditionTopRangeValueEstimated
	 * @return
	 */
	private HashMap<String, Bool> checkIfOutsideCondRange(List<Element> mlListNode,
			String conditionBottomRangeValueMissing, String conditionTopRangeValueMissing,
			String conditionBottomRangeValueEstimated, String conditionTopRangeValueEstimated) {

		// A filled cache short-circuits; see the field comment.
		if (!outsideCondRangeHashMap.isEmpty()) {
			return outsideCondRangeHashMap;
		}

		BigDecimal rc, condBottomMissing, condTopMissing, condBottomEst, condTopEst;

		Iterator<Element> iter = mlListNode.iterator();

		while (iter.hasNext()) {
			Element mlListChildNode = iter.next();

			// An mL reading without an rc element, or with null rc text, makes both ranges count
			// as outside, and the loop stops at once.
			if (isNull(mlListChildNode.element(RC_NODE)) || isNull(mlListChildNode.element(RC_NODE).getText())) {
				outsideCondRangeHashMap.put("MISSING_RANGE", Bool.TRUE);
				outsideCondRangeHashMap.put("ESTIMATION_RANGE", Bool.TRUE);
				return outsideCondRangeHashMap;
			}

			// The rc text and all four range strings are parsed as decimals, so each one must hold
			// a number.
			rc = new BigDecimal(mlListChildNode.element(RC_NODE).getText());
			condBottomMissing = new BigDecimal(conditionBottomRangeValueMissing);
			condTopMissing = new BigDecimal(conditionTopRangeValueMissing);

			condBottomEst = new BigDecimal(conditionBottomRangeValueEstimated);
			condTopEst = new BigDecimal(conditionTopRangeValueEstimated);

			// Once a key becomes TRUE it is never rechecked, so TRUE means at least one rc fell
			// outside that range. Example: with missing range 1000–1999, rc values 1500 then 2500
			// give FALSE and then TRUE.
			if (isNull(outsideCondRangeHashMap.get("MISSING_RANGE"))
					|| outsideCondRangeHashMap.get("MISSING_RANGE").isFalse()) {
				if (rc.compareTo(condBottomMissing) >= 0 && rc.compareTo(condTopMissing) <= 0) {
					outsideCondRangeHashMap.put("MISSING_RANGE", Bool.FALSE);
				} else {
					outsideCondRangeHashMap.put("MISSING_RANGE", Bool.TRUE);
				}
			}

			if (isNull(outsideCondRangeHashMap.get("ESTIMATION_RANGE"))
					|| outsideCondRangeHashMap.get("ESTIMATION_RANGE").isFalse()) {

				if (rc.compareTo(condBottomEst) >= 0 && rc.compareTo(condTopEst) <= 0) {
					outsideCondRangeHashMap.put("ESTIMATION_RANGE", Bool.FALSE);
				} else {
					outsideCondRangeHashMap.put("ESTIMATION_RANGE", Bool.TRUE);
				}
			}
			// Both ranges have already seen an outside reading, so further readings cannot change
			// the result.
			if (outsideCondRangeHashMap.get("MISSING_RANGE").isTrue()
					&& outsideCondRangeHashMap.get("ESTIMATION_RANGE").isTrue()) {
				break;
			}
		}
		return outsideCondRangeHashMap;
	}

	/**
	 * Checking if condition range is between defined
	 * @param condValue
	 * @param conditionBottomRangevalue
	 * @param conditionTopRangevalue
	 * @return
	 */
	private Bool isBetweenConditionRange(String condValue, String conditionBottomRangevalue,
			String conditionTopRangevalue) {

		// The bounds are inclusive. Example: "2000" with a range of "2000" to "2999" gives TRUE,
		// while a blank or null condition gives FALSE.
		if (notBlank(condValue)) {
			BigDecimal cv = new BigDecimal(condValue);
			BigDecimal condBottom = new BigDecimal(conditionBottomRangevalue);
			BigDecimal condTop = new BigDecimal(conditionTopRangevalue);

			if (cv.compareTo(condBottom) >= 0 && cv.compareTo(condTop) <= 0) {
				return Bool.TRUE;
			}
		}
		return Bool.FALSE;
	}
}
