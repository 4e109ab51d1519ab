/*
 * Holds one log entry that belongs to an attribute-values record, identified by that owner plus a
 * sequence number. Getters call verifyFreshState before reading a field, while setters assign
 * directly. The message, status-reason and characteristic-type references are each stored as an id
 * with a cached entity: the fetch methods load the entity lazily, and resetting the id clears the
 * cache. getDTO copies the state out, and setAbstractDTOValues writes a DTO back and returns the
 * earlier snapshot for change handling. Parameters are kept as a raw set, which is wrapped in a
 * list view on demand.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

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

public class AttributeValuesLog_Per extends AttributeValuesLog_Impl
implements AttributeValuesLog, FrameworkBusinessEntity<AttributeValuesLog> {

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
     * Id of the linked user. setUser keeps it in step with user, and getDTO exports this id rather
     * than the user entity.
     */
    private User_Id _id_user;

    private User user;

    private Message_Id messageId;

    /**
     * Cache for fetchMessage. It is null both before the first load and when there is no message
     * id.
     */
    private Message _opt_message;

    private BusinessObjectStatusReason_Id statusReasonId;

    private BusinessObjectStatusReason _opt_statusReason;

    private CharacteristicType_Id characteristicTypeId;

    private CharacteristicType _opt_characteristicType;

    /**
     * Raw parameter set. Any list view built by getParameters wraps this same set.
     */
    private Set<AttributeValuesLogParameter> parameters = new HashSet();

    /**
     * Built lazily by getParameters. If the set is replaced, setRawParameters must pass the new
     * set into this view.
     */
    private AttributeValuesLogParameters parametersList;

    public AttributeValuesLog_Per() {

        // Registers this instance with the freshness tracking that verifyFreshState checks in
        // every getter.
        this.storePersistentFreshnessInfo(this);

    }

    public AttributeValuesLog_Id getId() {

        // The base class holds the id as a generic Id, so it is cast to the concrete key type
        // here.
        return (AttributeValuesLog_Id) getPrivateId();

    }

    public void setId(AttributeValuesLog_Id newId) {

        this.setPrivateId(newId);

    }

    public String getStatus() {

        // Unlike the setters, each getter first confirms the loaded state is still fresh before
        // returning a value.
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
        // A null user also clears the id, so getDTO does not export a stale user id.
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

        // An id object that reports isNull is stored as plain null. For example, passing a
        // null-valued Message_Id leaves messageId null, and fetchMessage then returns null without
        // a lookup.
        if ((newId != null) && newId.isNull()) {

            this.messageId = null;

        } else {

            this.messageId = newId;

        }
        // Dropping the cached message forces the next fetchMessage to load the entity for the new
        // id.
        this._opt_message = null;

    }

    public Message fetchMessage() {

        verifyFreshState();

        // The entity is loaded at most once per id and stays cached until setMessageId runs again.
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

        // This uses the same null-valued-id normalisation as setMessageId, and it also invalidates
        // the cached status reason.
        if ((newId != null) && newId.isNull()) {

            this.statusReasonId = null;

        } else {

            this.statusReasonId = newId;

        }
        this._opt_statusReason = null;

    }

    public BusinessObjectStatusReason fetchStatusReason() {

        verifyFreshState();

        // The status reason is loaded lazily and only when an id is present. Otherwise this
        // returns null.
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

        // A null-valued id is stored as null, and the cached characteristic type is reset so it
        // matches the new id.
        if ((newId != null) && newId.isNull()) {

            this.characteristicTypeId = null;

        } else {

            this.characteristicTypeId = newId;

        }
        this._opt_characteristicType = null;

    }

    public CharacteristicType fetchCharacteristicType() {

        verifyFreshState();

        // The characteristic type is loaded lazily, and fetchCharacteristicValue relies on this to
        // resolve the type.
        if ((this._opt_characteristicType == null) && (this.characteristicTypeId != null)) {

            this._opt_characteristicType = ((CharacteristicType) this.characteristicTypeId.getEntity());

        }

        return this._opt_characteristicType;

    }

    public void setDTO(DataTransferObject<AttributeValuesLog> dto) {

        super.setDTOEtc(dto);

    }

    public AttributeValuesLog_DTO getDTO() {

        verifyFreshState();

        // Snapshot of the current state. setAbstractDTOValues also uses it to capture the old
        // values before overwriting them.
        AttributeValuesLog_DTO dto = new AttributeValuesLog_DTO();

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
        // The version comes from the base class so a later setDTO can carry it back through
        // touchVersion.
        dto.setVersion(getVersion());
        dto.setMessageId(getMessageId());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setCharacteristicTypeId(getCharacteristicTypeId());
        dto.setUserId(this._id_user);

        return dto;

    }

    public String entityName() {

        return "attributeValuesLog";

    }

    public AttributeValuesLogParameters getParameters() {

        verifyFreshState();

        // The view is created only once and wraps the live set, so changes made through it also
        // change parameters.
        if (this.parametersList == null) {

            this.parametersList =
                    new com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesLogParameters_Gen(this,
                            this.parameters);

        }

        return this.parametersList;

    }

    public Set<AttributeValuesLogParameter> getRawParameters() {

        // This returns the set without the freshness check that getParameters performs.
        return this.parameters;

    }

    public void setRawParameters(Set<AttributeValuesLogParameter> newSet) {

        this.parameters = newSet;

        // Without this update, an existing view would keep pointing at the replaced set.
        if (this.parametersList != null) {

            ((EntityList) this.parametersList).updateRawList(this.parameters);

        }

    }

    public AttributeValues fetchIdAttributeValue() {

        // The owner and the sequence are both parts of the composite id, so these calls return id
        // components rather than stored fields.
        return getId().getAttributeValue();

    }

    public BigInteger fetchIdSequence() {

        return getId().getSequence();

    }

    public final List<SimpleEntityList<AttributeValuesLog>> getOwningLists() {

        List<SimpleEntityList<AttributeValuesLog>> owners = new ArrayList();

        // The only owning list is the owner's logs collection. If the id carries no attribute
        // value, the result is empty.
        AttributeValues myAttributeValues = getId().getAttributeValue();
        if (myAttributeValues != null) {

            owners.add(myAttributeValues.getLogs());

        }

        return owners;

    }

    public DataTransferObject<AttributeValuesLog> setAbstractDTOValues(
            DataTransferObject<AttributeValuesLog> newDto) {

        AttributeValuesLog_DTO dto = ((AttributeValuesLog_DTO) newDto);

        Id id = getPrivateId();
        // A missing id or a null-valued id marks the entity as new.
        boolean beingAdded = ((id == null) || id.isNull());

        verifyFreshState();

        AttributeValuesLog_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The old snapshot is taken only for existing entities while change handling is enabled.
        // In every other case the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {

            oldDTO = getDTO();

        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // The base-class step runs before any field is overwritten and receives the null-id
        // constant for this key type.
        privateSetAbstractDTOValuesMiddle(beingAdded, AttributeValuesLog_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied from the DTO only when the persistence strategy requests it. Otherwise
        // only the base-class step above takes effect.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

            // A proposed id that is null-valued is stored as null, which matches how beingAdded
            // treats it.
            id = ((proposedId == null) || proposedId.isNull() ? null : proposedId);

            setPrivateId(id);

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

            // The id setters are used so that null-valued ids are normalised and the cached
            // entities are invalidated.
            setMessageId(dto.getMessageId());

            setStatusReasonId(dto.getStatusReasonId());

            setCharacteristicTypeId(dto.getCharacteristicTypeId());

            this._id_user = dto.getUserId();

            // The user id is assigned first, then checked to refer to an existing record, before
            // the user entity is resolved.
            validateForeignKeyExists((EntityId) this._id_user);

            try {

                this.user = dto.fetchUser();

            } catch (EntityIsArchivedError error) {

                // For an archived user, _id_user keeps the id while the user entity stays null, so
                // getUser returns null but getDTO still exports the id.
                this.user = null;

            }

            // The DTO's version is applied last, after all fields are set.
            touchVersion(dto.getVersion());

        }

        return oldDTO;

    }

    public CharacteristicValue fetchCharacteristicValue() {

        // Builds the composite value id from the resolved characteristic type and the stored value
        // string, then loads that entity.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue())
                .getEntity();

    }

    public CharacteristicValueInterface toCharacteristicInterface() {

        // Wraps this entity, together with the inherited properties, for use by characteristic
        // change handling.
        return new CharacteristicValueInstance(properties, this);

    }

}
