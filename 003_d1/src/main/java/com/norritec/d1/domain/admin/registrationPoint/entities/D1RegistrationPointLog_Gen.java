/*
 * Abstract base for a registration point log entry whose every accessor, fetch and DTO method
 * throws UnsupportedOperationException, so callers depend on a subclass overriding each member
 * before use. Related records appear in pairs: a get...Id method returns the key of a message,
 * user, status reason or characteristic type, and the matching fetch... method returns the entity
 * itself. The DTO methods move the whole state in and out in one object, and getOwningLists
 * reports the lists that hold this entry.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

public abstract class D1RegistrationPointLog_Gen extends
		AbstractBusinessEntity<D1RegistrationPointLog> {

	/**
	 * Narrows this to the entity interface for code in the generic superclass; the cast fails with
	 * ClassCastException if the runtime object is not a D1RegistrationPointLog.
	 */
	protected D1RegistrationPointLog thisEntity() {
		return (D1RegistrationPointLog) this;
	}

	/**
	 * Returns the composite key of registration point and sequence defined by
	 * D1RegistrationPointLog_Id.
	 */
	public D1RegistrationPointLog_Id getId() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getStatus() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getLongDescription() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	/**
	 * The five characteristic value key accessors are spelled ForeignKey1, FK2, FK3, Fk4 and FK5,
	 * and the POJO properties use the same spelling, so a rename must change both.
	 */
	public String getCharacteristicValueForeignKey1() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getCharacteristicValueFK2() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getCharacteristicValueFK5() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getCharacteristicValue() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getAdhocCharacteristicValue() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	/**
	 * Typed lookup for the entry kind; the POJO holds the same value as a generic
	 * HibernatePOJOLookup.
	 */
	public LogEntryTypeLookup getLogEntryType() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getCharacteristicValueFK3() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public String getCharacteristicValueFk4() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	/**
	 * Date and Time the log entry entered.
	 */
	public DateTime getLogDateTime() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public Message_Id getMessageId() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	/**
	 * Returns the Message entity that getMessageId identifies, rather than just its key.
	 */
	public Message fetchMessage() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public User_Id getUserId() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public User fetchUser() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public CharacteristicType fetchCharacteristicType() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	/**
	 * Two setDTO overloads exist: this one takes the entity's own DTO type, the other any
	 * DataTransferObject for this entity, so a call with a D1RegistrationPointLog_DTO picks this
	 * one at compile time.
	 */
	public void setDTO(D1RegistrationPointLog_DTO lowestDto) {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	/**
	 * Overrides the superclass DTO getter with the entity-specific DTO type.
	 */
	@Override
	public D1RegistrationPointLog_DTO getDTO() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public D1RegistrationPointLogParameters getParameters() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public void setDTO(DataTransferObject<D1RegistrationPointLog> dto) {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}

	public List<SimpleEntityList<D1RegistrationPointLog>> getOwningLists() {
		throw (new UnsupportedOperationException("This method should be overridden by generated persistence code"));
	}
}
