package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

/**
 * List of equipment on a service point. Children are keyed by the owning service point, device and
 * install date-time. One device can therefore be recorded several times on a service point with
 * different install times.
 */
public interface ServicePointD1ServicePointEquipments extends SimpleEntityList<D1ServicePointEquipment> {

    /**
     * Gets the owner of this list.
     */
    public ServicePointD1 getOwner();

    /**
     * Creates a DTO for a child entity.
     */
    public D1ServicePointEquipment_DTO newChildDTO();

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    public D1ServicePointEquipment add(D1ServicePointEquipment_DTO childDTO, Device_Id deviceId /* ID Component */, DateTime installDateTime /* ID Component */);

    /**
     * Adds an implicitly created entity.
     */
    public boolean add(D1ServicePointEquipment child);
    
    /**
     * Removes an implicitly created entity.
     */
    public boolean remove(D1ServicePointEquipment child);

    
    /**
     * Removes an entity using its ID to find it.
     */
    public boolean remove(D1ServicePointEquipment_Id childId);
}
