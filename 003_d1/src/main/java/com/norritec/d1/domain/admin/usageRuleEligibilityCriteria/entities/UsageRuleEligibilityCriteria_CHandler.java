/*
 * Change handler for UsageRuleEligibilityCriteria that delegates every lifecycle step
 * (prepareToAdd, handleAddOrChange, prepareToChange and getValidationRules) to one
 * BOBasedMaintenanceObjectCHandlerHelper. That helper is built for maintenance object
 * D1-USGRLELIG.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageRuleEligibilityCriteria_CHandler extends AbstractChangeHandler<UsageRuleEligibilityCriteria> {

	/**
	 * This code is wrapped in a MaintenanceObject_Id when the helper is built.
	 */
	private static final String USAGE_RULE_EC_MO = "D1-USGRLELIG";
	/**
	 * One helper per handler instance, built from the entity's properties and
	 * properties.lookOnBusinessObject(), and shared by all four overrides.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(USAGE_RULE_EC_MO), UsageRuleEligibilityCriteria.properties,
			UsageRuleEligibilityCriteria.properties.lookOnBusinessObject());

	@Override
	public void prepareToAdd(DataTransferObject<UsageRuleEligibilityCriteria> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(UsageRuleEligibilityCriteria unchangedUsageRuleEligibilityCriteria,
			DataTransferObject<UsageRuleEligibilityCriteria> oldDTO) {
		helper.handleAddOrChange(unchangedUsageRuleEligibilityCriteria, oldDTO);
	}

	@Override
	public void prepareToChange(UsageRuleEligibilityCriteria unchangedEntity,
			DataTransferObject<UsageRuleEligibilityCriteria> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		// Every rule comes from the helper; this class adds none of its own.
		return helper.getValidationRules();
	}

}
