/*
 * Concrete logs list built around an owner and a set of logs. DTO adds give the child a composite
 * id from the owner's id and a sequence, build the entity and add it through safeAdd. Removal by
 * id loads the entity first and then uses safeRemove.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MarketContractLogs_Gen extends AbstractEntityList<MarketContractLog> implements MarketContractLogs {

	public MarketContractLogs_Gen(BusinessEntity owner,Set<MarketContractLog> theSet) {
		super(owner,theSet);
	} // ctor

	@Override
	public MarketContract getOwner() {
		return (MarketContract) getAbstractOwner();
	} // getOwner

	@Override
	public MarketContractLog add(MarketContractLog_DTO childDTO, BigInteger sequence) {
		// Any id already on the DTO is overwritten with one built from the owner's id and the
		// given sequence, which may be null.
		MarketContractLog_Id childId = new MarketContractLog_Id(getOwner().getId(),sequence);
		childDTO.setId(childId);
		MarketContractLog child = childDTO.newEntity();
		// The boolean result of the add is not checked; the new child is returned either way.
		add(child);
		return child;
	} // add(DTO)

	@Override
	public MarketContractLog add(DataTransferObject dto) {
		MarketContractLog_DTO childDTO = (MarketContractLog_DTO) dto;
		MarketContractLog_Id passedChildId = childDTO.getId();
		// The sequence is taken from the DTO's own id when it has one; with no id a null sequence
		// is passed on.
		return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
	} // add

	@Override
	public boolean add(MarketContractLog child) {
		return safeAdd(child);
	} // add

	@Override
	public boolean remove(MarketContractLog child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(MarketContractLog_Id id) {
		// The id is first resolved to its entity and then removed through the entity overload.
		return remove((MarketContractLog) id.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((MarketContractLog) anId.getEntity());
	}

	@Override
	public MarketContractLog_DTO newChildDTO() {
		// The DTO is created by the current session for the log type and then cast.
		return (MarketContractLog_DTO) (SessionHolder.getSession().createDTO(MarketContractLog.class));
	} // newChildDTO

} // MarketContractLogs_Gen
