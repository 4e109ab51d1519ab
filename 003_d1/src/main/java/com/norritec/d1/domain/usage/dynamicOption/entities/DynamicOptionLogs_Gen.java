package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

@SuppressWarnings("unchecked")

public class DynamicOptionLogs_Gen extends AbstractEntityList<DynamicOptionLog> implements DynamicOptionLogs {
/**
 * DynamicOptionLogs_Gen - Constructs the collection for the given owner and backing set.
 */
	public DynamicOptionLogs_Gen(BusinessEntity owner, Set<DynamicOptionLog> theSet) {
		super(owner, theSet);
	}
	/**
 * getOwner - Returns the value of the associated Header property.
 */
	public DynamicOption getOwner() {
		return (DynamicOption) getAbstractOwner();
	}
	/**
 * add - Creates a child from the given dto with the given sequence and adds it.
 */
	public DynamicOptionLog add(DynamicOptionLog_DTO dtoToAdd, BigInteger sequence) {
		// Any id already on the dto is overwritten. The key is always this owner plus the sequence
		// passed in.
		DynamicOptionLog_Id id = new DynamicOptionLog_Id(this.getOwner().getId(), sequence);
		dtoToAdd.setId(id);
		DynamicOptionLog instance = (DynamicOptionLog) dtoToAdd.newEntity();
		this.add(instance);
		return instance;
	}
	
	@Override
	public DynamicOptionLog add(DataTransferObject dtoToAdd) {
		DynamicOptionLog_DTO passedDTO = (DynamicOptionLog_DTO) dtoToAdd;
		DynamicOptionLog_Id passedChildId = passedDTO.getId();
		// A dto without an id passes a null sequence to the keyed add.
		return add(passedDTO, passedChildId == null ? null: passedChildId.getSequence());
	}
/**
 * add - Adds the given element to the collection.
 */
	public boolean add(DynamicOptionLog entityToAdd) {
		return safeAdd(entityToAdd);
	}
/**
 * remove - Removes the given element from the collection if it is present.
 */
	public boolean remove(DynamicOptionLog entityToremove) {
		return safeRemove(entityToremove);
	}
/**
 * remove - Removes the element with the given id from the collection.
 */
	public boolean remove(DynamicOptionLog_Id idToRemove) {
		// Resolves the id to its entity first, so removal by id goes through the same safeRemove
		// path as removal by entity.
		return remove((DynamicOptionLog)idToRemove.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((DynamicOptionLog)anId.getEntity());
	}

	/**
	 * newChildDTO - Makes a new dto.
	 */
	public DynamicOptionLog_DTO newChildDTO() {
		// The dto comes from the current session and carries no id; add sets it.
		return (DynamicOptionLog_DTO)SessionHolder.getSession().createDTO(DynamicOptionLog.class);
	}

}
