package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object for a log parameter. Its field widths follow the MSG_PARM_VAL and
 * MSG_PARM_TYP_FLG metadata.
 */
public class DeviceEventLogParameter_DTO extends AbstractDataTransferObject<DeviceEventLogParameter> implements Versioned {

    /**
     * Constructor
     */
    public DeviceEventLogParameter_DTO() {
        // Defaults are version 0, an empty value and the lookup for the empty code. Until a setter
        // runs, no getter returns null.
        version = 0L;
        messageParameterValue = "";
        messageParameterType = (MessageParameterTypeLookup) 
            LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
    }


    private long version;

    /**
     * The message parameter value.
     */
    private String messageParameterValue;

    /**
     * The message parameter type.
     */
    private MessageParameterTypeLookup messageParameterType;

    /**
     * {@inheritDoc} 
     */
    public String entityName() {
        return "deviceEventLogParameter";
    }

    /** 
     * Returns  The identifier of the entity.
     */
    @Override
    public DeviceEventLogParameter_Id getId() {
       // The id is stored by the base class and cast to this entity's id type on the way out.
       return (DeviceEventLogParameter_Id) getAbstractId();
    }

    /** 
     * Returns  The version field is used to keep track of database transactions. It should not be manually modified.
     */
    public long getVersion() {
       return this.version;
    }

    /** 
     * Set  The version field is used to keep track of database transactions. It should not be manually modified.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }



    /** 
     * Returns  The message parameter value.
     */
    public String getMessageParameterValue() {
        return this.messageParameterValue;
    }

    /** 
     * Set  The message parameter value.
     */
    public void setMessageParameterValue(String value) {
        // The value is passed through modifyVarCharString with a limit of 2000, which matches the
        // declared width of MSG_PARM_VAL.
        this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
    }

    /** 
     * Returns  The message parameter type.
     */
    public MessageParameterTypeLookup getMessageParameterType() {
        return this.messageParameterType;
    }

    /** 
     * Set  The message parameter type.
     */
    public void setMessageParameterType(MessageParameterTypeLookup value) {
        // The type is stored as given, with no check here. Passing null replaces the blank
        // default.
        this.messageParameterType = value;
    }

    /**
     * Return the corresponding abstract entity
     */
    @Override
    public DeviceEventLogParameter newEntity() {
        // Builds an entity from this DTO's current values.
        return (DeviceEventLogParameter) abstractNewEntity();
    }
}
