/*
 * Holds one aggregation group log entry as a persistent entity: its plain fields, a user
 * reference, three id-based references and a child set of parameters. Every getter calls
 * verifyFreshState before reading, while setters write fields directly. Each id-based reference is
 * stored as an id, with the loaded entity cached beside it; changing the id clears the cache.
 * getDTO copies the fields into a new DTO, and setAbstractDTOValues copies a DTO back into the
 * fields and returns the earlier copy for change handling. The parameters set is wrapped lazily in
 * a list object that stays bound to whatever set the entity holds.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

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

public class AggregationGroupLog_Per extends AggregationGroupLog_Impl implements AggregationGroupLog,
        FrameworkBusinessEntity<AggregationGroupLog> {

    /**
     * Records freshness info for this instance when it is built; the getters below depend on it
     * through verifyFreshState.
     */
    public AggregationGroupLog_Per() {
        storePersistentFreshnessInfo(this);
    }

    /**
     * The superclass keeps the id as a general Id. The cast holds because setId and
     * setAbstractDTOValues only store AggregationGroupLog_Id values, or null.
     */
    public AggregationGroupLog_Id getId() {
        return (AggregationGroupLog_Id) getPrivateId();
    }

    public void setId(AggregationGroupLog_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Reads go through verifyFreshState first. Writes skip that check and just assign the field.
     */
    public String getStatus() {
        verifyFreshState();
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    public LogEntryTypeLookup getLogEntryType() {
        verifyFreshState();
        return logEntryType;
    }

    public void setLogEntryType(LogEntryTypeLookup value) {
        this.logEntryType = value;
    }

    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    public DateTime getLogDateTime() {
        verifyFreshState();
        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    public User getUser() {
        verifyFreshState();
        return this.user;
    }

    /**
     * Keeps the User entity and _id_user in step: null clears both, and otherwise the id is taken
     * from the entity. getDTO exports only the id.
     */
    public void setUser(User theValue) {
        this.user = theValue;
        if (theValue == null) {
            this._id_user = null;
        } else {
            this._id_user = (User_Id) theValue.getId();
        }
    }

    public Message_Id getMessageId() {
        verifyFreshState();
        return this.messageId;
    }

    /**
     * An id whose isNull() is true is stored as null, so later code only has to test for null. The
     * cached Message is dropped so that the next fetchMessage loads the entity for the new id.
     */
    public void setMessageId(Message_Id newId) {
        if (newId != null && newId.isNull()) {
            this.messageId = null;
        } else {
            this.messageId = newId;
        }
        _opt_message = null;
    }

    /**
     * Loads the Message on first use and caches it in _opt_message. When messageId is null the
     * method returns null, and because null is never cached, each later call tries the lookup
     * again.
     */
    @SuppressWarnings("unchecked")
    public Message fetchMessage() {
        verifyFreshState();
        if (_opt_message == null) {
            if (this.messageId != null) {
                this._opt_message = (Message) this.messageId.getEntity();
            }
        }
        return _opt_message;
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return this.statusReasonId;
    }

    /**
     * Uses the same scheme as setMessageId: an isNull id becomes null, and the cached status
     * reason is cleared.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        if (newId != null && newId.isNull()) {
            this.statusReasonId = null;
        } else {
            this.statusReasonId = newId;
        }
        _opt_statusReason = null;
    }

    /**
     * Loads the status reason lazily and caches it. It returns null while statusReasonId is null.
     */
    @SuppressWarnings("unchecked")
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        if (_opt_statusReason == null) {
            if (this.statusReasonId != null) {
                this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
            }
        }
        return _opt_statusReason;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();
        return this.characteristicTypeId;
    }

    /**
     * An isNull id is stored as null, and the cached CharacteristicType is cleared.
     * fetchCharacteristicValue depends on that cache being reset.
     */
    public void setCharacteristicTypeId(CharacteristicType_Id newId) {
        if (newId != null && newId.isNull()) {
            this.characteristicTypeId = null;
        } else {
            this.characteristicTypeId = newId;
        }
        _opt_characteristicType = null;
    }

    /**
     * Loads the characteristic type lazily and caches it. It returns null when no type id is set.
     */
    @SuppressWarnings("unchecked")
    public CharacteristicType fetchCharacteristicType() {
        verifyFreshState();
        if (_opt_characteristicType == null) {
            if (this.characteristicTypeId != null) {
                this._opt_characteristicType = (CharacteristicType) this.characteristicTypeId.getEntity();
            }
        }
        return _opt_characteristicType;
    }

    /**
     * Leaves all the work to the framework's setDTOEtc, which ends up calling setAbstractDTOValues
     * below.
     */
    public void setDTO(DataTransferObject<AggregationGroupLog> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a new DTO from the current state. The three reference ids are read through their
     * getters, and the user is exported only as its id. setAbstractDTOValues calls this method to
     * capture the old state before it overwrites the fields.
     */
    public AggregationGroupLog_DTO getDTO() {
        verifyFreshState();
        AggregationGroupLog_DTO dto = new AggregationGroupLog_DTO();
        dto.setId((AggregationGroupLog_Id) getId());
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
        dto.setVersion(getVersion());
        dto.setMessageId(getMessageId());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setCharacteristicTypeId(getCharacteristicTypeId());
        dto.setUserId(this._id_user);
        return dto;
    }

    public String entityName() {
        return "aggregationGroupLog";
    }

    /**
     * Creates the wrapper on the first call and reuses it afterwards. The wrapper is built over
     * the same set object that the field holds.
     */
    public AggregationGroupLogParameters getParameters() {
        verifyFreshState();
        if (parametersList == null) {
            this.parametersList = new AggregationGroupLogParameters_Gen(this, this.parameters);
        }
        return this.parametersList;
    }

    public Set<AggregationGroupLogParameter> getRawParameters() {
        return parameters;
    }

    /**
     * Replaces the raw set. If the wrapper already exists, it is pointed at the new set so the two
     * do not drift apart. If it does not exist yet, getParameters will wrap the new set when first
     * called.
     */
    public void setRawParameters(Set<AggregationGroupLogParameter> newSet) {
        this.parameters = newSet;
        if (parametersList != null) {
            Set<AggregationGroupLogParameter> set = this.parameters;
            ((EntityList) parametersList).updateRawList(set);
        }
    }

    /**
     * The parent group and the sequence both come from the composite id, so getId() must not be
     * null when either method is called.
     */
    public AggregationGroup fetchIdAggregationGroup() {
        return getId().getAggregationGroup();
    }

    public BigInteger fetchIdSequence() {
        return getId().getSequence();
    }

    /**
     * Returns the parent group's logs list as the only owner. When the id carries no group, the
     * list is empty.
     */
    @SuppressWarnings("rawtypes")
    public final List<SimpleEntityList<AggregationGroupLog>> getOwningLists() {
        List<SimpleEntityList<AggregationGroupLog>> owners = new ArrayList();

        AggregationGroup myAggregationGroup = getId().getAggregationGroup();
        if (myAggregationGroup != null) {
            owners.add(myAggregationGroup.getLogs());
        }

        return owners;
    }

    /**
     * Treats the entity as being added when its private id is null or isNull. For a change, with
     * change handling enabled, it snapshots the current state through getDTO before anything is
     * overwritten. That snapshot is returned. The method returns null for adds and when change
     * handling is disabled.
     */
    @SuppressWarnings("unchecked")
    public DataTransferObject<AggregationGroupLog> setAbstractDTOValues(DataTransferObject<AggregationGroupLog> newDto) {

        AggregationGroupLog_DTO dto = (AggregationGroupLog_DTO) newDto;

        AggregationGroupLog_DTO oldDTO = null;
        Id id = getPrivateId();
        boolean beingAdded = (id == null) || id.isNull();

        verifyFreshState();

        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // The framework's middle step runs before any field is copied. It receives the NULL log id
        // as the placeholder id for the add case.
        privateSetAbstractDTOValuesMiddle(beingAdded, AggregationGroupLog_Id.NULL, dto,
            persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied only when the persistence strategy asks for it. Otherwise the entity
        // keeps its values, but oldDTO is still returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

            // A missing or isNull proposed id becomes null. The entity then still counts as being
            // added the next time this runs.
            id = (proposedId != null) && (!proposedId.isNull()) ? proposedId : null;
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
            // References are set through their setters so that isNull normalisation applies and
            // the cached entities are cleared.
            setMessageId(dto.getMessageId());
            setStatusReasonId(dto.getStatusReasonId());
            setCharacteristicTypeId(dto.getCharacteristicTypeId());
            // The user id is copied and its existence checked before the entity is fetched. If the
            // user is archived, user becomes null while _id_user keeps the id, so getDTO still
            // exports it.
            this._id_user = dto.getUserId();
            validateForeignKeyExists((EntityId) this._id_user);
            try {
                user = dto.fetchUser();
            } catch (EntityIsArchivedError error) {
                this.user = null;
            }
            // Takes the version carried by the DTO.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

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
    private User_Id _id_user;
    private User user;
    private Message_Id messageId;
    /**
     * This and the other _opt_ fields are caches. Each one is null until its fetch method runs,
     * and it is reset whenever the matching id setter is called.
     */
    private Message _opt_message;
    private BusinessObjectStatusReason_Id statusReasonId;
    private BusinessObjectStatusReason _opt_statusReason;
    private CharacteristicType_Id characteristicTypeId;
    private CharacteristicType _opt_characteristicType;

    /**
     * Starts out as an empty set rather than null, so getParameters has a set to wrap before
     * setRawParameters is ever called.
     */
    private Set<AggregationGroupLogParameter> parameters = new HashSet<AggregationGroupLogParameter>();
    private AggregationGroupLogParameters parametersList;

    /**
     * Builds the value's id from the fetched characteristic type and the characteristicValue
     * string, then resolves it to an entity. If there is no type id, the type passed in is null.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        CharacteristicValue_Id cvId = new CharacteristicValue_Id(fetchCharacteristicType(),
            getCharacteristicValue());
        return (CharacteristicValue) cvId.getEntity();
    }

    /**
     * Exposes this entry's characteristic fields through the shared CharacteristicValueInterface,
     * using the AggregationGroupLog property metadata.
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(AggregationGroupLog.properties, this);
    }

}
