package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidSpType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidSpTypes;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_DTO;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.MessageRepository;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * Change handler for a Usage Subscription/Service Point link. Each rule raises an error only for
 * subscription classes Usage and Settlement Account, and each class gets its own message.
 */
public class UsageSubscriptionServicePoint_CHandler extends
		AbstractChangeHandler<UsageSubscriptionServicePoint> {
	/**
	 * Upper bound for use percent, parsed into a BigInteger on each check.
	 */
	public static final String HUNDRED = "100";

	@Override
	public ValidationRule[] getValidationRules() {
		// All three rules are checked on add and change.
		return new ValidationRule[] { servicePointMustBeValidForUSType(),
				spStopDateShouldBeGreaterThanStartDate(),
				usePercentShouldBeAValidValue() };
	}

	public static final ValidationRule servicePointMustBeValidForUSType() {
		return new CustomRule(
				"The Usage Subscription can only be linked to Service Points whose types are valid for the Usage Subscription Type",
				"The Usage Subscription can only be linked to Service Points whose types are valid for the Usage Subscription Type",
				ValidateServicePointMustBeValidForUSType.class);
	}

	public static final ValidationRule spStopDateShouldBeGreaterThanStartDate() {
		return new CustomRule(
				"If populated, the Stop Date/Time on Usage Subscription/SP cannot be earlier than its Start Date/Time",
				"If populated, the Stop Date/Time on Usage Subscription/SP cannot be earlier than its Start Date/Time",
				ValidateSPStopDateShouldBeGreaterThanStartDate.class);
	}

	/**
	 * The bounds are inclusive: 1 and 100 pass, 0 and 101 fail.
	 */
	public static final ValidationRule usePercentShouldBeAValidValue() {
		return new CustomRule(
				"Use Percent should be limited to values between 1-100",
				"Use Percent should be limited to values between 1-100",
				ValidateUsePercentValue.class);
	}

	/* Class to Validate the SP's type is valid for the Usage Subscription Type */
	public static class ValidateServicePointMustBeValidForUSType extends
			AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {
			// Errors from this rule are attached to the referencing property rather than to a
			// specific field.
			return new Property[] { UsageSubscriptionServicePoint.properties
					.getReferencingProperty() };
		}

		@Override
		public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
			if (businessentity instanceof UsageSubscriptionServicePoint) {
				UsageSubscriptionServicePoint changedBusinessEntity = (UsageSubscriptionServicePoint) businessentity;
				// get Usage Subscription ID
				UsageSubscription usEntity = changedBusinessEntity.getId()
						.getUsageSubscription();
				// Get Service Point ID and Service Point Type ID
				ServicePointD1_Id servicePointId = new ServicePointD1_Id(
						changedBusinessEntity.getId().getServicePointId()
								.getIdValue());
				// The service point is loaded only to read its type, which is compared with the
				// subscription type's valid list.
				ServicePointD1_DTO servicePoint_Dto = ((ServicePointD1) servicePointId
						.getEntity()).getDTO();
				ServicePointTypeD1_Id servicePointTypeId = servicePoint_Dto
						.getServicePointTypeId();
				// get usage subscription type id.
				UsageSubscriptionType_Id usTypeId = usEntity
						.getUsageSubscriptionType().getId();
				SubscriptionClassLookup subsClasslookup = ((UsageSubscriptionType) usTypeId
						.getEntity()).getSubscriptionClass();

				// Stays "true" until a valid SP type matches, so a type with no valid SP types, or
				// a null list, always leads to an error check.
				String temp = "true";
				UsageSubscriptionTypeValidSpTypes usageSubscriptionTypeValidSpTypes = usEntity
						.getUsageSubscriptionType().getValidSpTypes();
				UsageSubscriptionTypeValidSpType validSpType = null;
				if (usageSubscriptionTypeValidSpTypes != null
						&& usageSubscriptionTypeValidSpTypes.size() > 0) {// if
																			// there
																			// are
																			// linked
																			// service
																			// types
					for (Iterator iterator = usageSubscriptionTypeValidSpTypes
							.iterator(); iterator.hasNext();) {
						validSpType = (UsageSubscriptionTypeValidSpType) iterator
								.next();
						// Ids are compared with equals, and the first match ends the search.
						if (validSpType.getId().getServicePointType().getId()
								.equals(servicePointTypeId)) {
							temp = "false";
							break;
						}
					}
				}
				/*
				 * if Service Types is not linked with the US Type
				 */
				if (temp.equals("true")) {
					/*
					 * Check for class of Usage Subs Type id. If class - Usage
					 * then error: Service Point [servicePoint] of Type
					 * [servicePointType] cannot be linked to Usage
					 * Subscription Type [usageSubscriptionType]. The service
					 * point type needs to be included in the valid service
					 * point types of the usage subscription type.
					 */
					if (subsClasslookup.isSubscriptionClassUsage()) {
						// Only the Usage class reports this message.
						addValidationError(
								MessageRepository
										.servicePointMustBeValidForUSType(
												businessentity, servicePointTypeId,
												servicePointId, usTypeId),
								UsageSubscriptionServicePoint.properties
										.getReferencingProperty());
					}
					/*
					 * Check for class of Usage Subs Type id. If class - Sa
					 * Settlement then error: Service Point [servicePoint] of
					 * Type [servicePointType] cannot be linked to Usage
					 * Subscription Type [usageSubscriptionType]. The service
					 * point type needs to be included in the valid service
					 * point types of the usage subscription type.
					 */
					if (subsClasslookup.isSubscriptionClassSettlementAccount()) {
						// Settlement Account uses its own message. A class that is neither gets no
						// error, even when the SP type is not listed.
						addValidationError(
								MessageRepository
										.servicePointMustBeValidForSASType(
												businessentity, servicePointTypeId,
												servicePointId, usTypeId),
								UsageSubscriptionServicePoint.properties
										.getReferencingProperty());
					}
				}
			}
		}
	}

	/* Class to Validate SP start date before stop date on UsageSubs/SP */
	public static class ValidateSPStopDateShouldBeGreaterThanStartDate extends
			AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {
			return new Property[] { UsageSubscriptionServicePoint.properties
					.getReferencingProperty() };
		}

		@Override
		public void validateAddOrChange(BusinessEntity businessentity,
				DataTransferObject oldDTO) {
			if (businessentity instanceof UsageSubscriptionServicePoint) {
				UsageSubscriptionServicePoint changedBusinessEntity = (UsageSubscriptionServicePoint) businessentity;
				// get Usage Subscription ID
				UsageSubscription usEntity = changedBusinessEntity.getId()
						.getUsageSubscription();
				// get usage subscription type id.
				UsageSubscriptionType_Id usTypeId = usEntity
						.getUsageSubscriptionType().getId();
				SubscriptionClassLookup subsClasslookup = ((UsageSubscriptionType) usTypeId
						.getEntity()).getSubscriptionClass();

				// A missing stop date/time passes the rule.
				if (notNull(changedBusinessEntity.getStopDateTime())) {
					// The check is strict, so a stop equal to the start is accepted. The start
					// comes from the key, not from the override start.
					if (changedBusinessEntity.getStopDateTime().isBefore(
							changedBusinessEntity.getId().getStartDateTime())) {
						// The error is raised only for Usage or Settlement Account classes. Other
						// classes accept any order.
						if (subsClasslookup.isSubscriptionClassUsage()) {
							addValidationError(
									MessageRepository
											.spStopDateShouldBeGreaterThanStartDate(),
									UsageSubscriptionServicePoint.properties
											.getReferencingProperty());
						}
						if (subsClasslookup
								.isSubscriptionClassSettlementAccount()) {
							addValidationError(
									MessageRepository
											.spStopDateSASShouldBeGreaterThanStartDate(),
									UsageSubscriptionServicePoint.properties
											.getReferencingProperty());
						}
					}
				}
			}
		}
	}

	/* Class to Validate Use Percent Value between 1-100 */
	public static class ValidateUsePercentValue extends
			AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {
			return new Property[] { UsageSubscriptionServicePoint.properties
					.getReferencingProperty() };
		}

		@Override
		public void validateAddOrChange(BusinessEntity businessentity,
				DataTransferObject oldDTO) {
			if (businessentity instanceof UsageSubscriptionServicePoint) {
				UsageSubscriptionServicePoint changedBusinessEntity = (UsageSubscriptionServicePoint) businessentity;
				// Check if use percent is populated and its value is between 1
				// and 100
				if (notNull(changedBusinessEntity.getUsePercent())) {
					// BigInteger.compareTo returns -1, 0 or 1, so "!= 1" means the value is at
					// most zero. For example, 0 and -5 fail, 1 and 100 pass, and 101 fails. A null
					// value skips the check.
					if ((changedBusinessEntity.getUsePercent().compareTo(
							BigInteger.ZERO) != 1)
							|| (changedBusinessEntity.getUsePercent()
									.compareTo(new BigInteger(HUNDRED)) == 1)) {

						addValidationError(
								MessageRepository.usePercentShouldBeAValidValue(),
								UsageSubscriptionServicePoint.properties
										.getReferencingProperty());
					}
				}
			}
		}
	}

}
