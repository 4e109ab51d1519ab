/*
 * Change handler for install event logs that delegates add preparation, change preparation and
 * validation rules to a maintenance-log helper held in a final field. The helper is built once per
 * handler from the maintenance object id, the log's properties, its parent install event property
 * and the install event log characteristic entity constant.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class InstallEventLog_CHandler extends AbstractChangeHandler<InstallEventLog> {

	private static final String				MAINTENANCE_OBJECT_ID	= "D1-INSTLEVT";

	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), InstallEventLog.properties,
			InstallEventLog.properties.lookOnParentInstallEvent(), CharacteristicEntityLookup.constants.INSTALL_EVENT_LOG);


	public void prepareToAdd(DataTransferObject<InstallEventLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public void prepareToChange(InstallEventLog unchangedEntity, DataTransferObject<InstallEventLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
