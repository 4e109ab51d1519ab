/*
 * Declares the validation rules that run when a Usage Subscription Dynamic Option is added or
 * changed. getValidationRules returns three CustomRule objects, and each one pairs its message
 * text with a nested AbstractCustomValidation class that does the checking. Each validator skips
 * objects of any other type. It reads the subscription, the dynamic option and the dates through
 * the entity's composite Id. On failure it adds a MessageRepository error against the referencing
 * property. The first rule checks that the option's type is listed for the subscription's type,
 * and the other two check date ordering.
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
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidDynamicOptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidDynamicOptionTypes;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.usage.MessageRepository;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_DTO;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

import java.util.Iterator;

public class UsageSubscriptionDynamicOption_CHandler extends
		AbstractChangeHandler<UsageSubscriptionDynamicOption> {

	@Override
	public ValidationRule[] getValidationRules() {

		// Each factory builds a new CustomRule on every call, so every call returns new rule
		// objects.
		return new ValidationRule[] { dynamicOptionMustBeValidForUSType(),
				dynamicOptionEffectiveDateTimeShouldBeEqualOrGreaterThanUSStartDateTime(),
				dynamicOptionExpirationDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime() };
	}

	/**
	 * Dynamic Options referencing Dynamic Option Types on the Usage Subscription
	 * must be valid for the Usage Subscription Type
	 * 
	 */
	public final static ValidationRule dynamicOptionMustBeValidForUSType() {

		// The rule text goes into both leading string arguments, and the validator class comes
		// last.
		return new CustomRule(
				"Dynamic Options referencing Dynamic Option Types on the Usage Subscription must be valid for the Usage Subscription Type",
				"Dynamic Options referencing Dynamic Option Types on the Usage Subscription must be valid for the Usage Subscription Type",
				ValidateDynamicOptionMustBeValidForUSType.class);
	}

	/**
	 * If populated on Usage Subscription Dynamic Option, the Effective
	 * Date/Time cannot be earlier than its Start Date/Time
	 * 
	 */
	public final static ValidationRule dynamicOptionEffectiveDateTimeShouldBeEqualOrGreaterThanUSStartDateTime() {

		return new CustomRule(
				"If populated, the Effective Date/Time on Usage Subscription/Dynamic Option cannot be earlier than its Start Date/Time",
				"If populated, the Effective Date/Time on Usage Subscription/Dynamic Option cannot be earlier than its Start Date/Time",
				ValidateDynamicOptionEffectiveDateTimeShouldBeEqualOrGreaterThanUSStartDateTime.class);
	}

	/**
	 * If populated, the expiration date cannot be earlier than its effective
	 * date
	 */
	public static final ValidationRule dynamicOptionExpirationDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime() {
		return new CustomRule(
				"If populated, the Expiration Date/Time on Usage Subscription/Dynamic Option cannot be earlier than its Effective Date/Time",
				"If populated, the Expiration Date/Time on Usage Subscription/Dynamic Option cannot be earlier than its Effective Date/Time",
				ValidateDynamicOptionExpirationDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime.class);
	}

	public static class ValidateDynamicOptionMustBeValidForUSType extends
			AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {

			// Errors below are attached to this same referencing property, so the reported
			// property matches the validated one.
			return new Property[] { UsageSubscriptionDynamicOption.properties.getReferencingProperty() };
		}

		@Override
		public void validateAddOrChange(BusinessEntity object,
				DataTransferObject dto) {

			// Any other entity type returns without an error.
			if (object instanceof UsageSubscriptionDynamicOption) {
				UsageSubscriptionDynamicOption changedBusinessEntity = (UsageSubscriptionDynamicOption) object;
				UsageSubscription usageSubscription = changedBusinessEntity
						.getId().getUsageSubscription();

				DynamicOption_Id dynamicOptionId = changedBusinessEntity
						.getId().getDynamicOptionId();

				// Loads the DynamicOption entity from its Id and builds a DTO from it only to read
				// the dynamic option type Id.
				DynamicOption_DTO dynamicOptionDto = ((DynamicOption) dynamicOptionId
						.getEntity()).getDTO();

				DynamicOptionType_Id dynamicOptionTypeId = dynamicOptionDto
						.getDynamicOptionTypeId();

				// The subscription type is read twice: here for its Id, which goes into the
				// message, and again below for its list of valid option types.
				UsageSubscriptionType_Id usTypeId = usageSubscription
						.getUsageSubscriptionType().getId();

				// Stays true (error) unless the type is listed as valid for the US type
				boolean isValidDynamicOptionTypeforUSType = true;
				UsageSubscriptionTypeValidDynamicOptionType usTypeValidDynamicOptionType = null;

				UsageSubscriptionTypeValidDynamicOptionTypes validDynamicOptionTypes = usageSubscription
						.getUsageSubscriptionType()
						.getValidDynamicOptionTypes();

				// A null or empty list skips the loop, so the flag stays true and the error is
				// raised. A subscription type with no listed option types therefore accepts no
				// dynamic option.
				if (validDynamicOptionTypes != null
						&& validDynamicOptionTypes.size() > 0) {
					// The raw Iterator returns Object, so each element is cast before its Id is
					// read.
					Iterator iterator = validDynamicOptionTypes
							.iterator();

					while (iterator.hasNext()) {
						usTypeValidDynamicOptionType = (UsageSubscriptionTypeValidDynamicOptionType) iterator.next();

						// Matching uses equals on the dynamic option type Ids, and the first match
						// ends the search. Example: with types A and B listed and an option of
						// type B, the loop stops at B with the flag false.
						if (usTypeValidDynamicOptionType.getId()
								.getDynamicOptionType().getId()
								.equals(dynamicOptionTypeId)) {
							isValidDynamicOptionTypeforUSType = false;
							break;
						}
					}
				}

				if (isValidDynamicOptionTypeforUSType) {
					// The message receives the option type, option and subscription type Ids so
					// that it can name all three.
					this.addValidationError(MessageRepository
							.dynamicOptionMustBeValidForUSType(object,
									dynamicOptionTypeId, dynamicOptionId,
									usTypeId), UsageSubscriptionDynamicOption.properties
							.getReferencingProperty());
				}
			}
		}

	}

	public static class ValidateDynamicOptionEffectiveDateTimeShouldBeEqualOrGreaterThanUSStartDateTime
			extends AbstractCustomValidation {

		public Property[] getValidatedProperties() {

			return new Property[] { UsageSubscriptionDynamicOption.properties
					.getReferencingProperty() };

		}

		public void validateAddOrChange(BusinessEntity object, DataTransferObject dto) {

			if (object instanceof UsageSubscriptionDynamicOption) {
				UsageSubscriptionDynamicOption changedBusinessEntity = (UsageSubscriptionDynamicOption) object;

				// The start is read before the null test below, so the subscription is fetched
				// even when no comparison follows.
				DateTime usStartDateTime = changedBusinessEntity
						.fetchIdUsageSubscription().getStartDateTime();

				// A null effective date/time skips the check. Example: with a start of 10:00 and
				// an effective time of 09:30, the effective time is before the start and the error
				// is added.
				if (notNull(changedBusinessEntity.fetchIdEffectiveDateTime())
						&& changedBusinessEntity.fetchIdEffectiveDateTime()
								.isBefore(usStartDateTime)) {
					this.addValidationError(MessageRepository
							.dynamicOptionEffectiveDateTimeShouldBeEqualOrGreaterThanUSStartDateTime(),
							UsageSubscriptionDynamicOption.properties
									.getReferencingProperty());
				}
			}
		}
	}

	public static class ValidateDynamicOptionExpirationDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime
			extends AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {
			return new Property[] { UsageSubscriptionDynamicOption.properties
					.getReferencingProperty() };

		}

		@Override
		public void validateAddOrChange(BusinessEntity object,
				DataTransferObject dto) {
			if (object instanceof UsageSubscriptionDynamicOption) {
				UsageSubscriptionDynamicOption changedBusinessEntity = (UsageSubscriptionDynamicOption) object;

				// Only a set expiration date/time is checked, against the effective date/time held
				// in the composite Id. Example: effective 1 March and expiration 28 February gives
				// an error, and a null expiration gives none.
				if (notNull(changedBusinessEntity.getExpirationDateTime())
						&& changedBusinessEntity.getExpirationDateTime()
								.isBefore(
										changedBusinessEntity.getId()
												.getEffectiveDateTime())) {
					this.addValidationError(
							MessageRepository
									.dynamicOptionExpirationDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime(),
							UsageSubscriptionDynamicOption.properties
									.getReferencingProperty());
				}
			}
		}
	}
}
