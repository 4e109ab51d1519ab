/*
 * Composite key of the link entity, made of a device type id and a device configuration type id.
 * It can be built from the two entities, from the two ids, or from a column map keyed
 * DEVICE_TYPE_CD and DEVICE_CONFIG_TYPE_CD. toMap writes those same keys back, so a key survives a
 * round trip through its map form. The entity fields are transient caches filled from the ids on
 * demand, so only the ids are serialized. The metadata methods tell the base class the entity
 * name, the reference properties and the constructor fields.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceTypeValidConfigurationType_Id extends EntityCompositeId<DeviceTypeValidConfigurationType> {

    /**
     * Shared empty key, built from the NULL ids of both parts.
     */
    public static final DeviceTypeValidConfigurationType_Id NULL = new DeviceTypeValidConfigurationType_Id(DeviceType_Id.NULL, DeviceConfigurationType_Id.NULL);

    /**
     * Column names in key order; the static block fills this list once, and getConstructorFields
     * hands it to the base class.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        constructorFields.add("DEVICE_TYPE_CD");
        constructorFields.add("DEVICE_CONFIG_TYPE_CD");
    }

    private transient DeviceType _deviceType;
    private DeviceType_Id _deviceTypeId;

    private transient DeviceConfigurationType _deviceConfigurationType;
    private DeviceConfigurationType_Id _deviceConfigurationTypeId;

    /**
     * Caches both entities and copies their ids; a null entity leaves that part's id null.
     */
    public DeviceTypeValidConfigurationType_Id(DeviceType deviceType, DeviceConfigurationType deviceConfigurationType) {
        setDeviceType(deviceType);
        setDeviceConfigurationType(deviceConfigurationType);
    }

    public DeviceTypeValidConfigurationType_Id(DeviceType_Id deviceTypeId, DeviceConfigurationType_Id deviceConfigurationTypeId) {
        setDeviceTypeId(deviceTypeId);
        setDeviceConfigurationTypeId(deviceConfigurationTypeId);
    }

    /**
     * Each part id is built from a one-entry map holding only its own column. If a key is missing
     * from valuePairs, that map holds null for the column.
     */
    public DeviceTypeValidConfigurationType_Id(Map<String, Object> valuePairs) {
        super(valuePairs);

        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("DEVICE_TYPE_CD", valuePairs.get("DEVICE_TYPE_CD"));
        setDeviceTypeId(new DeviceType_Id(subMap));        

        // The second part gets a fresh map instead of reusing the first, so its id does not see
        // the device type column.
        subMap = new HashMap<String, Object>();
        subMap.put("DEVICE_CONFIG_TYPE_CD", valuePairs.get("DEVICE_CONFIG_TYPE_CD"));
        setDeviceConfigurationTypeId(new DeviceConfigurationType_Id(subMap));        

    }

    /**
     * Leaves both ids null, in which case toMap falls back to the parts' NULL ids.
     */
    private DeviceTypeValidConfigurationType_Id() {

    }

    public Map<String, Object> toMap() {

        // LinkedHashMap keeps the device type column first, in the same order as
        // constructorFields.
        Map<String, Object> map = new LinkedHashMap<String, Object>();

        Map<String, Object> subMap;
        // A null part id is written using the value from that part's NULL id, so the map always
        // holds both keys.
        if (_deviceTypeId != null) {
            subMap = _deviceTypeId.toMap();
        }
        else {
            subMap = DeviceType_Id.NULL.toMap();
        }
        map.put("DEVICE_TYPE_CD", subMap.get("DEVICE_TYPE_CD"));

        if (_deviceConfigurationTypeId != null) {
            subMap = _deviceConfigurationTypeId.toMap();
        }
        else {
            subMap = DeviceConfigurationType_Id.NULL.toMap();
        }
        map.put("DEVICE_CONFIG_TYPE_CD", subMap.get("DEVICE_CONFIG_TYPE_CD"));

        return map;

    }

    public DeviceType getDeviceType() {
        // The entity is resolved from the id once and then cached. If the id is null, as after
        // passing a null entity to the constructor, the call throws NullPointerException.
        if (_deviceType == null) {
            _deviceType = (DeviceType)_deviceTypeId.getEntity();
        }
        return _deviceType;
    }

    /**
     * Keeps the cached entity and the id in step; the setters are private, so both parts are fixed
     * after construction.
     */
    private void setDeviceType(DeviceType aValue) {
        _deviceType = aValue;
        if (aValue == null) {
            _deviceTypeId = null;
        }
        else {
            _deviceTypeId = aValue.getId();
        }
    }

    private void setDeviceTypeId(DeviceType_Id anId) {
        _deviceTypeId = anId;

    }

    public DeviceType_Id getDeviceTypeId() {
        return _deviceTypeId;

    }

    public DeviceConfigurationType getDeviceConfigurationType() {
        if (_deviceConfigurationType == null) {
            _deviceConfigurationType = (DeviceConfigurationType)_deviceConfigurationTypeId.getEntity();
        }
        return _deviceConfigurationType;
    }

    private void setDeviceConfigurationType(DeviceConfigurationType aValue) {
        _deviceConfigurationType = aValue;
        if (aValue == null) {
            _deviceConfigurationTypeId = null;
        }
        else {
            _deviceConfigurationTypeId = aValue.getId();
        }
    }

    private void setDeviceConfigurationTypeId(DeviceConfigurationType_Id anId) {
        _deviceConfigurationTypeId = anId;

    }

    public DeviceConfigurationType_Id getDeviceConfigurationTypeId() {
        return _deviceConfigurationTypeId;

    }

    public String getEntityName() {
        return "deviceTypeValidConfigurationType";
    }

    /**
     * These names match the reference properties in the entity's properties holder.
     */
    public String[] getManyToOneProperties() {
        return new String[] {"deviceTypeId", "deviceConfigurationTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {};
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * The list is always empty, so no key part is listed as allowed to be null; each call returns
     * a new list.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<DeviceTypeValidConfigurationType> getEntityInterface() {
        return DeviceTypeValidConfigurationType.class;
    }
}
