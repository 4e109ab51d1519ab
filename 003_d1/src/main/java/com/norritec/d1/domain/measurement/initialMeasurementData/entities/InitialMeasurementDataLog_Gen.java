/*
 * Declares the entity surface of an initial measurement data log on top of AbstractBusinessEntity:
 * DTO exchange, parameters, id, field getters, related-record accessors and owning lists. Apart
 * from thisEntity, every method here only throws UnsupportedOperationException, so each works only
 * where a subclass overrides it. The getters mirror the DTO's fields, but related records come in
 * mixed forms: the user only as an object through getUser, the message, status reason and
 * characteristic type both as an id and through a fetch method.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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

@SuppressWarnings("unused")
public abstract class InitialMeasurementDataLog_Gen extends AbstractBusinessEntity<InitialMeasurementDataLog>{
	
    /**
     * Typed self-reference; the cast succeeds only when the runtime object implements
     * InitialMeasurementDataLog.
     */
    protected InitialMeasurementDataLog thisEntity() {
        return (InitialMeasurementDataLog)this;
    }

    /**
     * One of two setDTO overloads: this one takes the concrete DTO, the next one any
     * DataTransferObject of this entity; a call with an InitialMeasurementDataLog_DTO argument
     * binds to this one at compile time.
     */
    public void setDTO(InitialMeasurementDataLog_DTO lowestDto) {
		 throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

    /**
     * Counterpart of setDTO; reading a DTO, changing it and writing it back needs both methods
     * overridden.
     */
    public InitialMeasurementDataLog_DTO getDTO() {
		 throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the typed parameters object, while the POJO keeps its parameters as a raw set.
	 */
	public InitialMeasurementDataLogParameters getParameters(){
		 throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<InitialMeasurementDataLog> dto) {
		 throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Narrows the id to this entity's composite key of parent data id plus sequence.
	 */
	public InitialMeasurementDataLog_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public DateTime getLogDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public DateTime getLastUpdateDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * The user comes back as an entity directly; there is no id getter or fetch method for it
	 * here, unlike the three references below.
	 */
	public User getUser() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public Message_Id getMessageId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Unlike the DTO's fetchMessage, this one has no null-id check of its own; any behaviour comes
	 * from the override.
	 */
	public Message fetchMessage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Declared to return every SimpleEntityList that holds this entity; what they contain is
	 * decided entirely by the override.
	 */
	public List<SimpleEntityList<InitialMeasurementDataLog>> getOwningLists() {
		 throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
