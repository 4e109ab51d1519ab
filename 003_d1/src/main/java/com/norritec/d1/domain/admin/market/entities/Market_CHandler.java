package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Market Change Handler (D1-MARKET)
 */
public class Market_CHandler extends AbstractChangeHandler<Market> {
	
	/**
	 * Maintenance object code this handler is bound to.
	 */
	private static final String MARKET = "D1-MARKET";
	private final BOBasedMaintenanceObjectCHandlerHelper helper;
	
	/**
	 * Constructor to initialize the change handler helper. 
	 */
	public Market_CHandler(){
		// Built once per handler from the Market properties and their business object lookup.
		helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MARKET), Market.properties, Market.properties.lookOnBusinessObject());
	}
	
	/**
	 * Uses the BOBased Helper to prepare to add a Market.
	 */
	public void prepareToAdd( final DataTransferObject<Market> newDTO ){
		helper.prepareToAdd(newDTO);
	}

	/**
	 * Uses the BOBased Helper to handle an add or change to a Market.
	 */
	public void handleAddOrChange(Market unchangedMarket, DataTransferObject<Market> oldDTO) {
		helper.handleAddOrChange(unchangedMarket, oldDTO);
	}

	/**
	 * Uses the BOBased Helper to prepare to change a Market.
	 */
	public void prepareToChange(final Market unchangedEntity,
			final DataTransferObject<Market> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Uses the BOBased Helper to retrieve the validation rules for a Market.
	 */
	public ValidationRule[] getValidationRules() {
		// Adds no rules of its own, so only the rules the helper supplies apply.
		return helper.getValidationRules(new ValidationRule[0]);
	}
}
