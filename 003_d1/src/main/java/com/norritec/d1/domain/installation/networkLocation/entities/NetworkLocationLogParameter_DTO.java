/*
 * Mutable transfer object for a log parameter row, holding version, parameter type and value. It
 * starts with non-null defaults, passes the value through a 2000-character check on set, and
 * builds the entity from its contents through the base class.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class NetworkLocationLogParameter_DTO extends
        AbstractDataTransferObject<NetworkLocationLogParameter> implements Versioned
{
    /**
     * Plain field, set through setVersion and returned unchanged.
     */
    private long version;
    private MessageParameterTypeLookup messageParameterType;
    private String messageParameterValue;

    /**
     * Starts both fields with non-null values, so a fresh DTO returns an object rather than null
     * from either getter.
     */
    public NetworkLocationLogParameter_DTO()
    {
        messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
        messageParameterValue = "";
    }

    public String entityName()
    {
        return "networkLocationLogParameter";
    }

    @Override
    public NetworkLocationLogParameter_Id getId()
    {
        // Narrows the untyped id held by the base class; the cast fails if a different id type was
        // stored.
        return (NetworkLocationLogParameter_Id) getAbstractId();
    }

    public long getVersion()
    {
        return version;
    }

    public void setVersion(long newVersion)
    {
        version = newVersion;
    }

    public MessageParameterTypeLookup getMessageParameterType()
    {
        return messageParameterType;
    }

    public void setMessageParameterType(MessageParameterTypeLookup value)
    {
        this.messageParameterType = value;
    }

    public String getMessageParameterValue()
    {
        return messageParameterValue;
    }

    public void setMessageParameterValue(String value)
    {
        // The limit 2000 matches the column length declared in
        // NetworkLocationLogParameter.EntityProperties; the stored value is whatever
        // modifyVarCharString returns for that name and limit.
        this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
    }

    @Override
    public NetworkLocationLogParameter newEntity() {
        return (NetworkLocationLogParameter)abstractNewEntity();
    }
}
