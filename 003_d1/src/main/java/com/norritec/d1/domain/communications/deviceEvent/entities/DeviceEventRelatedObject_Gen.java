package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Every accessor here throws UnsupportedOperationException. The working versions are in
 * DeviceEventRelatedObject_Per, which extends this class through DeviceEventRelatedObject_Impl, so
 * calling them on any other subclass fails at runtime.
 */
public abstract class DeviceEventRelatedObject_Gen extends

    AbstractBusinessEntity<DeviceEventRelatedObject> {

    /**
     * The cast holds only for subclasses that also implement DeviceEventRelatedObject, as
     * DeviceEventRelatedObject_Per does.
     */
    protected DeviceEventRelatedObject thisEntity() {

        return (DeviceEventRelatedObject) this;

    }

    /**
     * DeviceEventRelatedObject_Per overrides this and reads the id through getPrivateId.
     */
    public DeviceEventRelatedObject_Id getId() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    /**
     * DeviceEventRelatedObject_Per overrides all five key-value getters, and each one calls
     * verifyFreshState before it returns the field.
     */
    public String getPrimaryKeyValue1() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    public String getPrimaryKeyValue2() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    public String getPrimaryKeyValue3() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    public String getPrimaryKeyValue4() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    public String getPrimaryKeyValue5() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    /**
     * This overload takes the concrete DTO type and is separate from the DataTransferObject
     * overload further down.
     */
    public void setDTO(DeviceEventRelatedObject_DTO lowestDto) {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    /**
     * DeviceEventRelatedObject_Per overrides this and builds a new DTO from its current field
     * values on each call.
     */
    @Override
    public DeviceEventRelatedObject_DTO getDTO() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<DeviceEventRelatedObject> dto) {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }

    /**
     * DeviceEventRelatedObject_Per overrides this as final. There the only owning list is the
     * related-object list of the device event in the id.
     */
    public List<SimpleEntityList<DeviceEventRelatedObject>> getOwningLists() {

        //**************************************************
        // This method should be overridden by generated
        // persistence code e.g. _Per
        //**************************************************

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");

    }
}
