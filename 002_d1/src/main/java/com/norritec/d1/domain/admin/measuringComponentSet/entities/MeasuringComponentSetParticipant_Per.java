/*
 * Persistence-backed participant entity that holds its own copies of the field values. Every
 * getter calls verifyFreshState before reading; the setters write without that check. getDTO
 * copies the fields out into a new DTO. setAbstractDTOValues copies a DTO's fields back in and
 * returns the values as they were before. The related set and component entities are reached
 * through the composite id.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.List;

public class MeasuringComponentSetParticipant_Per extends MeasuringComponentSetParticipant_Impl implements MeasuringComponentSetParticipant, FrameworkBusinessEntity<MeasuringComponentSetParticipant> {
	private org.w3c.dom.Document businessObjectXMLDataArea;
	@Override
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		// Checks freshness before reading, as every getter here does. The plain setter below skips
		// the check.
		verifyFreshState();
		return businessObjectXMLDataArea;
	}
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		businessObjectXMLDataArea = value;
	}
	private String idValue;
	@Override
	public String getIdValue() {
		verifyFreshState();
		return idValue;
	}
	public void setIdValue(String value) {
		idValue = value;
	}
	private com.norritec.d1.api.lookup.InitiatedMCSetLookup initiatedMCSet;
	@Override
	public com.norritec.d1.api.lookup.InitiatedMCSetLookup getInitiatedMCSet() {
		verifyFreshState();
		return initiatedMCSet;
	}
	public void setInitiatedMCSet(com.norritec.d1.api.lookup.InitiatedMCSetLookup value) {
		initiatedMCSet = value;
	}
	private java.math.BigInteger sequence;
	@Override
	public java.math.BigInteger getSequence() {
		verifyFreshState();
		return sequence;
	}
	public void setSequence(java.math.BigInteger value) {
		sequence = value;
	}
	private com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType;
	@Override
	public com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
		verifyFreshState();
		return measuringComponentIdentifierType;
	}
	public void setMeasuringComponentIdentifierType(com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup value) {
		measuringComponentIdentifierType = value;
	}
	@Override
	public MeasuringComponentSetParticipant_Id getId() {
		// The id lives in the inherited private id slot; this getter narrows it to the
		// participant's composite id type.
		return (MeasuringComponentSetParticipant_Id)getPrivateId();
	}
	public void setId(MeasuringComponentSetParticipant_Id newId) {
		setPrivateId(newId);
	}
	@Override
	public void setDTO(DataTransferObject<MeasuringComponentSetParticipant> dto) {
		// Hands the DTO to the inherited setDTOEtc rather than copying fields here.
		setDTOEtc(dto);
	}
	@Override
	public MeasuringComponentSetParticipant_DTO getDTO() {
		// Builds a new DTO on each call. Setting fields on the returned DTO does not change this
		// entity unless the DTO is passed back in.
		verifyFreshState();
		MeasuringComponentSetParticipant_DTO dto = new MeasuringComponentSetParticipant_DTO();
		dto.setId(getId());
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setIdValue(idValue);
		dto.setInitiatedMCSet(initiatedMCSet);
		dto.setSequence(sequence);
		dto.setMeasuringComponentIdentifierType(measuringComponentIdentifierType);
		// The version comes from the inherited getVersion, since this class keeps no version field
		// of its own.
		dto.setVersion(getVersion());
		return dto;
	}
	public String entityName() { return "measuringComponentSetParticipant"; }

	@Override
	public MeasuringComponentSet fetchIdMeasuringComponentSet()
	{
		// Delegates to the key, which loads and caches the set on first use.
		return getId().getMeasuringComponentSet();
	}

	@Override
	public MeasuringComponent fetchIdMeasuringComponent()
	{
		return getId().getMeasuringComponent();
	}

	@Override
	public final List<SimpleEntityList<MeasuringComponentSetParticipant>> getOwningLists() {
		List<SimpleEntityList<MeasuringComponentSetParticipant>> owners = new java.util.ArrayList<SimpleEntityList<MeasuringComponentSetParticipant>>();
		// Only the measuring component's participants list is reported. With no component the
		// result is an empty list.
		MeasuringComponent myMeasuringComponent = getId().getMeasuringComponent();
		if (myMeasuringComponent != null) {
			owners.add(myMeasuringComponent.getParticipants());
		}
		return owners;
	}

	public MeasuringComponentSetParticipant_Per() {
		// Calls storePersistentFreshnessInfo at construction, before any getter can call
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}
	public DataTransferObject<MeasuringComponentSetParticipant> setAbstractDTOValues(DataTransferObject<MeasuringComponentSetParticipant> newDto) {
		MeasuringComponentSetParticipant_DTO oldDTO = null;
		Id id = getPrivateId();
		// The entity counts as new when it has no id or its id is a null id. For example, if
		// getPrivateId returns null, beingAdded is true, no old DTO is taken, and the method
		// returns null.
		boolean beingAdded = ( id == null ) || id.isNull();
		verifyFreshState();
		MeasuringComponentSetParticipant_DTO dto = (MeasuringComponentSetParticipant_DTO)newDto;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// Capture the current state as the old DTO unless the entity is new or change handling is disabled
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDTO = getDTO();
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The inherited helper runs before any field is replaced. The NULL key is passed in as the
		// empty-id value.
		privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSetParticipant_Id.NULL,dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed id is stored as null, so the entity counts as new on
			// the next call. This whole copy happens only when the persistence strategy asks for
			// it.
			id  = (proposedId == null) || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			idValue = dto.getIdValue();
			initiatedMCSet = dto.getInitiatedMCSet();
			sequence = dto.getSequence();
			measuringComponentIdentifierType = dto.getMeasuringComponentIdentifierType();
			// The version is passed to touchVersion rather than assigned, so the inherited code
			// applies it.
			touchVersion(dto.getVersion());
		}
		// Null when the entity was new or change handling was disabled. Otherwise it holds the
		// values from before this update.
		return oldDTO;
	}
}
