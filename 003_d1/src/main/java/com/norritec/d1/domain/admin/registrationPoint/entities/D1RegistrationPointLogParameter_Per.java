/*
 * Persistent form of a log parameter, storing the parameter value and type while the framework
 * base class holds the key and version. Reads go through verifyFreshState, and the constructor
 * records the freshness information that this check uses. getDTO copies the state out into a DTO.
 * setAbstractDTOValues copies a DTO back in and returns the prior state as a DTO for change
 * handling.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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

public class D1RegistrationPointLogParameter_Per extends D1RegistrationPointLogParameter_Impl implements D1RegistrationPointLogParameter, FrameworkBusinessEntity<D1RegistrationPointLogParameter> {

	private String messageParameterValue;

	private MessageParameterTypeLookup messageParameterType;

	public D1RegistrationPointLogParameter_Per() {
		// Records freshness info at construction so later verifyFreshState calls have a baseline.
		storePersistentFreshnessInfo(this);
	}

	public D1RegistrationPointLogParameter_Id getId() {
		return (D1RegistrationPointLogParameter_Id) getPrivateId();
	}

	public void setId(D1RegistrationPointLogParameter_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Getters check freshness before reading; setters assign directly with no check.
	 */
	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	public void setDTO(DataTransferObject<D1RegistrationPointLogParameter> dto) {
		setDTOEtc(dto);
	}

	/**
	 * The snapshot carries the key, both fields and the current version.
	 */
	public D1RegistrationPointLogParameter_DTO getDTO() {
		verifyFreshState();
		D1RegistrationPointLogParameter_DTO dto = new D1RegistrationPointLogParameter_DTO();
		dto.setId(getId());
		dto.setMessageParameterValue(messageParameterValue);
		dto.setMessageParameterType(messageParameterType);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "d1RegistrationPointLogParameter";
	}

	public D1RegistrationPointLog fetchIdD1RegistrationPointLog() {
		return getId().getD1RegistrationPointLog();
	}

	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	/**
	 * The only owner is the parent log's parameter list; if the parent resolves to null, the
	 * result is an empty list.
	 */
	public final List<SimpleEntityList<D1RegistrationPointLogParameter>> getOwningLists() {
		List<SimpleEntityList<D1RegistrationPointLogParameter>> owners = new ArrayList<SimpleEntityList<D1RegistrationPointLogParameter>>();
		D1RegistrationPointLog myD1RegistrationPointLog = getId().getD1RegistrationPointLog();
		if (myD1RegistrationPointLog != null) {
			owners.add(myD1RegistrationPointLog.getParameters());
		}
		return owners;
	}

	public DataTransferObject<D1RegistrationPointLogParameter> setAbstractDTOValues(DataTransferObject<D1RegistrationPointLogParameter> newDto) {

		D1RegistrationPointLogParameter_DTO dto = (D1RegistrationPointLogParameter_DTO)newDto;
		Id id = getPrivateId();
		// An entity with no key, or with a null-valued key, counts as new.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		D1RegistrationPointLogParameter_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// A before-image is taken only for existing entities with change handling on; otherwise
		// null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Passes the NULL key so the shared middle step can recognise the empty key value.
		privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointLogParameter_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed key is stored as Java null, so the entity is treated as new
			// on the next call.
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			setPrivateId(id);
			messageParameterValue = dto.getMessageParameterValue();
			messageParameterType = dto.getMessageParameterType();
			touchVersion(dto.getVersion());
		}
		// The pre-change snapshot, or null for new entities or when change handling is disabled.
		return oldDTO;
	}

}
