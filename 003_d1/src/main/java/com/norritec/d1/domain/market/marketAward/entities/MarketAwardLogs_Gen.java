package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * List of the log entries owned by one market award. A child's id is its owner's id plus a
 * sequence number.
 */
public class MarketAwardLogs_Gen extends AbstractEntityList<MarketAwardLog> implements MarketAwardLogs {

	/**
	 * 
	 * Constructor
	 * 
	 * @param owner the owning entity
	 * @param theSet the child list
	 * 
	 */
	public MarketAwardLogs_Gen(BusinessEntity owner, Set<MarketAwardLog> theSet) {
		super(owner, theSet);
	}

	/**
	 * Return the owner of the list
	 */
	@Override
	public MarketAward getOwner() {
		return (MarketAward) getAbstractOwner();
	}

	/**
	 * Returns a new clean DTO
	 * 
	 * @return a clean DTO
	 */
	@Override
	public MarketAwardLog_DTO newChildDTO() {
		return (MarketAwardLog_DTO) SessionHolder.getSession().createDTO(MarketAwardLog.class);
	}

	/**
	 * Adds a specific DTO to the list
	 * 
	 * @param childDTO the DTO to add
	 * @param childNbr the sequence number for this child
	 * @return the entity made from the DTO
	 */
	@Override
	public MarketAwardLog add(MarketAwardLog_DTO childDTO, BigInteger childNbr) {
		// Any id already on the DTO is replaced. Only the sequence passed in is kept, under this
		// list's owner.
		MarketAwardLog_Id childId = new MarketAwardLog_Id(this.getOwner().getId(), childNbr);
		childDTO.setId(childId);

		// The entity is made only after the id is set, so it is created with the owner's key.
		MarketAwardLog child = childDTO.newEntity();

		add(child);

		return child;
	}

	/**
	 * Adds a specific DTO to the list.  This method is NOT type safe.  Please use the other more explicit add methods 
	 * unless required otherwise.
	 * 
	 * @param dto the DTO to add
	 * @return the entity made from the DTO
	 * @see com.norritec.base.api.SimpleEntityList#add(DataTransferObject)
	 */
	@Override
	public MarketAwardLog add(DataTransferObject dto) {
		MarketAwardLog_DTO childDTO = (MarketAwardLog_DTO) dto;
		MarketAwardLog_Id passedChildId = childDTO.getId();
		// Reuses the sequence from the DTO's own id. A DTO without an id gives a null sequence in
		// the new key.
		return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
	}

	/**
	 * Adds the indicated item to the set.
	 * 
	 * @param child
	 *            the item to add
	 * @return <code>true</code> if the set changed from adding the item
	 */
	@Override
	public boolean add(MarketAwardLog child) {
		return safeAdd(child);
	}

	/**
	 * Removes the indicated item from the set.
	 * 
	 * @param child
	 *            the item to remove
	 * @return <code>true</code> if the set changed from removing the item
	 */
	@Override
	public boolean remove(MarketAwardLog child) {
		return safeRemove(child);
	}

	/**
	 * Removes a contained element based on a native key value.
	 * 
	 * @param id
	 *            native key value of element to delete
	 * @return <code>true</code> if an element is deleted from the list as a result of this call
	 */
	@Override
	public boolean remove(MarketAwardLog_Id id) {
		// Resolves the id to its entity first, then removes it like any other item.
		return remove((MarketAwardLog) id.getEntity());
	}

	/**
	 * Removes a contained element based on a native key value.   This method is not type safe (allows other EntityId
	 * types).  Please use the other remove method unless required.
	 * 
	 * @param id
	 *            native key value of element to delete
	 * @return <code>true</code> if an element is deleted from the list as a result of this call
	 * @see com.norritec.base.api.SimpleEntityList#remove(EntityId)
	 */
	public boolean remove(EntityId id) {
		return remove((MarketAwardLog) id.getEntity());
	}

}
