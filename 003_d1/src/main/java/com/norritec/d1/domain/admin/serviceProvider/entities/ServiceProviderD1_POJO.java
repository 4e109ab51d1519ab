/*
 * Plain mutable holder for a service provider's stored state: its string id, external reference
 * and product id strings, data area, creation time, a type lookup, a business object, a
 * notification external id, three untyped child sets, a version and language entities. Every
 * getter returns the field's own reference and every setter replaces it with no check or copy, so
 * a caller that changes a returned set changes this object's set.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class ServiceProviderD1_POJO {

    private ServiceProviderD1_POJO_Id id;

    private String sprExtRefId;

    private String productExternalId;

    private String businessObjectDataArea;

    private DateTime creationDateTime;

    private HibernatePOJOLookup serviceProviderType;

    private com.norritec.base.domain.common.businessObject.BusinessObject_POJO businessObject;

    private NotificationExternalId_POJO_Id notificationExternalId;

    /**
     * The three child sets start as empty HashSets, so a fresh instance yields an empty set rather
     * than null until a setter stores something else.
     */
    private java.util.Set serviceProviderCharacteristics = new java.util.HashSet();

    private java.util.Set processingMethod = new java.util.HashSet();

    private java.util.Set serviceProviderDateBasedCharacteristic = new java.util.HashSet();

    /**
     * Public as well as exposed through getVersion and setVersion, so code may read or write it
     * directly; as a long field it starts at 0.
     */
    public long version;

    /**
     * Unlike the other sets this one has no initializer, so getLanguageEntities returns null until
     * setLanguageEntities is called.
     */
    public java.util.Set languageEntities;


   



    public ServiceProviderD1_POJO_Id getId() {
		return id;
	}

	public void setId(ServiceProviderD1_POJO_Id newId) {
		this.id = newId;
	}

    public String getSprExtRefId() {
		return sprExtRefId;
	}

	public void setSprExtRefId(String value) {
		this.sprExtRefId = value;
	}



   public String getProductExternalId() {
		return productExternalId;
	}

	public void setProductExternalId(String value) {
		this.productExternalId = value;
	}



   public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}



   public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}



   public HibernatePOJOLookup getServiceProviderType() {
		return serviceProviderType;
	}

	public void setServiceProviderType(HibernatePOJOLookup value) {
		this.serviceProviderType = value;
	}


   
    public com.norritec.base.domain.common.businessObject.BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
    	
        businessObject = theValue;
    }

 
   public NotificationExternalId_POJO_Id getNotificationExternalId() {
		return notificationExternalId;
	}

	public void setNotificationExternalId(NotificationExternalId_POJO_Id newId) {
		this.notificationExternalId = newId;
	}
    
    
    
   
    public java.util.Set getServiceProviderCharacteristics() {
        return serviceProviderCharacteristics;
    }

    /**
     * Replaces the reference rather than copying into the existing set, so a set fetched earlier
     * from the getter is no longer the one held here.
     */
    public void setServiceProviderCharacteristics(java.util.Set newSet) {
        this.serviceProviderCharacteristics = newSet;
    }

   
    public java.util.Set getProcessingMethod() {
        return processingMethod;
    }

    public void setProcessingMethod(java.util.Set newSet) {
        this.processingMethod = newSet;
    }

   
    public java.util.Set getServiceProviderDateBasedCharacteristic() {
        return serviceProviderDateBasedCharacteristic;
    }

    public void setServiceProviderDateBasedCharacteristic(java.util.Set newSet) {
        this.serviceProviderDateBasedCharacteristic = newSet;
    }

   
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
	
	
    public java.util.Set getLanguageEntities() {
        return languageEntities;
    }

    public void setLanguageEntities(java.util.Set newLanguageEntities) {
        this.languageEntities = newLanguageEntities;
    }

    
	

	@Override
	public String toString(){
		// Dereferences id, so the id must be set before this is called; the result is "Entity: "
		// followed by the id's own text.
		return "Entity: " + this.id.toString();
	}
    
}
