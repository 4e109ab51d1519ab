/*
 * Abstract base for the network node entity that supplies thisEntity and a set of stub accessors.
 * Each stub throws UnsupportedOperationException until a subclass overrides it. NetworkNode_Per
 * overrides getId, the three field getters, getDTO, setDTO(DataTransferObject) and getOwningLists.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

public abstract class NetworkNode_Gen extends AbstractBusinessEntity<NetworkNode> {
    /**
     * This cast holds only for subclasses that also implement NetworkNode, as NetworkNode_Per
     * does.
     */
    protected NetworkNode thisEntity() {
        return (NetworkNode) this;
    }

    public NetworkNode_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigInteger getNetworkNodeSequence() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getNetworkNodeType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getNetworkNode() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(NetworkNode_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public NetworkNode_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * NetworkNode_Per overrides this DataTransferObject overload and delegates it to setDTOEtc.
     */
    public void setDTO(DataTransferObject<NetworkNode> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<NetworkNode>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
