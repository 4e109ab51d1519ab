/*
 * Abstract base for the parameter entity in which every accessor throws
 * UnsupportedOperationException, so a subclass must override each one it expects to be called. It
 * extends AbstractBusinessEntity but does not itself implement InstallEventLogParameter, so the
 * getters declared there are satisfied only in a subclass.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base implementation for InstallEventLogParameter entities. The accessors here are meant to be overridden by the
 * persistence code.
 */
public abstract class InstallEventLogParameter_Gen extends
        AbstractBusinessEntity<InstallEventLogParameter> {

    /**
     * Returns this instance as the entity interface.
     */
    protected InstallEventLogParameter thisEntity() {
        // The cast succeeds only when the runtime subclass implements InstallEventLogParameter;
        // otherwise it throws a ClassCastException.
        return (InstallEventLogParameter) this;
    }

    public InstallEventLogParameter_Id getId() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public MessageParameterTypeLookup getMessageParameterType() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getMessageParameterValue() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * There are two setDTO overloads, one for the concrete DTO and one for the generic
     * DataTransferObject. Both throw unless overridden, and overriding one does not cover the
     * other.
     */
    public void setDTO(InstallEventLogParameter_DTO lowestDto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    @Override
    public InstallEventLogParameter_DTO getDTO() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<InstallEventLogParameter> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Would return the entity lists that own this row; like the other accessors, it fails at
     * runtime unless a subclass supplies it.
     */
    public List<SimpleEntityList<InstallEventLogParameter>> getOwningLists() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

}
