package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

/**
 * Base class for the <code>DeviceManufacturer</code> entity; the persistence
 * methods are overridden by <code>DeviceManufacturer_Per</code>.
 */
public abstract class DeviceManufacturer_Gen extends GenericLocaleDependentBusinessEntity<DeviceManufacturer> {

	/**
	 * The cast holds because DeviceManufacturer_Per, the concrete subclass, implements
	 * DeviceManufacturer.
	 */
	protected DeviceManufacturer thisEntity() {
		return (DeviceManufacturer) this;
	}
	
	//-------------------------------
	// Primary Id
	//-------------------------------
	/**
	 * Returns the primary key identifier for this device manufacturer.
	 */
	public DeviceManufacturer_Id getId() {
		// Each accessor here that throws is overridden in DeviceManufacturer_Per. On any instance
		// that is not a DeviceManufacturer_Per, the call fails with UnsupportedOperationException.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	//-------------------------------
	// ROW: Element: BUSINESS_OBJECT_DATA_AREA 
	/**
	 * Returns the value of the Data Area field on this device manufacturer 
	 * Element: BUSINESS_OBJECT_DATA_AREA
	 */
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	//-------------------------------
	// ROW: Element: BUSINESS_OBJECT 
	/**
	 * Returns the related business object for this device manufacturer 
	 * Element: BUSINESS_OBJECT
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Set the lowest level DTO into this entity.
	 */
	public void setDTO(DeviceManufacturer_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//-------------------------------
	// DTO Getting
	//-------------------------------
	/**
	 * Get the lowest level DTO, use casting to get sub class.
	 */
	public DeviceManufacturer_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//-------------------------------
	// COLLECTION: DEVICE_MODELS Element: DEVICE_MODELS
	/**
	 * Returns collection on device model 
	 * Element: DEVICE_MODELS
	 */
	public DeviceManufacturerDeviceModels getDeviceModels() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	//-------------------------------
	// COLLECTION: LANGUAGE_DESCRIPTION Element: LANGUAGE_DESCRIPTION
	/**
	 * Returns the multilingual data entity 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public DeviceManufacturer_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * DeviceManufacturer_Per returns DeviceManufacturer_LanguageId.class.
	 */
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Create an associated Language Entity
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto){
		// The freshness check runs before the row is created and added to getLanguageEntities.
		verifyFreshState();
		DeviceManufacturer_Language languageEntity = new DeviceManufacturer_Language();
		// The dto must be a DeviceManufacturer_DTO, or the cast throws ClassCastException. The
		// row's key is built from the DTO's id and the given language, and its description is
		// taken from the DTO.
		languageEntity.setDTO((DeviceManufacturer_DTO) dto, language);
		// The new row joins this entity's set of language rows.
		getLanguageEntities().add(languageEntity);
	}
	
			
		
	/**
	 * Returns the value of the Description (Multilingual) field on this device manufacturer 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public String fetchLanguageDescription() {
		// DeviceManufacturer_Per returns null when no language row is found.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	//-------------------------------
	// Set DTO
	//-------------------------------
	/**
	 * Set the DTO into this entity, use casting to set a sub class
	 */
	public void setDTO(DataTransferObject<DeviceManufacturer> dto) {
		// DeviceManufacturer_Per passes this on to setDTOEtc.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//-------------------------------
	// Deleter
	//-------------------------------
	/**
	 * @see com.norritec.base.support.common.BusinessEntity#delete()
	 */
	public void delete() {
		// DeviceManufacturer_Per runs executeDelete.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
