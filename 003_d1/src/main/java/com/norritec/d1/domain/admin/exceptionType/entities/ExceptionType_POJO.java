package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * CM - exception type
 */
public class ExceptionType_POJO {

	private ExceptionType_POJO_Id id;

	private String businessObjectDataArea;

	/**
	 * Held as a generic lookup, unlike the typed ReportingCategoryLookup on the entity.
	 */
	private HibernatePOJOLookup reportingCategory;

	/**
	 * Referenced business objects are held as POJOs, not as ids.
	 */
	private BusinessObject_POJO businessObject;

	private BusinessObject_POJO relatedTransactionBO;

	/**
	 * characteristics starts as an empty set, but languageEntities stays null until
	 * setLanguageEntities is called. Callers of getLanguageEntities must handle null.
	 */
	private Set characteristics = new HashSet();

	public long version;

	/**
	 * Set of language entities
	 */
	public Set languageEntities;

	/**
	 * Retrieve the ID of this entity.
	 */
	public ExceptionType_POJO_Id getId() {
		return id;
	}

	/*
	 * Set the ID of this entity
	 */
	public void setId(ExceptionType_POJO_Id newId) {
		this.id = newId;
	}
	/**
	 * Business object data area.
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/*
	 * Set Business Object Data Area.  Refer to this description of getter.
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea  = value;
	}
	/**
	 * The reporting category of the exception type.
	 */
	public HibernatePOJOLookup getReportingCategory() {
		return reportingCategory;
	}

	/*
	 * Set Reporting Category.  Refer to this description of getter.
	 */
	public void setReportingCategory(HibernatePOJOLookup value) {
		this.reportingCategory  = value;
	}
	/**
	 * Getter for Business Object.  Refer to this description of setter.
	 */
	public BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}

	/**
	 * Set Business Object.
	 */
	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}
	/**
	 * Getter for Related Transaction BO.  Refer to this description of setter.
	 */
	public BusinessObject_POJO getRelatedTransactionBO() {
		return this.relatedTransactionBO;
	}

	/**
	 * Set Related Transaction BO.
	 */
	public void setRelatedTransactionBO(BusinessObject_POJO theValue) {
		this.relatedTransactionBO = theValue;
	}
	public Set getCharacteristics() {
		return characteristics;
	}

	/**
	 * Replaces the set reference itself, and null is accepted.
	 */
	public void setCharacteristics(Set newSet) {
		this.characteristics = newSet;
	}

	/**
	 * Retrieve the Version of this entity.
	 **/
	public long getVersion() {
		return version;
	}

	/**
	 * Set the Version of this entity.
	 **/
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	/**
	 * Retrieve the Child Language entity AssociatedCollection
	 */
	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}

	public String toString() {
		// Dereferences id, so it throws NullPointerException while no id is set.
		return "Entity: " + this.id.toString();
	}
}
