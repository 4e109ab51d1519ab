/*
 * Composite id for the plain-object form of the link, holding a VEE group and a measuring
 * component type, each with its id. Setting an object also sets its id, or clears the id when the
 * object is null, while setting an id alone leaves the object unchanged, so the two can diverge if
 * both setters are used. Unlike the entity id, these getters do no lookup and return only what was
 * set. The property-name arrays match those of MeasuringComponentTypeValidVeeGroup_Id.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO_Id;

public class MeasuringComponentTypeValidVeeGroup_POJO_Id extends HibernatePOJOCompositeId {
	private VeeGroup_POJO _veeGroup;
	private VeeGroup_POJO_Id _veeGroupId;

	private MeasuringComponentType_POJO _measuringComponentType;
	private MeasuringComponentType_POJO_Id _measuringComponentTypeId;

	public VeeGroup_POJO getVeeGroup() {
		return this._veeGroup;
	}

	protected void setVeeGroup(VeeGroup_POJO aValue) {
		this._veeGroup = aValue;
		if (aValue == null)
			this._veeGroupId = null;
		else
			this._veeGroupId = aValue.getId();
	}

	protected void setVeeGroupId(VeeGroup_POJO_Id anId) {
		this._veeGroupId = anId;
	}

	public VeeGroup_POJO_Id getVeeGroupId() {
		return this._veeGroupId;
	}

	public MeasuringComponentType_POJO getMeasuringComponentType() {
		return this._measuringComponentType;
	}

	protected void setMeasuringComponentType(MeasuringComponentType_POJO aValue) {
		this._measuringComponentType = aValue;
		if (aValue == null)
			this._measuringComponentTypeId = null;
		else
			this._measuringComponentTypeId = aValue.getId();
	}

	protected void setMeasuringComponentTypeId(MeasuringComponentType_POJO_Id anId) {
		this._measuringComponentTypeId = anId;
	}

	public MeasuringComponentType_POJO_Id getMeasuringComponentTypeId() {
		return this._measuringComponentTypeId;
	}

	public String getEntityName() {
		return "measuringComponentTypeValidVeeGroup";
	}

	public String[] getManyToOneProperties() {
		String[] manyToOnes = { "veeGroupId", "measuringComponentTypeId" };

		return manyToOnes;
	}

	public String[] getSimpleProperties() {
		String[] simples = new String[0];
		return simples;
	}
}
