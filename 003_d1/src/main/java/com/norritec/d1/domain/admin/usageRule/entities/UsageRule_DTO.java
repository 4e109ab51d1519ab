package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageRuleCategoryLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

/**
 * Carries the updatable values of one UsageRule: the version, scalar fields, two foreign key ids
 * and the per-language description texts.
 */
public class UsageRule_DTO
extends AbstractDataTransferObject<UsageRule> implements Versioned {
	private long version;
	
	/** Default constructor. */
	public UsageRule_DTO() {
		super();
	}

	
	public String entityName() {
		// Must match the entity name that UsageRule_Id reports, "usageRule".
		return "usageRule";
	} //end entityName
	
	/**
	 * Gets the entity identifier.
	 * 
	 * @return The entity identifier, a UsageRule_Id. May be null.
	 */
	public UsageRule_Id getId() {
		// Narrows the untyped id held by the base class to UsageRule_Id. It is null until an id is
		// assigned.
		return (UsageRule_Id)getAbstractId();
	} //end getId
	
//property object variables
	private java.math.BigInteger executionSequence
		= java.math.BigInteger.ZERO;

	/**
	 * The category starts as the lookup instance for the empty value, not null.
	 * getUsageRuleCategory therefore returns null only after an explicit set to null.
	 */
	private UsageRuleCategoryLookup usageRuleCategory
		= (UsageRuleCategoryLookup)LookupHelper.getLookupInstance(UsageRuleCategoryLookup.class, "");

	private String businessObjectDataArea
		= ""; 

	/**
	 * Both foreign key ids start null. The fetch methods below then return null.
	 */
	private BusinessObject_Id businessObjectId;
	private UsageGroup_Id referredUsageGroupId;
	//setup for variable length text based fields
	private String language_description = "";
	private String language_longDescription = "";

// field setters and getters

/**
 * Gets the version.
 * 
 * @return the version of this entity.
 */
public long getVersion() {
	return version;
}

/**
 * Sets the version.
 * @param  newVersion  the version to use when persisting changes to an existing entity
 */
public void setVersion(long newVersion) {
	this.version = newVersion;
}

	public java.math.BigInteger getExecutionSequence() {
		java.math.BigInteger result = executionSequence;
		return result;
	} //end getExecutionSequence

	public void setExecutionSequence(java.math.BigInteger value) {
		executionSequence = value;
	} //end setExecutionSequence

	public UsageRuleCategoryLookup getUsageRuleCategory() {
		UsageRuleCategoryLookup result = usageRuleCategory;
		return result;
	} //end getUsageRuleCategory

	public void setUsageRuleCategory(UsageRuleCategoryLookup value) {
		usageRuleCategory = value;
	} //end setUsageRuleCategory

	public String getBusinessObjectDataArea() {
		String result = businessObjectDataArea;
		return result;
	} //end getBusinessObjectDataArea

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	} //end setBusinessObjectDataArea
	
	/**
	 * getter for the id of the BusinessObject.
	 * @return the id
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	} //end getBusinessObjectId

	/**
	 * Changes the value of the businessObjectId.
	 * @param theValue the value to store.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	} //end setBusinessObjectId

	
	/**
	 * getter for the foreign key reference to a BusinessObject
	 * @return the BusinessObject entity
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// A missing id and an id whose isNull() is true both mean nothing is referenced. Only a
		// real id reaches getEntity().
		return id != null && !id.isNull()
			? (com.norritec.base.domain.common.businessObject.BusinessObject)id.getEntity()
			: null;
	} //end fetchBusinessObject
	
	/**
	 * getter for the id of the referred UsageGroup.
	 * @return the id
	 */
	public UsageGroup_Id getReferredUsageGroupId() {
		return referredUsageGroupId;
	} //end getReferredUsageGroupId

	/**
	 * Changes the value of the referredUsageGroupId.
	 * @param theValue the value to store.
	 */
	public void setReferredUsageGroupId(UsageGroup_Id theValue) {
		referredUsageGroupId = theValue;
	} //end setReferredUsageGroupId

	
	/**
	 * getter for the foreign key reference to a UsageGroup
	 * @return the UsageGroup entity
	 */
	public UsageGroup fetchReferredUsageGroup() {
		UsageGroup_Id id = getReferredUsageGroupId();
		return id != null && !id.isNull()
			? (UsageGroup)id.getEntity()
			: null;
	} //end fetchReferredUsageGroup
	public String getLanguageDescription() {
		return language_description;
	} //end getLanguageDescription

	public void setLanguageDescription(String value) {
		// The stored value is whatever modifyVarCharString returns for this field name and a
		// 100-character limit. It is not necessarily the argument.
		language_description = modifyVarCharString("language_description", value, 100);
	} //end setLanguageDescription
	public String getLanguageLongDescription() {
		return language_longDescription;
	} //end getLanguageLongDescription

	public void setLanguageLongDescription(String value) {
		// Same handling as the short description, with a 4000-character limit.
		language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	} //end setLanguageLongDescription

// entity specific methods
		
	@Override
	public UsageRule newEntity() {
		// Builds the entity from this DTO's values and narrows it to UsageRule.
		return (UsageRule)abstractNewEntity();
	} //end newEntity
} //end UsageRule_DTO class
