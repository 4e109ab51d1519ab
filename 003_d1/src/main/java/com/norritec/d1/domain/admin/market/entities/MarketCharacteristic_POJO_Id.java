/*
 * Composite key for MarketCharacteristic_POJO, holding a market, a characteristic type and a
 * BigInteger sequence as POJO objects rather than entities. Unlike MarketCharacteristic_Id it does
 * no lazy loading and has no map form: getMarket and getCharacteristicType return only what was
 * set. Its setters are protected, so values can only be supplied from this package or from
 * subclasses.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class MarketCharacteristic_POJO_Id
	extends HibernatePOJOCompositeId {

	private Market_POJO _market;
	// This property contains the value of the primary key
	private Market_POJO_Id _marketId;

	private CharacteristicType_POJO _characteristicType;
	// This property contains the value of the primary key
	private CharacteristicType_POJO_Id _characteristicTypeId;

	// This property contains the value of the primary key
	private BigInteger _sequence;

	public com.norritec.d1.domain.admin.market.entities.Market_POJO getMarket() {
		return _market;
	}
	@SuppressWarnings("unused")
	protected void setMarket(Market_POJO aValue) {
		// Stores the object and copies its id, and null clears both; setMarketId changes only the
		// id and leaves any stored market as it was.
		_market = aValue;
		if (aValue == null)
			_marketId = null; else
			_marketId = aValue.getId();
	}

	@SuppressWarnings("unused")
	protected void setMarketId(Market_POJO_Id anId) {
		_marketId = anId;
	}
	public Market_POJO_Id getMarketId() {
		return _marketId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}
	@SuppressWarnings("unused")
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		// Same pairing of object and id for the characteristic type.
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null; else
			_characteristicTypeId = aValue.getId();
	}

	@SuppressWarnings("unused")
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	@SuppressWarnings("unused")
	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "marketCharacteristic";
	}

	public String[] getManyToOneProperties() {
		// The names match the id getters, and sequence is the only simple property, as in
		// MarketCharacteristic_Id.
		return new String[]{"marketId","characteristicTypeId"};
	}

	@Override
	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

}
