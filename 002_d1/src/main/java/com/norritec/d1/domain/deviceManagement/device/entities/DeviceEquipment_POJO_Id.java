/*
 * Composite key holder of POJO type with the same three parts as DeviceEquipment_Id: device,
 * equipment and install time. Its setters are protected. The getters return stored fields without
 * loading anything, unlike DeviceEquipment_Id.getDevice.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.DateTime;

public class DeviceEquipment_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {

    /**
     * Returns whatever setDevice stored, possibly null; nothing is loaded from _deviceId.
     */
    public com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO getDevice() {
        return _device;
    }

    /**
     * Keeps the Device_POJO and its id in step; a null argument clears both.
     */
    protected void setDevice(com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO aValue) {
        this._device = aValue;
        if (aValue == null) {
            this._deviceId = null;
        } else {
            this._deviceId = aValue.getId();
        }
    }

    /**
     * Sets only the id and leaves _device as it was, so the two can disagree.
     */
    protected void setDeviceId(com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id anId) {
        this._deviceId = anId;
    }

    public com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id getDeviceId() {
        return this._deviceId;
    }

    public com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO getEquipment() {
        return _equipment;
    }

    /**
     * Mirrors setDevice for the equipment part.
     */
    protected void setEquipment(com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO aValue) {
        this._equipment = aValue;
        if (aValue == null) {
            this._equipmentId = null;
        } else {
            this._equipmentId = aValue.getId();
        }
    }

    protected void setEquipmentId(com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id anId) {
        this._equipmentId = anId;
    }

    public com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id getEquipmentId() {
        return this._equipmentId;
    }

    public DateTime getInstallDateTime() {
        return _installDateTime;
    }

    protected void setInstallDateTime(DateTime value) {
        this._installDateTime = value;
    }

    public String getEntityName() {
        return "deviceEquipment";
    }

    public String[] getManyToOneProperties() {
        return new String[] {"deviceId", "equipmentId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {"installDateTime"};
    }

                

    /**
     * Fields sit after the methods; their order has no effect on behaviour here.
     */
    private com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO _device;

    private com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id _deviceId;

    private com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO _equipment;

    private com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id _equipmentId;

    private com.norritec.base.api.datatypes.DateTime _installDateTime;

}
