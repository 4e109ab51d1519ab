/*
 * Composite key of a market participant: service provider, service point, relationship type lookup
 * and start time. It can be built from entities, from their ids or from a flat map keyed by
 * column, and toMap produces the same flat shape, so a map round-trips through the map
 * constructor. Parent entities are held beside their ids in transient fields and loaded lazily
 * from the ids. The name lists and constructorFields tell the base class which parts are
 * references and which are plain values.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointMarketParticipant_Id extends EntityCompositeId<ServicePointMarketParticipant> {

	/**
	 * Placeholder key built from the parents' NULL ids and a null start time.
	 */
	public static final ServicePointMarketParticipant_Id NULL = new ServicePointMarketParticipant_Id(ServiceProviderD1_Id.NULL,
		ServicePointD1_Id.NULL,
		LookupHelper.<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup> getLookupInstance(
			com.norritec.d1.api.lookup.MarketRelationshipTypeLookup.class, ""),
		null);

	/**
	 * Transient, so serialization keeps only the id; getServiceProvider reloads the entity
	 * afterwards.
	 */
	private transient ServiceProviderD1 _serviceProvider;

	private ServiceProviderD1_Id _serviceProviderId;

	private transient ServicePointD1 _servicePoint;

	private ServicePointD1_Id _servicePointId;

	private com.norritec.d1.api.lookup.MarketRelationshipTypeLookup _marketRelationshipType;

	private com.norritec.base.api.datatypes.DateTime _startDateTime;

	public ServicePointMarketParticipant_Id(ServiceProviderD1 serviceProvider, ServicePointD1 servicePoint,
		com.norritec.d1.api.lookup.MarketRelationshipTypeLookup marketRelationshipType, DateTime startDateTime) {

		// Each entity setter derives the matching id, so entity and id agree from the start; a
		// null entity leaves its id null.
		setServiceProvider(serviceProvider);
		setServicePoint(servicePoint);
		setMarketRelationshipType(marketRelationshipType);
		setStartDateTime(startDateTime);
	}

	public ServicePointMarketParticipant_Id(ServiceProviderD1_Id serviceProviderId, ServicePointD1_Id servicePointId,
		com.norritec.d1.api.lookup.MarketRelationshipTypeLookup marketRelationshipType, DateTime startDateTime) {

		setServiceProviderId(serviceProviderId);
		setServicePointId(servicePointId);
		setMarketRelationshipType(marketRelationshipType);
		setStartDateTime(startDateTime);
	}

	public ServicePointMarketParticipant_Id(Map<String, Object> valuePairs) {

		// Map keys are column names. Each parent id gets its own one-entry map, so {D1_SPR_CD: p,
		// D1_SP_ID: s, ...} yields a provider id from {D1_SPR_CD: p}. The fresh HashMap below
		// keeps the provider key out of the point id.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<>();
		subMap.put("D1_SPR_CD", valuePairs.get("D1_SPR_CD"));
		setServiceProviderId(new ServiceProviderD1_Id(subMap));
		subMap = new HashMap<>();
		subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
		setServicePointId(new ServicePointD1_Id(subMap));
		// The raw Lookup is cast here and converted to the typed lookup by
		// setMarketRelationshipType.
		setMarketRelationshipType((Lookup) valuePairs.get("MKT_REL_TYPE_FLG"));
		setStartDateTime((DateTime) valuePairs.get("START_DTTM"));
	}

	/**
	 * Leaves every part null; it is private, so other code must use one of the public
	 * constructors.
	 */
	private ServicePointMarketParticipant_Id() {

	}

	@Override
	public Map<String, Object> toMap() {

		// LinkedHashMap keeps the keys in the order that constructorFields lists them.
		Map<String, Object> map = new LinkedHashMap<>();
		Map<String, Object> subMap;
		// A null parent id is written as the value the NULL id holds for that column, so the key
		// is always present in the map.
		if (_serviceProviderId != null) {
			subMap = _serviceProviderId.toMap();
		} else {
			subMap = ServiceProviderD1_Id.NULL.toMap();
		}
		map.put("D1_SPR_CD", subMap.get("D1_SPR_CD"));
		if (_servicePointId != null) {
			subMap = _servicePointId.toMap();
		} else {
			subMap = ServicePointD1_Id.NULL.toMap();
		}
		map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
		// Lookup and start time are stored as they are, null included.
		map.put("MKT_REL_TYPE_FLG", _marketRelationshipType);
		map.put("START_DTTM", _startDateTime);
		return map;
	}

	public ServiceProviderD1 getServiceProvider() {

		// The first call loads the entity from the id and caches it; this needs _serviceProviderId
		// to be set when no entity was passed in.
		if (_serviceProvider == null) {
			_serviceProvider = (ServiceProviderD1) _serviceProviderId.getEntity();
		}

		return _serviceProvider;
	}

	/**
	 * All setters are private, so a key cannot change after construction.
	 */
	private void setServiceProvider(ServiceProviderD1 aValue) {

		_serviceProvider = aValue;
		if (aValue == null) {
			_serviceProviderId = null;
		} else {
			_serviceProviderId = aValue.getId();
		}
	}

	/**
	 * Sets only the id; the entity stays null until getServiceProvider loads it.
	 */
	private void setServiceProviderId(ServiceProviderD1_Id anId) {

		_serviceProviderId = anId;
	}

	public ServiceProviderD1_Id getServiceProviderId() {

		return _serviceProviderId;
	}

	public ServicePointD1 getServicePoint() {

		// Same lazy load and cache as getServiceProvider, driven by _servicePointId.
		if (_servicePoint == null) {
			_servicePoint = (ServicePointD1) _servicePointId.getEntity();
		}

		return _servicePoint;
	}

	private void setServicePoint(ServicePointD1 aValue) {

		_servicePoint = aValue;
		if (aValue == null) {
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

	public com.norritec.d1.api.lookup.MarketRelationshipTypeLookup getMarketRelationshipType() {

		return _marketRelationshipType;
	}

	private void setMarketRelationshipType(Lookup lookup) {

		// Converts any Lookup, including one read from a map, into the typed lookup instance
		// through LookupHelper.
		_marketRelationshipType = LookupHelper.<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup> getLookupInstance(
			com.norritec.d1.api.lookup.MarketRelationshipTypeLookup.class, lookup);
	}

	public DateTime getStartDateTime() {

		return _startDateTime;
	}

	private void setStartDateTime(DateTime value) {

		_startDateTime = value;
	}

	@Override
	public String getEntityName() {

		return "servicePointMarketParticipant";
	}

	@Override
	public String[] getManyToOneProperties() {

		// Names match the serviceProviderId and servicePointId fields of EntityProperties;
		// getSimpleProperties names the other two key parts.
		return new String[] {
			"serviceProviderId", "servicePointId"
		};
	}

	@Override
	public String[] getSimpleProperties() {

		return new String[] {
			"marketRelationshipType", "startDateTime"
		};
	}

	/**
	 * Static list shared by all instances and filled once at class load with the same four keys
	 * the map constructor reads.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_SPR_CD");
		constructorFields.add("D1_SP_ID");
		constructorFields.add("MKT_REL_TYPE_FLG");
		constructorFields.add("START_DTTM");
	}

	@Override
	protected Collection<String> getConstructorFields() {

		return constructorFields;
	}

	@Override
	public List<String> getAllowedNullProperties() {

		// Returns a new empty list on every call: no property is declared as allowed to be null.
		List<String> props = new ArrayList<>();
		return props;
	}

	@Override
	public Class<ServicePointMarketParticipant> getEntityInterface() {

		return ServicePointMarketParticipant.class;
	}
}
