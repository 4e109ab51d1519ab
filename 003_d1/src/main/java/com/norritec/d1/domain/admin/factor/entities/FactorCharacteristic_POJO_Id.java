/*
 * Holds the composite key of a factor characteristic: a factor, a characteristic type and a
 * sequence number. Setting the factor or characteristic type object also stores that object's id,
 * so object and id stay in step unless an id setter is called on its own. The getters overridden
 * at the end name the key's parts: the two id fields as many-to-one properties and the sequence as
 * a simple one.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class FactorCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
	
	private Factor_POJO _factor;
	
	private Factor_POJO_Id _factorId;

	private CharacteristicType_POJO _characteristicType;
	
	private CharacteristicType_POJO_Id _characteristicTypeId;
	
	private BigInteger _sequence;
	
	public FactorCharacteristic_POJO_Id() {
		super();
	}

	public Factor_POJO getFactor() {
		return this._factor;
	}

	/**
	 * Passing null clears the stored factor id as well; otherwise the id is read from the factor
	 * once, at call time.
	 */
	protected void setFactor(Factor_POJO aValue) {

		this._factor = aValue;

		if (aValue == null) {
			_factorId = null;
		}
		else {
			_factorId = aValue.getId();
		}
	}
	
	/**
	 * Sets only the id and leaves _factor untouched, so the two can disagree after this call.
	 */
	protected void setFactorId(Factor_POJO_Id anId) {

		_factorId = anId;
	}

	public Factor_POJO_Id getFactorId() {
		return _factorId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return this._characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {

		this._characteristicType = aValue;

		if (aValue == null) {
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
		return this._sequence;
	}

	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "factorCharacteristic";
	}

	/**
	 * These names match the id getters, getFactorId and getCharacteristicTypeId, not the object
	 * getters.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
				"factorId"
				,"characteristicTypeId"
			};
	}

	public String[] getSimpleProperties() {
		return new String[] {
				"sequence"
			};
	}
	
}
