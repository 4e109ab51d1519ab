/*
 * Declares the result of a time-of-use mapping as two lists, one of ApplyTOUMappingTouUsage
 * objects and one of ApplyTOUMappingTouUsageData entries, each with its own getter and setter.
 * Instances come from the nested Factory through the current session.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;

import java.util.List;

public interface ApplyTOUMappingOutputData extends BusinessComponent {
	public List<ApplyTOUMappingTouUsage> getTouUsageList();

	public void setTouUsageList(List<ApplyTOUMappingTouUsage> touUsageList);
	
	/**
	 * This list is set independently of the usage list above, so the two may differ in size.
	 */
	public List<ApplyTOUMappingTouUsageData> getTouUsageDataList();
	
	public void setTouUsageDataList(List<ApplyTOUMappingTouUsageData> touUsageDataList);
	
	public static class Factory {
		public static ApplyTOUMappingOutputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ApplyTOUMappingOutputData.class);
		}
	}
}
