/*
 * Contract for the list of characteristics owned by one contact type: creating child DTOs, adding
 * a child from a DTO plus characteristic type and sequence, and adding or removing children by
 * entity or by id.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface ContactTypeCharacteristics extends SimpleEntityList<ContactTypeCharacteristic> {

	public ContactType getOwner();

	ContactTypeCharacteristic_DTO newChildDTO();

	ContactTypeCharacteristic add(ContactTypeCharacteristic_DTO dto, CharacteristicType_Id characteristicTypeId,
			BigInteger sequence);

	boolean add(ContactTypeCharacteristic entity);

	boolean remove(ContactTypeCharacteristic entity);

	boolean remove(ContactTypeCharacteristic_Id id);
}
