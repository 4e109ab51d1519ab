/*
 * Handles changes to aggregation group log parameters by passing add preparation and validation to
 * a log-parameter helper bound to one maintenance object. The helper is built once per handler
 * from the parameter metadata and the parent log view, and both overrides forward to it unchanged.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class AggregationGroupLogParameter_CHandler extends AbstractChangeHandler<AggregationGroupLogParameter> {
    private static final String MAINTENANCE_OBJECT_ID = "D1-AGGGROUP";
    private final MaintenanceLogParameterCHandlerHelper<AggregationGroupLogParameter, AggregationGroupLog> helper;

    public AggregationGroupLogParameter_CHandler() {
        // The maintenance object id, the parameter root view and the parent view reached through
        // aggregationGroupLogId are fixed here for the handler's lifetime.
        this.helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), AggregationGroupLogParameter.properties, AggregationGroupLogParameter.properties.lookOnParentAggregationGroupLog());
    }

    public void prepareToAdd(DataTransferObject<AggregationGroupLogParameter> newDTO) {
        this.helper.prepareToAdd(newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return this.helper.getValidationRules();
    }
}
