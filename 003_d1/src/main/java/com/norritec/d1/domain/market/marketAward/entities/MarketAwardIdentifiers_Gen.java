/*
 * List of a market award's identifier records. The DTO form of add builds the child's key from the
 * owner's id plus the given type, creates the entity from the DTO and adds it through safeAdd. The
 * generic add and the remove-by-id methods convert their input before delegating to these typed
 * methods.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup;

import java.util.Set;

public class MarketAwardIdentifiers_Gen
	extends AbstractEntityList<MarketAwardIdentifier>
	implements MarketAwardIdentifiers {

	 public MarketAwardIdentifiers_Gen(
		BusinessEntity owner,
		Set<MarketAwardIdentifier> theSet) {
		super(owner, theSet);
	}

	public MarketAward getOwner() {
		return (MarketAward) getAbstractOwner();
	}

	public MarketAwardIdentifier add(
		MarketAwardIdentifier_DTO childDTO,
		MarketAwardIdentifierTypeLookup marketAwardIdentifierType) {
		// The parent part always comes from this list's owner and overrides any parent already set
		// in the DTO's id.
		MarketAwardIdentifier_Id childId =
			new MarketAwardIdentifier_Id(getOwner().getId(), marketAwardIdentifierType);
		childDTO.setId(childId);
		MarketAwardIdentifier child = childDTO.newEntity();
		add(child);
		return child;
	}

	public MarketAwardIdentifier add(DataTransferObject dto) {
		MarketAwardIdentifier_DTO childDTO = (MarketAwardIdentifier_DTO) dto;
		MarketAwardIdentifier_Id passedChildId = childDTO.getId();

		// Keeps only the type from the DTO's own key; when the DTO has no key, the type passed on
		// is null.
		return add(
			childDTO,
			(passedChildId == null)
				? null
				: passedChildId.getMarketAwardIdentifierType());
	}

	public boolean add(MarketAwardIdentifier child) {
		return safeAdd(child);
	}

	public boolean remove(MarketAwardIdentifier child) {
		return safeRemove(child);
	}

	public boolean remove(MarketAwardIdentifier_Id childId) {
		// Removing by id first loads the entity from the id and then removes that entity.
		return remove((MarketAwardIdentifier) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((MarketAwardIdentifier) anId.getEntity());
	}

	public MarketAwardIdentifier_DTO newChildDTO() {
		// Each call asks the current session for a new, empty DTO of this entity type.
		return (MarketAwardIdentifier_DTO)
			SessionHolder
				.getSession()
				.createDTO(
				MarketAwardIdentifier.class);
	}

}
