/*
 * Route counterpart of the characteristic child list: an AbstractEntityList of routes for one
 * schedule, where adds go through safeAdd and removes through safeRemove. A DTO-based add builds
 * the route key from the owner's key and the route string before creating the entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public  class MeasurementCycleScheduleMeasurementCycleScheduleRoutes_Gen extends AbstractEntityList<MeasurementCycleScheduleRoute>
		implements MeasurementCycleScheduleMeasurementCycleScheduleRoutes {

	public MeasurementCycleScheduleMeasurementCycleScheduleRoutes_Gen(
	BusinessEntity owner , final Set<MeasurementCycleScheduleRoute> theSet
		) {
		super(owner, theSet);
	}	

	public MeasurementCycleSchedule getOwner() {
		return (MeasurementCycleSchedule)getAbstractOwner();
	}

	
	public MeasurementCycleScheduleRoute add(MeasurementCycleScheduleRoute_DTO childDTO,
			String measurementCycleRoute
			) {
		MeasurementCycleScheduleRoute_Id childId
			= new MeasurementCycleScheduleRoute_Id(getOwner().getId()
				,
				measurementCycleRoute);
		// Overwrites any id on the DTO; for example, a DTO whose id names another schedule is
		// re-keyed to this owner with the same route string.
		childDTO.setId(childId);
		MeasurementCycleScheduleRoute child = childDTO.newEntity();
		add(child);
		return child;
	}

	
	public MeasurementCycleScheduleRoute add(DataTransferObject dto) {
		MeasurementCycleScheduleRoute_DTO childDTO = (MeasurementCycleScheduleRoute_DTO) dto;
		MeasurementCycleScheduleRoute_Id passedChildId = childDTO.getId();
		// A DTO with no id passes a null route string to the typed add, which still builds a key
		// from the owner's id and that null.
		return add(childDTO,
		(passedChildId == null ? null : passedChildId.getMeasurementCycleRoute())
												);
	}

	
	@Override
	public boolean add(MeasurementCycleScheduleRoute child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(MeasurementCycleScheduleRoute child){
		return safeRemove(child);
	}

	@Override
	public boolean remove(MeasurementCycleScheduleRoute_Id childId) {
		// Removal by key first loads the entity through getEntity, then removes it as an entity.
		return remove((MeasurementCycleScheduleRoute)childId.getEntity());
	}

	
	public boolean remove(EntityId anId) {
		return remove((MeasurementCycleScheduleRoute)anId.getEntity());
	}

	
	@Override
	public MeasurementCycleScheduleRoute_DTO newChildDTO() {
		return (MeasurementCycleScheduleRoute_DTO)SessionHolder.getSession().createDTO(MeasurementCycleScheduleRoute.class);
	}

}
