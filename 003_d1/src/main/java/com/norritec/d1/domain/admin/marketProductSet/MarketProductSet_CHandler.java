/*
 * Change handler for MarketProductSet that forwards every step it defines, namely prepare-to-add,
 * prepare-to-change, add-or-change handling and validation rules, to one
 * BOBasedMaintenanceObjectCHandlerHelper. That helper is built once per handler from the
 * maintenance object code and the entity's property set, including the properties returned by
 * lookOnBusinessObject.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MarketProductSet_CHandler extends AbstractChangeHandler<MarketProductSet> {
    // MO associated for business transaction control
    private static final String MKT_PRODUCT_SET_MO = "D1-MKTPROSET";
    // helper instance
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(MKT_PRODUCT_SET_MO), MarketProductSet.properties,
            MarketProductSet.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<MarketProductSet> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(MarketProductSet unchangedEntity, DataTransferObject<MarketProductSet> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    @Override
    public void prepareToChange(MarketProductSet unchangedEntity, DataTransferObject<MarketProductSet> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * Returns the helper's rules unchanged, so this class adds no validation of its own.
     */
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
