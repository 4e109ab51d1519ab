/*
 * Persistent form of one dynamic option event log entry. It holds the log's scalar fields and its
 * links to a user, a message and a characteristic type, and converts itself to and from a
 * DynamicOptionEventLog_DTO. Getters call verifyFreshState before reading, while setters write
 * fields directly. The message and characteristic type are each kept as an id plus a lazily
 * fetched entity cache that setting the id clears, and the user is kept as an entity and an id set
 * together. setAbstractDTOValues snapshots the old state through getDTO before copying the
 * incoming DTO onto the fields, and getOwningLists ties each log to its parent event's log list
 * through the compound id.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

/**
 * The id is compound, carrying the owning DynamicOptionEvent and a sequence number, which
 * fetchIdDynamicOptionEvent, fetchIdSequence and getOwningLists read back.
 */
public class DynamicOptionEventLog_Per extends DynamicOptionEventLog_Impl implements DynamicOptionEventLog,
		FrameworkBusinessEntity<DynamicOptionEventLog> {

	/**
	 * logEntryType property
	 */
	private com.norritec.d1.api.lookup.LogEntryTypeLookup logEntryType;

	/**
	 * logDateTime property
	 */
	private com.norritec.base.api.datatypes.DateTime logDateTime;

	/**
	 * longDescription property
	 */
	private java.lang.String longDescription;

	/**
	 * status property
	 */
	private java.lang.String status;

	/**
	 * characteristicValue property
	 */
	private java.lang.String characteristicValue;

	/**
	 * adhocCharacteristicValue property
	 */
	private java.lang.String adhocCharacteristicValue;

	/**
	 * characteristicValueForeignKey1 property
	 */
	private java.lang.String characteristicValueForeignKey1;

	/**
	 * characteristicValueFK2 property
	 */
	private java.lang.String characteristicValueFK2;

	/**
	 * characteristicValueFK3 property
	 */
	private java.lang.String characteristicValueFK3;

	/**
	 * characteristicValueFk4 property
	 */
	private java.lang.String characteristicValueFk4;

	/**
	 * characteristicValueFK5 property
	 */
	private java.lang.String characteristicValueFK5;

	/**
	 * statusReason property
	 */
	private java.lang.String statusReason;

	/**
	 * userId property
	 */
	private com.norritec.base.domain.security.user.User_Id _id_user;

	/**
	 * user property, similar to id but caches a reference to the entity
	 */
	private com.norritec.base.domain.security.user.User user;

	/**
	 * messageId property
	 */
	private com.norritec.base.domain.common.message.Message_Id messageId;

	/**
	 * message property, similar to messageId but caches a reference to the entity
	 */
	private com.norritec.base.domain.common.message.Message _opt_message;

	/**
	 * characteristicTypeId property
	 */
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicTypeId;

	/**
	 * characteristicType property, similar to characteristicTypeId but caches a reference to the entity
	 */
	private com.norritec.base.domain.common.characteristicType.CharacteristicType _opt_characteristicType;

	/**
	 * parameters property.
	 */
	private java.util.Set<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameter> parameters = new java.util.HashSet<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameter>();

	/**
	 * List view over the parameters set, created on the first getParameters call and re-pointed by
	 * setRawParameters when the set is replaced, so the view and the raw set stay on the same
	 * backing set.
	 */
	private com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameters parametersList;

	/**
	 * This constructor is invoked automatically. Do not modify it.
	 */
	public DynamicOptionEventLog_Per() {
		// Records freshness information at construction; the getters below check it through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public DynamicOptionEventLog_Id getId() {
		// The cast holds as long as setPrivateId only receives DynamicOptionEventLog_Id values;
		// setAbstractDTOValues also stores the DTO's id through setPrivateId.
		return (DynamicOptionEventLog_Id) getPrivateId();
	}

	public void setId(DynamicOptionEventLog_Id newId) {
		setPrivateId(newId);
	}

	public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
		// Each getter checks freshness before reading, while the matching setter writes without
		// that check.
		verifyFreshState();
		return this.logEntryType;
	}

	public void setLogEntryType(com.norritec.d1.api.lookup.LogEntryTypeLookup value) {
		this.logEntryType = value;
	}

	public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
		verifyFreshState();
		return this.logDateTime;
	}

	public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value) {
		this.logDateTime = value;
	}

	public java.lang.String getLongDescription() {
		verifyFreshState();
		return this.longDescription;
	}

	public void setLongDescription(java.lang.String value) {
		this.longDescription = value;
	}

	public java.lang.String getStatus() {
		verifyFreshState();
		return this.status;
	}

	public void setStatus(java.lang.String value) {
		this.status = value;
	}

	public java.lang.String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	public void setCharacteristicValue(java.lang.String value) {
		this.characteristicValue = value;
	}

	public java.lang.String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String value) {
		this.adhocCharacteristicValue = value;
	}

	public java.lang.String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public java.lang.String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = value;
	}

	public java.lang.String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = value;
	}

	public java.lang.String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = value;
	}

	public java.lang.String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = value;
	}

	public java.lang.String getStatusReason() {
		verifyFreshState();
		return this.statusReason;
	}

	public void setStatusReason(java.lang.String value) {
		this.statusReason = value;
	}

	public User getUser() {
		verifyFreshState();
		return this.user;
	}

	public void setUser(User theValue) {
		// The entity and its id are set together so that getDTO, which reads only _id_user,
		// matches the entity; a null user clears both.
		this.user = theValue;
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
		// An id object that reports isNull is stored as Java null, so fetchMessage only needs a
		// plain null test.
		if (newId != null && newId.isNull()) {
			this.messageId = null;
		} else {
			this.messageId = newId;
		}
		// Drops the cached Message so the next fetchMessage resolves it from the new id instead of
		// returning a stale entity.
		this._opt_message = null;
	}

	public Message fetchMessage() {
		verifyFreshState();
		// Resolves the entity at most once per id; with no messageId it returns null and caches
		// nothing.
		if (this._opt_message == null) {
			if (this.messageId != null) {
				this._opt_message = (Message) this.messageId.getEntity();
			}
		}
		return this._opt_message;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return this.characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		// Same normalization as setMessageId: an isNull id becomes null and the cached
		// characteristic type is cleared.
		if (newId != null && newId.isNull()) {
			this.characteristicTypeId = null;
		} else {
			this.characteristicTypeId = newId;
		}
		this._opt_characteristicType = null;
	}

	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		// Lazily resolves and caches the characteristic type, returning null when no id is set.
		if (this._opt_characteristicType == null) {
			if (this.characteristicTypeId != null) {
				this._opt_characteristicType = (CharacteristicType) this.characteristicTypeId.getEntity();
			}
		}
		return this._opt_characteristicType;
	}

	public void setDTO(DataTransferObject<DynamicOptionEventLog> dto) {
		setDTOEtc(dto);
	}

	public DynamicOptionEventLog_DTO getDTO() {
		verifyFreshState();
		// Builds a snapshot in which message and characteristic type go in as ids only and the
		// user as _id_user, so no referenced entity has to be fetched.
		DynamicOptionEventLog_DTO dto = new DynamicOptionEventLog_DTO();
		dto.setId(getId());
		dto.setLogEntryType(this.logEntryType);
		dto.setLogDateTime(this.logDateTime);
		dto.setLongDescription(this.longDescription);
		dto.setStatus(this.status);
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setStatusReason(this.statusReason);
		dto.setVersion(getVersion());
		dto.setMessageId(getMessageId());
		dto.setCharacteristicTypeId(getCharacteristicTypeId());
		dto.setUserId(this._id_user);
		return dto;
	}

	public String entityName() {
		return "dynamicOptionEventLog";
	}

	/**
	 * parameters property getter.
	 */
	public DynamicOptionEventLogParameters getParameters() {
		verifyFreshState();
		// The view is created once and wraps this entity together with the current parameters set.
		if (this.parametersList == null) {
			this.parametersList = new com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameters_Gen(
					this, this.parameters);
		}
		return this.parametersList;
	}

	/**
	 * parameters property raw access.
	 */
	public java.util.Set<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameter> getRawParameters() {
		return this.parameters;
	}

	/**
	 * parameters property raw access.
	 */
	public void setRawParameters(
			java.util.Set<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameter> newSet) {
		this.parameters = newSet;
		// Only an already created view is updated; if none exists, getParameters later wraps the
		// new set.
		if (this.parametersList != null) {
			((com.norritec.base.support.api.EntityList<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameter>) this.parametersList)
					.updateRawList(this.parameters);
		}
	}

	public DynamicOptionEvent fetchIdDynamicOptionEvent() {
		// Both this method and fetchIdSequence read the compound id, so an id must be set before
		// either is called.
		return getId().getDynamicOptionEvent();
	}

	public java.math.BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@Override
	public final List<SimpleEntityList<DynamicOptionEventLog>> getOwningLists() {
		List<SimpleEntityList<DynamicOptionEventLog>> owners = new ArrayList<>();
		// The parent comes from the compound id; with no parent event the returned list is empty.
		DynamicOptionEvent myDynamicOptionEvent = getId().getDynamicOptionEvent();
		if (myDynamicOptionEvent != null) {
			owners.add(myDynamicOptionEvent.getLogs());
		}
		return owners;
	}

	public com.norritec.base.api.DataTransferObject<DynamicOptionEventLog> setAbstractDTOValues(
			com.norritec.base.api.DataTransferObject<DynamicOptionEventLog> newDto) {
		// Returns the state from before the DTO is applied, for use in change handling.
		DynamicOptionEventLog_DTO dto = (DynamicOptionEventLog_DTO) newDto;
		// Determine if this object needs to be persisted
		boolean beingAdded = false;
		Id id = getPrivateId();
		// An entity with no id, or with an id that reports isNull, is treated as being added.
		if (id == null || id.isNull()) {
			beingAdded = true;
		}
		verifyFreshState();
		DynamicOptionEventLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot is taken only for existing entities and only while change handling is
		// enabled; otherwise oldDTO stays null.
		if (!beingAdded) {
			if (!frameworkSession.isChangeHandlingDisabled()) { // create the old DTO for change handling if it is not
																// disabled
				oldDTO = getDTO();
			}
		}
		com.norritec.base.support.api.PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionEventLog_Id.NULL, dto, persistenceStrategy);
		// Save the values to the entity
		// Id's are valid on DTO's only when they're valid on the entity.
		final Id proposedId = dto.getId();
		// Fields are copied from the DTO only when the persistence strategy asks for it; otherwise
		// nothing on the entity changes here and only oldDTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that reports isNull is stored as Java null, the same rule the id
			// setters apply.
			id = ((proposedId == null || proposedId.isNull()) ? null : proposedId);
			setPrivateId(id);
			this.logEntryType = dto.getLogEntryType();
			this.logDateTime = dto.getLogDateTime();
			this.longDescription = dto.getLongDescription();
			this.status = dto.getStatus();
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.statusReason = dto.getStatusReason();
			// Going through the setters normalizes isNull ids and clears the cached message and
			// characteristic type, which assigning the fields directly would not do.
			setMessageId(dto.getMessageId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			this._id_user = dto.getUserId();
			EntityId userId = this._id_user;
			// The user id is checked before the user entity is resolved from the DTO.
			validateForeignKeyExists(userId);
			try {
				// An archived user leaves the cached user null while _id_user keeps the id, so
				// getDTO still reports that id.
				this.user = dto.fetchUser();
			} catch (EntityIsArchivedError error) {
				this.user = null;
			}
			touchVersion(dto.getVersion());
		}
		// Null for an add or when change handling is disabled; otherwise the pre-change snapshot.
		return oldDTO;
	}

	/**
	 * CharacteristicInstance support.
	 * 
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		// Builds the characteristic value key from the fetched characteristic type and the stored
		// value string, then resolves it to the entity.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue())
				.getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with its property metadata so it can be treated as a characteristic
		// value.
		return new CharacteristicValueInstance(DynamicOptionEventLog.properties, this);
	}

}
