/*
 * Adds two custom rules for factor overrides through getValidationRules, each a CustomRule that
 * pairs a message text with the class that performs the check. Each check runs on add or change,
 * ignores other entity types and records errors against the holder's referencing property. The
 * end-date check chooses its message by subscription class, and the class check loads the factor
 * to read its class.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_DTO;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.usage.MessageRepository;

/**
 * Change handler validating the end date and the factor class of a usage subscription factor override.
 */
public class UsageSubscriptionFactorOverride_CHandler extends AbstractChangeHandler<UsageSubscriptionFactorOverride>
{

    public ValidationRule[] getValidationRules() {
        // A new array is built on each call, with the end-date rule first.
        return new ValidationRule[]{
        		usFactorEndDateShouldBeGreaterThanStartDate(), usFactorClassShouldBeNumber()
        };
    }
    
	public static final ValidationRule usFactorEndDateShouldBeGreaterThanStartDate()
    {
        // The same text is passed in both text positions, and the class argument names the
        // validation that runs.
        return new CustomRule("If populated, the End Date on Usage Subscription/Factor Override cannot be earlier than its Start Date", "If populated, the End Date on Usage Subscription/Factor Override cannot be earlier than its Start Date", ValidateUSFactorEndDateShouldBeGreaterThanStartDate.class);
    }
	
	public static final ValidationRule usFactorClassShouldBeNumber()
	{
	    return new CustomRule("Only Factors of class Number can be linked to a Usage Subscription as a Factor Override", "Only Factors of class Number can be linked to a Usage Subscription as a Factor Override", ValidateUSFactorClassShouldBeNumber.class);
	}

    public static class ValidateUSFactorEndDateShouldBeGreaterThanStartDate extends AbstractCustomValidation
    {

        public Property[] getValidatedProperties() {
            return new Property[]{UsageSubscriptionFactorOverride.properties.getReferencingProperty()};
        }

        public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
            // Entities of any other type pass without error.
            if (businessentity instanceof UsageSubscriptionFactorOverride) {
            	UsageSubscriptionFactorOverride changedBusinessEntity = (UsageSubscriptionFactorOverride) businessentity;
                // Fails only when the end is strictly before the start; for example, start 10:00
                // with end 09:00 fails, while an end of 10:00 or no end at all passes.
                if (notNull(changedBusinessEntity.getEndDateTime()) && changedBusinessEntity.getEndDateTime().isBefore(changedBusinessEntity.getId().getStartDateTime())) {
                	// Subscriptions whose class is settlement get the settlement wording, and all
                	// others get the usage subscription wording.
                	if (changedBusinessEntity.fetchIdUsageSubscription().getUsageSubscriptionType().getSubscriptionClass().isSubscriptionClassSettlement()){
                		addValidationError(MessageRepository.ssFactorEndDateShouldBeGreaterThanStartDate(),UsageSubscriptionFactorOverride.properties.getReferencingProperty());
                	} else{
                		addValidationError(MessageRepository.usFactorEndDateShouldBeGreaterThanStartDate(),UsageSubscriptionFactorOverride.properties.getReferencingProperty());
                	}
                }
            }
        }
    }
    
    public static class ValidateUSFactorClassShouldBeNumber extends AbstractCustomValidation
    {

        public Property[] getValidatedProperties() {
            return new Property[]{UsageSubscriptionFactorOverride.properties.getReferencingProperty()};
        }

        public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
            if (businessentity instanceof UsageSubscriptionFactorOverride) {
            	UsageSubscriptionFactorOverride changedBusinessEntity = (UsageSubscriptionFactorOverride) businessentity;
            	
            	Factor_Id factorId = changedBusinessEntity.getId().getFactorId();
            	// The factor is loaded from the key of the override, and its DTO supplies the
            	// factor class.
            	Factor_DTO factor_DTO = ((Factor) factorId.getEntity()).getDTO();
                    // A missing factor class fails with the same message as a class other than
                    // NUMBER, so only NUMBER passes.
                    if (notNull(factor_DTO.getFactorClass())){
                    	if (!(factor_DTO.getFactorClass()).equals(FactorClassLookup.constants.NUMBER)){
                    		addValidationError(MessageRepository.usFactorClassShouldBeNumber(),UsageSubscriptionFactorOverride.properties.getReferencingProperty());
                    	}
                    } else{
                    		addValidationError(MessageRepository.usFactorClassShouldBeNumber(),UsageSubscriptionFactorOverride.properties.getReferencingProperty());
                    	}
            }
        }
    }
}
