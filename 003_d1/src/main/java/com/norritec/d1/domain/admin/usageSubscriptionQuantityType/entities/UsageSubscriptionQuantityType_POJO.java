/*
 * Plain data holder that mirrors the quantity type's stored state: key, XML data area,
 * subscription class lookup, master and regular business objects, service type, identifiers,
 * version and language rows. It has no logic beyond accessors and toString.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class UsageSubscriptionQuantityType_POJO {
	private UsageSubscriptionQuantityType_POJO_Id id;
	private Document businessObjectXMLDataArea;
	private HibernatePOJOLookup subscriptionClass;
	private BusinessObject_POJO masterBusinessObject;
	private BusinessObject_POJO businessObject;
	private ServiceTypeD1_POJO serviceType;
	/**
	 * Starts as an empty set, so it is non-null unless setIdentifiers is passed null.
	 */
	private Set identifiers = new HashSet();
	public long version;
	/**
	 * Has no initializer, so getLanguageEntities returns null until setLanguageEntities is called.
	 */
	public Set languageEntities;

	public UsageSubscriptionQuantityType_POJO_Id getId() {
		return id;
	}

	public void setId(UsageSubscriptionQuantityType_POJO_Id newId) {
		this.id = newId;
	}

	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}
	public HibernatePOJOLookup getSubscriptionClass() {
		return subscriptionClass;
	}
	public void setSubscriptionClass(HibernatePOJOLookup value) {
		this.subscriptionClass = value;
	}

	public BusinessObject_POJO getMasterBusinessObject() {
		return masterBusinessObject;
	}

	public void setMasterBusinessObject(BusinessObject_POJO theValue) {
		masterBusinessObject = theValue;
	}

	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}

	public ServiceTypeD1_POJO getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceTypeD1_POJO theValue) {
		serviceType = theValue;
	}

	public Set getIdentifiers() {
		return identifiers;
	}

	public void setIdentifiers(Set newSet) {
		// Stores the caller's set itself, so later changes to that set show up here.
		identifiers = newSet;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities =newLanguageEntities;
	}

	@Override
	public String toString() {
		// Requires id to be set; a null id throws NullPointerException.
		return "Entity: " + id.toString();
	}

}
