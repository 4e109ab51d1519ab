package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of three parts: device configuration, characteristic type and effective date. Rows
 * that differ only in date have different keys.
 */
public class DeviceConfigurationCharacteristic_Id extends EntityCompositeId<DeviceConfigurationCharacteristic>{

	/**
	 * Key whose parts are all null-valued. It is passed as the "no id" marker when DTO values are
	 * set on a row.
	 */
	public static final DeviceConfigurationCharacteristic_Id NULL = new DeviceConfigurationCharacteristic_Id(DeviceConfiguration_Id.NULL, CharacteristicType_Id.NULL, null);

	// C O N S T R U C T O R   F I E L D S
	private static Collection<String> constructorFields = new ArrayList<String> ();

	// C O N S T R U C T O R  F I E L D S
	private transient DeviceConfiguration _deviceConfiguration;
	private DeviceConfiguration_Id _deviceConfigurationId ;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId ;
	private Date _effectiveDate;

	// C O N S T R U C T O R S
	public DeviceConfigurationCharacteristic_Id(DeviceConfiguration deviceConfiguration,CharacteristicType characteristicType,Date effectiveDate) {
		setDeviceConfiguration(deviceConfiguration);
		setCharacteristicType(characteristicType);
		setEffectiveDate(effectiveDate);
	}

	public DeviceConfigurationCharacteristic_Id(DeviceConfiguration_Id deviceConfigurationId,CharacteristicType_Id characteristicTypeId,Date effectiveDate) {
		setDeviceConfigurationId(deviceConfigurationId);
		setCharacteristicTypeId(characteristicTypeId);
		setEffectiveDate(effectiveDate);
	}

	static {
		// Column names used for the key parts. toMap and the map constructor use the same
		// literals, so a rename here must be matched there.
		constructorFields.add("DEVICE_CONFIG_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}

	/**
	 * Builds each part id from its own single-column map. A column missing from valuePairs is
	 * passed on as null.
	 */
	public DeviceConfigurationCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put("DEVICE_CONFIG_ID",valuePairs.get("DEVICE_CONFIG_ID"));
		setDeviceConfigurationId(new DeviceConfiguration_Id(subMap));

		subMap = new HashMap<String,Object>();
		subMap.put("CHAR_TYPE_CD",valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// Throws ClassCastException if EFFDT holds anything other than the framework Date type.
		setEffectiveDate((Date) valuePairs.get("EFFDT"));
	}

	private DeviceConfigurationCharacteristic_Id() {}

	/**
	 * LinkedHashMap keeps the order DEVICE_CONFIG_ID, CHAR_TYPE_CD, EFFDT. A null part id is
	 * mapped through that type's NULL key, so every column is still present.
	 */
	public Map<String, Object> toMap() {
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		Map<String,Object>  subMap;

		if (_deviceConfigurationId != null) {
			subMap = _deviceConfigurationId.toMap();
		}
		else {
			subMap = DeviceConfiguration_Id.NULL.toMap();
		}
		map.put("DEVICE_CONFIG_ID",subMap.get("DEVICE_CONFIG_ID"));

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		}
		else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD",subMap.get("CHAR_TYPE_CD"));

		map.put("EFFDT",_effectiveDate);
		return map;
	}


	// P U B L I C   A C C E S S O R S  and  M U T A T O R S

	public DeviceConfiguration getDeviceConfiguration() {
		// Loaded from the id on first use and cached in a transient field, so it is fetched again
		// after deserialisation.
		if (_deviceConfiguration == null) {
		 	_deviceConfiguration = (DeviceConfiguration) _deviceConfigurationId.getEntity();
		}
		return _deviceConfiguration;
	}

	/**
	 * Keeps the entity and its id in step. A null entity also clears the id.
	 */
	private void setDeviceConfiguration(DeviceConfiguration aValue) {
		_deviceConfiguration = aValue;
		if (aValue == null) {
			_deviceConfigurationId = null;
		}
		else {
		 	_deviceConfigurationId = aValue.getId();
		}
	}

	private void setDeviceConfigurationId(DeviceConfiguration_Id anId) {
		_deviceConfigurationId = anId;
	}

	public DeviceConfiguration_Id getDeviceConfigurationId() {
		return _deviceConfigurationId;
	}

	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
		 	_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		}
		else {
		 	_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	private void setEffectiveDate(Date value) {
		_effectiveDate = value;
	}

	// C O N S T R U C T O R   F I E L D S   A C C E S S O R   M E T H O D S
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}


	public String getEntityName() {
		return "deviceConfigurationCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] {
					"deviceConfigurationId",
					"characteristicTypeId"
		};
	}

	public String[] getSimpleProperties() {
		return new String[] {
					"effectiveDate"
		};
	}

	/**
	 * Empty list: no key property is declared as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<>();
		return props;
	}

	public Class<DeviceConfigurationCharacteristic> getEntityInterface() {
		return DeviceConfigurationCharacteristic.class;
	}

}
