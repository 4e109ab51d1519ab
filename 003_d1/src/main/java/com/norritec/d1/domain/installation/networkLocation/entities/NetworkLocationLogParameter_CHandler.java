/*
 * Change handler for network location log parameters that hands add preparation and validation to
 * a shared maintenance-log parameter helper, configured with the D1-NWLOC maintenance object, this
 * entity's property holder and the holder reached through the parent log reference.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class NetworkLocationLogParameter_CHandler extends AbstractChangeHandler<NetworkLocationLogParameter> {

    private static final String MAINTENANCE_OBJECT_ID = "D1-NWLOC";
    /**
     * Built once for each handler instance; both public methods delegate to it, so their behaviour
     * comes from the helper and from these three arguments.
     */
    private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
            NetworkLocationLogParameter.properties,
            NetworkLocationLogParameter.properties.lookOnParentNetworkLocationLog());

    public void prepareToAdd(DataTransferObject<NetworkLocationLogParameter> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
