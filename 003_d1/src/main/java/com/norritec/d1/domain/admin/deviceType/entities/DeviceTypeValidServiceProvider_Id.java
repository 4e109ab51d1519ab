/*
 * Composite key for DeviceTypeValidServiceProvider, made of a service provider id and a device
 * type id. It can be built from the two parent entities, from their two ids, or from a column map
 * keyed D1_SPR_CD and DEVICE_TYPE_CD, and toMap turns it back into that two-key map. The parent
 * entities are fetched lazily from the ids and cached in transient fields, so only the ids are
 * serialized.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused","serial" })
public  class DeviceTypeValidServiceProvider_Id extends EntityCompositeId<DeviceTypeValidServiceProvider> {

	// Both parts are the parents' own NULL ids, so toMap on this gives the same column values as
	// on an id whose parts are null.
	public static final DeviceTypeValidServiceProvider_Id NULL = new DeviceTypeValidServiceProvider_Id(ServiceProviderD1_Id.NULL, DeviceType_Id.NULL);

	private transient ServiceProviderD1 _serviceProvider;
	private ServiceProviderD1_Id _serviceProviderId;
	private transient DeviceType _deviceType;
	private DeviceType_Id _deviceTypeId;

	// Allocate up front for efficiency
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		// The two column names in key order; getConstructorFields hands out this one shared static
		// list for every instance.
		constructorFields.add("D1_SPR_CD");
		constructorFields.add("DEVICE_TYPE_CD");
	}

	// Takes the ids from the entities and keeps the entities as the cache, so the getters need no
	// lookup; a null entity leaves its id null.
	public DeviceTypeValidServiceProvider_Id(final ServiceProviderD1 serviceProvider, final DeviceType deviceType) {
		this.setServiceProvider(serviceProvider);
		this.setDeviceType(deviceType);
	}

	public DeviceTypeValidServiceProvider_Id(final ServiceProviderD1_Id serviceProviderId, final DeviceType_Id deviceTypeId) {
		this.setServiceProviderId(serviceProviderId);
		this.setDeviceTypeId(deviceTypeId);

	}

	/**
	 * Construct an instance of this ID using the specified values.
	 *
	 * @param valuePairs
	 *            The values for this ID.
	 */
	public DeviceTypeValidServiceProvider_Id(final Map<String, Object> valuePairs) {
		super(valuePairs);
		// Each parent id gets its own single-entry map: {D1_SPR_CD=a, DEVICE_TYPE_CD=b} yields
		// {D1_SPR_CD=a} for the provider id and {DEVICE_TYPE_CD=b} for the device type id; a
		// missing key gives a null value rather than a skipped part.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_SPR_CD", valuePairs.get("D1_SPR_CD"));
		this.setServiceProviderId(new ServiceProviderD1_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("DEVICE_TYPE_CD", valuePairs.get("DEVICE_TYPE_CD"));
		this.setDeviceTypeId(new DeviceType_Id(subMap));

	}

	/**
	 * Empty constructor.
	 */
	private DeviceTypeValidServiceProvider_Id() {
		super();
	}

	/**
	 * Creates a Map of following form.
	 * Map.get("D1_SPR_CD") = Id for ServiceProviderD1
	 * Map.get("DEVICE_TYPE_CD") = Id for DeviceType
	 */
	@SuppressWarnings({ "synthetic-access" })
	@Override
	public Map<String, Object> toMap() {

		// LinkedHashMap keeps D1_SPR_CD before DEVICE_TYPE_CD; a null part falls back to the
		// parent's NULL id map, so both keys are always present.
		final Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if(_serviceProviderId != null) {
			subMap = _serviceProviderId.toMap();
		} else {
			subMap = ServiceProviderD1_Id.NULL.toMap();
		}
		map.put("D1_SPR_CD", subMap.get("D1_SPR_CD"));
		if(_deviceTypeId != null) {
			subMap = _deviceTypeId.toMap();
		} else {
			subMap = DeviceType_Id.NULL.toMap();
		}
		map.put("DEVICE_TYPE_CD", subMap.get("DEVICE_TYPE_CD"));
		return map;
	}

	public ServiceProviderD1 getServiceProvider() {
		// Loads the provider from its id on first call and caches it; the transient cache is empty
		// after deserialization, so it is loaded again then.
		if (_serviceProvider == null) {
			_serviceProvider = (ServiceProviderD1) _serviceProviderId.getEntity();
		}
		return _serviceProvider;
	}

	private void setServiceProvider(final ServiceProviderD1 aValue) {
		_serviceProvider = aValue;
		if (aValue == null) {
			_serviceProviderId = null;
		} else {
			_serviceProviderId = aValue.getId();
		}
	}

	private void setServiceProviderId(final ServiceProviderD1_Id anId) {
		_serviceProviderId = anId;
	}

	public ServiceProviderD1_Id getServiceProviderId() {
		return _serviceProviderId;
	}
	
public DeviceType getDeviceType() {
		if (_deviceType == null) {
			_deviceType = (DeviceType) _deviceTypeId.getEntity();
		}
		return _deviceType;
	}

	private void setDeviceType(final DeviceType aValue) {
		_deviceType = aValue;
		if (aValue == null) {
			_deviceTypeId = null;
		} else {
			_deviceTypeId = aValue.getId();
		}
	}

	private void setDeviceTypeId(final DeviceType_Id anId) {
		_deviceTypeId = anId;
	}

	public DeviceType_Id getDeviceTypeId() {
		return _deviceTypeId;
	}
	public String getEntityName() {
		return "deviceTypeValidServiceProvider";
	}

	/**
	 * Returns String[] which can be used with PropertyCondition objects to
	 * create entity-independent filters.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
			"serviceProviderId",
			"deviceTypeId"
		};
	}

	/**
	 * Returns String[] of simple properties. These are the properties that are part of various compound keys.
	 */
	public String[] getSimpleProperties() {
		// Empty because this key holds only the two references.
		return new String[] {
		};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

    /**
     * Returns List of Strings, which identify all of the many-to-one references which allow nulls.
     */
    public List<String> getAllowedNullProperties() {
        // A new empty list on each call, meaning neither reference allows null.
        List<String> props = new ArrayList<String>();
        return props;
    }

	public Class<DeviceTypeValidServiceProvider> getEntityInterface() {
		return DeviceTypeValidServiceProvider.class;
	}
}
