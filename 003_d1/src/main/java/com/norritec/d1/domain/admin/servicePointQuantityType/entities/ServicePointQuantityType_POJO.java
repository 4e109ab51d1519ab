package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Plain data holder for a service point quantity type.
 */
 
public class ServicePointQuantityType_POJO {

	/**
	 * Uses the POJO id type, which is a different class from the entity's
	 * ServicePointQuantityType_Id.
	 */
	private ServicePointQuantityType_POJO_Id id;
	
	public ServicePointQuantityType_POJO() {
		super();
	}
	
	/**
	 * @return the id of this business entity
	 */
	public ServicePointQuantityType_POJO_Id getId() {
		return id;
	}

	/**
	 * Set the ID.
	 */
	public void setId(ServicePointQuantityType_POJO_Id newId) {
		this.id = newId;
	}
	
	/**
	 * Container field for <code>businessObjectXMLDataArea</code>
	 */
	private Document businessObjectXMLDataArea;

	/**
	 * Getter for <code>businessObjectXMLDataArea</code>
	 */
	public Document getBusinessObjectXMLDataArea() {
		return this.businessObjectXMLDataArea;
	}
	
	/**
	 * Setter for <code>businessObjectXMLDataArea</code>
	 */
	public void setBusinessObjectXMLDataArea(Document value) {
		// Stores the given Document reference as it is.
		this.businessObjectXMLDataArea = value;
	}
	
	/**
	 * Container field for <code>masterBusinessObject</code>
	 */
	private BusinessObject_POJO masterBusinessObject;

	/**
	 * Getter for <code>masterBusinessObject</code>
	 */
	public BusinessObject_POJO getMasterBusinessObject() {
		return this.masterBusinessObject;
	}
	
	/**
	 * Setter for <code>masterBusinessObject</code>
	 */
	public void setMasterBusinessObject(BusinessObject_POJO theValue) {
		this.masterBusinessObject = theValue;
	}
	
	/**
	 * Container field for <code>businessObject</code>
	 */
	private BusinessObject_POJO businessObject;

	/**
	 * Getter for <code>businessObject</code>
	 */
	public BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}
	
	/**
	 * Setter for <code>businessObject</code>
	 */
	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}
	
	/**
	 * Container field for <code>serviceType</code>
	 */
	private ServiceTypeD1_POJO serviceType;

	/**
	 * Getter for <code>serviceType</code>
	 */
	public ServiceTypeD1_POJO getServiceType() {
		return this.serviceType;
	}
	
	/**
	 * Setter for <code>serviceType</code>
	 */
	public void setServiceType(ServiceTypeD1_POJO theValue) {
		this.serviceType = theValue;
	}
	
	/**
	 * Container field for reference ServicePointQuantityTypeIdentifier
	 */
    private Set identifiers = new HashSet();

	/**
	 * Getter for <code>identifiers</code>
	 */
    public Set getIdentifiers() {
        // Returns the live set, not a copy, so changes made by callers alter this object.
        return identifiers;
    }

	/**
	 * Setter for <code>identifiers</code>
	 */
    public void setIdentifiers(Set newSet) {
        // Replaces the whole set. After a null argument, the getter returns null.
        this.identifiers = newSet;
    }
	
	/**
     * Version field for optimistic locking
     */
	public long version;
	
	/**
	 * Version for optimistic locking, copied to and from the persistent form.
	 */
	public long getVersion() {
		return version;
	}
	
	/**
	 * Set the version field
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
			
	/**
	 * Container field for the language entities
	 */
    public Set languageEntities;
	/**
	 * Getter for <code>languageEntities</code>
	 */
    public Set getLanguageEntities() {
        // Unlike identifiers, this set starts as null until setLanguageEntities is called.
        return languageEntities;
    }
	/**
	 * Setter for <code>languageEntities</code>
	 */
    public void setLanguageEntities(Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }
 	
	/**
	 * @return A String representation of the object.
	 */
	public String toString() {
		// Produces "Entity: " followed by the id's text, so id must be set before this is called.
		return new StringBuilder()
			.append("Entity: ").append(id.toString())
			.toString();
	}

}
