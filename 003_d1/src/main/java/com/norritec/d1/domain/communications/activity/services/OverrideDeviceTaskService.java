package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.OverrideDeviceTask;
import com.norritec.shared.common.ApplicationError;

/**
 * Page service that runs the OverrideDeviceTask routine for an activity, using the algorithm named
 * in ALG_CD, and returns the device configuration type, field activity BO and field task type.
 */
public class OverrideDeviceTaskService extends OverrideDeviceTaskService_Gen {
  @Override
	protected void change(DataElement dataElement) throws ApplicationError {
		
		// Create instance of input data structure for override device task routine
		OverrideDeviceTaskInputData overrideDeviceTaskInputData = OverrideDeviceTaskInputData.Factory.newInstance();
		
		// Get activity id from passed data element and set it into the input
		Activity_Id activityId = new Activity_Id(dataElement.get(STRUCTURE.ACTIVITY_ID));
		overrideDeviceTaskInputData.setActivityId(activityId);
		
		// Get values for other parameters from passed data element
		// and set them into the input
		overrideDeviceTaskInputData.setServicePointConnected(dataElement.get(STRUCTURE.SP_CONNECTED).value());
		overrideDeviceTaskInputData.setDisconnectLocation((DisconnectLocationLookup) dataElement.get(STRUCTURE.DISCONNECT_LOCATION));
		overrideDeviceTaskInputData.setDeviceInstalledAtServicePoint(dataElement.get(STRUCTURE.DEVINST_AT_SP).value());
		// Passed as given, including null.
		overrideDeviceTaskInputData.setInstallEventStatusOverride(dataElement.get(STRUCTURE.INSTALL_EVENT_STATUS_OVERRIDE));
		
		// Get algorithm code from passed data element
		String algorithm = dataElement.get(STRUCTURE.ALG_CD);
		
		// Create or get instance of routine for override device task
		OverrideDeviceTask overrideDeviceTaskComponent = (OverrideDeviceTask) SessionHolder.getSession().getBusinessComponent(OverrideDeviceTask.class);
		
		// Execute override device task routine and store output
		OverrideDeviceTaskOutputData overrideDeviceTaskOutputData = overrideDeviceTaskComponent.overrideDeviceTask(overrideDeviceTaskInputData, algorithm);
		
		// Extract values from output and set them into passed data element
		if (notNull(overrideDeviceTaskOutputData)) {
			// Only the id value of the configuration type is returned, not the entity.
			if (notNull(overrideDeviceTaskOutputData.getDeviceConfigurationType())){
				dataElement.put(STRUCTURE.DEV_CONF_TYPE, overrideDeviceTaskOutputData.getDeviceConfigurationType().getId().getIdValue());
			}
			// Blank results are not written, so FA_BO and FTASK_TYPE keep their incoming values.
			if (!isBlankOrNull(overrideDeviceTaskOutputData.getFieldActivityBO())){
				dataElement.put(STRUCTURE.FA_BO, overrideDeviceTaskOutputData.getFieldActivityBO());
			}
			if (!isBlankOrNull(overrideDeviceTaskOutputData.getFieldTaskType())){
				dataElement.put(STRUCTURE.FTASK_TYPE, overrideDeviceTaskOutputData.getFieldTaskType());
			}
		}
		
		// Set override result for change
		setOverrideResultForChange(dataElement);
  }
}
