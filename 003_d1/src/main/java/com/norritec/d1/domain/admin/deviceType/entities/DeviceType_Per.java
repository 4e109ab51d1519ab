package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.ConsumptionSourceLookup;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.DeviceSubClassificationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.TrackLocationD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent form of DeviceType. It holds scalar lookups, two references kept as both id and
 * entity, four optional references kept as an id with a lazily fetched entity, and three child
 * collections exposed through wrapper lists.
 */
public class DeviceType_Per extends DeviceType_Impl implements DeviceType, FrameworkBusinessEntity<DeviceType> {

	private IncomingDataShiftLookup incomingDataShift;

	private String businessObjectDataArea;

	private ArmingRequiredLookup armingRequired;

	private TrackLocationD1Lookup trackLocationD1;

	private DeviceClassificationLookup deviceClassification;

	private ConsumptionSourceLookup consumptionSource;

	private DeviceSubClassificationLookup deviceSubClassification;

	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;

	private ServiceTypeD1_Id _id_serviceType;
	private ServiceTypeD1 serviceType;

	private BusinessObject_Id masterBusinessObjectId;
	private BusinessObject _opt_masterBusinessObject;

	private BusinessObject_Id deviceTypeSQBusinessObjectId;
	private BusinessObject _opt_deviceTypeSQBusinessObject;

	private UnitOfMeasureD1_Id unitOfMeasureId;
	private UnitOfMeasureD1 _opt_unitOfMeasure;

	private ServiceProviderD1_Id serviceProviderId;
	private ServiceProviderD1 _opt_serviceProvider;

	private Set<DeviceTypeCharacteristic> characteristics = new HashSet<DeviceTypeCharacteristic>();
	private DeviceTypeCharacteristics characteristicsList;

	private Set<DeviceTypeValidConfigurationType> validConfigurationTypes = new HashSet<DeviceTypeValidConfigurationType>();
	private DeviceTypeValidConfigurationTypes validConfigurationTypesList;

	private Set<DeviceTypeValidServiceProvider> validServiceProviders = new HashSet<DeviceTypeValidServiceProvider>();
	private DeviceTypeValidServiceProviders validServiceProvidersList;

	public DeviceType_Per() {
		super();
		// Records freshness information at construction, which the verifyFreshState calls in the
		// getters rely on.
		storePersistentFreshnessInfo(this);
		 
	}

	/**
	 * Get the id.
	 */
	public DeviceType_Id getId() {
		return (DeviceType_Id) getPrivateId();
	}

	/**
	 * Set the id.
	 */
	public void setId(DeviceType_Id newId) {
		
		setPrivateId(newId);
	}

	/**
	 * Get the incomingDataShift field.
	 */
	public IncomingDataShiftLookup getIncomingDataShift() {
		 
		verifyFreshState();
		return this.incomingDataShift;
	}

	/**
	 * set the incomingDataShift field.
	 */
	public void setIncomingDataShift(IncomingDataShiftLookup value) {
		// Setters do not call verifyFreshState; only the getters and fetch methods do.
		this.incomingDataShift = value;
	}

	/**
	 * Get the businessObjectDataArea field.
	 */
	public String getBusinessObjectDataArea() {
		 
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	/**
	 * set the businessObjectDataArea field.
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	/**
	 * Get the armingRequired field.
	 */
	public ArmingRequiredLookup getArmingRequired() {
		 
		verifyFreshState();
		return this.armingRequired;
	}

	/**
	 * set the armingRequired field.
	 */
	public void setArmingRequired(ArmingRequiredLookup value) {
		this.armingRequired = value;
	}

	/**
	 * Get the trackLocationD1 field.
	 */
	public TrackLocationD1Lookup getTrackLocationD1() {
		 
		verifyFreshState();
		return this.trackLocationD1;
	}

	/**
	 * set the trackLocationD1 field.
	 */
	public void setTrackLocationD1(TrackLocationD1Lookup value) {
		this.trackLocationD1 = value;
	}

	/**
	 * Get the deviceClassification field.
	 */
	public DeviceClassificationLookup getDeviceClassification() {
		 
		verifyFreshState();
		return this.deviceClassification;
	}

	/**
	 * set the deviceClassification field.
	 */
	public void setDeviceClassification(DeviceClassificationLookup value) {
		this.deviceClassification = value;
	}

	/**
	 * Get the consumptionSource field.
	 */
	public ConsumptionSourceLookup getConsumptionSource() {
		 
		verifyFreshState();
		return this.consumptionSource;
	}

	/**
	 * set the consumptionSource field.
	 */
	public void setConsumptionSource(ConsumptionSourceLookup value) {
		this.consumptionSource = value;
	}

	/**
	 * Get the deviceSubClassification field.
	 */
	public DeviceSubClassificationLookup getDeviceSubClassification() {
		 
		verifyFreshState();
		return this.deviceSubClassification;
	}

	/**
	 * set the deviceSubClassification field.
	 */
	public void setDeviceSubClassification(DeviceSubClassificationLookup value) {
		this.deviceSubClassification = value;
	}

	/**
	 * Get the businessObject field.
	 */
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		BusinessObject result = businessObject;
		 
		return result;
	}

	/**
	 * Set the businessObject field.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		// The id field is kept in step with the entity because getDTO reads the id field. Setting
		// the entity alone would leave getDTO reporting the old id.
		businessObject = theValue;
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}
	}

	/**
	 * Get the serviceType field.
	 */
	public ServiceTypeD1 getServiceType() {
		verifyFreshState();
		ServiceTypeD1 result = serviceType;
		 
		return result;
	}

	/**
	 * Set the serviceType field.
	 */
	public void setServiceType(ServiceTypeD1 theValue) {
		serviceType = theValue;
		if (theValue == null) {
			_id_serviceType = null;
		} else {
			_id_serviceType = theValue.getId();
		}
	}

	/**
	 * Get the masterBusinessObjectId field. Null if field is empty.
	 */
	public BusinessObject_Id getMasterBusinessObjectId() {
		 
		verifyFreshState();
		return masterBusinessObjectId;
	}

	/**
	 * Set the masterBusinessObjectId field. Can be set to null.
	 */
	public void setMasterBusinessObjectId(BusinessObject_Id newId) {
		// An id whose isNull() is true is stored as null, so the getter returns null and
		// fetchMasterBusinessObject skips the lookup.
		if (newId != null && newId.isNull()) {
			masterBusinessObjectId = null;
		} else {
			masterBusinessObjectId = newId;
		}
		// Drops the cached entity so the next fetch loads the one for the new id. Without this,
		// fetch would keep returning the entity of the previous id.
		_opt_masterBusinessObject = null;
	}

	/**
	 * Fetch the masterBusinessObject entity associated with this entity. Can return null.
	 */
	public BusinessObject fetchMasterBusinessObject() {
		verifyFreshState();
		
		// Loads once and caches. If getEntity yields null, nothing is cached and each later call
		// tries again.
		if (_opt_masterBusinessObject == null && masterBusinessObjectId != null) {
			_opt_masterBusinessObject = (BusinessObject) masterBusinessObjectId.getEntity();
		}

		return _opt_masterBusinessObject;
	}

	/**
	 * Get the deviceTypeSQBusinessObjectId field. Null if field is empty.
	 */
	public BusinessObject_Id getDeviceTypeSQBusinessObjectId() {
		 
		verifyFreshState();
		return deviceTypeSQBusinessObjectId;
	}

	/**
	 * Set the deviceTypeSQBusinessObjectId field. Can be set to null.
	 */
	public void setDeviceTypeSQBusinessObjectId(BusinessObject_Id newId) {
		if (newId != null && newId.isNull()) {
			deviceTypeSQBusinessObjectId = null;
		} else {
			deviceTypeSQBusinessObjectId = newId;
		}
		_opt_deviceTypeSQBusinessObject = null;
	}

	/**
	 * Fetch the deviceTypeSQBusinessObject entity associated with this entity. Can return null.
	 */
	public BusinessObject fetchDeviceTypeSQBusinessObject() {
		verifyFreshState();
		
		if (_opt_deviceTypeSQBusinessObject == null && deviceTypeSQBusinessObjectId != null) {
			_opt_deviceTypeSQBusinessObject = (BusinessObject) deviceTypeSQBusinessObjectId.getEntity();
		}

		return _opt_deviceTypeSQBusinessObject;
	}

	/**
	 * Get the unitOfMeasureId field. Null if field is empty.
	 */
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		 
		verifyFreshState();
		return unitOfMeasureId;
	}

	/**
	 * Set the unitOfMeasureId field. Can be set to null.
	 */
	public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
		if (newId != null && newId.isNull()) {
			unitOfMeasureId = null;
		} else {
			unitOfMeasureId = newId;
		}
		_opt_unitOfMeasure = null;
	}

	/**
	 * Fetch the unitOfMeasure entity associated with this entity. Can return null.
	 */
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		verifyFreshState();
		
		if (_opt_unitOfMeasure == null && unitOfMeasureId != null) {
			_opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
		}

		return _opt_unitOfMeasure;
	}

	/**
	 * Get the serviceProviderId field. Null if field is empty.
	 */
	public ServiceProviderD1_Id getServiceProviderId() {
		 
		verifyFreshState();
		return serviceProviderId;
	}

	/**
	 * Set the serviceProviderId field. Can be set to null.
	 */
	public void setServiceProviderId(ServiceProviderD1_Id newId) {
		if (newId != null && newId.isNull()) {
			serviceProviderId = null;
		} else {
			serviceProviderId = newId;
		}
		_opt_serviceProvider = null;
	}

	/**
	 * Fetch the serviceProvider entity associated with this entity. Can return null.
	 */
	public ServiceProviderD1 fetchServiceProvider() {
		verifyFreshState();
		
		if (_opt_serviceProvider == null && serviceProviderId != null) {
			_opt_serviceProvider = (ServiceProviderD1) serviceProviderId.getEntity();
		}

		return _opt_serviceProvider;
	}

	/**
	 * setDTO. Sets the values of this entity from the passed in dto.
	 */
	public void setDTO(DataTransferObject<DeviceType> dto) {
		setDTOEtc(dto);
	}

	/**
	 * getDTO.
	 */
	public DeviceType_DTO getDTO() {
		// Optional references are copied as ids only, so building the DTO never loads those
		// entities.
		verifyFreshState();
		DeviceType_DTO dto = new DeviceType_DTO();
		dto.setId(getId());
		dto.setIncomingDataShift(incomingDataShift);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setArmingRequired(armingRequired);
		dto.setTrackLocationD1(trackLocationD1);
		dto.setDeviceClassification(deviceClassification);
		dto.setConsumptionSource(consumptionSource);
		dto.setDeviceSubClassification(deviceSubClassification);
		dto.setVersion(getVersion());
		dto.setMasterBusinessObjectId(getMasterBusinessObjectId());
		dto.setDeviceTypeSQBusinessObjectId(getDeviceTypeSQBusinessObjectId());
		dto.setUnitOfMeasureId(getUnitOfMeasureId());
		dto.setServiceProviderId(getServiceProviderId());
		// Reads the id field, not the entity, so the DTO carries the reference even when the
		// entity could not be loaded because it was archived.
		dto.setBusinessObjectId(_id_businessObject);
		dto.setServiceTypeId(_id_serviceType);
		dto.setLanguageDescription(fetchLanguageDescription());
		return dto;
	}

	public String entityName() {
		return "deviceType";
	}

	/**
	 * Get the characteristic list.
	 */
	public DeviceTypeCharacteristics getCharacteristics() {
		verifyFreshState();
		// The wrapper is built once, on first use, over the current set. Later set replacements
		// reach it through updateRawList.
		if (characteristicsList == null) {
			characteristicsList = new DeviceTypeCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	/**
	 * Get the raw characteristic list. This method should NEVER be called by a developer (purpose is for internal use)
	 */
	public Set<DeviceTypeCharacteristic> getRawCharacteristics() {
		 
		// Returns the live set with no freshness check. Changes made to it change this entity's
		// collection.
		return characteristics;
	}

	/**
	 * Set the raw characteristic list. This method should NEVER be called by a developer (purpose is for internal use)
	 */
	public void setRawCharacteristics(Set<DeviceTypeCharacteristic> newSet) {
		characteristics = newSet;
		// A wrapper list handed out earlier is repointed at the new set, so holders of that list
		// see the replacement rather than the discarded set.
		if (characteristicsList != null) {
			// ensure any previously referenced list updates its contents to this new collection.
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	/**
	 * Get the validConfigurationType list.
	 */
	public DeviceTypeValidConfigurationTypes getValidConfigurationTypes() {
		verifyFreshState();
		if (validConfigurationTypesList == null) {
			validConfigurationTypesList = new DeviceTypeValidConfigurationTypes_Gen(this, validConfigurationTypes);
		}
		return validConfigurationTypesList;
	}

	/**
	 * Get the raw validConfigurationType list. This method should NEVER be called by a developer (purpose is for internal use)
	 */
	public Set<DeviceTypeValidConfigurationType> getRawValidConfigurationTypes() {
		 
		return validConfigurationTypes;
	}

	/**
	 * Set the raw validConfigurationType list. This method should NEVER be called by a developer (purpose is for internal use)
	 */
	public void setRawValidConfigurationTypes(Set<DeviceTypeValidConfigurationType> newSet) {
		validConfigurationTypes = newSet;
		if (validConfigurationTypesList != null) {
			// ensure any previously referenced list updates its contents to this new collection.
			((EntityList) validConfigurationTypesList)
				.updateRawList(validConfigurationTypes);
		}
	}

	/**
	 * Get the validServiceProvider list.
	 */
	public DeviceTypeValidServiceProviders getValidServiceProviders() {
		verifyFreshState();
		if (validServiceProvidersList == null) {
			validServiceProvidersList = new DeviceTypeValidServiceProviders_Gen(this, validServiceProviders);
		}
		return validServiceProvidersList;
	}

	/**
	 * Get the raw validServiceProvider list. This method should NEVER be called by a developer (purpose is for internal use)
	 */
	public Set<DeviceTypeValidServiceProvider> getRawValidServiceProviders() {
		 
		return validServiceProviders;
	}

	/**
	 * Set the raw validServiceProvider list. This method should NEVER be called by a developer (purpose is for internal use)
	 */
	public void setRawValidServiceProviders(Set<DeviceTypeValidServiceProvider> newSet) {
		validServiceProviders = newSet;
		if (validServiceProvidersList != null) {
			// ensure any previously referenced list updates its contents to this new collection.
			((EntityList) validServiceProvidersList).updateRawList(validServiceProviders);
		}
	}

	/**
	 * Get the language entity id class associated with this Entity.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class getLanguageEntityIdClass() {
		return DeviceType_LanguageId.class;
	}

	/**
	 * Fetch the language entity. Will return null if not found.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public DeviceType_Language fetchLanguageEntity() {
		verifyFreshState();
		return (DeviceType_Language) super.fetchAbstractLanguageEntity();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		DeviceType_DTO thisNewDTO = (DeviceType_DTO) newDTO;

		// The id is copied onto the new DTO first, so the language entity and the superclass both
		// receive a DTO that carries this entity's id.
		thisNewDTO.setId(getId());
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	/**
	 * Get the languageDescription field.
	 */
	public String fetchLanguageDescription() {
		verifyFreshState();
		DeviceType_Language languageEntity = fetchLanguageEntity();
		// The description is null when no language entity is found.
		return (languageEntity == null) ? null : languageEntity.getDescription();
	}

	/**
	 * delete
	 */
	public void delete() {
		executeDelete();
	}

	/**
	 * Set the values from the passed in dto.
	 */
	public DataTransferObject<DeviceType> setAbstractDTOValues(DataTransferObject<DeviceType> newDto) {
		// Only a DeviceType_DTO is accepted. Any other DTO type fails this cast with a
		// ClassCastException.
		DeviceType_DTO dto = (DeviceType_DTO) newDto;
		Id id = getPrivateId();
		// An entity with no id, or with an id whose isNull() is true, is treated as new.
		boolean beingAdded = ((id == null) || id.isNull());
		verifyFreshState();
		DeviceType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The old values are snapshotted only for an existing entity and only when change handling
		// is on. Otherwise this method returns null. The snapshot must come before the fields
		// below are overwritten, or it would hold the new values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Runs before any field is copied from the DTO, with the null id constant for this entity
		// type.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, DeviceType_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		// When the strategy says no, none of the fields below change here and only the snapshot is
		// returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// An id whose isNull() is true is stored as null, so a DTO without a real id leaves
			// this entity unidentified.
			id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);

			incomingDataShift = dto.getIncomingDataShift();
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			armingRequired = dto.getArmingRequired();
			trackLocationD1 = dto.getTrackLocationD1();
			deviceClassification = dto.getDeviceClassification();
			consumptionSource = dto.getConsumptionSource();
			deviceSubClassification = dto.getDeviceSubClassification();
			// These go through the setters so that empty ids become null and any cached entity for
			// the old id is dropped.
			setMasterBusinessObjectId(dto.getMasterBusinessObjectId());
			setDeviceTypeSQBusinessObjectId(dto.getDeviceTypeSQBusinessObjectId());
			setUnitOfMeasureId(dto.getUnitOfMeasureId());
			setServiceProviderId(dto.getServiceProviderId());
			_id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked before the entity is fetched from the DTO.
			this.validateForeignKeyExists((EntityId) _id_businessObject);

			try {
				// If the referenced business object is archived, the entity field is left null but
				// _id_businessObject keeps the id from the DTO. getBusinessObject then returns
				// null while getDTO still reports the id.
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError ex) {
				// null if archived
				businessObject = null;
			}

			_id_serviceType = dto.getServiceTypeId();
			this.validateForeignKeyExists(_id_serviceType);

			try {
				serviceType = dto.fetchServiceType();
			} catch (EntityIsArchivedError ex) {
				// null if archived
				serviceType = null;
			}

			// The version is taken from the DTO last, after all field values are in place.
			this.touchVersion(dto.getVersion());

		}
		return oldDTO;
	}
}
