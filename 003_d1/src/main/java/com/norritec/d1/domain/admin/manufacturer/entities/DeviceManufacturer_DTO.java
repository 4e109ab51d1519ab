package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfers the state of <code>DeviceManufacturer_Impl</code>
 * and <code>DeviceManufacturer_Per</code>.
 */
public class DeviceManufacturer_DTO extends AbstractDataTransferObject<DeviceManufacturer> implements Versioned  {
	
	
	/**
	 * Must match the entity name returned by DeviceManufacturer_Id and DeviceManufacturer_POJO_Id,
	 * "deviceManufacturer".
	 */
	public String entityName() {
		return "deviceManufacturer";
	}
	
	public DeviceManufacturer_Id getId() {
		return (DeviceManufacturer_Id) getAbstractId();
	}
	
	/**
	 * setAbstractDTOValues passes this to touchVersion, so a DTO keeps the version it was read at.
	 */
	private long version;
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Starts as an empty string, not null, so a new DTO reads as an empty data area.
	 */
	private String businessObjectDataArea = "";
	/**
	 * Data Area.
	 * Element: BUSINESS_OBJECT_DATA_AREA
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	
	/**
	 * Data Area.
	 * Element: BUSINESS_OBJECT_DATA_AREA
	 */
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}


	private BusinessObject_Id businessObjectId;
	/**
	 * Business Object.
	 * Element: BUSINESS_OBJECT
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	
	/**
	 * Business Object.
	 * Element: BUSINESS_OBJECT
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}

	
	/**
	 * Business Object, or null when no id is set.
	 * Element: BUSINESS_OBJECT
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// A missing id and an id that reports isNull both mean no business object, and getEntity
		// is not called for either.
		if (id == null || id.isNull()) {
			return null;
		}
		return id.getEntity();
	}
	
	private String language_description = "";
	/**
	 * Description (Multilingual).
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public String getLanguageDescription() {
		return language_description;
	}
	
	/**
	 * Description (Multilingual), limited to 100 characters.
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public void setLanguageDescription(String value) {
		// The value is stored only after modifyVarCharString applies the 100-character limit.
		language_description = modifyVarCharString("language_description", value, 100);
	}

	public DeviceManufacturer newEntity() {
		return (DeviceManufacturer) abstractNewEntity();
	}

}
