/*
 * Composite id bean for persistence mapping that pairs a service point POJO and a facility POJO
 * with their ids. Setting an entity also sets the matching id, while setting an id alone leaves
 * the entity field unchanged. The getters return the stored fields without any lookup, and the
 * property names match those of FacilityServicePoint_Id.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;

public class FacilityServicePoint_POJO_Id extends HibernatePOJOCompositeId {

    private ServicePointD1_POJO _servicePoint;
    private ServicePointD1_POJO_Id _servicePointId;
    private Facility_POJO _facility;
    private Facility_POJO_Id _facilityId;

    public ServicePointD1_POJO getServicePoint() {
        return this._servicePoint;
    }

    /**
     * A null entity clears the id as well.
     */
    protected void setServicePoint(ServicePointD1_POJO aValue) {
        this._servicePoint = aValue;
        if (aValue == null) {
            this._servicePointId = null;
        } else {
            this._servicePointId = aValue.getId();
        }
    }

    /**
     * Leaves _servicePoint untouched, so a previously set entity stays in place.
     */
    protected void setServicePointId(ServicePointD1_POJO_Id anId) {
        this._servicePointId = anId;
    }

    public ServicePointD1_POJO_Id getServicePointId() {
        return this._servicePointId;
    }

    public Facility_POJO getFacility() {
        return this._facility;
    }

    protected void setFacility(Facility_POJO aValue) {
        this._facility = aValue;
        if (aValue == null) {
            this._facilityId = null;
        } else {
            this._facilityId = aValue.getId();
        }
    }

    protected void setFacilityId(Facility_POJO_Id anId) {
        this._facilityId = anId;
    }

    public Facility_POJO_Id getFacilityId() {
        return this._facilityId;
    }

    public String getEntityName() {
        return "facilityServicePoint";
    }

    /**
     * A new array is returned on each call, so callers can change it freely.
     */
    public String[] getManyToOneProperties() {
        String[] manyToOneProperties = { "servicePointId",
                "facilityId" };
        return manyToOneProperties;
    }

    public String[] getSimpleProperties() {
        String[] simpleProperties = {};
        return simpleProperties;
    }
}
