/*
 * Persistent device entity that keeps column values, keys of related records and three child sets.
 * Getters for column values check freshness before returning them. getDTO copies the state into a
 * new Device_DTO, and setAbstractDTOValues copies a DTO back in after first taking a snapshot of
 * the old values. The three key fields for status reason, service provider and manufacturer load
 * their related entity lazily, and a new key clears the cached entity. Child sets are exposed
 * through list wrappers that are built on demand over the same raw sets. Three business methods
 * run the inherited logic inside interceptor notifications on the current session.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.HeadEndRegistrationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Extends Device_Impl, whose getInfo, retrieveCurrentInstallationInformation and
 * retrieveCharacteristicValue are wrapped at the end of this class.
 */
public class Device_Per extends Device_Impl implements Device,
    FrameworkBusinessEntity<Device> {

	
	/**
	 * Plain column values, filled by setAbstractDTOValues and read back by getDTO.
	 */
	private String model;

	
	private IncomingDataShiftLookup incomingDataShift;

	
	private String status;

	
	private DateTime statusDateTime;

	
	private DateTime creationDateTime;

	
	private String businessObjectDataArea;

	
	private ArmingRequiredLookup armingRequired;

	
	private HeadEndRegistrationLookup headEndRegistration;

	
	private String commandSet;

	
	/**
	 * Key of businessObject, kept next to the entity so getDTO can export the key alone;
	 * setBusinessObject updates both together.
	 */
	private BusinessObject_Id _id_businessObject;

	
	private BusinessObject businessObject;

	
	private DeviceType_Id _id_deviceType;

	
	private DeviceType deviceType;

	/**
	 * statusReasonId is the stored key; _opt_statusReason caches the entity that fetchStatusReason
	 * loads from that key.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;

	
	private ServiceProviderD1_Id serviceProviderId;

	
	private ServiceProviderD1  _opt_serviceProvider;

	
	private DeviceManufacturer_Id manufacturerId;

	
	private DeviceManufacturer  _opt_manufacturer;

	
	/**
	 * Raw child set that holds the persisted rows; characteristicsList is a wrapper over it, built
	 * on first use by getCharacteristics.
	 */
	private Set<DeviceCharacteristic> characteristics = new HashSet<DeviceCharacteristic>();
	private DeviceCharacteristics characteristicsList;

	
	private Set<DeviceIdentifier> identifiers = new HashSet<DeviceIdentifier>();
	private DeviceIdentifiers identifiersList;

	
	private Set<DeviceLog> logs = new HashSet<DeviceLog>();
	private DeviceLogs logsList;

	/**
	 * constructor
	 */
	public Device_Per() {
		// Freshness information is stored at construction, before any getter can call
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * accessor routine for the synthetic field ID (part of the entity identifier)
	 */
	public Device_Id getId() {
		// The cast assumes the private id was set as a Device_Id; any other Id type makes it throw
		// ClassCastException.
		return (Device_Id) getPrivateId();
	}

	/**
	 * accessor routine for the synthetic field ID (part of the entity identifier)
	 */
	public void setId(Device_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * accessor routine for the field Model
	 */
	public String getModel() {
		// Every column getter runs verifyFreshState before it reads the field.
		verifyFreshState();
		return this.model;
	}

	/**
	 * accessor routine for the field Model
	 */

	public void setModel(String value) {


		// The value is stored directly, with no freshness check, in the same way as the other
		// plain setters.
		this.model = value;
	}

	/**
	 * accessor routine for the field Incoming Data Shift
	 */
	public IncomingDataShiftLookup getIncomingDataShift() {
		verifyFreshState();
		return this.incomingDataShift;
	}

	/**
	 * accessor routine for the field Incoming Data Shift
	 */

	public void setIncomingDataShift(IncomingDataShiftLookup value) {


		this.incomingDataShift = value;
	}

	/**
	 * accessor routine for the field Status
	 */
	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	/**
	 * accessor routine for the field Status
	 */

	public void setStatus(String value) {


		this.status = value;
	}

	/**
	 * accessor routine for the field Status Date Time
	 */
	public DateTime getStatusDateTime() {
		verifyFreshState();
		return this.statusDateTime;
	}

	/**
	 * accessor routine for the field Status Date Time
	 */

	public void setStatusDateTime(DateTime value) {


		this.statusDateTime = value;
	}

	/**
	 * accessor routine for the field Creation Date
	 */
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return this.creationDateTime;
	}

	/**
	 * accessor routine for the field Creation Date
	 */

	public void setCreationDateTime(DateTime value) {


		this.creationDateTime = value;
	}

	/**
	 * accessor routine for the field Business Object Data Area
	 */
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	/**
	 * accessor routine for the field Business Object Data Area
	 */

	public void setBusinessObjectDataArea(String value) {


		this.businessObjectDataArea = value;
	}

	/**
	 * accessor routine for the field Arming Required
	 */
	public ArmingRequiredLookup getArmingRequired() {
		verifyFreshState();
		return this.armingRequired;
	}

	/**
	 * accessor routine for the field Arming Required
	 */

	public void setArmingRequired(ArmingRequiredLookup value) {


		this.armingRequired = value;
	}

	/**
	 * accessor routine for the field Head End Registration
	 */
	public HeadEndRegistrationLookup getHeadEndRegistration() {
		verifyFreshState();
		return this.headEndRegistration;
	}

	/**
	 * accessor routine for the field Head End Registration
	 */

	public void setHeadEndRegistration(HeadEndRegistrationLookup value) {


		this.headEndRegistration = value;
	}

	/**
	 * accessor routine for the field Command Set
	 */
	public String getCommandSet() {
		verifyFreshState();
		return this.commandSet;
	}

	/**
	 * accessor routine for the field Command Set
	 */

	public void setCommandSet(String value) {


		this.commandSet = value;
	}

	/**
	 * accessor routine for the mapped field BusinessObject
	 */
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	/**
	 * setter routine for the mapped field BusinessObject
	 */
	public void setBusinessObject(BusinessObject theValue) {
		// The entity and its key are set together, so getDTO exports a key that matches the
		// entity; null clears both.
		this.businessObject = theValue;
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}

	}

	/**
	 * accessor routine for the mapped field DeviceType
	 */
	public DeviceType getDeviceType() {
		verifyFreshState();
		return this.deviceType;
	}

	/**
	 * setter routine for the mapped field DeviceType
	 */
	public void setDeviceType(DeviceType theValue) {
		this.deviceType = theValue;
		if (theValue == null) {
			this._id_deviceType = null;
		} else {
			this._id_deviceType = theValue.getId();
		}

	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// An id object whose isNull is true becomes a null reference, so fetchStatusReason and
		// getDTO both treat it as having no key.
		if (newId != null && newId.isNull()) {
			this.statusReasonId = null;
		} else {
			this.statusReasonId = newId;
		}

		// The cache is cleared on every set, even for the same key, so the next fetch reloads
		// through the new key.
		this._opt_statusReason = null;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// The entity is loaded only once, while the cache is empty; with a null key this returns
		// null and does no lookup.
		if (this._opt_statusReason == null && this.statusReasonId != null) {
			this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
		}
		return this._opt_statusReason;
	}

	public ServiceProviderD1_Id getServiceProviderId() {
		verifyFreshState();
		return this.serviceProviderId;
	}

	public void setServiceProviderId(ServiceProviderD1_Id newId) {
		// Same normalisation as the status reason: an id that reports isNull is stored as null.
		if (newId != null && newId.isNull()) {
			this.serviceProviderId = null;
		} else {
			this.serviceProviderId = newId;
		}

		// A new key drops the cached provider, so fetchServiceProvider resolves it again.
		this._opt_serviceProvider = null;
	}

	public ServiceProviderD1 fetchServiceProvider() {
		verifyFreshState();
		// Lazy load through the key, done once until setServiceProviderId clears the cache.
		if (this._opt_serviceProvider == null && this.serviceProviderId != null) {
			this._opt_serviceProvider = (ServiceProviderD1) this.serviceProviderId.getEntity();
		}
		return this._opt_serviceProvider;
	}

	public DeviceManufacturer_Id getManufacturerId() {
		verifyFreshState();
		return this.manufacturerId;
	}

	public void setManufacturerId(DeviceManufacturer_Id newId) {
		// An id that reports isNull is stored as null.
		if (newId != null && newId.isNull()) {
			this.manufacturerId = null;
		} else {
			this.manufacturerId = newId;
		}

		// Drops the cached manufacturer so it matches the new key.
		this._opt_manufacturer = null;
	}

	public DeviceManufacturer fetchManufacturer() {
		verifyFreshState();
		// Loads the manufacturer on first call only, and only when a key is present.
		if (this._opt_manufacturer == null && this.manufacturerId != null) {
			this._opt_manufacturer = (DeviceManufacturer) this.manufacturerId.getEntity();
		}
		return this._opt_manufacturer;
	}

	/**
	 * set the DTO values
	 */
	public void setDTO(DataTransferObject<Device> dto) {
		// The work is done in the base-class setDTOEtc.
		setDTOEtc(dto);
	}

	/**
	 * Build a Device_DTO from the current values.
	 */
	public Device_DTO getDTO() {
		verifyFreshState();
		// Each call builds a new DTO, so changes to it do not reach this entity until it is passed
		// back through setDTO.
		Device_DTO dto = new Device_DTO();

		dto.setId(this.getId());
		dto.setModel(this.model);
		dto.setIncomingDataShift(this.incomingDataShift);
		dto.setStatus(this.status);
		dto.setStatusDateTime(this.statusDateTime);
		dto.setCreationDateTime(this.creationDateTime);
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setArmingRequired(this.armingRequired);
		dto.setHeadEndRegistration(this.headEndRegistration);
		dto.setCommandSet(this.commandSet);
		// The row version goes into the DTO so the optimistic lock value comes back with it.
		dto.setVersion(this.getVersion());
		// The key getters used here run verifyFreshState again; only keys are exported, never the
		// cached related entities.
		dto.setStatusReasonId(this.getStatusReasonId());
		dto.setServiceProviderId(this.getServiceProviderId());
		dto.setManufacturerId(this.getManufacturerId());
		// Only the stored keys of businessObject and deviceType go into the DTO, not the entities
		// themselves.
		dto.setBusinessObjectId(this._id_businessObject);
		dto.setDeviceTypeId(this._id_deviceType);

		return dto;
	}

	/**
	 * Get the entity name for this entity.
	 */
	public String entityName() {
		// The same entity name as Device_POJO_Id.getEntityName.
		return "device";
	}

	public DeviceCharacteristics getCharacteristics() {
		verifyFreshState();
		// The wrapper is created once over the current raw set; after that, setRawCharacteristics
		// passes any new set into it.
		if (this.characteristicsList == null) {
			this.characteristicsList = new DeviceCharacteristics_Gen(this, this.characteristics);
		}
		return (this.characteristicsList);
	}

	public Set<DeviceCharacteristic> getRawCharacteristics() {
		// Raw access returns the set without a freshness check.
		return (this.characteristics);
	}

	public void setRawCharacteristics(Set<DeviceCharacteristic> newSet) {
		this.characteristics = newSet;
		// Keeps an existing wrapper pointed at the replacement set, so getCharacteristics never
		// shows the old one.
		if (this.characteristicsList != null) {
			((EntityList) this.characteristicsList).updateRawList(this.characteristics);
		}
	}

	public DeviceIdentifiers getIdentifiers() {
		verifyFreshState();
		// The same lazy wrapper pattern as characteristics, over the identifiers set.
		if (this.identifiersList == null) {
			this.identifiersList = new DeviceIdentifiers_Gen(this, this.identifiers);
		}
		return (this.identifiersList);
	}

	public Set<DeviceIdentifier> getRawIdentifiers() {
		return (this.identifiers);
	}

	public void setRawIdentifiers(Set<DeviceIdentifier> newSet) {
		this.identifiers = newSet;
		// Points an existing identifiers wrapper at the new set.
		if (this.identifiersList != null) {
			((EntityList) this.identifiersList).updateRawList(this.identifiers);
		}
	}

	public DeviceLogs getLogs() {
		verifyFreshState();
		// The same lazy wrapper pattern, over the logs set.
		if (this.logsList == null) {
			this.logsList = new DeviceLogs_Gen(this, this.logs);
		}
		return (this.logsList);
	}

	public Set<DeviceLog> getRawLogs() {
		return (this.logs);
	}

	public void setRawLogs(Set<DeviceLog> newSet) {
		this.logs = newSet;
		// Points an existing logs wrapper at the new set.
		if (this.logsList != null) {
			((EntityList) this.logsList).updateRawList(this.logs);
		}
	}

	/**
	 * Delete method
	 */
	public void delete() {
		// Deletion is done by the base-class executeDelete.
		executeDelete();
	}

	public DataTransferObject<Device> setAbstractDTOValues(DataTransferObject<Device> newDto) {
		// The incoming DTO must be a Device_DTO; any other type throws ClassCastException.
		Device_DTO dto = (Device_DTO) newDto;

		Id id = (Id) getPrivateId();

		// The entity counts as new when it has no id or its id reports isNull, e.g. before it is
		// first saved.
		boolean beingAdded = (id == null) || id.isNull();

		verifyFreshState();

		Device_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old values are captured before anything is overwritten, and only for an existing
		// entity while change handling is on; otherwise oldDTO stays null.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The base-class step runs with the add flag, Device_Id.NULL, the DTO and the strategy
		// before any field here changes.
		privateSetAbstractDTOValuesMiddle(beingAdded, Device_Id.NULL, dto,
				persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields are copied only when the strategy asks for it; otherwise this method just returns
		// the snapshot.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A DTO id that reports isNull leaves the entity with a null private id rather than a
			// null-valued id object.
			if ((proposedId != null) && (!proposedId.isNull())) {
				id = proposedId;
			} else {
				id = null;
			}
			setPrivateId(id);
			// Column fields are assigned directly, without going through the setters above.
			this.model = dto.getModel();
			this.incomingDataShift = dto.getIncomingDataShift();
			this.status = dto.getStatus();
			this.statusDateTime = dto.getStatusDateTime();
			this.creationDateTime = dto.getCreationDateTime();
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			this.armingRequired = dto.getArmingRequired();
			this.headEndRegistration = dto.getHeadEndRegistration();
			this.commandSet = dto.getCommandSet();
			// The key setters are used here so that isNull ids become null and the cached entities
			// are dropped.
			setStatusReasonId(dto.getStatusReasonId());
			setServiceProviderId(dto.getServiceProviderId());
			setManufacturerId(dto.getManufacturerId());
			this._id_businessObject = dto.getBusinessObjectId();
			// The key must point at an existing record before the entity is fetched.
			validateForeignKeyExists((EntityId) this._id_businessObject);

            // An archived business object leaves the entity field null while _id_businessObject
            // keeps the key, so getDTO still exports that key.
            try{
    			this.businessObject = dto.fetchBusinessObject();

            }catch(EntityIsArchivedError error){
            	this.businessObject = null;
            }


			this._id_deviceType = dto.getDeviceTypeId();
			// The device type key is checked before its entity is fetched.
			validateForeignKeyExists(this._id_deviceType);

            // As with the business object, an archived device type gives a null field but keeps
            // its key.
            try{
    			this.deviceType = dto.fetchDeviceType();
            }catch(EntityIsArchivedError error){
            	this.deviceType = null;
            }


			// The DTO's version is passed to touchVersion last, after all fields have been copied.
			touchVersion(dto.getVersion());
		}

		// null for a new entity or when change handling is off; otherwise the values held before
		// this call.
		return oldDTO;
	}

	/**
  	* Calls the business method "getInfo()", notifying the session of the interception.
	*/
	public String getInfo() {
	    // The interceptor is looked up by a string key built from the entity name and the method
	    // signature; the session is told before the call runs.
	    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("device_getInfo()");
	    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	    session.notifyBusinessMethodIntercepted(interceptor);
	    try {
			// The real logic is in Device_Impl; the finally block reports the return even if that
			// logic throws.
			return super.getInfo();
		} finally {
	        session.notifyBusinessMethodReturned(interceptor);
		}
	}

	/**
  	* Calls the business method "retrieveCurrentInstallationInformation(com.norritec.base.api.datatypes.DateTime)", notifying the session of the interception.
	*/
	public InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime) {
	    // The same interception pattern, keyed on this method's full signature.
	    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("device_retrieveCurrentInstallationInformation(com.norritec.base.api.datatypes.DateTime)");
	    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	    session.notifyBusinessMethodIntercepted(interceptor);
	    try {
			return super.retrieveCurrentInstallationInformation(referenceDateTime);
		} finally {
	        session.notifyBusinessMethodReturned(interceptor);
		}
	}

	/**
  	* Calls the business method "retrieveCharacteristicValue(com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData)", notifying the session of the interception.
	*/
	public RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
	    // The same interception pattern; the registry key must match the full parameter type name
	    // exactly.
	    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("device_retrieveCharacteristicValue(com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData)");
	    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	    session.notifyBusinessMethodIntercepted(interceptor);
	    try {
			return super.retrieveCharacteristicValue(retrieveCharacteristicValueData);
		} finally {
	        // Reports the return on both normal and exceptional exit, so the session sees matched
	        // start and end calls.
	        session.notifyBusinessMethodReturned(interceptor);
		}
	}
}
