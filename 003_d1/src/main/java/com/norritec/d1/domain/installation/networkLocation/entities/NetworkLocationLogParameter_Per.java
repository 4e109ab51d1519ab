/*
 * Persistent entity for a network location log parameter, holding the message parameter type and
 * value under a composite id kept in the inherited private-id slot. The getters and getDTO call
 * verifyFreshState before reading fields, while the setters write directly. setAbstractDTOValues
 * applies a DTO to the entity. It snapshots the prior state for change handling and runs the
 * shared middle step. Then, if the persistence strategy allows it, it copies the id, fields and
 * version from the new DTO.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class NetworkLocationLogParameter_Per
		extends
			NetworkLocationLogParameter_Impl
		implements
			NetworkLocationLogParameter,
			FrameworkBusinessEntity<NetworkLocationLogParameter> {

	private MessageParameterTypeLookup messageParameterType;
	private String messageParameterValue;

	/**
	 * Default empty constructor.
	 */
	public NetworkLocationLogParameter_Per() {
		// Stores freshness information when the entity is created, before any getter runs
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public NetworkLocationLogParameter_Id getId() {
		return (NetworkLocationLogParameter_Id) getPrivateId();
	}

	public void setId(NetworkLocationLogParameter_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * The type of this current message parameter.
	 * 
	 */
	@Override
	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}

	/**
	 * The value of one of the variables to be inserted into the current message
	 * text.
	 */
	@Override
	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	/**
	 * Handles setting all of the data members.
	 * 
	 */
	@Override
	public void setDTO(
			DataTransferObject<NetworkLocationLogParameter> newDtoImpl) {
		setDTOEtc(newDtoImpl);
	}

	@Override
	public NetworkLocationLogParameter_DTO getDTO() {
		verifyFreshState();
		NetworkLocationLogParameter_DTO theDto = new NetworkLocationLogParameter_DTO();

		theDto.setId(getId());
		theDto.setMessageParameterType(messageParameterType);
		theDto.setMessageParameterValue(messageParameterValue);
		theDto.setVersion(getVersion());
		return theDto;
	}

	public String entityName() {
		return "networkLocationLogParameter";
	}

	@Override
	public NetworkLocationLog fetchIdNetworkLocationLog() {
		// The id resolves the parent log from its stored parent id on first use and keeps it for
		// later calls.
		return getId().getNetworkLocationLog();
	}

	@Override
	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<SimpleEntityList<NetworkLocationLogParameter>> getOwningLists() {
		List<SimpleEntityList<NetworkLocationLogParameter>> owners = new ArrayList<SimpleEntityList<NetworkLocationLogParameter>>();
		NetworkLocationLog myNetworkLocationLog = this.getId()
				.getNetworkLocationLog();
		// The only owning list is the parent log's parameter list, and with no parent log the
		// result is an empty list.
		if (myNetworkLocationLog != null)
			owners.add(myNetworkLocationLog.getParameters());

		return owners;
	}

	public DataTransferObject<NetworkLocationLogParameter> setAbstractDTOValues(
			DataTransferObject<NetworkLocationLogParameter> newDtoImpl) {

		NetworkLocationLogParameter_DTO newDTO = (NetworkLocationLogParameter_DTO) newDtoImpl;

		Id entityId = getPrivateId();
		// A missing id or a null-valued id marks the entity as being added rather than changed.
		boolean beingAdded = ((entityId == null) || (entityId.isNull()));

		verifyFreshState();

		NetworkLocationLogParameter_DTO previousDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The prior-state snapshot is taken only for an existing entity while change handling is
		// enabled; in every other case the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			previousDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded,
				NetworkLocationLogParameter_Id.NULL, newDTO,
				persistenceStrategy);

		Id proposedId = newDTO.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A null or null-valued proposed id is stored as null, so a DTO carrying
			// NetworkLocationLogParameter_Id.NULL leaves the entity without an id.
			entityId = (((proposedId == null) || (proposedId.isNull())) ? null
					: proposedId);

			setPrivateId(entityId);
			messageParameterType = newDTO.getMessageParameterType();
			messageParameterValue = newDTO.getMessageParameterValue();
			touchVersion(newDTO.getVersion());
		}

		return previousDTO;
	}

}
