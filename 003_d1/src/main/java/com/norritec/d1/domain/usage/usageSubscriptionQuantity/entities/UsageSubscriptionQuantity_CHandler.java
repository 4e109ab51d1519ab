/*
 * Handles add and change processing for usage subscription quantities. The prepare and handle
 * steps are passed to a maintenance-object helper bound to the "D1-USQTY" id, the entity's
 * properties and its business object. Validation combines the helper's rules with one custom rule.
 * That rule queries D1_US_QTY for rows with the same usage subscription and quantity type whose
 * period overlaps the entity's start and end. If more than one row matches, it adds an error whose
 * message depends on the type's subscription class.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UsageSubscriptionQuantity_CHandler extends
		AbstractChangeHandler<UsageSubscriptionQuantity> {
	
	private final BOBasedMaintenanceObjectCHandlerHelper helper;
	/**
	 * Maintenance object code passed to the helper in the constructor.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-USQTY";
	
	public UsageSubscriptionQuantity_CHandler() {
		
		this.helper = new BOBasedMaintenanceObjectCHandlerHelper(
				new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
				UsageSubscriptionQuantity.properties,
				UsageSubscriptionQuantity.properties.lookOnBusinessObject());
	}
	
	public void prepareToAdd(DataTransferObject<UsageSubscriptionQuantity> newDTO) {
		
		helper.prepareToAdd(newDTO);
	}
	
	public void handleAddOrChange(UsageSubscriptionQuantity unchangedEntity, 
			DataTransferObject<UsageSubscriptionQuantity> oldDTO) {
		
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}
	
	public void prepareToChange(UsageSubscriptionQuantity unchangedEntity, 
			DataTransferObject<UsageSubscriptionQuantity> newDTO) {
		
		helper.prepareToChange(unchangedEntity, newDTO);
	}
	
	/**
	 * Helper rules come first and the overlap rule is appended after them. The result is a new
	 * array on each call.
	 */
	public ValidationRule[] getValidationRules() {
		List<ValidationRule> rules = new ArrayList<ValidationRule>();
		rules.addAll(Arrays.asList(helper.getValidationRules()));
		rules.add(verifyIfUsageSubscriptionQuantityAlreadyExist());
		return rules.toArray(new ValidationRule[0]);
	}
	
	// Custom validation rule to check that no more than 1 Usage Subscription Quantity exists on the same Usage Subscription 
	//, Usage Subscription Quantity Type and for the same time period.
	public static final ValidationRule verifyIfUsageSubscriptionQuantityAlreadyExist() {
		CustomRule rule = new CustomRule(
				"There cannot be more than one Usage Subscription Quantity for the same Usage Subscription, "
						+ "Usage Subscription Quantity Type, for the same time period",
				"Dates cannot be exactly the same or have any overlap",
				ValidateUsageSubscriptionQuantity.class);
		return rule;
	}
	
	public static class ValidateUsageSubscriptionQuantity extends
			AbstractCustomValidation {
		
		/**
		 * Ties this validation, and any error it adds, to the referencing property.
		 */
		public Property[] getValidatedProperties() {
			return new Property[] { UsageSubscriptionQuantity.properties
					.getReferencingProperty() };
		}
		
		public void validateAddOrChange(BusinessEntity businessentity,
				DataTransferObject oldDTO) {
			
			
			if (businessentity instanceof UsageSubscriptionQuantity) {
				
				UsageSubscriptionQuantity changedBusinessEntity = (UsageSubscriptionQuantity) businessentity;
				DateTime startDateTime = changedBusinessEntity.getStartDateTime();
				UsageSubscription usageSubscription = changedBusinessEntity.getUsageSubscription();
				DateTime endDateTime = changedBusinessEntity.getEndDateTime();
				UsageSubscriptionQuantityType usQType = changedBusinessEntity.getUsageSubscriptionQuantityType();
				
				// Reads all four inputs from the entity being validated, so the query sees its
				// current dates, subscription and type.
				boolean isUSQExists = verifyIfUSQExists(startDateTime, usageSubscription, endDateTime, usQType);
				//if USQ already exists for UsageSubscription, USQ Type and overlapping period, then add an error. 
				
				if(isUSQExists){
					//if class is of type usage then add an error message related to usage
					if (usQType.getSubscriptionClass().isSubscriptionClassUsage())
					{
						// Usage-class types get the usage message and settlement-class types the
						// settlement message. A type of neither class adds no error even when rows
						// clash.
						addValidationError(
								MessageRepository.usageSubscriptionQuantityAlreadyExists(),
								UsageSubscriptionQuantity.properties
										.getReferencingProperty());
					}
					else if (usQType.getSubscriptionClass().isSubscriptionClassSettlement()){
						//add an error message related to settlement
						addValidationError(
								MessageRepository.settlementItemQuantityAlreadyExists(),
								UsageSubscriptionQuantity.properties
										.getReferencingProperty());
					}
				}
				
			}
			
		}
		// Check if more than one Usage Subscription Quantity exists for the Usage Subscription, Usage Subscription Quantity Type 
		// with an overlapping period.
		private boolean verifyIfUSQExists(DateTime startDateTime,
				UsageSubscription usageSubscription, DateTime endDateTime,
				UsageSubscriptionQuantityType usQType) {
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append("select USQ.D1_US_QTY_ID FROM D1_US_QTY USQ WHERE USQ.US_ID = :usId ");
			sqlQuery.append("AND TRIM(USQ.D1_US_QTY_TYPE_CD) = :usqType ");
			// Overlap test for a new period with an end. Example: an existing row starting 10:00
			// with no end and a new period 08:00 to 12:00 match, because 10:00 < 12:00. A row
			// starting exactly at 12:00 does not match, so periods that only touch pass.
			sqlQuery.append("AND (((USQ.START_DTTM < :endDateTime AND USQ.END_DTTM IS NULL) OR (USQ.START_DTTM < :endDateTime AND USQ.END_DTTM > :startDateTime)) ");
			// When the new period has no end, any row that has no end, or ends after the new
			// start, matches whatever its start.
			sqlQuery.append("OR (:endDateTime IS NULL AND ( USQ.END_DTTM IS NULL OR USQ.END_DTTM > :startDateTime))) ");
			
			
			PreparedStatement statement = createPreparedStatement(
					sqlQuery.toString(), getClass().getName());
			
			// Both ids are bound trimmed, and the SQL trims the stored type code, so padded codes
			// still compare equal.
			statement.bindString("usId", usageSubscription.getId().getTrimmedValue(), "US_ID");
			statement.bindString("usqType", usQType.getId().getTrimmedValue(), "D1_US_QTY_TYPE_CD");
			
			statement.bindDateTime("startDateTime", startDateTime);
			statement.bindDateTime("endDateTime", endDateTime);
			
			List<SQLResultRow> list = statement.list();
			
			// Only a count above one is a clash. Example: one matching row returns false, two
			// return true, and a null list returns false.
			if (notNull(list) && list.size() > 1) {
				return true;
			}
			return false;
		}
	}
	
}
