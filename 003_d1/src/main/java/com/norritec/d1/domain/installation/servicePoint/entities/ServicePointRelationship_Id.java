/*
 * Identifies one service point relationship by two parts, the owning service point and a
 * relationship type lookup, and converts between that pair and a map keyed by the columns D1_SP_ID
 * and SP_REL_TYPE_FLG. An id can be built from a loaded service point, from a service point id, or
 * from such a map, and toMap goes back the other way. The service point entity sits in a transient
 * field and is resolved lazily from the stored id, so only the id and the lookup are serialized
 * with the object.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite id of a service point relationship: the service point and the relationship type.
 */
public class ServicePointRelationship_Id extends EntityCompositeId<ServicePointRelationship> {
	/**
	 * Shared NULL id, built from the service point's own NULL id; the persistent class passes it
	 * to privateSetAbstractDTOValuesMiddle.
	 */
	static public final ServicePointRelationship_Id NULL = new ServicePointRelationship_Id(ServicePointD1_Id.NULL, (ServicePointRelationshipTypeLookup) LookupHelper.getLookupInstance(ServicePointRelationshipTypeLookup.class, ""));
	/**
	 * Holds the same two keys that the map constructor reads and toMap writes;
	 * getConstructorFields returns this shared collection.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_SP_ID"); //$NON-NLS-1$
		constructorFields.add("SP_REL_TYPE_FLG"); //$NON-NLS-1$
	}
	private transient ServicePointD1 _servicePoint;
	private ServicePointD1_Id _servicePointId;
	private ServicePointRelationshipTypeLookup _servicePointRelationshipType;

	public ServicePointRelationship_Id(ServicePointD1 servicePoint, ServicePointRelationshipTypeLookup servicePointRelationshipType) {
		setServicePoint(servicePoint);
		setServicePointRelationshipType(servicePointRelationshipType);
	}

	public ServicePointRelationship_Id(ServicePointD1_Id servicePointId, ServicePointRelationshipTypeLookup servicePointRelationshipType) {
		setServicePointId(servicePointId);
		setServicePointRelationshipType(servicePointRelationshipType);
	}

	/**
	 * This constructor converts a Map with the following keys:
	 * <ul>
	 * <li>D1_SP_ID</li>
	 * <li>SP_REL_TYPE_FLG</li>
	 * </ul>
	 * into an id object.
	 */
	public ServicePointRelationship_Id(Map<String, Object> valuePairs) {
		// The service point part is rebuilt through ServicePointD1_Id's own map constructor from a
		// one-entry sub-map, so that class parses D1_SP_ID itself.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
		setServicePointId(new ServicePointD1_Id(subMap));
		// The raw map value is cast to Lookup, and the setter then turns it into the typed
		// relationship type lookup.
		setServicePointRelationshipType((Lookup) valuePairs.get("SP_REL_TYPE_FLG"));
	}

	private ServicePointRelationship_Id() {
	}

	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps D1_SP_ID ahead of SP_REL_TYPE_FLG in the result.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// When no service point id is set, the NULL id's map is used instead, so D1_SP_ID still
		// appears as a key.
		if (_servicePointId != null) {
			subMap = _servicePointId.toMap();
		} else {
			subMap = ServicePointD1_Id.NULL.toMap();
		}
		map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
		map.put("SP_REL_TYPE_FLG", _servicePointRelationshipType);
		return map;
	}

	public ServicePointD1 getServicePoint() {
		// The entity is fetched once from the id and then cached; after deserialization the
		// transient field is null again and is refetched on the next call.
		if (_servicePoint == null) {
			_servicePoint = (ServicePointD1) _servicePointId.getEntity();
		}
		return _servicePoint;
	}

	/**
	 * Keeps the entity and its id in step: a null entity clears the id too.
	 */
	private void setServicePoint(ServicePointD1 aValue) {
		_servicePoint = aValue;
		if (aValue == null) {
			_servicePointId = null;
		} else {
			_servicePointId = (aValue).getId();
		}
	}

	private void setServicePointId(ServicePointD1_Id anId) {
		_servicePointId = anId;
	}

	public ServicePointD1_Id getServicePointId() {
		return _servicePointId;
	}

	public ServicePointRelationshipTypeLookup getServicePointRelationshipType() {
		return _servicePointRelationshipType;
	}

	private void setServicePointRelationshipType(Lookup lookup) {
		// Every type value, whether a typed lookup or a plain Lookup taken from the map, is passed
		// through LookupHelper to get an instance of ServicePointRelationshipTypeLookup.
		_servicePointRelationshipType = (ServicePointRelationshipTypeLookup) LookupHelper.getLookupInstance(ServicePointRelationshipTypeLookup.class, lookup);
	}

	public String getEntityName() {
		return "servicePointRelationship"; //$NON-NLS-1$
	}

	/**
	 * These names match the getters: servicePointId is the many-to-one part and
	 * servicePointRelationshipType is the simple part.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "servicePointId" }; //$NON-NLS-1$
	}

	public String[] getSimpleProperties() {
		return new String[] { "servicePointRelationshipType" }; //$NON-NLS-1$
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so no property is listed as allowed to be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ServicePointRelationship> getEntityInterface() {
		return ServicePointRelationship.class;
	}

}
