/*
 * Propagates a service point's changed time zone to related records after the service point
 * business object is updated. The framework passes the action, business object, key and original
 * instance through the setters, then calls invoke. Invoke reads the current instance, applies a
 * chain of early exits, and loads the service point entity to put its stored time zone in a shared
 * field. Read-modify-update calls on the business object dispatcher then write that field into the
 * time zone element of child service points, of usage subscriptions and of device configurations
 * reached through install events. The usage subscriptions covered are the service point's own and
 * those of its direct children, each with its master and child subscriptions.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps its working state in instance fields, so every setter must run before invoke, and the
 * private helpers read the service point, helper and time zone that invoke assigns.
 */
public class SynchronizeServicePointTimeZonesAlgComp_Impl extends SynchronizeServicePointTimeZonesAlgComp_Gen implements PostProcessBusinessObjectAlgorithmSpot{
	private static final Logger logger = LoggerFactory.getLogger(SynchronizeServicePointTimeZonesAlgComp_Impl.class);
	/**
	 * Element name read from the old and new service point instances and written into every usage
	 * subscription, child service point and device configuration instance this class updates.
	 */
	private static final String TIME_ZONE_XPATH = "timeZone";
	private static final String SP_ID_XPATH = "spId";
	private static final String DVC_CFG_ID_XPATH = "deviceConfigurationId";
	private static final String USAGE_SUBSCRIPTION_ID_XPATH = "usId";
	/**
	 * Optional element; when it is blank or missing, invoke skips the comparison with the parent's
	 * time zone.
	 */
	private static final String PARENT_SP_ID_XPATH = "parentSPId";
	
	/**
	 * Feature option code passed to the multi time zone helper; invoke goes on only when the
	 * configuration it returns is present and neither No nor blank.
	 */
	private final String multiTimeZoneOptionValue = "D1MT";

	/**
	 * Value written into every related record; invoke fills it from the service point entity,
	 * trimmed, before any update method runs.
	 */
	private String servicePointTimeZone = "";
	private ServicePointD1 servicePoint;		
	private BusinessObjectActionLookup action;
	private BusinessObjectInstance newBoInstance;	
	private BusinessObjectInstance oldBoInstance;	
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Raised when populateInputBusinessObjectInstance finds no business object or no key; invoke
	 * then returns before any other step.
	 */
	private Boolean isExit = Boolean.FALSE;
	 
	/**
	 * Created in invoke and reused by the usage subscription and install event lookups, so those
	 * methods depend on invoke having assigned it first.
	 */
	MultiTimeZoneHelper multiTimeZoneHlpr;

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		// Read in invoke after the feature check; only an update action goes on to synchronize.
		action = boAction;		
	}
	/**Set Business Object*/
	@Override
	public void setBusinessObject(BusinessObject bo) {
		// Both the business object and its key are required; the key is what
		// populateInputBusinessObjectInstance reads the new instance with.
		inputBusinessObject = bo;
	}

	/**Set Business Object Key*/
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
		inputBusinessObjectKey = boKey;
	}

	/**Not Used*/
	@Override
	public void setEntityId(EntityId id) {
	}

	/**Not Used*/
	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
	}
		
	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
		// Holds the time zone from before the change; isSPTimeZoneModified reads its element, so
		// it must be set before invoke on an update.
		oldBoInstance = boRequest;
	}
	
	/**
	 * populateInputBusinessObjectInstance and read the
			Business object instance using the Business Object Key
	 */
	private void populateInputBusinessObjectInstance(){
		// Either missing input leaves nothing to read, so the exit flag is raised instead.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			isExit = Boolean.TRUE;
			return;
		}else if (isNull(newBoInstance)){
			// An instance already held is reused; only when none is held is it read through the
			// dispatcher by key.
			newBoInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		}
	}
	
	@Override
	public void invoke() {
		populateInputBusinessObjectInstance();		
		if(isExit) {
			return;
		}
	
		multiTimeZoneHlpr = MultiTimeZoneHelper.Factory.newInstance();
		MultiTimeZoneSupportLookup multiTimeZoneValue = multiTimeZoneHlpr.retrieveMTZSupportFeatureConfiguration(multiTimeZoneOptionValue);
		// A missing, No or blank configuration means multi time zone support is off, and nothing
		// is synchronized.
		if(isNull(multiTimeZoneValue) || multiTimeZoneValue.isNo() || multiTimeZoneValue.isBlankLookupValue()){			
			return;
		}
		
		logger.debug("Application is configured for Multi Time Zone.");
		
		// Inserts and other non-update actions leave related records untouched.
		if(!action.isUpdate()){
			return;
		}
		
		if(!isSPTimeZoneModified()){			
			return;
		}	
		
		// The time zone comes from the persisted service point entity, not from the new instance's
		// element, and is trimmed before it is copied anywhere.
		ServicePointD1_Id		servicePointId      = new ServicePointD1_Id(newBoInstance.getElement().elementText(SP_ID_XPATH));
		servicePoint                                = (ServicePointD1) servicePointId.getEntity();
		servicePointTimeZone                        = servicePoint.getTimeZoneId().getTrimmedValue();
		
		String strParentSPId = newBoInstance.getElement().elementText(PARENT_SP_ID_XPATH);
		// With no parent id, the comparison is skipped and propagation goes ahead.
		if(!isBlankOrNull(strParentSPId)){
			ServicePointD1_Id parentServicePointId = new ServicePointD1_Id(strParentSPId);
			ServicePointD1 parentServicePoint  = (ServicePointD1) parentServicePointId.getEntity();
			//return if the Child SP's timezone is equal to its parent's timezone
			if(servicePointTimeZone.equalsIgnoreCase(parentServicePoint.getTimeZoneId().getIdValue())){
				return;
			}}
		
		// Child service points are updated first, then usage subscriptions, then device
		// configurations; each step reads servicePoint and servicePointTimeZone as set above.
		updateChildSPTimeZone();		
		updateServicePointUsageSubscriptionTimeZone();		
		updateServicePointDvcCfgTimeZone();				
	}
	
	private boolean isSPTimeZoneModified(){		
		String oldTimeZoneValue = oldBoInstance.getElement().elementText(TIME_ZONE_XPATH);
		String newTimeZoneValue = newBoInstance.getElement().elementText(TIME_ZONE_XPATH);
		logger.debug("isSPTimeZoneChanged() -> : oldTimeZoneValue="+oldTimeZoneValue+", newTimeZoneValue="+newTimeZoneValue);
		// The comparison ignores case, so an old value "abc" and a new value "ABC" count as
		// unchanged and invoke stops.
		if(newTimeZoneValue.equalsIgnoreCase(oldTimeZoneValue)){
			return false;
		}		
		return true;
	}	
	
	/* 1. Update all the the usage subscriptions that are associated with the current Service Point
		2. Update the usage subscription records associated with the SPs for which this SP is set as Parent SP	
	*/
	private void updateServicePointUsageSubscriptionTimeZone(){
		// Subscriptions come from the helper for the service point itself, then from a query for
		// its direct child service points; both lists go through the same update, which also
		// reaches each one's master and child subscriptions.
		List<UsageSubscription> usageSubscriptionList = multiTimeZoneHlpr.retrieveUsageSubscriptions(servicePoint);		
		logger.debug("Count of Usage Subscriptions associated with the service point: "+servicePoint.getId() +  " are: "+ usageSubscriptionList.size());		
		
		updateUsageSubscriptionTimeZone(usageSubscriptionList);
		
		List<UsageSubscription> childSPUsageSubscriptionList = retrieveUsageSubscriptionsOfChildSPs();
		logger.debug("Count of Usage Subscriptions associated with the service point's child SPs: are: "+ childSPUsageSubscriptionList.size());		
		
		updateUsageSubscriptionTimeZone(childSPUsageSubscriptionList);								
	}
	
	/**
	 * For each subscription, an instance of its business object holding only usId is built, read
	 * in full, given the new time zone and updated. The same is then done for its master
	 * subscription, if it has one, and for every subscription related to it as a child. An empty
	 * list does nothing.
	 */
	private void updateUsageSubscriptionTimeZone(List<UsageSubscription> usageSubscriptionList){
		BusinessObjectInstance usBoInstance;
		Iterator<UsageSubscription> usItr = usageSubscriptionList.iterator();
		while (usItr.hasNext()) {
			UsageSubscription us = usItr.next();				
			usBoInstance =  BusinessObjectInstance.create(us.getBusinessObject());
			usBoInstance.set(USAGE_SUBSCRIPTION_ID_XPATH, us.getId().getIdValue());
			usBoInstance = BusinessObjectDispatcher.read(usBoInstance);
			usBoInstance.set(TIME_ZONE_XPATH,  servicePointTimeZone);
			BusinessObjectDispatcher.update(usBoInstance);	
											
			// Only the first master relationship found is followed; null means the subscription
			// has none.
			UsageSubscription_Id masterUsageSubscriptionId = retrieveMasterUsageSubscriptions(us.getId());
			if(!isNull(masterUsageSubscriptionId)){
				logger.debug("master usage subscription id for current usage subscription:::"+masterUsageSubscriptionId.getIdValue());
				UsageSubscription masterUsageSubscription = (UsageSubscription) masterUsageSubscriptionId.getEntity();			
				BusinessObjectInstance masterUsBoInstance = BusinessObjectInstance.create(masterUsageSubscription.getBusinessObject());
				masterUsBoInstance.set(USAGE_SUBSCRIPTION_ID_XPATH, masterUsageSubscription.getId().getIdValue());
				masterUsBoInstance = BusinessObjectDispatcher.read(masterUsBoInstance);
				masterUsBoInstance.set(TIME_ZONE_XPATH,  servicePointTimeZone);
				BusinessObjectDispatcher.update(masterUsBoInstance);	
			}
	
			List<UsageSubscription> childUsageSubscriptionList = retrieveChildUsageSubscriptions(us.getId());
			logger.debug("No.of child usage subscription records for current usage subscription:::"+childUsageSubscriptionList.size());
			if(!childUsageSubscriptionList.isEmpty()){
				BusinessObjectInstance childUsBoInstance;
				Iterator<UsageSubscription> childUsItr = childUsageSubscriptionList.iterator();
				while (childUsItr.hasNext()) {
					UsageSubscription childUs = childUsItr.next();				
					childUsBoInstance = BusinessObjectInstance.create(childUs.getBusinessObject());
					childUsBoInstance.set(USAGE_SUBSCRIPTION_ID_XPATH, childUs.getId().getIdValue());
					childUsBoInstance = BusinessObjectDispatcher.read(childUsBoInstance);
					childUsBoInstance.set(TIME_ZONE_XPATH,  servicePointTimeZone);
					BusinessObjectDispatcher.update(childUsBoInstance);
				}
			}
		}
	}
	
	/**
	 * Selects usage subscriptions linked through UsageSubscriptionServicePoint to any service
	 * point whose PARENT relationship points at the current one. Only direct children are covered
	 * this way, not their own children.
	 */
	private List<UsageSubscription> retrieveUsageSubscriptionsOfChildSPs(){
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append("from UsageSubscription us, UsageSubscriptionServicePoint usp ");
		sbQuery.append(" where usp.id.usageSubscription.id = us.id ");
		sbQuery.append(" and usp.id.servicePoint in ( ");
		sbQuery.append(" select spRel.id.servicePoint.id from ServicePointRelationship spRel ");
		sbQuery.append(" where spRel.id.servicePointRelationshipType = :spRelationshipType and spRel.relatedServicePoint = :currentSPId ) ");	
		Query<UsageSubscription> query  = createQuery(sbQuery.toString(), getClass().getName());
		query.bindLookup("spRelationshipType", ServicePointRelationshipTypeLookup.constants.PARENT);
		query.bindEntity("currentSPId", servicePoint);	
		query.addResult("us","us");
		List<UsageSubscription> usList =  query.list();
		return usList;
	}
	
	/**
	 * retrieve master usage subscription for the given usage subscription id
	 */
	private UsageSubscription_Id retrieveMasterUsageSubscriptions(UsageSubscription_Id usId){
		logger.debug("Retrieving master usage subscriptions for usage subscription Id:::"+usId.getIdValue());
		UsageSubscription usageSub = (UsageSubscription) usId.getEntity();		
		// Filters the subscription's relationships on the master type flag and keeps the first
		// row. The related id is resolved to its entity and that id returned, or null when no row
		// matches.
		UsageSubscriptionRelationship usageSubscriptionRelationship = (UsageSubscriptionRelationship)
				usageSub.getUsageSubscriptionRelationships().createFilter(" WHERE US_REL_TYPE_FLG='"+UsageSubscriptionRelationshipTypeLookup.constants.MASTER_US+"'", "Retrieve Master US").firstRow();
		if(notNull(usageSubscriptionRelationship)){
			UsageSubscription masterUsageSubscription = (UsageSubscription) (new UsageSubscription_Id(usageSubscriptionRelationship.getRelatedUsageSubscription())).getEntity();
			return masterUsageSubscription.getId();
		}
		return null;
	}
	
	/**
	 * retrieve child usage subscription for the given usage subscription id
	 */
	private List<UsageSubscription> retrieveChildUsageSubscriptions(UsageSubscription_Id usId){
		logger.debug("Retrieving child usage subscriptions for usage subscription Id:::"+usId.getIdValue());
		StringBuilder sbQuery = new StringBuilder();	
		// A child is a subscription whose relationship names the given one as related; the query
		// returns the owning subscription of each such relationship, or an empty list.
		sbQuery.append( " from UsageSubscriptionRelationship usRel " );
		sbQuery.append(" where usRel.relatedUsageSubscription = :usageSubscription");		
		Query<UsageSubscription> childUsageSub  = createQuery(sbQuery.toString(), getClass().getSimpleName());
		childUsageSub.bindId("usageSubscription", usId);	
		childUsageSub.addResult( "ChildUsageSub", "usRel.id.usageSubscription" );
		return childUsageSub.list();
	}	
	
	private void updateServicePointDvcCfgTimeZone(){
		// Uses the same two-step pattern as usage subscriptions: install events of the service
		// point come from the helper, then those of its direct child service points come from a
		// query.
		List<InstallEvent> spInstallEventList = multiTimeZoneHlpr.retrieveAllInstallEventsForSP(servicePoint);		
		logger.debug("No of Device configurations to be updated:::"+ spInstallEventList.size());	
		
		updateDvcCfgTimeZone(spInstallEventList);
		
		List<InstallEvent> childSPInstallEvents = retrieveInstallEventsForChildSPs();
		logger.debug("No of Device configurations associated with Child SPs to be updated:::"+ childSPInstallEvents.size());
		
		updateDvcCfgTimeZone(childSPInstallEvents);	
	}
	
	private void updateDvcCfgTimeZone(List<InstallEvent> spInstallEventList){
		//iterate through all the device configurations and update with new SP TZ value
		if (!spInstallEventList.isEmpty()) {
			BusinessObjectInstance dvcCfgBoInstance;
			Iterator<InstallEvent> itr = spInstallEventList.iterator();
			while (itr.hasNext()) {
				InstallEvent installEvent = itr.next();				
				dvcCfgBoInstance =  BusinessObjectInstance.create(installEvent.getDeviceConfiguration().getBusinessObject());
				dvcCfgBoInstance.set(DVC_CFG_ID_XPATH, installEvent.getDeviceConfiguration().getId().getIdValue());
				dvcCfgBoInstance = BusinessObjectDispatcher.read(dvcCfgBoInstance);
				dvcCfgBoInstance.set(TIME_ZONE_XPATH,  servicePointTimeZone);
				BusinessObjectDispatcher.update(dvcCfgBoInstance);
			}
		}
	}
	
	/**
	 * Uses the same parent-relationship subquery as retrieveUsageSubscriptionsOfChildSPs,
	 * returning install events whose service point is a direct child of the current one.
	 */
	private List<InstallEvent> retrieveInstallEventsForChildSPs(){
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append(" from InstallEvent   ie ");
		sbQuery.append( " where  ie.servicePoint in (");
		sbQuery.append(" select spRel.id.servicePoint.id from ServicePointRelationship spRel ");
		sbQuery.append(" where spRel.id.servicePointRelationshipType = :spRelationshipType and spRel.relatedServicePoint = :currentSPId ) ");	
		Query<InstallEvent> query  = createQuery(sbQuery.toString(), getClass().getName());
		query.bindLookup("spRelationshipType", ServicePointRelationshipTypeLookup.constants.PARENT);
		query.bindEntity("currentSPId", servicePoint);	
		query.addResult("installEvent","ie");
		List<InstallEvent>  installEventList = query.list();
		return installEventList;
	}
	
	private void  updateChildSPTimeZone(){
		BusinessObjectInstance childSpBoInstance;
		// Respective Child service points will also be updated.
		List<ServicePointD1> childSpList = servicePoint.retrieveChildSPs();
		logger.debug("No of child service points to be updated:::"+ childSpList.size());		
		if(!childSpList.isEmpty()){
			Iterator<ServicePointD1> childSpItr = childSpList.iterator();
			while(childSpItr.hasNext()){
				ServicePointD1 childSp = childSpItr.next();
				// Each child is read in full through its own business object by spId, so only its
				// time zone element changes before the update.
				childSpBoInstance =  BusinessObjectInstance.create(childSp.getBusinessObject());
				childSpBoInstance.set(SP_ID_XPATH, childSp.getId().getIdValue());
				childSpBoInstance = BusinessObjectDispatcher.read(childSpBoInstance);
				childSpBoInstance.set(TIME_ZONE_XPATH,  servicePointTimeZone);
				BusinessObjectDispatcher.update(childSpBoInstance);
			}
		}		
	}
}
