/*
 * Composite primary key of a market characteristic, made of the owning market's id, a
 * characteristic type id and a BigInteger sequence. It can be built from parent entities, from
 * parent ids, or from a column-keyed map, and toMap turns it back into a map keyed MKT_CD,
 * CHAR_TYPE_CD and SEQ_NUM in that order. Parent entities are held in transient fields and loaded
 * from the stored ids on first access, so a serialized key carries only the ids.
 */
package com.norritec.d1.domain.admin.market.entities;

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

public class MarketCharacteristic_Id
	extends EntityCompositeId<MarketCharacteristic> {

	/**
	 * Creates the NULL ID.
	*/
	public final static MarketCharacteristic_Id NULL = new MarketCharacteristic_Id(Market_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Column keys used by the map constructor and toMap, returned by getConstructorFields; the
	 * static block fills it once, in key order.
	 */
	private final static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("MKT_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	// This property is not initialized immediately. If an access is attempted
	// when it is not initialized, it will be fetched from the marketId
	transient private Market _market;
	// This property contains the value of the primary key
	private Market_Id _marketId;

	// This property is not initialized immediately. If an access is attempted
	// when it is not initialized, it will be fetched from the characteristicTypeId
	transient private CharacteristicType _characteristicType;
	// This property contains the value of the primary key
	private CharacteristicType_Id _characteristicTypeId;

	// This property contains the value of the primary key
	private BigInteger _sequence;

	/**
	 * Setting the entities also records their ids through setMarket and setCharacteristicType, so
	 * getMarketId and toMap work without further lookups.
	 */
	public MarketCharacteristic_Id(Market aParent, CharacteristicType aCharacteristicType, BigInteger aSequence) {
		setMarket(aParent);
		setCharacteristicType(aCharacteristicType);
		setSequence(aSequence);
	}

	public MarketCharacteristic_Id(Market_Id aParent, CharacteristicType_Id aCharacteristicType, BigInteger aSequence) {
		setMarketId(aParent);
		setCharacteristicTypeId(aCharacteristicType);
		setSequence(aSequence);
	}

	/**
	 * Each parent id gets its own one-entry map, so Market_Id sees only MKT_CD and
	 * CharacteristicType_Id sees only CHAR_TYPE_CD; SEQ_NUM must hold a BigInteger, or the cast
	 * throws ClassCastException.
	 */
	public MarketCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String,Object>();
		subMap.put("MKT_CD", valuePairs.get("MKT_CD"));
		setMarketId(new Market_Id(subMap));
		subMap = new HashMap<String,Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private MarketCharacteristic_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// Null parent ids fall back to the NULL ids' maps, so all three keys are always present.
		// For sequence 3 the map ends with SEQ_NUM=3, and a null sequence is stored as a null
		// value.
		if (_marketId != null)
			subMap = _marketId.toMap(); else
			subMap = Market_Id.NULL.toMap();
		map.put("MKT_CD", subMap.get("MKT_CD"));
		if (_characteristicTypeId != null)
			subMap = _characteristicTypeId.toMap(); else
			subMap = CharacteristicType_Id.NULL.toMap();
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	public com.norritec.d1.domain.admin.market.entities.Market getMarket() {
		// Loads the market from _marketId on the first call and caches it; a null _marketId makes
		// this throw NullPointerException.
		if (_market == null)
			_market = (Market) _marketId.getEntity();
		return _market;
	}
	@SuppressWarnings("unused")
	private void setMarket(Market aValue) {
		_market = aValue;
		// Keeps the cached entity and its id in step; passing null clears both.
		if (aValue == null)
			_marketId = null; else
			_marketId = aValue.getId();
	}

	@SuppressWarnings("unused")
	private void setMarketId(Market_Id anId) {
		_marketId = anId;
	}
	public Market_Id getMarketId() {
		return _marketId;
	}

	public com.norritec.base.domain.common.characteristicType.CharacteristicType getCharacteristicType() {
		// Same load-once-and-cache behaviour as getMarket, driven by _characteristicTypeId.
		if (_characteristicType == null)
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		return _characteristicType;
	}
	@SuppressWarnings("unused")
	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null; else
			_characteristicTypeId = aValue.getId();
	}

	@SuppressWarnings("unused")
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	@SuppressWarnings("unused")
	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "marketCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"marketId","characteristicTypeId"};
	}

	@Override
	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	@Override
	public List<String> getAllowedNullProperties() {
		// Returns a fresh empty list on each call, so no property is named as nullable.
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<MarketCharacteristic> getEntityInterface() {
		return MarketCharacteristic.class;
	}

}
