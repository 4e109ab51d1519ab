package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base type for the contact characteristic entity. Every accessor here throws, so a subclass must
 * override each one before it is called.
 */
public abstract class ContactCharacteristic_Gen
	extends AbstractBusinessEntity<ContactCharacteristic> {

	/**
	 * Cope method, avoids cast everywhere. 
	 */
	protected ContactCharacteristic thisEntity() { return ((ContactCharacteristic) this); }

	/**
	 * Gives the Id of the current object. 
	 */
	public ContactCharacteristic_Id getId() {
		// Throws here; ContactCharacteristic_Per returns the private Id instead.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Accesses the characteristic value.
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Adhoc Value defined for this characteristic value.
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Characteristic Value foreign key 1.
	 */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Characteristic Value foreign key 2.
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Characteristic Value foreign key 3.
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Characteristic Value foreign key 4.
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Characteristic Value foreign key 5.
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Search characteristic value.
	 */
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @see AbstractBusinessEntity#setDTO(DataTransferObject)
	 */
	public void setDTO(ContactCharacteristic_DTO lowestDto) {
		// Typed overload next to the DataTransferObject form below; both throw until overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @see AbstractBusinessEntity#getDTO()
	 */
	public ContactCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @see AbstractBusinessEntity#setDTO(DataTransferObject)
	 */
	public void setDTO(DataTransferObject<ContactCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the lists this entity is a member of.
	 */
	public List<SimpleEntityList<ContactCharacteristic>> getOwningLists() {
		// Throws here; ContactCharacteristic_Per overrides it as final.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
