/*
 * Composite key for a time-of-use group characteristic, made of a group ID, a characteristic type
 * ID and a sequence number. It can be built from entities, from typed IDs or from a column-keyed
 * map, and toMap turns it back into a map with the same three column keys. The referenced entities
 * are resolved lazily from the stored IDs and cached in transient fields. The property-name arrays
 * and the constructor field list describe this layout to the base composite-ID class.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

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

public class TimeOfUseGroupCharacteristic_Id extends EntityCompositeId<TimeOfUseGroupCharacteristic> {
    /**
     * Sentinel key built from each part's NULL ID and a zero sequence; the persistent entity
     * passes it to its base class when copying DTO values.
     */
    public final static TimeOfUseGroupCharacteristic_Id NULL = new TimeOfUseGroupCharacteristic_Id( TimeOfUseGroupD1_Id.NULL , CharacteristicType_Id.NULL , BigInteger.ZERO );
    /**
     * Column names in key order, shared by every instance and returned as is by
     * getConstructorFields; they match the keys read by the map constructor and written by toMap.
     */
    private static Collection<String> constructorFields = new ArrayList<String>(); 
    static { 
        constructorFields.add( "D1_TOU_GRP_CD" );
        constructorFields.add( "CHAR_TYPE_CD" );
        constructorFields.add( "SEQ_NUM" );
    } 
    /**
     * Transient, so it is not serialized; after deserialization it is null and getTimeOfUseGroup
     * resolves it again from the ID.
     */
    private transient TimeOfUseGroupD1 _timeOfUseGroup;
    private TimeOfUseGroupD1_Id _timeOfUseGroupId;

    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;

    private BigInteger _sequence;
   
    /** 
     * Constructor taking the referenced entities for each member field.
     */     
    public TimeOfUseGroupCharacteristic_Id(TimeOfUseGroupD1 timeOfUseGroup, CharacteristicType characteristicType, BigInteger sequence) {
        // Each entity setter also derives the matching ID from the entity, so a null entity leaves
        // that ID null.
        setTimeOfUseGroup(timeOfUseGroup);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    /**
     * Constructor taking typed IDs for each member field.
     */     
    public TimeOfUseGroupCharacteristic_Id(TimeOfUseGroupD1_Id timeOfUseGroupId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        // Only IDs are stored here; the entity fields stay null until a getter resolves them.
        setTimeOfUseGroupId(timeOfUseGroupId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }

     public TimeOfUseGroupCharacteristic_Id( Map<String,Object> valuePairs ) {
        super( valuePairs );
        // Each sub-ID gets its own fresh single-key map, so the characteristic type ID is built
        // without the group column.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put( "D1_TOU_GRP_CD" , valuePairs.get( "D1_TOU_GRP_CD" ) );
        setTimeOfUseGroupId( new TimeOfUseGroupD1_Id( subMap ));
        subMap = new HashMap<String, Object>();
        subMap.put( "CHAR_TYPE_CD" , valuePairs.get( "CHAR_TYPE_CD" ) );
        setCharacteristicTypeId( new CharacteristicType_Id( subMap ));
        // A SEQ_NUM value that is not a BigInteger throws ClassCastException; a missing one leaves
        // the sequence null.
        setSequence( (BigInteger) valuePairs.get( "SEQ_NUM" )); 
     }
     
    private TimeOfUseGroupCharacteristic_Id() {}
    
    @Override
    public Map<String,Object> toMap() {
        // LinkedHashMap keeps the keys in group, characteristic type, sequence order.
        Map<String,Object> map = new LinkedHashMap<String,Object>();
        Map<String,Object> subMap;
        // A null part falls back to that type's NULL map, so both code keys are always present;
        // SEQ_NUM is put even when the sequence is null.
        if (_timeOfUseGroupId != null) {
            subMap = _timeOfUseGroupId.toMap();
        } else {
            subMap = TimeOfUseGroupD1_Id.NULL.toMap();
        }        
        map.put( "D1_TOU_GRP_CD", subMap.get("D1_TOU_GRP_CD" ));
        if (_characteristicTypeId != null) {
            subMap = _characteristicTypeId.toMap();
        } else {
            subMap = CharacteristicType_Id.NULL.toMap();
        }        
        map.put( "CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD" ));
        map.put( "SEQ_NUM",_sequence);
        return map;
    }
    
    /**
     * Name of this entity.
     */
    public java.lang.String getEntityName() {
        return "timeOfUseGroupCharacteristic";
    }
    /**
     * Method: getTimeOfUseGroup
     * Property: idTimeOfUseGroup
     * Long Label: Time of Use Group
     * @return a TimeOfUseGroupD1 which will not be null.
     */
    public TimeOfUseGroupD1 getTimeOfUseGroup() {
        // Resolves once through the stored ID and caches the result; the ID must be non-null here
        // or this throws NullPointerException.
        if (this._timeOfUseGroup == null) {
           this._timeOfUseGroup = (TimeOfUseGroupD1) this._timeOfUseGroupId.getEntity();
        }
        return this._timeOfUseGroup;
    }
    private void setTimeOfUseGroup(TimeOfUseGroupD1 aValue) {
        this._timeOfUseGroup = aValue;
        if (aValue == null) {
            // Keeps the ID in step with the entity passed in.
            this._timeOfUseGroupId = null;
        } else {
            this._timeOfUseGroupId = aValue.getId();
        }
    }
    private void setTimeOfUseGroupId(TimeOfUseGroupD1_Id anId) {
        // Leaves any cached entity as is; the constructors that call this do so while that field
        // is still null.
        this._timeOfUseGroupId = anId;
    }
    
    /**
     * Method: getTimeOfUseGroupId
     * Property: idTimeOfUseGroup
     * Long Label: Time of Use Group
     * @return the ID of a TimeOfUseGroupD1.
     */
    public TimeOfUseGroupD1_Id getTimeOfUseGroupId () {
        return this._timeOfUseGroupId;
    }
    /**
     * Method: getCharacteristicType
     * Property: idCharacteristicType
     * Long Label: Time of Use Group Characteristic Type
     * @return a CharacteristicType which will not be null.
     */
    public CharacteristicType getCharacteristicType() {
        if (this._characteristicType == null) {
           // Same lazy resolve-and-cache as getTimeOfUseGroup, with the same need for a non-null
           // ID.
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
    
    /**
     * Method: getCharacteristicTypeId
     * Property: idCharacteristicType
     * Long Label: Time of Use Group Characteristic Type
     * @return the ID of a CharacteristicType.
     */
    public CharacteristicType_Id getCharacteristicTypeId () {
        return this._characteristicTypeId;
    }
    /**
     * Method: getSequence
     * Property: idSequence
     * Long Label: Sequence
     * @return the java.math.BigInteger
     */
    public java.math.BigInteger getSequence() {
        return this._sequence;
    }
    private void setSequence(java.math.BigInteger value) {
        this._sequence = value;    
    }
    
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    
    public List<String> getAllowedNullProperties() {
        // A fresh empty list on each call, so callers can change it without affecting other calls.
        List<String> props = new ArrayList<String>();
        return props;
    }
    /**
     * Array of the many-to-one properties on this ID.
     */
    public java.lang.String[] getManyToOneProperties() {
        // Names match the getTimeOfUseGroupId and getCharacteristicTypeId getters; the sequence is
        // listed separately as the only simple property.
        return new java.lang.String[] {"timeOfUseGroupId","characteristicTypeId"};
    }
	/**
     * Array of the simple properties on this ID.
     */    
	public java.lang.String[] getSimpleProperties() {
		return new java.lang.String[] {"sequence"};
	}
	        
    public Class<TimeOfUseGroupCharacteristic> getEntityInterface() {
        return TimeOfUseGroupCharacteristic.class;
    }
}
