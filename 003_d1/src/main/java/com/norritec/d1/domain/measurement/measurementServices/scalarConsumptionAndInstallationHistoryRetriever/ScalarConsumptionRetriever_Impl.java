/*
 * Retrieves scalar consumption for one measuring component between a start and an end date/time,
 * and turns each selected measurement row into a ScalarConsumptionData record.
 * retrieveScalarConsumption first settles two flags: local time versus standard time, and whether
 * partial intervals are included. It then builds the query text with createQueryString, binds the
 * named parameters that text uses, and picks the value column in addResultToTheQuery. Finally it
 * filters the rows in date order. Each bind call must match a parameter that the chosen query text
 * contains, so the flag conditions in both places have to stay in step.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 *The purpose of this class is to retrieve consumption between two times. <br>
 * Accepts measuring component, start date, end date  Throws error if the interval of the measuring 
 * component is not scalar. Intended to be used for retrieving
 * the consumption between two date times given as input
 
 */
public class ScalarConsumptionRetriever_Impl
   extends GenericBusinessComponent
    implements ScalarConsumptionRetriever {

  /**
   * Returns null when the query finds no rows. Otherwise it returns a list with one record per
   * kept row, which can still be empty if the loop skips every row.
   */
  public List<ScalarConsumptionData> retrieveScalarConsumption(
    MeasuringComponent mc, ConsumptionRetrieverInputData scrInput) {
    // Checks the component type's interval setting before any query work, so a non-scalar
    // component is reported as an error.
    if (!mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
      addError(MessageRepository.measuringComponentMustBeScalar());
    }

    Bool shouldIncludePartialScalar = scrInput.getShouldIncludePartialScalar();

    // A missing flag means partial intervals are excluded.
    if (isNull(shouldIncludePartialScalar)) {
      shouldIncludePartialScalar = Bool.FALSE;
    }

    Bool shouldUseStandardTime = scrInput.getShouldUseStandardTime();

    // A missing flag means standard time, so the window is compared against the measurement
    // date/time rather than the local one.
    if (isNull(shouldUseStandardTime)) {
      shouldUseStandardTime = Bool.TRUE;
    }

    // Local-time mode always forces partial intervals off, so the local-time query branch and the
    // first-row filter below never see the partial case.
    if (shouldUseStandardTime.isFalse()) {
      shouldIncludePartialScalar = Bool.FALSE;
    }

    StringBuffer queryString = createQueryString(shouldUseStandardTime, shouldIncludePartialScalar, scrInput, mc, scrInput.getEndDateTime());

    Query<QueryResultRow> measurementQuery =
      createQuery(queryString.toString(), this.getClass().getName());
    	
    measurementQuery.bindEntity("mc", mc);
    measurementQuery.bindDateTime("start", scrInput.getStartDateTime());
    measurementQuery.bindDateTime("end", scrInput.getEndDateTime());
	
	// start1 and end1 appear only in the local-time query text, so they are bound only under the
	// same condition. Example: a local window of 10:00 to 12:00 limits the measurement date/time
	// to 09:00 to 13:00.
	if (shouldUseStandardTime.isFalse()) {
	  measurementQuery.bindDateTime("start1", scrInput.getStartDateTime().addHours(-1));
	  measurementQuery.bindDateTime("end1", scrInput.getEndDateTime().addHours(1));
	}

    // This flag is read without a null default, so callers must set it. Its condition matches the
    // ones in createQueryString that add the doNotUse parameter.
    if (scrInput.getShouldRetrieveUsableMeasurementsOnly().isTrue()) {
      measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
    }

    ValueIdentifierTypeLookup valueIdentifierType = scrInput.getValueIdentifierType();

    // With no explicit type, the value identifier is resolved from the requested UOM/TOU/SQI, or
    // falls back to MEASUREMENT; the result is dereferenced without a null check.
    if (isNull(valueIdentifierType)) {
      valueIdentifierType = determineMCTypeValueID(mc, scrInput.getMeasurementValueIdentifierUomTouSqi()).getId().getValueIdentifierType();
    }
    measurementQuery = addResultToTheQuery(valueIdentifierType, measurementQuery);

    List<QueryResultRow> measurementRows = measurementQuery.list();

    List<ScalarConsumptionData> consumptionDataList =
      new ArrayList<ScalarConsumptionData>();

    if (measurementRows.isEmpty()) {
      return null;
    }
	
	// i counts rows kept, not rows read. If the first row is skipped, i stays 0 and the next row
	// gets the same start-boundary test.
	int i = 0;
    Iterator<QueryResultRow> iter = measurementRows.iterator();

    while (iter.hasNext()) {

      QueryResultRow row = iter.next();

      Measurement_Id measurementId = (Measurement_Id) row.get("id");
      String condition = (String) row.get("condition");
      BigDecimal consumptionAmount = (BigDecimal) row.get("consumptionAmount");
      UserEditedLookup userEditedIndicator = (UserEditedLookup) row.get("userEdited");
      UseMeasurementLookup measurementUseIndicator = (UseMeasurementLookup) row.get("useMeasurement");
      DateTime localDateTime = (DateTime) row.get("localDateTime");
      
      DateTime previousMeasurementDateTime = (DateTime) row.get("previousMeasurementDateTime");
      // If the previous measurement occurs after the end date, continue to next
	  if (notNull(previousMeasurementDateTime) && previousMeasurementDateTime.isSameOrAfter(scrInput.getEndDateTime())) {
        // Example: end is 12:00 and readings fall at 12:00 and 13:00. The 13:00 row's previous
        // reading is 12:00, so it is skipped because its interval lies outside the window.
        continue;
      }	
      // If the start date selects the previous measurement, continue to next
      if (shouldIncludePartialScalar.isFalse() && i == 0) {
          // A first row with no previous measurement has no known interval start, so it is dropped
          // when partial intervals are excluded.
          if (!notNull(previousMeasurementDateTime)) continue;
		  if (shouldUseStandardTime.isTrue()) {
		    // Example: start is 10:00 and the first row is 10:30 with a previous reading at 09:45.
		    // That interval straddles the start, so it is dropped.
		    if (previousMeasurementDateTime.isBefore(scrInput.getStartDateTime())) continue;
          } else {
			// In local-time mode the start is a local time, so the previous measurement is loaded
			// to compare its local date/time instead of its standard one.
			Measurement previousMeasurement = (Measurement)  new Measurement_Id(mc, previousMeasurementDateTime).getEntity();
            if (notNull(previousMeasurement)) {
			  DateTime previousLocalMeasurementDateTime = previousMeasurement.getMeasurementLocalDateTime();
              if (notNull(previousLocalMeasurementDateTime)  && previousLocalMeasurementDateTime.isBefore(scrInput.getStartDateTime())) continue;
			}
		  }
	  }
      // The interval runs from the previous measurement's date/time to this row's date/time; the
      // start can be null when partial intervals are kept.
      ScalarConsumptionData scData = ScalarConsumptionData.Factory.newInstance();
      scData.setMeasuringComponent(measurementId.getMeasuringComponent());
      scData.setEndDateTime(measurementId.getMeasurementDateTime());
      scData.setLocalEndDateTime(localDateTime);
      scData.setConsumptionAmount(consumptionAmount);
      scData.setCondition(condition);
      scData.setUserEditedIndicator(userEditedIndicator);
      scData.setStartDateTime(previousMeasurementDateTime);
      scData.setMeasurementUseIndicator(measurementUseIndicator);
      consumptionDataList.add(scData);
	  i++;
    }
    return consumptionDataList;
  }

  /**
   * With no UOM, TOU or SQI given, the type's MEASUREMENT value identifier is used. Otherwise the
   * measuring component type resolves one from the three values.
   */
  private MeasuringComponentTypeValueIdentifier determineMCTypeValueID(
    MeasuringComponent measuringComponent,
    UomTouSqiData mviUomTouSqi) {
    if ((isNull(mviUomTouSqi))
      || ((isNull(mviUomTouSqi.getUOM()))
        && (isNull(mviUomTouSqi.getTOU()))
        && (isNull(mviUomTouSqi.getSQI())))) {
      return (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(
        measuringComponent.getMeasuringComponentType(),
        ValueIdentifierTypeLookup.constants.MEASUREMENT).getEntity();
    }
    return measuringComponent.getMeasuringComponentType()
      .determineValueIdentifier(
        mviUomTouSqi.getUOM(),
        mviUomTouSqi.getTOU(),
        mviUomTouSqi.getSQI());
  }

  /**
   * Maps MEASUREMENT to measurementValue and each ValueN type to measurementValueN under the alias
   * consumptionAmount, which the loop reads by name.
   */
  private Query<QueryResultRow> addResultToTheQuery(
    ValueIdentifierTypeLookup valueIdentifierType,
    Query<QueryResultRow> measurementQuery) {

    if (valueIdentifierType.isMeasurement()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue");
    }

    if (valueIdentifierType.isValue1()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue1");
    }

    if (valueIdentifierType.isValue2()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue2");
    }

    if (valueIdentifierType.isValue3()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue3");
    }

    if (valueIdentifierType.isValue4()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue4");
    }
    if (valueIdentifierType.isValue5()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue5");
    }
    if (valueIdentifierType.isValue6()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue6");
    }
    if (valueIdentifierType.isValue7()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue7");
    }
    if (valueIdentifierType.isValue8()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue8");
    }
    if (valueIdentifierType.isValue9()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue9");
    }
    if (valueIdentifierType.isValue10()) {
      measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue10");
    }	
 
    // The loop reads each of these aliases by name, so renaming one here means changing the
    // matching row.get call.
    measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
    measurementQuery.addResult("id", "msrmt.id");
    measurementQuery.addResult("condition", "msrmt.measurementCondition");
    measurementQuery.addResult("localDateTime", "msrmt.measurementLocalDateTime");
    measurementQuery.addResult("userEdited", "msrmt.userEdited");
    measurementQuery.addResult("useMeasurement", "msrmt.useMeasurement");
	measurementQuery.addResult("previousMeasurementDateTime", "msrmt.previousMeasurementDateTime");
    
    // The loop treats the first kept row as the earliest interval, so rows must stay ordered by
    // date/time.
    measurementQuery.orderBy("dateTime", 1);

    return measurementQuery;
  }

  /**
   * Builds an HQL-style query text whose filter depends on the time mode, the partial flag and the
   * component's most recent measurement date/time.
   */
  private StringBuffer createQueryString(Bool shouldUseStandardTime, Bool shouldIncludePartialScalar, 
		  ConsumptionRetrieverInputData scrInput, MeasuringComponent mc, DateTime endDateTime) {
    StringBuffer queryStringBuffer = new StringBuffer();
    queryStringBuffer.append(" from Measurement msrmt");
    queryStringBuffer.append(" where msrmt.id.measuringComponent = :mc ");

	DateTime mostRecentMeasurementDateTime = mc.getMostRecentMeasurementDateTime();
	  
	if (shouldUseStandardTime.isTrue()) {
	  // With partial intervals on and nothing recorded after the end, the window includes both
	  // bounds.
	  if (shouldIncludePartialScalar.isTrue() && notNull(mostRecentMeasurementDateTime) 
        && notNull(endDateTime) && mostRecentMeasurementDateTime.compareTo(endDateTime) <= 0) {
        queryStringBuffer.append(" and msrmt.id.measurementDateTime >= :start and msrmt.id.measurementDateTime <= :end ");		
	  } else if (shouldIncludePartialScalar.isTrue() && (isNull(mostRecentMeasurementDateTime) 
          || isNull(endDateTime) || mostRecentMeasurementDateTime.compareTo(endDateTime) > 0)) {
        queryStringBuffer.append(" and msrmt.id.measurementDateTime in  ");
	    queryStringBuffer.append(" ( ");
	    queryStringBuffer.append(" (select msrmtA.id.measurementDateTime from Measurement msrmtA  ");
	    queryStringBuffer.append(" where msrmtA.id.measuringComponent  = :mc ");
	    queryStringBuffer.append(" and msrmtA.id.measurementDateTime >= :start  ");
		queryStringBuffer.append(" and msrmtA.id.measurementDateTime <= :end ");
        // Both subqueries repeat the outer usable-only filter, so the extra reading after the end
        // is also a usable one.
        if (scrInput.getShouldRetrieveUsableMeasurementsOnly().isTrue()) {
          queryStringBuffer.append(" and msrmtA.useMeasurement != :doNotUse ");
        }		
		queryStringBuffer.append(" ) ");
		queryStringBuffer.append(" UNION ");
		queryStringBuffer.append(" (select MIN(msrmtB.id.measurementDateTime) from Measurement msrmtB  ");
	    queryStringBuffer.append(" where msrmtB.id.measuringComponent  = :mc ");
		queryStringBuffer.append(" and msrmtB.id.measurementDateTime > :end ");
        if (scrInput.getShouldRetrieveUsableMeasurementsOnly().isTrue()) {
          queryStringBuffer.append(" and msrmtB.useMeasurement != :doNotUse ");
        }		
		queryStringBuffer.append(" ) ");
		queryStringBuffer.append(" ) ");
      } else {
        // Excluding partial intervals, the start is exclusive and the end inclusive, so a reading
        // exactly at the start does not count.
        queryStringBuffer.append(" and msrmt.id.measurementDateTime > :start and msrmt.id.measurementDateTime <= :end ");
      }
	} else {
          queryStringBuffer.append(" and msrmt.measurementLocalDateTime > :start and msrmt.measurementLocalDateTime <= :end ");	// Use the measurement local date time
          queryStringBuffer.append(" and msrmt.id.measurementDateTime > :start1 and msrmt.id.measurementDateTime <= :end1 "); // Limit search to +-1 hour around the requested period
	}
    // Applied to the outer query in every branch, using the same doNotUse parameter bound by the
    // caller.
    if (scrInput.getShouldRetrieveUsableMeasurementsOnly().isTrue()) {
      queryStringBuffer.append(" and msrmt.useMeasurement != :doNotUse");
    }

    return queryStringBuffer;
  }

}
