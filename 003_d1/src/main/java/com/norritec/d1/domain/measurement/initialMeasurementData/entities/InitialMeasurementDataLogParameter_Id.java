/*
 * Composite key for a log parameter, made of the parent log's id and a message parameter sequence.
 * It can be built from the parent entity, from the parent id, or from a column map. toMap writes
 * the same three keys back out, in the order that constructorFields lists them. The parent entity
 * is kept only as a cache, which getInitialMeasurementDataLog fills from the parent id on first
 * use.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated persistent EntityId class for InitialMeasurementDataLogParameter.
 * To modify extend the InitialMeasurementDataLogParameter_Impl class
 */
public class InitialMeasurementDataLogParameter_Id
 extends EntityCompositeId<InitialMeasurementDataLogParameter> {

    /**
     * Empty key built from the parent's NULL id and sequence zero. The _Per class's
     * setAbstractDTOValues passes it as this type's empty-key marker.
     */
    public static final InitialMeasurementDataLogParameter_Id NULL = 
    	new InitialMeasurementDataLogParameter_Id(
    		InitialMeasurementDataLog_Id.NULL,
    		BigInteger.ZERO);

    public InitialMeasurementDataLogParameter_Id(
 			InitialMeasurementDataLog initialMeasurementDataLog, BigInteger messageParameterSequence){
        setInitialMeasurementDataLog(initialMeasurementDataLog);
        setMessageParameterSequence(messageParameterSequence);
    }

    public InitialMeasurementDataLogParameter_Id(
    		InitialMeasurementDataLog_Id initialMeasurementDataLogId, BigInteger messageParameterSequence){
        setInitialMeasurementDataLogId(initialMeasurementDataLogId);
        setMessageParameterSequence(messageParameterSequence);
    }

    /**
     * Splits the flat map. The two parent key columns are copied into a new sub-map for
     * InitialMeasurementDataLog_Id, and PARM_SEQ becomes the sequence. A PARM_SEQ value that is
     * not a BigInteger makes the cast throw ClassCastException.
     */
    public InitialMeasurementDataLogParameter_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("INIT_MSRMT_DATA_ID", valuePairs.get("INIT_MSRMT_DATA_ID"));
        subMap.put("SEQNO", valuePairs.get("SEQNO"));
        setInitialMeasurementDataLogId(new InitialMeasurementDataLog_Id(subMap));
        setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
    }
 
    /**
     * Leaves both key parts null.
     */
    private InitialMeasurementDataLogParameter_Id(){}

    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so the parent keys always come before PARM_SEQ.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        
        // Add initialMeasurementDataId and sequenceNumber from InitialMeasurementDataLog_Id
        Map<String, Object> subMap;
        // A null parent id falls back to InitialMeasurementDataLog_Id.NULL, so both parent keys
        // are always present. For example, a key with no parent id and sequence 3 yields the NULL
        // parent's two values followed by PARM_SEQ 3.
        if (_initialMeasurementDataLogId != null) {
            subMap = _initialMeasurementDataLogId.toMap();
        } else {
            subMap = InitialMeasurementDataLog_Id.NULL.toMap();
        }
        map.put("INIT_MSRMT_DATA_ID", subMap.get("INIT_MSRMT_DATA_ID"));
        map.put("SEQNO", subMap.get("SEQNO"));
        
        // Add only MessageParameterSequnce
        map.put("PARM_SEQ", _messageParameterSequence);

        return map;
    }



// SCALAR FIELDS

private transient InitialMeasurementDataLog _initialMeasurementDataLog;

/**
 * Only this id is part of the serialized state. Java serialization drops the transient entity
 * above, and it is then reloaded through this id.
 */
private InitialMeasurementDataLog_Id _initialMeasurementDataLogId;

public InitialMeasurementDataLog getInitialMeasurementDataLog(){
    // Resolves the parent through its id on first call and caches it, so later calls return the
    // same object.
    if(_initialMeasurementDataLog == null){
        _initialMeasurementDataLog = (InitialMeasurementDataLog) _initialMeasurementDataLogId.getEntity();
    }
    return _initialMeasurementDataLog;
}

/**
 * Keeps the cached entity and the id consistent: a null entity also clears the id.
 */
private void setInitialMeasurementDataLog(InitialMeasurementDataLog aValue){
    _initialMeasurementDataLog = aValue;
    if(aValue == null)
        _initialMeasurementDataLogId = null;
    else
        _initialMeasurementDataLogId = aValue.getId();
}

/**
 * Sets only the id; any cached entity is left as it was.
 */
private void setInitialMeasurementDataLogId(InitialMeasurementDataLog_Id anId){
    _initialMeasurementDataLogId = anId;
}

public InitialMeasurementDataLog_Id getInitialMeasurementDataLogId(){
    return _initialMeasurementDataLogId;
}
private BigInteger _messageParameterSequence;

public BigInteger getMessageParameterSequence(){
    return _messageParameterSequence;
}

private void setMessageParameterSequence(BigInteger value){
    _messageParameterSequence = value;
}


public String getEntityName() {
    return "initialMeasurementDataLogParameter";
}

public String [] getManyToOneProperties(){
    return new String[]{
	"initialMeasurementDataLogId"
	};
}

public String [] getSimpleProperties(){
    return new String[]{
	"messageParameterSequence"
	};
}



	/**
	 * Holds the same three columns, in the same order, as toMap and the map constructor;
	 * getConstructorFields returns this shared collection.
	 */
	static private Collection<String> constructorFields = new ArrayList<String>();
	static{
		constructorFields.add("INIT_MSRMT_DATA_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");		
	}
	protected Collection<String> getConstructorFields(){
		return constructorFields;
	}

    /**
     * Returns a new empty list on each call, meaning no key part may be null.
     */
    public List<String> getAllowedNullProperties(){
        List<String> props = new ArrayList<String>();
        
        
        // This is a composite primary key that has no nullable parts. 
        return props;
    }

public Class<InitialMeasurementDataLogParameter> getEntityInterface() {
    return InitialMeasurementDataLogParameter.class;
}

}
