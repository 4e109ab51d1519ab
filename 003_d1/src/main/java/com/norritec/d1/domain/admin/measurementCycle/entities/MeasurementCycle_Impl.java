/*
 * Concrete measurement cycle entity that supplies its route list. It queries MeasurementCycleRoute
 * rows whose key's cycle part is bound to this entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Query;

import java.util.List;

public class MeasurementCycle_Impl extends MeasurementCycle_Gen {

	public List<MeasurementCycleRoute> getMeasurementCycleRoutes() {

		StringBuilder mcrString = new StringBuilder();
		mcrString.append("from MeasurementCycleRoute rte  ");
		mcrString.append("where rte.id.measurementCycle = :cycle ");
		
		Query<MeasurementCycleRoute> mcrQuery = createQuery(mcrString.toString());
		// thisEntity() is bound as the cycle, so only routes keyed to this measurement cycle are
		// returned.
		mcrQuery.bindEntity("cycle", thisEntity());
		// Registers alias rte as the result named route before list() runs.
		mcrQuery.addResult("route", "rte");
		
		return mcrQuery.list();
	}
}
