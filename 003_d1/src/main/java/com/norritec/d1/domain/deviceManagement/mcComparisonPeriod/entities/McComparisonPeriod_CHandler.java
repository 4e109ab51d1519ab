/*
 * Handles add and change for the comparison-period entity. prepareToAdd, prepareToChange,
 * handleAddOrChange and getValidationRules each delegate to one helper. That helper is built when
 * the handler is created and is bound to a fixed maintenance object id and to the entity's
 * properties.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class McComparisonPeriod_CHandler extends AbstractChangeHandler<McComparisonPeriod> {
	/**
	 * The maintenance object id the helper is bound to. It is wrapped in a MaintenanceObject_Id
	 * when the helper is built.
	 */
	private static final String MEASR_COMPAR_MO_ID = "D1-MCCMPPERD";
	
	/**
	 * Built once for each handler instance and shared by all four methods. It gets the entity's
	 * property set, plus the same properties' lookOnBusinessObject result.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper<McComparisonPeriod> helper = 
			new BOBasedMaintenanceObjectCHandlerHelper<McComparisonPeriod>(new MaintenanceObject_Id(MEASR_COMPAR_MO_ID), 
					McComparisonPeriod.properties, McComparisonPeriod.properties.lookOnBusinessObject());
	
	public void prepareToAdd(DataTransferObject<McComparisonPeriod> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(McComparisonPeriod unchangedMcComparisonPeriod, 
			DataTransferObject<McComparisonPeriod> oldMcComparisonPeriodDTO) {
		helper.handleAddOrChange(unchangedMcComparisonPeriod, oldMcComparisonPeriodDTO);
	}

	@Override
	public void prepareToChange(McComparisonPeriod unchangedEntity,
			DataTransferObject<McComparisonPeriod> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * This handler adds no rules of its own, so the returned set is exactly the helper's.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
