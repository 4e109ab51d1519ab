/*
 * Defines the fallback service provider child list of a market relationship type. It gives access
 * to the owner and a fresh child DTO, adds a child by DTO plus service provider id and start date
 * or by entity, and removes one by entity or by id.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

public interface MarketRelationshipTypeMarketFallbackServiceProviders extends
		SimpleEntityList<MarketFallbackServiceProvider> {

	public MarketRelationshipType getOwner();

	public MarketFallbackServiceProvider_DTO newChildDTO();

	public MarketFallbackServiceProvider add(MarketFallbackServiceProvider_DTO childDTO,
			ServiceProviderD1_Id serviceProvider, Date startDate);

	public boolean add(MarketFallbackServiceProvider child);

	public boolean remove(MarketFallbackServiceProvider child);

	public boolean remove(MarketFallbackServiceProvider_Id childId);

}
