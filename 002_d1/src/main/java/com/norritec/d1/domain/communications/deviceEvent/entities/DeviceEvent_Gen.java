/*
 * Declares the abstract base for DeviceEvent entities. It gives typed read access to an event's
 * scalar fields (name, status, several timestamps, archiving and retention data), its linked
 * status reason, service provider, event type and device, and its child collections. It also
 * converts to and from DTOs. Apart from thisEntity, getSortedCharacteristicsOfType and the two
 * abstract methods, every body here throws UnsupportedOperationException, so a concrete subclass
 * must override each member it relies on. Links come in pairs: a get...Id method returns only the
 * key type, while the matching fetch method returns the referenced entity type.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingInputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

/**
 * The type argument DeviceEvent ties the inherited entity API to the concrete subclass. The
 * throwing members compile but fail at run time unless overridden, whereas getInfo and
 * additionalProcessing must be implemented before a subclass compiles.
 */
public abstract class DeviceEvent_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<DeviceEvent> {
	/**
	 * Returns from <code>this</code> a <code>DeviceEvent</code>
	 */
	protected DeviceEvent thisEntity() {
		// The cast succeeds only when the runtime object is a DeviceEvent; any other subclass of
		// this base gets a ClassCastException here.
		return ((DeviceEvent) (this));
	}

	public DeviceEvent_Id getId() {
		// Throws unless overridden, and the same holds for every scalar getter down to
		// getRetentionPeriod.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String getExternalEventName() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public com.norritec.base.api.datatypes.DateTime getDeviceEventDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public com.norritec.base.api.datatypes.DateTime getDeviceEventEndDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public com.norritec.base.api.datatypes.Date getIlmDate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public com.norritec.base.api.datatypes.Bool getIsEligibleForArchiving() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.math.BigInteger getRetentionPeriod() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Pairs with getStatusReasonId: that one returns only the key type, this one the
	 * BusinessObjectStatusReason entity. The same key and entity pairing repeats for service
	 * provider, event type and device.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceProviderD1_Id getServiceProviderId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceProviderD1 fetchServiceProvider() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceEventType_Id getDeviceEventTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceEventType fetchDeviceEventType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Device_Id getDeviceId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Device fetchDevice() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Update <code>this</code> using <code>lowestDto</code> params.
	 */
	public void setDTO(DeviceEvent_DTO lowestDto) {
		// Both setDTO overloads throw here. This one takes the DeviceEvent-specific DTO; the one
		// further down takes a generic DataTransferObject<DeviceEvent>.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Return the corresponding <code>DeviceEvent_DTO</code> representation of <code> this</code> <code>Entity</code>.
	 */
	@Override
	public DeviceEvent_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceEventCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the characteristics of the given type, ordered by sequence.
	 */
	public java.util.List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Depends on getCharacteristics, which throws in this class, so the query works only once
		// a subclass overrides it. The query keeps rows whose key's characteristicType equals the
		// bound parameter and orders them by the key's sequence, giving an ascending sequence
		// order.
		ListFilter charFilter = this.getCharacteristics().<DeviceEventCharacteristics> createFilter(
				"where this.id.characteristicType = :charType order by this.id.sequence", "DeviceEvent_Gen");
		// bindEntity takes a SimpleKeyedBusinessEntity, so charType is cast first; a
		// CharacteristicType that is not one fails with ClassCastException before any query runs.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

		// Returns the filter's raw List, so callers cast the elements themselves.
		return charFilter.list();
	}

	public DeviceEventIdentifiers getIdentifiers() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceEventLogs getLogs() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceEventRelatedObjects getRelatedObjects() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public abstract java.lang.String getInfo();

	/**
	 * Abstract, so each concrete subclass decides what work runs for the given
	 * AdditionalProcessingInputData.
	 */
	public abstract void additionalProcessing(AdditionalProcessingInputData inputData);

	/**
	 * Update <code>this</code> from a generic <code>DataTransferObject</code>.
	 */
	public void setDTO(DataTransferObject<DeviceEvent> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Throws unless a subclass overrides it, so removing an event depends on that override.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
