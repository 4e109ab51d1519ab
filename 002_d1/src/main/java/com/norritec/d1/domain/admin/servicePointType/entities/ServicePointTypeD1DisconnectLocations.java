/*
 * Typed list contract for a service point type's disconnect location children. It exposes the
 * owner and creates empty child DTOs. It adds or removes children by entity or by key, or adds
 * them from a DTO plus a location lookup.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;

public interface ServicePointTypeD1DisconnectLocations
				extends SimpleEntityList<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDisconnectLocation> {

	public ServicePointTypeD1 getOwner();

	public ServicePointTypeDisconnectLocation_DTO newChildDTO();

	public ServicePointTypeDisconnectLocation add(ServicePointTypeDisconnectLocation_DTO childDTO, DisconnectLocationLookup disconnectLocation);

	public boolean add(ServicePointTypeDisconnectLocation child);

	public boolean remove(ServicePointTypeDisconnectLocation child);

	public boolean remove(ServicePointTypeDisconnectLocation_Id childId);

}
