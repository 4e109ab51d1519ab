/*
 * Implements the schedule's characteristic child list on top of AbstractEntityList, with the owner
 * and backing set given at construction. Each add ends in safeAdd and each remove in safeRemove.
 * DTO-based adds first build the full composite key from the owner's key, the characteristic type
 * key and the sequence, then create the entity from the DTO.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public  class MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics_Gen extends AbstractEntityList<MeasurementCycleScheduleCharacteristic>
		implements MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics {

	public MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics_Gen(
	BusinessEntity owner , final Set<MeasurementCycleScheduleCharacteristic> theSet
		) {
		super(owner, theSet);
	}	

	public MeasurementCycleSchedule getOwner() {
		return (MeasurementCycleSchedule)getAbstractOwner();
	}

	
	public MeasurementCycleScheduleCharacteristic add(MeasurementCycleScheduleCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId,
			BigInteger sequence
			) {
		// Any id already on childDTO is replaced, so the schedule part of the key always comes
		// from this list's owner.
		MeasurementCycleScheduleCharacteristic_Id childId
			= new MeasurementCycleScheduleCharacteristic_Id(getOwner().getId()
				,
				characteristicTypeId,
				sequence);
		childDTO.setId(childId);
		MeasurementCycleScheduleCharacteristic child = childDTO.newEntity();
		add(child);
		// The new child is returned even when add reports false.
		return child;
	}

	
	public MeasurementCycleScheduleCharacteristic add(DataTransferObject dto) {
		MeasurementCycleScheduleCharacteristic_DTO childDTO = (MeasurementCycleScheduleCharacteristic_DTO) dto;
		MeasurementCycleScheduleCharacteristic_Id passedChildId = childDTO.getId();
		// Takes the characteristic type and sequence from the DTO's own id, or passes nulls when
		// it has none, then rebuilds the key through the typed add.
		return add(childDTO,
		(passedChildId == null ? null : passedChildId.getCharacteristicTypeId()),
		(passedChildId == null ? null : passedChildId.getSequence())
												);
	}

	
	@Override
	public boolean add(MeasurementCycleScheduleCharacteristic child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(MeasurementCycleScheduleCharacteristic child){
		return safeRemove(child);
	}

	@Override
	public boolean remove(MeasurementCycleScheduleCharacteristic_Id childId) {
		// Resolves the key to its entity first, so removal goes through the same safeRemove path
		// as removal by entity.
		return remove((MeasurementCycleScheduleCharacteristic)childId.getEntity());
	}

	
	public boolean remove(EntityId anId) {
		return remove((MeasurementCycleScheduleCharacteristic)anId.getEntity());
	}

	
	@Override
	public MeasurementCycleScheduleCharacteristic_DTO newChildDTO() {
		// Creates the DTO through the session held by SessionHolder rather than with new.
		return (MeasurementCycleScheduleCharacteristic_DTO)SessionHolder.getSession().createDTO(MeasurementCycleScheduleCharacteristic.class);
	}

}
