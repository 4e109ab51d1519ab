/*
 * Defines the market service provider child list of a market relationship type: access to the
 * owner, new child DTOs, adding by DTO plus key parts or by entity, and removal by entity or by
 * id.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

public interface MarketRelationshipTypeMarketServiceProviders extends SimpleEntityList<MarketServiceProvider> {

	public MarketRelationshipType getOwner();

	public MarketServiceProvider_DTO newChildDTO();

	public MarketServiceProvider add(MarketServiceProvider_DTO childDTO, ServiceProviderD1_Id serviceProvider,
			Date startDate);

	public boolean add(MarketServiceProvider child);

	public boolean remove(MarketServiceProvider child);

	public boolean remove(MarketServiceProvider_Id childId);

}
