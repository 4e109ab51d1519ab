/*
 * Ties an entity list of characteristics to the activity type that owns it. DTO-based adds build
 * the child's composite id from the owner's id plus a characteristic type and a sequence, create
 * the entity from the DTO, and then add it through safeAdd. Removal by id first resolves the
 * entity with getEntity and then goes through safeRemove. Blank child DTOs come from the current
 * session.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ActivityTypeCharacteristics_Gen extends AbstractEntityList<ActivityTypeCharacteristic> implements ActivityTypeCharacteristics {

    public ActivityTypeCharacteristics_Gen(BusinessEntity owner, Set<ActivityTypeCharacteristic> theSet) {
        super(owner, theSet);
    }

    public ActivityType getOwner() {
        return (ActivityType) getAbstractOwner();
    }
    
    
    /**
     * Any id already on the DTO is overwritten: the activity type part always comes from
     * getOwner(), so a DTO naming some other activity type still ends up under this owner.
     */
    public ActivityTypeCharacteristic add(ActivityTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        ActivityTypeCharacteristic_Id childId = new ActivityTypeCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);
        ActivityTypeCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public ActivityTypeCharacteristic add(DataTransferObject dto) {
        ActivityTypeCharacteristic_DTO childDTO = (ActivityTypeCharacteristic_DTO) dto;
        ActivityTypeCharacteristic_Id passedChildId = childDTO.getId();
        return add(childDTO, passedChildId == null?null:passedChildId.getCharacteristicTypeId(), passedChildId == null?null:passedChildId.getSequence());
    }

    @Override
    public boolean add(ActivityTypeCharacteristic child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(ActivityTypeCharacteristic child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(ActivityTypeCharacteristic_Id childId) {
        // The id is resolved to its entity before removal, so safeRemove always receives an entity
        // and never a bare key.
        return remove((ActivityTypeCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((ActivityTypeCharacteristic) anId.getEntity());
    }
    public ActivityTypeCharacteristic_DTO newChildDTO() {
        // Asks the session held by SessionHolder to create the DTO for the characteristic
        // interface, then casts it to the concrete DTO type.
        return (ActivityTypeCharacteristic_DTO) SessionHolder.getSession().createDTO(ActivityTypeCharacteristic.class);
    }
}
