package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * <p>
 * Logical Datatransferobject for the entity contactType. 
 * </p>
 */
public class ContactType_DTO
         extends AbstractDataTransferObject<ContactType>
         implements Versioned {
    
    // implementation field declarations
    
    private long version;
    /**
     * Starts non-null. The setter stores its argument as given, with no length handling, unlike
     * setLanguageDescription.
     */
    private java.lang.String businessObjectDataArea = "";
    private BusinessObject_Id businessObjectId;
    /**
     * May be null. The fetch method below turns a null or null-valued id into a null result.
     */
    private BusinessObject_Id masterBusinessObjectId;
    private java.lang.String language_description = "";
    
    // implementation method definitions
    /**
     * constructor
     */
    public ContactType_DTO () {
    }
    
    /**
     * Return the entity name
     */
    public String entityName() {
    	return "contactType";
    }
    
    /**
     * Return the DTO's id
     */
    public ContactType_Id getId() {
    	// The stored id is assumed to be a ContactType_Id.
    	return (ContactType_Id) getAbstractId();
    }

    /**
     * Return the value of the version attribute
     */
    
    public long getVersion() {
        return version;
    }

    /**
     * Set the value of the version attribute
     */
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Return the value of the businessObjectDataArea attribute
     */
    
    public java.lang.String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    /**
     * Set the value of the businessObjectDataArea attribute
     */
    
    public void setBusinessObjectDataArea(java.lang.String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Return the value of the businessObjectId attribute
     */
    
    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    /**
     * Set the value of the businessObjectId attribute
     */
    
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    /**
     * Given the value of the businessObjectId attribute, return the related
     * entity. If this attribute is Null then return null.
     */
    
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        // A missing id and an id holding a null value are treated the same way. Both return null
        // instead of looking up an entity.
        if ((id == null) || id.isNull()) {
            return null;
        }
        
        return id.getEntity();
    }

    /**
     * Return the value of the masterBusinessObjectId attribute
     */
    
    public BusinessObject_Id getMasterBusinessObjectId() {
        return masterBusinessObjectId;
    }

    /**
     * Set the value of the masterBusinessObjectId attribute
     */
    
    public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
        masterBusinessObjectId = theValue;
    }

    /**
     * Given the value of the masterBusinessObjectId attribute, return the related
     * entity. If this attribute is Null then return null.
     */
    
    public BusinessObject fetchMasterBusinessObject() {
        BusinessObject_Id id = getMasterBusinessObjectId();
        // Same null handling as fetchBusinessObject. A null result here is what lets the handler's
        // validation skip its check.
        if ((id == null) || id.isNull()) {
            return null;
        }
        
        return id.getEntity();
    }

    /**
     * Return the value of the language_description attribute
     */
    
    public java.lang.String getLanguageDescription() {
        return language_description;
    }

    /**
     * Set the value of the language_description attribute
     */
    
    public void setLanguageDescription(java.lang.String value) {
        // The value passes through modifyVarCharString with a limit of 100 under the field name
        // "language_description". The stored result is whatever that call returns.
        this.language_description = modifyVarCharString("language_description",
                value, 100);
    }
    
    /*
     * Return an instance of the entity associated with this DTO.
     */
    public ContactType newEntity() {
		// The new entity is built from this DTO by the framework.
		return abstractNewEntity();
	}
    
}
