/*
 * Handles adds, changes and validation for usage subscription types by delegating to a
 * BOBasedMaintenanceObjectCHandlerHelper bound to the D1-USTYPE maintenance object and the type's
 * properties. prepareToAdd, prepareToChange and handleAddOrChange pass straight through to the
 * helper. getValidationRules hands the helper one extra custom rule. That rule's nested validation
 * checks that the business object referenced by the type belongs to a maintenance object whose
 * primary table matches that of D1-USTYPE, and reports an error against the referencing property
 * when it does not.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.maintenanceObject.MessageRepository;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageSubscriptionType_CHandler extends AbstractChangeHandler<UsageSubscriptionType> {
	
	/**
	 * Also read by the nested validation, which looks up the expected maintenance object by this
	 * id each time it runs.
	 */
	private final static String US_TYPE_MAINTENANCE_OBJECT_ID = "D1-USTYPE";
	private final BOBasedMaintenanceObjectCHandlerHelper helper =
			new BOBasedMaintenanceObjectCHandlerHelper(
					new MaintenanceObject_Id(US_TYPE_MAINTENANCE_OBJECT_ID),
					UsageSubscriptionType.properties,
					UsageSubscriptionType.properties.lookOnBusinessObject()
					);
	
	public ValidationRule[] getValidationRules() {
		// The array of custom rules goes to the helper, which returns the rule set to use; the two
		// strings are the rule's name and its description.
		return helper.getValidationRules(new ValidationRule[] {new com.norritec.base.api.changehandling.CustomRule("Business object of the usage subscription type's maintenance object",
				"Business object of the usage subscription type's maintenance object", ValidateUSTypeBusinessObjectForCorrectMaintenanceObject.class)});
	}
	
	public void handleAddOrChange(UsageSubscriptionType newUsageSubscriptionType, DataTransferObject<UsageSubscriptionType> oldDTO) {
		helper.handleAddOrChange(newUsageSubscriptionType, oldDTO);
	}
	
	public void prepareToAdd(DataTransferObject<UsageSubscriptionType> newDTO) {
		helper.prepareToAdd(newDTO);
	}
	
	public void prepareToChange(UsageSubscriptionType unchangedUsageSubscriptionType, DataTransferObject<UsageSubscriptionType> newDTO) {
		helper.prepareToChange(unchangedUsageSubscriptionType, newDTO);
	}
	
	/**
	 * This validation rule ensures that the maintenance object of the business object uses the same primary table
	 * as the D1-USTYPE maintenance object.
	 * 
	 */
	public static class ValidateUSTypeBusinessObjectForCorrectMaintenanceObject extends AbstractCustomValidation {
		
		public Property[] getValidatedProperties() {
			return new Property[] {UsageSubscriptionType.properties.getReferencingProperty()};
		}
		
		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			UsageSubscriptionType usageSubscriptionType = (UsageSubscriptionType) changedBusinessEntity;
			BusinessObject bo = usageSubscriptionType.getBusinessObject();
			
			// With no business object there is nothing to compare, so the type passes this rule.
			if (bo == null) {
				return;
			}
			
			MaintenanceObject_Id moId = new MaintenanceObject_Id(US_TYPE_MAINTENANCE_OBJECT_ID);
			MaintenanceObject expectedMO = (MaintenanceObject) moId.getEntity();
			MaintenanceObject bosMO = bo.getMaintenanceObject();
			
			// A maintenance object with no primary table also passes, and this early return keeps
			// equals from being called on null.
			if (bosMO.fetchPrimaryTable() == null) {
				return;
			}
			
			// equals is called on the referenced maintenance object's table, so a null table on
			// the expected D1-USTYPE object simply compares as unequal. Example: if the business
			// object's maintenance object has table X and D1-USTYPE has table Y, the message from
			// boMustBeAssociatedWithCorrectMo is attached to the referencing property.
			if (!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())) {
				addValidationError(MessageRepository.boMustBeAssociatedWithCorrectMo(changedBusinessEntity, bo, expectedMO),
								   UsageSubscriptionType.properties.getReferencingProperty());
			}
		}
	}
}
