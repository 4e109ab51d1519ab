package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

/**
 * POJO Entity class for Market Service Provider
 * 
 */

public class MarketServiceProvider_POJO_Id extends HibernatePOJOCompositeId {

	private MarketRelationshipType_POJO _marketRelationshipType;
	private MarketRelationshipType_POJO_Id _marketRelationshipTypeId;

	private ServiceProviderD1_POJO _serviceProvider;
	private ServiceProviderD1_POJO_Id _serviceProviderId;
	
	/** The start date. */
	private Date _startDate;
    
	/**
	 * Get the MarketRelatioshipType 
	 * @return the _marketRelationshipType
	 */
	public MarketRelationshipType_POJO getMarketRelationshipType() {
		// Returns only what was stored; null when only the id was set.
		return _marketRelationshipType;
	}
	
	/**Sets the MarketRelationshipType
	 * @param aValue the _marketRelationshipType to set
	 */
	protected void setMarketRelationshipType(
			MarketRelationshipType_POJO aValue) {
		// Keeps the entity and its id in step; a null entity clears both.
		_marketRelationshipType = aValue; 
        
        if (aValue == null) { 
        	_marketRelationshipTypeId = null; 
        } 
        else { 
        	_marketRelationshipTypeId = (MarketRelationshipType_POJO_Id)aValue.getId(); 
        } 
	}
	
	/** Sets the MarketRelationshipType ID
	 * @param anId the _marketRelationshipTypeId to set
	 */
	protected void setMarketRelationshipTypeId(
			MarketRelationshipType_POJO_Id anId) {
		// Sets only the id. An entity set earlier stays and may no longer match it.
		_marketRelationshipTypeId = anId;
	}

	/** Gets the MarketRelationshipType ID
	 * @return the _marketRelationshipTypeId
	 */
	public MarketRelationshipType_POJO_Id getMarketRelationshipTypeId() {
		return _marketRelationshipTypeId;
	}

	/** Gets the Service Provider
	 * @return the _serviceProvider
	 */
	public ServiceProviderD1_POJO getServiceProvider() {
		return _serviceProvider;
	}

	/** Sets the Service Provider
	 * @param aValue the _serviceProvider to set
	 */
	protected void setServiceProvider(ServiceProviderD1_POJO aValue) {
		// Same pairing as the relationship type: the id follows the entity, and null clears both.
		_serviceProvider = aValue;
        
        if (aValue == null) {
        	_serviceProviderId = null;
        } 
        else {
        	_serviceProviderId = (ServiceProviderD1_POJO_Id)aValue.getId();
        }
	}
	
	/** Sets the Service Provider ID
	 * @param anId the _serviceProviderId to set
	 */
	protected void setServiceProviderId(ServiceProviderD1_POJO_Id anId) {
		_serviceProviderId = anId;
	}
	
	/** Gets the Service Provider ID
	 * @return the _serviceProviderId
	 */
	public ServiceProviderD1_POJO_Id getServiceProviderId() {
		return _serviceProviderId;
	}

	/** Gets the Start Date
	 * @return the _startDate
	 */
	public Date getStartDate() {
		return _startDate;
	}
	
	/** Sets the Start Date
	 * @param aValue the _startDate to set
	 */
	protected void setStartDate(Date aValue) {
		_startDate = aValue;
	}
	 /**
     * Returns the name of the entity
     * @return String
     */
    public String getEntityName() {
        return "marketServiceProvider";
    }
    
    /**
     * Returns an array of many to one properties
     * @return array of many to one Properties (Strings)
     */
    public String[] getManyToOneProperties() {
        // These names must match the id getters of this class.
        return new String[] {"marketRelationshipTypeId", "serviceProviderId"}; 
    }

    /**
     * Returns an array of persistent properties
     * @return array of persistent Properties (Strings)
     */
    public String[] getSimpleProperties() {
        return new String[] {"startDate"}; 
    }


}
