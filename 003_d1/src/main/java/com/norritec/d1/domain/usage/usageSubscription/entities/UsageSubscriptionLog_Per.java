/*
 * Holds one persisted usage subscription log entry: plain values for time, entry type,
 * description, status and characteristic strings, plus references to a user, a message, a status
 * reason and a characteristic type. Getters check freshness before reading, but setters write
 * fields directly. Message, status reason and characteristic type are stored as ids, and their
 * entities are resolved on first fetch and cached. getDTO exports the state to a new DTO.
 * setAbstractDTOValues imports a DTO and returns the state as it was before the import. The
 * parameter set is wrapped in a list view that is built on first use.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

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
 * The id is composite: it carries the owning usage subscription and a sequence number, which
 * fetchIdUsageSubscription, fetchIdSequence and getOwningLists read back out.
 */
public class UsageSubscriptionLog_Per extends UsageSubscriptionLog_Impl implements UsageSubscriptionLog, FrameworkBusinessEntity<UsageSubscriptionLog> {

    /**
     * This constructor sets the freshness information.
     */
    public UsageSubscriptionLog_Per() {
        super();
        // Runs after super(), so the freshness record is taken on a fully constructed base object.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Get the EntityId for this entity.
     */
    public UsageSubscriptionLog_Id getId() {
        // The id lives in the inherited untyped slot, so this cast relies on that slot holding a
        // UsageSubscriptionLog_Id or null.
        return (UsageSubscriptionLog_Id) getPrivateId();
    }

    /**
     * Set the entity id.
     */
    public void setId(UsageSubscriptionLog_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Get "logDateTime".
     */
    public DateTime getLogDateTime() {
        // Each getter in this class checks freshness before reading, but no setter does, so writes
        // are not blocked by a stale state.
        verifyFreshState();
        return this.logDateTime;
    }

    /**
     * Set "logDateTime".
     */
    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    /**
     * Get "logEntryType".
     */
    public LogEntryTypeLookup getLogEntryType() {
        verifyFreshState();
        return this.logEntryType;
    }

    /**
     * Set "logEntryType".
     */
    public void setLogEntryType(LogEntryTypeLookup value) {
        this.logEntryType = value;
    }

    /**
     * Get "longDescription".
     */
    public String getLongDescription() {
        verifyFreshState();
        return this.longDescription;
    }

    /**
     * Set "longDescription".
     */
    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    /**
     * Get "status".
     */
    public String getStatus() {
        verifyFreshState();
        return this.status;
    }

    /**
     * Set "status".
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Get "characteristicValue".
     */
    public String getCharacteristicValue() {
        verifyFreshState();
        return this.characteristicValue;
    }

    /**
     * Set "characteristicValue".
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    /**
     * Get "adhocCharacteristicValue".
     */
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return this.adhocCharacteristicValue;
    }

    /**
     * Set "adhocCharacteristicValue".
     */
    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    /**
     * Get "characteristicValueForeignKey1".
     */
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return this.characteristicValueForeignKey1;
    }

    /**
     * Set "characteristicValueForeignKey1".
     */
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    /**
     * Get "characteristicValueFK2".
     */
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return this.characteristicValueFK2;
    }

    /**
     * Set "characteristicValueFK2".
     */
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    /**
     * Get "characteristicValueFK3".
     */
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return this.characteristicValueFK3;
    }

    /**
     * Set "characteristicValueFK3".
     */
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    /**
     * Get "characteristicValueFk4".
     */
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return this.characteristicValueFk4;
    }

    /**
     * Set "characteristicValueFk4".
     */
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    /**
     * Get "characteristicValueFK5".
     */
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return this.characteristicValueFK5;
    }

    /**
     * Set "characteristicValueFK5".
     */
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    /**
     * Get "user".
     */
    public User getUser() {
        verifyFreshState();
        return this.user;
    }

    /**
     * Set "user".
     */
    public void setUser(User theValue) {
        // Keeps the User object and its id in step: passing null clears both, so getDTO then
        // exports a null user id.
        this.user = theValue;
        if (null == theValue) {
            this._id_user = null;
        }
        else {
            this._id_user = theValue.getId();
        }
    }

    /**
     * Get the Id for "messageId".
     */
    public Message_Id getMessageId() {
        verifyFreshState();
        return this.messageId;
    }

    /**
     * Set the Id for "messageId".
     */
    public void setMessageId(Message_Id newId) {
        // An id object that reports isNull is stored as a real null, so fetchMessage and getDTO
        // only ever see null for "no message".
        if (newId != null && newId.isNull()) {
            this.messageId = null;
        } else {
            this.messageId = newId;
        }
        // Drops the cached Message so that the next fetchMessage resolves the new id instead of
        // returning the entity for the old one.
        this._opt_message = null;
    }

    /**
     * Fetch the referenced Message entity.
     */
    public Message fetchMessage() {
        verifyFreshState();
        // The message is resolved at most once per id. With no id, nothing is cached and null is
        // returned, so each later call checks the id again.
        if (this._opt_message == null) {
            if (this.messageId != null) {
                this._opt_message = (Message) messageId.getEntity();
            }
        }
        return this._opt_message;
    }

    /**
     * Get the Id for "statusReasonId".
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return this.statusReasonId;
    }

    /**
     * Set the Id for "statusReasonId".
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // Uses the same isNull-to-null rule as setMessageId.
        if (newId != null && newId.isNull()) {
            this.statusReasonId = null;
        } else {
            this.statusReasonId = newId;
        }
        // Clears the cached status reason so that fetchStatusReason resolves the new id.
        this._opt_statusReason = null;
    }

    /**
     * Fetch the referenced BusinessObjectStatusReason entity.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        // Lazy resolve and cache, the same as fetchMessage; null comes back while no status reason
        // id is set.
        if (this._opt_statusReason == null) {
            if (this.statusReasonId != null) {
                this._opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
            }
        }
        return this._opt_statusReason;
    }

    /**
     * Get the Id for "characteristicTypeId".
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();
        return this.characteristicTypeId;
    }

    /**
     * Set the Id for "characteristicTypeId".
     */
    public void setCharacteristicTypeId(CharacteristicType_Id newId) {
        // Uses the same isNull-to-null rule as the other id setters.
        if (newId != null && newId.isNull()) {
            this.characteristicTypeId = null;
        } else {
            this.characteristicTypeId = newId;
        }
        // Clears the cached type, which fetchCharacteristicType and fetchCharacteristicValue would
        // otherwise reuse for the old id.
        this._opt_characteristicType = null;
    }

    /**
     * Fetch the referenced CharacteristicType entity.
     */
    public CharacteristicType fetchCharacteristicType() {
        verifyFreshState();
        // Resolved once and cached; fetchCharacteristicValue also depends on this result.
        if (this._opt_characteristicType == null) {
            if (this.characteristicTypeId != null) {
                this._opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
            }
        }
        return this._opt_characteristicType;
    }

    /**
     * Set our DTO.
     */
    public void setDTO(DataTransferObject<UsageSubscriptionLog> dto) {
        // The inherited setDTOEtc carries out the import; setAbstractDTOValues below is the
        // entity-specific step that copies the fields.
        setDTOEtc(dto);
    }

    /**
     * Get our DTO.
     */
    public UsageSubscriptionLog_DTO getDTO() {
        // A new DTO is built on every call. Reference fields go out as ids only, not as fetched
        // entities.
        verifyFreshState();
        UsageSubscriptionLog_DTO dto = new UsageSubscriptionLog_DTO();
        dto.setId(getId());
        dto.setLogDateTime(this.logDateTime);
        dto.setLogEntryType(this.logEntryType);
        dto.setLongDescription(this.longDescription);
        dto.setStatus(this.status);
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        // The version travels with the DTO, so setAbstractDTOValues can hand it back to
        // touchVersion.
        dto.setVersion(getVersion());
        dto.setMessageId(getMessageId());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setCharacteristicTypeId(getCharacteristicTypeId());
        // The user is exported as _id_user rather than the User object, so the id survives even
        // when user is null.
        dto.setUserId(this._id_user);

        return dto;
    }

    public String entityName() {
        return "usageSubscriptionLog";
    }

    public UsageSubscriptionLogParameters getParameters() {
        verifyFreshState();
        // The list view wraps the same parameters set and is created on first call.
        // setRawParameters repoints it if the set is later replaced.
        if (this.parametersList == null) {
            this.parametersList = new UsageSubscriptionLogParameters_Gen(this, this.parameters);
        }
        return this.parametersList;
    }

    public Set<UsageSubscriptionLogParameter> getRawParameters() {
        // Returns the live backing set without a freshness check, unlike getParameters.
        return this.parameters;
    }

    public void setRawParameters(Set<UsageSubscriptionLogParameter> newSet) {
        this.parameters = newSet;
        // An existing list view is pointed at the new set; otherwise it would keep showing the old
        // one.
        if (this.parametersList != null) {
            ((EntityList) this.parametersList).updateRawList(this.parameters);
        }
    }

    /**
     * Both fetchId methods dereference getId(), so an id must already be set.
     */
    public UsageSubscription fetchIdUsageSubscription() {
        return getId().getUsageSubscription();
    }

    public BigInteger fetchIdSequence() {
        return getId().getSequence();
    }

    public final List<SimpleEntityList<UsageSubscriptionLog>> getOwningLists() {
        List<SimpleEntityList<UsageSubscriptionLog>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionLog>>();
        // The only owning list is the parent subscription's log list. The result has zero entries
        // when the id names no subscription.
        UsageSubscription myUsageSubscription = getId().getUsageSubscription();
        if (myUsageSubscription != null) {
            owners.add(myUsageSubscription.getLogs());
        }
        return owners;
    }

    public DataTransferObject<UsageSubscriptionLog> setAbstractDTOValues(DataTransferObject<UsageSubscriptionLog> newDto) {
        UsageSubscriptionLog_DTO dto = (UsageSubscriptionLog_DTO) newDto;
        Id id = getPrivateId();
        // The entity counts as being added when no id is set yet, or when the id reports isNull.
        boolean beingAdded = ((id == null) || id.isNull());

        verifyFreshState();

        UsageSubscriptionLog_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old state is snapshotted only for an existing entity while change handling is on,
        // and before any field is overwritten. Otherwise oldDTO stays null.
        if (!(beingAdded || frameworkSession.isChangeHandlingDisabled())) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs the inherited middle step with the add flag and the null id constant before copying
        // any field. The strategy then decides whether the copy below runs at all.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionLog_Id.NULL, dto, persistenceStrategy);

        com.norritec.base.api.datatypes.Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // An isNull id from the DTO is stored as null, which matches the normalisation in the
            // id setters.
            Id newPrivateId = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
            setPrivateId(newPrivateId);
            this.logDateTime = dto.getLogDateTime();
            this.logEntryType = dto.getLogEntryType();
            this.longDescription = dto.getLongDescription();
            this.status = dto.getStatus();
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            // The reference ids go through their setters rather than the fields, so their cached
            // entities are cleared and isNull ids become null.
            setMessageId(dto.getMessageId());
            setStatusReasonId(dto.getStatusReasonId());
            setCharacteristicTypeId(dto.getCharacteristicTypeId());
            this._id_user = dto.getUserId();
            // The user id is validated before the User entity is fetched from the DTO.
            validateForeignKeyExists(this._id_user);

            // For an archived user, _id_user keeps the id but user becomes null. getUser then
            // returns null, while getDTO still exports the id.
            try {
                this.user = dto.fetchUser();
            }
            catch (EntityIsArchivedError error) {
                this.user = null;
            }

            // The version from the DTO is applied last, after all values have been copied.
            touchVersion(dto.getVersion());
        }

        // Null for a new entity or when change handling is off; otherwise the state as it was
        // before this call.
        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue() {
        // Keys the characteristic value by the fetched type plus the stored characteristicValue
        // string. With no type id set, the type part of the key is null.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Pairs this entity with the shared static UsageSubscriptionLog.properties metadata.
        return new CharacteristicValueInstance(UsageSubscriptionLog.properties, this);
    }

    private DateTime logDateTime;

    private LogEntryTypeLookup logEntryType;

    private String longDescription;

    private String status;

    private String characteristicValue;

    private String adhocCharacteristicValue;

    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    private String characteristicValueFK5;

    /**
     * The id half of the user reference; it can be set while user is null, as in the archived
     * case.
     */
    private User_Id _id_user;

    private User user;

    private Message_Id messageId;

    /**
     * The _opt_ fields cache the entity resolved from the id field just above them. Null means not
     * yet resolved, or no id.
     */
    private Message _opt_message;

    private BusinessObjectStatusReason_Id statusReasonId;

    private BusinessObjectStatusReason _opt_statusReason;

    private CharacteristicType_Id characteristicTypeId;

    private CharacteristicType _opt_characteristicType;

    /**
     * Starts as an empty set rather than null, so getParameters can wrap it before
     * setRawParameters is ever called.
     */
    private Set<UsageSubscriptionLogParameter> parameters = new HashSet<>();

    /**
     * Null until getParameters is first called.
     */
    private UsageSubscriptionLogParameters parametersList;
}
