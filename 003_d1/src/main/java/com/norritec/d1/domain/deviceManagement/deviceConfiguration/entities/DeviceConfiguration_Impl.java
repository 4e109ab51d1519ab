/*
 * Concrete device configuration entity that supplies the two lookups left abstract in
 * DeviceConfiguration_Gen. Install-event lookup first scans a per-instance map whose keys are
 * "install~removal" date-time strings. On a miss it asks DeviceInstallationInformationRetriever
 * and stores the result through populateInstallEventMap, so later calls for a time inside that
 * interval skip the retriever. setInstallEventMap swaps the map, letting callers preload or share
 * one. The measuring-component lookup builds a query whose text and bound parameters both depend
 * on whether an interval/scalar type is given.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.ibm.icu.util.StringTokenizer;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.deviceManagement.device.routines.DeviceInstallationInformationRetriever;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceConfiguration_Impl extends DeviceConfiguration_Gen {

	/***
	 * Holds date-time related installation information of Device.
	 */
	private Map<String, InstallEvent> installEventMap = new HashMap<String, InstallEvent>();

	/***
	 * Separates install and removal date times in the map keys.
	 */
	private static final String DELIMITER = "~";

	/***
	 * Bean Constructor.
	 */
	public DeviceConfiguration_Impl() {

		super();
	}

	/***
	 * Retrieve Device Installation information at given a reference date time
	 * 
	 * @param referenceDateTime
	 *            the reference DateTime.
	 * @return InstallEvent object which holds device installation information.
	 */
	@Override
	public InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime) {

		DateTime refDateTime = referenceDateTime;

		// A null reference time means "now" for this entity, taken from its process date-time.
		if (isNull(refDateTime)) {
			refDateTime = this.getProcessDateTime();
		}
		// HashMap iteration order is unspecified, so if cached intervals overlap, which matching
		// event is returned is not determined.
		if (notNull(this.installEventMap) && !this.installEventMap.isEmpty()) {
			for (String dateTimeStr : installEventMap.keySet()) {
				StringTokenizer dateTimeToken = new StringTokenizer(dateTimeStr, DELIMITER);
				// Keys are written with DateTime.toString and read back with DateTime.fromIso, so
				// that string form must parse back through fromIso.
				DateTime installDateTime = DateTime.fromIso(dateTimeToken.nextToken());
				DateTime removalDateTime = DateTime.fromIso(dateTimeToken.nextToken());

				// The interval is half-open: install time inclusive, removal time exclusive.
				// Example: for an event from T1 to T2, a reference of exactly T1 matches, while
				// exactly T2 falls through to the retriever.
				if (refDateTime.isSameOrAfter(installDateTime)
						&& refDateTime.isBefore(removalDateTime))
					return installEventMap.get(dateTimeStr);
			}
		}
		DeviceInstallationInformationRetriever deviceInstallationInformationRetriever = DeviceInstallationInformationRetriever.Factory
				.newInstance();

		// Reached only on a cache miss. Only this entity and the resolved reference time are
		// supplied; the other two arguments are null.
		InstallEvent installEvent = deviceInstallationInformationRetriever
				.retrieveCurrentInstallationInformation(null, this.thisEntity(), null, refDateTime);
		// A null result is not cached, so a later call with the same time asks the retriever
		// again.
		if (isNull(installEvent))
			return null;
		else
			populateInstallEventMap(installEvent);

		return installEvent;

	}

	/**
	 * Populates Install Event Map
	 * 
	 * @param installEvent
	 */
	private void populateInstallEventMap(InstallEvent installEvent) {
		if (isNull(installEventMap))
			this.installEventMap = new HashMap<String, InstallEvent>();
		// An event with no removal time is keyed with DateTime.MAX as its end, so every reference
		// at or after its install time up to MAX matches it.
		String mapKey = "";
		if (isNull(installEvent.getRemovalDateTime()))
			mapKey = installEvent.getInstallDateTime().toString()
					.concat(DELIMITER).concat(DateTime.MAX.toString());
		else
			mapKey = installEvent.getInstallDateTime().toString()
					.concat(DELIMITER)
					.concat(installEvent.getRemovalDateTime().toString());
		// An existing entry for the same interval is kept, so the first event cached for an
		// interval stays.
		if (!installEventMap.containsKey(mapKey))
			installEventMap.put(mapKey, installEvent);
	}

	@Override
	public void setInstallEventMap(Map<String, InstallEvent> installEventMap) {
		// The map is stored by reference, not copied; events cached later are written into the
		// caller's map.
		this.installEventMap = installEventMap;

	}

	/**
	 * Retrieve measuring components of this device configuration, optionally
	 * restricted to the given interval/scalar type.
	 */
	@Override
	public List<MeasuringComponent> retrieveMeasuringComponents(IntervalScalarLookup intervalScalar) {

		// With no intervalScalar the text becomes " from MeasuringComponent mc  where
		// mc.deviceConfigurationId = :dc". With one, it joins MeasuringComponentType and ends in
		// "and ", so the shared condition appended below completes both forms.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from MeasuringComponent mc ");

		if (notNull(intervalScalar)) {

			queryStringBuffer
					.append(" , MeasuringComponentType mct where mc.measuringComponentType.id = mct.id  and mct.intervalScalar = :intSca and ");

		} else {

			queryStringBuffer.append(" where ");
		}

		queryStringBuffer.append(" mc.deviceConfigurationId = :dc");

		Query<QueryResultRow> mcQuery = createQuery(queryStringBuffer.toString());
		mcQuery.bindEntity("dc", this.thisEntity());
		// intSca is bound only when the branch above put that parameter into the query text.
		if (notNull(intervalScalar)) {
			mcQuery.bindLookup("intSca", intervalScalar);
		}
		// dcId is requested as a result but only mcId is read below.
		mcQuery.addResult("mcId", "mc.id");
		mcQuery.addResult("dcId", "mc.deviceConfigurationId");

		List<QueryResultRow> mcRows = mcQuery.list();

		// No matching components gives null rather than an empty list, so callers must check for
		// null.
		if (mcRows.isEmpty()) {
			return null;
		}

		List<MeasuringComponent> mcList = new ArrayList<>();

		for (Iterator<QueryResultRow> iter = mcRows.iterator(); iter.hasNext();) {
			QueryResultRow row = iter.next();

			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
			mcList.add(mcId.getEntity());
		}

		return mcList;
	}
}
