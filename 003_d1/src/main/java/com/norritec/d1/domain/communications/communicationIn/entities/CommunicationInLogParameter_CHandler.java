/*
 * Handles changes to log parameter entities by handing all work to a maintenance-log parameter
 * helper set up for one maintenance object. Both prepareToAdd and getValidationRules delegate
 * directly, so their behavior lives in the helper.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Do not modify this class. Any changes to make to this change-handler
 * should be made in the corresponding entity-type extension
 * 
 */
public class CommunicationInLogParameter_CHandler extends AbstractChangeHandler<CommunicationInLogParameter> {

	private static final String MAINTENANCE_OBJECT_ID = "D1-COMMIN";
	
	/**
	 * The helper receives the maintenance object ID, this entity's root properties and the path to
	 * its parent log entry.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), CommunicationInLogParameter.properties, CommunicationInLogParameter.properties.lookOnParentCommunicationInLog());
	
	public void prepareToAdd(final DataTransferObject<CommunicationInLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public com.norritec.base.api.changehandling.ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
