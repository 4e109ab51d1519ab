/*
 * Validates an override's date/time against the dynamic option it belongs to whenever an override
 * is added or changed. getValidationRules hands the framework two CustomRule objects, each naming
 * a nested validation class that reads the override's date/time from its id and the parent option
 * from the same id. A violation is recorded with addValidationError on the parent's referencing
 * property rather than thrown, and a null override date/time passes both checks.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.usage.MessageRepository;

/**
 * Change handler for D1-UsageSubscriptionDynamicOptionOverride Business Entity.
 *
 */
public class UsageSubscriptionDynamicOptionOverride_CHandler extends AbstractChangeHandler<UsageSubscriptionDynamicOptionOverride> {
    
    /**
     * Handler method to declare any update rules on the entity.
     */
    public ValidationRule[] getValidationRules() {
        // A new array and new rule objects are built on each call; the order here is the order the
        // rules are listed.
        return new ValidationRule[] { com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_CHandler.overrideDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime(), 
        com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride_CHandler.overrideDateTimeShouldBeBeforeExpirationDateTime()};
}
    /**
     * Rule: the override date/time must not be earlier than the dynamic option's effective date/time.
     */
    public static final ValidationRule overrideDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime() {
        // The message text is passed twice, and the rule refers to its check by class, not by an
        // instance.
        return new CustomRule("If populated, the Override Date/Time on Dynamic Option Overrides cannot be earlier than the Dynamic Option Effective Date/Time","If populated, the Override Date/Time on Dynamic Option Overrides cannot be earlier than the Dynamic Option Effective Date/Time",
                UsageSubscriptionDynamicOptionOverride_CHandler.ValidateOverrideDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime.class);
    }

    /**
     * Rule: the override date/time must not be later than the dynamic option's expiration date/time.
     */
    public static final ValidationRule overrideDateTimeShouldBeBeforeExpirationDateTime() {
        return new CustomRule("If populated, the Expiration Date/Time on Dynamic Option Overrides cannot be later than the Dynamic Option Expiration Date/Time","If populated, the Expiration Date/Time on Dynamic Option Overrides cannot be later than the Dynamic Option Expiration Date/Time",
                UsageSubscriptionDynamicOptionOverride_CHandler.ValidateExpirationDateTimeShouldBeEqualOrgreaterThanEffectiveDateTime.class);
    }

    /**
     * The entity type check means any other entity passed in is ignored without error.
     */
    public static class ValidateOverrideDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime extends AbstractCustomValidation {
        
        public Property[] getValidatedProperties() {
            return new Property[] { UsageSubscriptionDynamicOption.properties.getReferencingProperty() };

        }

        public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
            if (businessentity instanceof UsageSubscriptionDynamicOptionOverride) {

                UsageSubscriptionDynamicOptionOverride changedBusinessEntity = (UsageSubscriptionDynamicOptionOverride) businessentity;
                // The effective date/time comes from the parent's id, so it is fixed for the
                // parent.
                DateTime effectiveDateTime = changedBusinessEntity.fetchIdUsageSubscriptionDynamicOption().fetchIdEffectiveDateTime();
                // isBefore is strict: an override one hour before the effective date/time fails,
                // while one exactly equal to it passes.
                if (notNull(changedBusinessEntity.fetchIdOverrideDateTime()) && changedBusinessEntity.fetchIdOverrideDateTime().isBefore(effectiveDateTime)) {

                    this.addValidationError(MessageRepository.overrideDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime(), UsageSubscriptionDynamicOption.properties.getReferencingProperty());

                }

            }
        }
    }

    public static class ValidateExpirationDateTimeShouldBeEqualOrgreaterThanEffectiveDateTime extends AbstractCustomValidation {
        
        public Property[] getValidatedProperties() {
            return new Property[] { UsageSubscriptionDynamicOption.properties.getReferencingProperty() };

        }

        public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
            if (businessentity instanceof UsageSubscriptionDynamicOptionOverride) {

                UsageSubscriptionDynamicOptionOverride changedBusinessEntity = (UsageSubscriptionDynamicOptionOverride) businessentity;
                // Expiration is an ordinary parent property, not an id part, and may be empty.
                DateTime expirationDateTime = changedBusinessEntity.fetchIdUsageSubscriptionDynamicOption().getExpirationDateTime();
                // With no expiration the check is skipped, so the option is treated as open-ended;
                // isAfter is strict, so an override equal to the expiration passes.
                if ( notNull(expirationDateTime) && notNull(changedBusinessEntity.fetchIdOverrideDateTime()) && changedBusinessEntity.fetchIdOverrideDateTime().isAfter(expirationDateTime)) {

                    this.addValidationError(MessageRepository.overrideDateTimeShouldBeBeforeExpirationDateTime(), UsageSubscriptionDynamicOption.properties.getReferencingProperty());

                }

            }
        }
    }
}
