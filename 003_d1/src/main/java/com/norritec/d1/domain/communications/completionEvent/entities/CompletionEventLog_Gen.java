/*
 * Abstract base for the completion event log entity that declares its read accessors, DTO access
 * and owned lists. thisEntity returns the object cast to CompletionEventLog. Every other method
 * throws UnsupportedOperationException, so any method a caller uses must be overridden in a
 * subclass before it can return data. Unlike the DTO, it exposes the user as a User entity through
 * getUser rather than as an id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public abstract class CompletionEventLog_Gen extends AbstractBusinessEntity<CompletionEventLog> {

	/**
	 * Casts this to the business interface; a subclass that does not also implement
	 * CompletionEventLog makes this fail with ClassCastException.
	 */
	protected CompletionEventLog thisEntity() {

		return (CompletionEventLog) this;

	}

	public CompletionEventLog_Id getId() {
		// Each accessor below shares this body: it has no fallback value and throws on every call
		// until a subclass overrides it.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getLogDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the user entity itself, while the message, status reason and characteristic type are
	 * offered both as ids and as fetched entities.
	 */
	public User getUser() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Message_Id getMessageId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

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
	 * This overload takes the concrete DTO type. Java chooses between it and the
	 * DataTransferObject overload by the argument's declared type at compile time, so a
	 * CompletionEventLog_DTO variable reaches this one and a DataTransferObject variable reaches
	 * the other.
	 */
	public void setDTO(CompletionEventLog_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public CompletionEventLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CompletionEventLogParameters getParameters() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// implementations from base of DTO operations
	public void setDTO(DataTransferObject<CompletionEventLog> dto) {
		// Generic overload used when the caller holds only a
		// DataTransferObject<CompletionEventLog>; it does not forward to the typed overload, so
		// both need their own override.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


        /**
         * Retrieves the list of SimpleEntityList's that this entity is owner of.
         */
        public java.util.List<SimpleEntityList<CompletionEventLog>> getOwningLists() {
                // Lists the simple entity lists owned by this log; with this body it throws rather
                // than returning an empty list.
                throw new UnsupportedOperationException("This method should be overridden by generated persistence code");       
        }
}
