/*
 * Holds the persistent state of one log entry of an incoming communication, keyed by a composite
 * id made of the owning communication and a sequence number. Getters call verifyFreshState before
 * reading, while setters assign directly. Each reference is kept as an id plus a lazily loaded
 * entity cache that the fetch methods fill and the id setters clear. getDTO copies the state out
 * into a new DTO. setAbstractDTOValues copies a DTO back in and returns a snapshot of the prior
 * values for change handling. Nested parameters live in a raw set that getParameters wraps on
 * demand in a list view.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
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
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommunicationInLog_Per extends CommunicationInLog_Impl
	implements CommunicationInLog, FrameworkBusinessEntity<CommunicationInLog>{

	private String 											status;
	private LogEntryTypeLookup 								logEntryType;
	private String 											characteristicValue;
	private String 											adhocCharacteristicValue;
	private String 											characteristicValueForeignKey1;
	private String 											characteristicValueFK2;
	private String 											characteristicValueFK3;
	private String 											characteristicValueFk4;
	private String 											characteristicValueFK5;
	private String 											longDescription;
	private DateTime 										logDateTime;
	/**
	 * setUser keeps _id_user and user in step; getDTO exports only the id, while
	 * setAbstractDTOValues sets both from the DTO.
	 */
	private User_Id 										_id_user;
	private User 											user;
	/**
	 * Each reference below is an id field paired with an _opt_ cache of the loaded entity; the
	 * cache is cleared whenever the id setter runs, so an entity loaded for an old id is not
	 * returned after the id changes.
	 */
	private Message_Id 										messageId;
	private Message 										_opt_message;
	private BusinessObjectStatusReason_Id 					statusReasonId;
	private BusinessObjectStatusReason 						_opt_statusReason;
	private CharacteristicType_Id 							characteristicTypeId;
	private CharacteristicType 								_opt_characteristicType;
	/**
	 * Raw child set; parametersList wraps this same set and is created on the first getParameters
	 * call.
	 */
	private Set<CommunicationInLogParameter> 				parameters = new HashSet();
	private CommunicationInLogParameters parametersList;

	public CommunicationInLog_Per(){
		// Records freshness information for this instance, which the getters later check through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	/*
	* wrappered (accessible) version of getId().
	*/
	@Override
	public CommunicationInLog_Id getId() {
		// The private id is held as a generic Id and cast back here, so only CommunicationInLog_Id
		// values may be stored through setId or setAbstractDTOValues.
		return (CommunicationInLog_Id)getPrivateId();
	}

	public void setId(CommunicationInLog_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getStatus() {
		verifyFreshState();
		return status;
	}

	public void setStatus(String value) {
		status = value;
	}

	@Override
	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();
		return logEntryType;
	}

	public void setLogEntryType(LogEntryTypeLookup value) {
		logEntryType = value;
	}

	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	@Override
	public String getLongDescription() {
		verifyFreshState();
		return longDescription;
	}

	public void setLongDescription(String value) {
		longDescription = value;
	}

	@Override
	public DateTime getLogDateTime() {
		verifyFreshState();
		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		logDateTime = value;
	}

	@Override
	public User getUser() {
		verifyFreshState();
		return user;
	}

	public void setUser(User theValue) {
		user = theValue;
		// A null user clears the stored id; otherwise the id is taken from the user, so getDTO
		// exports the matching user id.
		if (theValue == null){
			_id_user=null;
		}else{
			_id_user=theValue.getId();
		}
	}

	@Override
	public Message_Id getMessageId() {
		verifyFreshState();
		return messageId;
	}

	public void setMessageId(Message_Id newId) {
		// An id object whose isNull() is true is stored as Java null, so fetchMessage and getDTO
		// deal with only one form of absence.
		if ((newId != null) &&
			(newId.isNull())) {
			messageId = (null);
		}
		else {
			messageId = newId;
		}
		// Cleared even when the same id is passed again, which forces the next fetchMessage to
		// resolve the entity anew.
		_opt_message = null;
	}

	@Override
	public Message fetchMessage() {
		verifyFreshState();
		// Resolves the entity only on first need; with a null messageId nothing is loaded and null
		// is returned.
		if ((_opt_message == null) && (messageId != null)) {
			_opt_message = ((Message) messageId.getEntity());
		}

		return _opt_message;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		if ((newId != null) &&
			(newId.isNull())) {
			// Same normalisation as setMessageId: a null-valued id becomes null, and the cached
			// status reason is dropped below.
			statusReasonId = (null);
		}
		else {
			statusReasonId = newId;
		}
		_opt_statusReason = null;
	}

	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		if ((_opt_statusReason == null) && (statusReasonId != null)) {
			_opt_statusReason = ((BusinessObjectStatusReason) statusReasonId.getEntity());
		}

		return _opt_statusReason;
	}

	@Override
	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		if ((newId != null) &&
			(newId.isNull())) {
			// Same normalisation as the other id setters; clearing the cached type also affects
			// fetchCharacteristicValue, which loads the type through fetchCharacteristicType.
			characteristicTypeId = (null);
		}
		else {
			characteristicTypeId = newId;
		}
		_opt_characteristicType = null;
	}

	@Override
	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		if ((_opt_characteristicType == null) && (characteristicTypeId != null)) {
			_opt_characteristicType = ((CharacteristicType) characteristicTypeId.getEntity());
		}

		return _opt_characteristicType;
	}

	@Override
	public void setDTO(DataTransferObject<CommunicationInLog> dto) {
		setDTOEtc(dto);
	}

	@Override
	public CommunicationInLog_DTO getDTO() {
		verifyFreshState();
		// A new DTO is built on every call; references go out as ids only, with the user as
		// _id_user, together with the current version.
		CommunicationInLog_DTO dto = new CommunicationInLog_DTO();
		dto.setId(getId());
		dto.setStatus(status);
		dto.setLogEntryType(logEntryType);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setLongDescription(longDescription);
		dto.setLogDateTime(logDateTime);
		dto.setVersion(this.getVersion());
		dto.setMessageId(this.getMessageId());
		dto.setStatusReasonId(this.getStatusReasonId());
		dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
		dto.setUserId(_id_user);
		return dto;
	}

	public String entityName() {
		return "communicationInLog";
	}

	/**
	 * Fetches nested List parameters which was defined on CommunicationInLog.
	 */
	@Override
	public CommunicationInLogParameters getParameters() {
		verifyFreshState();

		// The wrapper is built once and reused; it shares the parameters set, so setRawParameters
		// has to repoint it when the set is replaced.
		if (parametersList == null) {
			parametersList = new CommunicationInLogParameters_Gen(this, parameters);
		}

		return parametersList;
	}

	/**
	 * Returns the backing set itself, not a copy, so changes made through it act directly on this
	 * entity.
	 */
	public Set<CommunicationInLogParameter> getRawParameters() {
		return parameters;
	}

	/**
	 * Sets nested List parameters which was defined on CommunicationInLog.
	 */
	public void setRawParameters(Set<CommunicationInLogParameter> newSet) {
		parameters = newSet;
		// If the list view already exists, it is given the new set so it does not keep serving the
		// replaced one.
		if (parametersList != null) {
			((EntityList) parametersList).updateRawList(parameters);
		}
	}

	// ---------------------------------------------------------------------------
	// OWNING PARENT

	@Override
	public CommunicationIn fetchIdCommunication() {
		// Both parts of the composite key are read from the id, so getId() must be non-null when
		// these are called.
		return getId().getCommunication();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	/**
	 * @return owningLists collection for composite key
	 */
	@Override
	final public List<SimpleEntityList<CommunicationInLog>> getOwningLists() {
		// Collects the lists that own this entity: at most one, the owning communication's logs
		// list, and none when the id carries no communication.
		List<SimpleEntityList<CommunicationInLog>> owners = new ArrayList();
		CommunicationIn myCommunicationIn = this.getId().getCommunication();

		if (myCommunicationIn != null) {
			owners.add(myCommunicationIn.getLogs());
		}

		return owners;
	}


	public DataTransferObject<CommunicationInLog> setAbstractDTOValues(DataTransferObject<CommunicationInLog> newDto) {
		final CommunicationInLog_DTO dto = (CommunicationInLog_DTO) newDto;
		final Id id = getPrivateId();
		// An absent id or a null-valued id means the entity is being added rather than changed.
		final boolean beingAdded = id == null || id.isNull();

			verifyFreshState();
		CommunicationInLog_DTO oldDTO = null;
		final FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The snapshot is taken before any field is overwritten, and only for an existing entity
		// with change handling enabled; otherwise oldDTO stays null and null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
					oldDTO = this.getDTO();
		}

		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The shared middle step runs with the NULL id constant before any field of this entity is
		// changed.
		privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationInLog_Id.NULL, dto, persistenceStrategy);
		final Id proposedId = dto.getId();

		// When the persistence strategy says not to set internal values, the fields are left
		// untouched and only oldDTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed id clears the private id, the same normalisation the
			// reference setters apply.
			if (proposedId == null || proposedId.isNull()) {
				setPrivateId(null);
		}
			else {
				setPrivateId(proposedId);
			};
			//PRIMITIVE ASSIGNMENTS
			status = dto.getStatus();
			logEntryType = dto.getLogEntryType();
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			longDescription = dto.getLongDescription();
			logDateTime = dto.getLogDateTime();

			//POINTER ASSIGNMENTS
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			// The user id is assigned directly and checked to exist before the user entity is
			// fetched from the DTO.
			_id_user = dto.getUserId();
			validateForeignKeyExists((EntityId) _id_user);
			try {
				user = dto.fetchUser();
			}
			catch (EntityIsArchivedError error) {
				user = null;
			}

			// The version from the DTO is applied last, after all values are in place.
			touchVersion(dto.getVersion());}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Builds a CharacteristicValue_Id from the loaded characteristic type and the stored value
		// string, and resolves it to the entity.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
	}


	/**
	 * Returns a CharacteristicValue interface wrapper around this entity instance.
	 *
	 * @return CharacteristicValueInterface interface.
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the shared static property metadata from
		// CommunicationInLog.properties.
		return new CharacteristicValueInstance(CommunicationInLog.properties, this);
	}
}
