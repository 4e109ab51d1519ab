/*
 * Forwards add preparation and validation of market award log parameters to one
 * maintenance-log-parameter helper, which holds all the behaviour.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Entity class change handler for {@code MarketAwardLogParameter}.
 *
 */

@SuppressWarnings("all")
public class MarketAwardLogParameter_CHandler
	extends com.norritec.base.api.changehandling.AbstractChangeHandler<MarketAwardLogParameter> {

	private static final String MAINTENANCE_OBJECT_ID = "D1-MKTAWARD";
	/**
	 * Built once per handler from the maintenance object ID, the entity's static properties and
	 * its parent-log reference, so it is ready before either callback runs.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper =
			new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
					MarketAwardLogParameter.properties, MarketAwardLogParameter.properties.lookOnParentMarketAwardLog());

	public void prepareToAdd(com.norritec.base.api.DataTransferObject<MarketAwardLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}
	public com.norritec.base.api.changehandling.ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
