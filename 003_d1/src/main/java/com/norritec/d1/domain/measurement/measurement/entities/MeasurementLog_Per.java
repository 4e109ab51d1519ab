/*
 * Holds the stored state of one measurement log entry. It keeps text and date fields, an
 * entry-type lookup, and user and business-object references held together with their ids. The
 * message, characteristic value and original initial measurement are held as ids and loaded only
 * on demand, and the entry also owns a set of parameters. Most getters call verifyFreshState
 * before reading, while setters write fields directly. getDTO copies the state out into a
 * MeasurementLog_DTO, and setAbstractDTOValues copies it back in, returning the state from before
 * the change when change handling needs it. Parameters are reached through a wrapper list that is
 * built on first use over the raw set.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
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
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**Persistent class of MeasurementLog.*/
public class MeasurementLog_Per extends MeasurementLog_Impl implements MeasurementLog,FrameworkBusinessEntity<MeasurementLog> {
    private String businessObjectDataArea;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String longDescription;
    private DateTime logDateTime;
    private MeasurementLogEntryTypeLookup measurementLogEntryType;
    /**
     * Kept in step with user by setUser and setAbstractDTOValues; getDTO exports this id, not the
     * loaded User.
     */
    private User_Id _id_user;
    private User user;
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    /**
     * Paired with the cache _opt_message below; a null cache means the entity has not been fetched
     * yet or was reset when the id changed.
     */
    private Message_Id messageId;
    private Message _opt_message;
    private CharacteristicValue_Id characteristicValueId;
    private CharacteristicValue _opt_characteristicValue;
    private InitialMeasurementData_Id originalInitialMeasurementId;
    private InitialMeasurementData _opt_originalInitialMeasurement;
    /**
     * Raw set shared by reference with parametersList, so both views see the same elements.
     */
    private Set<MeasurementLogParameter> parameters = new HashSet<MeasurementLogParameter>();
    /**
     * Built lazily by getParameters; setRawParameters repoints it when the set is replaced.
     */
    private MeasurementLogParameters parametersList;

    /**Simple constructor.*/
    public MeasurementLog_Per() {
        // Registers freshness info at construction, before any getter runs verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    /**Simple getter for the real id field.*/
    public MeasurementLog_Id getId() {
        // The stored private id is cast, so anything other than a MeasurementLog_Id there makes
        // this throw ClassCastException.
        return (MeasurementLog_Id) getPrivateId();
    }

    /**Simple setter for the real id field.*/
    public void setId(MeasurementLog_Id newId) {
        setPrivateId(newId);
    }

    /**Simple getter for BusinessObjectDataArea.*/
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    /**Simple setter for BusinessObjectDataArea.*/
    public void setBusinessObjectDataArea(String value) {
        // Unlike the getter, the setter does no freshness check.
        businessObjectDataArea=value;
    }

    /**Simple getter for AdhocCharacteristicValue.*/
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    /**Simple setter for AdhocCharacteristicValue.*/
    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue=value;
    }

    /**Simple getter for CharacteristicValueForeignKey1.*/
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    /**Simple setter for CharacteristicValueForeignKey1.*/
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1=value;
    }

    /**Simple getter for CharacteristicValueFK2.*/
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    /**Simple setter for CharacteristicValueFK2.*/
    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2=value;
    }

    /**Simple getter for CharacteristicValueFK3.*/
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    /**Simple setter for CharacteristicValueFK3.*/
    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3=value;
    }

    /**Simple getter for CharacteristicValueFk4.*/
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    /**Simple setter for CharacteristicValueFk4.*/
    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4=value;
    }

    /**Simple getter for CharacteristicValueFK5.*/
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    /**Simple setter for CharacteristicValueFK5.*/
    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5=value;
    }

    /**Simple getter for LongDescription.*/
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    /**Simple setter for LongDescription.*/
    public void setLongDescription(String value) {
        longDescription=value;
    }

    /**Simple getter for LogDateTime.*/
    public DateTime getLogDateTime() {
        verifyFreshState();
        return logDateTime;
    }

    /**Simple setter for LogDateTime.*/
    public void setLogDateTime(DateTime value) {
        logDateTime=value;
    }

    /**Simple getter for MeasurementLogEntryType.*/
    public MeasurementLogEntryTypeLookup getMeasurementLogEntryType() {
        verifyFreshState();
        return measurementLogEntryType;
    }

    /**Simple setter for MeasurementLogEntryType.*/
    public void setMeasurementLogEntryType(MeasurementLogEntryTypeLookup value) {
        measurementLogEntryType=value;
    }

    /**Simple getter for User.*/
    public User getUser() {
        verifyFreshState();
        return user;
    }

    /**Simple setter for User.*/
    public void setUser(User theValue) {
        user = theValue;
        // A null user also clears the id, so user and _id_user never disagree.
        if (theValue == null) {
            _id_user = null;
        } else {
            _id_user = theValue.getId();
        }
    }

    /**Simple getter for BusinessObject.*/
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    /**Simple setter for BusinessObject.*/
    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    /**Simple id getter for Message.*/
    public Message_Id getMessageId() {
        verifyFreshState();
        return messageId;
    }

    /**Simple id setter for Message.*/
    public void setMessageId(Message_Id newId) {
        // An id whose isNull() is true is stored as plain null, so there is one "no reference"
        // value. For example, passing such a marker leaves messageId null and fetchMessage returns
        // null.
        if (newId != null && newId.isNull()) {
            messageId=null;
        } else {
            messageId=newId;
        }
        // Clears the cached entity so the next fetchMessage resolves the new id instead of
        // returning the previous message.
        _opt_message=null;
    }

    /**Simple fetcher for Message.*/
    public Message fetchMessage() {
        verifyFreshState();
        // Loads through the id only when nothing is cached. If getEntity yields null, the lookup
        // is repeated on the next call.
        if (_opt_message==null && messageId != null) {
            _opt_message=(Message)messageId.getEntity();
        }
        return _opt_message;
    }

    /**Simple id getter for CharacteristicValue.*/
    public CharacteristicValue_Id getCharacteristicValueId() {
        verifyFreshState();
        return characteristicValueId;
    }

    /**Simple id setter for CharacteristicValue.*/
    public void setCharacteristicValueId(CharacteristicValue_Id newId) {
        // Same null-marker rule as setMessageId.
        if (newId != null && newId.isNull()) {
            characteristicValueId=null;
        } else {
            characteristicValueId=newId;
        }
        // Drops the stale cached characteristic value for the new id.
        _opt_characteristicValue=null;
    }

    /**Simple fetcher for CharacteristicValue.*/
    public CharacteristicValue fetchCharacteristicValue() {
        verifyFreshState();
        // Lazily resolves and caches the entity; with no id it returns null.
        if (_opt_characteristicValue==null && characteristicValueId != null) {
            _opt_characteristicValue=(CharacteristicValue)characteristicValueId.getEntity();
        }
        return _opt_characteristicValue;
    }

    /**Simple id getter for OriginalInitialMeasurement.*/
    public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
        verifyFreshState();
        return originalInitialMeasurementId;
    }

    /**Simple id setter for OriginalInitialMeasurement.*/
    public void setOriginalInitialMeasurementId(InitialMeasurementData_Id newId) {
        // Same null-marker rule as setMessageId.
        if (newId != null && newId.isNull()) {
            originalInitialMeasurementId=null;
        } else {
            originalInitialMeasurementId=newId;
        }
        // Resets the cache so fetchOriginalInitialMeasurement follows the new id.
        _opt_originalInitialMeasurement=null;
    }

    /**Simple fetcher for OriginalInitialMeasurement.*/
    public InitialMeasurementData fetchOriginalInitialMeasurement() {
        verifyFreshState();
        // Resolved once per id, then served from the cache.
        if (_opt_originalInitialMeasurement==null && originalInitialMeasurementId != null) {
            _opt_originalInitialMeasurement=(InitialMeasurementData)originalInitialMeasurementId.getEntity();
        }
        return _opt_originalInitialMeasurement;
    }

    /**Sets the entity to the given data transfer object.*/
    public void setDTO(DataTransferObject<MeasurementLog> dto) {
        // Delegates all copying to setDTOEtc.
        setDTOEtc(dto);
    }

    /**Gets a data tranfer object holding this entity. This method should never return null unless
     * an error occurs, in which case it will throw an exception (and will not return null).
     */
    public MeasurementLog_DTO getDTO() {
        verifyFreshState();
        MeasurementLog_DTO dto = new MeasurementLog_DTO();
        dto.setId(getId());
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(characteristicValueFK2);
        dto.setCharacteristicValueFK3(characteristicValueFK3);
        dto.setCharacteristicValueFk4(characteristicValueFk4);
        dto.setCharacteristicValueFK5(characteristicValueFK5);
        dto.setLongDescription(longDescription);
        dto.setLogDateTime(logDateTime);
        dto.setMeasurementLogEntryType(measurementLogEntryType);
        // The version travels with the DTO so the values can be written back later.
        dto.setVersion(getVersion());
        // These go through the getters, so each one runs another freshness check.
        dto.setMessageId(getMessageId());
        dto.setCharacteristicValueId(getCharacteristicValueId());
        dto.setOriginalInitialMeasurementId(getOriginalInitialMeasurementId());
        // Exports the stored ids directly, without loading the related entities.
        dto.setUserId(_id_user);
        dto.setBusinessObjectId(_id_businessObject);
        return dto;
    }

    public String entityName() {
        // The entity name used by the framework for this type.
        return "measurementLog";
    }

    /** Handles the 1:M relationship between MeasurementLog and MeasurementLogParameter.*/
    public MeasurementLogParameters getParameters() {
        verifyFreshState();
        if (parametersList == null) {
            // The wrapper is given this same set object, not a copy, so additions made through it
            // show up in getRawParameters.
            parametersList = new MeasurementLogParameters_Gen(this,parameters);
        }
        return parametersList;
    }

    /**Low level method to retrieve the raw set.*/
    public Set<MeasurementLogParameter> getRawParameters() {
        return parameters;
    }

    /**Low level method to use instead of addAll(Collection<? extends E> c).*/
    public void setRawParameters(Set<MeasurementLogParameter> newSet) {
        // Replacing the set would leave an existing wrapper pointing at the old one, so
        // updateRawList hands it the new set.
        this.parameters = newSet;
        if (parametersList != null) {
            ((EntityList) parametersList).updateRawList(parameters);
        }
    }

    /**Returns a simple id field from a composite id field.*/
    public Measurement fetchIdMeasurement() {
        // Reads part of the composite id. This throws NullPointerException when no id has been
        // assigned yet.
        return getId().getMeasurement();
    }

    /**Returns a simple id field from a composite id field.*/
    public BigInteger fetchIdSequence() {
        // The sequence is the other part of the composite id alongside the measurement.
        return getId().getSequence();
    }

    public void delete() {
        // Deletion is handled entirely by executeDelete.
        executeDelete();
    }

    /**Abstract DTO setter.*/
    public DataTransferObject<MeasurementLog> setAbstractDTOValues(DataTransferObject<MeasurementLog> newDto) {
        MeasurementLog_DTO dto = (MeasurementLog_DTO)newDto;
        Id id = getPrivateId();
        // The entity counts as new when it has no id or only a null-marker id.
        boolean beingAdded = id==null || id.isNull();
        verifyFreshState();
        MeasurementLog_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // The old state is captured before any field is overwritten, and only for an existing
        // entity with change handling on. Otherwise oldDTO stays null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO=getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // The shared middle step runs before the fields are copied, using MeasurementLog_Id.NULL
        // as the null marker.
        privateSetAbstractDTOValuesMiddle(beingAdded,MeasurementLog_Id.NULL,(MeasurementLog_DTO)dto,persistenceStrategy);
        Id proposedId = dto.getId();
        // The persistence strategy decides whether the DTO values are copied into this object at
        // all. If not, only the middle step above has taken effect.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-marker id is stored as null, matching the rule used by the id setters.
            id=proposedId == null || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);
            businessObjectDataArea=dto.getBusinessObjectDataArea();
            adhocCharacteristicValue=dto.getAdhocCharacteristicValue();
            characteristicValueForeignKey1=dto.getCharacteristicValueForeignKey1();
            characteristicValueFK2=dto.getCharacteristicValueFK2();
            characteristicValueFK3=dto.getCharacteristicValueFK3();
            characteristicValueFk4=dto.getCharacteristicValueFk4();
            characteristicValueFK5=dto.getCharacteristicValueFK5();
            longDescription=dto.getLongDescription();
            logDateTime=dto.getLogDateTime();
            measurementLogEntryType=dto.getMeasurementLogEntryType();
            // The id setters are used here so that null-marker normalisation and cache resets
            // still apply.
            setMessageId(dto.getMessageId());
            setCharacteristicValueId(dto.getCharacteristicValueId());
            setOriginalInitialMeasurementId(dto.getOriginalInitialMeasurementId());
            _id_user=dto.getUserId();
            // The foreign key is checked before the user entity is loaded from the DTO.
            validateForeignKeyExists((EntityId)_id_user);
            // An archived user leaves user null while _id_user still keeps the id, so getDTO still
            // exports the reference.
            try {
                user=dto.fetchUser();
            } catch (EntityIsArchivedError t) {
                user=null;
            }
            _id_businessObject=dto.getBusinessObjectId();
            // Same foreign-key check as for the user.
            validateForeignKeyExists((EntityId)_id_businessObject);
            try {
                // An archived business object is treated like the archived user: reference null,
                // id kept.
                businessObject=dto.fetchBusinessObject();
            } catch (EntityIsArchivedError t) {
                businessObject=null;
            }
            // Takes the version carried by the DTO.
            touchVersion(dto.getVersion());
       }
       // Returns null for a new entity or when change handling is disabled; otherwise returns the
       // state from before the copy.
       return oldDTO;
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps the properties together with this entity as a characteristic value.
        return new CharacteristicValueInstance(properties,this);
    }

    @Override
    public String getInfo() {

        // The interceptor is looked up by this fixed key and announced to the current session
        // before the call.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measurementLog_getInfo()");
        FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.getInfo();
        }
        finally {
            // The finally block reports the return to the session even when super.getInfo throws.
            session.notifyBusinessMethodReturned(interceptor);
        }
    }

}
