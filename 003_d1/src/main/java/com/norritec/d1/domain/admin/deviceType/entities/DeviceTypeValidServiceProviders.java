package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

/** 
 * Domain collection of DeviceTypeValidServiceProvider child entities, to be used in any logic that refers to a
 * collection of DeviceTypeValidServiceProvider.
 */

public interface DeviceTypeValidServiceProviders extends SimpleEntityList<DeviceTypeValidServiceProvider> {
	
	DeviceType getOwner(); 

	DeviceTypeValidServiceProvider_DTO newChildDTO();

	/**
	 * The child's id is built from the given service provider and the owning device type. Any id
	 * already in the DTO is replaced.
	 */
	DeviceTypeValidServiceProvider add(DeviceTypeValidServiceProvider_DTO child, ServiceProviderD1_Id serviceProviderId);
	
	boolean add(DeviceTypeValidServiceProvider child);

	boolean remove(DeviceTypeValidServiceProvider child);


	/**
	 * The id is resolved to its entity before removal.
	 */
	boolean remove(DeviceTypeValidServiceProvider_Id objectId);

}
