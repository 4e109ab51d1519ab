/*
 * Plain composite key for the market fallback service provider POJO, holding a market relationship
 * type, a service provider and a start date, with each reference kept both as an object and as an
 * id. Unlike the entity key, its getters return the stored fields with no lookup, so a referenced
 * object is null unless it was set.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

public class MarketFallbackServiceProvider_POJO_Id extends HibernatePOJOCompositeId {

	private MarketRelationshipType_POJO _marketRelationshipType;
	private MarketRelationshipType_POJO_Id _marketRelationshipTypeId;

	private ServiceProviderD1_POJO _serviceProvider;
	private ServiceProviderD1_POJO_Id _serviceProviderId;

	private Date _startDate;

	/**
	 *  returns marketRelationshipType
	 **/
	public MarketRelationshipType_POJO getMarketRelationshipType() {
		return _marketRelationshipType;
	}

	/**
	 * Setting the object also sets or clears the matching id, but the id setters leave the object
	 * untouched, so after setMarketRelationshipTypeId the two can refer to different records.
	 */
	protected void setMarketRelationshipType(MarketRelationshipType_POJO aValue) {
		_marketRelationshipType = aValue;
		if (aValue == null){
			_marketRelationshipTypeId = null;
		}
		else {
			_marketRelationshipTypeId = aValue.getId();
		}
	}
	protected void setMarketRelationshipTypeId(MarketRelationshipType_POJO_Id anId) {
		_marketRelationshipTypeId = anId;
	}

	/**
	 *  returns marketRelationshipTypeId
	 **/
	public MarketRelationshipType_POJO_Id getMarketRelationshipTypeId() {
		return _marketRelationshipTypeId;
	}

	/**
	 *  returns serviceProvider
	 **/
	public ServiceProviderD1_POJO getServiceProvider() {
		return _serviceProvider;
	}

	protected void setServiceProvider(ServiceProviderD1_POJO aValue) {
		// Same pairing as setMarketRelationshipType: a null provider also clears the provider id.
		_serviceProvider = aValue;
		if (aValue == null){
			_serviceProviderId = null;
		}
		else {
			_serviceProviderId = aValue.getId();
		}
	}
	protected void setServiceProviderId(ServiceProviderD1_POJO_Id anId) {
		_serviceProviderId = anId;
	}

	/**
	 *  returns serviceProviderId
	 **/
	public ServiceProviderD1_POJO_Id getServiceProviderId() {
		return _serviceProviderId;
	}

	/**
	 *  returns startDate
	 **/
	public Date getStartDate() {
		return _startDate;
	}

	protected void setStartDate(Date value) {
		_startDate = value;
	}

	public String getEntityName() {
		return "marketFallbackServiceProvider";
	}

	/**
	 * Lists the many-to-one key parts by name; the date is the one simple part.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"marketRelationshipTypeId", "serviceProviderId"};
	}
	public String[] getSimpleProperties() {
		return new String[] {"startDate"};
	}
}
