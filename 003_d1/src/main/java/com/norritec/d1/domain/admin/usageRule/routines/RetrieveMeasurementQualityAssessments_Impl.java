/*
 * Builds measurement quality assessment summaries and peak highlight timestamps for one measuring
 * component over a date window. Callers set the inputs through the setters, then call
 * retrieveMeasurementQualityAssessments. The assessment method chooses the path. With interval
 * data present, that data is staged into D1_MSRMT_TMP and aggregated there; an empty interval list
 * falls back to aggregating D1_MSRMT directly; the TOU method joins measurements to TOU map data.
 * Each path groups rows by measurement condition, numbers them and flags each group NORMAL_DATA or
 * NON_NORMAL_DATA against the bottom and top range, and results are read afterwards from the two
 * output lists.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.MeasurementQualityAssessmentMethodLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentData;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentDataList;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Inputs and outputs live in instance fields, so one instance carries the state of one run, and
 * the private query helpers read the same fields the setters fill.
 */
public class RetrieveMeasurementQualityAssessments_Impl extends
		GenericBusinessComponent implements
		RetrieveMeasurementQualityAssessments {

	/**
	 * This routine retrieves the sum measurement values for the Measurement conditions , if
	 * measures peak quantity is not checked. If calculate function is MAX then it
	 * retrieves the highlight date time and measurement condition for the that
	 * measurement quantity.
	 */

	private String measuringComponentId = null;

	/**
	 * Local-time window for the run; the end is inclusive and the start is inclusive only when
	 * isStartDateTimeMeasurementIncluded is true. The D1_MSRMT queries call addHours on both, so
	 * they must be non-null on those paths.
	 */
	private DateTime startDateTime = null;

	private DateTime endDateTime = null;

	/**
	 * Bound only in the two processing modes that read the permanent D1_TOU_MAP_DATA table.
	 */
	private TimeOfUseMapD1_Id touMapId = null;

	/**
	 * Read by every aggregation query to choose MAX when the unit measures peak quantity,
	 * otherwise SUM.
	 */
	private UnitOfMeasureD1 uom = null;

	/**
	 * Inclusive range of condition values counted as regular data by
	 * isQuantityBasedOnRegularDataOnly; if either bound is null no condition qualifies, so any
	 * present condition marks its group NON_NORMAL_DATA.
	 */
	private BigInteger bottomRangeValueCondition = null;

	private BigInteger topRangeValueCondition = null;

	/**
	 * Exclusion range for the TOU query: when both bounds are set and measurements come from
	 * D1_MSRMT, rows whose condition lies within low..high are left out of the aggregation.
	 */
	private BigInteger measurementConditionLowRange = null;

	private BigInteger measurementConditionHighRange = null;

	/**
	 * Only MAX has an effect here: it adds highlight entries for the timestamps holding the peak
	 * value.
	 */
	private CalculationFunctionLookup calculateFunction = null;

	private ProcessingModeLookup processingMode = null;

	/**
	 * Its value name, after the first five characters, supplies a numeric suffix that selects a
	 * numbered value column; see the query helpers.
	 */
	private ValueIdentifierTypeLookup valueIdentifierTypeLookup = null;

	/**
	 * Null means the entry method returns at once; interval and TOU values choose the path.
	 */
	private MeasurementQualityAssessmentMethodLookup measurementQualityAssessmentMethod = null;

	/**
	 * Only YES produces condition summaries on the interval paths; the TOU path does not read it.
	 */
	private PerformMeasurementQualityAssessmentLookup performMeasurementQualityAssessment = null;

	/**
	 * Turns the start comparison from > into >= in the D1_MSRMT queries.
	 */
	private boolean isStartDateTimeMeasurementIncluded = false;

	/**
	 * Interval input; when non-empty it is staged into D1_MSRMT_TMP instead of reading stored
	 * measurements.
	 */
	private List<IntervalConsumptionData> intervalConsumptionList = null;

	/**
	 * Output: one summary list per TOU code on the TOU path, at most one on the interval paths.
	 */
	private List<SourceMeasurementQualityAssessmentDataList> sourceMeasurementQualityAssessmentList = null;

	/**
	 * Output: one entry per timestamp holding the peak value, so ties give several entries.
	 */
	private List<HighlightDateandConditionData> highlightDateTimeDataList = null;

	public BigInteger getBottomRangeValueCondition() {
		return bottomRangeValueCondition;
	}

	public void setBottomRangeValueCondition(
			BigInteger bottomRangeValueCondition) {
		this.bottomRangeValueCondition = bottomRangeValueCondition;
	}

	public CalculationFunctionLookup getCalculateFunction() {
		return calculateFunction;
	}

	public void setCalculateFunction(CalculationFunctionLookup calculateFunction) {
		this.calculateFunction = calculateFunction;
	}

	public DateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	public List<IntervalConsumptionData> getIntervalConsumptionList() {
		return intervalConsumptionList;
	}

	public void setIntervalConsumptionList(
			List<IntervalConsumptionData> intervalConsumptionList) {
		this.intervalConsumptionList = intervalConsumptionList;
	}

	public boolean isStartDateTimeMeasurementIncluded() {
		return isStartDateTimeMeasurementIncluded;
	}

	public void setStartDateTimeMeasurementIncluded(
			boolean isStartDateTimeMeasurementIncluded) {
		this.isStartDateTimeMeasurementIncluded = isStartDateTimeMeasurementIncluded;
	}

	public BigInteger getMeasurementConditionHighRange() {
		return measurementConditionHighRange;
	}

	public void setMeasurementConditionHighRange(
			BigInteger measurementConditionHighRange) {
		this.measurementConditionHighRange = measurementConditionHighRange;
	}

	public BigInteger getMeasurementConditionLowRange() {
		return measurementConditionLowRange;
	}

	public void setMeasurementConditionLowRange(
			BigInteger measurementConditionLowRange) {
		this.measurementConditionLowRange = measurementConditionLowRange;
	}

	public MeasurementQualityAssessmentMethodLookup getMeasurementQualityAssessmentMethod() {
		return measurementQualityAssessmentMethod;
	}

	public void setMeasurementQualityAssessmentMethod(
			MeasurementQualityAssessmentMethodLookup measurementQualityAssessmentMethod) {
		this.measurementQualityAssessmentMethod = measurementQualityAssessmentMethod;
	}

	public String getMeasuringComponentId() {
		return measuringComponentId;
	}

	public void setMeasuringComponentId(String measuringComponentId) {
		this.measuringComponentId = measuringComponentId;
	}

	public ProcessingModeLookup getProcessingMode() {
		return processingMode;
	}

	public void setProcessingMode(ProcessingModeLookup processingMode) {
		this.processingMode = processingMode;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public TimeOfUseMapD1_Id getTouMapId() {
		return touMapId;
	}

	public void setTouMapId(TimeOfUseMapD1_Id touMapId) {
		this.touMapId = touMapId;
	}

	public UnitOfMeasureD1 getUom() {
		return uom;
	}

	public void setUom(UnitOfMeasureD1 uom) {
		this.uom = uom;
	}

	public ValueIdentifierTypeLookup getValueIdentifierTypeLookup() {
		return valueIdentifierTypeLookup;
	}

	public void setValueIdentifierTypeLookup(
			ValueIdentifierTypeLookup valueIdentifierTypeLookup) {
		this.valueIdentifierTypeLookup = valueIdentifierTypeLookup;
	}

	public BigInteger getTopRangeValueCondition() {
		return topRangeValueCondition;
	}

	public void setTopRangeValueCondition(
			BigInteger topRangeValueCondition) {
		this.topRangeValueCondition = topRangeValueCondition;
	}

	public PerformMeasurementQualityAssessmentLookup getPerformMeasurementQualityAssessment() {
		return performMeasurementQualityAssessment;
	}

	public void setPerformMeasurementQualityAssessment(
			PerformMeasurementQualityAssessmentLookup performMeasurementQualityAssessment) {
		this.performMeasurementQualityAssessment = performMeasurementQualityAssessment;
	}

	/**
	 * Null until a run has happened with a non-null assessment method.
	 */
	public List<SourceMeasurementQualityAssessmentDataList> getSourceMeasurementQualityAssessmentList() {
		return sourceMeasurementQualityAssessmentList;
	}

	public List<HighlightDateandConditionData> getHighlightDateTimeDataList() {
		return highlightDateTimeDataList;
	}

	/**
	 * Both output lists are recreated before a path is chosen, so an earlier run's results are
	 * discarded; with a null method the method returns first and the lists keep whatever they
	 * held.
	 */
	public void retrieveMeasurementQualityAssessments() {

		// Nothing to do without a Measurement QA method.
		if (isNull(measurementQualityAssessmentMethod)) {
			return;
		}

		// List has to be initialized here.
		sourceMeasurementQualityAssessmentList = new ArrayList<SourceMeasurementQualityAssessmentDataList>();
		// Methods that are neither interval nor TOU leave both lists empty but non-null.
		highlightDateTimeDataList = new ArrayList<HighlightDateandConditionData>();

		// If Method is Interval. Interval Consumption data for the Date range
		// and MC id passed into this function as
		// Input parameter is used for Interval Type Method. Insert the details
		// into D1_MSRMT_TMP table. D1_MSRMT_TMP should have same structure as
		// D1_MSRMT to fetch the data inserted
		if (measurementQualityAssessmentMethod.isInterval()) {
			// A null or empty interval list reads stored measurements from D1_MSRMT for the
			// component and window instead.
			if (!isNull(intervalConsumptionList)
					&& intervalConsumptionList.size() != 0) {

				populateMsrmtQualityAssessmentAndHighlightDttmsFromIntervalConsumptionData();
			}
			else {
				populateMsrmtQualityAssessmentFromMC(); // If No data in input
														// collection
			}
		} else if (measurementQualityAssessmentMethod.isTou()) {
			populateMsrmtQualityAssessmentFromTOUMap();
		}
	}

	/**
	 * Reads D1_MSRMT directly. The condition summary needs performMeasurementQualityAssessment YES
	 * and the highlight entries need calculateFunction MAX; the two parts are independent, so
	 * either, both or neither may be produced.
	 */
	private void populateMsrmtQualityAssessmentFromMC() {
		SourceMeasurementQualityAssessmentDataList sourceMeasurementQualityAssessmentDataList = SourceMeasurementQualityAssessmentDataList.Factory
				.newInstance();

		if (notNull(performMeasurementQualityAssessment)
				&& performMeasurementQualityAssessment.isYes()) {
			List<SourceMeasurementQualityAssessmentData> sourceMeasurementDataList = new ArrayList<SourceMeasurementQualityAssessmentData>();
			SourceMeasurementQualityAssessmentData sourceMeasurementQualityAssessmentData = null;
			// Starts TRUE and only ever flips to FALSE: one non-null condition outside the
			// bottom..top range makes the whole list NON_NORMAL_DATA, null conditions are skipped,
			// and an empty result stays NORMAL_DATA. Example: bottom 100, top 200, groups with
			// conditions 150 and 250 give FALSE at 250.
			Boolean quantityBasedOnRegularDataOnly = Boolean.TRUE;
			// Rows come ordered by condition, so sequences 1..n follow that order.
			BigInteger sequence = BigInteger.ONE;
			String measurementConditionStr = null;
			List<SQLResultRow> result = this.retrieveMeasurements();
			for (SQLResultRow row : result) {
				measurementConditionStr = row.getString("MSRMT_COND_FLG");

				sourceMeasurementQualityAssessmentData = SourceMeasurementQualityAssessmentData.Factory
						.newInstance();
				sourceMeasurementQualityAssessmentData
						.setSequence(sequence);
				sourceMeasurementQualityAssessmentData
						.setMeasurementCondition(row
								.getString("MSRMT_COND_FLG"));
				sourceMeasurementQualityAssessmentData
						.setMeasurementCount(row.getInteger("MSRMT_COUNT"));
				sourceMeasurementQualityAssessmentData
						.setMeasurementQuantity(row.getBigDecimal("MSRMT_VAL"));

				sourceMeasurementDataList
						.add(sourceMeasurementQualityAssessmentData);

				if (quantityBasedOnRegularDataOnly
						&& notNull(measurementConditionStr)
						&& !isQuantityBasedOnRegularDataOnly(measurementConditionStr)) {
					quantityBasedOnRegularDataOnly = Boolean.FALSE;
				}

				sequence = sequence.add(BigInteger.ONE);
			}

			if (quantityBasedOnRegularDataOnly) {
				sourceMeasurementQualityAssessmentDataList
						.setDataQualityAssessmentFlag(DataQualityAssessmentLookup.constants.NORMAL_DATA);
			} else {
				sourceMeasurementQualityAssessmentDataList
						.setDataQualityAssessmentFlag(DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
			}

			sourceMeasurementQualityAssessmentDataList
					.setSourceMeasurementQualityAssessmentDataList(sourceMeasurementDataList);

			// Exactly one summary list is added on this path.
			sourceMeasurementQualityAssessmentList
					.add(sourceMeasurementQualityAssessmentDataList);
		}

		if (notNull(calculateFunction) && calculateFunction.isMax()) {
			HighlightDateandConditionData highlightDateandConditionData = null;
			// Each row holding the window's peak value becomes one highlight entry, in time order.
			List<SQLResultRow> result = this.retrieveHighlightDateTimesFromMeasurementTable();
			for (SQLResultRow row : result) {
				highlightDateandConditionData = HighlightDateandConditionData.Factory
						.newInstance();
				highlightDateandConditionData.setHighlightDateTime(row
						.getDateTime("MSRMT_DTTM"));
				highlightDateandConditionData
						.setHighlightCondition(row.getString("MSRMT_COND_FLG"));
				highlightDateTimeDataList.add(highlightDateandConditionData);
			}
		}
	}

	/**
	 * Copies each interval entry's amount, condition and date-time into a temp-table input row and
	 * hands the rows to PopulateMeasurementTemp. Both later queries read D1_MSRMT_TMP with no
	 * filters, so this staging step must run before them.
	 */
	private void populateMsrmtQualityAssessmentAndHighlightDttmsFromIntervalConsumptionData() {
		PopulateMeasurementTempInputData populateMeasurementTempInputData = PopulateMeasurementTempInputData.Factory
				.newInstance();
		List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList = new ArrayList();
		PopulateMsrmtTempInputMsrmtData populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory
				.newInstance();
		for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
			populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory
					.newInstance();
			populateMsrmtTempInputMsrmtData
					.setMeasurementValue(intervalConsumptionData
							.getConsumptionAmount());
			populateMsrmtTempInputMsrmtData
					.setMeasurementCondition(intervalConsumptionData
							.getCondition());
			populateMsrmtTempInputMsrmtData
					.setMeasurementDateTime(intervalConsumptionData
							.getDateTime());
			populateMsrmtTempInputMsrmtDataList
					.add(populateMsrmtTempInputMsrmtData);
		}
		populateMeasurementTempInputData
				.setPopulateMsrmtTempInputMsrmtDataList(populateMsrmtTempInputMsrmtDataList);

		PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory
				.newInstance();
		populateMeasurementTemp
				.processMeasurementTemporaryTableData(populateMeasurementTempInputData);

		// The staged rows are summarised only when assessment is requested; staging itself happens
		// regardless, since the highlight query also needs it.
		if (notNull(performMeasurementQualityAssessment)
				&& performMeasurementQualityAssessment.isYes()) {
			SourceMeasurementQualityAssessmentDataList sourceMeasurementQualityAssessmentDataList = SourceMeasurementQualityAssessmentDataList.Factory
					.newInstance();
			List<SourceMeasurementQualityAssessmentData> sourceMeasurementDataList = new ArrayList<SourceMeasurementQualityAssessmentData>();
			SourceMeasurementQualityAssessmentData sourceMeasurementQualityAssessmentData = null;
			BigInteger sequence = BigInteger.ONE;
			// Same flag rule as the D1_MSRMT path: null conditions are skipped and one
			// out-of-range condition makes the list NON_NORMAL_DATA.
			Boolean quantityBasedOnRegularDataOnly = Boolean.TRUE;
			String measurementConditionStr = null;
			List<SQLResultRow> result = this.retrieveMeasurementsFromMsrmtTempTable();
			for (SQLResultRow row : result) {
				measurementConditionStr = row.getString("MSRMT_COND_FLG");
				sourceMeasurementQualityAssessmentData = SourceMeasurementQualityAssessmentData.Factory
						.newInstance();
				sourceMeasurementQualityAssessmentData
						.setSequence(sequence);
				sourceMeasurementQualityAssessmentData
						.setMeasurementCondition(measurementConditionStr);
				sourceMeasurementQualityAssessmentData
						.setMeasurementCount(row.getInteger("MSRMT_COUNT"));
				sourceMeasurementQualityAssessmentData
						.setMeasurementQuantity(row.getBigDecimal("MSRMT_VAL"));
				sourceMeasurementDataList
						.add(sourceMeasurementQualityAssessmentData);

				if (quantityBasedOnRegularDataOnly
						&& notNull(measurementConditionStr)
						&& !isQuantityBasedOnRegularDataOnly(measurementConditionStr)) {
					quantityBasedOnRegularDataOnly = Boolean.FALSE;
				}
				sequence = sequence.add(BigInteger.ONE);
			}

			if (quantityBasedOnRegularDataOnly) {
				sourceMeasurementQualityAssessmentDataList
						.setDataQualityAssessmentFlag(DataQualityAssessmentLookup.constants.NORMAL_DATA);
			} else {
				sourceMeasurementQualityAssessmentDataList
						.setDataQualityAssessmentFlag(DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
			}

			sourceMeasurementQualityAssessmentDataList
					.setSourceMeasurementQualityAssessmentDataList(sourceMeasurementDataList);

			sourceMeasurementQualityAssessmentList
					.add(sourceMeasurementQualityAssessmentDataList);
		}

		// Peak timestamps are taken from the staged rows, not from D1_MSRMT.
		if (notNull(calculateFunction) && calculateFunction.isMax()) {
			HighlightDateandConditionData highlightDateandConditionData = null;
			List<SQLResultRow> result = this
					.retrieveHighlightDateTimesFromMsrmtTempTable();
			for (SQLResultRow row : result) {
				highlightDateandConditionData = HighlightDateandConditionData.Factory
						.newInstance();
				highlightDateandConditionData.setHighlightDateTime(row
						.getDateTime("MSRMT_DTTM"));
				highlightDateandConditionData
						.setHighlightCondition(row.getString("MSRMT_COND_FLG"));
				highlightDateTimeDataList.add(highlightDateandConditionData);
			}
		}
	}

	/**
	 * Builds one summary list per TOU code. Rows arrive ordered by TOU code then condition, so
	 * rows of one code are consecutive; a code differing from prevTouCode starts a new group, and
	 * a repeated code extends the last group. Example: rows (A,c1),(A,c2),(B,c1) give group A with
	 * sequences 1 and 2 and group B with sequence 1.
	 */
	private void populateMsrmtQualityAssessmentFromTOUMap() {

		SourceMeasurementQualityAssessmentDataList sourceMeasurementQualityAssessmentDataList = null;
		List<SourceMeasurementQualityAssessmentData> sourceMeasurementDataList = new ArrayList<SourceMeasurementQualityAssessmentData>();
		SourceMeasurementQualityAssessmentData sourceMeasurementQualityAssessmentData = null;
		String currTouCode = "";
		String prevTouCode = "";

		List<SQLResultRow> result = this.retrieveMeasurementsAndTouMapData();
		// No processing mode means no data to assess
		if (isNull(result)) {
			return;
		}
		for (SQLResultRow row : result) {
			TimeOfUseD1 tou = (TimeOfUseD1) new TimeOfUseD1_Id(
					row.getString("D1_TOU_CD")).getEntity();
			String measurementConditionStr = row.getString("MSRMT_COND_FLG");
			BigDecimal measurementQuantity = row.getBigDecimal("MSRMTVAL");
			BigInteger measurementCount = row.getInteger("CNT");
			// Compared with the previous row's code to decide between extending and starting a
			// group.
			currTouCode = row.getString("D1_TOU_CD");
			// Unlike the interval paths, a null condition is not skipped here:
			// isQuantityBasedOnRegularDataOnly returns false for it, so it marks the group
			// NON_NORMAL_DATA.
			if (currTouCode.equals(prevTouCode)) {
				int size = sourceMeasurementQualityAssessmentList.size();
				// A group's flag can move from NORMAL_DATA to NON_NORMAL_DATA but never back.
				if (!isQuantityBasedOnRegularDataOnly(measurementConditionStr)) {
					sourceMeasurementQualityAssessmentList.get(size - 1)
							.setDataQualityAssessmentFlag(
									DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
				}

				sourceMeasurementDataList = sourceMeasurementQualityAssessmentList
						.get(size - 1)
						.getSourceMeasurementQualityAssessmentDataList();

				// Continues the group's numbering: a group already holding two entries gives 3 to
				// the next.
				int msrmtSequence = sourceMeasurementDataList.size() + 1;
				sourceMeasurementQualityAssessmentData = SourceMeasurementQualityAssessmentData.Factory
						.newInstance();
				sourceMeasurementQualityAssessmentData
						.setSequence(new BigInteger("" + msrmtSequence));
				sourceMeasurementQualityAssessmentData
						.setMeasurementCondition(measurementConditionStr);
				sourceMeasurementQualityAssessmentData
						.setMeasurementCount(measurementCount);
				sourceMeasurementQualityAssessmentData
						.setMeasurementQuantity(measurementQuantity);
				sourceMeasurementDataList
						.add(sourceMeasurementQualityAssessmentData);

				// Writes the extended entry list back onto the last group.
				sourceMeasurementQualityAssessmentList
						.get(size - 1)
						.setSourceMeasurementQualityAssessmentDataList(
								sourceMeasurementDataList);
			} else {

				// A new group records the TOU entity loaded for this row.
				sourceMeasurementQualityAssessmentDataList = SourceMeasurementQualityAssessmentDataList.Factory
						.newInstance();
				sourceMeasurementDataList = new ArrayList<SourceMeasurementQualityAssessmentData>();
				sourceMeasurementQualityAssessmentDataList.setTou(tou);

				// The new group's flag starts from its first row's condition; later rows of the
				// same code can only downgrade it.
				if (isQuantityBasedOnRegularDataOnly(measurementConditionStr)) {
					sourceMeasurementQualityAssessmentDataList
							.setDataQualityAssessmentFlag(DataQualityAssessmentLookup.constants.NORMAL_DATA);
				} else {
					sourceMeasurementQualityAssessmentDataList
							.setDataQualityAssessmentFlag(DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
				}

				sourceMeasurementQualityAssessmentData = SourceMeasurementQualityAssessmentData.Factory
						.newInstance();
				sourceMeasurementQualityAssessmentData
						.setSequence(BigInteger.ONE);
				sourceMeasurementQualityAssessmentData
						.setMeasurementCondition(measurementConditionStr);
				sourceMeasurementQualityAssessmentData
						.setMeasurementCount(measurementCount);
				sourceMeasurementQualityAssessmentData
						.setMeasurementQuantity(measurementQuantity);
				sourceMeasurementDataList
						.add(sourceMeasurementQualityAssessmentData);

				sourceMeasurementQualityAssessmentDataList
						.setSourceMeasurementQualityAssessmentDataList(sourceMeasurementDataList);
				sourceMeasurementQualityAssessmentList
						.add(sourceMeasurementQualityAssessmentDataList);
			}
			prevTouCode = currTouCode;
		}
	}

	/**
	 * Aggregates D1_MSRMT per condition for the component and window, leaving out rows flagged
	 * DO_NOT_USE, and returns condition, aggregate value and row count per group.
	 */
	private List<SQLResultRow> retrieveMeasurements() {

		StringBuilder sqlQuery = new StringBuilder();

		String aggregateFunction = "";
		String colName = "";
		String startDateTimeMeasurementIncluded = "";

		aggregateFunction = uom.getMeasuresPeakQuantity()
				.isMeasurePeakQuantity() ? "MAX" : "SUM";

		// Appended after >, so the start bound becomes >= only when the start measurement is
		// included.
		if (isStartDateTimeMeasurementIncluded) {
			startDateTimeMeasurementIncluded = "=";
		}

		// Takes the value name after its fifth character and keeps it only if it parses as an
		// integer. Example: a five-character name followed by " 3" gives suffix 3 and column
		// MSRMT_VAL3; a non-numeric suffix, a short name or a null lookup throws, and the catch
		// falls back to MSRMT_VAL.
		try {
			colName = valueIdentifierTypeLookup.getLookupValue().getValueName()
					.substring(5).trim();
			Integer.parseInt(colName);
		} catch (Exception ex) {
			colName = "";
		}

		sqlQuery.append("SELECT MSRMT.MSRMT_COND_FLG AS MSRMT_COND_FLG, ");
		sqlQuery.append(aggregateFunction+" (MSRMT.MSRMT_VAL"  + colName + ") AS MSRMT_VAL, COUNT (*) AS MSRMT_COUNT ");
		sqlQuery.append(" FROM D1_MSRMT MSRMT ");
		sqlQuery.append("WHERE MEASR_COMP_ID = :mcId ");
		sqlQuery.append("AND MSRMT_USE_FLG    <>  :useFlag ");
		sqlQuery.append("AND MSRMT_LOCAL_DTTM >"+startDateTimeMeasurementIncluded+"  :startDateTime ");
		sqlQuery.append("AND MSRMT_LOCAL_DTTM <= :endDateTime ");
		sqlQuery.append("AND MSRMT_DTTM >"+startDateTimeMeasurementIncluded+" :stdStartDateTime ");
		sqlQuery.append("AND MSRMT_DTTM <= :stdEndDateTime  ");
		sqlQuery.append("GROUP BY MSRMT_COND_FLG ");
		sqlQuery.append("ORDER BY MSRMT_COND_FLG");

		PreparedStatement statement = createPreparedStatement(
				sqlQuery.toString(), this.getClass().getName());

		statement.bindId("mcId", new MeasuringComponent_Id(measuringComponentId));
		statement.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		statement.bindDateTime("startDateTime", startDateTime);
		statement.bindDateTime("endDateTime", endDateTime);
		// The standard-time bounds are one hour wider on each side than the local bounds, so the
		// MSRMT_DTTM filter keeps rows whose standard time differs from local time by up to an
		// hour; the local-time conditions make the exact cut.
		statement.bindDateTime("stdStartDateTime", startDateTime.addHours(-1));
		statement.bindDateTime("stdEndDateTime", endDateTime.addHours(1));

		// Rows are gathered into the list before the statement is closed.
		List<SQLResultRow> resultList = statement.list();

		if (notNull(statement)) {
			statement.close();
			statement = null;
		}
		return resultList;
	}

	/**
	 * Selects the timestamp and condition of every row whose value equals the window's maximum,
	 * ordered by time. The subquery repeats the outer filters, so the maximum and the matching
	 * rows come from the same component and window; ties return several rows.
	 */
	private List<SQLResultRow> retrieveHighlightDateTimesFromMeasurementTable() {

		StringBuilder sqlQuery = new StringBuilder();
		String colName = "";
		String startDateTimeMeasurementIncluded = "";

		if (isStartDateTimeMeasurementIncluded) {
			startDateTimeMeasurementIncluded = "=";
		}

		try {
			colName = valueIdentifierTypeLookup.getLookupValue().getValueName()
					.substring(5).trim();
			Integer.parseInt(colName);
		} catch (Exception ex) {
			colName = "";
		}

		sqlQuery.append("SELECT MSRMT_COND_FLG, MSRMT_DTTM  ");
		sqlQuery.append("FROM D1_MSRMT  ");
		sqlQuery.append("WHERE MSRMT_VAL" + colName + " =  ");
		sqlQuery.append("(SELECT MAX (MSRMT_VAL"+colName+") AS MSRMT_VAL  ");
		sqlQuery.append("FROM D1_MSRMT  ");
		sqlQuery.append("WHERE MEASR_COMP_ID = :mcId ");
		sqlQuery.append("AND MSRMT_USE_FLG    <>  :useFlag ");
		sqlQuery.append("AND MSRMT_LOCAL_DTTM >"+startDateTimeMeasurementIncluded+"  :startDateTime ");
		sqlQuery.append("AND MSRMT_LOCAL_DTTM <= :endDateTime ");
		sqlQuery.append("AND MSRMT_DTTM >"+startDateTimeMeasurementIncluded+" :stdStartDateTime ");
		sqlQuery.append("AND MSRMT_DTTM <= :stdEndDateTime)  ");
		sqlQuery.append("AND MEASR_COMP_ID = :mcId ");
		sqlQuery.append("AND MSRMT_USE_FLG    <>  :useFlag ");
		sqlQuery.append("AND MSRMT_LOCAL_DTTM >"+startDateTimeMeasurementIncluded+"  :startDateTime ");
		sqlQuery.append("AND MSRMT_LOCAL_DTTM <= :endDateTime ");
		sqlQuery.append("AND MSRMT_DTTM >"+startDateTimeMeasurementIncluded+" :stdStartDateTime ");
		sqlQuery.append("AND MSRMT_DTTM <= :stdEndDateTime  ");
		sqlQuery.append("ORDER BY MSRMT_DTTM");

		PreparedStatement statement = createPreparedStatement(
				sqlQuery.toString(), this.getClass().getName());

		statement.bindId("mcId", new MeasuringComponent_Id(measuringComponentId));
		statement.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		statement.bindDateTime("startDateTime", startDateTime);
		statement.bindDateTime("endDateTime", endDateTime);
		statement.bindDateTime("stdStartDateTime", startDateTime.addHours(-1));
		statement.bindDateTime("stdEndDateTime", endDateTime.addHours(1));

		List<SQLResultRow> resultList = statement.list();

		if (notNull(statement)) {
			statement.close();
			statement = null;
		}
		return resultList;
	}

	/**
	 * Aggregates every row in D1_MSRMT_TMP by condition, with no component or date filter, so the
	 * result reflects whatever the table holds at that point; the value column is always
	 * MSRMT_VAL.
	 */
	private List<SQLResultRow> retrieveMeasurementsFromMsrmtTempTable() {

		StringBuilder sqlQuery = new StringBuilder();
		String aggregateFunction = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity() ? "MAX"
				: "SUM";
		
		sqlQuery.append("SELECT MSRMT.MSRMT_COND_FLG AS MSRMT_COND_FLG, ");
		sqlQuery.append(aggregateFunction+" (MSRMT.MSRMT_VAL) AS MSRMT_VAL, COUNT (*) AS MSRMT_COUNT ");
		sqlQuery.append(" FROM D1_MSRMT_TMP MSRMT ");
		sqlQuery.append("GROUP BY MSRMT_COND_FLG ");
		sqlQuery.append("ORDER BY MSRMT_COND_FLG");


		PreparedStatement statement = createPreparedStatement(
				sqlQuery.toString(), this.getClass().getName());

		List<SQLResultRow> resultList = statement.list();

		if (notNull(statement)) {
			statement.close();
			statement = null;
		}
		return resultList;
	}

	/**
	 * Peak rows from the temp table; ties give several rows in time order.
	 */
	private List<SQLResultRow> retrieveHighlightDateTimesFromMsrmtTempTable() {

		StringBuilder sqlQuery = new StringBuilder();

		sqlQuery.append("SELECT MSRMT_COND_FLG,  ");
		sqlQuery.append("MSRMT_DTTM  ");
		sqlQuery.append("FROM D1_MSRMT_TMP ");
		sqlQuery.append("WHERE MSRMT_VAL = (SELECT MAX(MSRMT_VAL) FROM D1_MSRMT_TMP) ");
		sqlQuery.append("ORDER BY MSRMT_DTTM ");

		PreparedStatement statement = createPreparedStatement(
				sqlQuery.toString(), this.getClass().getName());

		List<SQLResultRow> resultList = statement.list();

		if (notNull(statement)) {
			statement.close();
			statement = null;
		}
		return resultList;
	}

	/**
	 * Joins TOU map data (A) to measurements (B) on equal timestamps and aggregates per TOU code
	 * and condition. The processing mode picks the permanent or temp tables and, in step with
	 * that, which filters are added; each bind further down mirrors the clause it belongs to, so a
	 * new condition has to be added in both places.
	 */
	private List<SQLResultRow> retrieveMeasurementsAndTouMapData() {

		StringBuilder sqlQuery = new StringBuilder();

		String functionName = uom.getMeasuresPeakQuantity()
				.isMeasurePeakQuantity() ? "MAX" : "SUM";
		String colName = "";
		
		 // Without a mode the method returns null, which the caller treats as no data.
		 if(isNull(processingMode))
				return null;

		try {
			// The suffix is taken only when measurements come from D1_MSRMT; otherwise colName
			// stays empty, parseInt of it throws, the catch absorbs it, and MSRMT_VAL is used.
			if (processingMode.isUseTempTOUMapDataAndMeasurement()
					|| processingMode.isUseTOUMapDataAndMeasurement()) {
				colName = valueIdentifierTypeLookup.getLookupValue().getValueName()
						.substring(5).trim();
			}
			Integer.parseInt(colName);
		} catch (Exception ex) {
			colName = "";
		}

		// The comment-style text is an optimizer hint asking for a hash join of A and B.
		sqlQuery.append("SELECT /*+use_hash(A B)*/ A.D1_TOU_CD, ");
		sqlQuery.append(functionName+ "(B.MSRMT_VAL"+ colName + ") AS MSRMTVAL, ");		
		sqlQuery.append("COUNT(*) AS CNT,  ");
		sqlQuery.append("B.MSRMT_COND_FLG AS MSRMT_COND_FLG FROM ");

		if (processingMode.isUseTOUMapDataAndMeasurement())
			sqlQuery.append("D1_TOU_MAP_DATA A, D1_MSRMT B WHERE ");
		else if (processingMode.isUseTempTOUMapDataAndMeasurement())
			sqlQuery.append("D1_TOU_MAP_DATA_TMP2 A, D1_MSRMT B WHERE ");
		else if (processingMode.isUseTempTOUMapDataAndTempMeasurement())
			sqlQuery.append("D1_TOU_MAP_DATA_TMP2 A, D1_MSRMT_TMP  B WHERE ");
		else if (processingMode.isUseTOUMapDataAndTempMeasurement())
			sqlQuery.append("D1_TOU_MAP_DATA A,  D1_MSRMT_TMP B WHERE ");

		// Component and DO_NOT_USE filters apply only when B is D1_MSRMT.
		if (processingMode.isUseTempTOUMapDataAndMeasurement()
				|| processingMode.isUseTOUMapDataAndMeasurement())
			sqlQuery.append("B.MEASR_COMP_ID = :mcId AND B.MSRMT_USE_FLG <> :useFlag AND ");
		// Here the window applies to MSRMT_DTTM and TOU_MAP_DATA_DTTM with an exclusive start,
		// regardless of isStartDateTimeMeasurementIncluded.
		sqlQuery.append("B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime AND ");
		sqlQuery.append("A.TOU_MAP_DATA_DTTM > :startDateTime AND A.TOU_MAP_DATA_DTTM <= :endDateTime AND ");
		sqlQuery.append("A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM ");

		// Only the permanent map table is filtered by map id.
		if (processingMode.isUseTOUMapDataAndMeasurement()
				|| processingMode.isUseTOUMapDataAndTempMeasurement())
			sqlQuery.append(" AND A.D1_TOU_MAP_ID = :touMapId ");

		// Drops rows whose condition lies inside low..high; example: low 100 and high 200 keep 99
		// and 201 and drop 150.
		if ((processingMode.isUseTempTOUMapDataAndMeasurement()
				|| processingMode.isUseTOUMapDataAndMeasurement())
				&& notNull(measurementConditionLowRange)
				&& notNull(measurementConditionHighRange))
			sqlQuery.append(" AND (B.MSRMT_COND_FLG < :msrmtCondLowRange OR B.MSRMT_COND_FLG > :msrmtCondHighRange)  ");

		// Ordering by TOU code first is what lets the caller group consecutive rows.
		sqlQuery.append("GROUP BY A.D1_TOU_CD, B.MSRMT_COND_FLG ");
		sqlQuery.append("ORDER BY A.D1_TOU_CD, B.MSRMT_COND_FLG");

		PreparedStatement statement = createPreparedStatement(
				sqlQuery.toString(), this.getClass().getName());

		if (processingMode.isUseTempTOUMapDataAndMeasurement()
				|| processingMode.isUseTOUMapDataAndMeasurement()) {
			statement.bindId("mcId", new MeasuringComponent_Id(
					measuringComponentId));
			statement.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		}
		statement.bindDateTime("startDateTime", startDateTime);
		statement.bindDateTime("endDateTime", endDateTime);
		if (processingMode.isUseTOUMapDataAndMeasurement()
				|| processingMode.isUseTOUMapDataAndTempMeasurement())
			statement.bindId("touMapId", touMapId);
		if ((processingMode.isUseTempTOUMapDataAndMeasurement()
				|| processingMode.isUseTOUMapDataAndMeasurement())
				&& notNull(measurementConditionLowRange)
				&& notNull(measurementConditionHighRange)) {
			statement.bindBigInteger("msrmtCondLowRange",
					measurementConditionLowRange);
			statement.bindBigInteger("msrmtCondHighRange",
					measurementConditionHighRange);
		}

		List<SQLResultRow> resultList = statement.list();

		if (notNull(statement)) {
			statement.close();
			statement = null;
		}
		return resultList;
	}

	/*
	 * This function compares the Measurement Condition with the Bottom Value
	 * Condition and top Value Condition to determine Quality assessment flag.
	 * If the Measurement Condition is in range of bottom and top value then
	 * return true else false
	 */
	private boolean isQuantityBasedOnRegularDataOnly(String measurementCondition) {
		// Bounds are inclusive: bottom 100 and top 200 accept 100 and 200 and reject 201. The
		// condition string is parsed as an integer, so a non-numeric value throws
		// NumberFormatException out to the caller.
		if (isNull(measurementCondition) || isNull(bottomRangeValueCondition)
				|| isNull(topRangeValueCondition)) {
			return false;
		} else {
			BigInteger measurementConditionBigDec = new BigInteger(
					measurementCondition);
			if (measurementConditionBigDec
					.compareTo(bottomRangeValueCondition) >= 0
					&& measurementConditionBigDec
							.compareTo(topRangeValueCondition) <= 0) {
				return true;
			} else {
				return false;
			}
		}
	}
}
