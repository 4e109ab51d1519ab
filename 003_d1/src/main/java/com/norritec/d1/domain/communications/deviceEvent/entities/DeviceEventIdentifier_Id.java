/*
 * Composite key of a device event identifier, made of the owning event's id and an identifier type
 * lookup. It can be built from an event entity, from an event id, or from a column-name map. toMap
 * turns it back into that map form, keyed by DVC_EVT_ID and DVC_EVT_ID_TYPE_FLG. The event entity
 * is resolved lazily from its id and cached in a transient field, so only the id and the lookup
 * are serialized.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.DeviceEventIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceEventIdentifier_Id extends
		EntityCompositeId<DeviceEventIdentifier> {
	/**
	 * Shared key built from the event's NULL id. The persistent entity passes it when it applies
	 * DTO values.
	 */
	public static final DeviceEventIdentifier_Id NULL = new DeviceEventIdentifier_Id(
			DeviceEvent_Id.NULL,
			(DeviceEventIdentifierTypeLookup) LookupHelper.getLookupInstance(
					DeviceEventIdentifierTypeLookup.class, ""));
	/**
	 * Column names the key is built from, filled once by the static block at the end of the class.
	 */
	private static Collection<String> constructorFields;
	private transient DeviceEvent _deviceEvent;
	private DeviceEvent_Id _deviceEventId;
	private DeviceEventIdentifierTypeLookup _deviceEventIdentifierType;

	public DeviceEventIdentifier_Id(DeviceEvent deviceEvent,
			DeviceEventIdentifierTypeLookup deviceEventIdentifierType) {
		// Setting the entity also records its id, so the two fields agree; a null entity clears
		// both.
		setDeviceEvent(deviceEvent);
		setDeviceEventIdentifierType(deviceEventIdentifierType);
	}

	public DeviceEventIdentifier_Id(DeviceEvent_Id deviceEventId,
			DeviceEventIdentifierTypeLookup deviceEventIdentifierType) {
		setDeviceEventId(deviceEventId);
		setDeviceEventIdentifierType(deviceEventIdentifierType);
	}

	public DeviceEventIdentifier_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Only the event column is copied into the sub-map, so DeviceEvent_Id receives just its
		// own key column.
		Map<String, Object> subMap = new HashMap();
		subMap.put("DVC_EVT_ID", valuePairs.get("DVC_EVT_ID"));
		setDeviceEventId(new DeviceEvent_Id(subMap));
		// The stored value is cast to Lookup before conversion, so a value of any other type fails
		// here with ClassCastException.
		setDeviceEventIdentifierType((Lookup) valuePairs
				.get("DVC_EVT_ID_TYPE_FLG"));
	}

	private DeviceEventIdentifier_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap();
		Map<String, Object> subMap;
		// When no event id is set, the NULL event id supplies the DVC_EVT_ID value. The ordered
		// map therefore always holds both entries, the event column first and then the type.
		if (this._deviceEventId != null)
			subMap = this._deviceEventId.toMap();
		else {
			subMap = DeviceEvent_Id.NULL.toMap();
		}
		map.put("DVC_EVT_ID", subMap.get("DVC_EVT_ID"));
		map.put("DVC_EVT_ID_TYPE_FLG", this._deviceEventIdentifierType);
		return map;
	}

	public DeviceEvent getDeviceEvent() {
		if (this._deviceEvent == null) {
			// Fetched from the id on first use and cached after that, which requires a non-null
			// event id.
			this._deviceEvent = ((DeviceEvent) this._deviceEventId.getEntity());
		}

		return this._deviceEvent;
	}

	private void setDeviceEvent(DeviceEvent aValue) {
		this._deviceEvent = aValue;
		if (aValue == null)
			this._deviceEventId = null;
		else
			this._deviceEventId = ((DeviceEvent_Id) aValue.getId());
	}

	private void setDeviceEventId(DeviceEvent_Id anId) {
		this._deviceEventId = anId;
	}

	public DeviceEvent_Id getDeviceEventId() {
		return this._deviceEventId;
	}

	public DeviceEventIdentifierTypeLookup getDeviceEventIdentifierType() {
		return this._deviceEventIdentifierType;
	}

	private void setDeviceEventIdentifierType(Lookup lookup) {
		// The value is converted through LookupHelper.getLookupInstance into a
		// DeviceEventIdentifierTypeLookup before it is stored, so a plain Lookup taken from a map
		// is accepted.
		this._deviceEventIdentifierType = ((DeviceEventIdentifierTypeLookup) LookupHelper
				.getLookupInstance(DeviceEventIdentifierTypeLookup.class,
						lookup));
	}

	public String getEntityName() {
		return "deviceEventIdentifier";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "deviceEventId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "deviceEventIdentifierType" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so no property is named as allowed to be null.
		List<String> props = new ArrayList();

		return props;
	}

	public Class<DeviceEventIdentifier> getEntityInterface() {
		return DeviceEventIdentifier.class;
	}

	static {
		// Listed in the same order that toMap writes: the event column, then the type column.
		constructorFields = new ArrayList();
		constructorFields.add("DVC_EVT_ID");
		constructorFields.add("DVC_EVT_ID_TYPE_FLG");
	}
}
