/*
 * Pairs a TimeOfUseD1 with a DateTime, giving one entry for the touUsageDataList of the mapping
 * output. Instances come from the session through the nested Factory.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

public interface ApplyTOUMappingTouUsageData extends BusinessComponent {

	public TimeOfUseD1 getTOU();
	
	public void setTOU(TimeOfUseD1 tou);
	
	public DateTime getDateTime();
	
	public void setDateTime(DateTime dateTime);
	
	public static class Factory {
		public static ApplyTOUMappingTouUsageData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ApplyTOUMappingTouUsageData.class);
		}
	}

}
