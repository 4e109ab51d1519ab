package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain holder for processing method data; its fields mirror the ProcessingMethod_Gen accessors.
 */
public class ProcessingMethod_POJO {

	public ProcessingMethod_POJO() {
		// empty
	}

	/**
	 * Starts at 0 and is changed only through setVersion or the public field.
	 */
	public long version;

	/**
	 * Starts null, unlike characteristics, so callers of getLanguageEntities must handle null.
	 */
	public Set languageEntities;
	private ProcessingMethod_POJO_Id id;
	private HibernatePOJOLookup processingMethodStatus;
	private String businessObjectDataArea;
	private DateTime creationDateTime;
	private BusinessObject_POJO businessObject;
	/**
	 * Raw set that starts empty; element types are not checked.
	 */
	private Set characteristics = new HashSet();

	/**
	 * Gets the id
	 * @return the id
	 */
	public ProcessingMethod_POJO_Id getId() {
		return id;
	}

	/**
	 * sets the id
	 * @param newId the id to set
	 */
	public void setId(ProcessingMethod_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Gets the processingMethodStatus
	 * @return the processingMethodStatus
	 */
	public HibernatePOJOLookup getProcessingMethodStatus() {
		return processingMethodStatus;
	}

	/**
	 * Sets the processingMethodStatus
	 * @param value the processingMethodStatus to set
	 */
	public void setProcessingMethodStatus(HibernatePOJOLookup value) {
		processingMethodStatus = value;
	}

	/**
	 * Gets the businessObjectDataArea
	 * @return the businessObjectDataArea
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/**
	 * Sets the businessObjectDataArea
	 * @param value the businessObjectDataArea to set
	 */
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	/**
	 * Gets the creationDateTime
	 * @return the creationDateTime
	 */
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	/**
	 * Sets the creationDateTime
	 * @param value the creationDateTime to set
	 */
	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}

	/**
	 * Gets the businessObject
	 * @return the businessObject
	 */
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	/**
	 * Sets the businessObject
	 * @param theValue the businessObject to set
	 */
	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}

	/**
	 * Gets the set of characteristics
	 * @return the characteristics
	 */
	public Set getCharacteristics() {
		return characteristics;
	}

	/**
	 * Set the set of characteristics
	 */
	public void setCharacteristics(Set newSet) {
		// Replaces the set by reference; passing null makes getCharacteristics return null.
		this.characteristics = newSet;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Gets the languageEntities
	 * @return the languageEntities
	 */
	public Set getLanguageEntities() {
		return languageEntities;
	}

	/**
	 * Sets the languageEntities
	 * @param newLanguageEntities the languageEntities to set
	 */
	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}

	@Override
	public String toString() {
		// Throws NullPointerException if id was never set.
		return "Entity: " + id.toString();
	}


}
