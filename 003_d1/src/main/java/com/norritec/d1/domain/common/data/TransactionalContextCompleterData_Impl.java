/*
 * Backs the transactional context data with eight private fields. Setters assign them and getters
 * return them with no trimming, validation or lookup, so an empty or null identifier is kept
 * exactly as passed.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class TransactionalContextCompleterData_Impl extends GenericBusinessComponent
		implements TransactionalContextCompleterData {

	/**
	 * Shortened field names map to the longer property names: mcId backs the measuring component
	 * id, usId the usage subscription id and spId the service point id.
	 */
	private String mcId;
	private String deviceId;
	private String contactId;
	private String usId;
	private String spId;
	/**
	 * No identifier is checked against another or against this date-time, so each is set
	 * independently and can be left null.
	 */
	private DateTime referenceDateTime;
	private String activityId;
	private String activityType;

	@Override
	public String getMeasuringComponentId() {
		return this.mcId;
	}

	@Override
	public String getDeviceId() {
		return this.deviceId;
	}

	@Override
	public String getContactId() {
		return this.contactId;
	}

	@Override
	public String getUsageSubscriptionId() {
		return this.usId;
	}

	@Override
	public String getServicePointId() {
		return this.spId;
	}

	@Override
	public DateTime getReferenceDateTime() {
		return this.referenceDateTime;
	}

	@Override
	public String getActivityId() {
		return this.activityId;
	}

	@Override
	public String getActivityType() {
		return this.activityType;
	}

	@Override
	public void setMeasuringComponentId(String measuringComponentId) {
		// Writes mcId, which getMeasuringComponentId reads.
		this.mcId = measuringComponentId;
	}

	@Override
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	@Override
	public void setUsageSubscriptionId(String usageSubscriptionId) {
		this.usId = usageSubscriptionId;
	}

	@Override
	public void setServicePointId(String servicePointId) {
		this.spId = servicePointId;
	}

	@Override
	public void setReferenceDateTime(DateTime referenceDateTime) {
		this.referenceDateTime = referenceDateTime;
	}

	@Override
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	@Override
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
}
