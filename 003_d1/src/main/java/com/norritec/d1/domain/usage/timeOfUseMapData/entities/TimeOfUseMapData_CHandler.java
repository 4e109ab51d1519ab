/*
 * Handles add, change and validation for TimeOfUseMapData by passing each call unchanged to one
 * BOBasedMaintenanceObjectCHandlerHelper. The constructor builds that helper from a fixed
 * maintenance object id and the entity's properties, so all four methods share it.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class TimeOfUseMapData_CHandler
        extends AbstractChangeHandler<TimeOfUseMapData>
{
    /**
     * The maintenance object id from which the constructor builds the helper's
     * MaintenanceObject_Id.
     */
    private static final String TOU_MAP_DATA_MO_ID = "D1-TOUMPDATA";

    private final BOBasedMaintenanceObjectCHandlerHelper helper;

    public TimeOfUseMapData_CHandler() {
        // The helper is built once per handler instance. It gets the maintenance object id,
        // TimeOfUseMapData.properties, and the property returned by lookOnBusinessObject(), so the
        // add, change and validation calls all act for the same object.
        helper =
                new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(TOU_MAP_DATA_MO_ID),
                        TimeOfUseMapData.properties, TimeOfUseMapData.properties.lookOnBusinessObject());
    }

    public void prepareToAdd(DataTransferObject<TimeOfUseMapData> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(TimeOfUseMapData unchangedTimeOfUseMapData,
                                  DataTransferObject<TimeOfUseMapData> oldDTO) {
        helper.handleAddOrChange(unchangedTimeOfUseMapData, oldDTO);
    }

    @Override
    public void prepareToChange(TimeOfUseMapData unchangedEntity, DataTransferObject<TimeOfUseMapData> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * The rules are whatever the helper returns. This handler adds no rules of its own.
     */
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
