/*
 * Parameter list bound to an owning log and backed by a set held by the base list class. DTO-based
 * adds build the child's key from the owner's key and a sequence, create the entity, then add it.
 * Removals by key first resolve the key to its entity.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class D1RegistrationPointLogParameters_Gen extends AbstractEntityList<D1RegistrationPointLogParameter> implements D1RegistrationPointLogParameters {

	public D1RegistrationPointLogParameters_Gen(BusinessEntity owner, Set<D1RegistrationPointLogParameter> theSet) {
		super(owner, theSet);
	}

	public D1RegistrationPointLog getOwner() {
		return (D1RegistrationPointLog) getAbstractOwner();
	}

	/**
	 * Overwrites any key already on the DTO; for example, an owner key K and sequence 3 give the
	 * child key (K, 3) before newEntity is called.
	 */
	public D1RegistrationPointLogParameter add(D1RegistrationPointLogParameter_DTO child, BigInteger messageParameterSequence) {
		D1RegistrationPointLogParameter_Id childId = new D1RegistrationPointLogParameter_Id(getOwner().getId(), messageParameterSequence);
		child.setId(childId);
		D1RegistrationPointLogParameter theChild = (D1RegistrationPointLogParameter) child.newEntity();
		add(theChild);
		return theChild;
	}

	/**
	 * Keeps only the sequence from the DTO's key, and the owner supplies the parent part; a DTO
	 * with no key passes a null sequence.
	 */
	public D1RegistrationPointLogParameter add(DataTransferObject dto) {
		D1RegistrationPointLogParameter_DTO child = (D1RegistrationPointLogParameter_DTO) dto;
		D1RegistrationPointLogParameter_Id passedChildId = child.getId(); 
		return add(child, passedChildId==null?null:passedChildId.getMessageParameterSequence());
	}

	public boolean add(D1RegistrationPointLogParameter child) {
		return safeAdd(child);
	}

	public boolean remove(D1RegistrationPointLogParameter child) {
		return safeRemove(child);
	}

	/**
	 * Loads the entity through its key, then removes it like any other child.
	 */
	public boolean remove(D1RegistrationPointLogParameter_Id childId) {
		return remove((D1RegistrationPointLogParameter) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((D1RegistrationPointLogParameter) anId.getEntity());
	}

	/**
	 * Asks the current session for a fresh, empty parameter DTO.
	 */
	public D1RegistrationPointLogParameter_DTO newChildDTO() {
		return (D1RegistrationPointLogParameter_DTO) SessionHolder.getSession()
				.createDTO(D1RegistrationPointLogParameter.class);
	}
}
