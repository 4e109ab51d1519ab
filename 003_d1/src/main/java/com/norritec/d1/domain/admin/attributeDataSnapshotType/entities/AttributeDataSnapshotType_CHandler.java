/*
 * Sends every change-handling callback for AttributeDataSnapshotType to one shared helper, so add,
 * change and validation behaviour all come from that helper rather than from this class.
 */
package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class AttributeDataSnapshotType_CHandler extends
        AbstractChangeHandler<AttributeDataSnapshotType> {

	/**
	 * Maintenance object code that the helper is built with.
	 */
	private static final String ADS_TYP_MO = "D1-ADSTYPE";
	
    /**
     * Built once per handler instance from the entity's properties and the value of
     * lookOnBusinessObject, then reused by all four callbacks.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper =
            new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(ADS_TYP_MO),
                    AttributeDataSnapshotType.properties, 
                    AttributeDataSnapshotType.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<AttributeDataSnapshotType> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(AttributeDataSnapshotType unchangedEntity, DataTransferObject<AttributeDataSnapshotType> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    @Override
    public void prepareToChange(AttributeDataSnapshotType unchangedEntity, DataTransferObject<AttributeDataSnapshotType> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * Returns the helper's rules directly, so validation rules are defined by the helper.
     */
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
