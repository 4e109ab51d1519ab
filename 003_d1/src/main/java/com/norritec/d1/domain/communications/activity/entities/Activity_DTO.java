/*
 * Mutable holder for an Activity's column values, read and written by the change handler and
 * turned into an entity through newEntity. Fields start with defaults (empty strings, null dates,
 * archiving FALSE, retention period zero) until they are set. Two text fields pass through
 * modifyVarCharString with a 254 limit. The fetch methods resolve stored ids to entities and
 * return null for a null or empty id.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;

import java.math.BigInteger;

@SuppressWarnings("all")
public class Activity_DTO extends AbstractDataTransferObject<Activity> implements Versioned {

	/**
	 * Version counter exposed through Versioned; it has no initializer, so it starts at zero.
	 */
	private long version;
	private String status = "";
	private String businessObjectDataArea = "";
	private DateTime startDateTime = null;
	private DateTime endDateTime = null;
	private DateTime creationDateTime = null;
	private DateTime statusDateTime = null;
	private DateTime effectiveDateTime = null;
	private String fieldTaskType = "";
	private String cancelReason = "";
	private Date ilmDate = null;
	/**
	 * Defaults that Activity_CHandler overwrites on add: archiving is set to FALSE again and the
	 * retention period gets a computed value.
	 */
	private Bool isEligibleForArchiving = Bool.FALSE;
	private BigInteger retentionPeriod = BigInteger.ZERO;
	/**
	 * Id fields start null, which the fetch methods check before they resolve anything.
	 */
	private BusinessObject_Id businessObjectId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private ActivityType_Id activityTypeId;

	@Override
	public String entityName() {
		// Matches the entity name returned by Activity_Id.
		return "activity";
	}

	@Override
	public Activity_Id getId() {
		// The cast relies on the stored abstract id being an Activity_Id.
		return (Activity_Id) getAbstractId();
	}


	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public DateTime getStartDateTime() {
		return this.startDateTime;
	}

	public void setStartDateTime(DateTime value) {
		this.startDateTime = value;
	}

	public DateTime getEndDateTime() {
		return this.endDateTime;
	}

	public void setEndDateTime(DateTime value) {
		this.endDateTime = value;
	}

	public DateTime getCreationDateTime() {
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public DateTime getStatusDateTime() {
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public DateTime getEffectiveDateTime() {
		return this.effectiveDateTime;
	}

	public void setEffectiveDateTime(DateTime value) {
		this.effectiveDateTime = value;
	}

	public String getFieldTaskType() {
		return this.fieldTaskType;
	}

	public void setFieldTaskType(String value) {
		// The value goes to modifyVarCharString with its field name and the 254-character limit,
		// and the result of that call is what gets stored.
		this.fieldTaskType = modifyVarCharString("fieldTaskType", value, 254);
	}

	public String getCancelReason() {
		return this.cancelReason;
	}

	public void setCancelReason(String value) {
		this.cancelReason = modifyVarCharString("cancelReason", value, 254);
	}

	public Date getIlmDate() {
		return this.ilmDate;
	}

	/**
	 * On add, Activity_CHandler sets this to the system date at the time of the add.
	 */
	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}

	public Bool getIsEligibleForArchiving() {
		return this.isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	public BigInteger getRetentionPeriod() {
		return this.retentionPeriod;
	}

	public void setRetentionPeriod(BigInteger value) {
		// No check is made here; on add, the change handler stores a value parsed from
		// configuration, or 99999.
		this.retentionPeriod = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();

		// Both a null reference and an id that reports isNull yield null instead of an entity
		// lookup.
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();

		if (id != null && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}

	/**
	 * Read by Activity_CHandler to find the activity type category for the retention lookup.
	 */
	public ActivityType_Id getActivityTypeId() {
		return this.activityTypeId;
	}

	public void setActivityTypeId(ActivityType_Id theValue) {
		this.activityTypeId = theValue;
	}

	public ActivityType fetchActivityType() {
		ActivityType_Id id = getActivityTypeId();

		if (id != null && !id.isNull()) {
			return (ActivityType) id.getEntity();
		}
		return null;
	}

	@Override
	public Activity newEntity() {
		// Builds the entity through abstractNewEntity and casts it to Activity.
		return (Activity) abstractNewEntity();
	}
}
