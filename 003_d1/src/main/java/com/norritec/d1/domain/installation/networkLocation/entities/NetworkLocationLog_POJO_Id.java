package com.norritec.d1.domain.installation.networkLocation.entities;

/**
 * Composite key for the log row: the parent network location plus a sequence number.
 */
public class NetworkLocationLog_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {

    private NetworkLocation_POJO _networkLocation;
    private NetworkLocation_POJO_Id _networkLocationId;
    private java.math.BigInteger _sequence;

    /**
     * Returns the instance of {@link NetworkLocation_POJO} holding the
     * NETWORK_LOCATION_ID key field value.
     */
    public NetworkLocation_POJO getNetworkLocation() {
        return _networkLocation;
    }

    /**
     * Sets the NetworkLocation loader for the networkLocationId field.
     */
    protected void setNetworkLocation(NetworkLocation_POJO aValue) {
        // Passing a POJO also takes its id. Passing null clears both fields.
        _networkLocation = aValue;
        if (aValue == null) {
            _networkLocationId = null;
        } else {
            _networkLocationId = aValue.getId();
        }
    }

    /**
     * Sets the NetworkLocation key field value.
     */
    protected void setNetworkLocationId(NetworkLocation_POJO_Id anId) {
    	// Updates only the id. A previously set NetworkLocation_POJO is left unchanged and may no
    	// longer match.
    	_networkLocationId = anId;
    }

    /**
     * Returns the instance of {@link NetworkLocation_POJO_Id} representing
     * the NETWORK_LOCATION_ID key field.
     */
    public NetworkLocation_POJO_Id getNetworkLocationId() {
        return _networkLocationId;
    }


    /**
     * Returns the BigInteger holding the SEQNO key field value.
     */
    public java.math.BigInteger getSequence() {
        return _sequence;
    }

    /**
     * Sequence and parent together form the key, so changing either one gives a different row
     * identity.
     */
    protected void setSequence(java.math.BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "networkLocationLog";
    }

    public String[] getManyToOneProperties() {
        return new String[] {"networkLocationId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {"sequence"};
    }

}
