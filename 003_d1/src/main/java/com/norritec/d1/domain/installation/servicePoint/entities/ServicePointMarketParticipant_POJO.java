/*
 * Plain bean form of a market participant holding a POJO composite id, an end time and a version.
 * Each is read and written through simple getters and setters that perform no checks.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointMarketParticipant_POJO {
    
    private ServicePointMarketParticipant_POJO_Id id;
    private com.norritec.base.api.datatypes.DateTime endDateTime;
    /**
     * Public and also reached through getVersion and setVersion, so it can be written either way.
     */
    public long version;

    public ServicePointMarketParticipant_POJO() {
        
    }
    
    public ServicePointMarketParticipant_POJO_Id getId() {
        return id;
    }
    
    public void setId(ServicePointMarketParticipant_POJO_Id newId) {
        this.id = newId;
    }

    public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
        return this.endDateTime;
    }
    
    public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
        this.endDateTime = value;
    }

    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Shows only the id's own string form, not the end time or the version.
        return "Entity: " + this.id.toString();
    }

}
