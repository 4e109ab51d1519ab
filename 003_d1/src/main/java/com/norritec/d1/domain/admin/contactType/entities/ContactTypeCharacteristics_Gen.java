/*
 * Set-backed list of one contact type's characteristics. Both DTO-based add methods end in the
 * three-argument add, which builds the child's key from the owner's id, stamps it on the DTO,
 * creates the entity and adds it through safeAdd; both id-based removals first load the entity
 * from the id.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ContactTypeCharacteristics_Gen extends AbstractEntityList<ContactTypeCharacteristic>
		implements ContactTypeCharacteristics {

	public ContactTypeCharacteristics_Gen(BusinessEntity owner, Set<ContactTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	public ContactTypeCharacteristic add(ContactTypeCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		ContactTypeCharacteristic_Id childId;

		// The contact type part always comes from the owner, replacing any id already on the DTO.
		childId = new ContactTypeCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);

		ContactTypeCharacteristic child;
		child = childDTO.newEntity();
		// The boolean from add is ignored; the new child is returned either way.
		add(child);

		return child;
	}

	public ContactTypeCharacteristic add(DataTransferObject dto) {
		ContactTypeCharacteristic_DTO childDTO;
		childDTO = (ContactTypeCharacteristic_DTO) dto;

		ContactTypeCharacteristic_Id passedChildId;
		passedChildId = childDTO.getId();

		// Only the characteristic type and sequence of the passed id are kept, the owner supplying
		// the contact type; with no id both are passed as null.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
				passedChildId == null ? null : passedChildId.getSequence());
	}

	public boolean add(ContactTypeCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(ContactTypeCharacteristic child) {
		return safeRemove(child);
	}

	public boolean remove(ContactTypeCharacteristic_Id childId) {
		return remove((ContactTypeCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove(((ContactTypeCharacteristic) anId.getEntity()));
	}

	public ContactType getOwner() {
		return (ContactType) super.getAbstractOwner();
	}

	public ContactTypeCharacteristic_DTO newChildDTO() {
		// Created through the session currently held by SessionHolder.
		return ((ContactTypeCharacteristic_DTO) SessionHolder.getSession().createDTO(ContactTypeCharacteristic.class));
	}
}
