/*
 * Persistent entity for one log parameter, holding a text value and a parameter type next to its
 * composite key. The value getters and getDTO call verifyFreshState first, while the setters
 * assign without that check. getDTO copies the state into a new DTO, and setAbstractDTOValues
 * works the other way: for an existing entity with change handling on, it takes a snapshot before
 * writing and returns it, and otherwise it returns null. getOwningLists links the entity to its
 * parent log's parameter list.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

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

public class AttributeValuesLogParameter_Per extends AttributeValuesLogParameter_Impl
implements AttributeValuesLogParameter, FrameworkBusinessEntity<AttributeValuesLogParameter> {

	private String messageParameterValue;
	private MessageParameterTypeLookup messageParameterType;

	/**
	 * Constructor
	 */
	public AttributeValuesLogParameter_Per() {
		// Runs at construction, before any getter can call verifyFreshState.
		this.storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the 'id' property.
	 */
	public AttributeValuesLogParameter_Id getId() {
		return (AttributeValuesLogParameter_Id) this.getPrivateId();
	}

	/**
	 * Sets (replaces) the 'id' property.
	 */
	public void setId(AttributeValuesLogParameter_Id newId) {
		this.setPrivateId(newId);
	}

	public String getMessageParameterValue() {
		this.verifyFreshState();
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		this.verifyFreshState();
		return this.messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}	

	public void setDTO(DataTransferObject<AttributeValuesLogParameter> dto) {
		this.setDTOEtc(dto);
	}

	public AttributeValuesLogParameter_DTO getDTO() {
		this.verifyFreshState();
		AttributeValuesLogParameter_DTO dto = new AttributeValuesLogParameter_DTO();

		dto.setId(this.getId());
		dto.setMessageParameterValue(this.messageParameterValue);
		dto.setMessageParameterType(this.messageParameterType);

		dto.setVersion(this.getVersion());
		return dto;
	}

	public String entityName() {
		return "attributeValuesLogParameter";
	}

	@Override
	public AttributeValuesLog fetchIdAttributeValuesLog() {
		return this.getId().getAttributeValuesLog();
	}

	@Override
	public BigInteger fetchIdMessageParameterSequence() {
		return this.getId().getMessageParameterSequence();
	}
	
	public final List<SimpleEntityList<AttributeValuesLogParameter>> getOwningLists() {
		List<SimpleEntityList<AttributeValuesLogParameter>> owners = new ArrayList<>();

		// The parent is reached through the key, which loads it lazily; when there is no parent,
		// the returned list is empty.
		AttributeValuesLog myAttributeValuesLog = this.getId().getAttributeValuesLog();
		if (myAttributeValuesLog != null) {
			owners.add(myAttributeValuesLog.getParameters());
		}

		return owners;
	}

	public DataTransferObject<AttributeValuesLogParameter> setAbstractDTOValues(
			DataTransferObject<AttributeValuesLogParameter> newDto) {
		AttributeValuesLogParameter_DTO dto = (AttributeValuesLogParameter_DTO) newDto;
		Id id = this.getPrivateId();
		// A missing id or a null-valued id marks the entity as being added, as when a DTO is
		// applied to a freshly created entity.
		boolean beingAdded = ((id == null) || id.isNull());
		this.verifyFreshState();
		AttributeValuesLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// No snapshot is taken for a new entity or when change handling is disabled, so null is
		// returned in those cases.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		this.privateSetAbstractDTOValuesMiddle(beingAdded, AttributeValuesLogParameter_Id.NULL, dto,
				persistenceStrategy);
		// Internal fields are written only if the persistence strategy allows it; otherwise only
		// the middle step has acted on the DTO.
		boolean shouldSet = persistenceStrategy.shouldSetInternalValuesFromSetDto();
		Id proposedId = (Id) dto.getId();
		if (shouldSet) {
			// A proposed id that is null-valued is stored as null rather than kept as a key
			// object.
			id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
			this.setPrivateId(id);
			this.messageParameterValue = dto.getMessageParameterValue();
			this.messageParameterType = dto.getMessageParameterType();
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}


}
