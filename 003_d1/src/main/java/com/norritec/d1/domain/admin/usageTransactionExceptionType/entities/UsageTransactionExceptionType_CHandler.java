/*
 * Handles add and change processing for usage transaction exception types by forwarding each
 * lifecycle step to a helper tied to the exception type maintenance object and the entity's
 * business-object properties. It also registers one extra rule: if a related transaction business
 * object is set, its maintenance object must have the same primary table as the usage exception
 * maintenance object.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.maintenanceObject.MessageRepository;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageTransactionExceptionType_CHandler extends AbstractChangeHandler<UsageTransactionExceptionType> {
	/**
	 * Maintenance object id of the exception type itself; only the helper uses it.
	 */
	private static final String UT_EXCEPTION_TYPE_MO_ID = "D1-UTEXCPTY";
	/**
	 * Maintenance object id whose primary table a related business object's maintenance object
	 * must match.
	 */
	private static final String UT_EXCEPTION_MO_ID = "D1-UTEXCP";

	/**
	 * Built once per handler instance and shared by all the lifecycle methods below, which only
	 * forward to it.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper<UsageTransactionExceptionType> helper = 
		new BOBasedMaintenanceObjectCHandlerHelper<UsageTransactionExceptionType>(
			new MaintenanceObject_Id(UT_EXCEPTION_TYPE_MO_ID),
			UsageTransactionExceptionType.properties, UsageTransactionExceptionType.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<UsageTransactionExceptionType> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(UsageTransactionExceptionType unchangedUsageTransactionExceptionType,DataTransferObject<UsageTransactionExceptionType> oldDTO) {
		helper.handleAddOrChange(unchangedUsageTransactionExceptionType, oldDTO);
	}
	
	@Override
	public void prepareToChange(UsageTransactionExceptionType unchangedUsageTransactionExceptionType,DataTransferObject<UsageTransactionExceptionType> newDTO) {
		helper.prepareToChange(unchangedUsageTransactionExceptionType, newDTO);
	}
	
	/**
	 * The helper merges its own rules with this array, so further custom rules belong in this
	 * array.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules(
			new ValidationRule[] { usageExceptionBoMustBeForCorrectMo() });
	}
	
	public final static ValidationRule usageExceptionBoMustBeForCorrectMo() {
		return new CustomRule("If UT Exception Business Object is specified, it must be associated with a UT Exception Maintenance Object",
			"If Business Object is specified, it must be associated with the correct Maintenance Object",
			ValidateUsageExceptionBusinessObjectForCorrectMaintenanceObject.class);
	}
	
	public static class ValidateUsageExceptionBusinessObjectForCorrectMaintenanceObject
		extends AbstractCustomValidation<UsageTransactionExceptionType> {

		/**
		 * Declaring only this property ties the check to changes of the related business object
		 * reference.
		 */
		public Property[] getValidatedProperties() {
			return new Property[] { (Property) UsageTransactionExceptionType.properties.relatedTransactionBOId };
		}

		@Override
		public void validateAddOrChange(UsageTransactionExceptionType changedBusinessEntity, DataTransferObject<UsageTransactionExceptionType> oldDTO) {
			UsageTransactionExceptionType utExceptionType = changedBusinessEntity;
			BusinessObject bo = utExceptionType.getRelatedTransactionBO();
			
			// The rule is optional: with no related business object there is nothing to compare.
			if (bo == null) { 
				return;
			}
			
			MaintenanceObject_Id moId = new MaintenanceObject_Id(UT_EXCEPTION_MO_ID);
			// The expected maintenance object is loaded again from its fixed id on every
			// validation call.
			MaintenanceObject expectedMO = (MaintenanceObject) moId.getEntity();
			
			// we need to get the MO of the BO to verify.
			MaintenanceObject bosMO = bo.getMaintenanceObject();
			
			// skip the check when the BO's maintenance object has no primary table
			if (bosMO.fetchPrimaryTable() == null) {
				return;
			}
			
			// check against the expected MO whether the business object's MO is the correct one.
			if (!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())) {
				// The match is by primary table, not by id, so a different maintenance object that
				// shares the primary table still passes. The error is attached to the business
				// object property so it is reported against that field.
				addValidationError(MessageRepository.boMustBeAssociatedWithCorrectMo(changedBusinessEntity,	bo, expectedMO),
					(Property) UsageTransactionExceptionType.properties.relatedTransactionBOId);
			}
		}
	}
}
