package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * Characteristics of one contact. Entries are keyed by characteristic type and effective date, and
 * the contact part of the key always comes from the owning list.
 */
public interface ContactCharacteristics
	extends SimpleEntityList<ContactCharacteristic> {

	/**
	 * Convenience access method to this list's owning Contact.
	 */
	public Contact getOwner();

	/**
	 * Convenience method for creating a DTO for entities which can be added to this list.
	 */
	public ContactCharacteristic_DTO newChildDTO();

	/**
	 * Adds ContactCharacteristic object represented by childDTO parameter. 
	 * All required fields for ContactCharacteristic must be populated in the DTO for the add to be successful. 
	 */
	public ContactCharacteristic add(ContactCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId,
		Date effectiveDate);

	/**
	 * Adds the given entity to this list.
	 */
	public boolean add(ContactCharacteristic child);
	
	/**
	 * Removes the given entity from this list.
	 */
	public boolean remove(ContactCharacteristic child);

	/**
	 * Removes the entity with the given Id from this list.
	 */
	public boolean remove(ContactCharacteristic_Id childId);

}
