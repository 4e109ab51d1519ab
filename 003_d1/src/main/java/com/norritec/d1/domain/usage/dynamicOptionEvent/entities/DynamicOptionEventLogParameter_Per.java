/*
 * Persistent entity for one event-log parameter. It stores the message parameter type and value,
 * takes its composite key from the inherited private id, and moves data to and from
 * DynamicOptionEventLogParameter_DTO. Freshness info is recorded at construction, and every getter
 * of stored data checks it, while the setters skip the check. setAbstractDTOValues applies an
 * incoming DTO and returns a snapshot of the prior state for change handling. getOwningLists ties
 * the row to its parent log's parameter list.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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

public class DynamicOptionEventLogParameter_Per extends DynamicOptionEventLogParameter_Impl implements DynamicOptionEventLogParameter, FrameworkBusinessEntity<DynamicOptionEventLogParameter> {
		
	private MessageParameterTypeLookup messageParameterType;
private String messageParameterValue;
	
	public DynamicOptionEventLogParameter_Per() {
		super();
	
		storePersistentFreshnessInfo(this);
	}
	
	public DynamicOptionEventLogParameter_Id getId() {
		return (DynamicOptionEventLogParameter_Id) getPrivateId();
	}

	public void setId(DynamicOptionEventLogParameter_Id newId) {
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
	
	public void setDTO(DataTransferObject<DynamicOptionEventLogParameter> dto) {
		this.setDTOEtc(dto);
	}
	
	/**
	 * Copies the id, both fields and the version into a new DTO. It reads the fields directly
	 * rather than through the getters, so only the one freshness check at the top runs.
	 */
	public DynamicOptionEventLogParameter_DTO getDTO() {
		verifyFreshState();

		DynamicOptionEventLogParameter_DTO dto = new DynamicOptionEventLogParameter_DTO();
		
		dto.setId(getId());
		dto.setMessageParameterType(this.messageParameterType);
		dto.setMessageParameterValue(this.messageParameterValue);
		
		dto.setVersion(getVersion());

		return dto;
	}
	
	public String entityName() {
		return "dynamicOptionEventLogParameter"; //$NON-NLS-1$
	}

	public DynamicOptionEventLog fetchIdDynamicOptionEventLog() {
		return getId().getDynamicOptionEventLog();
	} 

	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	/**
	 * Returns an empty list when the parent log resolves to null, otherwise a single-element list
	 * holding that log's parameters.
	 */
	public final List<SimpleEntityList<DynamicOptionEventLogParameter>> getOwningLists() {
		List<SimpleEntityList<DynamicOptionEventLogParameter>> owners =
			new ArrayList<SimpleEntityList<DynamicOptionEventLogParameter>>();
		DynamicOptionEventLog myDynamicOptionEventLog;
		myDynamicOptionEventLog = getId().getDynamicOptionEventLog();
		if (myDynamicOptionEventLog != null)
			owners.add(myDynamicOptionEventLog.getParameters());
		return owners;
	}
	
	public DataTransferObject<DynamicOptionEventLogParameter> setAbstractDTOValues(DataTransferObject<DynamicOptionEventLogParameter> newDto) {
		DynamicOptionEventLogParameter_DTO dto =
			(DynamicOptionEventLogParameter_DTO)newDto;
		Id id = getPrivateId();
		// A missing or null-valued id means the row is being added.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		DynamicOptionEventLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The snapshot is taken before any field is overwritten, and only for existing rows with
		// change handling on; otherwise the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDTO = getDTO();
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded,
			DynamicOptionEventLogParameter_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as null rather than kept as a placeholder.
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			setPrivateId(id);

			this.messageParameterType = dto.getMessageParameterType();
			this.messageParameterValue = dto.getMessageParameterValue();

			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
