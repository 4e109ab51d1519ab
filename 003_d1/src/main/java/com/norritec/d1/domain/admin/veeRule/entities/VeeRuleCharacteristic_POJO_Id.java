/*
 * Composite key for the POJO form of a VEE rule characteristic, made of the rule, the
 * characteristic type and a sequence number. Each reference is held both as an object and as its
 * id. Setting the object also derives the id from it, or clears the id when the object is null.
 * Setting only the id leaves the object as it was. The setters are protected, so only subclasses
 * and same-package code can fill in the key.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class VeeRuleCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
	private VeeRule_POJO _veeRule;
	private VeeRule_POJO_Id _veeRuleId;

	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;

	private BigInteger _sequence;

	public VeeRule_POJO getVeeRule() {
		return _veeRule;
	}

	protected void setVeeRule(VeeRule_POJO aValue) {
		_veeRule = aValue;
		if (aValue == null) {
			_veeRuleId = null;
		}
		else {
			_veeRuleId = aValue.getId();
		}
	}

	protected void setVeeRuleId(VeeRule_POJO_Id anId) {
		_veeRuleId = anId;
	}

	public VeeRule_POJO_Id getVeeRuleId() {
		return _veeRuleId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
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
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "veeRuleCharacteristic";
	}

	/**
	 * Uses the same part names as VeeRuleCharacteristic_Id, so both key forms describe their parts
	 * the same way.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "veeRuleId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

}
