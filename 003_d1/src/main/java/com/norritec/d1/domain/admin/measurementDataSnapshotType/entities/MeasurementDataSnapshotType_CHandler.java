/*
 * Handles change events for snapshot type entities by forwarding the add, change and validation
 * steps to a single helper. The helper is tied to one maintenance object id and to the entity's
 * property set. It is built once per handler instance and shared by all four methods.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler for measurement data snapshot types, delegating to the
 * business-object based maintenance object helper.
 */
public class MeasurementDataSnapshotType_CHandler extends
	AbstractChangeHandler<MeasurementDataSnapshotType> {

	/**
	 * Maintenance object code, wrapped in a MaintenanceObject_Id when the helper is built.
	 */
	private static final String MSRMT_DATA_SNAP_TYPE_MO = "D1-MSRTDSTYP";

	private final BOBasedMaintenanceObjectCHandlerHelper helper =
			new BOBasedMaintenanceObjectCHandlerHelper(
					new MaintenanceObject_Id(MSRMT_DATA_SNAP_TYPE_MO),
					MeasurementDataSnapshotType.properties, MeasurementDataSnapshotType.properties.lookOnBusinessObject());

	/**
	 * Passes the new DTO to the helper without any handling of its own.
	 */
	public void prepareToAdd(DataTransferObject<MeasurementDataSnapshotType> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(MeasurementDataSnapshotType unchangedEntity,
								  DataTransferObject<MeasurementDataSnapshotType> oldDTO) {
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	@Override
	public void prepareToChange(MeasurementDataSnapshotType unchangedEntity,
								DataTransferObject<MeasurementDataSnapshotType> newDTO)
	{
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		// The rules come entirely from the helper; this class adds none of its own.
		return helper.getValidationRules();
	}
}
