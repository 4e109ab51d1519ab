/*
 * Builds an entity query over InitialMeasurementData for one measuring component, adding a period
 * bound for each non-null date time. It binds the same parameters under the same null tests, then
 * loads each matching row's entity through its id. Rows come back sorted by from date time, oldest
 * first, and an empty list is turned into null.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the initial measurement data of a measuring component whose period overlaps the given
 * period. Callers test the result for null, so an empty result is returned as null.
 */
public class InitialMeasurementDataRetriever_Impl extends GenericBusinessComponent
		implements InitialMeasurementDataRetriever {

	@Override
	public List<InitialMeasurementData> retrieveInitialMeasurementData(MeasuringComponent measuringComponent,
			DateTime startDateTime, DateTime endDateTime) {

		StringBuilder queryStringBuffer = new StringBuilder();
		queryStringBuffer.append(" from InitialMeasurementData imd where imd.measuringComponentId = :mc ");
		// A missing bound leaves that side of the period open.
		if (notNull(endDateTime)) {
			// Together with the start clause below, this is an overlap test: an IMD that starts at
			// or before the period end and ends at or after the period start shares at least one
			// instant with it. For example, an IMD from 01:00 to 03:00 matches the period 02:00 to
			// 05:00.
			queryStringBuffer.append(" and imd.fromDateTime <= :endDttm ");
		}
		if (notNull(startDateTime)) {
			queryStringBuffer.append(" and imd.toDateTime >= :startDttm ");
		}

		Query<QueryResultRow> imdQuery = createQuery(queryStringBuffer.toString());
		imdQuery.bindEntity("mc", measuringComponent);
		// Each parameter appended above must be bound here under the same null test, so the
		// clauses and the binds stay paired.
		if (notNull(endDateTime)) {
			imdQuery.bindDateTime("endDttm", endDateTime);
		}
		if (notNull(startDateTime)) {
			imdQuery.bindDateTime("startDttm", startDateTime);
		}
		imdQuery.addResult("id", "imd.id");
		imdQuery.addResult("fromDateTime", "imd.fromDateTime");
		// The ordering refers to the result named fromDateTime, added just above, which is why
		// that column is selected although the loop reads only the id.
		imdQuery.orderBy("fromDateTime", 1);

		List<InitialMeasurementData> imdList = new ArrayList<InitialMeasurementData>();
		for (QueryResultRow row : imdQuery.list()) {
			InitialMeasurementData_Id imdId = (InitialMeasurementData_Id) row.get("id");
			// Only the id is read from the row; getEntity loads the full IMD, once for each
			// matching row.
			imdList.add((InitialMeasurementData) imdId.getEntity());
		}
		if (imdList.isEmpty()) {
			return null;
		}
		return imdList;
	}
}
