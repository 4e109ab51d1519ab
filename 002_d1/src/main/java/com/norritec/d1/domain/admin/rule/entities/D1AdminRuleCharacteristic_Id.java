package com.norritec.d1.domain.admin.rule.entities;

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

/**
 * Composite key made of the owning rule, the characteristic type and a sequence number. NULL holds
 * the NULL ids of both parents and a sequence of zero.
 */
public class D1AdminRuleCharacteristic_Id
	extends EntityCompositeId<D1AdminRuleCharacteristic> {
    
    /**
     * Null instance of this id.
     */
    public final static D1AdminRuleCharacteristic_Id NULL = new D1AdminRuleCharacteristic_Id(D1AdminRule_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

    /**
     * Collection of fields in constructor.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();    

	/**
	 * Initialize the constructor fields.
	 */
	static {
		// Key fields that need a non-null value
		constructorFields.add("RULE_CD");
		// These column names must match the keys that toMap writes and the map constructor reads.
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}
	
	// Reference to ONE parent
	private transient D1AdminRule _rule;
	// ID for ONE parent
	private D1AdminRule_Id _ruleId;
	// Reference to ONE parent
	private transient CharacteristicType _characteristicType;
	// ID for ONE parent
	private CharacteristicType_Id _characteristicTypeId;
	private BigInteger _sequence;
	
	/**
	* Constructor
	*  @param rule The rule entity
	*  @param characteristicType The characteristic type entity
	*  @param sequence The value
	*/
	public D1AdminRuleCharacteristic_Id(D1AdminRule rule, CharacteristicType characteristicType, BigInteger sequence) {
		// Passing entities caches each entity together with its derived id. The id-only
		// constructor leaves the entities null until the getters load them.
		setRule(rule);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	* Constructor
	*  @param ruleId The Id
	*  @param characteristicTypeId The Id
	*  @param sequence The value
	*/
	public D1AdminRuleCharacteristic_Id(D1AdminRule_Id ruleId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setRuleId(ruleId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}
	
	/*
	 * Builds the id from column value pairs.
	 */	
	public D1AdminRuleCharacteristic_Id( Map<String, Object> valuePairs) {
		// A missing key makes get return null, so the parent ids are built from a null column
		// value. SEQ_NUM must be a BigInteger, or the cast throws ClassCastException.
		super(valuePairs);
		
		Map<String, Object> subMap;
		// This ManyToOne relationship is part of the id.
		subMap = new HashMap<>();
		// Each parent id gets its own map that holds only its own column.
		subMap.put("RULE_CD", valuePairs.get("RULE_CD"));
		setRuleId(new D1AdminRule_Id(subMap));
		
		// This ManyToOne relationship is part of the id.
		subMap = new HashMap<>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		
		// The entity's composite key contains this simple field
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}		
	
	/**
	 * Every field stays null here.
	 */
	private D1AdminRuleCharacteristic_Id() {
		// Empty constructor for null Id
	}
	
	@Override
	public Map<String, Object> toMap() {
	    // LinkedHashMap keeps the key order RULE_CD, CHAR_TYPE_CD, SEQ_NUM.
	    Map<String, Object> map = new LinkedHashMap<>();
		Map<String, Object> subMap;

		// This ManyToOne relationship is part of the id.
		if (_ruleId != null) {
			subMap = _ruleId.toMap();
		} else {
			// A null parent id falls back to the column value of the NULL id, so both parent keys
			// are always present. SEQ_NUM can still map to null.
			subMap = D1AdminRule_Id.NULL.toMap();
		}
		map.put("RULE_CD", subMap.get("RULE_CD"));

		// This ManyToOne relationship is part of the id.
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

		// The entity's composite key contains this simple field
		map.put("SEQ_NUM", _sequence);

	    return map;
	}
	
	/**
	 * This method loads the Entity referenced by this Id.
	 * @return The referenced Entity
	 */
	public D1AdminRule getRule() {
		// The entity is loaded once from the id and then cached. It throws NullPointerException if
		// _ruleId is null. The field is transient, so after deserialization the entity is loaded
		// again.
		if (_rule == null) {
			_rule = (D1AdminRule) _ruleId.getEntity();
		}
		return _rule;
	}

	// Set method for the id object - and the entity object
	// This method is private to ensure that the id and the entity stay synchronized
	private void setRule(D1AdminRule aValue) {
		// Passing null clears both the entity and its id, which keeps the pair consistent.
		_rule = aValue;
		if (aValue == null) {
			this._ruleId = null;	
		} else {
			_ruleId = aValue.getId();
		}
	}
	
	/**
	 * This sets only the id and leaves _rule untouched.
	 */
	private void setRuleId( D1AdminRule_Id anId ) {
		_ruleId = anId;
	}
	
	public D1AdminRule_Id getRuleId() {
		return _ruleId;
	}

	/**
	 * This method loads the Entity referenced by this Id.
	 * @return The referenced Entity
	 */
	public CharacteristicType getCharacteristicType() {
		// The same lazy, cached load as getRule. It throws NullPointerException if
		// _characteristicTypeId is null.
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	// Set method for the id object - and the entity object
	// This method is private to ensure that the id and the entity stay synchronized
	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;	
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}
	
	private void setCharacteristicTypeId( CharacteristicType_Id anId ) {
		_characteristicTypeId = anId;
	}
	
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * @return Returns the sequence.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}
	/**
	* @param sequence The sequence to set.
	*/
	private void setSequence(BigInteger sequence) {
		this._sequence = sequence;
	}

	/**
	 * Returns the entity name that corresponds to this id class.
	 * @return Entity name
	 */
	public String getEntityName() {
		return "d1AdminRuleCharacteristic";
	}

	/**
	 * Returns the names of owning relationships. 
	 * @return Owning relationship names
	 */	
	public String [] getManyToOneProperties() {
	    // These names match the getters getRuleId and getCharacteristicTypeId.
	    return new String[] {
	        "ruleId","characteristicTypeId"
	    };
	}

	/**
	 * Returns the names of simple properties of this entity.
	 * @return Simple property names
	 */
	public String [] getSimpleProperties() {
	    return new String[] {
	        "sequence"
	    };
	}	
	
	/**
	 * Returns the collection of parameter names for the Id constructor.
	 * @return Constructor fields.
	 */	
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Returns the names of properties which are allowed to be NULL.
	 * @return List of property names
	 */
	public List<String> getAllowedNullProperties() {
		// The list is empty, so no key property may be null.
		List<String> props = new ArrayList<>();
		return props;
	}

	/**
	 * Return the entity interface.
	 * @return Entity's interface.
	 */
	public Class<D1AdminRuleCharacteristic> getEntityInterface() {
		return D1AdminRuleCharacteristic.class;
	}
}
