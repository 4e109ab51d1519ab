package com.norritec.d1.domain.communications.communicationIn.entities;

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

/**
 * Persistent parameter entity. Getters call verifyFreshState before reading, while setters write
 * the field directly.
 */
public class CommunicationInLogParameter_Per extends CommunicationInLogParameter_Impl implements CommunicationInLogParameter,  FrameworkBusinessEntity<CommunicationInLogParameter> {
	//
	// Standard constructor.
	//
	public CommunicationInLogParameter_Per() {
		storePersistentFreshnessInfo(this);
	}
/////////////////////////////////////////////////////////////////////
//
// Read/write simple properties.
//
/////////////////////////////////////////////////////////////////////
    @Override
    public CommunicationInLogParameter_Id getId() {
        return (CommunicationInLogParameter_Id)getPrivateId();
    }
    
    /**
	 * Standard ID setter method.
	 *
	 * @param newId		New ID.
	 *
	 */
	public void setId(CommunicationInLogParameter_Id newId) {
	    setPrivateId(newId);
	}
/////////////////////////////////////////////////////////////////////
	private String messageParameterValue;

	/**
	 * Get the property named messageParameterValue.
	 */
 	@Override
	public String getMessageParameterValue() {

		verifyFreshState();

		return messageParameterValue;
	}

	/**
	 * Set the property named messageParameterValue.
	 */
	public void setMessageParameterValue(String value) {

		this.messageParameterValue = value;
	}

/////////////////////////////////////////////////////////////////////
	private MessageParameterTypeLookup messageParameterType;

	/**
	 * Get the property named messageParameterType.
	 */
 	@Override
	public MessageParameterTypeLookup getMessageParameterType() {

		verifyFreshState();

		return messageParameterType;
	}

	/**
	 * Set the property named messageParameterType.
	 */
	public void setMessageParameterType(MessageParameterTypeLookup value) {

		this.messageParameterType = value;
	}

/////////////////////////////////////////////////////////////////////
	/**
	 * Standard setter for DTO.
	 */
	public void setDTO(DataTransferObject<CommunicationInLogParameter> dto) {

		setDTOEtc(dto);
	}

	/** DTO structure mirrors this Business Entity. */
	public CommunicationInLogParameter_DTO getDTO() {

		// Copies id, value, type and version into a new DTO, after the same freshness check the
		// getters make.
		verifyFreshState();

		CommunicationInLogParameter_DTO dto = new CommunicationInLogParameter_DTO();
		dto.setId(getId());
		//-- Fill in simple properties.
		dto.setMessageParameterValue(messageParameterValue);
		dto.setMessageParameterType(messageParameterType);
		dto.setVersion(getVersion());
		return dto;
	}
	/**
	 * This is the standard accessor which returns the name of this entity type.
	 */
	public String entityName() {
		return "communicationInLogParameter";
	}
	
	@Override
	public CommunicationInLog fetchIdCommunicationInLog() {
		// Goes through the id, which loads and caches the parent log.
		return getId().getCommunicationInLog();
	}

	@Override
	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	
/////////////////////////////////////////////////////////////////////
//
// Owning lists for the parent of this component BusinessEntity object, if any.
//
/////////////////////////////////////////////////////////////////////
    public final List<SimpleEntityList<CommunicationInLogParameter>> getOwningLists() {
      // The parent's parameters list is the only owner. The result is empty when the parent is
      // null.
      List<SimpleEntityList<CommunicationInLogParameter>> owners = new ArrayList<SimpleEntityList<CommunicationInLogParameter>>();
      CommunicationInLog myCommunicationInLog = getId().getCommunicationInLog();
      if (myCommunicationInLog != null) {
          owners.add(myCommunicationInLog.getParameters());
      }
      return owners;
    }

/////////////////////////////////////////////////////////////////////
	/**
	 * Set the properties of this object from an AbstractDTO.
	 */
	public DataTransferObject<CommunicationInLogParameter> setAbstractDTOValues(DataTransferObject<CommunicationInLogParameter> newDto) {
		CommunicationInLogParameter_DTO dto = (CommunicationInLogParameter_DTO) newDto;
		Id id = getPrivateId();
		// Both a null id and a NULL id count as an add.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();

		DataTransferObject<CommunicationInLogParameter> oldDto = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		//-- Capture the previous state only for an existing entity when change handling is enabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDto = getDTO();
		//-- Find out what the persistence strategy is.
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Runs before the id and fields are replaced below.
		privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationInLogParameter_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			//-- Set the id property
			//--  it is possible that the ID attribute is
			//--  blank when creating a new component.
			id = (proposedId == null || proposedId.isNull()  ? null : proposedId);
			// A NULL proposed id is stored as null, so the entity still reads as being added.
			setPrivateId(id);
			//-- Set fields.

			messageParameterValue = dto.getMessageParameterValue();
			messageParameterType = dto.getMessageParameterType();

			// The version is taken from the DTO along with the other fields.
			touchVersion(dto.getVersion());
		}
		// Null when the entity is being added or change handling is disabled; otherwise the state
		// before the update.
		return oldDto;
	}

}
