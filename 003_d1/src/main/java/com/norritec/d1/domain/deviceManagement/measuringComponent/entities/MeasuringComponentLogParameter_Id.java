/*
 * Composite key of a measuring component log parameter, made of the owning log's key plus a
 * parameter sequence number. It can be built from the owning log entity, from the log's key, or
 * from a map keyed by the three column names in constructorFields. toMap writes those same three
 * keys back in the same order. The owning log entity is resolved from the key on first request and
 * cached. The other methods report the entity name, the property names (split into many-to-one and
 * simple) and the entity interface.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This EntityCompositeId is constructed in terms of the following properties:
 *     measuringComponentLogId
 *     messageParameterSequence
 */
public class MeasuringComponentLogParameter_Id extends EntityCompositeId<MeasuringComponentLogParameter>   {

    /**
     * Empty key: the log's NULL key with sequence zero. MeasuringComponentLogParameter_Per passes
     * it as the null template when it applies DTO values.
     */
    public static final MeasuringComponentLogParameter_Id NULL = new MeasuringComponentLogParameter_Id(MeasuringComponentLog_Id.NULL,BigInteger.ZERO);


    /**
     * Column names in the order toMap emits them. The first two belong to the owning log's key and
     * the third is the parameter sequence.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add( "MEASR_COMP_ID"  );
        constructorFields.add( "SEQNO"  );
        constructorFields.add( "PARM_SEQ"  );
    }

    /**
     * Cached owning log. It is transient, so Java serialization leaves it out and
     * getMeasuringComponentLog resolves it again from the key.
     */
    private transient MeasuringComponentLog         _measuringComponentLog;


    private MeasuringComponentLog_Id _measuringComponentLogId;
    private BigInteger _messageParameterSequence;

    /**
     * The natural parameter constructor. 
     */
    public MeasuringComponentLogParameter_Id(
          MeasuringComponentLog measuringComponentLog
        , BigInteger messageParameterSequence
    ) {
        // Also derives the log key from the entity, or clears the key when the entity is null.
        setMeasuringComponentLog( measuringComponentLog );
        setMessageParameterSequence( messageParameterSequence );

    }


    /**
     * A constructor based on the id of the owning log.
     */
    public MeasuringComponentLogParameter_Id(
          MeasuringComponentLog_Id measuringComponentLogId
        , BigInteger messageParameterSequence
    ) {
        setMeasuringComponentLogId( measuringComponentLogId );
        setMessageParameterSequence( messageParameterSequence );

    }


    /**
     * The map constructor. 
     */
    public MeasuringComponentLogParameter_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // The log key is rebuilt from only its two columns, so no other entry of valuePairs
        // reaches it.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put( "MEASR_COMP_ID", valuePairs.get( "MEASR_COMP_ID" ));
        subMap.put( "SEQNO", valuePairs.get( "SEQNO" ));
        setMeasuringComponentLogId( new MeasuringComponentLog_Id(subMap));
        // The cast throws ClassCastException if PARM_SEQ holds anything but a BigInteger; a
        // missing key gives a null sequence.
        setMessageParameterSequence( (BigInteger) valuePairs.get( "PARM_SEQ" ));

    }

    /**
     * Hibernate entities will use this.
     */
    @SuppressWarnings("unused")
	private MeasuringComponentLogParameter_Id() {
    }

    /**
     * Create a Map which corresponds to this Id. 
     */
    public Map<String,Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // Without a log key, the two log columns come from the NULL log key, so the map always has
        // all three keys. For example, a key with no log and sequence 3 maps to the NULL log's two
        // column values plus PARM_SEQ 3.
        if (_measuringComponentLogId != null) {
            subMap = _measuringComponentLogId.toMap();
        } else {
            subMap = MeasuringComponentLog_Id.NULL.toMap();
        }
        map.put( "MEASR_COMP_ID", subMap.get( "MEASR_COMP_ID" ));
        map.put( "SEQNO", subMap.get( "SEQNO" ));
        map.put( "PARM_SEQ", _messageParameterSequence );
        return map;
    }

    /**
     * Get the measuringComponentLog.
     */
    public MeasuringComponentLog getMeasuringComponentLog() {
        // Resolves once and then returns the cache. It needs a non-null log key, because getEntity
        // is called on that key directly.
        if (_measuringComponentLog == null) {
            _measuringComponentLog = (MeasuringComponentLog)_measuringComponentLogId.getEntity();
        }

        return _measuringComponentLog;
    }

    /**
     * Set the measuringComponentLog.
     */
    @SuppressWarnings("unused")
    private void setMeasuringComponentLog(MeasuringComponentLog aValue) {
        _measuringComponentLog = aValue;
        // Keeps the key in step with the entity, so a null entity leaves no stale key behind.
        if (aValue == null) {
            _measuringComponentLogId = null;
        } else {
            _measuringComponentLogId =aValue.getId();
        }
    }

    /**
     * Set the measuringComponentLogId.
     */
    @SuppressWarnings("unused")
    private void setMeasuringComponentLogId(MeasuringComponentLog_Id anId) {
        // Unlike setMeasuringComponentLog, this leaves the cached entity unchanged.
        _measuringComponentLogId = anId;
    }

    /**
     * Get the measuringComponentLogId.
     */
    public MeasuringComponentLog_Id getMeasuringComponentLogId() {
        return _measuringComponentLogId;
    }


    /**
     * Get the messageParameterSequence.
     */
    public BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
        
    }
    /**
     * Set the messageParameterSequence.
     */
    @SuppressWarnings("unused")
    private void setMessageParameterSequence(BigInteger value) {
        _messageParameterSequence = value;
    }

    /**
     * Returns "measuringComponentLogParameter".
     */
    public String getEntityName() {
        return "measuringComponentLogParameter";
    }

    /**
     * Returns a String[] of all Many To One properties of this Id. 
     */
    public String[] getManyToOneProperties() {
        // The names are the field names without their underscore. The log key is the only
        // many-to-one part and the sequence is the only simple one.
        return new String[] {
             "measuringComponentLogId" 
        };
    }
    /**
     * Returns a String[] of all Simple properties of this Id. 
     */
    public String[] getSimpleProperties() {
        return new String[] {
             "messageParameterSequence" 
        };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list on each call, so no property of this key is listed as nullable and
     * callers may change the result.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }        
    
    public Class<MeasuringComponentLogParameter> getEntityInterface() {
        return MeasuringComponentLogParameter.class;
    }

}
