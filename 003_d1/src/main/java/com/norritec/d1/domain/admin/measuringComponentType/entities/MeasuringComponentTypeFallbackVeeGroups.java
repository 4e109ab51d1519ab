/*
 * Typed list of an owning measuring component type's fallback vee groups, adding creation from a
 * DTO plus a role, and add or remove by entity or by key.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;

public interface MeasuringComponentTypeFallbackVeeGroups extends SimpleEntityList<MeasuringComponentTypeFallbackVeeGroup> {
    MeasuringComponentType getOwner();
    
    MeasuringComponentTypeFallbackVeeGroup_DTO newChildDTO();
    
    /**
     * The role and the owner's key together form the child's key.
     */
    MeasuringComponentTypeFallbackVeeGroup add(final MeasuringComponentTypeFallbackVeeGroup_DTO childDTO, final VeeGroupRoleLookup veeGroupRole);
    
    boolean add(final MeasuringComponentTypeFallbackVeeGroup child);
    
    boolean remove(final MeasuringComponentTypeFallbackVeeGroup child);
    
    boolean remove(final MeasuringComponentTypeFallbackVeeGroup_Id childId);
}
