package com.norritec.d1.domain.usage.dynamicOption.entities;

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

@SuppressWarnings({ "all", "serial" })
public class DynamicOptionLogParameter_Per extends DynamicOptionLogParameter_Impl implements DynamicOptionLogParameter,
		FrameworkBusinessEntity<DynamicOptionLogParameter> {
	//
	// Persistence for the DynamicOptionLogParameter base entity.
	//
	private MessageParameterTypeLookup messageParameterType;
	private String messageParameterValue;

	// This method allows the persistence object
	// to be in a fresh state.
	//
	public DynamicOptionLogParameter_Per() {
		// Records the fresh state that verifyFreshState in the getters checks against.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * This method just returns the Id field.
	 */
	public DynamicOptionLogParameter_Id getId() {
		return (DynamicOptionLogParameter_Id) getPrivateId();
	}

	/**
	 * This method just stores the new Id field.
	 */
	public void setId(DynamicOptionLogParameter_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Get the Message Param Type Lookup of this Dynamic Option Log Param instance.
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		// Reads check the fresh state; the setters do not.
		verifyFreshState();
		return messageParameterType;
	}

	/**
	 * Set the Message Param Type Lookup of this Dynamic Option Log Param instance.
	 */
	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	/**
	 * Get the Message Parameter Value of this Dynamic Option Log Param instance.
	 */
	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	/**
	 * Set the Message Parameter Value of this Dynamic Option Log Param instance.
	 */
	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public void setDTO(DataTransferObject<DynamicOptionLogParameter> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Creates and returns a Data Transfer Object (DTO) with the values of this entity.
	 */
	public DynamicOptionLogParameter_DTO getDTO() {
		verifyFreshState();
		DynamicOptionLogParameter_DTO dto = new DynamicOptionLogParameter_DTO();

		dto.setId(this.getId());
		// Fields are read directly rather than through the getters, since freshness was already
		// checked above.
		dto.setMessageParameterType(this.messageParameterType);
		dto.setMessageParameterValue(this.messageParameterValue);
		dto.setVersion(this.getVersion());
		return dto;
	}

	public String entityName() {
		return "dynamicOptionLogParameter";
	}

	public DynamicOptionLog fetchIdDynamicOptionLog() {
		return getId().getDynamicOptionLog();
	}

	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	public final List<SimpleEntityList<DynamicOptionLogParameter>> getOwningLists() {
		List<SimpleEntityList<DynamicOptionLogParameter>> owners = new ArrayList<SimpleEntityList<DynamicOptionLogParameter>>();
		// The parent is loaded through the id. Without a parent the list is empty and the
		// parameter belongs to no owning list.
		DynamicOptionLog myDynamicOptionLog = getId().getDynamicOptionLog();

		if (myDynamicOptionLog != null) {
			owners.add(myDynamicOptionLog.getParameters());
		}

		return owners;
	}

	public DataTransferObject<DynamicOptionLogParameter> setAbstractDTOValues(DataTransferObject<DynamicOptionLogParameter> newDto) {
		DynamicOptionLogParameter_DTO dto = (DynamicOptionLogParameter_DTO) newDto;
		// Prepare old dto if the entity is !beingAdded.
		Id id = getPrivateId();
		// A missing or NULL id means the entity is being added, so there are no old values to
		// capture.
		boolean beingAdded = id == null || id.isNull();

		verifyFreshState();
		DynamicOptionLogParameter_DTO oldDTO;

		oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// Old values are captured before any field is overwritten, and only for existing entities
		// with change handling on. Otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		// Now determine if we need to set the data.
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionLogParameter_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// start out by setting id (null or the proposed Id if it is
			// non-null).
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			setPrivateId(id);
			this.messageParameterType = dto.getMessageParameterType();
			this.messageParameterValue = dto.getMessageParameterValue();
			// The version comes from the DTO together with the other values.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

}
