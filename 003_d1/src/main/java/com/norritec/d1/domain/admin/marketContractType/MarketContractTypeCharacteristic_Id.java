/*
 * Composite key of a market contract type characteristic, made of a market contract type id, a
 * characteristic type id and a BigInteger sequence. It can be built from the two parent entities,
 * from their ids, or from a column-keyed map, and toMap produces those same three keys in that
 * order. The parent entities are cached in transient fields and loaded from their ids on first
 * request, so Java serialization, if used, keeps only the ids and the sequence. The remaining
 * methods describe the key's properties and columns to EntityCompositeId.
 */
package com.norritec.d1.domain.admin.marketContractType;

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

public class MarketContractTypeCharacteristic_Id extends EntityCompositeId<MarketContractTypeCharacteristic> {

	/**
	 * Placeholder key built from the parents' NULL ids and a zero sequence; toMap falls back to
	 * the same parent NULL ids when a part id is null.
	 */
	public static final MarketContractTypeCharacteristic_Id NULL =
		new MarketContractTypeCharacteristic_Id(MarketContractType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names in key order, filled once by the static block and shared by every instance
	 * through getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	private transient MarketContractType _marketContractType;
	private MarketContractType_Id _marketContractTypeId;

	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	static {
		constructorFields.add("MKT_CONTRACT_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Keeps both the entities and their ids, so the getters below need no lookup; a null entity
	 * also leaves its id null.
	 */
	public MarketContractTypeCharacteristic_Id(MarketContractType marketContractType, CharacteristicType characteristicType,
		BigInteger sequence) {

		setMarketContractType(marketContractType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Keeps only the ids, so the entity getters fetch each parent on their first call.
	 */
	public MarketContractTypeCharacteristic_Id(MarketContractType_Id marketContractTypeId,
		CharacteristicType_Id characteristicTypeId, BigInteger sequence) {

		setMarketContractTypeId(marketContractTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Each parent id is built from a one-entry map holding only its own column. The value under
	 * SEQ_NUM must already be a BigInteger, or the cast throws ClassCastException.
	 */
	public MarketContractTypeCharacteristic_Id(Map<String, Object> valuePairs) {

		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MKT_CONTRACT_TYPE_CD", valuePairs.get("MKT_CONTRACT_TYPE_CD"));
		setMarketContractTypeId(new MarketContractType_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private MarketContractTypeCharacteristic_Id() {
	}

	public Map<String, Object> toMap() {

		// LinkedHashMap keeps MKT_CONTRACT_TYPE_CD, CHAR_TYPE_CD and SEQ_NUM in insertion order,
		// which is the same order as constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		if (_marketContractTypeId != null) {
			subMap = _marketContractTypeId.toMap();
		} else {
			// A missing part id maps to the value from that type's NULL id rather than to a null
			// entry; the sequence is written as is and may be null.
			subMap = MarketContractType_Id.NULL.toMap();
		}
		map.put("MKT_CONTRACT_TYPE_CD", subMap.get("MKT_CONTRACT_TYPE_CD"));

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

		map.put("SEQ_NUM", _sequence);

		return map;
	}

	public MarketContractType getMarketContractType() {

		// Loaded once through the id and then cached; if no entity is cached,
		// _marketContractTypeId must be non-null or this throws NullPointerException.
		if (_marketContractType == null) {
			_marketContractType = (MarketContractType) _marketContractTypeId.getEntity();
		}
		return _marketContractType;
	}

	private void setMarketContractType(MarketContractType aValue) {

		_marketContractType = aValue;
		if (aValue == null) {
			_marketContractTypeId = null;
		} else {
			_marketContractTypeId = aValue.getId();
		}
	}

	private void setMarketContractTypeId(MarketContractType_Id anId) {

		_marketContractTypeId = anId;
	}

	public MarketContractType_Id getMarketContractTypeId() {

		return _marketContractTypeId;
	}

	public CharacteristicType getCharacteristicType() {

		if (_characteristicType == null) {
			// Same lazy load as the market contract type, and it needs a non-null
			// _characteristicTypeId when no entity is cached.
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {

		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {

		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {

		return _characteristicTypeId;
	}

	public BigInteger getSequence() {

		return _sequence;
	}

	private void setSequence(BigInteger value) {

		_sequence = value;
	}

	public String getEntityName() {

		return "marketContractTypeCharacteristic";
	}

	public String[] getManyToOneProperties() {

		// These names match the reference property fields in EntityProperties, and sequence below
		// matches its simple property.
		return new String[]{"marketContractTypeId", "characteristicTypeId"};
	}

	public String[] getSimpleProperties() {

		return new String[]{"sequence"};
	}

	protected Collection<String> getConstructorFields() {

		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {

		// Builds a new empty list on each call, so no key part is declared nullable.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MarketContractTypeCharacteristic> getEntityInterface() {

		return MarketContractTypeCharacteristic.class;
	}
}
