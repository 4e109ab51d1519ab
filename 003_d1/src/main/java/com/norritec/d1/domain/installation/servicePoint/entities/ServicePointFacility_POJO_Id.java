/*
 * Composite key holder for a service point facility, keyed only by its parent service point.
 * setServicePoint keeps the object reference and its id in step, while setServicePointId replaces
 * only the id and leaves the reference as it was. The metadata methods report one many-to-one key
 * part and no simple key parts.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class ServicePointFacility_POJO_Id extends HibernatePOJOCompositeId {

    private ServicePointD1_POJO _servicePoint;

    private ServicePointD1_POJO_Id _servicePointId;

    public ServicePointD1_POJO getServicePoint() {
        return this._servicePoint;
    }

    /**
     * A null service point also clears the stored id; otherwise the id is read from the service
     * point once, at call time.
     */
    protected void setServicePoint(ServicePointD1_POJO aValue) {
        this._servicePoint = aValue;
        if (aValue == null) {
            this._servicePointId = null;
        } else {
            this._servicePointId = aValue.getId();
        }
    }

    protected void setServicePointId(ServicePointD1_POJO_Id anId) {
        this._servicePointId = anId;
    }

    public ServicePointD1_POJO_Id getServicePointId() {
        return this._servicePointId;
    }

    public String getEntityName() {
        return "servicePointFacility";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "servicePointId" };
    }

    public String[] getSimpleProperties() {
        // With no simple parts, the key consists of servicePointId alone.
        return new String[0];
    }
}
