package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Contains methods for manipulating a list of
 * VeeExceptionCharacteristic objects that are linked to a 
 * VeeException.  This list 
 * is a detail collection.
 *
 * This is an implementation of VeeExceptionCharacteristics. Add custom
 * business method implementations to VeeExceptionCharacteristics.
 * 
 */
public class VeeExceptionCharacteristics_Gen extends AbstractEntityList<VeeExceptionCharacteristic> implements VeeExceptionCharacteristics {

	public VeeExceptionCharacteristics_Gen (BusinessEntity owner, Set<VeeExceptionCharacteristic> theSet) {
		super (owner, theSet);  
	}

	/*
	 * Get the owning entity
	 */
	public VeeException getOwner() {
		// The owner passed to the constructor must be a VeeException, or this cast throws
		// ClassCastException.
		return (VeeException)getAbstractOwner();
	}

	/*
	 * Add a new child, adding the uninitialized field list defined
	 * in the passed DTO, to this collection.
	 * */
	public VeeExceptionCharacteristic add(VeeExceptionCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId, 
		BigInteger sequence) {

		// The child key always uses this collection's owner id, so a child added here is keyed
		// under its parent, whatever owner the DTO held before.
		VeeExceptionCharacteristic_Id childId =
				new VeeExceptionCharacteristic_Id(this.getOwner().getId(), characteristicTypeId, sequence);
		// Set Id field
		childDTO.setId(childId);
	
		// The id must be set on the DTO before the entity is built, so the new entity carries the
		// composed key.
		VeeExceptionCharacteristic child = 
			childDTO.newEntity();
		add(child);
		return child;
	}

	/*
	 * Add a new child, using the passed id, to this collection.
	 */
	public VeeExceptionCharacteristic add(DataTransferObject dto) {
		// A DTO of any other type fails here with ClassCastException.
		VeeExceptionCharacteristic_DTO childDTO = (VeeExceptionCharacteristic_DTO)dto;
		VeeExceptionCharacteristic_Id passedChildId = childDTO.getId();
		// Only the type and sequence of the passed id are reused; its owner part is dropped and
		// replaced by this collection's owner in the call below. A null id passes null for both.
		return add(childDTO, 
			passedChildId == null? null : passedChildId.getCharacteristicTypeId(),  
			passedChildId == null? null : passedChildId.getSequence()  );
	}

	/*
	 * Add an instance of VeeExceptionCharacteristic 
	 */
	public boolean add(VeeExceptionCharacteristic child) {
		return safeAdd(child);
	}

	/*
	 * Remove an instance of VeeExceptionCharacteristic 
	 */
	public boolean remove(VeeExceptionCharacteristic child) {
		return safeRemove(child);
	}

	/*
	 * Remove an instance of VeeExceptionCharacteristic from
	 * this collection, given the Id of the child.
	 */
	public boolean remove(VeeExceptionCharacteristic_Id childId) {
		return remove((VeeExceptionCharacteristic)(childId.getEntity()));
	}

	/*
	 * Remove an instance of VeeExceptionCharacteristic from
	 * this collection, given the entity id of the child.
	 */
	public boolean remove(EntityId anId) {
		return remove((VeeExceptionCharacteristic)(anId.getEntity()));
	}

	/*
	 * Create a DTO for a new instance of the child.  A new instance of VeeExceptionCharacteristic is 
	 * created. It's field list is initialized as defined in the VeeExceptionCharacteristic_DTO class.
	 */
	public VeeExceptionCharacteristic_DTO newChildDTO() {
		return (VeeExceptionCharacteristic_DTO)SessionHolder.getSession().createDTO(VeeExceptionCharacteristic.class);
	}
}
