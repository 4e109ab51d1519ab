/*
 * Composite key for the link between a measuring component type and a device configuration type,
 * built from the two parent entities, from their two ids, or from a column-name map. Each parent
 * is held both as an id, which is stored and mapped, and as a transient entity cache that the
 * getters fill from the id on first use. toMap and the map constructor convert between the key and
 * column-value pairs. The static column list and the property-name arrays describe the key's shape
 * to the base class.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device Config Type Valid MC Type
 */

public class DeviceConfigurationTypeValidMCType_Id
		extends
			EntityCompositeId<DeviceConfigurationTypeValidMCType> {

	/**
	 * Key whose two parts are the parents' own NULL ids; toMap also falls back to those NULL ids
	 * when a part is missing.
	 */
	public static final DeviceConfigurationTypeValidMCType_Id	NULL		=
																new DeviceConfigurationTypeValidMCType_Id(
																		MeasuringComponentType_Id.NULL,
																		DeviceConfigurationType_Id.NULL);
	private static Collection<String>							constructorFields;

	static {
		// Column names are listed in the same order toMap writes them, with the measuring
		// component type first.
		constructorFields = new ArrayList<String>();
		constructorFields.add("MEASR_COMP_TYPE_CD");
		constructorFields.add("DEVICE_CONFIG_TYPE_CD");
	}

	/**
	 * The entity fields are transient, so after deserialization the caches are null and the
	 * getters reload them from the ids.
	 */
	private transient MeasuringComponentType	_measuringComponentType;
	private MeasuringComponentType_Id			_measuringComponentTypeId;
	private transient DeviceConfigurationType	_deviceConfigurationType;
	private DeviceConfigurationType_Id			_deviceConfigurationTypeId;

	public DeviceConfigurationTypeValidMCType_Id(
			MeasuringComponentType measuringComponentType,
			DeviceConfigurationType deviceConfigurationType) {
		// Setting an entity also sets the id from it, or sets a null id when the entity is null.
		setMeasuringComponentType(measuringComponentType);
		setDeviceConfigurationType(deviceConfigurationType);
	}

	public DeviceConfigurationTypeValidMCType_Id(
			MeasuringComponentType_Id measuringComponentTypeId,
			DeviceConfigurationType_Id deviceConfigurationTypeId) {
		// Only the ids are stored; the entity fields stay null until a getter loads them.
		setMeasuringComponentTypeId(measuringComponentTypeId);
		setDeviceConfigurationTypeId(deviceConfigurationTypeId);
	}

	public DeviceConfigurationTypeValidMCType_Id(
			Map<String, Object> valuePairs) {
		super(valuePairs);
		// Each part id gets its own one-entry map holding only its column: the map
		// {MEASR_COMP_TYPE_CD: a, DEVICE_CONFIG_TYPE_CD: b} yields {MEASR_COMP_TYPE_CD: a} and
		// then {DEVICE_CONFIG_TYPE_CD: b}. A new map is made for the second part so the two part
		// ids do not share one map.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MEASR_COMP_TYPE_CD", valuePairs.get("MEASR_COMP_TYPE_CD"));
		setMeasuringComponentTypeId(new MeasuringComponentType_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("DEVICE_CONFIG_TYPE_CD",
				valuePairs.get("DEVICE_CONFIG_TYPE_CD"));
		setDeviceConfigurationTypeId(new DeviceConfigurationType_Id(subMap));
	}

	// ************************************************************************
	// Constructors
	// ************************************************************************

	private DeviceConfigurationTypeValidMCType_Id() {
		super();
	}

	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the column order fixed, so the output follows the order of
		// constructorFields.
		Map<String, Object> map =
			new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (this._measuringComponentTypeId != null) {
			subMap = this._measuringComponentTypeId.toMap();
		} else {
			subMap = MeasuringComponentType_Id.NULL.toMap();
		}
		map.put("MEASR_COMP_TYPE_CD", subMap.get("MEASR_COMP_TYPE_CD"));
		if (this._deviceConfigurationTypeId != null) {
			subMap = this._deviceConfigurationTypeId.toMap();
		} else {
			subMap = DeviceConfigurationType_Id.NULL.toMap();
		}
		map.put("DEVICE_CONFIG_TYPE_CD", subMap.get("DEVICE_CONFIG_TYPE_CD"));
		return map;
	}

	public MeasuringComponentType getMeasuringComponentType() {
		// Loads the entity from the id on the first call and returns the cached entity afterwards.
		if (_measuringComponentType == null) {
			_measuringComponentType = (MeasuringComponentType) _measuringComponentTypeId
					.getEntity();
		}
		return _measuringComponentType;
	}

	private void setMeasuringComponentType(
			MeasuringComponentType aValue) {
		this._measuringComponentType = aValue;
		if (aValue == null) {
			this._measuringComponentTypeId = null;
		} else {
			this._measuringComponentTypeId = aValue.getId();
		}
	}

	private void setMeasuringComponentTypeId(
			MeasuringComponentType_Id anId) {
		this._measuringComponentTypeId = anId;
	}

	public MeasuringComponentType_Id getMeasuringComponentTypeId() {
		return _measuringComponentTypeId;
	}

	public DeviceConfigurationType getDeviceConfigurationType() {
		if (_deviceConfigurationType == null) {
			_deviceConfigurationType = (DeviceConfigurationType) _deviceConfigurationTypeId
					.getEntity();
		}
		return _deviceConfigurationType;
	}

	private void setDeviceConfigurationType(
			DeviceConfigurationType aValue) {
		this._deviceConfigurationType = aValue;
		if (aValue == null) {
			this._deviceConfigurationTypeId = null;
		} else {
			this._deviceConfigurationTypeId = aValue.getId();
		}
	}

	private void setDeviceConfigurationTypeId(
			DeviceConfigurationType_Id anId) {
		this._deviceConfigurationTypeId = anId;
	}

	public DeviceConfigurationType_Id getDeviceConfigurationTypeId() {
		return _deviceConfigurationTypeId;
	}

	public String getEntityName() {
		return "deviceConfigurationTypeValidMCType";
	}

	/**
	 * Both key parts are references to other entities, so the next method returns an empty array
	 * of simple properties.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"measuringComponentTypeId",
				"deviceConfigurationTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{};
	}

	@SuppressWarnings("rawtypes")
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	@SuppressWarnings("rawtypes")
	public Class<DeviceConfigurationTypeValidMCType> getEntityInterface() {
		return DeviceConfigurationTypeValidMCType.class;
	}
}
