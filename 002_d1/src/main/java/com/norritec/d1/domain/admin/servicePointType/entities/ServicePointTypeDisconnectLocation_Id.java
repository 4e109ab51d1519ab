package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointTypeDisconnectLocation_Id extends EntityCompositeId<ServicePointTypeDisconnectLocation>{

	/**
	 * NULL pairs the parent's NULL id with the disconnect location lookup obtained for an empty
	 * flag value, so an unset key still has both parts.
	 */
	public static final ServicePointTypeDisconnectLocation_Id NULL = new ServicePointTypeDisconnectLocation_Id(ServicePointTypeD1_Id.NULL, (DisconnectLocationLookup)LookupHelper.getLookupInstance(DisconnectLocationLookup.class, "")) ;

	private static Collection<String> constructorFields = new ArrayList<String>();

	/**
	 * define the properties to be included in the id constructor (values passed must be in this order)
	 */
	static {
		// Constructor values must be passed in this order, and toMap emits keys in the same order;
		// keep the two in step when adding a key part.
		constructorFields.add("D1_SP_TYPE_CD");
		constructorFields.add("DISCONN_LOC_FLG");
	}

	/**
	 * The parent entity is transient and only a cache; after deserialization only the id survives,
	 * and getServicePointType reloads the entity from it.
	 */
	private transient ServicePointTypeD1 _servicePointType;
	private ServicePointTypeD1_Id _servicePointTypeId;

	private DisconnectLocationLookup _disconnectLocation;

	// Constructors

	/**
	*@param servicePointType The service point type being used.
	*@param disconnectLocation
	*/
		public ServicePointTypeDisconnectLocation_Id(ServicePointTypeD1 servicePointType,DisconnectLocationLookup disconnectLocation) {
		setServicePointType(servicePointType);
		setDisconnectLocation(disconnectLocation);
	}

	public ServicePointTypeDisconnectLocation_Id(ServicePointTypeD1_Id servicePointTypeId,DisconnectLocationLookup disconnectLocation) {
		setServicePointTypeId(servicePointTypeId);
		setDisconnectLocation(disconnectLocation);
	}

	public ServicePointTypeDisconnectLocation_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		// Only the parent's own key column goes into the sub-map, so the parent id is built from
		// exactly the field it owns.
		subMap.put("D1_SP_TYPE_CD", valuePairs.get("D1_SP_TYPE_CD"));
		setServicePointTypeId(new ServicePointTypeD1_Id(subMap));
		// The raw flag value is turned into a DisconnectLocationLookup through LookupHelper rather
		// than cast directly.
		setDisconnectLocation((Lookup)valuePairs.get("DISCONN_LOC_FLG"));
	}

	private ServicePointTypeDisconnectLocation_Id(){};

	/*
	 * Get the get fields/properties that this Id is comprised of
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map =  new LinkedHashMap<String,Object>();
		Map<String, Object> subMap = null;
		// With no parent id, the parent's NULL map is used so the D1_SP_TYPE_CD key is still
		// present.
		if(_servicePointTypeId!=null){
			subMap = _servicePointTypeId.toMap();
		} else {
			subMap = ServicePointTypeD1_Id.NULL.toMap();
		}
		map.put("D1_SP_TYPE_CD", subMap.get("D1_SP_TYPE_CD"));
		map.put("DISCONN_LOC_FLG", _disconnectLocation);
		return map;
	}

	/**
	 * Gets the service point type field.  Returns null if this is a NULL id object.
	 */
	public ServicePointTypeD1 getServicePointType() {
		// The entity is loaded lazily from the id. A parent id must be set, because a null id
		// makes this call throw NullPointerException.
		if (_servicePointType == null) {
			_servicePointType = (ServicePointTypeD1)_servicePointTypeId.getEntity();
		}
		return _servicePointType;
	}

	/**
	 * Sets the servicePointType field.
	 */
	private void setServicePointType(ServicePointTypeD1 aValue) {
		_servicePointType = aValue;
		// A null entity clears the id as well, so the cached entity and its id never disagree.
		if (aValue == null){
			_servicePointTypeId = null;
		}
		else{
			_servicePointTypeId = aValue.getId();
		}
	}
		/**
	 * Sets the servicePointTypeId field.
	 */
	private void setServicePointTypeId(ServicePointTypeD1_Id anId) {
		_servicePointTypeId = anId;
	}
	/**
	 * Gets the servicePointTypeId field.
	 */
	public ServicePointTypeD1_Id getServicePointTypeId() {
		return _servicePointTypeId;
	}
		/**
	 * Gets the disconnectLocation field.
	 */
	public DisconnectLocationLookup getDisconnectLocation() {
		return _disconnectLocation;
	}
	/**
	 * Sets the disconnectLocation field.
	 */
	private void setDisconnectLocation(Lookup lookup) {
		_disconnectLocation = (DisconnectLocationLookup) LookupHelper.getLookupInstance(DisconnectLocationLookup.class, lookup);
	}


	// Looks up the name of the entity for this ID.
	public String getEntityName(){
		return "servicePointTypeDisconnectLocation";
	}

	public String[] getManyToOneProperties(){
		return new String[]{"servicePointTypeId"};
	}

    public String[] getSimpleProperties(){
		return new String[]{"disconnectLocation"};
	}

	/**
	 * @return a collection of field names
	 */
	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * The list is empty, so no key property may be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<>();

		return props;
	}

	/**
	 * Return the most specific property interface.
	 */
	public Class<ServicePointTypeDisconnectLocation> getEntityInterface() {
		return ServicePointTypeDisconnectLocation.class;
	}

}
