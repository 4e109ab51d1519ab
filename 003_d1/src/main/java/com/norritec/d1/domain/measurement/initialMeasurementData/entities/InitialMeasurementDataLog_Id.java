/*
 * Composite key of an initial measurement data log entry: the parent initial measurement data id
 * plus a BigInteger sequence. It converts to and from a column map keyed INIT_MSRMT_DATA_ID and
 * SEQNO, so toMap output can be fed back into the map constructor. The parent entity may be cached
 * next to its id and is otherwise loaded on first request through that id.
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

public class InitialMeasurementDataLog_Id extends EntityCompositeId<InitialMeasurementDataLog>
{

    /**
     * Shared empty key built from the parent's NULL id and sequence zero.
     */
    public static final InitialMeasurementDataLog_Id NULL = new InitialMeasurementDataLog_Id((InitialMeasurementData_Id) InitialMeasurementData_Id.NULL, BigInteger.ZERO);
    private static Collection<String> constructorFields;
    /**
     * Cache of the parent entity; it is transient, so after deserialization only the id remains
     * and the entity is reloaded on demand.
     */
    private transient InitialMeasurementData _initialMeasurementData;
    private InitialMeasurementData_Id _initialMeasurementDataId;
    private BigInteger _sequence;

    public InitialMeasurementDataLog_Id(InitialMeasurementData initialMeasurementData, BigInteger sequence)
    {
        setInitialMeasurementData(initialMeasurementData);
        setSequence(sequence);
    }

    public InitialMeasurementDataLog_Id(InitialMeasurementData_Id initialMeasurementDataId, BigInteger sequence)
    {
        setInitialMeasurementDataId(initialMeasurementDataId);
        setSequence(sequence);
    }

    public InitialMeasurementDataLog_Id(Map<String, Object> valuePairs)
    {
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<>();
        // Only the parent's own column is copied, so the parent id is built from a one-entry map;
        // a missing key puts null into it.
        subMap.put("INIT_MSRMT_DATA_ID", valuePairs.get("INIT_MSRMT_DATA_ID"));
        setInitialMeasurementDataId(new InitialMeasurementData_Id(subMap));
        // The sequence must arrive as a BigInteger or be absent; any other type throws
        // ClassCastException here.
        setSequence((BigInteger)valuePairs.get("SEQNO"));
    }

    private InitialMeasurementDataLog_Id()
    {
    }

    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new LinkedHashMap<>();
        Map<String, Object> subMap;
        // With no parent id, the NULL parent id's map is used instead, so the INIT_MSRMT_DATA_ID
        // entry is still written, first, since LinkedHashMap keeps insertion order.
        if(_initialMeasurementDataId != null)
            subMap = _initialMeasurementDataId.toMap();
        else
            subMap = InitialMeasurementData_Id.NULL.toMap();
        map.put("INIT_MSRMT_DATA_ID", subMap.get("INIT_MSRMT_DATA_ID"));
        map.put("SEQNO", _sequence);
        return map;
    }

    public InitialMeasurementData getInitialMeasurementData()
    {
        // Loads through the id only on the first call; this needs a non-null parent id when no
        // entity was passed in.
        if(_initialMeasurementData == null)
            _initialMeasurementData = (InitialMeasurementData)_initialMeasurementDataId.getEntity();
        return _initialMeasurementData;
    }

    private void setInitialMeasurementData(InitialMeasurementData aValue)
    {
        _initialMeasurementData = aValue;
        // Keeps the id in step with the entity: a null entity clears the id, otherwise the
        // entity's own id is cast and stored.
        if(aValue == null)
            _initialMeasurementDataId = null;
        else
            _initialMeasurementDataId = (InitialMeasurementData_Id)aValue.getId();
    }

    private void setInitialMeasurementDataId(InitialMeasurementData_Id anId)
    {
        _initialMeasurementDataId = anId;
    }

    public InitialMeasurementData_Id getInitialMeasurementDataId()
    {
        return _initialMeasurementDataId;
    }

    public BigInteger getSequence()
    {
        return _sequence;
    }

    private void setSequence(BigInteger value)
    {
        _sequence = value;
    }

    public String getEntityName()
    {
        return "initialMeasurementDataLog";
    }

    public String[] getManyToOneProperties()
    {
        return (new String[] {
            "initialMeasurementDataId"
        });
    }

    public String[] getSimpleProperties()
    {
        return (new String[] {
            "sequence"
        });
    }

    protected Collection<String> getConstructorFields()
    {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties()
    {
        // A new empty list on every call.
        List<String> list = new ArrayList<>();
        return list;
    }

    public Class<InitialMeasurementDataLog> getEntityInterface() {
        return com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog.class ;
    }

    static 
    {
        // Filled once when the class loads, in the same column order that toMap writes.
        constructorFields = new ArrayList<>();
        constructorFields.add("INIT_MSRMT_DATA_ID");
        constructorFields.add("SEQNO");
    }
}
