package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.dataExplorer.GTTSupportService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.ProjectionExecutionMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable.CalculateProcessingTimetableTypeAlgorithmExecuter;
import com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable.CalculateProcessingTimetableTypeAlgorithmInputData;
import com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable.CalculateProcessingTimetableTypeAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable.CalculateProcessingTimetableTypeAlgorithmSpot;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class CreateInitialMeasurementForStandloneIntervalMCProjectionAlgComp_Impl extends CreateInitialMeasurementForStandloneIntervalMCProjectionAlgComp_Gen
		implements PeriodicEstimationAlgorithmSpot {
	private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";
	private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
	private static final String FROM_DTTM = "fromDateTime";
	private static final String TO_DTTM = "toDateTime";
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_START_DT = "stDt";
	private static final String PRE_VEE_END_DT = "enDt";
	private static final String BO = "bo";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String LATEST_MEASUREMENT_DTTM = "latestMeasurementDateTime";
	private static final String INSGTTBS = "F1INSGTT";
	private static final String TIME_ZONE = "timeZone";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String DISABLE_RE_ESTIMATE = "disableReEstimate";
	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";
	private static final String IN_SHIFT_NODE = "inShift";
	private static final String PROJECTION_METHOD = "projectionExecutionMethod";
	private static final String PROJECTION_PROC_TIMETABLE_TYPE = "projectionProcessingTimetabletype";
	private static final String IMD_SEEDER_BO = "D1-IMDSeeder";
	private static final String MC_ID = "mcId";
	/**
	 * Input data containing Measuring Component on which algorithm type is plugged-in
	 */
	private PeriodicEstimationInputData algorithmInputData;

	/**
	 * Measuring Component on which algorithm type is plugged-in.
	 */
	private MeasuringComponent measuringComponent;

	/**
	 * Number of seconds per intervals.
	 */
	private TimeInterval secondsPerInterval;

	/**
	 * Number Of Hours To Estimate.
	 */
	private BigDecimal numberOfHoursToEstimate;

	/**
	 * Measuring component lite instance.
	 */
	private BusinessObjectInstance boInstance;

	/**
	 * Measuring component type bo instance.
	 */
	private BusinessObjectInstance mcTypeBoInstance;

	/**
	 * TimeZone.
	 */
	private TimeZone sourceTimeZone = null;

	/**
	 * Projection Execution Method.
	 */
	private ProjectionExecutionMethodLookup projectionExecMethod;

	private static final String DATA_SOURCE = "dataSource";

	/**
	 * Group node.
	 */
	private COTSInstanceNode preVEEGroup;

	/**
	 * Device configuration.
	 */
	private DeviceConfiguration dvcCnfg;

	/**
	 * from date time.
	 */
	private DateTime tempEstimationFromDateTime = null;

	@Override
	public void setPeriodicEstimationInputData(PeriodicEstimationInputData algorithmInputData) {
		this.algorithmInputData = algorithmInputData;
	}

	@Override
	public void invoke() {
		// Read MC type BO.
		readMeasuringComponentTypeBO();
		// Without a latest measurement, Predictable Cut-Off and Rolling Delay only stamp the
		// current date/time as the latest measurement, and no IMD is created on this run.
		if (isNull(measuringComponent.getLatestMeasurementDateTime())) { // If latest measurement DTTM is null

			if (projectionExecMethod.isPredictableCutOffTime() || projectionExecMethod.isRollingDelay()) {

				DateTime currentDateTime = getSystemDateTime();
				//Update latest measurement DTTM to current DTTM
				updateLatestMeasurementDateTime(measuringComponent, currentDateTime);

			} else {
				// Perform Estimation.
				performEstimationForProcessingTimeTable(projectionExecMethod);
			}

		} else {
			// If latest measurement DTTM is not null
			if (projectionExecMethod.isPredictableCutOffTime() || projectionExecMethod.isRollingDelay()) {

				// Check if latest measurement DTTM is Before Hours To Wait For Estimation and Efficient Cut-Off Time.
				performEstimationForRollingDelayOrPredictableCutOff(projectionExecMethod);

			} else {
				// Perform Estimation.
				performEstimationForProcessingTimeTable(projectionExecMethod);
			}

		}

	}

	/**
	 * Perform Estimation.
	 * @param projectionExecMethod
	 */
	private void performEstimationForProcessingTimeTable(ProjectionExecutionMethodLookup projectionExecMethod) {
		tempEstimationFromDateTime = measuringComponent.getLatestMeasurementDateTime();

		CalculateProcessingTimetableTypeAlgorithmInputData procTimeTableInputData = null;

		// Only the Processing Timetable Type method produces IMDs here. Any other method falls
		// through and does nothing.
		if (projectionExecMethod.isProcessingTimetableType()) {
			String procTimeTableStr = mcTypeBoInstance.getElement()
					.elementText(PROJECTION_PROC_TIMETABLE_TYPE);
			// When no processing timetable type is configured on the MC type, the run ends
			// quietly.
			if (isBlankOrNull(procTimeTableStr)) {
				return;
			}
			ProcessingTimetableType procTimeTableType = new ProcessingTimetableType_Id(procTimeTableStr).getEntity();
			procTimeTableInputData = CalculateProcessingTimetableTypeAlgorithmInputData.Factory.newInstance();
			procTimeTableInputData.setProcessingTimetableType(procTimeTableType);
			procTimeTableInputData.setTimeZone(measuringComponent.fetchTimeZone());
			// This value is null when the MC has no latest measurement yet.
			procTimeTableInputData.setlastExecEndDateTime(tempEstimationFromDateTime);
			CalculateProcessingTimetableTypeAlgorithmExecuter exec = new CalculateProcessingTimetableTypeAlgorithmExecuter(procTimeTableInputData);
			BusinessObjectDispatcher.executeBusinessObjectAlgorithms(procTimeTableType,
					BusinessObjectSystemEventLookup.constants.CALC_PROCESSING_TIMETABLE,
					exec, CalculateProcessingTimetableTypeAlgorithmSpot.class);

			CalculateProcessingTimetableTypeAlgorithmOutputData processingTimetableTypeOutputData = exec
					.getProcessingTimetableTypeOutputData();
			DateTime aggHorStartDateTime = processingTimetableTypeOutputData.getExecStartDateTime();
			DateTime aggHorEndDateTime = processingTimetableTypeOutputData.getExecEndDateTime();
			// The timetable algorithms must supply both ends of the window, otherwise nothing is
			// estimated.
			if (isNull(aggHorStartDateTime) || isNull(aggHorEndDateTime)) {
				return;
			}
			identifyGapsAndPerformEstimation(aggHorStartDateTime, aggHorEndDateTime, dvcCnfg);
		}

	}

	/**
	 * Perform estimation for rolling delay or predictable cut-off time.
	 * @param projectionExecMethod
	 */
	private void performEstimationForRollingDelayOrPredictableCutOff(ProjectionExecutionMethodLookup projectionExecMethod) {

		if (projectionExecMethod.isPredictableCutOffTime() || projectionExecMethod.isRollingDelay()) {
			// Get process date time.

			DateTime tempEstimationFromDateTime = determineEstimationFromDateTime();
			// This call also sets sourceTimeZone to the installation time zone when it is unset.
			// The cut-off calculations reached through getTempEstimationToDateTime depend on it,
			// so it must run before them.
			DateTime processDateTimeInStandard = convertLegalDateTimeIntoStandard(getProcessDateTime());
			// Estimation waits until the latest measurement is no later than the process time
			// minus the hours to wait. With process 12:00 and a wait of 4 hours the limit is
			// 08:00, so a latest measurement at 09:00 ends the run here.
			if (tempEstimationFromDateTime
					.isAfter(processDateTimeInStandard.addHours(-measuringComponent.getMeasuringComponentType()
							.getHoursToWaitBeforeEstimation().intValue()))) {
				return;
			}

			DateTime tempEstimationToDateTime = getTempEstimationToDateTime(processDateTimeInStandard,
					tempEstimationFromDateTime);

			if (isNull(tempEstimationToDateTime)) {
				return;
			}
			//For Predictable Cut Off Time, for interval mode, first missing measurement will be from latest measurement DTTM.
			DateTime startDateTime = roundDateTime(tempEstimationFromDateTime, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			DateTime endDateTime = roundDateTime(tempEstimationToDateTime, RoundingMethodD1Lookup.constants.ROUND_UP);
			BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());

			identifyGapsAndPerformEstimation(startDateTime, endDateTime, dvcCnfg);
		}

	}

	/**
	 * @param toDateTimeValue
	 */
	private DateTime roundDateTime(DateTime toDateTimeValue, RoundingMethodD1Lookup roundingMethod) {

		DateTime roundedToDateTimeValue = null;
		// Checks whether toDateTimeValue is null. if toDateTimeValue is null return
		// toDateTimeValue
		if (notNull(toDateTimeValue)) {

			TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
			// Checks whether the toDateTimeValue is the multiple of the spi. if it is not,
			// round to the spi
			Bool isMultipleOfSPI = isDateTimeMultipleOfSPI(toDateTimeValue, spi);

			// Values already on an interval boundary, and null values, are returned unchanged.
			if (isMultipleOfSPI.isFalse()) {
				// Get the factory interface instance return the object instance of
				// IntervalPeriodHelper
				IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
				roundedToDateTimeValue = intervalPeriodHelper.roundDateTime(toDateTimeValue, spi, roundingMethod);
				return roundedToDateTimeValue;
			}

		}
		return toDateTimeValue;
	}

	/**
	 * @param dateTime
	 * @param spi
	 */
	private Bool isDateTimeMultipleOfSPI(DateTime dateTime, TimeInterval spi) {
		// time interval object declarartion
		TimeInterval timeInterval = null;
		// get the date time difference between dateTime and DateTime.MIN
		timeInterval = dateTime.difference(DateTime.MIN);
		// get the difference of date time in seconds
		long timeIntervalInSeconds = timeInterval.getAsSeconds();
		// Checks whether timeIntervalInSeconds is multiple of spi
		if (timeIntervalInSeconds % spi.getAsSeconds() == 0) {
			// return true if timeIntervalInSeconds is multiple of spi
			return Bool.TRUE;
		}
		// return false if dateTime is not a multiple of spi
		return Bool.FALSE;
	}

	/**
	 * Identify missing intervals and create estimation IMD.
	 * @param startDateTime
	 * @param endDateTime
	 * @param dvcCnfg device configuration.
	 */
	private void identifyGapsAndPerformEstimation(final DateTime startDateTime, final DateTime endDateTime,
			final DeviceConfiguration dvcCnfg) {
		DateTime nextMissingdateTime = null;
		final TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
		// Insert expected interval date times in GTT
		insertExpectedPeriodToGTT(measuringComponent, startDateTime, endDateTime);
		// Identify missing intervals
		List<DateTime> missingMeasurementList = identifyGap(startDateTime, endDateTime);
		if (notNull(missingMeasurementList) && missingMeasurementList.size() > 0) {
			// The first range starts one interval before the first missing timestamp because an
			// IMD's from date/time is exclusive and its to date/time inclusive, the same rule the
			// gap query applies. With a 15-minute interval and a first gap at 00:15, the range
			// starts at 00:00.
			DateTime tempMissingIMDFromDateTime = missingMeasurementList.get(0).subtract(spi);
			final ListIterator<DateTime> missingMeasurementListItr = missingMeasurementList.listIterator();
			// Runs of consecutive missing timestamps are merged, and one IMD is created per run.
			// With 15-minute intervals and gaps at 00:15, 00:30, 00:45 and 02:00, this creates
			// 00:00-00:45 and 01:45-02:00. The merging relies on the list being in ascending
			// order.
			while (missingMeasurementListItr.hasNext()) {
				final DateTime missingDateTime = missingMeasurementListItr.next();
				if (missingMeasurementListItr.hasNext()) {
					nextMissingdateTime = missingMeasurementListItr.next();
					// Step back so the peeked element is returned again by the next call to
					// next().
					missingMeasurementListItr.previous();
					if (missingDateTime.add(spi).compareTo(nextMissingdateTime) == 0) {
						continue;
					}
				}
				// Create estimation IMD
				createEstimationIMDUsingMeasurements(tempMissingIMDFromDateTime, missingDateTime);
				// The next run starts one interval before its first missing timestamp. After the
				// last element this value is set but never used.
				tempMissingIMDFromDateTime = notNull(nextMissingdateTime) ? nextMissingdateTime.subtract(spi) : null;
			}
		}

	}

	/**
	 * insert expected period to GTT.
	 * @param measuringComp the measuring component.
	 * @param startDateTime start date time.
	 * @param endDateTime end date time.
	 */
	private void insertExpectedPeriodToGTT(final MeasuringComponent measuringComp, final DateTime startDateTime,
			final DateTime endDateTime) {
		final PageBody insertGTTPageBody = new PageBody();
		final ItemList<ListBody> rowList = insertGTTPageBody
				.newList(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.name);
		DateTime tempDateTime;
		final TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
		// Timestamps start one interval after the start because each one marks the end of an
		// interval and the start itself is excluded. Start 00:00, end 01:00 and a 900-second
		// interval give 00:15, 00:30, 00:45 and 01:00, so four rows. When end is not after start,
		// no rows are built and the insert is skipped.
		for (tempDateTime = startDateTime.add(spi); tempDateTime
				.isSameOrBefore(endDateTime); tempDateTime = tempDateTime.add(spi)) {
			final ListBody paramBody = rowList.newListBody();
			paramBody.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_VCHAR,
					measuringComp.getId().getIdValue());
			paramBody.put(GTTSupportService_Gen.STRUCTURE.list_GTT_LIST.F1_GTT_COL1_DTTM,
					tempDateTime.toString());

		}
		try {
			if (rowList.size() > 0) {
				ServiceDispatcher.changeItemInSession(INSGTTBS, insertGTTPageBody,
						SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			}
		} catch (final ApplicationError ae) {

			// A failed insert is reported through addError rather than passing the
			// ApplicationError on.
			addError(MessageRepository.unableToInsertPeriodicDateTimesInGTT());
		}

	}

	/**
	 * Create estimation IMD.
	 * @param startDateTime start datetime.
	 * @param endDateTime end datetime.
	 */
	private void createEstimationIMDUsingMeasurements(final DateTime startDateTime, final DateTime endDateTime) {
		final BusinessObject imdBo = new BusinessObject_Id(IMD_SEEDER_BO).getEntity();
		final BusinessObjectInstance estimateIMDBoInstance = BusinessObjectInstance.create(imdBo);
		estimateIMDBoInstance.set(BO, imdBo);
		// Every generated IMD is marked as a projection and flagged to disable re-estimation.
		estimateIMDBoInstance.set(DATA_SOURCE, DataSrcLookup.constants.PROJECTION);
		estimateIMDBoInstance.set(FROM_DTTM, startDateTime);
		estimateIMDBoInstance.set(TO_DTTM, endDateTime);

		// get the timeZone from MC
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		TimeZone timeZone = timeZoneDeriver.getTimeZone(null, null,
				measuringComponent.getId().getEntity());
		estimateIMDBoInstance.set(TIME_ZONE, timeZone);

		preVEEGroup = estimateIMDBoInstance.getGroupFromPath(PRE_VEE_GROUP);
		preVEEGroup.set(PRE_VEE_START_DT, startDateTime);
		preVEEGroup.set(PRE_VEE_END_DT, endDateTime);
		preVEEGroup.set(MC_ID, measuringComponent.getId().getIdValue());
		preVEEGroup.set("imdType", getImdType());

		// inShift is set only when the preVEE group's schema defines it. The same rule applies to
		// isTimeZoneConverted below.
		if (notNull(preVEEGroup.getSchemaMD().getFieldNamed(IN_SHIFT_NODE))) {
			preVEEGroup.set(IN_SHIFT_NODE, IncomingDataShiftLookup.constants.NOT_SHIFTED);
		}

		final COTSInstanceNode processDataGroup = (COTSInstanceNode) estimateIMDBoInstance
				.getGroup(PROCESS_DATA_NODE);

		if (notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG))) {
			processDataGroup.set(TIME_ZONE_CONVERTED_FLG, TimeZoneConvertedLookup.constants.YES);
		}
		processDataGroup.set(DISABLE_RE_ESTIMATE, DisableReEstimateLookup.constants.YES);
		// One IMD is added per contiguous run of missing intervals.
		BusinessObjectDispatcher.fastAdd(estimateIMDBoInstance.getDocument());

	}

	/**
	 * Identify gaps between estimation from and end date time.
	 * @param startDateTime
	 * @param endDateTime
	 */
	private List<DateTime> identifyGap(final DateTime startDateTime, final DateTime endDateTime) {
		final StringBuffer queryHql = createQueryToIndentifyGaps();
		PreparedStatement statement = null;

		List<DateTime> missingMeasurementList = new ArrayList<DateTime>();
		try {
			// The statement is closed in the finally block even when binding or listing fails.
			statement = createPreparedStatement(queryHql.toString(), this.getClass().getName());
			statement.bindEntity(MEASURING_COMPONENT_ID, measuringComponent);
			statement.bindDateTime("startDttm", startDateTime);
			statement.bindDateTime("endDttm", endDateTime);
			statement.bindLookup("conditionFlag", BusinessObjectStatusConditionLookup.constants.FINAL);
			List<SQLResultRow> resultList = statement.list();
			if (resultList.size() > 0) {
				DateTime missingMeasurement = null;
				for (SQLResultRow resultRow : resultList) {
					missingMeasurement = resultRow.getDateTime("F1_GTT_COL1_DTTM");
					missingMeasurementList.add(missingMeasurement);
				}
			}

		} finally {
			if (notNull(statement)) {
				statement.close();
			}

		}
		return missingMeasurementList;

	}

	/**
	 * @return the query identifying missing intervals
	 */
	private StringBuffer createQueryToIndentifyGaps() {
		final StringBuffer queryHql = new StringBuffer();
		queryHql.append(" select F1_GTT_COL1_DTTM  ");
		queryHql.append(" from   F1_GENERIC_GTT  ");
		queryHql.append(" where  F1_GTT_COL1_VCHAR = :measuringComponentId  ");
		// This selects the expected timestamps for this MC in the window that have no measurement
		// and are not covered by an IMD. The IMD range test treats from as exclusive and to as
		// inclusive, and IMDs whose status condition is FINAL do not count as covering.
		queryHql.append(" and F1_GENERIC_GTT.F1_GTT_COL1_DTTM>=:startDttm and  F1_GENERIC_GTT.F1_GTT_COL1_DTTM<=:endDttm ");
		queryHql.append(" and    F1_GTT_COL1_DTTM not in ( ");
		queryHql.append(" Select  msrmt_dttm FROM d1_msrmt m ");
		queryHql.append(" WHERE m.measr_comp_id = :measuringComponentId ");
		queryHql.append(" AND m.msrmt_dttm >= :startDttm ");
		queryHql.append(" AND m.msrmt_dttm <= :endDttm ) ");

		queryHql.append(" and not exists ( ");
		queryHql.append(" SELECT 'X' FROM D1_INIT_MSRMT_DATA IMD , F1_BUS_OBJ BO , F1_BUS_OBJ_STATUS BOS  ");
		queryHql.append(" WHERE IMD.MEASR_COMP_ID =:measuringComponentId  ");
		queryHql.append(" AND IMD.D1_FROM_DTTM < F1_GENERIC_GTT.F1_GTT_COL1_DTTM  ");
		queryHql.append(" AND IMD.D1_TO_DTTM  >= F1_GENERIC_GTT.F1_GTT_COL1_DTTM  ");
		queryHql.append(" AND BO.BUS_OBJ_CD = IMD.BUS_OBJ_CD  ");
		queryHql.append(" AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD  ");
		queryHql.append(" AND BOS.BO_STATUS_CD = IMD.BO_STATUS_CD  ");
		queryHql.append(" AND BOS.BO_STATUS_COND_FLG <> :conditionFlag ");

		// When the estimate-over-exception option is Yes, an IMD in MAPPINGERROR, ERROR or VEEEXCP
		// status still counts as covering only if its data source flag is D1PR. Other IMDs in
		// those statuses no longer block estimation.
		if (notNull(getEstimateOverIMDsInException()) && getEstimateOverIMDsInException().isYes()) {
			queryHql.append(
					" AND (IMD.DATA_SRC_FLG = 'D1PR' OR TRIM(IMD.BO_STATUS_CD) NOT IN ('MAPPINGERROR', 'ERROR', 'VEEEXCP')) ");
		}

		queryHql.append(" ) ");
		// Ascending order is required by the run-merging loop in identifyGapsAndPerformEstimation.
		queryHql.append(" order by F1_GTT_COL1_DTTM ASC ");

		return queryHql;
	}

	/**
	 * Get temp estimation to date time.
	 *
	 * @param processDateTimeInStandard the process date time in standard time.
	 * @param tempEstimationFromDateTime the estimated from date time.
	 * @return DateTime.
	 */
	private DateTime getTempEstimationToDateTime(DateTime processDateTimeInStandard,
			DateTime tempEstimationFromDateTime) {
		DateTime tempEstimationToDateTimeInStd = null;
		MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();
		Time estimationCutOffTime = mcType.retrieveEstimationCutOffTime();

		// A missing projection method is handled like Rolling Delay. Rolling Delay with a cut-off
		// time configured uses the same cut-off calculation as Predictable Cut-Off Time.
		if (isNull(projectionExecMethod) || projectionExecMethod.isRollingDelay()) { // Rolling delay

			if (notNull(estimationCutOffTime)) {
				tempEstimationToDateTimeInStd = calculatePredictableCutOffDttm(mcType, processDateTimeInStandard,
						tempEstimationToDateTimeInStd, tempEstimationFromDateTime, estimationCutOffTime);
			} else {
				// Estimation cut off time is null. Check if number of hours to estimate is
				// null.
				if (isNull(numberOfHoursToEstimate) || BigDecimal.ZERO.equals(numberOfHoursToEstimate)) {
					return null;
				}
				// Add the number of hours to estimate to the process DTTM less the hours to wait.
				tempEstimationToDateTimeInStd = processDateTimeInStandard
						.addHours(-mcType.getHoursToWaitBeforeEstimation().intValue())
						.addHours(numberOfHoursToEstimate.intValue());
			}

		} else if (projectionExecMethod.isPredictableCutOffTime()) {
			// Predictable cut-off time
			tempEstimationToDateTimeInStd = calculatePredictableCutOffDttm(mcType, processDateTimeInStandard,
					tempEstimationToDateTimeInStd, tempEstimationFromDateTime, estimationCutOffTime);
		}

		if (isNull(tempEstimationToDateTimeInStd)) {
			return null;
		}

		// An empty or reversed window means there is nothing to estimate.
		if (tempEstimationToDateTimeInStd.isSameOrBefore(tempEstimationFromDateTime)) {
			return null;
		}

		return tempEstimationToDateTimeInStd;
	}

	/**
	 * Calculate predictable cut off date time.
	 *
	 * @param mcType the measuring component type.
	 * @param processDateTimeInStandard the process date time.
	 * @param tempEstimationToDateTimeInStd the estimated to date time.
	 * @param tempEstimationFromDateTime the estimated from date time.
	 * @param estimationCutOffTime the estimation cut off time.
	 * @return estimation date time.
	 */
	private DateTime calculatePredictableCutOffDttm(MeasuringComponentType mcType, DateTime processDateTimeInStandard,
			DateTime tempEstimationToDateTimeInStd, DateTime tempEstimationFromDateTime, Time estimationCutOffTime) {
		int hoursToWait = mcType.getHoursToWaitBeforeEstimation().intValue();

		// Integer division moves the process date/time back by whole days only. A wait of 30 hours
		// goes back 1 day, and a wait of 23 hours goes back 0 days.
		DateTime processDttmAdjustedToWait = processDateTimeInStandard.addDays(-hoursToWait / 24);

		// Calc cut off dttm from temp estimation from dttm
		// 1st method to find out the estimated cut off time
		DateTime firstEstimationCutOffDttmInstallTzStd = calculateCutOffDttmFromEstFromDttm(estimationCutOffTime,
				tempEstimationFromDateTime, measuringComponent.fetchTimeZone(), null);
		// Calc cut off dttm from process (adjusted to wait) dttm
		// 2nd method to find out the estimated cut off time
		DateTime lastEstimationCutOffDttmInstallTzStd = calculateCutOffDttmFromProcessDttm(estimationCutOffTime,
				processDttmAdjustedToWait, measuringComponent.fetchTimeZone(), null);

		// Estimation is eligible once the hours to wait have passed after the first cut off date time
		DateTime estimateEligibiltyDttm = firstEstimationCutOffDttmInstallTzStd.addHours(hoursToWait);

		// The result is the last cut-off at or before the adjusted process time. It is returned
		// only once the wait has passed after the first cut-off following the estimation from
		// time, and only if that from time is still before the last cut-off. Example with a 06:00
		// cut-off and a 24-hour wait: from Mon 10:00 gives a first cut-off of Tue 06:00 and
		// eligibility at Wed 06:00. A process time of Wed 08:00 is adjusted to Tue 08:00, so Tue
		// 06:00 is returned.
		if (processDateTimeInStandard.isSameOrAfter(estimateEligibiltyDttm)
				&& tempEstimationFromDateTime.isBefore(lastEstimationCutOffDttmInstallTzStd)) {
			return lastEstimationCutOffDttmInstallTzStd;
		}
		return null;
	}

	/**
	 * Calculate cut off date time from estimated from date time. (On daily basis)
	 *
	 * @param estimationCutOffTime the estimation cut off time.
	 * @param tempEstimationFromDateTime the estimation from date time.
	 * @param mcTimeZone the measuring component device time zone.
	 */
	private DateTime calculateCutOffDttmFromEstFromDttm(Time estimationCutOffTime, DateTime tempEstimationFromDateTime,
			TimeZone mcTimeZone, IncomingDataShiftLookup inSfhiftFlg) {
		// Found out the estimation from date
		DateTime tempEstimationFromDttmInDvcTz = shiftDateTimeWithDuplicateHour(tempEstimationFromDateTime, false, true,
				sourceTimeZone, mcTimeZone).getOutputDateTime();
		// Found out the estimation cut off date time in the MC time zone
		DateTime firstEstimationCutOffDttmInDvcTz = new DateTime(tempEstimationFromDttmInDvcTz.getYear(),
				tempEstimationFromDttmInDvcTz.getMonth(), tempEstimationFromDttmInDvcTz.getDay(),
				estimationCutOffTime.getHours(), estimationCutOffTime.getMinutes(), estimationCutOffTime.getSeconds());

		// If the cut off is not after the estimation from date time, move to the next day's cut off
		if (firstEstimationCutOffDttmInDvcTz.isSameOrBefore(tempEstimationFromDttmInDvcTz)) {
			// If a time shift falls within that day, the next-day cut-off is moved by the zone's
			// shift offset. It moves back when the first transition lies in a DST gap and forward
			// otherwise.
			DateTime firstEstimationCutOffDttmInDvcTzPlus1Day = firstEstimationCutOffDttmInDvcTz.addDays(1);

			List<DateTime> transitionTimeList = TimeShiftScheduleCache
					.retrieveTimeShiftScheduleForDateRange(mcTimeZone, firstEstimationCutOffDttmInDvcTz,
							firstEstimationCutOffDttmInDvcTzPlus1Day);
			if (notNull(transitionTimeList) && !transitionTimeList.isEmpty()) {
				DateTime transitionTime = transitionTimeList.get(0);
				if (TimeShiftScheduleCache.isInDSTGap(mcTimeZone, transitionTime)) {
					firstEstimationCutOffDttmInDvcTzPlus1Day = firstEstimationCutOffDttmInDvcTzPlus1Day.addSeconds(-TimeShiftScheduleCache.getOffSetTimeInSecond(mcTimeZone));
				} else {
					firstEstimationCutOffDttmInDvcTzPlus1Day = firstEstimationCutOffDttmInDvcTzPlus1Day.addSeconds(TimeShiftScheduleCache.getOffSetTimeInSecond(mcTimeZone));
				}
			}

			firstEstimationCutOffDttmInDvcTz = firstEstimationCutOffDttmInDvcTzPlus1Day;
		}

		// The device-time-zone cut-off is converted back to the installation time zone in standard
		// time, so it can be compared with the standard-time process and from values.
		DateTime firstEstimationCutOffDttmInstallTzStd = shiftDateTimeWithDuplicateHour(
				firstEstimationCutOffDttmInDvcTz, false, false, measuringComponent.fetchTimeZone(), sourceTimeZone)
						.getOutputDateTime();

		return firstEstimationCutOffDttmInstallTzStd;
	}

	/**
	 * Calculate cut off date time from process date time. (On daily basis)
	 *
	 * @param estimationCutOffTime the estimation cut off time.
	 * @param processDttmAdjustedToWaitDttm the process date time adjusted to the hours to wait.
	 * @param mcTimeZone the measuring component device time zone.
	 */
	private DateTime calculateCutOffDttmFromProcessDttm(Time estimationCutOffTime,
			DateTime processDttmAdjustedToWaitDttm, TimeZone mcTimeZone, IncomingDataShiftLookup inSfhiftFlg) {
		// Found out the adjusted process date time in the device time zone
		DateTime processDttmAdjustedToWaitDttmInDvcTz = shiftDateTimeWithDuplicateHour(processDttmAdjustedToWaitDttm,
				false, true, sourceTimeZone, mcTimeZone).getOutputDateTime();

		// Found out the estimation cut off date time in the device time zone
		DateTime lastEstimationCutOffDttmInDvcTz = new DateTime(processDttmAdjustedToWaitDttmInDvcTz.getYear(),
				processDttmAdjustedToWaitDttmInDvcTz.getMonth(), processDttmAdjustedToWaitDttmInDvcTz.getDay(),
				estimationCutOffTime.getHours(), estimationCutOffTime.getMinutes(), estimationCutOffTime.getSeconds());
		// When the cut-off on the adjusted process day is still ahead of it, the previous day's
		// cut-off is used. The DST correction that follows runs in the opposite direction to the
		// one in calculateCutOffDttmFromEstFromDttm.
		if (lastEstimationCutOffDttmInDvcTz.isAfter(processDttmAdjustedToWaitDttmInDvcTz)) {
			DateTime lastEstimationCutOffDttmInDvcTzMinus1Day = lastEstimationCutOffDttmInDvcTz.addDays(-1);

			// Get transition date time to check if the previous day has changed due to DST
			List<DateTime> transitionTimeList = TimeShiftScheduleCache
					.retrieveTimeShiftScheduleForDateRange(mcTimeZone, lastEstimationCutOffDttmInDvcTzMinus1Day,
							lastEstimationCutOffDttmInDvcTz);
			if (notNull(transitionTimeList) && !transitionTimeList.isEmpty()) {
				DateTime transitionTime = transitionTimeList.get(0);
				if (TimeShiftScheduleCache.isInDSTGap(mcTimeZone, transitionTime)) {
					lastEstimationCutOffDttmInDvcTzMinus1Day = lastEstimationCutOffDttmInDvcTzMinus1Day.addSeconds(TimeShiftScheduleCache.getOffSetTimeInSecond(mcTimeZone));
				} else {
					lastEstimationCutOffDttmInDvcTzMinus1Day = lastEstimationCutOffDttmInDvcTzMinus1Day.addSeconds(-TimeShiftScheduleCache.getOffSetTimeInSecond(mcTimeZone));
				}
			}

			lastEstimationCutOffDttmInDvcTz = lastEstimationCutOffDttmInDvcTzMinus1Day;
		}

		DateTime lastEstimationCutOffDttmInstallTzStd = shiftDateTimeWithDuplicateHour(
				lastEstimationCutOffDttmInDvcTz, false, false, mcTimeZone, sourceTimeZone).getOutputDateTime();
		return lastEstimationCutOffDttmInstallTzStd;
	}

	/**
	 * Call D1-ShiftDateTimeWithDuplicateHour to get dateTime in MC time zone.
	 *
	 * @param dateTime date time.
	 * @param inputInLegal in legal switch.
	 * @param outputInLegal output legal switch.
	 * @param sourceTz source time zone.
	 * @param targetTimeZone target time zone.
	 * @return shiftDateTimeWithDuplicateHourInputOutputData - Shift input data
	 */
	private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(final DateTime dateTime,
			final Boolean inputInLegal, final Boolean outputInLegal, final TimeZone sourceTz,
			final TimeZone targetTimeZone) {
		// When the MC has no device configuration, no maintenance object or primary key is passed
		// to the shift routine.
		final DeviceConfiguration deviceConfig = isNull(measuringComponent.getDeviceConfigurationId()) ? null
				: (DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity();
		final ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(inputInLegal);
		shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
		shiftDateinputOutputData.setTimeZone(sourceTz);
		shiftDateinputOutputData.setTargetTimeZone(targetTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		if (notNull(deviceConfig)) {
			shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}
		final ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

		return shiftDateinputOutputData;
	}

	/**
	 * Determine estimation from date time.
	 * @return temp estimation from date time.
	 */
	private DateTime determineEstimationFromDateTime() {

		tempEstimationFromDateTime = measuringComponent.getLatestMeasurementDateTime();

		// Falls back to the system date/time when the MC has no latest measurement.
		if (isNull(tempEstimationFromDateTime)) {
			tempEstimationFromDateTime = getSystemDateTime();
		}

		return tempEstimationFromDateTime;
	}

	/**
	 * Convert legal date time into standard date time.
	 * @param legalDateTime the legal date time.
	 * @return standard date time.
	 */
	private DateTime convertLegalDateTimeIntoStandard(DateTime legalDateTime) {

		if (isNull(sourceTimeZone)) {
			sourceTimeZone = InstallationHelper.fetchTimeZone();
		}
		ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
		DateTime standardDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, legalDateTime, null);
		return standardDateTime;
	}

	/**
	 * Update latest measurement DTTM to MC lite BO.
	 * @param measuringComponent the measuring component.
	 * @param estFromDateTime latest measurement date time.
	 */
	private void updateLatestMeasurementDateTime(MeasuringComponent measuringComponent, DateTime estFromDateTime) {
		// This updates only the latest measurement date/time through the MC lite BO.
		boInstance = BusinessObjectInstance.create(MC_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
		boInstance.set(LATEST_MEASUREMENT_DTTM, estFromDateTime);
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	}

	/**
	 * Read MC type BO.
	 */
	private void readMeasuringComponentTypeBO() {
		measuringComponent = algorithmInputData.getMeasuringComponent();
		dvcCnfg = measuringComponent.fetchDeviceConfiguration();
		mcTypeBoInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);
		mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE,
				measuringComponent.getMeasuringComponentType().getId().getIdValue());
		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);

		projectionExecMethod = LookupHelper.getLookupInstance(ProjectionExecutionMethodLookup.class,
				mcTypeBoInstance.getElement().elementText(PROJECTION_METHOD));

		secondsPerInterval = mcTypeBoInstance.getTimeInterval(SECONDS_PER_INTERVAL);
		if (isNull(secondsPerInterval)) {
			addError(MessageRepository
					.secondsPerIntervalMissingFromMCTpye(measuringComponent.getMeasuringComponentType().getId()));
		}

		// A zero interval must be rejected because it is the divisor of the long remainder in
		// isDateTimeMultipleOfSPI.
		if (secondsPerInterval.getAsSeconds() == 0) {
			addError(MessageRepository.secondsPerIntervalIsZero(measuringComponent.getMeasuringComponentType().getId()));
		}

		// If projection execution method is Predictable Cut-Off time or Rolling Delay
		if (projectionExecMethod.isPredictableCutOffTime() || projectionExecMethod.isRollingDelay()) {

			// The number of hours to estimate is read only for these two methods. It is used only
			// by Rolling Delay without a cut-off time.
			numberOfHoursToEstimate = mcTypeBoInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);

			// Checks whether hoursToWaitForEstimation is null, add error.
			if (isNull(measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation())) {
				addError(MessageRepository.numberOfHoursToWaitBeforeEstimateMissingFromMCTpye(
						measuringComponent.getMeasuringComponentType().getId()));
			}

			// Checks whether hoursToWaitForEstimation is zero, add error.
			if (measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation()
					.compareTo(BigInteger.ZERO) == 0) {
				addError(MessageRepository
						.numberOfHoursToWaitIsZero(measuringComponent.getMeasuringComponentType().getId()));
			}

		}
	}


}
