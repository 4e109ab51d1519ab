/*
 * Persistent implementation of the entity: it stores idValue itself and keeps the composite key in
 * the framework's private id slot. Reads of state go through verifyFreshState, while setIdValue
 * writes without that check. setAbstractDTOValues moves a DTO into the fields. It first takes a
 * snapshot of the old state for change handling, then runs the framework's middle step, and
 * finally copies the id, value and version when the persistence strategy asks for it.
 * getOwningLists ties the record to its parent's identifier list.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class MarketAwardIdentifier_Per extends MarketAwardIdentifier_Impl implements MarketAwardIdentifier, FrameworkBusinessEntity<MarketAwardIdentifier> {

	private java.lang.String idValue;

	public MarketAwardIdentifier_Per(){
		// Records freshness information at construction, before any accessor calls
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public MarketAwardIdentifier_Id getId() {
		return (MarketAwardIdentifier_Id) getPrivateId();
	}

	public void setId(MarketAwardIdentifier_Id newId) {
		setPrivateId(newId);
	}

	public java.lang.String getIdValue(){
		verifyFreshState();
		return this.idValue;
	}

	public void setIdValue(java.lang.String idValue){
		this.idValue = idValue;
	}

	public void setDTO(DataTransferObject<MarketAwardIdentifier> dto) {
		setDTOEtc(dto);
	}

	public MarketAwardIdentifier_DTO getDTO() {
		verifyFreshState();
		// Each call returns a new DTO holding a snapshot of the key, the value and the version.
		MarketAwardIdentifier_DTO dto = new MarketAwardIdentifier_DTO();
		dto.setId(getId());
		dto.setIdValue(this.idValue);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName(){
		return "marketAwardIdentifier";
	}

	@Override
	public MarketAward fetchIdMarketAward() {
		return getId().getMarketAward();
	}

	@Override
	public MarketAwardIdentifierTypeLookup fetchIdMarketAwardIdentifierType() {
		return getId().getMarketAwardIdentifierType();
	}

	@Override
	public final List<SimpleEntityList<MarketAwardIdentifier>> getOwningLists() {
		List<SimpleEntityList<MarketAwardIdentifier>> owners = new ArrayList<SimpleEntityList<MarketAwardIdentifier>>();
		// When the parent resolves to null the result is an empty list.
		MarketAward myMarketAward = getId().getMarketAward();
		if (myMarketAward != null) {
			owners.add(myMarketAward.getIdentifiers());
		}
		return owners;
	}

	/**
	 * To set the values of the entity from the DTO. Returns the previous DTO, or null when the entity is being added or
	 * change handling is disabled.
	 *
	 * @param newDto
	 */
	public DataTransferObject<MarketAwardIdentifier> setAbstractDTOValues(DataTransferObject<MarketAwardIdentifier> newDto) {

		MarketAwardIdentifier_DTO dto = (MarketAwardIdentifier_DTO)newDto;

		Id id = getPrivateId();
		// A record counts as new when it has no id or an id that reports isNull.
		boolean beingAdded = (id == null || id.isNull());

		verifyFreshState();

		MarketAwardIdentifier_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old DTO is taken before any field changes, so it shows the prior state; for a new
		// record, or when change handling is disabled, null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The NULL key is passed to the framework's middle step alongside the new-record flag and
		// the DTO.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketAwardIdentifier_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A missing or null-valued proposed key is stored as null instead of as the sentinel.
			if (proposedId != null && !proposedId.isNull()) {
				id = (Id) proposedId;
			} else {
				id = null;
			}

			setPrivateId(id);

			this.idValue = dto.getIdValue();

			// The version comes from the DTO, after the id and value have been copied.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

}
