/*
 * Carries an activity type's editable values between the entity and its callers: a version, a data
 * area, category and status lookups, an external code, two business object ids and a description.
 * Strings start as "" and the lookups start as lookup instances, while the business object ids
 * start as null. The external code and the description pass through modifyVarCharString with their
 * field names and limits. The fetch methods turn the business object ids into entities, and
 * newEntity builds an entity through abstractNewEntity.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;

public class ActivityType_DTO extends AbstractDataTransferObject<ActivityType> implements Versioned {
	
	private long version;

	private java.lang.String businessObjectDataArea = "";

	/**
	 * The lookups are obtained from LookupHelper at construction, so a fresh DTO returns a lookup
	 * object rather than null until a setter replaces it.
	 */
	private ActivityTypeCategoryLookup activityTypeCategory = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, ""); 

	private ActivityTypeStatusLookup activityTypeStatus = (ActivityTypeStatusLookup) LookupHelper.getLookupInstance(ActivityTypeStatusLookup.class,
			""); 

	private java.lang.String externalActivityType = "";

	
	/**
	 * Unlike the string fields, the business object ids have no default and start as null; the
	 * fetch methods below handle that case.
	 */
	private BusinessObject_Id relatedTransactionBOId;

	
	private BusinessObject_Id businessObjectId;

	private java.lang.String language_description = "";

	public String entityName() {
	    return "activityType";
	}

	public ActivityType_Id getId() {
		return (ActivityType_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public java.lang.String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(java.lang.String value) {
		this.businessObjectDataArea = value;
	}

	public ActivityTypeCategoryLookup getActivityTypeCategory() {
		return this.activityTypeCategory;
	}
	
	public void setActivityTypeCategory(ActivityTypeCategoryLookup value) {
		this.activityTypeCategory = value;
	}

	public ActivityTypeStatusLookup getActivityTypeStatus() {
		return this.activityTypeStatus;
	}
	
	public void setActivityTypeStatus(ActivityTypeStatusLookup value) {
		this.activityTypeStatus = value;
	}

	public java.lang.String getExternalActivityType() {
		return this.externalActivityType;
	}
	
	public void setExternalActivityType(java.lang.String value) {
		// The value and the 30-character limit go to modifyVarCharString, and its result is
		// stored, not the raw argument.
		this.externalActivityType = modifyVarCharString("externalActivityType", value, 30);
	}
	
	
	public BusinessObject_Id getRelatedTransactionBOId() {
		return relatedTransactionBOId;
	}

	public void setRelatedTransactionBOId(BusinessObject_Id theValue) {
		relatedTransactionBOId = theValue;
	}

	public BusinessObject fetchRelatedTransactionBO() {
		BusinessObject_Id id = getRelatedTransactionBOId();
		// Returns null both when no id is set and when the id reports isNull; otherwise the id is
		// resolved through getEntity.
		if(id == null || id.isNull()) {
			return null;
		}
		return (BusinessObject) id.getEntity();
	}	

	
	
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Same resolution as fetchRelatedTransactionBO, applied to the other business object id.
		if(id == null || id.isNull()) {
			return null;
		}
		return (BusinessObject) id.getEntity();
	}	

	public java.lang.String getLanguageDescription() {
		return this.language_description;
	}
	
	public void setLanguageDescription(java.lang.String value) {
		// Passed through modifyVarCharString with a limit of 100, under the field name
		// "language_description", not the accessor's name.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}
	
	public ActivityType newEntity() {
		return (ActivityType) abstractNewEntity();
	}
}
