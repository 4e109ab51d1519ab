/*
 * Composite key of the contact phone mapping class: the owning contact's mapping object, that
 * contact's key and a sequence number.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

// Composite id of the contact phone persistence mapping class.
public class ContactPhone_POJO_Id extends HibernatePOJOCompositeId {
	private Contact_POJO _contact;

	private Contact_POJO_Id _contactId;

	private BigInteger _sequence;

	public Contact_POJO getContact() {
		return this._contact;
	}

	protected void setContact(Contact_POJO aValue) {
		// Setting the contact also derives the contact key from it, and null clears that key;
		// setContactId changes only the key and leaves the contact as it was.
		this._contact = aValue;
		if (aValue == null) {
			_contactId = null;
		} else {
			_contactId = aValue.getId();
		}
	}

	protected void setContactId(Contact_POJO_Id anId) {
		this._contactId = anId;
	}

	public Contact_POJO_Id getContactId() {
		return this._contactId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	/**
	 * Gets the entity name.
	 */
	public String getEntityName() {
		return "contactPhone";
	}

	public String[] getManyToOneProperties() {
		// These key part names match the ones ContactPhone_Id reports.
		return new String[] { "contactId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
