/*
 * Carries a network node's values between layers. The id comes from the base transfer object,
 * while the node sequence, node type, node text and version are held here. newEntity turns the DTO
 * into an entity through the base class.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

public class NetworkNode_DTO extends AbstractDataTransferObject<NetworkNode> implements Versioned {
    
    /**
     * A fresh DTO starts with zero and empty strings rather than null.
     */
    private java.math.BigInteger networkNodeSequence = java.math.BigInteger.ZERO;

    private String networkNodeType = "";

    private String networkNode = "";

    private long version;

    public String entityName() {
        return "networkNode";
    }

    public NetworkNode_Id getId() {
        return (NetworkNode_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public java.math.BigInteger getNetworkNodeSequence() {
        return networkNodeSequence;
    }

    public void setNetworkNodeSequence(java.math.BigInteger networkNodeSequence) {
        this.networkNodeSequence = networkNodeSequence;
    }

    public String getNetworkNodeType() {
        return networkNodeType;
    }

    public void setNetworkNodeType(String networkNodeType) {
        // Passes the value through modifyVarCharString with the 254 limit that
        // NetworkNode.EntityProperties declares for networkNodeType; setNetworkNode does the same
        // with 30.
        this.networkNodeType = modifyVarCharString("networkNodeType", networkNodeType, 254);
    }

    public String getNetworkNode() {
        return networkNode;
    }

    public void setNetworkNode(String networkNode) {
        this.networkNode = modifyVarCharString("networkNode", networkNode, 30);
    }

    public NetworkNode newEntity() {
        return (NetworkNode) abstractNewEntity();
    }
}
