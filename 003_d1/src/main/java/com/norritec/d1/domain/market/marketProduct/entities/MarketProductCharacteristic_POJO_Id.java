/*
 * Composite key of the bean form, holding a market product and a characteristic type, each as an
 * object and as its id, plus a sequence. Unlike MarketProductCharacteristic_Id, the getters return
 * the stored fields directly with no lookup, and the setters are protected.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class MarketProductCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	public MarketProduct_POJO getMarketProduct() {
		return _marketProduct;
	}

	/**
	 * Keeps the id in step with the object: a null object clears the id, and otherwise the
	 * object's own id is copied. setMarketProductId sets only the id and leaves the object as it
	 * was.
	 */
	protected void setMarketProduct(MarketProduct_POJO aValue) {
		_marketProduct = aValue;
		if (aValue == null) {
			_marketProductId = null;
		} else {
			_marketProductId = aValue.getId();
		}
	}

	protected void setMarketProductId(MarketProduct_POJO_Id anId) {
		_marketProductId = anId;
	}

	public MarketProduct_POJO_Id getMarketProductId() {
		return _marketProductId;
	}

	private MarketProduct_POJO _marketProduct;

	private MarketProduct_POJO_Id _marketProductId;

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	private CharacteristicType_POJO _characteristicType;

	private CharacteristicType_POJO_Id _characteristicTypeId;

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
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
		// These names are the getter stems of the two id fields, and together with
		// getSimpleProperties they give the same lists that MarketProductCharacteristic_Id
		// returns.
		return new String[] { "marketProductId", "characteristicTypeId" };
	}

	/**
	 * Returns an array of the simple property names.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

}
