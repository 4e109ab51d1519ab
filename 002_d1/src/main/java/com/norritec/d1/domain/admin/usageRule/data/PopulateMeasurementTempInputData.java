/*
 * Declares a carrier of input values: a Bool flag, a list of PopulateMsrmtTempInputMsrmtData
 * entries, a TimeInterval and a start DateTime, each with a getter and setter. The nested Factory
 * obtains the instance from the current session, and a caller then fills the values and passes the
 * object on.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface PopulateMeasurementTempInputData extends BusinessComponent {

	Bool getSkipTruncate();
	
	void setSkipTruncate(Bool skipTruncate);
	
	List<PopulateMsrmtTempInputMsrmtData> getPopulateMsrmtTempInputMsrmtDataList();
	
	void setPopulateMsrmtTempInputMsrmtDataList(List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList);
	
	TimeInterval getSpi();
	
	void setSpi(TimeInterval spi);
	
	DateTime getStartDateTime();
	
	void setStartDateTime(DateTime startDateTime);
	
	public static class Factory {
		
		public static PopulateMeasurementTempInputData newInstance() {
			return (PopulateMeasurementTempInputData)SessionHolder.getSession().getBusinessComponent(PopulateMeasurementTempInputData.class);		
		}
	}
}
