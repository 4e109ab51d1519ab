/*
 * Holds the parameter children that belong to one measuring component set log, as an entity list
 * tied to its owning log. Adding from a DTO builds the child's composite id from the owning log's
 * id and a message parameter sequence, sets that id on the DTO, creates the entity from it and
 * then adds it through safeAdd. Removal by entity, by typed id or by generic id first resolves the
 * entity and then goes through safeRemove. newChildDTO asks the current session for an empty
 * parameter DTO.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasuringComponentSetLogParameters_Gen extends AbstractEntityList<MeasuringComponentSetLogParameter> implements com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetLogParameters {

	public MeasuringComponentSetLogParameters_Gen(BusinessEntity owner, Set<MeasuringComponentSetLogParameter> theSet) {
		super(owner, theSet);
	}

	public MeasuringComponentSetLog getOwner() {
		// The owner given to the constructor must be a MeasuringComponentSetLog, or this cast
		// throws ClassCastException.
		return (MeasuringComponentSetLog)getAbstractOwner();
	}
	
	public MeasuringComponentSetLogParameter add(MeasuringComponentSetLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// The child's key is the owning log's key plus the sequence, so the same sequence under
		// two different logs gives two distinct ids.
		MeasuringComponentSetLogParameter_Id childId = new MeasuringComponentSetLogParameter_Id(getOwner().getId(), messageParameterSequence);
		// The id is set before newEntity so that the created entity is built with this key.
		childDTO.setId(childId);
		MeasuringComponentSetLogParameter child = childDTO.newEntity();
		add(child);

		return (MeasuringComponentSetLogParameter) child;
	}
	
	public MeasuringComponentSetLogParameter add(DataTransferObject dto) {
		MeasuringComponentSetLogParameter_DTO childDTO = (MeasuringComponentSetLogParameter_DTO)dto;
		MeasuringComponentSetLogParameter_Id passedChildId = childDTO.getId();
		// A DTO without an id passes a null sequence into the id constructor.
		MeasuringComponentSetLogParameter retVal = add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
		return retVal;
	}
	
	public boolean add(MeasuringComponentSetLogParameter child) {
		return safeAdd(child);
	}
	
	public boolean remove(MeasuringComponentSetLogParameter child) {
		return safeRemove(child);
	}
	
	public boolean remove(MeasuringComponentSetLogParameter_Id childId) {
		return remove((MeasuringComponentSetLogParameter)childId.getEntity());
	}
	
	public boolean remove(EntityId anId) {
		// The generic id must resolve to a MeasuringComponentSetLogParameter, or the cast throws
		// ClassCastException.
		return remove((MeasuringComponentSetLogParameter)anId.getEntity());
	}

	public MeasuringComponentSetLogParameter_DTO newChildDTO() {
		return (MeasuringComponentSetLogParameter_DTO) SessionHolder.getSession().createDTO(MeasuringComponentSetLogParameter.class);
	}

}
