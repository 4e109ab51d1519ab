/*
 * Concrete persistent form of a log message parameter. It keeps the parameter value and type in
 * local fields, holds its id through the framework's private id, and implements the entity
 * interface. The value and type getters and getDTO call verifyFreshState first, while the setters
 * write the fields directly. setDTO hands control to the framework, which calls back
 * setAbstractDTOValues to capture the prior state and copy the new values in. getOwningLists ties
 * the entity to the parameter list of its parent log.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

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

@SuppressWarnings({ "all", "unchecked" })
public class UsageSubscriptionQuantityLogParameter_Per extends UsageSubscriptionQuantityLogParameter_Impl implements UsageSubscriptionQuantityLogParameter, FrameworkBusinessEntity<UsageSubscriptionQuantityLogParameter> {
	
	private String messageParameterValue;
	private MessageParameterTypeLookup messageParameterType;


	public UsageSubscriptionQuantityLogParameter_Per() {
		//Adds itself as a freshness listener.
		storePersistentFreshnessInfo(this);
	}


	/**
	 * The primary Id type, used to uniquely identify an instance of this entity.
	 */
	public UsageSubscriptionQuantityLogParameter_Id getId() {
		// The cast assumes the private id was stored as this id type, as setId and
		// setAbstractDTOValues do.
		return (UsageSubscriptionQuantityLogParameter_Id)getPrivateId();
	}

	public void setId(UsageSubscriptionQuantityLogParameter_Id newId) {
		setPrivateId(newId);
	}
		
	

	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}


	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}


	
	public void setDTO(DataTransferObject<UsageSubscriptionQuantityLogParameter> dto) {
		setDTOEtc(dto);
	}
		
	/**
	 * Returns a DTO of the lowest level type with the current values of all the attributes of this entity.
	 */
	public UsageSubscriptionQuantityLogParameter_DTO getDTO() {
		verifyFreshState();
		// Each call builds a new DTO and copies the id, value, type and version into it, so
		// setting fields on the DTO leaves this entity as it is.
		UsageSubscriptionQuantityLogParameter_DTO dto = new UsageSubscriptionQuantityLogParameter_DTO();
		dto.setId(getId());
		dto.setMessageParameterValue(messageParameterValue);
		dto.setMessageParameterType(messageParameterType);
		dto.setVersion(getVersion());
		return dto;
	}
	
	public String entityName() {
		return "usageSubscriptionQuantityLogParameter";
	}
	
	
	//
	// Relationship based methods.
	//
	
	public UsageSubscriptionQuantityLog fetchIdUsageSubscriptionQuantityLog() {
		// Both fetch methods go through getId, so an id must be set before calling them.
		return getId().getUsageSubscriptionQuantityLog();
	}
	
	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}
	
	/**
	 * Returns the parameter list of the owning log, if there is one.
	 */
	public final List<SimpleEntityList<UsageSubscriptionQuantityLogParameter>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionQuantityLogParameter>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionQuantityLogParameter>>();
		// The parent is loaded lazily through the key. When it comes back null, the returned list
		// is empty; otherwise it holds exactly the parent's parameter list.
		UsageSubscriptionQuantityLog myUsageSubscriptionQuantityLog = getId().getUsageSubscriptionQuantityLog();
		if ( myUsageSubscriptionQuantityLog != null ) owners.add(myUsageSubscriptionQuantityLog.getParameters());
		return owners;
	}


	/*
	 * Applies the values of the given DTO to this entity as part of the set DTO logic
	 * and returns the previous state when change handling is active.
	 */
	public DataTransferObject<UsageSubscriptionQuantityLogParameter> setAbstractDTOValues(DataTransferObject<UsageSubscriptionQuantityLogParameter> newDto) {
		UsageSubscriptionQuantityLogParameter_DTO dto = (UsageSubscriptionQuantityLogParameter_DTO) newDto;
		Id id = getPrivateId();
		// An entity with no id, or whose id reports isNull, is treated as being added, so there is
		// no previous state to capture.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		UsageSubscriptionQuantityLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		boolean changeHandlingDisabled = frameworkSession.isChangeHandlingDisabled();
		
		// The old state is captured before any field changes, and only for an existing entity
		// while change handling is on; in every other case null is returned.
		if (!beingAdded && !changeHandlingDisabled) {
			oldDTO = getDTO();
		}
		
		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The framework's middle step runs before the local fields are written, with the NULL key
		// passed as the null-id marker.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionQuantityLogParameter_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		
		// The local fields are overwritten only when the persistence strategy asks for it. A
		// proposed id that is null or reports isNull is stored as null.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = ((proposedId != null) && (!proposedId.isNull()))
				? proposedId
				: (null);
			setPrivateId(id);
			messageParameterValue = ((String)dto.getMessageParameterValue());
			messageParameterType = ((MessageParameterTypeLookup)dto.getMessageParameterType());
			// The version is taken from the DTO through touchVersion rather than assigned
			// directly.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

}
