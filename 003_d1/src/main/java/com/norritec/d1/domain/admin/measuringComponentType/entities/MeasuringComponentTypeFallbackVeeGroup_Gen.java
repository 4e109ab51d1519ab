/*
 * Base layer of the fallback vee group entity. It declares accessors for the composite key, the
 * linked vee group, the data transfer object and the owning lists, and every body here throws
 * UnsupportedOperationException. MeasuringComponentTypeFallbackVeeGroup_Per reaches this class
 * through the empty _Impl class. It overrides getId, getVeeGroupId, fetchVeeGroup, getDTO, the
 * setDTO that takes a generic DataTransferObject, and getOwningLists.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.util.List;

public abstract class MeasuringComponentTypeFallbackVeeGroup_Gen extends AbstractBusinessEntity<MeasuringComponentTypeFallbackVeeGroup> {
    /**
     * The cast succeeds for _Per instances, which both extend this class and implement the entity
     * interface.
     */
    protected MeasuringComponentTypeFallbackVeeGroup thisEntity() {
        return (MeasuringComponentTypeFallbackVeeGroup)this;
    }
    
    public MeasuringComponentTypeFallbackVeeGroup_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public VeeGroup_Id getVeeGroupId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Resolves the referenced vee group entity, while getVeeGroupId above returns only its key.
     */
    public VeeGroup fetchVeeGroup() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(MeasuringComponentTypeFallbackVeeGroup_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    @Override
    public MeasuringComponentTypeFallbackVeeGroup_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(final DataTransferObject<MeasuringComponentTypeFallbackVeeGroup> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public List<SimpleEntityList<MeasuringComponentTypeFallbackVeeGroup>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
