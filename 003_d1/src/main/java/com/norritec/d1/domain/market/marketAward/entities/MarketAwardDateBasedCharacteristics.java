package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * Children of one market award, keyed by characteristic type and effective date.
 */
public interface MarketAwardDateBasedCharacteristics extends SimpleEntityList<MarketAwardDateBasedCharacteristic> {

	/**
	 * The market award whose ID forms the first part of every child key added through this list.
	 */
	MarketAward getOwner();

	/**
	 * Return a new child DTO without any field values filled in.
	 */
	MarketAwardDateBasedCharacteristic_DTO newChildDTO();

	/**
	 * Add a new child entity to the list, built from the DTO and the given key values.
	 */

	MarketAwardDateBasedCharacteristic add(MarketAwardDateBasedCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId,Date effectiveDate
	);

	/**
	 * Add an existing child entity to the list.
	 */
	boolean add(MarketAwardDateBasedCharacteristic child);

	/**
	 * Remove a child from the list.
	 */
	boolean remove(MarketAwardDateBasedCharacteristic child);

	/**
	 * Remove the child with the given ID from the list.
	 */
	boolean remove(MarketAwardDateBasedCharacteristic_Id childId);

	
}
