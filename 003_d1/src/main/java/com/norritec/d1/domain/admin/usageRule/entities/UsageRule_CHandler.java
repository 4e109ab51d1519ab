/*
 * Change handler for UsageRule that delegates add, change and preparation steps to a
 * maintenance-object helper and contributes two custom validations. getValidationRules passes both
 * rules to the helper and returns the helper's result. Each rule is a CustomRule that names an
 * AbstractCustomValidation subclass; that subclass checks the changed entity on add or change and
 * records a validation error against one property.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;

import java.math.BigInteger;

/**
  * The change handler expected to be invoked by the UsageRule
  * business object. All business logic in maintaining
  * the UsageRule entity will be encapsulated within this class.
  */
public class UsageRule_CHandler extends AbstractChangeHandler<UsageRule> {
	private static final String MAINTENANCE_OBJECT_ID = "D1-USGRULE";
	/**
	 * One helper per handler, built from the maintenance object id, the UsageRule properties and
	 * the property returned by lookOnBusinessObject.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			UsageRule.properties, UsageRule.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<UsageRule> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(UsageRule unchangedUsageRule, DataTransferObject<UsageRule> oldDTO) {
		helper.handleAddOrChange(unchangedUsageRule, oldDTO);
	}

	@Override
	public void prepareToChange(UsageRule unchangedEntity, DataTransferObject<UsageRule> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Return the set of all validation rules that should apply to this entity.
	 */
	public ValidationRule[] getValidationRules() {
		// The two custom rules are listed here, so a new custom rule must be added to this array
		// to take effect.
		return helper.getValidationRules(new ValidationRule[] { isReferredUsageGroupSameAsUsageGroup(), isExecutionSequenceNegative()});
	}
	public static final ValidationRule isReferredUsageGroupSameAsUsageGroup() {
		return new CustomRule("Referred UsageGroup should not be same as UsageGroup",
				"Referred UsageGroup should not be same as UsageGroup",
				ReferredUsageGroupShouldNotBeSameAsUsageGroup.class);
	}
	

	public static class ReferredUsageGroupShouldNotBeSameAsUsageGroup extends AbstractCustomValidation {

		public Property[] getValidatedProperties() {
			return new Property[] { UsageRule.properties.getReferencingProperty() };
		}

		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			UsageRule changedUsageRuleEntity = (UsageRule) changedBusinessEntity;
			// Skips the check when the referred usage group id is null or its value is blank, so
			// an unset reference never raises the error.
			if(!isNull(changedUsageRuleEntity.getReferredUsageGroupId()) && 
					!isBlankOrNull(changedUsageRuleEntity.getReferredUsageGroupId().getIdValue())){
				// Compares the two id values with equals: a referred group "A" on a rule whose own
				// usage group is "A" raises the error, while "B" does not.
				if(changedUsageRuleEntity.getReferredUsageGroupId().getIdValue().equals(changedUsageRuleEntity.fetchIdUsageGroup().getId().getIdValue())) {
					addValidationError(MessageRepository.referredUsageGroupCannotBeSameAsUsageGroupCode(), UsageRule.properties.referredUsageGroupId);
					
				}
			}

		}
	}
	
	public static final ValidationRule isExecutionSequenceNegative() {
		return new CustomRule("The Execution Sequence Number must not be negative",
				"The Execution Sequence Number must not be negative",
				ExecutionSequenceMustNotBeNegative.class);
	}
	

	public static class ExecutionSequenceMustNotBeNegative extends AbstractCustomValidation {

		public Property[] getValidatedProperties() {
			return new Property[] { UsageRule.properties.getReferencingProperty() };
		}

		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			UsageRule changedUsageRuleEntity = (UsageRule) changedBusinessEntity;
			BigInteger executionSeq = changedUsageRuleEntity.getExecutionSequence();
			// A null sequence is not checked. Otherwise the int value is compared with zero, so -1
			// raises the error and 0 or 5 do not.
			if (executionSeq != null && executionSeq.intValue() < BigInteger.ZERO.intValue())
			{
				// The error is attached to the executionSequence property.
				addValidationError(MessageRepository.usgRuleExecutionSeqNumberMustNotBeNegative(), UsageRule.properties.executionSequence);
			}

		}
	}

}
