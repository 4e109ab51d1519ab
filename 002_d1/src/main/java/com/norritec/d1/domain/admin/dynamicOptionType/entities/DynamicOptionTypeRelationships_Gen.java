/*
 * Holds the relationship children of one dynamic option type and builds each child from a DTO. The
 * DTO-based add methods give the DTO a composite id made from the owner's id and a related type's
 * id, create the entity from that DTO and pass it to add(child), which hands it to the base list's
 * safeAdd. Removal by entity, by typed id or by generic id resolves to the entity and goes through
 * safeRemove. The owner passed to the constructor is cast to DynamicOptionType on each getOwner
 * call.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class DynamicOptionTypeRelationships_Gen extends AbstractEntityList<DynamicOptionTypeRelationship> implements DynamicOptionTypeRelationships {

    public DynamicOptionTypeRelationships_Gen(BusinessEntity owner, Set<DynamicOptionTypeRelationship> theSet) {
        super(owner, theSet);
    }

    @Override
    public DynamicOptionType getOwner() {
        return (DynamicOptionType)this.getAbstractOwner();
    }

    @Override
    public DynamicOptionTypeRelationship add(DynamicOptionTypeRelationship_DTO childDTO, DynamicOptionType_Id dynamicOptionTypeRelationshipId) {
        // The child's key pairs the owning type's id with the related type's id, so one related
        // type gives one key per owner.
        DynamicOptionTypeRelationship_Id childId = new DynamicOptionTypeRelationship_Id(getOwner().getId(), dynamicOptionTypeRelationshipId);
        childDTO.setId(childId);
        DynamicOptionTypeRelationship child = (DynamicOptionTypeRelationship) childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public DynamicOptionTypeRelationship add(DataTransferObject dto) {
        DynamicOptionTypeRelationship_DTO childDTO = (DynamicOptionTypeRelationship_DTO) dto;
        DynamicOptionTypeRelationship_Id passedChildId = childDTO.getId();
        // When the DTO has no id yet, null is passed as the related type id, and the child id is
        // built from the owner id and null.
        return add(childDTO, passedChildId == null ? null : passedChildId.getDynamicOptionTypeRelationshipId());
    }

    @Override
    public boolean add(DynamicOptionTypeRelationship child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(DynamicOptionTypeRelationship child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(DynamicOptionTypeRelationship_Id childId) {
        return remove((DynamicOptionTypeRelationship) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((DynamicOptionTypeRelationship) anId.getEntity());
    }

    @Override
    public DynamicOptionTypeRelationship_DTO newChildDTO() {
        // The empty DTO comes from the session bound to the current thread, so this needs an
        // active session.
        return (DynamicOptionTypeRelationship_DTO)SessionHolder.getSession().createDTO(DynamicOptionTypeRelationship.class);}
}
