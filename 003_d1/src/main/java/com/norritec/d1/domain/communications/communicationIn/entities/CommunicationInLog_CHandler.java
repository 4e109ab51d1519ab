/*
 * Change handler for CommunicationInLog that forwards add preparation, change preparation and
 * validation rules to one MaintenanceLogCHandlerHelper. The helper is set up from a fixed
 * maintenance object id, the log's properties, the property that links to the parent
 * communication, and the characteristic entity constant for communication-in logs.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class CommunicationInLog_CHandler extends
		AbstractChangeHandler<CommunicationInLog> {

	private static final String MAINTENANCE_OBJECT_ID = "D1-COMMIN";

	private final MaintenanceLogCHandlerHelper helper;
	
	{
		// This instance initializer runs before any constructor body, so the helper exists before
		// any override can run.
		helper = new MaintenanceLogCHandlerHelper(
				new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
				CommunicationInLog.properties, CommunicationInLog.properties.lookOnParentCommunication(),
				CharacteristicEntityLookup.constants.COMMUNICATION_IN_LOG);
	}
	
	@Override
	public void prepareToAdd(DataTransferObject<CommunicationInLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(CommunicationInLog unchangedEntity,
			DataTransferObject<CommunicationInLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
	   return helper.getValidationRules();
	}
}
