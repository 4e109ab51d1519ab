package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * This is the change handler for entity marketProductLog.  It delegates the
 * preparation of adds and changes and the validation rules to a
 * MaintenanceLogCHandlerHelper.
 * @see com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper
 */
public class MarketProductLog_CHandler extends AbstractChangeHandler<MarketProductLog> {

    /**
     * Maintenance object code passed to the helper.
     */
    private final static String  MAINTENANCE_OBJECT_ID = "D1-MKTPRDUCT"; //$NON-NLS-1$


    /**
     * Helper that performs the log maintenance work for this change handler.
     */
    private final MaintenanceLogCHandlerHelper  helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
        MarketProductLog.properties, MarketProductLog.properties.lookOnParentMarketProduct(), CharacteristicEntityLookup.constants.MARKET_PRODUCT_LOG);

    public void prepareToAdd(DataTransferObject<MarketProductLog> newDTO) {
        // All add preparation is done by the helper.
        helper.prepareToAdd(newDTO);
    }

    @Override
    public void prepareToChange(MarketProductLog unchangedEntity, DataTransferObject<MarketProductLog> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }


    /**
     * Returns the helper's validation rules.
     */
    public ValidationRule[] getValidationRules() {
        // This change handler adds no rules of its own.
        return helper.getValidationRules();
    }
}
