/*
 * Implements the fallback service provider list over a set handed in with the owner; safeAdd and
 * safeRemove in the base list do the actual adding and removing. Creating a child starts from the
 * DTO: its id is built from the owner's id and the given key parts, then the entity is made from
 * the DTO and added.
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

public class MarketRelationshipTypeMarketFallbackServiceProviders_Gen extends
		AbstractEntityList<MarketFallbackServiceProvider> implements MarketRelationshipTypeMarketFallbackServiceProviders {
	public MarketRelationshipTypeMarketFallbackServiceProviders_Gen(BusinessEntity owner,
			Set<MarketFallbackServiceProvider> theSet) {
		super(owner, theSet);
	}

	public MarketRelationshipType getOwner() {
		return (MarketRelationshipType) this.getAbstractOwner();
	}

	public MarketFallbackServiceProvider add(MarketFallbackServiceProvider_DTO childDTO,
			ServiceProviderD1_Id serviceProvider, Date startDate) {
		// Overwrites any id already on the DTO: for example, service provider S and start date D
		// under owner O give the key (O, S, D).
		MarketFallbackServiceProvider_Id childId = new MarketFallbackServiceProvider_Id(this.getOwner().getId(),
				serviceProvider, startDate);
		childDTO.setId(childId);

		MarketFallbackServiceProvider child = childDTO.newEntity();
		// The boolean from add is not passed back; the new child is returned either way.
		this.add(child);
		return child;

	}

	public MarketFallbackServiceProvider add(DataTransferObject dto) {
		MarketFallbackServiceProvider_DTO childDTO = (MarketFallbackServiceProvider_DTO) dto;
		MarketFallbackServiceProvider_Id passedChildId = childDTO.getId();
		// When the DTO carries no id, both key parts are passed as null.
		return this.add(childDTO, (passedChildId == null) ? null : passedChildId.getServiceProviderId(),
				(passedChildId == null) ? null : passedChildId.getStartDate());

	}

	public boolean add(MarketFallbackServiceProvider child) {
		return this.safeAdd(child);
	}

	public boolean remove(MarketFallbackServiceProvider child) {
		return this.safeRemove(child);
	}

	public boolean remove(MarketFallbackServiceProvider_Id childId) {
		// Resolves the entity from its id first, then removes it like any other child.
		return this.remove((MarketFallbackServiceProvider) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return this.remove((MarketFallbackServiceProvider) anId.getEntity());
	}

	public MarketFallbackServiceProvider_DTO newChildDTO() {
		return (MarketFallbackServiceProvider_DTO) (SessionHolder.getSession()
				.createDTO(MarketFallbackServiceProvider.class));
	}

}
