package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.domain.dataExplorer.GTTSupportService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps measurement date times to expected period date times and finds periods without usable
 * measurements. Period and input date times are handled as installation standard time. Time shift
 * transitions, in the measuring component's zone when it has its own, move the period grid by the
 * zone offset.
 */
public class ScalarAdjustedPeriodDateTimeCalculator_Impl extends
		GenericBusinessComponent implements
		ScalarAdjustedPeriodDateTimeCalculator {

	private static final Logger logger = LoggerFactory
			.getLogger(ScalarAdjustedPeriodDateTimeCalculator_Impl.class);

	/**
	 * Service names passed to ServiceDispatcher: the first inserts the table rows, the second
	 * converts date times between time zones.
	 */
	private static final String INSGTTBS = "F1INSGTT";
	private static final String SERVICE_NAME = "F1SHIFTTIME";

	/**
	 * This method identify gaps.
	 * 
	 * @return ScalarAdjustedPeriodDateTimeCalculatorOutputData
	 */
	@Override
	public ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGaps(
			final ScalarAdjustedPeriodDateTimeCalculatorInputData input) {

		if (logger.isDebugEnabled()) {
			if (notNull(input)) {
				logger.debug(input.toString());
			} else {
				logger.debug("Input is null");
			}
		}

		DateTime inputStartDateTime = input.getStartDateTime();
		DateTime inputEndDateTime = input.getEndDateTime();
		BigDecimal noOfHoursPerPeriod = input.getNoOfHoursPerPeriod();
		MeasuringComponent measuringComponentInput = input
				.getMeasuringComponent();

		// Missing or non‑positive input gives null rather than an error.
		if (isNull(inputStartDateTime) || isNull(inputEndDateTime)
				|| isNull(noOfHoursPerPeriod)
				|| (input.getNoOfHoursPerPeriod().compareTo(BigDecimal.ZERO) <= 0)
				|| isNull(measuringComponentInput)) {
			return null;
		}

		DateTime inputStartPeriodDateTime = retrievePeriodDttmForGivenDttm(
				inputStartDateTime, input);

		DateTime inputEndPeriodDateTime = retrievePeriodDttmForGivenDttm(
				inputEndDateTime, input);

		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = ScalarAdjustedPeriodDateTimeCalculatorOutputData.Factory
				.newInstance();

		// When start and end map to the same period, or start lies after end, no gap scan is run.
		// The start period alone is returned as the last adjusted period.
		if (inputStartPeriodDateTime.isSameOrAfter(inputEndPeriodDateTime)) {

			output.setLastAdjustedPeriodDateTime(inputStartPeriodDateTime);

			if (notNull(output)) {
				logger.debug(output.toString());
			}

			return output;
		}

		DateTime lastAdjustedPeriodDateTime = insertExpectedPeriodToGTT(
				measuringComponentInput, inputStartPeriodDateTime,
				inputEndPeriodDateTime, noOfHoursPerPeriod);

		if (isNull(lastAdjustedPeriodDateTime)) {
			return null;
		}

		output.setLastAdjustedPeriodDateTime(lastAdjustedPeriodDateTime);

		StringBuffer hqlBuffer = new StringBuffer();

		hqlBuffer.append(" select f1_gtt_col1_dttm F1_GTT_COL1_DTTM  ");

		hqlBuffer.append(" from   f1_generic_gtt  ");

		// Rows are keyed by measuring component id, so only this component's expected periods are
		// scanned.
		hqlBuffer.append(" where  f1_gtt_col1_vchar = :measuringComponentId ");

		hqlBuffer.append(" and    f1_gtt_col1_dttm between  :startDttm and :endDttm ");

		hqlBuffer.append("   and not exists ( ");

		hqlBuffer
				.append(" select 1 from d1_msrmt m where m.measr_comp_id = :measuringComponentId ");
		// Thresholds are bound in seconds and divided by 86400 because date arithmetic in the
		// query counts in days. For example, an early threshold of 900 seconds becomes 900/86400 ≈
		// 0.0104 days, so a period at 03:00 accepts measurements from 02:45 on.
		hqlBuffer
				.append("  and  m.msrmt_dttm  between  (f1_gtt_col1_dttm - :earlyThreshold/86400) and  (f1_gtt_col1_dttm + :lateThreshold/86400)  ");
		// Measurements flagged do‑not‑use never fill a period.
		hqlBuffer.append(" and msrmt_use_flg <> :msrmt_use_flg ");

		// The clause and its bind at the condition check below must stay under the same test.
		// Otherwise the statement has an unbound or extra parameter.
		if (notBlank(input.getMeasurementCondition())) {
			hqlBuffer
			.append(" and   msrmt_cond_flg <> :measurementCondition ");
		}

		hqlBuffer.append(" ) order by F1_GTT_COL1_DTTM ASC ");

		PreparedStatement preparedStatement = null;

		try {

			preparedStatement = createPreparedStatement(hqlBuffer.toString(),
					this.getClass().getName());

			preparedStatement.bindEntity("measuringComponentId",
					measuringComponentInput);

			preparedStatement.bindDateTime("startDttm",
					inputStartPeriodDateTime);
			preparedStatement.bindDateTime("endDttm", inputEndPeriodDateTime);

			TimeInterval earlyMeasurementThreshold = input
					.getEarlyMeasurementThreshold();

			// A null threshold binds 0, so only a measurement at exactly the period date time
			// fills it.
			BigDecimal earlyThreshold = isNull(earlyMeasurementThreshold) ? BigDecimal.ZERO
					: new BigDecimal(earlyMeasurementThreshold.getAsSeconds());

			preparedStatement.bindBigDecimal("earlyThreshold", earlyThreshold);

			TimeInterval lateMeasurementThreshold = input
					.getLateMeasurementThreshold();

			BigDecimal lateThreshold = isNull(lateMeasurementThreshold) ? BigDecimal.ZERO
					: new BigDecimal(lateMeasurementThreshold.getAsSeconds());

			preparedStatement.bindBigDecimal("lateThreshold", lateThreshold);

			preparedStatement.bindLookup("msrmt_use_flg",
					UseMeasurementLookup.constants.DO_NOT_USE);

			if (notBlank(input.getMeasurementCondition())) {
				preparedStatement.bindStringProperty("measurementCondition",
						Measurement.properties.measurementCondition, input
								.getMeasurementCondition());
			}

			List<SQLResultRow> resultList = preparedStatement.list();

			// An empty result leaves the missing list unset, while the last adjusted period is
			// still returned.
			if (resultList.size() > 0) {

				List<DateTime> missingMeasurementList = new ArrayList<DateTime>();

				DateTime missingMeasurement = null;

				for (SQLResultRow rows : resultList) {

					missingMeasurement = rows.getDateTime("F1_GTT_COL1_DTTM");

					missingMeasurementList.add(missingMeasurement);
				}

				if (logger.isDebugEnabled()) {
					logger.info(" Gap Identified on dates : "
							+ missingMeasurementList);
				}

				output.setMissingMeasurementList(missingMeasurementList);
			}

		} finally {
			if (notNull(preparedStatement)) {
				preparedStatement.close();
			}
		}

		if (notNull(output)) {
			logger.debug(output.toString());
		}

		return output;

	}

	/**
	 * This method inserts the expected period date times into GTT.
	 * 
	 * @param measuringComp
	 * @param inputStartDateTime
	 * @param inputEndDateTime
	 * @param noOfHoursPerPeriod
	 * @return DateTime - the last period date time inserted
	 */
	private DateTime insertExpectedPeriodToGTT(
			final MeasuringComponent measuringComp,
			final DateTime inputStartDateTime, final DateTime inputEndDateTime,
			final BigDecimal noOfHoursPerPeriod) {

		TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();

		PageBody insertGTTPageBody = new PageBody();
		ItemList<ListBody> rowList = insertGTTPageBody
				.newList(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.name);

		IncomingDataShiftLookup deviceDataShiftLookup = getIncomingDataShift(measuringComp);

		// A null lookup counts as shifted, so transition handling is skipped only when the data is
		// known to be not shifted.
		if (isNull(deviceDataShiftLookup) || !deviceDataShiftLookup.isNotShifted()) {

			TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory
					.newInstance();

			TimeZone mcTimeZone = timeZoneDriver
					.getTimeZone(null, (DeviceConfiguration) measuringComp
							.getDeviceConfigurationId().getEntity(),
							measuringComp);

			// When no zone is derived for the measuring component, the installation zone is used
			// and no conversion happens.
			if (isNull(mcTimeZone)) {

				mcTimeZone = installationTimeZone;
			}

			// derive start and end date time in MC time zone

			DateTime inputStartDateTimeInMCTzLegal = inputStartDateTime;
			DateTime inputEndDateTimeInMCTzLegal = inputEndDateTime;

			if (!mcTimeZone.equals(installationTimeZone)) {

				inputStartDateTimeInMCTzLegal = convertToTargetZone(
						inputStartDateTime, installationTimeZone, mcTimeZone,
						Boolean.TRUE);

				inputEndDateTimeInMCTzLegal = convertToTargetZone(
						inputEndDateTime, installationTimeZone, mcTimeZone,
						Boolean.TRUE);

			}

			// This is the shift amount of the zone in seconds, for example 3600 for a one‑hour
			// shift.
			int offsetInSecond = TimeShiftScheduleCache
					.getOffSetTimeInSecond(mcTimeZone);

			List<DateTime> timeShiftTransitionListInMCTz = TimeShiftScheduleCache
					.retrieveTimeShiftScheduleForDateRange(mcTimeZone,
							inputStartDateTimeInMCTzLegal,
							inputEndDateTimeInMCTzLegal);

			if (isNull(timeShiftTransitionListInMCTz)
					|| (timeShiftTransitionListInMCTz.size() == 0)) {

				// When the range holds no transition, the end is pushed forward by the offset. A
				// non-DST start with a DST end means a spring transition may lie just past the
				// range.
				DateTime derivedEndDateTimeToVerify = inputEndDateTimeInMCTzLegal
						.addSeconds(offsetInSecond);

				boolean isNonDstToDST = !TimeShiftScheduleCache
						.isInDayLightTime(mcTimeZone,
								inputStartDateTimeInMCTzLegal)
						&& TimeShiftScheduleCache.isInDayLightTime(mcTimeZone,
								derivedEndDateTimeToVerify);

				if (isNonDstToDST) {

					TimeInterval difference = inputEndDateTimeInMCTzLegal
							.difference(inputStartDateTimeInMCTzLegal);

					// The search is only repeated when the range is not a whole number of periods.
					// For example, with 1 hour per period, a 25200‑second range gives remainder 0
					// and is not searched again. A 27000‑second range leaves 1800 and is.
					BigDecimal reminder = new BigDecimal(
							difference.getAsSeconds())
							.remainder(noOfHoursPerPeriod
									.multiply(new BigDecimal(3600)));

					if (!BigDecimal.ZERO.equals(reminder)) {

						timeShiftTransitionListInMCTz = TimeShiftScheduleCache
								.retrieveTimeShiftScheduleForDateRange(
										mcTimeZone,
										inputStartDateTimeInMCTzLegal,
										derivedEndDateTimeToVerify);
					}

				}

			}

			if (isNull(timeShiftTransitionListInMCTz)
					|| (timeShiftTransitionListInMCTz.size() == 0)) {

				return createRowsAndInsertIntoGTT(measuringComp,
						inputStartDateTime, inputEndDateTime,
						noOfHoursPerPeriod, insertGTTPageBody, rowList);

			} else {

				DateTime lastAdjustedPeriodDateTime = null;

				DateTime startDateTimeToInsert = inputStartDateTime;

				// For each transition, rows are added up to it, then one row after it shifted by
				// the offset. The next stretch starts one period after that row, so each
				// transition is handled in order from earliest to latest.
				for (DateTime transitionDateTime : timeShiftTransitionListInMCTz) {

					DateTime transitionDateTimeInMCTzLegal = transitionDateTime;

					// Transitions arrive in the measuring component's legal time. They are
					// converted to installation time so they compare with the period date times.
					// The unconverted value is still used for the DST direction test.
					if (!mcTimeZone.equals(installationTimeZone)) {

						transitionDateTime = convertToTargetZone(
								transitionDateTime, mcTimeZone,
								installationTimeZone, Boolean.FALSE);
					}

					boolean isDSTToNonDst = TimeShiftScheduleCache
							.isTransitionFromDSTToNonDST(mcTimeZone,
									transitionDateTimeInMCTzLegal);

					lastAdjustedPeriodDateTime = createRowsForGTT(measuringComp,
							startDateTimeToInsert, transitionDateTime,
							noOfHoursPerPeriod, rowList, isDSTToNonDst,
							transitionDateTime, offsetInSecond);

					lastAdjustedPeriodDateTime = createTransitionOccuranceForGTT(
							measuringComp, lastAdjustedPeriodDateTime,
							noOfHoursPerPeriod, rowList, isDSTToNonDst,
							transitionDateTime, offsetInSecond, inputEndDateTime);

					startDateTimeToInsert = lastAdjustedPeriodDateTime
							.addHours(noOfHoursPerPeriod.intValue());

					isDSTToNonDst = !isDSTToNonDst;

				}

				// Periods after the last transition start one period after the last row, so that
				// row is not added twice.
				lastAdjustedPeriodDateTime = createRowsForGTTFromNext(measuringComp,
						lastAdjustedPeriodDateTime, inputEndDateTime,
						noOfHoursPerPeriod, rowList);

				insertRowsToGTT(insertGTTPageBody, rowList);

				return lastAdjustedPeriodDateTime;
			}
		} else {

			return createRowsAndInsertIntoGTT(measuringComp,
					inputStartDateTime, inputEndDateTime, noOfHoursPerPeriod,
					insertGTTPageBody, rowList);
		}
	}

	/**
	 * Create all the rows for GTT Table without any time shift consideration
	 * and insert them into GTT.
	 * 
	 * @param measuringComp
	 * @param startDateTime
	 * @param endDateTime
	 * @param noOfHoursPerPeriod
	 * @param insertGTTPageBody
	 * @param rowList
	 * @return DateTime - the last period date time added
	 */
	private DateTime createRowsAndInsertIntoGTT(
			final MeasuringComponent measuringComp,
			final DateTime startDateTime, final DateTime endDateTime,
			final BigDecimal noOfHoursPerPeriod,
			final PageBody insertGTTPageBody, final ItemList<ListBody> rowList) {

		DateTime lastAdjustedPeriodDateTime = createRowsForGTT(measuringComp,
				startDateTime, endDateTime, noOfHoursPerPeriod, rowList);

		insertRowsToGTT(insertGTTPageBody, rowList);

		return lastAdjustedPeriodDateTime;
	}

	/*
	 * create all the row for GTT table
	 */
	private DateTime createRowsForGTT(final MeasuringComponent measuringComp,
			final DateTime startDateTime, final DateTime endDateTime,
			final BigDecimal noOfHoursPerPeriod, final ItemList<ListBody> rowList) {

		return createRowsForGTT(measuringComp, startDateTime, endDateTime,
				noOfHoursPerPeriod, rowList, false, null, 0);
	}

	/**
	 * Create a GTT row for every period from start to end date time. For a DST
	 * to non-DST transition, row creation stops at the first period that falls
	 * within the offset time before the transition date time.
	 * 
	 * @param measuringComp
	 * @param startDateTime
	 * @param endDateTime
	 * @param noOfHoursPerPeriod
	 * @param rowList
	 * @param isDSTToNonDst
	 * @param transitionDateTime
	 * @param offsetInSecond
	 * @return DateTime - the last period date time added
	 */
	private DateTime createRowsForGTT(final MeasuringComponent measuringComp,
			final DateTime startDateTime, final DateTime endDateTime,
			final BigDecimal noOfHoursPerPeriod,
			final ItemList<ListBody> rowList, final boolean isDSTToNonDst,
			final DateTime transitionDateTime, final int offsetInSecond) {

		// The start is returned even when the range is empty, so callers always get a non‑null
		// last period.
		DateTime lastAdjustedPeriodDateTime = startDateTime;

		for (DateTime tempDateTime = startDateTime; tempDateTime
				.isSameOrBefore(endDateTime); tempDateTime = tempDateTime
				.addHours(noOfHoursPerPeriod.intValue())) {

			// This skips rows in the window (transition − offset, transition] before a DST to
			// non-DST transition. With period rows at 00:00, 01:00 and 02:00, a transition at
			// 02:00 and an offset of 3600, the 01:00 row is kept, because it is not after 01:00.
			// Row creation stops at 02:00.
			if (isDSTToNonDst && notNull(transitionDateTime)
					&& tempDateTime.isAfter(transitionDateTime
							.addSeconds(-offsetInSecond))
					&& tempDateTime.isSameOrBefore(transitionDateTime)) {

				// This returns the last row kept, not the skipped one, and the caller derives the
				// row after the transition from it.
				return lastAdjustedPeriodDateTime;

			}

			ListBody paramBody = rowList.newListBody();

			paramBody.put(
					GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_VCHAR,
					measuringComp.getId().getIdValue());

			paramBody.put(
					GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_DTTM,
					tempDateTime.toString());

			lastAdjustedPeriodDateTime = tempDateTime;

		}

		return lastAdjustedPeriodDateTime;
	}

	/**
	 * Create a GTT row for every period after the given start date time up to
	 * the end date time.
	 * 
	 */
	private DateTime createRowsForGTTFromNext(
			final MeasuringComponent measuringComp,
			final DateTime startDateTime, final DateTime endDateTime,
			final BigDecimal noOfHoursPerPeriod, final ItemList<ListBody> rowList) {

		DateTime lastAdjustedPeriodDateTime = startDateTime;

		// This starts one period after the given date time, which is already a row.
		for (DateTime tempDateTime = startDateTime
				.addHours(noOfHoursPerPeriod.intValue()); tempDateTime
				.isSameOrBefore(endDateTime); tempDateTime = tempDateTime
				.addHours(noOfHoursPerPeriod.intValue())) {

			ListBody paramBody = rowList.newListBody();

			paramBody.put(
					GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_VCHAR,
					measuringComp.getId().getIdValue());

			paramBody.put(
					GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_DTTM,
					tempDateTime.toString());

			lastAdjustedPeriodDateTime = tempDateTime;

		}

		return lastAdjustedPeriodDateTime;
	}

	/**
	 * Add the period following a transition to GTT. The next period is the
	 * last period plus the number of hours per period, plus the offset time for
	 * a DST to non-DST transition or minus the offset time otherwise. The row
	 * is only added when it does not pass the input end date time.
	 * 
	 * @param measuringComp
	 * @param lastAdjustedPeriodDateTime
	 * @param noOfHoursPerPeriod
	 * @param rowList
	 * @param isDSTToNonDst
	 * @param transitionDateTime
	 * @param offsetInSecond
	 * @param inputEndDateTime
	 */
	private DateTime createTransitionOccuranceForGTT(
			final MeasuringComponent measuringComp,
			DateTime lastAdjustedPeriodDateTime,
			final BigDecimal noOfHoursPerPeriod,
			final ItemList<ListBody> rowList, final boolean isDSTToNonDst,
			final DateTime transitionDateTime, final int offsetInSecond,
			final DateTime inputEndDateTime) {

		DateTime nextContinuousDateTime = lastAdjustedPeriodDateTime;

		if (isDSTToNonDst) {

			// For a DST to non-DST transition, the row after the transition is the last kept row
			// plus one period plus the offset. For example, last row 01:00, 1 hour per period and
			// offset 3600 gives 03:00.
			nextContinuousDateTime = lastAdjustedPeriodDateTime.addHours(
					noOfHoursPerPeriod.intValue()).addSeconds(offsetInSecond);

			if (nextContinuousDateTime.isSameOrBefore(inputEndDateTime)) {

				return createOneRowToInsertInToGTT(measuringComp,
						nextContinuousDateTime, rowList);
			}

		} else {

			// For other transitions, the offset is subtracted instead. For example, last row
			// 02:00, 1 hour per period and offset 3600 gives 02:00 + 1h − 1h.
			nextContinuousDateTime = lastAdjustedPeriodDateTime.addHours(
					noOfHoursPerPeriod.intValue()).addSeconds(-offsetInSecond);

			if (nextContinuousDateTime.isSameOrBefore(inputEndDateTime)) {

				return createOneRowToInsertInToGTT(measuringComp,
						nextContinuousDateTime, rowList);
			}

		}
		// When the derived row would pass the input end, no row is added. The caller then
		// continues one period after the unchanged last row.
		return lastAdjustedPeriodDateTime;
	}

	private DateTime createOneRowToInsertInToGTT(
			final MeasuringComponent measuringComp,
			final DateTime nextContinuousDateTime, final ItemList<ListBody> rowList) {

		ListBody paramBody = rowList.newListBody();

		paramBody.put(
				GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_VCHAR,
				measuringComp.getId().getIdValue());

		paramBody.put(
				GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_DTTM,
				nextContinuousDateTime.toString());

		return nextContinuousDateTime;
	}

	/**
	 * Insert rows in GTT
	 * 
	 * @param insertGTTPageBody
	 * @param rowList
	 */
	private void insertRowsToGTT(final PageBody insertGTTPageBody,
			final ItemList<ListBody> rowList) {

		try {

			// An empty list makes no service call.
			if (rowList.size() > 0) {

				ServiceDispatcher.changeItemInSession(INSGTTBS,
						insertGTTPageBody, SessionHolder.getSession()
								.getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);

			}

		} catch (ApplicationError ae) {

			// An insert failure is reported through addError instead of propagating the
			// ApplicationError.
			addError(MessageRepository.unableToInsertPeriodicDateTimesInGTT());

		}
	}

	/**
	 * This routine will retrieve the last contiguous measurement comparing the
	 * input start and end dates for the expected period in terms of hours per
	 * period. When the start and end periods coincide,
	 * retrieveMeasurementDateTimeAdjustedDateTime() is used for retrieving the
	 * measurement corresponding to the start period date time.
	 * 
	 * @return ScalarAdjustedPeriodDateTimeCalculatorOutputData
	 */
	@Override
	public ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(
			final ScalarAdjustedPeriodDateTimeCalculatorInputData input) {

		if (logger.isDebugEnabled()) {
			if (notNull(input)) {
				logger.debug(input.toString());
			} else {
				logger.debug("Input is null");
			}
		}

		DateTime inputStartDateTime = input.getStartDateTime();
		DateTime inputEndDateTime = input.getEndDateTime();
		BigDecimal noOfHoursPerPeriod = input.getNoOfHoursPerPeriod();
		MeasuringComponent measuringComponentInput = input
				.getMeasuringComponent();

		if (isNull(inputStartDateTime) || isNull(noOfHoursPerPeriod)
				|| (input.getNoOfHoursPerPeriod().compareTo(BigDecimal.ZERO) <= 0)
				|| isNull(measuringComponentInput)) {
			return null;
		}

		// Identification of maximum date time for finding end date for gap
		// detection.

		if (isNull(inputEndDateTime)) {

			// Without an end, the end is taken from the most recent measurement of the measuring
			// component.
			inputEndDateTime = measuringComponentInput
					.getMostRecentMeasurementDateTime();

			if (isNull(inputEndDateTime)) {

				inputEndDateTime = measuringComponentInput
						.retrieveRecentMeasurementDateTime(null);

			}

		}

		DateTime inputStartPeriodDateTime = retrievePeriodDttmForGivenDttm(
				inputStartDateTime, input);

		DateTime inputEndPeriodDateTime = retrievePeriodDttmForGivenDttm(
				inputEndDateTime, input);

		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = ScalarAdjustedPeriodDateTimeCalculatorOutputData.Factory
				.newInstance();

		// A single period needs no table. The measurement is looked up directly within the
		// thresholds of the start period.
		if (inputStartPeriodDateTime.isSameOrAfter(inputEndPeriodDateTime)) {

			DateTime measurementStartDateTime = retrieveMeasurementDttmFromPeriodDttm(
					inputStartPeriodDateTime, input);

			if (isNull(measurementStartDateTime)) {
				return null;
			}

			// set the data into ScalarAdjustedPeriodDateTimeCalculatorOutputData
			// object and return
			output.setLastContiguousMeasurement(measurementStartDateTime);
			output.setLastAdjustedPeriodDateTime(inputStartPeriodDateTime);

			if (notNull(output)) {
				logger.debug(output.toString());
			}

			return output;
		}

		// prepare GTT table with adjustment
		clearGTTRows(); // clear existing GTT rows

		DateTime lastAdjustedPeriodDttmInsertedInGTT = insertExpectedPeriodToGTT(
				measuringComponentInput, inputStartPeriodDateTime,
				inputEndPeriodDateTime, noOfHoursPerPeriod);

		// no period date time was derived, no further action is required.
		if (isNull(lastAdjustedPeriodDttmInsertedInGTT)) {
			return null;
		}

		StringBuffer hqlBuffer = new StringBuffer();

		// retrieve the measurement of the last contiguous period before the
		// first gap
		hqlBuffer
				.append("select msrmt.msrmt_dttm MSRMT_DTTM ,  ms.last_con_read ADJUSTED_PERIOD_DTTM");
		hqlBuffer.append("  from d1_msrmt msrmt, (  ");
		hqlBuffer.append("    select (   ");
		hqlBuffer
				.append("      case when (gap_read is null and (select count(1) from f1_generic_gtt ");
		hqlBuffer
				.append("                               where f1_gtt_col1_vchar = :measuringComponentId ) > 0 ) ");
		hqlBuffer
				.append("        then (select max(f1_gtt_col1_dttm) from f1_generic_gtt ");
		hqlBuffer
				.append("                               where f1_gtt_col1_vchar = :measuringComponentId ) ");
		hqlBuffer.append("      else gap_read ");
		hqlBuffer.append("      end  ");
		hqlBuffer.append("    ) as last_con_read ");
		hqlBuffer.append("    from ( ");
		hqlBuffer
				.append("      select max(f1_gtt_col1_dttm) as gap_read from f1_generic_gtt where f1_gtt_col1_vchar = :measuringComponentId ");
		hqlBuffer.append("      and f1_gtt_col1_dttm < ( ");
		hqlBuffer
				.append("        select min(f1_gtt_col1_dttm) from f1_generic_gtt gtt ");
		hqlBuffer
				.append("        where f1_gtt_col1_vchar = :measuringComponentId ");
		hqlBuffer
				.append("        and f1_gtt_col1_dttm between :startDttm and :endDttm ");
		hqlBuffer.append("        and not exists ( ");
		hqlBuffer.append("          select 1 from d1_msrmt ");
		hqlBuffer
				.append("          where measr_comp_id = :measuringComponentId ");
		hqlBuffer
				.append("          and msrmt_dttm between (f1_gtt_col1_dttm - :earlyThreshold/86400)");
		hqlBuffer
				.append("                                          and (f1_gtt_col1_dttm + :lateThreshold/86400) ");
		hqlBuffer.append("        ) ");
		hqlBuffer.append("      ) ");
		hqlBuffer.append("    ) ");
		hqlBuffer.append("  ) ms ");
		// This joins back to the measurements lying within the early and late thresholds of that
		// last contiguous period. Rows are ordered by measurement date time, so the earliest match
		// comes first.
		hqlBuffer.append("where msrmt.measr_comp_id =:measuringComponentId ");
		hqlBuffer.append("and ms.last_con_read is not null ");
		hqlBuffer
				.append("and msrmt.msrmt_dttm between (ms.last_con_read - :earlyThreshold/86400) ");
		hqlBuffer
				.append("                                             and (ms.last_con_read + :lateThreshold/86400) ");
		hqlBuffer.append("and msrmt_use_flg <> :msrmt_use_flg ");

		if (notBlank(input.getMeasurementCondition())) {
			hqlBuffer
			.append(" and   msrmt_cond_flg <> :measurementCondition ");
		}

		hqlBuffer.append(" order by MSRMT_DTTM ASC ");
		PreparedStatement preparedStatement = null;

		try {

			preparedStatement = createPreparedStatement(hqlBuffer.toString(),
					this.getClass().getName());

			preparedStatement.bindEntity("measuringComponentId",
					measuringComponentInput);

			preparedStatement.bindDateTime("startDttm",
					inputStartPeriodDateTime);
			preparedStatement.bindDateTime("endDttm", inputEndPeriodDateTime);

			TimeInterval earlyMeasurementThreshold = input
					.getEarlyMeasurementThreshold();

			BigDecimal earlyThreshold = isNull(earlyMeasurementThreshold) ? BigDecimal.ZERO
					: new BigDecimal(earlyMeasurementThreshold.getAsSeconds());

			preparedStatement.bindBigDecimal("earlyThreshold", earlyThreshold);

			TimeInterval lateMeasurementThreshold = input
					.getLateMeasurementThreshold();

			BigDecimal lateThreshold = isNull(lateMeasurementThreshold) ? BigDecimal.ZERO
					: new BigDecimal(lateMeasurementThreshold.getAsSeconds());

			preparedStatement.bindBigDecimal("lateThreshold", lateThreshold);

			preparedStatement.bindLookup("msrmt_use_flg",
					UseMeasurementLookup.constants.DO_NOT_USE);

			if (notBlank(input.getMeasurementCondition())) {
				preparedStatement.bindStringProperty("measurementCondition",
						Measurement.properties.measurementCondition, input
								.getMeasurementCondition());
			}

			List<SQLResultRow> resultList = preparedStatement.list();

			if (resultList.size() > 0) {

				DateTime lastContiguousMeasurement = null;
				DateTime lastAdjustedPeriodDateTime = null;

				// The first row holding both values wins.
				for (SQLResultRow rows : resultList) {

					lastContiguousMeasurement = rows
							.getDateTime("MSRMT_DTTM");

					lastAdjustedPeriodDateTime = rows
							.getDateTime("ADJUSTED_PERIOD_DTTM");

					if (notNull(lastContiguousMeasurement)
							&& notNull(lastAdjustedPeriodDateTime)) {
						output.setLastContiguousMeasurement(lastContiguousMeasurement);
						output.setLastAdjustedPeriodDateTime(lastAdjustedPeriodDateTime);

						if (logger.isDebugEnabled()) {
							logger.debug(" lastContiguousMeasurement : "
									+ lastContiguousMeasurement
									+ " :   lastAdjustedPeriodDateTime : "
									+ lastAdjustedPeriodDateTime);
						}
						break;
					}
				}

				if (notNull(output)) {
					logger.debug(output.toString());
				}

				return output;
			}

		} finally {
			if (notNull(preparedStatement)) {
				preparedStatement.close();
			}
		}

		// Null when no usable measurement lies within the thresholds of the last contiguous
		// period.
		return null;
	}

	/**
	 * This method purge all the GTT rows
	 */
	private void clearGTTRows() {

		PreparedStatement deletePreparedStatement = null;
		boolean isDeleted = false;

		try {

			// This removes all rows regardless of measuring component.
			String deleteQuery = "DELETE FROM f1_generic_gtt";

			deletePreparedStatement = createPreparedStatement(
					deleteQuery.toString(),
					ScalarAdjustedPeriodDateTimeCalculator.class.getName());

			if (notNull(deletePreparedStatement)) {

				isDeleted = deletePreparedStatement.execute();

			}

		} finally {
			if (notNull(deletePreparedStatement)) {
				deletePreparedStatement.close();
				deletePreparedStatement = null;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(" is GTT cleared" + isDeleted);
		}

	}

	/**
	 * This routine will retrieve the earliest measurement date time for a given
	 * adjusted period date time that lies within the early and late
	 * thresholds. Unless the incoming data is known to be not shifted, the
	 * thresholds are widened by the time zone offset when a time shift
	 * transition falls within the threshold range.
	 * 
	 * @return DateTime
	 */
	@Override
	public DateTime retrieveMeasurementDateTimeAdjustedDateTime(
			final ScalarAdjustedPeriodDateTimeCalculatorInputData input) {

		if (logger.isDebugEnabled()) {
			if (notNull(input)) {
				logger.debug(input.toString());
			} else {
				logger.debug("Input is null");
			}
		}

		DateTime adjustedPeriodDateTimeInput = input
				.getAdjustedPeriodDateTime();

		MeasuringComponent measuringComponentInput = input
				.getMeasuringComponent();

		// process only if a measuring component and adjusted period start date
		// time are given
		if (!isNull(adjustedPeriodDateTimeInput)
				&& !isNull(measuringComponentInput)) {

			StringBuffer hqlBuffer = new StringBuffer();
			hqlBuffer
					.append("select min(msrmt_dttm) as MSRMT_DTTM from d1_msrmt m ");
			hqlBuffer
					.append("  where  m.measr_comp_id = :measuringComponentId ");
			hqlBuffer
					.append("  and  m.msrmt_dttm  >= (:adjustedPeriodDttm - :earlyThreshold/86400)");
			hqlBuffer
					.append("  and  m.msrmt_dttm  <= (:adjustedPeriodDttm + :lateThreshold/86400)  ");
			hqlBuffer.append(" and msrmt_use_flg <> :msrmt_use_flg ");

			PreparedStatement preparedStatement = null;

			try {

				preparedStatement = createPreparedStatement(
						hqlBuffer.toString(), this.getClass().getName());

				TimeInterval earlyMeasurementThreshold = input
						.getEarlyMeasurementThreshold();

				BigDecimal earlyThreshold = isNull(earlyMeasurementThreshold) ? BigDecimal.ZERO
						: new BigDecimal(
								earlyMeasurementThreshold.getAsSeconds());

				TimeInterval lateMeasurementThreshold = input
						.getLateMeasurementThreshold();

				BigDecimal lateThreshold = isNull(lateMeasurementThreshold) ? BigDecimal.ZERO
						: new BigDecimal(
								lateMeasurementThreshold.getAsSeconds());
				// device shift consideration
				IncomingDataShiftLookup deviceDataShiftLookup = getIncomingDataShift(measuringComponentInput);

				// Plain thresholds are used only when a lookup exists and is not shifted. A null
				// lookup takes the transition‑aware branch.
				if (!isNull(deviceDataShiftLookup) && !deviceDataShiftLookup.isShifted()) {

					preparedStatement.bindBigDecimal("earlyThreshold",
							earlyThreshold);
					preparedStatement.bindBigDecimal("lateThreshold",
							lateThreshold);

				} else {

					// derive early and late threshold date time base on input
					// period date time and shift start date time is shifted
					TimeZone installationTimeZone = InstallationHelper
							.fetchTimeZone();

					// The threshold bounds are moved to legal time because the transition schedule
					// is searched with legal date times.
					DateTime adjustedEarlyThrPeriodDttmInLegal = shiftToLegal(
							adjustedPeriodDateTimeInput
									.addSeconds(-earlyThreshold.intValue()),
							installationTimeZone);

					DateTime adjustedLateThrPeriodDttmInLegal = shiftToLegal(
							adjustedPeriodDateTimeInput
									.addSeconds(lateThreshold.intValue()),
							installationTimeZone);

					List<DateTime> timeShiftTransitionList = TimeShiftScheduleCache
							.retrieveTimeShiftScheduleForDateRange(
									installationTimeZone,
									adjustedEarlyThrPeriodDttmInLegal,
									adjustedLateThrPeriodDttmInLegal);

					if (notNull(timeShiftTransitionList)
							&& timeShiftTransitionList.size() > 0) {

						DateTime timeShiftTransitionDttm = timeShiftTransitionList
								.get(0);

						ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory
								.newInstance();

						// The first transition is moved back to standard time so it compares with
						// the adjusted period date time.
						DateTime timeShiftTransitionDttmInStd = shiftDateTime
								.shiftToStandard(installationTimeZone,
										installationTimeZone,
										timeShiftTransitionDttm, Bool.FALSE);

						int offSetTimeForTimeZone = TimeShiftScheduleCache
								.getOffSetTimeInSecond(installationTimeZone);

						// derive early threshold based on the transition
						// occurrence falls with in
						if (timeShiftTransitionDttmInStd
								.isAfter(adjustedPeriodDateTimeInput
										.addSeconds(-earlyThreshold.intValue()))
								&& timeShiftTransitionDttmInStd
										.isSameOrBefore(adjustedPeriodDateTimeInput)) {

							preparedStatement
									.bindBigDecimal(
											"earlyThreshold",
											earlyThreshold
													.add(new BigDecimal(
															offSetTimeForTimeZone)));
						} else {
							preparedStatement.bindBigDecimal("earlyThreshold",
									earlyThreshold);
						}

						// derive late threshold based on the transition
						// occurrence falls with in
						if (timeShiftTransitionDttmInStd
								.isSameOrAfter(adjustedPeriodDateTimeInput)
								&& timeShiftTransitionDttmInStd
										.isSameOrBefore(adjustedPeriodDateTimeInput
												.addSeconds(lateThreshold
														.intValue()))) {

							preparedStatement
									.bindBigDecimal(
											"lateThreshold",
											lateThreshold
													.add(new BigDecimal(
															offSetTimeForTimeZone)));
						} else {
							preparedStatement.bindBigDecimal("lateThreshold",
									lateThreshold);
						}

					} else {
						// No Transition Occurance
						preparedStatement.bindBigDecimal("earlyThreshold",
								earlyThreshold);
						preparedStatement.bindBigDecimal("lateThreshold",
								lateThreshold);
					}

				}

				preparedStatement.bindEntity("measuringComponentId",
						measuringComponentInput);

				preparedStatement.bindLookup("msrmt_use_flg",
						UseMeasurementLookup.constants.DO_NOT_USE);

				preparedStatement.bindDateTime("adjustedPeriodDttm",
						adjustedPeriodDateTimeInput);

				List<SQLResultRow> resultList = preparedStatement.list();

				// The min() aggregate yields one row, and that row holds null when nothing
				// matches. The loop returns the value of that first row.
				if (resultList.size() <= 0) {
					return null;
				}

				for (SQLResultRow row : resultList) {

					DateTime latestMsrmtDateTime = row
							.getDateTime("MSRMT_DTTM");

					logger.debug("latestMsrmtDateTime" + latestMsrmtDateTime);

					return latestMsrmtDateTime;

				}

			} finally {
				if (notNull(preparedStatement)) {
					preparedStatement.close();
				}
			}
		}

		return null;
	}

	/**
	 * This routine will retrieve the period date time for a given measurement
	 * date time. The first measurement date time is derived from the
	 * measurement date and the first measurement time; the period is then found
	 * by adding or subtracting the number of hours per period, taking the early
	 * threshold into account. Unless the incoming data is known to be not
	 * shifted, a time shift transition near the measurement date time is
	 * considered as well.
	 * 
	 * @return Date Time
	 */
	@Override
	public DateTime retrievePeriodMeasurementDateTime(
			final ScalarAdjustedPeriodDateTimeCalculatorInputData input) {

		DateTime measurementDateTimeInput = input.getMeasurementDateTime();

		BigDecimal noOfHoursPerPeriod = input.getNoOfHoursPerPeriod();

		MeasuringComponent measuringComponentInput = input
				.getMeasuringComponent();

		if (isNull(measurementDateTimeInput)
				|| isNull(noOfHoursPerPeriod)
				|| (input.getNoOfHoursPerPeriod().compareTo(BigDecimal.ZERO) <= 0)
				|| isNull(measuringComponentInput)) {
			return null;
		}

		Time firstMeasurementTimeInput = input.getFirstMeasurementTime();

		// A missing first measurement time defaults to midnight.
		if (isNull(firstMeasurementTimeInput)) {

			firstMeasurementTimeInput = new Time(0, 0, 0);
		}

		TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();

		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();

		TimeZone mcTimeZone = timeZoneDriver.getTimeZone(null,
				(DeviceConfiguration) measuringComponentInput
						.getDeviceConfigurationId().getEntity(),
				measuringComponentInput);

		// retrieve input shift info for Use meter
		IncomingDataShiftLookup deviceDataShiftLookup = getIncomingDataShift(measuringComponentInput);

		DateTime firstMeasurementDttmInMCTzLegal = getFirstMeasurementDateTimeInMCTz(
				measurementDateTimeInput, noOfHoursPerPeriod,
				firstMeasurementTimeInput);

		DateTime firstMeasurementDttmInInstallTzStd = retrieveFirstMsrmtDttmInStdAndInInstalTz(
				firstMeasurementDttmInMCTzLegal, installationTimeZone,
				mcTimeZone, deviceDataShiftLookup);

		// Early Threshold

		TimeInterval earlyMeasurementThreshold = notNull(input
				.getEarlyMeasurementThreshold()) ? input
				.getEarlyMeasurementThreshold() : TimeInterval.ZERO;

		if (isNull(deviceDataShiftLookup) || deviceDataShiftLookup.isShifted()) {

			if (notNull(mcTimeZone) && !mcTimeZone.equals(installationTimeZone)) {

				// transition check w.r.t MC TZ

				DateTime measurementDateTimeInMCTzLegal = convertToTargetZone(
						measurementDateTimeInput, installationTimeZone,
						mcTimeZone, Boolean.TRUE);

				DateTime transitionDateTimeInInstallationTzStd = getShiftTransDttmFromMsrmtDttm(
						measurementDateTimeInMCTzLegal, noOfHoursPerPeriod,
						installationTimeZone, mcTimeZone);

				if (notNull(transitionDateTimeInInstallationTzStd)) {

					int offSetTimeForTimeZone = TimeShiftScheduleCache
							.getOffSetTimeInSecond(mcTimeZone);

					return retrievePeriodDttmWhenShiftTransition(
							measurementDateTimeInput,
							firstMeasurementDttmInInstallTzStd,
							noOfHoursPerPeriod, earlyMeasurementThreshold,
							transitionDateTimeInInstallationTzStd,
							offSetTimeForTimeZone, mcTimeZone,
							firstMeasurementDttmInMCTzLegal);

				}

			} else {

				// transition check w.r.t Installation TZ

				DateTime transitionDateTimeInInstallationTzStd = getShiftTransDttmFromMsrmtDttm(
						firstMeasurementDttmInMCTzLegal, noOfHoursPerPeriod,
						installationTimeZone, installationTimeZone);

				if (notNull(transitionDateTimeInInstallationTzStd)) {

					int offSetTimeForTimeZone = TimeShiftScheduleCache
							.getOffSetTimeInSecond(installationTimeZone);

					return retrievePeriodDttmWhenShiftTransition(
							measurementDateTimeInput,
							firstMeasurementDttmInInstallTzStd,
							noOfHoursPerPeriod, earlyMeasurementThreshold,
							transitionDateTimeInInstallationTzStd,
							offSetTimeForTimeZone, installationTimeZone,
							firstMeasurementDttmInMCTzLegal);
				}

			}

		}
		// not shifted or no shift transition nearby

		return retrievePeriodDttm(measurementDateTimeInput,
				firstMeasurementDttmInInstallTzStd, noOfHoursPerPeriod,
				earlyMeasurementThreshold);

	}

	/**
	 * first measurement date time is derived from input measurement date time .
	 * Input measurementdatetime with First measurement time , considering no of
	 * hour per period.
	 * 
	 * @param measurementDateTimeInput
	 * @param noOfHoursPerPeriod
	 * @param firstMeasurementTimeInput
	 * @return DateTime
	 */
	private DateTime getFirstMeasurementDateTimeInMCTz(
			final DateTime measurementDateTimeInput,
			final BigDecimal noOfHoursPerPeriod,
			final Time firstMeasurementTimeInput) {

		Time firstMeasurementTime = firstMeasurementTimeInput;

		// The first measurement time is reduced by whole periods until it is no later than one
		// period after midnight. For example, with 6 hours per period, 15:30 becomes 09:30 and
		// then 03:30, while 06:00 stays. With 24 hours per period it is left unchanged.
		if (!noOfHoursPerPeriod.equals(new BigDecimal(24))) {

			Time noOfHoursPerPeriodTime = new Time(
					noOfHoursPerPeriod.intValue(), 0, 0);

			while (firstMeasurementTime.isAfter(noOfHoursPerPeriodTime)) {

				firstMeasurementTime = new Time(
						firstMeasurementTime.getHours()
								- noOfHoursPerPeriod.intValue(),
						firstMeasurementTime.getMinutes(),
						firstMeasurementTime.getSeconds());

			}

		}

		// The first measurement is always placed on the date of the measurement date time, so
		// stepping to the period starts near the measurement.
		DateTime firstMeasurementDateTime = new DateTime(
				measurementDateTimeInput.getDate(), firstMeasurementTime);

		return firstMeasurementDateTime;

	}

	/**
	 * Shift the first Measurement date time in LEGAL to Standard and then shift
	 * to install time zone if require
	 * 
	 * @param firstMeasurementDttmInMCTzLegal
	 * @param installationTimeZone
	 * @param mcTimeZone
	 * @param deviceDataShiftLookup
	 * @return DateTime
	 */
	private DateTime retrieveFirstMsrmtDttmInStdAndInInstalTz(
			final DateTime firstMeasurementDttmInMCTzLegal,
			final TimeZone installationTimeZone, final TimeZone mcTimeZone,
			final IncomingDataShiftLookup deviceDataShiftLookup) {

		DateTime firstMeasurementDttmInStd = firstMeasurementDttmInMCTzLegal;

		if (isNull(deviceDataShiftLookup)
				|| deviceDataShiftLookup.isShifted()) {
			// If Shift input , shift to STD time zone
			firstMeasurementDttmInStd = shiftToStandard(
					firstMeasurementDttmInMCTzLegal, mcTimeZone);
		}

		if (notNull(mcTimeZone) && !mcTimeZone.equals(installationTimeZone)) {

			// convert to Installation time zone

			firstMeasurementDttmInStd = convertToTargetZone(
					firstMeasurementDttmInStd, mcTimeZone,
					installationTimeZone, Boolean.FALSE);
		}
		return firstMeasurementDttmInStd;
	}

	/**
	 * Retrieve the first shift transition date time within eight periods
	 * before or after the given measurement date time, converted to the
	 * installation time zone when required.
	 * 
	 * @param measurementDateTimeInMCTzLegal
	 * @param noOfHoursPerPeriod
	 * @param installationTimeZone
	 * @param mcTimeZone
	 * @return DateTime
	 */
	private DateTime getShiftTransDttmFromMsrmtDttm(
			final DateTime measurementDateTimeInMCTzLegal,
			final BigDecimal noOfHoursPerPeriod,
			final TimeZone installationTimeZone, final TimeZone mcTimeZone) {

		// Transitions are searched within eight periods either side of the measurement. For
		// example, 1 hour per period gives ±8 hours, and 24 hours per period gives ±8 days.
		DateTime startDttmOfShiftTransSearchRange = measurementDateTimeInMCTzLegal
				.addHours(-(noOfHoursPerPeriod.intValue() * 8));

		DateTime endDttmOfShiftTransSearchRange = measurementDateTimeInMCTzLegal
				.addHours(noOfHoursPerPeriod.intValue() * 8);

		List<DateTime> timeShiftTransitionList = TimeShiftScheduleCache
				.retrieveTimeShiftScheduleForDateRange(
						mcTimeZone,
						startDttmOfShiftTransSearchRange,
						endDttmOfShiftTransSearchRange);

		if (isNull(timeShiftTransitionList)
				|| (timeShiftTransitionList.size() == 0)) {
			return null;
		} else {

			// Take the first transition date time retrieved by
			// TimeShiftScheduleCache as shift transition date time
			DateTime transitionDateTimeInMCTz = timeShiftTransitionList.get(0);

			if (!mcTimeZone.equals(installationTimeZone)) {
				// convert to Installtion Time Zone
				transitionDateTimeInMCTz = convertToTargetZone(
						transitionDateTimeInMCTz, mcTimeZone,
						installationTimeZone, Boolean.FALSE);

			}

			return transitionDateTimeInMCTz;

		}
	}

	/**
	 * Retrieves period date time when ever shift transition exist
	 * 
	 * @param measurementDateTimeInput
	 * @param firstMeasurementDateTimeInput
	 * @param noOfHoursPerPeriod
	 * @param earlyMeasurementThreshold
	 * @param transitionDateTimeInInstallationTzStd
	 * @param offSetTimeForTimeZone
	 * @param incommingTimeZone
	 * @param firstMeasurementDttmInLegal
	 * @return DateTime
	 */
	private DateTime retrievePeriodDttmWhenShiftTransition(
			final DateTime measurementDateTimeInput,
			final DateTime firstMeasurementDateTimeInput,
			final BigDecimal noOfHoursPerPeriod,
			final TimeInterval earlyMeasurementThreshold,
			final DateTime transitionDateTimeInInstallationTzStd,
			final int offSetTimeForTimeZone, TimeZone incommingTimeZone,
			DateTime firstMeasurementDttmInLegal) {

		// The accepted window for a period is [period − early + before‑offset, period + one period
		// − early + after‑offset). Each offset is zero unless the transition falls next to that
		// bound.
		DateTime periodDateTime = firstMeasurementDateTimeInput;
		int offSetTimeWhenTransFallsBeforePeriod = 0;
		int offSetTimeWhenTransFallsAfterPeriod = 0;

		boolean isfirstMeasurementDTTMInDST = TimeShiftScheduleCache
				.isInDayLightTime(incommingTimeZone,
						firstMeasurementDttmInLegal);

		if (notNull(transitionDateTimeInInstallationTzStd)) {
			// In DST the bound next to the transition moves later by the offset. Outside DST it
			// moves earlier.
			if (isfirstMeasurementDTTMInDST) {

				if (transitionDateTimeInInstallationTzStd
						.isBefore(periodDateTime)
						&& transitionDateTimeInInstallationTzStd
								.isSameOrAfter(periodDateTime
										.subtract(earlyMeasurementThreshold)
										.addSeconds(-offSetTimeForTimeZone))) {
					offSetTimeWhenTransFallsBeforePeriod = offSetTimeForTimeZone;

				} else if (transitionDateTimeInInstallationTzStd
						.isSameOrAfter(periodDateTime)
						&& transitionDateTimeInInstallationTzStd
								.isBefore(periodDateTime
										.addHours(
												noOfHoursPerPeriod.intValue())
										.subtract(earlyMeasurementThreshold)
										.addSeconds(offSetTimeForTimeZone))) {
					offSetTimeWhenTransFallsAfterPeriod = offSetTimeForTimeZone;
				}

			} else {
				if (transitionDateTimeInInstallationTzStd
						.isBefore(periodDateTime)
						&& transitionDateTimeInInstallationTzStd
								.isSameOrAfter(periodDateTime
										.subtract(earlyMeasurementThreshold)
										.addSeconds(offSetTimeForTimeZone))) {
					offSetTimeWhenTransFallsBeforePeriod = -offSetTimeForTimeZone;

				} else if (transitionDateTimeInInstallationTzStd
						.isSameOrAfter(periodDateTime)
						&& transitionDateTimeInInstallationTzStd
								.isBefore(periodDateTime
										.addHours(
												noOfHoursPerPeriod.intValue())
										.subtract(earlyMeasurementThreshold)
										.addSeconds(-offSetTimeForTimeZone))) {
					offSetTimeWhenTransFallsAfterPeriod = -offSetTimeForTimeZone;
				}

			}
		}

		if (measurementDateTimeInput.isSameOrAfter(periodDateTime
				.subtract(earlyMeasurementThreshold).addSeconds(
						offSetTimeWhenTransFallsBeforePeriod))
				&& measurementDateTimeInput
						.isBefore(periodDateTime.addHours(
								noOfHoursPerPeriod.intValue())
								.subtract(earlyMeasurementThreshold)
								.addSeconds(offSetTimeWhenTransFallsAfterPeriod))) {
			// first measurement date time itself is valid
			return periodDateTime;
		}

		// Stepping back one period: when the transition lies in [previous, period), the previous
		// period is moved by the offset. It moves later when the first measurement is in DST and
		// earlier otherwise.
		if (measurementDateTimeInput.isBefore(periodDateTime
				.subtract(earlyMeasurementThreshold).addSeconds(
						offSetTimeWhenTransFallsBeforePeriod))) {
			// subtract no of hrs per period from retrieved first measurement
			// date time
			DateTime previousPeriodDateTime = periodDateTime
					.addHours(-noOfHoursPerPeriod.intValue());

			// shift the period when subtract no of hours per period is
			// transition
			if (transitionDateTimeInInstallationTzStd
					.isSameOrAfter(previousPeriodDateTime)
					&& transitionDateTimeInInstallationTzStd
							.isBefore(periodDateTime)) {

				if (isfirstMeasurementDTTMInDST) {
					previousPeriodDateTime = previousPeriodDateTime
							.addSeconds(offSetTimeForTimeZone);
				} else {
					previousPeriodDateTime = previousPeriodDateTime
							.addSeconds(-offSetTimeForTimeZone);
				}
			}

			// recursive call
			periodDateTime = retrievePeriodDttmWhenShiftTransition(
					measurementDateTimeInput, previousPeriodDateTime,
					noOfHoursPerPeriod, earlyMeasurementThreshold,
					transitionDateTimeInInstallationTzStd,
					offSetTimeForTimeZone, incommingTimeZone,
					firstMeasurementDttmInLegal.addHours(-noOfHoursPerPeriod
							.intValue()));
		} else if (measurementDateTimeInput.isSameOrAfter(periodDateTime
				.addHours(noOfHoursPerPeriod.intValue())
				.subtract(earlyMeasurementThreshold)
				.addSeconds(offSetTimeWhenTransFallsAfterPeriod))) {

			// add no of hrs per period from retrieved first measurement date
			// time
			// recursive call
			DateTime nextPeriodDateTime = periodDateTime
					.addHours(noOfHoursPerPeriod.intValue());
			// Transition will affect the addition in 2 way
			// Previous Period is Std time or Dst time ,if there is shift
			// required add or sub offset time
			// Next Period is Std time or Dst time, if after Period Shift offset
			// time changes for Next period

			if (transitionDateTimeInInstallationTzStd
					.isSameOrAfter(periodDateTime)
					&& transitionDateTimeInInstallationTzStd
							.isBefore(nextPeriodDateTime)) {

				// after transition STD and DST time changes

				if (isfirstMeasurementDTTMInDST) {
					// addition.
					nextPeriodDateTime = nextPeriodDateTime
							.addSeconds(offSetTimeForTimeZone);
				} else {
					// Outside DST, the next period moves earlier by the offset when the transition
					// lies in [period, next). In DST it moves later, also when the transition
					// falls up to one offset past the next period.
					nextPeriodDateTime = nextPeriodDateTime
							.addSeconds(-offSetTimeForTimeZone);
				}

			} else if (transitionDateTimeInInstallationTzStd
					.isSameOrAfter(periodDateTime)
					&& transitionDateTimeInInstallationTzStd
							.isBefore(nextPeriodDateTime
									.addSeconds(offSetTimeForTimeZone))
					&& isfirstMeasurementDTTMInDST) {

				// next period is in DST time.

				nextPeriodDateTime = nextPeriodDateTime
						.addSeconds(offSetTimeForTimeZone);
			}

			// The legal first measurement moves by the same period so the DST test in the next
			// call reflects the new step. Recursion ends once the measurement falls in a period's
			// window.
			periodDateTime = retrievePeriodDttmWhenShiftTransition(
					measurementDateTimeInput, nextPeriodDateTime,
					noOfHoursPerPeriod, earlyMeasurementThreshold,
					transitionDateTimeInInstallationTzStd,
					offSetTimeForTimeZone, incommingTimeZone,
					firstMeasurementDttmInLegal.addHours(noOfHoursPerPeriod
							.intValue()));
		}

		return periodDateTime;
	}

	/**
	 * Retrieves the period date time for a measurement date time by stepping
	 * from the first measurement date time by the number of hours per period,
	 * without any shift transition consideration.
	 * 
	 * @param measurementDateTimeInput
	 * @param firstMeasurementDateTimeInput
	 * @param noOfHoursPerPeriod
	 * @param earlyMeasurementThreshold
	 * @return DateTime
	 */
	private DateTime retrievePeriodDttm(
			final DateTime measurementDateTimeInput,
			final DateTime firstMeasurementDateTimeInput,
			final BigDecimal noOfHoursPerPeriod,
			final TimeInterval earlyMeasurementThreshold) {

		// This steps one period at a time until the measurement falls in [period − early, next
		// period − early). For example, first 00:00, 1 hour per period, early 300 seconds and
		// measurement 02:57 pass 01:00 and 02:00 and end at 03:00.
		DateTime periodDateTime = firstMeasurementDateTimeInput;
		// measurement date time exists within valid range

		if (measurementDateTimeInput.isSameOrAfter(periodDateTime
				.subtract(earlyMeasurementThreshold))
				&& measurementDateTimeInput.isBefore(periodDateTime.addHours(
						noOfHoursPerPeriod.intValue()).subtract(
						earlyMeasurementThreshold))) {
			// first measurement date time itself is valid
			return periodDateTime;
		} else if (measurementDateTimeInput.isBefore(periodDateTime
				.subtract(earlyMeasurementThreshold))) {
			// subtract no of hrs per period from retrieved first measurement
			// date time
			periodDateTime = retrievePeriodDttm(measurementDateTimeInput,
					periodDateTime.addHours(-noOfHoursPerPeriod.intValue()),
					noOfHoursPerPeriod, earlyMeasurementThreshold);
		} else if (measurementDateTimeInput.isSameOrAfter(periodDateTime
				.addHours(noOfHoursPerPeriod.intValue()).subtract(
						earlyMeasurementThreshold))) {
			// add no of hrs per period from retrieved first measurement date
			// time
			periodDateTime = retrievePeriodDttm(measurementDateTimeInput,
					periodDateTime.addHours(noOfHoursPerPeriod.intValue()),
					noOfHoursPerPeriod, earlyMeasurementThreshold);
		}

		return periodDateTime;

	}

	/**
	 * Retrieves the period date time for the measurement date time and returns
	 * it only when the measurement date time is not later than the period date
	 * time plus the late threshold; otherwise null is returned.
	 * 
	 * Unless the incoming data is known to be not shifted, the late threshold
	 * is corrected by the deviation caused by a shift transition in between.
	 * 
	 */
	@Override
	public DateTime adjustMeasurementDateTime(
			final ScalarAdjustedPeriodDateTimeCalculatorInputData input) {

		if (logger.isDebugEnabled()) {
			if (notNull(input)) {
				logger.debug(input.toString());
			} else {
				logger.debug("Input is null");
			}
		}

		// retrieve period start DateTime
		DateTime periodDateTime = retrievePeriodMeasurementDateTime(input);
		logger.debug("call retrievePeriodMeasurementDateTime() -->"
				+ periodDateTime);

		if (isNull(periodDateTime)) {

			return null;
		}
		DateTime measurementDateTimeInput = input.getMeasurementDateTime();
		BigDecimal noOfHoursPerPeriod = input.getNoOfHoursPerPeriod();
		MeasuringComponent measuringComponentInput = input
				.getMeasuringComponent();

		Time firstMeasurementTimeInput = input.getFirstMeasurementTime();

		if (isNull(firstMeasurementTimeInput)) {

			firstMeasurementTimeInput = new Time(0, 0, 0);
		}

		DateTime firstMeasurementDttmInMCTzLegal = getFirstMeasurementDateTimeInMCTz(
				measurementDateTimeInput, noOfHoursPerPeriod,
				firstMeasurementTimeInput);

		// Late Threshold
		TimeInterval lateMeasurementThreshold = notNull(input
				.getLateMeasurementThreshold()) ? input
				.getLateMeasurementThreshold() : TimeInterval.ZERO;

		// The deviation stays 0 when the incoming data is not shifted.
		int retrieveDeviationTimeInSec = 0;

		// retrieve input shift info for Use meter
		IncomingDataShiftLookup deviceDataShiftLookup = getIncomingDataShift(measuringComponentInput);

		if (isNull(deviceDataShiftLookup)
				|| deviceDataShiftLookup.isShifted()) {

			retrieveDeviationTimeInSec = retrieveDeviationTimeInSec(
					periodDateTime, measurementDateTimeInput,
					firstMeasurementDttmInMCTzLegal, measuringComponentInput,
					lateMeasurementThreshold);

		}

		// measurement date time is still within late threshold
		if (measurementDateTimeInput
				.isSameOrBefore(periodDateTime.add(lateMeasurementThreshold)
						.addSeconds(retrieveDeviationTimeInSec))) {

			logger.debug("periodDateTime-->" + periodDateTime);

			return periodDateTime;
		}

		return null;
	}

	/**
	 * retrieve deviation time in seconds based on transition exists. derive
	 * transition based on time zone of Incoming data shift. deviation occur
	 * only when period is before and period transition time is with in the range
	 * of measurement date time , transition time should happen before input date
	 * time.
	 * 
	 * @param periodDateTime
	 * @param measurementDateTimeInput
	 * @param firstMeasurementDttmInMCTzLegal
	 * @param measuringComponentInput
	 * @param lateMeasurementThreshold
	 * @return
	 */
	private int retrieveDeviationTimeInSec(DateTime periodDateTime,
			final DateTime measurementDateTimeInput,
			final DateTime firstMeasurementDttmInMCTzLegal,
			final MeasuringComponent measuringComponentInput,
			final TimeInterval lateMeasurementThreshold) {

		int retrieveDeviationTimeInSec = 0;
		DateTime timeShiftTransitionDttmInBetwn = null;
		boolean isMeasurementDateTimeInDST = false;
		boolean isFirstMeasurementDttmInDST = false;
		int offSetTimeForTimeZone = 0;

		TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();

		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();

		TimeZone mcTimeZone = timeZoneDriver.getTimeZone(null,
				(DeviceConfiguration) measuringComponentInput
						.getDeviceConfigurationId().getEntity(),
				measuringComponentInput);

		if (notNull(mcTimeZone) && !mcTimeZone.equals(installationTimeZone)) {

			// Transition check w.r.t Measuring Component time

			DateTime measurementDateTimeInMCTzLegal = convertToTargetZone(
					measurementDateTimeInput, installationTimeZone, mcTimeZone,
					Boolean.TRUE);

			isMeasurementDateTimeInDST = TimeShiftScheduleCache
					.isInDayLightTime(mcTimeZone,
							measurementDateTimeInMCTzLegal);

			isFirstMeasurementDttmInDST = TimeShiftScheduleCache
					.isInDayLightTime(mcTimeZone,
							firstMeasurementDttmInMCTzLegal);

			DateTime periodDateTimeInMCTzLegal = convertToTargetZone(
					periodDateTime, installationTimeZone, mcTimeZone,
					Boolean.TRUE);

			offSetTimeForTimeZone = TimeShiftScheduleCache
					.getOffSetTimeInSecond(mcTimeZone);

			// The transition search covers [period, period + late threshold + offset] and is
			// skipped when the zone has no offset.
			if (offSetTimeForTimeZone != 0) {

				List<DateTime> timeShiftTransitionList = retrieveTimeShiftScheduleForDateRange(
						mcTimeZone, periodDateTimeInMCTzLegal,
						periodDateTimeInMCTzLegal
								.add(lateMeasurementThreshold)
								.addSeconds(offSetTimeForTimeZone));

				if (notNull(timeShiftTransitionList)
						&& timeShiftTransitionList.size() > 0) {

					DateTime timeShiftTransitionDttmInMCTz = timeShiftTransitionList
							.get(0);

					timeShiftTransitionDttmInBetwn = convertToTargetZone(
							timeShiftTransitionDttmInMCTz, mcTimeZone,
							installationTimeZone, Boolean.FALSE);
				}

			}

		} else {
			// Transition check w.r.t Installation time zone
			DateTime measurementDateTimeInLegal = shiftToLegal(
					measurementDateTimeInput, installationTimeZone);

			isMeasurementDateTimeInDST = TimeShiftScheduleCache
					.isInDayLightTime(installationTimeZone,
							measurementDateTimeInLegal);
			isFirstMeasurementDttmInDST = TimeShiftScheduleCache
					.isInDayLightTime(installationTimeZone,
							firstMeasurementDttmInMCTzLegal);

			DateTime periodDateTimeInLegal = shiftToLegal(periodDateTime,
					installationTimeZone);

			offSetTimeForTimeZone = TimeShiftScheduleCache
					.getOffSetTimeInSecond(installationTimeZone);

			// verify transition occurs before late threshold include deviation
			// in second
			if (offSetTimeForTimeZone != 0) {

				List<DateTime> timeShiftTransitionList = retrieveTimeShiftScheduleForDateRange(
						installationTimeZone, periodDateTimeInLegal,
						periodDateTimeInLegal
								.add(lateMeasurementThreshold)
								.addSeconds(offSetTimeForTimeZone));

				if (notNull(timeShiftTransitionList)
						&& timeShiftTransitionList.size() > 0) {

					timeShiftTransitionDttmInBetwn = timeShiftTransitionList
							.get(0);
				}
			}

		}

		// A deviation applies only when the measurement lies after the transition. It is +offset
		// when the first measurement and the measurement share the same DST state, and −offset
		// when they differ.
		if (notNull(timeShiftTransitionDttmInBetwn)
				&& measurementDateTimeInput
						.isAfter(timeShiftTransitionDttmInBetwn)) {

			// transition exists for input period between Measurement date time

			if (isFirstMeasurementDttmInDST) {

				if (isMeasurementDateTimeInDST) {

					retrieveDeviationTimeInSec = offSetTimeForTimeZone;

				} else {

					retrieveDeviationTimeInSec = -offSetTimeForTimeZone;
				}

			} else {

				if (isMeasurementDateTimeInDST) {

					retrieveDeviationTimeInSec = -offSetTimeForTimeZone;

				} else {

					retrieveDeviationTimeInSec = offSetTimeForTimeZone;

				}
			}

		}

		return retrieveDeviationTimeInSec;
	}

	/**
	 * Retrieves the time shift transitions of the time zone between the
	 * measurement date time and the late threshold boundary, or null when the
	 * measurement date time is after the boundary.
	 * 
	 * @param timeZone
	 * @param measurementDateTime
	 * @param lateThresholdBoudaryDateTime
	 * @return List<DateTime>
	 */
	private List<DateTime> retrieveTimeShiftScheduleForDateRange(
			TimeZone timeZone, DateTime measurementDateTime,
			DateTime lateThresholdBoudaryDateTime) {

		// An inverted range returns null, which callers treat as no transition.
		if (measurementDateTime.isSameOrBefore(lateThresholdBoudaryDateTime)) {

			return TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(
					timeZone, measurementDateTime,
					lateThresholdBoudaryDateTime);

		}

		return null;

	}

	/**
	 * shiftToStandard This method shift date time to standard when it is in Day
	 * light Saving Time. A date time in the DST gap is first moved by the
	 * offset time of the time zone.
	 * 
	 * @param measurementDateTime
	 * @param timeZone
	 * @return
	 */
	private DateTime shiftToStandard(
			final DateTime measurementDateTime,
			final com.norritec.base.domain.common.timeZone.TimeZone timeZone) {

		DateTime dateTime = measurementDateTime;

		// A legal time in the DST gap does not exist, so it is first moved forward by the offset.
		// For example, with offset 3600, a skipped 02:30 becomes 03:30 before conversion to
		// standard.
		if (TimeShiftScheduleCache.isInDSTGap(timeZone, dateTime)) {
			// add offset time to dateTime

			int offSetTimeInSecond = TimeShiftScheduleCache
					.getOffSetTimeInSecond(timeZone);

			dateTime = dateTime.addSeconds(offSetTimeInSecond);

		}

		if (TimeShiftScheduleCache.isInDayLightTime(timeZone, dateTime)) {

			ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory
					.newInstance();

			return shiftDateTime.shiftToStandard(timeZone,

			timeZone, dateTime, Bool.FALSE);

		} else {

			return dateTime;
		}
	}

	/**
	 * shiftToLegal Shift date time to legal time when it is in Day light Saving
	 * Time.
	 * 
	 * @param measurementDateTime
	 *            - The date time to shift
	 * @param timeZone
	 *            - The time Zone
	 * @return
	 */
	private DateTime shiftToLegal(final DateTime measurementDateTime,
			final com.norritec.base.domain.common.timeZone.TimeZone timeZone) {

		if (TimeShiftScheduleCache.isInDayLightTime(timeZone,
				measurementDateTime)) {

			ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory
					.newInstance();

			return shiftDateTime.shiftToLegal(timeZone, timeZone,
					measurementDateTime);

		} else {

			return measurementDateTime;
		}
	}

	/**
	 * Converts a standard date time from the source time zone to the target
	 * time zone, in legal or standard time as requested.
	 * 
	 * @param dateTime
	 * @param sourceTimeZone
	 * @param targetTimeZone
	 * @param outputLegalSw
	 * @return
	 */
	private DateTime convertToTargetZone(DateTime dateTime,
			TimeZone sourceTimeZone, TimeZone targetTimeZone,
			Boolean outputLegalSw) {

		PageBody body = new PageBody();

		body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME,
				dateTime.toString());

		// The input is always read as standard time. outputLegalSw only chooses legal or standard
		// for the result.
		body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW,
				Boolean.FALSE);

		body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, sourceTimeZone
				.getId().getIdValue());

		body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD,
				targetTimeZone.getId().getIdValue());

		body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW,
				outputLegalSw);

		// The change action is set for the service called through changeItemInSession, and the
		// result is read back as an ISO date time.
		body.setActionFlag("change");

		body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);

		return DateTime.fromIso(body
				.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));

	}

	/**
	 * Incoming data shift is taken from the Device; when it is not set there
	 * (null or blank), the one of the Device Type is used.
	 * 
	 * @param measrComp
	 * @return IncomingDataShiftLookup
	 */
	private IncomingDataShiftLookup getIncomingDataShift(
			MeasuringComponent measrComp) {
		IncomingDataShiftLookup incomingDataShift = null;
		if (isNull(measrComp)) {

			return null;
		}
		DeviceConfiguration deviceConfig = measrComp
				.fetchDeviceConfiguration();
		if (isNull(deviceConfig)) {

			return null;
		}
		Device device = deviceConfig.getDevice();
		// The device's lookup wins. A null or blank value falls back to the device type. Null is
		// returned when there is no device configuration or device.
		if (notNull(device)) {
			incomingDataShift = device.getIncomingDataShift();
			if (incomingDataShift == null
					|| incomingDataShift.isBlankLookupValue()) {
				incomingDataShift = device.getDeviceType()
						.getIncomingDataShift();

			}

		}

		return incomingDataShift;
	}

	/**
	 * Retrieve adjusted period date time which can be used to retrieve the
	 * measurement date time for that period
	 * 
	 * @return DateTime - the adjusted period (expected period start) date time
	 * 
	 */
	private DateTime retrievePeriodDttmForGivenDttm(
			final DateTime referenceDateTime,
			final ScalarAdjustedPeriodDateTimeCalculatorInputData input) {

		// Only the fields that period derivation reads are copied. The late threshold and
		// measurement condition do not affect the period.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasurementDateTime(referenceDateTime);

		inputData.setMeasuringComponent(input.getMeasuringComponent());
		inputData.setNoOfHoursPerPeriod(input.getNoOfHoursPerPeriod());
		inputData.setFirstMeasurementTime(input.getFirstMeasurementTime());
		inputData.setEarlyMeasurementThreshold(input
				.getEarlyMeasurementThreshold());

		return retrievePeriodMeasurementDateTime(inputData);

	}

	/**
	 * Retrieve the measurement date time for the given adjusted period date
	 * time.
	 * 
	 * @param referenceDateTime
	 * @param input
	 * @return
	 */
	private DateTime retrieveMeasurementDttmFromPeriodDttm(
			final DateTime referenceDateTime,
			final ScalarAdjustedPeriodDateTimeCalculatorInputData input) {

		// Only the fields that the measurement lookup reads are copied.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasuringComponent(input.getMeasuringComponent());
		inputData.setAdjustedPeriodDateTime(referenceDateTime);

		inputData.setNoOfHoursPerPeriod(input.getNoOfHoursPerPeriod());
		inputData.setEarlyMeasurementThreshold(input
				.getEarlyMeasurementThreshold());
		inputData.setLateMeasurementThreshold(input
				.getLateMeasurementThreshold());

		return retrieveMeasurementDateTimeAdjustedDateTime(inputData);

	}

}
