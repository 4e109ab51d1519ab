/*
 * Implements a device's identifier list over a set the caller supplies. Adding from a DTO keys the
 * child by the owner's id plus an identifier type, sets that id on the DTO, creates the entity and
 * adds it to the list. Removing by id resolves the entity first.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;

import java.util.Set;

/** A list of DeviceIdentifier objects.
 */
public class DeviceIdentifiers_Gen extends AbstractEntityList<DeviceIdentifier>
	implements DeviceIdentifiers {
	
	/** Constructor.
	 */
	public DeviceIdentifiers_Gen(BusinessEntity owner, Set<DeviceIdentifier> theSet) {
		super(owner,theSet);
	}
	
	public Device getOwner() {
		return (Device) getAbstractOwner();
	}
	
	public DeviceIdentifier add(DeviceIdentifier_DTO childDTO, DeviceIdentifierTypeLookup deviceIdentifierType) {
		// The owner always supplies the device half of the key, replacing any id the DTO held.
		DeviceIdentifier_Id childId = new DeviceIdentifier_Id(getOwner().getId(), deviceIdentifierType );
		childDTO.setId(childId);
		DeviceIdentifier child = childDTO.newEntity();
		
		add(child);
		return child;
	}
	
	@Override
	public DeviceIdentifier add(DataTransferObject dto) {
		DeviceIdentifier_DTO childDTO = (DeviceIdentifier_DTO) dto;
		DeviceIdentifier_Id passedChildId = childDTO.getId();
		// Keeps only the type from an id already on the DTO; a DTO without an id gets a null type.
		return add(childDTO, passedChildId == null ? null : passedChildId.getDeviceIdentifierType() );
	}
	
	
	public boolean add(DeviceIdentifier child) {
		return safeAdd(child);
	}
	
	public boolean remove(DeviceIdentifier child) {
		return safeRemove(child);
	}
	
	@Override
	public boolean remove(DeviceIdentifier_Id childId) {
		// Resolves the entity, then delegates, so removing by id matches removing the child
		// directly.
		return remove((DeviceIdentifier) childId.getEntity());
	}

    public boolean remove(EntityId anId)
    {
        return remove((DeviceIdentifier) anId.getEntity());
    }
	
	@Override
	public DeviceIdentifier_DTO newChildDTO() {
		// Asks the session's DTO factory for a DeviceIdentifier DTO and casts it to the concrete
		// type.
		return (DeviceIdentifier_DTO) SessionHolder.getSession().createDTO(DeviceIdentifier.class);		
	}
	
}
