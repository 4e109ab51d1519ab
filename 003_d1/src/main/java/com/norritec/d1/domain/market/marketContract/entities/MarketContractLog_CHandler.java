/*
 * Change handler for market contract log entities. It hands preparation for adds and changes, and
 * the validation rules, to one maintenance-log helper. That helper is set up with the maintenance
 * object key D1-MKTCNTRCT, the log's property set, the log's parent market contract property and
 * the market contract log characteristic entity.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class MarketContractLog_CHandler extends AbstractChangeHandler<MarketContractLog> {

    	private final static String MAINTENANCE_OBJECT_ID = "D1-MKTCNTRCT";
	/**
	 * Built once for each handler instance and shared by all three handler methods.
	 */
	private final MaintenanceLogCHandlerHelper helper = 
		new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
		MarketContractLog.properties,
		MarketContractLog.properties.lookOnParentMarketContract(),
		CharacteristicEntityLookup.constants.MARKET_CONTRACT_LOG);

    public void prepareToAdd(DataTransferObject<MarketContractLog> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    public void prepareToChange(MarketContractLog unchangedEntity,
            DataTransferObject<MarketContractLog> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }

}
