/*
 * Handles add, change and validation events for market awards by passing each shown call straight
 * to one helper, built once for the maintenance object id below and for the award's properties,
 * including those looked up on its business object; this class adds no logic of its own.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MarketAward_CHandler extends AbstractChangeHandler<MarketAward> {

	private final static String MAINTENANCE_OBJECT_ID = "D1-MKTAWARD";

	/**
	 * The field is final and created with the handler, so the prepare, handle and validation calls
	 * all reach the same helper instance.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), MarketAward.properties,
			MarketAward.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<MarketAward> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(MarketAward unchangedMarketAward, DataTransferObject<MarketAward> oldMarketAwardDTO) {
		helper.handleAddOrChange(unchangedMarketAward, oldMarketAwardDTO);
	}

	@Override
	public void prepareToChange(MarketAward unchangedEntity, DataTransferObject<MarketAward> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Returns the helper's rules as they stand; this class adds none of its own.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
