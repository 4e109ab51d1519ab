/*
 * Transfer object for a service point identifier, carrying the key through the inherited abstract
 * id plus a version and an idValue. idValue starts as an empty string, and setIdValue passes every
 * value through modifyVarCharString with the field name and a limit of 120.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServicePointIdentifier_DTO extends AbstractDataTransferObject<ServicePointIdentifier> implements Versioned {

    private long version;

    private String idValue;
    public String entityName() { return "servicePointIdentifier"; }

    public ServicePointIdentifier_Id getId() {
        // The base class keeps the id as a general value, so it is cast here; an id of another
        // type throws ClassCastException.
        return (ServicePointIdentifier_Id)super.getAbstractId();
    }
    public long getVersion() {
        return this.version;
    }
    public void setVersion ( long newVersion ) {
        this.version = newVersion;
    }
    public String getIdValue() {
        return idValue;
    }
    public void setIdValue(String value) {
        // Each assigned value goes through modifyVarCharString with the 120 limit, so the stored
        // value comes from that call rather than straight from the argument.
        idValue = modifyVarCharString( "idValue"  , value, 120);
    }
    public ServicePointIdentifier newEntity() {
        // The entity comes from the base class and is cast to ServicePointIdentifier.
        return (ServicePointIdentifier) this.abstractNewEntity();
    }
    public ServicePointIdentifier_DTO() {
        this.idValue = "";
    }
}
