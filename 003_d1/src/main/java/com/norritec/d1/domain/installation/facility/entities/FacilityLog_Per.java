/*
 * Persistent implementation of a facility log entry, storing its fields, related-record ids and
 * parameter set. Most getters call verifyFreshState first, while setters write straight to the
 * fields. Related message, status reason and characteristic type entities are loaded on demand
 * from their ids and cached until the id is set again. getDTO snapshots the state into a
 * FacilityLog_DTO. setAbstractDTOValues goes the other way, copying a DTO into the fields when the
 * persistence strategy allows and returning the prior snapshot. The key ties each entry to a
 * Facility whose logs list owns it.
 */
package com.norritec.d1.domain.installation.facility.entities;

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

public class FacilityLog_Per extends FacilityLog_Impl implements
        FacilityLog, FrameworkBusinessEntity<FacilityLog> {

    private String status;

    private LogEntryTypeLookup logEntryType;

    private String adhocCharacteristicValue;

    private String characteristicValue;

    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    private String characteristicValueFK5;

    private String longDescription;

    private DateTime logDateTime;

    /**
     * Id of the user, kept beside the user entity so getDTO can pass it even when the entity could
     * not be loaded; setUser and setAbstractDTOValues keep it in step.
     */
    private User_Id _id_user;

    private User user;

    private Message_Id messageId;

    /**
     * Cache for fetchMessage; null means not yet loaded, and setMessageId resets it so an entity
     * for an old id is not returned after the id changes.
     */
    private Message _opt_message;

    private BusinessObjectStatusReason_Id statusReasonId;

    private BusinessObjectStatusReason _opt_statusReason;

    private CharacteristicType_Id characteristicTypeId;

    private CharacteristicType _opt_characteristicType;

    /**
     * Raw backing set of parameter children; the wrapper returned by getParameters works on this
     * same set.
     */
    private Set<FacilityLogParameter> parameters = new HashSet<FacilityLogParameter>();

    /**
     * Created lazily by getParameters; null until first requested.
     */
    private FacilityLogParameters parametersList;

    public FacilityLog_Per() {
        // Runs storePersistentFreshnessInfo on construction, before any getter can call
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    public FacilityLog_Id getId() {

        // The base class stores the key as a generic Id, so it is cast back to FacilityLog_Id;
        // this getter does not call verifyFreshState.
        return (FacilityLog_Id) getPrivateId();
    }

    public void setId(FacilityLog_Id newId) {

        setPrivateId(newId);
    }

    public String getStatus() {

        verifyFreshState();
        return status;
    }

    public void setStatus(String value) {

        // Setters write the field without calling verifyFreshState, unlike the getters.
        status = value;
    }

    public LogEntryTypeLookup getLogEntryType() {

        verifyFreshState();
        return logEntryType;
    }

    public void setLogEntryType(LogEntryTypeLookup value) {

        logEntryType = value;
    }

    public String getAdhocCharacteristicValue() {

        verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {

        adhocCharacteristicValue = value;
    }

    public String getCharacteristicValue() {

        verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {

        characteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1() {

        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {

        characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {

        verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {

        characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3() {

        verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {

        characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4() {

        verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {

        characteristicValueFk4 = value;
    }

    public String getCharacteristicValueFK5() {

        verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {

        characteristicValueFK5 = value;
    }

    public String getLongDescription() {

        verifyFreshState();
        return longDescription;
    }

    public void setLongDescription(String value) {

        longDescription = value;
    }

    public DateTime getLogDateTime() {

        verifyFreshState();
        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {

        logDateTime = value;
    }

    public User getUser() {

        verifyFreshState();
        return user;
    }

    public void setUser(User theValue) {

        user = theValue;
        // Mirrors the entity's id into _id_user so getDTO can report it; a null user clears the
        // id.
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

        // An id object whose isNull is true is stored as null, so getMessageId returns null and
        // fetchMessage loads nothing for it.
        if ((newId != null) && newId.isNull()) {
            messageId = null;
        } else {
            messageId = newId;
        }
        // Drops the cached entity so the next fetchMessage loads the one matching the new id.
        _opt_message = null;
    }

    public Message fetchMessage() {

        verifyFreshState();
        // Loads the entity only on the first call after the id is set; a null id gives null.
        if (_opt_message == null && messageId != null) {
            _opt_message = (Message) messageId.getEntity();
        }
        return _opt_message;
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {

        verifyFreshState();
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {

        // Same normalisation and cache reset as setMessageId.
        if ((newId != null) && newId.isNull()) {
            statusReasonId = null;
        } else {
            statusReasonId = newId;
        }
        _opt_statusReason = null;
    }

    public BusinessObjectStatusReason fetchStatusReason() {

        verifyFreshState();
        if (_opt_statusReason == null && statusReasonId != null) {
            _opt_statusReason = (BusinessObjectStatusReason) statusReasonId
                    .getEntity();
        }
        return _opt_statusReason;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {

        verifyFreshState();
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_Id newId) {

        if ((newId != null) && newId.isNull()) {
            characteristicTypeId = null;
        } else {
            characteristicTypeId = newId;
        }
        _opt_characteristicType = null;
    }

    public CharacteristicType fetchCharacteristicType() {

        verifyFreshState();
        // With no characteristic type id this returns null, and fetchCharacteristicValue then
        // passes that null into its composite id.
        if (_opt_characteristicType == null && characteristicTypeId != null) {
            _opt_characteristicType = (CharacteristicType) characteristicTypeId
                    .getEntity();
        }
        return _opt_characteristicType;
    }

    public void setDTO(DataTransferObject<FacilityLog> dto) {

        setDTOEtc(dto);
    }

    public FacilityLog_DTO getDTO() {

        // Related entities appear only as ids and the user only as _id_user, so building this
        // snapshot loads no related entity.
        verifyFreshState();
        FacilityLog_DTO dto = new FacilityLog_DTO();
        dto.setId(getId());
        dto.setStatus(status);
        dto.setLogEntryType(logEntryType);
        dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
        dto.setCharacteristicValue(characteristicValue);
        dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(characteristicValueFK2);
        dto.setCharacteristicValueFK3(characteristicValueFK3);
        dto.setCharacteristicValueFk4(characteristicValueFk4);
        dto.setCharacteristicValueFK5(characteristicValueFK5);
        dto.setLongDescription(longDescription);
        dto.setLogDateTime(logDateTime);
        dto.setVersion(getVersion());
        dto.setMessageId(getMessageId());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setCharacteristicTypeId(getCharacteristicTypeId());
        // _id_user is used rather than the user entity's id, so the id is kept even when user is
        // null after an archived-user fetch.
        dto.setUserId(_id_user);
        return dto;
    }

    public String entityName() {

        return "facilityLog";
    }

    public FacilityLogParameters getParameters() {

        verifyFreshState();
        if (parametersList == null) {
            // The wrapper shares the parameters set rather than copying it, so it is built once
            // and reused.
            parametersList = new FacilityLogParameters_Gen(this, parameters);
        }
        return parametersList;
    }

    public Set<FacilityLogParameter> getRawParameters() {

        return this.parameters;
    }

    public void setRawParameters(Set<FacilityLogParameter> newSet) {

        parameters = newSet;
        // Points an existing wrapper at the new set so getParameters and getRawParameters keep
        // seeing the same collection; if no wrapper exists yet, the next getParameters builds one
        // on the new set.
        if (parametersList != null) {
            ((EntityList<?>) parametersList).updateRawList(this.parameters);
        }
    }

    /**
     * Returns the facility part of this log's key.
     */
    public Facility fetchIdFacility() {

        // Throws NullPointerException if the entry has no id yet.
        return getId().getFacility();
    }

    /**
     * Returns the sequence part of this log's key.
     */
    public BigInteger fetchIdSequence() {

        return getId().getSequence();
    }

    // ENTITY BASE METHODS
    public final List<SimpleEntityList<FacilityLog>> getOwningLists() {

        List<SimpleEntityList<FacilityLog>> owners = new ArrayList<SimpleEntityList<FacilityLog>>();
        // The owner comes from the key, so an entry whose key has no facility reports an empty
        // list.
        Facility myFacility = getId().getFacility();
        if (myFacility != null) {
            owners.add(myFacility.getLogs());
        }
        return owners;
    }

    public DataTransferObject<FacilityLog> setAbstractDTOValues(
            DataTransferObject<FacilityLog> newDto) {

        FacilityLog_DTO dto = (FacilityLog_DTO) newDto;
        Id id = getPrivateId();
        // An absent or null-valued id marks the entry as new; this is read before the DTO can
        // replace the id.
        boolean beingAdded = ((id == null) || id.isNull());
        verifyFreshState();
        FacilityLog_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old snapshot is taken only for an existing entry with change handling enabled, and
        // before any field is overwritten; otherwise null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // Runs the base class's intermediate step with the add flag and persistence strategy
        // before any field is copied.
        privateSetAbstractDTOValuesMiddle(beingAdded, FacilityLog_Id.NULL, dto,
                persistenceStrategy);

        Id proposedId = dto.getId();

        // When the strategy declines, no field changes and only the old snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as null, matching how the related-id setters
            // treat such ids.
            id = ((proposedId == null) || proposedId.isNull()) ? null
                    : proposedId;
            setPrivateId(id);
            status = dto.getStatus();
            logEntryType = dto.getLogEntryType();
            adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            characteristicValue = dto.getCharacteristicValue();
            characteristicValueForeignKey1 = dto
                    .getCharacteristicValueForeignKey1();
            characteristicValueFK2 = dto.getCharacteristicValueFK2();
            characteristicValueFK3 = dto.getCharacteristicValueFK3();
            characteristicValueFk4 = dto.getCharacteristicValueFk4();
            characteristicValueFK5 = dto.getCharacteristicValueFK5();
            longDescription = dto.getLongDescription();
            logDateTime = dto.getLogDateTime();
            // Related ids go through their setters so null-valued ids are normalised and cached
            // entities are cleared.
            setMessageId(dto.getMessageId());
            setStatusReasonId(dto.getStatusReasonId());
            setCharacteristicTypeId(dto.getCharacteristicTypeId());
            _id_user = dto.getUserId();
            // validateForeignKeyExists runs on the raw user id, before the archived-user case
            // below can blank the entity.
            validateForeignKeyExists((EntityId) _id_user);
            try {
                user = dto.fetchUser();
            } catch (EntityIsArchivedError error) {
                user = null;
            }
            // The DTO's version is applied last, after every other field has been set.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    // CHARACTERISTIC BASE METHOD
    public CharacteristicValue fetchCharacteristicValue() {

        // The value's key is built from the fetched characteristic type plus the stored value
        // string, e.g. type T with value "A" looks up the CharacteristicValue keyed by (T, "A").
        return (CharacteristicValue) new CharacteristicValue_Id(this.fetchCharacteristicType(),
                this.getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {

        // Wraps this entry together with FacilityLog.properties in a CharacteristicValueInstance.
        return new CharacteristicValueInstance(FacilityLog.properties, this);
    }

}
