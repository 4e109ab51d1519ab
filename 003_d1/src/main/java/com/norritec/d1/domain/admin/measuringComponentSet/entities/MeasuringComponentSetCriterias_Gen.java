package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasuringComponentSetCriterias_Gen extends AbstractEntityList<MeasuringComponentSetCriteria>
	implements MeasuringComponentSetCriterias {
	
	/**
	 * Wraps the owner's set of criteria; all add and remove calls go through this set.
	 */
	public MeasuringComponentSetCriterias_Gen(BusinessEntity owner, Set<MeasuringComponentSetCriteria> theSet) {
		super(owner, theSet);
	}


	@SuppressWarnings("unchecked")
	@Override
	public MeasuringComponentSet getOwner() {
		return (MeasuringComponentSet) getAbstractOwner();
	}
		
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public MeasuringComponentSetCriteria add(
		MeasuringComponentSetCriteria_DTO childDTO,
		BigInteger criteriaSequence) {
		// The key is always built from this list's owner, so a parent carried on the DTO is
		// ignored. A null sequence is passed through unchanged.
		MeasuringComponentSetCriteria_Id childId			= new MeasuringComponentSetCriteria_Id(getOwner().getId(), criteriaSequence);
		childDTO.setId( childId);
		
		// The result of add is not checked; the new entity is returned whether or not the set
		// already held an equal child.
		MeasuringComponentSetCriteria child = childDTO.newEntity();
		this.add(child);
		return child;
	}

	/**
	 * {@inheritDoc}
	 * @see com.norritec.base.api.SimpleEntityList#add(com.norritec.base.api.DataTransferObject)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public MeasuringComponentSetCriteria add(DataTransferObject dto) {
		MeasuringComponentSetCriteria_DTO childDTO = (MeasuringComponentSetCriteria_DTO) dto;
		MeasuringComponentSetCriteria_Id passedChildId = (MeasuringComponentSetCriteria_Id) childDTO.getId();
		// Only the sequence of a passed id is kept and the parent part is replaced by this owner.
		// With no id the sequence is null.
		return this.add(childDTO, (passedChildId == null ? null : passedChildId.getCriteriaSequence()));
	}
	
	
	/**
	 * Adds the passed in child to this MeasuringComponentSetCriterias set.
	 * 
	 * @param child The entity to be added.
	 * @returns true if this set did not already contain the specified element.
	 */
	@Override
	public boolean add(MeasuringComponentSetCriteria child) {
		return safeAdd(child);
	}
	

	/**
	 * Removes the passed in child from this MeasuringComponentSetCriterias set.
	 * 
	 * @param child The entity to be removed.
	 * @returns true if this set did contain the specified element.
	 */
	@Override
	public boolean remove(MeasuringComponentSetCriteria child) {
		return safeRemove(child);
	}


	/**
	 * Removes the specified child from this MeasuringComponentSetCriterias set.
	 * @return true if this set contained the specified element
	 */
	@Override
	public boolean remove(MeasuringComponentSetCriteria_Id childId) {
		// Loads the entity for the id before removing it; the removal then depends on that entity
		// being in the set.
		return remove( (MeasuringComponentSetCriteria) childId.getEntity());
	
	}
	
	
	/**
	 * Removes the specified child from this MeasuringComponentSetCriterias set.
	 * @return true if this set contained the specified element
	 */
	public boolean remove(EntityId anId) {
		return remove((MeasuringComponentSetCriteria) anId.getEntity());
	
	}	


	/**
	 * Creates a new instance of the Entity DTO: MeasuringComponentSetCriteria_DTO.
	 */
	@SuppressWarnings({ "unchecked", "static-access" })
	@Override
	public MeasuringComponentSetCriteria_DTO newChildDTO() {
		// The DTO comes from the current session and is not yet in the list. Pass it to add to
		// create and attach the child.
		return (MeasuringComponentSetCriteria_DTO)SessionHolder.getSession().createDTO(MeasuringComponentSetCriteria.class);
						
	}

	
	
}
