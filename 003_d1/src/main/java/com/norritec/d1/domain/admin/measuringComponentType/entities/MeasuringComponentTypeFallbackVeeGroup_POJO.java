/*
 * Plain persistence holder for a fallback vee group row: its composite key, the linked vee group
 * key and a version number, each with a getter and setter.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO_Id;

public class MeasuringComponentTypeFallbackVeeGroup_POJO {
    private MeasuringComponentTypeFallbackVeeGroup_POJO_Id id;
    private VeeGroup_POJO_Id veeGroupId;
    public long version;
    
    public MeasuringComponentTypeFallbackVeeGroup_POJO_Id getId() {
        return this.id;
    }
    
    public void setId(final MeasuringComponentTypeFallbackVeeGroup_POJO_Id newId) {
        this.id = newId;
    }
    
    public VeeGroup_POJO_Id getVeeGroupId() {
        return this.veeGroupId;
    }
    
    public void setVeeGroupId(final VeeGroup_POJO_Id newId) {
        this.veeGroupId = newId;
    }
    
    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(final long newVersion) {
        this.version = newVersion;
    }
    
    /**
     * Describes the row by its key alone, prefixed with "Entity: ".
     */
    @Override
    public String toString() {
        return "Entity: " + this.id.toString();
    }
}
