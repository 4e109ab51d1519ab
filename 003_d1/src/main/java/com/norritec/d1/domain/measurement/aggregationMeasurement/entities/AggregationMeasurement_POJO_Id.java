/*
 * Holds the two-part key of an aggregation measurement: a measuring component and a measurement
 * date-time. The component is kept both as an object and as its own id. Setting the component also
 * refreshes the stored id, so the two stay in step. The three name methods describe the key as
 * string attribute names: the entity name, the one many-to-one attribute given by its id-valued
 * name, and the one simple attribute.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;

public class AggregationMeasurement_POJO_Id
extends HibernatePOJOCompositeId {

	private MeasuringComponent_POJO _measuringComponent;

	private MeasuringComponent_POJO_Id _measuringComponentId;

	private DateTime _measurementDateTime;

	/**
	 * Gets the measuringComponent property
	 */
	public MeasuringComponent_POJO getMeasuringComponent() {
		return _measuringComponent;
	}

	/**
	 * Sets the measuringComponent property
	 */
	protected void setMeasuringComponent(MeasuringComponent_POJO aValue) {
		_measuringComponent = aValue;

		// A null component also clears the id, so the pair never holds an id for a component that
		// is no longer set.
		if (aValue == null) {
			_measuringComponentId = null;			
		}
		else {
			// The component's id is cast to MeasuringComponent_POJO_Id, so a component whose getId
			// returns another type throws ClassCastException here.
			_measuringComponentId = (MeasuringComponent_POJO_Id)aValue.getId();
		}

	}

	/**
	 * Sets the id for the measuringComponent property
	 */
	protected void setMeasuringComponentId(MeasuringComponent_POJO_Id anId) {
		// Only the id changes here; _measuringComponent keeps its old value, so after this call
		// the object and the id can refer to different components.
		_measuringComponentId = anId;
	}

	/**
	 * Gets the id for the measuringComponent property
	 */
	public MeasuringComponent_POJO_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}

	/**
	 * Gets the measurementDateTime property
	 */
	public DateTime getMeasurementDateTime() {
		return _measurementDateTime;
	}

	/**
	 * Sets the measurementDateTime property
	 */
	protected void setMeasurementDateTime(DateTime value) {
		_measurementDateTime = value;
	}

	/**
	 * Returns the entity's name.
	 */
	public String getEntityName() {
		return "aggregationMeasurement";
	}

	/**
	 * Returns the names of the many-to-one attributes.
	 */
	public String[] getManyToOneProperties() {
		// The many-to-one attribute is named by its id property, "measuringComponentId", not by
		// the component object property.
		return new String[] {
			"measuringComponentId"
		};
	}

	/**
	 * Returns the names of the simple attributes (excludes many-to-one and one-to-many attributes).
	 */
	public String[] getSimpleProperties() {
		return new String[] {
			"measurementDateTime"
		};
	}

}
