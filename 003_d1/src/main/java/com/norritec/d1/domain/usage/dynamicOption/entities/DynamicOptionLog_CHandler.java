/*
 * Handles prepare-to-add and prepare-to-change events and supplies validation rules for dynamic
 * option log entities, passing every call straight to one helper created with each handler
 * instance. The handler keeps no other state.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class DynamicOptionLog_CHandler extends AbstractChangeHandler<DynamicOptionLog> {

	public final static String DYN_OPT_MO = "D1-DOP";
	/**
	 * The helper is built from the maintenance object id in DYN_OPT_MO, the log's properties, its
	 * parent dynamic option property and the dynamic option log characteristic entity.
	 */
	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(DYN_OPT_MO),
			DynamicOptionLog.properties, DynamicOptionLog.properties.lookOnParentDynamicOption(),
			CharacteristicEntityLookup.constants.DYNAMIC_OPTION_LOG);

	public DynamicOptionLog_CHandler() {
		super();
	}

	public void prepareToAdd(DataTransferObject<DynamicOptionLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public void prepareToChange(DynamicOptionLog unchangedEntity, DataTransferObject<DynamicOptionLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
