/*
 * Checks a usage subscription's factor overrides during business object validation. invoke takes
 * the subscription id from the new instance given to setNewBusinessObject. It queries that
 * subscription's factor override rows, sorted by factor and then by start, and reports the first
 * factor whose neighbouring periods overlap. It then checks each entry of the incoming
 * factorOverrides list against the subscription start date. The subscription's class decides
 * between settlement and usage messages. newInstance is the only state, so each call to invoke
 * depends on the latest setNewBusinessObject.
 */
package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;
import java.util.List;

public class UsageSubscriptionFOValidationAlgComp_Impl extends UsageSubscriptionFOValidationAlgComp_Gen implements
        ValidateBusinessObjectAlgorithmSpot {
            
    private static final String US_FACTOR_OVERRIDE_GROUP = "factorOverrides";
	private static final String US_FACTOR_OVERRIDE_LIST = "factorOverridesList";
	/**
	 * START_DATE_US_FACTOR and START_DATE_TIME hold the same path but are read from different
	 * nodes: the first from the root instance, the second from each list item.
	 */
	private static final String START_DATE_US_FACTOR = "startDateTime";
	private static final String START_DATE_TIME="startDateTime";
	private static final String END_DATE_TIME="endDateTime";
	private static final String END_DATE_US_FACTOR = "endDateTime";
	private static final String US_ID = "usId";
	/**
	 * The three HQL names are result aliases. getSortedFactorOverride registers them and invoke
	 * reads rows with the same keys, so both sides must change together.
	 */
	private static final String US_FACTOR_ID_HQL = "usFactorId";
	private static final String END_DATE_HQL = "endDateTIme";
	private static final String START_DATE_HQL = "startDateTIme";
	private static final String USAGE_SUBSCRIPTION_HQL = "usageSubscription";
	
	/**
	 * Stays null until setNewBusinessObject runs, and invoke does nothing while it is null.
	 */
	private BusinessObjectInstance newInstance;
	
    /**
     * This setter and the other ignored setters discard their argument, because invoke reads only
     * the new instance.
     */
    @Override
    public void setAction(BusinessObjectActionLookup action) {

    }

    @Override
    public void setBusinessObject(BusinessObject businessObject) {

    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {

    }

    @Override
    public void setEntityId(EntityId entityId) {

    }

    @Override
    public void setMaintenanceObject(MaintenanceObject maintenanceObject) {

    }

    @Override
    public void setNewBusinessObject(BusinessObjectInstance boRequest) {
    	this.newInstance= boRequest;

    }

    @Override
    public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {

    }

    @Override
    public void invoke() {
    	
    	if(isNull(newInstance)) {
    		return;
    	}
    	String usId=(String)newInstance.getFieldAndMDForPath(US_ID).getValue();
    	
    	UsageSubscription_Id usageSubscription= new UsageSubscription_Id(usId);
		
    	
    	
    	// Rows arrive ordered by factor id and then by start, so rows for one factor sit next to
    	// each other in time order.
    	List sortedList = getSortedFactorOverride(usageSubscription);
		
		String faultyFO= null;
		
		if(!sortedList.isEmpty()) {
		
		// The first row has no predecessor, so it only seeds the current factor and its end date.
		boolean firstTime= true;
		
    	String factorOverrideCurrent=null;
    	
    	DateTime endDateCurrent=null;
    	
    	
    	
		Iterator factorOverrideListItr= sortedList.iterator();
    	while (factorOverrideListItr.hasNext()) {
		if(firstTime) {
		QueryResultRow resultFactorOverride= (QueryResultRow)factorOverrideListItr.next();
		Factor_Id factorOverrideIdCurrent= (Factor_Id)resultFactorOverride.get(US_FACTOR_ID_HQL);
		factorOverrideCurrent= factorOverrideIdCurrent.getIdValue();
		endDateCurrent= (DateTime)resultFactorOverride.get(END_DATE_HQL);
		firstTime= false;
		continue;
		}
		QueryResultRow resultFactorOverride= (QueryResultRow)factorOverrideListItr.next();
		
		Factor_Id factorOverrideIdNext= (Factor_Id)resultFactorOverride.get(US_FACTOR_ID_HQL);
		String factorOverrideNext= factorOverrideIdNext.getIdValue();
		DateTime startDateNext= (DateTime)resultFactorOverride.get(START_DATE_HQL);
		
		DateTime endDateNext= (DateTime)resultFactorOverride.get(END_DATE_HQL);
		
		// Only rows of the same factor are compared. Example: factor A rows 01-01 to 02-01 and
		// 01-15 to 03-01 give an end of 02-01, which is after the next start of 01-15, so A is
		// reported.
		if(factorOverrideNext.equals(factorOverrideCurrent)) {
		
		// isAfter is strict. A previous end of 10:00 and a next start of 10:00 touch and pass,
		// while a next start of 09:00 fails. A previous row with no end overlaps any later row.
		if(endDateCurrent==null || endDateCurrent.isAfter(startDateNext)) {
			// The loop stops at the first overlap, so at most one overlap error is added per call.
			faultyFO= factorOverrideNext;
			break;
			
		}
		
		
		
		}
		// The window moves on even when the factor changes, so a new factor's first row becomes
		// the row that later rows are compared with.
		factorOverrideCurrent= factorOverrideNext;
		endDateCurrent= endDateNext;
		
		
    	}
    	
    	if(faultyFO!=null) {
    	// The message names the factor by the language description of the Factor entity loaded
    	// from the saved id.
    	addError(MessageRepository.usFactorOverrideShouldNotHaveOverlappingEffectivePeriods( ((Factor)(new Factor_Id(faultyFO)).getEntity()).fetchLanguageDescription()));
    	}
    	}
    	
    	// This date check runs whether or not an overlap was found and whether or not the query
    	// returned rows.
    	COTSInstanceNode usFactorOverrideGroupPath1 =newInstance.getGroupFromPath(US_FACTOR_OVERRIDE_GROUP);
    	
    	DateTime usStartDate = null;
    	DateTime startDate = null;
    	DateTime endDate = null;
    	
    	usStartDate = (DateTime) newInstance.getFieldAndMDForPath(START_DATE_US_FACTOR).getValue();
    	
    	COTSInstanceList usFactorOverrideList = null;
    	COTSInstanceListNode usFactorOverrideListItem = null;
    	
    	usFactorOverrideList=usFactorOverrideGroupPath1.getList(US_FACTOR_OVERRIDE_LIST);
    		
    	// Each incoming list entry is checked on its own, so one entry can add both a start error
    	// and an end error.
    	for (Iterator<COTSInstanceListNode>  iterbs = usFactorOverrideList.iterator(); iterbs.hasNext();) {
    		
    		usFactorOverrideListItem = iterbs.next();
    		startDate= (DateTime)usFactorOverrideListItem.getFieldAndMDForPath(START_DATE_TIME).getValue();
    		endDate= (DateTime)usFactorOverrideListItem.getFieldAndMDForPath(END_DATE_TIME).getValue();
    		
    		
    			// isBefore is strict, so a start equal to the subscription start passes. Example:
    			// subscription start 01-10 and override start 01-09 fails, while 01-10 passes.
    			if(startDate.isBefore(usStartDate)) {
    				// The subscription entity is loaded by id for each failing entry, and a
    				// settlement subscription class selects the settlement message.
    				if (((UsageSubscription)usageSubscription.getEntity()).getUsageSubscriptionType().getSubscriptionClass().isSubscriptionClassSettlement()){
    		    	addError(MessageRepository.ssFactorOverrideStartDateShouldBeGreaterThanStartDate());
    				}else {
    					addError(MessageRepository.usFactorOverrideStartDateShouldBeGreaterThanStartDate());
    				}
    			}
    			// A null end date means an open-ended override, so only its start is checked.
    			if(endDate!=null) {
    			if(endDate.isBefore(usStartDate)) {
    				if (((UsageSubscription)usageSubscription.getEntity()).getUsageSubscriptionType().getSubscriptionClass().isSubscriptionClassSettlement()){
    			    	addError(MessageRepository.ssFactorOverrideEndDateeShouldBeGreaterThanStartDate());
    					}else {
    						addError(MessageRepository.usFactorOverrideEndDateeShouldBeGreaterThanStartDate());
    					}
    			}
    			}
    	
    		}
    	}
    
    /**
     * Builds an HQL query filtered by subscription id and returns a raw list of QueryResultRow
     * with factor id, start and end. The two orderBy calls set the factor-then-start order that
     * invoke relies on.
     */
    private List getSortedFactorOverride(UsageSubscription_Id usageSubscription) {
		
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from UsageSubscriptionFactorOverride usageSubscriptionFactorOverride ");
		queryString.append(" where usageSubscriptionFactorOverride.id.usageSubscription.id = :usageSubscription ");
		Query query = createQuery(queryString.toString());
		query.bindId(USAGE_SUBSCRIPTION_HQL, usageSubscription);
		// The factor id and start come from the composite id, while the end is a plain field of
		// the row.
		query.addResult(US_FACTOR_ID_HQL,"usageSubscriptionFactorOverride.id.factor.id");
		query.addResult(START_DATE_HQL, "usageSubscriptionFactorOverride.id.startDateTime");
		query.addResult(END_DATE_HQL, "usageSubscriptionFactorOverride.endDateTime");
		query.orderBy(US_FACTOR_ID_HQL);
		query.orderBy(START_DATE_HQL);
		List result = query.list();
		return result;
	}
    
    
    
}
