/*
 * Carries a command set's editable values (business object data area, business object id,
 * localized description and version) apart from the entity itself. The entity-typed members
 * `getId` and `newEntity` delegate to the abstract base class and cast the result to the command
 * set types. `CommandSet_Per.getDTO` fills one of these from a live entity, and
 * `CommandSet_Per.setAbstractDTOValues` copies one back into it.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CommandSet_DTO extends AbstractDataTransferObject<CommandSet> implements Versioned {

	private long version;   
	/**
	 * Defaults to an empty string rather than null, so the getter returns "" until a value is set;
	 * the language description below has the same default.
	 */
	private String businessObjectDataArea = "";
	private BusinessObject_Id businessObjectId;
	private String language_description = "";
	
	public String entityName() {
		return "commandSet";
	}

	public CommandSet_Id getId() {
		return ((CommandSet_Id) getAbstractId());
	}   

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}   

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;

	}    

	/**
	 * Get the ID of the business object
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	/**
	 * @param theValue the BusinessObject_Id to set
	 */

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * Fetches and returns the associated businessObject entity.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = (BusinessObject_Id) getBusinessObjectId();
		// A missing id and an id that reports `isNull` are treated the same way and both give
		// null, so no entity lookup is tried for an empty key.
		if (id == null || id.isNull()) {
			return null;
		}
		// Resolves the entity on every call; nothing is cached in the DTO.
		return (BusinessObject) id.getEntity();
	}    

	public String getLanguageDescription() {
		return language_description;
	}   

	public void setLanguageDescription(String value) {
		// The value goes through the base class's `modifyVarCharString` together with its column
		// name and a size of 100, instead of being stored directly.
		this.language_description = modifyVarCharString("language_description", value, 100);

	}
	
	public CommandSet newEntity() {
		return ((CommandSet) abstractNewEntity());
	}  

}
