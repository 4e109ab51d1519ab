/*
 * Fills in a linked chain of identifiers (contact, usage subscription, service point, device,
 * measuring component) from whichever of them the caller supplies, and reloads activity and
 * activity type separately. retrieveTransactionalContext loads every supplied ID into the entities
 * array and takes the first non-null position. From there it walks the chain forward and backward,
 * each step deriving one neighbour from the one before through the retrieve* helpers and the
 * shared instance fields. Results go as trimmed IDs into a new data object, which getIoData
 * returns afterwards. The instance fields hold the working state and are reset at the start of
 * each call.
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

public class TransactionalContextCompleter_Impl extends GenericBusinessComponent implements TransactionalContextCompleter {
  
  /**
   * Holds the output of the last retrieveTransactionalContext call; that call replaces any value
   * given through setIoData.
   */
  private TransactionalContextCompleterData ioData;
  
  private MeasuringComponent measuringComponent = null;
  private Device device = null;
  private Contact contact = null;
  private UsageSubscription usageSubscription = null;
  private ServicePointD1 servicePoint = null;
  /**
   * Date used by the installation, subscription and service point lookups; each helper that needs
   * it returns null when it is absent.
   */
  private DateTime referenceDateTime = null;
  /**
   * Slot order is fixed and matches the switch cases: 0 contact, 1 usage subscription, 2 service
   * point, 3 device, 4 measuring component, 5 activity, 6 activity type. The walks rely on
   * positions 0 to 4 being adjacent links.
   */
  private BusinessEntity [] entities = new BusinessEntity[7];
  private Activity activity = null;
  private ActivityType activityType = null;
  
  /**
   * Clears the fields left by a previous call before reloading, so a value derived last time
   * cannot leak into this one; every slot of the entities array is overwritten as well.
   */
  private void retrieveInputTransactionalData(TransactionalContextCompleterData inputData) {
    
    contact = null;
    usageSubscription = null;
    servicePoint = null;
    device = null;
    measuringComponent = null;
    activity = null;
    activityType = null;
    entities[0] = new Contact_Id(inputData.getContactId()).getEntity();
    entities[1] = new UsageSubscription_Id(inputData.getUsageSubscriptionId()).getEntity();
    entities[2] = new ServicePointD1_Id(inputData.getServicePointId()).getEntity();
    entities[3] = new Device_Id(inputData.getDeviceId()).getEntity();
    entities[4] = new MeasuringComponent_Id(inputData.getMeasuringComponentId()).getEntity();
    entities[5] = new Activity_Id(inputData.getActivityId()).getEntity();
    entities[6] = new ActivityType_Id(inputData.getActivityType()).getEntity();
    
    referenceDateTime = inputData.getReferenceDateTime();
    
  }

  @Override
  public void setIoData(TransactionalContextCompleterData data) {

    ioData = data;
    
  }

  @Override
  public TransactionalContextCompleterData getIoData() {

    return ioData;
  }

  @Override
  public TransactionalContextCompleterData retrieveTransactionalContext(
                                            TransactionalContextCompleterData data) {

    // The result is built in a separate object, not in the input passed as data.
    ioData = TransactionalContextCompleterData.Factory.newInstance();

    //Initialise local data
    retrieveInputTransactionalData(data);

    //Loop through entities that are not null to work out the rest of the hierarchy.
    for (int i = 0; i < entities.length; i++) {
      // Only the first non-null slot drives the derivation (see the break below); if every slot is
      // null the body never runs and the new, empty result is returned.
      if (entities[i] != null) {
        
        //Assign if supplied
        switch (i) {          
          // Only this starting entity is copied into its field; the other fields stay null, so the
          // walks always derive them from their neighbour. An entity the caller supplied at
          // another position only keeps a walk going when derivation yields null, and its ID is
          // not written back.
          case 0:
            contact = (Contact)entities[i];
            break;
          case 1:
            usageSubscription = (UsageSubscription)entities[i];
            break;
          case 2:
            servicePoint = (ServicePointD1)entities[i];
            break;
          case 3:
            device = (Device)entities[i];
            break;
          case 4:
            measuringComponent = (MeasuringComponent)entities[i];
            break;
          // Positions 5 and 6 are not chain links; starting there, the forward walk returns at
          // once or does not run, and the backward walk from 4 or 5 hits its default and returns,
          // so no chain entity is derived.
          default:
            break;

        }
        
        //Figure out missing entities from position forward
        figureOutEntitiesForward(i + 1, entities.length - 1);
        
        //Figure out missing entities from position backward
        figureOutEntitiesBackward(i - 1, 0);
        
        //Activity and Activity Type are treated independently as they are not
        //related to the other entities.
        activity = retrieveActivity((Activity)entities[5]);
        // retrieveActivity reloads the activity from its own ID; a null result leaves the slot as
        // it was, but the output step writes from the field, so no activity ID is written then.
        if (notNull(activity)){
          entities[5] = activity;
        }

        // Looked up only from the caller's activity type slot; it plays no part in the chain
        // walks.
        activityType = retrieveActivityType((ActivityType)entities[6]);
        if (notNull(activityType)) {
          entities[6] = activityType;
        }

        // Leaves after the first supplied slot, since the walks have covered the other chain
        // positions. Example: with a device supplied (i = 3) the forward walk derives the
        // measuring component at 4 and stops at 5, and the backward walk derives service point,
        // usage subscription and contact in turn, halting at the first link that comes back null.
        break;
        
      }
    }
    
    //Assign values back to the IO data
    for (int i = 0; i < entities.length; i++) {
      // An ID is written only when both the slot and its matching field are non-null, so a slot
      // kept from the input without a field is skipped; IDs are trimmed of surrounding spaces.
      if (entities[i] != null) {
        switch (i) {
          case 0:
            if (notNull(contact)){
              ioData.setContactId(contact.getId().getIdValue().trim());
            }
            break;
          case 1:
            if(notNull(usageSubscription)){
              ioData.setUsageSubscriptionId(usageSubscription.getId().getIdValue().trim());
            }
            break;
          case 2:
            if(notNull(servicePoint)){
              ioData.setServicePointId(servicePoint.getId().getIdValue().trim());
            }
            break;
          case 3:
            if(notNull(device)){
              ioData.setDeviceId(device.getId().getIdValue().trim());
            }
            break;
          case 4:
            if(notNull(measuringComponent)){
              ioData.setMeasuringComponentId(measuringComponent.getId().getIdValue().trim());
            }
            break;
          case 5:
            if(notNull(activity)){
              ioData.setActivityId(activity.getId().getIdValue().trim());
            }
            break;
          case 6:
            if(notNull(activityType)){
              ioData.setActivityType(activityType.getId().getIdValue().trim());
            };
            break;
          default:
            break;

        }
      }
    }

    return ioData;
  }

  /**
   * Retrieve entities going forward
   *
   * @param startIndex
   * @param endIndex
   */
  private void figureOutEntitiesForward(int startIndex, int endIndex) {

    // Walks from startIndex up to endIndex; positions 1 to 4 each derive from the link before, and
    // position 5 or above hits the default and returns. A slot still null after its attempt ends
    // the walk, as each later helper would find its source field null anyway.
    for(int index = startIndex; index <= endIndex; index++) {

    	switch (index) {
        case 1:
          // Example: starting from a contact (i = 0) the walk derives the subscription from the
          // contact, the service point from the subscription, the device from the service point
          // and the measuring component from the device.
          if (isNull(usageSubscription)) {
            usageSubscription = retrieveUsageSubscriptionForContact();
          }
          if (notNull(usageSubscription)) {
            entities[index] = usageSubscription;
          }
          break;
        case 2:
          if (isNull(servicePoint)) {
            servicePoint = retrieveSPForUsageSubscription();
          }
          if (notNull(servicePoint)) {
            entities[index] = servicePoint;
          }
          break;
        case 3:
          if (isNull(device)) {
            device = retrieveDeviceOnSP();
          }
          if (notNull(device)) {
            entities[index] = device;
          }
          break;
        case 4:
          if (isNull(measuringComponent)) {
            measuringComponent = retrieveMeasuringComponentForDevice();
          }
          if (notNull(measuringComponent)) {
            entities[index] = measuringComponent;
          }
          break;
        default:
          return;
      }
     //If found value is null then there is no entity found so break the loop
     if (isNull(entities[index])) {
       break;
     } 
     
    }
  }
  
  /**
   * Retrieve entities backward.
   *
   * @param startIndex
   * @param endIndex
   */
  private void figureOutEntitiesBackward(int startIndex, int endIndex) {

    // Mirror of the forward walk going down: device from measuring component, service point from
    // device, subscription from service point, contact from subscription. Position 4 or above
    // returns at once, and a slot still null after its attempt stops the walk.
    for(int index = startIndex; index >= endIndex; index--) {

      switch (index) {
        case 0:
          if (isNull(contact)) {
            contact = retrieveContactForUsageSubscription();
          }
          if (notNull(contact)) {
            entities[index] = contact;
          }
          break;
        case 1:
          if (isNull(usageSubscription)) {
            usageSubscription = retrieveUsageSubscriptionForSP();
          }
          if (notNull(usageSubscription)) {
            entities[index] = usageSubscription;
          }
          break;
        case 2:
          if (isNull(servicePoint)) {
            servicePoint = retrieveSPForDevice();
          }
          if (notNull(servicePoint)) {
            entities[index] = servicePoint;
          }
          break;
        case 3:
          if (isNull(device)) {
            device = retrieveDeviceForMeasuringComponent();
          }
          if (notNull(device)) {
            entities[index] = device;
          }
          break;
        default:
          return;
      }
     //If found value is null then there is no entity found so break the loop
     if (isNull(entities[index])) {
       break;
     } 
     
    }
  }
  
  /**
   * Retrieve deviceId for servicePoint
   *
   * @return Device
   */
  private Device retrieveDeviceOnSP() {
    
    // Without a service point or reference date there is nothing to look up; otherwise the device
    // comes from the installation current at that date, through its device configuration.
    if(isNull(servicePoint) || isNull(referenceDateTime)){
      return null;
    }
    InstallEvent ie = servicePoint.getCurrentDeviceInstallation(referenceDateTime);
    if (isNull(ie)) {
      return null;
    }
    return ie.getDeviceConfiguration().getDevice();
  }
  
  /**
   * Retrieve servicePointId for device
   *
   * @return ServicePointD1
   */
  private ServicePointD1 retrieveSPForDevice() {

    // Same route reversed: the device's installation current at the reference date gives its
    // service point.
    if(isNull(device) || isNull(referenceDateTime)){
      return null;
    }
    InstallEvent ie = device.retrieveCurrentInstallationInformation(referenceDateTime);
    if (isNull(ie)) {
      return null;
    }
    return ie.getServicePoint();
  }
  
  /**
   * Retrieve usageSubscriptionId for servicePoint
   *
   * @return UsageSubscription
   */
  private UsageSubscription retrieveUsageSubscriptionForSP() {
    
    if(isNull(servicePoint) || isNull(referenceDateTime)){
      return null;
    }
    List<UsageSubscription> usageSubscriptionList = 
              servicePoint.retrieveActiveUsageSubscriptionsAsOfDateTime(referenceDateTime);
    if(isNull(usageSubscriptionList) || usageSubscriptionList.isEmpty()){
      return null;
    }
    // When several subscriptions are active at the date, the first in the returned list is taken.
    return usageSubscriptionList.get(0);
  }
  
  /**
   * Retrieve measuringComponent for a device.
   *
   * @return MeasuringComponent
   */
  private MeasuringComponent retrieveMeasuringComponentForDevice() {
  
    // Unlike the other chain helpers this one does not use the reference date: it picks one
    // configuration of the device by query and takes a measuring component from it.
    if (isNull(device)) {
      return null;
    }
    
    StringBuilder queryString = new StringBuilder();
    queryString.append("from DeviceConfiguration dc ");
    queryString.append("where dc.device.id = :inputDeviceId ");
    Query query = createQuery(queryString.toString());
    query.bindId("inputDeviceId", device.getId());
    query.addResult("deviceConfigId", "dc.id");
    query.addResult("effectiveDateTime", "dc.effectiveDateTime");
    // Rows are sorted on effectiveDateTime with direction -1 and only the first row is used, so
    // the configuration chosen depends on this ordering.
    query.orderBy("effectiveDateTime", -1);
    
    // With no configuration for the device, null is returned before firstRow is read.
    if (query.list().isEmpty()) {
      return null;
    }
    
    QueryResultRow queryResultRow = (QueryResultRow) query.firstRow();
    DeviceConfiguration_Id deviceConfigId = (DeviceConfiguration_Id) queryResultRow.get("deviceConfigId");

    DeviceConfiguration deviceConfig = (DeviceConfiguration) deviceConfigId.getEntity();
    
    List<MeasuringComponent> measuringComponentList =
              deviceConfig.retrieveMeasuringComponents(null);
    if(isNull(measuringComponentList) || measuringComponentList.isEmpty()){
      return null;
    }
    
    // Only the first measuring component of the chosen configuration is returned.
    return measuringComponentList.get(0);

  }

  /**
   * Retrieve DeviceId for MeasuringComponent
   *
   * @return Device
   */
  private Device retrieveDeviceForMeasuringComponent() {

    if(isNull(measuringComponent)) {
      return null;
    }
    
    //get deviceConfig
    DeviceConfiguration deviceConfig = measuringComponent.fetchDeviceConfiguration();
    // A measuring component without a configuration yields no device.
    if(isNull(deviceConfig)){
      return null;
    }
    
    //return the device
    return deviceConfig.getDevice();
  }
  
  /**
   * Retrieve contactId for usageSubscription
   *
   * @return Contact
   */
  private Contact retrieveContactForUsageSubscription() {

    if (isNull(usageSubscription)) {
      return null;
    }
    UsageSubscriptionContacts usContacts = usageSubscription.getContacts();
    Contact contactEntity = null;

    if (isNull(usContacts)) {
      return null;
    }

    // Returns the first contact whose relationship type is main customer; if none is, the result
    // stays null.
    for (Iterator<UsageSubscriptionContact> it = usContacts.iterator(); it.hasNext();) {
      UsageSubscriptionContact usContact = it.next();
      if (usContact.fetchIdContactRelationshipType().isMainCustomer()) {
        contactEntity = usContact.fetchIdContact();
        break;
      }
    }
    return contactEntity;
  }
  
  /**
   * Retrieve usageSubscriptionId for contact
   *
   * @return UsageSubscription
   */
  private UsageSubscription retrieveUsageSubscriptionForContact() {

    if(isNull(contact) || isNull(referenceDateTime)) {
      return null;
    }
    // Keeps subscriptions linked to the contact that are ACTIVE and whose start and end window
    // covers the reference date; when several match, the first row after sorting on startDateTime
    // with direction -1 wins.
    StringBuilder queryString = new StringBuilder();
    queryString.append("from UsageSubscription us, UsageSubscriptionContact usc ");
    queryString.append("where usc.id.contact.id = :inputContactId  ");
    queryString.append("and usc.id.usageSubscription.id = us.id  ");
    queryString.append("and us.usStatusCondition = :statusCondition  ");
    queryString.append("and us.startDateTime <= :currentDate  ");
    queryString.append("and (us.endDateTime is null or us.endDateTime >= :currentDate)");
    Query query = createQuery(queryString.toString());
    query.bindId("inputContactId", contact.getId());
    query.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);
    // Only the date part of the reference date/time is bound, and it is used for both the start
    // and the end comparison.
    query.bindDate("currentDate", referenceDateTime.getDate());
    query.addResult("us", "us");
    query.addResult("startDate", "us.startDateTime");
    query.orderBy("startDate", -1);
    
    if (query.list().isEmpty()) {
      return null;
    }

    QueryResultRow queryResultRow = (QueryResultRow) query.firstRow();
    UsageSubscription usageSubscription = (UsageSubscription) queryResultRow.getEntity("us", UsageSubscription.class);

    return usageSubscription;
  }
  
  /**
   * Retrieve servicePointId on a usageSubscription
   *
   * @return ServicePointD1
   */
  private ServicePointD1 retrieveSPForUsageSubscription() {
    
    // With more than one service point at the date, one whose category is meter is preferred, then
    // one whose category is item; otherwise, and whenever there is just one, the first in the list
    // is returned.
    if(isNull(usageSubscription) || isNull(referenceDateTime)) {
      return null;
    }
    List<ServicePointD1> servicePointList =  
                  usageSubscription.retrieveServicePointsAsOfDateTime(referenceDateTime);
    if(isNull(servicePointList) || servicePointList.isEmpty()) {
      return null;
    }
    ServicePointD1 finalServicePoint = null;
    if (servicePointList.size() > 1){
      
      //Find Meter Type
      for(ServicePointD1 sp : servicePointList){
        // Points whose type has no category are passed over in these searches.
        if(notNull(sp.getServicePointType().getServicePointCategory())
          && sp.getServicePointType().getServicePointCategory().isMeter()){
            finalServicePoint = sp;
            return finalServicePoint;
        }
      }
      
      //Find Item
      if(isNull(finalServicePoint)){
        for(ServicePointD1 sp : servicePointList){
          if(notNull(sp.getServicePointType().getServicePointCategory())
            && sp.getServicePointType().getServicePointCategory().isItem()){
              finalServicePoint = sp;
              return finalServicePoint;
          }
        }
      }
      
      //Find Item
      if(isNull(finalServicePoint)){
        for(ServicePointD1 sp : servicePointList){
          if(notNull(sp.getServicePointType().getServicePointCategory())
            && sp.getServicePointType().getServicePointCategory().isItem()){
              finalServicePoint = sp;
              return finalServicePoint;
          }
        }
      }
    }

    // Reached for a single-entry list or when no point matched meter or item.
    return servicePointList.get(0);
  }
  
  /**
   * Retrieve activity
   * Parm: activity
   * Return: Activity
   */
  private Activity retrieveActivity(Activity entity) {

    if (isNull(entity)){
      return null;
    }
    // Rebuilds the ID from the entity's own ID value, so the returned object is the one the ID
    // lookup gives, not the instance passed in.
    String id = entity.getId().getIdValue().toString();
    Activity_Id activityId = new Activity_Id(id);
    if (isNull(activityId)){
      return null;
    }
    return (Activity)activityId.getEntity();
  }

  /**
   * Retrieve activity type
   * Parm: activityType
   * Return: ActivityType
   */
  private ActivityType retrieveActivityType(ActivityType entity) {

    if (isNull(entity)) {
      return null;
    }
    // Same reload as retrieveActivity, for the activity type; a null entity gives null.
    String id = entity.getId().getIdValue().toString();

    ActivityType_Id activityTypeId = new ActivityType_Id(id);
    if (isNull(activityTypeId)) {
      return null;
    }
    return (ActivityType)activityTypeId.getEntity();

  }

}
