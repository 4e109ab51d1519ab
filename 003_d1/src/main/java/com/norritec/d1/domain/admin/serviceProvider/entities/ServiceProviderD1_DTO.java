/*
 * Carries a service provider's field values, version and one language description between callers
 * and the entity through newEntity and the entity's setDTO and getDTO. String fields start empty
 * and creationDateTime starts null. Three setters pass their value through modifyVarCharString
 * with a column limit, and the other setters store values as given. The two fetch methods turn a
 * stored id into its entity, or into null when the id is missing or isNull.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ServiceProviderTypeLookup;

public class ServiceProviderD1_DTO
	extends
		AbstractDataTransferObject<ServiceProviderD1>
	implements
		Versioned {
	
	//Fields
	private long version;
	private String sprExtRefId = "";
	private String productExternalId = "";
	private String businessObjectDataArea = "";
	private DateTime creationDateTime = null;//UNSET
	/**
	 * The default comes from LookupHelper for an empty code, not from a setter.
	 */
	private ServiceProviderTypeLookup serviceProviderType = LookupHelper.getLookupInstance(ServiceProviderTypeLookup.class, "");
	private BusinessObject_Id businessObjectId;
	private NotificationExternalId_Id notificationExternalId;
	private String language_description = "";
	
	public String entityName() {
		// Matches the name that ServiceProviderD1_Id.getEntityName returns.
		return "serviceProviderD1";
	}

	// Constructors
	public ServiceProviderD1_DTO() {
		super();
	} 

	public ServiceProviderD1_Id getId () {
		return (ServiceProviderD1_Id) getAbstractId();
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		// Version is exposed through Versioned and is stored as given.
		this.version = newVersion;
	}
	
	public String getSprExtRefId() {
		return sprExtRefId;
	}
	
	public void setSprExtRefId(String value) {
		// Goes through modifyVarCharString with a limit of 60, the same as productExternalId.
		this.sprExtRefId = modifyVarCharString("sprExtRefId",value,60);
	}
	
	public String getProductExternalId() {
		return productExternalId;
	}
	
	public void setProductExternalId(String value) {
		this.productExternalId = modifyVarCharString("productExternalId",value,60);
	}
	
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(String value) {
		// Stored as given, with no length limit applied here.
		this.businessObjectDataArea = value;
	}
	
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}
	
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}
	
	public ServiceProviderTypeLookup getServiceProviderType() {
		return serviceProviderType;
	}
	
	public void setServiceProviderType(ServiceProviderTypeLookup value) {
		this.serviceProviderType = value;
	}
	
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}
	
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// A null field and an id whose isNull is true both give null, so callers need only one
		// check.
		if (id != null && !id.isNull())
			return id.getEntity();
		else
			return null;
	}
	
	public NotificationExternalId_Id getNotificationExternalId() {
		return notificationExternalId;
	}
	
	public void setNotificationExternalId(NotificationExternalId_Id theValue) {
		this.notificationExternalId = theValue;
	}
	
	public NotificationExternalId fetchNotificationExternal() {
		NotificationExternalId_Id id = getNotificationExternalId();
		if (id != null && !id.isNull())
			return id.getEntity();
		else
			return null;
	}
	
	public String getLanguageDescription() {
		return language_description;
	}
	
	public void setLanguageDescription(String value) {
		// Limit of 100; ServiceProviderD1_Language.setDTO copies this value into the language
		// row's description.
		this.language_description = modifyVarCharString("language_description", value,100);
	}
	
	public ServiceProviderD1 newEntity() {
		return (ServiceProviderD1) abstractNewEntity();
	}
	
}
