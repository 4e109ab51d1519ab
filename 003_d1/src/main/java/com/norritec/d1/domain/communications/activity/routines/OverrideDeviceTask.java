/*
 * Declares the business component that overrides a device task, and a factory that obtains its
 * implementation from the current session.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;

public interface OverrideDeviceTask extends BusinessComponent {
	/**
	 * Overrides a device task.
	 * 
	 * @param overrideDeviceTaskInputData
	 * @param overrideDeviceTaskName
	 */
	public OverrideDeviceTaskOutputData overrideDeviceTask(OverrideDeviceTaskInputData overrideDeviceTaskInputData,
			String overrideDeviceTaskName);

	/**
	 * Gives callers the implementation without naming the implementing class.
	 */
	public static class Factory {

		/***
		 * Returns a instance of OverrideDeviceTask.
		 */
		public static OverrideDeviceTask newInstance() {
			// Resolves the component through the session currently held by SessionHolder.
			return SessionHolder.getSession().getBusinessComponent(OverrideDeviceTask.class);
		}
	}
}
