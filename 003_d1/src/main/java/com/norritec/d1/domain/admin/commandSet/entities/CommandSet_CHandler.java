/*
 * Hands every change-handling callback for command set entities to one helper, so add, change and
 * validation behaviour comes from that helper rather than from this class. The helper is built
 * once per handler instance from a fixed maintenance object code, the entity's property set and
 * its business-object lookup.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler for command sets. All work is delegated to the
 * business-object-based maintenance object helper.
 */
public class CommandSet_CHandler extends AbstractChangeHandler<CommandSet> {
	private static final String COMMAND_SET_MO = "D1-CMDSET";
	/**
	 * One helper per handler instance, shared by all four callbacks below.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(COMMAND_SET_MO), CommandSet.properties,
			CommandSet.properties.lookOnBusinessObject());

	public void prepareToAdd(final DataTransferObject<CommandSet> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(final CommandSet unchangedEntity,
			final DataTransferObject<CommandSet> oldDTO) {
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	@Override
	public void prepareToChange(final CommandSet unchangedEntity,
			final DataTransferObject<CommandSet> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Returns the helper's rules unchanged; no rules specific to command sets are added here.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
