/*
 * Change handler for usage groups that passes each add, change and validation hook to one helper.
 * The helper is built once per handler. It is given the maintenance object id from USAGE_GROUP_MO,
 * the usage group property set, and the property that points at the group's business object.
 * Preparing an add, preparing a change, supplying validation rules and handling the finished add
 * or change therefore all share that one configuration.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageGroup_CHandler extends AbstractChangeHandler<UsageGroup> {

	private static final String USAGE_GROUP_MO = "D1-USGGRP";
	final private BOBasedMaintenanceObjectCHandlerHelper helper;

	public UsageGroup_CHandler() {
		MaintenanceObject_Id usageGroupMOId = new MaintenanceObject_Id(USAGE_GROUP_MO);
		helper = new BOBasedMaintenanceObjectCHandlerHelper(usageGroupMOId, UsageGroup.properties,
				UsageGroup.properties.lookOnBusinessObject());
	}

	public void prepareToAdd(DataTransferObject<UsageGroup> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

	@Override
	public void handleAddOrChange(UsageGroup unchangedUsageGroup, DataTransferObject<UsageGroup> oldDTO) {
		helper.handleAddOrChange(unchangedUsageGroup, oldDTO);
	}

	@Override
	public void prepareToChange(UsageGroup unchangedEntity, DataTransferObject<UsageGroup> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
}
