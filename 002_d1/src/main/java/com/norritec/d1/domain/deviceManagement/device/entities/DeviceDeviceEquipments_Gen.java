/*
 * Implements the equipment list over a set supplied together with the owning entity, casting the
 * abstract owner back to Device for id building.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * Collection of DeviceEquipments.
 */
public class DeviceDeviceEquipments_Gen extends AbstractEntityList<DeviceEquipment> implements DeviceDeviceEquipments {

    public DeviceDeviceEquipments_Gen(BusinessEntity owner, Set<DeviceEquipment> theSet) {
        super(owner, theSet);
    }

    public Device getOwner() {
        return (Device) getAbstractOwner();
    }

    public DeviceEquipment add(DeviceEquipment_DTO childDTO, Device_Id equipmentId, DateTime installDateTime) {
        // Builds the child id from the owner's id, the given equipment id and the install time,
        // replacing any id already on the DTO. The DTO then creates the entity, which is added
        // before being returned.
        DeviceEquipment_Id childId = new DeviceEquipment_Id(getOwner().getId(), equipmentId, installDateTime);
        childDTO.setId(childId);
        DeviceEquipment child = childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Generic entry point. It reuses the equipment id and install time from the DTO's existing id,
     * or passes nulls when the DTO has no id. A DTO of another type makes the cast throw
     * ClassCastException.
     */
    public DeviceEquipment add(DataTransferObject dto) {
        DeviceEquipment_DTO childDTO = (DeviceEquipment_DTO)dto;
        DeviceEquipment_Id passedChildId = childDTO.getId();
        
        return add(childDTO, 
				   passedChildId == null ? null : passedChildId.getEquipmentId(), 
                       passedChildId == null ? null : passedChildId.getInstallDateTime());
    }
    
    public boolean add(DeviceEquipment child) {
        return safeAdd(child);
    }

    public boolean remove(DeviceEquipment child) {
        return safeRemove(child);
    }

    public boolean remove(DeviceEquipment_Id childId) {
        // Resolves the id to its entity and removes that; remove(EntityId) does the same through
        // the untyped id.
        return remove((DeviceEquipment)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((DeviceEquipment)anId.getEntity());
    }

    public DeviceEquipment_DTO newChildDTO() {
        // Asks the current session for an empty equipment DTO, which the caller fills and then
        // passes to add.
        return (DeviceEquipment_DTO)SessionHolder.getSession().createDTO(DeviceEquipment.class);
    }
}
