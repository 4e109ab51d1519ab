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

/**
 * Classname: MarketServiceProvider_Id()
 * 
 */
public class MarketServiceProvider_Id extends EntityCompositeId<MarketServiceProvider> {

    	/** Constant for NULL */
	public static final MarketServiceProvider_Id NULL = 
    		 new MarketServiceProvider_Id(MarketRelationshipType_Id.NULL, ServiceProviderD1_Id.NULL, null);

	/**
	 * Key column names in the order the map constructor reads them; toMap emits the same order.
	 */
	private static Collection<String> constructorFields = new ArrayList();

	static {

		constructorFields.add("MKT_CD");
		constructorFields.add("MKT_REL_TYPE_FLG");
		constructorFields.add("D1_SPR_CD");
		constructorFields.add("START_DT");
	}

    /** The persistent parent of this entity, if any */
    private transient MarketRelationshipType _marketRelationshipType;
	/** MarketRelationshipType ID of this entity */
	private MarketRelationshipType_Id _marketRelationshipTypeId;
    /** The persistent parent of this entity, if any */
    private transient ServiceProviderD1 _serviceProvider;
	/** Service provider ID of this entity */
	private ServiceProviderD1_Id _serviceProviderId;
	/** The start date for the relationship between market and service provider */
	private Date _startDate;

	/**
	 * Constructor: MarketServiceProvider_Id(MarketRelationshipType marketRelationshipType, ServiceProviderD1 serviceProvider, Date startDate)
	 * gets the marketRelationshipType from the Constructor
	 * gets the serviceProvider from the Constructor
	 * gets the startDate from the Constructor
	 */
	public MarketServiceProvider_Id(final MarketRelationshipType marketRelationshipType, final ServiceProviderD1 serviceProvider, 
    		final Date startDate) {
		setMarketRelationshipType(marketRelationshipType);
		setServiceProvider(serviceProvider);
		setStartDate(startDate);
	}

	/**
	 * Constructor: MarketServiceProvider_Id(MarketRelationshipType_Id aMarketRelationshipTypeId, 
	 * 		ServiceProviderD1_Id aServiceProviderId, Date startDate)
	 * gets the aMarketRelationshipTypeId from the Constructor
	 * gets the aServiceProviderId from the Constructor
	 * gets the startDate from the Constructor
	 */
	public MarketServiceProvider_Id(final MarketRelationshipType_Id aMarketRelationshipTypeId, 
		final ServiceProviderD1_Id aServiceProviderId, final Date startDate) {
		setMarketRelationshipTypeId(aMarketRelationshipTypeId);
		setServiceProviderId(aServiceProviderId);
		setStartDate(startDate);
	}

	/**
	 * Constructor: MarketServiceProvider_Id(Map<String, Object> valuePairs)
	 * builds the id from the column value pairs
	 */
	public MarketServiceProvider_Id(final Map<String, Object> valuePairs) {
		super(valuePairs);

		// The market relationship type id is itself composite, so both of its columns go into its
		// own sub-map; an absent key is stored as a null value.
		Map subMap = new HashMap();
		subMap.put("MKT_CD", valuePairs.get("MKT_CD"));
		subMap.put("MKT_REL_TYPE_FLG", valuePairs.get("MKT_REL_TYPE_FLG"));
		setMarketRelationshipTypeId(new MarketRelationshipType_Id(subMap));

		// A fresh map, so the service provider id sees only its own column and none of the market
		// columns.
		subMap = new HashMap();
		subMap.put("D1_SPR_CD", valuePairs.get("D1_SPR_CD"));
		setServiceProviderId(new ServiceProviderD1_Id(subMap));

		// The cast throws ClassCastException if START_DT holds anything other than a Date; a
		// missing key gives a null start date.
		setStartDate((Date)valuePairs.get("START_DT"));
	}

	/**
	 * Constructor: MarketServiceProvider_Id()
	 */
	private MarketServiceProvider_Id() {
       	super();
       	//private constructor to prevent invalid  id creation.
   	}
	
	/**
	 * toMap()
	 */
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the keys in column order. A null part id falls back to that type's
		// NULL id, so all four keys are always present.
		Map map = new LinkedHashMap();
		Map subMap;
		if (_marketRelationshipTypeId != null) {
		    subMap = _marketRelationshipTypeId.toMap();
		} else {
		    subMap = MarketRelationshipType_Id.NULL.toMap();
		}
		
		map.put("MKT_CD", subMap.get("MKT_CD"));
		map.put("MKT_REL_TYPE_FLG", subMap.get("MKT_REL_TYPE_FLG"));
		if (_serviceProviderId != null) {
		    subMap = _serviceProviderId.toMap();
		} else {
		    subMap = ServiceProviderD1_Id.NULL.toMap();
		}
		map.put("D1_SPR_CD", subMap.get("D1_SPR_CD"));

		// The start date is written as held, so it may be null.
		map.put("START_DT", _startDate);

		return map;
	}

	/**
	 * Gets the marketRelationshipType from the parent table
	 */
    public MarketRelationshipType getMarketRelationshipType() {
        // Loaded on first use and cached in a transient field, so it is fetched again after
        // deserialization. Needs a non-null relationship type id.
        if (_marketRelationshipType == null) {
            _marketRelationshipType = (MarketRelationshipType)_marketRelationshipTypeId.getEntity();
        }
        return _marketRelationshipType;
    }

	/**
	 * Sets the marketRelationshipType
	 */
	private void setMarketRelationshipType(final MarketRelationshipType aValue) {
		// Keeps the entity and its id in step; a null entity clears both.
		_marketRelationshipType = aValue;
    		if (aValue == null) {
    	        _marketRelationshipTypeId = null;
    	    } else {
                _marketRelationshipTypeId = (MarketRelationshipType_Id)aValue.getId();
            }
	}
    
	/**
	 * Sets the marketRelationshipTypeId
	 */
	private void setMarketRelationshipTypeId(final MarketRelationshipType_Id anId) {
		// Sets only the id. The cached entity is left as it is, so callers must not use this once
		// an entity has been set.
		_marketRelationshipTypeId = anId;
	}

	/**
	 * Gets the marketRelationshipTypeId
	 */
    public MarketRelationshipType_Id getMarketRelationshipTypeId() {
        return _marketRelationshipTypeId;
    }


    /**
	 * Gets the serviceProvider from the parent table
	 */
    public ServiceProviderD1 getServiceProvider() {
        // Same lazy load as the relationship type; needs a non-null service provider id.
        if (_serviceProvider == null) {
            _serviceProvider = (ServiceProviderD1)_serviceProviderId.getEntity();
        }
        return _serviceProvider;
    }

    
	/**
	 * Sets the serviceProvider
	 */
	private void setServiceProvider(final ServiceProviderD1 aValue) {
		_serviceProvider = aValue;
    		if (aValue == null) {
    	        _serviceProviderId = null;
    	    } else {
                _serviceProviderId = (ServiceProviderD1_Id)aValue.getId();
            }
	}
    
	/**
	 * Sets the serviceProviderId
	 */
	private void setServiceProviderId(final ServiceProviderD1_Id anId) {
		_serviceProviderId = anId;
	}

	/**
	 * Gets the serviceProviderId
	 */
    public ServiceProviderD1_Id getServiceProviderId() {
        return _serviceProviderId;
    }

    /**
	 * Gets the startDate
	 */
    public Date getStartDate() {
        return _startDate;
    }
    
	/**
	 * Sets the startDate
	 */
	private void setStartDate(final Date value) {
		_startDate = value;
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
        // These names must match the getters below.
        return new String[] {"marketRelationshipTypeId", "serviceProviderId"}; 
    }

    /**
     * Returns an array of persistent properties
     * @return array of persistent Properties (Strings)
     */
    public String[] getSimpleProperties() {
        return new String[] {"startDate"}; 
    }

    /**
     * Method used to retrieve fields for constructors     
     * @return Collection of fields for constructors
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
		
	/**
	 * A new empty list on every call, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList();
		return props;
	}

    public Class<MarketServiceProvider> getEntityInterface() {
        return MarketServiceProvider.class;
    }

}
