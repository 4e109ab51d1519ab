/*
 * Identifies one device event log entry by its parent device event's id plus a sequence number,
 * and converts that pair to and from a map keyed by the column names DVC_EVT_ID and SEQNO.
 * Instances are built from a device event entity, from its id, or from such a map, and then stay
 * fixed because every setter is private. The parent entity is resolved from the id on first
 * request and cached.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device Event Log ID 
 */
public class DeviceEventLog_Id extends EntityCompositeId<DeviceEventLog> {

	/**
	 * Pairs DeviceEvent_Id.NULL with a sequence of zero.
	 */
	public final static DeviceEventLog_Id NULL = new DeviceEventLog_Id(DeviceEvent_Id.NULL,
			BigInteger.ZERO);

	/**
	 * Static and shared by every instance; lists the map keys the map constructor reads.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("DVC_EVT_ID");//$ NON_NLS-1$
		constructorFields.add("SEQNO");//$ NON_NLS-1$

	}

	public DeviceEventLog_Id(DeviceEvent deviceEvent, BigInteger sequence) {
		setDeviceEvent(deviceEvent);
		setSequence(sequence);
	}

	public DeviceEventLog_Id(DeviceEvent_Id deviceEventId, BigInteger sequence) {
		setDeviceEventId(deviceEventId);
		setSequence(sequence);
	}

	/**
	 * Only DVC_EVT_ID is copied into a fresh map, so DeviceEvent_Id is built from its own key
	 * alone; SEQNO must hold a BigInteger or the cast fails.
	 */
	public DeviceEventLog_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap;

		subMap = new HashMap<String, Object>();
		subMap.put("DVC_EVT_ID", valuePairs.get("DVC_EVT_ID"));
		setDeviceEventId(new DeviceEvent_Id(subMap));

		setSequence((BigInteger) valuePairs.get("SEQNO"));
	}

	private DeviceEventLog_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps DVC_EVT_ID ahead of SEQNO, the same order as constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String, Object> subMap;

		// With no device event id, the key is still written, using the value from
		// DeviceEvent_Id.NULL.
		if (_deviceEventId != null)
			subMap = _deviceEventId.toMap();
		else
			subMap = DeviceEvent_Id.NULL.toMap();

		map.put("DVC_EVT_ID", subMap.get("DVC_EVT_ID"));

		map.put("SEQNO", _sequence);

		return map;
	}

	/**
	 * Transient, so after deserialization it starts null and getDeviceEvent resolves it again from
	 * the id.
	 */
	private transient DeviceEvent _deviceEvent;

	private DeviceEvent_Id _deviceEventId;

	public DeviceEvent getDeviceEvent() {
		if (_deviceEvent == null) {
			_deviceEvent = _deviceEventId.getEntity();
		}
		return _deviceEvent;
	}

	/**
	 * Keeps the cached entity and its id in step; null clears both.
	 */
	private void setDeviceEvent(DeviceEvent aValue) {
		_deviceEvent = aValue;
		if (aValue == null) {
			_deviceEventId = null;
		} else {
			_deviceEventId = aValue.getId();
		}
	}

	private void setDeviceEventId(DeviceEvent_Id anId) {
		_deviceEventId = anId;
	}

	public DeviceEvent_Id getDeviceEventId() {
		return _deviceEventId;
	}

	private BigInteger _sequence;

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	@Override
	public String getEntityName() {
		return "deviceEventLog";
	}

	@Override
	public String[] getManyToOneProperties() {
		return new String[] { "deviceEventId" };
	}

	@Override
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	@Override
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	@Override
	public Class<DeviceEventLog> getEntityInterface() {
		return DeviceEventLog.class;
	}

}
