package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent / Transparent implementation for class entity DeviceTypeValidServiceProvider
 */

public class DeviceTypeValidServiceProvider_Per extends DeviceTypeValidServiceProvider_Impl implements DeviceTypeValidServiceProvider, FrameworkBusinessEntity<DeviceTypeValidServiceProvider> {

	/** 
	 * Constructor.
	 */
	public DeviceTypeValidServiceProvider_Per() {
		// Captures the freshness state at construction; the verifyFreshState calls in getDTO and
		// setAbstractDTOValues are checked against it.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public DeviceTypeValidServiceProvider_Id getId() {
		return (DeviceTypeValidServiceProvider_Id) getPrivateId();
	}

	public void setId(DeviceTypeValidServiceProvider_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Sets business entity state using data transfer object.
	 */
	@Override
	public void setDTO(DataTransferObject<DeviceTypeValidServiceProvider> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns data transfer object representation of current state.
	 */
	@Override
	public DeviceTypeValidServiceProvider_DTO getDTO() {
		verifyFreshState();
		DeviceTypeValidServiceProvider_DTO dto = new DeviceTypeValidServiceProvider_DTO();
		// The DTO carries only the id and the version, because this entity holds nothing beyond
		// its composite key.
		dto.setId(getId());
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "deviceTypeValidServiceProvider";
	}

	@Override
	public ServiceProviderD1 fetchIdServiceProvider() {
		return getId().getServiceProvider();
	}

	@Override
	public DeviceType fetchIdDeviceType() {
		return getId().getDeviceType();
	}

	/**
	 * Returns SimpleEntityLists containing this data tracking entity
	 */
	@Override
	public final List<SimpleEntityList<DeviceTypeValidServiceProvider>> getOwningLists() {
		List<SimpleEntityList<DeviceTypeValidServiceProvider>> owners = new ArrayList<SimpleEntityList<DeviceTypeValidServiceProvider>>();
		DeviceType myDeviceType = getId().getDeviceType();
		// When the id carries no device type, an empty list is returned rather than failing.
		if (myDeviceType != null) owners.add(myDeviceType.getValidServiceProviders());
		return owners;
	}

	/**
	 * Sets business entity state using data transfer object.
	 *  
	 * @param newDto A data transfer object containing data for the entity
	 * @return old data transfer object
	 */
	public DataTransferObject<DeviceTypeValidServiceProvider> setAbstractDTOValues(
			DataTransferObject <DeviceTypeValidServiceProvider> newDto) {
		DeviceTypeValidServiceProvider_DTO dto = (DeviceTypeValidServiceProvider_DTO)newDto;
		// check if this is being called as a new
		// new really means new to the database
		Id id = getPrivateId();
		// An id that is null, or whose isNull is true, marks an entity that is not yet in the
		// database.
		boolean beingAdded = ((id == null) || id.isNull());
		// Important to verify AFTER checking the entity is null!
		verifyFreshState();
		DeviceTypeValidServiceProvider_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession ();
	
		// An old DTO is captured only for an existing entity and only while change handling is
		// enabled. Otherwise null is returned.
		if (!beingAdded){
			if (frameworkSession.isChangeHandlingDisabled()==false) {
				oldDTO = getDTO();
			}
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle (beingAdded, DeviceTypeValidServiceProvider_Id.NULL, dto, persistenceStrategy);
	
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			   // A null or isNull proposed id is stored as a plain null, so the next call treats
			   // the entity as being added again.
			   id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			touchVersion(dto.getVersion());
			
		}
		
	
		return oldDTO;
	}


}
