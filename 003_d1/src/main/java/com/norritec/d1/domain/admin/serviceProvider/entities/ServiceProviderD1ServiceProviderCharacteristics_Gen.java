/*
 * Holds the characteristic children of one service provider over the Set handed to the
 * constructor, with the owner kept by AbstractEntityList. Adding from a DTO builds the child key
 * from the owner's id plus a characteristic type and sequence, writes that key into the DTO, makes
 * the entity from the DTO and adds it through safeAdd. Removing by id first resolves the id to its
 * entity, then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ServiceProviderD1ServiceProviderCharacteristics_Gen
	extends
		AbstractEntityList<ServiceProviderCharacteristic>
	implements
		ServiceProviderD1ServiceProviderCharacteristics {
	
	public ServiceProviderD1ServiceProviderCharacteristics_Gen(BusinessEntity owner, Set<ServiceProviderCharacteristic> theSet) {
		super(owner, theSet);
	}
	
	public ServiceProviderD1 getOwner() {
		return (ServiceProviderD1) getAbstractOwner();
	}

	public ServiceProviderCharacteristic add(ServiceProviderCharacteristic_DTO childDTO, 
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The owner part of the key always comes from getOwner, and the whole key replaces any key
		// already set on the DTO.
		ServiceProviderCharacteristic_Id childId = new ServiceProviderCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);
		ServiceProviderCharacteristic child = childDTO.newEntity();
		// The boolean from add is not passed on; the new child is returned either way.
		add(child);
		return child;
	}
	
	public ServiceProviderCharacteristic add(DataTransferObject dto) {
		ServiceProviderCharacteristic_DTO childDTO = (ServiceProviderCharacteristic_DTO) dto;
		ServiceProviderCharacteristic_Id passedChildId = childDTO.getId();
		// With no key on the DTO, type and sequence go in as null, and only the owner part of the
		// new key is filled.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), 
			passedChildId == null ? null : passedChildId.getSequence());
	}

	public boolean add(ServiceProviderCharacteristic child) {
		return safeAdd(child);
	}
	
	public boolean remove(ServiceProviderCharacteristic child) {
		return safeRemove(child);
	}
	
	public boolean remove(ServiceProviderCharacteristic_Id childId) {
		// The id is turned into its entity first, so removal by id and by entity end in the same
		// safeRemove call.
		return remove((ServiceProviderCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((ServiceProviderCharacteristic) anId.getEntity());
	}

	
	public ServiceProviderCharacteristic_DTO newChildDTO() {
		return (ServiceProviderCharacteristic_DTO) SessionHolder.getSession().createDTO(ServiceProviderCharacteristic.class);
	}
}
