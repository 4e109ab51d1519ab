package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler for the time-of-use map; delegates all work to {@link BOBasedMaintenanceObjectCHandlerHelper}. 
 */
public class TimeOfUseMap_CHandler extends AbstractChangeHandler<TimeOfUseMapD1> {

    /**
     * Maintenance object code the helper is bound to. Every add, change and validation below runs
     * against this maintenance object.
     */
    private static final String TOU_MAP_MO_ID = "D1-TOUMAP";

    /**
     * Built once per handler instance from the maintenance object id, the map's properties and its
     * business-object lookup property. Every method below relies on this single helper.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(TOU_MAP_MO_ID), TimeOfUseMapD1.properties,
            TimeOfUseMapD1.properties.lookOnBusinessObject());

    /**
     * Delegates preparation of an added time-of-use map to the helper.
     * 
     * @param newDTO
     *            A DTO object representing this entity.
     */
    public void prepareToAdd(final DataTransferObject<TimeOfUseMapD1> newDTO) {

       helper.prepareToAdd(newDTO);

    }

    /**
     * Delegates handling of an added or changed time-of-use map to the helper.
     *
     * @param unchangedTimeOfUseMap
     *          The time-of-use map entity.
     * @param oldDTO
     *          A DTO representing this entity in its old state.
     * @see #prepareToAdd
     * @see #prepareToChange
     */
    @Override
    public void handleAddOrChange(final TimeOfUseMapD1 unchangedTimeOfUseMap,
            final DataTransferObject<TimeOfUseMapD1> oldDTO) {
        
        helper.handleAddOrChange(unchangedTimeOfUseMap, oldDTO);

    }

    /**
     * Delegates preparation of a changed time-of-use map to the helper.
     *
     * @param unchangedEntity
     *            The time-of-use map entity before the change.
     * @param newDTO
     *            A DTO object representing this entity.
     */
    @Override
    public void prepareToChange(final TimeOfUseMapD1 unchangedEntity,
            final DataTransferObject<TimeOfUseMapD1> newDTO) {

        helper.prepareToChange(unchangedEntity, newDTO);

    }

    /**
     * This handler defines no validation rules of its own.
     */
    public ValidationRule[] getValidationRules() {
        // The validation rules are supplied by the helper.
        return helper.getValidationRules();
    }
}
