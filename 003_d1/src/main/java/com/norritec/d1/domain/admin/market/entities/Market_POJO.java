package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.security.accessGroup.AccessGroup_POJO_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * MODULE: D1
 * 
 */

public class Market_POJO {

	//**********************************************************************
	// Fields
	//**********************************************************************

	/**
	 * Unique identifier for the market.
	 */
	private Market_POJO_Id id; 

	/** Stores an xml data area for the business object. */
	private String businessObjectDataArea; 

	/**
	 * Default business object for instances of this market.
	 */
	private BusinessObject_POJO businessObject; 

	/**
	 * Access group of the market.
	 */
	private AccessGroup_POJO_Id accessGroupId; 

	/**
	 * Represents the link between a market and a characteristic type.
	 */
	private Set characteristics = new HashSet(); 

	/**
	 * Represents the link between a market and an allowable relationship type.
	 */
	private Set relationshipTypes = new HashSet(); 

	/**
	 * version's optimistic locking number.
	 */
	public long version; 

	/**
	 * language translation children
	 */
	public Set languageEntities;	

	//**********************************************************************
	// Methods
	//**********************************************************************

	/**
	 * Returns the value of the 'Market' field.
	 */
	public Market_POJO_Id getId() {
		return id;
	}

	/**
	 * Sets the value of the 'Market' field.
	 * @param newId Value to set
	 */
	public void setId(Market_POJO_Id newId) {
		id = newId;
	}

	/**
	 * Returns the value of the 'Business Object Data Area' field.
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/**
	 * Sets the value of the 'Business Object Data Area' field.
	 * @param value Value to set
	 */
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
		return;
	}

	/**
	 * Returns the value of the 'Business Object' field.
	 */
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	/**
	 * Sets the value of the 'Business Object' field.
	 * @param theValue Value to set
	 */
	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}

	/**
	 * Returns the value of the 'Access Group' field.
	 */
	public AccessGroup_POJO_Id getAccessGroupId() {
		return accessGroupId;
	}

	/**
	 * Sets the value of the 'Access Group' field.
	 * @param newId Value to set
	 */
	public void setAccessGroupId(AccessGroup_POJO_Id newId) {
		accessGroupId = newId;
	}

	/**
	 * Returns the value of the 'Characteristics' field.
	 */
	public Set getCharacteristics() {
		// Returns the live set rather than a copy, so adding or removing through it changes this
		// entity's characteristics.
		return characteristics;
	}

	/**
	 * Sets the value of the 'Characteristics' field.
	 * @param newSet set to replace the current set
	 */
	public void setCharacteristics(Set newSet) {
		// The given set becomes the live set as is. Passing null leaves the getter returning null
		// instead of the initial empty set.
		characteristics = newSet;
	}

	/**
	 * Returns the value of the 'Allowable Relationship Types' field.
	 */
	public Set getRelationshipTypes() {
		return relationshipTypes;
	}

	/**
	 * Sets the value of the 'Allowable Relationship Types' field.
	 * @param newSet set to replace the current set
	 */
	public void setRelationshipTypes(Set newSet) {
		relationshipTypes = newSet;
	}


	/**
	 * Returns the version's optimistic locking number.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Sets the version's optimistic locking number.
	 * @param newVersion Value to set
	 */
	public void setVersion(long newVersion) {
		// Only stores the number; the field is also public, so it can change without going through
		// here.
		this.version = newVersion;
	}
	
	/**
	 * Returns the language translations
	 */
	public Set getLanguageEntities() {
		// There is no initializer, so this is null until setLanguageEntities is called, unlike the
		// two sets above, which start empty.
		return languageEntities;
	}

	/**
	 * sets the language translations
	 *  
	 */
	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}
	
	
	

	/**
	 * Returns an ID-based String representation of this object.
	 * @return An ID-based String representation
	 */
	@Override
	public String toString() 
	{
		// Requires id to be set; with a null id this throws NullPointerException instead of
		// returning a string.
		return "Entity: "+id.toString();
	}
}
