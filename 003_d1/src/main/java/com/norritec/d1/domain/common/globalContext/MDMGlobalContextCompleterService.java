/*
 * Page maintenance that completes a set of related record ids sent by a caller. change reads the
 * measuring component, device, service point, usage subscription, contact and activity ids from
 * the element, loads an entity for each non-blank one, and passes them in a data object to the
 * MDMGlobalContextCompleter business component. The completed entities then go back into the
 * element as trimmed ids, with empty strings for absent ones, before setOverrideResultForChange is
 * called on the element.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.api.service.DataElement;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

public class MDMGlobalContextCompleterService extends MDMGlobalContextCompleterService_Gen {


	/**
	 * The locals reach handleInput only as starting null values; Java passes references by value,
	 * so assignments inside handleInput never reach them, and the loaded entities travel back only
	 * in the returned data object.
	 */
	@Override
	protected void change(DataElement element) {
		MeasuringComponent measuringComponent = null;
		Device device = null;
		ServicePointD1 servicePoint = null;
		UsageSubscription usageSubscription = null;
		Contact contact = null;
		Activity activity = null;
		
		MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData = handleInput(element, measuringComponent,
				device, servicePoint, usageSubscription, contact, activity);

		// Like the algorithm component, the page delegates all completion logic to the
		// MDMGlobalContextCompleter business component obtained from the session.
		mdmGlobalContextCompleterData = MDMGlobalContextCompleter.Factory.newInstance()
				.completeMDMGlobalContext(mdmGlobalContextCompleterData);

		handleOutput(element, mdmGlobalContextCompleterData);
		setOverrideResultForChange(element);
	}
	
	/** Handles input from the populated element */
	private MDMGlobalContextCompleterData_Impl handleInput(DataElement element, MeasuringComponent measuringComponent,
			Device device, ServicePointD1 servicePoint, UsageSubscription usageSubscription, Contact contact,
			Activity activity) {
		// Some ids are read with get and others with getString; both yield a String that is
		// checked for blanks below.
		String measuringComponentStr = element.get(STRUCTURE.MEASR_COMP_ID);
		String deviceStr = element.getString(STRUCTURE.D1_DEVICE_ID);
		String servicePointStr = element.get(STRUCTURE.D1_SP_ID);
		String usageSubscriptionStr = element.getString(STRUCTURE.US_ID);
		String contactStr = element.get(STRUCTURE.CONTACT_ID);
		String activityStr = element.getString(STRUCTURE.D1_ACTIVITY_ID);

		// A blank or null id leaves its entity null and creates no id object; for example, a
		// request with only MEASR_COMP_ID filled reaches the completer with the other five
		// entities null.
		if (!isBlankOrNull(measuringComponentStr)) {
			MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentStr);
			measuringComponent = measuringComponentId.getEntity();
		}
		
		if (!isBlankOrNull(deviceStr)) {
			Device_Id deviceId = new Device_Id(deviceStr);
			device = deviceId.getEntity();
		}

		if (!isBlankOrNull(servicePointStr)) {
			ServicePointD1_Id servicePointId = new ServicePointD1_Id(servicePointStr);
			servicePoint = servicePointId.getEntity();
		}

		if (!isBlankOrNull(usageSubscriptionStr)) {
			UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(usageSubscriptionStr);
			usageSubscription = usageSubscriptionId.getEntity();
		}
		
		if (!isBlankOrNull(contactStr)) {
			Contact_Id contactId = new Contact_Id(contactStr);
			contact = contactId.getEntity();
		}
		
		if (!isBlankOrNull(activityStr)) {
			Activity_Id activityId = new Activity_Id(activityStr);
			activity = activityId.getEntity();
		}

		// Unlike the algorithm component, this path also passes an activity to the completer.
		MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData = new MDMGlobalContextCompleterData_Impl();

		mdmGlobalContextCompleterData.setMeasuringComponent(measuringComponent);
		mdmGlobalContextCompleterData.setDevice(device);
		mdmGlobalContextCompleterData.setServicePoint(servicePoint);
		mdmGlobalContextCompleterData.setUsageSubscription(usageSubscription);
		mdmGlobalContextCompleterData.setContact(contact);
		mdmGlobalContextCompleterData.setActivity(activity);

		return mdmGlobalContextCompleterData;
	}
	
	/** Writes the completed values back to the element */
	private void handleOutput(DataElement element, MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData) {
		
		MeasuringComponent measuringComponent = mdmGlobalContextCompleterData.getMeasuringComponent();
		Device device = mdmGlobalContextCompleterData.getDevice();
		ServicePointD1 servicePoint = mdmGlobalContextCompleterData.getServicePoint();
		UsageSubscription usageSubscription = mdmGlobalContextCompleterData.getUsageSubscription();
		Contact contact = mdmGlobalContextCompleterData.getContact();
		mdmGlobalContextCompleterData.getActivity();
		
		
		// Only these five ids are written back; a missing entity becomes an empty string here,
		// whereas the algorithm component puts null into the context instead.
		if(isNull(measuringComponent)){
			element.put(STRUCTURE.MEASR_COMP_ID, "");
		}else{
			element.put(STRUCTURE.MEASR_COMP_ID, measuringComponent.getId().getTrimmedValue());
		}

		if(isNull(device)){
			element.put(STRUCTURE.D1_DEVICE_ID, "");
		}else{
			element.put(STRUCTURE.D1_DEVICE_ID, device.getId().getTrimmedValue());
		}
		
		if(isNull(servicePoint)){
			element.put(STRUCTURE.D1_SP_ID, "");
		}else{
			element.put(STRUCTURE.D1_SP_ID, servicePoint.getId().getTrimmedValue());
		}
		
		if(isNull(usageSubscription)){
			element.put(STRUCTURE.US_ID, "");
		}else{
			element.put(STRUCTURE.US_ID, usageSubscription.getId().getTrimmedValue());
		}

		if(isNull(contact)){
			element.put(STRUCTURE.CONTACT_ID, "");
		}else{
			element.put(STRUCTURE.CONTACT_ID, contact.getId().getTrimmedValue());
		}
		
	}

}
