/*
 * Registers two custom validation rules for a usage subscription's usage group entries. Each rule
 * pairs two message texts with a validation class whose validateAddOrChange does the check. One
 * check requires that at least one usage group on the owning subscription appears among the valid
 * usage groups of the subscription's type. The other rejects an expiration date time earlier than
 * the entry's effective date time, choosing the message by whether the type's subscription class
 * is settlement. Both checks do nothing for entities that are not UsageSubscriptionUsageGroup
 * instances.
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

public class UsageSubscriptionUsageGroup_CHandler extends AbstractChangeHandler<UsageSubscriptionUsageGroup> {

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { usageGroupMustBeValidForUSType(), usExpDateTimeShouldBeGreaterThanEffDateTime() };
	}

	public static final ValidationRule usageGroupMustBeValidForUSType() {
		return new CustomRule(
				"The Usage Subscription can only be linked to Usage Groups that are valid for the Usage Subscription Type",
				"The Usage Subscription can only be linked to Usage Groups whose types are valid for the Usage Subscription Type",
				ValidateUsageGroupMustBeValidForUSType.class);
	}

	public static final ValidationRule usExpDateTimeShouldBeGreaterThanEffDateTime() {
		return new CustomRule(
				"If populated, the Expiration Date Time on Usage Subscription/Usage Groups cannot be earlier than its Effective Date Time",
				"If populated, the Expiration Date Time on Usage Subscription/Usage Groups cannot be earlier than its Effective Date Time",
				ValidateUSExpDateTimeShouldBeGreaterThanEffDateTime.class);
	}

	public static class ValidateUsageGroupMustBeValidForUSType extends AbstractCustomValidation {
		public Property[] getValidatedProperties() {
			return new Property[] {
					UsageSubscriptionUsageGroup.properties.getReferencingProperty()
			};
		}

		public void validateAddOrChange(BusinessEntity businessEntity, DataTransferObject oldDTO) {
			if (businessEntity instanceof UsageSubscriptionUsageGroup) {
				UsageSubscriptionUsageGroup changedBusinessEntity = (UsageSubscriptionUsageGroup) businessEntity;
				// The flag stays "true" until a match is found. With a null or empty valid-group
				// list the loops never run, and the error is raised.
				String temp = "true";
				Iterator iterator, iteratorUsgGrps;
				UsageSubscriptionUsageGroup usageSubscriptionUsageGroup = null;
				UsageSubscriptionTypeValidUsageGroups usageSubscriptionTypeValidUsageGroups = changedBusinessEntity
						.getId().getUsageSubscription().getUsageSubscriptionType().getValidUsageGroups();
				UsageSubscriptionTypeValidUsageGroup validUsrGrp = null;

				// the rule passes once any usage group of the subscription is among the type's valid ones
				if (usageSubscriptionTypeValidUsageGroups != null && usageSubscriptionTypeValidUsageGroups.size() > 0) {
					for (iterator = usageSubscriptionTypeValidUsageGroups.iterator(); iterator.hasNext();) {
						validUsrGrp = (UsageSubscriptionTypeValidUsageGroup) iterator.next();
						// The inner loop walks every usage group on the owning subscription, not
						// just this entry, so the check covers the whole subscription. The break
						// ends only this inner loop; the outer loop keeps going, but the flag
						// stays "false".
						for (iteratorUsgGrps = changedBusinessEntity.getId().getUsageSubscription().getUsageGroups()
								.iterator(); iteratorUsgGrps.hasNext();) {
							usageSubscriptionUsageGroup = (UsageSubscriptionUsageGroup) iteratorUsgGrps.next();
							// Example: a type that lists groups A and B passes a subscription
							// holding C and B, matching on B. A subscription holding only C raises
							// the error.
							if (validUsrGrp.getId().getUsageGroup().equals(usageSubscriptionUsageGroup.getUsageGroup())) {
								temp = "false";
								break;
							}
						}
					}
				}
				if (temp.equals("true")) {
					addValidationError(MessageRepository.usageGroupMustBeValidForUSType(),
							UsageSubscriptionUsageGroup.properties.getReferencingProperty()
					);
				}
			}
		}
	}

	public static class ValidateUSExpDateTimeShouldBeGreaterThanEffDateTime extends AbstractCustomValidation {
		public Property[] getValidatedProperties() {
			return new Property[] {
					UsageSubscription.properties.getReferencingProperty()
			};
		}

		public void validateAddOrChange(BusinessEntity businessEntity, DataTransferObject oldDTO) {
			if (businessEntity instanceof UsageSubscriptionUsageGroup) {
				UsageSubscriptionUsageGroup changedBusinessEntity = (UsageSubscriptionUsageGroup) businessEntity;

				// isBefore is strict, so an expiration equal to the effective date time passes. A
				// null expiration is never compared.
				if (notNull(changedBusinessEntity.getExpirationDateTime())
						&& changedBusinessEntity.getExpirationDateTime()
								.isBefore(changedBusinessEntity.getId().getEffectiveDateTime())) {
					// Settlement-class subscriptions get the ss message and all others get the us
					// message; both messages point at the same referencing property.
					if (changedBusinessEntity.fetchIdUsageSubscription().getUsageSubscriptionType()
							.getSubscriptionClass().isSubscriptionClassSettlement()) {
						addValidationError(MessageRepository.ssExpDateTimeShouldBeGreaterThanEffDateTime(),
								UsageSubscriptionUsageGroup.properties.getReferencingProperty()
						);
					} else {
						addValidationError(MessageRepository.usExpDateTimeShouldBeGreaterThanEffDateTime(),
								UsageSubscriptionUsageGroup.properties.getReferencingProperty()
						);
					}
				}
			}
		}
	}
}
