/*
 * Change handler for service point logs that passes add, change and validation work to one
 * MaintenanceLogCHandlerHelper. The helper is built once for each handler instance from the D1-SP
 * maintenance object id, the log's property set, the property that points to the parent service
 * point, and the service point log characteristic entity. Each overridden method forwards its
 * arguments unchanged.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class ServicePointLog_CHandler extends AbstractChangeHandler<ServicePointLog> {
	private static final String MAINTENANCE_OBJECT_ID = "D1-SP";

	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			ServicePointLog.properties,
			ServicePointLog.properties.lookOnParentServicePoint(),
			CharacteristicEntityLookup.constants.SERVICE_POINT_LOG);

	public void prepareToAdd(DataTransferObject<ServicePointLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public void prepareToChange(ServicePointLog unchangedEntity, DataTransferObject<ServicePointLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
