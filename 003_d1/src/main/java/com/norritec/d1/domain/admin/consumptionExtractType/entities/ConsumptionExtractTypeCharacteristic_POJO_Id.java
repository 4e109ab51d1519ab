/*
 * Composite key of a consumption extract type characteristic, made of the owning consumption
 * extract type, a characteristic type and a BigInteger sequence. Each reference is held both as an
 * entity object and as its id. Setting the object also sets the matching id, while the id-only
 * setters leave the object alone. getEntityName, getManyToOneProperties and getSimpleProperties
 * report the key's entity name and the property names of its parts to the inherited composite-id
 * base.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite Id class for Consumption Extract Type Characteristic 
 * 
 */
public class ConsumptionExtractTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	private ConsumptionExtractType_POJO _consumptionExtractType;
	private ConsumptionExtractType_POJO_Id _consumptionExtractTypeId;
	
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	
	private BigInteger _sequence;
	
   /**
    * Empty constructor.
    */
	public ConsumptionExtractTypeCharacteristic_POJO_Id() {
	}
	
	public ConsumptionExtractType_POJO getConsumptionExtractType() {
		return _consumptionExtractType;
	}

	/**
	 * Keeps the object and the id in step: the id comes from aValue.getId(), and a null value
	 * clears both.
	 */
	protected void setConsumptionExtractType(ConsumptionExtractType_POJO aValue) {
		_consumptionExtractType = aValue;
		if (aValue == null){
			_consumptionExtractTypeId = null;
		}
		else {
			_consumptionExtractTypeId = aValue.getId();
		}
	}
	
	/**
	 * Changes only the id, so after this call getConsumptionExtractType may still return an entity
	 * whose id differs.
	 */
	protected void setConsumptionExtractTypeId(ConsumptionExtractType_POJO_Id anId) {
		_consumptionExtractTypeId = anId;
	}

	public ConsumptionExtractType_POJO_Id getConsumptionExtractTypeId() {
		return _consumptionExtractTypeId;
	}
	
	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null){
			_characteristicTypeId = null;
		}
		else {
			_characteristicTypeId = aValue.getId();
		}
	}
	
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}
	
	/**
	 * Same entity name that the persistent class returns from entityName.
	 */
	public String getEntityName() {
		return "consumptionExtractTypeCharacteristic";
	}
	
	/**
	 * These names match the getters getConsumptionExtractTypeId and getCharacteristicTypeId, and a
	 * fresh array is built on every call.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "consumptionExtractTypeId", "characteristicTypeId" };
	}
	
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
