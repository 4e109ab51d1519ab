/*
 * Contract for the list of identifiers owned by one device. Adding with a type keys the child by
 * the owner plus that type; removal accepts either the child or its id.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;

/** A list of DeviceIdentifier objects.
 */
public interface DeviceIdentifiers extends SimpleEntityList<DeviceIdentifier> {
	
	public Device getOwner();
	
	public DeviceIdentifier_DTO newChildDTO();
	
	public DeviceIdentifier add(DeviceIdentifier_DTO childDTO, DeviceIdentifierTypeLookup deviceIdentifierType);
	
	public boolean add(DeviceIdentifier child);
	
	public boolean remove(DeviceIdentifier child);
	
	public boolean remove(DeviceIdentifier_Id childId);
	
}
