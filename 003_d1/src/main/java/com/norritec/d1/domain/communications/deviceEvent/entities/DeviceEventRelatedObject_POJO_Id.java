/*
 * Bean form of the composite key, holding POJO references to the device event and maintenance
 * object, their POJO ids and a HibernatePOJOLookup for the related-object type. Setting an entity
 * also sets its id, or clears the id when the entity is null. Setting an id alone leaves the
 * entity reference unchanged. There is no lazy loading or column map here; the entity getters
 * simply return whatever was set.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class DeviceEventRelatedObject_POJO_Id extends

    HibernatePOJOCompositeId {

    /**
     * Only setDeviceEvent writes this field, and getDeviceEvent never derives it from
     * _deviceEventId.
     */
    private DeviceEvent_POJO _deviceEvent;

    private DeviceEvent_POJO_Id _deviceEventId;

    private MaintenanceObject_POJO _maintenanceObject;

    private MaintenanceObject_POJO_Id _maintenanceObjectId;

    private HibernatePOJOLookup _deviceEventRelatedObjectType;

    public DeviceEventRelatedObject_POJO_Id() {
        super();
    }

    public DeviceEvent_POJO getDeviceEvent() {

        return _deviceEvent;

    }

    /**
     * Keeps _deviceEventId in step with the entity; passing null clears both.
     */
    protected void setDeviceEvent(DeviceEvent_POJO aValue) {

        _deviceEvent = aValue;

        if (aValue == null) {

            _deviceEventId = null;

        }

        else {

            _deviceEventId = aValue.getId();

        }

    }

    /**
     * Leaves _deviceEvent unchanged, so the entity and the id can come to disagree.
     */
    protected void setDeviceEventId(DeviceEvent_POJO_Id anId) {

        _deviceEventId = anId;

    }

    public DeviceEvent_POJO_Id getDeviceEventId() {

        return _deviceEventId;

    }

    public MaintenanceObject_POJO getMaintenanceObject() {

        return _maintenanceObject;

    }

    /**
     * Same pairing rule as setDeviceEvent, applied to the maintenance object.
     */
    protected void setMaintenanceObject(MaintenanceObject_POJO aValue) {

        _maintenanceObject = aValue;

        if (aValue == null) {

            _maintenanceObjectId = null;

        }

        else {

            _maintenanceObjectId = aValue.getId();

        }

    }

    protected void setMaintenanceObjectId(MaintenanceObject_POJO_Id anId) {

        _maintenanceObjectId = anId;

    }

    public MaintenanceObject_POJO_Id getMaintenanceObjectId() {

        return _maintenanceObjectId;

    }

    public HibernatePOJOLookup getDeviceEventRelatedObjectType() {

        return _deviceEventRelatedObjectType;

    }

    protected void setDeviceEventRelatedObjectType(HibernatePOJOLookup lookup) {

        // Stored as given, unlike the entity id, which converts the lookup through LookupHelper.
        _deviceEventRelatedObjectType = lookup;

    }

    public String getEntityName() {

        return "deviceEventRelatedObject";
    }

    public String[] getManyToOneProperties() {

        // Same property names as DeviceEventRelatedObject_Id, so both key forms describe the same
        // parts.
        return new String[] { "deviceEventId", "maintenanceObjectId" };
    }

    public String[] getSimpleProperties() {

        return new String[] { "deviceEventRelatedObjectType" };
    }
}
