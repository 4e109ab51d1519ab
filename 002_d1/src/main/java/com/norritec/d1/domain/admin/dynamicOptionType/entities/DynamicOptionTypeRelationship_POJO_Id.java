/*
 * Plain-bean form of the relationship key, with the owning type and the related type each held as
 * an object plus its id. The object setters keep the two in step, while the getters just return
 * what is stored, with no lookup. The property name lists match those of the persistent key class.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class DynamicOptionTypeRelationship_POJO_Id extends HibernatePOJOCompositeId {

	@SuppressWarnings("serial")
	private DynamicOptionType_POJO _dynamicOptionType;
	@SuppressWarnings("unused")
	private DynamicOptionType_POJO_Id _dynamicOptionTypeId;
	
	public DynamicOptionType_POJO getDynamicOptionType() {
		return _dynamicOptionType;
	}

	/**
	 * Copies the id from the given object, so object and id stay consistent; null clears both.
	 */
	protected void setDynamicOptionType(DynamicOptionType_POJO aValue) {
		_dynamicOptionType = aValue;
		if (aValue == null) {
			_dynamicOptionTypeId = null;
		} else {
			_dynamicOptionTypeId = aValue.getId();
		}
	}
	/**
	 * Sets only the id and leaves any stored object unchanged, so the caller must keep the two
	 * consistent.
	 */
	@SuppressWarnings("unused")
	protected void setDynamicOptionTypeId(DynamicOptionType_POJO_Id anId) {
		_dynamicOptionTypeId = anId;
	}
	public DynamicOptionType_POJO_Id getDynamicOptionTypeId() {
		return _dynamicOptionTypeId;
	}

	@SuppressWarnings("serial")
	private DynamicOptionType_POJO _dynamicOptionTypeRelationship;
	@SuppressWarnings("unused")
	private DynamicOptionType_POJO_Id _dynamicOptionTypeRelationshipId;
	
	public DynamicOptionType_POJO getDynamicOptionTypeRelationship() {
		return _dynamicOptionTypeRelationship;
	}

	protected void setDynamicOptionTypeRelationship(DynamicOptionType_POJO aValue) {
		_dynamicOptionTypeRelationship = aValue;
		if (aValue == null) {
			_dynamicOptionTypeRelationshipId = null;
		} else {
			_dynamicOptionTypeRelationshipId = aValue.getId();
		}
	}
	@SuppressWarnings("unused")
	protected void setDynamicOptionTypeRelationshipId(DynamicOptionType_POJO_Id anId) {
		_dynamicOptionTypeRelationshipId = anId;
	}
	public DynamicOptionType_POJO_Id getDynamicOptionTypeRelationshipId() {
		return _dynamicOptionTypeRelationshipId;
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

}
