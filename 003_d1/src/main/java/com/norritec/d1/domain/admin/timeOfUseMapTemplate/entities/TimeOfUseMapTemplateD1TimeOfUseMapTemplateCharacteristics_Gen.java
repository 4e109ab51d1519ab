/*
 * Manages the characteristic children of a time-of-use map template as a typed list built on
 * AbstractEntityList. Each new child gets a composite id made from the owner's id, a
 * characteristic type id and a sequence. The DTO-only add reads the type and sequence from the
 * DTO's own id, so a DTO with no id passes nulls for both. Every add and remove goes through
 * safeAdd or safeRemove, and a remove by id first resolves the id to its entity.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics_Gen
	extends AbstractEntityList<TimeOfUseMapTemplateCharacteristic>
	implements TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics
{
	public TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics_Gen(
		BusinessEntity owner,
		Set<TimeOfUseMapTemplateCharacteristic> theSet)
	{
		super(owner, theSet);
	}
	
	@Override
	public TimeOfUseMapTemplateD1 getOwner()
	{
		return (TimeOfUseMapTemplateD1)getAbstractOwner();
	}
	
	@Override
	public TimeOfUseMapTemplateCharacteristic add(
		TimeOfUseMapTemplateCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId,
		BigInteger sequence)
	{
		// The owner must already have an id, since the child key is owner id plus type plus
		// sequence, for example (owner, type T, 2).
		TimeOfUseMapTemplateCharacteristic_Id childId = new TimeOfUseMapTemplateCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		// The id is set on the DTO before newEntity, so the entity is created with this key.
		childDTO.setId(childId);
		TimeOfUseMapTemplateCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}
	
	@Override
	public TimeOfUseMapTemplateCharacteristic add(DataTransferObject dto)
	{
		// Any other DTO type makes this cast throw ClassCastException.
		TimeOfUseMapTemplateCharacteristic_DTO childDTO = (TimeOfUseMapTemplateCharacteristic_DTO) dto;
		TimeOfUseMapTemplateCharacteristic_Id passedChildId = childDTO.getId();
		return add(childDTO,
				passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
				passedChildId == null ? null : passedChildId.getSequence()
				);
	}
	
	@Override
	public boolean add(TimeOfUseMapTemplateCharacteristic child)
	{
		return safeAdd(child);
	}
	
	@Override
	public boolean remove(TimeOfUseMapTemplateCharacteristic child)
	{
		return safeRemove(child);
	}
	
	@Override
	public boolean remove(TimeOfUseMapTemplateCharacteristic_Id childId)
	{
		// Resolves the id to its entity and uses the entity overload, so removal still goes
		// through safeRemove.
		return remove((TimeOfUseMapTemplateCharacteristic)childId.getEntity());
	}
	
	public boolean remove(EntityId anId)
	{
		return remove((TimeOfUseMapTemplateCharacteristic)anId.getEntity());
	}
	
	@Override
	public TimeOfUseMapTemplateCharacteristic_DTO newChildDTO()
	{
		// Returns an empty child DTO from the current session, to be filled in and passed to add.
		return (TimeOfUseMapTemplateCharacteristic_DTO) SessionHolder.getSession().createDTO(TimeOfUseMapTemplateCharacteristic.class);
	}
	
}
