package com.norritec.d1.domain.installation.servicePoint.entities;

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
 * Persistent state of a service point quantity log. Every getter calls verifyFreshState before
 * reading, but setters assign directly, so writing a field never triggers that check.
 */
public class ServicePointQuantityLog_Per extends ServicePointQuantityLog_Impl implements ServicePointQuantityLog, FrameworkBusinessEntity<ServicePointQuantityLog> {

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
    private Message _opt_message;
    private BusinessObjectStatusReason_Id statusReasonId;
    private BusinessObjectStatusReason _opt_statusReason;
    private CharacteristicType_Id characteristicTypeId;
    private CharacteristicType _opt_characteristicType;
    private Set<ServicePointQuantityLogParameter> parameters = new HashSet<ServicePointQuantityLogParameter>();
    private ServicePointQuantityLogParameters parametersList;

    public ServicePointQuantityLog_Per() {
        // Records freshness information at construction, before any getter can call
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Returns this entity's id.
     */
    public ServicePointQuantityLog_Id getId() {
        return (ServicePointQuantityLog_Id) getPrivateId();
    }

    /**
     * Sets the id for this entity.
     *
     * @param newId ID to be set.
     */
    public void setId(ServicePointQuantityLog_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Retrieves the value of the status property.
     *
     * @return This method returns the value of the status property.
     */
    public String getStatus() {
        // Every getter does this check first; keep it when adding new getters so reads stay
        // consistent with the rest of the entity.
        verifyFreshState();
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value The new value for status.
     */
    public void setStatus(String value) {
        status = value;
    }

    /**
     * Retrieves the value of the longDescription property.
     *
     * @return This method returns the value of the longDescription property.
     */
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    /**
     * Sets the value of the longDescription property.
     *
     * @param value The new value for longDescription.
     */
    public void setLongDescription(String value) {
        longDescription = value;
    }

    /**
     * Retrieves the value of the characteristicValueForeignKey1 property.
     *
     * @return This method returns the value of the characteristicValueForeignKey1 property.
     */
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    /**
     * Sets the value of the characteristicValueForeignKey1 property.
     *
     * @param value The new value for characteristicValueForeignKey1.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    /**
     * Retrieves the value of the characteristicValueFK2 property.
     *
     * @return This method returns the value of the characteristicValueFK2 property.
     */
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    /**
     * Sets the value of the characteristicValueFK2 property.
     *
     * @param value The new value for characteristicValueFK2.
     */
    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    /**
     * Retrieves the value of the characteristicValueFK5 property.
     *
     * @return This method returns the value of the characteristicValueFK5 property.
     */
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    /**
     * Sets the value of the characteristicValueFK5 property.
     *
     * @param value The new value for characteristicValueFK5.
     */
    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    /**
     * Retrieves the value of the characteristicValue property.
     *
     * @return This method returns the value of the characteristicValue property.
     */
    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    /**
     * Sets the value of the characteristicValue property.
     *
     * @param value The new value for characteristicValue.
     */
    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    /**
     * Retrieves the value of the adhocCharacteristicValue property.
     *
     * @return This method returns the value of the adhocCharacteristicValue property.
     */
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    /**
     * Sets the value of the adhocCharacteristicValue property.
     *
     * @param value The new value for adhocCharacteristicValue.
     */
    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    /**
     * Retrieves the value of the logEntryType property.
     *
     * @return This method returns the value of the logEntryType property.
     */
    public LogEntryTypeLookup getLogEntryType() {
        verifyFreshState();
        return logEntryType;
    }

    /**
     * Sets the value of the logEntryType property.
     *
     * @param value The new value for logEntryType.
     */
    public void setLogEntryType(LogEntryTypeLookup value) {
        logEntryType = value;
    }

    /**
     * Retrieves the value of the characteristicValueFK3 property.
     *
     * @return This method returns the value of the characteristicValueFK3 property.
     */
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    /**
     * Sets the value of the characteristicValueFK3 property.
     *
     * @param value The new value for characteristicValueFK3.
     */
    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    /**
     * Retrieves the value of the characteristicValueFk4 property.
     *
     * @return This method returns the value of the characteristicValueFk4 property.
     */
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    /**
     * Sets the value of the characteristicValueFk4 property.
     *
     * @param value The new value for characteristicValueFk4.
     */
    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    /**
     * Retrieves the value of the logDateTime property.
     *
     * @return This method returns the value of the logDateTime property.
     */
    public DateTime getLogDateTime() {
        verifyFreshState();
        return logDateTime;
    }

    /**
     * Sets the value of the logDateTime property.
     *
     * @param value The new value for logDateTime.
     */
    public void setLogDateTime(DateTime value) {
        logDateTime = value;
    }

    /**
     * Retrieves the value of the user property.
     *
     * @return This method returns the value of the user property.
     */
    public User getUser() {
        verifyFreshState();
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param theValue The new value for user.
     */
    public void setUser(User theValue) {
        // Keeps _id_user in step with the user object. A null user clears both, and getDTO exports
        // only _id_user.
        this.user = theValue;
        if (theValue == null) {
            this._id_user = null;
        }
        else {
            this._id_user = theValue.getId();
        }
    }

    /**
     * This method returns the "message id" property.
     */
    public Message_Id getMessageId() {
        verifyFreshState();
        return messageId;
    }

    /**
     * This method sets the "message id" property.
     *
     * @param newId The new value for the property.
     */
    public void setMessageId(Message_Id newId) {
        // An id whose isNull() is true is stored as plain null, so fetchMessage and getDTO treat
        // it the same as no message.
        if (newId != null && newId.isNull()) {
            this.messageId = null;
        } else {
            this.messageId = newId;
        }
        // Drops the cached message, so the next fetchMessage loads the entity for the new id
        // rather than returning the old one.
        this._opt_message = null;
    }

    /**
     * This method fetches the related instance of "message".
     */
    public Message fetchMessage() {
        verifyFreshState();
        // Loads the message at most once per id. A null id returns null without any lookup.
        if (_opt_message == null && messageId != null) {
            this._opt_message =
                (Message) messageId.getEntity();
        }
        return _opt_message;
    }

    /**
     * This method returns the "status reason id" property.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return statusReasonId;
    }

    /**
     * This method sets the "status reason id" property.
     *
     * @param newId The new value for the property.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // A null-valued id is stored as null, for the same reason as in setMessageId.
        if (newId != null && newId.isNull()) {
            this.statusReasonId = null;
        } else {
            this.statusReasonId = newId;
        }
        // Clears the cached status reason so it cannot outlive a change of id.
        this._opt_statusReason = null;
    }

    /**
     * This method fetches the related instance of "status reason".
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        if (_opt_statusReason == null && statusReasonId != null) {
            this._opt_statusReason =
                (BusinessObjectStatusReason) statusReasonId.getEntity();
        }
        return _opt_statusReason;
    }

    /**
     * This method returns the "characteristic type id" property.
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();
        return characteristicTypeId;
    }

    /**
     * This method sets the "characteristic type id" property.
     *
     * @param newId The new value for the property.
     */
    public void setCharacteristicTypeId(CharacteristicType_Id newId) {
        // A null-valued id is stored as null. Clearing the cache below keeps
        // fetchCharacteristicType consistent with the new id.
        if (newId != null && newId.isNull()) {
            this.characteristicTypeId = null;
        } else {
            this.characteristicTypeId = newId;
        }
        this._opt_characteristicType = null;
    }

    /**
     * This method fetches the related instance of "characteristic type".
     */
    public CharacteristicType fetchCharacteristicType() {
        verifyFreshState();
        if (_opt_characteristicType == null && characteristicTypeId != null) {
            this._opt_characteristicType =
                (CharacteristicType) characteristicTypeId.getEntity();
        }
        return _opt_characteristicType;
    }

    /**
     * This method is used to set this entity's DTO.
     */
    public void setDTO(DataTransferObject<ServicePointQuantityLog> dto) {
        setDTOEtc(dto);
    }

    /**
     * This method returns this instance's DTO.
     */
    public ServicePointQuantityLog_DTO getDTO() {
        verifyFreshState();
        // A new snapshot is built on every call. Related entities are exported by id only, and the
        // user by _id_user.
        ServicePointQuantityLog_DTO dto = new ServicePointQuantityLog_DTO();
        dto.setId(this.getId());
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
        dto.setVersion(this.getVersion());
        dto.setMessageId(this.getMessageId());
        dto.setStatusReasonId(this.getStatusReasonId());
        dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
        dto.setUserId(_id_user);
        return dto;
    }

    /**
     * This method returns the entity name which the current entity is based on.
     *
     * @return entity name.
     */
    public String entityName() {
        return "servicePointQuantityLog";
    }

    /**
     * Return the list of children.
     */
    public ServicePointQuantityLogParameters getParameters() {
        verifyFreshState();
        // The wrapper is built once, around the current raw set. Later changes to that set show
        // through it until setRawParameters replaces the set.
        if (this.parametersList == null) {
            this.parametersList =
                new ServicePointQuantityLogParameters_Gen(this, parameters);
        }
        return this.parametersList;
    }

    /**
     * This method returns a reference to the set that contains the raw
     * (unwrapped) entities of the collection.
     *
     * @return the set that contains this collection's raw entities.
     */
    public Set<ServicePointQuantityLogParameter> getRawParameters() {
        // Returns the live set rather than a copy. Changes made here bypass the wrapper returned
        // by getParameters.
        return this.parameters;
    }

    /**
     * This method replaces the set that contains the raw (unwrapped)
     * entities underlying this collection.
     */
    public void setRawParameters(Set<ServicePointQuantityLogParameter> newSet) {
        this.parameters = newSet;
        // An existing wrapper is repointed at the new set; otherwise it would keep serving the
        // replaced one.
        if (this.parametersList != null) {
            ((EntityList) this.parametersList)
            .updateRawList(this.parameters);
        }
    }

    /**
     * Fetch the "service point quantity" that owns this "service point quantity log"
     */
    public ServicePointQuantity fetchIdServicePointQuantity() {
        // The owner is part of the composite id. This throws NullPointerException if the id has
        // not been set.
        return this.getId().getServicePointQuantity();
    }

    /**
     * Fetch the "sequence" part of this "service point quantity log" id
     */
    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    /**
     * Returns the various lists of which this entity is a member.
     */
    public final List<SimpleEntityList<ServicePointQuantityLog>> getOwningLists() {
        List<SimpleEntityList<ServicePointQuantityLog>> owners = new ArrayList<SimpleEntityList<ServicePointQuantityLog>>();
        // The owner comes from the id, so an entity with no owner belongs to no list and gets an
        // empty result.
        ServicePointQuantity myServicePointQuantity=getId().getServicePointQuantity();
        if (myServicePointQuantity != null) {
            owners.add(myServicePointQuantity.getLogs());
        }

        return owners;
    }

    /**
     * All fields are filled in with the values from the passed in DTO.
     */
    public DataTransferObject<ServicePointQuantityLog> setAbstractDTOValues(DataTransferObject<ServicePointQuantityLog> newDto) {
        ServicePointQuantityLog_DTO dto =
            (ServicePointQuantityLog_DTO) newDto;
        Id id = this.getPrivateId();
        // A missing id and a null-valued id both count as a new entity.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        ServicePointQuantityLog_DTO oldDTO = null;
        FrameworkSession frameworkSession =
            (FrameworkSession) getSession();
        // The previous state is captured only for an existing entity while change handling is on.
        // Otherwise the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // This must run before the fields are overwritten below, or the returned DTO would
            // already hold the new values.
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded,
                                          ServicePointQuantityLog_Id.NULL, dto,
                                          persistenceStrategy);

        Id proposedId = dto.getId();
        // When the strategy declines, no field here changes, yet the old snapshot from above is
        // still returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is normalised to null, matching how beingAdded is tested.
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            this.setPrivateId(id);
            this.status = dto.getStatus();
            this.longDescription = dto.getLongDescription();
            this.characteristicValueForeignKey1 =
                    dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue =
                    dto.getAdhocCharacteristicValue();
            this.logEntryType = dto.getLogEntryType();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.logDateTime = dto.getLogDateTime();
            // These go through the setters so the null-id rule and cache clearing apply, unlike
            // the plain field copies above.
            this.setMessageId(dto.getMessageId());
            this.setStatusReasonId(dto.getStatusReasonId());
            this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
            this._id_user = dto.getUserId();
            // The user id is checked for existence before the user entity is fetched.
            validateForeignKeyExists((EntityId) _id_user);
            try {
                this.user = dto.fetchUser();
            }
            catch (EntityIsArchivedError error) {
                this.user = null;
            }
            // Takes the version from the DTO, after all other fields are set.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    /**
     * This method is used to fetch the characteristic value for this
     * service point quantity log,
     * based on its characteristic type and characteristic value.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        // The key combines the characteristic type entity with the stored value string. With no
        // type id, the type passed is null.
        CharacteristicValue_Id id = new CharacteristicValue_Id(
            this.fetchCharacteristicType(), this.getCharacteristicValue());
        CharacteristicValue result = (CharacteristicValue) id.getEntity();
        return result;
    }

    /**
     * This method is used to get the CharacteristicValueInterface for the characteristic type,
     * characteristic value, and adhoc characteristic value (if any) of this entity.
     *
     * @return the CharacteristicValueInterface for this entity.
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(
            ServicePointQuantityLog.properties, this);
    }


}
