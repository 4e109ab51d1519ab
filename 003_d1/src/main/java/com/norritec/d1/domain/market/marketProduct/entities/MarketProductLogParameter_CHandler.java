/*
 * Prepares and validates market product log parameter rows by handing both jobs to one helper, set
 * up with the maintenance object id, this entity's properties and the path to the parent log.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MarketProductLogParameter_CHandler
	extends
	AbstractChangeHandler<MarketProductLogParameter> {

	@Override
	public void prepareToAdd(DataTransferObject<MarketProductLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}



	private static final String MAINTENANCE_OBJECT_ID = "D1-MKTPRDUCT";
	/**
	 * Created once per handler and reused by both overrides.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			MarketProductLogParameter.properties,			
			MarketProductLogParameter.properties.lookOnParentMarketProductLog());

	@Override
	public ValidationRule[] getValidationRules() {
		return this.helper.getValidationRules();
	}
}
