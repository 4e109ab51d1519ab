/*
 * Abstract base for the characteristic entity in which every accessor throws
 * UnsupportedOperationException, including the id getter and both setDTO overloads. A working
 * entity therefore depends on a subclass replacing these methods. Calling any of them on an
 * instance that does not override it fails at runtime. Only thisEntity has a working body.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class VeeEligibilityCriteriaCharacteristic_Gen extends AbstractBusinessEntity<VeeEligibilityCriteriaCharacteristic> {




    /**
     * Casts this to the entity interface, which succeeds only when the concrete subclass also
     * implements VeeEligibilityCriteriaCharacteristic; otherwise it throws ClassCastException.
     */
    protected VeeEligibilityCriteriaCharacteristic thisEntity() {
        return (VeeEligibilityCriteriaCharacteristic) this;
    }

    public VeeEligibilityCriteriaCharacteristic_Id getId() {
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
     * Typed overload that takes the concrete DTO. A caller whose argument is statically a
     * VeeEligibilityCriteriaCharacteristic_DTO binds to this overload rather than the generic one
     * below.
     */
    public void setDTO(VeeEligibilityCriteriaCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public VeeEligibilityCriteriaCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }



    /**
     * Generic overload that accepts any DataTransferObject for this entity type, matching the
     * signature the base class works with.
     */
    public void setDTO(DataTransferObject<VeeEligibilityCriteriaCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the lists that own this entity, typed as a list of SimpleEntityList of this entity.
     */
    public List<SimpleEntityList<VeeEligibilityCriteriaCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }



}
