/*
 * Holds a measurement log parameter's id, value, type and version apart from the entity, for
 * reading or proposing changes. Entities such as MeasurementLogParameter_Per fill one in getDTO.
 * The owning list sets an id on it and calls newEntity to create the child entity.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 *
 * Message Parameter
 */
public class MeasurementLogParameter_DTO extends AbstractDataTransferObject<MeasurementLogParameter> implements Versioned {

    public String entityName() {
        return "measurementLogParameter";
    }

    public MeasurementLogParameter_Id getId() {
        // The id kept by the base class is cast back to this entity's composite id type.
        return (MeasurementLogParameter_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    //  Message Parameter Value
    public String getMessageParameterValue() {
        return messageParameterValue;
    }

    //  Message Parameter Value
    public void setMessageParameterValue(String value) {
        // The field name and the 2000 limit are passed to the base-class helper, and its result is
        // what gets stored.
        messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
    }

    //  Message Parameter Type
    public MessageParameterTypeLookup getMessageParameterType() {
        return messageParameterType;
    }
    public void setMessageParameterType(MessageParameterTypeLookup value) {
        messageParameterType = value;
    }

    private long version;
    private String messageParameterValue = "";
    /**
     * Starts as the lookup instance for the empty code, not as an unset reference.
     */
    private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup)LookupHelper.getLookupInstance(MessageParameterTypeLookup.class,"");

    public MeasurementLogParameter newEntity() {
        return abstractNewEntity();
    }


}
