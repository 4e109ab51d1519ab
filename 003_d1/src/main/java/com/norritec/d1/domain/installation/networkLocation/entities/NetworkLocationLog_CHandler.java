/*
 * Change handler for network location log entries that passes add preparation, change preparation
 * and validation-rule requests to a single helper. The helper is built from the maintenance object
 * id, the log property set, the property for the parent network location, and the network location
 * log characteristic entity constant.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Change handler for network location log entries; delegates to the
 * maintenance log helper.
 */
public class NetworkLocationLog_CHandler
		extends
			AbstractChangeHandler<NetworkLocationLog> {
	private final static String MAINTENANCE_OBJECT_ID = "D1-NWLOC";
	/**
	 * Built once for each handler instance and reused by all three methods.
	 */
	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			NetworkLocationLog.properties,
			NetworkLocationLog.properties.lookOnParentNetworkLocation(),
			CharacteristicEntityLookup.constants.NETWORK_LOCATION_LOG);

	public void prepareToAdd(DataTransferObject<NetworkLocationLog> newDto) {
		helper.prepareToAdd(newDto);
	}

	@Override
	public void prepareToChange(NetworkLocationLog originalEntity,
			DataTransferObject<NetworkLocationLog> newDto) {
		helper.prepareToChange(originalEntity, newDto);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
