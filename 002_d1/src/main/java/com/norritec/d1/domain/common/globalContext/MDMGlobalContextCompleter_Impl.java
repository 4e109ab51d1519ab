/*
 * Fills in the missing links of a global context object, such as the service point, device,
 * measuring component, usage subscription and contact, starting from whichever of them the caller
 * supplied. The public entry point copies the input's entities into instance fields and then picks
 * exactly one derivation chain by a fixed priority: service point, then usage subscription, then
 * device, then measuring component, then contact. Each chain walks from the known entity to the
 * others through installation events, device configurations, subscription links and queries at the
 * current system date-time. Each found entity is written back into the same data object, which is
 * returned. The instance fields are shared working state, so the populate step must run before any
 * derivation.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContacts;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

public class MDMGlobalContextCompleter_Impl extends GenericBusinessComponent implements MDMGlobalContextCompleter {

	final static private Logger logger = LoggerFactory.getLogger(MDMGlobalContextCompleter_Impl.class);
	/**
	 * Serves as both input and output: the caller's object is modified in place by the setter
	 * methods and then returned.
	 */
	private MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData = null;			
	/**
	 * Working copies of the input entities. The derivation methods read and overwrite these fields
	 * instead of passing values as parameters, so the helper methods depend on which of them are
	 * already set.
	 */
	private MeasuringComponent measuringComponent = null;
	private Device device = null;
	private Contact contact = null;
	private UsageSubscription usageSubscription = null;
	private ServicePointD1 servicePoint = null;
	private Activity activity = null;

	/**
	 * Returns the same instance it was given. Calling populate first matters because each run
	 * overwrites all six fields, so values left over from an earlier call on this component are
	 * not reused.
	 */
	public MDMGlobalContextCompleterData_Impl completeMDMGlobalContext(MDMGlobalContextCompleterData_Impl inputOutputData) {
		this.mdmGlobalContextCompleterData = inputOutputData ;
		populateMemberVariablesFromInput();
		deriveGlobalContextFields();
		return mdmGlobalContextCompleterData;
	}
	/**
	 * Only the first non-null entity in priority order drives derivation. If all five are null,
	 * nothing is derived and the input comes back unchanged. Example: with both a device and a
	 * contact supplied, only the device chain runs, though it may still derive a contact from the
	 * subscription.
	 */
	private void deriveGlobalContextFields(){		
		if (notNull(servicePoint)){
			
			retrieveGlobalContextFieldsWhenSPisPopulated();
			logger.debug("deriveGlobalContextFields():servicePoint = " + servicePoint);
			return;
		}

		if (notNull(usageSubscription)){
			
			retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated();
			logger.debug("deriveGlobalContextFields():usageSubscription = " + usageSubscription);
			return;
		}

		if (notNull(device)){
			
			retrieveGlobalContextFieldsWhenDeviceIsPopulated();
			logger.debug("deriveGlobalContextFields():device = " + device);
			return;
		}

		if (notNull(measuringComponent)){
			
			retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated();
			logger.debug("deriveGlobalContextFields():measuringComponent = " + measuringComponent);
			return;
		}

		if (notNull(contact)){
			
			retrieveGlobalContextFieldsWhenContactIsPopulated();	
			logger.debug("deriveGlobalContextFields():contact = " + contact);
			return;

		}
	}

	private void populateMemberVariablesFromInput() {
		this.measuringComponent = mdmGlobalContextCompleterData.getMeasuringComponent();
		this.device = mdmGlobalContextCompleterData.getDevice();
		this.servicePoint = mdmGlobalContextCompleterData.getServicePoint();
		this.usageSubscription = mdmGlobalContextCompleterData.getUsageSubscription();
		this.contact = mdmGlobalContextCompleterData.getContact();
		this.activity = mdmGlobalContextCompleterData.getActivity();
	}	

	/**
	 * Device and measuring component are re-derived here unconditionally, so any device or
	 * measuring component passed in alongside a service point is replaced, or cleared to null if
	 * none is found.
	 */
	private void retrieveGlobalContextFieldsWhenSPisPopulated() {
		device = retrieveCurrentDeviceOnSP();
		setDeviceIdToGlobalContext();
		measuringComponent = retrieveMeasuringComponentForDevice();
		setMeasuringComponentIdToGlobalContext();

		// A supplied usage subscription is kept. The direct link from subscription to measuring
		// component is only tried when no device was found at all.
		if (isNull(usageSubscription)){
			usageSubscription = retrieveUsageSubscriptionForSP();
			setUsageSubscriptionIdToGlobalContext();
		}

		if ((notNull(usageSubscription)) && (isNull(measuringComponent)) && (isNull(device))){
			measuringComponent = retrieveMeasuringComponentLinkedToUSUsingDirectChannel();
			setMeasuringComponentIdToGlobalContext();
		}

		if ((notNull(usageSubscription)) && (isNull(contact))){

			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}

		if (isNull(activity)){

			activity = retrieveActivityforSP();
		}

		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():measuringComponent = " + measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():device = " + device);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():servicePoint = " + servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():usageSubscription = " + usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():contact = " + contact);

	}

	private Activity retrieveActivityforSP() {
		
		// No activity is derived for a service point.
		return null;
	}
	/**
	 * This guard needs a measuring component that has no device configuration, and no device or
	 * service point. In that case nothing else is derived and even the contact stays as supplied.
	 */
	private void retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated() {

		// measuring component without a device configuration, and no device or service point: nothing to derive

		if (((notNull(measuringComponent)) && (isNull(measuringComponent.fetchDeviceConfiguration()))) && (isNull(device)) && (isNull(servicePoint))){
			return;
		}

		if (isNull(servicePoint)){
			servicePoint = retrieveSPForUsageSubscription();
			setServicePointIdToGlobalContext();
		}

		// A supplied device is kept; the current device on the service point is looked up only
		// when none was given.
		if ((notNull(servicePoint)) && (isNull(device))){
			
			device = retrieveCurrentDeviceOnSP();
			setDeviceIdToGlobalContext();
		}

		if (notNull(device) && (isNull(measuringComponent))){
			measuringComponent = retrieveMeasuringComponentForDevice();
			setMeasuringComponentIdToGlobalContext();
		}

		// Without a device, the measuring component comes from the subscription's own measuring
		// component list instead of a device configuration.
		if ((isNull(measuringComponent)) && (isNull(device))){
			
			measuringComponent = retrieveMeasuringComponentLinkedToUSUsingDirectChannel();
			setMeasuringComponentIdToGlobalContext();
		}

		if (isNull(contact)){

			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():measuringComponent = " + measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():device = " + device);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():servicePoint = " + servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():usageSubscription = " + usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():contact = " + contact);
	}

	private void retrieveGlobalContextFieldsWhenDeviceIsPopulated() {

		// Service point and follow-up lookups run only when no service point was supplied. Because
		// the priority order sends a supplied service point to its own chain, this is normally
		// true on entry.
		if (isNull(servicePoint)){
			servicePoint = retrieveSPForCurrentDevice();
			setServicePointIdToGlobalContext();	

			// For a device classified as ITEM, the device installed on the found service point
			// replaces the input device, but only if a device is found there. Otherwise the input
			// device stays.
			if ((notNull(servicePoint)) && (DeviceClassificationLookup.constants.ITEM.equals(device.getDeviceType().getDeviceClassification()))){
				Device retrievedDevice = retrieveCurrentDeviceOnSP();
				if (notNull(retrievedDevice)) { 
					device = retrievedDevice;
					setDeviceIdToGlobalContext();
				}				
			}
		}

		if (isNull(measuringComponent)) {
			measuringComponent = retrieveMeasuringComponentForDevice();
			setMeasuringComponentIdToGlobalContext();
		}


		// The usage subscription is reached only through a service point, so a device that is not
		// installed anywhere yields no subscription or contact.
		if ((notNull(servicePoint)) && (isNull(usageSubscription))){
			usageSubscription = retrieveUsageSubscriptionForSP();
			setUsageSubscriptionIdToGlobalContext();
		}

		if ((notNull(usageSubscription)) && (isNull(contact))){

			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}

		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():measuringComponent = " + measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():device = " + device);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():servicePoint = " + servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():usageSubscription = " + usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():contact = " + contact);
	}

	private void retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated() {

		// The device comes from the measuring component's device configuration; without one the
		// device stays null and the service point step is skipped.
		if (isNull(device)){
			device = retrieveDeviceForMeasuringComponent();
			setDeviceIdToGlobalContext();
		}

		if ((notNull(device)) && (isNull(servicePoint))) {
			servicePoint = retrieveSPForCurrentDevice();
			setServicePointIdToGlobalContext();
		}

		if ((notNull(servicePoint)) && (isNull(usageSubscription))) {
			usageSubscription = retrieveUsageSubscriptionForSP();
			setUsageSubscriptionIdToGlobalContext();

		}

		// Fallback when no subscription was reached through a service point: the subscription is
		// found through its link row to this measuring component. This requires that no device was
		// found.
		if ((isNull(usageSubscription)) && (isNull(device))) {
			usageSubscription = retrieveUsageSubscriptionLinkedToMCUsingDirectChannel();
			setUsageSubscriptionIdToGlobalContext();
		}


		if ((notNull(usageSubscription)) && (isNull(contact))){

			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():measuringComponent = " + measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():device = " + device);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():servicePoint = " + servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():usageSubscription = " + usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():contact = " + contact);


	}

	private void retrieveGlobalContextFieldsWhenContactIsPopulated() {

		// The contact chain starts from the newest active subscription the contact is linked to,
		// and then follows the same order as the subscription chain: service point, device,
		// measuring component.
		if (isNull(usageSubscription)) {
			usageSubscription = retrieveUsageSubscriptionForContact();
			setUsageSubscriptionIdToGlobalContext();
		}

		if ((notNull(usageSubscription)) && (isNull(servicePoint))){
			servicePoint = retrieveSPForUsageSubscription();
			setServicePointIdToGlobalContext();	
		}

		if ((notNull(servicePoint)) && (isNull(device))){
			device = retrieveCurrentDeviceOnSP();
			setDeviceIdToGlobalContext();
		}
		if ((notNull(device)) && (isNull(measuringComponent))){
			measuringComponent = retrieveMeasuringComponentForDevice();
			setMeasuringComponentIdToGlobalContext();
		}

		if ((isNull(measuringComponent)) && (notNull(usageSubscription)) && (isNull(device))){
			measuringComponent = retrieveMeasuringComponentLinkedToUSUsingDirectChannel();
			setMeasuringComponentIdToGlobalContext();
		}

		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():measuringComponent = " + measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():device = " + device);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():servicePoint = " + servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():usageSubscription = " + usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():contact = " + contact);
	}

	/**
	 * The installation lookup uses the system time shifted to legal time, while the item fallback
	 * uses the unshifted standard time. Returns null only when both lookups come back empty.
	 */
	private Device retrieveCurrentDeviceOnSP(){
		InstallEvent ie = servicePoint.getCurrentDeviceInstallation(getLegalDateTime(getStandardSystemDateTime()));

		if (isNull(ie)){
			return servicePoint.retrieveCurrentItemFromServicePoint(getStandardSystemDateTime());
		}
		
		return ie.getDeviceConfiguration().getDevice();		

	}

	/**
	 * Null input gives null, and no installation time zone returns the time unchanged. Otherwise
	 * the installation time zone is passed as both arguments of the shift.
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {

		if (isNull(dateTime)){
			return null;
		}

		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		if (isNull(timeZone)){
			return dateTime;
		}

		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
	}


	/**
	 * Prefers the device's current installation event and falls back to the service point reached
	 * through the item. Both lookups use the standard system time.
	 */
	private ServicePointD1 retrieveSPForCurrentDevice(){
		InstallEvent ie = device.retrieveCurrentInstallationInformation(getStandardSystemDateTime());

		if (isNull(ie)){
			return device.retrieveCurrentServicePointFromItem(getStandardSystemDateTime());
		}			
		
		return ie.getServicePoint();
	}

	/**
	 * When several subscriptions are active, the first one in the returned list is used; a null or
	 * empty list gives null.
	 */
	private UsageSubscription retrieveUsageSubscriptionForSP(){

		List<UsageSubscription> usageSubscriptionList = servicePoint.retrieveActiveUsageSubscriptionsAsOfDateTime(getStandardSystemDateTime());

		if ((!isNull(usageSubscriptionList)) && (!usageSubscriptionList.isEmpty())){
			return usageSubscriptionList.get(0);
		}

		return null;
	}

	private MeasuringComponent retrieveMeasuringComponentForDevice(){
		// A known service point with no current device installation blocks the lookup entirely, so
		// a measuring component is only derived from a device that is currently installed there.
		if (notNull(servicePoint)){
			InstallEvent ie = servicePoint.getCurrentDeviceInstallation(getLegalDateTime(getStandardSystemDateTime()));
			if (isNull(ie)){
				return null;
			}
		}
		// Reads all configurations of the current device, sorted on effective date-time in
		// direction -1. Only the configuration at the head of that order is used.
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceConfiguration dc ");
		queryString.append("where dc.device.id = :inputDeviceId ");
		
		Query query = createQuery(queryString.toString());
		query.bindId("inputDeviceId", device.getId());
		query.addResult("deviceConfigId", "dc.id");
		query.addResult("effectiveDateTime", "dc.effectiveDateTime");
		query.orderBy("effectiveDateTime", -1);

		// No configuration rows means no measuring component, which keeps the later firstRow and
		// cast from running on an empty result.
		if (query.list().isEmpty()){
			return null;
		}
		
		QueryResultRow row = (QueryResultRow) query.firstRow();
		DeviceConfiguration_Id deviceConfigId = (DeviceConfiguration_Id) row.get("deviceConfigId");
		
		List<MeasuringComponent> measuringComponentList = 
				((DeviceConfiguration)deviceConfigId.getEntity()).retrieveMeasuringComponents(null);
		
		// Only the first measuring component of that configuration is used; a null or empty list
		// gives null.
		if ((!isNull(measuringComponentList)) && (!measuringComponentList.isEmpty())){
			return measuringComponentList.get(0);
		}

		return null;
	}

	/**
	 * Picks the first entry of the subscription's measuring component collection and resolves its
	 * id to the measuring component entity. An empty collection gives null.
	 */
	private MeasuringComponent retrieveMeasuringComponentLinkedToUSUsingDirectChannel(){
		UsageSubscriptionMeasuringComponents usageSubscriptionMeasuringComponents = 
				usageSubscription.getMeasuringComponents();

		if (usageSubscriptionMeasuringComponents.iterator().hasNext()){
			return (MeasuringComponent) 
					((UsageSubscriptionMeasuringComponent) usageSubscriptionMeasuringComponents.iterator().next()).getMeasuringComponent().getId().getEntity();
		}

		return null;
	}

	/**
	 * Besides returning the found subscription, this also assigns it to the usageSubscription
	 * field. Returns null when no link row references the measuring component.
	 */
	private UsageSubscription retrieveUsageSubscriptionLinkedToMCUsingDirectChannel(){
		StringBuilder queryString = new StringBuilder();
		queryString.append("from UsageSubscriptionMeasuringComponent usmc ");
		queryString.append("where usmc.measuringComponent.id = :inputMeasuringComponentId ");
		
		Query query = createQuery(queryString.toString());
		query.bindId("inputMeasuringComponentId", measuringComponent.getId());
		query.addResult("usMcId", "usmc.id");

		if (query.list().isEmpty()){
			return null;
		}
		
		UsageSubscriptionMeasuringComponent_Id usMcId = (UsageSubscriptionMeasuringComponent_Id) query.firstRow();
		return usageSubscription = (UsageSubscription) ((UsageSubscriptionMeasuringComponent)usMcId.getEntity())
				.getId().getUsageSubscriptionId().getEntity();
	}


	/**
	 * A measuring component without a device configuration yields no device.
	 */
	private Device retrieveDeviceForMeasuringComponent(){
		DeviceConfiguration deviceConfig = measuringComponent.fetchDeviceConfiguration();
		if (isNull(deviceConfig)){
			return null;
		}
		return deviceConfig.getDevice();
	}

	/**
	 * Returns the contact of the first linked entry whose relationship type is main customer. A
	 * null collection, or no main customer among the entries, gives null.
	 */
	private Contact retrieveContactForUsageSubscription() {
		UsageSubscriptionContacts usContacts = usageSubscription.getContacts();
		Contact contactEntity = null;
		
		if (isNull(usContacts)){
			return null;
		}
		
	
		Iterator<UsageSubscriptionContact> it = usContacts.iterator();
		while (it.hasNext()){
			UsageSubscriptionContact usContact = it.next();
			if((usContact.fetchIdContactRelationshipType()).isMainCustomer()){
				contactEntity = usContact.fetchIdContact();
				break;
			}
		}
		return contactEntity;

	}

	/**
	 * Subscriptions must have started on or before today and end on or after today, or have no
	 * end. Results are sorted on start date-time in direction -1, and only the first row is used.
	 * Today is the date part of the standard system date-time.
	 */
	private UsageSubscription retrieveUsageSubscriptionForContact() {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from UsageSubscription us, UsageSubscriptionContact usc ");
		queryString.append("where usc.id.contact.id = :inputContactId  ");
		queryString.append("and usc.id.usageSubscription.id = us.id  ");
		queryString.append("and us.usStatusCondition = :statusCondition  "); //We are only considering active usage subscription
		queryString.append("and us.startDateTime <= :currentDate  ");
		queryString.append("and (us.endDateTime is null or us.endDateTime >= :currentDate)"); 



		Query query = createQuery(queryString.toString());
		query.bindId("inputContactId", contact.getId());
		query.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);
		// Binding only the date part compares whole days against the start and end date-times.
		query.bindDate("currentDate", (getStandardSystemDateTime()).getDate());
		query.addResult("us", "us");
		query.addResult("startDate", "us.startDateTime");
		query.orderBy("startDate", -1);

		if (query.list().isEmpty()){
			return null;
		}

		QueryResultRow row = (QueryResultRow) query.firstRow();
		return (UsageSubscription) row.getEntity("us", UsageSubscription.class);	
	}

	/**
	 * Chooses among the subscription's current service points. A single one is returned directly.
	 * With several, the first one with a meter category wins, then the first one with an item
	 * category, then the first in the list. Example: for the list [item SP, meter SP] the meter SP
	 * is returned. A null or empty list gives null.
	 */
	private ServicePointD1 retrieveSPForUsageSubscription() {

		List<ServicePointD1> servicePointList = usageSubscription.retrieveServicePointsAsOfDateTime(getStandardSystemDateTime());

		if ((!isNull(servicePointList)) && (!servicePointList.isEmpty())){
			ServicePointD1 finalServicePoint = null;

			if (servicePointList.size() > 1){
				// If the service point has a meter then return service point with meter category .
				for (ServicePointD1 sp :servicePointList){
					// Service points whose type has no category are skipped here and can only be
					// chosen through the final fallback to the first list element.
					if ((notNull(sp.getServicePointType().getServicePointCategory())) && (sp.getServicePointType().getServicePointCategory().isMeter())){

						finalServicePoint = sp;
						return finalServicePoint;						
					}					
				}

				// else return servicePoint with item category
				if (isNull(finalServicePoint)){
					for (ServicePointD1 sp :servicePointList){
						if ((notNull(sp.getServicePointType().getServicePointCategory())) && (sp.getServicePointType().getServicePointCategory().isItem())){

							finalServicePoint = sp;
							return finalServicePoint;						
						}					
					}
				}

				if (isNull(finalServicePoint)){
					for (ServicePointD1 sp :servicePointList){
						if ((notNull(sp.getServicePointType().getServicePointCategory())) && (sp.getServicePointType().getServicePointCategory().isItem())){

							finalServicePoint = sp;
							return finalServicePoint;						
						}					
					}
				}
			}
			return servicePointList.get(0);
		}
		return null;
	}

	/**
	 * Each of these setters copies its working field into the output object and writes null
	 * explicitly when the field is null. As a result, a derivation that finds nothing also clears
	 * that slot in the returned data.
	 */
	private void setDeviceIdToGlobalContext(){
		if (isNull(device)){
			mdmGlobalContextCompleterData.setDevice(null);
			return;
		}
		mdmGlobalContextCompleterData.setDevice(device);
	}

	private void setMeasuringComponentIdToGlobalContext(){
		if (isNull(measuringComponent)){
			mdmGlobalContextCompleterData.setMeasuringComponent(null);
			return;
		}
		mdmGlobalContextCompleterData.setMeasuringComponent(measuringComponent);
	}

	private void setUsageSubscriptionIdToGlobalContext(){
		if (isNull(usageSubscription)){
			mdmGlobalContextCompleterData.setUsageSubscription(null);
			return;
		}
		mdmGlobalContextCompleterData.setUsageSubscription(usageSubscription);
	}

	private void setContactIdToGlobalContext(){
		if (isNull(contact)){
			mdmGlobalContextCompleterData.setContact(null);
			return;
		}
		mdmGlobalContextCompleterData.setContact(contact);
	}

	private void setServicePointIdToGlobalContext(){
		if (isNull(servicePoint)){
			mdmGlobalContextCompleterData.setServicePoint(null);
			return;
		}
		mdmGlobalContextCompleterData.setServicePoint(servicePoint);
	}

	private void setActivityIdtoGlobalContext(){
		if (isNull(activity)){
			mdmGlobalContextCompleterData.setActivity(null);
			return;
		}
		mdmGlobalContextCompleterData.setActivity(activity);
	}

}
