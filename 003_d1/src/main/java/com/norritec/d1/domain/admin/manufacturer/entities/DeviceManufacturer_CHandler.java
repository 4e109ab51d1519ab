/*
 * Applies business-object based change handling to manufacturers by handing every add, change and
 * validation call to one helper.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class DeviceManufacturer_CHandler
        extends AbstractChangeHandler<DeviceManufacturer> {

    private static final String MANUFACTURER_MO = "D1-MANUF";

    /**
     * Built per handler from the maintenance object code above, the shared manufacturer properties
     * and the business object view reached through businessObjectId.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper
            = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MANUFACTURER_MO), DeviceManufacturer.properties
                    , DeviceManufacturer.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<DeviceManufacturer> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    public void handleAddOrChange(DeviceManufacturer unchangedManufacturer, DataTransferObject<DeviceManufacturer> oldDTO) {
        helper.handleAddOrChange(unchangedManufacturer, oldDTO);
    }

    public void prepareToChange(DeviceManufacturer unchangedEntity, DataTransferObject<DeviceManufacturer> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * Rules come entirely from the helper; this class adds none.
     */
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
