/*
 * Fetches the measurements of one measuring component whose interval overlaps a requested
 * start/end window, and turns each row into a ScalarConsumptionData holding the interval, the
 * condition and one chosen value. getScalarConsumptionForAggregation validates the inputs, then
 * retrieveAllMeasurementsLinkedToMC builds and runs a single query. The value column comes from
 * addMeasurementValue, using the input's value identifier type or, when that is absent, one
 * resolved by determineMCTypeValueID. populateOutput reads each row by the result aliases the
 * query defines, so the aliases in both methods must stay identical.
 */
package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RetrieveScalarConsumptionForAggregation_Impl extends GenericBusinessComponent implements RetrieveScalarConsumptionForAggregation {

	/**
	 * Returns null rather than an empty list when no measurement overlaps the window; otherwise
	 * one entry per row, in the query's endDateTime order.
	 */
	public List<ScalarConsumptionData> getScalarConsumptionForAggregation(MeasuringComponent measrComp,ConsumptionRetrieverInputData consumptionRetrieverInputData) {
		// consumptionRetrieverInputData is dereferenced during validation, so callers must pass a
		// non-null one.
		validateInputs(measrComp,consumptionRetrieverInputData);
		// complete list of Measurements linked to Measuring Component
		List<QueryResultRow> measurementRows = retrieveAllMeasurementsLinkedToMC(measrComp,consumptionRetrieverInputData);

		if(measurementRows.isEmpty()) {
			return null;
		}

		// prepare output table
		return populateOutput(measurementRows);

	}

	/**
	 * Builds the query text first, then binds the parameters, then adds the selected columns and
	 * ordering before listing the rows.
	 */
	private List<QueryResultRow> retrieveAllMeasurementsLinkedToMC(MeasuringComponent measrComp,ConsumptionRetrieverInputData consumptionRetrieverInputData) {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from Measurement msrmt where msrmt.id.measuringComponent = :mc ");
		// The four OR clauses cover each way an interval can overlap the window. With start 10:00
		// and end 11:00, 09:45–10:15 matches the first clause, 09:45–11:15 the second, 10:15–10:45
		// the third and 10:30–11:15 the fourth, while 11:00–11:15 matches none, because the fourth
		// clause needs previousMeasurementDateTime below :endDttm.
		queryStringBuffer.append(" and ((msrmt.previousMeasurementDateTime < :startDttm and (msrmt.id.measurementDateTime >= :startDttm and msrmt.id.measurementDateTime <= :endDttm))");
		queryStringBuffer.append(" or (msrmt.previousMeasurementDateTime <= :startDttm and msrmt.id.measurementDateTime >= :endDttm)");
		queryStringBuffer.append(" or (msrmt.previousMeasurementDateTime >= :startDttm and msrmt.id.measurementDateTime <= :endDttm)");
		queryStringBuffer.append(" or ((msrmt.previousMeasurementDateTime >= :startDttm and msrmt.previousMeasurementDateTime < :endDttm) and msrmt.id.measurementDateTime > :endDttm))");
		// Only an explicit true flag filters out DO_NOT_USE measurements; a null or false flag
		// keeps them all.
		if(notNull(consumptionRetrieverInputData.getShouldRetrieveUsableMeasurementsOnly()) && consumptionRetrieverInputData.getShouldRetrieveUsableMeasurementsOnly().isTrue()) {
			queryStringBuffer.append(" and msrmt.useMeasurement != :doNotUse");
		}
		Query<QueryResultRow> measurementQuery = createQuery(queryStringBuffer.toString());
		measurementQuery.bindEntity("mc", measrComp);
		measurementQuery.bindDateTime("startDttm", consumptionRetrieverInputData.getStartDateTime());
		measurementQuery.bindDateTime("endDttm", consumptionRetrieverInputData.getEndDateTime());
		// This test must mirror the one that appended :doNotUse, so that the bound name appears in
		// the query text exactly when it is bound.
		if(notNull(consumptionRetrieverInputData.getShouldRetrieveUsableMeasurementsOnly()) && consumptionRetrieverInputData.getShouldRetrieveUsableMeasurementsOnly().isTrue()) {
			measurementQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		}
		ValueIdentifierTypeLookup valueIdentifierType;
		//If the Value Identifier Type is null, determine it 
		if(isNull(consumptionRetrieverInputData.getValueIdentifierType())) {
			valueIdentifierType = 
					determineMCTypeValueID(measrComp,consumptionRetrieverInputData.getMeasurementValueIdentifierUomTouSqi()).getId().getValueIdentifierType();
		} else {
			valueIdentifierType = consumptionRetrieverInputData.getValueIdentifierType();
		}
		// Adds the consumptionAmount column chosen by the value identifier type, which
		// populateOutput reads back.
		addMeasurementValue(valueIdentifierType,measurementQuery);
		measurementQuery.addResult("startDateTime","msrmt.previousMeasurementDateTime");
		measurementQuery.addResult("endDateTime", "msrmt.id.measurementDateTime");
		measurementQuery.addResult("condition", "msrmt.measurementCondition");
		// Sorting on the endDateTime alias gives the output list the measurement date time order.
		measurementQuery.orderBy("endDateTime");
		return measurementQuery.list();
	}

	private List<ScalarConsumptionData> populateOutput(List<QueryResultRow> measurementRows) {

		List<ScalarConsumptionData> consumptionDataList = new ArrayList<ScalarConsumptionData>();
		Iterator<QueryResultRow> iter = measurementRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			ScalarConsumptionData scalarConsumptionData = ScalarConsumptionData.Factory.newInstance();
			scalarConsumptionData.setStartDateTime(row.getDateTime("startDateTime"));
			scalarConsumptionData.setEndDateTime(row.getDateTime("endDateTime"));
			// consumptionAmount holds whichever measurement value column addMeasurementValue
			// mapped to that alias.
			scalarConsumptionData.setConsumptionAmount(row.getBigDecimal("consumptionAmount"));
			scalarConsumptionData.setCondition(row.getString("condition"));
			consumptionDataList.add(scalarConsumptionData);
		}
		return consumptionDataList;
	}


	private MeasuringComponentTypeValueIdentifier determineMCTypeValueID(MeasuringComponent measuringComponent,UomTouSqiData mviUomTouSqi){

		// Any one of UOM, TOU or SQI being set is enough to resolve the identifier through the
		// measuring component type; when all three are null, or mviUomTouSqi itself is null, the
		// MEASUREMENT identifier of that type is used instead.
		if(!isNull(mviUomTouSqi) && (!isNull(mviUomTouSqi.getUOM()) || !isNull(mviUomTouSqi.getTOU()) || !isNull(mviUomTouSqi.getSQI()))){
			return measuringComponent.getMeasuringComponentType().determineValueIdentifier(mviUomTouSqi.getUOM(), mviUomTouSqi.getTOU(), mviUomTouSqi.getSQI());
		} else {
			// Builds the identifier key from the component's type and the MEASUREMENT lookup, then
			// loads its entity.
			return(MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(measuringComponent.getMeasuringComponentType(), ValueIdentifierTypeLookup.constants.MEASUREMENT).getEntity();
		}
	}

	private void addMeasurementValue(ValueIdentifierTypeLookup valueIdentifierType,Query<QueryResultRow> measurementQuery){
		// Each test maps one value identifier type to its own column, measurementValue or
		// measurementValue1 through measurementValue10, all under the same consumptionAmount
		// alias.
		if(valueIdentifierType.isMeasurement()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue");
		}
		if(valueIdentifierType.isValue1()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue1");
		}
		if(valueIdentifierType.isValue2()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue2");
		}
		if(valueIdentifierType.isValue3()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue3");
		}
		if(valueIdentifierType.isValue4()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue4");
		}
		if(valueIdentifierType.isValue5()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue5");
		}
		if(valueIdentifierType.isValue6()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue6");
		}
		if(valueIdentifierType.isValue7()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue7");
		}
		if(valueIdentifierType.isValue8()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue8");
		}
		if(valueIdentifierType.isValue9()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue9");
		}
		if(valueIdentifierType.isValue10()) {
			measurementQuery.addResult("consumptionAmount", "msrmt.measurementValue10");
		}
	}

	/**
	 * Each missing field adds its own message, so one call can report the component, start and end
	 * together.
	 */
	private void validateInputs(MeasuringComponent measrComp,ConsumptionRetrieverInputData consumptionRetrieverInputData) {
		if(isNull(measrComp)) {
			addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));
		}

		if(isNull(consumptionRetrieverInputData.getStartDateTime())) {
			addError(StandardMessages.fieldMissing("START_DTTM"));
		}

		if(isNull(consumptionRetrieverInputData.getEndDateTime())) {
			addError(StandardMessages.fieldMissing("END_DTTM"));
		}


	}
}
