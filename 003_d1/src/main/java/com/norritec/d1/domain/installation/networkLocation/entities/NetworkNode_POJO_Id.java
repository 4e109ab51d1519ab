/*
 * Bean form of the network node key, holding the owning location bean, its id and a sequence. The
 * setters are protected, so only this class, its subclasses and the package can set the key parts.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class NetworkNode_POJO_Id extends HibernatePOJOCompositeId {
    private NetworkLocation_POJO _networkLocation;

    private NetworkLocation_POJO_Id _networkLocationId;

    private java.math.BigInteger _sequence;

    public NetworkLocation_POJO getNetworkLocation() {
        return _networkLocation;
    }

    /**
     * Setting the location bean also replaces the stored location id, or clears it for null, so
     * the two stay in step; setNetworkLocationId changes only the id.
     */
    protected void setNetworkLocation(NetworkLocation_POJO value) {
        _networkLocation = value;
        if (value == null) {
            _networkLocationId = null;
        } else {
            _networkLocationId = value.getId();
        }
    }

    protected void setNetworkLocationId(NetworkLocation_POJO_Id id) {
        _networkLocationId = id;
    }

    public NetworkLocation_POJO_Id getNetworkLocationId() {
        return _networkLocationId;
    }

    public java.math.BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(java.math.BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "networkNode";
    }

    /**
     * Names the key parts as one many-to-one link, networkLocationId, and one simple value,
     * sequence, the same split NetworkNode_Id reports.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "networkLocationId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }
}
