/*
 * Composite key for the plain-object form of the device-type link. It holds the service point type
 * and the device type, each as an object together with its id. The object setters derive the id
 * from the object; the id setters change only the id. It reports the same entity name and the same
 * two reference properties as ServicePointTypeDeviceType_Id, and has no simple properties.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_POJO;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_POJO_Id;

public class ServicePointTypeDeviceType_POJO_Id extends HibernatePOJOCompositeId {
    public ServicePointTypeD1_POJO getServicePointType() {
        return _servicePointType;
    }

    protected void setServicePointType(ServicePointTypeD1_POJO aValue) {
        // A null object clears the id too; otherwise the id is taken from the object.
        _servicePointType = aValue;
        if (aValue == null) {
            _servicePointTypeId = null;
        } else {
            _servicePointTypeId = aValue.getId();
        }
    }

    protected void setServicePointTypeId(ServicePointTypeD1_POJO_Id anId) {
        // Changes only the id, so the cached object may no longer match it.
        _servicePointTypeId = anId;
    }

    public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
        return _servicePointTypeId;
    }

    private ServicePointTypeD1_POJO _servicePointType;

    private ServicePointTypeD1_POJO_Id _servicePointTypeId;

    public DeviceType_POJO getDeviceType() {
        return _deviceType;
    }

    protected void setDeviceType(DeviceType_POJO aValue) {
        // Same pairing as setServicePointType: a null object clears the id too.
        _deviceType = aValue;
        if (aValue == null) {
            _deviceTypeId = null;
        } else {
            _deviceTypeId = aValue.getId();
        }
    }

    protected void setDeviceTypeId(DeviceType_POJO_Id anId) {
        _deviceTypeId = anId;
    }

    public DeviceType_POJO_Id getDeviceTypeId() {
        return _deviceTypeId;
    }

    private DeviceType_POJO _deviceType;

    private DeviceType_POJO_Id _deviceTypeId;

    public String getEntityName() {
        return "servicePointTypeDeviceType";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "servicePointTypeId", "deviceTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[0];
    }
}
