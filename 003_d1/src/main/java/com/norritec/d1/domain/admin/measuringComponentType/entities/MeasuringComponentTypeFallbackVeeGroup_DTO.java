package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

/**
 * @generated
 */
public class MeasuringComponentTypeFallbackVeeGroup_DTO extends AbstractDataTransferObject<MeasuringComponentTypeFallbackVeeGroup> 
                                                        implements Versioned{

    private VeeGroup_Id veeGroupId;
    private long version;
    /**
     * @return MeasuringComponentTypeFallbackVeeGroup
     * @generated
     */
    public String entityName() {
        return "measuringComponentTypeFallbackVeeGroup";
    }

    /**
     * @return MeasuringComponentTypeFallbackVeeGroup_Id
     * @generated
     */
    public MeasuringComponentTypeFallbackVeeGroup_Id getId() {
        return (MeasuringComponentTypeFallbackVeeGroup_Id) getAbstractId();
    }

    /**
     * @return long
     * @generated
     */
    public long getVersion() {
        return this.version;
    }

    /**
     * @param newVersion
     * @generated
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }


    /**
     * @return VeeGroupId
     * @generated
     */
    public VeeGroup_Id getVeeGroupId () {
        return this.veeGroupId;
    }

    /**
     * @param theValue
     * @generated
     */
    public void setVeeGroupId (VeeGroup_Id theValue) {
        this.veeGroupId = theValue;
    }

/**
     * @return VeeGroup
     * @generated
     */
    public VeeGroup fetchVeeGroup () {
        VeeGroup_Id id = getVeeGroupId();
        return id == null || id.isNull() ? null : (VeeGroup) id.getEntity();
    }

    /**
     * @return MeasuringComponentTypeFallbackVeeGroup
     * @generated
     */
    public MeasuringComponentTypeFallbackVeeGroup newEntity() {
        return (MeasuringComponentTypeFallbackVeeGroup) abstractNewEntity();
    }

}
