/*
 * Implements the market service provider child list on top of the owner's set, with safeAdd and
 * safeRemove in the base list doing the work. Every DTO-based add builds the child's composite key
 * from the owner's id, then creates the entity and adds it.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.Set;

public class MarketRelationshipTypeMarketServiceProviders_Gen extends AbstractEntityList<MarketServiceProvider>
		implements MarketRelationshipTypeMarketServiceProviders {
	public MarketRelationshipTypeMarketServiceProviders_Gen(BusinessEntity owner, Set<MarketServiceProvider> theSet) {
		super(owner, theSet);
	}

	public MarketRelationshipType getOwner() {
		return (MarketRelationshipType) this.getAbstractOwner();
	}

	public MarketServiceProvider add(MarketServiceProvider_DTO childDTO, ServiceProviderD1_Id serviceProvider,
			Date startDate) {
		MarketServiceProvider_Id childId = new MarketServiceProvider_Id(this.getOwner().getId(), serviceProvider,
				startDate);
		// Replaces any id the DTO held, so the owner's key always takes precedence over one set by
		// the caller.
		childDTO.setId(childId);

		MarketServiceProvider child = childDTO.newEntity();
		this.add(child);
		return child;

	}

	public MarketServiceProvider add(DataTransferObject dto) {
		MarketServiceProvider_DTO childDTO = (MarketServiceProvider_DTO) dto;
		MarketServiceProvider_Id passedChildId = childDTO.getId();
		// Unpacks the service provider id and start date from the DTO's own id, passes nulls when
		// it has none, then reuses the keyed add.
		return this.add(childDTO, (passedChildId == null) ? null : passedChildId.getServiceProviderId(),
				(passedChildId == null) ? null : passedChildId.getStartDate());

	}

	public boolean add(MarketServiceProvider child) {
		return this.safeAdd(child);
	}

	public boolean remove(MarketServiceProvider child) {
		return this.safeRemove(child);
	}

	public boolean remove(MarketServiceProvider_Id childId) {
		return this.remove((MarketServiceProvider) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return this.remove((MarketServiceProvider) anId.getEntity());
	}

	public MarketServiceProvider_DTO newChildDTO() {
		// Asks the current session for a new DTO of the child type.
		return (MarketServiceProvider_DTO) (SessionHolder.getSession().createDTO(MarketServiceProvider.class));
	}

}
