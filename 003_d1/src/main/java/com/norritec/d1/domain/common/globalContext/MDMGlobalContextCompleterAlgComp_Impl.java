/*
 * Completes the record ids held in a global context. invoke reads the measuring component, device,
 * service point, usage subscription and contact ids from the context, loads each entity, and nulls
 * any context key whose entity comes back null. It then passes the five entities to the
 * MDMGlobalContextCompleter business component and replaces its fields with the entities that
 * component returns. Finally each context key is set to the returned entity's trimmed id, or to
 * null. The context must be supplied through setContext before invoke, and the entity fields are
 * shared state rewritten at each stage.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.domain.common.globalContext.GlobalContext;
import com.norritec.base.domain.common.globalContext.GlobalContextCompleterAlgorithmSpot;
import com.norritec.d1.api.lookup.UiContextFieldsLookup;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * D1 Global Context completer.
 *
 */

public class MDMGlobalContextCompleterAlgComp_Impl extends MDMGlobalContextCompleterAlgComp_Gen implements GlobalContextCompleterAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory.getLogger(MDMGlobalContextCompleterAlgComp_Impl.class);
	
	/**
	 * Stays null until setContext is called; invoke and every helper dereference it, so setContext
	 * must come first.
	 */
	private GlobalContext context = null;

	/**
	 * The five entity fields first hold what was loaded from the context ids, then are overwritten
	 * with what the completer returns.
	 */
	private MeasuringComponent measuringComponent = null;
	private Device device = null;
	private Contact contact = null;
	private UsageSubscription usageSubscription = null;
	private ServicePointD1 servicePoint = null;
	
	public GlobalContext getContext() {
		return context;
	}
	
	public void setContext(GlobalContext globalcontext) {
		this.context = globalcontext;		
	}

	public void invoke() {
		
		retrieveGlobalContextValues();
		
		// The completer sees the entities after cleanup, and its result replaces all five fields,
		// so an entity it drops or swaps changes the id written back.
		MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData = processMDMGlobalContextCompleterData();
		
		measuringComponent = mdmGlobalContextCompleterData.getMeasuringComponent();
		device = mdmGlobalContextCompleterData.getDevice();
		contact = mdmGlobalContextCompleterData.getContact();
		usageSubscription = mdmGlobalContextCompleterData.getUsageSubscription();
		servicePoint = mdmGlobalContextCompleterData.getServicePoint();
		
		// Each setter writes either the trimmed id or null, so after invoke all five context keys
		// are overwritten, including keys the completer left empty.
		setDeviceIdToGlobalContext();
		setMeasuringComponentIdToGlobalContext();
		setUsageSubscriptionIdToGlobalContext();
		setContactIdToGlobalContext();
		setServicePointIdToGlobalContext();
	}
	
	private void retrieveGlobalContextValues()
	{
		// Ids go straight from the context into the id classes, without the blank check the page
		// service applies; any entity that comes back null is dealt with by the cleanup calls
		// below.
		measuringComponent = (MeasuringComponent) new MeasuringComponent_Id(context.get(UiContextFieldsLookup.constants.MEASR_COMP_ID)).getEntity();
		device = (Device) new Device_Id(context.get(UiContextFieldsLookup.constants.D1_DEVICE_ID)).getEntity();
		servicePoint = (ServicePointD1) new ServicePointD1_Id(context.get(UiContextFieldsLookup.constants.D1_SP_ID)).getEntity();
		usageSubscription = (UsageSubscription) new UsageSubscription_Id(context.get(UiContextFieldsLookup.constants.US_ID)).getEntity();
		contact = (Contact) new Contact_Id(context.get(UiContextFieldsLookup.constants.CONTACT_ID)).getEntity();
		
		// Each cleanup nulls the context key whose entity came back null, leaving keys of loaded
		// entities untouched until the setters run.
		cleanUpServicePoint();
		cleanUpUsageSubscription();
		cleanUpContact();
		cleanUpDevice();
		cleanUpMeasuringComponent();
		
		logger.debug("retrieveGlobalContextValues():measuringComponent = " + measuringComponent);
		logger.debug("retrieveGlobalContextValues():device = " + device);
		logger.debug("retrieveGlobalContextValues():servicePoint = " + servicePoint);
		logger.debug("retrieveGlobalContextValues():usageSubscription = " + usageSubscription);
		logger.debug("retrieveGlobalContextValues():contact = " + contact);
	}
	
	
	/**
	 * A fresh completer instance is requested per call; activity is never set on the data object,
	 * so the completer receives it as null.
	 */
	private MDMGlobalContextCompleterData_Impl processMDMGlobalContextCompleterData()
	{
		final MDMGlobalContextCompleter mdmGlobalContextCompleter = MDMGlobalContextCompleter.Factory.newInstance();
		
		MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData = new MDMGlobalContextCompleterData_Impl();

		mdmGlobalContextCompleterData.setMeasuringComponent(measuringComponent);
		mdmGlobalContextCompleterData.setDevice(device);
		mdmGlobalContextCompleterData.setServicePoint(servicePoint);
		mdmGlobalContextCompleterData.setUsageSubscription(usageSubscription);
		mdmGlobalContextCompleterData.setContact(contact);
		
		// The returned object, not the one built above, is what invoke reads the entities from.
		mdmGlobalContextCompleterData = mdmGlobalContextCompleter
				.completeMDMGlobalContext(mdmGlobalContextCompleterData);
		
		return mdmGlobalContextCompleterData;
	}
	
	private void setDeviceIdToGlobalContext()
	{
		if(isNull(device)){
			context.put(UiContextFieldsLookup.constants.D1_DEVICE_ID, null);
		} else{
			// Example: if the completer returned a device where the context had no device id
			// before, that device's id now appears under D1_DEVICE_ID.
			context.put(UiContextFieldsLookup.constants.D1_DEVICE_ID, device.getId().getTrimmedValue());
		}
	}
	
	private void setMeasuringComponentIdToGlobalContext()
	{
		if(isNull(measuringComponent)){
			context.put(UiContextFieldsLookup.constants.MEASR_COMP_ID, null);
		} else{
			context.put(UiContextFieldsLookup.constants.MEASR_COMP_ID, measuringComponent.getId().getTrimmedValue());
		}
	}
	
	private void setUsageSubscriptionIdToGlobalContext()
	{
		if(isNull(usageSubscription)){
			context.put(UiContextFieldsLookup.constants.US_ID, null);
		} else{
			context.put(UiContextFieldsLookup.constants.US_ID, usageSubscription.getId().getTrimmedValue());
		}
	}
	
	private void setContactIdToGlobalContext()
	{
		if(isNull(contact)){
			context.put(UiContextFieldsLookup.constants.CONTACT_ID, null);
		} else{
			context.put(UiContextFieldsLookup.constants.CONTACT_ID, contact.getId().getTrimmedValue());
		}
	}
	
	private void setServicePointIdToGlobalContext()
	{
		if(isNull(servicePoint)){
			context.put(UiContextFieldsLookup.constants.D1_SP_ID, null);
		} else{
			context.put(UiContextFieldsLookup.constants.D1_SP_ID, servicePoint.getId().getTrimmedValue());
		}
	}
	
	private void cleanUpServicePoint()
	{
		if (isNull(servicePoint)){
			context.put(UiContextFieldsLookup.constants.D1_SP_ID, null);
		}
	}
	
	private void cleanUpUsageSubscription()
	{
		if (isNull(usageSubscription)){
			context.put(UiContextFieldsLookup.constants.US_ID, null);
		}
	}
	
	private void cleanUpContact()
	{
		if (isNull(contact)){
			context.put(UiContextFieldsLookup.constants.CONTACT_ID, null);
		}
	}
	
	private void cleanUpDevice()
	{
		if (isNull(device)){
			context.put(UiContextFieldsLookup.constants.D1_DEVICE_ID, null);
		}
	}
	
	private void cleanUpMeasuringComponent()
	{
		if (isNull(measuringComponent)){
			context.put(UiContextFieldsLookup.constants.MEASR_COMP_ID, null);
		}
	}

}
