package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Access points for getting and setting property values,
 * and for finding out foreign key information.
 */
@SuppressWarnings("all")
public class MeasuringComponentVeeGroup_Id extends EntityCompositeId<MeasuringComponentVeeGroup> {

	/**
	 * Shared placeholder id that MeasuringComponentVeeGroup_Per passes to the framework as the
	 * null id for this entity.
	 */
	public static final MeasuringComponentVeeGroup_Id NULL =
		new MeasuringComponentVeeGroup_Id(MeasuringComponent_Id.NULL,
			(VeeGroupRoleLookup) LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, ""));

	// Fields that are mapped to parameters in a parameterized constructor.
	private static Collection<String> constructorFields = new ArrayList<String>();

	static  {
		// These keys must match the keys read by the Map constructor and the keys written by
		// toMap.
		constructorFields.add("MEASR_COMP_ID");
		constructorFields.add("VEE_GROUP_ROLE_FLG");
	}

	/**
	 * The field is transient, so the cached entity is not serialized. After deserialization,
	 * getMeasuringComponent reloads it from the id.
	 */
	private transient MeasuringComponent _measuringComponent;
	private MeasuringComponent_Id _measuringComponentId;
	/**
	 * Identifier for this object. Reference to the master vee group configurations.
	 */
	private VeeGroupRoleLookup _veeGroupRole;

	/**
	 * Constructor that allows setting the measuring component and specifying the vee group role.
	 */
	public MeasuringComponentVeeGroup_Id(MeasuringComponent measuringComponent, VeeGroupRoleLookup veeGroupRole) {
		// Building the id from an entity sets both the cached entity and its id.
		setMeasuringComponent(measuringComponent);
		setVeeGroupRole(veeGroupRole);
	}

	/**
	 * Constructor that allows the setting of all values.
	 */
	public MeasuringComponentVeeGroup_Id(MeasuringComponent_Id measuringComponentId, VeeGroupRoleLookup veeGroupRole) {
		setMeasuringComponentId(measuringComponentId);
		setVeeGroupRole(veeGroupRole);
	}

	/**
	Initialize the ID from a Map of values. The Map should contain a value for every valuePair mapped to a constructor
	 for this class.
	*/
	public MeasuringComponentVeeGroup_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Only MEASR_COMP_ID is copied into the sub-map used to build the measuring component id.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
		setMeasuringComponentId(new MeasuringComponent_Id(subMap));
		// The value must be a Lookup, otherwise a ClassCastException is thrown. setVeeGroupRole
		// converts it to a VeeGroupRoleLookup.
		setVeeGroupRole((Lookup) valuePairs.get("VEE_GROUP_ROLE_FLG"));
	}

	private MeasuringComponentVeeGroup_Id() {}

	/**
	 * Creates a map with the values in the ID mapped to a value pair. The map
	 should contain a value for every value pair mapped to a constructor for this class.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap = null;
		// A null component id writes the MEASR_COMP_ID value from MeasuringComponent_Id.NULL, so
		// the map always holds both keys, in constructor order.
		if (_measuringComponentId != null) {
			subMap = _measuringComponentId.toMap();
		}
		else {
			subMap = MeasuringComponent_Id.NULL.toMap();
		}
		map.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));
		map.put("VEE_GROUP_ROLE_FLG", _veeGroupRole);
		return map;
	}

	/** Measuring component.
	 */
	public MeasuringComponent getMeasuringComponent() {
		// The entity is loaded lazily, once. This requires a non-null component id, which the
		// constructor taking an entity does not guarantee.
		if (_measuringComponent == null) {
			_measuringComponent =
				(MeasuringComponent) _measuringComponentId.getEntity();
		}
		return _measuringComponent;
	}

	private void setMeasuringComponent(MeasuringComponent aValue) {
			_measuringComponent = aValue;
			if (aValue == null) {
				_measuringComponentId = null;
			}
			else {
				_measuringComponentId = aValue.getId();
			}
	}

	private void setMeasuringComponentId(MeasuringComponent_Id anId) {
		// This sets only the id; any cached entity is not cleared here.
		_measuringComponentId = anId;
	}

	public MeasuringComponent_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}

	/** Identifier for this object. Reference to the master vee group configurations.
	 */
	public VeeGroupRoleLookup getVeeGroupRole() {
		return _veeGroupRole;
	}

	private void setVeeGroupRole(Lookup lookup) {
		// Any Lookup is converted to the VeeGroupRoleLookup instance for its value before it is
		// stored.
		_veeGroupRole = (VeeGroupRoleLookup) LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, lookup);
	}

	/**
	 * The name of this entity.
	 * @return measuringComponentVeeGroup
	 */
	public String getEntityName() {
		return "measuringComponentVeeGroup";
	}

	/**
	 * Gets the list of many to one properties. These correspond
	 * to actual getter methods on this object for which the base type
	 * is an ID specific to that entity.
	 * @see #getSimpleProperties()
	 * @return An array of string identifiers for entity properties.
	 */
	public String[] getManyToOneProperties() {
		// These names must match the getter names on this class.
		return new String[] {
			"measuringComponentId",
		};
	}

	/**
	 * Gets the list of "simple" properties. These correspond to
	 * actual getter methods on this object for which the base
	 * type is not an ID specific to that entity.
	 * @see #getManyToOneProperties()
	 * @return An array of string identifiers for entity properties
	 * and foreign keys.
	 */
	public String[] getSimpleProperties() {
		return new String[] {
			"veeGroupRole",
		};
	}

	/**
	 * The fields mapped to parameters of a parameterized
	 * constructor.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * The properties that may be null. Override if other properties
	 * can be null.
	 * @return A collection of string identifiers, 0 length if none,
	 * for properties that may be null.
	 */
	@Override
	public List<String> getAllowedNullProperties() {
		// No property of this id may be null. A new empty list is returned on each call.
		List<String> props = new ArrayList<String>();
		return props;
	}

	/**
	 * Get the Class that corresponds to this Id.
	 */
	@Override
	public Class<MeasuringComponentVeeGroup> getEntityInterface() {
		return MeasuringComponentVeeGroup.class;
	}
}
