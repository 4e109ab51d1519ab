/*
 * Keeps the three id strings and the interval list in fields that start as null, and returns
 * whatever was last set without checks or copies, so the list stays shared with the caller that
 * supplied it.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

public class ValueIdentifiersInputData_Impl extends GenericBusinessComponent implements ValueIdentifiersInputData {

	private String uomId = null;
	private String touId = null;
	private String sqiId = null;
	/**
	 * No empty list is created, so a reader must handle null when setIntervalsDataList was never
	 * called.
	 */
	private List<IntervalsInputData> intervalsDataList = null;
	
	@Override
	public String getUomId() {
		return uomId;
	}

	@Override
	public void setUomId(String uomId) {
		this.uomId = uomId;
		
	}

	@Override
	public String getTouId() {
		return touId;
	}

	@Override
	public void setTouId(String touId) {
		this.touId = touId;
	}
	
	@Override
	public String getSqiId() {
		return sqiId;
	}

	@Override
	public void setSqiId(String sqiId) {
		this.sqiId = sqiId;
		
	}

	@Override
	public List<IntervalsInputData> getIntervalsDataList() {
		return intervalsDataList;
	}

	@Override
	public void setIntervalsDataList(List<IntervalsInputData> intervalsDataList) {
		this.intervalsDataList = intervalsDataList;
		
	}

}
