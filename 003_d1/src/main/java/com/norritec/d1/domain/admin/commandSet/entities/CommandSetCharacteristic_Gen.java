/*
 * Abstract base for command set characteristic entities whose accessors, apart from thisEntity,
 * all throw UnsupportedOperationException. A subclass must override each method it relies on; a
 * call that reaches this class fails at runtime instead of returning a default. thisEntity gives a
 * typed reference to the same object.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class CommandSetCharacteristic_Gen extends AbstractBusinessEntity<CommandSetCharacteristic> {

    protected CommandSetCharacteristic thisEntity() {
        // The cast succeeds only when the concrete subclass also implements
        // CommandSetCharacteristic.
        return (CommandSetCharacteristic) this;
    }

    public CommandSetCharacteristic_Id getId() {
        // Throwing instead of returning null makes a call that lacks an override fail at once.
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * There are two setDTO overloads, one for the concrete DTO and one for the generic type.
     * Overriding one does not cover the other.
     */
    public void setDTO(CommandSetCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    @Override
    public CommandSetCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<CommandSetCharacteristic> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Also left for subclasses; its counterpart for business-object links returns the owning
     * command set's list.
     */
    public List<SimpleEntityList<CommandSetCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }
}
