/*
 * Builds the composite key of a device identifier: the owning device, held by id with an optional
 * cached entity, and an identifier type lookup. The key can be built from a device, a device id,
 * or a map of column names to values. toMap writes back the same two columns in a fixed order, so
 * a map can be turned into an id and back again. NULL is the shared empty key, built on
 * Device_Id.NULL.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Id for the business entity DeviceIdentifier.
 */
public class DeviceIdentifier_Id extends EntityCompositeId<DeviceIdentifier> {

	/**
	 * Caches the device entity and takes its id, so getDevice needs no lookup afterwards.
	 */
	public DeviceIdentifier_Id(Device device,DeviceIdentifierTypeLookup deviceIdentifierType) {
		setDevice(device);
		setDeviceIdentifierType(deviceIdentifierType);
	}
	public DeviceIdentifier_Id(Device_Id deviceId,DeviceIdentifierTypeLookup deviceIdentifierType) {
		setDeviceId(deviceId);
		setDeviceIdentifierType(deviceIdentifierType);
	}

	/** Constructor to generate an OID out of the hashmap. */
	public DeviceIdentifier_Id(Map<String,Object> valuePairs) {
		// The whole map goes to the superclass, but only the device column is copied into a
		// sub-map, because Device_Id is built from its own column alone.
		super(valuePairs);
		Map<String,Object> subMap;
		subMap = new HashMap<String,Object>();
		subMap.put("D1_DEVICE_ID", valuePairs.get("D1_DEVICE_ID"));
		setDeviceId (new Device_Id(subMap));
		// The raw lookup is normalised through LookupHelper into a DeviceIdentifierTypeLookup
		// instance.
		setDeviceIdentifierType((Lookup) valuePairs.get("DVC_ID_TYPE_FLG"));
	}
	
	private DeviceIdentifier_Id() {
	}
	
	public static final DeviceIdentifier_Id NULL = new DeviceIdentifier_Id(Device_Id.NULL,(DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, ""));

	/** Returns the key fields of this id as a map. */
	public Map<String,Object> toMap() {
		// A LinkedHashMap keeps insertion order: the device column comes first and the type
		// second, matching constructorFields.
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		Map<String,Object> subMap;
		// Without a device id, the device column is taken from Device_Id.NULL, so the key is
		// always present in the map.
		if(_deviceId != null)
			subMap = _deviceId.toMap();
		else subMap = Device_Id.NULL.toMap();
		map.put("D1_DEVICE_ID",subMap.get("D1_DEVICE_ID"));
		map.put("DVC_ID_TYPE_FLG", this._deviceIdentifierType);
		return map;
	}


	
	public Device getDevice() {
		// Resolves the device lazily from its id and caches it; because the field is transient, it
		// is resolved again after deserialisation.
		if(_device == null) {
			_device = (Device)_deviceId.getEntity();
		}
		return _device;
	}
	
	
	private void setDevice(Device aValue) {
		_device = aValue;
		// A null device clears the id as well, so the two fields never disagree.
		if(aValue == null) {
			_deviceId = null;
		}
		else {
			_deviceId = aValue.getId();
		}
	}
	private void setDeviceId(Device_Id anId) {
		_deviceId = anId;
	}
	

	public Device_Id getDeviceId() {
		return _deviceId;
	}
	
	public DeviceIdentifierTypeLookup getDeviceIdentifierType() {
		return _deviceIdentifierType;
	}
	
	private void setDeviceIdentifierType(Lookup lookup) {
		this._deviceIdentifierType=(DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, lookup);
	}

	
	
	private transient Device _device;
	private Device_Id _deviceId;
	private DeviceIdentifierTypeLookup _deviceIdentifierType;
	

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public String getEntityName() {
		return "deviceIdentifier";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"deviceId"};
	}
	public String[] getSimpleProperties() {
		return new String[] {"deviceIdentifierType"};
	}
	
	/**
	 * Returns a new empty list on each call, so no key property is allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<DeviceIdentifier> getEntityInterface() {
		return DeviceIdentifier.class;	
	}
	
	/**
	 * Column names in the same order in which toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_DEVICE_ID");
		constructorFields.add("DVC_ID_TYPE_FLG");
	}

}
