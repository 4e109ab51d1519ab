package com.norritec.d1.domain.usage.usageTransaction.entities;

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
 * Persistent form of a usage transaction log entry. Getters check freshness first and setters do
 * not. Referenced entities are fetched lazily and cached.
 */
public class UsageTransactionLog_Per extends UsageTransactionLog_Impl implements UsageTransactionLog, FrameworkBusinessEntity<UsageTransactionLog> {

    private String status;
    private LogEntryTypeLookup logEntryType;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String longDescription;
    private DateTime logDateTime;
    /**
     * _id_user and user are kept together by setUser and setAbstractDTOValues.
     */
    private User_Id _id_user;
    private User user;
    private Message_Id messageId;
    private Message _opt_message;
    private BusinessObjectStatusReason_Id statusReasonId;
    private BusinessObjectStatusReason _opt_statusReason;
    private CharacteristicType_Id characteristicTypeId;
    private CharacteristicType _opt_characteristicType;
    /**
     * Starts as an empty set, so the raw getter returns null only after a null is set explicitly.
     */
    private Set<UsageTransactionLogParameter> usageTransactionLogParameters = new HashSet();
    private UsageTransactionLogUsageTransactionLogParameters usageTransactionLogParametersList;

    public UsageTransactionLog_Per() {
        // Freshness info is recorded here; every getter checks against it through
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Gets the "Id" field.
     */
    @Override
    public UsageTransactionLog_Id getId() {
        return (UsageTransactionLog_Id) getPrivateId();
    }

    /**
     * Sets the "Id" field.
     */
    public void setId(UsageTransactionLog_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Gets the "Status" field.
     */
    @Override
    public String getStatus() {
        verifyFreshState();
        return status;
    }

    /**
     * Sets the "Status" field.
     */
    public void setStatus(String value) {
        status = value;
    }

    /**
     * Gets the "Log Entry Type" field.
     */
    @Override
    public LogEntryTypeLookup getLogEntryType() {
        verifyFreshState();
        return logEntryType;
    }

    /**
     * Sets the "Log Entry Type" field.
     */
    public void setLogEntryType(LogEntryTypeLookup value) {
        logEntryType = value;
    }

    /**
     * Gets the "Character Value" field.
     */
    @Override
    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    /**
     * Sets the "Character Value" field.
     */
    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    /**
     * Gets the "Adhoc Characteristic Value" field.
     */
    @Override
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    /**
     * Sets the "Adhoc Characteristic Value" field.
     */
    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    /**
     * Gets the "Foreign Key 1" field.
     */
    @Override
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    /**
     * Sets the "Foreign Key 1" field.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    /**
     * Gets the "Foreign Key 2" field.
     */
    @Override
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    /**
     * Sets the "Foreign Key 2" field.
     */
    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    /**
     * Gets the "Foreign Key 3" field.
     */
    @Override
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    /**
     * Sets the "Foreign Key 3" field.
     */
    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    /**
     * Gets the "Foreign Key 4" field.
     */
    @Override
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    /**
     * Sets the "Foreign Key 4" field.
     */
    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    /**
     * Gets the "Foreign Key 5" field.
     */
    @Override
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    /**
     * Sets the "Foreign Key 5" field.
     */
    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    /**
     * Gets the "Long Description" field.
     */
    @Override
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    /**
     * Sets the "Long Description" field.
     */
    public void setLongDescription(String value) {
        longDescription = value;
    }

    /**
     * Gets the "Log Date Time" field.
     */
    @Override
    public DateTime getLogDateTime() {
        verifyFreshState();
        return logDateTime;
    }

    /**
     * Sets the "Log Date Time" field.
     */
    public void setLogDateTime(DateTime value) {
        logDateTime = value;
    }

    /**
     * Gets the "Log User" field.
     */
    @Override
    public User getUser() {
        verifyFreshState();
        return user;
    }

    /**
     * Sets the "Log User" field.
     */
    public void setUser(User theValue) {
        // Keeps _id_user in step with user; a null user clears the id too. getDTO reads only
        // _id_user.
        user = theValue;
        if (theValue == null) {
            _id_user = null;
        } else {
            _id_user = theValue.getId();
        }
    }

    /**
     * Gets the "Message Id" field.
     */
    @Override
    public Message_Id getMessageId() {
        verifyFreshState();
        return messageId;
    }

    /**
     * Sets the "Message Id" field.
     */
    public void setMessageId(Message_Id newId) {
        // A non-null id whose isNull() is true is stored as null, so getMessageId and fetchMessage
        // treat it as absent.
        if ((newId != null) && newId.isNull()) {
            messageId = null;
        } else {
            messageId = newId;
        }
        // The cached Message is always dropped, even for the same id, so the next fetchMessage
        // loads it again for the current id.
        _opt_message = null;
    }

    /**
     * Fetches the "Message" field.
     */
    @Override
    public Message fetchMessage() {
        verifyFreshState();
        // Loads at most once per id and caches the result. Returns null when no message id is set.
        if ((_opt_message == null) && (messageId != null)) {
            _opt_message = ((Message) messageId.getEntity());
        }
        return _opt_message;
    }

    /**
     * Gets the "StatusReason" field.
     */
    @Override
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return statusReasonId;
    }

    /**
     * Sets the "StatusReason" field.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // Same rule as setMessageId: a null-valued id is stored as null and the cached status
        // reason is dropped.
        if ((newId != null) && newId.isNull()) {
            statusReasonId = null;
        } else {
            statusReasonId = newId;
        }
        _opt_statusReason = null;
    }

    /**
     * Fetches the "StatusReason" field.
     */
    @Override
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        if ((_opt_statusReason == null) && (statusReasonId != null)) {
            _opt_statusReason = ((BusinessObjectStatusReason) statusReasonId.getEntity());
        }
        return _opt_statusReason;
    }

    /**
     * Gets the "characteristicType" field.
     */
    @Override
    public CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();
        return characteristicTypeId;
    }

    /**
     * Sets the "characteristicType" field.
     */
    public void setCharacteristicTypeId(CharacteristicType_Id newId) {
        // Same rule as setMessageId: a null-valued id is stored as null and the cached
        // characteristic type is dropped.
        if ((newId != null) && newId.isNull()) {
            characteristicTypeId = null;
        } else {
            characteristicTypeId = newId;
        }
        _opt_characteristicType = null;
    }

    /**
     * Fetches the "characteristicType" field.
     */
    @Override
    public CharacteristicType fetchCharacteristicType() {
        verifyFreshState();
        if ((_opt_characteristicType == null) && (characteristicTypeId != null)) {
            _opt_characteristicType = ((CharacteristicType) characteristicTypeId.getEntity());
        }
        return _opt_characteristicType;
    }

    /**
     * Accepts the DTO, checks to see if this entity should be added, then sets the values of the entity from the DTO.
     */
    @Override
    public void setDTO(DataTransferObject<UsageTransactionLog> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a DTO representing this entity.
     */
    @Override
    public UsageTransactionLog_DTO getDTO() {
        verifyFreshState();
        UsageTransactionLog_DTO dto = new UsageTransactionLog_DTO();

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
        // The DTO carries the current version; setAbstractDTOValues applies it back through
        // touchVersion.
        dto.setVersion(getVersion());
        dto.setMessageId(getMessageId());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setCharacteristicTypeId(getCharacteristicTypeId());
        // Uses _id_user rather than user, so building a DTO never loads the user entity.
        dto.setUserId(_id_user);
        return dto;
    }

    /**
     * Returns the name of this kind of business entity.
     */
    public String entityName() {
        return "usageTransactionLog";
    }

    /**
     * Returns the parameter list of this log, creating it lazily over the raw set.
     */
    @Override
    public UsageTransactionLogUsageTransactionLogParameters getUsageTransactionLogParameters() {
        verifyFreshState();
        if (usageTransactionLogParametersList == null) {
            // The list is built once over whatever set is current.
            // setRawUsageTransactionLogParameters keeps it pointed at later sets.
            usageTransactionLogParametersList = new UsageTransactionLogUsageTransactionLogParameters_Gen(this, usageTransactionLogParameters);
        }
        return usageTransactionLogParametersList;
    }

    /**
     * Returns the raw set of parameters.
     */
    public Set<UsageTransactionLogParameter> getRawUsageTransactionLogParameters() {
        return usageTransactionLogParameters;
    }

    /**
     * Replaces the raw set of parameters and refreshes the list built over it, if any.
     */
    public void setRawUsageTransactionLogParameters(Set<UsageTransactionLogParameter> newSet) {
        // If the list was never built, the next getUsageTransactionLogParameters builds it over
        // this new set.
        usageTransactionLogParameters = newSet;
        if (usageTransactionLogParametersList != null) {
            ((EntityList) usageTransactionLogParametersList).updateRawList(usageTransactionLogParameters);
        }
    }

    /**
     * Returns the associated usage transaction.
     * 
     * @return This is the usage transaction associated with this log if the ID is not null.
     */
    @Override
    public UsageTransaction fetchIdUsage() {
        // Precondition: the id must be set, since getId() is dereferenced directly.
        return getId().getUsage();
    }

    /**
     * Returns the sequence number of this log.
     * 
     * @return This is the sequence number of this log if the ID is not null.
     */
    @Override
    public BigInteger fetchIdSequence() {
        // Precondition: the id must be set, since getId() is dereferenced directly.
        return getId().getSequence();
    }

    // Get List of Owners
    @Override
    final public List<SimpleEntityList<UsageTransactionLog>> getOwningLists() {
        // The list is empty when the id has no usage transaction; otherwise it holds that
        // transaction's log list. This needs a non-null id.
        List<SimpleEntityList<UsageTransactionLog>> owners = new ArrayList<SimpleEntityList<UsageTransactionLog>>();
        UsageTransaction myUsageTransaction = getId().getUsage();
        if (myUsageTransaction != null) {
            owners.add(myUsageTransaction.getUsageTransactionLogs());
        }
        return owners;
    }

    /**
     * Builds this entity from a DTO. It returns the state before the change as a DTO only when the
     * entity already has an id and change handling is enabled; otherwise it returns null.
     */
    public DataTransferObject<UsageTransactionLog> setAbstractDTOValues( //
            DataTransferObject<UsageTransactionLog> newDto) {
        final UsageTransactionLog_DTO dto = (UsageTransactionLog_DTO) newDto;
        Id id = getPrivateId();

        // This is worked out before the id is overwritten. An id that is present but isNull()
        // counts as being added.
        final boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();

        UsageTransactionLog_DTO oldDTO = null;
        final FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old DTO must be taken before the middle step and before any field is reassigned, or
        // it would already hold the new values.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionLog_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it. The middle step and
        // the old-DTO capture run either way.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO id that isNull() is stored as null, so an entity being added keeps no id.
            id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(id);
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
            // These go through the setters, so ids that are present but isNull() become null and
            // any cached referenced entity is dropped.
            setMessageId(dto.getMessageId());
            setStatusReasonId(dto.getStatusReasonId());
            setCharacteristicTypeId(dto.getCharacteristicTypeId());
            // The user id is copied directly rather than through setUser, and checked as a foreign
            // key before the entity is fetched.
            _id_user = dto.getUserId();
            validateForeignKeyExists((EntityId) _id_user);
            // If the user is archived, user stays null while _id_user keeps the id. getDTO still
            // reports that id, but getUser returns null.
            try {
                user = dto.fetchUser();
            } catch (EntityIsArchivedError error) {
                // capture the EntityIsArchivedError & just continue
                user = null;
            }
            // The version is taken from the DTO last, after all fields are set.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
    
    /**
     * Returns the characteristic value entity for this log's characteristic type and value.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        // The key is built from the fetched characteristic type and the stored characteristic
        // value.
        return (CharacteristicValue)
            new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
    }

    /**
     * Returns this log's characteristic as a characteristic value interface.
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity with the UsageTransactionLog property metadata.
        return new CharacteristicValueInstance(UsageTransactionLog.properties, this);
    }

}
