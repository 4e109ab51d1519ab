package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.DeviceEventRelatedObjectTypeLookup;

/**
 * Device Event Related Objects. The list of objects that are related to a device event.
 */
public interface DeviceEventRelatedObjects extends SimpleEntityList<DeviceEventRelatedObject> {
    /**
     * getOwner - method that returns the owning parent
     * 
     * return - parent DeviceEvent
     */
    public DeviceEvent getOwner();

    /**
     * newChildDTO - method to get a new DTO for a child entity.
     */
    public DeviceEventRelatedObject_DTO newChildDTO();

    /**
     * The id has three parts: device event, maintenance object and type. Only the last two are
     * passed here, and the DTO supplies the key values.
     */
    public DeviceEventRelatedObject add(DeviceEventRelatedObject_DTO newSubEnt,
            MaintenanceObject_Id maintenanceObjectId, DeviceEventRelatedObjectTypeLookup deviceEventRelatedObjectType);

    public boolean add(DeviceEventRelatedObject deviceEventRelatedObject);

    public boolean remove(DeviceEventRelatedObject deviceEventRelatedObject);

    /**
     * Removes by id instead of by entity instance. The boolean result matches that of the entity
     * overload.
     */
    public boolean remove(DeviceEventRelatedObject_Id deviceEventRelatedObjectId);

}
