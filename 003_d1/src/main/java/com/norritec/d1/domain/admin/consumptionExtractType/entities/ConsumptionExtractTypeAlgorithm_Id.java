/*
 * Composite key of a consumption extract type algorithm, built from an extract type, an algorithm,
 * a sequence number and a system event flag. It can be made from entities, from their ids, or from
 * a map of column values, and toMap turns it back into a map with the four keys listed in
 * constructorFields. The entity references are transient and reloaded lazily from the stored ids,
 * so only ids and simple values are kept when the key is serialized. Every public constructor
 * upper-cases the system event flag.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionExtractTypeAlgorithm_Id extends EntityCompositeId<ConsumptionExtractTypeAlgorithm> {
    /**
     * Placeholder key made of the NULL ids of the two referenced types and a zero sequence; the
     * persistent entity passes it as its null-id value, and the change handler treats a zero
     * sequence as not yet assigned.
     */
    public final static ConsumptionExtractTypeAlgorithm_Id NULL = new ConsumptionExtractTypeAlgorithm_Id(
            ConsumptionExtractType_Id.NULL, Algorithm_Id.NULL, BigInteger.ZERO, ""
    );
       
    /**
     * Column names in the order the map constructor reads them and toMap writes them; the base
     * class gets them through getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static{
        constructorFields.add("CONS_EXT_TYPE_CD");
        constructorFields.add("ALG_CD");
        constructorFields.add("SEQ_NUM");
        constructorFields.add("SYS_EVT_FLG");
    }

    /**
     * Cached entity that is not serialized; getConsumptionExtractType refills it from the id
     * below.
     */
    private transient ConsumptionExtractType _consumptionExtractType;
    private ConsumptionExtractType_Id _consumptionExtractTypeId;
    private transient Algorithm _algorithm;
    private Algorithm_Id _algorithmId;
    private BigInteger _sequence;
    private String _systemEventFlag;

    public ConsumptionExtractTypeAlgorithm_Id( ConsumptionExtractType consumptionExtractType, Algorithm algorithm,  BigInteger sequence, String systemEventFlag ) {
        setConsumptionExtractType( consumptionExtractType );
        setAlgorithm( algorithm );
        setSequence( sequence );
        setSystemEventFlag( systemEventFlag );
    }

    /**
     * Builds the key from ids alone, leaving both entity caches empty until a getter loads them.
     */
    public ConsumptionExtractTypeAlgorithm_Id( ConsumptionExtractType_Id consumptionExtractTypeId, Algorithm_Id algorithmId,  BigInteger sequence, String systemEventFlag ) {
        setConsumptionExtractTypeId( consumptionExtractTypeId );
        setAlgorithmId( algorithmId );
        setSequence( sequence );
        setSystemEventFlag( systemEventFlag );
    }
    
    /**
     * Each nested id gets a map holding only its own column, for example only CONS_EXT_TYPE_CD for
     * the extract type id; SEQ_NUM must already be a BigInteger or the cast fails.
     */
    public ConsumptionExtractTypeAlgorithm_Id( Map<String, Object> valuePairs ) {
        super( valuePairs );
        Map <String, Object>subMap;
        subMap = new HashMap<String, Object>();
        subMap.put( "CONS_EXT_TYPE_CD", valuePairs.get( "CONS_EXT_TYPE_CD" ));
        setConsumptionExtractTypeId( new ConsumptionExtractType_Id( subMap ) );
        subMap = new HashMap<String, Object>();
        subMap.put( "ALG_CD", valuePairs.get( "ALG_CD" ));
        setAlgorithmId( new Algorithm_Id( subMap ) );
        setSequence( ( BigInteger ) valuePairs.get( "SEQ_NUM" ));
        setSystemEventFlag( ( String ) valuePairs.get( "SYS_EVT_FLG" ));
    }

    private ConsumptionExtractTypeAlgorithm_Id(){}

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // A missing extract type id contributes the column value of the NULL extract type id
        // instead of being skipped, so the map always has all four keys.
        if (_consumptionExtractTypeId != null) {
            subMap = _consumptionExtractTypeId.toMap();
        } else {
            subMap = ConsumptionExtractType_Id.NULL.toMap();
        }
        map.put( "CONS_EXT_TYPE_CD", subMap.get( "CONS_EXT_TYPE_CD" ));
        if (_algorithmId != null) {
            subMap = _algorithmId.toMap();
        } else {
            subMap = Algorithm_Id.NULL.toMap();
        }
        map.put( "ALG_CD", subMap.get( "ALG_CD" ));
        map.put( "SEQ_NUM", _sequence);
        map.put( "SYS_EVT_FLG", _systemEventFlag);
        return map;
    }

    public ConsumptionExtractType getConsumptionExtractType() {
        // Loads the entity from the stored id on first use; after the key is deserialized the
        // transient field is null again and is reloaded here.
        if (_consumptionExtractType == null) {
            _consumptionExtractType = (ConsumptionExtractType) _consumptionExtractTypeId.getEntity();
        }
        return _consumptionExtractType;
    }

    /**
     * Keeps the entity and its id in step; a null entity clears the id too.
     */
    private void setConsumptionExtractType( ConsumptionExtractType aValue ) {
        _consumptionExtractType = aValue;
        if( aValue == null ) {
            _consumptionExtractTypeId = null;
        }
        else {
            _consumptionExtractTypeId = aValue.getId();
        }
    }

    private void setConsumptionExtractTypeId( ConsumptionExtractType_Id anId ) {
        _consumptionExtractTypeId = anId;
    }

    public ConsumptionExtractType_Id getConsumptionExtractTypeId() {
        return _consumptionExtractTypeId;
    }

    public Algorithm getAlgorithm() {
        if (_algorithm == null) {
            _algorithm = (Algorithm) _algorithmId.getEntity();
        }
        return _algorithm;
    }

    private void setAlgorithm( Algorithm aValue ) {
        _algorithm = aValue;
        if( aValue == null ) {
            _algorithmId = null;
        }
        else {
            _algorithmId = aValue.getId();
        }
    }

    private void setAlgorithmId( Algorithm_Id anId ) {
        _algorithmId = anId;
    }

    public Algorithm_Id getAlgorithmId() {
        return _algorithmId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence( BigInteger value ) {
        _sequence = value;
    }

    public String getSystemEventFlag() {
        return _systemEventFlag;
    }

    private void setSystemEventFlag( String value ) {
        // The value goes through the base class's string check and formatting, then is
        // upper-cased, so lower-case input yields the same key; a null result stays null.
        _systemEventFlag = validateAndFormatStringComponent("SYS_EVT_FLG                   ", value, 4, false);
        _systemEventFlag = _systemEventFlag == null ? null : _systemEventFlag.toUpperCase();
    }

    /**
     * Retrieves the name of the entity that this ID represents.
     */
    public String getEntityName() {
        return "consumptionExtractTypeAlgorithm";
    }

    /**
     * Retrieves the manyToOne property names only.
     */
    public String[] getManyToOneProperties() {
        // Names the two parts that reference other entities, as opposed to the plain values
        // returned by getSimpleProperties.
        return new String[]{"consumptionExtractTypeId", "algorithmId"} ;
    }

    /**
     * Retrieves the simple property names only.
     */
    public String[] getSimpleProperties() {
        return new String[]{"sequence", "systemEventFlag"} ;
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {
        // Returns a new empty list on each call, so none of the four key parts is listed as
        // nullable.
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<ConsumptionExtractTypeAlgorithm> getEntityInterface() {
        return ConsumptionExtractTypeAlgorithm.class;
    }
}
