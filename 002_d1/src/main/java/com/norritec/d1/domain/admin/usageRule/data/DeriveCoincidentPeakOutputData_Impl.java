/*
 * Implements DeriveCoincidentPeakOutputData as five private fields with direct get and set access
 * and no computation. The peak values are independent of each other and of the list, so nothing
 * keeps peakIndex pointing into intervalMeasurementsList.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;

import java.util.List;

public class DeriveCoincidentPeakOutputData_Impl extends GenericBusinessComponent implements DeriveCoincidentPeakOutputData {
	private List<IntervalMeasurementData> intervalMeasurementsList;
	private DateTime peakDateTime;
	private BigDecimal peakQuantity;
	/**
	 * A primitive int, so it reads 0 until set, which is the same value a first position in the
	 * list would have.
	 */
	private int peakIndex;
	private String peakMsrmtCondition;
	
	@Override
	public List<IntervalMeasurementData> getIntervalMeasurementsList() {
		return intervalMeasurementsList;
	}
	
	@Override
	public void setIntervalMeasurementsList(List<IntervalMeasurementData> intervalMeasurementsList) {
		// Stores the caller's list by reference, so later changes to that list show through
		// getIntervalMeasurementsList.
		this.intervalMeasurementsList = intervalMeasurementsList;
	}
	
	@Override
	public DateTime getPeakDateTime() {
		return peakDateTime;
	}
	
	@Override
	public void setPeakDateTime(DateTime peakDateTime) {
		this.peakDateTime = peakDateTime;
	}
	
	@Override
	public BigDecimal getPeakQuantity() {
		return peakQuantity;
	}
	
	@Override
	public void setPeakQuantity(BigDecimal peakQuantity) {
		this.peakQuantity = peakQuantity;
	}
	
	@Override
	public int getPeakIndex() {
		return peakIndex;
	}
	
	@Override
	public void setPeakIndex(int peakIndex) {
		this.peakIndex = peakIndex;
	}
	
	@Override
	public String getPeakMsrmtCondition() {
		return peakMsrmtCondition;
	}
	
	@Override
	public void setPeakMsrmtCondition(String peakMsrmtCondition) {
		this.peakMsrmtCondition = peakMsrmtCondition;
	}
}
