package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Child list of an exception type's characteristics, built over the given set.
 */
public class ExceptionTypeCharacteristics_Gen extends AbstractEntityList<ExceptionTypeCharacteristic>
		implements ExceptionTypeCharacteristics {
	
	public ExceptionTypeCharacteristics_Gen(BusinessEntity owner, Set<ExceptionTypeCharacteristic> theSet) {
		super(owner, theSet);
	}
	
	//Getter for the parent entity.
	public ExceptionType getOwner() {
		return (ExceptionType)getAbstractOwner();
	}
	
	//Add a child to the collection.
	public ExceptionTypeCharacteristic add (ExceptionTypeCharacteristic_DTO childDTO, 
		CharacteristicType_Id characteristicTypeId,
		BigInteger sequence
	) {
		// The child's key is the owner's id plus the given type and sequence. Any id already on
		// the DTO is replaced.
		ExceptionTypeCharacteristic_Id childId = new ExceptionTypeCharacteristic_Id(this.getOwner().getId(), 
			characteristicTypeId,
			sequence
		);
		// Set the ID on the DTO
		childDTO.setId(childId);
		
		// Create and return the entity
		ExceptionTypeCharacteristic child = childDTO.newEntity();
		// The entity is built from the DTO only after its id is set, then added to the set.
		this.add(child);
		return child;
	}

	//Add a child to the collection.
	public ExceptionTypeCharacteristic add (DataTransferObject dto) {
		ExceptionTypeCharacteristic_DTO childDTO = (ExceptionTypeCharacteristic_DTO)dto;	
		ExceptionTypeCharacteristic_Id passedChildId = childDTO.getId();
		// A DTO with no id passes a null type and sequence into the key.
		return this.add(childDTO,
			((passedChildId == null) ? null : passedChildId.getCharacteristicTypeId()),
			((passedChildId == null) ? null : passedChildId.getSequence())
		);
	}

	//This should not be used within session code. Use the DTO version of this method.
	public boolean add(ExceptionTypeCharacteristic entity) {
		return this.safeAdd(entity);
	}
	
	//This should not be used within session code. Use remove(Key)
	public boolean remove(ExceptionTypeCharacteristic entity) {
		return this.safeRemove(entity);
	}
	
	//This should not be used within session code. Use remove(Key)
	public boolean remove(ExceptionTypeCharacteristic_Id entityKey) {
		// Resolves the key to its entity, then removes it through safeRemove.
		return this.remove((ExceptionTypeCharacteristic)entityKey.getEntity());
	}
	
	//EntityId-based remove.
	public boolean remove(EntityId anId) {
		return this.remove((ExceptionTypeCharacteristic)anId.getEntity());
	}
	
	//A method to produce a new child DTO.
	public ExceptionTypeCharacteristic_DTO newChildDTO() {
		return (ExceptionTypeCharacteristic_DTO)SessionHolder.getSession().createDTO(ExceptionTypeCharacteristic.class);
	}
}
