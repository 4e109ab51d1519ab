/*
 * Checks, on each add or change of a usage subscription usage group sequence row, that the row's
 * usage group is among the valid usage groups of its subscription's type. getValidationRules
 * registers one CustomRule, and that rule names the validation class that does the check. A
 * failure is reported through addValidationError against the referencing property. The check
 * reaches the type's valid groups through the row's composite id, so that id must resolve to a
 * subscription that has a type.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidUsageGroup;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidUsageGroups;
import com.norritec.d1.domain.usage.MessageRepository;

import java.util.Iterator;

public class UsageSubscriptionUsageGroupSequence_CHandler extends
		AbstractChangeHandler<UsageSubscriptionUsageGroupSequence> {
	@Override
	public ValidationRule[] getValidationRules() {
		// One rule is listed; further ValidationRule factories added to this array are registered
		// with the handler in the same way.
		return new ValidationRule[] {
			settlementCalculationGroupMustBeValidForSSType(),
			
		};		
	}	
	/**
	 * Builds a new CustomRule on each call, pairing a short and a long message with the class that
	 * performs the check.
	 */
	public static final ValidationRule settlementCalculationGroupMustBeValidForSSType() {
		return new CustomRule("The Settlement Subscription can only be linked to Calculation Groups that are valid for the Settlement Subscription Type",
				"The Settlement Subscription can only be linked to Calculation Groups whose types are valid for the Settlement Subscription Type",
				ValidateSettlementCalculationGroupMustBeValidForSSType.class);
	}

	public static class ValidateSettlementCalculationGroupMustBeValidForSSType extends
			AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {
			// Errors from this rule are attached to this referencing property, the same one passed
			// to addValidationError below.
			return new Property[] { UsageSubscriptionUsageGroupSequence.properties
					.getReferencingProperty() };
		}

		@Override
		public void validateAddOrChange(BusinessEntity businessEntity,
				DataTransferObject oldDTO) {
			// An entity of any other type falls through and gets no error.
			if (businessEntity instanceof UsageSubscriptionUsageGroupSequence) {
				UsageSubscriptionUsageGroupSequence changedBusinessEntity = (UsageSubscriptionUsageGroupSequence) businessEntity;
				// Used as a flag: it stays "true" until a valid group matches, and a final "true"
				// raises the error. Example: the type lists groups A and B and the row has B, so
				// the flag becomes "false" and nothing is reported; if the row has C, nothing
				// matches and the error is added.
				String temp= "true";
				UsageSubscriptionUsageGroupSequence usageSubscriptionUsageGroupSequence = null;
				
				UsageSubscriptionTypeValidUsageGroups usageSubscriptionTypeValidUsageGroups = changedBusinessEntity.getId().getUsageSubscription().getUsageSubscriptionType().getValidUsageGroups();
                UsageSubscriptionTypeValidUsageGroup validUsrGrp = null;        
                // A null or empty list skips all matching, so the flag stays "true" and the error
                // is raised.
                if (usageSubscriptionTypeValidUsageGroups != null && usageSubscriptionTypeValidUsageGroups.size() > 0){
                    for(Iterator iterator = usageSubscriptionTypeValidUsageGroups.iterator(); iterator.hasNext();) {
                        validUsrGrp = (UsageSubscriptionTypeValidUsageGroup)iterator.next(); 
                        // Walks the sequence rows on the subscription, including this one, and
                        // checks the group of the row being added or changed against the current valid group.
                        for(Iterator iteratorUsgGrpSeqs = changedBusinessEntity.getId().getUsageSubscription().getUsageGroupSequences().iterator(); iteratorUsgGrpSeqs.hasNext();) {
                        	usageSubscriptionUsageGroupSequence = (UsageSubscriptionUsageGroupSequence) iteratorUsgGrpSeqs.next(); 
	                    	// The match compares, with equals, the valid group's usage group
	                    	// entity and the row's usage group entity, each loaded through its id.
	                    	if(validUsrGrp.getId().getUsageGroup().equals(changedBusinessEntity.getId().getUsageGroup())) {
	                    		temp = "false";
	                    		break;
	                        }	
                        }                        
                    }
                }
				
                // The error is raised only when no valid group of the type matched the group of
                // the row being added or changed.
                if (temp.equals("true") ) {
					addValidationError(MessageRepository
							.settlementCalculationGroupMustBeValidForSSType(),
							UsageSubscriptionUsageGroupSequence.properties
									.getReferencingProperty());
				} 
			}
		}
	}

	
	

	}
