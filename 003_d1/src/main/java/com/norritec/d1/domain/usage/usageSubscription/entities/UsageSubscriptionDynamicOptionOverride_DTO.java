/*
 * Carries the values of an override between callers and the entity: version, status lookup and
 * business object data area, with the id held by the base class. The owning list's add sets the id
 * on a DTO and then calls newEntity to create the entity from it.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DynamicOptionStatusLookup;

/**
 * DTO class for D1-UsageSubscriptionDynamicOptionOverride Business Entity.
 *
 */
public class UsageSubscriptionDynamicOptionOverride_DTO extends AbstractDataTransferObject<UsageSubscriptionDynamicOptionOverride> implements Versioned {
    private long version;
    /**
     * Both data fields start non-null, so a DTO created without setters still yields a status
     * lookup instance and a string.
     */
    private DynamicOptionStatusLookup dynamicOptionStatus = (DynamicOptionStatusLookup) LookupHelper.getLookupInstance(DynamicOptionStatusLookup.class, ""); 
    private String businessObjectDataArea = ""; 

    public String entityName() {
        return "usageSubscriptionDynamicOptionOverride";
    }

    /** 
     * Gets id property. 
     */
    public UsageSubscriptionDynamicOptionOverride_Id getId() {
        // Returns null when no id was set; the owning list's add relies on this to pass null key
        // parts.
        return (UsageSubscriptionDynamicOptionOverride_Id) getAbstractId();
    }
   
    
    /** 
     * Gets version property. 
     */
    public long getVersion() {
        return this.version;
    }

    /** 
    * Sets version property. 
    */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    
    /** 
     * Gets dynamicOptionStatus property. 
     */
    public DynamicOptionStatusLookup getDynamicOptionStatus() {
        return this.dynamicOptionStatus;
    }

    /** 
    * Sets dynamicOptionStatus property.
    */
    public void setDynamicOptionStatus(DynamicOptionStatusLookup value) {
        this.dynamicOptionStatus = value;
    }

    /** 
     * Gets businessObjectDataArea property. 
     */
    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    /** 
     * Sets businessObjectDataArea property. 
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Creates instance of associated Business Entity.
     * 
     * @return Instance of associated Business Entity.
     */
    public UsageSubscriptionDynamicOptionOverride newEntity() {
        // Call after setId, as the list's add does, since the entity is built from this DTO's
        // current values.
        return (UsageSubscriptionDynamicOptionOverride) abstractNewEntity();
    }
}
