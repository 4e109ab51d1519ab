package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.SimpleEntityList;

/**
 * Abstract base for the log entity. Every accessor below throws UnsupportedOperationException
 * until a subclass overrides it, so calling one on an instance that lacks the override fails at
 * runtime.
 */
@SuppressWarnings({"rawtypes" })
public abstract class DynamicOptionEventLog_Gen
	extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLog> {

	// The cast succeeds only if the runtime object implements DynamicOptionEventLog. Otherwise it
	// throws ClassCastException.
	protected DynamicOptionEventLog thisEntity() {
	return (DynamicOptionEventLog) this;
	}

	/**
	 * This entity's ID.
	 * 
	 * @return The fully populated ID for this entity.
	 */
	public DynamicOptionEventLog_Id getId() {
		// The key combines the parent event's id and a sequence, as DynamicOptionEventLog_Id holds
		// them.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>logEntryType</code>.
	 * 
	 * @return The current value of this property.
	 */
	public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>logDateTime</code>.
	 * 
	 * @return The current value of this property.
	 */
	public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>longDescription</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>status</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicValue</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>adhocCharacteristicValue</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicValueForeignKey1</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicValueFK2</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicValueFK3</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicValueFk4</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicValueFK5</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>statusReason</code>.
	 * 
	 * @return The current value of this property.
	 */
	public java.lang.String getStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>user</code>.
	 * 
	 * @return The current value of this property.
	 */
	public com.norritec.base.domain.security.user.User getUser() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>message</code>.
	 * 
	 * @return The current value of this property.
	 */
	public com.norritec.base.domain.common.message.Message_Id getMessageId() {
		// Returns only the key of the message. fetchMessage returns the Message entity for the
		// same property.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>message</code>.
	 * 
	 * @return The current value of this property.
	 */
	public com.norritec.base.domain.common.message.Message fetchMessage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicType</code>.
	 * 
	 * @return The current value of this property.
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
		// Returns only the key. fetchCharacteristicType returns the CharacteristicType entity
		// itself.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * <code>characteristicType</code>.
	 * 
	 * @return The current value of this property.
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Sets the current DTO for this entity.
	 * 
	 * @param lowestDto The new DTO.	
	 */
	public void setDTO(com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLog_DTO lowestDto) {
		// Overload for the typed DTO. A call whose argument is statically
		// DynamicOptionEventLog_DTO binds here, not to the generic setDTO below. Overriding only
		// one of the two leaves the other throwing.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the DTO representing the current state of this entity.
	 * 
	 * @return The DTO for this entity.
	 */
	@Override
	public com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the parameters of this entity.
	 * 
	 * @return The parameters.
	 */
	public com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLogParameters getParameters() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// Generic overload taking any DataTransferObject for this entity. It is chosen when the
	// argument's static type is not DynamicOptionEventLog_DTO.
	public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLog> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// Lists that own this entity. Like the rest, it throws until overridden.
	public java.util.List<SimpleEntityList<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLog>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
