/*
 * Abstract base for a facility characteristic implementation. Each accessor here throws
 * UnsupportedOperationException, including the DTO getter, both DTO setters and getOwningLists. A
 * concrete subclass must override every method it expects callers to use. Only thisEntity works as
 * written, by casting the object to FacilityCharacteristic.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class FacilityCharacteristic_Gen extends AbstractBusinessEntity<FacilityCharacteristic> {
    protected FacilityCharacteristic thisEntity() {
        // Throws ClassCastException unless the concrete subclass also implements
        // FacilityCharacteristic.
        return (FacilityCharacteristic)this;
    }

    public FacilityCharacteristic_Id getId() {
        // Each getter throws on its own, so overriding getId alone still leaves every value getter
        // failing.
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
     * Overload resolution sends a call whose argument is statically a FacilityCharacteristic_DTO
     * here, and a call typed only as DataTransferObject to the other setDTO. A subclass that
     * overrides just one overload leaves the other throwing.
     */
    public void setDTO(FacilityCharacteristic_DTO dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public FacilityCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<FacilityCharacteristic> newDTO) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Throws like the rest until overridden, and the declared type requires each returned list to
     * hold FacilityCharacteristic entries.
     */
    public List<SimpleEntityList<FacilityCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
