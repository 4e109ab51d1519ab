/*
 * Composite key for the POJO holder. It pairs a set POJO with a measuring component POJO and keeps
 * each one's id beside it. Unlike the entity key, its getters return the stored fields without
 * loading anything. The setters are protected, so only subclasses or code in the same package can
 * fill them.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;

public class MeasuringComponentSetParticipant_POJO_Id extends HibernatePOJOCompositeId {
	private MeasuringComponentSet_POJO _measuringComponentSet;
	private MeasuringComponentSet_POJO_Id _measuringComponentSetId;
	private MeasuringComponent_POJO _measuringComponent;
	private MeasuringComponent_POJO_Id _measuringComponentId;
	public MeasuringComponentSet_POJO getMeasuringComponentSet() {
		return _measuringComponentSet;
	}
	/**
	 * Setting the set POJO also copies its id, and null clears both. setMeasuringComponentSetId
	 * changes only the id and can leave the two out of step.
	 */
	protected void setMeasuringComponentSet(MeasuringComponentSet_POJO aValue) {
		_measuringComponentSet = aValue;
		if (aValue == null)
			_measuringComponentSetId = null;
		else
			_measuringComponentSetId = aValue.getId();
	}
	protected void setMeasuringComponentSetId(MeasuringComponentSet_POJO_Id anId) {
		_measuringComponentSetId = anId;
	}
	public MeasuringComponentSet_POJO_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}
	public MeasuringComponent_POJO getMeasuringComponent() {
		return _measuringComponent;
	}
	protected void setMeasuringComponent(MeasuringComponent_POJO aValue) {
		_measuringComponent = aValue;
		if (aValue == null)
			_measuringComponentId = null;
		else
			_measuringComponentId = aValue.getId();
	}
	protected void setMeasuringComponentId(MeasuringComponent_POJO_Id anId) {
		_measuringComponentId = anId;
	}
	public MeasuringComponent_POJO_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}
	public String getEntityName() {
		return "measuringComponentSetParticipant";
	}
	/**
	 * Uses the same property names as the entity key, so both keys describe their parts alike.
	 * There are no simple properties.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"measuringComponentSetId","measuringComponentId"};
	}
	public String[] getSimpleProperties() {
		return new String[] {};
	}
}
