/*
 * Completes a chain of related records (contact, usage subscription, service point, device,
 * measuring component) from the first id the caller supplies, deriving the others as of a
 * reference date-time. Activity and activity type are carried along by id.
 * retrieveTransactionalContext loads the input ids into a seven-slot array and picks the first
 * filled slot. It then walks forward and backward along the chain with the figureOut methods, and
 * copies trimmed ids of what was found into a new data object. The chain fields and the array are
 * instance state that the private methods share during one call.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.common.data.TransactionalContextCompleterData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContacts;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;
import java.util.List;

public class TransactionalContextCompleter_Impl extends GenericBusinessComponent implements TransactionalContextCompleter{
	
	/**
	 * Set to a fresh object at the start of retrieveTransactionalContext, so a value passed to
	 * setIoData does not feed the computation.
	 */
	private TransactionalContextCompleterData ioData;
	/**
	 * These fields outlive a call. retrieveInputTransactionalData clears them and replaces the
	 * entities slots, so a reused instance starts without the entities found by the previous call.
	 */
	private MeasuringComponent measuringComponent   = null;
	private Device device                           = null;
	private Contact contact                         = null;
	private UsageSubscription usageSubscription     = null;
	private ServicePointD1 servicePoint             = null;
	/**
	 * When null, every date-dependent lookup returns null. Only the device-to-component,
	 * component-to-device and subscription-to-contact steps still work.
	 */
	private DateTime referenceDateTime              = null;
	/**
	 * Slot order fixes the chain: 0 contact, 1 usage subscription, 2 service point, 3 device, 4
	 * measuring component, 5 activity, 6 activity type. Forward means toward higher slots.
	 */
	private BusinessEntity[] entities				= new BusinessEntity[7];
	private Activity activity                       = null;
	private ActivityType activityType               = null;
	
	@Override
	public void setIoData(TransactionalContextCompleterData ioData) {
		this.ioData = ioData;
	}


	@Override
	public TransactionalContextCompleterData getIoData() {
		return ioData;
	}


	
	/**
	 * Every input id is resolved into its slot, not just the starting one. Slots the caller filled
	 * beyond the start therefore count as present during the walks, although their chain fields
	 * stay null.
	 */
	private void retrieveInputTransactionalData(TransactionalContextCompleterData inputTransactionalContextCompleterData) {
		contact = null;
		usageSubscription = null;
		servicePoint = null;
		device = null;
		measuringComponent = null;
		activity = null;
		activityType = null;
		entities[0] = new Contact_Id(inputTransactionalContextCompleterData.getContactId()).getEntity();
		entities[1] = new UsageSubscription_Id(inputTransactionalContextCompleterData.getUsageSubscriptionId()).getEntity();
		entities[2] = new ServicePointD1_Id(inputTransactionalContextCompleterData.getServicePointId()).getEntity();
		entities[3] = new Device_Id(inputTransactionalContextCompleterData.getDeviceId()).getEntity();
		entities[4] = new MeasuringComponent_Id(inputTransactionalContextCompleterData.getMeasuringComponentId()).getEntity();
		entities[5] = new Activity_Id(inputTransactionalContextCompleterData.getActivityId()).getEntity();
		entities[6] = new ActivityType_Id(inputTransactionalContextCompleterData.getActivityType()).getEntity();
		// Stored as given. Later lookups test it for null themselves.
		referenceDateTime = inputTransactionalContextCompleterData.getReferenceDateTime();
	}

	@Override
	public TransactionalContextCompleterData retrieveTransactionalContext(TransactionalContextCompleterData inputTransactionalContextCompleterData) {

		// The fresh object means output ids are set only for entities that were actually found.
		ioData = TransactionalContextCompleterData.Factory.newInstance();
		retrieveInputTransactionalData(inputTransactionalContextCompleterData);
		
		// Only the first supplied entity is used as the starting point
		for (int i=0; i< entities.length; i++) {
			// Example: only a device id is given. Slot 3 starts. Forward fills slot 4 with the
			// first measuring component of a configuration of that device. Backward finds the
			// service point where the device is installed at the reference time, then an active
			// subscription on it, then that subscription's main-customer contact.
			if (null == entities[i])
			  continue;

			
			// Only slots 0–4 set a chain field. A start at slot 5 or 6 leaves every chain field
			// null, and neither walk derives anything: forward has no case for 6, and backward has
			// no case for 4.
			switch (i) {
			case 0 :
				contact = (Contact) entities[i];
				break;
			case 1 :
				usageSubscription = (UsageSubscription) entities[i];
				break;
			case 2 :
				servicePoint = (ServicePointD1) entities[i];
				break;
			case 3 :
				device = (Device) entities[i];
				break;
            case 4 :
				measuringComponent = (MeasuringComponent) entities[i];
				break;
				
				  
			}

			//Move forward to derive the entities after the starting one
				figureOutEntitiesForward(i+1, entities.length-1);
				//Move backward to derive the entities before the starting one
				figureOutEntitiesBackward(i-1, 0);
			// Activity and activity type are re-read here because neither walk touches slots 5 and
			// 6.
			activity = retrieveActivity((Activity)entities[5]);
            if (notNull(activity)) {
                entities[5] = activity;
            }
			activityType = retrieveActivityType((ActivityType)entities[6]);
            if (notNull(activityType)) {
                entities[6] = activityType;
            }
                // Ends the outer loop after the first filled slot, so at most one starting point
                // is processed.
                break;

		}
		// A slot gets an output id only if its chain field is set. A slot the caller supplied that
		// was neither the start nor derived keeps its output id unset.
		for (int i=0; i< entities.length; i++) {
			if (null == entities[i])
			  continue;

			
			switch (i) {
			case 0 :
			    if (notNull(contact)) {
			        // Ids are trimmed, so padded key values come back without surrounding blanks.
			        ioData.setContactId(this.contact.getId().getIdValue().trim());
			    }
				break;
			case 1 :
			    if (notNull(usageSubscription)) {
			        ioData.setUsageSubscriptionId(this.usageSubscription.getId().getIdValue().trim());
			    }
				break;
			case 2 :
			    if (notNull(servicePoint)) {
			        ioData.setServicePointId(this.servicePoint.getId().getIdValue().trim());
			    }
				break;
			case 3 :
			    if(notNull(device)) {
			        ioData.setDeviceId(this.device.getId().getIdValue().trim());
			    }
				break;
            case 4 :
                if (notNull(measuringComponent)) {
                    ioData.setMeasuringComponentId(this.measuringComponent.getId().getIdValue().trim());
                }
				break;
            case 5 :
                if (notNull(activity)) {
                    ioData.setActivityId(this.activity.getId().getIdValue().trim());
                }
                break;
            case 6 :
                if (notNull(activityType)) {
                 ioData.setActivityType(this.activityType.getId().getIdValue().trim());
                }
                break;
				  
			}

		}	
		
		return ioData;
	}

	

	/**
	 * Walks upward, deriving each slot from the field of the slot below it. A lookup is skipped
	 * when the field already holds the start entity, and the walk returns at slot 5 or beyond. It
	 * stops at the first slot still empty. A caller-supplied slot is never empty, so the walk
	 * passes it even when derivation failed; the next lookup then sees a null field and returns
	 * null.
	 */
	private void figureOutEntitiesForward(int start, int maxStart) {

		for (int i=start; i<= maxStart; i++) {
			
			switch (i) {
				case 1 :
					if(isNull(usageSubscription))
						usageSubscription = retrieveUsageSubscriptionForContact();
					if(notNull(usageSubscription))
						entities[i] = usageSubscription;
					break;
				case 2 :
					if(isNull(servicePoint))
						servicePoint = retrieveSPForUsageSubscription();
					if(notNull(servicePoint))
						entities[i] = servicePoint;
					break;
				case 3 :
					if(isNull(device))
						device = retrieveDeviceOnSP();
					if(notNull(device))
						entities[i] = device;
					break;
	            case 4 :
	            	if(isNull(measuringComponent))
	            		measuringComponent = retrieveMeasuringComponentForDevice();
	            	if(notNull(measuringComponent))
	            		entities[i] = measuringComponent;
					break;
				default : 
					return;
			}
			if (isNull(entities[i]))
				break;
		}
	
	}
	
	/**
	 * Mirror of the forward walk, deriving each slot from the field of the slot above it and
	 * stopping at the first empty slot. Slot 4 is never derived here.
	 */
	private void figureOutEntitiesBackward(int start, int maxStart) {

		for (int i=start; i>= maxStart; i--) {
			
			switch (i) {
			case 0 :
				if(isNull(contact))
					contact = retrieveContactForUsageSubscription();
				if(notNull(contact))
					entities[i] = contact;
				break;
			case 1 :
				if(isNull(usageSubscription))
					usageSubscription = retrieveUsageSubscriptionForSP();
				if(notNull(usageSubscription))
					entities[i] = usageSubscription;
				break;
			case 2 :
				if(isNull(servicePoint))
					servicePoint = retrieveSPForDevice();
				if(notNull(servicePoint))
					entities[i] = servicePoint;
				break;
			case 3 :
				if(isNull(device))
					device = retrieveDeviceForMeasuringComponent();
				if(notNull(device))
					entities[i] = device;
				break;
			default : 
				return;
			}
			if (isNull(entities[i]))
				break;
		}
	
	}
	
	/**
	 * Returns the device of the installation current on the service point at the reference time,
	 * or null when nothing is installed then.
	 */
	private Device retrieveDeviceOnSP() {
	    if(isNull(servicePoint) || isNull(referenceDateTime)) {
	        return null;
	    }
	    InstallEvent ie = servicePoint.getCurrentDeviceInstallation(referenceDateTime);
	    if(isNull(ie)) {
	        return null;
	    }
	    else {
	        return ie.getDeviceConfiguration().getDevice();
	    }
	}
	
	/**
	 * Returns the service point where the device is installed at the reference time, or null when
	 * it is not installed then.
	 */
	private ServicePointD1 retrieveSPForDevice() {
	    if(isNull(device) || isNull(referenceDateTime)) {
	        return null;
	    }

	    InstallEvent ie = device.retrieveCurrentInstallationInformation(referenceDateTime);
	    if(isNull(ie)) {
	        return null;
	    }
	    else {
	        return ie.getServicePoint();
	    }
	}
	
	/**
	 * When several subscriptions are active at the reference time, the first in the returned list
	 * is used.
	 */
	private UsageSubscription retrieveUsageSubscriptionForSP() {
	    if(isNull(servicePoint) || isNull(referenceDateTime)) {
	        return null;
	    }
	    List<UsageSubscription> usageSubscriptionList = servicePoint.retrieveActiveUsageSubscriptionsAsOfDateTime(referenceDateTime);
        if(!isNull(usageSubscriptionList) && !usageSubscriptionList.isEmpty()) {
            UsageSubscription us = usageSubscriptionList.get(0);
            return us;
        }
        else {
            return null;
        }
	}
	
	/**
	 * Does not use referenceDateTime. Configurations of the device are ordered on effective
	 * date-time with direction -1, and the first row's configuration supplies its first measuring
	 * component.
	 */
	private MeasuringComponent retrieveMeasuringComponentForDevice() {
		if(isNull(device)) {
			return null;
		}
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from DeviceConfiguration dc ");
		queryString.append("where dc.device.id = :inputDeviceId ");
		
		Query query  = createQuery(queryString.toString());
		query.bindId("inputDeviceId", device.getId());
		query.addResult("deviceConfigId", "dc.id");
		query.addResult("effectiveDateTime", "dc.effectiveDateTime");
		query.orderBy("effectiveDateTime", -1);
		// Returns early on no rows, because the first row is cast and dereferenced below.
		if (query.list().isEmpty())
			return null;
		
		QueryResultRow row = (QueryResultRow)query.firstRow();
		DeviceConfiguration_Id deviceConfigId = (DeviceConfiguration_Id) row.get("deviceConfigId");
		
		List<MeasuringComponent> measuringComponentList = ((DeviceConfiguration) deviceConfigId.getEntity()).retrieveMeasuringComponents(null);
		if(!isNull(measuringComponentList) && !measuringComponentList.isEmpty()) {
			MeasuringComponent mc = measuringComponentList.get(0);
			return mc;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Goes back through the component's device configuration and returns null when it has none.
	 */
	private Device retrieveDeviceForMeasuringComponent() {
		if(isNull(measuringComponent)) {
			return null;
		}
		DeviceConfiguration deviceConfig = measuringComponent.fetchDeviceConfiguration();
		if(isNull(deviceConfig)) {
			return null;
		}
		else {
			return deviceConfig.getDevice();
		}

	}
	
	/**
	 * Returns the first linked contact whose relationship type is main customer. It returns null
	 * when there is no contact list or no such contact.
	 */
	private Contact retrieveContactForUsageSubscription() {
	    if(isNull(usageSubscription)) {
            return null;
        }
	    UsageSubscriptionContacts usContacts = usageSubscription.getContacts();
	    Contact contactEntity = null;
	    if(isNull(usContacts)) {
	        return null;
	    }
	    for (Iterator itUSContacts = usContacts.iterator(); itUSContacts.hasNext();) {
            UsageSubscriptionContact usContact = (UsageSubscriptionContact)itUSContacts.next();
            if(usContact.fetchIdContactRelationshipType().isMainCustomer()) {
                contactEntity = usContact.fetchIdContact();
                break;
            }
        }
	    return contactEntity;
	}
	
	
	/**
	 * Finds active subscriptions linked to the contact whose window covers the date part of the
	 * reference time; a null end date counts as open-ended. Rows are ordered on start date-time
	 * with direction -1, and the first is used.
	 */
	private UsageSubscription retrieveUsageSubscriptionForContact() {
	    if(isNull(contact) || isNull(referenceDateTime)) {
            return null;
        }
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from UsageSubscription us, UsageSubscriptionContact usc ");
		queryString.append("where usc.id.contact.id = :inputContactId  ");
		queryString.append("and usc.id.usageSubscription.id = us.id  ");
		queryString.append("and us.usStatusCondition = :statusCondition  ");
		queryString.append("and us.startDateTime <= :currentDate  ");
		queryString.append("and (us.endDateTime is null or us.endDateTime >= :currentDate)");
	
		
		Query query  = createQuery(queryString.toString());
		query.bindId("inputContactId", contact.getId());
		query.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);
		query.bindDate("currentDate", referenceDateTime.getDate());
		query.addResult("us", "us");
		query.addResult("startDate", "us.startDateTime");
		query.orderBy("startDate", -1);
		if (query.list().isEmpty())
			return null;
		
		QueryResultRow row = (QueryResultRow)query.firstRow();
		UsageSubscription us = (UsageSubscription) row.getEntity("us", UsageSubscription.class);
		return us;

	}
	
	/**
	 * Returns the first service point linked to the subscription at the reference time, or null
	 * when the list is empty.
	 */
	private ServicePointD1 retrieveSPForUsageSubscription() {
	    if(isNull(usageSubscription) || isNull(referenceDateTime)) {
            return null;
        }
		List<ServicePointD1> servicePointList = usageSubscription.retrieveServicePointsAsOfDateTime(referenceDateTime);
		if(!isNull(servicePointList) && !servicePointList.isEmpty()) {
			ServicePointD1 sp = servicePointList.get(0);
			return sp;
		}
		else {
			return null;
		}
	}


	/**
	 * Looks the activity up again by the string form of its id. A null argument, meaning no
	 * activity was resolved from the input, gives null.
	 */
	private Activity retrieveActivity(Activity entity) {
		if(isNull(entity))
			return null;
        String id = entity.getId().getIdValue().toString();         
        Activity_Id activityId = new Activity_Id(id);
        if(isNull(activityId))
            return null;
        return (Activity)activityId.getEntity();
        
    }
	
	/**
	 * Same re-lookup as retrieveActivity, for the activity type in slot 6.
	 */
	private ActivityType retrieveActivityType(ActivityType entity) {
        if(isNull(entity))
            return null;
        String id = entity.getId().getIdValue().toString();
        ActivityType_Id activityTypeId = new ActivityType_Id(id);
        if(isNull(activityTypeId))
            return null;
        return (ActivityType)activityTypeId.getEntity();    
    }

}
