package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.util.HashSet;
import java.util.Set;

/**
 * The VEE group.
 */
public class VeeGroup_POJO {
	
	private VeeGroup_POJO_Id id;
	private String businessObjectDataArea;
	private BusinessObject_POJO businessObject;
	/**
	 * The sets start empty rather than null, so the getters return a usable set until a setter
	 * replaces it.
	 */
	private Set characteristics = new HashSet(); 
	private Set veeRule = new HashSet(); 
	public long version;
	
	/**
	 * No initializer, so this stays null until setLanguageEntities is called.
	 */
	public Set languageEntities;

	/**
	 * Returns the id object for this instance.
	 *
	 * @return the id object
	 */
	public VeeGroup_POJO_Id getId() {
		return this.id;
	}

	/**
	 * Sets the id object to the value of <code>newId</code>.
	 *
	 * @param newId the new id object value
	 */
	public void setId(VeeGroup_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Returns the business object data area.
	 *
	 * @return the businessObjectDataArea column value
	 */
	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	/**
	 * Sets the businessObjectDataArea field to the specified value.
	 *
	 * @param value the businessObjectDataArea column value
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	
	//******************
	// Foreign Keys
	//******************/	
	
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	/**
	 * Holds the related object directly. Unlike VeeGroup_Per, there is no separate id field to
	 * keep in step.
	 */
	public void setBusinessObject(BusinessObject_POJO newValue) {
		this.businessObject = newValue;
	}
	
	/**
	 * Returns the characteristics column value for this object.
	 *
	 * @return characteristics column value
	 */
	public Set getCharacteristics() {
		return this.characteristics;
	}
	
	/**
	 * Sets the characteristics field to the specified value.
	 *
	 * @param newSet the characteristics column value
	 */
	public void setCharacteristics(Set newSet) {
		// The given set is stored as is and not copied, so later changes to it show through
		// getCharacteristics. Null is accepted too.
		this.characteristics = newSet;
	}
	
	/**
	 * Returns the veeRule column value for this object.
	 *
	 * @return veeRule column value
	 */
	public Set getVeeRule() {
		return this.veeRule;
	}
	
	/**
	 * Sets the veeRule field to the specified value.
	 *
	 * @param newSet the veeRule column value
	 */
	public void setVeeRule(Set newSet) {
		this.veeRule = newSet;
	}

	public long getVersion() { return version; }
	public void setVersion(long newVersion) { this.version = newVersion; }
	
	public Set getLanguageEntities() { return languageEntities; }
	
	/**
	 * Sets the language entities.
	 * 
	 * @param newLanguageEntities
	 */
	public void setLanguageEntities(Set newLanguageEntities) { this.languageEntities = newLanguageEntities; }
	
	
	/**
	 * Outputs the ID value in the following format: <code>Entity: [id value]</code>
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		
		// Example output is "Entity: " followed by the id's toString. Throws NullPointerException
		// if no id has been set.
		return "Entity: " + this.id.toString();

	}
}
