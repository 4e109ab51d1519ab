package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunicationOutLog_Id extends EntityCompositeId<CommunicationOutLog> {
	/** 
	 * Null instance of Id  for uninitialized state in business logic.
	 */
	public static final CommunicationOutLog_Id NULL = new CommunicationOutLog_Id(CommunicationOut_Id.NULL, BigInteger.ZERO);
	

	/**
	 * Shared by all instances and filled by the static block at the end of the class.
	 * getConstructorFields returns it directly, so a caller's change affects every id.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	/** 
	 * The entity instance this Id represents.
	 */
	transient private CommunicationOut _communication;
	
	/** 
	 * The id for entity instance this Id represents.
	 */
	private CommunicationOut_Id _communicationId;

	/** 
	 * The primitive attribute Id.
	 */
	private BigInteger _sequence;
	

	/**
	 * Creates an instance with the specified values for its attributes.
	 */
	public CommunicationOutLog_Id(CommunicationOut communication, BigInteger sequence) {
		setCommunication(communication);
		setSequence(sequence);
	}

	/**
	 * Creates an instance with the specified values for its attributes.
	 */
	public CommunicationOutLog_Id(CommunicationOut_Id communicationId, BigInteger sequence) {
		setCommunicationId(communicationId);
		setSequence(sequence);
	}
	
	/**
	 * Creates an instance from a map of attribute name to attribute Id.
	 */
    public CommunicationOutLog_Id(Map<String, Object> valuePairs) {
    	super(valuePairs);
    	// The communication id is built from its own map, so only the D1_COMM_ID entry is passed
    	// on.
    	Map<String,Object> subMap = new HashMap<>();
	    subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));
		setCommunicationId(new CommunicationOut_Id(subMap));
		// SEQNO must be a BigInteger, or this throws ClassCastException; a missing key gives a
		// null sequence.
		setSequence((BigInteger)(valuePairs.get("SEQNO")));
    }

	/**
	 * Default constructor, the properties are filled in later.
	 */
	private CommunicationOutLog_Id() {
	}

	/**
	 * Converts a reference Id instance into a generic Map of the attributes that uniquely identify it. 
	 */
    @Override
    public Map<String, Object> toMap() {
	    // Keys stay in D1_COMM_ID, SEQNO order. A null communication id falls back to the key of
	    // CommunicationOut_Id.NULL instead of null.
	    Map<String, Object> map = new LinkedHashMap<String, Object>();
	    Map<String,Object> subMap;
	    if (_communicationId != null) 
	    	subMap = _communicationId.toMap();
	    else 
	    	subMap = CommunicationOut_Id.NULL.toMap();
	    map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));

	    map.put("SEQNO", _sequence);
	    return map;
    }

	/**
	 * Returns the instance of communication this id represents.
	 */
	public CommunicationOut getCommunication() {
		// Loaded from the id on first use and cached. The field is transient, so it is loaded
		// again after deserialization; a null communication id throws NullPointerException.
		if (_communication == null) {
			_communication = (CommunicationOut) _communicationId.getEntity();
		}
		return _communication;
	}
	/**
	 * Sets the instance of communication represented by this Id.
	 */
	private void setCommunication(CommunicationOut aValue) {
		_communication = aValue;
		// Passing null clears both the cached entity and its id.
		if (aValue == null) {
			_communicationId = null;
		}
		else {
			_communicationId = aValue.getId();
		}
	}
	
	/**
	 * Sets the instance Id of communication represented by this Id.
	 */
	private void setCommunicationId(CommunicationOut_Id anId) {
		_communicationId = anId;
	}
	/**
	 * Returns the instance Id of communication represented by this Id.
	 */
	public CommunicationOut_Id getCommunicationId() {
		return _communicationId;
		
	}
	

	/**
	 * Returns the getter value for sequence.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}
	
	/**
	 * Sets the setter value for sequence.
	 */
	 private void setSequence(BigInteger value) {
		_sequence = value;
	}
	

	/**
	 * This implementation returns the unqualified name of the entity. A subclass that uses a different entity name can override this method. 
	 */
	@Override
	public String getEntityName() {
		return "communicationOutLog";
	}
	
    public String[] getManyToOneProperties() { 
		return new String[]{"communicationId"};
	}
	
	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}


    @Override 
    protected Collection<String> getConstructorFields() {
	    return constructorFields;
    }
    
    @Override
    public List<String> getAllowedNullProperties() {
	    // A new empty list on every call, so no property is listed as allowed to be null.
	    List<String> props = new ArrayList<String>();
	    return props;
    }
    
    
	
	@Override
    public Class<CommunicationOutLog> getEntityInterface() {
		return CommunicationOutLog.class;
	}

	static {
		// These key names match those read by the map constructor and written by toMap.
		constructorFields.add("D1_COMM_ID");
		constructorFields.add("SEQNO");
	}
	
}
