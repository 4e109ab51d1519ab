/*
 * Composite id of the plain data form of a contact type characteristic, holding the parent contact
 * type and characteristic type objects with their ids plus a sequence number. Setting a parent
 * object also sets its id from that object's getId, while the id setters change only the id, so
 * calling an id setter afterwards can leave object and id out of step. Getters only return fields
 * and never load anything.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite id of the ContactTypeCharacteristic POJO.
 */
@SuppressWarnings("serial")
public class ContactTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
	private ContactType_POJO _contactType;
	private ContactType_POJO_Id _contactTypeId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;

	public ContactType_POJO getContactType() {
		return _contactType;
	}

	protected void setContactType(ContactType_POJO aValue) {
		_contactType = aValue;

		// A null parent also clears the stored id; the same rule applies to the characteristic
		// type below.
		if (aValue == null) {
			_contactTypeId = null;
		} else {
			_contactTypeId = aValue.getId();
		}
	}

	protected void setContactTypeId(ContactType_POJO_Id anId) {
		_contactTypeId = anId;
	}

	public ContactType_POJO_Id getContactTypeId() {
		return _contactTypeId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;

		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "contactTypeCharacteristic";
	}

	/**
	 * Names match the id getters, the same lists ContactTypeCharacteristic_Id returns.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "contactTypeId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
