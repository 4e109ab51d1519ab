/*
 * Holds one log entry of an initial-measurement-data record as a persistent entity: plain text,
 * time and lookup fields, three foreign keys stored as ids and resolved to entities only on
 * request, a user reference, and a set of parameter children. Getters call verifyFreshState before
 * they read; setters write without that check. getDTO copies the current state into a new DTO.
 * setAbstractDTOValues does the reverse: when the persistence strategy allows it, it copies a DTO
 * into the fields, and for existing entities it returns the snapshot taken before the overwrite.
 * The composite id holds the parent record and a sequence number, and getOwningLists uses that
 * parent to find the list that contains this entry.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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
 * Inherits id, version, session and persistence-strategy handling from
 * InitialMeasurementDataLog_Impl; this class adds only the field storage and the DTO mapping.
 */
public class InitialMeasurementDataLog_Per extends InitialMeasurementDataLog_Impl
        implements com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog,
        FrameworkBusinessEntity<com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog> {

    // Private persistent fields--OBJECT
    private java.lang.String status;

    /**
     * Together with the characteristic type, this string forms the CharacteristicValue_Id that
     * fetchCharacteristicValue resolves.
     */
    private java.lang.String characteristicValue;

    private java.lang.String adhocCharacteristicValue;

    private java.lang.String characteristicValueForeignKey1;

    private java.lang.String characteristicValueFK2;

    private java.lang.String characteristicValueFK3;

    private java.lang.String characteristicValueFk4;

    private java.lang.String characteristicValueFK5;

    private java.lang.String longDescription;

    private DateTime logDateTime;

    private LogEntryTypeLookup logEntryType;

    private DateTime lastUpdateDateTime;

    /**
     * Kept in step with user by setUser and by setAbstractDTOValues; getDTO exports only this id,
     * never the User entity.
     */
    private User_Id _id_user;

    private User user;

    private Message_Id messageId;

    /**
     * Cache for fetchMessage; setMessageId resets it to null so a changed id is looked up again.
     */
    private Message _opt_message;

    private BusinessObjectStatusReason_Id statusReasonId;

    /**
     * Cache for fetchStatusReason; setStatusReasonId clears it.
     */
    private BusinessObjectStatusReason _opt_statusReason;

    private CharacteristicType_Id characteristicTypeId;

    /**
     * Cache for fetchCharacteristicType; setCharacteristicTypeId clears it, which also affects
     * fetchCharacteristicValue.
     */
    private CharacteristicType _opt_characteristicType;

    // Private persistent fields--CHILDREN
    private Set<InitialMeasurementDataLogParameter> parameters = new HashSet<InitialMeasurementDataLogParameter>();

    // Transient references to objects which maintain the CHILDREN collections
    private com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters parametersList;

    // Constructors

    public InitialMeasurementDataLog_Per() {
        // The superclass is set up first, so storePersistentFreshnessInfo records freshness
        // against a fully constructed base.
        super();

        // Store the versioning info

        storePersistentFreshnessInfo(this);
    }

    // Public getters and setters

    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id getId() {
        // The id is stored untyped in the superclass; this cast only narrows it to the log's
        // composite id type.
        return ((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id) (getPrivateId()));
    }

    public void setId(com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id newId) {
        setPrivateId(newId);
    }

    public java.lang.String getStatus() {
        verifyFreshState();

        return status;
    }

    public void setStatus(java.lang.String value) {
        // Setters skip verifyFreshState, unlike getters, so a value can be written before any
        // freshness check has run.
        status = value;
    }

    public java.lang.String getCharacteristicValue() {
        verifyFreshState();

        return characteristicValue;
    }

    public void setCharacteristicValue(java.lang.String value) {
        characteristicValue = value;
    }

    public java.lang.String getAdhocCharacteristicValue() {
        verifyFreshState();

        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(java.lang.String value) {
        adhocCharacteristicValue = value;
    }

    public java.lang.String getCharacteristicValueForeignKey1() {
        verifyFreshState();

        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(java.lang.String value) {
        characteristicValueForeignKey1 = value;
    }

    public java.lang.String getCharacteristicValueFK2() {
        verifyFreshState();

        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(java.lang.String value) {
        characteristicValueFK2 = value;
    }

    public java.lang.String getCharacteristicValueFK3() {
        verifyFreshState();

        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(java.lang.String value) {
        characteristicValueFK3 = value;
    }

    public java.lang.String getCharacteristicValueFk4() {
        verifyFreshState();

        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(java.lang.String value) {
        characteristicValueFk4 = value;
    }

    public java.lang.String getCharacteristicValueFK5() {
        verifyFreshState();

        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(java.lang.String value) {
        characteristicValueFK5 = value;
    }

    public java.lang.String getLongDescription() {
        verifyFreshState();

        return longDescription;
    }

    public void setLongDescription(java.lang.String value) {
        longDescription = value;
    }

    public DateTime getLogDateTime() {
        verifyFreshState();

        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        logDateTime = value;
    }

    public LogEntryTypeLookup getLogEntryType() {
        verifyFreshState();

        return logEntryType;
    }

    public void setLogEntryType(LogEntryTypeLookup value) {
        logEntryType = value;
    }

    public DateTime getLastUpdateDateTime() {
        verifyFreshState();

        return lastUpdateDateTime;
    }

    public void setLastUpdateDateTime(DateTime value) {
        lastUpdateDateTime = value;
    }

    public com.norritec.base.domain.security.user.User getUser() {
        verifyFreshState();

        return user;
    }

    public void setUser(com.norritec.base.domain.security.user.User theValue) {
        user = theValue;

        // A null user also clears _id_user, so getDTO reports no user; otherwise the id is taken
        // from the entity.
        if (theValue == null) {
            _id_user = null;
        } else {
            _id_user = theValue.getId();
        }
    }

    public Message_Id getMessageId() {
        verifyFreshState();

        return messageId;
    }

    public void setMessageId(Message_Id newId) {
        // An id object whose isNull() is true is stored as a real null, so later null checks in
        // fetchMessage and getDTO treat it as absent; for example, a NULL constant id becomes null
        // here.
        if ((newId != null) && newId.isNull()) {
            messageId = null;
        } else {
            messageId = newId;
        }

        // Dropping the cache forces the next fetchMessage to resolve the new id instead of
        // returning the entity for the old one.
        _opt_message = null;
    }

    public com.norritec.base.domain.common.message.Message fetchMessage() {
        verifyFreshState();

        // Resolves the entity once and reuses it on later calls; when messageId is null, the
        // method returns null and does no lookup.
        if ((_opt_message == null) && (messageId != null)) {
            _opt_message = ((com.norritec.base.domain.common.message.Message) (messageId.getEntity()));
        }

        return _opt_message;
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();

        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // The same normalization as setMessageId: an id that reports isNull() is kept as null.
        if ((newId != null) && newId.isNull()) {
            statusReasonId = null;
        } else {
            statusReasonId = newId;
        }

        _opt_statusReason = null;
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();

        // The entity is looked up lazily and cached until setStatusReasonId changes the id.
        if ((_opt_statusReason == null) && (statusReasonId != null)) {
            _opt_statusReason = ((BusinessObjectStatusReason) (statusReasonId.getEntity()));
        }

        return _opt_statusReason;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();

        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_Id newId) {
        // A NULL-style id is stored as null, so fetchCharacteristicType returns null rather than
        // trying to resolve it.
        if ((newId != null) && newId.isNull()) {
            characteristicTypeId = null;
        } else {
            characteristicTypeId = newId;
        }

        _opt_characteristicType = null;
    }

    public CharacteristicType fetchCharacteristicType() {
        verifyFreshState();

        // The first call resolves and caches the entity; later calls return the cache until the id
        // is replaced.
        if ((_opt_characteristicType == null) && (characteristicTypeId != null)) {
            _opt_characteristicType = ((CharacteristicType) (characteristicTypeId.getEntity()));
        }

        return _opt_characteristicType;
    }

    public void setDTO(
            DataTransferObject<com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog> dto) {
        setDTOEtc(dto);
    }

    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_DTO getDTO() {
        verifyFreshState();

        // A fresh DTO on every call gives an independent snapshot, which setAbstractDTOValues uses
        // as the before-image for change handling.
        com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_DTO dto = new com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_DTO();
        dto.setId(this.getId());
        dto.setStatus(status);
        dto.setCharacteristicValue(characteristicValue);
        dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(characteristicValueFK2);
        dto.setCharacteristicValueFK3(characteristicValueFK3);
        dto.setCharacteristicValueFk4(characteristicValueFk4);
        dto.setCharacteristicValueFK5(characteristicValueFK5);
        dto.setLongDescription(longDescription);
        dto.setLogDateTime(logDateTime);
        dto.setLogEntryType(logEntryType);
        dto.setLastUpdateDateTime(lastUpdateDateTime);
        dto.setVersion(this.getVersion());
        // References go out as ids only, so building the DTO never loads the message, status
        // reason or characteristic type entities.
        dto.setMessageId(getMessageId());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setCharacteristicTypeId(getCharacteristicTypeId());
        dto.setUserId(_id_user);

        return dto;
    }

    public String entityName() {
        return "initialMeasurementDataLog";
    }

    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters getParameters() {
        verifyFreshState();

        // The list wrapper is created on first use over the same parameters set, so adding or
        // removing through it changes the persistent children directly.
        if (parametersList == null) {
            parametersList = new com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters_Gen(
                    this, parameters);
        }

        return parametersList;
    }

    // Raw child set accessors

    public Set<InitialMeasurementDataLogParameter> getRawParameters() {
        return parameters;
    }

    public void setRawParameters(Set<InitialMeasurementDataLogParameter> newSet) {
        // When the wrapper already exists, updateRawList repoints it at the new set; without that
        // it would keep editing the replaced set.
        parameters = newSet;

        if (parametersList != null) {
            ((EntityList<InitialMeasurementDataLogParameter>) parametersList).updateRawList(parameters);
        }
    }

    // Get methods delegating to the ID

    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData fetchIdInitialMeasurementData() {
        // Parent and sequence are read from the composite id, so these calls need an id to be set;
        // with none, getId() returns null and the dereference throws.
        return (this.getId().getInitialMeasurementData());
    }

    public BigInteger fetchIdSequence() {
        return (this.getId().getSequence());
    }

    public final List<SimpleEntityList<InitialMeasurementDataLog>> getOwningLists() {
        // The result holds the parent's log list when the id names a parent, and is empty
        // otherwise.
        List<SimpleEntityList<InitialMeasurementDataLog>> owners = new ArrayList<SimpleEntityList<InitialMeasurementDataLog>>();
        com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData myInitialMeasurementData = this
                .getId().getInitialMeasurementData();
        if (myInitialMeasurementData != null) {
            owners.add(myInitialMeasurementData.getLogs());
        }
        return owners;
    }

    public DataTransferObject<com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog> setAbstractDTOValues(
            DataTransferObject<com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog> newDto) {
        // cast to the corresponding DTO type
        InitialMeasurementDataLog_DTO dto = (InitialMeasurementDataLog_DTO) newDto;

        // An object without an id is being added
        Id id = getPrivateId();
        // An entity counts as new when it has no id or an id that reports isNull().
        boolean beingAdded = (id == null) || id.isNull();

        verifyFreshState();

        InitialMeasurementDataLog_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The before-image is taken only for existing entities with change handling on; in every
        // other case the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // create old dto to return if not a newly created object
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // This runs before any field is overwritten, so it still sees the current state; the NULL
        // id constant is passed as the empty-id value.
        privateSetAbstractDTOValuesMiddle(beingAdded,
                com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id.NULL,
                dto, persistenceStrategy);

        // The proposed id is read after the middle step, so any id that step assigned to the DTO
        // is used.
        Id proposedId = dto.getId();

        // Include internal values only if the persistence strategy allows it
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // set this entities id.

            id = proposedId != null && !proposedId.isNull() ? proposedId : null;

            // A missing id or one that reports isNull() leaves the entity with a null private id.
            setPrivateId(id);
            // Set fields
            status = (dto.getStatus());
            characteristicValue = (dto.getCharacteristicValue());
            adhocCharacteristicValue = (dto.getAdhocCharacteristicValue());
            characteristicValueForeignKey1 = (dto.getCharacteristicValueForeignKey1());
            characteristicValueFK2 = (dto.getCharacteristicValueFK2());
            characteristicValueFK3 = (dto.getCharacteristicValueFK3());
            characteristicValueFk4 = (dto.getCharacteristicValueFk4());
            characteristicValueFK5 = (dto.getCharacteristicValueFK5());
            longDescription = (dto.getLongDescription());
            logDateTime = (dto.getLogDateTime());
            logEntryType = (dto.getLogEntryType());
            lastUpdateDateTime = (dto.getLastUpdateDateTime());
            // Ids go through their setters rather than direct assignment, so NULL-style ids become
            // null and the cached entities are cleared.
            this.setMessageId(dto.getMessageId());
            this.setStatusReasonId(dto.getStatusReasonId());
            this.setCharacteristicTypeId(dto.getCharacteristicTypeId());

            // The user id is stored first and checked with validateForeignKeyExists, and only then
            // is the User entity fetched.
            _id_user = (dto.getUserId());

            validateForeignKeyExists(_id_user);

            try {
                user = (dto.fetchUser());
            } catch (EntityIsArchivedError error) {
                user = null;
            }
            // The version is taken from the DTO after every field has been copied.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

    public com.norritec.base.domain.common.characteristicType.CharacteristicValue fetchCharacteristicValue() {
        // Builds the composite id from the resolved characteristic type and the stored value
        // string, then looks up the matching CharacteristicValue entity.
        return (CharacteristicValue) (new CharacteristicValue_Id(this.fetchCharacteristicType(),
                getCharacteristicValue())).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity together with the static property description of the log type in the
        // interface the characteristic-value handling expects.
        return new CharacteristicValueInstance(InitialMeasurementDataLog.properties, this);
    }
}
