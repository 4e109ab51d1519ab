/*
 * Persistent form of one measuring component set log entry, holding its text, characteristic, log
 * type, timestamp and reference fields under a composite key. The field getters call
 * verifyFreshState before they read. The message, status reason and characteristic type are kept
 * as ids, and each is loaded on first fetch into a cache field that its id setter clears. getDTO
 * copies the state out. setAbstractDTOValues copies a DTO back in and first takes a snapshot of
 * the prior state for change handling. The owning set's logs list is reported as the list that
 * owns this entry.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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

public class MeasuringComponentSetLog_Per
extends MeasuringComponentSetLog_Impl
implements MeasuringComponentSetLog, FrameworkBusinessEntity<MeasuringComponentSetLog> {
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
     * setUser keeps _id_user and user together. getDTO sends only the id, and setAbstractDTOValues
     * may leave user null while the id is kept.
     */
    private User_Id _id_user;
    private User user;
    /**
     * Each reference id has an _opt_ cache field that stays null until the matching fetch method
     * loads the entity.
     */
    private Message_Id messageId;
    private Message _opt_message;
    private BusinessObjectStatusReason_Id statusReasonId;
    private BusinessObjectStatusReason _opt_statusReason;
    private CharacteristicType_Id characteristicTypeId;
    private CharacteristicType _opt_characteristicType;
    /**
     * Backing set for the parameters. parametersList is built around it on first use and is
     * pointed at a new set when setRawParameters replaces it.
     */
    private Set<MeasuringComponentSetLogParameter> parameters = new HashSet<>();
    private MeasuringComponentSetLogParameters parametersList;

    /**
     * Freshness information is recorded once, at construction, for the verifyFreshState checks
     * made by the getters.
     */
    public MeasuringComponentSetLog_Per() {
        this.storePersistentFreshnessInfo(this);
    }

    @Override
    public MeasuringComponentSetLog_Id getId() {
        return (MeasuringComponentSetLog_Id)this.getPrivateId();
    }

    public void setId(MeasuringComponentSetLog_Id newId) {
        this.setPrivateId(newId);
    }

    @Override
    public String getStatus() {
        this.verifyFreshState();
        return this.status;
    }

    /**
     * The plain setters write straight to the field, with no freshness check and no validation.
     */
    public void setStatus(String value) {
        this.status = value;
    }

    @Override
    public String getLongDescription() {
        this.verifyFreshState();
        return this.longDescription;
    }

    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    @Override
    public String getCharacteristicValueForeignKey1() {
        this.verifyFreshState();
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    @Override
    public String getCharacteristicValueFK2() {
        this.verifyFreshState();
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    @Override
    public String getCharacteristicValueFK5() {
        this.verifyFreshState();
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    @Override
    public String getCharacteristicValue() {
        this.verifyFreshState();
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    @Override
    public String getAdhocCharacteristicValue() {
        this.verifyFreshState();
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    @Override
    public LogEntryTypeLookup getLogEntryType() {
        this.verifyFreshState();
        return this.logEntryType;
    }

    public void setLogEntryType(LogEntryTypeLookup value) {
        this.logEntryType = value;
    }

    @Override
    public String getCharacteristicValueFK3() {
        this.verifyFreshState();
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    @Override
    public String getCharacteristicValueFk4() {
        this.verifyFreshState();
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    @Override
    public DateTime getLogDateTime() {
        this.verifyFreshState();
        return this.logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    @Override
    public User getUser() {
        this.verifyFreshState();
        return this.user;
    }

    public void setUser(User theValue) {
        this.user = theValue;
        // Passing null clears both the object and its id, so getDTO then reports no user.
        if (theValue == null) {
            this._id_user = null;
        } else {
            this._id_user = theValue.getId();
        }
    }

    @Override
    public Message_Id getMessageId() {
        this.verifyFreshState();
        return this.messageId;
    }

    public void setMessageId(Message_Id newId) {
        // A non-null id whose isNull() is true is stored as null, so an empty id and a missing id
        // behave the same in fetchMessage. The cached message is dropped in every case, because it
        // may belong to the previous id.
        if (newId == null || !newId.isNull()) {
            this.messageId = newId;
        } else {
            this.messageId = null;
        }
        this._opt_message = null;
    }

    @Override
    public Message fetchMessage() {
        this.verifyFreshState();
        // Loads the entity at most once per id. The cache is filled on the first call and reused
        // until setMessageId clears it. With no id the method returns null without a lookup.
        if (this._opt_message == null && this.messageId != null) {
            this._opt_message = (Message)this.messageId.getEntity();
        }
        return this._opt_message;
    }

    @Override
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        this.verifyFreshState();
        return this.statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // Applies the same empty-id handling and cache reset as setMessageId.
        if (newId == null || !newId.isNull()) {
            this.statusReasonId = newId;
        } else {
            this.statusReasonId = null;
        }
        this._opt_statusReason = null;
    }

    @Override
    public BusinessObjectStatusReason fetchStatusReason() {
        this.verifyFreshState();
        // Lazy load with a cache, as in fetchMessage.
        if (this._opt_statusReason == null && this.statusReasonId != null) {
            this._opt_statusReason = (BusinessObjectStatusReason)this.statusReasonId.getEntity();
        }
        return this._opt_statusReason;
    }

    @Override
    public CharacteristicType_Id getCharacteristicTypeId() {
        this.verifyFreshState();
        return this.characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_Id newId) {
        // Applies the same empty-id handling and cache reset as setMessageId.
        if (newId == null || !newId.isNull()) {
            this.characteristicTypeId = newId;
        } else {
            this.characteristicTypeId = null;
        }
        this._opt_characteristicType = null;
    }

    @Override
    public CharacteristicType fetchCharacteristicType() {
        this.verifyFreshState();
        // Lazy load with a cache, as in fetchMessage, and fetchCharacteristicValue relies on it.
        if (this._opt_characteristicType == null && this.characteristicTypeId != null) {
            this._opt_characteristicType = (CharacteristicType)this.characteristicTypeId.getEntity();
        }
        return this._opt_characteristicType;
    }

    @Override
    public void setDTO(DataTransferObject<MeasuringComponentSetLog> dto) {
        this.setDTOEtc(dto);
    }

    @Override
    public MeasuringComponentSetLog_DTO getDTO() {
        this.verifyFreshState();
        // References are copied as ids only, never as loaded entities, so building the DTO loads
        // nothing. The version is copied too, so a later write-back can hand it to touchVersion.
        MeasuringComponentSetLog_DTO dto = new MeasuringComponentSetLog_DTO();
        dto.setId(this.getId());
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
        dto.setVersion(this.getVersion());
        dto.setMessageId(this.getMessageId());
        dto.setStatusReasonId(this.getStatusReasonId());
        dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
        dto.setUserId(this._id_user);
        return dto;
    }

    public String entityName() {
        return "measuringComponentSetLog";
    }

    @Override
    public MeasuringComponentSetLogParameters getParameters() {
        this.verifyFreshState();
        // The wrapper is created on the first call around the current raw set and reused on later
        // calls.
        if (this.parametersList == null) {
            this.parametersList = new MeasuringComponentSetLogParameters_Gen(this, this.parameters);
        }
        return this.parametersList;
    }

    public Set<MeasuringComponentSetLogParameter> getRawParameters() {
        return this.parameters;
    }

    public void setRawParameters(Set<MeasuringComponentSetLogParameter> newSet) {
        this.parameters = newSet;
        // If the wrapper already exists it is moved to the new set. Otherwise the next
        // getParameters call builds it around the new set.
        if (this.parametersList != null) {
            ((EntityList)this.parametersList).updateRawList(this.parameters);
        }
    }

    @Override
    public MeasuringComponentSet fetchIdMeasuringComponentSet() {
        // Reads straight from the composite id without a freshness check, so the id must already
        // be set.
        return this.getId().getMeasuringComponentSet();
    }

    @Override
    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    @Override
    public final List<SimpleEntityList<MeasuringComponentSetLog>> getOwningLists() {
        ArrayList<SimpleEntityList<MeasuringComponentSetLog>> owners = new ArrayList<SimpleEntityList<MeasuringComponentSetLog>>();
        // An entry whose id has no owning set reports an empty list. Otherwise it reports exactly
        // one owner, that set's logs list.
        MeasuringComponentSet myMeasuringComponentSet = this.getId().getMeasuringComponentSet();
        if (myMeasuringComponentSet != null) {
            owners.add(myMeasuringComponentSet.getLogs());
        }
        return owners;
    }

    public DataTransferObject<MeasuringComponentSetLog> setAbstractDTOValues(DataTransferObject<MeasuringComponentSetLog> newDto) {
        MeasuringComponentSetLog_DTO dto = (MeasuringComponentSetLog_DTO)newDto;
        Id id = this.getPrivateId();
        // The entry counts as new when its private id is missing or null-valued.
        boolean beingAdded = id == null || id.isNull();
        this.verifyFreshState();
        MeasuringComponentSetLog_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
        // A snapshot of the current state is taken only for an existing entry while change
        // handling is enabled. It is returned as oldDTO, so new entries, and existing ones with
        // handling disabled, return null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The inherited middle step receives the new-or-existing flag and this type's NULL id
        // before any field here is overwritten.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSetLog_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it. Otherwise only the
        // inherited step runs, and the entity keeps its values.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            Id id2;
            // A null-valued proposed id is stored as null, which matches the beingAdded test
            // above.
            if (proposedId == null || proposedId.isNull()) {
                id2 = null;
            } else {
                id2 = proposedId;
            }
            this.setPrivateId((Id)id2);
            this.status = dto.getStatus();
            this.longDescription = dto.getLongDescription();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.logEntryType = dto.getLogEntryType();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.logDateTime = dto.getLogDateTime();
            // Reference ids go through their setters so that empty ids become null and stale
            // cached entities are dropped.
            this.setMessageId(dto.getMessageId());
            this.setStatusReasonId(dto.getStatusReasonId());
            this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
            // The user id is checked for existence before the entity is fetched. If fetchUser
            // reports the user as archived, user becomes null but _id_user keeps the id, so getDTO
            // still reports it.
            this._id_user = dto.getUserId();
            this.validateForeignKeyExists((EntityId)this._id_user);
            try {
                this.user = dto.fetchUser();
            }
            catch (EntityIsArchivedError error) {
                this.user = null;
            }
            // The DTO's version is passed to touchVersion only after all fields have been set.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue() {
        // Builds the lookup key from the loaded characteristic type and the stored value string.
        // With no characteristic type id, the type in the key is null.
        return (CharacteristicValue)new CharacteristicValue_Id(this.fetchCharacteristicType(), this.getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Pairs this entry with the shared MeasuringComponentSetLog.properties, so it can be
        // handled through CharacteristicValueInterface.
        return new CharacteristicValueInstance(MeasuringComponentSetLog.properties, this);
    }
}
