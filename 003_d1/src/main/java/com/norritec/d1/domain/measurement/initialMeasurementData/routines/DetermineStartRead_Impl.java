/*
 * Works out the reading a measuring component starts from at a given date/time. With no most
 * recent measurement on the component, the result is flagged as a first read. When the most recent
 * measurement is at or before the start, its date/time, value and condition are copied. Otherwise
 * it tries a measurement at exactly the start, then the latest usable one in the month before the
 * start, then the latest usable one earlier still. If none of those is found the result is a first
 * read, else that measurement's data is copied.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;

public class DetermineStartRead_Impl extends GenericBusinessComponent implements DetermineStartRead {
	
	@Override
	public DetermineStartReadData determineStartRead(final DateTime startDateTime, final MeasuringComponent measuringComponent) {
		
		// ____ Null/Blank Checks ________________________________________________________________
		if(isNull(startDateTime))
			addError(StandardMessages.fieldMissing("D1_FROM_DTTM"));
		if(isNull(measuringComponent))
			addError(StandardMessages.fieldMissing("MEASR_COMP_ID_LBL"));

		final DetermineStartReadData determineStartReadData = DetermineStartReadData.Factory.newInstance();
		final DateTime mostRecentMeasurementDateTime = measuringComponent.getMostRecentMeasurementDateTime();
		
		// ____ Case A Check ____________________________________________________________________________
		if(isNull(mostRecentMeasurementDateTime)){
			determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.YES);
			return determineStartReadData;
		}	
		
		// ____ Case B Check ____________________________________________________________________________
		if(mostRecentMeasurementDateTime.isSameOrBefore(startDateTime)){
			determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.NO);
			determineStartReadData.setStartReadingDateTime(measuringComponent.getMostRecentMeasurementDateTime());
			determineStartReadData.setStartReading(measuringComponent.getMostRecentMeasurementReadingValue());
			determineStartReadData.setStartReadingCondition(measuringComponent.getMostRecentMeasurementReadingCondition());
		}
		
		// ____ Case C Check ____________________________________________________________________________
		else{
			measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
			
			// Looked up by exact key of component and start date/time, with no check of its
			// use-measurement setting, unlike the two queries below.
			final Measurement measurementAtStartDateTime = (Measurement) new Measurement_Id(measuringComponent, startDateTime).getEntity();

			Measurement startReadingMeasurement;
			if(notNull(measurementAtStartDateTime)){
				startReadingMeasurement = measurementAtStartDateTime;
			} else{	
				// ____ Look for prior Measurements _________________________________________________
				startReadingMeasurement = fetchMeasurementPriorToOneMonth(startDateTime, measuringComponent);
				if(isNull(startReadingMeasurement)){
					// Searches only dates earlier than one month before the start, so together
					// with the previous query it covers every date before the start.
					startReadingMeasurement = fetchMeasurementPriorToPostMonth(startDateTime, measuringComponent); // Rather than being limited to one-month.
					// ____ Case F Check ____________________________________________________________________________
					if(isNull(startReadingMeasurement)){
						determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.YES);
						return determineStartReadData;
					}
				}
			}

			// ____ Case E Check ____________________________________________________________________________
			determineStartReadData.setScalarFirstRead(ScalarFirstReadLookup.constants.NO);
			determineStartReadData.setStartReadingDateTime(startReadingMeasurement.fetchIdMeasurementDateTime());		
			determineStartReadData.setStartReading(startReadingMeasurement.getReadingValue());						
			determineStartReadData.setStartReadingCondition(startReadingMeasurement.getReadingCondition());
		}
		
		return determineStartReadData;
	}
	
	// The following functions use a query to find the latest usable Measurement before the start date/time.
	private Measurement fetchMeasurementPriorToOneMonth(
			final DateTime startDateTime,
			final MeasuringComponent measuringComponent) {
		// Finds the latest date/time at or after one month before the start and strictly before
		// the start, for this component, excluding measurements marked do-not-use. Example: start
		// 15 March 00:00 gives the window 15 February 00:00 up to but not including 15 March
		// 00:00.
		final StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTime ");
		sqlString.append("AND M1.id.measurementDateTime >= :startDateTimePreMonth ");
		final Query<DateTime> query = createQuery(sqlString.toString(),
				DetermineStartRead.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("startDateTimePreMonth", startDateTime.addMonths(-1));
		// The result is the max of the measurement date/time, so firstRow yields one DateTime, or
		// null when no row matches.
		query.addResult("maxMsrmt", "max(M1.id.measurementDateTime)");
		final DateTime priorIMDStartDateTime = query.firstRow();	
		if(notNull(priorIMDStartDateTime)){
			// Loads the full measurement by component and the found date/time.
			final Measurement measurement = (Measurement) new Measurement_Id(measuringComponent, priorIMDStartDateTime)
			.getEntity();
			return measurement;
		} else{
			return null;
		}
	}
	
	/**
	 * Same search as the one-month query but with no lower bound, and the upper bound is one month
	 * before the start: for a start on 15 March, only measurements before 15 February count.
	 */
	private Measurement fetchMeasurementPriorToPostMonth(
			final DateTime startDateTime,
			final MeasuringComponent measuringComponent) {
		final StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime < :startDateTimeNextMonth ");
		final Query<DateTime> query = createQuery(sqlString.toString(),
				DetermineStartRead.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTimeNextMonth", startDateTime.addMonths(-1));
		query.addResult("maxMsrmt", "max(M1.id.measurementDateTime)");
		final DateTime priorIMDStartDateTime = query.firstRow();	
		if(notNull(priorIMDStartDateTime)){
			final Measurement measurement = (Measurement) new Measurement_Id(measuringComponent, priorIMDStartDateTime)
			.getEntity();
			return measurement;
		} else{
			return null;
		}
	}
	
}
