/*
 * Persistent form of a completion event log entry: it holds the column values, converts them to
 * and from CompletionEventLog_DTO, and resolves the referenced message, status reason,
 * characteristic type and user entities. Getters run verifyFreshState before reading, while the
 * plain setters only assign. The message, status reason and characteristic type references each
 * pair a stored id with an entity cache that is filled lazily and cleared whenever the id is set.
 * setAbstractDTOValues is the path by which a DTO's values enter the entity. getDTO is the reverse
 * path and also supplies the before-image for change handling.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Identity is composite: the id carries the owning CompletionEvent and a sequence, which
 * fetchIdCompletionEvent, fetchIdSequence and getOwningLists read back.
 */
public class CompletionEventLog_Per
        extends CompletionEventLog_Impl
        implements CompletionEventLog,com.norritec.base.support.api.FrameworkBusinessEntity<CompletionEventLog>{
    private java.lang.String status;

    private com.norritec.d1.api.lookup.LogEntryTypeLookup logEntryType;

    private java.lang.String characteristicValue;

    private java.lang.String adhocCharacteristicValue;

    private java.lang.String characteristicValueForeignKey1;

    private java.lang.String characteristicValueFK2;

    private java.lang.String characteristicValueFK3;

    private java.lang.String characteristicValueFk4;

    private java.lang.String characteristicValueFK5;

    private java.lang.String longDescription;

    private DateTime logDateTime;

    /**
     * Id half of the user reference; getDTO sends this as the user id, and setUser and
     * setAbstractDTOValues keep it in step with user.
     */
    private com.norritec.base.domain.security.user.User_Id _id_user;

    /**
     * Loaded user entity; it can be null while _id_user still holds an id, when
     * setAbstractDTOValues finds the user archived.
     */
    private com.norritec.base.domain.security.user.User user;

    /**
     * Never holds an id whose isNull() is true, because setMessageId stores Java null instead.
     */
    private com.norritec.base.domain.common.message.Message_Id messageId;

    /**
     * Cache for fetchMessage; null means not yet loaded, and setMessageId resets it.
     */
    private com.norritec.base.domain.common.message.Message _opt_message;

    private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id statusReasonId;

    /**
     * Cache for fetchStatusReason, reset by setStatusReasonId, following the same pattern as
     * _opt_message.
     */
    private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason _opt_statusReason;

    /**
     * fetchCharacteristicValue combines this id with characteristicValue to find a characteristic
     * value.
     */
    private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicTypeId;

    private com.norritec.base.domain.common.characteristicType.CharacteristicType _opt_characteristicType;

    /**
     * Raw parameter set; getParameters wraps this same set, so any replacement must also reach the
     * wrapper.
     */
    private Set<CompletionEventLogParameter> parameters = new HashSet<CompletionEventLogParameter>();

    /**
     * Built on the first getParameters call and null until then.
     */
    private CompletionEventLogParameters parametersList;

    public CompletionEventLog_Per() {
         // Registers the freshness data that the verifyFreshState calls in the getters check
         // against.
         this.storePersistentFreshnessInfo(this);
    }

    /**
     * Narrows the untyped private id; getDTO, fetchIdCompletionEvent, fetchIdSequence and
     * getOwningLists all read the id through here.
     */
    public CompletionEventLog_Id getId() {
        return (CompletionEventLog_Id) getPrivateId();
    }

    public void setId(CompletionEventLog_Id newId){
        this.setPrivateId(newId);
    }

    public java.lang.String getStatus() {
        verifyFreshState();
        return status;
    }

    public void setStatus(java.lang.String value) {
        this.status = value;
    }

    public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
        verifyFreshState();
        return logEntryType;
    }

    public void setLogEntryType(com.norritec.d1.api.lookup.LogEntryTypeLookup value) {
        this.logEntryType = value;
    }

    public java.lang.String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(java.lang.String value) {
        this.characteristicValue = value;
    }

    public java.lang.String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(java.lang.String value) {
        this.adhocCharacteristicValue = value;
    }

    public java.lang.String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(java.lang.String value) {
        this.characteristicValueForeignKey1 = value;
    }

    public java.lang.String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(java.lang.String value) {
        this.characteristicValueFK2 = value;
    }

    public java.lang.String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(java.lang.String value) {
        this.characteristicValueFK3 = value;
    }

    public java.lang.String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(java.lang.String value) {
        this.characteristicValueFk4 = value;
    }

    public java.lang.String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(java.lang.String value) {
        this.characteristicValueFK5 = value;
    }

    public java.lang.String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    public void setLongDescription(java.lang.String value) {
        this.longDescription = value;
    }

    public DateTime getLogDateTime() {
        verifyFreshState();
        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    public com.norritec.base.domain.security.user.User getUser() {
        verifyFreshState();
        return user;
    }

    /**
     * Sets the entity and its id together so that getDTO, which reads _id_user, reports the same
     * user; passing null clears both.
     */
    public void setUser(com.norritec.base.domain.security.user.User theValue) {
        user = theValue;
        if  (theValue == null) {
            _id_user = null;
        } else {
            _id_user = theValue.getId();
        }
    }

    public com.norritec.base.domain.common.message.Message_Id getMessageId() {
        verifyFreshState();
        return messageId;
    }

    public void setMessageId(com.norritec.base.domain.common.message.Message_Id newId) {
        // Normalizes a null-valued id to Java null, so getMessageId returns either null or a real
        // id; for example, passing an id with isNull() true leaves messageId null.
        if (null != newId && newId.isNull()) {
          this.messageId = null;
        } else {
          this.messageId = newId;
        }
        // Drops the cached message even when the id is unchanged, so the next fetchMessage loads
        // from the current id and does not return a stale entity.
        this._opt_message = null;
    }

    public com.norritec.base.domain.common.message.Message fetchMessage() {
        verifyFreshState();
        // Loads at most once per id; while messageId is null, the result stays null and nothing is
        // loaded.
        if (null == this._opt_message && null != messageId) {
            _opt_message = (com.norritec.base.domain.common.message.Message) messageId.getEntity();
        }
        return _opt_message;
    }

    public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return statusReasonId;
    }

    public void setStatusReasonId(com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id newId) {
        // Same null-id normalization and cache reset as setMessageId.
        if (null != newId && newId.isNull()) {
          this.statusReasonId = null;
        } else {
          this.statusReasonId = newId;
        }
        this._opt_statusReason = null;
    }

    public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        // Same lazy, once-per-id load as fetchMessage.
        if (null == this._opt_statusReason && null != statusReasonId) {
            _opt_statusReason = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason) statusReasonId.getEntity();
        }
        return _opt_statusReason;
    }

    public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_Id newId) {
        // Same null-id normalization and cache reset as setMessageId.
        if (null != newId && newId.isNull()) {
          this.characteristicTypeId = null;
        } else {
          this.characteristicTypeId = newId;
        }
        this._opt_characteristicType = null;
    }

    public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
        verifyFreshState();
        // Same lazy, once-per-id load as fetchMessage.
        if (null == this._opt_characteristicType && null != characteristicTypeId) {
            _opt_characteristicType = (com.norritec.base.domain.common.characteristicType.CharacteristicType) characteristicTypeId.getEntity();
        }
        return _opt_characteristicType;
    }

    public  void setDTO(com.norritec.base.api.DataTransferObject<CompletionEventLog> dto) {
        setDTOEtc(dto);
    }

    /**
     * Snapshot of the current field values. References are copied as ids, not as loaded entities,
     * so building the DTO loads nothing; setAbstractDTOValues uses it as the before-image.
     */
    public  CompletionEventLog_DTO getDTO() {
        verifyFreshState();
        CompletionEventLog_DTO dto = new CompletionEventLog_DTO();
        dto.setId(this.getId());

        dto.setStatus(this.status);

        dto.setLogEntryType(this.logEntryType);

        dto.setCharacteristicValue(this.characteristicValue);

        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);

        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);

        dto.setCharacteristicValueFK2(this.characteristicValueFK2);

        dto.setCharacteristicValueFK3(this.characteristicValueFK3);

        dto.setCharacteristicValueFk4(this.characteristicValueFk4);

        dto.setCharacteristicValueFK5(this.characteristicValueFK5);

        dto.setLongDescription(this.longDescription);

        dto.setLogDateTime(this.logDateTime);

        // Carries the version, so a DTO applied later through setAbstractDTOValues passes it on to
        // touchVersion.
        dto.setVersion(this.getVersion());

        dto.setMessageId(this.getMessageId());

        dto.setStatusReasonId(this.getStatusReasonId());

        dto.setCharacteristicTypeId(this.getCharacteristicTypeId());

        // The user goes out from its id field, not through getUser, so a user left null as
        // archived still keeps its id here.
        dto.setUserId(this._id_user);

        return dto;
    }

    public String entityName() {
        return "completionEventLog";
    }

    public CompletionEventLogParameters getParameters() {
        verifyFreshState();
        // The wrapper is created once over the current raw set, and later changes to that set show
        // through it.
        if (parametersList == null) {
            parametersList = new CompletionEventLogParameters_Gen(this, this.parameters);
        }
        return parametersList;
    }

    /**
     * Returns the field itself, not a copy, so callers change this entity's parameters directly.
     */
    public Set<CompletionEventLogParameter> getRawParameters() {
        return this.parameters;
    }

    public void setRawParameters(Set<CompletionEventLogParameter> newSet) {
        // Without the update below, an existing wrapper would keep pointing at the old set; if no
        // wrapper exists yet, getParameters will wrap the new one.
        this.parameters = newSet;
        if (this.parametersList != null) {
            ((EntityList) this.parametersList).updateRawList(this.parameters);
        }
    }

    public CompletionEvent fetchIdCompletionEvent() {
        return this.getId().getCompletionEvent();
    }

    public java.math.BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    /**
     * Returns an empty list when the id's completion event is null; otherwise it holds a single
     * entry, the parent's logs list.
     */
    public final List<SimpleEntityList<CompletionEventLog>> getOwningLists() {
        List<SimpleEntityList<CompletionEventLog>> owners = new ArrayList<SimpleEntityList<CompletionEventLog>>();
        CompletionEvent myCompletionEvent = this.getId().getCompletionEvent();
        if ((null != myCompletionEvent)) {
            owners.add(myCompletionEvent.getLogs());
        }
        return owners;
    }

    /**
     * Applies a DTO to this entity and returns its prior state: null for a new entity or when
     * change handling is disabled, otherwise a getDTO snapshot taken before any field changes.
     */
    public com.norritec.base.api.DataTransferObject<CompletionEventLog> setAbstractDTOValues(com.norritec.base.api.DataTransferObject<CompletionEventLog> newDto) {
        boolean beingAdded = false;
        com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventLog_DTO dto =
                (com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventLog_DTO) newDto;
        {
            com.norritec.base.api.datatypes.Id id = (com.norritec.base.api.datatypes.Id) this.getPrivateId();
            // The entity counts as new when it has no id yet or only a null-valued one.
            beingAdded = (null == id) || id.isNull();
        }

        this.verifyFreshState();

        com.norritec.base.support.context.FrameworkSession frameworkSession =
                (com.norritec.base.support.context.FrameworkSession) this.getSession();
        com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventLog_DTO oldDTO = null;
        // The snapshot must be taken here, before the copy below overwrites the fields; taken
        // later, its old values would equal the new ones.
        if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
            oldDTO = getDTO();
        }
        com.norritec.base.support.api.PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

        // Runs the inherited shared step with this type's NULL id before any field is touched.
        this.privateSetAbstractDTOValuesMiddle(beingAdded,
                com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventLog_Id.NULL, dto,
                persistenceStrategy);

        com.norritec.base.api.datatypes.Id proposedId = (com.norritec.base.api.datatypes.Id) dto.getId();

        // When the persistence strategy declines, the fields stay as they were and only oldDTO is
        // returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            {
                // As with the reference ids, a null-valued proposed id is stored as Java null.
                Id privateId = (proposedId == null || proposedId.isNull()) ? null : proposedId;
                this.setPrivateId(privateId);
            }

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

            // These ids go through the setters rather than plain assignment, so null-valued ids
            // are normalized and stale cached entities are dropped.
            setMessageId(dto.getMessageId());

            setStatusReasonId(dto.getStatusReasonId());

            setCharacteristicTypeId(dto.getCharacteristicTypeId());

            _id_user = dto.getUserId();
            // The user id is checked before the user entity is fetched.
            validateForeignKeyExists((com.norritec.base.api.datatypes.EntityId) this._id_user);
            // An archived user does not fail the update: the entity stays null while _id_user
            // keeps the id.
            try {
                user = dto.fetchUser();
            } catch (com.norritec.shared.common.EntityIsArchivedError error) {
                user = null;
            }

            // Runs last, after all values are in place.
            this.touchVersion(dto.getVersion());
        }

        return oldDTO;
    }
    /**
     * Builds a characteristic value id from the characteristic type returned by
     * fetchCharacteristicType and the stored value string, then loads that entity; for example,
     * type T with value "A" resolves the T/"A" value.
     */
    public com.norritec.base.domain.common.characteristicType.CharacteristicValue fetchCharacteristicValue() {
        com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id id = new com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id(fetchCharacteristicType(), this.getCharacteristicValue());
        return (com.norritec.base.domain.common.characteristicType.CharacteristicValue) id.getEntity();
    }

    /**
     * Exposes this log's characteristic through the common characteristic value interface.
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(CompletionEventLog.properties, this);
    }
}
