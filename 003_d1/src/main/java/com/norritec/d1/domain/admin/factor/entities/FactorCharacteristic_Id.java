/*
 * Composite key of a factor characteristic, made of a factor, a characteristic type and a sequence
 * number. It can be built from the two entities, from their ids, or from a column map keyed
 * FACTOR_CD, CHAR_TYPE_CD and SEQ_NUM, and toMap turns it back into that map. The ids are the
 * stored key parts; the entities are transient caches set by the entity constructor or resolved on
 * first use from the ids.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FactorCharacteristic_Id extends EntityCompositeId<FactorCharacteristic> {
    
    /**
     * NULL object for consistent object behaviors
     */
    public static final FactorCharacteristic_Id NULL =
            new FactorCharacteristic_Id(Factor_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
    
    /**
     * Column names of the key in the order factor, type, sequence, shared by every instance
     * through getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    
    static {
        constructorFields.add("FACTOR_CD");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }
    
    /* Transient Fields */
    private transient Factor _factor;
    
    /* Primary Key Fields */
    private Factor_Id _factorId;
    /**
     * Transient, so like the factor cache it is not serialized; after deserialization the getter
     * resolves it again from its id.
     */
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
    private BigInteger _sequence;
    
    /**
     * Entity-based construction derives each id from its entity, so a null entity leaves its id
     * null as well.
     */
    public FactorCharacteristic_Id(Factor factor, CharacteristicType characteristicType, BigInteger sequence) {
        super();
        setFactor(factor);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }
    
    /**
     * Id-based construction leaves both entity caches empty; the getters resolve them on first
     * call.
     */
    public FactorCharacteristic_Id(Factor_Id factorId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        super();
        setFactorId(factorId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }
    
    /**
     * Each nested id is built from a one-entry sub map holding only its own column. SEQ_NUM must
     * hold a BigInteger or null, or the cast throws ClassCastException.
     */
    public FactorCharacteristic_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("FACTOR_CD", valuePairs.get("FACTOR_CD"));
        setFactorId(new Factor_Id(subMap));
        
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        
        setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }
    
    private FactorCharacteristic_Id() {
        super();
    }
    
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        
        // A missing part is written with the null id's column value, so the map always has all
        // three keys in fixed order; the sequence is written as is, null included.
        if (_factorId != null) {
            subMap = _factorId.toMap();
        } else {
            subMap = Factor_Id.NULL.toMap();
        }
        map.put("FACTOR_CD", subMap.get("FACTOR_CD"));
        
        if (_characteristicTypeId != null) {
            subMap = _characteristicTypeId.toMap();
        } else {
            subMap = CharacteristicType_Id.NULL.toMap();
        }
        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        
        map.put("SEQ_NUM", this._sequence);
        
        return map;
    }
    
    /* Accessor Methods for All Primary Keys */
    public Factor getFactor() {
        // Resolves and caches the entity once; this needs the factor id to be set.
        if (this._factor == null) {
            this._factor = (Factor) this._factorId.getEntity();
        }
        return this._factor;
    }
    
    private void setFactor(Factor aValue) {
        this._factor = aValue;
        if (aValue == null) {
            this._factorId = null;
        } else {
            this._factorId = aValue.getId();
        }
    }
    
    private void setFactorId(Factor_Id anId) {
        this._factorId = anId;
    }
    
    public Factor_Id getFactorId() {
        return this._factorId;
    }
    
    public CharacteristicType getCharacteristicType() {
        if (this._characteristicType == null) {
            this._characteristicType = (CharacteristicType) this._characteristicTypeId.getEntity();
        }
        return this._characteristicType;
    }
    
    private void setCharacteristicType(CharacteristicType aValue) {
        this._characteristicType = aValue;
        if (aValue == null) {
            this._characteristicTypeId = null;
        } else {
            this._characteristicTypeId = aValue.getId();
        }
    }
    
    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        this._characteristicTypeId = anId;
    }
    
    public CharacteristicType_Id getCharacteristicTypeId() {
        return this._characteristicTypeId;
    }
    
    public BigInteger getSequence() {
        return this._sequence;
    }
    
    private void setSequence(BigInteger value) {
        this._sequence = value;
    }
    
    public String getEntityName() {
        return "factorCharacteristic";
    }
    
    /**
     * Key parts that refer to other entities, as opposed to the plain sequence value listed by
     * getSimpleProperties.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "factorId", "characteristicTypeId" };
    }
    
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }
    
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    
    public List<String> getAllowedNullProperties() {
        // Always empty, so no key part is declared as allowed to be null.
        List<String> props = new ArrayList<String>();
        return props;
    }
    
    public Class<FactorCharacteristic> getEntityInterface() {
        return FactorCharacteristic.class;
    }
}
