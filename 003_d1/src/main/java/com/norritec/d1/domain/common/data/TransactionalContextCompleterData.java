/*
 * Declares a session-managed component that carries a set of identifiers as plain strings,
 * together with an activity type and a reference date-time. The identifiers are for a measuring
 * component, device, contact, usage subscription, service point and activity. Getters are grouped
 * before setters, and every identifier is a String rather than a typed id.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface TransactionalContextCompleterData extends BusinessComponent {

	public String getMeasuringComponentId();

	public String getDeviceId();

	public String getContactId();

	public String getUsageSubscriptionId();

	public String getServicePointId();

	/**
	 * The reference date-time is the only property that is not a String.
	 */
	public DateTime getReferenceDateTime();

	public String getActivityId();

	public String getActivityType();

	public void setMeasuringComponentId(String measuringComponentId);

	public void setDeviceId(String deviceId);

	public void setContactId(String contactId);

	public void setUsageSubscriptionId(String usageSubscriptionId);

	public void setServicePointId(String servicePointId);

	public void setReferenceDateTime(DateTime referenceDateTime);

	public void setActivityId(String activityId);

	public void setActivityType(String activityType);

	public static class Factory {

		/**
		 * Create a new instance of <code>TransactionalContextCompleterData</code>.

		 * @return an instance of <code>TransactionalContextCompleterData</code>
		 */
		public static TransactionalContextCompleterData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(TransactionalContextCompleterData.class);
		}
	}

}
