package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object for a dynamic option. Strings default to empty, quantity to zero, and ids and
 * timestamps to null.
 */
public class  DynamicOption_DTO extends AbstractDataTransferObject<DynamicOption> implements Versioned {
  

	private long version;
	
	private java.lang.String status;	
	
	private java.lang.String statusReason;	
	
	private java.lang.String businessObjectDataArea;	
	
	private com.norritec.base.api.datatypes.DateTime statusDateTime;	
	
	private com.norritec.base.api.datatypes.DateTime creationDateTime;	
	
	private com.ibm.icu.math.BigDecimal quantity;	
	
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id businessObjectId;	
	
	private com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id dynamicOptionTypeId;	
	
	private java.lang.String language_description;	
	
/**
 * DynamicOption_DTO - Default constructor.
 */
	public  DynamicOption_DTO() {
		this.status = "";
		this.statusReason = "";
		this.businessObjectDataArea = "";
		this.statusDateTime = null;
		this.creationDateTime = null;
		// Quantity uses the ICU BigDecimal, not java.math.BigDecimal; callers must pass that type.
		this.quantity = com.ibm.icu.math.BigDecimal.ZERO;
  		this.businessObjectId = null;
  		this.dynamicOptionTypeId = null;
		this.language_description = "";
	};

	public String entityName() {
		return "dynamicOption";
	}


	/**
 * getId - The getter for the associated Id property.
 */
	public com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id getId() {
		return (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id) getAbstractId();
	}

	/**
	 * Carries the entity version through the Versioned interface.
	 */
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
/**
 * getStatus - The getter for the associated non-key data field.
 */
	public java.lang.String getStatus() {
		return this.status;
	}

/**
 * setStatus - The setter for the associated non-key data field.
 */
	public void setStatus(java.lang.String value) {
		this.status = value;
	}

/**
 * getStatusReason - The getter for the associated non-key data field.
 */
	public java.lang.String getStatusReason() {
		return this.statusReason;
	}

/**
 * setStatusReason - The setter for the associated non-key data field.
 */
	public void setStatusReason(java.lang.String value) {
		// Passed through modifyVarCharString with a length of 30. status and
		// businessObjectDataArea are stored as given.
		this.statusReason = modifyVarCharString("statusReason", value, 30);
	}

/**
 * getBusinessObjectDataArea - The getter for the associated non-key data field.
 */
	public java.lang.String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

/**
 * setBusinessObjectDataArea - The setter for the associated non-key data field.
 */
	public void setBusinessObjectDataArea(java.lang.String value) {
		this.businessObjectDataArea = value;
	}

/**
 * getStatusDateTime - The getter for the associated non-key data field.
 */
	public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
		return this.statusDateTime;
	}

/**
 * setStatusDateTime - The setter for the associated non-key data field.
 */
	public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
		this.statusDateTime = value;
	}

/**
 * getCreationDateTime - The getter for the associated non-key data field.
 */
	public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
		return this.creationDateTime;
	}

/**
 * setCreationDateTime - The setter for the associated non-key data field.
 */
	public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
		this.creationDateTime = value;
	}

/**
 * getQuantity - The getter for the associated non-key data field.
 */
	public com.ibm.icu.math.BigDecimal getQuantity() {
		return this.quantity;
	}

/**
 * setQuantity - The setter for the associated non-key data field.
 */
	public void setQuantity(com.ibm.icu.math.BigDecimal value) {
		this.quantity = value;
	}

/**
 * getBusinessObjectId - The getter for the associated Id property.
 */
	public com.norritec.base.domain.common.businessObject.BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

/**
 * setBusinessObjectId - The setter for the associated Id property.
 */
	public void setBusinessObjectId(com.norritec.base.domain.common.businessObject.BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

/**
 * fetchBusinessObject - Returns the underlying BusinessObject object.
 */
	public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
		com.norritec.base.domain.common.businessObject.BusinessObject_Id id = getBusinessObjectId();
		// A null id and an id reporting isNull both yield null without a lookup.
		if (id != null && !id.isNull()) {
			return (com.norritec.base.domain.common.businessObject.BusinessObject)id.getEntity();
		}
		else {
			return null;
		}
	}

/**
 * getDynamicOptionTypeId - The getter for the associated Id property.
 */
	public com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id getDynamicOptionTypeId() {
		return this.dynamicOptionTypeId;
	}

/**
 * setDynamicOptionTypeId - The setter for the associated Id property.
 */
	public void setDynamicOptionTypeId(com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id theValue) {
		this.dynamicOptionTypeId = theValue;
	}

/**
 * fetchDynamicOptionType - Returns the underlying DynamicOptionType object.
 */
	public com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType fetchDynamicOptionType() {
		com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id id = getDynamicOptionTypeId();
		if (id != null && !id.isNull()) {
			return (com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType)id.getEntity();
		}
		else {
			return null;
		}
	}

/**
 * getLanguageDescription - The getter for the associated non-key data field.
 */
	public java.lang.String getLanguageDescription() {
		return this.language_description;
	}

/**
 * setLanguageDescription - The setter for the associated non-key data field.
 */
	public void setLanguageDescription(java.lang.String value) {
		// Passed through modifyVarCharString with a length of 100.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	public com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption newEntity() {
		// The new entity is built from this DTO's current values.
		return (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) abstractNewEntity();
	}
}
