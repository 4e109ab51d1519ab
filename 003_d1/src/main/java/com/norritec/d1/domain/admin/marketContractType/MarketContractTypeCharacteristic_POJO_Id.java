/*
 * Composite key for a market contract type characteristic, made of the owning market contract
 * type, the characteristic type and a BigInteger sequence. Each referenced part is held twice, as
 * the entity object and as its id, and the entity setters keep the id copy in step with the
 * object. getManyToOneProperties and getSimpleProperties return the names of these parts as
 * strings.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class MarketContractTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId
{

	private com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO _marketContractType;
	private com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO_Id _marketContractTypeId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;
	private java.math.BigInteger _sequence;


	public com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO getMarketContractType() { 
		return _marketContractType;
	}

	/**
	 * Setting the entity also takes its id from aValue.getId(); passing null clears both, so this
	 * path never leaves an id behind for a missing entity.
	 */
	protected void setMarketContractType(com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO aValue) {
		_marketContractType = aValue;
		if (aValue == null) {
			_marketContractTypeId = null;
		} else {
		  _marketContractTypeId =  aValue.getId();
		}

	}

	/**
	 * Changes only the id copy; the entity reference stays as it was, so getMarketContractType may
	 * still return an earlier object after this call.
	 */
	protected void setMarketContractTypeId(com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO_Id anId) {
		_marketContractTypeId = anId;
	}

	public com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO_Id getMarketContractTypeId(){
		return _marketContractTypeId;
	}

	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO getCharacteristicType() { 
		return _characteristicType;
	}

	protected void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
		  _characteristicTypeId =  aValue.getId();
		}

	}

	protected void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId(){
		return _characteristicTypeId;
	}

	
	public java.math.BigInteger getSequence(){
		return _sequence;
	}

	protected void setSequence(java.math.BigInteger value) {
		 _sequence = value;
	}

	
	public String getEntityName() {
		return "marketContractTypeCharacteristic";
	}

	/**
	 * These names correspond to getMarketContractTypeId and getCharacteristicTypeId, the id
	 * getters rather than the entity getters.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "marketContractTypeId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}


}
