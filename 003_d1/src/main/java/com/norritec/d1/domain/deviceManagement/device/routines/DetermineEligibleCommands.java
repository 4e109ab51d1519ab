/*
 * Declares the business component that lists the commands a device can take, starting from either
 * a device id or an external device and external system id pair, and that also exposes a lookup of
 * business object option values.
 */
package com.norritec.d1.domain.deviceManagement.device.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.data.DetermineEligibleCommandsOuputData;

import java.util.List;

public interface DetermineEligibleCommands extends BusinessComponent {

	public List<DetermineEligibleCommandsOuputData> getEligibleCommands(String device, String externalDevice, String externalSystem);
	
	COTSInstanceList retrieveBOOptions(String strBo, Lookup boOptionTypeLookup, boolean isMultiple);
	
	public static class Factory  {
		public static DetermineEligibleCommands newInstance() {
			// The session's lookup result is cast to this interface, so callers get whichever
			// implementation the current session has registered for it.
			return (DetermineEligibleCommands)SessionHolder.getSession().
					getBusinessComponent(DetermineEligibleCommands.class);
		}
	}
	

}
