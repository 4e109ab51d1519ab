package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * The list of characteristics of a market contract: gives its owner, a new child
 * DTO, and adds or removes characteristics.
 */

public interface MarketContractCharacteristics extends SimpleEntityList<MarketContractCharacteristic> {
	
	public MarketContract getOwner();
	
	public MarketContractCharacteristic_DTO newChildDTO( );

	/**
	 * Builds the child's id from the owner, the type and the date passed here. Any id already in
	 * the DTO is replaced.
	 */
	public MarketContractCharacteristic add(MarketContractCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate); 
	
	public boolean add(MarketContractCharacteristic child);
	
	public boolean remove( MarketContractCharacteristic child );

	/**
	 * Removes by id, first loading the entity the id names.
	 */
	public boolean remove( MarketContractCharacteristic_Id childId );
}
