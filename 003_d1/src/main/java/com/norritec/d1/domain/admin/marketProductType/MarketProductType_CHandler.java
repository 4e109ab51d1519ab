/*
 * A change handler for market product type entities that delegates each step to one helper. The
 * helper is built from the maintenance object code in MKT_PD_TYP_MO and the entity's properties,
 * including their business-object lookup.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MarketProductType_CHandler extends AbstractChangeHandler<MarketProductType> {
	private final static String MKT_PD_TYP_MO = "D1-MKTPROTYP";

	private final BOBasedMaintenanceObjectCHandlerHelper helper;

	/**
	 * The helper is created once per handler and shared by add, change, prepare and validation
	 * calls.
	 */
	public MarketProductType_CHandler() {
		helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MKT_PD_TYP_MO),
				MarketProductType.properties, MarketProductType.properties.lookOnBusinessObject());
	}

	@Override
	public void handleAddOrChange(MarketProductType unchangedEntity, DataTransferObject<MarketProductType> oldDTO) {
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}
	
	public void prepareToAdd(DataTransferObject<MarketProductType> newDTO) {
		helper.prepareToAdd(newDTO);
	} 
	
	@Override
	public void prepareToChange(MarketProductType unchangedEntity, DataTransferObject<MarketProductType> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
	
	/**
	 * The rules come from the helper, not from this class.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
