/*
 * Set-backed list of the fallback vee groups owned by one measuring component type. Children are
 * created by stamping a composite key of the owner's key and a role onto a DTO and asking the DTO
 * for an entity, then added through safeAdd. Removal by key resolves the entity first and goes
 * through safeRemove.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;

import java.util.Set;

public class MeasuringComponentTypeFallbackVeeGroups_Gen extends AbstractEntityList<MeasuringComponentTypeFallbackVeeGroup> implements MeasuringComponentTypeFallbackVeeGroups {
    public MeasuringComponentTypeFallbackVeeGroups_Gen(final BusinessEntity owner, final Set<MeasuringComponentTypeFallbackVeeGroup> theSet) {
        super(owner, (Set)theSet);
    }
    
    @Override
    public MeasuringComponentType getOwner() {
        return (MeasuringComponentType)this.getAbstractOwner();
    }
    
    @Override
    public MeasuringComponentTypeFallbackVeeGroup add(final MeasuringComponentTypeFallbackVeeGroup_DTO childDTO, final VeeGroupRoleLookup veeGroupRole) {
        // Any id already on the DTO is replaced, so the child belongs to this list's owner
        // whatever type key the DTO carried.
        final MeasuringComponentTypeFallbackVeeGroup_Id childId = new MeasuringComponentTypeFallbackVeeGroup_Id(this.getOwner().getId(), veeGroupRole);
        childDTO.setId(childId);
        final MeasuringComponentTypeFallbackVeeGroup child = (MeasuringComponentTypeFallbackVeeGroup)childDTO.newEntity();
        this.add(child);
        return child;
    }
    
    @Override
    public MeasuringComponentTypeFallbackVeeGroup add(final DataTransferObject dto) {
        final MeasuringComponentTypeFallbackVeeGroup_DTO childDTO = (MeasuringComponentTypeFallbackVeeGroup_DTO)dto;
        // Only the role is taken from the passed id; its type part is dropped in favour of the
        // owner's. A DTO with no id yields a null role, which setVeeGroupRole passes to
        // LookupHelper.
        final MeasuringComponentTypeFallbackVeeGroup_Id passedChildId = childDTO.getId();
        return this.add(childDTO, (passedChildId == null) ? null : passedChildId.getVeeGroupRole());
    }
    
    @Override
    public boolean add(final MeasuringComponentTypeFallbackVeeGroup child) {
        return this.safeAdd(child);
    }
    
    @Override
    public boolean remove(final MeasuringComponentTypeFallbackVeeGroup child) {
        return this.safeRemove(child);
    }
    
    @Override
    public boolean remove(final MeasuringComponentTypeFallbackVeeGroup_Id childId) {
        // Resolves the entity through the key before removing it, so removal goes through the same
        // safeRemove path as removing an entity.
        return this.remove((MeasuringComponentTypeFallbackVeeGroup)childId.getEntity());
    }
    
    public boolean remove(final EntityId anId) {
        return this.remove((MeasuringComponentTypeFallbackVeeGroup)anId.getEntity());
    }
    
    @Override
    public MeasuringComponentTypeFallbackVeeGroup_DTO newChildDTO() {
        // Creates the DTO through the session held by SessionHolder.
        return (MeasuringComponentTypeFallbackVeeGroup_DTO)SessionHolder.getSession().createDTO((Class)MeasuringComponentTypeFallbackVeeGroup.class);
    }
}
