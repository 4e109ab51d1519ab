/*
 * Key of the plain identifier object, holding the owning plain event, that event's key and a
 * lookup value. It reports the same entity name and property lists as the domain key. Unlike the
 * domain key, the event is a plain field with no lazy fetch, and the lookup is stored exactly as
 * given.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class DeviceEventIdentifier_POJO_Id extends
		HibernatePOJOCompositeId {
	private DeviceEvent_POJO _deviceEvent;
	private DeviceEvent_POJO_Id _deviceEventId;
	private HibernatePOJOLookup _deviceEventIdentifierType;

	public DeviceEvent_POJO getDeviceEvent() {
		return this._deviceEvent;
	}

	protected void setDeviceEvent(DeviceEvent_POJO aValue) {
		// Keeps the event and its key in step, and a null event clears the key too.
		this._deviceEvent = aValue;
		if (aValue == null)
			this._deviceEventId = null;
		else
			this._deviceEventId = ((DeviceEvent_POJO_Id) aValue.getId());
	}

	protected void setDeviceEventId(DeviceEvent_POJO_Id anId) {
		this._deviceEventId = anId;
	}

	public DeviceEvent_POJO_Id getDeviceEventId() {
		return this._deviceEventId;
	}

	public HibernatePOJOLookup getDeviceEventIdentifierType() {
		return this._deviceEventIdentifierType;
	}

	protected void setDeviceEventIdentifierType(HibernatePOJOLookup lookup) {
		this._deviceEventIdentifierType = lookup;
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
}
