/*
 * Carries a FacilityServicePoint's composite id and version. The id is held by the base class and
 * cast back to FacilityServicePoint_Id, and newEntity casts the entity created by the base class.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class FacilityServicePoint_DTO extends AbstractDataTransferObject<FacilityServicePoint> implements Versioned {
    private long version;

    public String entityName() {
        return "facilityServicePoint";
    }

    public FacilityServicePoint_Id getId() {
        return (FacilityServicePoint_Id)this.getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public FacilityServicePoint newEntity() {
        return (FacilityServicePoint)this.abstractNewEntity();
    }
}
