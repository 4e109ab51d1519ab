package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import java.util.List;

/**
 * Abstract base for the measuring component log entity. Every accessor here throws until a
 * generated persistence subclass overrides it, so calling one on an instance that lacks that
 * override fails at run time.
 */
public abstract class MeasuringComponentLog_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog> {

	
	/**
	 * Returns this object typed as the entity interface.
	 */
	protected com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog thisEntity() {
		// The cast succeeds only when the runtime object also implements MeasuringComponentLog;
		// otherwise it throws ClassCastException.
		return (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog) this;
	}


  /**
    * Returns the ID of the MeasuringComponentLog.
    * @return The ID of the MeasuringComponentLog.
    */
	public MeasuringComponentLog_Id getId() {
		// Same rule for every member below: these bodies only throw UnsupportedOperationException
		// and hold no behaviour of their own.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the status.
    * @return The status.
    */
	public java.lang.String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


	/**
	 * Returns the log entry type as a lookup value rather than a raw string code.
	 */
	public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

  /**
    * Returns the characteristic value.
    * @return The characteristicValue.
    */
	public java.lang.String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the Adhoc characteristic value.
    * @return The Adhoc characteristic value.
    */
	public java.lang.String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the first part of the foreign key characteristic value.
    * @return The foreign key characteristic value part 1.
    */
	public java.lang.String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the second part of the foreign key characteristic value.
    * @return The foreign key characteristic value part 2.
    */
	public java.lang.String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the third part of the foreign key characteristic value.
    * @return The foreign key characteristic value part 3.
    */
	public java.lang.String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the fourth part of the foreign key characteristic value.
    * @return The foreign key characteristic value part 4.
    */
	public java.lang.String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the fifth part of the foreign key characteristic value.
    * @return The foreign key characteristic value part 5.
    */
	public java.lang.String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the long description of the MeasuringComponentLog.
    * @return The long description of the MeasuringComponentLog.
    */
	public java.lang.String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the timestamp of the MeasuringComponentLog.
    * @return The timestamp of the MeasuringComponentLog.
    */
	public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the user reference for the MeasuringComponentLog.
    * @return The user reference for the MeasuringComponentLog.
    */
	public com.norritec.base.domain.security.user.User getUser() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the ID of the message data for the MeasuringComponentLog.
    * @return The ID of the message data for the MeasuringComponentLog.
    */
	public com.norritec.base.domain.common.message.Message_Id getMessageId() {
		// Returns only the key. fetchMessage returns the Message entity for that key.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the message data of the MeasuringComponentLog.
    * @return The message data of the MeasuringComponentLog.
    */
	public com.norritec.base.domain.common.message.Message fetchMessage() {
		// Entity counterpart of getMessageId.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the ID of the status reason data for the MeasuringComponentLog.
    * @return The ID of the status reason data for the MeasuringComponentLog.
    */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
		// Returns only the key. fetchStatusReason returns the entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the status reason data of the MeasuringComponentLog.
    * @return The status reason data of the MeasuringComponentLog.
    */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the ID of the characteristic type data for the MeasuringComponentLog.
    * @return The ID of the characteristic type data for the MeasuringComponentLog.
    */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
		// Returns only the key. fetchCharacteristicType returns the entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Returns the characteristic type data of the MeasuringComponentLog.
    * @return The characteristic type data of the MeasuringComponentLog.
    */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


  /**
    * Initializes the business object from the values in the data transfer object provided.
    * @param lowestDto The values to set in the instance fields.
    */
	public void setDTO(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_DTO lowestDto) {
		// Typed overload of setDTO. The generic overload below takes any DataTransferObject for
		// this entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

  /**
   * Creates a DTO initialized from the fields of the entity.
   * @return The data transfer object.
   */
	@Override
	public MeasuringComponentLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");	}


	public MeasuringComponentLogParameters getParameters() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");	}


	/**
	 * Generic overload that the base entity contract calls. It is separate from the typed setDTO
	 * above.
	 */
	public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog> dto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}


	/**
	 * Returns the entity lists that own this log entry.
	 */
	public List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
