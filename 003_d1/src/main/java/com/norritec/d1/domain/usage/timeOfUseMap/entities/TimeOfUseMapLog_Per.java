package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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

/**
 * Persistent form of a time-of-use map log entry. Getters call verifyFreshState first; setters do
 * not, so writes are never checked for a stale instance.
 */
public class TimeOfUseMapLog_Per extends TimeOfUseMapLog_Impl implements TimeOfUseMapLog, FrameworkBusinessEntity<TimeOfUseMapLog> {

    private LogEntryTypeLookup logEntryType;
    private DateTime logDateTime;
    private String longDescription;
    private String status;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private User_Id _id_user;
    private User user;
    private Message_Id messageId;
    private Message _opt_message;
    private BusinessObjectStatusReason_Id statusReasonId;
    private BusinessObjectStatusReason _opt_statusReason;
    private CharacteristicType_Id characteristicTypeId;
    private CharacteristicType _opt_characteristicType;
    private Set<TimeOfUseMapLogParameter> parameters = new HashSet<>();
    private TimeOfUseMapLogParameters parametersList;

    public TimeOfUseMapLog_Per() {
        // Records freshness information at construction so that the verifyFreshState calls in the
        // getters have something to check against.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Retrieves the id value of this business object.
     */
    @Override
    public TimeOfUseMapLog_Id getId() {
        return (TimeOfUseMapLog_Id) getPrivateId();
    }

    /**
     * Changes the id value of this business object.
     */
    public void setId(
        final TimeOfUseMapLog_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Retrieves the logEntryType field of this business object. 
     */
    @Override
    public LogEntryTypeLookup getLogEntryType() {
        verifyFreshState();
        return logEntryType;
    }

    /**
     * Changes the logEntryType field of this business object.
     */
    public void setLogEntryType(
        final LogEntryTypeLookup value) {
        logEntryType = value;
    }

    /**
     * Retrieves the logDateTime field of this business object. 
     */
    @Override
    public DateTime getLogDateTime() {
        verifyFreshState();
        return logDateTime;
    }

    /**
     * Changes the logDateTime field of this business object.
     *
     */
    public void setLogDateTime(
        final DateTime value) {
        logDateTime = value;
    }

    /**
     * Retrieves the longDescription field of this business object.
     */
    @Override
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    /**
     * Changes the longDescription field of this business object.
     *
     */
    public void setLongDescription(
        final String value) {
        longDescription = value;
    }

    /**
     * Retrieves the status field of this business object.
     */
    @Override
    public String getStatus() {
        verifyFreshState();
        return status;
    }

    /**
     * Changes the status field of this business object.
     *
     */
    public void setStatus(
        final String value) {
        status = value;
    }

    /**
     * Retrieves the characteristicValue field of this business object.
     */
    @Override
    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    /**
     * Changes the characteristicValue field of this business object.
     *
     */
    public void setCharacteristicValue(
        final String value) {
        characteristicValue = value;
    }

    /**
     * Retrieves the adhocCharacteristicValue field of this business object.
     */
    @Override
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    /**
     * Changes the adhocCharacteristicValue field of this business object.
     *
     */
    public void setAdhocCharacteristicValue(
        final String value) {
        adhocCharacteristicValue = value;
    }

    /**
     * Retrieves the characteristicValueForeignKey1 field of this business object.
     */
    @Override
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    /**
     * Changes the characteristicValueForeignKey1 field of this business object.
     *
     */
    public void setCharacteristicValueForeignKey1(
        final String value) {
        characteristicValueForeignKey1 = value;
    }

    /**
     * Retrieves the characteristicValueFK2 field of this business object.
     */
    @Override
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    /**
     * Changes the characteristicValueFK2 field of this business object.
     *
     */
    public void setCharacteristicValueFK2(
        final String value) {
        characteristicValueFK2 = value;
    }

    /**
     * Retrieves the characteristicValueFK3 field of this business object.
     */
    @Override
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    /**
     * Changes the characteristicValueFK3 field of this business object.
     *
     */
    public void setCharacteristicValueFK3(
        final String value) {
        characteristicValueFK3 = value;
    }

    /**
     * Retrieves the characteristicValueFk4 field of this business object.
     */
    @Override
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    /**
     * Changes the characteristicValueFk4 field of this business object.
     *
     */
    public void setCharacteristicValueFk4(
        final String value) {
        characteristicValueFk4 = value;
    }

    /**
     * Retrieves the characteristicValueFK5 field of this business object.
     */
    @Override
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    /**
     * Changes the characteristicValueFK5 field of this business object.
     *
     */
    public void setCharacteristicValueFK5(
        final String value) {
        characteristicValueFK5 = value;
    }

    /**
     * Retrieves the user field of this business object.
     * The user is null if it was archived when the values were loaded from the DTO.
     */
    @Override
    public User getUser() {
        verifyFreshState();
        return user;
    }

    /**
     * Changes the user field of this business object.
     */
    public void setUser(
        final User theValue) {
        user = theValue;

        // Keeps _id_user in step with user. getDTO exports only _id_user, so a user set here
        // reaches the DTO through its id.
        if (theValue == null) {
            _id_user = null;
        }
        else {
            _id_user = theValue.getId();
        }
    }

    /**
     * Retrieves the messageId field of this business object.
     */
    @Override
    public Message_Id getMessageId() {
        verifyFreshState();
        return messageId;
    }

    /**
     * Changes the messageId field of this business object.
     *
     */
    public void setMessageId(
        final Message_Id newId) {
        // A null id and an id whose isNull() is true are both stored as null, so getMessageId
        // never returns a null-valued id.
        if ((newId == null) || ((newId != null) && newId.isNull())) {
            this.messageId = null;
        }
        else {
            this.messageId = newId;
        }
        // Drops the cached message so that the next fetchMessage resolves the new id instead of
        // returning the old entity.
        this._opt_message = null;
    }

    /**
     * Retrieves the message for this business object. This entity is optional.
     */
    @Override
    public Message fetchMessage() {
        verifyFreshState();

        // Lazy load, cached until setMessageId runs again. Returns null when there is no message
        // id.
        if ((this._opt_message == null) && (this.messageId != null)) {
            this._opt_message = (com.norritec.base.domain.common.message.Message) this.messageId.getEntity();
        }
        return this._opt_message;
    }

    /**
     * Retrieves the statusReasonId field of this business object.
     */
    @Override
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return statusReasonId;
    }

    /**
     * Changes the statusReasonId field of this business object.
     *
     */
    public void setStatusReasonId(
        final BusinessObjectStatusReason_Id newId) {
        // Same normalisation as setMessageId: a null or null-valued id is stored as null, and the
        // cached status reason is cleared.
        if ((newId == null) || ((newId != null) && newId.isNull())) {
            this.statusReasonId = null;
        }
        else {
            this.statusReasonId = newId;
        }
        this._opt_statusReason = null;
    }

    /**
     * Retrieves the statusReason for this business object. This entity is optional.
     */
    @Override
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();

        if ((this._opt_statusReason == null) && (this.statusReasonId != null)) {
            this._opt_statusReason = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason) this.statusReasonId.getEntity();
        }
        return this._opt_statusReason;
    }

    /**
     * Retrieves the characteristicTypeId field of this business object.
     */
    @Override
    public CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();
        return characteristicTypeId;
    }

    /**
     * Changes the characteristicTypeId field of this business object.
     *
     */
    public void setCharacteristicTypeId(
        final CharacteristicType_Id newId) {
        // Same normalisation as setMessageId: a null or null-valued id is stored as null, and the
        // cached characteristic type is cleared.
        if ((newId == null) || ((newId != null) && newId.isNull())) {
            this.characteristicTypeId = null;
        }
        else {
            this.characteristicTypeId = newId;
        }
        this._opt_characteristicType = null;
    }

    /**
     * Retrieves the characteristicType for this business object. This entity is optional.
     */
    @Override
    public CharacteristicType fetchCharacteristicType() {
        verifyFreshState();

        if ((this._opt_characteristicType == null) && (this.characteristicTypeId != null)) {
            this._opt_characteristicType = (com.norritec.base.domain.common.characteristicType.CharacteristicType) this.characteristicTypeId.getEntity();
        }
        return this._opt_characteristicType;
    }

    /**
     * Changes this business object's values from the given DTO.
     */
    @Override
    public void setDTO(
        final DataTransferObject<TimeOfUseMapLog> dto) {
        setDTOEtc(dto);
    }

    /**
     * Retrieves this business object as a DTO.
     */
    @Override
    public TimeOfUseMapLog_DTO getDTO() {
        verifyFreshState();

        // Snapshot of the current field values. setAbstractDTOValues uses it as the old DTO for
        // change handling, so it must be built from fields only.
        TimeOfUseMapLog_DTO dto = new TimeOfUseMapLog_DTO();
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
        dto.setVersion(this.getVersion());
        dto.setMessageId(this.getMessageId());
        dto.setStatusReasonId(this.getStatusReasonId());
        dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
        // Exports the stored user id, not user.getId(). A user that was archived at load time
        // leaves user null but keeps its id here.
        dto.setUserId(this._id_user);

        return dto;
    }

    /**
     * Returns the name of this business object.
     */
    public String entityName() {
        return "timeOfUseMapLog";
    }

    /**
     * Returns an object representing the set of children of this object.
     * Initialize the object if it doesn't exist already.
     */
    @Override
    public TimeOfUseMapLogParameters getParameters() {
        verifyFreshState();

        // The wrapper is created once over the same parameters set, so changes through the wrapper
        // and through getRawParameters are seen by both.
        if (this.parametersList == null) {
            this.parametersList = new com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapLogParameters_Gen(
                this, this.parameters);
        }
        return this.parametersList;
    }

    /**
     * Returns the Set that represents the children list of this object.
     */
    public Set<TimeOfUseMapLogParameter> getRawParameters() {
        return this.parameters;
    }

    /**
     * Sets the child list for this object, taking as a parameter the Set
     * of children.
     */
    public void setRawParameters(
        final Set<TimeOfUseMapLogParameter> newSet) {
        this.parameters = newSet;

        // Repoints an existing wrapper at the new set; without this it would keep working on the
        // replaced set.
        if (this.parametersList != null) {
            ((EntityList) this.parametersList).updateRawList(this.parameters);
        }
    }

    /**
     * Retrieves the time-of-use map part of this business object's id.
     *
     */
    @Override
    public TimeOfUseMapD1 fetchIdTimeOfUseMap() {
        // Reads the composite id, so it needs an id to be set; with no id, getId() returns null
        // and this call throws a NullPointerException.
        return this.getId().getTimeOfUseMap();
    }

    /**
     * Retrieves the sequence part of this business object's id.
     *
     */
    @Override
    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    @Override
    public final List<SimpleEntityList<TimeOfUseMapLog>> getOwningLists() {
        List<SimpleEntityList<TimeOfUseMapLog>> owners = new ArrayList<SimpleEntityList<TimeOfUseMapLog>>();
        // The owning list is the map's log list. When the id carries no map, an empty list is
        // returned.
        TimeOfUseMapD1 myTimeOfUseMapD1 = this.getId().getTimeOfUseMap();

        if (myTimeOfUseMapD1 != null) {
            owners.add(myTimeOfUseMapD1.getTimeOfUseMapLogs());
        }
        return owners;
    }

    /**
     * Copies values from the DTO into this entity. Returns the pre-change DTO, or null when the
     * entity is being added or change handling is disabled.
     */
    public DataTransferObject<TimeOfUseMapLog> setAbstractDTOValues(
        DataTransferObject<TimeOfUseMapLog> newDto) {
        TimeOfUseMapLog_DTO dto = (TimeOfUseMapLog_DTO) newDto;
        Id id = this.getPrivateId();

        // An entity with no id, or with a null-valued id, is treated as new.
        boolean beingAdded = ((id == null) || id.isNull());

        verifyFreshState();

        TimeOfUseMapLog_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

        // The old values must be captured before any field below is overwritten, or change
        // handlers would see the new values as the old ones.
        if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
            /* we're not really changing anything, so changeHandlers don't need to look at things */
        }
        else {
            /* we're not being added, so start by getting a DTO of the current values */
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

        /* Now, change the values of this object's fields from values in the business object DTO */
        privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapLog_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied only when the persistence strategy asks for it. Otherwise only the
        // old-DTO snapshot is produced.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as null, which matches the beingAdded test
            // above.
            this.setPrivateId((((proposedId == null) || proposedId.isNull()) ? null : proposedId));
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
            // Uses the setters rather than direct assignment so that the ids are normalised and
            // the cached entities are dropped.
            this.setMessageId(dto.getMessageId());
            this.setStatusReasonId(dto.getStatusReasonId());
            this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
            // The user id is stored and checked to exist before the user entity is fetched.
            this._id_user = dto.getUserId();
            this.validateForeignKeyExists((EntityId) this._id_user);

            // An archived user leaves user null but keeps _id_user, so getDTO still reports the
            // id.
            try {
                this.user = dto.fetchUser();
            }
            catch (EntityIsArchivedError error) {
                this.user = null;
            }

            // Takes the version from the DTO so that the next save is compared against the version
            // the caller saw.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    /**
     * The key is the characteristic type plus the stored value. When there is no characteristic
     * type id, the type part of the key is null.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        return (CharacteristicValue) (new CharacteristicValue_Id(this.fetchCharacteristicType(),
            this.getCharacteristicValue())).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {

        // Exposes this entry's characteristic fields, described by TimeOfUseMapLog.properties,
        // through the generic characteristic-value interface.
        return new CharacteristicValueInstance(TimeOfUseMapLog.properties, this);
    }

}
