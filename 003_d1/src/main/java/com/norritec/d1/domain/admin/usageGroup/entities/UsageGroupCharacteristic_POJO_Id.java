/*
 * Plain composite key for persisting a usage group characteristic. It holds the usage group and
 * the characteristic type, each both as an object and as an id, together with a sequence. Unlike
 * UsageGroupCharacteristic_Id, it loads nothing lazily: the getters return exactly what was set.
 * The setters are protected, so outside code can only read the key.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class UsageGroupCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	private UsageGroup_POJO _usageGroup;

	private UsageGroup_POJO_Id _usageGroupId;

	private CharacteristicType_POJO _characteristicType;

	private CharacteristicType_POJO_Id _characteristicTypeId;

	private BigInteger _sequence;

	public UsageGroup_POJO getUsageGroup() {
		return _usageGroup;
	}

	/**
	 * Setting the object also sets its id, and null clears both; setUsageGroupId changes only the
	 * id, so the two can then disagree.
	 */
	protected void setUsageGroup(UsageGroup_POJO aValue) {
		_usageGroup = aValue;
		if (aValue == null)
			_usageGroupId = null;
		else
			_usageGroupId = aValue.getId();
	}

	protected void setUsageGroupId(UsageGroup_POJO_Id anId) {

		_usageGroupId = anId;
	}

	public UsageGroup_POJO_Id getUsageGroupId() {
		return _usageGroupId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	/**
	 * Follows the same rule as setUsageGroup: the id follows the object, and null clears both.
	 */
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null;
		else
			_characteristicTypeId = aValue.getId();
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
		return "usageGroupCharacteristic";
	}

	/**
	 * These names match the getUsageGroupId and getCharacteristicTypeId getters, and the simple
	 * property matches getSequence.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageGroupId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
