/*
 * Composite key of a log parameter record, made of the parent log's key plus a parameter sequence
 * number. It can be built from a parent log entity, from a parent log key, or from a flat map
 * keyed by the three column names. toMap turns it back into such a map, in the same column order.
 * The parent key is the stored value and the one used in the map form. The parent entity is only a
 * transient cache, loaded from that key the first time it is asked for.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AggregationGroupLogParameter_Id extends EntityCompositeId<AggregationGroupLogParameter> {
    /**
     * Shared null key: a null parent key and sequence zero, passed as the null-key constant when a
     * parameter entity takes values from a DTO.
     */
    public static final AggregationGroupLogParameter_Id NULL = new AggregationGroupLogParameter_Id(AggregationGroupLog_Id.NULL, BigInteger.ZERO);

    /**
     * Column names in the order the map constructor reads and toMap writes them; filled once by
     * the static block and handed out by getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    /**
     * Transient, so the cached parent entity is not serialized with the key;
     * getAggregationGroupLog refills it from the parent key on demand.
     */
    private transient AggregationGroupLog _aggregationGroupLog;
    private AggregationGroupLog_Id _aggregationGroupLogId;
    private BigInteger _messageParameterSequence;

    static {
        constructorFields.add("D1_AGG_GROUP_CD");
        constructorFields.add("SEQNO");
        constructorFields.add("PARM_SEQ");
        
    }


    public AggregationGroupLogParameter_Id(AggregationGroupLog aggregationGroupLog, BigInteger messageParameterSequence) {
        setAggregationGroupLog(aggregationGroupLog);
        setMessageParameterSequence(messageParameterSequence);
    }
    
    
    public AggregationGroupLogParameter_Id(AggregationGroupLog_Id aggregationGroupLogId, BigInteger messageParameterSequence) {
        setAggregationGroupLogId(aggregationGroupLogId);
        setMessageParameterSequence(messageParameterSequence);
    }
    
    /**
     * Splits the flat map: the two parent columns go into a sub-map that builds the parent key,
     * and PARM_SEQ is cast to BigInteger, so a value of any other type throws ClassCastException;
     * the whole map also goes to the super constructor.
     */
    public AggregationGroupLogParameter_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map subMap;
        subMap = new HashMap();
        subMap.put("D1_AGG_GROUP_CD",valuePairs.get("D1_AGG_GROUP_CD")); 
        subMap.put("SEQNO",valuePairs.get("SEQNO")); 
        setAggregationGroupLogId(new AggregationGroupLog_Id(subMap));
        setMessageParameterSequence((BigInteger)valuePairs.get("PARM_SEQ"));
    }
    
    private AggregationGroupLogParameter_Id() {
    }
    
    
    /**
     * With no parent key set, the null parent key supplies the two parent columns, so the map
     * always holds all three keys; LinkedHashMap keeps them in column order, e.g. a parent mapping
     * to code G1 and SEQNO 3 with sequence 2 gives {D1_AGG_GROUP_CD=G1, SEQNO=3, PARM_SEQ=2}.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        if (_aggregationGroupLogId != null) {
            subMap = _aggregationGroupLogId.toMap();
        } else {
            subMap = AggregationGroupLog_Id.NULL.toMap();
        }
        map.put("D1_AGG_GROUP_CD", subMap.get("D1_AGG_GROUP_CD"));
        map.put("SEQNO", subMap.get("SEQNO"));
        map.put("PARM_SEQ", _messageParameterSequence);
        
        
        return map;
    }

    
    
    /**
     * Resolves the parent entity from the parent key on the first call and caches it; later calls
     * return the cached entity.
     */
    public AggregationGroupLog getAggregationGroupLog() {
        if (_aggregationGroupLog == null) {
            _aggregationGroupLog = (AggregationGroupLog) _aggregationGroupLogId.getEntity();
        }
        return _aggregationGroupLog;
    }
    
    /**
     * Keeps the cached entity and the parent key in step: a null entity clears the key, otherwise
     * the key is read from the entity.
     */
    private void setAggregationGroupLog(AggregationGroupLog aValue) {
        _aggregationGroupLog = aValue;
        if (aValue == null) {
            _aggregationGroupLogId = null;
        } else {
            _aggregationGroupLogId = aValue.getId();
        }
    }
    
    private void setAggregationGroupLogId(AggregationGroupLog_Id anId) {
        _aggregationGroupLogId = anId;
    }
    
    public AggregationGroupLog_Id getAggregationGroupLogId() {
        return _aggregationGroupLogId;
    }
    
    public java.math.BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
    }
    
    private void setMessageParameterSequence(java.math.BigInteger value) {
        _messageParameterSequence = value;
    }
    
    //
    // Methods from Id
    //
    public String getEntityName() {
        return "aggregationGroupLogParameter";
    }
    
    /**
     * The parent reference is the one many-to-one part of this key; the sequence is listed
     * separately as a simple property.
     */
    public String[] getManyToOneProperties() {
        return new String[] {
            "aggregationGroupLogId"
        };
    }
    
    public String[] getSimpleProperties() {
        return new String[] {
            "messageParameterSequence"
        };
    }
    
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Builds a new empty list on each call, so no key property is declared as allowed to be null.
     */
    public java.util.List<String> getAllowedNullProperties() {
        java.util.List<String> props = new java.util.ArrayList<String>();
        
        return props;
    }
    
        
    public Class<AggregationGroupLogParameter> getEntityInterface() {
        return AggregationGroupLogParameter.class;
    }
    
}
