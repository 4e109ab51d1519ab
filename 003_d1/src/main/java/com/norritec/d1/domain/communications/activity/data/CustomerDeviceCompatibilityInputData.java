/*
 * Declares the input for the customer device compatibility check, which is just the Activity_Id it
 * applies to. A caller sets it after getting an instance from the session through Factory.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

public interface CustomerDeviceCompatibilityInputData extends BusinessComponent {
	Activity_Id getActivityId();
	
	void setActivityId(Activity_Id activityId);
	
	class Factory {
		public static CustomerDeviceCompatibilityInputData newInstance() {
			return SessionHolder.getSession()
					.getBusinessComponent(CustomerDeviceCompatibilityInputData.class);
		}
	}
}
