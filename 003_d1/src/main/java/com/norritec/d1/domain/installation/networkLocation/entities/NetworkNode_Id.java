/*
 * Composite key of a network node, made of the owning network location and a BigInteger sequence.
 * It can be built from a location entity, from a location id, or from a map keyed by column name,
 * and toMap writes the same two columns back in that order. The location entity is held in a
 * transient field and, when absent, is looked up lazily from the stored location id.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkNode_Id extends EntityCompositeId<NetworkNode> {
    /**
     * Pairs the null location id with sequence zero; NetworkNode_Per passes it as the empty-key
     * value when applying DTO values.
     */
    public static final NetworkNode_Id NULL = new NetworkNode_Id(NetworkLocation_Id.NULL, BigInteger.ZERO);

    /**
     * These are the column names the map constructor reads, in the same order toMap writes them.
     */
    private static Collection<String> constructorFields = new ArrayList();

    static {
        constructorFields.add("NETWORK_LOCATION_ID");
        constructorFields.add("SEQ_NUM");
    }

    private transient NetworkLocation _networkLocation;

    private NetworkLocation_Id _networkLocationId;

    private java.math.BigInteger _sequence;

    public NetworkNode_Id(NetworkLocation networkLocation, java.math.BigInteger sequence) {
        setNetworkLocation(networkLocation);
        setSequence(sequence);
    }

    /**
     * Leaves the location entity unset; getNetworkLocation resolves it on first use.
     */
    public NetworkNode_Id(NetworkLocation_Id networkLocationId, java.math.BigInteger sequence) {
        setNetworkLocationId(networkLocationId);
        setSequence(sequence);
    }

    public NetworkNode_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // The location id is built from a one-entry map that holds only its own column, copied
        // from the node's map.
        Map<String, Object> valuePairsSub = new HashMap<String, Object>();
        valuePairsSub.put("NETWORK_LOCATION_ID", valuePairs.get("NETWORK_LOCATION_ID"));
        setNetworkLocationId(new NetworkLocation_Id(valuePairsSub));
        // The cast throws ClassCastException if SEQ_NUM holds a non-BigInteger value, and a
        // missing key gives a null sequence.
        setSequence(((BigInteger) valuePairs.get("SEQ_NUM")));
    }

    private NetworkNode_Id() {
    }

    public Map<String, Object> toMap() {
        Map<String, Object> valuePairs = new LinkedHashMap<String, Object>();
        Map<String, Object> networkLocationIdValues;
        // A missing location id is written using the values of NetworkLocation_Id.NULL, so the map
        // always holds both keys.
        if (_networkLocationId != null) {
            networkLocationIdValues = _networkLocationId.toMap();
        } else {
            networkLocationIdValues = NetworkLocation_Id.NULL.toMap();
        }
        valuePairs.put("NETWORK_LOCATION_ID", networkLocationIdValues.get("NETWORK_LOCATION_ID"));
        valuePairs.put("SEQ_NUM", _sequence);
        return valuePairs;
    }

    public NetworkLocation getNetworkLocation() {
        // Resolves the entity through the id's getEntity on the first call and caches it for later
        // calls.
        if (_networkLocation == null) {
            _networkLocation = (NetworkLocation) _networkLocationId.getEntity();
        }
        return _networkLocation;
    }

    /**
     * Keeps the entity and id in step: a null entity clears the id, otherwise the id is taken from
     * the entity.
     */
    private void setNetworkLocation(NetworkLocation value) {
        _networkLocation = value;
        if (value == null) {
            _networkLocationId = null;
        } else {
            _networkLocationId = value.getId();
        }
    }

    private void setNetworkLocationId(NetworkLocation_Id id) {
        _networkLocationId = id;
    }

    public NetworkLocation_Id getNetworkLocationId() {
        return _networkLocationId;
    }

    public java.math.BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(java.math.BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "networkNode";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "networkLocationId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * No key part may be null; each call returns a new empty list.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<NetworkNode> getEntityInterface() {
        return NetworkNode.class;
    }
}
