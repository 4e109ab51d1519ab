/*
 * Plain bean mirror of a network node, holding an id object, node sequence, node type, node text
 * and version behind getters and setters. Unlike NetworkNode_DTO, its fields start as null and its
 * setters store values as given, with no length limit applied.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import java.math.BigInteger;

public class NetworkNode_POJO {
    private NetworkNode_POJO_Id id;

    private BigInteger networkNodeSequence;

    private String networkNodeType;

    private String networkNode;

    public long version;

    public NetworkNode_POJO_Id getId() {
        return id;
    }

    public void setId(NetworkNode_POJO_Id id) {
        this.id = id;
    }

    public BigInteger getNetworkNodeSequence() {
        return networkNodeSequence;
    }

    public void setNetworkNodeSequence(BigInteger networkNodeSequence) {
        this.networkNodeSequence = networkNodeSequence;
    }

    public String getNetworkNodeType() {
        return networkNodeType;
    }

    public void setNetworkNodeType(String networkNodeType) {
        this.networkNodeType = networkNodeType;
    }

    public String getNetworkNode() {
        return networkNode;
    }

    public void setNetworkNode(String networkNode) {
        this.networkNode = networkNode;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * The text depends only on the id's toString, so two beans with the same id print alike.
     */
    public String toString() {
        return "Entity: " + this.id.toString();
    }
}
