/*
 * Implements the disconnect location list over a set supplied by the caller, with storage
 * delegated to AbstractEntityList. Children enter through a DTO. The typed add stamps a key made
 * of the owner's id and the location onto the DTO, asks it for a new entity and adds that entity.
 * The generic add first pulls the location out of any key already on the DTO, then routes to the
 * typed add.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;

import java.util.Set;

public class ServicePointTypeD1DisconnectLocations_Gen extends AbstractEntityList<ServicePointTypeDisconnectLocation>
				implements ServicePointTypeD1DisconnectLocations {

	public ServicePointTypeD1DisconnectLocations_Gen(BusinessEntity owner, Set<ServicePointTypeDisconnectLocation> theSet) {
		super(owner, theSet);
	}

	@Override
	public ServicePointTypeD1 getOwner() {
		// The cast fails at run time if the list was constructed with an owner that is not a
		// ServicePointTypeD1.
		return (ServicePointTypeD1) getAbstractOwner();
	}

	@Override
	public ServicePointTypeDisconnectLocation add(ServicePointTypeDisconnectLocation_DTO childDTO, DisconnectLocationLookup disconnectLocation) {

		// Only the location comes from the caller; the owner part always comes from this list's
		// owner. The caller's DTO is modified by setId.
		ServicePointTypeDisconnectLocation_Id childId = new ServicePointTypeDisconnectLocation_Id(getOwner().getId(), disconnectLocation);
		childDTO.setId(childId);

		ServicePointTypeDisconnectLocation child = (ServicePointTypeDisconnectLocation) childDTO.newEntity();
		// The boolean from add is discarded, so the new child is returned even when add reports
		// false.
		add(child);
		return child;

	}

	@Override
	public ServicePointTypeDisconnectLocation add(DataTransferObject dto) {
		ServicePointTypeDisconnectLocation_DTO childDTO = (ServicePointTypeDisconnectLocation_DTO) dto;
		ServicePointTypeDisconnectLocation_Id passedChildId = childDTO.getId();
		// A DTO without a key yields a null location, which is still passed on to the typed add.
		DisconnectLocationLookup disconnectLocation = passedChildId == null ? null : passedChildId.getDisconnectLocation();

		return add(childDTO, disconnectLocation);
	}

	@Override
	public boolean add(ServicePointTypeDisconnectLocation child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(ServicePointTypeDisconnectLocation child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(ServicePointTypeDisconnectLocation_Id childId) {
		return remove((ServicePointTypeDisconnectLocation) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((ServicePointTypeDisconnectLocation) anId.getEntity());
	}

	@Override
	public ServicePointTypeDisconnectLocation_DTO newChildDTO() {
		// This requires a session bound through SessionHolder.
		return (ServicePointTypeDisconnectLocation_DTO) SessionHolder.getSession().createDTO(ServicePointTypeDisconnectLocation.class);
	}
}
