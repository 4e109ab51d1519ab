/*
 * Handles change events for D1AdminRule by passing the prepare-to-add, prepare-to-change,
 * add-or-change and validation-rule requests straight to one helper.
 */
package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class D1AdminRule_CHandler extends AbstractChangeHandler<D1AdminRule> {

	public static final String SPR_MO = "D1-RULE";
	
	private final BOBasedMaintenanceObjectCHandlerHelper helper;
	
	public D1AdminRule_CHandler(){
		
		// The helper is built once per handler and bound to the D1-RULE maintenance object id, to
		// D1AdminRule.properties, and to the result of its lookOnBusinessObject().
		helper = new BOBasedMaintenanceObjectCHandlerHelper(
				new MaintenanceObject_Id(SPR_MO), 
				D1AdminRule.properties,
				D1AdminRule.properties.lookOnBusinessObject());
	}
	
	public void prepareToAdd(DataTransferObject<D1AdminRule> newDTO) {
		helper.prepareToAdd(newDTO);
	}
	
	@Override
	public void handleAddOrChange(D1AdminRule unchangedServiceProvider,DataTransferObject<D1AdminRule> oldDTO) {
		helper.handleAddOrChange(unchangedServiceProvider, oldDTO);
	}
	
	@Override
	public void prepareToChange(D1AdminRule unchangedEntity,DataTransferObject<D1AdminRule> newDTO) {
		helper.prepareToChange(unchangedEntity,newDTO);
	}
	
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
