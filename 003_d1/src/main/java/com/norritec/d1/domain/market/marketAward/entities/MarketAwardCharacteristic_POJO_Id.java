package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite id of the market award characteristic POJO.
 */
public class MarketAwardCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * The award and its id are held side by side. setMarketAward keeps the two in step, but
	 * setMarketAwardId changes only the id and leaves the cached award as it was.
	 */
	private MarketAward_POJO 					_marketAward;
	private MarketAward_POJO_Id 				_marketAwardId;
	private CharacteristicType_POJO 			_characteristicType;
	private CharacteristicType_POJO_Id 			_characteristicTypeId;
	private BigInteger 							_sequence;
	
	public 										MarketAwardCharacteristic_POJO_Id() {
		super();
	}		
	
	public MarketAward_POJO 					getMarketAward() {
		return _marketAward;
	}

	/**
	 * Sets the market award and derives its id (null when the award is null).
	 * @param aValue
	 */
	protected void 								setMarketAward(MarketAward_POJO aValue) {
		_marketAward = aValue;
		if (aValue == null)
			_marketAwardId = null;
		else
			_marketAwardId = aValue.getId();
	}

	/**
	 * Changes only the id, so _marketAward may afterwards refer to a different award than
	 * _marketAwardId.
	 */
	protected void 								setMarketAwardId(MarketAward_POJO_Id anId) {
		_marketAwardId = anId;
	}

	public MarketAward_POJO_Id 					getMarketAwardId() {
		return _marketAwardId;
	}
		
	public CharacteristicType_POJO 				getCharacteristicType() {
		return _characteristicType;
	}

	/**
	 * Sets the characteristic type and derives its id (null when the type is null).
	 * @param aValue
	 */
	protected void 								setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null;
		else
			_characteristicTypeId = aValue.getId();
	}

	protected void 								setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id 			getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	/**
	 * Get property sequence.
	 * @return a BigInteger value or null.
	 */
	public BigInteger							getSequence() {
		return _sequence;
	}

	/**
	 * Sets property sequence with the specified value of type BigInteger.
	 * @param value
	 */
	protected void 								setSequence(BigInteger value) {
		_sequence = value;
	}

	/**
	 * Get the entity name (a value of "entityName" attribute of entity descriptor xml).
	 * @return the entity name as in entity descriptor xml.
	 */
	public String 								getEntityName() {
		// Must match the name returned by MarketAwardCharacteristic_Per.entityName().
		return "marketAwardCharacteristic";
	}
	
	/**
	 * Helper method for generation code framework. This method is not intended
	 * to be used directly.
	 * @return String[]
	 */
	public String[] 							getManyToOneProperties() {
		// These names follow the getters getMarketAwardId and getCharacteristicTypeId, so renaming
		// a getter means updating this string.
		return new String[] {"marketAwardId", "characteristicTypeId"};
	}
	
	/**
	 * Helper method for generation code framework. This method is not intended
	 * to be used directly.
	 * @return String[]
	 */
	public String[] 							getSimpleProperties() {
		// Follows getSequence, the only non-reference part of the key.
		return new String[] {"sequence"};
	}
}
