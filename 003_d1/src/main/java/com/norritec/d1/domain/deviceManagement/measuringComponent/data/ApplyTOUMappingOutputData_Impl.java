/*
 * Stores the two result lists of a time-of-use mapping in plain fields. Both start as null until
 * set, so a reader must handle a result whose list was never filled.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;

import java.util.List;

public class ApplyTOUMappingOutputData_Impl extends GenericBusinessComponent implements ApplyTOUMappingOutputData {

	private List<ApplyTOUMappingTouUsage> touUsageList;
	
	private List<ApplyTOUMappingTouUsageData> touUsageDataList;

	public List<ApplyTOUMappingTouUsage> getTouUsageList() {
		return touUsageList;
	}

	/**
	 * Keeps the caller's list object itself rather than a copy, so adding to that list later also
	 * changes what the getter returns.
	 */
	public void setTouUsageList(List<ApplyTOUMappingTouUsage> touUsageList) {
		this.touUsageList = touUsageList;
	}
	
	public List<ApplyTOUMappingTouUsageData> getTouUsageDataList() {
		return touUsageDataList;
	}

	/**
	 * Accepts null or an empty list without complaint; the two lists are never compared or kept in
	 * step.
	 */
	public void setTouUsageDataList(List<ApplyTOUMappingTouUsageData> touUsageDataList) {
		this.touUsageDataList = touUsageDataList;
	}

}
