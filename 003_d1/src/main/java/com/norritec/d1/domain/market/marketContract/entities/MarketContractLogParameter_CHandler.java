/*
 * Change handler for market contract log parameters that hands all its work to one
 * MaintenanceLogParameterCHandlerHelper built in the constructor. The helper is given a fixed
 * maintenance object id, the parameter entity's property metadata and a look-on path to the parent
 * market contract log. Both the add preparation and the validation rules come from that helper.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MarketContractLogParameter_CHandler extends AbstractChangeHandler<MarketContractLogParameter> {

	private static final String MAINTENANCE_OBJECT_ID = "D1-MKTCNTRCT";

	private final MaintenanceLogParameterCHandlerHelper helper;


	public MarketContractLogParameter_CHandler () {
		helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
				MarketContractLogParameter.properties,
				MarketContractLogParameter.properties.lookOnParentMarketContractLog());


	}


	/**
	 * Hands the new DTO to the helper unchanged and adds no steps of its own.
	 */
	public void prepareToAdd(DataTransferObject<MarketContractLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
