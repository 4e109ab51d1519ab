package com.norritec.d1.domain.common.globalContext;

import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * Holder passed into and returned from completeMDMGlobalContext. Every field starts null, and null
 * means not known. The algorithm leaves activity unset; only the service fills it, and neither
 * caller reads it back.
 */
public class MDMGlobalContextCompleterData_Impl {

	private MeasuringComponent measuringComponent = null;
	private Device device = null;
	private Contact contact = null;
	private UsageSubscription usageSubscription = null;
	private ServicePointD1 servicePoint = null;
	private Activity activity = null;

	/**
	 * @return the measuringComponent
	 */
	public MeasuringComponent getMeasuringComponent() {
		// May be null when no measuring component is known.
		return measuringComponent;
	}

	/**
	 * @param measuringComponent
	 *            the measuringComponent to set
	 */
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	/**
	 * @return the device
	 */
	public Device getDevice() {
		return device;
	}

	/**
	 * @param device
	 *            the device to set
	 */
	public void setDevice(Device device) {
		this.device = device;
	}

	/**
	 * @return the servicePoint
	 */
	public ServicePointD1 getServicePoint() {
		return servicePoint;
	}

	/**
	 * @param servicePoint
	 *            the servicePoint to set
	 */
	public void setServicePoint(ServicePointD1 servicePoint) {
		this.servicePoint = servicePoint;
	}

	/**
	 * @return the usageSubscription
	 */
	public UsageSubscription getUsageSubscription() {
		return usageSubscription;
	}

	/**
	 * @param usageSubscription
	 *            the usageSubscription to set
	 */
	public void setUsageSubscription(UsageSubscription usageSubscription) {
		this.usageSubscription = usageSubscription;
	}

	/**
	 * @return the contact
	 */
	public Contact getContact() {
		return contact;
	}

	/**
	 * @param contact
	 *            the contact to set
	 */
	public void setContact(Contact contact) {
		this.contact = contact;
	}

	/**
	 * @return the activity
	 */
	public Activity getActivity() {
		// Only the service sets this. The algorithm path always leaves it null.
		return activity;
	}

	/**
	 * @param activity
	 *            the activity to set
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

}
