/*
 * Change handler for aggregation groups. It forwards each hook it overrides, which are add
 * preparation, change preparation, add-or-change handling and validation rules, to a single
 * helper. That helper is built for a maintenance object backed by a business object.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class AggregationGroup_CHandler extends AbstractChangeHandler<AggregationGroup> {

    public void prepareToAdd(DataTransferObject<AggregationGroup> newDTO) {
        this.helper.prepareToAdd(newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return this.helper.getValidationRules();
    }

    @Override
    public void handleAddOrChange(AggregationGroup unchangedAggregationGroup,
            DataTransferObject<AggregationGroup> oldDTO) {
        this.helper.handleAddOrChange(unchangedAggregationGroup, oldDTO);
    }

    @Override
    public void prepareToChange(AggregationGroup unchangedEntity,
            DataTransferObject<AggregationGroup> newDTO) {
        this.helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * Maintenance object code, wrapped in a MaintenanceObject_Id when the helper is built.
     */
    private static final String MAINTENANCE_OBJECT_ID = "D1-AGGGROUP";

    /**
     * One helper is created per handler instance, when fields are initialised. It receives the
     * maintenance object id, the AggregationGroup property metadata and that metadata's
     * business-object lookup.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper<AggregationGroup> helper = new BOBasedMaintenanceObjectCHandlerHelper<AggregationGroup>(
        new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), AggregationGroup.properties,
        AggregationGroup.properties.lookOnBusinessObject());

}
