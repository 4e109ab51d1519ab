/*
 * Fills in the missing entities of an MDM global context (service point, usage subscription,
 * device, measuring component and contact), starting from whichever of them the caller already
 * supplied. completeMDMGlobalContext copies the input's entities into member fields, then
 * deriveGlobalContextFields runs one starting branch chosen by a fixed priority. Each branch
 * follows links between entities: service point to current device, device to measuring component,
 * service point to active usage subscription, and usage subscription to main-customer contact.
 * Every newly found entity is written back into the same data object through the
 * set...ToGlobalContext helpers, so the member fields are the shared state for one call.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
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

public class MDMGlobalContextCompleter_Impl extends GenericBusinessComponent
		implements MDMGlobalContextCompleter {

	private final static Logger logger = LoggerFactory
			.getLogger(MDMGlobalContextCompleter_Impl.class);

	/**
	 * The caller's data object. It is read once at the start, written to as entities are derived,
	 * and returned as the same reference.
	 */
	private MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData = null;

	/**
	 * Working copies of the context entities, where null means not yet known. The branches test
	 * these members, not the data object, when deciding what to look up next.
	 */
	private MeasuringComponent measuringComponent = null;
	private Device device = null;
	private Contact contact = null;
	private UsageSubscription usageSubscription = null;
	private ServicePointD1 servicePoint = null;
	/**
	 * Copied from the input; only the service-point branch replaces it, and only when it is null.
	 */
	private Activity activity = null;

	/*
	 * This method calls the method to derive other global context fields
	 */
	@Override
	public MDMGlobalContextCompleterData_Impl completeMDMGlobalContext(
			MDMGlobalContextCompleterData_Impl inputOutputData) {

		// Must be stored first, because populateMemberVariablesFromInput and every setter read and
		// write through this field.
		mdmGlobalContextCompleterData = inputOutputData;
		populateMemberVariablesFromInput();
		deriveGlobalContextFields();
		// The result is the input object itself, changed in place.
		return mdmGlobalContextCompleterData;
	}

	/*
	 * This method retrieves the global context data depending upon which
	 * element is already populated
	 */
	private void deriveGlobalContextFields() {
		// Exactly one branch runs, in priority order: service point, usage subscription, device,
		// measuring component, contact. For example, input holding both a device and a contact
		// starts from the device, and the contact is kept because each branch only fills members
		// that are null. With none of the five set, nothing is derived and the data comes back
		// unchanged.
		if (notNull(servicePoint)) {
			retrieveGlobalContextFieldsWhenSPisPopulated();
			logger.debug("deriveGlobalContextFields():servicePoint = "+servicePoint);
		} else if (notNull(usageSubscription)) {
			retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated();
			logger.debug("deriveGlobalContextFields():usageSubscription = "+usageSubscription);
		} else if (notNull(device)) {
			retrieveGlobalContextFieldsWhenDeviceIsPopulated();
			logger.debug("deriveGlobalContextFields():device = "+device);
		} else if (notNull(measuringComponent)) {
			retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated();
			logger.debug("deriveGlobalContextFields():measuringComponent = "+measuringComponent);
		} else if (notNull(contact)) {
			retrieveGlobalContextFieldsWhenContactIsPopulated();
			logger.debug("deriveGlobalContextFields():contact = "+contact);
		}
	}

	/*
	 * This method copies the member variables from the input data
	 */
	private void populateMemberVariablesFromInput() {
		// All six members are reassigned on every call, so values from a previous call on this
		// instance do not carry over.
		measuringComponent = mdmGlobalContextCompleterData
				.getMeasuringComponent();
		device = mdmGlobalContextCompleterData.getDevice();
		servicePoint = mdmGlobalContextCompleterData.getServicePoint();
		usageSubscription = mdmGlobalContextCompleterData.getUsageSubscription();
		contact = mdmGlobalContextCompleterData.getContact();
		activity = mdmGlobalContextCompleterData.getActivity();
	}

	/*
	 * This method derives other global context fields starting from the
	 * Service Point
	 */
	private void retrieveGlobalContextFieldsWhenSPisPopulated() {

		// The device is found first because the measuring component step below needs it.
		if (isNull(device)) {
			device = retrieveCurrentDeviceOnSP();
			setDeviceIdToGlobalContext();
		}
		// Runs only when a device was found; the component comes from that device's latest
		// configuration.
		if (notNull(device) && isNull(measuringComponent)) {
			measuringComponent = retrieveMeasuringComponentForDevice();
			setMeasuringComponentIdToGlobalContext();
		}

		if (isNull(usageSubscription)) {
			usageSubscription = retrieveUsageSubscriptionForSP();
			setUsageSubscriptionIdToGlobalContext();
		}
		
		// Fallback used only when no device is installed: take the component linked directly to
		// the subscription. The isNull(device) test keeps this from running when a device exists
		// but yielded no component.
		if (notNull(usageSubscription) && isNull(measuringComponent) && isNull(device)) {
			measuringComponent = retrieveMeasuringComponentLinkedToUSUsingDirectChannel();
			setMeasuringComponentIdToGlobalContext();
		}

		// The contact is reached only through the subscription, so it stays null when no active
		// subscription was found.
		if (notNull(usageSubscription) && isNull(contact)) {
			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}

		// retrieveActivityforSP returns null, so activity stays null and no setter is called for
		// it here.
		if (isNull(activity)) {
			activity = retrieveActivityforSP();
		}
		
		
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():measuringComponent = "+measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():device = "+device);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():servicePoint = "+servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():usageSubscription = "+usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenSPisPopulated():contact = "+contact);
	}

	/*
	 * Place holder method
	 */
	private Activity retrieveActivityforSP() {
		return null;
	}

	/*
	 * This method derives other global context fields starting from the
	 * Usage Subscription
	 */
	private void retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated() {

		// Returns at once, leaving the context as supplied, when a measuring component is known
		// but has no device configuration and neither a device nor a service point is set. In that
		// case the contact is not derived either.
		if (notNull(measuringComponent)
				&& isNull(measuringComponent.fetchDeviceConfiguration())
				&& isNull(device) && isNull(servicePoint)) {
			return;
		}

		// The service point is taken from the subscription as of standard system time.
		if (isNull(servicePoint)) {
			servicePoint = retrieveSPForUsageSubscription();
			setServicePointIdToGlobalContext();
		}

		// The device is looked up only through the service point, so a missing service point
		// leaves the device null.
		if (notNull(servicePoint) && isNull(device)) {
			device = retrieveCurrentDeviceOnSP();
			setDeviceIdToGlobalContext();
		}

		if (notNull(device) && isNull(measuringComponent)) {
			measuringComponent = retrieveMeasuringComponentForDevice();
			setMeasuringComponentIdToGlobalContext();
		}
		
		// Direct-channel fallback, reached only when the device path produced neither a device nor
		// a component.
		if (isNull(measuringComponent) && isNull(device)) {
			measuringComponent = retrieveMeasuringComponentLinkedToUSUsingDirectChannel();
			setMeasuringComponentIdToGlobalContext();
		}

		// The usage subscription is non-null throughout this branch by its entry condition, so
		// this lookup can dereference it.
		if (isNull(contact)) {
			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}

		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():measuringComponent = "+measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():device = "+device);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():servicePoint = "+servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():usageSubscription = "+usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenUsageSubscriptionIsPopulated():contact = "+contact);
	
	}

	/*
	 * This method derives other global context fields starting from the
	 * Device
	 */
	private void retrieveGlobalContextFieldsWhenDeviceIsPopulated() {

		// The device is non-null here by the entry condition, so the component lookup needs no
		// guard.
		if (isNull(measuringComponent)) {
			measuringComponent = retrieveMeasuringComponentForDevice();
			setMeasuringComponentIdToGlobalContext();
		}

		// The service point is where the device is currently installed, as of standard system
		// time.
		if (isNull(servicePoint)) {
			servicePoint = retrieveSPForCurrentDevice();
			setServicePointIdToGlobalContext();
		}

		if (notNull(servicePoint) && isNull(usageSubscription)) {
			usageSubscription = retrieveUsageSubscriptionForSP();
			setUsageSubscriptionIdToGlobalContext();
		}

		if (notNull(usageSubscription) && isNull(contact)) {

			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}
		
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():measuringComponent = "+measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():device = "+device);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():servicePoint = "+servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():usageSubscription = "+usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenDeviceIsPopulated():contact = "+contact);
	
	}

	/*
	 * This method derives other global context fields starting from the
	 * Measuring Component
	 */

	private void retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated() {

		// The device comes from the measuring component's device configuration; it is null when
		// there is none.
		if (isNull(device)) {
			device = retrieveDeviceForMeasuringComponent();
			setDeviceIdToGlobalContext();
		}

		if (notNull(device) && isNull(servicePoint)) {
			servicePoint = retrieveSPForCurrentDevice();
			setServicePointIdToGlobalContext();
		}

		if (notNull(servicePoint) && isNull(usageSubscription)) {
			usageSubscription = retrieveUsageSubscriptionForSP();
			setUsageSubscriptionIdToGlobalContext();
		}

		// When the component has no device, the subscription is found through the
		// subscription-to-component link rows instead. The isNull(device) test keeps this off when
		// a device exists but its service point has no active subscription.
		if (isNull(usageSubscription) && isNull(device)) {
			usageSubscription = retrieveUsageSubscriptionLinkedToMCUsingDirectChannel();
			setUsageSubscriptionIdToGlobalContext();
		}

		if (notNull(usageSubscription) && isNull(contact)) {
			contact = retrieveContactForUsageSubscription();
			setContactIdToGlobalContext();
		}
		
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():measuringComponent = "+measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():device = "+device);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():servicePoint = "+servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():usageSubscription = "+usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenMeasuringComponentIsPopulated():contact = "+contact);
	}

	/*
	 * This method derives other global context fields starting from the
	 * Contact
	 */

	private void retrieveGlobalContextFieldsWhenContactIsPopulated() {

		// The contact's subscription is found by the query below, with no filter on relationship
		// type.
		if (isNull(usageSubscription)) {
			usageSubscription = retrieveUsageSubscriptionForContact();
			setUsageSubscriptionIdToGlobalContext();
		}

		if (notNull(usageSubscription) && isNull(servicePoint)) {
			servicePoint = retrieveSPForUsageSubscription();
			setServicePointIdToGlobalContext();
		}

		if (notNull(servicePoint) && isNull(device)) {
			device = retrieveCurrentDeviceOnSP();
			setDeviceIdToGlobalContext();

		}

		if (notNull(device) && isNull(measuringComponent)) {
			measuringComponent = retrieveMeasuringComponentForDevice();
			setMeasuringComponentIdToGlobalContext();
		}

		// Same direct-channel fallback as the other branches. The usage subscription check is
		// needed here because the contact lookup above may find none.
		if(isNull(measuringComponent) && notNull(usageSubscription) && isNull(device)){
			measuringComponent = retrieveMeasuringComponentLinkedToUSUsingDirectChannel();
			setMeasuringComponentIdToGlobalContext();
		}
		
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():measuringComponent = "+measuringComponent);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():device = "+device);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():servicePoint = "+servicePoint);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():usageSubscription = "+usageSubscription);
		logger.debug("retrieveGlobalContextFieldsWhenContactIsPopulated():contact = "+contact);
		
	}

	/*
	 * Retrieve current device installed on Service Point
	 */
	private Device retrieveCurrentDeviceOnSP() {
		// The current installation is looked up at legal time, which is standard system time
		// shifted by the installation time zone; the result is null when nothing is installed.
		// servicePoint is non-null here because every caller tests it first or enters with it set.
		InstallEvent ie = servicePoint
				.getCurrentDeviceInstallation(getLegalDateTime(getStandardSystemDateTime()));
		if (isNull(ie))
			return null;
		return ie.getDeviceConfiguration().getDevice();
	}

	/**
	 * A null input gives null, and with no installation time zone the standard time is returned
	 * unshifted. The same zone is passed as both arguments to shiftToLegal.
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {
		if (isNull(dateTime))
			return null;

		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		if (isNull(timeZone))
			return dateTime;
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
	}

	/*
	 * Retrieve current Service Point where Device is installed
	 */
	private ServicePointD1 retrieveSPForCurrentDevice() {
		// Uses standard system time as is, unlike retrieveCurrentDeviceOnSP, which shifts it to
		// legal time first.
		InstallEvent ie = device
				.retrieveCurrentInstallationInformation(getStandardSystemDateTime());
		if (isNull(ie))
			return null;
		return ie.getServicePoint();
	}

	/*
	 * Retrieve Usage Subscription linked to Service Point
	 */
	private UsageSubscription retrieveUsageSubscriptionForSP() {
		// Only subscriptions active as of now are considered. When several are returned, the first
		// in the order the service point method yields is used.
		List<UsageSubscription> usageSubscriptionList = servicePoint
				.retrieveActiveUsageSubscriptionsAsOfDateTime(getStandardSystemDateTime());
		if (isNull(usageSubscriptionList) || usageSubscriptionList.isEmpty())
			return null;
		return usageSubscriptionList.get(0);
	}

	/*
	 * Retrieve Measuring Component for Device
	 */
	private MeasuringComponent retrieveMeasuringComponentForDevice() {
		// No date condition is applied. After the descending sort, the first row is the
		// configuration with the greatest effectiveDateTime.
		StringBuilder queryString = new StringBuilder();

		queryString.append("from DeviceConfiguration dc ");
		queryString.append("where dc.device.id = :inputDeviceId ");

		Query query = createQuery(queryString.toString());
		query.bindId("inputDeviceId", device.getId());
		query.addResult("deviceConfigId", "dc.id");
		query.addResult("effectiveDateTime", "dc.effectiveDateTime");
		query.orderBy("effectiveDateTime", -1);

		if (query.list().isEmpty()) {
			return null;
		} else {
			QueryResultRow row = (QueryResultRow) query.firstRow();
			DeviceConfiguration_Id deviceConfigId = (DeviceConfiguration_Id) row
					.get("deviceConfigId");

			// retrieveMeasuringComponents is called with null, and the first component returned is
			// used; a null or empty list gives null.
			List<MeasuringComponent> measuringComponentList = ((DeviceConfiguration) deviceConfigId
					.getEntity())
					.retrieveMeasuringComponents(null);
			if (isNull(measuringComponentList)
					|| measuringComponentList.isEmpty())
				return null;
			return measuringComponentList.get(0);
		}
	}
	
	
	/*
	 * Retrieve Measuring Component linked to Usage Subscription using Direct Channel
	 */
	private MeasuringComponent retrieveMeasuringComponentLinkedToUSUsingDirectChannel(){
		
		// Takes the first element of the subscription's measuring component collection in
		// iteration order, or null if it is empty. A fresh iterator is made for the test and again
		// for the read, so both start at the first element.
		UsageSubscriptionMeasuringComponents usageSubscriptionMeasuringComponents= usageSubscription.getMeasuringComponents();
		if(usageSubscriptionMeasuringComponents.iterator().hasNext()){
			return 	(MeasuringComponent) ((UsageSubscriptionMeasuringComponent)usageSubscriptionMeasuringComponents.iterator().next()).getMeasuringComponent().getId().getEntity();
		}	
		return null;
	}

	
	/*
	 * Retrieve Usage Subscription linked to Measuring Component using Direct Channel
	 */
	private UsageSubscription  retrieveUsageSubscriptionLinkedToMCUsingDirectChannel(){
		// Looks for a link row for the current measuring component. The subscription is reached
		// through that link's id.
		StringBuilder queryString = new StringBuilder();
		queryString.append("from UsageSubscriptionMeasuringComponent usmc ");
		queryString.append("where usmc.measuringComponent.id = :inputMeasuringComponentId ");

		Query query = createQuery(queryString.toString());
		query.bindId("inputMeasuringComponentId", measuringComponent.getId());
		query.addResult("usMcId", "usmc.id");

		if (query.list().isEmpty()) {
			return null;
		} else {
			UsageSubscriptionMeasuringComponent_Id usMcId = (UsageSubscriptionMeasuringComponent_Id) query
					.firstRow();

		// The assignment inside the return also sets the usageSubscription member, and the caller
		// then assigns the same value again.
		return usageSubscription = (UsageSubscription) ((UsageSubscriptionMeasuringComponent) usMcId
					.getEntity()).getId().getUsageSubscriptionId().getEntity();
		}
	}
	

	/*
	 * Retrieve Device for Measuring Component
	 */
	private Device retrieveDeviceForMeasuringComponent() {
		// measuringComponent is non-null here because this is called only from the
		// measuring-component branch.
		DeviceConfiguration deviceConfig = measuringComponent
				.fetchDeviceConfiguration();
		if (isNull(deviceConfig))
			return null;
		return deviceConfig.getDevice();
	}

	/*
	 * Retrieve main customer Contact linked to Usage Subscription
	 */
	private Contact retrieveContactForUsageSubscription() {

		// Walks the subscription's contacts in iteration order and returns the first whose
		// relationship type is main customer. The result is null when the collection is null or no
		// contact is a main customer.
		UsageSubscriptionContacts usContacts = usageSubscription.getContacts();

		Contact contactEntity = null;
		if (isNull(usContacts))
			return null;

		for (Iterator<UsageSubscriptionContact> it = usContacts.iterator(); it
				.hasNext();) {
			UsageSubscriptionContact usContact = it.next();

			if (usContact.fetchIdContactRelationshipType().isMainCustomer()) {
				contactEntity = usContact.fetchIdContact();
				break;
			}
		}
		return contactEntity;
	}

	/*
	 * Retrieve Usage Subscription for Contact
	 */

	private UsageSubscription retrieveUsageSubscriptionForContact() {
		// Joins subscriptions to their contact rows. It keeps those with ACTIVE status condition
		// whose start is on or before today's date and whose end is open or on or after that date.
		StringBuilder queryString = new StringBuilder();

		queryString
				.append("from UsageSubscription us, UsageSubscriptionContact usc ");
		queryString.append("where usc.id.contact.id = :inputContactId  ");
		queryString.append("and usc.id.usageSubscription.id = us.id  ");
		queryString
				.append("and us.usStatusCondition = :statusCondition  ");
		queryString.append("and us.startDateTime <= :currentDate  ");
		queryString.append("and (us.endDateTime is null or us.endDateTime >= :currentDate)");

		Query query = createQuery(queryString.toString());
		query.bindId("inputContactId", contact.getId());
		query.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);
		query.bindDate("currentDate", getStandardSystemDateTime().getDate());

		query.addResult("us", "us");
		query.addResult("startDate", "us.startDateTime");
		// When a contact is on several active subscriptions, the descending start order makes the
		// newest win. For example, starts of last year and last month give the one from last
		// month.
		query.orderBy("startDate", -1);

		if (query.list().isEmpty()) {
			return null;
		} else {
			QueryResultRow row = (QueryResultRow) query.firstRow();//picks the latest started result
			return (UsageSubscription) row.getEntity("us",
					UsageSubscription.class);
		}
	}

	/*
	 * Retrieve Service Point for Usage Subscription
	 */
	private ServicePointD1 retrieveSPForUsageSubscription() {

		// Uses service points as of standard system time and takes the first in returned order; a
		// null or empty list gives null. usageSubscription is non-null here because both callers
		// guarantee it.
		List<ServicePointD1> servicePointList = usageSubscription.retrieveServicePointsAsOfDateTime(getStandardSystemDateTime());
		if (isNull(servicePointList) || servicePointList.isEmpty())
			return null;
		return servicePointList.get(0);
	}

	/*
	 * This Method populates the Device field in global context
	 */
	private void setDeviceIdToGlobalContext() {
		// Both arms pass the member's current value, so the data object always mirrors the member,
		// including null when a lookup found nothing.
		if (isNull(device)) {
			mdmGlobalContextCompleterData.setDevice(null);
		} else {
			mdmGlobalContextCompleterData.setDevice(device);
		}
	}

	/*
	 * This Method populates the Measuring Component field in global context
	 */
	private void setMeasuringComponentIdToGlobalContext() {
		// Same mirroring as for the device: a null component is written as null.
		if (isNull(measuringComponent)) {
			mdmGlobalContextCompleterData.setMeasuringComponent(null);
		} else {
			mdmGlobalContextCompleterData
					.setMeasuringComponent(measuringComponent);
		}
	}

	/*
	 * This Method populates the Usage Subscription field in global context
	 */
	private void setUsageSubscriptionIdToGlobalContext() {
		// Mirrors the subscription member, which the direct-channel lookup may already have
		// assigned itself.
		if (isNull(usageSubscription)) {
			mdmGlobalContextCompleterData.setUsageSubscription(null);
		} else {
			mdmGlobalContextCompleterData.setUsageSubscription(usageSubscription);
		}
	}

	/*
	 * This Method populates the Contact field in global context
	 */
	private void setContactIdToGlobalContext() {
		// Mirrors the contact member, so a subscription with no main customer leaves the contact
		// null.
		if (isNull(contact)) {
			mdmGlobalContextCompleterData.setContact(null);
		} else {
			mdmGlobalContextCompleterData.setContact(contact);
		}
	}

	/*
	 * This Method populates the Service Point field in global context
	 */
	private void setServicePointIdToGlobalContext() {
		// Mirrors the service point member, including null when no service point was found.
		if (isNull(servicePoint)) {
			mdmGlobalContextCompleterData.setServicePoint(null);
		} else {
			mdmGlobalContextCompleterData.setServicePoint(servicePoint);
		}
	}

	/*
	 * This Method populates the Activity field in global context
	 */
	private void setActivityIdtoGlobalContext() {
		// Mirrors the activity member in the same way as the other setters.
		if (isNull(activity)) {
			mdmGlobalContextCompleterData.setActivity(null);
		} else {
			mdmGlobalContextCompleterData.setActivity(activity);
		}
	}
}
