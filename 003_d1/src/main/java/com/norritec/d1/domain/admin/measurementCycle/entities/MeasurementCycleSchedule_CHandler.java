/*
 * Change handler for MeasurementCycleSchedule that hands each of its hooks to one
 * BOBasedMaintenanceObjectCHandlerHelper: validation rules, prepareToAdd, prepareToChange and
 * handleAddOrChange. The helper is configured with the schedule's maintenance object id, the
 * schedule's property holder and its business-object property, and it lives as long as the handler
 * instance.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MeasurementCycleSchedule_CHandler extends AbstractChangeHandler<MeasurementCycleSchedule>
{
	
    /**
     * Maintenance object code passed to the helper; this handler does not interpret it.
     */
    private static final String MSRMT_CYCLE_SCHEDULE_MAINTENANCE_OBJECT_ID = "D1-MSRMTCYCS";

    /**
     * Built once per handler instance from the schedule's shared properties holder.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper<MeasurementCycleSchedule> helper =
            new BOBasedMaintenanceObjectCHandlerHelper( new MaintenanceObject_Id( MSRMT_CYCLE_SCHEDULE_MAINTENANCE_OBJECT_ID ),
            		MeasurementCycleSchedule.properties,
            		MeasurementCycleSchedule.properties.lookOnBusinessObject() );

    public ValidationRule[] getValidationRules()
    {
        // Passes an empty array, so this handler adds no rules of its own beyond what the helper
        // supplies.
        return this.helper.getValidationRules( new ValidationRule[0] );
    }

    @Override
    public void prepareToAdd( DataTransferObject<MeasurementCycleSchedule> newDTO )
    {
        this.helper.prepareToAdd( newDTO );
    }

    @Override
    public void handleAddOrChange( MeasurementCycleSchedule msrmtCycleSchedule,
    		DataTransferObject<MeasurementCycleSchedule> oldDTO )
    {
        // Receives the entity after the add or change along with the old DTO, and passes both to
        // the helper unchanged.
        this.helper.handleAddOrChange(msrmtCycleSchedule, oldDTO);
    }

    @Override
    public void prepareToChange( MeasurementCycleSchedule msrmtCycleSchedule,
    		DataTransferObject<MeasurementCycleSchedule> newDTO )
    {
        this.helper.prepareToChange(msrmtCycleSchedule, newDTO);
    }

}
