/*
 * Persistent form of one attribute data snapshot log entry. It holds plain values, ids of the
 * referenced user, message, status reason and characteristic type with lazily loaded entities, and
 * a set of parameters. Most getters call verifyFreshState before reading, while setters write
 * fields directly. getDTO copies state out; setAbstractDTOValues copies a DTO in and returns the
 * pre-change DTO for change handlers. The id combines the owning snapshot and a sequence, and
 * getOwningLists uses that snapshot to reach the logs list holding this entry.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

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
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent implementation of the AttributeDataSnapshotLog entity.
 *
 */
public class AttributeDataSnapshotLog_Per extends AttributeDataSnapshotLog_Impl  implements AttributeDataSnapshotLog, FrameworkBusinessEntity<AttributeDataSnapshotLog> {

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

	/**
	 * Id of the referenced user. setUser and setAbstractDTOValues keep it in step with user, and
	 * getDTO exports this id rather than the user entity.
	 */
	private User_Id _id_user;

	private User user;

	private Message_Id messageId;

	/**
	 * Cache filled by fetchMessage; setMessageId clears it so the next fetch loads the new
	 * reference.
	 */
	private Message _opt_message;

	private BusinessObjectStatusReason_Id statusReasonId;

	/**
	 * Cache filled by fetchStatusReason and cleared by setStatusReasonId.
	 */
	private BusinessObjectStatusReason _opt_statusReason;

	private CharacteristicType_Id characteristicTypeId;

	/**
	 * Cache filled by fetchCharacteristicType and cleared by setCharacteristicTypeId;
	 * fetchCharacteristicValue reads it too.
	 */
	private CharacteristicType _opt_characteristicType;

	/**
	 * The set of parameters associated with this log. The getter for this set
	 * returns an entity list wrapped around it.
	 */
	private Set<AttributeDataSnapshotLogParameter> parameters = new HashSet<>();

	/**
	 * The entity list wrapper for parameters
	 */
	private AttributeDataSnapshotLogParameters parametersList;

	public AttributeDataSnapshotLog_Per() {
		super();
		storePersistentFreshnessInfo(this);
	}

	public AttributeDataSnapshotLog_Id getId() {
		// The superclass keeps the id as a general Id; this narrows it to the log's composite id,
		// and it can be null before an id is assigned.
		return (AttributeDataSnapshotLog_Id) getPrivateId();
	}

	public void setId(AttributeDataSnapshotLog_Id newId) {
		setPrivateId(newId);
	}

	public String getStatus() {
		// Field getters refresh a stale entity before reading; the matching setters skip this
		// step.
		verifyFreshState();
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getLongDescription() {
		verifyFreshState();
		return this.longDescription;
	}

	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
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

	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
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

	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public DateTime getLogDateTime() {
		verifyFreshState();
		return this.logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	public User getUser() {
		verifyFreshState();
		return this.user;
	}

	public void setUser(User theValue) {
		this.user = theValue;
		// A null user also clears the stored id, so getDTO then exports a null user id.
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
		// An id object that is present but marks no key is stored as null, so the fetch check
		// treats both the same. Clearing the cache afterwards matters: after fetchMessage returned
		// message A, setMessageId(B) makes the next fetch load B instead of returning A.
		if ((newId != null) && (newId.isNull())) {
			this.messageId = null;
		} else {
			this.messageId = newId;
		}
		this._opt_message = null;
	}

	public Message fetchMessage() {
		verifyFreshState();
		// The message is loaded once through its id and then served from the cache; with no id
		// this returns null.
		if ((this._opt_message == null) && (this.messageId != null)) {
			this._opt_message = ((Message) this.messageId.getEntity());
		}
		return this._opt_message;
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		if ((newId != null) && (newId.isNull())) {
			this.statusReasonId = null;
		} else {
			this.statusReasonId = newId;
		}
		this._opt_statusReason = null;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		if ((this._opt_statusReason == null) && (this.statusReasonId != null)) {
			this._opt_statusReason = ((BusinessObjectStatusReason) this.statusReasonId.getEntity());
		}
		return this._opt_statusReason;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		verifyFreshState();
		return this.characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id newId) {
		if ((newId != null) && (newId.isNull())) {
			this.characteristicTypeId = null;
		} else {
			this.characteristicTypeId = newId;
		}
		this._opt_characteristicType = null;
	}

	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
		if ((this._opt_characteristicType == null) && (this.characteristicTypeId != null)) {
			this._opt_characteristicType = ((CharacteristicType) this.characteristicTypeId.getEntity());
		}
		return this._opt_characteristicType;
	}

	public void setDTO(DataTransferObject<AttributeDataSnapshotLog> dto) {
		setDTOEtc(dto);
	}

	public AttributeDataSnapshotLog_DTO getDTO() {
		// Reference ids are read through their getters, so the freshness check runs again for
		// them; the version goes with the copy so touchVersion can use it when the DTO is applied
		// back.
		verifyFreshState();
		AttributeDataSnapshotLog_DTO dto = new AttributeDataSnapshotLog_DTO();
		dto.setId(getId());
		dto.setStatus(this.status);
		dto.setLongDescription(this.longDescription);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setLogEntryType(this.logEntryType);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setLogDateTime(this.logDateTime);
		dto.setVersion(getVersion());
		dto.setMessageId(getMessageId());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setCharacteristicTypeId(getCharacteristicTypeId());
		// The stored user id is exported, not user.getId(), so the id survives even when user was
		// set to null for an archived user.
		dto.setUserId(this._id_user);
		return dto;
	}

	public String entityName() {
		return "attributeDataSnapshotLog";
	}

	/**
	 * Public method called by business rules to get the attributeDataSnapshotLogParameters
	 * entity list. This method creates the list wrapper around the set if one
	 * has not yet been created.
	 */

	public AttributeDataSnapshotLogParameters getParameters() {
		verifyFreshState();
		// The wrapper is built once and reused. It wraps the same set object, so adds and removes
		// through the list change parameters directly.
		if (parametersList == null) {
			parametersList = new AttributeDataSnapshotLogParameters_Gen(this, parameters);
		}
		return parametersList;
	}

	/**
	 * Returns the live set without a freshness check.
	 */
	public Set<AttributeDataSnapshotLogParameter> getRawParameters() {
		return parameters;
	}

	public void setRawParameters(Set<AttributeDataSnapshotLogParameter> newSet) {
		parameters = newSet;
		// An existing wrapper must be repointed at the new set; otherwise getParameters would keep
		// returning a list over the old set.
		if (parametersList != null) {
			((EntityList) parametersList).updateRawList(parameters);
		} 
	} 

	/**
	 * Fetches the id_attributeDataSnapshot id component.
	 */
	public AttributeDataSnapshot fetchIdAttributeDataSnapshot() {
		// Needs an assigned id; on a new entity getId can return null.
		return getId().getAttributeDataSnapshot();
	}

	/**
	 * Fetches the id_sequence id component.
	 */
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	public final List<SimpleEntityList<AttributeDataSnapshotLog>> getOwningLists() {

         // Holds zero or one list: the owning snapshot's logs, or nothing when the id has no
         // snapshot component.
         List<SimpleEntityList<AttributeDataSnapshotLog>> owners = new ArrayList<>();

		AttributeDataSnapshot myAttributeDataSnapshot;
		myAttributeDataSnapshot = getId().getAttributeDataSnapshot();
		if (myAttributeDataSnapshot != null) {
			owners.add(myAttributeDataSnapshot.getLogs());
		}

		return owners;
	}

	public DataTransferObject<AttributeDataSnapshotLog> setAbstractDTOValues(DataTransferObject<AttributeDataSnapshotLog> newDto) {
		AttributeDataSnapshotLog_DTO dto = (AttributeDataSnapshotLog_DTO) newDto;
		// Figure out if this entity is new.
		Id id = getPrivateId();
		// The entity counts as new when it has no id or only an id that marks no key.
		boolean beingAdded = ((id == null) || (id.isNull()));
		// update the current value's entity freshness state if it's not fresh
		verifyFreshState();

		// save a snapshot of the old values so change handlers can compare old and new
		AttributeDataSnapshotLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old values are captured only for existing entities with change handling on;
		// otherwise oldDTO stays null and null is returned.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}

		// The persistence strategy decides whether the internal values are set from the DTO.
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, AttributeDataSnapshotLog_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();
        // The strategy can skip the copy; then the fields keep their values and only oldDTO is
        // returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id that marks no key is stored as null, the same rule the reference id
            // setters use.
            if ((proposedId == null) || (proposedId.isNull()))
                id = null;
            else
                id = proposedId;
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

            // The reference ids go through their setters so null ids are normalized and the cached
            // entities are cleared.
            setMessageId(dto.getMessageId());

            setStatusReasonId(dto.getStatusReasonId());

            setCharacteristicTypeId(dto.getCharacteristicTypeId());

            // The user id is copied first, and the key is then checked even when it is null.
            _id_user = dto.getUserId();
            // validate the presence of the (possibly null) foreign key reference to User entity
            validateForeignKeyExists(_id_user);
            // An archived user leaves user null while _id_user still holds its id, so getUser
            // returns null but getDTO still exports the id.
            try {
                user = dto.fetchUser();
            }
            catch (EntityIsArchivedError error) {
                user = null;
            }

            // The DTO's version is applied last, after all values have been copied.
            touchVersion(dto.getVersion());
        }
             return oldDTO;
	}

	/**
	 * Obtain the characteristic value entity
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		// The value entity is looked up by a composite id built from the lazily fetched
		// characteristic type and the stored value string.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
	}


	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entry together with the log's property metadata for generic characteristic
		// value handling.
		return new CharacteristicValueInstance(AttributeDataSnapshotLog.properties, this);
	}


}
