/*
 * Plain mutable holder for one event participation record in persistence-level types, with a
 * getter and setter per field. Related records differ in form: the business object is held as a
 * whole POJO, dynamic option event and device only as POJO id wrappers, and characteristics and
 * logs as untyped sets. The outcome, reservation and preemptive option output fields use the
 * generic HibernatePOJOLookup type. None of the accessors check or convert values, so the object
 * keeps exactly what the last setter received.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;

public class EventParticipation_POJO {

	/**
	 * Key wrapper of up to 14 characters, per EventParticipation_POJO_Id.FIELD_SIZE; toString
	 * dereferences it, so it must be set before the object is printed.
	 */
	private EventParticipation_POJO_Id id;
	private java.lang.String statusReason;
	private org.w3c.dom.Document businessObjectXMLDataArea;
	private DateTime participationStartDateTime;
	private DateTime creationDateTime;
	/**
	 * The lookup fields here and below share one generic type, so nothing stops a value of the
	 * wrong lookup kind from being assigned.
	 */
	private com.norritec.base.support.api.HibernatePOJOLookup outcome;
	private com.norritec.base.support.api.HibernatePOJOLookup reservation;
	private java.lang.String usageSubscription;
	private java.lang.String dynamicOptionId;
	private com.norritec.base.support.api.HibernatePOJOLookup preemptiveOptionOutput;
	private DateTime statusDateTime;
	private java.lang.String status;
	private DateTime participationEndDateTime;
	private DateTime reservationEndDateTime;
	private DateTime reservationStartDateTime;
	private Bool isEligibleForArchiving;
	private Date ilmDate;
	/**
	 * Unlike the device and dynamic option event links below, this link is held as a full POJO
	 * rather than an id.
	 */
	private com.norritec.base.domain.common.businessObject.BusinessObject_POJO businessObject;
	private com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_POJO_Id dynamicOptionEventId;
	private com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id deviceId;
	/**
	 * Both sets start as empty HashSets, so their getters return a non-null set until a setter
	 * replaces it; they are raw sets, so element types are not enforced.
	 */
	private java.util.Set characteristics = new java.util.HashSet();
	private java.util.Set logs = new java.util.HashSet();
	/**
	 * The version counter is public and also has accessors; this class never changes it itself.
	 */
	public long version;

	public EventParticipation_POJO_Id getId() {
		return id;
	}
	/**
	 * The setters assign directly with no checks, so null and out-of-range values are stored as
	 * given.
	 */
	public void setId(EventParticipation_POJO_Id newId) {
		this.id = newId;
	}
	public java.lang.String getStatusReason() {
		return statusReason;
	}
	public void setStatusReason(java.lang.String value) {
		this.statusReason = value;
	}
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		this.businessObjectXMLDataArea = value;
	}
	public DateTime getParticipationStartDateTime() {
		return participationStartDateTime;
	}
	public void setParticipationStartDateTime(DateTime value) {
		this.participationStartDateTime = value;
	}
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}
	public com.norritec.base.support.api.HibernatePOJOLookup getOutcome() {
		return outcome;
	}
	public void setOutcome(com.norritec.base.support.api.HibernatePOJOLookup value) {
		this.outcome = value;
	}
	public com.norritec.base.support.api.HibernatePOJOLookup getReservation() {
		return reservation;
	}
	public void setReservation(com.norritec.base.support.api.HibernatePOJOLookup value) {
		this.reservation = value;
	}
	public java.lang.String getUsageSubscription() {
		return usageSubscription;
	}
	public void setUsageSubscription(java.lang.String value) {
		this.usageSubscription = value;
	}
	public java.lang.String getDynamicOptionId() {
		return dynamicOptionId;
	}
	public void setDynamicOptionId(java.lang.String value) {
		this.dynamicOptionId = value;
	}
	public com.norritec.base.support.api.HibernatePOJOLookup getPreemptiveOptionOutput() {
		return preemptiveOptionOutput;
	}
	public void setPreemptiveOptionOutput(com.norritec.base.support.api.HibernatePOJOLookup value) {
		this.preemptiveOptionOutput = value;
	}
	public DateTime getStatusDateTime() {
		return statusDateTime;
	}
	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}
	public java.lang.String getStatus() {
		return status;
	}
	public void setStatus(java.lang.String value) {
		this.status = value;
	}
	public DateTime getParticipationEndDateTime() {
		return participationEndDateTime;
	}
	public void setParticipationEndDateTime(DateTime value) {
		this.participationEndDateTime = value;
	}
	public DateTime getReservationEndDateTime() {
		return reservationEndDateTime;
	}
	public void setReservationEndDateTime(DateTime value) {
		this.reservationEndDateTime = value;
	}
	public DateTime getReservationStartDateTime() {
		return reservationStartDateTime;
	}
	public void setReservationStartDateTime(DateTime value) {
		this.reservationStartDateTime = value;
	}
	public Bool getIsEligibleForArchiving() {
		return isEligibleForArchiving;
	}
	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}
	public Date getIlmDate() {
		return ilmDate;
	}
	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}
	public com.norritec.base.domain.common.businessObject.BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}
	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}
	public com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_POJO_Id getDynamicOptionEventId() {
		return dynamicOptionEventId;
	}
	public void setDynamicOptionEventId(com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_POJO_Id newId) {
		this.dynamicOptionEventId = newId;
	}
	public com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id newId) {
		this.deviceId = newId;
	}
	/**
	 * Returns the live set, not a copy, so a caller that adds or removes elements changes this
	 * object's contents.
	 */
	public java.util.Set getCharacteristics() {
		return characteristics;
	}
	/**
	 * Stores the given reference as is; passing null makes a later getCharacteristics return null.
	 */
	public void setCharacteristics(java.util.Set newSet) {
		this.characteristics = newSet;
	}
	public java.util.Set getLogs() {
		return logs;
	}
	public void setLogs(java.util.Set newSet) {
		this.logs = newSet;
	}
	/**
	 * The getter reads the same public field that callers can also write directly.
	 */
	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion)	{
		this.version = newVersion;
	}
    /**
     * Output has the form "Entity: " followed by the id's own text; with a null id, the call
     * throws NullPointerException.
     */
    @Override
    public String toString() {
        return "Entity: " + id.toString();
    }
}
