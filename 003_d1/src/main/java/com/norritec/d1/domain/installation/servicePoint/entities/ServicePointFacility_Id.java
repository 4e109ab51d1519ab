/*
 * A composite key for ServicePointFacility with a single part, the service point id stored under
 * D1_SP_ID. It can be built from a service point entity, from its id or from a column map. toMap
 * rebuilds that map, and getServicePoint loads the entity only when first asked.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key class for the ServicePointFacility entity.
 * 'Id' class for the 'servicePointFacility' table.
 * It is built on the primary key field(s).
 */
public class ServicePointFacility_Id extends EntityCompositeId<ServicePointFacility> {

	/**
	 * Built from ServicePointD1_Id.NULL, so its map still holds a D1_SP_ID entry.
	 */
	public static final ServicePointFacility_Id NULL = new ServicePointFacility_Id(ServicePointD1_Id.NULL);
	
	/**
	 * Filled once by the static block and returned by getConstructorFields as the same shared
	 * collection for every instance.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	/**
	 * Transient, so it is not serialized; after deserialization getServicePoint loads it again
	 * through _servicePointId.
	 */
	private transient ServicePointD1 _servicePoint;
	private ServicePointD1_Id _servicePointId;

	static {
		constructorFields.add("D1_SP_ID");
	}
	
	/**
	 * Constructs an instance of ServicePointFacility_Id from the entity referenced by servicePoint
	 */
	public ServicePointFacility_Id (ServicePointD1 servicePoint) {
		// Takes both the entity and its id from the argument; a null entity leaves both null.
		setServicePoint(servicePoint);		
	}
	
	/**
	 * Constructs an instance of ServicePointFacility_Id from the id referencing servicePoint
	 */
	public ServicePointFacility_Id (ServicePointD1_Id servicePointId ) {
		setServicePointId(servicePointId);		
	}
	

	/**
	 * Construct from a Map<String, Object> of Foreign Key attribute value.
	 */
	public ServicePointFacility_Id(Map<String, Object> valuePairs) {
		// Only the D1_SP_ID entry is copied into the sub-map; if the key is absent, null is stored
		// and passed on to ServicePointD1_Id.
		super(valuePairs);
		Map<String, Object> subMap;

		subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
		setServicePointId(new ServicePointD1_Id(subMap));	
		
	}
	
	private ServicePointFacility_Id() {
		// For the null instance
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		// Falls back to the NULL id's map, so the result always contains a D1_SP_ID key even when
		// no id is set.
		if (_servicePointId != null) {
			subMap = _servicePointId.toMap();
		} else {
			subMap = ServicePointD1_Id.NULL.toMap();
		}
		map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
		
		return map;
	}				

	
	public ServicePointD1 getServicePoint() {
		// Loads the entity once and caches it. With both fields null, as after construction from a
		// null entity, the call throws NullPointerException.
		if(_servicePoint == null) {
			_servicePoint = _servicePointId.getEntity();
		}
		return _servicePoint;
	}
	
	private void setServicePoint(ServicePointD1 aValue) {
		 _servicePoint = aValue;
		 // Clears the id as well, so the entity and the id never point at different service
		 // points.
		 if(aValue == null) {
			 _servicePointId = null;
		 } else {
			 _servicePointId = aValue.getId();
		 }
	}
	
	private void setServicePointId(ServicePointD1_Id anId) {
		_servicePointId = anId;
	}

	public ServicePointD1_Id getServicePointId() {
		return _servicePointId;
	}
	
	public String getEntityName() {
		return "servicePointFacility";
	}

	public String[] getManyToOneProperties() {
		return new String[]{ "servicePointId",};
	}
	
	public String[] getSimpleProperties() {
		return new String[]{};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new java.util.ArrayList<String>();
		return props;
	}

	public Class<ServicePointFacility> getEntityInterface() {
		return ServicePointFacility.class;
	}
	
}
