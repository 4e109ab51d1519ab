/*
 * Plain mutable holder for a service point facility row: a composite key object, a
 * relationship-type lookup, the linked facility and a version counter, each with a getter and
 * setter that store or return the field with no checks or side effects. Nothing here ties the
 * fields to one another, so callers set each one on its own.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.installation.facility.entities.Facility_POJO;

public class ServicePointFacility_POJO {

    private ServicePointFacility_POJO_Id id;

    private HibernatePOJOLookup facilityRelationshipType;

    private Facility_POJO facility;

    /**
     * version is public as well as having accessors, so code can change it directly without going
     * through setVersion.
     */
    public long version;

    public ServicePointFacility_POJO_Id getId() {
        return this.id;
    }

    public void setId(ServicePointFacility_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getFacilityRelationshipType() {
        return this.facilityRelationshipType;
    }

    public void setFacilityRelationshipType(HibernatePOJOLookup value) {
        this.facilityRelationshipType = value;
    }

    public Facility_POJO getFacility() {
        return this.facility;
    }

    public void setFacility(Facility_POJO theValue) {
        this.facility = theValue;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Requires id to be set; with a null id this throws NullPointerException, because the id
        // is dereferenced unconditionally.
        return "Entity: " + this.id.toString();
    }
}
