/*
 * Change handler for command set business object links whose add, change and prepare hooks do
 * nothing and which declares no validation rules.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class CommandSetBusinessObjects_CHandler extends AbstractChangeHandler<CommandSetBusinessObjects> {

	@Override
	public void handleAddOrChange(CommandSetBusinessObjects unchangedCommandSetBusinessObjects,
			DataTransferObject<CommandSetBusinessObjects> oldDTO) {
	}

	public void prepareToAdd(DataTransferObject<CommandSetBusinessObjects> newDTO) {
	}

	@Override
	public void prepareToChange(CommandSetBusinessObjects unchangedEntity,
			DataTransferObject<CommandSetBusinessObjects> newDTO) {
	}

	public ValidationRule[] getValidationRules() {
		// A zero-length array rather than null, so callers can iterate without a null check.
		return new ValidationRule[0];
	}

}
