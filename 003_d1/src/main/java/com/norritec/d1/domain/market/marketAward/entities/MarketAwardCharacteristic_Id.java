/*
 * Composite key of a market award characteristic row, made of the award, the characteristic type
 * and a sequence number. It can be built from entities, from their ids or from a map keyed by
 * column name. toMap turns it back into such a map, in the order MKT_AWARD_ID, CHAR_TYPE_CD,
 * SEQ_NUM. Each parent part keeps its id and, once known, its entity; the entity fields are
 * transient and are loaded from the ids on first request.
 */
package com.norritec.d1.domain.market.marketAward.entities;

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

public class MarketAwardCharacteristic_Id extends EntityCompositeId<MarketAwardCharacteristic> {
	
	/**
	 * Blank key built from the NULL ids of both parents and a zero sequence; a zero sequence is
	 * what the change handler's prepareToAdd replaces with the next number.
	 */
	public final static MarketAwardCharacteristic_Id NULL = new MarketAwardCharacteristic_Id(
			MarketAward_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
	/**
	 * Column names the map constructor reads, in key order; getConstructorFields returns this
	 * collection.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("MKT_AWARD_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Marked transient, so after deserialization only the ids remain, and the getters fetch the
	 * entities again.
	 */
	private transient MarketAward _marketAward;
	private MarketAward_Id _marketAwardId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	private BigInteger _sequence;

	public MarketAwardCharacteristic_Id(MarketAward marketAward,
			CharacteristicType characteristicType, BigInteger sequence) {
		setMarketAward(marketAward);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}
	
	public MarketAwardCharacteristic_Id(MarketAward_Id marketAwardId,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setMarketAwardId(marketAwardId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}
	
	/**
	 * Each parent id is built from its own one-entry map, so it sees only its own column; a
	 * missing key puts a null value in that map, and a missing SEQ_NUM leaves the sequence null.
	 */
	public MarketAwardCharacteristic_Id(final Map<String,Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap;
		subMap = new HashMap<>();
		subMap.put("MKT_AWARD_ID", valuePairs.get("MKT_AWARD_ID"));
		setMarketAwardId(new MarketAward_Id(subMap));
		subMap = new HashMap<>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private MarketAwardCharacteristic_Id() {
	}

	@Override
	public Map<String,Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		Map<String,Object> subMap;
		if (_marketAwardId != null) {
			subMap = _marketAwardId.toMap();
		} else {
			// A null award id falls back to the NULL id's map, so the MKT_AWARD_ID key is written
			// either way; the type id below is handled the same way.
			subMap = MarketAward_Id.NULL.toMap();
		}
		map.put("MKT_AWARD_ID", subMap.get("MKT_AWARD_ID"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		// The sequence is stored as it stands and may be null.
		map.put("SEQ_NUM", _sequence);
		return map;
	}
	
	/**
	 * On the first call it loads the award from the stored id, then caches it in the transient
	 * field.
	 */
	public MarketAward getMarketAward() {
		if (_marketAward == null) {
			_marketAward = (MarketAward) _marketAwardId.getEntity();
		}
		return _marketAward;
	}

	private void setMarketAward(MarketAward marketAward) {
		_marketAward = marketAward;
		// Clearing the entity also clears the id, which keeps the two fields in step.
		if (_marketAward == null) {
			_marketAwardId = null;
		} else {
			_marketAwardId = marketAward.getId();
		}
	}
	
	private void setMarketAwardId(MarketAward_Id anId) {
		_marketAwardId = anId;
	}
	
	public MarketAward_Id getMarketAwardId() {
		return _marketAwardId;
	}
	
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType characteristicType) {
		_characteristicType = characteristicType;
		if (_characteristicType == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = characteristicType.getId();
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
	
	private void setSequence(BigInteger sequence) {
		_sequence = sequence;
	}

	public String getEntityName() {
		return "marketAwardCharacteristic";
	}
	
	public String[] getManyToOneProperties() {
		return new String[] {"marketAwardId", "characteristicTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MarketAwardCharacteristic> getEntityInterface() {
		return MarketAwardCharacteristic.class;
	}
}
