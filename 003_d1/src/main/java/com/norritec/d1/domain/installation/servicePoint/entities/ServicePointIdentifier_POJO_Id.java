/*
 * Composite key holder for a service point identifier with two parts, the parent service point and
 * an identifier type lookup. setServicePoint stores the service point and copies its id, while
 * setServicePointId and setServicePointIdentifierType store their arguments as given. The metadata
 * methods name servicePointId as the many-to-one part and servicePointIdentifierType as the simple
 * part.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class ServicePointIdentifier_POJO_Id extends HibernatePOJOCompositeId {

    private ServicePointD1_POJO _servicePoint;

    private ServicePointD1_POJO_Id _servicePointId;

    private HibernatePOJOLookup _servicePointIdentifierType;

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

    public HibernatePOJOLookup getServicePointIdentifierType() {
        return this._servicePointIdentifierType;
    }

    /**
     * Unlike ServicePointIdentifier_Id, the lookup is stored as given, with no conversion through
     * LookupHelper.
     */
    protected void setServicePointIdentifierType(HibernatePOJOLookup lookup) {
        this._servicePointIdentifierType = lookup;
    }

    public String getEntityName() {
        return "servicePointIdentifier";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "servicePointId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "servicePointIdentifierType" };
    }
}
