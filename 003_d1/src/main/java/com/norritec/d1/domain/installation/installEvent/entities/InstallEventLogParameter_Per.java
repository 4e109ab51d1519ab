/*
 * Persistent install event log parameter entity holding a message parameter type and value under a
 * key of parent log plus sequence. Reads go through verifyFreshState, while writes assign
 * directly. getDTO snapshots the current fields and version, and setAbstractDTOValues applies an
 * incoming DTO and returns the prior snapshot. The owning list is found through the parent log
 * resolved from the key.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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

public class InstallEventLogParameter_Per extends InstallEventLogParameter_Impl implements InstallEventLogParameter, FrameworkBusinessEntity<InstallEventLogParameter> {

	private MessageParameterTypeLookup	messageParameterType;

	private String						messageParameterValue;

	public InstallEventLogParameter_Per() {
		// Registers this instance with storePersistentFreshnessInfo at construction, before any
		// getter runs verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public InstallEventLogParameter_Id getId() {
		return (InstallEventLogParameter_Id) getPrivateId();
	}

	public void setId(InstallEventLogParameter_Id newId) {
		setPrivateId(newId);
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return this.messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	public String getMessageParameterValue() {
		verifyFreshState();
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	
	public void setDTO(DataTransferObject<InstallEventLogParameter> dto) {
		setDTOEtc(dto);
	}

	public InstallEventLogParameter_DTO getDTO() {
		verifyFreshState();
		InstallEventLogParameter_DTO dto = new InstallEventLogParameter_DTO();
		dto.setId(getId());
		dto.setMessageParameterType(this.messageParameterType);
		dto.setMessageParameterValue(this.messageParameterValue);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "installEventLogParameter";
	}

	public InstallEventLog fetchIdInstallEventLog() {
		return getId().getInstallEventLog();
	}

	public java.math.BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	/**
	 * Holds at most one list: the parent log's parameters list, added only when the parent
	 * resolves to a non-null entity. Otherwise the result is empty.
	 */
	public final List<SimpleEntityList<InstallEventLogParameter>> getOwningLists() {
		List<SimpleEntityList<InstallEventLogParameter>> owners = new ArrayList<SimpleEntityList<InstallEventLogParameter>>();

		InstallEventLog myInstallEventLog = getId().getInstallEventLog();
		if (myInstallEventLog != null) {
			owners.add(myInstallEventLog.getParameters());
		}
		return owners;
	}

	public DataTransferObject<InstallEventLogParameter> setAbstractDTOValues(DataTransferObject<InstallEventLogParameter> newDto) {
		InstallEventLogParameter_DTO dto = (InstallEventLogParameter_DTO) newDto;
		Id id = getPrivateId();
		// A missing or null key means the entity is being added, so there is no old state to
		// snapshot.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		InstallEventLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is taken before any field is overwritten, so it reflects the state before
		// this call. It stays null for adds or when the session has change handling disabled.
		if ((beingAdded == false) && (frameworkSession.isChangeHandlingDisabled() == false)) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The NULL key is passed as the null-key value for this entity type.
		privateSetAbstractDTOValuesMiddle(beingAdded, InstallEventLogParameter_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed key is stored as a plain null, matching the beingAdded test
			// above.
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			this.messageParameterType = dto.getMessageParameterType();
			this.messageParameterValue = dto.getMessageParameterValue();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
