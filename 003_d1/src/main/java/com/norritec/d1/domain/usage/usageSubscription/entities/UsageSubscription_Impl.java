/*
 * Implements the usage subscription operations. Two of them hand the entity and its input to
 * routine objects, and the others build queries over service point links and dynamic options.
 * retrieveUSSPs follows a master relationship and switches the query key to the master's id,
 * keeping that key in instance fields. getInfo reads descriptive text through the business
 * object's foreign key reference option. Start instants are inclusive in every query, but the
 * service point queries exclude a link that stops exactly at the start, while the dynamic option
 * query includes an option that expires exactly then.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscription.routines.DetermineSubscriptionDvcCfgPeriod;
import com.norritec.d1.domain.usage.usageSubscription.routines.RetrieveUSEffectiveMultiItems;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage Subscription entity.
 */
public class UsageSubscription_Impl extends UsageSubscription_Gen {
	
	/**
	 * Set on each retrieveUSSPs call, first to this subscription's id and then to the master's id
	 * when a master exists. The value stays on the instance after the call returns.
	 */
	private UsageSubscription_Id usageSubID;
	/**
	 * Assigned only when a master relationship is found, so otherwise it keeps whatever an earlier
	 * call stored.
	 */
	private UsageSubscription masterUsageSubscription;

	/**
	 * Determines the device configuration periods of this Usage Subscription.
	 */
	@Override
	public List<DetermineSubscriptionDvcCfgPeriodOutputData> retrieveDeviceConfigurationPeriod(DetermineSubscriptionDvcCfgPeriodInputData inputData){
		// A new routine instance is made per call, and the entity itself is passed so the routine
		// works on this subscription.
		DetermineSubscriptionDvcCfgPeriod determination = DetermineSubscriptionDvcCfgPeriod.Factory.newInstance();
		return determination.determinePeriods(this.thisEntity(), inputData);
	}
	
	/**
	 * Retrieves the effective multi-item values of this Usage Subscription.
	 */
	@Override
	public List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItems(RetrieveUSEffectiveMultiItemsInputData inputData){
		RetrieveUSEffectiveMultiItems determination = RetrieveUSEffectiveMultiItems.Factory.newInstance();
		return determination.retrieveEffectiveMultiItems(this.thisEntity(), inputData);
	}
	
	/**
	 * Retrieves the Service Points that are effective as of a reference date and time.
	 */
	@Override
	public List<ServicePointD1> retrieveServicePointsAsOfDateTime(DateTime referenceDateTime){
		 DateTime inReferenceDateTime = referenceDateTime;
		 // A null reference falls back to the process date-time, so callers can ask "as of now"
		 // without computing it.
		 if (isNull(referenceDateTime)) {

			 inReferenceDateTime = getProcessDateTime();
		 }
		 
			StringBuilder queryString = new StringBuilder();
			
			queryString.append(" from UsageSubscriptionServicePoint ussp ");
			queryString.append(" where ussp.id.usageSubscription = :inUs  ");
			queryString.append(" and ussp.id.startDateTime <= :referenceDateTime ");
			// A link counts as active when it started at or before the reference and has no stop
			// or stops after it. For a link from 08:00 to 12:00, a reference of 08:00 is included
			// and 12:00 is not.
			queryString.append(" and (ussp.stopDateTime is null or ussp.stopDateTime > :referenceDateTime) ");
		 
		 Query<ServicePointD1> query  = this.createQuery(queryString.toString());
		 query.bindEntity("inUs", this.thisEntity());
		 query.bindDateTime("referenceDateTime", inReferenceDateTime);
		 // The selected result is the linked service point, not the link row, which is why the
		 // list holds ServicePointD1 objects.
		 query.addResult("sp", "ussp.id.servicePoint");
		 return query.list();
	}
	
	/**
	 *  Retrieve Usage Subscription Service Points
	 * 
	 */
	@Override
	public List<UsageSubscriptionServicePoint> retrieveUSSPs(DateTime startDateTime, DateTime endDateTime, List<UsageD1Lookup> usageLookupList) {
		
		// Defaults the query key to this subscription, used when no master relationship exists.
		usageSubID = thisEntity().getId();
		
		// Get master US
		UsageSubscriptionRelationship usageSubscriptionRelationship = (UsageSubscriptionRelationship)
				thisEntity().getUsageSubscriptionRelationships().createFilter(" WHERE US_REL_TYPE_FLG=" + "'"+ UsageSubscriptionRelationshipTypeLookup.constants.MASTER_US + "'")
				.firstRow();
		
		if (notNull(usageSubscriptionRelationship)){
			// Rebuilds the related subscription's id and loads it. The service points returned
			// afterwards are the master's, not this subscription's.
			masterUsageSubscription = (UsageSubscription) new UsageSubscription_Id(usageSubscriptionRelationship.getRelatedUsageSubscription()).getEntity();
			usageSubID = masterUsageSubscription.getId();
		}
		
		StringBuilder usspQueryStr = new StringBuilder();	
		
		// When start equals end, the start test is inclusive. With start and end both 10:00, a
		// link starting at 10:00 with no stop is found; the strict test in the other branch would
		// drop it.
		if (startDateTime.equals(endDateTime)) {
			
			usspQueryStr.append( " from UsageSubscriptionServicePoint ussp where ");
			usspQueryStr.append( " ussp.id.usageSubscription = :usageSubscription and  ");
			usspQueryStr.append( " ussp.id.startDateTime <= :endDateTime and  ");
			usspQueryStr.append( " (ussp.stopDateTime is null or ussp.stopDateTime >  :startDateTime) ");
		}
		else {
			
			usspQueryStr.append( " from UsageSubscriptionServicePoint ussp where ");
			usspQueryStr.append( " ussp.id.usageSubscription = :usageSubscription and  ");
			usspQueryStr.append( " ussp.id.startDateTime < :endDateTime and  ");
			usspQueryStr.append( " (ussp.stopDateTime is null or ussp.stopDateTime > :startDateTime) ");		
		}
		
		// A null or empty list adds no usage condition, so service points of any usage are
		// returned. Each lookup gets its own named parameter, built from its value name.
		if ( notNull(usageLookupList) &&  usageLookupList.size() > 0) {
			
			usspQueryStr.append( " and ussp.usage in ( ");
			String delimiter = "";
			for (UsageD1Lookup usageLookup : usageLookupList) 
			{
				usspQueryStr.append( delimiter);
				usspQueryStr.append( " :usageFlag" + usageLookup.getLookupValue().getValueName() );
				delimiter = ",  ";
			}
			usspQueryStr.append( " ) ");
		}
				
		Query<QueryResultRow> spQuery = this.createQuery(usspQueryStr.toString());
		
		spQuery.bindId("usageSubscription", usageSubID);	
		spQuery.bindDateTime("endDateTime", endDateTime);
		spQuery.bindDateTime("startDateTime", startDateTime);
		
		// Must use the same condition and order as the loop that appended the names, so every
		// parameter placed in the IN list is bound.
		if ( notNull(usageLookupList) &&  usageLookupList.size() > 0) {
			for (UsageD1Lookup usageLookup : usageLookupList)  {
				spQuery.bindLookup("usageFlag" + usageLookup.getLookupValue().getValueName(), usageLookup);
			}
		}
		
		spQuery.addResult("ussp", "ussp");
		spQuery.addResult("spId", "ussp.id.servicePoint.id");
		spQuery.addResult("startDateTime", "ussp.id.startDateTime");
		spQuery.addResult("stopDateTime", "ussp.stopDateTime");
		// Sorting by service point id and then start date-time groups each point's periods
		// together in time order.
		spQuery.orderBy("spId");
		spQuery.orderBy("startDateTime");
		
		List<UsageSubscriptionServicePoint> ussps = new ArrayList();
		List<QueryResultRow> spQueryResult = spQuery.list();
		for (QueryResultRow row : spQueryResult) {
			// Each row carries the whole link under the alias "ussp"; the other result columns
			// exist only for sorting.
			ussps.add(row.getEntity("ussp", UsageSubscriptionServicePoint.class));
		}
		return ussps;
	}

	/**
	 * Retrieves the dynamic options of the Usage Subscription overlapping the start and end date times.
	 */
	@Override
	public List<UsageSubscriptionDynamicOption> retrieveEffectiveUSDynamicOptions(DateTime startDateTime,DateTime endDateTime){
		
		StringBuilder queryStr = new StringBuilder();
		
		queryStr.append(" from UsageSubscriptionDynamicOption usdo ");
		// Both ends are inclusive here: an option expiring exactly at startDateTime, or taking
		// effect exactly at endDateTime, is still returned.
		queryStr.append(" where usdo.id.usageSubscription.id = :usageSubscription ");
		queryStr.append(" and usdo.id.effectiveDateTime <= :endDateTime  ");
		queryStr.append(" and (usdo.expirationDateTime is null or usdo.expirationDateTime >=  :startDateTime) ");
		
		Query<QueryResultRow> usdoQuery = this.createQuery(queryStr.toString(), this.getClass().getName());
		
		usdoQuery.bindId("usageSubscription", this.thisEntity().getId());		
		usdoQuery.bindDateTime("endDateTime", endDateTime);
		usdoQuery.bindDateTime("startDateTime", startDateTime);
		
		usdoQuery.addResult("usdo", "usdo");
		usdoQuery.addResult("dynamicOptionId", "usdo.id.dynamicOption.id");
		usdoQuery.addResult("effectiveDateTime", "usdo.id.effectiveDateTime");
		usdoQuery.addResult("expirationDateTime", "usdo.expirationDateTime");
		// Ordered by dynamic option and then effective date-time, so each option's periods come
		// out in sequence.
		usdoQuery.orderBy("dynamicOptionId");
		usdoQuery.orderBy("effectiveDateTime");
		
		List<UsageSubscriptionDynamicOption> usdoList = new ArrayList();
		List<QueryResultRow> usdoQueryResult = usdoQuery.list();
		for (QueryResultRow row : usdoQueryResult) {
			usdoList.add(row.getEntity("usdo", UsageSubscriptionDynamicOption.class));
		}
		
		return usdoList;
	}
	
	
	/**
	 * Returns the info of this Usage Subscription from the business object's foreign key reference, or an empty string if there is none.
	 */
	@Override
	public	String getInfo(){
		// Follows the business object to its maintenance object and then to the foreign key
		// reference option, which supplies the text.
		ForeignKeyReference fkRef = (ForeignKeyReference)getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();

		// With no foreign key reference configured, the result is an empty string rather than an
		// exception.
		if (isNull(fkRef)){
			return "";
		} else {		
			return fkRef.getInfo(this.getId());
		}
	}

}
