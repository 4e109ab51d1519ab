/*
 * Holds the characteristics of one Device as an entity list over a set the caller supplies. Adding
 * from a DTO builds the child's composite id from the owner's id, a characteristic type and an
 * effective date. That id is set on the DTO, the entity is created from the DTO and the entity is
 * added to the list. Removing by id first resolves the entity, then removes it like a direct
 * removal.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/** A list of DeviceCharacteristic objects.
 */
public class DeviceCharacteristics_Gen extends AbstractEntityList<DeviceCharacteristic>
	implements DeviceCharacteristics {
	
	/** Constructor.
	 */
	public DeviceCharacteristics_Gen(BusinessEntity owner, Set<DeviceCharacteristic> theSet) {
		super(owner,theSet);
	}
	
	public Device getOwner() {
		return (Device) getAbstractOwner();
	}
	
	public DeviceCharacteristic add(DeviceCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
		// The device part of the key always comes from this list's owner, and the new id replaces
		// any id the DTO already carried.
		DeviceCharacteristic_Id childId = new DeviceCharacteristic_Id(getOwner().getId(), characteristicTypeId, effectiveDate );
		childDTO.setId(childId);
		DeviceCharacteristic child = childDTO.newEntity();
		
		add(child);
		return child;
	}
	
	@Override
	public DeviceCharacteristic add(DataTransferObject dto) {
		DeviceCharacteristic_DTO childDTO = (DeviceCharacteristic_DTO) dto;
		DeviceCharacteristic_Id passedChildId = childDTO.getId();
		// A DTO without an id passes null for both the type and the date; a DTO with an id keeps
		// its type and date but is re-keyed to this list's owner.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getEffectiveDate());
	}
	
	
	public boolean add(DeviceCharacteristic child) {
		return safeAdd(child);
	}
	
	public boolean remove(DeviceCharacteristic child) {
		return safeRemove(child);
	}
	
	@Override
	public boolean remove(DeviceCharacteristic_Id childId) {
		// Resolves the entity through its id, then delegates to remove(child), so both removal
		// paths behave alike.
		return remove((DeviceCharacteristic) childId.getEntity());
	}

    public boolean remove(EntityId anId)
    {
        return remove((DeviceCharacteristic) anId.getEntity());
    }
	
	@Override
	public DeviceCharacteristic_DTO newChildDTO() {
		// Asks the current session's DTO factory for a DTO of the child entity class and casts it
		// to the concrete DTO type.
		return (DeviceCharacteristic_DTO) SessionHolder.getSession().createDTO(DeviceCharacteristic.class);		
	}
	
}
