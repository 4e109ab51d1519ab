/*
 * Composite key for a relationship, made of two DynamicOptionType_Id parts: the owning type and
 * the related type. It can be built from entities, from part ids or from a flat column map, and
 * toMap flattens it back to the two columns DYN_OPT_TYPE_CD and DYN_OPT_TYPE_REL_TYPE_CD. Each
 * part keeps its own code under DYN_OPT_TYPE_CD, so the second column is renamed on the way in and
 * on the way out. The entity fields are transient caches filled lazily from the part ids.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_DTO
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Gen
 */
public class DynamicOptionTypeRelationship_Id extends EntityCompositeId<DynamicOptionTypeRelationship> {

	/**
	 * Both parts are the NULL type id; the persistent entity passes this as the null marker when a
	 * row is being added.
	 */
	public final static DynamicOptionTypeRelationship_Id NULL = new DynamicOptionTypeRelationship_Id(DynamicOptionType_Id.NULL, DynamicOptionType_Id.NULL);

	private transient DynamicOptionType _dynamicOptionType;
	private DynamicOptionType_Id _dynamicOptionTypeId;
	
	/**
	 * Loads through the part id on the first call and caches the result; the part id must be set,
	 * and a null result is not cached, so the lookup repeats on later calls.
	 */
	public DynamicOptionType getDynamicOptionType() {
		if (_dynamicOptionType == null) {
			_dynamicOptionType = _dynamicOptionTypeId.getEntity();
		}
		return _dynamicOptionType;
	}

	/**
	 * Keeps the cached entity and its id in step; a null entity clears both.
	 */
	private void setDynamicOptionType(DynamicOptionType aValue) {
		_dynamicOptionType = aValue;
		if (aValue == null) {
			_dynamicOptionTypeId = null;
		} else {
			_dynamicOptionTypeId = aValue.getId();
		}
	}
	/**
	 * Sets only the id and leaves any cached entity as it is.
	 */
	private void setDynamicOptionTypeId(DynamicOptionType_Id anId) {
		_dynamicOptionTypeId = anId;
	}
	public DynamicOptionType_Id getDynamicOptionTypeId() {
		return _dynamicOptionTypeId;
	}

	private transient DynamicOptionType _dynamicOptionTypeRelationship;
	private DynamicOptionType_Id _dynamicOptionTypeRelationshipId;
	
	public DynamicOptionType getDynamicOptionTypeRelationship() {
		if (_dynamicOptionTypeRelationship == null) {
			_dynamicOptionTypeRelationship = _dynamicOptionTypeRelationshipId.getEntity();
		}
		return _dynamicOptionTypeRelationship;
	}

	private void setDynamicOptionTypeRelationship(DynamicOptionType aValue) {
		_dynamicOptionTypeRelationship = aValue;
		if (aValue == null) {
			_dynamicOptionTypeRelationshipId = null;
		} else {
			_dynamicOptionTypeRelationshipId = aValue.getId();
		}
	}
	private void setDynamicOptionTypeRelationshipId(DynamicOptionType_Id anId) {
		_dynamicOptionTypeRelationshipId = anId;
	}
	public DynamicOptionType_Id getDynamicOptionTypeRelationshipId() {
		return _dynamicOptionTypeRelationshipId;
	}

	@SuppressWarnings("unchecked")
	public DynamicOptionTypeRelationship_Id(DynamicOptionType dynamicOptionType, DynamicOptionType dynamicOptionTypeRelationship) {
		setDynamicOptionType(dynamicOptionType);
		setDynamicOptionTypeRelationship(dynamicOptionTypeRelationship);
	}

	public DynamicOptionTypeRelationship_Id(DynamicOptionType_Id dynamicOptionTypeId, DynamicOptionType_Id dynamicOptionTypeRelationshipId) {
		setDynamicOptionTypeId(dynamicOptionTypeId);
		setDynamicOptionTypeRelationshipId(dynamicOptionTypeRelationshipId);
	}

	/**
	 * Each column is rewrapped under DYN_OPT_TYPE_CD, the key a DynamicOptionType_Id map uses for
	 * its code; {DYN_OPT_TYPE_CD=A, DYN_OPT_TYPE_REL_TYPE_CD=B} yields parts holding A and B. A
	 * missing column gives a null value in its sub-map.
	 */
	public DynamicOptionTypeRelationship_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = null;

		subMap = new HashMap<String,Object>();
		subMap.put("DYN_OPT_TYPE_CD", valuePairs.get("DYN_OPT_TYPE_CD"));
		setDynamicOptionTypeId(new DynamicOptionType_Id(subMap));
		subMap = new HashMap<String,Object>();
		subMap.put("DYN_OPT_TYPE_CD", valuePairs.get("DYN_OPT_TYPE_REL_TYPE_CD"));
		setDynamicOptionTypeRelationshipId(new DynamicOptionType_Id(subMap));
	}	
	
	@SuppressWarnings("unused")
	private DynamicOptionTypeRelationship_Id() {
	}
	
	/**
	 * A LinkedHashMap keeps the column order of constructorFields, and a missing part falls back
	 * to the NULL type id's code, so both columns are always present. Parts A and B give
	 * {DYN_OPT_TYPE_CD=A, DYN_OPT_TYPE_REL_TYPE_CD=B}.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String,Object>();
		Map<String, Object> subMap = null;
		if (_dynamicOptionTypeId != null) {
			subMap = _dynamicOptionTypeId.toMap();
		} else {
			subMap = DynamicOptionType_Id.NULL.toMap();
		}
		map.put("DYN_OPT_TYPE_CD", subMap.get("DYN_OPT_TYPE_CD"));
		if (_dynamicOptionTypeRelationshipId != null) {
			subMap = _dynamicOptionTypeRelationshipId.toMap();
		} else {
			subMap = DynamicOptionType_Id.NULL.toMap();
		}
		map.put("DYN_OPT_TYPE_REL_TYPE_CD", subMap.get("DYN_OPT_TYPE_CD"));

		return map;
	}	
	
	
	public String getEntityName() {
		return "dynamicOptionTypeRelationship";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "dynamicOptionTypeId", "dynamicOptionTypeRelationshipId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { };
	}

	/**
	 * Static and shared by all instances, filled once with the two column names in the same order
	 * that toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("DYN_OPT_TYPE_CD");
		constructorFields.add("DYN_OPT_TYPE_REL_TYPE_CD");

	}

    @Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
    
	/**
	 * Returns a new empty list on each call, so neither key part is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<DynamicOptionTypeRelationship> getEntityInterface() {
		return DynamicOptionTypeRelationship.class;
	}
}
