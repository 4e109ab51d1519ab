/*
 * Abstract base for the characteristic entity. Every accessor and DTO method here throws
 * UnsupportedOperationException, and their messages state that generated persistence code must
 * override them. The class ties the entity to AbstractBusinessEntity and gives subclasses a typed
 * view of themselves through thisEntity.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * The characteristic(s) defined for a time of use map. The characteristics
 * of an time of use map reflect the time of use map's additional demographic
 * details.
 */
public abstract class TimeOfUseMapCharacteristic_Gen extends AbstractBusinessEntity<TimeOfUseMapCharacteristic> {


    protected TimeOfUseMapCharacteristic thisEntity() {
        // The cast succeeds only when the runtime object implements TimeOfUseMapCharacteristic;
        // this class does not declare that interface itself, so for any other object a
        // ClassCastException is thrown.
        return (TimeOfUseMapCharacteristic) this;
    }

    // BEGIN GETTERS AND SETTERS
    public TimeOfUseMapCharacteristic_Id getId(){
        // Like every accessor here, calling it without an override throws at runtime rather than
        // returning a default.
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

// END GETTERS AND SETTERS

    public void setDTO(
            TimeOfUseMapCharacteristic_DTO lowestDto) {
        // When the argument is declared as TimeOfUseMapCharacteristic_DTO, the compiler chooses
        // this overload; the generic overload below accepts any DTO of this entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeOfUseMapCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<TimeOfUseMapCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Also throws; no list of owners is available until the method is overridden.
     */
    public List<SimpleEntityList<TimeOfUseMapCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
}
