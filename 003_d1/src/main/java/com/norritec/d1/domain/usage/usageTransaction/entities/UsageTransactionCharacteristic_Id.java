/*
 * Holds the composite key of a usage transaction characteristic: usage transaction, characteristic
 * type and sequence. A key can be built three ways: from entities, which fills both the entity and
 * its id; from ids, which fills only the ids; or from a column-keyed map. The entities are held in
 * transient fields and fetched from their ids on first access. toMap flattens the key back to the
 * same three column names in a fixed order. All setters are private, so a key does not change
 * after construction.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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

public class UsageTransactionCharacteristic_Id extends
		EntityCompositeId<UsageTransactionCharacteristic> {
	/**
	 * The empty key: the NULL ids of both references and sequence zero.
	 */
	public final static UsageTransactionCharacteristic_Id NULL = new UsageTransactionCharacteristic_Id(
			UsageTransaction_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * The three column names in key order, as used by the map constructor and toMap.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("D1_USAGE_ID");
		constructorFields
				.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Transient, so after deserialization it is empty and getUsage resolves it again from
	 * _usageId.
	 */
	private transient com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction _usage;

	private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id _usageId;

	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	public UsageTransactionCharacteristic_Id(
			final UsageTransaction usage, final CharacteristicType characteristicType,
			final BigInteger sequence) {
		setUsage(usage);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	public UsageTransactionCharacteristic_Id(
			final UsageTransaction_Id usageId,
			final CharacteristicType_Id characteristicTypeId,
			final BigInteger sequence) {
		setUsageId(usageId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Each reference id is built from a one-entry map holding only its own column. A missing key
	 * yields a null value, and a SEQ_NUM that is not a BigInteger throws ClassCastException.
	 */
	public UsageTransactionCharacteristic_Id(final Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_USAGE_ID", valuePairs
				.get("D1_USAGE_ID"));
		setUsageId(new com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id(
				subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs
				.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private UsageTransactionCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the entries in key order: usage, characteristic type, sequence.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A null reference id is written using the NULL id's value, so the map always has all
		// three keys; the sequence may still be null.
		if (_usageId != null) {
			subMap = _usageId.toMap();
		} else {
			subMap = UsageTransaction_Id.NULL.toMap();
		}
		map.put("D1_USAGE_ID", subMap
				.get("D1_USAGE_ID"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap
				.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	public UsageTransaction getUsage() {
		// Fetched once from the stored id and cached; a key built from entities returns the entity
		// it was given.
		if (_usage == null) {
			_usage = (UsageTransaction) _usageId.getEntity();
		}
		return _usage;
	}

	private void setUsage(final UsageTransaction aValue) {
		_usage = aValue;
		// Keeps the entity and its id in step: a null entity also clears the id.
		if (aValue == null) {
			_usageId = null;
		} else {
			_usageId = aValue.getId();
		}
	}

	private void setUsageId(
			final com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id anId) {
		this._usageId = anId;
	}

	public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id getUsageId() {
		return this._usageId;
	}

	public CharacteristicType getCharacteristicType() {
		// Resolved lazily and cached, like getUsage.
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId
					.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(final CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(final CharacteristicType_Id anId) {
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	private void setSequence(final BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "usageTransactionCharacteristic";
	}

	public String[] getManyToOneProperties() {
		// These names match the reference descriptors usageId and characteristicTypeId in the
		// entity's EntityProperties.
		return new String[] { "usageId", 
				"characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// Returns a new empty list, so none of the key parts is listed as allowed to be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageTransactionCharacteristic> getEntityInterface() {
		return UsageTransactionCharacteristic.class;
	}
}
