package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ConsumptionExtractTypeSptypes_Gen extends AbstractEntityList<ConsumptionExtractTypeSpType> implements ConsumptionExtractTypeSptypes {

	public ConsumptionExtractTypeSptypes_Gen(BusinessEntity owner, Set<ConsumptionExtractTypeSpType> theSet) {
		super(owner, theSet);
	}

	/**
	 * @return the owner as the defined entity type
	 */
	public ConsumptionExtractType getOwner() {
		return (ConsumptionExtractType)this.getAbstractOwner();
	}

	/**
	 * Add by DTO and return added instance
	 * @param childDTO the DTO of the instance to be added
	 * @param sequence the sequence of the instance to be added
	 * @return the added instance
	 */
	public com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType add(
			ConsumptionExtractTypeSpType_DTO childDTO, BigInteger sequence) {
		// The key is always this list's owner plus the given sequence, which replaces any id
		// already on the DTO.
		ConsumptionExtractTypeSpType_Id childId = new ConsumptionExtractTypeSpType_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		ConsumptionExtractTypeSpType child = childDTO.newEntity();
		this.add(child);
		return child;
	}

	/**
	 * Add by DTO and return added instance
	 * @param dto the DTO of the instance to be added
	 * @return the added instance
	 */
	public com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType add(DataTransferObject dto) {
		ConsumptionExtractTypeSpType_DTO childDTO = (ConsumptionExtractTypeSpType_DTO)dto;
		ConsumptionExtractTypeSpType_Id passedChildId = childDTO.getId();
		// Only the sequence of a passed id is reused, and a missing id gives a null sequence. For
		// example, a DTO with id (X, 3) added to owner Y becomes (Y, 3).
		return this.add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
	}

	/**
	 * @param child the instance to be added
	 * @return true if the instance was added, false otherwise (if it already existed, say)
	 */
	public boolean add(com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType child) {
		return safeAdd(child);
	}

	/**
	 * @param child the instance to be removed
	 * @return true if the instance was removed, false if it did not exist
	 */
	public boolean remove(com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType child) {
		return safeRemove(child);
	}

	/**
	 * @param childId the id of instance to be removed
	 * @return true if the instance was removed, false if it did not exist
	 */
	public boolean remove(ConsumptionExtractTypeSpType_Id childId) {
		// The entity is loaded by its id first, then removed as an entity.
		com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType toRemove = (ConsumptionExtractTypeSpType)childId.getEntity();
		return this.remove(toRemove);
	}

	/**
	 * @param id the id of instance to be removed
	 * @return true if the instance was removed, false if it did not exist
	 */
	public boolean remove(EntityId id) {
		com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType toRemove = (ConsumptionExtractTypeSpType)id.getEntity();
		return this.remove(toRemove);
	}

	/**
	 * Get DTO for children. Ownership is not assigned.
	 * @return a DTO
	 */
	public ConsumptionExtractTypeSpType_DTO newChildDTO() {
		// The DTO is created through the current session. Its id stays unset until add assigns
		// owner and sequence.
		return (ConsumptionExtractTypeSpType_DTO)SessionHolder.getSession().createDTO(ConsumptionExtractTypeSpType.class);
	}
}
