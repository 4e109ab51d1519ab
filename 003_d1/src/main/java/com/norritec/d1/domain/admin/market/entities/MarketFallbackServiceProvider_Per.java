/*
 * Holds one market fallback service provider row: a composite key of relationship type, service
 * provider and start date, plus an end date and a version. Reads of the end date and the DTO call
 * verifyFreshState first, after the constructor has recorded freshness info. setAbstractDTOValues
 * copies a DTO into the entity, and first snapshots the old values through getDTO when change
 * handling needs them. getOwningLists ties each instance to its relationship type's fallback list.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.util.ArrayList;
import java.util.List;

public class MarketFallbackServiceProvider_Per extends MarketFallbackServiceProvider_Impl implements
		MarketFallbackServiceProvider, FrameworkBusinessEntity<MarketFallbackServiceProvider> {

	private Date endDate;

	public MarketFallbackServiceProvider_Per() {
		// Runs at construction, so freshness info for this instance exists before any
		// verifyFreshState call below.
		this.storePersistentFreshnessInfo(this);
	}

	public MarketFallbackServiceProvider_Id getId() {
		return (MarketFallbackServiceProvider_Id) getPrivateId();
	}

	public void setId(MarketFallbackServiceProvider_Id newId) {
		setPrivateId(newId);
	}

	public Date getEndDate() {
		verifyFreshState();
		return endDate;
	}

	public void setEndDate(Date value) {
		this.endDate = value;
	}

	public void setDTO(DataTransferObject<MarketFallbackServiceProvider> dto) {
		setDTOEtc(dto);
	}

	public MarketFallbackServiceProvider_DTO getDTO() {
		verifyFreshState();
		MarketFallbackServiceProvider_DTO dto = new MarketFallbackServiceProvider_DTO();
		dto.setId(getId());
		dto.setEndDate(endDate);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "marketFallbackServiceProvider";
	}

	public MarketRelationshipType fetchIdMarketRelationshipType() {
		// These three helpers read straight from getId(), so an id must be set before they are
		// called.
		return getId().getMarketRelationshipType();
	}

	public ServiceProviderD1 fetchIdServiceProvider() {
		return getId().getServiceProvider();
	}

	public Date fetchIdStartDate() {
		return getId().getStartDate();
	}

	public final List<SimpleEntityList<MarketFallbackServiceProvider>> getOwningLists() {
		List<SimpleEntityList<MarketFallbackServiceProvider>> owners = new ArrayList<SimpleEntityList<MarketFallbackServiceProvider>>();

		// There is at most one owner, the relationship type's fallback list, and the result is
		// empty when the key has no relationship type.
		MarketRelationshipType myMarketRelationshipType = this.getId().getMarketRelationshipType();
		if (myMarketRelationshipType != null) {
			owners.add(myMarketRelationshipType.getMarketFallbackServiceProviders());
		}

		return owners;
	}

	/**
	 * This method sets the properties which are associated with the current
	 * data transfer object. For an existing entity with change handling
	 * enabled, a DTO holding the previous values is returned.
	 */
	public DataTransferObject<MarketFallbackServiceProvider> setAbstractDTOValues(
			DataTransferObject<MarketFallbackServiceProvider> newDto) {
		MarketFallbackServiceProvider_DTO dto = (MarketFallbackServiceProvider_DTO) newDto;
		Id id = this.getPrivateId();
		// A missing or null-valued id marks a new entity, which decides below whether old values
		// are captured.
		boolean beingAdded = (id == null) || id.isNull();

		this.verifyFreshState();
		MarketFallbackServiceProvider_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

		if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
			// No old DTO is needed for change handling here
		}
		else {
			// Taken before any field is overwritten, so it holds the previous values; it stays
			// null for new entities or when change handling is off.
			oldDTO = this.getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, MarketFallbackServiceProvider_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields change only when the persistence strategy allows it; otherwise only the middle
		// step runs, and oldDTO is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// Derive PK values.
			if (proposedId == null || proposedId.isNull()) {
				id = null;
			}
			else {
				id = proposedId;
			}
			// A null or null-valued proposed id is stored as null, not as a sentinel key.
			this.setPrivateId(id);

			this.endDate = dto.getEndDate();
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

}
