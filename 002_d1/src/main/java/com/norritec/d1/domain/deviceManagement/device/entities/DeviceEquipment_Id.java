/*
 * Composite key of a device-equipment, made of a device id, an equipment id (also a Device_Id) and
 * an install time. It can be built from two Device objects, from two Device_Id values, or from a
 * column-keyed map. toMap produces the same column-keyed form in the order device, equipment,
 * install time. Referenced Device objects are cached in transient fields and loaded lazily from
 * the stored ids.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceEquipment_Id extends EntityCompositeId<DeviceEquipment> {

    /**
     * Sentinel key built from two Device_Id.NULL parts and no install time.
     */
    public static final DeviceEquipment_Id NULL = new DeviceEquipment_Id(Device_Id.NULL, Device_Id.NULL,
            null);

    private Device_Id _deviceId;

    private Device_Id _equipmentId;

    private DateTime _installDateTime;

    /**
     * Transient, so Java serialization skips the cached Device; after deserialization getDevice
     * reloads it from _deviceId.
     */
    private transient Device _device;

    private transient Device _equipment;

    /**
     * Lists the three column keys that the map constructor reads, in that order.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        constructorFields.add("D1_DEVICE_ID");
        constructorFields.add("D1_EQPMNT_ID");
        constructorFields.add("D1_INSTALL_DTTM");
    }

    public DeviceEquipment_Id(Device device, Device equipment, DateTime installDateTime) {
        super();
        setDevice(device);
        setEquipment(equipment);
        setInstallDateTime(installDateTime);
    }

    public DeviceEquipment_Id(Device_Id deviceId, Device_Id equipmentId, DateTime installDateTime) {
        super();
        setDeviceId(deviceId);
        setEquipmentId(equipmentId);
        setInstallDateTime(installDateTime);
    }

    /**
     * Each Device_Id is built from a one-entry map keyed D1_DEVICE_ID, the key the Device_Id map
     * form uses. For example, {D1_DEVICE_ID: A, D1_EQPMNT_ID: B, D1_INSTALL_DTTM: t} yields
     * deviceId from {D1_DEVICE_ID: A} and equipmentId from {D1_DEVICE_ID: B}.
     */
    public DeviceEquipment_Id(java.util.Map<String, Object> valuePairs) {
        super(valuePairs);

        Map<String,Object> subMap = new HashMap<String,Object>();

        subMap.put("D1_DEVICE_ID", valuePairs.get("D1_DEVICE_ID"));
        setDeviceId(new Device_Id(subMap));

        subMap = new HashMap<String,Object>();
        // The equipment value is stored under D1_DEVICE_ID because equipmentId is itself a
        // Device_Id.
        subMap.put("D1_DEVICE_ID", valuePairs.get("D1_EQPMNT_ID"));
        setEquipmentId(new Device_Id(subMap));

        setInstallDateTime((DateTime) valuePairs.get("D1_INSTALL_DTTM"));
    }

    private DeviceEquipment_Id() {
        super();
    }

    /**
     * Creates and fills a map containing this id.
     */


    @Override
    public Map<String, Object> toMap() {
        // A LinkedHashMap keeps the order device, equipment, install time; a missing part falls
        // back to Device_Id.NULL's value.
        Map<String, Object> map = new LinkedHashMap<String, Object>();

        Map<String,Object> subMap;

        if (_deviceId!=null)     subMap=_deviceId.toMap();
        else subMap = Device_Id.NULL.toMap();
        map.put("D1_DEVICE_ID", subMap.get("D1_DEVICE_ID"));

        if (_equipmentId!=null)     subMap=_equipmentId.toMap();
        else subMap = Device_Id.NULL.toMap();
        // The equipment's Device_Id also stores its value under D1_DEVICE_ID, so that value is
        // read back and renamed to D1_EQPMNT_ID.
        map.put("D1_EQPMNT_ID", subMap.get("D1_DEVICE_ID"));
        map.put("D1_INSTALL_DTTM", _installDateTime);

        return map;
    }

    /**
     * Loads the Device through _deviceId on the first call and returns the cached object
     * afterwards.
     */
    public Device getDevice() {
        if (_device == null) {
            _device = (Device) this._deviceId.getEntity();
        }
        return _device;
    }

    /**
     * Keeps the cached Device and its id in step; a null Device clears both.
     */
    private void setDevice(Device aValue) {
        this._device = aValue;
        if (aValue == null) {
            this._deviceId = null;
        } else {
            this._deviceId = aValue.getId();
        }
    }

    /**
     * Sets only the id and leaves _device untouched.
     */
    private void setDeviceId(Device_Id anId) {
        this._deviceId = anId;
    }

    public Device_Id getDeviceId() {
        return this._deviceId;
    }

    public Device getEquipment() {
        if (_equipment == null) {
            _equipment = (Device) this._equipmentId.getEntity();
        }
        return _equipment;
    }

    private void setEquipment(Device aValue) {
        this._equipment = aValue;
        if (aValue == null) {
            this._equipmentId = null;
        } else {
            this._equipmentId = aValue.getId();
        }
    }

    private void setEquipmentId(Device_Id anId) {
        this._equipmentId = anId;
    }

    public Device_Id getEquipmentId() {
        return this._equipmentId;
    }

    public DateTime getInstallDateTime() {
        return _installDateTime;
    }

    private void setInstallDateTime(DateTime value) {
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

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new, empty list on every call.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<DeviceEquipment> getEntityInterface() {
        return DeviceEquipment.class;
    }
}
