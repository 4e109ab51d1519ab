/*
 * List view of a device event's identifiers. A child is added from a DTO plus its identifier type,
 * with the owning event supplying the other key part. Children can be removed by entity or by key.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.DeviceEventIdentifierTypeLookup;

public  interface DeviceEventIdentifiers extends
		SimpleEntityList<DeviceEventIdentifier> {
	public DeviceEvent getOwner();

	public DeviceEventIdentifier_DTO newChildDTO();

	public DeviceEventIdentifier add(DeviceEventIdentifier_DTO childDTO, DeviceEventIdentifierTypeLookup deviceEventIdentifierType);

	public boolean add(DeviceEventIdentifier child);

	public boolean remove(DeviceEventIdentifier child);

	public boolean remove(DeviceEventIdentifier_Id childId);
}
