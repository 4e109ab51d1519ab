/*
 * Holds the date-based characteristic children of one service provider over the Set handed to the
 * constructor, with the owner kept by AbstractEntityList. Adding from a DTO builds the child key
 * from the owner's id, a characteristic type and an effective date, writes it into the DTO, makes
 * the entity and adds it through safeAdd. The generic add reads type and date back from the DTO's
 * own key. Removing by id resolves the id to its entity and then uses safeRemove.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class ServiceProviderD1ServiceProviderDateBasedCharacteristic_Gen
	extends
		AbstractEntityList<ServiceProviderDateBasedCharacteristic>
	implements
		ServiceProviderD1ServiceProviderDateBasedCharacteristic {
	
	public ServiceProviderD1ServiceProviderDateBasedCharacteristic_Gen(BusinessEntity owner, Set<ServiceProviderDateBasedCharacteristic> theSet) {
		super(owner, theSet);
	}
	
	public ServiceProviderD1 getOwner() {
		return (ServiceProviderD1) getAbstractOwner();
	}

	public ServiceProviderDateBasedCharacteristic add(ServiceProviderDateBasedCharacteristic_DTO childDTO, 
                                           CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
		// Owner id always comes from getOwner, so the new key replaces whatever key the DTO
		// already carried.
		ServiceProviderDateBasedCharacteristic_Id childId = new ServiceProviderDateBasedCharacteristic_Id(getOwner().getId(), characteristicTypeId, effectiveDate);
		childDTO.setId(childId);
		ServiceProviderDateBasedCharacteristic child = childDTO.newEntity();
		// The result of add is dropped, and the child is returned even when safeAdd reports false.
		add(child);
		return child;
	}
	
	public ServiceProviderDateBasedCharacteristic add(DataTransferObject dto) {
		ServiceProviderDateBasedCharacteristic_DTO childDTO = (ServiceProviderDateBasedCharacteristic_DTO) dto;
		ServiceProviderDateBasedCharacteristic_Id passedChildId = childDTO.getId();
		// A DTO with no key gives null type and null effective date; the owner part is still
		// filled.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), 
			passedChildId == null ? null : passedChildId.getEffectiveDate());
	}

	public boolean add(ServiceProviderDateBasedCharacteristic child) {
		return safeAdd(child);
	}
	
	public boolean remove(ServiceProviderDateBasedCharacteristic child) {
		return safeRemove(child);
	}
	
	public boolean remove(ServiceProviderDateBasedCharacteristic_Id childId) {
		// Resolves the id through getEntity, then takes the same path as removal by entity.
		return remove((ServiceProviderDateBasedCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((ServiceProviderDateBasedCharacteristic) anId.getEntity());
	}

	
	public ServiceProviderDateBasedCharacteristic_DTO newChildDTO() {
		// Gives an empty DTO created by the current session for the child type, ready to pass to
		// add.
		return (ServiceProviderDateBasedCharacteristic_DTO) SessionHolder.getSession().createDTO(ServiceProviderDateBasedCharacteristic.class);
	}
}
