/*
 * Composite key of a usage subscription service point, made of a usage subscription id, a service
 * point id and a start date-time, stored under the column names US_ID, D1_SP_ID and START_DTTM. It
 * can be built from entities, from ids, or from a map keyed by those column names, and toMap
 * produces that same map shape. Entities are cached in transient fields: they are set directly by
 * the entity constructor, or loaded lazily from the ids on the first get call.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionServicePoint_Id extends EntityCompositeId<UsageSubscriptionServicePoint> {
	/**
	 * Shared empty key, made from the NULL ids of both parts and a null start date-time.
	 */
	public static final UsageSubscriptionServicePoint_Id NULL = new UsageSubscriptionServicePoint_Id(UsageSubscription_Id.NULL, ServicePointD1_Id.NULL, null);
	/**
	 * Static list kept in the order US_ID, D1_SP_ID, START_DTTM, and handed out by
	 * getConstructorFields as is.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	
	static {
		constructorFields.add("US_ID");
		constructorFields.add("D1_SP_ID");
		constructorFields.add("START_DTTM");
	}
	
	/**
	 * The entity setters derive each id from its entity; a null entity leaves that id null.
	 */
	public UsageSubscriptionServicePoint_Id(UsageSubscription usageSubscription,ServicePointD1 servicePoint,DateTime startDateTime){
		setUsageSubscription(usageSubscription);
		setServicePoint(servicePoint);
		setStartDateTime(startDateTime);
	}

	public UsageSubscriptionServicePoint_Id(UsageSubscription_Id usageSubscriptionId,ServicePointD1_Id servicePointId,DateTime startDateTime){
		setUsageSubscriptionId(usageSubscriptionId);
		setServicePointId(servicePointId);
		setStartDateTime(startDateTime);
	}

	
	/**
	 * Each part id gets its own single-entry map, because the part constructors read their own
	 * column key. For example, {US_ID: u, D1_SP_ID: s, START_DTTM: t} yields the ids from {US_ID:
	 * u} and {D1_SP_ID: s}, and start t.
	 */
	public UsageSubscriptionServicePoint_Id(Map<String,Object> valuePairs){ 
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("US_ID", valuePairs.get("US_ID"));
		setUsageSubscriptionId(new UsageSubscription_Id(subMap));
		
		// A fresh map is used so the service point id does not see the US_ID entry.
		subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
		setServicePointId(new ServicePointD1_Id(subMap));
		
		setStartDateTime((DateTime)valuePairs.get("START_DTTM"));
	}
		
	private UsageSubscriptionServicePoint_Id() {}
	
	@Override
	public Map<String,Object> toMap (){
		// LinkedHashMap keeps the keys in the same order as constructorFields.
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		Map<String,Object> subMap = null;
		// A null part falls back to the NULL id's map, so the US_ID and D1_SP_ID keys are always
		// present.
		if(_usageSubscriptionId != null){
			subMap = _usageSubscriptionId.toMap();
		} else {
			subMap = UsageSubscription_Id.NULL.toMap();
		}
		map.put("US_ID", subMap.get("US_ID"));
		if(_servicePointId != null){
			subMap = _servicePointId.toMap();
		} else {
			subMap = ServicePointD1_Id.NULL.toMap();
		}
		map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
		map.put("START_DTTM", _startDateTime);
		return map;
	}

/**
 * Transient, so only the id is kept when the key is serialized, and the entity is reloaded on
 * demand.
 */
private transient UsageSubscription _usageSubscription;
	
 private UsageSubscription_Id _usageSubscriptionId;
	public UsageSubscription getUsageSubscription() {
		// Loads the entity from its id once and then returns the cached instance on later calls.
		if (_usageSubscription == null){
			_usageSubscription = (UsageSubscription)_usageSubscriptionId.getEntity();
		}
		return _usageSubscription;
	}
	
	/**
	 * Keeps the cached entity and its id in step.
	 */
	private void setUsageSubscription(UsageSubscription aValue) {
	    _usageSubscription = aValue;
	    if (aValue == null){
	        _usageSubscriptionId = null;
	    }
	    else {
	        _usageSubscriptionId = aValue.getId();
	    }
	}

	/**
	 * Sets only the id; the entity is resolved from it on the first getUsageSubscription call.
	 */
	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
	    _usageSubscriptionId = anId;
	}
	public UsageSubscription_Id getUsageSubscriptionId() {
	    return _usageSubscriptionId;
	}
private transient ServicePointD1 _servicePoint;
	
 private ServicePointD1_Id _servicePointId;
	public ServicePointD1 getServicePoint() {
		if (_servicePoint == null){
			_servicePoint = (ServicePointD1)_servicePointId.getEntity();
		}
		return _servicePoint;
	}
	
	private void setServicePoint(ServicePointD1 aValue) {
	    _servicePoint = aValue;
	    if (aValue == null){
	        _servicePointId = null;
	    }
	    else {
	        _servicePointId = aValue.getId();
	    }
	}

	/**
	 * Like setUsageSubscriptionId, this sets only the id, and getServicePoint loads the entity
	 * from it later.
	 */
	private void setServicePointId(ServicePointD1_Id anId) {
	    _servicePointId = anId;
	}
	public ServicePointD1_Id getServicePointId() {
	    return _servicePointId;
	}
 private DateTime _startDateTime;
	public DateTime getStartDateTime () {
		return _startDateTime;
	}
	private void setStartDateTime (DateTime value) {
		this._startDateTime = value;
	}
	
	public String getEntityName() {
		return "usageSubscriptionServicePoint";
	}
	
	/**
	 * Names the two entity-reference parts of the key, while getSimpleProperties names the plain
	 * start date-time.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionId","servicePointId"};
	}
	
	public String[] getSimpleProperties() {
		return new String[] { "startDateTime"};
	}
	
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Returns a new empty list on each call, so no key part is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties(){
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<UsageSubscriptionServicePoint> getEntityInterface() {
		return UsageSubscriptionServicePoint.class;
		
	}
		
}
