package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * This is the list type for the characteristics of a market award
 */
public interface MarketAwardCharacteristics extends SimpleEntityList<MarketAwardCharacteristic> {

	/**
	 * Get the owner. This is a MarketAward object
	 */
	public MarketAward getOwner();

	/*
	 * Create a new MarketAwardCharacteristic instance
	 * @return MarketAwardCharacteristic_DTO
	 */
	public MarketAwardCharacteristic_DTO newChildDTO();

	/**
	 * Add a MarketAwardCharacteristic instance
	 * @return MarketAwardCharacteristic
	 */
	public MarketAwardCharacteristic add(MarketAwardCharacteristic_DTO childDTO, 
							CharacteristicType_Id characteristicId, BigInteger sequence); 

	/**
	 * Add an MarketAwardCharacteristic instance
	 * @param child
	 * @return boolean
	 */
	public boolean add(MarketAwardCharacteristic child);

	/**
	 * Remove an MarketAwardCharacteristic instance
	 * @param child
	 * @return boolean
	 */
	public boolean remove(MarketAwardCharacteristic child);

	/**
	 * Remove an MarketAwardCharacteristic instance
	 * @param childId
	 * @return boolean
	 */
	public boolean remove(MarketAwardCharacteristic_Id childId);
}
