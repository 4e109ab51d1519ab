/*
 * Abstract base for the entity implementation. It supplies a typed self-reference and default
 * bodies for the id, the eight string getters, the DTO accessors and the owning lists. Each
 * default throws UnsupportedOperationException, so a working entity needs these methods
 * overridden. Calling any of them on an object that has not overridden it throws at once.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class FactorValueCharacteristic_Gen extends AbstractBusinessEntity<FactorValueCharacteristic> {

    /**
     * Casts this to the entity interface; the cast succeeds only when the runtime object
     * implements FactorValueCharacteristic.
     */
    protected FactorValueCharacteristic thisEntity() {
        return (FactorValueCharacteristic)this;
    }

    public FactorValueCharacteristic_Id getId() {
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
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * There are two setDTO overloads, one typed to FactorValueCharacteristic_DTO and one taking
     * the generic DataTransferObject. Overriding one leaves the other throwing.
     */
    public void setDTO(FactorValueCharacteristic_DTO dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public FactorValueCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public void setDTO(DataTransferObject<FactorValueCharacteristic> entityDTO) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Lists that own this entity as a child; the default throws like the others.
     */
    public List<SimpleEntityList<FactorValueCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
} // class ends
