/*
 * Contract for the list of characteristics owned by one MarketProduct, adding owner access and
 * DTO-based creation to SimpleEntityList.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface MarketProductCharacteristics extends SimpleEntityList<MarketProductCharacteristic> {

	/**
	 * Return the owning MarketProduct of this SimpleEntityList.
	 */
	public MarketProduct getOwner();

	/**
	 * Create a new child DTO.
	 */
	public MarketProductCharacteristic_DTO newChildDTO();

	/**
	 * Besides the DTO, takes a characteristic type id and a sequence, the two key parts of
	 * MarketProductCharacteristic_Id other than the owning product.
	 */
	public MarketProductCharacteristic add(MarketProductCharacteristic_DTO childDto,CharacteristicType_Id missingCharTypeCd, BigInteger missingSequence);

	public boolean add(MarketProductCharacteristic entity);

	public boolean remove(MarketProductCharacteristic entity);

 	public boolean remove(MarketProductCharacteristic_Id entityId);

}
