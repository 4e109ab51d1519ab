/*
 * Queues initial measurement data and measurements for historical re-extraction by creating
 * general process entries tagged with the batch control's next batch number. Each public entry
 * point first stores its batch control, entity or extract-through date-time in instance fields.
 * Two of them then ask the specialized helper for a lag cutoff date, and the private capture
 * methods compare record dates against it. Interval components queue the initial measurement data
 * itself. Scalar components queue measurements keyed by measuring component and date-time,
 * including every measurement found between the previous and next rollover date pairs read from
 * the processData section of the data area. Because the capture methods read only the fields, each
 * entry point must set them before calling those methods.
 */
package com.norritec.d1.domain.measurement.measurement.routines;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.generalProcess.GeneralProcess;
import com.norritec.base.domain.common.generalProcess.GeneralProcess_DTO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.shared.common.StringUtilities;

import java.math.BigInteger;
import java.util.List;

public class HistoricalMeasurementDataExtractHelper_Impl implements HistoricalMeasurementDataExtractHelper {

	/**
	 * These are element names searched inside processData. Each start/end pair, previous and next,
	 * bounds a range of measurement date-times to requeue.
	 */
	private static final String PREV_MSRMT_START_DTTM = "previousMeasurementStartDateTime";

	private static final String PREV_MSRMT_END_DTTM = "previousMeasurementEndDateTime";

	private static final String NEXT_MSRMT_START_DTTM = "nextMeasurementStartDateTime";

	private static final String NEXT_MSRMT_END_DTTM = "nextMeasurementEndDateTime";

	private static final String OUAF_DATE_FORMAT = "yyyy-MM-dd-hh.mm.ss";

	/**
	 * Holds the extract-through date-time of the latest call that passed one. It is also used as
	 * the last extract date when the cutoff is computed.
	 */
	private DateTime lastExtractDateTime;

	/**
	 * Holds the cutoff date from the specialized helper. Checks against it use isBefore, so a
	 * record dated exactly at the cutoff is not queued.
	 */
	private DateTime measurementLagDateTime;

	private BatchControl historicalBatchControl;

	/**
	 * Holds the entity being processed. The capture methods and the data-area parser read it
	 * instead of taking it as a parameter.
	 */
	InitialMeasurementData imd;

	@Override
	public void processHistoricalMeasurementChange(
			InitialMeasurementData imdEntity, DateTime extractThruDateTime,
			BatchControl batchControl) {
		lastExtractDateTime = extractThruDateTime;
		historicalBatchControl = batchControl;
		imd = imdEntity;
		// The interval and scalar checks below are independent ifs, so a type reporting both would
		// run both capture paths.
		IntervalScalarLookup intervalScalar = imd.fetchMeasuringComponent().getMeasuringComponentType().getIntervalScalar();
		SpecializedMeasurementDataExtractHelper helper = SpecializedMeasurementDataExtractHelper.Factory
		.newInstance();
		// This must be set before getMeasurementStartDateTime, which reads the current extract
		// date. Because the same value is passed as the last extract date, the day gap is 0. The
		// cutoff is then the lag days before that date, for example midnight of 1 May for 31 May
		// with a 30-day lag.
		helper.setCurrentExtractDateTime(lastExtractDateTime);
		this.measurementLagDateTime = helper
				.getMeasurementStartDateTime(lastExtractDateTime);
		if(intervalScalar.isInterval()){
			captureIntervalDataChanges();
		}
		if(intervalScalar.isScalar()){
			captureScalarDataChanges();
		}
	}

	@Override
	public void processCETHistoricalMeasurementChange(
			InitialMeasurementData imdEntity, BatchControl batchControl) {
		historicalBatchControl = batchControl;

		imd = imdEntity;

		// The entity is queued unconditionally, with no cutoff comparison.
		BigInteger nextBatchNumber = historicalBatchControl.getNextBatchNumber();
		addGenProcData(historicalBatchControl.getId(), nextBatchNumber,
				new MaintenanceObject_Id("D1-IMD"), imd.getId().getIdValue(),
				null);

	}

	@Override
	public void processRederivelMeasurementChange(String measurementId,
			DateTime measurementDateTime, DateTime extractThruDateTime,
			BatchControl batchControl) {
		lastExtractDateTime = extractThruDateTime;
		historicalBatchControl = batchControl;

		SpecializedMeasurementDataExtractHelper helper = SpecializedMeasurementDataExtractHelper.Factory
				.newInstance();
		helper.setCurrentExtractDateTime(lastExtractDateTime);
		this.measurementLagDateTime = helper
				.getMeasurementStartDateTime(lastExtractDateTime);

		// The imd field is not set here. The rederive path uses only the passed measurement id and
		// date-time.
		captureRederiveDataChanges(measurementId, measurementDateTime);

	}

	/**
	 * Builds a general process DTO naming one record to reprocess by maintenance object and up to
	 * two primary key values, then persists it with newEntity. A null second key leaves that value
	 * unset, which is how initial measurement data entries are keyed by their id alone.
	 */
	private void addGenProcData(BatchControl_Id batchCtrlId,
			BigInteger nextBatchNo, MaintenanceObject_Id moId, String pk1,
			String pk2) {
		GeneralProcess_DTO dto = (GeneralProcess_DTO) SessionHolder.getSession().createDTO(
				GeneralProcess.class);
		dto.setBatchControlId(batchCtrlId);
		dto.setBatchNumber(nextBatchNo);
		dto.setMaintenanceObjectId(moId);
		dto.setPrimaryKeyValue1(pk1);
		if (pk2 != null) {
			dto.setPrimaryKeyValue2(pk2);
		}
		dto.newEntity();
	}

	private void captureRederiveDataChanges(String measurementId, DateTime measurementDateTime) {

		// A null measurement date-time is skipped instead of being compared. Only dates strictly
		// before the cutoff are queued, with the date-time text as the second key.
		if (measurementDateTime!=null && measurementDateTime.isBefore(measurementLagDateTime)){
		BigInteger nextBatchNumber = historicalBatchControl
				.getNextBatchNumber();
		addGenProcData(historicalBatchControl.getId(), nextBatchNumber,
				new MaintenanceObject_Id("D1-MSRMT"), measurementId,
				measurementDateTime.toString());
		}
		}

	private void captureIntervalDataChanges() {

		DateTime imdToDTTM = imd.getToDateTime();
		DateTime imdFromDTTM = imd.getFromDateTime();

		// Java precedence groups this as (to-date before cutoff) OR (from-date before cutoff), so
		// one early date is enough. A null date simply fails its own half.
		if (imdToDTTM != null && imdToDTTM.isBefore(measurementLagDateTime)
				|| imdFromDTTM != null
				&& imdFromDTTM.isBefore(measurementLagDateTime)) {

			BigInteger nextBatchNumber = historicalBatchControl
					.getNextBatchNumber();

			this.addGenProcData(historicalBatchControl.getId(), nextBatchNumber,
					new MaintenanceObject_Id("D1-IMD"), imd.getId().getIdValue(),
					null);
		}
	}

	private void captureScalarDataChanges() {

		/**
		 * create Proc off the bat
		 */
		DateTime imdToDTTM = imd.getToDateTime();
		// This queues the single measurement at the end date-time, keyed by measuring component.
		// It runs whether or not any rollover ranges below are present.
		if (imdToDTTM != null && imdToDTTM.isBefore(measurementLagDateTime)) {

			BigInteger nextBatchNumber = historicalBatchControl
					.getNextBatchNumber();

			this.addGenProcData(historicalBatchControl.getId(), nextBatchNumber,
					new MaintenanceObject_Id("D1-MSRMT"),
					imd.getMeasuringComponentId().getIdValue(),
					imdToDTTM.toString());
		}

		/**
		 * Extract data from the IMD data area. Parse for nodes
		 * previousMeasurementStartDateTime and previousMeasurementEndDateTime.
		 * If both of these values are found continue with processing, else skip
		 */
		String previousRolloverFromDTTMStr = getValuesFromDataArea(PREV_MSRMT_START_DTTM);
		String previousRolloverToDTTMStr = getValuesFromDataArea(PREV_MSRMT_END_DTTM);

		if (!StringUtilities.isBlankOrNull(previousRolloverFromDTTMStr)
				&& !StringUtilities
						.isBlankOrNull(previousRolloverToDTTMStr)) {

			// The values come from the data area in the fixed layout that getDateTimeValue
			// expects. A non-numeric field yields null here.
			DateTime previousRolloverFromDTTM = getDateTimeValue(previousRolloverFromDTTMStr);

			DateTime previousRolloverToDTTM = getDateTimeValue(previousRolloverToDTTMStr);

			this.getMeasurementsAndAddGenProc(previousRolloverFromDTTM,
					previousRolloverToDTTM, imd.getMeasuringComponentId());

		}

		/**
		 * Extract data from the IMD data area. Parse for nodes
		 * nextMeasurementStartDateTime and nextMeasurementEndDateTime. If both
		 * of these values are found continue with processing, else skip
		 */
		String nextRolloverFromDTTMStr = getValuesFromDataArea(NEXT_MSRMT_START_DTTM);

		String nextRolloverToDTTMStr = getValuesFromDataArea(NEXT_MSRMT_END_DTTM);

		if (!StringUtilities.isBlankOrNull(nextRolloverFromDTTMStr)
				&& !StringUtilities
						.isBlankOrNull(nextRolloverToDTTMStr)) {

			DateTime nextRolloverFromDTTM = getDateTimeValue(nextRolloverFromDTTMStr);

			DateTime nextRolloverToDTTM = getDateTimeValue(nextRolloverToDTTMStr);

			this.getMeasurementsAndAddGenProc(nextRolloverFromDTTM,
					nextRolloverToDTTM, imd.getMeasuringComponentId());

		}

	}

	/**
	 * Reads fixed character positions and ignores the separators: 0-3 year, 5-6 month, 8-9 day,
	 * 11-12 hour, 14-15 minute, 17-18 second. For example, "2020-03-10-14.05.30" gives 10 March
	 * 2020 14:05:30. A string shorter than 19 characters makes substring throw, while a
	 * non-numeric field makes the method return null.
	 */
	private DateTime getDateTimeValue(String ddtStr) {

		DateTime result = null;

		String yearStr = ddtStr.substring(0, 4);

		String monthStr = ddtStr.substring(5, 7);

		String dayStr = ddtStr.substring(8, 10);

		String hourStr = ddtStr.substring(11, 13);

		String minStr = ddtStr.substring(14, 16);

		String secStr = ddtStr.substring(17, 19);
		try {
			result = new DateTime(Integer.parseInt(yearStr),
					Integer.parseInt(monthStr), Integer.parseInt(dayStr),
					Integer.parseInt(hourStr), Integer.parseInt(minStr),
					Integer.parseInt(secStr));

		} catch (NumberFormatException e) {
			return result;

		}

		return result;

	}

	/**
	 * method- get all measurements with imdFromDTTM < DTTM <= imdToDTTM and add
	 * genProc
	 * 
	 * @param imdFromDTTM
	 * @param imdToDTTM
	 * @param mcId
	 */
	private void getMeasurementsAndAddGenProc(DateTime imdFromDTTM,
			DateTime imdToDTTM, MeasuringComponent_Id mcId) {
		// The lower bound is exclusive and the upper inclusive. With a range from 1 March 00:00 to
		// 2 March 00:00, a measurement at 2 March 00:00 is included, but one at 1 March 00:00 is
		// not.
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime > :imdFromDateTime  ");
		queryHql.append(" AND msrmt.id.measurementDateTime <= :imdToDateTime  ");

		Query<QueryResultRow> query = SessionHolder.getSession().createQuery(
				queryHql.toString(), getClass().getName());

		query.bindId("measuringComponentId", mcId);
		query.bindDateTime("imdFromDateTime", imdFromDTTM);
		query.bindDateTime("imdToDateTime", imdToDTTM);
		// Only the component and date-time are selected. The date-time becomes the second key of
		// each queued entry.
		query.addResult("measuringComponentId",
				"msrmt.id.measuringComponent.id");
		query.addResult("measurementDateTime",
				"msrmt.id.measurementDateTime");

		List<QueryResultRow> result = query.list();
		if (result != null) {

			for (QueryResultRow row : result) {
				// get measurements from data table
				DateTime msrmtDateTime = row
						.getDateTime("measurementDateTime");

				// The batch number is fetched again for every matching measurement instead of once
				// per range.
				BigInteger nextBatchNumber = historicalBatchControl
						.getNextBatchNumber();

				this.addGenProcData(historicalBatchControl.getId(),
						nextBatchNumber,
						new MaintenanceObject_Id("D1-MSRMT"), mcId.getIdValue(),
						msrmtDateTime.toString());
			}

		}

	}

	/**
	 * Uses plain string search, not XML parsing. It cuts from the first processData start tag to
	 * the first end tag, then returns the raw text between the first start and end tags of the
	 * node inside that slice. It returns null when either processData tag or either node tag is
	 * absent. Surrounding whitespace is kept, and repeated nodes yield only the first.
	 */
	private String getValuesFromDataArea(String nodeName) {
		String nodeValue = null;
		String startNode = "<" + nodeName + ">";
		String endNode = "</" + nodeName + ">";
		String imdBoDataAreaString = imd.getImdDataArea();
		String processDataStartTag = "<processData>";
		String processDataEndTag = "</processData>";
		if (imdBoDataAreaString.indexOf(processDataStartTag) < 0
				|| imdBoDataAreaString.indexOf(processDataEndTag) < 0) {
			return nodeValue;
		}
		// If the processData end tag appears before the start tag, the end index is below the
		// begin index and substring throws.
		String processDataString = imdBoDataAreaString.substring(
				imdBoDataAreaString.indexOf(processDataStartTag),
				imdBoDataAreaString.indexOf(processDataEndTag)
						+ processDataEndTag.length());
		if (!StringUtilities.isBlankOrNull(processDataString)
				&& processDataString.contains(startNode)
				&& processDataString.contains(endNode)) {
			nodeValue = processDataString.substring(processDataString
					.indexOf(startNode) + startNode.length(),
					processDataString.indexOf(endNode));

		}

		return nodeValue;
	}
}
