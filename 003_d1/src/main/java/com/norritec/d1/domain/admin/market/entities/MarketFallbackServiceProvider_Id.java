/*
 * Composite key of a market fallback service provider: a market relationship type, a service
 * provider and a start date, stored in the four columns MKT_CD, MKT_REL_TYPE_FLG, D1_SPR_CD and
 * START_DT. It can be built from the referenced entities, from their ids, or from a
 * column-to-value map, and toMap turns it back into such a map in the same column order.
 * Referenced entities are kept in transient fields and looked up from their ids on first use, so
 * only the ids and the date are serialised with a key.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketFallbackServiceProvider_Id extends EntityCompositeId<MarketFallbackServiceProvider> {

    /**
     * Key built from the null sub-keys and a null start date.
     */
    public static final MarketFallbackServiceProvider_Id NULL = 
       new MarketFallbackServiceProvider_Id(MarketRelationshipType_Id.NULL, 
   ServiceProviderD1_Id.NULL, 
  /* startDate */ null);

  	/**
  	 * Static and shared by every instance; the column order here matches the order toMap writes.
  	 */
  	private static Collection<String> constructorFields;
	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("MKT_CD"); // marketRelationshipType
		constructorFields.add("MKT_REL_TYPE_FLG"); // marketRelationshipType
		constructorFields.add("D1_SPR_CD"); // serviceProvider
		constructorFields.add("START_DT"); // startDate
	}


	private transient MarketRelationshipType _marketRelationshipType;
	private MarketRelationshipType_Id _marketRelationshipTypeId;

	private transient ServiceProviderD1 _serviceProvider;
	private ServiceProviderD1_Id _serviceProviderId;

	private Date _startDate;

	/**
	 * Keeps the given entities and takes their ids, so a null entity leaves that id null too.
	 */
	public MarketFallbackServiceProvider_Id(MarketRelationshipType marketRelationshipType, 
								   ServiceProviderD1 serviceProvider, 
								   Date startDate) {
		setMarketRelationshipType(marketRelationshipType);
		setServiceProvider(serviceProvider);
		setStartDate(startDate);
	}
	public MarketFallbackServiceProvider_Id(MarketRelationshipType_Id marketRelationshipTypeId, 
								   ServiceProviderD1_Id serviceProviderId, 
								   Date startDate) {
		setMarketRelationshipTypeId(marketRelationshipTypeId);
		setServiceProviderId(serviceProviderId);
		setStartDate(startDate);
	}
	@SuppressWarnings("unchecked")
	public MarketFallbackServiceProvider_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap;

		// The relationship type key spans two columns, so both are copied into a fresh map for its
		// own map constructor; a column missing from valuePairs is stored as null.
		subMap = new HashMap<String, Object>();
		subMap.put("MKT_CD", 
	valuePairs.get("MKT_CD"));

		subMap.put("MKT_REL_TYPE_FLG", 
	valuePairs.get("MKT_REL_TYPE_FLG"));

		setMarketRelationshipTypeId(new MarketRelationshipType_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("D1_SPR_CD", 
	valuePairs.get("D1_SPR_CD"));

		setServiceProviderId(new ServiceProviderD1_Id(subMap));

		setStartDate((Date) valuePairs.get("START_DT"));

	}

	private MarketFallbackServiceProvider_Id(){ 
		super();
	}

	/**
	 *  returns the key columns and their values
	 **/
	@Override
	public Map<String, Object> toMap(){
		// A LinkedHashMap keeps the column order MKT_CD, MKT_REL_TYPE_FLG, D1_SPR_CD, START_DT.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		if (_marketRelationshipTypeId != null){
			subMap = _marketRelationshipTypeId.toMap();
		}
		else{
			// A missing sub-key falls back to the null key's columns, so the map always has all
			// four entries; for example, a key with no service provider id still gets D1_SPR_CD
			// from ServiceProviderD1_Id.NULL.
			subMap = MarketRelationshipType_Id.NULL.toMap();
		}
		map.put("MKT_CD", 
	subMap.get("MKT_CD"));
		map.put("MKT_REL_TYPE_FLG", 
	subMap.get("MKT_REL_TYPE_FLG"));

		if (_serviceProviderId != null){
			subMap = _serviceProviderId.toMap();
		}
		else{
			subMap = ServiceProviderD1_Id.NULL.toMap();
		}
		map.put("D1_SPR_CD", 
	subMap.get("D1_SPR_CD"));

		map.put("START_DT", _startDate);

		return map;
	}

	/**
	 *  returns marketRelationshipType
	 **/
	public MarketRelationshipType getMarketRelationshipType() {
		// Resolved from the id on first call and cached; the id must be set, or this throws a
		// NullPointerException.
		if (_marketRelationshipType == null) {
			_marketRelationshipType = (MarketRelationshipType) _marketRelationshipTypeId.getEntity();
		}
		return _marketRelationshipType;
	}

	private void setMarketRelationshipType(MarketRelationshipType aValue) {
		_marketRelationshipType = aValue;
		if (aValue == null){
			_marketRelationshipTypeId = null;
		}
		else {
			_marketRelationshipTypeId = aValue.getId();
		}
	}
	private void setMarketRelationshipTypeId(MarketRelationshipType_Id anId) {
		_marketRelationshipTypeId = anId;
	}

	/**
	 *  returns marketRelationshipTypeId
	 **/
	public MarketRelationshipType_Id getMarketRelationshipTypeId() {
		return _marketRelationshipTypeId;
	}

	/**
	 *  returns serviceProvider
	 **/
	public ServiceProviderD1 getServiceProvider() {
		// Same lazy lookup as for the relationship type, and it also needs a non-null id.
		if (_serviceProvider == null) {
			_serviceProvider = (ServiceProviderD1) _serviceProviderId.getEntity();
		}
		return _serviceProvider;
	}

	private void setServiceProvider(ServiceProviderD1 aValue) {
		_serviceProvider = aValue;
		if (aValue == null){
			_serviceProviderId = null;
		}
		else {
			_serviceProviderId = aValue.getId();
		}
	}
	private void setServiceProviderId(ServiceProviderD1_Id anId) {
		_serviceProviderId = anId;
	}

	/**
	 *  returns serviceProviderId
	 **/
	public ServiceProviderD1_Id getServiceProviderId() {
		return _serviceProviderId;
	}

	/**
	 *  returns startDate
	 **/
	public Date getStartDate() {
		return _startDate;
	}

	private void setStartDate(Date value) {
		_startDate = value;
	}

  
  /**
   * Returns a String indicating which entity this Id refers to.
   * <p>
   * @return The logical name of the entity
   */
  public String getEntityName() {
    return "marketFallbackServiceProvider";
  }

	public String[] getManyToOneProperties() {
		return new String[] {"marketRelationshipTypeId", "serviceProviderId"};
	}
	public String[] getSimpleProperties() {
		return new String[] {"startDate"};
	}
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	public List<String> getAllowedNullProperties() {
		// Returns a new, empty list on each call, so callers may change it without affecting other
		// keys.
		List<String> props = new ArrayList<String>();
		
		return props;
	}

	public Class<MarketFallbackServiceProvider> getEntityInterface() {
		return MarketFallbackServiceProvider.class;
	}

}
