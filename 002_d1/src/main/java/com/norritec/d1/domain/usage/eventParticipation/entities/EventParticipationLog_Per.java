/*
 * Persists one log entry of an event participation. It holds plain text, lookup and date fields, a
 * user kept both as an entity and as an id, and message and characteristic type kept as ids whose
 * entities are looked up lazily and cached. It also holds a set of child parameters. The plain
 * getters call verifyFreshState before reading, while the setters write directly. getDTO copies
 * the state out into a new DTO, and setAbstractDTOValues copies a DTO back in, first taking a
 * getDTO snapshot of the old state when an existing entry changes with change handling on. The id
 * is composite, pairing the owning event participation with a sequence number.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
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

public class EventParticipationLog_Per extends EventParticipationLog_Impl implements EventParticipationLog,
		FrameworkBusinessEntity<EventParticipationLog> {

	private String statusReason;

	private String longDescription;

	private String characteristicValueFK2;

	private LogEntryTypeLookup logEntryType;

	private String characteristicValueFK3;

	private String characteristicValueFK5;

	private String characteristicValue;

	private String characteristicValueFk4;

	private String status;

	private DateTime logDateTime;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	/**
	 * Id of user, kept in step with it by setUser and copied straight from the DTO in
	 * setAbstractDTOValues; getDTO exports this id rather than reading user.
	 */
	private User_Id _id_user;

	private User user;

	private Message_Id messageId;

	/**
	 * Cache for the message looked up from messageId; setMessageId clears it so a new id is never
	 * answered with the message of the old one.
	 */
	private Message _opt_message;

	private CharacteristicType_Id characteristicTypeId;

	/**
	 * Cache for the characteristic type looked up from characteristicTypeId, cleared by
	 * setCharacteristicTypeId in the same way.
	 */
	private CharacteristicType _opt_characteristicType;

	/**
	 * This element stores this entity's child collection, in the business object model.
	*/
	private Set<EventParticipationLogParameter> parameters = new HashSet<EventParticipationLogParameter>();

	/**
	 * Lazily created wrapper around the `parameters` set.
	 */
	private EventParticipationLogParameters parametersList;

	public EventParticipationLog_Per() {
		// Records freshness info as soon as the entity exists, ahead of the verifyFreshState calls
		// made by the getters.
		this.storePersistentFreshnessInfo(this);
	}

	public EventParticipationLog_Id getId() {
		return (EventParticipationLog_Id) super.getPrivateId();
	}

	public void setId(EventParticipationLog_Id newId) {
		super.setPrivateId(newId);
	}

	public String getStatusReason() {
		// Like each plain getter here, this checks freshness before reading; the matching setters
		// write the field with no such check.
		verifyFreshState();
		return this.statusReason;
	}

	public void setStatusReason(String value) {
		this.statusReason = value;
	}

	public String getLongDescription() {
		verifyFreshState();
		return this.longDescription;
	}

	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	public LogEntryTypeLookup getLogEntryType() {
		verifyFreshState();
		return this.logEntryType;
	}

	public void setLogEntryType(LogEntryTypeLookup value) {
		this.logEntryType = value;
	}

	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	public String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public DateTime getLogDateTime() {
		verifyFreshState();
		return this.logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public User getUser() {
		verifyFreshState();
		return this.user;
	}

	public void setUser(User theValue) {
		this.user = theValue;
		// Clearing the user also clears its id; otherwise the id is taken from the user, so getDTO
		// reports the id of the user last set.
		if (theValue == null) {
			this._id_user = null;
		} else {
			this._id_user = theValue.getId();
		}
	}

	public Message_Id getMessageId() {
		verifyFreshState();
		return this.messageId;
	}

	public void setMessageId(Message_Id newId) {
		// An id object whose isNull() is true is stored as Java null, so later code only has to
		// test for null; the cached message is dropped either way.
		if (newId != null && newId.isNull()) {
			this.messageId = null;
		} else {
			this.messageId = newId;
		}
		this._opt_message = null;
	}

	public Message fetchMessage() {
		verifyFreshState();
		// Looks the message up on the first call after an id is set and reuses it after that; with
		// no id it returns null, and if the lookup yields null the next call tries again.
		if (this._opt_message == null && this.messageId != null) {
			this._opt_message = (Message) this.messageId.getEntity();
		}
		return this._opt_message;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return this.characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		if (newId != null && newId.isNull()) {
			this.characteristicTypeId = null;
		} else {
			this.characteristicTypeId = newId;
		}
		this._opt_characteristicType = null;
	}

	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		// Same lazy lookup and caching as fetchMessage, keyed by characteristicTypeId.
		if (this._opt_characteristicType == null && this.characteristicTypeId != null) {
			this._opt_characteristicType = (CharacteristicType) this.characteristicTypeId.getEntity();
		}
		return this._opt_characteristicType;
	}

	public void setDTO(DataTransferObject<EventParticipationLog> dto) {
		setDTOEtc(dto);
	}

	public EventParticipationLog_DTO getDTO() {
		verifyFreshState();
		// Builds a new DTO on each call; related entities go out only as ids, so no related entity
		// is loaded here.
		EventParticipationLog_DTO dto = new EventParticipationLog_DTO();

		dto.setId(this.getId());
		dto.setStatusReason(this.statusReason);
		dto.setLongDescription(this.longDescription);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setLogEntryType(this.logEntryType);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setStatus(this.status);
		dto.setLogDateTime(this.logDateTime);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		// Carrying the version lets setAbstractDTOValues hand it back to touchVersion when this
		// DTO is applied.
		dto.setVersion(this.getVersion());
		dto.setMessageId(this.getMessageId());
		dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
		dto.setUserId(this._id_user);
		return dto;
	}

	public String entityName() {
		return "eventParticipationLog";
	}

	public EventParticipationLogParameters getParameters() {
		verifyFreshState();
		// The wrapper is built once, over this entity and the parameters set current at that
		// moment, and then reused; setRawParameters keeps it pointed at any replacement set.
		if (parametersList == null) {
			parametersList = new EventParticipationLogParameters_Gen(this, this.parameters);
		}
		return parametersList;
	}

	public Set<EventParticipationLogParameter> getRawParameters() {
		// Returns the set held in the field, with no freshness check.
		return this.parameters;
	}

	public void setRawParameters(Set<EventParticipationLogParameter> newSet) {
		this.parameters = newSet;
		// Without this step, an existing wrapper would keep working on the previous set after a
		// replacement.
		if (parametersList != null) {
			((EntityList<EventParticipationLogParameter>) parametersList).updateRawList(this.parameters);
		}
	}

	public EventParticipation fetchIdEventParticipation() {
		// Both read parts of the composite id and assume an id has been set; neither checks
		// freshness.
		return this.getId().getEventParticipation();
	}

	public java.math.BigInteger fetchIdSequence() {
		return this.getId().getSequence();
	}

	public final List<SimpleEntityList<EventParticipationLog>> getOwningLists() {
		List<SimpleEntityList<EventParticipationLog>> owners = new ArrayList<SimpleEntityList<EventParticipationLog>>();
		EventParticipation myEventParticipation = getId().getEventParticipation();
		// An id without an event participation yields an empty list rather than a list holding
		// null.
		if (myEventParticipation != null) {
			owners.add(myEventParticipation.getLogs());
		}
		return owners;
	}

	public DataTransferObject<EventParticipationLog> setAbstractDTOValues(
			DataTransferObject<EventParticipationLog> newDto) {
		EventParticipationLog_DTO dto = (EventParticipationLog_DTO) newDto;
		Id id = this.getPrivateId();
		// No id, or an id object whose isNull() is true, marks the entity as being added.
		boolean beingAdded = id == null || id.isNull();
		this.verifyFreshState();

		EventParticipationLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The before-image is taken only when an existing entry changes with change handling
		// enabled; for a new entry, for example, oldDTO stays null and null is returned.
		if (!(beingAdded || frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = this.getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// Runs the shared framework step with the add flag, this type's NULL id constant, the DTO
		// and the strategy, before any field is copied.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, EventParticipationLog_Id.NULL, dto, persistenceStrategy);

		/* Copy all of the values from the DTO if the persistence strategy asks for it. */
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing id in the DTO, or one whose isNull() is true, becomes Java null, matching
			// how the setters store ids.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			this.setPrivateId(id);
			this.statusReason = dto.getStatusReason();
			this.longDescription = dto.getLongDescription();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.logEntryType = dto.getLogEntryType();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.characteristicValue = dto.getCharacteristicValue();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.status = dto.getStatus();
			this.logDateTime = dto.getLogDateTime();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			// These go through the setters so that null ids are normalized and the cached message
			// and type are dropped.
			this.setMessageId(dto.getMessageId());
			this.setCharacteristicTypeId(dto.getCharacteristicTypeId());

			// The user id is copied and checked with validateForeignKeyExists before the user
			// entity is fetched.
			this._id_user = dto.getUserId();
			/*
			 * Validate the user ID before retrieving the user; an archived user is kept as null.
			 */
			validateForeignKeyExists((EntityId) this._id_user);
			try {
				this.user = dto.fetchUser();
			} catch (EntityIsArchivedError err) {
				// An archived user leaves user null while _id_user keeps the DTO's id, so getDTO
				// still exports that id.
				this.user = null;
			}
			// The version from the DTO is applied last, after every value has been copied.
			this.touchVersion(dto.getVersion());
		}
		// Returns the before-image taken above, or null when none was taken.
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Pairs the fetched characteristic type with the characteristicValue string into a
		// CharacteristicValue_Id and resolves that; the type is null when no characteristicTypeId
		// is set.
		CharacteristicType type = this.fetchCharacteristicType();
		return (CharacteristicValue) new CharacteristicValue_Id(type, this.getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entry, together with the property set of EventParticipationLog, for use as a
		// characteristic value.
		return new CharacteristicValueInstance<EventParticipationLog>(EventParticipationLog.properties, this);
	}
}
