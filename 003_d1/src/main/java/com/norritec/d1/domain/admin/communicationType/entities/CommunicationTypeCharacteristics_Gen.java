package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Implementation class for the CommunicationTypeCharacteristics entity list.
 * 
 */
public class CommunicationTypeCharacteristics_Gen extends AbstractEntityList<CommunicationTypeCharacteristic> implements
		CommunicationTypeCharacteristics {

	/**
	 * Constructor with the owner and the set of entity instances passed in.
	 * 
	 * @param owner
	 * @param theSet
	 */
	public CommunicationTypeCharacteristics_Gen(BusinessEntity owner, Set<CommunicationTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	/**
	 * Gets the owner.
	 * 
	 * @return owner
	 */
	@Override
	public CommunicationType getOwner() {
		return (CommunicationType) this.getAbstractOwner();
	}

	/**
	 * Add a Characteristics with the given field values.
	 * 
	 * @param childDTO
	 * @param characteristicTypeId
	 *            the CharacteristicType value of the CommunicationTypeCharacteristic_Id
	 * @param sequence
	 *            the Sequence value of the CommunicationTypeCharacteristic_Id
	 * @return the added CommunicationTypeCharacteristic
	 */
	@Override
	public CommunicationTypeCharacteristic add(CommunicationTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId,
			BigInteger sequence) {
		// The communication type part of the child id always comes from the owner. Any id already
		// on the DTO is overwritten.
		CommunicationTypeCharacteristic_Id childId = new CommunicationTypeCharacteristic_Id(this.getOwner().getId(), characteristicTypeId,
				sequence);
		childDTO.setId(childId);
		CommunicationTypeCharacteristic child = childDTO.newEntity();
		this.add(child);
		return child;
	}

	/**
	 * Add a Characteristics with the field values of the given dto.
	 * 
	 * @param dto
	 * @return a CommunicationTypeCharacteristic
	 */
	@Override
	public CommunicationTypeCharacteristic add(DataTransferObject dto) {
		CommunicationTypeCharacteristic_DTO childDTO = (CommunicationTypeCharacteristic_DTO) dto;
		CommunicationTypeCharacteristic_Id passedChildId = childDTO.getId();
		// Only the characteristic type and sequence are taken from the DTO's id; the owner
		// supplies the communication type. A DTO with no id passes null for both.
		return this.add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
				passedChildId == null ? null : passedChildId.getSequence());
	}

	/**
	 * Add the given instance.
	 * 
	 * @param child
	 */
	@Override
	public boolean add(CommunicationTypeCharacteristic child) {
		return this.safeAdd(child);
	}

	/**
	 * Remove the given instance.
	 * 
	 * @param child
	 */
	@Override
	public boolean remove(CommunicationTypeCharacteristic child) {
		return this.safeRemove(child);
	}

	/**
	 * Remove the instance with the given id.
	 * 
	 * @param childId
	 */
	@Override
	public boolean remove(CommunicationTypeCharacteristic_Id childId) {
		// This throws NullPointerException if childId is null.
		return this.remove((CommunicationTypeCharacteristic) childId.getEntity());
	}

	/**
	 * Remove the instance with the given id.
	 * 
	 * @param anId
	 */
	public boolean remove(EntityId anId) {
		// Any EntityId is accepted, but the cast throws ClassCastException if the id belongs to
		// another entity type.
		return this.remove((CommunicationTypeCharacteristic) anId.getEntity());
	}

	/**
	 * This method creates a new CommunicationTypeCharacteristic_DTO.
	 * 
	 * @return a CommunicationTypeCharacteristic_DTO
	 */
	@Override
	public CommunicationTypeCharacteristic_DTO newChildDTO() {
		// The DTO is created through the current session from SessionHolder, not through the
		// owner's session.
		return (CommunicationTypeCharacteristic_DTO) SessionHolder.getSession().createDTO(CommunicationTypeCharacteristic.class);
	}
}
