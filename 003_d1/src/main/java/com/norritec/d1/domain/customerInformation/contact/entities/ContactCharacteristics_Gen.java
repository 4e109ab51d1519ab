package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class ContactCharacteristics_Gen
	extends AbstractEntityList<ContactCharacteristic>
	implements ContactCharacteristics {

	/**
	 * Java-typed constructor for owner list.
	 */
	public ContactCharacteristics_Gen(BusinessEntity owner, Set<ContactCharacteristic> theSet) {
		super(owner, theSet);
	}

	/**
	 * Convenience access method to this list's owning Contact.
	 */
	public Contact getOwner() {
		return (Contact) getAbstractOwner();
	}

	/**
	 * Convenience method for adding new ContactCharacteristic entities using parameter Characteristic Type_Id, Effective Date
	 * .
	 */
	public ContactCharacteristic add(ContactCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId,
		Date effectiveDate) {
		// The contact part of the key always comes from the owner, so any contact in the DTO's Id
		// is ignored.
		ContactCharacteristic_Id childId =
			new ContactCharacteristic_Id(getOwner().getId(), 
				characteristicTypeId, 
				effectiveDate);
		// Overwrites the Id on the caller's DTO, not on a copy.
		childDTO.setId(childId);
		// The entity is built from the DTO first, then attached through safeAdd.
		ContactCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Adds ContactCharacteristic object represented by childDTO parameter. 
	 * All required fields for ContactCharacteristic must be populated in the DTO for the add to be successful.
	 * 
	 * Required fields include key fields.
	 */
	public ContactCharacteristic add(DataTransferObject dto) {
		ContactCharacteristic_DTO childDTO = (ContactCharacteristic_DTO) dto;
		// Force the new entity to have the same combo id as the DTO.
		ContactCharacteristic_Id passedChildId = childDTO.getId();
		// A DTO without an Id passes a null type and a null date into the key; the contact still
		// comes from the owner.
		return add(childDTO, 
			passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), 
			passedChildId == null ? null : passedChildId.getEffectiveDate());
	}

	/**
	 * Adds the given entity to this list.
	 */
	public boolean add(ContactCharacteristic child) {
		return safeAdd(child);
	}

	/**
	 * Removes the given entity from this list.
	 */
	public boolean remove(ContactCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * Removes the entity with the given Id from this list.
	 */
	public boolean remove(ContactCharacteristic_Id childId) {
		// Loads the entity by its Id, then removes it through safeRemove.
		return remove((ContactCharacteristic) childId.getEntity());
	}

	/**
	 * Removes the entity with the given Id from this list.
	 */
	public boolean remove(EntityId anId) {
		return remove((ContactCharacteristic) anId.getEntity());
	}

	public ContactCharacteristic_DTO newChildDTO() {
		// Created from the current session and not yet in this list; pass it to add to attach it.
		return (ContactCharacteristic_DTO)
			SessionHolder.getSession().createDTO(ContactCharacteristic.class);
	}

}
