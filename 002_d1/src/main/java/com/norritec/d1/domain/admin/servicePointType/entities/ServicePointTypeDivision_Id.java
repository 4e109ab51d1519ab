package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointTypeDivision_Id extends EntityCompositeId<ServicePointTypeDivision>{

	/**
	 * NULL is built from both parents' NULL ids, so toMap and the getters have key parts to work
	 * with.
	 */
	public static final ServicePointTypeDivision_Id NULL = new ServicePointTypeDivision_Id(ServicePointTypeD1_Id.NULL, Division_Id.NULL) ;

	private static Collection<String> constructorFields = new ArrayList<String>();

	/**
	 * define the properties to be included in the id constructor (values passed must be in this order)
	 */
	static {
		// Constructor values must arrive in this order, and toMap emits DIVISION_CD after
		// D1_SP_TYPE_CD to match.
		constructorFields.add("D1_SP_TYPE_CD");
		constructorFields.add("DIVISION_CD");
	}

	/**
	 * The cached entities are transient; only the ids are serialized, and the getters reload the
	 * entities from them.
	 */
	private transient ServicePointTypeD1 _servicePointType;
	private ServicePointTypeD1_Id _servicePointTypeId;

	private transient Division _division;
	private Division_Id _divisionId;

	// Constructors

	/**
	*@param servicePointType The service point type being used.
	*@param division The division being used.
	*/
		public ServicePointTypeDivision_Id(ServicePointTypeD1 servicePointType,Division division) {
		setServicePointType(servicePointType);
		setDivision(division);
	}

	public ServicePointTypeDivision_Id(ServicePointTypeD1_Id servicePointTypeId,Division_Id divisionId) {
		setServicePointTypeId(servicePointTypeId);
		setDivisionId(divisionId);
	}

	public ServicePointTypeDivision_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_TYPE_CD", valuePairs.get("D1_SP_TYPE_CD"));
		setServicePointTypeId(new ServicePointTypeD1_Id(subMap));
		// A fresh map keeps DIVISION_CD out of the map that was handed to the service point type
		// id.
		subMap = new HashMap<String, Object>();
		subMap.put("DIVISION_CD", valuePairs.get("DIVISION_CD"));
		setDivisionId(new Division_Id(subMap));
	}

	private ServicePointTypeDivision_Id(){};

	/*
	 * Get the get fields/properties that this Id is comprised of
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map =  new LinkedHashMap<String,Object>();
		Map<String, Object> subMap = null;
		// A missing parent id falls back to that parent's NULL map, so both keys always appear in
		// the result.
		if(_servicePointTypeId!=null){
			subMap = _servicePointTypeId.toMap();
		} else {
			subMap = ServicePointTypeD1_Id.NULL.toMap();
		}
		map.put("D1_SP_TYPE_CD", subMap.get("D1_SP_TYPE_CD"));
		if(_divisionId!=null){
			subMap = _divisionId.toMap();
		} else {
			subMap = Division_Id.NULL.toMap();
		}
		map.put("DIVISION_CD", subMap.get("DIVISION_CD"));
		return map;
	}

	/**
	 * Gets the service point type field.  Returns null if this is a NULL id object.
	 */
	public ServicePointTypeD1 getServicePointType() {
		// Loaded lazily from the id. A parent id must be set, because a null id makes this call
		// throw NullPointerException.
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
	 * Gets the division field.  Returns null if this is a NULL id object.
	 */
	public Division getDivision() {
		// The same precondition applies here: a null division id throws NullPointerException on
		// first access.
		if (_division == null) {
			_division = (Division)_divisionId.getEntity();
		}
		return _division;
	}

	/**
	 * Sets the division field.
	 */
	private void setDivision(Division aValue) {
		_division = aValue;
		// A null division also clears its id, keeping the cached entity and the id consistent.
		if (aValue == null){
			_divisionId = null;
		}
		else{
			_divisionId = aValue.getId();
		}
	}
		/**
	 * Sets the divisionId field.
	 */
	private void setDivisionId(Division_Id anId) {
		_divisionId = anId;
	}
	/**
	 * Gets the divisionId field.
	 */
	public Division_Id getDivisionId() {
		return _divisionId;
	}


	// Looks up the name of the entity for this ID.
	public String getEntityName(){
		return "servicePointTypeDivision";
	}

	public String[] getManyToOneProperties(){
		return new String[]{"servicePointTypeId","divisionId"};
	}

    public String[] getSimpleProperties(){
		// There are no simple properties, because both key parts are references to other entities.
		return new String[]{};
	}

	/**
	 * @return a collection of field names
	 */
	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// The list is empty, so neither key part may be null.
		List<String> props = new ArrayList<String>();

		return props;
	}

	/**
	 * Return the most specific property interface.
	 */
	@Override
	public Class<ServicePointTypeDivision> getEntityInterface() {
		return ServicePointTypeDivision.class;
	}

}
