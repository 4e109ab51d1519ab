/*
 * Composite key for a device configuration type characteristic, made of the owning configuration
 * type, a characteristic type and a BigInteger sequence. A key is built from entities, from
 * component ids, or from a flat column map, and toMap writes a flat map with the same three keys
 * the map constructor reads. Each related entity is kept beside its id in a transient field and
 * loaded from the id on first access. All setters are private, so a key's parts are fixed once a
 * constructor returns.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public class DeviceConfigurationTypeCharacteristic_Id extends com.norritec.base.api.datatypes.EntityCompositeId<DeviceConfigurationTypeCharacteristic>{

	/**
	 * Sentinel key built from each component's own NULL id and a zero sequence; the persistence
	 * class passes it to the framework when it handles DTOs.
	 */
	public static final DeviceConfigurationTypeCharacteristic_Id NULL = new DeviceConfigurationTypeCharacteristic_Id(DeviceConfigurationType_Id.NULL,com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL,java.math.BigInteger.ZERO);
	/**
	 * Column names returned by getConstructorFields, in the same order as the keys toMap writes.
	 */
	private static java.util.Collection<String> constructorFields = new java.util.ArrayList<String>();
	static{
		constructorFields.add("DEVICE_CONFIG_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}
	/**
	 * Cache of the entity behind _deviceConfigurationTypeId; it is transient, so serialization
	 * keeps only the id, and the getter reloads the entity whenever this is null.
	 */
	private transient DeviceConfigurationType _deviceConfigurationType;
	private DeviceConfigurationType_Id _deviceConfigurationTypeId;
	private transient com.norritec.base.domain.common.characteristicType.CharacteristicType _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id _characteristicTypeId;
	private java.math.BigInteger _sequence;
	
	/**
	 * Setting by entity fills both the cached entity and its id, so no lookup is needed later.
	 */
	public DeviceConfigurationTypeCharacteristic_Id(DeviceConfigurationType deviceConfigurationType,com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType,java.math.BigInteger sequence){
		setDeviceConfigurationType(deviceConfigurationType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}
	
	
	/**
	 * Stores only ids; the entities are resolved on the first call to their getters.
	 */
	public DeviceConfigurationTypeCharacteristic_Id(DeviceConfigurationType_Id deviceConfigurationTypeId,com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicTypeId,java.math.BigInteger sequence){
		setDeviceConfigurationTypeId(deviceConfigurationTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}
	
	
	
	/**
	 * Splits the flat map into one single-entry map per component id; a missing key gives a null
	 * entry in the sub-map, and SEQ_NUM must hold a BigInteger or null or the cast throws
	 * ClassCastException.
	 */
	public DeviceConfigurationTypeCharacteristic_Id (java.util.Map<String, Object> valuePairs) {
		super(valuePairs);
		java.util.Map<String, Object> subMap;
		subMap = new java.util.HashMap<String, Object>();
		subMap.put("DEVICE_CONFIG_TYPE_CD", (valuePairs.get("DEVICE_CONFIG_TYPE_CD")));
		this.setDeviceConfigurationTypeId(new DeviceConfigurationType_Id(subMap));
		subMap = new java.util.HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", (valuePairs.get("CHAR_TYPE_CD")));
		this.setCharacteristicTypeId(new com.norritec.base.domain.common.characteristicType.CharacteristicType_Id(subMap));
		this.setSequence((java.math.BigInteger)valuePairs.get("SEQ_NUM"));
	}
	
	private DeviceConfigurationTypeCharacteristic_Id() {
		// Default Constructor
	}
	
	/**
	 * A null component id falls back to that type's NULL id map, so the result always has all
	 * three keys, kept by LinkedHashMap in DEVICE_CONFIG_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM order; for
	 * example a key with sequence 2 maps SEQ_NUM to 2 whatever its component ids are.
	 */
	public java.util.Map<String, Object> toMap () {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		java.util.Map<String, Object> subMap;
		if (_deviceConfigurationTypeId != null){
			subMap = _deviceConfigurationTypeId.toMap();
		}
		else{
			subMap = DeviceConfigurationType_Id.NULL.toMap();
		}
		map.put("DEVICE_CONFIG_TYPE_CD", subMap.get("DEVICE_CONFIG_TYPE_CD"));
		if (_characteristicTypeId != null){
			subMap = _characteristicTypeId.toMap();
		}
		else{
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}
	
	/**
	 * The first call resolves the entity through the id's getEntity and caches it, and later calls
	 * return the cache.
	 */
	public DeviceConfigurationType getDeviceConfigurationType() {
		if (_deviceConfigurationType == null) {
			_deviceConfigurationType =(DeviceConfigurationType)_deviceConfigurationTypeId.getEntity();
		}
		
		return _deviceConfigurationType;
	}
	
	/**
	 * A null entity also clears the id, so the entity and id stay in step.
	 */
	private void setDeviceConfigurationType(DeviceConfigurationType value){
		_deviceConfigurationType = value;
		if (value == null)
			_deviceConfigurationTypeId = null;
		else
			_deviceConfigurationTypeId = value.getId();
	}
	
	/**
	 * Sets only the id and leaves the cached entity untouched; it is called only from
	 * constructors, where the cache is still null.
	 */
	private void setDeviceConfigurationTypeId(DeviceConfigurationType_Id id){
		_deviceConfigurationTypeId = id;
	}
	
	public DeviceConfigurationType_Id getDeviceConfigurationTypeId() {
		return _deviceConfigurationTypeId;
	}
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType =(com.norritec.base.domain.common.characteristicType.CharacteristicType)_characteristicTypeId.getEntity();
		}
		
		return _characteristicType;
	}
	
	private void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType value){
		_characteristicType = value;
		if (value == null)
			_characteristicTypeId = null;
		else
			_characteristicTypeId = value.getId();
	}
	
	private void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_Id id){
		_characteristicTypeId = id;
	}
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	public java.math.BigInteger getSequence() {
		return _sequence;
	}
	
	private void setSequence(java.math.BigInteger value){
		_sequence = value;
	}
	
	@Override
	public String getEntityName() {
		return "deviceConfigurationTypeCharacteristic";
	}
	
	@Override
	public String[] getManyToOneProperties() {
		// These names match the getters getDeviceConfigurationTypeId and getCharacteristicTypeId,
		// while sequence is listed separately as a simple property.
		return new String[]{"deviceConfigurationTypeId", "characteristicTypeId"};
	}
	
	@Override
	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}
	
	@Override
	protected java.util.Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Returns a new empty list on each call, so no property of this key is listed as allowed to be
	 * null and callers never share the list.
	 */
	@Override
	public java.util.List<String> getAllowedNullProperties(){
		java.util.List<String> props = new java.util.ArrayList<String>();
		return props;
	}
	
	@Override
	public Class<DeviceConfigurationTypeCharacteristic> getEntityInterface(){
		return DeviceConfigurationTypeCharacteristic.class;
	}
}
