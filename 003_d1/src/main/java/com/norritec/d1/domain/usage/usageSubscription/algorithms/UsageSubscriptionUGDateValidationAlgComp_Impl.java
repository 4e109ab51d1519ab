/*
 * Checks a usage subscription's usage groups for date conflicts and adds an error for each
 * conflict it finds. invoke first loads the subscription's stored usage group rows, ordered by
 * effective date, and walks them in pairs to find the first group whose period overlaps the one
 * before it. It then runs validateDates, which compares each usage group in the incoming business
 * object against the subscription's start and end dates. Only the new business object is kept from
 * the framework setters, and invoke does nothing unless setNewBusinessObject has supplied one.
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
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;
import java.util.List;

/***
 * Algo validates :
 * a) Usage Groups of the Usage Subscription must not have overlapping effective periods.
 * b) Usage Group effective date should be greater than equal to OR should be within Start and end date of Usage Subscription.
 * c) Usage Group  expiration date should be greater than equal to Start date of Usage Subscription. 
 */
public class UsageSubscriptionUGDateValidationAlgComp_Impl extends UsageSubscriptionUGDateValidationAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {

    private static final String START_DATE_TIME = "startDateTime";
    private static final String END_DATE_TIME = "endDateTime";
    private static final String US_USAGE_GROUP_GROUP = "usageGroups";
    private static final String US_USAGE_GROUP_LIST = "usageGroupsList";
    private static final String US_USAGE_GROUP_EFF_DATE_TIME = "effectiveDateTime";
    private static final String US_USAGE_GROUP_EXP_DATE_TIME = "expirationDateTime";
    private static final String US_ID = "usId";
    private static final String US_USAGE_GROUP_ID_HQL = "usUsageGroupId";
    private static final String EXP_DATE_HQL = "expirationDateTime";
    private static final String EFFT_DATE_HQL = "effectiveDateTime";
    private static final String USAGE_SUBSCRIPTION_HQL = "usageSubscription";
	/**
	 * Set by setNewBusinessObject before invoke runs; the other setters ignore their arguments, so
	 * this is the only input the checks read.
	 */
	private BusinessObjectInstance newInstance;


	@Override
    public void setAction(BusinessObjectActionLookup arg0) {		
	}

	@Override
    public void setBusinessObject(BusinessObject arg0) {	
	}

	@Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey arg0) {	
		
	}

	@Override
    public void setEntityId(EntityId arg0) {	
		
	}

	@Override
    public void setMaintenanceObject(MaintenanceObject arg0) {	
		
	}

	@Override
    public void setNewBusinessObject(BusinessObjectInstance boRequest) {	
		newInstance = boRequest;
		
	}

	@Override
    public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
		
		
	}

	@Override
    public void invoke() {
		if(newInstance!=null){
			
			// The subscription id comes from the incoming instance, but the overlap check below
			// reads the usage group rows already stored for that id, not the list in the instance.
			String usId = (String) newInstance.getFieldAndMDForPath(US_ID).getValue();
            UsageSubscription_Id usageSubscription = new UsageSubscription_Id(usId);
            List sortedList=getSortedUsageGroup(usageSubscription);
            String faultyUG = null;
            // With no stored rows there is nothing to compare, so only the date checks run.
            if (!sortedList.isEmpty()) {
            	boolean firstTime=true;
            	DateTime expirationDateCurrent=null;
            	 for (Iterator usageGroupListItr = sortedList.iterator(); usageGroupListItr.hasNext();) {
            		 // The first row only seeds the running expiration date; it has nothing before
            		 // it to overlap.
            		 if(firstTime) {
            			QueryResultRow resultUsageGroup = (QueryResultRow)usageGroupListItr.next();
						UsageGroup_Id usageGroupIdCurrent=(UsageGroup_Id)resultUsageGroup.get(US_USAGE_GROUP_ID_HQL);
            			String usageGroupCurrent = usageGroupIdCurrent.getIdValue();
						expirationDateCurrent=(DateTime)resultUsageGroup.get(EXP_DATE_HQL);	
            			firstTime=false;
            		 }else {
            			// This equals expirationDateCurrent at this point, so both halves of the
            			// test below look at the previous group's expiration date.
            			DateTime previousExpirationDateCurrent=expirationDateCurrent;
						QueryResultRow resultUsageGroup = (QueryResultRow)usageGroupListItr.next();
						UsageGroup_Id usageGroupIdNext=(UsageGroup_Id)resultUsageGroup.get(US_USAGE_GROUP_ID_HQL);
						String usageGroupNext=usageGroupIdNext.getIdValue();
						DateTime effectiveDateNext=(DateTime)resultUsageGroup.get(EFFT_DATE_HQL);
						DateTime expirationDateNext=(DateTime)resultUsageGroup.get(EXP_DATE_HQL);
						// An open-ended previous group, or one expiring after the next one starts, overlaps it
						if(previousExpirationDateCurrent==null
								||(expirationDateCurrent!=null && expirationDateCurrent.isAfter(effectiveDateNext))){
							faultyUG = usageGroupNext;
                     		   // Only the first overlapping group is reported; later rows are not
                     		   // examined.
                     		   break;
                     		}else {
                     			
                     			String usageGroupCurrent=usageGroupNext;
                     			// Carries the expiration date forward so the next row is compared
                     			// with this one.
                     			expirationDateCurrent=expirationDateNext;
							}
						}
            	 }
            		 
                     if(faultyUG!=null) {  
                     	UsageGroup usageGroup = new UsageGroup_Id(faultyUG).getEntity();
                         addError(MessageRepository.usageGroupShouldNotHaveOverlappingEffectivePeriods(usageGroup.fetchLanguageDescription()));
                     }
            }
			// Runs whether or not an overlap was found, so one call can add several errors.
			validateDates();
		}
	}

	/**
	 * Each usage group in the instance's list is checked on its own. A single group can add up to
	 * three errors, and the settlement subscription class chooses the settlement-specific message
	 * for each one.
	 */
	private void validateDates() {
		DateTime usStartDate = (DateTime)newInstance.getFieldAndMDForPath(START_DATE_TIME).getValue();
		DateTime usEndDate = (DateTime)newInstance.getFieldAndMDForPath(END_DATE_TIME).getValue();

		COTSInstanceNode usUsageGroupGroupPath1 = newInstance.getGroupFromPath(US_USAGE_GROUP_GROUP);
        COTSInstanceList usUsageGroupList = usUsageGroupGroupPath1.getList(US_USAGE_GROUP_LIST);
		
        String usId = (String) newInstance.getFieldAndMDForPath(US_ID).getValue();
        UsageSubscription_Id usageSubscription = new UsageSubscription_Id(usId);
        
        Iterator<COTSInstanceListNode> iterbs = usUsageGroupList.iterator();					
		while (iterbs.hasNext()) {
			COTSInstanceListNode usUsageGroupListItem=iterbs.next();
			// The effective date is dereferenced without a null check, so every list item is
			// expected to carry one.
			DateTime effDate=(DateTime)usUsageGroupListItem.getFieldAndMDForPath(US_USAGE_GROUP_EFF_DATE_TIME).getValue();
			DateTime expDate=(DateTime)usUsageGroupListItem.getFieldAndMDForPath(US_USAGE_GROUP_EXP_DATE_TIME).getValue();
			
			
			if(effDate.isBefore(usStartDate)) {
				if(usageSubscription.getEntity().getUsageSubscriptionType().getSubscriptionClass().isSubscriptionClassSettlement()) {
					addError(MessageRepository.ssUgEffDateShouldBeGreaterThanStartDate());
				}
				else {
					addError(MessageRepository.usUgEffDateShouldBeGreaterThanStartDate());
				}
			}	
			
			// A null subscription end date means the subscription is open-ended, so there is no
			// upper bound to check.
			if(usEndDate!=null && effDate.isAfter(usEndDate)) {
				if(usageSubscription.getEntity().getUsageSubscriptionType().getSubscriptionClass().isSubscriptionClassSettlement()) {
					addError(MessageRepository.ssUgEffDateShouldBeLessThanEndDate());
				}
				else {
					addError(MessageRepository.usUgEffDateShouldBeLessThanEndDate());
				}
			}	
			
			// A group with no expiration date is open-ended and always ends after the subscription
			// start, so it is skipped.
			if(expDate!=null && expDate.isBefore(usStartDate)) {
				if(usageSubscription.getEntity().getUsageSubscriptionType().getSubscriptionClass().isSubscriptionClassSettlement()) {
					addError(MessageRepository.ssUgExpDateShouldBeGreaterThanStartDate());
				}
				else {
					addError(MessageRepository.usUgExpDateShouldBeGreaterThanStartDate());
				}
			}	
			
		}

	}

	
	/**
	 * Returns one row per stored usage group of the subscription, holding its effective date,
	 * expiration date and usage group id. The rows are ordered by effective date, which the
	 * pairwise overlap loop in invoke relies on.
	 */
	private List getSortedUsageGroup(UsageSubscription_Id usageSubscription) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from UsageSubscriptionUsageGroup usageSubscriptionUsageGroup");
		queryString.append(" where usageSubscriptionUsageGroup.id.usageSubscription.id = :usageSubscription");       
		Query query = createQuery(queryString.toString());

		// Binds the subscription id to the :usageSubscription placeholder in the where clause.
		query.bindId(USAGE_SUBSCRIPTION_HQL, usageSubscription);			

		query.addResult(EFFT_DATE_HQL, "usageSubscriptionUsageGroup"+".id."+"effectiveDateTime");
		query.addResult(EXP_DATE_HQL, "usageSubscriptionUsageGroup"+"."+EXP_DATE_HQL);
		query.addResult(US_USAGE_GROUP_ID_HQL, "usageSubscriptionUsageGroup"+"."+"usageGroup"+"."+"id");

	       query.orderBy(EFFT_DATE_HQL);
			List result  = query.list();
			return result;
	}
}
