/*
 * Change handler for MarketContractType that passes add preparation, change preparation,
 * add-or-change handling and validation rules to one BOBasedMaintenanceObjectCHandlerHelper. The
 * constructor builds the helper once per handler instance, so all four callbacks share the same
 * configuration.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MarketContractType_CHandler extends AbstractChangeHandler <MarketContractType> {

    /**
     * Maintenance object code that is wrapped in a MaintenanceObject_Id for the helper.
     */
    private static final String MKT_CT_TYP_MO = "D1-MKTCNTTYP";
    private final BOBasedMaintenanceObjectCHandlerHelper helper;
    
    public MarketContractType_CHandler(){
        // The helper receives the maintenance object id, the entity's property set, and the
        // property returned by lookOnBusinessObject.
        helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MKT_CT_TYP_MO),
                MarketContractType.properties, MarketContractType.properties.lookOnBusinessObject());
    }
	
    public void prepareToAdd(DataTransferObject<MarketContractType> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    public void handleAddOrChange(MarketContractType unchangedEntity, DataTransferObject<MarketContractType> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }
    
    public void prepareToChange(MarketContractType unchangedEntity, DataTransferObject<MarketContractType> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * The validation rules come entirely from the helper, and this handler adds none of its own.
     */
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
