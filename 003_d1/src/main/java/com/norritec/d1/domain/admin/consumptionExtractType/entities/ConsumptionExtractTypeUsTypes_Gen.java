/*
 * Typed list over AbstractEntityList. Adding from a DTO stamps the key from the owner's id and the
 * given sequence, creates the entity from the DTO, then adds it through safeAdd. Removing by key
 * first loads the entity, then uses safeRemove.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ConsumptionExtractTypeUsTypes_Gen extends AbstractEntityList<ConsumptionExtractTypeUsType> implements ConsumptionExtractTypeUsTypes {

	public ConsumptionExtractTypeUsTypes_Gen(BusinessEntity owner, Set<ConsumptionExtractTypeUsType> theSet) {
		super(owner, theSet);
	}

	@Override
	public ConsumptionExtractType getOwner() {
		return (ConsumptionExtractType) this.getAbstractOwner();
	}

	@Override
	public ConsumptionExtractTypeUsType add(ConsumptionExtractTypeUsType_DTO childDTO, BigInteger sequence) {
		// The key is always the owner's id plus the sequence, and it replaces any key already in
		// the DTO. For example, owner key K with sequence 3 gives key (K, 3).
		ConsumptionExtractTypeUsType_Id childId = new ConsumptionExtractTypeUsType_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		ConsumptionExtractTypeUsType child = childDTO.newEntity();
		// The result of this add is ignored; the new child is returned either way.
		this.add(child);
		return child;
	}

	@Override
	public ConsumptionExtractTypeUsType add(DataTransferObject dto) {
		ConsumptionExtractTypeUsType_DTO childDTO = (ConsumptionExtractTypeUsType_DTO) dto;
		ConsumptionExtractTypeUsType_Id passedChildId = childDTO.getId();
		// Keeps the sequence from the DTO's own key but swaps in this owner. A DTO with no key
		// passes a null sequence.
		return add(childDTO, (passedChildId == null ? null : passedChildId.getSequence()));
	}

	@Override
	public boolean add(ConsumptionExtractTypeUsType child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(ConsumptionExtractTypeUsType child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(ConsumptionExtractTypeUsType_Id childId) {
		// Loads the entity for the key, then removes it by entity.
		return remove((ConsumptionExtractTypeUsType) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((ConsumptionExtractTypeUsType)anId.getEntity());
	}

	@Override
	public ConsumptionExtractTypeUsType_DTO newChildDTO() {
		// The DTO comes from the current session's createDTO.
		return (ConsumptionExtractTypeUsType_DTO) SessionHolder.getSession().createDTO(ConsumptionExtractTypeUsType.class );
	}
}
