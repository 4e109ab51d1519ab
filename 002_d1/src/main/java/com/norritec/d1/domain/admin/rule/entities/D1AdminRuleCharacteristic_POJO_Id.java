package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite ID of a Rule Characteristic object
 */
public class D1AdminRuleCharacteristic_POJO_Id 
	extends HibernatePOJOCompositeId {

	// Reference to ONE parent
	private D1AdminRule_POJO _rule;
	// ID for ONE parent
	private D1AdminRule_POJO_Id _ruleId;
	// Reference to ONE parent
	private CharacteristicType_POJO _characteristicType;
	// ID for ONE parent
	private CharacteristicType_POJO_Id _characteristicTypeId;
	/**
	 * Unlike D1AdminRuleCharacteristic_Id, this class never loads parents lazily. The getters
	 * return only what the setters stored.
	 */
	private BigInteger _sequence;

	/*
	 * Returns the POJO referenced by this Id.
	 * @return The referenced POJO
	 */
	public D1AdminRule_POJO getRule() {
		return _rule;
	}

	/*
	 * Set method for the entity POJO in the Id object - and the Id object in the entity POJO
	 */
	protected void setRule( D1AdminRule_POJO aValue) {
		// Setting the parent also replaces its id from aValue.getId(). Passing null clears both.
		_rule = aValue;
		if (aValue == null) {
			_ruleId = null;
		} else {
			_ruleId = aValue.getId();
		}
	}

	/*
	 * Set method for the Id object only; NOT the entity POJO
	 */
	protected void setRuleId( D1AdminRule_POJO_Id id) {
		// This changes only the id. _rule keeps its earlier value, so the two can refer to
		// different rules.
		_ruleId = id;
	}

	public D1AdminRule_POJO_Id getRuleId() {
		return _ruleId;
	}

	/*
	 * Returns the POJO referenced by this Id.
	 * @return The referenced POJO
	 */
	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	/*
	 * Set method for the entity POJO in the Id object - and the Id object in the entity POJO
	 */
	protected void setCharacteristicType( CharacteristicType_POJO aValue) {
		// This follows the same pairing rule as setRule: the entity and its id change together,
		// and null clears both.
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/*
	 * Set method for the Id object only; NOT the entity POJO
	 */
	protected void setCharacteristicTypeId( CharacteristicType_POJO_Id id) {
		_characteristicTypeId = id;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * @return Returns the _sequence.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * @param sequence The _sequence to set.
	 */
	protected void setSequence(BigInteger sequence) {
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
	 * These names match the getters getRuleId and getCharacteristicTypeId.
	 */
	public String [] getManyToOneProperties() {    
	    return new String[] {
	        "ruleId","characteristicTypeId"
	     };
	}
	
	public String [] getSimpleProperties() {    
	    return new String[] {
	        "sequence"
	     };
	}
		
}
