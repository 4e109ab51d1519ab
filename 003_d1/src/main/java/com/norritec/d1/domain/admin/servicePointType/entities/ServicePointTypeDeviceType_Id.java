/*
 * Composite key made of a service point type id and a device type id. It can be built from the two
 * entities, from the two ids, or from a flat map keyed by column name, and toMap flattens it back
 * into that map. The entity getters resolve each part from its id on first call and cache the
 * result in transient fields.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointTypeDeviceType_Id extends EntityCompositeId<ServicePointTypeDeviceType> {

    /**
     * Both parts use their own NULL ids.
     */
    public static final ServicePointTypeDeviceType_Id NULL = new ServicePointTypeDeviceType_Id(ServicePointTypeD1_Id.NULL,
            DeviceType_Id.NULL);

    // CONSTRUCTORS
    public ServicePointTypeDeviceType_Id(ServicePointTypeD1 servicePointType, DeviceType deviceType) {
        // Each part's id is derived from the entity; a null entity leaves that id null.
        setServicePointType(servicePointType);
        setDeviceType(deviceType);
    }

    public ServicePointTypeDeviceType_Id(ServicePointTypeD1_Id servicePointTypeId, DeviceType_Id deviceTypeId) {
        setServicePointTypeId(servicePointTypeId);
        setDeviceTypeId(deviceTypeId);
    }

    /**
     * Splits the flat map into one single-entry sub-map per part, keyed by the same column name. A
     * missing key puts a null value into that sub-map.
     */
    public ServicePointTypeDeviceType_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap;
        subMap = new HashMap<String, Object>();
        subMap.put("D1_SP_TYPE_CD", valuePairs.get("D1_SP_TYPE_CD"));
        setServicePointTypeId(new ServicePointTypeD1_Id(subMap));
        subMap = new HashMap<String, Object>();
        subMap.put("DEVICE_TYPE_CD", valuePairs.get("DEVICE_TYPE_CD"));
        setDeviceTypeId(new DeviceType_Id(subMap));
    }

    private ServicePointTypeDeviceType_Id() {
        super();
    }

    // PRIMARY KEY ACCESS METHODS
    @Override
    public Map<String, Object> toMap() {
        // A null part is filled from that part's NULL id map. The LinkedHashMap keeps
        // D1_SP_TYPE_CD ahead of DEVICE_TYPE_CD.
        Map<String, Object> result;
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        if (_servicePointTypeId != null) {
            result = _servicePointTypeId.toMap();
        } else {
            result = ServicePointTypeD1_Id.NULL.toMap();
        }
        map.put("D1_SP_TYPE_CD", result.get("D1_SP_TYPE_CD"));
        if (_deviceTypeId != null) {
            result = _deviceTypeId.toMap();
        } else {
            result = DeviceType_Id.NULL.toMap();
        }
        map.put("DEVICE_TYPE_CD", result.get("DEVICE_TYPE_CD"));
        return map;
    }

    // COMPOSITE ID
    public ServicePointTypeD1 getServicePointType() {
        // Resolved from the id on first call and cached. Because the field is transient, it is
        // null again after deserialization and is fetched anew.
        if (_servicePointType == null) {
            _servicePointType = (ServicePointTypeD1) _servicePointTypeId.getEntity();
        }
        return _servicePointType;
    }

    private void setServicePointType(ServicePointTypeD1 aValue) {
        _servicePointType = aValue;
        if (aValue == null) {
            _servicePointTypeId = null;
        } else {
            _servicePointTypeId = aValue.getId();
        }
    }

    private void setServicePointTypeId(ServicePointTypeD1_Id anId) {
        _servicePointTypeId = anId;
    }

    public ServicePointTypeD1_Id getServicePointTypeId() {
        return _servicePointTypeId;
    }

    private transient ServicePointTypeD1 _servicePointType;

    private ServicePointTypeD1_Id _servicePointTypeId;

    // COMPOSITE ID
    public DeviceType getDeviceType() {
        if (_deviceType == null) {
            _deviceType = (DeviceType) _deviceTypeId.getEntity();
        }
        return _deviceType;
    }

    private void setDeviceType(DeviceType aValue) {
        _deviceType = aValue;
        if (aValue == null) {
            _deviceTypeId = null;
        } else {
            _deviceTypeId = aValue.getId();
        }
    }

    private void setDeviceTypeId(DeviceType_Id anId) {
        _deviceTypeId = anId;
    }

    public DeviceType_Id getDeviceTypeId() {
        return _deviceTypeId;
    }

    private transient DeviceType _deviceType;

    private DeviceType_Id _deviceTypeId;

    public String getEntityName() {
        return "servicePointTypeDeviceType";
    }

    public String[] getManyToOneProperties() {
        // These names match the two reference properties declared in
        // ServicePointTypeDeviceType.EntityProperties.
        return new String[] { "servicePointTypeId", "deviceTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[0];
    }

    // Key column names of this composite id.
    private static Collection<String> constructorFields = new ArrayList<String>();

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    static {
        // These are the same two column names that the map constructor reads and toMap writes.
        constructorFields.add("D1_SP_TYPE_CD");
        constructorFields.add("DEVICE_TYPE_CD");
    }

    public List<String> getAllowedNullProperties() {
        // Returns a new empty list each call, so no key property is allowed to be null.
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<ServicePointTypeDeviceType> getEntityInterface() {
        return ServicePointTypeDeviceType.class;
    }
}
