package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Id;

/**
 * Abstract base for the event participation entity. Nearly every accessor here throws
 * UnsupportedOperationException, so an instance is usable only through a subclass whose generated
 * persistence code overrides them.
 */
@SuppressWarnings("all")
public abstract class EventParticipation_Gen extends
		com.norritec.base.support.api.AbstractBusinessEntity<EventParticipation> {
	


	/**
	 * Returns this.
	 * @return this
	 */
	protected EventParticipation thisEntity() {
		// This unchecked cast holds only when the concrete object also implements
		// EventParticipation; otherwise it throws ClassCastException.
		return (EventParticipation) this;
	}

	// =============================================================
    //                          get / set
    // =============================================================
	

	//Fields Accessors

	/**
	 * Returns the value of the 'Event Participation ID' field.
	 */
	public EventParticipation_Id getId(){
		// This and each accessor below fail at runtime unless overridden. A new field needs an
		// override in the persistence code as well as a declaration here.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Status Reason' field.
	 */
	public java.lang.String getStatusReason(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Business Object Data Area' field.
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Participation Start Date Time' field.
	 */
	public DateTime getParticipationStartDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Creation Date Time' field.
	 */
	public DateTime getCreationDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Outcome' field.
	 */
	public com.norritec.d1.api.lookup.OutcomeLookup getOutcome(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Reservation' field.
	 */
	public com.norritec.d1.api.lookup.ReservationLookup getReservation(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Usage Subscription' field.
	 */
	public java.lang.String getUsageSubscription(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Dynamic Option ID' field.
	 */
	public java.lang.String getDynamicOptionId(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Preemptive Option Output' field.
	 */
	public com.norritec.d1.api.lookup.PreemptiveOptionOutputLookup getPreemptiveOptionOutput(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Status Date Time' field.
	 */
	public DateTime getStatusDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Status' field.
	 */
	public java.lang.String getStatus(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Participation End Date Time' field.
	 */
	public DateTime getParticipationEndDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Reservation End Date Time' field.
	 */
	public DateTime getReservationEndDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Reservation Start Date Time' field.
	 */
	public DateTime getReservationStartDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Eligible for Ilm Archiving' field.
	 */
	public Bool getIsEligibleForArchiving(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'ILM Date' field.
	 */
	public Date getIlmDate(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Business Object' field.
	 */
	public BusinessObject getBusinessObject(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Dynamic Option Event' field.
	 */
	public DynamicOptionEvent_Id getDynamicOptionEventId(){
		// The same 'Dynamic Option Event' field is exposed twice: as its key here, and as the
		// entity through fetchDynamicOptionEvent.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Dynamic Option Event' field.
	 */
	public DynamicOptionEvent fetchDynamicOptionEvent(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Device' field.
	 */
	public Device_Id getDeviceId(){
		// The 'Device' field likewise has a key form here and an entity form in fetchDevice.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Device' field.
	 */
	public Device fetchDevice(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Fields setters
	
	/**
	 * Sets the given DTO values into this entity
	 */
	public void setDTO( EventParticipation_DTO dto ) {
		// This typed overload and the generic setDTO below both throw, so both need overrides.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Fields getters
	
	/**
	 * Copies this entity values into the given DTO
	 */
	@Override
	public EventParticipation_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	// =============================================================
    //                      one to many accessors
	//					To a compound key
	// =============================================================

	/**
	 * Gets a 'EventParticipationCharacteristics' collection
	 **/
	public EventParticipationCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Gets the characteristics of the given type, sorted by sequence
	 **/
	public java.util.List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// This method is concrete, but it calls getCharacteristics, which throws unless
		// overridden. The filter keeps only rows whose key type equals charType and orders them by
		// key sequence.
		ListFilter charFilter = this.getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence",
															 "EventParticipation_Gen");
		// charType must be a SimpleKeyedBusinessEntity, or this cast throws ClassCastException
		// before the query runs.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// The list is raw, so callers cast each element themselves. It is empty when no
		// characteristic has this type.
		return charFilter.list();
	}
	
	
	/**
	 * Gets a 'EventParticipationLogs' collection
	 **/
	public EventParticipationLogs getLogs() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// =============================================================
    //                          Data Transfer Objects
	// =============================================================
		
	/**
	 * Sets the given DTO values into this entity
	 */
	public void setDTO( DataTransferObject<EventParticipation> dataTransferObject ){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * Like the accessors, delete fails unless the persistence code overrides it.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	



}
