package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Helper methods associated with the NetworkLocationLogParameters collection.
 * 
 */
@SuppressWarnings("all")
public class NetworkLocationLogParameters_Gen
		extends
			AbstractEntityList<NetworkLocationLogParameter>
		implements
			com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameters {
	public NetworkLocationLogParameters_Gen(
			com.norritec.base.api.BusinessEntity owner,
			Set<NetworkLocationLogParameter> theSet) {
		super(owner, theSet);
	}

	@Override
	public NetworkLocationLog getOwner() {
		return (NetworkLocationLog) getAbstractOwner();
	}

	/**
	 * Add a child to the list given a new BigInteger for the required fields of
	 * the ID.
	 * 
	 */
	@Override
	public NetworkLocationLogParameter add(
			NetworkLocationLogParameter_DTO newEntityDTO,
			BigInteger newSequence) {
		// The log part of the key always comes from the owner, and any log id already on the DTO
		// is replaced. The sequence is used as passed, including null.
		NetworkLocationLogParameter_Id id = new NetworkLocationLogParameter_Id(
				getOwner().getId(), newSequence);
		// The id must be on the DTO before newEntity, so the entity is created with its key.
		newEntityDTO.setId(id);
		NetworkLocationLogParameter newEntity = newEntityDTO.newEntity();
		add(newEntity);
		return newEntity;
	}

	/**
	 * Add the new entity given an unknown DTO.
	 * 
	 */
	@Override
	public NetworkLocationLogParameter add(DataTransferObject dto) {
		// The DTO must be a parameter DTO, or the cast throws.
		NetworkLocationLogParameter_DTO newEntityDTO = (NetworkLocationLogParameter_DTO) dto;
		NetworkLocationLogParameter_Id passedChildId = newEntityDTO.getId();
		// A DTO without an id yields a null sequence.
		BigInteger newSequence = (passedChildId == null ? null
				: passedChildId.getMessageParameterSequence());
		return add(newEntityDTO, newSequence);
	}

	/**
	 * Add the new entity given a NetworkLocationLogParameter.
	 * 
	 */
	@Override
	public boolean add(NetworkLocationLogParameter newEntity) {
		return safeAdd(newEntity);
	}

	/**
	 * Remove the given entity from the list.
	 * 
	 */
	@Override
	public boolean remove(NetworkLocationLogParameter oldEntity) {
		return safeRemove(oldEntity);
	}

	/**
	 * Remove the given entity from the list given an Id.
	 * 
	 */
	@Override
	public boolean remove(NetworkLocationLogParameter_Id oldEntityId) {
		// Loads the entity for the id, then removes it like any other entity.
		return remove((NetworkLocationLogParameter) oldEntityId.getEntity());
	}

	/**
	 * Remove the given entity from the list given an EntityId.
	 * 
	 */
	public boolean remove(EntityId oldEntityId) {
		return remove((NetworkLocationLogParameter) oldEntityId.getEntity());
	}

	/**
	 * Create a new child DTO.
	 * 
	 */
	@Override
	public NetworkLocationLogParameter_DTO newChildDTO() {
		// The DTO is created by the current session.
		return (NetworkLocationLogParameter_DTO) SessionHolder.getSession()
				.createDTO(NetworkLocationLogParameter.class);
	}

}
