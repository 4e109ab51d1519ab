/*
 * Composite key for the characteristic row, made of a consumption extract type, a characteristic
 * type and a sequence. It can be built from the parent entities, from their keys, or from a map
 * keyed by the column names CONS_EXT_TYPE_CD, CHAR_TYPE_CD and SEQ_NUM. toMap turns it back into
 * such a map. Each parent is held both as a key and as a transient entity that is loaded from the
 * key on first access.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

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

public class ConsumptionExtractTypeCharacteristic_Id extends EntityCompositeId<ConsumptionExtractTypeCharacteristic> {
    /**
     * Empty key made of the two parents' NULL keys and a sequence of zero; the change handler
     * treats a zero sequence as unassigned.
     */
    public static final ConsumptionExtractTypeCharacteristic_Id NULL = new ConsumptionExtractTypeCharacteristic_Id(
    		ConsumptionExtractType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
    
    /**
     * Static and shared by all instances; it lists the three column names in key order and is
     * returned unchanged by getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
	
	static{
		constructorFields.add("CONS_EXT_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}
	
	/**
	 * The entity caches are transient, so only the key fields take part in Java serialization, and
	 * the getters load the entities from the keys again when needed.
	 */
	private transient ConsumptionExtractType _consumptionExtractType;
	
	private ConsumptionExtractType_Id _consumptionExtractTypeId;
	
	private transient CharacteristicType _characteristicType;
	
	private CharacteristicType_Id _characteristicTypeId;
	
	private BigInteger _sequence;
	
	/**
	 * This constructor takes the same number of arguments as the number of keys on the entity.
	 * This is very handy for creating an ID when all the values are known.
	 */
	public ConsumptionExtractTypeCharacteristic_Id(com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType consumptionExtractType, com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType, BigInteger sequence ) {
		// Stores each entity and takes its key from getId; a null entity leaves the matching key
		// null.
		setConsumptionExtractType(consumptionExtractType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}
	
	/**
	 * This constructor takes the same number of arguments as the number of keys on the entity.
	 * This is very handy for creating an ID when all the values are known.
	 */
	public ConsumptionExtractTypeCharacteristic_Id(ConsumptionExtractType_Id consumptionExtractTypeId, CharacteristicType_Id characteristicTypeId, BigInteger sequence ) {
		// Leaves the entity caches null, so the getters load the entities from these keys on first
		// use.
		setConsumptionExtractTypeId(consumptionExtractTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * This constructor takes a map.
	 * It is used to initialize the ID from a map of entity identifier or key values.
	 */
	public ConsumptionExtractTypeCharacteristic_Id( Map<String, Object> valuePairs ) {
		super( valuePairs );

		// Each parent key gets its own single-entry map holding just its column, for example only
		// CONS_EXT_TYPE_CD for the extract type key.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("CONS_EXT_TYPE_CD", valuePairs.get("CONS_EXT_TYPE_CD"));
		setConsumptionExtractTypeId(new ConsumptionExtractType_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		// SEQ_NUM must hold a BigInteger or be absent; a value of another type fails with
		// ClassCastException.
		setSequence( ((BigInteger) valuePairs.get( "SEQ_NUM" )) );
	}

	/**
	 *  This constructor is for the Framework's use.  
	 * We expect users to use other constructors.  
	 * Using this constructor and setting values explicitly
	 * may result in an invalid ID.
	 */
	private ConsumptionExtractTypeCharacteristic_Id() {
		super();
	}

	public Map<String, Object> toMap(){
		// LinkedHashMap keeps the entries in the order CONS_EXT_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A null parent key is replaced by that parent's NULL key value, so the map always has all
		// three entries; the sequence is copied even when it is null.
		if(this._consumptionExtractTypeId != null){
			subMap = this._consumptionExtractTypeId.toMap();
		} else{
			subMap = ConsumptionExtractType_Id.NULL.toMap();
		}
		map.put("CONS_EXT_TYPE_CD", subMap.get("CONS_EXT_TYPE_CD"));
		if(this._characteristicTypeId != null){
			subMap = this._characteristicTypeId.toMap();
		} else{
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", this._sequence);
		return map;
	}

	public ConsumptionExtractType getConsumptionExtractType(){
		// If both the cached entity and its key are null, reading the key's entity throws
		// NullPointerException.
		if(this._consumptionExtractType == null){
			this._consumptionExtractType = (ConsumptionExtractType)this._consumptionExtractTypeId.getEntity();
		}
		return this._consumptionExtractType;
	}

	/**
	 * Keeps the entity and its key in step; the key is always taken from the entity, never the
	 * other way round.
	 */
	private void setConsumptionExtractType(ConsumptionExtractType aValue) {
		this._consumptionExtractType = aValue ;
		if ( aValue == null ) {
			this._consumptionExtractTypeId = null;
		} else {
			this._consumptionExtractTypeId = aValue.getId();
		}
	}

	private void setConsumptionExtractTypeId(ConsumptionExtractType_Id anId){
		this._consumptionExtractTypeId = anId; 
	}
	
	public ConsumptionExtractType_Id getConsumptionExtractTypeId(){
		return this._consumptionExtractTypeId;
	}
	public CharacteristicType getCharacteristicType(){
		if(this._characteristicType == null){
			this._characteristicType = (CharacteristicType)this._characteristicTypeId.getEntity();
		}
		return this._characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		this._characteristicType = aValue ;
		if ( aValue == null ) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId){
		this._characteristicTypeId = anId; 
	}
	
	public CharacteristicType_Id getCharacteristicTypeId(){
		return this._characteristicTypeId;
	}
	public BigInteger getSequence(){
		return this._sequence;
	}

	private void setSequence(BigInteger value) {
		this._sequence = value; 
	}
	public String getEntityName() {
		return "consumptionExtractTypeCharacteristic";
		}

	@Override
	public String[] getManyToOneProperties() {
		 // These names match the reference property fields consumptionExtractTypeId and
		 // characteristicTypeId in EntityProperties, and sequence below matches its simple
		 // property.
		 return new String[] { "consumptionExtractTypeId", "characteristicTypeId"};
		}

	@Override
	public String[] getSimpleProperties() {
		 return new String[] { "sequence"};
		}

	protected Collection<String> getConstructorFields(){
		return constructorFields;
	}
	
	public List<String> getAllowedNullProperties() {
		// No key part may be null; a new empty list is returned on each call.
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<ConsumptionExtractTypeCharacteristic> getEntityInterface() {
		return ConsumptionExtractTypeCharacteristic.class;
	}
	
}
