/*
 * Declares the persistent surface of a usage transaction exception type characteristic without
 * holding any state: every method here except thisEntity throws UnsupportedOperationException, so
 * an instance only works through a subclass that overrides it. The key is returned by getId, the
 * eight string values are read through their getters, and getDTO and setDTO move state to and from
 * a DTO. _Per in this package overrides getId, the eight getters, getDTO, setDTO taking a
 * DataTransferObject, and getOwningLists.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageTransactionExceptionTypeCharacteristic_Gen extends
        AbstractBusinessEntity<UsageTransactionExceptionTypeCharacteristic> {

    /**
     * Casts to the entity interface used by the typed base class. The cast succeeds only when the
     * runtime object also implements UsageTransactionExceptionTypeCharacteristic, as _Per does;
     * otherwise it throws ClassCastException.
     */
    protected UsageTransactionExceptionTypeCharacteristic thisEntity() {
        return (UsageTransactionExceptionTypeCharacteristic) this;
    }

    /** Returns the primary key for this entity. */
    public UsageTransactionExceptionTypeCharacteristic_Id getId() {
        // _Per replaces this with a cast of the base class private id, which is set through setId
        // or from a DTO.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /*
     * The compound pk is made up of following fields:
     * 1: usageTransactionExceptionType (DOMAIN)
     * 2: characteristicType (DOMAIN)
     * 3: sequence (NUMBER)
     */

    /* Attributes */

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /*------------------------------------------------------
     Methods to give access to DTOs and / or POJOs for this entity
    ------------------------------------------------------*/

    public void setDTO(UsageTransactionExceptionTypeCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    /**
     * _Per returns a new DTO holding the key, the eight values and the version.
     */
    @Override
    public UsageTransactionExceptionTypeCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageTransactionExceptionTypeCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * _Per returns a list holding the parent exception type's characteristics list, or an empty
     * list when no parent resolves.
     */
    public List<SimpleEntityList<UsageTransactionExceptionTypeCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
