/*
 * Persistence-side counterpart of the entity's composite key, holding the device type and the
 * configuration type as POJOs together with their POJO ids. Setting a POJO also sets its id from
 * that POJO, or clears the id when the POJO is null. Setting an id alone leaves the POJO
 * unchanged, so the two can disagree. The setters are protected, so outside classes can only read
 * the parts. The entity name and property lists repeat those of the domain id class.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_POJO;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_POJO_Id;

public class DeviceTypeValidConfigurationType_POJO_Id extends HibernatePOJOCompositeId {

    private DeviceType_POJO _deviceType;
    private DeviceType_POJO_Id _deviceTypeId;

    private DeviceConfigurationType_POJO _deviceConfigurationType;
    private DeviceConfigurationType_POJO_Id _deviceConfigurationTypeId;

    public DeviceType_POJO getDeviceType() {
        return _deviceType;
    }

    protected void setDeviceType(DeviceType_POJO aValue) {
        _deviceType = aValue;
        if (aValue == null) {
            _deviceTypeId = null;
        } else {
            _deviceTypeId = aValue.getId();
        }
    }

    /**
     * Changes only the id and leaves _deviceType as it was.
     */
    protected void setDeviceTypeId(DeviceType_POJO_Id anId) {
        _deviceTypeId = anId;

    }

    public DeviceType_POJO_Id getDeviceTypeId() {
        return _deviceTypeId;

    }

    public DeviceConfigurationType_POJO getDeviceConfigurationType() {
        return _deviceConfigurationType;
    }

    protected void setDeviceConfigurationType(DeviceConfigurationType_POJO aValue) {
        _deviceConfigurationType = aValue;
        if (aValue == null) {
            _deviceConfigurationTypeId = null;
        } else {
            _deviceConfigurationTypeId = aValue.getId();
        }
    }

    /**
     * Changes only the id and leaves _deviceConfigurationType as it was.
     */
    protected void setDeviceConfigurationTypeId(DeviceConfigurationType_POJO_Id anId) {
        _deviceConfigurationTypeId = anId;

    }

    public DeviceConfigurationType_POJO_Id getDeviceConfigurationTypeId() {
        return _deviceConfigurationTypeId;

    }

    public String getEntityName() {
        return "deviceTypeValidConfigurationType";
    }

    public String[] getManyToOneProperties() {
        return new String[] {"deviceTypeId", "deviceConfigurationTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {};
    }

}
