/*
 * Persistence-side counterpart of MeasuringComponentTypeFallbackVeeGroup_Id, holding the measuring
 * component type POJO, its key and a raw role lookup, with the same entity name and property
 * lists. Unlike the domain key, it does no lookup normalization and no lazy loading. The setters
 * are protected, and only setMeasuringComponentType keeps the key in step with the type.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class MeasuringComponentTypeFallbackVeeGroup_POJO_Id extends HibernatePOJOCompositeId {
    private MeasuringComponentType_POJO _measuringComponentType;
    private MeasuringComponentType_POJO_Id _measuringComponentTypeId;
    private HibernatePOJOLookup _veeGroupRole;
    
    public MeasuringComponentType_POJO getMeasuringComponentType() {
        return this._measuringComponentType;
    }
    
    /**
     * Setting the type also sets or clears its key; setMeasuringComponentTypeId below changes only
     * the key and leaves the type untouched.
     */
    protected void setMeasuringComponentType(final MeasuringComponentType_POJO aValue) {
        this._measuringComponentType = aValue;
        if (aValue == null) {
            this._measuringComponentTypeId = null;
        }
        else {
            this._measuringComponentTypeId = this._measuringComponentType.getId();
        }
    }
    
    protected void setMeasuringComponentTypeId(final MeasuringComponentType_POJO_Id anId) {
        this._measuringComponentTypeId = anId;
    }
    
    public MeasuringComponentType_POJO_Id getMeasuringComponentTypeId() {
        return this._measuringComponentTypeId;
    }
    
    public HibernatePOJOLookup getVeeGroupRole() {
        return this._veeGroupRole;
    }
    
    protected void setVeeGroupRole(final HibernatePOJOLookup lookup) {
        this._veeGroupRole = lookup;
    }
    
    public String getEntityName() {
        return "measuringComponentTypeFallbackVeeGroup";
    }
    
    /**
     * Same names as in the domain key: the type key is listed as a many-to-one property and the
     * role as a simple property.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "measuringComponentTypeId" };
    }
    
    public String[] getSimpleProperties() {
        return new String[] { "veeGroupRole" };
    }
}
