/*
 * Composite key of a market product characteristic, made of a market product id, a characteristic
 * type id and a BigInteger sequence. The framework exchanges it as a map keyed by the column names
 * MKT_PRODUCT_ID, CHAR_TYPE_CD and SEQ_NUM. It can be built from the related entities, from their
 * ids, or from such a map, and toMap turns it back into one. The related entities are looked up
 * lazily from the stored ids and cached in transient fields, so only the ids survive serialization
 * and the entities are fetched again on next access.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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

public class MarketProductCharacteristic_Id extends
		EntityCompositeId<MarketProductCharacteristic> {
	/**
	 * Sentinel key built from the NULL ids of both parts and a zero sequence;
	 * MarketProductCharacteristic_Per hands it to the framework as the null id when DTO values are
	 * set.
	 */
	public static final MarketProductCharacteristic_Id NULL = new MarketProductCharacteristic_Id(
			MarketProduct_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names in the order the composite key is built; all instances share this collection,
	 * and getConstructorFields returns it.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("MKT_PRODUCT_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	public MarketProductCharacteristic_Id(MarketProduct _mktProductMKP,
			CharacteristicType _charTypeCd, BigInteger _sequence) {
		setMarketProduct(_mktProductMKP);
		setCharacteristicType(_charTypeCd);
		setSequence(_sequence);
	}

	public MarketProductCharacteristic_Id(
			MarketProduct_Id _mktProductMKPId,
			CharacteristicType_Id _charTypeCdId, BigInteger _sequence) {
		setMarketProductId(_mktProductMKPId);
		setCharacteristicTypeId(_charTypeCdId);
		setSequence(_sequence);
	}

	/**
	 * Each part id is built from a one-entry map holding only its own column, for example
	 * {MKT_PRODUCT_ID=v} for the market product. SEQ_NUM is cast directly, so a value that is not
	 * a BigInteger throws ClassCastException.
	 */
	public MarketProductCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> aSubMap = new HashMap<String, Object>();
		aSubMap.put("MKT_PRODUCT_ID", valuePairs.get("MKT_PRODUCT_ID"));
		setMarketProductId(new MarketProduct_Id(aSubMap));
		aSubMap = new HashMap<String, Object>();
		aSubMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(aSubMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private MarketProductCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> aSubMap;
		// A missing part id is written with the value from that part's NULL id, so the map always
		// holds all three keys in column order. The sequence is written as stored, even when it is
		// null.
		if (_marketProductId != null) {
			aSubMap = _marketProductId.toMap();
		} else {
			aSubMap = MarketProduct_Id.NULL.toMap();
		}
		map.put("MKT_PRODUCT_ID", aSubMap.get("MKT_PRODUCT_ID"));
		if (_characteristicTypeId != null) {
			aSubMap = _characteristicTypeId.toMap();
		} else {
			aSubMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", aSubMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	public MarketProduct getMarketProduct() {
		if (_marketProduct == null) {
			// Needs a non-null market product id; the loaded entity is cached, so later calls skip
			// the lookup.
			_marketProduct = (MarketProduct) _marketProductId.getEntity();
		}
		return _marketProduct;
	}

	private void setMarketProduct(MarketProduct aValue) {
		_marketProduct = aValue;
		if (aValue == null) {
			_marketProductId = null;
		} else {
			_marketProductId = aValue.getId();
		}
	}

	private void setMarketProductId(MarketProduct_Id anId) {
		_marketProductId = anId;
	}

	public MarketProduct_Id getMarketProductId() {
		return _marketProductId;
	}

	private transient MarketProduct _marketProduct;

	private MarketProduct_Id _marketProductId;

	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId
					.getEntity();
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

	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		this._sequence = value;
	}

	private BigInteger _sequence;

	public String getEntityName() {
		return "marketProductCharacteristic";
	}

	/**
	 * Returns an array of the many-to-one property names.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "marketProductId", "characteristicTypeId" };
	}

	/**
	 * Returns an array of the simple property names.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	/**
	 * Returns the collection of constructor fields (column names).
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MarketProductCharacteristic> getEntityInterface() {
		return MarketProductCharacteristic.class;
	}
}
