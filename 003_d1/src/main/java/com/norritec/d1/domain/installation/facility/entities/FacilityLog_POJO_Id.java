/*
 * Composite key of a facility log entry, made of the owning facility and a sequence number.
 * getManyToOneProperties and getSimpleProperties name those two parts as facilityId and sequence,
 * under the entity name facilityLog.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class FacilityLog_POJO_Id extends HibernatePOJOCompositeId {
    private Facility_POJO _facility;
    private Facility_POJO_Id _facilityId;
    private BigInteger _sequence;

    public Facility_POJO getFacility() {
        return _facility;
    }

    /**
     * Keeps _facilityId in step with the facility: a null facility clears it, otherwise it takes
     * the facility's own id.
     */
    protected void setFacility(Facility_POJO aValue) {
        _facility = aValue;
        if (aValue == null) {
            _facilityId = null;
        } else {
            _facilityId = aValue.getId();
        }
    }
    
    /**
     * Sets only the id; _facility is left unchanged.
     */
    protected void setFacilityId(Facility_POJO_Id anId) {
        _facilityId = anId;
    }
    
    public Facility_POJO_Id getFacilityId() {
        return _facilityId;
    }
    
    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(BigInteger value) {
        _sequence = value;
    }
    
    public String getEntityName() {
        return "facilityLog";
    }
    
    public String[] getManyToOneProperties() {
        return new String[] {"facilityId"};
    }
    
    public String[] getSimpleProperties() {
        return new String[] {"sequence"};
    }
    
}
