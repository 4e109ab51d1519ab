package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * Key of the bean form: contact, characteristic type and effective date. Each reference is held as
 * both a bean and an Id.
 */
public class ContactCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	// masters
	private Contact_POJO _contact;
	private Contact_POJO_Id _contactId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	// simple properties
	private Date _effectiveDate;

	/**
	 * Returns the combo persister .
	 */
	public Contact_POJO getContact() {
		return _contact;
	}

	/**
	 * Sets the Contact_POJO and its Id.
	 */
	protected void setContact(Contact_POJO  aValue) {
		// Setting the bean also sets its Id, and null clears both.
		_contact = aValue;
		if (aValue == null) {
			_contactId = null;
		} else {
			_contactId = aValue.getId();
		}
	}

	/**
	 * This method sets the Id Key using the given Id.
	 * @param anId The Id.
	 */
	protected void setContactId(Contact_POJO_Id  anId) {
		// Replaces only the Id; any bean set earlier stays as it was.
		this._contactId = anId;
	}

	/**
	 * This method returns the ID Key.
	 * @return The ID Key.
	 */
	public Contact_POJO_Id getContactId() {
		return _contactId;
	}

	/**
	 * Returns the combo persister .
	 */
	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	/**
	 * Sets the CharacteristicType_POJO and its Id.
	 */
	protected void setCharacteristicType(CharacteristicType_POJO  aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * This method sets the Id Key using the given Id.
	 * @param anId The Id.
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id  anId) {
		this._characteristicTypeId = anId;
	}

	/**
	 * This method returns the ID Key.
	 * @return The ID Key.
	 */
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 *  The accessor for persisting effectiveDate.
	 */
	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	/**
	 *  The mutator for persisting effectiveDate.
	 */
	protected void setEffectiveDate(Date  aValue) {
		this._effectiveDate = aValue;
	}

	/**
	 * @return Name of the entity.
	 */
	public String getEntityName() {
		return "contactCharacteristic";
	}

	/**
	 * @see HibernatePOJOCompositeId#getManyToOneProperties
	 */
	public String[] getManyToOneProperties() {
		// Property names here and in getSimpleProperties must match this class's getters, as in
		// ContactCharacteristic_Id.
		return new String[]{"contactId", "characteristicTypeId"};
	}

	/**
	 * @see HibernatePOJOCompositeId#getSimpleProperties
	 */
	public String[] getSimpleProperties() {
		return new String[]{"effectiveDate"};
	}

}
