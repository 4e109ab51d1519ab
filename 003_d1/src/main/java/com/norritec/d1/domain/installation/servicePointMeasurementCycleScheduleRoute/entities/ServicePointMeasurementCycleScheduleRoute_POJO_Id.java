/*
 * Holds the two-part key of a link between a measurement cycle schedule route and a service point,
 * keeping each part both as the object and as its id. The object setters derive the matching id
 * from the object they are given. The id setters change only the id, so the object and id fields
 * can drift apart if only an id is set. The overridden methods report the entity name and declare
 * both id properties as many-to-one, with no simple properties.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_POJO;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_POJO_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;

public class ServicePointMeasurementCycleScheduleRoute_POJO_Id extends
		HibernatePOJOCompositeId {

	private MeasurementCycleScheduleRoute_POJO _measurementCycleScheduleRoute;

	private MeasurementCycleScheduleRoute_POJO_Id _measurementCycleScheduleRouteId;

	private ServicePointD1_POJO _servicePoint;

	private ServicePointD1_POJO_Id _servicePointId;

	public ServicePointMeasurementCycleScheduleRoute_POJO_Id() {	}

	/**
	 * Measurement Cycle Route
	 */
	public MeasurementCycleScheduleRoute_POJO getMeasurementCycleScheduleRoute() { 
		return _measurementCycleScheduleRoute;
	}

	/**
	 * Measurement Cycle Route
	 */
	protected void setMeasurementCycleScheduleRoute(MeasurementCycleScheduleRoute_POJO aValue) { 
		// Clearing the route also clears its id, so a route removed through this setter leaves no
		// stale id behind.
		_measurementCycleScheduleRoute = aValue;
		if (aValue == null) {
			_measurementCycleScheduleRouteId = null;
		} else {
			_measurementCycleScheduleRouteId = aValue.getId();
		}
	}

	/**
	 * Sets only the id; the route object field keeps its old value, so
	 * getMeasurementCycleScheduleRoute may no longer match this id.
	 */
	protected void setMeasurementCycleScheduleRouteId(MeasurementCycleScheduleRoute_POJO_Id anId) {
		_measurementCycleScheduleRouteId = anId;
	}

	public MeasurementCycleScheduleRoute_POJO_Id getMeasurementCycleScheduleRouteId() { 
		return _measurementCycleScheduleRouteId;
	}

	/**
	 * Service Point
	 */
	public ServicePointD1_POJO getServicePoint() { 
		return _servicePoint;
	}

	/**
	 * Service Point
	 */
	protected void setServicePoint(ServicePointD1_POJO aValue) { 
		// Works like the route setter: null clears both fields, and any other value also sets the
		// id taken from the service point.
		_servicePoint = aValue;
		if (aValue == null) {
			_servicePointId = null;
		} else {
			_servicePointId = aValue.getId();
		}
	}

	protected void setServicePointId(ServicePointD1_POJO_Id anId) {
		_servicePointId = anId;
	}

	public ServicePointD1_POJO_Id getServicePointId() { 
		return _servicePointId;
	}

	private static final String _entityName = "servicePointMeasurementCycleScheduleRoute";

	@Override
	public String getEntityName() {
		return _entityName;
	}

	@Override
	public String[] getManyToOneProperties() { 
		// The id-valued properties are listed here, not the object ones, with the route first and
		// the service point second.
		return new String[] {"measurementCycleScheduleRouteId", "servicePointId"};
	}

	@Override
	public String[] getSimpleProperties() { return new String[0]; 
	}
}
