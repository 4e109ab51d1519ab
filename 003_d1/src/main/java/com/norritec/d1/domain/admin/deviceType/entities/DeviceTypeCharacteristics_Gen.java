/*
 * Keeps the set of characteristic children owned by a device type, on top of the base entity list.
 * A new child comes in as a DTO. The typed add builds the child's composite id from the owner's
 * id, the characteristic type id and the sequence, stamps that id on the DTO, turns the DTO into
 * an entity and adds it through safeAdd. The untyped add unpacks the id already on the DTO and
 * feeds its parts to the typed add. The remove overloads resolve an id to its entity and pass it
 * to safeRemove.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DeviceTypeCharacteristics_Gen extends AbstractEntityList<DeviceTypeCharacteristic> implements DeviceTypeCharacteristics {

    public DeviceTypeCharacteristics_Gen(BusinessEntity owner, Set<DeviceTypeCharacteristic> theSet) {
        super(owner, theSet);
    }

    public DeviceType getOwner() {
        // The cast holds only when the list's owner is a DeviceType; any other owner throws
        // ClassCastException here and in the typed add that calls this.
        return (DeviceType)getAbstractOwner();
    }

    public DeviceTypeCharacteristic add(DeviceTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        // Whatever id the DTO carried before is replaced, so the owner part of the key always
        // comes from this list's owner.
        DeviceTypeCharacteristic_Id childId = new DeviceTypeCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);
        
        DeviceTypeCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }
    
    public DeviceTypeCharacteristic add(DataTransferObject dto) {
        DeviceTypeCharacteristic_DTO childDTO = (DeviceTypeCharacteristic_DTO) dto;
        DeviceTypeCharacteristic_Id passedChildId = childDTO.getId();
        // A DTO with no id passes null for both key parts, so the new child's id holds only the
        // owner's device type id.
        return (DeviceTypeCharacteristic) add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(DeviceTypeCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(DeviceTypeCharacteristic child) {
        return safeRemove(child);
    }

    public boolean remove(DeviceTypeCharacteristic_Id childId) {
        return remove((DeviceTypeCharacteristic)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((DeviceTypeCharacteristic)anId.getEntity());
    }

    public DeviceTypeCharacteristic_DTO newChildDTO() {
        // The DTO comes from the current session; callers fill it and hand it to one of the add
        // methods.
        return (DeviceTypeCharacteristic_DTO) SessionHolder.getSession().createDTO(DeviceTypeCharacteristic.class);
    }

}
