package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent implementation of <code>DeviceManufacturer</code>.
 */
public class DeviceManufacturer_Per 
	extends DeviceManufacturer_Impl
	implements DeviceManufacturer, FrameworkBusinessEntity<DeviceManufacturer> {

	/**
	 * Constructor no arguments.
	 */
	public DeviceManufacturer_Per() {
		super();
		// Freshness info is recorded at construction, so verifyFreshState in the getters has a
		// baseline.
		this.storePersistentFreshnessInfo(this);
	}
	
	//-------------------------------
	// Primary Id
	//-------------------------------
	/**
	 * Returns the primary key identifier for this device manufacturer.
	 */
	public DeviceManufacturer_Id getId() {
		return (DeviceManufacturer_Id) getPrivateId();
	}

	/**
	* Sets the id.
	* @param newId The new id
	* @see #getId()
	*/	
	public void setId(DeviceManufacturer_Id newId) {
		setPrivateId(newId);
	}

	
	//-------------------------------
	// Individual Values
	//-------------------------------
	
	/**
	 * Data Area 
	 * Element: BUSINESS_OBJECT_DATA_AREA
	 */
	private String businessObjectDataArea;
	/**
	 * Data Area
	 * Element: BUSINESS_OBJECT_DATA_AREA
	 */
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return businessObjectDataArea;
	}
	
	/**
	 * Data Area
	 * Element: BUSINESS_OBJECT_DATA_AREA
	 */
	public void setBusinessObjectDataArea( String businessObjectDataArea) {
		this.businessObjectDataArea = businessObjectDataArea;
	}
	
	
	// Id of the business object, used when building the DTO
	private BusinessObject_Id _id_businessObject;
	
	/**
	 * Business Object 
	 * Element: BUSINESS_OBJECT
	 */
	private BusinessObject
	 businessObject;
	
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}
	
	/**
	 * Sets the business object and keeps its id in step.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		// The object and its id are updated together. getDTO copies _id_businessObject, so a stale
		// id would go out in the DTO.
		this.businessObject = businessObject;
		if (businessObject == null) {
			this._id_businessObject = null;
		}else {
			this._id_businessObject = businessObject.getId();
		}
	}
	
	
	//
	// ---- DTO Processing ----
	// 
	
	
	//-------------------------------
	// Set DTO
	//-------------------------------
	/**
	 * Set the DTO into this entity, use casting to set a sub class
	 */
	public void setDTO(DataTransferObject<DeviceManufacturer> dto) {
		setDTOEtc(dto);	
		}

	//-------------------------------
	// DTO Getting
	//-------------------------------
	/**
	 * Get the lowest level DTO, use casting to get sub class.
	 */
	 public DeviceManufacturer_DTO getDTO() {
		verifyFreshState(); 
		DeviceManufacturer_DTO dto = new DeviceManufacturer_DTO();
	
		dto.setId(getId());
		
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setVersion(getVersion());
		
		
		// The DTO takes the stored id rather than businessObject.getId(), so no entity lookup is
		// needed, and the id survives when the reference is null.
		dto.setBusinessObjectId(this._id_businessObject);
		
		// This is null when no language row is found.
		dto.setLanguageDescription(fetchLanguageDescription());
		
		return dto;
	}
	
	public String entityName() {
		return "deviceManufacturer";
	}
	
	//-------------------------------
	// More DTO Handlers - Dependants
	//-------------------------------
	private Set<DeviceModel> deviceModels = new HashSet<DeviceModel> ();
	
	private DeviceManufacturerDeviceModels deviceModelsList;
	
	public DeviceManufacturerDeviceModels getDeviceModels() {
		verifyFreshState();
		// The wrapper is built once, on first use, and kept. setRawDeviceModels pushes a new set
		// into it through updateRawList, so it never wraps a replaced set.
		if (deviceModelsList == null){
			deviceModelsList = new DeviceManufacturerDeviceModels_Gen(this, deviceModels);
		}
		
		return deviceModelsList;
	}
	
	
	public Set<DeviceModel> getRawDeviceModels() {
		return deviceModels;
	}
	
	public void setRawDeviceModels(Set<DeviceModel> newSet) {
		this.deviceModels = newSet;
		if (deviceModelsList != null){
			((EntityList<?>)deviceModelsList).updateRawList(deviceModels);
		}
	}
	
	//-------------------------------
	// Language Entity
	//-------------------------------
	
	public Class getLanguageEntityIdClass() {
		return DeviceManufacturer_LanguageId.class;
	}
	
	/**
	 * Fetch Method for the language entity
	 * @postcondition Returns the Language entity (can be null)
	 */
	public DeviceManufacturer_Language fetchLanguageEntity() {
		verifyFreshState();
		return 	(DeviceManufacturer_Language) super.fetchAbstractLanguageEntity();
	}

	/**
	 * Copies this entity's id into the new DTO and passes it to the language entity.
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		DeviceManufacturer_DTO thisNewDTO = (DeviceManufacturer_DTO) newDTO;		
		thisNewDTO.setId(this.getId());
		// Order matters here. The id goes into the DTO before the language entity takes it,
		// because the language key is built from dto.getId().
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}
	
	public String fetchLanguageDescription() {
		verifyFreshState();
		DeviceManufacturer_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}
	
	//-------------------------------
	// Deleter
	//-------------------------------
	/**
	 * @see com.norritec.base.support.common.BusinessEntity#delete()
	 */
	public void delete() {
		executeDelete();
	}
	
	
	/**
	 * Sets the DTO values into this entity according to the installed PersistenceStrategy.
	 *
	 * @postcondition The return value is the old DTO, if there is one.
	 */
	public DataTransferObject<DeviceManufacturer> setAbstractDTOValues(DataTransferObject<DeviceManufacturer> newDto) {
		DeviceManufacturer_DTO dto = (DeviceManufacturer_DTO) newDto;
		Id id = this.getPrivateId();
		// A null id, or one that reports isNull, means the entity is being added.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		DeviceManufacturer_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The old DTO is captured only for an existing entity with change handling on. Otherwise
		// the method returns null.
		if(!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// This is read before any field is overwritten, so it holds the values from before
			// this call.
			oldDTO = getDTO();
		}
		
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		
		privateSetAbstractDTOValuesMiddle(beingAdded, DeviceManufacturer_Id.NULL, dto, persistenceStrategy);
		
		Id proposedId = dto.getId();
		
		// When the strategy says no, the id, the fields and the version all stay as they were.
		if(persistenceStrategy.shouldSetInternalValuesFromSetDto()){
			// An empty proposed id is stored as null, the same way beingAdded treats it.
			id = ((proposedId == null) || (proposedId.isNull())) ? null : proposedId;
			this.setPrivateId(id);
			
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			this._id_businessObject = dto.getBusinessObjectId();
			
			// The foreign key is validated before the business object is fetched.
			validateForeignKeyExists(_id_businessObject);
			
			try{
				this.businessObject = dto.fetchBusinessObject();
			}catch(EntityIsArchivedError e){
				this.businessObject = null;
			}
			
			
			// The version is taken from the DTO last, after all the fields are set.
			touchVersion(dto.getVersion());
		}
		
		return oldDTO;
	}
	
	
}
