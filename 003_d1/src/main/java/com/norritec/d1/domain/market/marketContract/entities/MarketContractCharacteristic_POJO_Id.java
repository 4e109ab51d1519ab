package com.norritec.d1.domain.market.marketContract.entities;

/**
 * An Id Class for the MarketContractCharacteristic object. 
 */

public class MarketContractCharacteristic_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {

	// key parts

	private com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO _marketContract;

	/**
	 * Each foreign key is held both as the parent POJO and as that parent's id.
	 */
	private com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO_Id _marketContractId;

	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;

	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;

	/**
	 * The date is stored directly and is the third key part, after the two parents.
	 */
	private com.norritec.base.api.datatypes.Date _effectiveDate;
	
	/**
	 * @return the market contract of this key
	 */
	@SuppressWarnings("unused")
	public com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO getMarketContract() {
		return _marketContract;
	}

	/**
	 * Setter for the market contract; also sets its id.
	 */
	protected void setMarketContract(
		com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO aValue) {

		// Setting the parent also replaces the id from it. A null parent clears both.
		_marketContract = aValue;
		// a null parent leaves the foreign entity id null too
		if (aValue == null) {
			_marketContractId = null;
		}
		// propagate this information down to the field ids 
		else {
		
			_marketContractId = aValue.getId();
		}
	}

	/**
	 * Setter for the market contract id.
	 */
	@SuppressWarnings("all")
	protected void setMarketContractId(com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO_Id anId) {
		
		// Sets only the id. A parent set earlier stays in place and may no longer match this id.
		_marketContractId = anId;
	}

	/**
	 * @return the Id for the foreign key attribute marketContract
	 */
	@SuppressWarnings("unused")
	public com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO_Id getMarketContractId() {
		
		return _marketContractId;
	}
	/**
	 * @return the characteristic type of this key
	 */
	@SuppressWarnings("unused")
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	/**
	 * Setter for the characteristic type; also sets its id.
	 */
	protected void setCharacteristicType(
		com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO aValue) {

		_characteristicType = aValue;
		// a null parent leaves the foreign entity id null too
		if (aValue == null) {
			_characteristicTypeId = null;
		}
		// propagate this information down to the field ids 
		else {
		
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Setter for the characteristic type id.
	 */
	@SuppressWarnings("all")
	protected void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id anId) {
		
		_characteristicTypeId = anId;
	}

	/**
	 * @return the Id for the foreign key attribute characteristicType
	 */
	@SuppressWarnings("unused")
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
		
		return _characteristicTypeId;
	}
	/**
	 * @return the effective date of this key
	 */
	public com.norritec.base.api.datatypes.Date getEffectiveDate() {
		return _effectiveDate;
	}

	/**
	 * Setter for the effective date.
	 */
	protected void setEffectiveDate( com.norritec.base.api.datatypes.Date value) {

		_effectiveDate = value;
	}

	/**
	 * Let the caller query the entity name.
	 *
	 * @return marketContractCharacteristic
	 */
	public String getEntityName() {
	
		return "marketContractCharacteristic";
	}

	/**
	 * Queries for the ordered list of foreign key properties in this key.
	 *
	 * @return the property names
	 */
	public String[] getManyToOneProperties() {
	
		// The names and their order match the entity id class: contract first, then characteristic
		// type.
		return new String[] {"marketContractId", "characteristicTypeId"};
	}

	/**
	 * Queries for this key's simple (non-FK, non-pk collection) properties.
	 *
	 * @return the property names
	 */
	public String[] getSimpleProperties() {
	
		return new String[] {"effectiveDate"};
	}
}
