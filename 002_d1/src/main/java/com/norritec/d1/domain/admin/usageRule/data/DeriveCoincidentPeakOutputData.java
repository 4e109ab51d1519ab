/*
 * Declares a carrier of result values, each behind a getter and setter: a list of
 * IntervalMeasurementData, a DateTime, an ICU BigDecimal, an int index and a String. A nested
 * Factory obtains the instance from the current session.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;

import java.util.List;

public interface DeriveCoincidentPeakOutputData extends BusinessComponent {
	List<IntervalMeasurementData> getIntervalMeasurementsList();
	void setIntervalMeasurementsList(List<IntervalMeasurementData> intervalMeasurementsList);
	
	DateTime getPeakDateTime();
	void setPeakDateTime(DateTime peakDateTime);
	
	BigDecimal getPeakQuantity();
	void setPeakQuantity(BigDecimal peakQuantity);
	
	int getPeakIndex();
	void setPeakIndex(int peakIndex);
	
	String getPeakMsrmtCondition();
	void setPeakMsrmtCondition(String peakMsrmtCondition);
	
	public static class Factory {

		public static DeriveCoincidentPeakOutputData newInstance() {
			return (DeriveCoincidentPeakOutputData)SessionHolder.getSession().getBusinessComponent(DeriveCoincidentPeakOutputData.class);
		}
	}
}
