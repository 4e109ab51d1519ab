package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of two references: a measurement cycle schedule route ID, which covers three
 * columns, and a service point ID, which covers one column.
 */
@SuppressWarnings({"hiding", "all"})
/**
 * Carries information about a Service Point Assigned to Measurement Cycle Schedule Route.
 */
public class ServicePointMeasurementCycleScheduleRoute_Id extends
		EntityCompositeId<ServicePointMeasurementCycleScheduleRoute> {

	/**
	 * The default ID object for this entity.
	 */
	public static final ServicePointMeasurementCycleScheduleRoute_Id NULL = new ServicePointMeasurementCycleScheduleRoute_Id(
			MeasurementCycleScheduleRoute_Id.NULL,
			ServicePointD1_Id.NULL);

	/** The list containing fields for constructor. */
	private static Collection<String> constructorFields = new ArrayList<>();

	/** The 'measurementCycleScheduleRoute' reference. */
	private transient MeasurementCycleScheduleRoute _measurementCycleScheduleRoute;

	/** The 'measurementCycleScheduleRouteId' field. */
	private MeasurementCycleScheduleRoute_Id _measurementCycleScheduleRouteId;

	/** The 'servicePoint' reference. */
	private transient ServicePointD1 _servicePoint;

	/** The 'servicePointId' field. */
	private ServicePointD1_Id _servicePointId;

	static {
		// The order here is cycle, selection date, route, then service point. toMap writes the
		// keys in the same order.
		constructorFields.add("MSRMT_CYC_CD");
		constructorFields.add("SCHED_SELECTION_DT");
		constructorFields.add("MSRMT_CYC_RTE_CD");
		constructorFields.add("D1_SP_ID");
	}

	/**
	 * Creates an ID for an 'Service Point Measurement Cycle Schedule Route' entity from its
	 * components.
	 *
	 * @param measurementCycleScheduleRoute
	*            The 'Measurement Cycle Schedule Route' for this entity.
	 * @param servicePoint
	*            The 'Service Point D1' for this entity.
	 */
	public ServicePointMeasurementCycleScheduleRoute_Id(
			MeasurementCycleScheduleRoute measurementCycleScheduleRoute,
			ServicePointD1 servicePoint) {
		// When built from entities, the entities are cached as well as their IDs, so the getters
		// do not have to load them again.
		setMeasurementCycleScheduleRoute(measurementCycleScheduleRoute);
		setServicePoint(servicePoint);
	}

	/**
	 * Creates an ID for an 'Service Point Measurement Cycle Schedule Route' entity from its
	 * components.
	 *
	 * @param measurementCycleScheduleRouteId
	*            The 'Measurement Cycle Schedule Route' for this entity.
	 * @param servicePointId
	*            The 'Service Point D1' for this entity.
	 */
	public ServicePointMeasurementCycleScheduleRoute_Id(
			MeasurementCycleScheduleRoute_Id measurementCycleScheduleRouteId,
			ServicePointD1_Id servicePointId) {
		// When built from IDs, the entity references stay null; they are loaded on the first call
		// to each getter.
		setMeasurementCycleScheduleRouteId(measurementCycleScheduleRouteId);
		setServicePointId(servicePointId);
	}

	/**
	 * Creates an ID from a map of its components. Primarily used for persistence.
	 *
	 * @param valuePairs
	*            A <code>Map</code> containing the names and values of the components of the Id.
	 */
	public ServicePointMeasurementCycleScheduleRoute_Id(
			Map<String, Object> valuePairs) {
		// The full map goes to the superclass. The four keys are then split by column: the three
		// schedule-route keys build the route ID, and D1_SP_ID builds the service point ID. A
		// missing key becomes a null value in the sub-map.
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
		subMap.put("SCHED_SELECTION_DT", valuePairs.get("SCHED_SELECTION_DT"));
		subMap.put("MSRMT_CYC_RTE_CD", valuePairs.get("MSRMT_CYC_RTE_CD"));
		setMeasurementCycleScheduleRouteId(new MeasurementCycleScheduleRoute_Id(
						subMap));

		// A fresh map is created here instead of clearing the first one, so the map just handed to
		// the route ID constructor is not altered afterwards.
		subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
		setServicePointId(new ServicePointD1_Id(subMap));
	}

	/**
	 * Private constructor for internal use by the Id class.
	 */
	private ServicePointMeasurementCycleScheduleRoute_Id() {
	}

	/**
	 * Returns a <code>Map</code> of the names and values from this object's ID.
	 *
	 * @return A partially filled <code>Map</code> containing the names and values of the ID fields.
	 */
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the four keys in insertion order, which matches constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		java.util.Map<String, Object> subMap;
		if (_measurementCycleScheduleRouteId != null) {
			subMap = _measurementCycleScheduleRouteId.toMap();
		}
		else {
			// A null component falls back to the NULL ID's map, so all four keys are always
			// present, even if their values are null.
			subMap = MeasurementCycleScheduleRoute_Id.NULL.toMap();
		}
		map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));
		map.put("SCHED_SELECTION_DT", subMap.get("SCHED_SELECTION_DT"));
		map.put("MSRMT_CYC_RTE_CD", subMap.get("MSRMT_CYC_RTE_CD"));

		if (_servicePointId != null) {
			subMap = _servicePointId.toMap();
		}
		else {
			subMap = ServicePointD1_Id.NULL.toMap();
		}
		map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
		return map;
	}

	/**
	 * Gets the 'measurementCycleScheduleRoute' reference for this ID.
	 *
	 * @return The 'measurementCycleScheduleRoute' reference for this ID.
	 */
	public MeasurementCycleScheduleRoute getMeasurementCycleScheduleRoute() {
		// The entity is loaded lazily from the ID and cached. This needs a non-null route ID.
		// Because the field is transient, it is reloaded after deserialization.
		if (_measurementCycleScheduleRoute == null) {
			_measurementCycleScheduleRoute = (MeasurementCycleScheduleRoute) _measurementCycleScheduleRouteId
					.getEntity();
		}

		return _measurementCycleScheduleRoute;
	}

	/**
	 * Sets the 'measurementCycleScheduleRoute' reference for this ID.
	 *
	 * @param aValue
	*            The 'measurementCycleScheduleRoute' reference for this entity.
	 */
	private void setMeasurementCycleScheduleRoute(MeasurementCycleScheduleRoute aValue) {
		this._measurementCycleScheduleRoute = aValue;
		// A null entity also clears the ID, so the cached entity and the ID never disagree.
		if (aValue == null) {
			this._measurementCycleScheduleRouteId = null;
		}
		else {
			this._measurementCycleScheduleRouteId = aValue.getId();
		}
	}

	/**
	 * Sets the ID for the 'measurementCycleScheduleRoute' reference.
	 *
	 * @param anId
	*            The ID for the 'measurementCycleScheduleRoute' reference.
	 */
	private void setMeasurementCycleScheduleRouteId(MeasurementCycleScheduleRoute_Id anId) {
		// Only the ID is set here. This is called from constructors, where no entity has been
		// cached yet.
		_measurementCycleScheduleRouteId = anId;
	}

	/**
	 * Returns the ID for the 'measurementCycleScheduleRoute' reference.
	 *
	 * @return The ID for the 'measurementCycleScheduleRoute' reference.
	 */
	public MeasurementCycleScheduleRoute_Id getMeasurementCycleScheduleRouteId() {
		return _measurementCycleScheduleRouteId;
	}

	/**
	 * Gets the 'servicePoint' reference for this ID.
	 *
	 * @return The 'servicePoint' reference for this ID.
	 */
	public ServicePointD1 getServicePoint() {
		if (_servicePoint == null) {
			// Same lazy load as the route getter; it needs a non-null service point ID.
			_servicePoint = (ServicePointD1) _servicePointId.getEntity();
		}

		return _servicePoint;
	}

	/**
	 * Sets the 'servicePoint' reference for this ID.
	 *
	 * @param aValue
	*            The 'servicePoint' reference for this entity.
	 */
	private void setServicePoint(ServicePointD1 aValue) {
		this._servicePoint = aValue;
		// As with the route, a null service point also clears its ID.
		if (aValue == null) {
			this._servicePointId = null;
		}
		else {
			this._servicePointId = aValue.getId();
		}
	}

	/**
	 * Sets the ID for the 'servicePoint' reference.
	 *
	 * @param anId
	*            The ID for the 'servicePoint' reference.
	 */
	private void setServicePointId(ServicePointD1_Id anId) {
		_servicePointId = anId;
	}

	/**
	 * Returns the ID for the 'servicePoint' reference.
	 *
	 * @return The ID for the 'servicePoint' reference.
	 */
	public ServicePointD1_Id getServicePointId() {
		return _servicePointId;
	}

	/**
	 * Gets the name of the entity for this ID.
	 *
	 * @return The name of the entity.
	 */
	public String getEntityName() {
		return "servicePointMeasurementCycleScheduleRoute";
	}

	/**
	 * Returns the names of all references from this entity.
	 *
	 * @return The names of all references from this entity.
	 */
	public String[] getManyToOneProperties() {
		// Both key components are references, which is why getSimpleProperties returns an empty
		// array.
		return new String[]{"measurementCycleScheduleRouteId", "servicePointId"};
	}

	/**
	 * Returns the names of all fields used as components of this ID.
	 *
	 * @return The names of all fields used as components of this ID.
	 */
	public String[] getSimpleProperties() {
		return new String[]{};
	}

	/**
	 * Returns the list containing fields for constructor.
	 *
	 * @return The list containing fields for constructor.
	 */
	protected Collection<String> getConstructorFields() {
		// The static list is shared by every instance, so callers must not modify it.
		return this.constructorFields;
	}

	/**
	 * Gets the list of ID properties that are allowed to have explicit null values.
	 *
	 * @return the list of ID properties.
	 */
	public List<String> getAllowedNullProperties() {
		// A new, empty list is returned on each call: no key component is allowed an explicit null
		// value.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ServicePointMeasurementCycleScheduleRoute> getEntityInterface() {
		return ServicePointMeasurementCycleScheduleRoute.class;
	}
}
