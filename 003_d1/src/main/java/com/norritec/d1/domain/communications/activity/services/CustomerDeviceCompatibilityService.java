/*
 * Decides whether a customer and a device are compatible for a given activity and puts the answer
 * into the request's data element. The activity id is wrapped into routine input, the
 * compatibility component is taken from the current session, and its lookup result is stored in
 * CUST_DVC_COMP_FLG.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CustomerDeviceCompatibilityLookup;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityInputData;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.CustomerDeviceCompatibility;
import com.norritec.shared.common.ApplicationError;

public class CustomerDeviceCompatibilityService extends CustomerDeviceCompatibilityService_Gen {
	@Override
	protected void change(DataElement dataElement) throws ApplicationError {
		
		CustomerDeviceCompatibilityInputData customerDeviceCompatibilityInputData = CustomerDeviceCompatibilityInputData.Factory.newInstance();
		Activity_Id activityId = new Activity_Id(dataElement.get(STRUCTURE.ACTIVITY_ID));
		customerDeviceCompatibilityInputData.setActivityId(activityId);
		// The component comes from the session instead of a factory, so it is whatever the session
		// supplies for this class.
		CustomerDeviceCompatibility customerDeviceCompatibilityComponent = (CustomerDeviceCompatibility) SessionHolder.getSession().getBusinessComponent(CustomerDeviceCompatibility.class);			
		CustomerDeviceCompatibilityOutputData customerDeviceCompatibilityOutputData = customerDeviceCompatibilityComponent.areCustomerAndDeviceCompatible(customerDeviceCompatibilityInputData);
		// When the component returns no output, the flag falls back to COMPATIBLE, so a missing
		// answer never blocks the caller.
		dataElement.put(STRUCTURE.CUST_DVC_COMP_FLG, !isNull(customerDeviceCompatibilityOutputData) ? customerDeviceCompatibilityOutputData.getCustomerAndDeviceAreCompatible() :
			CustomerDeviceCompatibilityLookup.constants.COMPATIBLE);
		setOverrideResultForChange(dataElement);
  }
}
