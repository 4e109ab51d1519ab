/*
 * Composite key for a device configuration log parameter, made of the parent log's key (its
 * DEVICE_CONFIG_ID and SEQNO columns) plus a parameter sequence (PARM_SEQ). It can be built from
 * the parent entity, from the parent key, or from a flat column map. toMap writes the same three
 * keys that the map constructor reads, so a key survives a round trip through a map. The parent
 * entity is cached in a transient field. It is set from the entity constructor, or resolved lazily
 * from the parent key on the first getDeviceConfigurationLog call.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceConfigurationLogParameter_Id
		extends EntityCompositeId<DeviceConfigurationLogParameter> {
	/**
	 * Sentinel key whose parent is the parent's NULL key and whose sequence is zero. The Per
	 * entity passes it to the framework as its null marker.
	 */
	public static final DeviceConfigurationLogParameter_Id NULL = new DeviceConfigurationLogParameter_Id(
			DeviceConfigurationLog_Id.NULL,
			BigInteger.ZERO);

	/**
	 * Column names reported by getConstructorFields, in the order the composite key is made up.
	 * They match the keys that the map constructor reads.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("DEVICE_CONFIG_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	/**
	 * Transient, so the parent entity is not serialized with the key; after deserialization it is
	 * looked up again from _deviceConfigurationLogId.
	 */
	private transient DeviceConfigurationLog _deviceConfigurationLog;
	private DeviceConfigurationLog_Id _deviceConfigurationLogId;
	private BigInteger _messageParameterSequence;

	public DeviceConfigurationLogParameter_Id(
			DeviceConfigurationLog deviceConfigurationLog,
			BigInteger messageParameterSequence) {
		setDeviceConfigurationLog(deviceConfigurationLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	public DeviceConfigurationLogParameter_Id(
			DeviceConfigurationLog_Id deviceConfigurationLogId,
			BigInteger messageParameterSequence) {
		setDeviceConfigurationLogId(deviceConfigurationLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * The parent's two columns are copied into a separate map so that DeviceConfigurationLog_Id
	 * can build itself from its own keys. PARM_SEQ is cast directly, so a value that is not a
	 * BigInteger throws ClassCastException, and an absent one leaves the sequence null.
	 */
	public DeviceConfigurationLogParameter_Id(
			Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put(
				"DEVICE_CONFIG_ID",
				valuePairs.get("DEVICE_CONFIG_ID"));
		subMap.put(
				"SEQNO", valuePairs.get("SEQNO"));
		setDeviceConfigurationLogId(new DeviceConfigurationLog_Id(subMap));

		setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	/**
	 * Leaves both the parent key and the sequence null.
	 */
	private DeviceConfigurationLogParameter_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String, Object> subMap;
		// With no parent key, the NULL parent's map is used, so the result still carries
		// DEVICE_CONFIG_ID and SEQNO. The LinkedHashMap keeps the order DEVICE_CONFIG_ID, SEQNO,
		// PARM_SEQ.
		if (_deviceConfigurationLogId != null)
			subMap = _deviceConfigurationLogId.toMap();
		else {
			subMap = DeviceConfigurationLog_Id.NULL.toMap();
		}
		map.put(
				"DEVICE_CONFIG_ID",
				subMap.get("DEVICE_CONFIG_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));

		map.put("PARM_SEQ",
				_messageParameterSequence);

		return map;
	}

	public DeviceConfigurationLog getDeviceConfigurationLog() {
		// Resolves the parent once through the parent key and caches it. This needs
		// _deviceConfigurationLogId to be set; a key without a parent key throws here.
		if (_deviceConfigurationLog == null)
			_deviceConfigurationLog = (DeviceConfigurationLog) (_deviceConfigurationLogId
					.getEntity());
		return _deviceConfigurationLog;
	}

	private void setDeviceConfigurationLog(DeviceConfigurationLog aValue) {
		_deviceConfigurationLog = aValue;
		// Keeps the cached entity and the stored key consistent: clearing the entity clears the
		// key too.
		if (aValue == null)
			_deviceConfigurationLogId = null;
		else
			_deviceConfigurationLogId = aValue.getId();
	}

	private void setDeviceConfigurationLogId(DeviceConfigurationLog_Id anId) {
		_deviceConfigurationLogId = anId;
	}

	public DeviceConfigurationLog_Id getDeviceConfigurationLogId() {
		return _deviceConfigurationLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "deviceConfigurationLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "deviceConfigurationLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	/**
	 * Builds a new empty list on each call, so no property of this key is reported as nullable.
	 */
	public List<String>
	getAllowedNullProperties() {
	List<String> props = new ArrayList<String>();

	return props;
        }	
	

	public Class<DeviceConfigurationLogParameter>
	getEntityInterface() { return DeviceConfigurationLogParameter.class; }
        

		
}
