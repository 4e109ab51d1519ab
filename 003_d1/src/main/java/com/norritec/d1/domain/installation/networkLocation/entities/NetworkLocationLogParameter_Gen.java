/*
 * Abstract base for the log parameter entity whose accessors, DTO conversion and owning-list
 * lookup all throw UnsupportedOperationException. A concrete subclass must override each of them
 * before it is used. Only thisEntity has a working body, and it casts this instance to the entity
 * interface.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class NetworkLocationLogParameter_Gen extends
        AbstractBusinessEntity<NetworkLocationLogParameter>
{

    /**
     * The cast succeeds only when the runtime object implements NetworkLocationLogParameter, since
     * this class does not declare that interface itself.
     */
    protected NetworkLocationLogParameter thisEntity() {
        return (NetworkLocationLogParameter)this;
    }

    public NetworkLocationLogParameter_Id getId()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MessageParameterTypeLookup getMessageParameterType()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getMessageParameterValue()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * This typed overload and the generic one below both throw here, so an overriding class has to
     * supply both.
     */
    public void setDTO(NetworkLocationLogParameter_DTO lowestDto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public NetworkLocationLogParameter_DTO getDTO()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<NetworkLocationLogParameter> dto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Throws in this class, so no owning list can be reached until a subclass overrides it.
     */
    public List<SimpleEntityList<NetworkLocationLogParameter>> getOwningLists()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
