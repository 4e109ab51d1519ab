/*
 * Persistent form of a registration point log entry, keeping column values in private fields whose
 * getters call verifyFreshState first while setters assign directly. Each of the four references
 * (message, user, status reason, characteristic type) pairs an id with a lazily filled entity
 * cache, and setting the id empties that cache. getDTO copies the fields out into a
 * D1RegistrationPointLog_DTO, and setAbstractDTOValues copies a DTO back in, returning a
 * pre-change snapshot only for existing entries while change handling is on. The id is composite
 * (owning registration point plus sequence), and child parameters sit in a raw set that is wrapped
 * in a list view on demand.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class D1RegistrationPointLog_Per extends D1RegistrationPointLog_Impl implements D1RegistrationPointLog, FrameworkBusinessEntity<D1RegistrationPointLog> {

	private String status;
	private String longDescription;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private LogEntryTypeLookup logEntryType;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private DateTime logDateTime;
	private Message_Id messageId;
	/**
	 * Cache for fetchMessage: null either because nothing is loaded yet or because there is no
	 * message id; setMessageId resets it so a stale entity is never returned.
	 */
	private Message _opt_message;
	private User_Id userId;
	private User _opt_user;
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	private CharacteristicType_Id characteristicTypeId;
	private CharacteristicType _opt_characteristicType;
	/**
	 * Live set of child parameters, started empty in the constructor and swapped wholesale by
	 * setRawParameters.
	 */
	private Set<D1RegistrationPointLogParameter> parameters;
	/**
	 * Built lazily by getParameters over the same set object, so changes through the view and
	 * through getRawParameters land in one collection.
	 */
	private D1RegistrationPointLogParameters parametersList;

	public D1RegistrationPointLog_Per()
	{
		parameters = new HashSet<D1RegistrationPointLogParameter>();
		// Runs once at construction, before any getter reaches its verifyFreshState call.
		storePersistentFreshnessInfo(this);
	}

	public D1RegistrationPointLog_Id getId()
	{
		// The id itself is held by the superclass as a plain Id; only this typed cast lives here.
		return (D1RegistrationPointLog_Id)getPrivateId();
	}

	public void setId(D1RegistrationPointLog_Id newId)
	{
		setPrivateId(newId);
	}

	public String getStatus()
	{
		// Every getter checks freshness before reading, but setters do not, so writes succeed on
		// an instance whose reads would be checked.
		verifyFreshState();
		return status;
	}

	public void setStatus(String value)
	{
		status = value;
	}

	public String getLongDescription()
	{
		verifyFreshState();
		return longDescription;
	}

	public void setLongDescription(String value)
	{
		longDescription = value;
	}

	public String getCharacteristicValueForeignKey1()
	{
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value)
	{
		characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2()
	{
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value)
	{
		characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK5()
	{
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value)
	{
		characteristicValueFK5 = value;
	}

	public String getCharacteristicValue()
	{
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value)
	{
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue()
	{
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value)
	{
		adhocCharacteristicValue = value;
	}

	public LogEntryTypeLookup getLogEntryType()
	{
		verifyFreshState();
		return logEntryType;
	}

	public void setLogEntryType(LogEntryTypeLookup value)
	{
		logEntryType = value;
	}

	public String getCharacteristicValueFK3()
	{
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value)
	{
		characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4()
	{
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value)
	{
		characteristicValueFk4 = value;
	}

	public DateTime getLogDateTime()
	{
		verifyFreshState();
		return logDateTime;
	}

	public void setLogDateTime(DateTime value)
	{
		logDateTime = value;
	}

	public Message_Id getMessageId()
	{
		verifyFreshState();
		return messageId;
	}

	public void setMessageId(Message_Id newId)
	{
		// An id object whose isNull() is true is stored as real null, so getMessageId returns
		// either null or a non-null-valued id, never a null-valued id object.
		if(newId != null && newId.isNull())
			messageId = null;
		else
			messageId = newId;
		// Clearing the cache forces the next fetchMessage to load the entity for the new id
		// instead of the old one.
		_opt_message = null;
	}

	public Message fetchMessage()
	{
		verifyFreshState();
		// The entity is loaded at most once per id: with no id the method returns null, and once
		// loaded the cached entity is returned until the id is set again.
		if(_opt_message == null && messageId != null)
			_opt_message = (Message)messageId.getEntity();
		return _opt_message;
	}

	public User_Id getUserId()
	{
		verifyFreshState();
		return userId;
	}

	public void setUserId(User_Id newId)
	{
		// Same normalisation and cache reset as setMessageId, applied to the user reference.
		if(newId != null && newId.isNull())
			userId = null;
		else
			userId = newId;
		_opt_user = null;
	}

	public User fetchUser()
	{
		verifyFreshState();
		if(_opt_user == null && userId != null)
			_opt_user = (User)userId.getEntity();
		return _opt_user;
	}

	public BusinessObjectStatusReason_Id getStatusReasonId()
	{
		verifyFreshState();
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId)
	{
		// Same normalisation and cache reset as setMessageId, applied to the status reason
		// reference.
		if(newId != null && newId.isNull())
			statusReasonId = null;
		else
			statusReasonId = newId;
		_opt_statusReason = null;
	}

	public BusinessObjectStatusReason fetchStatusReason()
	{
		verifyFreshState();
		if(_opt_statusReason == null && statusReasonId != null)
			_opt_statusReason = (BusinessObjectStatusReason)statusReasonId.getEntity();
		return _opt_statusReason;
	}

	public CharacteristicType_Id getCharacteristicTypeId()
	{
		verifyFreshState();
		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id newId)
	{
		// Same normalisation and cache reset, applied to the characteristic type;
		// fetchCharacteristicValue depends on this cache too.
		if(newId != null && newId.isNull())
			characteristicTypeId = null;
		else
			characteristicTypeId = newId;
		_opt_characteristicType = null;
	}

	public CharacteristicType fetchCharacteristicType()
	{
		verifyFreshState();
		if(_opt_characteristicType == null && characteristicTypeId != null)
			_opt_characteristicType = (CharacteristicType)characteristicTypeId.getEntity();
		return _opt_characteristicType;
	}

	public void setDTO(DataTransferObject<D1RegistrationPointLog> dto)
	{
		setDTOEtc(dto);
	}

	public D1RegistrationPointLog_DTO getDTO()
	{
		verifyFreshState();
		// Builds a new DTO on each call, so later edits to the DTO do not reach this entity until
		// it is passed back through setDTO.
		D1RegistrationPointLog_DTO dto = new D1RegistrationPointLog_DTO();
		dto.setId(getId());
		dto.setStatus(status);
		dto.setLongDescription(longDescription);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setLogEntryType(logEntryType);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setLogDateTime(logDateTime);
		// The version comes from the superclass and is carried so setAbstractDTOValues can hand it
		// back to touchVersion.
		dto.setVersion(getVersion());
		dto.setMessageId(getMessageId());
		dto.setUserId(getUserId());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setCharacteristicTypeId(getCharacteristicTypeId());
		return dto;
	}

	public String entityName()
	{
		return "d1RegistrationPointLog";
	}

	public D1RegistrationPointLogParameters getParameters()
	{
		verifyFreshState();
		if(parametersList == null)
			parametersList = new D1RegistrationPointLogParameters_Gen(this, parameters);
		return parametersList;
	}

	public Set<D1RegistrationPointLogParameter> getRawParameters()
	{
		// Returns the field itself with no freshness check, unlike the other getters.
		return parameters;
	}

	public void setRawParameters(Set<D1RegistrationPointLogParameter> newSet)
	{
		parameters = newSet;
		// If no view exists yet nothing is updated, and the next getParameters wraps the new set
		// directly.
		if(parametersList != null)
			((EntityList)parametersList).updateRawList(parameters);
	}

	public D1RegistrationPoint fetchIdRegistrationPoint()
	{
		// Both key parts are read from the composite id rather than from separate fields.
		return getId().getRegistrationPoint();
	}

	public BigInteger fetchIdSequence()
	{
		return getId().getSequence();
	}

	public final List<SimpleEntityList<D1RegistrationPointLog>> getOwningLists()
	{
		List<SimpleEntityList<D1RegistrationPointLog>> owners = new ArrayList<SimpleEntityList<D1RegistrationPointLog>>();
		// The owning list is the parent's getLogs collection; with no parent in the id the
		// returned list is empty.
		D1RegistrationPoint myD1RegistrationPoint = getId().getRegistrationPoint();
		if(myD1RegistrationPoint != null)
		{
			owners.add(myD1RegistrationPoint.getLogs());
		}
		return owners;
	}

	public DataTransferObject<D1RegistrationPointLog> setAbstractDTOValues(DataTransferObject<D1RegistrationPointLog> newDto)
	{
		D1RegistrationPointLog_DTO dto = (D1RegistrationPointLog_DTO)newDto;
		Id id = getPrivateId();
		// An entry counts as new when it has no id or its id reports isNull, e.g. before its first
		// save.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		D1RegistrationPointLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old snapshot is taken only for existing entries with change handling enabled;
		// otherwise null is returned.
		if(!beingAdded && !frameworkSession.isChangeHandlingDisabled())
		{
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The middle step receives the typed NULL id constant and the same persistence strategy
		// that gates the copying below.
		privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointLog_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if(persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			// A DTO id that is null-valued is stored as null, matching the normalisation in the
			// reference setters.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);

			status = dto.getStatus();
			longDescription = dto.getLongDescription();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			logEntryType = dto.getLogEntryType();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			logDateTime = dto.getLogDateTime();
			// References go through their setters rather than direct assignment so null-valued ids
			// become null and each entity cache is cleared.
			setMessageId(dto.getMessageId());
			setUserId(dto.getUserId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			// Applied last, after all field values have been copied from the DTO.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue()
	{
		// The characteristic value key is built from the loaded characteristic type entity and the
		// stored value string, so it relies on the type reference being set.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(),getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface(){
		// Wraps this entity with the interface's shared static property metadata.
		return new CharacteristicValueInstance(D1RegistrationPointLog.properties,this);
	}
}
