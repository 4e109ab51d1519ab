/*
 * Finds the reading a measuring component starts from at a given date-time, or flags a scalar
 * first read when none can be found. The public method first checks the component's cached most
 * recent measurement. Only when that lies after the start date-time does it query stored
 * measurements: an exact match at the start, then the latest one in the month before it, then the
 * latest one older than that month. Every query skips measurements marked do-not-use. The result
 * object is shared with the exact-match helper, which fills it in directly, so the caller returns
 * it unchanged when that helper finds a row.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/*****************************************************************************************
 * Algorithm to determine start read and condition.
 * 
 * Returns:
 * The start reading date/time, reading and condition, or a "scalar first read" flag
 * set to YES when no prior usable measurement exists.
 ****************************************************************************************/
public class DetermineStartRead_Impl extends GenericBusinessComponent implements DetermineStartRead {
	
	/** Logger variable */
	private static final Logger logger = LoggerFactory.getLogger(DetermineStartRead_Impl.class);

	@Override
	public DetermineStartReadData determineStartRead(DateTime startDateTime, MeasuringComponent measuringComponent) {
		// Each missing argument is reported as a field-missing error.
		if(isNull(startDateTime)){
			addError(StandardMessages.fieldMissing("D1_FROM_DTTM"));
		}
		if(isNull(measuringComponent)){
			addError(StandardMessages.fieldMissing("MEASR_COMP_ID_LBL"));
		}
		logger.debug("DetermineStartRead_Impl::determineStartRead method");
		DetermineStartReadData determineStartReadData = DetermineStartReadData.Factory.newInstance();
		DateTime mostRecentMeasurementDateTime = measuringComponent.getMostRecentMeasurementDateTime();
		// A component with no recorded most recent measurement has nothing to start from, so the
		// result is a scalar first read with no reading fields set.
		if (isNull(mostRecentMeasurementDateTime)){
			determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.YES);
			return determineStartReadData;
		} 
		logger.debug("DetermineStartRead_Impl::determineStartRead - measuringComponent = " + measuringComponent);
		logger.debug("DetermineStartRead_Impl::determineStartRead - startDateTime = " + startDateTime);
		// If the cached latest measurement is at or before the start, it becomes the start
		// reading. For example, with the latest at 1 Mar 00:00 and a start of 5 Mar 00:00, the 1
		// Mar value and condition are returned without any query.
		if(mostRecentMeasurementDateTime.isSameOrBefore(startDateTime)){
			determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.NO);
			determineStartReadData.setStartReadingDateTime(measuringComponent.getMostRecentMeasurementDateTime());
			determineStartReadData.setStartReading(measuringComponent.getMostRecentMeasurementReadingValue());
			determineStartReadData.setStartReadingCondition(measuringComponent.getMostRecentMeasurementReadingCondition());
			logger.debug("DetermineStartRead_Impl::determineStartRead - measuringComponent.getMostRecentMeasurementDateTime() = " + measuringComponent.getMostRecentMeasurementDateTime());
			logger.debug("DetermineStartRead_Impl::determineStartRead - measuringComponent.getMostRecentMeasurementReadingValue() = " + measuringComponent.getMostRecentMeasurementReadingValue());
			logger.debug("DetermineStartRead_Impl::determineStartRead - measuringComponent.getMostRecentMeasurementReadingCondition() = " + measuringComponent.getMostRecentMeasurementReadingCondition());
		}else{
			measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
			Measurement measurement = null;
			// The cached latest measurement lies after the start, so stored history is searched,
			// trying an exact match at the start first.
			QueryResultRow startMsrmtResult = fetchMeasurementForStartDateTime(startDateTime, measuringComponent, determineStartReadData);
			// A non-null row means the helper has already written the flag, date-time, reading and
			// condition into determineStartReadData.
			if(!isNull(startMsrmtResult)){
				return determineStartReadData;
			}
			// Together the two lookups yield the latest usable measurement before the start. For a
			// start of 15 Mar, the first searches from 15 Feb up to but not including 15 Mar; if
			// that window is empty, the second takes the latest before 15 Feb, such as one on 10
			// Jan.
			measurement = fetchMeasurementPriorToOneMonth(startDateTime, measuringComponent);
			if(isNull(measurement)){
				measurement = fetchMeasurementPriorToPostMonth(startDateTime, measuringComponent);
			}
			if(isNull(measurement)){
				// No usable measurement exists before the start, so this is treated as a first
				// read.
				determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.YES);
				return determineStartReadData;
			}else{
				determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.NO);
				// The reading date-time comes from the found measurement's key, not from the
				// requested start.
				determineStartReadData.setStartReadingDateTime(measurement.fetchIdMeasurementDateTime());
				determineStartReadData.setStartReading(measurement.getReadingValue());
				determineStartReadData.setStartReadingCondition(measurement.getReadingCondition());
				logger.debug("DetermineStartRead_Impl::determineStartRead - measurement.fetchIdMeasurementDateTime() = " + measurement.fetchIdMeasurementDateTime());
				logger.debug("DetermineStartRead_Impl::determineStartRead - measurement.getReadingValue() = " + measurement.getReadingValue());
				logger.debug("DetermineStartRead_Impl::determineStartRead - measurement.getReadingCondition() = " + measurement.getReadingCondition());
			}
		}
		return determineStartReadData;
	}

	/**
	 * Returns the matching row only as a found marker, since its values are copied into the passed
	 * result object before returning; null means no usable measurement sits exactly at
	 * startDateTime.
	 */
	private QueryResultRow fetchMeasurementForStartDateTime(DateTime startDateTime, MeasuringComponent measuringComponent, DetermineStartReadData determineStartReadData){
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime = :startDateTime ");

		Query<QueryResultRow> query = createQuery(sqlString.toString(), DetermineStartRead.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);

		query.addResult("readingValue", "M1.readingValue");
		query.addResult("readingCondition", "M1.readingCondition");

		// Only the first row is read; the component and date-time bind the measurement's key
		// fields.
		QueryResultRow queryRow = query.firstRow();

		if (notNull(queryRow)){
			determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.NO);
			// The requested start is stored as the reading date-time, since the match was on that
			// exact value.
			determineStartReadData.setStartReadingDateTime(startDateTime);
			determineStartReadData.setStartReading(queryRow.getBigDecimal("readingValue"));
			determineStartReadData.setStartReadingCondition(queryRow.getString("readingCondition"));
			logger.debug("DetermineStartRead_Impl::fetchMeasurementForStartDateTime - startDateTime = " + startDateTime);
			logger.debug("DetermineStartRead_Impl::fetchMeasurementForStartDateTime - queryRow.getBigDecimal(readingValue) = " + queryRow.getBigDecimal("readingValue"));
			logger.debug("DetermineStartRead_Impl::fetchMeasurementForStartDateTime - queryRow.getString(readingCondition) = " + queryRow.getString("readingCondition"));
			return queryRow;
		}
		return null;
	}
	
	/**
	 * Looks for the latest usable measurement in the half-open window from one month before
	 * startDateTime up to startDateTime, and returns its entity or null.
	 */
	private Measurement fetchMeasurementPriorToOneMonth(DateTime startDateTime, MeasuringComponent measuringComponent){
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTime ");
		sqlString.append("AND M1.id.measurementDateTime >= :startDateTimePreMonth ");

		Query<DateTime> query = createQuery(sqlString.toString(), DetermineStartRead.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("startDateTimePreMonth", startDateTime.addMonths(-1));
		// The only result column is the max date-time, so firstRow yields a DateTime; when no rows
		// match there is no date and the method returns null.
		query.addResult("maxMsrmt", "max(M1.id.measurementDateTime)");

		DateTime priorIMDStartDateTime = query.firstRow();
		
		if (notNull(priorIMDStartDateTime)){
			// The full entity is loaded by rebuilding its key from the component and the found
			// date-time.
			Measurement measurement = new Measurement_Id(measuringComponent, priorIMDStartDateTime).getEntity();
			logger.debug("DetermineStartRead_Impl::fetchMeasurementPriorToOneMonth - measurement.fetchIdMeasurementDateTime() = " + measurement.fetchIdMeasurementDateTime());
			logger.debug("DetermineStartRead_Impl::fetchMeasurementPriorToOneMonth - measurement.getReadingValue() = " + measurement.getReadingValue());
			logger.debug("DetermineStartRead_Impl::fetchMeasurementPriorToOneMonth - measurement.getReadingCondition() = " + measurement.getReadingCondition());
			return measurement;
		}else{
			return null;
		}
	}
	
	/**
	 * Finds the latest usable measurement strictly before one month prior to startDateTime,
	 * covering whatever history lies outside the previous method's window.
	 */
	private Measurement fetchMeasurementPriorToPostMonth(DateTime startDateTime, MeasuringComponent measuringComponent){
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTimeNextMonth ");

		Query<DateTime> query = createQuery(sqlString.toString(), DetermineStartRead.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		// Bound to startDateTime minus one month, so with a start of 15 Mar only measurements
		// before 15 Feb qualify.
		query.bindDateTime("startDateTimeNextMonth", startDateTime.addMonths(-1));
		query.addResult("maxMsrmt", "max(M1.id.measurementDateTime)");

		DateTime priorIMDStartDateTime = query.firstRow();
		
		if (notNull(priorIMDStartDateTime)){
			Measurement measurement = new Measurement_Id(measuringComponent, priorIMDStartDateTime).getEntity();
			logger.debug("DetermineStartRead_Impl::fetchMeasurementPriorToPostMonth - measurement.fetchIdMeasurementDateTime() = " + measurement.fetchIdMeasurementDateTime());
			logger.debug("DetermineStartRead_Impl::fetchMeasurementPriorToPostMonth - measurement.getReadingValue() = " + measurement.getReadingValue());
			logger.debug("DetermineStartRead_Impl::fetchMeasurementPriorToPostMonth - measurement.getReadingCondition() = " + measurement.getReadingCondition());
			return measurement;
		}else{
			return null;
		}
	}
}
