/*
 * Persistent form of a device configuration, holding its dates, status, data area, references and
 * child collections. Each single reference is kept twice, as the entity and as its id: the setters
 * keep the two in step, and getDTO reports only the ids. Most getters first run verifyFreshState.
 * setAbstractDTOValues copies a DTO into the fields and returns a snapshot of the state it
 * replaced. The retrieve and setInstallEventMap overrides call the superclass logic between paired
 * interceptor notifications on the current session.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent Class for DeviceConfiguration entity
 */
public class DeviceConfiguration_Per extends DeviceConfiguration_Impl implements DeviceConfiguration,
	FrameworkBusinessEntity<DeviceConfiguration> {
	private DateTime effectiveDateTime;
	private String status;
	private DateTime statusDateTime;
	private DateTime creationDateTime;

	private String businessObjectDataArea;

	/**
	 * Id half of the business object reference; getDTO reads this field, not the entity, so the
	 * two can differ after an archived fetch in setAbstractDTOValues.
	 */
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	private DeviceConfigurationType_Id _id_deviceConfigurationType;

	private DeviceConfigurationType deviceConfigurationType;

	private Device_Id _id_device;

	private Device device;

	private TimeZone_Id _id_timeZone;

	private TimeZone timeZone;

	/**
	 * Status reason is held by id only; _opt_statusReason is a lazily filled cache of the entity,
	 * cleared whenever the id is set.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;

	private BusinessObjectStatusReason _opt_statusReason;

	public DeviceConfiguration_Per() {
		// Records freshness info for this instance at construction, before any getter runs
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public DeviceConfiguration_Id getId() {
		// The private id is set through setId or setAbstractDTOValues; it is cast to the concrete
		// id type here without a freshness check.
		return (DeviceConfiguration_Id) getPrivateId();
	}

	public void setId(DeviceConfiguration_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Returns effectiveDateTime
	 */
	@Override
	public DateTime getEffectiveDateTime() {
		// Getters check freshness before reading, but the plain setters below assign straight to
		// the field without that check.
		verifyFreshState();
		return effectiveDateTime;
	}

	/**
	 * Sets effectiveDateTime
	 */
	public void setEffectiveDateTime(DateTime value) {
		this.effectiveDateTime = value;
	}

	/**
	 * Returns status
	 */
	@Override
	public String getStatus() {
		verifyFreshState();
		return status;
	}

	/**
	 * Sets status
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Returns statusDateTime
	 */
	@Override
	public DateTime getStatusDateTime() {
		verifyFreshState();
		return statusDateTime;
	}

	/**
	 * Sets statusDateTime
	 */
	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	/**
	 * Returns creationDateTime
	 */
	@Override
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}

	/**
	 * Sets creationDateTime
	 */
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	/**
	 * Returns businessObjectDataArea
	 */
	@Override
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	/**
	 * Returns the businessObject
	 */
	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	/**
	 * Sets the businessObject and keeps its id in step; null clears both
	 */
	public void setBusinessObject(BusinessObject theValue) {
		// The id is taken from the given entity, so the entity and id fields cannot disagree after
		// this setter; null clears both.
		this.businessObject = theValue;

		if (theValue == null) {
			_id_businessObject = null;
		}
		else {
			_id_businessObject = theValue.getId();
		}
	}

	/**
	 * Returns the deviceConfigurationType
	 */
	@Override
	public DeviceConfigurationType getDeviceConfigurationType() {
		verifyFreshState();
		return deviceConfigurationType;
	}

	/**
	 * Sets the deviceConfigurationType and keeps its id in step; null clears both
	 */
	public void setDeviceConfigurationType(DeviceConfigurationType theValue) {
		this.deviceConfigurationType = theValue;

		if (theValue == null) {
			_id_deviceConfigurationType = null;
		}
		else {
			_id_deviceConfigurationType = theValue.getId();
		}
	}

	/**
	 * Returns the device associated to the configuration.
	 */
	@Override
	public Device getDevice() {
		verifyFreshState();
		return device;
	}

	/**
	 * Sets the device and keeps its id in step; null clears both
	 */
	public void setDevice(Device theValue) {
		this.device = theValue;

		if (theValue == null) {
			_id_device = null;
		}
		else {
			_id_device = theValue.getId();
		}
	}

	/**
	 * Returns the timeZone
	 */
	@Override
	public TimeZone getTimeZone() {
		verifyFreshState();
		return timeZone;
	}

	/**
	 * Sets the timeZone and keeps its id in step; null clears both
	 */
	public void setTimeZone(TimeZone theValue) {
		this.timeZone = theValue;

		if (theValue == null) {
			_id_timeZone = null;
		}
		else {
			_id_timeZone = theValue.getId();
		}
	}

	/**
	 * Gets reference to: Business Object Status Reason lookup
	 */
	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * Sets reference to: Business Object Status Reason lookup. Set to null to unset the reference.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {

		// Normalizes ids: null stays null, an id whose isNull() is true is stored as null, and any
		// other id is stored as given, so fetchStatusReason treats both kinds of empty id the same
		// way.
		if (newId == null || !newId.isNull()) {
			statusReasonId = newId;
		}
		else {
			statusReasonId = null;
		}
		// the cached entity is cleared always, even when the ID is unchanged
		_opt_statusReason = null;

	}

	/**
	 * Returns the referenced Business Object Status Reason, fetched on first use and cached.
	 */
	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();

		// Only a null cache triggers a fetch; if getEntity returns null, nothing is cached and the
		// next call fetches again.
		if (_opt_statusReason == null) {
			if (statusReasonId != null) {
				_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
			}
		}

		return _opt_statusReason;
	}

	/**
	 * Sets the attributes in the entity based on the values in DeviceConfiguration_DTO
	 * 
	 * @param dto
	 */
	@Override
	public void setDTO(DataTransferObject<DeviceConfiguration> dto) {
		// Delegates all DTO handling to setDTOEtc.
		setDTOEtc(dto);
	}

	/**
	 * Returns a DTO for this entity.
	 */
	@Override
	public DeviceConfiguration_DTO getDTO() {
		// Builds a fresh DTO each call, so callers get a snapshot that later field changes do not
		// alter.
		verifyFreshState();

		DeviceConfiguration_DTO dto = new DeviceConfiguration_DTO();
		dto.setId(getId());

		dto.setEffectiveDateTime(effectiveDateTime);
		dto.setStatus(status);
		dto.setStatusDateTime(statusDateTime);
		dto.setCreationDateTime(creationDateTime);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		// The version travels with the DTO so setAbstractDTOValues can hand it back to
		// touchVersion.
		dto.setVersion(getVersion());

		// Status reason is read through its getter, which repeats the freshness check; the other
		// references are copied from their id fields as ids, never as entities.
		dto.setStatusReasonId(getStatusReasonId());
		dto.setBusinessObjectId(_id_businessObject);
		dto.setDeviceConfigurationTypeId(_id_deviceConfigurationType);
		dto.setDeviceId(_id_device);
		dto.setTimeZoneId(_id_timeZone);

		return dto;
	}

	/**
	 * Returns the entity name.
	 */
	public String entityName() {
		return "deviceConfiguration";
	}

	private Set<DeviceConfigurationCharacteristic> characteristics = new HashSet<>();

	private DeviceConfigurationCharacteristics characteristicsList;

	@Override
	public DeviceConfigurationCharacteristics getCharacteristics() {
		verifyFreshState();
		if (characteristicsList == null) {
			// The wrapper is created once, on first access, over the current raw set; later set
			// replacements reach it through setRawCharacteristics.
			characteristicsList = new DeviceConfigurationCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	/**
	 * Returns the live set itself, with no freshness check; changes made to it show through the
	 * wrapper.
	 */
	public Set<DeviceConfigurationCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	public void setRawCharacteristics(Set<DeviceConfigurationCharacteristic> newSet) {
		// When a wrapper already exists it is pointed at the new set, so the wrapper and the raw
		// field keep sharing one collection.
		this.characteristics = newSet;
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	private Set<DeviceConfigurationLog> logs = new HashSet<>();

	private DeviceConfigurationLogs logsList;

	@Override
	public DeviceConfigurationLogs getLogs() {
		verifyFreshState();
		if (logsList == null) {
			logsList = new DeviceConfigurationLogs_Gen(this, logs);
		}
		return logsList;
	}

	public Set<DeviceConfigurationLog> getRawLogs() {
		return logs;
	}

	public void setRawLogs(Set<DeviceConfigurationLog> newSet) {
		// Same hand-off as for characteristics: an existing logs wrapper is switched to the new
		// set.
		this.logs = newSet;
		if (logsList != null) {
			((EntityList) logsList).updateRawList(logs);
		}
	}

	@Override
	public void delete() {
		// Delegates deletion to executeDelete.
		executeDelete();
	}

	public DataTransferObject<DeviceConfiguration> setAbstractDTOValues(DataTransferObject<DeviceConfiguration> newDto) {
		// Expects the argument to be a DeviceConfiguration_DTO; any other DataTransferObject fails
		// this cast.
		DeviceConfiguration_DTO dto = (DeviceConfiguration_DTO) (Object) newDto;

		Id id = getPrivateId();
		// An entity counts as being added when it has no id or an id that reports isNull(), e.g. a
		// fresh instance with no id set.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();

		DeviceConfiguration_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot is taken only for an existing entity with change handling enabled, so a
		// new entity, or a session with change handling disabled, gets null back.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The shared middle step is given the type's NULL id constant together with the add flag,
		// the DTO and the strategy.
		privateSetAbstractDTOValuesMiddle(beingAdded, DeviceConfiguration_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields are overwritten only when the strategy asks for it; otherwise the entity keeps
		// its values and only the snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A proposed id that reports isNull() is stored as null, matching the empty-id check
			// used for beingAdded.
			id = ((proposedId != null && !proposedId.isNull()) ? proposedId : null);
			setPrivateId(id);

			this.effectiveDateTime = dto.getEffectiveDateTime();
			this.status = dto.getStatus();
			this.statusDateTime = dto.getStatusDateTime();
			this.creationDateTime = dto.getCreationDateTime();
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();

			// Goes through the setter so the empty-id normalization and the cache reset apply.
			setStatusReasonId(dto.getStatusReasonId());

			// The id is assigned before validation and fetch; if the fetch throws
			// EntityIsArchivedError the id stays set while the entity field becomes null.
			_id_businessObject = dto.getBusinessObjectId();
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				businessObject = dto.fetchBusinessObject();
			}
			catch (EntityIsArchivedError e) {
				// Fetched an archived value, so set the internal field to be null
				this.businessObject = null;
			}

			// Same id, validate, fetch sequence as above; an archived type leaves the id set and
			// the entity null.
			_id_deviceConfigurationType = dto.getDeviceConfigurationTypeId();
			validateForeignKeyExists(_id_deviceConfigurationType);
			try {
				deviceConfigurationType = dto.fetchDeviceConfigurationType();
			}
			catch (EntityIsArchivedError e) {
				// Fetched an archived value, so set the internal field to be null
				this.deviceConfigurationType = null;
			}

			// Same sequence for the device reference.
			_id_device = dto.getDeviceId();
			validateForeignKeyExists(_id_device);
			try {
				device = dto.fetchDevice();
			}
			catch (EntityIsArchivedError e) {
				// Fetched an archived value, so set the internal field to be null
				this.device = null;
			}

			// Same sequence for the time zone reference.
			_id_timeZone = dto.getTimeZoneId();
			validateForeignKeyExists((EntityId) _id_timeZone);
			try {
				timeZone = dto.fetchTimeZone();
			}
			catch (EntityIsArchivedError e) {
				// Fetched an archived value, so set the internal field to be null
				this.timeZone = null;
			}

			// Version is applied last, after every field and reference has been copied.
			touchVersion(dto.getVersion());

		}

		return oldDTO;
	}

	@Override
	public List<MeasuringComponent> retrieveMeasuringComponents(IntervalScalarLookup intervalScalar) {
		// The interceptor is looked up by the method's signature string; its returned notice runs
		// in finally, so it pairs with the intercepted notice even when the superclass call
		// throws.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("deviceConfiguration_retrieveMeasuringComponents(com.norritec.d1.api.lookup.IntervalScalarLookup)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			return super.retrieveMeasuringComponents(intervalScalar);
		}
		finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime) {
		// Same interceptor wrapping as retrieveMeasuringComponents, keyed by this method's
		// signature string.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("deviceConfiguration_retrieveCurrentInstallationInformation(com.norritec.base.api.datatypes.DateTime)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			return super.retrieveCurrentInstallationInformation(referenceDateTime);
		}
		finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public void setInstallEventMap(Map<String, InstallEvent> installEventMap) {
		// Same wrapping for a void method; the finally block still sends the returned notice when
		// the superclass call throws.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("deviceConfiguration_setInstallEventMap(java.util.Map)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			super.setInstallEventMap(installEventMap);
		}
		finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

}
