package com.norritec.d1.domain.installation.networkLocation.entities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkLocationLog_Id extends com.norritec.base.api.datatypes.EntityCompositeId<NetworkLocationLog> {

	/**
	 * Placeholder key pairing NetworkLocation_Id.NULL with sequence zero.
	 */
	public static final NetworkLocationLog_Id NULL = new NetworkLocationLog_Id(NetworkLocation_Id.NULL, BigInteger.ZERO);
	/**
	 * Key column names in key order. The map constructor and toMap use these same names, so all
	 * three must change together.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		NetworkLocationLog_Id.constructorFields.add("NETWORK_LOCATION_ID");
		NetworkLocationLog_Id.constructorFields.add("SEQNO");
	}
    /**
     * The cached parent entity is transient and so is not serialized. After deserialization,
     * getNetworkLocation reloads it from _networkLocationId.
     */
    private transient NetworkLocation _networkLocation;
    private NetworkLocation_Id _networkLocationId;
    private BigInteger _sequence;

    public NetworkLocationLog_Id(NetworkLocation networkLocation, BigInteger sequence) {
        setNetworkLocation(networkLocation);
        setSequence(sequence);
    }

    public NetworkLocationLog_Id(NetworkLocation_Id networkLocationId, BigInteger sequence) {
        setNetworkLocationId(networkLocationId);
        setSequence(sequence);
    }

    /**
     * Constructor accepting the entity key fields as a map.
     *
     * @param valuePairs the map containing names for key fields as keys
     * 		and key field values as values
     */
    public NetworkLocationLog_Id(Map<String, Object> valuePairs) {
		// The parent key is built from a new map holding only NETWORK_LOCATION_ID. A missing SEQNO
		// yields a null sequence, and a SEQNO that is not a BigInteger throws ClassCastException.
		super(valuePairs);
	        Map<String,Object> valuePairs1 = new HashMap<String,Object>();
	        valuePairs1.put("NETWORK_LOCATION_ID", valuePairs.get("NETWORK_LOCATION_ID"));
	        setNetworkLocationId(new NetworkLocation_Id(valuePairs1));
	        setSequence((BigInteger)valuePairs.get("SEQNO"));
	}

    /**
     * Empty constructor, not for outside use.
     */
    private NetworkLocationLog_Id() {
    }

    /**
     * Returns a name-value map of entity key fields.
     *
     * @return a map containing names for key fields as keys
     * 		and key field values as values
     */
    @Override
    public Map<String, Object> toMap() {
		Map<String,Object> valuePairs = new LinkedHashMap<String,Object>();
		Map<String,Object> theMap = null;
		if (_networkLocationId != null) {
			theMap = _networkLocationId.toMap();
		}
		else {
			// With no parent id, the key value of NetworkLocation_Id.NULL is used instead. The map
			// therefore always holds both keys, in insertion order.
			theMap = NetworkLocation_Id.NULL.toMap();
		}
		valuePairs.put("NETWORK_LOCATION_ID", theMap.get("NETWORK_LOCATION_ID"));
		valuePairs.put("SEQNO", _sequence);
		return valuePairs;
	}

    /**
     * Returns the instance of {@link NetworkLocation} holding the
     * NETWORK_LOCATION_ID key field value.
     */
    public NetworkLocation getNetworkLocation() {
        // Lazily loads the parent and caches it. This throws NullPointerException if both the
        // entity and its id are null.
        if (_networkLocation == null) {
            _networkLocation = (NetworkLocation)_networkLocationId.getEntity();
        }
        return _networkLocation;
    }

    /**
     * Sets the NetworkLocation loader for the networkLocationId field.
     */
    private void setNetworkLocation(NetworkLocation aValue) {
        // Passing an entity also derives the id from it. Passing null clears both.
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
    private void setNetworkLocationId(NetworkLocation_Id anId) {
    	// Sets only the id and leaves any cached entity as it is, so the two can disagree.
    	_networkLocationId = anId;
    }

    /**
     * Returns the instance of {@link NetworkLocation_Id} representing
     * the NETWORK_LOCATION_ID key field.
     */
    public NetworkLocation_Id getNetworkLocationId() {
        return _networkLocationId;
    }


    /**
     * Returns the BigInteger holding the SEQNO key field value.
     */
    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(BigInteger value) {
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

    protected Collection<String> getConstructorFields(){
        return NetworkLocationLog_Id.constructorFields;
    }

    /**
     * The list is always empty: no key property is allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }
    public Class<com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog> getEntityInterface() {
        return NetworkLocationLog.class;
    }

}
