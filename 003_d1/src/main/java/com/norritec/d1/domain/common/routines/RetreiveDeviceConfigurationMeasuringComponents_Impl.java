/*
 * Finds measuring components by joining each component to its type and to that type's value
 * identifiers, narrows the match with whichever optional filters the input supplies, and returns
 * the component ids. The query string is assembled first and the parameters are bound afterwards,
 * so each clause and its bind share the same condition.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.domain.common.data.RetreiveDeviceConfigurationMeasuringComponentsInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.List;

public class RetreiveDeviceConfigurationMeasuringComponents_Impl extends GenericBusinessComponent implements RetreiveDeviceConfigurationMeasuringComponents {
	@Override
	public List<MeasuringComponent_Id> retrieveMeasuringComponents(
			final RetreiveDeviceConfigurationMeasuringComponentsInputData inputParameters) {
		final StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from MeasuringComponent mc, MeasuringComponentType mct, MeasuringComponentTypeValueIdentifier mcv where ");
		queryStringBuffer.append("mc.measuringComponentType.id  = mct.id  and mcv.id.measuringComponentType.id = mct.id ");
		// Each optional clause is appended only when its input is set, and the matching bind below
		// uses the same test. Changing one without the other leaves a named parameter unbound or
		// unused.
		if (notNull(inputParameters.getTou())) {
			queryStringBuffer.append("and mcv.timeOfUseId = :tou ");
		}
		if (notNull(inputParameters.getUom())) {
			queryStringBuffer.append("and mcv.unitOfMeasureId = :uom ");
		}
		if (notNull(inputParameters.getSqi())) {
			queryStringBuffer.append("and mcv.serviceQuantityIdentifierId= :sqi ");
		}
		if (notNull(inputParameters.getIntervalScalarFlag())) {
			queryStringBuffer.append("and mct.intervalScalar = :intSca ");
		}
		// A null flag or true keeps check components; only an explicit false adds the exclusion of
		// components whose usage is CHECK.
		if (notNull(inputParameters.isIncludeCheckMcs()) && !inputParameters.isIncludeCheckMcs()) {
			queryStringBuffer.append("and mc.howToUse <> :howToUse ");
		}
		if (notNull(inputParameters.getDeviceConfiguration())) {
			// This is the last clause, so it needs no trailing space; any clause added after it
			// must start with one.
			queryStringBuffer.append("and mc.deviceConfigurationId = :dc");
		}

		final Query mcQuery = createQuery(queryStringBuffer.toString());
		if (notNull(inputParameters.getDeviceConfiguration())) {
			mcQuery.bindEntity("dc", inputParameters.getDeviceConfiguration());
		}
		if (notNull(inputParameters.getTou())) {
			mcQuery.bindEntity("tou", inputParameters.getTou());
		}
		if (notNull(inputParameters.getUom())) {
			mcQuery.bindEntity("uom", inputParameters.getUom());
		}
		if (notNull(inputParameters.getSqi())) {
			mcQuery.bindEntity("sqi", inputParameters.getSqi());
		}
		if (notNull(inputParameters.getIntervalScalarFlag())) {
			mcQuery.bindLookup("intSca", inputParameters.getIntervalScalarFlag());
		}
		if (notNull(inputParameters.isIncludeCheckMcs()) && !inputParameters.isIncludeCheckMcs()) {
			mcQuery.bindLookup("howToUse", MeasuringComponentUsageLookup.constants.CHECK);
		}

		// Rows are distinct over id, device configuration and read sequence, and ordered by read
		// sequence; only the id column is read from each row.
		mcQuery.selectDistinct(Boolean.TRUE);
		mcQuery.addResult("mcId", "mc.id");
		mcQuery.addResult("dcId", "mc.deviceConfigurationId");
		mcQuery.addResult("readSeq", "mc.readSequence");
		mcQuery.orderBy("readSeq", 1);
		final List<QueryResultRow> mcRows = mcQuery.list();
		// No match yields null, not an empty list, so callers must test for null.
		if (mcRows.isEmpty()) {
			return null;
		}
		final List<MeasuringComponent_Id> mcList = new ArrayList<MeasuringComponent_Id>();
		for (final QueryResultRow row : mcRows) {
			final MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
			mcList.add(mcId);
		}
		return mcList;

	}
}
