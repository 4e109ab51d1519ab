package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

/**
 * Abstract base for the CommunicationInLog entity. Every accessor here throws
 * UnsupportedOperationException, so a concrete class works only once each one is overridden; none
 * of these stubs holds state.
 */
public abstract class CommunicationInLog_Gen extends AbstractBusinessEntity<CommunicationInLog> {
    /**
     * Cast the generic <code>this</code> into the concrete implementation class.
     * This method is useful when getting the Java interface generic reference of this
     * object from within the actual implementation class.
     */
    protected CommunicationInLog thisEntity() {
        // The cast succeeds only if the runtime object also implements CommunicationInLog;
        // otherwise ClassCastException is thrown here instead of later.
        return (CommunicationInLog) this;
    }

    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getId()
     */
    public com.norritec.d1.domain.communications.communicationIn.entities.CommunicationInLog_Id
        getId() {
        // Throwing instead of returning null makes a missing override fail on first use, so a null
        // key is never passed onward.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getStatus()
     */
    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getLogEntryType()
     */
    public LogEntryTypeLookup getLogEntryType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getCharacteristicValue()
     */
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getAdhocCharacteristicValue()
     */
    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getCharacteristicValueForeignKey1()
     */
    public String getCharacteristicValueForeignKey1() {
        // The foreign-key getters are spelled ForeignKey1, FK2, FK3, Fk4 and FK5. An override must
        // match each spelling exactly. Java names are case-sensitive, so a differently cased
        // method would be a new method and this stub would still throw.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getCharacteristicValueFK2()
     */
    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getCharacteristicValueFK3()
     */
    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getCharacteristicValueFk4()
     */
    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getCharacteristicValueFK5()
     */
    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getLongDescription()
     */
    public String getLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getLogDateTime()
     */
    public DateTime getLogDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getUser()
     */
    public User getUser() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getMessageId()
     */
    public Message_Id getMessageId() {
        // Returns only the key of the message; fetchMessage returns the Message entity itself.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#fetchMessage()
     */
    public Message fetchMessage() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getStatusReasonId()
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        // Same split as for the message: getStatusReasonId gives the key, fetchStatusReason the
        // entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#fetchStatusReason()
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getCharacteristicTypeId()
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
        // Key only; fetchCharacteristicType returns the CharacteristicType entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#fetchCharacteristicType()
     */
    public CharacteristicType fetchCharacteristicType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#setDTO(CommunicationInLog_DTO)
     */
    public void setDTO(CommunicationInLog_DTO lowestDto) {
        // There are two setDTO overloads, this typed one and the generic one below. Overload
        // choice is fixed at compile time, so both must be overridden, or callers bound to the
        // other still reach a throwing stub.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getDTO()
     */
    @Override
    public CommunicationInLog_DTO getDTO() {
        // Narrows the return type of the inherited getDTO to CommunicationInLog_DTO.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     *
     * @see CommunicationInLog#getParameters()
     */
    public CommunicationInLogParameters getParameters() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     */
    public void setDTO(DataTransferObject<CommunicationInLog> dto) {
        // Generic overload accepting any DataTransferObject of this entity; see the typed setDTO
        // above.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Guardian access method. This stub will be overridden by the generated
     * persistence code.
     */
    public List<SimpleEntityList<CommunicationInLog>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
