package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

// Persistence mapping class for the contact phone entity.
public class ContactPhone_POJO {

	/**
	 * Composite key of contact and sequence, mirroring ContactPhone_Id.
	 */
	private com.norritec.d1.domain.customerInformation.contact.entities.ContactPhone_POJO_Id id;

	private java.lang.String phoneValue;

	/**
	 * Phone type is held in HibernatePOJOLookup form here, not as PhoneTypeLookup.
	 */
	private HibernatePOJOLookup phoneType;

	/**
	 * Version used for optimistic locking, matching the entity's Versioned contract.
	 */
	public long version;

	/**
	 * Gets the entity id.
	 */
	public com.norritec.d1.domain.customerInformation.contact.entities.ContactPhone_POJO_Id getId() {
		return this.id;
	}

	public void setId(com.norritec.d1.domain.customerInformation.contact.entities.ContactPhone_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Gets the phone value.
	 */
	public java.lang.String getPhoneValue() {
		return this.phoneValue;
	}

	public void setPhoneValue(java.lang.String value) {
		this.phoneValue = value;
	}

	/**
	 * Gets the phone type.
	 */
	public HibernatePOJOLookup getPhoneType() {
		return this.phoneType;
	}

	public void setPhoneType(HibernatePOJOLookup value) {
		this.phoneType = value;
	}

	/**
	 * This method gets the version.
	 */
	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Shows identity only; no field values appear in the text.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}
}
