package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Interface for a list of entities
 */
public interface MarketAwardLogs extends SimpleEntityList<MarketAwardLog> {

	/**
	 * Return the owner of the list
	 */
	public MarketAward getOwner();

	/**
	 * Returns a new clean DTO
	 * 
	 * @return a clean DTO
	 */
	public MarketAwardLog_DTO newChildDTO();

	/**
	 * Adds a specific DTO to the list
	 * 
	 * @param childDTO the DTO to add
	 * @param logSequence the sequence number for this child
	 * @return the entity made from the DTO
	 */
	public MarketAwardLog add(MarketAwardLog_DTO childDTO, BigInteger logSequence);

	/**
	 * Adds the indicated item to the set.
	 * 
	 * @param newItem
	 *            the item to add
	 * @return <code>true</code> if the set changed from adding the item
	 */
	public boolean add(MarketAwardLog newItem);

	/**
	 * Removes the indicated item from the set.
	 * 
	 * @param deleteItem
	 *            the item to remove
	 * @return <code>true</code> if the set changed from removing the item
	 */
	public boolean remove(MarketAwardLog deleteItem);

	/**
	 * Removes a contained element based on a native key value.
	 * 
	 * @param id
	 *            native key value of element to delete
	 * @return <code>true</code> if an element is deleted from the list as a result of this call
	 */
	public boolean remove(MarketAwardLog_Id id);

}
