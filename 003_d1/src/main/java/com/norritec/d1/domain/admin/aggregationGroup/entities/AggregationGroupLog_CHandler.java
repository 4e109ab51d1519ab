/*
 * Change handler for aggregation group logs that passes add, change and validation to a shared
 * maintenance-log helper. The helper is set up once per handler with a fixed maintenance object
 * id, the log's property set, the property pointing to the parent aggregation group, and the
 * aggregation-group-log characteristic entity constant.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class AggregationGroupLog_CHandler extends AbstractChangeHandler<AggregationGroupLog> {
    /**
     * Maintenance object id given to the helper as a key.
     */
    private static final String MAINTENANCE_OBJECT_ID = "D1-AGGGROUP";
    
    private final MaintenanceLogCHandlerHelper<AggregationGroupLog, AggregationGroup> helper = 
            new MaintenanceLogCHandlerHelper<AggregationGroupLog,AggregationGroup>(
                    new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
                    AggregationGroupLog.properties,
                    AggregationGroupLog.properties.lookOnParentAggregationGroup(),
                    CharacteristicEntityLookup.constants.AGGREGATION_GROUP_LOG);

    public void prepareToAdd(DataTransferObject<AggregationGroupLog> newDTO) {
        this.helper.prepareToAdd(newDTO);
    }

    @Override
    public void prepareToChange(AggregationGroupLog unchangedEntity, DataTransferObject<AggregationGroupLog> newDTO) {
        this.helper.prepareToChange(unchangedEntity,newDTO);
    }

    /**
     * The rules come entirely from the helper.
     */
    public ValidationRule[] getValidationRules() {
        return this.helper.getValidationRules();
    }
}
