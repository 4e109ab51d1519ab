/*
 * Composite key for a characteristic row, made of the parent eligibility criteria's id, a
 * characteristic type id and a BigInteger sequence. It can be built from the two parent entities,
 * from their ids, or from a flat column map. toMap flattens it back into the same five column
 * keys, in the order that constructorFields lists them. Parent entities are cached in transient
 * fields and loaded lazily from their ids, so only the ids and the sequence are serialized.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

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

public class VeeEligibilityCriteriaCharacteristic_Id extends EntityCompositeId<VeeEligibilityCriteriaCharacteristic> {
    /**
     * Placeholder key built from both parents' NULL ids and a zero sequence.
     */
    public static final VeeEligibilityCriteriaCharacteristic_Id NULL = new VeeEligibilityCriteriaCharacteristic_Id(VeeEligibilityCriteria_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
    private static Collection<String> constructorFields;

    static {
        // Column order: the first three keys belong to the parent criteria id, then comes the
        // characteristic type code, then the sequence number.
        constructorFields = new ArrayList();
        constructorFields.add("VEE_GRP_CD");
        constructorFields.add("VEE_RULE_CD");
        constructorFields.add("CRIT_SEQ");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    private transient VeeEligibilityCriteria _veeEligibilityCriteria;
    private VeeEligibilityCriteria_Id _veeEligibilityCriteriaId;
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
    private BigInteger _sequence;

    /**
     * Each parent setter stores the entity and also derives its id from it, so the cached entity
     * and the id field are set together; a null entity leaves its id null.
     */
    public VeeEligibilityCriteriaCharacteristic_Id(VeeEligibilityCriteria veeEligibilityCriteria, CharacteristicType characteristicType, BigInteger sequence) {
        setVeeEligibilityCriteria(veeEligibilityCriteria);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    public VeeEligibilityCriteriaCharacteristic_Id(VeeEligibilityCriteria_Id veeEligibilityCriteriaId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        setVeeEligibilityCriteriaId(veeEligibilityCriteriaId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }



    /**
     * Splits a flat column map into the sub-maps that each parent id constructor expects; an
     * absent key just puts null into the sub-map. SEQ_NUM must hold a BigInteger or null, or the
     * cast throws ClassCastException.
     */
    public VeeEligibilityCriteriaCharacteristic_Id(Map<String, Object> valuePairs){
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("VEE_GRP_CD", valuePairs.get("VEE_GRP_CD"));
        subMap.put("VEE_RULE_CD", valuePairs.get("VEE_RULE_CD"));
        subMap.put("CRIT_SEQ", valuePairs.get("CRIT_SEQ"));
        this.setVeeEligibilityCriteriaId(new VeeEligibilityCriteria_Id(subMap));
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }

/**
 * Leaves every field null; only code inside this class can call it.
 */
private VeeEligibilityCriteriaCharacteristic_Id(){}
    
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so the keys come out in the same order as
        // constructorFields.
        Map<String, Object> map = new LinkedHashMap();
        Map<String, Object> subMap;
        // A null parent id is replaced by the NULL id's column values, so toMap still works on a
        // partly built key, for example one made from a null criteria entity.
        if (_veeEligibilityCriteriaId != null) {
            subMap = _veeEligibilityCriteriaId.toMap();
        } else {
            subMap = VeeEligibilityCriteria_Id.NULL.toMap();
        }
        map.put("VEE_GRP_CD", subMap.get("VEE_GRP_CD"));
        map.put("VEE_RULE_CD", subMap.get("VEE_RULE_CD"));
        map.put("CRIT_SEQ", subMap.get("CRIT_SEQ"));
        if (_characteristicTypeId != null) {
            subMap = _characteristicTypeId.toMap();
        } else {
            subMap = CharacteristicType_Id.NULL.toMap();
        }
        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        // The sequence goes into the map unchanged and can be null.
        map.put("SEQ_NUM", _sequence);
        return map;
    }

    
    public VeeEligibilityCriteria getVeeEligibilityCriteria() {
        // Loads the parent once through its id and caches it. The id must be set, or getEntity is
        // called on null. Because the cache is transient, a deserialized key reloads the parent on
        // first access.
        if (_veeEligibilityCriteria == null){
        _veeEligibilityCriteria = (VeeEligibilityCriteria)_veeEligibilityCriteriaId.getEntity();
        }
        return _veeEligibilityCriteria;
    }
    
    private void setVeeEligibilityCriteria(VeeEligibilityCriteria aValue) {
    _veeEligibilityCriteria = aValue;
        if (aValue == null){
        _veeEligibilityCriteriaId = null;
        }
        else {
        _veeEligibilityCriteriaId = aValue.getId();
        }
    }
    
    private void setVeeEligibilityCriteriaId(VeeEligibilityCriteria_Id anId) {
        _veeEligibilityCriteriaId = anId;
    }

    public VeeEligibilityCriteria_Id getVeeEligibilityCriteriaId() {
        return _veeEligibilityCriteriaId;
    }
    
    public CharacteristicType getCharacteristicType() {
        if (_characteristicType == null){
        _characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
        }
        return _characteristicType;
    }
    
    private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
        if (aValue == null){
        _characteristicTypeId = null;
        }
        else {
        _characteristicTypeId = aValue.getId();
        }
    }
    
    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }
    
    public BigInteger getSequence(){
    return _sequence;
    }

    private void setSequence(BigInteger value){
    _sequence = value;
    }
    
    public String getEntityName() {
        return "veeEligibilityCriteriaCharacteristic";
    }
    
    /**
     * These names match the getVeeEligibilityCriteriaId and getCharacteristicTypeId getters.
     */
    public String[] getManyToOneProperties() { 
        return new String[] {"veeEligibilityCriteriaId","characteristicTypeId"};
    }
    
    public String[] getSimpleProperties() { 
        return new String[] {"sequence"};
    }
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Builds a new empty list on each call, so no property is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties(){
        List<String> props = new ArrayList();
        return props;
    }
    public Class<VeeEligibilityCriteriaCharacteristic> getEntityInterface() {
        return VeeEligibilityCriteriaCharacteristic.class;
    }

}
