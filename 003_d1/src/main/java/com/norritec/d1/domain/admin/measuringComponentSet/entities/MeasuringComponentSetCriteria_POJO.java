/*
 * Mutable holder that mirrors the criteria entity's persisted fields, with a composite POJO id and
 * a version counter. Each field has a plain getter and setter with no checks or conversion. The
 * only other logic is toString, which prints the id.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

import org.w3c.dom.Document;

/**
 * 
 * POJO (Plain Old Java Object) for the persistence of MeasuringComponentSetCriteria entity objects.
 */
public class MeasuringComponentSetCriteria_POJO {

	/**
	 * Composite key object that holds the owning set and the sequence.
	 */
	private MeasuringComponentSetCriteria_POJO_Id id;
	/**
	 * Here the criteria type is a HibernatePOJOLookup rather than the entity's CriteriaTypeLookup.
	 */
	private HibernatePOJOLookup criteriaType;
	private String sourceType;
	private Document businessObjectXMLDataArea;
	private String sourceEntity;
	private String value;
	private String criteriaName;
	private String column;
	
	/**
	 * The field is public, so it can be read or written directly as well as through getVersion and
	 * setVersion.
	 */
	public long version; // for optimistic locking


	public MeasuringComponentSetCriteria_POJO_Id getId() {
		return this.id;
	}

	public void setId( MeasuringComponentSetCriteria_POJO_Id newId) {
		this.id = newId;
	}

	public HibernatePOJOLookup getCriteriaType() {
		return this.criteriaType;
	}

	public void setCriteriaType( HibernatePOJOLookup value) {
		this.criteriaType = value;
	}

	public String getSourceType() {
		return this.sourceType;
	}

	public void setSourceType( String value) {
		this.sourceType = value;
	}

	public Document getBusinessObjectXMLDataArea() {
		return this.businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea( Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public String getSourceEntity() {
		return this.sourceEntity;
	}

	public void setSourceEntity( String value) {
		this.sourceEntity = value;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue( String value) {
		this.value = value;
	}

	public String getCriteriaName() {
		return this.criteriaName;
	}

	public void setCriteriaName( String value) {
		this.criteriaName = value;
	}

	public String getColumn() {
		return this.column;
	}

	public void setColumn( String value) {
		this.column = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}
    
    @Override
    public String toString() {
        // Needs id to be set. The result is "Entity: " followed by the id's own text.
        return "Entity: " + this.id.toString();
    }
}
