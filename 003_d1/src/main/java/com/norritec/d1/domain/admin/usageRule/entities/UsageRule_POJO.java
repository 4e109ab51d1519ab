/*
 * Persistence-side data holder for a usage rule. It carries the composite key, execution sequence
 * and category lookup, the business object link with its data area, and the referred usage group
 * key. It also holds collections of characteristics, eligibility criteria and language rows. It
 * has no behaviour beyond its accessors and toString.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class UsageRule_POJO {

	private UsageRule_POJO_Id id;
	private java.math.BigInteger executionSequence;
	/**
	 * The category is held as a generic lookup rather than the typed UsageRuleCategoryLookup that
	 * the DTO uses.
	 */
	private HibernatePOJOLookup usageRuleCategory;
	private String businessObjectDataArea; 
	private BusinessObject_POJO businessObject;
	private UsageGroup_POJO_Id referredUsageGroupId;
	/**
	 * Characteristics and eligibility criteria start as empty sets, so reading them before any
	 * setter runs yields an empty set rather than null. languageEntities below has no initial
	 * value and stays null until it is set.
	 */
	private Set characteristics = new HashSet();
	private Set usageRuleEligibilityCriteria = new HashSet();
	public long version;
	public Set languageEntities;

	public UsageRule_POJO(){
	}

	public UsageRule_POJO_Id getId() {
		return this.id;
	}

	public void setId(UsageRule_POJO_Id newId) {
		this.id = newId;
	}
	public java.math.BigInteger getExecutionSequence() {
		 return this.executionSequence;
	}

	public void setExecutionSequence(java.math.BigInteger value) {
		this.executionSequence = value;
	} //end setExecutionSequence

	public HibernatePOJOLookup getUsageRuleCategory() {
		 return this.usageRuleCategory;
	}

	public void setUsageRuleCategory(HibernatePOJOLookup value) {
		this.usageRuleCategory = value;
	} //end setUsageRuleCategory

	public String getBusinessObjectDataArea() {
		 return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	} //end setBusinessObjectDataArea
	public BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}
	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	} //end setBusinessObject

	public UsageGroup_POJO_Id getReferredUsageGroupId() {
		return this.referredUsageGroupId;
	}
	public void setReferredUsageGroupId(UsageGroup_POJO_Id newId) {
		this.referredUsageGroupId = newId;
	} //end setReferredUsageGroupId
	public Set getCharacteristics() {
		return (Set) this.characteristics;
	}

	public void setCharacteristics(Set newSet) {
		this.characteristics = newSet;
	}
	public Set getUsageRuleEligibilityCriteria() {
		return (Set) this.usageRuleEligibilityCriteria;
	}

	public void setUsageRuleEligibilityCriteria(Set newSet) {
		this.usageRuleEligibilityCriteria = newSet;
	}

	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public Set getLanguageEntities() { 
		return this.languageEntities;
	}
	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}


	/** Default system object toString() implementation. */
	@Override
	public String toString() {
		// Needs id to be set; with a null id this throws NullPointerException. The result is the
		// text "Entity: " followed by the id's own string form.
		return "Entity: " + id.toString();
	}
}
