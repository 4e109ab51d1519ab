/*
 * Carries an event participation's values and version as plain fields with getters and setters.
 * The defaults are empty strings, lookup instances fetched for a blank code, null dates and ids,
 * and Bool.FALSE for the archiving flag. The related business object, dynamic option event and
 * device are held only as ids, and each fetch method resolves its id on demand. newEntity turns
 * the DTO into an entity through the superclass, and only statusReason passes through a
 * length-limited setter.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.OutcomeLookup;
import com.norritec.d1.api.lookup.PreemptiveOptionOutputLookup;
import com.norritec.d1.api.lookup.ReservationLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Id;

import org.w3c.dom.Document;

public class EventParticipation_DTO extends AbstractDataTransferObject<EventParticipation> implements Versioned {

	/**
	 * Version exposed through Versioned, carried with the values.
	 */
	private long version;

	/**
	 * Text fields start as empty strings rather than null.
	 */
	private String statusReason = "";

	private Document businessObjectXMLDataArea = null;

	private DateTime participationStartDateTime = null;

	private DateTime creationDateTime = null;

	/**
	 * Lookup fields start as the instance LookupHelper returns for a blank code, not as null.
	 */
	private OutcomeLookup outcome = (OutcomeLookup) LookupHelper.getLookupInstance(OutcomeLookup.class, "");

	private ReservationLookup reservation = (ReservationLookup) LookupHelper.getLookupInstance(
			ReservationLookup.class, "");

	private String usageSubscription = "";

	private String dynamicOptionId = "";

	private PreemptiveOptionOutputLookup preemptiveOptionOutput = (PreemptiveOptionOutputLookup) LookupHelper
			.getLookupInstance(PreemptiveOptionOutputLookup.class, "");

	private DateTime statusDateTime = null;

	private String status = "";

	private DateTime participationEndDateTime = null;

	private DateTime reservationEndDateTime = null;

	private DateTime reservationStartDateTime = null;

	/**
	 * The archiving flag starts as Bool.FALSE rather than null.
	 */
	private Bool isEligibleForArchiving = Bool.FALSE;

	private Date ilmDate = null;

	/**
	 * Foreign keys are kept as ids only; the fetch methods below resolve them to entities on
	 * demand.
	 */
	private BusinessObject_Id businessObjectId;

	private DynamicOptionEvent_Id dynamicOptionEventId;

	private Device_Id deviceId;

	public String entityName() {
		return "eventParticipation";
	}

	public EventParticipation_Id getId() {
		// The id is held by the superclass and cast to this entity's id type here.
		return (EventParticipation_Id) this.getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getStatusReason() {
		return this.statusReason;
	}

	public void setStatusReason(String value) {
		// Unlike the other string setters, this one passes the value through modifyVarCharString
		// with the property name and a limit of 30.
		this.statusReason = modifyVarCharString("statusReason", value, 30);
	}

	public Document getBusinessObjectXMLDataArea() {
		return this.businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public DateTime getParticipationStartDateTime() {
		return this.participationStartDateTime;
	}

	public void setParticipationStartDateTime(DateTime value) {
		this.participationStartDateTime = value;
	}

	public DateTime getCreationDateTime() {
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public OutcomeLookup getOutcome() {
		return this.outcome;
	}

	public void setOutcome(OutcomeLookup value) {
		this.outcome = value;
	}

	public ReservationLookup getReservation() {
		return this.reservation;
	}

	public void setReservation(ReservationLookup value) {
		this.reservation = value;
	}

	public String getUsageSubscription() {
		return this.usageSubscription;
	}

	public void setUsageSubscription(String value) {
		// Stored as given, with no length handling, unlike statusReason.
		this.usageSubscription = value;
	}

	public String getDynamicOptionId() {
		return this.dynamicOptionId;
	}

	public void setDynamicOptionId(String value) {
		this.dynamicOptionId = value;
	}

	public PreemptiveOptionOutputLookup getPreemptiveOptionOutput() {
		return this.preemptiveOptionOutput;
	}

	public void setPreemptiveOptionOutput(PreemptiveOptionOutputLookup value) {
		this.preemptiveOptionOutput = value;
	}

	public DateTime getStatusDateTime() {
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public DateTime getParticipationEndDateTime() {
		return this.participationEndDateTime;
	}

	public void setParticipationEndDateTime(DateTime value) {
		this.participationEndDateTime = value;
	}

	public DateTime getReservationEndDateTime() {
		return this.reservationEndDateTime;
	}

	public void setReservationEndDateTime(DateTime value) {
		this.reservationEndDateTime = value;
	}

	public DateTime getReservationStartDateTime() {
		return this.reservationStartDateTime;
	}

	public void setReservationStartDateTime(DateTime value) {
		this.reservationStartDateTime = value;
	}

	public Bool getIsEligibleForArchiving() {
		return this.isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	public Date getIlmDate() {
		return this.ilmDate;
	}

	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		// A Java null id and an id whose isNull() is true both give null; otherwise the entity is
		// looked up through getEntity on every call, with no caching.
		BusinessObject_Id id = this.getBusinessObjectId();
		if ((id != null) && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}

	public DynamicOptionEvent_Id getDynamicOptionEventId() {
		return this.dynamicOptionEventId;
	}

	public void setDynamicOptionEventId(DynamicOptionEvent_Id theValue) {
		this.dynamicOptionEventId = theValue;
	}

	public DynamicOptionEvent fetchDynamicOptionEvent() {
		DynamicOptionEvent_Id id = this.getDynamicOptionEventId();
		if ((id != null) && !id.isNull()) {
			return (DynamicOptionEvent) id.getEntity();
		}
		return null;
	}

	public Device_Id getDeviceId() {
		return this.deviceId;
	}

	public void setDeviceId(Device_Id theValue) {
		this.deviceId = theValue;
	}

	public Device fetchDevice() {
		Device_Id id = this.getDeviceId();
		if ((id != null) && !id.isNull()) {
			return (Device) id.getEntity();
		}
		return null;
	}

	public EventParticipation newEntity() {
		// Creates the entity through the superclass's abstractNewEntity and casts it to
		// EventParticipation.
		return (EventParticipation) this.abstractNewEntity();
	}
}
