package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

@SuppressWarnings({"unused","serial" })
public class DeviceTypeValidServiceProvider_POJO_Id extends HibernatePOJOCompositeId {

	private ServiceProviderD1_POJO _serviceProvider;
	private ServiceProviderD1_POJO_Id _serviceProviderId;
	
	private DeviceType_POJO _deviceType;
	private DeviceType_POJO_Id _deviceTypeId;
	/**
	 * Returns the ServiceProviderD1 POJO.
	 */
	public ServiceProviderD1_POJO getServiceProvider() {
		// Returns only what was set, with no lookup from the id.
		return _serviceProvider;
	}

	/**
	 * Sets the ServiceProviderD1 POJO and its ID.
	 */
	protected void setServiceProvider(final ServiceProviderD1_POJO aValue) {
		// Setting the POJO also sets its id. A null POJO clears the id.
		_serviceProvider = aValue;
		if (aValue == null) {
			_serviceProviderId = null;
		} else {
			_serviceProviderId = aValue.getId();
		}
	}

	/**
	 * Sets the ServiceProviderD1 ID.
	 */
	protected void setServiceProviderId(final ServiceProviderD1_POJO_Id anId) {
		// Replaces only the id. Any POJO set earlier is kept and may no longer match the id.
		_serviceProviderId = anId;
	}

	/**
	 * Returns the ServiceProviderD1 ID.
	 */
	public ServiceProviderD1_POJO_Id getServiceProviderId() {
		return _serviceProviderId;
	}
	
	/**
	 * Returns the DeviceType POJO.
	 */
	public DeviceType_POJO getDeviceType() {
		return _deviceType;
	}

	/**
	 * Sets the DeviceType POJO and its ID.
	 */
	protected void setDeviceType(final DeviceType_POJO aValue) {
		// Setting the POJO also sets its id. A null POJO clears the id.
		_deviceType = aValue;
		if (aValue == null) {
			_deviceTypeId = null;
		} else {
			_deviceTypeId = aValue.getId();
		}
	}

	/**
	 * Sets the DeviceType ID.
	 */
	protected void setDeviceTypeId(final DeviceType_POJO_Id anId) {
		// Replaces only the id. Any POJO set earlier is kept and may no longer match the id.
		_deviceTypeId = anId;
	}


	/**
	 * Returns the DeviceType ID.
	 */
	public DeviceType_POJO_Id getDeviceTypeId() {
		return _deviceTypeId;
	}

	/**
	 * Returns the entity name.
	 */
	public String getEntityName() {
		return "deviceTypeValidServiceProvider";			
		}
	

	/**
	 * Returns String[] which can be used with PropertyCondition objects to
	 * create entity-independent filters.
	 */
	public String[] getManyToOneProperties() {
		// These names are the same ones the entity id class returns.
		return new String[] {
			"serviceProviderId",
			"deviceTypeId"
		};
	}

	/**
	 * Returns String[] of simple properties.
	 */
	public String[] getSimpleProperties() {
		return new String[] {
		};
	}

}
