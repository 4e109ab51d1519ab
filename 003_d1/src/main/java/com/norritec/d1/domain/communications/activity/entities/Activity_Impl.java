package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;
import com.norritec.d1.domain.communications.activity.routines.OverrideDeviceTask;

/*
 * Activity_Impl contains a default implementation of getInfo that
 * retrieves the info from the foreign key reference of the activity's maintenance object
 */
public class Activity_Impl extends Activity_Gen {

	@Override
	public String getInfo() {
		// Path: business object, then maintenance object, then its FK reference option, then that
		// entity.
		final ForeignKeyReference fkRef = (ForeignKeyReference) getBusinessObject()
				.getMaintenanceObject().getFKReferenceOption().getEntity();

		// With no FK reference configured, the info is an empty string rather than an error.
		if (isNull(fkRef)) {
			return "";
		}

		return fkRef.getInfo(this.getId());
	}

	/**
	 * Delegates the device task override to the OverrideDeviceTask business component.
	 */
	@Override
	public OverrideDeviceTaskOutputData overrideDeviceTask(OverrideDeviceTaskInputData inputData,
			String algorithm) {
		// The component is looked up from the current session on every call, and inputData and
		// algorithm are passed through unchanged.
		final OverrideDeviceTask overrideDeviceTaskComponent = (OverrideDeviceTask) SessionHolder
				.getSession().getBusinessComponent(OverrideDeviceTask.class);
		return overrideDeviceTaskComponent.overrideDeviceTask(inputData, algorithm);

	}

}
