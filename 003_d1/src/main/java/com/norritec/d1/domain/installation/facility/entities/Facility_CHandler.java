/*
 * Change handler for facilities that forwards its add, change and validation callbacks to one
 * helper. The helper is built for the maintenance object D1-FACILITY with the facility's
 * properties and business object lookup.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change Handler for Facility. Delegates to the business object based
 * maintenance object helper.
 */
public class Facility_CHandler extends AbstractChangeHandler<Facility> {
    /**
     * Maintenance object code from which the helper's MaintenanceObject_Id is created.
     */
    private static final String FACILITY_MO = "D1-FACILITY";
    /**
     * Built once per handler instance, so all four callbacks share the same helper.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper =
        new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(FACILITY_MO), Facility.properties, Facility.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<Facility> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    public void handleAddOrChange(Facility unchangedEntity, DataTransferObject<Facility> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    public void prepareToChange(Facility unchangedEntity, DataTransferObject<Facility> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
