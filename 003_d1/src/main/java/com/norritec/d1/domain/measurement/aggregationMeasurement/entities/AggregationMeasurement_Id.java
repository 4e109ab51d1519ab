package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of the measuring component and the measurement date/time. No other field
 * takes part in equality of the id.
 */
public class AggregationMeasurement_Id extends EntityCompositeId<AggregationMeasurement> {
	/**
	 * Shared null id: the null measuring component id paired with a null date/time.
	 */
	public static final AggregationMeasurement_Id NULL = new AggregationMeasurement_Id(MeasuringComponent_Id.NULL, null);
	
	/**
	 * Column names of the key parts, shared by all instances. The map constructor and toMap read
	 * and write the same two keys.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("MEASR_COMP_ID");
		constructorFields.add("MSRMT_DTTM");
	}
	
	/**
	 * Constructor that takes simple/foreign-key type arguments, for all entities except null.
	 */
	public AggregationMeasurement_Id(MeasuringComponent measuringComponent, DateTime measurementDateTime) {
		setMeasuringComponent(measuringComponent);
		setMeasurementDateTime(measurementDateTime);
	}
	
	public AggregationMeasurement_Id(MeasuringComponent_Id measuringComponentId, DateTime measurementDateTime) {
		setMeasuringComponentId(measuringComponentId);
		setMeasurementDateTime(measurementDateTime);
	}
	
	/**
	 * Auto generated constructor for business-id classes.
	 */
	public AggregationMeasurement_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		
		// Only MEASR_COMP_ID is copied into the component id's map. If the key is absent, a null
		// value is passed on and no error is raised here.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
		setMeasuringComponentId(new MeasuringComponent_Id(subMap));
		setMeasurementDateTime((DateTime)valuePairs.get("MSRMT_DTTM"));
	}
	
	private AggregationMeasurement_Id() {
		super();
	}
	
	// to-Map mapping method
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the key order fixed: component first, then date/time.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		
		Map<String, Object> subMap;
		// With no component id set, toMap falls back to the null id's map, so the MEASR_COMP_ID
		// key is always written.
		if (_measuringComponentId != null) {
			subMap = _measuringComponentId.toMap();
		} else {
			subMap = MeasuringComponent_Id.NULL.toMap();
		}
		map.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));
		map.put("MSRMT_DTTM", _measurementDateTime);
		return map;
	}
	
	/**
	 * Retrieve the MEASURING COMPONENT this entity relates to, loading it from its ID if not cached.
	 */
	public MeasuringComponent getMeasuringComponent() {
		// Loaded once from the id and cached. The cache field is transient, so after
		// deserialization the entity is fetched again from the id.
		if (_measuringComponent == null) {
			_measuringComponent = _measuringComponentId.getEntity();
		}
		return _measuringComponent;
	}
	
	// Setter should not be called without good reason.
	@SuppressWarnings("unused")
	private void setMeasuringComponent(MeasuringComponent aValue) {
		// Setting the entity also sets its id; passing null clears both.
		_measuringComponent = aValue;
		if (aValue == null) {
			_measuringComponentId = null;
		} else {
			_measuringComponentId = aValue.getId();
		}
	}
	
	// Setter should not be called without good reason.
	@SuppressWarnings("unused")
	private void setMeasuringComponentId(MeasuringComponent_Id anId) {
		_measuringComponentId = anId;
	}
	
	/**
	 * Retrieve the ID property representing this entity's relationship to MEASURING COMPONENT.
	 */
	public MeasuringComponent_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}
	
	/**
	 * Retrieve the <em>synthetic key</em> property representing part of this entity's business id.
	 */
	public DateTime getMeasurementDateTime() {
		return _measurementDateTime;
	}
	
	@SuppressWarnings("unused")
	private void setMeasurementDateTime(DateTime value) {
		_measurementDateTime = value;
	}
	
	/**
	 * Retrieve the name of the Entity that this is an ID for.
	 */
	public String getEntityName() {
		return "aggregationMeasurement";
	}
	
	/**
	 * Return the list of the many-one and composite properties within this id.
	 * This is used during deserialization.
	 */
	public String[] getManyToOneProperties() {
		// Property names must match the getters (getMeasuringComponentId, getMeasurementDateTime)
		// because deserialization uses them to rebuild the id.
		return new String[] {"measuringComponentId"};
	} 
	
	/**
	 * Return the list of the simple (not many-one or composite) properties within this id.
	 * This is used during deserialization.
	 */
	public String[] getSimpleProperties() {
		return new String[] {"measurementDateTime"};
	} 
	
	/**
	 * This is an auto-generated field that should list all the Many-to-one or Composite fields
	 * such as <strong>_account</strong> followed by any <strong>String, Number</strong> or<strong> Date</strong>  fields.  
	 * This is used by EntityId classes to determine which fields to hydrate in their constructors.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// No key part is allowed to be null. A new empty list is returned on every call.
		List<String> props = new ArrayList<String>();
		return props;
	}

	@SuppressWarnings("unchecked")
	public Class<AggregationMeasurement> getEntityInterface() {
		// The double cast through Class<?> is needed because a class literal cannot carry the
		// generic parameter directly.
		return (Class<AggregationMeasurement>)(Class<?>)(AggregationMeasurement.class);
	}
	
	// Cached ID objects for Many-one relationships.
	private transient MeasuringComponent _measuringComponent;
	private MeasuringComponent_Id _measuringComponentId;
	
	// Synthetic key attributes.
	private DateTime _measurementDateTime;
}
