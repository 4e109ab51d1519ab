/*
 * Holds the characteristic children of a D1AdminRule as a list owned by that rule. To add a child,
 * the code builds its key from the owner's id plus a characteristic type and sequence, stores that
 * key on the DTO, creates the entity from the DTO, and puts it in the list through safeAdd. The
 * DataTransferObject overload takes the type and sequence from any id already on the DTO, and the
 * id-based remove overloads resolve the entity before calling safeRemove.
 */
package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class D1AdminRuleCharacteristics_Gen
extends AbstractEntityList<D1AdminRuleCharacteristic>
implements 
	D1AdminRuleCharacteristics {

	public D1AdminRuleCharacteristics_Gen(BusinessEntity owner, Set<D1AdminRuleCharacteristic> theSet) {
		super(owner, theSet);
	}

	public D1AdminRule getOwner() {
		return (D1AdminRule) getAbstractOwner();
	}

	/**
	 * The passed type and sequence replace any id already set on childDTO, and the owner part of
	 * the key always comes from getOwner().
	 */
	public D1AdminRuleCharacteristic add(D1AdminRuleCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		D1AdminRuleCharacteristic_Id childId = new D1AdminRuleCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);
		D1AdminRuleCharacteristic child = childDTO.newEntity();
		
		add(child);
		return child;
	}

	public D1AdminRuleCharacteristic add(DataTransferObject dto) {
		D1AdminRuleCharacteristic_DTO childDTO = (D1AdminRuleCharacteristic_DTO) dto;
		D1AdminRuleCharacteristic_Id passedChildId = childDTO.getId();
		// If the DTO carries no id, both key parts are passed on as null.
		return add(
			childDTO, 
			passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), 
			passedChildId == null ? null : passedChildId.getSequence()
		);
	}

	public boolean add(D1AdminRuleCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(D1AdminRuleCharacteristic child) {
		return safeRemove(child);
	}
	
	public boolean remove(D1AdminRuleCharacteristic_Id childId) {
		return remove((D1AdminRuleCharacteristic) childId.getEntity());
	}
	
	public boolean remove(EntityId anId) {
		return remove((D1AdminRuleCharacteristic) anId.getEntity());
	}	

	public D1AdminRuleCharacteristic_DTO newChildDTO() {
		return (D1AdminRuleCharacteristic_DTO) SessionHolder.getSession().createDTO(D1AdminRuleCharacteristic.class);
	}

}
