package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

import java.util.Set;

/**
 * Provides access to a collection of D1ServicePointEquipment entities.
 * 
 */
public class ServicePointD1ServicePointEquipments_Gen extends AbstractEntityList<D1ServicePointEquipment> implements ServicePointD1ServicePointEquipments {

    /**
     * Creates a generated abstract framework list.
     */
    public ServicePointD1ServicePointEquipments_Gen(BusinessEntity owner, Set<D1ServicePointEquipment> theSet) {
        // The owner is kept untyped, and getOwner's cast assumes a ServicePointD1.
        super(owner, theSet);
    }

    /**
     * Gets the owner of this collection.
     */
    @Override
    public ServicePointD1 getOwner() {
        // Throws ClassCastException for an owner of another type.
        return (ServicePointD1) getAbstractOwner();
    }

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    @Override
    public D1ServicePointEquipment add(D1ServicePointEquipment_DTO childDTO, Device_Id deviceId /* ID Component */, DateTime installDateTime /* ID Component */) {
        // The key is owner, device, install date-time. The owner always comes from this list,
        // replacing any owner ID on the DTO.
        final D1ServicePointEquipment_Id childId = new D1ServicePointEquipment_Id(getOwner().getId(), deviceId, installDateTime);
        // Must precede newEntity, which builds the entity from the DTO.
        childDTO.setId(childId);
        final D1ServicePointEquipment child = childDTO.newEntity();
        // The safeAdd result is ignored, and the child is returned regardless.
        add(child);
        return child;
    }

    /**
     * Creates a new child using the ID from the DTO as a partial ID.
     */
    @Override
    public D1ServicePointEquipment add(DataTransferObject dto) {
        final D1ServicePointEquipment_DTO childDTO = (D1ServicePointEquipment_DTO) dto;
        D1ServicePointEquipment_Id passedChildId = childDTO.getId();
        // A DTO without an ID yields null device and null install date-time.
        return add(childDTO, passedChildId == null ? null : passedChildId.getDeviceId(), passedChildId == null ? null : passedChildId.getInstallDateTime());
    }

    /**
     * Adds an implicitly created entity.
     */
    @Override
    public boolean add(D1ServicePointEquipment child) {
        return safeAdd(child);
    }

    /**
     * Removes an implicitly created entity.
     */
    @Override
    public boolean remove(D1ServicePointEquipment child) {
        return safeRemove(child);
    }
    
    /**
     * Removes an entity using its ID to find it.
     */
    @Override
    public boolean remove(D1ServicePointEquipment_Id childId) {
        // Throws ClassCastException if the ID resolves to another entity type.
        return remove((D1ServicePointEquipment) childId.getEntity());
    }

    /**
     * Removes an entity using its entity ID to find it.
     */
    public boolean remove(EntityId anId) {
        return remove((D1ServicePointEquipment) anId.getEntity());
    }

    /**
     * @return - a newly created DTO, not associated with this list.
     */
    @Override
    public D1ServicePointEquipment_DTO newChildDTO() {
        // Returns a fresh session DTO that joins this list only through add.
        return (D1ServicePointEquipment_DTO) SessionHolder.getSession().createDTO(D1ServicePointEquipment.class);
    }
    
}
