package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base of the entity implementation. Every method here throws UnsupportedOperationException.
 * Working versions have to come from the persistence code that overrides them, so calling one on
 * an instance without such an override fails at run time.
 */
public abstract class D1RegistrationPointAttribute_Gen extends AbstractBusinessEntity<D1RegistrationPointAttribute> {

    /**
     * This cast holds only for subclasses that also implement D1RegistrationPointAttribute; for
     * any other subclass it throws ClassCastException.
     */
    protected D1RegistrationPointAttribute thisEntity() {
        return (D1RegistrationPointAttribute) this;
    }

    /**
     * Returns the Id of this entity.
     */
    @Override
    public D1RegistrationPointAttribute_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the characteristicValueForeignKey1 field.
     */
    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the characteristicValueFK2 field.
     */
    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the characteristicValueFK5 field.
     */
    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the characteristicValue field.
     */
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the adhocCharacteristicValue field.
     */
    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the searchCharacteristicValue field.
     */
    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the characteristicValueFK3 field.
     */
    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the characteristicValueFk4 field.
     */
    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Initializes this entity's internal fields using the data contained in the given DTO.
     */
    public void setDTO(D1RegistrationPointAttribute_DTO lowestDto) {
        // Typed form of the generic setDTO below. Each throws until it is overridden, so
        // overriding only one leaves the other failing.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public D1RegistrationPointAttribute_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Initializes this entity's fields from a DTO.
     * 
     * The DTO is passed as a generic DataTransferObject but must be an instance of a DTO appropriate for this entity
     * type.
     */
    @Override
    public void setDTO(DataTransferObject<D1RegistrationPointAttribute> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns a list of all foreign key lists which include this entity.
     */
    @Override
    public List<SimpleEntityList<D1RegistrationPointAttribute>> getOwningLists() {
        // Lists that hold this entity through foreign keys; these too are left to the overriding
        // code.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
