/*
 * Plain composite key for a service point contact. It holds the service point and contact objects,
 * their ids and the relationship lookup, with protected setters for filling them in. Its entity
 * name and property name lists mirror those of ServicePointContact_Id.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_POJO;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_POJO_Id;

public class ServicePointContact_POJO_Id
		extends
			HibernatePOJOCompositeId {
	private ServicePointD1_POJO _servicePoint;
	private ServicePointD1_POJO_Id _servicePointId;
	private Contact_POJO _contact;
	private Contact_POJO_Id _contactId;
	private HibernatePOJOLookup _contactRelationshipType;

	public ServicePointD1_POJO getServicePoint() {
		return this._servicePoint;
	}
	/**
	 * Setting the object also sets its id; a null object clears both.
	 */
	protected void setServicePoint(ServicePointD1_POJO aValue) {
		this._servicePoint = aValue;
		if (aValue == null) {
			this._servicePointId = null;
		} else {
			this._servicePointId = aValue.getId();
		}
	}
	/**
	 * Setting the id directly leaves the object field unchanged, so the two can disagree until
	 * setServicePoint is called.
	 */
	protected void setServicePointId(ServicePointD1_POJO_Id anId) {
		this._servicePointId = anId;
	}

	public ServicePointD1_POJO_Id getServicePointId() {
		return this._servicePointId;
	}

	public Contact_POJO getContact() {
		return this._contact;
	}
	/**
	 * Follows the same rule as setServicePoint: the id follows the object, and null clears both.
	 */
	protected void setContact(Contact_POJO aValue) {
		this._contact = aValue;
		if (aValue == null) {
			this._contactId = null;
		} else {
			this._contactId = aValue.getId();
		}
	}
	protected void setContactId(Contact_POJO_Id anId) {
		this._contactId = anId;
	}

	public Contact_POJO_Id getContactId() {
		return this._contactId;
	}
	public HibernatePOJOLookup getContactRelationshipType() {
		return this._contactRelationshipType;
	}
	protected void setContactRelationshipType(HibernatePOJOLookup lookup) {
		this._contactRelationshipType = lookup;
	}

	public String getEntityName() {
		return "servicePointContact";
	}
	/**
	 * The same names as ServicePointContact_Id.getManyToOneProperties, so both key forms describe
	 * identical parts.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{
			"servicePointId",
			"contactId"
		};
	}
	public String[] getSimpleProperties() {
		return new String[]{"contactRelationshipType"};
	}
}
