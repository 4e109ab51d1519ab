/*
 * Abstract base for the entity implementation on top of AbstractBusinessEntity. It declares the
 * value accessors, both DTO transfer methods and the owning-list lookup, and every method except
 * thisEntity throws UnsupportedOperationException. A subclass must therefore override any of these
 * methods that will be called. thisEntity gives subclasses the current object typed as the entity
 * interface.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointCharacteristicD1_Gen extends AbstractBusinessEntity<ServicePointCharacteristicD1> {

    /**
     * The cast succeeds only if the runtime object also implements ServicePointCharacteristicD1;
     * otherwise it throws ClassCastException.
     */
    protected ServicePointCharacteristicD1 thisEntity() {
        return (ServicePointCharacteristicD1) this;
    }

    public ServicePointCharacteristicD1_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * There are two setDTO overloads: this one takes the concrete DTO type and the one below takes
     * the generic DataTransferObject. Both throw until overridden.
     */
    public void setDTO(ServicePointCharacteristicD1_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServicePointCharacteristicD1_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<ServicePointCharacteristicD1> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Declared to return the lists that own this child row; throws until overridden.
     */
    public List<SimpleEntityList<ServicePointCharacteristicD1>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
