/*
 * Persistent business-entity form of a log parameter, holding its parameter type and value under a
 * composite key whose parent is a time-of-use map log. Reads of entity state first call
 * verifyFreshState, and getDTO copies the key, both fields and the version into a new DTO. setDTO
 * hands off to setDTOEtc, while setAbstractDTOValues takes a snapshot of the old state, runs the
 * framework's shared update step, then copies the new values only when the persistence strategy
 * allows it. getOwningLists ties the entity to its parent log's parameter list.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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

public class TimeOfUseMapLogParameter_Per extends TimeOfUseMapLogParameter_Impl
		implements TimeOfUseMapLogParameter, FrameworkBusinessEntity<TimeOfUseMapLogParameter> {

	private MessageParameterTypeLookup messageParameterType;

	private String messageParameterValue;

	public TimeOfUseMapLogParameter_Per() {
		// Runs once at construction, before any getter reaches verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public TimeOfUseMapLogParameter_Id getId() {
		return (TimeOfUseMapLogParameter_Id) getPrivateId();
	}

	public void setId(TimeOfUseMapLogParameter_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	@Override
	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setDTO(DataTransferObject<TimeOfUseMapLogParameter> dto) {
		setDTOEtc(dto);
	}

	@Override
	public TimeOfUseMapLogParameter_DTO getDTO() {
		verifyFreshState();
		TimeOfUseMapLogParameter_DTO dto = new TimeOfUseMapLogParameter_DTO();
		dto.setId(getId());
		dto.setMessageParameterType(messageParameterType);
		dto.setMessageParameterValue(messageParameterValue);
		dto.setVersion(getVersion());

		return dto;
	}

	public String entityName() {
		return "timeOfUseMapLogParameter";
	}

	@Override
	public TimeOfUseMapLog fetchIdTimeOfUseMapLog() {
		return getId().getTimeOfUseMapLog();
	}

	@Override
	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	@Override
	public final List<SimpleEntityList<TimeOfUseMapLogParameter>> getOwningLists() {
		// Holds at most one list, the parent log's parameters, and stays empty when the key
		// resolves no parent.
		List<SimpleEntityList<TimeOfUseMapLogParameter>> owners = new ArrayList<>();
		TimeOfUseMapLog myTimeOfUseMapLog = getId().getTimeOfUseMapLog();
		if (myTimeOfUseMapLog != null) {
			owners.add(myTimeOfUseMapLog.getParameters());
		}
		return owners;

	}

	@SuppressWarnings("unchecked")
	public DataTransferObject<TimeOfUseMapLogParameter> setAbstractDTOValues(
			DataTransferObject<TimeOfUseMapLogParameter> newDto) {

		TimeOfUseMapLogParameter_DTO dto = (TimeOfUseMapLogParameter_DTO) newDto;

		Id id = getPrivateId();
		// A null or null-valued id marks the entity as new, so an entity without a key reports
		// beingAdded as true.
		boolean beingAdded = id == null || id.isNull();

		verifyFreshState();
		TimeOfUseMapLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot is taken before any field changes, and only for existing entities with
		// change handling enabled; in every other case the method returns null.
		if (!beingAdded
				&& !frameworkSession.isChangeHandlingDisabled())
		{
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		this.privateSetAbstractDTOValuesMiddle(beingAdded,
				TimeOfUseMapLogParameter_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed id is stored as null, so this step never stores a
			// null-valued key.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId
					: null;
			setPrivateId(id);

			this.messageParameterType = dto.getMessageParameterType();
			this.messageParameterValue = dto.getMessageParameterValue();

			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
