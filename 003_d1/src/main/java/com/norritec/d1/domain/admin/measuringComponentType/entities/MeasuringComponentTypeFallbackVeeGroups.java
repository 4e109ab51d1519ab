package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;

/**
 * Owned list of a measuring component type's fallback VEE groups. Each child's key combines the
 * owner's id with one VEE group role.
 */
public interface MeasuringComponentTypeFallbackVeeGroups extends SimpleEntityList<MeasuringComponentTypeFallbackVeeGroup> {
    MeasuringComponentType getOwner();
    
    MeasuringComponentTypeFallbackVeeGroup_DTO newChildDTO();
    
    MeasuringComponentTypeFallbackVeeGroup add(final MeasuringComponentTypeFallbackVeeGroup_DTO p0, final VeeGroupRoleLookup p1);
    
    boolean add(final MeasuringComponentTypeFallbackVeeGroup p0);
    
    boolean remove(final MeasuringComponentTypeFallbackVeeGroup p0);
    
    boolean remove(final MeasuringComponentTypeFallbackVeeGroup_Id p0);
}
